/*
 * Splash screen that picks the first real screen and then finishes itself. initView sets an
 * immersive bar and, on Android P and above, lets content draw into the display cutout. initData
 * runs goInitProcess. The first launch goes to the welcome flow, a pending account switch goes to
 * SwitchAccountActivity, and saved auto-login info starts a background login and opens
 * MainActivity. Without that info the login screen opens.
 */
package com.lorrelia.immos.view.launcher;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivitySplash2LayoutBinding;
import com.lorrelia.immos.sys_share.ShareUtils;
import com.lorrelia.immos.util.SharedPreUtils;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.view.login.PreLoginActivity;
import com.lorrelia.immos.view.login.WelcomeActivity;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.switchacc.SwitchAccountActivity;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.VOAutoLoginInfo;
import com.sj.base_core.util.L;

public class LauncherActivity extends BaseMvvmActivity<LauncherViewModel, ActivitySplash2LayoutBinding> {

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash2_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        L.e("启动1111111   " + TimeConvertUtils.formatDate6(System.currentTimeMillis()));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        goInitProcess();
    }

    /**
     * 进入程序
     */
    private void goInitProcess() {
        //是否已显示过引导页
        if (!SharedPreUtils.getInstance().getBoolean("KEY_GUIDE", false)) {
            // The guide flag is stored before the welcome screen starts, so the next launch skips
            // the guide even if the user leaves the welcome flow early.
            SharedPreUtils.getInstance().setBoolean("KEY_GUIDE", true, false);
            startWelcome();
        } else {
            //是否正在切换账号
            if (SharedPreUtils.getInstance().getBoolean("KEY_SWITCH_ACC", false)) {
                SwitchAccountActivity.start(LauncherActivity.this, true);
                // Every exit path finishes the launcher, so pressing back from the next screen
                // does not land on the splash again.
                finish();
                return;
            }
            final VOAutoLoginInfo vo = UtilCookies.GetAutoLoginedInfo();
            // Auto-login is started before MainActivity opens, so the login request is already
            // under way when the main screen appears; the same null check then chooses main or
            // login.
            checkAutoLogin(vo);
            if (vo != null) {
                startMainCheckSysShare();
                return;
            } else {
                startLogin();
                return;
            }
        }
    }

    private void startWelcome() {
        WelcomeActivity.start(this);
        finish();
    }

    private void startLogin() {
        PreLoginActivity.toLoginActivity(this);
        finish();
    }

    private void startMainCheckSysShare() {
        if (ShareUtils.isShareIntent(this)) {
            // Passes the launcher's own intent on when it is a system share, so MainActivity
            // receives the shared content.
            MainActivity.startActivity(this, true, getIntent());
        } else {
            MainActivity.startActivity(this, true);
        }
        finish();
    }

    /**
     * 检测是否可以自动登陆，可以的话发起自动登录
     */
    private void checkAutoLogin(VOAutoLoginInfo vo) {
        L.d(">>app init【checkAutoLogin】");
        if (vo != null) {
            L.e(">>app init" + "可以自动登录");
            // Whether to log in through the gateway comes from the global config, so the
            // configBean must already be loaded when the launcher runs.
            Boolean autoLoginFromWay = AppConstants.configBean.getIsLoginFromGateway();
            LibLocator.getInstance().goAutoLoginNow(vo, autoLoginFromWay);
        }
    }


}
