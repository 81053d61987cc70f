/*
 * Keeps a list of listeners keyed by event type and delivers events to them on the main thread.
 * Each add method stores its listener under one LT_ constant and skips a pair of the same listener
 * and type that is already stored. Each matching on method posts its data to every listener
 * registered for that type. delListen removes a listener from all types at once. The list is
 * created in the private constructor and lives as long as the lazily created singleton.
 */
package com.melmetix.MiChat.locator.data;

import android.os.Handler;
import android.os.Looper;

import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IListen;
import com.melmetix.MiChat.vo.VOOnlineStatusInfo;
import com.melmetix.MiChat.vo.chat.child.MsgDeleteOper;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class ListenManager extends IMBaseClass {
    /* 在接口类型中新增只需要把调用部分加上相应的消息类型添加即可监听
     */
    public static final int LT_ON_LOGINED               =10000;
    public static final int LT_FOLLOW_USER_CHANGED      =20000;
    public static final int LT_GROUP_INFO_CHANGED       =30000;
    public static final int LT_SELF_INFO_CHANGED        =40000;
    public static final int LT_MSG_DELETE_OPER          =50000;
    /**
     * 程序单例实现
     */
    private static volatile ListenManager _instance=null;

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance. The second check inside the lock stops two threads that both saw null from
     * each creating a manager.
     */
    public static ListenManager getInstance() {
        // 双层判断防止过多等待获取提高性能
        if (_instance == null) {
            synchronized (ListenManager.class) {
                //可能等待线程在这判断也变成了创建线程
                if (_instance == null) {
                    _instance = new ListenManager();
                }
            }
        }
        return _instance;
    }

    /**
     * Pairs of event type and listener; a listener appears at most once per type.
     */
    private List<ListenItem> _lstListening;
    //处理需要回调到主线就执行so
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private class ListenItem{
        public int listenType   =0;
        public IListen iListen  =null;

        public ListenItem(){}
        public ListenItem(int type, IListen listen) {
            listenType= type;
            iListen   = listen;
        }
    }

    /**
     * Throws if an instance already exists, so only the first construction through getInstance
     * succeeds.
     */
    private ListenManager(){
        if(_instance != null){
            throw new Error( "Only one UserManager instance should be instantiated" );
        }
        TAG="UserManager";
        init();
    }

    private void init(){
        _lstListening =new ArrayList<>();
    }

    @Override
    public void Start(){
        super.Start();
    }

    @Override
    public void Stop(){
        super.Stop();
    }

    private ListenItem getListen(int listenType, IListen listen){
        ListenItem item = null;
        for (int i = 0; i < _lstListening.size(); i++) {
            item = _lstListening.get(i);
            // Listeners are matched by reference, not by equals.
            if(item.iListen == listen && item.listenType == listenType){
                return item;
            }
        }
        return null;
    }

    private void addListen(int listenType, IListen listen){
        ListenItem item = getListen(listenType, listen);
        if(item!=null)
            return;

        item = new ListenItem(listenType, listen);
        _lstListening.add(item);
        L.d("當前監聽數量[%d]",_lstListening.size());
    }

    public void delListen(IListen listen){
        ListenItem item;
        // The index only advances when nothing was removed, because a removal shifts the next item
        // into position i. Every entry for this listener is deleted, whatever its type.
        for (int i = 0; i < _lstListening.size();) {
            item = _lstListening.get(i);
            if(item.iListen == listen){
                _lstListening.remove(item);
                continue;
            }
            i++;
        }
        L.d("當前剩余監聽數量[%d]",_lstListening.size());
    }

    /**
     * The list is read inside the posted task, so listeners added or removed before it runs on the
     * main thread change who receives the event. Entries of other types or with a null listener
     * are skipped.
     */
    private  <T> void onListenCome(final int listenType,final T data){
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ListenItem item = null;
                for (int i = 0; i < _lstListening.size(); i++) {
                    item = _lstListening.get(i);
                    if(item.listenType==listenType && item.iListen!=null)
                        item.iListen.onListenCome(data);
                }
            }
        });
    }

    //首次登录监听用户登录回调
    public void addLoginedLister(IListen<VOUserAllInfo> listen){
        addListen(LT_ON_LOGINED,listen);
    }
    public void onLogined(VOUserAllInfo record){
        onListenCome(LT_ON_LOGINED,record);
    }
    //增加监听用户状态变化回调
    public void addFollowUserLister(IListen<VOOnlineStatusInfo> listen){
        addListen(LT_FOLLOW_USER_CHANGED,listen);
    }
    public void onFollowUserStatusChanged(VOOnlineStatusInfo user){onListenCome(LT_FOLLOW_USER_CHANGED,user);}
    //群数据有变化
    public void addGroupInfoChangedLister(IListen<String> listen){
        addListen(LT_GROUP_INFO_CHANGED,listen);
    }
    public void onGroupInfoChanged(String groupId){onListenCome(LT_GROUP_INFO_CHANGED,groupId);}
    //自己数据有变化
    public void addSelfInfoChangedLister(IListen<VOUserAllInfo> listen){
        addListen(LT_SELF_INFO_CHANGED,listen);
    }
    public void onSelfInfoChanged(VOUserAllInfo userInfo){onListenCome(LT_SELF_INFO_CHANGED,userInfo);}
    //自己的消息有删除操作
    public void addSelfMsgDeleteOperLister(IListen<MsgDeleteOper> listen){
        addListen(LT_MSG_DELETE_OPER,listen);
    }
    public void onSelfMsgDeleteOper(MsgDeleteOper msgDel){onListenCome(LT_MSG_DELETE_OPER,msgDel);}
}
