/*
 * Group administration actions built on GroupInfoViewModel. Each method sends one settings change
 * for the current group and returns a new LiveData that receives true or false when the server
 * answers. The join-limit, manager-anonymity and timed-deletion changes also write the server's
 * result into the inherited group info LiveData, while leader transfer only reports success. The
 * anonymity and timed-deletion methods need that group info already loaded and otherwise return a
 * LiveData that never gets a value.
 */
package com.lorrelia.immos.view.group.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.melmetix.MiChat.locator.netAction.NetACGroup;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.sj.base_core.util.L;

public class GroupManagerViewModel extends GroupInfoViewModel {

    /**
     * 修改群申请状态
     */
    public MutableLiveData<Boolean> switchGroupJoinLimit(int joinLimit) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // The object captured here, not whatever the LiveData holds when the reply arrives,
        // receives the new limit and is reposted; if it was null, the result is still true.
        VOGroupInfo groupInfo = groupInfoLiveData().getValue();
        OnBaseACKCallback callback = new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                if (groupInfo != null) {
                    groupInfo.groupJoinLimit = integer;
                    groupInfoLiveData().postValue(groupInfo);
                }
                result.postValue(true);
            }

            @Override
            public void onUiFailure(int code, String message) {
                ToastUtils.getDefaultMaker().show(message);
                result.postValue(false);
            }
        };

        // Values outside 0 to 3 send no request, so the returned LiveData never gets a value.
        if (joinLimit == 0) {
            // 无需审批（任何人可直接加入）
            NetACGroup.modifyGroupJoinLimitForAnyway(getGroupID(), callback);
        } else if (joinLimit == 1) {
            // 需验证后才可加入
            NetACGroup.modifyGroupJoinLimitForIdentify(getGroupID(), callback);

        } else if (joinLimit == 2) {
            // 只有群成员邀请才可加入
            NetACGroup.modifyGroupJoinLimitForInvite(getGroupID(), callback);

        } else if (joinLimit == 3) {
            // 需群管理审批后才可加入
            NetACGroup.modifyGroupJoinLimitForManage(getGroupID(), callback);
        }
        return result;
    }


    /**
     * Makes the given user the group leader; the group info LiveData is not updated by this call.
     */
    public MutableLiveData<Boolean> transferGroupGreater(int userId) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        NetACGroup.changeGroupMemberToLeader(getGroupID(), userId, new OnBaseACKCallback<Integer>() {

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


    public MutableLiveData<Boolean> switchManagerAnonymity(Context context) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        VOGroupInfo groupInfo = groupInfoLiveData().getValue();
        if (null == groupInfo) {
            return result;
        }

        // Requests the opposite of the current anonymity flag, so each call toggles it.
        requestSwitchManagerAnonymity(!groupInfo.isOpenManagerAnonymity(), groupInfo, result);

        return result;
    }


    private void requestSwitchManagerAnonymity(boolean open, VOGroupInfo vo, MutableLiveData<Boolean> resultLiveData) {
        // Only groupSetValue is copied from the reply into the held object, which keeps its other
        // fields before it is set again.
        NetACGroup.ModifyGroupSetManagerAnonymity(getGroupID(), open, 1, new OnBaseACKCallback<VOGroupInfo>() {
            @Override
            public void onUiSuccess(VOGroupInfo groupInfo) {
                vo.groupSetValue = groupInfo.groupSetValue;
                groupInfoLiveData().setValue(vo);
                resultLiveData.postValue(true);
            }

            @Override
            public void onUiFailure(int code, String message) {
                L.e(" >> 修改群管理员匿名设置 onUiFailure:code:%s, msg:%s", code, message);
                resultLiveData.postValue(false);
            }
        });
    }

    public MutableLiveData<Boolean> switchTimingDelMsg(String groupID, int switchValue) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();

        // Serves only as a guard: without loaded group info no request is made. The request itself
        // uses the groupID argument, not getGroupID().
        VOGroupInfo groupInfo = groupInfoLiveData().getValue();
        if (groupInfo == null) {
            return result;
        }

        NetACGroup.setGroupSessionChatMsgLevel(groupID, switchValue, new OnBaseACKCallback<VOGroupInfo>() {
            @Override
            public void onUiSuccess(VOGroupInfo groupInfo) {
                // Here groupInfo is the server reply, and when present it replaces the held object
                // entirely.
                if (groupInfo != null) {
                    groupInfoLiveData().setValue(groupInfo);
                }
                result.postValue(true);
            }

            @Override
            public void onUiFailure(int code, String message) {
                L.e(" >> 消息定时删除设置 onUiFailure:code:%s, msg:%s", code, message);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.getDefaultMaker().show(message);
                }
                result.postValue(false);
            }
        });
        return result;
    }



}
