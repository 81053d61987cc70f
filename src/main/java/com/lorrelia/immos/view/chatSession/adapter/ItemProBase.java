package com.lorrelia.immos.view.chatSession.adapter;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.badgeview.BadgeContainer;
import com.lorrelia.immos.view.badgeview.QBadgeView;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatSession.utils.ChatListUtils;

import java.util.List;

/**
 * Base of the chat list rows: one provider per session type, each with its data-binding layout.
 * A long press hands the row to the adapter's long-press menu.
 */
public abstract class ItemProBase extends BaseItemProvider<ChatSessionBean> {

    protected final IAdapter adapter;
    private final int itemViewType;
    private final int layoutId;

    public ItemProBase(IAdapter adapter, int itemViewType, @LayoutRes int layoutId) {
        this.adapter = adapter;
        this.itemViewType = itemViewType;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // the binding is then found through holder.getBinding()
        DataBindingUtil.bind(viewHolder.itemView);
        // remembers where the row is pressed, so the long-press menu opens there
        XPopup.Builder builder = new XPopup.Builder(viewHolder.itemView.getContext())
                .watchView(viewHolder.itemView)
                .atView(viewHolder.itemView);
        viewHolder.itemView.setTag(R.id.tag_chat_list_pop_builder, builder);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ChatSessionBean chatSession) {
        myConvert(holder, chatSession);
    }

    /**
     * Rows refreshed with a payload (ChatListAdapter.setListData) are bound in full as well.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, ChatSessionBean chatSession, @NonNull List<?> payloads) {
        myConvert(holder, chatSession);
    }

    public abstract void myConvert(BaseViewHolder holder, ChatSessionBean chatSession);

    @Override
    public boolean onLongClick(@NonNull BaseViewHolder holder, @NonNull View view, ChatSessionBean data, int position) {
        ChatListUtils.getInstance().setBuilder(position, (XPopup.Builder) holder.itemView.getTag(R.id.tag_chat_list_pop_builder));
        adapter.onItemLongClick(view, position, data);
        return true;
    }

    /**
     * Shows the unread count over target. A muted session with unread messages gets a dot only:
     * its count is written in the row text instead. The badge is kept with the row's view, so
     * sessionId is not needed to find it.
     */
    protected void convertBadge(BadgeContainer container, View target, String sessionId, int count, Boolean isSilent) {
        QBadgeView badge = null;
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof QBadgeView) {
                badge = (QBadgeView) container.getChildAt(i);
            }
        }
        if (badge == null) {
            badge = new QBadgeView(container.getContext());
            badge.setBadgeGravity(Gravity.END | Gravity.TOP).bindTarget(target);
        }
        boolean silent = isSilent != null && isSilent;
        if (count <= 0) {
            badge.setBadgeNumber(0);
        } else {
            badge.setBadgeNumber(silent ? -1 : count);
        }
    }
}
