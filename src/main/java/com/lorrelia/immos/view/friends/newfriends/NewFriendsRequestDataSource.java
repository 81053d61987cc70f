/*
 * Loads friend requests from the local database page by page for the paging library, keyed by the
 * operTime of the last row loaded. Each row becomes a MakeFriendBean carrying friendship status, a
 * time-group header and a background position. Paging only runs forward. The grouping state
 * carries from one page to the next within one instance.
 */
package com.lorrelia.immos.view.friends.newfriends;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.friends.newfriends.beans.MakeFriendBean;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class NewFriendsRequestDataSource extends PageKeyedDataSource<Long, MakeFriendBean> {

    /**
     * The time-group label of the last converted row. It is kept across pages, so a page whose
     * first row shares that label gets no second header. A new instance starts from null.
     */
    private String preIndexLetter = null;

    /**
     * Example: labels A, A, B. The first A gets a header, and its next row shares A, so its type
     * is 0. The second A gets no header, and B follows it, so its type is 2. B gets a header and
     * is the last row, so its type is 3.
     */
    private List<MakeFriendBean> onDataTransfer(List<VOMakeFriendInfo> data) {
        List<MakeFriendBean> preIndexNames = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            VOMakeFriendInfo friendInfo = data.get(i);
            MakeFriendBean friendBean = new MakeFriendBean(friendInfo);

            // Friendship is looked up in the database for each row, using the other party's id.
            friendBean.isFriend = UtilDB.checkIsFriendByUseID(friendInfo.getOtherId());

            String cur = UIUtils.formatTime(friendBean.operTime);
            if (preIndexLetter == null || !preIndexLetter.equals(cur)) {
                // 与前一个时间分组不同，则显示分类标题
                friendBean.category = cur;
                friendBean.showCategory = true;

                // The last row of a page is treated as the end of its group, because the next page
                // is not known yet.
                if (i == data.size() - 1) {
                    // 样式 3
                    friendBean.backgroundType = 3;
                } else {
                    // 与后一个item时间分组相同，则样式0 ，否则 3
                    String nextIndexName = UIUtils.formatTime(data.get(i + 1).operTime);

                    friendBean.backgroundType = nextIndexName.equals(cur) ? 0 : 3;
                }
            } else {
                // 与前一个item时间分组相同
                if (i == data.size() - 1) {
                    // 样式 2
                    friendBean.backgroundType = 2;

                } else {
                    // 与后一个item时间分组相同，则样式1 ，否则 2
                    String nextIndexName = UIUtils.formatTime(data.get(i + 1).operTime);

                    friendBean.backgroundType = nextIndexName.equals(cur) ? 1 : 2;
                }
            }

            // 刷新当前时间分组
            preIndexLetter = cur;
            preIndexNames.add(friendBean);
        }

        return preIndexNames;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Long> params, @NonNull LoadInitialCallback<Long, MakeFriendBean> callback) {
        L.e("loadInitial >> " + "requestedLoadSize:" + params.requestedLoadSize
                + "     placeholdersEnabled:" + params.placeholdersEnabled + "/" + Thread.currentThread().getName());

        // Key 0 starts the query. The operTime of the last row returned becomes the key for
        // loadAfter.
        long nextPageKey = 0;
        List<VOMakeFriendInfo> data = UtilDB.getMakeFriendInfoList(nextPageKey, params.requestedLoadSize, false);

        if (data != null && data.size() > 0) {
            nextPageKey = data.get(data.size() - 1).operTime;
        }

        // An empty result, or a last row whose operTime is 0, leaves the key at 0, so no loadAfter
        // follows. Otherwise 0L is passed as the previous key, which loadBefore never uses.
        if (nextPageKey != 0) {
            callback.onResult(onDataTransfer(data), 0L, nextPageKey);
        } else {
            // Nothing more to page, so the initial load completes without keys.
            callback.onResult(onDataTransfer(data != null ? data : new ArrayList<VOMakeFriendInfo>()), null, null);
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Long> params, @NonNull LoadCallback<Long, MakeFriendBean> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Long> params, @NonNull LoadCallback<Long, MakeFriendBean> callback) {
        L.e("loadAfter >> " + "key:" + params.key + "  requestedLoadSize:" + params.requestedLoadSize + "/" + Thread.currentThread().getName());

        // Fetches the rows that follow the key, in the requested number.
        List<VOMakeFriendInfo> data = UtilDB.getMakeFriendInfoList(params.key, params.requestedLoadSize, false);

        long nextPageKey = 0;
        if (data != null && data.size() > 0) {
            nextPageKey = data.get(data.size() - 1).operTime;
        }
        L.e("nextPageKey" + nextPageKey);

        // Results are passed on only when a non-zero next key came back.
        if (nextPageKey != 0) {
            callback.onResult(onDataTransfer(data), nextPageKey);
        }
    }
}
