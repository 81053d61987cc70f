/*
 * Declares the local persistence contract for the chat client. It covers stored timestamps,
 * sessions, chat messages and their read, delete, cancel and edit flags, resend and temporary
 * offline batches, groups and members, users, friends and remarks, favourites, GPT chat, client
 * settings, blacklist, calls and meetings. Single-record calls mostly return Boolean or boolean,
 * and list calls mostly return int. Because a boxed Boolean may be null in an implementation,
 * callers should not unbox it blindly. Session, group, message and meeting ids are usually String,
 * while user and friend ids are int.
 */
package com.melmetix.MiChat.interfaces;

import com.melmetix.MiChat.vo.VOClientSetInfo;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.VOGPTMsg;
import com.melmetix.MiChat.vo.VOLastDeviceInfo;
import com.melmetix.MiChat.vo.VoGPTSession;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.chat.child.MsgDeleteOper;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.group.VOGroupVerifyNotify;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.melmetix.MiChat.vo.meet.VOMeetClientInfo;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;
import com.melmetix.MiChat.vo.userinfo.VOUserVipInfo;

import java.util.List;

public interface IDatabase {
  void setOwnerID(int owner_id);
  int getOwnerID();
  /**
   * Stores a long under a string key; getTimeForKey reads it back by the same key.
   */
  Boolean setTimeForKey(String key, long value);
  long getTimeForKey(String key);

  /**
   * Read side of saveOfflineMsgTime below.
   */
  long getOfflineMsgTime();
  Boolean saveOfflineMsgTime(long msg_time);  //保存离线消息时间

  //Session数据处理
  Boolean createSession(VOSessionInfo session);
  Boolean removeSession(String session_id);
  int getSessionUnReadMsgCount(VOSessionInfo session);
  Boolean updateSession(VOSessionInfo session);
  VOChatInfo getSessionLastMessage(String session_id);
  List<VOSessionInfo> getSessionList();

  /**
   * 获取用户备注信息
   * @param user_id
   * @return
   */
  VOUserRemark getUserRemark(int user_id);

  /**
   * 保存用户备注信息
   * @param remark
   * @return
   */
  Boolean updateUserRemark(VOUserRemark remark);

  /**
   * 获取群成员列表
   * @param group_id
   * @return
   */
  List<VOGroupMemInfo> getGroupMemberList(String group_id);

  /**
   * The flag calls below all take a list of message ids within one session and return an int. The
   * read variant adds read_type, and the edited variant adds the new message id.
   */
  int operChatMessageReadedFlag(List<String> msgids, String session_id, int read_type);
  int operChatMessageDeletedFlag(List<String> msgids, String session_id);
  int operChatMessageCancelFlag(List<String> msgids, String session_id);
  int operChatMessageEditedFlag(List<String> msgids, String session_id, String new_msg_id);
  int operChatMessageDeleted(List<String> msgids, String session_id);

  int updateMessageNeedDeleted(String msg_id, String session_id, int delType);

  /**
   * These two overloads are chosen by the static type of the second argument. A long or int value
   * selects the local-id form, and a String selects the server msg_id form.
   */
  Boolean updateChatMessage(VOChatInfo chatMsg, long localID);   //通过LocalID更新消息
  Boolean updateChatMessage(VOChatInfo chatMsg, String msg_id);   //通过消息ID更新消息
  Boolean addChatMessage(VOChatInfo chatMsg); //保存聊天消息
  Boolean addResendChatMsessage(VOChatInfo chatMsg); //保存发送失败消息
  /**
   * Overloaded on one local id (Boolean result) or on a list of message ids (int result).
   */
  Boolean delResendChatMsessage(long localID);
  int delResendChatMsessage(List<String> msgids);

  Boolean addAutoDelChatMessage(VOChatInfo chatMsg); //保存即阅即焚消息 不需要主动删除
  /**
   * The list form writes a batch for one session_id and returns nothing. is_del_old is a flag the
   * implementation interprets.
   */
  void addChatMessage(List<VOChatInfo> msg_list, String session_id, boolean is_del_old);
  /**
   * Here msg_id is a long, unlike the String message ids used elsewhere in this interface.
   */
  int removeSessionMessage(String sesion_id, long msg_id, Boolean autofresh);   //侧滑删除功能,侧滑后保留多少条消息都由服务端下发，这里只是做的剔除本地数据库信息
  void deleteAllChatSessionAndMessage();    //退出登录后的账号切换时做清理数据使用
  Boolean isChatMessageDeleted(String msg_id); //是否有阅后即焚消息集合表中存储着

  void saveTempChatMessage(List<VOChatInfo> list);
  List<VOChatInfo> getAllSaveTempChatMessage();
  void delAllSaveTempChatMessage();  //删除所有拉取的离线消息
  boolean insertAppLog(int logType, String logContent); //插入日志信息: 日志产生时间，DeviceID，日志内容

  //下面为群数据库接口
  VOGroupInfo getGroupInfo(String group_id);
  Boolean updateGroupMember(VOGroupMemInfo memInfo);
  VOGroupMemInfo getGroupMemberInfo(String groupId, int memID);
  int addGroupInfoForDeleted(List<VOGroupInfo> grouplist);
  int delGroupInfo(List<String> groupids);
  /**
   * Takes member ids as Integer and a jointype code for the whole batch.
   */
  void updateGroupMemberList(String group_id, List<Integer> list, int jointype);
  void delAllGroup();
  VOGroupInfo getGroupInfoForDeleted(String group_id);
  int delGroupInfoForDeleted(List<String> groupids);
  int updateGroupInfo(List<VOGroupInfo> grouplist);

  Boolean delGroupMember(String group_id, List<Integer> list);
  /**
   * isdelpast is a boxed Boolean, so passing null can fail if the implementation unboxes it.
   */
  int insertGroupMemberList(String group_id, List<VOGroupMemInfo> memberlist, Boolean isdelpast);
  int insertGroupInfoList(List<VOGroupInfo> grouplist);
  Boolean delGroupAllMember(String group_id);
  List<String> exitGroupAfterUploadAvatar(String group_id, List<Integer> list);
  boolean exitGroup(String group_id);

  /**
   * session_id is a long here, while the other session calls take String.
   */
  void dealMsgDeleteOper(MsgDeleteOper del_msg, long session_id, String clientMsgId);

  /**
   * 处理发给其它群成员的邀请消息
   * @param verifyNotifies
   * @return
   */
  List<VOChatInfo> processGroupInviteMessage(List<VOGroupVerifyNotify> verifyNotifies);

  void saveGroupInviteMessage(VOGroupVerifyNotify verifyNotify);

  void saveGroupInviteMessageList(List<VOGroupVerifyNotify> memList);

  boolean queryOperGroupMemberAfterUploadAvatar(String group_id, List<Integer> list);



  int updateUserBaseInfoList(List<VOUserBaseInfo> userlist);
  int updateUserRemarkList(List<VOUserRemark> userlist);

  //请求群成员信息 返回一个未保存在本地的用户ID列表，主要是为了在id转昵称等业务时直接找到不存在的群成员信息
  List<Integer> getUserIDNoExists(List<Integer> userlist);
  List<VOUserBaseInfo> getUserBaseInfoList(List<Integer> userlist);
  List<VOUserRemark> getUserRemarkList(List<Integer> userlist);

  VOFriendUserInfo getFriendInfo(int friend_id);
  Boolean updateFriendInfo(VOFriendUserInfo friendinfo);
  int removeFriendInfo(List<Integer> friendids);
  boolean exitFriends(int friend_id);

  /**
   * Keyed by session_id; getDeleteAllMsgOperTimeForKey below reads the stored time back.
   */
  Boolean setDeleteAllMsgOperTimeForKey(String session_id, long opertime);

  long getDeleteAllMsgOperTimeForKey(String session_id);

  void deleteAllFriends();
  Boolean addUserBaseInfo(VOUserBaseInfo userinfo);
  Boolean updateUserBaseInfo(VOUserBaseInfo userinfo);
  VOUserBaseInfo getUserBaseInfo(int userid);
  VOChatInfo getChatMessage(String msg_id, String session_id);
  Boolean updateUserVipInfo(VOUserVipInfo vipInfo);  //更新VIP信息

  //收藏数据处理
  int insertMyFavoutitesInfo(List<VOFavoutites> favoutites);
  Boolean updateMyFavoutite(VOFavoutites favoutite);
  Boolean delMyFavoutite(String favor_id);
  void deleteAllFavorData();

  //GPTChat
  boolean saveChatGptSession(VoGPTSession session);
  /**
   * Takes both the message and a boolean result. changeChatGptMsgStatus then addresses a message
   * by an int msgID.
   */
  boolean saveChatGptMsg(VOGPTMsg msg, boolean result);
  boolean changeChatGptMsgStatus(int msgID, int result);

  /**
   * 取需要删除的消息,主要任务是按时及时删除
   */
  List<VOChatInfo> getChatMessageForNeedDeleted();

  //保存客户端设置信息
  boolean saveClientSetInfo(VOClientSetInfo setInfo);
  VOClientSetInfo getClientSetInfo();   //取客户端设置
  boolean saveLastDeviceInfo(VOLastDeviceInfo deviceInfo);

  /**
   * isreplace chooses between replacing and keeping existing records during the batch insert.
   */
  int insertBeFriendInfo(List<VOMakeFriendInfo> infoList, boolean isreplace);
  boolean updateBeFriendInfoActionType(int userid);
  int insertFriendInfo(List<VOFriendUserInfo> friendinfo);

  int updateBlackUserList(List<Integer> userlist);
  Boolean addBlackUser(int userid);
  Boolean delBlackUser(int userid);

  //多媒体数据库操作
  Boolean addMediaACallInfo(VOMediaBaseInfo baseInfo);
  Boolean delMediaACallInfo(String roomId);
  List<VOMediaBaseInfo> getMediaACallList();

  Boolean addMeetInfo(VOMeetInfo meetInfo);             //加入会议
  /**
   * The one-argument overload is for joining and the overload with client info is for creating.
   * Both return a Boolean.
   */
  Boolean addMeetInfo(VOMeetInfo meetInfo, VOMeetClientInfo clientInfo);             //创建会议
  Boolean addMeetJoinHistory(VOMeetInfo meetInfo); //会议加入历史
  /**
   * Meetings are addressed by meetID together with a long companyID, so callers must supply both.
   */
  void delMeetInfo(String meetID, long companyID);
  VOMeetInfo getMeetInfo(String meetID, long companyID);
  List<VOMeetInfo> getMeetList();   //取会议列表
}
