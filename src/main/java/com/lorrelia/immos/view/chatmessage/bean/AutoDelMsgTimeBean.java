/*
 * Holds one auto-delete time option in seconds plus its selected state, and turns the seconds into
 * a count and a localized label. Both methods pick the unit by the same thresholds: under 604800
 * seconds counts days, under 2592000 weeks, under 31536000 months, and otherwise years. A time of
 * 0 means disabled and a negative time means custom.
 */
package com.lorrelia.immos.view.chatmessage.bean;

import android.content.Context;

import com.lorrelia.immos.R;
import com.melmetix.MiChat.vo.base.VOBase;

public class AutoDelMsgTimeBean extends VOBase {
    public boolean select;
    public int time;

    /**
     * 获取时间数量
     */
    public int getTimeCount() {
        if (time > 0) {
            if (time < 604800) {
                // Integer division truncates: 172800 gives 2 days, 1209600 gives 2 weeks, 5184000
                // gives 2 months, and 90000 gives 1 day.
                return time / 86400;
            } else if (time < 2592000) {
                return time / 604800;
            } else if (time < 31536000) {
                return time / 2592000;
            } else {
                return time / 31536000;
            }
        }
        return 0;
    }

    /**
     * 获取时间字符串
     */
    public String getTimeString(Context context) {
        if (time > 0) {
            int count = getTimeCount();
            if (time < 604800) {
                // A count of 1 picks the singular string; years use a single string whatever the
                // count.
                return context.getString(count == 1 ? R.string.del_msg_time_day : R.string.del_msg_time_days, count);
            } else if (time < 2592000) {
                return context.getString(count == 1 ? R.string.del_msg_time_week : R.string.del_msg_time_weeks, count);
            } else if (time < 31536000) {
                return context.getString(count == 1 ? R.string.del_msg_time_month : R.string.del_msg_time_months, count);
            } else {
                return context.getString(R.string.del_msg_time_year, count);
            }
        } else {
            // Zero gives the disabled label, and any negative value gives the custom label.
            if (time == 0) {
                return context.getString(R.string.disable_del_msg_time);
            } else {
                return context.getString(R.string.custom_del_msg_time);
            }
        }
    }

    public AutoDelMsgTimeBean(int time, boolean select) {
        this.time = time;
        this.select = select;
    }
}
