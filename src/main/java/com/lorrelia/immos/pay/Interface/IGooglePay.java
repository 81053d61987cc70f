package com.lorrelia.immos.pay.Interface;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

/**
 * Results of GooglePayManager: payment, consumption, connection and purchase history.
 */
public interface IGooglePay {

    //支付成功
    void onPaySuccess(Purchase purchase);

    //支付失败，code 为 BillingResponseCode
    void onPayFail(int code, String msg);

    //商品消耗成功
    void onConsumeSuccess(Purchase purchase);

    void onConsumeFail(Purchase purchase, String msg);

    //与 Google Play 的连接结果
    void onConnCallBack(boolean result, String message);

    //购买历史查询结果
    void onHistoryCallBack(boolean result, String message, List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}
