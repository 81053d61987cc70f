/*
 * Callback the forward pickers use to report a row's new checked state and each loaded list.
 */
package com.lorrelia.immos.view.picks.transpond.listeners;

import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;

import java.util.List;

public interface IForwardListener {
    void onItemCheck(ForwardBean bean, boolean isSelected);
    void onDataInited(List<ForwardBean> list);
}
