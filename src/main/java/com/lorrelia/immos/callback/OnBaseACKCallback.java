/*
 * Replaces every failure message with the one UIUtils derives from the error code, discarding the
 * given text.
 */
package com.lorrelia.immos.callback;

import com.lorrelia.immos.util.UIUtils;

public abstract class OnBaseACKCallback<T> extends com.sj.base_core.okhttp.SimpleCallback<T>{





    @Override
    public void onFailure(int errorCode, String errorMsg) {
        super.onFailure(errorCode, UIUtils.getResIDByErrorCode(errorCode));
    }
}
