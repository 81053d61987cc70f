/*
 * Drives one open chat conversation. Start binds a ChatSessionBean and the adapter whose list
 * holds the displayed messages, registers with ChatManager and data listeners, and marks the
 * session read; Stop undoes this, and anything that reads the list needs Start to have run first.
 * The ISessionChat callbacks (new, acked, read, canceled, deleted, edited and offline messages)
 * drop events for other session ids and change the adapter list on the main handler. Paging reads
 * the database through loadBefore, loadAfter and loadMessageToPosition, anchored on the loaded
 * window's min/max time and id, which updateChatTime keeps and resetPara clears. Top, bottom and
 * @-mention unread counts are LiveData that onChatMessageShow lowers as messages become visible,
 * and the send methods pass content to UtilChatSender.
 */
package com.lorrelia.immos.view.chatmessage.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obdefen.utils.CollectionExtensionsKt;
import com.lorrelia.database.DBInstance;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.AudioChatMsgPush;
import com.lorrelia.immos.base.BaseImagePreivewViewModel;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.eventbus.EventBusEntity;
import com.lorrelia.immos.interfaces.IRefreshStatusListener;
import com.lorrelia.immos.interfaces.IScrollListener;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatSession.utils.ChatListUtils;
import com.lorrelia.immos.view.chatmessage.ActivityChatMsg;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.bean.UIChatTipBean;
import com.lorrelia.immos.view.chatmessage.interfaces.IAdapterChatMsg;
import com.lorrelia.immos.view.chatmessage.utils.ChatMsgAutoDelUtils;
import com.lorrelia.immos.view.chatmessage.utils.UtilChatAudioPlay;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;
import com.lorrelia.immos.view.imagePreview.contract.LoadParams;
import com.lorrelia.immos.view.location.bean.LocationSearchBean;
import com.lorrelia.immos.view.pickfile.bean.PickFileBean;
import com.lorrelia.immos.view.pickfile.util.MimeType;
import com.lorrelia.immos.view.voip.core.MediaCallHelper;
import com.lorrelia.immos.view.voip.listeners.OnGroupMediaCallStatusListener;
import com.lorrelia.immos.widgets.filepicker.bean.FileEntity;
import com.lorrelia.messagesender.UtilChatOper;
import com.lorrelia.messagesender.UtilChatSender;
import com.lorrelia.messagesender.bean.SendMessageResult;
import com.melmetix.MiChat.interfaces.IListen;
import com.melmetix.MiChat.interfaces.ISessionChat;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.ChatMsgOperateManager;
import com.melmetix.MiChat.locator.data.ListenManager;
import com.melmetix.MiChat.locator.data.MediaManager;
import com.melmetix.MiChat.locator.netAction.NetACGroup;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOEmojiItem;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOChatMsgInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.chat.child.MsgMap;
import com.melmetix.MiChat.vo.chat.child.MsgReplyItem;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.group.VoGroupAnnouncementInfo;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserSetInfo;
import com.sj.base_core.eventbus.EventBusManager;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The preview overrides below feed the image viewer from the session's media messages. The
 * ISessionChat overrides apply chat events to the loaded list.
 */
public class VMChatMsg extends BaseImagePreivewViewModel implements ISessionChat {

    /**
     * Set in Start. Most methods use it without a null check, so they may only run after Start;
     * getSessionId alone tolerates null.
     */
    public ChatSessionBean sessionBean;

    //ui 相关数据
    private MutableLiveData<UIChatTipBean> tipLiveData;
    /**
     * Created lazily by getTopTimeTipData and set by setTopTimeTipStat with a time text and a
     * visibility flag.
     */
    private MutableLiveData<UIChatTipBean> topTimeTipData;
    /**
     * Posted true by notifyUIScrollToPosition when it removes an @ message id while the top unread
     * count is still above zero.
     */
    public MutableLiveData<Boolean> updateTopUnReadMsgCountliveData = new MutableLiveData<>();

    //背景图
    private MutableLiveData<String> chatBGLiveData;

    //聊天消息接口适配器
    private IAdapterChatMsg iAdapter;

    //聊天页面面板显示刷新数据接口
    private ActivityChatMsg.ChatViewModelCallbackListener vmCallback;

    //当前选中的消息索引
    private int curPosition = -1;

    //加载数据状态，正在加载中，加载完成
    public MutableLiveData<Boolean> loadingDataLiveData = new MutableLiveData<>(true);
    //回复消息显示
    public MutableLiveData<String> showReplyMsgLiveData = new MutableLiveData<>();

    //是否拥有向前加载数据
    private boolean hasFrontData = true;
    //是否拥有向后加载数据
    private boolean hasAfterData = true;
    //刷新状态监听
    private IRefreshStatusListener iRefreshStatusListener;
    //滚动条状态
    private IScrollListener iScrollListener;

    //最小数据分页
    public final int PAGE_SIZE = 50;

    //一些用到的界面数据
    private ChatMsgBean mNewMsgTipInfo; //新消息提醒标签
    /**
     * Newest message time in the first page loaded with scroll-down, or the last listed message
     * time set by queryNewMessagesByLastReadedMsg2. Showing or auto-deleting a message lowers the
     * top unread count only when its time is at or below this value, so messages added later are
     * not subtracted from the top count.
     */
    private long mFirstLoadDataMaxTime;

    //消息发送者信息缓存
    private final Map<Integer, VOUserBaseInfo> fromInfos = new HashMap<>();


    /**
     * Bounds of the loaded window. They start at the extremes so the first updateChatTime call
     * replaces both ends, and loadData treats a min time still at Long.MAX_VALUE as "nothing
     * loaded yet". The two id strings are the decimal forms of Long.MAX_VALUE and Long.MIN_VALUE,
     * so the numeric tie-breaks in updateChatTime work from the first message on.
     */
    private long minMsgTime = Long.MAX_VALUE;
    private long maxMsgTime = Long.MIN_VALUE;
    private String minMsgID = "9223372036854775807";
    private String maxMsgID = "-9223372036854775808";

    // 加载中的状态
    private Boolean isLoadBefore = false;// 正在向前加载
    /**
     * Together with isLoadBefore, keeps at most one page load per direction in flight;
     * loadBefore/loadAfter set the flag and loadData's final main-thread step clears it whether or
     * not rows came back.
     */
    private Boolean isLoadAfter = false;// 正在向后加载

    //缓存发送回执的聊天消息(仅处理自己发送的聊天消息),每条存放一组localID、timestamp和msgID
    private volatile List<ChatMsgBean> ackChatMsgBeans = new ArrayList<>();

    /**
     * Reloaded from the database on the work handler (queryGroupMemInfoFromDb, loadChatBg) and
     * from the group-change listener. It supplies the announcement read time, the chat background
     * and the show-remark-name setting used by refreshAdapterInfo.
     */
    private VOGroupMemInfo selfGroupMem = new VOGroupMemInfo(); //当前登录人的群成员信息
    /**
     * Copy of the logged-in user's settings, refreshed in Start and when the user's own info
     * changes; refreshAdapterInfo reads the head-icon visibility from it.
     */
    private VOUserSetInfo selfSet = new VOUserSetInfo();

    //顶部未读数
    private MutableLiveData<Integer> topUnReadMessageLiveData;
    //聊天页底部未读数
    private MutableLiveData<Integer> bottomUnReadMessageLiveData;
    /**
     * Preview text of the newest incoming message that arrived while the list was not showing it,
     * built by ChatListUtils from sessionBean.lastMsg.
     */
    private MutableLiveData<String> bottomUnReadMsgTextLiveData;
    //群加群审核消息
    private MutableLiveData<Integer> groupVerifyMessageLiveData;
    //消息高亮显示
    private MutableLiveData<Integer> notifyHighLightLiveData;
    //是否有多媒体会话
    private MutableLiveData<VOMediaBaseInfo> hasMediaCallLiveData;
    /**
     * Holds the content of an unread group announcement with newlines removed, or "" once every
     * announcement counts as read.
     */
    private MutableLiveData<String> hasNewGroupTipLiveData;
    //@我的消息
    private MutableLiveData<Integer> atMeMessageCountLiveData;
    // 新消息自动删除倒计时监听
    private ChatMsgAutoDelUtils.OnCountdownListener msgCountdownListener = new ChatMsgAutoDelUtils.OnCountdownListener() {
        // Countdown ticks need no handling here; only the final deletion affects the unread
        // counters.
        @Override
        public void onTick(long secondsRemaining) {
        }

        // An auto-deleted message can no longer be scrolled to, so it is counted off the top and
        // bottom unread numbers under the same rules as onChatMessageShow. postValue is used,
        // which LiveData accepts from any thread.
        @Override
        public void onDelete(VOChatInfo chatInfo) {

            // Top rule: the message must be newer than the old read time, not newer than the first
            // loaded page's max time, and not already read by self. topReadedMessageIds stops one
            // id being subtracted twice when it is both shown and deleted.
            if (isNeedCheckTopUnReadMessage) {
                if (chatInfo.msgTimeLong() > oldLastReadedTime && chatInfo.msgTimeLong() <= mFirstLoadDataMaxTime && !chatInfo.getReadedBySelf()) {
                    if (!topReadedMessageIds.contains(chatInfo.msgID())) {
                        topReadedMessageIds.add(chatInfo.msgID());
                        Integer topNum = getTopUnReadMessageLiveData().getValue() - 1;
                        getTopUnReadMessageLiveData().postValue(topNum);
                    }
                }
            }
            // Bottom rule: each id newer than the old read time is subtracted once;
            // bottomMessageUnReadIds records ids already subtracted, and the count never goes
            // below 0.
            if (isNeedCheckBottomUnReadMessage) {
                if (chatInfo.msgTimeLong() > oldLastReadedTime && !bottomMessageUnReadIds.contains(chatInfo.msgID())) {
                    bottomMessageUnReadIds.add(chatInfo.msgID());
                    int count = getBottomUnReadMessageLiveData().getValue();
                    if (count > 0) {
                        count = count - 1;
                        L.d("移除底部未读消息,剩下未读数量:" + count);
                        getBottomUnReadMessageLiveData().postValue(count);
                    }
                }
            }
        }
    };


    /**
     * Set true in Start and false after gotoFirstTopUnReadMessage, after which visible or deleted
     * messages no longer change the top count.
     */
    private boolean isNeedCheckTopUnReadMessage = false; ///是否计算最新未消息为头未读消息

    //底部最新未读消息
    private boolean messageIsAtBottom;
    /**
     * Session read time captured at Start. onNewMessageCome and queryNewMessagesByLastReadedMsg2
     * lower it to the earliest unread message time. It is the baseline for all unread counting and
     * for where the new-message tip goes.
     */
    private long oldLastReadedTime;
    /**
     * Ids already subtracted from the bottom count, so repeated show events for one message count
     * once; gotoLastBottomUnReadMessage clears it.
     */
    private List<String> bottomMessageUnReadIds = new ArrayList<>();
    /**
     * Turns true once a bottom count has been produced; until then showing messages leaves the
     * bottom counter alone.
     */
    private boolean isNeedCheckBottomUnReadMessage = false;

    //顶部最新未读消息
    private List<String> topReadedMessageIds = new ArrayList<>();
    /**
     * Nothing in this class resets this flag, so each view model inserts at most one new-message
     * tip bean, whether from paging or from gotoFirstTopUnReadMessage.
     */
    private boolean isInsertNewMessageTip = false;  //是否插入了新头未读消息标签


    //当前聊天页是否处于显示状态,用于判断是否播放消息提示音
    private boolean mInSession = true;
    /**
     * Main-looper handler through which callbacks from other threads change the adapter list, so
     * list edits happen on the UI thread. Stop removes everything still queued on it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The LiveData getters below create their holder on first access. The counter holders start at
     * 0 so callers can unbox getValue(); the others start with no value.
     */
    public MutableLiveData<String> getChatBGLiveData() {
        if (chatBGLiveData == null) {
            chatBGLiveData = new MutableLiveData<>();
        }
        return chatBGLiveData;
    }

    /**
     * Starts at 0, so the getValue() unboxing in onNewMessageCome and the delete listener never
     * meets null.
     */
    public MutableLiveData<Integer> getBottomUnReadMessageLiveData() {
        if (bottomUnReadMessageLiveData == null) {
            bottomUnReadMessageLiveData = new MutableLiveData<>(0);
        }
        return bottomUnReadMessageLiveData;
    }

    public MutableLiveData<String> getBottomUnReadMsgTextLiveData() {
        if (bottomUnReadMsgTextLiveData == null) {
            bottomUnReadMsgTextLiveData = new MutableLiveData<>();
        }
        return bottomUnReadMsgTextLiveData;
    }


    public MutableLiveData<Integer> getGroupVerifyMessageLiveData() {
        if (groupVerifyMessageLiveData == null) {
            groupVerifyMessageLiveData = new MutableLiveData<>();
        }
        return groupVerifyMessageLiveData;
    }

    public MutableLiveData<Integer> getNotifyHighLightLiveData() {
        if (notifyHighLightLiveData == null) {
            notifyHighLightLiveData = new MutableLiveData<>();
        }
        return notifyHighLightLiveData;
    }


    public MutableLiveData<VOMediaBaseInfo> getHasMediaCallLiveData() {
        if (hasMediaCallLiveData == null) {
            hasMediaCallLiveData = new MutableLiveData<>();
        }
        return hasMediaCallLiveData;
    }

    public MutableLiveData<String> getHasNewGroupTipLiveData() {
        if (hasNewGroupTipLiveData == null) {
            hasNewGroupTipLiveData = new MutableLiveData<>();
        }
        return hasNewGroupTipLiveData;
    }

    public MutableLiveData<Integer> getAtMeMessageCountLiveData() {
        if (atMeMessageCountLiveData == null) {
            atMeMessageCountLiveData = new MutableLiveData<>();
        }
        return atMeMessageCountLiveData;
    }

    // ================================================================
    // ==================== ISessionChat ==============================
    // ================================================================

    public void Start(ChatSessionBean sessionBean, IAdapterChatMsg iAdapter) {

        L.d("--->增加聊天接口");
        // Must be the first call: sessionBean and iAdapter are used without null checks by most of
        // the class, and getMessages dereferences iAdapter.
        this.sessionBean = sessionBean;
        // Captured now, before the background task below marks the session's messages read, so
        // unread counting uses the read time from before the page opened.
        this.oldLastReadedTime = sessionBean.lastReadedTime;
        this.isNeedCheckTopUnReadMessage = true;
        //加载数据使用
        this.iAdapter = iAdapter;
        this.selfSet.Clone(LibLocator.getInstance().getUserInfo().userSetInfo);

        // The member row is read off the main thread; refreshAdapterInfo just below runs with the
        // current, possibly default, selfGroupMem, and queryGroupMemInfoFromDb calls it again on
        // the main thread once the row arrives.
        if (sessionBean.isGroup()) {
            queryGroupMemInfoFromDb();
        }
        initModel();
        initMediaCall();
        refreshAdapterInfo();


        //设置此会话的模块，参考状态判断
        ChatManager.getInstance().addChatNotify(this, "VMChatMsg#Start");
        //设置当前会话的id，有用来作为是否激活的依据
        ChatManager.getInstance().setActivateSession(getSessionId());


        //标记会话消息已读，并更新会话的已读时间
        ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(new Runnable() {
            @Override
            public void run() {


                //批量更新会话下会话消息，消息已读
                UtilChatOper.getInstance().setSessionMessageForReaded(getSessionId());
                //获取会话信息
                VOSessionInfo sessionInfo = ChatManager.getInstance().getSession(getSessionId());
                // A session with no record in ChatManager is left untouched.
                if (sessionInfo != null) {
                    // Read times move forward only when no new messages remain, and Math.max never
                    // moves them back. Example: lastReadedTime 1000 and last message at 1500 gives
                    // 1500; the "other" read time advances only when that last message came from
                    // someone else.
                    if (sessionInfo.newMessageCount == 0) {
                        //赋值时间戳
                        sessionInfo.lastReadedTime = Math.max(sessionInfo.lastReadedTime, sessionInfo.lastMsg.msgTimeLong());
                        if (!sessionInfo.lastMsg.baseInfo.isSendBySelf()) {
                            sessionInfo.lastOtherMsgReadedTime = Math.max(sessionInfo.lastOtherMsgReadedTime, sessionInfo.lastMsg.msgTimeLong());
                        }
                        //更新会话到数据库
                        ChatManager.getInstance().getDatabaseFace().updateSession(sessionInfo);
                    }
                }
            }
        });

        // Listeners go in after the state above is ready; Stop removes the same listeners and the
        // countdown listener.
        listenDataChanged();
        //加载背景图
        loadChatBg();
        updateAtMeMessageInfo();
        ChatMsgAutoDelUtils.getInstance().addTimeListener(msgCountdownListener);

    }

    private VOGroupInfo mGroupInfo;

    /**
     * Loads the group row once and caches it; onGroupInfoChanged clears the cache so the next call
     * reloads. Returns null before Start or when the database has no row for the toID. It is
     * called from work-handler threads as well as from the main thread.
     */
    public VOGroupInfo getGroupInfo() {
        if (mGroupInfo == null) {
            if (sessionBean != null) {
                mGroupInfo = UtilDB.getGroupInfo(sessionBean.getToID());
            }
        }
        return mGroupInfo;
    }

    /**
     * On the work handler: loads the user's own membership, posts the pending join-request count
     * only for group admins, checks announcements, then reapplies adapter display flags on the
     * main thread.
     */
    private void queryGroupMemInfoFromDb() {
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                selfGroupMem.Clone(UtilDB.getGroupMemInfo(sessionBean.getToID(), LibLocator.getInstance().getUserID()));
                if (selfGroupMem.memBaseInfo.isGroupAdmin()) {
                    loadNoReadGroupVerifyMsg(sessionBean.getToID());
                }
                checkGroupNewTip();

                ThreadUtil.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        refreshAdapterInfo();
                    }
                });
            }
        });
    }

    /**
     * Compares each announcement's updateTime with the member's announcement read time. Every
     * unread one posts its content; postValue keeps only the latest pending value, so observers
     * end up with the last unread one in list order. "" is posted only when all are read. Example:
     * times 100 and 200 with read time 150 post the 200 content, and readCount 1 of 2 posts no "".
     */
    private void checkGroupNewTip() {
        VOGroupInfo vmGroupInfo = getGroupInfo();
        if (vmGroupInfo == null) {
            return;
        }
        if (vmGroupInfo.groupAnnouncementList == null || vmGroupInfo.groupAnnouncementList.size() <= 0) {
            return;
        }
        int readCount = 0;
        for (VoGroupAnnouncementInfo announcementInfo : vmGroupInfo.groupAnnouncementList) {
            L.e("更新群公告已读时间请求:[%d][%d]", announcementInfo.updateTime, selfGroupMem.memSetInfo.announcementReadedTime);
            if (announcementInfo.updateTime > selfGroupMem.memSetInfo.announcementReadedTime) {
                String msg = announcementInfo.content;

                // Newlines are stripped so the tip text is a single line.
                if (!TextUtils.isEmpty(msg) && msg.contains("\n")) {
                    msg = msg.replaceAll("\n", "");
                }
                getHasNewGroupTipLiveData().postValue(msg);
            } else {
                readCount++;
            }
        }
        // A null or empty announcement list returns earlier without posting, so an older tip value
        // stays as it was.
        if (readCount == vmGroupInfo.groupAnnouncementList.size()) {
            getHasNewGroupTipLiveData().postValue("");
        }
    }

    /**
     * Sends the current timestamp as the new read time. On success the returned member row
     * replaces selfGroupMem and the tip is cleared; on failure a non-empty server message is shown
     * as a toast.
     */
    public void updateGroupTipReadTime() {
        if (sessionBean != null) {
            NetACGroup.ModifyGroupTipReadTime(sessionBean.getToID(), UtilTime.getTimeStamp(), new SimpleCallback<VOGroupMemInfo>() {
                @Override
                public void onUiSuccess(VOGroupMemInfo data) {
                    selfGroupMem.Clone(data);
                    getHasNewGroupTipLiveData().postValue("");
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    L.e("更新群公告已读时间" + code + msg);
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.getDefaultMaker().show(msg);
                    }
                }
            });
        }
    }

    /**
     * Applies member info supplied by the caller and rechecks announcements on the caller's
     * thread.
     */
    public void updateSelfGroupMemInfoSetInfo(VOGroupMemInfo memInfo) {
        selfGroupMem.Clone(memInfo);
        checkGroupNewTip();
    }

    /**
     * Picks the background on the work handler: the client default, replaced by the user's own
     * group member setting or the friend's setting when that is non-empty. The result is posted
     * even if it stays the default.
     */
    public void loadChatBg() {
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                String bgUrl = LibLocator.getInstance().getClientSetInfo().defaultChatBg;
                // For groups this also refreshes selfGroupMem from the database as a side effect;
                // for P2P the toID is parsed as an int user id.
                if (sessionBean.isGroup()) {
                    selfGroupMem.Clone(UtilDB.getGroupMemInfo(sessionBean.getToID(), LibLocator.getInstance().getUserID()));
                    if (!TextUtils.isEmpty(selfGroupMem.memSetInfo.chatBgPic)) {
                        bgUrl = selfGroupMem.memSetInfo.chatBgPic;
                    }
                } else {
                    VOFriendUserInfo friendUserInfo = UtilDB.getFriendUserInfo(UtilString.toInt(sessionBean.getToID()));
                    if (friendUserInfo != null && !TextUtils.isEmpty(friendUserInfo.userFexInfo.chatBgPic)) {
                        bgUrl = friendUserInfo.userFexInfo.chatBgPic;
                    }
                }
                getChatBGLiveData().postValue(bgUrl);
            }
        });
    }


    /**
     * Count of pending @ message ids, 0 when the list is null.
     */
    private void updateAtMeMessageInfo() {
        getAtMeMessageCountLiveData().postValue(sessionBean.atMsgIds != null ? sessionBean.atMsgIds.size() : 0);
    }

    /**
     * Posts the count of not-yet-handled join requests, but only when at least one is unread.
     * Example: unread 0 with 3 pending posts nothing, so the old value stays.
     */
    private void loadNoReadGroupVerifyMsg(final String groupID) {
        final int noReadGroupVerifyMsgCount = UtilDB.getNoReadJoinGroupVerifyMsgCount(groupID);
        final int noOperJoinGroupVerifyMsgCount = UtilDB.getJoinGroupVerifyMsgCount(groupID);
        L.d("取出来 noReadGroupVerifyMsgCount" + noReadGroupVerifyMsgCount + "条  noOperJoinGroupVerifyMsgCount" + noOperJoinGroupVerifyMsgCount + "条");
        if (noReadGroupVerifyMsgCount > 0) {
            getGroupVerifyMessageLiveData().postValue(noOperJoinGroupVerifyMsgCount);
        }
    }

    /**
     * Uses setValue, so it must run on the main thread; a zero count leaves the previous value in
     * place.
     */
    private void loadGroupVerifyMsg(final String groupID) {
        int count = UtilDB.getJoinGroupVerifyMsgCount(groupID);
        L.d("取出来" + count + "条");
        if (count > 0) {
            getGroupVerifyMessageLiveData().setValue(count);
        }
    }

    /**
     * Undoes Start; after this, callbacks from ChatManager and ListenManager should no longer
     * reach this instance.
     */
    public void Stop() {

        if (mainHandler != null) {
            // Dropping every pending runnable also discards queued list updates and any pending
            // showTip hide.
            mainHandler.removeCallbacksAndMessages(null);
        }
        L.d("--->移除聊天接口");
        // Clears the group call listener installed by initMediaCall, even for P2P sessions where
        // none was set.
        MediaCallHelper.getInstance().setGroupMediaCallStatusListener(null);

        //本页面销毁，关闭此会话的模块，参考状态判断
        ChatManager.getInstance().delChatNotify(this, "VMChatMsg#Stop");
        //本页面销毁，取消当前会话的id，有用来作为是否激活的依据
        ChatManager.getInstance().setActivateSession("");

        //当前activity销毁后的处理
        UtilChatOper.getInstance().setSessionMessageForReaded(getSessionId());

        //移除数据监听
        unlistenDataChanged();
        //移除时间监听
        ChatMsgAutoDelUtils.getInstance().removeTimeListener(msgCountdownListener);
    }

    /**
     * Pair with goOutSession: mInSession gates message sounds, and the active-session id tells
     * ChatManager whether this conversation is on screen.
     */
    public void goInSession() {
        mInSession = true;
        ChatManager.getInstance().setActivateSession(getSessionId());
    }

    public void goOutSession() {
        mInSession = false;
        ChatManager.getInstance().setActivateSession("");
    }

    /**
     * Plays a sound only while the page is visible, the session is known and not muted; own and
     * incoming messages use different sounds.
     */
    private void playMessageSound(VOChatInfo vo) {
        //不在窗口内，没声音
        if (!mInSession) {
            return;
        }
        //没会话数据，没对象，没声音
        if (sessionBean == null) {
            return;
        }
        //禁音，没声音
        if (sessionBean.isSilent) {
            return;
        }

        // Own messages arrive here too (onNewMessageCome is also called for sent messages), so the
        // send sound is chosen by sender.
        if (vo.baseInfo.isSendBySelf()) {
            AudioChatMsgPush.getInstance().playInSessionMessageSendSound();
        } else {
            AudioChatMsgPush.getInstance().playInSessionMessageComeSound();
        }
    }


    public void setViewModelCallback(ActivityChatMsg.ChatViewModelCallbackListener callback) {
        vmCallback = callback;
    }

    /**
     * Returns "" before Start; the sessionID filters in the callbacks reject empty ids.
     */
    public String getSessionId() {
        if (sessionBean == null) {
            return "";
        }
        return sessionBean.getSessionID();
    }


    // ================================================================
    // ==================== DataListen ================================
    // ================================================================


    private void listenDataChanged() {

        // The group listener is only added for group sessions; unlistenDataChanged removes both
        // listeners either way.
        if (sessionBean.isGroup()) {
            //监听群信息的变化
            ListenManager.getInstance().addGroupInfoChangedLister(onGroupInfoChanged);
        }

        ListenManager.getInstance().addSelfInfoChangedLister(onSelfInfoChanged);
    }

    private void unlistenDataChanged() {
        //去除监听
        ListenManager.getInstance().delListen(onGroupInfoChanged);
        ListenManager.getInstance().delListen(onSelfInfoChanged);
    }

    /**
     * The payload is a group id; changes to other groups are ignored. The cached group info is
     * dropped so getGroupInfo reloads it, own membership is refreshed, the announcement tip
     * rechecked and the adapter flags reapplied.
     */
    private final IListen<String> onGroupInfoChanged = new IListen<String>() {
        @Override
        public void onListenCome(String message) {
            if (!sessionBean.getToID().equals(message)) {
                return;
            }

            VOGroupMemInfo vo = UtilDB.getGroupMemInfo(sessionBean.getToID(), LibLocator.getInstance().getUserID());
            mGroupInfo = null;
            //更新当前人员信息
            selfGroupMem.Clone(vo);
            checkGroupNewTip();

            //更新聊天界面标签显示
            refreshAdapterInfo();
        }
    };

    /**
     * The payload is not used; the current user's settings are reread and the head-icon and
     * nickname flags reapplied.
     */
    private final IListen<VOUserAllInfo> onSelfInfoChanged = vo -> {
        selfSet.Clone(LibLocator.getInstance().getUserInfo().userSetInfo);
        refreshAdapterInfo();
    };






    // ================================================================
    // ==================== DataProvider ==============================
    // ================================================================

    @Override
    public void onLoadBeforePreviewRes(final LoadParams loadParams, final Callback<List<IThumbViewInfo>> callback) {
        //向前加载更多图片
        L.d("需要【向前】加载更多预览资源");
        // keyLong is the message time to page from and requestedLoadSize the page size; the query
        // runs on the work handler and callback.onSuccess is called on that thread, not the main
        // thread.
        final long time = System.currentTimeMillis();
        final long msgTime = loadParams.keyLong;
        final int pageSize = loadParams.requestedLoadSize;
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                final List<IThumbViewInfo> beforeChatImage = getChatImage(msgTime, pageSize, true);
                L.d("需要【向前】加载更多预览资源 耗时" + (System.currentTimeMillis() - time));
                if (callback != null) {
                    callback.onSuccess(beforeChatImage);
                }
            }
        });
    }

    @Override
    public void onLoadAfterPreviewRes(final LoadParams loadParams, final Callback<List<IThumbViewInfo>> callback) {
        //向后加载更多图片
        L.d("需要【向前】加载更多预览资源");
        final long time = System.currentTimeMillis();
        final long msgTime = loadParams.keyLong;
        final int pageSize = loadParams.requestedLoadSize;
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                final List<IThumbViewInfo> afterChatImage = getChatImage(msgTime, pageSize, false);
                L.d("需要【向后】加载更多预览资源 耗时" + (System.currentTimeMillis() - time));
                if (callback != null) {
                    callback.onSuccess(afterChatImage);
                }
            }
        });
    }

    /**
     * Reads media messages before or after msgTime and wraps each in a ChatMsgBean; returns an
     * empty list when the query yields null or nothing.
     */
    private List<IThumbViewInfo> getChatImage(long msgTime, int pageSize, boolean isBefore) {
        List<VOChatInfo> chatMessageList = UtilDB.getSessionMediaMessageList(getSessionId(), msgTime, pageSize, isBefore);
        List<IThumbViewInfo> thumbViewInfos = new ArrayList<>();
        if (chatMessageList != null && chatMessageList.size() > 0) {
            for (int j = 0; j < chatMessageList.size(); j++) {
                thumbViewInfos.add(new ChatMsgBean(chatMessageList.get(j)));
            }
        }
        return thumbViewInfos;
    }

    /**
     * Opening a resource in the previewer counts as viewing it, so auto actions run with
     * isShowSubPage true, which skips the content-type exclusions.
     */
    @Override
    public void onResourceOpened(IThumbViewInfo thumbInfo) {
        if (thumbInfo instanceof ChatMsgBean) {
            ChatMsgBean info = (ChatMsgBean) thumbInfo;
            autoOperChatMessage(info, true);
        }
    }

    //收到一条当前会话的消息，重复消息直接丢弃
    @Override
    public void onNewMessageCome(VOChatInfo vo) {

        // Ignores null events and messages of other sessions.
        if (vo == null || vo.baseInfo == null || !vo.baseInfo.sessionId.equals(getSessionId())) {
            return;
        }

        //偷窥输入消息
        if (vo.baseInfo.isPeepInput()) {
            // Draft-preview messages go straight to the list; they skip the duplicate check,
            // sound, unread counting and scrolling.
            addChatMessage(vo, false);
            return;
        }
        L.d("---> 收到一條聊天消息，线程:" + Thread.currentThread().getName() + vo.toJsonString());

        // Searches from the newest end; an id already in the list means a repeat delivery, which
        // is dropped.
        if (getMessagePositionFromLast(vo.msgID()) >= 0) {
            L.d("---> 收到一條已存在的重复聊天消息 直接返回" + vo.toJsonString());
            return;
        }

        //退群、踢出要退出聊天页
        if (sessionBean.isGroup() && vo.baseInfo.isBeLeaveGroupMsg() && vo.baseInfo.getIsTipItem() && vo.getBodyItem().getMsgTip() != null) {
            // A leave-group tip for this group whose operator is not the current user closes every
            // chat message activity.
            if (vo.getBodyItem().getMsgTip().OperatorId != LibLocator.getInstance().getUserID()) {
                ThreadUtil.postToMain(() -> {
                    ActivityManager.getManager().popAllActivity(ActivityChatMsg.class);
                });
            }
        }

        //播放消息提示音
        playMessageSound(vo);

        boolean isScrollToBottom = false;

        // Branch taken when the user has scrolled up or newer pages are not loaded, so a plain
        // append may not be visible or may break the loaded range.
        if (!messageIsAtBottom || hasAfterData) {
            // Own message: with newer pages unloaded the list is reloaded from the newest page and
            // this message is not appended here; otherwise the list scrolls down and the message
            // is added with scroll-to-bottom.
            if (vo.baseInfo.isSendBySelf()) {
                if (hasAfterData) {
                    ThreadUtil.postToMain(() -> {
                        reloadData();
                    });
                    return;
                }
                isScrollToBottom = true;
                dispatchScrollToPosition(getMessages().size() - 1);
            } else {
                // Incoming message: the bottom count rises by one (example: 2 becomes 3), the
                // preview text shows this message, and bottom checking starts; oldLastReadedTime
                // drops to this message's time if it is older.
                int unReadCount = getBottomUnReadMessageLiveData().getValue();
                isNeedCheckBottomUnReadMessage = true;
                if (vo.msgTimeLong() < oldLastReadedTime) {
                    oldLastReadedTime = vo.msgTimeLong();
                }
                unReadCount += 1;
                L.d("---> 存入新消息未读数量 count[%d]", unReadCount);
                sessionBean.lastMsg = vo;
                getBottomUnReadMsgTextLiveData().postValue(ChatListUtils.getInstance().getContent(sessionBean, true));

                getBottomUnReadMessageLiveData().postValue(unReadCount);
                // With newer pages unloaded the message stays out of the list; the bottom counter
                // and gotoLastBottomUnReadMessage lead the user to it.
                if (hasAfterData) {
                    //不在后面的数据中
                    return;
                }
            }
        }
        // Reached for messages that belong at the visible end. Incoming photos and videos are also
        // sent on the event bus with code 45 and the new bean.
        ChatMsgBean vm = addChatMessage(vo, isScrollToBottom);
        if (!vo.baseInfo.isSendBySelf()) {
            if (vo.baseInfo.getIsVideoItem() || vo.baseInfo.getIsPhotoItem()) {
                EventBusManager.post(new EventBusEntity<>(vm, 45));
            }
        }
    }


    /**
     * Starts at 0 so the unboxing in onChatMessageShow and notifyUIScrollToPosition never meets
     * null.
     */
    public MutableLiveData<Integer> getTopUnReadMessageLiveData() {
        if (topUnReadMessageLiveData == null) {
            topUnReadMessageLiveData = new MutableLiveData<>(0);
        }
        return topUnReadMessageLiveData;
    }

    /**
     * Called as each message is shown, on the main thread, because the counters use setValue.
     * Examples with oldLastReadedTime 1000 and mFirstLoadDataMaxTime 2000: a shown message at 1500
     * lowers the top count once; one at 2500 is only logged for the top count, though it can still
     * lower the bottom count.
     */
    public void onChatMessageShow(ChatMsgBean chatInfo) {

        if (chatInfo == null || TextUtils.isEmpty(chatInfo.msgID())) {
            return;
        }
        // Each id is subtracted from the bottom count once and never below 0.
        if (isNeedCheckBottomUnReadMessage) {
            if (chatInfo.msgTimeLong() > oldLastReadedTime && !bottomMessageUnReadIds.contains(chatInfo.msgID())) {
                bottomMessageUnReadIds.add(chatInfo.msgID());
                int count = getBottomUnReadMessageLiveData().getValue();
                if (count > 0) {
                    count = count - 1;
                    L.d("移除底部未读消息,剩下未读数量:" + count);
                    getBottomUnReadMessageLiveData().setValue(count);
                }
            }
        }
        // Ids already counted are kept in topReadedMessageIds so scrolling back and forth does not
        // lower the count again.
        if (isNeedCheckTopUnReadMessage) {

            if (chatInfo.msgTimeLong() > oldLastReadedTime) {
                if (chatInfo.msgTimeLong() <= mFirstLoadDataMaxTime && !topReadedMessageIds.contains(chatInfo.msgID())) {
                    topReadedMessageIds.add(chatInfo.msgID());
                    Integer oldCount = getTopUnReadMessageLiveData().getValue() - 1;
                    getTopUnReadMessageLiveData().setValue(oldCount);
                    L.d("顶部未读消息,剩下未读数量:" + oldCount);
                } else {
                    L.d("移除底部未读消息,消息时间[%s]，当前最大时间[%s]", chatInfo.msgTimeLong(), maxMsgTime);
                }
            }
        }
        // Database and session updates run on the IO executor so the scroll path does not block on
        // them.
        ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(() -> {
            //依据聊天消息展示情况进行自动化操作
            autoOperChatMessage(chatInfo, false);
            // Read times only move forward: a shown message older than the stored read time
            // changes nothing.
            if (chatInfo.msgTimeLong() > sessionBean.lastReadedTime) {
                long newTime = chatInfo.msgTimeLong();
                //更新会话最后时间
                ChatManager.getInstance().updateSessionLastReadTime(sessionBean.getSessionID(), newTime);
                //更新显示时间
                sessionBean.lastReadedTime = newTime;
                L.d("会话最后消息时间【%s】[%s]", newTime, chatInfo.getBodyItem().getText());
            }
            if (!chatInfo.baseInfo.isSendBySelf()) {
                if (chatInfo.msgTimeLong() > sessionBean.lastOtherMsgReadedTime) {
                    long newOtherTime = chatInfo.msgTimeLong();
                    sessionBean.lastOtherMsgReadedTime = newOtherTime;
                    ChatManager.getInstance().updateSessionLastOtherReadTime(sessionBean.getSessionID(), newOtherTime);
                    L.d("会话最后别人的消息时间【%s】[%s]", newOtherTime, chatInfo.getBodyItem().getText());
                }
            }


            // A shown message that was an @ mention is removed from the session's pending @ list
            // and the count is reposted.
            if (sessionBean.hasAtChatMessage()) {
                removeAtMeMessage(chatInfo.msgID());
            }
        });
    }

    /**
     * Only users already in the sender cache are handled: the cached entry is refreshed when its
     * name or avatar differs, then every loaded message from that user is patched and redrawn.
     * Missing names or avatars in the new info never overwrite existing ones. The result is false
     * on every path.
     */
    public boolean onUpdateOtherUserInfos(List<VOUserBaseInfo> infos) {
        if (infos == null || infos.size() == 0) {
            return false;
        }
        int size = infos.size();

        for (int i = 0; i < size; i++) {
            VOUserBaseInfo binfo = infos.get(i);
            final String icoURL = binfo.avatarUrl;
            final String showName = binfo.getUserShowName();
            final int userID = binfo.userId;
            boolean isHasIco = !TextUtils.isEmpty(icoURL);
            boolean isHasName = !TextUtils.isEmpty(showName);

            //缓存存有这个用户
            if (fromInfos.containsKey(userID) && fromInfos.get(userID) != null) {
                //存有用户信息，但是昵称或头像对不上，从新的信息里获取
                if ((isHasName && !fromInfos.get(userID).getUserShowName().equals(showName)) ||
                        (isHasIco && !fromInfos.get(userID).avatarUrl.equals(icoURL))) {
                    fromInfos.get(userID).Clone(binfo);
                }

                // The scan runs for cached users even when the cache entry already matched,
                // because loaded message beans hold their own copies of the sender.
                List<ChatMsgBean> messages = getMessages();
                //然后去扫描列表替换数据
                for (int j = 0; j < messages.size(); j++) {
                    ChatMsgBean vo = messages.get(j);
                    if (vo.fromInfo.userId == userID) {
                        boolean isUpdate = false;
                        if (isHasIco && !vo.fromInfo.avatarUrl.equals(icoURL)) {
                            isUpdate = true;
                            vo.fromInfo.avatarUrl = binfo.avatarUrl;
                        }
                        // In groups the displayed name comes from the database member row, so a
                        // profile change alone does not replace a group nickname; in P2P the whole
                        // profile is copied.
                        if (isHasName && !vo.fromInfo.getUserShowName().equals(showName)) {
                            //群消息读取数据库群成员昵称，不一致则替换
                            if (vo.baseInfo.isGroupMsg()) {
                                //查询群成员昵称数据
                                VOGroupMemInfo memInfo = UtilDB.getGroupMemInfo(vo.toID(), userID);
                                if (memInfo != null && !memInfo.getShowName().equals(vo.fromInfo.getUserShowName())) {
                                    isUpdate = true;
                                    vo.fromInfo.Clone(memInfo);
                                }
                            } else {
                                isUpdate = true;
                                vo.fromInfo.Clone(binfo);
                            }
                        }
                        if (isUpdate) {
                            //更新显示
                            UpdateData(vo);
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Applies a renamed group member to the cache entry, when present, and to every loaded group
     * message from that user whose shown name differs.
     */
    public void onUpdateGroupMemNickName(VOGroupMemInfo memInfo) {
        List<ChatMsgBean> messages = getMessages();
        for (int j = 0; j < messages.size(); j++) {
            ChatMsgBean vo = messages.get(j);
            if (vo.baseInfo.isGroupMsg() && vo.fromInfo.userId == memInfo.userID()) {
                if (!memInfo.getShowName().equals(vo.fromInfo.getUserShowName())) {
                    if (fromInfos.containsKey(memInfo.userID())) {
                        fromInfos.get(memInfo.userID()).Clone(memInfo);
                    }
                    vo.fromInfo.Clone(memInfo);
                    //更新显示
                    UpdateData(vo);
                }
            }
        }
    }


    /**
     * Copies updated content into the loaded bean and re-resolves its sender; the redraw is posted
     * to the main thread, and messages not in the list are ignored.
     */
    @Override
    public void onMessageUpdated(VOChatInfo vo) {
        if (vo != null && vo.baseInfo != null && vo.baseInfo.sessionId.equals(getSessionId())) {
            L.d("---> 收到聊天消息被更新");
            ChatMsgBean vm = getChatMessage(vo.msgID());
            if (vm != null) {
                vm.Clone(vo);
                vm.fromInfo.Clone(getFromInfo(vo));
                mainHandler.post(() -> {
                    UpdateData(vm);
                });
            }
        }
    }

    /**
     * Sending acks carry the local id, real id, server time and send state for one of the user's
     * messages.
     */
    @Override
    public void onSendMessageAck(long localID, String msgID, long msgTimeLong, String sessionID, int sendStat) {
        if (TextUtils.isEmpty(sessionID) || !sessionID.equals(getSessionId())) {
            return;
        }
        L.d("--->onSendMessageAck >> 發送聊天消息Ack sessionID[%s]localID[%d]msgID[%s]sendStat[%d]", sessionID, localID, msgID, sendStat);


        // The lookup uses the local id as text because a message not yet acknowledged carries its
        // local id as msgID (goDeleteAndResendMessage sets them the same way). On a match the id,
        // time and state are replaced and the window bounds updated.
        mainHandler.post(() -> {
            ChatMsgBean vm = getChatMessage(String.valueOf(localID));
            if (vm != null) {
                vm.baseInfo.msgId = msgID;
                vm.baseInfo.msgTime = msgTimeLong;
                vm.sendStat = sendStat;
                updateChatTime(vm);
                UpdateData(vm);
            } else {
                VOChatInfo ackChatMsg;
                synchronized (ackChatMsgBeans) {
                    ackChatMsg = CollectionExtensionsKt.findOrNull(ackChatMsgBeans, info -> info.baseInfo.locationId == localID);
                }
                // An ack already buffered for this local id is not stored again.
                if (ackChatMsg != null) {
                    return;
                } else {
                    ChatMsgBean ackChatMsgBean = new ChatMsgBean();
                    ackChatMsgBean.baseInfo.locationId = localID;
                    ackChatMsgBean.baseInfo.msgTime = msgTimeLong;
                    ackChatMsgBean.sendStat = sendStat;
                    ackChatMsgBean.baseInfo.msgId = msgID;
                    UpdateData(ackChatMsgBean);
                    synchronized (ackChatMsgBeans) {
                        ackChatMsgBeans.add(ackChatMsgBean);
                    }

                }
            }
        });
    }

    //离线消息
    @Override
    public void onOffMessageListCome(List<VOChatInfo> list, String sessionID) {
        // Each offline message not already in the list is added through the main handler;
        // addChatMessage then posts the list insert once more.
        if (TextUtils.isEmpty(sessionID) || !sessionID.equals(getSessionId())) {
            return;
        }
        L.d("--->onOffMessageListCome >> 收到離線消息，sessionID[%s]數量[%d]", sessionID, list.size());
        final List<ChatMsgBean> resVm = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            VOChatInfo vo = list.get(i);
            if (getMessagePositionFromLast(vo.msgID()) >= 0) {
                L.d("---> 離線消息,收到一條已存在的重复聊天消息 直接返回" + vo.toJsonString());
            } else {
                // The duplicate check runs now on the calling thread, before any of these posted
                // adds have run.
                mainHandler.post(() -> {
                    addChatMessage(vo, false);
                });
            }
        }
    }

    //消息读回
    @Override
    public void operMessageReaded(List<String> messageIds, String sessionID, int readStat) {
        if (TextUtils.isEmpty(sessionID) || !sessionID.equals(getSessionId())) {
            return;
        }
        L.d("--->operMessageReaded >> 消息已讀回執，sessionID[%s]數量[%d]", sessionID, messageIds != null ? messageIds.size() : 0);

        // A null id list is ignored; each loaded message in the list gets the new read state and
        // is redrawn.
        mainHandler.post(() -> {

            if (messageIds == null) {
                return;
            }
            for (int i = 0; i < messageIds.size(); i++) {
                String item = messageIds.get(i);
                //当前的讀取状态
                ChatMsgBean vm = getChatMessage(item);
                if (vm != null) {
                    vm.setReaded(readStat);
                    UpdateData(vm);
                }
            }
        });
    }

    //消息撤回
    @Override
    public void operMessageCancel(List<String> messageIds, String sessionID) {
        if (TextUtils.isEmpty(sessionID) || !sessionID.equals(getSessionId())) {
            return;
        }
        L.d("--->operMessageCancel >> 消息被撤回，sessionID[%s]數量[%d]", sessionID, messageIds != null ? messageIds.size() : 0);

        // A recall marks the message canceled and also marks the reply quote of any text message
        // that replied to it.
        mainHandler.post(() -> {
            if (messageIds == null) {
                return;
            }
            ChatMsgBean vm;
            for (int i = 0; i < messageIds.size(); i++) {
                String messageId = messageIds.get(i);
                // Each recalled id is posted so observers can drop a reply preview that refers to
                // it.
                showReplyMsgLiveData.postValue(messageId);
                List<ChatMsgBean> messages = getMessages();
                for (int j = 0; j < messages.size(); j++) {
                    vm = messages.get(j);
                    if (vm != null) {
                        if (vm.msgID().equals(messageId)) {
                            //消息置为撤回，同时需要通知媒体数据更新
                            ChatMsgBean updateOldMediaItem = new ChatMsgBean(vm);
                            //当前的撤销状态
                            vm.setCanceled(); //把消息设置为撤销
                            //更新显示
                            UpdateData(vm);

                            // The copy was taken before setCanceled, so it still has the original
                            // body; resource messages are announced with event code 44 and a
                            // playing voice message is stopped.
                            if (updateOldMediaItem.getBodyItem().isResource()) {
                                // 删除撤回的动态资源信息
                                EventBusManager.post(new EventBusEntity<>(updateOldMediaItem, 44));
                            }

                            if (updateOldMediaItem.baseInfo.getIsAudioItem()) {
                                UtilChatAudioPlay.getInstance().stopAudioByPlayKey(updateOldMediaItem.msgID());
                            }
                        } else {
                            if (vm.baseInfo.getIsTextItem() && vm.getBodyItem().getMsgText() != null && vm.getBodyItem().getMsgText().getReplyBody() != null && vm.getBodyItem().getMsgText().getReplyBody().msgId.equals(messageId)) {
                                vm.getBodyItem().getMsgText().getReplyBody().setCanceled();
                                UpdateData(vm);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void operMessageDeletedFlag(List<String> messageIds, String sessionID) {
        if (TextUtils.isEmpty(sessionID) || !sessionID.equals(getSessionId())) {
            return;
        }
        L.d("--->operMessageDeletedFlag >> 消息標記刪除，sessionID[%s]數量[%d]", sessionID, messageIds != null ? messageIds.size() : 0);

        // Marks listed messages as deleted by the other side and redraws them; ids not loaded are
        // skipped.
        mainHandler.post(() -> {
            if (messageIds == null) {
                return;
            }
            for (int i = 0; i < messageIds.size(); i++) {
                String item = messageIds.get(i);
                //当前的删除状态
                ChatMsgBean vm = getChatMessage(item);
                if (vm != null) {
                    vm.setOtherDeleted();
                    UpdateData(vm);
                }
            }
        });
    }

    @Override
    public void operMessageDeletedUI(List<String> messageIds, String sessionID) {
        if (TextUtils.isEmpty(sessionID) || !sessionID.equals(getSessionId())) {
            return;
        }
        if (messageIds == null) {
            return;
        }
        L.d("--->operMessageDeletedUI >> 消息標記刪除，sessionID[%s]數量[%d]", sessionID, messageIds.size());

        // Marks listed messages deleted in place and redraws them, without removing them from the
        // list.
        mainHandler.post(() -> {
            for (int i = 0; i < messageIds.size(); i++) {
                String item = messageIds.get(i);
                //当前的删除状态
                ChatMsgBean vm = getChatMessage(item);
                if (vm != null) {
                    vm.setDeleted();
                    UpdateData(vm);
                }
            }
        });
    }

    @Override
    public void operMessageDeleted(List<String> messageIds, String sessionID) {
        if (TextUtils.isEmpty(sessionID) || !sessionID.equals(getSessionId())) {
            return;
        }

        // Removes each listed message from the list, then marks as deleted the reply quotes of
        // later text messages that point at it. Photos and videos are announced with event code
        // 46.
        mainHandler.post(() -> {

            if (messageIds == null) {
                return;
            }


            L.d("operMessageDeleted >> 消息需要刪除，sessionID[%s]刪除數量[%d]", sessionID, messageIds.size());

            ChatMsgBean vm;
            // Lowest list index of a removed message, used as the start of the reply scan; 0 also
            // serves as "not set yet".
            int firstDeleteIndex = 0;
            for (int i = 0; i < messageIds.size(); i++) {
                String messageId = messageIds.get(i);
                showReplyMsgLiveData.setValue(messageIds.get(i));
                List<ChatMsgBean> messages = getMessages();

                for (int j = 0; j < messages.size(); j++) {
                    vm = messages.get(j);
                    if (vm != null && vm.msgID().equals(messageId)) {
                        if (firstDeleteIndex == 0 || firstDeleteIndex > j) {
                            firstDeleteIndex = j;
                        }
                        delChatMessage(messageIds.get(i));
                        //资源刪除，刷新
                        if (vm.baseInfo.getIsPhotoItem() || vm.baseInfo.getIsVideoItem()) {
                            EventBusManager.post(new EventBusEntity<>(vm, 46));
                        }
                        break;
                    }
                }

                // After a removal the list is shorter, so the start index is clamped to the last
                // element. Example: size 10 with a delete at index 9 leaves size 9, and the scan
                // starts at 8.
                List<ChatMsgBean> messages2 = getMessages();

                //遍历后面的消息引用是否是这条消息，是的话需要设置为对应的删除的状态
                if (firstDeleteIndex >= messages2.size() && messages2.size() > 0) {
                    firstDeleteIndex = messages2.size() - 1;
                }
                vm = null;
                //从被删除的角标开始到后面找删除的消息
                for (int k = firstDeleteIndex; k < messages2.size(); k++) {
                    vm = messages2.get(k);
                    if (vm != null) {
                        if (!vm.msgID().equals(messageId)) {
                            if (vm.baseInfo.getIsTextItem() && vm.getBodyItem().getMsgText() != null && vm.getBodyItem().getMsgText().getReplyBody() != null && vm.getBodyItem().getMsgText().getReplyBody().msgId.equals(messageId)) {
                                vm.getBodyItem().getMsgText().getReplyBody().setDeleted();
                                UpdateData(vm);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void operMessageEditedUI(List<String> messageIds, String sessionID, String txt) {
        if (TextUtils.isEmpty(sessionID) || !sessionID.equals(getSessionId())) {
            return;
        }
        if (messageIds == null) {
            return;
        }
        L.d("operMessageEditedUI >> 消息已經重新編輯，sessionID[%s]編輯數量[%d] 編輯內容[%s]", sessionID, messageIds.size(), txt);

        // Only loaded text messages are changed: edited flag, new content and a sender profile
        // refreshed from the database on the calling thread; redraw and scroll go to the main
        // thread.
        for (int i = 0; i < messageIds.size(); i++) {
            String messageId = messageIds.get(i);
            //当前的编辑状态
            ChatMsgBean vm = getChatMessage(messageId);
            //编辑一定是text的消息，否则不处理
            if (vm != null && vm.baseInfo.getIsTextItem()) {
                vm.setEdited();
                vm.baseInfo.content = txt;
                VOUserBaseInfo voUserBaseInfo = DBInstance.getInstance().getUserBaseInfo(vm.fromInfo.userId);
                if (voUserBaseInfo != null) {
                    vm.fromInfo.Clone(voUserBaseInfo);
                }
                int finalI = i;
                mainHandler.post(() -> {
                    UpdateData(vm);
                    // The last edited id scrolls to the end of the list and earlier ones to their
                    // own position. Example: ids [a, b] scroll to indexOf(a), then to the last
                    // index.
                    dispatchScrollToPosition((finalI == messageIds.size() - 1) ? getMessages().size() - 1 : getMessages().indexOf(vm));
                });
            }
        }
    }

    @Override
    public void quitSession(String sessionID) {
        if (TextUtils.isEmpty(sessionID) || !sessionID.equals(getSessionId())) {
            return;
        }
        L.d("--->需要退出會話");
        // The activity owns leaving the page; this only forwards the request on the main thread.
        mainHandler.post(() -> {
            //需要退出
            if (vmCallback != null) {
                vmCallback.sessionNeedQuit();
            }
        });
    }

    @Override
    public void clearSessionMessage(String sessionID) {
        if (TextUtils.isEmpty(sessionID) || !sessionID.equals(getSessionId())) {
            return;
        }
        L.d("--->需要清空會話中所有聊天內容");

        // Clears the list and zeroes all unread and @ counters, then lets the activity reset its
        // own state.
        mainHandler.post(() -> {
            if (iAdapter != null) {
                iAdapter.clean();
            }

            getTopUnReadMessageLiveData().postValue(0);
            getBottomUnReadMessageLiveData().postValue(0);
            getBottomUnReadMsgTextLiveData().postValue("");
            getAtMeMessageCountLiveData().postValue(0);

            if (vmCallback != null) {
                vmCallback.sessionNeedClean();
            }
        });
    }

    @Override
    public void onMakeACall(VOMediaBaseInfo mediaBaseInfo, String sessionID) {
        if (TextUtils.isEmpty(sessionID) || !sessionID.equals(getSessionId())) {
            return;
        }
        L.d("--->onMakeACall >> 新的多媒體會話，sessionID[%s]數量[%s]", sessionID, mediaBaseInfo.toJsonString());
        // Shows the call banner for this session; onFinalACall clears it by posting null.
        getHasMediaCallLiveData().postValue(mediaBaseInfo);
    }

    @Override
    public void onFinalACall(VOMediaBaseInfo mediaBaseInfo, String sessionID) {
        if (TextUtils.isEmpty(sessionID) || !sessionID.equals(getSessionId())) {
            return;
        }
        L.d("--->onFinalACall >> 多媒體會話結束，sessionID[%s]數量[%s]", sessionID, mediaBaseInfo.toJsonString());
        getHasMediaCallLiveData().postValue(null);
    }

    // ================================================================
    // ==================== 界面绑定 ==============================
    // ================================================================
    //设置一些界面数据
    private void initModel() {
        resetPara();
    }

    /**
     * Restores both paging flags to true and the window bounds to their extremes so the next
     * loadBefore starts from the newest messages.
     */
    private void resetPara() {
        hasFrontData = true;
        hasAfterData = true;
        minMsgTime = Long.MAX_VALUE;
        maxMsgTime = Long.MIN_VALUE;
        minMsgID = "9223372036854775807";
        maxMsgID = "-9223372036854775808";
    }

    /**
     * Group sessions only. The listener shows the call banner when a call exists for this group
     * and MediaCallHelper is not active, otherwise it posts null to hide it.
     */
    private void initMediaCall() {
        if (!sessionBean.isGroup()) {
            return;
        }
        MediaCallHelper.getInstance().setGroupMediaCallStatusListener(new OnGroupMediaCallStatusListener() {
            @Override
            public void onGroupMediaCallStatus(String groupID, boolean isConn) {
                L.d("--->onGroupMediaCallStatus >> 多媒體會話[%s],[%s]", isConn, groupID);
                if (sessionBean.isGroup() && groupID.equals(sessionBean.getToID())) {
                    VOMediaBaseInfo vo = MediaManager.getInstance().getElementByGroupID(groupID);
                    L.d("--->onGroupMediaCallStatus222222 >> 多媒體會話[%s],[%s]", isConn, checkIsShowMediaCall() ? "显示" : "不显示");
                    getHasMediaCallLiveData().postValue(!checkIsShowMediaCall() ? null : vo);
                }
            }
        });

        // The first check also needs the group row; with no call or no group row the banner is
        // hidden.
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                VOMediaBaseInfo elementByGroupID = MediaManager.getInstance().getElementByGroupID(sessionBean.getToID());
                VOGroupInfo groupInfo = getGroupInfo();
                if (elementByGroupID == null || groupInfo == null) {
                    getHasMediaCallLiveData().postValue(null);
                } else {
                    if (!MediaCallHelper.getInstance().isActivate()) {
                        L.d("--->onGroupMediaCallStatus333 >> 多媒體會話[%s],[%s]", elementByGroupID.toJsonString(), checkIsShowMediaCall() ? "显示" : "不显示");
                        getHasMediaCallLiveData().postValue(elementByGroupID);
                    } else {
                        getHasMediaCallLiveData().postValue(null);
                    }
                }
            }
        });
    }

    /**
     * True when a call exists for this group and MediaCallHelper is not active.
     */
    private boolean checkIsShowMediaCall() {
        return MediaManager.getInstance().getElementByGroupID(sessionBean.getToID()) != null && !MediaCallHelper.getInstance().isActivate();
    }


    /**
     * Head icons follow the user's setting; remark nicknames are shown only outside P2P and only
     * when the member setting asks for it.
     */
    private void refreshAdapterInfo() {
        //是否显示头像
        boolean isShowHeadIco = !selfSet.isHideChatViewUserHead();

        //群聊时按设置显示备注昵称
        boolean isShowNickname = sessionBean.isP2P() ? false : selfGroupMem.memSetInfo.isShowRemarkName();
        if (iAdapter != null) {
            iAdapter.setIsShowNickname(isShowNickname);
            iAdapter.setIsShowHeadIco(isShowHeadIco);
        }
    }


    /**
     * A new listener immediately receives the current front/after flags; setting the same listener
     * again does nothing.
     */
    public void setRefreshStatusFace(IRefreshStatusListener refreshStatusFace) {
        if (iRefreshStatusListener == refreshStatusFace) {
            return;
        }
        this.iRefreshStatusListener = refreshStatusFace;
        dispatchRefreshStatus(hasFrontData, hasAfterData);
    }

    /**
     * Besides resetPara, this is the only writer of hasFrontData and hasAfterData, so the flags
     * and the refresh UI stay in step.
     */
    private void dispatchRefreshStatus(Boolean isHasBeforeData, Boolean isHasAfterData) {
        hasFrontData = isHasBeforeData;
        hasAfterData = isHasAfterData;
        if (iRefreshStatusListener != null) {
            iRefreshStatusListener.onRefreshStatus(hasFrontData, hasAfterData);
        }
    }


    public void setScrollFace(IScrollListener scrollFace) {
        if (iScrollListener == scrollFace) {
            return;
        }
        this.iScrollListener = scrollFace;
    }


    /**
     * -1 (an empty list) is ignored; the listener's first-load scroll is called directly, so this
     * must run on the main thread.
     */
    private void dispatchScrollToBottom(int position) {
        if (position == -1) {
            return;
        }
        this.curPosition = position;
        if (iScrollListener != null) {
            iScrollListener.firstLoadScrollToBottom();
        }
    }

    /**
     * -1 is ignored; the scroll itself is posted to the main thread, so it runs after list changes
     * already queued there.
     */
    private void dispatchScrollToPosition(int position) {
        if (position == -1) {
            return;
        }
        this.curPosition = position;
        mainHandler.post(() -> {
            if (iScrollListener != null) {
                iScrollListener.setScrollToPosition(position);
            }
        });
    }

    /**
     * The scroll listener decides whether the new item warrants moving to the bottom.
     */
    private void checkGoBottom() {
        if (iScrollListener != null) {
            iScrollListener.checkNeedGoBottom();
        }
    }

    /**
     * Read by onNewMessageCome to choose between appending a message and counting it as bottom
     * unread.
     */
    public void setMessageIsAtBottom(boolean isAtBottom) {
        messageIsAtBottom = isAtBottom;
    }


    // ================================================================
    // ==================== 功能方法 ==============================
    // ================================================================
    private VOUserBaseInfo getFromInfo(VOChatInfo vo) {
        // The current user's own profile is used for own messages. Others come from the cache,
        // then the group member row for group messages, then the user table; the found value is
        // cached. null is returned when nothing is found, and the lookup repeats next time since
        // null is never cached.
        VOUserBaseInfo retInfo = null;

        final int userId = vo.fromUserID();
        final boolean isGroup = vo.baseInfo.isGroupMsg();
        if (userId == LibLocator.getInstance().getUserID()) {
            retInfo = LibLocator.getInstance().getUserInfo().userBaseInfo;
        } else {
            if (fromInfos.containsKey(userId)) {
                retInfo = fromInfos.get(userId);
            } else {
                if (isGroup) {
                    VOGroupMemInfo gm = DBInstance.getInstance().getGroupMemberInfo(vo.toID(), userId);
                    if (gm != null) {
                        retInfo = new VOUserBaseInfo();
                        retInfo.Clone(gm);
                    }
                }
                if (retInfo == null) {
                    retInfo = DBInstance.getInstance().getUserBaseInfo(userId);
                }
                addFromInfo(retInfo);
            }
        }
        return retInfo;
    }

    /**
     * The first stored entry per user wins; later changes reach it only through Clone in
     * onUpdateOtherUserInfos and onUpdateGroupMemNickName.
     */
    private void addFromInfo(VOUserBaseInfo info) {
        if (info == null) {
            return;
        }
        final int userId = info.userId;
        if (!fromInfos.containsKey(userId)) {
            fromInfos.put(info.userId, info);
        }
    }

    /**
     * Widens the loaded window to include this message, breaking time ties by numeric id. Example:
     * min 1000/"50" and a message at 1000 with id "42" gives min id "42"; a message at 900 makes
     * 900 and its id the new minimum. Paging passes both values so messages with equal times at
     * the edge are not loaded twice or skipped.
     */
    private void updateChatTime(VOChatInfo vo) {
        if (vo.msgTimeLong() <= minMsgTime) {
            //取出msgID, 对比，取出小的
            if (vo.msgTimeLong() == minMsgTime) {
                long oldID = UtilString.toLong(minMsgID);
                long newID = UtilString.toLong(vo.msgID());
                minMsgID = "" + Math.min(oldID, newID);
            } else {
                minMsgID = vo.msgID();
            }
            minMsgTime = vo.msgTimeLong();
        }
        if (vo.msgTimeLong() >= maxMsgTime) {
            //取出msgID, 对比，取出大的
            if (vo.msgTimeLong() == maxMsgTime) {
                long oldID = UtilString.toLong(maxMsgID);
                long newID = UtilString.toLong(vo.msgID());
                maxMsgID = "" + Math.max(oldID, newID);
            } else {
                maxMsgID = vo.msgID();
            }
            maxMsgTime = vo.msgTimeLong();
        }
    }

    //加载大量数据
    private List<ChatMsgBean> getChatMsgBeanByChatInfos(List<VOChatInfo> list, boolean isShowNewMsg) {
        // Converts database rows to beans, updating the window bounds, reply states and the sender
        // cache along the way; an empty or null input gives an empty list.
        List<ChatMsgBean> retList = new ArrayList<>();

        if (!UIUtils.isListNull(list)) {
            // The last row is taken as the newest, so the input is expected in ascending time
            // order.
            long maxTimeForList = list.get(list.size() - 1).msgTimeLong();
            int insertTIPPosition = -1;
            long maxInsertTIPPositionTime = 0;
            for (int i = 0; i < list.size(); i++) {
                VOChatInfo vo = list.get(i);
                ChatMsgBean vm = handleVOChatInfo(vo);
                handleReplyVOChatInfoStatus(vm);
                // Candidate tip position: the newest row at or before oldLastReadedTime, checked
                // only once the bounds seen so far straddle that time. Example with read time 1000
                // and rows 900, 1000, 1100: the row at 900 fails (max 900), the row at 1000
                // passes, and the tip goes in at index 2 with time 1001.
                if (isShowNewMsg && !isInsertNewMessageTip) {
                    if (oldLastReadedTime > 0 && maxTimeForList > oldLastReadedTime) {
                        //已加载的时间范围需要包含上次已读时间
                        if (minMsgTime <= oldLastReadedTime && maxMsgTime >= oldLastReadedTime) {
                            //保证此条消息时间必须小于或等于标记未读
                            if (vo.msgTimeLong() <= oldLastReadedTime) {
                                if (vo.msgTimeLong() > maxInsertTIPPositionTime) {
                                    maxInsertTIPPositionTime = vo.msgTimeLong();
                                    insertTIPPosition = i;
                                }
                            }
                        }
                    }
                }

                //合并已收到的发送回执
                synchronized (ackChatMsgBeans) {
                    // Walks backwards so removing a matched ack does not skip the next entry. Time
                    // and state are copied only when the state differs.
                    for (int j = ackChatMsgBeans.size() - 1; j >= 0; j--) {
                        VOChatInfo ackInfo = ackChatMsgBeans.get(j);
                        if (ackInfo.localID() == vm.localID()) {
                            //localID一样，在发送记录内，使用回执中的发送状态和时间
                            if (vm.sendStat != ackInfo.sendStat) {
                                vm.baseInfo.msgTime = ackInfo.msgTimeLong();
                                vm.sendStat = ackInfo.sendStat;
                            }
                            ackChatMsgBeans.remove(j);
                        }
                    }
                }

                retList.add(vm);
            }
            //重新整理缓存，清空
            synchronized (ackChatMsgBeans) {
                // Acks that matched no row in this batch are discarded too.
                ackChatMsgBeans.clear();
            }

            //加载出这么一堆数据后，其中判断是否有 未读消息标签。
            if (insertTIPPosition >= 0 && maxMsgTime > oldLastReadedTime) {
                // The tip is inserted only when the window reaches past the old read time; its
                // time is one above the last read message so it sorts just after it.
                ChatMsgBean data = getNewMessageTipData(maxInsertTIPPositionTime + 1);
                isInsertNewMessageTip = true;
                retList.add(insertTIPPosition + 1, data);
            }
        }
        return retList;
    }

    /**
     * Reads the replied-to message from the database: missing or deleted marks the quote deleted,
     * recalled marks it canceled.
     */
    private void handleReplyVOChatInfoStatus(ChatMsgBean vm) {
        if (vm.baseInfo.getIsTextItem() && vm.getBodyItem().getMsgText() != null && vm.getBodyItem().getMsgText().getReplyBody() != null) {
            if (!TextUtils.isEmpty(vm.getBodyItem().getMsgText().getReplyBody().msgId)) {
                VOChatInfo beReplyChatInfo = UtilDB.getChatMessage(vm.getBodyItem().getMsgText().getReplyBody().msgId, sessionBean.getSessionID());
                L.e("chachulai beReplyChatInfo" + (beReplyChatInfo == null));
                L.e("chachulai beReplyChatInfo getDeleted" + (beReplyChatInfo == null ? "null" : (beReplyChatInfo.getDeleted() + "getCanceled" + beReplyChatInfo.getCanceled())));
                if (beReplyChatInfo == null || beReplyChatInfo.getDeleted()) {
                    vm.getBodyItem().getMsgText().getReplyBody().setDeleted();
                } else if (beReplyChatInfo.getCanceled()) {
                    vm.getBodyItem().getMsgText().getReplyBody().setCanceled();
                }
            }
        }
    }

    /**
     * @param isFront    是否向前加载
     * @param scrollDown 向前加载完成后是否滚动到底部
     */
    private void loadData(final Boolean isFront, Boolean scrollDown) {
        // Must be reached through loadBefore/loadAfter, which set the in-flight flag that the last
        // main-thread step clears.
        L.e("加载数据库数据【%s】", isFront ? "向前加载" : "向后加载");
        final long time = System.currentTimeMillis();
        // Bounds are copied now, so the query uses the window as it was at call time even if it
        // changes before the serial task runs.
        final long findMinMsgTime = minMsgTime;
        final long findMaxMsgTime = maxMsgTime;

        final String findMinMsgID = minMsgID;
        final String findMaxMsgID = maxMsgID;
        // The serial executor runs page loads one at a time in submit order.
        ThreadUtil.trace(SignalExecutors.SERIAL).execute(new Runnable() {
            @Override
            public void run() {
                String sessionID = getSessionId();
                final long fromTime = isFront ? findMinMsgTime : findMaxMsgTime;

                final List<VOChatInfo> listData = UtilDB.getSessionChatMessage(sessionID, fromTime, PAGE_SIZE, isFront, isFront ? findMinMsgID : findMaxMsgID);
                L.e("加载数据库数据完成" + (System.currentTimeMillis() - time));

                ThreadUtil.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        // A full page means more rows may exist in that direction. Example: a
                        // front load with 50 rows keeps hasFront true; 30 rows make it false.
                        Boolean hasData = listData.size() >= PAGE_SIZE;

                        Boolean hasFront = isFront ? hasData : hasFrontData;
                        Boolean hasAfter = isFront ? hasAfterData : hasData;

                        // A min time still at Long.MAX_VALUE means this was the first load after
                        // resetPara, which starts at the newest messages, so nothing newer
                        // remains.
                        if (findMinMsgTime == Long.MAX_VALUE) {
                            hasAfter = false;
                        }

                        dispatchRefreshStatus(hasFront, hasAfter);
                    }
                });

                // Beans are built on the background thread; this also moves the window bounds
                // before the list shows them.
                final List<ChatMsgBean> chatMsgs = getChatMsgBeanByChatInfos(listData, true);

                L.e("加载数据库数据完成2");
                ThreadUtil.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        loadingDataLiveData.setValue(false);
                        if (isFront) {
                            isLoadBefore = false;
                        } else {
                            isLoadAfter = false;
                        }
                        // Newer pages are appended and older ones prepended. On the scroll-down
                        // first load, the newest loaded time is recorded as mFirstLoadDataMaxTime
                        // and the view jumps to the bottom.
                        if (chatMsgs.size() > 0) {
                            //主线程维护滚动条数据
                            if (!isFront) {
                                AddDataList(chatMsgs);
                                isLoadAfter = false; // 加载完了
                            } else {
                                InsertDataList(chatMsgs);
                                if (scrollDown) {
                                    mFirstLoadDataMaxTime = chatMsgs.get(chatMsgs.size() - 1).msgTimeLong();
                                    dispatchScrollToBottom(getMessages().size() - 1);

                                }
                                isLoadBefore = false;// 加载完了
                            }
                        }
                    }
                });
            }
        });
    }

    //加载大量数据
    private List<ChatMsgBean> loadDataForPosition(String positionMsgID) {
        // Loads a page around the target id on the calling thread; used off the main thread by
        // loadMessageToPosition.
        L.e("加载数据库定位数据，消息id【%s】", positionMsgID);
        List<VOChatInfo> listData = UtilDB.getSessionPositonMessageList(getSessionId(), positionMsgID, PAGE_SIZE);
        int find_pos = -1;
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).msgID().equals(positionMsgID)) {
                find_pos = i;
                break;
            }
        }
        // If the target is not among the rows, an empty list comes back and the paging state is
        // left as it was.
        if (find_pos < 0) {
            return new ArrayList<>();
        } else {
            //重置查找参数
            resetPara();

            // At least PAGE_SIZE rows before the target means older rows may remain; more than
            // PAGE_SIZE from the target to the end means newer ones may. Example: 120 rows with
            // the target at 50 gives both true.
            Boolean hasFront = find_pos < PAGE_SIZE ? false : true;
            Boolean hasAfter = (listData.size() - (find_pos >= 0 ? find_pos : 0)) <= PAGE_SIZE ? false : true;
            dispatchRefreshStatus(hasFront, hasAfter);
            return getChatMsgBeanByChatInfos(listData, true);
        }
    }

    /**
     * Own messages get their sender from getFromInfo; others are cached as delivered. Either way
     * the window bounds grow to include the message.
     */
    private ChatMsgBean handleVOChatInfo(VOChatInfo vo) {
        boolean isLocal = vo.baseInfo.isSendBySelf();
        if (isLocal) {
            //自己发送的消息，使用缓存的发送者信息
            vo.fromInfo.Clone(getFromInfo(vo));
        } else {
            addFromInfo(vo.fromInfo);
        }
        updateChatTime(vo);
        return new ChatMsgBean(vo);
    }

    //依据消息展示情况进行自动操作
    public void autoOperChatMessage(ChatMsgBean vm, boolean isShowSubPage) {
        // Auto actions only apply to messages from others.
        if (vm.baseInfo.isSendBySelf()) {
            //自动操作只适合对方的消息
            return;
        }
        // In the list view some content types are excluded from auto actions; opening in the
        // previewer (isShowSubPage) does not exclude them.
        if (!isShowSubPage) {
            int type = vm.contentType();
            if (type == 20 || type == 30 || type == 40 || type == 50 || type == 110) {
                //这些消息不做自动操作
                return;
            }
        }

        //主线程时切到IO线程执行
        if (ThreadUtil.isMainThread()) {
            // On the main thread the action goes to the IO executor; elsewhere it runs on the
            // current thread.
            ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(() -> UtilChatOper.getInstance().checkChatMessageAutoAction(vm));
        } else {
            UtilChatOper.getInstance().checkChatMessageAutoAction(vm);
        }
    }


    /**
     * Entry point after Start: counts top unread from the database, then loads the newest page.
     */
    public void initChatMessage() {
        L.d("初始化最新数据");
        //统计未读消息
        queryNewMessagesByLastReadedMsg();
        reloadData();
    }

    /**
     * Empties the list, resets paging state and loads the newest page with scroll to bottom.
     */
    private void reloadData() {
        L.d("重新加载最新数据");
        ResetDataList(new ArrayList<>());

        resetPara();
        // If a front load is already in flight, loadBefore starts nothing and the list stays empty
        // until that load lands.
        loadBefore(true);
    }


    /**
     * Zeroes the bottom counter; if newer pages are not loaded the newest page is reloaded,
     * otherwise the list scrolls to its end.
     */
    public void gotoLastBottomUnReadMessage() {
        L.d("定位到[底部]未读消息");
        getBottomUnReadMessageLiveData().setValue(0);
        bottomMessageUnReadIds.clear();
        if (hasAfterData) {
            reloadData();
        } else {
            dispatchScrollToPosition(getMessages().size() - 1);
        }
    }


    /**
     * Splits unread messages from others around an anchor message: at or after the anchor counts
     * as bottom, earlier as top. Example: anchor at 2000 with unread at 1500, 2000 and 2500 gives
     * top 1 and bottom 2. Nothing runs when there is no old read time.
     */
    public void queryNewMessagesByLastReadedMsg2(ChatMsgBean msgBeanPos) {
        if (oldLastReadedTime > 0) {
            ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(new Runnable() {
                @Override
                public void run() {
                    int newMsgCountTop = 0;
                    int newMsgCountBottom = 0;
                    // The query uses the session's current read time, while the check above uses
                    // oldLastReadedTime.
                    List<VOChatInfo> msgsForOverTime = UtilDB.getMsgsForOverTime(sessionBean.getSessionID(), sessionBean.lastReadedTime);
                    L.d("早于上次记录的时间[%s]，共有[%s]未读消息:", oldLastReadedTime, msgsForOverTime.size());
                    if (msgsForOverTime.size() > 0) {
                        for (int i = 0; i < msgsForOverTime.size(); i++) {
                            //计算新消息在底部和顶部的数量，一个消息只计入其中一个
                            VOChatInfo info = msgsForOverTime.get(i);
                            // Own messages are never counted as unread.
                            if (!info.baseInfo.isSendBySelf()) {//不是自己发送的消息
                                if (info.msgTimeLong() >= msgBeanPos.msgTimeLong()) {//当前消息大于或等于定位消息的时间
                                    newMsgCountBottom++;
                                } else {
                                    newMsgCountTop++;
                                }
                            }
                        }

                        VOChatInfo voChatInfo = msgsForOverTime.get(0);

                        L.e("取出的第一条新消息 ：" + voChatInfo.toJsonString());
                        L.e("取出的第一条新消息 newMsgCountBottom：" + newMsgCountBottom + "  newMsgCountTop" + newMsgCountTop);
                        //记录未读消息的最小时间
                        if (voChatInfo.msgTimeLong() < oldLastReadedTime) {
                            // The first returned row is treated as the earliest unread message,
                            // and the old read time drops to its time when it is earlier.
                            oldLastReadedTime = voChatInfo.msgTimeLong();
                        }
                        // A zero count leaves that counter unchanged rather than posting 0.
                        if (newMsgCountBottom > 0) {
                            isNeedCheckBottomUnReadMessage = true;
                            getBottomUnReadMessageLiveData().postValue(newMsgCountBottom);
                        }
                        if (newMsgCountTop > 0) {
                            getTopUnReadMessageLiveData().postValue(newMsgCountTop);
                            if (getMessages() != null && getMessages().size() > 0) {
                                mFirstLoadDataMaxTime = getMessages().get(getMessages().size() - 1).msgTimeLong();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Jumps to a message: if it is loaded, scroll and highlight; otherwise load a window around
     * it, replace the list and scroll there. With loadData true the unread counts are recomputed
     * around the target.
     */
    public void loadMessageToPosition(String messageID, boolean loadData, String atMsgID) {
        L.d("---> 根据消息定位加载数据");
        int index = getMessagePosition(messageID);
        // Index lookup runs on the caller's thread against the current list.
        if (index < 0) {
            ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(new Runnable() {
                @Override
                public void run() {
                    List<ChatMsgBean> listVM = loadDataForPosition(messageID);

                    ThreadUtil.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            loadingDataLiveData.setValue(false);

                            // After replacing the list, the target's new index is looked up
                            // because prepended tips or other rows shift it.
                            if (listVM.size() > 0) {
                                ResetDataList(listVM);
                                int newIndex = getMessagePosition(messageID);
                                notifyUIScrollToPosition(newIndex, atMsgID);
                            } else {
                                // Target not found: the @ count is zeroed and the original -1
                                // index leads notifyUIScrollToPosition to show a toast.
                                getAtMeMessageCountLiveData().setValue(0);
                                notifyUIScrollToPosition(index, atMsgID);
                            }
                        }
                    });

                    // The anchor comes from the freshly loaded beans, not the adapter list,
                    // because the list replacement above may not have run yet.
                    if (listVM.size() > 0 && loadData) {
                        queryNewMessagesByLastReadedMsg2(getMessagePosition(listVM, messageID));
                    }
                }
            });
        } else {
            notifyUIScrollToPosition(index, atMsgID);
        }
    }

    /**
     * A valid index scrolls and highlights; -1 shows a toast. An @ id is cleared either way.
     */
    private void notifyUIScrollToPosition(int index, String atMsgID) {
        if (index >= 0) {
            dispatchScrollToPosition(index);
            getNotifyHighLightLiveData().postValue(index);
        } else {
            ToastUtils.getDefaultMaker().show(R.string.chat_msg_can_not_position);
        }
        // After clearing an @ id, a remaining top count signals the UI to refresh its top badge.
        if (!TextUtils.isEmpty(atMsgID)) {
            removeAtMeMessage(atMsgID);
            if (getTopUnReadMessageLiveData().getValue() > 0) {
                updateTopUnReadMsgCountliveData.postValue(true);
            }
        }
    }

    /**
     * Scrolls to the first unread message. When loaded rows already reach back to the old read
     * time, the first loaded message newer than it is used; otherwise the gap is read from the
     * database on this thread, given a tip if none exists, and prepended. Example: read time 1000
     * with loaded times 900, 1100, 1200 scrolls to index 1.
     */
    public void gotoFirstTopUnReadMessage() {
        if (oldLastReadedTime <= 0) {
            return;
        }
        L.d("定位到[顶部]未读消息");
        List<ChatMsgBean> messages = getMessages();
        long topCurLoadMsgTime = 0;
        if (messages.size() > 0) {
            topCurLoadMsgTime = messages.get(0).msgTimeLong();
        }
        int scrollPosition = 0;
        // topCurLoadMsgTime stays 0 for an empty list, which takes this branch and scrolls to 0.
        if (topCurLoadMsgTime <= oldLastReadedTime) {
            for (int i = 0; i < messages.size(); i++) {
                ChatMsgBean chatMsgBean = messages.get(i);
                if (chatMsgBean.msgTimeLong() > oldLastReadedTime) {
                    scrollPosition = i;
                    break;
                }
            }
        } else {
            // The gap query runs on the calling thread, which is the main thread since the
            // counters below use setValue.
            L.e("加载数据库顶部未读取数据");
            List<ChatMsgBean> listData = getChatMsgBeanByChatInfos(UtilDB.getMessageByTimeLimit(getSessionId(), oldLastReadedTime, topCurLoadMsgTime), false);
            if (listData.size() > 0) {
                // A tip placed one below the old read time sorts ahead of every loaded unread row.
                if (!isInsertNewMessageTip) {
                    ChatMsgBean data = getNewMessageTipData(oldLastReadedTime - 1);
                    isInsertNewMessageTip = true;
                    listData.add(0, data);
                }
                InsertDataList(listData);
            }
        }

        // Once a tip bean exists its position wins; indexOf returns -1 when it is not in this
        // list, and dispatchScrollToPosition ignores -1.
        if (mNewMsgTipInfo != null) {
            scrollPosition = messages.indexOf(mNewMsgTipInfo);
        }
        dispatchScrollToPosition(scrollPosition);
        // Top tracking stops after the jump, and the top counter is reset.
        isNeedCheckTopUnReadMessage = false;
        topReadedMessageIds.clear();
        getTopUnReadMessageLiveData().setValue(0);
    }

    //定位到最近一条@我
    public void gotoFirstAtMeMessage() {
        // Jumps to the first pending @ id without recomputing unread counts; with no pending id
        // the @ count is just zeroed.
        String atMsgID = "";
        if (sessionBean.atMsgIds != null && sessionBean.atMsgIds.size() > 0) {
            atMsgID = sessionBean.atMsgIds.get(0);
        }
        if (TextUtils.isEmpty(atMsgID)) {
            getAtMeMessageCountLiveData().setValue(0);
            return;
        }
        loadMessageToPosition(atMsgID, false, atMsgID);
    }

    /**
     * Only ids still pending are handled: the change is persisted in ChatManager, removed from the
     * session bean and the count reposted.
     */
    private void removeAtMeMessage(String atMsgID) {
        if (sessionBean.atMsgIds.contains(atMsgID)) {
            ChatManager.getInstance().updateSessionByAtMeMsgId(atMsgID, sessionBean.getSessionID(), true);
            sessionBean.removeAtMeMsgId(atMsgID);
            updateAtMeMessageInfo();
        }
    }

    //查询消息之后未读数量
    public void queryMessagesAfterPositionUnReadMsgCount(int position) {
        // position must be a valid list index; the bean is read before going to the IO thread.
        final ChatMsgBean msgBeanPos = getMessages().get(position);
        ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(new Runnable() {
            @Override
            public void run() {
                L.e("第一条可见消息的时间：" + msgBeanPos.msgTimeLong() + " oldLastReadedTime:" + oldLastReadedTime);
                int count = 0;
                //查找区间：最后一次已读消息时间戳~第一条可见消息的时间戳
                if (msgBeanPos.msgTimeLong() > oldLastReadedTime) {
                    // Counts stored messages between the old read time and the given message; a
                    // message at or before the read time gives 0.
                    count = UtilDB.getMessageCountByTimeLimit(getSessionId(), oldLastReadedTime, msgBeanPos.msgTimeLong());
                    L.d("从上次记录的消息已读时间到第一条可见消息之间，共有[%s]未读消息:", count);
                }
                getTopUnReadMessageLiveData().postValue(count);
            }
        });
    }

    /**
     * Builds a local tip bean; the time given decides where it sorts, and the bean is kept in
     * mNewMsgTipInfo for scrolling.
     */
    private ChatMsgBean getNewMessageTipData(long msgTime) {
        VOChatMsgInfo chatMsgInfo = ChatMsgOperateManager.getInstance().createNewMsgTipMessage(getSessionId(), sessionBean.getChatType());
        // The tip takes the time passed in rather than the creation time, so it sits between read
        // and unread messages.
        chatMsgInfo.msgTime = msgTime;
        VOChatInfo vo = new VOChatInfo();
        vo.baseInfo.Clone(chatMsgInfo);
        mNewMsgTipInfo = new ChatMsgBean(vo);
        return mNewMsgTipInfo;
    }


    /**
     * Counts messages newer than the old read time into the top counter; skipped when the read
     * time is 0 or less.
     */
    private void queryNewMessagesByLastReadedMsg() {
        if (oldLastReadedTime <= 0) {
            return;
        }
        ThreadUtil.trace(SignalExecutors.SERIAL).execute(new Runnable() {
            @Override
            public void run() {
                int count = UtilDB.getMsgCountForOverTime(sessionBean.getSessionID(), oldLastReadedTime);
                L.d("早与时间[%s]，共有[%s]未读消息:", oldLastReadedTime, count);
                getTopUnReadMessageLiveData().postValue(count);
            }
        });
    }


    /**
     * Starts a front page load only when older rows may exist and no front load is already
     * running.
     */
    public void loadBefore(Boolean isScrollDown) {
        //可以向前加载，并且向前加载没开始，否则什么都不做
        if (hasFrontData && !isLoadBefore) {
            L.d("---> 向前取數據");
            isLoadBefore = true;
            loadData(true, isScrollDown);
        }
    }

    /**
     * Same guard for newer rows; an after-load never scrolls.
     */
    public void loadAfter() {
        //可以向后加载，并且向后加载没开始，否则什么都不做
        if (hasAfterData && !isLoadAfter) {
            L.d("---> 向后取數據");
            isLoadAfter = true;
            loadData(false, false);
        }
    }

    /**
     * Returns the bean with the id in the given list, or null for an empty id, a null list or no
     * match.
     */
    private ChatMsgBean getMessagePosition(List<ChatMsgBean> messages, String findMsgID) {
        //消息id不能为空,列表不能为空
        if (!TextUtils.isEmpty(findMsgID) && messages != null) {
            ChatMsgBean vm;
            for (int i = 0; i < messages.size(); i++) {
                vm = messages.get(i);
                if (vm.msgID().equals(findMsgID)) {
                    return messages.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Index of the first match from the start of the adapter list, or -1.
     */
    private int getMessagePosition(String findMsgID) {
        List<ChatMsgBean> messages = getMessages();
        //消息id不能为空,列表不能为空
        if (!TextUtils.isEmpty(findMsgID) && messages != null) {
            ChatMsgBean vm;
            for (int i = 0; i < messages.size(); i++) {
                vm = messages.get(i);
                if (vm.msgID().equals(findMsgID)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same as getMessagePosition but searches from the newest end, which suits checks on freshly
     * arrived messages.
     */
    private int getMessagePositionFromLast(String findMsgID) {
        List<ChatMsgBean> messages = getMessages();
        //消息id不能为空,列表不能为空
        if (!TextUtils.isEmpty(findMsgID) && messages != null) {
            ChatMsgBean vm;
            for (int i = messages.size() - 1; i >= 0; i--) {
                vm = messages.get(i);
                if (vm.msgID().equals(findMsgID)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Index of the first message whose resource URL equals the given one, or -1.
     */
    private int getMessagePositionByResourceUrl(String resourceUrl) {
        List<ChatMsgBean> messages = getMessages();
        if (!TextUtils.isEmpty(resourceUrl) && messages != null) {
            ChatMsgBean vm;
            for (int i = 0; i < messages.size(); i++) {
                vm = messages.get(i);
                if (vm.getResourceUrl() != null && vm.getResourceUrl().equals(resourceUrl)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The adapter's list; throws before Start because iAdapter is still null.
     */
    private List<ChatMsgBean> getMessages() {
        return iAdapter.getListData();
    }

    // ================================================================
    // ==================== 数据管理 ==============================
    // ================================================================
    private void UpdateData(ChatMsgBean dataInfo) {
        // Redraws a bean only if it is in the list; indexOf goes by the bean's equals.
        int pos = getMessages().indexOf(dataInfo);
        if (pos >= 0 && iAdapter != null) {
            iAdapter.refreshItem(pos, dataInfo);
        }
    }

    /**
     * Inserts a single message in time order, after draft-preview handling.
     */
    private void AddData(ChatMsgBean dataInfo) {
        if (iAdapter == null) {
            return;
        }
        List<ChatMsgBean> messages = getMessages();
        if (messages == null) {
            return;
        }
        //偷窥输入信息已处理时直接返回
        if (AddPeepInputMessage(messages, dataInfo)) {
            return;
        }
        // An empty list simply takes the message.
        if (messages.isEmpty()) {
            iAdapter.addItem(-1, dataInfo);
            UtilChatAudioPlay.getInstance().addAutoPlayCache(dataInfo, false);
        } else {
            int lastPosition = messages.size() - 1;
            ChatMsgBean vmLastBean;
            // Walks back from the end to the first loaded message older than the new one and
            // inserts after it. Example: times [100, 200, 300] with a new 250 stops at index 1 and
            // inserts at 2. A message not newer than any loaded one is not inserted.
            for (int i = lastPosition; i >= 0; i--) {
                vmLastBean = messages.get(i);
                if (dataInfo.msgTimeLong() > vmLastBean.msgTimeLong()) {
                    // When the message is newest it goes last, unless the last item is a draft
                    // preview, in which case it goes before the draft so the draft stays at the
                    // end.
                    if (i == lastPosition) {
                        //最后一条是偷窥输入信息时插到它前面
                        if (vmLastBean.baseInfo.isPeepInput()) {
                            iAdapter.addItem(lastPosition, dataInfo);
                        } else {
                            iAdapter.addItem(-1, dataInfo);
                        }
                    } else {
                        iAdapter.addItem(i + 1, dataInfo);
                    }
                    UtilChatAudioPlay.getInstance().addAutoPlayCache(dataInfo, false);
                    break;
                }
            }
        }
    }

    /**
     * Returns true when the item was handled here (added, replaced, removed or ignored) and
     * AddData must stop. At most one draft preview sits at the end of the list.
     */
    private boolean AddPeepInputMessage(List<ChatMsgBean> messages, ChatMsgBean dataInfo) {
        boolean isPeepInput = dataInfo.baseInfo.isPeepInput();
        // Draft previews are dropped when the session has draft display turned off.
        if (isPeepInput && !sessionBean.isPeepInput) {
            L.i("窥视输入信息，忽略此窥视输入信息, 用户未打开显示对方草稿开关");
            return true;
        }
        boolean contentEmpty = TextUtils.isEmpty(dataInfo.baseInfo.content);
        // On an empty list a non-empty draft is added and an empty one ignored; normal messages go
        // back to AddData.
        if (messages.isEmpty()) {
            //偷窥输入信息是空时，忽略此偷窥信息
            if (isPeepInput) {
                L.i("窥视输入信息 addItem msgId: " + dataInfo.baseInfo.msgId + "  msg:" + dataInfo.baseInfo.content);
                if (contentEmpty) {
                    L.i("窥视输入信息，忽略此窥视内容");
                    return true;
                } else {
                    iAdapter.addItem(-1, dataInfo);
                    return true;
                }
            } else {
                return false;
            }
        }
        int lastPosition = messages.size() - 1;
        ChatMsgBean lastMsgBean = messages.get(lastPosition);
        boolean lastMsgIsPeepInput = lastMsgBean.baseInfo.isPeepInput();
        // A new draft replaces the trailing draft, or removes it when its content is empty.
        if (lastMsgIsPeepInput && isPeepInput) {
            L.i("窥视输入信息 setItem [lastIsPeepInput && isPeepInput] msgId: " + dataInfo.baseInfo.msgId + "  msg:" + dataInfo.baseInfo.content + "  lastId: " + lastMsgBean.baseInfo.msgId + " lastMsg:" + lastMsgBean.baseInfo.content);
            if (contentEmpty) {
                iAdapter.delItem(lastPosition);
            } else {
                iAdapter.setItem(lastPosition, dataInfo);
            }
            return true;
        }
        // A non-empty draft goes to the end; an empty one is ignored.
        if (isPeepInput) {
            L.i("窥视输入信息 addItem [!lastIsPeepInput && isPeepInput] msgId: " + dataInfo.baseInfo.msgId + "  msg:" + dataInfo.baseInfo.content);
            if (contentEmpty) {
                L.i("窥视输入信息，忽略此窥视信息");
                return true;
            } else {
                iAdapter.addItem(-1, dataInfo);
                return true;
            }
        }
        // An incoming text message takes the place of the trailing draft, which is what the draft
        // turned into.
        if (lastMsgIsPeepInput && !dataInfo.baseInfo.isSendBySelf() && dataInfo.baseInfo.getIsTextItem()) {
            L.i("窥视输入信息 setItem [lastIsPeepInput && !isPeepInput && !isSendBySelf && IsTextItem] msgId: " + dataInfo.baseInfo.msgId + "  msg:" + dataInfo.baseInfo.content + "  lastId: " + lastMsgBean.baseInfo.msgId + " lastMsg:" + lastMsgBean.baseInfo.content);
            iAdapter.setItem(lastPosition, dataInfo);
            UtilChatAudioPlay.getInstance().addAutoPlayCache(dataInfo, false);
            return true;
        }
        return false;
    }


    /**
     * Appends a newer page and registers each message for voice auto-play in order.
     */
    private void AddDataList(List<ChatMsgBean> dataInfo) {
        if (iAdapter != null) {
            iAdapter.addList(dataInfo);
            int size = dataInfo.size();
            for (int i = 0; i < size; i++) {
                UtilChatAudioPlay.getInstance().addAutoPlayCache(dataInfo.get(i), false);
            }
        }
    }

    /**
     * Prepends an older page; auto-play entries are registered from the newest to the oldest with
     * the prepend flag.
     */
    private void InsertDataList(List<ChatMsgBean> dataInfo) {
        if (iAdapter != null) {
            iAdapter.addList(0, dataInfo);
            int size = dataInfo.size();
            for (int i = size - 1; i >= 0; i--) {
                UtilChatAudioPlay.getInstance().addAutoPlayCache(dataInfo.get(i), true);
            }
        }
    }

    /**
     * Replaces the whole list and restarts the auto-play cache so it only holds messages from the
     * new list.
     */
    private void ResetDataList(List<ChatMsgBean> dataInfo) {
        if (iAdapter == null) {
            return;
        }
        iAdapter.setListData(dataInfo);
        int size = dataInfo.size();
        UtilChatAudioPlay.getInstance().onDestroy();
        for (int i = size - 1; i >= 0; i--) {
            UtilChatAudioPlay.getInstance().addAutoPlayCache(dataInfo.get(i), true);
        }
    }

    /**
     * Removes by bean; delChatMessage passes the matched bean.
     */
    private void DelData(ChatMsgBean dataInfo) {
        if (iAdapter != null) {
            iAdapter.delItem(dataInfo);
        }
    }


    /**
     * Resolves the sender now on the calling thread; the list change, window update and scrolling
     * go to the main handler. The bean is returned before it is in the list.
     */
    private ChatMsgBean addChatMessage(VOChatInfo vo, boolean isScrollDown) {
        L.d("--->新增一條消息[%s]", vo.msgID());
        vo.fromInfo.Clone(getFromInfo(vo));
        final ChatMsgBean vm = new ChatMsgBean(vo);
        mainHandler.post(() -> {
            //偷窥输入的信息不更新消息时间范围
            if (!vo.baseInfo.isPeepInput()) {
                // Draft previews leave the window bounds alone, so they do not move the paging
                // anchors.
                updateChatTime(vm);
            }
            AddData(vm);
            //每次消息要弹到最下面
            checkGoBottom();
            if (isScrollDown) {
                dispatchScrollToPosition(getMessages().size() - 1);
            }
        });
        return vm;
    }

    /**
     * Removes the first message with this id; true if one was found.
     */
    private Boolean delChatMessage(String msgID) {
        ChatMsgBean delVO = null;
        List<ChatMsgBean> messages = getMessages();
        int size = messages.size();
        ChatMsgBean vm;
        for (int i = 0; i < size; i++) {
            vm = messages.get(i);
            if (vm.msgID().equals(msgID)) {
                delVO = vm;
                break;
            }
        }
        DelData(delVO);
        if (delVO != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Linear search by id; acks search with the local id as text.
     */
    private ChatMsgBean getChatMessage(String msgID) {
        List<ChatMsgBean> messages = getMessages();
        int size = messages.size();
        ChatMsgBean vm;
        for (int i = 0; i < size; i++) {
            vm = messages.get(i);
            if (vm.msgID().equals(msgID)) {
                return vm;
            }
        }
        return null;
    }

    //调用消息发送全局单例，
    public SendMessageResult sendChatMessage(Boolean isP2P, boolean isFileHelper, String toID, String text, List<Integer> atUserIds, MsgReplyItem replyItem) {
        // Text sending goes through UtilChatSender; its result is returned to the caller.
        return UtilChatSender.getInstance().sendText(isP2P, isFileHelper, toID, text, atUserIds, replyItem);
    }

    public void sendP2pPreviewMsg(String withUserId, String msgText) {
        UtilChatSender.getInstance().sendP2pPreviewMsg(withUserId, msgText);
    }

    /**
     * Sends each picked item by extension: images and videos with their caption, other types and
     * extension-less paths as files. Null photos and items with no usable path are skipped.
     */
    public void sendChatAlbum(final ArrayList<Photo> list, boolean isOriginal) {
        for (Photo photo : list) {
            if (photo == null) {
                continue;
            }
            // When the picker gives no path, the URI path is used instead.
            if (TextUtils.isEmpty(photo.path)) {
                photo.path = photo.uri.getPath();
            }
            if (TextUtils.isEmpty(photo.path)) {
                continue;
            }
            // The extension is taken from the last dot and lowercased with Locale.ROOT, so ".JPG"
            // matches ".jpg" whatever the device locale.
            int dotIndex = photo.path.lastIndexOf(".");
            if (dotIndex < 0) {
                UtilChatSender.getInstance().sendFile(sessionBean.isP2P(), sessionBean.isFileHelper(), sessionBean.getToID(), photo.path);
                continue;
            }
            // 判断文件后缀名
            String type = photo.path.substring(dotIndex).toLowerCase(Locale.ROOT);
            // The type string includes the dot, matching the case labels.
            L.e("type[%s] path[%s]", type, photo.path);
            switch (type) {
                case ".png":
                case ".jpg":
                case ".gif":
                case ".bmp":
                case ".jpeg":
                case ".ico":
                case ".tiff":
                case ".webp": {
                    sendChatImage(photo.path, photo.caption, isOriginal);
                    break;
                }
                case ".mp4":
                case ".mpeg":
                case ".avi":
                case ".mkv":
                case ".mpe":
                case ".mpg":
                case ".3gp": {
                    // A video with no positive duration is sent as a plain file.
                    if (photo.duration > 0) {
                        sendChatVideo(photo.path, photo.caption, isOriginal);
                    } else {
                        UtilChatSender.getInstance().sendFile(sessionBean.isP2P(), sessionBean.isFileHelper(), sessionBean.getToID(), photo.path);
                    }
                    break;
                }
                default:
                    UtilChatSender.getInstance().sendFile(sessionBean.isP2P(), sessionBean.isFileHelper(), sessionBean.getToID(), photo.path);
            }
        }
    }

    public void sendChatImage(final String path, boolean isOriginal) {
        sendChatImage(path, "", isOriginal);
    }

    /**
     * All send methods target the bound session's P2P/group type, file-helper flag and toID.
     */
    public void sendChatImage(final String path, final String caption, boolean isOriginal) {
        UtilChatSender.getInstance().sendImage(sessionBean.isP2P(), sessionBean.isFileHelper(), sessionBean.getToID(), path, caption, isOriginal);
    }

    public void sendChatAudio(final String audioPath, String audioText, final int voiceTime) {
        UtilChatSender.getInstance().sendAudio(sessionBean.isP2P(), sessionBean.isFileHelper(), sessionBean.getToID(), audioPath, audioText, voiceTime);
    }

    public void sendChatVideo(final String videoPath, boolean isOriginal) {
        sendChatVideo(videoPath, "", isOriginal);
    }

    public void sendChatVideo(final String videoPath, String videoCaption, boolean isOriginal) {
        UtilChatSender.getInstance().sendVideo(sessionBean.isP2P(), sessionBean.isFileHelper(), sessionBean.getToID(), videoPath, videoCaption, isOriginal);
    }

    public void sendCard(VOUserBaseInfo user) {
        UtilChatSender.getInstance().sendCard(sessionBean.isP2P(), sessionBean.isFileHelper(), sessionBean.getToID(), user);
    }


    // 发送文件
    public void sendAllFile(List<PickFileBean> listFile) {
        if (UIUtils.isListNull(listFile)) {
            return;
        }

        for (PickFileBean pickFile : listFile) {
            if (pickFile == null) {
                continue;
            }
            // Local files must exist and be non-empty; the MIME type picks video, image or file,
            // and a file without a MIME type is not sent.
            if (pickFile.isLocalFile()) {
                String path = pickFile.getFilePath();
                if (!TextUtils.isEmpty(path) && FileUtils.isFile(path)) {
                    File file = new File(path);
                    // An empty file shows a toast instead of sending.
                    if (file.length() > 0) {
                        if (!TextUtils.isEmpty(pickFile.getMimeType())) {
                            if (MimeType.isVideo(pickFile.getMimeType())) {
                                sendChatVideo(path, true);
                            } else if (MimeType.isImage(pickFile.getMimeType())) {
                                sendChatImage(path, true);
                            } else {
                                UtilChatSender.getInstance().sendFile(sessionBean.isP2P(), sessionBean.isFileHelper(), sessionBean.getToID(), path);
                            }
                        }
                    } else {
                        ToastUtils.getDefaultMaker().show(R.string.error_file_can_not_send);
                    }
                }
            } else {
                //转发消息项
                if (pickFile.getChatInfo() != null) {
                    // A picked entry can carry both a chat message and a favourite; each present
                    // one is sent.
                    UtilChatSender.getInstance().sendForwardMsg(sessionBean.isP2P(), sessionBean.isFileHelper(), sessionBean.getToID(), pickFile.getChatInfo());
                }
                //发送收藏
                if (pickFile.getFavorInfo() != null) {
                    UtilChatSender.getInstance().sendFavoutiteMsg(sessionBean.isP2P(), sessionBean.isFileHelper(), sessionBean.getToID(), pickFile.getFavorInfo());
                }
            }
        }
    }


    // 发送文件
    public void sendFile(ArrayList<FileEntity> listFile) {
        // Path comes from the File when present, otherwise the stored path; empty paths are
        // skipped. A type title of "VIDEO" or "IMG" picks video or image, everything else goes as
        // a file.
        if (UIUtils.isListNull(listFile)) {
            return;
        }

        for (FileEntity fileEntity : listFile) {
            if (fileEntity == null) {
                continue;
            }
            String path;
            if (fileEntity.getFile() == null) {
                path = fileEntity.getPath();
            } else {
                path = fileEntity.getFile().getPath();
            }
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            if (fileEntity.getFileType() != null && !TextUtils.isEmpty(fileEntity.getFileType().getTitle())
                    && fileEntity.getFileType().getTitle().contentEquals("VIDEO")) {
                sendChatVideo(path, true);
                continue;
            }
            if (fileEntity.getFileType() != null && !TextUtils.isEmpty(fileEntity.getFileType().getTitle())
                    && fileEntity.getFileType().getTitle().contentEquals("IMG")) {
                sendChatImage(path, true);
                continue;
            }
            UtilChatSender.getInstance().sendFile(sessionBean.isP2P(), sessionBean.isFileHelper(), sessionBean.getToID(), path);
        }
    }

    public void sendLocation(LocationSearchBean location, String snapshotFilePath) {
        MsgMap map = new MsgMap();
        // Coordinates are only filled when the location has a point; name, address and snapshot
        // path are always set.
        if (location.getLatLonPoint() != null) {
            map.latitude = location.getLatitude();
            map.longitude = location.getLongitude();
        }
        map.name = location.getTitle();
        map.address = location.getAddress();
        map.mapSnapshotPath = snapshotFilePath;
        UtilChatSender.getInstance().sendMap(sessionBean.isP2P(), sessionBean.isFileHelper(), sessionBean.getToID(), map);
    }

    public void sendEmotion(VOEmojiItem vo) {
        UtilChatSender.getInstance().sendEmotion(sessionBean.isP2P(), sessionBean.isFileHelper(), sessionBean.getToID(), vo);
    }

    public void resendMessage(ChatMsgBean vm) {
        UtilChatSender.getInstance().resendChatMessage(vm);
    }

    /**
     * The old copy is deleted locally, then a new local id becomes both locationId and msgId, so
     * acks for the resend find it by that id.
     */
    public void goDeleteAndResendMessage(ChatMsgBean vm) {
        UtilChatOper.getInstance().OPMessageDeleteLocal(vm);
        long localID = UtilChat.makeMessageLocalID();
        vm.baseInfo.locationId = localID;
        vm.baseInfo.msgId = String.valueOf(localID);
        //重复发送并创建本地localID和新的msgID
        UtilChatSender.getInstance().sendChatMessage(vm);
    }

    public void sendOneFavoutite(VOFavoutites vo) {
        UtilChatSender.getInstance().sendFavoutiteMsg(sessionBean.isP2P(), sessionBean.isFileHelper(), sessionBean.getToID(), vo);
    }


    public MutableLiveData<UIChatTipBean> getTipLiveData() {
        if (tipLiveData == null) {
            tipLiveData = new MutableLiveData<>();
        }
        return tipLiveData;
    }

    /**
     * Shows the tip now and hides it after the delay on the main handler; Stop removes a pending
     * hide.
     */
    public void showTip(String tip, int delayTimeMillis) {
        final UIChatTipBean uiChatTip = new UIChatTipBean(tip, true);
        getTipLiveData().setValue(uiChatTip);

        //定时，再次隐藏
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The same bean object is flipped and set again so observers receive the hidden
                // state.
                uiChatTip.setShow(false);
                getTipLiveData().setValue(uiChatTip);
            }
        }, delayTimeMillis);
    }

    public MutableLiveData<UIChatTipBean> getTopTimeTipData() {
        if (topTimeTipData == null) {
            topTimeTipData = new MutableLiveData<>();
        }
        return topTimeTipData;
    }


    /**
     * Sets the floating time label's visibility and text on the main thread.
     */
    public void setTopTimeTipStat(boolean show, String time) {
        final UIChatTipBean uiChatTip = new UIChatTipBean(time, show);
        getTopTimeTipData().setValue(uiChatTip);
    }

    /**
     * Collects others' messages in the inclusive range, skipping screenshot and screen-record
     * notices. A screen-record notice is sent even with no collected messages; a screenshot notice
     * only when some exist.
     */
    public void senCaptureScreenMsg(String msg, int startIndex, int endIndex, boolean isRecordScreen) {
        List<ChatMsgBean> listData = getMessages();
        List<VOChatInfo> listTemp = new ArrayList<>();
        // endIndex is used as given, so it must be a valid index into the list.
        if (listData != null && startIndex <= listData.size() && startIndex >= 0 && endIndex >= 0) {
            for (int i = startIndex; i <= endIndex; i++) {
                ChatMsgBean temp = listData.get(i);
                if (!temp.baseInfo.isSendBySelf() && !temp.baseInfo.isScreenMsg() && !temp.baseInfo.isScreenRecordMsg()) {
                    listTemp.add(temp);
                }
            }
        }
        if (isRecordScreen) {
            UtilChatSender.getInstance().sendRecordScreenTip(sessionBean.isP2P(), sessionBean.getToID(), listTemp, msg);
        } else {
            if (listTemp.size() > 0) {
                UtilChatSender.getInstance().sendCaptureScreenTip(sessionBean.isP2P(), sessionBean.getToID(), listTemp, msg);
            }
        }
    }


    public MutableLiveData<String> checkMergeForwardMsgSize(List<ChatMsgBean> messageList, Context context) {
        return new MutableLiveData<>();
    }


    /**
     * Returns the holder at once; the name is posted later from the work handler, and nothing is
     * posted for null ids.
     */
    public MutableLiveData<String> queryGroupMemInfo(List<Integer> uids) {
        MutableLiveData<String> memberNames = new MutableLiveData<>();

        if (uids != null) {
            AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
                @Override
                public void run() {
                    List<VOGroupMemInfo> groupMem = UtilDB.getOriginalGroupMembersNoUser(sessionBean.getToID(), uids);
                    List<VOUserBaseInfo> userInfoList = UtilDB.getUserInfoListByIds(uids);
                    String memName = "";
                    // Only the first row counts: a group remark name when present, otherwise the
                    // first user's nickname, or "" if neither exists.
                    if (groupMem.size() > 0 && !TextUtils.isEmpty(groupMem.get(0).memBaseInfo.memRemarkname)) {
                        memName = groupMem.get(0).memBaseInfo.memRemarkname;
                    }
                    memName = TextUtils.isEmpty(memName) && userInfoList.size() > 0 ? userInfoList.get(0).userNickname : memName;
                    memberNames.postValue(memName);
                }
            });
        }
        return memberNames;
    }

    /**
     * Posts the member row from the work handler only when it exists, so observers see nothing for
     * unknown members.
     */
    public MutableLiveData<VOGroupMemInfo> queryGroupMemInfo(int uid) {
        MutableLiveData<VOGroupMemInfo> memberInfo = new MutableLiveData<>();
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                VOGroupMemInfo groupMem = DBInstance.getInstance().getGroupMemberInfo(sessionBean.getToID(), uid);
                if (groupMem != null) {
                    memberInfo.postValue(groupMem);
                }
            }
        });
        return memberInfo;
    }
}
