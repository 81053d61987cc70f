/*
 * Receives the token a push platform reports after registration and stores its platform name and
 * registration id in the PushHelp singleton, which hands them on to LibLocator.
 */
package com.lorrelia.push;

import android.content.Context;

import com.lorrelia.push.core.PlatformBean;
import com.lorrelia.push.core.PushGetterReceiver;
import com.sj.base_core.util.L;

public class CustomPushGetterReceiver extends PushGetterReceiver {
    private static final String TAG = "CustomPushGetterReceiver";
    @Override
    public void onRegisterSucceed(Context context, PlatformBean bean) {
        String token =bean.getRegId();
        String type = bean.getPlatformName();
        L.e("推送 返回Token 类型为: %s ,Token: %s", type, token);
        PushHelp.getInstance().setPushTypeAndToken(type, token);
    }
}
