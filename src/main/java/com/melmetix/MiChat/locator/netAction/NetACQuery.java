/*
 * Wraps the query requests of NetQuery so each caller gets a typed result through a
 * SimpleCallback. Each method hands NetQuery a lambda, and that lambda does the work when a reply
 * comes in. It treats any result code other than 1 as failure, parses the ByteBuffer payload with
 * the matching protobuf type, and builds the VO objects. For user and group data it then writes
 * them through the database facade, refreshes ChatManager sessions and notifies LibLocator or
 * NetACUser. The list-returning methods gather entries in a list made outside the lambda and
 * finish only when the reply's package tag equals 1; several of them also call delCallBack with
 * the ack code and extTag.
 */
package com.melmetix.MiChat.locator.netAction;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.UserUpdateManager;
import com.melmetix.MiChat.locator.net.NetQuery;
import com.melmetix.MiChat.protobuf.MiChatGroup;
import com.melmetix.MiChat.protobuf.MiChatQueryUser;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.vo.VOClientSetInfo;
import com.melmetix.MiChat.vo.VOEmojiSaveItem;
import com.melmetix.MiChat.vo.VONearByInfo;
import com.melmetix.MiChat.vo.VOOnlineStatusInfo;
import com.melmetix.MiChat.vo.VOOtherLoginDeviceInfo;
import com.melmetix.MiChat.vo.VOPositionInfo;
import com.melmetix.MiChat.vo.friend.VORecommendFriendInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserComprehensiveInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description: 查詢類的聯網業務
 */
public class NetACQuery {

    // ==== 用戶信息 =================

    /* 查詢用戶全信息 */
    public static int queryUserAllInfo(int UserID, SimpleCallback<VOUserAllInfo> cb) {
        // Only result code 1 counts as success; any other code goes straight to onFailure with an
        // empty message. The method returns the int that NetQuery gives back when the request is
        // sent; the user data itself reaches the caller only through cb.
        int resSeq = NetQuery.QueryUserAllInfo(UserID, ((resultCode, data, extTag, backCallBack, socketAdapter, userSet) -> {
            if (resultCode != 1) {
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            // Only the first entry of the reply's user list is copied into ln, and any further
            // entries are ignored.
            VOUserAllInfo ln = new VOUserAllInfo();
            MiChatQueryUser.GetUserAllInfoByIDRes pb_Res = null;
                try {
                    pb_Res = MiChatQueryUser.GetUserAllInfoByIDRes.parseFrom((ByteBuffer) data);
                    if (pb_Res.getUserInfoListCount() > 0) {
                        ln.FromPB(pb_Res.getUserInfoList(0));
                    }
                } catch (InvalidProtocolBufferException e) {
                    // resultCode has already passed the check above, so a payload that fails to
                    // parse is reported to onFailure with code 1.
                    L.e("解析PB出錯" + e.getMessage());
                    e.printStackTrace();
                    if (cb != null) {
                        cb.onFailure(resultCode, "");
                    }
                    return;
                }

            // 更新本地數據庫
            VOUserBaseInfo oldUserInfo = LibLocator.getInstance().getDatabaseFace().getUserBaseInfo(UserID);
            // The old record is read before the update so the avatar check below sees the value
            // from before this reply. The record is read again afterwards because the stored row
            // may differ from what was sent.
            LibLocator.getInstance().getDatabaseFace().updateUserBaseInfo(ln.userBaseInfo);
            VOUserBaseInfo newUserInfo = LibLocator.getInstance().getDatabaseFace().getUserBaseInfo(UserID);

            // 更新臨時數據
            ChatManager.getInstance().updateSessionByUserBase(newUserInfo,true);
            // The stored record is passed to Clone on the reply object, so the caller receives
            // what the database now holds.
            ln.userBaseInfo.Clone(newUserInfo);

            // Listeners are told only when both a previous and a new record exist and the avatar
            // URL changed. A user seen for the first time has no old record, so no notification is
            // sent here.
            if (newUserInfo != null && oldUserInfo != null) {
                if (!newUserInfo.avatarUrl.equals(oldUserInfo.avatarUrl)) {
                    ArrayList<VOUserBaseInfo> updatedList = new ArrayList<>();
                    updatedList.add(newUserInfo);
                    LibLocator.getInstance().otherUserInfoUpdated(updatedList);
                }
            }

            // cb is optional in every method here; the database and session updates above run even
            // when it is null.
            if (cb != null) {
                cb.onSuccess(ln);
            }
        }), 0);
        return resSeq;
    }

    /* 查詢用戶綜合信息 */
    public static int getUserComprehensiveInfo(int UserID, SimpleCallback<VOUserComprehensiveInfo> cb) {
        // Parses the whole response into ln, stores its base info, remark and blacklist flag,
        // refreshes the session from the stored record and then notifies NetACUser.
        int resSeq = NetQuery.GetUserComprehensiveInfo(UserID, ((resultCode, data, extTag, backCallBack, socketAdapter, userSet) -> {
            if (resultCode != 1) {
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            VOUserComprehensiveInfo ln = new VOUserComprehensiveInfo();
            MiChatQueryUser.GetUserComprehensiveInfoRes pb_Res = null;

            try {
                pb_Res = MiChatQueryUser.GetUserComprehensiveInfoRes.parseFrom((ByteBuffer) data);
                // Unlike queryUserAllInfo, the full response is handed to FromPB rather than a
                // single list entry.
                ln.FromPB(pb_Res);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯" + e.getMessage());
                e.printStackTrace();
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            // 存入資料庫
            LibLocator.getInstance().getDatabaseFace().updateUserBaseInfo(ln.allInfo.userBaseInfo);
            // A remark is stored only when remarkUserId is positive; with 0 or less nothing is
            // written.
            if (ln.userRemark.remarkUserId > 0)
                LibLocator.getInstance().getDatabaseFace().updateUserRemark(ln.userRemark);
            // The local blacklist follows the server flag both ways: true adds the user, false
            // removes them. A user unblocked elsewhere is therefore cleared locally too.
            if (ln.isBlack) {
                LibLocator.getInstance().getDatabaseFace().addBlackUser(UserID);
            } else {
                LibLocator.getInstance().getDatabaseFace().delBlackUser(UserID);
            }

            // 更新會話摘要數據
            VOUserBaseInfo newBaseInfo = LibLocator.getInstance().getDatabaseFace().getUserBaseInfo(UserID);
            // The session summary is refreshed from the row read back from the database, not from
            // the raw reply.
            ChatManager.getInstance().updateSessionByUserBase(newBaseInfo,true);
            ln.allInfo.userBaseInfo.Clone(newBaseInfo);

            // NetACUser is dispatched only for a positive user id taken from the reply.
            if (ln.userId() > 0) {
                NetACUser.dispatcherUserUpdate(ln.userId());
            }

            if (cb != null) {
                cb.onSuccess(ln);
            }
        }), 0);
        return resSeq;
    }

    /* 查詢用戶的基本信息 */
    public static int queryUserBaseInfo(String queryKey, SimpleCallback<VOUserBaseInfo> cb) {
        // Sends a single free-form search key and keeps only the first user in the reply.
        int resSeq = NetQuery.QueryUserBaseInfo(queryKey, ((resultCode, data, extTag, backCallBack, socketAdapter, userSet) -> {
            if (resultCode != 1) {
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            VOUserBaseInfo ln = new VOUserBaseInfo();
            MiChatQueryUser.UserSearchRes pb_Res = null;
                try {
                    pb_Res = MiChatQueryUser.UserSearchRes.parseFrom((ByteBuffer) data);
                    if (pb_Res.getUserInfoCount() > 0) {
                        ln.FromPB(pb_Res.getUserInfo(0));
                    }
                } catch (InvalidProtocolBufferException e) {
                    L.e("解析PB出錯" + e.getMessage());
                    e.printStackTrace();
                }
            // No user in the reply (or no reply that parses): nothing is stored and the search
            // fails.
            if (pb_Res == null || pb_Res.getUserInfoCount() == 0) {
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            // The record is read back by ln.userId from the reply, not by queryKey, because the
            // key may be a phone number or an account rather than an id.
            LibLocator.getInstance().getDatabaseFace().updateUserBaseInfo(ln);
            VOUserBaseInfo newInfo = LibLocator.getInstance().getDatabaseFace().getUserBaseInfo(ln.userId);
            ln.Clone(newInfo);

            ChatManager.getInstance().updateSessionByUserBase(newInfo,true);
            // Unlike queryUserAllInfo, listeners are notified on every successful search, whether
            // or not the avatar changed. The single record is wrapped in a one-element list.
            LibLocator.getInstance().otherUserInfoUpdated(new ArrayList<>(Arrays.asList(newInfo)));

            if (cb != null) {
                cb.onSuccess(ln);
            }
        }), 0);
        return resSeq;
    }
    /**
     * The numeric id is turned into a search key, for example 1001 becomes "1001", and goes
     * through the same search as a phone number or an account.
     */
    public static int getUserBaseByID(int UserID, SimpleCallback<VOUserBaseInfo> cb) {
        return queryUserBaseInfo(String.valueOf(UserID),cb);
    }
    /**
     * Same search path as getUserBaseByID; the phone number is passed unchanged as the key.
     */
    public static int getUserBaseByPhoneNumber(String queryPhoneNum, SimpleCallback<VOUserBaseInfo> cb) {
        return queryUserBaseInfo(queryPhoneNum,cb);
    }
    /**
     * Same search path; the account string is used as the key as given.
     */
    public static int getUserBaseByUserAcc(String UserAcc, SimpleCallback<VOUserBaseInfo> cb) {
        return queryUserBaseInfo(UserAcc,cb);
    }

    /* 批量取用戶的基本信息 */
    public static int queryUserBaseList(List<Integer> userListToQuery, SimpleCallback<List<VOUserBaseInfo>> cb) {
        // resultList lives outside the callback, so entries from every reply that reaches the
        // callback for this request are gathered into it.
        List<VOUserBaseInfo> resultList = new ArrayList<>();
        int resSeq = NetQuery.QueryUserBaseBatch(userListToQuery, ((resultCode, data, extTag, backCallBack, socketAdapter, userSet) -> {
            // On this path and on a parse failure, delCallBack is called with the control's ack
            // code and the reply's extTag before onFailure.
            if (resultCode != 1) {
                // 聯網失敗後的處理
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            MiChatQueryUser.GetUserBaseInfoByIDRes pb_res = null;
            try {
                pb_res = MiChatQueryUser.GetUserBaseInfoByIDRes.parseFrom((ByteBuffer) data);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            // TotalCount is used only in the log line; the loop is driven by the number of entries
            // in this reply.
            int TotalCount = pb_res.getTotalInfo().getTotalNum();
            int totalCountInPage = pb_res.getUserInfoListCount();
            L.e("取[用戶基本信息列表]數據長度" + totalCountInPage + "/" + TotalCount);

            // Example: a first reply with 20 users and package tag 0 only adds to resultList. A
            // second reply with 5 users and tag 1 then completes the request with 25 users.
            for (int i = 0; i < totalCountInPage; i++) {
                VOUserBaseInfo ln = new VOUserBaseInfo();
                ln.FromPB(pb_res.getUserInfoList(i));
                resultList.add(ln);
            }

            // A package tag of 1 marks the last reply. Only then are the users stored as a batch,
            // returned to cb, and finally passed to otherUserInfoUpdated.
            if (pb_res.getTotalInfo().getPackageTagValue() == 1) {
                // 聯網成功後的收尾處理
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);

                //處理PB解析出的數據，存儲或其他
                LibLocator.getInstance().getDatabaseFace().updateUserBaseInfoList(resultList);
                if (cb != null) {
                    cb.onSuccess(resultList);
                }

                // 通知會話摘要信息更新
                LibLocator.getInstance().otherUserInfoUpdated(resultList);
            }
        }), 0);
        return resSeq;
    }

    /* 獲取自已的其他設備狀態 */
    public static int getSelfOtherOnlineInfo(SimpleCallback<List<VOOtherLoginDeviceInfo>> cb) {
        // Each parsed reply converts every device entry and calls onSuccess right away, with no
        // package-tag check and no delCallBack.
        List<VOOtherLoginDeviceInfo> resultList = new ArrayList<>();
        int resSeq = NetQuery.GetSelfOtherLoginInfoReq(((resultCode, data, extTag, backCallBack, socketAdapter, userSet) -> {
            if (resultCode != 1) {
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            MiChatQueryUser.GetSelfOtherOnlineInfo pb_Res = null;
                try {
                    pb_Res = MiChatQueryUser.GetSelfOtherOnlineInfo.parseFrom((ByteBuffer) data);
                } catch (InvalidProtocolBufferException e) {
                    L.e("解析PB出錯");
                    e.printStackTrace();
                    if (cb != null) {
                        cb.onFailure(resultCode, "");
                    }
                    return;
                }

                int TotalCount = pb_Res.getTotalInfo().getTotalNum();
                int totalCountInPage = pb_Res.getLoginInfoListCount();
                // An empty device list still succeeds, and cb receives an empty list.
                for (int i = 0; i < totalCountInPage; i++) {
                    VOOtherLoginDeviceInfo ln = new VOOtherLoginDeviceInfo();
                    ln.FromPB(pb_Res.getLoginInfoList(i));
                    resultList.add(ln);
                }
                if (cb != null) {
                    cb.onSuccess(resultList);
                }
        }), 0);
        return resSeq;
    }

    /* 查詢群信息 */
    public static int getGroupInfo(String GroupID, SimpleCallback<VOGroupInfo> cb) {
        // Stores the first group in the reply and refreshes that group's chat session name and
        // avatar.
        int resSeq = NetQuery.GetGroupInfo(GroupID, ((resultCode, data, extTag, backCallBack, socketAdapter, userSet) -> {
            if (resultCode != 1) {
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            VOGroupInfo ln = new VOGroupInfo();
            MiChatGroup.GetGroupRsp pb_Res = null;
                try {
                    pb_Res = MiChatGroup.GetGroupRsp.parseFrom((ByteBuffer) data);
                    // A reply with no group entries is reported as a failure with code 1 and
                    // nothing is stored.
                    if (pb_Res.getAddGroupListCount() > 0) {
                        ln.FromPB(pb_Res.getAddGroupList(0));
                    } else {
                        if (cb != null) {
                            cb.onFailure(resultCode, "");
                        }
                        return;
                    }
                } catch (InvalidProtocolBufferException e) {
                    L.e("解析PB出錯");
                    e.printStackTrace();
                    if (cb != null) {
                        cb.onFailure(resultCode, "");
                    }
                    return;
                }

            // The group is written as a one-element list. Its session id is then built from
            // groupId so the session's name and avatar can be updated; null is passed for the
            // third argument.
            LibLocator.getInstance().getDatabaseFace().updateGroupInfo(new ArrayList<>(Arrays.asList(ln)));
            String sessionID = UtilChat.makeSessionIDForGroup(ln.groupId);
            ChatManager.getInstance().updateSessionInfo(sessionID,ln.groupName,null,ln.groupAvatar,true);

            if (cb != null) {
                cb.onSuccess(ln);
            }
        }), 0);
        return resSeq;
    }

    /* 查詢用戶群成員信息 */
    public static int getMyGroupMember(String groupID, SimpleCallback<List<VOGroupMemInfo>> cb) {
        // Collects member pages into resultList and their user ids into userIdList. Both lists are
        // created outside the callback and are used once the package tag reaches 1.
        List<VOGroupMemInfo> resultList = new ArrayList<>();
        List<Integer> userIdList = new ArrayList<>();

        int resSeq = NetQuery.GetMyGroupMember(groupID,1L, ((resultCode, data, extTag, backCallBack, socketAdapter, userSet) -> {
            if (resultCode != 1) {
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);

                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            MiChatGroup.GetUserGroupMemRsp pb_res = null;
            try {
                pb_res = MiChatGroup.GetUserGroupMemRsp.parseFrom((ByteBuffer) data);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            int TotalCount = pb_res.getTotalInfo().getTotalNum();
            int totalCountInPage = pb_res.getMemUserListCount();
            for (int i = 0; i < totalCountInPage; i++) {
                VOGroupMemInfo ln = new VOGroupMemInfo();
                ln.FromPB(pb_res.getMemUserList(i));
                resultList.add(ln);
                // Each member's id is kept so every member's user data can be queued for loading
                // once the last reply arrives.
                userIdList.add(ln.userID());
            }

            // On the last reply the group's stored members are deleted and then the gathered list
            // is inserted, so the local table is replaced rather than merged. cb receives the list
            // read back from the database, not resultList.
            if (pb_res.getTotalInfo().getPackageTagValue() == 1) {
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);

                //處理PB解析出的數據，存儲或其他
                LibLocator.getInstance().getDatabaseFace().delGroupAllMember(groupID);
                LibLocator.getInstance().getDatabaseFace().insertGroupMemberList(groupID,resultList,false);
                List<VOGroupMemInfo> memList = LibLocator.getInstance().getDatabaseFace().getGroupMemberList(groupID);
                if (cb != null) {
                    cb.onSuccess(memList);
                }

                // The member ids are queued with UserUpdateManager only after cb has run.
                UserUpdateManager.getInstance().addLoadUserList(userIdList,true);
            }
        }), 0);
        return resSeq;
    }

    /* 查詢推薦的通訊錄好友 */
    public static int getRecommentFromContacts(SimpleCallback<List<VORecommendFriendInfo>> cb) {
        // Gathers recommended contacts across replies and returns them on the last reply; nothing
        // is written to the database.
        List<VORecommendFriendInfo> resultList = new ArrayList<>();

        int resSeq = NetQuery.GetRecommentFromContacts(((resultCode, data, extTag, backCallBack, socketAdapter, userSet) -> {
            if (resultCode != 1) {
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            MiChatQueryUser.GetRecommendContactsFriendRes pb_res = null;
            try {
                pb_res = MiChatQueryUser.GetRecommendContactsFriendRes.parseFrom((ByteBuffer) data);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            int TotalCount = pb_res.getTotalInfo().getTotalNum();
            int totalCountInPage = pb_res.getContactsInfoCount();
            for (int i = 0; i < totalCountInPage; i++) {
                VORecommendFriendInfo ln = new VORecommendFriendInfo();
                ln.FromPB(pb_res.getContactsInfo(i));
                resultList.add(ln);
            }

            // A package tag of 1 ends the request: delCallBack runs first, then cb receives every
            // entry gathered so far.
            if (pb_res.getTotalInfo().getPackageTagValue() == 1) {
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);
                if (cb != null) {
                    cb.onSuccess(resultList);
                }
            }
        }), 0);
        return resSeq;
    }

    /* 查詢指定用戶在線狀態 */
    public static int getUserOnlineStatus(int userID, SimpleCallback<VOOnlineStatusInfo> cb) {
        // Parses a single status entry and returns it; there is no paging, no storage and no
        // delCallBack call.
        int resSeq = NetQuery.GetUserOnlineStatus(userID, ((resultCode, data, extTag, backCallBack, socketAdapter, userSet) -> {
            if (resultCode != 1) {
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            VOOnlineStatusInfo ln = new VOOnlineStatusInfo();
            MiChatQueryUser.GetOneUserOnlineStatusRes pb_res = null;
            try {
                pb_res = MiChatQueryUser.GetOneUserOnlineStatusRes.parseFrom((ByteBuffer) data);
                ln.FromPB(pb_res.getStatusInfo());
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            if (cb != null) {
                cb.onSuccess(ln);
            }
        }), 0);
        return resSeq;
    }

    /* 獲取表情列表 */
    public static int getMyEmojiList(long LastEmojiID, SimpleCallback<List<VOEmojiSaveItem>> cb) {
        List<VOEmojiSaveItem> resultList = new ArrayList<>();

        // LastEmojiID is passed to NetQuery unchanged; entries from each parsed reply are appended
        // to resultList.
        int resSeq = NetQuery.GetMyEmojiList(LastEmojiID, ((resultCode, data, extTag, backCallBack, socketAdapter, userSet) -> {
            if (resultCode != 1) {
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);

                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            MiChatQueryUser.GetEmojiListRes pb_res = null;
            try {
                pb_res = MiChatQueryUser.GetEmojiListRes.parseFrom((ByteBuffer) data);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }

            if (pb_res != null) {
                int TotalCount = pb_res.getTotalInfo().getTotalNum();
                int totalCountInPage = pb_res.getListEmojiInfoCount();
                for (int i = 0; i < totalCountInPage; i++) {
                    VOEmojiSaveItem ln = new VOEmojiSaveItem();
                    ln.FromPB(pb_res.getListEmojiInfo(i));
                    resultList.add(ln);
                }

                // The emoji list reaches cb only on the reply whose package tag is 1.
                if (pb_res.getTotalInfo().getPackageTagValue() == 1) {
                    backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);
                    // 收尾處理數據
                    if (cb != null) {
                        cb.onSuccess(resultList);
                    }
                }
            }
        }), 0);
        return resSeq;
    }

    /* 獲取附近指定頁面的用戶列表 */
    public static int getNearUserList(VOPositionInfo queryPosition, int pageSize, int ExtTag, SimpleCallback<List<VONearByInfo>> cb) {
        List<VONearByInfo> resultList = new ArrayList<>();
        // pageSize and ExtTag are passed to NetQuery unchanged. The extTag used with delCallBack
        // is the lambda's own parameter, not the ExtTag argument, although the names differ only
        // in case.
        int resSeq = NetQuery.GetNearUserList(queryPosition, pageSize, ExtTag, ((resultCode, data, extTag, backCallBack, socketAdapter, userSet) -> {
            if (resultCode != 1) {
                // 聯網失敗後的處理
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            MiChatQueryUser.GetNearByInfoRes pb_res = null;
            try {
                pb_res = MiChatQueryUser.GetNearByInfoRes.parseFrom((ByteBuffer) data);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            int TotalCount = pb_res.getTotalInfo().getTotalNum();
            int totalCountInPage = pb_res.getNearByUserListCount();
            for (int i = 0; i < totalCountInPage; i++) {
                VONearByInfo ln = new VONearByInfo();
                ln.FromPB(pb_res.getNearByUserList(i));

                // 更新本地數據庫
                VOUserBaseInfo bln = new VOUserBaseInfo();
                // Each user's base info is copied, written to the database and read back. The
                // stored row is then passed through Clone into the entry, so the returned entries
                // show the stored data.
                bln.Clone(ln.userBaseInfo);
                LibLocator.getInstance().getDatabaseFace().updateUserBaseInfo(bln);
                VOUserBaseInfo storedInfo = LibLocator.getInstance().getDatabaseFace().getUserBaseInfo(bln.userId);
                bln.Clone(storedInfo);
                ln.userBaseInfo.Clone(bln);

                resultList.add(ln);
            }

            // Entries are stored one by one as each reply arrives, but cb receives the full list
            // only after the reply with package tag 1.
            if (pb_res.getTotalInfo().getPackageTagValue() == 1) {
                // 聯網成功後的收尾處理
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);
                if (cb != null) {
                    cb.onSuccess(resultList);
                }
            }
        }), 0);
        return resSeq;
    }

    /* 獲取指定用戶得備註信息 */
    public static int getUserRemarkInfo(int UserID, SimpleCallback<VOUserRemark> cb) {
        // Fetches one user's remark, stores it when it names a user, and returns it.
        int resSeq = NetQuery.GetUserRemarkInfo(UserID, ((resultCode, data, extTag, backCallBack, socketAdapter, userSet) -> {
            MiChatQueryUser.GetUserRemarkByIdRes pb_res = null;
            if (resultCode != 1) {
                // 聯網失敗後的處理
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            try {
                pb_res = MiChatQueryUser.GetUserRemarkByIdRes.parseFrom((ByteBuffer) data);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            VOUserRemark ln = new VOUserRemark();
            ln.FromPB(pb_res.getUserRemarkInfo());
            // A remark is stored and NetACUser dispatched only when remarkUserId is positive.
            // Otherwise the remark object is still passed to onSuccess.
            if (ln.remarkUserId > 0) {
                LibLocator.getInstance().getDatabaseFace().updateUserRemark(ln);
                NetACUser.dispatcherUserUpdate(ln.getUserId());
            }

            if (cb != null) {
                cb.onSuccess(ln);
            }
        }), 0);
        return resSeq;
    }

    /* 判断指定用戶是否在黑名單 */
    public static int getUserIsOfBlack(int UserID, SimpleCallback<Boolean> cb) {
        // Asks the server whether UserID is blacklisted, mirrors the answer into the local
        // blacklist and reports it as a Boolean.
        int seq = NetQuery.GetUserIsOfBlack(UserID, ((resultCode, data, extTag, backCallBack, socketAdapter, userSet) -> {
            MiChatQueryUser.CheckUserInBlackListRes pb_res = null;
            if (resultCode != 1) {
                // 聯網失敗後的處理
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            try {
                pb_res = MiChatQueryUser.CheckUserInBlackListRes.parseFrom((ByteBuffer) data);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            // Any positive result counts as blacklisted. For example, 1 gives true, while 0 or a
            // negative value gives false and removes the user locally.
            boolean inBlack = pb_res.getResult() > 0;
            if (inBlack) {
                LibLocator.getInstance().getDatabaseFace().addBlackUser(UserID);
            } else {
                LibLocator.getInstance().getDatabaseFace().delBlackUser(UserID);
            }
            // NetACUser is dispatched for UserID whichever way the check went.
            NetACUser.dispatcherUserUpdate(UserID);

            if (cb != null) {
                cb.onSuccess(inBlack);
            }
        }), 0);
        return seq;
    }

    /* 获取自己的客户端配置 */
    public static int getSelfClientSetInfo(SimpleCallback<VOClientSetInfo> cb) {
        // Fetches this client's settings and returns them without storing anything locally.
        int seq = NetQuery.GetSelfClientSetInfo(((resultCode, data, extTag, backCallBack, socketAdapter, userSet) -> {
            MiChatQueryUser.GetUserClientSetInfoRes pb_res = null;
            if (resultCode != 1) {
                // 聯網失敗後的處理
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            try {
                pb_res = MiChatQueryUser.GetUserClientSetInfoRes.parseFrom((ByteBuffer) data);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                backCallBack.delCallBack(backCallBack.getControl().getAckCode(), extTag, null);
                if (cb != null) {
                    cb.onFailure(resultCode, "");
                }
                return;
            }

            VOClientSetInfo ln = new VOClientSetInfo();
            // The settings come from the response's client-set field; a parsed reply always
            // reaches onSuccess.
            ln.FromPB(pb_res.getClientSetInfo());
            if (cb != null) {
                cb.onSuccess(ln);
            }
        }), 0);
        return seq;
    }
}
