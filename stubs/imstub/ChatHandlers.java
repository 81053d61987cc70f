/*
 * Stand-in for the IM login server's chat commands: send with its ack and the pushes to the
 * session's members (3001/3100 -> 3002/3101 + 3003/3102), receipts (3004), offline-finished
 * (3005), clean data (3200), push count (3300), typing (3412 -> 3414) and the offline queries
 * (7500, 7502), plus the session/history reads the data API serves, for the loopback stand-in.
 */
package imstub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melmetix.MiChat.protobuf.MiChatGroupInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcBaseInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcChatInfo;
import com.melmetix.MiChat.protobuf.MiChatMsg;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ChatHandlers {
    /** Chat types (UtilChat): 10 single, 20 group. */
    static final int CHAT_SINGLE = 10;
    static final int CHAT_GROUP = 20;
    /** Page size handed out with the offline session list. */
    static final int PAGE = 20;

    private ChatHandlers() {
    }

    static void register(ImStub stub) {
        Router r = stub.router;
        Store s = stub.store;

        Router.Handler send = q -> {
            MiChatMsgInfo.ChatMsgInfo in = q.parse(MiChatMsgInfo.ChatMsgInfo.parser());
            boolean isGroup = q.sub == 3100;
            String session = in.getSessionId();
            List<Integer> users = s.sessionUsers(session);
            if (!users.contains(q.uid())) {
                throw new Router.Refuse(Codes.FAIL, q.uid() + " not in session " + session);
            }
            if (isGroup != session.startsWith("20:")) {
                throw new Router.Refuse(Codes.FAIL, "session " + session + " on " + q.sub);
            }
            if (!isGroup && session.startsWith("10:")) {
                for (int other : users) {
                    Store.User o = s.findUser(other);
                    if (other != q.uid() && o != null && o.black.containsKey(q.uid())) {
                        throw new Router.Refuse(Codes.FAIL, other + " blocks " + q.uid());
                    }
                }
            }
            long t = s.now();
            MiChatMsgInfo.ChatMsgInfo msg = in.toBuilder().setFromId(q.uid()).setMsgId(s.newId()).setMsgTime(t)
                    .setMsgUpdateTime(t).setFromNickname(q.user().nickname())
                    .setUserLastUpdatetime(q.user().base().getUpdateTime()).build();
            s.sessionMessages(session).add(msg);
            markReceived(q.user(), session, t);
            q.reply(q.sub + 1, Codes.OK, MiChatMsg.ChatMsgSendAck.newBuilder().setSessionId(session)
                    .setLocationId(in.getLocationId()).setMsgId(msg.getMsgId()).setMsgTime(t).build());
            deliver(stub, msg, q.link);
        };
        r.on(3000, 3001, send);
        r.on(3000, 3100, send);

        r.on(3000, 3004, q -> {
            MiChatMsg.ChatRecvMsgAck ack = q.parse(MiChatMsg.ChatRecvMsgAck.parser());
            markReceived(q.user(), ack.getSessionId(), ack.getMsgTime());
        });

        r.on(3000, 3005, q -> {
            String session = q.parse(MiChatMsg.GetOffMsgFinishReq.parser()).getSessionId();
            List<MiChatMsgInfo.ChatMsgInfo> list = s.messages.get(session);
            if (!canRead(s, q.uid(), session)) {
                throw new Router.Refuse(Codes.FAIL, "not in session " + session);
            }
            if (list != null && !list.isEmpty()) {
                markReceived(q.user(), session, list.get(list.size() - 1).getMsgTime());
            }
            q.ok();
        });

        r.on(3000, 3200, q -> {
            MiChatMsgInfo.ChatMsgInfo in = q.parse(MiChatMsgInfo.ChatMsgInfo.parser());
            JSONObject oper = JSON.parseObject(in.getContent());
            int value = oper == null ? -1 : oper.getIntValue("oper_value");
            if (oper == null || !(value == 0 || value == 1 || value == 2 || value == 4 || value == 8)) {
                throw new Router.Refuse(Codes.FAIL, "bad delete operation " + in.getContent());
            }
            long t = s.now();
            cleanData(stub, q.user(), value, t);
            MiChatMsgInfo.ChatMsgInfo msg = in.toBuilder().setFromId(q.uid()).setMsgId(s.newId()).setMsgTime(t)
                    .setSessionId(Store.fileHelperSession(q.uid())).setToId(String.valueOf(q.uid())).build();
            q.ok();
            // the user's other devices apply the same deletion (ProcessChatNotify: getIsMsgDeleteOper)
            stub.pushExcept(q.uid(), q.link, 3000, 3003, MiChatMsg.ChatMsgSendNotify.newBuilder().setMsgInfo(msg).build());
        });

        r.on(3000, 3300, q -> {
            q.user().pushCount = q.parse(MiChatMsg.SetPushCountReq.parser()).getPushCount();
            q.ok();
        });

        r.on(3000, 3412, q -> {
            MiChatMsg.ChatPeepInputReq req = q.parse(MiChatMsg.ChatPeepInputReq.parser());
            String session = req.getInputInfo().getSessionId();
            List<Integer> users = s.sessionUsers(session);
            if (!users.contains(q.uid())) {
                throw new Router.Refuse(Codes.FAIL, "not in session " + session);
            }
            q.ok();
            MiChatMsg.ChatPeepInputNotify n = MiChatMsg.ChatPeepInputNotify.newBuilder()
                    .setInputInfo(req.getInputInfo().toBuilder().setUpdateTime(s.now())).build();
            for (int id : users) {
                if (id != q.uid()) {
                    stub.push(id, 3000, 3414, n);
                }
            }
        });

        r.on(7500, 7500, q -> {
            q.ok(MiChatGrpcChatInfo.GrpcGetSessionInfoListRes.newBuilder()
                    .setResInfo(HttpApi.ok()).addAllUserSessionInfoList(unreceivedSessions(s, q.user())).build());
        });

        r.on(7500, 7502, q -> {
            MiChatMsg.GetSessionOffMsgReq req = q.parse(MiChatMsg.GetSessionOffMsgReq.parser());
            if (!canRead(s, q.uid(), req.getSessionId())) {
                throw new Router.Refuse(Codes.FAIL, "not in session " + req.getSessionId());
            }
            long from = Math.max(req.getLastGetTime(), q.user().recvTime.getOrDefault(req.getSessionId(), 0L));
            List<MiChatMsgInfo.ChatMsgInfo> list = messagesBetween(s, q.uid(), req.getSessionId(), from, 0);
            q.ok(MiChatGrpcChatInfo.GrpcGetHistoryMsgInfoRes.newBuilder().addAllListMsgInfo(list)
                    .setRes(MiChatGrpcBaseInfo.GrpcBaseResInfo.newBuilder().setResCode(Codes.OK).setTotalCount(list.size())).build());
            // and as pushes, which the client takes like messages arriving now
            for (MiChatMsgInfo.ChatMsgInfo m : list) {
                q.link.send(3000, m.getChatTypeValue() == CHAT_GROUP ? 3102 : 3003, Codes.OK, 0,
                        MiChatMsg.ChatMsgSendNotify.newBuilder().setMsgInfo(m).build());
            }
        });
    }

    /**
     * 3003 (3102 for groups) to every logged-in link of the session's users but the sender's.
     */
    static void deliver(ImStub stub, MiChatMsgInfo.ChatMsgInfo msg, Link from) {
        int sub = msg.getSessionId().startsWith("20:") ? 3102 : 3003;
        MiChatMsg.ChatMsgSendNotify n = MiChatMsg.ChatMsgSendNotify.newBuilder().setMsgInfo(msg).build();
        for (int id : stub.store.sessionUsers(msg.getSessionId())) {
            stub.pushExcept(id, from, 3000, sub, n);
        }
    }

    /**
     * A message kept for history and offline delivery, sent to nobody now.
     */
    static void storeOnly(Store s, String session, MiChatMsgInfo.ChatMsgInfo msg) {
        s.sessionMessages(session).add(msg);
    }

    static void markReceived(Store.User u, String session, long time) {
        if (session == null || session.isEmpty()) {
            return;
        }
        u.recvTime.merge(session, time, Math::max);
    }

    static boolean canRead(Store s, int uid, String session) {
        if (s.sessionUsers(session).contains(uid)) {
            return true;
        }
        // a group the user has left: its history up to then
        if (session.startsWith("20:")) {
            Store.Group g = s.groups.get(session.substring(3));
            return g != null && g.left.containsKey(uid);
        }
        return false;
    }

    /**
     * Whether the user may see the message: sent while a member, after the user's last clean.
     */
    static boolean visible(Store s, Store.User u, String session, MiChatMsgInfo.ChatMsgInfo m) {
        if (m.getMsgTime() <= u.chatClearedAt) {
            return false;
        }
        if (session.startsWith("20:")) {
            Store.Group g = s.groups.get(session.substring(3));
            if (g == null) {
                return false;
            }
            MiChatGroupInfo.GroupMemInfo.Builder mem = g.mems.get(u.id);
            if (mem != null) {
                return m.getMsgTime() >= mem.getMemBaseInfo().getJoinTime();
            }
            Long left = g.left.get(u.id);
            return left != null && m.getMsgTime() <= left;
        }
        return true;
    }

    /**
     * Messages with start < msg_time <= end (end 0: no end), oldest first.
     */
    static List<MiChatMsgInfo.ChatMsgInfo> messagesBetween(Store s, int uid, String session, long start, long end) {
        Store.User u = s.user(uid);
        List<MiChatMsgInfo.ChatMsgInfo> out = new ArrayList<>();
        List<MiChatMsgInfo.ChatMsgInfo> list = s.messages.get(session);
        if (list == null) {
            return out;
        }
        for (MiChatMsgInfo.ChatMsgInfo m : list) {
            if (m.getMsgTime() > start && (end <= 0 || m.getMsgTime() <= end) && visible(s, u, session, m)) {
                out.add(m);
            }
        }
        return out;
    }

    /**
     * The user's sessions with messages not yet received: one offline range each. It starts at
     * what the user received (3004) or reported fetched (set_get_history_msg_info_finish), not at
     * the time the client asks from: the client saves the list's time before it fetches the ranges,
     * and asks again (its retry, or the sync of a new login) from that time for the ranges a
     * stopped sync left.
     */
    static List<MiChatMsgInfo.UserSessionInfo> unreceivedSessions(Store s, Store.User u) {
        List<MiChatMsgInfo.UserSessionInfo> out = new ArrayList<>();
        for (Map.Entry<String, List<MiChatMsgInfo.ChatMsgInfo>> e : s.messages.entrySet()) {
            String session = e.getKey();
            if (!canRead(s, u.id, session)) {
                continue;
            }
            long from = u.recvTime.getOrDefault(session, 0L);
            List<MiChatMsgInfo.ChatMsgInfo> list = messagesBetween(s, u.id, session, from, 0);
            if (list.isEmpty()) {
                continue;
            }
            MiChatMsgInfo.ChatMsgInfo last = list.get(list.size() - 1);
            out.add(MiChatMsgInfo.UserSessionInfo.newBuilder().setSessionId(session)
                    .addOfflineMsgInfoList(MiChatMsgInfo.SessionOfflineMsgInfo.newBuilder().setSessionKey(session)
                            .setStartTime(from).setEndTime(last.getMsgTime()).setTotalCount(list.size()).setPageCount(PAGE))
                    .setLastMsgInfo(last).setLastGetTime(last.getMsgTime())
                    .setLastReadedTime(u.recvTime.getOrDefault(session, 0L))
                    .setSessionName(sessionName(s, u.id, session)).build());
        }
        return out;
    }

    static String sessionName(Store s, int uid, String session) {
        if (session.startsWith("20:")) {
            Store.Group g = s.groups.get(session.substring(3));
            return g == null ? "" : g.info.getGroupName();
        }
        for (int id : s.sessionUsers(session)) {
            if (id != uid && s.findUser(id) != null) {
                Store.User other = s.findUser(id);
                com.melmetix.MiChat.protobuf.MiChatUserInfo.UserRemarkInfo remark = s.user(uid).remarks.get(id);
                return remark != null && !remark.getUserRemarkname().isEmpty() ? remark.getUserRemarkname() : other.nickname();
            }
        }
        return s.user(uid).nickname();
    }

    /**
     * MsgDeleteOper.oper_value: 0 all, 1 sessions and messages, 2 friends, 4 groups, 8 favourites.
     */
    static void cleanData(ImStub stub, Store.User u, int value, long t) {
        Store s = stub.store;
        if (value == 0 || (value & 1) != 0) {
            u.chatClearedAt = t;
        }
        if (value == 0 || (value & 2) != 0) {
            for (int fid : s.friendIds(u.id)) {
                FriendHandlers.removeFriend(stub, u.id, fid);
            }
        }
        if (value == 0 || (value & 4) != 0) {
            for (Store.Group g : s.groupsOf(u.id)) {
                GroupHandlers.leave(stub, g, u.id, null);
            }
        }
        if (value == 0 || (value & 8) != 0) {
            for (String id : new ArrayList<>(u.collects.keySet())) {
                UserHandlers.removeCollect(stub, u, id, null);
            }
        }
    }
}
