/*
 * Reports one result: an entity on success, or an error code and message.
 */
package com.sj.base_core.okhttp;

public interface Callback<T> {
    void onSuccess(T entity);
    void onFailure(int errorCode, String msg);
}
