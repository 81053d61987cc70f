/*
 * Lets the user edit their address, either by typing or by picking a place on a location screen,
 * whose result is joined into one address string. initView binds the view model and submit handler
 * and stores the current address from the self-info LiveData. It also attaches a watcher that
 * moves the cursor to the end whenever the field text matches that address. The toolbar menu item
 * opens the location picker under request code 200, and onActivityResult writes the joined result
 * into the edit box. Submit trims and checks the input and sends it through the view model. On
 * success it refreshes self info and finishes.
 */
package com.lorrelia.immos.view.mine.selfseting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityEditAddressLayoutBinding;
import com.lorrelia.immos.view.location.bean.LocationSearchBean;
import com.lorrelia.immos.view.location.ui.LocationSendActivity;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

public class EditAddressActivity extends BaseMvvmActivity<SelfSetingViewModel, ActivityEditAddressLayoutBinding> {
    /**
     * Request code for the location picker. onActivityResult acts only on results that carry this
     * code together with RESULT_OK.
     */
    private static final int REQUEST_CODE_LOCATION = 200;
    /**
     * Address taken from the detail info in initView. The watcher and submit both use it to spot
     * an unchanged value.
     */
    private String oldAddress;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit, including the setText from the picker. It checks the field's
            // current text rather than s. When that text equals the stored address, the cursor
            // goes after the last character and the field takes focus.
            if (!TextUtils.isEmpty(mViewDataBinding.editAddress.getText()) && mViewDataBinding.editAddress.getText() != null && mViewDataBinding.editAddress.getText().toString().equals(oldAddress)) {
                mViewDataBinding.editAddress.setSelection(mViewDataBinding.editAddress.getText().toString().length());
                mViewDataBinding.editAddress.requestFocus();
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public static void startResult(Activity mActivity, int requestCode) {
        mActivity.startActivityForResult(new Intent(mActivity, EditAddressActivity.class), requestCode);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.includeToobarAddress.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.input_address);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(mViewDataBinding.includeToobarAddress.toolbar)
                .keyboardEnable(true).init();
        mViewDataBinding.setUser(mViewModel);
        mViewDataBinding.setSubClicked(new ClickListener());
        VOUserAllInfo voUserAllInfo = mViewModel.getSelfInfoLiveData().getValue();
        // oldAddress is set before the watcher is attached, so the watcher's first comparison
        // already has the stored address.
        oldAddress = voUserAllInfo.userDetailInfo.userAddr;
        mViewDataBinding.editAddress.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int menu() {
        return R.menu.menu_search;
    }

    @Override
    protected void afterMenus(Menu menu) {
        // Reuses the search menu resource and only swaps its icon. Taps on it are routed to the
        // picker by onOptionsItemSelected.
        menu.findItem(R.id.menu_search).setIcon(R.drawable.ic_add_1_);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the search item is consumed here. Every other item goes to the superclass.
        if (item.getItemId() == R.id.menu_search) {
            getLocation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void getLocation() {
        // The false flag is passed to the location screen unchanged. The picked place comes back
        // in onActivityResult.
        LocationSendActivity.startForResult(this, REQUEST_CODE_LOCATION, false);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOCATION && resultCode == RESULT_OK) {
            // The picked place comes back as a Parcelable under the "location" key. When it is
            // null, the field keeps its current text.
            LocationSearchBean location = data.getParcelableExtra("location");
            if (location != null) {
                // Non-empty parts are appended with no separator in province, city, area, street
                // order, and a title is added after two spaces in parentheses. For example,
                // province "A", city "B", empty area, street "C" and title "D" give "ABC  (D)".
                String address = "";
                if (!TextUtils.isEmpty(location.getProvinceName())) {
                    address += location.getProvinceName();
                }
                if (!TextUtils.isEmpty(location.getCityName())) {
                    address += location.getCityName();
                }
                if (!TextUtils.isEmpty(location.getADName())) {
                    address += location.getADName();
                }
                if (!TextUtils.isEmpty(location.getAddress())) {
                    address += location.getAddress();
                }
                if (!TextUtils.isEmpty(location.getTitle())) {
                    address += "  (" + location.getTitle() + ")";
                }

                L.e("选择地址：" + address);
                // setText fires the watcher, but the submit still compares the text against
                // oldAddress.
                mViewDataBinding.editAddress.setText(address);
            }
        }

    }

    public class ClickListener {
        public void onClickSubmit(View view) {
            String address = mViewDataBinding.editAddress.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                ToastUtils.getDefaultMaker()
                        .show(getResources().getString(R.string.msg_3351));
                return;
            }
            // An unchanged value is refused only when an old address exists. Otherwise any
            // non-empty trimmed text is sent.
            if (!TextUtils.isEmpty(oldAddress) && oldAddress.contentEquals(address)) {
                ToastUtils.getDefaultMaker()
                        .show(getResources().getString(R.string.msg_3348));
                return;
            }
            mViewModel.updateAddress(address, new SimpleCallback<String>() {
                @Override
                public void onUiSuccess(String data) {
                    hideInputMethod();
                    ToastUtils.getDefaultMaker()
                            .show(getResources().getString(R.string.msg_3349));
                    // Self info is reloaded only after the server accepts the new address, and
                    // then the screen closes.
                    mViewModel.updateSelfInfo();
                    finish();
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    // code and msg are ignored, so every failure shows the same message and the
                    // screen stays open.
                    ToastUtils.getDefaultMaker()
                            .show(getResources().getString(R.string.msg_3350));
                }
            });
        }
    }

}
