/*
 * Copies the bind info from the user record held by LibLocator into a LiveData for observers and
 * also returns it. The LiveData stays empty until initBindInfo is called.
 */
package com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBindInfo;

public class BindInfoViewModel extends ViewModel {
    public MutableLiveData<VOUserBindInfo> bindInfoMutableLiveData = new MutableLiveData<>();

    public VOUserBindInfo initBindInfo() {
        VOUserAllInfo userInfo = LibLocator.getInstance().getUserInfo();
        bindInfoMutableLiveData.setValue(userInfo.userBindInfo);
        return userInfo.userBindInfo;
    }
}
