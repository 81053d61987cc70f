/*
 * Fills the abstract phone-contact binding from a four-slot array that mapBindings builds from the
 * inflated tree. The only bound content is the included toolbar binding, so invalidation, pending
 * checks, the lifecycle owner and binding execution are each passed on to it alongside this
 * binding's own dirty flags. Those flags are guarded by synchronizing on this: invalidateAll and
 * toolbar changes set bits, and executeBindings clears them.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.BR;

public class FragmentPhoneContactNewBindingImpl extends FragmentPhoneContactNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include lives inside slot 0, the root, is named toolbar_mvvm and fills slot 1; the
        // array size 4 covers root, toolbar and the two id-mapped views in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {1},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.sbl_phone_contact, 2);
        sViewsWithIds.put(com.lorrelia.immos.R.id.ll_phoneContact_nodata_new, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhoneContactNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneContactNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single change-tracking slot that onFieldChange sees as
        // localFieldId 0, the toolbar.
        super(bindingComponent, root, 1
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lorrelia.immos.widgets.sidebarList.SidebarListView) bindings[2]
            );
        setContainedBinding(this.includePhoneConcatNewToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root while mapping; setRootTag then stores this
        // binding on the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full rebind and replaces any bits set earlier.
                mDirtyFlags = 0x2L;
        }
        includePhoneConcatNewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the toolbar binding has unrun work, even while this binding's own
        // flags are clear.
        if (includePhoneConcatNewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding so both observe under one lifecycle.
        includePhoneConcatNewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePhoneConcatNewToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePhoneConcatNewToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding IncludePhoneConcatNewToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding notification sets flag 0; any other field id returns false and
            // leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work within this pass, since this layout has no
        // expressions of its own.
        executeBindingsOn(includePhoneConcatNewToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePhoneConcatNewToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
