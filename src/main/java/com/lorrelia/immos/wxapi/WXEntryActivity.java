package com.lorrelia.immos.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.common.Key;

/**
 * WeChat sign-in entry. WeChat looks for this exact class (<package>.wxapi.WXEntryActivity), and
 * the app starts it for a result from the login hub (sign in) and from account safety (bind).
 * The WeChat SDK is not part of this build, so, as the SDK flow does when WeChat is missing, the
 * screen tells the user that WeChat sign-in is not available and returns RESULT_CANCELED with
 * "third_login_result" false.
 */
public class WXEntryActivity extends AppCompatActivity {
    /**
     * Boolean result extra: true only after a completed third-party login.
     */
    public static final String KEY_THIRD_LOGIN_RESULT = "third_login_result";

    /**
     * @param isBind true to link a WeChat account to the logged-in user, false to sign in with it
     */
    public static void start(Activity activity, int requestCode, boolean isBind) {
        Intent intent = new Intent(activity, WXEntryActivity.class);
        intent.putExtra(Key.KEY_BOOLEAN, isBind);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isBind = getIntent().getBooleanExtra(Key.KEY_BOOLEAN, false);
        ToastUtils.getDefaultMaker().show(isBind ? R.string.wechat_bind_unavailable : R.string.wechat_login_unavailable);
        setResult(RESULT_CANCELED, new Intent().putExtra(KEY_THIRD_LOGIN_RESULT, false));
        finish();
    }
}
