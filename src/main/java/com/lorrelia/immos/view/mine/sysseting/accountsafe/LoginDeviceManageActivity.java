/*
 * Shows the account's login devices in a swipe-menu list and lets the user delete one. initView
 * sets up the toolbar, status bar, layout manager, divider, swipe menu creator, menu click
 * listener and a header row, then attaches the adapter. initData observes the view model's device
 * list and loads each emission into the adapter. Tapping a row's delete item asks the view model
 * to delete that device by its deviceUdid, and the row is removed only when the returned status is
 * true. Adapter positions include the header, so list indices are offset by the header count.
 */
package com.lorrelia.immos.view.mine.sysseting.accountsafe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityLoginDeviceManageLayoutBinding;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.adapter.LoginDeviceListAdapter;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.NewDeviceListViewModel;
import com.lorrelia.immos.view.model.DeviceInfo;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.Objects;

/**
 * 功能描述：登录设备管理
 */

public class LoginDeviceManageActivity extends BaseMvvmActivity<NewDeviceListViewModel, ActivityLoginDeviceManageLayoutBinding> {
    /**
     * Created in initView; initData and the menu click listener both use it, so initView has to
     * run before either of them.
     */
    private LoginDeviceListAdapter adapter;


    public static void start(Context context) {
        Intent intent = new Intent(context, LoginDeviceManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.accout_safe);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();
        mViewDataBinding.spRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        adapter = new LoginDeviceListAdapter();

        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing drawable fail at setup instead of leaving the divider
        // without an image.
        decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.item_decoration_15)));
        mViewDataBinding.spRecyclerview.addItemDecoration(decoration);
        mViewDataBinding.spRecyclerview.setSwipeMenuCreator(mSwipeMenuCreator);
        mViewDataBinding.spRecyclerview.setOnItemMenuClickListener(mItemMenuClickListener);
        View header = LayoutInflater.from(this).inflate(R.layout.head_swipe_menu_list_layout, null);
        // The header takes adapter position 0, which is why the swipe menu creator skips position
        // 0 and the click listener subtracts the header count.
        adapter.addHeaderView(header);
        mViewDataBinding.spRecyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each emission replaces the whole list rather than merging with the rows already shown.
        mViewModel.getDeviceList().observe(this, deviceInfos ->
                adapter.setList(deviceInfos));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_device_manage_layout;
    }


    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。

            int menuPosition = menuBridge.getPosition();
            // The position counts the header row; for example, with one header, a tap on position
            // 3 reads data index 2.
            DeviceInfo deviceInfo = adapter.getData().get(position - adapter.getHeaderLayoutCount());
            if (deviceInfo != null) {
                showLoading();
                // Loading is hidden for any result, but the row is removed only on success; a
                // false status leaves the list unchanged.
                mViewModel.deleteDevice(deviceInfo.deviceUdid).observe(LoginDeviceManageActivity.this, status -> {
                    hideLoading();
                    if (status) {
                        adapter.remove(deviceInfo);
                    }
                });
            }
        }
    };

    /**
     * Position 0 is the header, so it gets no menu and cannot be swiped open; every other row gets
     * one delete item on the right side.
     */
    SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, position) -> {
        if (position == 0) {
            return;
        }
        // Width comes from a dimension resource, and MATCH_PARENT height makes the item fill the
        // row's height.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_106);
        // 各种文字和图标属性设置。
        SwipeMenuItem deleteItem = new SwipeMenuItem(LoginDeviceManageActivity.this)
                .setBackgroundColorResource(R.color.red_df).setText(getString(R.string.delete))
                .setTextColor(Color.WHITE).setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);
    };
}
