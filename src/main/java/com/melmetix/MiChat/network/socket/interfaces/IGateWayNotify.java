/*
 * Callback that receives the login response once the gateway login completes.
 */
package com.melmetix.MiChat.network.socket.interfaces;

import com.melmetix.MiChat.vo.servernotify.VOLoginByNameRes;

public interface IGateWayNotify {
    void onGateWayLoginCompleted(VOLoginByNameRes loginByNameRes);
}
