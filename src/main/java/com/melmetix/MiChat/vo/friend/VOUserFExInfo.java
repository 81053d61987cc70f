/*
 * Holds one friend relationship's settings as public fields. FromPB fills them from a protobuf
 * UserFExInfo, and Clone or FromObject copies them from another instance. Most of the behaviour is
 * bit-flag access. friendPrivacySet and msgLevel each pack several booleans, and the paired is/set
 * methods test, set or clear a single bit while keeping the others. The message-level setters
 * instead overwrite msgLevel with a fixed combination, so each stronger level also carries the
 * weaker bits. The accessors are marked so fastjson leaves them out of serialized output.
 */
package com.melmetix.MiChat.vo.friend;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOUserFExInfo extends VOBase {
	public int friendUserId = 0;// 用户Id(与之关联的好友ID)
	/**
	 * isNormal compares this against 1 and isDeleted against 99, so any other value makes both
	 * return false.
	 */
	public int friendState = 0;// 好友状态 1：正常，99：删除
	public long updateTime = 0;// 好友信息修改时间
	public int friendCirlceSet = 0;// 朋友圈权限
	public String chatBgPic = "";// 聊天背景图
	public int fromType = 0;// 好友添加来源
	public String fromThirdId = "";// 第三方的Id
	public int screenIndex = 0;
	public int friendLevel = 0;// 好友权限，0正常，10星好友
	/**
	 * Bit flags read by the message-level methods: 0x100000 receipt, 0x200000 protect, 0x400000
	 * delayed delete, 0x800000 delete now and 0x1000000 delete-self, with 0 meaning normal.
	 */
	public int msgLevel = 0;// 消息权限
	/**
	 * Bit flags: 0x1 isSilent, 0x2 isTop, 0x4 and 0x8 the two session-password flags, 0x10 their
	 * sync flag, 0x20 isLastMsgShow, 0x40 isHideSession and 0x80 isPeepInput.
	 */
	public int friendPrivacySet = 0;// 隐私设置
	public int msgDelTime = 0;// 自动删除消息的时间间隔
	/**
	 * Only bit 0x4000000 is read here, by isSetAutoDelMsgTime together with sessionMsgDelTime.
	 */
	public int sessionMsgLevelSet;
	public int sessionMsgDelTime = 0;
	public String userRemarkname = "";
	public String lastMsg;
	public String pwdForInSession;//用来进入这个聊天的密码
	public String pwdForInSessionAndClearMsg;//用来进入这个聊天并要清历史的密码


    public void Clone(VOUserFExInfo that) {
        // A null or self argument leaves every field untouched, and the other fields are assigned
        // by reference.
        if (that == null || that == this) {
            return;
        }

        this.friendUserId = that.friendUserId;
        this.friendState = that.friendState;
        this.updateTime = that.updateTime;
        this.friendCirlceSet = that.friendCirlceSet;
        this.chatBgPic = that.chatBgPic;
        this.fromType = that.fromType;
        this.fromThirdId = that.fromThirdId;
        this.screenIndex = that.screenIndex;
        this.friendLevel = that.friendLevel;
        this.msgLevel = that.msgLevel;
        this.friendPrivacySet = that.friendPrivacySet;
        this.msgDelTime = that.msgDelTime;
        this.sessionMsgLevelSet = that.sessionMsgLevelSet;
        this.sessionMsgDelTime = that.sessionMsgDelTime;
        this.userRemarkname = that.userRemarkname;
        this.lastMsg = that.lastMsg;
        this.pwdForInSession=that.pwdForInSession;
        this.pwdForInSessionAndClearMsg=that.pwdForInSessionAndClearMsg;
    }

	@Override
	public void FromObject(Object that) {
		// An object of any other type is ignored, and this instance stays unchanged.
		if (that instanceof VOUserFExInfo) {
			VOUserFExInfo tmpObj = (VOUserFExInfo) that;
			this.Clone(tmpObj);
		}
	}

	// 从Pb到列表对象转换
	public void FromPB(MiChatFriendInfo.UserFExInfo pbObj) {
		// A null message leaves every field as it was.
		if (pbObj == null) {
			return;
		}

		this.friendUserId = pbObj.getFriendUserId();
		// The Value getters return the raw enum number, so a state such as 99 arrives as a plain
		// int.
		this.friendState = pbObj.getFriendStateValue();
		this.updateTime = pbObj.getUpdateTime();
		this.friendCirlceSet = pbObj.getFriendCirlceSet();
		this.chatBgPic = pbObj.getChatBgPic();
		this.fromType = pbObj.getFromType();
		this.fromThirdId = pbObj.getFromThirdId();
		this.screenIndex = pbObj.getScreenIndex();
		this.friendLevel = pbObj.getFriendLevelValue();
		this.msgLevel = pbObj.getMsgLevelSet();
		this.friendPrivacySet = pbObj.getFriendPrivacySet();
		this.msgDelTime = pbObj.getMsgDelTime();
		this.sessionMsgLevelSet = pbObj.getSessionMsgLevelSet();
		this.sessionMsgDelTime = pbObj.getSessionMsgDelTime();
		// lastMsg comes from the session's last message text. userRemarkname is not assigned here
		// and keeps its earlier value.
		this.lastMsg = pbObj.getSessionLastMsgText();
		this.pwdForInSession=pbObj.getPwdForInSession();
		this.pwdForInSessionAndClearMsg=pbObj.getPwdForInSessionAndClearMsg();
	}

    @JSONField(serialize = false)
    public Boolean isNormal()
    {
        return (this.friendState == 1);
    }

    @JSONField(serialize = false)
    public Boolean isDeleted()
    {
        return (this.friendState == 99);
    }

    @JSONField(serialize = false)
    public boolean isStarFriend() {
        return this.friendLevel == 10;
    }

    @JSONField(serialize = false)
    public void setSilent(Boolean is) {
        // OR sets bit 0x1 and AND with its complement clears it, leaving the other bits alone; for
        // example 0x22 becomes 0x23 and then goes back to 0x22.
        if (is) {
            this.friendPrivacySet |= 1;
        } else {
            this.friendPrivacySet &= ~1;
        }
    }

    @JSONField(serialize = false)
    public Boolean isSilent() {
        return ((this.friendPrivacySet & 1) == 1);
    }

    @JSONField(serialize = false)
    public void setPeepInput(Boolean is) {
        if (is) {
            this.friendPrivacySet |= 0x80;
        } else {
            this.friendPrivacySet &= ~0x80;
        }
    }

    @JSONField(serialize = false)
    public Boolean isPeepInput() {
        return ((this.friendPrivacySet & 0x80) == 0x80);
    }
    @JSONField(serialize = false)
    public Boolean isLastMsgShow() {
        return ((this.friendPrivacySet & 0x20) == 0x20);
    }

    @JSONField(serialize = false)
    public void setLastMsgPrivacy(Boolean is) {
        if (is) {
            this.friendPrivacySet |= 0x20;
        } else {
            this.friendPrivacySet &= ~0x20;
        }
    }

    @JSONField(serialize = false)
    public Boolean isPwdForIntoSession() {
        return ((this.friendPrivacySet & 4) == 4);
    }
    
    @JSONField(serialize = false)
    public void setPwdForIntoSession(Boolean is) {
        if (is) {
            this.friendPrivacySet |= 4;
        } else {
            this.friendPrivacySet &= ~4;
        }
    }
    
    @JSONField(serialize = false)
    public Boolean isPwdForIntoSessionAndClearMsg() {
        return ((this.friendPrivacySet & 8) == 8);
    }
    
    @JSONField(serialize = false)
    public void setPwdForIntoSessionAndClearMsg(Boolean is) {
        if (is) {
            this.friendPrivacySet |= 8;
        } else {
            this.friendPrivacySet &= ~8;
        }
    }
    
    @JSONField(serialize = false)
    public Boolean isPwdForIntoSessionAndClearMsgSyncEachOther() {
        return ((this.friendPrivacySet & 0x10) == 0x10);
    }
    
    @JSONField(serialize = false)
    public void setPwdForIntoSessionAndClearMsgSync(Boolean is) {
        if (is) {
            this.friendPrivacySet |= 0x10;
        } else {
            this.friendPrivacySet &= ~0x10;
        }
    }
    
    @JSONField(serialize = false)
    public Boolean isHideSession() {
        return ((this.friendPrivacySet & 0x40) == 0x40);
    }

    @JSONField(serialize = false)
    public void setHideSession(Boolean is) {
        if (is) {
            this.friendPrivacySet |= 0x40;
        } else {
            this.friendPrivacySet &= ~0x40;
        }
    }

    @JSONField(serialize = false)
    public void setTop(Boolean is) {
        if (is) {
            this.friendPrivacySet |= 2;
        } else {
            this.friendPrivacySet &= ~2;
        }
    }

    @JSONField(serialize = false)
    public Boolean isTop() {
        return ((this.friendPrivacySet & 2) == 2);
    }

    @JSONField(serialize = false)
    public Boolean isSetAutoDelMsgTime() {
        // Both conditions must hold: a delete time above 0 and bit 0x4000000 set. For example, a
        // time of 30 with sessionMsgLevelSet 0 returns false.
        return this.sessionMsgDelTime > 0 && (this.sessionMsgLevelSet & 0x4000000) == 0x4000000;
    }

    @JSONField(serialize = false)
    public Boolean isNormalMessage() {
        // Only an exact 0 counts as normal, so any set bit, including the delete-self bit, makes
        // this return false.
        return this.msgLevel == 0;
	}

    @JSONField(serialize = false)
    public Boolean isReCeiptMessage() {
        return ((this.msgLevel & 0x100000) == 0x100000);
	}

    @JSONField(serialize = false)
    public Boolean isProtectMessage() {
        return ((this.msgLevel & 0x200000) == 0x200000);
	}

    @JSONField(serialize = false)
    public Boolean isDelayDelMessage() {
        return ((this.msgLevel & 0x400000) == 0x400000);
	}

    @JSONField(serialize = false)
    public Boolean isDelNowMessage() {
        return ((this.msgLevel & 0x800000) == 0x800000);
	}

	/**
	 * Returns the highest level bit present, checking from 0x800000 downward. With none of the
	 * four bits set it falls back to 0x100000, so msgLevel 0x300000 gives 0x200000 and msgLevel 0
	 * gives 0x100000.
	 */
	public int getMaxMsgPrivacySet() {
		if (this.isDelNowMessage()) {
			return 0x800000;
		} else if (this.isDelayDelMessage()) {
			return 0x400000;
		} else if (this.isProtectMessage()) {
			return 0x200000;
		} else if (this.isReCeiptMessage()) {
			return 0x100000;
		} else {
			return 0x100000;
		}

	}

	// 设置为立即删除
	public void setDelNowMessageLevel() {
		// Overwrites msgLevel rather than OR-ing into it, so the delete-self bit 0x1000000 is
		// cleared. The result, 0xB00000, also makes isReCeiptMessage and isProtectMessage true.
		this.msgLevel = 0x800000 | 0x100000 | 0x200000;
	}

	// 设置为限时删除
	public void setDelDelayMessageLevel() {
		this.msgLevel = 0x400000 | 0x100000 | 0x200000;
	}

	// 设置为保护消息
	public void setProtectMessageLevel() {
		this.msgLevel = 0x200000 | 0x100000;
	}

	// 设置为回执消息
	public void setReceiptMessageLevel() {
		this.msgLevel = 0x100000;
	}

    @JSONField(serialize = false)
    public Boolean isDelSelfMessage() {
        return ((this.msgLevel & 0x1000000) == 0x1000000);
    }

    @JSONField(serialize = false)
    public Boolean checkLimit(int limit) {
        // Returns true only when every bit of limit is set in msgLevel, so a limit of 0 always
        // returns true.
        return ((this.msgLevel & limit) == limit);
    }

    @JSONField(serialize = false)
    public void setIsdelSelf(Boolean is) {
        // Only bit 0x1000000 changes, and the level bits written by the setters above stay as they
        // were.
        if (is)
            this.msgLevel = this.msgLevel
                    | 0x1000000;
        else
            this.msgLevel = this.msgLevel
                    & (~0x1000000);
    }
}
