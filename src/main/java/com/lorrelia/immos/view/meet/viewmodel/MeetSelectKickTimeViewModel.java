/*
 * Works out a kick duration: non-empty text in kickTimeInput takes priority over the kickTime
 * LiveData, and a positive value is multiplied by 60.
 */
package com.lorrelia.immos.view.meet.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MeetSelectKickTimeViewModel extends ViewModel {

    public ObservableField<String> kickTimeInput = new ObservableField<>();

    public MutableLiveData<Boolean> kickForEver = new MutableLiveData<>(true);

    public MutableLiveData<Integer> kickTime = new MutableLiveData<>(0);

    public int getKickTime() {
        // Unboxes the LiveData value. It starts at 0, but if it were ever set to null this line
        // would throw a NullPointerException.
        int kickTimeValue = kickTime.getValue();
        String kickInputValue = kickTimeInput.get();
        if (kickInputValue != null && !TextUtils.isEmpty(kickInputValue)) {
            // Text that is not a whole number in int range leaves kickTime in use. Results
            // above Integer.MAX_VALUE seconds are capped at Integer.MAX_VALUE.
            try {
                kickTimeValue = Integer.parseInt(kickInputValue);
            } catch (NumberFormatException e) {
                kickTimeValue = kickTime.getValue();
            }
        }
        // Zero or negative values are returned unscaled. For example, empty text with the default
        // kickTime gives 0, and "5" gives 300.
        if (kickTimeValue > 0) {
            kickTimeValue = kickTimeValue > Integer.MAX_VALUE / 60 ? Integer.MAX_VALUE : kickTimeValue * 60;
        }
        return kickTimeValue;
    }
}
