/*
 * Binds meeting chat messages by item type. Types 0, 1 and 3 share the text layout and type 2 uses
 * the emoji layout; only 0, 2 and 3 are filled in. A type 0 message shows the sender's name and
 * colon in the accent colour followed by the text. A type 3 message is coloured entirely. A type 2
 * message puts the coloured name in its own view and hands the content to
 * BaseTextView.setImageText.
 */
package com.lorrelia.immos.view.meet.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.meet.bean.MeetChatBean;
import com.lorrelia.immos.widget.BaseTextView;

/**
 * 会议聊天adapter
 */
public class MeetingChatAdapter extends BaseMultiItemQuickAdapter<MeetChatBean, BaseViewHolder> {
    public MeetingChatAdapter() {
        addItemType(0, R.layout.item_meeting_chat_layout);
        addItemType(1, R.layout.item_meeting_chat_layout);
        addItemType(2, R.layout.item_meeting_chat_emoji_layout);
        addItemType(3, R.layout.item_meeting_chat_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MeetChatBean item) {
        // Type 1 has a registered layout but no case here, so its text view is left as inflated or
        // recycled.
        switch (holder.getItemViewType()) {
            case 0: {
                // 昵称(含冒号)着色, 后接文本内容
                SpannableString spanString = new SpannableString(item.remarkName + ": " + item.getText());
                // The span covers remarkName.length() + 1 characters, i.e. the name plus its
                // colon. Example: "Ann" with "hi" gives "Ann: hi", and characters 0 to 4 ("Ann:")
                // are coloured.
                spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#53B7B9")), 0, item.remarkName.length() + 1, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_meet_text, spanString);
            }
            break;
            case 3: {
                // The whole message is coloured, with no name prefix.
                SpannableString spanString = new SpannableString(item.getText());
                spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#53B7B9")), 0, item.getText().length(), Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_meet_text, spanString);
            }
            break;
            case 2:
                // For emoji messages the name and colon go in a separate view. Example: "Ann"
                // gives "Ann:" with all four characters coloured.
                SpannableString spanString = new SpannableString(item.remarkName + ":");
                spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#53B7B9")), 0, item.remarkName.length() + 1, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_meet_emoji_name, spanString);
                BaseTextView textView = holder.getView(R.id.tv_meet_emoji_text);
                // The size is given in dp and passed through UIUtils.dip2Px before reaching
                // BaseTextView.
                textView.setImageText(item.getText(), UIUtils.dip2Px(30));

                break;


        }
    }
}
