package com.lorrelia.immos.view.chatSession.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.FragmentChatListItemMsgSingleMvvmBinding;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatSession.bean.Draft;
import com.lorrelia.immos.view.chatSession.utils.ChatListUtils;
import com.lorrelia.immos.view.chatmessage.utils.DisplayContentUtils;

/**
 * Row for one-to-one sessions (item type 10).
 */
public class SingleItem extends ItemProBase {

    public SingleItem(IAdapter adapter) {
        super(adapter, 10, R.layout.fragment_chat_list_item_msg_single_mvvm);
    }

    @Override
    public void myConvert(BaseViewHolder holder, ChatSessionBean chatSession) {
        FragmentChatListItemMsgSingleMvvmBinding binding = holder.getBinding();
        if (binding == null) return;
        binding.setChatSession(chatSession);

        // The friend may have set a text to show in place of the last message.
        String displayContent = DisplayContentUtils.displayContent(chatSession.isLastMsgDisplayShow, chatSession.lastMsgDisplay);
        if (displayContent == null) {
            boolean isDraft = !TextUtils.isEmpty(chatSession.sessionDraft);
            binding.tvChatlistItemCallme.setVisibility(View.GONE);
            binding.tvChatlistItemDraft.setVisibility(isDraft ? View.VISIBLE : View.GONE);

            // A draft newer than the last message replaces the preview.
            if (isDraft && chatSession.sessionDraftTime > chatSession.lastMsg.msgTimeLong()) {
                binding.tvChatlistItemContent.setImageText(Draft.parseDraft(chatSession.sessionDraft));
            } else {
                binding.tvChatlistItemContent.setImageText(ChatListUtils.getInstance().getContent(chatSession, true));
            }
        } else {
            binding.tvChatlistItemCallme.setVisibility(View.GONE);
            binding.tvChatlistItemDraft.setVisibility(View.GONE);
            binding.tvChatlistItemContent.setImageText(displayContent);
        }

        convertBadge(binding.badgeContainer, binding.vItemChatBadgeTarget, chatSession.getSessionID(), chatSession.newMessageCount, chatSession.isSilent);

        binding.executePendingBindings();
    }
}
