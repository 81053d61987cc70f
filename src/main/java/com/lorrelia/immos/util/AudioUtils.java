package com.lorrelia.immos.util;

import android.content.Context;
import android.media.MediaPlayer;

import com.sj.base_core.util.L;

import java.io.File;

/**
 * Files of recorded voice messages: AAC (ADTS) files in the app's recording folder.
 */
public class AudioUtils {

    private static final String AUDIO_DIR = "audio";
    private static final String AUDIO_EXT = ".aac";

    /**
     * The recording folder, created if missing, with a trailing separator.
     */
    public static String getAudioFile(Context context) {
        File dir = new File(context.getCacheDir(), AUDIO_DIR);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * Path for a new recording in the recording folder, named by the current time.
     */
    public static String makeAudioFile(Context context) {
        return getAudioFile(context) + System.currentTimeMillis() + AUDIO_EXT;
    }

    /**
     * Length of the audio file in ms, 0 if it can't be played.
     */
    public static int getVoiceTimeLong(String path) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            return player.getDuration();
        } catch (Exception e) {
            L.e("读取语音时长失败[%s] %s", path, e.getMessage());
            return 0;
        } finally {
            player.release();
        }
    }
}
