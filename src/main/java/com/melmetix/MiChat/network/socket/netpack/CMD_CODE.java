/*
 * Global constants for the socket layer: result and failure codes, socket status codes, buffer and
 * packet sizes, system command IDs, and flag bits for send state and message state, plus a debug
 * switch that can be changed.
 */
package com.melmetix.MiChat.network.socket.netpack;

/**
 * 错误码和错误说明类.
 */
public class CMD_CODE {
    /**
     * These two fields are public, static and not final, so code anywhere can reassign them,
     * including through setIsDebug.
     */
    public static boolean IS_DEBUG = true;
    public static int SOCKET_VER = 1;

    //错误代码定义
    /**
     * 错误代码：失败
     */
    public static final int SJKJ_FAIL = 0;

    /**
     * 错误代码：成功
     */
    public static final int SJKJ_OK = 1;

    /**
     * 错误代码：部分成功
     */
    public static final int SJKJ_PART = 2;

    /**
     * The failure codes add an offset to SJKJ_FAIL, which is 0, so each one equals its offset;
     * this one is 90001000.
     */
    public static final int SJKJ_FAIL_NETWORK_NOT_CONNECT = SJKJ_FAIL + 90001000;
    public static final int SJKJ_FAIL_DATA_OVER_MAX = SJKJ_FAIL + 90001010;
    public static final int SJKJ_FAIL_FOR_CONNECT = SJKJ_FAIL + 80000000;

    /**
     * Derived from the connect failure base: 80000000 + 1000000 = 81000000.
     */
    public static final int SJKJ_FAIL_FOR_WAIT = SJKJ_FAIL_FOR_CONNECT + 1000000;

    public static final int SJKJ_FAIL_FOR_CONNECT_OVER = SJKJ_FAIL + 90002000;


    public static final int SJKJ_FAIL_FOR_GW_LOGIN = SJKJ_FAIL + 50000000;
    /**
     * Each login timeout code sits one above its base: 50000000 + 1 = 50000001, and 70000000 + 1 =
     * 70000001 below.
     */
    public static final int SJKJ_FAIL_FOR_GW_LOGIN_TIMEOUT = SJKJ_FAIL_FOR_GW_LOGIN + 1;

    public static final int SJKJ_FAIL_FOR_LG_LOGIN = SJKJ_FAIL + 70000000;
    public static final int SJKJ_FAIL_FOR_LG_LOGIN_TIMEOUT = SJKJ_FAIL_FOR_LG_LOGIN + 1;

    //socket连接状态
    public static final int C_SOCKET_ONCONNECT = 100;

    public static final int C_SOCKET_ONCLOSE = 110;
    public static final int C_SOCKET_CLOSEBY_DATA_SEND_ERROR = 111;
    public static final int C_SOCKET_CLOSEBYSELF = 120;
    public static final int C_SOCKET_CANNOTCONNECT = 130;
    public static final int C_SOCKET_NET_CONNECTING = 160;
    public static final int C_SOCKET_TIMEOUT = 180;


    public final static int SOCKET_BUFFER = 30000;

    public final static int SOCKET_CUT_SEND_DEFAULT_SEQ_ID = 2147300000;
    public final static int SOCKET_PACKAGE_SEND_DATA_OVER_MAX = -777;

    public final static int ALL_SYS = 10000000;
    /**
     * 10000000 + 1000000 = 11000000.
     */
    public final static int ALL_SYS_ERROR = ALL_SYS + 1000000;


    public static final int RESEND_BACKGROUND_KEY = 10;

    /**
     * 10000000 + 900000000 = 910000000. The success and failure codes add 10000000 and 20000000 to
     * it, giving 920000000 and 930000000, which stay below the int maximum of 2147483647.
     */
    public static final int SEQ_ACK = ALL_SYS + 900000000;
    public static final int SEQ_ACK_SUCC = SEQ_ACK + 10000000;
    public static final int SEQ_ACK_FAIL = SEQ_ACK + 20000000;

    public static final int SJKJ_MNM_SYSTEM = 1;
    public static final int SJKJ_SNM_SYSTEM_TEST = 1;
    public static final int SJKJ_SNM_SYSTEM_KEEPALIVE = 2;
    public static final int SJKJ_SNM_SYSTEM_KEEPALIVE_ACK = 3;
    public static final int SJKJ_SNM_SYSTEM_MSG_FORMAT_ERR = 4;
    public static final int SJKJ_SNM_SYSTEM_SYS_ERR = 5;
    public static final int SJKJ_SNM_SYSTEM_SEQ_NO_ERR = 6;

    public static final int SJKJ_MNM_CONNECT = 900;
    public static final int SJKJ_SNM_CONNECT_CONNECTED = 901;

    //系统控制消息
    public static final int CLIENT_LOGIN_VER = 1;//客户端版本号

    //SOCKET数据包大小
    public final static int SOCKET_PACKAGE = 8192;

    /**
     * Each send-state value is a separate bit, so states can be ORed into one int and tested with
     * &.
     */
    public static final int ECMSS_SENDING = 1;
    public static final int ECMSS_SEND_DONE = 2;
    public static final int ECMSS_SEND_FAIL = 4;
    public static final int ECMSS_SEND_ERR = 8;

    /**
     * Message flags use the same bit layout: 1, 2, 4, 8, 16 and 32 take six separate bits, so any
     * mix of them fits in one int.
     */
    public static final int ECMF_READ = 1;
    public static final int ECMF_CANCELED = 2;
    public static final int ECMF_OTHER_DEL = 4;
    public static final int ECMF_DELETED = 8;
    public static final int ECMF_EDITED = 16;
    public static final int ECMF_READ_SELF = 32;

    public static final int MDM_ZIP = 3;

    public static final int ASS_ZIP_START = 0;
    public static final int ASS_ZIP_PART = 1;
    public static final int ASS_ZIP_FINISH = 2;
    public static final int ASS_ZIP_ERROR = 3;



    /**
     * 是否调试模式
     */
    public static void setIsDebug(boolean isDebug) {
        // Assigns the static field directly, which changes the mode for all code that reads
        // IS_DEBUG afterwards.
        IS_DEBUG =isDebug;
    }


}
