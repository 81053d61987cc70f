/*
 * Loads four kinds of offline user data after login, one request at a time: pending friend
 * requests, favorites, the blacklist and remark names. Each result is written to the local
 * database. goLoadDataNow fills the shared _loadDataTypeList. goLoadNextData takes the head of
 * that list and calls the matching fetcher, and each fetcher's callback calls goLoadNextData
 * again. Requests therefore never overlap, and an empty list ends in onInitCompleted. A fetch that
 * fails is recorded with addLoadDataErrorType, so a later run can retry only the failed types.
 * Each callback keeps the mProcessId that was current when its request was sent, and drops the
 * reply when checkProcessId rejects it.
 */
package com.melmetix.MiChat.process.initprocess;

import android.text.TextUtils;

import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.protobuf.MiChatGrpcFriendInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcUserInfo;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;
import com.melmetix.MiChat.web.sysdata.DataUser;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class InitOther extends InitBaseProcess {

    //我的vip信息
    private static final  String LAST_TIME_MYVIPINFO = "INIT_UserInfoLastTime";
    //黑名单最后时间
    private static final  String LAST_TIME_BLACKUSER = "INIT_blackUserLastTime";
    //备注名单最后时间
    private static final  String LAST_TIME_REMARKUSER = "INIT_remarkUserLastTime";
    //我的收藏信息列表getMyCollectInfoList
    private static final String LAST_TIME_MY_COLLECT_INFO_LIST = "INIT_myCollectInfoListLastTime";
    //我的好友请求
    private static final String LAST_TIME_MAKEFRIEND = "INIT_makeFriendLastTime";
    /**
     * Queue entries that goLoadNextData's switch maps to fetchers; their values only need to
     * differ from one another.
     */
    private static final String GET_BLACKUSER_LIST = "INIT_GET_BLACKUSER_LIST";
    private static final String GET_REMARKUSER_LIST = "INIT_REMARKUSER_LIST";
    private static final String GET_MY_COLLECT_INFO_LIST = "INIT_MY_COLLECT_INFO_LIST";
    //是否有新的好友
    private static final String GET_MAKEFRIEND_REQ_LIST = "INIT_MAKEFRIEND";
    /**
     * This field is private and never reassigned here, so every friend-request history call asks
     * for page 0 with up to pageCount (10000) entries.
     */
    private static int pageIndex = 0;
    private static final int pageCount = 10000;

    public InitOther(SocketControlLogin _socketControl){
        super(_socketControl);
        // Used as the label in this step's start and finish log lines.
        this.TAG = "其它離線消息";
    }
    @Override
    public void Start() {
        super.Start();
    }

    @Override
    public void Stop() {
        super.Stop();
        // With mProcessId at 0, every fetcher returns before sending a request. That early return
        // does not call goLoadNextData, so the queue stops where it was.
        mProcessId = 0;
    }

    @Override
    public void goLoadDataNow(int processId) {
        super.goLoadDataNow(processId);
        L.DBLog(30, "----------------[%s]開始", TAG);
        _loadDataTypeList.clear();
        this.mStartGetDataTime = System.currentTimeMillis();
        _loadDataTypeList.clear();
        // If the previous run recorded failures, only those types are loaded again. For example,
        // if only the blacklist failed, the queue is just [GET_BLACKUSER_LIST]. Otherwise all four
        // types are queued in the order below.
        if(_loadErrorTypeList.size()>0){//只拿有错误的
            _loadDataTypeList.addAll(_loadErrorTypeList);
            _loadErrorTypeList.clear();
        }else {//全部统一取
            _loadDataTypeList.add(GET_MAKEFRIEND_REQ_LIST);
            _loadDataTypeList.add(GET_MY_COLLECT_INFO_LIST);
            _loadDataTypeList.add(GET_BLACKUSER_LIST);
            _loadDataTypeList.add(GET_REMARKUSER_LIST);
        }

        this.mStartGetDataTime = System.currentTimeMillis();
        // An empty type means "take the next entry from the queue".
        goLoadNextData("");
    }
    /**
     * A non-empty _itype is dispatched directly without touching the queue; every caller here
     * passes "". An unknown type is logged and skipped by recursing with "".
     */
    private void goLoadNextData(String _itype){
        String itype = _itype;
        if(TextUtils.isEmpty(itype)) {
            if(_loadDataTypeList.size()>0) {
                itype = _loadDataTypeList.remove(0);
            }
        }

        if(!TextUtils.isEmpty(itype)) {
            switch (itype) {
                case GET_BLACKUSER_LIST:
                    getBlackUserReqList();
                    break;
                case GET_REMARKUSER_LIST:
                    getRemakUserReqList();
                    break;
                case GET_MY_COLLECT_INFO_LIST:
                    getMyCollectInfoList();
                    break;
                case GET_MAKEFRIEND_REQ_LIST:
                    getAddFriendReqList();
                    break;
                default:
                    L.DBLog(1000, "【加载下一个数据时】初始化数据类型【%s】不正确,将直接跳过", itype);
                    goLoadNextData("");
                    return;
            }
        }else{
            // The queue is empty, because every type has been handled or the list was empty from
            // the start.
            onInitCompleted();
        }
    }

    protected void onInitCompleted(){
        // Makes a second call a no-op, so callbackCompleted fires once per run. Nothing in this
        // class clears the flag.
        if(bIsDataGetCompleted){
            return;
        }
        // Used only in the log line, to report a full or partial result.
        boolean isAllOK = !getIsLoadDataError();

        this.bIsDataGetCompleted = true;
        long spaceTime = System.currentTimeMillis()-this.mStartGetDataTime;
        L.DBLog(30,"----------------[%s][%s]完成!!，共耗时[%s]毫秒",TAG,isAllOK?"全部":"部分", spaceTime+"");

        callbackCompleted();
    }

    //===================我的收藏信息
    private void getMyCollectInfoList(){
        if(mProcessId<=0){
            L.DBLog(30,"模块已停止,不再继续");
            return;
        }
        // Captured now so the callback can tell whether Stop or a new run happened while the
        // request was in flight.
        final int processId = mProcessId;

        //始终获取全部收藏
        long lastTime = 1;

        L.DBLog(30, "[%s]取数据,时间[%s]", "我的收藏", timeFormat(lastTime));

        // The fixed time of 1 goes with the full replace below, where the stored favorites are
        // deleted and refilled from this reply.
        DataUser.getFavoutites(lastTime, new Callback<MiChatGrpcUserInfo.GrpcGetCollectInfoRes>() {
            @Override
            public void onSuccess(MiChatGrpcUserInfo.GrpcGetCollectInfoRes _param) {
                if (!checkProcessId(processId)) {
                    L.DBLog(30, "数据返回时，不是相同任务，可以忽略");
                    return;
                }
                long updateTime = _param.getUpdateTime();

                final int count = _param.getCollectInfoListCount();
                L.DBLog(30, "[%s]取数据成功，共[%d]条数据，最后时间:[%s][%s]", "我的收藏", count, UtilTime.formatTime_YMDHMS(updateTime), updateTime+"");
                List<VOFavoutites> infoList = new ArrayList<VOFavoutites>();
                try{
                    // A bad item is skipped and the items after it are still kept. The finally
                    // block still saves the server time.
                    for(int index = 0;index<count;index++){
                        try {
                            VOFavoutites info = new VOFavoutites();
                            info.FromPB(_param.getCollectInfoList(index));
                            infoList.add(info);
                        }catch(Exception e){
                            L.DBLog(1000,"[%s]处理数据出错[%s]","我的收藏", e.toString());
                        }
                    }
                }finally {
                    // A zero or negative server time is not stored.
                    if(updateTime>0){
                        setTimeForKey(LAST_TIME_MY_COLLECT_INFO_LIST, updateTime);
                    }
                }

                // The stored favorites are cleared and replaced by the items parsed from this
                // reply.
                try {
                    getDatabaseFace().deleteAllFavorData();
                    getDatabaseFace().insertMyFavoutitesInfo(infoList);
                } catch(Exception e){
                    L.DBLog(1000,"[%s]处理数据出错[%s]","我的收藏", e.toString());
                }
                goLoadNextData("");
            }

            @Override
            public void onFailure(int _errCode, String _errMsg) {
                if (!checkProcessId(processId)) {
                    L.DBLog(30,"数据返回时，不是相同任务，可以忽略");
                    return;
                }
                L.DBLog(30, "[%s]取数据失败", "我的收藏");
                // Recording the type lets the next run retry just this list. The queue still moves
                // on, so one failure does not block the other types.
                addLoadDataErrorType(GET_MY_COLLECT_INFO_LIST);

                goLoadNextData("");
            }
        });
    }

    //获取加关注请求
    private void getAddFriendReqList(){
        if(mProcessId<=0){
            L.DBLog(30,"模块已停止,不再继续");
            return;
        }
        final int processId = mProcessId;
        L.DBLog(30,"[%s]取数据","獲取是否有好友请求列表數據請求");

        // This call returns only session ids. A non-empty list starts getMyAddFriendReq, which
        // drives the queue itself, so that branch must not also call goLoadNextData.
        DataUser.getMyAddFriendHistoryInfoReq(pageIndex, pageCount, new Callback<MiChatGrpcFriendInfo.GrpcGetMakeFriendHistoryInfoListRes>() {
            @Override
            public void onFailure(final int _errCode, final String _errMsg) {
                if (!checkProcessId(processId)) {
                    L.DBLog(30, "数据返回时，不是相同任务，可以忽略");
                    return;
                }
                L.DBLog(30, "[%s]取数据失败", "獲取是否有好友请求列表數據請求");
                addLoadDataErrorType(GET_MAKEFRIEND_REQ_LIST);
                goLoadNextData("");
            }

            @Override
            public void onSuccess(MiChatGrpcFriendInfo.GrpcGetMakeFriendHistoryInfoListRes _param) {
                if (!checkProcessId(processId)) {
                    L.DBLog(30, "数据返回时，不是相同任务，可以忽略");
                    return;
                }

                // A reply without resInfo is treated as having nothing new, not as an error.
                if(_param.hasResInfo()) {
                    int count = _param.getMakeFriendSessionIdListCount();
                    L.DBLog(30, "[%s]取数据成功，共[%d]条数据", "獲取是否有好友请求列表數據請求", count);
                    List<String> sidList = _param.getMakeFriendSessionIdListList();

                    if(sidList.size()>0){//有新的，去获取数据
                        getMyAddFriendReq(sidList);
                    }else{
                        goLoadNextData("");
                    }
                }else{
                    goLoadNextData("");
                }
            }
        });
    }
    /**
     * Fetches full friend requests for the given session ids. Requests whose sender is already in
     * the local friend table are dropped, the rest are stored, and the first one stored is
     * reported to the network callback.
     */
    private void getMyAddFriendReq(final List<String> _sids){
        if(mProcessId<=0){
            L.DBLog(30,"模块已停止,不再继续");
            return;
        }
        final int processId = mProcessId;
        L.DBLog(30,"[%s]取数据ids：[%d]條","獲取好友请求列表", _sids.size());

        // A failure here is recorded under the same GET_MAKEFRIEND_REQ_LIST type, so a retry
        // restarts from the history request.
        DataUser.getMyAddFriendReq(_sids, new Callback<MiChatGrpcFriendInfo.GrpcGetMakeFriendInfoListRes>() {
            @Override
            public void onFailure(final int _errCode, final String _errMsg) {
                if (!checkProcessId(processId)) {
                    L.DBLog(30, "数据返回时，不是相同任务，可以忽略");
                    return;
                }
                L.DBLog(30, "[%s]取数据失败", "獲取好友请求列表");
                addLoadDataErrorType(GET_MAKEFRIEND_REQ_LIST);

                goLoadNextData("");
            }

            @Override
            public void onSuccess(MiChatGrpcFriendInfo.GrpcGetMakeFriendInfoListRes _param) {
                if (!checkProcessId(processId)) {
                    L.DBLog(30, "数据返回时，不是相同任务，可以忽略");
                    return;
                }
                if(_param.hasResInfo()) {
                    int count = _param.getInfoListCount();
                    List<VOMakeFriendInfo> infoList = new ArrayList<>();
                    L.DBLog(30, "[%s]取数据成功，共[%d]条数据", "獲取好友请求列表", count);
                    for (int index = 0; index < count; index++) {
                        try {
                            VOMakeFriendInfo info = new VOMakeFriendInfo();
                            info.FromPB(_param.getInfoList(index));

                            //已是好友的请求不再保存
                            if (getDatabaseFace().getFriendInfo(info.fromUserId()) == null) {
                                infoList.add(info);
                            }
                        } catch (Exception e) {
                            L.DBLog(1000, "[%s]处理数据出错[%s]", "獲取好友请求列表", e.toString());
                            // The loop stops at the first item that fails to parse. Items parsed
                            // before it are still saved, and the items after it are lost for this
                            // run.
                            break;
                        }
                    }

                    // Called even when infoList is empty, for example when every sender is already
                    // a friend.
                    getDatabaseFace().insertBeFriendInfo(infoList, false);
                    if(infoList.size()>0){
                        // The finish time goes to the server only when at least one request was
                        // kept. If every request came from an existing friend, nothing is sent.
                        setGetAddFriendReqListTime(_sids);

                        // Only the first stored request is passed on, even when several arrived.
                        mNetControl.get_iCallback().onMakeFriendReqCome(infoList.get(0));
                    }
                }

                goLoadNextData("");
            }
        });
    }

    /**
     * 设置拿完离线好友请求列表时间.
     *
     * @param sids the session ids
     */
    private void setGetAddFriendReqListTime(List<String> sids){
        if(mProcessId<=0){
            L.DBLog(30,"模块已停止,不再继续");
            return;
        }
        L.DBLog(30,"[%s]","設置獲取完離線好友請求列表時間");
        DataUser.setMakeFriendHistoryFinishTime(sids, new Callback<Integer>() {
            @Override
            public void onFailure(final int _errCode, final String _errMsg) {
                L.DBLog(30,"[%s],失败,错误码[%d][%s]","設置獲取完離線好友請求列表時間",_errCode,_errMsg);
            }

            @Override
            public void onSuccess(Integer _param) {
            }
        });
    }

    //==========================备注名单
    private void getRemakUserReqList(){
        if(mProcessId<=0){
            L.DBLog(30,"模块已停止,不再继续");
            return;
        }
        final int processId = mProcessId;
        // Unlike favorites and the blacklist, remarks are fetched incrementally from the last
        // stored server time.
        final long lastTime = getTimeForKey(LAST_TIME_REMARKUSER);
        L.DBLog(30,"[%s]取数据,时间[%s]", "備注名",timeFormat(lastTime));

        DataUser.getUserRemarkInfoList(lastTime, new Callback<MiChatGrpcUserInfo.GrpcGetUserSelfAllRemarkInfoRes>() {
            @Override
            public void onSuccess(MiChatGrpcUserInfo.GrpcGetUserSelfAllRemarkInfoRes _param) {
                if(!checkProcessId(processId)){
                    L.DBLog(30,"数据返回时，不是相同任务，可以忽略");
                    return;
                }
                long updateTime = _param.getUpdateTime();

                final int count = _param.getUserInfoListCount();
                L.DBLog(30,"[%s]取数据成功，共[%d]条数据，最后时间:[%s][%s]","備注名", count, UtilTime.formatTime_YMDHMS(updateTime),updateTime+"");

                List<VOUserRemark> infoList = new ArrayList<VOUserRemark>();
                try{
                    for(int index = 0;index<count;index++){
                        try {
                            VOUserRemark info = new VOUserRemark();
                            info.FromPB(_param.getUserInfoList(index));
                            infoList.add(info);
                        }catch(Exception e){
                            L.DBLog(1000,"[%s]处理数据出错[%s]","備注名", e.toString());
                            // The whole batch is abandoned: remarks parsed before the bad one are
                            // not written. The queue is advanced here and the method returns, so
                            // the database step below is skipped.
                            updateTime = 0;
                            addLoadDataErrorType(GET_REMARKUSER_LIST);
                            goLoadNextData("");
                            return;
                        }
                    }
                }finally {
                    // A parse error clears the time above, so it is not saved and the remarks are
                    // requested again from the previous time.
                    if(updateTime>0){
                        setTimeForKey(LAST_TIME_REMARKUSER, updateTime);
                    }
                }

                try {
                    // The database is updated first. Then each open chat session picks up the new
                    // remark name.
                    getDatabaseFace().updateUserRemarkList(infoList);
                    for(VOUserRemark info : infoList){
                        ChatManager.getInstance().updateSessionByUserRemark(info, true);
                    }
                } catch(Exception e){
                    L.DBLog(1000,"[%s]处理数据出错[%s]","備注名", e.toString());
                    // The finally block above has already saved the new time. Putting the old time
                    // back means the next run requests these remarks again.
                    setTimeForKey(LAST_TIME_REMARKUSER, lastTime);
                    addLoadDataErrorType(GET_REMARKUSER_LIST);
                }

                goLoadNextData("");
            }

            @Override
            public void onFailure(int _errCode, String _errMsg) {
                if(!checkProcessId(processId)){
                    L.DBLog(30,"数据返回时，不是相同任务，可以忽略");
                    return;
                }

                L.DBLog(30,"[%s]取数据失败", "備注名");
                addLoadDataErrorType(GET_REMARKUSER_LIST);

                goLoadNextData("");
            }
        });
    }
    //=======================黑名单
    private void getBlackUserReqList(){
        if(mProcessId<=0){
            L.DBLog(30,"模块已停止,不再继续");
            return;
        }
        final int processId = mProcessId;

        //始终获取全部黑名单
        long lastTime = 1;

        L.DBLog(30,"[%s]取数据,时间[%s]", "黑名单",timeFormat(lastTime));

        DataUser.getBlackUser(lastTime, new Callback<MiChatGrpcUserInfo.GrpcGetAllBlackListRes>() {
            @Override
            public void onSuccess(MiChatGrpcUserInfo.GrpcGetAllBlackListRes _param) {
                if(!checkProcessId(processId)){
                    L.DBLog(30,"数据返回时，不是相同任务，可以忽略");
                    return;
                }

                long updateTime = _param.getUpdateTime();
                final int count = _param.getUserIdListCount();
                L.DBLog(30,"[%s]取数据成功，共[%d]条数据，最后时间:[%s][%s]","黑名单", count, UtilTime.formatTime_YMDHMS(updateTime),updateTime+"");
                // The time is stored before the database write, which is different from the remark
                // flow.
                if(updateTime>0){
                    setTimeForKey(LAST_TIME_BLACKUSER,updateTime);
                }

                try {
                    // If this write fails, the error is only logged and not recorded with
                    // addLoadDataErrorType, so a retry run does not reload the blacklist.
                    getDatabaseFace().updateBlackUserList(_param.getUserIdListList());
                }catch(Exception e){
                    L.DBLog(1000,"[%s]处理数据出错[%s]","黑名单", e.toString());
                }

                goLoadNextData("");
            }

            @Override
            public void onFailure(int _errCode, String _errMsg) {
                if(!checkProcessId(processId)){
                    L.DBLog(30,"数据返回时，不是相同任务，可以忽略");
                    return;
                }

                L.DBLog(30,"[%s]取数据失败", "黑名单");
                addLoadDataErrorType(GET_BLACKUSER_LIST);

                goLoadNextData("");
            }
        });
    }
}
