/*
 * Shows a login QR code and signs this device in once the gateway reports that the code was used.
 * `initData` registers `gatewayDataNotfify` with `NetACGateway` and, after layout, calls
 * `getLoginAuthToken`. That method fetches a scan token, which `createQRCode` exchanges for a
 * `VOQRCode`; the code is drawn at the image view's height and shown with its valid time. A
 * gateway auth-login notification reaches `goLogin`, which logs in with the account and token,
 * finishes this screen and opens `MainActivity`. The gateway callback set in `initData` is cleared
 * in `onDestroy`.
 */
package com.lorrelia.immos.view.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.base.BaseViewModel;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.databinding.ActivityLoginauthQrcodeLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.login.NewDeviceLoginActivity;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.scan.QRCodeHelper;
import com.melmetix.MiChat.interfaces.IGatewayDataNotfify;
import com.melmetix.MiChat.locator.netAction.NetACGateway;
import com.melmetix.MiChat.locator.netAction.NetACLogin;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOQRCode;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;

public class LoginQRCodeActivity extends BaseMvvmActivity<BaseViewModel, ActivityLoginauthQrcodeLayoutBinding> {
    public static void start(final Context context) {
        Intent starter = new Intent(context, LoginQRCodeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected Toolbar getToolbar(){
        return mViewDataBinding.toolbar.toolbar;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).titleBar(getToolbar()).init();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mViewDataBinding.setPresenter(new Presenter());
        // Registration is undone in `onDestroy` by passing null, so the gateway stops calling into
        // this activity once it is destroyed.
        NetACGateway.setCallBack(gatewayDataNotfify);
        // Request the first code once the image view has been laid out, so its height is known.
        mViewDataBinding.ivQrcode.post(this::getLoginAuthToken);
    }

    /**
     * Gateway notifications are posted to the main thread before `goLogin` runs, because `goLogin`
     * shows the loading indicator and starts the login request from there.
     */
    private IGatewayDataNotfify gatewayDataNotfify = new IGatewayDataNotfify() {
        @Override
        public void onAuthLoginNotify(final VOUserBaseInfo userBaseInfo, final String authToken) {
            ThreadUtil.postToMain(new Runnable() {
                @Override
                public void run() {
                    goLogin(userBaseInfo,authToken);
                }
            });
        }
    };

    public class Presenter {
        private Activity activity;

        @SingleClick
        public void refresQrCode(View view) {
            getLoginAuthToken();
        }
    }

    /**
     * Loading spans both requests: it is shown here and hidden only when `createQRCode` finishes,
     * or when either step fails.
     */
    private void getLoginAuthToken() {
        showLoading();
        NetACGateway.getScanAuthToken(new BaseAckCallback<String>() {
            @Override
            public void onUiSuccess(String data) {
                L.e("Login Token:[%s]", data);
                // Loading is left up on purpose; `createQRCode`'s callbacks hide it.
                createQRCode(data);
            }

            @Override
            public void onUiFailure(int error_code, String msg) {
                hideLoading();
                L.e("getLoginAuthToken fail[%d][%s]", error_code, msg);
                if (!TextUtils.isEmpty(msg)){
                    ToastUtils.getDefaultMaker().show(msg);
                }
            }
        });
    }

    private void createQRCode(String data){
        NetACGateway.getLoginQRCode(data,new BaseAckCallback<VOQRCode>(){
            @Override
            public void onUiSuccess(VOQRCode voqrCode) {
                hideLoading();
                // The binding can be null after teardown, so it is checked before the view height
                // is read.
                if (mViewDataBinding==null) {
                    return;
                }
                // The code is rendered at the image view's current height, which is known because
                // the first request was posted after layout. No logo is embedded.
                Bitmap bitmap = QRCodeHelper.createQRCode(voqrCode.qrCode, mViewDataBinding.ivQrcode.getHeight(), null);
                LoginQRCodeActivity.this.runOnUiThread(() ->{
                    // The posted runnable may run after the activity is gone, so the binding is
                    // checked again.
                    if (mViewDataBinding==null) {
                        return;
                    }
                    mViewDataBinding.ivQrcode.setImageBitmap(bitmap);
                    // Valid time is formatted as year-month-day hour:minute:second into the
                    // `vip_expire_time` template.
                    mViewDataBinding.tvQrValidTime.setText(getString(R.string.vip_expire_time, UtilTime.formatTime_YMDHMS(voqrCode.validTime)));
                });
            }

            @Override
            public void onUiFailure(int error_code, String msg) {
                hideLoading();
                // Unlike a token failure, this path shows the message even when it is empty.
                ToastUtils.getDefaultMaker().show(msg);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loginauth_qrcode_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetACGateway.setCallBack(null);
    }

    private void goLogin(VOUserBaseInfo userBaseInfo, final String authToken){
        showLoading();
        // Logs in with the account from the notification and the token pushed with it, not the
        // token used to build the code.
        NetACLogin.loginByAuthToken(userBaseInfo.userAcc, authToken, new BaseAckCallback<VOUserAllInfo>() {
            @Override
            public void onUiSuccess(VOUserAllInfo voUserAllInfo) {
                L.e("登錄成功");
                hideLoading();
                // This screen finishes before `MainActivity` starts, so back navigation does not
                // return to the QR code.
                LoginQRCodeActivity.this.finish();
                loginCompleted();
            }

            @Override
            public void onUiFailure(int error_code, String msg) {
                L.e("登陸失败"+msg+ Thread.currentThread().getName());
                // For this one error code the loading indicator stays up and no toast is shown.
                // Every other code hides loading and toasts any non-empty message.
                if(error_code==81000000){
                    // keep the loading indicator shown for this error code
                    return;
                } else {
                    hideLoading();
                    if (!TextUtils.isEmpty(msg)){
                        ToastUtils.getDefaultMaker().show(msg);
                    }
                }
            }
        });
    }

    private void loginCompleted(){
        MainActivity.startActivity(LoginQRCodeActivity.this,false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A loading indicator left up by `goLogin` is cleared only if this activity stops while
        // `NewDeviceLoginActivity` is on top.
        if (ActivityManager.getManager().isTopActivity(NewDeviceLoginActivity.class)){
            hideLoading();
        }
    }
}
