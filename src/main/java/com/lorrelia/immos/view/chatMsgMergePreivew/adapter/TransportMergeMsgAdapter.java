/*
 * Shows each forwarded message inside a merged-message card as one text row, "sender:content". The
 * content text is a summary taken from ChatListUtils.getContent, with emoji codes turned into GIF
 * spans. ItemTransMsgDetailProvider creates one of these adapters for each bound merged card.
 */
package com.lorrelia.immos.view.chatMsgMergePreivew.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.emoji.gif.AnimatedGifDrawable;
import com.lorrelia.immos.emoji.gif.EmoChangeUtil;
import com.lorrelia.immos.view.chatSession.utils.ChatListUtils;
import com.lorrelia.immos.view.chatmessage.bean.TransportMergeMsgBean;

public class TransportMergeMsgAdapter  extends BaseQuickAdapter<TransportMergeMsgBean, BaseViewHolder> {
    public TransportMergeMsgAdapter() {
        super(R.layout.item_chat_detail_merge_text_view_layout);
    }


    @Override
    protected void convert(BaseViewHolder holder, TransportMergeMsgBean item) {
        TextView tvMsg = holder.getView(R.id.tv_chat_msg);
        // The GIF callback is empty, so unlike the type 10 text row in ItemTransMsgDetailProvider,
        // nothing redraws this row when the callback fires.
        SpannableString spannableText = EmoChangeUtil.getInstance().makeGifSpannable(
                getContext(),
                ChatListUtils.getInstance().getContent(item.getBodyItem()),
                new AnimatedGifDrawable.RunGifCallBack() {
                    @Override
                    public void run() {
                    }
                },  0
        );
        // TextUtils.concat keeps the emoji spans of spannableText, which plain String
        // concatenation would drop. A null fromName shows as "null:".
        tvMsg.setText(TextUtils.concat(item.fromName +":", spannableText));
    }

}
