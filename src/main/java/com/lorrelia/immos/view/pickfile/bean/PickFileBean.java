/*
 * Describes one entry in the file picker, either a local file or a network file. A local entry
 * comes from a MediaStore id with a mime type, from a File, or from a path. A network entry wraps
 * a chat message or a favourite, and its name, time, sender and size come from that object. equals
 * and hashCode compare the uri, or the path when there is none, so beans can be kept in Sets.
 * isSame matches beans by uri and path, or by message or favourite id. The Parcel constructor must
 * read fields in the order writeToParcel writes them; the chat and favourite objects are not among
 * them.
 */
package com.lorrelia.immos.view.pickfile.bean;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.UriUtils;
import com.lorrelia.immos.view.pickfile.util.FileUtils;
import com.lorrelia.immos.view.pickfile.util.MimeType;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.MsgFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PickFileBean implements Parcelable, MultiItemEntity {

    /**
     * Values of dataType, which isLocalFile tests; NET_FILE is also the default of the separate
     * itemType.
     */
    public static final int NET_FILE = 0;//网络文件
    public static final int LOCAL_FILE = 1;//本地文件

    private Uri uri;
    private String mFilePath;
    private String mimeType;
    /**
     * Shown as text and left as "loading..." until setChildCounts or the two setters replace them.
     */
    private String childFolderCount = "loading...";
    private String childFileCount = "loading...";

    private boolean isChecked = false;
    /**
     * Set only by the File and String constructors when the path exists on disk, or restored from
     * a Parcel; they stay false otherwise.
     */
    private boolean isExits = false;
    private boolean isDirectory = false;//是否为文件夹
    private boolean isFile = false;//是否为文件
    private String mFileName;
    private VOChatInfo chatInfo;
    private VOFavoutites favorInfo;
    //文件类型
    private int dataType = LOCAL_FILE;

    /**
     * mimeType is stored first because isImage and isVideo read it to choose the collection. A
     * mime equal to MimeType.PNG with id 42 gives the Images external uri with 42 appended; other
     * types use the generic external Files uri. The path stays null until getFilePath resolves it.
     */
    public PickFileBean(long itemId, String mimeType) {
        this.mimeType = mimeType;
        Uri contentUri;
        if (isImage()) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (isVideo()) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            //文档
            contentUri = MediaStore.Files.getContentUri("external");
        }
        uri = ContentUris.withAppendedId(contentUri, itemId);
    }

    /**
     * The read order must match writeToParcel field for field, or every value after a mismatch is
     * read into the wrong field.
     */
    protected PickFileBean(Parcel in) {
        mFilePath = in.readString();
        mimeType = in.readString();
        childFolderCount = in.readString();
        childFileCount = in.readString();
        isChecked = in.readByte() != 0;
        isExits = in.readByte() != 0;
        isDirectory = in.readByte() != 0;
        isFile = in.readByte() != 0;
        mFileName = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        dataType = in.readInt();
    }

    /**
     * A network bean has no uri or path; isSame compares these beans by the favourite's id.
     */
    public PickFileBean(VOFavoutites availFileInfo) {
        this.favorInfo = availFileInfo;
        dataType = NET_FILE;
    }

    /**
     * isSame compares beans built from chat messages by msgID.
     */
    public PickFileBean(VOChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        dataType = NET_FILE;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isExits() {
        return isExits;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getChildFolderCount() {
        return childFolderCount;
    }

    public void setChildFolderCount(String childFolderCount) {
        this.childFolderCount = childFolderCount;
    }

    public String getChildFileCount() {
        return childFileCount;
    }

    public void setChildFileCount(String childFileCount) {
        this.childFileCount = childFileCount;
    }

    public void setChildCounts(String files, String folders) {
        this.childFileCount = files;
        this.childFolderCount = folders;
    }

    /**
     * Both use mFilePath as stored and do not resolve it from the uri as getFilePath does.
     */
    public File getFile() {
        return new File(mFilePath);
    }

    /**
     * Resolves the path from the uri only once, and only if the file exists, then caches it in
     * mFilePath. A uri that does not resolve keeps returning the empty or null path.
     */
    public String getFilePath() {
        if (TextUtils.isEmpty(mFilePath) && uri != null) {
            File file = UriUtils.uri2File(uri);
            if (file != null && file.exists()) {
                mFilePath = file.getAbsolutePath();
            }
        }
        return mFilePath;
    }

    public String getName() {
        return new File(mFilePath).getName();
    }

    /**
     * A favourite takes precedence when both are set; a local bean gives null.
     */
    public MsgFile getNetMsgFile() {
        if (favorInfo != null) return favorInfo.getBodyItem().getMsgFile();
        if (chatInfo != null) return chatInfo.getBodyItem().getMsgFile();
        return null;
    }

    /**
     * Uses the same favourite-first order; the time comes from updateTime or msgTimeLong, and the
     * result is "" when neither is set.
     */
    public String getNetMsgFileTime() {
        if (favorInfo != null) return UIUtils.getMsgFormatTime(favorInfo.updateTime);
        if (chatInfo != null) return UIUtils.getMsgFormatTime(chatInfo.msgTimeLong());
        return "";
    }

    public String getNetMsgFromName() {
        if (favorInfo != null) return favorInfo.fromUser.userNickname;
        if (chatInfo != null) return chatInfo.fromInfo.getUserShowName();
        return "";
    }

    /**
     * Formatter.formatShortFileSize formats the size for the context's locale; the result is ""
     * when there is no MsgFile.
     */
    public String getNetMsgFileSize(Context context) {
        MsgFile msgFile = getNetMsgFile();
        if (msgFile != null) return Formatter.formatShortFileSize(context, msgFile.fileSize);
        return "";
    }

    /**
     * A local bean with itemType 0 matches on equal uri or equal stored path, whichever holds.
     * With itemType 1 only the uri counts. Network beans match only when both hold a favourite, or
     * both hold a chat message, with the same id. Anything else is false.
     */
    public boolean isSame(PickFileBean fileBean) {
        if (dataType == LOCAL_FILE) {
            if (itemType == 0) {
                boolean isSameUri = false;
                boolean isSamePath = false;
                if (uri != null) isSameUri = uri.equals(fileBean.uri);
                if (!TextUtils.isEmpty(getAbsolutePath()))
                    isSamePath = getAbsolutePath().equals(fileBean.getAbsolutePath());
                return isSameUri || isSamePath;
            }
            if (itemType == 1) return uri.equals(fileBean.uri);
        } else {
            if (favorInfo != null && fileBean.favorInfo != null) {
                return favorInfo.id.equals(fileBean.favorInfo.id);
            } else if (chatInfo != null && fileBean.chatInfo != null) {
                return chatInfo.msgID().equals(fileBean.chatInfo.msgID());
            }
        }
        return false;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    public boolean isFile() {
        return isFile;
    }

    /**
     * Returns the stored path without the uri lookup that getFilePath does.
     */
    public String getAbsolutePath() {
        return mFilePath;
    }

    /**
     * Builds each bean with the File constructor, so the existence flags and mime are read from
     * disk.
     */
    public static List<PickFileBean> getPickFileBeanList(List<File> files) {
        List<PickFileBean> beans = new ArrayList<>();
        for (File file : files) {
            beans.add(new PickFileBean(file));
        }
        return beans;
    }

    /**
     * This fills in a missing mFilePath from the uri on the given beans themselves, as getFilePath
     * does; a bean whose uri does not resolve keeps its path.
     */
    public static ArrayList<PickFileBean> getPickFileBeanList(Set<PickFileBean> files) {
        ArrayList<PickFileBean> beans = new ArrayList<>();
        for (PickFileBean file : files) {
            file.getFilePath();
            beans.add(file);
        }
        return beans;
    }

    /**
     * Uses getAbsolutePath, so a bean whose path was never resolved adds null.
     */
    public static ArrayList<String> getFilePathList(ArrayList<PickFileBean> fileBeans) {
        ArrayList<String> strings = new ArrayList<>();
        for (PickFileBean bean : fileBeans) {
            strings.add(bean.getAbsolutePath());
        }
        return strings;
    }

    /**
     * Unlike the String constructor, this does not set mFileName. The mime type comes from the
     * path whatever the file's existence.
     */
    public PickFileBean(File path) {
        this.mFilePath = path.getAbsolutePath();
        if (path.exists()) {
            //是否存在、是否为文件夹
            isExits = true;
            isDirectory = path.isDirectory();
            isFile = path.isFile();
        }
        String mimeType = FileUtils.getMimeType(path.getAbsolutePath());
        setMimeType(mimeType);
    }

    /**
     * The same as the File constructor, but it also records mFileName when the file exists.
     */
    public PickFileBean(String path) {
        this.mFilePath = path;
        File file = new File(mFilePath);
        if (file.exists()) {
            //是否存在、是否为文件夹
            isExits = true;
            isDirectory = file.isDirectory();
            isFile = file.isFile();
            mFileName = file.getName();
        }
        String mimeType = FileUtils.getMimeType(mFilePath);
        setMimeType(mimeType);
    }

    /**
     * Gives the same result as getPickFileBeanList(List<File>).
     */
    public static List<PickFileBean> getEssFileList(List<File> files) {
        List<PickFileBean> beans = new ArrayList<>();
        for (File file : files) {
            beans.add(new PickFileBean(file));
        }
        return beans;
    }

    /**
     * Resolves each bean's path in place, as getPickFileBeanList(Set) does.
     */
    public static ArrayList<PickFileBean> getEssFileList(Context context, Set<PickFileBean> files) {
        ArrayList<PickFileBean> beans = new ArrayList<>();
        for (PickFileBean file : files) {
            file.getFilePath();
            beans.add(file);
        }
        return beans;
    }

    @Override
    public String toString() {
        return "PickFileBean{" +
                "mFilePath='" + mFilePath + '\'' +
                ", mimeType='" + mimeType + '\'' +
                ", mFileName='" + mFileName + '\'' +
                '}';
    }

    /**
     * Compares the mime type exactly, case included, against five MimeType constants; a null mime
     * gives false. GIF counts both here and in isGif.
     */
    public boolean isImage() {
        if (mimeType == null) return false;
        return mimeType.equals(MimeType.JPEG.toString())
                || mimeType.equals(MimeType.PNG.toString())
                || mimeType.equals(MimeType.GIF.toString())
                || mimeType.equals(MimeType.BMP.toString())
                || mimeType.equals(MimeType.WEBP.toString());
    }

    public boolean isGif() {
        if (mimeType == null) return false;
        return mimeType.equals(MimeType.GIF.toString());
    }

    /**
     * Compares the mime type exactly against nine video MimeType constants; a null mime gives
     * false.
     */
    public boolean isVideo() {
        if (mimeType == null) return false;
        return mimeType.equals(MimeType.MPEG.toString())
                || mimeType.equals(MimeType.MP4.toString())
                || mimeType.equals(MimeType.QUICKTIME.toString())
                || mimeType.equals(MimeType.THREEGPP.toString())
                || mimeType.equals(MimeType.THREEGPP2.toString())
                || mimeType.equals(MimeType.MKV.toString())
                || mimeType.equals(MimeType.WEBM.toString())
                || mimeType.equals(MimeType.TS.toString())
                || mimeType.equals(MimeType.AVI.toString());
    }

    public boolean isLocalFile() {
        return dataType == LOCAL_FILE;
    }

    public VOChatInfo getChatInfo() {
        return chatInfo;
    }

    public VOFavoutites getFavorInfo() {
        return favorInfo;
    }

    public void setDataType(int type) {
        dataType = type;
    }

    public int getDataType() {
        return dataType;
    }

    /**
     * The Parcel constructor depends on this order. chatInfo, favorInfo, itemType and position are
     * not written, so a rebuilt bean keeps their defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mFilePath);
        dest.writeString(mimeType);
        dest.writeString(childFolderCount);
        dest.writeString(childFileCount);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (isExits ? 1 : 0));
        dest.writeByte((byte) (isDirectory ? 1 : 0));
        dest.writeByte((byte) (isFile ? 1 : 0));
        dest.writeString(mFileName);
        dest.writeParcelable(uri, flags);
        dest.writeInt(dataType);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PickFileBean)) {
            return false;
        } else {
            PickFileBean other = (PickFileBean) obj;
            // When either bean has a uri, only uris are compared. Without one, paths are compared
            // ignoring case; beans with neither are equal only to themselves.
            if (this.uri == null && other.getUri() == null) {
                return this.mFilePath != null ? this.mFilePath.equalsIgnoreCase(other.getAbsolutePath()) : this == other;
            } else {
                return this.uri != null && this.uri.equals(other.getUri());
            }
        }
    }

    @Override
    public int hashCode() {
        // A present uri alone gives the hash. Without one, the path is hashed ignoring case, as
        // equals compares it; a null path gives 0.
        if (uri != null) return uri.hashCode();
        int result = 0;
        if (mFilePath != null) {
            for (int i = 0; i < mFilePath.length(); i++) {
                // Each character is folded through upper case and then lower case before hashing.
                // "A.TXT" and "a.txt" therefore hash the same, which equalsIgnoreCase requires of
                // equal beans.
                result = 31 * result + Character.toLowerCase(Character.toUpperCase(mFilePath.charAt(i)));
            }
        }
        return result;
    }

    /**
     * The multi-item adapter reads this to pick a row layout; it returns the public itemType
     * field.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Separate from dataType and NET_FILE by default; isSame branches on the values 0 and 1.
     */
    public int itemType = NET_FILE;

    /**
     * Position in the picker's list; PickFileActivity orders the picked files by it.
     */
    public int position;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds beans through the Parcel constructor when they are passed between components.
     */
    public static final Creator<PickFileBean> CREATOR = new Creator<PickFileBean>() {
        @Override
        public PickFileBean createFromParcel(Parcel in) {
            return new PickFileBean(in);
        }

        @Override
        public PickFileBean[] newArray(int size) {
            return new PickFileBean[size];
        }
    };
}
