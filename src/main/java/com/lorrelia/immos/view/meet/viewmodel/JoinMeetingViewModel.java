/*
 * Holds the join screen's input: meeting number, name, and mic, speaker and video toggles that all
 * start off. It also looks up meeting details for the typed number. getMeetDetailInfo publishes
 * the lookup result, or null on failure, into one shared LiveData that getMeetInfo reads
 * synchronously afterwards.
 */
package com.lorrelia.immos.view.meet.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.melmetix.MiChat.locator.netAction.NetACMeet;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;

public class JoinMeetingViewModel extends ViewModel {
    public MutableLiveData<String> meetingNumb = new MutableLiveData<>();
    public MutableLiveData<String> meetingName = new MutableLiveData<>();
    public ObservableField<Boolean> meetingOpenMic = new ObservableField<>(false);
    public ObservableField<Boolean> meetingOpenSpeaker = new ObservableField<>(false);
    public ObservableField<Boolean> meetingOpenVideo = new ObservableField<>(false);
    public MutableLiveData<VOMeetInfo> meetInfoLiveData = new MutableLiveData<>();

    public MutableLiveData<VOMeetInfo> getMeetDetailInfo() {
        String value = meetingNumb.getValue();
        // meetingNumb must already hold a value, since calling contains on null throws. For
        // example, "12345" is sent as "sjMTM:12345", while any value that already contains the
        // marker is sent unchanged.
        boolean contains = value.contains("sjMTM:");
        if (!contains)
            value = "sjMTM:" + value;
        NetACMeet.getCurrentMeetInfo(value, 0L, 0, new OnBaseACKCallback<VOMeetInfo>() {
            @Override
            public void onUiSuccess(VOMeetInfo vol) {
                meetInfoLiveData.setValue(vol);
            }

            @Override
            public void onUiFailure(int i, String s) {
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.getDefaultMaker().show(s);
                }
                // Publishing null on failure lets observers tell a failed lookup from no lookup
                // yet. The same LiveData instance is returned on every call, so repeated lookups
                // reach the same observers.
                meetInfoLiveData.setValue(null);
            }
        });
        return meetInfoLiveData;
    }

    public VOMeetInfo getMeetInfo() {
        return meetInfoLiveData.getValue();
    }
}
