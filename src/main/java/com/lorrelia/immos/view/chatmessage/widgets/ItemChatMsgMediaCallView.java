/*
 * Renders a finished audio or video call message with four parts: a call-type icon taken from the
 * message, a direction arrow, a caption for video versus audio, and a finish reason text from
 * ChatListUtils. Tapping the call-type icon goes through CallClickListener, which hands the
 * message and this view to the adapter's onMediaCall callback. The views are looked up in
 * onFinishInflate, and initEvent attaches the listener only if the icon was found.
 */
package com.lorrelia.immos.view.chatmessage.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatSession.utils.ChatListUtils;
import com.melmetix.MiChat.vo.chat.child.MsgCall;

public class ItemChatMsgMediaCallView extends ItemChatMsgBase {

    ImageView ivCallTypeICO;
    TextView tvCallFrom;
    TextView tvCallAction;
    ImageView ivCallAction;

    public ItemChatMsgMediaCallView(Context context) {
        super(context);
    }

    public ItemChatMsgMediaCallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemChatMsgMediaCallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public ItemChatMsgMediaCallView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void refreshUI() {
        super.refreshUI();

        MsgCall mc = messageInfo.getBodyItem().getMsgCall();
        if (ivCallTypeICO != null ) {
            ivCallTypeICO.setBackground( messageInfo.getMsgCallIcon(getContext()) );
        }
        if (ivCallAction != null && messageInfo != null) {
            // Arrow colour follows the call outcome and direction follows the sender. A normal
            // call sent by this user shows the green right-top arrow. A call that is not normal
            // and was received shows the red left-bottom arrow.
            if (mc.isNormalCall()) {
                if ( messageInfo.baseInfo.isSendBySelf() ) {
                    ivCallAction.setImageResource(R.drawable.ic_arrow_right_top_green_mediacall);
                } else {
                    ivCallAction.setImageResource(R.drawable.ic_arrow_left_bottom_green_mediacall);
                }
            } else {
                if ( messageInfo.baseInfo.isSendBySelf() ) {
                    ivCallAction.setImageResource(R.drawable.ic_arrow_right_top_red_mediacall);
                } else {
                    ivCallAction.setImageResource(R.drawable.ic_arrow_left_bottom_red_mediacall);
                }
            }
        }
        if (tvCallFrom != null) {
            // Any call that isVideoCall does not report as video is captioned as an audio call.
            if (mc.isVideoCall()) {
                tvCallFrom.setText(R.string.str_chat_msg_media_video_call_finish);
            } else {
                tvCallFrom.setText(R.string.str_chat_msg_media_audio_call_finish);
            }
        }
        if (tvCallAction != null) {

            // The finish reason text is built from the whole MsgCall by ChatListUtils.
            String strCallFinishReason = ChatListUtils.getInstance().getMediaCallFinishReason(getContext(), mc);
            tvCallAction.setText(strCallFinishReason);
        }
    }

    @Override
    protected void onFinishInflate() {
        ivCallTypeICO = (ImageView) super.findViewById(R.id.tv_chatMsg_item_mediacall_ico);
        tvCallFrom = (TextView) super.findViewById(R.id.tv_chatMsg_item_mediacall_from);
        tvCallAction = (TextView) super.findViewById(R.id.tv_chatMsg_item_mediacall_action);
        ivCallAction = (ImageView) super.findViewById(R.id.iv_media_call_arrow);
        super.onFinishInflate();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        if (ivCallTypeICO != null) {
            // A new listener holding this view is set each time initEvent runs.
            ivCallTypeICO.setOnClickListener(new CallClickListener(this));
        }
    }


}
