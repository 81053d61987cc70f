package com.melmetix.MiChat.network.socket.services;

import android.text.TextUtils;

import com.melmetix.MiChat.network.socket.SocketManage;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControl;
import com.melmetix.MiChat.network.socket.netpack.CMD_Command;
import com.melmetix.MiChat.network.socket.services.base.BaseServices;
import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.melmetix.MiChat.protobuf.MiChatLoginInfo;
import com.melmetix.MiChat.vo.VOIpArea;
import com.melmetix.MiChat.vo.userinfo.VOThirdBindInfo;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;

/**
 * The type Gateway services.
 */
public class GatewayServices extends BaseServices {


    /**
     * Instantiates a new Gateway services.
     *
     * @param sk the sk
     * @param is the is
     */
    public GatewayServices(SocketManage sk,ISocketControl is){
        super(sk,is);
        TAG = "GatewayServices";
        RegisterServices(sk);
    }

        /**
         * The M user pwd.
         */
        private String _userPWD = "";

    /**
     * 处理socket发来的数据，进行转交给SocketManage处理
     *
     * @param _pack  the pack
     * @param param the param
     * @return whether the data was handled
     */

    @Override
    public Boolean onSocketDataRead(CMD_Command _pack , ByteBuffer param, int size, IClientSocket sk) {
        // Main command 2000 is the login group. Every other main command goes straight to
        // HanderTask.
        Boolean _hand = false;
        if(_pack.mainCmdID!=2000){
            _hand = HanderTask(_pack.mainCmdID,_pack.subCmdID,_pack.errorCode,param,sk,_pack.seqNo);
        } else {//登录消息处理
            _hand = HandleLoginAck(_pack.mainCmdID,_pack.subCmdID,_pack.errorCode,param,size,sk,_pack.seqNo);
        }
        return _hand;
    }

    /**
     * Handle login ack boolean.
     * <p>
     * 处理登录返回包 errorCode = 命令号
     * <p>
     * 函数已拆解在 连接线程处开展业务处理，仅有登录成功需切换到另一个socket时会处理成功包
     *
     * @param param the param
     * @return the boolean
     */
    private boolean HandleLoginAck(int mainCmd , int subCmd,int error,ByteBuffer param,int size,IClientSocket sk,int seqNo){
        boolean ishand = false;
        // Only sub 2001 reaches onLoginAck, and only when a control is set. Otherwise 2001 and all
        // other login subs fall to HanderTask.
        if(subCmd == 2001 && iSocketControl!=null){
            ishand = iSocketControl.onLoginAck(mainCmd,subCmd,error,param,size,sk,seqNo);
        } else {
            ishand = HanderTask(mainCmd,subCmd,error,param,sk,seqNo);
        }
        return ishand;
    }

    /**
     * 根据手机号、验证码登录
     *
     * @param _mob       the mob
     * @param code       the code
     * @param loginInfo  the login info
     * @param _pcudid    the pcudid
     * @param diviceType the divice type
     * @return the int
     */
    public int LoginForMobileByIdenCode(String _mob, String code, String loginInfo,String _pcudid,int diviceType,VOIpArea vArea){
        // The mobile goes as the login key and loginInfo as the password field. The SMS code
        // travels in the ext string.
        return LoginByName(MiChatLoginInfo.EnumLoginType.EM_LOGIN_BY_SMS,_mob,loginInfo,_pcudid,diviceType,vArea,code);
    }

    /**
     * 用户通过账号与密码进行账号登入
     *
     * @param acc        the acc
     * @param loginCode  the login code
     * @param pws        the pws
     * @param _pcudid    the pcudid
     * @param diviceType the divice type
     * @return the int
     */
    public int LoginForAcc(String acc, String loginCode, String pws,String _pcudid,int diviceType,VOIpArea vArea){
        // Argument order crosses names. pws lands in LoginByName's loginCode (sent as LoginPwd),
        // and this method's loginCode lands in extStr (sent as LoginExt).
        return LoginByName(MiChatLoginInfo.EnumLoginType.EM_LOGIN_NORMAL,acc,pws,_pcudid,diviceType,vArea,loginCode);
    }

    /**
     * 用户通过账号令牌进行登入
     *
     * @param acc        the acc
     * @param tokenCode  the token code
     * @param _pcudid    the pcudid
     * @param diviceType the divice type
     * @return the int
     */
    public int LoginForToken(String acc, String tokenCode,String _pcudid,int diviceType,VOIpArea vArea){
        // The token is sent in the password field, with an empty ext string.
        return LoginByName(MiChatLoginInfo.EnumLoginType.EM_LOGIN_BY_AUTHORIZE_TOKEN,acc,tokenCode,_pcudid,diviceType,vArea,"");
    }

    protected int LoginByName(MiChatLoginInfo.EnumLoginType enumLoginType ,String acc,String loginCode,String _pcudid ,int diviceType,VOIpArea vArea, String extStr){
        L.e("准备登陆LoginByName");
        mSocketMgr.setNeedReconnect(true);
        MiChatLogin.LoginByNameReq.Builder dataBuilder = MiChatLogin.LoginByNameReq.newBuilder();
        dataBuilder.setLoginType(enumLoginType);
        dataBuilder.setLoginKey(acc);
        dataBuilder.setLoginPwd(loginCode);
        dataBuilder.setDeviceUdid(_pcudid);
        dataBuilder.setDeviceUdidCheckCode(GetIdentifyCode(_pcudid));
        dataBuilder.setLoginExt(extStr);
        // The IP area is optional. When vArea is null the field stays unset.
        if(vArea!=null)
            dataBuilder.setIpArea(VOIpArea.getPB(vArea));
        // Device types of zero or below become 1. Example: 0 → 1, 3 → 3.
        dataBuilder.setLoginDeviceType(diviceType<=0?1:diviceType);
        byte[] data = dataBuilder.build().toByteArray();
        // Name-based logins go out as main 2000 / sub 2000. Replies under main 2000 come back
        // through HandleLoginAck.
        return  mSocketMgr.SendData((short) 2000,(short) 2000,data,true,false,0);
    }

    public int LoginForThirdPlan(VOThirdBindInfo tInfo,String _pcudid ,int diviceType,VOIpArea vArea){
        mSocketMgr.setNeedReconnect(true);
        MiChatLogin.LoginByThirdPlatReq.Builder dataBuilder = MiChatLogin.LoginByThirdPlatReq.newBuilder();
        dataBuilder.setLoginType(MiChatLoginInfo.EnumLoginType.EM_LOGIN_BY_THIRDPLAT);
        dataBuilder.setThirdPlatInfo(VOThirdBindInfo.getPB(tInfo));
        dataBuilder.setDeviceUdid(_pcudid);
        dataBuilder.setDeviceUdidCheckCode(GetIdentifyCode(_pcudid));
        // tInfo must be non-null. The three optional fields are sent only when non-empty.
        if(!TextUtils.isEmpty(tInfo.countryCode))
            dataBuilder.setCountryCode(tInfo.countryCode);
        if(!TextUtils.isEmpty(tInfo.mobileNum))
            dataBuilder.setMobileNum(tInfo.mobileNum);
        if(!TextUtils.isEmpty(tInfo.idenCode))
            dataBuilder.setIdenCode(tInfo.idenCode);
        if(vArea!=null)
            dataBuilder.setIpArea(VOIpArea.getPB(vArea));
        dataBuilder.setLoginDeviceType(diviceType<=0?1:diviceType);
        byte[] data = dataBuilder.build().toByteArray();
        // Third-party login uses sub 2022 under the same main 2000.
        return  mSocketMgr.SendData((short) 2000,(short) 2022,data,true,false,0);
    }
}
