/*
 * Holds the client-side state of one meeting: the meeting info, the local user's own record, the
 * member list and the spokesperson list. It also sends change events to registered UI listeners.
 * The add methods update the lists in place and keep at most one entry per user id. The list
 * getters and most notify methods hand out fresh MeetMemBean copies, so callers cannot change the
 * stored entries. Member names and avatars are filled first from the local database and then from
 * a batched server query, whose results fire USER_UPDATE events.
 */
package com.lorrelia.immos.view.meet.core;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACMeet;
import com.melmetix.MiChat.locator.netAction.NetACQuery;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMemInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMsg;
import com.melmetix.MiChat.vo.meet.VOUserMeetSet;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MeetingData
{

	/**
	 * Action codes for notifyMemActionEvent; any other value reaches no listener.
	 */
	public static final int USER_JOIN = 1;
	public static final int USER_UPDATE = 2;
	public static final int USER_QUIT = 3;


	/**
	 * Id treated as the local user. addMeetMember and updateMemberInfoFromDB compare against it,
	 * so it must be set before they run.
	 */
	public int mOwnerID;
	public MeetInfoBean mMeetInfo = new MeetInfoBean();
	/**
	 * Separate own record whose speaker setting addMeetMember keeps across updates from incoming
	 * member data.
	 */
	public MeetMemBean mSelfInfo = new MeetMemBean();

	/**
	 * Entries first added through addSpokeMan are the same objects held in mMemberList, so a
	 * change to one shows in the other.
	 */
	public List<MeetMemBean> mSpokesmanList = new ArrayList<>();
	public List<MeetMemBean> mMemberList = new ArrayList<>();

	//事件list
	private final List<OnMeetInfoUpdateListener> mMeetUiListener = new ArrayList<>();

	/**
	 * Private; callers only get it as a copy from getUserMeetSetInfo.
	 */
	private VOUserMeetSet mUserMeetSetInfo = new VOUserMeetSet();


	public void resetData()
	{
		// Cloning from blank records resets the fields in place, so references already returned by
		// getMeetInfo(false) or getSelfInfo(false) stay attached and see the reset.
		mMeetInfo.Clone(new VOMeetInfo());
		mSelfInfo.Clone(new VOMeetMemInfo());
		// After a reset the speaker defaults to on.
		mSelfInfo.setIsOpenSpeaker(true);
		mMemberList.clear();
		mSpokesmanList.clear();
	}

	/**
	 * Unlike resetData, this leaves the meeting info and the self record untouched.
	 */
	public void clearData()
	{
		mSpokesmanList.clear();
		mMemberList.clear();
	}

	public MeetMemBean addMeetMember(MeetMemBean info)
	{
		// The lookup by user id makes a repeated join update the existing entry in place instead
		// of adding a duplicate; a new member is stored as a copy of the argument.
		MeetMemBean oldInfo = getMeetMember(info.userId);
		if (oldInfo == null)
		{
			oldInfo = new MeetMemBean(info);
			mMemberList.add(oldInfo);
		}
		else
		{
			oldInfo.Clone(info);
		}

		// For the local user, the local speaker choice survives the overwrite: it is read before
		// Clone and written back to both the self record and the list entry. For example, if the
		// speaker is off locally and the incoming record says on, both stay off.
		if (oldInfo.userId == mOwnerID)
		{
			boolean isOpenSpeaker = mSelfInfo.getIsOpenSpeaker();
			mSelfInfo.Clone(oldInfo);
			mSelfInfo.setIsOpenSpeaker(isOpenSpeaker);
			oldInfo.setIsOpenSpeaker(isOpenSpeaker);
			L.e("self info[%s]", mSelfInfo.toJsonString());
		}

		return oldInfo;
	}

	public void setUserMeetSetInfo(VOUserMeetSet info)
	{
		mUserMeetSetInfo.Clone(info);
	}

	public VOUserMeetSet getUserMeetSetInfo()
	{
		// Returns a fresh copy so callers cannot change the stored settings.
		VOUserMeetSet meetSet = new VOUserMeetSet();
		meetSet.Clone(mUserMeetSetInfo);
		return meetSet;
	}

	public MeetInfoBean getMeetInfo(boolean isNew)
	{
		// With false the call returns the live meeting info, which resetData clears in place.
		return isNew ? new MeetInfoBean(mMeetInfo) : mMeetInfo;
	}

	public MeetMemBean getSelfInfo(boolean isNew)
	{
		// With false the call returns the live self record, which resetData and addMeetMember
		// update in place.
		return isNew ? new MeetMemBean(mSelfInfo) : mSelfInfo;
	}

	public MeetMemBean delMeetMember(int userID)
	{
		// Removes the user from both lists. ArrayList.remove(null) does nothing, so an unknown id
		// changes nothing and the result is null.
		MeetMemBean memInfo = getMeetMember(userID);
		mMemberList.remove(memInfo);

		MeetMemBean spokeman = getSpokeMan(userID);
		mSpokesmanList.remove(spokeman);

		return memInfo;
	}

	public MeetMemBean getMeetMember(int userID)
	{
		for (MeetMemBean info : mMemberList)
		{
			if (info.userId == userID)
			{
				return info;
			}
		}

		return null;
	}

	/**
	 * Returns the first host in list order, or null when no member is flagged as host.
	 */
	public MeetMemBean getHostUser()
	{
		for (MeetMemBean info : mMemberList)
		{
			if (info.isHost())
			{
				return info;
			}
		}

		return null;
	}

	public String getHostUserNickName()
	{
		MeetMemBean hostMem = getHostUser();
		return hostMem == null ? "" : hostMem.remarkName;
	}

	public MeetMemBean addSpokeMan(MeetMemBean info)
	{
		// Spokespeople are also members. The entry is found or created in mMemberList first, and
		// that same object is then linked into mSpokesmanList unless the user is already there.
		MeetMemBean oldInfo = getMeetMember(info.userId);
		if (oldInfo == null)
		{
			oldInfo = new MeetMemBean(info);
			mMemberList.add(oldInfo);
		}
		else
		{
			oldInfo.Clone(info);
		}

		MeetMemBean oldSpokeman = getSpokeMan(info.userId);
		if (oldSpokeman == null)
		{
			mSpokesmanList.add(oldInfo);
		}
		else
		{
			// An existing spokesperson entry is refreshed from the member entry and returned in
			// its place, so the caller gets the spokesperson list's object.
			oldSpokeman.Clone(oldInfo);
			oldInfo = oldSpokeman;
		}

		return oldInfo;
	}

	public MeetMemBean delSpokeMan(int userID)
	{
		// Drops only the spokesperson role; the member entry stays in mMemberList.
		MeetMemBean spokeman = getSpokeMan(userID);
		mSpokesmanList.remove(spokeman);
		return spokeman;
	}

	public MeetMemBean getSpokeMan(int userID)
	{
		for (MeetMemBean info : mSpokesmanList)
		{
			if (info.userId == userID)
			{
				return info;
			}
		}

		return null;
	}

	public List<MeetMemBean> getMemberList()
	{
		final List<MeetMemBean> list = new ArrayList<>();
		for (MeetMemBean bean : mMemberList)
		{
			// Every element is a new MeetMemBean, so callers can change or reorder the result
			// without touching the stored entries.
			list.add(new MeetMemBean(bean));
		}
		return list;
	}

	public List<MeetMemBean> getSpokesmanList()
	{
		List<MeetMemBean> list = new ArrayList<>();
		for (MeetMemBean info : mSpokesmanList)
		{
			list.add(new MeetMemBean(info));
		}

		// Hosts sort first: a host scores 10 and others 5, and subtracting o1's score from o2's
		// puts the higher score first. Ties go by ascending spokeTime, so two non-hosts with
		// spokeTime 300 and 100 are ordered 100, then 300.
		Collections.sort(list, new Comparator<MeetMemBean>()
		{
			@Override
			public int compare(MeetMemBean o1, MeetMemBean o2)
			{
				int host = o1.isHost() ? 10 : 5;
				int o2Host = o2.isHost() ? 10 : 5;

				int hostSort = o2Host - host;
				if (hostSort == 0)
				{
					return Long.compare(o1.spokeTime, o2.spokeTime);
				}
				else
				{
					return hostSort;
				}
			}
		});

		return list;
	}

	public int getSpokesmanCount()
	{
		// Equals the number of spokesperson entries, counted through the sorted copy.
		return getSpokesmanList().size();
	}

	public List<MeetMemBean> updateMemberInfoFromDB(List<MeetMemBean> list)
	{
		// The first pass collects ids that are not yet loaded and are not the local user, for a
		// single batched database read.
		List<Integer> updateFromNetList = new ArrayList<>();
		for (MeetMemBean bean : list)
		{
			if (bean.userId != mOwnerID && !bean.isLoadedFromDB)
			{
				updateFromNetList.add(bean.userId);
			}
		}
		List<VOUserBaseInfo> memList = UtilDB.getUserInfoListByIds(updateFromNetList);
		// The list is reused to collect the ids that are still unknown after the database pass.
		updateFromNetList.clear();

		VOUserBaseInfo baseInfo;
		// Other users take their name and avatar from the matching database row; the local user
		// takes them from LibLocator's current user info.
		for (MeetMemBean otherMem : list)
		{
			boolean syncSuccess = false;
			if (otherMem.userId != mOwnerID)
			{
				for (int i = 0; i < memList.size(); i++)
				{
					baseInfo = memList.get(i);
					if (baseInfo.userId == otherMem.userId)
					{
						otherMem.avatarUri = baseInfo.avatarUrl;
						otherMem.remarkName = baseInfo.getUserShowName();
						syncSuccess = true;
						break;
					}
				}
			}
			else //本人
			{
				otherMem.avatarUri = LibLocator.getInstance().getUserInfo().userBaseInfo.avatarUrl;
				otherMem.remarkName = LibLocator.getInstance().getUserInfo().userBaseInfo.getUserShowName();
				syncSuccess = true;
			}

			// A server query is made only when nothing matched and both the name and the avatar
			// are still empty; a member that already has a name but no database row keeps it.
			if (!syncSuccess
					&& TextUtils.isEmpty(otherMem.remarkName)
					&& TextUtils.isEmpty(otherMem.avatarUri))
			{
				updateFromNetList.add(otherMem.userId);
			}

			// The flag is set even when no row matched, so the next call leaves this member out of
			// the database query.
			otherMem.isLoadedFromDB = true;
		}

		updateMemInfoFromServer(updateFromNetList);

		// Returns the same list with its entries changed in place; server results arrive later
		// through the callback.
		return list;
	}

	private void updateMemInfoFromServer(List<Integer> quest)
	{
		// Null or empty input skips the network call.
		if (quest == null || quest.size() == 0)
		{
			return;
		}

		L.e("批量查询用户信息" + quest);
		// Results are applied in the success callback; a failure is only logged and leaves the
		// members unchanged.
		NetACQuery.queryUserBaseList(quest,
				new OnBaseACKCallback<List<VOUserBaseInfo>>()
				{
					@Override
					public void onUiSuccess(List<VOUserBaseInfo> callList)
					{
						updateMemInfoAfterFromServer(callList);
					}

					@Override
					public void onUiFailure(int code, String msg)
					{
						L.e("批量查询用户信息失败code:%d     msg:%s", code, msg);
					}

				});
	}

	/**
	 * Server results update the entries in mMemberList. Users no longer in that list are skipped,
	 * and each updated member is announced as USER_UPDATE with isSpeaker false.
	 */
	private void updateMemInfoAfterFromServer(List<VOUserBaseInfo> list)
	{
		VOUserBaseInfo info;
		MeetMemBean meetMember;
		for (int i = 0; i < list.size(); i++)
		{
			info = list.get(i);
			meetMember = getMeetMember(info.userId);
			if (meetMember == null)
			{
				continue;
			}


			meetMember.remarkName = info.getUserShowName();
			meetMember.avatarUri = info.avatarUrl;

			notifyMemActionEvent(meetMember, false, MeetingData.USER_UPDATE);
		}
	}

	//---------------------------------事件回调---------------------------

	public void addMeetUiListener(final OnMeetInfoUpdateListener iNlListener, boolean isNeedAtOnce)
	{
		if (iNlListener == null)
		{
			return;
		}

		// Adding the same listener twice is ignored, including the replay. With isNeedAtOnce, a
		// new listener receives the member list, then the spokesperson list, then the
		// init-completed call.
		if (!mMeetUiListener.contains(iNlListener))
		{
			mMeetUiListener.add(iNlListener);

			if (isNeedAtOnce)
			{
				iNlListener.onSetMemList(getMemberList());
				iNlListener.onSetSpokesmanList(getSpokesmanList());
				iNlListener.onInitCompleted();
			}
		}
	}

	public void removeMeetUiListener(final OnMeetInfoUpdateListener iNlListener)
	{
		if (iNlListener == null)
		{
			return;
		}

		mMeetUiListener.remove(iNlListener);
	}

	public void notifyInitCompletedEvent()
	{
		// The null check skips null entries, though addMeetUiListener never stores one.
		for (OnMeetInfoUpdateListener uiListener : mMeetUiListener)
		{
			if (uiListener != null)
			{
				uiListener.onInitCompleted();
			}
		}
	}

	public void notifyNeedExitMeetEvent()
	{
		for (OnMeetInfoUpdateListener uiListener : mMeetUiListener)
		{
			if (uiListener != null)
			{
				uiListener.onNeedExitMeet();
			}
		}
	}

	public void notifyMeetInfoChangeEvent(VOMeetInfo info)
	{
		for (OnMeetInfoUpdateListener uiListener : mMeetUiListener)
		{
			if (uiListener != null)
			{
				// Each listener receives its own VOMeetInfo copy.
				uiListener.onMeetInfoChanged(new VOMeetInfo(info));
			}
		}
	}

	public void notifySetSpokesmanListEvent()
	{
		for (OnMeetInfoUpdateListener uiListener : mMeetUiListener)
		{
			if (uiListener != null)
			{
				// The sorted list is rebuilt for each listener, so no two listeners share a list.
				uiListener.onSetSpokesmanList(getSpokesmanList());
			}
		}
	}

	public void notifySpokesmanJoinEvent(MeetMemBean info)
	{
		for (OnMeetInfoUpdateListener uiListener : mMeetUiListener)
		{
			if (uiListener != null)
			{
				uiListener.onSpokesmanJoin(new MeetMemBean(info));
			}
		}
	}

	public void notifySpokesmanQuitEvent(MeetMemBean info)
	{
		for (OnMeetInfoUpdateListener uiListener : mMeetUiListener)
		{
			if (uiListener != null)
			{
				uiListener.onSpokesmanQuit(new MeetMemBean(info));
			}
		}
	}

	public void notifySetMemberListEvent()
	{
		for (OnMeetInfoUpdateListener uiListener : mMeetUiListener)
		{
			if (uiListener != null)
			{
				uiListener.onSetMemList(getMemberList());
			}
		}
	}

	public void notifyMemActionEvent(MeetMemBean info, boolean isSpeaker, int action)
	{
		// Here a single copy is shared by all listeners, unlike the other member events, which
		// copy per listener.
		MeetMemBean tempInfo = new MeetMemBean(info);
		for (OnMeetInfoUpdateListener uiListener : mMeetUiListener)
		{
			switch (action)
			{
				case USER_JOIN:
					if (uiListener != null)
					{
						uiListener.onRoomMemberJoin(tempInfo);
					}
					break;
				case USER_UPDATE:
					if (uiListener != null)
					{
						uiListener.onMemInfoUpdate(tempInfo, isSpeaker);
					}
					break;
				case USER_QUIT:
					if (uiListener != null)
					{
						uiListener.onRoomMemberQuit(tempInfo);
					}
					break;
			}
		}
	}

	public void notifyReceiveChatMsgEvent(VOMeetMsg msg)
	{
		for (OnMeetInfoUpdateListener uiListener : mMeetUiListener)
		{
			if (uiListener != null)
			{
				// The same message object goes to every listener.
				uiListener.onReceiveMeetChatMsg(msg);
			}
		}
	}

	public void notifyMemHandupEvent(MeetMemBean info)
	{
		for (OnMeetInfoUpdateListener uiListener : mMeetUiListener)
		{
			if (uiListener != null)
			{
				uiListener.onMemberHandUp(new MeetMemBean(info));
			}
		}
	}

	public void notifyMeetHostChanged(int newHostId, int oldHostId)
	{
		for (OnMeetInfoUpdateListener uiListener : mMeetUiListener)
		{
			if (uiListener != null)
			{
				uiListener.onMeetHostChanged(newHostId, oldHostId);
			}
		}
	}

	public void notifyUpdateMeetTimeEvent(String time)
	{
		for (OnMeetInfoUpdateListener uiListener : mMeetUiListener)
		{
			if (uiListener != null)
			{
				uiListener.onUpdateMeetTime(time);
			}
		}
	}

	//---------------------------------事件回调---------------------------


	//获取用户会议设置
	public MutableLiveData<VOUserMeetSet> requestSelfMeetSet()
	{
		// The LiveData starts unset and later holds the settings on success or null on failure, so
		// observers must handle null.
		final MutableLiveData liveData = new MutableLiveData<VOUserMeetSet>();
		NetACMeet.getSelfMeetSetInfo(new BaseAckCallback<VOUserMeetSet>()
		{
			@Override
			public void onUiSuccess(VOUserMeetSet info)
			{
				L.e("获取会议设置信息" + info.toJsonString());
				// The stored copy is updated before setValue notifies observers, so
				// getUserMeetSetInfo already returns the new values inside an observer.
				setUserMeetSetInfo(info);
				liveData.setValue(info);
			}

			@Override
			public void onUiFailure(int errorcode, String errormsg)
			{
				liveData.setValue(null);
				L.e("获取会议设置信息 出错 code:%d  msg:%s", errorcode, errormsg);
			}
		});

		return liveData;
	}
}
