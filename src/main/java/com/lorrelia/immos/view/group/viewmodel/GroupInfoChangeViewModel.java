/*
 * Extends the group info model to edit one group field at a time. editType chooses which current
 * value getEditSource returns: 1 name, 2 group remark, 3 own nickname in the group, 4 comment.
 * Each changeXFromSrv method sends a request. On success it posts a details-update event,
 * refreshes the cached value where it has one, and reports true. On failure it shows the server
 * error as a toast and reports false. Every callback may be null.
 */
package com.lorrelia.immos.view.group.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.view.chatmessage.eventbus.GroupChatDetailsUpdateEventbus;
import com.melmetix.MiChat.locator.netAction.NetACGroup;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.sj.base_core.util.L;

/**
 * 群信息变更
 */
public class GroupInfoChangeViewModel extends GroupInfoViewModel {


    /**
     * Must be set through setEditType before getEditSource is called or an edit is sent. The
     * remark, nickname and name methods post this value as the event code. The default 0 makes
     * getEditSource return "error type".
     */
    public int editType;

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    public void setEditingContent(String editingContent) {
        this.editingContent.setValue(editingContent);
    }

    public void setEditType(int type){
        editType=type;
    }

    public String getEditSource() {
       return getEditTypeOfValue(this.editType);
    }

    public MutableLiveData<String> editingContent = new MutableLiveData<>();



    public void changeGroupTipFromSrv(String muTip, final SimpleCallback<Boolean> callback) {


        NetACGroup.modifyGroupCommentReq(getGroupID(), muTip, new OnBaseACKCallback<String>() {
            @Override
            public void onUiSuccess(String newGroupTip) {
                // Posts the fixed code 4 instead of editType. The cached groupComment is not
                // changed here.
                GroupChatDetailsUpdateEventbus.postEvent(4,newGroupTip);
                if (callback!=null) callback.onResult(true);
            }

            @Override
            public void onUiFailure(int code, String error) {

                ToastUtils.getDefaultMaker().show(error);
                if (callback!=null) callback.onResult(false);
            }
        });

    }

    public void changeGroupRemarkNameFromSrv(String groupRemarkName, final SimpleCallback<Boolean> callback) {


        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        // This method and the nickname edit both need the cached self member record. When it is
        // null they report false without sending any request.
        VOGroupMemInfo memInfo = getSelfGroupMemberInfoLiveData().getValue();
        if (memInfo==null){

            L.e("群成員memInfo==null");
            if (callback!=null) callback.onResult(false);
            return;
        }


        NetACGroup.modiGroupRemarkName(getGroupID(), groupRemarkName, new OnBaseACKCallback<String>() {
            @Override
            public void onUiSuccess(String unknown) {
                GroupChatDetailsUpdateEventbus.postEvent(editType,groupRemarkName);
                // Edits the object already held by the LiveData, then posts it again so observers
                // are notified.
                memInfo.memSetInfo.groupRemarkname=groupRemarkName;
                getSelfGroupMemberInfoLiveData().postValue(memInfo);
                if (callback!=null) callback.onResult(true);
            }

            @Override
            public void onUiFailure(int code, String error) {

                ToastUtils.getDefaultMaker().show(error);
                if (callback!=null) callback.onResult(false);
            }
        });




    }

    public void changeGroupMemberNickNameFromSrv(String groupMemberName, final SimpleCallback<Boolean> callback) {
        VOGroupMemInfo memInfo = getSelfGroupMemberInfoLiveData().getValue();
        if (memInfo==null){

            L.e("群成員memInfo==null");
            if (callback!=null) callback.onResult(false);
            return;
        }
        // Targets the caller's own user id, taken from the cached member record.
        NetACGroup.modiUserGroupRemarkName(getGroupID(), groupMemberName, memInfo.userID(), new OnBaseACKCallback<String>() {
            @Override
            public void onUiSuccess(String unknown) {
                GroupChatDetailsUpdateEventbus.postEvent(editType,groupMemberName);
                // Stores the string returned by the server as the remark name. The event still
                // carries the requested name.
                memInfo.memBaseInfo.memRemarkname=unknown;
                getSelfGroupMemberInfoLiveData().postValue(memInfo);
                if (callback!=null) callback.onResult(true);
            }

            @Override
            public void onUiFailure(int code, String error) {

                ToastUtils.getDefaultMaker().show(error);
                if (callback!=null) callback.onResult(false);
            }
        });




    }

    public void changeGroupNameFromSrv(String groupName, final SimpleCallback<Boolean> callback) {


        NetACGroup.modiGroupName(getGroupID(), groupName, new OnBaseACKCallback<String>() {
            @Override
            public void onUiSuccess(String unknown) {
                GroupChatDetailsUpdateEventbus.postEvent(editType,groupName);
                // getGroupInfo returns the shared groupInfo instance, so this changes the name in
                // place before republishing it.
                VOGroupInfo value = getGroupInfo();
                value.groupName=groupName;
                groupInfoLiveData().postValue(value);
                if (callback!=null) callback.onResult(true);
            }

            @Override
            public void onUiFailure(int code, String error) {

                ToastUtils.getDefaultMaker().show(error);
                if (callback!=null) callback.onResult(false);
            }
        });

    }

    private String getEditTypeOfValue(int editType) {

        // Cases 2 and 3 read fields of the self member LiveData value directly. Case 4 reads the
        // comment from the cached group info.
        switch (editType){
            case 1: // 群名称
                return getGroupname();
            case 2: // 群备注
                return getSelfGroupMemberInfoLiveData().getValue().memSetInfo.groupRemarkname;
            case 3: // 我在群里的昵称
                return getSelfGroupMemberInfoLiveData().getValue().memBaseInfo.memRemarkname;
            case 4: // 群公告
                return getGroupInfo().groupComment;

        }
        // Returned for any other type, including the unset default of 0.
        return "error type";
    }
}
