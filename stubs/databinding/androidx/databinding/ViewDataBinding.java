// Stand-in for the androidx.databinding runtime, which Maven Central does not serve: the base of
// every binding. mapBindings walks the view tree and fills the slots of the root, of the views with
// ids and of the included layouts; rebinding runs at once on the caller's thread.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    private static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();

    private final View mRoot;
    private boolean mRebinding;

    /**
     * bindingComponent and localFieldCount are ignored, where the library keeps the component and
     * sets up that many observable field listeners; nothing shown here calls onFieldChange.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    static ViewDataBinding getBinding(View root) {
        return BOUND.get(root);
    }

    protected void setRootTag(View view) {
        BOUND.put(view, this);
    }

    /** An included layout's binding is rebound through its parent's executeBindings. */
    protected void setContainedBinding(ViewDataBinding binding) {
    }

    /** No layout here binds LiveData, so there is nothing for the owner to observe. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    protected void requestRebind() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        // A call made while executeBindings is running returns without rebinding, where the
        // library schedules another rebind so that changes made mid-bind are applied later.
        if (mRebinding || !hasPendingBindings()) {
            return;
        }
        mRebinding = true;
        try {
            executeBindings();
        } finally {
            mRebinding = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    protected static Object[] mapBindings(DataBindingComponent component, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            index = 0;
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = index >= 0 && includes != null ? includes.slotOf(index, child.getTag()) : -1;
            if (slot >= 0) {
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(child);
                }
            } else {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The layouts included under a slot: their names, the slots they fill and their ids. */
    protected static class IncludedLayouts {
        private final String[][] layouts;
        private final int[][] indexes;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
        }

        int slotOf(int parentIndex, Object childTag) {
            if (layouts[parentIndex] == null || !(childTag instanceof String)) {
                return -1;
            }
            String tag = (String) childTag;
            for (int k = 0; k < layouts[parentIndex].length; k++) {
                if (tag.equals("layout/" + layouts[parentIndex][k] + "_0")) {
                    return indexes[parentIndex][k];
                }
            }
            return -1;
        }
    }
}
