/*
 * Stand-in for the IM servers: the result codes the loopback stand-in answers with. Where the
 * client reacts to a code (comments name the place) that code is used; the others are this
 * stand-in's choice.
 */
package imstub;

import com.melmetix.MiChat.network.socket.netpack.CMD_CODE;

final class Codes {
    /** CMD_CODE.SJKJ_OK: every caller takes errorCode 1 as success. */
    static final int OK = CMD_CODE.SJKJ_OK;
    /** CMD_CODE.SJKJ_FAIL: refused (not a member, not the owner, unknown id...). */
    static final int FAIL = CMD_CODE.SJKJ_FAIL;

    /** Login failures: ServerDataCallBack.checkLogout treats 3203..3211 as "login failed, leave". */
    static final int NO_USER = 3203;
    static final int BAD_PASSWORD = 3204;
    /** A request on the login link before 2000/2002, or an HTTP call with an unknown Token. */
    static final int NOT_LOGGED_IN = 3205;
    /** A wrong SMS code: SendCodeActivity and SendCodeResetPassActivity keep the code screen for it. */
    static final int BAD_CODE = 3101;

    /** OtherDeviceLoginActivity / OtherDeviceDialog: the other device is offline. */
    static final int OFFLINE = 1004;
    /** ServerDataCallBack.handleVipErrorCode: over the friend limit. */
    static final int FRIEND_LIMIT = 3421;
    /** GroupInviteDetailViewModel: the join record was handled already. */
    static final int RECORD_DONE = 5019;
    /** ServerDataCallBack: over the group member limit. */
    static final int GROUP_FULL = 5000;

    /** 1/5 answers: no handler for the command, or a body that does not parse. */
    static final int UNKNOWN_COMMAND = 4;
    static final int BAD_BODY = 6;

    private Codes() {
    }
}
