/*
 * Holds the state of a media preview pager in LiveData: the item list, current index, current
 * item, whether the mute control shows, and download progress, success and failure. loadData
 * fetches more items before the first or after the last item through IMPreview3Builder, PAGE_SIZE
 * at a time, and merges them into the list. When items are put in front, it shifts the current
 * index so the same item stays selected. Each download goes through UtilIMFile.downChatFile, and
 * the key it returns is stored. A later download or onDestroy passes that key to
 * UtilIMFile.removeDownloadCallback. Every LiveData holder is created on first use, so callers
 * read them only through the getters.
 */
package com.lorrelia.immos.view.imagePreview;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;
import com.lorrelia.immos.view.imagePreview.contract.ImgSimpleTarget;
import com.lorrelia.immos.view.imagePreview.contract.LoadParams;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class PreviewViewModel extends ViewModel {

    private MutableLiveData<List<IThumbViewInfo>> listLiveData;
    private MutableLiveData<IThumbViewInfo> liveData;
    private MutableLiveData<Integer> currentIndexLiveData;
    private MutableLiveData<Boolean> isShowMuteLiveData;
    private MutableLiveData<String> downLoadVideoSuccessLiveData;
    private MutableLiveData<String> downLoadVideoFailLiveData;
    private MutableLiveData<Integer> downLoadVideoProgressLiveData;

    /**
     * Items asked for per page; a front page shorter than this marks the start of the data as
     * reached.
     */
    private final int PAGE_SIZE = 2;
    /**
     * Both flags guard requests as well as mark ends. loadData clears one when a request starts,
     * so a second call in the same direction is ignored until the callback sets it again.
     */
    private boolean hasFrontData = true;
    private boolean hasAfterData = true;
    /**
     * The newest list, set or posted. A post reaches getValue only later on the main thread, so
     * a page callback builds on this instead.
     */
    private volatile List<IThumbViewInfo> latestList;

    /**
     * Key of the newest resource download, empty until one starts; stored so its callback can be
     * removed later.
     */
    private String fileDownKey = "";
    private String cacheFolder = UtilIMFile.FOLDER_TEMP;

    /**
     * Created with 0 on first call, so the int unboxing in loadData's callback never meets null.
     */
    public MutableLiveData<Integer> getCurrIndexLiveData() {
        if (currentIndexLiveData == null) {
            currentIndexLiveData = new MutableLiveData<>();
            currentIndexLiveData.setValue(0);
        }
        return currentIndexLiveData;
    }
    public void setCurrIndexLiveData(int currentIndex) {
        // Uses postValue, so getValue keeps returning the old index until the main thread runs the
        // post.
        getCurrIndexLiveData().postValue(currentIndex);
    }


    public MutableLiveData<List<IThumbViewInfo>> getListLiveData() {
        if (listLiveData == null) {
            // The override keeps latestList equal to any list set directly; loadData also writes
            // latestList itself before posting.
            listLiveData = new MutableLiveData<List<IThumbViewInfo>>() {
                @Override
                public void setValue(List<IThumbViewInfo> value) {
                    latestList = value;
                    super.setValue(value);
                }
            };
        }
        return listLiveData;
    }

    public MutableLiveData<Boolean> getIsShowMuteLiveData() {
        if(isShowMuteLiveData == null) {
            isShowMuteLiveData = new MutableLiveData<>();

            // The initial value is taken once, from the current item: true for a video, false when
            // no item is set yet.
            IThumbViewInfo currentItem = getCurrItemLiveData().getValue();
            if(currentItem != null) {
                isShowMuteLiveData.setValue(currentItem.isVideo());
            }else {
                isShowMuteLiveData.setValue(false);
            }
        }
        return isShowMuteLiveData;
    }

    public MutableLiveData<IThumbViewInfo> getCurrItemLiveData() {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }
    public void setCurrItemLiveData(IThumbViewInfo currentItem) {
        getCurrItemLiveData().setValue(currentItem);
    }

    /**
     * goFront true pages before the first item's timeKey, false after the last item's. A null
     * goFront throws when it is unboxed. Example: list [A,B,C] at index 1, and a front page
     * returns [X,Y]. The list becomes [X,Y,A,B,C], the index becomes 3, and hasFrontData stays
     * true because 2 >= PAGE_SIZE.
     */
    public void loadData(Boolean goFront) {
        List<IThumbViewInfo> value = getListLiveData().getValue();
        // An edge item's timeKey is needed, so an empty or unset list only shows a toast.
        if(value == null || value.size() <= 0) {
            ToastUtils.getDefaultMaker().show("not found source data");
            return;
        }
        // Works on a copy, so the list the LiveData holds is not changed in place.
        List<IThumbViewInfo> listSource  = new ArrayList<>();
        listSource.addAll(value);

        // Skips the request when that direction is already loading, or when the front is used up.
        if((hasFrontData && goFront) || (hasAfterData && !goFront)) {
            if(goFront) {
                hasFrontData = false;
            } else {
                hasAfterData = false;
            }
            
            long timeKey;
            if (goFront) {
                timeKey = listSource.get(0).getTimeKey();
            } else {
                timeKey = listSource.get(listSource.size() - 1).getTimeKey();
            }
            Callback<List<IThumbViewInfo>> callback = new Callback<List<IThumbViewInfo>>() {
                @Override
                public void onSuccess(List<IThumbViewInfo> dataList) {
                    // On success the after-direction is always re-enabled, even for an empty page,
                    // so newer items can be asked for again. The front-direction flag depends on
                    // page size instead.
                    if (!goFront) {
                        hasAfterData = true;
                    }
                    // Rebuilds from the newest list, so a page that arrives after another merge
                    // keeps that merge's items.
                    List<IThumbViewInfo> latest = latestList;
                    if (latest != null) {
                        listSource.clear();
                        listSource.addAll(latest);
                    }

                    if (dataList != null && dataList.size() > 0) {
                        L.e("取回新的數據[%d]條", dataList.size());
                        if (goFront) {
                            // Example: 1 item returned is less than 2, so the flag turns false and
                            // front loading stops.
                            hasFrontData = dataList.size() >= PAGE_SIZE;

                            // Adds the count of prepended items so the index still points at the
                            // item the user was viewing.
                            int currentIndex = getCurrIndexLiveData().getValue();
                            setCurrIndexLiveData(currentIndex + dataList.size());

                            listSource.addAll(0, dataList);
                        } else {
                            for (int i = 0; i < dataList.size(); i++) {
                                listSource.add(dataList.get(i));
                            }
                        }
                        // Set right away, because the posted list reaches getValue only after the
                        // main thread runs.
                        latestList = listSource;
                        getListLiveData().postValue(listSource);
                    } else {
                        // An empty front page leaves hasFrontData false, so no further front
                        // requests are sent.
                        L.e("沒有取到任何新的數據");
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    // On failure the flag for that direction is set back, so the same direction
                    // can be retried.
                    if (goFront) {
                        hasFrontData = true;
                    } else {
                        hasAfterData = true;
                    }
                    ToastUtils.getDefaultMaker().show("get new data failed");
                }
            };
            if (goFront) {
                IMPreview3Builder.onLoadBeforePreviewRes(new LoadParams(timeKey, PAGE_SIZE), callback);
            } else {
                IMPreview3Builder.onLoadAfterPreviewRes(new LoadParams(timeKey, PAGE_SIZE), callback);
            }
        }
    }

    public void onResourceOpened(IThumbViewInfo thumbViewInfo) {
        IMPreview3Builder.onResourceOpened(thumbViewInfo);
    }

    public MutableLiveData<String> getDownLoadVideoSuccessLiveData() {
        if(downLoadVideoSuccessLiveData == null) {
            downLoadVideoSuccessLiveData = new MutableLiveData<>();
        }
        return downLoadVideoSuccessLiveData;
    }
    public MutableLiveData<String> getDownLoadVideoFailLiveData() {
        if(downLoadVideoFailLiveData == null) {
            downLoadVideoFailLiveData = new MutableLiveData<>();
        }
        return downLoadVideoFailLiveData;
    }
    public MutableLiveData<Integer> getDownLoadVideoProgressLiveData() {
        if(downLoadVideoProgressLiveData == null) {
            downLoadVideoProgressLiveData = new MutableLiveData<>();
        }
        return downLoadVideoProgressLiveData;
    }


    /**
     * Does nothing for null. Otherwise it removes the earlier download's callback, resets progress
     * to 0 and starts the download. Results go to the LiveData holders and to imgSimpleTarget when
     * one is given.
     */
    public void downLoadResource(IThumbViewInfo thumbViewInfo, ImgSimpleTarget imgSimpleTarget) {
        if(thumbViewInfo == null) {
            return;
        }
        // Without this step, events from the earlier download would still post to the same
        // LiveData after the item changes.
        if(!TextUtils.isEmpty(fileDownKey)) {
            UtilIMFile.removeDownloadCallback(fileDownKey);
        }
        getDownLoadVideoProgressLiveData().postValue(0);
        fileDownKey = UtilIMFile.downChatFile(thumbViewInfo.getResourceUrl(), thumbViewInfo.getCacheFolder(), thumbViewInfo.getEncryptKey(), new SimpleFileLoadCallback() {
            @Override
            public void onUISuccess(String localFile) {
                getDownLoadVideoSuccessLiveData().postValue(localFile);
                if(imgSimpleTarget != null) {
                    imgSimpleTarget.onResourceReady(localFile);
                }
            }

            @Override
            public void onUIProgress(int progress, String key) {
                getDownLoadVideoProgressLiveData().postValue(progress);
            }

            @Override
            public void onUIFail(int errorCode, String key) {
                getDownLoadVideoFailLiveData().postValue(key);
                if(imgSimpleTarget != null) {
                    imgSimpleTarget.onLoadFailed();
                }
            }
        });
    }



    /**
     * Posts only to the LiveData holders. Unlike downLoadResource, it does not remove the earlier
     * callback or reset progress before it overwrites fileDownKey.
     */
    public void downLoadChatVideoFile(IThumbViewInfo thumbViewInfo) {
        if(thumbViewInfo == null) {
            return;
        }
        L.e("downLoadResource       开始下载主資源");
        fileDownKey = UtilIMFile.downChatFile(thumbViewInfo.getResourceUrl(), thumbViewInfo.getCacheFolder(), thumbViewInfo.getEncryptKey(), new SimpleFileLoadCallback() {
            @Override
            public void onUISuccess(String localFile) {
                L.e("spbf  onUISuccess   "+localFile);
                getDownLoadVideoSuccessLiveData().postValue(localFile);
            }

            @Override
            public void onUIProgress(int progress, String key) {
                L.e("spbf  onUIProgress  "+progress);
                getDownLoadVideoProgressLiveData().postValue(progress);
            }

            @Override
            public void onUIFail(int errorCode, String key) {
                L.e("spbf  onUIFail  "+key);
                getDownLoadVideoFailLiveData().postValue(key);
            }
        });
    }

    /**
     * An empty key means no download was started, so there is nothing to remove.
     */
    private void removeSelfDownloadCallback(String callBackKey) {
        if (TextUtils.isEmpty(callBackKey)){
            return;
        }
        UtilIMFile.removeDownloadCallback(callBackKey);
    }

    private String imgDownKey = "";
    /**
     * An empty URL fails fileLoadCallback at once with FILE_NOT_FOUND, so that callback must not
     * be null. Otherwise the earlier image download's callback is removed before the new download
     * starts.
     */
    public void downLoadImgURL(String fileUrl, String saveFolder, String fileEncryptKey, SimpleFileLoadCallback fileLoadCallback) {

        if (TextUtils.isEmpty(fileUrl)) {
            fileLoadCallback.onFail(UtilIMFile.FILE_NOT_FOUND, "");
            return;
        }
        removeSelfDownloadCallback(imgDownKey);
        this.imgDownKey = UtilIMFile.downChatFile(fileUrl, saveFolder, fileEncryptKey, fileLoadCallback);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }


    /**
     * onCleared leaves the download callbacks registered. This method removes both the image and
     * the resource callbacks by their stored keys.
     */
    public void onDestroy() {
        removeSelfDownloadCallback(this.imgDownKey);
        removeSelfDownloadCallback(this.fileDownKey);
    }
}
