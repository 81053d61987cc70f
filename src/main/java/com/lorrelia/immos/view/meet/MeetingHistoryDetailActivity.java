/*
 * Shows a past meeting read-only: the bean from the launching intent is bound directly to the
 * layout, the meeting number can be copied, and the toolbar's more item opens the operations
 * dialog through show2. Nothing is loaded or observed, and initData does no work.
 */
package com.lorrelia.immos.view.meet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityMeetingHistoryDetailLayoutBinding;
import com.lorrelia.immos.view.mainactivity.fragments.MeetingViewModel;
import com.lorrelia.immos.view.meet.dialog.MenuMoreOperateDialog;
import com.lorrelia.immos.view.model.MeetInfoBean;

/**
 * 历史会议详情
 */
@SuppressLint("NonConstantResourceId")
public class MeetingHistoryDetailActivity extends BaseMvvmActivity<MeetingViewModel, ActivityMeetingHistoryDetailLayoutBinding> {

    public static void start(Context context, MeetInfoBean bean) {
        Intent intent = new Intent(context, MeetingHistoryDetailActivity.class);
        intent.putExtra("key-bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_history_detail_layout;
    }

    /**
     * Filled on the first getBean call and cached; stays null when the intent has no "key-bean"
     * extra.
     */
    private MeetInfoBean bean;

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    public MeetInfoBean getBean() {
        // Reads the extra only while nothing is cached, so later calls return the same object
        // without deserialising again.
        if (bean == null && getIntent().getSerializableExtra("key-bean") != null) {
            bean = (MeetInfoBean) getIntent().getSerializableExtra("key-bean");
        }
        return bean;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.meet_detail);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();
        bean = getBean();
        // The layout receives the bean as is, which is null when the extra was absent.
        mViewDataBinding.setBean(bean);
        mViewDataBinding.ivMCopy.setOnClickListener(this::copyMeetingNumb);
    }

    private void copyMeetingNumb(View view) {
        // Copies only when the number text is non-empty, and shows the success toast only in that
        // case.
        if (mViewDataBinding != null && !TextUtils.isEmpty(mViewDataBinding.tvMeetingNumb.getText())) {
            ClipboardUtils.copyText(mViewDataBinding.tvMeetingNumb.getText());
            ToastUtils.getDefaultMaker().show(R.string.meet_num_copy_to_clipboard_success);
        }
    }


    @Override
    protected int menu() {
        return R.menu.menu_favor_detail_more;
    }

    @Override
    protected void afterMenus(Menu menu) {
        menu.findItem(R.id.menu_more);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.menu_more) {
            // Calls getBean rather than reading the field, so the extra is loaded even if initView
            // has not set it yet.
            MenuMoreOperateDialog.show2(this, getBean());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
