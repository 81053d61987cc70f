package com.lorrelia.immos.view.login.thirdauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;

/**
 * Google sign-in, started for a result by the login hub (sign in) and by account safety (bind).
 * Google sign-in services are not part of this build, so the screen tells the user that and
 * returns at once: RESULT_CANCELED with "third_login_result" false, which the callers read as
 * "no login happened".
 */
public class GoogleLoginActivity extends AppCompatActivity {
    /**
     * Boolean result extra: true only after a completed third-party login.
     */
    public static final String KEY_THIRD_LOGIN_RESULT = "third_login_result";

    /**
     * @param isBind true to link a Google account to the logged-in user, false to sign in with it
     */
    public static void start(Activity activity, int requestCode, boolean isBind) {
        Intent intent = new Intent(activity, GoogleLoginActivity.class);
        intent.putExtra("key-boolean", isBind);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isBind = getIntent().getBooleanExtra("key-boolean", false);
        ToastUtils.getDefaultMaker().show(isBind ? R.string.google_bind_unavailable : R.string.google_login_unavailable);
        setResult(RESULT_CANCELED, new Intent().putExtra(KEY_THIRD_LOGIN_RESULT, false));
        finish();
    }
}
