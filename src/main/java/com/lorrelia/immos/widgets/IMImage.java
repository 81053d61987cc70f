/*
 * Shows a remote image by first downloading it to a local file through UtilIMFile and then drawing
 * that file with Glide. A load method (loadURL, loadChatBgUrl, loadAvatar, loadPersonalFile) skips
 * a URL that is already shown and handles an empty URL. Otherwise it drops the previous download
 * callback through callbackKey and starts a new download. The download callback ends in
 * loadCompleted or loadFailed, and both reach loadLocalFile, which picks the gif, circle-bitmap or
 * drawable request. The Glide listener then sets isLoaded. Settings such as radius, thumbnail mode
 * and cache folder are read during a load, so the static loadIMImage helpers apply them before
 * calling loadURL.
 */
package com.lorrelia.immos.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdefen.utils.FileTypeUtils;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.glide.CircleBitmapTarget;
import com.lorrelia.immos.glide.CornerTransform;
import com.lorrelia.immos.glide.GlideData;
import com.lorrelia.immos.util.UIUtils;
import com.sj.base_core.util.L;

public class IMImage extends ShapeableImageView {
    /**
     * Used as the Glide error drawable on every request, and loaded directly by isEmptyUrl when
     * the URL is empty.
     */
    private Drawable drawError = null;
    private Drawable drawPlace = null;
    /**
     * The load methods unbox this and, when true, download the thumbnail URL made by UtilIMFile
     * instead of the given one.
     */
    private Boolean isThumbImage = false;
    /**
     * A value above zero rounds all four corners through CornerTransform, unless isCricle is set,
     * which takes precedence.
     */
    private int radius = 0;
    private boolean isCricle = false;
    /**
     * When true, failure paths switch to CENTER through super.setScaleType, so the error drawable
     * is drawn unscaled while the saved scaleType is kept for the next success.
     */
    private boolean errCenterLoadImg = true;
    private String cacheFolder = UtilIMFile.FOLDER_TEMP;
    /**
     * Key returned by the UtilIMFile download call. It is handed to removeDownloadCallback before
     * a new load and on detach.
     */
    private String callbackKey = "";
    /**
     * Set only by loadURL. When non-empty, loadLocalFile wraps the path in a GlideData built with
     * it.
     */
    private String mEncryptSting;
    /**
     * Callback for loadChatBgUrl, loadAvatar and loadPersonalFile: it draws the result first, then
     * forwards each event to the caller's callback.
     */
    private SimpleFileLoadCallback selfFileLoadCallback = new SimpleFileLoadCallback() {
        @Override
        public void onUISuccess(String path) {
            loadCompleted(path);
            if (null != simpleFileLoadCallback) simpleFileLoadCallback.onUISuccess(path);
        }

        @Override
        public void onUIFail(int errorCode, String messages) {
            loadFailed(errorCode);
            if (null != simpleFileLoadCallback) simpleFileLoadCallback.onUIFail(errorCode, messages);
        }

        @Override
        public void onUIProgress(int progress, String messages) {
            if (null != simpleFileLoadCallback) simpleFileLoadCallback.onUIProgress(progress, messages);
        }
    };
    private SimpleFileLoadCallback simpleFileLoadCallback;
    /**
     * Last scale type set through the public setter. Failure paths bypass the override, so
     * loadCompleted can restore this value.
     */
    private ScaleType scaleType;
    /**
     * Callback for loadURL. If the reported path is missing, it tries the gif-suffixed name from
     * mkGifNameWithFix. If neither file exists, it calls loadFailed(-1) without notifying the
     * caller's callback.
     */
    private SimpleFileLoadCallback chatFileLoadCallback = new SimpleFileLoadCallback() {
        @Override
        public void onUISuccess(String path) {
            if(FileUtils.isFileExists(path)){
                loadCompleted(path);
                if (null != simpleFileLoadCallback) simpleFileLoadCallback.onUISuccess(path);
            }else{
                String gifPath = FileTypeUtils.mkGifNameWithFix(path);
                if(FileUtils.isFileExists(gifPath)){
                    loadCompleted(gifPath);
                    if (null != simpleFileLoadCallback) simpleFileLoadCallback.onUISuccess(gifPath);
                }else{
                    loadFailed(-1);
                }
            }

        }


        @Override
        public void onUIFail(int errorCode, String messages) {
            loadFailed(errorCode);
            if (null != simpleFileLoadCallback) simpleFileLoadCallback.onUIFail(errorCode, messages);
        }

        @Override
        public void onUIProgress(int progress, String messages) {
            if (null != simpleFileLoadCallback) simpleFileLoadCallback.onUIProgress(progress, messages);
        }
    };
    /**
     * Becomes true only in the Glide onResourceReady listener. Together with imgURL it makes a
     * repeated load of the same URL a no-op, but only after a successful display.
     */
    private Boolean isLoaded;
    private String imgURL = "";
    private boolean mIsGif = false;
    /**
     * Path most recently passed to loadCompleted; isEmptyUrl clears it.
     */
    private String localPath = "";

    public IMImage(Context context) {
        this(context, null);
    }

    public IMImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * scaleType has no field initializer, so a value stored by an overridden setScaleType call
     * during super() survives. Otherwise the current scale type is captured here.
     */
    public IMImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isLoaded = false;
        initDrawable();
        if (scaleType == null) scaleType = getScaleType();
    }

    /**
     * Installs the default placeholder and error drawables only where none is set yet.
     */
    protected void initDrawable() {
        if (drawPlace == null)
            setDrawPlace(AppCompatResources.getDrawable(getContext(), com.lorrelia.immos.R.drawable.ic_image_default));
        if (drawError == null)
            setDrawError(AppCompatResources.getDrawable(getContext(), com.lorrelia.immos.R.drawable.ic_res_no_exist_small));
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
        this.scaleType = scaleType;
    }

    /**
     * Passes an empty URL. Unless loadURL's duplicate check returns first, isEmptyUrl then shows
     * drawError, which this helper has just set to the given drawable.
     */
    public static void loadIMImage(IMImage im, Drawable drawable) {
        loadIMImage(im, "", "", false, 0, drawable, "");
    }

    public static void loadIMImage(IMImage im, String url) {
        loadIMImage(im, url, UtilIMFile.FOLDER_TEMP, false, 0);
    }

    public static void loadIMImage(IMImage im, String url, String cacheFolder, String maskInfo) {
        loadIMImage(im, url, cacheFolder, false, 0, null, maskInfo);
    }

    public static void loadIMImage(final IMImage im, String url, String cacheFolder, Boolean isThumbImage, String maskInfo) {
        loadIMImage(im, url, cacheFolder, isThumbImage, 0, null, maskInfo);
    }

    public static void loadIMImage(IMImage im, String url, String cacheFolder, Boolean isThumbImage, int Radius) {
        loadIMImage(im, url, cacheFolder, isThumbImage, Radius, null, "");
    }

    /**
     * A null drawable keeps the current placeholder and error drawables. The setters must run
     * before loadURL because the download reads isThumbImage and cacheFolder, and radius is read
     * when the Glide options are built after the download.
     */
    public static void loadIMImage(IMImage im, String url, String cacheFolder, Boolean isThumbImage, int Radius, Drawable drawable, String maskInfo) {
        if (null != drawable) {
            im.setDrawError(drawable);
            im.setDrawPlace(drawable);
        }
        im.setCacheFolder(cacheFolder);
        im.setIsThumbImage(isThumbImage);
        im.setRadius(Radius);
        im.loadURL(url, maskInfo);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending download callback, so a download that finishes after detach is not
        // routed into this view by the callback key.
        removeSelfDownloadCallback();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setDrawError(Drawable drawError) {
        // Reference comparison only; an equal but different Drawable instance is still stored.
        if (this.drawError == drawError) return;
        this.drawError = drawError;
    }

    public void setDrawPlace(Drawable drawPlace) {
        if (this.drawPlace == drawPlace) return;
        this.drawPlace = drawPlace;
    }

    public void setIsThumbImage(Boolean isThumbImage) {
        this.isThumbImage = isThumbImage;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setIsCricle(boolean isCricle) {
        this.isCricle = isCricle;
    }

    public void setErrCenterLoadImg(boolean errCenterLoadImg) {
        this.errCenterLoadImg = errCenterLoadImg;
    }

    public void setCacheFolder(String cacheFolder) {
        this.cacheFolder = cacheFolder;
    }

    public void setLoadCallBack(SimpleFileLoadCallback callBack) {
        this.simpleFileLoadCallback = callBack;
    }

    private void removeSelfDownloadCallback() {
        if (TextUtils.isEmpty(callbackKey)) return;
        UtilIMFile.removeDownloadCallback(callbackKey);
    }

    /**
     * Returns early only when the same URL was already displayed successfully, so a failed or
     * still-pending URL starts a new download. mInfo is stored before the download because the
     * GlideData decode after download reads it.
     */
    public void loadURL(String url, String mInfo) {
        if (isLoaded && imgURL.equals(url)) {
            return;
        }
        if (isEmptyUrl(url)) return;
        // Must run before callbackKey is overwritten below, or the old key could no longer be
        // removed.
        removeSelfDownloadCallback();
        imgURL = url;
        isLoaded = false;
        setEncryptSting(mInfo);
        if (isThumbImage) {
            callbackKey = UtilIMFile.downChatFile(UtilIMFile.genAliyunImageThumbURL(url), cacheFolder, mInfo, chatFileLoadCallback);
        } else {
            callbackKey = UtilIMFile.downChatFile(url, cacheFolder, mInfo, chatFileLoadCallback);
        }
    }

    /**
     * Unlike loadURL, this passes no cache folder or mInfo and uses selfFileLoadCallback, so there
     * is no file-existence or gif-name fallback. mEncryptSting is left as it was.
     */
    public void loadChatBgUrl(String url) {
        if (isLoaded && imgURL.equals(url)) return;
        if (isEmptyUrl(url)) return;
        removeSelfDownloadCallback();
        imgURL = url;
        isLoaded = false;
        if (isThumbImage) {
            callbackKey = UtilIMFile.downChatBackgroupFile(UtilIMFile.genAliyunImageThumbURL(url), selfFileLoadCallback);
        } else {
            callbackKey = UtilIMFile.downChatBackgroupFile(url, selfFileLoadCallback);
        }
    }

    public void loadAvatar(String url) {
        if (isLoaded && imgURL.equals(url)) return;
        if (isEmptyUrl(url)) return;
        removeSelfDownloadCallback();
        imgURL = url;
        isLoaded = false;
        if (isThumbImage) {
            // Avatars use the head-thumbnail URL builder rather than the image one.
            callbackKey = UtilIMFile.downAvatarFile(UtilIMFile.genAliyunHeadThumbURL(url), selfFileLoadCallback);
        } else {
            callbackKey = UtilIMFile.downAvatarFile(url, selfFileLoadCallback);
        }
    }

    public String getEncryptSting() {
        return mEncryptSting;
    }

    public void setEncryptSting(String mInfo) {
        this.mEncryptSting = mInfo;
    }

    public void setGif(boolean mIsGif) {
        this.mIsGif = mIsGif;
    }

    public void loadPersonalFile(String url) {
        if (isLoaded && imgURL.equals(url)) return;
        if (isEmptyUrl(url)) return;
        removeSelfDownloadCallback();
        imgURL = url;
        isLoaded = false;
        if (isThumbImage) {
            callbackKey = UtilIMFile.downPersonalFile(UtilIMFile.genAliyunImageThumbURL(url), selfFileLoadCallback);
        } else {
            callbackKey = UtilIMFile.downPersonalFile(url, selfFileLoadCallback);
        }
    }

    /**
     * Returns true for null or "". It clears imgURL and localPath and, if the Activity context
     * passes UIUtils.checkContext, shows drawError centered. That request uses getLoadOption, so
     * circle or corner shaping still applies, and the caller gets onUIFail(-1). No request
     * listener is attached, so isLoaded is not changed here.
     */
    private Boolean isEmptyUrl(String url) {
        Boolean isempty = TextUtils.isEmpty(url);
        if (isempty) {
            imgURL = "";
            localPath = "";
            if (getContext() instanceof Activity && !UIUtils.checkContext(getContext()))
                return isempty;
            super.setScaleType(ScaleType.CENTER);
            Glide.with(this).load(drawError).apply(getLoadOption()).into(this);
            if (null != simpleFileLoadCallback) simpleFileLoadCallback.onUIFail(-1, "url is empty");
        }
        return isempty;
    }

    /**
     * Returns false for a null context or a finishing Activity, logging which case it was; any
     * other context returns true.
     */
    private boolean checkContext(Context context) {
        if (context == null) {
            L.e("context = null");
            return false;
        } else if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                L.e("activity.isFinishing()");
                return false;
            }
        }
        return true;
    }

    public Boolean getIsLoaded() {
        return isLoaded;
    }

    private void loadCompleted(String sFilePath) {
        // Skips redrawing a path already shown successfully; for example, a second success
        // callback for the same file does nothing.
        if (localPath.equals(sFilePath) && isLoaded) return;
        // Restores the scale type that a previous failure replaced with CENTER.
        if (scaleType != null) setScaleType(scaleType);
        localPath = sFilePath;
        loadLocalFile(sFilePath);
    }

    /**
     * nResult is not read. The empty path still builds a request in loadLocalFile, and that
     * request carries drawError as its error drawable.
     */
    private void loadFailed(int nResult) {
        if (errCenterLoadImg) super.setScaleType(ScaleType.CENTER);
        loadLocalFile("");
    }

    /**
     * The gif route wins if the path has a gif suffix, setGif(true) was called, or
     * FileTypeUtils.isGif reports gif content. Otherwise a circle view goes through
     * CircleBitmapTarget and any other view loads a drawable.
     */
    private void loadLocalFile(String sFilePath) {
        if (getContext() instanceof Activity && !UIUtils.checkContext(getContext())) return;
        GlideData imgResource = null;
        // When an encrypt string is present, the GlideData model replaces the plain path in all
        // three load routes.
        if (!TextUtils.isEmpty(mEncryptSting))
            imgResource = new GlideData(mEncryptSting, sFilePath, 4);
        L.e("图片资源"+sFilePath);
        if (FileTypeUtils.isGifFileByFix(sFilePath) || mIsGif || FileTypeUtils.isGif(sFilePath)) {
            loadGif(sFilePath, imgResource);
        } else if (isCricle) {
            loadBitmap(new CircleBitmapTarget(this), sFilePath, imgResource);
        } else {
            loadDrawable(sFilePath, imgResource);
        }
    }

    /**
     * Prefers the GlideData model over the raw path. With neither present, it returns without
     * starting any request.
     */
    private void loadGif(String sFilePath, GlideData imgResource) {
        RequestBuilder builder = Glide.with(this).asGif();
        if (imgResource != null) builder.load(imgResource);
        else if (sFilePath != null) builder.load(sFilePath);
        else return;

        builder.listener(getRequestListener())
                .apply(getGifLoadOption())
                .into(this);
    }

    private void loadDrawable(String sFilePath, GlideData imgResource) {
        RequestBuilder builder = Glide.with(this).asDrawable();
        if (imgResource != null) builder.load(imgResource);
        else if (sFilePath != null) builder.load(sFilePath);
        else return;

        builder.listener(getRequestListener())
                .apply(getLoadOption())
                .into(this);
    }

    /**
     * Draws into the given target instead of this view, which lets the circle route use
     * CircleBitmapTarget.
     */
    private void loadBitmap(ImageViewTarget viewTarget, String sFilePath, GlideData imgResource) {
        RequestBuilder builder = Glide.with(this).asBitmap();
        if (imgResource != null) builder.load(imgResource);
        else if (sFilePath != null) builder.load(sFilePath);
        else return;

        builder.listener(getRequestListener())
                .apply(getLoadOption())
                .into(viewTarget);
    }

    /**
     * Builds options fresh on each call from isCricle, radius and the current drawables, so setter
     * changes apply to the next load. DiskCacheStrategy.NONE means Glide keeps no disk copy and
     * decodes the local file again each time.
     */
    private RequestOptions getLoadOption() {
        RequestOptions options = new RequestOptions();
        if (isCricle) {
            options = RequestOptions.bitmapTransform(new CircleCrop());
        } else if (radius > 0) {
            CornerTransform transform = new CornerTransform(getContext(), radius);
            // 四个角都做圆角处理
            transform.setExceptCorner(false, false, false, false);
            options = RequestOptions.bitmapTransform(transform);
        }
        if (null != drawError) options = options.error(drawError);
        if (null != drawPlace) options = options.placeholder(drawPlace);
        // dontAnimate stops Glide from cross-fading between the placeholder and the result.
        options = options.dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        return options;
    }

    /**
     * Gif options have no circle or corner transform and always use centerCrop, so isCricle and
     * radius do not affect gifs.
     */
    private RequestOptions getGifLoadOption() {
        RequestOptions options = new RequestOptions();
        if (null != drawError) options = options.error(drawError);
        if (null != drawPlace) options = options.placeholder(drawPlace);
        options = options.centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        return options;
    }

    /**
     * Both callbacks return false, so Glide still applies the error drawable or the resource to
     * the target itself. Resetting isLoaded on failure lets a later load of the same URL run
     * again.
     */
    private <T> RequestListener<T> getRequestListener() {
        return new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                // Calls the superclass setter directly so the saved scaleType field is not
                // overwritten with CENTER.
                if (errCenterLoadImg) IMImage.super.setScaleType(ScaleType.CENTER);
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
