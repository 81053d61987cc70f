/*
 * Shows a user avatar as a circular IMImage that loads through loadAvatar. A default avatar
 * drawable serves as placeholder, error image and initial content. Static helpers set the
 * thumbnail flag, placeholder drawables, cache folder and radius before loading; loadIMImage also
 * switches circle mode off. Load events from the inner image go to selfFileLoadCallback, which
 * forwards each one to an optional external callback set through setLoadCallBack.
 */
package com.lorrelia.immos.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.R;

public class IMUserHeadMvvmView extends RelativeLayout {

    protected IMImage imageView;

    public IMUserHeadMvvmView(Context context) {
        this(context, null);
    }

    public IMUserHeadMvvmView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMUserHeadMvvmView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    /**
     * Every shorter constructor chains here, so initView runs once whatever constructor the
     * inflater uses.
     */
    public IMUserHeadMvvmView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initView();
    }


    /**
     * Loads with the thumbnail flag on by default.
     */
    public static void setImageUrl_UserHeadMvvmViewSimple(IMUserHeadMvvmView iv, String url){
        setImageUrl_UserHeadMvvmViewAll(iv,url,true);
    }

    /**
     * This overload only changes the thumbnail flag and starts no load.
     */
    public static void setImageUrl_UserHeadMvvmViewSimple(IMUserHeadMvvmView iv, boolean isThumbImage){
        iv.setIsThumbImage(isThumbImage);
    }

    /**
     * The same drawable serves as both placeholder and error image, and the thumbnail flag is
     * forced on.
     */
    public static void setImageUrlUserHeadMvvmViewSimplePlace(IMUserHeadMvvmView iv, String url, Drawable placeHolder){
        iv.setIsThumbImage(true);
        iv.setDrawError(placeHolder);
        iv.setDrawPlace(placeHolder);
        iv.loadURL(url);
    }

    public static void setImageUrl_UserHeadMvvmViewAll(IMUserHeadMvvmView iv, String url, boolean isThumbImage){
        iv.setIsThumbImage(isThumbImage);
        iv.loadURL(url);
    }

    public static void setImageUrl_UserHeadMvvmViewAll(IMUserHeadMvvmView iv, String url, boolean isThumbImage, Drawable defaultImage){
        iv.setIsThumbImage(isThumbImage);
        iv.setDrawError(defaultImage);
        iv.setDrawPlace(defaultImage);

        iv.loadURL(url);
    }


    public static void loadIMImage(IMUserHeadMvvmView imageView, String url, String cacheFolder, Boolean isThumbImage, int radius, Drawable placeHolder) {
        // A null placeholder keeps whatever drawables are already set, such as the default avatar
        // from initView.
        if (placeHolder != null) {
            imageView.setDrawError(placeHolder);
            imageView.setDrawPlace(placeHolder );
        }
        // The cache folder goes straight to the inner image, because this wrapper has no setter
        // for it.
        imageView.imageView.setCacheFolder(cacheFolder);
        imageView.setIsThumbImage(isThumbImage);
        // Circle mode is turned off before the radius is applied and the load starts.
        imageView.imageView.setIsCricle(false);
        imageView.setRadius(radius);
        imageView.loadURL(url);
    }

    protected void initView() {
        LayoutParams gvlp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        imageView = new IMImage(getContext());
        //启动圆形模式
        imageView.setIsCricle(true);
        // Circle mode is enabled before the drawables are set. The default avatar is also shown
        // immediately, so the view is not empty before any load finishes.
        imageView.setErrCenterLoadImg(false);
        Drawable draw13 = AppCompatResources.getDrawable(getContext(), R.drawable.av_user_null);
        imageView.setDrawError(draw13);
        imageView.setDrawPlace(draw13);
        imageView.setImageDrawable(draw13);
        imageView.setLoadCallBack(selfFileLoadCallback);
        addView(imageView, gvlp);

        // Thumbnail mode is the default for every construction path.
        setIsThumbImage(true);
    }


    public void setDrawError(Drawable draw){
        imageView.setDrawError(draw);
    }

    public void setDrawPlace(Drawable draw){
        imageView.setDrawPlace(draw);
    }

    public void setIsCricle(Boolean isCricle){
        imageView.setIsCricle(isCricle);
    }

    public void setIsThumbImage(Boolean isThumbImage){
        imageView.setIsThumbImage(isThumbImage);
    }

    public void setRadius(int r) {
        imageView.setRadius(r);
    }

    public void loadURL(String url){
        imageView.loadAvatar(url);
    }

    /**
     * External listener; it may be null and is checked on each event before forwarding.
     */
    private SimpleFileLoadCallback simpleFileLoadCallback;
    public void setLoadCallBack(SimpleFileLoadCallback call) {
        simpleFileLoadCallback = call;
    }

    private boolean showProgress = false;

    private SimpleFileLoadCallback selfFileLoadCallback = new SimpleFileLoadCallback() {

        @Override
        public void onUISuccess(String path) {
            hideProgressBar();
            if(simpleFileLoadCallback != null)
                simpleFileLoadCallback.onUISuccess(path);
        }

        @Override
        public void onUIProgress(int progress, String progressType) {
            // The label is computed before forwarding, so progressType must not be null, or the
            // external callback never receives the event.
            setLoadProgress(progress,progressType);
            if(simpleFileLoadCallback != null)
                simpleFileLoadCallback.onUIProgress(progress,progressType);
        }

        @Override
        public void onUIFail(int errcode, String errmsg) {
            hideProgressBar();
            if(simpleFileLoadCallback != null)
                simpleFileLoadCallback.onUIFail(errcode,errmsg);
        }
    };

    private void setLoadProgress(int progress, String progressType) {
        updateProgressBarData(progress,progressType.contains(UtilIMFile.PROGRESS_ZIP)? getResources().getString(R.string.str_compress) :
                (progressType.contains(UtilIMFile.PROGRESS_DOWNLOAD)? getResources().getString(R.string.str_download):getResources().getString(R.string.str_upload)));
    }

    /**
     * Exposes the inner image for options this wrapper lacks; it returns null after onDestory.
     */
    public IMImage getImageView() {
        return imageView;
    }

    public void setIsShowProgress(boolean showProgress) {
        if(this.showProgress == showProgress)
            return;
        this.showProgress = showProgress;
        if(!showProgress)
            hideProgressBar();
    }

    private void updateProgressBarData(int progress,String msg) {
    }

    private void hideProgressBar() {
    }

    /**
     * Also drops the external callback. Later calls to the setters or loadURL throw
     * NullPointerException, because they dereference the inner image without a null check.
     */
    public void onDestory() {
        if (imageView != null) {
            removeView(imageView);
            imageView = null;
            simpleFileLoadCallback = null;
        }
    }

}
