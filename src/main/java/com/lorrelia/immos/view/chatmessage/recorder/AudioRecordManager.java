/*
 * Singleton recorder that captures the microphone as AAC in ADTS form into a file the caller
 * names, and reports timing through the inherited RecordingTime. startRecord stops any playback,
 * takes audio focus, prepares a MediaRecorder, vibrates and starts recording 200 ms later, then
 * polls amplitude every 200 ms for the SoundAmplitudeListener. stop gives focus back, releases the
 * recorder and hands the file to RecordingTime, which reports either a finished or a too-short
 * recording. stop runs when the caller calls it, on permanent focus loss, or when the
 * RecordingTime thread ends. The recorder, the focus request and the handler are shared between
 * these calls, so startRecord must run before stop.
 */
package com.lorrelia.immos.view.chatmessage.recorder;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;

import com.lorrelia.immos.HomeApplication;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.sj.base_core.util.L;

/**
 * 音频录音功能
 */
public class AudioRecordManager extends RecorderBase implements AudioManager.OnAudioFocusChangeListener {
    /**
     * volatile so the double-checked getInstance never hands out a partly built instance.
     */
    private volatile static AudioRecordManager INSTANCE;
    /**
     * Only the no-argument constructor calls the constructor that sets this, so it is always
     * AAC_ADTS and the AAC encoder branch is the one taken.
     */
    private int outputFormat;

    /**
     * Kept from startRecord so stop can abandon the same request on API 26 and later.
     */
    private AudioFocusRequest mAudioFocusRequest;
    private AudioManager mAudioManager;
    private MediaRecorder mRecorder;
    private String filePath;
    /**
     * True only from the delayed start until stop; false during the 200 ms wait and after a setup
     * error.
     */
    private boolean recording = false;
    /**
     * Set when setup throws; stop then skips the recorder and sends no onRecorderStop.
     */
    private boolean isRecordError;


    private AudioRecordManager(int outputFormat) {
        this.outputFormat = outputFormat;
    }

    public static AudioRecordManager getInstance() {
        if (INSTANCE == null) {
            synchronized (AudioRecordManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AudioRecordManager();
                }
            }
        }
        return INSTANCE;
    }

    private AudioRecordManager() {
        this(MediaRecorder.OutputFormat.AAC_ADTS);
    }

    /**
     * Amplitude is divided by BASE, turned into decibels and divided by RATIO to give a level;
     * REFRESH_LIMIT is the polling interval in ms.
     */
    private static final int BASE = 600;
    private static final int REFRESH_LIMIT = 200;
    private static final int RATIO = 5;//阈值
    /**
     * Runs both the delayed start and the amplitude polling; stop clears everything posted to it.
     */
    private final Handler handler = new Handler();

    @Override
    public void startRecord(String filePath) {
        AudioPlayMg.getInstance().stopAllPlay();
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAudioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAcceptsDelayedFocusGain(true)
                    .setWillPauseWhenDucked(true)
                    .setOnAudioFocusChangeListener(this, new Handler())
                    .build();
            // API 26 and later request focus with the stored AudioFocusRequest; older versions use
            // the listener form on the voice-call stream.
            mAudioManager.requestAudioFocus(mAudioFocusRequest);
        } else {
            mAudioManager.requestAudioFocus(this,
                    AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN);
        }

        this.filePath = filePath;
        isRecordError = false;
        try {
            // Reuses a recorder that is still set; stop and the error path null it, so a new one
            // is built after either.
            if (mRecorder == null) {
                mRecorder = new MediaRecorder();
            }
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

            mRecorder.setAudioSamplingRate(44100);
            mRecorder.setAudioChannels(2);
            mRecorder.setAudioEncodingBitRate(96000);

            // MediaRecorder needs the output format after the audio source and before the encoder,
            // and prepare only after the output file is set.
            mRecorder.setOutputFormat(outputFormat);
            //AAC_ADTS 使用 AAC 编码，其他格式使用 AMR_NB 编码
            if (outputFormat == MediaRecorder.OutputFormat.AAC_ADTS) {
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            } else {
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            }
            mRecorder.setOutputFile(filePath);
            mRecorder.prepare();
            // Listeners get onRecorderPrepared before recording starts; time tracking begins only
            // with onRecorderStart in the delayed task.
            mRecordingTime.onRecorderPrepared();
            //震动，提示开始录音
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(50);
            handler.postDelayed(() -> {
                //录音可能在延迟期间已被停止
                if (mRecorder == null) {
                    return;
                }
                mRecorder.start();
                mRecordingTime.onRecorderStart();
                recording = true;
                updateMicStatusTask.run();
            }, 200);

        } catch (Exception e) {
            // Any setup failure marks the error, tears the recorder down and nulls it so the next
            // startRecord builds a fresh one.
            e.printStackTrace();
            isRecordError = true;
            recording = false;
            try {
                // stop and release are each wrapped, since stop throws on a recorder that never
                // started.
                mRecorder.stop();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            try {
                mRecorder.release();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            mRecorder = null;

            L.e("录音出错啦。。。");
        }
    }

    @Override
    public void stop() {
        L.e("stop");
        try {
            if (mAudioManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
                } else {
                    mAudioManager.abandonAudioFocus(this);
                }
            }
            // Skipped after a setup error or when the recorder is already released.
            if (!isRecordError && mRecorder != null) {
                mRecorder.setOnErrorListener(null);
                try {
                    // stop throws when no audio was captured, for example when stop comes during
                    // the 200 ms wait; the exception is caught so release still runs.
                    mRecorder.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mRecorder.release();
                mRecorder = null;
                recording = false;
                // Reported after release so the file is closed before RecordingTime reads its
                // length; the elapsed time and the over-time flag come from the timer thread.
                mRecordingTime.onRecorderStop(getOutputPath(), getTracedMillis(), isTimeOver());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mAudioManager = null;
            mAudioFocusRequest = null;
            // Stops the polling loop and any pending delayed start on every path, including errors.
            handler.removeCallbacksAndMessages(null);

        }
    }

    private SoundAmplitudeListener soundAmplitudeListener;

    @Override
    public void setSoundAmplitudeListener(SoundAmplitudeListener soundAmplitudeListener) {
        this.soundAmplitudeListener = soundAmplitudeListener;
    }



    /**
     * Only permanent loss stops recording; transient loss and ducking are ignored.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            stop();
        }
    }

    /**
     * Rescheduled only while a listener is set, so with none set polling ends after one pass.
     * Example: an amplitude of 32767 / 600 = 54, 20 × log10(54) ≈ 34.6 → 34, and 34 / 5 = level 6.
     * A reading under 600 divides to 0, log10(0) is negative infinity, so voice comes out hugely
     * negative and level is clamped to 0.
     */
    private Runnable updateMicStatusTask = new Runnable() {
        @Override
        public void run() {
            int maxAmplitude = getMaxAmplitude() / BASE;
            int voice = (int) (20 * Math.log10(Math.abs(maxAmplitude)));
            int level = voice / RATIO;
            if (level < 0) {
                level = 0;
            }
            if (soundAmplitudeListener != null) {
                soundAmplitudeListener.onAmplitude(maxAmplitude, voice, level);
                handler.postDelayed(updateMicStatusTask, REFRESH_LIMIT);
            }
        }
    };

    public boolean isRecordError() {
        return isRecordError;
    }

    /**
     * MediaRecorder.getMaxAmplitude gives the peak since its previous call, so each poll covers
     * about one 200 ms window; 0 when there is no recorder.
     */
    public int getMaxAmplitude() {
        if (mRecorder != null) {
            return mRecorder.getMaxAmplitude();
        }
        return 0;
    }

    public int getAudioSourceMax() {
        return MediaRecorder.getAudioSourceMax();
    }

    public boolean isRecording() {
        return recording;
    }

    public String getOutputPath() {
        return filePath;
    }

    /**
     * Uses the application context, so the singleton holds no activity.
     */
    private Context getContext() {
        return HomeApplication.getApplication();
    }
}
