/*
 * Loads history meeting records from the local database on the shared work handler. Each record is
 * wrapped in a MeetInfoBean with the creator's nickname as remarkName, given a backgroundType for
 * the rounded-card look, and the list is posted to meetingLiveData. queryMeetHisListAsk loads in
 * one direction and also posts whether a full page came back; getMeetingData loads without a
 * direction and returns the LiveData for observing. Each load posts a new list that replaces the
 * previous value.
 */
package com.lorrelia.immos.view.mainactivity.fragments;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class MeetingViewModel extends ViewModel {
    private MutableLiveData<List<MeetInfoBean>> meetingLiveData;
    /**
     * Data-binding flag that starts false.
     */
    public ObservableBoolean showMeetQRCode = new ObservableBoolean(false);
    /**
     * Serves both as the query limit and as the threshold that decides whether more data may
     * exist.
     */
    private int pageSize=20;
    /**
     * Before any query, data in the front direction is assumed to exist and data in the after
     * direction is not; each query updates only its own flag.
     */
    public  MutableLiveData<Boolean> hasFrontDataLiveData=new MutableLiveData<>(true);
    public  MutableLiveData<Boolean> hasAfterDataLiveData=new MutableLiveData<>(false);
    public MutableLiveData<List<MeetInfoBean>> getMeetingLiveData() {
        if (meetingLiveData == null) {
            meetingLiveData = new MutableLiveData<>();
        }
        return meetingLiveData;
    }

    public void queryMeetHisListAsk(boolean isFront){
        List<MeetInfoBean> infoBeans = new ArrayList<>();
        AppOtherManager.Instance().getWorkHandler().post(() -> {
            infoBeans.clear();
            // Always starts at offset 0 with a limit of pageSize; isFront picks the direction
            // inside UtilDB.
            List<VOMeetInfo> historyMeetInfos = UtilDB.getHistoryMeetInfos(0, pageSize,isFront);
            for (int i = 0; i < historyMeetInfos.size(); i++) {
                MeetInfoBean infoBean = new MeetInfoBean(historyMeetInfos.get(i));
                // One extra lookup per meeting. When no base info is found, remarkName keeps
                // whatever the MeetInfoBean constructor gave it.
                VOUserBaseInfo userBaseInfo = UtilDB.getUserBaseInfo(historyMeetInfos.get(i).creatorId);
                if (userBaseInfo != null) {
                    infoBean.remarkName = userBaseInfo.userNickname;
                }
                infoBeans.add(infoBean);
            }
            //圆角
            for (int i = 0; i < infoBeans.size(); i++) {
                MeetInfoBean infoBean = infoBeans.get(i);
                // Worked example: 1 row gives [3], 2 rows give [0, 2], and 4 rows give [0, 1, 1,
                // 2]. MeetingAdapter maps these values to card shapes.
                if (i == 0) {
                    if (infoBeans.size() == 1) {
                        infoBean.backgroundType = 3;
                    } else {
                        infoBean.backgroundType = 0;
                    }
                } else if (i == infoBeans.size() - 1) {
                    infoBean.backgroundType = 2;
                } else {
                    infoBean.backgroundType = 1;
                }
            }

            L.e("#1.0# 历史会议数据："+infoBeans.size());
            // A full page means more may follow: 20 results give true and 7 give false. An exact
            // 20 reports true even if nothing else remains.
            boolean state=infoBeans.size()>=pageSize;
            getMeetingLiveData().postValue(infoBeans);
            if(isFront) {
                hasFrontDataLiveData.postValue(state);
            }else {
                hasAfterDataLiveData.postValue(state);
            }

        });
    }

    /**
     * Does the same load as queryMeetHisListAsk but takes no direction and leaves the has-data
     * flags untouched. It returns the shared LiveData at once, before the load finishes, so
     * callers should observe it rather than read its value.
     */
    public MutableLiveData<List<MeetInfoBean>> getMeetingData() {
        List<MeetInfoBean> infoBeans = new ArrayList<>();
        //获取历史会议数据;
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                infoBeans.clear();
                List<VOMeetInfo> historyMeetInfos = UtilDB.getHistoryMeetInfos(0, pageSize);
                for (int i = 0; i < historyMeetInfos.size(); i++) {
                    MeetInfoBean infoBean = new MeetInfoBean(historyMeetInfos.get(i));
                    VOUserBaseInfo userBaseInfo = UtilDB.getUserBaseInfo(historyMeetInfos.get(i).creatorId);
                    if (userBaseInfo != null) {
                        infoBean.remarkName = userBaseInfo.userNickname;
                    }
                    infoBeans.add(infoBean);
                }
                //圆角
                for (int i = 0; i < infoBeans.size(); i++) {
                    MeetInfoBean infoBean = infoBeans.get(i);
                    if (i == 0) {
                        if (infoBeans.size() == 1) {
                            infoBean.backgroundType = 3;
                        } else {
                            infoBean.backgroundType = 0;
                        }
                    } else if (i == infoBeans.size() - 1) {
                        infoBean.backgroundType = 2;
                    } else {
                        infoBean.backgroundType = 1;
                    }
                }
                L.e("历史会议数据："+infoBeans.size());
                getMeetingLiveData().postValue(infoBeans);
            }
        });
        return getMeetingLiveData();
    }


}
