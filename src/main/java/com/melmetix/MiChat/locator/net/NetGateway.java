/*
 * Owns the gateway socket control as a static instance created on first use with the server list
 * from LibLocator, and pairs it with a GatewayPorcess built around that control. setCallBack
 * passes the notification sink to that processor and closes the socket when the sink is null. The
 * two request methods serialize a protobuf request and send it without resend, falling back to key
 * 3000 when the caller's key is not positive.
 */
package com.melmetix.MiChat.locator.net;

import com.melmetix.MiChat.interfaces.IGatewayDataNotfify;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.network.socket.SocketManage;
import com.melmetix.MiChat.network.socket.controls.SocketControlGateway;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.process.GatewayPorcess;
import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.melmetix.MiChat.protobuf.MiChatQRCode;

/**
 * 功能：
 * 网关连接模块
 */
public class NetGateway {

    private static final int RESEND_KEY = 3000;

    /**
     * Assigned only inside getControl and kept once created.
     */
    private static SocketControlGateway _control = null;

    /**
     * Set only by initControl, which runs right after the control is first created, so it stays
     * null until getControl has run once.
     */
    private static GatewayPorcess gatewayPorcess = null;

    private static SocketControlGateway getControl() {

        if (_control == null) {
            _control = new SocketControlGateway("代理服務");

            _control.addConnectInfo(LibLocator.getInstance().getServerList(), true);

            //初始化处理类
            initControl(_control);
        }

        return _control;
    }


    //初始化处理类
    private static void initControl(SocketControlGateway control) {
        gatewayPorcess = new GatewayPorcess(control);
    }




    public static void setCallBack(IGatewayDataNotfify gatewayNotifyImp) {

        // Called first so the processor exists before the callback is handed to it.
        getControl();

        if (gatewayPorcess != null)
            gatewayPorcess.setCallBack(gatewayNotifyImp);

        // A null callback is still passed to the processor, and then the socket is closed.
        if (gatewayNotifyImp == null) {
            //如果没有关联值，则关闭socket
            getControl().closeSocket();
        }
    }


    private static int SendActionToServer(int cmd, int subCmd, byte[] data
            , ISocketDataCallBack callBack,
                                          Boolean isUrgent, Boolean needResend,
                                          int sendSequceKey, int sendTimeoutSec, Object dataExt) {

        return getControl().SendActionDataToServer(cmd, subCmd, data, callBack, isUrgent, needResend, sendSequceKey, sendTimeoutSec, dataExt);
    }


    /**
     * 功能：
     * 获取扫描授权
     */
    public static int GetScanAuthToken(final ISocketDataCallBack callBack, int resendKey) {


        SocketManage tcpAdapter = getControl().getSocketManage();
        // Automatic reconnect is switched on before the request is sent.
        tcpAdapter.setNeedReconnect(true);//设置为自动重连

        MiChatLogin.ScanQRcodeAuthorizeTokenReq.Builder builder = MiChatLogin.ScanQRcodeAuthorizeTokenReq.newBuilder();
        builder.setDeviceUdid(LibLocator.getInstance().getDeviceUDID());//设备的uuid
        builder.setLoginDeviceType(1);

        byte[] data = builder.build().toByteArray();

        // Resend is off for this request; the key is resendKey when positive, else 3000.
        int seq = SendActionToServer(2000,
                2025, data, callBack, true,
                false,
                resendKey > 0 ? resendKey : RESEND_KEY, 1, null);

        // Only a positive result is stored as the sequence the control should call back for.
        if (seq > 0) {
            getControl().setNeedCallBackSeq(seq);
        }


        return seq;
    }


    /**
     * 获取二维码
     *
     * @param type     二维码类型
     * @param value    二维码的值
     * @param callBack 回调消息
     * @param seqKey   请求序号
     *
     * @return 发送结果
     */
    public static int GetQRCode(int type,
                                String value  , final ISocketDataCallBack callBack,
                                int seqKey) {



        MiChatQRCode.GetQRCodeReq.Builder builder = MiChatQRCode.GetQRCodeReq.newBuilder();
        builder.setQrType(type);
        builder.setQrValue(value);

        byte[] data = builder.build().toByteArray();

        // Command and subcommand are both 9500, and like the token request, this one is sent
        // without resend.
        return SendActionToServer(9500, 9500
                , data, callBack,
                true, false, seqKey > 0 ? seqKey : RESEND_KEY, 1, null);
    }
}
