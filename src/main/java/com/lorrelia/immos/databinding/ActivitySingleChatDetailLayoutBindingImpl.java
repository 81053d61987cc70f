/*
 * Binds the single-chat detail screen's views to three variables: a SingleChatDetailViewModel, a
 * Presenter and an isFileHelper flag. It also routes thirteen per-view click listeners back to the
 * presenter. Setters and LiveData change callbacks OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, reads only the model values
 * whose masks match, and pushes them into switches, visibilities, backgrounds, the head image and
 * texts. The included toolbar binding is invalidated, checked, given the lifecycle owner and
 * executed alongside this one. Click handling reads mModel and mHelp at tap time, so setting the
 * presenter needs no view update.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

/**
 * Implementing OnClickListener.Listener lets every per-view listener made in the constructor call
 * back into _internalCallbackOnClick with its own source id. The bits of mDirtyFlags mean the
 * following. 0x1, 0x2 and 0x8 flag changes of the session, extended-user and friend LiveData. 0x4
 * flags the toolbar. 0x10, 0x20 and 0x40 flag a new model, file-helper flag and presenter. 0x80 is
 * a full invalidation. Higher bits record which side of a file-helper or auto-delete condition was
 * taken during one pass.
 */
public class ActivitySingleChatDetailLayoutBindingImpl extends ActivitySingleChatDetailLayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 47 binding slots, the same count passed to mapBindings. The root at slot 0
        // includes the toolbar_mvvm layout, whose binding lands in slot 24.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {24},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        // Lists views that have an id but no bound expression, placing them in slots 25 through 46
        // so the superclass can still receive them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_top, 25);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_display_content_label, 26);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_display_arrow_end, 27);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_display_content, 28);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_2, 29);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_msg_no_disturb, 30);
        sViewsWithIds.put(com.lorrelia.immos.R.id.linearlayout_swith, 31);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_3, 32);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_msg_top, 33);
        sViewsWithIds.put(com.lorrelia.immos.R.id.linearlayout_swith_top, 34);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_msg_del, 35);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_msg_del, 36);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_msg_del_tip, 37);
        sViewsWithIds.put(com.lorrelia.immos.R.id.l_switch_msg_del, 38);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_timing_del_msg_time_t, 39);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_session_password_label, 40);
        sViewsWithIds.put(com.lorrelia.immos.R.id.ill_session_password, 41);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_current_session_password, 42);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_session_password, 43);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_peep_input_label, 44);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_session_password_label, 45);
        sViewsWithIds.put(com.lorrelia.immos.R.id.ill_peep_input, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mDelChatRecordClick;
    /**
     * Source id 12, attached to ivCell5 and routed to the presenter's delChat.
     */
    @Nullable
    private final android.view.View.OnClickListener mDelChatClick;
    /**
     * Source id 5; like mIvCell33Click (id 10) it passes the model's friend info to onChatBg.
     */
    @Nullable
    private final android.view.View.OnClickListener mIvYfClick;
    @Nullable
    private final android.view.View.OnClickListener mIvCell33Click;
    @Nullable
    private final android.view.View.OnClickListener mDisplayContentClick;
    @Nullable
    private final android.view.View.OnClickListener mCheckChatRecordClick;
    /**
     * Source id 3. Tapping this text, the head (id 1) or ivHome (id 4) all reach onFriendInfoClick
     * with the friend id.
     */
    @Nullable
    private final android.view.View.OnClickListener mTvDescClick;
    /**
     * Source id 6; passes the model's session info to onSetChatSafeLevel.
     */
    @Nullable
    private final android.view.View.OnClickListener mIvSafeClick;
    @Nullable
    private final android.view.View.OnClickListener mIvHomeClick;
    @Nullable
    private final android.view.View.OnClickListener mSetRemarkNameClick;
    @Nullable
    private final android.view.View.OnClickListener mIvHeadClick;
    @Nullable
    private final android.view.View.OnClickListener mComplaintClick;
    @Nullable
    private final android.view.View.OnClickListener mIvAddClick;

    /**
     * mapBindings walks the inflated root once, filling a 47-slot array from the view tags and the
     * sViewsWithIds table. The private constructor then casts each slot to its field.
     */
    public ActivitySingleChatDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivitySingleChatDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange.
        // Each cast must agree with the view type at that slot in the layout, otherwise
        // construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[46]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[41]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[38]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[31]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[34]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[14]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[20]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[18]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[10]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[11]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            );
        // Clears the tags that mapBindings used to locate each bound view, now that the fields
        // hold direct references.
        this.clDisplayContent.setTag(null);
        this.clMsgAutoDel.setTag(null);
        this.clMsgAutoDelTime.setTag(null);
        this.clPeepInputPreview.setTag(null);
        this.clSessionPassword.setTag(null);
        this.ivAdd.setTag(null);
        this.ivCell0.setTag(null);
        this.ivCell1.setTag(null);
        this.ivCell33.setTag(null);
        this.ivCell4.setTag(null);
        this.ivCell5.setTag(null);
        this.ivCell6.setTag(null);
        this.ivHead.setTag(null);
        this.ivHome.setTag(null);
        this.ivSafe.setTag(null);
        this.ivYf.setTag(null);
        // Slot 0 is the top ConstraintLayout. It is kept in a private field here rather than
        // handed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sbMsgDel.setTag(null);
        this.sbPeepInput.setTag(null);
        this.sbSessionPassword.setTag(null);
        this.sbSilent.setTag(null);
        this.sbTop.setTag(null);
        // Registers the toolbar as a contained binding; onFieldChange handles changes reported for
        // it as local field 2.
        setContainedBinding(this.toolbar);
        this.tvDesc.setTag(null);
        this.tvTimingDelMsgTimeD.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mDelChatRecordClick = new com.lorrelia.immos.generated.callback.OnClickListener(this, 11);
        // Each source id selects one case in _internalCallbackOnClick. For example, ivHead's
        // listener carries id 1, so a tap there reaches case 1.
        mDelChatClick = new com.lorrelia.immos.generated.callback.OnClickListener(this, 12);
        mIvYfClick = new com.lorrelia.immos.generated.callback.OnClickListener(this, 5);
        mDisplayContentClick = new com.lorrelia.immos.generated.callback.OnClickListener(this, 8);
        mIvCell33Click = new com.lorrelia.immos.generated.callback.OnClickListener(this, 10);
        mCheckChatRecordClick = new com.lorrelia.immos.generated.callback.OnClickListener(this, 9);
        mTvDescClick = new com.lorrelia.immos.generated.callback.OnClickListener(this, 3);
        mIvSafeClick = new com.lorrelia.immos.generated.callback.OnClickListener(this, 6);
        mIvHomeClick = new com.lorrelia.immos.generated.callback.OnClickListener(this, 4);
        mSetRemarkNameClick = new com.lorrelia.immos.generated.callback.OnClickListener(this, 7);
        mIvHeadClick = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        mComplaintClick = new com.lorrelia.immos.generated.callback.OnClickListener(this, 13);
        mIvAddClick = new com.lorrelia.immos.generated.callback.OnClickListener(this, 2);
        // Starting from bit 0x80 makes the first executeBindings pass attach every listener and
        // compute every expression.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80, which all view-writing blocks in executeBindings test,
     * so the next pass recomputes everything. The toolbar is invalidated as well before one rebind
     * is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding holds any dirty bit or the included toolbar has pending work. The
     * lock guards only the read of mDirtyFlags.
     */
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

    /**
     * Routes a variable by numeric id to the matching setter. An unknown id returns false so the
     * caller knows this layout has no such variable. A wrong object type for a known id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.chatmessage.viewmodel.SingleChatDetailViewModel) variable);
        }
        else if (26 == variableId) {
            setIsFileHelper((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setHelp((com.lorrelia.immos.view.chatmessage.SingleChatDetailActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x10 and notifies property 34, the id setVariable maps to the
     * model. Bit 0x10 is in masks 0x91, 0x92, 0x90 and 0xb8. A new model therefore re-registers
     * all three LiveData sources and refreshes every model-driven view, but not the listeners or
     * the file-helper row visibilities under mask 0xa0.
     */
    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.chatmessage.viewmodel.SingleChatDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is tested only by masks 0xa0 and 0xb8. A new flag updates the row visibilities,
     * ivCell4's background, the head image and the title without touching the switches. A null
     * Boolean is later unboxed to false.
     */
    @Override
    public void setIsFileHelper(@Nullable java.lang.Boolean IsFileHelper) {
        this.mIsFileHelper = IsFileHelper;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears in no mask in executeBindings, so a new presenter changes no view. The
     * click callbacks read mHelp when a tap arrives.
     */
    @Override
    public void setHelp(@Nullable com.lorrelia.immos.view.chatmessage.SingleChatDetailActivity.Presenter Help) {
        this.mHelp = Help;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar too, so LiveData bound inside the included layout observes
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id. Ids 0, 1 and 3 are the LiveData registered under those ids in
     * executeBindings, and 2 is the toolbar. Returning true tells the caller a rebind is needed;
     * any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSessionInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.chat.VOSessionInfo>) object, fieldId);
            case 1 :
                return onChangeModelUserFExInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.friend.VOUserFExInfo>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 3 :
                return onChangeModelFriendInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.friend.VOFriendUserInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1. With 0x80 and 0x10 it forms mask 0x91, which recomputes just
     * the session-password switch.
     */
    private boolean onChangeModelSessionInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.chat.VOSessionInfo> ModelSessionInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 joins mask 0x92, refreshing the four switches, the safe-level icon, the auto-delete
     * row background, the time row visibility and the time text.
     */
    private boolean onChangeModelUserFExInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.friend.VOUserFExInfo> ModelUserFExInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in no mask of executeBindings. The toolbar's own values are applied by
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 joins mask 0xb8, so a friend-info change reruns the file-helper branch. The avatar
     * URL and show name are read again only when that branch sets 0x100 and 0x400, that is, when
     * the flag is not a file helper.
     */
    private boolean onChangeModelFriendInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.friend.VOFriendUserInfo> ModelFriendInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads model values for each dirty mask, then it writes views
     * under the same masks, so a view is touched only when one of its inputs changed. Example:
     * after setModel alone the flags are 0x10, which matches 0x91, 0x92, 0x90 and 0xb8 but not
     * 0xa0 or 0x80. The listeners and the file-helper row visibilities therefore stay as they
     * were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter or LiveData change arriving
        // during this pass sets fresh bits and leads to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.chatmessage.viewmodel.SingleChatDetailViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.chat.VOSessionInfo> modelSessionInfoLiveData = null;
        com.melmetix.MiChat.vo.chat.VOSessionInfo modelSessionInfoLiveDataValue = null;
        java.lang.String modelSessionInfoPwdForInSession = null;
        boolean modelSessionInfoHasPassword = false;
        java.lang.Boolean isFileHelper = mIsFileHelper;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.friend.VOUserFExInfo> modelUserFExInfoLiveData = null;
        com.melmetix.MiChat.vo.friend.VOUserFExInfo modelUserFExInfoLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.friend.VOFriendUserInfo> modelFriendInfoLiveData = null;
        com.melmetix.MiChat.vo.friend.VOFriendUserInfo modelFriendInfoLiveDataValue = null;
        java.lang.String modelFriendInfoUserInfoAvatarUrl = null;
        java.lang.String modelFriendInfoUserInfoUserShowName = null;
        int modelMsgDelTime = 0;
        java.lang.Boolean modelIsTop = null;
        com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo modelFriendInfoUserInfo = null;
        java.lang.String avatarFolder = null;
        java.lang.String headAvatarUrl = null;
        java.lang.String descText = null;
        java.lang.Boolean modelIsSetAutoDelMsgTime = null;
        // Holds the privacy level read from the extended info. It is then reused for the drawable
        // resource id that UIUtils.getMsgSafeLevelDrawable returns for that level.
        int modelMaxMsgPrivacySetInt0 = 0;
        // Stays 0, which is View.VISIBLE, when there is no model.
        int devFunctionVisibility = 0;
        boolean modelSilent = false;
        boolean modelIsTopJavaLangBooleanFalseBooleanFalse = false;
        java.lang.Boolean modelIsSilent = null;
        boolean modelPeepInput = false;
        java.lang.String modelMsgDelTimeString = null;
        boolean modelIsSetAutoDelMsgTimeJavaLangBooleanFalseBooleanFalse = false;
        java.lang.Boolean modelIsPeepInput = null;
        boolean fileHelper = false;
        android.graphics.drawable.Drawable ivChatSafeDrawable = null;
        int ivCell4VisibilityViewsGONEViewsVISIBLE = 0;
        android.graphics.drawable.Drawable ivCell464DrawableGrayRadius12BgGrayTopRadius12Bg = null;
        android.graphics.drawable.Drawable ivHeadIsFileHelperGetDrawableIvHeadContextRDrawableIc_file_helperGetDrawableIvHeadContextRDrawableAv_user_null = null;
        android.graphics.drawable.Drawable clMsgAutoDelAutoDelMsgGetDrawableClMsgAutoDelContextRDrawableShapeGrayTopRadius12BgGetDrawableClMsgAutoDelContextRDrawableShapeGrayRadius12Bg = null;
        int clMsgAutoDelAutoDelMsgVISIBLEViewsGONE = 0;

        // Mask 0x91 covers a full invalidation, a new model or a session LiveData change.
        if ((dirtyFlags & 0x91L) != 0) {


                if (model != null) {
                    // read model.sessionInfoLiveData()
                    modelSessionInfoLiveData = model.sessionInfoLiveData();
                }
                // Registering under id 0 makes later value changes of this LiveData reach
                // onFieldChange as local field 0. The call runs even when the model is null.
                updateLiveDataRegistration(0, modelSessionInfoLiveData);


                if (modelSessionInfoLiveData != null) {
                    // read model.sessionInfoLiveData().getValue()
                    modelSessionInfoLiveDataValue = modelSessionInfoLiveData.getValue();
                }


                // Each step is null-guarded. A missing model, LiveData value or password leaves
                // pwdForInSession null, and TextUtils.isEmpty then gives an unchecked password
                // switch.
                if (modelSessionInfoLiveDataValue != null) {
                    // read model.sessionInfoLiveData().getValue().pwdForInSession
                    modelSessionInfoPwdForInSession = modelSessionInfoLiveDataValue.pwdForInSession;
                }


                // read !TextUtils.isEmpty(model.sessionInfoLiveData().getValue().pwdForInSession)
                modelSessionInfoHasPassword = !android.text.TextUtils.isEmpty(modelSessionInfoPwdForInSession);
        }
        // Mask 0x92 covers a full invalidation, a new model or an extended-user-info change,
        // registered under id 1.
        if ((dirtyFlags & 0x92L) != 0) {


                if (model != null) {
                    // read model.userFExInfoLiveData()
                    modelUserFExInfoLiveData = model.userFExInfoLiveData();
                }
                updateLiveDataRegistration(1, modelUserFExInfoLiveData);


                if (modelUserFExInfoLiveData != null) {
                    // read model.userFExInfoLiveData().getValue()
                    modelUserFExInfoLiveDataValue = modelUserFExInfoLiveData.getValue();
                }


                // With no extended info every Boolean stays null and both ints stay 0. safeUnbox
                // then turns all four switches off, and the time string and safe-level drawable
                // are looked up for 0.
                if (modelUserFExInfoLiveDataValue != null) {
                    // read model.userFExInfoLiveData().getValue().isSilent()
                    modelIsSilent = modelUserFExInfoLiveDataValue.isSilent();
                    // read model.userFExInfoLiveData().getValue().isTop()
                    modelIsTop = modelUserFExInfoLiveDataValue.isTop();
                    // read model.userFExInfoLiveData().getValue().isPeepInput()
                    modelIsPeepInput = modelUserFExInfoLiveDataValue.isPeepInput();
                    // read model.userFExInfoLiveData().getValue().isSetAutoDelMsgTime()
                    modelIsSetAutoDelMsgTime = modelUserFExInfoLiveDataValue.isSetAutoDelMsgTime();
                    // read model.userFExInfoLiveData().getValue().sessionMsgDelTime
                    modelMsgDelTime = modelUserFExInfoLiveDataValue.sessionMsgDelTime;
                    // read model.userFExInfoLiveData().getValue().getMaxMsgPrivacySet()
                    modelMaxMsgPrivacySetInt0 = modelUserFExInfoLiveDataValue.getMaxMsgPrivacySet();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.userFExInfoLiveData().getValue().isSilent())
                modelSilent = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSilent);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.userFExInfoLiveData().getValue().isTop())
                modelIsTopJavaLangBooleanFalseBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelIsTop);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.userFExInfoLiveData().getValue().isPeepInput())
                modelPeepInput = androidx.databinding.ViewDataBinding.safeUnbox(modelIsPeepInput);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.userFExInfoLiveData().getValue().isSetAutoDelMsgTime())
                modelIsSetAutoDelMsgTimeJavaLangBooleanFalseBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSetAutoDelMsgTime);
                // read com.lorrelia.immos.util.UIUtils.getMsgAutoDelTimeString(model.userFExInfoLiveData().getValue().sessionMsgDelTime, getRoot().getContext())
                modelMsgDelTimeString = com.lorrelia.immos.util.UIUtils.getMsgAutoDelTimeString(modelMsgDelTime, getRoot().getContext());
                // read com.lorrelia.immos.util.UIUtils.getMsgSafeLevelDrawable(model.userFExInfoLiveData().getValue().getMaxMsgPrivacySet())
                modelMaxMsgPrivacySetInt0 = com.lorrelia.immos.util.UIUtils.getMsgSafeLevelDrawable(modelMaxMsgPrivacySetInt0);
            // Records which side of the auto-delete condition was taken: 0x20000 and 0x80000 when
            // it is set, 0x10000 and 0x40000 otherwise.
            if((dirtyFlags & 0x92L) != 0) {
                // With auto-delete on, clMsgAutoDel gets the top-rounded gray background and
                // clMsgAutoDelTime is visible. With it off, the fully rounded background is used
                // and clMsgAutoDelTime is gone. The safe icon is then resolved from the level's
                // resource id through ContextCompat.
                if(modelIsSetAutoDelMsgTimeJavaLangBooleanFalseBooleanFalse) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(clMsgAutoDel.getContext(), isSetAutoDelMsgTime ? R.drawable.shape_gray_top_radius12_bg : R.drawable.shape_gray_radius12_bg)
                clMsgAutoDelAutoDelMsgGetDrawableClMsgAutoDelContextRDrawableShapeGrayTopRadius12BgGetDrawableClMsgAutoDelContextRDrawableShapeGrayRadius12Bg = modelIsSetAutoDelMsgTimeJavaLangBooleanFalseBooleanFalse ? androidx.appcompat.content.res.AppCompatResources.getDrawable(clMsgAutoDel.getContext(), R.drawable.shape_gray_top_radius12_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(clMsgAutoDel.getContext(), R.drawable.shape_gray_radius12_bg);
                // read isSetAutoDelMsgTime ? View.VISIBLE : View.GONE
                clMsgAutoDelAutoDelMsgVISIBLEViewsGONE = modelIsSetAutoDelMsgTimeJavaLangBooleanFalseBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), UIUtils.getMsgSafeLevelDrawable(...))
                ivChatSafeDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), modelMaxMsgPrivacySetInt0);
        }
        // Mask 0x90 is only a full invalidation or a new model. devFunctionVisible is a plain
        // call, not an observed value, so a changed result shows only after one of those.
        if ((dirtyFlags & 0x90L) != 0) {


                if (model != null) {
                    // read model.devFunctionVisible()
                    devFunctionVisibility = model.devFunctionVisible();
                }
        }
        // Mask 0xb8 covers a full invalidation, a new model, a new file-helper flag or a
        // friend-info change. The avatar folder constant and the unboxed flag feed the head image
        // and the title.
        if ((dirtyFlags & 0xb8L) != 0) {


                // read com.lorrelia.filemanager.UtilIMFile.FOLDER_AVATAR
                avatarFolder = com.lorrelia.filemanager.UtilIMFile.FOLDER_AVATAR;
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFileHelper)
                fileHelper = androidx.databinding.ViewDataBinding.safeUnbox(isFileHelper);
            // A file helper sets 0x200, 0x800 and 0x8000; otherwise 0x100, 0x400 and 0x4000 are
            // set. Of these, only 0x100 and 0x400 are tested later, to decide whether the friend's
            // avatar URL and show name are needed.
            if((dirtyFlags & 0xb8L) != 0) {
                if(fileHelper) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // Under mask 0xa0 (full invalidation or a new flag), further branch bits are recorded
            // for the row choices made just below.
            if((dirtyFlags & 0xa0L) != 0) {
                if(fileHelper) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // For a file helper, ivCell4 gets the fully rounded background and ivAdd, ivCell0,
            // ivCell5 and ivCell6 are hidden, so their click actions (ids 2, 7, 12, 13) cannot be
            // reached. Otherwise ivCell4 is top-rounded and those four rows are visible.
            if ((dirtyFlags & 0xa0L) != 0) {
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCell4.getContext(), isFileHelper ? R.drawable.shape_gray_radius12_bg : R.drawable.shape_gray_top_radius12_bg)
                ivCell464DrawableGrayRadius12BgGrayTopRadius12Bg = fileHelper ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCell4.getContext(), R.drawable.shape_gray_radius12_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCell4.getContext(), R.drawable.shape_gray_top_radius12_bg);
                // read isFileHelper ? View.GONE : View.VISIBLE
                ivCell4VisibilityViewsGONEViewsVISIBLE = fileHelper ? android.view.View.GONE : android.view.View.VISIBLE;
            }

                // read isFileHelper ? ic_file_helper : av_user_null
                ivHeadIsFileHelperGetDrawableIvHeadContextRDrawableIc_file_helperGetDrawableIvHeadContextRDrawableAv_user_null = fileHelper ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHead.getContext(), R.drawable.ic_file_helper) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHead.getContext(), R.drawable.av_user_null);
        }
        // Mask 0x500 can only come from the non-file-helper branch above in this same pass. For a
        // file helper the friend-info LiveData is neither registered nor read. Example: flags 0x20
        // with isFileHelper false match 0xb8, which sets 0x100, 0x400 and 0x4000, so the friend's
        // avatar and name are read here.
        if ((dirtyFlags & 0x500L) != 0) {


                if (model != null) {
                    // read model.friendInfoLiveData()
                    modelFriendInfoLiveData = model.friendInfoLiveData();
                }
                updateLiveDataRegistration(3, modelFriendInfoLiveData);


                if (modelFriendInfoLiveData != null) {
                    // read model.friendInfoLiveData().getValue()
                    modelFriendInfoLiveDataValue = modelFriendInfoLiveData.getValue();
                }


                if (modelFriendInfoLiveDataValue != null) {
                    // read model.friendInfoLiveData().getValue().userBaseInfo
                    modelFriendInfoUserInfo = modelFriendInfoLiveDataValue.userBaseInfo;
                }


                // The avatar URL and show name are read only when their branch bit is set. Both
                // bits come from the same branch, so both fields are read or neither is.
                if (modelFriendInfoUserInfo != null) {
                    if ((dirtyFlags & 0x100L) != 0) {
                        // read model.friendInfoLiveData().getValue().userBaseInfo.avatarUrl
                        modelFriendInfoUserInfoAvatarUrl = modelFriendInfoUserInfo.avatarUrl;
                    }
                    if ((dirtyFlags & 0x400L) != 0) {
                        // read model.friendInfoLiveData().getValue().userBaseInfo.getUserShowName()
                        modelFriendInfoUserInfoUserShowName = modelFriendInfoUserInfo.getUserShowName();
                    }
                }
        }
        // A file helper gets a null URL with the ic_file_helper placeholder and the file_helper
        // string as title. Otherwise the head uses the friend's avatar URL with the av_user_null
        // placeholder, and the title uses the show name. Either of these stays null when friend
        // info is missing.
        if ((dirtyFlags & 0xb8L) != 0) {
                // the file helper has no avatar url and a fixed title
                headAvatarUrl = fileHelper ? null : modelFriendInfoUserInfoAvatarUrl;
                descText = fileHelper ? tvDesc.getResources().getString(R.string.file_helper) : modelFriendInfoUserInfoUserShowName;
        }


        // Each write block repeats the mask of the read block that produced its values, so a view
        // is written only with values recomputed in this pass.
        if ((dirtyFlags & 0x90L) != 0) {

            // The two developer rows follow the model's devFunctionVisible value; with no model
            // they are visible.
            this.clPeepInputPreview.setVisibility(devFunctionVisibility);
            this.clSessionPassword.setVisibility(devFunctionVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.ivAdd.setVisibility(ivCell4VisibilityViewsGONEViewsVISIBLE);
            this.ivCell0.setVisibility(ivCell4VisibilityViewsGONEViewsVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivCell4, ivCell464DrawableGrayRadius12BgGrayTopRadius12Bg);
            this.ivCell5.setVisibility(ivCell4VisibilityViewsGONEViewsVISIBLE);
            this.ivCell6.setVisibility(ivCell4VisibilityViewsGONEViewsVISIBLE);
        }
        // The listener fields never change, so they are attached only on a full invalidation, such
        // as the first pass after construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.clDisplayContent.setOnClickListener(mDisplayContentClick);
            this.ivAdd.setOnClickListener(mIvAddClick);
            this.ivCell0.setOnClickListener(mSetRemarkNameClick);
            this.ivCell1.setOnClickListener(mCheckChatRecordClick);
            this.ivCell33.setOnClickListener(mIvCell33Click);
            this.ivCell4.setOnClickListener(mDelChatRecordClick);
            this.ivCell5.setOnClickListener(mDelChatClick);
            this.ivCell6.setOnClickListener(mComplaintClick);
            this.ivHead.setOnClickListener(mIvHeadClick);
            this.ivHome.setOnClickListener(mIvHomeClick);
            this.ivSafe.setOnClickListener(mIvSafeClick);
            this.ivYf.setOnClickListener(mIvYfClick);
            this.tvDesc.setOnClickListener(mTvDescClick);
        }
        // Writes the extended-info results. The checked states come from safeUnbox, so missing
        // info shows every one of these switches off.
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clMsgAutoDel, clMsgAutoDelAutoDelMsgGetDrawableClMsgAutoDelContextRDrawableShapeGrayTopRadius12BgGetDrawableClMsgAutoDelContextRDrawableShapeGrayRadius12Bg);
            this.clMsgAutoDelTime.setVisibility(clMsgAutoDelAutoDelMsgVISIBLEViewsGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSafe, ivChatSafeDrawable);
            this.sbMsgDel.setChecked(modelIsSetAutoDelMsgTimeJavaLangBooleanFalseBooleanFalse);
            this.sbPeepInput.setChecked(modelPeepInput);
            this.sbSilent.setChecked(modelSilent);
            this.sbTop.setChecked(modelIsTopJavaLangBooleanFalseBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimingDelMsgTimeD, modelMsgDelTimeString);
        }
        if ((dirtyFlags & 0xb8L) != 0) {

            // Loads the head from the chosen URL and the avatar folder, with 8 dp converted to
            // pixels by UIUtils.dip2Px, and the placeholder drawable picked above.
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.loadIMImage(this.ivHead, headAvatarUrl, avatarFolder, true, com.lorrelia.immos.util.UIUtils.dip2Px(8), ivHeadIsFileHelperGetDrawableIvHeadContextRDrawableIc_file_helperGetDrawableIvHeadContextRDrawableAv_user_null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, descText);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Checked only when the session has a non-empty pwdForInSession.
            this.sbSessionPassword.setChecked(modelSessionInfoHasPassword);
        }
        // Runs the toolbar's pending bindings at the end of every pass, whichever bits were set
        // here.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // help != null
        boolean helpJavaLangObjectNull = false;
        // Reads both references once at tap time. A presenter or model set after binding is used
        // without a rebind, and the checks below apply to the same objects that are then called.
        com.lorrelia.immos.view.chatmessage.viewmodel.SingleChatDetailViewModel model = mModel;
        com.lorrelia.immos.view.chatmessage.SingleChatDetailActivity.Presenter help = mHelp;


        // Cases 1, 3, 4, 5, 6 and 10 call a model getter, so they need both presenter and model.
        // The others check only the presenter and pass the model as it is, possibly null. With no
        // presenter, a tap does nothing.
        switch(sourceId) {
            // ivHead (1), tvDesc (3) and ivHome (4) share this action: open the friend's info by
            // model.getFriendID().
            case 1: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if ((helpJavaLangObjectNull) && (modelJavaLangObjectNull)) {
                    help.onFriendInfoClick(callbackArg_0, model.getFriendID());
                }
                break;
            }
            // ivAdd, source 2: passes the root view's context and the model to
            // onChooseFriendCreateGroupClick.
            case 2: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {
                    help.onChooseFriendCreateGroupClick(callbackArg_0, getRoot().getContext(), model);
                }
                break;
            }
            case 3: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if ((helpJavaLangObjectNull) && (modelJavaLangObjectNull)) {
                    help.onFriendInfoClick(callbackArg_0, model.getFriendID());
                }
                break;
            }
            case 4: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if ((helpJavaLangObjectNull) && (modelJavaLangObjectNull)) {
                    help.onFriendInfoClick(callbackArg_0, model.getFriendID());
                }
                break;
            }
            case 5: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if ((helpJavaLangObjectNull) && (modelJavaLangObjectNull)) {
                    help.onChatBg(callbackArg_0, model.getFriendInfo());
                }
                break;
            }
            // ivSafe, source 6: hands the model's session info to onSetChatSafeLevel.
            case 6: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if ((helpJavaLangObjectNull) && (modelJavaLangObjectNull)) {
                    help.onSetChatSafeLevel(callbackArg_0, model.getSessionInfo());
                }
                break;
            }
            // ivCell0, source 7: remark-name action with the root context and the model.
            case 7: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {
                    help.onSetRemarkName(callbackArg_0, getRoot().getContext(), model);
                }
                break;
            }
            // clDisplayContent, source 8: passes only the view and the model, with no context.
            case 8: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {
                    help.setSingleDisplayContent(callbackArg_0, model);
                }
                break;
            }
            // ivCell1, source 9: checkChatRecord with the root context and the model.
            case 9: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {
                    help.checkChatRecord(callbackArg_0, getRoot().getContext(), model);
                }
                break;
            }
            // ivCell33, source 10: same onChatBg call as ivYf in case 5.
            case 10: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if ((helpJavaLangObjectNull) && (modelJavaLangObjectNull)) {
                    help.onChatBg(callbackArg_0, model.getFriendInfo());
                }
                break;
            }
            // ivCell4, source 11: delChatRecord. This row stays visible for a file helper, unlike
            // the rows in cases 12 and 13.
            case 11: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {
                    help.delChatRecord(callbackArg_0, getRoot().getContext(), model);
                }
                break;
            }
            // ivCell5, source 12: delChat, hidden for a file helper.
            case 12: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {
                    help.delChat(callbackArg_0, getRoot().getContext(), model);
                }
                break;
            }
            // ivCell6, source 13: onComplaintClick, hidden for a file helper.
            case 13: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {
                    help.onComplaintClick(callbackArg_0, getRoot().getContext(), model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
