/*
 * Shows a video thumbnail as an inner image with a centred play icon and a centred pie progress
 * indicator stacked above it. One callback object is handed to the inner image loader and, under a
 * key, to the UtilChatSender singleton. It is registered there only while the view is attached and
 * the key is non-empty, and removed on detach. Progress events show the pie and hide the play
 * icon, but only when progress display is on. Success or failure hides the pie and restores the
 * icon. On success with no known size, the file's pixel size is read and used to resize both this
 * view and the inner image.
 */
package com.lorrelia.immos.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.obdefen.utils.FixImageLayoutParamsUtils;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.progressBar.ProgressPieView;
import com.lorrelia.messagesender.UtilChatSender;

import java.util.Random;

public class IMVideoImage extends RelativeLayout {
    private IMImage imageView;
    private ImageView imageViewPlay;
    private ProgressPieView progressBar;
    /**
     * Lets setLoadCallbackKey register at once when attached; otherwise onAttachedToWindow does it
     * later.
     */
    private boolean isAttachedToWindow = false;
    /**
     * Zero or negative width or height means the size is still unknown, which makes a successful
     * load measure the file.
     */
    private int pixWidth = 0;
    private int pixHeight = 0;

    /**
     * The same instance is used by the inner image and by UtilChatSender, so both sources drive
     * the one progress display.
     */
    private SimpleFileLoadCallback simpleFileLoadCallback = new SimpleFileLoadCallback() {
        @Override
        public void onUISuccess(String filePath) {
            hideProgressBar();

            // With 0x0 the file is read, for example giving 640x360 and resizing to it; once a
            // size was set, the file is not read again.
            if (pixWidth <= 0 || pixHeight <= 0) {
                int[] widthHeight = ImageUtils.getSize(filePath);
                setWidthHeight(widthHeight[0], widthHeight[1]);
            }
        }

        @Override
        public void onUIProgress(int progress, String filePath) {
            setLoadProgress(progress, filePath);
        }

        @Override
        public void onUIFail(int code, String filePath) {
            hideProgressBar();
        }
    };
    private String loadCallbackKey = "";
    private boolean showProgress = false;

    /**
     * Defaults: not a thumbnail, radius 0, empty key so nothing is registered with UtilChatSender,
     * progress display off.
     */
    public static void loadIMImage(IMVideoImage videoImage, String url, String cacheFolder, String sessionID) {
        loadIMImage(videoImage, url, cacheFolder, Boolean.valueOf(false), 0, "", false, sessionID);
    }

    public static void loadIMImage(IMVideoImage videoImage, String url, String cacheFolder, Boolean isThumbImage, String sessionID) {
        loadIMImage(videoImage, url, cacheFolder, isThumbImage, 0, "", false, sessionID);
    }

    /**
     * The inner image gets its folder, thumbnail flag and radius, and the key is registered,
     * before loadURL starts the load; sessionID is passed as loadURL's second argument.
     */
    public static void loadIMImage(IMVideoImage videoImage, String url, String cacheFolder, Boolean isThumbImage, int radius, String loadCallbackKey, boolean isShowProgress, String sessionID) {
        videoImage.setCacheFolder(cacheFolder);
        videoImage.setIsThumbImage(isThumbImage);
        videoImage.setRadius(radius);
        videoImage.setLoadCallbackKey(loadCallbackKey);
        videoImage.setIsShowProgress(isShowProgress);
        videoImage.loadURL(url, sessionID);
    }

    public IMVideoImage(Context context) {
        super(context);
        initView();
    }

    public IMVideoImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        isAttachedToWindow = false;
        // An empty key means nothing was registered, so there is nothing to remove or reset.
        if (!TextUtils.isEmpty(loadCallbackKey)) {
            UtilChatSender.getInstance().removeCallback(loadCallbackKey);
            hideProgressBar();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        isAttachedToWindow = true;
        if (!TextUtils.isEmpty(loadCallbackKey)) {
            UtilChatSender.getInstance().applyCallback(loadCallbackKey, simpleFileLoadCallback);
        }
    }

    private void initView() {
        LayoutParams imageLayoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageView = new IMImage(getContext());
        imageView.setLoadCallBack(simpleFileLoadCallback);

        LayoutParams playImageLayoutParams = new LayoutParams(Math.round(getContext().getResources().getDimension(R.dimen.dp_50)), Math.round(getContext().getResources().getDimension(R.dimen.dp_50)));
        playImageLayoutParams.addRule(CENTER_IN_PARENT);
        imageViewPlay = new ImageView(getContext());
        imageViewPlay.setBackgroundResource(R.drawable.ic_play_easy_photos);
        imageViewPlay.setLayoutParams(playImageLayoutParams);
        imageViewPlay.setId(new Random(System.currentTimeMillis()).nextInt(10000));

        LayoutParams progressLayoutParams = new LayoutParams(Math.round(getContext().getResources().getDimension(R.dimen.dp_60)), Math.round(getContext().getResources().getDimension(R.dimen.dp_60)));
        progressLayoutParams.addRule(CENTER_IN_PARENT);
        progressBar = new ProgressPieView(getContext());
        progressBar.setMax(100);

        // Children are added bottom to top, so the play icon and then the progress pie draw over
        // the image.
        addView(imageView, imageLayoutParam);
        addView(imageViewPlay, playImageLayoutParams);
        addView(progressBar, progressLayoutParams);
        // The pie stays hidden until the first progress update arrives while progress display is
        // on.
        progressBar.setVisibility(GONE);
    }

    /**
     * @param isThumb 是否为缩略图
     */
    public void setIsThumbImage(Boolean isThumb) {
        imageView.setIsThumbImage(isThumb);
    }

    public void setRadius(int radius) {
        imageView.setRadius(radius);
    }

    /**
     * 设置cachefolder
     *
     * @param cacheFolder
     */
    public void setCacheFolder(String cacheFolder) {
        imageView.setCacheFolder(cacheFolder);
    }

    public void loadURL(String url, String loadCallbackKey) {
        imageView.loadURL(url, loadCallbackKey);
    }

    /**
     * Storing the size first stops a later successful load from measuring the file again. The same
     * utility adjusts this view's existing layout params and the inner image's, so both end up
     * with the same size.
     */
    public void setWidthHeight(int width, int height) {
        this.pixWidth = width;
        this.pixHeight = height;

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        FixImageLayoutParamsUtils.INSTANCE.fixChatItemImageLayoutParams(layoutParams, width, height);
        setLayoutParams(layoutParams);

        ViewGroup.LayoutParams imgLayoutParams = imageView.getLayoutParams();
        FixImageLayoutParamsUtils.INSTANCE.fixChatItemImageLayoutParams(imgLayoutParams, width, height);
        imageView.setLayoutParams(imgLayoutParams);
    }

    public void setLoadCallbackKey(String loadCallbackKey) {
        // The old key is dropped before the new one is stored, so the callback stays registered
        // under at most one key; an empty old key is passed through as is.
        UtilChatSender.getInstance().removeCallback(this.loadCallbackKey);
        this.loadCallbackKey = loadCallbackKey;

        if (isAttachedToWindow && !TextUtils.isEmpty(loadCallbackKey)) {
            UtilChatSender.getInstance().applyCallback(loadCallbackKey, simpleFileLoadCallback);
        }
    }

    /**
     * Picks the label by path content: a path containing PROGRESS_ZIP gets the compress label even
     * if it also contains PROGRESS_DOWNLOAD, then download, and any other path gets the upload
     * label.
     */
    private void setLoadProgress(int progress, String path) {
        String text = path.contains(UtilIMFile.PROGRESS_ZIP)
                ? getResources().getString(R.string.str_compress)
                : path.contains(UtilIMFile.PROGRESS_DOWNLOAD)
                ? getResources().getString(R.string.str_download)
                : getResources().getString(R.string.str_upload);
        updateProgressBarData(progress, text);
    }

    private void refresh() {
        invalidate();
    }

    public IMImage getImageView() {
        return imageView;
    }

    public void setIsShowProgress(boolean show) {
        // Repeating the current value does nothing. Turning display off hides the pie at once;
        // turning it on shows nothing until the next progress update.
        if (showProgress == show)
            return;
        showProgress = show;

        if (!showProgress)
            hideProgressBar();
    }

    /**
     * Skipped whenever progress is off. Otherwise the bar is shown and
     * the play icon hidden.
     */
    private void updateProgressBarData(int progress, String text) {
        if (!showProgress)
            return;

        if (progressBar != null) {
            if (progressBar.getVisibility() != VISIBLE)
                progressBar.setVisibility(VISIBLE);
            progressBar.setProgress(progress);
            progressBar.setText(text);
            if (imageViewPlay != null) {
                if (imageViewPlay.getVisibility() != GONE)
                    imageViewPlay.setVisibility(GONE);
            }
        }
    }

    /**
     * Runs whether or not progress display is on, so success, failure and detach always bring the
     * play icon back.
     */
    private void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
            if (imageViewPlay != null) {
                if (imageViewPlay.getVisibility() != VISIBLE)
                    imageViewPlay.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Call this last: the setters that forward to the inner image use the field without a null
     * check. The play icon is left in place.
     */
    public void onDestory() {
        if (imageView != null) {
            removeView(imageView);
            imageView = null;
        }
        if (progressBar != null) {
            removeView(progressBar);
            progressBar = null;
        }
    }

    public void setScaleType(ImageView.ScaleType type) {
        imageView.setScaleType(type);
    }
}
