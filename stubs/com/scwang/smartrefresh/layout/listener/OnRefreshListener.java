/*
 * Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.listener.OnRefreshListener
 * (1.x is not on Maven Central). The 1.x SmartRefreshLayout hands it on to the 2.x listener.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /**
     * The user pulled far enough to refresh; call refreshLayout.finishRefresh() when done.
     */
    void onRefresh(RefreshLayout refreshLayout);
}
