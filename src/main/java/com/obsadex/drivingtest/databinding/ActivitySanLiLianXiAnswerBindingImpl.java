/*
 * Maps the views of one layout into slots with one mapBindings pass and casts each slot into the
 * matching field of ActivitySanLiLianXiAnswerBinding. No layout is included and no field is
 * observed, so the state is a single dirty bit. invalidateAll sets it, hasPendingBindings reports
 * it, and executeBindings clears it with no values to bind. The slot numbers here must match the
 * indices cast in the private constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hndrivingtest.school.R;

public class ActivitySanLiLianXiAnswerBindingImpl extends ActivitySanLiLianXiAnswerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null since no other layout is included.
        sIncludes = null;
        // Ids map to slots 1 to 14, with the root in slot 0. tv_pre takes slot 13 and tv_next slot
        // 14, the reverse of their order in ActivitySanLiAnswerBindingImpl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        // This id is read from another module's R class.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.viewPager2, 4);
        sViewsWithIds.put(R.id.cl_bottom, 5);
        sViewsWithIds.put(R.id.tv_menu, 6);
        sViewsWithIds.put(R.id.constraintLayout3, 7);
        sViewsWithIds.put(R.id.tv_correct_count, 8);
        sViewsWithIds.put(R.id.shapeTextView, 9);
        sViewsWithIds.put(R.id.constraintLayout2, 10);
        sViewsWithIds.put(R.id.tv_error_count, 11);
        sViewsWithIds.put(R.id.shapeTextView2, 12);
        sViewsWithIds.put(R.id.tv_pre, 13);
        sViewsWithIds.put(R.id.tv_next, 14);
    }
    // views
    @NonNull
    private final com.allen.library.shape.ShapeLinearLayout rootLayout;

    public ActivitySanLiLianXiAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus fourteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySanLiLianXiAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.allen.library.shape.ShapeTextView) bindings[9]
            , (com.allen.library.shape.ShapeTextView) bindings[12]
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (com.allen.library.shape.ShapeTextView) bindings[14]
            , (com.allen.library.shape.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // The root ShapeLinearLayout sits in slot 0; its tag is cleared after mapping.
        this.rootLayout = (com.allen.library.shape.ShapeLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // No included binding exists, so this bit alone decides the answer.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the bit completes the bind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
