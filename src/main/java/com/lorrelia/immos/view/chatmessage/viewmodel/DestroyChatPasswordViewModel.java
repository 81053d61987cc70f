package com.lorrelia.immos.view.chatmessage.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.melmetix.MiChat.locator.netAction.NetACFriend;
import com.melmetix.MiChat.locator.netAction.NetACGroup;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.friend.VOUserFExInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemPrivateSetInfo;

/**
 * Destroy password of one chat: a second entry password that opens the chat and clears its
 * history, and whether that clearing reaches the other side too. Single and group chats are told
 * apart by the session id ("10:" user, "20:" group).
 */
public class DestroyChatPasswordViewModel extends ViewModel {
    private final MutableLiveData<VOSessionInfo> sessionInfoLiveData = new MutableLiveData<>();
    private String sessionId;

    /**
     * Read by activity_destroy_password_layout: an empty pwdForInSessionAndClearMsg hides the
     * password and both-sides rows and unchecks the switch.
     */
    public MutableLiveData<VOSessionInfo> getSessionInfoLiveData() {
        return sessionInfoLiveData;
    }

    /**
     * Loads the stored session. A session that is not stored yet starts with only its id, so no
     * password is shown.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        VOSessionInfo vo = UtilDB.getSessionInfoById(sessionId);
        if (vo == null) {
            vo = new VOSessionInfo();
            vo.setSessionID(sessionId);
        }
        sessionInfoLiveData.setValue(vo);
    }

    private boolean isGroup() {
        return sessionId != null && sessionId.startsWith("20");
    }

    /**
     * Sets (enable with a password) or removes (enable false) the destroy password. The LiveData
     * gives true once the server accepted it; failures toast the server message.
     */
    public MutableLiveData<Boolean> setPwdForIntoSessionAndClearMsg(boolean enable, String pwd) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        String toId = UtilChat.sessionId2ToId(sessionId);
        if (isGroup()) {
            NetACGroup.ModifyGroupChatPwdForIntoSessionAndClearMsg(toId, enable, pwd, new OnBaseACKCallback<VOGroupMemPrivateSetInfo>() {
                @Override
                public void onUiSuccess(VOGroupMemPrivateSetInfo setInfo) {
                    publishPassword(setInfo != null ? setInfo.pwdForInSessionAndClearMsg : (enable ? pwd : null));
                    result.setValue(true);
                }

                @Override
                public void onUiFailure(int errCode, String errMsg) {
                    onRequestFailure(result, errMsg);
                }
            });
        } else {
            NetACFriend.ModifySingleChatPwdForIntoSessionAndClearMsg(Integer.parseInt(toId), enable, pwd, new OnBaseACKCallback<VOUserFExInfo>() {
                @Override
                public void onUiSuccess(VOUserFExInfo fExInfo) {
                    publishPassword(fExInfo != null ? fExInfo.pwdForInSessionAndClearMsg : (enable ? pwd : null));
                    result.setValue(true);
                }

                @Override
                public void onUiFailure(int errCode, String errMsg) {
                    onRequestFailure(result, errMsg);
                }
            });
        }
        return result;
    }

    /**
     * Whether entering with the destroy password clears the history on both sides.
     */
    public MutableLiveData<Boolean> setClearMsgSyncEachOther(boolean syncEachOther) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        String toId = UtilChat.sessionId2ToId(sessionId);
        if (isGroup()) {
            NetACGroup.setGroupChatClearMsgSyncEachOther(toId, syncEachOther, new OnBaseACKCallback<VOGroupMemPrivateSetInfo>() {
                @Override
                public void onUiSuccess(VOGroupMemPrivateSetInfo setInfo) {
                    publishSyncEachOther(setInfo != null ? setInfo.isPwdForIntoSessionAndClearMsgSyncEachOther() : syncEachOther);
                    result.setValue(true);
                }

                @Override
                public void onUiFailure(int errCode, String errMsg) {
                    onRequestFailure(result, errMsg);
                }
            });
        } else {
            NetACFriend.setFriendChatClearMsgSyncEachOther(Integer.parseInt(toId), syncEachOther, new OnBaseACKCallback<VOUserFExInfo>() {
                @Override
                public void onUiSuccess(VOUserFExInfo fExInfo) {
                    publishSyncEachOther(fExInfo != null ? fExInfo.isPwdForIntoSessionAndClearMsgSyncEachOther() : syncEachOther);
                    result.setValue(true);
                }

                @Override
                public void onUiFailure(int errCode, String errMsg) {
                    onRequestFailure(result, errMsg);
                }
            });
        }
        return result;
    }

    private void onRequestFailure(MutableLiveData<Boolean> result, String errMsg) {
        result.setValue(false);
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtils.getDefaultMaker().show(errMsg);
        }
    }

    /**
     * The session value is set by setSessionId before any request, so it is never null here.
     * Setting it again makes the binding and observers refresh.
     */
    private void publishPassword(String pwdForInSessionAndClearMsg) {
        VOSessionInfo vo = sessionInfoLiveData.getValue();
        vo.pwdForInSessionAndClearMsg = pwdForInSessionAndClearMsg;
        sessionInfoLiveData.setValue(vo);
    }

    private void publishSyncEachOther(boolean clearMsgSyncEachOther) {
        VOSessionInfo vo = sessionInfoLiveData.getValue();
        vo.clearMsgSyncEachOther = clearMsgSyncEachOther;
        sessionInfoLiveData.setValue(vo);
    }
}
