/*
 * Callbacks for a side-stretch item: a content tap, plus agree or refuse for a member.
 */
package com.lorrelia.immos.view.meet.dialog.interfaces;

import com.lorrelia.immos.view.meet.bean.MeetMemBean;

public interface ISideStretchCallBack {

    void onClickContent();

    void onClickAgree(MeetMemBean memBean);

    void onClickRefuse(MeetMemBean memBean);

}
