package com.melmetix.MiChat.network.socket.netpack;

import java.nio.ByteBuffer;

/*
//////////////////////////////命令头、连接命令////////////////////////////////////////////
//命令信息：为整个包的帧头
struct CMD_Info
    {
    //编译引擎使用
        UINT16	wDataSize;                                     //数据大小
    #if _ENABLE_CORSS_CHECK_
        UINT16      wMsgCrossVer;                                       // 交差校验
    #elif _ENABLE_VERSION_CHECK_
        UINT16      wMsgSocketVer;                                       // 数据包的版本
    #endif
        UINT32   dwCheckCode;                     //校验码
    };
 *帧头加命令号信息
    struct CMD_Command
    {
	//命令码值
        WORD            wMainCmdID;                                              //主命令码
        WORD            wSubCmdID;                                               //子命令码
	//操作结果
        union {
            UINT16 wErrorCode;
            UINT16 wSrvObjID;
        };
        UINT16          wReserve; //保留字段或是加密字段
        union {
            UINT32          dwSeqNo;                                             // 消息序号 C2S ==> S2S
            UINT32          dwPacketSeqNo;                                       // 包序号 S2S ==> C2S
        };
    };

 */
public class CMD_Head {
    /**
     * The Cmd info.
     */
    public CMD_Info CmdInfo = new CMD_Info();
    /**
     * The Command info.
     */
    public CMD_Command CommandInfo = new CMD_Command();

    /**
     * 8 + 12 = 20 bytes for the whole frame head.
     */
    public static int sizeOf() {
        return CMD_Info.sizeOf()+CMD_Command.sizeOf();
    }
    /**
     * Read info cmd head.
     *
     * @param _bs the bs
     * @return the cmd head
     */
    public static CMD_Head readInfo(ByteBuffer _bs){
        // Order matters. CMD_Info comes first, then CMD_Command, and together they advance the
        // buffer by 20 bytes. At least 20 must remain.
        CMD_Head _Cmd = new CMD_Head();
        _Cmd.CmdInfo = CMD_Info.readData(_bs);
        _Cmd.CommandInfo = CMD_Command.readData(_bs);
        return _Cmd;
    }

    public byte[] toByteArray(){
        // Both parts are always non-empty, so the result is 20 bytes and never null.
        return NetMemory.concatByte(CmdInfo.toByteArray(),CommandInfo.toByteArray());
    }

    @Override
    public String toString() {

        return String.format("[%s][%s]",CmdInfo.toString(),CommandInfo.toString());
    }

}
