/*
 * Adds the group chat settings screen's actions to the group info view model. Local edits change
 * the cached group or own-member object and republish it through the parent's LiveData. The server
 * toggles read the current own-member settings, send the flipped value, and on success replace
 * those settings with the server's reply before posting them again. Most server actions return a
 * new LiveData per call that receives the outcome once the request ends, and several failure paths
 * show the server message as a toast. Session id and title come from the session given to
 * setSession, or are empty strings before that.
 */
package com.lorrelia.immos.view.chatmessage.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.util.GroupUtil;
import com.lorrelia.immos.util.SharedPreUtils;
import com.lorrelia.immos.view.group.viewmodel.GroupInfoViewModel;
import com.lorrelia.messagesender.UtilChatOper;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.netAction.NetACGroup;
import com.melmetix.MiChat.locator.netAction.NetACUser;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemPrivateSetInfo;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

import java.util.List;

public class GroupChatDetailViewModel extends GroupInfoViewModel {
    public MutableLiveData<String> key = new MutableLiveData<>();
    /**
     * Set only through setSession and read only by the session id and title getters.
     */
    private VOSessionInfo sessionInfo;

    //清理本地聊天记录
    public void clearGroupChatMessage() {
        // Looks the session up by an id built from the group id instead of using the sessionInfo
        // field. If ChatManager has no such session, nothing is cleared.
        String sessionID = UtilChat.makeSessionIDForGroup(getGroupID());
        VOSessionInfo sessionInfo = ChatManager.getInstance().getSession(sessionID);
        if (sessionInfo != null) {
            UtilChatOper.getInstance().OPSessionCleanLocalMessage(sessionInfo);
        }
    }

    public void upDataGroupName(String chatSetName) {
        // Changes the cached group object in place and republishes it with setValue, so this must
        // run on the main thread. The name is not sent to the server here.
        VOGroupInfo value = getGroupInfo();
        value.groupName = chatSetName;
        groupInfoLiveData().setValue(value);
    }

    public void upDataGroupReMarkName(String groupRemarkname) {
        // Does nothing until the own-member info has loaded. This writes the member's settings
        // object, unlike the nickname method below, which writes the base info.
        VOGroupMemInfo value = getSelfGroupMemberInfoLiveData().getValue();
        if (value != null) {
            value.memSetInfo.groupRemarkname = groupRemarkname;
            getSelfGroupMemberInfoLiveData().setValue(value);
        }
    }

    public void upDataGroupMemberNickName(String nickName) {
        VOGroupMemInfo value = getSelfGroupMemberInfoLiveData().getValue();
        if (value != null) {
            value.memBaseInfo.memRemarkname = nickName;
            getSelfGroupMemberInfoLiveData().setValue(value);
        }
    }

    public void upDataGroupTip(String tip) {
        VOGroupInfo value = getGroupInfo();
        value.groupComment = tip;
        groupInfoLiveData().setValue(value);
    }

    public boolean isCreater() {
        VOGroupMemInfo value = getSelfGroupMemberInfoLiveData().getValue();
        // Returns false while the own-member info has not loaded yet.
        if (value == null) {
            return false;
        }
        return value.memBaseInfo.isGroupCreater();
    }

    public void ModifyGroupChatSetLastMsg(final String lastMsg) {
        VOGroupMemInfo myMemberInfo = getSelfGroupMemberInfoLiveData().getValue();
        // The flag is true whenever lastMsg is non-null, so passing null turns it off. The member
        // info is captured before the request, and failures are ignored.
        NetACGroup.ModifyGroupChatSetLastMsg(getGroupID(), (lastMsg != null), lastMsg, new Callback<VOGroupMemPrivateSetInfo>() {
            @Override
            public void onSuccess(VOGroupMemPrivateSetInfo info) {
                myMemberInfo.memSetInfo = info;
                getSelfGroupMemberInfoLiveData().postValue(myMemberInfo);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    // 消息免打扰
    public MutableLiveData<Boolean> switchSilent() {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        VOGroupMemInfo myMemberInfo = getSelfGroupMemberInfoLiveData().getValue();
        // Sends the opposite of the current local setting, so a chat that is currently silent
        // sends false. The own-member info must already be loaded.
        boolean isSilent = !myMemberInfo.memSetInfo.isSilent();

        NetACGroup.setGroupChatToSilent(getGroupID(), isSilent, new OnBaseACKCallback<VOGroupMemPrivateSetInfo>() {
            @Override
            public void onUiSuccess(VOGroupMemPrivateSetInfo info) {
                // Replaces the whole settings object with the server's reply instead of assuming
                // the requested value.
                myMemberInfo.memSetInfo = info;
                getSelfGroupMemberInfoLiveData().postValue(myMemberInfo);
                result.postValue(true);
            }

            @Override
            public void onUiFailure(int i, String s) {
                result.postValue(false);
            }
        });

        return result;
    }

    // 进入会话是否需要密码
    public MutableLiveData<Boolean> setPwdForIntoSession(final boolean isOpen, String groupPwd) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        VOGroupMemInfo myMemberInfo = getSelfGroupMemberInfoLiveData().getValue();
        NetACGroup.ModifyGroupChatPwdForIntoSession(getGroupID(), isOpen, groupPwd, new OnBaseACKCallback<VOGroupMemPrivateSetInfo>() {
            @Override
            public void onUiSuccess(VOGroupMemPrivateSetInfo info) {
                myMemberInfo.memSetInfo = info;
                getSelfGroupMemberInfoLiveData().postValue(myMemberInfo);
                // Posts the flag the server actually stored rather than the one requested.
                result.postValue(info.isPwdForIntoSession());
            }

            @Override
            public void onUiFailure(int i, String s) {
                // Posts the previous state so a bound switch can return to it.
                result.postValue(!isOpen);
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.getDefaultMaker().show(s);
                }
            }
        });
        return result;
    }

    // 群聊天窗口置頂
    public MutableLiveData<Boolean> switchTop() {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        VOGroupMemInfo myMemberInfo = getSelfGroupMemberInfoLiveData().getValue();
        // The flipped value is computed from the locally cached settings before the request
        // starts.
        boolean isTop = !myMemberInfo.memSetInfo.isTop();
        NetACGroup.setGroupChatToTop(getGroupID(), isTop, new OnBaseACKCallback<VOGroupMemPrivateSetInfo>() {
            @Override
            public void onUiSuccess(VOGroupMemPrivateSetInfo info) {
                // Hands the reply to Clone on the existing settings object instead of replacing
                // the object as the other toggles do.
                myMemberInfo.memSetInfo.Clone(info);
                getSelfGroupMemberInfoLiveData().postValue(myMemberInfo);
                result.postValue(true);
            }

            @Override
            public void onUiFailure(int code, String err) {
                L.e(" >> 將群組的聊天會話設置為【置頂】 onUiFailure:code:%s, msg:%s", code, err);
                if (!TextUtils.isEmpty(err)) {
                    ToastUtils.getDefaultMaker().show(err);
                }
                result.postValue(false);
            }
        });
        return result;
    }

    //聊天界面中是否[顯示]群成員昵稱
    public MutableLiveData<Boolean> switchShowRemarkName() {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        VOGroupMemInfo myMemberInfo = getSelfGroupMemberInfoLiveData().getValue();
        // For example, names currently shown send false.
        boolean show = !myMemberInfo.memSetInfo.isShowRemarkName();
        NetACGroup.setGroupShowNickname(getGroupID(), show, new OnBaseACKCallback<VOGroupMemPrivateSetInfo>() {

            @Override
            public void onUiSuccess(VOGroupMemPrivateSetInfo info) {
                myMemberInfo.memSetInfo = info;
                getSelfGroupMemberInfoLiveData().postValue(myMemberInfo);
                result.postValue(true);

            }

            @Override
            public void onUiFailure(int code, String err) {
                L.e(" >> 聊天界面中是否[顯示]群成員昵稱 onUiFailure:code:%s, msg:%s", code, err);
                if (!TextUtils.isEmpty(err)) {
                    ToastUtils.getDefaultMaker().show(err);
                }
                result.postValue(false);
            }
        });
        return result;
    }

    /**
     * 更新群头像
     *
     * @param headUrl
     */
    public void refreshGroupAvatar(String headUrl) {
        VOGroupInfo voGroupInfo = getGroupInfo();
        if (voGroupInfo != null) {
            voGroupInfo.groupAvatar = headUrl;
            // Uses postValue, so this may be called off the main thread. If no group is loaded,
            // nothing changes.
            groupInfoLiveData().postValue(voGroupInfo);
        }
    }

    /**
     * 修改群头像
     */
    public void changeGroupAvatarFromSrv(String avatarUrl, SimpleCallback<Boolean> callback) {
        NetACGroup.modifyGroupAvatar(getGroupID(), avatarUrl, new OnBaseACKCallback<String>() {
            @Override
            public void onUiSuccess(String s) {
                // The local avatar is updated before the optional callback receives true.
                refreshGroupAvatar(avatarUrl);
                if (callback != null) {
                    callback.onResult(true);
                }
            }

            @Override
            public void onUiFailure(int code, String err) {
                L.e(" >> 修改群組頭像 onUiFailure:code:%s, msg:%s", code, err);
                if (!TextUtils.isEmpty(err)) {
                    ToastUtils.getDefaultMaker().show(err);
                }
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    /**
     * 投诉群
     *
     * @param complaintType
     */
    public MutableLiveData<Boolean> onComplaintRequest(int complaintType) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // The complaint type is sent as its decimal string.
        NetACUser.addAlarmApplication(getGroupID(),
                20, String.valueOf(complaintType),
                new OnBaseACKCallback<Integer>() {
                    @Override
                    public void onUiSuccess(Integer integer) {
                        result.setValue(true);
                    }

                    @Override
                    public void onUiFailure(int code, String err) {
                        L.e(" >> 投诉群 onUiFailure:code:%s, msg:%s", code, err);
                        if (!TextUtils.isEmpty(err)) {
                            ToastUtils.getDefaultMaker().show(err);
                        }
                        result.setValue(false);
                    }
                });
        return result;
    }

    /**
     * 踢人
     *
     * @param memberIDs
     */
    public MutableLiveData<Boolean> kickUserFromGroup(Context context, List<Integer> memberIDs) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        //在工作线程中发起踢人请求
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                NetACGroup.kickUserFromGroup(getGroupID(), memberIDs, new OnBaseACKCallback<Boolean>() {

                    @Override
                    public void onUiSuccess(Boolean success) {
                        // The group avatar is regenerated only when the server reports true. The
                        // LiveData gets true for any reply that reaches onUiSuccess.
                        if (success) {
                            GroupUtil.refreshGroupAvatar(context, getGroupID(), false);
                        }
                        result.setValue(true);
                    }

                    @Override
                    public void onUiFailure(int code, String err) {
                        L.e(" >> 從群中移除成員 onUiFailure:code:%s, msg:%s", code, err);
                        if (!TextUtils.isEmpty(err)) {
                            ToastUtils.getDefaultMaker().show(err);
                        }
                        result.setValue(false);
                    }
                });
            }
        });
        return result;
    }

    /**
     * 添加群成员
     *
     * @param list
     */
    public MutableLiveData<Boolean> addGroupMember(final List<Integer> list) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // Passes whether the current user leads the group, as reported by the parent view model.
        NetACGroup.addUserToGroup(getGroupID(), list, isGroupLeader(), new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int code, String err) {
                L.e(" >> 邀請用戶入群 onUiFailure:code:%s, msg:%s", code, err);
                if (!TextUtils.isEmpty(err)) {
                    ToastUtils.getDefaultMaker().show(err);
                }
                result.setValue(false);
            }
        });
        return result;
    }

    public int devFunctionVisible() {
        // Visible only when the user is a super VIP and the developer-function preference is on.
        if (LibLocator.getInstance().getUserInfo().getIsSuperVip() &&
                SharedPreUtils.getInstance().getDevFunction()) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public void setSession(VOSessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public String getSessionId() {
        // Returns an empty string until setSession provides a session; the title getter below
        // works the same way.
        if (sessionInfo != null) {
            return sessionInfo.getSessionID();
        }
        return "";
    }

    public String getSessionTitle() {
        if (sessionInfo != null) {
            return sessionInfo.getTitle();
        }
        return "";
    }
}
