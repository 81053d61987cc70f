package com.lorrelia.filemanager.interfaces;

import com.sj.base_core.util.ThreadUtil;

/**
 * Compress callback whose results are handed on to the onUI... methods on the main thread.
 */
public abstract class SimpleCompressCallBack implements ICompressCallBack {

    public abstract void onUISuccess(String path);

    public abstract void onUIFail(String info);

    @Override
    public void onSuccess(final String path) {
        ThreadUtil.runOnMain(() -> onUISuccess(path));
    }

    @Override
    public void onFail(final String info) {
        ThreadUtil.runOnMain(() -> onUIFail(info));
    }
}
