/*
 * Represents a friend request and its state, viewed from the current user. FromPB and the static
 * getPB convert to and from the protobuf MakeFriendInfo, and Clone copies from another instance.
 * The helper methods decide direction by comparing the from and to user IDs with the logged-in
 * user's ID from LibLocator. interactiveMsg is kept as JSON text and parsed on demand into
 * interactiveMsgList.
 */
package com.melmetix.MiChat.vo.friend;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.vo.base.VOBase;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.FastJsonUtils;

import java.util.List;

//交友请求信息
public class VOMakeFriendInfo extends VOBase{
	
	public int actionType = 0;		//动作类型 EnumFriendActionType
	public long operTime = 0;		//操作时间
	public VOUserBaseInfo fromUserInfo = new VOUserBaseInfo();	//请求用户信息
	public VOUserBaseInfo toUserInfo = new VOUserBaseInfo();//被请求用户信息
	public String fromThirdId = "";	//第三方ID（公司ID）
	public int fromType = 0;		//用户来源 EnumFriendFromType
	public String interactiveMsg = "";//交互消息  [{"msgTime":"发送时间","fromUserId":"操作用户id","msgInfo":"操作类型或消息"}],
	public int fcircleLook = 0;		//是否可以查看朋友圈 0不看，1看 2看近一个月
	public String contactsPhone = "";		//	添加用户手机号
	public String contactsName = "";		//添加用户姓名
	public int isRead = 0;			//申请是否被阅读
	public int reqScreenIndex = 0;		//申请者的筛选索引
	public int askScreenIndex = 0;		//对方申请者的筛选索引

	public VOMakeFriendInfo()
	{
		super();
	}

	public void Clone(VOMakeFriendInfo makeFriendInfo)
	{
		if (makeFriendInfo == null || makeFriendInfo == this) {
			return;
		}
		this.actionType = makeFriendInfo.actionType;
		this.operTime = makeFriendInfo.operTime;
		// Nested user infos are copied into the existing objects rather than shared.
		this.fromUserInfo.Clone(makeFriendInfo.fromUserInfo);
		this.toUserInfo.Clone(makeFriendInfo.toUserInfo);
		this.fromThirdId = makeFriendInfo.fromThirdId;
		this.fromType = makeFriendInfo.fromType;
		this.interactiveMsg = makeFriendInfo.interactiveMsg;
		this.fcircleLook = makeFriendInfo.fcircleLook;
		this.contactsPhone = makeFriendInfo.contactsPhone;
		this.contactsName = makeFriendInfo.contactsName;
		this.reqScreenIndex = makeFriendInfo.reqScreenIndex;
		this.askScreenIndex = makeFriendInfo.askScreenIndex;
		this.isRead = makeFriendInfo.isRead;
	}

	@Override
	public void FromObject(Object object)
	{
		if (object instanceof VOMakeFriendInfo) {
			Clone((VOMakeFriendInfo)object);
		}
	}

    //从PB数据读取
    public void FromPB(MiChatFriendInfo.MakeFriendInfo pbFriendInfo)
    {
    	if (pbFriendInfo == null) {
			return;
		}
    	// isRead is not set here and getPB does not send it, so it keeps its current value across
    	// a PB load.
    	this.actionType = pbFriendInfo.getActionTypeValue();
    	this.operTime = pbFriendInfo.getOperTime();
		this.fromUserInfo.FromPB(pbFriendInfo.getFromUserInfo());
		this.toUserInfo.FromPB(pbFriendInfo.getToUserInfo());
		this.fromThirdId = pbFriendInfo.getFromThirdId();
		this.fromType = pbFriendInfo.getFromTypeValue();
		this.interactiveMsg = pbFriendInfo.getInteractiveMsg();
		this.fcircleLook = pbFriendInfo.getFcircleLook();
		this.contactsPhone = pbFriendInfo.getContactsPhone();
		this.contactsName = pbFriendInfo.getContactsName();
		this.reqScreenIndex = pbFriendInfo.getReqScreenIndex();
		this.askScreenIndex = pbFriendInfo.getAskScreenIndex();
    }

    /**
     * Builds a new message from every field except isRead; the nested users go through
     * VOUserBaseInfo.getPB.
     */
    public static MiChatFriendInfo.MakeFriendInfo getPB(VOMakeFriendInfo voFriendInfo) {
		MiChatFriendInfo.MakeFriendInfo.Builder builder = MiChatFriendInfo.MakeFriendInfo.newBuilder();
		builder.setActionTypeValue(voFriendInfo.actionType);
		builder.setOperTime(voFriendInfo.operTime);
		builder.setFromUserInfo(VOUserBaseInfo.getPB(voFriendInfo.fromUserInfo));
		builder.setToUserInfo(VOUserBaseInfo.getPB(voFriendInfo.toUserInfo));
		builder.setFromThirdId(voFriendInfo.fromThirdId);
		builder.setFromTypeValue(voFriendInfo.fromType);
		builder.setInteractiveMsg(voFriendInfo.interactiveMsg);
		builder.setFcircleLook(voFriendInfo.fcircleLook);
		builder.setContactsPhone(voFriendInfo.contactsPhone);
		builder.setContactsName(voFriendInfo.contactsName);
		builder.setReqScreenIndex(voFriendInfo.reqScreenIndex);
		builder.setAskScreenIndex(voFriendInfo.askScreenIndex);
		return builder.build();
	}

	@JSONField(serialize = false)
	public MiChatFriendInfo.EnumFriendFromType getFromType(){
		// Looks up the enum by its number; protobuf returns null for a number the enum does not
		// define.
		return MiChatFriendInfo.EnumFriendFromType.valueOf(this.fromType);
	}

	@JSONField(serialize = false)
	public VOUserBaseInfo getOtherUserInfo() {
		// If the current user sent the request, the other party is the receiver; otherwise it is
		// the sender.
		return isSelfReq() ? this.toUserInfo : this.fromUserInfo;
	}

	@JSONField(serialize = false)
	public int fromUserId() {
		return this.fromUserInfo.userId;
	}

	@JSONField(serialize = false)
	public int toUserId() {
		return this.toUserInfo.userId;
	}

	@JSONField(serialize = false)
	public String getKey() {
		// Example: a request from 12 to 34 gives "12_34", and the reverse direction gives a
		// different key.
		return this.fromUserId() + "_" + this.toUserId();
	}

	@JSONField(serialize = false)
	public Boolean isSelfReq() {
		// Reads the live user ID on each call, so the answer changes if the logged-in user
		// changes.
		return this.fromUserInfo.userId == LibLocator.getInstance().getUserID();
	}

	@JSONField(serialize = false)
	public Boolean isToSelfReq() {
		return this.toUserInfo.userId == LibLocator.getInstance().getUserID();
	}

	@JSONField(serialize = false)
	public Boolean isRead() {
		// Any positive value counts as read; 0 and negative values do not.
		return this.isRead > 0;
	}

	//动作类型 1 请求
	@JSONField(serialize = false)
	public Boolean isReq() {
		return this.actionType == 1;
	}

	//动作类型 3 接受
	@JSONField(serialize = false)
	public Boolean isAccept() { return this.actionType == 3;
	}

	@JSONField(serialize = false)
	public void setActionTypeAccept(){
		// Sets the value that isAccept tests for.
		this.actionType = 3;
	}

	//动作类型 4 拒绝
	@JSONField(serialize = false)
	public Boolean isRefuse() {
		return this.actionType == 4;
	}

	/**
	 * Makes the same choice as getOtherUserInfo but returns only the ID.
	 */
	public int getOtherId() {
		if (isSelfReq()) {
			return toUserInfo.userId;
		} else {
			return fromUserInfo.userId;
		}
	}

	/**
	 * Parse cache for getInteractiveMsgList; it stays null until the first parse.
	 */
	private List<VOMakeFriendInteractiveMsg> interactiveMsgList = null;

	/**
	 * 获取交互消息列表
	 */
	public List<VOMakeFriendInteractiveMsg> getInteractiveMsgList(){
		// Parsed at most once. An empty interactiveMsg returns null, and once built, the list is
		// returned as is even if interactiveMsg later changes.
		if (!TextUtils.isEmpty(interactiveMsg) && interactiveMsgList == null) {
			interactiveMsgList = FastJsonUtils.jsonToArray(interactiveMsg, VOMakeFriendInteractiveMsg.class);
		}
		return interactiveMsgList;
	}
}
