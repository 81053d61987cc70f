/*
 * Base for recorders that times a recording and passes its lifecycle on to a RecorderListener.
 * Subclasses report prepared, start and stop to mRecordingTime. onRecorderStart launches a
 * RecorderTimeThread that measures elapsed time every 200 ms and posts each new whole second as
 * progress. When the getDuring limit is reached or the thread is interrupted, it posts a message
 * that calls the recorder's stop(). onRecorderStop then delivers the recording only if it ran
 * longer than minDuration, and otherwise reports it as too short.
 */
package com.lorrelia.immos.view.chatmessage.recorder;

import android.os.Handler;
import android.os.Message;

import com.lorrelia.immos.util.AudioUtils;
import com.sj.base_core.util.L;

public abstract class RecorderBase implements IRecorder {

    /**
     * Maximum length in seconds, changed through setDuring; the timer thread ends at getDuring() ×
     * 1000 ms.
     */
    private int maxSeconds = 60;
    /**
     * Milliseconds a recording must strictly exceed to be delivered.
     */
    private int minDuration = 1000;
    private int countDown = 10000;
    protected RecordingTime mRecordingTime;


    public RecorderBase() {
        mRecordingTime = new RecordingTime();

    }

    public int getTrackedSeconds() {
        return mRecordingTime.getTrackedSeconds();
    }

    public long getTracedMillis() {
        return mRecordingTime.getTracedMillis();
    }

    public boolean isTimeOver() {
        return mRecordingTime.isTimeOver();
    }


    @Override
    public final void setDuring(int during) {
        this.maxSeconds = during;
    }

    @Override
    public final int getDuring() {
        return this.maxSeconds;
    }

    @Override
    public final void setRecorderListener(RecorderListener recorderListener) {
        // The constructor already creates the tracker; this only covers it being null.
        if (mRecordingTime == null) {
            mRecordingTime = new RecordingTime();
        }
        mRecordingTime.setRecorderListener(recorderListener);
    }

    /**
     * Implements RecorderListener itself so subclasses report to it; it adds timing and forwards
     * to the outer listener.
     */
    public class RecordingTime implements RecorderListener {

        private RecorderListener recorderListener;
        private RecorderTimeThread thread;
        private long startTime;
        /**
         * Written by the timer thread and read on other threads, hence volatile.
         */
        private volatile long tracedMillis;

        //是否超时
        private boolean timeOver = false;

        /**
         * Bound to the looper of the thread that built the tracker; what 1 carries a whole-second
         * count for progress, and what 2 arrives when the timer thread ends.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        int sec = (Integer) msg.obj;
                        onRecorderProgress(sec);
                        break;
                    case 2:
                        // Calls the enclosing recorder's stop(); in AudioRecordManager that
                        // releases the MediaRecorder and calls onRecorderStop while mRecorder is
                        // still set.
                        stop();
                        L.e("tracedMillis333:" + tracedMillis);
                        break;
                }

            }
        };

        public void setRecorderListener(RecorderListener recorderListener) {
            this.recorderListener = recorderListener;
        }

        @Override
        public void onRecorderPrepared() {

            if (recorderListener != null) {
                recorderListener.onRecorderPrepared();
            }
        }

        @Override
        public void onRecorderStart() {
            startTracking();
            if (recorderListener != null) {
                recorderListener.onRecorderStart();
            }
        }

        /**
         * Interrupts any earlier thread so only one timer runs, and sets startTime before the new
         * thread reads it.
         */
        private void startTracking() {
            if (thread != null) {
                stopTrack();
            }
            startTime = System.currentTimeMillis();
            thread = new RecorderTimeThread();
            thread.start();
        }

        @Override
        public void onRecorderProgress(int secondsTraced) {
            if (recorderListener != null) {
                recorderListener.onRecorderProgress(secondsTraced);
            }
        }

        @Override
        public void onRecorderStop(String path, long tracedMillis, boolean isOvertime) {
            int voiceTimeLong = AudioUtils.getVoiceTimeLong(path);
            L.e("onRecorderStop tracedMillis:" + tracedMillis + "  VoiceTimeLong" + voiceTimeLong + "  minDuration" + minDuration + "  isOvertime" + isOvertime);
            // Drops pending progress and stop messages. The interrupted thread still posts one
            // final stop message, which reaches stop() again; AudioRecordManager then finds
            // mRecorder null and only clears its focus fields and handler.
            handler.removeMessages(0);
            handler.removeCallbacksAndMessages(null);
            stopTrack();
            // Example: 800 ms gives onRecorderTooShort, 1500 ms gives onRecorderStop, and exactly
            // 1000 ms counts as too short. The listener gets the duration read from the file, not
            // tracedMillis.
            if (tracedMillis > minDuration) {
                if (recorderListener != null) {
                    recorderListener.onRecorderStop(path, voiceTimeLong, isOvertime);
                }
            } else if (recorderListener != null) {
                recorderListener.onRecorderTooShort();
            }
        }

        @Override
        public void onRecorderStreamError(String errorMessage) {
            if (recorderListener != null) {
                recorderListener.onRecorderStreamError(errorMessage);
            }
            stopTrack();
        }

        @Override
        public void onRecorderTooShort() {

            if (recorderListener != null) {
                recorderListener.onRecorderTooShort();
            }
            stopTrack();
        }

        /**
         * Interrupts without waiting for the thread to finish.
         */
        private void stopTrack() {
            if (thread != null) {
                thread.stopTrack();
                thread = null;
            }
        }

        /**
         * Truncates, so 2999 ms reports 2 seconds.
         */
        public int getTrackedSeconds() {
            return (int) (tracedMillis / 1000);
        }

        public long getTracedMillis() {
            return tracedMillis;
        }

        public boolean isTimeOver() {
            return timeOver;
        }

        public class RecorderTimeThread extends Thread {

            public void stopTrack() {
                interrupt();
            }

            public void run() {

                long dis = 0;
                int lastSec = 0;
                // Reset on each run so an earlier overrun does not carry over.
                timeOver = false;
                // With getDuring() at 60, the loop wakes every 200 ms until 60000 ms have passed;
                // dis keeps the last elapsed time measured.
                while (!isInterrupted() && (dis = System.currentTimeMillis() - startTime) < getDuring() * 1000) {

                    try {
                        sleep(200);
                    } catch (InterruptedException e) {
                        break;
                    }

                    tracedMillis = dis;
                    int sec = (int) (dis / 1000);
                    // Posts only when a new whole second is reached; for example, elapsed times
                    // from 1000 to 1199 ms give sec 1, which is sent once.
                    if ((sec - lastSec) >= 1) {
                        handler.obtainMessage(1, sec).sendToTarget();
                        lastSec = sec;
                    }
                }
                // Strictly greater, so ending exactly at the limit, or by interrupt below it,
                // leaves timeOver false.
                if (dis > getDuring() * 1000) {
                    timeOver = true;
                }
                // Elapsed time is measured again after the loop, so it includes the last partial
                // sleep before the stop message goes out.
                tracedMillis = System.currentTimeMillis() - startTime;
                handler.obtainMessage(2).sendToTarget();
            }
        }
    }
}
