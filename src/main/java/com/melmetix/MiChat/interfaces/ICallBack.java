/*
 * Generic single-method callback that receives one value of type T.
 */
package com.melmetix.MiChat.interfaces;

public interface ICallBack<T> {

    void onCallBack(T param);
}
