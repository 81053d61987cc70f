/*
 * Shared screen state kept as LiveData so a host activity and its fragments can watch the same
 * values: the scrolling list, extra views, keyboard state, a click gate and a few display flags.
 */
package com.lorrelia.immos.view.chatmessage.widgets.multifunctional;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sj.base_core.util.ThreadUtil;

public class MultifunctionalViewModel extends ViewModel {
    public MutableLiveData<View> scrollViewLiveData = new MutableLiveData<>();
    public MutableLiveData<View> noInterceptViewLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> keyboardLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> clickAbleLiveData = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> noShowExitAnimLiveData = new MutableLiveData<>(false);
    public MutableLiveData<String> showAblumNameLiveData = new MutableLiveData<>("");
    public MutableLiveData<Boolean> removeFragmentLiveData = new MutableLiveData<>(true);

    public void setOpenKeyboard(boolean keyboard) {
        keyboardLiveData.setValue(keyboard);
    }

    /**
     * Closes the click gate, then reopens it 150 ms later on the main thread, so item clicks in
     * that window are dropped.
     */
    public void setScrollAfterClickAble() {
        clickAbleLiveData.setValue(false);
        ThreadUtil.runOnMainDelayed(new Runnable() {
            @Override
            public void run() {
                clickAbleLiveData.setValue(true);
            }
        }, 150);
    }
}
