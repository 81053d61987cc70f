/*
 * Binds a customer-session row. An @-mention tag takes priority over the draft tag, and the draft
 * text replaces the last-message preview only when the draft is newer than the last message. The
 * row ends with the unread badge and an immediate binding flush.
 */
package com.lorrelia.immos.view.chatSession.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.FragmentChatListItemMsgCustomerMvvmBinding;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatSession.utils.ChatListUtils;

public class CustomerItem extends ItemProBase {

    public CustomerItem(IAdapter adapter) {
        super(adapter, 30, R.layout.fragment_chat_list_item_msg_customer_mvvm);
    }

    @Override
    public void myConvert(BaseViewHolder holder, ChatSessionBean chatSession) {
        FragmentChatListItemMsgCustomerMvvmBinding binding = holder.getBinding();
        binding.setChatSession(chatSession);

        boolean isCallMe = chatSession.hasAtChatMessage();
        // A draft counts only when no mention is shown; lastMsg is read only when a draft is
        // present, because of the short-circuit.
        boolean isDraft = !isCallMe && !TextUtils.isEmpty(chatSession.sessionDraft);

        binding.tvChatlistItemCallme.setVisibility(isCallMe ? View.VISIBLE : View.GONE);
        binding.tvChatlistItemDraft.setVisibility(!isDraft ? View.GONE : View.VISIBLE);

        // Draft time 2000 against a last message at 1500 shows the draft; a last message at 2500
        // shows the message preview instead.
        if (isDraft && chatSession.sessionDraftTime > chatSession.lastMsg.msgTimeLong()) {
            binding.tvChatlistItemContent.setImageText(chatSession.sessionDraft);
        } else {
            binding.tvChatlistItemContent.setImageText(ChatListUtils.getInstance().getContent(chatSession, true));
        }

        convertBadge(binding.badgeContainer, binding.vItemChatBadgeTarget, chatSession.getSessionID(), chatSession.newMessageCount, chatSession.isSilent);

        // Applies the bound values now, so a recycled row does not briefly show the previous
        // session's data.
        binding.executePendingBindings();
    }
}
