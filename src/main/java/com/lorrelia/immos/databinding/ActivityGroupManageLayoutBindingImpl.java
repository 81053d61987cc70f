/*
 * Binds the group management screen's views to a GroupManagerViewModel and a
 * GroupManagerActivity.Presenter, and includes an embedded toolbar binding. Setters, LiveData
 * change callbacks and invalidateAll record pending work as bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits, reads group info and manager state from the
 * model, and pushes visibility, switch state, background and text onto the views. Four click
 * listeners, created once in the constructor, all lead into _internalCallbackOnClick, which reads
 * the current presenter when the click happens. The toolbar binding is kept in step for
 * invalidation, pending-binding checks, lifecycle owner and execution.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ActivityGroupManageLayoutBindingImpl extends ActivityGroupManageLayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one included layout: the root at index 0 embeds toolbar_mvvm, and its binding
        // is stored in slot 12 of the 29-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {12},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        // Maps view ids that carry no binding expressions to fixed slots 13 through 28, so
        // mapBindings can place each view in the array handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_2, 13);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_msg_no_disturb, 14);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_g_i_c_tip, 15);
        sViewsWithIds.put(com.lorrelia.immos.R.id.l_swith_invite, 16);
        sViewsWithIds.put(com.lorrelia.immos.R.id.rgGroupJoinLimit, 17);
        sViewsWithIds.put(com.lorrelia.immos.R.id.rbAnyway, 18);
        sViewsWithIds.put(com.lorrelia.immos.R.id.rbIdentify, 19);
        sViewsWithIds.put(com.lorrelia.immos.R.id.rbInvite, 21);
        sViewsWithIds.put(com.lorrelia.immos.R.id.rbInviteAny, 20);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_msg_del, 22);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_msg_del_tip, 23);
        sViewsWithIds.put(com.lorrelia.immos.R.id.l_switch_msg_del, 24);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_timing_del_msg_time_t, 25);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_manager_anonymity, 26);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_manager_anonymity_tip, 27);
        sViewsWithIds.put(com.lorrelia.immos.R.id.l_switch_manager_anonymity, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Each of these listeners, mCallback94 included, carries a source id from 1 to 4 that
     * _internalCallbackOnClick switches on. They are attached only on a pass where bit 0x10 is
     * set.
     */
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback97;

    /**
     * mapBindings walks the root once and fills a 29-slot array: index 0 is the root
     * ConstraintLayout, 12 is the toolbar binding, 13 to 28 come from sViewsWithIds, and 1 to 11
     * are the views with expressions.
     */
    public ActivityGroupManageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 2 matches onFieldChange: field 0 tracks the model's group info
     * LiveData and field 1 tracks the included toolbar binding.
     */
    private ActivityGroupManageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[28]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[24]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[17]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[10]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[6]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[1]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            );
        // Only the views that carry binding expressions have their tags cleared once they have
        // been located. Views known only by id keep theirs.
        this.btnFreeGroup.setTag(null);
        this.cl33.setTag(null);
        this.clCellGroupApprovalNotifyList.setTag(null);
        this.clCellGroupNickName.setTag(null);
        this.clMemberNick.setTag(null);
        this.clMsgAutoDel.setTag(null);
        this.clMsgAutoDelTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbAnonymity.setTag(null);
        this.sbMsgDel.setTag(null);
        this.sbSilent.setTag(null);
        // Links the toolbar binding to this one as its container before any binding pass runs.
        setContainedBinding(this.toolbar);
        this.tvTimingDelMsgTimeD.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 2);
        mCallback96 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 3);
        mCallback97 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty, so the first executeBindings pass attaches the listeners and
        // sets every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone is covered by the 0x15 mask, the 0x14
                // mask and the listener check, so the next pass recomputes every view.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated too, because executeBindings only forwards to it and never
        // recomputes its views itself.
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
        // Pending work in the included toolbar also counts as pending here, since
        // executeBindingsOn(toolbar) runs it during this binding's pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.group.viewmodel.GroupManagerViewModel) variable);
        }
        else if (25 == variableId) {
            setHelp((com.lorrelia.immos.view.group.GroupManagerActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is covered by both the 0x15 and 0x14 masks, so a new model recomputes the group info
     * values and the visibility of the manager-only row.
     */
    public void setModel(@Nullable com.lorrelia.immos.view.group.viewmodel.GroupManagerViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is tested by no mask in executeBindings, because click handling reads mHelp at click
     * time. The resulting pass only forwards to the toolbar.
     */
    public void setHelp(@Nullable com.lorrelia.immos.view.group.GroupManagerActivity.Presenter Help) {
        this.mHelp = Help;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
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
                return onChangeModelGroupInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupInfo>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGroupInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupInfo> ModelGroupInfoLiveData, int fieldId) {
        // Only field id 0 marks the group info dirty. Its bit 0x1 is covered by the 0x15 mask but
        // not by 0x14.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        // Bit 0x2 is tested by no mask here. The toolbar's own work runs through executeBindingsOn
        // at the end of each pass.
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
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupInfo> modelGroupInfoLiveData = null;
        com.melmetix.MiChat.vo.group.VOGroupInfo groupInfoGetValue = null;
        com.lorrelia.immos.view.group.viewmodel.GroupManagerViewModel model = mModel;
        boolean modelGroupOwnerBoolean = false;
        com.lorrelia.immos.view.group.GroupManagerActivity.Presenter help = mHelp;

        int modelGroupInfoMsgDelTime = 0;
        boolean groupInfoIsJoinAuth = false;
        android.graphics.drawable.Drawable clMsgAutoDelAndroidDrawableShapeGrayTopRadius12BgClMsgAutoDelAndroidDrawableShapeGrayRadius12Bg = null;
        boolean groupInfoIsSetAutoDelMsgTime = false;
        boolean groupInfoIsOpenManagerAnonymity = false;
        java.lang.Boolean groupInfoIsJoinAuthAutoBoxForGroupInfoIsJoinAuth = null;
        java.lang.Boolean groupInfoIsOpenManagerAnonymityAutoBoxForGroupInfoIsOpenManagerAnonymity = null;
        boolean modelGroupManagerBoolean = false;

        // Runs on bit 0x1, 0x4 or 0x10, meaning a LiveData change, a new model or a full
        // invalidate. For example, a LiveData update alone gives 0x1, so this block runs and the
        // manager block below does not.
        if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    // read model.groupInfo
                    modelGroupInfoLiveData = model.groupInfoLiveData();
                }
            // Observes the model's current LiveData as local field 0, replacing the earlier
            // registration. With a null model the value passed is null.
            updateLiveDataRegistration(0, modelGroupInfoLiveData);


            if (modelGroupInfoLiveData != null) {
                // read model.groupInfo.getValue()
                groupInfoGetValue = modelGroupInfoLiveData.getValue();
            }


            // With no group info value, every field below keeps its default of false, null or 0.
            // The switches end unchecked, cl33 and clMsgAutoDelTime become GONE, and the time text
            // is built from 0.
            if (groupInfoGetValue != null) {
                // read model.groupInfo.getValue().isJoinAuth()
                groupInfoIsJoinAuthAutoBoxForGroupInfoIsJoinAuth = groupInfoGetValue.isJoinAuth();
                // read model.groupInfo.getValue().isSetAutoDelMsgTime()
                groupInfoIsSetAutoDelMsgTime = groupInfoGetValue.isSetAutoDelMsgTime();
                // read model.groupInfo.getValue().isGroupOwner()
                modelGroupOwnerBoolean = groupInfoGetValue.isGroupOwner();
                // read model.groupInfo.getValue().isOpenManagerAnonymity()
                groupInfoIsOpenManagerAnonymityAutoBoxForGroupInfoIsOpenManagerAnonymity = groupInfoGetValue.isOpenManagerAnonymity();
                // read model.groupInfo.getValue().msgDelTime
                modelGroupInfoMsgDelTime = groupInfoGetValue.msgDelTime;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // safeUnbox turns a null Boolean into false.
                groupInfoIsJoinAuth = androidx.databinding.ViewDataBinding.safeUnbox(groupInfoIsJoinAuthAutoBoxForGroupInfoIsJoinAuth);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if(groupInfoIsSetAutoDelMsgTime) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


            if ((dirtyFlags & 0x15L) != 0) {
                if(modelGroupOwnerBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            if ((dirtyFlags & 0x15L) != 0) {

                // For example, isSetAutoDelMsgTime true picks shape_gray_top_radius12_bg, shows
                // clMsgAutoDelTime and checks sbMsgDel. False picks shape_gray_radius12_bg and
                // hides that row.
                clMsgAutoDelAndroidDrawableShapeGrayTopRadius12BgClMsgAutoDelAndroidDrawableShapeGrayRadius12Bg = groupInfoIsSetAutoDelMsgTime ? 
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(clMsgAutoDel.getContext(), R.drawable.shape_gray_top_radius12_bg)
                    : 
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(clMsgAutoDel.getContext(), R.drawable.shape_gray_radius12_bg);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                groupInfoIsOpenManagerAnonymity = androidx.databinding.ViewDataBinding.safeUnbox(groupInfoIsOpenManagerAnonymityAutoBoxForGroupInfoIsOpenManagerAnonymity);
            }
        }

        // Only a new model or a full invalidate reads isGroupManager. A group info LiveData update
        // does not, so a changed manager state appears only after setModel or invalidateAll.
        if ((dirtyFlags & 0x14L) != 0) {

                if (model != null) {
                    // read model.groupManager
                    modelGroupManagerBoolean = model.isGroupManager();
                }
            if ((dirtyFlags & 0x14L) != 0) {
                if(modelGroupManagerBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // The listener objects never change, so they are attached only on a pass that carries bit
        // 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnFreeGroup.setOnClickListener(mCallback97);
            // Source id 1 goes to the approval notify list cell, 2 to the group nickname cell, 3
            // to the member nick cell and 4 to btnFreeGroup. Each id selects the matching case in
            // _internalCallbackOnClick.
            this.clCellGroupApprovalNotifyList.setOnClickListener(mCallback94);
            this.clCellGroupNickName.setOnClickListener(mCallback95);
            this.clMemberNick.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // cl33 is visible only when isGroupOwner returned true. It is also GONE when there is
            // no group info value.
            this.cl33.setVisibility((modelGroupOwnerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clMsgAutoDel, clMsgAutoDelAndroidDrawableShapeGrayTopRadius12BgClMsgAutoDelAndroidDrawableShapeGrayRadius12Bg);
            this.clMsgAutoDelTime.setVisibility((groupInfoIsSetAutoDelMsgTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.sbAnonymity.setChecked(groupInfoIsOpenManagerAnonymity);
            this.sbMsgDel.setChecked(groupInfoIsSetAutoDelMsgTime);
            this.sbSilent.setChecked(groupInfoIsJoinAuth);
            // The deletion time text is rebuilt from msgDelTime on every 0x15 pass, using the root
            // view's context to resolve resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimingDelMsgTimeD, com.lorrelia.immos.util.UIUtils.getMsgAutoDelTimeString((modelGroupInfoMsgDelTime),getRoot().getContext()));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.clMsgAutoDel.setVisibility((modelGroupManagerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs the included toolbar's pending bindings at the end of every pass, whichever bits
        // were set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // help != null
        boolean helpJavaLangObjectNull = false;
        // model
        com.lorrelia.immos.view.group.viewmodel.GroupManagerViewModel model = mModel;
        // help
        com.lorrelia.immos.view.group.GroupManagerActivity.Presenter help = mHelp;



        // mHelp and mModel are read when the click happens, so a presenter set after the listeners
        // were attached is still used. With no presenter the click does nothing, and the model can
        // be passed on as null.
        switch(sourceId) {
            case 1: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {
                // help.groupApprovalNotify(view ,getRoot().getContext() ,model)
                help.groupApprovalNotify(view, getRoot().getContext(), model);
                }
                break;
            }
            case 2: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {
                // help.groupManagePermissionTransfer(view ,getRoot().getContext() ,model)
                help.groupManagePermissionTransfer(view, getRoot().getContext(), model);
                }
                break;
            }
            case 3: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {
                // help.groupManager(view ,model)
                help.groupManager(view, model);
                }
                break;
            }
            case 4: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {
                // help.freeGroupClick(view ,getRoot().getContext() ,model)
                help.freeGroupClick(view, getRoot().getContext(), model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
