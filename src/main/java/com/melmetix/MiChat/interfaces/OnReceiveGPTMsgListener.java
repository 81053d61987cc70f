package com.melmetix.MiChat.interfaces;

import com.melmetix.MiChat.vo.VOGPTMsg;

/**
 * Listener for the streamed GPT answer handled by GPTManager. onFirstReceiveMessage and
 * onSaveSessionSuccess run on the receiving thread, onReceiveMessage on the main thread.
 */
public interface OnReceiveGPTMsgListener {
    /**
     * First chunk of an answer; msg.key holds only that chunk.
     */
    void onFirstReceiveMessage(VOGPTMsg msg);

    /**
     * A later chunk or the end of the answer; msg.key holds the text gathered so far.
     */
    void onReceiveMessage(VOGPTMsg msg);

    /**
     * The GPT session was saved to the database for the first time.
     */
    void onSaveSessionSuccess();
}
