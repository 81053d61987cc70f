/*
 * Process-wide holder for the picker's limits and the shared selection list that the picker
 * activity and its tab fragments read and change. The nested holder class creates the single
 * instance lazily and thread-safely on the first getInstance call. The constructor builds the
 * empty selection list and the table of known file types, each with its name, extensions and icon.
 */
package com.lorrelia.immos.widgets.filepicker;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.widgets.filepicker.bean.FileEntity;
import com.lorrelia.immos.widgets.filepicker.bean.FileType;

import java.util.ArrayList;

public class FilePickerManager {
    /**
     * 100 × 1024 × 1024 = 104857600 bytes. maxFileHint is separate display text, and
     * setMaxFileByte does not change it.
     */
    public int maxFileByte = 100 * 1024 * 1024;//100M 以字节为单位
    public String maxFileHint = "100MB";
    public int maxCount = 3;//最大数
    public String[] mFilterFolder = new String[]{"MicroMsg/Download", "WeiXin", "QQfile_recv", "MobileQQ/photo"};
    /**
     * Fragments write their non-zero type here before each folder listing; the value stays until
     * another non-zero type replaces it.
     */
    public int mfiletype = 0;

    private FilePickerManager() {
        files = new ArrayList<>();
        mFileTypes = new ArrayList<>();
        // The AUDIO, VIDEO and IMAGE constants are set by field initializers, which run before
        // this constructor body, so they are available to addDocTypes.
        addDocTypes();
    }



    public static FilePickerManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Each call appends another eight entries, so the list holds one set only when this runs once,
     * as the constructor does.
     */
    public void addDocTypes() {
        // PDF
        String[] pdf = {"pdf"};
        mFileTypes.add(new FileType("PDF", pdf, R.drawable.ic_pdf));

        // DOC
        String[] doc = {"doc", "docx", "dot", "dotx"};
        mFileTypes.add(new FileType("DOC", doc, R.drawable.ic_doc));

        // PPT
        String[] ppt = {"ppt", "pptx"};
        mFileTypes.add(new FileType("PPT", ppt, R.mipmap.ic_ppt));

        // XLS
        String[] xls = {"xls", "xlt", "xlsx", "xltx"};
        mFileTypes.add(new FileType("XLS", xls, R.drawable.ic_excel));

        // TXT
        String[] txt = {"txt"};
        mFileTypes.add(new FileType("TXT", txt, R.drawable.ic_txt));

        //图片
        String[] img = {"png", "jpg", "jpeg", "bmp", "gif"};
        // The image, video and audio entries use the string constants as names and 0 as the icon.
        mFileTypes.add(new FileType(IMAGE, img, 0));

        //视频
        String[] video = {"mp4"};
        mFileTypes.add(new FileType(VIDEO, video, 0));

        //音频
        String[] audio = {"mp3", "m4a", "wav"};
        mFileTypes.add(new FileType(AUDIO, audio, 0));
    }

    public ArrayList<FileType> getFileTypes() {
        return mFileTypes;
    }

    public ArrayList<FileEntity> getFiles() {
        return this.files;
    }

    public FilePickerManager setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerManager setMaxFileByte(int maxFileByte) {
        this.maxFileByte = maxFileByte;
        return this;
    }

    /**
     * Replaces the list reference; code still holding the old list keeps the old selection.
     */
    public void setFiles(ArrayList<FileEntity> files) {
        this.files = files;
    }

    /**
     * Clears in place, so existing references to the list stay valid.
     */
    public void cleanSelFiles() {
        if (!UIUtils.isListNull(files)) {
            files.clear();
        }
    }

    public void setfiletype(int filetype) {
        this.mfiletype = filetype;
    }

    private static class SingletonHolder {
        private static final FilePickerManager INSTANCE = new FilePickerManager();
    }

    public final String AUDIO = "AUDIO";
    public final String VIDEO = "VIDEO";
    public final String IMAGE = "IMG";

    public ArrayList<FileEntity> files;
    public ArrayList<FileType> mFileTypes;


}
