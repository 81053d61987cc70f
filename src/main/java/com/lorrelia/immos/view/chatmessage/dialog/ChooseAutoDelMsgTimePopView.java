/*
 * Shows a bottom sheet of auto-delete message times and reports the chosen duration, in seconds,
 * through a SimpleCallback. The list holds five fixed rows built by initData; tapping a row with a
 * non-negative time moves the single selection there and stores it in mDefaultTime, which the
 * confirm button later sends. The row with time -1 instead dismisses the sheet and opens a wheel
 * picker built from getTimeList, and that picker reports its pick straight to the same callback,
 * bypassing mDefaultTime and confirm. Cancel dismisses without reporting anything.
 */
package com.lorrelia.immos.view.chatmessage.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.HomeApplication;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ItemAutoDelMsgTimeLayoutBinding;
import com.lorrelia.immos.databinding.PopChooseAutoDelMsgTimeLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.chatmessage.bean.AutoDelMsgTimeBean;
import com.lorrelia.immos.view.meet.dialog.BottomDragDialogUtil;
import com.zhuli.pickview.entity.City;
import com.zhuli.pickview.entity.County;
import com.zhuli.pickview.entity.Province;
import com.zhuli.pickview.picker.AddressPicker;

import java.util.ArrayList;
import java.util.List;

public class ChooseAutoDelMsgTimePopView extends BottomPopupView {
    private PopChooseAutoDelMsgTimeLayoutBinding mBinding;
    //选中的数据
    private SimpleCallback<Integer> mChooseTimeCallback;
    /**
     * Created on the first custom-time request and reused afterwards, so later requests keep its
     * earlier settings and selection.
     */
    private AddressPicker picker;
    /**
     * Seconds currently selected; it starts as the value passed in and is what confirm reports.
     */
    private int mDefaultTime = 0;
    public ChooseAutoDelMsgTimePopView(@NonNull Context context, SimpleCallback<Integer> chooseTimeCallback, int defaultTime) {
        super(context);
        mChooseTimeCallback = chooseTimeCallback;
        mDefaultTime = defaultTime;
    }

    //显示弹出框
    public static ChooseAutoDelMsgTimePopView show(Context context, SimpleCallback<Integer> chooseTimeCallback) {
        // Passing 0 preselects the row whose time is 0.
        ChooseAutoDelMsgTimePopView pop = new ChooseAutoDelMsgTimePopView(context, chooseTimeCallback, 0);
        BottomDragDialogUtil.show(context, pop);
        return pop;
    }

    //显示弹出框
    public static ChooseAutoDelMsgTimePopView show(Context context,  SimpleCallback<Integer> chooseTimeCallback, int defaultTime) {
        ChooseAutoDelMsgTimePopView pop = new ChooseAutoDelMsgTimePopView(context, chooseTimeCallback, defaultTime);
        BottomDragDialogUtil.show(context, pop);
        return pop;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // The inflated layout is the container's first child; if it has no data binding, no
        // listeners or list are set up and the sheet stays empty.
        mBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0));
        if (mBinding != null){
            mBinding.tvAdmCancel.setOnClickListener(this::close);
            mBinding.tvAdmSure.setOnClickListener(this::confirm);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            AutoDelMsgTimeAdapter timeAdapter = new AutoDelMsgTimeAdapter();
            // 设置 Item 点击监听
            timeAdapter.setOnItemClickListener(new OnItemClickListener(){

                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // With no callback, every row tap is ignored, including the custom-time row.
                    if ((timeAdapter != null) && (mChooseTimeCallback != null)){
                        AutoDelMsgTimeBean delMsgTimeBean = timeAdapter.getItem(position);
                        int itemTime = delMsgTimeBean.time;
                        // Non-negative times are selectable in place; only the -1 row opens the
                        // custom picker.
                        if (itemTime >= 0){
                            for (AutoDelMsgTimeBean bean: timeAdapter.getData()) {
                                // Rows are cleared by comparing times rather than positions, so
                                // another row with the same time would stay selected.
                                if (bean.time != itemTime){
                                    bean.select = false;
                                }
                            }
                            delMsgTimeBean.select = true;
                            mDefaultTime = itemTime;
                            timeAdapter.notifyDataSetChanged();
                        }
                        else{
                            //let user choose from a dialog
                            dismiss();
                            showCustomTimeDialog();
                        }
                    }
                }
            });
            initData(timeAdapter);
            mBinding.rvMsgTime.setLayoutManager(linearLayoutManager);
            mBinding.rvMsgTime.setAdapter(timeAdapter);
        }
    }

    /**
     * Binds each AutoDelMsgTimeBean into the row layout; the row's appearance, including its
     * selected state, comes from the layout's binding expressions.
     */
    public static class AutoDelMsgTimeAdapter extends BaseQuickAdapter<AutoDelMsgTimeBean, BaseDataBindingHolder<ItemAutoDelMsgTimeLayoutBinding>> {

        public AutoDelMsgTimeAdapter() {
            super(R.layout.item_auto_del_msg_time_layout);
        }

        @Override
        protected void convert(BaseDataBindingHolder<ItemAutoDelMsgTimeLayoutBinding> holder, AutoDelMsgTimeBean item) {
            ItemAutoDelMsgTimeLayoutBinding binding = holder.getDataBinding();
            if (binding != null){
                binding.setBean(item);
                // Applies the new bean right away so a recycled row does not briefly show the
                // previous item.
                binding.executePendingBindings();
            }
        }

    }

    /**
     * Builds the wheel picker's entries from longest-lived resources each call, pairing a label
     * with seconds where 86400 is one day; for example three weeks is 86400 * 21 = 1814400. Months
     * are counted as 30 days and the year as 360 days (31104000).
     */
    private ArrayList<Province> getTimeList(){
        ArrayList<Province> timeList = new ArrayList<>();
        //for test
        if (!HomeApplication.IS_RELEASE){
            timeList.add(new Province("60秒", 60));
        }
        timeList.add(new Province(getContext().getString(R.string.del_msg_time_day, 1), 86400));
        timeList.add(new Province(getContext().getString(R.string.del_msg_time_days, 2), 86400 * 2));
        timeList.add(new Province(getContext().getString(R.string.del_msg_time_days, 3), 86400 * 3));
        timeList.add(new Province(getContext().getString(R.string.del_msg_time_days, 4), 86400 * 4));
        timeList.add(new Province(getContext().getString(R.string.del_msg_time_days, 5), 86400 * 5));
        timeList.add(new Province(getContext().getString(R.string.del_msg_time_days, 6), 86400 * 6));
        timeList.add(new Province(getContext().getString(R.string.del_msg_time_week, 1), 86400 * 7));
        timeList.add(new Province(getContext().getString(R.string.del_msg_time_weeks, 2), 86400 * 14));
        timeList.add(new Province(getContext().getString(R.string.del_msg_time_weeks, 3), 86400 * 21));
        timeList.add(new Province(getContext().getString(R.string.del_msg_time_month, 1), 86400 * 30));
        timeList.add(new Province(getContext().getString(R.string.del_msg_time_months, 2), 86400 * 60));
        timeList.add(new Province(getContext().getString(R.string.del_msg_time_months, 3), 86400 * 90));
        timeList.add(new Province(getContext().getString(R.string.del_msg_time_months, 4), 86400 * 120));
        timeList.add(new Province(getContext().getString(R.string.del_msg_time_months, 5), 86400 * 150));
        timeList.add(new Province(getContext().getString(R.string.del_msg_time_months, 6), 86400 * 180));
        timeList.add(new Province(getContext().getString(R.string.del_msg_time_year, 1), 86400 * 360));

        return timeList;
    }

    private void showCustomTimeDialog(){
        // The list is rebuilt on each call but only used when the picker is first created.
        ArrayList<Province> timeList = getTimeList();
        if (picker == null){
            // The cast requires the popup to have been created with an Activity context; any other
            // Context throws ClassCastException here.
            picker = new AddressPicker((Activity) getContext(), timeList);
            picker.setSelectedIndex(2, 0);
            picker.setColumnWeight(0.35F, 0.60F, 0.35F);

            picker.setLineSpaceMultiplier(3.0F); // 设置间距倍数
            picker.setShadowColor(0xffd8d8d8); // 设置选中项上下分割线颜色
            // 顶部Title栏高度
            picker.setTopHeight(50);
            // 设置空字符串表示无Title文字
            picker.setTitleText("");
            picker.setTitleTextColor(0xff333333);
            picker.setTitleTextSize(18);
            picker.setTopLineVisible(false);
            // Only the first column is used, since each entry is a single duration with no
            // sub-levels.
            picker.setHideCity(true);
            picker.setHideCounty(true);
            picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    province.getName();
                    if (mChooseTimeCallback != null){
                        // The picked entry's getTimeSecond() value goes straight to the callback;
                        // mDefaultTime is left unchanged.
                        mChooseTimeCallback.onResult(province.getTimeSecond());
                    }
                }
            });
        }
        picker.show();
    }

    /**
     * Rebuilds the five rows each time the content is added, marking a row selected when its time
     * equals mDefaultTime.
     */
    private void initData(@NonNull AutoDelMsgTimeAdapter timeAdapter){
        List<AutoDelMsgTimeBean> timeBeans = new ArrayList<>();
        timeBeans.add(new AutoDelMsgTimeBean(86400, (mDefaultTime == 86400)));
        timeBeans.add(new AutoDelMsgTimeBean(86400*7, (mDefaultTime == 86400*7)));
        timeBeans.add(new AutoDelMsgTimeBean(86400*30, (mDefaultTime == 86400*30)));
        // The -1 row is the custom-time entry; it is never marked selected, and tapping it opens
        // the wheel picker.
        timeBeans.add(new AutoDelMsgTimeBean(-1, false));
        timeBeans.add(new AutoDelMsgTimeBean(0, (mDefaultTime == 0)));
        timeAdapter.setList(timeBeans);
    }

    @SingleClick
    private void close(View v) {
        dismiss();
    }

    @SingleClick
    private void confirm(View v) {
        // Reports mDefaultTime even when no row was tapped, so confirming immediately sends the
        // initial default.
        if (mChooseTimeCallback != null){
            mChooseTimeCallback.onResult(mDefaultTime);
        }
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_choose_auto_del_msg_time_layout;
    }
}
