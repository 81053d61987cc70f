/*
 * Asks the server whether a phone number, given with its zone code, is already bound.
 * checkMobileIsBindLogin goes through DataUser, and checkMobileIsBindNoLogin goes through
 * DataRegister with an extra client type. Each call returns its own new LiveData, which later
 * receives the server's Boolean, or null after the cause is logged on failure.
 */
package com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrelia.immos.callback.BaseAckCallback;
import com.melmetix.MiChat.web.sysdata.DataRegister;
import com.melmetix.MiChat.web.sysdata.DataUser;
import com.sj.base_core.util.L;

public class BindPhoneViewModel extends ViewModel {
    public MutableLiveData<Boolean> checkMobileIsBindLogin(String mobile, String mobile_zone) {
        MutableLiveData<Boolean> isBindedLiveData = new MutableLiveData<>();
        DataUser.regCheckMobileIsBindLogin(mobile, mobile_zone, new BaseAckCallback<Boolean>() {
            @Override
            public void onUiSuccess(Boolean data) {
                isBindedLiveData.setValue(data);
            }

            @Override
            public void onUiFailure(int code, String cause) {
                L.e("checkMobileIsBindLogin onUiFailure" + cause);
                // Null rather than false marks a failure, so observers can tell an error apart
                // from a real answer and should treat null as unknown.
                isBindedLiveData.setValue(null);
            }
        });
        return isBindedLiveData;
    }

    public MutableLiveData<Boolean> checkMobileIsBindNoLogin(String mobile, String mobile_zone, int clientType) {
        MutableLiveData<Boolean> isBindedLiveData = new MutableLiveData<>();
        DataRegister.regCheckThirdPlatCanBindPhone(mobile, mobile_zone, clientType, new BaseAckCallback<Boolean>() {
            @Override
            public void onUiSuccess(Boolean data) {
                isBindedLiveData.setValue(data);
            }

            @Override
            public void onUiFailure(int code, String cause) {
                L.e("checkMobileIsBindNoLogin onUiFailure" + cause);
                isBindedLiveData.setValue(null);
            }
        });
        return isBindedLiveData;
    }
}
