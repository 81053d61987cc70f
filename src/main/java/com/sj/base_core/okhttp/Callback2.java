/*
 * Reports a result carrying two typed values on success, or an error code and message.
 */
package com.sj.base_core.okhttp;

public interface Callback2<T,K> {
    void onSuccess(T entity, K entity2);
    void onFailure(int errorCode, String msg);
}
