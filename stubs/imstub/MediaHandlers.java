/*
 * Stand-in for the IM login server's call signalling (6000-6035): rooms, their members and
 * states, with the pushes (6015, 6016, 6021, 6031, 6036-6038) and the call messages in the
 * session (content type 100: ext 10 started, 20 ringing, 30 ended), for the loopback stand-in.
 * Audio and video themselves go through the media SDK, which is not stood in for.
 */
package imstub;

import com.alibaba.fastjson.JSONObject;
import com.melmetix.MiChat.protobuf.MiChatMedia;
import com.melmetix.MiChat.protobuf.MiChatMediaInfo;
import com.melmetix.MiChat.protobuf.MiChatMsg;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MediaHandlers {
    /** MediaBaseInfo.call_type (NetMedia.MakeACall): 1 direct, 2 group. */
    static final int CALL_DIRECT = 1;
    /** Chat content type and ext types of call messages (MediaManager.onMessageCome). */
    static final int CONTENT_MEDIA = MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_MEDIA_VALUE;
    static final int EXT_STARTED = 10;
    static final int EXT_RINGING = 20;
    static final int EXT_ENDED = 30;
    static final int CALLING = MiChatMediaInfo.EnumMediaMemCallingType.EM_MEDIA_MEM_CALLING_CALLING_VALUE;
    static final int CHATTING = MiChatMediaInfo.EnumMediaMemCallingType.EM_MEDIA_MEM_CALLING_CHATING_VALUE;
    static final int SILENCE = MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_SILENCE_VALUE;
    /** How a member leaves, in this stand-in. */
    static final int QUIT_HUNG_UP = 1;
    static final int QUIT_KICKED = 2;
    static final int QUIT_LINK_LOST = 3;
    /** MediaBaseInfo.quit_reason as the client reads it (ChatListUtils.getMediaCallFinishReason). */
    static final int REASON_ENDED = 1;
    static final int REASON_CANCELLED = 2;
    static final int REASON_DECLINED = 3;
    static final int REASON_LINK_FAILED = 5;

    private MediaHandlers() {
    }

    static Store.Room room(Store s, String id, int uid) {
        Store.Room room = s.rooms.get(id);
        if (room == null || room.info.getEndTime() > 0) {
            throw new Router.Refuse(Codes.FAIL, "no call " + id);
        }
        if (!room.mems.containsKey(uid)) {
            throw new Router.Refuse(Codes.FAIL, uid + " not in call " + id);
        }
        return room;
    }

    static void register(ImStub stub) {
        Router r = stub.router;
        Store s = stub.store;

        r.on(6000, 6000, q -> {
            MiChatMedia.MakeACallReq req = q.parse(MiChatMedia.MakeACallReq.parser());
            boolean direct = req.getCallTypeValue() == CALL_DIRECT;
            List<Integer> callees = new ArrayList<>();
            for (int id : req.getUserIdListList()) {
                if (id != q.uid() && !callees.contains(id)) {
                    s.user(id);
                    callees.add(id);
                }
            }
            if (direct && callees.isEmpty() && !req.getToId().isEmpty()) {
                callees.add(s.user(Integer.parseInt(req.getToId())).id);
            }
            if (callees.isEmpty()) {
                throw new Router.Refuse(Codes.FAIL, "nobody to call");
            }
            if (!direct) {
                Store.Group g = s.memberGroup(req.getToId(), q.uid());
                for (int id : callees) {
                    if (!g.mems.containsKey(id)) {
                        throw new Router.Refuse(Codes.FAIL, id + " not in group " + g.id());
                    }
                }
            } else if (s.user(callees.get(0)).black.containsKey(q.uid())) {
                throw new Router.Refuse(Codes.FAIL, callees.get(0) + " blocks " + q.uid());
            }
            long t = s.now();
            Store.Room room = new Store.Room();
            room.info.setMediaRoomId(s.newId()).setCallTypeValue(req.getCallTypeValue()).setMediaTypeValue(req.getMediaTypeValue())
                    .setCreatorId(q.uid()).setBeginTime(t).setAuthType(req.getAuthType()).setCurRoomAdmin(q.uid())
                    .setToId(direct ? String.valueOf(callees.get(0)) : req.getToId()).setMediaRoomKey(LoginHandlers.randomHex(16))
                    .setCreatorLoginDeviceType(q.link.deviceType).setMaxMemCount(direct ? 2 : s.groupMaxMem);
            room.session = direct ? Store.p2pSession(q.uid(), callees.get(0)) : Store.groupSession(req.getToId());
            room.lastPing = t;
            // the caller too is CALLING until the first answer (the client joins its caller then)
            room.mems.put(q.uid(), MiChatMediaInfo.MediaMemInfo.newBuilder().setUserId(q.uid()).setBeginTime(t)
                    .setMemCallingTypeValue(CALLING).setCallingTime(t).setLastOperLoginDeviceType(q.link.deviceType)
                    .setCanAccpetStat(canAccept(stub, q.uid())));
            for (int id : callees) {
                room.mems.put(id, MiChatMediaInfo.MediaMemInfo.newBuilder().setUserId(id).setBeginTime(t)
                        .setMemCallingTypeValue(CALLING).setInviteUserId(q.uid()).setCanAccpetStat(canAccept(stub, id)));
            }
            s.rooms.put(room.info.getMediaRoomId(), room);
            q.ok(MiChatMedia.MakeACallRsp.newBuilder().setMediaInfo(room.info).build());
            // a group call's start goes to every member (the group chat's banner), a direct one to the caller's other devices
            callMessage(stub, room, EXT_STARTED, direct ? List.of(q.uid()) : s.sessionUsers(room.session), q.link);
            // the caller's call screen opens on the ringing message too
            callMessage(stub, room, EXT_RINGING, new ArrayList<>(room.mems.keySet()), null);
        });

        r.on(6000, 6003, q -> {
            MiChatMedia.AcceptCallReq req = q.parse(MiChatMedia.AcceptCallReq.parser());
            Store.Room room = room(s, req.getMediaRoomId(), q.uid());
            long t = s.now();
            MiChatMediaInfo.MediaMemInfo.Builder mem = room.mems.get(q.uid());
            // calling_type carries the media type the client answers with (NetACMedia.acceptACall)
            mem.setMemCallingTypeValue(CHATTING).setCallingTime(t).setLastOperLoginDeviceType(q.link.deviceType);
            boolean first = room.info.getFirstMemAcceptTime() == 0;
            if (first) {
                room.info.setFirstMemAcceptTime(t).setStartTime(t);
            }
            q.ok(MiChatMedia.MakeACallRsp.newBuilder().setMediaInfo(room.info).build());
            toRoom(stub, room, q.uid(), 6036, MiChatMedia.MediaMemAcceptNotify.newBuilder().setMemInfo(mem)
                    .setMediaRoomId(room.info.getMediaRoomId()).build());
            // the members' call screens learn the new state from 6031, as for 6006
            toRoom(stub, room, q.uid(), 6031, MiChatMedia.MediaMemStatusNotify.newBuilder().addMemInfo(mem)
                    .setMediaRoomId(room.info.getMediaRoomId()).build());
            // the user's other devices stop ringing: the call is taken here
            stub.pushExcept(q.uid(), q.link, 6000, 6036, MiChatMedia.MediaMemAcceptNotify.newBuilder().setMemInfo(mem)
                    .setMediaRoomId(room.info.getMediaRoomId()).build());
            if (first) {
                toRoom(stub, room, 0, 6037, room.info.build());
            }
        });

        r.on(6000, 6006, q -> {
            MiChatMedia.MediaUpdateMemStatReq req = q.parse(MiChatMedia.MediaUpdateMemStatReq.parser());
            Store.Room room = room(s, req.getMediaRoomId(), q.uid());
            MiChatMediaInfo.MediaMemInfo.Builder mem = room.mems.get(q.uid());
            mem.setMemStat(req.getCallingType()).setLastOperLoginDeviceType(q.link.deviceType);
            q.ok();
            toRoom(stub, room, q.uid(), 6031, MiChatMedia.MediaMemStatusNotify.newBuilder().addMemInfo(mem)
                    .setMediaRoomId(room.info.getMediaRoomId()).build());
        });

        r.on(6000, 6009, q -> {
            MiChatMedia.InviteJoinCallReq req = q.parse(MiChatMedia.InviteJoinCallReq.parser());
            Store.Room room = room(s, req.getMediaRoomId(), q.uid());
            if (room.info.getCallTypeValue() == CALL_DIRECT) {
                throw new Router.Refuse(Codes.FAIL, "a direct call takes no one else");
            }
            long t = s.now();
            List<Integer> added = new ArrayList<>();
            MiChatMedia.MediaChatMemJoin.Builder join = MiChatMedia.MediaChatMemJoin.newBuilder().setMediaRoomId(room.info.getMediaRoomId());
            for (int id : req.getUserIdListList()) {
                s.user(id);
                if (!room.mems.containsKey(id)) {
                    MiChatMediaInfo.MediaMemInfo.Builder mem = MiChatMediaInfo.MediaMemInfo.newBuilder().setUserId(id).setBeginTime(t)
                            .setMemCallingTypeValue(CALLING).setInviteUserId(q.uid());
                    room.mems.put(id, mem);
                    added.add(id);
                    join.addMemInfoList(mem);
                }
            }
            if (added.isEmpty()) {
                throw new Router.Refuse(Codes.FAIL, "nobody new to invite");
            }
            q.ok(MiChatMedia.InviteJoinCallRsp.newBuilder().build());
            for (int id : room.mems.keySet()) {
                if (!added.contains(id)) {
                    stub.push(id, 6000, 6015, join.build());
                }
            }
            callMessage(stub, room, EXT_RINGING, added, null);
        });

        r.on(6000, 6011, q -> {
            Store.Room room = room(s, q.parse(MiChatMedia.QuitCallReq.parser()).getMediaRoomId(), q.uid());
            q.ok(MiChatMedia.QuitCallRsp.newBuilder().build());
            leave(stub, room, q.uid(), QUIT_HUNG_UP);
        });

        // 6013 silences (or un-silences) members, 6017 puts them out; the room's admin only
        Router.Handler oper = q -> {
            MiChatMedia.OperUserInCallReq req = q.parse(MiChatMedia.OperUserInCallReq.parser());
            Store.Room room = room(s, req.getMediaRoomId(), q.uid());
            if (room.info.getCurRoomAdmin() != q.uid()) {
                throw new Router.Refuse(Codes.FAIL, q.uid() + " is not the call's admin");
            }
            List<Integer> ids = new ArrayList<>();
            for (int id : req.getUserIdListList()) {
                if (room.mems.containsKey(id) && id != q.uid()) {
                    ids.add(id);
                }
            }
            if (ids.isEmpty()) {
                throw new Router.Refuse(Codes.FAIL, "nobody to act on");
            }
            q.ok();
            if (q.sub == 6013) {
                MiChatMedia.MediaMemStatusNotify.Builder n = MiChatMedia.MediaMemStatusNotify.newBuilder()
                        .setMediaRoomId(room.info.getMediaRoomId());
                for (int id : ids) {
                    MiChatMediaInfo.MediaMemInfo.Builder mem = room.mems.get(id);
                    mem.setMemStat(FriendHandlers.setBit(mem.getMemStat(), SILENCE, req.getIsSilence() != 0));
                    n.addMemInfo(mem);
                }
                toRoom(stub, room, q.uid(), 6031, n.build());
            } else {
                for (int id : ids) {
                    stub.push(id, 6000, 6038, room.info.clone().setQuitReasonValue(QUIT_KICKED).build());
                    leave(stub, room, id, QUIT_KICKED);
                }
            }
        };
        r.on(6000, 6013, oper);
        r.on(6000, 6017, oper);

        r.on(6000, 6019, q -> {
            MiChatMedia.ChangeMediaTypeReq req = q.parse(MiChatMedia.ChangeMediaTypeReq.parser());
            Store.Room room = room(s, req.getMediaRoomId(), q.uid());
            room.info.setMediaTypeValue(req.getMediaType());
            room.mems.get(q.uid()).setChangeMediaTypeTime(s.now());
            q.ok();
            toRoom(stub, room, q.uid(), 6021, req);
        });

        r.on(6000, 6022, q -> {
            String id = q.parse(MiChatMedia.EnterMediaRoomReq.parser()).getMediaRoomId();
            Store.Room open = s.rooms.get(id);
            // a member of the group enters its running call (the chat's banner): the others hear 6015, and the
            // ringing message opens the call screen on the client, which answers it (6003)
            boolean enters = open != null && open.info.getEndTime() == 0 && open.info.getCallTypeValue() != CALL_DIRECT
                    && !open.mems.containsKey(q.uid());
            if (enters) {
                s.memberGroup(open.info.getToId(), q.uid());
                MiChatMediaInfo.MediaMemInfo.Builder mem = MiChatMediaInfo.MediaMemInfo.newBuilder().setUserId(q.uid()).setBeginTime(s.now())
                        .setMemCallingTypeValue(CALLING).setLastOperLoginDeviceType(q.link.deviceType).setCanAccpetStat(canAccept(stub, q.uid()));
                toRoom(stub, open, q.uid(), 6015, MiChatMedia.MediaChatMemJoin.newBuilder().setMediaRoomId(id).addMemInfoList(mem).build());
                open.mems.put(q.uid(), mem);
            }
            Store.Room room = room(s, id, q.uid());
            MiChatMedia.EnterMediaRoomRsp.Builder b = MiChatMedia.EnterMediaRoomRsp.newBuilder();
            for (MiChatMediaInfo.MediaMemInfo.Builder mem : room.mems.values()) {
                b.addMemList(mem);
            }
            q.ok(b.build());
            if (enters) {
                callMessage(stub, room, EXT_RINGING, List.of(q.uid()), null);
            }
        });

        r.on(6000, 6029, q -> {
            Store.Room room = room(s, q.parse(MiChatMedia.MediaInitReq.parser()).getMediaRoomId(), q.uid());
            MiChatMedia.MediaInitRsp.Builder b = MiChatMedia.MediaInitRsp.newBuilder().setMediaBaseInfo(room.info);
            for (MiChatMediaInfo.MediaMemInfo.Builder mem : room.mems.values()) {
                b.addMemInfoList(mem);
            }
            q.ok(b.build());
        });

        r.on(6000, 6034, q -> {
            Store.Room room = room(s, q.parse(MiChatMedia.MediaPingReq.parser()).getMediaRoomId(), q.uid());
            room.lastPing = s.now();
            q.ok();
        });
    }

    static void toRoom(ImStub stub, Store.Room room, int except, int sub, com.google.protobuf.MessageLite body) {
        for (int id : new ArrayList<>(room.mems.keySet())) {
            if (id != except) {
                stub.push(id, 6000, sub, body);
            }
        }
    }

    /**
     * A member leaves (how: QUIT_*); the others hear 6016. A direct call, or a group call left with
     * one member, ends: 6038 to those left and a call-ended message in the session, to every device
     * of its users. Its quit reason: the link failed, or it ended once answered, or else the caller
     * cancelled it or a callee declined it.
     */
    static void leave(ImStub stub, Store.Room room, int uid, int how) {
        Store s = stub.store;
        MiChatMediaInfo.MediaMemInfo.Builder mem = room.mems.remove(uid);
        if (mem == null) {
            return;
        }
        toRoom(stub, room, 0, 6016, MiChatMedia.MediaChatMemLeave.newBuilder().addUserIdList(uid)
                .setMediaRoomId(room.info.getMediaRoomId()).build());
        if (room.info.getCallTypeValue() == CALL_DIRECT || room.mems.size() < 2) {
            room.info.setEndTime(s.now()).setQuitReasonValue(how == QUIT_LINK_LOST ? REASON_LINK_FAILED
                    : room.info.getFirstMemAcceptTime() > 0 ? REASON_ENDED : uid == room.info.getCreatorId() ? REASON_CANCELLED : REASON_DECLINED);
            toRoom(stub, room, 0, 6038, room.info.build());
            room.mems.clear();
            // the call record stays in the session's history
            MiChatMsgInfo.ChatMsgInfo msg = callMsg(s, room, EXT_ENDED);
            ChatHandlers.storeOnly(s, room.session, msg);
            send(stub, room, msg, s.sessionUsers(room.session), null);
        } else if (room.info.getCurRoomAdmin() == uid) {
            room.info.setCurRoomAdmin(room.mems.keySet().iterator().next());
        }
    }

    /**
     * The user's last link is gone: the user leaves every call.
     */
    static void onUserGone(ImStub stub, Link link) {
        Store s = stub.store;
        int uid = link.lastUserId;
        if (uid == 0 || stub.isOnline(uid)) {
            return;
        }
        for (Map.Entry<String, Store.Room> e : new ArrayList<>(s.rooms.entrySet())) {
            Store.Room room = e.getValue();
            if (room.info.getEndTime() == 0 && room.mems.containsKey(uid)) {
                leave(stub, room, uid, QUIT_LINK_LOST);
            }
        }
    }

    /**
     * MediaMemInfo.can_accpet_stat: the kinds of device (bits 1 phone, 2 PC, 4 web) the user is
     * logged in on.
     */
    static int canAccept(ImStub stub, int uid) {
        int kinds = 0;
        for (Link l : stub.linksOf(uid)) {
            kinds |= l.deviceType;
        }
        return kinds;
    }

    /**
     * The VOMediaBaseInfo JSON the client reads from a call message.
     */
    static String roomJson(Store.Room room) {
        MiChatMediaInfo.MediaBaseInfo i = room.info.build();
        JSONObject o = new JSONObject(true);
        o.put("mediaRoomId", i.getMediaRoomId());
        o.put("callType", i.getCallTypeValue());
        o.put("mediaType", i.getMediaTypeValue());
        o.put("creatorId", i.getCreatorId());
        o.put("beginTime", i.getBeginTime());
        o.put("endTime", i.getEndTime());
        o.put("authType", i.getAuthType());
        o.put("maxMemCount", i.getMaxMemCount());
        o.put("curRoomAdmin", i.getCurRoomAdmin());
        o.put("toId", i.getToId());
        o.put("mediaRoomKey", i.getMediaRoomKey());
        o.put("firstMemAcceptTime", i.getFirstMemAcceptTime());
        o.put("quitReason", i.getQuitReasonValue());
        o.put("startTime", i.getStartTime());
        o.put("creatorLoginDeviceType", i.getCreatorLoginDeviceType());
        return o.toJSONString();
    }

    static MiChatMsgInfo.ChatMsgInfo callMsg(Store s, Store.Room room, int ext) {
        long t = s.now();
        return MiChatMsgInfo.ChatMsgInfo.newBuilder().setSessionId(room.session).setFromId(room.info.getCreatorId())
                .setToId(room.info.getToId()).setChatTypeValue(room.session.startsWith("20:") ? ChatHandlers.CHAT_GROUP : ChatHandlers.CHAT_SINGLE)
                .setContentType(CONTENT_MEDIA).setExtType(ext).setContent(roomJson(room)).setMsgId(s.newId()).setMsgTime(t)
                .setMsgUpdateTime(t).build();
    }

    /**
     * A call message (3003/3102) to the given users' links (but except).
     */
    static void callMessage(ImStub stub, Store.Room room, int ext, List<Integer> to, Link except) {
        send(stub, room, callMsg(stub.store, room, ext), to, except);
    }

    static void send(ImStub stub, Store.Room room, MiChatMsgInfo.ChatMsgInfo msg, List<Integer> to, Link except) {
        int sub = room.session.startsWith("20:") ? 3102 : 3003;
        for (int id : to) {
            stub.pushExcept(id, except, 3000, sub, MiChatMsg.ChatMsgSendNotify.newBuilder().setMsgInfo(msg).build());
        }
    }
}
