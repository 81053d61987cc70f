/*
 * Manager-list helpers for one group, built on GroupInfoViewModel. Two readers take the group's
 * members from the local database and pick out admins, and two writers promote or demote a list of
 * user ids on the server, reporting true or false through a new LiveData.
 */
package com.lorrelia.immos.view.group.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.view.friends.model.GroupMemberBean;
import com.melmetix.MiChat.locator.netAction.NetACGroup;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberManagerViewModel extends GroupInfoViewModel {

    /**
     * 根据群ID 查看增加或者删除管理用户
     */
    public List<GroupMemberBean> getGroupManagers() {
        // Type 0 entries are admins who are not the creator; type 1 and type 2 entries carry no
        // member and are appended after them.
        List<GroupMemberBean> list = new ArrayList<>();

        List<VOGroupMemInfo> managerList = UtilDB.getGroupManager(getGroupID());
        if (managerList != null) {
            for (VOGroupMemInfo groupMemInfo : managerList) {
                if (groupMemInfo.memBaseInfo.isGroupAdmin()) {
                    if (!groupMemInfo.memBaseInfo.isGroupCreater()) {
                        list.add(new GroupMemberBean(groupMemInfo, 0));
                    }
                }
            }
        }

        GroupMemberBean addGroupMemberBean = new GroupMemberBean(1);
        GroupMemberBean delGroupMemberBean = new GroupMemberBean(2);
        list.add(addGroupMemberBean);
        // A size above 1 means at least one admin entry precedes the type 1 entry, so type 2 is
        // added only then. With no admins the list is [type 1]; with two admins it is [admin,
        // admin, type 1, type 2].
        if (list.size() > 1) {
            list.add(delGroupMemberBean);
        }

        return list;
    }

    /**
     * The creator is included only when isNeedSkipCreate is false and the creator's record is also
     * an admin.
     */
    public List<Integer> getGroupManagerIds(boolean isNeedSkipCreate) {
        List<VOGroupMemInfo> managerList = UtilDB.getGroupManager(getGroupID());
        List<Integer> userIds = new ArrayList<Integer>();
        for (VOGroupMemInfo memInfo : managerList) {
            if (isNeedSkipCreate && memInfo.memBaseInfo.isGroupCreater()) {
                continue;
            }
            if (memInfo.memBaseInfo.isGroupAdmin()) {
                userIds.add(memInfo.userID());
            }
        }
        return userIds;
    }

    /**
     * Sends all ids in one request; on failure the server's message is toasted before false is
     * set.
     */
    public MutableLiveData<Boolean> changeGroupMemToManager(List<Integer> userIds) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        NetACGroup.changeGroupMemToManager(getGroupID(), userIds, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int code, String message) {
                ToastUtils.getDefaultMaker().show(message);
                result.setValue(false);
            }
        });

        return result;
    }

    /**
     * Same pattern as changeGroupMemToManager, for returning the listed users to normal members.
     */
    public MutableLiveData<Boolean> changeGroupMemToNormal(List<Integer> userIds) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        NetACGroup.changeGroupMemToNormal(getGroupID(), userIds, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int code, String message) {
                ToastUtils.getDefaultMaker().show(message);
                result.setValue(false);
            }
        });

        return result;
    }


}
