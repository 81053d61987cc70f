/*
 * Keeps the host's list of members who raised their hand, starting from an empty list rather than
 * null. recoveryData moves hand-ups buffered in MeetingHelper into the list. addHandUpMember
 * appends a member or moves them to the end, and refuseAgreeMemSpoke sends the host's decision and
 * drops the member on success. Bus events on the main thread remove members or refresh a row in
 * place. The list is mutated in place and republished, so observers always receive the same
 * instance.
 */
package com.lorrelia.immos.view.meet.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.meet.event.MeetMemberEventbus;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.melmetix.MiChat.locator.netAction.NetACMeet;
import com.melmetix.MiChat.vo.meet.VOMeetMemInfo;
import com.sj.base_core.eventbus.EventBusManager;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetHandUpListViewModel extends ViewModel {
    private MeetInfoBean mMeetInfo;
    /**
     * Starts non-null so adding, removing and updating work before any data has arrived.
     */
    public MutableLiveData<List<MeetMemBean>> membersLiveData = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<Integer> membersUpdateLiveData = new MutableLiveData<>();

    public MeetHandUpListViewModel() {
        EventBusManager.register(this);
    }

    /**
     * Returns true on every path. The buffer is set to null after copying so the same hand-ups are
     * not added twice. Entries already in the list are not de-duplicated.
     */
    public boolean recoveryData() {
        List<MeetMemBean> list = membersLiveData.getValue();
        if (list == null)
            return true;
        if (MeetingHelper.getInstance().meetHandUpList != null && MeetingHelper.getInstance().meetHandUpList.size() > 0) {
            list.addAll(MeetingHelper.getInstance().meetHandUpList);
            MeetingHelper.getInstance().meetHandUpList = null;
            membersLiveData.postValue(list);
        }
        return true;
    }

    /**
     * Republishes the unchanged list through postValue so observers redraw it.
     */
    public void init() {
        List<MeetMemBean> list = membersLiveData.getValue();
        if (list != null)
            membersLiveData.postValue(list);
    }

    public void initMeetInfo(MeetInfoBean meetInfo) {
        mMeetInfo = meetInfo;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBusManager.unregister(this);
    }

    /**
     * 操作会议成员发言请求
     */
    public MutableLiveData<Boolean> refuseAgreeMemSpoke(MeetMemBean memBean, boolean isAgree) {
        // A new LiveData is made per call; it is set to false immediately when meeting info or the
        // member is missing.
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        if (mMeetInfo != null && memBean != null) {
            NetACMeet.operateRequestToSpeak(mMeetInfo.meetId, mMeetInfo.meetSign, memBean.userId, isAgree, new OnBaseACKCallback<VOMeetMemInfo>() {
                @Override
                public void onUiSuccess(VOMeetMemInfo volMemInfo) {
                    // The member is dropped whether the request was agreed or refused, since the
                    // request has been answered either way.
                    removeMember(memBean);
                    result.setValue(true);
                }

                @Override
                public void onUiFailure(int code, String s) {
                    result.setValue(false);
                    if (!TextUtils.isEmpty(s)) {
                        ToastUtils.getDefaultMaker().show(s);
                    }
                    L.e("主持人处理发言请求失败 code:%d msg:%s", code, s);
                }
            });
        } else {
            result.setValue(false);
        }
        return result;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeetMemberEventbus(MeetMemberEventbus event) {
        MeetMemBean memBean = event.getMemBean();
        if (memBean != null) {
            L.e("onMeetMemberEventbus %s", event.getType());
            List<MeetMemBean> list = membersLiveData.getValue();
            if (list == null)
                return;
            // event types: 3 = member updated, 5 = member removed
            switch (event.getType()) {
                case 5:
                    removeMember(memBean);
                    break;
                case 3:
                    int i = -1;
                    // Matches by userId, updates the existing entry through Clone and publishes
                    // its index. Members not in the list are ignored, and the order is never
                    // changed here.
                    for (i = 0; i < list.size(); i++) {
                        if (list.get(i).userId == memBean.userId) {
                            list.get(i).Clone(memBean);
                            membersUpdateLiveData.setValue(i);
                            break;
                        }
                    }
                    break;
            }
        }
    }

    public void removeMember(MeetMemBean memBean) {
        int i = -1;
        List<MeetMemBean> list = membersLiveData.getValue();
        if (list != null) {
            // When nothing matches, i ends at list.size(). For example, a list of three with no
            // match leaves i at 3 and removes nothing. Only the first match is removed.
            for (i = 0; i < list.size(); i++) {
                if (list.get(i).userId == memBean.userId) {
                    break;
                }
            }
            if (i < list.size()) {
                list.remove(i);
                membersLiveData.setValue(list);
            }
        }
    }

    public boolean addHandUpMember(MeetMemBean memBean) {
        int i = -1;
        List<MeetMemBean> list = membersLiveData.getValue();
        if (list != null) {
            // Keeps the last matching index. Trace with user ids [5, 8, 9]: adding 8 finds index
            // 1, so the old entry is removed and the new one appended, giving [5, 9, 8]. Adding 9
            // finds the last index, so the list and its old entry stay unchanged.
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).userId == memBean.userId) {
                    i = j;
                }
            }
            if (i == -1)
                list.add(memBean);
            else if (i != list.size() - 1) {
                list.remove(i);
                list.add(memBean);
            }
            // The list is published even when nothing changed. The method returns true only for a
            // member not seen before, and also when the list is null.
            membersLiveData.setValue(list);
        }
        return i == -1;
    }
}
