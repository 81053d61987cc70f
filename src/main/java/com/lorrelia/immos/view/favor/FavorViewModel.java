/*
 * Holds the favourites screen state: the type filter, the loaded list, the set of checked items
 * used in multi-select, and a load-more flag. loadFavorData pages through IMFavoutites on the
 * shared work handler, using updateTime keys. Each page is appended to a copy of the previous
 * list, and refreshList resets the key and clears that list first. Deletions report through a new
 * LiveData per call. queryUserInfoFromDb fills in sender names and avatars for merged-message rows
 * from the local database.
 */
package com.lorrelia.immos.view.favor;

import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.view.chatmessage.bean.TransportMergeMsgBean;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.myfavoutites.IMFavoutites;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.okhttp.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class FavorViewModel extends ViewModel {

    /**
     * Starts at -1 until setDataType is called, and loadFavorData passes that value to
     * getFavorList unchanged.
     */
    private MutableLiveData<Integer> dataTypeLiveData;
    public MutableLiveData<List<FavoriteBean>> favorListLiveData;

    /**
     * The field stays null until the favorUpdateLiveData() accessor first runs.
     */
    public MutableLiveData<Integer> favorUpdateLiveData;

    public MutableLiveData<Integer> getDataTypeLiveData() {
        if (dataTypeLiveData == null) {
            dataTypeLiveData = new MutableLiveData<>(-1);
        }
        return dataTypeLiveData;
    }

    public MutableLiveData<Integer> favorUpdateLiveData() {
        if (favorUpdateLiveData == null) {
            favorUpdateLiveData = new MutableLiveData<>();
        }
        return favorUpdateLiveData;
    }

    public MutableLiveData<List<FavoriteBean>> getFavorListLiveData() {
        if (favorListLiveData == null) {
            favorListLiveData = new MutableLiveData<>();
        }
        return favorListLiveData;
    }

    /**
     * The flag and key are reset before the work is queued, so the queued load starts from key 0
     * and clears the old list before appending.
     */
    public void refreshList() {
        isRefresh = true;
        pageKey.set(0);
        loadFavorData();
    }

    /**
     * setValue requires the main thread. The new type applies to the next load, but the current
     * list is only cleared by refreshList.
     */
    public void setDataType(int dataType) {
        getDataTypeLiveData().setValue(dataType);
    }

    /**
     * Returns a new LiveData per call, so the caller must observe this instance. Failures show the
     * server's message as a toast before posting false.
     */
    public MutableLiveData<Boolean> delFavor(FavoriteBean favor) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        IMFavoutites.getInstance().delFavoutite(favor, new Callback<String>() {
            @Override
            public void onSuccess(String data) {
                result.postValue(true);
            }

            @Override
            public void onFailure(int errno, String describe) {
                ToastUtils.getDefaultMaker().show(describe);
                result.postValue(false);
            }
        });
        return result;
    }

    /**
     * Sends one delete request per checked favourite. true is posted only once every entry has
     * succeeded, and any failure posts false. With nothing checked, nothing is
     * posted.
     */
    public MutableLiveData<Boolean> delFavors() {
        // getCheckedFavors returns the list held in the LiveData itself. The counter starts at the
        // checked count: with 3 checked, the third success brings it to 0 and posts true if
        // nothing failed.
        List<FavoriteBean> favoriteBeans = getCheckedFavors();
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        AtomicInteger pending = new AtomicInteger(favoriteBeans.size());
        AtomicBoolean failed = new AtomicBoolean(false);
        for (int i = 0; i < favoriteBeans.size(); i++) {
            FavoriteBean favoriteBean = favoriteBeans.get(i);
            IMFavoutites.getInstance().delFavoutite(favoriteBean, new Callback<String>() {
                @Override
                public void onSuccess(String data) {
                    if (pending.decrementAndGet() == 0 && !failed.get()) {
                        result.postValue(true);
                    }
                }

                @Override
                public void onFailure(int errno, String describe) {
                    failed.set(true);
                    pending.decrementAndGet();
                    result.postValue(false);
                }
            });
        }
        return result;
    }

    /**
     * Created with an empty list, so getCheckedFavors, which goes through the accessor, never
     * yields null.
     */
    private MutableLiveData<ArrayList<FavoriteBean>> mCheckedFavors;

    public MutableLiveData<ArrayList<FavoriteBean>> getCheckedFavorsLiveData() {
        if (mCheckedFavors == null) {
            mCheckedFavors = new MutableLiveData<>();
            mCheckedFavors.setValue(new ArrayList<FavoriteBean>());
        }
        return mCheckedFavors;
    }

    public ArrayList<FavoriteBean> getCheckedFavors() {
        return getCheckedFavorsLiveData().getValue();
    }

    /**
     * Brings the checked list in line with the bean's own select flag, so the caller sets isSelect
     * first; contains and remove rely on equals. The same list instance is set again to notify
     * observers, on the main thread.
     */
    public void selectFavorite(FavoriteBean bean) {
        ArrayList<FavoriteBean> list = getCheckedFavors();
        if (list.contains(bean)) {
            if (!bean.isSelect()) {
                list.remove(bean);
            }
        } else {
            if (bean.isSelect()) {
                list.add(bean);
            }
        }
        getCheckedFavorsLiveData().setValue(list);
    }

    /**
     * 加载更多
     */
    public MutableLiveData<Boolean> loadMoreLiveData = new MutableLiveData<>(true);

    /**
     * 页
     */
    private ObservableInt pageSize = new ObservableInt(10);

    /**
     * 页Key(主要是通过时间排）
     */
    private ObservableLong pageKey = new ObservableLong(0);

    /**
     * 是否刷新
     */
    private boolean isRefresh;

    /**
     * Latest list built on the work thread; only accessed from the work handler thread.
     */
    private List<FavoriteBean> workFavorList;

    /**
     * Runs on the work handler thread, hence postValue. A new list is built from the previous
     * one and posted each time.
     */
    public void loadFavorData() {
        // Runs on the work handler so the blocking getFavorList call stays off the caller's
        // thread.
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                // workFavorList is preferred because a value posted by an earlier load may not
                // have reached the LiveData yet, and back-to-back loads must chain their pages.
                List<FavoriteBean> previous = workFavorList != null ? workFavorList : getFavorListLiveData().getValue();
                // A copy is made so that a list already posted is never changed by a later load.
                List<FavoriteBean> listBase = previous == null ? new ArrayList<>() : new ArrayList<>(previous);
                if (isRefresh) {
                    listBase.clear();
                    isRefresh = false;
                }
                List<VOFavoutites> basePlanPages = IMFavoutites.getInstance().getFavorList(pageKey.get(), pageSize.get(), getDataTypeLiveData().getValue(), true);
                if (basePlanPages != null && basePlanPages.size() > 0) {
                    // The next key is the last row's updateTime. Only a full page of 10 or more
                    // rows signals more; 7 rows posts false.
                    pageKey.set(basePlanPages.get(basePlanPages.size() - 1).updateTime);
                    if (basePlanPages.size() >= pageSize.get()) {
                        loadMoreLiveData.postValue(true);
                    } else {
                        loadMoreLiveData.postValue(false);
                    }
                } else {
                    loadMoreLiveData.postValue(false);
                }
                // onDataTransfer accepts null, so an empty or failed fetch appends nothing but
                // still posts the list.
                listBase.addAll(onDataTransfer(basePlanPages));
                workFavorList = listBase;
                getFavorListLiveData().postValue(listBase);
            }
        });
    }

    /**
     * 转换
     */
    private List<FavoriteBean> onDataTransfer(List<VOFavoutites> result) {
        List<FavoriteBean> list = new ArrayList<>();
        if (result != null) {
            for (int i = 0; i < result.size(); i++) {
                VOFavoutites vo = result.get(i);
                list.add(new FavoriteBean(vo));
            }
        }
        return list;
    }

    /**
     * Overwrites sender name and avatar in place on the work thread, keeping the old values when
     * no database record exists. A null list returns a LiveData that never receives a value.
     */
    public MutableLiveData<Boolean> queryUserInfoFromDb(List<TransportMergeMsgBean> list) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        if (list != null) {
            AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
                @Override
                public void run() {
                    for (TransportMergeMsgBean msg : list) {
                        VOUserBaseInfo info = UtilDB.getUserBaseInfo(msg.fromId);
                        if (info != null) {
                            msg.fromName = info.getUserShowName();
                            msg.avatarUrl = info.avatarUrl;
                        }
                    }
                    result.postValue(true);
                }
            });

        }
        return result;
    }
}
