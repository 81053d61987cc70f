/*
 * Builds and parses chat session IDs, maps message type codes to body objects and favourite types,
 * and assembles outgoing messages. Session IDs take the form "type:rest". Type 10 is a one-to-one
 * chat with both user IDs in ascending order, 20 is a group followed by the group ID, and 40 is
 * the file helper. makeNewNetMessage ties these together: it derives the session ID, stamps the
 * server-adjusted time from UtilTime and takes a process-unique local ID from makeMessageLocalID.
 * Several methods read the current user ID from LibLocator, so their output depends on the ID it
 * returns.
 */
package com.melmetix.MiChat.utils;

import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.BodyItem;
import com.melmetix.MiChat.vo.chat.child.MsgAudio;
import com.melmetix.MiChat.vo.chat.child.MsgCall;
import com.melmetix.MiChat.vo.chat.child.MsgCard;
import com.melmetix.MiChat.vo.chat.child.MsgDeleteOper;
import com.melmetix.MiChat.vo.chat.child.MsgEmotion;
import com.melmetix.MiChat.vo.chat.child.MsgFile;
import com.melmetix.MiChat.vo.chat.child.MsgImage;
import com.melmetix.MiChat.vo.chat.child.MsgMap;
import com.melmetix.MiChat.vo.chat.child.MsgMeet;
import com.melmetix.MiChat.vo.chat.child.MsgOper;
import com.melmetix.MiChat.vo.chat.child.MsgText;
import com.melmetix.MiChat.vo.chat.child.MsgTip;
import com.melmetix.MiChat.vo.chat.child.MsgTranspond;
import com.melmetix.MiChat.vo.chat.child.MsgVideo;
import com.melmetix.MiChat.vo.chat.child.MsgWarn;

import java.util.List;
import java.util.Locale;

public class UtilChat {
    /**
     * Fixed peer ID used in the file-helper session ID. It is a mutable public static, so changing
     * it changes every file-helper ID built afterwards.
     */
    public static int FILE_HELPER_ID = 2;

    public static String makeSessionIDForGroup(String sessionID) {
        return makeSessionID(sessionID, false);
    }

    public static String makeSessionIDForUser(int sessionID) {
        return makeSessionID(Integer.toString(sessionID), true);
    }

    public static String makeSessionIDForFileHelper(int userID) {
        // Unlike makeFileHelperSessionId, this takes the user ID from the caller rather than from
        // LibLocator. For example, userID 7 gives "40:2_7".
        return String.format(Locale.US, "%d:%d_%d", 40, FILE_HELPER_ID, userID);
    }

    //通过toid 返回一个chatID (10:单聊, 40:文件传输助手, 其他:群聊)
    public static String makeSessionID(String strToID, int conversationType) {
        // Any type other than 10 or 40 falls through to the group form. For type 40, strToID is
        // ignored.
        Boolean isUser = conversationType == 10;
        Boolean isFileHelper = conversationType == 40;
        String sessionID;
        if (isFileHelper) {
            sessionID = makeFileHelperSessionId();
        } else {
            sessionID = makeSessionID(strToID, isUser);
        }

        return sessionID;
    }

    private static String makeSessionID(String strToID, Boolean isUser) {

        int fromID = LibLocator.getInstance().getUserID();
        String sessionID;
        if (isUser) {
            // Sorting the two IDs makes both participants produce the same ID: users 5 and 3 each
            // get "10:3_5". strToID must parse as an int, or NumberFormatException propagates.
            int base = Math.min(fromID, Integer.parseInt(strToID));
            int last = Math.max(fromID, Integer.parseInt(strToID));
            sessionID = String.format("%d:%d_%d", 10, base, last);
        } else {
            // Group IDs are used verbatim, so strToID "abc" yields "20:abc".
            sessionID = String.format("%d:%s", 20, strToID);
        }
        return sessionID;
    }

    //从sessionID 获取 to toid
    public static String sessionId2ToId(String sessionID) {
        if (sessionID == null)
            return null;

        String str = null;
        int userID = LibLocator.getInstance().getUserID();
        // For one-to-one IDs the peer is whichever of the two IDs is not the current user. With
        // user 5, "10:3_5" returns "3"; with user 3, it returns "5".
        if (sessionID.startsWith(String.valueOf(10))) {
            int first = sessionID.indexOf("_");
            int start = sessionID.indexOf(":") + 1;
            String fromID = sessionID.substring(start, first);
            if (userID != Integer.parseInt(fromID)) {
                return fromID;
            }
            // Reached when the first ID is the current user, so the peer is the second one. For a
            // self-chat such as "10:5_5" this also returns "5".
            return sessionID.substring(first + 1);
        } else if (sessionID.startsWith(String.valueOf(20))) {
            int start = sessionID.indexOf(":") + 1;
            str = sessionID.substring(start);
        }
        // File-helper IDs ("40:...") and any other prefix leave str null.
        return str;
    }

    //创建文件传输助手sessionID
    public static String makeFileHelperSessionId() {
        int userID = LibLocator.getInstance().getUserID();
        return String.format(Locale.US, "%d:%d_%d", 40,
                FILE_HELPER_ID, userID);
    }

    //通过类型和JSON字符串生成BodyItem
    public static BodyItem getMessageBody(int msgType, int extType, String bodyJsonStr) {
        // The default BodyItem is kept only for unknown types. These are still parsed from the
        // JSON and tagged with extType, so callers get a generic body instead of null.
        BodyItem bodyItem = new BodyItem();
        switch (msgType) {
            case 10:
                bodyItem = new MsgText();
                break;
            case 20:
                bodyItem = new MsgAudio();
                break;
            case 30:
                bodyItem = new MsgVideo();
                break;
            case 40:
                bodyItem = new MsgImage();
                break;
            case 50:
                bodyItem = new MsgFile();
                break;
            case 60:
                bodyItem = new MsgMap();
                break;
            case 70:
                bodyItem = new MsgCard();
                break;
            case 71:
                bodyItem = new MsgMeet();
                break;
            case 80:
                bodyItem = new MsgEmotion();
                break;
            case 90:
                bodyItem = new MsgTip();
                break;
            case 100:
                bodyItem = new MsgCall();
                break;
            case 101:
                bodyItem = new MsgWarn();
                break;
            case 110:
                bodyItem = new MsgTranspond();
                break;
            case 200:
                bodyItem = new MsgOper();
                break;
            case 400:
                bodyItem = new MsgDeleteOper();
                break;
            default:
                break;
        }
        bodyItem.fromJsonString(bodyJsonStr);
        bodyItem.setExtType(extType);
        return bodyItem;
    }

    //通过收藏类型和JSON字符串生成BodyItem
    public static BodyItem getFavoutiteBody(int msgType, String bodyJsonStr) {
        // Covers fewer types than getMessageBody (no 90, 100, 101, 200 or 400) and sets no
        // extType. Any other type gets a plain BodyItem.
        BodyItem bodyItem = new BodyItem();
        switch (msgType) {
            case 10:
                bodyItem = new MsgText();
                break;
            case 20:
                bodyItem = new MsgAudio();
                break;
            case 30:
                bodyItem = new MsgVideo();
                break;
            case 40:
                bodyItem = new MsgImage();
                break;
            case 50:
                bodyItem = new MsgFile();
                break;
            case 60:
                bodyItem = new MsgMap();
                break;
            case 70:
                bodyItem = new MsgCard();
                break;
            case 71:
                bodyItem = new MsgMeet();
                break;
            case 80:
                bodyItem = new MsgEmotion();
                break;
            case 110:
                bodyItem = new MsgTranspond();
                break;
        }
        bodyItem.fromJsonString(bodyJsonStr);
        return bodyItem;
    }

    //消息转收藏
    public static void convertMsgToFavoutite(VOFavoutites favoutite, VOChatInfo message) {
        // If either argument is null, the favourite is left untouched.
        if (favoutite == null || message == null) {
            return;
        }
        // 收藏类型
        int favType = getFavTypeFromChatMessageType(message.contentType());
        // 收藏唯一键值 : 使用消息MsgID
        String favKey = message.msgID();
        // Collect type, body, key and sender all come from the message. The source is always set
        // to the chat source.
        favoutite.collectType = favType;
        favoutite.setBodyItem(message.getBodyItem());
        favoutite.setFavKey(favKey);
        favoutite.fromUser.Clone(message.fromInfo);
        favoutite.source = MiChatUserInfo.EnumCollectSourceType.EM_COLLECT_SOURCE_CHAT.getNumber();


    }

    //消息类型转收藏类型，未知类型原样返回
    public static int getFavTypeFromChatMessageType(int msgType) {
        // Starting from msgType means unmapped codes such as 90 pass through unchanged. 300 is
        // mapped here, although getMessageBody has no case for 300.
        int collectType = msgType;
        switch (msgType) {
            case 10:
                collectType = MiChatUserInfo.EnumCollectType.EM_COLLECT_TEXT.getNumber();
                break;
            case 20:
                collectType = MiChatUserInfo.EnumCollectType.EM_COLLECT_AUDIO.getNumber();
                break;
            case 40:
                collectType = MiChatUserInfo.EnumCollectType.EM_COLLECT_PIC.getNumber();
                break;
            case 50:
                collectType = MiChatUserInfo.EnumCollectType.EM_COLLECT_FILE.getNumber();
                break;
            case 30:
                collectType = MiChatUserInfo.EnumCollectType.EM_COLLECT_VIDEO.getNumber();
                break;
            case 60:
                collectType = MiChatUserInfo.EnumCollectType.EM_COLLECT_MAP.getNumber();
                break;
            case 300:
                collectType = MiChatUserInfo.EnumCollectType.EM_COLLECT_LINK.getNumber();
                break;
            case 70:
                collectType = MiChatUserInfo.EnumCollectType.EM_COLLECT_CARD.getNumber();
                break;
            case 71:
                collectType = MiChatUserInfo.EnumCollectType.EM_COLLECT_MEET.getNumber();
                break;
            case 80:
                collectType = MiChatUserInfo.EnumCollectType.EM_COLLECT_EMOTION.getNumber();
                break;
            case 110:
                collectType = MiChatUserInfo.EnumCollectType.EM_COLLECT_TRANSPOND.getNumber();
                break;
            default:
                break;
        }
        return collectType;
    }


    /**
     * The last issued local ID. A value of 0 means none has been issued yet in this process.
     */
    private static long initLocalID = 0;

    //生成实时的messagelocalid
    public synchronized static long makeMessageLocalID() {
        // Seeded once from the wall clock and then incremented, so IDs strictly increase within a
        // process. A seed of 1000 yields 1001, then 1002. synchronized keeps concurrent callers
        // from getting the same value.
        if (initLocalID <= 0) {
            initLocalID = System.currentTimeMillis();
        }
        initLocalID++;
        return initLocalID;
    }


    public static VOChatInfo makeNewNetMessage(BodyItem bodyItem, String strToID, int conversationType, int msgChatType, int extType, List<Integer> memIDList, List<Integer> atUserList) {
        VOChatInfo newMessage = new VOChatInfo();

        // A non-numeric strToID combined with conversationType 10 throws here, because the
        // one-to-one form parses it as an int.
        newMessage.baseInfo.sessionId = makeSessionID(strToID, conversationType);
        newMessage.baseInfo.toId = strToID;
        newMessage.baseInfo.chatType = conversationType;
        newMessage.baseInfo.contentType = msgChatType;
        newMessage.baseInfo.extType = extType;
        newMessage.sendStat = 1;
        // Uses the server-adjusted time from UtilTime, so message times follow the server clock
        // once it has been set.
        newMessage.baseInfo.msgTime = UtilTime.getTimeStamp();
        newMessage.setBodyItem(bodyItem);
        newMessage.baseInfo.fromId = LibLocator.getInstance().getUserID();
        newMessage.baseInfo.locationId = makeMessageLocalID();
        // msgId starts as the decimal form of the local ID, for example "1001".
        newMessage.baseInfo.msgId = "" + newMessage.baseInfo.locationId;
        // 阅后即焚参数
        newMessage.baseInfo.privacyLimit = 0;
        newMessage.baseInfo.aliveDuration = 0;
        newMessage.baseInfo.chatSyncDel = false;
        newMessage.baseInfo.fromNickname = LibLocator.getInstance().getUserNickname();
        // Null lists are skipped. Non-null lists are appended to whatever the new baseInfo lists
        // already hold.
        if (memIDList != null) {
            newMessage.baseInfo.memIdList.addAll(memIDList);
        }
        if (atUserList != null) {
            newMessage.baseInfo.atUsers.addAll(atUserList);
        }
        newMessage.baseInfo.userLastUpdatetime = LibLocator.getInstance().getUserInfo().userBaseInfo.updateTime;
        return newMessage;
    }
}
