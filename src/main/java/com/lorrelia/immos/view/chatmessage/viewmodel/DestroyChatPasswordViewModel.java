/*
 * Holds one session in sessionInfoLiveData, loaded from ChatManager by setSessionId and then kept
 * current by session notifications filtered on sessionId. Each setter chooses the group or the
 * one-to-one network call by session.isGroup() and returns a new LiveData. On success that
 * LiveData gets the state the server returned, and the cached session is reread. On failure it
 * gets the opposite of the request. setSessionId must run before either setter, or both answer at
 * once with the opposite of the request.
 */
package com.lorrelia.immos.view.chatmessage.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.base.BaseViewModel;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.melmetix.MiChat.interfaces.ISessionManage;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.ChatManagerNotify;
import com.melmetix.MiChat.locator.netAction.NetACFriend;
import com.melmetix.MiChat.locator.netAction.NetACGroup;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.friend.VOUserFExInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemPrivateSetInfo;

import java.util.List;

/**
 * 销毁密码：the password that opens a chat with all its messages cleared
 * (pwdForInSessionAndClearMsg), and whether that clearing also clears the other side
 * (clearMsgSyncEachOther). Works for one-to-one and group chats; the session comes from
 * ChatManager and follows its updates.
 */
public class DestroyChatPasswordViewModel extends BaseViewModel {

    /**
     * The same tag is passed to addSessionNotify and to delSessionNotify, so the pair matches this
     * one listener.
     */
    private static final String NOTIFY_TAG = "DestroyChatPasswordViewModel#observerSessionChanged";

    private final MutableLiveData<VOSessionInfo> sessionInfoLiveData = new MutableLiveData<>();
    private String sessionId;
    private ISessionManage iSessionManage;

    public MutableLiveData<VOSessionInfo> getSessionInfoLiveData() {
        return sessionInfoLiveData;
    }

    /**
     * Loads the session and follows its changes until the view model is cleared.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        sessionInfoLiveData.setValue(ChatManager.getInstance().getSession(sessionId));
        // The listener is registered only once; calling setSessionId again only changes the
        // sessionId that post() filters on.
        if (iSessionManage == null) {
            iSessionManage = new ISessionManage() {
                @Override
                public void onSessionUpdate(VOSessionInfo sessionInfo) {
                    post(sessionInfo);
                }

                @Override
                public void onSessionCreated(VOSessionInfo sessionInfo) {
                    post(sessionInfo);
                }

                @Override
                public void onSessionDeleted(VOSessionInfo sessionInfo) {
                }

                // Every session in the list is handed to post(), which keeps only the one whose ID
                // matches.
                @Override
                public void onInitFinished(int result, List<VOSessionInfo> sessionList) {
                    for (VOSessionInfo vo : sessionList) {
                        post(vo);
                    }
                }
            };
            ChatManagerNotify.getInstance().addSessionNotify(iSessionManage, NOTIFY_TAG);
        }
    }

    private void post(VOSessionInfo vo) {
        // Null sessions and other sessions are dropped; e.g. with sessionId "12", an update for
        // session "34" leaves the LiveData unchanged.
        if (vo != null && vo.getSessionID().equals(sessionId)) {
            sessionInfoLiveData.postValue(vo);
        }
    }

    /**
     * Sets (isOpen) or removes the destroy password. The result is the state the server keeps:
     * on failure the opposite of the request, so the switch can go back.
     */
    public MutableLiveData<Boolean> setDestroyPassword(boolean isOpen, String pwd) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // Reads the cached session rather than asking ChatManager, so this depends on setSessionId
        // having run.
        VOSessionInfo session = sessionInfoLiveData.getValue();
        if (session == null) {
            // Set at once, so an observer sees it as soon as it attaches; e.g. isOpen true with no
            // session gives false and the switch turns back off.
            result.setValue(!isOpen);
            return result;
        }
        if (session.isGroup()) {
            NetACGroup.ModifyGroupChatPwdForIntoSessionAndClearMsg(session.getToID(), isOpen, pwd,
                    new OnBaseACKCallback<VOGroupMemPrivateSetInfo>() {
                        @Override
                        public void onUiSuccess(VOGroupMemPrivateSetInfo info) {
                            refreshSession();
                            // The state is read from the returned password, not from isOpen: a
                            // non-empty password means the destroy password is on, so a removal
                            // reports false.
                            result.postValue(!TextUtils.isEmpty(info.pwdForInSessionAndClearMsg));
                        }

                        @Override
                        public void onUiFailure(int code, String msg) {
                            fail(result, !isOpen, msg);
                        }
                    });
        } else {
            // The one-to-one call takes the peer ID as an int, so getToID() must hold a number
            // here; otherwise parseInt throws NumberFormatException.
            NetACFriend.ModifySingleChatPwdForIntoSessionAndClearMsg(Integer.parseInt(session.getToID()), isOpen, pwd,
                    new OnBaseACKCallback<VOUserFExInfo>() {
                        @Override
                        public void onUiSuccess(VOUserFExInfo info) {
                            refreshSession();
                            result.postValue(info != null && !TextUtils.isEmpty(info.pwdForInSessionAndClearMsg));
                        }

                        @Override
                        public void onUiFailure(int code, String msg) {
                            fail(result, !isOpen, msg);
                        }
                    });
        }
        return result;
    }

    /**
     * Whether entering the destroy password also clears the messages on the other side.
     */
    public MutableLiveData<Boolean> setClearMsgSyncEachOther(boolean isEachOther) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        VOSessionInfo session = sessionInfoLiveData.getValue();
        if (session == null) {
            result.setValue(!isEachOther);
            return result;
        }
        if (session.isGroup()) {
            NetACGroup.setGroupChatClearMsgSyncEachOther(session.getToID(), isEachOther,
                    new OnBaseACKCallback<VOGroupMemPrivateSetInfo>() {
                        @Override
                        public void onUiSuccess(VOGroupMemPrivateSetInfo info) {
                            refreshSession();
                            // Reports the flag the server returned, which can differ from
                            // isEachOther.
                            result.postValue(info.isPwdForIntoSessionAndClearMsgSyncEachOther());
                        }

                        @Override
                        public void onUiFailure(int code, String msg) {
                            fail(result, !isEachOther, msg);
                        }
                    });
        } else {
            NetACFriend.setFriendChatClearMsgSyncEachOther(Integer.parseInt(session.getToID()), isEachOther,
                    new OnBaseACKCallback<VOUserFExInfo>() {
                        @Override
                        public void onUiSuccess(VOUserFExInfo info) {
                            refreshSession();
                            result.postValue(info.isPwdForIntoSessionAndClearMsgSyncEachOther());
                        }

                        @Override
                        public void onUiFailure(int code, String msg) {
                            fail(result, !isEachOther, msg);
                        }
                    });
        }
        return result;
    }

    /**
     * Reposts the session as ChatManager now holds it, so the screen shows the new settings;
     * nothing is posted if the session is gone.
     */
    private void refreshSession() {
        VOSessionInfo session = ChatManager.getInstance().getSession(sessionId);
        if (session != null) {
            sessionInfoLiveData.postValue(session);
        }
    }

    /**
     * state is the value the switch should return to; a toast appears only when the server sent a
     * non-empty message.
     */
    private void fail(MutableLiveData<Boolean> result, boolean state, String msg) {
        result.postValue(state);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.getDefaultMaker().show(msg);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // iSessionManage is still null if setSessionId never ran, and then there is no listener to
        // remove.
        if (iSessionManage != null) {
            ChatManagerNotify.getInstance().delSessionNotify(iSessionManage, NOTIFY_TAG);
        }
    }
}
