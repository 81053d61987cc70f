/*
 * Stand-in for the IM login server's friend commands: apply / accept / refuse / delete with
 * their pushes (11001-11009), the per-friend settings (11015-11042, pushed to the user's other
 * devices as 11020) and the friend queries (12000, 12004), for the loopback stand-in.
 */
package imstub;

import com.melmetix.MiChat.protobuf.MiChatFriend;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcFriendInfo;
import com.melmetix.MiChat.protobuf.MiChatQueryUserFriend;

final class FriendHandlers {
    /** UserFExInfo.friend_privacy_set bits (VOUserFExInfo): 4 session password, 8 password and clear, 0x20 last message. */
    static final int SET_SESSION_PWD = 4;
    static final int SET_SESSION_PWD_CLEAR = 8;
    static final int SET_LAST_MSG = 0x20;

    private FriendHandlers() {
    }

    static String requestId(int from, int to) {
        return from + "_" + to;
    }

    static void register(ImStub stub) {
        Router r = stub.router;
        Store s = stub.store;

        r.on(11000, 11001, q -> {
            MiChatFriendInfo.MakeFriendInfo in = q.parse(MiChatFriend.ApplyFriendReq.parser()).getAddReqInfo();
            int to = in.getToUserInfo().getUserId();
            Store.User target = s.user(to);
            if (to == q.uid()) {
                throw new Router.Refuse(Codes.FAIL, "cannot befriend oneself");
            }
            if (s.isFriend(q.uid(), to)) {
                throw new Router.Refuse(Codes.FAIL, "already friends");
            }
            if (target.black.containsKey(q.uid())) {
                throw new Router.Refuse(Codes.FAIL, to + " blocks " + q.uid());
            }
            if (s.friendIds(q.uid()).size() >= s.friendLimit) {
                throw new Router.Refuse(Codes.FRIEND_LIMIT, "friend limit");
            }
            // the server fills in both users as it knows them
            MiChatFriendInfo.MakeFriendInfo info = in.toBuilder().setActionTypeValue(Store.ACTION_APPLY).setOperTime(s.now())
                    .setFromUserInfo(q.user().base()).setToUserInfo(target.base()).build();
            String id = requestId(q.uid(), to);
            s.requests.remove(id);
            s.requests.put(id, info);
            target.requestsDone.remove(id);
            q.ok(MiChatFriend.ApplyFriendRes.newBuilder().setAddReqInfo(info).build());
            stub.push(to, 11000, 11003, MiChatFriend.ApplyFriendNotify.newBuilder().setAddReqInfo(info).build());
        });

        r.on(11000, 11004, q -> {
            MiChatFriendInfo.MakeFriendInfo in = q.parse(MiChatFriend.AddFriendOperReq.parser()).getAddReqInfo();
            int from = in.getFromUserInfo().getUserId();
            String id = requestId(from, q.uid());
            MiChatFriendInfo.MakeFriendInfo req = s.requests.get(id);
            if (req == null || req.getToUserInfo().getUserId() != q.uid()) {
                throw new Router.Refuse(Codes.FAIL, "no request from " + from);
            }
            if (req.getActionTypeValue() != Store.ACTION_APPLY) {
                throw new Router.Refuse(Codes.RECORD_DONE, "request from " + from + " already handled");
            }
            int action = in.getActionTypeValue();
            if (action != Store.ACTION_ACCEPT && action != Store.ACTION_REFUSE) {
                throw new Router.Refuse(Codes.FAIL, "action " + action);
            }
            if (action == Store.ACTION_ACCEPT && s.friendIds(q.uid()).size() >= s.friendLimit) {
                throw new Router.Refuse(Codes.FRIEND_LIMIT, "friend limit");
            }
            MiChatFriendInfo.MakeFriendInfo done = req.toBuilder().setActionTypeValue(action).setOperTime(s.now())
                    .setAskScreenIndex(in.getAskScreenIndex()).build();
            s.requests.put(id, done);
            s.user(q.uid()).requestsDone.add(id);
            q.ok(MiChatFriend.AddFriendOperRes.newBuilder().setAddReqInfo(done).build());
            if (action == Store.ACTION_ACCEPT) {
                s.makeFriends(from, q.uid(), req.getFromTypeValue(), req.getFromThirdId());
                stub.push(from, 11000, 11006, MiChatFriend.BeFriendNotify.newBuilder().setFriendInfo(s.friendInfo(from, q.uid())).build());
                stub.push(q.uid(), 11000, 11006, MiChatFriend.BeFriendNotify.newBuilder().setFriendInfo(s.friendInfo(q.uid(), from)).build());
            } else {
                // the applicant hears that the request was refused
                stub.push(from, 11000, 11003, MiChatFriend.ApplyFriendNotify.newBuilder().setAddReqInfo(done).build());
            }
        });

        r.on(11000, 11007, q -> {
            int fid = q.parse(MiChatFriend.DeleteFriendReq.parser()).getFriendId();
            if (!s.isFriend(q.uid(), fid)) {
                throw new Router.Refuse(Codes.FAIL, fid + " is no friend");
            }
            q.ok(MiChatFriend.DeleteFriendRes.newBuilder().build());
            removeFriend(stub, q.uid(), fid, q.link);
        });

        r.on(11000, 11015, q -> {
            MiChatFriend.ChangeFriendLevelReq req = q.parse(MiChatFriend.ChangeFriendLevelReq.parser());
            MiChatFriendInfo.UserFExInfo.Builder ex = own(s, q.uid(), req.getFriendId());
            ex.setFriendLevelValue(req.getFriendLevelValue());
            q.ok(MiChatFriend.ChangeFriendLevelRes.newBuilder().setFriendLevelValue(ex.getFriendLevelValue()).build());
            changed(stub, q, ex);
        });

        r.on(11000, 11027, q -> {
            MiChatFriend.ModifyFriendOneMsgSetReq req = q.parse(MiChatFriend.ModifyFriendOneMsgSetReq.parser());
            MiChatFriendInfo.UserFExInfo.Builder ex = own(s, q.uid(), req.getFriendId());
            ex.setFriendPrivacySet(setBit(ex.getFriendPrivacySet(), req.getFriendPrivacySetValue(), req.getOper() != 0));
            q.ok(MiChatFriend.ModifyFriendOneMsgSetRes.newBuilder().setFriendPrivacySet(ex.getFriendPrivacySet()).build());
            changed(stub, q, ex);
        });

        r.on(11000, 11030, q -> {
            MiChatFriend.ModifyFriendOneMsgPrivacySetReq req = q.parse(MiChatFriend.ModifyFriendOneMsgPrivacySetReq.parser());
            MiChatFriendInfo.UserFExInfo.Builder ex = own(s, q.uid(), req.getFriendId());
            ex.setMsgLevelSet(req.getMsgLevelSet()).setMsgDelTime(req.getMsgDelTime());
            q.ok(MiChatFriend.ModifyFriendOneMsgPrivacySetRes.newBuilder().setMsgLevelSet(ex.getMsgLevelSet())
                    .setMsgDelTime(ex.getMsgDelTime()).build());
            changed(stub, q, ex);
        });

        r.on(11000, 11033, q -> {
            MiChatFriend.ModifyFriendChatBgPicReq req = q.parse(MiChatFriend.ModifyFriendChatBgPicReq.parser());
            MiChatFriendInfo.UserFExInfo.Builder ex = own(s, q.uid(), req.getFriendId());
            ex.setChatBgPic(req.getChatBgPic());
            q.ok(MiChatFriend.ModifyFriendChatBgPicRes.newBuilder().build());
            changed(stub, q, ex);
        });

        r.on(11000, 11036, q -> {
            MiChatFriend.ModifyFriendSessionMsgLevelSetReq req = q.parse(MiChatFriend.ModifyFriendSessionMsgLevelSetReq.parser());
            // a temporary session may be with a non-friend: the settings are kept all the same
            MiChatFriendInfo.UserFExInfo.Builder ex = sessionSet(s, q.uid(), req.getFriendId());
            ex.setSessionMsgLevelSet(req.getMsgLevelSet()).setSessionMsgDelTime(req.getMsgDelTime());
            q.ok(MiChatFriend.ModifyFriendSessionMsgLevelSetRes.newBuilder().setMsgLevelSet(ex.getSessionMsgLevelSet())
                    .setMsgDelTime(ex.getSessionMsgDelTime()).build());
            changed(stub, q, ex);
        });

        r.on(11000, 11038, q -> {
            MiChatFriend.ModifySingleChatPwdForIntoSessionReq req = q.parse(MiChatFriend.ModifySingleChatPwdForIntoSessionReq.parser());
            MiChatFriendInfo.UserFExInfo.Builder ex = own(s, q.uid(), req.getFriendId());
            boolean on = req.getOperate() != 0;
            ex.setPwdForInSession(on ? req.getPwd() : "").setFriendPrivacySet(setBit(ex.getFriendPrivacySet(), SET_SESSION_PWD, on));
            q.ok(MiChatFriend.ModifySingleChatPwdForIntoSessionAck.newBuilder().setPwd(ex.getPwdForInSession())
                    .setFriendPrivacySet(ex.getFriendPrivacySet()).build());
            changed(stub, q, ex);
        });

        r.on(11000, 11040, q -> {
            MiChatFriend.ModifySingleChatPwdForIntoSessionAndClearMsgReq req = q.parse(MiChatFriend.ModifySingleChatPwdForIntoSessionAndClearMsgReq.parser());
            MiChatFriendInfo.UserFExInfo.Builder ex = own(s, q.uid(), req.getFriendId());
            boolean on = req.getOperate() != 0;
            ex.setPwdForInSessionAndClearMsg(on ? req.getPwd() : "")
                    .setFriendPrivacySet(setBit(ex.getFriendPrivacySet(), SET_SESSION_PWD_CLEAR, on));
            q.ok(MiChatFriend.ModifySingleChatPwdForIntoSessionAndClearMsgAck.newBuilder().setPwd(ex.getPwdForInSessionAndClearMsg())
                    .setFriendPrivacySet(ex.getFriendPrivacySet()).build());
            changed(stub, q, ex);
        });

        r.on(11000, 11042, q -> {
            MiChatFriend.ModifySingleChatSetLastMsgReq req = q.parse(MiChatFriend.ModifySingleChatSetLastMsgReq.parser());
            MiChatFriendInfo.UserFExInfo.Builder ex = own(s, q.uid(), req.getFriendId());
            boolean on = req.getOperate() != 0;
            ex.setSessionLastMsgText(on ? req.getLastMsg() : "").setFriendPrivacySet(setBit(ex.getFriendPrivacySet(), SET_LAST_MSG, on));
            q.ok(MiChatFriend.ModifySingleChatSetLastMsgAck.newBuilder().setLastMsg(ex.getSessionLastMsgText())
                    .setFriendPrivacySet(ex.getFriendPrivacySet()).build());
            changed(stub, q, ex);
        });

        // friend list and requests on the socket; the client looks at the result only, the body
        // is the same as the data API's
        r.on(12000, 12000, q -> {
            long last = q.parse(MiChatQueryUserFriend.GetAllFriendReq.parser()).getLatestUpdateTime();
            MiChatGrpcFriendInfo.GrpcGetAllFriendRes.Builder b = MiChatGrpcFriendInfo.GrpcGetAllFriendRes.newBuilder();
            for (int fid : s.friendIds(q.uid())) {
                MiChatFriendInfo.FriendUserInfo f = s.friendInfo(q.uid(), fid);
                if (f.getUserFexInfo().getUpdateTime() > last || f.getUserBaseInfo().getUpdateTime() > last) {
                    b.addFriendInfoList(f);
                }
            }
            q.ok(b.setFriendCount(b.getFriendInfoListCount()).setLastUpdateTime(s.now()).setResInfo(HttpApi.ok()).build());
        });

        r.on(12000, 12004, q -> {
            long last = q.parse(MiChatQueryUserFriend.GetAddFriendMsgReq.parser()).getLastUpdateTime();
            MiChatGrpcFriendInfo.GrpcGetMakeFriendInfoListRes.Builder b = MiChatGrpcFriendInfo.GrpcGetMakeFriendInfoListRes.newBuilder();
            for (MiChatFriendInfo.MakeFriendInfo m : s.requests.values()) {
                if ((m.getToUserInfo().getUserId() == q.uid() || m.getFromUserInfo().getUserId() == q.uid()) && m.getOperTime() > last) {
                    b.addInfoList(m);
                }
            }
            q.ok(b.setResInfo(HttpApi.ok()).build());
        });
    }

    static int setBit(int value, int bit, boolean on) {
        return on ? (value | bit) : (value & ~bit);
    }

    static MiChatFriendInfo.UserFExInfo.Builder own(Store s, int uid, int fid) {
        MiChatFriendInfo.UserFExInfo.Builder ex = s.friendEx(uid, fid);
        if (ex == null) {
            throw new Router.Refuse(Codes.FAIL, fid + " is no friend of " + uid);
        }
        return ex;
    }

    /**
     * The settings of a session with a friend or, for a non-friend, the user's kept settings for
     * that temporary session.
     */
    static MiChatFriendInfo.UserFExInfo.Builder sessionSet(Store s, int uid, int other) {
        s.user(other);
        MiChatFriendInfo.UserFExInfo.Builder ex = s.friendEx(uid, other);
        if (ex == null) {
            ex = s.user(uid).strangerSets.computeIfAbsent(other, k -> MiChatFriendInfo.UserFExInfo.newBuilder().setFriendUserId(k));
        }
        return ex;
    }

    /**
     * Stamps the change and tells the user's other devices (11020).
     */
    static void changed(ImStub stub, Router.Req q, MiChatFriendInfo.UserFExInfo.Builder ex) {
        ex.setUpdateTime(stub.store.now());
        stub.pushExcept(q.uid(), q.link, 11000, 11020, MiChatFriend.ModifyFriendExInfoNotify.newBuilder().setFriendExInfo(ex).build());
    }

    static void removeFriend(ImStub stub, int uid, int fid) {
        removeFriend(stub, uid, fid, null);
    }

    /**
     * Both sides lose the friendship; each hears 11009 (but the requesting link).
     */
    static void removeFriend(ImStub stub, int uid, int fid, Link except) {
        Store s = stub.store;
        s.unfriend(uid, fid);
        s.requests.remove(requestId(uid, fid));
        s.requests.remove(requestId(fid, uid));
        stub.pushExcept(uid, except, 11000, 11009, MiChatFriend.DeleteFriendNotify.newBuilder().setFriendId(fid).build());
        stub.push(fid, 11000, 11009, MiChatFriend.DeleteFriendNotify.newBuilder().setFriendId(uid).build());
    }
}
