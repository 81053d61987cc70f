package com.lorrelia.immos.view.imagePreview.contract;

import com.sj.base_core.okhttp.Callback;

import java.io.Serializable;
import java.util.List;

/**
 * Extends Serializable, so implementations and any state they hold must be serializable too.
 */
public interface IThumbDataLoadMoreListener extends Serializable {
    /**
     * you need load before data in this method
     *
     * @param params   the params of request before data
     * @param callback the callback of after load completed
     */
    void onLoadBeforePreviewRes(LoadParams params, Callback<List<IThumbViewInfo>> callback);


    /**
     * you need load after data in this method
     *
     * @param params   the params of request after data
     * @param callback the callback of after load completed
     */
    void onLoadAfterPreviewRes(LoadParams params, final Callback<List<IThumbViewInfo>> callback);

    /**
     * rev callback when the resource are opened by preview
     *
     * @param thumbViewInfo the new Item info
     */
    void onResourceOpened(IThumbViewInfo thumbViewInfo);
}
