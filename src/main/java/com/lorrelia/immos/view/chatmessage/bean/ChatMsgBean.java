/*
 * Wraps a chat record for the chat list and image preview. It maps the record's content type to
 * list view types, supplies thumbnail, resource and key data to the preview, and formats time and
 * file size strings. getItemType returns the raw content type, while getItemType2 turns it into a
 * left or right view type depending on whether the current user sent the message. For parcelling
 * it writes the preview bounds and then the whole object as a Serializable, and reading restores
 * both in that order by cloning the read record into a new instance.
 */
package com.lorrelia.immos.view.chatmessage.bean;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.MsgCall;
import com.melmetix.MiChat.vo.chat.child.MsgVideo;

public class ChatMsgBean extends VOChatInfo implements MultiItemEntity, IThumbViewInfo {

    public boolean isFocus;
    public boolean translateLoading;

    /**
     * Received-message view types use 1xx and sent ones 2xx with matching last two digits, so each
     * pair differs by exactly 100; 300 is the tip row, and 400 and 401 are the unsupported rows.
     */
    public static final int ITEM_TYPE_LEFT_TEXT = 100;
    public static final int ITEM_TYPE_LEFT_PIC = 101;
    public static final int ITEM_TYPE_LEFT_AUDIO = 102;
    public static final int ITEM_TYPE_LEFT_EMOTION = 103;
    public static final int ITEM_TYPE_LEFT_CARD = 104;
    public static final int ITEM_TYPE_LEFT_MAP = 105;
    public static final int ITEM_TYPE_LEFT_VIDEO = 106;
    public static final int ITEM_TYPE_LEFT_MEDIA = 107;
    public static final int ITEM_TYPE_LEFT_FILE = 108;
    public static final int ITEM_TYPE_LEFT_TRANSPOND = 109;
    public static final int ITEM_TYPE_LEFT_MEET = 110;


    public static final int ITEM_TYPE_RIGHT_TEXT = 200;
    public static final int ITEM_TYPE_RIGHT_PIC = 201;
    public static final int ITEM_TYPE_RIGHT_AUDIO = 202;
    public static final int ITEM_TYPE_RIGHT_EMOTION = 203;
    public static final int ITEM_TYPE_RIGHT_CARD = 204;
    public static final int ITEM_TYPE_RIGHT_MAP = 205;
    public static final int ITEM_TYPE_RIGHT_VIDEO = 206;
    public static final int ITEM_TYPE_RIGHT_MEDIA = 207;
    public static final int ITEM_TYPE_RIGHT_FILE = 208;
    public static final int ITEM_TYPE_RIGHT_TRANSPOND = 209;
    public static final int ITEM_TYPE_RIGHT_MEET = 210;

    public static final int ITEM_TYPE_MESSAGE_TIP = 300;

    public static final int ITEM_TYPE_LEFT_UNSUPPORTE = 400;

    public static final int ITEM_TYPE_RIGHT_UNSUPPORTE = 401;


    public ChatMsgBean() {
    }

    public ChatMsgBean(VOChatInfo chatInfo) {
        Clone(chatInfo);
    }

    /**
     * Returns null when the body has no call part; otherwise video versus voice picks the icon
     * pair, and isNormalCall picks between the two drawables of that pair.
     */
    @JSONField(serialize = false)
    public Drawable getMsgCallIcon(Context context) {
        MsgCall msgCall = getBodyItem().getMsgCall();
        if (null != msgCall) {
            if (msgCall.isVideoCall()) {
                return ContextCompat.getDrawable(context, msgCall.isNormalCall() ? R.drawable.ic_circle_video_call_blue : R.drawable.ic_circle_video_call_red);
            } else {
                return ContextCompat.getDrawable(context, msgCall.isNormalCall() ? R.drawable.ic_circle_phone_call_green : R.drawable.ic_circle_phone_call_red);
            }
        }
        return null;
    }

    /**
     * The three time getters format the same msgTimeLong value with different TimeConvertUtils
     * patterns.
     */
    @JSONField(serialize = false)
    public String getMsgTimeHHMMSS() {
        return TimeConvertUtils.formatDate10(msgTimeLong());
    }

    @JSONField(serialize = false)
    public String getMsgTimeYMDHMS() {
        return TimeConvertUtils.formatDate1(msgTimeLong());
    }

    @JSONField(serialize = false)
    public String getMsgTimeYMD() {
        return TimeConvertUtils.formatDate2(msgTimeLong());
    }

    /**
     * The size is rounded to whole bytes and formatted with the platform's short file size
     * formatter using the application context, so no Activity context is needed.
     */
    @JSONField(serialize = false)
    public String getFileSizeStr() {
        return Formatter.formatShortFileSize(AppConstants.mApplication.getApplicationContext(), Math.round(getBodyItem().getFileSize()));
    }

    /**
     * Returns the raw content type code, e.g. 10, which getItemType2 maps to a text row, rather
     * than the 1xx or 2xx view types.
     */
    @Override
    public int getItemType() {
        return contentType();
    }

    /**
     * Example: content type 40 gives 201 when sent by the current user and 101 when received. Type
     * 90 gives 300 whichever side sent it, and any unlisted code gives 401 or 400.
     */
    public int getItemType2() {
        boolean isSendBySelf = this.baseInfo.isSendBySelf();
        int contentType = contentType();

        // maps the message content type code to a left/right item view type
        switch (contentType) {
            case 10:
                return (isSendBySelf) ? ITEM_TYPE_RIGHT_TEXT : ITEM_TYPE_LEFT_TEXT;
            case 40:
                return (isSendBySelf) ? ITEM_TYPE_RIGHT_PIC : ITEM_TYPE_LEFT_PIC;
            case 20:
                return (isSendBySelf) ? ITEM_TYPE_RIGHT_AUDIO : ITEM_TYPE_LEFT_AUDIO;
            case 80:
                return (isSendBySelf) ? ITEM_TYPE_RIGHT_EMOTION : ITEM_TYPE_LEFT_EMOTION;
            case 70:
                return (isSendBySelf) ? ITEM_TYPE_RIGHT_CARD : ITEM_TYPE_LEFT_CARD;
            case 90:
                return ITEM_TYPE_MESSAGE_TIP;
            case 60:
                return (isSendBySelf) ? ITEM_TYPE_RIGHT_MAP : ITEM_TYPE_LEFT_MAP;
            case 30:
                return (isSendBySelf) ? ITEM_TYPE_RIGHT_VIDEO : ITEM_TYPE_LEFT_VIDEO;
            case 100:
                return (isSendBySelf) ? ITEM_TYPE_RIGHT_MEDIA : ITEM_TYPE_LEFT_MEDIA;
            case 50:
                return (isSendBySelf) ? ITEM_TYPE_RIGHT_FILE : ITEM_TYPE_LEFT_FILE;
            case 110:
                return (isSendBySelf) ? ITEM_TYPE_RIGHT_TRANSPOND : ITEM_TYPE_LEFT_TRANSPOND;
            case 71:
                return (isSendBySelf) ? ITEM_TYPE_RIGHT_MEET : ITEM_TYPE_LEFT_MEET;

            default:
                return isSendBySelf ? ITEM_TYPE_RIGHT_UNSUPPORTE : ITEM_TYPE_LEFT_UNSUPPORTE;
        }
    }


    /**
     * Reads msgTime from baseInfo directly, while the string getters go through msgTimeLong().
     */
    @Override
    public long getTimeKey() {
        return this.baseInfo.msgTime;
    }

    /**
     * Video items use the body's sub-resource URL as the thumbnail; other items derive a thumbnail
     * URL from the main resource URL through UtilIMFile.
     */
    @Override
    public String getThumbUrl() {
        if (this.baseInfo.getIsVideoItem()) {
            return this.getBodyItem().getSubResURL();
        } else {
            return UtilIMFile.genAliyunImageThumbURL(this.getBodyItem().getMainResURL());
        }
    }

    /**
     * The session id serves as the preview cache folder, so cached files are grouped per
     * conversation.
     */
    @Override
    public String getCacheFolder() {
        return this.sessionID();
    }

    /**
     * Transient so that Java serialization of this object skips the Rect; writeToParcel writes it
     * separately, ahead of the object.
     */
    private transient Rect bounds;

    @Override
    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    /**
     * For a video body, a local source file is preferred when its path is non-empty and the file
     * exists; otherwise the main resource URL is returned.
     */
    @Override
    public String getResourceUrl() {
        if (getBodyItem() instanceof MsgVideo) {
            MsgVideo msgVideo = (MsgVideo) getBodyItem();
            if (!TextUtils.isEmpty(msgVideo.localSourcePath)) {
                if (FileUtils.isFileExists(msgVideo.localSourcePath)) {
                    return msgVideo.localSourcePath;
                }
            }
        }
        return getBodyItem().getMainResURL();
    }

    /**
     * Screen recordings count as video along with ordinary video items.
     */
    @Override
    public boolean isVideo() {
        return this.baseInfo.getIsVideoItem() || this.baseInfo.isScreenRecordMsg();
    }

    /**
     * Favouriting needs the favourite menu to be allowed and the message not to be protected.
     */
    @Override
    public boolean canBeFavourite() {
        return this.baseInfo.isShowFavouriteMenu() && !this.baseInfo.getIsProtect();
    }

    @Override
    public String getEncryptKey() {
        return this.getBodyItem().getEncryptKey();
    }

    /**
     * Video items take the key string from their video part; all other items use the body's key,
     * the same value getEncryptKey returns.
     */
    @Override
    public String getRealEncryptKey() {
        String encryptKey;
        if (this.baseInfo.getIsVideoItem()) {
            encryptKey = this.getBodyItem().getMsgVideo().getEncryptSting();
        } else {
            encryptKey = this.getBodyItem().getEncryptKey();
        }
        return encryptKey;
    }

    /**
     * @return 返回0即可
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 将需要序列化的属性写在方法内，注意的是：能被序列化的类必须要要实现了Serializable接口。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is bounds first, then the serialized object, and both readers read in that
        // same order.
        dest.writeParcelable(this.bounds, flags);
        dest.writeSerializable(this);
    }


    /**
     * 从Parcel中读取bounds并还原消息内容
     */
    public void readFromParcel(Parcel in) {
        this.bounds = in.readParcelable(Rect.class.getClassLoader());
        // Field values come from the deserialized record through Clone, so they are copied into
        // this existing instance.
        this.Clone((VOChatInfo) in.readSerializable());
    }

    /**
     * Used by CREATOR and mirrors readFromParcel step for step.
     */
    protected ChatMsgBean(Parcel in) {
        this.bounds = in.readParcelable(Rect.class.getClassLoader());
        this.Clone((VOChatInfo) in.readSerializable());
    }

    public static final Parcelable.Creator<ChatMsgBean> CREATOR = new Parcelable.Creator<ChatMsgBean>() {
        @Override
        public ChatMsgBean createFromParcel(Parcel source) {
            return new ChatMsgBean(source);
        }

        @Override
        public ChatMsgBean[] newArray(int size) {
            return new ChatMsgBean[size];
        }
    };
}
