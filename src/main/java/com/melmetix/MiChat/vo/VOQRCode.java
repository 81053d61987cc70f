/*
 * Holds a QR code string and its validity value, copied between instances through Clone, or
 * through FromObject when the argument is a VOQRCode.
 */
package com.melmetix.MiChat.vo;

import com.melmetix.MiChat.vo.base.VOBase;

public class VOQRCode extends VOBase {
    public String qrCode = "";
    public long validTime = 0;

    public void Clone(VOQRCode qrCode) {
        if (qrCode == null || qrCode == this) {
            return;
        }

        this.qrCode = qrCode.qrCode;
        this.validTime = qrCode.validTime;
    }

    @Override
    public void FromObject(Object obj) {
        if (obj instanceof VOQRCode) {
            Clone((VOQRCode)obj);
        }
    }
}
