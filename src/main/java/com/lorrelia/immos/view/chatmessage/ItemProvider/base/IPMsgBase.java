/*
 * Supplies one chat message view type to a multi-type adapter. It inflates the row layout, fills
 * an optional content ViewStub, wraps the row in a HolderChatMsg and, on each bind, passes the
 * ChatMsgBean to the row's item views. Clicks, long clicks and taps on empty row space all go to
 * the shared IAdapterChatMsg given at construction. A date header is shown above a message only
 * when it falls on a different day from the message just before it in the adapter.
 */
package com.lorrelia.immos.view.chatmessage.ItemProvider.base;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.holders.HolderChatMsg;
import com.lorrelia.immos.view.chatmessage.interfaces.IAdapterChatMsg;
import com.lorrelia.immos.view.chatmessage.interfaces.IItemChatMsg;
import com.melmetix.MiChat.utils.UtilTime;

public class IPMsgBase extends BaseItemProvider<ChatMsgBean> {
    /**
     * Shared callback target. It is given to the item face when the holder is created, and to the
     * content parent on every bind.
     */
    protected IAdapterChatMsg iAdapterChatMsg;
    // default: unsupported message type
    private int mItemViewType = 400;
    private int mLayoutId = R.layout.item_chat_msg_view_unsupporte_left;

    /**
     * The adapter picks a provider by itemType, so each provider registered on one adapter needs
     * its own value.
     */
    public IPMsgBase(IAdapterChatMsg adapterChatMsg, int itemType, int layoutId) {
        mItemViewType = itemType;
        mLayoutId = layoutId;
        iAdapterChatMsg = adapterChatMsg;
    }

    @Override
    public int getItemViewType() {
        return mItemViewType;
    }

    @Override
    public int getLayoutId() {
        return mLayoutId;
    }

    /**
     * Layout placed into the content ViewStub. It is a separate protected hook from getLayoutId,
     * although here both return the same id.
     */
    protected int getLayoutId2() {
        return mLayoutId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(this.getLayoutId(), parent, false);

        // Only layouts that contain a stub with this id get the inner layout; other layouts are
        // used exactly as inflated.
        ViewStub childView = (ViewStub) v.findViewById(R.id.content_viewstub);
        if (null != childView) {
            childView.setLayoutResource(getLayoutId2());
            childView.inflate();
        }
        // The item face gets the adapter callback once, here, before any bind happens.
        HolderChatMsg base = new HolderChatMsg(v, R.id.view_chat_item_interface);
        base.getItemFace().setIAdapter(iAdapterChatMsg);

        return base;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMsgBean item) {
        if (helper instanceof HolderChatMsg) {
            ((HolderChatMsg) helper).getItemFace().setItemData(item);
        }
        // When the content parent exists, it is a second item view that also needs the callback
        // and the data. Rows without it skip this step.
        IItemChatMsg interfaceItem = helper.getViewOrNull(R.id.tv_chatMsg_item_content_parent);
        if (interfaceItem != null) {
            interfaceItem.setIAdapter(iAdapterChatMsg);
            interfaceItem.setItemData(item);
        }

        // The listener is set again on every bind. Taps on the row that no child view consumes are
        // reported as empty clicks.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iAdapterChatMsg != null) {
                    iAdapterChatMsg.onClickEmpty();
                }
            }
        });
        // The layout position is used so that the previous-item lookup matches where the row is in
        // the list now.
        setMessageTime(helper.getViewOrNull(R.id.tv_msg_top_time), item, helper.getLayoutPosition());
    }

    protected void setMessageTime(TextView tvMsgTime, ChatMsgBean item, int pos) {
        if (tvMsgTime == null) {
            return;
        }
        long time = item.msgTimeLong();
        boolean isShow = true;
        // Without an attached adapter no neighbour can be read, so the header stays hidden.
        if (getAdapter() != null) {
            // Position 0 has no predecessor, so the first message always shows its date. Example:
            // previous message at 23:50 one day, this one at 00:10 the next day; isSameDay is
            // false and the header appears.
            if (pos > 0) {
                ChatMsgBean lastItem = (ChatMsgBean) getAdapter().getItem(pos - 1);
                isShow = !UtilTime.isSameDay(time, lastItem.msgTimeLong());
            }
            if (isShow) {
                // If a chat background URL is set, the header uses the tip shape and black10 text.
                // Otherwise background resource 0 clears the background and black_4d_10 is used.
                tvMsgTime.setBackgroundResource(!TextUtils.isEmpty(iAdapterChatMsg.getChatBgUrl())
                        ? R.drawable.shape_chat_tip_bg_r4
                        : 0);
                tvMsgTime.setVisibility(View.VISIBLE);
                tvMsgTime.setTextColor(ContextCompat.getColor(getContext(), !TextUtils.isEmpty(iAdapterChatMsg.getChatBgUrl())
                        ? R.color.black10
                        : R.color.black_4d_10));
                tvMsgTime.setText(item.getMsgTimeYMD());
            } else {
                // The header must be hidden explicitly because a recycled row may still show one
                // from an earlier bind.
                tvMsgTime.setVisibility(View.GONE);
            }
        } else {
            tvMsgTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(BaseViewHolder baseViewHolder, View view, ChatMsgBean data, int position) {

        if (iAdapterChatMsg != null) {
            // The cast relies on the holder coming from onCreateViewHolder, which always builds a
            // HolderChatMsg.
            iAdapterChatMsg.onItemClick(view, data, ((HolderChatMsg) baseViewHolder).getItemFace());
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder baseViewHolder, View view, ChatMsgBean data, int position) {

        // Every path returns true, so a long click is always reported as consumed.
        if (invokeTvMsgLongClick(view, baseViewHolder, data)) {
            return true;
        }
        if (iAdapterChatMsg != null) {
            iAdapterChatMsg.onItemLongClick(view, data, ((HolderChatMsg) baseViewHolder).getItemFace());
        }
        return true;
    }

    private boolean invokeTvMsgLongClick(View view, BaseViewHolder baseViewHolder, ChatMsgBean data) {
        // text message: forward the long click to the text content view
        if (data.baseInfo.contentType == 10) {
            View tv_chatMsg_item_text_contents = baseViewHolder.getView(R.id.tv_chatMsg_item_text_contents);
            // The check against the pressed view means the text view's long click is never
            // re-triggered from the text view itself. Returning true makes onLongClick skip the
            // adapter callback.
            if (tv_chatMsg_item_text_contents != null && view != tv_chatMsg_item_text_contents) {
                tv_chatMsg_item_text_contents.performLongClick();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onChildClick(BaseViewHolder baseViewHolder, View view, ChatMsgBean data, int position) {

    }

    @Override
    public boolean onChildLongClick(BaseViewHolder baseViewHolder, View view, ChatMsgBean data, int position) {
        // Child long clicks are consumed without any action.
        return true;
    }


}
