/*
 * Renders a chat row for a system tip message: the tip text, up to two action buttons and optional
 * side lines, all chosen by the tip's extType. refreshUI first styles the text based on whether a
 * chat background URL is set. It then hides both buttons and both lines, and turns on only what
 * the current tip needs, so a row refreshed with a different tip does not keep earlier controls.
 * Button taps go to the adapter's onTipClickAction with index 0 for tvAc1 and 1 for tvAc2.
 */
package com.lorrelia.immos.view.chatmessage.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrelia.immos.R;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.melmetix.MiChat.vo.chat.child.MsgTip;
import com.sj.base_core.util.L;

public class ItemChatMsgTipView extends ItemChatMsgBase {
    TextView tvSimpleText;
    TextView tvAc1, tvAc2;
    public View leftLine, rightLine;

    public ItemChatMsgTipView(Context context) {
        super(context);
    }

    public ItemChatMsgTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemChatMsgTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemChatMsgTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {

        tvSimpleText = findViewById(R.id.tv_chatMsg_item_tip_text);
        tvAc1 = findViewById(R.id.tv_chatMsg_item_tip_ac1);
        tvAc2 = findViewById(R.id.tv_chatMsg_item_tip_ac2);
        leftLine = findViewById(R.id.line_tip_left);
        rightLine = findViewById(R.id.line_tip_right);
        // Views are looked up before super.onFinishInflate(); any that the layout lacks stay null
        // and are checked before each use.
        super.onFinishInflate();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        if (tvAc1 != null) {
            tvAc1.setOnClickListener(new OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    if (iAdapterChatMsg != null) {
                        // Index 0 tells the adapter the first action button was tapped.
                        iAdapterChatMsg.onTipClickAction(messageInfo, ItemChatMsgTipView.this, 0);
                    }
                }
            });
        }
        if (tvAc2 != null) {
            tvAc2.setOnClickListener(new OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    if (iAdapterChatMsg != null) {
                        // Index 1 tells the adapter the second action button was tapped.
                        iAdapterChatMsg.onTipClickAction(messageInfo, ItemChatMsgTipView.this, 1);
                    }
                }
            });
        }
    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        L.e("getChatBgUrl"+(tvSimpleText!=null)+getChatBgUrl());
        if (tvSimpleText!=null){
            // With an empty background URL, resource 0 removes the background and the text uses
            // black_4d_10. With a URL set, the text gets the rounded tip background and the
            // black10 color.
            tvSimpleText.setBackgroundResource(TextUtils.isEmpty(getChatBgUrl())?0:
                    R.drawable.shape_chat_tip_bg_r4);
            tvSimpleText.setTextColor(ContextCompat.getColor(getContext(),
                    TextUtils.isEmpty(getChatBgUrl())?R.color.black_4d_10:
                            R.color.black10));
        }

        // The buttons and lines are reset to hidden before extType is read. Without this, a tip
        // that needs no controls would keep the previous tip's buttons.
        setAc1ButtonText("");
        setAc2ButtonText("");
        // Visibility is checked first so setVisibility is only called when the state actually
        // changes.
        if (leftLine != null && leftLine.getVisibility() != View.GONE) leftLine.setVisibility(View.GONE);
        if (rightLine != null && rightLine.getVisibility() != View.GONE) rightLine.setVisibility(View.GONE);

        MsgTip tipMsg = messageInfo.getBodyItem().getMsgTip();
        if (tipMsg != null) {
            if (tvSimpleText != null) {
                String info = UIUtils.getMsgTipText(messageInfo.baseInfo, messageInfo.fromInfo, tipMsg, getContext());
                // Only extTypes 20, 50, 52 and 81 set a label on tvAc1, and 21 shows the side
                // lines. Any other value shows just the text. tvAc2 is never given text here, so
                // it always stays hidden after a refresh.
                switch (tipMsg.extType) {
                    case 20:
                        setAc1ButtonText(getContext().getString(R.string.tip_chat_check_bt));
                        break;
                    case 21:
                        // show the side lines around the tip text
                        if (leftLine != null && leftLine.getVisibility() != View.VISIBLE) {
                            leftLine.setVisibility(View.VISIBLE);
                        }
                        if (rightLine != null && rightLine.getVisibility() != View.VISIBLE) {
                            rightLine.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 50:
                        setAc1ButtonText(getContext().getString(R.string.tip_ac_send_make_friend));
                        break;
                    case 52:
                        setAc1ButtonText(getContext().getString(R.string.tip_apply_join_group));
                        break;
                    case 81:
                        L.e("需要申批消息" + tipMsg.toJsonString());
                        // For extType 81 the button label depends on whether the tip is already
                        // processed, so the same button reads as done or as pending confirmation.
                        if (tipMsg.isProcessed()) {
                            setAc1ButtonText(getContext().getString(R.string.group_invite_process_done));
                        } else {
                            setAc1ButtonText(getContext().getString(R.string.group_invite_to_confirm));
                        }
                        break;
                }
                // The text computed before the switch is applied after the controls are set, and
                // the tip text is always made visible.
                tvSimpleText.setText(info);
                tvSimpleText.setVisibility(View.VISIBLE);
            }

        }
    }

    private void setAc1ButtonText(String text) {
        if (tvAc1 != null) {
            // TextUtils.isEmpty treats both null and "" as empty, so either value hides the button
            // instead of showing a blank one.
            if (TextUtils.isEmpty(text)) {
                tvAc1.setVisibility(GONE);
            } else {
                tvAc1.setText(text);
                tvAc1.setVisibility(View.VISIBLE);
            }

        }
    }

    private void setAc2ButtonText(String text) {
        if (tvAc2 != null) {
            if (TextUtils.isEmpty(text)) {
                tvAc2.setVisibility(View.GONE);
            } else {
                tvAc2.setText(text);
                tvAc2.setVisibility(View.VISIBLE);
            }
        }
    }
}
