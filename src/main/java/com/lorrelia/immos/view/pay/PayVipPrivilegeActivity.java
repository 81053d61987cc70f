/*
 * Shows a fixed four-column grid of twelve VIP privileges, each an icon with a string resource,
 * and binds the view model to the layout. The view model refreshes VIP info from the server when
 * the screen opens and again whenever the self-info listener fires. That listener is registered in
 * initView and removed in onDestroy.
 */
package com.lorrelia.immos.view.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityVipPrivilegeLayoutBinding;
import com.lorrelia.immos.view.model.ListItemBean;
import com.lorrelia.immos.widgets.RecyclerGridLayoutManager;
import com.melmetix.MiChat.interfaces.IListen;
import com.melmetix.MiChat.locator.data.ListenManager;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员特权展示
 */
public class PayVipPrivilegeActivity extends BaseMvvmActivity<PayViewModel, ActivityVipPrivilegeLayoutBinding> {

    /**
     * Created in initView; setInner is never called on it here, so rows use the adapter's default
     * non-inner style.
     */
    VipDetailListAdapter mVipDetailAdapter;
    /**
     * Stored in a final field so the same reference is passed to addSelfInfoChangedLister and
     * delListen.
     */
    private final IListen<VOUserAllInfo> onSelfInfoChanged = info -> {
        mViewModel.updateSelfInfo();
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_privilege_layout;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, PayVipPrivilegeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected Toolbar getToolbar() {
        // The toolbar is a direct child of this binding, unlike the detail screen, where it sits
        // inside an included layout.
        return mViewDataBinding.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true).init();
        getToolbar().setTitle(R.string.vip_privilege);

        mViewDataBinding.setModel(mViewModel);
        mViewDataBinding.rvVipDetail.setLayoutManager(new RecyclerGridLayoutManager(this, 4));
        mVipDetailAdapter = new VipDetailListAdapter();
        // Row taps are accepted but do nothing.
        mVipDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
            }
        });
        mViewDataBinding.rvVipDetail.setAdapter(mVipDetailAdapter);

        // The list is built locally and in order; the sixth and seventh entries share the
        // ic_vip_withdraw icon.
        List<ListItemBean> list = new ArrayList<>();
        list.add(new ListItemBean(R.drawable.ic_vip_friend, getString(R.string.vip_fuction1), 0));
        list.add(new ListItemBean(R.drawable.ic_vip_group, getString(R.string.vip_fuction2), 0));
        list.add(new ListItemBean(R.drawable.ic_vip_group_add, getString(R.string.vip_fuction3), 0));
        list.add(new ListItemBean(R.drawable.ic_vip_invisible, getString(R.string.vip_fuction4), 0));
        list.add(new ListItemBean(R.drawable.ic_vip_media_call, getString(R.string.vip_fuction5), 0));
        list.add(new ListItemBean(R.drawable.ic_vip_withdraw, getString(R.string.vip_fuction6), 0));
        list.add(new ListItemBean(R.drawable.ic_vip_withdraw, getString(R.string.vip_fuction7), 0));
        list.add(new ListItemBean(R.drawable.ic_vip_forward, getString(R.string.vip_fuction8), 0));
        list.add(new ListItemBean(R.drawable.ic_vip_delete, getString(R.string.vip_fuction9), 0));
        list.add(new ListItemBean(R.drawable.ic_vip_meeting, getString(R.string.vip_fuction10), 0));
        list.add(new ListItemBean(R.drawable.ic_vip_chat_edit, getString(R.string.vip_fuction11), 0));
        list.add(new ListItemBean(R.drawable.ic_vip_group_chat, getString(R.string.vip_fuction12), 0));

        mVipDetailAdapter.setList(list);
        ListenManager.getInstance().addSelfInfoChangedLister(onSelfInfoChanged);

        // Server refresh runs once per initView; later updates come through onSelfInfoChanged.
        mViewModel.getUserVipInfoFormServer();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Removing the listener after super.onDestroy keeps ListenManager from calling into a finished
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ListenManager.getInstance().delListen(onSelfInfoChanged);
    }
}
