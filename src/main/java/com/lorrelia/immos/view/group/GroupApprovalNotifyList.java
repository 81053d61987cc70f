/*
 * Shows the group-join approval notifications for one record id and reloads them when an update
 * event arrives. initView builds the RecyclerView with GroupApprovalAdapter and observes the view
 * model's LiveData, which replaces the adapter's list on each emission. initData reads the id from
 * the launching intent and asks GroupApprovalNotifyViewModel to query it. Tapping a row's confirm
 * child view opens GroupInviteDetailActivity for that row's verify notification, and a
 * GroupApprovalNotifyUpdateEventbus event on the main thread re-runs the same query.
 */
package com.lorrelia.immos.view.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityGroupApprovalNotifyListBinding;
import com.lorrelia.immos.view.chatmessage.adapter.GroupApprovalAdapter;
import com.lorrelia.immos.view.chatmessage.bean.UIGroupApprovalBean;
import com.lorrelia.immos.view.chatmessage.eventbus.GroupApprovalNotifyUpdateEventbus;
import com.lorrelia.immos.view.group.viewmodel.GroupApprovalNotifyViewModel;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.util.L;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class GroupApprovalNotifyList extends BaseMvvmActivity<GroupApprovalNotifyViewModel, ActivityGroupApprovalNotifyListBinding> implements OnItemChildClickListener {
    /**
     * Created in initView; both the LiveData observer and the child-click handler read its data,
     * so initView has to run before either.
     */
    private GroupApprovalAdapter adapter;

    /**
     * @param act   上下文
     * @param recId GroupApprovalNotify 记录id
     */
    public static void start(Context act, String recId) {
        Intent intent = new Intent(act, GroupApprovalNotifyList.class);
        // initData reads this same "key-id" extra; a null recId reaches queryData as null.
        intent.putExtra("key-id", recId);
        act.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_approval_notify_list;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.group_verify_notify_title);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(getToolbar()).keyboardEnable(true).init();
        adapter = new GroupApprovalAdapter();
        adapter.setOnItemChildClickListener(this);
        mViewDataBinding.rvGroupApproval.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvGroupApproval.setAdapter(adapter);
        // The observer is tied to this activity's lifecycle, and each emitted list replaces the
        // whole adapter list rather than appending to it.
        mViewModel.getLiveData().observe(this, lst -> {
            if (adapter != null) {
                adapter.setList(lst);//刷新
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra("key-id");
        if (mViewModel != null) {
            mViewModel.queryData(id);
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.tv_confrim) {
            // position indexes the adapter's current data, which is the last list the LiveData
            // pushed.
            UIGroupApprovalBean item = this.adapter.getData().get(position);
            if (item != null) {
                GroupInviteDetailActivity.start(this, item.getVerifyNotify());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupApprovalNotifyUpdateEventbus(GroupApprovalNotifyUpdateEventbus event) {
        L.e(mTag + "onGroupApprovalNotifyUpdateEventbus  :%s", event.toString());
        // The bundle is ignored by initData, so null is fine; the query re-reads the same intent
        // id and refreshes the same record.
        initData(null);
    }
}
