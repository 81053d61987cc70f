/*
 * Builds the account-security settings list and routes taps on it. initData fills list with
 * ListItemBean rows keyed by numeric tags and hands it to ItemAdapter. From then on, updateUI
 * rewrites the password status texts and the WeChat/Google bind buttons in place on every resume
 * and on every self-info live data change. Row clicks, taps on a row's button and switch toggles
 * arrive through onItemClick, onItemChildClick and onSwitchCallback, each dispatching on the row's
 * tag. The device-manager row shares a Handler, a timestamp and a flag, so that a quick double tap
 * can reveal an extra developer switch row instead of opening the manager screen.
 */
package com.lorrelia.immos.view.mine.sysseting.accountsafe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.obdefen.utils.CollectionExtensionsKt;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityMySettingLayoutBinding;
import com.lorrelia.immos.util.SharedPreUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.countrylist.beans.CountryCode;
import com.lorrelia.immos.view.login.SendCodeResetPassActivity;
import com.lorrelia.immos.view.login.thirdauth.GoogleLoginActivity;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.lorrelia.immos.view.model.ListItemBean;
import com.lorrelia.immos.view.model.LoginParams;
import com.lorrelia.immos.widgets.adapters.ItemAdapter;
import com.lorrelia.immos.wxapi.WXEntryActivity;
import com.melmetix.MiChat.interfaces.IListen;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ListenManager;
import com.melmetix.MiChat.vo.userinfo.VOBindInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class AccountSafeActivity extends BaseMvvmActivity<SelfSetingViewModel, ActivityMySettingLayoutBinding> implements OnItemClickListener, OnItemChildClickListener {
    /**
     * Window in milliseconds for the device-manager double tap, and also the delay before a single
     * tap opens the manager while the developer row can still be revealed.
     */
    private final long CLICK_INTERVAL = 1000;
    /**
     * Tag of the new-device verification switch row, handled in onSwitchCallback.
     */
    private final int SWITCH_DEVICEAUTH = 100;
    /**
     * Tag of the developer-function switch row, which is appended only after a double tap on the
     * device-manager row.
     */
    private final int TAG_DEV_FUNCTION = 101;
    /**
     * Tag of the device-manager row; onItemClick gives it its own debounce exemption and
     * double-tap handling.
     */
    private final int TAG_LAST_DEVICE_MGR = 5;

    /**
     * Launches the screen with a plain intent and no extras; all data comes from the view model
     * and LibLocator.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccountSafeActivity.class);
        context.startActivity(intent);
    }

    private ItemAdapter adapter;
    /**
     * Backing rows shared with the adapter; the click handlers index it by adapter position, so
     * its order must match what the adapter shows.
     */
    private List<ListItemBean> list = new ArrayList<>();
    /**
     * Time of the last accepted row click, used by the 500 ms debounce in onItemClick.
     */
    private long lastClickItemMs = 0;

    /**
     * Request code passed to the WeChat and Google authorization screens started from the bind
     * buttons.
     */
    public static final int REQUEST_CODE_THIRD_PLATFORM_AUTH = 1465457;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_setting_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return this.mViewDataBinding.inToolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.set);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true)
                .init();

        // The adapter is built on the still-empty list; initData fills the same list and then
        // calls setList.
        adapter = new ItemAdapter(list);

        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // Toggles on switch rows go to onSwitchCallback, not to onItemClick.
        adapter.setSwitchListener(onSwitchCallback);
        mViewDataBinding.rvSet.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvSet.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        final int margin10 = UIUtils.dip2Px(10);
        final int margin15 = UIUtils.dip2Px(15);
        final int marginS = UIUtils.dip2Px(1);
        String phone = LibLocator.getInstance()
                .getUserInfo()
                .getBindMobileNumber("+", "  ");
        // Each row gets its index in list as first argument and a tag as second. updateUI and the
        // click handlers find rows by tag, so the tags used here (0, 1, 3, 4, 6, 7, 100, 5, 8)
        // must stay in step with those switch statements.
        ListItemBean account = new ListItemBean(0, 0, getString(R.string.phone_numb), phone, ListItemBean.ItemBGType.LIST_ITEM_TYPE_ONE, margin10);
        list.add(account);

        ListItemBean pwd = new ListItemBean(1, 1, getString(R.string.reset_pass), ListItemBean.ItemBGType.LIST_ITEM_TYPE_TOP, margin15);
        list.add(pwd);

        // The number and gesture password rows start with empty right text; updateUI fills in
        // their on/off state.
        ListItemBean numPass2 = new ListItemBean(2, 3, getString(R.string.numb_pass), "", ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE, marginS);
        list.add(numPass2);
        ListItemBean gesturePass2 = new ListItemBean(3, 4, getString(R.string.gesture_pass), "", ListItemBean.ItemBGType.LIST_ITEM_TYPE_BOTTOM, marginS);
        list.add(gesturePass2);

        //绑定第三方平台
        final boolean bindWechat = mViewModel.getSelfInfoLiveData()
                .getValue().userBindInfo.getWechatBindInfo() != null;
        // bindWechat above reads getValue() directly. initData therefore requires the self-info
        // live data to already hold a value with userBindInfo and userSetInfo set; otherwise these
        // reads throw NullPointerException.
        ListItemBean wechatBind = new ListItemBean(4,
                6,
                getString(R.string.login_in_device_manage),
                ListItemBean.ItemBGType.LIST_ITEM_TYPE_TOP,
                margin15);
        // Turns the row into item type 4, with a right-hand bind/unbind button that reflects
        // bindWechat.
        initItemButtonUi(wechatBind, bindWechat, R.drawable.ic_wechat);
        list.add(wechatBind);

        final boolean bindGoogle = mViewModel.getSelfInfoLiveData()
                .getValue().userBindInfo.getGoogleBindInfo() != null;
        ListItemBean googleBind = new ListItemBean(5,
                7,
                getString(R.string.login_in_device_manage),
                ListItemBean.ItemBGType.LIST_ITEM_TYPE_BOTTOM,
                marginS);
        initItemButtonUi(googleBind, bindGoogle, R.drawable.ic_google);
        list.add(googleBind);

        final boolean authNewDevice =
                mViewModel
                        .getSelfInfoLiveData()
                        .getValue()
                        .userSetInfo
                        .isAuthNewDevice();
        // The last argument is the switch's initial state, 1 for on and 0 for off, taken from
        // userSetInfo.isAuthNewDevice().
        ListItemBean authNewDeviceSwitch = new ListItemBean(6,
                SWITCH_DEVICEAUTH,
                getString(R.string.open_new_device_verify),
                ListItemBean.ItemBGType.LIST_ITEM_TYPE_ONE,
                margin15,
                authNewDevice ? 1 : 0);
        list.add(authNewDeviceSwitch);

        ListItemBean device = new ListItemBean(7, TAG_LAST_DEVICE_MGR, getString(R.string.login_in_device_manage), ListItemBean.ItemBGType.LIST_ITEM_TYPE_ONE, margin15);
        list.add(device);

        ListItemBean delAccount = new ListItemBean(8, 8, getString(R.string.account_del), ListItemBean.ItemBGType.LIST_ITEM_TYPE_ONE, margin15);
        list.add(delAccount);

        // The rows are now complete; updateUI below patches their texts before the listeners are
        // attached.
        adapter.setList(list);

        updateUI();
        // onSelfInfoChanged only asks the view model to refresh its self info, while the observer
        // below re-runs updateUI on every live data change.
        ListenManager.getInstance().addSelfInfoChangedLister(onSelfInfoChanged);
        mViewModel.getSelfInfoLiveData().observe(this, new Observer<VOUserAllInfo>() {
            @Override
            public void onChanged(VOUserAllInfo voUserAllInfo) {
                updateUI();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the password and binding state on each resume, so changes made on screens
        // opened from here show up when the user returns.
        updateUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in initData and drops any pending delayed device-manager
        // launch before the handler is released.
        ListenManager.getInstance().delListen(onSelfInfoChanged);
        handler.removeCallbacks(clickDeviceMgrRunnable);
        handler = null;
    }

    /**
     * Styles a third-party bind row as item type 4 with a right-hand button. When bound, the
     * button is gray with dark text and the unbind label; when not bound, it is green with white
     * text and the bind label. Called both at creation and on each updateUI.
     */
    private void initItemButtonUi(ListItemBean listItemBean,
                                  boolean isBind,
                                  @DrawableRes int icon) {
        listItemBean.setIcon(icon);
        listItemBean.setItemType(4);
        listItemBean.setRightBgIcon(isBind ?
                R.drawable.shape_gray_radius16_bg :
                R.drawable.shape_green53_radius16_bg);
        listItemBean.setRightTextColor(
                ContextCompat.getColor(this, isBind ? R.color.black_4d_10 : R.color.white));
        listItemBean.setRightText(getString(isBind ?
                R.string.third_unbind :
                R.string.third_bind));
    }

    /**
     * Refreshes the rows whose content depends on outside state. Each row is looked up by tag and
     * only its own position is notified; a row that is not found is skipped.
     */
    private void updateUI() {
        boolean isGesturePwd = LibLocator.getInstance().getClientSetInfo().isOpenGesturePwd();
        boolean isNumPwd = LibLocator.getInstance().getClientSetInfo().isOpenNumPwd();
        ListItemBean numItemBean = UIUtils.getListItemForTag(3, list);
        if (numItemBean != null) {
            numItemBean.setRightText(getString(isNumPwd ? R.string.gesture_pass_opened : R.string.gesture_pass_closed));
            adapter.notifyItemChanged(numItemBean.getItemPosition());
        }

        ListItemBean gestureItemBean = UIUtils.getListItemForTag(4, list);
        if (gestureItemBean != null) {
            gestureItemBean.setRightText(getString(isGesturePwd ? R.string.gesture_pass_opened : R.string.gesture_pass_closed));
            adapter.notifyItemChanged(gestureItemBean.getItemPosition());
        }

        // Like initData, this requires the self-info live data to hold a value with userBindInfo
        // set.
        boolean bindWechat = mViewModel.getSelfInfoLiveData()
                .getValue().userBindInfo.getWechatBindInfo() != null;
        ListItemBean wechatBind = UIUtils.getListItemForTag(6, list);
        if (wechatBind != null) {
            initItemButtonUi(wechatBind, bindWechat, R.drawable.ic_wechat);
            adapter.notifyItemChanged(wechatBind.getItemPosition());
        }

        boolean bindGoogle = mViewModel.getSelfInfoLiveData()
                .getValue().userBindInfo.getGoogleBindInfo() != null;
        ListItemBean googleBind = UIUtils.getListItemForTag(7, list);
        if (googleBind != null) {
            initItemButtonUi(googleBind, bindGoogle, R.drawable.ic_google);
            adapter.notifyItemChanged(googleBind.getItemPosition());
        }

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A click within 500 ms of the last accepted one is dropped. The exception is the
        // device-manager row while the developer row can still be revealed (developer functions
        // shown and the row not yet added), where the fast second tap is wanted. Example: taps at
        // 0 and 300 ms on that row both get through, while on any other row the second tap is
        // ignored.
        ListItemBean listItemBean = list.get(position);
        long currentTimeMillis = System.currentTimeMillis();
        boolean isClickTooFast = (currentTimeMillis - lastClickItemMs) < 500; // 点太快，不响应事件
        // 不是点的设备管理，或者当前不是添加了SVIP的情况下，点击太快无效！没有添加SVIP就没必要判断了！同时减少一些判断逻辑：
        if (!((listItemBean.getTag() == TAG_LAST_DEVICE_MGR && !containDevFunctionTag && mViewModel.showDevFunction()) ||
                !isClickTooFast)) return;
        // Only accepted clicks move the debounce timestamp.
        lastClickItemMs = System.currentTimeMillis();
        switch (listItemBean.getTag()) {
            case 0:
                BindInfoActivity.start(this);
                break;
            case 1:
                // Resetting the password needs a bound mobile number, whose number and area code
                // prefill the code-sending screen. Any other binding only logs an error and opens
                // nothing.
                VOBindInfo bindInfo = mViewModel.getBindInfo();
                if (bindInfo == null || !bindInfo.isMobile()) {
                    L.e("没有绑定信息，没有绑定手机号");
                    break;
                }

                String phone = bindInfo.key;
                String phoneAreaCode = bindInfo.keyExt;
                CountryCode countryCode = new CountryCode();
                countryCode.code = phoneAreaCode;
                LoginParams loginParams = new LoginParams(phone, countryCode,
                        3, "");

                SendCodeResetPassActivity.start(this, loginParams,
                        getString(R.string.reset_pass));
                break;
            case 3:
                SetNumPassActivity.start(this);
                break;
            case 4:
                SetGesturePassActivity.start(this);
                break;
            case 5:
                // With developer functions shown, a first tap is delayed by CLICK_INTERVAL so that
                // a second tap can cancel it. A tap within 1000 ms of the previous one removes the
                // pending launch and appends the developer switch row, or opens the manager at
                // once if the row already exists. Once the row has been added, single taps open
                // the manager immediately. Example: taps at 0 and 600 ms append the row and open
                // nothing, while a lone tap opens the manager after 1000 ms.
                long clickMs = System.currentTimeMillis();
                if (mViewModel.showDevFunction()) {
                    if ((clickMs - clickDeviceMgrMs) < CLICK_INTERVAL) {
                        // 一秒内连点两次，添加开发者功能开关
                        handler.removeCallbacks(clickDeviceMgrRunnable);
                        // noneMatchJava keeps a second developer row from being added. The new row
                        // takes list.size() as its index and its switch state from the saved
                        // preference.
                        if (CollectionExtensionsKt.noneMatchJava(list, itemBean -> itemBean.getTag() == TAG_DEV_FUNCTION)) {
                            list.add(new ListItemBean(list.size(),
                                    TAG_DEV_FUNCTION,
                                    getString(R.string.svip_dev_function),
                                    ListItemBean.ItemBGType.LIST_ITEM_TYPE_ONE,
                                    UIUtils.dip2Px(15),
                                    SharedPreUtils.getInstance().getDevFunction() ? 1 : 0));
                            // setList hands the grown list back to the adapter so the new row
                            // appears.
                            this.adapter.setList(list);
                            containDevFunctionTag = true;
                        } else {
                            // 加了，就直接点击设备管理
                            clickDeviceMgrRunnable.run();
                        }
                    } else {
                        if (containDevFunctionTag) {
                            clickDeviceMgrRunnable.run();
                        }else {
                            handler.postDelayed(clickDeviceMgrRunnable, CLICK_INTERVAL);
                        }
                    }
                    // Each tap on this row in this mode updates the timestamp, so the interval is
                    // measured between consecutive taps.
                    clickDeviceMgrMs = clickMs;
                } else {
                    clickDeviceMgrRunnable.run();
                }
                break;
            // The WeChat and Google rows react only through their button, in onItemChildClick.
            case 6:
                break;
            case 7:
                break;
            case 8:
                ApplyDelAccountActivity.Companion.start(this);
                break;
            default:
                break;
        }

    }

    /**
     * Set once the developer row is appended; after that, taps skip both the double-tap delay and
     * the debounce exemption.
     */
    private boolean containDevFunctionTag = false;
    /**
     * Time of the previous device-manager tap, compared against CLICK_INTERVAL.
     */
    private long clickDeviceMgrMs = 0;
    /**
     * Main-thread handler for the delayed device-manager launch; it is removed from use and nulled
     * in onDestroy.
     */
    private @Nullable Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The isFinishing check stops a launch that fires while the activity is closing from opening
     * the manager.
     */
    private Runnable clickDeviceMgrRunnable = () -> {
        if (!isFinishing()) {
            LoginDeviceManageActivity.start(AccountSafeActivity.this);
        }
    };

    /**
     * Shows the loading indicator, then on the request's result hides it and logs out through
     * LibLocator, whatever Boolean comes back.
     */
    private void requestDelAccount() {
        showLoading();
        mViewModel.requestDelAccount().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                hideLoading();
                LibLocator.getInstance().Logout();

            }
        });
    }

    /**
     * Receives switch toggles; turnOn is the inverse of the row's current status (status 1 gives
     * false). The new-device switch flips only after the view model reports success, so a failed
     * request leaves it as it was. The developer switch is saved to preferences and flipped at
     * once.
     */
    private SimpleCallback<ListItemBean> onSwitchCallback = new SimpleCallback<ListItemBean>() {
        @Override
        public void onResult(@NonNull ListItemBean currentItem) {
            boolean turnOn = currentItem.getSwitchStatus() != 1;
            switch (currentItem.getTag()) {
                case SWITCH_DEVICEAUTH: {
                    showLoading();
                    mViewModel.setNewDeviceNeedAuth(turnOn)
                            .observe(AccountSafeActivity.this,
                                    (aBoolean) -> {
                                        hideLoading();
                                        if (aBoolean) {
                                            currentItem.setSwitchStatus(turnOn ? 1 : 0);
                                            adapter.notifyItemChanged(currentItem.getItemPosition());
                                        }
                                    });
                    break;
                }
                case TAG_DEV_FUNCTION:
                    SharedPreUtils.getInstance().saveDevFunction(turnOn);
                    currentItem.setSwitchStatus(turnOn ? 1 : 0);
                    adapter.notifyItemChanged(currentItem.getItemPosition());
                    break;
            }
        }
    };

    /**
     * Registered with ListenManager in initData and removed in onDestroy; it only triggers a view
     * model refresh.
     */
    private final IListen<VOUserAllInfo> onSelfInfoChanged = voUserAllInfo -> {
        mViewModel.updateSelfInfo();
    };

    /**
     * Handles taps on a row's right-hand button (tv_item_title_right2) only. For the WeChat or
     * Google row, it starts that platform's authorization with REQUEST_CODE_THIRD_PLATFORM_AUTH
     * when the account is not yet bound. When the account is already bound, the tap does nothing
     * here.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        if (view.getId() != R.id.tv_item_title_right2) return;
        final ListItemBean listItemBean = list.get(i);
        switch (listItemBean.getTag()) {
            case 6: {
                final boolean bindWechat = mViewModel.getSelfInfoLiveData()
                        .getValue().userBindInfo.getWechatBindInfo() != null;
                if (!bindWechat) {
                    WXEntryActivity.start(this,
                            REQUEST_CODE_THIRD_PLATFORM_AUTH,
                            true);
                }
                break;
            }
            case 7: {
                final boolean bindGoogle = mViewModel.getSelfInfoLiveData()
                        .getValue().userBindInfo.getGoogleBindInfo() != null;
                if (!bindGoogle) {
                    GoogleLoginActivity.start(this,
                            REQUEST_CODE_THIRD_PLATFORM_AUTH,
                            true);
                }
                break;
            }
            default:
                break;
        }
    }
}
