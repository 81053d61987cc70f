/*
 * Exposes a lazily created LiveData holding the count from UtilDB.getMakeFriendNoReadCount;
 * queryVOMakeFriendInfo reads that count on the shared work handler 500 ms after each call and
 * posts it to observers.
 */
package com.lorrelia.immos.view.mainactivity.fragments;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.callback.AppOtherManager;

public class AddressBookViewModel extends ViewModel {
    private MutableLiveData<Integer> newMakeFriendNotifyLiveData;
    public MutableLiveData<Integer> getNewMakeFriendNotifyLiveData() {
        if (newMakeFriendNotifyLiveData == null) {
            newMakeFriendNotifyLiveData = new MutableLiveData<>();
        }
        return newMakeFriendNotifyLiveData;
    }

    public void queryVOMakeFriendInfo() {
        AppOtherManager.Instance().getWorkHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int makeFriendNoReadCount = UtilDB.getMakeFriendNoReadCount();
                // postValue can be called from any thread, and it delivers the count to observers
                // on the main thread.
                getNewMakeFriendNotifyLiveData().postValue(makeFriendNoReadCount);
            }
        },500);
    }
}
