/*
 * Adapts one item of a merged forwarded message for display. It reports a list item type to a
 * multi-type adapter, and it supplies thumbnail, resource, bounds and key data to the image and
 * video preview through IThumbViewInfo. It can also be passed between components as a Parcelable.
 * The constructor, the Parcel constructor and readFromParcel each call Clone with a
 * MsgTranspondItem and then set cacheFolder. rect and isPlaying hold view state that callers set.
 */
package com.lorrelia.immos.view.chatmessage.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;
import com.melmetix.MiChat.vo.chat.child.MsgTranspondItem;
import com.melmetix.MiChat.vo.chat.child.MsgVideo;

import java.io.Serializable;
import java.util.Objects;

/**
 * @Desc: 合并转发消息
 */
public class TransportMergeMsgBean extends MsgTranspondItem implements MultiItemEntity, IThumbViewInfo, Serializable {
    /**
     * Screen bounds of the thumbnail, set through setRect and returned by getBounds. Because the
     * field is transient, Java serialization skips it, so writeToParcel writes it separately.
     */
    public transient Rect rect;
    public String cacheFolder;
    public String getTime() {
        return UIUtils.getMsgFormatTime(msgTime);
    }

    /**
     * Clone is called with the given item before cacheFolder is set, so the inherited message
     * fields come from msgTranspondItem.
     */
    public TransportMergeMsgBean(MsgTranspondItem msgTranspondItem, String cacheFolder) {
        Clone(msgTranspondItem);
        this.cacheFolder = cacheFolder;
    }

    @Override
    public int getItemType() {

        // Each listed msgType serves as its own view type and any other value falls to 0; for
        // example, 71 returns 71 while 75 returns 0.
        switch (msgType) {
            case 10:
            case 20:
            case 30:
            case 40:
            case 50:
            case 60:
            case 70:
            case 71:
            case 80:
            case 100:
            case 110:
                return msgType; // 暂时就用msgType作为类型
            default:
              return 0; // 默认
        }
    }

    // note: setRect, getBounds, getThumbUrl, getResourceUrl, getCacheFolder, isVideo 实现 接口 IThumbViewInfo 的方法

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TransportMergeMsgBean that = (TransportMergeMsgBean) o;
        // Identity is the id plus msgType and msgTime, the same three fields that hashCode mixes,
        // so equal beans hash alike.
        return msgType == that.msgType &&
                msgTime == that.msgTime &&
                Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, msgType, msgTime);
    }

    public String getComeFromName() {
        return this.fromName;
    }

    @Override
    public long getTimeKey() {
        return this.msgTime;
    }

    @Override
    public String getThumbUrl() {
        // message type != image
        if (isVideo()) {
            // Videos use the body's secondary resource URL as their thumbnail. Every other type
            // gets a thumbnail URL generated from the main resource URL.
            return getBodyItem().getSubResURL();
        }
        // 阿里云缩略图URL
        return UtilIMFile.genAliyunImageThumbURL(getBodyItem().getMainResURL());
    }

    @Override
    public String getCacheFolder() {
        return this.cacheFolder;
    }

    @Override
    public Rect getBounds() {
        return this.rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    @Override
    public String getResourceUrl() {
        // A MsgVideo body whose localSourcePath is non-empty and exists on disk returns that local
        // path. Otherwise, and for all other bodies, the main resource URL is returned.
        if (this.getBodyItem() instanceof MsgVideo) {
            MsgVideo vo = (MsgVideo) getBodyItem();
            // 如果本地视频存在，则本地优先
            if (!TextUtils.isEmpty(vo.localSourcePath) && FileUtils.isFileExists(vo.localSourcePath)) {
                return vo.localSourcePath;
            }
        }
        return this.getBodyItem().getMainResURL();
    }
    @Override
    public boolean isVideo() {
        return getBodyItem().getMsgVideo() != null;
    }
    @Override
    public String getEncryptKey() {
       return getBodyItem().getEncryptKey();
    }

    /**
     * Kept out of fastjson output. Video bodies take their key from the MsgVideo encrypt string;
     * all others use the body's encrypt key.
     */
    @JSONField(serialize = false)
    @Override
    public String getRealEncryptKey() {
        if(this.getBodyItem() instanceof  MsgVideo){
            return getBodyItem().getMsgVideo().getEncryptSting();
        }
        return this.getBodyItem().getEncryptKey();
    }

    public boolean isPlaying;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the serialized bean, cacheFolder, isPlaying as one byte, then rect.
        // readFromParcel and the Parcel constructor read in exactly this order, so a change must
        // be made in all three places.
        dest.writeSerializable(this);
        dest.writeString(this.cacheFolder);
        dest.writeByte(this.isPlaying ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.rect, flags);

    }

    public void readFromParcel(Parcel source) {
        MsgTranspondItem parcelBodyObject = (MsgTranspondItem) source.readSerializable();
        this.Clone(parcelBodyObject);
        this.cacheFolder = source.readString();
        this.isPlaying = source.readByte() != 0;
        this.rect = source.readParcelable(Rect.class.getClassLoader());
    }

    protected TransportMergeMsgBean(Parcel in) {
        MsgTranspondItem parcelBodyObject = (MsgTranspondItem) in.readSerializable();
        this.Clone(parcelBodyObject);
        this.cacheFolder = in.readString();
        this.isPlaying = in.readByte() != 0;
        this.rect = in.readParcelable(Rect.class.getClassLoader());
    }

    public static final Parcelable.Creator<TransportMergeMsgBean> CREATOR = new Parcelable.Creator<TransportMergeMsgBean>() {
        @Override
        public TransportMergeMsgBean createFromParcel(Parcel source) {
            return new TransportMergeMsgBean(source);
        }

        @Override
        public TransportMergeMsgBean[] newArray(int size) {
            return new TransportMergeMsgBean[size];
        }
    };


    @Override
    public boolean canBeFavourite() {
        return false; //MsgTranspondItem 不能保存到收藏夹
    }
}
