/*
 * Runs one folder listing on an AsyncTask worker thread and hands the result to a
 * SearchFileListCallBack on the main thread. doInBackground lists the folder through EssFileFilter
 * with the given types and sorts the entries if asked. It then wraps them as PickFileBean and
 * marks as checked each bean that isSame as an entry of the selected list. onPostExecute passes
 * the query path back along with the list.
 */
package com.lorrelia.immos.view.pickfile.task;

import android.os.AsyncTask;

import com.lorrelia.immos.view.pickfile.bean.EssFileFilter;
import com.lorrelia.immos.view.pickfile.bean.PickFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists one folder off the main thread: its visible sub-folders and the files that pass the type
 * filter, with the files already picked marked as checked.
 */
public class SearchFileListTask extends AsyncTask<Void, Void, List<PickFileBean>> {
    /**
     * Folders first, then files, each by name ignoring case.
     */
    public static final int SORT_BY_NAME = 0;

    private final List<PickFileBean> mSelectedList;
    private final String mQueryPath;
    private final String[] mTypes;
    /**
     * Any value other than SORT_BY_NAME leaves the entries in the order listFiles returned them.
     */
    private final int mSortType;
    private final SearchFileListCallBack mCallBack;

    public SearchFileListTask(List<PickFileBean> selectedList, String queryPath, String[] types, int sortType, SearchFileListCallBack callBack) {
        this.mSelectedList = selectedList;
        this.mQueryPath = queryPath;
        this.mTypes = types;
        this.mSortType = sortType;
        this.mCallBack = callBack;
    }

    @Override
    protected List<PickFileBean> doInBackground(Void... voids) {
        List<PickFileBean> beans = new ArrayList<>();
        File[] files = new File(mQueryPath).listFiles(new EssFileFilter(mTypes));
        // listFiles gives null when the folder cannot be read or does not exist; the callback then
        // still gets an empty list.
        if (files == null) {
            return beans;
        }
        List<File> fileList = new ArrayList<>();
        Collections.addAll(fileList, files);
        if (mSortType == SORT_BY_NAME) {
            // Example: entries b.txt, Docs (a folder) and a.PDF sort as Docs, a.PDF, b.txt.
            Collections.sort(fileList, (f1, f2) -> {
                if (f1.isDirectory() != f2.isDirectory()) {
                    return f1.isDirectory() ? -1 : 1;
                }
                return f1.getName().compareToIgnoreCase(f2.getName());
            });
        }
        for (PickFileBean bean : PickFileBean.getPickFileBeanList(fileList)) {
            if (mSelectedList != null) {
                for (PickFileBean selected : mSelectedList) {
                    // Each bean is compared with the whole selection, and break stops at the first
                    // match.
                    if (bean.isSame(selected)) {
                        bean.setChecked(true);
                        break;
                    }
                }
            }
            beans.add(bean);
        }
        return beans;
    }

    @Override
    protected void onPostExecute(List<PickFileBean> pickFileBeans) {
        if (mCallBack != null) {
            // The path is returned with the list so the callback can tell which folder a result
            // belongs to when several tasks are running.
            mCallBack.onFindFileList(mQueryPath, pickFileBeans);
        }
    }
}
