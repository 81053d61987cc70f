/*
 * Holds one meeting member and the meeting they belong to, and sends the member actions a meeting
 * screen offers: switching that member's audio or video, making them host, inviting them to speak
 * or removing them from speaking, kicking them out, and taking the host role back for the current
 * user. initData has to run first, because each request reads the stored meeting and returns
 * without doing anything while it is null. Every request goes through NetACMeet with the meeting
 * id, sign and a target user id. Callbacks only log the result, and failures show any non-empty
 * server message as a toast.
 */
package com.lorrelia.immos.view.meet.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.melmetix.MiChat.locator.netAction.NetACMeet;
import com.sj.base_core.util.L;

public class MeetMemberInfoViewModel extends ViewModel {

    /**
     * The member being acted on: its userId is the target of most requests, and its audio and
     * video flags decide which way the toggles go and what isAudio and isVideo return.
     */
    public MutableLiveData<MeetMemBean> memBeanLiveData = new MutableLiveData<>();

    /**
     * The meeting whose meetId and meetSign are sent with every request.
     */
    public MutableLiveData<MeetInfoBean> meetInfoBeanLiveData = new MutableLiveData<>();

    /**
     * Uses setValue, so like any LiveData setValue it must be called on the main thread. Until it
     * runs, every request method does nothing.
     */
    public void initData(MeetMemBean meetMemBean, MeetInfoBean meetInfoBean) {
        memBeanLiveData.setValue(meetMemBean);
        meetInfoBeanLiveData.setValue(meetInfoBean);
    }

    public void requestMeetMemBerToggleAudio() {
        MeetInfoBean meetInfoBean = meetInfoBeanLiveData.getValue();
        MeetMemBean memBean = memBeanLiveData.getValue();
        if (meetInfoBean != null && memBean != null) {
            // Asks for the opposite of the member's current state. For example, a member with
            // audio off gives 1, and a member with audio on gives 0.
            int isaudio = !memBean.isAudio() ? 1 : 0;
            NetACMeet.requestMeetMemBerOperate(meetInfoBean.meetId, meetInfoBean.meetSign, memBean.userId, 2, false, isaudio, 1, new OnBaseACKCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer object) {
                    // This reads the captured bean's flag when the reply arrives, so the invite
                    // toast appears only while the member still shows audio off, which is the case
                    // where turning it on was asked for.
                    if (!memBean.isAudio()) ToastUtils.getDefaultMaker().show(R.string.meet_send_audio_invite);
                    L.e("\u8bf7\u6c42%s\u4f1a\u8bae\u6210\u5458\u97f3\u9891\u6210\u529f code:%d", memBean.isAudio() ? "\u5173\u95ed" : "\u6253\u5f00", object);
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    // A null or empty message is only logged, with no toast.
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.getDefaultMaker().show(msg);
                    }
                    L.e("\u8bf7\u6c42%s\u4f1a\u8bae\u6210\u5458\u97f3\u9891\u5931\u8d25 code:%d msg:%s", memBean.isAudio() ? "\u5173\u95ed" : "\u6253\u5f00", code, msg);
                }
            });
        }
    }

    public void requestMeetMemBerToggleVideo() {
        MeetInfoBean meetInfoBean = meetInfoBeanLiveData.getValue();
        MeetMemBean memBean = memBeanLiveData.getValue();
        if (meetInfoBean != null && memBean != null) {
            // Same flip as the audio toggle, based on the video flag. For example, video on gives
            // 0.
            int isvideo = !memBean.isVideo() ? 1 : 0;
            NetACMeet.requestMeetMemBerOperate(meetInfoBean.meetId, meetInfoBean.meetSign, memBean.userId, 1, false, isvideo, 1, new OnBaseACKCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer object) {
                    if (!memBean.isVideo())
                        ToastUtils.getDefaultMaker().show(R.string.meet_send_video_invite);
                    L.e("\u8bf7\u6c42%s\u4f1a\u8bae\u6210\u5458\u89c6\u9891\u6210\u529f code:%d", memBean.isVideo() ? "\u5173\u95ed" : "\u6253\u5f00", object);
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.getDefaultMaker().show(msg);
                    }
                    L.e("\u8bf7\u6c42%s\u4f1a\u8bae\u6210\u5458\u89c6\u9891\u5931\u8d25 code:%d msg:%s", memBean.isVideo() ? "\u5173\u95ed" : "\u6253\u5f00", code, msg);
                }
            });
        }
    }

    /**
     * Hands the host role to the stored member. Success is only logged, and neither LiveData is
     * changed here.
     */
    public void requestSetMemberToHost() {
        MeetInfoBean meetInfoBean = meetInfoBeanLiveData.getValue();
        MeetMemBean memBean = memBeanLiveData.getValue();
        if (meetInfoBean != null && memBean != null) {
            NetACMeet.changeMeetHost(meetInfoBean.meetId, meetInfoBean.meetSign, memBean.userId, new OnBaseACKCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer object) {
                    L.e("\u8bf7\u6c42\u8f6c\u79fb\u4e3b\u6301\u4eba\u8bf7\u6c42\u6210\u529f code:%d", object);
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    L.e("\u8bf7\u6c42\u8f6c\u79fb\u4e3b\u6301\u4eba\u8bf7\u6c42\u5931\u8d25 code:%d msg:%s", code, msg);
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.getDefaultMaker().show(msg);
                    }
                }
            });
        }
    }

    /**
     * Nothing local changes on success. Any visible effect has to come from elsewhere.
     */
    public void requestInviteMemberToSpoke() {
        MeetInfoBean meetInfoBean = meetInfoBeanLiveData.getValue();
        MeetMemBean memBean = memBeanLiveData.getValue();
        if (meetInfoBean != null && memBean != null) {
            NetACMeet.inviteToSpeak(meetInfoBean.meetId, meetInfoBean.meetSign, memBean.userId, new OnBaseACKCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer object) {
                    L.e("\u9080\u8bf7\u53d1\u8a00\u6210\u529f code:%d", object);
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    L.e("\u9080\u8bf7\u7528\u6237\u53d1\u8a00\u8bf7\u6c42\u5931\u8d25 code:%d msg:%s", code, msg);
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.getDefaultMaker().show(msg);
                    }
                }
            });
        }
    }

    /**
     * Reverses requestInviteMemberToSpoke for the stored member, with the same logging and failure
     * toast.
     */
    public void requestRemoveMemberFromSpoke() {
        MeetInfoBean meetInfoBean = meetInfoBeanLiveData.getValue();
        MeetMemBean memBean = memBeanLiveData.getValue();
        if (meetInfoBean != null && memBean != null) {
            NetACMeet.removeFromSpeaker(meetInfoBean.meetId, meetInfoBean.meetSign, memBean.userId, new OnBaseACKCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer object) {
                    L.e("\u53d6\u6d88\u7528\u6237\u53d1\u8a00\u6210\u529f code:%d", object);
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    L.e("\u53d6\u6d88\u7528\u6237\u53d1\u8a00\u8bf7\u6c42\u5931\u8d25 code:%d msg:%s", code, msg);
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.getDefaultMaker().show(msg);
                    }
                }
            });
        }
    }

    /**
     * time is passed to kickOutFromMeet unchanged. It is logged before the null check, so it
     * appears in the log even when no request is sent.
     */
    public void requestKickMember(int time) {
        L.e("\u8e22\u51fa\u6642\u9593" + time);
        MeetInfoBean meetInfoBean = meetInfoBeanLiveData.getValue();
        MeetMemBean memBean = memBeanLiveData.getValue();
        if (meetInfoBean != null && memBean != null) {
            NetACMeet.kickOutFromMeet(meetInfoBean.meetId, meetInfoBean.meetSign, memBean.userId, time, new OnBaseACKCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer object) {
                    L.e("\u8bf7\u6c42\u4ece\u4f1a\u8bae\u4e2d\u8e22\u4eba\u6210\u529f code:%d", object);
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    L.e("\u8bf7\u6c42\u4ece\u4f1a\u8bae\u4e2d\u8e22\u4eba\u5931\u8d25 code:%d msg:%s", code, msg);
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.getDefaultMaker().show(msg);
                    }
                }
            });
        }
    }

    /**
     * The argument is a MeetMemBean that is only null-checked. The new host is the current user's
     * id from MeetingHelper, not the stored member, and the getSelfInfo(false) result is used
     * directly.
     */
    public void requestRecycleHost(MeetMemBean meetInfoBean) {
        MeetInfoBean meetInfo = meetInfoBeanLiveData.getValue();
        if (meetInfo != null && meetInfoBean != null) {
            NetACMeet.changeMeetHost(meetInfo.meetId, meetInfo.meetSign, MeetingHelper.getInstance().getSelfInfo(false).userId, new OnBaseACKCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer object) {
                    L.e("\u8bf7\u6c42\u56de\u6536\u4e3b\u6301\u4eba\u6210\u529f code:%d", object);
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    L.e("\u8bf7\u6c42\u56de\u6536\u4e3b\u6301\u4eba\u5931\u8d25 code:%d msg:%s", code, msg);
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.getDefaultMaker().show(msg);
                    }
                }
            });
        }
    }

    /**
     * Returns false when no member has been set, so callers can ask before initData.
     */
    public boolean isAudio() {
        MeetMemBean meetMemBean = memBeanLiveData.getValue();
        return meetMemBean != null && meetMemBean.isAudio();
    }

    public boolean isVideo() {
        MeetMemBean meetMemBean = memBeanLiveData.getValue();
        return meetMemBean != null && meetMemBean.isVideo();
    }
}
