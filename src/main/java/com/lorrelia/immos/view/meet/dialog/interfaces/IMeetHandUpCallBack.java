/*
 * Callbacks for a raised-hand member: open the member's info, agree to the microphone request, or
 * refuse it.
 */
package com.lorrelia.immos.view.meet.dialog.interfaces;

import com.lorrelia.immos.view.meet.bean.MeetMemBean;

public interface IMeetHandUpCallBack {

    void onShowMeetMemInfo(MeetMemBean memBean); //打开成员信息页

    void onAgreeMemHandUp(MeetMemBean memBean); //同意开麦

    void onRefuseMemHandUp(MeetMemBean memBean); //拒绝开麦

}
