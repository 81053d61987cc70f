/*
 * Shows a video message in a chat row. After the base refresh it writes the rounded-up duration
 * into a text view and loads the thumbnail into an IMVideoImage sized to the video. Both views are
 * looked up once in onFinishInflate and null-checked, so either may be missing from the layout.
 */
package com.lorrelia.immos.view.chatmessage.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.widgets.IMVideoImage;
import com.melmetix.MiChat.vo.chat.child.MsgVideo;

/**
 * 视频消息
 *
 */

public class ItemChatMsgVideoView extends ItemChatMsgBase {

    IMVideoImage ivVideoImage;

    TextView tvVideoDuartion;

    public ItemChatMsgVideoView(Context context) {
        super(context);
    }

    public ItemChatMsgVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemChatMsgVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ItemChatMsgVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void onFinishInflate() {
        ivVideoImage = (IMVideoImage) findViewById(R.id.tv_chatMsg_item_video);
        tvVideoDuartion = (TextView) findViewById(R.id.tv_chatMsg_item_video_duration);
        super.onFinishInflate();
    }

    /**
     * 获取数据刷新UI
     */
    @Override
    public void refreshUI() {
        super.refreshUI();
        MsgVideo msgVideo = messageInfo.getBodyItem().getMsgVideo();
        if(tvVideoDuartion!=null){
            // duration is divided by 1000 as doubles to keep the fraction, so Math.ceil can round
            // up. For example, 61500 gives 61.5 and then 62 seconds, where integer division would
            // give 61. Exactly 60000 stays 60.
            double durationInSeconds = (double)msgVideo.duration / (double)1000;
            tvVideoDuartion.setText(TimeConvertUtils.getMediaFileDuration(getContext(), (int) Math.ceil(durationInSeconds)));

        }

        if(ivVideoImage!=null) {
            // Scale type and the video's width and height are applied before the thumbnail load
            // starts.
            ivVideoImage.setScaleType(ImageView.ScaleType.MATRIX);
            ivVideoImage.setWidthHeight(msgVideo.width, msgVideo.height);
            // The load also receives the session and message ids, 10 dp converted to pixels, and
            // the video's encryption string.
            IMVideoImage.loadIMImage(ivVideoImage, msgVideo.thumbUrl, messageInfo.sessionID(), false, UIUtils.dip2Px(10) ,messageInfo.msgID(), true,msgVideo.getEncryptSting());

        }
    }
}
