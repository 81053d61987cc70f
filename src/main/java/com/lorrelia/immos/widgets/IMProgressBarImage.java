/*
 * Shows an image in a RelativeLayout with a centred ProgressPieView on top, and resizes itself to
 * fit the image's aspect ratio. The static loadIMImage, loadChatBgImage and loadPersonalImage
 * helpers push options onto the inner IMImage and then start its load. Load events reach the
 * single simpleFileLoadCallback in two ways: the inner image is handed it in initView, and it is
 * registered with UtilChatSender under loadCallbackKey while the view is attached and unregistered
 * on detach. On success it hides the pie and, unless setWidthHeight already supplied a pixel size,
 * reads the file's size to fit the WRAP_CONTENT side. Progress events show the pie only while
 * showProgress is on.
 */
package com.lorrelia.immos.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.widgets.progressBar.ProgressPieView;
import com.lorrelia.messagesender.UtilChatSender;
import com.sj.base_core.util.L;

public class IMProgressBarImage extends RelativeLayout {

    private IMImage imageView;

    private ProgressPieView progressBar;

    private ImageView.ScaleType mScaleType;

    /**
     * Gates registration in setLoadCallbackKey; a key set while detached is registered later by
     * onAttachedToWindow instead.
     */
    private boolean isAttachedToWindow = false;

    /**
     * Declared layout width and height as first captured by initLayoutPara: -1 is MATCH_PARENT, -2
     * is WRAP_CONTENT, and positive values are fixed pixels.
     */
    private int mySetWidth = 0;
    private int mySetHeight = 0;
    /**
     * Makes the capture happen once, so later writes by setWidthHeightLayout never overwrite the
     * declared modes that genLayout relies on.
     */
    private boolean isInitLayoutPara = false;

    /**
     * Zero disables the sizing in setWidthHeight; it only takes effect once set above zero.
     */
    private float widthOfScreenPercent = 0f;
    /**
     * When both are positive, onUISuccess skips reading the file's size, because setWidthHeight
     * has already sized the layout.
     */
    private int pixWidth = 0;
    private int pixHeight = 0;

    /**
     * The same instance serves both the inner image and the UtilChatSender registration, so events
     * from either source drive the same pie and resize logic.
     */
    private SimpleFileLoadCallback simpleFileLoadCallback = new SimpleFileLoadCallback() {
        @Override
        public void onUISuccess(String path) {
            hideProgressBar();
            if(TextUtils.isEmpty(path))
                return;
            // Only probe the file when the caller gave no pixel size; a size from setWidthHeight
            // takes precedence over the file's own.
            if(pixWidth<=0 || pixHeight<=0){
                // Returns the image's pixel size as {width, height}, which genLayout turns into an
                // aspect ratio.
                int[] widthHeigth = ImageUtils.getSize(path);
                genLayout(widthHeigth[0],widthHeigth[1]);
            }
        }

        @Override
        public void onUIProgress(int progress, String progressType) {
            setLoadProgress(progress,progressType);
        }

        @Override
        public void onUIFail(int errcode, String errmsg) {
            hideProgressBar();
        }
    };

    /**
     * Empty means nothing is registered with UtilChatSender; attach and detach both skip
     * registration work in that case.
     */
    private String loadCallbackKey = "";

    private boolean showProgress = false;

    /**
     * Convenience overloads fill in the defaults: radius 0, an empty placeholder and no progress
     * pie.
     */
    public static void loadIMImage(IMProgressBarImage iv, String url, String cacheFolder, String loadCallbackKey){
        loadIMImage(iv,url,cacheFolder,false,0, "", false,loadCallbackKey);
    }

    public static void loadIMImage(IMProgressBarImage iv, String url, String cacheFolder, boolean isThumbImage, String loadCallbackKey){
        loadIMImage(iv,url,cacheFolder,isThumbImage,0, "", false,loadCallbackKey);
    }

    public static void loadIMImage(IMProgressBarImage iv, String url, String cacheFolder, Boolean isThumbImage, String loadCallbackKey){
        loadIMImage(iv,url,cacheFolder,isThumbImage,0, "", false,loadCallbackKey);
    }

    public static void loadIMImage(IMProgressBarImage iv, String url, String cacheFolder, Boolean isThumbImage,
                                   boolean isShowProgress, String loadCallbackKey){
        loadIMImage(iv,url,cacheFolder,isThumbImage,0, "",isShowProgress,loadCallbackKey);
    }

    /**
     * The options are pushed onto the inner image before loadURL starts the load. Calling this
     * after onDestory throws NullPointerException, because these setters dereference the inner
     * image without a null check.
     */
    public static void loadIMImage(IMProgressBarImage iv, String url, String cacheFolder, Boolean isThumbImage, int radius, String placeHolder,
                                   boolean isShowProgress, String loadCallbackKey) {
        iv.setCacheFolder(cacheFolder);
        iv.setIsThumbImage(isThumbImage);
        iv.setRadius(radius);
        iv.setLoadCallbackKey(placeHolder);
        iv.setIsShowProgress(isShowProgress);
        iv.loadURL(url, loadCallbackKey);
    }

    /**
     * Same pattern as loadIMImage, but with no cache folder or callback key; the load goes through
     * the inner image's chat-background path.
     */
    public static void loadChatBgImage(IMProgressBarImage iv, String url, Boolean isThumbImage, int radius,
                                       boolean isShowProgress) {
        iv.setIsThumbImage(isThumbImage);
        iv.setRadius(radius);
        iv.setIsShowProgress(isShowProgress);
        iv.loadChatBgUrl(url);
    }

    public static void loadPersonalImage(IMProgressBarImage iv, String url, Boolean isThumbImage, int radius, boolean isShowProgress) {
        iv.setIsThumbImage(isThumbImage);
        iv.setRadius(radius);
        iv.setIsShowProgress(isShowProgress);
        iv.loadPersonalFileUrl(url);
    }


    public IMProgressBarImage(Context context) {
        super(context);
        initView();
    }

    public IMProgressBarImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The key is kept on detach, so onAttachedToWindow registers it again if the view returns.
        isAttachedToWindow = false;
        if(!TextUtils.isEmpty(loadCallbackKey)){
            UtilChatSender.getInstance().removeCallback(loadCallbackKey);
            // Hides any half-shown pie, because no further progress for this key reaches the view
            // while it is unregistered.
            hideProgressBar();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // By attach time the parent has assigned layout params, so the declared width and height
        // can be captured before anything rewrites them.
        initLayoutPara();
        isAttachedToWindow = true;
        if(!TextUtils.isEmpty(loadCallbackKey))
            UtilChatSender.getInstance().applyCallback(loadCallbackKey, simpleFileLoadCallback);
    }

    /**
     * Builds the two children: the image fills the layout, and the pie sits centred above it
     * because it is added second.
     */
    private void initView() {
        LayoutParams gvlp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        imageView = new IMImage(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setLoadCallBack(simpleFileLoadCallback);
        addView(imageView, gvlp);

        // The pie is a square whose side comes from R.dimen.dp_60, rounded to whole pixels.
        LayoutParams pvLp  = new LayoutParams(Math.round(getContext().getResources().getDimension(R.dimen.dp_60)),Math.round(getContext().getResources().getDimension(R.dimen.dp_60)));
        pvLp.addRule(CENTER_IN_PARENT);
        progressBar = new ProgressPieView(getContext());
        progressBar.setMax(100);
        addView(progressBar, pvLp);
        // The pie starts hidden; updateProgressBarData makes it visible on the first progress
        // event.
        progressBar.setVisibility(View.GONE);

        if(mScaleType != null) {
            L.e("set ScaleType now");
            imageView.setScaleType(mScaleType);
        }
    }

    private void initLayoutPara() {
        if(isInitLayoutPara)
            return;
        isInitLayoutPara = true;
        mySetWidth = getLayoutParams().width;
        mySetHeight = getLayoutParams().height;
    }

    /**
     * The null guards here and in getIsLoaded keep these two methods usable after onDestory, which
     * returns false there.
     */
    public void setIsGif(boolean isGif) {
        if (null == imageView)
            return;
        imageView.setGif(isGif);
    }

    public Boolean getIsLoaded() {
        if (null == imageView)
            return false;
        return imageView.getIsLoaded();
    }

    /**
     * The type is stored as well as applied, so the value is kept even if the inner image is
     * absent.
     */
    public void setScaleType(ImageView.ScaleType t){
        if(mScaleType == t) {
            return;
        }
        mScaleType = t;
        if(imageView != null) {
            imageView.setScaleType(mScaleType);
        }
    }

    public void setIsThumbImage(Boolean isThumbImage){
        imageView.setIsThumbImage(isThumbImage);
    }

    public void setRadius(int radius) {
        imageView.setRadius(radius);
    }

    public void setCacheFolder(String cacheFolder) {
        imageView.setCacheFolder(cacheFolder);
    }

    public void loadURL(String url,String key){
        imageView.loadURL(url,key);
    }
    public void loadChatBgUrl(String url){
        imageView.loadChatBgUrl(url);
    }
    public void loadPersonalFileUrl(String url){ imageView.loadPersonalFile(url);}

    /**
     * set the percent of the width; this will auto calculate height
     * */
    public void setWidthOfScreenPercent(float widthOfScreenPercent) {
        // The value is only stored here; it takes effect at the next setWidthHeight call.
        if(this.widthOfScreenPercent == widthOfScreenPercent)
            return;
        this.widthOfScreenPercent = widthOfScreenPercent;
    }

    /**
     * Fits the image's pixel size into a box derived from the screen width. With a 1080 px screen
     * and a percent of 0.5, the base side is 540, the minimum width 324 and the minimum height
     * 216. An 800x400 image gives 540x270; a 400x800 image gives a height of 540 and a width of
     * 270, which is clamped up to 324.
     */
    public void setWidthHeight(int pixWidth,int pixHeight){
        // Stored before the guard, so even a call that returns early still suppresses the size
        // probe in onUISuccess.
        this.pixWidth = pixWidth;
        this.pixHeight = pixHeight;

        if(pixWidth<=0||pixHeight<=0||widthOfScreenPercent<=0) return;

        float screenW = UIUtils.getDisplayWidth(getContext());
        int tempWidth = Math.round(widthOfScreenPercent * screenW);
        // Both minimums scale with the screen width, not its height: 30% for width and 20% for
        // height.
        int minWidth = Math.round(0.3f *screenW);
        int minHeight = Math.round(0.2f *screenW);

        float w1 = pixWidth * 1.0f;
        float h1 = pixHeight * 1.0f;
        float widthHeightScale = w1/h1;
        int tempHeight;
        // The longer side gets the base size. Landscape images keep the base width and scale the
        // height; portrait and square images take the base as height and scale the width down.
        if(pixWidth >pixHeight){
            tempHeight = (int)(tempWidth / widthHeightScale);
        }else {
            tempHeight = tempWidth;
            tempWidth = (int) (tempWidth*widthHeightScale);
        }
        //最小处理
        if(tempWidth<minWidth){
            // Each side is clamped on its own, so a clamped result no longer keeps the image's
            // aspect ratio, as in 324x540 for the portrait example.
            L.e("达不到最小宽:最小[%d]当前[%d]",minWidth,tempWidth);
            tempWidth = minWidth;
        }
        if(tempHeight<minHeight){
            L.e("达不到最小高:最小[%d]当前[%d]",minHeight,tempHeight);
            tempHeight = minHeight;
        }
        setWidthHeightLayout(tempWidth,tempHeight);
    }

    /**
     * Requires this view to already have layout params. Writes the exact size to this view and to
     * the inner image, replacing the MATCH_PARENT params the image received in initView.
     */
    private void setWidthHeightLayout(int w,int h){
        ViewGroup.LayoutParams ll = getLayoutParams();
        ll.width = w;
        ll.height = h;
        setLayoutParams(ll);

        getLayoutParams().width = w;
        getLayoutParams().height = h;
        setLayoutParams(getLayoutParams());

        if(imageView != null) {
            ViewGroup.LayoutParams l2 = imageView.getLayoutParams();
            l2.width = w;
            l2.height = h;
            imageView.setLayoutParams(l2);
        }

        refresh();
    }

    /**
     * change the wrap_content side of the layout according to the image's widthHeightScale
     * */
    private void genLayout(int width,int heigh) {
        // Makes sure the declared modes are captured before setWidthHeightLayout below overwrites
        // this view's params.
        initLayoutPara();
        // Both sides are fixed in pixels, so nothing depends on the image's ratio.
        if(mySetWidth > 0 && mySetHeight > 0) {
            return;
        }
        float w1 = width * 1.0f;
        float h1 = heigh * 1.0f;
        float widthHeightScale = w1/h1;

        int tempWidth = mySetWidth;
        int tempHeight = mySetHeight;
        // Both sides are MATCH_PARENT, so the parent decides the size and the ratio is not
        // applied.
        if (tempWidth == -1 && tempHeight == -1) {
            return;
        } else if(tempWidth == -2) {
            // The width follows the declared height; a height of 300 and an 800x400 image (ratio
            // 2.0) give a width of 600.
            tempWidth = (int) (tempHeight * widthHeightScale);
        } else if(tempHeight == -2) {
            // A MATCH_PARENT width falls back to the current laid-out width, which is 0 before the
            // first layout; the method then returns and leaves the size unchanged.
            int baseWidth = tempWidth == -1 ? getWidth() : tempWidth;
            if(baseWidth <= 0)
                return;
            // For example, a base width of 600 and a ratio of 2.0 give a height of 300.
            tempHeight = (int) (baseWidth / widthHeightScale);
        }


        int oldWidth = getLayoutParams().width;
        int oldHeight = getLayoutParams().height;
        // When neither side is WRAP_CONTENT, for example one fixed side and one MATCH_PARENT, the
        // declared values are written back unchanged, which still applies them to the inner image.
        setWidthHeightLayout(tempWidth,tempHeight);
    }

    public void setLoadCallbackKey(String loadCallbackKey) {
        // The previous key is unregistered first, so each view has at most one key registered with
        // UtilChatSender at a time.
        UtilChatSender.getInstance().removeCallback(this.loadCallbackKey);
        this.loadCallbackKey = loadCallbackKey;
        if(isAttachedToWindow && !TextUtils.isEmpty(loadCallbackKey))
            UtilChatSender.getInstance().applyCallback(loadCallbackKey, simpleFileLoadCallback);
    }

    /**
     * Chooses the pie label by substring match on progressType, checked in order: a zip type shows
     * the compress text, a download type shows the download text, and anything else shows the
     * upload text. progressType must not be null.
     */
    private void setLoadProgress(int progress, String progressType) {
        updateProgressBarData(progress,progressType.contains(UtilIMFile.PROGRESS_ZIP)? getResources().getString(R.string.str_compress) :
                (progressType.contains(UtilIMFile.PROGRESS_DOWNLOAD)? getResources().getString(R.string.str_download):getResources().getString(R.string.str_upload)));
    }

    private void refresh(){
        invalidate();
    }

    public IMImage getImageView() {
        return imageView;
    }

    /**
     * Turning the pie off hides it at once; turning it on shows nothing until the next progress
     * event arrives.
     */
    public void setIsShowProgress(boolean showProgress) {
        if(this.showProgress == showProgress)
            return;
        this.showProgress = showProgress;
        if(!showProgress)
            hideProgressBar();
    }

    /**
     * Updates are dropped when progress display is off.
     */
    private void updateProgressBarData(int progress,String msg) {
        if(!showProgress)
            return;
        if(progressBar != null)
        {
            // Visibility is restored lazily, so the pie reappears on the first update after each
            // hide.
            if(progressBar.getVisibility() != View.VISIBLE)
                progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
            progressBar.setText(msg);
        }
    }

    private void hideProgressBar() {
        if(progressBar != null)
        {
            progressBar.setVisibility(View.GONE);
            refresh();
        }
    }

    /**
     * After this, setters and loaders that dereference the inner image without a null check throw
     * NullPointerException; only setIsGif and getIsLoaded guard against it.
     */
    public void onDestory() {
        if (imageView != null){
            removeView(imageView);
            imageView = null;
        }

        if (progressBar != null){
            removeView(progressBar);
            progressBar = null;
        }
    }
}
