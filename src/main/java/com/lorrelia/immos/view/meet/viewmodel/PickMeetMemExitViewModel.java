/*
 * Lets a host pick meeting members for two actions, reusing the selection handling of
 * PickUserNewViewModel. setMemBeanList must be called first to supply the members and the meeting.
 * initMeetMemberData then lists members in single-select mode for handing over the host role with
 * setMemberToHost. initBeKickedMeetMemberData loads removed members from the server so that
 * removeMemberFromMeet can clear them from the meeting's kick list, and both action methods return
 * a new LiveData that receives the server result.
 */
package com.lorrelia.immos.view.meet.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.view.meet.bean.MeetKickUserBean;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.lorrelia.immos.view.picks.PickUserNewViewModel;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;
import com.melmetix.MiChat.locator.netAction.NetACMeet;
import com.melmetix.MiChat.vo.meet.VOKickUserInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class PickMeetMemExitViewModel extends PickUserNewViewModel {
    private MeetInfoBean bean;
    private List<MeetMemBean> memBeanList;

    public void setMemBeanList(List<MeetMemBean> memBeanList, MeetInfoBean bean) {
        this.memBeanList = memBeanList;
        this.bean = bean;
    }

    public void initMeetMemberData() {
        if (memBeanList == null) {
            return;
        }
        // Single-check mode limits the choice to one member, and the current host is skipped so
        // only other members can be picked.
        setSingleCheck(true);
        List<SidebarBean> allUserList = new ArrayList<>();
        for (MeetMemBean voMeetMemInfo : memBeanList) {
            if (voMeetMemInfo.isHost()) {
                continue;
            }
            allUserList.add(new SidebarBean(voMeetMemInfo));

        }
        getAllUserLiveData().setValue(allUserList);
    }

    public MutableLiveData<Boolean> setMemberToHost(){
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        List<Integer> checkedUserIdList = getCheckedUserIds();
        if (checkedUserIdList != null && checkedUserIdList.size() > 0) {
            // Only the first checked id is used. With no selection, no meeting or an id of 0 or
            // less, no request is sent and the returned LiveData never receives a value.
            int userId = checkedUserIdList.get(0);
            if (bean != null && userId > 0) {
                NetACMeet.changeMeetHost(bean.meetId, bean.meetSign, userId, new OnBaseACKCallback<Integer>() {
                    @Override
                    public void onUiSuccess(Integer integer) {
                        result.setValue(true);
                        L.e("请求转移主持人请求成功 code:%d", integer);
                    }

                    @Override
                    public void onUiFailure(int errorCode, String reasonMsg) {
                        result.setValue(false);
                        L.e("请求转移主持人请求失败 code:%d msg:%s", errorCode, reasonMsg);
                        if (!TextUtils.isEmpty(reasonMsg))
                            ToastUtils.getDefaultMaker().show(reasonMsg);
                    }
                });
            }
        }
        return result;
    }

    public LiveData<Boolean> removeMemberFromMeet(){
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        List<Integer> checkedUserIdList = getCheckedUserIds();
        // All checked ids go in one request; as in setMemberToHost, nothing is sent and no value
        // arrives when nothing is checked or the meeting is unset.
        if (bean != null && checkedUserIdList != null && checkedUserIdList.size() > 0) {
            NetACMeet.removeUserFromKick(bean.meetId, bean.meetSign, checkedUserIdList, new OnBaseACKCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer integer) {
                    L.e("从会议踢人列表中移除成功");
                    result.setValue(true);
                }

                @Override
                public void onUiFailure(int errorCode, String reasonMsg) {
                    // Failure is only logged here and shows no toast, unlike setMemberToHost.
                    L.e("从会议踢人列表中移除失败 code:%d msg:%s", errorCode, reasonMsg);
                    result.setValue(false);
                }
            });
        }
        return result;
    }

    public void initBeKickedMeetMemberData() {
        List<SidebarBean> allUserList = new ArrayList<>();
        // The list is filled inside the success callback and set as a whole; a null server list
        // sets an empty list.
        if (bean != null) {
            NetACMeet.getMeetKickedList(bean.meetId, bean.meetSign, new OnBaseACKCallback<List<VOKickUserInfo>>() {
                @Override
                public void onUiSuccess(List<VOKickUserInfo> voKickUserInfos) {
                    if (voKickUserInfos != null) {
                        for (VOKickUserInfo voKickUserInfo : voKickUserInfos) {
                            // This local bean shadows the field of the same name and holds only
                            // the kicked user.
                            MeetKickUserBean bean = new MeetKickUserBean(voKickUserInfo);
                            allUserList.add(new SidebarBean(bean));
                        }
                    }
                    getAllUserLiveData().setValue(allUserList);
                }

                @Override
                public void onUiFailure(int errorCode, String reasonMsg) {
                    // On failure the displayed list keeps its previous contents.
                    L.e("获取会议中被踢人的列表失败 code:%d msg:%s", errorCode, reasonMsg);
                }
            });
        }

    }
}
