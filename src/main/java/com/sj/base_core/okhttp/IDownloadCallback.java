/*
 * Download listener that receives int progress updates, then either a success with the file path,
 * a tag and a finish flag, or a failure code and message.
 */
package com.sj.base_core.okhttp;

public interface IDownloadCallback {
    
    /**
     * 下载成功之后的文件
     */
    void onDownloadSuccess(String filePath,String tag,boolean isFinish);

    /**
     * 下载进度
     */
    void onDownProgress(int progress);

    /**
     * 下载异常信息
     */
    void onDownloadFailed(int code, String msg);
}
