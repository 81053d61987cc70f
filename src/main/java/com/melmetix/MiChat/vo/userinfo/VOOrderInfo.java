/*
 * Order ID, content and type kept as plain values, set by the constructor or copied from another
 * instance, with no protobuf conversion.
 */
package com.melmetix.MiChat.vo.userinfo;

import com.melmetix.MiChat.vo.base.VOBase;

public class VOOrderInfo  extends VOBase {
    public String orderId;//订单编号
    public String orderContent;//订单内容
    public int orderType;//订单类型

    //初始化
    public VOOrderInfo() {
    }

    //初始化
    public VOOrderInfo(String orderId,String orderContent,int orderType) {
        this.orderId = orderId;
        this.orderContent = orderContent;
        this.orderType = orderType;
    }

    //克隆(值为副本)
    public void Clone(VOOrderInfo src) {
        // The no-argument constructor leaves both strings null, so a copy taken from such an
        // instance also carries null.
        if ((src == null) || (src == this)) return;
        orderId = src.orderId;
        orderType = src.orderType;
        orderContent = src.orderContent;
    }

    //从源对象中克隆
    public void FromObject(Object src) {
        if (src instanceof VOOrderInfo) {
            Clone((VOOrderInfo) src);
        }
    }


}
