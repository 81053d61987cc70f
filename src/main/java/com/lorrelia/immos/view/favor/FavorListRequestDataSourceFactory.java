/*
 * Builds a new FavorListRequestDataSource on every create() call, each sharing the same type
 * LiveData. The newest source is stored in source and posted to liveData, so each replacement
 * paging creates after invalidation is published too.
 */
package com.lorrelia.immos.view.favor;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.lorrelia.immos.view.favor.beans.FavoriteBean;

public class FavorListRequestDataSourceFactory extends DataSource.Factory<Long, FavoriteBean> {

    private MutableLiveData<FavorListRequestDataSource> liveData = new MutableLiveData<>();
    private FavorListRequestDataSource source;
    private MutableLiveData<Integer> dataType;

    public FavorListRequestDataSourceFactory(MutableLiveData<Integer> dataType) {
        this.dataType = dataType;
    }

    @NonNull
    @Override
    public DataSource<Long, FavoriteBean> create() {
        source = new FavorListRequestDataSource(dataType);
        liveData.postValue(source);
        return source;
    }
}
