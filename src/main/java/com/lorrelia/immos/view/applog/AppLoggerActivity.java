/*
 * Shows stored app log entries in a paged list and the network delay reported by IMNetworkManage.
 * The list is driven by three events from AppLogViewmodel: newer entries are inserted at the top,
 * older entries are appended at the bottom, and a clear signal empties the adapter.
 * Pull-to-refresh calls loadNew and load-more calls loadHistory. Buttons in the layout send a
 * ping, clear the log table, delete all table data after a confirm dialog, open
 * AppChangeLoginActivity, or change the log type filter. The delay listener is registered in
 * initView and set back to null in onDestroy.
 */
package com.lorrelia.immos.view.applog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityAppLoggerBinding;
import com.lorrelia.immos.interfaces.IUIClickListener;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.applog.adapter.AppLoggerAdapter;
import com.lorrelia.immos.view.applog.beans.ApplogBean;
import com.lorrelia.immos.view.applog.viewmodel.AppLogViewmodel;
import com.lorrelia.network.IMNetworkManage;
import com.lorrelia.network.interfaces.INetDealyNotifyListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class AppLoggerActivity extends BaseMvvmActivity<AppLogViewmodel, ActivityAppLoggerBinding> {

    /**
     * Launches this screen from any context with a plain explicit intent and no extra data.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AppLoggerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    private AppLoggerAdapter listAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The status bar uses dark icons and is laid out around the toolbar. The built-in action
        // bar title is hidden because the toolbar layout supplies its own.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Registers the delay listener before the first ping so the result of that ping can reach
        // tvNetDealy.
        IMNetworkManage.getInstance().setNetDealyNotifyListener(netDealyNotifyListener);
        IMNetworkManage.getInstance().testPing();

        mViewDataBinding.setClicked(new OnUIClicked());
        listAdapter = new AppLoggerAdapter();
        mViewDataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvList.setAdapter(listAdapter);
        // Starts from an empty list; rows arrive only through the viewmodel events observed in
        // initData.
        listAdapter.setList(new ArrayList<>());

        //长按事件，复制内容
        listAdapter.setOnItemLongClickListener(mItemLongClickListener);

        // Both header and footer get a fixed height of 30, a trigger rate of 0 and very short
        // finish and rebound durations.
        mViewDataBinding.refreshList.setRefreshHeader(new ClassicsHeader(this).setFinishDuration(10).setEnableLastTime(false).setLastUpdateText(""));
        mViewDataBinding.refreshList.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
        mViewDataBinding.refreshList.setHeaderHeight(30);
        mViewDataBinding.refreshList.setFooterHeight(30);
        mViewDataBinding.refreshList.setHeaderTriggerRate(0);
        mViewDataBinding.refreshList.setFooterTriggerRate(0);
        mViewDataBinding.refreshList.setReboundDuration(10);
        // loadNew reads the database and posts its result through an event. Ending the refresh
        // right after the call does not wait for the adapter to show the new rows.
        mViewDataBinding.refreshList.setOnRefreshListener(refreshLayout -> {
            mViewModel.loadNew();
            refreshLayout.finishRefresh();
        });

        mViewDataBinding.refreshList.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadHistory();
            refreshLayout.finishLoadMore();
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Newer entries are inserted at index 0, keeping them above the rows already shown.
        mViewModel.topListDataEvent.observe(this, beans -> {
            listAdapter.addData(0, beans);
        });

        // Older entries from loadHistory go at the end of the list.
        mViewModel.bottomListDataEvent.observe(this, beans -> {
            listAdapter.addData(beans);
        });

        // Only a true value clears the list. resetListData posts true and then reloads through
        // initData.
        mViewModel.clearListDataEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                listAdapter.setList(new ArrayList<>());
            }
        });
        mViewModel.initData();
    }

    /**
     * Shows each reported delay as text, but only while the binding still exists.
     */
    private INetDealyNotifyListener netDealyNotifyListener = new INetDealyNotifyListener() {
        @Override
        public void onDealyNotify(long delay) {
            if (null != mViewDataBinding) {
                mViewDataBinding.tvNetDealy.setText("延迟:" + delay);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Pings again each time the screen resumes, so the delay shown is refreshed after
        // returning to it.
        IMNetworkManage.getInstance().testPing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes null to remove the listener registered in initView.
        IMNetworkManage.getInstance().setNetDealyNotifyListener(null);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_logger;
    }

    /**
     * A long press copies the entry's text to the clipboard and shows a toast. It returns true
     * whether or not anything was copied.
     */
    private OnItemLongClickListener mItemLongClickListener = new OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            List<ApplogBean> dataList = listAdapter.getData();
            // Guards against a position that is past the end of the adapter's current data.
            if (dataList.size() > position) {
                String msg = dataList.get(position).text;
                // The message text is used as both the clip label and the clip content.
                ClipData clipData = ClipData.newPlainText(msg, msg);
                ClipboardManager cm = (ClipboardManager) getBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(clipData);
                ToastUtils.getDefaultMaker().show(getResources().getString(R.string.str_chat_msg_copy_success));
            }
            return true;
        }
    };


    /**
     * Handles every clickable view bound through setClicked, dispatching on the view id. Ids that
     * are not listed do nothing.
     */
    private class OnUIClicked implements IUIClickListener {

        @Override
        public void onClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_net_dealy://测试网络
                    IMNetworkManage.getInstance().testPing();
                    break;
                case R.id.tv_clear:
                    //清空日志
                    UtilDB.clearAppLogList(0);
                    listAdapter.setList(new ArrayList<>());
                    break;
                case R.id.tv_clear_all_data:
                    // The first callback only dismisses the dialog. The second dismisses it and
                    // then calls deleteAllTalbleData. The rows already on screen are left as they
                    // are.
                    DialogXUtil.getInstance().showConfirm(view.getContext(),
                            "請確認",
                            "確定要清除所有數據嗎?",
                            new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    baseDialog.dismiss();
                                    return true;
                                }
                            }, new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    baseDialog.dismiss();
                                    UtilDB.deleteAllTalbleData();
                                    return true;
                                }
                            },
                            false);
                    break;
                case R.id.tv_set_login_info:
                    AppChangeLoginActivity.start(AppLoggerActivity.this);
                    break;
                // Each filter button passes a fixed code to setLogType, which ignores a repeat of
                // the current code and otherwise clears and reloads the list.
                case R.id.tv_type_all:
                    mViewModel.setLogType(0);
                    break;
                case R.id.tv_type_net:
                    mViewModel.setLogType(10);
                    break;
                case R.id.tv_type_data:
                    mViewModel.setLogType(50);
                    break;
                case R.id.tv_type_other:
                    mViewModel.setLogType(40);
                    break;
                case R.id.tv_type_init:
                    mViewModel.setLogType(30);
                    break;
                case R.id.tv_type_error:
                    mViewModel.setLogType(1000);
                    break;

            }
        }
    }

}
