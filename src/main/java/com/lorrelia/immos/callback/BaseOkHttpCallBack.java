package com.lorrelia.immos.callback;

import com.blankj.utilcode.util.NetworkUtils;

public abstract class BaseOkHttpCallBack<T> extends BaseAckCallback<T> {

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (errorCode == -1) {
            if (!NetworkUtils.isConnected()) {
                // no network: report a dedicated code and let the base class pick the message
                errorCode = 90001000;
                errorMsg = "";
            }


        }
        super.onFailure(errorCode, errorMsg);
    }
}
