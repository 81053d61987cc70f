/*
 * Notifies a listener of an authenticated login with the user record and token.
 */
package com.melmetix.MiChat.interfaces;

import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

public interface IGatewayDataNotfify {
    void onAuthLoginNotify(VOUserBaseInfo userinfo, String  token);
}
