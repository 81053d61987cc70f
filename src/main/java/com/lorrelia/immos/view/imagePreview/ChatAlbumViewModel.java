/*
 * Holds the session id and lazily builds the paged LiveData of album items from the data source
 * factory, with a page size of 30.
 */
package com.lorrelia.immos.view.imagePreview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.lorrelia.immos.view.imagePreview.contract.ChatAlbumBean;

public class ChatAlbumViewModel extends ViewModel {
    private String sessionID;
    private LiveData<PagedList<ChatAlbumBean>> listLiveData;

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public LiveData<PagedList<ChatAlbumBean>> getListLiveData() {
        if (listLiveData == null) {
            // Built only on the first call, so setSessionID() must come first; a later session id
            // change doesn't reach the existing list.
            listLiveData = new LivePagedListBuilder<Long, ChatAlbumBean>(new ChatAlbumListRequestDataSourceFactory(sessionID), 30).build();
        }
        return listLiveData;
    }
}
