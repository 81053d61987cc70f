/*
 * Moves meeting-info events, which may arrive on any thread, onto the main thread. Each listener
 * method posts a task to a Handler bound to the main Looper, and that task calls the matching
 * abstract ...UI method that a subclass implements. The listener methods return at once, and the
 * UI hooks run later, one at a time, in the order their events were posted. Arguments are captured
 * by reference, so a UI hook sees a list or bean as it is when the task runs, not as it was when
 * the event fired.
 */
package com.lorrelia.immos.view.meet.core;

import android.os.Handler;
import android.os.Looper;

import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMsg;

import java.util.List;

/**
 * 实现基本的主线程通知事件
 */
public abstract class OnMeetInfoUpdateSimpleCallback implements OnMeetInfoUpdateListener {

    /**
     * Bound to the main Looper whatever thread constructs the callback, so every ...UI hook
     * reached through this class runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onInitCompleted() {
        mainHandler.post(this::onInitCompletedUI);
    }

    @Override
    public void onNeedExitMeet() {
        mainHandler.post(this::onNeedExitMeetUI);
    }

    @Override
    public void onUpdateMeetTime(String meetTime) {
        mainHandler.post(() -> onUpdateMeetTimeUI(meetTime));
    }

    @Override
    public void onMeetInfoChanged(VOMeetInfo voMeetInfo) {
        mainHandler.post(() -> onMeetInfoChangedUI(voMeetInfo));
    }

    @Override
    public void onSetSpokesmanList(List<MeetMemBean> meetMemBeans) {
        // The lambda holds the same list object the caller passed, so changes made to it before
        // the task runs are visible to onSetSpokesmanListUI.
        mainHandler.post(() -> onSetSpokesmanListUI(meetMemBeans));
    }

    @Override
    public void onSpokesmanJoin(MeetMemBean meetMemBean) {
        mainHandler.post(() -> onSpokesmanJoinUI(meetMemBean));
    }

    @Override
    public void onSpokesmanQuit(MeetMemBean meetMemBean) {
        mainHandler.post(() -> onSpokesmanQuitUI(meetMemBean));
    }

    @Override
    public void onSetMemList(List<MeetMemBean> meetMemBeans) {
        mainHandler.post(() -> onSetMemListUI(meetMemBeans));
    }

    @Override
    public void onMemInfoUpdate(MeetMemBean meetMemBean, boolean needRefreshUI) {
        mainHandler.post(() -> onMemInfoUpdateUI(meetMemBean, needRefreshUI));
    }

    @Override
    public void onRoomMemberJoin(MeetMemBean meetMemBean) {
        mainHandler.post(() -> onRoomMemberJoinUI(meetMemBean));
    }

    @Override
    public void onRoomMemberQuit(MeetMemBean meetMemBean) {
        mainHandler.post(() -> onRoomMemberQuitUI(meetMemBean));
    }

    @Override
    public void onReceiveMeetChatMsg(VOMeetMsg voMsg) {
        mainHandler.post(() -> onReceiveMeetChatMsgUI(voMsg));
    }

    @Override
    public void onMemberHandUp(MeetMemBean memBean) {
        mainHandler.post(() -> onMemberHandUpUI(memBean));
    }

    @Override
    public void onMeetHostChanged(int newHostId, int oldHostId) {
        // The parameter order is swapped here: the event supplies the new host first, while
        // onMeetHostChangedUI receives the old host first. For example, onMeetHostChanged(7, 3)
        // reaches the UI as onMeetHostChangedUI(3, 7).
        mainHandler.post(() -> onMeetHostChangedUI(oldHostId, newHostId));
    }

    public abstract void onInitCompletedUI();

    public abstract void onNeedExitMeetUI();

    public abstract void onUpdateMeetTimeUI(String meetTime);

    public abstract void onMeetInfoChangedUI(VOMeetInfo voMeetInfo);

    public abstract void onSetSpokesmanListUI(List<MeetMemBean> meetMemBeans);

    public abstract void onSpokesmanJoinUI(MeetMemBean meetMemBean);

    public abstract void onSpokesmanQuitUI(MeetMemBean meetMemBean);

    public abstract void onSetMemListUI(List<MeetMemBean> meetMemBeans);

    public abstract void onMemInfoUpdateUI(MeetMemBean meetMemBean, boolean needRefreshUI);

    public abstract void onRoomMemberJoinUI(MeetMemBean meetMemBean);

    public abstract void onRoomMemberQuitUI(MeetMemBean meetMemBean);

    public abstract void onReceiveMeetChatMsgUI(VOMeetMsg voMsg);

    public abstract void onMemberHandUpUI(MeetMemBean memBean);

    public abstract void onMeetHostChangedUI(int oldHostId, int newHostId);

}
