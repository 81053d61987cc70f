/*
 * Refreshes other users' profiles from the server in batches. User ids are queued by
 * addLoadUserList, either all of them or only those missing from the database. checkLoadUser
 * records the newest known updateTime, and after a two-second pause a database check on the IO
 * executor queues users whose stored data is older or absent. The base class's sampling timer
 * calls onSampleCollect, which sends up to 100 queued ids. The ack callback stores the users,
 * refreshes chat sessions, reports name or avatar changes to LibLocator, and sends the next batch
 * after the final package or after a failure. The two id lists are guarded by synchronized blocks;
 * the maps are concurrent.
 */
package com.melmetix.MiChat.locator.data;

import android.os.Handler;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.net.NetQuery;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatQueryUser;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class UserUpdateManager extends IMBaseClass {

    /**
     * Largest number of ids sent in one request.
     */
    private static final int MAX_GET_LEN    = 100;
    /**
     * Passed to initSampleCollect to schedule the next send after ids are queued.
     */
    private static final int QUERY_DELAY_TIME   = 200;
    /**
     * Milliseconds for Handler.postDelayed, so a burst of checkLoadUser calls is checked against
     * the database in one pass.
     */
    private static final int CHECK_UPDATETIME_DELAY_TIME = 2000;

    private static volatile UserUpdateManager _instance;
    /**
     * FIFO queue of ids waiting for a server query, guarded by synchronizing on itself; duplicate
     * ids are not removed.
     */
    private List<Integer> _lstNeedLoadUserIds;
    /**
     * Ids waiting for the database check; the indexOf check in checkLoadUser keeps it free of
     * duplicates.
     */
    private List<Integer> _lstWaitCheckFromDB;
    /**
     * Newest known updateTime per user, set by checkLoadUser and by server responses; cleared on
     * Stop.
     */
    private ConcurrentHashMap<Integer,Long> _lstLoaded;
    /**
     * Database copies of stale users, kept so that a response can be checked for a changed avatar
     * or display name.
     */
    private ConcurrentHashMap<Integer,VOUserBaseInfo> _mapDBUser;
    /**
     * One shared callback instance; the same object is passed to delCallBack to unregister it.
     */
    private loadUserListAck onUserLoadedAck = new loadUserListAck();;
    private IDatabase       _iDatabase;
    /**
     * 获取单例
     */
    public static synchronized UserUpdateManager getInstance() {
        if (_instance == null) {
            synchronized (UserUpdateManager.class) {
                if (_instance == null) {
                    _instance = new UserUpdateManager();
                }
            }
        }
        return _instance;
    }

    private UserUpdateManager() {
        //限制产生多个对象
        if (UserUpdateManager._instance != null) {
            throw new Error("Only one UserManager instance should be instantiated");
        }
        TAG = "UserManager";
        this.init();
    }

    private void init()
    {
        _lstNeedLoadUserIds = new ArrayList<>();
        _lstLoaded = new ConcurrentHashMap<>();
        _mapDBUser = new ConcurrentHashMap<>();
        _lstWaitCheckFromDB = new ArrayList<>();
    }

    @Override
    public void Start() {
        super.Start();
    }

    @Override
    public void Stop() {
        super.Stop();
        // After clearing, every user looks unseen, so later checkLoadUser calls check them again;
        // the pending database check is also cancelled.
        _lstLoaded.clear();

        mHandler.removeCallbacks(myTask);
    }

    public void setDatabaseFace(IDatabase dbFace) {
        if (_iDatabase == dbFace)
            return;
        _iDatabase = dbFace;
    }

    public IDatabase getDatabaseFace()
    {
        if(_iDatabase == null)
        {
            throw new IllegalArgumentException("請設置數據庫接口");
        }
        return _iDatabase;
    }

    @Override
    protected void onSampleCollect(long collectTime)
    {
        super.onSampleCollect(collectTime);
        // The timer is removed before sending, so each batch is started once; later batches are
        // driven by the ack callback.
        this.removeSampleCollect();
        this.loadUserListFromServer();
    }

    private void updateUserTimeKey(int userId,long updateTime)
    {
        _lstLoaded.put(userId,updateTime);
    }

    /**
     * Returns 0 for unknown users, so any positive updateTime counts as newer.
     */
    private Long getUserTimeKey(Integer userId)
    {
        if (_lstLoaded.containsKey(userId))
        {
            if (_lstLoaded.get(userId) != null)
                return _lstLoaded.get(userId);
        }
        return 0l;
    }

    /**
     * With checkDb true only ids absent from the database are queued; with false all ids are
     * queued, duplicates included.
     */
    public void addLoadUserList(List<Integer> lstUserId,Boolean checkDb)
    {
        List<Integer> reqsUserList = lstUserId;
        if (checkDb)
        {
            //只保留数据库中不存在的用户
            reqsUserList = this.getDatabaseFace().getUserIDNoExists(lstUserId);
        }
        if (reqsUserList.size() > 0)
            {
            synchronized (_lstNeedLoadUserIds) {
                _lstNeedLoadUserIds.addAll(reqsUserList);
            }
            this.initSampleCollect(0l,QUERY_DELAY_TIME,QUERY_DELAY_TIME);
        }
    }

    private void loadUserListFromServer()
    {
        synchronized (_lstNeedLoadUserIds) {
        if (_lstNeedLoadUserIds.size() > 0)
            {
            List<Integer> lstUserIds = new ArrayList<>();
            // Takes ids from the front; with 250 pending, 100 are sent and 150 remain for the
            // batches the ack triggers.
            for(int i=0;i<MAX_GET_LEN && _lstNeedLoadUserIds.size() > 0;i++)
                {
                lstUserIds.add(_lstNeedLoadUserIds.get(0));

                _lstNeedLoadUserIds.remove(0);
            }
            L.e("准备批量取用戶信息:"+lstUserIds.size() +",剩下數量:" + _lstNeedLoadUserIds.size());
            NetQuery.QueryUserBaseBatch(lstUserIds,onUserLoadedAck,10);
        }
        }
    }
    /**
     *  检查用户数据是否需要更新
     *  1 检查当前要查看的用户时间是否比缓存的还要旧的话,比缓存的旧的话忽略这个用户(因为缓存中的已经是最新的)
     */
    public void checkLoadUser(int userId,long userUpdateTime)
    {
        // Times of 0 or less never trigger a check.
        if (userUpdateTime <= 0l)
            return;
        //检查当前要查看的用户时间是否比缓存的还要旧的话直接忽略
        if (this.getUserTimeKey(userId) >= userUpdateTime)
            return;
        //检查是否在等待列表中
        synchronized (_lstWaitCheckFromDB) {
            // Already waiting, so the cached time is left alone and the timer is not reset.
            if (_lstWaitCheckFromDB.indexOf(userId) >= 0)
                return;
            _lstWaitCheckFromDB.add(userId);
        }

        //更新最近的用户时间缓存
        this.updateUserTimeKey(userId,userUpdateTime);
        //检查用户是否需要从数据库中更新
        mHandler.removeCallbacks(myTask);
        mHandler.postDelayed(myTask, CHECK_UPDATETIME_DELAY_TIME);
    }

    /**
     * Splits the waiting ids into stale and missing users. Example: waiting [1,2,3], database
     * returns user 1 at 100 and user 2 at 500, cached times 300 and 500. User 1 is stale, user 2
     * is current and dropped, and user 3 is missing, so [1,3] is queued.
     */
    private void _checkUpdateTimeFromDB()
    {

        List<Integer> lstUserId = new ArrayList<>();
        synchronized (_lstWaitCheckFromDB) {
            lstUserId.addAll(_lstWaitCheckFromDB);
            _lstWaitCheckFromDB.clear();
        }
        List<Integer> lstNeedUpdate = new ArrayList<>();
        //从本地获取这些用户
        List<VOUserBaseInfo> dbUserList = this.getDatabaseFace().getUserBaseInfoList(lstUserId);
        if (dbUserList != null)
            {
            //查找哪些用户是过时的需要加载的ID列表
            for (int i = 0; i < dbUserList.size(); i++)
                {
                VOUserBaseInfo userInfo = dbUserList.get(i);
                //判断这个用户是否已经从需要更新的列表中移除
                int index = lstUserId.indexOf(userInfo.userId);
                // remove with an int removes by position, which is why indexOf is looked up first
                // on this Integer list.
                if (index >= 0)
                    lstUserId.remove(index);
                if (this.getUserTimeKey(userInfo.userId) > userInfo.updateTime)
                    {
                    lstNeedUpdate.add(userInfo.userId);
                    // Keeps the first database copy if one is already waiting for a response.
                    if (!_mapDBUser.containsKey(userInfo.userId)) {
                        _mapDBUser.put(userInfo.userId, userInfo);
                    }
                }
            }
        }
        //补全数据库中不存在的用户
        for(int m=0;m<lstUserId.size();m++)
        {
            int needUserId = lstUserId.get(m);
            if (lstNeedUpdate.indexOf(needUserId) < 0)
                lstNeedUpdate.add(needUserId);
        }

        L.e("本次需要更新的列表:"+lstNeedUpdate.size());
        //加入到需要检查的列表中
        this.addLoadUserList(lstNeedUpdate,false);
    }

    private final class loadUserListAck implements ISocketDataCallBack {

        @Override
        public void onCallBack(int callBackType, Object data, int ackSeq, ISocketControlOnAckCallBack session, IClientSocket mSocket,Object extraData) {
        // Any type other than 1 is treated as a failure: the callback is unregistered and the next
        // batch is sent.
        if (callBackType != 1)
            {
            session.delCallBack(session.getControl().getAckCode(), ackSeq, onUserLoadedAck);
            //重新加载
            loadUserListFromServer();
            return;
        }
        int dataLen = 0;
        MiChatQueryUser.GetUserBaseInfoByIDRes getUserListPacket = null;
        try {
            getUserListPacket = MiChatQueryUser.GetUserBaseInfoByIDRes.parseFrom((ByteBuffer)data);
        } catch (InvalidProtocolBufferException e) {
            L.e("解析PB出錯");
            e.printStackTrace();
            session.delCallBack(session.getControl().getAckCode(), ackSeq, onUserLoadedAck);
            loadUserListFromServer();
            return;
        }
        int totalCount = getUserListPacket.getTotalInfo().getTotalNum();
        dataLen = getUserListPacket.getUserInfoListCount();

        L.e(getTAG() + "取[用戶基本信息列表]數據长度" + dataLen + "/" + totalCount);
        //保存数据到数据库中
        List<VOUserBaseInfo> lstUser = new ArrayList<>();
        List<VOUserBaseInfo> lstUpdate = new ArrayList<>();
        for(int i=0;i<dataLen;i++)
            {
            VOUserBaseInfo userInfo = new VOUserBaseInfo();
            userInfo.FromPB(getUserListPacket.getUserInfoList(i));
            lstUser.add(userInfo);
            // The server's time replaces the cached one, so later checkLoadUser calls at or below
            // it are ignored.
            updateUserTimeKey(userInfo.userId,userInfo.updateTime);

            if (_mapDBUser.containsKey(userInfo.userId))
                {
                VOUserBaseInfo userDBInfo = _mapDBUser.get(userInfo.userId);
                if (userDBInfo != null)
                    {
                    // Only an avatar or display-name change is reported; the copy is then removed,
                    // while unchanged users keep theirs in the map.
                    if (!userDBInfo.avatarUrl.equals(userInfo.avatarUrl) || !userDBInfo.getUserShowName().equals(userInfo.getUserShowName()))
                        {
                        lstUpdate.add(userInfo);
                        _mapDBUser.remove(userInfo.userId);
                    }
                }
            }
            // The chat session is refreshed for every returned user, changed or not.
            String sessID = UtilChat.makeSessionIDForUser(userInfo.userId);
            if (!TextUtils.isEmpty(sessID))
                ChatManager.getInstance().updateSessionInfo(sessID, userInfo.userNickname, null, userInfo.avatarUrl, true);
        }
        //有数据更新，通知界面数据发生了更新
        if (lstUpdate.size() > 0)
            {
            LibLocator.getInstance().otherUserInfoUpdated(lstUpdate);
        }

        L.e("批量取用戶返回数量:" + lstUser.size() +",已經加載數量:"+_lstLoaded.size());
        //更新到数据库
        getDatabaseFace().updateUserBaseInfoList(lstUser);

        // A value of 1 marks the last package of the response; until then the callback stays
        // registered for more packages.
        if (getUserListPacket.getTotalInfo().getPackageTagValue() == 1) {
            //数据全部返回完毕后
            //取消回调函数监听
            session.delCallBack(session.getControl().getAckCode(), ackSeq, onUserLoadedAck);
            //重新加载
            loadUserListFromServer();
        }
    }
    };

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that first calls
     * getInstance.
     */
    private Handler mHandler = new Handler();
    /**
     * Runs on the handler's thread but moves the database query onto the bounded IO executor.
     */
    private Runnable myTask = new Runnable() {
        @Override
        public void run() {
            //使用数据库线程池查询
            ThreadUtil.trace(SignalExecutors.BOUNDED_IO)
                    .execute(() -> {
                        _checkUpdateTimeFromDB();
                    });
        }
    };


}
