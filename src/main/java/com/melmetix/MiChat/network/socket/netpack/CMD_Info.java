package com.melmetix.MiChat.network.socket.netpack;

import java.nio.ByteBuffer;

/**
 *  The type Cmd info.
 */
public class CMD_Info {
    /**
     * The Data size.
     */
    public short dataSize = 0;

    /**
     * The Message version.
     */
    public short messageVer = (short)CMD_CODE.SOCKET_VER;

    /**
     * The Check code.
     */
    public int checkCode = 0;
    /*
    * wDataSize;                            //数据大小                                                                    2//(short)0(2字节)
    * SocketVer wMsgCrossVer | wMsgSocketVer;                //交叉校验 | 消息版本号  2 //(short)CMD_CODE.SOCKET_VER (2字节)
    * dwCheckCode;						//校验码     4 // 0
     */

    /**
     * The constant CMD_INFO_DATA_SIZE_OFFSET.
     */
    public final static int CMD_INFO_DATA_SIZE_OFFSET = 0 ;

    /**
     * The constant CMD_INFO_MESSAGE_VERSION_OFFSET.
     */
    public final static int CMD_INFO_MESSAGE_VERSION_OFFSET = 2 ;

    /**
     * The constant CMD_INFO_CHECK_CODE_OFFSET.
     */
    public final static int CMD_INFO_CHECK_CODE_OFFSET = 4 ;

    /**
     * The constant sizeof_CMD_Info.
     */
    public final static int sizeof_CMD_Info = 8;

    /**
     * Read data cmd info.
     *
     * @param _bs the bs
     * @return the cmd info
     */
    public static CMD_Info readData(ByteBuffer _bs){
        // Reads 8 bytes: size (2), version (2), check code (4). The read value replaces the
        // SOCKET_VER default.
        CMD_Info _CmdInfo = new CMD_Info();
        // dataSize is a signed short, so sizes above 32767 read back negative.
        _CmdInfo.dataSize = _bs.getShort();
        _CmdInfo.messageVer = _bs.getShort();
        _CmdInfo.checkCode = _bs.getInt();

        return _CmdInfo;
    }

    /**
     * To byte array byte [ ].
     *
     * @return the byte [ ]
     */
    public byte[] toByteArray() {
        // The literal 8 equals sizeof_CMD_Info. Change both together.
        ByteBuffer _bs = NetMemory.newLitteEndianByteArray(8);
        _bs.putShort(dataSize);
        _bs.putShort(messageVer);
        _bs.putInt(checkCode);
        return _bs.array();

    }
    @Override
    public String toString() {

        return String.format("CMDInfo:dataSize[%d]messageVer[%d]checkCode[%d]",dataSize,messageVer,checkCode);    }

    /**
     * Size of int.
     *
     * @return the int
     */
    public static int sizeOf() {
        // 2 + 2 + 4 = 8.
        return sizeof_CMD_Info;
    }


}
