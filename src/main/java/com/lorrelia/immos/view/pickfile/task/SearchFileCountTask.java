package com.lorrelia.immos.view.pickfile.task;

import android.os.AsyncTask;

import com.lorrelia.immos.view.pickfile.bean.EssFileFilter;

import java.io.File;

/**
 * Counts, off the main thread, the sub-folders of a folder and the files in it that pass the type
 * filter, for the count line of a folder row.
 */
public class SearchFileCountTask extends AsyncTask<Void, Void, int[]> {
    private final int mPosition;
    private final String mPath;
    private final String[] mTypes;
    private final SearchFileCountCallBack mCallBack;

    public SearchFileCountTask(int position, String path, String[] types, SearchFileCountCallBack callBack) {
        this.mPosition = position;
        this.mPath = path;
        this.mTypes = types;
        this.mCallBack = callBack;
    }

    /**
     * Returns {files, folders}; both 0 when the folder cannot be read.
     */
    @Override
    protected int[] doInBackground(Void... voids) {
        int fileCount = 0;
        int folderCount = 0;
        File[] children = new File(mPath).listFiles(new EssFileFilter(mTypes));
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    folderCount++;
                } else {
                    fileCount++;
                }
            }
        }
        return new int[]{fileCount, folderCount};
    }

    @Override
    protected void onPostExecute(int[] counts) {
        if (mCallBack != null) {
            mCallBack.onFindChildFileAndFolderCount(mPosition, String.valueOf(counts[0]), String.valueOf(counts[1]));
        }
    }
}
