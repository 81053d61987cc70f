/*
 * Holds the fragment's phone contact list as LiveData of SidebarBean entries, plus a loading flag.
 * Two loaders fetch contacts through IMContactManage, reloadPhoneContact from the device and
 * getLocalPhoneContact from the local source. Both convert each ContactBean the same way, keeping
 * only contacts with a display name and at least one number. getLocalPhoneContact runs only once a
 * non-empty list is held, so it refreshes the list but never performs the first load, and each
 * result is posted as a whole new list.
 */
package com.lorrelia.immos.view.friends.phonecontact;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorrelia.immos.base.BaseViewModel;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.friends.phonecontact.beans.SidebarPhoneContactBean;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;
import com.lorrelia.phonecontact.IMContactManage;
import com.lorrelia.phonecontact.bean.ContactBean;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class PhoneContactViewModel extends BaseViewModel {
    /**
     * Starts true, and reloadPhoneContact clears it on both success and failure;
     * getLocalPhoneContact never changes it.
     */
    public MutableLiveData<Boolean> loadingDataLiveData = new MutableLiveData<>(true);
    /**
     * The accessor below creates it lazily, while the callbacks write to the field directly, so
     * the accessor has to run first; the fragment calls it in initData.
     */
    private MutableLiveData<List<SidebarBean>> phoneContactListLiveData;

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public MutableLiveData<List<SidebarBean>> phoneContactListLiveData() {
        if (phoneContactListLiveData == null) {
            phoneContactListLiveData = new MutableLiveData<>();
        }
        return phoneContactListLiveData;
    }

    /**
     * Uses a fixed default request code for callers that have no activity result to match.
     */
    public void reloadPhoneContact(Context context) {
        reloadPhoneContact(context, -11223344);
    }

    public void reloadPhoneContact(Context context, final int requestCode) {

        // The request code goes straight to getDeviceContact; the fragment passes 10040 and checks
        // the same code in onActivityResult.
        IMContactManage.getInstance().getDeviceContact(context, new SimpleCallback<List<ContactBean>>() {
            @Override
            public void onUiSuccess(List<ContactBean> response) {
                loadingDataLiveData.setValue(false);
                // A null or empty response still posts an empty list, so the fragment switches to
                // its empty view.
                final List<SidebarBean> userinfos = new ArrayList<>();
                if (!UIUtils.isListNull(response)) {
                    for (ContactBean data : response) {
                        String mobileNo = "";
                        // Numbers are joined with commas, so "123" and "456" give "123,456"; a
                        // contact with no numbers gives "" and is skipped, and the joined string
                        // is only logged and tested.
                        for (int ix = 0; ix < data.phoneNumber.size(); ix++) {
                            if (ix > 0) mobileNo += ",";
                            mobileNo += data.phoneNumber.get(ix).phoneNumber;
                        }
                        if (!TextUtils.isEmpty(data.getShowName()) && !TextUtils.isEmpty(mobileNo)) {
                            L.d(" >> reloadPhoneContact >> 手機聯系人[%s][%s]手機聯系人[%s]系統昵稱[%s]手機門號[%s]sortKey[%s]", (data.getIsRegister() ? "已注冊" : "未注冊"), (data.getIsFriend() ? "是-好友" : "非-好友"), data.getShowName(), data.registerUser.getUserShowName(), mobileNo, data.sortKey);
                            userinfos.add(new SidebarBean(new SidebarPhoneContactBean(data)));
                        }
                    }
                }
                L.d(" >> reloadPhoneContact >> onUiSuccess >> newUsers.size= %s", userinfos.size());
                // postValue hands the list to the main thread, where the fragment's observer
                // replaces the whole sidebar.
                phoneContactListLiveData.postValue(userinfos);
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                L.e(" #1.0#>> reloadPhoneContact >> 取手機聯系人出錯[%d][%s]", errCode, errMsg);
                // On failure the loading flag clears, but the list keeps its previous value.
                loadingDataLiveData.setValue(false);
            }
        }, requestCode);
    }

    public void getLocalPhoneContact(Context context, final int requestCode) {
        // Before the first load, or after one that produced an empty list, calls from the
        // fragment's event handlers do nothing.
        if (UIUtils.isListNull(phoneContactListLiveData.getValue())) {
            return;
        }
        IMContactManage.getInstance().getLocalDeviceContact(context, new SimpleCallback<List<ContactBean>>() {
            @Override
            public void onUiSuccess(List<ContactBean> response) {
                // Unlike reload, a null or empty response is dropped here and the current list
                // stays, so this path never clears the list.
                if (UIUtils.isListNull(response)) {
                    return;
                }
                final List<SidebarBean> userinfos = new ArrayList<>();
                for (ContactBean data : response) {
                    String mobileNo = "";
                    for (int ix = 0; ix < data.phoneNumber.size(); ix++) {
                        if (ix > 0) mobileNo += ",";
                        mobileNo += data.phoneNumber.get(ix).phoneNumber;
                    }
                    if (!TextUtils.isEmpty(data.getShowName()) && !TextUtils.isEmpty(mobileNo)) {
                        L.d(" >> reloadPhoneContact >> 手機聯系人[%s][%s]手機聯系人[%s]系統昵稱[%s]手機門號[%s]sortKey[%s]", (data.getIsRegister() ? "已注冊" : "未注冊"), (data.getIsFriend() ? "是-好友" : "非-好友"), data.getShowName(), data.registerUser.getUserShowName(), mobileNo, data.sortKey);
                        userinfos.add(new SidebarBean(new SidebarPhoneContactBean(data)));
                    }
                }
                L.d(" >> reloadPhoneContact >> onUiSuccess >> newUsers.size= %s", userinfos.size());
                phoneContactListLiveData.postValue(userinfos);
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                // Failure is only logged, and the list and loading flag stay unchanged.
                L.e(" #1.1#>> reloadPhoneContact >> onUiFailure 取手機聯系人出錯[%d][%s]", errCode, errMsg);
            }
        }, requestCode);

    }
}
