/*
 * Listens on the gateway socket control for the device authorization token notification and
 * forwards the result to an IGatewayDataNotfify listener. The constructor registers the handler at
 * once, so setCallBack must be called before that notification arrives, or getCallBack throws when
 * it is delivered.
 */
package com.melmetix.MiChat.process;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IGatewayDataNotfify;
import com.melmetix.MiChat.network.socket.controls.SocketControlGateway;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.network.socket.vo.HandleAckCallBack;
import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;

public class GatewayPorcess extends IMBaseClass {
    private SocketControlGateway _netControl;
    private IGatewayDataNotfify _iCallback;

    public GatewayPorcess(SocketControlGateway gateway) {
        TAG = "(代理數據)處理";

        _netControl = gateway;

        init();
    }

    private void init() {
        // 设备授权token通知
        _netControl.addCallBack(2000,
                2032,
                new onAuthLoginNotify(),
                HandleAckCallBack.FOR_AWAY, 0, 0, null);
    }

    /**
     * Passing the same reference again does nothing; null is accepted, and the next notification
     * will then throw.
     */
    public void setCallBack(IGatewayDataNotfify iCallBack) {
        if (_iCallback == iCallBack)
            return;
        _iCallback = iCallBack;
    }

    private IGatewayDataNotfify getCallBack() {
        if (_iCallback == null) {
            throw new IllegalArgumentException("請設置消息接口");
        }

        return _iCallback;
    }

    /**
     * 设备授权成功通知
     */
    private final class onAuthLoginNotify implements ISocketDataCallBack {

        /**
         * Decodes paraData, which must be a ByteBuffer, as DoDeviceAuthorizeTokenNotify. If
         * decoding fails, the user info keeps its defaults and the token is empty, but the socket
         * is still closed and the listener is still called.
         */
        @Override
        public void onCallBack(int CmdCID, Object paraData, int paraTag, ISocketControlOnAckCallBack paraCallBack,
                IClientSocket socket, Object objMsg) {
            VOUserBaseInfo info = new VOUserBaseInfo();
            String tipInfo = "";
            MiChatLogin.DoDeviceAuthorizeTokenNotify authResult;
            try {
                authResult = MiChatLogin.DoDeviceAuthorizeTokenNotify.parseFrom((ByteBuffer) paraData);
                info.FromPB(authResult.getBaseInfo());
                tipInfo = authResult.getAuthorizeToken();
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                tipInfo = "";
            }

            L.e("授權成功，可以登錄【%s】", info.toJsonString());

            // The gateway socket is closed before the listener runs, so a throw from getCallBack
            // happens after the close.
            paraCallBack.getControl().closeSocket();
            getCallBack().onAuthLoginNotify(info, tipInfo);
        }
    }
}
