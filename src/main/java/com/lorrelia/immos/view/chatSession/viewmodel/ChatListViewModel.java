package com.lorrelia.immos.view.chatSession.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrelia.database.DBInstance;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.view.chatSession.adapter.IAdapter;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatSession.listener.ChatListRefreshUIListener;
import com.lorrelia.immos.view.chatmessage.utils.ChatMsgAutoDelUtils;
import com.melmetix.MiChat.interfaces.ISessionChatMsgStatusCallback;
import com.melmetix.MiChat.interfaces.ISessionManage;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.ChatManagerSession;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemPrivateSetInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ChatListViewModel extends ViewModel {
	private ChatListRefreshUIListener listRefreshUIListener;
	private MutableLiveData<Boolean> hasFriendsLiveData = new MutableLiveData<>();

	private MutableLiveData<Integer> goSessionPositionEvent;
	public ChatListViewModel(){
		super();
	}

	public MutableLiveData<Boolean> getHasFriendsLiveData(){
		if(hasFriendsLiveData == null){
			hasFriendsLiveData = new MutableLiveData<>();
		}
		return hasFriendsLiveData;
	}
	public void queryFriendsData() {
		AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
			@Override
			public void run() {
				List<VOFriendUserInfo> allFriendList = UtilDB.getAllFriendUserList(false);
				if(allFriendList != null&&allFriendList.size()>0){
					getHasFriendsLiveData().postValue(true);
				}else {
					getHasFriendsLiveData().postValue(false);
				}
			}
		});
	}

	private IAdapter iAdapter;
	public ChatManager ChatMG() {
		return ChatManager.getInstance();
	}

	public void Start(IAdapter iAdapter){
		this.iAdapter = iAdapter;
		ChatMG().addSessionNotify(iSessionManage,"ChatListViewModel#Start");
		ChatManager.getInstance().addChatNotify(mISessionChat,"ChatListViewModel#Start");
		ChatMsgAutoDelUtils.getInstance().addTimeListener(msgCountdownListener);
	}


	public void Stop(){
		ChatMG().delSessionNotify(iSessionManage,"ChatListViewModel#Stop");
		ChatManager.getInstance().delChatNotify(mISessionChat,"ChatListViewModel#Stop");
		ChatMsgAutoDelUtils.getInstance().removeTimeListener(msgCountdownListener);
	}

	/** One thread, so the session events are applied in the order they came (a created chat is not lost to an earlier list). */
	private static final ExecutorService SESSION_EVENTS = Executors.newSingleThreadExecutor();

	private ISessionManage iSessionManage = new ISessionManage() {

		@Override
		public void onInitFinished(final int ownerID,final List<VOSessionInfo> data) {
			SESSION_EVENTS.execute(new Runnable() {
				@Override
				public void run() {
					threadLock.lock();
					try{
						L.d("onInitFinishedUI:size[%d]",data.size());
						sessionInitFinished(ownerID,data);
					}catch (Exception ignored){
					}finally{
						threadLock.unlock();
					}
				}
			});

		}
		@Override
		public void onSessionCreated(final VOSessionInfo vo) {
			SESSION_EVENTS.execute(new Runnable() {
				@Override
				public void run() {
					threadLock.lock();
					try{
						L.d("onSessionCreatedUI:[%s][%s][%s]",vo.getSessionID(),vo.lastMsg.getBodyItem().getText(),vo.lastMsg.baseInfo.content);
						sessionCreated(vo);
					}catch (Exception ignored){
					}finally{
						threadLock.unlock();
					}

				}
			});

		}
		@Override
		public void onSessionUpdate(final VOSessionInfo vo) {
			SESSION_EVENTS.execute(new Runnable() {
				@Override
				public void run() {
					threadLock.lock();
					try{
						L.d("onSessionUpdateUI:sessionId[%s]",vo.getSessionID());
						sessionUpdate(vo);
					}catch (Exception ignored){
					}finally{
						threadLock.unlock();
					}
				}
			});

		}

		@Override
		public void onSessionDeleted(final VOSessionInfo vo) {
			SESSION_EVENTS.execute(new Runnable() {
				@Override
				public void run() {
					threadLock.lock();
					try{
						L.e("onSessionDeletedUI:[%s]",vo.getSessionID());
						sessionDeleted(vo);
					}catch (Exception ignored){
					}finally{
						threadLock.unlock();
					}
				}
			});

		}
	};


	private ISessionChatMsgStatusCallback mISessionChat = new ISessionChatMsgStatusCallback() {
		/**
		 * 本地更新自己所发消息的发送状态
		 */
		@Override
		public void onMessageUpdatedUI(VOChatInfo info) {
			if(info==null)return;
			if(!info.baseInfo.isSendBySelf())return;
			updateLastMsgSendState(info.msgID(),info.sessionID(),-1,info.sendStat,false);
		}

		/**
		 * 发送消息回执，更新发送状态
		 */
		@Override
		public void onSendMessageAckUI(long msgSeq,String msgID, long createTime, String sessionID, int sendStat) {
			updateLastMsgSendState(msgID,sessionID,-1,sendStat,false);
		}
		/**
		 * 消息已读，更新UI
		 */
		@Override
		public void operateMessageReadUI(List<String> operMsgIDs, String sessionID, int readedUserId) {
			if(operMsgIDs != null){
				for(String msgID:operMsgIDs){
					updateLastMsgSendState(msgID,sessionID,readedUserId,-1,true);
				}
			}
		}

		@Override
		public void operateMessageEditedUI(List<String> operMsgIDs, String sessionID, String operMsgContent) {
			if(operMsgIDs != null){
				for(String msgID:operMsgIDs){
					updateLastMsgContent(msgID,sessionID,operMsgContent);
				}
			}
		}
	};
	private ChatMsgAutoDelUtils.OnCountdownListener msgCountdownListener = new ChatMsgAutoDelUtils.OnCountdownListener() {//聊天自毁时间监听
		@Override
		public void onTick(long millisUntilFinished) {
		}

		@Override
		public void onDelete(VOChatInfo info) {
		}
	};
	/**
	 * 修改已读，发送状态，UI
	 */
	private void updateLastMsgSendState(String msgIDStr, String sessionID, int newReadedUserId, int newSendStat, boolean isUpdateRead){
		if(TextUtils.isEmpty(msgIDStr)||TextUtils.isEmpty(sessionID))return;
		ThreadUtil.runOnMain(new Runnable() {
			@Override
			public void run() {
				for(int i = 0; i< chatSessions.size(); i++){
					ChatSessionBean sessionBean = chatSessions.get(i);
					if(sessionBean.getSessionID().equals(sessionID)){
						if(TextUtils.isEmpty(sessionBean.lastMsg.msgID())) continue;
						if(sessionBean.lastMsg.baseInfo.isSendBySelf()){
							if(sessionBean.lastMsg.msgID().equals(msgIDStr)){
								if((sessionBean.lastMsg.sendStat != newSendStat)||(isUpdateRead)) {
									if(newSendStat!=-1){
										sessionBean.lastMsg.sendStat = newSendStat;
									}
									if(isUpdateRead){
										sessionBean.lastMsg.setReaded(newReadedUserId);
									}
									if(iAdapter!=null)iAdapter.refreshItem(i, sessionBean);
								}
							}
						}
					}
				}
			}
		});
	}

	/**
	 * 修改已编辑内容 UI
	 */
	private void updateLastMsgContent(String msgIDStr, String sessionID, String operMsgContent){
		if(TextUtils.isEmpty(msgIDStr)||TextUtils.isEmpty(sessionID))return;
		ThreadUtil.runOnMain(new Runnable() {
			@Override
			public void run() {
				for(int i = 0; i< chatSessions.size(); i++){
					ChatSessionBean sessionBean = chatSessions.get(i);
					if(sessionBean.getSessionID().equals(sessionID)){
						if(TextUtils.isEmpty(sessionBean.lastMsg.msgID())) continue;
						if(sessionBean.lastMsg.msgID().equals(msgIDStr)){
							if(!sessionBean.lastMsg.content().equals(operMsgContent)){
								sessionBean.lastMsg.setEdited();
								sessionBean.lastMsg.baseInfo.content = operMsgContent;
								if(iAdapter!=null) iAdapter.refreshItem(i, sessionBean);
							}
						}
					}
				}
			}
		});
	}

	private Lock threadLock = new ReentrantLock();
	public void sessionInitFinished(int ownerID,List<VOSessionInfo> data){
		if(data==null)return;
		L.d("session init [%d][聊天會話]數據",data.size());
		this.mOwnerID = ownerID;

		List<ChatSessionBean> datas = new ArrayList<>();
		for(int i=0;i<data.size();i++){
			VOSessionInfo vo = data.get(i);
			if (vo != null) {
				ChatSessionBean bean = new ChatSessionBean(vo);
				if(bean.isGroup()){
					sessionLastMsgUserId.put(vo.getSessionID(),vo.lastMsg.fromUserID());
					time = System.currentTimeMillis();
				}
				datas.add(bean);

			}
		}
		Collections.sort(datas);
		// swapped here, under threadLock like every change of the list: sessions created before the
		// main thread runs dispatcherData go into this list, not the one it replaces
		chatSessions = datas;
		dispatcherData(datas);
	}
	private void sessionCreated(VOSessionInfo vo){
		if(vo==null)return;
		L.d("sessionCreated~~~"+chatSessions.size());
		ChatSessionBean bean = getElement(vo.getSessionID());
		if(bean == null){
			L.d("sessionCreated~~~~~~~~~"+chatSessions.size());
			bean = new ChatSessionBean();
			chatSessions.add(bean);
		}
		if(vo.isGroup()) {
			sessionLastMsgUserId.put(vo.getSessionID(),vo.lastMsg.fromUserID());
			if(bean.lastMsg.fromUserID()!=vo.lastMsg.fromUserID()){
				getFromInfo(vo.lastMsg);
			}else {
				vo.lastMsg.fromInfo.Clone(bean.lastMsg.fromInfo);
			}
		}
		bean.Clone(vo);
		Collections.sort(chatSessions);
		L.d("sessionCreated"+chatSessions.size()+"/"+(ChatManager.getInstance().getSessionList()!=null?ChatManager.getInstance().getSessionList().size():0));
		dispatcherData(chatSessions);
	}
	private VOSessionInfo updateVoSessionInfo = new VOSessionInfo();
	private void sessionUpdate(VOSessionInfo vo){
		if(vo==null)return;
		updateVoSessionInfo.Clone(vo);
		ChatSessionBean bean = getElement(updateVoSessionInfo.getSessionID());
		if(bean == null){
			// 列表尚未初始化完成，先暂存，待下次分发数据时补上
			if(ChatManager.getInstance().getSessionList()!=null&&ChatManager.getInstance().getSessionList().size()>0){
				L.d("更新一次會話 发现还没有初始化完成");
				tempNeedUpdatesessionInfoMap.put(updateVoSessionInfo.getSessionID(),updateVoSessionInfo);
			}
			return;
		}

		if(updateVoSessionInfo.isGroup()){
			sessionLastMsgUserId.put(updateVoSessionInfo.getSessionID(),updateVoSessionInfo.lastMsg.fromUserID());
			if(bean.lastMsg.fromUserID()!=updateVoSessionInfo.lastMsg.fromUserID()){
				getFromInfo(updateVoSessionInfo.lastMsg);
			}else{
				updateVoSessionInfo.lastMsg.fromInfo.Clone(bean.lastMsg.fromInfo);
			}
		}
		bean.Clone(updateVoSessionInfo);
		Collections.sort(chatSessions);
		L.d("更新一次會話"+chatSessions.size());
		dispatcherData(chatSessions);

	}
	private void sessionDeleted(VOSessionInfo vo){
		if(vo==null)return;
		ChatSessionBean bean = getElement(vo.getSessionID());
		if(bean != null){
			chatSessions.remove(bean);
		}
		dispatcherData(chatSessions);
	}
	long time;
	private int mOwnerID = 0;
	public void setListRefreshUIListener(ChatListRefreshUIListener listRefreshUIListener){
		this.listRefreshUIListener = listRefreshUIListener;
	}


	//根据消息，获取消息发送者的信息信息，防止用户信息已更新
	private VOUserBaseInfo getFromInfo(VOChatInfo info){
		VOUserBaseInfo fromUserBaseInfo = null;
		int fromID = info.fromUserID();
		boolean isGroupChat = info.baseInfo.isGroupMsg();
		if(fromID == LibLocator.getInstance().getUserID()){
			fromUserBaseInfo = LibLocator.getInstance().getUserInfo().userBaseInfo;
		}
		if(fromUserBaseInfo == null && isGroupChat){
			VOGroupMemInfo groupMemInfo = DBInstance.getInstance().getGroupMemberInfo(info.toID(), fromID);
			if(groupMemInfo !=null){
				fromUserBaseInfo = new VOUserBaseInfo();
				fromUserBaseInfo.Clone(groupMemInfo);
			}
		}
		if(fromUserBaseInfo == null){
			fromUserBaseInfo = DBInstance.getInstance().getUserBaseInfo(fromID);
		}
		info.fromInfo.Clone(fromUserBaseInfo);
		return fromUserBaseInfo;
	}

	private volatile List<ChatSessionBean> chatSessions = new ArrayList<>();
	public Map<String,VOSessionInfo> tempNeedUpdatesessionInfoMap = new HashMap<>();

	public ChatSessionBean getElement(String sessionID){
		for(int i=0;i<chatSessions.size();i++){
			ChatSessionBean chatSessionBean = chatSessions.get(i);
			if(chatSessionBean.getSessionID().equals(sessionID)) return chatSessionBean;
		}
		return null;
	}

	public List<ChatSessionBean> getChatSessions(){
		return chatSessions;
	}

	private void dispatcherData(final List<ChatSessionBean> newDatas){
		ThreadUtil.runOnMain(new Runnable() {
			@Override
			public void run() {
				// the workers change the list under threadLock: handing it to the adapter takes it too
				threadLock.lock();
				try {
				if(tempNeedUpdatesessionInfoMap.size()>0){
					VOUserBaseInfo fromInfo = new VOUserBaseInfo();
					for(int i=0;i<newDatas.size();i++){
						ChatSessionBean chatSessionBean = newDatas.get(i);
						if(tempNeedUpdatesessionInfoMap.containsKey(chatSessionBean.getSessionID())){
							L.e("更新一次會話 发现还没有初始化完成 3补"+chatSessionBean.toJsonString()+"/"+tempNeedUpdatesessionInfoMap.get(chatSessionBean.getSessionID()).toJsonString());

							fromInfo.Clone(chatSessionBean.lastMsg.fromInfo);
							chatSessionBean.Clone(tempNeedUpdatesessionInfoMap.get(chatSessionBean.getSessionID()));
							chatSessionBean.lastMsg.fromInfo.Clone(fromInfo);
						}
					}
				}
				if(listRefreshUIListener != null) {
					listRefreshUIListener.updateList(newDatas);
				}
				if(iAdapter!=null){
					iAdapter.setListData(newDatas);
				}
				L.d("dispatcherData [聊天會話]數據[%d]數據2[%d]",newDatas.size(),tempNeedUpdatesessionInfoMap.size());
				if(tempNeedUpdatesessionInfoMap.size()>0){
					tempNeedUpdatesessionInfoMap.clear();
				}
				} finally {
					threadLock.unlock();
				}
			}
		});

	}

	public MutableLiveData<Integer> getGoSessionPositionEvent(){
		if(goSessionPositionEvent==null){
			goSessionPositionEvent = new MutableLiveData<>(0);
		}
		return goSessionPositionEvent;
	}

	/**
	 * 获取第一个未读消息会话
	 */
	public void goFirstUnReadMessageSession(int clickPosition){
		if(iAdapter==null)return;
		List dataList = iAdapter.getListData();
		int listSize = dataList.size();
		boolean hasRunToFind = false;
		int goPosition = 0;
		int lastGoPosition = getGoSessionPositionEvent().getValue();

		for(int i=clickPosition+1;i<listSize;i++){
			if(((ChatSessionBean)dataList.get(i)).newMessageCount>0){
				int tempPosition = findNoReadMsg((ChatSessionBean)dataList.get(i), i, i!=lastGoPosition);
				if(tempPosition>=0){
					hasRunToFind = true;
					//第一次點擊
					if(clickPosition<lastGoPosition&&i==lastGoPosition){
						if(clickPosition==0){
							goPosition = i;
						}
					}else {
						goPosition = i;
					}
					break;
				}
			}
		}

		if(!hasRunToFind){
			//从头查找一次
			if(clickPosition > 1){
				clickPosition = -1;
				goFirstUnReadMessageSession(clickPosition);
				return;
			}else {
				goPosition = 0;
			}
		}
		getGoSessionPositionEvent().postValue(goPosition);
    }

	private int findNoReadMsg(ChatSessionBean bean,int position, boolean findMax){
		int maxPriorityUnreadCount = ChatManagerSession.getInstance().mNoReadMaxPriorityMap.size();
		int mixPriorityUnreadCount = ChatManagerSession.getInstance().mNoReadMixPriorityMap.size();
		if(maxPriorityUnreadCount>0){
			if(!bean.isSilent){
				if(maxPriorityUnreadCount>1 &&findMax){
					return position;
				}else {
					if(findMax){
						position = 0;
					}
					return position;
				}
			}
		}else {
			if(bean.isSilent && mixPriorityUnreadCount >0){
				if(mixPriorityUnreadCount >1 &&findMax){
					return position;
				}else {
					if(findMax){
						position = 0;
					}
					return position;
				}
			}
		}
		return -1;
	}




	private Map<String, Integer> sessionLastMsgUserId = new HashMap<>();//群ID和最后一条消息发送者的id

	public void onUpdateOtherUserInfo(List<VOUserBaseInfo> list){//回调实时更新头像和名字
		if(list == null || list.size() == 0) {
			return ;
		}
		List<ChatSessionBean> updateDatas = new ArrayList<>();
		String avatarUrl;
		String nicknameShow;
		int userId;

		for (int j = 0;j<list.size();j++) {
			VOUserBaseInfo userBaseInfo = list.get(j);
			avatarUrl = userBaseInfo.avatarUrl;
			nicknameShow = userBaseInfo.getUserShowName();
			userId = userBaseInfo.userId;

			if(sessionLastMsgUserId.containsValue(userId)){
				for (Map.Entry<String, Integer> entry : sessionLastMsgUserId.entrySet()){
					if(entry.getValue() == userId){
						for(int i = 0;i<chatSessions.size();i++){
							ChatSessionBean chatSessionBean = chatSessions.get(i);
							if(chatSessionBean.getSessionID().equals(entry.getKey())&&!chatSessionBean.lastMsg.fromInfo.getUserShowName().equals(nicknameShow)){
								chatSessionBean.lastMsg.fromInfo.Clone(userBaseInfo);
								if(iAdapter!=null) iAdapter.refreshItem(i,chatSessionBean);
								break;
							}
						}
					}
				}
			}
		}
	}
	public void onUpdateGroupMemNickName(VOGroupMemInfo memInfo){//回调实时更新群成员昵称
		if(sessionLastMsgUserId.containsValue(memInfo.userID())){
			for(Map.Entry<String, Integer> entry : sessionLastMsgUserId.entrySet()){
				if(entry.getValue() == memInfo.userID()){
					for(int i = 0; i < chatSessions.size(); i++){
						ChatSessionBean chatSessionBean = chatSessions.get(i);
						if(chatSessionBean.isGroup() && chatSessionBean.getSessionID().equals(entry.getKey())&& chatSessionBean.getToID().equals(memInfo.groupID())
								&& chatSessionBean.lastMsg.fromUserID() == memInfo.userID() && !chatSessionBean.lastMsg.fromInfo.getUserShowName().equals(memInfo.getShowName())
							){
								chatSessionBean.lastMsg.fromInfo.Clone(memInfo);
								if(iAdapter!=null) iAdapter.refreshItem(i,chatSessionBean);
								break;
							}
					}
				}
			}
		}
	}

	/**
	 * 按群ID重新提交群会话的备注名设置
	 * @param set 群ID列表
	 */
	public void resetGroupSet(List<String> set){
		if(set==null)return;
		List dataList = iAdapter.getListData();
		for(String setID:set){
			for(int i=0;i<dataList.size();i++){
				if(((ChatSessionBean)dataList.get(i)).isGroup()){
					if(((ChatSessionBean)dataList.get(i)).getToID().equals(setID)){
						VOGroupMemPrivateSetInfo info = new VOGroupMemPrivateSetInfo();
						info.groupRemarkname = ((ChatSessionBean)dataList.get(i)).sessionInfo.sessionRemark;
						ChatManager.getInstance().updateSessionByGroupSet(setID,info,true);
					}
				}
			}
		}
	}
}
