/*
 * Shows a settings list for turning the numeric lock on or off and changing it, with one switch
 * row and an optional change row. initView builds the rows from the client settings. Switch taps
 * launch GestureNumbActivity for a result with one of two request codes, and onActivityResult
 * turns a successful result into openNumberPassword or closeNumberPassword, which update the
 * shared row list and adapter.
 */
package com.lorrelia.immos.view.mine.sysseting.accountsafe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityMySettingLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel;
import com.lorrelia.immos.view.model.ListItemBean;
import com.lorrelia.immos.widgets.adapters.ItemAdapter;
import com.melmetix.MiChat.locator.LibLocator;

import java.util.ArrayList;
import java.util.List;

public class SetNumPassActivity extends BaseMvvmActivity<PassViewModel, ActivityMySettingLayoutBinding> implements OnItemClickListener {

    /**
     * Request codes sent to GestureNumbActivity and matched again in onActivityResult.
     */
    private static final int OPEN_NUMBER_PASSWORD = 2;
    /**
     * 关闭数字密码
     */
    private static final int CLOSE_NUMBER_PASSWORD = 1;
    /**
     * Tag of the switch row; the change row carries tag 0, which onItemClick checks.
     */
    private static final int SWITCH_OPEN_NUM_PASS = 100;
    private ItemAdapter adapter;
    private List<ListItemBean> list = new ArrayList<>();
    /**
     * Kept as one instance so it can be appended by openNumberPassword and removed by identity in
     * closeNumberPassword.
     */
    private ListItemBean mChangePwdBean;

    public static void start(Context context) {
        Intent starter = new Intent(context, SetNumPassActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.inToolbar.toolbar;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_setting_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.change_num_pass);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(getToolbar()).keyboardEnable(true).init();
        int smallSpace = UIUtils.dip2Px(10);
        int largeSpace = UIUtils.dip2Px(15);
        UIUtils.dip2Px(1);
        // Switch status is stored as 1 for on and 0 for off; the change row is listed only while
        // the numeric lock is on.
        boolean isOpenNumPwd = LibLocator.getInstance().getClientSetInfo().isOpenNumPwd();
        list.add(
            new ListItemBean(
                0, SWITCH_OPEN_NUM_PASS, getString(R.string.open_num_pass), ListItemBean.ItemBGType.LIST_ITEM_TYPE_ONE, smallSpace,
                isOpenNumPwd ? 1 : 0));
        mChangePwdBean = new ListItemBean(1, 0, getString(R.string.change_num_pass), ListItemBean.ItemBGType.LIST_ITEM_TYPE_ONE, largeSpace);
        if (isOpenNumPwd) {
            list.add(mChangePwdBean);
        }
        adapter = new ItemAdapter(list);
        adapter.setList(list);
        adapter.setOnItemClickListener(this);
        adapter.setSwitchListener(onSwitchCallback);
        mViewDataBinding.rvSet.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvSet.setAdapter(adapter);
    }

    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Tag 0 is the change row; its screen opens only while the numeric lock is on.
        switch (list.get(i).getTag()) {
            case 0:
                if (LibLocator.getInstance().getClientSetInfo().isOpenNumPwd()) {
                    GestureNumbActivity.startSet(SetNumPassActivity.this);
                }
                break;
            default:
                break;
        }
    }

    private SimpleCallback<ListItemBean> onSwitchCallback = new SimpleCallback<ListItemBean>() {
        @Override
        public void onResult(ListItemBean bean) {
            // A status of 1 means the switch is on, so it starts the turn-off flow. With no stored
            // numeric password it turns off directly without verification; otherwise
            // GestureNumbActivity verifies the password first. A status of 0 opens the set flow.
            switch (bean.getTag()) {
                case SWITCH_OPEN_NUM_PASS:
                    if (bean.getSwitchStatus() == 1) {
                        if (TextUtils.isEmpty(LibLocator.getInstance().getClientSetInfo().numPwd)) {
                            //没有设置数字密码
                            closeNumberPassword();
                        }
                        else {
                            //验证密码跳转输入密码分支
                            GestureNumbActivity.startResult(SetNumPassActivity.this, true, CLOSE_NUMBER_PASSWORD);
                        }
                    }
                    else {
                        GestureNumbActivity.startResult(SetNumPassActivity.this, false, OPEN_NUMBER_PASSWORD);
                    }
                    break;
                default:
                    hideLoading();
                    ToastUtils.getDefaultMaker().show("item tag not fount");
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results leave the rows as they are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case OPEN_NUMBER_PASSWORD:
                    openNumberPassword();
                    break;
                case CLOSE_NUMBER_PASSWORD:
                    closeNumberPassword();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 关闭数字密码
     */
    protected void closeNumberPassword() {
        // Saving an empty string to the server clears the numeric password; the switch row, the
        // change row and the stored flag change only on success.
        mViewModel.saveNumPwdToSrv("")
            .observe(this, aBoolean -> {
                hideLoading();
                if (aBoolean) {
                    ListItemBean sitem = UIUtils.getListItemForTag(SWITCH_OPEN_NUM_PASS, list);
                    if (sitem != null) {
                        sitem.setSwitchStatus(0);
                        adapter.remove(mChangePwdBean);
                        adapter.notifyItemChanged(sitem.getItemPosition());
                    }
                    UtilCookies.setNumPassSuc();
                }
            });
    }

    /**
     * 开启数字密码
     */
    protected void openNumberPassword() {
        ListItemBean sitem = UIUtils.getListItemForTag(SWITCH_OPEN_NUM_PASS, list);
        if (sitem != null) {
            sitem.setSwitchStatus(1);
            // Rows here are only the switch row and the change row, so appending puts the change
            // row at index 1, directly below the switch.
            adapter.addData(mChangePwdBean);
            adapter.notifyItemChanged(sitem.getItemPosition());
        }
    }
}
