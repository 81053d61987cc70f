package com.lorrelia.filemanager.interfaces;

import com.sj.base_core.util.ThreadUtil;

/**
 * File load callback for views that also want the start of a download: every event is handed on
 * to its onUI... method on the main thread.
 */
public abstract class FileLoadCallback implements IFileLoadCallBack {

    public abstract void onUIStartDownLoad(String key);

    public abstract void onUIProgress(int progress, String key);

    public abstract void onUISuccess(String path);

    public abstract void onUIFail(int errCode, String key);

    @Override
    public void onStartDownLoad(final String key) {
        ThreadUtil.runOnMain(() -> onUIStartDownLoad(key));
    }

    @Override
    public void onProgress(final int progress, final String key) {
        ThreadUtil.runOnMain(() -> onUIProgress(progress, key));
    }

    @Override
    public void onSuccess(final String path) {
        ThreadUtil.runOnMain(() -> onUISuccess(path));
    }

    @Override
    public void onFail(final int errCode, final String key) {
        ThreadUtil.runOnMain(() -> onUIFail(errCode, key));
    }
}
