/*
 * Holds the state behind the one-to-one chat detail screen for a single friend: the friend record,
 * its extension settings, and the matching chat session. A friend is loaded by ID or passed in,
 * and setFriendInfo copies it into the cached record, republishes both LiveData values and derives
 * the session ID. The session listener uses that ID to forward only this chat's session events to
 * sessionInfoLiveData. Each settings toggle sends the inverted current flag to the server and, on
 * success, copies the reply into the cached record and republishes it. Each toggle returns a fresh
 * LiveData that receives one Boolean outcome.
 */
package com.lorrelia.immos.view.chatmessage.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.DBInstance;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.util.SharedPreUtils;
import com.lorrelia.messagesender.UtilChatOper;
import com.melmetix.MiChat.interfaces.ISessionManage;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.ChatManagerNotify;
import com.melmetix.MiChat.locator.netAction.NetACFriend;
import com.melmetix.MiChat.locator.netAction.NetACUser;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.friend.VOUserFExInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

import java.util.List;

/**
 * 单聊详情数据ViewModel
 */

public class SingleChatDetailViewModel extends ViewModel {

    /**
     * Both this field and userFExInfoLiveData are created lazily by their accessors and seeded
     * from voFriendInfo on first access.
     */
    private MutableLiveData<VOFriendUserInfo> friendInfoLiveData;
    private MutableLiveData<VOUserFExInfo> userFExInfoLiveData;
    private MutableLiveData<VOSessionInfo> sessionInfoLiveData;
    /**
     * The cached friend record is never reassigned after construction; setFriendInfo calls Clone
     * on it instead, so getFriendInfo and the LiveData values keep pointing at this same object.
     */
    private VOFriendUserInfo voFriendInfo;
    /**
     * This is null until setFriendInfo runs, so until then no session event matches and nothing is
     * posted to sessionInfoLiveData.
     */
    String sessionID;
    /**
     * It is set only through setSession and is separate from sessionInfoLiveData; getSessionId and
     * getSessionTitle read it.
     */
    private VOSessionInfo sessionInfo;

    public SingleChatDetailViewModel() {
        voFriendInfo = new VOFriendUserInfo();
        sessionInfoLiveData = new MutableLiveData<>();
    }

    /**
     * If the local database has no record for the ID, an empty record is used, so setFriendInfo
     * and later getters never receive null.
     */
    public void setFriendID(int friendID) {
        VOFriendUserInfo vo = DBInstance.getInstance().getFriendInfo(friendID);
        if (vo == null) {
            vo = new VOFriendUserInfo();
        }
        setFriendInfo(vo);
    }

    public int getFriendID() {
        return voFriendInfo.userId();
    }

    public void setFriendInfo(VOFriendUserInfo vo) {
        this.voFriendInfo.Clone(vo);
        friendInfoLiveData().setValue(voFriendInfo);
        userFExInfoLiveData().setValue(voFriendInfo.userFexInfo);

        // The ID is recomputed on every update, so the session listener follows whichever friend
        // was set last.
        sessionID = UtilChat.makeSessionIDForUser(getFriendID());
    }

    public VOFriendUserInfo getFriendInfo() {
        return voFriendInfo;
    }

    /**
     * Asks the chat manager to create a peer-to-peer session from the friend's base info, unlike
     * getSession, which only looks one up and can return null.
     */
    public VOSessionInfo getSessionInfo() {
        return ChatManager.getInstance().createP2PSession(this.voFriendInfo.userBaseInfo);
    }

    public MutableLiveData<VOFriendUserInfo> friendInfoLiveData() {
        if (friendInfoLiveData == null) {

            friendInfoLiveData = new MutableLiveData<>();
            friendInfoLiveData.setValue(voFriendInfo);
        }
        return friendInfoLiveData;
    }

    public MutableLiveData<VOUserFExInfo> userFExInfoLiveData() {
        if (userFExInfoLiveData == null) {
            userFExInfoLiveData = new MutableLiveData<>();
            userFExInfoLiveData.setValue(voFriendInfo.userFexInfo);
        }
        return userFExInfoLiveData;
    }

    /**
     * This is created in the constructor, so it exists before any observer is added.
     */
    public MutableLiveData<VOSessionInfo> sessionInfoLiveData() {
        return sessionInfoLiveData;
    }

    public void observerSession(LifecycleOwner owner, Observer<VOSessionInfo> observer) {
        sessionInfoLiveData.observe(owner, observer);
    }

    private ISessionManage iSessionManage;

    /**
     * The listener is built once and reused, so repeated calls pass the same instance to
     * addSessionNotify, and delSessionObserver can remove it.
     */
    public void addSessionObserver() {

        if (iSessionManage == null) {

            iSessionManage = new ISessionManage() {
                @Override
                public void onInitFinished(int i, List<VOSessionInfo> list) {
                    // The initial list is scanned and only the first session whose ID matches is
                    // posted; postValue may be called from any thread.
                    for (VOSessionInfo vo : list) {
                        if (vo.getSessionID().equals(sessionID)) {
                            sessionInfoLiveData.postValue(vo);
                            break;
                        }
                    }
                }

                @Override
                public void onSessionCreated(VOSessionInfo vo) {
                    if (vo.getSessionID().equals(sessionID)) {
                        sessionInfoLiveData.postValue(vo);
                    }
                }

                @Override
                public void onSessionUpdate(VOSessionInfo vo) {
                    if (vo.getSessionID().equals(sessionID)) {
                        sessionInfoLiveData.postValue(vo);
                    }
                }

                @Override
                public void onSessionDeleted(VOSessionInfo vo) {
                    // A deleted session is posted exactly like an update, so observers get no
                    // separate signal that it was removed.
                    if (vo.getSessionID().equals(sessionID)) {
                        sessionInfoLiveData.postValue(vo);
                    }
                }
            };
        }

        // The same tag string goes to addSessionNotify and delSessionNotify, so registration and
        // removal use matching arguments.
        ChatManagerNotify.getInstance().addSessionNotify(
                iSessionManage, "GroupInfoViewModel#observerSessionChanged");
    }

    public void delSessionObserver() {
        // If addSessionObserver never ran, there is nothing to remove and the call does nothing.
        if (iSessionManage != null) {

            ChatManagerNotify.getInstance().delSessionNotify(
                    iSessionManage, "GroupInfoViewModel#observerSessionChanged");
        }
    }

    public void clearChatMessage() {

        // The ID is derived again from the current friend ID rather than read from the sessionID
        // field; if no local session exists, nothing is cleared.
        String sessionID = UtilChat.makeSessionIDForUser(this.getFriendID());
        VOSessionInfo session = ChatManager.getInstance().getSession(sessionID);
        if (session != null) {
            UtilChatOper.getInstance().OPSessionCleanLocalMessage(session);
        }
    }

    public VOSessionInfo getSession() {
        String sessionID = UtilChat.makeSessionIDForUser(this.getFriendID());
        return ChatManager.getInstance().getSession(sessionID);
    }

    public void removeSession() {

        // Only the local copy of the session is deleted, and only if the lookup finds one.
        String sessionID = UtilChat.makeSessionIDForUser(this.getFriendID());
        VOSessionInfo session = ChatManager.getInstance().getSession(sessionID);
        if (session != null) {
            UtilChatOper.getInstance().OPSessionDeleteLocal(session);
        }
    }

    public void ModifySingleChatSetLastMsg(int targetUserID, String desc) {

        // desc != null serves as the on/off flag: a null desc sends false with a null text, and
        // any non-null text, even an empty one, sends true. A successful reply replaces the whole
        // friend record.
        NetACFriend.ModifySingleChatSetLastMsg(targetUserID, desc != null, desc, new Callback<VOFriendUserInfo>() {
            @Override
            public void onSuccess(VOFriendUserInfo vo) {
                setFriendInfo(vo);
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    public MutableLiveData<Boolean> switchSilent() {
        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        // The request carries the inverted current flag; for example, if the chat is not silent,
        // true is sent. The returned LiveData reports only success or failure, not the new flag.
        boolean isSilent = !voFriendInfo.userFexInfo.isSilent();
        NetACFriend.setFriendChatToSilent(getFriendID(), isSilent, new OnBaseACKCallback<VOUserFExInfo>() {
            @Override
            public void onUiSuccess(VOUserFExInfo vo) {
                voFriendInfo.userFexInfo.Clone(vo);
                setFriendInfo(voFriendInfo);
                data.postValue(true);
            }

            @Override
            public void onUiFailure(int errCode, String errDesc) {
                data.postValue(false);
                if (!TextUtils.isEmpty(errDesc)){
                    ToastUtils.getDefaultMaker().show(errDesc);
                }
            }
        });

        return data;
    }

    public MutableLiveData<Boolean> switchPeepInput() {
        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        // This is final so the failure callback can read the value it asked for.
        final boolean isPeepInput = !voFriendInfo.userFexInfo.isPeepInput();
        NetACFriend.setFriendChatPeepInput(getFriendID(), isPeepInput, new OnBaseACKCallback<VOUserFExInfo>() {
            @Override
            public void onUiSuccess(VOUserFExInfo vo) {

                voFriendInfo.userFexInfo.Clone(vo);
                setFriendInfo(voFriendInfo);
                // The flag returned by the server is posted rather than the requested one, so the
                // UI shows what the server accepted.
                data.postValue(vo.isPeepInput());
            }

            @Override
            public void onUiFailure(int errCode, String errDesc) {

                // Posting the opposite of the request restores the old state: if peep input was
                // false and true was requested, a failure posts false.
                data.postValue(!isPeepInput);
                if (!TextUtils.isEmpty(errDesc)){
                    ToastUtils.getDefaultMaker().show(errDesc);
                }
            }
        });
        return data;
    }

    /**
     * Success posts the server's resulting flag. Failure posts the opposite of
     * isPwdForIntoSession, which is the state before the request.
     */
    public MutableLiveData<Boolean> setPwdForIntoSession(boolean isPwdForIntoSession, String pwd) {
        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        NetACFriend.ModifySingleChatPwdForIntoSession(getFriendID(),
                isPwdForIntoSession,
                pwd,
                new OnBaseACKCallback<VOUserFExInfo>() {
                    @Override
                    public void onUiSuccess(VOUserFExInfo vo) {
                        voFriendInfo.userFexInfo.Clone(vo);
                        setFriendInfo(voFriendInfo);
                        data.postValue(vo.isPwdForIntoSession());
                    }

                    @Override
                    public void onUiFailure(int errCode, String errDesc) {

                        data.postValue(!isPwdForIntoSession);
                        if (!TextUtils.isEmpty(errDesc)){
                            ToastUtils.getDefaultMaker().show(errDesc);
                        }
                    }
                });

        return data;
    }

    public MutableLiveData<Boolean> switchTop() {
        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        // This follows the switchSilent pattern: the current top flag is inverted, and true or
        // false reports only whether the call succeeded.
        boolean isTop = !voFriendInfo.userFexInfo.isTop();
        NetACFriend.setFriendChatToTop(getFriendID(), isTop, new OnBaseACKCallback<VOUserFExInfo>() {
            @Override
            public void onUiSuccess(VOUserFExInfo vo) {
                voFriendInfo.userFexInfo.Clone(vo);
                setFriendInfo(voFriendInfo);
                data.postValue(true);
            }

            @Override
            public void onUiFailure(int errCode, String errDesc) {
                data.postValue(false);
                if (!TextUtils.isEmpty(errDesc)){
                    ToastUtils.getDefaultMaker().show(errDesc);
                }
            }
        });

        return data;
    }

    public MutableLiveData<Boolean> onComplaintRequest(int reason) {

        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        // The friend ID and the reason code are both sent as strings. Unlike the toggles, this
        // method sets its result with setValue, which LiveData requires on the main thread.
        NetACUser.addAlarmApplication(String.valueOf(getFriendID()), 10, String.valueOf(reason), new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer vo) {

                result.setValue(true);
            }

            @Override
            public void onUiFailure(int errCode, String errDesc) {
                if (!TextUtils.isEmpty(errDesc)){
                    ToastUtils.getDefaultMaker().show(errDesc);
                }
                result.setValue(false);
            }
        });
        return result;
    }

    public void setSession(VOSessionInfo sessionInfo) {

        this.sessionInfo = sessionInfo;
    }

    public String getSessionId() {
        // An empty string is returned while setSession has not been called or was given null.
        return this.sessionInfo != null ? this.sessionInfo.getSessionID() : "";
    }

    public String getSessionTitle(Context context) {
        // setSession must have been called with a non-null session first, since sessionInfo is
        // dereferenced without a check.
        if (sessionInfo.isFileHelper()) {
            return context.getString(R.string.file_helper);
        }
        return  this.voFriendInfo != null ? this.voFriendInfo.userShowName() : "";
    }

    public void setUserRemarkInfo(VOUserRemark vo) {
        // Only the remark name changes, and only friendInfoLiveData is republished;
        // userFExInfoLiveData and sessionID stay as they are.
        voFriendInfo.userBaseInfo.userRemarkname = vo.userRemarkname;
        friendInfoLiveData().setValue(voFriendInfo);
    }

    /**
     * 定义会话是否定时删除消息
     */
    public MutableLiveData<Boolean> switchTimingDelMsg(int friendUserId, int delayedTimer) {
        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        // The friend ID comes from the caller, not from the cached record. On success only
        // userFExInfoLiveData receives the reply; voFriendInfo.userFexInfo and friendInfoLiveData
        // keep their earlier values.
        NetACFriend.setSingleSessionChatMsgLevel(friendUserId, delayedTimer, new OnBaseACKCallback<VOUserFExInfo>() {
            @Override
            public void onUiSuccess(VOUserFExInfo vo) {
                userFExInfoLiveData().setValue(vo);
                data.postValue(true);
            }

            @Override
            public void onUiFailure(int errCode, String errDesc) {
                L.e(" >> 消息定时删除设置 onUiFailure:code:%s, msg:%s", errCode, errDesc);

                if (!TextUtils.isEmpty(errDesc)){
                    ToastUtils.getDefaultMaker().show(errDesc);
                }

                data.postValue(false);
            }
        });

        return data;
    }

    public int devFunctionVisible() {
        // The result is VISIBLE only when the logged-in user is a VIP and the stored dev-function
        // preference is on; otherwise it is GONE.
        return LibLocator.getInstance().getUserInfo().getIsVip() && SharedPreUtils.getInstance().getDevFunction() ? View.VISIBLE : View.GONE;
    }
}
