package com.melmetix.MiChat.network.socket.services;

import com.melmetix.MiChat.network.socket.SocketManage;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControl;
import com.melmetix.MiChat.network.socket.netpack.CMD_Command;
import com.melmetix.MiChat.network.socket.services.base.BaseServices;
import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;

/**
 * The type Login services.
 */
public class LoginServices extends BaseServices {

    /**
     * Instantiates a new Login services.
     *
     * @param sk the sk
     * @param is the is
     */
    public  LoginServices(SocketManage sk,ISocketControl is){
        super(sk,is);
        TAG = "LoginServices";
        RegisterServices(sk);
    }

    /**
     * 处理socket发来的登录相关数据，进行转交给SocketManage处理
     * errorCode = 命令号
     * param = 子包内容
     * @param pack the pack
     * @param param the param
     * @return boolean
     */
    @Override
    public Boolean onSocketDataRead(CMD_Command pack , ByteBuffer param ,int size, IClientSocket sk) {
        // Same split as GatewayServices, but the login acknowledgement handled specially here is
        // sub 2003.
        Boolean ishand = false;
        if(pack.mainCmdID!=2000)
            ishand =  HanderTask(pack.mainCmdID,pack.subCmdID,pack.errorCode,param,sk,pack.seqNo);
        else
            ishand = HandleLoginAck(pack.mainCmdID,pack.subCmdID,pack.errorCode,param,size,sk,pack.seqNo);
        return  ishand;
    }

    /**
     * 处理登录返回包 errorCode = 命令号
     * 函数已拆解在 连接线程处开展业务处理，仅有登录成功需切换到另一个socket时会处理成功包
     * @param param the param
     * @return boolean
     */
    private Boolean HandleLoginAck(int mainCmd , int subCmd,int error,ByteBuffer param,int size,IClientSocket sk,int seqNo){
        boolean ishand = false;
        // Only sub 2003 reaches onLoginAck, and only when a control is set. Everything else,
        // including 2003 without a control, goes to HanderTask.
        if(subCmd == 2003 && iSocketControl!=null){
            ishand = iSocketControl.onLoginAck(mainCmd,subCmd,error,param,size,sk,seqNo);
        } else {
            ishand = HanderTask(mainCmd,subCmd,error,param,sk,seqNo);
        }
        return ishand;
    }


    /**
     * 通过UID直接登录
     * 用户登录的ID号
     * 用户密码
     * 设备唯一识别码
     * isAutoLogin为false时不自动登录
     *
     * @param uid        the uid
     * @param pws        the pws
     * @param _pcudid    the pcudid
     * @param diviceType the divice type
     * @return the int
     */
    public int goLoginByID(int uid, String pws, String _pcudid, int diviceType, Boolean isAutoLogin){
        L.e("登录goLoginByID");
        MiChatLogin.LoginByIDReq.Builder dataBuilder = MiChatLogin.LoginByIDReq.newBuilder();
        dataBuilder.setClientVersion(1);
        dataBuilder.setUserId(uid);
        dataBuilder.setUserPw(pws);
        dataBuilder.setDeviceUdid(_pcudid);
        dataBuilder.setDeviceUdidCheckCode(GetIdentifyCode(_pcudid));
        // isAutoLogin is a Boolean, so null throws on unboxing.
        dataBuilder.setIsAutoLogin(isAutoLogin?1:0);
        // Device types of zero or below become 1.
        dataBuilder.setLoginDeviceType(diviceType<=0?1:diviceType);
        byte[] data = dataBuilder.build().toByteArray();
        // Sent as main 2000 / sub 2002. Unlike the GatewayServices logins, setNeedReconnect is not
        // touched here.
        return mSocketMgr.SendData((short) 2000,(short) 2002,data,false,false,0);
    }

}
