/*
 * Concrete binding for the bind-info layout that binds no data of its own. It maps seven view
 * slots, registers the toolbar as a contained binding, and on each pass only clears its dirty
 * flags and runs the toolbar's bindings. Bit 0x1 records a toolbar change and 0x2 a full
 * invalidate. hasPendingBindings reports work if either this binding or the toolbar has any.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBindInfoLayoutBindingImpl extends ActivityBindInfoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, the toolbar include in slot 1, and id-only views in slots 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {1},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.rv_set, 2);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_bind, 3);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_bind_tip, 4);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_bind_acc, 5);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_bind, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityBindInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, which onFieldChange treats as the toolbar.
        super(bindingComponent, root, 1
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.inToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate; the next executeBindings clears it and binds
                // nothing but the toolbar.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its own views rebind on the same pass.
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work may sit in the toolbar even when this binding's flags are zero.
        if (inToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner as this one.
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding InToolbar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so the base class schedules a rebind; other
        // field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags only record that a pass is due; clearing them is all this layout needs before
        // the toolbar binds.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(inToolbar);
    }
}
