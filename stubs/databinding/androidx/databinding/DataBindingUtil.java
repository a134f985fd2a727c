// Stand-in for the androidx.databinding runtime, which Maven Central does not serve: inflates a
// layout and finds its binding through DataBinderMapperImpl by the root tag layout/<name>_0.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            // inflate returned the parent, so its last child is taken as the root; unlike the
            // library, a merge layout that adds several children is not bound together.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        if (root == null) {
            return null;
        }
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding == null) {
            Object tag = root.getTag();
            if (!(tag instanceof String)) {
                throw new IllegalArgumentException("View is not a binding layout root");
            }
            binding = DataBinderMapperImpl.getDataBinder(null, root, (String) tag);
            if (binding == null) {
                throw new IllegalArgumentException("No binding for the layout tag " + tag);
            }
        }
        return (T) binding;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0));
    }
}
