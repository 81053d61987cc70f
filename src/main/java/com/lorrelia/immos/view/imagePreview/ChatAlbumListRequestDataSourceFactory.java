/*
 * Makes a new media data source for the stored session each time the paging library asks for one,
 * as it does for the first load and after each invalidation. Each new source is posted to a
 * LiveData holder and kept as the latest in a field.
 */
package com.lorrelia.immos.view.imagePreview;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.lorrelia.immos.view.imagePreview.contract.ChatAlbumBean;

public class ChatAlbumListRequestDataSourceFactory extends DataSource.Factory<Long, ChatAlbumBean> {
    private MutableLiveData<ChatAlbumListRequestDataSource> liveData = new MutableLiveData<>();
    private ChatAlbumListRequestDataSource source;
    private String sessionID;

    public ChatAlbumListRequestDataSourceFactory(String sessionID) {
        this.sessionID = sessionID;
    }

    @NonNull
    @Override
    public DataSource<Long, ChatAlbumBean> create() {
        source = new ChatAlbumListRequestDataSource(sessionID);
        // postValue() is used because the paging library may call create() off the main thread.
        liveData.postValue(source);
        return source;
    }
}
