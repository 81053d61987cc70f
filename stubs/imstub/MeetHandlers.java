/*
 * Stand-in for the IM login server's meeting signalling (5500-5598): meetings, their members,
 * host, speakers, notices and chat, with the pushes to the members (5549-5605), for the loopback
 * stand-in. Audio and video themselves go through the media SDK, which is not stood in for.
 */
package imstub;

import com.melmetix.MiChat.protobuf.MiChatMeet;
import com.melmetix.MiChat.protobuf.MiChatMeetInfo;

import java.util.ArrayList;
import java.util.List;

final class MeetHandlers {
    /** MeetInfo.meet_stat (VOMeetInfo): 1 waiting, 3 started, 4 ended, 5 cancelled. */
    static final int STAT_WAITING = 1;
    static final int STAT_STARTED = 3;
    static final int STAT_ENDED = 4;
    static final int STAT_CANCELLED = 5;
    /** MeetMemInfo.mem_level (VOMeetMemInfo): 20 host, 10 speaker, 0 member. */
    static final int LEVEL_HOST = 20;
    static final int LEVEL_SPEAKER = 10;
    static final int LEVEL_MEMBER = 0;
    static final int SPEAKING = MiChatMeetInfo.EnumMeetMemStat.EM_MEET_M_S_IN_SPEAKING_VALUE;
    /** MeetInfo.meet_property bit of a public meeting (VOMeetInfo.isPublic). */
    static final int PROPERTY_PUBLIC = 0x2;
    /** NetACMeet.getCurrentMeetInfo: the meeting is gone. */
    static final int MEET_GONE = 4501;
    /** MeetMsg.msg_type of a notice (NetMeet.SendChatMessage sends them on 5524). */
    static final int MSG_NOTICE = 10;
    /** MemLeaveNotify.quit_reason. */
    static final int QUIT_SELF = 1;
    static final int QUIT_KICKED = 2;

    private MeetHandlers() {
    }

    static Store.Meet meet(Store s, String id, long sign) {
        Store.Meet m = s.meets.get(id);
        if (m == null || (sign != 0 && m.info.getMeetSign() != sign)) {
            throw new Router.Refuse(MEET_GONE, "no meeting " + id);
        }
        return m;
    }

    static Store.Meet live(Store s, String id, long sign) {
        Store.Meet m = meet(s, id, sign);
        int st = m.info.getMeetStat();
        if (st == STAT_ENDED || st == STAT_CANCELLED) {
            throw new Router.Refuse(MEET_GONE + 1, "meeting " + id + " is over");
        }
        return m;
    }

    static Store.Meet in(Store s, String id, long sign, int uid) {
        Store.Meet m = live(s, id, sign);
        if (!m.mems.containsKey(uid)) {
            throw new Router.Refuse(Codes.FAIL, uid + " not in meeting " + id);
        }
        return m;
    }

    static Store.Meet hosted(Store s, String id, long sign, int uid) {
        Store.Meet m = live(s, id, sign);
        if (m.info.getHostId() != uid) {
            throw new Router.Refuse(Codes.FAIL, uid + " does not host " + id);
        }
        return m;
    }

    static void register(ImStub stub) {
        Router r = stub.router;
        Store s = stub.store;

        r.on(5500, 5500, q -> {
            MiChatMeet.MakeMeetReq req = q.parse(MiChatMeet.MakeMeetReq.parser());
            // is_creator_meet_id: the meeting takes the creator's personal meeting id (UserMeetSet.meet_id)
            String id = req.getIsCreatorMeetId() != 0 ? q.user().meetSet.getMeetId() : req.getMeetId();
            if (id.isEmpty()) {
                do {
                    id = "sjMTM:" + LoginHandlers.randomDigits(9).replaceFirst("^0", "1");
                } while (s.meets.containsKey(id));
            } else if (s.meets.containsKey(id)) {
                int st = s.meets.get(id).info.getMeetStat();
                if (st != STAT_ENDED && st != STAT_CANCELLED) {
                    throw new Router.Refuse(Codes.FAIL, "meeting " + id + " is on");
                }
            }
            long t = s.now();
            Store.Meet m = new Store.Meet();
            m.info.setMeetId(id).setMeetPwd(req.getMeetPwd()).setMeetTitle(req.getMeetTitle()).setMeetDescribe(req.getMeetDescribe())
                    .setCreatorId(q.uid()).setHostId(q.uid()).setMeetSign(t).setMeetLen(req.getMeetLen())
                    .setMeetProperty(req.getMeetProperty()).setTimeZone(req.getTimeZone()).setMeetStat(STAT_WAITING)
                    .setMeetToken(LoginHandlers.randomHex(16)).setBeginTime(req.getBeginTime() > 0 ? req.getBeginTime() : t)
                    .setIsCreatorMeetId(req.getIsCreatorMeetId()).setUpdateTime(t).setMemSilence(req.getMemSilence())
                    .setMeetChannelId(id + "_" + t)
                    .setMaxMemCount(req.getMaxMemCount() > 0 ? req.getMaxMemCount() : q.user().meetSet.getMaxMemCount());
            s.meets.put(id, m);
            q.ok(MiChatMeet.MakeMeetRsp.newBuilder().setMeetInfo(m.info).build());
        });

        r.on(5500, 5502, q -> {
            MiChatMeet.JoinMeetReq req = q.parse(MiChatMeet.JoinMeetReq.parser());
            Store.Meet m = live(s, req.getMeetId(), req.getMeetSign());
            MiChatMeet.KickUserInfo kick = m.kicked.get(q.uid());
            if (kick != null && (kick.getKickTimeLen() == 0 || kick.getKickTime() + kick.getKickTimeLen() * 1000L > s.now())) {
                throw new Router.Refuse(Codes.FAIL, q.uid() + " was kicked from " + req.getMeetId());
            }
            boolean host = m.info.getHostId() == q.uid();
            if (!host && !m.info.getMeetPwd().isEmpty() && !m.info.getMeetPwd().equals(req.getMeetPwd()) && !m.invited.contains(q.uid())) {
                throw new Router.Refuse(Codes.BAD_PASSWORD, "wrong meeting password");
            }
            if (!m.mems.containsKey(q.uid()) && m.mems.size() >= m.info.getMaxMemCount() && m.info.getMaxMemCount() > 0) {
                throw new Router.Refuse(Codes.FAIL, "meeting " + req.getMeetId() + " is full");
            }
            long t = s.now();
            String name = req.getRemarkName().isEmpty() ? q.user().nickname() : req.getRemarkName();
            MiChatMeetInfo.MeetMemInfo.Builder mem = MiChatMeetInfo.MeetMemInfo.newBuilder().setUserId(q.uid()).setBeginTime(t)
                    .setRemarkName(name).setMemStat(req.getMemStat()).setMemLevel(host ? LEVEL_HOST : LEVEL_MEMBER)
                    .setUpdateTime(t).setClientUdid(req.getClientUdid()).setAvatarUri(q.user().base().getAvatarUrl());
            m.mems.put(q.uid(), mem);
            m.info.setCurMemCount(m.mems.size()).setUpdateTime(t);
            MiChatMeet.JoinMeetRsp.Builder res = MiChatMeet.JoinMeetRsp.newBuilder().setMeetInfo(m.info).setSelfInfo(mem);
            for (MiChatMeetInfo.MeetMemInfo.Builder o : m.mems.values()) {
                res.addMemInfoList(o);
            }
            Store.User hostUser = s.findUser(m.info.getHostId());
            if (hostUser != null) {
                res.setHostBaseInfo(hostUser.base());
            }
            q.ok(res.build());
            toMembers(stub, m, q.uid(), 5549, MiChatMeet.MemJoinNotify.newBuilder().setMemInfo(mem)
                    .setMeetId(m.info.getMeetId()).setMeetSign(m.info.getMeetSign()).build());
        });

        r.on(5500, 5504, q -> {
            MiChatMeet.StartMeetReq req = q.parse(MiChatMeet.StartMeetReq.parser());
            Store.Meet m = hosted(s, req.getMeetId(), req.getMeetSign(), q.uid());
            long t = s.now();
            m.info.setMeetStat(STAT_STARTED).setStartTime(t).setUpdateTime(t);
            q.ok();
            toMembers(stub, m, q.uid(), 5552, MiChatMeet.MeetStartNotify.newBuilder().setMeetInfo(m.info).build());
        });

        r.on(5500, 5506, q -> {
            MiChatMeet.StopMeetReq req = q.parse(MiChatMeet.StopMeetReq.parser());
            Store.Meet m = hosted(s, req.getMeetId(), req.getMeetSign(), q.uid());
            finish(stub, m, STAT_ENDED, q.uid());
            q.ok(MiChatMeet.StopMeetRsp.newBuilder().setMeetInfo(m.info).build());
        });

        r.on(5500, 5594, q -> {
            MiChatMeet.CancelMeetReq req = q.parse(MiChatMeet.CancelMeetReq.parser());
            Store.Meet m = live(s, req.getMeetId(), req.getMeetSign());
            if (m.info.getCreatorId() != q.uid() || m.info.getMeetStat() == STAT_STARTED) {
                throw new Router.Refuse(Codes.FAIL, "cannot cancel " + req.getMeetId());
            }
            finish(stub, m, STAT_CANCELLED, q.uid());
            q.ok(MiChatMeet.StopMeetRsp.newBuilder().setMeetInfo(m.info).build());
        });

        r.on(5500, 5508, q -> {
            MiChatMeet.InviteJoinMeetReq req = q.parse(MiChatMeet.InviteJoinMeetReq.parser());
            Store.Meet m = live(s, req.getMeetId(), req.getMeetSign());
            boolean can = m.info.getHostId() == q.uid() || (m.info.getMeetProperty() & PROPERTY_PUBLIC) != 0
                    || (m.info.getMeetProperty() & 0x400) != 0;
            if (!can) {
                throw new Router.Refuse(Codes.FAIL, q.uid() + " may not invite to " + req.getMeetId());
            }
            for (int id : req.getUserListList()) {
                s.user(id);
                m.invited.add(id);
            }
            for (String gid : req.getGroupListList()) {
                m.invited.addAll(s.memberGroup(gid, q.uid()).mems.keySet());
            }
            q.ok();
        });

        r.on(5500, 5510, q -> {
            MiChatMeet.InviteToSpokeManReq req = q.parse(MiChatMeet.InviteToSpokeManReq.parser());
            Store.Meet m = hosted(s, req.getMeetId(), req.getMeetSign(), q.uid());
            member(m, req.getMemId());
            m.invitedToSpeak.add(req.getMemId());
            q.ok();
            stub.push(req.getMemId(), 5500, 5565, MiChatMeet.InviteToSpokeManNotify.newBuilder().setMeetId(m.info.getMeetId())
                    .setMeetSign(m.info.getMeetSign()).setReqTime(s.now()).build());
        });

        r.on(5500, 5512, q -> {
            MiChatMeet.InviteToSpokeManReq req = q.parse(MiChatMeet.InviteToSpokeManReq.parser());
            Store.Meet m = hosted(s, req.getMeetId(), req.getMeetSign(), q.uid());
            MiChatMeetInfo.MeetMemInfo.Builder mem = member(m, req.getMemId());
            mem.setMemStat(mem.getMemStat() & ~SPEAKING).setMemLevel(LEVEL_MEMBER).setUpdateTime(s.now());
            q.ok();
            toMembers(stub, m, 0, 5602, memChanged(m, mem));
        });

        r.on(5500, 5554, q -> {
            MiChatMeet.OperInviteToSpokerManReq req = q.parse(MiChatMeet.OperInviteToSpokerManReq.parser());
            Store.Meet m = in(s, req.getMeetId(), req.getMeetSign(), q.uid());
            if (!m.invitedToSpeak.remove(q.uid())) {
                throw new Router.Refuse(Codes.FAIL, q.uid() + " was not asked to speak");
            }
            q.ok();
            answerSpeaking(stub, m, q.uid(), req.getOperResult() != 0, m.info.getHostId());
        });

        r.on(5500, 5540, q -> {
            MiChatMeet.ReqToSpokeManReq req = q.parse(MiChatMeet.ReqToSpokeManReq.parser());
            Store.Meet m = in(s, req.getMeetId(), req.getMeetSign(), q.uid());
            m.askingToSpeak.add(q.uid());
            q.ok(MiChatMeet.ReqToSpokeManRsp.newBuilder().build());
            stub.push(m.info.getHostId(), 5500, 5564, MiChatMeet.UserReqToSpokeManNotify.newBuilder().setMeetId(m.info.getMeetId())
                    .setMeetSign(m.info.getMeetSign()).setMemUserId(q.uid()).build());
        });

        r.on(5500, 5542, q -> {
            MiChatMeet.OperReqToSpokeManReq req = q.parse(MiChatMeet.OperReqToSpokeManReq.parser());
            Store.Meet m = hosted(s, req.getMeetId(), req.getMeetSign(), q.uid());
            if (!m.askingToSpeak.remove(req.getMemUserId())) {
                throw new Router.Refuse(Codes.FAIL, req.getMemUserId() + " did not ask to speak");
            }
            MiChatMeetInfo.MeetMemInfo.Builder mem = member(m, req.getMemUserId());
            q.ok(MiChatMeet.OperReqToSpokeManRsp.newBuilder().setMemInfo(mem).build());
            answerSpeaking(stub, m, req.getMemUserId(), req.getOperResult() != 0, req.getMemUserId());
        });

        r.on(5500, 5514, q -> {
            MiChatMeet.ChangeMemStatReq req = q.parse(MiChatMeet.ChangeMemStatReq.parser());
            Store.Meet m = hosted(s, req.getMeetId(), req.getMeetSign(), q.uid());
            List<Integer> targets = new ArrayList<>();
            if (req.getOperAll() != 0) {
                targets.addAll(m.mems.keySet());
                targets.remove((Integer) q.uid());
            } else {
                member(m, req.getMemId());
                targets.add(req.getMemId());
            }
            q.ok(MiChatMeet.ChangeMemStatRsp.newBuilder().build());
            // the members change their own state (5546) or refuse (5597)
            for (int id : targets) {
                stub.push(id, 5500, 5570, req);
            }
        });

        r.on(5500, 5597, q -> {
            MiChatMeet.RefuseChangeStatReq req = q.parse(MiChatMeet.RefuseChangeStatReq.parser());
            Store.Meet m = in(s, req.getMeetId(), req.getMeetSign(), q.uid());
            q.ok();
            stub.push(m.info.getHostId(), 5500, 5599, MiChatMeet.MemRefuseChangeStatNotify.newBuilder().setMeetId(m.info.getMeetId())
                    .setMeetSign(m.info.getMeetSign()).setMemId(q.uid()).setRefuseStat(req.getRefuseStat()).build());
        });

        r.on(5500, 5546, q -> {
            MiChatMeet.SelfStatChangedReq req = q.parse(MiChatMeet.SelfStatChangedReq.parser());
            Store.Meet m = in(s, req.getMeetId(), req.getMeetSign(), q.uid());
            MiChatMeetInfo.MeetMemInfo.Builder mem = m.mems.get(q.uid());
            mem.setMemStat(req.getMemStat()).setUpdateTime(s.now());
            q.ok(MiChatMeet.ChangeMemStatRsp.newBuilder().build());
            toMembers(stub, m, q.uid(), 5603, memChanged(m, mem));
        });

        r.on(5500, 5516, q -> {
            MiChatMeet.KickFromMeetReq req = q.parse(MiChatMeet.KickFromMeetReq.parser());
            Store.Meet m = hosted(s, req.getMeetId(), req.getMeetSign(), q.uid());
            MiChatMeetInfo.MeetMemInfo.Builder mem = member(m, req.getMemId());
            if (req.getMemId() == q.uid()) {
                throw new Router.Refuse(Codes.FAIL, "host cannot kick itself");
            }
            long t = s.now();
            m.mems.remove(req.getMemId());
            m.kicked.put(req.getMemId(), MiChatMeet.KickUserInfo.newBuilder().setUserId(req.getMemId())
                    .setRemarkName(mem.getRemarkName()).setKickTimeLen(req.getKickTimeLen()).setKickTime(t).build());
            m.info.setCurMemCount(m.mems.size()).setUpdateTime(t);
            q.ok(MiChatMeet.KickFromMeetRsp.newBuilder().build());
            stub.push(req.getMemId(), 5500, 5567, MiChatMeet.MemKickOutNotify.newBuilder().setMeetId(m.info.getMeetId())
                    .setMeetSign(m.info.getMeetSign()).setUserId(req.getMemId()).build());
            toMembers(stub, m, 0, 5550, MiChatMeet.MemLeaveNotify.newBuilder().addUserIdList(req.getMemId())
                    .setMeetId(m.info.getMeetId()).setMeetSign(m.info.getMeetSign()).setQuitReason(QUIT_KICKED).build());
        });

        r.on(5500, 5588, q -> {
            MiChatMeet.AllowUserJoinReq req = q.parse(MiChatMeet.AllowUserJoinReq.parser());
            Store.Meet m = hosted(s, req.getMeetId(), req.getMeetSign(), q.uid());
            for (int id : req.getUserIdListList()) {
                m.kicked.remove(id);
            }
            q.ok();
        });

        r.on(5500, 5590, q -> {
            MiChatMeet.GetKickUserReq req = q.parse(MiChatMeet.GetKickUserReq.parser());
            Store.Meet m = hosted(s, req.getMeetId(), req.getMeetSign(), q.uid());
            q.ok(MiChatMeet.GetKickUserRsp.newBuilder().addAllKickUserList(m.kicked.values()).build());
        });

        r.on(5500, 5518, q -> {
            MiChatMeet.QuitFromMeetReq req = q.parse(MiChatMeet.QuitFromMeetReq.parser());
            Store.Meet m = in(s, req.getMeetId(), req.getMeetSign(), q.uid());
            q.ok();
            quit(stub, m, q.uid());
        });

        r.on(5500, 5520, q -> {
            MiChatMeet.ChangeMeetHostReq req = q.parse(MiChatMeet.ChangeMeetHostReq.parser());
            Store.Meet m = hosted(s, req.getMeetId(), req.getMeetSign(), q.uid());
            member(m, req.getNewHostId());
            q.ok(MiChatMeet.ChangeMeetHostRsp.newBuilder().build());
            changeHost(stub, m, req.getNewHostId());
        });

        r.on(5500, 5522, q -> {
            MiChatMeet.GetMeetMemReq req = q.parse(MiChatMeet.GetMeetMemReq.parser());
            Store.Meet m = live(s, req.getMeetId(), req.getMeetSign());
            MiChatMeet.GetMeetMemRsp.Builder b = MiChatMeet.GetMeetMemRsp.newBuilder();
            for (MiChatMeetInfo.MeetMemInfo.Builder mem : m.mems.values()) {
                b.addMemList(mem);
            }
            q.ok(b.build());
        });

        // 5525 is routed nowhere on the client: the answer goes as 5529 (Req.replySub)
        Router.Handler chat = q -> {
            MiChatMeetInfo.MeetMsg in = q.parse(MiChatMeetInfo.MeetMsg.parser());
            Store.Meet m = in(s, in.getMeetId(), in.getMeetSign(), q.uid());
            if (q.sub == 5524 && m.info.getHostId() != q.uid()) {
                throw new Router.Refuse(Codes.FAIL, "only the host posts notices");
            }
            MiChatMeetInfo.MeetMsg msg = in.toBuilder().setFromId(q.uid()).setMsgId(s.newId()).setMsgTime(s.now())
                    .setMsgType(q.sub == 5524 ? MSG_NOTICE : in.getMsgType())
                    .setRemarkName(m.mems.get(q.uid()).getRemarkName()).build();
            if (q.sub == 5524) {
                m.notices.add(msg);
            }
            q.ok();
            toMembers(stub, m, q.uid(), 5558, msg);
        };
        r.on(5500, 5524, chat);
        r.on(5500, 5528, chat);

        // 5527 is routed nowhere on the client: the answer goes as 5529 (Req.replySub)
        r.on(5500, 5526, q -> {
            MiChatMeet.DelMeetNoticeReq req = q.parse(MiChatMeet.DelMeetNoticeReq.parser());
            Store.Meet m = hosted(s, req.getMeetId(), req.getMeetSign(), q.uid());
            if (!m.notices.removeIf(n -> n.getMsgId().equals(req.getMsgId()))) {
                throw new Router.Refuse(Codes.FAIL, "no notice " + req.getMsgId());
            }
            q.ok();
            toMembers(stub, m, q.uid(), 5557, MiChatMeet.MeetNoticeDelNotify.newBuilder().setMeetId(m.info.getMeetId())
                    .setMeetSign(m.info.getMeetSign()).setMsgId(req.getMsgId()).build());
        });

        r.on(5500, 5544, q -> {
            MiChatMeet.GetMeetNoticeReq req = q.parse(MiChatMeet.GetMeetNoticeReq.parser());
            Store.Meet m = meet(s, req.getMeetId(), req.getMeetSign());
            q.ok(MiChatMeet.GetMeetNoticeRsp.newBuilder().addAllNoticeList(m.notices).build());
        });

        r.on(5500, 5530, q -> {
            MiChatMeetInfo.UserMeetSet in = q.parse(MiChatMeetInfo.UserMeetSet.parser());
            // the screen sends the whole set: its switches off (0) replace what was stored
            q.user().meetSet.mergeFrom(in).setNoUsePwd(in.getNoUsePwd()).setMemSilence(in.getMemSilence())
                    .setUserId(q.uid()).setUpdateTime(s.now());
            q.ok(q.user().meetSet.build());
            stub.pushExcept(q.uid(), q.link, 5500, 5605, q.user().meetSet.build());
        });

        r.on(5500, 5559, q -> q.ok(q.user().meetSet.build()));

        // the app shows these as the user's own meetings, with her on each row: the ones she made or holds
        r.on(5500, 5532, q -> {
            MiChatMeet.GetSelfMeetListRsp.Builder b = MiChatMeet.GetSelfMeetListRsp.newBuilder();
            for (Store.Meet m : s.meets.values()) {
                if (m.info.getCreatorId() == q.uid() || m.info.getHostId() == q.uid()) {
                    b.addMeetList(m.info.build());
                }
            }
            q.ok(b.build());
        });

        // two requests share 5536: GetCurrentMeetInfo sends a meeting id, GetOpenMeetList none
        r.on(5500, 5536, q -> {
            MiChatMeet.GetMeetInfoReq req = q.parse(MiChatMeet.GetMeetInfoReq.parser());
            if (!req.getMeetId().isEmpty()) {
                Store.Meet m = meet(s, req.getMeetId(), req.getMeetSign());
                q.ok(m.info.build());
                return;
            }
            MiChatMeet.GetOpenMeetListReq list = q.parse(MiChatMeet.GetOpenMeetListReq.parser());
            MiChatMeet.GetOpenMeetListRsp.Builder b = MiChatMeet.GetOpenMeetListRsp.newBuilder();
            for (Store.Meet m : s.meets.values()) {
                int st = m.info.getMeetStat();
                if ((m.info.getMeetProperty() & PROPERTY_PUBLIC) != 0 && st != STAT_ENDED && st != STAT_CANCELLED
                        && m.info.getUpdateTime() > list.getLastGetTime()
                        && (list.getGetCount() == 0 || b.getMeetListCount() < list.getGetCount())) {
                    b.addMeetList(m.info.build());
                }
            }
            q.ok(b.build());
        });

        r.on(5500, 5538, q -> {
            MiChatMeet.SetRemarkNameReq req = q.parse(MiChatMeet.SetRemarkNameReq.parser());
            Store.Meet m = in(s, req.getMeetId(), req.getMeetSign(), q.uid());
            int id = req.getUserId() > 0 ? req.getUserId() : q.uid();
            if (id != q.uid() && m.info.getHostId() != q.uid()) {
                throw new Router.Refuse(Codes.FAIL, q.uid() + " may not rename " + id);
            }
            MiChatMeetInfo.MeetMemInfo.Builder mem = member(m, id);
            mem.setRemarkName(req.getRemarkName()).setUpdateTime(s.now());
            q.ok();
            toMembers(stub, m, q.uid(), 5603, memChanged(m, mem));
        });

        r.on(5500, 5561, q -> {
            MiChatMeet.ModifyMeetPropertyReq req = q.parse(MiChatMeet.ModifyMeetPropertyReq.parser());
            Store.Meet m = hosted(s, req.getMeetId(), req.getMeetSign(), q.uid());
            m.info.setMeetProperty(req.getMeetProperty());
            q.ok();
            infoChanged(stub, m, q.uid());
        });

        r.on(5500, 5568, q -> {
            MiChatMeet.MeetMemPingReq req = q.parse(MiChatMeet.MeetMemPingReq.parser());
            in(s, req.getMeetId(), req.getMeetSign(), q.uid()).mems.get(q.uid()).setUpdateTime(s.now());
            q.ok();
        });

        r.on(5500, 5573, q -> {
            MiChatMeet.AddMeetLenReq req = q.parse(MiChatMeet.AddMeetLenReq.parser());
            Store.Meet m = hosted(s, req.getMeetId(), req.getMeetSign(), q.uid());
            m.info.setMeetLen(m.info.getMeetLen() + req.getAddMeetLen());
            q.ok();
            infoChanged(stub, m, q.uid());
        });

        r.on(5500, 5576, q -> {
            MiChatMeet.ModifyMeetTitleReq req = q.parse(MiChatMeet.ModifyMeetTitleReq.parser());
            Store.Meet m = hosted(s, req.getMeetId(), req.getMeetSign(), q.uid());
            m.info.setMeetTitle(req.getMeetTitle());
            q.ok();
            infoChanged(stub, m, q.uid());
        });

        r.on(5500, 5579, q -> {
            MiChatMeet.ModifyMeetDescribeReq req = q.parse(MiChatMeet.ModifyMeetDescribeReq.parser());
            Store.Meet m = hosted(s, req.getMeetId(), req.getMeetSign(), q.uid());
            m.info.setMeetDescribe(req.getMeetDescribe());
            q.ok();
            infoChanged(stub, m, q.uid());
        });

        r.on(5500, 5582, q -> {
            MiChatMeet.ModifyMeetInfoReq req = q.parse(MiChatMeet.ModifyMeetInfoReq.parser());
            Store.Meet m = live(s, req.getMeetId(), req.getMeetSign());
            if (m.info.getCreatorId() != q.uid() && m.info.getHostId() != q.uid()) {
                throw new Router.Refuse(Codes.FAIL, q.uid() + " may not change " + req.getMeetId());
            }
            m.info.setBeginTime(req.getBeginTime()).setMeetLen(req.getMeetLen()).setMeetProperty(req.getMeetProperty())
                    .setMeetTitle(req.getMeetTitle()).setMeetDescribe(req.getMeetDescribe()).setMaxMemCount(req.getMaxMemCount())
                    .setTimeZone(req.getTimeZone()).setMemSilence(req.getMemSilence());
            if (req.getModifyPwd() != 0) {
                m.info.setMeetPwd(req.getMeetPwd());
            }
            q.ok();
            infoChanged(stub, m, q.uid());
        });
    }

    static MiChatMeetInfo.MeetMemInfo.Builder member(Store.Meet m, int uid) {
        MiChatMeetInfo.MeetMemInfo.Builder mem = m.mems.get(uid);
        if (mem == null) {
            throw new Router.Refuse(Codes.FAIL, uid + " not in meeting " + m.info.getMeetId());
        }
        return mem;
    }

    static MiChatMeet.MemInfoChangedNotify memChanged(Store.Meet m, MiChatMeetInfo.MeetMemInfo.Builder mem) {
        return MiChatMeet.MemInfoChangedNotify.newBuilder().setMemInfo(mem).setMeetId(m.info.getMeetId())
                .setMeetSign(m.info.getMeetSign()).build();
    }

    /**
     * A push to every member but one (0: to all).
     */
    static void toMembers(ImStub stub, Store.Meet m, int except, int sub, com.google.protobuf.MessageLite body) {
        for (int id : new ArrayList<>(m.mems.keySet())) {
            if (id != except) {
                stub.push(id, 5500, sub, body);
            }
        }
    }

    static void infoChanged(ImStub stub, Store.Meet m, int except) {
        m.info.setUpdateTime(stub.store.now());
        toMembers(stub, m, except, 5584, m.info.build());
    }

    /**
     * A speaker request answered: yes makes the member a speaker (5601 to all), no tells the one
     * waiting (5604).
     */
    static void answerSpeaking(ImStub stub, Store.Meet m, int memId, boolean yes, int tell) {
        Store s = stub.store;
        MiChatMeetInfo.MeetMemInfo.Builder mem = member(m, memId);
        if (yes) {
            mem.setMemStat(mem.getMemStat() | SPEAKING).setMemLevel(LEVEL_SPEAKER).setSpokeTime(s.now()).setUpdateTime(s.now());
            toMembers(stub, m, 0, 5601, memChanged(m, mem));
        } else {
            stub.push(tell, 5500, 5604, MiChatMeet.ReqRefusedNotify.newBuilder().setMeetId(m.info.getMeetId())
                    .setMeetSign(m.info.getMeetSign()).setOperUserId(tell == memId ? m.info.getHostId() : memId)
                    .setReqType(tell == memId ? 1 : 2).setUpdateTime(s.now()).build());
        }
    }

    static void changeHost(ImStub stub, Store.Meet m, int newHost) {
        Store s = stub.store;
        int old = m.info.getHostId();
        long t = s.now();
        if (m.mems.containsKey(old)) {
            m.mems.get(old).setMemLevel(LEVEL_MEMBER).setUpdateTime(t);
        }
        m.mems.get(newHost).setMemLevel(LEVEL_HOST).setUpdateTime(t);
        m.info.setHostId(newHost).setUpdateTime(t);
        toMembers(stub, m, 0, 5571, MiChatMeet.MeetHostChangedNotify.newBuilder().setMeetId(m.info.getMeetId())
                .setMeetSign(m.info.getMeetSign()).setOldHostId(old).setNewHostId(newHost).setUpdateTime(t).build());
    }

    static void quit(ImStub stub, Store.Meet m, int uid) {
        Store s = stub.store;
        MiChatMeetInfo.MeetMemInfo.Builder mem = m.mems.remove(uid);
        if (mem == null) {
            return;
        }
        mem.setEndTime(s.now()).setLeaveReason(QUIT_SELF);
        m.askingToSpeak.remove(uid);
        m.invitedToSpeak.remove(uid);
        m.info.setCurMemCount(m.mems.size()).setUpdateTime(s.now());
        toMembers(stub, m, 0, 5550, MiChatMeet.MemLeaveNotify.newBuilder().addUserIdList(uid).setMeetId(m.info.getMeetId())
                .setMeetSign(m.info.getMeetSign()).setQuitReason(QUIT_SELF).build());
        if (m.info.getHostId() == uid && !m.mems.isEmpty()) {
            changeHost(stub, m, m.mems.keySet().iterator().next());
        }
    }

    static void finish(ImStub stub, Store.Meet m, int stat, int by) {
        long t = stub.store.now();
        m.info.setMeetStat(stat).setEndTime(t).setUpdateTime(t).setEndReason(by == m.info.getHostId() ? 1 : 2);
        if (stat == STAT_ENDED) {
            toMembers(stub, m, by, 5553, MiChatMeet.MeetStopNotify.newBuilder().setMeetInfo(m.info).build());
        } else {
            java.util.Set<Integer> told = new java.util.LinkedHashSet<>(m.mems.keySet());
            told.addAll(m.invited);
            told.remove(by);
            for (int id : told) {
                stub.push(id, 5500, 5596, m.info.build());
            }
        }
        m.mems.clear();
        m.info.setCurMemCount(0);
    }
}
