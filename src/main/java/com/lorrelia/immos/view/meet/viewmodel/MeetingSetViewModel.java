/*
 * Keeps the user's meeting settings in one lazily created LiveData that the screen reads and
 * edits. The edit methods change the VOUserMeetSet in place and set it again so that observers
 * redraw. Each does nothing until a value has been set, and changeMeetSet sends the current object
 * to the server.
 */
package com.lorrelia.immos.view.meet.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.melmetix.MiChat.locator.netAction.NetACMeet;
import com.melmetix.MiChat.vo.meet.VOUserMeetSet;

import java.security.SecureRandom;

public class MeetingSetViewModel extends ViewModel {
    private MutableLiveData<VOUserMeetSet> userMeetSetLiveData;

    /**
     * Created on first use, so every method reaches the same instance through this getter rather
     * than the field.
     */
    public MutableLiveData<VOUserMeetSet> getUserMeetSetLiveData() {
        if (userMeetSetLiveData == null) {
            userMeetSetLiveData = new MutableLiveData<>();
        }
        return userMeetSetLiveData;
    }

    /**
     * 更改会议设置
     */
    public MutableLiveData<Boolean> changeMeetSet() {
        // A new LiveData is returned on each call; it gets false at once when no settings are
        // loaded, otherwise true or false when the server replies.
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        VOUserMeetSet data = getUserMeetSetLiveData().getValue();
        if (data != null) {
            NetACMeet.setSelfMeetInfo(data, new OnBaseACKCallback<VOUserMeetSet>() {
                @Override
                public void onUiSuccess(VOUserMeetSet voUserMeetSet) {
                    result.setValue(true);
                }

                @Override
                public void onUiFailure(int errorCode, String reasonMsg) {
                    result.setValue(false);
                    if (!TextUtils.isEmpty(reasonMsg))
                        ToastUtils.getDefaultMaker().show(reasonMsg);
                }
            });

        } else {
            result.setValue(false);
        }
        return result;
    }

    /**
     * Sets the unchanged object again, which only makes observers redraw from the current values.
     */
    public void toggleUseEnterIn() {
        VOUserMeetSet userMeetSet = getUserMeetSetLiveData().getValue();
        if (userMeetSet != null) {
            getUserMeetSetLiveData().setValue(userMeetSet);
        }
    }

    public void toggleOpenPass() {
        VOUserMeetSet userMeetSet = getUserMeetSetLiveData().getValue();
        if (userMeetSet != null) {
            userMeetSet.setNoUsePwd(!userMeetSet.isNoUsePass());
            // When a password is now required but none is set, one is generated. nextInt(999999)
            // gives 0 to 999998, so the stored string runs from 20000 to 1018998; for example, 5
            // becomes 20005.
            if (!userMeetSet.isNoUsePass() && userMeetSet.meetPwd.isEmpty()) {
                int pass = new SecureRandom().nextInt(999999);
                userMeetSet.meetPwd = pass + 20000 + "";
            }
            getUserMeetSetLiveData().setValue(userMeetSet);
        }
    }

    public String getShowMeetId(String meetId) {
        // Drops the first six characters, so a non-empty id must be at least six characters long
        // or substring throws.
        return !TextUtils.isEmpty(meetId) ? meetId.substring(6, meetId.length()) : "";
    }

    public String getMemSilenceString(Context context, int code) {
        int resId = R.string.meeting_mute_open;
        // Codes other than 0, 1 and 2 fall back to the same text as code 0.
        switch (code) {
            case 0:
                resId = R.string.meeting_mute_open;
                break;
            case 1:
                resId = R.string.meeting_mute_close;
                break;
            case 2:
                resId = R.string.more_than_6p_auto_open;
                break;
            default:
                break;
        }
        return context.getString(resId);
    }

    public void setMuteSet(int code) {
        VOUserMeetSet userMeetSet = getUserMeetSetLiveData().getValue();
        if (userMeetSet == null) {
            return;
        }
        userMeetSet.memSilence = code;
        getUserMeetSetLiveData().setValue(userMeetSet);
    }

    public void clearPass() {
        VOUserMeetSet userMeetSet = getUserMeetSetLiveData().getValue();
        if (userMeetSet != null) {
            // Clears only when a password is in use and non-empty, so observers are not notified
            // of a change that does nothing.
            if (!userMeetSet.isNoUsePass() && !TextUtils.isEmpty(userMeetSet.meetPwd)) {
                userMeetSet.meetPwd = "";
                getUserMeetSetLiveData().setValue(userMeetSet);
            }
        }
    }
}
