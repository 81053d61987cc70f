/*
 * Stand-in for the IM servers' storage: the in-memory store of the loopback stand-in, seeded from
 * a fixture file (users with passwords, friendships, groups). Every setter command stores its
 * value here and every later read (socket query, HTTP sync, push) is built from it.
 */
package imstub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melmetix.MiChat.protobuf.MiChatDeviceInfo;
import com.melmetix.MiChat.protobuf.MiChatEMoji;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.protobuf.MiChatGroupInfo;
import com.melmetix.MiChat.protobuf.MiChatMeetInfo;
import com.melmetix.MiChat.protobuf.MiChatMediaInfo;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.melmetix.MiChat.protobuf.MiChatPosition;
import com.melmetix.MiChat.protobuf.MiChatQRCode;
import com.melmetix.MiChat.protobuf.MiChatRobotInfo;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class Store {
    /** UserBaseInfo.user_property bit the client reads as VIP. */
    static final int PROPERTY_VIP = 2;
    /** Friend request actions (VOMakeFriendInfo): 1 apply, 3 accept, 4 refuse. */
    static final int ACTION_APPLY = 1;
    static final int ACTION_ACCEPT = 3;
    static final int ACTION_REFUSE = 4;
    /** GroupMemBaseInfo.mem_level: 99 leader, 1 normal (VOGroupMemBaseInfo). */
    static final int LEVEL_LEADER = 99;
    static final int LEVEL_NORMAL = 1;
    /** Online status values (VOOnlineStatusInfo): 1 offline, 2 online. */
    static final int STATUS_OFFLINE = 1;
    static final int STATUS_ONLINE = 2;
    /** Random passwords kept per user. */
    static final int RANDOM_PW_KEPT = 16;

    static final class User {
        final int id;
        String pwdMd5 = "";
        /**
         * Given out with a bind that moves the login to the mobile's account (4012), taken as
         * the password; the last few stay good.
         */
        final Deque<String> randomPws = new ArrayDeque<>();

        String newRandomPw() {
            String pw = LoginHandlers.randomHex(16);
            randomPws.addFirst(pw);
            while (randomPws.size() > RANDOM_PW_KEPT) {
                randomPws.removeLast();
            }
            return pw;
        }
        final MiChatUserInfo.UserAllInfo.Builder all = MiChatUserInfo.UserAllInfo.newBuilder();
        final MiChatUserInfo.ClientSetInfo.Builder clientSet = MiChatUserInfo.ClientSetInfo.newBuilder();
        /** Devices that logged in, by udid. */
        final Map<String, MiChatDeviceInfo.DeviceInfo.Builder> devices = new LinkedHashMap<>();
        final Map<Integer, MiChatUserInfo.UserRemarkInfo> remarks = new LinkedHashMap<>();
        /** Black list: user id -> time added. */
        final Map<Integer, Long> black = new LinkedHashMap<>();
        long blackTime;
        final Map<String, MiChatUserInfo.CollectInfo> collects = new LinkedHashMap<>();
        long collectTime;
        final Map<String, MiChatEMoji.EmojiInfo> emojis = new LinkedHashMap<>();
        long emojiTime;
        MiChatPosition.PositionInfo position;
        final Set<Integer> follows = new LinkedHashSet<>();
        final Map<String, MiChatUserInfo.ContactsNumberInfo> contacts = new LinkedHashMap<>();
        /** Per session: messages up to this time were received (3004, history finish). */
        final Map<String, Long> recvTime = new HashMap<>();
        /** Messages up to this time are cleared for the user (3200). */
        long chatClearedAt;
        /** Removed friends: friend id -> time removed. */
        final Map<Integer, Long> friendGone = new LinkedHashMap<>();
        /** Session settings for users who are no friends (temporary sessions, 11036). */
        final Map<Integer, MiChatFriendInfo.UserFExInfo.Builder> strangerSets = new LinkedHashMap<>();
        /** Left groups: group id -> time left. */
        final Map<String, Long> groupGone = new LinkedHashMap<>();
        /** Friend requests whose offline delivery finished (set_make_friend_history_finish). */
        final Set<String> requestsDone = new LinkedHashSet<>();
        long requestsSeenUntil;
        final MiChatMeetInfo.UserMeetSet.Builder meetSet = MiChatMeetInfo.UserMeetSet.newBuilder();
        int languageType;
        int pushCount;
        String mobile = "";
        String countryCode = "";
        final List<String> alarms = new ArrayList<>();

        User(int id) {
            this.id = id;
        }

        MiChatUserInfo.UserBaseInfo base() {
            return all.getUserBaseInfo();
        }

        String nickname() {
            return all.getUserBaseInfo().getUserNickname();
        }
    }

    static final class Group {
        final MiChatGroupInfo.GroupInfo.Builder info = MiChatGroupInfo.GroupInfo.newBuilder();
        final LinkedHashMap<Integer, MiChatGroupInfo.GroupMemInfo.Builder> mems = new LinkedHashMap<>();
        /** Members who left: user id -> time. */
        final Map<Integer, Long> left = new LinkedHashMap<>();
        /** Join requests waiting for a manager: record id -> request. */
        final Map<String, JoinRecord> records = new LinkedHashMap<>();
        boolean freed;

        String id() {
            return info.getGroupId();
        }
    }

    static final class JoinRecord {
        String id;
        int userId;
        int fromUserId;
        String message;
        int joinType;
        /** 0 waiting, 1 accepted, 2 refused (EnumGroupReqStat). */
        int state;
    }

    static final class Meet {
        final MiChatMeetInfo.MeetInfo.Builder info = MiChatMeetInfo.MeetInfo.newBuilder();
        final LinkedHashMap<Integer, MiChatMeetInfo.MeetMemInfo.Builder> mems = new LinkedHashMap<>();
        final Map<Integer, com.melmetix.MiChat.protobuf.MiChatMeet.KickUserInfo> kicked = new LinkedHashMap<>();
        final List<MiChatMeetInfo.MeetMsg> notices = new ArrayList<>();
        /** Members asked to speak (invited by the host) or asking to speak. */
        final Set<Integer> invitedToSpeak = new LinkedHashSet<>();
        final Set<Integer> askingToSpeak = new LinkedHashSet<>();
        /** Users asked to the meeting (they need no password). */
        final Set<Integer> invited = new LinkedHashSet<>();
    }

    static final class Room {
        /** The chat session the call belongs to (its call messages go there). */
        String session = "";
        final MiChatMediaInfo.MediaBaseInfo.Builder info = MiChatMediaInfo.MediaBaseInfo.newBuilder();
        final LinkedHashMap<Integer, MiChatMediaInfo.MediaMemInfo.Builder> mems = new LinkedHashMap<>();
        long lastPing;
    }

    static final class ShortcutCmd {
        int userId;
        long time;
        /** The parent command's id for a child command, "" for a top one. */
        String parent = "";
        com.melmetix.MiChat.protobuf.MiChatGrpcChatGPTInfo.GrpcShurtcutCmdInfo info;
    }

    final Map<Integer, User> users = new TreeMap<>();
    /** Friendship, one entry per direction: (owner << 32 | friend) -> owner's settings for friend. */
    final Map<Long, MiChatFriendInfo.UserFExInfo.Builder> friends = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    /** Messages per session id, oldest first. */
    final Map<String, List<MiChatMsgInfo.ChatMsgInfo>> messages = new LinkedHashMap<>();
    /** Friend requests by request id ("from_to"); the latest action on each pair. */
    final Map<String, MiChatFriendInfo.MakeFriendInfo> requests = new LinkedHashMap<>();
    final Map<String, MiChatQRCode.MiChatQRResult> qrCodes = new LinkedHashMap<>();
    /** Data-API tokens -> user id. */
    final Map<String, Integer> tokens = new HashMap<>();
    /** SMS codes given out: "type:key" -> code. */
    final Map<String, String> idenCodes = new HashMap<>();
    /** Scan-login: authorize code -> the waiting gateway link. */
    final Map<String, Link> authorizeCodes = new HashMap<>();
    /** Scan-login: authorize token -> user id, handed to the new device with 2032. */
    final Map<String, Integer> authorizeTokens = new HashMap<>();
    /** Device-check codes for a new device (2015/2009): udid -> info. */
    final Map<String, com.melmetix.MiChat.protobuf.MiChatLoginInfo.IdentifyNewDeviceInfo> newDevices = new HashMap<>();
    final Map<String, Meet> meets = new LinkedHashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    /** Robots: robot id -> (base info as a user, set info). */
    final Map<Integer, MiChatRobotInfo.RobotSetInfo.Builder> robots = new LinkedHashMap<>();
    final Map<String, ShortcutCmd> shortcuts = new LinkedHashMap<>();
    /** GPT: answers handed out per user (for can_use_count). */
    final Map<Integer, Integer> gptUsed = new HashMap<>();
    /** GPT: how often each question was asked (the hot spots). */
    final Map<String, Integer> gptAsked = new LinkedHashMap<>();
    int gptDailyLimit = 50;
    /** Limits (fixture "limits"): friends per user, groups per user, members per group. */
    int friendLimit = 5000;
    int groupLimit = 500;
    int groupMaxMem = 500;
    int robotLimit = 5;
    /** App config (fixture "app"): latest versions and the URLs handed out. */
    JSONObject app = new JSONObject();
    /** Paid orders: order id -> (user, product, token). */
    final Map<String, String[]> orders = new LinkedHashMap<>();
    JSONArray products = new JSONArray();
    /** Sticker packs (fixture "stickers"): {id, name, author, content, shape, colors:[one a sticker]}. */
    JSONArray stickers = new JSONArray();

    private long lastTime;
    private long idCounter;

    /**
     * Server clock in ms, strictly increasing, so "changes since t" never misses one.
     */
    long now() {
        long t = System.currentTimeMillis();
        if (t <= lastTime) {
            t = lastTime + 1;
        }
        lastTime = t;
        return t;
    }

    /**
     * A new unique id (numbers as text).
     */
    String newId() {
        idCounter++;
        return Long.toString(now()) + String.format(Locale.US, "%04d", idCounter % 10000);
    }

    // ---------------- users ----------------

    User user(int id) {
        User u = users.get(id);
        if (u == null) {
            throw new Router.Refuse(Codes.NO_USER, "no user " + id);
        }
        return u;
    }

    User findUser(int id) {
        return users.get(id);
    }

    /**
     * By account (any case), mobile, or id in text.
     */
    User findByKey(String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (u.base().getUserAcc().equalsIgnoreCase(key) || key.equals(u.mobile)
                    || (!u.mobile.isEmpty() && key.equals(u.countryCode + u.mobile))) {
                return u;
            }
        }
        try {
            return users.get(Integer.parseInt(key));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    User addUser(int id, String acc, String password, String nickname) {
        User u = new User(id);
        long t = now();
        u.pwdMd5 = md5(password);
        u.all.getUserBaseInfoBuilder().setUserId(id).setUserAcc(acc).setUserNickname(nickname).setUpdateTime(t);
        u.all.getUserDetailInfoBuilder().setUserId(id).setUpdateTime(t);
        // the password given at sign-up counts as set (LoginPassViewModel.isSetPass: pwChangeCount > 0);
        // no new-device check until the user turns it on (Account safety)
        u.all.getUserSetInfoBuilder().setUserId(id).setUpdateTime(t).setCurScreenIndex(1).setPwChangeCount(1)
                .setPrivacySet(MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_NEW_DEVICE_LOGIN_CHECK_VALUE);
        u.all.getUserSummaryInfoBuilder();
        u.all.getUserBindInfoBuilder();
        u.all.getVipInfoBuilder().setUserId(id).setUpdateTime(t);
        u.all.getOnlineStatusInfoBuilder().setUserId(id).setOnlineStatus(STATUS_OFFLINE).setUpdateStatusTime(t)
                .setOnlineStatusSet(MiChatUserInfo.EnumUserOnlineStatusSetType.EM_ONLINE_STATUS_SET_ONLINE_VALUE);
        u.clientSet.setUserId(id).setUpdateTime(t);
        u.meetSet.setUserId(id).setMeetId("sjMTM:" + (100000000 + id)).setNoUsePwd(1).setMaxMemCount(100).setUpdateTime(t);
        users.put(id, u);
        return u;
    }

    int nextUserId() {
        int max = 10000;
        for (int id : users.keySet()) {
            max = Math.max(max, id);
        }
        for (int id : robots.keySet()) {
            max = Math.max(max, id);
        }
        return max + 1;
    }

    void setMobile(User u, String countryCode, String mobile) {
        u.mobile = mobile;
        u.countryCode = countryCode;
        u.all.getUserDetailInfoBuilder().setUserTel(mobile).setUpdateTime(now());
        MiChatUserInfo.UserBindInfo.Builder binds = u.all.getUserBindInfoBuilder();
        for (int i = binds.getBindInfoListCount() - 1; i >= 0; i--) {
            if (binds.getBindInfoList(i).getBindType() == MiChatUserInfo.EnumBindType.EM_BIND_TYPE_MOBILE_VALUE) {
                binds.removeBindInfoList(i);
            }
        }
        binds.addBindInfoList(MiChatUserInfo.BindInfo.newBuilder()
                .setBindType(MiChatUserInfo.EnumBindType.EM_BIND_TYPE_MOBILE_VALUE)
                .setBindTime((int) (now() / 1000)).setKey(mobile).setKeyExt(countryCode).setShowInfo(countryCode + " " + mobile));
    }

    // ---------------- friends ----------------

    static long pair(int owner, int friend) {
        return ((long) owner << 32) | (friend & 0xFFFFFFFFL);
    }

    MiChatFriendInfo.UserFExInfo.Builder friendEx(int owner, int friend) {
        return friends.get(pair(owner, friend));
    }

    boolean isFriend(int a, int b) {
        return friends.containsKey(pair(a, b));
    }

    List<Integer> friendIds(int owner) {
        List<Integer> ids = new ArrayList<>();
        for (Map.Entry<Long, MiChatFriendInfo.UserFExInfo.Builder> e : friends.entrySet()) {
            if ((int) (e.getKey() >> 32) == owner) {
                ids.add(e.getValue().getFriendUserId());
            }
        }
        return ids;
    }

    /**
     * Both directions; returns owner's side.
     */
    MiChatFriendInfo.UserFExInfo.Builder makeFriends(int a, int b, int fromType, String fromThirdId) {
        long t = now();
        for (int[] p : new int[][]{{a, b}, {b, a}}) {
            MiChatFriendInfo.UserFExInfo.Builder ex = MiChatFriendInfo.UserFExInfo.newBuilder()
                    .setFriendUserId(p[1]).setUpdateTime(t).setFromType(fromType).setFromThirdId(fromThirdId)
                    .setScreenIndex(1);
            friends.put(pair(p[0], p[1]), ex);
            User owner = users.get(p[0]);
            if (owner != null) {
                owner.friendGone.remove(p[1]);
            }
        }
        return friendEx(a, b);
    }

    void unfriend(int a, int b) {
        long t = now();
        for (int[] p : new int[][]{{a, b}, {b, a}}) {
            friends.remove(pair(p[0], p[1]));
            User owner = users.get(p[0]);
            if (owner != null) {
                owner.friendGone.put(p[1], t);
            }
        }
    }

    MiChatFriendInfo.FriendUserInfo friendInfo(int owner, int friend) {
        MiChatFriendInfo.FriendUserInfo.Builder b = MiChatFriendInfo.FriendUserInfo.newBuilder();
        User f = findUser(friend);
        if (f != null) {
            b.setUserBaseInfo(f.base());
        }
        MiChatFriendInfo.UserFExInfo.Builder ex = friendEx(owner, friend);
        if (ex != null) {
            b.setUserFexInfo(ex);
        }
        return b.build();
    }

    // ---------------- groups ----------------

    Group group(String id) {
        Group g = groups.get(id);
        if (g == null || g.freed) {
            throw new Router.Refuse(Codes.FAIL, "no group " + id);
        }
        return g;
    }

    Group memberGroup(String id, int uid) {
        Group g = group(id);
        if (!g.mems.containsKey(uid)) {
            throw new Router.Refuse(Codes.FAIL, uid + " not in group " + id);
        }
        return g;
    }

    MiChatGroupInfo.GroupMemInfo.Builder addMember(Group g, int uid, int level, int operUid, int joinType) {
        long t = now();
        MiChatGroupInfo.GroupMemInfo.Builder m = MiChatGroupInfo.GroupMemInfo.newBuilder();
        m.getMemBaseInfoBuilder().setUserId(uid).setGroupId(g.id()).setMemLevelValue(level).setUpdateTime(t)
                .setOperUserId(operUid).setJoinGroupType(joinType).setJoinTime(t);
        m.getMemSetInfoBuilder().setUpdateTime(t).setScreenIndex(1);
        g.mems.put(uid, m);
        g.left.remove(uid);
        User u = findUser(uid);
        if (u != null) {
            u.groupGone.remove(g.id());
        }
        g.info.setGroupMemCount(g.mems.size()).setUpdateTime(t);
        return m;
    }

    void removeMember(Group g, int uid) {
        long t = now();
        g.mems.remove(uid);
        g.left.put(uid, t);
        User u = findUser(uid);
        if (u != null) {
            u.groupGone.put(g.id(), t);
        }
        g.info.setGroupMemCount(g.mems.size()).setUpdateTime(t);
    }

    List<Group> groupsOf(int uid) {
        List<Group> list = new ArrayList<>();
        for (Group g : groups.values()) {
            if (!g.freed && g.mems.containsKey(uid)) {
                list.add(g);
            }
        }
        return list;
    }

    // ---------------- chat ----------------

    static String p2pSession(int a, int b) {
        return String.format(Locale.US, "10:%d_%d", Math.min(a, b), Math.max(a, b));
    }

    static String groupSession(String groupId) {
        return "20:" + groupId;
    }

    static String fileHelperSession(int uid) {
        return String.format(Locale.US, "40:2_%d", uid);
    }

    /**
     * The users of a session: both ends of a P2P session, the members of a group, the owner of
     * a file-helper session. Empty when the session id is not one of these forms.
     */
    List<Integer> sessionUsers(String sessionId) {
        List<Integer> ids = new ArrayList<>();
        if (sessionId == null) {
            return ids;
        }
        try {
            if (sessionId.startsWith("10:")) {
                String[] p = sessionId.substring(3).split("_");
                ids.add(Integer.parseInt(p[0]));
                int b = Integer.parseInt(p[1]);
                if (!ids.contains(b)) {
                    ids.add(b);
                }
            } else if (sessionId.startsWith("20:")) {
                Group g = groups.get(sessionId.substring(3));
                if (g != null && !g.freed) {
                    ids.addAll(g.mems.keySet());
                }
            } else if (sessionId.startsWith("40:")) {
                ids.add(Integer.parseInt(sessionId.substring(3).split("_")[1]));
            }
        } catch (RuntimeException e) {
            ids.clear();
        }
        return ids;
    }

    List<MiChatMsgInfo.ChatMsgInfo> sessionMessages(String sessionId) {
        return messages.computeIfAbsent(sessionId, k -> new ArrayList<>());
    }

    // ---------------- helpers ----------------

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format(Locale.US, "%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The fixture: {"users":[{id, acc, password, nickname, mobile?, countryCode?, sex?, sign?}],
     * "friends":[[a, b]], "groups":[{id, name, owner, members:[...], comment?}],
     * "messages":[{from, to (a user) or group, text}] (text messages kept as history, oldest first),
     * "app":{...}, "products":[...], "stickers":[...]}.
     */
    void load(Path fixture) throws IOException {
        JSONObject root = JSON.parseObject(new String(Files.readAllBytes(fixture), StandardCharsets.UTF_8));
        JSONArray us = root.getJSONArray("users");
        for (int i = 0; us != null && i < us.size(); i++) {
            JSONObject o = us.getJSONObject(i);
            User u = addUser(o.getIntValue("id"), o.getString("acc"), o.getString("password"),
                    o.getString("nickname") != null ? o.getString("nickname") : o.getString("acc"));
            if (o.containsKey("sex")) {
                u.all.getUserBaseInfoBuilder().setUserSex(o.getIntValue("sex"));
            }
            if (o.containsKey("sign")) {
                u.all.getUserBaseInfoBuilder().setSignInfo(o.getString("sign"));
            }
            if (o.containsKey("mobile")) {
                setMobile(u, o.getString("countryCode") != null ? o.getString("countryCode") : "", o.getString("mobile"));
            }
        }
        JSONArray fs = root.getJSONArray("friends");
        for (int i = 0; fs != null && i < fs.size(); i++) {
            JSONArray p = fs.getJSONArray(i);
            makeFriends(p.getIntValue(0), p.getIntValue(1), 0, "");
        }
        JSONArray gs = root.getJSONArray("groups");
        for (int i = 0; gs != null && i < gs.size(); i++) {
            JSONObject o = gs.getJSONObject(i);
            Group g = new Group();
            long t = now();
            int owner = o.getIntValue("owner");
            g.info.setGroupId(o.getString("id")).setGroupName(o.getString("name")).setCreatorId(owner)
                    .setGroupOwnerId(owner).setGroupMaxMem(groupMaxMem).setCreateTime(t).setUpdateTime(t).setVersion(1);
            if (o.containsKey("comment")) {
                g.info.setGroupComment(o.getString("comment"));
            }
            groups.put(g.id(), g);
            JSONArray ms = o.getJSONArray("members");
            addMember(g, owner, LEVEL_LEADER, owner, 0);
            for (int j = 0; ms != null && j < ms.size(); j++) {
                if (ms.getIntValue(j) != owner) {
                    addMember(g, ms.getIntValue(j), LEVEL_NORMAL, owner, 0);
                }
            }
        }
        JSONArray ms = root.getJSONArray("messages");
        for (int i = 0; ms != null && i < ms.size(); i++) {
            JSONObject o = ms.getJSONObject(i);
            User from = user(o.getIntValue("from"));
            boolean group = o.containsKey("group");
            String to = group ? o.getString("group") : o.getString("to");
            String session = group ? groupSession(to) : p2pSession(from.id, Integer.parseInt(to));
            long t = now();
            sessionMessages(session).add(MiChatMsgInfo.ChatMsgInfo.newBuilder().setSessionId(session).setToId(to)
                    .setChatTypeValue(group ? ChatHandlers.CHAT_GROUP : ChatHandlers.CHAT_SINGLE).setContentType(MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_TEXT_VALUE)
                    .setContent(new JSONObject().fluentPut("text", o.getString("text")).toJSONString())
                    .setFromId(from.id).setMsgId(newId()).setMsgTime(t).setMsgUpdateTime(t)
                    .setFromNickname(from.nickname()).setUserLastUpdatetime(from.base().getUpdateTime()).build());
        }
        if (root.containsKey("app")) {
            app = root.getJSONObject("app");
        }
        if (root.containsKey("products")) {
            products = root.getJSONArray("products");
        }
        if (root.containsKey("stickers")) {
            stickers = root.getJSONArray("stickers");
        }
        JSONObject limits = root.getJSONObject("limits");
        if (limits != null) {
            gptDailyLimit = limits.containsKey("gptDaily") ? limits.getIntValue("gptDaily") : gptDailyLimit;
            friendLimit = limits.containsKey("friends") ? limits.getIntValue("friends") : friendLimit;
            groupLimit = limits.containsKey("groups") ? limits.getIntValue("groups") : groupLimit;
            groupMaxMem = limits.containsKey("groupMembers") ? limits.getIntValue("groupMembers") : groupMaxMem;
            robotLimit = limits.containsKey("robots") ? limits.getIntValue("robots") : robotLimit;
        }
    }
}
