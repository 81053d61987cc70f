/*
 * Stateless view model that MySettingActivity takes as its type parameter.
 */
package com.lorrelia.immos.view.mine.sysseting;

import androidx.lifecycle.ViewModel;

public class MySettingViewModel extends ViewModel {

    public MySettingViewModel() {
        super();
    }
}
