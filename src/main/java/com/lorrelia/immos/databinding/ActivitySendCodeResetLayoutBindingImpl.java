/*
 * Maps the six slots of activity_send_code_reset_layout once and passes them to the base class.
 * The layout has no expressions, so the dirty mask only tracks pending passes. invalidateAll sets
 * 0x2, and a whole change of the toolbar include sets 0x1. executeBindings clears both and then
 * runs the include's bindings.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * The concrete class that the base class's inflate and bind calls end up creating for this layout.
 */
public class ActivitySendCodeResetLayoutBindingImpl extends ActivitySendCodeResetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included toolbar_mvvm, then the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root (index 0) and goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {1},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5. For example, tv_re_send in slot 4 is cast to TextView and passed as
        // tvReSend.
        sViewsWithIds.put(R.id.tv_code_title2, 2);
        sViewsWithIds.put(R.id.ed_contain, 3);
        sViewsWithIds.put(R.id.tv_re_send, 4);
        sViewsWithIds.put(R.id.tv_pass_verification, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySendCodeResetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot array size: root, include and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySendCodeResetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, 0: the included toolbar_mvvm.
        super(bindingComponent, root, 1
            , (com.lorrelia.immos.widget.VerifyCodeView) bindings[3]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Registers the include after the base constructor has stored it, so its changes reach
        // onFieldChange as field 0.
        setContainedBinding(this.includeSendCodeToolbar);
        setRootTag(root);
        // Starts the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assignment replaces earlier bits.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include makes its views rebind in the same pass.
        includeSendCodeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSendCodeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSendCodeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSendCodeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSendCodeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding IncludeSendCodeToolbar, int fieldId) {
        // Only a whole-object change of the include sets 0x1; other property ids return false.
        if (fieldId == com.lorrelia.immos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions in this layout, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
        // The include's pending bindings run after the flags are cleared.
        executeBindingsOn(includeSendCodeToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): includeSendCodeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
