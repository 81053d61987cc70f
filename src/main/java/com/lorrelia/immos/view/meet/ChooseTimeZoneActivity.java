/*
 * Lets the user pick a meeting time zone from a list and hands the choice back to the caller.
 * startForResult puts the current zone id in the intent; initData reads it and asks the view model
 * for the zone list, in which that zone comes back marked as selected. Each list that arrives
 * fills the adapter and scrolls to the marked row. The observer uses mAdapter, so the adapter
 * built in initView must exist before any list arrives.
 */
package com.lorrelia.immos.view.meet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityChooseTimeZoneLayoutBinding;
import com.lorrelia.immos.databinding.ItemChooseTimeZoneLayoutBinding;
import com.lorrelia.immos.view.meet.bean.TimeZoneBean;
import com.lorrelia.immos.view.meet.viewmodel.TimeZoneViewModel;

/**
 * 选择会议时区
 */
public class ChooseTimeZoneActivity extends BaseMvvmActivity<TimeZoneViewModel, ActivityChooseTimeZoneLayoutBinding> {
    /**
     * The caller reads the picked TimeZoneBean from the result intent under this key.
     */
    public static final String MEET_TIME_ZONE_RESULT_KEY = "meeting_timezone_key";
    /**
     * Intent extra that carries the current zone id from startForResult to initData; if it is
     * absent, getStringExtra gives null and that null is passed on to the view model.
     */
    private static final String KEY_SELECTED_ID = "key-id";

    /**
     * Built in initView, filled by the list observer in initData and read by the row click
     * listener.
     */
    private TimeZoneAdapter mAdapter;

    /**
     * selectedId is the zone id the meeting uses now; that row is marked in the list.
     */
    public static void startForResult(Activity context, String selectedId, int requestCode) {
        Intent intent = new Intent(context, ChooseTimeZoneActivity.class);
        intent.putExtra(KEY_SELECTED_ID, selectedId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_time_zone_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();
        getToolbar().setTitle(R.string.meet_time_zone);
        mViewDataBinding.tvCtzClose.setOnClickListener(v -> finish());
        mViewDataBinding.rvTimeZone.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TimeZoneAdapter();
        // Picking a row hands it back at once; backing out gives no result data.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra(MEET_TIME_ZONE_RESULT_KEY, mAdapter.getItem(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        mViewDataBinding.rvTimeZone.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String selectedId = getIntent().getStringExtra(KEY_SELECTED_ID);
        // The view model alone decides which entry has isSelect() true; every list it emits
        // replaces all adapter rows through setList.
        mViewModel.getTimeZoneData(this, selectedId).observe(this, list -> {
            mAdapter.setList(list);
            // Scrolls the current zone into view.
            for (int i = 0; i < list.size(); i++) {
                // Only the first marked entry is used; with none marked, the list keeps its
                // current position.
                if (list.get(i).isSelect()) {
                    mViewDataBinding.rvTimeZone.scrollToPosition(i);
                    break;
                }
            }
        });
    }

    /**
     * Static, so it holds no reference to the activity; it only draws rows, and clicks go to the
     * listener set in initView.
     */
    public static class TimeZoneAdapter extends BaseQuickAdapter<TimeZoneBean, BaseDataBindingHolder<ItemChooseTimeZoneLayoutBinding>> {

        public TimeZoneAdapter() {
            super(R.layout.item_choose_time_zone_layout);
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<ItemChooseTimeZoneLayoutBinding> holder, TimeZoneBean item) {
            ItemChooseTimeZoneLayoutBinding binding = holder.getDataBinding();
            // With no binding, the row is left as it was inflated.
            if (binding != null) {
                // Shown as "(GMT+08:00) name", the same text as the meeting screen's time zone row.
                binding.setTimeText(item.getGmt() + item.getName());
                binding.executePendingBindings();
                // Both branches set a colour because recycled rows would otherwise keep the
                // background of the item they showed before.
                holder.itemView.setBackgroundResource(item.isSelect() ? R.color.meet_time_zone_selected_bg : R.color.colorWhite);
            }
        }
    }
}
