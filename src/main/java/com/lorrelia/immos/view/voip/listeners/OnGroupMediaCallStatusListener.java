package com.lorrelia.immos.view.voip.listeners;

/**
 * 此类为通知语音界面的IM回调
 */
public interface OnGroupMediaCallStatusListener {

    /**
     * 会话状态
     * @param roomId 会话房间ID
     * @param isIdle 是否已没有会话
     */
    void onGroupMediaCallStatus(String roomId, boolean isIdle);

}
