/*
 * Empty ViewModel base that adds no state or behavior of its own.
 */
package com.lorrelia.immos.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

    public BaseViewModel() {
        super();
    }
}
