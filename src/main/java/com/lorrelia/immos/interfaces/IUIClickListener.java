package com.lorrelia.immos.interfaces;

import android.view.View;

/**
 * One click handler for every clickable view of a data-bound layout; views are told apart by id.
 */
public interface IUIClickListener {

    void onClicked(View view);
}
