/*
 * Builds and drives one video page of an image-preview viewer through the ContentLoader callbacks.
 * init inflates the layout, wires the play buttons and seek bar, and loads the cover.
 * setVideoLocalFilePath attaches a SystemMediaPlayer, then runs loadAnimFinish and play.
 * loadAnimFinish registers LiveData observers whose player-state changes set the cover visibility,
 * the play/pause icons and the error fallback, and start the progress refresh runnable.
 * isPlayError is shared by the error paths and those observers, so after a failure the placeholder
 * cover stays shown.
 */
package com.lorrelia.immos.view.imagePreview.loadfactory;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.imagePreview.interfaces.OnFantasyViewCallback;
import com.lorrelia.immos.view.imagePreview.interfaces.OnTapCallback;
import com.lorrelia.immos.view.imagePreview.interfaces.loader.ContentLoader;
import com.lorrelia.immos.view.imagePreview.video.ResizeVideoView;
import com.sj.base_core.util.L;

import java.io.IOException;

import org.zendevex.artplayer.bean.VideoInfo;
import org.zendevex.artplayer.conduction.PlayerState;
import org.zendevex.artplayer.conduction.ScaleType;
import org.zendevex.artplayer.player.SystemMediaPlayer;

public class VideoPlayerLoad implements ContentLoader {
    private String targetUrl;
    private ImageView btPlay;
    private View clVideoController;
    public ResizeVideoView videoView;
    public Context context;
    public View frameLayout;
    public ImageView coverIv;
    private TextView tvPlayTime, tvAllTime;
    private SeekBar videoSeekbar;
    private ImageView ivVideoPlay;
    private boolean isDrag = false;
    /**
     * Added once to the controller's bottom margin in loadAnimFinish when it is positive.
     */
    private int mNavigationBarHeight;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this object. It is
     * used only for the progress runnable, whose callbacks beginBackToMin removes.
     */
    private Handler handler = new Handler();
    // Refreshes the seek bar and time labels every 200 ms while the video is playing
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // The runnable may still be posted after the view or player is gone, so it exits
            // quietly instead of rescheduling.
            if (videoView == null || videoView.getMediaPlayer() == null) {
                return;
            }
            // It re-posts itself only while playing, so the loop ends after pause, stop or
            // completion. The next STARTED state posts it again.
            if (videoView.getMediaPlayer().isPlaying()) {
                long currentPosition = videoView.getMediaPlayer().getCurrentPosition();
                long duration = videoView.getMediaPlayer().getDuration();

                // This is false while the user holds the seek bar thumb, so the loop does not pull
                // the thumb back under the finger.
                if (isCanSetSeekbarProgress) {
                    setVideoProgress((int) currentPosition, (int) duration);
                }
                handler.postDelayed(this, 200);
            }
        }
    };
    /**
     * Returned by dispatchTouchEvent. It is true only while the seek bar is being tracked, keeping
     * the drag on the bar.
     */
    private boolean isInterceptTouchEvent = false;
    private boolean isCanSetSeekbarProgress = true;
    private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isCanSetSeekbarProgress = false;
            isInterceptTouchEvent = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isCanSetSeekbarProgress = true;
            // Progress shares units with the player position, because setVideoProgress uses the
            // duration as the bar's max. For example, releasing at 30000 of 120000 updates both
            // labels and calls seekTo(30000).
            setVideoProgress(seekBar.getProgress(), seekBar.getMax());
            videoView.seekTo(seekBar.getProgress());
            isInterceptTouchEvent = false;
            isInterceptTouchEvent = false;
        }
    };
    /**
     * Once true, the observers leave the cover visible and never start the progress loop.
     */
    private boolean isPlayError;

    /**
     * Must run before any other callback, because every other method uses the views found here.
     */
    @Override
    public void init(Context context, String cover, String url, int navigationBarHeight, OnFantasyViewCallback onFantasyViewCallback) {
        this.context = context;
        this.targetUrl = url;
        mNavigationBarHeight = navigationBarHeight;
        // The layout is inflated without a parent so the viewer can attach it itself through
        // providerView.
        frameLayout = LayoutInflater.from(context).inflate(R.layout.video_preview_layout, null);
        videoView = frameLayout.findViewById(R.id.hackVideoView);
        btPlay = frameLayout.findViewById(R.id.bt_play);
        ivVideoPlay = frameLayout.findViewById(R.id.iv_video_play);
        clVideoController = frameLayout.findViewById(R.id.cl_video_controller);
        coverIv = frameLayout.findViewById(R.id.coverIv);

        videoSeekbar = frameLayout.findViewById(R.id.video_seekbar);
        tvPlayTime = frameLayout.findViewById(R.id.tv_play_time);
        tvAllTime = frameLayout.findViewById(R.id.tv_all_time);

        // The small controller icon and the large centre button both go through playOrPause, so
        // they stay in step.
        frameLayout.findViewById(R.id.iv_video_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playOrPause();
            }
        });
        videoSeekbar.setOnSeekBarChangeListener(mSeekBarChangeListener);

        btPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playOrPause();
            }
        });

        // The video view stays hidden until loadAnimFinish shows it.
        videoView.setVisibility(View.GONE);
        coverIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoView.setScreenScale(ScaleType.DEFAULT.INSTANCE);
        videoView.setBackground(null);
        // The cover URL goes into the video view's own cover image, not coverIv. coverIv later
        // takes the error placeholder.
        Glide.with(context).load(cover).into(videoView.getCover());
    }


    /**
     * A player is created only if none is attached yet. If setDataSource throws, the placeholder
     * and toast are shown and the method returns before loadAnimFinish and play. The controller
     * then stays hidden and no observers are registered.
     */
    @Override
    public void setVideoLocalFilePath(String videoPath, String hash) {
        if (videoView.getMediaPlayer() == null) {
            SystemMediaPlayer systemMediaPlayer = new SystemMediaPlayer();
            try {
                systemMediaPlayer.setDataSource(videoPath);
            } catch (IOException e) {
                e.printStackTrace();
                isPlayError = true;
                coverIv.setScaleType(ImageView.ScaleType.CENTER);
                coverIv.setImageResource(R.drawable.ic_res_no_exist_big);
                ToastUtils.getDefaultMaker().show(R.string.play_video_err);
                return;
            }
            videoView.setMediaPlayer(systemMediaPlayer);
        }
        // This runs before play, so the state observers already exist when prepare and start
        // change the player state.
        loadAnimFinish();

        play();
    }

    @Override
    public View providerView() {
        return frameLayout;
    }

    @Override
    public ImageView providerRealView() {
        return coverIv;
    }


    /**
     * The four flags are ignored. Touches are claimed only while the seek bar thumb is held.
     */
    @Override
    public boolean dispatchTouchEvent(Boolean aBoolean, Boolean aBoolean2, Boolean aBoolean3, Boolean aBoolean4) {
        return isInterceptTouchEvent;
    }

    /**
     * A fraction of 1 or more means the page is back at full size, so the controls reappear.
     * Anything lower hides them during a drag. A duration of 0 makes the alpha change instant.
     */
    @Override
    public void dragging(int i, int i1, float fraction) {
        isDrag = fraction >= 1f;
        if (fraction >= 1f) {
            if (clVideoController.getVisibility() != View.VISIBLE) {
                clVideoController.setVisibility(View.VISIBLE);
            }
            if (btPlay.getAlpha() != 1f) {
                ViewCompat.animate(btPlay).alpha(1f).setDuration(0).start();
            }
        } else {
            if (btPlay.getAlpha() != 0f) {
                ViewCompat.animate(btPlay).alpha(0f).setDuration(0).start();
            }
            if (clVideoController.getVisibility() != View.GONE) {
                clVideoController.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides every control and switches to centre-crop so the frame fills the shrinking thumbnail.
     * It also clears the handler, which stops the progress loop without pausing the player.
     */
    @Override
    public void beginBackToMin(boolean isTransitionAnimate) {
        if (clVideoController != null && clVideoController.getVisibility() != View.GONE) {
            clVideoController.setVisibility(View.GONE);
        }
        if (btPlay != null) {
            btPlay.setVisibility(View.GONE);
            btPlay.setAlpha(0);
        }

        videoView.setScreenScale(ScaleType.SCALE_CENTER_CROP.INSTANCE);

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void backToNormal() {
    }

    /**
     * The navigation-bar height is added only when the controller was not visible on entry. For
     * example, a 20 px margin with a 48 px bar becomes 68 px. The context must be a
     * LifecycleOwner, or the casts below throw ClassCastException.
     */
    @Override
    public void loadAnimFinish() {
        if (clVideoController.getVisibility() != View.VISIBLE) {
            clVideoController.setVisibility(View.VISIBLE);

            if (mNavigationBarHeight > 0) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) clVideoController.getLayoutParams();
                L.e("高度" + UIUtils.px2dip(layoutParams.bottomMargin));
                layoutParams.bottomMargin += mNavigationBarHeight;
                L.e("高度" + UIUtils.px2dip(layoutParams.bottomMargin));
                clVideoController.setLayoutParams(layoutParams);
            }
        }
        videoView.setVisibility(View.VISIBLE);

        if (videoView.getMediaPlayer() != null) {

            videoView.getMediaPlayer().getBufferingProgressLD().observe((LifecycleOwner) context, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    L.e("播放onChanged" + integer);
                }
            });

            videoView.getMediaPlayer().getVideoErrorLD().observe((LifecycleOwner) context, new Observer<VideoInfo>() {
                @Override
                public void onChanged(VideoInfo videoInfo) {
                    L.e("播放错误" + videoInfo.getWhat() + Thread.currentThread().getName());
                }
            });


            videoView.getMediaPlayer().getPlayerStateLD().observe((LifecycleOwner) context, new Observer<PlayerState>() {
                @Override
                public void onChanged(PlayerState playerState) {
                    L.e("播放状态" + playerState.getCode());
                    // During preparation the cover is hidden unless an earlier failure put the
                    // placeholder there.
                    if (playerState.getCode() == PlayerState.PREPARED.INSTANCE.getCode() || playerState.getCode() == PlayerState.PREPARING.INSTANCE.getCode()) {
                        L.e("视频播放PREPARED" + PlayerState.PREPARED.INSTANCE.getCode() + "isPlayError" + isPlayError + "coverIv" + (coverIv != null));
                        if (!isPlayError && coverIv != null) {
                            coverIv.setVisibility(View.INVISIBLE);
                        }
                    } else if (playerState.getCode() == PlayerState.INITIALIZED.INSTANCE.getCode()) {
                        if (!isPlayError && coverIv != null) {
                            coverIv.setVisibility(View.INVISIBLE);
                        }
                        L.e("视频播放INITIALIZED" + PlayerState.INITIALIZED.INSTANCE.getCode());
                    } else if (playerState.getCode() == PlayerState.STARTED.INSTANCE.getCode()) {
                        L.e("视频播放STARTED" + PlayerState.STARTED.INSTANCE.getCode() + isPlayError);
                        refreshVideoUIisPlay(true);
                        if (!isPlayError) {
                            coverIv.setVisibility(View.INVISIBLE);
                            handler.post(runnable);
                        }
                    } else if (playerState.getCode() == PlayerState.PAUSED.INSTANCE.getCode() || playerState.getCode() == PlayerState.STOPPED.INSTANCE.getCode()) {
                        refreshVideoUIisPlay(false);
                    } else if (playerState.getCode() == PlayerState.ERROR.INSTANCE.getCode()) {
                        L.e("视频播放ERROR" + PlayerState.ERROR.INSTANCE.getCode() + isPlayError);
                        refreshVideoUIisPlay(false);
                        if (coverIv != null && coverIv.getVisibility() != View.VISIBLE) {
                            videoView.setVisibility(View.GONE);
                            coverIv.setVisibility(View.VISIBLE);
                            coverIv.setScaleType(ImageView.ScaleType.CENTER);
                            coverIv.setImageResource(R.drawable.ic_res_no_exist_big);
                            videoView.getMediaPlayer().reset();
                            ToastUtils.getDefaultMaker().show(R.string.play_video_err);
                            isPlayError = true;
                        }
                    } else if (playerState.getCode() == PlayerState.COMPLETED.INSTANCE.getCode()) {
                        L.e("视频播放COMPLETED" + PlayerState.COMPLETED.INSTANCE.getCode() + isPlayError);
                        if (!isPlayError) {
                            videoView.getMediaPlayer().getCurrentPosition();
                            long duration = videoView.getMediaPlayer().getDuration();
                            setVideoProgress(0, (int) duration);
                            refreshVideoUIisPlay(false);
                            coverIv.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });
        }
    }

    /**
     * This loader gives fixed answers: a video is never a long image, needs no size rebuild, skips
     * the transition API and reports an empty display rect.
     */
    @Override
    public boolean isLongImage(int i, int i1) {
        return false;
    }

    @Override
    public boolean needReBuildSize() {
        return false;
    }

    @Override
    public boolean useTransitionApi() {
        return false;
    }

    @Override
    public RectF getDisplayRect() {
        return new RectF();
    }

    /**
     * A tap toggles the controller with a 300 ms fade. The callback gets true when the controller
     * is being shown. Only an alpha of exactly 0 counts as hidden, so a tap during a fade-in hides
     * it again.
     */
    @Override
    public void onTapCallback(OnTapCallback onTapCallback) {
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clVideoController.getAlpha() == 0) {
                    if (onTapCallback != null) {
                        onTapCallback.onTap(v, 0, 0, true);
                    }
                    ViewCompat.animate(clVideoController).alpha(1).setDuration(300).start();
                } else {
                    if (onTapCallback != null) {
                        onTapCallback.onTap(v, 0, 0, false);
                    }
                    ViewCompat.animate(clVideoController).alpha(0).setDuration(300).start();
                }
            }
        });
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        if (videoView != null) {
            videoView.setOnLongClickListener(onLongClickListener);
        }
        if (btPlay != null) {
            btPlay.setOnLongClickListener(onLongClickListener);
        }
    }

    /**
     * Leaving the page pauses and rewinds to 0, so coming back starts from the beginning. Showing
     * it again calls play.
     */
    @Override
    public void pageChange(boolean hidden) {
        if (hidden) {
            L.e("视频播放暂停");
            videoView.pause();
            if (videoView.getMediaPlayer() != null) {
                videoView.getMediaPlayer().seekTo(0);
            }
        } else {
            play();
        }
    }

    /**
     * Other audio is stopped first, then the player is prepared only when its state code is below
     * PREPARED's. This relies on the state codes rising in lifecycle order.
     */
    private void play() {
        AudioPlayMg.getInstance().stopAllPlay();
        if (!videoView.isPlaying()) {
            if (videoView.getPlayerState().getCode() < PlayerState.PREPARED.INSTANCE.getCode()) {
                videoView.prepare();
            }
            L.e("视频播放开始");
            videoView.start();
        }
    }

    /**
     * Uses the same prepare-then-start rule as play, but leaves other audio alone. It does nothing
     * if the view was never created.
     */
    private void playOrPause() {
        if (videoView == null) {
            return;
        }
        if (!videoView.isPlaying()) {
            if (videoView.getPlayerState().getCode() < PlayerState.PREPARED.INSTANCE.getCode()) {
                videoView.prepare();
            }
            L.e("视频播放开始");
            videoView.start();
        } else {
            L.e("视频播放暂停");
            videoView.pause();
        }
    }


    /**
     * The small icon switches between pause and play, and the large centre button shows only while
     * not playing.
     */
    private void refreshVideoUIisPlay(boolean isPlay) {
        if (ivVideoPlay != null && btPlay != null) {
            if (isPlay) {
                ivVideoPlay.setImageResource(R.drawable.ic_video_pause);
                btPlay.setVisibility(View.GONE);
            } else {
                ivVideoPlay.setImageResource(R.drawable.ic_video_play);
                btPlay.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Negative positions clamp to 0. Max is set before progress because a SeekBar clamps progress
     * to its current max. For example, (-5, 90000) gives progress 0 of 90000, and both labels are
     * formatted by TimeConvertUtils.
     */
    public void setVideoProgress(int currentPosition, int allPosition) {
        if (currentPosition <= 0) {
            currentPosition = 0;
        }
        videoSeekbar.setMax(allPosition);

        videoSeekbar.setProgress(currentPosition);
        String nowTimer = TimeConvertUtils.videoMillisToString(currentPosition, false);
        String allTime = TimeConvertUtils.videoMillisToString(allPosition, false);
        tvPlayTime.setText(nowTimer);
        tvAllTime.setText(allTime);
    }
}
