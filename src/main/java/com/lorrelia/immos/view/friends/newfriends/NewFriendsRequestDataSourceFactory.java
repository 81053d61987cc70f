/*
 * Gives the paging library a new NewFriendsRequestDataSource on each create call, which happens on
 * the first build and after every invalidate, so each refresh restarts time grouping. The latest
 * instance is kept in source and posted to liveData, which may be done from any thread.
 */
package com.lorrelia.immos.view.friends.newfriends;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.lorrelia.immos.view.friends.newfriends.beans.MakeFriendBean;

/**
 * 数据源工厂类
 */
public class NewFriendsRequestDataSourceFactory extends DataSource.Factory<Long, MakeFriendBean> {

    private MutableLiveData<NewFriendsRequestDataSource> liveData;
    private NewFriendsRequestDataSource source;

    public NewFriendsRequestDataSourceFactory() {
        this.liveData = new MutableLiveData<>();
    }

    @NonNull
    @Override
    public DataSource<Long, MakeFriendBean> create() {
        source = new NewFriendsRequestDataSource();

        // 将当前实例发布到liveData
        liveData.postValue(source);
        return source;
    }
}
