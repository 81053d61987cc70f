/*
 * Reads and sets a friend's message safety level, taking friend ids as strings and parsing them to
 * ints before the database or network call.
 */
package com.lorrelia.immos.view.chatmessage.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.eventbus.ChatMsgLevelEvent;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACFriend;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.vo.friend.VOUserFExInfo;

public class ChatSafeLevelSetViewModel extends ViewModel {

    public VOUserFExInfo getUserMsgSafeLevel(String friendId) {
        return LibLocator.getInstance().getDatabaseFace().getFriendInfo(UtilString.toInt(friendId)).userFexInfo;
    }

    public MutableLiveData<Boolean> setChatMsgSafeLevel(String friendId, int msgSafeLevel, int msgDelTime, boolean isDelSelf) {
        // A fresh LiveData on each call. It gets true only when the level returned by the server
        // equals the requested one, and false on failure.
        MutableLiveData<Boolean> result = new MutableLiveData<>();

        NetACFriend.setChatMsgSafeLevel(UtilString.toInt(friendId), msgSafeLevel,msgDelTime, isDelSelf, new OnBaseACKCallback<VOUserFExInfo>() {
            @Override
            public void onUiSuccess(VOUserFExInfo voUserFExInfo) {
                // For example, requesting level 2 and getting back 1 posts false, while the event
                // still carries 1.
                result.postValue(voUserFExInfo.msgLevel == msgSafeLevel);
                //发送消息安全级别变更事件，实时更新UI界面
                ChatMsgLevelEvent.postEvent(voUserFExInfo.msgLevel);
            }

            @Override
            public void onUiFailure(int i, String s) {
                result.postValue(false);
            }
        });

        return result;
    }
}
