/*
 * Gives empty bodies to most UI callbacks so callers override only what they need. onStartDownUI
 * and the five-argument onErrorUI stay abstract and must still be implemented.
 */
package com.lorrelia.immos.audio.interfaces;

public abstract class AudioPlaySimpleCallback extends AudioPlayCallback {

    @Override
    public void onCompleteUI(String url) {

    }

    /**
     * A three-argument overload, not an override; AudioPlayCallback dispatches errors only to the
     * five-argument onErrorUI.
     */
    public void onErrorUI(String url, int eventWhat, int eventExtra) {

    }

    @Override
    public void onPauseUI(String url) {

    }

    @Override
    public void onPlayUI(String url, int allLen, int curLen) {

    }

    @Override
    public void onPreparedUI(String url) {

    }

    @Override
    public void onProgressUI(String url, int progress, int allLen) {

    }

    @Override
    public void onStopUI(String url, int allLen, int curLen) {

    }
}
