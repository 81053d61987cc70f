/*
 * Holds the screen's paged list of friend requests and runs the actions on it. The list is built
 * once from the data source factory and is refreshed by invalidating its current source. Deletion
 * runs on the work handler, and acceptance goes through the network call; each returns a new
 * LiveData with the outcome.
 */
package com.lorrelia.immos.view.friends.newfriends;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.eventbus.NewFriendRequestEvent;
import com.lorrelia.immos.view.friends.newfriends.beans.MakeFriendBean;
import com.melmetix.MiChat.locator.netAction.NetACFriend;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;
import com.sj.base_core.util.L;

public class NewFriendsViewModel extends ViewModel {

    public LiveData<PagedList<MakeFriendBean>> friendRequestList;

    /**
     * Only stored and returned for callers. Nothing here reads it.
     */
    private boolean isLoading;

    public LiveData<PagedList<MakeFriendBean>> friendRequestListLiveData() {
        if (friendRequestList == null) {
            // Built on the first call with a page size of 10000. Later calls return the same
            // LiveData.
            friendRequestList = (new LivePagedListBuilder<>(new NewFriendsRequestDataSourceFactory(), 10000)).build();
        }
        return friendRequestList;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void refreshNewFriendsPagingList() {
        PagedList<MakeFriendBean> list = friendRequestListLiveData().getValue();

        if (list != null) {
            NewFriendsRequestDataSource contractListDataSource = (NewFriendsRequestDataSource) list.getDataSource();
            // Invalidating makes the paging library call the factory's create again and emit a new
            // PagedList. If no list exists yet, nothing happens.
            contractListDataSource.invalidate();
        }
    }

    public MutableLiveData<Boolean> deleteMakeFriendInfo(final MakeFriendBean bean) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();

        // Each call returns its own LiveData, which receives true once the database delete has run
        // on the work handler, so observers must use the returned value.
        AppOtherManager.Instance().getWorkHandler().post(() -> {
            UtilDB.deleteMakeFriendInfo(bean);
            data.postValue(true);
        });
        return data;
    }

    /**
     * 接受好友邀请
     */
    public MutableLiveData<Boolean> acceptFriendRequest(VOMakeFriendInfo makeFriendInfo) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();

        // Saved so that a failed request can put the previous actionType back.
        int oldActionType = makeFriendInfo.actionType;

        NetACFriend.BeFriendAccept(makeFriendInfo, new OnBaseACKCallback<VOMakeFriendInfo>() {
            @Override
            public void onUiSuccess(VOMakeFriendInfo info) {
                result.setValue(true);
                // The event carries the request that was passed in, not the info object from the
                // response.
                NewFriendRequestEvent.postEvent(makeFriendInfo);
                L.e("被请求者添加好友成功" + info.toJsonString());
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // Restores the earlier actionType, undoing any change made to it before the
                // failure. setValue requires the main thread, so these callbacks must arrive on
                // it.
                makeFriendInfo.actionType = oldActionType;
                result.setValue(false);
                ToastUtils.getDefaultMaker().show(msg);
            }
        });

        return result;
    }
}
