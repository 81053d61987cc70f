package com.melmetix.MiChat.network.socket.netpack;

import java.nio.ByteBuffer;

/**
 * Only decoded here, never built. Fixed part is 4+4+2+2 = 12 bytes, then a key of variable length.
 */
public class CMD_Connected {
    /**
     ///////////////////////////////////// 连接相关命令////////////////////////////////////////////
     //握手确认包，由src通知dest
     typedef struct CMD_Connected                //包结构
     {
     int nSrvType;                            //src服务器类型（例如MB_ID_GATEWAY）
     int nSrvID;                                //src服务器ID（网关服务器填写编号，其他服务器填写网关编号）
     UINT  wSrvSocketVer;                        //Socket版本号，为0表示不能连接
     UINT  wSrvEncryption;                        //Socket加密标志，参考MB_EncryptionFlag
     std::string sKey;                            //连接密钥(可能是比较长的数据)
     };
     **/
    public int nSrvType;
    public int nSrvID;
    public int wSrvSocketVer;
    public int wSrvEncryption;//2 byte
    public String sKey;

    /**
     * The constant sizeof_CMD_Connected.
     */
    public final static int sizeof_CMD_Connected = 28;


    /**
     * Read data cmd connected.
     *
     * @param _bs the bs
     * @return the cmd connected
     */
    public static CMD_Connected readData(ByteBuffer _bs){
        CMD_Connected _connected = new CMD_Connected();
        _connected.nSrvType = _bs.getInt();
        _connected.nSrvID = _bs.getInt();
        // The two 2-byte fields are read as signed shorts and widened to int. Values above 32767
        // arrive negative.
        _connected.wSrvSocketVer = _bs.getShort();
        _connected.wSrvEncryption = _bs.getShort();
        // The key length is taken from capacity, not remaining. The buffer must hold exactly this
        // packet from index 0. Example: capacity 28 gives a 16-byte key; capacity below 12 throws.
        int readLen = _bs.capacity()-8-4;
        byte[] its = new byte[readLen];
        _bs.get(its,0,readLen);
        // Decoded with the platform default charset.
        _connected.sKey =  new String(its);
        return _connected;
    }

    /**
     * To byte array byte [ ].
     *
     * @param key the key
     * @return the byte [ ]
     */
    public byte[] toByteArray(byte[] key){
        return new byte [0];
    }
    @Override
    public String toString() {

        return String.format("CMD_Command:nSrvType[%d]nSrvID[%d]wSrvSocketVer[%d]wSrvEncryption[%d]sKey[%s]",nSrvType,nSrvID,wSrvSocketVer,wSrvEncryption,sKey);    }

    /**
     * Size of int.
     *
     * @return the int
     */
    public static int sizeOf() {
        return sizeof_CMD_Connected;
    }


}
