package com.lorrelia.push.core;

import android.content.Context;

/***************
 * 推送获取者（上报推送token的接收对象）
 */

public abstract class PushGetterReceiver {

    /**
     * 返回上传的token
     */
    public abstract void onRegisterSucceed(Context context, PlatformBean bean);

}
