/*
 * Shows two notification switches, fills them from the user's settings and sends each flip to the
 * server. initView builds the rows and observes the self-info LiveData, which overwrites both
 * switch states on every change, while initData triggers the first load. A switch tap flips the
 * row at once, sends the matching request through the view model and flips it back if the result
 * is false.
 */
package com.lorrelia.immos.view.mine.sysseting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityMySettingLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.lorrelia.immos.view.model.ListItemBean;
import com.lorrelia.immos.widgets.adapters.ItemAdapter;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class NewMsgNotifyActivity extends BaseMvvmActivity<SelfSetingViewModel, ActivityMySettingLayoutBinding> implements OnItemClickListener {

    /**
     * Tags that identify each switch row in onSwitchCallback; they are separate from list
     * positions.
     */
    private static final int SWITCH_CLOSE_TIP = 100;
    private static final int SWITCH_SHOW_MSG = 101;

    private List<ListItemBean> list = new ArrayList<>();

    private ItemAdapter adapter;

    public  static void start(Context context){
        Intent intent = new Intent(context,NewMsgNotifyActivity.class);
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
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true)
                .init();
        getToolbar().setTitle(R.string.news_notify);

        int space15dp= UIUtils.dip2Px(15);
        int space1dp = UIUtils.dip2Px(1);
        // These beans are captured by the observer below, which updates them in place instead of
        // rebuilding the list.
        ListItemBean beanCloseTip = new ListItemBean(0,SWITCH_CLOSE_TIP,getString(R.string.close_msg_notify), ListItemBean.ItemBGType.LIST_ITEM_TYPE_TOP,space15dp,1);
        ListItemBean beanShowMsg = new ListItemBean(1,SWITCH_SHOW_MSG,getString(R.string.show_msg_content), ListItemBean.ItemBGType.LIST_ITEM_TYPE_BOTTOM,space1dp,1);
        list.add(beanCloseTip);
        list.add(beanShowMsg);

        adapter = new ItemAdapter(list);
        adapter.setList(list);
        adapter.setOnItemClickListener(this);
        adapter.setSwitchListener(onSwitchCallback);
        mViewDataBinding.rvSet.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvSet.setAdapter(adapter);

        mViewModel.getSelfInfoLiveData().observe(this, new Observer<VOUserAllInfo>() {
            @Override
            public void onChanged(VOUserAllInfo userAllInfo) {
                L.e("newMsgTipSet= "+userAllInfo.userSetInfo.newMsgTipSet);
                // Each emission resets both switches from the received settings: silent mode sets
                // the close-tip switch to 1 and message-detail display sets the second switch to
                // 1, and a full refresh then redraws them.
                beanCloseTip.setSwitchStatus(userAllInfo.userSetInfo.isSilent() ? 1 : 0);
                beanShowMsg.setSwitchStatus(userAllInfo.userSetInfo.isShowMsgDetailTip() ? 1 : 0);
                adapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Requests fresh user info; the result reaches the observer registered in initView.
        mViewModel.updateSelfInfo();
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    private SimpleCallback<ListItemBean> onSwitchCallback = new SimpleCallback<ListItemBean>() {
        @Override
        public void onResult(ListItemBean itemBean) {
            // indexOf finds the row by the bean the adapter passes back; a result of -1 skips the
            // final refresh below.
            int index = list.indexOf(itemBean);
            // flip the switch at once; it is flipped back if the request fails
            closeOrOpenSwitch(itemBean,index);

            showLoading();
            switch (itemBean.getTag()){
                case SWITCH_CLOSE_TIP:
                    // The status is read after the flip, so a close-tip switch now at 1 sends
                    // false and one now at 0 sends true; for example, turning silence on passes
                    // false. A false result flips the switch back.
                    mViewModel.setCloseOrOpenAllNotify(itemBean.getSwitchStatus() != 0 ? false : true).observe(NewMsgNotifyActivity.this, aBoolean -> {
                        hideLoading();
                        if (!aBoolean) {
                            closeOrOpenSwitch(itemBean,index);
                        }
                    });
                    break;
                case SWITCH_SHOW_MSG:
                    // Here the mapping is direct: a switch now at 1 sends true and one at 0 sends
                    // false.
                    mViewModel.setNotifyPushShowDetail(itemBean.getSwitchStatus() == 0 ? false : true).observe(NewMsgNotifyActivity.this, aBoolean -> {
                        hideLoading();
                        if (!aBoolean) {
                            closeOrOpenSwitch(itemBean,index);
                        }
                    });
                    break;
                // An unknown tag sends no request, so loading is hidden at once and the switch
                // stays flipped.
                default:
                    hideLoading();
                    ToastUtils.getDefaultMaker().show("item tag not fount");

            }

            if (index >= 0) {
                adapter.notifyItemChanged(index);
            }
        }
    };

    /**
     * Toggles the status so that 0 becomes 1 and any non-zero value becomes 0, then redraws that
     * row; it runs once for the immediate flip and again to undo it on failure.
     */
    private void closeOrOpenSwitch(ListItemBean itemBean,int index){
        itemBean.setSwitchStatus(itemBean.getSwitchStatus() == 0 ? 1 : 0);
        adapter.notifyItemChanged(index);
    }
}
