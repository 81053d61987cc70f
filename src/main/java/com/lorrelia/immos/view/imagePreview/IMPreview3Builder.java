/*
 * Builds an intent for ImagePreview4Activity from chained setters that store flags and the start
 * index as extras. The items to preview go through the DataHoldUtils singleton rather than the
 * intent. The load-more listener lives in a static field so the static forwarding methods can
 * reach it without a builder instance, and onDestory() clears both the listener and the shared
 * data. Each builder can start only once, because start() nulls its intent and activity.
 */
package com.lorrelia.immos.view.imagePreview;

import android.app.Activity;
import android.content.Intent;

import com.lorrelia.immos.view.imagePreview.contract.AlbumBean;
import com.lorrelia.immos.view.imagePreview.contract.IThumbDataLoadMoreListener;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;
import com.lorrelia.immos.view.imagePreview.contract.LoadParams;
import com.melmetix.MiChat.vo.chat.child.MsgImage;
import com.melmetix.MiChat.vo.chat.child.MsgVideo;
import com.sj.base_core.okhttp.Callback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 图片预览参数设置
 */
public final class IMPreview3Builder {
    /**
     * Static, so it stays set after the builder is gone, until onDestory() clears it or another
     * setLoadMoreListener() call replaces it.
     */
    private static IThumbDataLoadMoreListener thumbDataLoadMoreListener;
    //图片数据源
    private AlbumBean albumBean;
    private Activity mContext;
    private Intent intent;
    public static final int ALBUM_TYPE_CHAT = 0;
    public static final int ALBUM_TYPE_FAVOR = 1;

    /**
     * 启动builder
     *
     * @param activity
     * @return
     */
    public static IMPreview3Builder from(Activity activity) {
        return new IMPreview3Builder(activity);
    }

    /**
     * With no listener set, the callback still succeeds but receives a null list, so callers have
     * to treat null as no further items.
     */
    public static void onLoadBeforePreviewRes(LoadParams param, Callback<List<IThumbViewInfo>> callback) {
        if (thumbDataLoadMoreListener != null) {
            thumbDataLoadMoreListener.onLoadBeforePreviewRes(param, callback);
        } else {
            if (callback != null) callback.onSuccess(null);
        }
    }

    public static void onLoadAfterPreviewRes(LoadParams param, Callback<List<IThumbViewInfo>> callback) {
        if (thumbDataLoadMoreListener != null) {
            thumbDataLoadMoreListener.onLoadAfterPreviewRes(param, callback);
        } else {
            if (callback != null) callback.onSuccess(null);
        }
    }

    public static void onResourceOpened(IThumbViewInfo AlbumBean) {
        if (thumbDataLoadMoreListener != null) thumbDataLoadMoreListener.onResourceOpened(AlbumBean);
    }

    /**
     * Drops the static listener and the shared item list; without this call both stay reachable
     * after the preview closes.
     */
    public static void onDestory() {
        thumbDataLoadMoreListener = null;
        DataHoldUtils.instance.setData(null);
    }

    private IMPreview3Builder(Activity activity) {
        this.mContext = activity;
        this.intent = new Intent();
    }

    /**
     * 设置当前预览位置
     */
    public IMPreview3Builder setCurrentIndex(int currentIndex) {
        // The index of the item shown first, stored under the "position" extra.
        intent.putExtra("position", currentIndex);
        return this;
    }

    /**
     * @param posChat
     * @return
     */
    public IMPreview3Builder setPosChat(boolean posChat) {
        intent.putExtra("posChat", posChat);
        return this;
    }

    public IMPreview3Builder setHasEdit(boolean hasEdit) {
        intent.putExtra("hasEdit", hasEdit);
        return this;
    }

    //是否需要解析二维码
    public IMPreview3Builder setIsDecodeQRCode(boolean isDecodeQRCode) {
        intent.putExtra("isDecodeQRCode", isDecodeQRCode);
        return this;
    }

    /**
     * 设置图片加载更多接口
     *
     * @param thumbDataLoadMoreListener
     */
    public IMPreview3Builder setLoadMoreListener(IThumbDataLoadMoreListener thumbDataLoadMoreListener) {
        IMPreview3Builder.thumbDataLoadMoreListener = thumbDataLoadMoreListener;
        return this;
    }

    /**
     * 设置单张预览图片
     *
     * @param url
     */
    public IMPreview3Builder setLoadImage(String url, String chatTime) {
        // Each setLoadImage or setLoadVideo call replaces the single item, so only the last one
        // set is shown by start().
        this.albumBean = new AlbumBean(url, chatTime);
        return this;
    }

    /**
     * 设置单张预览图片
     *
     * @param msgImage
     */
    public IMPreview3Builder setLoadImage(MsgImage msgImage, String chatTime) {
        this.albumBean = new AlbumBean(msgImage, chatTime);
        return this;
    }

    /**
     * 设置单张预览视频
     *
     * @param msgVideo
     */
    public IMPreview3Builder setLoadVideo(MsgVideo msgVideo, String chatTime) {
        this.albumBean = new AlbumBean(msgVideo, chatTime);
        return this;
    }

    /**
     * 单张预览
     */
    public void start() {
        // Calling start() before any single item is set throws a NullPointerException with this
        // message.
        Objects.requireNonNull(albumBean, "預覽圖片請設置數據源");
        intent.setClass(mContext, ImagePreview4Activity.class);
        // Wraps the one item in a mutable list, because the preview data is held as a list.
        List<IThumbViewInfo> objects = new ArrayList<>(Arrays.asList(albumBean));
        DataHoldUtils.instance.setData(objects);
        mContext.startActivity(intent);
        // Passing zero for both animations turns off the window transition.
        mContext.overridePendingTransition(0, 0);
        // Clearing these makes the builder single-use; a second start() call would fail on the
        // null intent.
        this.intent = null;
        this.mContext = null;
    }

    /**
     * 多张预览图片
     *
     * @param thumbViews
     */
    public void start(List<IThumbViewInfo> thumbViews) {
        intent.setClass(mContext, ImagePreview4Activity.class);
        // The caller's list reference is stored as it is, so later changes to that list also show
        // up in the preview data.
        DataHoldUtils.instance.setData(thumbViews);
        mContext.startActivity(intent);
        mContext.overridePendingTransition(0, 0);
        intent = null;
        mContext = null;
    }
}
