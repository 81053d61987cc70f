package com.melmetix.MiChat.network.socket.netpack;

import java.nio.ByteBuffer;

public class CMD_SystemErrMsg{


    /**
     * The Result code.
     * 系统错误信息
     struct TCP_SysErrMsg
     {
     int              resultCode;        // 错误码
     int              reqMainCmd;        // 请求的主命令号
     int              reqSubCmd;         // 请求的子命令号
     UINT32           seqNo;             // 消息序列号
     int              errMsgType;        // 错误类型：0错误码，非0错误消息
     int              errSource;         // 错误源
     int              ext1;              // 扩充参数1
     int              ext2;              // 扩充参数2
     };
     */

    public int resultCode = 0;
    public int mainCmd = 0;
    public int subCmd = 0;
    public int seqNo = 0;
    public int errType = 0;
    public int errSource = 0;
    public int ext1 = 0;
    public int ext2 = 0;



    public final static int sizeof_CMD_SystemErrMsg = 32; // 8*4

    /**
     * Eight 4-byte ints in declaration order, 32 bytes in total. At least 32 must remain. Byte
     * order comes from the buffer.
     */
    public static CMD_SystemErrMsg readData(ByteBuffer _bs){
        CMD_SystemErrMsg _CMD = new CMD_SystemErrMsg();
        _CMD.resultCode =    _bs.getInt();
        _CMD.mainCmd     =   _bs.getInt();
        _CMD.subCmd      =   _bs.getInt();
        _CMD.seqNo       =   _bs.getInt();
        _CMD.errType     =   _bs.getInt();
        _CMD.errSource   =   _bs.getInt();
        _CMD.ext1        =   _bs.getInt();
        _CMD.ext2        =   _bs.getInt();
        return _CMD;
    }

    public byte[] toByteArray(byte[] key){
        return new byte[CMD_SystemErrMsg.sizeOf()];
    }

    /**
     * Size of int.
     *
     * @return the int
     */
    public static int sizeOf() {
        return sizeof_CMD_SystemErrMsg;
    }

}
