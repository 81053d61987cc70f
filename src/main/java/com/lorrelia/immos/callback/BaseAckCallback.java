/*
 * Fills an empty failure message with the text UIUtils derives from the error code, while keeping
 * any non-empty message it is given.
 */
package com.lorrelia.immos.callback;

import android.text.TextUtils;

import com.lorrelia.immos.util.UIUtils;

/**
 * 所有的回调Callback 都在这里处理
 */

public abstract class BaseAckCallback<T> extends com.sj.base_core.okhttp.SimpleCallback<T> {

    @Override
    public void onFailure(int errorCode,String errorMsg) {
        super.onFailure(errorCode, TextUtils.isEmpty(errorMsg) ? UIUtils.getResIDByErrorCode(errorCode) : errorMsg);
    }
}
