package com.lorrelia.immos.audiotranslation;

import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;

/**
 * onTranslateFail can receive a null message when the queue was already empty. onTranslateLoading
 * is only ever called with true.
 */
public interface ITranslateFileCallBack {

    /**
     * 语音翻译成功
     *
     * @param content 翻译的结果
     */
    void onTranslateSuccess(ChatMsgBean msg, String content);

    /**
     * 语音翻译出错
     *
     * @param err 错误信息
     */
    void onTranslateFail(ChatMsgBean msg, String err);

    /**
     * 表示正在翻译
     */
    void onTranslateLoading(ChatMsgBean msg, boolean isLoading);


}
