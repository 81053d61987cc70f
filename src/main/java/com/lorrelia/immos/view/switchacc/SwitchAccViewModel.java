/*
 * Backs the account-switch screen: it loads stored login records, removes one, switches to a
 * stored account and logs in a new one. Work is posted to the shared work handler from
 * AppOtherManager, and each operation hands back its result as a MutableLiveData for the screen to
 * observe. The account list LiveData is kept in liveData and reused across calls, while the other
 * operations return a new LiveData on each call.
 */
package com.lorrelia.immos.view.switchacc;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.melmetix.MiChat.locator.netAction.NetACLogin;
import com.melmetix.MiChat.vo.servernotify.VOLoginByNameRes;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.web.sysdata.DataAuth;
import com.sj.base_core.util.L;

import java.util.List;

public class SwitchAccViewModel extends ViewModel {




    /**
     * Created lazily by getAllAccountInfoList; stays null until that method first runs.
     */
    MutableLiveData<List<UiAccountInfo>> liveData;

    /**
     * @return 获取所有的登录账号记录
     */
    public MutableLiveData<List<UiAccountInfo>> getAllAccountInfoList() {

        if (liveData == null) {
            liveData = new MutableLiveData<>();
        }


        // Every call schedules a fresh reload, even when liveData already exists, so observers
        // receive the list again. At most SwitchAccountActivity.MAX_ACCOUNT_NUM records are read.
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                liveData.postValue(UiAccountInfo.uiAccountInfoFromLoginInfo(UtilCookies.getAllAutoLoginList(SwitchAccountActivity.MAX_ACCOUNT_NUM)));
            }
        });


        return liveData;
    }

    /**
     * 移除某个账号信息
     */
    public MutableLiveData<Boolean> cleanAccountInfo(String uid) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                // The list in liveData is not reloaded here; call getAllAccountInfoList to refresh
                // it.
                result.postValue(UtilCookies.cleanLoginAccountInfo(uid));
            }
        });

        return result;
    }

    public UiAccountInfo getCurrentLoginInfo() {
        // getValue returns what the last finished load delivered, not the reload this call
        // schedules. The result is therefore null until a load has completed, or when no record is
        // marked current.
        List<UiAccountInfo> uiAccountInfos = getAllAccountInfoList().getValue();
        if (uiAccountInfos != null) {

            for (UiAccountInfo uiAccountInfo : uiAccountInfos) {
                if (uiAccountInfo.getLoginInfo().currentAccount) {
                    return uiAccountInfo;
                }
            }
        }
        return null;
    }

    /**
     * 切换账号
     */
    public MutableLiveData<VOLoginByNameRes> switchAccount(final UiAccountInfo accountInfo) {
        final MutableLiveData<VOLoginByNameRes> result = new MutableLiveData<>();

        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                DataAuth.switchAccount(accountInfo.getLoginInfo(), new BaseAckCallback<VOLoginByNameRes>() {
                    @Override
                    public void onUiSuccess(VOLoginByNameRes loginInfo) {
                        // LiveData allows setValue only on the main thread, so these callbacks
                        // must be delivered there.
                        result.setValue(loginInfo);
                    }

                    @Override
                    public void onUiFailure(int error, String msg) {

                        // Code -1 with no connection shows the network-error string; any other
                        // non-empty message is shown, except for code 2004.
                        if (error == -1 && !NetworkUtils.isConnected()) {
                            ToastUtils.getDefaultMaker().show(R.string.error_code_90001000);//网络异常
                        } else if (!TextUtils.isEmpty(msg) && (error != 2004)) {
                            ToastUtils.getDefaultMaker().show(msg);//显示错误信息
                        }

                        // These four codes deliver a response with a null userBaseinfo, so
                        // observers can tell them apart from other failures, which deliver null.
                        if (error == 3225 || error == 3208 || error == 2004 || error == 2005) {//这些错误码返回userBaseinfo为空的结果
                            VOLoginByNameRes loginByNameRes = new VOLoginByNameRes();
                            loginByNameRes.userBaseinfo = null;
                            result.setValue(loginByNameRes);
                        } else {
                            result.postValue(null);
                        }
                    }
                });
            }
        });


        return result;
    }

    /**
     * 添加账号 账号密码登陆
     */
    public MutableLiveData<VOUserAllInfo> loginByName(String userName, String passWord, String code) {
        final MutableLiveData<VOUserAllInfo> result = new MutableLiveData<>();

        // Called directly rather than through the work handler; the result LiveData gets the user
        // info on success and null on failure.
        NetACLogin.loginByName(userName, passWord, code, new OnBaseACKCallback<VOUserAllInfo>() {
            @Override
            public void onUiSuccess(VOUserAllInfo item) {
                result.setValue(item);
            }

            @Override
            public void onUiFailure(int error, String msg) {


                result.setValue(null);

                L.e("\u767b\u9646\u5931\u8d25" + msg + Thread.currentThread().getName() + error);

                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.getDefaultMaker().show(msg);
                }
            }
        });

        return result;
    }

    public MutableLiveData<Boolean> convertAccount(boolean isSwitchAccount, UiAccountInfo uiAccountInfo) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                result.postValue(false);
            }
        });
        return result;
    }
}
