/*
 * Shows one preview page for an image or video item inside a FantasyView, playing an enter
 * transition sized from the downloaded thumbnail and then loading the full resource. getInstance
 * stores the arguments. initView reads them back, picks a load factory by item type and wires taps
 * and long-presses to ImagePreview4Activity's static listener. initData starts the first download,
 * whose callbacks measure the file and call startAnim. showFinish or onEnter then call
 * loadMainResource, which ends in mainResourceLoaded. isLoadedMainRes, mainResourcePath and
 * mIsTransInPhoto are shared across these steps. A separate QR path decodes the main file,
 * animates a marker over the first code and dispatches its resolved content by type.
 */
package com.lorrelia.immos.view.imagePreview;

import android.animation.Animator;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.ResultPoint;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.ml.scan.HmsScan;
import com.lorrelia.database.UtilDB;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.databinding.FragmentPreview4LayoutBinding;
import com.lorrelia.immos.util.BitmapUtil;
import com.lorrelia.immos.util.GroupUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.WebActivity;
import com.lorrelia.immos.view.chatmessage.utils.ChatmsgUtils;
import com.lorrelia.immos.view.friends.UserInfoActivity;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;
import com.lorrelia.immos.view.imagePreview.contract.ImgSimpleTarget;
import com.lorrelia.immos.view.imagePreview.interfaces.ImageViewLoadFactory;
import com.lorrelia.immos.view.imagePreview.interfaces.OnFantasyViewCallback;
import com.lorrelia.immos.view.imagePreview.interfaces.OnTapCallback;
import com.lorrelia.immos.view.imagePreview.interfaces.loader.ContentLoader;
import com.lorrelia.immos.view.imagePreview.loadfactory.SketchImageLoadFactory;
import com.lorrelia.immos.view.imagePreview.loadfactory.VideoLoadFactory;
import com.lorrelia.immos.view.imagePreview.widgets.FantasyView;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.lorrelia.immos.view.scan.QRCodeHelper;
import com.lorrelia.immos.view.scan.ScanBitmapResult;
import com.lorrelia.immos.view.scan.viewmodel.ScanViewModel;
import com.lorrelia.sketch.zoomimage.sketch.SketchZoomImageView;
import com.melmetix.MiChat.interfaces.IListen;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.ListenManager;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.utils.AES;
import com.melmetix.MiChat.utils.UtilQRCode;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.vo.VOQRCodeResult;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;

import java.io.File;
import java.io.InputStream;

public class PhotoFragment4 extends BaseMvvmFragment<PreviewViewModel, FragmentPreview4LayoutBinding> implements OnFantasyViewCallback {

    public static final String KEY_DRAG = "isDrag";

    public static final String KEY_SING_FILING = "isSingleFling";

    public static final String KEY_SEN = "sensitivity";

    /**
     * Argument key for the IThumbViewInfo parcelable that describes the item shown on this page.
     */
    public static final String KEY_PATH = "key_item";

    /**
     * Argument key under which getInstance stores the page position; initView reads it back into
     * mPos with -1 as the default.
     */
    public static final String KEY_TYPE = "type";
    /**
     * Argument key for whether this page opens with the transition animation; it also decides
     * mIsCurrentPos.
     */
    public static final String KEY_TRANS_PHOTO = "is_trans_photo";

    /**
     * Argument key that enables QR decoding; onDecodeQRCodeByFilePath returns null at once when it
     * is false.
     */
    public static final String KEY_IS_DECODE_QR_CODE = "is_decode_QR_code";

    /**
     * 首次进场的数据
     */
    private IThumbViewInfo mIThumbViewInfo;

    /**
     * 首次是否需要转场动画
     */
    private boolean mIsTransInPhoto = false;

    /**
     * 是否需要解析二维码
     */
    private boolean mIsDecodeQRCode = false;

    /**
     * 当前浏览位置
     */
    private int mPos = -1;

    /**
     * 内容加载者
     */
    private ContentLoader contentLoader;

    /**
     * Set once the main resource has been handled, on success in mainResourceLoaded or on failure
     * in mainImgDownCallback. After that, loadMainResource reuses mainResourcePath instead of
     * downloading, and the video progress observer stops updating the bar.
     */
    private boolean isLoadedMainRes = false;

    /**
     * 内容加载工厂
     */
    private ImageViewLoadFactory mViewLoadFactory;

    /**
     * View supplied by contentLoader; the factory loads still content and the failure drawable
     * into it, and decode sizes are measured for it.
     */
    private ImageView showView;

    /**
     * Navigation bar height from ImmersionBar, passed to fantasyView together with the loader and
     * both URLs.
     */
    private int mNavigationBarHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preview4_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    /**
     * Packs the item, transition flag, QR flag and position into the arguments bundle, so they
     * survive fragment recreation. initView reads them back with the same keys and defaults.
     */
    public static PhotoFragment4 getInstance(IThumbViewInfo item, boolean isTransPhoto, int pos, boolean isDecodeQRCode) {
        PhotoFragment4 f = new PhotoFragment4();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_PATH, item);
        bundle.putBoolean(KEY_TRANS_PHOTO, isTransPhoto);
        bundle.putBoolean(KEY_TRANS_PHOTO, isTransPhoto);
        bundle.putBoolean(KEY_IS_DECODE_QR_CODE, isDecodeQRCode);
        bundle.putInt(KEY_TYPE, pos);
        f.setArguments(bundle);
        return f;
    }

    /**
     * True only for the page opened with a transition. For that page showFinish loads the main
     * resource, and onEnter skips loading when entering with animation.
     */
    private boolean mIsCurrentPos;

    /**
     * Activity-scoped, created lazily in startScanImage; goScanResult relies on it, so a scan must
     * go through startScanImage first.
     */
    private ScanViewModel mScanViewModel;
    @Override
    protected void initView(Bundle savedInstanceState) {
        mNavigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
        if (savedInstanceState != null) {
            mIThumbViewInfo = requireArguments().getParcelable(KEY_PATH);
            mIsTransInPhoto = requireArguments().getBoolean(KEY_TRANS_PHOTO, false);
            mIsDecodeQRCode = requireArguments().getBoolean(KEY_IS_DECODE_QR_CODE, false);
            mIsCurrentPos = mIsTransInPhoto;// 如果需要动画则为当前
            mPos = requireArguments().getInt(KEY_TYPE, -1);
            L.e("需要動畫[%s]", mIsTransInPhoto?"Y":"N");
            // Video items get VideoLoadFactory and all others SketchImageLoadFactory. The
            // factory's content loader then supplies showView and receives the tap and long-press
            // handlers.
            if (isVideo()) {
                mViewLoadFactory = new VideoLoadFactory();
            } else {
                mViewLoadFactory = new SketchImageLoadFactory();
            }
            contentLoader = mViewLoadFactory.newContentLoader();
            mViewDataBinding.loadingLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backToMin();
                }
            });
            // The background starts transparent when a transition will play and fully opaque
            // otherwise.
            mViewDataBinding.fantasyView
                    .setBackgroundAlpha(mIsTransInPhoto ? 0 : 1);
            mViewDataBinding.fantasyView.setOnMojitoViewCallback(this);
            mViewDataBinding.fantasyView
                    .setContentLoader(contentLoader, mIThumbViewInfo.getThumbUrl(), mIThumbViewInfo.getResourceUrl(), mNavigationBarHeight);
            showView = contentLoader.providerRealView();

            // Only the Sketch zoom view takes the item's encrypt key directly.
            if (showView instanceof SketchZoomImageView) {
                ((SketchZoomImageView) showView).setEncryptString(mIThumbViewInfo.getEncryptKey());
            }

            contentLoader.onTapCallback(new OnTapCallback() {
                @Override
                public void onTap(View view, float x, float y, boolean isLongPressedTap) {
                    // A tap on an image collapses it through backToMin, and video taps skip that.
                    // The activity listener hears about every tap, with this page's position and
                    // whether it came from a long press.
                    if (!isVideo() && mViewDataBinding != null) {
                        mViewDataBinding.fantasyView.backToMin();
                    }

                    if (ImagePreview4Activity.mOnFantasyListener != null) {
                        ImagePreview4Activity.mOnFantasyListener.onClick(view, x, y, mPos, isLongPressedTap);
                    }
                }
            });

            contentLoader.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press is forwarded only while no drag is in progress; returning true
                    // consumes it in either case.
                    if (ImagePreview4Activity.mOnFantasyListener != null && !mViewDataBinding.fantasyView.isDrag()) {
                        ImagePreview4Activity.mOnFantasyListener.onLongClick(v);
                    }

                    return true;
                }
            });
        }
    }

    /**
     * 缩略图下载回调
     */
    private SimpleFileLoadCallback thumbImgDownCallback = new SimpleFileLoadCallback() {
        @Override
        public void onUISuccess(String path) {
            // Download callbacks can arrive after the fragment is detached, and this check keeps
            // them from touching views or context.
            if (isDetached() || getContext() == null) {
                return;
            }

            L.e("第[%s]张  缩略图下载成功：[%s]", mPos, path);
            File file = new File(path);
            // The thumbnail is handed to the loader and drawn as still content. Its pixel size
            // then drives the opening animation, and an encrypted file is measured through a
            // decrypting stream.
            contentLoader.onDownloadFileSuccess(file, mIThumbViewInfo.getEncryptKey());
            if (mViewLoadFactory != null) {
                mViewLoadFactory.loadSillContent(showView, Uri.fromFile(file), mIThumbViewInfo.getRealEncryptKey());
            }

            if (!TextUtils.isEmpty(mIThumbViewInfo.getRealEncryptKey())) {
                startAnimEncrypt(file, mIThumbViewInfo.getRealEncryptKey());
            } else {
                startAnim(file);
            }

        }

        @Override
        public void onUIFail(int topicId, String errorMsg) {
            if (isDetached() || getContext() == null) {
                return;
            }

            // With no file to measure, the animation uses the full screen size as the image size.
            startAnim(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
            loadImageFail();
        }

        @Override
        public void onUIProgress(int progress, String url) {
        }
    };

    /**
     * Callback for the full-size image. It hides loading, draws the file and marks the main
     * resource as loaded. The animation starts only from the completion hook passed to
     * mainResourceLoaded.
     */
    private SimpleFileLoadCallback mainImgDownCallback = new SimpleFileLoadCallback() {
        @Override
        public void onUISuccess(String path) {
            if (isDetached() || getContext() == null) {
                return;
            }

            L.e("第[%s]张  大图下载成功：[%s]", mPos, path);
            File file = new File(path);
            handleImageOnSuccess(file);
            mainResourceLoaded(path, () -> {
                if (!TextUtils.isEmpty(mIThumbViewInfo.getRealEncryptKey())) {
                    startAnimEncrypt(file, mIThumbViewInfo.getRealEncryptKey());
                } else {
                    startAnim(file);
                }
            });

        }

        @Override
        public void onUIFail(int topicId, String errorMsg) {
            if (isDetached() || getContext() == null) {
                return;
            }

            // The resource is marked loaded even on failure, so later loadMainResource calls do
            // not request it again and live-data progress is ignored.
            isLoadedMainRes = true;
            startAnim(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
            loadImageFail();
        }

        @Override
        public void onUIProgress(int progress, String url) {
            handleImageOnProgress(progress);
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        // If the full image already sits in the cache folder, it is requested directly with the
        // main callback and the thumbnail step is skipped. Videos always start from their
        // thumbnail.
        String thumPath = mIThumbViewInfo.getThumbUrl();
        if (isVideo()) {
            // 类型为视频
            mViewModel.downLoadImgURL(thumPath, mIThumbViewInfo.getCacheFolder(), mIThumbViewInfo.getEncryptKey(), thumbImgDownCallback);
        } else {
            boolean resFileExists = UtilIMFile.checkChatFileExists(mIThumbViewInfo.getCacheFolder(), mIThumbViewInfo.getResourceUrl());
            mViewModel.downLoadImgURL(resFileExists ? mIThumbViewInfo.getResourceUrl() : thumPath, mIThumbViewInfo.getCacheFolder(), mIThumbViewInfo.getEncryptKey(), resFileExists ? mainImgDownCallback : thumbImgDownCallback);
        }

        // Video download progress is shown only until the main resource has been handled.
        mViewModel.getDownLoadVideoProgressLiveData().observe(getViewLifecycleOwner(), (progress) -> {
            if (isLoadedMainRes) {
                return;
            }

            handleImageOnProgress(progress);
        });

        // A video download failure hides and zeroes the progress bar, then shows the
        // missing-resource drawable.
        mViewModel.getDownLoadVideoFailLiveData().observe(getViewLifecycleOwner(), (msg) -> {
            mViewDataBinding.rProgress.setVisibility(View.GONE);
            mViewDataBinding.rProgress.setProgress(0);
            loadImageFail();
        });
    }

    public PhotoFragment4() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The QR marker added by startScanImage is hidden whenever the page pauses.
        if (qrTagImageView != null) {
            qrTagImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mImageQRResult != null) {
            mImageQRResult = null;
        }

        mViewModel.onDestroy();

        // The group listener registered in goScanResult is removed, so ListenManager no longer
        // calls into this fragment once its view is gone.
        if (mGroupInfoListen != null) {
            ListenManager.getInstance().delListen(mGroupInfoListen);
        }
    }

    @Override
    protected void onEnter(boolean animated) {
        super.onEnter(animated);
        L.e("進入界面onEnter,主資源[%s]副資源[%s]", mainResourcePath, subResourcePath);
        // Pages not opened with a transition, or entered without animation, load the main resource
        // here. The transitioned page waits for showFinish instead.
        if (!mIsCurrentPos || !animated) {
            L.e("進入界面onEnter-loadMainResource,主資源[%s]副資源[%s]", mainResourcePath, subResourcePath);
            loadMainResource();
        }
    }

    @Override
    public void onExit() {
        L.e("離開界面[%s]", mainResourcePath);
        // Only video pages tell the loader that the page changed.
        if (isVideo()) {
            contentLoader.pageChange(true);
        }
    }

    public String getMainResourcePath() {
        return mainResourcePath;
    }

    public String getSubResourcePath() {
        return subResourcePath;
    }

    /**
     * 主资源加载回调
     */
    protected ImgSimpleTarget mainReadyCallback = new ImgSimpleTarget() {
        @Override
        public void onResourceReady(String path) {
            L.e("【主資源】加载成功[%s]", path);
            // Used for video downloads; it passes no completion hook, so no animation starts from
            // here.
            mainResourceLoaded(path, null);
        }

        @Override
        public void onLoadFailed() {
            L.e("【主資源】加载失敗");
        }
    };

    /**
     * 主资源路径
     */
    private String mainResourcePath = "";

    /**
     * 副资源路径
     */
    private String subResourcePath = "";

    /**
     * 加载主资源
     */
    private void loadMainResource() {
        // When already loaded, mainResourceLoaded runs again with the stored path instead of
        // downloading, so a video is handed to the loader again.
        if (isLoadedMainRes) {
            mainResourceLoaded(mainResourcePath, null);
            return;
        }

        // Videos go through downLoadResource with mainReadyCallback, and images through
        // downLoadImgURL with mainImgDownCallback.
        if (isVideo()) {
            // 类型为视频
            mViewModel.downLoadResource(mIThumbViewInfo, mainReadyCallback);
        } else {
            mViewModel.downLoadImgURL(mIThumbViewInfo.getResourceUrl(), mIThumbViewInfo.getCacheFolder(), mIThumbViewInfo.getEncryptKey(), mainImgDownCallback);
        }
    }

    /**
     * Records the path, marks the resource loaded, tells the view model the item was opened and
     * completes the progress UI. A visible video page also hands its file to the loader; an
     * encrypted video is AES-decrypted on the bounded IO executor first, and its UI work is posted
     * back to main. Every branch invokes callBack once, except the early return when the view
     * model or binding is null.
     */
    private void mainResourceLoaded(String resourcePath, ResourceLoadedCallBack callBack) {
        if (mViewModel == null || mViewDataBinding == null) {
            return;
        }

        mainResourcePath = resourcePath;
        isLoadedMainRes = true;
        mViewModel.onResourceOpened(mIThumbViewInfo);

        // Encrypted videos hold back the finished-progress UI until decryption succeeds.
        boolean isVideoEncrypt = isVideo() && !TextUtils.isEmpty(mIThumbViewInfo.getEncryptKey());
        if (!isVideoEncrypt) {
            handleDownSuccessProgress();
        }

        if (isVideo() && mIsVisible) {
            // An empty path still runs the hook, so the caller's follow-up happens even without a
            // file.
            if (TextUtils.isEmpty(resourcePath)) {
                if (callBack != null) {
                    callBack.invoke();
                }
                return;
            }

            L.e("video mainResourceLoaded" + resourcePath);
            if (!TextUtils.isEmpty(mIThumbViewInfo.getEncryptKey())) {
                // 加密处理
                ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(() -> {
                    // The decrypted copy goes to a temp cache path with a .log suffix. The key
                    // string's bytes, in the platform default charset, serve as the AES key.
                    String cachePath = UtilIMFile.getTempCachePath() + ".log";
                    File cacheFile = new File(cachePath);
                    File srcFile = new File(resourcePath);
                    boolean result = AES.AesDecrypt(srcFile, cacheFile, mIThumbViewInfo.getEncryptKey().getBytes());
                    if (result) {
                        ThreadUtil.postToMain(() -> {
                            handleDownSuccessProgress();
                            // The decrypted file is plain, so no key is passed with it.
                            contentLoader.setVideoLocalFilePath(cachePath, "");
                            if (callBack != null) {
                                callBack.invoke();
                            }
                        });
                    } else {
                        ThreadUtil.postToMain(() -> {
                            loadImageFail();
                            if (callBack != null) {
                                callBack.invoke();
                            }
                        });
                    }
                });
            } else {
                // In this branch the encrypt key is empty or null, and the downloaded file is
                // passed as-is.
                contentLoader.setVideoLocalFilePath(resourcePath, mIThumbViewInfo.getEncryptKey());

                if (callBack != null) {
                    callBack.invoke();
                }
            }


        } else {
            if (callBack != null) {
                callBack.invoke();
            }
        }
    }

    /**
     * Completion hook for mainResourceLoaded; the image callback uses it to start the enter
     * animation after the file has been handled.
     */
    public interface ResourceLoadedCallBack {
        void invoke();

    }

    private boolean isVideo() {
        // False when no item is set, so every type check treats a missing item as an image.
        return mIThumbViewInfo != null && mIThumbViewInfo.isVideo();
    }

    public IThumbViewInfo getCurrData() {
        return mIThumbViewInfo;
    }

    ///////////////////////////////////////////// 拖动监听

    @Override
    public void onDrag(FantasyView fantasyView, float xMovePercentage, float yMovePercentage,
                       float scale) {
        // Shrinking below full scale during a drag hides the loading indicator; the drag is then
        // forwarded to the activity listener.
        if (scale < 1.0F) {
            hideOrShowProgress(false);
        }

        if (ImagePreview4Activity.mOnFantasyListener != null) {
            ImagePreview4Activity.mOnFantasyListener.onDrag(fantasyView, xMovePercentage, yMovePercentage, scale);
        }
    }

    @Override
    public void onRelease(boolean isHorizontal, boolean isVertical) {

    }

    /**
     * Runs when the show animation ends. For the page opened with the transition, this is where
     * the main resource starts loading.
     */
    @Override
    public void showFinish(FantasyView fantasyView, boolean transform) {
        L.e("------------showFinish--------- mIsCurrentPos:[%s]  mPos:[%s]", mIsCurrentPos, mPos);
        if (ImagePreview4Activity.mOnFantasyListener != null) {
            ImagePreview4Activity.mOnFantasyListener.onShowFinish(fantasyView, transform, mPos, mIsCurrentPos);
        }

        if (mIsCurrentPos) {
            loadMainResource();
        }
    }

    @Override
    public void onFantasyViewFinish() {
        // Exit goes to the host only when it is an ImagePreview4Activity.
        if (getActivity() instanceof ImagePreview4Activity) {
            ((ImagePreview4Activity) getActivity()).exit();
        }
    }

    @Override
    public void onLock(boolean lock) {
        // Locks or unlocks the host's pager, for example while the view is being dragged or
        // zoomed.
        if (getActivity() instanceof ImagePreview4Activity) {
            ((ImagePreview4Activity) getActivity()).setViewPagerLock(lock);
        }
    }


    ///////////////////////////////////////////// 公开方法

    public void backToMin() {
        // Hides the progress indicator first so it does not show over the collapsing image.
        hideOrShowProgress(false);
        if (mViewDataBinding != null) {
            mViewDataBinding.fantasyView.backToMin();
        }
    }

    ///////////////////////////////////////////// 动画处理
    private void startAnim(File file) {
        // Uses the decoded bounds of the plain file as the image size for the animation.
        int[] imgArr = getRealSizeFromFile(file);
        startAnim(imgArr[0], imgArr[1]);
    }

    private void startAnimEncrypt(File file, String key) {
        int[] imgArr = getRealSizeFromStream(AES.AesDecryptInputStream(file, key));
        startAnim(imgArr[0], imgArr[1]);
    }

    /**
     * With no source bounds, the view shows without a start rectangle. Otherwise the thumbnail
     * rect's left, top, width and height are passed with the image size; bounds (10,20,110,220)
     * give width 100 and height 200. Clearing mIsTransInPhoto afterwards limits the transition
     * flag to the first show.
     */
    private void startAnim(int imageRealWidth, int imageRealHeight) {
        Rect rect = mIThumbViewInfo.getBounds();
        if (rect == null) {
            mViewDataBinding.fantasyView
                    .showWithoutView(
                            imageRealWidth,
                            imageRealHeight,
                            mIsTransInPhoto
                    );
        } else {
            mViewDataBinding.fantasyView.putData(
                    rect.left,
                    rect.top,
                    rect.right - rect.left,
                    rect.bottom - rect.top,
                    imageRealWidth,
                    imageRealHeight
            );
            mViewDataBinding.fantasyView.show(!mIsTransInPhoto);
        }
        mIsTransInPhoto = false;
    }

    /**
     * Decodes bounds only, without pixels, then adjusts the size through BitmapUtil. Images the
     * loader treats as long are sized as the full screen instead.
     */
    private int[] getRealSizeFromFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int[] result = BitmapUtil.getAdjustSize(file.getPath(), options);

        int width = result[0];
        int height = result[1];

        if (contentLoader != null) {
            if (contentLoader.isLongImage(width, height)) {
                width = ScreenUtils.getScreenWidth();
                height = ScreenUtils.getScreenHeight();
            }
        }

        return new int[]{width, height};
    }

    private int[] getRealSizeFromStream(InputStream stream) {
        // A null stream falls back to the screen size, as the failure callbacks do.
        if (stream == null) {
            return new int[]{ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()};
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(stream, null, options);
        int[] result = BitmapUtil.getAdjustSize(stream, options);

        int width = result[0];
        int height = result[1];

        if (contentLoader != null) {
            if (contentLoader.isLongImage(width, height)) {
                width = ScreenUtils.getScreenWidth();
                height = ScreenUtils.getScreenHeight();
            }
        }

        return new int[]{width, height};
    }

    private void handleImageOnSuccess(File file) {
        // The loading layout is hidden first, then the file goes to the loader and is drawn with
        // the item's encrypt key.
        if (mViewDataBinding.loadingLayout.getVisibility() == View.VISIBLE) {
            mViewDataBinding.loadingLayout.setVisibility(View.GONE);
        }

        contentLoader.onDownloadFileSuccess(file, mIThumbViewInfo.getEncryptKey());
        if (mViewLoadFactory != null) {
            mViewLoadFactory.loadSillContent(showView, Uri.fromFile(file), mIThumbViewInfo.getEncryptKey());
        }

    }

    /**
     * Set by decodedQrCodeIfNeed before decoding, so decoding is attempted at most once per
     * fragment, even when it finds nothing.
     */
    private boolean isDecodedQrCode = false;

    public boolean isDecodedQrCode() {
        return isDecodedQrCode;
    }

    /**
     * Call this only after the main resource has loaded. The flag is set before decoding, and
     * decoding returns early while mainResourcePath is empty or not a file.
     */
    public void decodedQrCodeIfNeed() {
        if (isDecodedQrCode) {
            return;
        }

        isDecodedQrCode = true;
        onDecodeQRCodeByFilePath(mIThumbViewInfo.getRealEncryptKey());
    }

    private ImageView qrTagImageView;

    /**
     * True only when a decode result exists and holds at least one code.
     */
    public boolean hasImageQRResult() {
        return mImageQRResult != null && mImageQRResult.scan != null && mImageQRResult.scan.length > 0;
    }

    /**
     * Places a small round marker at the first code's centre and grows it five-fold over 400 ms.
     * When the animation ends, the code's text goes to requestScanCode. The centre is mapped from
     * bitmap coordinates to flRootF's size by QRCodeHelper.transform.
     */
    public void startScanImage() {
        if (mImageQRResult == null || mImageQRResult.scan == null) {
            return;
        }

        if (mScanViewModel == null) {
            mScanViewModel = new ViewModelProvider(requireActivity()).get(ScanViewModel.class);
        }

        if (mImageQRResult.scan.length > 0) {
            qrTagImageView = new ImageView(requireContext());
            // The marker is 6dp square, and its margins subtract half its width so its centre sits
            // on the mapped point. An 18px marker at point (540,960) gets margins (531,951).
            int targeWidth = UIUtils.dip2Px(6);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(targeWidth, targeWidth);

            HmsScan scanData = mImageQRResult.scan[0];

            L.e("放大比例是：" + scanData.getZoomValue() + scanData.getBorderRect().toString() + "  " + scanData.getBorderRect().centerX() + "/" + scanData.getBorderRect().centerY());

            Rect rect = new Rect(scanData.getBorderRect());
            Point point = QRCodeHelper.transform(rect.centerX(), rect.centerY(), mImageQRResult.bitmapWidth, mImageQRResult.bitmapHeight, mViewDataBinding.flRootF.getWidth(), mViewDataBinding.flRootF.getHeight(), true);
            lp.setMargins(point.x - targeWidth / 2, point.y - targeWidth / 2, 0, 0);

            qrTagImageView.setLayoutParams(lp);
            qrTagImageView.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_radius30_scan_img_bg));
            mViewDataBinding.flRootF.addView(qrTagImageView);


            qrTagImageView.animate().scaleY(5f).scaleX(5f).setDuration(400).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    requestScanCode(scanData.getShowResult());
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }).start();
        }
    }

    /**
     * Shows loading while UtilQRCode resolves the text. Success goes to goScanResult; failure
     * hides the marker and shows the message as a toast.
     */
    private void requestScanCode(String resultText) {
        showLoading();
        UtilQRCode.scanQRCode(resultText, new OnBaseACKCallback<VOQRCodeResult>() {
            @Override
            public void onUiSuccess(VOQRCodeResult voQRCodeResult) {
                hideLoading();
                goScanResult(voQRCodeResult);
            }

            @Override
            public void onUiFailure(int code, String message) {
                if (qrTagImageView != null) {
                    qrTagImageView.setVisibility(View.GONE);
                }
                hideLoading();
                ToastUtils.showLong(message);
            }
        });
    }

    /**
     * Centroid of the polygon whose vertices are the given points in order, by the shoelace
     * formula. Each edge adds a signed triangle area a and a-weighted coordinate sums, and the
     * sums divided by the total area give the centre. Reversing vertex order flips both signs,
     * which cancel. The square (0,0),(2,0),(2,2),(0,2) gives (1,1).
     */
    public static ResultPoint getCenterOfGravityPoint(ResultPoint[] p_array) {
        Float area = 0.0f;
        Float Gx = 0.0f, Gy = 0.0f;
        for (int i = 1; i <= p_array.length; i++) {
            Float x_i = p_array[i % p_array.length].getX();
            Float y_i = p_array[i % p_array.length].getY();
            Float x_i_plus = p_array[i - 1].getX();
            Float y_i_plus = p_array[i - 1].getY();
            Float a = (x_i * y_i_plus - y_i * x_i_plus) / 2;
            area += a;
            Gx += a * (x_i + x_i_plus) / 3;
            Gy += a * (y_i + y_i_plus) / 3;
        }
        Gx = Gx / area;
        Gy = Gy / area;
        return new ResultPoint(Gx, Gy);
    }

    /**
     * Registered only after a successful join request. It is removed when the group shows up, or
     * in onDestroyView.
     */
    private IListen<String> mGroupInfoListen = null;

    /**
     * Dispatches on qrType: 1 opens or joins a group, 2 opens a user profile and 6 joins a
     * meeting. Any other type is handled as a URL or plain text.
     */
    private void goScanResult(VOQRCodeResult result) {
        L.d("掃描結果:[%s]", result.toJsonString());
        String scanContent = result.qrValue;
        int scanType = result.qrType;
        switch (scanType) {
            case 1:
                //扫描群信息  群id
                L.d("掃描-群ID【%s】", result.qrValue);

                // A group already stored locally opens its chat at once. Otherwise a join request
                // is sent, and the chat opens later.
                VOGroupInfo groupInfo = UtilDB.getGroupInfo(result.qrValue);
                if (groupInfo != null) {
                    VOSessionInfo sessionInfo = ChatManager.getInstance()
                            .createGroupSession(groupInfo);
                    ChatmsgUtils.startChatmsgVO(requireContext(), sessionInfo);
                    return;
                }

                mScanViewModel
                        .applyJoinGroupByQRCode(result.qrValue, result.creatorId)
                        .observe(this, (res) -> {
                            L.e("申请加群结果" + res);
                            if (res) {
                                // Success does not open the chat at once. The listener waits for a
                                // group-change event for this id that finds the group in the
                                // database, then opens the chat, refreshes the avatar and removes
                                // itself.
                                mGroupInfoListen = new IListen<String>() {
                                    @Override
                                    public void onListenCome(String changedId) {
                                        if (changedId.equals(result.qrValue)) {
                                            //处理扫描结果
                                            VOGroupInfo info = UtilDB.getGroupInfo(result.qrValue);
                                            if (info != null) {
                                                VOSessionInfo xsession = ChatManager.getInstance()
                                                        .createGroupSession(info);
                                                ChatmsgUtils.startChatmsgVO(requireContext(), xsession);
                                                GroupUtil.refreshGroupAvatarFromServer(requireContext(), result.qrValue, true);

                                                ListenManager.getInstance().delListen(mGroupInfoListen);
                                                mGroupInfoListen = null;
                                            }
                                        }
                                    }
                                };

                                ListenManager.getInstance().addGroupInfoChangedLister(mGroupInfoListen);
                            }
                        });

                break;
            case 2:
                //扫描用户信息
                int id = UtilString.toInt(result.qrValue);
                UserInfoActivity.start(requireContext(), id, MiChatFriendInfo.EnumFriendFromType.EM_FFT_QRCODE);
                break;
            case 6:
                ////扫描会议信息
                String meetId;
                long endTime;
                // The meeting payload is JSON holding meetId and startTime. A parse failure only
                // logs and leaves the switch.
                try {
                    JSONObject json = JSONObject.parseObject(result.qrValue);
                    meetId = json.getString("meetId");
                    endTime = json.getLong("startTime");
                } catch (Exception e) {
                    L.e("scan meet parse failure" + e.getMessage());
                    break;
                }
                L.e("解析出来会议信息等于null" + meetId + "   /    " + endTime);
                // The meeting is joined only when the lookup returns info; a null result is just
                // logged.
                mScanViewModel.getMeetInfoByScanResult(meetId, endTime).observe(this, (meetInfo -> {
                    if (meetInfo != null) {
                        //解析成功  -> 扫描成功
                        MeetingHelper.getInstance().goJoinMeeting(new MeetInfoBean(meetInfo), "");
                    } else {
                        L.e("解析出来会议信息等于null");
                    }

                }));
                break;
            default:
                // URLs open in WebActivity, other text is HTML-escaped and shown as page content,
                // and empty content shows a failure toast.
                if (!TextUtils.isEmpty(scanContent)) {
                    if (RegexUtils.isURL(scanContent)) {
                        //是网址则进行跳转
                        WebActivity.start(requireContext(), scanContent);
                    } else {
                        //显示
                        WebActivity.loadHtmlContent(requireContext(), "", TextUtils.htmlEncode(scanContent));
                    }
                } else {
                    ToastUtils.getDefaultMaker().show(R.string.scan_qrcode_fail2);
                }
                break;
        }
    }

    /**
     * 识别的二维码结果
     */
    private ScanBitmapResult mImageQRResult = null;

    /**
     * Returns null when decoding was not requested, the fragment is detached, or the main file is
     * missing. Otherwise it decodes the main file, using the key when non-empty, and caches the
     * result. A cached result is returned only when it holds at least one code; an empty result is
     * decoded again.
     */
    private ScanBitmapResult onDecodeQRCodeByFilePath(String encryptKey) {
        L.e("识别二维码结果开始");

        if (!mIsDecodeQRCode) {
            return null;
        }

        if (isDetached() || getContext() == null) {
            return null;
        }

        if (TextUtils.isEmpty(mainResourcePath) || !FileUtils.isFile(mainResourcePath)) {
            return null;
        }

        if (!hasImageQRResult()) {

            String thumbPath = mainResourcePath;
            if (!TextUtils.isEmpty(encryptKey)) {
                mImageQRResult = QRCodeHelper.decodeQR(requireContext(), thumbPath, encryptKey);
            } else {
                mImageQRResult = QRCodeHelper.decodeQR(requireContext(), thumbPath);
            }


            L.e("识别二维码结果result:" + ((mImageQRResult !=null && mImageQRResult.scan != null && mImageQRResult.scan.length > 0) ? mImageQRResult.scan[0].getShowResult() : ""));

            return mImageQRResult;

        } else {
            return mImageQRResult;
        }
    }

    /**
     * Shows the missing-resource drawable right away, then posts the loading-layout hide and
     * progress reset to the main thread.
     */
    private void loadImageFail() {
        // 图片加载失败
        mViewLoadFactory.loadContentFail(showView, R.drawable.ic_res_no_exist_big);
        ThreadUtil.postToMain(new Runnable() {
            @Override
            public void run() {
                if (isDetached() || getContext() == null) {
                    return;
                }

                if (mViewDataBinding.loadingLayout.getVisibility() == View.VISIBLE) {
                    mViewDataBinding.loadingLayout.setVisibility(View.GONE);
                }

                mViewDataBinding.rProgress.setProgress(0);
            }
        });
    }

    private void handleImageOnStart() {
        // Posts showing the loading layout, skipped once the fragment or binding is gone.
        ThreadUtil.postToMain(new Runnable() {
            @Override
            public void run() {
                if (isDetached() || getContext() == null || mViewDataBinding == null) {
                    return;
                }

                if (mViewDataBinding.loadingLayout.getVisibility() == View.GONE) {
                    mViewDataBinding.loadingLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Hides loading after setting progress to 100. It then resets the bar to 0 in the same posted
     * task, leaving it at zero for the next download.
     */
    private void handleDownSuccessProgress() {
        ThreadUtil.postToMain(new Runnable() {
            @Override
            public void run() {
                if (isDetached() || getContext() == null || mViewDataBinding == null) {
                    return;
                }

                mViewDataBinding.rProgress.setProgress(100);

                if (mViewDataBinding.loadingLayout.getVisibility() != View.GONE) {
                    mViewDataBinding.loadingLayout.setVisibility(View.GONE);
                }

                mViewDataBinding.rProgress.setProgress(0);
            }
        });
    }

    /**
     * Updates are dropped while the user drags, so the indicator that onDrag hides does not
     * reappear mid-drag.
     */
    private void handleImageOnProgress(int progress) {
        ThreadUtil.postToMain(new Runnable() {
            @Override
            public void run() {
                if (isDetached() || getContext() == null || mViewDataBinding == null) {
                    return;
                }

                if (mViewDataBinding.fantasyView.isDrag()) {
                    return;
                }

                if (mViewDataBinding.loadingLayout.getVisibility() == View.GONE) {
                    mViewDataBinding.loadingLayout.setVisibility(View.VISIBLE);
                }

                mViewDataBinding.rProgress.setProgress(progress);
            }
        });
    }

    /**
     * Runs synchronously, unlike the posted helpers, so callers must already be on the main
     * thread.
     */
    private void hideOrShowProgress(boolean show) {
        if (isDetached() || getContext() == null || mViewDataBinding == null) {
            return;
        }

        if (show) {
            if (mViewDataBinding.loadingLayout.getVisibility() != View.VISIBLE) {
                mViewDataBinding.loadingLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (mViewDataBinding.loadingLayout.getVisibility() != View.GONE) {
                mViewDataBinding.loadingLayout.setVisibility(View.GONE);
            }
        }

    }
}
