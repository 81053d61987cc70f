/*
 * Plays short sound resources through a SoundPool of up to three streams, addressed by resource
 * ID. Loading is asynchronous, so play stores the resource ID and loop count under the sample ID,
 * and the load-complete listener plays the sample and records its stream ID. pause, resume and
 * stop look up that stream ID and do nothing for a sound that has not started.
 */
package com.lorrelia.immos.audio.widgets;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.sj.base_core.util.L;

import java.util.HashMap;

public class SoundPlayer {
    private static final int MAX_SOUNDS = 3;
    private static final String TAG = "SoundPlayer";
    private SoundPool soundPool;
    private Context appContext;
    /**
     * Resource ID to the stream of its latest playback; a resource played twice keeps only the
     * newer stream.
     */
    private HashMap<Integer, Integer> soundMap = new HashMap<Integer, Integer>();
    /**
     * Keyed by sample ID and emptied by the listener once the sample loads.
     */
    private HashMap<Integer, Integer> pendingRids = new HashMap<Integer, Integer>();
    private HashMap<Integer, Integer> pendingLoops = new HashMap<Integer, Integer>();

    public SoundPlayer(Context context) {
        appContext = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder().setMaxStreams(MAX_SOUNDS).build();
        } else {
            soundPool = new SoundPool(MAX_SOUNDS, AudioManager.STREAM_MUSIC, 0);
        }
    }

    public void play(int soundRid, int loop) {
        // Each call loads the resource again and gets a new sample ID, even for a resource loaded
        // before.
        int soundId = soundPool.load(appContext, soundRid, 1);
        pendingRids.put(soundId, soundRid);
        pendingLoops.put(soundId, loop);
        // The pool holds one load listener, so each call replaces it with an equivalent one that
        // serves every pending sample.
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            Integer rid = pendingRids.remove(sampleId);
            Integer lp = pendingLoops.remove(sampleId);
            if (rid == null || lp == null) {
                return;
            }
            // Full volume on both channels at normal rate; lp is SoundPool's loop count, where 0
            // plays once and -1 loops forever.
            int streamId = soundPool.play(sampleId, 1, 1, 1, lp, 1f);
            soundMap.put(rid, streamId);
        });
    }

    public void play(int soundRid) {
        play(soundRid, 0);
    }

    public void pause(int soundRid) {
        if (soundPool != null) {
            Integer streamId = soundMap.get(soundRid);
            if (streamId != null) {
                soundPool.pause(streamId);
            }
        }
    }

    public void resume(int soundRid) {
        if (soundPool != null) {
            Integer streamId = soundMap.get(soundRid);
            if (streamId != null) {
                soundPool.resume(streamId);
            }
        }
    }

    public void stop(int soundRid) {
        if (soundPool != null) {
            Integer streamId = soundMap.get(soundRid);
            if (streamId != null) {
                soundPool.stop(streamId);
            }
        }
    }

    /**
     * autoPause halts all active streams before the pool is released.
     */
    public void release() {
        L.e("SoundPlayerCleaning resources..");
        if (soundPool != null) {
            soundPool.autoPause();
            soundPool.release();
        }
    }

}
