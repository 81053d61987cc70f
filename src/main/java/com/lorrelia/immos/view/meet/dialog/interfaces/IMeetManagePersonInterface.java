/*
 * Callbacks for the meeting-management panel: renaming, muting everyone, inviting or removing
 * speakers, reclaiming host, toggling self-mute, settings, member info and inviting friends.
 */
package com.lorrelia.immos.view.meet.dialog.interfaces;

import com.lorrelia.immos.view.meet.bean.MeetMemBean;

public interface IMeetManagePersonInterface {

    void onChangeName();

    void onMuteAllMember(boolean isMuteAllMem, boolean isAllowSpeak);

    void onInviteSpoke(MeetMemBean memBean);

    void onRecycleHost(MeetMemBean memBean);

    void onToggleSelfMute();

    void onMeetSet();

    void onMeetMemberInfo(MeetMemBean memBean);

    void inviteFriend();

    void onRemoveSpoke(MeetMemBean memBean);
}
