/*
 * Shows a QR code that authorizes login on a new device, with an expiry countdown and an SMS
 * fallback. The VOIdentifyNewDeviceInfo from the intent supplies the QR payload, login time,
 * validity seconds and phone. initQRCode fetches and renders the QR image, fills in the timeout
 * text and starts a one-second Timer; when the count reaches zero the Timer signals cacheHandler,
 * which shows the expired label. Refresh fetches fresh info from AppOtherManager and reruns
 * initQRCode. An auth result of 1 triggers relogin and opens MainActivity, and onDestroy closes
 * all sockets unless authorization or login has completed.
 */
package com.lorrelia.immos.view.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.HomeApplication;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseNetListenerMvvmActivity;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.databinding.ActivityNewDeviceLoginLayoutBinding;
import com.lorrelia.immos.eventbus.NewDeviceAuthResultEvent;
import com.lorrelia.immos.util.SmsCodeUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.scan.QRCodeHelper;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.utils.UtilQRCode;
import com.melmetix.MiChat.vo.VOQRCode;
import com.melmetix.MiChat.vo.servernotify.VOIdentifyNewDeviceInfo;
import com.sj.base_core.eventbus.BindEventBus;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class NewDeviceLoginActivity extends BaseNetListenerMvvmActivity<ViewModel, ActivityNewDeviceLoginLayoutBinding> {
    /**
     * The task and its Timer are both kept so stopTimer can cancel either.
     */
    private TimerTask mTimerTask;
    private Timer timer;
    private VOIdentifyNewDeviceInfo deviceInfo;

    public static void start(Context c, VOIdentifyNewDeviceInfo vologin) {
        Intent i = new Intent(c, NewDeviceLoginActivity.class);
        i.putExtra("key-bean", vologin);
        // NEW_TASK lets callers start this screen from a Context that is not an Activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * handleMessage runs on the main thread. msg.what carries the remaining seconds, and only
     * values of 0 or below show the label.
     */
    private Handler cacheHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            if (mViewDataBinding.tvExpired == null)
                return;

            if (msg.what <= 0) {
                mViewDataBinding.tvExpired.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_device_login_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true)
                .init();

        // Null when the extra is missing; initQRCode then does nothing.
        deviceInfo = (VOIdentifyNewDeviceInfo) getIntent().getSerializableExtra("key-bean");

        mViewDataBinding.tvCodeHint1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); /*加下划线*/
        mViewDataBinding.btnRefresh.setOnClickListener(this::onClick);
        mViewDataBinding.ivCodeImg.setOnClickListener(this::onClick);
        mViewDataBinding.tvCodeHint1.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initQRCode();
    }

    private void initQRCode() {
        if (deviceInfo != null) {
            // An empty qrCode skips only the image; the timeout text and timer are still set.
            if (!TextUtils.isEmpty(deviceInfo.qrCode)) {
                // The QR code is fetched on the app executor, and the bitmap is applied through
                // post on the image view. The refresh spinner stops on success and on failure.
                HomeApplication.getApplication().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        UtilQRCode.getAuthDevQRCode(deviceInfo.qrCode, new BaseAckCallback<VOQRCode>() {
                            @Override
                            public void onUiSuccess(VOQRCode voqrCode) {
                                // The QR bitmap is 167 dp square, converted to pixels.
                                Bitmap qrimage = QRCodeHelper.createQRCode(voqrCode.qrCode, UIUtils.dip2Px(167), null);
                                mViewDataBinding.ivCodeImg.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mViewDataBinding.ivCodeImg.setImageBitmap(qrimage);
                                        mViewDataBinding.btnRefresh.stop();
                                    }
                                });
                            }

                            @Override
                            public void onUiFailure(int i, String s) {
                                mViewDataBinding.btnRefresh.stop();
                                ToastUtils.getDefaultMaker().show(s);
                            }
                        });
                    }
                });
            }
            mViewDataBinding.tvCodeHint4.setText(String.format(getString(R.string.auto_auth_verification_timed_out_tip),
                    TimeUtils.millis2String(deviceInfo.loginTime + deviceInfo.validTime * 1000)));
            startTimer(deviceInfo.validTime);
        }
    }

    /**
     * Any running countdown is cancelled first so refreshes never stack timers, and the expired
     * label is hidden again.
     */
    private void startTimer(int maxSecond) {
        stopTimer();
        mViewDataBinding.tvExpired.setVisibility(View.GONE);
        // The task cancels through this local reference, so it stops its own Timer even after the
        // field points to a newer one.
        final Timer t = new Timer();
        timer = t;
        mTimerTask = new TimerTask() {
            // The task runs at once and then every second. With maxSecond 3 it sees 3, 2, 1, 0,
            // sending the message at the fourth run and cancelling at the fifth; maxSecond 0 shows
            // the label immediately, and a negative value cancels without showing it.
            int nowSecond = maxSecond;

            @Override
            public void run() {
                if (nowSecond >= 0) {
                    if (nowSecond == 0) {
                        cacheHandler.sendEmptyMessage(nowSecond);
                    }
                    nowSecond--;
                } else {
                    t.cancel();// 退出计时器
                }
            }
        };
        timer.scheduleAtFixedRate(mTimerTask, 0, 1000);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        // Refresh and tapping the image both stop the countdown and start the spinner. On success
        // the new info replaces deviceInfo and initQRCode restarts the image and timer; on failure
        // the spinner stops and a non-empty message is toasted.
        if (id == R.id.btn_refresh || id == R.id.iv_code_img) {
            stopTimer();
            mViewDataBinding.btnRefresh.start();
            AppOtherManager.Instance().getNewDeviceLoginIdenCode(new OnBaseACKCallback<VOIdentifyNewDeviceInfo>() {

                @Override
                public void onUiSuccess(VOIdentifyNewDeviceInfo voIdentifyNewDeviceInfo) {
                    deviceInfo = voIdentifyNewDeviceInfo;
                    initQRCode();
                }

                @Override
                public void onUiFailure(int i, String s) {
                    mViewDataBinding.btnRefresh.stop();
                    if (!TextUtils.isEmpty(s)) {
                        ToastUtils.getDefaultMaker().show(s);
                    }
                }
            });
        } else if (id == R.id.tv_code_hint1) {
            // The SMS fallback needs both the dialing code and the phone number; it passes 6 to
            // SmsCodeUtils.
            if (this.deviceInfo != null && !TextUtils.isEmpty(this.deviceInfo.mobCode) && !TextUtils.isEmpty(this.deviceInfo.phoneNum)) {
                showLoading();
                SmsCodeUtils.getSmsCodeUI(this, 6, deviceInfo.mobCode, deviceInfo.phoneNum).observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean stop) {
                        if (stop) {
                            hideLoading();
                        }
                    }
                });
            } else {
                ToastUtils.getDefaultMaker().show("mobile is empty!!!");
            }
        }
    }

    /**
     * Set on successful authorization so onDestroy leaves the sockets open for the relogin.
     */
    private boolean mAuthCompleteAndLoginNow = false;

    //登录授权完成，需要自动登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAuthResultEvent(NewDeviceAuthResultEvent event) {
        if (event != null) {
            // 1 means authorized; any other value is turned into a message resource by
            // UIUtils.getResIDByErrorCode.
            if (event.getAuthResult() == 1) {
                mAuthCompleteAndLoginNow = true;
                LibLocator.getInstance().getLoginControl().ReLoginNow();
                //返回主页
                MainActivity.startActivity(NewDeviceLoginActivity.this, false);
            } else {
                ToastUtils.getDefaultMaker().show(UIUtils.getResIDByErrorCode(event.getAuthResult()));
            }
        } else {
            ToastUtils.getDefaultMaker().show("Auth Fail:" + (event != null ? "event null" : event.getAuthResult()));
        }
    }

    @Override
    protected void onDisconnectNet() {
        super.onDisconnectNet();
        // Losing the network closes this screen, after which onDestroy may close the sockets.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
        cacheHandler.removeCallbacksAndMessages(null);
        // The non-short-circuit & always evaluates both sides; sockets close only when
        // authorization did not finish here and login is not complete.
        if ((!mAuthCompleteAndLoginNow) & (!LibLocator.getInstance().getIsLoginCompleted())) {
            LibLocator.getInstance().CloseAllSocket();
        }
    }

}
