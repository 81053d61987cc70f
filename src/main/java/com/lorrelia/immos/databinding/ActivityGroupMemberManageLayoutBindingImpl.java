/*
 * Binds the group member management layout: the constructor maps the inflated tree into a slot
 * array, passes the slots to the base fields and schedules a full bind. Setting the model, an
 * emission from the model's group-info LiveData and a change in the included toolbar binding each
 * OR a bit into mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the object lock, refreshes the group avatar only when its inputs may have changed, and
 * then runs the toolbar's own pending bindings. The observed LiveData is chosen again on each such
 * pass, so replacing the model also replaces what is watched.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGroupMemberManageLayoutBindingImpl extends ActivityGroupMemberManageLayoutBinding {

    /**
     * Nine binding slots in total; slot 0, the root, includes toolbar_mvvm, whose binding lands in
     * slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[] {"toolbar_mvvm"},
            new int[] {2}, new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        // Views that have ids but no expressions, each mapped to its slot; slot 1, the avatar, is
        // not listed here because it is found through the tag that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_g_m_t, 3);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_g_m_t1, 4);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_g_m_t2, 5);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_g_m_t3, 6);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_2, 7);
        sViewsWithIds.put(com.lorrelia.immos.R.id.rv_group, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGroupMemberManageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-element array that the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGroupMemberManageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the toolbar binding and 1 for the group-info LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.ivGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so its changes reach onFieldChange through slot
        // 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-ones start value becomes just the full-rebind
                // bit 0x8, which the 0xe mask in executeBindings includes; the toolbar keeps its
                // own flags, so it is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or if the included toolbar does.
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
        // Id 34 is the same id that setModel announces through notifyPropertyChanged; any other id
        // returns false, which tells the caller that this layout has no such variable.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.group.viewmodel.GroupMemberManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.group.viewmodel.GroupMemberManagerViewModel Model) {
        // The field is written before the bit is set, so the pass that sees bit 0x4 reads the new
        // model; for example 0x4 & 0xe = 0x4, which is non-zero, so the avatar is read again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes its LiveData with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 1 :
                return onChangeModelGroupInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGroupInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupInfo> ModelGroupInfoLiveData, int fieldId) {
        // Reached when the observed LiveData emits; bit 0x2 falls inside the 0xe mask, so the
        // avatar is refreshed on the next pass.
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
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGroupInfoLiveDataGetValueGroupAvatar = null;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupInfo> modelGroupInfoLiveData = null;
        com.lorrelia.immos.view.group.viewmodel.GroupMemberManagerViewModel model = mModel;
        com.melmetix.MiChat.vo.group.VOGroupInfo modelGroupInfoLiveDataGetValue = null;

        // 0xe is LiveData, model and full rebind; a toolbar change alone gives 0x1 & 0xe = 0, so
        // only executeBindingsOn(toolbar) runs.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.groupInfoLiveData()
                    modelGroupInfoLiveData = model.groupInfoLiveData();
                }
                // Runs even for a null model: registering null stops observing the old LiveData,
                // and a new LiveData replaces whatever slot 1 held.
                updateLiveDataRegistration(1, modelGroupInfoLiveData);


                if (modelGroupInfoLiveData != null) {
                    // read model.groupInfoLiveData().getValue()
                    modelGroupInfoLiveDataGetValue = modelGroupInfoLiveData.getValue();
                }


                // A null model, LiveData or value leaves the avatar string null, and that null is
                // still passed to the image adapter.
                if (modelGroupInfoLiveDataGetValue != null) {
                    // read model.groupInfoLiveData().getValue().groupAvatar
                    modelGroupInfoLiveDataGetValueGroupAvatar = modelGroupInfoLiveDataGetValue.groupAvatar;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivGroup, modelGroupInfoLiveDataGetValueGroupAvatar);
        }
        // Runs last so that the toolbar's pending bits are applied in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): model.groupInfoLiveData()
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
