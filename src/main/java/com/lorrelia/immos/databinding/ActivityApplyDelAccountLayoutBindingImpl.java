/*
 * Concrete binding for the account-deletion layout that keeps the agreement checkbox in step with
 * the model's isReadAgreeDelAcc LiveData. Construction maps nine view slots, registers the toolbar
 * as a contained binding and marks everything dirty; setModel sets bit 0x4 and requests a rebind.
 * executeBindings reads the LiveData from the model and registers it as observed slot 1, so later
 * value changes come back through onFieldChange as bit 0x2. It then unboxes the value, applies it
 * to the checkbox and finally runs the toolbar's bindings.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityApplyDelAccountLayoutBindingImpl extends ActivityApplyDelAccountLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, checkbox 1, the toolbar include in slot 2, and id-only views in
        // slots 3 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {2},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.s_refresh, 3);
        sViewsWithIds.put(com.lorrelia.immos.R.id.web_container, 4);
        sViewsWithIds.put(com.lorrelia.immos.R.id.ll_del_acc_bottom, 5);
        sViewsWithIds.put(com.lorrelia.immos.R.id.ll_bottom_control, 6);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tvProtocol, 7);
        sViewsWithIds.put(com.lorrelia.immos.R.id.bt_del_acc, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityApplyDelAccountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityApplyDelAccountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the toolbar and 1 for the model's LiveData. Only the checkbox,
        // slot 1 of the array, is written by executeBindings; the other views are only held.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.lorrelia.immos.widget.web.WebContainer) bindings[4]
            );
        this.cbAgree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because the 0xe mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted; any other id returns false.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes the next pass look up isReadAgreeDelAcc again, so the observation
            // moves to the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 1 :
                // Slot 1 is the LiveData registered in executeBindings; its change sets bit 0x2 so
                // the checkbox rereads the value.
                return onChangeModelIsReadAgreeDelAcc((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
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
    private boolean onChangeModelIsReadAgreeDelAcc(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsReadAgreeDelAcc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps bits set by a concurrent setter or LiveData
        // change for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsReadAgreeDelAcc = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsReadAgreeDelAccGetValue = false;
        com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel model = mModel;
        java.lang.Boolean modelIsReadAgreeDelAccGetValue = null;

        // 0xe is 0x8 | 0x4 | 0x2: a full invalidate, a new model or a new LiveData value. A
        // toolbar-only change (0x1) skips the checkbox.
        if ((dirtyFlags & 0xeL) != 0) {


                if (model != null) {
                    // read model.isReadAgreeDelAcc
                    modelIsReadAgreeDelAcc = model.isReadAgreeDelAcc;
                }
                // Called even when the LiveData is null, so a previous model's LiveData stops
                // being observed after the model is cleared or replaced.
                updateLiveDataRegistration(1, modelIsReadAgreeDelAcc);


                if (modelIsReadAgreeDelAcc != null) {
                    // read model.isReadAgreeDelAcc.getValue()
                    modelIsReadAgreeDelAccGetValue = modelIsReadAgreeDelAcc.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isReadAgreeDelAcc.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelIsReadAgreeDelAccGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsReadAgreeDelAccGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgree, androidxDatabindingViewDataBindingSafeUnboxModelIsReadAgreeDelAccGetValue);
        }
        // Runs the toolbar's pending bindings after the checkbox is set.
        executeBindingsOn(toolbar);
    }
}
