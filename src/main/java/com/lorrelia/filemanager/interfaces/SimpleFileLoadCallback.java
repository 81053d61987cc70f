package com.lorrelia.filemanager.interfaces;

import com.sj.base_core.util.ThreadUtil;

/**
 * File load callback for views: success, failure and progress are handed on to the onUI...
 * methods on the main thread. The start of a download is not reported.
 */
public abstract class SimpleFileLoadCallback implements IFileLoadCallBack {

    public abstract void onUISuccess(String path);

    public abstract void onUIFail(int errCode, String errInfo);

    public abstract void onUIProgress(int progress, String progressType);

    /**
     * Not reported to this callback; only FileLoadCallback hands the start on.
     */
    @Override
    public void onStartDownLoad(String key) {
    }

    @Override
    public void onProgress(final int progress, final String progressType) {
        ThreadUtil.runOnMain(() -> onUIProgress(progress, progressType));
    }

    @Override
    public void onSuccess(final String path) {
        ThreadUtil.runOnMain(() -> onUISuccess(path));
    }

    @Override
    public void onFail(final int errCode, final String errInfo) {
        ThreadUtil.runOnMain(() -> onUIFail(errCode, errInfo));
    }
}
