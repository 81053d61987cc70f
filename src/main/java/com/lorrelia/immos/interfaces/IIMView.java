package com.lorrelia.immos.interfaces;

/**
 * A page that wants to know when it becomes the visible one and when it stops being it.
 */
public interface IIMView {

    //进入界面
    void onEnter();

    //离开界面
    void onExit();
}
