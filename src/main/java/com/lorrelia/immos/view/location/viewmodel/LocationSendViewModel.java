/*
 * Holds state for the location-sending screen: an optional preview bean and the selected address,
 * which is published through LiveData.
 */
package com.lorrelia.immos.view.location.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrelia.immos.view.location.bean.LocationSearchBean;
import com.lorrelia.immos.view.location.bean.MapPreviewBean;

/**
 * 主要负责LocationSendFragment中做数据处理
 */
public class LocationSendViewModel extends ViewModel {

    public MapPreviewBean bean = null;// 在预览界面，菜单时需要在ViewModle中
    public MutableLiveData<LocationSearchBean> locationSearchBeanLiveData = new MutableLiveData<>();// 选中的地址

    public void setMapPreviewBean(MapPreviewBean bean) {
        this.bean = bean;
    }

    public boolean isPreview() {
        return bean != null;
    }

    public boolean isShowMenu() {
        // The menu needs a preview bean that also carries other data.
        return bean != null && bean.getOtherData() != null;
    }


    public void setLocationSearchBean(LocationSearchBean bean) {
        // Uses setValue, so this must run on the main thread; observers then receive the new
        // selection.
        locationSearchBeanLiveData.setValue(bean);
    }

    public LocationSearchBean getSearchDataChecked() {
        return locationSearchBeanLiveData.getValue();
    }



}
