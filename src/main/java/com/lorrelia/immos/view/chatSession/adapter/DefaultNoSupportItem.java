/*
 * Binds rows for sessions with no dedicated provider, reusing the customer layout and its logic. A
 * mention hides the draft tag, a newer draft replaces the preview, and the unread badge and silent
 * state go to convertBadge.
 */
package com.lorrelia.immos.view.chatSession.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.FragmentChatListItemMsgCustomerMvvmBinding;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatSession.utils.ChatListUtils;

public class DefaultNoSupportItem extends ItemProBase {

    public DefaultNoSupportItem(IAdapter adapter) {
        super(adapter, 0, R.layout.fragment_chat_list_item_msg_customer_mvvm);
    }

    @Override
    public void myConvert(BaseViewHolder holder, ChatSessionBean chatSession) {
        FragmentChatListItemMsgCustomerMvvmBinding binding = holder.getBinding();
        binding.setChatSession(chatSession);

        boolean isCallMe = chatSession.hasAtChatMessage();
        // The draft flag is false whenever a mention is present, so both tags are never visible
        // together.
        boolean isDraft = !isCallMe && !TextUtils.isEmpty(chatSession.sessionDraft);

        binding.tvChatlistItemCallme.setVisibility(isCallMe ? View.VISIBLE : View.GONE);
        binding.tvChatlistItemDraft.setVisibility(!isDraft ? View.GONE : View.VISIBLE);

        // The draft text wins only when sessionDraftTime is strictly later than the last message
        // time; equal times show the message preview.
        if (isDraft && chatSession.sessionDraftTime > chatSession.lastMsg.msgTimeLong()) {
            binding.tvChatlistItemContent.setImageText(chatSession.sessionDraft);
        } else {
            binding.tvChatlistItemContent.setImageText(ChatListUtils.getInstance().getContent(chatSession, true));
        }

        convertBadge(binding.badgeContainer, binding.vItemChatBadgeTarget, chatSession.getSessionID(), chatSession.newMessageCount, chatSession.isSilent);

        // Flushes pending data-binding changes immediately so the recycled row shows this session
        // at once.
        binding.executePendingBindings();
    }

}
