/*
 * Forwards media store change notifications to one UriChangeListener. The calls run on the thread
 * of the handler given to the constructor.
 */
package com.lorrelia.immos.util.capture;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.sj.base_core.util.L;

public class MediaUriObserver extends ContentObserver {
    private Uri mContentUri;
    private UriChangeListener mUriChangeListener;

    public MediaUriObserver(Uri contentUri, Handler handler) {
        super(handler);
        this.mContentUri = contentUri;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        L.e("CaptureScreenUtils  MediaUriObserver selfChange===>[%s], uri==>[%s]", selfChange, uri.toString());
        // Notifications arriving before a listener is set are only logged.
        if (mUriChangeListener != null) {
            mUriChangeListener.change(selfChange, uri);
        }
    }

    public void setUriChangeListener(UriChangeListener listener) {
        this.mUriChangeListener = listener;
    }

    /**
     * Receives each notification's selfChange flag and changed URI.
     */
    public interface UriChangeListener {
        void change(boolean selfChange, Uri uri);
    }
}
