/*
 * Result of a login by name: base user info, a login ban time, a random password string, the login
 * type, the IP area and a list of server entries. The two FromPB overloads, one per message type,
 * run the same steps. They fill the user info and IP area in place, copy the scalars, and rebuild
 * the server list from scratch.
 */
package com.melmetix.MiChat.vo.servernotify;

import com.melmetix.MiChat.network.socket.vo.ListServerInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcIdenInfo;
import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.melmetix.MiChat.vo.VOIpArea;
import com.melmetix.MiChat.vo.base.VOBase;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

import java.util.ArrayList;
import java.util.List;

public class VOLoginByNameRes extends VOBase {
    public VOUserBaseInfo userBaseinfo;
    public int forbidLoginTime;
    public String randomPw;
    public int loginType;
    public VOIpArea ipArea;
    public List<ListServerInfo> loginIpList;

    public VOLoginByNameRes(){
        userBaseinfo=new VOUserBaseInfo();
        forbidLoginTime=0;
        randomPw="";
        loginType=0;
        ipArea=new VOIpArea();
        loginIpList = new ArrayList<ListServerInfo>();
    }

    public void FromPB(MiChatLogin.LoginByNameRes src){
        if(src==null) return;
        userBaseinfo.FromPB(src.getUserBaseinfo());
        forbidLoginTime=src.getForbidLoginTime();
        randomPw=src.getRandomPw();
        // Stores the raw number of the message's enum, read through the Value getter, so numbers
        // the enum does not list still come through.
        loginType=src.getLoginTypeValue();
        ipArea.FromPB(src.getIpArea());
        // Clearing first makes a second FromPB replace the list rather than append to it; for
        // example, three entries followed by a message with two leaves two.
        loginIpList.clear();
        for(int i=0; i< src.getLoginIpListCount(); ++i){
            // Each entry is a new object, so list entries never share state with those of an
            // earlier fill.
            ListServerInfo info = new ListServerInfo();
            info.FromPB(src.getLoginIpList(i));
            loginIpList.add(info);
        }
    }

    public void FromPB(MiChatGrpcIdenInfo.GrpcLoginByNameRes src) {
        if (src == null) return;
        userBaseinfo.FromPB(src.getUserBaseinfo());
        forbidLoginTime = src.getForbidLoginTime();
        randomPw = src.getRandomPw();
        loginType = src.getLoginTypeValue();
        ipArea.FromPB(src.getIpArea());
        loginIpList.clear();
        for (int i = 0; i < src.getLoginIpListCount(); ++i) {
            ListServerInfo info = new ListServerInfo();
            info.FromPB(src.getLoginIpList(i));
            loginIpList.add(info);
        }
    }
}
