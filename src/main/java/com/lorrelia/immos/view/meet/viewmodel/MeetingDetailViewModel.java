/*
 * Holds the editable state of one meeting for create, preview, edit and detail screens, and
 * publishes it through lazily created LiveData and data-binding observables. A screen first calls
 * initDataForPreViewMeet or initDataForMeetDetail. These resolve the host's profile from the local
 * session or friend cache, then refresh it from the server, and fill in default start time,
 * capacity, length and time zone. Toggles and setters then change the single MeetInfoBean held in
 * meetInfoLiveData in place and set it again so observers redraw. createMeeting, modifyMeetingInfo
 * and refreshMeetDetailInfo send that bean to the meeting service and report results through
 * LiveData set from the network callbacks.
 */
package com.lorrelia.immos.view.meet.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.view.meet.bean.TimeZoneBean;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACMeet;
import com.melmetix.MiChat.locator.netAction.NetACQuery;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.meet.VOUserMeetSet;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserComprehensiveInfo;
import com.sj.base_core.util.L;
import com.zhuli.pickview.entity.Province;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Every mutator reads the current MeetInfoBean from meetInfoLiveData and does nothing to it while
 * that value is null, so one of the init methods must run first.
 */
public class MeetingDetailViewModel extends ViewModel {

    /**
     * 会议时长更新
     */
    public ObservableField<String> durationObs = new ObservableField<>();
    /**
     * 会议标题更新
     */
    public ObservableField<String> meetName = new ObservableField<>();
    /**
     * Screen mode code read by isPreviewMeeting (0), isQuickMeeting (1) and isChangeMeeting (2);
     * it starts at 0, so the screen counts as preview until initDataForPreViewMeet sets it.
     */
    public ObservableInt typeObs = new ObservableInt();
    /**
     * 更新时区
     */
    private MutableLiveData<TimeZoneBean> timeZoneLiveData;
    /**
     * 召唤会议者的会议号
     */
    private MutableLiveData<VOUserMeetSet> userMeetSetLiveData;
    /**
     * 界面需要展示的会议信息
     */
    private MutableLiveData<MeetInfoBean> meetInfoLiveData;
    /**
     * 用户信息 召唤会议者的信息
     */
    private MutableLiveData<VOUserBaseInfo> userInfoLiveData;

    public MeetingDetailViewModel() {

    }

    /**
     * Each LiveData getter creates its holder on first use, so observers and setters can call
     * these in any order and always share one instance per field.
     */
    public MutableLiveData<TimeZoneBean> getTimeZoneLiveData() {
        if (timeZoneLiveData == null) {
            timeZoneLiveData = new MutableLiveData<>();
        }
        return timeZoneLiveData;
    }

    public MutableLiveData<VOUserMeetSet> getUserMeetSetLiveData() {
        if (userMeetSetLiveData == null) {
            userMeetSetLiveData = new MutableLiveData<>();
        }
        return userMeetSetLiveData;
    }

    public MutableLiveData<MeetInfoBean> getMeetInfoLiveData() {
        if (meetInfoLiveData == null) {
            meetInfoLiveData = new MutableLiveData<>();
        }
        return meetInfoLiveData;
    }

    public MutableLiveData<VOUserBaseInfo> getUserInfoLiveData() {
        if (userInfoLiveData == null) {
            userInfoLiveData = new MutableLiveData<>();
        }
        return userInfoLiveData;
    }

    public void toggleOpenVideo() {
        MeetInfoBean meetInfoBean = getMeetInfoLiveData().getValue();
        if (meetInfoBean != null) {
            meetInfoBean.setOpenVideo(!meetInfoBean.isOpenVideo());
            // The bean is changed in place, so the same reference is set again; setValue notifies
            // observers even when the object is unchanged, which is what makes the UI redraw.
            getMeetInfoLiveData().setValue(meetInfoBean);
        }
    }

    /**
     * 切换公开非公开
     */
    public void toggleOvertMeet() {
        MeetInfoBean meetInfoBean = getMeetInfoLiveData().getValue();
        if (meetInfoBean != null) {
            meetInfoBean.setIsPublic(!meetInfoBean.isPublic());
            getMeetInfoLiveData().setValue(meetInfoBean);
        }
    }

    /**
     * 开启or关闭密码
     */
    public void toggleOpenPass() {
        MeetInfoBean meetInfoBean = getMeetInfoLiveData().getValue();
        VOUserMeetSet meetSet = getUserMeetSetLiveData().getValue();
        if (meetInfoBean != null) {
            // Turning the password on makes up a numeric one and turns off the creator's personal
            // meeting id, so a password and a personal id are never both active after this call.
            if (!meetInfoBean.isPass()) {
                //默认随机添加会议密码
                meetInfoBean.meetPwd = 20000 + new SecureRandom().nextInt(999999) + "";
                if (meetInfoBean.getIsCreatorMeetId()) {
                    meetInfoBean.setIsCreatorMeetId(false);
                }
            } else {
                meetInfoBean.setNoPass();
            }
        }
        getMeetInfoLiveData().setValue(meetInfoBean);
    }

    /**
     * 是否使用自定义会议号
     */
    public void toggleUseAcc() {
        MeetInfoBean meetInfoBean = getMeetInfoLiveData().getValue();
        if (meetInfoBean != null) {
            // This is the reverse of toggleOpenPass: switching the personal meeting id on clears
            // any password, and switching it off leaves meetId as it was.
            meetInfoBean.setIsCreatorMeetId(!meetInfoBean.getIsCreatorMeetId());

            if (meetInfoBean.getIsCreatorMeetId()) {
                if (meetInfoBean.isPass()) {
                    meetInfoBean.setNoPass();
                }
                VOUserMeetSet meetSet = getUserMeetSetLiveData().getValue();
                // The personal id is copied only when the host's meeting settings have been
                // published; otherwise meetId keeps its earlier value.
                if (meetSet != null) {
                    meetInfoBean.meetId = meetSet.meetId;
                }
            }
            getMeetInfoLiveData().setValue(meetInfoBean);
        }
    }

    /**
     * 设置会议开始时间
     */
    public void setStartTime(long startTime) {
        MeetInfoBean meetInfoBean = getMeetInfoLiveData().getValue();
        if (meetInfoBean != null) {
            meetInfoBean.beginTime = startTime;
            getMeetInfoLiveData().setValue(meetInfoBean);
        }
    }

    /**
     * 开始时间根据时区修正
     */
    public void setStartTimeByTimeZone() {
        MeetInfoBean meetInfoBean = getMeetInfoLiveData().getValue();
        if (meetInfoBean != null) {
            // The wall-clock fields of beginTime are read in the device's default zone (with a
            // zero-based month) and passed with the bean's zone id to UtilTime.getTimeForTimeZone,
            // whose returned instant replaces beginTime.
            long startTimeL = meetInfoBean.beginTime;
            String gmtTimeZone = meetInfoBean.timeZone;
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTimeInMillis(startTimeL);
            long correctStartTime = UtilTime.getTimeForTimeZone(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(mCalendar.DAY_OF_MONTH),
                    mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), mCalendar.get(Calendar.SECOND), gmtTimeZone);
            meetInfoBean.beginTime = correctStartTime;
            getMeetInfoLiveData().setValue(meetInfoBean);
            L.e("选择的时区[%s]时间戳:[%s]转换手机默认时区时间为[%s]", gmtTimeZone, "" + correctStartTime, UtilTime.formatTime_YMDHMS(correctStartTime));

        }
    }

    /**
     * 设置会议最大会议人数
     */
    public void setMeetMaxPersonNumbs(int maxPersonNumbs) {
        MeetInfoBean meetInfoBean = getMeetInfoLiveData().getValue();
        if (meetInfoBean != null) {
            meetInfoBean.maxMemCount = maxPersonNumbs;
            getMeetInfoLiveData().setValue(meetInfoBean);
        }
    }

    /**
     * Rounds a start time up to a half-hour slot, on the 12-hour HOUR field, which Calendar
     * carries into the next day when needed. Minutes under 29 go to :30 of the same hour (10:15 to
     * 10:30); 29 to 56 go to the next hour on the hour (10:40 to 11:00); above 56 go to :30 of the
     * next hour (10:58 to 11:30). Seconds become zero.
     */
    public long getHalfAnHourFuture(long startTime) {
        Calendar currentTime = Calendar.getInstance();
        currentTime.clear();
        currentTime.setTimeInMillis(startTime);
        int hour = currentTime.get(Calendar.HOUR);
        int minute = currentTime.get(Calendar.MINUTE);
        if (minute < 29) {
            minute = 30;
        } else if (minute > 56) {
            hour += 1;
            minute = 30;
        } else {
            hour += 1;
            minute = 0;
        }
        currentTime.set(Calendar.HOUR, hour);
        currentTime.set(Calendar.MINUTE, minute);
        currentTime.set(Calendar.SECOND, 0);
        return currentTime.getTimeInMillis();
    }

    /**
     * 设置会议时长
     */
    public void setMeetDuration(long meetDurL, Context mContext) {
        MeetInfoBean meetInfoBean = getMeetInfoLiveData().getValue();
        if (meetInfoBean != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            // The picker's value is taken as a clock time: only its 12-hour HOUR and MINUTE fields
            // in the default time zone count, so a value reading 01:30 locally gives meetLen 3600
            // + 1800 = 5400 seconds, and the hour part can only be 0 to 11.
            calendar.setTimeInMillis(meetDurL);
            int hourL = calendar.get(Calendar.HOUR);
            int minuteL = calendar.get(Calendar.MINUTE);
            meetInfoBean.meetLen = hourL * 60 * 60 + minuteL * 60;
            L.e("一共%s秒", meetInfoBean.meetLen);
            String duration = "";
            // The hour string is added only for a nonzero hour, so 5400 seconds shows as hours
            // plus minutes, while 1800 shows minutes only.
            if (hourL > 0) {
                duration = mContext.getString(R.string.meeting_hour, hourL) + mContext.getString(R.string.meeting_minute, minuteL);
            } else {
                duration = mContext.getString(R.string.meeting_minute, minuteL);
            }
            durationObs.set(duration);
        }

    }

    /**
     * 根据servceId从服务器上拿到用户信息
     */
    public void loadUserInfoFromServer(int serverId) {
        NetACQuery.getUserComprehensiveInfo(serverId, new OnBaseACKCallback<VOUserComprehensiveInfo>() {
            @Override
            public void onUiSuccess(VOUserComprehensiveInfo allInfo) {
                // A successful reply replaces any host profile set earlier from the session or
                // friend cache; a failure is only logged, so that earlier profile stays in place.
                getUserInfoLiveData().setValue(allInfo.allInfo.userBaseInfo);
                L.e("loadUserInfoFromServer成功[%s]", allInfo.toJsonString());
            }

            @Override
            public void onUiFailure(int errCode, String fmt) {
                L.e("loadUserInfoFromServer失败[%d][%s]", errCode, fmt);
            }
        });
    }

    /**
     * 会议号第七位开始算起
     */
    public String getShowMeetId(String meetId) {
        // The first six characters are dropped for display; a non-empty id must have at least six
        // characters, or substring throws StringIndexOutOfBoundsException.
        return !TextUtils.isEmpty(meetId) ? meetId.substring(6, meetId.length()) : "";
    }

    /**
     * 展示会议时长
     */
    public void initDurationString(int durationL, Context context) {
        // Converts seconds to whole hours and the remaining minutes, dropping leftover seconds;
        // for example 5400 gives 1 hour and (5400 - 3600) / 60 = 30 minutes, and 59 gives 0
        // minutes.
        int hourL = durationL / 60 / 60;
        int minuteL = (durationL - (hourL * 60 * 60)) / 60;
        String duration = "";
        if (hourL > 0) {
            duration = context.getString(R.string.meeting_hour, hourL) + context.getString(R.string.meeting_minute, minuteL);
        } else {
            duration = context.getString(R.string.meeting_minute, minuteL);
        }
        durationObs.set(duration);
    }

    /**
     * 创建会议
     */
    public MutableLiveData<VOMeetInfo> createMeeting(Context context, boolean isInstant) {
        // A new LiveData is returned on each call and filled later by the network callback with
        // the created meeting, or with null on failure. If the bean or host profile is not yet
        // published, nothing is sent and its value is never set.
        MutableLiveData<VOMeetInfo> result = new MutableLiveData<>();
        MeetInfoBean meetInfoBean = getMeetInfoLiveData().getValue();
        VOUserMeetSet meetSet = getUserMeetSetLiveData().getValue();
        VOUserBaseInfo userInfo = getUserInfoLiveData().getValue();
        if (meetInfoBean != null && userInfo != null) {
            final String meetId = meetInfoBean.meetId;
            String meetPass = meetInfoBean.meetPwd;
            // An empty password is allowed; only a password of one to three characters is
            // rejected, with a toast and an immediate null result.
            if (!TextUtils.isEmpty(meetPass) && meetPass.length() < 4) {
                ToastUtils.getDefaultMaker().show(R.string.meet_pass_length_less4);
                result.setValue(null);
                return result;
            }
            int isCreatorMeetId = meetInfoBean.isCreatorMeetId;
            String title, describe;
            // Blank titles and descriptions fall back to text naming the host. An instant meeting
            // uses one form with the personal meeting id and the quick-meeting form without it,
            // and a scheduled meeting uses its own form.
            if (isInstant) {
                if (isCreatorMeetId == 1) {
                    title = TextUtils.isEmpty(meetInfoBean.meetTitle) ? context.getString(R.string.meet_by_someone, userInfo.userNickname) : meetInfoBean.meetTitle;
                    describe = TextUtils.isEmpty(meetInfoBean.meetDescribe) ? context.getString(R.string.meet_by_someone, userInfo.userNickname) : meetInfoBean.meetDescribe;
                } else {
                    title = TextUtils.isEmpty(meetInfoBean.meetTitle) ? context.getString(R.string.meet_quick_by_someone, userInfo.userNickname) : meetInfoBean.meetTitle;
                    describe = TextUtils.isEmpty(meetInfoBean.meetDescribe) ? context.getString(R.string.meet_quick_by_someone, userInfo.userNickname) : meetInfoBean.meetDescribe;
                }

            } else {
                title = TextUtils.isEmpty(meetInfoBean.meetTitle) ? context.getString(R.string.meet_yd_by_someone, userInfo.userNickname) : meetInfoBean.meetTitle;
                describe = TextUtils.isEmpty(meetInfoBean.meetDescribe) ? context.getString(R.string.meet_yd_by_someone, userInfo.userNickname) : meetInfoBean.meetDescribe;
            }
            // A capacity of zero or less is sent as 100, and the scheduled flag is 1 only when
            // isInstant is false.
            NetACMeet.createMeeting(meetId, meetPass, title, describe, meetInfoBean.meetProperty, meetInfoBean.meetLen, meetInfoBean.maxMemCount > 0 ? meetInfoBean.maxMemCount : 100, !isInstant ? 1 : 0, meetInfoBean.beginTime, meetInfoBean.timeZone, isCreatorMeetId, meetInfoBean.memSilence, new BaseAckCallback<VOMeetInfo>() {
                @Override
                public void onUiSuccess(VOMeetInfo voMeetInfo) {
                    result.setValue(voMeetInfo);
                    L.e("创建会议成功：" + voMeetInfo.toJsonString());
                }

                @Override
                public void onUiFailure(int errCode, String fmt) {
                    result.setValue(null);
                    ToastUtils.getDefaultMaker().show(fmt);
                }
            });
        }
        return result;
    }

    /**
     * 转换时间为时区的时间戳
     */
    private void caculateTime(long timeStamp, String gmtString) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(timeStamp));
        // Fields are first formatted after switching the calendar to the zone named by gmtString,
        // then a second timestamp is built from the raw offset; both results are only logged.
        cal.setTimeZone(TimeZone.getTimeZone(gmtString));
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), 0);
        cal.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        L.e("计算出来的时间" + format.format(cal.getTimeInMillis()) + "/" + cal.getTimeInMillis() + "/");
        cal.setTimeZone(TimeZone.getTimeZone(gmtString));

        L.e("计算出来的时间" + format.format(cal.getTimeInMillis()) + "/" + cal.getTimeInMillis() + "/");

        // getRawOffset leaves out daylight saving, so during summer time this shift differs from
        // the zone's real offset.
        int offset = TimeZone.getTimeZone(gmtString).getRawOffset();
        Date date = new Date(timeStamp + offset);
        Calendar calTwo = Calendar.getInstance();
        calTwo.setTime(date);


        cal.setTimeZone(TimeZone.getTimeZone("GMT"));

        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        calTwo.set(calTwo.get(Calendar.YEAR), calTwo.get(Calendar.MONTH), calTwo.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), 0);
        calTwo.set(Calendar.MILLISECOND, 0);
        L.e("计算出来的时间2    " + format2.format(calTwo.getTimeInMillis()));
        L.e("计算出来的时间2    " + calTwo.getTimeInMillis());

    }


    static public Date changeTimeZone(Date date, TimeZone srcTimeZone, TimeZone destTimeZone) {

        if (date != null) {
            // The instant is moved by the difference of the two raw offsets, with daylight saving
            // ignored; for a source at GMT+8 (28800000 ms) and a destination at GMT (0),
            // timeOffset is 28800000 and the result is eight hours earlier. A null date is
            // returned as null.
            int srcOffset = srcTimeZone.getRawOffset();
            int destOffset = destTimeZone.getRawOffset();
            int timeOffset = srcOffset - destOffset;
            date = new Date(date.getTime() - timeOffset);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            L.e("计算出来的时间333  " + format.format(date.getTime()) + "/" + date.getTime() + "/");

        }
        return date;
    }

    public String getDefaultTimeZone() {
        // getDisplayName gives the long, locale-dependent name of the device's zone, not its id,
        // so it cannot be passed back to TimeZone.getTimeZone.
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getDisplayName();
    }

    /**
     * 获取时间戳的分钟
     */
    private int getCurrentMinute(long startTime) {
        return (int) startTime % (60 * 60 * 1000) / (60 * 1000);
    }

    public ArrayList<Province> getPersonDatas() {
        // The eleven capacity choices for the picker, wrapped in the picker library's Province
        // entry type with the number as its text.
        ArrayList<Province> meetPersonNumbs = new ArrayList<>();
        meetPersonNumbs.add(new Province("5"));
        meetPersonNumbs.add(new Province("10"));
        meetPersonNumbs.add(new Province("15"));
        meetPersonNumbs.add(new Province("20"));
        meetPersonNumbs.add(new Province("25"));
        meetPersonNumbs.add(new Province("30"));
        meetPersonNumbs.add(new Province("50"));
        meetPersonNumbs.add(new Province("80"));
        meetPersonNumbs.add(new Province("100"));
        meetPersonNumbs.add(new Province("200"));
        meetPersonNumbs.add(new Province("300"));
        return meetPersonNumbs;

    }

    public String getMemSilenceString(Context context, int memSilence) {
        int res;
        // Code 0 and any unknown value show the "mute open" text, 1 the "mute closed" text and 2
        // the text for automatic muting above six people.
        switch (memSilence) {
            case 1:
                res = R.string.meeting_mute_close;
                break;
            case 2:
                res = R.string.more_than_6p_auto_open;
                break;
            case 0:
            default:
                res = R.string.meeting_mute_open;
                break;
        }
        return context.getString(res);
    }

    /**
     * 设置静音设置
     */
    public void setMuteSet(int muteSet) {
        MeetInfoBean meetInfoBean = getMeetInfoLiveData().getValue();
        // Unlike most setters here, a null bean returns early, so no notification fires.
        if (meetInfoBean == null) return;
        meetInfoBean.memSilence = muteSet;
        getMeetInfoLiveData().setValue(meetInfoBean);
    }

    public void toggleMuteMeet() {

    }

    /**
     * 查看会议信息
     */
    public void initDataForMeetDetail(MeetInfoBean data, Context mContext) {
        // This path neither sets typeObs nor publishes the bean to meetInfoLiveData, so the caller
        // supplies the meeting shown and the mode stays at whatever was set before.
        initUserInfo(data, mContext);
        initDurationString(data.meetLen, mContext);
    }

    /**
     * 预览会议信息  编辑会议信息
     */
    public void initDataForPreViewMeet(MeetInfoBean data, int type, Context mContext) {
        // The mode is set before initUserInfo, because that method reads it to choose the text for
        // meetName.
        typeObs.set(type);
        initUserInfo(data, mContext);
        // Missing values get defaults: start time is now rounded by getHalfAnHourFuture, capacity
        // is 100 and length is 30 minutes (1800 seconds).
        if (data.beginTime <= 0) {
            long timeStamp = UtilTime.getTimeStamp();
            data.beginTime = getHalfAnHourFuture(timeStamp);
        }
        if (data.maxMemCount <= 0) {
            data.maxMemCount = 100;
        }
        if (data.meetLen <= 0) {
            data.meetLen = 30 * 60;
        }
        initDurationString(data.meetLen, mContext);
        // An empty zone uses the device's default; a non-empty id goes to TimeZone.getTimeZone,
        // which gives GMT for ids it does not recognise. The resolved id is written back into the
        // bean.
        TimeZone timeZone = TextUtils.isEmpty(data.timeZone) ? TimeZone.getDefault() : TimeZone.getTimeZone(data.timeZone);
        if (timeZone != null) {
            TimeZoneBean timeZoneBean = new TimeZoneBean(timeZone.getID(), timeZone.getDisplayName(), TimeConvertUtils.getTimeZoneGmtString(timeZone.getID()));
            data.timeZone = timeZone.getID();
            getTimeZoneLiveData().setValue(timeZoneBean);
        }
        // The bean is published last, so observers get it with all defaults and the zone already
        // filled in.
        getMeetInfoLiveData().setValue(data);
    }

    /**
     * 根据主持人id初始化用主信息
     */
    private void initUserInfo(MeetInfoBean data, Context context) {
        int creatorId = data.creatorId;
        // A creator id of zero or less means the current user, whose profile comes from the
        // session; otherwise the profile comes from the local friend cache and stays unset when
        // the cache has no entry.
        if (creatorId <= 0) {
            creatorId = LibLocator.getInstance().getUserID();
            getUserInfoLiveData().setValue(LibLocator.getInstance().getUserInfo().userBaseInfo);
        } else {
            VOFriendUserInfo userInfo = UtilDB.getFriendUserInfo(creatorId);
            if (userInfo != null && userInfo.userBaseInfo != null) {
                getUserInfoLiveData().setValue(userInfo.userBaseInfo);
            }
        }
        // The quick and preview titles appear only once a profile is known; edit mode shows the
        // meeting's own title.
        if (isQuickMeeting() && getUserInfoLiveData().getValue() != null) {
            meetName.set(context.getString(R.string.meet_quick_by_someone, getUserInfoLiveData().getValue().userNickname));
        } else if (isPreviewMeeting() && getUserInfoLiveData().getValue() != null) {
            meetName.set(context.getString(R.string.meet_title_some_one, getUserInfoLiveData().getValue().userNickname));
        } else if (isChangeMeeting()) {
            meetName.set(data.meetTitle);
        }
        // The server is always asked for the creator's profile, so the cached or session profile
        // is shown first and replaced when the reply arrives.
        loadUserInfoFromServer(creatorId);
    }

    /**
     * 设置选择的时区
     */
    public void setTimeZone(TimeZoneBean timeZone) {
        MeetInfoBean meetInfoBean = getMeetInfoLiveData().getValue();
        if (meetInfoBean != null) {
            // The zone id is stored on the bean when one exists, and the selected zone is
            // published either way.
            meetInfoBean.timeZone = timeZone.getId();
        }
        getTimeZoneLiveData().setValue(timeZone);
        getMeetInfoLiveData().setValue(meetInfoBean);
    }

    /**
     * 清除密码
     */
    public void clearPass() {
        MeetInfoBean meetInfoBean = getMeetInfoLiveData().getValue();
        VOUserMeetSet meetSet = getUserMeetSetLiveData().getValue();
        if (meetInfoBean != null) {
            // The password string is emptied only while a password is on and not already empty;
            // otherwise nothing changes and no notification fires.
            if (meetInfoBean.isPass()) {
                if (!TextUtils.isEmpty(meetInfoBean.meetPwd)) {
                    meetInfoBean.meetPwd = "";
                    getMeetInfoLiveData().setValue(meetInfoBean);
                }
            }
        }
    }

    public boolean isQuickMeeting() {
        if (typeObs.get() == 1) {
            return true;
        }
        return false;
    }

    public boolean isChangeMeeting() {
        if (typeObs.get() == 2) {
            return true;
        }
        return false;
    }

    public boolean isPreviewMeeting() {
        if (typeObs.get() == 0) {
            return true;
        }
        return false;
    }



    public MutableLiveData<Boolean> modifyMeetingInfo() {
        // The result is set to true when the service accepts the edited bean and to false on
        // failure, with a toast only when the error text is non-empty. With no bean, nothing is
        // sent and it is never set.
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        MeetInfoBean meetInfoBean = getMeetInfoLiveData().getValue();
        if (meetInfoBean != null) {
            NetACMeet.modifyMeetInfo(meetInfoBean, new OnBaseACKCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer meetVersion) {
                    result.setValue(true);

                }

                @Override
                public void onUiFailure(int errCode, String fmt) {
                    if (!TextUtils.isEmpty(fmt)) {
                        ToastUtils.getDefaultMaker().show(fmt);
                    }
                    result.setValue(false);

                }
            });
        }
        return result;
    }

    public MutableLiveData<Boolean> cancelMeeting() {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        MeetInfoBean meetInfoBean = getMeetInfoLiveData().getValue();
        return result;
    }

    /**
     * 刷新会议详情信息
     */
    public void refreshMeetDetailInfo() {
        final MeetInfoBean bean = this.getMeetInfoLiveData().getValue();
        if (bean != null) {
            // Cancelled or closed meetings are not requested again.
            if (bean.isCancel() || bean.isClosed()) return;

            NetACMeet.getCurrentMeetInfo(bean.meetId, bean.meetSign, 0, new OnBaseACKCallback<VOMeetInfo>() {
                @Override
                public void onUiSuccess(VOMeetInfo voMeetInfo) {
                    // Clone copies the server's data into the same bean instance, so any other
                    // holder of that reference sees the refreshed fields before observers are
                    // notified.
                    bean.Clone(voMeetInfo);
                    meetInfoLiveData.setValue(bean);
                }

                @Override
                public void onUiFailure(int errCode, String fmt) {
                    L.e("獲取會議信息 请求失败 code:%d msg:%s", errCode, fmt);
                    // Only these two error codes change the local state, setting meetStat to 4 and
                    // republishing; other failures are only logged.
                    if (errCode == 4501 || errCode == 4502) {
                        bean.meetStat = 4;
                        meetInfoLiveData.setValue(bean);
                    }
                }

            });
        }
    }
}
