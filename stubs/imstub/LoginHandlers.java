/*
 * Stand-in for the IM gateway and login server: login by name / third party / token on the
 * gateway (2000/2000, 2022 -> 2001; 2025 -> 2026 with the 2032 push), login by id on the login
 * server (2002 -> 2003), logout, other devices (2009-2019, 2030) and QR codes (9500, 9502), for the
 * loopback stand-in.
 */
package imstub;

import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.protobuf.MiChatBaseDefine;
import com.melmetix.MiChat.protobuf.MiChatDeviceInfo;
import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.melmetix.MiChat.protobuf.MiChatLoginInfo;
import com.melmetix.MiChat.protobuf.MiChatQRCode;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;

import java.security.SecureRandom;
import java.util.Locale;

/**
 * Handlers parse the request and reply, or throw Router.Refuse with an error code. State is shared
 * through the Store maps and the Link fields userId, udid and deviceType. The gateway answer
 * carries the MD5 password, which checkPassword accepts, and the login server's port. Login by id
 * sets userId, counts the login, issues a token and tells the user's other links, unless the
 * device is new and the check is on. Used SMS and authorize codes are removed, but authorize
 * tokens stay. afterLogout marks the device logged out, pushes 2018 to the other links and sets
 * the user offline when no link is left.
 */
final class LoginHandlers {
    /** How long a QR code stays valid, ms. */
    static final long QR_VALID_MS = 5 * 60 * 1000L;
    /** UtilQRCode.scanQRCode: a scan-login QR while another device of the user is logged in. */
    static final int OTHER_DEVICE_LOGGED_IN = 3224;
    /** ScanActivity: the QR code is unknown or out of date. */
    static final int QR_INVALID = 2523;
    /** Login device type of the phone app (LibLocator.DEVICE_LOGIN_TYPE). */
    static final int MOBILE_DEVICE = LibLocator.DEVICE_LOGIN_TYPE;
    /** SocketControlLogin.onLoginAck: a login from a new device, kept for its check (2008 tells what the check needs). */
    static final int NEW_DEVICE = 3212;

    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginHandlers() {
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format(Locale.US, "%02x", x & 0xFF));
        }
        return sb.toString();
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    static void register(ImStub stub) {
        Router r = stub.router;
        Store s = stub.store;

        // ---------------- gateway ----------------
        r.onGateway(2000, 2000, q -> {
            MiChatLogin.LoginByNameReq req = q.parse(MiChatLogin.LoginByNameReq.parser());
            Store.User u = s.findByKey(req.getLoginKey());
            switch (req.getLoginType()) {
                case EM_LOGIN_BY_SMS: {
                    // GatewayServices.LoginForMobileByIdenCode: the SMS code travels as the password
                    if (u == null) {
                        throw new Router.Refuse(Codes.NO_USER, "no mobile " + req.getLoginKey());
                    }
                    String code = s.idenCodes.get(HttpApi.codeKey(req.getLoginKey()));
                    if (code == null || !code.equals(req.getLoginPwd())) {
                        throw new Router.Refuse(Codes.BAD_CODE, "wrong SMS code");
                    }
                    s.idenCodes.remove(HttpApi.codeKey(req.getLoginKey()));
                    break;
                }
                case EM_LOGIN_BY_AUTHORIZE_TOKEN: {
                    // GatewayServices.LoginForToken: the account as the key, the token handed out
                    // with 2032 as the password
                    Integer id = s.authorizeTokens.get(req.getLoginPwd());
                    if (id == null) {
                        throw new Router.Refuse(Codes.BAD_PASSWORD, "unknown authorize token");
                    }
                    u = s.user(id);
                    break;
                }
                default:
                    if (u == null) {
                        throw new Router.Refuse(Codes.NO_USER, "no account " + req.getLoginKey());
                    }
                    if (!checkPassword(u, req.getLoginPwd())) {
                        throw new Router.Refuse(Codes.BAD_PASSWORD, "wrong password for " + req.getLoginKey());
                    }
            }
            q.reply(2001, Codes.OK, gatewayLogin(stub, u, req.getLoginType(), req.getIpArea()));
        });

        r.onGateway(2000, 2022, q -> {
            MiChatLogin.LoginByThirdPlatReq req = q.parse(MiChatLogin.LoginByThirdPlatReq.parser());
            Store.User u = findByBind(s, req.getThirdPlatInfo().getThirdTypeValue(), req.getThirdPlatInfo().getPlatUdid());
            if (u == null && !req.getMobileNum().isEmpty()) {
                // first third-party login with a mobile: the SMS code proves the mobile, and the
                // third-party account is bound to its user
                u = s.findByKey(req.getMobileNum());
                String code = s.idenCodes.get(HttpApi.codeKey(req.getMobileNum()));
                if (u == null) {
                    throw new Router.Refuse(Codes.NO_USER, "no mobile " + req.getMobileNum());
                }
                if (code == null || !code.equals(req.getIdenCode())) {
                    throw new Router.Refuse(Codes.BAD_CODE, "wrong SMS code");
                }
                s.idenCodes.remove(HttpApi.codeKey(req.getMobileNum()));
                UserHandlers.bindThird(s, u, req.getThirdPlatInfo());
            }
            if (u == null) {
                throw new Router.Refuse(Codes.NO_USER, "no user bound to " + req.getThirdPlatInfo().getPlatUdid());
            }
            // only 2001 makes the client switch to the login server (GatewayServices)
            q.reply(2001, Codes.OK, gatewayLogin(stub, u, req.getLoginType(), req.getIpArea()));
        });

        r.onGateway(2000, 2025, q -> {
            MiChatLogin.ScanQRcodeAuthorizeTokenReq req = q.parse(MiChatLogin.ScanQRcodeAuthorizeTokenReq.parser());
            String code = "auth-" + randomHex(12);
            s.authorizeCodes.put(code, q.link);
            q.link.udid = req.getDeviceUdid();
            q.link.deviceType = req.getLoginDeviceType();
            q.reply(2026, Codes.OK, MiChatLogin.ScanQRcodeAuthorizeTokenRes.newBuilder().setAuthorizeCode(code).build());
        });

        r.onGateway(9500, 9500, q -> q.ok(newQRCode(s, q.parse(MiChatQRCode.GetQRCodeReq.parser()), 0)));

        // ---------------- login server ----------------
        r.on(2000, 2002, q -> {
            MiChatLogin.LoginByIDReq req = q.parse(MiChatLogin.LoginByIDReq.parser());
            Store.User u = s.findUser(req.getUserId());
            if (u == null) {
                throw new Router.Refuse(Codes.NO_USER, "no user " + req.getUserId());
            }
            if (!checkPassword(u, req.getUserPw())) {
                throw new Router.Refuse(Codes.BAD_PASSWORD, "wrong password for " + req.getUserId());
            }
            if (!u.devices.containsKey(req.getDeviceUdid()) && (u.all.getUserSetInfo().getPrivacySet()
                    & MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_NEW_DEVICE_LOGIN_CHECK_VALUE) == 0) {
                // device check on and a device the user hasn't used: the link stays for the check
                // (2015, 2009, 2011); the 2008 push opens NewDeviceLoginActivity
                q.link.userId = u.id;
                q.link.udid = req.getDeviceUdid();
                q.link.deviceType = req.getLoginDeviceType();
                MiChatLoginInfo.IdentifyNewDeviceInfo info = newDeviceInfo(s, u, req.getDeviceUdid());
                q.reply(2003, NEW_DEVICE, null);
                q.link.send(2000, 2008, Codes.OK, 0, MiChatLogin.IdentifyNewDeviceNotify.newBuilder().setQrCode(info.getQrCode())
                        .setLoginTime(info.getLoginTime()).setValidTime(info.getValidTime()).setPhoneNum(info.getPhoneNum())
                        .setMobCode(info.getMobCode()).build());
                return;
            }
            long t = s.now();
            // the same device logging in again replaces its old link
            for (Link old : stub.linksOf(u.id)) {
                if (old != q.link && old.udid.equals(req.getDeviceUdid())) {
                    old.userId = 0;
                    old.close();
                }
            }
            q.link.userId = u.id;
            q.link.lastUserId = u.id;
            q.link.udid = req.getDeviceUdid();
            q.link.deviceType = req.getLoginDeviceType();
            q.link.loginTime = t;
            MiChatDeviceInfo.DeviceInfo.Builder dev = u.devices.computeIfAbsent(req.getDeviceUdid(),
                    k -> MiChatDeviceInfo.DeviceInfo.newBuilder().setDeviceUdid(k));
            dev.setLoginDeviceTypeValue(req.getLoginDeviceType()).setLoginState(1).setUpdateTime(t);
            MiChatUserInfo.UserSummaryInfo.Builder sum = u.all.getUserSummaryInfoBuilder();
            sum.setLoginCnt(sum.getLoginCnt() + 1);
            setOnline(stub, u, true);
            String token = randomHex(16);
            s.tokens.put(token, u.id);
            MiChatLogin.LoginByIDRes.Builder res = MiChatLogin.LoginByIDRes.newBuilder()
                    .setUserInfo(u.all.build()).setServerTime(t).setToken(token)
                    .setLastDeviceInfo(u.all.getLastDeviceInfo().getDeviceInfo());
            q.reply(2003, Codes.OK, res.build());
            stub.pushExcept(u.id, q.link, 2000, 2017, otherClient(q.link));
        });

        r.on(2000, 2004, q -> {
            Store.User u = q.user();
            Link link = q.link;
            q.ok();
            link.userId = 0;
            s.tokens.values().removeIf(id -> id == u.id && !stub.isOnline(u.id));
            afterLogout(stub, u, link);
        });

        r.on(2000, 2015, q -> {
            MiChatLogin.GetNewDeviceIdentifyInfoReq req = q.parse(MiChatLogin.GetNewDeviceIdentifyInfoReq.parser());
            MiChatLoginInfo.IdentifyNewDeviceInfo info = newDeviceInfo(s, q.user(), req.getDeviceUdid());
            q.ok(MiChatLogin.GetNewDeviceIdentifyInfoRsp.newBuilder().setIdentifyNewDeviceInfo(info).build());
        });

        r.on(2000, 2009, q -> {
            MiChatLogin.NewDeviceIdenCodeAllowLoginReq req = q.parse(MiChatLogin.NewDeviceIdenCodeAllowLoginReq.parser());
            // the SMS code the user asked for on the device's check screen (type 6, to her mobile)
            String code = s.idenCodes.get(HttpApi.codeKey(q.user().mobile));
            if (!s.newDevices.containsKey(req.getDeviceUdid()) || code == null || !code.equals(req.getIdenCode())) {
                throw new Router.Refuse(Codes.BAD_CODE, "wrong device code");
            }
            s.idenCodes.remove(HttpApi.codeKey(q.user().mobile));
            allowNewDevice(stub, q.user(), req.getDeviceUdid());
            q.ok();
        });

        r.on(2000, 2011, q -> {
            MiChatLogin.NewDeviceQRCodeAllowReq req = q.parse(MiChatLogin.NewDeviceQRCodeAllowReq.parser());
            String udid = null;
            for (java.util.Map.Entry<String, MiChatLoginInfo.IdentifyNewDeviceInfo> e : s.newDevices.entrySet()) {
                if (e.getValue().getQrCode().equals(req.getQrCode())) {
                    udid = e.getKey();
                }
            }
            if (udid == null) {
                throw new Router.Refuse(QR_INVALID, "unknown device QR code");
            }
            allowNewDevice(stub, q.user(), udid);
            q.ok();
        });

        r.on(2000, 2019, q -> {
            MiChatLogin.KickOtherClientOutReq req = q.parse(MiChatLogin.KickOtherClientOutReq.parser());
            Link target = null;
            for (Link l : stub.linksOf(q.uid())) {
                if (l != q.link && (l.udid.equals(req.getDeviceUdid()) || l.hashCode() == req.getSocket())) {
                    target = l;
                }
            }
            if (target == null) {
                throw new Router.Refuse(Codes.OFFLINE, "device not online");
            }
            q.ok();
            target.send(2000, 2006, Codes.OK, 0, MiChatLogin.KickUser.newBuilder().setNKickReason(1)
                    .setStrKickReason("kicked by " + q.link.udid).build());
            Store.User u = q.user();
            target.userId = 0;
            target.closeAfterSend();
            afterLogout(stub, u, target);
        });

        r.on(2000, 2030, q -> {
            MiChatLogin.DoDeviceAuthorizeTokenReq req = q.parse(MiChatLogin.DoDeviceAuthorizeTokenReq.parser());
            Link waiting = s.authorizeCodes.remove(req.getAuthorizeCode());
            if (waiting == null || waiting.isClosed()) {
                throw new Router.Refuse(QR_INVALID, "unknown authorize code");
            }
            Store.User u = q.user();
            String udid = req.getDeviceUdid().isEmpty() ? waiting.udid : req.getDeviceUdid();
            MiChatDeviceInfo.DeviceInfo.Builder dev = u.devices.computeIfAbsent(udid,
                    k -> MiChatDeviceInfo.DeviceInfo.newBuilder().setDeviceUdid(k));
            dev.setSyncMsgDay(req.getSyncMsgDay()).setAuthorizeCode(req.getAuthorizeCode())
                    .setSetValue(req.getMobileSilent()).setUpdateTime(s.now());
            String token = "";
            if (req.getIsRefuseLogin() == 0) {
                token = "tok-" + randomHex(16);
                s.authorizeTokens.put(token, u.id);
            }
            q.ok();
            waiting.send(2000, 2032, Codes.OK, 0, MiChatLogin.DoDeviceAuthorizeTokenNotify.newBuilder()
                    .setBaseInfo(u.base()).setAuthorizeToken(token).build());
        });

        r.on(9500, 9500, q -> q.ok(newQRCode(s, q.parse(MiChatQRCode.GetQRCodeReq.parser()), q.uid())));

        r.on(9500, 9502, q -> {
            MiChatQRCode.ScanQRCodeReq req = q.parse(MiChatQRCode.ScanQRCodeReq.parser());
            MiChatQRCode.MiChatQRResult qr = s.qrCodes.get(req.getQrCode());
            if (qr == null || qr.getValidTime() < s.now()) {
                throw new Router.Refuse(QR_INVALID, "unknown or old QR code");
            }
            MiChatQRCode.ScanQRCodeRsp rsp = MiChatQRCode.ScanQRCodeRsp.newBuilder().setQrInfo(qr).build();
            int code = Codes.OK;
            if (qr.getQrType() == MiChatQRCode.EnumQRCodeType.EM_QR_TYPE_SCAN_LOGIN_VALUE) {
                for (Link l : stub.linksOf(q.uid())) {
                    if (l.deviceType != MOBILE_DEVICE) {
                        code = OTHER_DEVICE_LOGGED_IN;
                    }
                }
            }
            q.reply(9503, code, rsp);
        });
    }

    /**
     * The account password (MD5 text, any case) or one of the random passwords given out (4012).
     */
    static boolean checkPassword(Store.User u, String pw) {
        if (pw == null || pw.isEmpty()) {
            return false;
        }
        return pw.equalsIgnoreCase(u.pwdMd5) || u.randomPws.contains(pw);
    }

    static Store.User findByBind(Store s, int type, String key) {
        for (Store.User u : s.users.values()) {
            for (MiChatUserInfo.BindInfo b : u.all.getUserBindInfo().getBindInfoListList()) {
                if (b.getBindType() == type && b.getKey().equals(key)) {
                    return u;
                }
            }
        }
        return null;
    }

    /**
     * The gateway's answer: the user, the account's MD5 password for the login server (the
     * client keeps it as its login password: automatic login, LoginPassViewModel.isRightOldPass)
     * and the login server's address.
     */
    static MiChatLogin.LoginByNameRes gatewayLogin(ImStub stub, Store.User u, MiChatLoginInfo.EnumLoginType type,
                                                   MiChatBaseDefine.IpArea area) {
        return MiChatLogin.LoginByNameRes.newBuilder()
                .setUserBaseinfo(u.base())
                .setRandomPw(u.pwdMd5)
                .setLoginType(type)
                .setIpArea(area)
                .addLoginIpList(MiChatBaseDefine.ServerBaseInfo.newBuilder().setSvrId(2).setSvrIp(ImStub.HOST)
                        .setSvrPort(stub.loginPort()).setSvrType(2).setSvrDesc("imstub login server"))
                .build();
    }

    static MiChatLogin.OtherClientLoginInfo otherClient(Link l) {
        MiChatLogin.OtherClientLoginInfo.Builder b = MiChatLogin.OtherClientLoginInfo.newBuilder()
                .setUserId(l.userId).setLoginDeviceType(l.deviceType).setSocket(l.hashCode()).setLoginSvrId(2)
                .setLoginTime(l.loginTime);
        Store.User u = l.stub.store.findUser(l.userId);
        if (u != null && u.devices.containsKey(l.udid)) {
            b.setDeviceInfo(u.devices.get(l.udid));
        } else {
            b.setDeviceInfo(MiChatDeviceInfo.DeviceInfo.newBuilder().setDeviceUdid(l.udid));
        }
        return b.build();
    }

    static void setOnline(ImStub stub, Store.User u, boolean online) {
        long t = stub.store.now();
        MiChatUserInfo.OnlineStatusInfo.Builder st = u.all.getOnlineStatusInfoBuilder();
        st.setOnlineStatus(online ? Store.STATUS_ONLINE : Store.STATUS_OFFLINE).setUpdateStatusTime(t);
        if (!online) {
            u.all.getUserSummaryInfoBuilder().setLogoutTime(t);
        }
        UserHandlers.notifyFollowers(stub, u);
    }

    /**
     * The link has left: the other devices hear of it, and the user goes offline with the last.
     */
    static void afterLogout(ImStub stub, Store.User u, Link link) {
        MiChatDeviceInfo.DeviceInfo.Builder dev = u.devices.get(link.udid);
        if (dev != null) {
            // VODeviceInfo.isLoginOut: the other devices drop it (ServerDataCallBack.onOtherDevLogout)
            dev.setLoginState(2).setUpdateTime(stub.store.now());
        }
        int saved = link.userId;
        link.userId = u.id;
        MiChatLogin.OtherClientLoginInfo info = otherClient(link);
        link.userId = saved;
        stub.pushExcept(u.id, link, 2000, 2018, info);
        if (!stub.isOnline(u.id)) {
            setOnline(stub, u, false);
        }
    }

    /**
     * A logged-in link dropped without 2004.
     */
    static void onLinkGone(ImStub stub, Link link) {
        Store.User u = stub.store.findUser(link.userId);
        link.userId = 0;
        if (u != null) {
            afterLogout(stub, u, link);
        }
        MediaHandlers.onUserGone(stub, link);
    }

    /**
     * A new device's check (its QR code, the mobile with its country code for the SMS code), kept by udid.
     */
    static MiChatLoginInfo.IdentifyNewDeviceInfo newDeviceInfo(Store s, Store.User u, String udid) {
        MiChatLoginInfo.IdentifyNewDeviceInfo info = MiChatLoginInfo.IdentifyNewDeviceInfo.newBuilder()
                .setQrCode("newdev-" + randomHex(12)).setLoginTime(s.now()).setValidTime((int) (QR_VALID_MS / 1000))
                .setPhoneNum(u.mobile).setMobCode(u.countryCode).build();
        s.newDevices.put(udid, info);
        return info;
    }

    static void allowNewDevice(ImStub stub, Store.User u, String udid) {
        stub.store.newDevices.remove(udid);
        MiChatDeviceInfo.DeviceInfo.Builder dev = u.devices.computeIfAbsent(udid,
                k -> MiChatDeviceInfo.DeviceInfo.newBuilder().setDeviceUdid(k));
        dev.setLoginState(1).setUpdateTime(stub.store.now());
        for (Link l : stub.linksOf(u.id)) {
            if (l.udid.equals(udid)) {
                l.send(2000, 2013, Codes.OK, 0, null);
            }
        }
    }

    static MiChatQRCode.GetQRCodeRsp newQRCode(Store s, MiChatQRCode.GetQRCodeReq req, int creator) {
        String code = "imqr-" + randomHex(12);
        long t = s.now();
        s.qrCodes.put(code, MiChatQRCode.MiChatQRResult.newBuilder().setQrType(req.getQrType())
                .setQrValue(req.getQrValue()).setCreatorId(creator).setCreatTime(t).setValidTime(t + QR_VALID_MS).build());
        return MiChatQRCode.GetQRCodeRsp.newBuilder().setQrCode(code).setValidTime(t + QR_VALID_MS).build();
    }
}
