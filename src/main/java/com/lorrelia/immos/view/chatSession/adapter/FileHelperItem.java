/*
 * Binds the file-helper session row with its own layout. It uses the same rule: a mention over
 * draft tag, and a newer draft over the last-message preview. The unread badge is then drawn and
 * bindings are flushed.
 */
package com.lorrelia.immos.view.chatSession.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.FragmentChatListItemFileHelperMvvmBinding;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatSession.utils.ChatListUtils;

public class FileHelperItem extends ItemProBase {

    public FileHelperItem(IAdapter adapter) {
        super(adapter, 40, R.layout.fragment_chat_list_item_file_helper_mvvm);
    }

    @Override
    public void myConvert(BaseViewHolder holder, ChatSessionBean chatSession) {
        FragmentChatListItemFileHelperMvvmBinding binding = holder.getBinding();
        // If the holder carries no binding of this layout, the row is left unbound instead of
        // failing on the cast result.
        if (binding == null) return;
        binding.setChatSession(chatSession);

        boolean isCallMe = chatSession.hasAtChatMessage();
        // A draft tag appears only for a non-empty draft and no pending mention.
        boolean isDraft = !isCallMe && !TextUtils.isEmpty(chatSession.sessionDraft);

        binding.tvChatlistItemCallme.setVisibility(isCallMe ? View.VISIBLE : View.GONE);
        binding.tvChatlistItemDraft.setVisibility(!isDraft ? View.GONE : View.VISIBLE);

        // For example, a draft saved at 3000 after a last message at 2000 replaces the preview
        // with the raw draft text.
        if (isDraft && chatSession.sessionDraftTime > chatSession.lastMsg.msgTimeLong()) {
            binding.tvChatlistItemContent.setImageText(chatSession.sessionDraft);
        } else {
            binding.tvChatlistItemContent.setImageText(ChatListUtils.getInstance().getContent(chatSession, true));
        }

        convertBadge(binding.badgeContainer, binding.vItemChatBadgeTarget, chatSession.getSessionID(), chatSession.newMessageCount, chatSession.isSilent);

        // Pushes the bindings through now rather than on the next frame.
        binding.executePendingBindings();
    }

}
