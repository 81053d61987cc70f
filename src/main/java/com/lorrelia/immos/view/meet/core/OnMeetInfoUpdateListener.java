/*
 * Callbacks through which MeetingData pushes meeting changes to the UI: whole-list replacements,
 * single member or spokesperson joins and quits, info updates, chat messages, raised hands, host
 * changes and the meeting time text.
 */
package com.lorrelia.immos.view.meet.core;

import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMsg;

import java.util.List;

public interface OnMeetInfoUpdateListener
{

	void onInitCompleted();

	void onNeedExitMeet();

	void onMeetInfoChanged(VOMeetInfo info);

	void onSetSpokesmanList(List<MeetMemBean> list);

	void onSpokesmanJoin(MeetMemBean info);

	void onSpokesmanQuit(MeetMemBean info);

	void onSetMemList(List<MeetMemBean> list);

	void onRoomMemberJoin(MeetMemBean info);

	void onRoomMemberQuit(MeetMemBean info);

	/**
	 * MeetingData passes its isSpeaker argument here, and name updates from the server pass false.
	 */
	void onMemInfoUpdate(MeetMemBean info, boolean isUpdateSelf);

	void onReceiveMeetChatMsg(VOMeetMsg msg);

	void onMemberHandUp(MeetMemBean info);

	void onUpdateMeetTime(String time);

	void onMeetHostChanged(int newHostId, int oldHostId);
}
