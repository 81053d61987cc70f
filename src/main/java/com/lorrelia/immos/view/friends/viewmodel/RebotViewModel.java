/*
 * Holds one robot's profile (a VOUserBaseInfo) and its settings (a VORobotSetInfo) and publishes
 * them through two lazily created LiveData. setUserBaseInfo has to run first: it copies the
 * profile in, posts it, and asks the server for the settings, filling setInfo when the answer
 * arrives. The avatar, nickname and API setters each write the local field straight away, post a
 * new object built from it, and then send the change over the network. Each reports the outcome on
 * a LiveData<Boolean> made for that call. A failed update only shows a toast and reports false,
 * and the local field keeps the new value.
 */
package com.lorrelia.immos.view.friends.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.base.BaseViewModel;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.melmetix.MiChat.locator.netAction.NetACRebot;
import com.melmetix.MiChat.vo.robot.VORobotSetInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;

public class RebotViewModel extends BaseViewModel {
    /**
     * Both start as empty objects so the getters never return null before setUserBaseInfo runs.
     * Until then getRobotId reads userId from this placeholder.
     */
    private VOUserBaseInfo userBaseInfo = new VOUserBaseInfo();
    private VORobotSetInfo setInfo      = new VORobotSetInfo();
    private MutableLiveData<VOUserBaseInfo> userBaseInfoLiveData;
    private MutableLiveData<VORobotSetInfo> setInfoLiveData;

    /**
     * Called internally as well as by the view, so a value posted before any observer subscribes
     * is held by the same instance the view later gets.
     */
    public MutableLiveData<VOUserBaseInfo> getUserBaseInfoLiveData() {
        if (userBaseInfoLiveData == null) {
            userBaseInfoLiveData = new MutableLiveData<>();
        }
        return userBaseInfoLiveData;
    }

    public MutableLiveData<VORobotSetInfo> getSetInfoLiveData() {
        if (setInfoLiveData == null) {
            setInfoLiveData = new MutableLiveData<>();
        }
        return setInfoLiveData;
    }

    public void setUserBaseInfo(VOUserBaseInfo base) {
        // robot info
        userBaseInfo.Clone(base);
        // Clone copies into the existing object, so references already taken from getUserBaseInfo
        // stay current. Observers get a new object rather than the held one.
        getUserBaseInfoLiveData().postValue(new VOUserBaseInfo(base));
        // robot set info from server
        NetACRebot.getReportSetInfo(base.userId, new OnBaseACKCallback<VORobotSetInfo>() {
            @Override
            public void onUiSuccess(VORobotSetInfo info) {
                // Copied into the held setInfo, so callers of getSetInfo see the server values.
                // The LiveData receives the server object itself.
                setInfo.Clone(info);
                getSetInfoLiveData().postValue(info);
            }

            @Override
            public void onUiFailure(int errorCode, String errorMsg) {
                // On failure setInfo keeps its previous contents, which are the empty placeholder
                // on the first load.
                ToastUtils.getDefaultMaker().show(errorMsg);
            }
        });
    }

    /**
     * This id comes from the profile copied in by setUserBaseInfo, and every update request below
     * is keyed by it.
     */
    public int getRobotId() { return userBaseInfo.userId; }

    public VOUserBaseInfo getUserBaseInfo() { return userBaseInfo; }

    public VORobotSetInfo getSetInfo() { return setInfo; }
    // ===============================================================================================================================
    // 头像
    public MutableLiveData<Boolean> setNewAvatar(String newAvatarUrl) {
        // A new LiveData for each call: the caller must observe this returned instance, which gets
        // exactly one true or false once the server answers.
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        // update local
        getUserBaseInfo().avatarUrl = newAvatarUrl;
        getUserBaseInfoLiveData().postValue(new VOUserBaseInfo(getUserBaseInfo()));
        // update net
        NetACRebot.setReportAvatar(getRobotId(), newAvatarUrl, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer rspValue) {
                L.e("机器人[头像]设置成功");
                result.postValue(true);
            }

            @Override
            public void onUiFailure(int errorCode, String errorMsg) {
                ToastUtils.getDefaultMaker().show(errorMsg);
                L.e("机器人[头像]设置失败[%d][%s]", errorCode, errorMsg);
                // Only the result reports the failure; the avatar written into userBaseInfo above
                // is not put back.
                result.postValue(false);
            }
        });
        return result;
    }
    // ===============================================================================================================================
    // 昵称
    public MutableLiveData<Boolean> setNewNickname(String newNickname) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        // update local
        getUserBaseInfo().userNickname = newNickname;
        getUserBaseInfoLiveData().postValue(new VOUserBaseInfo(getUserBaseInfo()));
        // update net
        NetACRebot.setReportNickname(getRobotId(), newNickname, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer rspValue) {
                L.e("机器人[昵称]设置成功");
                result.postValue(true);
            }

            @Override
            public void onUiFailure(int errorCode, String errorMsg) {
                ToastUtils.getDefaultMaker().show(errorMsg);
                L.e("机器人[昵称]设置失败[%d][%s]", errorCode, errorMsg);
                result.postValue(false);
            }
        });
        return result;
    }
    // ===============================================================================================================================
    // api
    public MutableLiveData<Boolean> setNewApi(String api) {
        // Unlike avatar and nickname, this edits the settings object rather than the profile, so
        // observers of the set-info LiveData are notified.
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        // update local
        getSetInfo().callThdUrl = api;
        getSetInfoLiveData().postValue(new VORobotSetInfo(getSetInfo()));
        // update net
        NetACRebot.setReportApi(getRobotId(), api, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer rspValue) {
                L.e("机器人[API]设置成功");
                result.postValue(true);
            }

            @Override
            public void onUiFailure(int errorCode, String errorMsg) {
                ToastUtils.getDefaultMaker().show(errorMsg);
                L.e("机器人[API]设置失败[%d][%s]", errorCode, errorMsg);
                result.postValue(false);
            }
        });
        return result;
    }
}
