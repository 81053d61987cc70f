/*
 * Callback for device network loss and connection, passing type codes where 0 means unknown.
 */
package com.lorrelia.network.interfaces;

/**
 * 監聽網絡變化接口
 */
public interface INetChangeListener {
    int TYPE_UNKNOW = 0;
    int TYPE_WIFI = 1;
    int TYPE_2G = 2;
    int TYPE_3G = 3;
    int TYPE_4G = 4;
    int TYPE_5G = 5;

    /**
     * 網絡已斷開
     */
    void onNetDisconnect();

    /**
     * 有網絡鏈接類型 {@link INetChangeListener#TYPE_4G}
     */
    void onNetConnected(int type);
}
