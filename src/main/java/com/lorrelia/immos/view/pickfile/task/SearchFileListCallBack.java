package com.lorrelia.immos.view.pickfile.task;

import com.lorrelia.immos.view.pickfile.bean.PickFileBean;

import java.util.List;

/**
 * Result of a SearchFileListTask.
 */
public interface SearchFileListCallBack {
    /**
     * @param path      the folder that was listed
     * @param fileLists its folders and matching files
     */
    void onFindFileList(String path, List<PickFileBean> fileLists);
}
