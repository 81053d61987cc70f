/*
 * VideoView that sizes itself to a caller-supplied video aspect ratio and passes playback events
 * to listeners set through the standard setters, to an IMediaPlay keyed by the URI path, and to an
 * OnProgressListener. The constructor installs internal MediaPlayer listeners. The overridden
 * setters only store the caller's listener, so the internal ones stay installed and forward to it.
 * start, pause, stopPlayback, suspend, completion and errors change mIsStarted through doStart,
 * which starts or stops a Handler runnable that reports the position every 500 ms.
 */
package com.lorrelia.immos.widgets;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.lorrelia.immos.audio.interfaces.IMediaPlay;
import com.sj.base_core.util.L;

import java.util.Map;

public class IMFullScreenVideoView extends VideoView {
    /**
     * Video dimensions used only by onMeasure; a zero in either one turns off aspect fitting.
     */
    private int videoWidth;
    private int videoHeight;
    private MediaPlayer.OnPreparedListener mOnPreparedListener;
    private MediaPlayer.OnCompletionListener mOnCompletionListener;
    private MediaPlayer.OnErrorListener mOnErrorListener;

    /**
     * Set by start and cleared by pause, stopPlayback, suspend, completion or error; it drives
     * progress polling.
     */
    private boolean mIsStarted;
    private boolean isMutePlay = false;
    /**
     * Last prepared player, kept for mute changes; it is set to null if setVolume finds it
     * released.
     */
    private MediaPlayer mediaPlayer;

    private IMediaPlay iMediaPlay;
    /**
     * URI path of the current video, passed to every IMediaPlay callback.
     */
    private String playingKey;

    public IMFullScreenVideoView(Context context) {
        this(context, null);
    }

    public IMFullScreenVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMFullScreenVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // super is called because this class's own setters only store the caller's listener.
        super.setOnPreparedListener(preparedListener);
        super.setOnCompletionListener(completionListener);
        super.setOnErrorListener(onErrorListener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For an EXACTLY or AT_MOST spec the spec size is used; for UNSPECIFIED the video size is
        // used.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);

        if (videoWidth > 0 && videoHeight > 0) {
            // A cross-multiplied comparison of the aspect ratios shrinks whichever side is too
            // long. Example: a 1920x1080 video in 1080x1920 gives 1920*1920 > 1080*1080, so height
            // = 1080*1080/1920 = 607.
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else if (videoWidth * height < width * videoHeight) {
                width = height * videoWidth / videoHeight;
            }
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        // Stored, not passed on; preparedListener calls it.
        this.mOnPreparedListener = l;
    }

    @Override
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        this.mOnCompletionListener = l;
    }

    @Override
    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        this.mOnErrorListener = l;
    }

    public void setMediaListener(IMediaPlay listener) {
        iMediaPlay = listener;
    }

    @Override
    public void setVideoURI(Uri uri, Map<String, String> headers) {
        super.setVideoURI(uri, headers);

        // The path becomes the key reported to IMediaPlay.
        playingKey = uri.getPath();
    }

    @Override
    public void start() {
        super.start();

        doStart(true);

        // Before the player is prepared, isPlaying is false, so onPlay is not reported even though
        // polling has already started.
        if (isPlaying()) {
            if (iMediaPlay != null) {
                int duration = getDuration();
                int currentPositon = getCurrentPosition();
                iMediaPlay.onPlay(playingKey, duration, currentPositon);
            }
        }
    }

    @Override
    public void stopPlayback() {
        // Read before super.stopPlayback releases the player, so onStop receives the session's
        // last values.
        int duration = getDuration();
        int currentPositon = getCurrentPosition();

        super.stopPlayback();

        doStart(false);

        if (iMediaPlay != null) {
            iMediaPlay.onStop(playingKey, duration, currentPositon);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (mIsStarted) {
            // Removing the runnable first stops a reattach from posting a second copy. mIsStarted
            // survives a detach, so polling resumes here.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 10);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops polling without changing mIsStarted.
        handler.removeCallbacks(runnable);

        super.onDetachedFromWindow();
    }

    @Override
    public void pause() {
        super.pause();

        doStart(false);

        if (iMediaPlay != null) iMediaPlay.onPause(playingKey);
    }

    @Override
    public void suspend() {
        // Unlike pause, this makes no IMediaPlay callback.
        super.suspend();

        doStart(false);
    }

    //静音播放
    public void setIsMutePlay(boolean isMutePlay) {
        // An unchanged value does nothing; otherwise it is applied now if a player is known, or
        // else at the next prepare.
        if (this.isMutePlay == isMutePlay) return;

        this.isMutePlay = isMutePlay;

        checkMute();
    }

    public boolean getIsMutePlay() {
        return isMutePlay;
    }

    private void checkMute() {
        if (mediaPlayer != null) {
            try {
                // Both channels go to 0 when muted and to 1 otherwise.
                mediaPlayer.setVolume(isMutePlay ? 0 : 1, !isMutePlay ? 1 : 0);
            } catch (IllegalStateException e) {
                // The player has already been released; the mute state is reapplied on the next prepare.
                mediaPlayer = null;
            }
        }
    }

    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mediaPlayer = mp;
            // Mute is applied before any listener runs, so playback those listeners start follows
            // it.
            checkMute();

            if (mOnPreparedListener != null) mOnPreparedListener.onPrepared(mp);

            if (iMediaPlay != null) {
                iMediaPlay.onPrepared(mp, playingKey);
            }
        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            doStart(false);

            if (mOnCompletionListener != null) mOnCompletionListener.onCompletion(mp);

            if (iMediaPlay != null) iMediaPlay.onComplete(mp, playingKey);
        }
    };

    private MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            L.e("視頻播放出錯what[%d]extra[%d]", what, extra);

            doStart(false);

            // A caller-set error listener takes over: its return value is passed back and
            // IMediaPlay.onError is skipped.
            if (mOnErrorListener != null) {
                return mOnErrorListener.onError(mediaPlayer, what, extra);
            }

            if (iMediaPlay != null) iMediaPlay.onError(mediaPlayer, playingKey, what, extra);

            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            return true;
        }
    };

    /**
     * Bound to the looper of the thread that builds the view.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            L.d("準備公布進度");
            // Ticks while not playing, e.g. before prepare, report nothing but keep the loop
            // alive.
            if (isPlaying()) {
                int currentPosition = getCurrentPosition();
                int duration = getDuration();

                if (mOnProgressListener != null) {
                    mOnProgressListener.onProgress(currentPosition, duration);
                }

                if (iMediaPlay != null) iMediaPlay.onProgress(playingKey, currentPosition, duration);
            }

            // Reschedules itself every 500 ms until doStart(false) clears mIsStarted.
            if (mIsStarted) handler.postDelayed(runnable, 500);
            else L.d("不再公布進度");
        }
    };

    private void doStart(boolean start) {
        // The guard makes repeated starts or stops harmless; without it, each start would post
        // another runnable.
        if (start == mIsStarted) return;

        mIsStarted = start;

        if (!mIsStarted) handler.removeCallbacks(runnable);
        else handler.postDelayed(runnable, 10);
    }

    /**
     * 获取视频宽度
     *
     * @return
     */
    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * 设置视频宽度
     *
     * @param videoWidth
     */
    public void setVideoWidth(int videoWidth) {
        // Takes effect on the next measure pass; no layout is requested here.
        this.videoWidth = videoWidth;
    }

    /**
     * 获取视频高度
     *
     * @return
     */
    public int getVideoHeight() {
        return videoHeight;
    }

    /**
     * 设置视频高度
     *
     * @param videoHeight
     */
    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    private OnProgressListener mOnProgressListener;

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.mOnProgressListener = onProgressListener;
    }

    /**
     * Positions and duration come from VideoView, in milliseconds.
     */
    public interface OnProgressListener {
        /**
         * 播放进度回调
         *
         * @param currentPosition 当前播放到哪了
         * @param duration        总时长
         */
        void onProgress(int currentPosition, int duration);
    }
}
