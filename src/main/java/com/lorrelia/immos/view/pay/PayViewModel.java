/*
 * Holds payment-screen state as LiveData: product configs from the server, the current user's
 * info, a boolean flag that starts true and four ProductDetails slots, plus helpers for remaining
 * days, product lookup and display names. The user info LiveData is created lazily and refreshed
 * by re-posting whatever LibLocator currently holds.
 */
package com.lorrelia.immos.view.pay;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.ProductDetails;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.pay.GooglePayManager;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOProductConfig;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserVipInfo;
import com.melmetix.MiChat.web.sysdata.DataPay;
import com.melmetix.MiChat.web.sysdata.DataUser;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

import java.util.LinkedHashMap;
import java.util.List;

public class PayViewModel extends ViewModel {

    /**
     * A single instance: getProductConfig fills and returns it, and getProductConfigLiveData
     * exposes it without starting a request.
     */
    private MutableLiveData<List<VOProductConfig>> liveData = new MutableLiveData<>();

    public MutableLiveData<List<VOProductConfig>> getProductConfigLiveData() {
        return liveData;
    }

    private MutableLiveData<VOUserAllInfo> userInfoLiveData;

    public MutableLiveData<VOUserAllInfo> getSelfInfoLiveData() {
        // Created on first access and seeded with postValue, so observers receive the value once
        // the main thread handles the post, not during this call.
        if (userInfoLiveData == null) {
            userInfoLiveData = new MutableLiveData<>();
            userInfoLiveData.postValue(LibLocator.getInstance().getUserInfo());
        }
        return userInfoLiveData;
    }

    public void updateSelfInfo() {
        getSelfInfoLiveData().postValue(LibLocator.getInstance().getUserInfo());
    }

    public MutableLiveData<Boolean> selectPPZOLiveData = new MutableLiveData<>(true);

    public MutableLiveData<ProductDetails> productUnionMonthDetails = new MutableLiveData<>();
    public MutableLiveData<ProductDetails> productUnionYearDetails = new MutableLiveData<>();
    public MutableLiveData<ProductDetails> productAiMonthDetails = new MutableLiveData<>();
    public MutableLiveData<ProductDetails> productAiYearDetails = new MutableLiveData<>();

    /**
     * Returns -1 once endTime is now or past; otherwise whole days remaining, truncated: 36 hours
     * ahead gives 129600000 / 86400000 = 1.
     */
    public int timeTiDayNum(long endTime) {
        if (endTime <= UtilTime.getTimeStamp()) {
            return -1;
        } else {
            // 毫秒换算为天数
            return (int) ((endTime - UtilTime.getTimeStamp()) / 86400000L);
        }

    }


    public void getUserVipInfoFormServer() {

        DataUser.getUserVipInfo(new Callback<VOUserVipInfo>() {
            @Override
            public void onSuccess(VOUserVipInfo info) {
                // The received info object is not read; success re-posts the user info LibLocator
                // already holds.
                VOUserAllInfo voUserAllInfo = LibLocator.getInstance().getUserInfo();
                getSelfInfoLiveData().postValue(voUserAllInfo);
            }

            @Override
            public void onFailure(int code, String msg) {
                L.e("用户获取自己vip详细信息 取数据失败 [%d][%s]", code, msg);
            }
        });
    }

    /**
     * Starts the request and returns the LiveData at once; it gets a value only later on success,
     * and on failure it keeps whatever value it had.
     */
    public MutableLiveData<List<VOProductConfig>> getProductConfig() {

        DataPay.getProductConfig(new BaseAckCallback<List<VOProductConfig>>() {

            @Override
            public void onUiSuccess(List<VOProductConfig> ackData) {
                liveData.setValue(ackData);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                L.e("用户获取商品配置信息接口 取数据失败 [%d][%s]", code, msg);
            }
        });

        return liveData;
    }

    /**
     * 是否有googlesku详细信息
     */
    public boolean hasSkuProductDetail(LinkedHashMap<String, ProductDetails> mDetailsMap, String fromProductId) {
        // False for a null map or a null or empty product ID; otherwise true only when the ID is a
        // key of the map.
        boolean yesOrNo = false;
        if (mDetailsMap != null && !TextUtils.isEmpty(fromProductId)) {
            yesOrNo = mDetailsMap.containsKey(fromProductId);
        }
        return yesOrNo;
    }

    /**
     * 获取当前商品的名字
     */
    public String getUnionGoodsName(ProductDetails skuDetails, Context context) {
        // A null product gives an empty name; otherwise the string resource comes from
        // GooglePayManager's mapping of the product ID.
        if (skuDetails == null) {
            return "";
        }
        String currentGoodId = skuDetails.getProductId();
        return context.getString(GooglePayManager.getGoodsNameById(currentGoodId));
    }
}
