/*
 * Shows a bottom-sheet style screen where the phone confirms or cancels a login on another device,
 * manages an already logged-in device, or unlocks it. The show type from the start intent picks
 * one of the states rendered by switchUi, which decides which action buttons and texts appear.
 * Each user action calls the view model and observes the returned LiveData behind a loading
 * indicator, then updates a toggle or finishes the screen on success. A self-info listener
 * registered in initView and removed in onDestroy, plus two EventBus subscribers, keep the toggles
 * in step with changes made elsewhere or close the screen.
 */
package com.lorrelia.immos.view.otherdevicelogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.databinding.DialogOtherDeviceLoginLayoutBinding;
import com.lorrelia.immos.eventbus.OtherDeviceLoginOutEvent;
import com.lorrelia.immos.eventbus.OtherDeviceSetInfoUpdateEvent;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatmessage.utils.ChatmsgUtils;
import com.lorrelia.selfonline.IMOnlineDeviceManage;
import com.melmetix.MiChat.interfaces.IListen;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.ListenManager;
import com.melmetix.MiChat.vo.VOOtherLoginDeviceInfo;
import com.melmetix.MiChat.vo.VOScanQRCodeValueInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserSetInfo;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 授权登录
 */
@BindEventBus
public class OtherDeviceLoginActivity extends BaseMvvmActivity<OtherDeviceLoginViewModel, DialogOtherDeviceLoginLayoutBinding> {
    /**
     * 和桌面端登陆
     */
    public static final int IS_LOGIN_OTHER_DEVICE = 1;
    /**
     * 未登录
     */
    public static final int NO_LOGIN_OTHER_DEVICE = 0;
    /**
     * 二维过期需要重新扫码登录
     */
    public static final int RE_SCAN_LOGIN_OTHER_DEVICE = 3;
    /**
     * 手机端解锁了电脑端
     */
    public static final int UNLOCK_OTHER_DEVICE = 2;

    /**
     * Starts the QR-code flow: showType picks the UI state, qrCode is the raw scanned payload
     * later parsed as JSON for host name and OS, ID becomes mDeviceUdid for the authorization
     * request, and hasDeviceLogin shows the red "device already logged in" tip.
     */
    public static void start(Context context, int showType, String qrCode, String ID, long iat, boolean hasDeviceLogin) {
        Intent intent = new Intent(context, OtherDeviceLoginActivity.class);
        intent.putExtra("int", showType);
        intent.putExtra("key-string", qrCode);
        intent.putExtra("key-id", ID);
        intent.putExtra("key-long", iat);
        intent.putExtra("key-boolean", hasDeviceLogin);
        context.startActivity(intent);
    }

    /**
     * Starts the managed-device flow with a serializable device info; no QR code is passed, so
     * authLogin and cancelAuthLogin finish immediately without a request in this flow.
     */
    public static void start(Context context, int showType, VOOtherLoginDeviceInfo otherLoginDeviceInfo) {
        Intent intent = new Intent(context, OtherDeviceLoginActivity.class);
        intent.putExtra("int", showType);
        intent.putExtra("key-bean", otherLoginDeviceInfo);
        context.startActivity(intent);
    }

    /**
     * Holds one of the four state constants; any other value falls to the default branch of
     * switchUi.
     */
    private int mShowType;
    /**
     * Raw QR payload; when empty, no authorization request is ever sent and the cancel and
     * authorize paths just finish.
     */
    private String mCode;
    private long mCreateTime;
    /**
     * Non-null only when started through the device-info overload; it gates the logout dialog, the
     * server-backed auto-login toggle and the event updates.
     */
    private VOOtherLoginDeviceInfo mOtherLoginDeviceInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the bottom-in transition applies to this entry.
        overridePendingTransition(R.anim.dialog_bottom_in, R.anim.dialog_bottom_out);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pads the flODBar title bar below the status bar and uses dark status bar icons over the
        // light sheet.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(mViewDataBinding.flODBar)
                .init();

        // A missing extra defaults to the pending-confirmation state.
        mShowType = getIntent().getIntExtra("int", NO_LOGIN_OTHER_DEVICE);
        mCode = getIntent().getStringExtra("key-string");
        mDeviceUdid = getIntent().getStringExtra("key-id");
        mCreateTime = getIntent().getLongExtra("key-long", 0);
        if (getIntent().getBooleanExtra("key-boolean", false)) {
            mViewDataBinding.tvRedTip.setVisibility(View.VISIBLE);
            mViewDataBinding.tvRedTip.setText(R.string.has_device_login);
        }
        // With device info, the view model is seeded and the lock and auto-login toggles start
        // from the device's current flags.
        if (getIntent().getSerializableExtra("key-bean") != null) {
            mOtherLoginDeviceInfo = (VOOtherLoginDeviceInfo) getIntent().getSerializableExtra("key-bean");
            mViewModel.setOtherLoginDeviceInfo(mOtherLoginDeviceInfo);
            mViewDataBinding.ibLock.setSelected(mOtherLoginDeviceInfo.deviceInfo.isLock());
            mViewDataBinding.tvPLock.setText(mOtherLoginDeviceInfo.deviceInfo.isLock() ? R.string.is_lock : R.string.is_n_lock);
            mViewDataBinding.cbALDevice.setSelected(mOtherLoginDeviceInfo.deviceInfo.isAutoLogin());
        }
        // Syncs the notify toggle with the stored user setting before the binding gets its model.
        updatePcOnlineSilent();
        mViewDataBinding.setModel(mViewModel);
        mViewDataBinding.tvODLoginOut.setOnClickListener(this::onClick);
        mViewDataBinding.tvCancelLogin.setOnClickListener(this::onClick);
        mViewDataBinding.tvAuthLogin.setOnClickListener(this::onClick);
        mViewDataBinding.tvUnlock.setOnClickListener(this::onClick);
        mViewDataBinding.tvRescanLogin.setOnClickListener(this::onClick);
        mViewDataBinding.ivODClose.setOnClickListener(this::onClick);
        // The three middle buttons share one handler that dispatches on view id.
        mViewDataBinding.ibNotify.setOnClickListener(this::onMiddleButtonClick);
        mViewDataBinding.ibLock.setOnClickListener(this::onMiddleButtonClick);
        mViewDataBinding.ibFile.setOnClickListener(this::onMiddleButtonClick);
        mViewDataBinding.cbALDevice.setOnClickListener(v -> cbAutoLoginClick(v));


        // Keeps the notify toggle following setting changes made elsewhere while this screen is
        // open; the same instance is removed in onDestroy.
        ListenManager.getInstance().addSelfInfoChangedLister(onSelfInfoChanged);
        // Runs last because it reads mShowType, mCode and mOtherLoginDeviceInfo, all set above.
        switchUi();
    }

    private void updatePcOnlineSilent() {
        // The listener can fire before or after the binding exists, so a null binding is simply
        // skipped.
        if (mViewDataBinding == null) return;
        VOUserSetInfo userSetInfo = LibLocator.getInstance().getUserInfo().userSetInfo;
        // Only touches the views when the toggle disagrees with the setting; e.g. setting true
        // with the toggle unselected selects it and shows the phone_notify_close text.
        if (mViewDataBinding.ibNotify.isSelected() != userSetInfo.isPCOnlineSilent()) {
            mViewDataBinding.ibNotify.setSelected(userSetInfo.isPCOnlineSilent());
            mViewDataBinding.tvPNotify.setText(userSetInfo.isPCOnlineSilent() ? R.string.phone_notify_close : R.string.phone_notify_open);
        }
    }

    /**
     * Kept as a field so delListen in onDestroy receives the same instance that was added.
     */
    private final IListen<VOUserAllInfo> onSelfInfoChanged = voUserAllInfo -> updatePcOnlineSilent();

    /**
     * Overwritten in initView by the key-id extra, which is null when the device-info overload was
     * used.
     */
    private String mDeviceUdid = "";

    /**
     * cb点击
     *
     * @param checkbox
     */
    private void cbAutoLoginClick(View checkbox) {
        // In the managed-device flow, turning auto-login on first asks for confirmation and
        // turning it off calls the server directly; in both cases the toggle changes only after
        // success. In the QR flow the toggle flips locally, e.g. unselected becomes selected and
        // autoLoginLiveDate becomes true.
        boolean isSelected = mViewDataBinding.cbALDevice.isSelected();
        if (mOtherLoginDeviceInfo != null) {
            if (!isSelected) {
                showOpenAutoLoginDialog(checkbox);
                return;
            }
            onSwitchPCAutoLogin(false);
            return;
        }
        mViewDataBinding.cbALDevice.setSelected(!isSelected);
        mViewModel.autoLoginLiveDate.setValue(!isSelected);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener so the manager stops calling into this destroyed activity.
        ListenManager.getInstance().delListen(onSelfInfoChanged);
    }

    /**
     * On a true result the checkbox, the ivAutoLogin icon and autoLoginLiveDate all take the new
     * value; on false they keep the old one and only the loading indicator is hidden.
     */
    private void onSwitchPCAutoLogin(boolean isAutoLogin) {
        showLoading();
        mViewModel.switchPCAutoLogin(isAutoLogin).observe(this, aBoolean -> {
            hideLoading();
            if (aBoolean) {
                mViewDataBinding.cbALDevice.setSelected(isAutoLogin);
                mViewDataBinding.ivAutoLogin.setSelected(isAutoLogin);
                mViewModel.autoLoginLiveDate.setValue(isAutoLogin);
            }
        });
    }

    /**
     * 打开登录Dialog
     *
     * @param checkbox
     */
    private void showOpenAutoLoginDialog(View checkbox) {
        // The cancel button only dismisses; the confirm button dismisses and then sends the
        // auto-login request.
        DialogXUtil.getInstance().showConfirm(this, getString(R.string.open_auto_login),
                getString(R.string.on_pc_login_no_need_phone_confirm),
                getString(R.string.cancel),
                new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        return true;
                    }
                },
                getString(R.string.meeting_mute_open),
                new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        onSwitchPCAutoLogin(true);
                        return true;
                    }
                }
                , true);
    }

    private void showBottomMutePhoneDialog() {
        // The custom layout's root view is the tap target; tapping it mutes the phone while the
        // computer is online and closes the sheet.
        DialogXUtil.getInstance().showBottomDialog(this, getString(R.string.close_phone_tip_title), "", new OnBindView<BottomDialog>(R.layout.layout_close_tip_view) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switchPhoneNotify(false);
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * 电脑在线时静音手机提醒
     *
     * @param phoneNotify
     */
    private void switchPhoneNotify(boolean phoneNotify) {
        // The argument is inverted into the silent flag: phoneNotify false sends silent true, and
        // on success the toggle becomes selected with the phone_notify_close text. The binding is
        // checked because the result may arrive after teardown.
        showLoading();
        mViewModel.switchPCOnlineMobileSilent(!phoneNotify).observe(this, aBoolean -> {
            hideLoading();
            if (aBoolean) {
                if (mViewDataBinding != null) {
                    mViewDataBinding.ibNotify.setSelected(!phoneNotify);
                    mViewDataBinding.tvPNotify.setText(!phoneNotify ? R.string.phone_notify_close : R.string.phone_notify_open);
                }
            }
        });
    }

    public void onMiddleButtonClick(View view) {
        switch (view.getId()) {
            case R.id.ib_notify: {
                // An unselected toggle means notifications are on, so muting goes through the
                // bottom sheet first; unmuting is sent directly.
                boolean isSelected = mViewDataBinding.ibNotify.isSelected();
                if (!isSelected) {
                    showBottomMutePhoneDialog();
                    return;
                }
                switchPhoneNotify(true);
                break;
            }
            case R.id.ib_lock: {
                // The current lock state is captured before the request, so the opposite value is
                // both sent and applied on success, e.g. unlocked becomes locked with the is_lock
                // text.
                boolean isSelected = mViewDataBinding.ibLock.isSelected();
                showLoading();
                mViewModel.switchPCLock(!isSelected).observe(this, aBoolean -> {
                    hideLoading();
                    if (aBoolean) {
                        if (mViewDataBinding != null) {
                            mViewDataBinding.ibLock.setSelected(!isSelected);
                            mViewDataBinding.tvPLock.setText(!isSelected ? R.string.is_lock : R.string.is_n_lock);
                        }
                    }
                });
                break;
            }
            case R.id.ib_file: {
                // Opens the file helper chat session and closes this screen.
                VOSessionInfo voSessionInfo = ChatManager.getInstance().createFileHelperSession();
                ChatmsgUtils.startChatmsg(this, new ChatSessionBean(voSessionInfo));
                finish();
                break;
            }
        }
    }

    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_o_d_login_out:
                // Logout is offered only when a logged-in device is known; confirming kicks that
                // device.
                if (mOtherLoginDeviceInfo != null) {
                    DialogXUtil.getInstance().showConfirm(OtherDeviceLoginActivity.this, ""
                            , getString(R.string.login_out_form_desktop, getString(R.string.app_name))
                            , -1
                            , Gravity.CENTER, "", -1
                            , null, "", -1
                            , new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    kickOutDesktopAuthor();
                                    baseDialog.dismiss();
                                    return false;
                                }
                            }, true);
                }
                break;
            case R.id.tv_cancel_login:
                //取消登录
                authLogin(false);
                break;
            case R.id.iv_test:
                // Advances to the next state and re-renders; from 3 it reaches 4, which the switch
                // leaves as is, and higher values hit the default branch.
                mShowType++;
                switchUi();
                break;
            case R.id.tv_auth_login:
                authLogin(true);
                break;
            case R.id.tv_unlock:
                // Unlocking sends lock=false and closes the screen only when the request succeeds.
                showLoading();
                mViewModel.switchPCLock(false).observe(OtherDeviceLoginActivity.this, aBoolean -> {
                    hideLoading();
                    if (aBoolean) {
                        finish();
                    }
                });
                break;
            case R.id.tv_rescan_login:
                finish();
                break;
            case R.id.iv_o_d_close:
                // Behaves like back: a pending confirmation is cancelled on the server before
                // closing.
                requestAuthFinish();
                break;
            default:
                break;
        }
    }

    /**
     * 发起授权请求
     *
     * @param isAuth
     */
    private void authLogin(boolean isAuth) {
        // Without a QR payload there is nothing to authorize, so the screen just closes.
        if (TextUtils.isEmpty(mCode)) {
            finish();
            return;
        }

        showLoading();
        // The third argument is the negation of isAuth, so authorizing sends false and cancelling
        // sends true. The screen closes only on a non-null result; on null it stays open with
        // loading hidden.
        mViewModel.authOtherDeviceLogin(mDeviceUdid, mCode, !isAuth, true).observe(this, s -> {
            hideLoading();
            if (s != null) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is routed through requestAuthFinish so that backing out of a pending confirmation
        // also sends a cancellation.
        requestAuthFinish();
    }

    private void requestAuthFinish() {
        // Only the pending-confirmation state has a request to cancel; every other state just
        // closes.
        if (mShowType == NO_LOGIN_OTHER_DEVICE) {
            cancelAuthLogin(false);
        } else {
            finish();
        }
    }

    /**
     * 发起授权请求
     *
     * @param isAuth
     */
    private void cancelAuthLogin(boolean isAuth) {
        if (TextUtils.isEmpty(mCode)) {
            finish();
            return;
        }
        // Same request as authLogin(false) but without a loading indicator, and the screen closes
        // whatever the result is.
        mViewModel.authOtherDeviceLogin(mDeviceUdid, mCode, !isAuth, true).observe(this, aBoolean -> finish());
    }

    final void kickOutDesktopAuthor() {
        // Dereferences mOtherLoginDeviceInfo, which the logout branch of onClick checks for null
        // before showing the dialog that leads here.
        AppOtherManager.Instance().kickSelfOtherDevice(mOtherLoginDeviceInfo.socketIndex,
                mOtherLoginDeviceInfo.socket,
                mOtherLoginDeviceInfo.loginSvrId,
                mOtherLoginDeviceInfo.deviceUdid(), new OnBaseACKCallback<Integer>() {
                    @Override
                    public void onUiSuccess(Integer integer) {
                        L.e("kickSelfOtherDevice " + integer);
                        OtherDeviceLoginActivity.this.finish();
                    }

                    @Override
                    public void onUiFailure(int errorCode, String msg) {
                        // For these two error codes the device is marked offline locally and the
                        // screen closes; other failures show the server message if there is one
                        // and leave the screen open.
                        if (errorCode == 1004 ||
                                errorCode == 3222) {
                            IMOnlineDeviceManage.getInstance().deviceOffline(mOtherLoginDeviceInfo);
                            OtherDeviceLoginActivity.this.finish();
                        } else {
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.getDefaultMaker().show(msg);
                            }
                        }
                    }
                });

    }

    private void switchUi() {
        if (mViewDataBinding == null) return;
        String hostName = "";
        String os = "";
        // Host name and OS come first from the device info; a parsable QR payload then overrides
        // both.
        if (mOtherLoginDeviceInfo != null) {
            hostName = mOtherLoginDeviceInfo.deviceInfo.hostName;
            os = mOtherLoginDeviceInfo.deviceInfo.os;
            L.e("mOtherLoginDeviceInfo" + "  deviceName:" + mOtherLoginDeviceInfo.deviceInfo.deviceName + "/os:" + mOtherLoginDeviceInfo.deviceInfo.os);
        }

        if (!TextUtils.isEmpty(mCode)) {
            L.e("mOtherLoginDeviceInfo" + "  mCode received");
            VOScanQRCodeValueInfo vo = FastJsonUtils.jsonToObject(mCode, VOScanQRCodeValueInfo.class);
            if (vo != null) {
                hostName = vo.getHostName();
                os = vo.getOs();
            }
        }

        // The second device line appears only when both values are present; e.g. a host name with
        // an empty OS hides it.
        if (!TextUtils.isEmpty(hostName) && !TextUtils.isEmpty(os)) {
            mViewDataBinding.tvOdDeviceName2.setVisibility(View.VISIBLE);
            mViewDataBinding.tvOdDeviceName2.setText(getString(R.string.login_windows3, hostName, os));
        } else {
            mViewDataBinding.tvOdDeviceName2.setVisibility(View.GONE);
        }

        // Each state sets the title, the device text and a single set of visible action buttons,
        // hiding the others.
        switch (mShowType) {
            case NO_LOGIN_OTHER_DEVICE:
                //未登录
                mViewDataBinding.tvODTitle.setText(R.string.login_confrim);
                mViewDataBinding.tvOdDeviceName.setText(getString(R.string.login_windows, os));
                showOrHideCb(true, true);
                mViewDataBinding.tvAuthLogin.setVisibility(View.VISIBLE);
                mViewDataBinding.tvCancelLogin.setVisibility(View.VISIBLE);
                mViewDataBinding.tvODLoginOut.setVisibility(View.GONE);
                mViewDataBinding.tvUnlock.setVisibility(View.GONE);
                mViewDataBinding.tvRescanLogin.setVisibility(View.GONE);
                break;
            case IS_LOGIN_OTHER_DEVICE: {
                mViewDataBinding.tvODTitle.setText(R.string.device_is_login);
                mViewDataBinding.tvOdDeviceName.setText(getString(R.string.login_windows2, os));
                mViewDataBinding.clMiddleIb.setVisibility(View.VISIBLE);
                mViewDataBinding.cbALDevice.setVisibility(View.VISIBLE);
                showOrHideCb(true, false);
                mViewDataBinding.tvODLoginOut.setVisibility(View.VISIBLE);
                mViewDataBinding.tvAuthLogin.setVisibility(View.GONE);
                mViewDataBinding.tvUnlock.setVisibility(View.GONE);
                mViewDataBinding.tvCancelLogin.setVisibility(View.GONE);
                mViewDataBinding.tvRescanLogin.setVisibility(View.GONE);
                break;
            }
            case UNLOCK_OTHER_DEVICE: {
                showOrHideCb(false, false);
                mViewDataBinding.tvODTitle.setText("");
                mViewDataBinding.tvOdDeviceName.setText(getString(R.string.login_windows5, os));
                // Overrides the device line set above with the unlock wording; its visibility
                // still comes from the host and OS check.
                mViewDataBinding.tvOdDeviceName2.setText(getString(R.string.login_windows4, hostName, os));
                mViewDataBinding.tvAuthLogin.setVisibility(View.GONE);
                mViewDataBinding.tvCancelLogin.setVisibility(View.GONE);
                mViewDataBinding.tvODLoginOut.setVisibility(View.GONE);
                mViewDataBinding.tvUnlock.setVisibility(View.VISIBLE);
                mViewDataBinding.tvRescanLogin.setVisibility(View.GONE);
                mViewDataBinding.clMiddleIb.setVisibility(View.GONE);
                break;
            }
            case RE_SCAN_LOGIN_OTHER_DEVICE:
                // Replaces any has_device_login tip set in initView with the rescan prompt.
                mViewDataBinding.tvRedTip.setVisibility(View.VISIBLE);
                mViewDataBinding.tvRedTip.setText(R.string.please_scan_again);

                mViewDataBinding.tvRescanLogin.setVisibility(View.VISIBLE);
                mViewDataBinding.tvAuthLogin.setVisibility(View.GONE);
                mViewDataBinding.tvCancelLogin.setVisibility(View.GONE);
                mViewDataBinding.tvODLoginOut.setVisibility(View.GONE);
                mViewDataBinding.tvUnlock.setVisibility(View.GONE);
                mViewDataBinding.tvODTitle.setText(R.string.login_confrim);
                mViewDataBinding.tvOdDeviceName.setText(getString(R.string.login_windows2, os));
                mViewDataBinding.clMiddleIb.setVisibility(View.GONE);
                break;
            // Leaves the views exactly as inflated.
            case 4:
                break;
            default: {
                showOrHideCb(false, false);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewDataBinding.llContain.getLayoutParams();
                layoutParams.bottomMargin = UIUtils.dip2Px(80);
                mViewDataBinding.llContain.setLayoutParams(layoutParams);
                mViewDataBinding.tvODTitle.setText(R.string.login_confrim);
                mViewDataBinding.tvOdDeviceName.setText(getString(R.string.login_windows, os));
                mViewDataBinding.clMiddleIb.setVisibility(View.GONE);
                break;
            }
        }
        // Applied after every branch of the switch.
        setBottomMargin(25);
    }

    private void setBottomMargin(int margin) {
        // Casts llContain's layout params to LinearLayout ones, so llContain must stay a child of
        // a LinearLayout; the margin is given in dp and converted to pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewDataBinding.llContain.getLayoutParams();
        layoutParams.bottomMargin = UIUtils.dip2Px(margin);
        mViewDataBinding.llContain.setLayoutParams(layoutParams);
    }

    /**
     * 显示或隐藏cb
     *
     * @param isVisible
     */
    private void showOrHideCb(boolean isVisible, boolean isShowCbSNMsg) {
        // When cbSNMsg is shown, cbALDevice gets width 0 (match constraints) and starts at the end
        // of cb_s_n_msg so the two share the row; otherwise it wraps its content and aligns to the
        // parent start.
        ConstraintLayout.LayoutParams cbSnMsGParams = (ConstraintLayout.LayoutParams) mViewDataBinding.cbALDevice.getLayoutParams();
        cbSnMsGParams.width = isShowCbSNMsg ? 0 : ConstraintLayout.LayoutParams.WRAP_CONTENT;
        cbSnMsGParams.startToStart = isShowCbSNMsg ? ConstraintLayout.LayoutParams.UNSET : ConstraintLayout.LayoutParams.PARENT_ID;
        cbSnMsGParams.startToEnd = isShowCbSNMsg ? R.id.cb_s_n_msg : ConstraintLayout.LayoutParams.UNSET;
        mViewDataBinding.cbALDevice.setLayoutParams(cbSnMsGParams);

        mViewDataBinding.cbSNMsg.setVisibility(isShowCbSNMsg ? View.VISIBLE : View.GONE);
        mViewDataBinding.cbALDevice.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_other_device_login_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    /**
     * Set after super.finish so every path that closes the screen, including the result callbacks,
     * uses the bottom-sheet exit transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.dialog_bottom_in, R.anim.dialog_bottom_out);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtherDeviceSetInfoUpdateEventbus(OtherDeviceSetInfoUpdateEvent event) {
        L.e(mTag + " >> onOtherDeviceSetInfoUpdateEventbus >>");
        // Updates apply only in the managed-device flow; the QR flow has no device to refresh.
        if (mViewModel == null || event.getDeviceInfo() == null || mOtherLoginDeviceInfo == null) {
            return;
        }
        // Copies the new settings into the held device info and reseeds the view model, so later
        // toggle requests start from current values.
        mOtherLoginDeviceInfo.deviceInfo.Clone(event.getDeviceInfo());
        mViewModel.setOtherLoginDeviceInfo(mOtherLoginDeviceInfo);
        mViewDataBinding.ibLock.setSelected(event.getDeviceInfo().isLock());
        mViewDataBinding.tvPLock.setText(event.getDeviceInfo().isLock() ? R.string.is_lock : R.string.is_n_lock);
        mViewDataBinding.cbALDevice.setSelected(event.getDeviceInfo().isAutoLogin());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtherDeviceLoginOutEventbus(OtherDeviceLoginOutEvent otherDeviceLoginOutEvent) {
        L.e(mTag + " >> onOtherDeviceLoginOutEventbus >>");
        if (mViewModel == null || otherDeviceLoginOutEvent == null) {
            return;
        }
        // A logout elsewhere closes the screen only while it shows a logged-in device; the other
        // states ignore it.
        if (mShowType == IS_LOGIN_OTHER_DEVICE) {
            finish();
        }
    }
}
