/*
 * Maps an inflated activity_my_setting_layout_mvvm into a three-slot array and fills
 * includeToolbarUserinfo and rvSet; it has no variables or expressions of its own. Everything
 * flag-related forwards to the included toolbar: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each call through to includeToolbarUserinfo. A change the
 * toolbar reports only sets 0x1, which schedules one more pass that runs the toolbar's bindings.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ActivityMySettingLayoutMvvmBindingImpl extends ActivityMySettingLayoutMvvmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: the root is at 0, the included toolbar_mvvm binding at 1 and the RecyclerView,
        // found only by R.id.rv_set, at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {1},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_set, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMySettingLayoutMvvmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMySettingLayoutMvvmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the toolbar, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the included toolbar binding to this one before the root tag is set.
        setContainedBinding(this.includeToolbarUserinfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for no expression. It only makes hasPendingBindings report work until
                // executeBindings clears it, and the toolbar is invalidated alongside.
                mDirtyFlags = 0x2L;
        }
        includeToolbarUserinfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbarUserinfo.hasPendingBindings()) {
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
        this.includeToolbarUserinfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbarUserinfo((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbarUserinfo(com.lorrelia.immos.databinding.ToolbarMvvmBinding IncludeToolbarUserinfo, int fieldId) {
        // Only fieldId 0 sets 0x1; other field ids return false, so the toolbar's finer-grained
        // changes cause no pass here.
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
        synchronized(this) {
            // Clears all flags at once; with no expressions of its own the only remaining work is
            // the toolbar's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbarUserinfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbarUserinfo
        flag 1 (0x2L): null
    flag mapping end*/
}
