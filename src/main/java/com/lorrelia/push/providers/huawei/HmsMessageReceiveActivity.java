package com.lorrelia.push.providers.huawei;

import android.app.Activity;
import android.os.Bundle;

import com.lorrelia.push.core.PushGetterClient;

/**
 * 华为推送，收到消息启动 app 走的是 activity
 */
public class HmsMessageReceiveActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 下面这句是获取华为推送的 payload 数据
        getIntent().getData();

        // Opens the app, then closes at once, so the activity itself never shows a screen.
        PushGetterClient.getInstance().openApp(this);
        finish();
    }
}
