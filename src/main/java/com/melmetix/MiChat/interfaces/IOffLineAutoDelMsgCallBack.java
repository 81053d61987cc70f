/*
 * Reports, as one boolean, whether offline auto-delete messages exist.
 */
package com.melmetix.MiChat.interfaces;

public interface IOffLineAutoDelMsgCallBack {
    void onHasOffAutoDelMsg(boolean hasAutoDelMsg);
}
