/*
 * Stand-in for the IM login server's group commands: create / free / quit / add / kick / join
 * and join approval with their pushes (5011, 5012, 5006, 5055, 5035, 5039; a join request and
 * its handling as tips in the group's chat, 3102), group settings
 * (5024-5081, pushed to the members as 5034 / 5029 / 5074) and the member's own settings
 * (5021-5087, pushed to the member's other devices as 5032), and the group queries (8500-8506),
 * for the loopback stand-in.
 */
package imstub;

import com.alibaba.fastjson.JSONObject;
import com.melmetix.MiChat.protobuf.MiChatBaseDefine;
import com.melmetix.MiChat.protobuf.MiChatGroup;
import com.melmetix.MiChat.protobuf.MiChatGroupInfo;
import com.melmetix.MiChat.protobuf.MiChatMsg;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class GroupHandlers {
    /** GroupMemBaseInfo.mem_level: 99 leader, 90 manager (NetACGroup.changeGroupMemToManager), 1 normal. */
    static final int LEVEL_MANAGER = 90;
    /** GroupMemPrivateSetInfo.mem_privacy_set bits (VOGroupMemPrivateSetInfo). */
    static final int SET_SESSION_PWD = 0x8;
    static final int SET_SESSION_PWD_CLEAR = 0x10;
    static final int SET_LAST_MSG = 0x40;
    /** GroupInfo.group_join_limit (EnumGroupJoinLimit). */
    static final int JOIN_ANYONE = MiChatGroupInfo.EnumGroupJoinLimit.EM_G_JOIN_ANYONE_VALUE;
    static final int JOIN_IDENTIFY = MiChatGroupInfo.EnumGroupJoinLimit.EM_G_JOIN_IDENTIFY_VALUE;
    static final int JOIN_INVITE_MANAGER = MiChatGroupInfo.EnumGroupJoinLimit.EM_G_JOIN_INVITE_VALUE;
    /** EnumGroupReqStat. */
    static final int REQ_ACCEPT = MiChatGroupInfo.EnumGroupReqStat.EM_G_REQ_ACCEPT_VALUE;
    static final int REQ_REFUSE = MiChatGroupInfo.EnumGroupReqStat.EM_G_REQ_REFUSE_VALUE;
    /** A chat message's content type tip (MsgTip) and its extType for a join request and a handled one (UIUtils.getMsgTipText). */
    static final int CONTENT_TIP = MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_TIP_VALUE;
    static final int TIP_JOIN_REQUEST = 81;
    static final int TIP_JOIN_HANDLED = 84;
    /** Over the number of groups a user may be in (ServerDataCallBack: 5055). */
    static final int GROUP_LIMIT_CODE = 5055;

    private GroupHandlers() {
    }

    static int level(Store.Group g, int uid) {
        MiChatGroupInfo.GroupMemInfo.Builder m = g.mems.get(uid);
        return m == null ? 0 : m.getMemBaseInfo().getMemLevelValue();
    }

    static Store.Group managed(Store s, String groupId, int uid) {
        Store.Group g = s.memberGroup(groupId, uid);
        if (level(g, uid) < LEVEL_MANAGER) {
            throw new Router.Refuse(Codes.FAIL, uid + " does not manage " + groupId);
        }
        return g;
    }

    static Store.Group led(Store s, String groupId, int uid) {
        Store.Group g = s.memberGroup(groupId, uid);
        if (level(g, uid) < Store.LEVEL_LEADER) {
            throw new Router.Refuse(Codes.FAIL, uid + " does not lead " + groupId);
        }
        return g;
    }

    /**
     * The member rows as uid may see them: other members' private settings are left out.
     */
    static List<MiChatGroupInfo.GroupMemInfo> membersFor(Store.Group g, int uid) {
        List<MiChatGroupInfo.GroupMemInfo> list = new ArrayList<>();
        for (MiChatGroupInfo.GroupMemInfo.Builder m : g.mems.values()) {
            if (m.getMemBaseInfo().getUserId() == uid) {
                list.add(m.build());
            } else {
                list.add(MiChatGroupInfo.GroupMemInfo.newBuilder().setMemBaseInfo(m.getMemBaseInfo())
                        .setMemSetInfo(MiChatGroupInfo.GroupMemPrivateSetInfo.newBuilder()
                                .setUpdateTime(m.getMemSetInfo().getUpdateTime())).build());
            }
        }
        return list;
    }

    static void register(ImStub stub) {
        Router r = stub.router;
        Store s = stub.store;

        r.on(5000, 5000, q -> {
            MiChatGroup.CreateGroupReq req = q.parse(MiChatGroup.CreateGroupReq.parser());
            checkGroupCount(s, q.uid());
            List<Integer> ids = new ArrayList<>();
            for (int id : req.getMemberIdListList()) {
                s.user(id);
                if (id != q.uid() && !ids.contains(id)) {
                    ids.add(id);
                }
            }
            int max = req.getGroupInfo().getGroupMaxMem() > 0 ? req.getGroupInfo().getGroupMaxMem() : s.groupMaxMem;
            if (ids.size() + 1 > max) {
                throw new Router.Refuse(Codes.GROUP_FULL, "more members than " + max);
            }
            long t = s.now();
            Store.Group g = new Store.Group();
            g.info.mergeFrom(req.getGroupInfo()).setGroupId(newGroupId(s)).setCreatorId(q.uid()).setGroupOwnerId(q.uid())
                    .setGroupMaxMem(max).setCreateTime(t).setUpdateTime(t).setVersion(1);
            if (g.info.getGroupName().isEmpty()) {
                g.info.setGroupName(defaultName(s, q.uid(), ids));
            }
            s.groups.put(g.id(), g);
            s.addMember(g, q.uid(), Store.LEVEL_LEADER, q.uid(), 0);
            int memLevel = req.getGroupMemLevel() > 0 && req.getGroupMemLevel() < LEVEL_MANAGER ? req.getGroupMemLevel() : Store.LEVEL_NORMAL;
            for (int id : ids) {
                s.addMember(g, id, memLevel, q.uid(), 0);
            }
            g.mems.get(q.uid()).getMemSetInfoBuilder().setScreenIndex(req.getScreenIndex());
            q.ok(MiChatGroup.CreateGroupRsp.newBuilder().setGroupInfo(g.info).build());
            for (int id : g.mems.keySet()) {
                stub.push(id, 5000, 5011, g.info.build());
                stub.push(id, 5000, 5012, MiChatGroup.GroupMemChangedNotify.newBuilder().setGroupId(g.id())
                        .addAllMemInfoList(membersFor(g, id)).build());
            }
        });

        r.on(5000, 5002, q -> {
            String gid = q.parse(MiChatGroup.FreeGroupReq.parser()).getGroupId();
            Store.Group g = led(s, gid, q.uid());
            List<Integer> members = new ArrayList<>(g.mems.keySet());
            for (int id : members) {
                s.removeMember(g, id);
            }
            g.freed = true;
            q.ok();
            for (int id : members) {
                stub.pushExcept(id, q.link, 5000, 5035, MiChatGroup.GroupFreeNotify.newBuilder().setGroupId(gid).build());
            }
        });

        r.on(5000, 5004, q -> {
            String gid = q.parse(MiChatGroup.QuitFromGroupReq.parser()).getGroupId();
            Store.Group g = s.memberGroup(gid, q.uid());
            q.ok();
            leave(stub, g, q.uid(), q.link);
        });

        r.on(5000, 5007, q -> {
            MiChatGroup.AddGroupMemReq req = q.parse(MiChatGroup.AddGroupMemReq.parser());
            Store.Group g = s.memberGroup(req.getGroupId(), q.uid());
            if (g.info.getGroupJoinLimitValue() == JOIN_INVITE_MANAGER && level(g, q.uid()) < LEVEL_MANAGER) {
                throw new Router.Refuse(Codes.FAIL, "only managers invite to " + g.id());
            }
            List<Integer> ids = new ArrayList<>();
            for (int id : req.getMemberIdListList()) {
                s.user(id);
                if (!g.mems.containsKey(id) && !ids.contains(id)) {
                    ids.add(id);
                }
            }
            if (g.mems.size() + ids.size() > g.info.getGroupMaxMem()) {
                throw new Router.Refuse(Codes.GROUP_FULL, "group " + g.id() + " is full");
            }
            int memLevel = req.getMemLevel() > 0 && req.getMemLevel() < LEVEL_MANAGER ? req.getMemLevel() : Store.LEVEL_NORMAL;
            q.ok();
            join(stub, g, ids, memLevel, q.uid(), 0);
        });

        r.on(5000, 5009, q -> {
            MiChatGroup.KickUserFromGroupReq req = q.parse(MiChatGroup.KickUserFromGroupReq.parser());
            Store.Group g = managed(s, req.getGroupId(), q.uid());
            int mine = level(g, q.uid());
            List<Integer> kicked = new ArrayList<>();
            for (int id : req.getKickedUserIdListList()) {
                if (g.mems.containsKey(id) && id != q.uid() && level(g, id) < mine) {
                    kicked.add(id);
                }
            }
            if (kicked.isEmpty()) {
                throw new Router.Refuse(Codes.FAIL, "no one to kick");
            }
            for (int id : kicked) {
                s.removeMember(g, id);
            }
            q.ok(MiChatGroup.KickUserFromGroupRsp.newBuilder().addAllKickedUserIdList(kicked).build());
            MiChatGroup.GroupMemLeaveNotify n = MiChatGroup.GroupMemLeaveNotify.newBuilder().setGroupId(g.id())
                    .addAllLeaveMemIdList(kicked).build();
            for (int id : kicked) {
                stub.push(id, 5000, 5055, n);
            }
            for (int id : g.mems.keySet()) {
                stub.pushExcept(id, q.link, 5000, 5006, n);
            }
        });

        r.on(5000, 5017, q -> {
            MiChatGroup.JoinGroupReq req = q.parse(MiChatGroup.JoinGroupReq.parser());
            Store.Group g = s.group(req.getGroupId());
            if (g.mems.containsKey(q.uid())) {
                throw new Router.Refuse(Codes.FAIL, "already in " + g.id());
            }
            checkGroupCount(s, q.uid());
            if (g.mems.size() + 1 > g.info.getGroupMaxMem()) {
                throw new Router.Refuse(Codes.GROUP_FULL, "group " + g.id() + " is full");
            }
            boolean invited = req.getFromUserId() != q.uid() && g.mems.containsKey(req.getFromUserId());
            int limit = g.info.getGroupJoinLimitValue();
            boolean direct = limit == JOIN_ANYONE
                    || (invited && limit != JOIN_IDENTIFY && (limit != JOIN_INVITE_MANAGER || level(g, req.getFromUserId()) >= LEVEL_MANAGER));
            q.ok(MiChatGroup.JoinGroupRsp.newBuilder().build());
            if (direct) {
                List<Integer> ids = new ArrayList<>();
                ids.add(q.uid());
                join(stub, g, ids, Store.LEVEL_NORMAL, invited ? req.getFromUserId() : q.uid(), req.getJoinGroupType());
                return;
            }
            // waits for a manager (5066); the managers get it in the group's chat as a join-request
            // tip (MsgTip, ext 81), which the app keeps for its join-request list
            Store.JoinRecord rec = new Store.JoinRecord();
            rec.id = s.newId();
            rec.userId = q.uid();
            rec.fromUserId = req.getFromUserId();
            rec.message = req.getIdentifyMsg();
            rec.joinType = req.getJoinGroupType();
            g.records.put(rec.id, rec);
            int operator = invited ? req.getFromUserId() : q.uid();
            JSONObject tip = new JSONObject().fluentPut("extType", TIP_JOIN_REQUEST).fluentPut("record_id", rec.id)
                    .fluentPut("record_type", invited ? 1 : 2).fluentPut("OperatorId", operator)
                    .fluentPut("OperatorNickname", s.user(operator).nickname()).fluentPut("OperatedIds", List.of(q.uid()))
                    .fluentPut("OperatedNickNames", List.of(q.user().nickname()));
            tipManagers(stub, g, operator, tip);
        });

        r.on(5000, 5066, q -> {
            MiChatGroup.OperAddGroupMemRecordReq req = q.parse(MiChatGroup.OperAddGroupMemRecordReq.parser());
            Store.Group g = managed(s, req.getGroupId(), q.uid());
            Store.JoinRecord rec = g.records.get(req.getRecordId());
            if (rec == null) {
                throw new Router.Refuse(Codes.FAIL, "no record " + req.getRecordId());
            }
            if (rec.state != 0 || g.mems.containsKey(rec.userId)) {
                throw new Router.Refuse(Codes.RECORD_DONE, "record " + rec.id + " handled");
            }
            if (req.getOperType() == REQ_ACCEPT) {
                if (g.mems.size() + 1 > g.info.getGroupMaxMem()) {
                    throw new Router.Refuse(Codes.GROUP_FULL, "group " + g.id() + " is full");
                }
                rec.state = REQ_ACCEPT;
                handled(stub, g, rec, q.uid());
                q.ok(MiChatGroup.OperAddGroupMemRecordRsp.newBuilder().build());
                List<Integer> ids = new ArrayList<>();
                ids.add(rec.userId);
                join(stub, g, ids, Store.LEVEL_NORMAL, q.uid(), rec.joinType);
            } else if (req.getOperType() == REQ_REFUSE) {
                rec.state = REQ_REFUSE;
                handled(stub, g, rec, q.uid());
                q.ok(MiChatGroup.OperAddGroupMemRecordRsp.newBuilder().build());
            } else {
                throw new Router.Refuse(Codes.FAIL, "oper " + req.getOperType());
            }
            // the other managers see the record closed
            MiChatGroup.OperAddGroupMemRecordReq n = req.toBuilder().setOperType(rec.state).build();
            for (int id : g.mems.keySet()) {
                if (level(g, id) >= LEVEL_MANAGER) {
                    stub.pushExcept(id, q.link, 5000, 5039, n);
                }
            }
        });

        r.on(5000, 5021, q -> {
            MiChatGroup.ModifySelGroupRemarkNameReq req = q.parse(MiChatGroup.ModifySelGroupRemarkNameReq.parser());
            Store.Group g = s.memberGroup(req.getGroupId(), q.uid());
            int mem = req.getMemId() > 0 ? req.getMemId() : q.uid();
            if (!g.mems.containsKey(mem)) {
                throw new Router.Refuse(Codes.FAIL, mem + " not in " + g.id());
            }
            if (mem != q.uid() && level(g, q.uid()) <= level(g, mem)) {
                throw new Router.Refuse(Codes.FAIL, q.uid() + " may not rename " + mem);
            }
            MiChatGroupInfo.GroupMemBaseInfo.Builder base = g.mems.get(mem).getMemBaseInfoBuilder();
            base.setMemRemarkname(req.getNewRemarkName()).setUpdateTime(s.now()).setOperUserId(q.uid());
            q.ok();
            for (int id : g.mems.keySet()) {
                stub.pushExcept(id, q.link, 5000, 5074, MiChatGroup.ModifyGroupMemBaseInfoNotify.newBuilder().setMemBaseInfo(base).build());
            }
        });

        r.on(5000, 5024, q -> {
            MiChatGroup.ModifyGroupNameReq req = q.parse(MiChatGroup.ModifyGroupNameReq.parser());
            Store.Group g = managed(s, req.getGroupId(), q.uid());
            g.info.setGroupName(req.getNewGroupName());
            q.ok();
            infoChanged(stub, g, q.link);
        });

        r.on(5000, 5027, q -> {
            MiChatGroup.ChangeMemLevelReq req = q.parse(MiChatGroup.ChangeMemLevelReq.parser());
            Store.Group g = led(s, req.getGroupId(), q.uid());
            int lv = req.getMemLevelValue();
            if (lv != Store.LEVEL_NORMAL && lv != LEVEL_MANAGER) {
                throw new Router.Refuse(Codes.FAIL, "level " + lv);
            }
            MiChatGroup.GroupMemChangedNotify.Builder n = MiChatGroup.GroupMemChangedNotify.newBuilder().setGroupId(g.id());
            long t = s.now();
            for (int id : req.getMemIdListList()) {
                if (g.mems.containsKey(id) && id != q.uid()) {
                    MiChatGroupInfo.GroupMemBaseInfo.Builder base = g.mems.get(id).getMemBaseInfoBuilder();
                    base.setMemLevelValue(lv).setUpdateTime(t).setOperUserId(q.uid());
                    n.addMemInfoList(MiChatGroupInfo.GroupMemInfo.newBuilder().setMemBaseInfo(base));
                }
            }
            if (n.getMemInfoListCount() == 0) {
                throw new Router.Refuse(Codes.FAIL, "no member to change");
            }
            q.ok();
            for (int id : g.mems.keySet()) {
                stub.pushExcept(id, q.link, 5000, 5029, n.build());
            }
        });

        r.on(5000, 5040, q -> {
            MiChatGroup.ModifyGroupTypeReq req = q.parse(MiChatGroup.ModifyGroupTypeReq.parser());
            Store.Group g = managed(s, req.getGroupId(), q.uid());
            g.info.setGroupTypeValue(req.getGroupTypeValue());
            q.ok();
            infoChanged(stub, g, q.link);
        });

        r.on(5000, 5043, q -> {
            MiChatGroup.ModifyGroupJoinLimitReq req = q.parse(MiChatGroup.ModifyGroupJoinLimitReq.parser());
            Store.Group g = managed(s, req.getGroupId(), q.uid());
            g.info.setGroupJoinLimitValue(req.getGroupJoinLimitValue());
            q.ok();
            infoChanged(stub, g, q.link);
        });

        r.on(5000, 5046, q -> {
            MiChatGroup.ModifyGroupAvatarReq req = q.parse(MiChatGroup.ModifyGroupAvatarReq.parser());
            Store.Group g = managed(s, req.getGroupId(), q.uid());
            g.info.setGroupAvatar(req.getGroupAvatar());
            q.ok();
            infoChanged(stub, g, q.link);
        });

        // 5076 is routed nowhere on the client: the answer goes as 5047 (Req.replySub)
        r.on(5000, 5075, q -> {
            MiChatGroup.ModifyGroupAvatarReq req = q.parse(MiChatGroup.ModifyGroupAvatarReq.parser());
            Store.Group g = s.memberGroup(req.getGroupId(), q.uid());
            g.info.setGroupAvatar(req.getGroupAvatar());
            q.ok();
            infoChanged(stub, g, q.link);
        });

        r.on(5000, 5049, q -> {
            MiChatGroup.ModifyGroupSpaceReq req = q.parse(MiChatGroup.ModifyGroupSpaceReq.parser());
            Store.Group g = managed(s, req.getGroupId(), q.uid());
            g.info.setGroupSpace(req.getGroupSpace());
            q.ok();
            infoChanged(stub, g, q.link);
        });

        r.on(5000, 5052, q -> {
            MiChatGroup.ModifyGroupCommentReq req = q.parse(MiChatGroup.ModifyGroupCommentReq.parser());
            Store.Group g = managed(s, req.getGroupId(), q.uid());
            long t = s.now();
            g.info.setGroupComment(req.getGroupComment()).addGroupAnnouncementList(MiChatGroupInfo.GroupAnnouncementInfo.newBuilder()
                    .setContent(req.getGroupComment()).setUpdateTime(t).setPusherId(q.uid()));
            g.mems.get(q.uid()).getMemSetInfoBuilder().setAnnouncementReadedTime(t).setUpdateTime(t);
            q.ok(MiChatGroup.ModifyGroupCommentRes.newBuilder().setCommentTime(t).build());
            infoChanged(stub, g, q.link);
        });

        r.on(5000, 5056, q -> {
            MiChatGroup.ModifyGroupSelfOneMsgSetReq req = q.parse(MiChatGroup.ModifyGroupSelfOneMsgSetReq.parser());
            MiChatGroupInfo.GroupMemPrivateSetInfo.Builder set = ownSet(s, req.getGroupId(), q.uid());
            set.setMemPrivacySet(FriendHandlers.setBit(set.getMemPrivacySet(), req.getMemPrivacySetValue(), req.getOper() != 0));
            q.ok(MiChatGroup.ModifyGroupSelfOneMsgSetRes.newBuilder().setMemPrivacySet(set.getMemPrivacySet()).build());
            setChanged(stub, q, req.getGroupId(), set);
        });

        r.on(5000, 5059, q -> {
            MiChatGroup.ModifyGroupSelfOneMsgPrivacySetReq req = q.parse(MiChatGroup.ModifyGroupSelfOneMsgPrivacySetReq.parser());
            MiChatGroupInfo.GroupMemPrivateSetInfo.Builder set = ownSet(s, req.getGroupId(), q.uid());
            set.setMsgLevelSet(req.getMsgLevelSet()).setMsgDelTime(req.getMsgDelTime());
            q.ok();
            setChanged(stub, q, req.getGroupId(), set);
        });

        r.on(5000, 5062, q -> {
            MiChatGroup.MoveGroupLeaderReq req = q.parse(MiChatGroup.MoveGroupLeaderReq.parser());
            Store.Group g = led(s, req.getGroupId(), q.uid());
            if (!g.mems.containsKey(req.getNewLeaderId()) || req.getNewLeaderId() == q.uid()) {
                throw new Router.Refuse(Codes.FAIL, req.getNewLeaderId() + " cannot lead " + g.id());
            }
            long t = s.now();
            g.mems.get(q.uid()).getMemBaseInfoBuilder().setMemLevelValue(Store.LEVEL_NORMAL).setUpdateTime(t);
            g.mems.get(req.getNewLeaderId()).getMemBaseInfoBuilder().setMemLevelValue(Store.LEVEL_LEADER).setUpdateTime(t);
            g.info.setGroupOwnerId(req.getNewLeaderId());
            q.ok();
            MiChatGroup.GroupMemChangedNotify n = MiChatGroup.GroupMemChangedNotify.newBuilder().setGroupId(g.id())
                    .addMemInfoList(MiChatGroupInfo.GroupMemInfo.newBuilder().setMemBaseInfo(g.mems.get(q.uid()).getMemBaseInfo()))
                    .addMemInfoList(MiChatGroupInfo.GroupMemInfo.newBuilder().setMemBaseInfo(g.mems.get(req.getNewLeaderId()).getMemBaseInfo()))
                    .build();
            for (int id : g.mems.keySet()) {
                stub.pushExcept(id, q.link, 5000, 5029, n);
            }
            infoChanged(stub, g, q.link);
        });

        r.on(5000, 5068, q -> {
            MiChatGroup.ModifyGroupRemarknameReq req = q.parse(MiChatGroup.ModifyGroupRemarknameReq.parser());
            MiChatGroupInfo.GroupMemPrivateSetInfo.Builder set = ownSet(s, req.getGroupId(), q.uid());
            set.setGroupRemarkname(req.getGroupRemarkName());
            q.ok(MiChatGroup.ModifyGroupRemarknameRes.newBuilder().build());
            setChanged(stub, q, req.getGroupId(), set);
        });

        r.on(5000, 5071, q -> {
            MiChatGroup.ModifyGroupChatBgPicReq req = q.parse(MiChatGroup.ModifyGroupChatBgPicReq.parser());
            MiChatGroupInfo.GroupMemPrivateSetInfo.Builder set = ownSet(s, req.getGroupId(), q.uid());
            set.setChatBgPic(req.getChatBgPic());
            q.ok(MiChatGroup.ModifyGroupChatBgPicRes.newBuilder().build());
            setChanged(stub, q, req.getGroupId(), set);
        });

        r.on(5000, 5077, q -> {
            MiChatGroup.ModifyGroupSetValueReq req = q.parse(MiChatGroup.ModifyGroupSetValueReq.parser());
            Store.Group g = managed(s, req.getGroupId(), q.uid());
            // NetACGroup.ModifyGroupSetManagerAnonymity: oper 1 sets the bit in value, 0 clears it
            g.info.setGroupSetValue(FriendHandlers.setBit(g.info.getGroupSetValue(), req.getValue(), req.getOperType() != 0));
            q.ok(MiChatGroup.ModifyGroupSetValueRes.newBuilder().setSetValue(g.info.getGroupSetValue()).build());
            infoChanged(stub, g, q.link);
        });

        r.on(5000, 5079, q -> {
            String gid = q.parse(MiChatGroup.UpdateGroupAnnouncementReadedTimeReq.parser()).getGroupId();
            MiChatGroupInfo.GroupMemPrivateSetInfo.Builder set = ownSet(s, gid, q.uid());
            set.setAnnouncementReadedTime(s.now());
            q.ok();
            setChanged(stub, q, gid, set);
        });

        r.on(5000, 5081, q -> {
            MiChatGroup.ModifyGroupMsgLevelSetReq req = q.parse(MiChatGroup.ModifyGroupMsgLevelSetReq.parser());
            Store.Group g = managed(s, req.getGroupId(), q.uid());
            g.info.setMsgLevelSet(req.getMsgLevelSet()).setMsgDelTime(req.getMsgDelTime());
            q.ok(MiChatGroup.ModifyGroupMsgLevelSetRes.newBuilder().setMsgLevelSet(g.info.getMsgLevelSet())
                    .setMsgDelTime(g.info.getMsgDelTime()).build());
            infoChanged(stub, g, q.link);
        });

        r.on(5000, 5083, q -> {
            MiChatGroup.ModifyGroupChatPwdForIntoSessionReq req = q.parse(MiChatGroup.ModifyGroupChatPwdForIntoSessionReq.parser());
            MiChatGroupInfo.GroupMemPrivateSetInfo.Builder set = ownSet(s, req.getGroupId(), q.uid());
            boolean on = req.getOperate() != 0;
            set.setPwdForInSession(on ? req.getPwd() : "").setMemPrivacySet(FriendHandlers.setBit(set.getMemPrivacySet(), SET_SESSION_PWD, on));
            q.ok(MiChatGroup.ModifyGroupChatPwdForIntoSessionAck.newBuilder().setPwd(set.getPwdForInSession())
                    .setMemPrivacySet(set.getMemPrivacySet()).build());
            setChanged(stub, q, req.getGroupId(), set);
        });

        r.on(5000, 5085, q -> {
            MiChatGroup.ModifyGroupChatPwdForIntoSessionAndClearMsgReq req = q.parse(MiChatGroup.ModifyGroupChatPwdForIntoSessionAndClearMsgReq.parser());
            MiChatGroupInfo.GroupMemPrivateSetInfo.Builder set = ownSet(s, req.getGroupId(), q.uid());
            boolean on = req.getOperate() != 0;
            set.setPwdForInSessionAndClearMsg(on ? req.getPwd() : "")
                    .setMemPrivacySet(FriendHandlers.setBit(set.getMemPrivacySet(), SET_SESSION_PWD_CLEAR, on));
            q.ok(MiChatGroup.ModifyGroupChatPwdForIntoSessionAndClearMsgAck.newBuilder().setPwd(set.getPwdForInSessionAndClearMsg())
                    .setMemPrivacySet(set.getMemPrivacySet()).build());
            setChanged(stub, q, req.getGroupId(), set);
        });

        r.on(5000, 5087, q -> {
            MiChatGroup.ModifyGroupChatSetLastMsgReq req = q.parse(MiChatGroup.ModifyGroupChatSetLastMsgReq.parser());
            MiChatGroupInfo.GroupMemPrivateSetInfo.Builder set = ownSet(s, req.getGroupId(), q.uid());
            boolean on = req.getOperate() != 0;
            set.setSessionLastMsgText(on ? req.getLastMsg() : "").setMemPrivacySet(FriendHandlers.setBit(set.getMemPrivacySet(), SET_LAST_MSG, on));
            q.ok(MiChatGroup.ModifyGroupChatSetLastMsgAck.newBuilder().setLastMsg(set.getSessionLastMsgText())
                    .setMemPrivacySet(set.getMemPrivacySet()).build());
            setChanged(stub, q, req.getGroupId(), set);
        });

        // ---------------- queries ----------------
        r.on(8500, 8500, q -> {
            MiChatGroup.SearchGroupReq req = q.parse(MiChatGroup.SearchGroupReq.parser());
            String key = req.getSearchKey().toLowerCase(Locale.ROOT);
            List<MiChatGroupInfo.GroupInfo> found = new ArrayList<>();
            for (Store.Group g : s.groups.values()) {
                if (!g.freed && !key.isEmpty() && (g.id().equalsIgnoreCase(key) || g.info.getGroupName().toLowerCase(Locale.ROOT).contains(key))) {
                    found.add(g.info.build());
                }
            }
            int from = Math.min(found.size(), req.getSearchPos());
            int to = req.getGetCount() > 0 ? Math.min(found.size(), from + req.getGetCount()) : found.size();
            q.ok(MiChatGroup.GetGroupRsp.newBuilder().addAllAddGroupList(found.subList(from, to)).build());
        });

        r.on(8500, 8502, q -> {
            long last = q.parse(MiChatGroup.GetUserGroupReq.parser()).getLastGetTime();
            MiChatGroup.GetGroupRsp.Builder b = MiChatGroup.GetGroupRsp.newBuilder();
            for (Store.Group g : s.groupsOf(q.uid())) {
                if (changedSince(g, q.uid(), last)) {
                    b.addAddGroupList(g.info.build());
                }
            }
            q.ok(b.build());
        });

        r.on(8500, 8504, q -> {
            MiChatGroup.GetUserGroupMemReq req = q.parse(MiChatGroup.GetUserGroupMemReq.parser());
            Store.Group g = s.memberGroup(req.getGroupId(), q.uid());
            MiChatGroup.GetUserGroupMemRsp.Builder b = MiChatGroup.GetUserGroupMemRsp.newBuilder();
            for (MiChatGroupInfo.GroupMemInfo m : membersFor(g, q.uid())) {
                if (m.getMemBaseInfo().getUpdateTime() > req.getLastGetTime() || m.getMemSetInfo().getUpdateTime() > req.getLastGetTime()) {
                    b.addMemUserList(m);
                }
            }
            b.setTotalInfo(MiChatBaseDefine.ListInfo.newBuilder().setTotalNum(b.getMemUserListCount()).setPageNumber(0)
                    .setPackageTag(MiChatBaseDefine.EnumPackageTag.EM_PACKAGE_END));
            q.ok(b.build());
        });

        r.on(8500, 8506, q -> {
            MiChatGroup.GetGroupRsp.Builder b = MiChatGroup.GetGroupRsp.newBuilder();
            for (String gid : q.parse(MiChatGroup.GetGroupReq.parser()).getGroupIdListList()) {
                Store.Group g = s.groups.get(gid);
                if (g != null && !g.freed) {
                    b.addAddGroupList(g.info.build());
                }
            }
            q.ok(b.build());
        });
    }

    /**
     * Whether a group changed for uid after last: its info, a member row (or uid's own settings),
     * or a member leaving. The client then fetches the group's members again.
     */
    static boolean changedSince(Store.Group g, int uid, long last) {
        if (g.info.getUpdateTime() > last) {
            return true;
        }
        for (MiChatGroupInfo.GroupMemInfo.Builder m : g.mems.values()) {
            if (m.getMemBaseInfo().getUpdateTime() > last || m.getMemBaseInfo().getJoinTime() > last
                    || (m.getMemBaseInfo().getUserId() == uid && m.getMemSetInfo().getUpdateTime() > last)) {
                return true;
            }
        }
        for (long left : g.left.values()) {
            if (left > last) {
                return true;
            }
        }
        return false;
    }

    static String newGroupId(Store s) {
        int n = 900000 + s.groups.size() + 1;
        while (s.groups.containsKey(String.valueOf(n))) {
            n++;
        }
        return String.valueOf(n);
    }

    static String defaultName(Store s, int owner, List<Integer> ids) {
        StringBuilder sb = new StringBuilder(s.user(owner).nickname());
        for (int i = 0; i < ids.size() && i < 3; i++) {
            sb.append(", ").append(s.user(ids.get(i)).nickname());
        }
        return sb.toString();
    }

    static void checkGroupCount(Store s, int uid) {
        if (s.groupsOf(uid).size() >= s.groupLimit) {
            throw new Router.Refuse(GROUP_LIMIT_CODE, uid + " is in too many groups");
        }
    }

    static MiChatGroupInfo.GroupMemPrivateSetInfo.Builder ownSet(Store s, String groupId, int uid) {
        return s.memberGroup(groupId, uid).mems.get(uid).getMemSetInfoBuilder();
    }

    /**
     * The managers (the acting one's devices too, before its reply) get the handled record as a tip
     * (MsgTip, ext 84: record_id, stat, the manager as OperatorId), which closes it in the app's
     * join-request list.
     */
    static void handled(ImStub stub, Store.Group g, Store.JoinRecord rec, int operator) {
        tipManagers(stub, g, operator, new JSONObject().fluentPut("extType", TIP_JOIN_HANDLED).fluentPut("record_id", rec.id)
                .fluentPut("stat", rec.state).fluentPut("OperatorId", operator)
                .fluentPut("OperatorNickname", stub.store.user(operator).nickname()));
    }

    /** A tip (MsgTip) in the group's chat to its managers (3102). */
    static void tipManagers(ImStub stub, Store.Group g, int operator, JSONObject tip) {
        Store s = stub.store;
        long t = s.now();
        MiChatMsg.ChatMsgSendNotify n = MiChatMsg.ChatMsgSendNotify.newBuilder().setMsgInfo(MiChatMsgInfo.ChatMsgInfo.newBuilder()
                .setSessionId(Store.groupSession(g.id())).setToId(g.id()).setFromId(operator).setChatTypeValue(ChatHandlers.CHAT_GROUP)
                .setContentType(CONTENT_TIP).setExtType(tip.getIntValue("extType")).setContent(tip.toJSONString())
                .setMsgId(s.newId()).setMsgTime(t).setMsgUpdateTime(t)).build();
        for (int id : g.mems.keySet()) {
            if (level(g, id) >= LEVEL_MANAGER) {
                stub.push(id, 3000, 3102, n);
            }
        }
    }

    /**
     * New members: they get 5011 and the whole member list, the others 5012 with the new rows.
     */
    static void join(ImStub stub, Store.Group g, List<Integer> ids, int level, int operUid, int joinType) {
        Store s = stub.store;
        if (ids.isEmpty()) {
            return;
        }
        List<Integer> old = new ArrayList<>(g.mems.keySet());
        MiChatGroup.GroupMemChangedNotify.Builder added = MiChatGroup.GroupMemChangedNotify.newBuilder().setGroupId(g.id());
        for (int id : ids) {
            added.addMemInfoList(MiChatGroupInfo.GroupMemInfo.newBuilder()
                    .setMemBaseInfo(s.addMember(g, id, level, operUid, joinType).getMemBaseInfo()));
        }
        for (int id : ids) {
            stub.push(id, 5000, 5011, g.info.build());
            stub.push(id, 5000, 5012, MiChatGroup.GroupMemChangedNotify.newBuilder().setGroupId(g.id())
                    .addAllMemInfoList(membersFor(g, id)).build());
        }
        for (int id : old) {
            stub.push(id, 5000, 5012, added.build());
        }
    }

    /**
     * The user leaves: the others get 5006, the user's devices (but except) 5055. The leader's
     * place goes to the longest member.
     */
    static void leave(ImStub stub, Store.Group g, int uid, Link except) {
        Store s = stub.store;
        boolean wasLeader = level(g, uid) >= Store.LEVEL_LEADER;
        s.removeMember(g, uid);
        MiChatGroup.GroupMemLeaveNotify n = MiChatGroup.GroupMemLeaveNotify.newBuilder().setGroupId(g.id())
                .addLeaveMemIdList(uid).build();
        stub.pushExcept(uid, except, 5000, 5055, n);
        if (g.mems.isEmpty()) {
            g.freed = true;
            return;
        }
        for (int id : g.mems.keySet()) {
            stub.push(id, 5000, 5006, n);
        }
        if (wasLeader) {
            int heir = g.mems.keySet().iterator().next();
            g.mems.get(heir).getMemBaseInfoBuilder().setMemLevelValue(Store.LEVEL_LEADER).setUpdateTime(s.now());
            g.info.setGroupOwnerId(heir);
            MiChatGroup.GroupMemChangedNotify c = MiChatGroup.GroupMemChangedNotify.newBuilder().setGroupId(g.id())
                    .addMemInfoList(MiChatGroupInfo.GroupMemInfo.newBuilder().setMemBaseInfo(g.mems.get(heir).getMemBaseInfo())).build();
            for (int id : g.mems.keySet()) {
                stub.push(id, 5000, 5029, c);
            }
            infoChanged(stub, g, null);
        }
    }

    /**
     * Stamps the group and sends it to every member (5034), but to the requesting link.
     */
    static void infoChanged(ImStub stub, Store.Group g, Link except) {
        g.info.setUpdateTime(stub.store.now()).setVersion(g.info.getVersion() + 1);
        for (int id : g.mems.keySet()) {
            stub.pushExcept(id, except, 5000, 5034, g.info.build());
        }
    }

    static void setChanged(ImStub stub, Router.Req q, String groupId, MiChatGroupInfo.GroupMemPrivateSetInfo.Builder set) {
        set.setUpdateTime(stub.store.now());
        stub.pushExcept(q.uid(), q.link, 5000, 5032, MiChatGroup.ModifyGroupMemPrivateSetInfoNotify.newBuilder()
                .setUserId(q.uid()).setGroupId(groupId).setSetInfo(set).build());
    }
}
