/*
 * Shows one preview item, either an image or a video, and can animate it in from a thumbnail
 * rectangle. initData first loads the thumbnail, or the cached original image, into the smooth
 * image view. When an entry transition is pending, the ready callback runs transformIn; on
 * completion loadMainResource fetches the full image or has the view model download the video.
 * mainResourceLoaded then records the path and starts playback if the page is visible. Dragging
 * the image reports alpha through onAlphaChange, which switches drag mode on or off, swapping the
 * video for the thumbnail and pausing or resuming playback. Mute state, toolbar visibility and the
 * exit transition all go through the hosting ImagePreview3Activity.
 */
package com.lorrelia.immos.view.imagePreview;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.photoview.OnPhotoTapListener;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.lorrelia.immos.audio.interfaces.IMediaPlay;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.databinding.FragmentImagePreview3LayoutBinding;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;
import com.lorrelia.immos.view.imagePreview.contract.ImgSimpleTarget;
import com.lorrelia.immos.widgets.IMFullScreenVideoView;
import com.lorrelia.immos.widgets.IMSmoothImageView;
import com.lorrelia.immos.widgets.progressBar.RoundProgressBar;
import com.sj.base_core.util.L;

/**
 * Each instance holds one IThumbViewInfo. It acts as the image view's tap, alpha and transform-out
 * listener, so drag and exit gestures reach this class.
 */
public class PhotoFragment3 extends BaseMvvmFragment<PreviewViewModel, FragmentImagePreview3LayoutBinding>
        implements Handler.Callback, IMSmoothImageView.OnTransformOutListener, IMSmoothImageView.OnAlphaChangeListener, OnPhotoTapListener {

    /**
     * Read from the arguments in initData. Until then it is null and isVideo reports false.
     */
    private IThumbViewInfo mIThumbViewInfo;

    /**
     * True while the photo view is dragged away from full opacity, or while a video is exiting.
     * setInDrag compares against it so that only changes take effect.
     */
    private boolean isImgInDrag;

    /**
     * Copy of isVideoPlaying taken when a drag starts, so playback resumes when the drag ends and
     * is then cleared.
     */
    private boolean isVideoPreInPlaying;

    private boolean isVideoPlaying = false;      // 判斷是否正在播放

    /**
     * Set in onPrepared and cleared in onStop or stopVideo. playVideo sets the video path only
     * while this is false, so a paused video resumes instead of reopening.
     */
    private boolean isVideoOpened = false;      // 判斷視頻是否已打開

    /**
     * Created in initView. In onDestroy its messages and callbacks are removed only when the
     * activity is finishing.
     */
    private WeakReferenceHandler mHandler;

    /**
     * Taken from KEY_TRANS_PHOTO. While true, an entry animation is still due and onEnter does not
     * load the main resource. transformIn, a thumbnail load failure or release clears it.
     */
    private boolean mIsTransInPhoto = false;

    /**
     * Records the thumbnail path and starts the pending entry animation.
     */
    protected ImgSimpleTarget thumbReadyCallback = new ImgSimpleTarget() {
        @Override
        public void onResourceReady(String path) {
            L.e("【預覽圖】加載成功[%s]", path);
            subResourcePath = path;
            if (mIsTransInPhoto) {
                transformIn();
            }
        }

        @Override
        public void onLoadFailed() {
            L.e("【預覽圖】加載失敗");
            // Without a thumbnail there is nothing to animate, so the entry state is applied
            // directly and the main resource is loaded.
            if (mIsTransInPhoto) {
                // Cleared here because no transformIn will run. Without this, onEnter would keep
                // skipping the main load.
                mIsTransInPhoto = false;
                mViewDataBinding.rootView.setBackgroundColor(Color.BLACK);
                mViewDataBinding.btPlay.setVisibility(isVideo() ? View.VISIBLE : View.GONE);
                loadMainResource();
            }
        }
    };

    /**
     * Serves both the photo view's image load and the view model's video download. The animation
     * check covers an original that was already cached and so loaded first.
     */
    protected ImgSimpleTarget mainReadyCallback = new ImgSimpleTarget() {
        @Override
        public void onResourceReady(String path) {
            L.e("【主資源】加載成功[%s]", path);
            if (mIsTransInPhoto) {
                transformIn();
            }
            mainResourceLoaded(path);
        }

        @Override
        public void onLoadFailed() {
            L.e("【主資源】加載失敗");
        }
    };

    /**
     * Set by mainResourceLoaded. Once true, loadMainResource replays the stored path instead of
     * fetching again, and download progress updates are ignored.
     */
    private boolean isLoadedMainRes;

    /**
     * Written on pause and by every progress callback, then restored by seeking in onResume.
     */
    private int mVideoCurrPosition = 0;     // 当前播放位置

    private String mainResourcePath = "";

    private String subResourcePath = "";

    /**
     * Set from outside through setJump. While true, onEnter returns early and onExit keeps the
     * playback position. onResume resets it to false.
     */
    private boolean isJump = false;

    /**
     * False while the user holds the seek bar, so progress callbacks do not move the thumb under
     * the finger.
     */
    private boolean isCanSetSeekbarProgress = true;

    public static final String KEY_PATH = "key_item",
            KEY_TRANS_PHOTO = "is_trans_photo",

    /**
     * 其他參數
     */
    KEY_SING_FILING = "isSingleFling", KEY_DRAG = "isDrag", KEY_TYPE = "type", KEY_SEN = "sensitivity";
    /**
     * True from the start of transformIn until it completes. onEnter skips loading during that
     * time.
     */
    private boolean isAnim;

    public boolean getIsMutePlay() {
        // Casts the host to ImagePreview3Activity. requireActivity throws if the fragment is
        // detached.
        return ((ImagePreview3Activity) requireActivity()).getIsMutePlay();
    }

    public void setIsMutePlay(boolean isMutePlay) {
        // Applies only to video items with a bound layout. Otherwise the call does nothing.
        if (mViewDataBinding != null && isVideo()) {
            mViewDataBinding.videoView.setIsMutePlay(isMutePlay);
        }
    }

    /**
     * Creates the given subclass reflectively through its no-argument constructor and falls back
     * to this base class if that throws. The arguments disable drag and single fling and set the
     * drag sensitivity to 0.2.
     */
    public static PhotoFragment3 getInstance(Class<? extends PhotoFragment3> cls,
                                             final IThumbViewInfo url, final boolean isTransPhoto) {
        PhotoFragment3 fragment;
        try {
            fragment = cls.newInstance();
        } catch (Exception e) {
            fragment = new PhotoFragment3();
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_PATH, url);
        bundle.putBoolean(KEY_TRANS_PHOTO, isTransPhoto);

        bundle.putBoolean(KEY_SING_FILING, false);
        bundle.putBoolean(KEY_DRAG, false);
        bundle.putFloat(KEY_SEN, 0.2f);

        fragment.setArguments(bundle);
        return fragment;
    }

    public void transformOut(final IMSmoothImageView.onTransformListener listener) {
        // For a video, playback is paused and drag mode is entered first. That shows the thumbnail
        // in the photo view and hides the video before the shrink animation runs.
        if (isVideo()) {
            pauseVideo();
            setInDrag(true);
        }
        mViewDataBinding.photoView.transformOut(listener);
    }

    public void changeBg(int color) {
        // Fades the play button out over 400 ms and sets the background at once.
        ViewCompat.animate(mViewDataBinding.btPlay).alpha(0).setDuration(400).start();
        mViewDataBinding.rootView.setBackgroundColor(color);
    }

    public PhotoFragment3() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_preview3_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        mHandler = new WeakReferenceHandler(this);
        mViewDataBinding.rootView.setDrawingCacheEnabled(false);
        mViewDataBinding.photoView.setDrawingCacheEnabled(false);

        mViewDataBinding.btPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideo();
            }
        });
        // Toggles according to the isVideoPlaying flag, not the player's own state.
        mViewDataBinding.ivVideoPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVideoPlaying) {
                    pauseVideo();
                } else {
                    playVideo();
                }
            }
        });


        mViewModel.getDownLoadVideoProgressLiveData().observe(getViewLifecycleOwner(), progress -> {
            // Once the main resource is loaded, later progress values are ignored. During a drag
            // the bar stays hidden but still receives the value.
            if (isLoadedMainRes) {
                return;
            }
            mViewDataBinding.rProgress.setVisibility(isImgInDrag ? View.GONE : View.VISIBLE);
            mViewDataBinding.rProgress.setProgress(progress);
        });

        mViewModel.getDownLoadVideoFailLiveData().observe(getViewLifecycleOwner(), str -> {
            // Resets the progress ring and shows a toast. isLoadedMainRes stays false, so a later
            // loadMainResource or playVideo asks for the download again.
            mViewDataBinding.rProgress.setVisibility(View.GONE);
            mViewDataBinding.rProgress.setProgress(0);
            ToastUtils.getDefaultMaker().show("down load res failed");
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle arg = getArguments();

        if (arg != null) {
            mIsTransInPhoto = arg.getBoolean(KEY_TRANS_PHOTO, false);
            L.e("需要動畫[%s]", mIsTransInPhoto ? "Y" : "N");
            mIThumbViewInfo = arg.getParcelable(KEY_PATH);
            String thumbUrl = mIThumbViewInfo.getThumbUrl();
            mViewDataBinding.rootView.setTag(thumbUrl);
            mViewDataBinding.setData(mIThumbViewInfo);
            mViewDataBinding.photoView.setDrag(arg.getBoolean(KEY_DRAG), arg.getFloat(KEY_SEN));
            mViewDataBinding.photoView.setThumbRect(mIThumbViewInfo.getBounds());
            mViewDataBinding.photoView.setCacheFolder(mIThumbViewInfo.getCacheFolder());
            mViewDataBinding.photoView.setVisibility(View.VISIBLE);
            // Restores full opacity immediately, because drag mode and the first rendered video
            // frame set the photo view's alpha to 0.
            ViewCompat.animate(mViewDataBinding.photoView).alpha(1).setDuration(0).start();
            // Without a transition the final look (black background, play button for videos)
            // applies now. With one, the play button waits until transformIn completes.
            if (!mIsTransInPhoto) {
                mViewDataBinding.btPlay.setVisibility(isVideo() ? View.VISIBLE : View.GONE);
                mViewDataBinding.rootView.setBackgroundColor(Color.BLACK);
            } else {
                mViewDataBinding.btPlay.setVisibility(View.GONE);
            }
            mViewDataBinding.photoView.setOnPhotoTapListener(this);
            mViewDataBinding.photoView.setAlphaChangeListener(this);
            mViewDataBinding.photoView.setTransformOutListener(this);
            // 設置過度資源
            if (isVideo()) {
                /**
                 * 【视频】时，先加载预览图
                 */
                mViewDataBinding.photoView.setImageResourceReadyCallBack(thumbReadyCallback);
                // For a video only the thumbnail goes into the photo view. The video file is
                // fetched later by loadMainResource or playVideo.
                mViewDataBinding.photoView.loadURL(thumbUrl);
            } else {
                String resourceUrl = mIThumbViewInfo.getResourceUrl();
                // If the original image is already in the cache folder, it is loaded directly with
                // the main callback. Its ready event then runs mainResourceLoaded without a
                // separate thumbnail step.
                boolean isChatFileExists = UtilIMFile.checkChatFileExists(mIThumbViewInfo.getCacheFolder(), resourceUrl);
                // 原图已存在 不用加载缩略图
                mViewDataBinding.photoView.setImageResourceReadyCallBack(isChatFileExists ? mainReadyCallback : thumbReadyCallback);
                mViewDataBinding.photoView.loadURL(isChatFileExists ? resourceUrl : thumbUrl);
            }
        }
    }


    /**
     * 獲取主資源路徑
     *
     * @return 資源路徑
     */
    public String getMainResourcePath() {
        return mainResourcePath;
    }

    /**
     * Thumbnail path. It is set only when a thumbnail load succeeds, so it stays empty if the
     * original was loaded directly.
     */
    public String getSubResourcePath() {
        return subResourcePath;
    }


    /**
     * 加載主資源
     */
    private void loadMainResource() {
        // Repeated calls, such as each time the page is entered, re-run the loaded path instead of
        // downloading again. For a video that can restart playback.
        if (isLoadedMainRes) {
            mainResourceLoaded(mainResourcePath);
        } else {
            //加載圖片、视频
            if (isVideo()) {
                /**
                 * 【视频】时，下载视频
                 */
                mViewModel.downLoadResource(mIThumbViewInfo, mainReadyCallback);
            } else {
                mViewDataBinding.photoView.setImageResourceReadyCallBack(mainReadyCallback);
                mViewDataBinding.photoView.loadURL(mIThumbViewInfo.getResourceUrl());
            }
        }
    }

    /**
     * 主資源加載成功
     *
     * @param mainResourcePath 資源路徑
     */
    private void mainResourceLoaded(String mainResourcePath) {
        // Returns without recording anything when the view model or binding is null, so a late
        // callback leaves the state untouched.
        if (mViewModel == null || mViewDataBinding == null) {
            return;
        }
        this.mainResourcePath = mainResourcePath;
        isLoadedMainRes = true;
        // Tells the view model the item was opened, then hides the download progress.
        mViewModel.onResourceOpened(mIThumbViewInfo);
        mViewDataBinding.rProgress.setVisibility(View.GONE);
        // Autoplays only a video on a visible page with a non-empty path. Images and hidden pages
        // just keep the path.
        if (isVideo() && mIsVisible) {
            if (TextUtils.isEmpty(mainResourcePath)) {
                return;
            }
            playVideo();
        }
    }

    public void setJump(boolean jump) {
        isJump = jump;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVideo()) {
            // Saves the current position so onResume can seek back to it.
            mVideoCurrPosition = mViewDataBinding.videoView.getCurrentPosition();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isJump) {
            isJump = false;
        }
        if (isVideo()) {
            // 重建後如果是视频，检测进度是否需要重置
            mViewDataBinding.videoView.seekTo(mVideoCurrPosition <= 0 ? 1 : mVideoCurrPosition);
            if (isVideoPlaying) {
                playVideo();
            }
        }
    }

    /**
     * 获取用户可见界面
     *
     * @param isVisibleToUser
     */
    @Override
    protected void onEnter(boolean isVisibleToUser) {
        super.onEnter(isVisibleToUser);
        L.e("進入界面,主資源[%s]副資源[%s]", mainResourcePath, subResourcePath);
        // After a jump elsewhere, re-entering does not reload or restart the video.
        if (isJump) {
            // 当前界面跳转后，
            return;
        }
        // During or before the entry animation, the main load is left to transformIn's completion
        // callback.
        if (isAnim || mIsTransInPhoto) {
            L.e("進入后，正在播放動話，跳過加載主資源");
            return;
        }
        loadMainResource();
    }

    @Override
    public void onExit() {
        L.e("離開界面[%s]", this.mainResourcePath);
        // A playing video is paused on leaving and rewound to the start, unless the page is
        // jumping, which keeps the position for the return.
        if (isVideo() && isVideoPlaying) {
            pauseVideo();
            if (!isJump) {
                mViewDataBinding.videoView.seekTo(0);
            }
        }
    }

    /**
     * 当前数据是否为视频
     */
    private boolean isVideo() {
        if (mIThumbViewInfo != null) {
            return mIThumbViewInfo.isVideo();
        }
        return false;
    }

    public IThumbViewInfo getCurrData() {
        return mIThumbViewInfo;
    }

    @Override
    public void onAlphaChange(int alpha) {
        if (mViewDataBinding == null) {
            return;
        }
        L.e("onAlphaChange");
        IMSmoothImageView mPhotoView = mViewDataBinding.photoView;
        RoundProgressBar rProgress = mViewDataBinding.rProgress;
        IMFullScreenVideoView _videoView = mViewDataBinding.videoView;
        ImageView btPlay = mViewDataBinding.btPlay;
        ConstraintLayout rootView = mViewDataBinding.rootView;
        if (mPhotoView == null || rProgress == null || _videoView == null || btPlay == null || rootView == null) {
            return;
        }

        // Alpha 0–255 maps to background opacity. For example, 128 gives 128/255 ≈ 0.502, then
        // (int)(0.502 × 255) = 128, so the background is black at 0x80 alpha.
        rootView.setBackgroundColor(getColorWithAlpha(alpha / 255f, Color.BLACK));
        // Any alpha below 255 counts as dragging. Only the first change in each direction acts,
        // because of the guard in setInDrag.
        setInDrag(alpha != 255);
    }

    private void setInDrag(boolean isImgInDrag) {
        // Ignores repeated calls with the same state, which keeps the saved playing flag from
        // being overwritten mid-drag.
        if (isImgInDrag == this.isImgInDrag) {
            return;
        }
        L.e("[%s]拖動", isImgInDrag ? "進入" : "離開");
        this.isImgInDrag = isImgInDrag;
        ((ImagePreview3Activity) requireActivity()).setToolBarHideOrVisibe(!isImgInDrag);
        if (isImgInDrag) {
            isVideoPreInPlaying = isVideoPlaying;
            mViewDataBinding.clVideoController.setVisibility(View.GONE);

            // During a drag, a video shows the thumbnail photo view in its place with the play
            // button hidden, and any playback is paused.
            if (isVideo()) {
                ViewCompat.animate(mViewDataBinding.photoView).alpha(1f).setDuration(0).start();
                ViewCompat.animate(mViewDataBinding.videoView).alpha(0).setDuration(0).start();
                ViewCompat.animate(mViewDataBinding.btPlay).alpha(0).setDuration(0).start();
                if (isVideoPlaying) {
                    pauseVideo();
                }
            }
        } else {
            mViewDataBinding.clVideoController.setVisibility(View.VISIBLE);
            // Leaving the drag reverses the swap and resumes playback only if the video was
            // playing when the drag began.
            if (isVideo()) {
                ViewCompat.animate(mViewDataBinding.photoView).alpha(0).setDuration(0).start();
                ViewCompat.animate(mViewDataBinding.videoView).alpha(1).setDuration(0).start();
                ViewCompat.animate(mViewDataBinding.btPlay).alpha(1).setDuration(0).start();
                if (isVideoPreInPlaying) {
                    playVideo();
                }
            }
            isVideoPreInPlaying = false;
        }
    }

    /**
     * Clamps alpha × 255 to 0–255, shifts it into the top byte and adds the base colour's RGB
     * bits. Adding is exact because the two parts share no bits. For example, 0.5 with black:
     * 127.5 truncates to 127, which gives 0x7F000000.
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }

    /**
     * Walks the tree recursively, detaching background drawable callbacks and removing children.
     * AdapterView is skipped because its removeAllViews throws UnsupportedOperationException.
     */
    private void unbindDrawables(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }


    @Override
    public void onDestroyView() {
        // release runs before the superclass call.
        release();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears Glide's memory cache whenever a page is destroyed, not only when the activity
        // finishes.
        Glide.get(requireContext()).clearMemory();
        if (requireActivity().isFinishing()) {
            if (mHandler != null) {
                mHandler.removeMessages(0);
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    private void transformIn() {
        L.e("transformIn");
        // Clears the pending flag first, so a second ready callback (for example, the main image
        // after the thumbnail) does not start the animation again.
        mIsTransInPhoto = false;
        isAnim = true;
        mViewDataBinding.photoView.transformIn(new IMSmoothImageView.onTransformListener() {
            @Override
            public void onTransformCompleted(IMSmoothImageView.Status status) {
                L.e("動畫完成,準備加載主資源");
                // Once the animation finishes, this applies the final background and play button,
                // lifts the onEnter block and loads the main resource.
                mViewDataBinding.rootView.setBackgroundColor(Color.BLACK);
                mViewDataBinding.btPlay.setVisibility(isVideo() ? View.VISIBLE : View.GONE);
                isAnim = false;
                loadMainResource();
            }

            @Override
            public void onErrOut() {

            }
        });
    }

    public void release() {
        // Pauses Glide requests for this fragment and drops the thumbnail callback. After this,
        // initData would install a null callback.
        Glide.with(this).pauseRequests();
        thumbReadyCallback = null;
        if (mViewDataBinding == null) {
            return;
        }
        final IMSmoothImageView photoView = mViewDataBinding.photoView;
        if (photoView != null) {
            // Detaches the bitmap and every listener, passes null to both transforms, then empties
            // the view tree.
            photoView.setImageBitmap(null);
            photoView.setOnViewTapListener(null);
            photoView.setOnPhotoTapListener(null);
            photoView.setAlphaChangeListener(null);
            photoView.setTransformOutListener(null);
            photoView.transformIn(null);
            photoView.transformOut(null);
            photoView.setOnLongClickListener(null);
            mViewDataBinding.btPlay.setOnClickListener(null);
            unbindDrawables(mViewDataBinding.rootView);
            mIsTransInPhoto = false;
        }
    }

    @Override
    public void onTransformOut() {
        ((ImagePreview3Activity) requireActivity()).transformOut();
    }

    @Override
    public boolean handleMessage(Message msg) {
        int what = msg.what;
        return false;
    }

    private void singleClick() {
        // Only video pages react. An exactly zero alpha on the controller counts as hidden; any
        // other value hides it again. Both directions animate over 300 ms and switch the toolbar
        // with it.
        if (!mIThumbViewInfo.isVideo()) {
            return;
        }
        if (mViewDataBinding.clVideoController.getAlpha() == 0) {
            if (getActivity() != null) {
                ((ImagePreview3Activity) requireActivity()).setToolBarHideOrVisibe(true);
            }
            ViewCompat.animate(mViewDataBinding.clVideoController).alpha(1).setDuration(300).start();
        } else {
            if (getActivity() != null) {
                ((ImagePreview3Activity) requireActivity()).setToolBarHideOrVisibe(false);
            }
            ViewCompat.animate(mViewDataBinding.clVideoController).alpha(0).setDuration(300).start();
        }
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        // Only taps on a visible photo view at minimum scale count, so taps while zoomed do not
        // toggle the controls.
        if (mViewDataBinding.photoView.getVisibility() == View.VISIBLE) {
            if (mViewDataBinding.photoView.checkMinScale()) {
                L.e("图片单点事件");
                singleClick();
            }
        }
    }

    /**
     * 【拖动进度条】设置视频播放进度
     */
    public void setVideoProgress(int progress, int max) {
        if (mViewDataBinding == null) {
            return;
        }
        progress = progress < 0 ? 0 : progress;
        mViewDataBinding.videoSeekbar.setMax(max);
        mViewDataBinding.videoSeekbar.setProgress(progress);
        if (progress >= 0) {
            String currTime = TimeConvertUtils.videoMillisToString(progress, false);//当前时间
            String allTime = TimeConvertUtils.videoMillisToString(max, false);//总时间
            mViewDataBinding.tvPlayTime.setText(currTime);
            mViewDataBinding.tvAllTime.setText(allTime);
        }
    }

    /**
     * 【拖动进度条】进度条监听事件
     */
    private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

            // Stops progress callbacks from moving the bar while the thumb is held.
            isCanSetSeekbarProgress = false;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // On release, updates are re-enabled, the labels are refreshed and the player seeks to
            // the chosen millisecond position.
            isCanSetSeekbarProgress = true;
            setVideoProgress(seekBar.getProgress(), seekBar.getMax());
            mViewDataBinding.videoView.seekTo(seekBar.getProgress());
        }

    };

    /**
     * 【播放监听】视频播放回调
     */
    private IMediaPlay iMediaPlay = new IMediaPlay() {

        /**
         * {@link MediaPlayer.OnPreparedListener}
         */
        @Override
        public void onPrepared(MediaPlayer mp, String url) {
            L.e("【打開】視頻");
            // Marks the player as opened, sets the bar to 0 of the duration and passes the real
            // video size to the view.
            isVideoOpened = true;
            //视频加载成功后，初始化进度条
            setVideoProgress(0, mp.getDuration());

            //设置视频的宽高，以免画面比例不正确
            mViewDataBinding.videoView.setVideoWidth(mp.getVideoWidth());
            mViewDataBinding.videoView.setVideoHeight(mp.getVideoHeight());
            // Hides the thumbnail only when the first video frame renders, so the thumbnail stays
            // visible until a frame is ready.
            mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mediaPlayer, int what, int i1) {
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        L.e("【播放第一貞】視頻");
                        ViewCompat.animate(mViewDataBinding.photoView).alpha(0f).setDuration(0).start();
                    }
                    return true;
                }
            });
        }

        @Override
        public void onPlay(String url, int state, int duration) {
            isVideoPlaying = true;
            // The flag is set to true, but the buttons follow the player's actual isPlaying
            // result.
            refreshVideoUIisPlay(mViewDataBinding.videoView.isPlaying());
        }

        @Override
        public void onStop(String url, int state, int duration) {
            // Clearing the opened flag makes the next playVideo set the path and open the file
            // again.
            isVideoOpened = false;
            isVideoPlaying = false;
            refreshVideoUIisPlay(false);
        }

        @Override
        public void onPause(String url) {
            isVideoPlaying = false;
            refreshVideoUIisPlay(false);
        }

        /**
         * 播放进度监听
         * @param url 播放资源
         * @param position 当前播放位置，毫秒
         */
        @Override
        public void onProgress(String url, int position, int duration) {
            // Always stores the position, but moves the bar only when the user is not dragging it.
            mVideoCurrPosition = position;
            //监听视频播放过程中的进度，并设置视频进度条进度
            if (isCanSetSeekbarProgress) {
                setVideoProgress(position, duration);
            }
        }

        @Override
        public void onStartDown(String url) {

        }

        @Override
        public void onComplete(MediaPlayer mp, String url) {
            isVideoPlaying = false;
            // On completion the video is rewound, the bar reset to zero and the play button shown
            // again.
            mViewDataBinding.videoView.seekTo(0);
            //播放完成后设置播放进度为0
            setVideoProgress(0, mp.getDuration());
            refreshVideoUIisPlay(false);
        }

        @Override
        public void onError(MediaPlayer mp, String url, int what, int extra) {
            mViewDataBinding.videoView.pause();
        }
    };

    /**
     * 【开始播放】播放视频
     */
    private void playVideo() {
        // With no path yet, this only requests the download. When it finishes, mainReadyCallback
        // runs mainResourceLoaded, which starts playback if the page is visible.
        String mainResourcePath = PhotoFragment3.this.mainResourcePath;
        if (TextUtils.isEmpty(mainResourcePath)) {
            mViewModel.downLoadResource(mIThumbViewInfo, mainReadyCallback);
            return;
        }
        L.e("【播放】視頻");
        // Stops any other audio playback before starting the video.
        AudioPlayMg.getInstance().stopAllPlay();
        if (mViewDataBinding.videoView.getVisibility() != View.VISIBLE) {
            mViewDataBinding.videoView.setVisibility(View.VISIBLE);
        }
        //设置【拖动进度条监听】
        mViewDataBinding.videoSeekbar.setOnSeekBarChangeListener(mSeekBarChangeListener);
        //设置播放监听
        mViewDataBinding.videoView.setMediaListener(iMediaPlay);
        // Opens the file only when it is not already open. Otherwise start resumes from the
        // current position.
        if (!isVideoOpened) {
            mViewDataBinding.videoView.setVideoPath(mainResourcePath);
            mViewDataBinding.videoView.requestFocus();
        }
        mViewDataBinding.videoView.setIsMutePlay(getIsMutePlay());
        // 开始
        mViewDataBinding.videoView.start();
        // Set right away rather than waiting for the onPlay callback, so toggles and drag handling
        // see the new state at once.
        isVideoPlaying = true;
    }

    /**
     * 【暂停播放】暂停视频
     */
    private void pauseVideo() {
        L.e("【暫停】視頻");
        mViewDataBinding.videoView.pause();
        isVideoPlaying = false;
    }

    /**
     * 【停止播放】停止视频
     */
    private void stopVideo() {
        L.e("【停止】視頻");
        mViewDataBinding.videoView.stopPlayback();
        isVideoOpened = false;
        isVideoPlaying = false;
    }

    /**
     * 刷新界面状态，播放时需要暂停按钮，暂停时需显示播放按钮
     *
     * @param isPlay
     */
    private void refreshVideoUIisPlay(boolean isPlay) {
        // While playing, the controller shows a pause icon and the centre play button is removed.
        // In every other state both show play.
        if (isPlay) {
            mViewDataBinding.ivVideoPlay.setImageResource(R.drawable.ic_video_pause);
            mViewDataBinding.btPlay.setVisibility(View.GONE);
        } else {
            mViewDataBinding.ivVideoPlay.setImageResource(R.drawable.ic_video_play);
            mViewDataBinding.btPlay.setVisibility(View.VISIBLE);
        }
    }
}
