/*
 * Backs the screen that authorises and manages another logged-in device of the same account.
 * setOtherLoginDeviceInfo should be called first: it stores the chosen device and seeds the four
 * LiveData toggles from that device and from the account's user settings, and the auto-login and
 * lock switches send nothing without a stored device. Each action method starts a network request
 * through NetACLogin or NetACUser and returns a new LiveData that the callback sets to true or
 * false, or to null for one login failure code. Successful auto-login and lock changes write the
 * server's returned value back into the stored device and hand it to IMOnlineDeviceManage.
 */
package com.lorrelia.immos.view.otherdevicelogin;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.selfonline.IMOnlineDeviceManage;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACLogin;
import com.melmetix.MiChat.locator.netAction.NetACUser;
import com.melmetix.MiChat.vo.VOOtherLoginDeviceInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserSetInfo;

public class OtherDeviceLoginViewModel extends ViewModel {
    /**
     * Toggle states the view observes; each starts with no value except auto-sync, which starts
     * true, and setOtherLoginDeviceInfo overwrites them.
     */
    public MutableLiveData<Boolean> autoLoginLiveDate = new MutableLiveData<>();
    public MutableLiveData<Boolean> autoSyncMsgLiveDate = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> mobileSilentLiveDate = new MutableLiveData<>();
    public MutableLiveData<Boolean> lockLiveDate = new MutableLiveData<>();
    /**
     * Device chosen through setOtherLoginDeviceInfo; it is null until then, and while it is null
     * the switch methods return without sending a request.
     */
    private VOOtherLoginDeviceInfo mOtherLoginDeviceInfo;


    /**
     * 授权其它设备登陆
     *
     * @param forceLogin   强制登录
     * @param showMsgTip   展示消息提示
     * @param otherDevUdid 其他设备udid（当前设备除外）
     * @param authCode     登陆验证码
     * @return MutableLiveData<Boolean>
     */
    public MutableLiveData<Boolean> authOtherDeviceLogin(String otherDevUdid, String authCode, boolean forceLogin, boolean showMsgTip) {
        // A fresh LiveData per call, so each caller observes only the outcome of its own request.
        MutableLiveData<Boolean> loginRes = new MutableLiveData<>();
        // A toggle with no value counts as false here.
        boolean autoLogin = autoLoginLiveDate.getValue() != null && autoLoginLiveDate.getValue();
        boolean autoSyncMsg = autoSyncMsgLiveDate.getValue() != null && autoSyncMsgLiveDate.getValue();
        // An empty udid argument falls back to the stored device's udid; with no stored device the
        // empty value is sent as given.
        if (TextUtils.isEmpty(otherDevUdid) && mOtherLoginDeviceInfo != null) {
            otherDevUdid = mOtherLoginDeviceInfo.deviceUdid();
        }
        NetACLogin.onAuthOtherDevice(otherDevUdid, authCode, forceLogin, autoLogin, autoSyncMsg, false, new BaseAckCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                loginRes.setValue(true);
            }

            @Override
            public void onUiFailure(int i, String s) {
                if (showMsgTip && !TextUtils.isEmpty(s)) {
                    ToastUtils.getDefaultMaker().show(s);
                }
                // Failure code 90001000 yields null rather than false, giving observers a third
                // outcome to tell apart from an ordinary failure.
                if (i == 90001000) {
                    loginRes.setValue(null);
                } else {
                    loginRes.setValue(false);
                }
            }
        });
        return loginRes;
    }

    public void setOtherLoginDeviceInfo(VOOtherLoginDeviceInfo device) {
        // Mobile-silent comes from the account's user settings, not from the device, so it is
        // refreshed even when device is null.
        VOUserSetInfo userSetInfo = LibLocator.getInstance().getUserInfo().userSetInfo;
        mobileSilentLiveDate.setValue(userSetInfo.isPCOnlineSilent());
        mOtherLoginDeviceInfo = device;
        // With a null device the other three toggles keep whatever values they already had.
        if (device != null) {
            autoLoginLiveDate.setValue(device.deviceInfo.isAutoLogin());
            autoSyncMsgLiveDate.setValue(device.deviceInfo.isAutoSynMsg());
            lockLiveDate.setValue(device.deviceInfo.isLock());
        }
    }

    public MutableLiveData<Boolean> switchPCAutoLogin(boolean autoLogin) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // Without a stored device the returned LiveData is never given a value, so observers
        // receive nothing.
        if (mOtherLoginDeviceInfo == null) {
            return result;
        }
        NetACUser.setPCAutoLogin(mOtherLoginDeviceInfo.deviceUdid(), autoLogin, new BaseAckCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                // The Integer the server returns becomes the device's new setValue before
                // observers are told of success.
                updateOtherDeviceInfo(integer);
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int i, String s) {
                result.setValue(false);
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.getDefaultMaker().show(s);
                }
            }
        });
        return result;
    }

    public MutableLiveData<Boolean> switchPCLock(boolean lock) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        if (mOtherLoginDeviceInfo == null) {
            return result;
        }
        NetACUser.setPCLock(mOtherLoginDeviceInfo.deviceUdid(), lock, new BaseAckCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                updateOtherDeviceInfo(integer);
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int i, String s) {
                result.setValue(false);
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.getDefaultMaker().show(s);
                }
            }
        });
        return result;
    }


    private void updateOtherDeviceInfo(int newSetValue) {
        if (mOtherLoginDeviceInfo == null) {
            return;
        }
        // Mutates the stored device object in place and then passes that same object to
        // IMOnlineDeviceManage.
        mOtherLoginDeviceInfo.deviceInfo.setValue = newSetValue;
        IMOnlineDeviceManage.getInstance().updateDeviceInfo(mOtherLoginDeviceInfo.deviceInfo);
    }


    /**
     * Needs no stored device; on success it leaves mobileSilentLiveDate unchanged, so the caller
     * must update that toggle itself.
     */
    public MutableLiveData<Boolean> switchPCOnlineMobileSilent(boolean isPCOnlineSilent) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        NetACUser.setPCOnlineMobileSilent(isPCOnlineSilent, new BaseAckCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int i, String s) {
                result.setValue(false);
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.getDefaultMaker().show(s);
                }
            }
        });
        return result;
    }
}
