/*
 * This callback has no arguments, so the chosen kick time isn't passed through it.
 */
package com.lorrelia.immos.view.meet.dialog.interfaces;

/**
 * 会议管理-踢出会议弹框-选择禁止时间
 */
public interface IMeetKickTimeCallBack {

    void onSelectKickTime();

}
