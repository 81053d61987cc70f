/*
 * Syncs the signed-in user's friends, groups and each group's members from the server into the
 * local database and the chat session cache. goLoadDataNow fills a queue of data-type keys, and
 * goLoadNextData takes the head and starts its request. Each async callback calls goLoadNextData
 * again, so the steps run one after another; after a group-list success, getGroupMembers first
 * fetches members one group at a time. Fetches are incremental, using last-update times saved with
 * setTimeForKey, and a saved time below 10 means a full fetch that wipes the matching local rows
 * first. Each callback drops its response when checkProcessId rejects the process id captured at
 * request time, and failed types are passed to addLoadDataErrorType.
 */
package com.melmetix.MiChat.process.initprocess;

import android.text.TextUtils;

import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.UserUpdateManager;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.protobuf.MiChatGrpcFriendInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcGroupInfo;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.web.sysdata.DataGroup;
import com.melmetix.MiChat.web.sysdata.DataUser;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One init step run through the base class's Start, Stop and goLoadDataNow; completion is reported
 * through callbackCompleted once the queue is empty.
 */
public class InitFriendAndGroup extends InitBaseProcess {
    /**
     * Queue keys dispatched by the switch in goLoadNextData; this one loads friends.
     */
    private final static String GET_FRIEND_LIST         = "INIT_GET_FRIEND_LIST";
    /**
     * Loads the user's groups, then chains into the per-group member fetch before returning to the
     * queue.
     */
    private final static String GET_SELF_GROUP_LIST     = "INIT_GET_SELF_GROUP_LIST";

    //最后一次友善或群组,群成员的取数据的时间(时间只需要调用一次)
    private final static String LAST_TIME_MYFRIEND      = "INIT_myFriend_LastTime";
    /**
     * Key for the group-list sync time; getGroupMembers writes it only after every member request
     * of a run succeeded.
     */
    private final static String LAST_TIME_GROUPINFO     = "INIT_groupLastTime";
    /**
     * Key prefix only: the group ID is appended, so group "g1" uses "INIT_groupMemberLastTime" +
     * "g1" and each group keeps its own member sync time.
     */
    private final static String LAST_TIME_GROUPMEMBER   = "INIT_groupMemberLastTime";
    /**
     * Time of the last run that finished with no load error; read by getIsNeedFirstGet.
     */
    private final static String LAST_TIME_FOR_PROCESS   = "INIT_for_process";

    /**
     * Group whose member list is currently being requested.
     */
    private String       mActivateGroupId   = "";
    /**
     * Group IDs from the latest group-list response whose members still need fetching;
     * getGroupMembers takes them from the head.
     */
    private List<String> mAddGroupIDLst     = new ArrayList<>();
    /**
     * Passed to UserUpdateManager in onInitCompleted so these users' details get loaded.
     */
    private List<Integer> _lstNeedGetUserIDs = new ArrayList<>(); //记录所有需要取的用户ID，群成员跟群主也包含在内
    /**
     * Filled by the friend step; the default order runs friends before groups, so the member loop
     * can skip users who are already friends.
     */
    private List<Integer> _lstFriendsIDs = new ArrayList<>(); //记录所有好友ID

    private long         mSrvLastGroupUpdateTime    = 0;    //服务器返回的最后更新时的，
    /**
     * Newest member-list time seen in this run; reset to 0 each time the group list is requested.
     */
    private long         mSrvLastGroupMemberListUpdate = 0;
    private boolean      bFailGetGroupMembers       = false;  //取群成员列表时是否有失败的，只有有失败的才不会记录取群成员的最后时间值

    /*************************************************************************************************************************************************
     * 构造函数
     */
    public InitFriendAndGroup(SocketControlLogin iNetControl) {
        super(iNetControl);

        // Log tag used by the DBLog calls in this class.
        TAG = "\u521d\u59cb\u5316\u597d\u53cb\u548c\u7fa4\u7d44";
    }

    @Override
    public void Start() {
        super.Start();
    }

    @Override
    public void Stop() {
        super.Stop();
        // With the id at 0, the guards in getMyFriendList, getGroupList and getGroupMemberList
        // return early, so no new request starts after Stop.
        mProcessId  = 0;
    }

    /*************************************************************************************************************************************************
     * public 公用函数
     */
    public boolean getIsNeedFirstGet() {
        long lastGetTime = getTimeForKey(LAST_TIME_FOR_PROCESS);
        lastGetTime = System.currentTimeMillis() - lastGetTime;
        //30天取一次全部数据
        return lastGetTime > 2592000000L;
    }

    @Override
    public void goLoadDataNow(int delayTime) {
        super.goLoadDataNow(delayTime);

        // 开始加载
        L.DBLog(30, "----------------[%s]\u958b\u59cb", TAG);

        // Per-run state is cleared so IDs from an earlier run don't leak into this run's user
        // lookup.
        _lstNeedGetUserIDs.clear();
        _lstFriendsIDs.clear();
        mActivateGroupId = "";
        // When the previous run recorded failed types, only those are queued; otherwise both types
        // are queued, friends first.
        _loadDataTypeList.clear();
        if (_loadErrorTypeList.size() > 0) {
            _loadDataTypeList.addAll(_loadErrorTypeList);
            _loadErrorTypeList.clear();
        }
        else {
            _loadDataTypeList.add(GET_FRIEND_LIST);
            _loadDataTypeList.add(GET_SELF_GROUP_LIST);
        }

        //开始加载的时间
        mStartGetDataTime = System.currentTimeMillis();
        //Go 下一步
        goLoadNextData("");
    }

    /**********************************************************************************************************************************************/
    /** 加载下一组数据
     * @param dT 数据类型字符串
     */
    private void goLoadNextData(String dT) {
        // An empty argument means take and remove the queue head; a non-empty one is dispatched as
        // is without dequeuing. Every call shown passes "".
        if (TextUtils.isEmpty(dT) && _loadDataTypeList.size() > 0) {
            //当前数据类型的值为空 && 还有数据没有取,则取列表头第一个数据类型
            //并从列表中删除该数据类型
            dT = _loadDataTypeList.remove(0);
        }
        if (!TextUtils.isEmpty(dT)) {
            switch (dT) {
                case GET_FRIEND_LIST:
                    getMyFriendList();
                    break;

                case GET_SELF_GROUP_LIST:
                    getGroupList();
                    break;

                // Unknown keys are logged and skipped by recursing, so a bad entry can't stall the
                // queue.
                default: //其他点数据类型，不正确,则执行下一组数据
                    L.DBLog(1000, "\u3010\u52a0\u8f7d\u4e0b\u4e00\u4e2a\u6570\u636e\u65f6\u3011\u521d\u59cb\u5316\u6570\u636e\u7c7b\u578b\u3010%s\u3011\u4e0d\u6b63\u786e,\u5c06\u76f4\u63a5\u8df3\u8fc7", dT);
                    goLoadNextData("");
                    break;
            }
        }
        else {
            //所有数据全部取完成，
            onInitCompleted();
        }
    }

    /**
     * 模块取数据完成、
     */
    protected void onInitCompleted() {
        // The flag set just below makes repeat calls return at once, so callbackCompleted runs
        // only once per run.
        if (bIsDataGetCompleted) {return;}

        // Read before the flag changes; it only picks the log wording.
        boolean isSuccessCompleted  = !getIsLoadDataError();

        bIsDataGetCompleted = true;

        //取数据完成，看看用了多长时间
        long dataUseTime = System.currentTimeMillis() - mStartGetDataTime;
        L.DBLog(30, "----------------[%s][%s]\u5b8c\u6210!!\uff0c\u5171\u8017\u65f6[%s]\u6beb\u79d2", TAG, isSuccessCompleted ? "\u5168\u90e8" : "\u90e8\u5206", "" + dataUseTime);

        //加载需要获取的用户信息
        UserUpdateManager.getInstance().addLoadUserList(_lstNeedGetUserIDs, true);

        //取数据没有错误,表示完全正常执行完成,设置当前时间对经
        if (!getIsLoadDataError()) {
            // Saved only on an error-free run. This is the value getIsNeedFirstGet measures
            // against.
            long lastTime = System.currentTimeMillis();
            setTimeForKey(LAST_TIME_FOR_PROCESS, lastTime);
        }
        callbackCompleted();
    }

    //获取我的好友
    private void getMyFriendList() {
        // A stopped module (process id 0 or less) sends no request.
        if (mProcessId <= 0) {
            L.DBLog(30, "\u6a21\u5757\u5df2\u505c\u6b62,\u4e0d\u518d\u7ee7\u7eed");
            return;
        }
        // Captured so the callbacks can tell whether their run is still current when the response
        // arrives.
        final int processId = mProcessId;
        final long lastTime = getTimeForKey(LAST_TIME_MYFRIEND);
        L.DBLog(30, "[%s]\u53d6\u6570\u636e,\u65f6\u95f4[%s]", "\u597d\u53cb\u5217\u8868", timeFormat(lastTime));
        DataUser.getMyFriends(lastTime, new Callback<MiChatGrpcFriendInfo.GrpcGetAllFriendRes>() {
            @Override
            public void onSuccess(MiChatGrpcFriendInfo.GrpcGetAllFriendRes result) {
                if (!checkProcessId(processId)) {L.DBLog(30, "\u6570\u636e\u8fd4\u56de\u65f6\uff0c\u4e0d\u662f\u76f8\u540c\u4efb\u52a1\uff0c\u53ef\u4ee5\u5ffd\u7565"); return;}
                // A saved time below 10 means no earlier sync, so the response is taken as the
                // full list and local friends are wiped first.
                if (lastTime<10) {getDatabaseFace().deleteAllFriends();}
                // Stays 0 if reading the response throws first, and the finally then keeps the old
                // sync time.
                long updateTime = 0;
                List<VOFriendUserInfo> lstFriends = new ArrayList<>();
                try {
                    updateTime = result.getLastUpdateTime();
                    int nFriendCount = result.getFriendCount();
                    int nCountOfDel = result.getDelFriendListCount();
                    VOFriendUserInfo voUsrInfo = null;
                    L.DBLog(30, "[%s]\u53d6\u6570\u636e\u6210\u529f\uff0c\u5171[%d]\u6761\u6570\u636e,\u5220\u9664\u7684\u597d\u53cb\u6570\u91cf[%d],\u6700\u540e\u65f6\u95f4:[%s][%s]", "\u597d\u53cb\u5217\u8868", nFriendCount, nCountOfDel ,UtilTime.formatTime_YMDHMS(updateTime),""+updateTime);
                    int nUserID = 0;
                    for (int dwIdx = 0; dwIdx < nFriendCount; dwIdx++) {
                        voUsrInfo = new VOFriendUserInfo();
                        voUsrInfo.FromPB(result.getFriendInfoList(dwIdx));
                        lstFriends.add(voUsrInfo);

                        nUserID = voUsrInfo.userId();
                        // Duplicates are skipped, so each friend ID appears once even when the
                        // step is retried within a run.
                        if (_lstFriendsIDs.indexOf(nUserID) < 0) {//有此好友，记录好友列表
                            _lstFriendsIDs.add(nUserID);
                        }
                        //更新Chat缓存
                        ChatManager.getInstance().updateSessionByFriendSet(voUsrInfo.userFexInfo, true);
                        ChatManager.getInstance().updateSessionByUserBase (voUsrInfo.userBaseInfo, true);
                    }
                    // Each deleted friend is also applied to the session cache.
                    for (int dwIdx = 0; dwIdx < nCountOfDel; dwIdx++) {
                        ChatManager.getInstance().updateSessionByDelFriend(result.getDelFriendList(dwIdx), true);
                    }
                }
                catch (Exception e) {
                    L.DBLog(1000, "[%s]\u5904\u7406\u6570\u636e\u51fa\u9519[%s]", "\u597d\u53cb\u5217\u8868", e.toString());
                }
                finally {
                    // Saved once a positive time was read, even if later items threw, and before
                    // the database writes below run.
                    if (updateTime > 0) {setTimeForKey(LAST_TIME_MYFRIEND, updateTime);}
                }
                // -1 counts a failed insert as "no change", so the refresh below depends only on
                // writes that succeeded.
                int nInsertFriendCount = -1;
                try {
                    nInsertFriendCount = getDatabaseFace().insertFriendInfo(lstFriends);
                } catch (Exception e) {
                    L.DBLog(1000, "[%s]\u5904\u7406\u6570\u636e\u51fa\u9519[%s]", "\u597d\u53cb\u5217\u8868", e.toString());
                }
                int nDelFriendCount = -1;
                try {
                    nDelFriendCount = getDatabaseFace().removeFriendInfo(result.getDelFriendListList());
                } catch (Exception e) {
                    L.DBLog(1000, "[%s]\u5904\u7406\u6570\u636e\u51fa\u9519[%s]", "\u597d\u53cb\u5217\u8868", e.toString());
                }
                // The friend list UI is told to refresh only when rows were actually inserted or
                // removed.
                if ((nInsertFriendCount > 0) || (nDelFriendCount > 0)) {
                    mNetControl.get_iCallback().onRefreshFriendList();
                }
                //继续添加处理群列表
                goLoadNextData("");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (!checkProcessId(processId)) {L.DBLog(30, "\u6570\u636e\u8fd4\u56de\u65f6\uff0c\u4e0d\u662f\u76f8\u540c\u4efb\u52a1\uff0c\u53ef\u4ee5\u5ffd\u7565"); return;}

                //取我的好友，网络问题或其他原因失败了，把当前取服务器数据类型记录为错误类型,继续下一个数据类型
                L.DBLog(30, "[%s]\u53d6\u6570\u636e\u5931\u8d25", "\u597d\u53cb\u5217\u8868");
                // The failed type is recorded and the queue moves on, so one failure doesn't block
                // the group step.
                addLoadDataErrorType(GET_FRIEND_LIST);
                goLoadNextData("");
            }
        });
    }

    /*************************************************************************************************************************************************
     * 群聊基础方法
     */
    private void getGroupList() {
        if (mProcessId <= 0) {
            L.DBLog(30, "\u6a21\u5757\u5df2\u505c\u6b62,\u4e0d\u518d\u7ee7\u7eed");
            return;
        }
        final int processId = mProcessId;
        final long lastTime = getTimeForKey(LAST_TIME_GROUPINFO);
        L.DBLog(30, "[%s]\u53d6\u6570\u636e,\u65f6\u95f4[%s]", "\u7fa4\u7ec4", timeFormat(lastTime));
        // Group sync state is reset before each request; the success handler then replaces the
        // time with the server's value.
        mSrvLastGroupUpdateTime = lastTime;
        bFailGetGroupMembers = false;
        mSrvLastGroupMemberListUpdate = 0;
        mAddGroupIDLst.clear();
        DataGroup.getMyGroup(lastTime, new Callback<MiChatGrpcGroupInfo.GrpcGetUserGroupRes>() {
            @Override
            public void onSuccess(MiChatGrpcGroupInfo.GrpcGetUserGroupRes result) {
                if (!checkProcessId(processId)) {L.DBLog(30, "\u6570\u636e\u8fd4\u56de\u65f6\uff0c\u4e0d\u662f\u76f8\u540c\u4efb\u52a1\uff0c\u53ef\u4ee5\u5ffd\u7565"); return;}
                // Same full-fetch rule as friends: below 10, all local groups are deleted before
                // the insert.
                if (lastTime<10) {getDatabaseFace().delAllGroup();}
                int batchUpdateGroupInfo = -1;
                long updateGetTime = result.getUpdateGetTime();
                int nSize = result.getAddGroupListCount();
                int nCountOfDel = result.getDelGroupListCount();
                L.DBLog(30, "[%s]\u53d6\u6570\u636e\u6210\u529f\uff0c\u5171[%d]\u6761\u6570\u636e,\u5220\u9664\u7684\u7fa4\u6570\u91cf[%d],\u6700\u540e\u65f6\u95f4:[%s][%s]", "\u7fa4\u7ec4", nSize, nCountOfDel, UtilTime.formatTime_YMDHMS(updateGetTime),""+updateGetTime);

                // getGroupMembers uses the server time, not the requested time, as its base value.
                mSrvLastGroupUpdateTime = updateGetTime;

                VOGroupInfo voGroupInfo = null;
                String strSessID;
                List<VOGroupInfo> lstGroups = new ArrayList<>();
                try {
                    for (int dwIdx = 0; dwIdx < nSize; dwIdx++) {
                        voGroupInfo = new VOGroupInfo();
                        voGroupInfo.FromPB(result.getAddGroupList(dwIdx));
                        // Only groups parsed before any exception are queued for member fetching.
                        mAddGroupIDLst.add(voGroupInfo.groupId);//获取群成员需要用
                        lstGroups.add(voGroupInfo);

                        // Group sessions use an ID built from the group ID, so the cached name and
                        // avatar follow the server data.
                        strSessID = UtilChat.makeSessionIDForGroup(voGroupInfo.groupId);
                        ChatManager.getInstance().updateSessionInfo(strSessID, voGroupInfo.groupName, null, voGroupInfo.groupAvatar, true);//更新Chat缓存
                    }
                }
                catch (Exception e) {
                    L.DBLog(1000, "[%s]\u5904\u7406\u6570\u636e\u51fa\u9519[%s]", "\u7fa4\u7ec4", e.toString());
                }
                try {
                    batchUpdateGroupInfo = getDatabaseFace().insertGroupInfoList(lstGroups);
                }
                catch (Exception e) {
                    L.DBLog(1000, "[%s]\u5904\u7406\u6570\u636e\u51fa\u9519[%s]", "\u7fa4\u7ec4", e.toString());
                }
                int delCount = -1;
                try {
                    delCount = getDatabaseFace().delGroupInfo(result.getDelGroupListList());
                }
                catch (Exception e) {
                    L.DBLog(1000, "[%s]\u5904\u7406\u6570\u636e\u51fa\u9519[%s]", "\u7fa4\u7ec4", e.toString());
                }
                if ((batchUpdateGroupInfo > 0) || (delCount > 0)) {
                    mNetControl.get_iCallback().onRefreshGroupList();
                }
                // 仅在群组有删除的情况下执行群组离线处理
                if (delCount > 0) {
                    // Left-group handling runs only when the database delete reported rows.
                    mNetControl.get_iCallback().onBeLeaveGroup(result.getDelGroupListList());
                }
                //开始取群成员
                getGroupMembers();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (!checkProcessId(processId)) {L.DBLog(30, "\u6570\u636e\u8fd4\u56de\u65f6\uff0c\u4e0d\u662f\u76f8\u540c\u4efb\u52a1\uff0c\u53ef\u4ee5\u5ffd\u7565"); return;}

                //取群组，网络问题或其他原因失败了，把当前取服务器数据类型记录为错误类型,继续下一个数据类型
                L.DBLog(30, "[%s]\u53d6\u6570\u636e\u5931\u8d25", "\u7fa4\u7ec4");
                // A group-list failure skips the member phase for this run and marks the type for
                // retry.
                addLoadDataErrorType(GET_SELF_GROUP_LIST);
                goLoadNextData("");
            }
        });
    }

    /**
     * Groups messages by toID in a LinkedHashMap, which keeps the order targets first appear. A
     * message already in its list (by equals) isn't added again; for example, messages A and B to
     * "x" then A again give x → [A, B].
     */
    private void addTempChatMsgMap(LinkedHashMap<String, List<VOChatInfo>> saveLstMsgMap, List<VOChatInfo> lstVoChatInfo) {
        for (VOChatInfo vo : lstVoChatInfo) {
            List<VOChatInfo> oldMsgLst;
            if (!saveLstMsgMap.containsKey(vo.toID())) {
                oldMsgLst = new ArrayList<>();
                oldMsgLst.add(vo);
                saveLstMsgMap.put(vo.toID(), oldMsgLst);
            }
            else {
                oldMsgLst = saveLstMsgMap.get(vo.toID());
                if (oldMsgLst != null && !oldMsgLst.contains(vo)) {oldMsgLst.add(vo);}
            }
        }
    }
    // 下面是群成员处理
    private void getGroupMembers() {
        // Each member request calls back here when done, so only one group is in flight at a time,
        // in response order.
        if ( mAddGroupIDLst.size() > 0 ) {
            mActivateGroupId = mAddGroupIDLst.get(0);
            mAddGroupIDLst.remove(0);
            getGroupMemberList(mActivateGroupId);
        }
        else {
            // 完成了群成员的获取
            L.DBLog(30, "\u53d6\u5168\u90e8\u3010\u7fa4\u6210\u54e1\u3011\u5217\u8868\u5b8c\u6210");

            // Above 10 mirrors the "no sync time" check. Unless a member request failed, the larger
            // of the group-list time and the newest member time is stored. For example, group time
            // 1000 and member max 1500 store 1500.
            if ((mSrvLastGroupUpdateTime > 10) && (!bFailGetGroupMembers)) {
                //以服务器返回的群的群成员时间 和 服务器返回的最新群更新时间较大的一个时为最后一次更新的参数
                long nLastTime = Math.max(mSrvLastGroupMemberListUpdate, mSrvLastGroupUpdateTime);
                // Logs the group time, the newest member time and the value chosen from them.
                L.DBLog(30, "\u7fa4\u6700\u540e\u65f6\u95f4[%s]\u7fa4\u6210\u5458\u6700\u5927\u65f6\u95f4[%s]\u4f7f\u7528\u65f6\u95f4[%s]", timeFormat(mSrvLastGroupUpdateTime),
                        timeFormat(mSrvLastGroupMemberListUpdate), timeFormat(nLastTime));
                // This is the key getGroupList reads on its next request.
                setTimeForKey(LAST_TIME_GROUPINFO, nLastTime);
            }

            // The member phase is over; control goes back to the data-type queue.
            goLoadNextData("");
        }
    }

    //取指定群组的群信息
    private void getGroupMemberList(final String groupID) {
        if (mProcessId <= 0) {
            L.DBLog(30, "\u6a21\u5757\u5df2\u505c\u6b62,\u4e0d\u518d\u7ee7\u7eed");
            return;
        }
        final int processId = mProcessId;
        // Built per group so each group resumes from its own last member sync.
        final String strLastTimeKey = LAST_TIME_GROUPMEMBER + groupID;
        final long lastTime = getTimeForKey(strLastTimeKey);
        mActivateGroupId = groupID;
        L.DBLog(30, "[%s]\u53d6\u6570\u636e \u7fa4id[%s]\u65f6\u95f4[%s]", "\u7fa4\u6210\u54e1", groupID,timeFormat(lastTime));
        DataGroup.getGroupMembers(groupID, lastTime, new Callback<MiChatGrpcGroupInfo.GrpcGetUserGroupMemRsp>() {
            @Override
            public void onSuccess(MiChatGrpcGroupInfo.GrpcGetUserGroupMemRsp result) {
                if (!checkProcessId(processId)) {L.DBLog(30, "\u6570\u636e\u8fd4\u56de\u65f6\uff0c\u4e0d\u662f\u76f8\u540c\u4efb\u52a1\uff0c\u53ef\u4ee5\u5ffd\u7565"); return;}
                // A first fetch for this group replaces all of its stored members.
                if (lastTime<10) {getDatabaseFace().delGroupAllMember(groupID);}
                long updateTime = 0;
                try {
                    updateTime = result.getLastGetTime();
                    int nSize = result.getMemUserListCount();
                    final int nDelMemberCount = result.getLeaveMemIdListCount();

                    L.DBLog(30, "[%s]\u53d6\u6570\u636e\u6210\u529f\uff0c\u5171[%d]\u6761\u6570\u636e\uff0c\u5220\u9664\u7684\u7fa4\u6210\u5458\u6570\u91cf[%d] \u6700\u540e\u65f6\u95f4:[%s][%s]", "\u7fa4\u6210\u54e1", nSize, nDelMemberCount, UtilTime.formatTime_YMDHMS(updateTime),""+updateTime);

                    VOGroupMemInfo vo = null;
                    VOGroupMemInfo oldGroupMemInfo = null;
                    List<VOGroupMemInfo> lstGroupMemInfo = new ArrayList<>();
                    int nUserId;
                    for (int dwIdx = 0; dwIdx < nSize; dwIdx++) {
                        vo = new VOGroupMemInfo();
                        vo.FromPB(result.getMemUserList(dwIdx));
                        lstGroupMemInfo.add(vo);

                        nUserId = vo.memBaseInfo.userId;
                        // Users who are neither friends nor already listed are queued for the
                        // profile load; friends' data came from the friend step.
                        if ((_lstFriendsIDs.indexOf(nUserId) < 0) && (_lstNeedGetUserIDs.indexOf(nUserId) < 0)) {//有此好友,或者已经存在于记录中，不用记录
                            _lstNeedGetUserIDs.add(nUserId);
                        }

                        // For the signed-in user's own membership, the group settings update the
                        // group chat session.
                        if (nUserId == LibLocator.getInstance().getUserID()) {
                            ChatManager.getInstance().updateSessionByGroupSet(vo.groupID(), vo.memSetInfo, true);
                        }
                        else if (!TextUtils.isEmpty(vo.memBaseInfo.memRemarkname)) {
                            // The stored row is read before the insert at the end of the loop, so
                            // it still holds the old remark name to compare with.
                            oldGroupMemInfo = getDatabaseFace().getGroupMemberInfo(vo.groupID(), vo.userID());
                            if ((oldGroupMemInfo != null) && (!oldGroupMemInfo.memBaseInfo.memRemarkname.equals(vo.memBaseInfo.memRemarkname))) {
                                mNetControl.get_iCallback().onGroupMembNickNameChanged(vo);
                            }
                        }
                    }
                    // The whole batch is written after the loop, and then the departed members are
                    // removed.
                    getDatabaseFace().insertGroupMemberList("",lstGroupMemInfo,true);
                    getDatabaseFace().delGroupMember("", result.getLeaveMemIdListList());
                }
                catch (Exception e) {
                    L.DBLog(1000, "[%s]\u5904\u7406\u6570\u636e\u51fa\u9519[%s]", "\u7fa4\u6210\u54e1", e.toString());
                }
                finally {
                    // The per-group time is saved if it was read, even when the database writes
                    // threw.
                    if (updateTime > 0) {setTimeForKey(strLastTimeKey, updateTime);}
                    //只有全部取成功了，才以服务器返回的，群成员最后时间为更新值，否则不更新群成员最后更新时间
                    if ((!bFailGetGroupMembers) && (updateTime > mSrvLastGroupMemberListUpdate)) {mSrvLastGroupMemberListUpdate = updateTime;}
                }

                //看看全部取完了群成员没有，没有就继续
                getGroupMembers();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (!checkProcessId(processId)) {L.DBLog(30, "\u6570\u636e\u8fd4\u56de\u65f6\uff0c\u4e0d\u662f\u76f8\u540c\u4efb\u52a1\uff0c\u53ef\u4ee5\u5ffd\u7565"); return;}

                // Blocks saving the group-list time at the end of the member phase, so the next
                // run asks again for the groups that changed.
                bFailGetGroupMembers = true;
                //取群成员失败，网络问题或其他原因失败了，把当前取服务器数据类型记录为错误类型
                L.DBLog(30, "[%s]\u53d6\u6570\u636e\u5931\u8d25", "\u7fa4\u6210\u54e1");
                // A member failure marks the group-list type for retry, and the remaining groups
                // are still fetched.
                addLoadDataErrorType(GET_SELF_GROUP_LIST);

                //继续取下一个群成员
                getGroupMembers();
            }
        });
    }
}
