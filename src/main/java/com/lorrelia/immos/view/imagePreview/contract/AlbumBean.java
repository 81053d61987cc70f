/*
 * Describes one image or video entry for the preview screen: resource URL, thumbnail URL, cache
 * folder, video flag and an on-screen Rect. The constructors fill these fields in different ways,
 * and the one taking only a resource URL builds the thumbnail URL from it. Parcelling writes the
 * Rect first and then the whole object as a Serializable. Reading takes them back in the same
 * order and copies the fields from the deserialized copy through Clone.
 */
package com.lorrelia.immos.view.imagePreview.contract;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.lorrelia.filemanager.UtilIMFile;
import com.melmetix.MiChat.vo.base.VOBase;
import com.melmetix.MiChat.vo.chat.child.MsgImage;
import com.melmetix.MiChat.vo.chat.child.MsgVideo;

public class AlbumBean extends VOBase implements IThumbViewInfo {

    public static final Parcelable.Creator<AlbumBean> CREATOR = new Parcelable.Creator<AlbumBean>() {
        @Override
        public AlbumBean createFromParcel(Parcel in) {
            return new AlbumBean(in);
        }

        @Override
        public AlbumBean[] newArray(int size) {
            return new AlbumBean[size];
        }
    };
    public String mResURL = "";
    public String mResThumbURL = "";
    public String mCacheFolder = "";
    public boolean mIsVideo = false;
    /**
     * Transient, so the serialized copy never carries it; that is why writeToParcel and the
     * readers handle it as a separate Rect.
     */
    private transient Rect bounds;
    public boolean simpleUrl;

    public AlbumBean() {

    }

    protected AlbumBean(Parcel in) {
        bounds = in.readParcelable(Rect.class.getClassLoader());
        // The read order must match writeToParcel: the Rect first, then the serialized copy, whose
        // fields replace the defaults.
        Clone((AlbumBean) in.readSerializable());
    }

    public AlbumBean(String resURL, String resThumbURL, String cacheFolder, boolean isVideo) {
        mResURL = resURL;
        mResThumbURL = resThumbURL;
        mCacheFolder = cacheFolder;
        mIsVideo = isVideo;
    }

    /**
     * The cache folder stays "" and mIsVideo stays false here; only the simpleUrl flag is set.
     */
    public AlbumBean(String resURL, String resThumbURL, boolean simpleUrl) {
        mResURL = resURL;
        mResThumbURL = resThumbURL;
        this.simpleUrl = simpleUrl;
    }

    public AlbumBean(String resURL, String cacheFolder) {
        // The thumbnail URL is built from the resource URL, and the entry is always marked as an
        // image.
        this(resURL, UtilIMFile.genAliyunImageThumbURL(resURL), cacheFolder, false);
    }

    public AlbumBean(MsgImage msgImage, String cacheFolder) {
        this(msgImage.getMainResURL(), cacheFolder);
    }

    public AlbumBean(MsgVideo msgVideo, String cacheFolder) {
        // Goes through the three-string constructor, which always sets mIsVideo to true.
        this(msgVideo.getMainResURL(), msgVideo.getSubResURL(), cacheFolder);
    }

    public AlbumBean(String resURL, String resThumbURL, String cacheFolder) {
        this(resURL, resThumbURL, cacheFolder, true);
    }

    @Override
    public void FromObject(Object vobase) {
        if (vobase instanceof AlbumBean) {
            this.Clone((AlbumBean) vobase);
        }
    }

    /**
     * Copies the five non-transient fields, so bounds is never copied. A null source or this same
     * instance leaves the object as it is.
     */
    public void Clone(AlbumBean vobase) {
        if (vobase != null) {
            if (vobase != this) {
                this.mResURL = vobase.mResURL;
                this.mResThumbURL = vobase.mResThumbURL;
                this.mCacheFolder = vobase.mCacheFolder;
                this.mIsVideo = vobase.mIsVideo;
                this.simpleUrl = vobase.simpleUrl;
            }
        }

    }


    @Override
    public String getThumbUrl() {
        return this.mResThumbURL;
    }

    @Override
    public String getCacheFolder() {
        return this.mCacheFolder;
    }


    @Override
    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public String getResourceUrl() {
        return this.mResURL;
    }

    /**
     * Plain entries have no encryption keys: both key getters return null and getTimeKey returns
     * 0.
     */
    @Override
    public String getRealEncryptKey() {
        return null;
    }

    @Override
    public String getEncryptKey() {
        return null;
    }

    @Override
    public long getTimeKey() {
        return 0;
    }

    @Override
    public boolean isVideo() {
        return this.mIsVideo;
    }

    @Override
    public boolean canBeFavourite() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bounds, flags);
        // Writing bounds on its own keeps it across the parcel, because the transient field is
        // skipped by serialization.
        dest.writeSerializable(this);
    }

    /**
     * Uses the same read order as the Parcel constructor, but refills an existing instance.
     */
    public void readFromParcel(Parcel in) {
        bounds = in.readParcelable(Rect.class.getClassLoader());
        Clone((AlbumBean) in.readSerializable());
    }
}
