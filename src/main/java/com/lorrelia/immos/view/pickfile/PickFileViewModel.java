/*
 * Holds the file picker's state: the list being shown, the menu entries and the selected files.
 * initFileData branches on the menu type. Types 0 and 1 read chat or favourite files from the
 * database on a work handler. Type 2 scans external storage with SearchFileListTask, which calls
 * back into onFindFileList. Type 3 loads albums, then the first album's media, through the loader
 * collections. Every source ends by setting localFileLiveData, and loaders mark beans already in
 * the selection as checked. onCleared cancels tasks and releases loaders.
 */
package com.lorrelia.immos.view.pickfile;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.view.pickfile.bean.Album;
import com.lorrelia.immos.view.pickfile.bean.FileMenuBean;
import com.lorrelia.immos.view.pickfile.bean.PickFileBean;
import com.lorrelia.immos.view.pickfile.loader.AlbumCollection;
import com.lorrelia.immos.view.pickfile.loader.AlbumMediaCollection;
import com.lorrelia.immos.view.pickfile.loader.SelectionSpec;
import com.lorrelia.immos.view.pickfile.task.SearchFileCountCallBack;
import com.lorrelia.immos.view.pickfile.task.SearchFileCountTask;
import com.lorrelia.immos.view.pickfile.task.SearchFileListCallBack;
import com.lorrelia.immos.view.pickfile.task.SearchFileListTask;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.sj.base_core.util.L;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PickFileViewModel extends ViewModel implements SearchFileListCallBack, AlbumCollection.AlbumCallbacks, AlbumMediaCollection.AlbumMediaCallbacks {


    /**
     * Always ends with a separator. onFindFileList overwrites it with the path the task reports,
     * and the directory-navigation methods build their paths from it.
     */
    public String mCurFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    public int fileMenuType = 0;
    /**
     * Static, so SelectionSpec's maxCount is read once when the class initialises; later changes
     * to maxCount are not seen here.
     */
    public static final int SELECT_MAX_FILE_COUNT = SelectionSpec.getInstance().maxCount;

    private SearchFileListTask searchFileListTask;
    private SearchFileCountTask searchFileCountTask;

    private MutableLiveData<List<PickFileBean>> localFileLiveData;
    private MutableLiveData<List<FileMenuBean>> menusLiveData;
    private MutableLiveData<ArrayList<PickFileBean>> mSelectedLiveData;
    //查询文件的类型
    public static final String[] fileTypes = {
            "pdf",
            "doc", "docx", "dot", "dotx",
            "ppt", "pptx",
            "xls", "xlt", "xlsx", "xltx",
            "apk",
            "mp3", "m4a", "wav",
            "png", "jpg", "jpeg", "bmp", "gif",
            "mp4", "avi", "3gp",
            "txt", "zip"
    };

    private AlbumCollection mAlbumCollection;
    private AlbumMediaCollection mMediaCollection;

    /**
     * Each call replaces searchFileCountTask, so onCleared can cancel only the most recent count
     * task.
     */
    public void executeCountTask(int position, PickFileBean fileBean, SearchFileCountCallBack callBack) {
        searchFileCountTask = new SearchFileCountTask(position, fileBean.getAbsolutePath(), fileTypes, callBack);
        searchFileCountTask.execute();
    }

    /**
     * Passes this view model as the callback, so results come back through onFindFileList. The
     * field keeps only the latest task, for cancellation.
     */
    private void executeListTask(List<PickFileBean> selectedList, String path, String[] fileTypes, int sortType) {
        searchFileListTask = new SearchFileListTask(selectedList, path, fileTypes, sortType, this);
        searchFileListTask.execute();
    }

    public MutableLiveData<List<PickFileBean>> getLocalFileLiveData() {
        if (localFileLiveData == null) {
            localFileLiveData = new MutableLiveData<>();
        }
        return localFileLiveData;
    }

    public MutableLiveData<List<FileMenuBean>> getMenusLiveData() {
        if (menusLiveData == null) {
            menusLiveData = new MutableLiveData<>();
        }
        return menusLiveData;
    }

    /**
     * Starts with an empty list, so the value is non-null from the first call. getSelectedList
     * reads the field directly and works only after this getter has run once.
     */
    public MutableLiveData<ArrayList<PickFileBean>> getSelectedLiveData() {
        if (mSelectedLiveData == null) {
            mSelectedLiveData = new MutableLiveData<>(new ArrayList<>());
        }
        return mSelectedLiveData;
    }

    /**
     * The four menuType values 0 to 3 match the cases in initFileData. The chat entry starts
     * selected, in step with initData loading type 0.
     */
    public void initMenuData(Context context) {
        List<FileMenuBean> fileMenuBeanList = new ArrayList<>();
        FileMenuBean sessionMenuBean = new FileMenuBean(R.drawable.ic_pf_chat, context.getString(R.string.pick_file_menu_chat));
        sessionMenuBean.setSelected(true);
        sessionMenuBean.menuType = 0;
        FileMenuBean favorMenuBean = new FileMenuBean(R.drawable.ic_pf_favor, context.getString(R.string.pick_file_menu_favor));
        favorMenuBean.menuType = 1;
        FileMenuBean phoneStoreMenuBean = new FileMenuBean(R.drawable.ic_pf_phone_store, context.getString(R.string.pick_file_menu_phone_store));
        phoneStoreMenuBean.menuType = 2;
        FileMenuBean phoneAlbumMenuBean = new FileMenuBean(R.drawable.ic_pf_phone_media, context.getString(R.string.pick_file_menu_phone_album));
        phoneAlbumMenuBean.menuType = 3;
        fileMenuBeanList.add(sessionMenuBean);
        fileMenuBeanList.add(favorMenuBean);
        fileMenuBeanList.add(phoneStoreMenuBean);
        fileMenuBeanList.add(phoneAlbumMenuBean);
        getMenusLiveData().setValue(fileMenuBeanList);
    }

    /**
     * Any type other than 0 to 3 is stored but starts no load.
     */
    public void initFileData(FragmentActivity activity, int fileMenuType) {
        this.fileMenuType = fileMenuType;
        switch (fileMenuType) {
            case 0:
            case 1:
                queryFileDataFromDb(fileMenuType);
                break;
            case 2:
                // Resets to the storage root, so choosing this menu again always starts at the top
                // level.
                mCurFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
                executeListTask(getSelectedLiveData().getValue(), mCurFolder, fileTypes, SearchFileListTask.SORT_BY_NAME);
                break;
            case 3:
                // Both collections are created once and reused. loadAlbums leads to onAlbumLoad,
                // which chains into the media load.
                if (mAlbumCollection == null) {
                    mAlbumCollection = new AlbumCollection();
                    mAlbumCollection.onCreate(activity, this);
                }
                if (mMediaCollection == null) {
                    mMediaCollection = new AlbumMediaCollection();
                    mMediaCollection.onCreate(activity, this);
                }
                mAlbumCollection.loadAlbums();
                break;
        }
    }

    private void queryFileDataFromDb(int fileMenuType) {
        // Database reads and file-existence checks run on the work handler, while the selection
        // check and the delivery of the result run back on the main thread.
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                List<PickFileBean> pickFileBeans = new ArrayList<>();
                switch (fileMenuType) {
                    case 0:
                        List<VOChatInfo> allChatFileList = UtilDB.getAllChatFileList();
                        if (allChatFileList != null) {
                            for (int i = 0; i < allChatFileList.size(); i++) {
                                VOChatInfo chatInfo = allChatFileList.get(i);
                                PickFileBean pickFileBean = new PickFileBean(chatInfo);
                                if (pickFileBean.getNetMsgFile() != null && pickFileBean.getNetMsgFile().fileSize > 0) {//剔除手机上不存在文件
                                    // The expected local copy is the session's owner folder plus
                                    // the encoded name of the file's URL.
                                    String localFilePath = UtilIMFile.getOwnerFolder(chatInfo.sessionID()) + UtilIMFile.getEncodeFileName(pickFileBean.getNetMsgFile().url);
                                    if (FileUtils.isFileExists(localFilePath)) {
                                        pickFileBeans.add(pickFileBean);
                                    }
                                }
                            }
                        }
                        break;
                    case 1:
                        List<VOFavoutites> favoutitesList = UtilDB.getFavorFileList();
                        if (favoutitesList != null) {
                            for (int i = 0; i < favoutitesList.size(); i++) {
                                VOFavoutites favourite = favoutitesList.get(i);
                                PickFileBean pickFileBean = new PickFileBean(favourite);
                                // Favourites are kept only when the size is positive. Unlike chat
                                // files, they get no local-existence check.
                                if (pickFileBean.getNetMsgFile() != null && pickFileBean.getNetMsgFile().fileSize > 0) {
                                    pickFileBeans.add(pickFileBean);
                                }
                            }
                        }
                        break;
                }

                // setValue must run on the main thread. checkIsChecked also runs there because the
                // selection list is changed on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        checkIsChecked(pickFileBeans);
                        getLocalFileLiveData().setValue(pickFileBeans);
                    }
                });
                // Logs from the work thread, possibly before the main-thread delivery above has
                // run.
                L.e(pickFileBeans.size());
            }
        });


    }

    /**
     * For each selected bean, marks the first list entry that isSame matches. With 2 selected and
     * 50 listed, that is at most 100 comparisons.
     */
    private void checkIsChecked(List<PickFileBean> pickFileBeans) {
        if (getSelectedList() != null) {
            for (PickFileBean select : getSelectedList()) {
                for (int j = 0; j < pickFileBeans.size(); j++) {
                    if (select.isSame(pickFileBeans.get(j))) {
                        pickFileBeans.get(j).setChecked(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * With mCurFolder "/root/" and the name "Docs", this lists "/root/Docs/".
     */
    public void getDirectoryData(PickFileBean fileinfoBean) {
        executeListTask(getSelectedLiveData().getValue(), mCurFolder + fileinfoBean.getName() + File.separator, fileTypes, SearchFileListTask.SORT_BY_NAME);
    }

    public void getDataByPath(String dirPath) {
        executeListTask(getSelectedLiveData().getValue(), dirPath, fileTypes, SearchFileListTask.SORT_BY_NAME);
    }

    /**
     * Moves up one level: "/a/b/" becomes File "/a", then "/a/" once the separator is added back.
     */
    public void getParentFileData() {
        executeListTask(getSelectedLiveData().getValue(), new File(mCurFolder).getParentFile().getAbsolutePath() + File.separator, fileTypes, SearchFileListTask.SORT_BY_NAME);
    }

    @Override
    public void onFindFileList(String path, List<PickFileBean> fileLists) {
        // Storing the reported path makes later child and parent navigation relative to the folder
        // actually listed.
        this.mCurFolder = path;
        getLocalFileLiveData().setValue(fileLists);
        L.e(fileLists.size());
    }

    public ArrayList<PickFileBean> getSelectedList() {
        return mSelectedLiveData.getValue();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // cancel(true) also interrupts a running task. The album loaders are released through
        // onDestroy.
        if (searchFileListTask != null) {
            searchFileListTask.cancel(true);
        }
        if (searchFileCountTask != null) {
            searchFileCountTask.cancel(true);
        }
        if (mAlbumCollection != null) {
            mAlbumCollection.onDestroy();
        }
        if (mMediaCollection != null) {
            mMediaCollection.onDestroy();
        }
    }

    /**
     * 标识是否选中
     */
    public void handleSelectFile(PickFileBean fileBean, Context context) {
        // When unchecking, the bean is removed by isSame match. When checking with the list
        // already at SELECT_MAX_FILE_COUNT, a toast is shown and the method returns before the
        // flag flips or observers fire.
        ArrayList<PickFileBean> selectedPickFileBeans = getSelectedList();
        if (fileBean.isChecked()) {
            int fileIndex = findFileIndex(fileBean);
            if (fileIndex != -1) {
                selectedPickFileBeans.remove(fileIndex);
            }
        } else {
            if (selectedPickFileBeans.size() >= SELECT_MAX_FILE_COUNT) {
                ToastUtils.getDefaultMaker().show(context.getString(R.string.file_select_max, SELECT_MAX_FILE_COUNT));
                return;
            }
            selectedPickFileBeans.add(fileBean);
        }
        // Flipped only after the list changes, so the bean's checked flag matches its membership.
        fileBean.setChecked(!fileBean.isChecked());//改变状态
        // setValue with the same list instance still notifies observers, because LiveData does not
        // compare values.
        getSelectedLiveData().setValue(selectedPickFileBeans);
    }

    /**
     * Matches with isSame rather than identity, so a bean from a fresh load of the same file is
     * still found.
     */
    private int findFileIndex(PickFileBean selectedBean) {
        for (int i = 0; i < getSelectedList().size(); i++) {
            PickFileBean selectedPickFileBean = getSelectedList().get(i);
            if (selectedPickFileBean.isSame(selectedBean)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only the cursor's first album is used, and its media go to mMediaCollection, which answers
     * in onAlbumMediaLoad.
     */
    @Override
    public void onAlbumLoad(Cursor cursor) {
        cursor.moveToFirst();
        Album album = Album.valueOf(cursor);
        mMediaCollection.load(album);
    }

    @Override
    public void onAlbumReset() {

    }

    //相册加载后回调，构建数据
    @Override
    public void onAlbumMediaLoad(Cursor cursor) {
        List<PickFileBean> albumMedia = new ArrayList<>();
        // Iterates from the cursor's current position, covering all rows when it starts before the
        // first.
        while (cursor.moveToNext()) {
            // Media rows carry only the MediaStore _ID and MIME type, and itemType 1 sets them
            // apart from file rows.
            PickFileBean pickFileBean = new PickFileBean(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)), cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)));
            pickFileBean.itemType = 1;
            // Uses contains, which relies on equals, unlike isSame in the file branches.
            if (getSelectedList().contains(pickFileBean)) {
                pickFileBean.setChecked(true);
            }
            albumMedia.add(pickFileBean);
        }
        // Replaces the shown list with this album's media.
        getLocalFileLiveData().setValue(albumMedia);
    }

    @Override
    public void onAlbumMediaReset() {

    }

}
