/*
 * Drives a group join-request detail screen. initData loads one verification notice into LiveData,
 * taking it from the local database by record id or as given, along with the sender's profile and,
 * when there is one, the acting user's profile. acceptJoinGroup and refuseJoinGroup send a
 * decision for the loaded notice, then change that notice in place, repost it and broadcast its
 * new status on the event bus. getInvitedGroupMemberList asks the server for profiles of the
 * notice's operated user ids. Each action reads the notice held by getGroupVerifyLiveData, so
 * initData must run first or the actions send nothing.
 */
package com.lorrelia.immos.view.group.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.view.chatmessage.eventbus.GroupApprovalNotifyUpdateEventbus;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACGroup;
import com.melmetix.MiChat.locator.netAction.NetACQuery;
import com.melmetix.MiChat.vo.chat.child.MsgTip;
import com.melmetix.MiChat.vo.group.VOGroupVerifyNotify;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

import java.util.List;

public class GroupInviteDetailViewModel extends ViewModel {

    /**
     * Holds the single notice this screen shows; every member reads it through the getter below,
     * which creates it on first use.
     */
    private MutableLiveData<VOGroupVerifyNotify> groupVerifyLiveData;
    public MutableLiveData<VOGroupVerifyNotify> getGroupVerifyLiveData() {
        if (null == groupVerifyLiveData) {
            groupVerifyLiveData = new MutableLiveData<>();
        }
        return groupVerifyLiveData;
    }

    private MutableLiveData<VOUserBaseInfo> fromInfoLiveData;
    public MutableLiveData<VOUserBaseInfo> getFromInfoLiveData() {
        if (null == fromInfoLiveData) {
            fromInfoLiveData = new MutableLiveData<>();
        }
        return fromInfoLiveData;
    }

    private MutableLiveData<VOUserBaseInfo> actionInfoLiveData;
    public MutableLiveData<VOUserBaseInfo> getActionInfoLiveData() {
        if (null == actionInfoLiveData) {
            actionInfoLiveData = new MutableLiveData<>();
        }
        return actionInfoLiveData;
    }

    /**
     * Returns a new LiveData on each call. It receives true when the server accepts the refusal
     * and false on any failure; if no notice is loaded, no request is sent and it never receives a
     * value.
     */
    public MutableLiveData<Boolean> refuseJoinGroup() {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        VOGroupVerifyNotify vo = getGroupVerifyLiveData().getValue();
        if (vo != null) {
            String groupId = vo.toId;
            // The request uses the record id nested in msgTip, while the database update in the
            // failure branch uses vo.recordId.
            String recordId = vo.msgTip.record_id;
            NetACGroup.refuseJoinGroup(groupId, recordId, new BaseAckCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer value) {
                    // The object held by the LiveData is changed and then reposted, so observers
                    // see status 2 with the current user as actor.
                    vo.status = 2;
                    vo.actionUserId = LibLocator.getInstance().getUserID();
                    getGroupVerifyLiveData().postValue(vo);
                    GroupApprovalNotifyUpdateEventbus.postEvent(vo.status);
                    result.postValue(true);
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.getDefaultMaker().show(msg);
                    }
                    // For these two codes the notice is still rewritten in the database and in
                    // memory and its status broadcast, yet the caller still receives false.
                    if (code == 5019 || code == 5020) {
                        UtilDB.updateGroupVerifyStats(vo.recordId, 5, LibLocator.getInstance().getUserID());
                        vo.status = 2;
                        getGroupVerifyLiveData().postValue(vo);
                        GroupApprovalNotifyUpdateEventbus.postEvent(vo.status);
                    }
                    result.postValue(false);
                }
            });
        }
        return result;
    }

    /**
     * Mirrors refuseJoinGroup, but sets status 1 instead of 2, both on success and for the same
     * two failure codes.
     */
    public MutableLiveData<Boolean> acceptJoinGroup() {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        VOGroupVerifyNotify vo = getGroupVerifyLiveData().getValue();
        if (vo != null) {
            String groupId = vo.toId;
            String recordId = vo.msgTip.record_id;
            NetACGroup.acceptJoinGroup(groupId, recordId, new BaseAckCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer value) {
                    vo.status = 1;
                    vo.actionUserId = LibLocator.getInstance().getUserID();
                    getGroupVerifyLiveData().postValue(vo);
                    GroupApprovalNotifyUpdateEventbus.postEvent(vo.status);
                    result.postValue(true);
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.getDefaultMaker().show(msg);
                    }

                    if (code == 5019 || code == 5020) {
                        UtilDB.updateGroupVerifyStats(vo.recordId, 5, LibLocator.getInstance().getUserID());
                        vo.status = 1;
                        getGroupVerifyLiveData().postValue(vo);
                        GroupApprovalNotifyUpdateEventbus.postEvent(vo.status);
                    }
                    result.postValue(false);
                }
            });
        }
        return result;
    }



    /**
     * Falls back to an empty notice when the database has no record, so the LiveData never holds
     * null after this call.
     */
    public void initData(String recordId) {
        VOGroupVerifyNotify vo = UtilDB.getGroupVerifyById(recordId);
        if (vo == null) {
            vo = new VOGroupVerifyNotify();
        }
        initData(vo);
    }

    /**
     * Uses setValue, so under LiveData rules it must be called on the main thread.
     */
    public void initData(VOGroupVerifyNotify vo) {
        getGroupVerifyLiveData().setValue(vo);

        VOUserBaseInfo baseInfo = UtilDB.getUserBaseInfo(vo.fromId);
        getFromInfoLiveData().setValue(baseInfo);

        // Writes the notice's current status and actor back to the database, skipped when the
        // notice has no record id.
        if (!TextUtils.isEmpty(vo.recordId)) {
            UtilDB.updateGroupVerifyStats(vo.recordId, vo.status, vo.actionUserId);
        }

        // Without a positive actor id, the actor LiveData is left untouched.
        if (vo.actionUserId > 0) {
            VOUserBaseInfo actionInfo = UtilDB.getUserBaseInfo(vo.actionUserId);
            getActionInfoLiveData().setValue(actionInfo);
        }
    }


    /**
     * Reads the notice on the work handler and passes msgTip.OperatedIds to the server query. The
     * returned LiveData is new per call and stays empty if no notice is loaded or the query fails.
     */
    public MutableLiveData<List<VOUserBaseInfo>> getInvitedGroupMemberList() {
        MutableLiveData<List<VOUserBaseInfo>> memberListLiveData = new MutableLiveData<>();
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                VOGroupVerifyNotify vo = getGroupVerifyLiveData().getValue();
                if (vo != null) {
                    MsgTip msgType = vo.msgTip;
                    List<Integer> operateList = msgType.OperatedIds;
                    getUserInfoFromServer(operateList, memberListLiveData);
                }
            }
        });
        return memberListLiveData;
    }

    /**
     * On failure only a toast is shown; the list LiveData is never posted to.
     */
    public void getUserInfoFromServer(List<Integer> list, MutableLiveData<List<VOUserBaseInfo>> memberListLiveData) {
        NetACQuery.queryUserBaseList(list, new OnBaseACKCallback<List<VOUserBaseInfo>>() {
            @Override
            public void onUiSuccess(List<VOUserBaseInfo> members) {
                memberListLiveData.postValue(members);
            }

            @Override
            public void onUiFailure(int code, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.getDefaultMaker().show(message);
                }
            }
        });
    }
}
