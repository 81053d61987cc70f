package com.lorrelia.immos.view.imagePreview.interfaces.loader;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import com.lorrelia.immos.view.imagePreview.interfaces.OnFantasyViewCallback;
import com.lorrelia.immos.view.imagePreview.interfaces.OnTapCallback;

import java.io.File;

/**
 * 内容加载者
 * <p>
 * Builds and drives the content of one preview page (an image or a video) inside a FantasyView.
 * The FantasyView asks it whether a touch belongs to the content or starts a drag, and tells it
 * when the page is dragged, shrunk back or fully shown.
 */
public interface ContentLoader {
    /**
     * Creates the views. thumbUrl is the preview (cover) source, targetUrl the full resource.
     *
     * @param navigationBarHeight height of the navigation bar, for controls placed at the bottom
     */
    void init(Context context, String thumbUrl, String targetUrl, int navigationBarHeight, OnFantasyViewCallback onFantasyViewCallback);

    /**
     * The page was left (true) or came back (false).
     */
    void pageChange(boolean isHidden);

    /**
     * The content is being dragged: disPatch and total are the drag distance and the distance that
     * dismisses; fraction is the scale the content is drawn at, 1 when not shrunk.
     */
    void dragging(int disPatch, int total, float fraction);

    /**
     * A drag ended and the content went back to full size.
     */
    void backToNormal();

    /**
     * The view put into the FantasyView.
     */
    View providerView();

    /**
     * The view that displays the image, for loading into.
     */
    ImageView providerRealView();

    /**
     * Where the image is drawn, or null when not known.
     */
    RectF getDisplayRect();

    /**
     * The content starts shrinking back to its thumbnail; isTouch when a drag released it.
     */
    void beginBackToMin(boolean isTouch);

    /**
     * Whether the content keeps a vertical move for itself (scrolling, seeking) instead of letting
     * the FantasyView start a drag.
     *
     * @param isTop       the move started at the content's top edge
     * @param isBottom    the move started at the content's bottom edge
     * @param isChangeUp  the finger moves up
     * @param isInMinZoom the content is at its smallest zoom
     */
    boolean dispatchTouchEvent(Boolean isTop, Boolean isBottom, Boolean isChangeUp, Boolean isInMinZoom);

    /**
     * Whether the content must be measured again before the exit animation.
     */
    boolean needReBuildSize();

    /**
     * Whether the exit animation moves the whole view instead of resizing it.
     */
    boolean useTransitionApi();

    /**
     * The enter animation has finished.
     */
    void loadAnimFinish();

    /**
     * A video file is ready at videoPath; key decrypts it when not empty.
     */
    void setVideoLocalFilePath(String videoPath, String key);

    /**
     * The thumbnail or image was downloaded to file. Only image loaders need it, to learn the
     * format before the size is checked; others ignore it.
     */
    default void onDownloadFileSuccess(File file, String encryptKey) {
    }

    /**
     * Whether an image of this size is long (taller or wider than the screen).
     */
    boolean isLongImage(int width, int height);

    void onTapCallback(OnTapCallback onTapCallback);

    void setOnLongClickListener(View.OnLongClickListener onLongClickListener);
}
