/*
 * Keeps the current user's meetings in memory and merges meeting data arriving in chat messages or
 * server notifications. initData loads the unfinished meetings from the database when the user
 * changes. updateMeetInfo then adds new meetings, replaces older data going by updateTime, records
 * which chat messages carried each meeting, and writes changes back to the database.
 * syncUpdateChatMessage copies the stored meeting data into the other saved messages that mention
 * the same meeting and passes them to ChatManager. Most remaining handlers only forward a
 * notification to the registered IMeetItem, and only when one is set. setDatabaseFace must be
 * called before any path that reaches the database, or getDatabaseFace throws.
 */
package com.melmetix.MiChat.locator.data;

import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.interfaces.IMeetItem;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.MsgMeet;
import com.melmetix.MiChat.vo.meet.VOMeetChatKey;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMemInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMsg;
import com.melmetix.MiChat.vo.meet.VOUserMeetSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MeetManager extends IMBaseClass {

    /**
     * Volatile so that a thread sees the fully built instance created by the double-checked block
     * in getInstance.
     */
    private static volatile MeetManager _instance;
    private IDatabase _iDatabase;
    /**
     * May be null; every notification checks it before calling, so events arriving before
     * setMeetFace are dropped.
     */
    protected IMeetItem _iMeetFace;
    /**
     * Master copies of the meetings, matched by the pair meetId and meetSign; getElement hands out
     * these objects themselves and getMeetInfo hands out new ones.
     */
    protected ArrayList<VOMeetInfo> _listInviteMeet;
    /**
     * Starts at 0, so the first initData with a nonzero id reloads the list; 0 also means no user
     * is logged in.
     */
    private int mOwnerID = 0;

    /**
     * 获取单例
     */
    public static synchronized MeetManager getInstance() {
        if (_instance == null) {
            synchronized (MeetManager.class) {
                if (_instance == null) {
                    _instance = new MeetManager();
                }
            }
        }
        return _instance;
    }

    /**
     * Throws an Error if an instance already exists, so only getInstance can build one.
     */
    private MeetManager() {
        //限制产生多个对象
        if (MeetManager._instance != null) {
            throw new Error("Only one MeetManager instance should be instantiated");
        }
        this.init();
    }

    private void init()
    {
        _listInviteMeet = new ArrayList<>();
    }

    @Override
    public void Stop() {
        super.Stop();
        this.onNotifyStoped();
    }

    /**
     * 切换用户
     * @param userId
     */
    public void initData(int userId){
        // Reloads only when the user changes; calling again with the same id keeps the list but
        // still fires the init callback at the end.
        if (mOwnerID != userId)
            {mOwnerID = userId;

            _listInviteMeet.clear();
            //从数据库中获取全部会议列表
            if (userId > 0)
                {

                List<VOMeetInfo> meetList = getDatabaseFace().getMeetList();
                for(int i=0;i<meetList.size();i++)
                    {
                    if (!meetList.get(i).isFinished())
                        {
                        // Each unfinished meeting is stored as a new VOMeetInfo filled by Clone,
                        // not as the object the database returned.
                        VOMeetInfo meetInfo = new VOMeetInfo();
                        meetInfo.Clone(meetList.get(i));
                        _listInviteMeet.add(meetInfo);
                    }
                }
                }
        }
        // Runs even when the user did not change, so the callback always learns the current owner
        // id.
        this.onNotifyInitFaces();
    }

    /**
     * 设置数据库访问接口
     *
     * @param dbFace
     */
    public void setDatabaseFace(IDatabase dbFace) {
        // Compared by identity; passing the same object again changes nothing.
        if (_iDatabase == dbFace)
            return;
        this._iDatabase = dbFace;
    }

    public IDatabase getDatabaseFace()
    {
        // Throws instead of returning null; initData, updateMeetInfo and syncUpdateChatMessage all
        // reach the database through here.
        if(_iDatabase == null)
        {
            throw new IllegalArgumentException("請設置數據庫接口");
        }
        return _iDatabase;
    }

    /**
     * 设置事件处理回调接口
     *
     * @param meetFace
     */
    public void setMeetFace(IMeetItem meetFace)
    {
        if (_iMeetFace == meetFace)
            return;
        this._iMeetFace = meetFace;
    }

    /**
     * 获取完整的可以邀请的会议列表
     */
    public ArrayList<VOMeetInfo> getInviteMeet()
    {
        // Returns the live list, so a caller that changes it changes this manager's state;
        // getAllInviteMeet returns copies.
        return _listInviteMeet;
    }

    private void onNotifyInitFaces()
    {
        if(_iMeetFace != null)
            {
            //执行事件回调函数 开始使用新的数据库
            _iMeetFace.init(mOwnerID);
        }
    }

    private void onNotifyStoped()
    {
        if(_iMeetFace != null)
            {
            //执行事件回调函数 停止使用旧的数据库
            _iMeetFace.onStoped();
        }
    }

    /**
     * Returns chatInfo unchanged when it carries no meeting. Otherwise updateMeetInfo may
     * overwrite the message's meeting data with newer stored data. When bNeedUpdateChat is true,
     * the other saved messages for that meeting are refreshed as well.
     */
    public VOChatInfo onMessageCome(VOChatInfo chatInfo,Boolean bNeedUpdateChat)
    {
        MsgMeet msgItem = chatInfo.getBodyItem().getMsgMeet();
        if (msgItem == null)
            return chatInfo;
        //判断更新会议消息
        this.updateMeetInfo(msgItem.meetInfo,chatInfo);
        if (bNeedUpdateChat)
            {
            // The message is wrapped in a list so the batch path counts its id as already handled
            // and does not reload it from the database.
            List<VOChatInfo> lstInfo = new ArrayList<>(Arrays.asList(chatInfo));

            this.syncUpdateChatMessage(lstInfo);
        }
        return chatInfo;
    }

    /**
     * For each distinct meeting in the given messages, this takes the stored copy and walks its
     * lstInviteMsgId. Each referenced message that is not in the input is loaded from the
     * database, given the stored meeting data and passed to ChatManager. The input messages
     * themselves are not changed here.
     */
    public void syncUpdateChatMessage(List<VOChatInfo> lstInfo)
    {
        if (lstInfo == null)
            return;
        //取出需要操作的消息列表
        List<String> lstMsgId = new ArrayList<>();
        // Ids of the input messages, used below to skip them.
        for(int i=0;i<lstInfo.size();i++)
            lstMsgId.add(lstInfo.get(i).msgID());
        //取出有效的会议数据集合
        List<String> lstMeetKey = new ArrayList<>();
        for(int i=0;i<lstInfo.size();i++)
            {
            MsgMeet msgItem = lstInfo.get(i).getBodyItem().getMsgMeet();
            if (msgItem != null)
            {
                // Dedupe key made by string concatenation, e.g. meetId "m1" with meetSign 5 gives
                // "m15", so each meeting is processed once per call.
                String meetKey = msgItem.meetInfo.meetId + msgItem.meetInfo.meetSign;
                if (lstMeetKey.indexOf(meetKey) < 0)
                    {
                    lstMeetKey.add(meetKey);
                    // getMeetInfo returns a new object, so the Clone below copies from it and not
                    // from the list entry.
                    VOMeetInfo meetInfo = this.getMeetInfo(msgItem.meetInfo.meetId, msgItem.meetInfo.meetSign);
                    if (meetInfo != null)
                        {
                        //找出该会议的全部消息
                        ArrayList<VOMeetChatKey> lstChatKey = meetInfo.clientInfo.lstInviteMsgId;
                        for(int k=0;k<lstChatKey.size();k++)
                        {
                            if (lstMsgId.indexOf(lstChatKey.get(k).msgId) < 0)
                            {
                                VOChatInfo chatInfo = this.getDatabaseFace().getChatMessage(lstChatKey.get(k).msgId,lstChatKey.get(k).sessionId);
                                if (chatInfo != null)
                                {
                                    MsgMeet msgMeet = chatInfo.getBodyItem().getMsgMeet();
                                    if (msgMeet != null)
                                    {
                                        // The whole stored meeting is copied into the message
                                        // payload before the update is fired.
                                        msgMeet.meetInfo.Clone(meetInfo);
                                        //触发消息更新
                                        ChatManager.getInstance().onChatMessageUpdate(chatInfo,true,true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Merges without a chat message: an unknown meeting is added and saved, and a known one is
     * overwritten only if its updateTime is newer.
     */
    public void saveMeetInfo(VOMeetInfo meetInfo)
    {
        this.updateMeetInfo(meetInfo,null);
    }

    /**
     * Returns true when the list entry was created or replaced with newer data. Example: stored
     * updateTime 100 and incoming 120 gives CloneSvrInfo and a save. Incoming 90 leaves the stored
     * copy as it is, and if chatInfo's own meeting data is also at 90, that payload is refreshed
     * from the stored copy at 100.
     */
    private boolean updateMeetInfo(VOMeetInfo meetInfo,VOChatInfo chatInfo)
    {
        VOMeetInfo listMeetInfo = this.getElement(meetInfo.meetId, meetInfo.meetSign);

        boolean bUpdate = false;
        boolean bNeedUpdateDB = false;
        // Strict comparison: equal timestamps do not count as an update.
        if (listMeetInfo != null && listMeetInfo.updateTime < meetInfo.updateTime)
            bUpdate = true;
        if (listMeetInfo == null)
            {
            // A new VOMeetInfo built from the argument is stored, not the caller's object.
            listMeetInfo = new VOMeetInfo(meetInfo);
            _listInviteMeet.add(listMeetInfo);
            bUpdate = true;
            bNeedUpdateDB = true;
        }
        else if (bUpdate)
            listMeetInfo.CloneSvrInfo(meetInfo);
        if (chatInfo != null)
            {
            // Only messages from other users with extType 10 mark the meeting as an invite;
            // getAllInviteMeet filters on this flag.
            if (!chatInfo.baseInfo.isSendBySelf() && chatInfo.extType() == 10)
                listMeetInfo.clientInfo.isInvite = true;
            // The boolean from addInviteMsgId also forces a database write even when the meeting
            // data did not change.
            bNeedUpdateDB |= listMeetInfo.clientInfo.addInviteMsgId(chatInfo.sessionID(), chatInfo.msgID());

            MsgMeet msgItem = chatInfo.getBodyItem().getMsgMeet();
            if(msgItem != null)
                {
                // A message holding older meeting data than the stored copy gets the newer data,
                // so onMessageCome returns an up-to-date message.
                if (listMeetInfo.updateTime > msgItem.meetInfo.updateTime)
                    {
                    //将最新数据更新到消息中
                    msgItem.meetInfo.CloneSvrInfo(listMeetInfo);
                }
            }
        }
        //保存数据库
        if (bNeedUpdateDB || bUpdate)
            this.getDatabaseFace().addMeetInfo(listMeetInfo,listMeetInfo.clientInfo);
        return bUpdate;
    }

    /**
     * 查询会议
     * @param meetId
     * @return
     */
    public VOMeetInfo getMeetInfo(String meetId,long meetSign)
    {
        VOMeetInfo meetInfo = this.getElement(meetId,meetSign);
        VOMeetInfo newInfo = null;
        if (meetInfo != null)
            {
            newInfo = new VOMeetInfo(meetInfo);
        }
        return newInfo;
    }
    /**
     * 获取一个会议信息
     * @param meetId
     * @return
     */
    private VOMeetInfo getElement(String meetId,long meetSign)
    {
        for(int i=0;i<_listInviteMeet.size();i++)
            {
            if (_listInviteMeet.get(i).meetId.equals(meetId) && _listInviteMeet.get(i).meetSign == meetSign)
                return _listInviteMeet.get(i);
        }
        return null;
    }
    /**
     * 获取全部需要邀请的会议信息
     * @return
     */
    public ArrayList<VOMeetInfo> getAllInviteMeet()
    {
        ArrayList<VOMeetInfo> invitedList = new ArrayList<>();
        for(int i=0;i<_listInviteMeet.size();i++)
            {
            if (_listInviteMeet.get(i).clientInfo.isInvite && !_listInviteMeet.get(i).isFinished())
                {
                VOMeetInfo info = new VOMeetInfo();
                info.Clone(_listInviteMeet.get(i));
                invitedList.add(info);
            }
        }
        Collections.sort(invitedList, new MeetComparator());
        return invitedList;
    }

    /**
     * 会议开始通知
     *
     * @param meetInfo
     */
    public void onMeetStartedNotify(VOMeetInfo meetInfo) {
        if (_iMeetFace != null)
            this._iMeetFace.onMeetStart(meetInfo);
    }
    /**
     * 会议停止通知
     *
     * @param meetId  会议的id
     * @param stopTime  会议停止的时间
     * @param reason    会议停止的原因
     */
    public void onMeetStopNotify(String meetId,long meetSign, long stopTime, int reason)
    {
        if (_iMeetFace != null)
            this._iMeetFace.onMeetStoped(meetId,meetSign);
    }

    /**
     * 会议将要停止通知
     *
     * @param meetId   会议的id
     * @param leftTime   会议剩余有效时间
     * @param hasFlag 是否支持续时指标
     * @param flagSeq 当前续时指标
     */
    public void onMeetWillStop(String meetId, long meetSign, long leftTime, int hasFlag, long flagSeq) {

    }
    /**
     * 会议取消通知
     *
     * @param meetInfo
     */
    public void onMeetCancelNotify(VOMeetInfo meetInfo)
    {
        if (_iMeetFace != null)
            this._iMeetFace.onMeetStoped(meetInfo.meetId,meetInfo.meetSign);
    }

    /**
     * 自身的设置更新通知
     * @param meetUserSet
     */
    public void onSelfSetChangedNotify(VOUserMeetSet meetUserSet)
    {
        if (_iMeetFace != null)
            this._iMeetFace.onSelfSetChanged(meetUserSet);
    }


    /**
     * 接收到一个会议消息
     *
     * @param msg 消息主体对象
     */
    public void onMeetRecvMsgNotify(VOMeetMsg msg)
    {
        if (_iMeetFace != null)
            this._iMeetFace.onRecvMsg(msg);
    }

    /**
     * 删除一个消息的通知
     *
     * @param targetId  目标的id
     * @param sessionId 会话的id
     * @param msgId  消息的id
     */
    public void onMeetDelNoticeNotify(String targetId, long sessionId, String msgId) {
        if (_iMeetFace != null)
            this._iMeetFace.onDelMsg(msgId);
    }
    /**
     * 会议信息更新通知
     * @param info
     */
    public void onMeetInfoChangedNotify(VOMeetInfo info) {
        //将数据保存到数据库
        updateMeetInfo(info,null);
        if (_iMeetFace != null)
            this._iMeetFace.onMeetInfoChanged(info);
    }


    /**
     * 有用户加入会议的通知
     *
     * @param userInfo
     * @param meetId
     */
    public void onNotifyUserJoin(VOMeetMemInfo userInfo,String meetId,long meetSign) {
        if (_iMeetFace != null)
            this._iMeetFace.onUserJoin(userInfo, meetId);
    }

    /**
     * 有用户离开了会议
     * @param userID
     * @param meetId
     * @param type
     */
    public void onNotifyUserQuit(int userID,String meetId,long meetSign,int type)
    {
        if (_iMeetFace != null)
            this._iMeetFace.onUserQuit(userID, meetId, type);
    }
    /**
     * 有人请求发言的通知
     */
    public void onUserReqSpokeNotify(String meetId,long meetSign,int userId) {
        if (_iMeetFace != null)
            this._iMeetFace.onUserReqSpoke(meetId, userId);
    }
    /**
     * 有人邀请发言的通知
     */
    public void onInviteToSpokeNotify(String meetId,long meetSign,long userId) {
        if (_iMeetFace != null)
            this._iMeetFace.onInviteToSpoke(meetId, userId);
    }


    /**
     * 会议主持人更改通知
     *
     * @param meetId 会议的id
     * @param userId    操作用户主持权限的用户
     * @param changeUserId  被操作的用户id
     * @param updateTime  更新的时间
     */
    public void onMeetHostChanged(String meetId,long meetSign, int userId, int changeUserId, long updateTime)
    {
        // Edits a copy, then saves it through onMeetInfoChangedNotify, so the updateTime rule
        // applies. If updateTime is not newer, the list and database stay unchanged, but
        // onMeetInfoChanged and onMeetHostChanged both still fire.
        VOMeetInfo meetInfo = this.getMeetInfo(meetId,meetSign);
        if (meetInfo != null)
            {
            meetInfo.hostId = changeUserId;
            meetInfo.updateTime = updateTime;
            this.onMeetInfoChangedNotify(meetInfo);
        }
        if (_iMeetFace != null)
            this._iMeetFace.onMeetHostChanged(meetId,userId, changeUserId, updateTime);
    }

    /**
     * 通知他人更改的状态
     *
     * @param meetId  会议的id
     * @param changeUserId   被改变状态设备的用户id
     * @param hostId     主持人的id
     * @param kind      改变的类型(1 代表视频 2 代表音频)
     * @param updateTime  更新的时间
     * @param operFlag  操作的标志 1 代表打开 否则关闭
     */
    public void onNotifyChangeSelfStat(String meetId,long meetSign, int changeUserId, int kind,int hostId,int operFlag,int updateTime)
    {
        // Only operFlag 1 means open. kind 1 goes to video and 2 to audio; any other kind is
        // ignored.
        boolean isOper = (operFlag == 1);
        if (_iMeetFace != null)
            {
            if (kind == 1)
                this._iMeetFace.onReqOperVideo(meetId, isOper);
            else if (kind == 2)
                this._iMeetFace.onReqOperAudio(meetId, isOper);
        }
    }

    /**
     * 主持人请求开启或关闭所有人的设备
     *
     * @param meetId
     * @param userId
     * @param hostId
     * @param videoState
     * @param audioState
     */
    public void onReqChangeAllStat(String meetId,long meetSign, int userId, int hostId, int videoState, int audioState) {
        if (_iMeetFace != null)
            this._iMeetFace.onReqOperAllStat(meetId,userId, videoState == 1, audioState == 1);
    }

    /**
     * 成员个人的信息更新通知
     *
     * @param meetId
     * @param userInfo
     */
    public void onMemInfoChanged(String meetId,long meetSign, VOMeetMemInfo userInfo) {
        if (_iMeetFace != null)
            this._iMeetFace.onUserInfoChanged(userInfo, meetId);

    }

    /**
     * 发言权限添加通知
     *
     * @param meetId
     * @param userInfo
     */
    public void onAddSpokeMan(String meetId,long meetSign, VOMeetMemInfo userInfo) {
        if (_iMeetFace != null)
            this._iMeetFace.onAddSpokeMan(userInfo, meetId);
    }

    /**
     * 发言权限删除通知
     *
     * @param meetId
     * @param userInfo
     */
    public void onDelSpokeMan(String meetId,long meetSign, VOMeetMemInfo userInfo)
    {
        if (_iMeetFace != null)
            this._iMeetFace.onDelSpokeMan(userInfo, meetId);
    }

    /**
     * 某个成员拒绝更改设备状态的消息通知
     *
     * @param meetId
     * @param userId
     * @param kind
     */
    public void onMemRefuseChangeStat(String meetId,long meetSign, int userId, int kind) {
        if (_iMeetFace != null)
            this._iMeetFace.onMemRefuseChangeStat(userId, meetId, kind);
    }

    /**
     * 某个成员拒绝状态请求通知
     *
     * @param meetId
     * @param userId
     * @param kind
     * @param updateTime
     */
    public void onMemRefuseReq(String meetId,long meetSign, int userId, int kind, long updateTime) {
        if (_iMeetFace != null)
            this._iMeetFace.onMemRefuseReq(userId,meetId, kind);
    }

    /**
     * 踢人通知
     *
     * @param meetId
     * @param hostId
     */
    public void onMeetKickOut(String meetId,long meetSign, int hostId)
    {
        // Forwarded only when hostId equals the current owner id; any other value is dropped.
        if (hostId == mOwnerID)
            {
            if (_iMeetFace != null)
                this._iMeetFace.onKickOut(meetId);
        }
    }


    /**
     * Long.compare with the arguments swapped sorts by beginTime in descending order without the
     * overflow risk of subtracting two longs.
     */
    class MeetComparator implements Comparator<VOMeetInfo> {
        public int compare(VOMeetInfo meet1, VOMeetInfo meet2) {
            //按开始时间倒序
            return Long.compare(meet2.beginTime,meet1.beginTime);
        }
    }
}
