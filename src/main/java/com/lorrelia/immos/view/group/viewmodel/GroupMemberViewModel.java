/*
 * Refreshes a group's member list by requesting it from the server on the work handler and, on
 * success, reloading through the inherited loadGroupMemberFromDB.
 */
package com.lorrelia.immos.view.group.viewmodel;

import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.melmetix.MiChat.locator.netAction.NetACQuery;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.sj.base_core.util.L;

import java.util.List;

public class GroupMemberViewModel extends GroupInfoViewModel {

    /**
     * 获取群成员列表
     * 先从网络加载，成功后再从数据库读取
     */
    public void loadGroupMembersFromServer() {
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                NetACQuery.getMyGroupMember(getGroupID(), new BaseAckCallback<List<VOGroupMemInfo>>() {


                    @Override
                    public void onUiSuccess(List<VOGroupMemInfo> members) {
                        // The member list in the reply is not used here; the data comes from
                        // loadGroupMemberFromDB instead.
                        loadGroupMemberFromDB();
                    }

                    @Override
                    public void onUiFailure(int code, String msg) {
                        // Failure is only logged, and no reload happens.
                        L.e("取群成員失敗:" + msg);
                    }
                });
            }

        });
    }

}
