/*
 * Loads the user's logged-in devices once and caches them in a single LiveData, converting each
 * server record to a DeviceInfo and sorting by DeviceInfo's own ordering. A separate call deletes
 * one device by sid. Later getDeviceList calls hand back the same LiveData instance, so observers
 * can keep it.
 */
package com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.view.model.DeviceInfo;
import com.melmetix.MiChat.locator.netAction.NetACUser;
import com.melmetix.MiChat.vo.VODeviceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewDeviceListViewModel extends ViewModel {
    /**
     * Created lazily on the first getDeviceList call and reused after that.
     */
    private MutableLiveData<List<DeviceInfo>> deviceListLiveData;
    /**
     * Set while a request is in flight, so repeated calls in that window send no second request.
     */
    private boolean deviceListLoading;

    public MutableLiveData<List<DeviceInfo>> getDeviceList(){
        if (deviceListLiveData == null){
            deviceListLiveData = new MutableLiveData<>();
        }
        // A request is sent only when nothing is cached and none is pending. After a failure the
        // value stays null and the flag is cleared, so the next call retries.
        if (deviceListLiveData.getValue() == null && !deviceListLoading){
            deviceListLoading = true;
            // 请求接口
            NetACUser.getDeviceInfoList(new OnBaseACKCallback<List<VODeviceInfo>>() {
                @Override
                public void onUiSuccess(List<VODeviceInfo> listData) {
                    deviceListLoading = false;
                    List<DeviceInfo> deviceInfos = new ArrayList<>();
                    DeviceInfo deviceInfo;
                    for (VODeviceInfo info: listData){
                        deviceInfo = new DeviceInfo(info);
                        deviceInfos.add(deviceInfo);
                    }
                    // Relies on DeviceInfo's Comparable ordering.
                    Collections.sort(deviceInfos);
                    deviceListLiveData.setValue(deviceInfos);
                }

                @Override
                public void onUiFailure(int code, String cause) {
                    deviceListLoading = false;
                    ToastUtils.getDefaultMaker().show(cause);
                }
            });
        }
        return deviceListLiveData;
    }

    /**
     * 删除登录设备
     */
    public MutableLiveData<Boolean> deleteDevice(String sid){
        // Deleting does not touch the cached list, which keeps the removed device, since
        // getDeviceList only fetches when no list is cached.
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        NetACUser.delDevice(sid, new OnBaseACKCallback<String>() {
            @Override
            public void onUiSuccess(String data) {
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int code, String cause) {
                ToastUtils.getDefaultMaker().show(cause);
                result.setValue(false);
            }
        });
        return result;
    }
}
