/*
 * Binds group-session rows. A non-null display override from DisplayContentUtils replaces the
 * whole preview and hides both tags. Otherwise the row follows the mention/draft rules, except
 * that a cancelled last message suppresses the mention tag and drafts are decoded with
 * Draft.parseDraft before display. The unread badge is drawn last.
 */
package com.lorrelia.immos.view.chatSession.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.FragmentChatListItemMsgGroupMvvmBinding;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatSession.bean.Draft;
import com.lorrelia.immos.view.chatSession.utils.ChatListUtils;
import com.lorrelia.immos.view.chatmessage.utils.DisplayContentUtils;

public class GroupItem extends ItemProBase {

    public GroupItem(IAdapter adapter) {
        super(adapter, 20, R.layout.fragment_chat_list_item_msg_group_mvvm);
    }

    @Override
    public void myConvert(BaseViewHolder holder, ChatSessionBean chatSession) {
        FragmentChatListItemMsgGroupMvvmBinding binding = holder.getBinding();
        binding.setChatSession(chatSession);

        // 取最后一条消息，用于列表显示
        String displayContent = DisplayContentUtils.displayContent(chatSession.isLastMsgDisplayShow, chatSession.lastMsgDisplay);
        if (displayContent == null) {
            // A mention whose last message was cancelled does not count, so the draft tag can show
            // in that case.
            boolean isCallMe = chatSession.hasAtChatMessage() && !chatSession.lastMsg.getCanceled();
            boolean isDraft = !isCallMe && !TextUtils.isEmpty(chatSession.sessionDraft);
            binding.tvChatlistItemCallme.setVisibility(isCallMe ? View.VISIBLE : View.GONE);
            binding.tvChatlistItemDraft.setVisibility(isDraft ? View.VISIBLE : View.GONE);

            // The draft is shown only if it is strictly newer than the last message;
            // Draft.parseDraft turns the stored draft into display text.
            if (isDraft && chatSession.sessionDraftTime > chatSession.lastMsg.msgTimeLong()) {
                binding.tvChatlistItemContent.setImageText(Draft.parseDraft(chatSession.sessionDraft));
            } else {
                binding.tvChatlistItemContent.setImageText(ChatListUtils.getInstance().getContent(chatSession, true));
            }
        } else {
            // 显示文本外显
            binding.tvChatlistItemCallme.setVisibility(View.GONE);
            binding.tvChatlistItemDraft.setVisibility(View.GONE);
            binding.tvChatlistItemContent.setImageText(displayContent);
        }

        // The unread count and silent flag go to convertBadge together with the session id.
        convertBadge(binding.badgeContainer, binding.vItemChatBadgeTarget, chatSession.getSessionID(), chatSession.newMessageCount, chatSession.isSilent);

        binding.executePendingBindings();
    }

}
