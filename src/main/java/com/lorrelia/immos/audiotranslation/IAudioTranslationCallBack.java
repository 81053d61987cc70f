/*
 * Receives recognized speech text, or an error, from live recognition.
 */
package com.lorrelia.immos.audiotranslation;

/**
 * 语音翻译回调
 */
public interface IAudioTranslationCallBack {
    void onSuccess(String content,boolean isTranslating);

    void onFail(String err);

}
