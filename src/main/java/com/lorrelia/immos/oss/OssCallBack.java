package com.lorrelia.immos.oss;

/**
 * <pre>
 * desc  : oss上传回调
 * </pre>
 */
public interface OssCallBack {

    /**
     * 上传成功
     *
     * @param imgUrl 上传成功的链接
     */
    void onSuccess(String imgUrl);

    /**
     * 上传失败
     *
     * @param msg 信息
     */
    void onFail(String msg);

    /**
     * 上传进度
     *
     * @param currentSize 当前上传的字节数
     * @param totalSize 总字节数
     */
    void onProgress(long currentSize, long totalSize);
}
