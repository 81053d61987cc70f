/*
 * Holds a login host and port, a use flag and two API strings. Clone copies all five fields and
 * does nothing for null or for the same instance. FromObject copies only from another
 * LocalSetLoginBean and is excluded from JSON serialization.
 */
package com.lorrelia.immos.view.applog.beans;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.vo.base.VOBase;

public class LocalSetLoginBean extends VOBase {

    public String loginIp = "";
    public int loginPort = 0;
    public boolean isUse = false;
    public String smsApi = "";
    public String dataApi = "";

    public void Clone(LocalSetLoginBean _data) {
        if (_data == null)
            return;
        if (_data == this)
            return;
        this.loginIp = _data.loginIp;
        this.loginPort = _data.loginPort;
        this.isUse = _data.isUse;
        this.smsApi = _data.smsApi;
        this.dataApi = _data.dataApi;
    }

    @Override
    @JSONField(serialize = false)
    public void FromObject(Object _data) {
        if (_data instanceof LocalSetLoginBean) {
            Clone((LocalSetLoginBean) _data);
        }
    }

}
