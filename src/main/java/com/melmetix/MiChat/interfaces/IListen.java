/*
 * Generic single-method listener that receives one event value of type T.
 */
package com.melmetix.MiChat.interfaces;

public interface IListen<T> {

    void onListenCome(T param);
}
