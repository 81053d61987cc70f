package com.lorrelia.immos.interfaces;

/**
 * List item view that shows one data object and follows the list's scroll state.
 */
public interface IItemBaseView {

    //刷新界面
    void refreshUI();

    //列表暂停加载（例如页面不可见）
    void setPause(boolean mPause);

    boolean getPause();

    //列表快速滑动中
    void setBusy(boolean busy);

    boolean getBusy();

    <T> void setItemData(T mViewData);

    <T> T getItemData();

    //选中状态
    void setItemSelected(boolean selected);

    boolean getItemSelected();
}
