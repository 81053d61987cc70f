/*
 * Keeps the ordered member list for a meeting's member manager and sends host actions to the
 * server: mute or unmute one member or all, invite to speak, and remove from speakers. Member
 * changes arrive over the event bus on the main thread. Each change either re-sorts the list on a
 * worker handler, removes an entry, or reports the index of one changed row. The worker sort and
 * the event handler both lock the list object itself, because they mutate the same list from
 * different threads. initMeetInfo must run before the server actions, which send nothing while
 * meeting info is null.
 */
package com.lorrelia.immos.view.meet.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.meet.event.MeetMemberEventbus;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.melmetix.MiChat.locator.netAction.NetACMeet;
import com.melmetix.MiChat.vo.meet.VOMeetMemInfo;
import com.sj.base_core.eventbus.EventBusManager;
import com.sj.base_core.util.L;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerMeetMemViewModel extends ViewModel {
    /**
     * Supplies the meeting id and sign for every server request; it stays null until initMeetInfo
     * is called.
     */
    private MeetInfoBean mMeetInfo;
    public MutableLiveData<List<MeetMemBean>> membersLiveData = new MutableLiveData<>();
    /**
     * Carries the index of a row whose content changed without affecting order, so the view can
     * refresh just that row.
     */
    public MutableLiveData<Integer> membersUpdateLiveData = new MutableLiveData<>();
    /**
     * Republishes the local user's info whenever an update event concerns that user.
     */
    public MutableLiveData<VOMeetMemInfo> selfInfoUpdateLiveData = new MutableLiveData<>();

    /**
     * Registers on construction and is paired with unregister in onCleared: the room keeps one
     * model and calls init each time its members popup opens.
     */
    public ManagerMeetMemViewModel() {
        EventBusManager.register(this);
    }

    public void init(List<MeetMemBean> list) {
        // The sort is asynchronous and rearranges the caller's list in place. membersLiveData is
        // set only when the worker finishes, so getHost and the event handler see null until then.
        sortMemList(list);
    }

    private void sortMemList(List<MeetMemBean> list) {
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                synchronized (list) {
                // Comparing t1 before the first argument puts members with isSpokesmem() true
                // first. Collections.sort is stable, so the original order is otherwise kept.
                Collections.sort(list, new Comparator<MeetMemBean>() {
                    @Override
                    public int compare(MeetMemBean meetMemBean, MeetMemBean t1) {
                        return Boolean.compare(t1.isSpokesmem(), meetMemBean.isSpokesmem());
                    }
                });
                // Self and the host are pulled out here. A host who is also self is removed only
                // once, in the self branch, and is then re-added as the host.
                Iterator<MeetMemBean> iterator = list.listIterator();
                MeetMemBean meetHost = null;
                MeetMemBean meetSelf = null;
                while (iterator.hasNext()) {
                    MeetMemBean next = iterator.next();
                    if (next.isMySelf()) {
                        iterator.remove();
                        meetSelf = next;
                    }
                    if (next.isHost()) {
                        if (!next.isMySelf()) {
                            iterator.remove();
                        }
                        meetHost = next;
                    }
                }
                // Trace: [A speaker, Self, H host] loses Self and H, leaving [A]. H is then
                // inserted at 0, giving [H, A], and Self, not being host, is inserted ahead of
                // that, giving [Self, H, A].
                if (meetHost != null) {
                    list.add(0, meetHost);
                }
                if (meetSelf != null && !meetSelf.isHost() && !list.contains(meetSelf)) {
                    list.add(0, meetSelf);
                }
                // postValue is used because this runs on the worker thread, not the main thread.
                membersLiveData.postValue(list);
                }
            }
        });
    }

    public void initMeetInfo(MeetInfoBean meetInfo) {
        mMeetInfo = meetInfo;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Pairs with the registration in the constructor, so a cleared model stops receiving
        // member events.
        EventBusManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeetMemberEventbus(MeetMemberEventbus event) {
        MeetMemBean memBean = event.getMemBean();
        // Events without a member are ignored, as are all events before the first sort has
        // published a list.
        if (memBean != null) {
            L.e("onMeetMemberEventbus %s", event.getType());
            List<MeetMemBean> list = membersLiveData.getValue();
            if (list == null)
                return;
            // event types: 3 = member updated, 4 = member added, 5 = member removed
            synchronized (list) {
            switch (event.getType()) {
                case 4:
                    // The duplicate check relies on MeetMemBean equality. Re-sorting then
                    // republishes the whole list.
                    if (!list.contains(memBean))
                        list.add(memBean);
                    sortMemList(list);
                    break;
                case 5:
                    MeetMemBean removerBean = null;
                    for (MeetMemBean item : list) {
                        // Removal matches by userId, so a different object for the same user still
                        // removes the entry; only the first match is removed.
                        if (item.userId == memBean.userId) {
                            removerBean = item;
                            break;
                        }
                    }
                    if (removerBean != null) {
                        list.remove(removerBean);
                        membersLiveData.setValue(list);
                    }
                    break;
                case 3:
                    // The self info is republished before the list lookup, even when the local
                    // user is not in the list.
                    if (memBean.userId == getSelfInfo().userId) {
                        selfInfoUpdateLiveData.setValue(getSelfInfo());
                    }
                    int i = -1;
                    boolean update = false;
                    for (i = 0; i < list.size(); i++) {
                        if (list.get(i).userId == memBean.userId) {
                            // A changed memLevel triggers a full re-sort. Otherwise only the row
                            // index is published, for example 2 for a user found at index 2 with
                            // an equal level. The entry is updated through Clone, so the list
                            // keeps the same object.
                            update = list.get(i).memLevel == memBean.memLevel ? false : true;
                            list.get(i).Clone(memBean);
                            break;
                        }
                    }
                    // member not in the list: nothing to refresh
                    if (i >= list.size())
                        break;
                    if (!update) {
                        membersUpdateLiveData.setValue(i);
                    } else {
                        sortMemList(list);
                    }
                    break;
            }
            }
        }
    }

    public void requestMeetAllMemBerToggleAudio(boolean isOpen, boolean isExeUpdateAll) {
        if (mMeetInfo != null) {
            // Differs from the single-member request only in passing 0 as the user and true as the
            // fifth argument. isOpen sends 0 to open and 1 to close, and isExeUpdateAll sends 1 or
            // 0.
            NetACMeet.requestMeetMemBerOperate(mMeetInfo.meetId, mMeetInfo.meetSign, 0, 2, true, isOpen ? 0 : 1, isExeUpdateAll ? 1 : 0, new OnBaseACKCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer vol) {
                    L.e("请求【%s】全体会议成员音频成功 code:%d", isOpen ? "打开" : "关闭", vol);
                }

                @Override
                public void onUiFailure(int code, String s) {
                    if (!TextUtils.isEmpty(s)) {
                        ToastUtils.getDefaultMaker().show(s);
                    }
                    L.e("请求%s全体会议成员音频失败 code:%d msg:%s", isOpen ? "打开" : "关闭", code, s);
                }
            });
        }
        // This toast appears as soon as closing is requested. It does not wait for the server
        // reply and shows even when meeting info is null.
        if (!isOpen) {
            ToastUtils.getDefaultMaker().show(R.string.all_member_is_open_mic);
        }
    }

    /**
     * 操作成员禁麦和开麦
     */
    public void requestMeetMemBerToggleAudio(MeetMemBean memBean, boolean isOpen) {
        if (mMeetInfo != null && memBean != null) {
            // Skips the request when isAudio() equals !isOpen. For example, isOpen true with
            // isAudio() false returns without sending anything.
            if (memBean.isAudio() == !isOpen)
                return;
            NetACMeet.requestMeetMemBerOperate(mMeetInfo.meetId, mMeetInfo.meetSign, memBean.userId, 2, false, isOpen ? 0 : 1, 1, new OnBaseACKCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer integer) {
                    L.e("请求%s会议成员音频成功 code:%d", memBean.isAudio() ? "关闭" : "打开", integer);
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.getDefaultMaker().show(msg);
                    }
                    L.e("请求%s会议成员音频失败 code:%d msg:%s", memBean.isAudio() ? "关闭" : "打开", code, msg);
                }
            });
        }
    }

    /**
     * 操作会议成员发言请求
     */
    public void requestInviteSpoke(MeetMemBean memBean) {
        if (mMeetInfo != null && memBean != null) {
            // On failure the server's message, when non-empty, is shown as a toast; success only
            // logs.
            NetACMeet.inviteToSpeak(mMeetInfo.meetId, mMeetInfo.meetSign, memBean.userId, new OnBaseACKCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer code) {
                    L.e("邀請会议成员[%d]發言成功 code:%d", memBean.userId, code);
                }

                @Override
                public void onUiFailure(int code, String s) {
                    if (!TextUtils.isEmpty(s)) {
                        ToastUtils.getDefaultMaker().show(s);
                    }
                    L.e("邀請会议成员[%d]發言成功 code:%d msg:%s", memBean.userId, code, s);
                }
            });
        }
    }

    /**
     * 操作会议成员发言请求
     */
    public void requestRemoveSpoke(MeetMemBean memBean) {
        if (mMeetInfo != null && memBean != null) {
            // Same flow as requestInviteSpoke, but asks the server to take the member off the
            // speakers.
            NetACMeet.removeFromSpeaker(mMeetInfo.meetId, mMeetInfo.meetSign, memBean.userId, new OnBaseACKCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer code) {
                    L.e("取消会议成员[%d]發言成功 code:%d", memBean.userId, code);
                }

                @Override
                public void onUiFailure(int code, String s) {
                    if (!TextUtils.isEmpty(s)) {
                        ToastUtils.getDefaultMaker().show(s);
                    }
                    L.e("取消会议成员[%d]發言成功 code:%d msg:%s", memBean.userId, code, s);
                }
            });
        }
    }

    /**
     * Returns the first member flagged as host, or null before the first sorted list is published.
     */
    public MeetMemBean getHost() {
        List<MeetMemBean> list = membersLiveData.getValue();
        if (list != null) {
            for (MeetMemBean item : list) {
                if (item.isHost()) {
                    return item;
                }
            }
        }
        return null;
    }

    public MeetInfoBean getMeetInfo() {
        return mMeetInfo;
    }

    public MeetMemBean getSelfInfo() {
        // Reads MeetingHelper on every call instead of caching, so it always reflects the helper's
        // current self entry.
        return MeetingHelper.getInstance().getSelfInfo(true);
    }
}
