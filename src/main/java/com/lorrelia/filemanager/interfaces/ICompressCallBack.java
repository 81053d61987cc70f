package com.lorrelia.filemanager.interfaces;

/**
 * Result of making a compressed copy (thumbnail) of a file, on the thread that made it.
 */
public interface ICompressCallBack {
    /**
     * @param path the compressed file
     */
    void onSuccess(String path);

    /**
     * @param info what failed, usually naming the target file
     */
    void onFail(String info);
}
