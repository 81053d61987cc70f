/*
 * Part of the stand-in for the com.zhuli.pickview picker module (not published anywhere): which
 * wheels a TimePickerDialog shows.
 */
package com.zhuli.pickview.data;

import java.util.Calendar;

public enum Type {
    YEAR_MONTH_DAY(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH),
    MONTH_DAY_HOUR_MIN(Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE),
    HOURS_MINS(Calendar.HOUR_OF_DAY, Calendar.MINUTE);

    /** The Calendar fields of the wheels, coarsest first. */
    public final int[] fields;

    Type(int... fields) {
        this.fields = fields;
    }
}
