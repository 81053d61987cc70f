package com.lorrelia.immos.view.pickfile.task;

/**
 * Result of a SearchFileCountTask.
 */
public interface SearchFileCountCallBack {
    /**
     * @param position         list position the count was asked for
     * @param childFileCount   files in the folder that pass the type filter
     * @param childFolderCount visible sub-folders
     */
    void onFindChildFileAndFolderCount(int position, String childFileCount, String childFolderCount);
}
