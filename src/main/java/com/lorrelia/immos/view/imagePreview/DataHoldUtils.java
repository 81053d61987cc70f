/*
 * Process-wide holder that passes preview items from the builder to the preview screen in memory
 * instead of through intent extras.
 */
package com.lorrelia.immos.view.imagePreview;

import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;

import java.util.List;

public class DataHoldUtils {
    public static DataHoldUtils instance = new DataHoldUtils();
    /**
     * Null until setData() is called, and onDestory() in the builder sets it back to null.
     */
    private List<IThumbViewInfo> mImgUrls;

    public static void clear() {
        instance.mImgUrls.clear();
    }

    private DataHoldUtils() {
    }

    /**
     * 获取外传入数据
     *
     * @param data
     */
    public void setData(List<IThumbViewInfo> data) {
        mImgUrls = data;
    }

    public List<IThumbViewInfo> getData() {
        return mImgUrls;
    }
}
