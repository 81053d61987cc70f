package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Locale;

/**
 * Stand-in for EasyPhotos' Photo (EasyPhotos is not served): one image or video of the MediaStore,
 * or (item type 1) the camera entry of the album grid. Two photos are equal when their paths are.
 */
public class Photo implements Parcelable, MultiItemEntity {
    private static final int TYPE_ALBUM = 2;

    public String name;
    public Uri uri;
    public String path;
    public int width;
    public int height;
    /** Bytes. */
    public long size;
    /** Milliseconds; 0 for images. */
    public long duration;
    /** MIME type, e.g. "image/jpeg". */
    public String type;
    public boolean selected;
    public boolean selectedOriginal;
    /** Whether the file's type may be picked. */
    public boolean validType;
    /** The picture after editing, when it was edited. */
    public Uri editUri;
    public String editPath;
    public String cropPath;
    public String caption;
    private final int itemType;

    /**
     * An entry of the album grid that is not a photo (1: the camera).
     */
    public Photo(int itemType) {
        this.itemType = itemType;
    }

    public Photo(String name, Uri uri, String path, int width, int height, long size, long duration, String type) {
        this.itemType = TYPE_ALBUM;
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.width = width;
        this.height = height;
        this.size = size;
        this.duration = duration;
        this.type = type;
    }

    protected Photo(Parcel in) {
        name = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        width = in.readInt();
        height = in.readInt();
        size = in.readLong();
        duration = in.readLong();
        type = in.readString();
        selected = in.readByte() != 0;
        selectedOriginal = in.readByte() != 0;
        validType = in.readByte() != 0;
        editUri = in.readParcelable(Uri.class.getClassLoader());
        editPath = in.readString();
        cropPath = in.readString();
        caption = in.readString();
        itemType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeString(type);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (selectedOriginal ? 1 : 0));
        dest.writeByte((byte) (validType ? 1 : 0));
        dest.writeParcelable(editUri, flags);
        dest.writeString(editPath);
        dest.writeString(cropPath);
        dest.writeString(caption);
        dest.writeInt(itemType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * A MediaStore photo, not the camera entry.
     */
    public boolean isAlbum() {
        return itemType == TYPE_ALBUM;
    }

    public boolean isImg() {
        return type != null && type.startsWith("image");
    }

    public boolean isGif() {
        return (type != null && type.toLowerCase(Locale.US).endsWith("gif"))
                || (path != null && path.toLowerCase(Locale.US).endsWith(".gif"));
    }

    /**
     * The file to use: the cropped one, else the edited one, else the original.
     */
    public String getAvailablePath() {
        if (cropPath != null && !cropPath.isEmpty()) {
            return cropPath;
        }
        if (editPath != null && !editPath.isEmpty()) {
            return editPath;
        }
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Photo)) {
            return false;
        }
        Photo other = (Photo) o;
        return path != null && path.equalsIgnoreCase(other.path);
    }

    @Override
    public int hashCode() {
        return path != null ? path.toLowerCase(Locale.US).hashCode() : System.identityHashCode(this);
    }
}
