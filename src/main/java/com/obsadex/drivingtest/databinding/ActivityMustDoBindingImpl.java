/*
 * Locates the views of one layout in a single mapBindings pass and passes them to
 * ActivityMustDoBinding, along with the included title bar binding. The only state is a long of
 * dirty bits. invalidateAll sets the full-rebind bit and cascades to the title bar, change
 * callbacks from the title bar set bit 0x1, hasPendingBindings checks both this binding and the
 * title bar, and executeBindings clears the bits before rebinding the title bar. The slot numbers
 * in the static tables must agree with the indices cast in the private constructor.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.hndrivingtest.school.R;

public class ActivityMustDoBindingImpl extends ActivityMustDoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the included title bar at 1, and the four views below at 2 to
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        // Each view id maps to its slot; the constructor's casts depend on these exact numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.ll_must_do1, 3);
        sViewsWithIds.put(R.id.ll_must_do2, 4);
        sViewsWithIds.put(R.id.tv_open_vip, 5);
    }
    // views
    @NonNull
    private final com.allen.library.shape.ShapeLinearLayout rootLayout;

    public ActivityMustDoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMustDoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar binding, which onFieldChange knows as id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[3]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[4]
            , (com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) bindings[1]
            , (com.allen.library.shape.ShapeTextView) bindings[5]
            );
        // Slot 0 is the root, a ShapeLinearLayout; clearing its tag leaves it untagged once
        // mapping is done.
        this.rootLayout = (com.allen.library.shape.ShapeLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, the full-rebind marker, and the title bar is
                // invalidated with it.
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
        // The included binding may have pending work even when this one's flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores every id and value and always returns true.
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
                // Id 0 is the title bar; no other local field exists, so other ids return false.
                return onChangeTitleBar((com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obsadex.drivingtest.databinding.IncludeTitleBarBinding titleBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending 0x2, giving 0x3; true tells the base class that a rebind
                    // is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the title bar rebinds, so any change arriving meanwhile leaves a new
            // bit set.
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
