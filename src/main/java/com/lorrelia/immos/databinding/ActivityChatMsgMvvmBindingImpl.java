package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

/**
 * Binding for the chat message screen. Bits 0x1 to 0x400 of mDirtyFlags follow local field ids 0
 * to 10 (the four included bindings and seven LiveData fields of the model). 0x800, 0x1000 and
 * 0x2000 mark model, clicked and chatSession as changed, and 0x4000 forces a full rebind.
 */
public class ActivityChatMsgMvvmBindingImpl extends ActivityChatMsgMvvmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total number of bound views, slots 0 to 20 in the bindings array. It must
        // match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Layout slot 1 hosts the toolbar include, which lands in bindings slot 10. The
        // constructor casts each slot to a fixed type, so slot numbers here and there must agree.
        sIncludes.setIncludes(1, 
            new String[] {"activity_chat_msg_toolbar"},
            new int[] {10},
            new int[] {R.layout.activity_chat_msg_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"activity_chat_msg_toolbar_multiselect"},
            new int[] {11},
            new int[] {R.layout.activity_chat_msg_toolbar_multiselect});
        // Slot 3 hosts two includes, in slots 12 and 13. The two arrays are matched by position,
        // so reordering one without the other swaps the bindings.
        sIncludes.setIncludes(3, 
            new String[] {"dialog_chat_group_tip_layout", "dialog_chat_group_join_chat_layout"},
            new int[] {12, 13},
            new int[] {R.layout.dialog_chat_group_tip_layout,
                R.layout.dialog_chat_group_join_chat_layout});
        // Views with an id but no expression, in slots 14 to 20. They are only exposed as fields
        // and never touched in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_chat_bg, 14);
        sViewsWithIds.put(R.id.refresh_chatmsg, 15);
        sViewsWithIds.put(R.id.rv_chatmsg, 16);
        sViewsWithIds.put(R.id.clEmojiPreview, 17);
        sViewsWithIds.put(R.id.iVEmojiPreview, 18);
        sViewsWithIds.put(R.id.cip_chatmsg_inputPanel, 19);
        sViewsWithIds.put(R.id.bnv_chatmsg_multiselect, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public ActivityChatMsgMvvmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 must equal the size given to IncludedLayouts, or slot lookups past the end fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityChatMsgMvvmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields. It must cover every case in onFieldChange (0
        // to 10).
        super(bindingComponent, root, 11
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[20]
            , (com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ChatSendmsgPanelView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.lorrelia.immos.widgets.IMEmojiImage) bindings[18]
            , (com.lorrelia.immos.databinding.DialogChatGroupJoinChatLayoutBinding) bindings[13]
            , (com.lorrelia.immos.databinding.DialogChatGroupTipLayoutBinding) bindings[12]
            , (com.lorrelia.immos.databinding.ActivityChatMsgToolbarBinding) bindings[10]
            , (com.lorrelia.immos.databinding.ActivityChatMsgToolbarMultiselectBinding) bindings[11]
            , (com.lorrelia.immos.widgets.IMImage) bindings[14]
            , (com.lorrelia.immos.widget.ListLoading) bindings[9]
            , (com.lorrelia.immos.widget.InputAwareLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (com.lorrelia.immos.widget.SingleActionRecyclerView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.lorrelia.immos.widget.BaseTextView) bindings[8]
            );
        // Registers each include as a child of this binding, so invalidateAll, hasPendingBindings
        // and lifecycle calls can reach it.
        setContainedBinding(this.includeGroupCallTip);
        setContainedBinding(this.includeGroupNewTip);
        setContainedBinding(this.includeToobarChatmsg);
        setContainedBinding(this.includeToobarChatmsgMultiselect);
        // Clears the tags that mapBindings used to locate these views, leaving each tag free for
        // the view's own use.
        this.listLoading.setTag(null); 
        this.llChatmsgRoot.setTag(null); 
        this.llIncludeToobarChatmsg.setTag(null); 
        this.llIncludeToobarChatmsgMultiselect.setTag(null); 
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null); 
        this.tvAtMeTip.setTag(null); 
        this.tvChatTip.setTag(null); 
        this.tvChatTopTimeTip.setTag(null); 
        this.tvNoReadMsg.setTag(null); 
        this.tvUnreadMsg.setTag(null); 
        // Ties the root view to this binding so it can later be found from the view.
        setRootTag(root);
        // Starts with only the full-rebind bit set. This replaces the all-ones initial value, so
        // the first executeBindings evaluates every expression once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any per-field bits. 0x4000 is included in
                // every mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x4000L;
        }
        // Includes track their own dirty state, so each one has to be invalidated separately.
        includeToobarChatmsg.invalidateAll();
        includeToobarChatmsgMultiselect.invalidateAll();
        includeGroupNewTip.invalidateAll();
        includeGroupCallTip.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any include still has changes that have not been bound.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToobarChatmsg.hasPendingBindings()) {
            return true;
        }
        if (includeToobarChatmsgMultiselect.hasPendingBindings()) {
            return true;
        }
        if (includeGroupNewTip.hasPendingBindings()) {
            return true;
        }
        if (includeGroupCallTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.chatmessage.viewmodel.VMChatMsg) variable);
        }
        else if (16 == variableId) {
            setClicked((com.lorrelia.immos.interfaces.IToolBarClickListener) variable);
        }
        else if (13 == variableId) {
            setChatSession((com.lorrelia.immos.view.chatSession.bean.ChatSessionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.chatmessage.viewmodel.VMChatMsg Model) {
        // The field is stored before the bit is set, so a rebind that sees the bit also sees the
        // new model. The model bit 0x800 is part of every LiveData mask, so a new model re-reads
        // all seven LiveData fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setClicked(@Nullable com.lorrelia.immos.interfaces.IToolBarClickListener Clicked) {
        // 0x1000 only triggers the two toolbar setClickToobar calls (mask 0x5000).
        this.mClicked = Clicked;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setChatSession(@Nullable com.lorrelia.immos.view.chatSession.bean.ChatSessionBean ChatSession) {
        // 0x2000 only triggers the two toolbar setChatSession calls (mask 0x6000).
        this.mChatSession = ChatSession;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToobarChatmsg.setLifecycleOwner(lifecycleOwner);
        includeToobarChatmsgMultiselect.setLifecycleOwner(lifecycleOwner);
        includeGroupNewTip.setLifecycleOwner(lifecycleOwner);
        includeGroupCallTip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGroupCallTip((com.lorrelia.immos.databinding.DialogChatGroupJoinChatLayoutBinding) object, fieldId);
            case 1 :
                return onChangeModelBottomUnReadMessageLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelTipLiveData((androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.chatmessage.bean.UIChatTipBean>) object, fieldId);
            case 3 :
                return onChangeModelTopUnReadMessageLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeIncludeToobarChatmsg((com.lorrelia.immos.databinding.ActivityChatMsgToolbarBinding) object, fieldId);
            case 5 :
                return onChangeIncludeGroupNewTip((com.lorrelia.immos.databinding.DialogChatGroupTipLayoutBinding) object, fieldId);
            case 6 :
                return onChangeIncludeToobarChatmsgMultiselect((com.lorrelia.immos.databinding.ActivityChatMsgToolbarMultiselectBinding) object, fieldId);
            case 7 :
                return onChangeModelTopTimeTipData((androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.chatmessage.bean.UIChatTipBean>) object, fieldId);
            case 8 :
                return onChangeModelHasNewGroupTipLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelLoadingDataLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelAtMeMessageCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeGroupCallTip(com.lorrelia.immos.databinding.DialogChatGroupJoinChatLayoutBinding IncludeGroupCallTip, int fieldId) {
        // Only field id 0, the whole-object change, marks the bit. Any other property id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBottomUnReadMessageLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBottomUnReadMessageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTipLiveData(androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.chatmessage.bean.UIChatTipBean> ModelTipLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTopUnReadMessageLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTopUnReadMessageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToobarChatmsg(com.lorrelia.immos.databinding.ActivityChatMsgToolbarBinding IncludeToobarChatmsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGroupNewTip(com.lorrelia.immos.databinding.DialogChatGroupTipLayoutBinding IncludeGroupNewTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToobarChatmsgMultiselect(com.lorrelia.immos.databinding.ActivityChatMsgToolbarMultiselectBinding IncludeToobarChatmsgMultiselect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTopTimeTipData(androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.chatmessage.bean.UIChatTipBean> ModelTopTimeTipData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasNewGroupTipLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelHasNewGroupTipLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingDataLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoadingDataLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAtMeMessageCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelAtMeMessageCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.chatmessage.viewmodel.VMChatMsg model = mModel;
        com.lorrelia.immos.interfaces.IToolBarClickListener clicked = mClicked;
        com.lorrelia.immos.view.chatSession.bean.ChatSessionBean chatSession = mChatSession;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoadingDataLiveData = null;
        java.lang.Boolean modelLoadingDataLiveDataGet = null;
        boolean modelLoadingDataLiveDataGetUnboxed = false;
        int modelLoadingDataLiveDataVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelAtMeMessageCountLiveData = null;
        java.lang.Integer modelAtMeMessageCountLiveDataGet = null;
        boolean modelAtMeMessageCountLiveDataPositive = false;
        int modelAtMeMessageCountLiveDataVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelHasNewGroupTipLiveData = null;
        java.lang.String modelHasNewGroupTipLiveDataGet = null;
        boolean modelHasNewGroupTipLiveDataEmpty = false;
        int modelHasNewGroupTipLiveDataVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBottomUnReadMessageLiveData = null;
        java.lang.Integer modelBottomUnReadMessageLiveDataGet = null;
        boolean modelBottomUnReadMessageLiveDataPositive = false;
        int modelBottomUnReadMessageLiveDataVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.chatmessage.bean.UIChatTipBean> modelTopTimeTipData = null;
        com.lorrelia.immos.view.chatmessage.bean.UIChatTipBean modelTopTimeTipDataGet = null;
        java.lang.String modelTopTimeTipDataGetText = null;
        boolean modelTopTimeTipDataGetIsShow = false;
        int modelTopTimeTipDataGetIsShowVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTopUnReadMessageLiveData = null;
        java.lang.Integer modelTopUnReadMessageLiveDataGet = null;
        boolean modelTopUnReadMessageLiveDataPositive = false;
        java.lang.String tvNoReadMsgText = null;
        int modelTopUnReadMessageLiveDataVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.chatmessage.bean.UIChatTipBean> modelTipLiveData = null;
        com.lorrelia.immos.view.chatmessage.bean.UIChatTipBean modelTipLiveDataGet = null;
        java.lang.String modelTipLiveDataGetText = null;
        boolean modelTipLiveDataGetIsShow = false;
        int modelTipLiveDataGetIsShowVisibility = 0;

        // 0x4f8e is the union of the seven LiveData bits, the model bit and the full-rebind bit.
        // For example, 0x4000 | 0x800 | 0x400 | 0x200 | 0x100 | 0x80 | 0x8 | 0x4 | 0x2. Include
        // and click/session bits alone skip this block.
        if ((dirtyFlags & 0x4f8eL) != 0) {


            // 0x4a00 = full rebind | model | loadingDataLiveData. Each block below has the same
            // shape with its own LiveData bit.
            if ((dirtyFlags & 0x4a00L) != 0) {

                    // With a null model, the LiveData stays null and its value is treated as
                    // absent.
                    if (model != null) {
                        // read model.loadingDataLiveData
                        modelLoadingDataLiveData = model.loadingDataLiveData;
                    }
                // Points local field 9 at the current LiveData, so its changes come back through
                // onFieldChange case 9. This is re-run whenever the model changes, so the observer
                // follows the new model's LiveData.
                updateLiveDataRegistration(9, modelLoadingDataLiveData);


                if (modelLoadingDataLiveData != null) {
                    // read model.loadingDataLiveData.getValue()
                    modelLoadingDataLiveDataGet = modelLoadingDataLiveData.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingDataLiveData.getValue())
                    modelLoadingDataLiveDataGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingDataLiveDataGet);
                if((dirtyFlags & 0x4a00L) != 0) {
                    if(modelLoadingDataLiveDataGetUnboxed) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // A null value unboxes to false, so the loading view is hidden when there is no
                // model or no value.
                if(!modelLoadingDataLiveDataGetUnboxed) {
                    modelLoadingDataLiveDataVisibility = View.GONE;
                } else {
                    modelLoadingDataLiveDataVisibility = View.VISIBLE;
                }
            }
            // 0x4c00 = full rebind | model | atMeMessageCountLiveData. A null count unboxes to 0,
            // so the tip shows only for a count of 1 or more.
            if ((dirtyFlags & 0x4c00L) != 0) {

                    if (model != null) {
                        // read model.atMeMessageCountLiveData
                        modelAtMeMessageCountLiveData = model.getAtMeMessageCountLiveData();
                    }
                updateLiveDataRegistration(10, modelAtMeMessageCountLiveData);


                if (modelAtMeMessageCountLiveData != null) {
                    // read model.atMeMessageCountLiveData.getValue()
                    modelAtMeMessageCountLiveDataGet = modelAtMeMessageCountLiveData.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.atMeMessageCountLiveData.getValue()) > 0
                    modelAtMeMessageCountLiveDataPositive = androidx.databinding.ViewDataBinding.safeUnbox(modelAtMeMessageCountLiveDataGet) > 0;
                if((dirtyFlags & 0x4c00L) != 0) {
                    if(modelAtMeMessageCountLiveDataPositive) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if(modelAtMeMessageCountLiveDataPositive) {
                    modelAtMeMessageCountLiveDataVisibility = View.VISIBLE;
                } else {
                    modelAtMeMessageCountLiveDataVisibility = View.GONE;
                }
            }
            // 0x4900 = full rebind | model | hasNewGroupTipLiveData.
            if ((dirtyFlags & 0x4900L) != 0) {

                    if (model != null) {
                        // read model.hasNewGroupTipLiveData
                        modelHasNewGroupTipLiveData = model.getHasNewGroupTipLiveData();
                    }
                updateLiveDataRegistration(8, modelHasNewGroupTipLiveData);


                if (modelHasNewGroupTipLiveData != null) {
                    // read model.hasNewGroupTipLiveData.getValue()
                    modelHasNewGroupTipLiveDataGet = modelHasNewGroupTipLiveData.getValue();
                }


                    // read TextUtils.isEmpty(model.hasNewGroupTipLiveData.getValue())
                    modelHasNewGroupTipLiveDataEmpty = android.text.TextUtils.isEmpty(modelHasNewGroupTipLiveDataGet);
                if((dirtyFlags & 0x4900L) != 0) {
                    if(modelHasNewGroupTipLiveDataEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Null and "" both count as empty and hide the group tip. Any other text shows it.
                if(modelHasNewGroupTipLiveDataEmpty) {
                    modelHasNewGroupTipLiveDataVisibility = View.GONE;
                } else {
                    modelHasNewGroupTipLiveDataVisibility = View.VISIBLE;
                }
            }
            // 0x4802 = full rebind | model | bottomUnReadMessageLiveData. Zero, negative or null
            // counts hide the bottom unread view.
            if ((dirtyFlags & 0x4802L) != 0) {

                    if (model != null) {
                        // read model.bottomUnReadMessageLiveData
                        modelBottomUnReadMessageLiveData = model.getBottomUnReadMessageLiveData();
                    }
                updateLiveDataRegistration(1, modelBottomUnReadMessageLiveData);


                if (modelBottomUnReadMessageLiveData != null) {
                    // read model.bottomUnReadMessageLiveData.getValue()
                    modelBottomUnReadMessageLiveDataGet = modelBottomUnReadMessageLiveData.getValue();
                }
                modelBottomUnReadMessageLiveDataPositive = androidx.databinding.ViewDataBinding.safeUnbox(modelBottomUnReadMessageLiveDataGet) > 0;
                if((dirtyFlags & 0x4802L) != 0) {
                    if(modelBottomUnReadMessageLiveDataPositive) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if(modelBottomUnReadMessageLiveDataPositive) {
                    modelBottomUnReadMessageLiveDataVisibility = View.VISIBLE;
                } else {
                    modelBottomUnReadMessageLiveDataVisibility = View.GONE;
                }
            }
            // 0x4880 = full rebind | model | topTimeTipData.
            if ((dirtyFlags & 0x4880L) != 0) {

                    if (model != null) {
                        // read model.topTimeTipData
                        modelTopTimeTipData = model.getTopTimeTipData();
                    }
                updateLiveDataRegistration(7, modelTopTimeTipData);


                if (modelTopTimeTipData != null) {
                    // read model.topTimeTipData.getValue()
                    modelTopTimeTipDataGet = modelTopTimeTipData.getValue();
                }


                // With a null tip value, the text stays null and isShow stays false, so the view
                // is hidden and its text cleared.
                if (modelTopTimeTipDataGet != null) {
                    // read model.topTimeTipData.getValue().text
                    modelTopTimeTipDataGetText = modelTopTimeTipDataGet.getText();
                    // read model.topTimeTipData.getValue().isShow
                    modelTopTimeTipDataGetIsShow = modelTopTimeTipDataGet.isShow();
                }
                if((dirtyFlags & 0x4880L) != 0) {
                    if(modelTopTimeTipDataGetIsShow) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if(modelTopTimeTipDataGetIsShow) {
                    modelTopTimeTipDataGetIsShowVisibility = View.VISIBLE;
                } else {
                    modelTopTimeTipDataGetIsShowVisibility = View.GONE;
                }
            }
            // 0x4808 = full rebind | model | topUnReadMessageLiveData.
            if ((dirtyFlags & 0x4808L) != 0) {

                    if (model != null) {
                        // read model.topUnReadMessageLiveData
                        modelTopUnReadMessageLiveData = model.getTopUnReadMessageLiveData();
                    }
                updateLiveDataRegistration(3, modelTopUnReadMessageLiveData);


                if (modelTopUnReadMessageLiveData != null) {
                    // read model.topUnReadMessageLiveData.getValue()
                    modelTopUnReadMessageLiveDataGet = modelTopUnReadMessageLiveData.getValue();
                }
                    // read tvNoReadMsg.getResources().getString(R.string.chat_unread_msg_count, model.topUnReadMessageLiveData.getValue())
                    tvNoReadMsgText = tvNoReadMsg.getResources().getString(R.string.chat_unread_msg_count, modelTopUnReadMessageLiveDataGet);
                    // The text is formatted even when the count is 0 or null. Visibility alone
                    // decides whether it is seen.
                    modelTopUnReadMessageLiveDataPositive = androidx.databinding.ViewDataBinding.safeUnbox(modelTopUnReadMessageLiveDataGet) > 0;
                if((dirtyFlags & 0x4808L) != 0) {
                    if(modelTopUnReadMessageLiveDataPositive) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if(modelTopUnReadMessageLiveDataPositive) {
                    modelTopUnReadMessageLiveDataVisibility = View.VISIBLE;
                } else {
                    modelTopUnReadMessageLiveDataVisibility = View.GONE;
                }
            }
            // 0x4804 = full rebind | model | tipLiveData. A null tip value leaves the text null
            // and the view hidden.
            if ((dirtyFlags & 0x4804L) != 0) {

                    if (model != null) {
                        // read model.tipLiveData
                        modelTipLiveData = model.getTipLiveData();
                    }
                updateLiveDataRegistration(2, modelTipLiveData);


                if (modelTipLiveData != null) {
                    // read model.tipLiveData.getValue()
                    modelTipLiveDataGet = modelTipLiveData.getValue();
                }


                if (modelTipLiveDataGet != null) {
                    // read model.tipLiveData.getValue().text
                    modelTipLiveDataGetText = modelTipLiveDataGet.getText();
                    // read model.tipLiveData.getValue().isShow
                    modelTipLiveDataGetIsShow = modelTipLiveDataGet.isShow();
                }
                if((dirtyFlags & 0x4804L) != 0) {
                    if(modelTipLiveDataGetIsShow) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read model.tipLiveData.getValue().isShow ? View.VISIBLE : View.GONE
                    modelTipLiveDataGetIsShowVisibility = modelTipLiveDataGetIsShow ? View.VISIBLE : View.GONE;
            }
        }
        // 0x5000 = full rebind | clicked. Both toolbars get the same listener.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.includeToobarChatmsg.setClickToobar(clicked);
            this.includeToobarChatmsgMultiselect.setClickToobar(clicked);
        }
        if ((dirtyFlags & 0x4a00L) != 0) {

            this.listLoading.setVisibility(modelLoadingDataLiveDataVisibility);
        }
        if ((dirtyFlags & 0x4c00L) != 0) {

            this.tvAtMeTip.setVisibility(modelAtMeMessageCountLiveDataVisibility);
        }
        // 0x6000 = full rebind | chatSession.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.includeToobarChatmsg.setChatSession(chatSession);
            this.includeToobarChatmsgMultiselect.setChatSession(chatSession);
        }
        if ((dirtyFlags & 0x4900L) != 0) {

            // Visibility is applied to the include's root, while the tip text goes to the
            // include's own variable. Both use the same value read above.
            this.includeGroupNewTip.getRoot().setVisibility(modelHasNewGroupTipLiveDataVisibility);
            this.includeGroupNewTip.setTip(modelHasNewGroupTipLiveDataGet);
        }
        if ((dirtyFlags & 0x4804L) != 0) {

            this.tvChatTip.setVisibility(modelTipLiveDataGetIsShowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatTip, modelTipLiveDataGetText);
        }
        if ((dirtyFlags & 0x4880L) != 0) {

            this.tvChatTopTimeTip.setVisibility(modelTopTimeTipDataGetIsShowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatTopTimeTip, modelTopTimeTipDataGetText);
        }
        if ((dirtyFlags & 0x4808L) != 0) {

            this.tvNoReadMsg.setVisibility(modelTopUnReadMessageLiveDataVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoReadMsg, tvNoReadMsgText);
        }
        if ((dirtyFlags & 0x4802L) != 0) {

            this.tvUnreadMsg.setVisibility(modelBottomUnReadMessageLiveDataVisibility);
        }
        // Includes are bound last, after this pass has pushed clicked, chatSession and tip into
        // them, so they render the new values in the same frame.
        executeBindingsOn(includeToobarChatmsg);
        executeBindingsOn(includeToobarChatmsgMultiselect);
        executeBindingsOn(includeGroupNewTip);
        executeBindingsOn(includeGroupCallTip);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
