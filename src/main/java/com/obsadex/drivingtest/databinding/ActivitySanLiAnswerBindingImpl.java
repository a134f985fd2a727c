package com.obsadex.drivingtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hndrivingtest.school.R;

/**
 * Places every view of one layout into a slot with a single mapBindings pass and casts each slot
 * to the matching field of ActivitySanLiAnswerBinding. No layout is included and no field is
 * observed, so the only state is a single dirty bit. invalidateAll sets it, hasPendingBindings
 * reports it, and executeBindings clears it without binding any values. The slot numbers in the id
 * table must agree with the indices read in the private constructor.
 */
public class ActivitySanLiAnswerBindingImpl extends ActivitySanLiAnswerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because there are no included layouts, so mapBindings places only the root and
        // views that have ids.
        sIncludes = null;
        // Ids map to slots 1 to 16, and slot 0 is the root; the constructor's casts read these
        // same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        // This id, like tv_submit below, comes from another module's R class.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tvCountdown, 4);
        sViewsWithIds.put(R.id.viewPager2, 5);
        sViewsWithIds.put(R.id.cl_bottom, 6);
        sViewsWithIds.put(R.id.tv_menu, 7);
        sViewsWithIds.put(R.id.constraintLayout3, 8);
        sViewsWithIds.put(R.id.tv_correct_count, 9);
        sViewsWithIds.put(R.id.shapeTextView, 10);
        sViewsWithIds.put(R.id.constraintLayout2, 11);
        sViewsWithIds.put(R.id.tv_error_count, 12);
        sViewsWithIds.put(R.id.shapeTextView2, 13);
        sViewsWithIds.put(R.id.tv_next, 14);
        sViewsWithIds.put(R.id.tv_pre, 15);
        sViewsWithIds.put(com.jallenia.base.R.id.tv_submit, 16);
    }
    // views
    @NonNull
    private final com.allen.library.shape.ShapeLinearLayout rootLayout;

    public ActivitySanLiAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the sixteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySanLiAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.allen.library.shape.ShapeTextView) bindings[10]
            , (com.allen.library.shape.ShapeTextView) bindings[13]
            , (com.allen.library.shape.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.allen.library.shape.ShapeTextView) bindings[12]
            , (com.allen.library.shape.ShapeTextView) bindings[7]
            , (com.allen.library.shape.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.allen.library.shape.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Slot 0 is a ShapeLinearLayout root; its tag is cleared after mapping.
        this.rootLayout = (com.allen.library.shape.ShapeLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, and it means that a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included binding, this bit alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole bind step, since no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
