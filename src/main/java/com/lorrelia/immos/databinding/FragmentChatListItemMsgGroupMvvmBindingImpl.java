package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * Binds one ChatSessionBean to a group row: avatar, name, time, mute icon, muted unread count,
 * pinned background and the send state of an own last message. Dirty bit 0x1 is chatSession, 0x2
 * full invalidation.
 */
public class FragmentChatListItemMsgGroupMvvmBindingImpl extends FragmentChatListItemMsgGroupMvvmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_chatlist_item_right, 6);
        sViewsWithIds.put(R.id.rl_chatlist_item_name, 7);
        sViewsWithIds.put(R.id.iv_chatlist_item_status, 8);
        sViewsWithIds.put(R.id.iv_chatlist_item_loadding, 9);
        sViewsWithIds.put(R.id.tv_chatlist_item_draft, 10);
        sViewsWithIds.put(R.id.tv_chatlist_item_callme, 11);
        sViewsWithIds.put(R.id.tv_chatlist_item_content, 12);
        sViewsWithIds.put(R.id.badgeContainer, 13);
        sViewsWithIds.put(R.id.v_item_chat_badge_target, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChatListItemMsgGroupMvvmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChatListItemMsgGroupMvvmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorrelia.immos.view.badgeview.BadgeContainer) bindings[13]
            , (com.lorrelia.immos.widgets.IMImage) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.lorrelia.immos.widget.BaseTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivChatlistItemHead.setTag(null);
        this.ivChatlistItemNoDisturbing.setTag(null);
        this.tvChatlistItemName.setTag(null);
        this.tvChatlistItemTime.setTag(null);
        this.tvUnreadMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setChatSession((com.lorrelia.immos.view.chatSession.bean.ChatSessionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatSession(@Nullable com.lorrelia.immos.view.chatSession.bean.ChatSessionBean ChatSession) {
        this.mChatSession = ChatSession;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.chatSession.bean.ChatSessionBean chatSession = mChatSession;
        java.lang.String chatSessionTitle = null;
        java.lang.String chatSessionMsgTimeStr = null;
        java.lang.String chatSessionSessionInfoAvatarUrl = null;
        boolean chatSessionIsTop = false;
        boolean chatSessionIsSilent = false;
        int chatSessionNewMessageCount = 0;
        com.melmetix.MiChat.vo.chat.VOChatInfo chatSessionLastMsg = null;
        int loadingVisibility = android.view.View.GONE;
        int statusVisibility = android.view.View.GONE;
        int statusIconResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null session the row shows no texts, no icons and the common background.
            if (chatSession != null) {
                chatSessionTitle = chatSession.getTitle();
                chatSessionMsgTimeStr = chatSession.getMsgTimeStr();
                chatSessionIsTop = androidx.databinding.ViewDataBinding.safeUnbox(chatSession.isTop);
                chatSessionIsSilent = androidx.databinding.ViewDataBinding.safeUnbox(chatSession.isSilent);
                chatSessionNewMessageCount = chatSession.newMessageCount;
                chatSessionLastMsg = chatSession.lastMsg;
                if (chatSession.sessionInfo != null) {
                    chatSessionSessionInfoAvatarUrl = chatSession.sessionInfo.avatarUrl;
                }
            }
            // Only an own last message has a send state: a spinner while sending, then an icon for
            // failed, read or sent.
            if (chatSessionLastMsg != null && !android.text.TextUtils.isEmpty(chatSessionLastMsg.msgID())
                    && chatSessionLastMsg.baseInfo.isSendBySelf()) {
                if (chatSessionLastMsg.isSending()) {
                    loadingVisibility = android.view.View.VISIBLE;
                } else if (chatSessionLastMsg.isSendFail() || chatSessionLastMsg.isSendErr()) {
                    statusVisibility = android.view.View.VISIBLE;
                    statusIconResId = R.drawable.ic_chat_list_send_fail;
                } else {
                    statusVisibility = android.view.View.VISIBLE;
                    statusIconResId = chatSessionLastMsg.getReaded() ? R.drawable.ic_chat_list_read : R.drawable.ic_chat_list_sent;
                }
            }

            android.graphics.drawable.Drawable placeholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivChatlistItemHead.getContext(), R.drawable.ic_group_default);
            this.ivChatlistItemHead.setDrawPlace(placeholder);
            this.ivChatlistItemHead.setDrawError(placeholder);
            com.lorrelia.immos.widgets.IMImage.loadIMImage(this.ivChatlistItemHead, chatSessionSessionInfoAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatlistItemName, chatSessionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChatlistItemTime, chatSessionMsgTimeStr);
            this.ivChatlistItemNoDisturbing.setVisibility(chatSessionIsSilent ? android.view.View.VISIBLE : android.view.View.GONE);
            // A muted session shows its unread count as text; its badge is only a dot.
            this.tvUnreadMsg.setVisibility(chatSessionIsSilent && chatSessionNewMessageCount > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnreadMsg, this.tvUnreadMsg.getResources().getString(R.string.sesseio_msg_no_read, chatSessionNewMessageCount));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(),
                    chatSessionIsTop ? R.drawable.selector_item_chat_list_top : R.drawable.selector_common_item));
            this.ivChatlistItemLoadding.setVisibility(loadingVisibility);
            this.ivChatlistItemStatus.setVisibility(statusVisibility);
            if (statusIconResId != 0) {
                this.ivChatlistItemStatus.setImageResource(statusIconResId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatSession
        flag 1 (0x2L): null
    flag mapping end*/
}
