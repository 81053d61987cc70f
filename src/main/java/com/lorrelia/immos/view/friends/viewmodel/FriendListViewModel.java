/*
 * Loads the friend list for the sidebar. getFriends reads the friends from the database on a
 * worker thread and wraps each one as a sidebar entry. Starred friends are marked as top entries,
 * and the resulting list is posted to a lazily created LiveData that the screen observes.
 */
package com.lorrelia.immos.view.friends.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.base.BaseViewModel;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.friends.model.SidebarFriendBean;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取好友列表
 */
public class FriendListViewModel extends BaseViewModel {
	private MutableLiveData<List<SidebarBean>> friendListLiveData;

    public MutableLiveData<List<SidebarBean>> friendListLiveData() {
		// Created on first access, so callers should always use this method rather than the field.
		if (friendListLiveData == null)
			friendListLiveData = new MutableLiveData<>();
		return friendListLiveData;
	}

    /**
     * 获取所有的好友列表
     */
    public void getFriends(boolean fromDBCache) {
        // The database read runs on the shared work handler, which is why the result is delivered
        // with postValue rather than setValue.
        AppOtherManager.Instance().getWorkHandler().post(() -> {
            List<VOFriendUserInfo> friendList = UtilDB.getAllFriendUserList(fromDBCache);
            L.d("重新取好友数据列表" + (friendList == null ? 0 : friendList.size()));
            List<SidebarBean> sbList = new ArrayList<>();
            // A null or empty result still posts an empty list, so observers always receive a
            // value and can clear the old list.
            if (!UIUtils.isListNull(friendList)) {
                for (VOFriendUserInfo friendUserInfo : friendList) {
                    SidebarBean sidebarBean = new SidebarBean(new SidebarFriendBean(friendUserInfo));
                    // Starred friends are flagged as top data.
                    sidebarBean.isTopData = friendUserInfo.userFexInfo.isStarFriend();
                    sbList.add(sidebarBean);
                }
            }
            friendListLiveData().postValue(sbList);
        });
    }
}
