/*
 * Collects the views of one layout into ActivityPersonBinding through one mapBindings pass,
 * including an included title bar binding. Afterwards it keeps a long of dirty bits. invalidateAll
 * marks a full rebind and invalidates the title bar, a change to the title bar sets bit 0x1,
 * hasPendingBindings reports pending work from either this binding or the title bar, and
 * executeBindings resets the bits and rebinds the title bar. The indices in the static tables and
 * the casts in the private constructor describe the same slot layout and must change together.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.hndrivingtest.school.R;

public class ActivityPersonBindingImpl extends ActivityPersonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the included title bar at 1, and the eight views below at 2 to
        // 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        // Maps each view id to the slot its view fills; for example, iv_head lands in slot 3,
        // which the constructor casts to ImageFilterView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.rl_nick, 5);
        sViewsWithIds.put(R.id.tv_nick_name, 6);
        sViewsWithIds.put(R.id.rl_mobile, 7);
        sViewsWithIds.put(R.id.tv_mobile, 8);
        sViewsWithIds.put(R.id.tv_logout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must equal the size of the includes table above, or slots would be missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the title bar binding as the single observed local field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.allen.library.shape.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The root is a RelativeLayout at slot 0; its tag is cleared once mapping has used it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flags hold all ones from the field initializer until this call resets them to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any 0x1 bit already set, leaving just the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding counts even when this binding's own flags are
        // clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores neither, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title bar, is routed; every other id yields false.
                return onChangeTitleBar((com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obsadex.drivingtest.databinding.IncludeTitleBarBinding titleBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 without touching 0x2; for example, flags 0x2 become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before rebinding the title bar so that a change during that step is
            // not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
