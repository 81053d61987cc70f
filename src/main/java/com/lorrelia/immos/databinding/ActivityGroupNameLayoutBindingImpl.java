/*
 * Binds the group name layout: it fills the edit field from the model's edit source and the avatar
 * from the model's group-info LiveData, and sends taps on the agree view to the presenter with the
 * current model. Setters and LiveData emissions OR bits into mDirtyFlags. executeBindings clears
 * those bits under the lock and tests them against a separate mask for each view, so each input
 * refreshes only the views that depend on it. The click listener is created once in the
 * constructor and attached on the first full pass. It reads the presenter and model at tap time,
 * so changing the presenter needs no rebind.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGroupNameLayoutBindingImpl extends ActivityGroupNameLayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the root in slot 0 includes toolbar_mvvm, whose binding goes to
        // slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"toolbar_mvvm"},
            new int[] {4}, new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        // Slots 5 to 7 are views found by id; slots 1 to 3 (avatar, edit field and agree view) are
        // found through tags that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.vstub0, 5);
        sViewsWithIds.put(com.lorrelia.immos.R.id.vstub, 6);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_tip, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single listener object, created with source id 1, that forwards clicks to
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback104;

    public ActivityGroupNameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGroupNameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the toolbar binding and 1 for the group-info LiveData.
        super(bindingComponent, root, 2
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[2]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.edGroupName.setTag(null);
        this.ivFRDHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvAgree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        // Comes after the listener is created, because the first pass attaches mCallback104 under
        // the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in all three masks in executeBindings (0x16, 0x14 and 0x10), so a
                // full invalidation refreshes every view and attaches the listener.
                mDirtyFlags = 0x10L;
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
        // 34 goes to setModel and 37 to setPresenter, the same ids that those setters announce;
        // any other id returns false.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.group.viewmodel.GroupInfoChangeViewModel) variable);
        }
        else if (37 == variableId) {
            setPresenter((com.lorrelia.immos.view.group.GroupInfoChangeActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.group.viewmodel.GroupInfoChangeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.lorrelia.immos.view.group.GroupInfoChangeActivity.Presenter Presenter) {
        // Sets bit 0x8, which none of the masks contain (0x8 & 0x16 = 0 and 0x8 & 0x10 = 0), so no
        // view changes; the click handler reads mPresenter when the tap happens.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes LiveData with the same owner.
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
        // Only field id 0 marks the toolbar dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGroupInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupInfo> ModelGroupInfoLiveData, int fieldId) {
        // An emission sets 0x2, which refreshes the avatar but not the edit field.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.group.viewmodel.GroupInfoChangeViewModel model = mModel;
        java.lang.String modelGetEditSource = null;
        java.lang.String modelGroupInfoLiveDataGetValueGroupAvatar = null;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupInfo> modelGroupInfoLiveData = null;
        com.melmetix.MiChat.vo.group.VOGroupInfo modelGroupInfoLiveDataGetValue = null;

        // 0x16 is LiveData, model and full rebind, the union of the two value masks below, so
        // nothing is read from the model when only the toolbar or presenter bit is set.
        if ((dirtyFlags & 0x16L) != 0) {



            // 0x14 is model and full rebind; a LiveData emission alone gives 0x2 & 0x14 = 0, so
            // the edit source is not read again and the text the user typed is not replaced.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (model != null) {
                        // read model.getEditSource()
                        modelGetEditSource = model.getEditSource();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read model.groupInfoLiveData()
                        modelGroupInfoLiveData = model.groupInfoLiveData();
                    }
                // A null model registers null and stops observing; a new model's LiveData replaces
                // the one in slot 1.
                updateLiveDataRegistration(1, modelGroupInfoLiveData);


                    if (modelGroupInfoLiveData != null) {
                        // read model.groupInfoLiveData().getValue()
                        modelGroupInfoLiveDataGetValue = modelGroupInfoLiveData.getValue();
                    }


                    // Any null along the model, LiveData and value chain leaves the avatar string
                    // null, which is still passed to the adapter.
                    if (modelGroupInfoLiveDataGetValue != null) {
                        // read model.groupInfoLiveData().getValue().groupAvatar
                        modelGroupInfoLiveDataGetValueGroupAvatar = modelGroupInfoLiveDataGetValue.groupAvatar;
                    }
            }
        }
        // setText is called only when the model changes or on a full rebind, which matches the
        // read guarded by the same mask above.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edGroupName, modelGetEditSource);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivFRDHead, modelGroupInfoLiveDataGetValueGroupAvatar);
        }
        // The listener is attached only under the full-rebind bit, which in practice means the
        // first pass after construction or after a later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvAgree.setOnClickListener(mCallback104);
        }
        // Runs last so that the toolbar's pending bits are applied in the same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorrelia.immos.view.group.viewmodel.GroupInfoChangeViewModel model = mModel;
        // sourceId is not checked because mCallback104 is the only callback created with this
        // binding as its listener.
        com.lorrelia.immos.view.group.GroupInfoChangeActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterNotNull = false;


        // With no presenter set, a tap does nothing; the model is not checked and may be null.
        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {



            // Passes the tapped view and the model as they are at tap time, not as they were at
            // the last bind.
            presenter.changeGroupName(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): model.groupInfoLiveData()
        flag 2 (0x4L): model
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
