/*
 * Binds the group chat detail screen's view tree to a GroupChatDetailViewModel and a
 * GroupChatDetailActivity.Presenter. The constructor maps the 58 view slots of the inflated
 * layout, including an embedded toolbar binding, and builds 17 click listeners. Setting the model
 * or the presenter, or a change in one of the four observed LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits, reads only the values
 * behind them, and writes texts, switch states, a visibility and the group avatar. Clicks come
 * back through _internalCallbackOnClick, which reads the current model and presenter at click time
 * and forwards to a presenter method, while mDirtyFlags is shared by setters, change callbacks and
 * executeBindings under synchronized(this).
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

/**
 * Implementing the generated OnClickListener.Listener makes this binding the single target of all
 * its click listeners; the listener's source id selects the action in _internalCallbackOnClick.
 */
public class ActivityGroupChatDetailLayoutBindingImpl extends ActivityGroupChatDetailLayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts that mapBindings must resolve; its capacity of 58 equals the
     * slot count passed to mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 58 slots hold every mapped view: 29 is the included toolbar, 30 to 57 are the
        // id-only views registered below, and the lower indices are the rest of the layout, with
        // index 0 as the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        // The toolbar_mvvm include sits under the root (index 0) and its binding object is stored
        // at slot 29, which the super constructor casts to ToolbarMvvmBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {29},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        // Views reached only through their id, each placed at a fixed slot by mapBindings; for
        // example cl_2 lands in slot 44 and is handed to the superclass as the first
        // ConstraintLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots feed superclass fields only; no value or listener is ever bound to them
        // here.
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_top, 30);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_head1, 31);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_head2, 32);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_head3, 33);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_head4, 34);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_head_more, 35);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_g_n, 36);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_0_m, 37);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_avatar_m, 38);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tip_name, 39);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_1_m, 40);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_display_content_label, 41);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_display_arrow_end, 42);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_display_content, 43);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_2, 44);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_msg_no_disturb, 45);
        sViewsWithIds.put(com.lorrelia.immos.R.id.l_swith_silent, 46);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_3, 47);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_msg_top, 48);
        sViewsWithIds.put(com.lorrelia.immos.R.id.l_swith_top, 49);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_g_nickname_tip, 50);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_4_m, 51);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_member_nick, 52);
        sViewsWithIds.put(com.lorrelia.immos.R.id.l_swith_show_memb_nick, 53);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_session_password_label, 54);
        sViewsWithIds.put(com.lorrelia.immos.R.id.ill_session_password, 55);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_current_session_password, 56);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_session_password, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView at slot 9 has no superclass field, so it is kept here; executeBindings writes
     * the group name into it, as it does into tvDesc.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each mCallbackN listener is created with source id N minus 76; for example mCallback82
     * carries id 6, which _internalCallbackOnClick routes to setGroupName.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    /**
     * mapBindings walks the inflated root, uses sIncludes and sViewsWithIds to fill a 58-entry
     * array, and the private constructor then reads views out of it by index.
     */
    public ActivityGroupChatDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; the casts below fail with ClassCastException if the layout
     * places a view of another type at a slot.
     */
    private ActivityGroupChatDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding tracks: ids 0 to 3 for the LiveData
        // registrations in executeBindings and 4 for the toolbar, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageButton) bindings[3]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[55]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[42]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[31]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[32]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[33]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[53]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[46]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[49]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[24]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[22]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[18]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[57]
            );
        // Clears the tag on each view the layout marked for binding, after mapBindings has used it
        // to locate the view, so the view's tag is free again.
        this.btnExitGroup.setTag(null);
        this.clCellGroupAvatar.setTag(null);
        this.clCellGroupGg.setTag(null);
        this.clCellGroupName.setTag(null);
        this.clCellGroupNickName.setTag(null);
        this.clDisplayContent.setTag(null);
        this.clSessionPassword.setTag(null);
        this.ibDelMemB.setTag(null);
        this.ivAdd.setTag(null);
        this.ivCell1.setTag(null);
        this.ivCell4.setTag(null);
        this.ivCell5.setTag(null);
        this.ivCell6.setTag(null);
        this.ivHead.setTag(null);
        this.ivHome.setTag(null);
        this.ivSafe.setTag(null);
        this.ivYf.setTag(null);
        // The root ConstraintLayout at slot 0 has no superclass field; it is kept here only so its
        // tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.sbSessionPassword.setTag(null);
        this.sbShowMembNick.setTag(null);
        this.sbSilent.setTag(null);
        this.sbTop.setTag(null);
        this.tipContent.setTag(null);
        // Links the toolbar binding to this one, so the toolbar's rebind requests are routed
        // through this binding; executeBindings ends by running the toolbar's own bindings.
        setContainedBinding(this.toolbar);
        this.tvCell4.setTag(null);
        this.tvDesc.setTag(null);
        this.tvGroupManage.setTag(null);
        this.tvGroupNickName.setTag(null);
        this.tvGroupRemark.setTag(null);
        // Stores this binding on the root view so the library can later look the binding up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on; ids run
        // 1 to 17, and the listeners are attached to views only when flag 0x80 is dirty.
        mCallback82 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 6);
        mCallback83 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 7);
        mCallback89 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 13);
        mCallback77 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        mCallback92 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 16);
        mCallback80 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 4);
        mCallback78 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 2);
        mCallback81 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 5);
        mCallback93 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 17);
        mCallback87 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 11);
        mCallback86 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 10);
        mCallback90 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 14);
        mCallback88 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 12);
        mCallback91 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 15);
        mCallback84 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 8);
        mCallback85 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 9);
        // Sets flag 0x80 so the first executeBindings attaches every listener and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing 0x80 drops other pending bits, which is harmless: 0x80 is
        // part of every mask in executeBindings (0xaf, 0xa1, 0xa2, 0xa4, 0xa8, 0xa0, 0x80), so a
        // full pass covers them all.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included toolbar is invalidated too, so it also rebinds fully when executeBindingsOn
        // runs it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local flag is set or the included toolbar reports its own.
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
        // Id 34 is the id setModel passes to notifyPropertyChanged and 25 the one setHelp passes;
        // a value of the wrong type throws ClassCastException from the cast, and null is accepted.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel) variable);
        }
        else if (25 == variableId) {
            setHelp((com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter) variable);
        }
        else {
            // Unknown ids leave both fields untouched and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model) {
        // The field is assigned outside the lock; only the dirty bit is guarded.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is in masks 0xa1, 0xa2, 0xa4, 0xa8 and 0xa0, so a new model re-reads all
            // four LiveData objects and re-registers them, dropping observation of the old model's
            // data.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setHelp(@Nullable com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help) {
        // Help is stored for later; _internalCallbackOnClick reads mHelp on each click, so a new
        // presenter takes effect on the next click.
        this.mHelp = Help;
        synchronized(this) {
            // Bit 0x40 appears in no mask in executeBindings, so setting the presenter schedules a
            // rebind that rewrites no view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to the included toolbar binding so it observes with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot id given to updateLiveDataRegistration (0 to 3) or 4 for the
        // toolbar; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 1 both hold the object returned by getSelfGroupMemberInfoLiveData();
                // slot 0 sets bit 0x1, which refreshes tvGroupRemark, and slot 1 sets 0x2, which
                // refreshes the switches and the nickname.
                return onChangeModelSelfGroupMemberInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupMemInfo>) object, fieldId);
            case 1 :
                return onChangeModelGetSelfGroupMemberInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupMemInfo>) object, fieldId);
            case 2 :
                return onChangeModelGroupInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupInfo>) object, fieldId);
            case 3 :
                return onChangeModelSessionInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.chat.VOSessionInfo>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelfGroupMemberInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupMemInfo> ModelSelfGroupMemberInfoLiveData, int fieldId) {
        // Only fieldId 0 marks the slot dirty; returning true lets the library request a rebind,
        // while any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGetSelfGroupMemberInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupMemInfo> ModelGetSelfGroupMemberInfoLiveData, int fieldId) {
        // Same rule for slot 1, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGroupInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupInfo> ModelGroupInfoLiveData, int fieldId) {
        // Same rule for slot 2, setting bit 0x4, which drives the avatar, the group name and the
        // group comment.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSessionInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.chat.VOSessionInfo> ModelSessionInfoLiveData, int fieldId) {
        // Same rule for slot 3, setting bit 0x8, which drives the session password switch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        // A toolbar change sets 0x10, which no mask in executeBindings tests; the toolbar's own
        // pass in executeBindingsOn handles its views.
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, so any null link in a chain below leaves that
        // default and the view is bound to it.
        com.melmetix.MiChat.vo.group.VOGroupMemPrivateSetInfo modelSelfGroupMemberInfoLiveDataMemSetInfo = null;
        java.lang.String modelGetSelfGroupMemberInfoLiveDataMemBaseInfoMemRemarkname = null;
        java.lang.String modelGroupInfoLiveDataGroupAvatar = null;
        java.lang.String ModelGroupCommon = null;
        java.lang.String modelSelfGroupMemberInfoLiveDataMemSetInfoGroupRemarkname = null;
        com.melmetix.MiChat.vo.chat.VOSessionInfo modelSessionInfoLiveDataValue = null;
        boolean modelSessionInfoLiveDataValuePwdForInSessionEmptyBoolean = false;
        boolean modelGetSelfGroupMemberInfoLiveDataMemSetInfoIsSilentBoolean = false;
        com.melmetix.MiChat.vo.group.VOGroupMemBaseInfo modelGetSelfGroupMemberInfoLiveDataMemBaseInfo = null;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupMemInfo> modelSelfGroupMemberInfoLiveData = null;
        java.lang.String modelGroupInfoLiveDataGroupName = null;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.chat.VOSessionInfo> modelSessionInfoLiveData = null;
        com.melmetix.MiChat.vo.group.VOGroupMemInfo modelSelfGroupMemberInfoLiveDataValue = null;
        com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help = mHelp;
        java.lang.Boolean modelGetSelfGroupMemberInfoLiveDataMemSetInfoIsShowRemarkName = null;
        boolean modelGetSelfGroupMemberInfoLiveDataMemSetInfoIsTopBoolean = false;
        boolean modelGetSelfGroupMemberInfoLiveDataMemSetInfoIsShowRemarkNameBoolean = false;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupInfo> modelGroupInfoLiveData = null;
        // The model is read once, so every lookup in this pass uses the same instance even if
        // setModel runs concurrently.
        com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model = mModel;
        java.lang.Boolean modelGetSelfGroupMemberInfoLiveDataMemSetInfoIsSilent = null;
        com.melmetix.MiChat.vo.group.VOGroupInfo modelGroupInfoLiveDataValue = null;
        java.lang.Boolean modelGetSelfGroupMemberInfoLiveDataMemSetInfoIsTop = null;
        // With no model this stays 0, which is View.VISIBLE, so clSessionPassword is shown when
        // Model is null.
        int devFunctionVisibleInt = 0;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupMemInfo> modelGetSelfGroupMemberInfoLiveData = null;
        com.melmetix.MiChat.vo.group.VOGroupMemInfo modelGetSelfGroupMemberInfoLiveDataValue = null;
        com.melmetix.MiChat.vo.group.VOGroupMemPrivateSetInfo modelGetSelfGroupMemberInfoLiveDataMemSetInfo = null;
        java.lang.String modelSessionInfoLiveDataValuePwdForInSession = null;

        // 0xaf is 0x1|0x2|0x4|0x8|0x20|0x80: any LiveData change, a new model or a full
        // invalidation; a toolbar change (0x10) or a new presenter (0x40) alone skips all reads.
        if ((dirtyFlags & 0xafL) != 0) {


            // Example: if only slot 0 changed, dirtyFlags is 0x1; 0x1 & 0xa1 is nonzero so this
            // block runs, while 0x1 & 0xa2 is 0 and the switch block below is skipped.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read Model.SelfGroupMemberInfoLiveData
                    modelSelfGroupMemberInfoLiveData = null;
                    // read Model.SelfGroupMemberInfoLiveData.getValue()
                    modelSelfGroupMemberInfoLiveDataValue = null;
                if (Model != null) {
                    // read Model.SelfGroupMemberInfoLiveData
                    modelSelfGroupMemberInfoLiveData = Model.getSelfGroupMemberInfoLiveData();
                }

                // Points slot 0 at the current LiveData, replacing any earlier one; a null
                // argument (no model or no LiveData) removes observation for the slot.
                updateLiveDataRegistration(0, modelSelfGroupMemberInfoLiveData);


                if (modelSelfGroupMemberInfoLiveData != null) {
                    // read Model.SelfGroupMemberInfoLiveData.getValue()
                    modelSelfGroupMemberInfoLiveDataValue = modelSelfGroupMemberInfoLiveData.getValue();
                }


                    // read Model.SelfGroupMemberInfoLiveData.getValue().memSetInfo
                    modelSelfGroupMemberInfoLiveDataMemSetInfo = null;
                    // read Model.SelfGroupMemberInfoLiveData.getValue().memSetInfo.groupRemarkname
                    modelSelfGroupMemberInfoLiveDataMemSetInfoGroupRemarkname = null;
                // Each step of the value.memSetInfo.groupRemarkname chain is guarded, so a missing
                // value or missing memSetInfo binds null text to tvGroupRemark.
                if (modelSelfGroupMemberInfoLiveDataValue != null) {
                    // read Model.SelfGroupMemberInfoLiveData.getValue().memSetInfo
                    modelSelfGroupMemberInfoLiveDataMemSetInfo = modelSelfGroupMemberInfoLiveDataValue.memSetInfo;
                }


                if (modelSelfGroupMemberInfoLiveDataMemSetInfo != null) {
                    // read Model.SelfGroupMemberInfoLiveData.getValue().memSetInfo.groupRemarkname
                    modelSelfGroupMemberInfoLiveDataMemSetInfoGroupRemarkname = modelSelfGroupMemberInfoLiveDataMemSetInfo.groupRemarkname;
                }

            }
            // 0xa2 covers slot 1, a new model and a full invalidation.
            if ((dirtyFlags & 0xa2L) != 0) {

                    // read Model.getSelfGroupMemberInfoLiveData
                    modelGetSelfGroupMemberInfoLiveData = null;
                    // read Model.getSelfGroupMemberInfoLiveData.getValue()
                    modelGetSelfGroupMemberInfoLiveDataValue = null;
                if (Model != null) {
                    // read Model.getSelfGroupMemberInfoLiveData
                    modelGetSelfGroupMemberInfoLiveData = Model.getSelfGroupMemberInfoLiveData();
                }

                // Registers the same getter's result under slot 1, so its changes set bit 0x2
                // independently of slot 0.
                updateLiveDataRegistration(1, modelGetSelfGroupMemberInfoLiveData);


                if (modelGetSelfGroupMemberInfoLiveData != null) {
                    // read Model.getSelfGroupMemberInfoLiveData.getValue()
                    modelGetSelfGroupMemberInfoLiveDataValue = modelGetSelfGroupMemberInfoLiveData.getValue();
                }


                    // read Model.getSelfGroupMemberInfoLiveData.getValue().memBaseInfo.memRemarkname
                    modelGetSelfGroupMemberInfoLiveDataMemBaseInfoMemRemarkname = null;
                    // read Model.getSelfGroupMemberInfoLiveData.getValue().memBaseInfo
                    modelGetSelfGroupMemberInfoLiveDataMemBaseInfo = null;
                    // read Model.getSelfGroupMemberInfoLiveData.getValue().memSetInfo
                    modelGetSelfGroupMemberInfoLiveDataMemSetInfo = null;
                // memBaseInfo and memSetInfo are read from one value snapshot so the nickname and
                // the switches describe the same member state.
                if (modelGetSelfGroupMemberInfoLiveDataValue != null) {
                    // read Model.getSelfGroupMemberInfoLiveData.getValue().memBaseInfo
                    modelGetSelfGroupMemberInfoLiveDataMemBaseInfo = modelGetSelfGroupMemberInfoLiveDataValue.memBaseInfo;
                    // read Model.getSelfGroupMemberInfoLiveData.getValue().memSetInfo
                    modelGetSelfGroupMemberInfoLiveDataMemSetInfo = modelGetSelfGroupMemberInfoLiveDataValue.memSetInfo;
                }


                if (modelGetSelfGroupMemberInfoLiveDataMemBaseInfo != null) {
                    // read Model.getSelfGroupMemberInfoLiveData.getValue().memBaseInfo.memRemarkname
                    modelGetSelfGroupMemberInfoLiveDataMemBaseInfoMemRemarkname = modelGetSelfGroupMemberInfoLiveDataMemBaseInfo.memRemarkname;
                }

                // The three getters return Boolean objects that may be null; they are unboxed
                // below.
                if (modelGetSelfGroupMemberInfoLiveDataMemSetInfo != null) {
                    // read Model.getSelfGroupMemberInfoLiveData.getValue().memSetInfo.isShowRemarkName
                    modelGetSelfGroupMemberInfoLiveDataMemSetInfoIsShowRemarkName = modelGetSelfGroupMemberInfoLiveDataMemSetInfo.isShowRemarkName();
                    // read [Model.getSelfGroupMemberInfoLiveData.getValue().memSetInfo.isShowRemarkName, Model.getSelfGroupMemberInfoLiveData.getValue().memSetInfo.isSilent, Model.getSelfGroupMemberInfoLiveData.getValue().memSetInfo.isTop]
                    modelGetSelfGroupMemberInfoLiveDataMemSetInfoIsSilent = modelGetSelfGroupMemberInfoLiveDataMemSetInfo.isSilent();
                    modelGetSelfGroupMemberInfoLiveDataMemSetInfoIsTop = modelGetSelfGroupMemberInfoLiveDataMemSetInfo.isTop();
                }

                // read Model.getSelfGroupMemberInfoLiveData.getValue().memSetInfo.isShowRemarkName
                modelGetSelfGroupMemberInfoLiveDataMemSetInfoIsShowRemarkNameBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelGetSelfGroupMemberInfoLiveDataMemSetInfoIsShowRemarkName);
                // read [Model.getSelfGroupMemberInfoLiveData.getValue().memSetInfo.isShowRemarkName, Model.getSelfGroupMemberInfoLiveData.getValue().memSetInfo.isSilent, Model.getSelfGroupMemberInfoLiveData.getValue().memSetInfo.isTop]
                modelGetSelfGroupMemberInfoLiveDataMemSetInfoIsSilentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelGetSelfGroupMemberInfoLiveDataMemSetInfoIsSilent);
                // safeUnbox turns a null Boolean into false, as for the two lines above, so with
                // no memSetInfo the three switches bind unchecked.
                modelGetSelfGroupMemberInfoLiveDataMemSetInfoIsTopBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelGetSelfGroupMemberInfoLiveDataMemSetInfoIsTop);
            }
            // 0xa4 covers slot 2, a new model and a full invalidation.
            if ((dirtyFlags & 0xa4L) != 0) {

                    // read Model.groupInfoLiveData
                    modelGroupInfoLiveData = null;
                    // read Model.groupInfoLiveData.getValue()
                    modelGroupInfoLiveDataValue = null;
                if (Model != null) {
                    // read Model.groupInfoLiveData
                    modelGroupInfoLiveData = Model.groupInfoLiveData();
                }

                // Slot 2 watches the group info LiveData; its changes set 0x4.
                updateLiveDataRegistration(2, modelGroupInfoLiveData);


                if (modelGroupInfoLiveData != null) {
                    // read Model.groupInfoLiveData.getValue()
                    modelGroupInfoLiveDataValue = modelGroupInfoLiveData.getValue();
                }


                    // read Model.groupInfoLiveData.getValue().groupAvatar
                    modelGroupInfoLiveDataGroupAvatar = null;
                    // read Model.groupInfoLiveData.getValue().groupName
                    modelGroupInfoLiveDataGroupName = null;
                // groupAvatar and groupName come from one value read, so the avatar and both name
                // views stay consistent.
                if (modelGroupInfoLiveDataValue != null) {
                    // read Model.groupInfoLiveData.getValue().groupAvatar
                    modelGroupInfoLiveDataGroupAvatar = modelGroupInfoLiveDataValue.groupAvatar;
                    // read Model.groupInfoLiveData.getValue().groupName
                    modelGroupInfoLiveDataGroupName = modelGroupInfoLiveDataValue.groupName;
                }

                    // read Model.getShowGroupComment(Model.groupInfoLiveData.getValue())
                    ModelGroupCommon = null;
                // getShowGroupComment is called even when the group info value is null (no
                // LiveData or no value yet), so it receives null in that case.
                if (Model != null) {
                    // read Model.getShowGroupComment(Model.groupInfoLiveData.getValue())
                    ModelGroupCommon = Model.getShowGroupComment(modelGroupInfoLiveDataValue);
                }
            }
            // 0xa8 covers slot 3, a new model and a full invalidation.
            if ((dirtyFlags & 0xa8L) != 0) {

                    // read Model.sessionInfoLiveData
                    modelSessionInfoLiveData = null;
                    // read Model.sessionInfoLiveData.getValue().pwdForInSession
                    modelSessionInfoLiveDataValuePwdForInSession = null;
                    // read Model.sessionInfoLiveData.getValue()
                    modelSessionInfoLiveDataValue = null;
                if (Model != null) {
                    // read Model.sessionInfoLiveData
                    modelSessionInfoLiveData = Model.sessionInfoLiveData();
                }

                // Slot 3 watches the session info LiveData; its changes set 0x8.
                updateLiveDataRegistration(3, modelSessionInfoLiveData);


                if (modelSessionInfoLiveData != null) {
                    // read Model.sessionInfoLiveData.getValue()
                    modelSessionInfoLiveDataValue = modelSessionInfoLiveData.getValue();
                }


                // If there is no session value, the password stays null, and TextUtils.isEmpty
                // treats null as empty, so the switch binds unchecked.
                if (modelSessionInfoLiveDataValue != null) {
                    // read Model.sessionInfoLiveData.getValue().pwdForInSession
                    modelSessionInfoLiveDataValuePwdForInSession = modelSessionInfoLiveDataValue.pwdForInSession;
                }

                // read !TextUtils.isEmpty(Model.sessionInfoLiveData.getValue().pwdForInSession)
                modelSessionInfoLiveDataValuePwdForInSessionEmptyBoolean = !android.text.TextUtils.isEmpty(modelSessionInfoLiveDataValuePwdForInSession);
            }
            // 0xa0 has no LiveData bit: devFunctionVisible is not observed, so the visibility
            // refreshes only on a new model or a full invalidation.
            if ((dirtyFlags & 0xa0L) != 0) {



                if (Model != null) {
                    // read Model.devFunctionVisible()
                    devFunctionVisibleInt = Model.devFunctionVisible();
                }
            }
        }
        // Listeners are attached only on full invalidation; they are final fields, so a repeat
        // pass reattaches the same objects.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnExitGroup.setOnClickListener(mCallback93);
            this.clCellGroupAvatar.setOnClickListener(mCallback83);
            this.clCellGroupGg.setOnClickListener(mCallback84);
            this.clCellGroupName.setOnClickListener(mCallback82);
            this.clCellGroupNickName.setOnClickListener(mCallback89);
            this.clDisplayContent.setOnClickListener(mCallback88);
            this.ibDelMemB.setOnClickListener(mCallback78);
            this.ivAdd.setOnClickListener(mCallback77);
            this.ivCell1.setOnClickListener(mCallback87);
            this.ivCell4.setOnClickListener(mCallback90);
            this.ivCell5.setOnClickListener(mCallback91);
            this.ivCell6.setOnClickListener(mCallback92);
            this.ivHome.setOnClickListener(mCallback79);
            this.ivSafe.setOnClickListener(mCallback81);
            this.ivYf.setOnClickListener(mCallback80);
            this.tvCell4.setOnClickListener(mCallback86);
            this.tvGroupManage.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Receives the raw int from devFunctionVisible as a View visibility constant; 0 shows
            // the row.
            this.clSessionPassword.setVisibility(devFunctionVisibleInt);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The avatar URL is handed with the ic_group_default drawable, loaded through
            // AppCompatResources for the view's context; the group name goes to both mboundView9
            // and tvDesc.
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrlUserHeadMvvmViewSimplePlace(this.ivHead, modelGroupInfoLiveDataGroupAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivHead.getContext(), R.drawable.ic_group_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelGroupInfoLiveDataGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipContent, ModelGroupCommon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, modelGroupInfoLiveDataGroupName);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Checked exactly when the session password is non-empty.
            this.sbSessionPassword.setChecked(modelSessionInfoLiveDataValuePwdForInSessionEmptyBoolean);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // All four views here come from slot 1's value, so they refresh together on bit 0x2.
            this.sbShowMembNick.setChecked(modelGetSelfGroupMemberInfoLiveDataMemSetInfoIsShowRemarkNameBoolean);
            this.sbSilent.setChecked(modelGetSelfGroupMemberInfoLiveDataMemSetInfoIsSilentBoolean);
            this.sbTop.setChecked(modelGetSelfGroupMemberInfoLiveDataMemSetInfoIsTopBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNickName, modelGetSelfGroupMemberInfoLiveDataMemBaseInfoMemRemarkname);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Only this view depends on slot 0, so a slot 0 change rewrites just the group remark.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupRemark, modelSelfGroupMemberInfoLiveDataMemSetInfoGroupRemarkname);
        }
        // Runs the toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor; for every case a null
        // presenter makes the click do nothing.
        switch(sourceId) {
            // Source 1 is mCallback77 on ivAdd; Model is passed as read, so the presenter may
            // receive null.
            case 1: {
                // localize variables for thread safety
                // Model
                com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model = mModel;
                // Help
                com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help = mHelp;
                // Help != null
                boolean HelpJavaLangObjectNull = false;



                HelpJavaLangObjectNull = (Help != null);
                if (HelpJavaLangObjectNull) {




                    Help.addGroupMember(callbackArg_0, getRoot().getContext(), Model);
                }
                break;
            }
            // Source 16 is mCallback92 on ivCell6.
            case 16: {
                // localize variables for thread safety
                // Model
                com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model = mModel;
                // Help
                com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help = mHelp;
                // Help != null
                boolean HelpJavaLangObjectNull = false;



                HelpJavaLangObjectNull = (Help != null);
                if (HelpJavaLangObjectNull) {




                    Help.onComplaintClick(callbackArg_0, getRoot().getContext(), Model);
                }
                break;
            }
            // Source 17 is mCallback93 on btnExitGroup.
            case 17: {
                // localize variables for thread safety
                // Model
                com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model = mModel;
                // Help
                com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help = mHelp;
                // Help != null
                boolean HelpJavaLangObjectNull = false;



                HelpJavaLangObjectNull = (Help != null);
                if (HelpJavaLangObjectNull) {




                    Help.delAndExitGroupClick(callbackArg_0, getRoot().getContext(), Model);
                }
                break;
            }
            // Source 5 is mCallback81 on ivSafe.
            case 5: {
                // localize variables for thread safety
                // Model
                com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model = mModel;
                // Help
                com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help = mHelp;
                // Help != null
                boolean HelpJavaLangObjectNull = false;



                HelpJavaLangObjectNull = (Help != null);
                if (HelpJavaLangObjectNull) {


                    // Model != null
                    boolean ModelJavaLangObjectNull = false;

                    ModelJavaLangObjectNull = (Model != null);
                    // Because Model.getGroupInfo() is called here, a null model also makes the
                    // click do nothing, unlike the cases that pass Model itself.
                    if (ModelJavaLangObjectNull) {

                    // read Model.getGroupInfo()
                    com.melmetix.MiChat.vo.group.VOGroupInfo modelGetGroupInfo = Model.getGroupInfo();

                    Help.onGroupQRCode(callbackArg_0, modelGetGroupInfo);
                    }
                }
                break;
            }
            // Source 11 is mCallback87 on ivCell1.
            case 11: {
                // localize variables for thread safety
                // Model
                com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model = mModel;
                // Help
                com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help = mHelp;
                // Help != null
                boolean HelpJavaLangObjectNull = false;



                HelpJavaLangObjectNull = (Help != null);
                if (HelpJavaLangObjectNull) {




                    Help.checkChatRecord(callbackArg_0, getRoot().getContext(), Model);
                }
                break;
            }
            // Source 15 is mCallback91 on ivCell5.
            case 15: {
                // localize variables for thread safety
                // Model
                com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model = mModel;
                // Help
                com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help = mHelp;
                // Help != null
                boolean HelpJavaLangObjectNull = false;



                HelpJavaLangObjectNull = (Help != null);
                if (HelpJavaLangObjectNull) {




                    Help.delGroupChat(callbackArg_0, getRoot().getContext(), Model);
                }
                break;
            }
            // Source 4 is mCallback80 on ivYf; like source 5 it needs both presenter and model and
            // passes only the group info.
            case 4: {
                // localize variables for thread safety
                // Model
                com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model = mModel;
                // Help
                com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help = mHelp;
                // Help != null
                boolean HelpJavaLangObjectNull = false;



                HelpJavaLangObjectNull = (Help != null);
                if (HelpJavaLangObjectNull) {


                    // Model != null
                    boolean ModelJavaLangObjectNull = false;

                    ModelJavaLangObjectNull = (Model != null);
                    if (ModelJavaLangObjectNull) {

                    // read Model.getGroupInfo()
                    com.melmetix.MiChat.vo.group.VOGroupInfo modelGetGroupInfo = Model.getGroupInfo();

                    Help.onGroupChatBg(callbackArg_0, modelGetGroupInfo);
                    }
                }
                break;
            }
            // Source 2 is mCallback78 on ibDelMemB; no context is passed here.
            case 2: {
                // localize variables for thread safety
                // Model
                com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model = mModel;
                // Help
                com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help = mHelp;
                // Help != null
                boolean HelpJavaLangObjectNull = false;



                HelpJavaLangObjectNull = (Help != null);
                if (HelpJavaLangObjectNull) {




                    Help.reduceGroupMember(callbackArg_0, Model);
                }
                break;
            }
            // Source 8 is mCallback84 on clCellGroupGg.
            case 8: {
                // localize variables for thread safety
                // Model
                com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model = mModel;
                // Help
                com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help = mHelp;
                // Help != null
                boolean HelpJavaLangObjectNull = false;



                HelpJavaLangObjectNull = (Help != null);
                if (HelpJavaLangObjectNull) {




                    Help.setGroupTip(callbackArg_0, Model);
                }
                break;
            }
            // Source 7 is mCallback83 on clCellGroupAvatar.
            case 7: {
                // localize variables for thread safety
                // Model
                com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model = mModel;
                // Help
                com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help = mHelp;
                // Help != null
                boolean HelpJavaLangObjectNull = false;



                HelpJavaLangObjectNull = (Help != null);
                if (HelpJavaLangObjectNull) {




                    Help.setGroupAvatar(callbackArg_0, getRoot().getContext(), Model);
                }
                break;
            }
            // Source 6 is mCallback82 on clCellGroupName; the context comes from the root view at
            // click time.
            case 6: {
                // localize variables for thread safety
                // Model
                com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model = mModel;
                // Help
                com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help = mHelp;
                // Help != null
                boolean HelpJavaLangObjectNull = false;



                HelpJavaLangObjectNull = (Help != null);
                if (HelpJavaLangObjectNull) {




                    Help.setGroupName(callbackArg_0, getRoot().getContext(), Model);
                }
                break;
            }
            // Source 10 is mCallback86 on tvCell4.
            case 10: {
                // localize variables for thread safety
                // Model
                com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model = mModel;
                // Help
                com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help = mHelp;
                // Help != null
                boolean HelpJavaLangObjectNull = false;



                HelpJavaLangObjectNull = (Help != null);
                if (HelpJavaLangObjectNull) {




                    Help.setGroupRemark(callbackArg_0, getRoot().getContext(), Model);
                }
                break;
            }
            // Source 14 is mCallback90 on ivCell4.
            case 14: {
                // localize variables for thread safety
                // Model
                com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model = mModel;
                // Help
                com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help = mHelp;
                // Help != null
                boolean HelpJavaLangObjectNull = false;



                HelpJavaLangObjectNull = (Help != null);
                if (HelpJavaLangObjectNull) {




                    Help.delGroupChatRecord(callbackArg_0, getRoot().getContext(), Model);
                }
                break;
            }
            // Source 3 is mCallback79 on ivHome.
            case 3: {
                // localize variables for thread safety
                // Model
                com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model = mModel;
                // Help
                com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help = mHelp;
                // Help != null
                boolean HelpJavaLangObjectNull = false;

                // Help != null && Model != null
                boolean HelpJavaLangObjectNullModelJavaLangObjectNull = false;

                HelpJavaLangObjectNull = (Help != null);
                if (HelpJavaLangObjectNull) {


                    // The call goes ahead only when the model is also present, because the group
                    // info is read from it.
                    HelpJavaLangObjectNullModelJavaLangObjectNull = ((Help != null)) && ((Model != null));
                    if (HelpJavaLangObjectNullModelJavaLangObjectNull) {

                    // read Model.getGroupInfo()
                    com.melmetix.MiChat.vo.group.VOGroupInfo modelGetGroupInfo = Model.getGroupInfo();

                    Help.onGroupMemberClick(callbackArg_0, modelGetGroupInfo);
                    }
                }
                break;
            }
            // Source 13 is mCallback89 on clCellGroupNickName.
            case 13: {
                // localize variables for thread safety
                // Model
                com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model = mModel;
                // Help
                com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help = mHelp;
                // Help != null
                boolean HelpJavaLangObjectNull = false;



                HelpJavaLangObjectNull = (Help != null);
                if (HelpJavaLangObjectNull) {




                    Help.setGroupMemberNickName(callbackArg_0, getRoot().getContext(), Model);
                }
                break;
            }
            // Source 12 is mCallback88 on clDisplayContent.
            case 12: {
                // localize variables for thread safety
                // Model
                com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model = mModel;
                // Help
                com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help = mHelp;
                // Help != null
                boolean HelpJavaLangObjectNull = false;



                HelpJavaLangObjectNull = (Help != null);
                if (HelpJavaLangObjectNull) {




                    Help.setDisplayGroupContent(callbackArg_0, Model);
                }
                break;
            }
            // Source 9 is mCallback85 on tvGroupManage.
            case 9: {
                // localize variables for thread safety
                // Model
                com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel Model = mModel;
                // Help
                com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity.Presenter Help = mHelp;
                // Help != null
                boolean HelpJavaLangObjectNull = false;

                // Help != null && Model != null
                boolean HelpJavaLangObjectNullModelJavaLangObjectNull = false;

                HelpJavaLangObjectNull = (Help != null);
                if (HelpJavaLangObjectNull) {


                    // Needs the model too, since the presenter receives Model.getGroupInfo() plus
                    // the root view's context.
                    HelpJavaLangObjectNullModelJavaLangObjectNull = ((Help != null)) && ((Model != null));
                    if (HelpJavaLangObjectNullModelJavaLangObjectNull) {

                    // read Model.getGroupInfo()
                    com.melmetix.MiChat.vo.group.VOGroupInfo modelGetGroupInfo = Model.getGroupInfo();

                    Help.groupManager(callbackArg_0, getRoot().getContext(), modelGetGroupInfo);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.SelfGroupMemberInfoLiveData
        flag 1 (0x2L): Model.getSelfGroupMemberInfoLiveData
        flag 2 (0x4L): Model.groupInfoLiveData
        flag 3 (0x8L): Model.sessionInfoLiveData
        flag 4 (0x10L): Toolbar
        flag 5 (0x20L): Model
        flag 6 (0x40L): Help
        flag 7 (0x80L): null
    flag mapping end*/
}
