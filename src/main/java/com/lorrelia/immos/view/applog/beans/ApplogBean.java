/*
 * A VOAppLog copy made for display, adding getTimeText, which formats updateTime as a full
 * date-time string.
 */
package com.lorrelia.immos.view.applog.beans;

import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOAppLog;

public class ApplogBean extends VOAppLog {

    public ApplogBean() {
        super();
    }

    public ApplogBean(VOAppLog log) {
        Clone(log);
    }

    public String getTimeText() {
        return UtilTime.formatTime_YMDHMS_SSZ(updateTime);
    }

}
