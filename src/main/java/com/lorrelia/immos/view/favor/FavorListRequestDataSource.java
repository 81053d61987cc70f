/*
 * Paging-library source that loads favourites from IMFavoutites page by page. Each page's key is
 * the updateTime of the last row of the previous page, and the initial load starts from key 0. The
 * type filter is read from the shared LiveData at every load. Each page is returned only after its
 * VOFavoutites rows are wrapped in FavoriteBean.
 */
package com.lorrelia.immos.view.favor;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.myfavoutites.IMFavoutites;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class FavorListRequestDataSource extends PageKeyedDataSource<Long, FavoriteBean> {
    /**
     * Shared type filter. Its current value is read at each load, so a change affects only the
     * pages fetched afterwards.
     */
    private MutableLiveData<Integer> dataType;

    public FavorListRequestDataSource(MutableLiveData<Integer> dataType) {
        this.dataType = dataType;
    }

    /**
     * 转换
     */
    private List<FavoriteBean> onDataTransfer(List<VOFavoutites> result) {
        List<FavoriteBean> list = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            VOFavoutites vo = result.get(i);
            list.add(new FavoriteBean(vo));
        }
        return list;
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Long> params, @NonNull LoadCallback<Long, FavoriteBean> callback) {
        // 向前请求暂不实现
        L.e("loadBefore --");
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Long> params, @NonNull LoadCallback<Long, FavoriteBean> callback) {
        // The next key is the last row's updateTime. For example, rows at 900, 850 and 800 give
        // 800, which comes back as params.key on the following loadAfter.
        long nextPageKey = 0;
        L.e("loadAfter >> key:" + params.key + "  requestedLoadSize:" + params.requestedLoadSize + "/" + Thread.currentThread().getName() + "  dataType:" + dataType.getValue());
        List<VOFavoutites> result = IMFavoutites.getInstance().getFavorList(params.key, params.requestedLoadSize, dataType.getValue(), true);
        if (result != null && result.size() > 0) {
            nextPageKey = result.get(result.size() - 1).updateTime;
        }
        L.e("nextPageKey" + nextPageKey);
        // The page is handed to paging only when a non-zero key was derived, meaning the page was
        // non-empty and its last updateTime was non-zero.
        if (nextPageKey != 0) {
            callback.onResult(onDataTransfer(result), nextPageKey);
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Long> params, @NonNull LoadInitialCallback<Long, FavoriteBean> callback) {
        // Key 0 is sent to getFavorList for the first page and is also reported to paging as the
        // previous-page key.
        long previousPageKey = 0;
        L.e("loadInitial >> requestedLoadSize:" + params.requestedLoadSize + "     placeholdersEnabled:" + params.placeholdersEnabled + "/dataType=" + dataType);
        List<VOFavoutites> result = IMFavoutites.getInstance().getFavorList(previousPageKey, params.requestedLoadSize, dataType.getValue(), true);
        long nextPageKey = 0;
        if (result != null && result.size() > 0) {
            nextPageKey = result.get(result.size() - 1).updateTime;
        }
        if (nextPageKey != 0) {
            callback.onResult(onDataTransfer(result), previousPageKey, nextPageKey);
        }
    }
}
