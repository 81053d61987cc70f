/*
 * Builds the meeting list from one of three sources chosen by an integer type. Type 0 loads the
 * user's own scheduled meetings over the network, type 1 reads invited meetings from MeetManager,
 * and type 2 loads public meetings over the network. Work starts on AppOtherManager's work
 * handler, and every source is converted by onDataTransfer into one flat list of day header rows
 * and meeting rows. All sources write into the same scheduledMeets LiveData, so observers see
 * whichever load finished last, and updateMeetState later patches one row of it in place.
 */
package com.lorrelia.immos.view.meet.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.MeetManager;
import com.melmetix.MiChat.locator.netAction.NetACMeet;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;

import java.util.ArrayList;
import java.util.List;

public class MeetingListViewModel extends ViewModel {
    private MutableLiveData<List<MeetInfoBean>> scheduledMeets = new MutableLiveData<>();

    private MutableLiveData<List<MeetInfoBean>> openMeets = new MutableLiveData<>();

    /**
     * hasHisData is true when the local database holds at least one history meeting;
     * hasFrontDataLiveData starts true and hasAfterDataLiveData false, and only queryMoreData with
     * type 1 changes them.
     */
    public MutableLiveData<Boolean> hasHisData = new MutableLiveData<>();

    public MutableLiveData<Boolean> hasFrontDataLiveData = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> hasAfterDataLiveData = new MutableLiveData<>(false);

    /**
     * Queues the load and returns scheduledMeets at once, so the list arrives later through the
     * observer; types other than 0, 1 and 2 load nothing but still refresh hasHisData.
     */
    public MutableLiveData<List<MeetInfoBean>> getMyScheduledMeets(final int type) {
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case 0:
                        getMyPreviewMeetList(type);
                        break;
                    case 1:
                        ArrayList<VOMeetInfo> meetInfoList = MeetManager.getInstance().getAllInviteMeet();
                        scheduledMeets.postValue(onDataTransfer(meetInfoList, type));
                        break;
                    case 2:
                        getOpenMeetList(type);
                        break;
                    default:
                        break;
                }
                // Runs right after the switch, so for types 0 and 2 it is posted before the
                // network reply arrives.
                hasHisData.postValue(UtilDB.getHistoryMeetCount() > 0);
            }
        });
        return scheduledMeets;

    }

    /**
     * Reloads the same sources as getMyScheduledMeets. For type 1 only, isFront chooses which flag
     * records whether the invite list was non-empty; for example, an empty list with isFront false
     * posts false to hasAfterDataLiveData.
     */
    public void queryMoreData(int type, boolean isFront) {
        AppOtherManager.Instance().getWorkHandler().post(() -> {
            switch (type) {
                case 0:
                    getMyPreviewMeetList(type);
                    break;
                case 1:
                    ArrayList<VOMeetInfo> meetInfoList = MeetManager.getInstance().getAllInviteMeet();
                    scheduledMeets.postValue(onDataTransfer(meetInfoList, type));
                    if (isFront) {
                        hasFrontDataLiveData.postValue(!meetInfoList.isEmpty());
                    } else {
                        hasAfterDataLiveData.postValue(!meetInfoList.isEmpty());
                    }
                    break;
                case 2:
                    getOpenMeetList(type);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 获取自己预约的会议列表
     */
    private void getMyPreviewMeetList(final int type) {
        // These callbacks use setValue, which LiveData permits only on the main thread, unlike the
        // postValue used on the worker thread for type 1.
        NetACMeet.getSelfMeetList(new OnBaseACKCallback<List<VOMeetInfo>>() {
            @Override
            public void onUiSuccess(List<VOMeetInfo> list) {
                scheduledMeets.setValue(onDataTransfer(list, type));
            }

            @Override
            public void onUiFailure(int errorCode, String reasonMsg) {
                // On failure the list becomes null rather than empty, so observers must handle
                // null; the message is shown only when non-empty.
                scheduledMeets.setValue(null);
                if (!TextUtils.isEmpty(reasonMsg))
                    ToastUtils.getDefaultMaker().show(reasonMsg);
            }
        });
    }

    /**
     * 获取公开的会议列表
     */
    private void getOpenMeetList(final int type) {
        NetACMeet.getOpenMeetList(0L, 20, new OnBaseACKCallback<List<VOMeetInfo>>() {
            @Override
            public void onUiSuccess(List<VOMeetInfo> list) {
                scheduledMeets.setValue(onDataTransfer(list, type));
            }

            @Override
            public void onUiFailure(int errorCode, String reasonMsg) {
                // Unlike the own-meeting load, a failure here leaves the previous list in
                // scheduledMeets untouched.
                if (!TextUtils.isEmpty(reasonMsg))
                    ToastUtils.getDefaultMaker().show(reasonMsg);
            }
        });
    }

    /**
     * Walks the input once and emits a header bean with itemType 1 for each new day label from
     * UIUtils.getFormatTimeForDay, followed by that day's meetings. Null entries are skipped, and
     * null or empty input gives an empty list. Grouping only compares neighbours, so each day gets
     * a single header only when the input is ordered by begin time.
     */
    private List<MeetInfoBean> onDataTransfer(List<VOMeetInfo> meetInfoList, int type) {
        List<MeetInfoBean> meetList = new ArrayList<>();

        List<String> categoryList = new ArrayList<>();

        if (meetInfoList != null && !meetInfoList.isEmpty()) {
            int count = meetInfoList.size();

            for (int i = 0; i < count; i++) {
                if (meetInfoList.get(i) == null) {
                    continue;
                }
                MeetInfoBean meetInfoBean = new MeetInfoBean(meetInfoList.get(i));
                // Type 0 meetings belong to the current user; other types look up the creator
                // among stored friends and keep the bean's own user info when none is found.
                if (type == 0) {
                    meetInfoBean.userBaseInfo.Clone(LibLocator.getInstance().getUserInfo().userBaseInfo);
                } else {
                    VOFriendUserInfo friendInfo = UtilDB.getFriendUserInfo(meetInfoList.get(i).creatorId);
                    if (friendInfo != null) {
                        meetInfoBean.userBaseInfo.Clone(friendInfo.userBaseInfo);
                    }
                }

                meetInfoBean.category = UIUtils.getFormatTimeForDay(meetInfoBean.beginTime);
                String preCategory = "";
                // A null or missing neighbour gives an empty label, which does not match the
                // current day's label, so the item is treated as the edge of its group.
                if (i > 0 && meetInfoList.get(i - 1) != null) {
                    preCategory = UIUtils.getFormatTimeForDay(meetInfoList.get(i - 1).beginTime);
                }
                String currCategory = meetInfoBean.category;
                String afterCategory = "";
                if (i < (count - 1) && meetInfoList.get(i + 1) != null) {
                    afterCategory = UIUtils.getFormatTimeForDay(meetInfoList.get(i + 1).beginTime);
                }

                if (!categoryList.contains(currCategory)) {
                    categoryList.add(currCategory);
                }

                boolean sameWithPre = currCategory.equals(preCategory);
                boolean sameWithAfter = currCategory.equals(afterCategory);

                boolean isOnlyOne = sameWithPre == false && sameWithAfter == false;

                boolean isFirstOfList = sameWithPre == false && sameWithAfter == true;
                boolean isLastOfList = sameWithPre == true && sameWithAfter == false;

                // each new day starts with a header item
                if (!sameWithPre) {
                    MeetInfoBean itemHeader = new MeetInfoBean();
                    itemHeader.category = meetInfoBean.category;
                    itemHeader.itemType = 1;
                    meetList.add(itemHeader);
                }

                // backgroundType 3 marks a lone meeting, 0 the first, 1 a middle and 2 the last of
                // a day; days A, A, A, B give header A, 0, 1, 2, header B, 3.
                if (isOnlyOne) {
                    meetInfoBean.backgroundType = 3;
                } else if (isFirstOfList) {
                    meetInfoBean.backgroundType = 0;
                } else if (sameWithPre && sameWithAfter) {
                    meetInfoBean.backgroundType = 1;
                } else if (isLastOfList) {
                    meetInfoBean.backgroundType = 2;
                }

                meetList.add(meetInfoBean);

            }
        }
        return meetList;
    }


    /**
     * Returns the index of the row whose meetId and meetSign both match, counting header rows, or
     * -1 when the list is null or nothing matches. The row is updated in place without setting the
     * LiveData again, so the caller must refresh that index itself.
     */
    public int updateMeetState(VOMeetInfo voMeetInfo) {
        List<MeetInfoBean> model = scheduledMeets.getValue();
        if (model != null) {
            for (int i = 0; i < model.size(); i++) {
                MeetInfoBean meetInfoBean = model.get(i);
                if (voMeetInfo.meetId.equals(meetInfoBean.meetId) && voMeetInfo.meetSign == meetInfoBean.meetSign) {
                    meetInfoBean.Clone(voMeetInfo);
                    return i;
                }
            }
        }
        return -1;
    }

}
