/*
 * Shows the current user's blocked users as a list and lets them open a profile or unblock
 * someone. initView wires the RecyclerView, adapter and click listeners, then initData observes
 * the view model's list before calling loadData, so the first posted list reaches the observer.
 * Tapping a row opens UserInfoActivity, and tapping its tv_b_l_add view unblocks that user and
 * removes the row once the server confirms.
 */
package com.lorrelia.immos.view.mine.sysseting.blackuserlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityBlackListLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.friends.UserInfoActivity;
import com.lorrelia.immos.view.mine.sysseting.blackuserlist.beans.BlackUserBean;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;

public class BlackListActivity extends BaseMvvmActivity<BlackListViewModel, ActivityBlackListLayoutBinding>
        implements OnItemClickListener, OnItemChildClickListener {
    private BlackListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_list_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).
                titleBar(getToolbar()).init();
        getToolbar().setTitle(R.string.black_list);
        mViewDataBinding.rvBlackList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlackListAdapter();
        adapter.setOnItemClickListener(this);
        // Only tv_b_l_add is registered, so it is the sole child view routed to onItemChildClick;
        // taps elsewhere on a row go to onItemClick.
        adapter.addChildClickViewIds(R.id.tv_b_l_add);
        adapter.setOnItemChildClickListener(this);
        mViewDataBinding.rvBlackList.setAdapter(adapter);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A null or empty list shows llNoData and hides the RecyclerView; the adapter still
        // receives the list so old rows are cleared.
        mViewModel.getBlackListLiveData().observe(this, userBeans -> {
            adapter.setList(userBeans);
            if (userBeans != null && !userBeans.isEmpty()) {
                mViewDataBinding.rvBlackList.setVisibility(View.VISIBLE);
                mViewDataBinding.llNoData.setVisibility(View.GONE);
            } else {
                mViewDataBinding.rvBlackList.setVisibility(View.GONE);
                mViewDataBinding.llNoData.setVisibility(View.VISIBLE);
            }
        });
        // Runs after observe is attached; loadData writes straight to the LiveData field that
        // getBlackListLiveData created just above.
        mViewModel.loadData();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, BlackListActivity.class);
        context.startActivity(starter);
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        // The adapter parameter shadows the field; position i indexes the list the adapter
        // currently holds.
        BlackUserBean bean = (BlackUserBean) adapter.getData().get(i);
        if (bean != null) {
            UserInfoActivity.start(this, bean.userId, MiChatFriendInfo.EnumFriendFromType.EM_FFT_DEFAULT);
        }
    }

    @SingleClick
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        BlackUserBean bean = (BlackUserBean) adapter.getData().get(i);
        if (bean != null) {
            showLoading();
            // Each tap gets a fresh LiveData from delBlack, so this observer sees only this
            // request's result; on false the row stays and the view model has already shown the
            // error toast.
            mViewModel.delBlack(bean.userId).observe(this, success -> {
                hideLoading();
                if (success) {
                    // Removes by the bean read above rather than by position i.
                    this.adapter.remove(bean);
                }
            });

        }
    }
}
