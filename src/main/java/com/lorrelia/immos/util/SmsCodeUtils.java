/*
 * Wraps the server calls that request and check SMS verification codes, logging each result and
 * passing it to an optional callback. getSmsCodeUI builds on the request call. On success it shows
 * a toast and opens SendCodeActivity with a LoginParams made from the phone, country code, code
 * type and sfield. It returns a LiveData that signals when the request has finished.
 */
package com.lorrelia.immos.util;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.view.countrylist.beans.CountryCode;
import com.lorrelia.immos.view.login.SendCodeActivity;
import com.lorrelia.immos.view.login.thirdauth.bean.ThirdAuthBean;
import com.lorrelia.immos.view.model.LoginParams;
import com.melmetix.MiChat.vo.VOSmsCodeResult;
import com.melmetix.MiChat.web.WebApi;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

public class SmsCodeUtils {


    /**
     * 最底层的校验方法
     *
     * @param strCode  国家码
     * @param strPhone 手机号
     * @param getCode  获取的code
     * @param codeType 验证码类型
     * @param callback
     */
    public static void checkSmsCode(String strCode, String strPhone, String getCode, int codeType, BaseAckCallback<VOSmsCodeResult> callback) {
        // A null callback is allowed; the result is then only logged.
        WebApi.getInstance().checkSmsCode(strCode, strPhone, getCode, codeType, new Callback<VOSmsCodeResult>() {
            @Override
            public void onSuccess(VOSmsCodeResult ackResult) {
                L.e(" >> 【验证】驗證碼結果 >> %s", ackResult.toJsonString());
                if (callback != null) {
                    callback.onSuccess(ackResult);
                }
            }

            @Override
            public void onFailure(int err_code, String err_msg) {
                L.e(" >> 【验证】验证码出錯 >> [%d][%s]", err_code, err_msg);
                if (callback != null) {
                    callback.onFailure(err_code, err_msg);
                }
            }
        });
    }


    /**
     * 最底层的获取code方法
     *
     * @param strCode
     * @param strPhone
     * @param codeType
     * @param callback
     */
    public static void getSmsCode(String strCode, String strPhone, int codeType, BaseAckCallback<VOSmsCodeResult> callback) {

        // Uses the same forwarding pattern as checkSmsCode, but for requesting a new code.
        WebApi.getInstance().getSmsCode(strCode, strPhone, codeType, new Callback<VOSmsCodeResult>() {
            @Override
            public void onSuccess(VOSmsCodeResult ackResult) {
                L.e(" >> 【獲取】驗證碼結果 >> %s", ackResult.toJsonString());
                if (callback != null) {
                    callback.onSuccess(ackResult);
                }
            }

            @Override
            public void onFailure(int err_code, String err_msg) {
                L.e(" >> 【獲取】驗證碼出錯 >> [%d][%s]", err_code, err_msg);
                if (callback != null) {
                    callback.onFailure(err_code, err_msg);
                }
            }
        });
    }


    /************************************调用的/打开 SendCodeActivity方法******************************************/


    public static MutableLiveData<Boolean> getSmsCodeUI(Context context, int getCodeType, String strCode, String strPhone) {
        // These overloads pass an empty sfield and a null bean, so the plain
        // SendCodeActivity.start is used.
        return getSmsCodeUI(context, getCodeType, strCode, strPhone, "", null);
    }


    public static MutableLiveData<Boolean> getSmsCodeUI(Context context, int getCodeType, String strCode, String strPhone, String sfield) {
        return getSmsCodeUI(context, getCodeType, strCode, strPhone, sfield, null);
    }

    public static MutableLiveData<Boolean> getSmsCodeUI(final Context context, final int getCodeType, final String strCode, final String strPhone, String sfield, ThirdAuthBean bean) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        L.e(" >> type= %s, getCode= %s, getPhone= %s, getCodeType= %s", getCodeType, strCode, strPhone, getCodeType);
        SmsCodeUtils.getSmsCode(strCode, strPhone, getCodeType, new BaseAckCallback<VOSmsCodeResult>() {
            @Override
            public void onUiSuccess(VOSmsCodeResult ackResult) {
                // The LiveData receives true on success and on failure alike, so it marks the
                // request as finished, not as successful.
                result.postValue(true);
                ToastUtils.getDefaultMaker().show(R.string.code_is_send_to2);
                CountryCode cc = new CountryCode();
                cc.code = strCode;
                // Only the country code is filled in; the other CountryCode fields keep their
                // constructor defaults.
                LoginParams params = new LoginParams(strPhone, cc, getCodeType, sfield);
                if (bean != null) {
                    // The third-party auth bean is forwarded only when present.
                    SendCodeActivity.start(context, params, bean);
                } else {
                    SendCodeActivity.start(context, params);
                }
            }

            @Override
            public void onUiFailure(int err_code, String err_msg) {
                result.postValue(true);
                // An error code of -1 while the device is offline is shown as the network error
                // string; any other error shows the server's message.
                if (err_code == -1) {
                    if (!NetworkUtils.isConnected()) {
                        err_msg = context.getString(R.string.error_code_90001000);//网络异常
                    }
                }
                ToastUtils.getDefaultMaker().show(err_msg);
            }
        });
        return result;
    }


}
