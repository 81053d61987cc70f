/*
 * Renders a location chat message: name and address text plus a map image loaded from the body's
 * main resource URL into an IMImage cached under the session ID. Like the image item, it keeps the
 * last bound message's server and local IDs and treats a match on either as the same message. An
 * already loaded map image is therefore not fetched again on a plain refresh.
 */
package com.lorrelia.immos.view.chatmessage.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMImage;
import com.melmetix.MiChat.vo.chat.child.MsgMap;

public class ItemChatMsgMapView extends ItemChatMsgBase {

    TextView tvMapName;
    TextView tvMapAddr;
    IMImage ivImage;

    private String messageID = "";
    private long messageLocalID = 0;

    public ItemChatMsgMapView(Context context) {
        super(context);
    }

    public ItemChatMsgMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemChatMsgMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public ItemChatMsgMapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {

        tvMapName = (TextView) super.findViewById(R.id.tv_chatMsg_item_map_name);
        tvMapAddr = (TextView) super.findViewById(R.id.tv_chatMsg_item_map_address);
        ivImage = (IMImage) super.findViewById(R.id.tv_chatMsg_item_map_ico);

        super.onFinishInflate();
    }

    @Override
    public void refreshUI() {
        super.refreshUI();

        // Example: previous msgId "a"/locationId 7 and new msgId "b"/locationId 8 leave
        // isLoadNewMessage true.
        boolean isLoadNewMessage = true;
        if( messageID.equals(messageInfo.baseInfo.msgId) || messageLocalID == messageInfo.baseInfo.locationId ) {
            isLoadNewMessage = false;
        }
        messageID = messageInfo.baseInfo.msgId;
        messageLocalID = messageInfo.baseInfo.locationId;

        MsgMap mm = messageInfo.getBodyItem().getMsgMap();

        final String urlOfImage = mm.getMainResURL();

        if (tvMapName != null) {
            tvMapName.setText(mm.name);
        }

        if (tvMapAddr != null) {
            tvMapAddr.setText(mm.address);
        }

        boolean isNeedLoadImage = false;
        // && binds before ||, so this is true in two cases: the view exists and has a non-empty
        // URL that is not loaded yet, or the message changed.
        if( ivImage != null && ( !TextUtils.isEmpty(urlOfImage) && !ivImage.getIsLoaded()) || isLoadNewMessage) {
            isNeedLoadImage = true;
        }

        if( isNeedLoadImage && (!ivImage.getIsLoaded() || isLoadNewMessage) ) {
            // The place-holder and error drawables are cleared, and the full image rather than a
            // thumbnail is requested.
            ivImage.setDrawPlace(null);
            ivImage.setDrawError(null);
            ivImage.setIsThumbImage(false);
            ivImage.setCacheFolder(messageInfo.sessionID());
            ivImage.loadURL(urlOfImage , "");
        }

    }

}
