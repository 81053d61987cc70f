/*
 * Wraps a Callback so that results, delivered on whatever thread, are re-posted to the Android
 * main looper, where subclasses handle them in the onUi methods.
 */
package com.sj.base_core.okhttp;

import android.os.Handler;
import android.os.Looper;

public abstract class SimpleCallback<T> implements Callback<T> {
    /**
     * Bound to the main looper, so posts run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onSuccess(T result) {
        mainHandler.post(() -> onUiSuccess(result));
    }

    @Override
    public void onFailure(int errCode,String errMessage) {
        mainHandler.post(() -> onUiFailure(errCode, errMessage));
    }

    public abstract void onUiSuccess(T result);
    public abstract void onUiFailure(int errCode,String errMessage);
}
