package com.lorrelia.immos.view.chatmessage.recorder;

public interface ISendAudioFileInterface {
    /**
     * 获取到录音文件
     * @param filePath 录音文件地址
     * @param text 录音识别出的文字，可为空
     * @param voiceTimeLong 录音时长
     */
    void sendAudioMsg(String filePath, String text, int voiceTimeLong);
}
