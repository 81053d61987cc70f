/*
 * Base view model for image preview screens that implements the thumbnail load-more listener with
 * empty bodies, so subclasses override only the hooks they need.
 */
package com.lorrelia.immos.base;

import com.lorrelia.immos.view.imagePreview.contract.IThumbDataLoadMoreListener;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;
import com.lorrelia.immos.view.imagePreview.contract.LoadParams;
import com.sj.base_core.okhttp.Callback;

import java.util.List;

public class BaseImagePreivewViewModel extends BaseViewModel implements IThumbDataLoadMoreListener {

    /**
     * Neither load hook here invokes listCallback, so a subclass that loads items must override it
     * and call the callback itself.
     */
    @Override
    public void onLoadBeforePreviewRes(LoadParams loadParams, Callback<List<IThumbViewInfo>> listCallback) {

    }

    @Override
    public void onLoadAfterPreviewRes(LoadParams loadParams, Callback<List<IThumbViewInfo>> listCallback) {

    }

    @Override
    public void onResourceOpened(IThumbViewInfo thumbViewInfo) {

    }


}
