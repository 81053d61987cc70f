/*
 * Pages log entries of the selected type out of UtilDB, 30 at a time, and posts them to the list
 * screen. minID and maxID record the lowest and highest ids loaded so far: loadNew queries from
 * maxID and loadHistory queries from minID. Changing the type resets both bounds, posts a clear
 * and reloads. For example, after ids 41 to 70 are loaded, minID is 41 and maxID is 70.
 */
package com.lorrelia.immos.view.applog.viewmodel;

import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.base.BaseViewModel;
import com.lorrelia.immos.livedata.SingleLiveDataEvent;
import com.lorrelia.immos.view.applog.beans.ApplogBean;
import com.melmetix.MiChat.vo.VOAppLog;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class AppLogViewmodel extends BaseViewModel {

    private static final int PAGE_SIZE = 30;

    public SingleLiveDataEvent<List<ApplogBean>> topListDataEvent = new SingleLiveDataEvent<>();
    public SingleLiveDataEvent<List<ApplogBean>> bottomListDataEvent = new SingleLiveDataEvent<>();
    public SingleLiveDataEvent<Boolean> clearListDataEvent = new SingleLiveDataEvent<>();

    private int mLogType = 0;

    public void resetListData() {
        // These sentinels make the first query after a reset start from the extreme int values, as
        // if nothing had been loaded yet.
        this.minID = Integer.MAX_VALUE;
        this.maxID = Integer.MIN_VALUE;
        clearListDataEvent.postValue(true);
        initData();
    }

    public void initData() {
        loadNew();
    }

    public void loadNew() {
        List<ApplogBean> result = loadData(true);
        L.e("加载数据条数[%d]", result.size());
        topListDataEvent.postValue(result);
    }

    public void loadHistory() {
        List<ApplogBean> result = loadData(false);
        L.e("加载数据条数[%d]", result.size());
        bottomListDataEvent.postValue(result);
    }

    private void updateId(VOAppLog log) {
        minID = Math.min(minID, log.id);
        maxID = Math.max(maxID, log.id);
    }

    public void setLogType(int logType) {
        // Choosing the current type again does nothing, so the list is not cleared and reloaded
        // for no change.
        if (mLogType == logType) {
            return;
        }
        mLogType = logType;
        resetListData();
    }

    private int minID = Integer.MAX_VALUE;
    private int maxID = Integer.MIN_VALUE;

    // loadNew: load entries newer than maxID, otherwise entries older than minID
    private List<ApplogBean> loadData(Boolean loadNew) {
        L.e("加载数据库数据【%s】", loadNew ? "向前加载" : "向后加载");
        // The bound passed depends on the direction: maxID for newer entries and minID for older
        // ones.
        List<VOAppLog> logs = UtilDB.getAppLogList(mLogType,
                loadNew ? maxID : minID,
                PAGE_SIZE, loadNew);
        List<ApplogBean> result = new ArrayList<>();
        for (int i = 0; i < logs.size(); i++) {
            VOAppLog entity = logs.get(i);
            ApplogBean bean = new ApplogBean(entity);
            result.add(bean);
            // Each loaded row can widen the bounds. An empty page leaves them unchanged and posts
            // an empty list.
            updateId(bean);
        }
        return result;
    }
}
