package com.lorrelia.immos.audio.effect;

import android.media.SoundPool;

/**
 * Lets callers hand a SoundPool load listener to SoundEffectPlayer. A status of 0 means the sample
 * loaded.
 */
public interface SoundEffectPlayListener extends SoundPool.OnLoadCompleteListener {

    /**
     * <p>Called when a sound has completed loading.</p>
     *
     * @param soundPool SoundPool object from the load() method
     * @param sampleId  the sample ID of the sound loaded.
     * @param status    the status of the load operation (0 = success)
     */
    @Override
    void onLoadComplete(SoundPool soundPool, int sampleId, int status);
}
