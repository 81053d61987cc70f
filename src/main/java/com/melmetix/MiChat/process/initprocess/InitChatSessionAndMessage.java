/*
 * Downloads offline chat data after login in two stages. The first stage fetches the sessions
 * changed since a stored offline-message time and merges each session's time ranges into one queue
 * entry. The second stage starts a few tasks on a bounded executor that page through each
 * session's message history, passing every page to ChatManager and reporting it to the server.
 * goLoadNextData runs a list of named load steps and ends in onInitCompleted. Each request
 * captures mProcessId, and any callback whose id fails checkProcessId is dropped, so replies from
 * an earlier run are ignored.
 */
package com.melmetix.MiChat.process.initprocess;

import android.text.TextUtils;

import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.protobuf.MiChatGrpcChatInfo;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.web.sysdata.DataChat;
import com.melmetix.MiChat.web.sysdata.vo.VOGetUserSessionInfo;
import com.melmetix.MiChat.web.sysdata.vo.VOSessionOfflineMsgInfo;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;
import com.sj.base_core.util.concurrent.SignalExecutors;
import com.sj.base_core.util.concurrent.TracingExecutorService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 消息和会话处理
 */
public class InitChatSessionAndMessage  extends InitBaseProcess{

    public InitChatSessionAndMessage(SocketControlLogin controlLogin) {
        super(controlLogin);
        // Labels every log line written by this step.
        TAG="會話和消息";
    }


    //----------------------------------------------------------------
    // 获取离线会话列表
    private LinkedBlockingQueue<VOGetUserSessionInfo> _offSessionLst = new LinkedBlockingQueue<VOGetUserSessionInfo>();//離線會話列表
    /**
     * Holds ids of sessions a worker has taken and not yet finished. While _offSessionLst is
     * empty, a non-empty set means downloads are still running, so completion must wait.
     */
    private LinkedBlockingQueue<String> _offSessionLstGeting = new LinkedBlockingQueue<String>();//正在獲取中的會話ID

    /**
     * The only step name goLoadNextData handles. It is also recorded as an error type when the
     * list fetch or a page fails.
     */
    private static final String GET_OFF_SESSION_LIST ="INIT_GET_OFF_SESSION_LIST";
    /**
     * Upper bound on parallel workers. startProcessingGetOffMsgListData lowers it further by
     * session count and pool size.
     */
    private static final int GET_OF_SESSION_LIST_THREAD_COUNT=4; //同時获取会话的线程数量
    /**
     * Default page size, used only when a range arrives without a positive pageCount.
     */
    private static final int GET_MSG_PAGE_COUNT=500; //每次获取多少条数据

    @Override
    public void Start() {
        super.Start();
    }

    @Override
    public void Stop() {
        super.Stop();

        // getOffSessionList and getOneSessionMessageListByTime return early while mProcessId <= 0,
        // so no new request is sent after Stop.
        mProcessId =0;
    }

    @Override
    public void goLoadDataNow(int loadDataCount){
        super.goLoadDataNow(loadDataCount);

        L.DBLog(30,"----------------[%s]開始", TAG);

        // Rebuilt on every call, so a repeated start does not inherit leftover steps.
        _loadDataTypeList.clear();

        // If the previous run recorded failed steps, only those are retried; otherwise the full
        // step list is queued.
        if (_loadErrorTypeList.size()>0){
            _loadDataTypeList.addAll(_loadErrorTypeList);
            _loadErrorTypeList.clear();
        } else {
            _loadDataTypeList.add(GET_OFF_SESSION_LIST);
        }

        mStartGetDataTime=System.currentTimeMillis();

        //通知界面要開始
        ChatManager.getInstance().onGetOffChatMessageStarted();

        goLoadNextData("");
    }

    /**
     * An empty name takes the next queued step, and a non-empty name runs that step directly.
     * Unknown names are logged and skipped, and an empty queue finishes the process. It is
     * synchronized because worker threads and network callbacks all call it.
     */
    private synchronized void goLoadNextData(String lastDataName) {
        String loadDataName="";

        if (TextUtils.isEmpty(lastDataName)){
            if (_loadDataTypeList.size()>0) {
                //初始化數據時,獲取當前應該取的是什麼內容數據
                loadDataName = _loadDataTypeList.remove(0);
            }
        } else {
            loadDataName = lastDataName;
        }

        if (!TextUtils.isEmpty(loadDataName)) {
            switch (loadDataName){
                case GET_OFF_SESSION_LIST:
                    getOffSessionList();
                    break;
                default:{
                    L.DBLog(1000,"【加载下一个数据时】初始化数据类型【%s】不正确,将直接跳过",loadDataName);
                    goLoadNextData("");
                }
            }
        } else {
            onInitCompleted();
        }
    }

    /**
     * The bIsDataGetCompleted flag turns every call after the first into a no-op while the flag
     * stays set. This matters because several paths end here.
     */
    protected synchronized void onInitCompleted(){
        if (bIsDataGetCompleted){
            return;
        }

        // Computed before the flag is set and used only to log "全部" (all) or "部分" (partial).
        boolean bFinishOfAll=!getIsLoadDataError();

        bIsDataGetCompleted=true;

        long costTime = System.currentTimeMillis() - mStartGetDataTime;
        L.DBLog(30,"----------------[%s][%s]完成!!，共耗时[%s]毫秒",TAG,bFinishOfAll?"全部":"部分","" + costTime);

        callbackCompleted();

        //通知界面讀取離離線消息完成
        ChatManager.getInstance().onGetOffChatMessageCompleted();
    }


    /**
     * 获取离线会话列表,先获取会话,然后异步取回会话的消息
     */
    private void getOffSessionList() {
        if (mProcessId <=0) {
            L.DBLog(30,"模块已停止,不再继续");
            return;
        }

        // Captured so each callback can tell whether it belongs to the run that sent the request.
        final int processId= mProcessId;

        // Both queues are emptied so a retried list fetch does not mix in sessions from an earlier
        // attempt.
        _offSessionLst.clear();
        _offSessionLstGeting.clear();

        // The list fetch starts from the time saved by an earlier successful fetch, so only
        // sessions changed since then are returned.
        long offlineMsgTime = getDatabaseFace().getOfflineMsgTime();
        L.DBLog(30,"[%s]取数据,最后时间[%s],线程[%s]","离线会话列表",offlineMsgTime, Thread.currentThread().getName());

        DataChat.getOffSessionList2(offlineMsgTime, new Callback<List<VOGetUserSessionInfo>>() {
            @Override
            public void onFailure(int code, String msg) {
                if (!checkProcessId(processId)) {
                    L.DBLog(30,"数据返回时，不是相同任务，可以忽略");
                    return;
                }

                L.DBLog(30,"[%s]取数据失败","离线会话列表");

                addLoadDataErrorType(GET_OFF_SESSION_LIST);

                goLoadNextData("");
            }

            @Override
            public void onSuccess(List<VOGetUserSessionInfo> listSession) {
                if (!checkProcessId(processId)) {
                    L.DBLog(30,"数据返回时，不是相同任务，可以忽略");
                    return;
                }

                int listCount = listSession.size();
                L.DBLog(30,"[%s]取数据成功，共[%d]条数据","离线会话列表",listCount);

                //通知界面處理離線會話列表
                ChatManager.getInstance().onOffSessionListCome(listSession,true);

                //防重判斷,相同會話和時間段只保留一份
                ConcurrentHashMap<String,Integer> mapMsgCount = new ConcurrentHashMap<String, Integer>();
                // Takes the maximum lastGetTime over every returned session, including sessions
                // that have no offline ranges.
                long lastGetTime = 0;
                for (VOGetUserSessionInfo sessionInfo:listSession){
                    lastGetTime= Math.max(lastGetTime,sessionInfo.lastGetTime);
                    if (sessionInfo.offlineMsgInfoList!=null){
                        // Entries with the same sessionId are merged into one queue entry. A
                        // non-null but empty range list still creates an entry, and its worker
                        // finishes it at once.
                        VOGetUserSessionInfo tmpSessionInfo=getSaveUserSession(sessionInfo.sessionId,true);
                        for (int i = 0;i<sessionInfo.offlineMsgInfoList.size();i++){
                            VOSessionOfflineMsgInfo offlineMsgInfo=sessionInfo.offlineMsgInfoList.get(i);
                            offlineMsgInfo.sessionId = sessionInfo.sessionId;
                            // Example: session s1 listing range 100-200 twice gives key
                            // "s1-100-200". The first copy is queued; the second only raises the
                            // count to 2.
                            String key = offlineMsgInfo.sessionId + "-" + offlineMsgInfo.startTime + "-" + offlineMsgInfo.endTime;
                            Integer msgCount = mapMsgCount.get(key);
                            if (msgCount!=null){
                                mapMsgCount.put(key,msgCount+1);
                            } else {
                                tmpSessionInfo.offlineMsgInfoList.add(offlineMsgInfo);
                                mapMsgCount.put(key,1);
                            }
                        }
                    }
                }

                // Duplicates are only logged here; they were already dropped when the queue was
                // built.
                Set<String> keys=mapMsgCount.keySet();
                Iterator<String> iterator=keys.iterator();
                while (iterator.hasNext()){
                    String key = iterator.next();
                    Integer count = mapMsgCount.get(key);
                    if (count>1){
                        L.e("重复会话数据【%s】重复次数【%d】",key,count);
                    }
                }

                //先保存好当前获取的时间
                if (lastGetTime>0){
                    // Saved before any message page is fetched, so the next list fetch starts from
                    // this time even if pages fail in this run.
                    getDatabaseFace().saveOfflineMsgTime(lastGetTime);
                }

                //開始根據會話取消息
                startProcessingGetOffMsgListData();
            }
        });
    }

    /**
     * 根据会话ID,取出一个会话的数据
     * @param sessionId 会话ID
     * @param bCreateNew 找不到时是否新建
     * @return 会话数据,找不到且不新建时为null
     */
    public VOGetUserSessionInfo getSaveUserSession(String sessionId,boolean bCreateNew) {
        // Linear search by id, comparing characters with contentEquals. The queue's iterator is
        // weakly consistent, so a concurrent poll does not throw.
        for (VOGetUserSessionInfo session:_offSessionLst){
            if (session.sessionId.contentEquals(sessionId)){
                return session;
            }
        }

        // Unknown ids get a fresh entry with an empty range list, appended to the end of the work
        // queue.
        if (bCreateNew){
            VOGetUserSessionInfo session = new VOGetUserSessionInfo();
            session.offlineMsgInfoList=new ArrayList<VOSessionOfflineMsgInfo>();
            session.sessionId=sessionId;
            _offSessionLst.add(session);
            return session;
        } else {
            return null;
        }
    }

    //開始處理會話消息列表數據
    private void startProcessingGetOffMsgListData() {
        // Example: 10 sessions give min(10,4)=4 workers. With 0 sessions the result is 0, which is
        // raised to 1, so one worker still runs, finds the queue empty and ends the step.
        int nMaxCount = Math.min(_offSessionLst.size(), GET_OF_SESSION_LIST_THREAD_COUNT);
        nMaxCount=Math.max(nMaxCount,1);
        if (SignalExecutors.BOUNDED instanceof TracingExecutorService){
            nMaxCount = Math.min(((TracingExecutorService)SignalExecutors.BOUNDED).getMaximumPoolSize(),nMaxCount);
        }

        L.DBLog(30,"【離線消息】最多可使用: " + nMaxCount + " 个线程获取");

        // Each task keeps working through the chain getAllOffSessionMsg → getOneSessionMessageList
        // → page callbacks until the queue is empty. A task's chain continues on whatever thread
        // delivers the network callback.
        for (int i=0;i<nMaxCount;i++){
            SignalExecutors.BOUNDED.execute(new Runnable() {
                @Override
                public void run() {
                    getAllOffSessionMsg();
                }
            });
        }
    }

    //获取所有会话的消息
    private void getAllOffSessionMsg() {
        VOGetUserSessionInfo getSession=null;
        int nGetingCount;
        // poll on the blocking queue hands each session to exactly one worker.
        // The id is recorded as in progress in the same locked step as the poll, so other workers
        // that find the session queue empty do not report completion while this one is still
        // downloading.
        synchronized (_offSessionLst) {
            getSession = _offSessionLst.poll();
            if (getSession!=null){
                _offSessionLstGeting.offer(getSession.sessionId);
            }
            // Read inside the lock so the count matches the poll just made.
            nGetingCount = _offSessionLstGeting.size();
        }
        if (getSession!=null){
            L.DBLog(30,"【離線消息】准备取会话[%s]离线消息",getSession.sessionId);
            ChatManager.getInstance().onOffChatMessageStartedForSession(getSession.sessionId);
            getOneSessionMessageList(getSession);
        } else {
            //所有列表完成了,但是里面可能有其它线程还没下载完
            if (nGetingCount>0){
                L.DBLog(30,"【離線消息】所有列表完成，但还有其它线程正在获取中,正在获取的线程数量:"+nGetingCount);
            } else {
                L.DBLog(30,"【離線消息】讀取完成");
                // Only a worker that finds both the queue and the in-progress set empty advances
                // to the next load step.
                goLoadNextData("");
            }
        }
    }

    //取一个会话的消息列表.只有按时间取完,才会取下一份
    private void getOneSessionMessageList(VOGetUserSessionInfo getSession) {
        // Ranges are taken in list order, and one range is fully paged before the next begins.
        if (getSession.offlineMsgInfoList.size()>0){
            VOSessionOfflineMsgInfo offlineMsgInfo = getSession.offlineMsgInfoList.remove(0);
            //开始取一段数据
            getOneSessionMessageListByTime(getSession,offlineMsgInfo);
        } else {
            //已经没有时间段需要获取了
            L.DBLog(30,"【離線消息】会话[%s]离线消息全部取完成",getSession.sessionId);
            // Removed before looking for new work, so that getAllOffSessionMsg can see zero
            // in-progress sessions and finish the step.
            _offSessionLstGeting.remove(getSession.sessionId);

            //通知界面讀取一個會話完成
            ChatManager.getInstance().onOffChatMessageFinishedForSession(getSession.sessionId);

            //既然这个会话已经下载完成,就去找一个新会话来下载
            getAllOffSessionMsg();
        }
    }

    //根据给定时间段取会话数据
    private void getOneSessionMessageListByTime(final VOGetUserSessionInfo getSession, final VOSessionOfflineMsgInfo req) {
        if (mProcessId <=0) {
            L.DBLog(30,"模块已停止,不再继续");
            return;
        }

        final int processId= mProcessId;

        final String sessionId= req.sessionId;

        // Written back into req, so later pages of the same range keep the same size.
        req.pageCount = req.pageCount > 0 ? req.pageCount : GET_MSG_PAGE_COUNT;

        L.DBLog(30,"线程名称[%s][%s]取数据 会话id[%s]开始时间[%s]结束时间[%s]totleCount[%d]curPage[%d]pageCount[%d]",
                Thread.currentThread().getName(),
                "離線消息",
                sessionId,
                timeFormat(req.startTime), timeFormat(req.endTime), req.totalCount, req.curPageIndex, req.pageCount);

        DataChat.getSessionChatMessageList(req.sessionId, req.startTime, req.endTime, req.curPageIndex, req.pageCount, new Callback<MiChatGrpcChatInfo.GrpcGetHistoryMsgInfoRes>() {
            @Override
            public void onSuccess(MiChatGrpcChatInfo.GrpcGetHistoryMsgInfoRes response) {
                if (!checkProcessId(processId)) {
                    L.DBLog(30,"数据返回时，不是相同任务，可以忽略");
                    return;
                }

                int totleCount = req.totalCount;
                int listSize = response.getListMsgInfoCount();
                // Example: curPageIndex 2, pageCount 500 and 120 rows give 1120 rows fetched so
                // far, counting from page 0.
                int nTotalMsgCount = req.curPageIndex * req.pageCount + listSize;
                L.DBLog(30,"线程名称[%s][%s]取数据成功，共[%d]条数据,本次取回[%d][%d]条记录,已取回[%d]",Thread.currentThread().getName(), "離線消息",totleCount,listSize,response.getListMsgInfoList().size(),nTotalMsgCount);

                List<VOChatInfo> listMsgs=new ArrayList<VOChatInfo>();

                // A message that fails to convert, or a handler that throws, fails the page as
                // onFailure does: it is not reported as fetched, and the step is retried.
                try {
                    for (int i=0;i<listSize;i++){
                        VOChatInfo msg = new VOChatInfo();
                        msg.FromPB(response.getListMsgInfo(i));
                        listMsgs.add(msg);
                    }
                    //通知界面這裏有新的數據到來.需要進行相信信息的處理
                    ChatManager.getInstance().onOffChatMessageCome(listMsgs,true,req);
                } catch (Exception e) {
                    L.DBLog(1000,"[%s]处理数据出错[%s]","離線消息",e.toString());
                    // Calls the callback's own onFailure directly, so the range is abandoned the
                    // same way as a network failure.
                    onFailure(0, e.toString());
                    return;
                }

                // The range is finished on a short page, an empty page, or once the fetched count
                // reaches totalCount. With totalCount 0 the last test always holds, so only one
                // page is read per range.
                boolean bFinish=false;
                //判断是否已取完,主要判断条件,没有取回这么多数据;取回的是空数据或者已取回了总数这么多数据
                if (listSize < req.pageCount || listSize<=0||nTotalMsgCount>=req.totalCount){
                    //已经到了最大时间了,就完成了
                    bFinish=true;
                }

                // Each page is reported to the server with its range and page index before the
                // next request is sent, whether or not the range is finished.
                setOffSessionFinished(req.sessionId,req.startTime,req.endTime,req.curPageIndex, req.pageCount);
                if (bFinish){
                    //当前时间段已取完,取下一个时间段
                    getOneSessionMessageList(getSession);
                } else {
                    // The same req object carries the page position, so the next call requests the
                    // following page of this range.
                    req.curPageIndex++;

                    //继续取
                    getOneSessionMessageListByTime(getSession, req);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (!checkProcessId(processId)) {
                    L.DBLog(30,"数据返回时，不是相同任务，可以忽略");
                    return;
                }

                L.DBLog(30,"[%s]取数据失败","離線消息");

                // Records the load step as failed, then moves on to the session's next range. The
                // remaining pages of the failed range are not fetched in this run.
                addLoadDataErrorType(GET_OFF_SESSION_LIST);

                getOneSessionMessageList(getSession);
            }
        });
    }

    //设置离线会话消息获取完成
    private void setOffSessionFinished(String sessionId, long startTime, long endTime, int pageIndex, int pageCount) {
        // startTime is sent as LastRecvTime and endTime as LastUpdateTime, together with the page
        // just fetched.
        MiChatMsgInfo.UpdateSessionInfo.Builder req = MiChatMsgInfo.UpdateSessionInfo.newBuilder();
        req.setSessionId(sessionId);
        req.setLastRecvTime(startTime);
        req.setLastUpdateTime(endTime);
        req.setCurPageIndex(pageIndex);
        req.setPageCount(pageCount);
        // Fire-and-forget: a failure is only logged and is neither retried nor counted as a load
        // error.
        DataChat.setSessionMsgGetFinished(req.build(), new Callback<Integer>() {
            @Override
            public void onFailure(int code, String msg) {
                L.DBLog(30,"[%s]会话ID[%s],失败,错误码[%d][%s]"+
                                "开始时间[%s]结束时间[%s]pageIndex[%d]pageCount[%d]",
                        "设置取离线会话消息完成",
                        req.getSessionId(),
                        code,
                        msg,

                        timeFormat(startTime),timeFormat(endTime),
                        pageIndex,pageCount
                        );
            }

            @Override
            public void onSuccess(Integer response) {
            }
        });
    }


}
