/*
 * Holds the decoded result of a QR code, loaded from the MiChatQRResult protobuf message or copied
 * from another instance. FromPB fills the five message-backed fields only. deviceUdiD and
 * hasOtherDeviceLogin keep their current values and change only through Clone or direct
 * assignment.
 */
package com.melmetix.MiChat.vo;

import com.melmetix.MiChat.protobuf.MiChatQRCode;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOQRCodeResult extends VOBase {
    public int qrType = 0;
    public String qrValue = "";
    public int creatorId = 0;
    public long createTime = 0;
    public long validTime = 0;
    public String deviceUdiD = "";
    public boolean hasOtherDeviceLogin;

    public void Clone(VOQRCodeResult res) {
        if (res == null || res == this) {
            return;
        }

        this.qrType = res.qrType;
        this.qrValue = res.qrValue;
        this.creatorId = res.creatorId;
        this.createTime = res.createTime;
        this.validTime = res.validTime;
        this.deviceUdiD = res.deviceUdiD;
        this.hasOtherDeviceLogin = res.hasOtherDeviceLogin;
    }

    @Override
    public void FromObject(Object obj) {
        if (obj instanceof VOQRCodeResult) {
            Clone((VOQRCodeResult)obj);
        }
    }

    public void FromPB(MiChatQRCode.MiChatQRResult miChatQRResult) {
        if (miChatQRResult == null) {
            return;
        }

        this.qrType = miChatQRResult.getQrType();
        this.qrValue = miChatQRResult.getQrValue();
        this.creatorId = miChatQRResult.getCreatorId();
        // The message getter is spelled getCreatTime; here it maps onto createTime.
        this.createTime = miChatQRResult.getCreatTime();
        this.validTime = miChatQRResult.getValidTime();
    }
}
