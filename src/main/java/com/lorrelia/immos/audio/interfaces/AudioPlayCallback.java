/*
 * Forwards each player event from IMediaPlay to the main thread: every interface method captures
 * its arguments in a Runnable, hands it to ThreadUtil.postToMain, and the Runnable calls the
 * matching abstract method ending in UI. Subclasses implement only the UI variants, so they can
 * touch views no matter which thread raised the event. onPrepared and onComplete drop the
 * MediaPlayer before posting. onError keeps it so the posted Runnable can read duration and
 * position.
 */
package com.lorrelia.immos.audio.interfaces;

import android.media.MediaPlayer;

import com.sj.base_core.util.ThreadUtil;

public abstract class AudioPlayCallback implements IMediaPlay {

    public abstract void onStartDownUI(String url);

    public abstract void onPreparedUI(String url);

    public abstract void onPlayUI(String url, int allLen, int curLen);

    public abstract void onStopUI(String url, int allLen, int curLen);

    public abstract void onPauseUI(String url);

    public abstract void onProgressUI(String url, int progress, int allLen);

    public abstract void onCompleteUI(String url);

    /**
     * dur and pos are not event values; onError reads them from the MediaPlayer, or passes 0 for
     * each when the player is null.
     */
    public abstract void onErrorUI(String url, int eventWhat, int eventExtra, int dur, int pos);

    @Override
    public void onStartDown(String url) {
        ThreadUtil.postToMain(new Runnable() {
            @Override
            public void run() {
                onStartDownUI(url);
            }
        });
    }

    @Override
    public void onPrepared(MediaPlayer mp, String url) {
        ThreadUtil.postToMain(new Runnable() {
            @Override
            public void run() {
                onPreparedUI(url);
            }
        });
    }

    @Override
    public void onPlay(String url, int allLen, int curLen) {
        ThreadUtil.postToMain(new Runnable() {
            @Override
            public void run() {
                onPlayUI(url, allLen, curLen);
            }
        });
    }

    @Override
    public void onStop(String url, int allLen, int curLen) {
        ThreadUtil.postToMain(new Runnable() {
            @Override
            public void run() {
                onStopUI(url, allLen, curLen);
            }
        });
    }

    @Override
    public void onPause(String url) {
        ThreadUtil.postToMain(new Runnable() {
            @Override
            public void run() {
                onPauseUI(url);
            }
        });
    }

    @Override
    public void onProgress(String url, int progress, int allLen) {
        ThreadUtil.postToMain(new Runnable() {
            @Override
            public void run() {
                onProgressUI(url, progress, allLen);
            }
        });
    }

    @Override
    public void onComplete(MediaPlayer mp, String url) {
        ThreadUtil.postToMain(new Runnable() {
            @Override
            public void run() {
                onCompleteUI(url);
            }
        });
    }

    @Override
    public void onError(MediaPlayer mp, String url, int eventWhat, int eventExtra) {
        ThreadUtil.postToMain(new Runnable() {
            @Override
            public void run() {
                // Duration and position are read when the Runnable runs on the main thread, not
                // when the error was raised, so they reflect the player's state at that later
                // moment.
                onErrorUI(url, eventWhat, eventExtra, mp != null ? mp.getDuration() : 0, mp != null ? mp.getCurrentPosition() : 0);
            }
        });
    }
}
