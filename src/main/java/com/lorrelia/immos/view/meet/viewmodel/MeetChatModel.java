/*
 * Holds a meeting-tip LiveData for the meeting chat; getGroupTip always returns an empty string.
 */
package com.lorrelia.immos.view.meet.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MeetChatModel extends ViewModel {
    public MutableLiveData<String> meetingTip = new MutableLiveData<>();


    public String getGroupTip() {
        return "";
    }

}
