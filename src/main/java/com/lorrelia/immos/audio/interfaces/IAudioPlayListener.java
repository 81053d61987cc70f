/*
 * Callbacks for playback of a Uri: start, completion, stop, and position reports during playback.
 */
package com.lorrelia.immos.audio.interfaces;

import android.net.Uri;

public interface IAudioPlayListener {
    void onStart(Uri uri);

    void onComplete(Uri uri);

    void onStop(Uri uri);

    void onPlaying(Uri uri, int position);
}
