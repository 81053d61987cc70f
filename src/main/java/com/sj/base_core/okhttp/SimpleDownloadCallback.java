/*
 * Bridges IDownloadCallback events onto the Android main thread: each success, progress or failure
 * call is posted to a main-looper Handler, which later invokes the matching onUi method that
 * subclasses implement.
 */
package com.sj.base_core.okhttp;

import android.os.Handler;
import android.os.Looper;

public abstract class SimpleDownloadCallback implements IDownloadCallback {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Override
    public void onDownloadSuccess(String saveToPath, String sourceWebUrl,boolean isFromExist) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUiDownloadSuccess(saveToPath, sourceWebUrl);
            }
        });
    }

    @Override
    public void onDownProgress(int progress) {
        // Each progress value becomes its own queued post, so the UI sees every update in the
        // order it was posted.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUiDownProgress(progress);
            }
        });
    }

    @Override
    public void onDownloadFailed(int errCode, String reason) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUiDownloadFailed(errCode, reason);
            }
        });
    }


    public abstract void onUiDownloadSuccess(String saveToPath, String sourceWebUrl);


    public abstract void onUiDownProgress(int progress);


    public abstract void onUiDownloadFailed(int errCode, String reason);
}
