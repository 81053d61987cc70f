package com.lorrelia.immos.view.imagePreview.interfaces;

import com.lorrelia.immos.view.imagePreview.widgets.FantasyView;

/**
 * <p>function: fantasy 里面回调
 */
public interface OnFantasyViewCallback {
    /**
     * 展示dialog 完成
     *
     * @param isShow 是否展示
     */
    void showFinish(FantasyView fantasyView, boolean isShow);

    /**
     * 拖动
     *
     * @param dx x方向移动比列 0-1
     * @param dy y方向移动比列 0-1
     */
    void onDrag(FantasyView fantasyView, float dx, float dy, float scale);

    /**
     * 消失
     *
     * @param isDown    是否大于0
     */
    void onRelease(boolean isMin, boolean isDown);

    /**
     * 删除自己
     */
    void onFantasyViewFinish();

    /**
     * 当前viewpager是否被锁住
     *
     * @param isLock 是否锁住
     */
    void onLock(boolean isLock);

}
