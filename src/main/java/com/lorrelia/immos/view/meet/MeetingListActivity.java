/*
 * Shows the user's meetings of the kind chosen by the caller's "type" extra, loaded and paged
 * through MeetingListViewModel, with an empty-state view when nothing comes back. Tapping a row
 * records its position and opens MeetingDetailActivity. Edits to that meeting come back through
 * onDataCallback, which replaces the recorded row, so initView subscribes to CMeetInfoObserver and
 * onDestroy unsubscribes. Meeting state changes arrive on the event bus and only redraw the row
 * the view model reports as changed. The adapter is created in initView, and the observers set up
 * in initData and initSmartRefresh write into it.
 */
package com.lorrelia.immos.view.meet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityMeetingListLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.mainactivity.fragments.MeetingAdapter;
import com.lorrelia.immos.view.meet.callback.CMeetInfoObserver;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.meet.event.MeetInfoStatusEventBus;
import com.lorrelia.immos.view.meet.interfaces.IMeetInfoListener;
import com.lorrelia.immos.view.meet.viewmodel.MeetingListViewModel;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.util.L;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MeetingListActivity extends BaseMvvmActivity<MeetingListViewModel, ActivityMeetingListLayoutBinding>
        implements OnItemChildClickListener, OnItemClickListener,
        IMeetInfoListener {

    /**
     * initData reads the "type" extra with a default of 0, which equals this constant.
     */
    public final static int MEET_PREVIEW = 0;

    public final static int MEET_INVITE = 1;

    public final static int MEET_OVERT = 2;

    /**
     * pos is stored as the "type" extra, which initData reads back to choose which meetings the
     * view model loads.
     */
    public static void start(Context context, int pos) {
        Intent intent = new Intent(context, MeetingListActivity.class);
        intent.putExtra("type", pos);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_list_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.meeting_list);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();
        mViewDataBinding.setModel(mViewModel);
        mViewDataBinding.slHisMeet.setOnClickListener(this::toHisMeet);
        mViewDataBinding.rvMeet.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MeetingAdapter();
        mViewDataBinding.rvMeet.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        initSmartRefresh();
        // Lets onDataCallback receive the edited meeting; this is paired with unSubscribe in
        // onDestroy.
        CMeetInfoObserver.INSTANCE.subscribe(this);
    }

    @SingleClick
    private void toHisMeet(View view) {
        MeetHistoryActivity.start(this);
    }

    private MeetingAdapter mAdapter;

    // Position of the last opened item, used to apply edits coming back from the detail page
    private int m_iSelPos = -1;

    /**
     * Stays -1 until initData reads the extra, and is then passed to every query the view model
     * makes.
     */
    private int m_iType = -1;

    @Override
    protected void initData(Bundle savedInstanceState) {
        m_iType = getIntent().getIntExtra("type", 0);
        // A null or empty list hides the RecyclerView and shows llNoData; any other list shows the
        // rows instead.
        mViewModel.getMyScheduledMeets(m_iType).observe(this,list -> {
            mAdapter.setList(list);
            if(list != null && list.size() > 0) {
                mViewDataBinding.rvMeet.setVisibility(View.VISIBLE);
                mViewDataBinding.llNoData.setVisibility(View.GONE);
            } else {
                mViewDataBinding.rvMeet.setVisibility(View.GONE);
                mViewDataBinding.llNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CMeetInfoObserver.INSTANCE.unSubscribe(this);
    }

    @Override
    public void onDataCallback(MeetInfoBean meetInfo) {

        // Stops when no row has been opened yet (-1) or the stored position is past the end, for
        // example m_iSelPos 3 with only 3 rows (last index 2).
        if (mAdapter == null || m_iSelPos < 0 || m_iSelPos > mAdapter.getData().size() - 1)
            return;
        // The row is replaced only when the begin time, length or title differs, so changes to
        // other fields alone leave the row untouched.
        if (mAdapter.getData().get(m_iSelPos).beginTime != meetInfo.beginTime ||
                mAdapter.getData().get(m_iSelPos).meetLen != meetInfo.meetLen ||
                !Objects.equals(mAdapter.getData().get(m_iSelPos).meetTitle, meetInfo.meetTitle)) {

            // Clone is called on the incoming bean's userBaseInfo with the current user's base
            // info before the bean replaces the row.
            meetInfo.userBaseInfo.Clone(LibLocator.getInstance().
                    getUserInfo().userBaseInfo);
            mAdapter.setData(m_iSelPos, meetInfo);
        }
    }

    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof MeetingAdapter) {
            MeetInfoBean item = mAdapter.getData().get(position);
            // The position is recorded before the type check, so a type 1 row also becomes the
            // target of onDataCallback even though it opens nothing.
            m_iSelPos = position;
            if (item.getItemType() == 1) return;
            MeetingDetailActivity.start(this,item);
        }
    }

    @SingleClick
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof MeetingAdapter) {
            MeetInfoBean item = mAdapter.getData().get(position);
            if (item == null) return;
            // A joinable meeting is joined with an empty second argument and the list closes;
            // otherwise this acts like a row tap and opens the detail page.
            if (item.isCanJoin()) {
                MeetingHelper.getInstance().goJoinMeeting(item, "");
                finish();
            } else {
                m_iSelPos = position;
                MeetingDetailActivity.start(this,item);
            }
        }
    }


    /**
     * A trigger rate of 0 and 30-unit header and footer heights make each pull fire with very
     * little travel, and the short finish and rebound durations keep the animation brief.
     */
    protected void initSmartRefresh() {
        mViewDataBinding.srlMeet.setRefreshHeader(new ClassicsHeader(this)
                .setFinishDuration(10)
                .setEnableLastTime(false)
                .setLastUpdateText(""));
        mViewDataBinding.srlMeet.setRefreshFooter(new ClassicsFooter(this)
                .setFinishDuration(0));
        mViewDataBinding.srlMeet.setHeaderHeight(30);
        mViewDataBinding.srlMeet.setFooterHeight(30);
        mViewDataBinding.srlMeet.setHeaderTriggerRate(0f);
        mViewDataBinding.srlMeet.setFooterTriggerRate(0f);
        mViewDataBinding.srlMeet.setReboundDuration(50);
        // Both listeners call queryMoreData(m_iType, true) and close the indicator at once,
        // without waiting for the query's result.
        mViewDataBinding.srlMeet.setOnRefreshListener(refreshLayout -> {
            L.d("---> onRefresh");
            mViewModel.queryMoreData(m_iType,true);
            refreshLayout.finishRefresh();
        });
        mViewDataBinding.srlMeet.setOnLoadMoreListener(refreshLayout -> {
            L.d("---> onLoadMore");
            mViewModel.queryMoreData(m_iType,true);
            refreshLayout.finishLoadMore();
        });

        // Load more follows hasAfterDataLiveData directly in both directions.
        mViewModel.hasAfterDataLiveData.observe(this,enable -> {
            L.e("setEnableLoadMore:" + enable);
            mViewDataBinding.srlMeet.setEnableLoadMore(enable);
        });

        mViewModel.hasFrontDataLiveData.observe(this,enable -> {
            L.e("setEnableRefresh:" + enable);
            // Only a false value acts, and it disables refresh after 1500 ms; a later true never
            // turns it back on. The binding is checked again because it may be null when the
            // delayed task runs.
            if(!enable){
                mViewDataBinding.srlMeet.postDelayed(() -> {
                    if(mViewDataBinding != null) {
                        mViewDataBinding.srlMeet.setEnableRefresh(false);
                    }
                },1500);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeetInfoStatusEventbus(MeetInfoStatusEventBus bus) {
        L.e("\u8fd8\u6ca1\u5f00\u59cb\u7684\u4f1a\u8bae\u72b6\u6001\u53d8\u5316Event" +  bus);
        VOMeetInfo meetInfo = bus.getMeetInfo();
        if (meetInfo == null || mViewModel == null || mAdapter == null)
            return;
        // Returns the position of the updated meeting, or -1 if it is not in the list
        int pos = mViewModel.updateMeetState(meetInfo);
        if (pos != -1)
            mAdapter.notifyItemChanged(pos);
    }
}
