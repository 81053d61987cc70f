/*
 * Keeps an in-memory list of chat messages waiting for automatic deletion and removes each one
 * once its stored deadline has passed. The database interface must be set through setDatabaseFace
 * before Start or addNeedDelMessage, since getDatabaseFace throws when it is unset. Start reloads
 * the pending list from the database and calls initSampleCollect. Each onSampleCollect call
 * removes every due entry and hands it to goDeleteItem, which forwards it to
 * ChatMsgOperateManager. addNeedDelMessage turns a relative delay into an absolute deadline,
 * stores it in the database and appends it to the list.
 */
package com.melmetix.MiChat.locator.data;

import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class ChatMsgDeleteManager extends IMBaseClass {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to a
     * partly constructed instance.
     */
    private static volatile ChatMsgDeleteManager _instance;

    private static final int TIME_SLEEP = 2 * 1000;

    public static ChatMsgDeleteManager getInstance() {
        if (_instance == null) {
            synchronized (ChatMsgDeleteManager.class) {
                if (_instance == null) {
                    _instance = new ChatMsgDeleteManager();
                }
            }
        }
        return _instance;
    }

    /**
     * Each entry's deleteTime holds an absolute deadline on the UtilTime.getTimeStampSecond clock,
     * not the relative delay. addNeedDelMessage skips any msgID already present.
     */
    private List<VOChatInfo> listNeedDelMessage; // 需要自動刪除的消息

    private IDatabase _iDatabase;

    private ChatMsgDeleteManager() {
        super();
        // Guard against a second construction once the singleton is published; through getInstance
        // the field is still null here, so the check passes.
        if (_instance != null) {
            throw new Error("Only one ChatMsgDeleteManager instance should be instantiated");
        }
        this.TAG = "聊天消息刪除管理";

        init();
    }

    private void init() {
        listNeedDelMessage = new ArrayList<VOChatInfo>();
    }

    @Override
    public void Start() {
        super.Start();

        // Clearing first makes a repeated Start replace the list rather than append to it, so
        // entries already held are not listed twice.
        listNeedDelMessage.clear();
        List<VOChatInfo> list = this.getDatabaseFace().getChatMessageForNeedDeleted();
        listNeedDelMessage.addAll(list);

        L.d("需要自動刪除的消息數量[%d]", listNeedDelMessage.size());

        this.initSampleCollect(0, TIME_SLEEP, TIME_SLEEP);
    }

    @Override
    public void Stop() {
        super.Stop();
    }

    //region 数据库和网络
    public void setDatabaseFace(IDatabase api) {
        if (_iDatabase == api) return;
        _iDatabase = api;
    }

    public IDatabase getDatabaseFace() {
        if (_iDatabase == null) {
            throw new IllegalArgumentException("請設置數據庫接口");
        }
        return _iDatabase;
    }

    private VOChatInfo getItem(String msgID) {

        for (int i = 0; i < this.listNeedDelMessage.size(); i++) {
            VOChatInfo temp = this.listNeedDelMessage.get(i);
            if (temp.msgID().equals(msgID)) {
                return temp;
            }
        }
        return null;
    }
    //endregion

    @Override
    protected void onSampleCollect(long tick) {
        super.onSampleCollect(tick);

        int now = UtilTime.getTimeStampSecond();
        int deleteCount = 0;
        int i = 0;
        // The index only advances when an entry is kept, because remove(i) shifts the next entry
        // into slot i. Example: with [A due, B not due, C due], A is removed with i staying 0, B
        // moves i to 1, then C is removed, leaving [B] and deleteCount 2.
        while (i < this.listNeedDelMessage.size()) {

            VOChatInfo item = this.listNeedDelMessage.get(i);
            if (item.deleteTime <= now) {
                goDeleteItem(item);
                // The entry leaves the list whether or not goDeleteItem sent anything.
                this.listNeedDelMessage.remove(i);
                deleteCount++;
            }
            else {
                i++;
            }
        }

        if (deleteCount > 0) {
            L.d("本次操作刪除記錄條數【%d】,還有【%d】需要等待刪除", deleteCount, this.listNeedDelMessage.size());
        }
    }

    private void goDeleteItem(VOChatInfo item) {

        // An entry with neither flag set is dropped from the list without any operation being
        // sent.
        if (item.baseInfo.getIsDelNow() || item.baseInfo.getIsDelDelay()) {

            if (item.baseInfo.getIsSelfDel()) {
                // sendNow is false, so the operation is queued in ChatMsgOperateManager and sent
                // with the next batch.
                ChatMsgOperateManager.getInstance().acMessageDelDB(item, false);
            }
            else {
                ChatMsgOperateManager.getInstance().acMessageDelTag(item, false);
            }
        }
    }

    // 添加一條需要自動刪除的消息
    public void addNeedDelMessage(VOChatInfo item) {

        // A negative delay means no automatic deletion. A delay of zero falls through and is
        // handled immediately below.
        if (item.getDeleteTime() < 0) {
            L.d("增加了一條不需要自動刪除的消息,將不做處理");
            return;
        }

        if (this.getItem(item.msgID()) != null) {
            // 說明已存在
            return;
        }

        L.d("增加了一條自動刪除的消息[%s]", item.msgID());

        // 到時間的時間戳 = 當前時間 + 消息需要刪除的延時
        int finishTime = UtilTime.getTimeStampSecond() + item.getDeleteTime();
        // Negative delays have already returned, so this branch runs for a delay of 0, or when the
        // clock moves past finishTime between the two reads. Example: now 1000 and delay 30 give
        // finishTime 1030, which is queued instead.
        if (finishTime <= UtilTime.getTimeStampSecond()) {
            // 不允許出現比當前時間還要小的數字,直接執行
            goDeleteItem(item);

        }
        else {

            // The deadline is written into a new VOChatInfo, so the caller's item keeps its own
            // deleteTime field.
            VOChatInfo chatInfo = new VOChatInfo();
            chatInfo.Clone(item);
            chatInfo.deleteTime = finishTime; // 存儲執行的時間
            this.getDatabaseFace().updateMessageNeedDeleted(chatInfo.sessionID(), chatInfo.msgID(), finishTime);
            this.listNeedDelMessage.add(chatInfo);
        }
    }

}
