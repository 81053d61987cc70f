/*
 * Shows the user's meeting history as a list and opens a meeting's detail screen when an item is
 * tapped. MeetingViewModel supplies the list through getMeetingLiveData. An empty or null list
 * swaps the RecyclerView for a no-data view. Pull-down asks the view model for earlier pages and
 * pull-up asks for later ones. Two boolean LiveData values from the view model switch those
 * gestures on and off as the paging reaches either end.
 */
package com.lorrelia.immos.view.meet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityMeetHistoryLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.mainactivity.fragments.MeetingViewModel;
import com.lorrelia.immos.view.meet.adapter.MeetHistoryAdapter;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sj.base_core.util.L;

/**
 * Description：会议历史
 */
public class MeetHistoryActivity extends BaseMvvmActivity<MeetingViewModel, ActivityMeetHistoryLayoutBinding> implements OnItemClickListener {

    private MeetHistoryAdapter mAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, MeetHistoryActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.his_meet);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();
        mViewDataBinding.cePick.setOnClickListener(this::searchHisMeet);
        mViewDataBinding.rvHisMeet.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MeetHistoryAdapter();
        mViewDataBinding.rvHisMeet.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        initSmartRefresh();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The observer is registered before getMeetingData is called, so the first result is not
        // missed. Every emission replaces the adapter's whole list.
        mViewModel.getMeetingLiveData().observe(this, result -> {
            mAdapter.setList(result);
            if (null != result && result.size() > 0) {
                mViewDataBinding.rvHisMeet.setVisibility(View.VISIBLE);
                mViewDataBinding.llNoData.setVisibility(View.GONE);
            } else {
                mViewDataBinding.rvHisMeet.setVisibility(View.GONE);
                mViewDataBinding.llNoData.setVisibility(View.VISIBLE);
            }
        });
        mViewModel.getMeetingData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meet_history_layout;
    }

    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof MeetHistoryAdapter && null != mAdapter) {
            // The item is read from this activity's own adapter at the clicked position. A null
            // item opens nothing.
            MeetInfoBean bean = mAdapter.getItem(position);
            if (null != bean) {
                MeetingDetailActivity.start(this,bean);
            }
        }
    }

    /**
     * The header and footer use short finish and rebound durations and a 30 dp height, so the
     * paging gestures show only brief indicators.
     */
    protected void initSmartRefresh() {
        mViewDataBinding.srlMeetHistory.setRefreshHeader(new ClassicsHeader(this)
                .setFinishDuration(10)
                .setEnableLastTime(false)
                .setLastUpdateText(""));
        mViewDataBinding.srlMeetHistory.setRefreshFooter(new ClassicsFooter(this)
                .setFinishDuration(0));
        mViewDataBinding.srlMeetHistory.setHeaderHeight(30.0f);
        mViewDataBinding.srlMeetHistory.setFooterHeight(30.0f);
        mViewDataBinding.srlMeetHistory.setHeaderTriggerRate(0.0f);
        mViewDataBinding.srlMeetHistory.setFooterTriggerRate(0.0f);
        mViewDataBinding.srlMeetHistory.setReboundDuration(10);

        mViewDataBinding.srlMeetHistory.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                L.d("---> onRefresh");
                // The refresh indicator is closed right after the query is started, not when its
                // data arrives. The list updates later through the meeting LiveData observer.
                mViewModel.queryMeetHisListAsk(true);
                refreshLayout.finishRefresh();
            }
        });
        mViewDataBinding.srlMeetHistory.setOnLoadMoreListener(refreshLayout -> {
            L.d("---> onLoadMore");
            mViewModel.queryMeetHisListAsk(false);
            refreshLayout.finishLoadMore();
        });
        // Load-more follows this flag directly, so it can be switched back on whenever later data
        // exists again.
        mViewModel.hasAfterDataLiveData.observe(this, result -> {
            L.e("setEnableLoadMore:" + result);
            mViewDataBinding.srlMeetHistory.setEnableLoadMore(result);
        });
        mViewModel.hasFrontDataLiveData.observe(this, result -> {
            L.e("setEnableRefresh:" + result);
            // Only a false value is acted on. Refresh stays usable for 1.5 s and is then switched
            // off, and no later true value turns it back on here. The binding is checked because
            // the delayed task may run after the activity has gone.
            if (!result) {
                mViewDataBinding.srlMeetHistory.postDelayed(() -> {
                    if(null != mViewDataBinding){
                        mViewDataBinding.srlMeetHistory.setEnableRefresh(false);
                    }
                }, 1500L);
            }
        });
    }

    @SingleClick
    private void searchHisMeet(View view) {

    }
}
