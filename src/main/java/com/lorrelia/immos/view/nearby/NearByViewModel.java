/*
 * Holds the nearby-user list for the activity: searchPersons queries nearby users for a position,
 * wraps each result in a NearByPersonBean and publishes the new list through one lazily created
 * LiveData. Failures toast an error message and publish an empty list instead.
 */
package com.lorrelia.immos.view.nearby;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.util.UIUtils;
import com.melmetix.MiChat.locator.netAction.NetACQuery;
import com.melmetix.MiChat.vo.VONearByInfo;
import com.melmetix.MiChat.vo.VOPositionInfo;
import com.sj.base_core.okhttp.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class NearByViewModel extends ViewModel {
    public MutableLiveData<List<NearByPersonBean>> nearByPersonsLiveData;

    /**
     * Created on first call, so the activity's observer and the callbacks below share the same
     * instance.
     */
    public MutableLiveData<List<NearByPersonBean>> getNearByPersonsLiveData() {
        if (nearByPersonsLiveData == null) {
            nearByPersonsLiveData = new MutableLiveData<List<NearByPersonBean>>();
        }
        return nearByPersonsLiveData;
    }


    public void searchPersons(VOPositionInfo posInfo) {
        NetACQuery.getNearUserList(posInfo, 1, 100, new SimpleCallback<List<VONearByInfo>>() {
            @Override
            public void onUiSuccess(List<VONearByInfo> vos) {
                // Each VO is copied into a bean in server order; an empty response publishes an
                // empty list.
                List<NearByPersonBean> persons = new ArrayList<NearByPersonBean>();
                for (int i = 0; i < vos.size(); ++i) {
                    persons.add(new NearByPersonBean(vos.get(i)));
                }
                getNearByPersonsLiveData().setValue(persons);
            }

            @Override
            public void onUiFailure(int i, String s) {
                // UIUtils maps the numeric error code to a message resource for the toast.
                ToastUtils.getDefaultMaker().show(UIUtils.getResIDByErrorCode(i));
                // An empty list, so the activity's observer hides the loading indicator.
                getNearByPersonsLiveData().setValue(new ArrayList<NearByPersonBean>());
            }
        });
    }
}
