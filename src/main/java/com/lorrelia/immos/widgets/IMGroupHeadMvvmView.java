/*
 * Group avatar variant of IMUserHeadMvvmView that uses a group default image as the shown picture,
 * the error image and the placeholder when its view is built. The static helpers only configure
 * the view and then start a load. They set the thumbnail flag, optionally set one drawable as both
 * error and placeholder, and then pass the URL to loadURL.
 */
package com.lorrelia.immos.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

import com.lorrelia.immos.R;

/**
 * 多人头像显示模块
 *
 */
public class IMGroupHeadMvvmView extends IMUserHeadMvvmView {
    public IMGroupHeadMvvmView(Context context) {
        this(context, null);
    }

    public IMGroupHeadMvvmView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMGroupHeadMvvmView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public IMGroupHeadMvvmView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //----------------------------setImageUrl

    /**
     * 展示头像-简单
     *
     * @param uhv
     * @param url
     */
    public static void setImageUrl_UserHeadMvvmViewSimple(IMGroupHeadMvvmView uhv, String url) {
        // Sets the thumbnail flag to true.
        setImageUrl_UserHeadMvvmViewAll(uhv, url, true);
    }

    /**
     * 展示头像-简单
     *
     * @param uhv
     * @param isThumbImage
     */
    public static void setImageUrl_UserHeadMvvmViewSimple(IMGroupHeadMvvmView uhv, boolean isThumbImage) {
        // Always loads an empty URL; only the thumbnail flag varies.
        String tempUrl = "";

        setImageUrl_UserHeadMvvmViewAll(uhv, tempUrl, isThumbImage);
    }

    /**
     * 展示头像-简单。可指定
     */
    public static void setImageUrlUserHeadMvvmViewSimplePlace(IMGroupHeadMvvmView uhv, String url, Drawable drawable) {
        // The same drawable serves as error and placeholder, and the thumbnail flag is forced on.
        uhv.setIsThumbImage(true);
        uhv.setDrawError(drawable);
        uhv.setDrawPlace(drawable);
        uhv.loadURL(url);
    }

    /**
     * 展示头像-所有
     *
     * @param uhv
     * @param url
     * @param isThumbImage
     */
    public static void setImageUrl_UserHeadMvvmViewAll(IMGroupHeadMvvmView uhv, String url, boolean isThumbImage) {
        uhv.setIsThumbImage(isThumbImage);
        uhv.loadURL(url);
    }

    /**
     * 展示头像-所有 带预设值图
     *
     * @param uhv
     * @param url
     * @param isThumbImage
     */
    public static void setImageUrl_UserHeadMvvmViewAll(IMGroupHeadMvvmView uhv, String url, boolean isThumbImage, Drawable defaultImage) {
        // The drawables are set before loadURL is called.
        uhv.setIsThumbImage(isThumbImage);
        uhv.setDrawError(defaultImage);
        uhv.setDrawPlace(defaultImage);
        uhv.loadURL(url);
    }

    @Override
    protected void initView() {
        // The group defaults are applied after super.initView, so they replace whatever the parent
        // set on the inherited imageView.
        super.initView();

        Drawable drawable = AppCompatResources.getDrawable(getContext(), R.drawable.ic_group_default);
        // One drawable serves as the initial image, the error image and the placeholder.
        this.imageView.setImageDrawable(drawable);
        this.imageView.setDrawError(drawable);
        this.imageView.setDrawPlace(drawable);
    }
}
