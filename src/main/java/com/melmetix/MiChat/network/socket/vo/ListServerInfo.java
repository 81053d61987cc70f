/*
 * Mutable description of one server endpoint, filled either by copying another instance or from a
 * ServerBaseInfo protobuf message; both sources carry the same nine fields.
 */
package com.melmetix.MiChat.network.socket.vo;

import com.melmetix.MiChat.protobuf.MiChatBaseDefine;

public class ListServerInfo {
    public int svrId = 0; // 服务器id
    public String svrIp = ""; // 服务器ip
    public int svrPort = 0; // 服务器port
    public int svrType = 0; //服务器类型
    public int svrProperty = 0; //服务器特征
    public String svrDesc = ""; //服务器描述
    public int startTime = 0; //服务启动时间
    public int priorIndex = 0; // server路由权重
    public int delayTime = 0; // 延时

    public ListServerInfo() {
    }

    public ListServerInfo(ListServerInfo info) {
        Clone(info);
    }

    /**
     * Copies every field, and a null source leaves this object unchanged.
     */
    public void Clone(ListServerInfo info) {
        if (info == null)
            return;

        svrId = info.svrId;
        svrIp = info.svrIp;
        svrPort = info.svrPort;
        svrType = info.svrType;
        svrProperty = info.svrProperty;
        svrDesc = info.svrDesc;
        startTime = info.startTime;
        priorIndex = info.priorIndex;
        delayTime = info.delayTime;
    }

    /**
     * A null message is ignored and the current values are kept.
     */
    public void FromPB(MiChatBaseDefine.ServerBaseInfo inf) {
        if (inf == null)
            return;

        svrId = inf.getSvrId();
        svrIp = inf.getSvrIp();
        svrPort = inf.getSvrPort();
        svrType = inf.getSvrType();
        svrProperty = inf.getSvrProperty();
        svrDesc = inf.getSvrDesc();
        startTime = inf.getStartTime();
        priorIndex = inf.getPriorIndex();
        delayTime = inf.getDelayTime();
    }

    /**
     * Entries match when their addresses are equal ignoring case and their ports are equal, and no
     * other field is compared: "Host":80 with id 1 equals "host":80 with id 2. The argument must
     * be non-null.
     */
    public boolean equal(ListServerInfo info) {
        return svrIp.equalsIgnoreCase(info.svrIp) && svrPort == info.svrPort;
    }
}
