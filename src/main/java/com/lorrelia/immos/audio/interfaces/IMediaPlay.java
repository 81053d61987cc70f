/*
 * Player lifecycle events keyed by a url string, from download start through prepare, play, pause,
 * stop, progress, completion and error. AudioPlayCallback implements it by reposting each event to
 * the main thread.
 */
package com.lorrelia.immos.audio.interfaces;

import android.media.MediaPlayer;

public interface IMediaPlay {

    void onStartDown(String url);

    void onPrepared(MediaPlayer mp, String url);

    void onPlay(String url, int allLen, int curLen);

    void onStop(String url, int allLen, int curLen);

    void onPause(String url);

    void onProgress(String url, int progress, int allLen);

    void onComplete(MediaPlayer mp, String url);

    void onError(MediaPlayer mp, String url, int eventWhat, int eventExtra);

}
