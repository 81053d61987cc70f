/*
 * Wraps a VOFavoutites record for the favourites list and image preview and adds UI state: adapter
 * view type, playing flag, progress, selection flag and on-screen bounds.
 * FavoriteBean(VOFavoutites) copies the record and takes its collectType as the view type. The
 * accessors read thumbnails, resource URLs, keys and text from the record's body item, and the
 * forwarded-message helpers read its transpond list by position. Parcelling writes the UI fields
 * and then the whole serialized object, and both readers restore them in that order.
 */
package com.lorrelia.immos.view.favor.beans;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatSession.utils.ChatListUtils;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.chat.child.MsgTranspondItem;
import com.melmetix.MiChat.vo.chat.child.MsgVideo;

import java.util.List;

public class FavoriteBean extends VOFavoutites implements MultiItemEntity, IThumbViewInfo {
    /**
     * Stays 0, the adapter's fallback layout, unless it is set; FavoriteBean(VOFavoutites) sets it
     * from collectType.
     */
    public int itemType = 0;
    public boolean isPlaying;
    public int progress;
    public boolean isSelect;

    /**
     * Transient, so Java serialization skips it; writeToParcel stores it separately as a
     * Parcelable.
     */
    public transient Rect rect;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Uses updateTime, the same value that getTime formats for display.
     */
    @Override
    public long getTimeKey() {
        return updateTime;
    }

    /**
     * Video is checked before image: a video returns its sub resource URL and an image its main
     * one. Any other body, or no body, gives an empty string.
     */
    @Override
    public String getThumbUrl() {
        if (getBodyItem() != null) {
            if (getBodyItem().getMsgVideo() != null) {
                return getBodyItem().getSubResURL();
            } else if (getBodyItem().getMsgImage() != null) {
                return getBodyItem().getMainResURL();
            }
        }
        return "";
    }

    @Override
    public String getCacheFolder() {
        return UtilIMFile.FOLDER_FAVOURITE;
    }

    @Override
    public Rect getBounds() {
        return rect;
    }

    /**
     * A video whose localSourcePath names an existing file returns that path. Otherwise, and for
     * any non-video body, the main resource URL is returned.
     */
    @Override
    public String getResourceUrl() {
        if (this.getBodyItem() instanceof MsgVideo) {
            MsgVideo msgVideo = (MsgVideo) getBodyItem();
            if (!TextUtils.isEmpty(msgVideo.localSourcePath) && FileUtils.isFileExists(msgVideo.localSourcePath)) {
                return msgVideo.localSourcePath;
            }
        }
        return getBodyItem().getMainResURL();
    }

    @Override
    public boolean isVideo() {
        return getBodyItem().getMsgVideo() != null;
    }

    /**
     * Tests collectType rather than itemType; 20 matches MineFavorAdapter.FAVOR_ITEM_TYPE_AUDIO.
     */
    public boolean isAudio() {
        return collectType == 20;
    }

    @Override
    public boolean canBeFavourite() {
        return false;
    }

    @Override
    public String getEncryptKey() {
        return getBodyItem().getEncryptKey();
    }

    @Override
    public String getRealEncryptKey() {
        return super.getRealEncryptKey();
    }

    public FavoriteBean() {
    }

    public FavoriteBean(VOFavoutites vo) {
        this.Clone(vo);
        // Clone has already copied the record's fields, so collectType holds the record's value
        // here.
        itemType = collectType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match readFromParcel and FavoriteBean(Parcel) exactly; isSelect has no
     * explicit slot of its own.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.itemType);
        dest.writeByte(this.isPlaying ? (byte) 1 : (byte) 0);
        dest.writeInt(this.progress);
        dest.writeParcelable(this.rect, flags);
        // Written last; the readers pass it to Clone as a VOFavoutites.
        dest.writeSerializable(this);
    }

    /**
     * Does the same steps as FavoriteBean(Parcel) on an existing instance, so the two must be
     * changed together.
     */
    public void readFromParcel(Parcel source) {
        itemType = source.readInt();
        isPlaying = source.readByte() != 0;
        progress = source.readInt();
        rect = source.readParcelable(Rect.class.getClassLoader());

        Clone((VOFavoutites) source.readSerializable());
    }

    protected FavoriteBean(Parcel in) {
        itemType = in.readInt();
        isPlaying = in.readByte() != 0;
        progress = in.readInt();
        rect = in.readParcelable(Rect.class.getClassLoader());
        Clone((VOFavoutites) in.readSerializable());
    }

    public static final Parcelable.Creator<FavoriteBean> CREATOR = new Parcelable.Creator<FavoriteBean>() {
        @Override
        public FavoriteBean createFromParcel(Parcel source) {
            return new FavoriteBean(source);
        }

        @Override
        public FavoriteBean[] newArray(int size) {
            return new FavoriteBean[size];
        }
    };


    // first image or video thumbnail among the forwarded messages
    public String getTransportMsgImg() {
        if (getBodyItem() != null) {
            if (getBodyItem().getMsgTranspond() != null) {
                List<MsgTranspondItem> transpondItems = getBodyItem().getMsgTranspond().transpondContents;
                if (transpondItems != null) {
                    // Items are scanned in list order and the first one with an image or video
                    // wins; within one item the image check comes first.
                    for (MsgTranspondItem item : transpondItems) {
                        if (item.getBodyItem().getMsgImage() != null) {
                            return item.getBodyItem().getMainResURL();
                        }
                        if (item.getBodyItem().getMsgVideo() != null) {
                            return item.getBodyItem().getSubResURL();
                        }
                    }
                }
            }
        }
        return "";
    }

    public String getTransportMsgNameByPos(int position) {
        if (getBodyItem().getMsgTranspond() != null) {
            List<MsgTranspondItem> transpondItems = getBodyItem().getMsgTranspond().transpondContents;
            if (transpondItems != null) {
                // Example: with three forwarded items, position 2 returns the third sender's name
                // and position 3 returns an empty string.
                if (transpondItems.size() > position) {
                    return transpondItems.get(position).fromName;
                }
            }
        }
        return "";
    }

    public String getTransportMsgContentByPos(int position) {
        if (getBodyItem().getMsgTranspond() != null) {
            List<MsgTranspondItem> transpondItems = getBodyItem().getMsgTranspond().transpondContents;
            if (transpondItems != null) {
                // Uses the same bounds rule as getTransportMsgNameByPos; the text comes from
                // ChatListUtils.getContent.
                if (transpondItems.size() > position) {
                    return ChatListUtils.getInstance().getContent(transpondItems.get(position).getBodyItem());
                }
            }
        }
        return "";
    }

    public String getComeFromName() {
        // A userId of 0 or below gives an empty string; otherwise the nickname is followed by
        // three spaces.
        return fromUser.userId > 0 ? fromUser.userNickname + "   " : "";
    }

    public String getTime() {
        return UIUtils.getMsgFormatTime(updateTime);
    }

    public String getTextContent() {
        return ChatListUtils.getInstance().getContent(getBodyItem());
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
