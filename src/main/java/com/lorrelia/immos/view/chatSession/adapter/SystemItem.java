/*
 * Binds the system notice row. It sets the session on the data binding, hides the mention and
 * draft labels, fills the content text and the unread badge, and then applies the binding at once.
 */
package com.lorrelia.immos.view.chatSession.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.FragmentChatListItemMsgSystemMvvmBinding;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatSession.utils.ChatListUtils;

/**
 * Row for the system notice session (item type 100). Nobody writes to it, so it has neither
 * drafts nor mentions.
 */
public class SystemItem extends ItemProBase {

    public SystemItem(IAdapter adapter) {
        // 100 is the item view type this provider claims; sessions the adapter reports with that
        // type are bound here.
        super(adapter, 100, R.layout.fragment_chat_list_item_msg_system_mvvm);
    }

    @Override
    public void myConvert(BaseViewHolder holder, ChatSessionBean chatSession) {
        FragmentChatListItemMsgSystemMvvmBinding binding = holder.getBinding();
        // The binding is attached in ItemProBase.onViewHolderCreated; without it there is nothing
        // to fill.
        if (binding == null) return;
        binding.setChatSession(chatSession);

        // Both labels are set to GONE on every bind, so the row never shows them, whatever the
        // layout's default.
        binding.tvChatlistItemCallme.setVisibility(View.GONE);
        binding.tvChatlistItemDraft.setVisibility(View.GONE);
        binding.tvChatlistItemContent.setImageText(ChatListUtils.getInstance().getContent(chatSession, false));

        // A muted session with unread messages gets a dot instead of a count.
        convertBadge(binding.badgeContainer, binding.vItemChatBadgeTarget, chatSession.getSessionID(), chatSession.newMessageCount, chatSession.isSilent);

        // Applies the binding now instead of on the next frame, so the row is complete when it is
        // measured.
        binding.executePendingBindings();
    }
}
