package com.lorrelia.immos.view.imagePreview.interfaces;

import android.view.View;

import com.lorrelia.immos.view.imagePreview.widgets.FantasyView;

/**
 * <p>function: 监听
 */
public interface OnFantasyListener {
    /**
     * dialog 显示 完成
     *
     * @param isShow 是否显示
     */
    void onShowFinish(FantasyView fantasyView, boolean isShow, int disPatch, boolean isNotPop);

    /**
     * 拖动
     *
     * @param dx x方向移动比列 0-1
     * @param dy y方向移动比列 0-1
     */
    void onDrag(FantasyView fantasyView, float dx, float dy, float scale);

    /**
     * 点击释放返回预览
     *
     * @param view 当前点击view
     */
    void onClick(View view, float dx, float dy, int disPatch, boolean isVideo);

    /**
     * point press callback
     *
     * @param view 当前点击view
     */
    void onLongClick(View view);
}
