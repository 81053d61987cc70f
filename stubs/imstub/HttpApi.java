/*
 * Stand-in for the IM servers' HTTP side: the data API (37 paths, JSON envelope with a base64
 * protobuf), the app-config endpoint, STS credentials and an OSS-style
 * object store for uploads and downloads, on the JDK's com.sun.net.httpserver, loopback only.
 */
package imstub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.util.JsonFormat;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.protobuf.MiChatGroupInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcBaseInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcChatGPTInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcChatInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcFriendInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcGroupInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcIdenCodeInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcIdenInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcPayInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcRegInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcRobotInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcUserInfo;
import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.melmetix.MiChat.protobuf.MiChatLoginInfo;
import com.melmetix.MiChat.protobuf.MiChatMsg;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class HttpApi {
    static final String CONFIG_PATH = "/app/config";
    static final String STS_PATH = "/sts";
    /** GrpcLoginByNameRes / check endpoints: the codes DataRegister reads as "no". */
    static final int THIRD_ALREADY_REGISTERED = 2004;
    static final int THIRD_CANNOT_BIND = 3002;
    /** GPT: answers beyond the daily count (ChatGptViewModel reacts to 3600). */
    static final int GPT_OVER_LIMIT = 3600;
    /** Product ids in the fixture that start with this buy VIP time (expired_time days). */
    static final String VIP_PRODUCT = "vip";

    interface Endpoint {
        /**
         * @param uid the Token's user, 0 for the paths that need none
         */
        MessageLite call(JSONObject param, int uid, Reply reply) throws Exception;
    }

    /**
     * What an endpoint adds to the envelope besides the protobuf.
     */
    static final class Reply {
        int errorCode = Codes.OK;
        String errorMsg = "";
        JSONObject resContent;
    }

    private final ImStub stub;
    private final Store s;
    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    /** The object store: "bucket/key" -> bytes. */
    final Map<String, StoredFile> files = new ConcurrentHashMap<>();

    static final class StoredFile {
        byte[] data;
        String contentType;
        long time;
        String etag;
    }

    HttpApi(ImStub stub, int port) throws IOException {
        this.stub = stub;
        this.s = stub.store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(ImStub.HOST), port), 50);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "imstub-http");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        registerAuth();
        registerSync();
        registerOther();
        server.start();
    }

    int port() {
        return server.getAddress().getPort();
    }

    void close() {
        server.stop(0);
    }

    private void on(String path, boolean needsToken, Endpoint e) {
        endpoints.put(path, e);
        open.put(path, !needsToken);
    }

    static String codeKey(String key) {
        return key == null ? "" : key.trim();
    }

    static MiChatGrpcBaseInfo.GrpcBaseResInfo ok() {
        return MiChatGrpcBaseInfo.GrpcBaseResInfo.newBuilder().setResCode(Codes.OK).build();
    }

    static MiChatGrpcBaseInfo.GrpcBaseResInfo res(int code, String why) {
        return MiChatGrpcBaseInfo.GrpcBaseResInfo.newBuilder().setResCode(code).setErrorInfo(why).build();
    }

    static <B extends Message.Builder> B parse(JSONObject param, B builder) throws InvalidProtocolBufferException {
        String json = param == null ? "" : param.toJSONString();
        if (!json.isEmpty()) {
            JsonFormat.parser().ignoringUnknownFields().merge(json, builder);
        }
        return builder;
    }

    // ---------------- dispatch ----------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (CONFIG_PATH.equals(path)) {
                appConfig(ex);
            } else if (STS_PATH.equals(path)) {
                sts(ex);
            } else if ("POST".equals(method) && endpoints.containsKey(path)) {
                dataApi(ex, path);
            } else {
                fileStore(ex, path, method);
            }
        } catch (Exception e) {
            ImStub.log("http %s failed: %s", ex.getRequestURI(), e);
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body == null || body.length == 0 ? -1 : body.length);
        if (!head && body != null && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /**
     * JSON body {"Param": "...", "Token": "...", "TokenCheckCode": "..."}, or the same as form fields.
     */
    private static Map<String, String> readParams(HttpExchange ex) throws IOException {
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        Map<String, String> map = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        } else if (!text.trim().isEmpty()) {
            JSONObject o = JSON.parseObject(text);
            for (String k : o.keySet()) {
                Object v = o.get(k);
                map.put(k, v == null ? "" : (v instanceof String ? (String) v : JSON.toJSONString(v)));
            }
        }
        return map;
    }

    private void dataApi(HttpExchange ex, String path) throws IOException {
        Map<String, String> params = readParams(ex);
        JSONObject out = new JSONObject(true);
        Reply reply = new Reply();
        MessageLite pb = null;
        synchronized (s) {
            Integer uid = s.tokens.get(params.getOrDefault("Token", ""));
            if (!open.get(path) && uid == null) {
                reply.errorCode = Codes.NOT_LOGGED_IN;
                reply.errorMsg = "unknown Token";
            } else {
                String p = params.getOrDefault("Param", "");
                try {
                    JSONObject param = p.trim().isEmpty() ? new JSONObject() : JSON.parseObject(p);
                    pb = endpoints.get(path).call(param, uid == null ? 0 : uid, reply);
                } catch (Router.Refuse e) {
                    reply.errorCode = e.code;
                    reply.errorMsg = e.getMessage();
                } catch (InvalidProtocolBufferException | com.alibaba.fastjson.JSONException e) {
                    reply.errorCode = Codes.BAD_BODY;
                    reply.errorMsg = "bad Param: " + e.getMessage();
                } catch (Exception e) {
                    ImStub.log("%s failed: %s", path, e);
                    e.printStackTrace();
                    reply.errorCode = Codes.FAIL;
                    reply.errorMsg = String.valueOf(e);
                }
            }
        }
        out.put("ErrorCode", reply.errorCode);
        out.put("ErrorMsg", reply.errorMsg);
        out.put("ResContent", reply.resContent != null ? reply.resContent.toJSONString() : "");
        byte[] bytes = pb != null ? pb.toByteArray() : new byte[0];
        out.put("ResPBSerialization", Base64.getEncoder().encodeToString(bytes));
        out.put("IsZip", 0);
        out.put("ZipSourceLen", bytes.length);
        ImStub.log("http %s -> %d (%d bytes)", path, reply.errorCode, bytes.length);
        send(ex, 200, "application/json; charset=utf-8", out.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    // ---------------- login, SMS codes, registration ----------------

    private void registerAuth() {
        on("/iden/switch_account", false, (param, uid, reply) -> {
            MiChatLogin.LoginByNameReq req = parse(param, MiChatLogin.LoginByNameReq.newBuilder()).build();
            MiChatGrpcIdenInfo.GrpcLoginByNameRes.Builder b = MiChatGrpcIdenInfo.GrpcLoginByNameRes.newBuilder();
            Store.User u = s.findByKey(req.getLoginKey());
            if (u == null) {
                return b.setResInfo(res(Codes.NO_USER, "no account " + req.getLoginKey())).build();
            }
            if (!LoginHandlers.checkPassword(u, req.getLoginPwd())) {
                return b.setResInfo(res(Codes.BAD_PASSWORD, "wrong password")).build();
            }
            MiChatLogin.LoginByNameRes r = LoginHandlers.gatewayLogin(stub, u, MiChatLoginInfo.EnumLoginType.EM_LOGIN_NORMAL, req.getIpArea());
            return b.setUserBaseinfo(r.getUserBaseinfo()).setRandomPw(r.getRandomPw()).setLoginType(r.getLoginType())
                    .setIpArea(r.getIpArea()).addAllLoginIpList(r.getLoginIpListList()).setResInfo(ok()).build();
        });

        on("/iden_code/get_iden_code", false, (param, uid, reply) -> {
            MiChatGrpcIdenCodeInfo.GrpcIdenCodeInfo info = parse(param, MiChatGrpcIdenCodeInfo.GrpcIdenCodeInfo.newBuilder()).build();
            String code = LoginHandlers.randomDigits(6);
            s.idenCodes.put(codeKey(info.getGetKey()), code);
            // the stand-in sends no SMS: the code is printed (and readable through ImStub.idenCode)
            System.out.println("[imstub] SMS code for " + info.getKeyExt() + " " + info.getGetKey() + ": " + code);
            return MiChatGrpcIdenCodeInfo.GrpcGetIdenCodeRes.newBuilder().setResInfo(ok()).setIdenCodeInfo(info).build();
        });

        on("/iden_code/check_iden_code", false, (param, uid, reply) -> {
            MiChatGrpcIdenCodeInfo.GrpcCheckIdenCodeReq req = parse(param, MiChatGrpcIdenCodeInfo.GrpcCheckIdenCodeReq.newBuilder()).build();
            String code = s.idenCodes.get(codeKey(req.getIdenCodeInfo().getGetKey()));
            return code != null && code.equals(req.getCheckCode()) ? ok() : res(Codes.BAD_CODE, "wrong code");
        });

        on("/register/reg_by_phone", false, (param, uid, reply) -> {
            MiChatGrpcRegInfo.GrpcRegByPhoneReq req = parse(param, MiChatGrpcRegInfo.GrpcRegByPhoneReq.newBuilder()).build();
            MiChatGrpcRegInfo.GrpcRegRsp.Builder b = MiChatGrpcRegInfo.GrpcRegRsp.newBuilder();
            String code = s.idenCodes.get(codeKey(req.getMobileNum()));
            if (code == null || !code.equals(req.getIdentifyCode())) {
                return b.setResInfo(res(Codes.BAD_CODE, "wrong code")).build();
            }
            if (s.findByKey(req.getMobileNum()) != null) {
                return b.setResInfo(res(THIRD_ALREADY_REGISTERED, "mobile already registered")).build();
            }
            s.idenCodes.remove(codeKey(req.getMobileNum()));
            int id = s.nextUserId();
            String nick = req.getNickName().isEmpty() ? req.getMobileNum() : req.getNickName();
            Store.User u = s.addUser(id, req.getMobileNum(), "", nick);
            u.pwdMd5 = req.getPassword().toLowerCase(Locale.ROOT);
            s.setMobile(u, req.getMobileCountryNum(), req.getMobileNum());
            return b.setResInfo(ok()).setUserBaseInfo(u.base()).build();
        });

        Endpoint checkPhone = (param, uid, reply) -> {
            MiChatGrpcUserInfo.GrpcCheckPhoneNumBindReq req = parse(param, MiChatGrpcUserInfo.GrpcCheckPhoneNumBindReq.newBuilder()).build();
            return MiChatGrpcUserInfo.GrpcCheckPhoneNumBindRes.newBuilder().setResInfo(ok())
                    .setResult(s.findByKey(req.getPhoneNum()) != null ? 1 : 0).build();
        };
        on("/register/reg_check_phone", false, checkPhone);
        on("/user/check_phone_num_bind", false, checkPhone);

        on("/register/reg_check_third_plat", false, (param, uid, reply) -> {
            MiChatGrpcRegInfo.GrpcRegCheckThirdPlatReq req = parse(param, MiChatGrpcRegInfo.GrpcRegCheckThirdPlatReq.newBuilder()).build();
            return LoginHandlers.findByBind(s, req.getThirdType(), req.getPlatUdid()) == null
                    ? ok() : res(THIRD_ALREADY_REGISTERED, "already registered");
        });

        on("/register/reg_check_3rd_plat_can_bind_phone", false, (param, uid, reply) -> {
            MiChatGrpcRegInfo.GrpcRegCheck3rdPlatCanBindPhoneReq req = parse(param, MiChatGrpcRegInfo.GrpcRegCheck3rdPlatCanBindPhoneReq.newBuilder()).build();
            Store.User u = s.findByKey(req.getMobileNum());
            if (u != null) {
                for (MiChatUserInfo.BindInfo bind : u.all.getUserBindInfo().getBindInfoListList()) {
                    if (bind.getBindType() == req.getThirdType()) {
                        return res(THIRD_CANNOT_BIND, "mobile has that third-party account already");
                    }
                }
            }
            return ok();
        });

        on("/register/reset_pwd", false, (param, uid, reply) -> {
            MiChatGrpcRegInfo.GrpcResetPwReq req = parse(param, MiChatGrpcRegInfo.GrpcResetPwReq.newBuilder()).build();
            MiChatGrpcRegInfo.GrpcResetPwRes.Builder b = MiChatGrpcRegInfo.GrpcResetPwRes.newBuilder().setRecoverKey(req.getRecoverKey());
            Store.User u = s.findByKey(req.getRecoverKey());
            if (u == null) {
                return b.setResInfo(res(Codes.NO_USER, "no account " + req.getRecoverKey())).build();
            }
            String code = s.idenCodes.get(codeKey(req.getRecoverKey()));
            if (code == null || !code.equals(req.getIdentifyCode())) {
                return b.setResInfo(res(Codes.BAD_CODE, "wrong code")).build();
            }
            s.idenCodes.remove(codeKey(req.getRecoverKey()));
            u.pwdMd5 = req.getNewPassword().toLowerCase(Locale.ROOT);
            u.randomPws.clear();
            MiChatUserInfo.UserSetInfo.Builder set = u.all.getUserSetInfoBuilder();
            set.setPwChangeCount(set.getPwChangeCount() + 1).setUpdateTime(s.now());
            return b.setResInfo(ok()).setUserAcc(u.base().getUserAcc()).build();
        });
    }

    // ---------------- post-login sync ----------------

    private void registerSync() {
        on("/friend/get_all_friend_info", true, (param, uid, reply) -> {
            long last = parse(param, MiChatGrpcFriendInfo.GrpcGetAllFriendReq.newBuilder()).getLastUpdateTime();
            MiChatGrpcFriendInfo.GrpcGetAllFriendRes.Builder b = MiChatGrpcFriendInfo.GrpcGetAllFriendRes.newBuilder();
            for (int fid : s.friendIds(uid)) {
                MiChatFriendInfo.FriendUserInfo f = s.friendInfo(uid, fid);
                if (f.getUserFexInfo().getUpdateTime() > last || f.getUserBaseInfo().getUpdateTime() > last) {
                    b.addFriendInfoList(f);
                }
            }
            for (Map.Entry<Integer, Long> e : s.user(uid).friendGone.entrySet()) {
                if (e.getValue() > last) {
                    b.addDelFriendList(e.getKey());
                }
            }
            // InitFriendAndGroup walks friend_count entries
            return b.setFriendCount(b.getFriendInfoListCount()).setLastUpdateTime(s.now())
                    .setResInfo(ok()).build();
        });

        on("/group/get_user_group_list", true, (param, uid, reply) -> {
            long last = parse(param, MiChatGrpcGroupInfo.GrpcGetUserGroupReq.newBuilder()).getLastGetTime();
            MiChatGrpcGroupInfo.GrpcGetUserGroupRes.Builder b = MiChatGrpcGroupInfo.GrpcGetUserGroupRes.newBuilder();
            for (Store.Group g : s.groupsOf(uid)) {
                if (GroupHandlers.changedSince(g, uid, last)) {
                    b.addAddGroupList(g.info.build());
                }
            }
            for (Map.Entry<String, Long> e : s.user(uid).groupGone.entrySet()) {
                if (e.getValue() > last) {
                    b.addDelGroupList(e.getKey());
                }
            }
            return b.setUpdateGetTime(s.now()).setResInfo(ok()).build();
        });

        on("/group/get_group_mem_list", true, (param, uid, reply) -> {
            MiChatGrpcGroupInfo.GrpcGetUserGroupMemReq req = parse(param, MiChatGrpcGroupInfo.GrpcGetUserGroupMemReq.newBuilder()).build();
            MiChatGrpcGroupInfo.GrpcGetUserGroupMemRsp.Builder b = MiChatGrpcGroupInfo.GrpcGetUserGroupMemRsp.newBuilder();
            Store.Group g = s.groups.get(req.getGroupId());
            if (g == null || (!g.mems.containsKey(uid) && !g.left.containsKey(uid))) {
                return b.setResInfo(res(Codes.FAIL, "not a member of " + req.getGroupId())).build();
            }
            for (MiChatGroupInfo.GroupMemInfo m : GroupHandlers.membersFor(g, uid)) {
                if (m.getMemBaseInfo().getUpdateTime() > req.getLastGetTime()
                        || m.getMemSetInfo().getUpdateTime() > req.getLastGetTime()) {
                    b.addMemUserList(m);
                }
            }
            for (Map.Entry<Integer, Long> e : g.left.entrySet()) {
                if (e.getValue() > req.getLastGetTime()) {
                    b.addLeaveMemIdList(e.getKey());
                }
            }
            return b.setLastGetTime(s.now()).setResInfo(ok()).build();
        });

        on("/chat/get_session_info_list", true, (param, uid, reply) -> {
            return MiChatGrpcChatInfo.GrpcGetSessionInfoListRes.newBuilder().setResInfo(ok())
                    .addAllUserSessionInfoList(ChatHandlers.unreceivedSessions(s, s.user(uid))).build();
        });

        on("/chat/get_history_msg_info", true, (param, uid, reply) -> {
            MiChatGrpcChatInfo.GrpcGetHistoryMsgInfoReq req = parse(param, MiChatGrpcChatInfo.GrpcGetHistoryMsgInfoReq.newBuilder()).build();
            MiChatGrpcChatInfo.GrpcGetHistoryMsgInfoRes.Builder b = MiChatGrpcChatInfo.GrpcGetHistoryMsgInfoRes.newBuilder();
            if (!ChatHandlers.canRead(s, uid, req.getSessionId())) {
                return b.setRes(res(Codes.FAIL, "not in session " + req.getSessionId())).build();
            }
            MiChatGrpcBaseInfo.GrpcBaseReqInfo ri = req.getReqInfo();
            List<MiChatMsgInfo.ChatMsgInfo> range = ChatHandlers.messagesBetween(s, uid, req.getSessionId(),
                    ri.getStartTime(), ri.getEndTime());
            int count = ri.getPageCount() > 0 ? ri.getPageCount() : range.size();
            int from = Math.min(range.size(), ri.getPageIndex() * count);
            int to = Math.min(range.size(), from + count);
            b.addAllListMsgInfo(range.subList(from, to));
            return b.setRes(MiChatGrpcBaseInfo.GrpcBaseResInfo.newBuilder().setResCode(Codes.OK)
                    .setTotalCount(range.size()).setCurPageIndex(ri.getPageIndex())).build();
        });

        on("/chat/set_get_history_msg_info_finish", true, (param, uid, reply) -> {
            MiChatMsgInfo.UpdateSessionInfo info = parse(param, MiChatMsgInfo.UpdateSessionInfo.newBuilder()).build();
            ChatHandlers.markReceived(s.user(uid), info.getSessionId(), info.getLastUpdateTime());
            return ok();
        });

        on("/chat/get_update_session", true, (param, uid, reply) -> {
            MiChatGrpcChatInfo.GrpcGetUpdateSessionRes.Builder b = MiChatGrpcChatInfo.GrpcGetUpdateSessionRes.newBuilder();
            for (MiChatMsgInfo.UserSessionInfo si : ChatHandlers.unreceivedSessions(s, s.user(uid))) {
                for (MiChatMsgInfo.SessionOfflineMsgInfo off : si.getOfflineMsgInfoListList()) {
                    b.addListSession(MiChatMsgInfo.UpdateSessionInfo.newBuilder().setSessionId(si.getSessionId())
                            .setLastRecvTime(off.getStartTime()).setLastUpdateTime(off.getEndTime())
                            .setTotalCount(off.getTotalCount()).setPageCount(off.getPageCount()));
                }
            }
            return b.setRes(MiChatGrpcBaseInfo.GrpcBaseResInfo.newBuilder().setResCode(Codes.OK)
                    .setTotalCount(b.getListSessionCount())).build();
        });

        on("/user/get_collect_info", true, (param, uid, reply) -> {
            long last = parse(param, MiChatGrpcUserInfo.GrpcGetCollectInfoReq.newBuilder()).getLastUpdateTime();
            MiChatGrpcUserInfo.GrpcGetCollectInfoRes.Builder b = MiChatGrpcUserInfo.GrpcGetCollectInfoRes.newBuilder();
            for (MiChatUserInfo.CollectInfo c : s.user(uid).collects.values()) {
                if (c.getUpdateTime() > last) {
                    b.addCollectInfoList(c);
                }
            }
            return b.setUpdateTime(s.now()).setResInfo(ok()).build();
        });

        on("/user/get_user_black_list", true, (param, uid, reply) -> {
            parse(param, MiChatGrpcUserInfo.GrpcGetAllBlackListReq.newBuilder());
            Store.User u = s.user(uid);
            // the client replaces its whole list with this one
            return MiChatGrpcUserInfo.GrpcGetAllBlackListRes.newBuilder().addAllUserIdList(u.black.keySet())
                    .setUpdateTime(Math.max(u.blackTime, 1)).setResInfo(ok()).build();
        });

        on("/user/get_user_all_remark", true, (param, uid, reply) -> {
            long last = parse(param, MiChatGrpcUserInfo.GrpcGetUserSelfAllRemarkInfoReq.newBuilder()).getLastUpdateTime();
            MiChatGrpcUserInfo.GrpcGetUserSelfAllRemarkInfoRes.Builder b = MiChatGrpcUserInfo.GrpcGetUserSelfAllRemarkInfoRes.newBuilder();
            for (MiChatUserInfo.UserRemarkInfo r : s.user(uid).remarks.values()) {
                if (r.getUpdateTime() > last) {
                    b.addUserInfoList(r);
                }
            }
            return b.setUpdateTime(s.now()).setResInfo(ok()).build();
        });

        on("/friend/get_add_friend_list", true, (param, uid, reply) -> {
            long last = parse(param, MiChatGrpcFriendInfo.GrpcGetAddFriendMsgReq.newBuilder()).getLastUpdateTime();
            // the requests to this user since then come again as 11003 pushes
            for (MiChatFriendInfo.MakeFriendInfo m : s.requests.values()) {
                if (m.getToUserInfo().getUserId() == uid && m.getActionTypeValue() == Store.ACTION_APPLY && m.getOperTime() > last) {
                    stub.push(uid, 11000, 11003, com.melmetix.MiChat.protobuf.MiChatFriend.ApplyFriendNotify.newBuilder().setAddReqInfo(m).build());
                }
            }
            return MiChatGrpcFriendInfo.GrpcGetAddFriendMsgRes.newBuilder().setResInfo(ok()).build();
        });

        on("/friend/get_make_friend_history_info_list", true, (param, uid, reply) -> {
            MiChatGrpcBaseInfo.GrpcBaseReqInfo req = parse(param, MiChatGrpcBaseInfo.GrpcBaseReqInfo.newBuilder()).build();
            Store.User u = s.user(uid);
            List<String> ids = new ArrayList<>();
            for (Map.Entry<String, MiChatFriendInfo.MakeFriendInfo> e : s.requests.entrySet()) {
                MiChatFriendInfo.MakeFriendInfo m = e.getValue();
                if (m.getToUserInfo().getUserId() == uid && m.getActionTypeValue() == Store.ACTION_APPLY
                        && !u.requestsDone.contains(e.getKey()) && m.getOperTime() > u.requestsSeenUntil) {
                    ids.add(e.getKey());
                }
            }
            int count = req.getPageCount() > 0 ? req.getPageCount() : ids.size();
            int from = Math.min(ids.size(), req.getPageIndex() * count);
            return MiChatGrpcFriendInfo.GrpcGetMakeFriendHistoryInfoListRes.newBuilder()
                    .setResInfo(MiChatGrpcBaseInfo.GrpcBaseResInfo.newBuilder().setResCode(Codes.OK).setTotalCount(ids.size())
                            .setCurPageIndex(req.getPageIndex()))
                    .addAllMakeFriendSessionIdList(ids.subList(from, Math.min(ids.size(), from + count))).build();
        });

        on("/friend/get_make_friend_info_list", true, (param, uid, reply) -> {
            MiChatGrpcFriendInfo.GrpcGetMakeFriendInfoListReq req = parse(param, MiChatGrpcFriendInfo.GrpcGetMakeFriendInfoListReq.newBuilder()).build();
            MiChatGrpcFriendInfo.GrpcGetMakeFriendInfoListRes.Builder b = MiChatGrpcFriendInfo.GrpcGetMakeFriendInfoListRes.newBuilder();
            for (String id : req.getMakeFriendSessionIdListList()) {
                MiChatFriendInfo.MakeFriendInfo m = s.requests.get(id);
                if (m != null && (m.getToUserInfo().getUserId() == uid || m.getFromUserInfo().getUserId() == uid)) {
                    b.addInfoList(m);
                }
            }
            return b.setResInfo(ok()).build();
        });

        on("/friend/set_make_friend_info_last_time", true, (param, uid, reply) -> {
            MiChatGrpcBaseInfo.GrpcBaseReqInfo req = parse(param, MiChatGrpcBaseInfo.GrpcBaseReqInfo.newBuilder()).build();
            Store.User u = s.user(uid);
            u.requestsSeenUntil = Math.max(u.requestsSeenUntil, req.getEndTime());
            return ok();
        });

        on("/friend/set_make_friend_history_finish", true, (param, uid, reply) -> {
            MiChatGrpcFriendInfo.GrpcSetMakeFriendHistoryFinishReq req = parse(param, MiChatGrpcFriendInfo.GrpcSetMakeFriendHistoryFinishReq.newBuilder()).build();
            s.user(uid).requestsDone.addAll(req.getMakeFriendSessionIdListList());
            return ok();
        });
    }

    // ---------------- VIP, devices, robots, GPT, pay ----------------

    private void registerOther() {
        on("/user/get_user_self_vip_info", true, (param, uid, reply) ->
                MiChatGrpcUserInfo.GrpcGetUserSelfVipInfoRes.newBuilder().setResInfo(ok())
                        .setVipInfo(s.user(uid).all.getVipInfo()).build());

        on("/user/get_user_self_all_vip_info", true, (param, uid, reply) -> {
            com.melmetix.MiChat.protobuf.MiChatVipInfo.VipInfo v = s.user(uid).all.getVipInfo();
            JSONObject o = new JSONObject(true);
            o.put("vipType", v.getVipType());
            o.put("vipFirstBuyState", v.getVipFirstBuyState());
            o.put("userId", v.getUserId());
            o.put("level", v.getLevel());
            o.put("firsOpenTime", v.getFirstOpenTime());
            o.put("expireTime", v.getExpireTime());
            o.put("grandTotalTime", v.getGrandTotalTime());
            o.put("updateTime", v.getUpdateTime());
            o.put("subState", v.getSubState());
            JSONArray list = new JSONArray();
            list.add(o);
            reply.resContent = new JSONObject();
            reply.resContent.put("vip_info_list", list);
            return MiChatGrpcUserInfo.GrpcGetUserSelfAllVipInfoRes.newBuilder().setResInfo(ok()).build();
        });

        on("/user/get_user_unmobile_device_info", true, (param, uid, reply) -> {
            MiChatGrpcUserInfo.GrpcGetUserUnmobileDeviceInfoRes.Builder b = MiChatGrpcUserInfo.GrpcGetUserUnmobileDeviceInfoRes.newBuilder();
            Store.User u = s.user(uid);
            for (com.melmetix.MiChat.protobuf.MiChatDeviceInfo.DeviceInfo.Builder d : u.devices.values()) {
                if (d.getLoginDeviceTypeValue() != LoginHandlers.MOBILE_DEVICE) {
                    MiChatLogin.OtherClientLoginInfo.Builder o = MiChatLogin.OtherClientLoginInfo.newBuilder()
                            .setUserId(uid).setLoginDeviceType(d.getLoginDeviceTypeValue()).setDeviceInfo(d)
                            .setLoginTime(d.getUpdateTime());
                    for (Link l : stub.linksOf(uid)) {
                        if (l.udid.equals(d.getDeviceUdid())) {
                            o.setSocket(l.hashCode()).setLoginSvrId(2);
                        }
                    }
                    b.addDeviceInfoList(o);
                }
            }
            return b.setResInfo(ok()).build();
        });

        on("/robot/get_user_robot_set_info", true, (param, uid, reply) -> {
            MiChatGrpcRobotInfo.GrpcGetUserRobotSetInfoRes.Builder b = MiChatGrpcRobotInfo.GrpcGetUserRobotSetInfoRes.newBuilder();
            for (com.melmetix.MiChat.protobuf.MiChatRobotInfo.RobotSetInfo.Builder r : s.robots.values()) {
                if (r.getOwnerUserId() == uid) {
                    b.addRobotSetInfoList(r);
                }
            }
            return b.setResInfo(ok()).build();
        });

        on("/chat_gpt/send_chat_gpt_msg", true, (param, uid, reply) -> {
            MiChatGrpcChatGPTInfo.GrpcSendChatGPTReq req = parse(param, MiChatGrpcChatGPTInfo.GrpcSendChatGPTReq.newBuilder()).build();
            int used = s.gptUsed.getOrDefault(uid, 0);
            MiChatGrpcChatGPTInfo.GrpcSendChatGPTRes.Builder b = MiChatGrpcChatGPTInfo.GrpcSendChatGPTRes.newBuilder();
            if (used >= s.gptDailyLimit) {
                return b.setResInfo(res(GPT_OVER_LIMIT, "no answers left today")).build();
            }
            s.gptUsed.put(uid, used + 1);
            s.gptAsked.merge(req.getMsgInfo().getContent().trim(), 1, Integer::sum);
            String answer = Gpt.answer(req);
            if (req.getIsStream() != 0) {
                // the answer also comes as 3410 chunks: state 0 while more follow, 1 on the last
                List<String> chunks = Gpt.chunks(answer, 8);
                for (int i = 0; i < chunks.size(); i++) {
                    boolean last = i == chunks.size() - 1;
                    stub.push(uid, 3000, 3410, MiChatMsg.ChatGPTNotifyInfo.newBuilder().setMsgId(req.getMsgInfo().getMsgId())
                            .setContent(chunks.get(i)).setState(last ? 1 : 0).setCompleteContent(last ? answer : "").build());
                }
            }
            return b.setResInfo(ok()).setMsgInfo(MiChatGrpcChatGPTInfo.GrpcRecvChatMsgInfo.newBuilder()
                    .setChatGptType(req.getMsgInfo().getChatGptType()).setContent(answer))
                    .setWordDisplayInterval(50).setCanUseCount(s.gptDailyLimit - used - 1).build();
        });

        on("/chat_gpt/get_chat_gpt_hot_spot", true, (param, uid, reply) -> {
            parse(param, MiChatGrpcChatGPTInfo.GrpcChatGPTHotSpotReq.newBuilder());
            // the questions asked most so far
            List<Map.Entry<String, Integer>> asked = new ArrayList<>(s.gptAsked.entrySet());
            asked.sort((a, b) -> b.getValue() - a.getValue());
            JSONArray list = new JSONArray();
            for (int i = 0; i < asked.size() && i < 10; i++) {
                JSONObject o = new JSONObject();
                o.put("reqContent", asked.get(i).getKey());
                list.add(o);
            }
            reply.resContent = new JSONObject();
            reply.resContent.put("hotSpotInfoList", list);
            int used = s.gptUsed.getOrDefault(uid, 0);
            return MiChatGrpcChatGPTInfo.GrpcChatGPTHotSpotRes.newBuilder().setResInfo(ok())
                    .setCanUseCount(Math.max(0, s.gptDailyLimit - used)).setMaxCanUseCount(s.gptDailyLimit).build();
        });

        on("/chat_gpt/get_shurtcut_cmd_list", true, (param, uid, reply) -> {
            parse(param, MiChatGrpcChatGPTInfo.GrpcGetShurtcutCmdListReq.newBuilder());
            MiChatGrpcChatGPTInfo.GrpcGetShurtcutCmdListRes.Builder b = MiChatGrpcChatGPTInfo.GrpcGetShurtcutCmdListRes.newBuilder();
            JSONArray list = new JSONArray();
            for (Store.ShortcutCmd c : s.shortcuts.values()) {
                if (c.userId == uid) {
                    b.addShurtcutCmdList(c.info);
                    list.add(Gpt.cmdJson(c));
                }
            }
            reply.resContent = new JSONObject();
            reply.resContent.put("shurtcutCmdList", list);
            return b.setResInfo(ok()).build();
        });

        on("/chat_gpt/add_shurtcut_cmd", true, (param, uid, reply) -> {
            MiChatGrpcChatGPTInfo.GrpcShurtcutCmdInfo info = parse(param, MiChatGrpcChatGPTInfo.GrpcAddShurtcutCmdReq.newBuilder()).getShurtcutCmdInfo();
            Store.ShortcutCmd c = new Store.ShortcutCmd();
            c.userId = uid;
            c.time = s.now();
            // a udid in the request names the parent command (DataChatGpt.addChildGptCommand)
            c.parent = info.getUdid();
            c.info = info.toBuilder().setUdid(s.newId()).build();
            s.shortcuts.put(c.info.getUdid(), c);
            reply.resContent = new JSONObject();
            reply.resContent.put("shurtcutCmdInfo", Gpt.cmdJson(c));
            return MiChatGrpcChatGPTInfo.GrpcAddShurtcutCmdRes.newBuilder().setResInfo(ok()).build();
        });

        on("/chat_gpt/update_shurtcut_cmd", true, (param, uid, reply) -> {
            MiChatGrpcChatGPTInfo.GrpcShurtcutCmdInfo info = parse(param, MiChatGrpcChatGPTInfo.GrpcUpdateShurtcutCmdReq.newBuilder()).getUpdateInfo();
            Store.ShortcutCmd c = Gpt.ownCmd(s, uid, info.getUdid());
            MiChatGrpcChatGPTInfo.GrpcShurtcutCmdInfo.Builder b = c.info.toBuilder().setRequestType(info.getRequestType())
                    .clearRequireList().addAllRequireList(info.getRequireListList());
            if (!info.getMainName().isEmpty()) {
                b.setMainName(info.getMainName());
            }
            if (!info.getSubName().isEmpty()) {
                b.setSubName(info.getSubName());
            }
            c.info = b.build();
            c.time = s.now();
            return MiChatGrpcChatGPTInfo.GrpcAddShurtcutCmdRes.newBuilder().setResInfo(ok()).build();
        });

        on("/chat_gpt/del_shurtcut_cmd", true, (param, uid, reply) -> {
            String id = parse(param, MiChatGrpcChatGPTInfo.GrpcDelShurtcutCmdReq.newBuilder()).getUdid();
            Gpt.ownCmd(s, uid, id);
            s.shortcuts.remove(id);
            s.shortcuts.values().removeIf(c -> id.equals(c.parent));
            return MiChatGrpcChatGPTInfo.GrpcDelShurtcutCmdRes.newBuilder().setResInfo(ok()).build();
        });

        on("/chat_gpt/move_shurtcut_cmd", true, (param, uid, reply) -> {
            MiChatGrpcChatGPTInfo.GrpcMoveShurtcutCmdReq req = parse(param, MiChatGrpcChatGPTInfo.GrpcMoveShurtcutCmdReq.newBuilder()).build();
            Gpt.move(s, uid, req.getFromUdid(), req.getToUdid());
            return MiChatGrpcChatGPTInfo.GrpcMoveShurtcutCmdRes.newBuilder().build();
        });

        on("/pay/get_product_config", true, (param, uid, reply) -> {
            reply.resContent = new JSONObject();
            reply.resContent.put("product_list", s.products);
            return ok();
        });

        on("/pay/submit_pay_succ_order", true, (param, uid, reply) -> {
            MiChatGrpcPayInfo.GrpcSubmitPaySuccOrderReq req = parse(param, MiChatGrpcPayInfo.GrpcSubmitPaySuccOrderReq.newBuilder()).build();
            JSONObject product = null;
            for (int i = 0; i < s.products.size(); i++) {
                if (req.getProductId().equals(s.products.getJSONObject(i).getString("product_id"))) {
                    product = s.products.getJSONObject(i);
                }
            }
            // DataPay.postOrderConsume reads the envelope's ErrorCode only
            if (product == null) {
                throw new Router.Refuse(Codes.FAIL, "unknown product " + req.getProductId());
            }
            if (s.orders.containsKey(req.getPayToken())) {
                throw new Router.Refuse(Codes.FAIL, "order already submitted");
            }
            s.orders.put(req.getPayToken(), new String[]{String.valueOf(uid), req.getProductId()});
            if (req.getProductId().startsWith(VIP_PRODUCT)) {
                UserHandlers.addVipDays(stub, s.user(uid), product.getIntValue("expired_time"));
            }
            return ok();
        });
    }

    // ---------------- app config ----------------

    /**
     * Form {sys, mainver, subver, bundleId}; the body is SJCrypt.SJECode of the VOAppInstall JSON:
     * Base64 of the text with every character moved up by one.
     */
    private void appConfig(HttpExchange ex) throws IOException {
        Map<String, String> form = readParams(ex);
        JSONObject o = new JSONObject(true);
        JSONObject app = s.app;
        o.put("resultCode", 1);
        o.put("initMsg", "");
        JSONArray gateways = new JSONArray();
        JSONObject gw = new JSONObject(true);
        gw.put("svrId", 1);
        gw.put("svrIp", ImStub.HOST);
        gw.put("svrPort", stub.gatewayPort());
        gw.put("svrType", 1);
        gw.put("svrDesc", "imstub gateway");
        gateways.add(gw);
        o.put("gateway_list", gateways);
        o.put("api_data", stub.dataApi());
        o.put("api_uploadlog", stub.dataApi() + "/log/upload");
        for (String k : new String[]{"feedback_url", "agreement_url", "privacypolicy_url", "clausetreaty_url",
                "contactus_url", "updatelog_url", "game_page_url", "map_amap_poi_code", "map_google_poi_code"}) {
            o.put(k, app.getString(k) != null ? app.getString(k) : "");
        }
        // an app older than the fixture's latest version is told to update (100 may, 200 must)
        int latestMain = app.getIntValue("latestMainVer");
        int latestSub = app.getIntValue("latestSubVer");
        int forceBelow = app.getIntValue("forceBelowMainVer");
        int mainVer = parseInt(form.get("mainver"));
        int subVer = parseInt(form.get("subver"));
        int update = 0;
        if (mainVer < forceBelow) {
            update = 200;
        } else if (mainVer < latestMain || (mainVer == latestMain && subVer < latestSub)) {
            update = 100;
        }
        o.put("updateResult", update);
        o.put("updateUrl", update > 0 ? stub.dataApi() + "/" + app.getString("bucket") + "/app-" + latestMain + "." + latestSub + ".apk" : "");
        o.put("updateShowMsg", update > 0 ? "version " + latestMain + "." + latestSub + " is out" : "");
        o.put("fileBacket", bucket());
        // the endpoint ends in the bucket's folder: the app takes what follows it in a file's address as the
        // key (BNJobDownload); the OSS client keeps only the endpoint's host and puts the bucket in the path
        o.put("ossEndpoint", stub.fileEndpoint() + "/" + o.getString("fileBacket"));
        o.put("fileDomain", stub.fileEndpoint() + "/" + o.getString("fileBacket") + "/");
        o.put("staticBacket", o.getString("fileBacket"));
        o.put("staticDomain", o.getString("fileDomain"));
        o.put("autoLoginFromGateway", app.getIntValue("autoLoginFromGateway"));
        o.put("map_nearby_distance", app.getIntValue("map_nearby_distance"));
        JSONObject ip = new JSONObject(true);
        String addr = ex.getRemoteAddress().getAddress().getHostAddress();
        // VOIpArea
        ip.put("ipCountry", "loopback");
        ip.put("ipAddr", addr);
        o.put("ipInfo", ip);
        o.put("loggerLevelForUpload", 5);
        o.put("loggerLevelForWriteDB", 5);
        String b64 = Base64.getEncoder().encodeToString(o.toJSONString().getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < b64.length(); i++) {
            sb.append((char) (b64.charAt(i) + 1));
        }
        send(ex, 200, "text/plain; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static int parseInt(String v) {
        try {
            return Integer.parseInt(v == null ? "" : v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------- STS and object store ----------------

    /**
     * STS for OSSAuthCredentialsProvider: fresh temporary credentials for an hour.
     */
    private void sts(HttpExchange ex) throws IOException {
        // The key id, secret and token are random strings valid nowhere but here. Temporary keys
        // from Alibaba Cloud STS are checked by OSS.
        JSONObject o = new JSONObject(true);
        o.put("StatusCode", 200);
        o.put("AccessKeyId", "STS." + LoginHandlers.randomHex(8));
        o.put("AccessKeySecret", LoginHandlers.randomHex(16));
        o.put("SecurityToken", LoginHandlers.randomHex(24));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        o.put("Expiration", f.format(new Date(System.currentTimeMillis() + 3600_000L)));
        send(ex, 200, "application/json", o.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private static final Pattern RESIZE = Pattern.compile("image/resize,w_(\\d+)");

    /**
     * OSS-style objects at /bucket/key: PUT stores (x-oss-copy-source copies), GET/HEAD read
     * (x-oss-process=image/resize,w_N scales images down), DELETE removes.
     */
    private void fileStore(HttpExchange ex, String path, String method) throws IOException {
        // Nothing in this store reads the Authorization header or any signature, so every request
        // is served. OSS, in contrast, rejects an unsigned or wrongly signed request to a bucket
        // that is not public-read.
        String key = path.startsWith("/") ? path.substring(1) : path;
        if (key.isEmpty() || !key.contains("/")) {
            send(ex, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String httpDate = httpDate(System.currentTimeMillis());
        ex.getResponseHeaders().set("Date", httpDate);
        switch (method) {
            // The query string is ignored on PUT, so a multipart part upload (partNumber and
            // uploadId) is stored as the whole object under the key. OSS keeps such parts apart
            // until the upload is completed.
            case "PUT": {
                String copy = ex.getRequestHeaders().getFirst("x-oss-copy-source");
                StoredFile f = new StoredFile();
                if (copy != null) {
                    StoredFile src = files.get(URLDecoder.decode(copy.startsWith("/") ? copy.substring(1) : copy, "UTF-8"));
                    if (src == null) {
                        send(ex, 404, "application/xml", ossError("NoSuchKey", copy));
                        return;
                    }
                    f.data = src.data;
                    f.contentType = src.contentType;
                } else {
                    f.data = readAll(ex.getRequestBody());
                    f.contentType = ex.getRequestHeaders().getFirst("Content-Type");
                }
                f.time = System.currentTimeMillis();
                f.etag = "\"" + md5Hex(f.data) + "\"";
                files.put(key, f);
                ex.getResponseHeaders().set("ETag", f.etag);
                if (copy != null) {
                    send(ex, 200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><CopyObjectResult><ETag>"
                            + f.etag + "</ETag><LastModified>" + isoDate(f.time) + "</LastModified></CopyObjectResult>")
                            .getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, null, null);
                }
                return;
            }
            case "GET":
            // A Range header is ignored: GET always answers 200 with the whole object. OSS answers
            // a valid Range request with 206 and only the bytes asked for.
            case "HEAD": {
                StoredFile f = files.get(key);
                if (f == null) {
                    send(ex, 404, "application/xml", ossError("NoSuchKey", key));
                    return;
                }
                byte[] data = f.data;
                String query = ex.getRequestURI().getRawQuery();
                if (query != null) {
                    // Only image/resize with w_N is recognised here, and any other x-oss-process
                    // value returns the stored bytes unchanged. OSS also carries out its other
                    // image operations, such as crop or rotate.
                    Matcher m = RESIZE.matcher(URLDecoder.decode(query, "UTF-8"));
                    if (m.find()) {
                        data = Images.resize(data, Integer.parseInt(m.group(1)));
                    }
                }
                ex.getResponseHeaders().set("ETag", f.etag);
                ex.getResponseHeaders().set("Last-Modified", httpDate(f.time));
                send(ex, 200, f.contentType != null ? f.contentType : "application/octet-stream", data);
                return;
            }
            case "DELETE":
                files.remove(key);
                send(ex, 204, null, null);
                return;
            // POST gets 405 here, while OSS uses POST for form uploads, appends and starting
            // multipart uploads.
            default:
                send(ex, 405, "text/plain", ("no " + method + " here").getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The sticker store (EmojiPackManager) on the static domain, from the fixture's "stickers":
     * emoji/list.json lists the packs (VOEmojiListItem); a pack has emoji/<id>/<id>.jtmp
     * (VOEmojiPackageInfo), list.png (its icon), its stickers <n>.png and <n>_thu.png, and
     * emoji/<id>.zip holds those files.
     */
    void publishStickers() throws IOException {
        String bucket = bucket();
        String site = stub.fileEndpoint() + "/" + bucket + "/emoji/";
        JSONArray list = new JSONArray();
        for (int i = 0; i < s.stickers.size(); i++) {
            JSONObject p = s.stickers.getJSONObject(i);
            String id = p.getString("id");
            JSONArray colors = p.getJSONArray("colors");
            JSONArray imgs = new JSONArray();
            Map<String, byte[]> pack = new LinkedHashMap<>();
            for (int n = 1; n <= colors.size(); n++) {
                // VOEmojiItem type 2: png
                imgs.add(new JSONObject(true).fluentPut("id", String.valueOf(n)).fluentPut("name", p.getString("name") + " " + n).fluentPut("type", 2));
                pack.put(n + ".png", Images.shape(p.getString("shape"), colors.getString(n - 1), 96));
                pack.put(n + "_thu.png", Images.shape(p.getString("shape"), colors.getString(n - 1), 48));
            }
            pack.put("list.png", pack.get("1_thu.png"));
            pack.put(id + ".jtmp", new JSONObject(true).fluentPut("id", id).fluentPut("name", p.getString("name"))
                    .fluentPut("type", 2).fluentPut("imgs", imgs).toJSONString().getBytes(StandardCharsets.UTF_8));
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(zip)) {
                for (Map.Entry<String, byte[]> e : pack.entrySet()) {
                    z.putNextEntry(new ZipEntry(e.getKey()));
                    z.write(e.getValue());
                    publish(bucket + "/emoji/" + id + "/" + e.getKey(), e.getValue());
                }
            }
            publish(bucket + "/emoji/" + id + ".zip", zip.toByteArray());
            list.add(new JSONObject(true).fluentPut("id", id).fluentPut("name", p.getString("name"))
                    .fluentPut("author", p.getString("author")).fluentPut("content", p.getString("content")).fluentPut("price", "0")
                    .fluentPut("filesize", String.valueOf(zip.size())).fluentPut("icon", site + id + "/list.png").fluentPut("url", site + id + ".zip"));
        }
        publish(bucket + "/emoji/list.json", list.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /** The file store's bucket: the fixture's, else chat-assets. */
    private String bucket() {
        return s.app.getString("bucket") != null ? s.app.getString("bucket") : "chat-assets";
    }

    private void publish(String key, byte[] data) {
        StoredFile f = new StoredFile();
        f.data = data;
        f.time = System.currentTimeMillis();
        f.etag = "\"" + md5Hex(data) + "\"";
        files.put(key, f);
    }

    private static byte[] ossError(String code, String key) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + key
                + "</Message><RequestId>" + LoginHandlers.randomHex(12) + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8);
    }

    private static String httpDate(long t) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(t));
    }

    private static String isoDate(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(t));
    }

    static String md5Hex(byte[] data) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format(Locale.US, "%02X", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
