package com.lorrelia.immos.interfaces;

/**
 * View holder counterpart of IItemBaseView: follows the list's scroll state.
 */
public interface IItemHolder {

    //刷新
    void refresh();

    void setPause(boolean mPause);

    boolean getPause();

    void setBusy(boolean busy);

    boolean getBusy();

    //释放资源
    void clean();
}
