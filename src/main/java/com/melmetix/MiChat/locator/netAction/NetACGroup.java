/*
 * Wraps the group operations of NetGroup in response handlers that keep local state in step with
 * the server. Each public method sends one request through NetGroup, or through a private helper
 * that fixes a type or value, and returns NetGroup's int unchanged. When the reply arrives, a
 * result of 1 is handled as success. The handler may decode a protobuf reply from the ByteBuffer
 * in dataObj, then writes the change through LibLocator's database face, may refresh ChatManager
 * sessions or ListenManager listeners, and only then calls the callback. Any other result goes to
 * callback.onFailure with that code and an empty message, sometimes after a LibLocator error
 * handler. The class keeps no state; every callback may be null and is checked before use.
 */
package com.melmetix.MiChat.locator.netAction;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.ListenManager;
import com.melmetix.MiChat.locator.net.NetGroup;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatGroup;
import com.melmetix.MiChat.protobuf.MiChatGroupInfo;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemPrivateSetInfo;
import com.melmetix.MiChat.vo.group.VoGroupAnnouncementInfo;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 群網絡行為封裝
 */
public class NetACGroup {

    //region 建群

    /**
     * 創建群
     */
    public static int createGroup(String groupName, List<Integer> memSet, int maxMem, final SimpleCallback<VOGroupInfo> callback) {
        // This object is sent in the request, then overwritten from the server's group info,
        // stored locally and handed to the callback. If parsing fails, nothing is stored and the
        // callback receives a failure.
        final VOGroupInfo info = new VOGroupInfo();
        // Group type and join limit are fixed at 1 and 0 for every group made here; only the name
        // and member cap come from the caller, and the initial members travel separately in
        // memSet.
        info.groupName = groupName;
        info.groupType = 1;
        info.groupJoinLimit = 0;
        info.groupMaxMem = maxMem;
        // The int returned is whatever NetGroup.CreateGroup returns. The trailing 0 is passed
        // through as is, as in every request in this class.
        return NetGroup.CreateGroup(info, memSet, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    try {
                        // The reply payload arrives in dataObj and is read as a ByteBuffer, the
                        // same cast every handler here uses before protobuf parsing.
                        MiChatGroup.CreateGroupRsp resp = MiChatGroup.CreateGroupRsp.parseFrom((ByteBuffer)dataObj);
                        info.FromPB(resp.getGroupInfo());
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                        if (callback != null) {
                            // A reply that cannot be decoded is reported as failure code -666 with
                            // the same text, even though the server answered with result 1.
                            callback.onFailure(-666, "解析PB出錯");
                        }
                        return;
                    }
                    // The database face takes a list, so the single created group is wrapped in a
                    // one-element ArrayList before insertion.
                    LibLocator.getInstance().getDatabaseFace().insertGroupInfoList(new ArrayList<>(Arrays.asList(info)));
                    if (callback != null) {
                        callback.onSuccess(info);
                    }
                } else {
                    // Unlike freeGroup and quitGroup, a failed create goes through
                    // notifyHandleVipErrorCode before the caller's callback, with an empty
                    // message.
                    LibLocator.getInstance().notifyHandleVipErrorCode(result, "");
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 解散群
     */
    public static int freeGroup(final String groupID, final SimpleCallback<String> callback) {
        // Dissolves the group on the server. On success the local group record is removed and the
        // callback receives the same groupID that was passed in.
        return NetGroup.FreeGroup(groupID, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    // Local deletion happens only after the server confirms. The ID is wrapped in
                    // a one-element list because delGroupInfo takes a list.
                    LibLocator.getInstance().getDatabaseFace().delGroupInfo(new ArrayList<>(Arrays.asList(groupID)));
                    if (callback != null) {
                        callback.onSuccess(groupID);
                    }
                } else {
                    // A failed dissolve leaves the local database untouched and triggers no
                    // LibLocator error handler.
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 退群
     */
    public static int quitGroup(final String groupID, final SimpleCallback<List<String>> callback) {
        // Leaves the group. The callback gets the string list from exitGroupAfterUploadAvatar, not
        // the group ID.
        return NetGroup.QuitGroup(groupID, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    // Called with only the current user's ID. It runs before delGroupInfo, so the
                    // query is made while the group record is still stored.
                    List<String> avatarList = LibLocator.getInstance().getDatabaseFace().exitGroupAfterUploadAvatar(groupID, Collections.singletonList(LibLocator.getInstance().getUserID()));
                    // The local group record is removed only after the avatar list above has been
                    // obtained. Swapping these two calls changes what the query sees.
                    LibLocator.getInstance().getDatabaseFace().delGroupInfo(new ArrayList<>(Arrays.asList(groupID)));
                    if (callback != null) {
                        callback.onSuccess(avatarList);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    //endregion

    //region 成員管理

    /**
     * 添加用戶到羣
     */
    public static int addUserToGroup(String groupID, List<Integer> memSet, boolean isManageOper, final SimpleCallback<Integer> callback) {
        // isManageOper is not sent to the server. It only reaches the failure notification below.
        return NetGroup.AddUserToGroup(groupID, memSet, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    if (callback != null) {
                        // The success value is always 1, because this branch runs only when result
                        // equals 1.
                        callback.onSuccess(result);
                    }
                } else {
                    // A failed add passes false and the caller's isManageOper to the members error
                    // handler. joinGroup passes true and false instead, so the two paths can be
                    // handled differently.
                    LibLocator.getInstance().notifyHandleGroupMembersVipErrorCode(result, "", false, isManageOper);
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 從羣中踢用戶
     */
    public static int kickUserFromGroup(final String groupID, final List<Integer> memSet, final SimpleCallback<Boolean> callback) {
        // memSet is rewritten in place on success, so the caller must pass a mutable list and will
        // see the server's kicked-member IDs in it afterwards.
        return NetGroup.KickUserFromGroup(groupID, memSet, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    try {
                        MiChatGroup.KickUserFromGroupRsp resp =  MiChatGroup.KickUserFromGroupRsp.parseFrom((ByteBuffer)dataObj);
                        // Clearing happens only after parseFrom succeeds. If decoding fails,
                        // memSet keeps the IDs the caller asked to kick, and those are the ones
                        // removed locally. Example: requesting [3, 5, 7] with a reply listing [3,
                        // 7] leaves memSet as [3, 7], and only those two are deleted below.
                        memSet.clear();
                        memSet.addAll(resp.getKickedUserIdListList());
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                    }
                    // The flag is taken before delGroupMember runs, so the query still sees the
                    // members being removed. It becomes the callback's success value.
                    boolean flag = LibLocator.getInstance().getDatabaseFace().queryOperGroupMemberAfterUploadAvatar(groupID, memSet);
                    // Local removal uses memSet after the rewrite above. That is the server's list
                    // on a good reply, or the original request if the reply could not be decoded.
                    LibLocator.getInstance().getDatabaseFace().delGroupMember(groupID, memSet);
                    if (callback != null) {
                        callback.onSuccess(flag);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 加入群
     */
    private static int joinGroup(String groupID, String memKey, int joinType, int invitorID, final SimpleCallback<Integer> callback) {
        // Shared by the two public join methods. They differ only in memKey, joinType and
        // invitorID.
        return NetGroup.JoinGroupReq(groupID, memKey, joinType, invitorID, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    try {
                        // The decoded reply is discarded. A decode failure is reported but still
                        // ends in onSuccess(1), unlike createGroup.
                        MiChatGroup.JoinGroupRsp.parseFrom((ByteBuffer)dataObj);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                    }
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    // Join failures always pass true and false as the two flags of the members
                    // error handler.
                    LibLocator.getInstance().notifyHandleGroupMembersVipErrorCode(result, "", true, false);
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 掃描QRCode加入的羣
     */
    public static int joinGroupByScanQRCode(String groupID, int invitorID, final SimpleCallback<Integer> callback) {
        // Scanning a code sends join type 4 with a fixed memKey. The inviter ID comes from the
        // caller, not from the current user.
        return joinGroup(groupID, "from qrcode", 4, invitorID, callback);
    }

    /**
     * 自己申请加入羣
     */
    public static int joinGroupByApply(String groupID, final SimpleCallback<Integer> callback) {
        // For a self-application the current user is passed as their own inviter.
        int selfMemID = LibLocator.getInstance().getUserID();
        return joinGroup(groupID, "from self", MiChatGroupInfo.EnumMemJoinGroupType.EM_G_MEM_JOIN_GROUP_TYPE_JOIN.getNumber(), selfMemID, callback);
    }

    /**
     * 修改羣成員昵稱
     */
    public static int modiUserGroupRemarkName(final String groupID, final String newRemarkName, final int memID, final SimpleCallback<String> callback) {
        // Renames one member inside one group. memID can be any member, not only the current user,
        // and the change is written to that member's base info.
        return NetGroup.ModiUserGroupRemarkName(groupID, newRemarkName, memID, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    // Only the local member record is updated, and only if it exists. No session
                    // or listener is refreshed for a member rename.
                    VOGroupMemInfo memInfo = LibLocator.getInstance().getDatabaseFace().getGroupMemberInfo(groupID, memID);
                    if (memInfo != null) {
                        memInfo.memBaseInfo.memRemarkname = newRemarkName;
                        LibLocator.getInstance().getDatabaseFace().updateGroupMember(memInfo);
                    } else {
                        // A missing local record does not turn the result into a failure: the
                        // callback below still receives the new name.
                        L.e("群【%s】用戶【%s】修改昵稱【%s】時，DB找不到群用戶信息", groupID, memID, newRemarkName);
                    }
                    if (callback != null) {
                        callback.onSuccess(newRemarkName);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    //endregion

    //region 羣資料設置

    /**
     * 修改羣消息接收及推送相關設置
     */
    private static int modifyGroupSelfMsgTipSet(String groupID, int setType, final int setValue, final SimpleCallback<VOGroupMemPrivateSetInfo> callback) {
        // Shared by the five public toggles below. Each sends a setType code and a 0 or 1 value,
        // and the server replies with the member's whole resulting privacy set.
        return NetGroup.ModifyGroupSelfMsgTipSet(groupID, setType, setValue, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    MiChatGroup.ModifyGroupSelfOneMsgSetRes resp;
                    try {
                        // Decode failure here stops processing and reports -666, so no local
                        // setting is changed from an unreadable reply.
                        resp = MiChatGroup.ModifyGroupSelfOneMsgSetRes.parseFrom((ByteBuffer) dataObj);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onFailure(-666, "解析PB出錯");
                        }
                        return;
                    }
                    int selfMemID = LibLocator.getInstance().getUserID();
                    VOGroupMemInfo memInfo = LibLocator.getInstance().getDatabaseFace().getGroupMemberInfo(groupID, selfMemID);
                    // updateSetInfo always carries the server's privacy set. When the member
                    // record is missing it is the only field set before the session update and the
                    // callback.
                    VOGroupMemPrivateSetInfo updateSetInfo = new VOGroupMemPrivateSetInfo();
                    updateSetInfo.memPrivacySet = resp.getMemPrivacySet();
                    if (memInfo != null) {
                        // The stored privacy set is replaced with the server's value, not
                        // recomputed from setType and setValue. Clone then receives the updated
                        // settings, before the record is saved and listeners are told the group
                        // changed.
                        memInfo.memSetInfo.memPrivacySet = resp.getMemPrivacySet();
                        updateSetInfo.Clone(memInfo.memSetInfo);
                        LibLocator.getInstance().getDatabaseFace().updateGroupMember(memInfo);
                        ListenManager.getInstance().onGroupInfoChanged(memInfo.groupID());
                    }
                    // The session refresh runs whether or not the member record was found, using
                    // updateSetInfo in both cases.
                    ChatManager.getInstance().updateSessionByGroupSet(groupID, updateSetInfo, true);
                    if (callback != null) {
                        callback.onSuccess(updateSetInfo);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 置頂聊天
     */
    public static int setGroupChatToTop(String groupID, Boolean setState, final SimpleCallback<VOGroupMemPrivateSetInfo> callback) {
        // setState is a Boolean that the conditional unboxes, so it must not be null. true sends 1
        // and false sends 0.
        return modifyGroupSelfMsgTipSet(groupID, MiChatGroupInfo.EnumGroupMemPrivacySet.EM_G_MEM_M_S_TOP_CHAT.getNumber(), setState ? 1 : 0, callback);
    }

    /**
     * 偷窺輸入
     */
    public static int setGroupChatPeepInput(String groupID, Boolean setState, final SimpleCallback<VOGroupMemPrivateSetInfo> callback) {
        // Passes the literal 256 as the setType, with the same true-to-1 mapping as the other
        // toggles.
        return modifyGroupSelfMsgTipSet(groupID, 256, setState ? 1 : 0, callback);
    }

    /**
     * 收發清除歷史紀錄同步
     */
    public static int setGroupChatClearMsgSyncEachOther(String groupID, Boolean setState, final SimpleCallback<VOGroupMemPrivateSetInfo> callback) {
        // Passes the literal 32 as the setType, with true sent as 1.
        return modifyGroupSelfMsgTipSet(groupID, 32, setState ? 1 : 0, callback);
    }

    /**
     * 靜默聊天
     */
    public static int setGroupChatToSilent(String groupID, Boolean setState, final SimpleCallback<VOGroupMemPrivateSetInfo> callback) {
        return modifyGroupSelfMsgTipSet(groupID, MiChatGroupInfo.EnumGroupMemPrivacySet.EM_G_MEM_M_S_CLOSE_MSG_TIP.getNumber(), setState ? 1 : 0, callback);
    }

    /**
     * 顯示用戶暱稱
     */
    public static int setGroupShowNickname(String groupID, Boolean setState, final SimpleCallback<VOGroupMemPrivateSetInfo> callback) {
        // The value is inverted compared with the other toggles: setState true sends 0 and false
        // sends 1.
        return modifyGroupSelfMsgTipSet(groupID, MiChatGroupInfo.EnumGroupMemPrivacySet.EM_G_MEM_M_S_NOT_SHOW_MEM_NICKNAME.getNumber(), setState ? 0 : 1, callback);
    }

    /**
     * 修改羣名
     */
    public static int modiGroupName(final String groupID, final String newName, final SimpleCallback<String> callback) {
        // On success the local group name and the group's chat session name are both set to
        // newName.
        return NetGroup.ModiGroupName(groupID, newName, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    // The database copy is updated only if the group is stored locally. A miss
                    // does not stop the session update or the success callback.
                    VOGroupInfo info = LibLocator.getInstance().getDatabaseFace().getGroupInfo(groupID);
                    if (info != null) {
                        info.groupName = newName;
                        LibLocator.getInstance().getDatabaseFace().updateGroupInfo(new ArrayList<>(Arrays.asList(info)));
                    } else {
                        L.e("DB找不到群【%s】信息", groupID);
                    }
                    String sessionID = UtilChat.makeSessionIDForGroup(groupID);
                    // The name goes in the second slot of updateSessionInfo. modiGroupRemarkName
                    // uses the third slot and the avatar methods the fourth, so each call changes
                    // a different session field.
                    ChatManager.getInstance().updateSessionInfo(sessionID, newName, null, null, true);
                    if(callback != null) {
                        callback.onSuccess(newName);
                    }
                } else {
                    if(callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 修改羣組頭像
     */
    public static int modifyGroupAvatar(final String groupID, final String newAvatar, final SimpleCallback<String> callback) {
        // Local handling is identical to modifyGroupAvatarAtWill; the two differ only in which
        // NetGroup request is sent.
        return NetGroup.ModifyGroupAvatar(groupID, newAvatar, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    // The stored avatar changes only when the group exists locally. The session
                    // avatar below is updated either way.
                    VOGroupInfo info = LibLocator.getInstance().getDatabaseFace().getGroupInfo(groupID);
                    if (info != null) {
                        info.groupAvatar = newAvatar;
                        LibLocator.getInstance().getDatabaseFace().updateGroupInfo(Collections.singletonList(info));
                    } else {
                        L.e("DB找不到群【%s】信息", groupID);
                    }
                    String sessionID = UtilChat.makeSessionIDForGroup(groupID);
                    ChatManager.getInstance().updateSessionInfo(sessionID, null, null, newAvatar, true);
                    if (callback != null) {
                        callback.onSuccess(newAvatar);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 修改羣組頭像
     */
    public static int modifyGroupAvatarAtWill(final String groupID, final String newAvatar, final SimpleCallback<String> callback) {
        // Same local effect as modifyGroupAvatar: the group record avatar and the session avatar
        // both become newAvatar.
        return NetGroup.ModifyGroupAvatarAtWill(groupID, newAvatar, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    VOGroupInfo info = LibLocator.getInstance().getDatabaseFace().getGroupInfo(groupID);
                    if (info != null) {
                        info.groupAvatar = newAvatar;
                        LibLocator.getInstance().getDatabaseFace().updateGroupInfo(Collections.singletonList(info));
                    } else {
                        L.e("DB找不到群【%s】信息", groupID);
                    }
                    String sessionID = UtilChat.makeSessionIDForGroup(groupID);
                    ChatManager.getInstance().updateSessionInfo(sessionID, null, null, newAvatar, true);
                    if (callback != null) {
                        callback.onSuccess(newAvatar);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    //endregion

    //region 權限管理

    /**
     * 改變羣組成員等級
     * 包括升級降級(具體應用：群成員升级群管理员；群管理员或成员降级成群成员)
     */
    private static int changeGroupMemLevel(String groupID, final List<Integer> userIDList, final int memberLevel, final SimpleCallback<Integer> callback) {
        // Shared by the promote and demote wrappers. memberLevel is applied to every ID in
        // userIDList, both on the server and in the local member records.
        return NetGroup.ChangeGroupMemLevel(groupID, userIDList, memberLevel, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    // The reply is not decoded. Local levels are set straight from the requested
                    // memberLevel once result is 1.
                    LibLocator.getInstance().getDatabaseFace().updateGroupMemberList(groupID, userIDList, memberLevel);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 升級群管理
     */
    public static int changeGroupMemToManager(String groupID, final List<Integer> userIDList, final SimpleCallback<Integer> callback) {
        // Promotion sends level 90 for every listed member.
        return changeGroupMemLevel(groupID, userIDList, 90, callback);
    }

    /**
     * 降級羣組普通成員
     */
    public static int changeGroupMemToNormal(String groupID, final List<Integer> userIDList, final SimpleCallback<Integer> callback) {
        // Demotion sends level 1. changeGreaterToNormal sends the same value, so the two methods
        // behave identically.
        return changeGroupMemLevel(groupID, userIDList, 1, callback);
    }

    /**
     * 移交羣主权限
     */
    public static int changeGroupMemberToLeader(final String groupID, final int newLeaderID, final SimpleCallback<Integer> callback) {
        // Hands group leadership to newLeaderID. Both local records are updated from the request
        // alone, since the reply is not decoded.
        return NetGroup.MoveGroupLeader(groupID, newLeaderID, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    int selfMemID = LibLocator.getInstance().getUserID();
                    // The current user is demoted first and the new leader promoted second. If the
                    // two IDs were equal, the second write would win and that user would end as
                    // leader.
                    LibLocator.getInstance().getDatabaseFace().updateGroupMemberList(groupID, new ArrayList<>(Arrays.asList(selfMemID)), MiChatGroupInfo.EnumGroupMemLevel.EM_G_MEM_NORMAL.getNumber());
                    LibLocator.getInstance().getDatabaseFace().updateGroupMemberList(groupID, new ArrayList<>(Arrays.asList(newLeaderID)), MiChatGroupInfo.EnumGroupMemLevel.EM_G_MEM_LEADER.getNumber());

                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 降级為普通成员
     */
    public static int changeGreaterToNormal(String groupID, final List<Integer> userIDList, final SimpleCallback<Integer> callback) {
        // Same request as changeGroupMemToNormal: level 1 for every listed member.
        return changeGroupMemLevel(groupID, userIDList, 1, callback);
    }

    //endregion

    //region 加羣拉羣設置

    /**
     * 設置羣公告
     */
    public static int modifyGroupCommentReq(final String groupID, final String newComment, final SimpleCallback<String> callback) {
        // Sets the group announcement text, then advances the current user's announcement read
        // time using the time the server returns.
        return NetGroup.ModifyGroupComment(groupID, newComment, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    // The stored comment is updated before the reply is decoded, so a decode
                    // failure still leaves the new comment saved locally and the callback
                    // reporting success.
                    VOGroupInfo info = LibLocator.getInstance().getDatabaseFace().getGroupInfo(groupID);
                    if (info != null) {
                        info.groupComment = newComment;
                        LibLocator.getInstance().getDatabaseFace().updateGroupInfo(Collections.singletonList(info));
                    } else {
                        L.e("DB找不到群【%s】信息", groupID);
                    }
                    try {
                        MiChatGroup.ModifyGroupCommentRes resp = MiChatGroup.ModifyGroupCommentRes.parseFrom((ByteBuffer)dataObj);
                        long readTime = resp.getCommentTime();
                        int selfMemID = LibLocator.getInstance().getUserID();
                        VOGroupMemInfo memInfo = LibLocator.getInstance().getDatabaseFace().getGroupMemberInfo(groupID, selfMemID);
                        L.e("更新群公告已读时间请求:[%d]", readTime);
                        // The read time only moves forward. Example: with 1000 stored, a reply
                        // time of 900 changes nothing, while 1200 is saved. A missing member
                        // record skips this step.
                        if (memInfo != null && readTime > memInfo.memSetInfo.announcementReadedTime) {
                            memInfo.memSetInfo.announcementReadedTime = readTime;
                            LibLocator.getInstance().getDatabaseFace().updateGroupMember(memInfo);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                    }
                    if (callback != null) {
                        callback.onSuccess(newComment);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 設置羣加入限制模式
     */
    private static int modifyGroupJoinLimit(final String groupID, final int groupLimitType, final SimpleCallback<Integer> callback) {
        // Shared by the four join-limit wrappers below. The chosen limit type is both sent and, on
        // success, stored on the local group record.
        return NetGroup.ModifyGroupJoinLimit(groupID, groupLimitType, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    VOGroupInfo info = LibLocator.getInstance().getDatabaseFace().getGroupInfo(groupID);
                    if (info != null) {
                        // The local value is the requested type, not read from the reply, which is
                        // never decoded here.
                        info.groupJoinLimit = groupLimitType;
                        L.e("群組當前驗證方式:[%d]", groupLimitType);
                        LibLocator.getInstance().getDatabaseFace().updateGroupInfo(new ArrayList<>(Arrays.asList(info)));
                    } else {
                        L.e("DB找不到群【%s】信息", groupID);
                    }
                    if (callback != null) {
                        // The callback receives the limit type that was requested, even when the
                        // group was not found locally.
                        callback.onSuccess(groupLimitType);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 不需要验证
     */
    public static int modifyGroupJoinLimitForAnyway(String groupID, final SimpleCallback<Integer> callback) {
        // Each of these four wrappers only picks an EnumGroupJoinLimit value for
        // modifyGroupJoinLimit.
        return modifyGroupJoinLimit(groupID, MiChatGroupInfo.EnumGroupJoinLimit.EM_G_JOIN_ANYONE.getNumber(), callback);
    }

    /**
     * 需要验证
     */
    public static int modifyGroupJoinLimitForIdentify(String groupID, final SimpleCallback<Integer> callback) {
        return modifyGroupJoinLimit(groupID, MiChatGroupInfo.EnumGroupJoinLimit.EM_G_JOIN_IDENTIFY.getNumber(), callback);
    }

    /**
     * 允許任何人邀請加羣
     */
    public static int modifyGroupJoinLimitForInvite(String groupID, final SimpleCallback<Integer> callback) {
        return modifyGroupJoinLimit(groupID, MiChatGroupInfo.EnumGroupJoinLimit.EM_G_JOIN_INVITE_ANY.getNumber(), callback);
    }

    /**
     * 只管理可邀請加羣
     */
    public static int modifyGroupJoinLimitForManage(String groupID, final SimpleCallback<Integer> callback) {
        return modifyGroupJoinLimit(groupID, MiChatGroupInfo.EnumGroupJoinLimit.EM_G_JOIN_INVITE.getNumber(), callback);
    }

    //endregion

    //region 其他設置

    /**
     * 修改羣聊天會話標註
     */
    public static int modiGroupRemarkName(final String groupID, final String newGroupRemarkName, final SimpleCallback<String> callback) {
        // Sets the current user's private remark for the group, kept in their member settings and
        // shown through the session's third updateSessionInfo slot.
        return NetGroup.ModiGroupRemarkName(groupID, newGroupRemarkName, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    try {
                        // The decoded reply is discarded. A decode failure does not stop the local
                        // update or the success callback.
                        MiChatGroup.ModifyGroupRemarknameRes.parseFrom((ByteBuffer)dataObj);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                    }
                    int selfMemID = LibLocator.getInstance().getUserID();
                    VOGroupMemInfo memInfo = LibLocator.getInstance().getDatabaseFace().getGroupMemberInfo(groupID, selfMemID);
                    // Unlike modiGroupName, the session is refreshed only when the current user's
                    // member record exists locally.
                    if (memInfo != null) {
                        memInfo.memSetInfo.groupRemarkname = newGroupRemarkName;
                        LibLocator.getInstance().getDatabaseFace().updateGroupMember(memInfo);
                        String sessionID = UtilChat.makeSessionIDForGroup(groupID);
                        ChatManager.getInstance().updateSessionInfo(sessionID, null, newGroupRemarkName, null, true);
                    }
                    if (callback != null) {
                        callback.onSuccess(newGroupRemarkName);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 设置聊天会话背景图
     */
    public static int modiGroupChatBG(final String groupID, final String newBGUrl, final SimpleCallback<String> callback) {
        // The background URL is stored only in the current user's member settings. No session or
        // listener refresh is triggered.
        return NetGroup.ModiGroupChatBG(groupID, newBGUrl, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    try {
                        MiChatGroup.ModifyGroupChatBgPicRes.parseFrom((ByteBuffer)dataObj);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                    }
                    int selfMemID = LibLocator.getInstance().getUserID();
                    VOGroupMemInfo memInfo = LibLocator.getInstance().getDatabaseFace().getGroupMemberInfo(groupID, selfMemID);
                    if (memInfo != null) {
                        memInfo.memSetInfo.chatBgPic = newBGUrl;
                        LibLocator.getInstance().getDatabaseFace().updateGroupMember(memInfo);
                    }
                    if (callback != null) {
                        callback.onSuccess(newBGUrl);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 修改羣管理员匿名设置
     */
    public static int ModifyGroupSetManagerAnonymity(String groupID, boolean setVal, int tag, final SimpleCallback<VOGroupInfo> callback) {
        // The boolean is sent as 1 or 0 together with the caller's tag. The stored groupSetValue
        // comes from the server's reply, not from setVal.
        return NetGroup.ModifyGroupSet(groupID, setVal ? 1 : 0, tag, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    // The group is read before decoding, so the callback receives this record even
                    // if decoding fails. In that case its set value is left as stored, and the
                    // record can be null if the group is not stored locally.
                    VOGroupInfo info = LibLocator.getInstance().getDatabaseFace().getGroupInfo(groupID);
                    try {
                        MiChatGroup.ModifyGroupSetValueRes resp = MiChatGroup.ModifyGroupSetValueRes.parseFrom((ByteBuffer)dataObj);
                        if (info != null) {
                            // The server's returned set value replaces the stored one as a whole,
                            // whatever the tag was.
                            info.groupSetValue = resp.getSetValue();
                            L.e("修改群管理员匿名设置:[%d]", resp.getSetValue());
                            LibLocator.getInstance().getDatabaseFace().updateGroupInfo(Collections.singletonList(info));
                        } else {
                            L.e("DB找不到群【%s】信息", groupID);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                    }
                    if (callback != null) {
                        callback.onSuccess(info);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 按最後閱讀時間設置清除羣提示信息
     */
    public static int ModifyGroupTipReadTime(final String groupID, final long readTime, final SimpleCallback<VOGroupMemInfo> callback) {
        // readTime is sent to the server, but the value saved locally is worked out below from the
        // stored announcements.
        return NetGroup.ModifyGroupTipReadTime(groupID, readTime, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    VOGroupMemInfo memInfo = LibLocator.getInstance().getDatabaseFace().getGroupMemberInfo(groupID, LibLocator.getInstance().getUserID());
                    VOGroupInfo groupInfo = LibLocator.getInstance().getDatabaseFace().getGroupInfo(groupID);
                    long nowTime = 0;
                    // nowTime becomes the latest announcement updateTime. Example: announcements
                    // updated at 500 and 800 give 800. With no stored group or no announcements,
                    // the current wall-clock time in milliseconds is used. Because nowTime starts
                    // at 0, times at or below 0 leave it at 0.
                    if (groupInfo != null && groupInfo.groupAnnouncementList != null && groupInfo.groupAnnouncementList.size() > 0) {
                        for (VoGroupAnnouncementInfo item : groupInfo.groupAnnouncementList) {
                            nowTime = Math.max(nowTime, item.updateTime);
                        }
                    } else {
                        nowTime = System.currentTimeMillis();
                    }
                    L.e("更新群公告已读时间请求:[%d]", readTime);
                    if (memInfo != null) {
                        // The read time is overwritten even if it is smaller than the stored one,
                        // unlike modifyGroupCommentReq, which only moves it forward.
                        memInfo.memSetInfo.announcementReadedTime = nowTime;
                        LibLocator.getInstance().getDatabaseFace().updateGroupMember(memInfo);
                    }
                    if (callback != null) {
                        // The callback receives the member record itself, which is null when the
                        // current user is not stored for this group.
                        callback.onSuccess(memInfo);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 设置群聊天会话消息等级
     */
    public static int setGroupSessionChatMsgLevel(final String groupId, final int secretLevel, final SimpleCallback<VOGroupInfo> callback) {
        // Sends the fixed value 67108864 together with the caller's secretLevel. The reply gives
        // both the level and an automatic delete time.
        return NetGroup.setGroupSessionChatMsgLevel(groupId, 67108864, secretLevel, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    VOGroupInfo info = LibLocator.getInstance().getDatabaseFace().getGroupInfo(groupId);
                    try {
                        MiChatGroup.ModifyGroupMsgLevelSetRes resp = MiChatGroup.ModifyGroupMsgLevelSetRes.parseFrom((ByteBuffer)dataObj);
                        if (info != null) {
                            // Both stored fields are taken from the reply. On decode failure the
                            // callback still gets the unchanged record, which may be null.
                            info.msgLevelSet = resp.getMsgLevelSet();
                            info.msgDelTime = resp.getMsgDelTime();
                            L.e("设置群聊会话 消息自动删除时间:[%d]等级:[%d]", resp.getMsgDelTime(), resp.getMsgLevelSet());
                            LibLocator.getInstance().getDatabaseFace().updateGroupInfo(Collections.singletonList(info));
                        } else {
                            L.e("DB找不到群【%s】信息", groupId);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                    }
                    if (callback != null) {
                        callback.onSuccess(info);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    //endregion

    //region 新群聊

    /**
     * 請求修改羣組會話設置
     */
    public static int ModifyGroupChatSetLastMsg(String groupID, boolean enable, String lastMsg, final Callback<VOGroupMemPrivateSetInfo> callback) {
        // Takes the Callback type rather than SimpleCallback. A reply that cannot be decoded ends
        // in onFailure with -666.
        return NetGroup.ModifyGroupChatSetLastMsg(groupID, enable, lastMsg, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    MiChatGroup.ModifyGroupChatSetLastMsgAck resp;
                    try {
                        resp = MiChatGroup.ModifyGroupChatSetLastMsgAck.parseFrom((ByteBuffer)dataObj);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onFailure(-666, "解析PB出錯");
                        }
                        return;
                    }
                    int selfMemID = LibLocator.getInstance().getUserID();
                    VOGroupMemInfo memInfo = LibLocator.getInstance().getDatabaseFace().getGroupMemberInfo(groupID, selfMemID);
                    // If the current user's member record is missing, the callback gets an empty
                    // settings object, and no listener or session is refreshed.
                    VOGroupMemPrivateSetInfo updateSetInfo = new VOGroupMemPrivateSetInfo();
                    if (memInfo != null) {
                        // The last message and the privacy set come from the server's reply. Clone
                        // receives the updated settings before the record is saved and the
                        // listeners and session are told.
                        memInfo.memSetInfo.lastMsg = resp.getLastMsg();
                        memInfo.memSetInfo.memPrivacySet = resp.getMemPrivacySet();
                        updateSetInfo.Clone(memInfo.memSetInfo);
                        LibLocator.getInstance().getDatabaseFace().updateGroupMember(memInfo);
                        ListenManager.getInstance().onGroupInfoChanged(memInfo.groupID());
                        ChatManager.getInstance().updateSessionByGroupSet(memInfo.groupID(), memInfo.memSetInfo, true);
                    }
                    if (callback != null) {
                        callback.onSuccess(updateSetInfo);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 請求修改羣組進入會話密碼
     */
    public static int ModifyGroupChatPwdForIntoSession(String groupID, boolean isLocked, String newPwd, final Callback<VOGroupMemPrivateSetInfo> callback) {
        // Same flow as ModifyGroupChatSetLastMsg, but the reply carries a password, stored as
        // pwdForInSession.
        return NetGroup.ModifyGroupChatPwdForIntoSession(groupID, isLocked, newPwd, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    MiChatGroup.ModifyGroupChatPwdForIntoSessionAck resp;
                    try {
                        resp = MiChatGroup.ModifyGroupChatPwdForIntoSessionAck.parseFrom((ByteBuffer)dataObj);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onFailure(-666, "解析PB出錯");
                        }
                        return;
                    }
                    int selfMemID = LibLocator.getInstance().getUserID();
                    VOGroupMemInfo memInfo = LibLocator.getInstance().getDatabaseFace().getGroupMemberInfo(groupID, selfMemID);
                    VOGroupMemPrivateSetInfo updateSetInfo = new VOGroupMemPrivateSetInfo();
                    if (memInfo != null) {
                        // The stored password is the one in the server's reply, not newPwd. The
                        // privacy set is replaced in the same step.
                        memInfo.memSetInfo.pwdForInSession = resp.getPwd();
                        memInfo.memSetInfo.memPrivacySet = resp.getMemPrivacySet();
                        updateSetInfo.Clone(memInfo.memSetInfo);
                        LibLocator.getInstance().getDatabaseFace().updateGroupMember(memInfo);
                        ListenManager.getInstance().onGroupInfoChanged(memInfo.groupID());
                        ChatManager.getInstance().updateSessionByGroupSet(memInfo.groupID(), memInfo.memSetInfo, true);
                    }
                    if (callback != null) {
                        callback.onSuccess(updateSetInfo);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 請求修改羣組進入會話密碼及清除歷史記錄
     */
    public static int ModifyGroupChatPwdForIntoSessionAndClearMsg(String groupID, boolean isLocked, String newPwd, final Callback<VOGroupMemPrivateSetInfo> callback) {
        // Same flow again, but the reply's password goes to pwdForInSessionAndClearMsg, a separate
        // field from the plain session password.
        return NetGroup.ModifyGroupChatPwdForIntoSessionAndClearMsg(groupID, isLocked, newPwd, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    MiChatGroup.ModifyGroupChatPwdForIntoSessionAndClearMsgAck resp;
                    try {
                        resp = MiChatGroup.ModifyGroupChatPwdForIntoSessionAndClearMsgAck.parseFrom((ByteBuffer)dataObj);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onFailure(-666, "解析PB出錯");
                        }
                        return;
                    }
                    int selfMemID = LibLocator.getInstance().getUserID();
                    VOGroupMemInfo memInfo = LibLocator.getInstance().getDatabaseFace().getGroupMemberInfo(groupID, selfMemID);
                    VOGroupMemPrivateSetInfo updateSetInfo = new VOGroupMemPrivateSetInfo();
                    if (memInfo != null) {
                        // This field is separate from pwdForInSession, so either password can
                        // change without touching the other.
                        memInfo.memSetInfo.pwdForInSessionAndClearMsg = resp.getPwd();
                        memInfo.memSetInfo.memPrivacySet = resp.getMemPrivacySet();
                        updateSetInfo.Clone(memInfo.memSetInfo);
                        LibLocator.getInstance().getDatabaseFace().updateGroupMember(memInfo);
                        ListenManager.getInstance().onGroupInfoChanged(memInfo.groupID());
                        ChatManager.getInstance().updateSessionByGroupSet(memInfo.groupID(), memInfo.memSetInfo, true);
                    }
                    if (callback != null) {
                        callback.onSuccess(updateSetInfo);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    //endregion

    //region 申请加入群聊

    /**
     * 設置加入羣操作信息
     */
    private static int procJoinGroup(final String groupID, String recordID, final Boolean accept, final SimpleCallback<Integer> callback) {
        // Shared by the accept and refuse wrappers. accept is a Boolean that is unboxed here and
        // below, so it must not be null.
        L.d("審批信息:group[%s]recordId[%s][%s]", groupID, recordID, accept ? "同意" : "拒絕");
        return NetGroup.OperAddMemberRecord(groupID, recordID, accept, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object dataObj, int msgSeq, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object retainObj) {
                if (result == 1) {
                    try {
                        // The decoded reply is discarded. Success always reports 1, even when
                        // decoding fails.
                        MiChatGroup.OperAddGroupMemRecordRsp.parseFrom((ByteBuffer)dataObj);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                    }
                    if (callback != null) {
                        callback.onSuccess(1);
                    }
                } else {
                    // Only a failed approval goes to the members error handler. Its last flag is
                    // true only when the current user's stored record marks them as creator; a
                    // missing record counts as false.
                    if (accept) {
                        VOGroupMemInfo memInfo = LibLocator.getInstance().getDatabaseFace().getGroupMemberInfo(groupID, LibLocator.getInstance().getUserID());
                        boolean isCreator = memInfo != null && memInfo.memBaseInfo.isGroupCreater();
                        LibLocator.getInstance().notifyHandleGroupMembersVipErrorCode(result, "", false, isCreator);
                    }
                    if (callback != null) {
                        callback.onFailure(result, "");
                    }
                }
            }
        }, 0);
    }

    /**
     * 拒絕申請加入羣
     */
    public static int refuseJoinGroup(String groupID, String recordID, final SimpleCallback<Integer> callback) {
        // Refusal reaches the server as accept false. If it fails, only the callback is told.
        return procJoinGroup(groupID, recordID, false, callback);
    }

    /**
     * 同意申請加入羣
     */
    public static int acceptJoinGroup(String groupID, String recordID, final SimpleCallback<Integer> callback) {
        // Approval reaches the server as accept true. A failure also goes to the members error
        // handler.
        return procJoinGroup(groupID, recordID, true, callback);
    }

    //endregion
}
