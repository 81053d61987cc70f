/*
 * Keeps the signed-in user's profile as LiveData, seeded lazily from LibLocator, and forwards
 * profile edits and settings changes to NetACUser. Profile edits hand the caller's callback
 * straight through. Each settings toggle creates a fresh LiveData that becomes true when the
 * server acknowledges and false on failure, so callers must observe the object each call returns.
 * None of these requests change the cached profile, so updateSelfInfo has to be called to pick up
 * new values. The online-status choices are built from the protobuf enum and marked against the
 * cached profile.
 */
package com.lorrelia.immos.view.mine.selfseting.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.google.protobuf.Descriptors;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.view.model.UserStatueBean;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACUser;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.VOOnlineStatusInfo;
import com.melmetix.MiChat.vo.userinfo.VOBindInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class SelfSetingViewModel extends ViewModel {

    /**
     * Starts as false rather than null, so an observer sees a definite value at once.
     */
    public MutableLiveData<Boolean> isReadAgreeDelAcc = new MutableLiveData<>(false);

    /**
     * Created on first access by getSelfInfoLiveData. Always read it through that method, never
     * directly.
     */
    private MutableLiveData<VOUserAllInfo> userInfoLiveData;

    public MutableLiveData<VOUserAllInfo> getSelfInfoLiveData() {
        // Lazy creation: the first call snapshots LibLocator's user info with setValue, so that
        // first call must happen on the main thread.
        if (userInfoLiveData == null) {
            userInfoLiveData = new MutableLiveData<>();
            userInfoLiveData.setValue(LibLocator.getInstance().getUserInfo());
        }
        return userInfoLiveData;
    }

    public VOBindInfo getBindInfo() {
        // Reads the mobile binding from the cached snapshot, not from LibLocator directly.
        return getSelfInfoLiveData().getValue().userBindInfo.getMobileBindInfo();
    }

    public void updateSelfInfo() {
        // postValue can be called from any thread, but the new value is applied on a later
        // main-thread pass. A getValue right after this call may still return the old profile.
        getSelfInfoLiveData().postValue(LibLocator.getInstance().getUserInfo());
    }

    //更改性別
    public void updateUserSex(int sex, SimpleCallback<Integer> callback) {
        // Like the other profile edits below, this only forwards to NetACUser and reports through
        // the caller's callback. The cached profile stays as it was until updateSelfInfo runs.
        NetACUser.changeSelfSex(sex, callback);
    }

    //更改生日
    public void updateBirthday(int birthday, SimpleCallback<Integer> callback) {
        NetACUser.changeSelfBirthday(birthday, callback);
    }

    //更改帳號
    public void updateAccount(String acc, SimpleCallback<String> callback) {
        NetACUser.changeSelfAcc(acc, callback);
    }

    //更改暱稱
    public void updateNickname(String nickname, SimpleCallback<String> callback) {
        NetACUser.changeSelfNickname(nickname, callback);
    }

    //更改簽名
    public void updateSign(String sign, SimpleCallback callback) {
        NetACUser.changeSelfSignInfo(sign, callback);
    }

    //更改地址
    public void updateAddress(String address, SimpleCallback<String> callback) {
        NetACUser.changeSelfAddress(address, callback);
    }

    /**
     * 修改用戶頭像
     */
    public void changeUserAvatar(final String singleLocalPic, SimpleCallback<String> callback) {
        NetACUser.changeSelfAvatar(singleLocalPic, callback);
    }

    /**
     * 上報客戶端App使用的語言
     */
    public void uploadLang(int appLang) {
        // The outcome is only logged. On failure the server's message is shown as a toast, and
        // nothing is returned to the caller.
        NetACUser.setAppClientLanguage(appLang, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer o) {
                L.d("[設置]上报客户端App使用的语言-更改成功");
            }

            @Override
            public void onUiFailure(int i, @Nullable String s) {
                L.d("[設置]上报客户端App使用的语言-更改失敗");
                ToastUtils.getDefaultMaker().show(s);
            }
        });
    }

    /**
     * 是否在通知栏推送消息的内容
     */
    public MutableLiveData<Boolean> setNotifyPushShowDetail(boolean canShow) {
        // The returned LiveData has no initial value, so observers get nothing until the server
        // answers. The callbacks use setValue, so they must run on the main thread.
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        NetACUser.setChatMessagePushShowDetail(canShow, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer o) {
                L.d("[設置]是否顯示訊息內容-更改成功");
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int i, @Nullable String s) {
                L.d("[設置]是否顯示訊息內容-更改失敗");
                result.setValue(false);
            }
        });
        return result;
    }

    /**
     * 设置是否推送消息
     */
    public MutableLiveData<Boolean> setCloseOrOpenAllNotify(boolean open) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        NetACUser.setChatMessageIsShow(open, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer o) {
                L.d("[設置]是否推送消息-更改成功");
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int code, @Nullable String msg) {
                L.d("[設置]是否推送消息-更改失敗");
                result.setValue(false);
            }
        });
        return result;
    }

    /**
     * The isNeed flag is sent unchanged. The result follows the same true or false pattern as the
     * other toggles.
     */
    public MutableLiveData<Boolean> setAddFriendNeedVerify(boolean isNeed) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        NetACUser.setAddFriendNeedAuth(isNeed, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer o) {
                L.d("[設置]加我為好友需要驗證-更改成功");
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int code, @Nullable String msg) {
                L.d("[設置]加我為好友需要驗證-更改失敗");
                result.setValue(false);
            }
        });
        return result;
    }

    public MutableLiveData<Boolean> setIsRecommendFriend(boolean isNeed) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        NetACUser.setIsRecommendFriend(isNeed, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer o) {
                L.d("[設置]向我推薦好友-更改成功");
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int code, @Nullable String msg) {
                L.d("[設置]向我推薦好友-更改失敗");
                result.setValue(false);
            }
        });
        return result;
    }

    public MutableLiveData<Boolean> setUserLineStatus(boolean isOpen) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // Sends the same NetACUser.setFreezeLastOfflineStat request as setFreezeLastOfflineStat
        // further down, with isOpen as its flag.
        NetACUser.setFreezeLastOfflineStat(isOpen, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer o) {
                L.d("[設置]隐藏在线状态-更改成功");
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int code, @Nullable String msg) {
                L.d("[設置]隐藏在线状态-更改失敗");
                result.setValue(false);
            }
        });
        return result;
    }

    @NonNull
    public MutableLiveData<Boolean> setNewDeviceNeedAuth(boolean open) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // Same pattern: a new LiveData per call, true on acknowledgement and false on failure, and
        // the failure message is not shown.
        NetACUser.setNewDeviceNeedAuth(open, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer o) {
                L.d("[設置]是否開啟新設備驗證-更改成功");
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int code, @Nullable String msg) {
                L.d("[設置]是否開啟新設備驗證-更改失敗");
                result.setValue(false);
            }
        });
        return result;
    }

    @NonNull
    public MutableLiveData<Boolean> setWifiAutoDownChatRes(boolean open) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        NetACUser.setWifiAutoDownChatRes(open, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer o) {
                L.d("[設置]wifi自動下載聊天資源-更改成功");
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int code, @Nullable String msg) {
                L.d("[設置]wifi自動下載聊天資源-更改失敗");
                result.setValue(false);
            }
        });
        return result;
    }

    @NonNull
    public MutableLiveData<Boolean> setFreezeLastOfflineStat(boolean open) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        NetACUser.setFreezeLastOfflineStat(open, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer o) {
                L.d("[設置]冻结最后离线时间-更改成功");
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int code, @Nullable String msg) {
                L.d("[設置]冻结最后离线时间-更改失敗");
                result.setValue(false);
            }
        });
        return result;
    }

    @NonNull
    public MutableLiveData<Boolean> setHideCancelChatMsgTip(boolean open) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        NetACUser.setHideCancelChatMsgTip(open, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer o) {
                L.d("[設置]是否隱藏本人撤回的消息提示-更改成功");
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int code, @Nullable String msg) {
                L.d("[設置]是否隱藏本人撤回的消息提示-更改失敗");
                result.setValue(false);
            }
        });
        return result;
    }

    @NonNull
    public MutableLiveData<Boolean> setMainTabTouchFeedBack(boolean open) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        NetACUser.setMainTabTouchFeedBack(open, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer o) {
                L.d("[設置]主页导航触碰响应提示-更改成功");
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int code, @Nullable String msg) {
                L.d("[設置]主页导航触碰响应提示-更改失敗");
                result.setValue(false);
            }
        });
        return result;
    }

    /**
     * 設置自己的在線狀態
     */
    @NonNull
    public MutableLiveData<Boolean> setSelfOnlineStatus(int status) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // If there is no cached profile, no request is sent. The returned LiveData then never
        // receives a value, so an observer waiting for true or false gets no callback.
        if (getSelfInfoLiveData().getValue() != null) {
            // The comparison uses the cached snapshot. For example, if the cached onlineStatusSet
            // is 2 and status is 2, no request is made and the result stays empty. Because success
            // does not update the cache, a later call compares against the old value until
            // updateSelfInfo refreshes it.
            if (status != getSelfInfoLiveData().getValue().onlineStatusInfo.onlineStatusSet) {
                NetACUser.setSelfOnlineStatus(status, new OnBaseACKCallback<Integer>() {
                    @Override
                    public void onUiSuccess(Integer o) {
                        L.d("[設置]VIP设置在线状态请求-更改成功");
                        result.setValue(true);
                    }

                    @Override
                    public void onUiFailure(int code, @Nullable String msg) {
                        L.e("[設置]VIP设置在线状态请求-更改失敗 code:%d  msg:%s", code, msg);
                        result.setValue(false);
                    }
                });
            }
        }
        return result;
    }

    public List<UserStatueBean> initUserStatusListData() {
        List<UserStatueBean> list = new ArrayList<>();
        // This is a fallback object, so the loop can read onlineStatusSet even when no profile is
        // cached.
        VOOnlineStatusInfo voOnlineStatusInfo = new VOOnlineStatusInfo();
        if (getSelfInfoLiveData().getValue() != null) {
            voOnlineStatusInfo = getSelfInfoLiveData().getValue().onlineStatusInfo;
        }
        MiChatUserInfo.EnumUserOnlineStatusSetType[] onlineStatusSetTypes = MiChatUserInfo.EnumUserOnlineStatusSetType.values();
        // Starts at ordinal 1 and stops before the last constant. With N constants, ordinals 1 to
        // N-2 are listed, so an enum of 6 constants gives 4 entries.
        for (int i = 1; i < onlineStatusSetTypes.length - 1; i++) {
            Descriptors.EnumValueDescriptor enumDecsel = onlineStatusSetTypes[i].getValueDescriptor();
            // This is the protocol number from the descriptor, which is what the server stores in
            // onlineStatusSet, not the Java ordinal.
            int protocolIndex = enumDecsel.getNumber();
            // The first flag is false only for the first listed entry. The entry is marked
            // selected if its number matches the saved status, or if the saved status is 0 and
            // this is the first entry. For example, onlineStatusSet 0 selects ordinal 1, while
            // onlineStatusSet 3 selects whichever entry has protocol number 3.
            list.add(new UserStatueBean(i != 1, protocolIndex, (voOnlineStatusInfo.onlineStatusSet == 0 && i == 1) ||
                    (voOnlineStatusInfo.onlineStatusSet == protocolIndex)));
        }
        return list;
    }

    @NonNull
    public MutableLiveData<Boolean> requestDelAccount() {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // Account deletion reports the outcome only through the returned LiveData: true on
        // acknowledgement, false on failure.
        NetACUser.delUserAccount(new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer o) {
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int code, @Nullable String msg) {
                // A null or empty server message is skipped, so no blank toast appears, but false
                // is still delivered.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.getDefaultMaker().show(msg);
                }
                result.setValue(false);
            }
        });
        return result;
    }

    public boolean showDevFunction() {
        // Reads LibLocator's current user info rather than the cached LiveData snapshot, so it
        // reflects changes that updateSelfInfo has not yet posted.
        return LibLocator.getInstance().getUserInfo().getIsSuperVip();
    }

}
