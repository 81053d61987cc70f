/*
 * Shows a settings list for turning the gesture lock on or off, changing it, and a hidden pair of
 * privacy-password rows. initView builds the rows from the client settings. Switch taps go through
 * onSwitchCallback, which mostly opens GesturePassActivity for a result. onActivityResult then
 * sends each successful request code to an open or close method, and these update the shared row
 * list and adapter. A long press on the gesture switch starts handler polling, and if the press is
 * still held after 8 seconds the two privacy rows are appended.
 */
package com.lorrelia.immos.view.mine.sysseting.accountsafe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityMySettingLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.imagePreview.WeakReferenceHandler;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel;
import com.lorrelia.immos.view.model.ListItemBean;
import com.lorrelia.immos.widgets.adapters.ItemAdapter;
import com.melmetix.MiChat.locator.LibLocator;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class SetGesturePassActivity extends BaseMvvmActivity<PassViewModel, ActivityMySettingLayoutBinding>
    implements OnItemClickListener, OnItemChildLongClickListener, Handler.Callback {

    /**
     * 设置手势密码
     */
    private static final int OPEN_GESTURE_PASSWORD = 2;
    /**
     * 关闭手势密码
     */
    private static final int CLOSE_GESTURE_PASSWORD = 1;

    /**
     * 设置私密手势密码
     */
    private static final int OPEN_GESTURE_PRIVACY_PASSWORD = 3;
    /**
     * 关闭私密手势密码
     */
    private static final int CLOSE_GESTURE_PRIVACY_PASSWORD = 4;

    /**
     * Row tags for the two switch rows; row tag 0 is the change-gesture row and tag 1 the
     * change-privacy row, and onItemClick dispatches on these.
     */
    private static final int SWITCH_OPEN_GES_PASS = 100;
    private static final int SWITCH_OPEN_PRIVACY_PASS = 101;

    /**
     * list is the row list built in initView, and every lookup by tag in this class searches it;
     * mHandler is created on the first long press; longTime holds when that press started.
     */
    private ItemAdapter adapter;
    private List<ListItemBean> list = new ArrayList<>();
    private WeakReferenceHandler mHandler;
    private long longTime;
    /**
     * One instance is kept so that the same object can be inserted by openGesturePassword and
     * removed by closeGesturePassword.
     */
    private ListItemBean mChangePwdBean;

    public static void start(Context context) {
        Intent starter = new Intent(context, SetGesturePassActivity.class);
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
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(getToolbar()).keyboardEnable(true).init();
        getToolbar().setTitle(R.string.change_gesture_pass);
        int smallSpace = UIUtils.dip2Px(10);
        int largeSpace = UIUtils.dip2Px(15);
        UIUtils.dip2Px(1);
        // Switch status is stored as 1 for on and 0 for off, so the saved flag decides both the
        // switch state and whether the change row appears.
        boolean isOpenGesPwd = LibLocator.getInstance().getClientSetInfo().isOpenGesturePwd();
        list.add(
            new ListItemBean(
                0, SWITCH_OPEN_GES_PASS, getString(R.string.open_gesture_pass), ListItemBean.ItemBGType.LIST_ITEM_TYPE_ONE, smallSpace,
                isOpenGesPwd ? 1 : 0));
        // Built even when gesture lock is off, so openGesturePassword can insert it later.
        mChangePwdBean = new ListItemBean(1, 0, getString(R.string.change_gesture_pass), ListItemBean.ItemBGType.LIST_ITEM_TYPE_ONE, largeSpace);
        if (isOpenGesPwd) {
            list.add(mChangePwdBean);
        }
        adapter = new ItemAdapter(list);
        adapter.setList(list);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildLongClickListener(this);
        adapter.setSwitchListener(onSwitchCallback);

        mViewDataBinding.rvSet.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvSet.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK leads to a row update; a cancelled or failed verification leaves the rows
        // here untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case OPEN_GESTURE_PASSWORD:
                    openGesturePassword();
                    break;
                case CLOSE_GESTURE_PASSWORD:
                    closeGesturePassword();
                    break;
                case OPEN_GESTURE_PRIVACY_PASSWORD:
                    openPrivacyPassword();
                    break;
                case CLOSE_GESTURE_PRIVACY_PASSWORD:
                    closePrivacyPassword();
                    break;
                default:
                    break;
            }
        }
    }

    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Tag 0 opens the change-gesture screen only while gesture lock is on; tag 1 opens the
        // change-privacy screen only after queryPrivacyPass reports a non-empty stored privacy
        // password.
        switch (list.get(i).getTag()) {
            case 0:
                if (LibLocator.getInstance().getClientSetInfo().isOpenGesturePwd()) {
                    GesturePassActivity.startSet(this);
                }
                break;
            case 1:
                mViewModel.queryPrivacyPass().observe(this, s -> {
                    if (!TextUtils.isEmpty(s)) {
                        GesturePassActivity.startSetPrivacy(SetGesturePassActivity.this);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Polling starts only when gesture lock is on, the long-pressed view is the ys_view child
        // of the gesture switch row, and no privacy switch row is in the adapter yet.
        if (!LibLocator.getInstance().getClientSetInfo().isOpenGesturePwd()) {
            return false;
        }
        if (adapter != null) {
            List<ListItemBean> data = list;
            ListItemBean entity = data.get(i);
            if (view.getId() == R.id.ys_view) {
                if (entity.getTag() == SWITCH_OPEN_GES_PASS) {
                    ListItemBean pitem = UIUtils.getListItemForTag(SWITCH_OPEN_PRIVACY_PASS, adapter.getData());
                    if (pitem != null) {
                        return false;
                    }
                    if (mHandler == null) {
                        mHandler = new WeakReferenceHandler(SetGesturePassActivity.this);
                    }
                    // Records the press start, then sends a message with what=2 carrying the
                    // pressed view; handleMessage measures elapsed time from longTime.
                    longTime = System.currentTimeMillis();
                    // 轮询长按状态
                    mHandler.sendMessage(Message.obtain(mHandler, 2, view));
                }
            }
        }
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * 关闭手势密码
     */
    protected void closeGesturePassword() {
        // Saving an empty string to the server clears the gesture password; the switch, rows and
        // stored flag are touched only when the save reports success.
        mViewModel.saveGesturePwdToSrv("")
            .observe(this, aBoolean -> {
                hideLoading();
                if (aBoolean) {
                    ListItemBean sitem = UIUtils.getListItemForTag(SWITCH_OPEN_GES_PASS, list);
                    if (sitem != null) {
                        sitem.setSwitchStatus(0);
                        // Removes the change row, then redraws the switch row at its item position
                        // so it shows off.
                        adapter.remove(mChangePwdBean);
                        adapter.notifyItemChanged(sitem.getItemPosition());
                    }
                    UtilCookies.setGesPassSuc();
                    // These run only after the server save succeeds, so the privacy rows are
                    // hidden and the privacy password cleared only then.
                    hidePrivacyPasswordItem();
                    closePrivacyPassword();
                }
            });
    }

    /**
     * 开启手势密码
     */
    protected void openGesturePassword() {
        // Only flips the switch and inserts the change row under it; nothing is saved here.
        ListItemBean sitem = UIUtils.getListItemForTag(SWITCH_OPEN_GES_PASS, list);
        // Index 1 places the change row directly below the switch row at index 0.
        if (sitem != null) {
            sitem.setSwitchStatus(1);
            adapter.addData(1, mChangePwdBean);
            adapter.notifyItemChanged(sitem.getItemPosition());
        }
    }

    /**
     * 开启手势私密密码
     */
    private void openPrivacyPassword() {
        L.e("openPrivacyPassword");
        // Only sets the privacy switch to on; nothing is stored here.
        ListItemBean pitem = UIUtils.getListItemForTag(SWITCH_OPEN_PRIVACY_PASS, list);
        if (pitem != null) {
            pitem.setSwitchStatus(1);
            adapter.notifyItemChanged(pitem.getItemPosition());
        }
    }

    /**
     * 关闭手势私密密码
     */
    private void closePrivacyPassword() {
        L.e("closePrivacyPassword");
        // Saving an empty string locally clears the privacy password; the privacy switch is reset
        // to off only if that save succeeds.
        mViewModel.savePrivatePwdToDbLocal("")
            .observe(this, aBoolean -> {
                if (aBoolean) {
                    ListItemBean pitem = UIUtils.getListItemForTag(SWITCH_OPEN_PRIVACY_PASS, list);
                    if (pitem != null) {
                        pitem.setSwitchStatus(0);
                        adapter.notifyItemChanged(pitem.getItemPosition());
                    }
                }
            });

    }

    /**
     * 隐藏私密密码项
     */
    private void hidePrivacyPasswordItem() {
        if (adapter != null) {
            List<ListItemBean> data = adapter.getData();
            // Drops the last two rows, where showPrivacyPasswordItem appends the privacy pair.
            // After closeGesturePassword removes the change row, the rows are [switch, privacy
            // switch, privacy change], so the size is 3 and indexes 1 and 2 go. With two rows or
            // fewer nothing is removed.
            if (data.size() > 2) {
                data.removeAll(data.subList(data.size() - 2, data.size()));
                adapter.setList(data);
            }
        }
        L.e("hidePrivacyPasswordItem");
    }

    /**
     * 显示私密密码项
     */
    private void showPrivacyPasswordItem(boolean isOpen, int position) {
        if (isOpen) {
            // Rows are appended only when the query emits; the privacy switch starts on if the
            // stored privacy password is non-empty. The change row takes position+1 and tag 1, so
            // onItemClick treats it as the change-privacy row.
            mViewModel.queryPrivacyPass()
                .observe(this, s -> {
                    int largeSpace = UIUtils.dip2Px(15);
                    int thinSpace = UIUtils.dip2Px(1);
                    boolean isOpenGesPwd = !TextUtils.isEmpty(s);
                    adapter.addData(
                        new ListItemBean(
                            position, SWITCH_OPEN_PRIVACY_PASS, getString(R.string.open_privacy_pass),
                            ListItemBean.ItemBGType.LIST_ITEM_TYPE_TOP, largeSpace, isOpenGesPwd ? 1 : 0));
                    adapter.addData(
                        new ListItemBean(
                            position + 1, 1, getString(R.string.change_privacy_pass), ListItemBean.ItemBGType.LIST_ITEM_TYPE_BOTTOM, thinSpace));
                });
        }
        L.e("showPrivacyPasswordItem");
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Polls every 200 ms while the view stays pressed. If the view is released first, no
        // further message is sent and the chain stops without adding rows. Once 8000 ms or more
        // have passed, no new message is queued, so the rows are added once per press. With rows
        // at positions 0 and 1, the last position is 1, and the privacy rows get positions 2 and
        // 3.
        if (msg.what == 2 && msg.obj instanceof View) {
            View v = (View) msg.obj;
            if (v.isPressed()) {
                if (System.currentTimeMillis() - longTime < 8 * 1000) {
                    if (mHandler != null) {
                        mHandler.sendMessageDelayed(Message.obtain(mHandler, 2, v), 200);
                    }
                }
                else {
                    //长按8S以后,开启隐藏密码
                    if (adapter != null) {
                        List<ListItemBean> data = adapter.getData();
                        if (!data.isEmpty()) {
                            ListItemBean entity = data.get(data.size() - 1);
                            showPrivacyPasswordItem(true, entity.getItemPosition() + 1);
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * A status of 1 means the switch is on, so it starts the turn-off flow. If no gesture password
     * is stored, the turn-off runs directly with no check; otherwise GesturePassActivity verifies
     * it first. The privacy switch always goes through verification. Unknown tags hide loading and
     * show a toast.
     */
    private SimpleCallback<ListItemBean> onSwitchCallback = new SimpleCallback<ListItemBean>() {
        @Override
        public void onResult(ListItemBean bean) {
            switch (bean.getTag()) {
                case SWITCH_OPEN_GES_PASS:
                    if (bean.getSwitchStatus() == 1) {
                        if (TextUtils.isEmpty(LibLocator.getInstance().getClientSetInfo().gesturePwd)) {
                            //没有设置手势密码
                            closeGesturePassword();
                        }
                        else {
                            //验证密码跳转输入密码分支
                            GesturePassActivity.startResult(SetGesturePassActivity.this, true, CLOSE_GESTURE_PASSWORD);
                        }
                    }
                    else {
                        GesturePassActivity.startResult(SetGesturePassActivity.this, false, OPEN_GESTURE_PASSWORD);
                    }
                    break;
                case SWITCH_OPEN_PRIVACY_PASS:
                    if (bean.getSwitchStatus() == 1) {
                        //验证密码跳转输入密码分支
                        GesturePassActivity.startSetPrivacyResult(SetGesturePassActivity.this, true, CLOSE_GESTURE_PRIVACY_PASSWORD);
                    }
                    else {
                        GesturePassActivity.startSetPrivacyResult(SetGesturePassActivity.this, false, OPEN_GESTURE_PRIVACY_PASSWORD);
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
    protected void onDestroy() {
        super.onDestroy();
        // Clears every pending message and callback so that polling cannot reach handleMessage
        // after destroy.
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
