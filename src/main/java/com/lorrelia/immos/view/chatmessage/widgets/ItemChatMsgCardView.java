/*
 * Chat list item for a contact-card message. onFinishInflate looks up the card's child views
 * before calling the base class, and refreshUI fills the avatar, nickname and account text from
 * the message's MsgCard.
 */
package com.lorrelia.immos.view.chatmessage.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.melmetix.MiChat.vo.chat.child.MsgCard;

public class ItemChatMsgCardView extends ItemChatMsgBase {
    /**
     * Protected so subclasses can reach the avatar view.
     */
    protected IMUserHeadMvvmView cardHeader;
    TextView tvCardNickname;
    TextView tvCardAccount;
    ImageView ivCardGender;
    TextView tvCardAge;
    TextView tvCardXz;
    TextView tvCardAddress;

    public ItemChatMsgCardView(Context context) {
        super(context);
    }

    public ItemChatMsgCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemChatMsgCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemChatMsgCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        cardHeader = (IMUserHeadMvvmView) findViewById(R.id.iv_chatMsg_item_card_head);
        tvCardNickname = (TextView) findViewById(R.id.tv_chatMsg_item_card_nickname);
        tvCardAccount = (TextView) findViewById(R.id.tv_chatMsg_card_account);
        ivCardGender = (ImageView) findViewById(R.id.iv_chat_card_gender);
        tvCardAge = (TextView) findViewById(R.id.tv_chat_card_age);
        tvCardXz = (TextView) findViewById(R.id.tv_chat_card_xz);
        tvCardAddress = (TextView) findViewById(R.id.tv_chat_card_address);
        super.onFinishInflate();
    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        // Assumes the message body carries a card; each target view below is null-checked, so a
        // layout may omit any of them.
        MsgCard msgCard = messageInfo.getBodyItem().getMsgCard();
        if (cardHeader != null) {
            IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(cardHeader, msgCard.avatarUrl);
        }
        if (tvCardNickname != null) {
            tvCardNickname.setText(msgCard.nickName);
        }
        if (tvCardAccount != null) {
            tvCardAccount.setText(msgCard.userAcc);
        }
    }
}
