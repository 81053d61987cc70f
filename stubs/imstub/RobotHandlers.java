/*
 * Stand-in for the IM login server's robot commands (4500-4519): a user's robots are accounts of
 * user type robot with their call settings; changes are pushed to the owner's other devices
 * (4515-4517), and a new robot to all of them as a new friend (11006), for the loopback stand-in. The robot's callback URL is stored, not called.
 */
package imstub;

import com.melmetix.MiChat.protobuf.MiChatFriend;
import com.melmetix.MiChat.protobuf.MiChatRobot;
import com.melmetix.MiChat.protobuf.MiChatRobotInfo;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;

final class RobotHandlers {
    /** UserBaseInfo.user_type of a robot account. */
    static final int ROBOT_USER_TYPE = MiChatUserInfo.EnumUserOfType.EM_UOT_ROBOT_VALUE;
    /** RobotSetInfo.robot_state of a working robot. */
    static final int STATE_ON = 1;

    private RobotHandlers() {
    }

    static MiChatRobotInfo.RobotSetInfo.Builder own(Store s, int uid, int robotId) {
        MiChatRobotInfo.RobotSetInfo.Builder r = s.robots.get(robotId);
        if (r == null || r.getOwnerUserId() != uid) {
            throw new Router.Refuse(Codes.FAIL, "no robot " + robotId + " of " + uid);
        }
        return r;
    }

    static void register(ImStub stub) {
        Router r = stub.router;
        Store s = stub.store;

        r.on(4500, 4500, q -> {
            int owned = 0;
            for (MiChatRobotInfo.RobotSetInfo.Builder b : s.robots.values()) {
                if (b.getOwnerUserId() == q.uid()) {
                    owned++;
                }
            }
            if (owned >= s.robotLimit) {
                throw new Router.Refuse(Codes.FAIL, q.uid() + " has " + owned + " robots");
            }
            int id = s.nextUserId();
            Store.User robot = s.addUser(id, "robot" + id, LoginHandlers.randomHex(16), q.user().nickname() + " robot " + (owned + 1));
            robot.all.getUserBaseInfoBuilder().setUserType(ROBOT_USER_TYPE);
            // nobody logs in as a robot
            robot.pwdMd5 = "";
            long t = s.now();
            MiChatRobotInfo.RobotSetInfo.Builder set = MiChatRobotInfo.RobotSetInfo.newBuilder().setRobotId(id)
                    .setOwnerUserId(q.uid()).setThdCallToken(LoginHandlers.randomHex(16))
                    .setThdCallUrl(stub.dataApi() + "/robot/" + id + "/send").setRobotState(STATE_ON).setUpdateTime(t);
            s.robots.put(id, set);
            s.makeFriends(q.uid(), id, 0, "");
            MiChatRobotInfo.RobotInfo info = MiChatRobotInfo.RobotInfo.newBuilder().setRobotBaseInfo(robot.base()).setRobotSetInfo(set).build();
            q.ok(MiChatRobot.ApplyRobotRes.newBuilder().setRobotInfo(info).build());
            stub.pushExcept(q.uid(), q.link, 4500, 4516, MiChatRobot.AddRobotNotify.newBuilder().setRobotInfo(info).build());
            // the client logs 4516 only: the new friend reaches its friend list as 11006, on every device
            stub.push(q.uid(), 11000, 11006, MiChatFriend.BeFriendNotify.newBuilder().setFriendInfo(s.friendInfo(q.uid(), id)).build());
        });

        r.on(4500, 4502, q -> {
            MiChatRobot.ModifyRobotNameReq req = q.parse(MiChatRobot.ModifyRobotNameReq.parser());
            own(s, q.uid(), req.getRobotId());
            if (req.getName().trim().isEmpty()) {
                throw new Router.Refuse(Codes.FAIL, "empty name");
            }
            s.user(req.getRobotId()).all.getUserBaseInfoBuilder().setUserNickname(req.getName());
            q.ok();
            baseChanged(stub, q, req.getRobotId());
        });

        r.on(4500, 4518, q -> {
            MiChatRobot.ModifyRobotAvatarReq req = q.parse(MiChatRobot.ModifyRobotAvatarReq.parser());
            own(s, q.uid(), req.getRobotId());
            s.user(req.getRobotId()).all.getUserBaseInfoBuilder().setAvatarUrl(req.getAvatarUrl());
            q.ok();
            baseChanged(stub, q, req.getRobotId());
        });

        r.on(4500, 4504, q -> {
            MiChatRobot.ModifyRobotCallUrlReq req = q.parse(MiChatRobot.ModifyRobotCallUrlReq.parser());
            own(s, q.uid(), req.getRobotId()).setCallThdUrl(req.getUrl()).setUpdateTime(s.now());
            q.ok();
        });

        r.on(4500, 4506, q -> {
            MiChatRobot.ModifyRobotCallBatReq req = q.parse(MiChatRobot.ModifyRobotCallBatReq.parser());
            own(s, q.uid(), req.getRobotId()).setCallThdBatState(req.getIsBat()).setUpdateTime(s.now());
            q.ok();
        });

        r.on(4500, 4508, q -> {
            MiChatRobot.ModifyRobotCallTokenReq req = q.parse(MiChatRobot.ModifyRobotCallTokenReq.parser());
            own(s, q.uid(), req.getRobotId()).setCallThdToken(req.getToken()).setUpdateTime(s.now());
            q.ok();
        });

        r.on(4500, 4510, q -> {
            int id = q.parse(MiChatRobot.DelRobotReq.parser()).getRobotId();
            own(s, q.uid(), id);
            s.robots.remove(id);
            s.unfriend(q.uid(), id);
            s.users.remove(id);
            q.ok();
            stub.pushExcept(q.uid(), q.link, 4500, 4517, MiChatRobot.DelRobotNotify.newBuilder().setRobotId(id).build());
        });
    }

    static void baseChanged(ImStub stub, Router.Req q, int robotId) {
        Store.User robot = stub.store.user(robotId);
        robot.all.getUserBaseInfoBuilder().setUpdateTime(stub.store.now());
        stub.pushExcept(q.uid(), q.link, 4500, 4515, MiChatRobot.ChangeRobotBaseInfoNotify.newBuilder()
                .setRobotBaseInfo(robot.base()).build());
    }
}
