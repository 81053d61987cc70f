/*
 * Shows the general settings list, which holds one map row. initView sets up the toolbar and the
 * RecyclerView with an ItemAdapter over list, and initData adds the row with the current map type
 * name as its right-hand text. A tap on the row starts SetMapActivity for a result. On RESULT_OK
 * the row text is read again from LocationUtil and only that row is redrawn.
 */
package com.lorrelia.immos.view.mine.sysseting.tongyong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityMySettingLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.model.ListItemBean;
import com.lorrelia.immos.widgets.adapters.ItemAdapter;
import com.lorrelia.location.LocationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * General settings (通用), opened from the settings menu. The map row opens SetMapActivity and
 * shows the map type stored in LocationUtil, refreshed when that screen reports RESULT_OK.
 */
public class InterchangeableActivity extends BaseMvvmActivity<ViewModel, ActivityMySettingLayoutBinding> implements OnItemClickListener {
    /**
     * Identifies the map row by tag, so click and result handling do not depend on the row's
     * position.
     */
    private static final int TAG_MAP = 0;
    /**
     * Matched in onActivityResult; results for any other request code leave the list as is.
     */
    private static final int REQUEST_CODE_SET_MAP = 10050;

    /**
     * Both the adapter and the result handler work on this list, so a text change made here and
     * followed by a notify shows on screen.
     */
    private final List<ListItemBean> list = new ArrayList<>();
    private ItemAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, InterchangeableActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_setting_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.inToolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.interchangeable);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(getToolbar()).init();
        // initData calls setList on this adapter, so the adapter has to exist before initData
        // runs.
        adapter = new ItemAdapter(list);
        adapter.setOnItemClickListener(this);
        mViewDataBinding.rvSet.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvSet.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The right-hand text holds the map type name as it is when the screen is built; it
        // changes only through onActivityResult.
        list.add(new ListItemBean(0, TAG_MAP, getString(R.string.map), getMapTypeName(),
                ListItemBean.ItemBGType.LIST_ITEM_TYPE_ONE, UIUtils.dip2Px(10)));
        adapter.setList(list);
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The row is chosen by its tag rather than by its position.
        if (list.get(position).getTag() == TAG_MAP) {
            SetMapActivity.startForResult(this, REQUEST_CODE_SET_MAP);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled SetMapActivity leaves the shown name unchanged even if the stored type was
        // changed in some other way.
        if (requestCode == REQUEST_CODE_SET_MAP && resultCode == RESULT_OK) {
            // Checks every row, so each row tagged TAG_MAP gets the new name; notifyItemChanged(i)
            // redraws just that row.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTag() == TAG_MAP) {
                    list.get(i).setRightText(getMapTypeName());
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Name of the stored map type; values other than GOOGLE and AMAP read as automatic, as in
     * SetMapActivity.
     */
    private String getMapTypeName() {
        // For example, a stored AMAP shows the map_gd string, and any value other than GOOGLE or
        // AMAP shows map_auto.
        switch (LocationUtil.getInstance().getUseMapType()) {
            case LocationUtil.GOOGLE:
                return getString(R.string.map_google);
            case LocationUtil.AMAP:
                return getString(R.string.map_gd);
            default:
                return getString(R.string.map_auto);
        }
    }
}
