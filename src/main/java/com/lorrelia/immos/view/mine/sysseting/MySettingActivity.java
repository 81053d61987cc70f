/*
 * Shows the settings screen as a fixed list of seven rows and sends each tapped row to another
 * screen or to logout. initView builds the rows into the field list and hands that same list to an
 * ItemAdapter, so a click position indexes straight back into it and the row's tag picks the
 * action. The last row asks for confirmation before loginOut runs. loginOut closes call and
 * meeting state and sends a logout request, and if that request fails a second confirmation offers
 * a local logout.
 */
package com.lorrelia.immos.view.mine.sysseting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.databinding.ActivityMySettingLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.AccountSafeActivity;
import com.lorrelia.immos.view.mine.sysseting.tongyong.InterchangeableActivity;
import com.lorrelia.immos.view.model.ListItemBean;
import com.lorrelia.immos.view.switchacc.SwitchAccountActivity;
import com.lorrelia.immos.view.voip.core.MediaCallHelper;
import com.lorrelia.immos.widgets.adapters.ItemAdapter;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACLogin;

import java.util.ArrayList;
import java.util.List;

public class MySettingActivity extends BaseMvvmActivity<MySettingViewModel, ActivityMySettingLayoutBinding> implements OnItemClickListener
{

    /**
     * Shared by the adapter and onItemClick, because click positions from the adapter are looked
     * up here; rows must not be reordered or removed in one place without the other.
     */
    private List<ListItemBean> list = new ArrayList<>();

    /**
     * Launches the screen with a plain intent; this class reads no extras.
     */
    public  static void start(Context context){
        Intent intent = new Intent(context,MySettingActivity.class);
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
        getToolbar().setTitle(R.string.set);
        // Dark status-bar icons are requested and the status-bar spacing is applied to the
        // toolbar, so the title sits below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).titleBar(mViewDataBinding.inToolbar.toolbar).init();
        // Spacings are converted from dp to pixels once and passed to the rows: 10dp for the first
        // row, 15dp for the first row of each later group and 1dp for rows inside a group.
        int space10dp = UIUtils.dip2Px(10);
        int space15dp = UIUtils.dip2Px(15);
        int space1dp = UIUtils.dip2Px(1);
        // Rows 1 to 4 carry TOP, MIDDLE, MIDDLE and BOTTOM types, while the other rows each use
        // ONE; the first two ints run 0 to 6 and match the cases onItemClick switches on.
        list.add(new ListItemBean(0, 0, getString(R.string.accout_safe),R.drawable.ic_safety_certificate, ListItemBean.ItemBGType.LIST_ITEM_TYPE_ONE,space10dp));
        list.add(new ListItemBean(1, 1, getString(R.string.news_notify),R.drawable.ic_bell_ringing, ListItemBean.ItemBGType.LIST_ITEM_TYPE_TOP,space15dp));
        list.add(new ListItemBean(2, 2, getString(R.string.chat),R.drawable.ic_f_chat, ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE,space1dp));
        list.add(new ListItemBean(3, 3, getString(R.string.privacy),R.drawable.ic_lock, ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE,space1dp));
        list.add(new ListItemBean(4, 4, getString(R.string.interchangeable),R.drawable.ic_setting, ListItemBean.ItemBGType.LIST_ITEM_TYPE_BOTTOM,space1dp));
        list.add(new ListItemBean(5, 5, getString(R.string.change_accout),R.drawable.ic_change, ListItemBean.ItemBGType.LIST_ITEM_TYPE_ONE,space15dp));
        list.add(new ListItemBean(6, 6, getString(R.string.out),R.drawable.ic_logout, ListItemBean.ItemBGType.LIST_ITEM_TYPE_ONE,space15dp));

        ItemAdapter adapter = new ItemAdapter(list);
        adapter.setList(list);
        adapter.setOnItemClickListener(this);
        mViewDataBinding.rvSet.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvSet.setAdapter(adapter);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position maps straight into list because the adapter holds this same list; for
        // example, tapping the sixth row gives position 5, whose tag 5 opens account switching.
        ListItemBean item = list.get(position);
        int type = item.getTag();
        switch (type){
            case 0:
                AccountSafeActivity.start(this);
                break;
            case 1:
                NewMsgNotifyActivity.start(this);
                break;
            case 2:
                SetChatActivity.start(this);
                break;
            case 3:
                PrivacyActivity.start(this);
                break;
            case 4:
                InterchangeableActivity.start(this);
                break;
            case 5:
                SwitchAccountActivity.start(this);
                break;
            case 6:
                // Logout is not started directly; it runs only from the confirm button of this
                // dialog.
                DialogXUtil.getInstance().showConfirm(this, getString(R.string.dialog_sure_login_out),
                        (dialog, v) -> {
                    loginOut();
                            return false;
                        },true);
                break;
        }
    }

    /**
     * Shows loading, then closes call and meeting state before the server request, so both are
     * closed whether or not the request succeeds.
     */
    private void loginOut() {
        showLoading();
        MediaCallHelper.getInstance().outClose();
        MeetingHelper.getInstance().outClose();

        NetACLogin.logoutFromServer(new BaseAckCallback<Integer>() {

            // On success only the loading indicator is hidden; nothing else on this screen
            // changes.
            @Override
            public void onUiSuccess(Integer nResponseCode) {
                //logout success
                hideLoading();
            }

            @Override
            public void onUiFailure(int errCode, String failureMsg) {
                // Loading is hidden before the dialog appears, and LibLocator's local Logout runs
                // only if the user confirms; without confirmation this code makes no local logout.
                hideLoading();
                //even logout error, can still exit
                DialogXUtil.getInstance().showConfirm(
                        MySettingActivity.this,
                        getString(R.string.login_outerr_fore_logout_tip),
                        new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                //Logout
                                LibLocator.getInstance().Logout();
                                return false;
                            }
                        },
                        true
                );
            }
        });
    }
}
