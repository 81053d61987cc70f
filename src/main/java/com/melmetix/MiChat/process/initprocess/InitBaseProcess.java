/*
 * Holds the state each initialisation loader shares: the network link, the database, the step
 * queue, an error list, a completion flag and the current round id. Start and Stop both reset the
 * round state through init, goLoadDataNow opens a round, and callbackCompleted reports its end to
 * the registered callback.
 */
package com.melmetix.MiChat.process.initprocess;

import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.utils.UtilTime;
import com.sj.base_core.okhttp.Callback;

import java.util.ArrayList;
import java.util.List;

public class InitBaseProcess extends IMBaseClass {
    /**
     * 是否是获取所有消息，即不按本地时间来读取数据
     */
    protected boolean bIsGetAllData = false;

    /**
     * 网络连接接口，用于初始化时获取数据
     */
    protected SocketControlLogin mNetControl = null;
    /**
     * 开始接收数据时间
     */
    protected long mStartGetDataTime = 0;
    /**
     * 数据操作接口
     */
    private IDatabase _iDatabase = null;

    //获取数据的所有类型
    protected List<String> _loadDataTypeList = new ArrayList<>();
    //保存获取数据时有错误的类型
    protected List<String> _loadErrorTypeList = new ArrayList<>();

    //数据是否获取完成
    protected boolean bIsDataGetCompleted = false;

    //当前获取数据的流程ID
    protected int mProcessId = 0;

    /**
     * Set by the coordinating process; it receives mProcessId when a round finishes.
     */
    protected Callback<Integer> funFinishedCallback = null;

    public InitBaseProcess(SocketControlLogin iNetControl) {
        mNetControl = iNetControl;
    }

    /**
     * Gives the formatted date-time followed by the raw millisecond value, joined with a dash.
     */
    protected String timeFormat(long time) {
        return UtilTime.formatTime_YMDHMS(time) + "-" + time;
    }

    /**
     * 开始传输模块数据
     */
    @Override
    public void Start() {
        super.Start();
        init();
    }

    @Override
    public void Stop() {
        super.Stop();
        init();
    }

    /**
     * Resets the round id to 0 and clears the completion flag and error list; the step queue is
     * left untouched.
     */
    protected void init() {
        mProcessId = 0;
        bIsDataGetCompleted = false;
        _loadErrorTypeList.clear();
    }

    /**
     * Records the round id that checkProcessId compares later ids against; the error list is not
     * cleared here.
     */
    public void goLoadDataNow(int processId) {
        mProcessId = processId;
        bIsDataGetCompleted = false;
    }

    /**
     * 设置数据操作接口
     */
    public void setDatabaseFace(IDatabase databaseFace) {
        if (_iDatabase == databaseFace) {
            return;
        }
        _iDatabase = databaseFace;
    }

    /*
     * 获取数据操作接口
     */
    public IDatabase getDatabaseFace() {
        if (_iDatabase == null) {
            throw new IllegalArgumentException("請設置數據庫接口");
        }
        return _iDatabase;
    }

    //是否获取所有信息
    public void setIsGetAllData(boolean isGetAllData) {
        bIsGetAllData = isGetAllData;
    }

    protected boolean checkProcessId(int processId) {
        return processId == mProcessId;
    }

    /**
     * 添加获取数据时有错误的类型
     */
    public void addLoadDataErrorType(String errorType) {
        // Adds each error type only once, so getIsLoadDataError stays true until the list is
        // cleared.
        if (_loadErrorTypeList.indexOf(errorType) < 0) {
            _loadErrorTypeList.add(errorType);
        }
    }

    /**
     * 获得获取数据是否有错误的状态
     * true: 获取数据时有错误
     * false: 获取数据时无错误
     */
    public boolean getIsLoadDataError() {
        return _loadErrorTypeList.size() > 0;
    }

    protected boolean setTimeForKey(String key, Long value) {
        return getDatabaseFace().setTimeForKey(key, value);
    }

    /**
     * Returns 1 when all data is requested or no positive time is stored, otherwise the stored
     * time: a stored 0 gives 1, and a stored 5000 gives 5000 unless bIsGetAllData is set. The
     * database is read first either way, so an unset database throws even in all-data mode.
     */
    protected long getTimeForKey(String key) {
        long timeValue = getDatabaseFace().getTimeForKey(key);
        if (bIsGetAllData) {
            return 1;
        }

        //如果没有时间数据，则获取所有信息
        if (timeValue > 0) {
            return timeValue;
        }
        return 1;
    }

    public void setFinishedCallback(Callback<Integer> callback) {
        if (funFinishedCallback != callback) {
            funFinishedCallback = callback;
        }
    }

    /**
     * Reports the round id held in mProcessId; nothing happens if no callback is registered.
     */
    protected void callbackCompleted() {
        if (funFinishedCallback != null) {
            funFinishedCallback.onSuccess(mProcessId);
        }
    }
}
