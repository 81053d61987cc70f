/*
 * Part of the stand-in for the com.zhuli.pickview picker module (not published anywhere): told
 * the time the user confirmed in a TimePickerDialog.
 */
package com.zhuli.pickview.listener;

import com.zhuli.pickview.TimePickerDialog;

public interface OnDateSetListener {

    /**
     * @param millSeconds the picked time, epoch milliseconds
     */
    void onDateSet(TimePickerDialog timePickerView, long millSeconds);
}
