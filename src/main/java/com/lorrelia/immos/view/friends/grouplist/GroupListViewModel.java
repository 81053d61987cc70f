/*
 * Holds the group list for GroupFragment. It reads every group from the local database on a worker
 * thread, wraps each one for the sidebar list, and posts the result. It also exposes the shared
 * update signal and a loading flag. The list LiveData is created lazily by its getter and then
 * kept for the ViewModel's lifetime.
 */
package com.lorrelia.immos.view.friends.grouplist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.friends.model.SidebarGroupInfoBean;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupListViewModel extends ViewModel {

    private MutableLiveData<List<SidebarBean>> groupListLiveData;
    private MutableLiveData<List<VOGroupMemInfo>> groupMembersUpdateLiveData;
    /**
     * Starts true and becomes false after the first reload finishes, even if no groups were found.
     */
    public MutableLiveData<Boolean> loadingDataLiveData = new MutableLiveData<>(true);


    private int groupMaxMemNum = 200;

    /**
     * Created on first call; later calls return the same instance, so observers and
     * reloadGroupList share one LiveData.
     */
    public MutableLiveData<List<SidebarBean>> getGroupListLiveData() {

        if (groupListLiveData == null) {
            groupListLiveData = new MutableLiveData<>();
        }

        return groupListLiveData;
    }

    public MutableLiveData<List<VOGroupMemInfo>> groupMembersUpdateLiveData() {
        if (groupMembersUpdateLiveData == null) {
            groupMembersUpdateLiveData = new MutableLiveData<>();
        }

        return groupMembersUpdateLiveData;
    }

    /**
     * Returns the singleton, not a per-ViewModel field, so a value posted anywhere reaches every
     * observer.
     */
    public MutableLiveData<Boolean> getGroupListUpdateLiveData() {
        return GroupListUpdateLiveData.getInstance();
    }


    /**
     * 刷新群列表
     */
    public void reloadGroupList() {
        // The database read runs on the work handler's thread to keep it off the main thread.
        // Results are therefore published with postValue, which is allowed from a background
        // thread.
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                List<VOGroupInfo> groupList = UtilDB.getAllGroupInfoList();
                List<SidebarBean> mList = new ArrayList<>();
                // A null or empty database result still produces an empty list, never null, so the
                // observer shows the no-data view.
                if (!UIUtils.isListNull(groupList)) {
                    for (VOGroupInfo group : groupList) {
                        SidebarGroupInfoBean bean = new SidebarGroupInfoBean(group);
                        SidebarBean s = new SidebarBean(bean);
                        mList.add(s);
                    }
                }
                // Loading is cleared before the list is posted.
                loadingDataLiveData.postValue(false);
                groupListLiveData.postValue(mList);
            }
        });
    }

}
