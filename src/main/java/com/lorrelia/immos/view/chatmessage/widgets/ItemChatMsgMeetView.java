/*
 * Renders a meeting chat message: a message title chosen by the message's extType, plus the
 * meeting title, formatted begin time, displayed meeting ID and a state line from the MsgMeet
 * body. The state line is first picked from extType and then overridden by the meeting's meetStat,
 * so the body's state wins wherever it has a matching case. A copy icon puts the shown meeting ID
 * text on the clipboard and shows a toast. initEvent wires the copy click only if the icon was
 * found on inflate, and every view is null-checked.
 */
package com.lorrelia.immos.view.chatmessage.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.melmetix.MiChat.vo.chat.child.MsgMeet;

public class ItemChatMsgMeetView extends ItemChatMsgBase {

    // 会议标题
    TextView tvMsgTitle;
    // 会议内容
    TextView tvMeetTitle;
    // 会议时间
    TextView tvMeetTime;
    // 会议号码
    TextView tvMeetId;
    // 复制会议号
    private ImageView ivMeetIdCopy;

    //会议状态
    TextView tvMeetState;

    public ItemChatMsgMeetView(Context context) {
        super(context);
    }

    public ItemChatMsgMeetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemChatMsgMeetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public ItemChatMsgMeetView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        tvMsgTitle = (TextView) super.findViewById(R.id.tv_chatMsg_item_meet_msg_title);
        tvMeetTitle = (TextView) super.findViewById(R.id.tv_chatMsg_item_meet_title);
        tvMeetTime = (TextView) super.findViewById(R.id.tv_chatMsg_item_meet_time);
        tvMeetId = (TextView) super.findViewById(R.id.tv_chatMsg_item_meet_id);
        ivMeetIdCopy = (ImageView) super.findViewById(R.id.iv_chat_item_meet_copy) ;
        tvMeetState = (TextView) super.findViewById(R.id.tv_chatMsg_item_meet_state);
        super.onFinishInflate();
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // The copy listener reads tvMeetId at click time, so it copies whatever refreshUI last put
        // there.
        if( ivMeetIdCopy != null ) {
            ivMeetIdCopy.setOnClickListener( new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no ID view there is nothing to copy, so no toast is shown either.
                    if ( tvMeetId == null) {
                        return;
                    }

                    ClipboardUtils.copyText( tvMeetId.getText() );
                    ToastUtils.getDefaultMaker().show(R.string.meet_num_copy_to_clipboard_success);

                }
            } );
        }

    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        MsgMeet mm = messageInfo.getBodyItem().getMsgMeet();

        if (tvMsgTitle != null) {
            // extType values 10, 20, 21, 30 and 40 each select their own title string; any other
            // value falls back to the generic notify title.
            switch ( messageInfo.baseInfo.extType ) {
                case 10:
                    tvMsgTitle.setText( R.string.str_chat_msg_meet_invite );
                    break;
                case 20:
                    tvMsgTitle.setText( R.string.str_chat_msg_meet_start );
                    break;
                case 21:
                    tvMsgTitle.setText( R.string.str_chat_msg_meet_will_start );
                    break;
                case 30:
                    tvMsgTitle.setText( R.string.str_chat_msg_meet_end );
                    break;
                case 40:
                    tvMsgTitle.setText( R.string.str_chat_msg_meet_cancel );
                    break;
                default:
                    tvMsgTitle.setText( R.string.str_chat_msg_meet_notify );
                    break;
            }
        }

        // The message title is set even without a meet body; when mm is null the fields below keep
        // whatever text they already had.
        if( mm != null ) {

            if (tvMeetTitle != null) {
                tvMeetTitle.setText(mm.meetInfo.meetTitle);
            }

            if (tvMeetTime != null) {
                // beginTime is passed unchanged to TimeConvertUtils.formatDate1 for display.
                tvMeetTime.setText(TimeConvertUtils.formatDate1(mm.meetInfo.beginTime));
            }
            if (tvMeetId != null) {
                tvMeetId.setText(mm.getShowMeetId());
            }

            if ( tvMeetState != null ) {
                // This starts empty, so when neither extType nor meetStat matches a case, the
                // state text is cleared.
                String strTitle = "";
                switch ( messageInfo.baseInfo.extType ) {
                    case 20:
                        strTitle = getContext().getString(R.string.str_chat_msg_meet_start);
                        break;
                    case 21:
                        strTitle = getContext().getString(R.string.str_chat_msg_meet_will_start);
                        break;
                    case 30:
                        strTitle = getContext().getString(R.string.str_chat_msg_meet_end);
                        break;
                    case 40:
                        strTitle = getContext().getString(R.string.str_chat_msg_meet_cancel);
                        break;
                    default:
                        break;
                }

                // This switch runs after the extType switch and overrides it. Example: extType 21
                // with meetStat 4 shows the end string, while extType 20 with meetStat 1 keeps the
                // start string.
                switch ( mm.meetInfo.meetStat ) {
                    case 3:
                        strTitle = getContext().getString(R.string.str_chat_msg_meet_start);
                        break;
                    case 4:
                        strTitle = getContext().getString(R.string.str_chat_msg_meet_end);
                        break;
                    case 5:
                        strTitle = getContext().getString(R.string.str_chat_msg_meet_cancel);
                        break;
                    default:
                        break;
                }
                // The text is set on every refresh, replacing what a previous message left.
                tvMeetState.setText(strTitle);
            }


        }

    }
}
