/*
 * Screen listing nearby users: initData asks for location permission, initLocation shows a loading
 * state and fetches the current position, and the position is handed to
 * NearByViewModel.searchPersons. The LiveData observer set up in initView fills the adapter and
 * hides loading, while a location failure toasts and hides it directly. Refusing the permission
 * shows a tip and then closes the screen, and tapping a row opens that user's profile tagged as a
 * nearby contact.
 */
package com.lorrelia.immos.view.nearby;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityNearbyPersonLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.view.friends.UserInfoActivity;
import com.lorrelia.location.LocationUtil;
import com.lorrelia.location.interfaces.ILocationCallback;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.vo.VOPositionInfo;

import java.util.List;

public class NearByPersonActivity extends BaseMvvmActivity<NearByViewModel, ActivityNearbyPersonLayoutBinding> implements OnItemClickListener {

    private List<NearByPersonBean> list;
    /**
     * Shared by initView, which creates it, and onItemClick, which reads its rows.
     */
    private NearByAdapter adapter;



    public static void start(Context context) {
        context.startActivity(new Intent(context, NearByPersonActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby_person_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.nearby_people);
        // Dark status-bar icons, and titleBar keeps the toolbar laid out below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .titleBar(getToolbar())
                .init();
        mViewDataBinding.rvNearby.setLayoutManager(new LinearLayoutManager(this));
        adapter= new NearByAdapter();
        mViewDataBinding.rvNearby.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Each emission replaces the whole list; the view model also posts an empty list on
        // failure, so loading is hidden on both outcomes.
        mViewModel.getNearByPersonsLiveData().observe(this, nearByPersonBeans -> {
            adapter.setList(nearByPersonBeans);
            hideLoading();
        });

    }

    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        List<NearByPersonBean> data = adapter.getData();
        // i is the clicked adapter position; the size check skips the lookup when the list is
        // empty.
        if (data.size() > 0 ) {
            UserInfoActivity.start(this, data.get(i).userBaseInfo.userId,
                    MiChatFriendInfo.EnumFriendFromType.EM_FFT_NEARBY);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        PermissionUtil.getInstance().requestLocation(false, new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                initLocation();
            }

            @Override
            public void onReject(List<String> failPermissions) {
                // Whatever result the tip reports, the screen finishes, since without location
                // there is nothing to search.
                PermissionCallbackTipUtil.locationTip(NearByPersonActivity.this, new SimpleCallback<Integer>() {
                    @Override
                    public void onResult(Integer result) {
                        /**
                         * 关闭当前页面
                         */
                        finish();
                    }
                });
            }
        });
    }

    private void initLocation() {
        // Loading stays visible until either the observer receives a list or locationFail hides
        // it.
        showLoading();
        LocationUtil.getInstance().getLocation(this, new ILocationCallback<Object>() {
            @Override
            public void locationSuccess(VOPositionInfo posInfo, Object extra) {
                // No hideLoading here: it waits for the search result delivered through LiveData.
                mViewModel.searchPersons(posInfo);
            }

            @Override
            public void locationFail() {
                ToastUtils.getDefaultMaker().show(getString(R.string.str_location_get_fail));
                hideLoading();
            }
        });
    }
}
