/*
 * Holds one chat message for the client: a VOChatMsgInfo with the stored fields, plus local send
 * state, a bit field of read, cancel, delete and edit flags, sender info and temporary UI fields.
 * The parsed message body is built lazily from baseInfo.content and cached in msgBody. Methods
 * that change the content drop that cache, and toJsonString writes the body back into content
 * before serializing, because msgBody itself is excluded from JSON. Most flag getters also consult
 * baseInfo, so either source can mark a state.
 */
package com.melmetix.MiChat.vo.chat;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.interfaces.IBodyItem;
import com.melmetix.MiChat.interfaces.IBodyItemParent;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.vo.base.VOBase;
import com.melmetix.MiChat.vo.chat.child.BodyItem;
import com.melmetix.MiChat.vo.chat.child.MsgText;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

public class VOChatInfo extends VOBase  implements IBodyItemParent{
	/**
	 * An entry of 0 in baseInfo.atUsers means the message mentions everyone; isAtMe checks for it
	 * alongside the current user's id.
	 */
	public static final int AT_ALL_USER_ID = 0;

	//--------------------------------------------------------
	
    public VOChatMsgInfo   baseInfo = new VOChatMsgInfo();    // 消息基本信息

	//--------------------------------------------------------
	// 用户定义数据

	@JSONField(serialize = false)
	private BodyItem	   msgBody =null;
	
    /**
     * Send state codes read by the isSend methods: 1 sending, 2 succeeded, 4 failed, 8 error; 0 is
     * the default.
     */
    public int             sendStat = 0;                       // 发送状态
 
    /**
     * Bit field: bit 0 read, bit 1 canceled, bit 2 deleted by the other side, bit 3 deleted, bit 4
     * edited, bit 5 read by the current user.
     */
    public int             msgFlag = 0;                        // 消息标志
    
    public int             deleteTime = 0;                     // 移除消息时间
	 
    /**
     * Not serialized; the constructor taking a VOChatMsgInfo and both FromPB methods refill it
     * from baseInfo's sender fields.
     */
    @JSONField(serialize = false)
	public VOUserBaseInfo  fromInfo = new VOUserBaseInfo();
    
    //---------------------------------------------------------------
    // 临时字段 ，不保存到DB中
    @JSONField(serialize = false)
    public Boolean         isNeedNotify = true;                // 是否需要提示声音消息
     
    @JSONField(serialize = false)
    public Boolean         isSelected = false;                 // 是否已经是选中状态 
    
    @JSONField(serialize = false)
    public String          mTempEncryptString = "";            //临时加密字段（不保存到数据中）
	  
	//---------------------------------------------------------------
	
	public VOChatInfo (){
	}
	
	public VOChatInfo (VOChatInfo other){
		Clone(other);
	}
	
	public VOChatInfo (VOChatMsgInfo base){
		baseInfo.Clone(base);
		fromInfo.userId = baseInfo.fromId;
		fromInfo.userNickname = baseInfo.fromNickname;
	}
	
	@JSONField(serialize = false)
	public void     Clone(VOChatInfo other){
		if (other == null || other == this)  return; 
	
		baseInfo.Clone(other.baseInfo);
		// The cached body is not copied; getBodyItem rebuilds it from the copied content on next
		// use.
		msgBody  = null;  
		sendStat = other.sendStat;  
		msgFlag  = other.msgFlag;
	 
		fromInfo.Clone(other.fromInfo);
		isNeedNotify = other.isNeedNotify;
		isSelected   = other.isSelected;
	}  
	
	@Override
	@JSONField(serialize = false)
	public   void  FromObject(Object object){
		if (object instanceof VOChatInfo ){
			Clone((VOChatInfo)object);	
		}
	}
	
	@JSONField(serialize = false)
	public void    FromPB(  MiChatMsgInfo.ChatMsgInfo info )
	{
	   if (info == null){
		   return;
	   }
	   
	   // Cloning a new default instance resets baseInfo, send state, flags, sender and temporary
	   // fields before the protobuf data is loaded.
	   Clone( new VOChatInfo()); 
	   
	   baseInfo.FromPB( info   );

		fromInfo.userId = baseInfo.fromId;
		fromInfo.userNickname = baseInfo.fromNickname;
	}

	@JSONField(serialize = false)
	public boolean    FromPB(  MiChatMsgInfo.ChatPeepInputInfo info )
	{
		if (info == null){
			return false;
		}

		Clone( new VOChatInfo());

		// If baseInfo rejects the peep-input data, this object stays in its reset state and false
		// is returned.
		if (baseInfo.FromPB( info   ) == false){
			return false;
		}

		// Only the sender id is taken here; the nickname keeps its reset value.
		fromInfo.userId = baseInfo.fromId;		// 输入信息
		return true;
	}
	
	@Override
	public String toJsonString(){
	  //因为这个成员也在序列化时被保存到数据库表中，所以这里必须先进性保存
		setBodyItem(msgBody);
		return  super.toJsonString() ;
	}
	
	 //------------------------------------------------------------------------- 
	@JSONField(serialize = false)
    public Boolean    isSending(){ 	   return sendStat == 1;	 }  
    
	@JSONField(serialize = false)
    public Boolean    isSendSuccess(){   
    	// Messages received from others count as sent successfully, whatever sendStat holds.
    	if (baseInfo.isSendBySelf()==false) return true;
    	return sendStat == 2;  
    }  
     
	@JSONField(serialize = false)
    public Boolean    isSendFail(){      return sendStat == 4;  }   
	@JSONField(serialize = false)
    public Boolean    isSendErr(){      return sendStat == 8;  }   
    
    //-------------------------------------------------------------------------
	@JSONField(serialize = false)
    public int            fromUserID(){ 	     return baseInfo.fromId; }  
	@JSONField(serialize = false)
    public String         toID(){ 	   return baseInfo.toId; }  
	@JSONField(serialize = false)
    public int            chatType(){  return baseInfo.chatType; }  
	@JSONField(serialize = false)
    public int            contentType(){return baseInfo.contentType; }  
	@JSONField(serialize = false)
    public String  msgID(){ 	return baseInfo.msgId;  } 
	@JSONField(serialize = false)
    public long   localID(){  return baseInfo.locationId;	 }
	@JSONField(serialize = false)
    public String sessionID(){ 	  return baseInfo.sessionId;	 }

	@JSONField(serialize = false)
    public long              msgTimeLong(){ 	 return baseInfo.msgTime;	  }
    
	@JSONField(serialize = false)
    public int  extType(){  		 return baseInfo.extType;	 }  
    
	@JSONField(serialize = false)
    public String     content(){	 return baseInfo.content;	 }
    
	@Override
	@JSONField(serialize = false)
	public void setBodyItem(IBodyItem value) {
		// Null or non-BodyItem values leave content unchanged. The cache is cleared rather than
		// set to value, so the next getBodyItem parses the new content again.
		if (value != null && value instanceof BodyItem) {
			baseInfo.content = ((BodyItem)value).toJsonString();
			msgBody = null;
		}
	}
	
	@Override
	@JSONField(serialize = false)
	public IBodyItem                getBodyItem(){
		if (msgBody == null){ 
			// Peep-input messages carry plain text in content, so they are wrapped in a MsgText
			// instead of being parsed by content type.
			if (baseInfo.isPeepInput() == true){
				MsgText item = new MsgText();
				item.text = baseInfo.content;
				item.setExtType(baseInfo.extType);
				msgBody = item;
			}else msgBody = UtilChat.getMessageBody(baseInfo.contentType,baseInfo.extType,baseInfo.content);
		}	
		
		return msgBody;
	}  

	//-------------------------------------
	
	@JSONField(serialize = false)
	public void       setReaded(int userID){	
		// Bit 5 is set only when the reader is the current user; bit 0 is set for any reader.
		// Example: msgFlag 0 read by the current user becomes 1 | 32 = 33.
		if (userID == LibLocator.getInstance().getUserID()){
			msgFlag = msgFlag | (1 << 5);
		}
		
		msgFlag = msgFlag |  1	; 
		baseInfo.setReaded(userID);
	} 
 

	@JSONField(serialize = false)
	public Boolean    getReaded(){ 
		return  (msgFlag & 1) == 1  || baseInfo.getReaded();
	}  
	
	@JSONField(serialize = false)
	public Boolean    getReadedBySelf(){ 
		// Shift binds tighter than &, so this tests mask 32 (bit 5).
		return  (msgFlag & 1 << 5) == 1 << 5  || baseInfo.getMsgReadedBySelf();
	} 
	
	@JSONField(serialize = false)
	public void             setReceipted(){ 
		// After this, bit 5 is set, so needReceipt returns false.
		setReaded(LibLocator.getInstance().getUserID());	
	}   
	
	@JSONField(serialize = false)
	public Boolean    needReceipt(){ 	 
		return  !getReadedBySelf() && baseInfo.getIsReceipt();   }
      
	 @JSONField(serialize = false)
     public void          setOtherDeleted(){ 
				// Sets bit 2 and the read bit: from 0 this yields 4 | 1 = 5.
				msgFlag = msgFlag |  1 << 2 | 1;   
			    baseInfo.setDeleted();
	}  
    
	 
	 @JSONField(serialize = false)
     public Boolean    getOtherDeleted(){ 
    	  // Both this and getDeleted return true once baseInfo reports deletion, whichever side
    	  // deleted.
    	  return  (msgFlag & 1 << 2) == 1 << 2 || baseInfo.getDeleted();
	}  

	 @JSONField(serialize = false)
    public Boolean    getDeleted(){ 
	  return  (msgFlag & 1 << 3) == 1 << 3 || baseInfo.getDeleted();
	}    
	 
	 @JSONField(serialize = false)
	 public void             setDeleted(){ 
			// Sets bit 3 and the read bit, so a deleted message also counts as read: 0 becomes 9.
			msgFlag = msgFlag |  1 << 3 | 1;   
			baseInfo.setDeleted();
	 }    

	 @JSONField(serialize = false)
    public int         getDeleteTime(){  return  baseInfo.getDeleteTime(); }   
      
	 
	 @JSONField(serialize = false)
    public void    setCanceled(){ 
		 msgFlag = msgFlag |  1 << 1 ; 
		 baseInfo.setCanceled();
		 // The next getBodyItem reparses baseInfo.content instead of returning the old body.
		 msgBody  = null;  
	} 
	 
	 @JSONField(serialize = false)
   public Boolean    getCanceled(){ 
			return  (msgFlag & 1 << 1) == 1 << 1 ||  baseInfo.getCanceled();
	}  
	  
	 @JSONField(serialize = false)
    public void    setEdited(){ 
			 // Sets bit 4; clearing the cache below forces the content to be parsed again.
			 msgFlag = msgFlag |  1 << 4 ; 
			 baseInfo.setEdited();
			 msgBody  = null;  
	} 
	 
	 @JSONField(serialize = false)
     public Boolean    getIsCancelHide(){ 
		  return  baseInfo.getIsCancelHide(); 
	 }
	  
	 @JSONField(serialize = false)
	 public Boolean isAtMe() {
		 // The user's own messages are never treated as mentioning them.
		 if (baseInfo.isSendBySelf())
			 return false;
		 
		 if (baseInfo.atUsers.size() > 0) {
			 return baseInfo.atUsers.contains(LibLocator.getInstance().getUserID()) ||
					 baseInfo.atUsers.contains(AT_ALL_USER_ID) ;
		 }
		 return false;
	 }
	 
	 @JSONField(serialize = false)
	public String  getRealEncryptKey() {
	// Video items keep their key on the video part of the body; other items use the body's own
	// key.
	if (baseInfo.getIsVideoItem()) return getBodyItem().getMsgVideo().getEncryptSting();
	 return  getBodyItem().getEncryptKey();
	}

	@JSONField(serialize = false)
	public boolean isReplayResource(){
		// True only for text messages whose reply body refers to a resource item; each step checks
		// for a missing text or reply body first.
		if (baseInfo.getIsTextItem() && getBodyItem().getMsgText() != null &&
		   getBodyItem().getMsgText().getReplyBody() != null && getBodyItem().getMsgText().getReplyBody().getBodyItem().isResource()){
			return true;
		}
		return false;
	}
}
