/*
 * Record of a product purchase order: IDs, payment data, count, prices, state and several
 * timestamps. It is filled from a ProductOrderInfo message or copied from another instance, and
 * the copy constructor delegates to Clone.
 */
package com.melmetix.MiChat.vo.userinfo;

import com.melmetix.MiChat.protobuf.MiChatPayInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOProductOrderInfo extends VOBase {
    /**
     * Fields have no initial values, so strings stay null and numbers zero until Clone or FromPB
     * runs.
     */
    public String orderId;
    public int userId;
    public String productId;
    public String payToken;
    public int payType;
    public int count;
    public float price;
    public float totalPrice;
    public String platformOrderId;
    public int type;
    public int state;
    public long buyTime;
    public long payTime;
    public long submitTime;
    public long updateTime;
    public String packageName;

    //初始化
    public VOProductOrderInfo() {
    }

    //初始化
    public VOProductOrderInfo(VOProductOrderInfo src) {
        // A null src makes Clone return at once, leaving those Java defaults in place.
        Clone(src);
    }

    //克隆(值为副本)
    public void Clone(VOProductOrderInfo src) {
        if ((src == null) || (src == this)) return;
        orderId = src.orderId;
        userId = src.userId;
        productId = src.productId;
        payToken = src.payToken;
        payType = src.payType;
        count = src.count;
        price = src.price;
        totalPrice = src.totalPrice;
        platformOrderId = src.platformOrderId;
        type = src.type;
        state = src.state;
        buyTime = src.buyTime;
        payTime = src.payTime;
        submitTime = src.submitTime;
        updateTime = src.updateTime;
        packageName = src.packageName;
    }

    //从PB数据中获取信息
    public void FromPB(MiChatPayInfo.ProductOrderInfo src) {
        if (src == null) return;
        //缺省值未处理
        orderId = src.getOrderId();
        userId = src.getUserId();
        productId = src.getProductId();
        payToken = src.getPayToken();
        payType = src.getPayType();
        count = src.getCount();
        // Prices are floats copied as they are; totalPrice is read from the message and not
        // computed from count times price.
        price = src.getPrice();
        totalPrice = src.getTotalPrice();
        platformOrderId = src.getPlatformOrderId();
        // The message names this field orderType; here it lands in type.
        type = src.getOrderType();
        state = src.getState();
        buyTime = src.getBuyTime();
        payTime = src.getPayTime();
        submitTime = src.getSubmitTime();
        updateTime = src.getUpdateTime();
        packageName = src.getPackageName();
    }
}
