/*
 * Chat list item for a sticker or emotion image. refreshUI picks an error background that matches
 * the sender's bubble side and attaches the base load callback. It then sizes the image to fit a
 * square whose side is 40% of the display width, keeping the aspect ratio, and starts loading the
 * emoji. Upload progress is shown on a pie view that starts hidden.
 */
package com.lorrelia.immos.view.chatmessage.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.widgets.IMEmojiImage;
import com.lorrelia.immos.widgets.progressBar.ProgressPieView;
import com.melmetix.MiChat.vo.chat.child.MsgEmotion;

public class ItemChatMsgEmotionView extends ItemChatMsgBase {
    IMEmojiImage ivImage;
    private ProgressPieView progressBar;

    public ItemChatMsgEmotionView(Context context) {
        super(context);
    }

    public ItemChatMsgEmotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemChatMsgEmotionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemChatMsgEmotionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        ivImage = (IMEmojiImage) findViewById(R.id.tv_chatMsg_item_emoji);
        progressBar = (ProgressPieView) findViewById(R.id.iv_chatMsg_item_progressBar);
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
        super.onFinishInflate();
    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        MsgEmotion msgEmotion = messageInfo.getBodyItem().getMsgEmotion();
        if (ivImage != null) {
            // A message sent by self gets the right-side bubble shape, and any other message the
            // left-side one.
            ivImage.setDrawError(AppCompatResources.getDrawable(getContext(),
                    messageInfo.baseInfo.isSendBySelf() ? R.drawable.shape_chat_item_right_bg_r4 :
                            R.drawable.shape_chat_item_left_bg_r4));
            ivImage.setLoadCallBack(simpleFileLoadCallback);

            //计算大小
            int maxW = Math.round(UIUtils.getDisplayWidth(getContext()) * 0.4f);//获取要求的最大值
            int realW = msgEmotion.image.wWidthInPhone;
            int realH = msgEmotion.image.wHeightInPhone;
            float wRatio = 1.0f * realW / (realH * 1.0f);//宽比例
            float newW = maxW;
            float newH = maxW;

            // A square image takes the else branch and becomes maxW by maxW.
            boolean realKuan = realW > realH;
            // Wide case: 300x150 gives a ratio of 2, so the size is 432 wide by 216 high.
            if (realKuan) {//宽图,此时获取宽度是最大宽度,高度则按照宽图比例等比例缩放
                newW = maxW;//等于最大宽度
                newH = newW / wRatio;
            } else {//高图，高度等于最大宽度，宽度则进行缩放
                // Tall case: 150x300 gives a ratio of 0.5, so the size is 216 wide by 432 high.
                newH = maxW;
                newW = newH * wRatio;
            }
            // New RelativeLayout params replace the view's existing ones, so any margins or layout
            // rules set in XML are dropped.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) newW, (int) newH);
            ivImage.setLayoutParams(lp);
            ivImage.invalidate();

            ivImage.loadEmoji(msgEmotion.image);
        }
    }

    @Override
    protected void showUploadProgressBar(int proress, String msg) {
        super.showUploadProgressBar(proress, msg);
        // Delegates to the base helper to update and show this item's pie.
        updateProgressPieView(progressBar, proress);
    }

    /*
     * 隐藏上传进度
     */
    @Override
    protected void hideUploadProgressBar() {
        if (progressBar != null) progressBar.setVisibility(GONE);
    }
}
