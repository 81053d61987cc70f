/*
 * A process-wide player for short sound effects, built on one SoundPool that plays a single stream
 * at a time. init must run first and creates the pool once; every other public method logs and
 * returns early while the pool is null, and release nulls the pool so init can build a new one.
 * playSoundEffect keeps one loaded sample at a time. It unloads the previous sample, loads the raw
 * resource, and starts playback from the load-complete callback once that exact sample has loaded
 * successfully.
 */
package com.lorrelia.immos.audio.effect;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import androidx.annotation.RawRes;

import com.sj.glide.utils.Log;

/**
 * 音效播放
 */
public class SoundEffectPlayer {

    private static final String TAG = "SoundEffectPlayer";

    private static SoundEffectPlayer mInstance;

    private Context mContext;

    private SoundPool mSoundPool;

    /**
     * 0 means nothing is loaded; a nonzero id is unloaded before the next load and reset by
     * release.
     */
    private int mLoadedSampleId = 0;

    private final float leftVolume = 1.0f;

    private final float rightVolume = 1.0f;

    /**
     * With one stream, SoundPool stops the playing effect when another one starts at the same
     * priority.
     */
    private static final int MAX_EFFECT_COUNT = 1;

    private final float playback = 1.0f;

    private static final int SOUND_EFFECT_PRIORITY = 1;

    public static SoundEffectPlayer getInstance() {
        synchronized (SoundEffectPlayer.class) {
            if (mInstance == null) {
                synchronized (SoundEffectPlayer.class) {
                    if (mInstance == null) {
                        mInstance = new SoundEffectPlayer();
                    }
                }
            }
            return mInstance;
        }
    }

    public void init(Context context) {
        // The stored context is what load later uses to open the raw resource.
        this.mContext = context;
        // A second init only replaces the context and keeps the existing pool.
        if (mSoundPool == null) {
            AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
            attributesBuilder.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
            attributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            AudioAttributes attributes = attributesBuilder.build();
            mSoundPool = new SoundPool.Builder()
                    .setMaxStreams(MAX_EFFECT_COUNT)
                    .setAudioAttributes(attributes)
                    .build();
        }

    }


    public void playSoundEffect(@RawRes int audioRawId, boolean isContinuous, SoundEffectPlayListener listener) {
        if (isNotInit()) {
            return;
        }
        if (mLoadedSampleId != 0) {
            mSoundPool.unload(mLoadedSampleId);
        }
        // load is asynchronous and returns the sample id at once; SoundPool ignores the priority
        // argument of 1.
        final int sampleId = mSoundPool.load(mContext, audioRawId, 1);
        mLoadedSampleId = sampleId;
        // For example, isContinuous true gives -1, which loops until stopped; false gives 0, which
        // plays once.
        final int loopTimes = isContinuous ? -1 : 0;
        // Replaces any earlier listener, so a load still pending from a previous call is reported
        // only to the new caller's listener and is not played, because its id differs from
        // sampleId.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int loadedId, int status) {
                // Status 0 means success; the caller's listener hears of every completion, failed
                // ones included.
                if (loadedId == sampleId && status == 0) {
                    playSound(sampleId, loopTimes);
                }
                if (listener != null) {
                    listener.onLoadComplete(soundPool, loadedId, status);
                }
            }
        });
    }

    private void playSoundEffect(String effectSource, boolean isContinuous, SoundEffectPlayListener listener) {
        if (isNotInit()) {
            return;
        }
        mSoundPool.load(effectSource, isContinuous ? 0 : -1);
        mSoundPool.setOnLoadCompleteListener(listener);
    }



    /**
     * SoundPool.stop expects a stream id and has no effect when that stream is not playing.
     */
    public void stopSoundEffect(int soundId) {
        try {
            if (isNotInit()) {
                return;
            }
            mSoundPool.stop(soundId);
        } catch (Exception e) {
            Log.e(TAG, "the sound effect stop with error!" + e.getMessage());
            e.printStackTrace();
        }
    }

    public void pauseSoundEffect(int soundId) {

        try {
            if (isNotInit()) {
                return;
            }
            mSoundPool.pause(soundId);
        } catch (Exception e) {
            Log.e(TAG, "the sound effect pause with error!" + e.getMessage());
            e.printStackTrace();
        }
    }

    public void resumeSoundEffect(int soundId) {
        try {
            if (isNotInit()) {
                return;
            }
            mSoundPool.resume(soundId);
        } catch (Exception e) {
            Log.e(TAG, "the sound effect resume with error!" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * autoPause and autoResume act on every active stream of this pool, not on a single id.
     */
    public void pauseAllSoundEffect() {
        try {
            if (isNotInit()) {
                return;
            }
            mSoundPool.autoPause();
        } catch (Exception e) {
            Log.e(TAG, "the sound effect pause with error!" + e.getMessage());
            e.printStackTrace();
        }
    }

    public void resumeAllSoundEffect() {
        try {
            if (isNotInit()) {
                return;
            }
            mSoundPool.autoResume();
        } catch (Exception e) {
            Log.e(TAG, "the sound effect resume with error!" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * After release, every method is a no-op until init runs again; the stored context is kept.
     */
    public void release() {
        try {
            if (isNotInit()) {
                return;
            }
            mSoundPool.release();
            mSoundPool = null;
            mLoadedSampleId = 0;
        } catch (Exception e) {
            Log.e(TAG, "the sound effect release with error!" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Plays at full volume on both channels and at normal rate.
     */
    private void playSound(int sampleId, int loopTimes) {
        try {
            if (isNotInit()) {
                return;
            }
            stopSoundEffect(sampleId);
            mSoundPool.play(sampleId, leftVolume, rightVolume, SOUND_EFFECT_PRIORITY, loopTimes, playback);
        } catch (Exception e) {
            Log.e(TAG, "the sound effect play with error!" + e.getMessage());
            e.printStackTrace();
        }
    }

    private boolean isNotInit() {
        if (mSoundPool == null) {
            Log.e(TAG, "The SoundEffectPlayer is not init or null...");
            return true;
        } else {
            return false;
        }
    }
}
