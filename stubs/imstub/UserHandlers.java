/*
 * Stand-in for the IM login server's user commands: profile and settings (4009-4179, each change
 * pushed to the user's other devices: 4002 base, 4005 detail, 4008 set info and the specific
 * notifies), black list, remarks, favourites, emoji, devices, positions, contacts, online status
 * with its followers (4139), and the user queries (8002-8036), for the loopback stand-in.
 */
package imstub;

import com.melmetix.MiChat.protobuf.MiChatBaseDefine;
import com.melmetix.MiChat.protobuf.MiChatCmd;
import com.melmetix.MiChat.protobuf.MiChatDeviceInfo;
import com.melmetix.MiChat.protobuf.MiChatEMoji;
import com.melmetix.MiChat.protobuf.MiChatGrpcUserInfo;
import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.melmetix.MiChat.protobuf.MiChatPosition;
import com.melmetix.MiChat.protobuf.MiChatQueryUser;
import com.melmetix.MiChat.protobuf.MiChatUser;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.protobuf.MiChatVipInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class UserHandlers {
    /** UserBindRes with this code: the mobile belongs to another account, whose login is given (NetACUser.bindPhone). */
    static final int BOUND_TO_OTHER = 3210;
    /** UserSetInfo.privacy_set bit: nobody finds the user by account (EnumUserPrivacyType). */
    static final int PRIVACY_NO_SEARCH = MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_SEARCH_ME_BY_ACC_VALUE;
    static final int PRIVACY_NO_RECOMMEND = MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_RECOMMEND_FRIENDS_VALUE;
    /** UserSetInfo.acc_stat of a deleted account. */
    static final int ACC_DELETED = 2;
    static final int BASE_NOTIFY = MiChatCmd.EnumUserOperSubCmd.EM_SNM_USER_CHANGE_BASE_INFO_NOTIFY_VALUE;
    static final int DETAIL_NOTIFY = MiChatCmd.EnumUserOperSubCmd.EM_SNM_USER_CHANGE_DETAIL_INFO_NOTIFY_VALUE;
    static final int SET_NOTIFY = MiChatCmd.EnumUserOperSubCmd.EM_SNM_USER_CHANGE_SET_INFO_NOTIFY_VALUE;
    static final long DAY_MS = 24L * 3600 * 1000;

    private UserHandlers() {
    }

    static void register(ImStub stub) {
        Router r = stub.router;
        Store s = stub.store;

        // ---------------- base info ----------------
        r.on(4000, 4009, q -> {
            String acc = q.parse(MiChatUser.ChangeUserAccReq.parser()).getUserAcc().trim();
            Store.User other = s.findByKey(acc);
            if (acc.isEmpty() || (other != null && other != q.user())) {
                throw new Router.Refuse(Codes.FAIL, "account " + acc + " taken");
            }
            q.user().all.getUserBaseInfoBuilder().setUserAcc(acc);
            q.user().all.getUserSetInfoBuilder().setAccountChangeTime(s.now());
            q.ok();
            baseChanged(stub, q);
            stub.pushExcept(q.uid(), q.link, 4000, 4011, MiChatUser.ChangeUserAccNotify.newBuilder().setBaseInfo(q.user().base()).build());
        });

        r.on(4000, 4020, q -> {
            q.user().all.getUserBaseInfoBuilder().setAvatarUrl(q.parse(MiChatUser.UserChangeAvatarReq.parser()).getAvatar());
            q.ok();
            baseChanged(stub, q);
        });

        r.on(4000, 4032, q -> {
            q.user().all.getUserBaseInfoBuilder().setSignInfo(q.parse(MiChatUser.UserSignInfoReq.parser()).getSigninfo());
            q.ok();
            baseChanged(stub, q);
        });

        r.on(4000, 4053, q -> {
            String nick = q.parse(MiChatUser.UserChangeNickNameReq.parser()).getUserNickname();
            if (nick.trim().isEmpty()) {
                throw new Router.Refuse(Codes.FAIL, "empty nickname");
            }
            q.user().all.getUserBaseInfoBuilder().setUserNickname(nick);
            q.ok();
            baseChanged(stub, q);
        });

        r.on(4000, 4056, q -> {
            q.user().all.getUserBaseInfoBuilder().setUserSex(q.parse(MiChatUser.UserChangeSexReq.parser()).getUserSex());
            q.ok();
            baseChanged(stub, q);
        });

        // ---------------- detail info ----------------
        r.on(4000, 4059, q -> {
            MiChatUser.UserChangeAddrReq req = q.parse(MiChatUser.UserChangeAddrReq.parser());
            q.user().all.getUserDetailInfoBuilder().setUserCounty(req.getUserCounty()).setUserProvince(req.getUserProvince())
                    .setUserCity(req.getUserCity()).setUserAddr(req.getUserAddr());
            q.ok();
            detailChanged(stub, q);
        });

        r.on(4000, 4142, q -> {
            q.user().all.getUserDetailInfoBuilder().setUserBirthday(q.parse(MiChatUser.ModifyBirthDayReq.parser()).getBirthDay());
            q.ok();
            detailChanged(stub, q);
        });

        // ---------------- binds and password ----------------
        r.on(4000, 4012, q -> {
            MiChatUser.UserBindReq req = q.parse(MiChatUser.UserBindReq.parser());
            Store.User u = q.user();
            if (req.hasThirdInfo()) {
                MiChatUserInfo.ThirdBindInfo third = req.getThirdInfo();
                Store.User owner = LoginHandlers.findByBind(s, third.getThirdTypeValue(), third.getPlatUdid());
                if (owner != null && owner != u) {
                    throw new Router.Refuse(Codes.FAIL, "third-party account bound to " + owner.id);
                }
                MiChatUserInfo.BindInfo bind = bindThird(s, u, third);
                q.ok(MiChatUser.UserBindRes.newBuilder().setUserId(u.id).setLoginKey(u.base().getUserAcc()).build());
                stub.pushExcept(u.id, q.link, 4000, 4014, MiChatUser.UserBindNotify.newBuilder().setBindInfo(bind).build());
                return;
            }
            // a mobile: NetACUser.bindPhone sends the SMS code as iden_code, the country in key_ext
            MiChatUserInfo.BindInfo bind = req.getBindInfo();
            String code = s.idenCodes.get(HttpApi.codeKey(bind.getKey()));
            if (code == null || !code.equals(req.getIdenCode())) {
                throw new Router.Refuse(Codes.BAD_CODE, "wrong SMS code");
            }
            s.idenCodes.remove(HttpApi.codeKey(bind.getKey()));
            Store.User owner = s.findByKey(bind.getKey());
            if (owner != null && owner != u) {
                // the third-party logins of this account move to the mobile's account, which the
                // client logs in to with the login given here
                for (MiChatUserInfo.BindInfo b : new ArrayList<>(u.all.getUserBindInfo().getBindInfoListList())) {
                    if (b.getBindType() != MiChatUserInfo.EnumBindType.EM_BIND_TYPE_MOBILE_VALUE) {
                        removeBind(u, b.getBindType());
                        owner.all.getUserBindInfoBuilder().addBindInfoList(b);
                    }
                }
                q.reply(q.sub + 1, BOUND_TO_OTHER, MiChatUser.UserBindRes.newBuilder().setUserId(owner.id)
                        .setLoginKey(owner.base().getUserAcc()).setLoginPwd(owner.newRandomPw()).build());
                return;
            }
            s.setMobile(u, bind.getKeyExt(), bind.getKey());
            q.ok(MiChatUser.UserBindRes.newBuilder().setUserId(u.id).setLoginKey(u.base().getUserAcc()).build());
            stub.pushExcept(u.id, q.link, 4000, 4014, MiChatUser.UserBindNotify.newBuilder()
                    .setBindInfo(u.all.getUserBindInfo().getBindInfoList(u.all.getUserBindInfo().getBindInfoListCount() - 1)).build());
        });

        r.on(4000, 4015, q -> {
            MiChatUserInfo.EnumBindType type = q.parse(MiChatUser.UserUnBindReq.parser()).getUnBindType();
            if (!removeBind(q.user(), type.getNumber())) {
                throw new Router.Refuse(Codes.FAIL, "no bind " + type);
            }
            if (type == MiChatUserInfo.EnumBindType.EM_BIND_TYPE_MOBILE) {
                q.user().mobile = "";
                q.user().all.getUserDetailInfoBuilder().setUserTel("");
            }
            q.ok();
            stub.pushExcept(q.uid(), q.link, 4000, 4017, MiChatUser.UserUnBindNotify.newBuilder().setUnBindType(type).build());
        });

        r.on(4000, 4145, q -> {
            MiChatUser.MoveThirdBindToUserReq req = q.parse(MiChatUser.MoveThirdBindToUserReq.parser());
            Store.User to = s.user(req.getToUserId());
            if (!removeBind(q.user(), req.getBindInfo().getBindType())) {
                throw new Router.Refuse(Codes.FAIL, "no bind " + req.getBindInfo().getBindType());
            }
            removeBind(to, req.getBindInfo().getBindType());
            to.all.getUserBindInfoBuilder().addBindInfoList(req.getBindInfo().toBuilder().setBindTime((int) (s.now() / 1000)));
            q.ok();
            stub.push(to.id, 4000, 4014, MiChatUser.UserBindNotify.newBuilder().setBindInfo(req.getBindInfo()).build());
        });

        r.on(4000, 4018, q -> {
            MiChatUser.UserChangePasswordReq req = q.parse(MiChatUser.UserChangePasswordReq.parser());
            Store.User u = q.user();
            if (!req.getOldPassword().equalsIgnoreCase(u.pwdMd5)) {
                throw new Router.Refuse(Codes.BAD_PASSWORD, "wrong old password");
            }
            if (req.getNewPassword().isEmpty()) {
                throw new Router.Refuse(Codes.FAIL, "empty password");
            }
            u.pwdMd5 = req.getNewPassword().toLowerCase(Locale.ROOT);
            // other devices log in with the new password from now on
            u.randomPws.clear();
            MiChatUserInfo.UserSetInfo.Builder set = u.all.getUserSetInfoBuilder();
            set.setPwChangeCount(set.getPwChangeCount() + 1);
            q.ok();
            setChanged(stub, q);
        });

        // ---------------- black list and remarks ----------------
        r.on(4000, 4023, q -> {
            int id = q.parse(MiChatUser.AddToBlackListReq.parser()).getUserId();
            s.user(id);
            if (id == q.uid()) {
                throw new Router.Refuse(Codes.FAIL, "cannot block oneself");
            }
            q.user().black.put(id, s.now());
            q.user().blackTime = s.now();
            q.ok(MiChatUser.AddToBlackListRes.newBuilder().build());
            stub.pushExcept(q.uid(), q.link, 4000, 4025, MiChatUser.AddToBlackListNotify.newBuilder().setUserId(id).build());
        });

        r.on(4000, 4026, q -> {
            int id = q.parse(MiChatUser.DelFromBlackListReq.parser()).getUserId();
            if (q.user().black.remove(id) == null) {
                throw new Router.Refuse(Codes.FAIL, id + " not blocked");
            }
            q.user().blackTime = s.now();
            q.ok(MiChatUser.DelFromBlackListRes.newBuilder().build());
            stub.pushExcept(q.uid(), q.link, 4000, 4028, MiChatUser.DelFromBlackListNotify.newBuilder().setUserId(id).build());
        });

        r.on(4000, 4050, q -> {
            MiChatUserInfo.UserRemarkInfo in = q.parse(MiChatUser.UserChangeRemarkReq.parser()).getUserRemark();
            s.user(in.getRemarkUserId());
            MiChatUserInfo.UserRemarkInfo remark = in.toBuilder().setUpdateTime(s.now()).build();
            q.user().remarks.put(in.getRemarkUserId(), remark);
            q.ok();
            stub.pushExcept(q.uid(), q.link, 4000, 4052, MiChatUser.UserChangeRemarkNotify.newBuilder().setUserRemark(remark).build());
        });

        // ---------------- devices ----------------
        r.on(4000, 4044, q -> {
            int id = q.parse(MiChatUser.GetDeviceInfoListReq.parser()).getUserId();
            if (id != 0 && id != q.uid()) {
                throw new Router.Refuse(Codes.FAIL, "devices of " + id);
            }
            MiChatUser.GetDeviceInfoListRes.Builder b = MiChatUser.GetDeviceInfoListRes.newBuilder();
            for (MiChatDeviceInfo.DeviceInfo.Builder d : q.user().devices.values()) {
                b.addDeviceInfoList(d);
            }
            q.ok(b.build());
        });

        r.on(4000, 4047, q -> {
            List<String> keys = q.parse(MiChatUser.DelDeviceInfoListReq.parser()).getDeviceKeyListList();
            for (String udid : keys) {
                if (udid.equals(q.link.udid)) {
                    throw new Router.Refuse(Codes.FAIL, "cannot remove the device in use");
                }
            }
            for (String udid : keys) {
                q.user().devices.remove(udid);
            }
            q.ok(MiChatUser.DelDeviceInfoListRes.newBuilder().build());
            for (Link l : stub.linksOf(q.uid())) {
                if (keys.contains(l.udid)) {
                    l.send(2000, 2006, Codes.OK, 0, MiChatLogin.KickUser.newBuilder().setNKickReason(2)
                            .setStrKickReason("device removed").build());
                    l.userId = 0;
                    l.closeAfterSend();
                }
            }
        });

        r.on(4000, 4062, q -> {
            MiChatDeviceInfo.LastDeviceInfo dev = q.parse(MiChatUser.UploadLastDeviceInfoReq.parser()).getLastDeviceInfo();
            Store.User u = q.user();
            u.all.setLastDeviceInfo(dev);
            String udid = dev.getDeviceInfo().getDeviceUdid().isEmpty() ? q.link.udid : dev.getDeviceInfo().getDeviceUdid();
            MiChatDeviceInfo.DeviceInfo.Builder d = u.devices.computeIfAbsent(udid, k -> MiChatDeviceInfo.DeviceInfo.newBuilder().setDeviceUdid(k));
            d.setAppVersion(dev.getDeviceInfo().getAppVersion()).setDeviceName(dev.getDeviceInfo().getDeviceName())
                    .setOs(dev.getDeviceInfo().getOs()).setHostName(dev.getDeviceInfo().getHostName()).setUpdateTime(s.now());
            q.ok();
        });

        r.on(4000, 4178, q -> {
            MiChatUser.SetDeviceSetValueReq req = q.parse(MiChatUser.SetDeviceSetValueReq.parser());
            MiChatDeviceInfo.DeviceInfo.Builder d = q.user().devices.get(req.getDeviceUdid());
            if (d == null) {
                throw new Router.Refuse(Codes.FAIL, "no device " + req.getDeviceUdid());
            }
            d.setSetValue(FriendHandlers.setBit(d.getSetValue(), req.getValue(), req.getOper() != 0)).setUpdateTime(s.now());
            q.ok(MiChatUser.SetDeviceSetValueRes.newBuilder().setSetValue(d.getSetValue()).build());
            stub.pushExcept(q.uid(), q.link, 4000, 4180, MiChatUser.DeviceInfoChangeNotify.newBuilder().setDeviceInfo(d).build());
        });

        // ---------------- screens (screen passwords) ----------------
        r.on(4000, 4064, q -> {
            MiChatUserInfo.ScreenInfo in = q.parse(MiChatUser.CreateScreenPasswordReq.parser()).getScreenInfo();
            if (screenAt(q.user(), in.getScreenIndex()) >= 0) {
                throw new Router.Refuse(Codes.FAIL, "screen " + in.getScreenIndex() + " exists");
            }
            MiChatUserInfo.ScreenInfo si = in.toBuilder().setUserId(q.uid()).setUpdateTime(s.now()).build();
            q.user().all.getUserSetInfoBuilder().addScreenInfoList(si);
            q.ok();
            stub.pushExcept(q.uid(), q.link, 4000, 4066, MiChatUser.CreateScreenPasswordNotify.newBuilder().setScreenInfo(si).build());
        });

        r.on(4000, 4067, q -> {
            MiChatUserInfo.ScreenInfo in = q.parse(MiChatUser.ModifyScreenPasswordReq.parser()).getScreenInfo();
            int at = screenAt(q.user(), in.getScreenIndex());
            if (at < 0) {
                throw new Router.Refuse(Codes.FAIL, "no screen " + in.getScreenIndex());
            }
            MiChatUserInfo.ScreenInfo si = in.toBuilder().setUserId(q.uid()).setUpdateTime(s.now()).build();
            q.user().all.getUserSetInfoBuilder().setScreenInfoList(at, si);
            q.ok();
            stub.pushExcept(q.uid(), q.link, 4000, 4069, MiChatUser.ModifyScreenPasswordNotify.newBuilder().setScreenInfo(si).build());
        });

        r.on(4000, 4072, q -> {
            int index = q.parse(MiChatUser.DelScreenPasswordReq.parser()).getScreenIndex();
            int at = screenAt(q.user(), index);
            if (at < 0) {
                throw new Router.Refuse(Codes.FAIL, "no screen " + index);
            }
            q.user().all.getUserSetInfoBuilder().removeScreenInfoList(at);
            if (q.user().all.getUserSetInfo().getCurScreenIndex() == index) {
                q.user().all.getUserSetInfoBuilder().setCurScreenIndex(1);
            }
            q.ok();
            stub.pushExcept(q.uid(), q.link, 4000, 4074, MiChatUser.DelScreenPasswordNotify.newBuilder().setScreenIndex(index).build());
        });

        r.on(4000, 4098, q -> {
            int index = q.parse(MiChatUser.ChangeScreenReq.parser()).getScreenIndex();
            if (index != 1 && screenAt(q.user(), index) < 0) {
                throw new Router.Refuse(Codes.FAIL, "no screen " + index);
            }
            q.user().all.getUserSetInfoBuilder().setCurScreenIndex(index);
            q.ok();
            setChanged(stub, q);
        });

        // ---------------- set info ----------------
        r.on(4000, 4101, q -> {
            q.user().languageType = q.parse(MiChatUser.UpLoadLanguageTypeReq.parser()).getLanguageType();
            q.ok();
        });

        r.on(4000, 4119, q -> {
            MiChatUser.ModitfyOnePrivacySetReq req = q.parse(MiChatUser.ModitfyOnePrivacySetReq.parser());
            MiChatUserInfo.UserSetInfo.Builder set = q.user().all.getUserSetInfoBuilder();
            set.setPrivacySet(FriendHandlers.setBit(set.getPrivacySet(), req.getPrivacySetValue(), req.getOper() != 0));
            q.ok(MiChatUser.ModitfyOnePrivacySetAck.newBuilder().setPrivacySet(set.getPrivacySet()).build());
            setChanged(stub, q);
        });

        r.on(4000, 4122, q -> {
            MiChatUser.UserNewMsgTipSetReq req = q.parse(MiChatUser.UserNewMsgTipSetReq.parser());
            MiChatUserInfo.UserSetInfo.Builder set = q.user().all.getUserSetInfoBuilder();
            set.setNewMsgTipSet(FriendHandlers.setBit(set.getNewMsgTipSet(), req.getNewMsgTipSetValue(), req.getOper() != 0));
            q.ok(MiChatUser.UserNewMsgTipSetAck.newBuilder().setNewMsgTipSet(set.getNewMsgTipSet()).build());
            setChanged(stub, q);
        });

        r.on(4000, 4125, q -> {
            q.user().all.getUserSetInfoBuilder().setNewMsgTipSound(q.parse(MiChatUser.UserNewMsgTipSoundReq.parser()).getNewMsgTipSound());
            q.ok();
            setChanged(stub, q);
        });

        r.on(4000, 4128, q -> {
            q.user().all.getUserSetInfoBuilder().setNewMediaTipSound(q.parse(MiChatUser.UserNewMediaTipSoundReq.parser()).getNewMediaTipSound());
            q.ok();
            setChanged(stub, q);
        });

        r.on(4000, 4175, q -> {
            MiChatUserInfo.EnumUserOnlineStatusSetType st = q.parse(MiChatUser.SetUserOnlineStatusReq.parser()).getOnlineStatus();
            q.user().all.getOnlineStatusInfoBuilder().setOnlineStatusSet(st.getNumber()).setUpdateStatusTime(s.now());
            MiChatUser.SetUserOnlineStatusRes res = MiChatUser.SetUserOnlineStatusRes.newBuilder().setOnlineStatus(st.getNumber()).build();
            q.ok(res);
            stub.pushExcept(q.uid(), q.link, 4000, 4177, res);
            notifyFollowers(stub, q.user());
        });

        // ---------------- client settings ----------------
        r.on(4000, 4160, q -> {
            q.user().clientSet.clearChatBgList().addAllChatBgList(q.parse(MiChatUser.UpdateUserClientChatBgListReq.parser()).getChatBgListList());
            clientSetChanged(s, q);
        });
        r.on(4000, 4163, q -> {
            q.user().clientSet.setNumPwd(q.parse(MiChatUser.UpdateUserClientNumPwdReq.parser()).getNumPwd());
            clientSetChanged(s, q);
        });
        r.on(4000, 4165, q -> {
            q.user().clientSet.setGesturePwd(q.parse(MiChatUser.UpdateUserClientGesturePwdReq.parser()).getGesturePwd());
            clientSetChanged(s, q);
        });
        r.on(4000, 4167, q -> {
            q.user().clientSet.setDefaultChatBg(q.parse(MiChatUser.UpdateUserClientDefaultChatBgReq.parser()).getDefaultChatBg());
            clientSetChanged(s, q);
        });

        r.on(4000, 4169, q -> {
            Store.User u = q.user();
            q.ok();
            deleteAccount(stub, u);
        });

        // ---------------- position, contacts, reports ----------------
        r.on(4000, 4092, q -> {
            MiChatPosition.PositionInfo p = q.parse(MiChatUser.UploadPositionReq.parser()).getPosInfo();
            q.user().position = p.toBuilder().setUserId(q.uid()).setUpdateTime(s.now()).build();
            q.ok();
        });

        r.on(4000, 4096, q -> {
            MiChatUserInfo.ContactsInfo c = q.parse(MiChatUser.UploadContactsInfoReq.parser()).getAddContactsInfo();
            for (MiChatUserInfo.ContactsNumberInfo n : c.getContactsInfoList()) {
                q.user().contacts.put(n.getRecordId(), n);
            }
            q.ok();
            List<MiChatUserInfo.RecommendFriendInfo> found = recommend(s, q.user(), c.getContactsInfoList());
            if (!found.isEmpty()) {
                stub.push(q.uid(), 2000, 2021, MiChatLogin.SendRecommendFriendInfo.newBuilder().addAllContactsInfo(found).build());
            }
        });

        r.on(4000, 4115, q -> {
            for (MiChatUserInfo.ContactsNumberInfo n : q.parse(MiChatUser.RemoveContactsInfoReq.parser()).getRemoveContactsInfo().getContactsInfoList()) {
                q.user().contacts.remove(n.getRecordId());
            }
            q.ok();
        });

        r.on(4000, 4117, q -> {
            MiChatUser.AlarmApplicationReq req = q.parse(MiChatUser.AlarmApplicationReq.parser());
            q.user().alarms.add(req.getChatType() + ":" + req.getChatToId() + ":" + req.getParam());
            ImStub.log("report from %d on %s (%d): %s", q.uid(), req.getChatToId(), req.getChatType(), req.getParam());
            q.ok();
        });

        // ---------------- favourites ----------------
        r.on(4000, 4106, q -> {
            MiChatUserInfo.CollectInfo in = q.parse(MiChatUser.AddCollectInfoReq.parser()).getCollectInfo();
            MiChatUserInfo.CollectInfo c = in.toBuilder().setId(s.newId()).setUserId(q.uid()).setUpdateTime(s.now()).build();
            q.user().collects.put(c.getId(), c);
            q.ok(MiChatUser.AddCollectInfoAck.newBuilder().setCollectInfo(c).build());
            stub.pushExcept(q.uid(), q.link, 4000, 4108, MiChatUser.AddCollectInfoNotify.newBuilder().setCollectInfo(c).build());
        });

        r.on(4000, 4109, q -> {
            MiChatUserInfo.CollectInfo in = q.parse(MiChatUser.ModifyCollectInfoAck.parser()).getCollectInfo();
            MiChatUserInfo.CollectInfo old = q.user().collects.get(in.getId());
            if (old == null) {
                throw new Router.Refuse(Codes.FAIL, "no favourite " + in.getId());
            }
            MiChatUserInfo.CollectInfo c = in.toBuilder().setUserId(q.uid()).setUpdateTime(s.now()).build();
            q.user().collects.put(c.getId(), c);
            q.ok(MiChatUser.ModifyCollectInfoAck.newBuilder().setCollectInfo(c).build());
            stub.pushExcept(q.uid(), q.link, 4000, 4111, MiChatUser.ModifyCollectInfoNotify.newBuilder().setCollectInfo(c).build());
        });

        r.on(4000, 4112, q -> {
            String id = q.parse(MiChatUser.DelCollectInfoReq.parser()).getId();
            if (!q.user().collects.containsKey(id)) {
                throw new Router.Refuse(Codes.FAIL, "no favourite " + id);
            }
            q.ok(MiChatUser.DelCollectInfoAck.newBuilder().build());
            removeCollect(stub, q.user(), id, q.link);
        });

        // ---------------- online status of others ----------------
        r.on(4000, 4131, q -> {
            int id = q.parse(MiChatUser.FollowOneUserOnlineStatusReq.parser()).getUserId();
            Store.User other = s.user(id);
            q.user().follows.add(id);
            q.ok(MiChatUser.FollowOneUserOnlineStatusAck.newBuilder().setStatusInfo(visibleStatus(other)).build());
        });

        r.on(4000, 4135, q -> {
            int id = q.parse(MiChatUser.UnfollowOneUserOnlineStatusReq.parser()).getUserId();
            if (!q.user().follows.remove(id)) {
                throw new Router.Refuse(Codes.FAIL, "not following " + id);
            }
            q.ok();
        });

        // ---------------- emoji ----------------
        r.on(4000, 4151, q -> {
            MiChatEMoji.EmojiInfo e = q.parse(MiChatUser.AddEmojiReq.parser()).getEmojiInfo();
            putEmoji(s, q.user(), e);
            q.ok();
        });

        r.on(4000, 4154, q -> {
            int removed = 0;
            for (MiChatEMoji.EmojiInfo e : q.parse(MiChatUser.DelEmojiReq.parser()).getListEmojiList()) {
                // without a sub id the whole package goes
                for (String k : new ArrayList<>(q.user().emojis.keySet())) {
                    MiChatEMoji.EmojiInfo old = q.user().emojis.get(k);
                    if (old.getMainId().equals(e.getMainId()) && (e.getSubId().isEmpty() || old.getSubId().equals(e.getSubId()))) {
                        q.user().emojis.remove(k);
                        removed++;
                    }
                }
            }
            if (removed == 0) {
                throw new Router.Refuse(Codes.FAIL, "no such emoji");
            }
            q.user().emojiTime = s.now();
            q.ok();
        });

        r.on(4000, 4157, q -> {
            for (MiChatEMoji.EmojiInfo e : q.parse(MiChatUser.UpdateEmojiReq.parser()).getListEmojiInfoList()) {
                putEmoji(s, q.user(), e);
            }
            q.ok(MiChatUser.UpdateEmojiRes.newBuilder().build());
        });

        // ---------------- queries ----------------
        r.on(8000, 8002, q -> {
            long last = q.parse(MiChatQueryUser.GetUserSelfAllRemarkInfoReq.parser()).getLastUpdateTime();
            MiChatGrpcUserInfo.GrpcGetUserSelfAllRemarkInfoRes.Builder b = MiChatGrpcUserInfo.GrpcGetUserSelfAllRemarkInfoRes.newBuilder();
            for (MiChatUserInfo.UserRemarkInfo rm : q.user().remarks.values()) {
                if (rm.getUpdateTime() > last) {
                    b.addUserInfoList(rm);
                }
            }
            q.ok(b.setUpdateTime(s.now()).setResInfo(HttpApi.ok()).build());
        });

        r.on(8000, 8004, q -> {
            String key = q.parse(MiChatQueryUser.UserSearchReq.parser()).getSearchKey().trim();
            Store.User found = s.findByKey(key);
            MiChatQueryUser.UserSearchRes.Builder b = MiChatQueryUser.UserSearchRes.newBuilder();
            if (found != null && (found == q.user() || (found.all.getUserSetInfo().getPrivacySet() & PRIVACY_NO_SEARCH) == 0)) {
                b.addUserInfo(found.base());
            }
            if (b.getUserInfoCount() == 0) {
                throw new Router.Refuse(Codes.NO_USER, "nobody found for " + key);
            }
            q.ok(b.build());
        });

        r.on(8000, 8006, q -> {
            q.parse(MiChatQueryUser.GetAllBlackListReq.parser());
            q.ok(MiChatGrpcUserInfo.GrpcGetAllBlackListRes.newBuilder().addAllUserIdList(q.user().black.keySet())
                    .setUpdateTime(q.user().blackTime).setResInfo(HttpApi.ok()).build());
        });

        r.on(8000, 8008, q -> {
            MiChatQueryUser.GetUserBaseInfoByIDRes.Builder b = MiChatQueryUser.GetUserBaseInfoByIDRes.newBuilder();
            for (int id : q.parse(MiChatQueryUser.GetUserBaseInfoByIDReq.parser()).getUserIdListList()) {
                Store.User u = s.findUser(id);
                if (u != null) {
                    b.addUserInfoList(u.base());
                }
            }
            q.ok(b.setTotalInfo(listEnd(b.getUserInfoListCount())).build());
        });

        r.on(8000, 8010, q -> {
            MiChatQueryUser.GetUserAllInfoByIDRes.Builder b = MiChatQueryUser.GetUserAllInfoByIDRes.newBuilder();
            for (int id : q.parse(MiChatQueryUser.GetUserAllInfoByIDReq.parser()).getUserIdListList()) {
                Store.User u = s.findUser(id);
                if (u != null) {
                    b.addUserInfoList(allInfoFor(u, q.uid()));
                }
            }
            q.ok(b.build());
        });

        r.on(8000, 8012, q -> {
            MiChatQueryUser.GetSelfOtherOnlineInfo.Builder b = MiChatQueryUser.GetSelfOtherOnlineInfo.newBuilder();
            for (Link l : stub.linksOf(q.uid())) {
                if (l != q.link) {
                    b.addLoginInfoList(LoginHandlers.otherClient(l));
                }
            }
            q.ok(b.setTotalInfo(listEnd(b.getLoginInfoListCount())).build());
        });

        r.on(8000, 8014, q -> {
            long last = q.parse(MiChatQueryUser.GetCollectInfoReq.parser()).getLastUpdateTime();
            MiChatGrpcUserInfo.GrpcGetCollectInfoRes.Builder b = MiChatGrpcUserInfo.GrpcGetCollectInfoRes.newBuilder();
            for (MiChatUserInfo.CollectInfo c : q.user().collects.values()) {
                if (c.getUpdateTime() > last) {
                    b.addCollectInfoList(c);
                }
            }
            q.ok(b.setUpdateTime(s.now()).setResInfo(HttpApi.ok()).build());
        });

        r.on(8000, 8016, q -> {
            Store.User u = s.user(q.parse(MiChatQueryUser.GetOneUserOnlineStatusReq.parser()).getUserId());
            q.ok(MiChatQueryUser.GetOneUserOnlineStatusRes.newBuilder().setStatusInfo(visibleStatus(u)).build());
        });

        r.on(8000, 8018, q -> {
            // the client reads the result only; the body carries each user's status
            MiChatQueryUser.GetUserAllInfoByIDRes.Builder b = MiChatQueryUser.GetUserAllInfoByIDRes.newBuilder();
            for (int id : q.parse(MiChatQueryUser.GetSomeUserOnlineStatusReq.parser()).getUserIdListList()) {
                Store.User u = s.findUser(id);
                if (u != null) {
                    b.addUserInfoList(MiChatUserInfo.UserAllInfo.newBuilder().setUserBaseInfo(u.base()).setOnlineStatusInfo(visibleStatus(u)));
                }
            }
            q.ok(b.build());
        });

        r.on(8000, 8020, q -> {
            q.parse(MiChatQueryUser.GetRecommendContactsFriendReq.parser());
            List<MiChatUserInfo.RecommendFriendInfo> found = recommend(s, q.user(), new ArrayList<>(q.user().contacts.values()));
            q.ok(MiChatQueryUser.GetRecommendContactsFriendRes.newBuilder().addAllContactsInfo(found)
                    .setTotalInfo(listEnd(found.size())).build());
        });

        r.on(8000, 8022, q -> {
            Store.User u = s.user(q.parse(MiChatQueryUser.GetOneUserPositionInfoReq.parser()).getUserId());
            if (u.position == null) {
                throw new Router.Refuse(Codes.FAIL, u.id + " has no position");
            }
            q.ok(u.position);
        });

        r.on(8000, 8024, q -> {
            MiChatQueryUser.GetNearByInfoRes.Builder b = MiChatQueryUser.GetNearByInfoRes.newBuilder();
            for (int id : q.parse(MiChatQueryUser.GetSomeUsersPositionInfoReq.parser()).getUserIdListList()) {
                Store.User u = s.findUser(id);
                if (u != null && u.position != null) {
                    b.addNearByUserList(MiChatPosition.NearByInfo.newBuilder().setUserInfo(u.base()).setPosInfo(u.position)
                            .setDistInfo(q.user().position == null ? 0 : distance(q.user().position, u.position)));
                }
            }
            q.ok(b.setTotalInfo(listEnd(b.getNearByUserListCount())).build());
        });

        r.on(8000, 8026, q -> {
            long since = q.parse(MiChatQueryUser.GetEmojiListReq.parser()).getUpdateTime();
            MiChatQueryUser.GetEmojiListRes.Builder b = MiChatQueryUser.GetEmojiListRes.newBuilder();
            for (MiChatEMoji.EmojiInfo e : q.user().emojis.values()) {
                if (e.getUpdateTime() > since) {
                    b.addListEmojiInfo(e);
                }
            }
            q.ok(b.setTotalInfo(listEnd(b.getListEmojiInfoCount())).build());
        });

        r.on(8000, 8028, q -> {
            MiChatQueryUser.GetNearByInfoReq req = q.parse(MiChatQueryUser.GetNearByInfoReq.parser());
            MiChatPosition.PositionInfo here = req.getPosInfo().toBuilder().setUserId(q.uid()).setUpdateTime(s.now()).build();
            q.user().position = here;
            List<MiChatPosition.NearByInfo> near = new ArrayList<>();
            for (Store.User u : s.users.values()) {
                if (u != q.user() && u.position != null) {
                    near.add(MiChatPosition.NearByInfo.newBuilder().setUserInfo(u.base()).setPosInfo(u.position)
                            .setDistInfo(distance(here, u.position)).build());
                }
            }
            near.sort((a, b) -> Long.compare(a.getDistInfo(), b.getDistInfo()));
            int count = req.getPageCount() > 0 ? req.getPageCount() : near.size();
            int from = Math.min(near.size(), req.getPageIndex() * count);
            q.ok(MiChatQueryUser.GetNearByInfoRes.newBuilder().addAllNearByUserList(near.subList(from, Math.min(near.size(), from + count)))
                    .setTotalInfo(MiChatBaseDefine.ListInfo.newBuilder().setTotalNum(near.size()).setPageNumber(req.getPageIndex())
                            .setPackageTag(MiChatBaseDefine.EnumPackageTag.EM_PACKAGE_END)).build());
        });

        r.on(8000, 8030, q -> {
            int id = q.parse(MiChatQueryUser.GetUserRemarkByIdReq.parser()).getUserId();
            MiChatUserInfo.UserRemarkInfo rm = q.user().remarks.get(id);
            if (rm == null) {
                throw new Router.Refuse(Codes.FAIL, "no remark on " + id);
            }
            q.ok(MiChatQueryUser.GetUserRemarkByIdRes.newBuilder().setUserRemarkInfo(rm).build());
        });

        r.on(8000, 8032, q -> {
            int id = q.parse(MiChatQueryUser.CheckUserInBlackListReq.parser()).getUserId();
            q.ok(MiChatQueryUser.CheckUserInBlackListRes.newBuilder().setResult(q.user().black.containsKey(id) ? 1 : 0).build());
        });

        r.on(8000, 8034, q -> {
            Store.User u = s.user(q.parse(MiChatQueryUser.GetUserComprehensiveInfoReq.parser()).getUserId());
            MiChatQueryUser.GetUserComprehensiveInfoRes.Builder b = MiChatQueryUser.GetUserComprehensiveInfoRes.newBuilder()
                    .setAllInfo(allInfoFor(u, q.uid())).setIsInBlackList(q.user().black.containsKey(u.id) ? 1 : 0);
            if (q.user().remarks.containsKey(u.id)) {
                b.setRemarkInfo(q.user().remarks.get(u.id));
            }
            if (s.isFriend(q.uid(), u.id)) {
                b.setFexInfo(s.friendEx(q.uid(), u.id));
            }
            q.ok(b.build());
        });

        r.on(8000, 8036, q -> q.ok(MiChatQueryUser.GetUserClientSetInfoRes.newBuilder().setClientSetInfo(q.user().clientSet).build()));
    }

    static MiChatBaseDefine.ListInfo listEnd(int total) {
        return MiChatBaseDefine.ListInfo.newBuilder().setTotalNum(total).setPageNumber(0)
                .setPackageTag(MiChatBaseDefine.EnumPackageTag.EM_PACKAGE_END).build();
    }

    /**
     * Another user's record: without the private parts (settings, binds, devices).
     */
    static MiChatUserInfo.UserAllInfo allInfoFor(Store.User u, int viewer) {
        if (u.id == viewer) {
            return u.all.build();
        }
        return MiChatUserInfo.UserAllInfo.newBuilder().setUserBaseInfo(u.base()).setUserDetailInfo(u.all.getUserDetailInfo())
                .setVipInfo(u.all.getVipInfo()).setOnlineStatusInfo(visibleStatus(u)).setUserSummaryInfo(u.all.getUserSummaryInfo()).build();
    }

    /**
     * The status others see: invisible users show as offline.
     */
    static MiChatUserInfo.OnlineStatusInfo visibleStatus(Store.User u) {
        MiChatUserInfo.OnlineStatusInfo st = u.all.getOnlineStatusInfo();
        if (st.getOnlineStatusSet() == MiChatUserInfo.EnumUserOnlineStatusSetType.EM_ONLINE_STATUS_SET_INVISIBLE_VALUE) {
            return st.toBuilder().setOnlineStatus(Store.STATUS_OFFLINE).build();
        }
        return st;
    }

    /**
     * 4139 to the users who follow u's online status.
     */
    static void notifyFollowers(ImStub stub, Store.User u) {
        MiChatUser.FollowUserOnlineStatusUpdateNotify n = MiChatUser.FollowUserOnlineStatusUpdateNotify.newBuilder()
                .setStatusInfo(visibleStatus(u)).build();
        for (Store.User f : stub.store.users.values()) {
            if (f.follows.contains(u.id)) {
                stub.push(f.id, 4000, 4139, n);
            }
        }
    }

    static void baseChanged(ImStub stub, Router.Req q) {
        q.user().all.getUserBaseInfoBuilder().setUpdateTime(stub.store.now());
        stub.pushExcept(q.uid(), q.link, 4000, BASE_NOTIFY, MiChatUser.ChangeBaseInfoNotify.newBuilder().setBaseInfo(q.user().base()).build());
    }

    static void detailChanged(ImStub stub, Router.Req q) {
        q.user().all.getUserDetailInfoBuilder().setUpdateTime(stub.store.now());
        stub.pushExcept(q.uid(), q.link, 4000, DETAIL_NOTIFY, MiChatUser.ChangeDetailInfoNotify.newBuilder()
                .setDetailInfo(q.user().all.getUserDetailInfo()).build());
    }

    static void setChanged(ImStub stub, Router.Req q) {
        q.user().all.getUserSetInfoBuilder().setUpdateTime(stub.store.now());
        stub.pushExcept(q.uid(), q.link, 4000, SET_NOTIFY, MiChatUser.ChangeSetInfoNotify.newBuilder()
                .setSetInfo(q.user().all.getUserSetInfo()).build());
    }

    static void clientSetChanged(Store s, Router.Req q) {
        q.user().clientSet.setUpdateTime(s.now());
        q.ok(MiChatUser.UpdateUserClientSetInfoRes.newBuilder().setClientSetInfo(q.user().clientSet).build());
    }

    static int screenAt(Store.User u, int index) {
        List<MiChatUserInfo.ScreenInfo> list = u.all.getUserSetInfo().getScreenInfoListList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getScreenIndex() == index) {
                return i;
            }
        }
        return -1;
    }

    static MiChatUserInfo.BindInfo bindThird(Store s, Store.User u, MiChatUserInfo.ThirdBindInfo third) {
        removeBind(u, third.getThirdTypeValue());
        MiChatUserInfo.BindInfo bind = MiChatUserInfo.BindInfo.newBuilder().setBindType(third.getThirdTypeValue())
                .setBindTime((int) (s.now() / 1000)).setKey(third.getPlatUdid())
                .setShowInfo(third.getPlatEmail().isEmpty() ? third.getPlatNickname() : third.getPlatEmail()).build();
        u.all.getUserBindInfoBuilder().addBindInfoList(bind);
        return bind;
    }

    static boolean removeBind(Store.User u, int type) {
        boolean found = false;
        MiChatUserInfo.UserBindInfo.Builder binds = u.all.getUserBindInfoBuilder();
        for (int i = binds.getBindInfoListCount() - 1; i >= 0; i--) {
            if (binds.getBindInfoList(i).getBindType() == type) {
                binds.removeBindInfoList(i);
                found = true;
            }
        }
        return found;
    }

    static void removeCollect(ImStub stub, Store.User u, String id, Link except) {
        u.collects.remove(id);
        stub.pushExcept(u.id, except, 4000, 4114, MiChatUser.DelCollectInfoNotify.newBuilder().setId(id).build());
    }

    static void putEmoji(Store s, Store.User u, MiChatEMoji.EmojiInfo e) {
        String key = e.getMainId() + "/" + e.getSubId();
        u.emojis.put(key, e.toBuilder().setUserId(u.id).setUpdateTime(s.now()).build());
        u.emojiTime = s.now();
    }

    /**
     * Users whose mobile is in the contacts, who are no friends and allow being recommended.
     */
    static List<MiChatUserInfo.RecommendFriendInfo> recommend(Store s, Store.User u, List<MiChatUserInfo.ContactsNumberInfo> contacts) {
        List<MiChatUserInfo.RecommendFriendInfo> found = new ArrayList<>();
        for (MiChatUserInfo.ContactsNumberInfo c : contacts) {
            for (MiChatUserInfo.ContactsPhoneNumber p : c.getPhoneNumberList()) {
                String digits = p.getPhoneNumber().replaceAll("[^0-9]", "");
                for (Store.User other : s.users.values()) {
                    if (other != u && !other.mobile.isEmpty() && digits.endsWith(other.mobile) && !s.isFriend(u.id, other.id)
                            && (other.all.getUserSetInfo().getPrivacySet() & PRIVACY_NO_RECOMMEND) == 0) {
                        found.add(MiChatUserInfo.RecommendFriendInfo.newBuilder().setContactsNumberInfo(c).setBaseInfo(other.base()).build());
                    }
                }
            }
        }
        return found;
    }

    /**
     * Metres between two points (haversine).
     */
    static long distance(MiChatPosition.PositionInfo a, MiChatPosition.PositionInfo b) {
        double lat1 = Math.toRadians(a.getLatitudePos());
        double lat2 = Math.toRadians(b.getLatitudePos());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitudePos() - a.getLongitudePos());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    /**
     * VIP time bought (/pay/submit_pay_succ_order): the expiry moves on by the days.
     */
    static void addVipDays(ImStub stub, Store.User u, int days) {
        long t = stub.store.now();
        MiChatVipInfo.VipInfo.Builder v = u.all.getVipInfoBuilder();
        long from = Math.max(t, v.getExpireTime());
        if (v.getFirstOpenTime() == 0) {
            v.setFirstOpenTime(t).setVipFirstBuyState(1);
        }
        v.setLevel(Math.max(1, v.getLevel())).setExpireTime(from + days * DAY_MS)
                .setGrandTotalTime(v.getGrandTotalTime() + days * DAY_MS).setUpdateTime(t);
        MiChatUserInfo.UserBaseInfo.Builder base = u.all.getUserBaseInfoBuilder();
        base.setUserProperty(base.getUserProperty() | Store.PROPERTY_VIP).setUpdateTime(t);
        stub.push(u.id, 4000, 4173, v.build());
    }

    /**
     * The account goes: friendships and groups end, the devices are logged out, and the account
     * and its id are gone for later logins.
     */
    static void deleteAccount(ImStub stub, Store.User u) {
        Store s = stub.store;
        for (int fid : s.friendIds(u.id)) {
            FriendHandlers.removeFriend(stub, u.id, fid);
        }
        for (Store.Group g : s.groupsOf(u.id)) {
            GroupHandlers.leave(stub, g, u.id, null);
        }
        u.all.getUserSetInfoBuilder().setAccStat(ACC_DELETED).setUpdateTime(s.now());
        s.tokens.values().removeIf(id -> id == u.id);
        s.users.remove(u.id);
        for (Link l : stub.linksOf(u.id)) {
            l.send(2000, 2006, Codes.OK, 0, MiChatLogin.KickUser.newBuilder().setNKickReason(3).setStrKickReason("account deleted").build());
            l.userId = 0;
            l.closeAfterSend();
        }
    }
}
