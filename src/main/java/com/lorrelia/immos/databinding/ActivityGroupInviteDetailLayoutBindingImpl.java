/*
 * Binds the group-invite detail screen to a GroupInviteDetailViewModel. It shows the inviter's
 * avatar and name, a remark built from the actor's show name, a tip with a count of operated ids,
 * and accept/refuse buttons whose text, background, clickability and visibility follow the invite
 * status. Setting the model, or a change in any of the four observed LiveData slots or in the
 * included toolbar binding, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * takes and clears those bits, recomputes only the value groups whose bits are set, writes them to
 * the views, and last runs the toolbar's own bindings.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ActivityGroupInviteDetailLayoutBindingImpl extends ActivityGroupInviteDetailLayoutBinding {

    /**
     * sIncludes records that the root at bindings index 0 holds one toolbar_mvvm include, stored
     * at index 7. sViewsWithIds maps two id-only views, which have no expressions, to indices 8
     * and 9. The size 10 is the number of view slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {7},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_group_invite, 8);
        sViewsWithIds.put(R.id.ll_bottom_contain, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root once and returns the views in index order. Index 0 is
     * the root ConstraintLayout, 1 to 6 are the views with expressions (ivHead, tvName,
     * tvInviteTip, tvInviteRemark, btnRefuse, btnAccept), 7 is the toolbar include, and 8 and 9
     * are the id-only views.
     */
    public ActivityGroupInviteDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGroupInviteDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching cases 0 to 4 in onFieldChange.
        // Each bindings index must match the position the superclass constructor expects for that
        // view.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each captured view's tag is reset to null once it is held in a field.
        this.btnAccept.setTag(null);
        this.btnRefuse.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding as a child, so rebind requests from the toolbar go through
        // this binding.
        setContainedBinding(this.toolbar);
        this.tvInviteRemark.setTag(null);
        this.tvInviteTip.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so a later lookup on that view can find it.
        setRootTag(root);
        // Starts with every value group dirty so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // It assigns rather than ORs because 0x40 alone is part of every expression mask (0x61,
        // 0x64, 0x68, 0x70), so it forces a full recompute. The toolbar's bit 0x2 is not needed
        // since the toolbar is invalidated directly below.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the read of the flag word. The toolbar check below reports work
            // pending in the included layout even when this binding is clean.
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
        // Only variable id 34 is accepted and routed to setModel. Any other id changes nothing and
        // returns false. A value of the wrong type for id 34 throws ClassCastException from the
        // cast.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.group.viewmodel.GroupInviteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.group.viewmodel.GroupInviteDetailViewModel Model) {
        // Bit 0x20 is in every expression mask, so a new model re-reads all LiveData and moves
        // each slot's registration to the new model's LiveData. A null model leaves the defaults:
        // status 0, null names and a tip count of 0.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the toolbar binding, so LiveData used by the included layout
        // is observed with this screen's lifecycle. Data binding needs an owner to observe
        // LiveData at all.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is groupVerifyLiveData for the button state, 1 the toolbar binding, 2
        // fromInfoLiveData, 3 a second registration of groupVerifyLiveData for the tip, and 4
        // actionInfoLiveData. A true result means a dirty bit was set; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGroupVerifyLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupVerifyNotify>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 2 :
                return onChangeModelFromInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo>) object, fieldId);
            case 3 :
                return onChangeModelGetGroupVerifyLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupVerifyNotify>) object, fieldId);
            case 4 :
                return onChangeModelGetActionInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGroupVerifyLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupVerifyNotify> ModelGroupVerifyLiveData, int fieldId) {
        // Field id 0 means the LiveData's value itself changed; other ids are ignored. Bit 0x1
        // falls under mask 0x61, so only the button state is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        // Bit 0x2 is tested by none of the expression masks. The toolbar's views are refreshed by
        // executeBindingsOn(toolbar) at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFromInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo> ModelFromInfoLiveData, int fieldId) {
        // Bit 0x4 selects the 0x64 group: avatar and name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGetGroupVerifyLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupVerifyNotify> ModelGetGroupVerifyLiveData, int fieldId) {
        // Bit 0x8 selects only the 0x68 tip group. The same LiveData changing under slot 0 sets
        // 0x1 instead, so each registration dirties just its own views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGetActionInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo> ModelGetActionInfoLiveData, int fieldId) {
        // Bit 0x10 selects the 0x70 group, the remark text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each local starts at a default, so a null model, null LiveData or null value yields
        // status 0, null strings and a count of 0 rather than an exception.
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.group.viewmodel.GroupInviteDetailViewModel model = mModel;
        int ModelGroupVerifyLiveDataMsgTipOperatedIdsJavaLangObjectNullSafeSizeInt = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelGetActionInfoLiveDataValueGetUserShowName = null;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupVerifyNotify> modelGroupVerifyLiveData = null;
        com.melmetix.MiChat.vo.group.VOGroupVerifyNotify modelGroupVerifyLiveDataValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelGroupVerifyLiveDataValueStatus = 0;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo> modelFromInfoLiveData = null;
        com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo modelFromInfoLiveDataValue = null;
        java.lang.String modelFromInfoLiveDataValueGetAvatarPath = null;
        java.lang.String modelFromInfoLiveDataValueGetUserShowName = null;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo> modelGetActionInfoLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelGroupVerifyLiveDataValueStatusEquals1 = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxImmosDatabindingConverterConvertGroupVerifyStatusTextStatus = null;
        boolean modelGroupVerifyLiveDataValueStatusEquals0 = false;
        java.lang.String resourcesGetStringRModelGroupVerifyLiveDataValueStatusEquals1R1StringGroupInviteAcceptedRResourcesGetStringRR1StringGroupInviteRefused = null;
        com.melmetix.MiChat.vo.chat.child.MsgTip modelGroupVerifyLiveDataMsgTip = null;
        java.util.List<java.lang.Integer> modelGroupVerifyLiveDataMsgTipOperatedIds = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingColor = 0;
        com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo modelGetActionInfoLiveDataValue = null;
        boolean modelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingText = false;
        java.lang.String resourcesGetStringRR1StringGroupInviteAccept = null;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupVerifyNotify> modelGetGroupVerifyLiveData = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxModelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingColor2RDrawableShapeBtR8Green53RDrawableShapeBtR8B9c6 = null;
        boolean modelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingText2 = false;
        boolean modelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingText2_1 = false;
        com.melmetix.MiChat.vo.group.VOGroupVerifyNotify modelGetGroupVerifyLiveDataValue = null;
        java.lang.String tvRemarkTextResourcesGetStringRR1StringGroupInviteRemarkModelGetActionInfoLiveDataValueNullSafeGetUserShowName = null;
        java.lang.String tvTipTextResourcesGetStringRR1StringGroupInviteSomeFriendJoinGroupModelGetGroupVerifyLiveDataValueMsgTipOperatedIdsJavaLangObjectNullSafeSizeInt = null;

        // 0x7d is every bit except the toolbar's 0x2. When only the toolbar changed, all model
        // reads are skipped.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Button-state group, entered on 0x1 (slot 0 changed), 0x20 (model set) or 0x40
            // (invalidate).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.groupVerifyLiveData
                        modelGroupVerifyLiveData = model.getGroupVerifyLiveData();
                    }
                    // Registering again on each pass makes slot 0 follow whatever LiveData the
                    // current model returns. A null here leaves the slot observing nothing.
                    updateLiveDataRegistration(0, modelGroupVerifyLiveData);


                    if (modelGroupVerifyLiveData != null) {
                        // read model.groupVerifyLiveData.getValue()
                        modelGroupVerifyLiveDataValue = modelGroupVerifyLiveData.getValue();
                    }


                    // A missing value leaves status at 0, so the buttons take their status-0 form.
                    if (modelGroupVerifyLiveDataValue != null) {
                        // read model.groupVerifyLiveData.value.status
                        androidxDatabindingViewDataBindingSafeUnboxModelGroupVerifyLiveDataValueStatus = modelGroupVerifyLiveDataValue.status;
                    }


                    // read model.groupVerifyLiveData.value.status == 1
                    androidxDatabindingViewDataBindingSafeUnboxModelGroupVerifyLiveDataValueStatusEquals1 = (androidxDatabindingViewDataBindingSafeUnboxModelGroupVerifyLiveDataValueStatus) == (1);
                    // read model.groupVerifyLiveData.value.status == 0
                    modelGroupVerifyLiveDataValueStatusEquals0 = (androidxDatabindingViewDataBindingSafeUnboxModelGroupVerifyLiveDataValueStatus) == (0);
                    // read model.groupVerifyLiveData.value.status > 0
                    modelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingText2_1 = (androidxDatabindingViewDataBindingSafeUnboxModelGroupVerifyLiveDataValueStatus) > (0);
                // Of these branch bits, only 0x200 (status other than 0) is read later, to look up
                // the accepted or refused string.
                if((dirtyFlags & 0x61L) != 0) {
                    if(modelGroupVerifyLiveDataValueStatusEquals0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(modelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingText2_1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // Worked example: status 2 loads shape_bt_r8_b9c6, while status 0 or -1 loads
                    // shape_bt_r8_green53. Both go through AppCompatResources with the accept
                    // button's context.
                    if (modelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingText2_1) {
                        // read (status > 0) ? @drawable/shape_bt_r8_b9c6 : @drawable/shape_bt_r8_green53
                        androidxDatabindingViewDataBindingSafeUnboxModelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingColor2RDrawableShapeBtR8Green53RDrawableShapeBtR8B9c6 = AppCompatResources.getDrawable(btnAccept.getContext(), R.drawable.shape_bt_r8_b9c6);
                    }
                    else {
                        // read (status > 0) ? @drawable/shape_bt_r8_b9c6 : @drawable/shape_bt_r8_green53
                        androidxDatabindingViewDataBindingSafeUnboxModelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingColor2RDrawableShapeBtR8Green53RDrawableShapeBtR8B9c6 = AppCompatResources.getDrawable(btnAccept.getContext(), R.drawable.shape_bt_r8_green53);
                    }
                    // read (status > 0) ? View.INVISIBLE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxModelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingColor = modelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingText2_1 ? View.INVISIBLE : View.VISIBLE;
                    // The negation below becomes the clickable flag of both buttons. Once status
                    // is above 0, neither button takes clicks and refuse is INVISIBLE, which keeps
                    // its layout space.
                    modelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingText2 = (modelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingText2_1);
                    // read !(status > 0)
                    modelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingText = !modelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingText2;
            }
            // Avatar-and-name group, entered on 0x4, 0x20 or 0x40. A null user value passes null
            // to both the head view and tvName.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.fromInfoLiveData
                        modelFromInfoLiveData = model.getFromInfoLiveData();
                    }
                    // Slot 2 is re-registered on each pass of this group, tracking the current
                    // model's fromInfoLiveData.
                    updateLiveDataRegistration(2, modelFromInfoLiveData);


                    if (modelFromInfoLiveData != null) {
                        // read model.fromInfoLiveData.value
                        modelFromInfoLiveDataValue = modelFromInfoLiveData.getValue();
                    }


                    if (modelFromInfoLiveDataValue != null) {
                        // read model.fromInfoLiveData.value.avatarUrl
                        modelFromInfoLiveDataValueGetAvatarPath = modelFromInfoLiveDataValue.avatarUrl;
                        // read model.fromInfoLiveData.value.getUserShowName()
                        modelFromInfoLiveDataValueGetUserShowName = modelFromInfoLiveDataValue.getUserShowName();
                    }
            }
            // Remark group, entered on 0x10, 0x20 or 0x40. The remark is rebuilt from
            // group_invite_remark on every pass of this group, even when the show name is null.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.actionInfoLiveData
                        modelGetActionInfoLiveData = model.getActionInfoLiveData();
                    }
                    updateLiveDataRegistration(4, modelGetActionInfoLiveData);


                    if (modelGetActionInfoLiveData != null) {
                        // read model.actionInfoLiveData.getValue()
                        modelGetActionInfoLiveDataValue = modelGetActionInfoLiveData.getValue();
                    }


                    if (modelGetActionInfoLiveDataValue != null) {
                        // read model.actionInfoLiveData.value.getUserShowName()
                        androidxDatabindingViewDataBindingSafeUnboxModelGetActionInfoLiveDataValueGetUserShowName = modelGetActionInfoLiveDataValue.getUserShowName();
                    }
                        // read @string/group_invite_remark with the actor's show name
                        tvRemarkTextResourcesGetStringRR1StringGroupInviteRemarkModelGetActionInfoLiveDataValueNullSafeGetUserShowName = tvInviteRemark.getResources().getString(R.string.group_invite_remark, androidxDatabindingViewDataBindingSafeUnboxModelGetActionInfoLiveDataValueGetUserShowName);
            }
            // Tip group, entered on 0x8, 0x20 or 0x40. groupVerifyLiveData is read again through
            // its own slot 3 so tip updates are tracked apart from button updates.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.groupVerifyLiveData
                        modelGetGroupVerifyLiveData = model.getGroupVerifyLiveData();
                    }
                    updateLiveDataRegistration(3, modelGetGroupVerifyLiveData);


                    if (modelGetGroupVerifyLiveData != null) {
                        // read model.groupVerifyLiveData.getValue()
                        modelGetGroupVerifyLiveDataValue = modelGetGroupVerifyLiveData.getValue();
                    }


                    if (modelGetGroupVerifyLiveDataValue != null) {
                        // read model.groupVerifyLiveData.value.msgTip
                        modelGroupVerifyLiveDataMsgTip = modelGetGroupVerifyLiveDataValue.msgTip;
                    }


                    if (modelGroupVerifyLiveDataMsgTip != null) {
                        // read model.groupVerifyLiveData.value.msgTip.OperatedIds
                        modelGroupVerifyLiveDataMsgTipOperatedIds = modelGroupVerifyLiveDataMsgTip.OperatedIds;
                    }


                    // Any null along value, msgTip and OperatedIds keeps the count at 0. Worked
                    // example: an OperatedIds list of 3 formats
                    // group_invite_some_friend_join_group with 3.
                    if (modelGroupVerifyLiveDataMsgTipOperatedIds != null) {
                        // read model.groupVerifyLiveData.value.msgTip.OperatedIds.size()
                        ModelGroupVerifyLiveDataMsgTipOperatedIdsJavaLangObjectNullSafeSizeInt = modelGroupVerifyLiveDataMsgTipOperatedIds.size();
                    }
                        tvTipTextResourcesGetStringRR1StringGroupInviteSomeFriendJoinGroupModelGetGroupVerifyLiveDataValueMsgTipOperatedIdsJavaLangObjectNullSafeSizeInt = tvInviteTip.getResources().getString(R.string.group_invite_some_friend_join_group, ModelGroupVerifyLiveDataMsgTipOperatedIdsJavaLangObjectNullSafeSizeInt);
            }
        }

        // Runs only when status is not 0 in this pass. Status 1 picks group_invite_accepted;
        // status 2 or -1 picks group_invite_refused. With status 0 neither string is looked up.
        if ((dirtyFlags & 0x200L) != 0) {

                // read model.groupVerifyLiveData.value.status == 1
                if(androidxDatabindingViewDataBindingSafeUnboxModelGroupVerifyLiveDataValueStatusEquals1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if (androidxDatabindingViewDataBindingSafeUnboxModelGroupVerifyLiveDataValueStatusEquals1) {
                    // read @string/group_invite_accepted : @string/group_invite_refused
                    resourcesGetStringRModelGroupVerifyLiveDataValueStatusEquals1R1StringGroupInviteAcceptedRResourcesGetStringRR1StringGroupInviteRefused = btnAccept.getResources().getString(R.string.group_invite_accepted);
                }
                else {
                    // read @string/group_invite_accepted : @string/group_invite_refused
                    resourcesGetStringRModelGroupVerifyLiveDataValueStatusEquals1R1StringGroupInviteAcceptedRResourcesGetStringRR1StringGroupInviteRefused = btnAccept.getResources().getString(R.string.group_invite_refused);
                }
        }

        if ((dirtyFlags & 0x61L) != 0) {

                    // Status 0 uses group_invite_accept; any other status falls back to the string
                    // chosen above. Worked example: status 1 gives group_invite_accepted.
                    if (modelGroupVerifyLiveDataValueStatusEquals0) {
                        resourcesGetStringRR1StringGroupInviteAccept = btnAccept.getResources().getString(R.string.group_invite_accept);
                    }

                    // read ((model.groupVerifyLiveData.value.status == 0)) ? (@string/group_invite_accept) : (@string/group_invite_accepted : @string/group_invite_refused)
                    androidxDatabindingViewDataBindingSafeUnboxImmosDatabindingConverterConvertGroupVerifyStatusTextStatus = ((modelGroupVerifyLiveDataValueStatusEquals0) ? (resourcesGetStringRR1StringGroupInviteAccept) : (resourcesGetStringRModelGroupVerifyLiveDataValueStatusEquals1R1StringGroupInviteAcceptedRResourcesGetStringRR1StringGroupInviteRefused));
        }

        if ((dirtyFlags & 0x61L) != 0) {

                // The accept button gets its background and text, the refuse button its
                // visibility, and both share one clickable flag.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnAccept, androidxDatabindingViewDataBindingSafeUnboxModelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingColor2RDrawableShapeBtR8Green53RDrawableShapeBtR8B9c6);
                this.btnAccept.setClickable(modelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAccept, androidxDatabindingViewDataBindingSafeUnboxImmosDatabindingConverterConvertGroupVerifyStatusTextStatus);
                this.btnRefuse.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingColor);
                this.btnRefuse.setClickable(modelGroupVerifyLiveDataValueStatusUiModelUiGroupVerifyPendingText);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // The avatar URL goes through the head view's own static setter; a null URL is
                // passed through unchanged.
                com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivHead, modelFromInfoLiveDataValueGetAvatarPath);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelFromInfoLiveDataValueGetUserShowName);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // The remark is written only when the 0x70 group was recomputed in this pass.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteRemark, tvRemarkTextResourcesGetStringRR1StringGroupInviteRemarkModelGetActionInfoLiveDataValueNullSafeGetUserShowName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // The tip is written only when the 0x68 group was recomputed, so a button-only
                // change leaves it untouched.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteTip, tvTipTextResourcesGetStringRR1StringGroupInviteSomeFriendJoinGroupModelGetGroupVerifyLiveDataValueMsgTipOperatedIdsJavaLangObjectNullSafeSizeInt);
        }
        // The included toolbar binds last in the same pass, after this layout's views.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
