package com.lorrelia.immos.widgets.filepicker;

import android.os.Environment;

/**
 * 微信: browses the folder WeChat saves received files in, like the 全部 tab.
 */
public class FileWXFragment extends FileAllFragment {
    private static final String WX_DOWNLOAD_DIR = "/Android/data/com.tencent.mm/MicroMsg/Download";

    public FileWXFragment() {
    }

    public static FileWXFragment newInstance(int filetype) {
        FileWXFragment fragment = new FileWXFragment();
        fragment.setfiletype(filetype);
        return fragment;
    }

    @Override
    protected String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + WX_DOWNLOAD_DIR;
    }
}
