/*
 * Represents a group verification notice for join requests, invitations and admission review,
 * built from a chat message whose body carries a MsgTip. transformByChatInfo is the entry point
 * from chat data, while Clone and FromObject copy from one notice into another. Both
 * transformByChatInfo and Clone copy msgTip contents into this notice's own MsgTip instance
 * instead of sharing the source object.
 */
package com.melmetix.MiChat.vo.group;

import com.melmetix.MiChat.vo.base.VOBase;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.MsgTip;

import java.io.Serializable;

/**
 * 群验证通知类（申请/邀请加群，入群审核，入群通知）
 */
public class VOGroupVerifyNotify extends VOBase implements Serializable {

    /**
     * status holds one of these codes. transformByChatInfo copies it straight from MsgTip.stat, so
     * any other value the tip carries is kept as well.
     */
    public final static int GROUP_VERIFY_NO_OPER = 0;//无操作
    public final static int GROUP_VERIFY_ACCEPT = 1;//接受（加群，入群）
    public final static int GROUP_VERIFY_REFUSE = 2;//拒绝   申请加群，邀请加群 待验证
    public final static int GROUP_VERIFY_DONE = 5;
    /**
     * 更新时间
     */
    public long updateTime = 0;
    /**
     * MsgTip
     */
    public MsgTip msgTip = new MsgTip();
    /**
     * 审核结果 0-无操作 1-审核通过 2-审核拒绝
     */
    public int status = GROUP_VERIFY_NO_OPER;
    /**
     * 会话id
     */
    public String sessionId = "";
    /**
     * toId
     */
    public String toId = "";
    /**
     * msgId
     */
    public String msgId = "";
    /**
     * 申请用户
     */
    public int fromId = 0;
    /**
     * 待办事项 ID
     */
    public String recordId = "";

    /**
     * 操作的人
     */
    public int actionUserId = 0;

    /**
     * 是否已读
     */
    public int isRead = 0;

    /**
     * 是否已读
     *
     * @return
     */
    public boolean isRead() {
        // Only 1 counts as read. Any other nonzero value in isRead reads as false.
        return isRead == 1;
    }

    /**
     * 设置为已读
     */
    public void setIsRead() {
        this.isRead = 1;
    }

    /**
     * 通知和会话聊天进行转换
     *
     * @param _msgInfo
     * @return
     */
    public static VOGroupVerifyNotify transformByChatInfo(VOChatInfo _msgInfo) {
        // Returns null when the body item has no MsgTip. A null _msgInfo, or a null result from
        // getBodyItem(), throws NullPointerException.
        VOGroupVerifyNotify _res = null;

        MsgTip _msgTip = _msgInfo.getBodyItem().getMsgTip();
        if (_msgTip != null) {
            _res = new VOGroupVerifyNotify();
            _res.updateTime = _msgInfo.msgTimeLong();
            _res.msgTip.Clone(_msgTip);
            _res.status = _msgTip.stat;
            _res.sessionId = _msgInfo.sessionID();
            _res.toId = _msgInfo.toID();
            _res.msgId = _msgInfo.msgID();
            // fromId and actionUserId both take OperatorId. actionUserId is set only when status
            // is above 0, which includes refuse (2) and done (5). With stat 0 it stays at 0.
            _res.fromId = _msgTip.OperatorId;
            _res.recordId = _msgTip.record_id;
            if (_res.status > 0) {//操作过了
                _res.actionUserId = _msgTip.OperatorId;
            }
        }

        return _res;
    }

    /**
     * 转对象
     *
     * @param _obj
     */
    @Override
    public void FromObject(Object _obj) {
        // A null or foreign-typed argument fails instanceof and is ignored.
        if (_obj instanceof VOGroupVerifyNotify) {
            this.Clone((VOGroupVerifyNotify) _obj);
        }
    }

    /**
     * 一堆属性赋值
     *
     * @param _src
     */
    public void Clone(VOGroupVerifyNotify _src) {
        if (_src == null || _src == this) {
            return;
        }

        this.updateTime = _src.updateTime;
        // Copies into the existing msgTip, so this notice keeps its own MsgTip object rather than
        // sharing the source's.
        this.msgTip.Clone(_src.msgTip);
        this.status = _src.status;
        this.sessionId = _src.sessionId;
        this.toId = _src.toId;
        this.msgId = _src.msgId;
        this.fromId = _src.fromId;
        this.recordId = _src.recordId;
        this.actionUserId = _src.actionUserId;
        this.isRead = _src.isRead;
    }
}
