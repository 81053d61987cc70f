/*
 * Renders an image chat message through an IMProgressBarImage, sized from 60% of the screen width
 * and the image's own width and height. refreshUI remembers the last bound message's server and
 * local IDs, so refreshing the same message does not reload an image that is already loaded.
 */
package com.lorrelia.immos.view.chatmessage.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.widgets.IMProgressBarImage;
import com.melmetix.MiChat.vo.chat.child.MsgImage;

public class ItemChatMsgImageView extends ItemChatMsgBase {

    IMProgressBarImage ivImage;

    /**
     * These are the IDs of the last message shown here, compared on the next refreshUI.
     */
    private String messageID = "";
    private long messageLocalID = 0;

    public ItemChatMsgImageView(Context context) {
        super(context);
    }

    public ItemChatMsgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemChatMsgImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public ItemChatMsgImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void onFinishInflate() {

        ivImage = (IMProgressBarImage) super.findViewById(R.id.tv_chatMsg_item_image);

        super.onFinishInflate();
    }

    @Override
    public void refreshUI() {
        super.refreshUI();

        boolean isLoadNewMessage = true;
        // A match on either ID counts as the same message. Example: previous msgId "a"/locationId
        // 5 and new msgId "b"/locationId 5 count as the same message, so no reload is forced.
        if( messageID.equals(messageInfo.baseInfo.msgId) || messageLocalID == messageInfo.baseInfo.locationId ) {
            isLoadNewMessage = false;
        }

        messageID = messageInfo.baseInfo.msgId;
        messageLocalID = messageInfo.baseInfo.locationId;

        MsgImage mi = messageInfo.getBodyItem().getMsgImage();

        if (ivImage != null) {
            ivImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Loads when the image has not finished loading yet or the view now shows another
            // message.
            if( !ivImage.getIsLoaded() || isLoadNewMessage) {
                ivImage.setWidthOfScreenPercent(0.6f);
                ivImage.setWidthHeight(mi.width, mi.height);
                ivImage.setIsGif( mi.isGif );
                IMProgressBarImage.loadIMImage(ivImage, mi.url, messageInfo.sessionID(), true, UIUtils.dip2Px(10), messageInfo.msgID(),true, mi.getEncryptSting() );
            }
        }
    }
}
