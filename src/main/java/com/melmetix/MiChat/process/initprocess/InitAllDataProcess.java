/*
 * Loads initial chat data in three queued steps (friends and groups, sessions and messages, and
 * other data), each run by its own child loader. Each child's finished callback pulls the next
 * step name off the inherited _loadDataTypeList, so the steps run one at a time. Once the queue
 * empties, the round is marked complete. A second later, any child holding a load error is queued
 * again under a new round id.
 */
package com.melmetix.MiChat.process.initprocess;

import android.os.Handler;
import android.text.TextUtils;

import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.web.WebApi;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;
import com.sj.base_core.util.concurrent.SignalExecutors;

/**
 * 主要负责数据初始化，包括好友，群组，会话等信息
 */
public class InitAllDataProcess extends InitBaseProcess {
    /**
     * 获取好友和群组列表
     */
    private static final String GET_FRIEND_AND_GROUP = "INIT_GET_FRIEND_AND_GROUP";
    /**
     * 获取会话列表和消息列表
     */
    private static final String GET_SESSION_AND_CHAT_MESSAGE = "INIT_GET_SESSION_AND_CHAT_MESSAGE";
    /**
     * 获取其它信息
     */
    private static final String GET_OTHER_DATA = "INIT_GET_OTHER_DATA";
    /**
     * 是否获取所有信息
     */
    private static final boolean IS_GET_ALL_DATA = false;

    private InitFriendAndGroup initFriendAndGroup = null;
    private InitChatSessionAndMessage initChatSessionAndMessage = null;
    private InitOther initOther = null;
    /**
     * 获取数据的ID，每次获取数据，此ID都会自动+1，可以用于标识是否是需要处理的数据ID
     */
    protected int getDataProcessId = 0;

    /**
     * Success and failure both advance the queue, so one failed step never stalls the rest;
     * checkReloadData later picks up failures from the child's error list.
     */
    private Callback<Integer> childLoadComplete = new Callback<Integer>() {
        @Override
        public void onSuccess(Integer integer) {
            goLoadNextData();
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            goLoadNextData();
        }
    };
    /**
     * Completion is marked as soon as sessions and messages succeed, even with steps still queued,
     * which makes the later call at the empty queue a no-op. On failure, completion waits until
     * the queue empties.
     */
    private Callback<Integer> chatMessageLoadComplete = new Callback<Integer>() {
        @Override
        public void onSuccess(Integer integer) {
            //会话和消息加载完成即标记初始化完成
            onInitCompleted();
            goLoadNextData();
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            goLoadNextData();
        }
    };

    //此检查用于当子模块获取数据有错误的情况下，再次执行数据读取任务
    private Handler mHandler = new Handler();
    private Runnable myTask = new Runnable() {
        public void run() {
            checkReloadData();
        }
    };

    /**
     * The no-argument Handler field binds to the constructing thread's Looper, so this object must
     * be built on a thread that has one. Passing IS_GET_ALL_DATA as false makes the children read
     * from their stored times.
     */
    public InitAllDataProcess(SocketControlLogin iNetControl) {
        super(iNetControl);
        TAG = "初始化-模塊";
        initFriendAndGroup = new InitFriendAndGroup(iNetControl);
        initChatSessionAndMessage = new InitChatSessionAndMessage(iNetControl);
        initOther = new InitOther(iNetControl);
        //监听结束
        initChatSessionAndMessage.setFinishedCallback(chatMessageLoadComplete);
        initFriendAndGroup.setFinishedCallback(childLoadComplete);
        initOther.setFinishedCallback(childLoadComplete);

        initFriendAndGroup.setIsGetAllData(IS_GET_ALL_DATA);
        initChatSessionAndMessage.setIsGetAllData(IS_GET_ALL_DATA);
        initOther.setIsGetAllData(IS_GET_ALL_DATA);
    }


    /**
     * Children start first so their state is reset before the first step hands them a round id;
     * any retry left from an earlier run is cancelled.
     */
    @Override
    public void Start() {
        super.Start();
        initFriendAndGroup.Start();
        initChatSessionAndMessage.Start();
        initOther.Start();
        mHandler.removeCallbacks(myTask);
        //开始接收数据
        goLoadData();
    }

    /**
     * Cancelling the retry keeps checkReloadData from restarting the chain; late child callbacks
     * end at the isStarted check in goLoadNextData.
     */
    @Override
    public void Stop() {
        super.Stop();
        mHandler.removeCallbacks(myTask);
        initFriendAndGroup.Stop();
        initChatSessionAndMessage.Stop();
        initOther.Stop();
    }

    /**
     * 设置数据操作接口
     */
    @Override
    public void setDatabaseFace(IDatabase databaseFace) {
        super.setDatabaseFace(databaseFace);
        initFriendAndGroup.setDatabaseFace(databaseFace);
        initChatSessionAndMessage.setDatabaseFace(databaseFace);
        initOther.setDatabaseFace(databaseFace);
    }

    private void goLoadData() {
        L.DBLog(30, "[%s]***************准备取初始数据,获取地址[%s]", TAG,
                WebApi.getInstance().getDataApi());

        bIsDataGetCompleted = false;
        // The new round id goes to each child through goLoadDataNow, so checkProcessId can tell
        // current results from stale ones.
        getDataProcessId++;
        mNetControl.getNetLinkInfo().OnRecvDataStat(0);
        mStartGetDataTime = System.currentTimeMillis();

        _loadDataTypeList.clear();
        // If the friend/group loader needs a first fetch, the order is friends, sessions, other;
        // otherwise it is sessions, friends, other.
        if (initFriendAndGroup.getIsNeedFirstGet()) {
            _loadDataTypeList.add(GET_FRIEND_AND_GROUP);
            _loadDataTypeList.add(GET_SESSION_AND_CHAT_MESSAGE);
        } else {
            _loadDataTypeList.add(GET_SESSION_AND_CHAT_MESSAGE);
            _loadDataTypeList.add(GET_FRIEND_AND_GROUP);
        }

        _loadDataTypeList.add(GET_OTHER_DATA);

        //启动加载数据
        SignalExecutors.BOUNDED.execute(new Runnable() {
            @Override
            public void run() {
                // Only the first step runs on the executor; later steps run on whichever thread a
                // child's callback arrives on.
                goLoadNextData();
            }
        });
    }

    private void goLoadNextData() {
        if (isStarted == false) {
            L.DBLog(30, "[%s]模块已停止,不再继续", TAG);
            return;
        }

        String loadType = "";
        if (_loadDataTypeList.size() > 0) {
            loadType = _loadDataTypeList.remove(0);
        }
        // Each call takes one name from the front; an empty queue means every step has reported
        // back.
        if (!TextUtils.isEmpty(loadType)) {
            switch (loadType) {
                case GET_OTHER_DATA:
                    initOther.goLoadDataNow(getDataProcessId);
                    break;
                case GET_FRIEND_AND_GROUP:
                    initFriendAndGroup.goLoadDataNow(getDataProcessId);
                    break;
                case GET_SESSION_AND_CHAT_MESSAGE:
                    initChatSessionAndMessage.goLoadDataNow(getDataProcessId);
                    break;
                default:
                    L.DBLog(1000, "[%s]【加载下一个数据时】初始化数据类型【%s】不正确,将直接跳过"
                            , TAG, loadType);
                    // An unknown name is skipped by recursing straight to the next entry.
                    goLoadNextData();
                    return;
            }
        } else {
            onInitCompleted();
            checkReloadTask();
        }
    }

    protected void onInitCompleted() {
        // Reports completion once per round; goLoadData and checkReloadData clear the flag for the
        // next round.
        if (bIsDataGetCompleted) {
            return;
        }
        bIsDataGetCompleted = true;
        long current = System.currentTimeMillis();
        long costTime = current - mStartGetDataTime;
        L.DBLog(30, "[%S]***************初始化数据接收完成!!，" +
                "共耗时[%s]毫秒", TAG, "" + costTime);
        mNetControl.getNetLinkInfo().OnRecvDataStat(1);
    }

    private void checkReloadTask() {
        // Removing first leaves at most one retry pending, timed one second from the latest call.
        mHandler.removeCallbacks(myTask);
        mHandler.postDelayed(myTask, 1000);
    }

    /**
     * Requeues each step whose child reports a load error, sessions first, then reruns the chain
     * under a new id. With no errors nothing more is scheduled, so retries continue only while
     * some child keeps an error.
     */
    private void checkReloadData() {
        if (initChatSessionAndMessage.getIsLoadDataError()) {
            _loadDataTypeList.add(GET_SESSION_AND_CHAT_MESSAGE);
        }
        if (initFriendAndGroup.getIsLoadDataError()) {
            _loadDataTypeList.add(GET_FRIEND_AND_GROUP);
        }
        if (initOther.getIsLoadDataError()) {
            _loadDataTypeList.add(GET_OTHER_DATA);
        }

        if (_loadDataTypeList.size() <= 0) {
            return;
        }

        L.DBLog(30, "[%s]***************准备[重新]取初始数据[%s]", TAG,
                WebApi.getInstance().getDataApi());

        getDataProcessId++;
        bIsDataGetCompleted = false;
        mNetControl.getNetLinkInfo().OnRecvDataStat(0);
        mStartGetDataTime = System.currentTimeMillis();
        // Called directly, so a retry chain starts on mHandler's thread rather than on the
        // executor.
        goLoadNextData();
    }
}
