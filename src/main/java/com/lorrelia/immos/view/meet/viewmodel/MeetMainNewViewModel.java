/*
 * Keeps the meeting screen's LiveData in step with the meeting and media layers and sends the
 * user's meeting actions to the server. The constructor registers a media listener with
 * AgoraManager. init() fills the meeting info, self info and chat list from MeetingHelper and then
 * registers a meeting listener, and onCleared() removes both listeners. The self-state setters
 * compare against getSelfInfo() and call MeetingHelper only on a real change; none of them writes
 * LiveData. Every NetACMeet request takes meetId and meetSign from meetInfoLiveData and silently
 * returns when that value is null.
 */
package com.lorrelia.immos.view.meet.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseViewModel;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.view.meet.MeetingNewActivity;
import com.lorrelia.immos.view.meet.bean.MeetChatBean;
import com.lorrelia.immos.view.meet.bean.MeetChatEmoji;
import com.lorrelia.immos.view.meet.bean.MeetChatText;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.meet.core.OnMeetInfoUpdateSimpleCallback;
import com.lorrelia.immos.view.meet.event.MeetMemberEventbus;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.lorrelia.immos.view.voip.beans.IMAgoraAudioInfoData;
import com.lorrelia.immos.view.voip.beans.IMAgoraUserStatData;
import com.lorrelia.immos.view.voip.core.AgoraManager;
import com.lorrelia.immos.view.voip.listeners.OnAgoraMediaSimpleCallback;
import com.lorrelia.messagesender.UtilChatSender;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACMeet;
import com.melmetix.MiChat.vo.VOEmojiItem;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMemInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMsg;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MeetMainNewViewModel extends BaseViewModel {
    /**
     * 当前会议信息
     */
    public MutableLiveData<MeetInfoBean> meetInfoLiveData = new MutableLiveData<>();
    /**
     * loading状态
     */
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    /**
     * 会议退出通知
     */
    public MutableLiveData<Boolean> exitMeetLiveData = new MutableLiveData<>();

    /**
     * 主持人切换提示
     */
    public MutableLiveData<MeetMemBean> meetHostChangeData = new MutableLiveData<>();
    /**
     * 发言人列表数据
     */
    public MutableLiveData<List<MeetMemBean>> hostListLiveData = new MutableLiveData<>();
    /**
     * 参会人员列表数据
     */
    public MutableLiveData<List<MeetMemBean>> memListLiveData = new MutableLiveData<>();
    /**
     * 会议消息
     */
    public MutableLiveData<List<MeetChatBean>> msgListLiveData = new MutableLiveData<>(new ArrayList<>());

    /**
     * Carries one new chat item at a time: addMeetTipMsg and onReceiveMeetChatMsgUI each set a
     * freshly built MeetChatBean here, while msgListLiveData is only assigned in init.
     */
    public MutableLiveData<MeetChatBean> msgAddEvent = new MutableLiveData<>();
    public MutableLiveData<MeetChatBean> tipAddEvent = new MutableLiveData<>();
    public MutableLiveData<MeetChatBean> msgDelEvent = new MutableLiveData<>();
    /**
     * 成员举手
     */
    public MutableLiveData<MeetMemBean> handUpEvent = new MutableLiveData<>();
    /**
     * 会议时长
     */
    public MutableLiveData<String> meetTimeLiveData = new MutableLiveData<>("00:00:00");

    /**
     * Per-event pushes for speakers: join and quit come straight from the meeting listener, and
     * member updates are forwarded here only when the member is host or spokesman.
     */
    public MutableLiveData<MeetMemBean> meetHostJoinEvent = new MutableLiveData<>();
    public MutableLiveData<MeetMemBean> meetHostMemUpdateEvent = new MutableLiveData<>();
    public MutableLiveData<MeetMemBean> meetHostQuitEvent = new MutableLiveData<>();
    /**
     * 当前主持人
     */
    public MutableLiveData<MeetMemBean> hostLiveData = new MutableLiveData<>();
    /**
     * 音频音量
     */
    public MutableLiveData<HashMap<Integer, IMAgoraAudioInfoData>> roomMemberSpeakingEvent = new MutableLiveData<>();

    /**
     * 网络质量
     */
    public MutableLiveData<IMAgoraUserStatData> roomMemberNetStatEvent = new MutableLiveData<>();

    /**
     * 自己的信息变动
     */
    public MutableLiveData<MeetMemBean> selfInfoChangedEvent = new MutableLiveData<>();
    /**
     * 被邀请操作语音
     */
    public MutableLiveData<Boolean> beInvitedOperAudioEvent = new MutableLiveData<>();
    /**
     * 被邀请操作视频
     */
    public MutableLiveData<Boolean> beInvitedOperVideoEvent = new MutableLiveData<>();
    /**
     * 被邀请发言
     */
    public MutableLiveData<Boolean> beInvitedToSpokeEvent = new MutableLiveData<>();

    /**
     * Only the media listener is registered here; the meeting listener waits for init(), so the UI
     * must call init() before it receives any meeting callbacks.
     */
    public MeetMainNewViewModel() {
        super();
        // The field initializer for onAgoraMediaSimpleCallback runs before this constructor body,
        // so the listener passed here is already non-null even though it is declared further down.
        AgoraManager.getInstance().addOnMediaListener(onAgoraMediaSimpleCallback);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        AgoraManager.getInstance().removeOnMediaListener(onAgoraMediaSimpleCallback);
        // Runs even when init() was never called, so it must cope with removing a listener that
        // was never added.
        MeetingHelper.getInstance().removeMeetUiListener(onMeetingListener);
    }

    /**
     * 初始化
     */
    public void init() {
        // init passes true to both MeetingHelper getters, whereas getMeetInfo() and getSelfInfo()
        // below pass false.
        meetInfoLiveData.setValue(MeetingHelper.getInstance().getMeetInfo(true));
        selfInfoChangedEvent.setValue(MeetingHelper.getInstance().getSelfInfo(true));
        // When MeetingHelper has no list yet, the initial empty ArrayList stays in place, so
        // observers never receive null from this LiveData.
        if (MeetingHelper.getInstance().meetChatMsgList != null) {
            msgListLiveData.setValue(MeetingHelper.getInstance().meetChatMsgList);
        }

        // Calls getSelfInfo() four times and dereferences each result, so it relies on self info
        // already existing at init time.
        L.e("自己的信息[%d][%s][%d][%d]", getSelfInfo().userId, getSelfInfo().remarkName, getSelfInfo().memLevel, getSelfInfo().memStat);

        // Added after the seeding above, so later callbacks update LiveData that already holds the
        // initial state.
        MeetingHelper.getInstance().addMeetUiListener(onMeetingListener);
    }

    /**
     * 获取自己的信息
     */
    public MeetMemBean getSelfInfo() {
        return MeetingHelper.getInstance().getSelfInfo(false);
    }

    /**
     * 会议是否允许开启视频
     */
    public boolean getMeetIsCanOpenVideo() {
        return getMeetInfo().isOpenVideo();
    }

    /**
     * 切换扬声器
     */
    public void toggleSpeaker() {
        // Each toggle reads the current state and calls the matching setter with the opposite
        // value, so the setter's equality check never short-circuits a toggle.
        setSpeaker(!getSpeaker());
    }

    /**
     * 获取扬声器状态
     */
    public boolean getSpeaker() {
        return getSelfInfo().getIsOpenSpeaker();
    }

    /**
     * 设置扬声器状态
     */
    public void setSpeaker(boolean state) {
        // Skips the server call when the requested state equals the current one; the local state
        // changes only once MeetingHelper updates self info.
        if (getSpeaker() == state) {
            return;
        }
        MeetingHelper.getInstance().setIsSpeakerToServer(state);
    }

    /**
     * 切换自己静音状态
     */
    public void toggleSelfMute() {
        setSelfIsMute(!getSelfIsMute());
    }

    /**
     * 获取自己静音状态
     */
    public boolean getSelfIsMute() {
        // Mute is the inverse of the member's audio flag, so setSelfIsMute(true) while audio is on
        // sends setIsAudioToServer(false).
        return !getSelfInfo().isAudio();
    }

    /**
     * 设置自己静音状态
     */
    public void setSelfIsMute(boolean state) {
        if (getSelfIsMute() == state) {
            return;
        }
        MeetingHelper.getInstance().setIsAudioToServer(!state);
    }

    /**
     * 切换自己视频开关状态
     */
    public void toggleSelfVideo() {
        setSelfIsOpenVideo(!getSelfIsOpenVideo());
    }

    /**
     * 获取自己开关视频状态
     */
    public boolean getSelfIsOpenVideo() {
        return getSelfInfo().isVideo();
    }

    /**
     * 设置自己开关视频状态
     */
    public void setSelfIsOpenVideo(boolean state) {
        if (state == getSelfIsOpenVideo()) {
            return;
        }
        MeetingHelper.getInstance().setIsVideoToServer(state);
    }

    public void muteSelfOrNot(boolean State) {
        // Repeats the comparison that setSelfIsMute already makes, so calling it with the current
        // state sends nothing.
        if (State != getSelfIsMute()) {
            setSelfIsMute(State);
        }
    }

    /**
     * 判断会议是否有其他人
     */
    public boolean isHasOtherPerson() {
        List<MeetMemBean> meetMemberList = memListLiveData.getValue();
        // Counts entries, not other people: a one-entry list or an unset list returns false, and
        // two or more entries return true.
        return meetMemberList != null && meetMemberList.size() > 1;
    }

    /**
     * 判断自己是否是主持人
     */
    public boolean isHost() {
        return getSelfInfo().isHost();
    }

    /**
     * 是否公开会议
     */
    public boolean isPublic() {
        return getMeetInfo().isPublic();
    }

    /**
     * 判断自己是否是发言人
     */
    public boolean isSpokeMan() {
        return getSelfInfo().isSpokesmem();
    }

    /**
     * 处理音频权限
     */
    public void permissionAudioProcess(boolean agreed) {
        // This never turns audio on. If currently unmuted, agreed=false mutes and agreed=true is a
        // no-op. If already muted, setSelfIsMute(true) returns early because the state is
        // unchanged.
        if (!getSelfIsMute()) {
            setSelfIsMute(!agreed);
        } else {
            setSelfIsMute(true);
        }
    }

    /**
     * 处理视频权限
     */
    public void permissionVideoProcess(boolean suc, boolean permission) {
        // Video stays on only when it is on now and suc is true. For example, on with suc=false
        // sends video off, while off with suc=true stays off because the setter sees no change.
        setSelfIsOpenVideo(getSelfIsOpenVideo() && suc);
    }

    /**
     * 获取会议成员Id列表
     */
    public List<Integer> getAllMemberIds() {
        // Ids come out in member-list order, and the list is empty when memListLiveData holds
        // nothing.
        List<Integer> ids = new ArrayList<>();
        List<MeetMemBean> meetMemberList = memListLiveData.getValue();
        if (meetMemberList != null) {
            for (MeetMemBean m : meetMemberList) {
                ids.add(m.userId);
            }
        }
        return ids;
    }

    /**
     * 获取所有的成员
     */
    public List<MeetMemBean> getAllMembers() {
        List<MeetMemBean> meetMemberList = memListLiveData.getValue();
        // Returns the LiveData's own list object when one is set, so callers that modify it change
        // memListLiveData's contents without notifying observers.
        return meetMemberList == null ? new ArrayList<>() : meetMemberList;
    }

    /**
     * 邀请好友加入会议
     *
     * @param checkedUserIds 被邀请的好友id
     */
    public void inviteFriendJoinMeet(List<Integer> checkedUserIds) {
        //邀请
        if (checkedUserIds == null || checkedUserIds.size() == 0) {
            return;
        }

        // The meeting id and sign for the request come from this value, so nothing is sent before
        // meeting info is known.
        MeetInfoBean meetInfoBean = meetInfoLiveData.getValue();
        if (meetInfoBean == null) {
            return;
        }
        for (Integer i :
                checkedUserIds) {
            L.e("选中的好友的id222:" + i);
        }

        // On success, one chat invitation per selected id goes out through UtilChatSender, using
        // the checkedUserIds and meetInfoBean captured here. On failure, only a toast and a log
        // entry result.
        NetACMeet.inviteJoinMeet(meetInfoBean.meetId, meetInfoBean.meetSign, checkedUserIds, new ArrayList<>(), new ArrayList<>(), new BaseAckCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                L.e("邀请好友加入会议申请 发送成功");
                //发送邀请的会议消息
                for (int i = 0; i < checkedUserIds.size(); i++) {
                    UtilChatSender.getInstance().sendMeet(true, String.valueOf(checkedUserIds.get(i)), meetInfoBean, 10);
                }
            }

            @Override
            public void onUiFailure(int i, String desc) {
                // A toast appears only when the server supplied a non-empty description; the code
                // is logged either way.
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtils.getDefaultMaker().show(desc);
                }
                L.e("邀请好友加入会议申请 发送失败code:%d     msg:%s", i, desc);
            }
        });

    }

    /**
     * 获取一个成员
     *
     * @param userId 目标Id
     * @return 成员
     */
    private MeetMemBean getMem(int userId) {
        // Linear search that returns the first entry whose userId matches, or null when there is
        // no match or no list; findMemById below behaves the same way.
        List<MeetMemBean> meetMemberList = memListLiveData.getValue();
        if (meetMemberList != null) {
            for (MeetMemBean m : meetMemberList) {
                if (m.userId == userId) {
                    return m;
                }
            }
        }
        return null;
    }

    /**
     * 获取一个成员的Name
     *
     * @param memId 目标memId
     * @return name
     */
    private String getMemNameByMemId(int memId) {
        // Returns "" rather than null when the id is missing, so callers can concatenate the
        // result directly.
        List<MeetMemBean> meetMemberList = memListLiveData.getValue();
        if (meetMemberList != null) {
            for (MeetMemBean m : meetMemberList) {
                if (m.userId == memId) {
                    return m.remarkName;
                }
            }
        }
        return "";
    }

    /**
     * 添加一个成员
     */
    private void addMemForMemberList(MeetMemBean member) {
        // When the list is unset, the member is dropped and no event is posted.
        List<MeetMemBean> meetMemberList = memListLiveData.getValue();
        if (meetMemberList != null) {
            // A repeated join for a known userId becomes an in-place update instead of a second
            // entry, which keeps userIds unique in the list.
            if (!hasMem(meetMemberList, member.userId)) {
                meetMemberList.add(member);
                // Re-sets the same list object so memListLiveData observers are notified, and then
                // the EventBus add event is posted.
                memListLiveData.setValue(meetMemberList);
                MeetMemberEventbus.postAddEvent(member);
            } else {
                // Passing a MeetMemBean to a VOMeetMemInfo parameter compiles, so MeetMemBean is a
                // VOMeetMemInfo subtype.
                updateMemberList(member);
            }
        }
    }

    /**
     * 判断是否存在
     */
    private boolean hasMem(List<MeetMemBean> list, int userId) {
        for (MeetMemBean m : list) {
            if (m.userId == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * 移除一个成员
     *
     * @param userId 目标Id
     */
    private void removeMemForMemberList(int userId) {
        List<MeetMemBean> meetMemberList = memListLiveData.getValue();
        if (meetMemberList != null) {
            for (int i = 0; i < meetMemberList.size(); i++) {
                MeetMemBean m = meetMemberList.get(i);
                if (m.userId == userId) {
                    // The index is stored before removal and the event is posted before the entry
                    // leaves the list, so receivers get its old position; removing the third entry
                    // posts index 2.
                    m.setIndex(i);
                    MeetMemberEventbus.postRemoveEvent(m);
                    // Removes by object and then stops, so only the first entry with that userId
                    // goes.
                    meetMemberList.remove(m);
                    memListLiveData.setValue(meetMemberList);
                    break;
                }
            }
        }
    }

    /**
     * 更新成员列表中的一个成员信息
     *
     * @param info 目标信息
     */
    private void updateMemberList(VOMeetMemInfo info) {
        List<MeetMemBean> meetMemberList = memListLiveData.getValue();
        if (meetMemberList != null) {
            for (int i = 0; i < meetMemberList.size(); i++) {
                MeetMemBean m = meetMemberList.get(i);
                if (m.userId == info.userId) {
                    // Copies the new values into the existing list entry in place. memListLiveData
                    // is not re-set, so only the EventBus update event announces the change, with
                    // the entry's current position.
                    m.Clone(info);
                    m.setIndex(i);
                    MeetMemberEventbus.postUpdateEvent(m);
                    break;
                }
            }
        }
    }

    /**
     * 获取当前会议信息
     */
    public MeetInfoBean getMeetInfo() {
        return MeetingHelper.getInstance().getMeetInfo(false);
    }

    /**
     * 获取当前主持人的姓名
     */
    public String getHostName() {
        // Reads hostLiveData and returns "" when no host has been set.
        MeetMemBean mem = hostLiveData.getValue();
        if (mem != null) {
            return mem.remarkName;
        }
        return "";
    }

    /**
     * 通过ID获取成员对象
     *
     * @return MeetMemBean
     */
    public MeetMemBean findMemById(int userId) {
        List<MeetMemBean> meetMemberList = memListLiveData.getValue();
        if (meetMemberList != null) {
            for (MeetMemBean m : meetMemberList) {
                if (m.userId == userId) {
                    return m;
                }
            }
        }
        return null;
    }

    public void refuseChangeState(boolean isAudio) {
        MeetInfoBean meetInfoBean = meetInfoLiveData.getValue();
        if (meetInfoBean == null) {
            return;
        }
        //拒绝：1=拒绝视频操作、2=拒绝音频操作
        int refuseType = isAudio ? 2 : 1;
        // Failures are only logged here; unlike chat, invite and hand-up requests, no toast is
        // shown.
        NetACMeet.refuseChangeState(meetInfoBean.meetId, meetInfoBean.meetSign, refuseType, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                L.e("成员拒绝%s开启 发送成功", isAudio ? "音频" : "视频");
            }

            @Override
            public void onUiFailure(int i, String desc) {
                L.e("成员拒绝%s开启 发送失败code:%d     msg:%s", isAudio ? "音频" : "视频", i, desc);
            }
        });
    }

    public void addMeetTipMsg(String content) {
        // Builds a local tip from content and pushes it on msgAddEvent; nothing is sent to the
        // server.
        MeetChatBean msg = new MeetChatBean(content, 90);
        msgAddEvent.setValue(msg);
    }

    public void operInviteToSpokeReq(boolean isAgree) {
        MeetInfoBean meetInfoBean = meetInfoLiveData.getValue();
        if (meetInfoBean == null) {
            return;
        }
        NetACMeet.operateMeetInvite(meetInfoBean.meetId, meetInfoBean.meetSign, isAgree, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                L.e("成员%s发言 发送成功", isAgree ? "同意" : "拒绝");
            }

            @Override
            public void onUiFailure(int i, String desc) {
                L.e("成员%s发言 发送失败[%d:%s]", isAgree ? "同意" : "拒绝", i, desc);
            }
        });
    }

    public void sendEmojiMsg(VOEmojiItem emoji) {
        // Emoji, emoji-text and plain-text messages differ only in the constructor arguments and
        // the JSON payload; all three go out through sendMeetMsg.
        VOMeetMsg msg = new VOMeetMsg(80, 0);
        MeetChatEmoji chatEmoji = new MeetChatEmoji();
        chatEmoji.id = emoji.id;
        chatEmoji.type = emoji.type;
        // Copies the chosen emoji's fields into the payload's image object, so the serialized JSON
        // carries the image data along with id and type.
        chatEmoji.image.Clone(emoji);
        msg.content = chatEmoji.toJsonString();
        L.d("发送表情[%s]", chatEmoji.toJsonString());
        // remarkName is set only when self info exists, and the message is still sent without it.
        if (getSelfInfo() != null) {
            msg.remarkName = getSelfInfo().remarkName;
        }
        sendMeetMsg(msg);
    }

    public void sendEmojiText(String emojiText) {
        VOMeetMsg msg = new VOMeetMsg(80, 0);
        MeetChatEmoji chatEmoji = new MeetChatEmoji();
        chatEmoji.setText(emojiText);
        msg.content = chatEmoji.toJsonString();
        L.d("发送表情文字[%s]", chatEmoji.toJsonString());
        if (getSelfInfo() != null) {
            msg.remarkName = getSelfInfo().remarkName;
        }
        sendMeetMsg(msg);
    }

    public void sendChatText(String content) {
        VOMeetMsg msg = new VOMeetMsg(10, 0);
        MeetChatText chatText = new MeetChatText();
        chatText.setText(content);
        msg.content = chatText.toJsonString();
        L.d("发送文字[%s]", chatText.toJsonString());
        if (getSelfInfo() != null) {
            msg.remarkName = getSelfInfo().remarkName;
        }
        sendMeetMsg(msg);
    }

    private void sendMeetMsg(VOMeetMsg msg) {
        MeetInfoBean meetInfoBean = meetInfoLiveData.getValue();
        if (meetInfoBean == null) {
            return;
        }
        // The meeting id and sign are filled in here, so the message builders above don't set
        // them; if meet info is null, the message is dropped with no feedback.
        msg.meetId = meetInfoBean.meetId;
        msg.meetSign = meetInfoBean.meetSign;
        NetACMeet.sendChatMessage(msg, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                L.e("会议消息 发送成功");
            }

            @Override
            public void onUiFailure(int i, String desc) {
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtils.getDefaultMaker().show(desc);
                }
                L.e("会议消息 发送失败code:%d     msg:%s", i, desc);
            }
        });
    }

    public void requestHandUp() {
        MeetInfoBean meetInfoBean = meetInfoLiveData.getValue();
        if (meetInfoBean == null) {
            return;
        }

        NetACMeet.requestToSpeak(meetInfoBean.meetId, meetInfoBean.meetSign, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                // Success shows the hand-up confirmation string; failure shows the server
                // description when there is one.
                ToastUtils.getDefaultMaker().show(R.string.meet_is_hand_up);
                L.e("請求舉手 发送成功");
            }

            @Override
            public void onUiFailure(int code, String desc) {
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtils.getDefaultMaker().show(desc);
                }
                L.e("請求舉手 发送失败code:%d     msg:%s", code, desc);
            }
        });
    }

    /**
     * 显示会议悬浮窗，无悬浮窗权限时先申请
     *
     * @param meetHandUpList 举手列表
     */
    public void showFloatWindow(final Context context, List<MeetChatBean> data, List<MeetMemBean> meetHandUpList) {
        // Shows the window directly when the overlay permission is held, otherwise asks for it
        // first and shows the window only after the user grants it.
        if (PermissionUtil.getInstance().isGrantedDrawOverlays()) {
            MeetingHelper.getInstance().showFloatWindow(data, meetHandUpList);
        } else {
            PermissionUtil.getInstance().requestDrawOverlays(false, new PermissionUtil.PermissionSimpleCallback() {
                @Override
                public void onSucc() {
                    MeetingHelper.getInstance().showFloatWindow(data, meetHandUpList);
                }

                @Override
                public void onReject(List<String> permissionsDenied) {
                    // Casts context to Activity, so callers must pass an Activity or a rejection
                    // throws ClassCastException.
                    PermissionCallbackTipUtil.alertWindowTip((Activity) context, null);
                }
            });
        }
    }

    /**
     * Only speaking volumes and network quality are forwarded to LiveData; the other media
     * callbacks are empty overrides.
     */
    private OnAgoraMediaSimpleCallback onAgoraMediaSimpleCallback = new OnAgoraMediaSimpleCallback() {

        @Override
        public void onJoinSuccessUI(final String channel, final int uid, final int elapsed) {

        }

        @Override
        public void onUserOfflineUI(final int uid, final int reason) {

        }

        @Override
        public void onUserJoinedUI(final int uid, final int elapsed) {

        }

        @Override
        public void onLeaveChannelUI(final IRtcEngineEventHandler.RtcStats stats) {

        }

        @Override
        public void onRejoinSuccessUI(final String channel, final int uid, final int elapsed) {

        }

        @Override
        public void onConnectionStateChangedUI(final int state, final int reason) {

        }

        @Override
        public void onUsersSpeakingUI(final HashMap<Integer, IMAgoraAudioInfoData> infoMap) {
            // postValue delivers later on the main thread and keeps only the latest value, so
            // several volume maps posted before it runs collapse into the last one.
            roomMemberSpeakingEvent.postValue(infoMap);
        }

        @Override
        public void onReportUsersNetQualityUI(final IMAgoraUserStatData statData) {
            // setValue must run on the main thread, unlike the postValue used for speaking volumes
            // above.
            roomMemberNetStatEvent.setValue(statData);
        }
    };

    private OnMeetInfoUpdateSimpleCallback onMeetingListener = new OnMeetInfoUpdateSimpleCallback() {

        @Override
        public void onInitCompletedUI() {
            L.e("onInitCompletedUI");
            // Loading is set to true when MeetingHelper reports initialization complete; nothing
            // in this class sets it back to false.
            loadingLiveData.setValue(true);
        }

        @Override
        public void onNeedExitMeetUI() {
            L.e("onNeedExitMeetUI");
            // Closes MeetingNewActivity directly through ActivityManager; exitMeetLiveData is not
            // set here.
            ActivityManager.getManager().exitActivity(MeetingNewActivity.class);
        }

        @Override
        public void onUpdateMeetTimeUI(String meetTime) {
            meetTimeLiveData.setValue(meetTime);
        }

        @Override
        public void onMeetInfoChangedUI(VOMeetInfo info) {
            L.e("onMeetInfoChangedUI[%s][%s]", info.meetId, info.meetTitle);
            // A new MeetInfoBean is built and posted, and later requests read meetId and meetSign
            // from it once the post is delivered. getMeetInfo() still reads MeetingHelper.
            MeetInfoBean meetInfoBean = new MeetInfoBean(info);
            meetInfoLiveData.postValue(meetInfoBean);
        }

        @Override
        public void onSetSpokesmanListUI(List<MeetMemBean> list) {
            // list.size() is called before any null check, so a null list throws here.
            L.e("主持人列表设置,共[%d]人", list.size());
            for (int i = 0; i < list.size(); i++) {
                L.e("发言人:[%d][%s][%s]", list.get(i).userId, list.get(i).remarkName, list.get(i).avatarUri);
            }
            hostListLiveData.setValue(list);
        }

        @Override
        public void onSpokesmanJoinUI(MeetMemBean mem) {
            //增加发言人
            L.e("增加发言人[%d][%s][%s]", mem.userId, mem.remarkName, mem.avatarUri);
            meetHostJoinEvent.setValue(mem);
        }

        @Override
        public void onSpokesmanQuitUI(MeetMemBean mem) {
            //移除发言人
            L.e("移除发言人[%d][%s][%s]", mem.userId, mem.remarkName, mem.avatarUri);
            meetHostQuitEvent.setValue(mem);
        }

        @Override
        public void onSetMemListUI(List<MeetMemBean> list) {
            L.e("onSetMemListUI");
            memListLiveData.setValue(list);
        }

        @Override
        public void onMemInfoUpdateUI(MeetMemBean mem, boolean fromServer) {
            L.e("成员信息变动[%s][%d][%s]level[%d]state[%d]", (fromServer ? "来自服务器" : "来自本地"), mem.userId, mem.remarkName, mem.memLevel, mem.memStat);
            // Self is identified here by the LibLocator user id, while onMeetHostChangedUI uses
            // getSelfInfo().userId.
            if (mem.userId == LibLocator.getInstance().getUserID()) {
                selfInfoChangedEvent.postValue(mem);
            }
            // Every member change, including self, is copied into the matching list entry and
            // posted on the EventBus.
            updateMemberList(mem);
            if (mem.isHostOrSpokesman()) {
                meetHostMemUpdateEvent.postValue(mem);
            }
        }

        @Override
        public void onRoomMemberJoinUI(MeetMemBean mem) {
            L.e("成员加入[%d][%s][%s]", mem.userId, mem.remarkName, mem.avatarUri);
            // A duplicate join becomes an update inside addMemForMemberList.
            addMemForMemberList(mem);

        }

        @Override
        public void onRoomMemberQuitUI(MeetMemBean mem) {
            L.e("成员退出[%d][%s][%s]", mem.userId, mem.remarkName, mem.avatarUri);
            // Removal goes by userId only, so the entry found in the list is the one reported in
            // the remove event.
            removeMemForMemberList(mem.userId);
        }

        @Override
        public void onReceiveMeetChatMsgUI(VOMeetMsg msg) {
            L.e("onReceiveMeetChatMsgUI");
            MeetChatBean msgItem = new MeetChatBean(msg);
            msgAddEvent.setValue(msgItem);
        }

        @Override
        public void onMemberHandUpUI(MeetMemBean member) {
            L.e("onMemberHandUpUI");
            handUpEvent.setValue(member);
        }

        @Override
        public void onMeetHostChangedUI(int fromUserId, int toUserId) {
            //主持人变更
            L.e("主持人变更[%d]to[%d]", fromUserId, toUserId);
            //如果接受方是自己,
            int selfId = getSelfInfo().userId;
            // Only the receiving side reacts. The previous host is looked up in the member list,
            // and no tip appears if that member is no longer listed.
            if (selfId == toUserId) {
                //获取发送方成员
                MeetMemBean fromMem = getMem(fromUserId);
                //通知显示提示
                if (fromMem != null) {
                    meetHostChangeData.setValue(fromMem);
                }
            }
        }
    };

}
