package com.lorrelia.immos.view.chatmessage.recorder;

public interface ISendAudioFileInterface {
    /**
     * 获取到录音文件
     * @param filePath 录音文件地址
     * @param fileName 录音文件名称
     * @param voiceTimeLong 录音时长
     */
    void sendAudioMsg(String filePath, String fileName, int voiceTimeLong);
}
