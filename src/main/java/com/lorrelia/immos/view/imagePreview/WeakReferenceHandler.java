/*
 * Handler that passes each message to a Handler.Callback reached only through a WeakReference, so
 * pending messages do not keep the callback reachable.
 */
package com.lorrelia.immos.view.imagePreview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakReferenceHandler extends Handler {

    private WeakReference<Callback> mWeakReferCallBack;

    /**
     * super() binds to the looper of the thread that creates the handler.
     */
    public WeakReferenceHandler(Callback callback){
        super();
        mWeakReferCallBack = new WeakReference<Callback>(callback);
    }

    public WeakReferenceHandler(Looper looper, Callback callback){
        super(looper);
        mWeakReferCallBack = new WeakReference<Callback>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Callback callback = mWeakReferCallBack.get();
        // Once the callback has been collected, messages are dropped without notice.
        if (callback != null){
            callback.handleMessage(msg);
        }
    }
}
