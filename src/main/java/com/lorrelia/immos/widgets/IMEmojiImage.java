/*
 * Image view that shows an emoji by first fetching its file through UtilIMFile and then rendering
 * the local result with Glide, either as an animated GIF or as a plain drawable. loadEmoji does
 * nothing when the same file name has already rendered. Otherwise it drops any earlier download
 * callback and registers selfFileLoadCallback, whose success or failure hands off to loadCompleted
 * or loadFailed and then forwards to the caller's callback. The download key lives in callbackKey
 * and the in-flight item in pendingEmoji. Detaching drops the callback, and attaching again
 * restarts a download that had not finished.
 */
package com.lorrelia.immos.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.R;
import com.lorrelia.immos.glide.GlideData;
import com.lorrelia.immos.util.ImageUtils;
import com.lorrelia.immos.util.UIUtils;
import com.melmetix.MiChat.vo.VOEmojiItem;
import com.sj.base_core.util.L;

import pl.droidsonroids.gif.GifImageView;

/**
 * emoji 图片渲染器
 *
 */
public class IMEmojiImage extends GifImageView {
    /**
     * Placeholder and error drawables are read each time request options are built, so changing
     * them affects only later loads.
     */
    private Drawable drawPlace = null;
    private Drawable drawError = null;
    /**
     * Passed to UtilIMFile.downLoadEmoji with each download request.
     */
    private Boolean isThumbImage = false;
    private SimpleFileLoadCallback simpleFileLoadCallback;
    /**
     * Key of the registered download callback; an empty value means none is registered.
     */
    private String callbackKey = "";
    /**
     * Emoji whose download is in progress, kept so onAttachedToWindow can request it again; it is
     * cleared when the download ends or a new load begins.
     */
    private VOEmojiItem pendingEmoji = null;

    public IMEmojiImage(Context context) {
        this(context, null);
    }

    public IMEmojiImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMEmojiImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawable();
    }

    public IMEmojiImage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDrawable();
    }

    protected void initDrawable() {
        if (drawPlace == null) {
            setDrawPlace(AppCompatResources.getDrawable(getContext(), R.drawable.ic_image_default));
        }

        if (drawError == null) {
            setDrawError(AppCompatResources.getDrawable(getContext(), R.drawable.shape_chat_item_left_bg_r4));
        }
    }

    /**
     * Uses false for isThumbImage.
     */
    public static void loadIMEmoji(IMEmojiImage iim, VOEmojiItem vo) {
        loadIMEmoji(iim, vo, false);
    }

    public static void loadIMEmoji(IMEmojiImage iim, VOEmojiItem vo, Boolean isThumbImage) {
        iim.setIsThumbImage(isThumbImage);

        iim.loadEmoji(vo);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeSelfDownloadCallback();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // callbackKey is empty after a detach removed the callback, so an unfinished download is
        // requested again; without this the view would never get a result to render.
        if (pendingEmoji != null && TextUtils.isEmpty(callbackKey)) loadEmoji(pendingEmoji);
    }

    /**
     * 设置失败的图片
     *
     * @param drawable
     */
    public void setDrawError(Drawable drawable) {
        if (this.drawError == drawable) return;
        this.drawError = drawable;
    }

    //设置占位图片
    public void setDrawPlace(Drawable drawable) {
        if (this.drawPlace == drawable) return;
        this.drawPlace = drawable;
    }

    /**
     * 回調
     *
     * @param callback
     */
    public void setLoadCallBack(SimpleFileLoadCallback callback) {
        this.simpleFileLoadCallback = callback;
    }

    public void setIsThumbImage(Boolean isThumbImage) {
        this.isThumbImage = isThumbImage;
    }

    /**
     * Unregisters by key and then clears it, so the same key is not removed twice and
     * onAttachedToWindow can tell that no callback is registered.
     */
    private void removeSelfDownloadCallback() {
        if (TextUtils.isEmpty(callbackKey)) return;

        UtilIMFile.removeDownloadCallback(callbackKey);
        callbackKey = "";
    }

    // 自己的回调。为了重置状态
    private SimpleFileLoadCallback selfFileLoadCallback = new SimpleFileLoadCallback() {
        @Override
        public void onUISuccess(String localUrl) {
            // Clearing pendingEmoji first stops a later attach from requesting the download again.
            pendingEmoji = null;
            loadCompleted(localUrl);

            if (simpleFileLoadCallback != null)
                simpleFileLoadCallback.onUISuccess(localUrl);
        }

        @Override
        public void onUIFail(int errorCode, String localUrl) {
            pendingEmoji = null;
            loadFailed();

            if (simpleFileLoadCallback != null)
                simpleFileLoadCallback.onUIFail(errorCode, localUrl);
        }

        @Override
        public void onUIProgress(int progress, String fileName) {
            if (simpleFileLoadCallback != null)
                simpleFileLoadCallback.onUIProgress(progress, fileName);
        }

    };

    public void loadEmoji(VOEmojiItem emojiVO) {
        if (emojiVO == null) return;
        String url = emojiVO.getEmojiFileName();

        // isLoaded becomes true only when the Glide listener receives a resource. Example: the
        // same file name arrives again after it rendered, so nothing restarts. If the earlier
        // render had not completed, isLoaded is still false and the download is requested again.
        if (isLoaded && imgURL.equals(url)) return;//url 没有发生变化，忽略

        // The previous registration is removed first, so callbackKey is free for the new one made
        // below.
        removeSelfDownloadCallback();
        imgURL = url;
        isLoaded = false;
        pendingEmoji = null;

        // An empty or null name shows the error drawable and reports failure; pendingEmoji stays
        // null, so nothing is retried on attach.
        if (isEmptyUrl(imgURL)) return;

        pendingEmoji = emojiVO;
        // The returned key is kept so that detaching can unregister selfFileLoadCallback.
        callbackKey = UtilIMFile.downLoadEmoji(emojiVO, isThumbImage, selfFileLoadCallback);
    }

    private String imgURL = "";
    private String localPath = "";
    private Boolean isLoaded = false;

    /**
     * Has side effects on empty input: it clears both paths, loads drawError directly, and calls
     * the caller's onUIFail with code -1 and the message passed in the path argument.
     */
    private Boolean isEmptyUrl(String path) {
        Boolean result = TextUtils.isEmpty(path);

        if (result) {
            imgURL = "";
            localPath = "";
            Glide.with(this).load(drawError).apply(getLoadOption()).into(this);

            if (simpleFileLoadCallback != null)
                simpleFileLoadCallback.onUIFail(-1, "url is empty");
        }

        return result;
    }

    private void loadCompleted(String path) {
        // Skips rendering the same local file again once Glide has delivered it.
        if (localPath.equals(path) && isLoaded) return;


        localPath = path;

        // Real content uses FIT_CENTER, while loadFailed switches to CENTER.
        setScaleType(ScaleType.FIT_CENTER);
        loadLocalFile(localPath);
    }

    private void loadFailed() {
        setScaleType(ScaleType.CENTER);
        // An empty path goes through the normal load, so the request's error and placeholder
        // options decide what appears.
        loadLocalFile("");
    }

    private void loadLocalFile(String path) {
        // Skips Glide when the view sits in an Activity that UIUtils.checkContext rejects.
        if (getContext() instanceof Activity && !UIUtils.checkContext(getContext()))
            return;
        L.e("图片资源" + path);
        if (ImageUtils.isGif(path)) {
            loadGif(path, null);
        } else {
            loadDrawable(path, null);
        }
    }

    /**
     * A non-null GlideData takes precedence over the path; with neither, nothing is requested. The
     * callers here pass null data.
     */
    private void loadGif(String path, GlideData data) {
        RequestBuilder rb = Glide.with(this).asGif();

        if (data != null) {
            rb = rb.load(data);
        } else if (path == null) {
            return;
        } else {
            rb = rb.load(path);
        }

        rb.listener(getRequestListener()).apply(getGifLoadOption()).into(this);
    }

    private void loadDrawable(String path, GlideData data) {
        RequestBuilder rb = Glide.with(this).asDrawable();

        if (data != null) {
            rb = rb.load(data);
        } else if (path == null) {
            return;
        } else {
            rb = rb.load(path);
        }

        rb.listener(getRequestListener()).apply(getLoadOption()).into(this);
    }

    /**
     * Same model precedence as loadGif, but it decodes a bitmap into the given target instead of
     * into this view.
     */
    private void loadBitmap(ImageViewTarget rivw, String path, GlideData data) {
        RequestBuilder rb = Glide.with(this).asBitmap();

        if (data != null) {
            rb = rb.load(data);
        } else if (path == null) {
            return;
        } else {
            rb = rb.load(path);
        }

        rb.listener(getRequestListener()).apply(getLoadOption()).into(rivw);
    }

    private RequestOptions getLoadOption() {
        RequestOptions options = new RequestOptions();

        if (drawError != null) options = options.error(drawError);

        if (drawPlace != null) options = options.placeholder(drawPlace);

        // Disk caching is off, so each request decodes from its source again; dontAnimate
        // suppresses the transition animation.
        options = options.dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE);

        return options;
    }

    private RequestOptions getGifLoadOption() {
        RequestOptions options = new RequestOptions();

        if (drawError != null) options = options.error(drawError);

        if (drawPlace != null) options = options.placeholder(drawPlace);

        // GIF requests use centerInside where drawable requests use dontAnimate.
        options = options.centerInside().diskCacheStrategy(DiskCacheStrategy.NONE);

        return options;
    }

    /**
     * Both hooks return false, so Glide still applies the resource or error drawable to the
     * target; the listener only records isLoaded.
     */
    private <T> RequestListener<T> getRequestListener() {
        return new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                isLoaded = false;

                return false;
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
                isLoaded = true;

                return false;
            }
        };
    }
}
