package com.lorrelia.filemanager.interfaces;

/**
 * Events of one file download or upload. They arrive on the worker thread that does the
 * transfer; SimpleFileLoadCallback and FileLoadCallback move them to the main thread.
 */
public interface IFileLoadCallBack {
    /**
     * The download has started; the argument is the job's key or local path.
     */
    void onStartDownLoad(String key);

    /**
     * @param progress     percentage done
     * @param progressType the job's key, or UtilIMFile.PROGRESS_UPLOAD / PROGRESS_DOWNLOAD
     */
    void onProgress(int progress, String progressType);

    /**
     * @param path local path of a download, web URL of an upload
     */
    void onSuccess(String path);

    void onFail(int errCode, String errInfo);
}
