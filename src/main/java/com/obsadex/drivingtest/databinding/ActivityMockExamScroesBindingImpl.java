/*
 * Finds the views of one layout in a single pass, hands them to ActivityMockExamScroesBinding, and
 * then tracks whether a rebind is pending. The static tables tell mapBindings which slot each view
 * with an id, and the included title bar, should land in, and the private constructor casts each
 * slot to its field. A long of dirty bits is the only state. invalidateAll and title-bar change
 * callbacks set bits, hasPendingBindings reads them along with the title bar's own state, and
 * executeBindings clears them and rebinds the title bar.
 */
package com.obsadex.drivingtest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.hndrivingtest.school.R;

public class ActivityMockExamScroesBindingImpl extends ActivityMockExamScroesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 13 binding slots, matching the count passed to mapBindings: slot 0 is the
        // root, slot 1 the included title bar, and slots 2 to 12 the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        // Each view id maps to the slot its view is stored in. The private constructor reads the
        // same indices, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvNickName, 3);
        sViewsWithIds.put(R.id.tvTips, 4);
        sViewsWithIds.put(R.id.tv_point, 5);
        sViewsWithIds.put(R.id.tv_is_pass, 6);
        // This id comes from another module's R class, not the app's own.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_to_hoist, 8);
        sViewsWithIds.put(R.id.tv_share, 9);
        sViewsWithIds.put(R.id.tv_remock, 10);
        sViewsWithIds.put(R.id.fl_ad_content, 11);
        sViewsWithIds.put(R.id.tv_quick_pass, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMockExamScroesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMockExamScroesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the title bar binding, watched as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.allen.library.shape.ShapeTextView) bindings[12]
            , (com.allen.library.shape.ShapeTextView) bindings[10]
            , (com.allen.library.shape.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Field initializers have run by this point, so the flags hold all ones. This call sets
        // them to 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 title-bar bit is replaced by the
                // single full-rebind bit.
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
        // This binding's own flags can be zero while the included binding still has work to do, so
        // the title bar's state counts as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: every id and value is ignored and true is returned.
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
                // Local field 0 is the title bar; any other id reports no change.
                return onChangeTitleBar((com.obsadex.drivingtest.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obsadex.drivingtest.databinding.IncludeTitleBarBinding titleBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs rather than assigns, so a pending full rebind survives; for example, 0x2
                    // becomes 0x3. Returning true lets the base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the title bar rebinds means that a change arriving during that
            // rebind sets a fresh bit and stays pending.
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
