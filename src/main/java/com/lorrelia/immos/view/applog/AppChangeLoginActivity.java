/*
 * Edits the login server settings: server IP, port, data API, SMS API and a flag to use these
 * values. initData copies the stored settings into oldLoginSetBean and fills the fields, showing
 * AppConstants defaults where a stored value is empty or the port is not positive. On the done
 * button, the fields are read back trimmed and lowercased, checked for completeness when the flag
 * is on, and compared with the loaded values. Unchanged input just closes the screen. Changed
 * input is written into the bean, saved, followed by a net config reinit and a server logout.
 */
package com.lorrelia.immos.view.applog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.base.BaseViewModel;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.databinding.ActivityChangeLoginBinding;
import com.lorrelia.immos.interfaces.IUIClickListener;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.applog.beans.LocalSetLoginBean;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACLogin;
import com.melmetix.MiChat.utils.UtilString;

import java.util.Locale;

/**
 * 登錄伺服器設置界面
 */
public class AppChangeLoginActivity extends BaseMvvmActivity<BaseViewModel, ActivityChangeLoginBinding> {
    /**
     * Holds the settings as loaded, and the done handler overwrites it in place with the new
     * values before saving.
     */
    private LocalSetLoginBean oldLoginSetBean = new LocalSetLoginBean();

    public static void start(Context context) {
        Intent starter = new Intent(context, AppChangeLoginActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_login;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true, 0.2F).titleBar(getToolbar()).init();
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(false);
        mViewDataBinding.setClicked(new OnUIClicked());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        oldLoginSetBean.Clone(UtilCookies.getLocalSetLoginInfo());
        // Defaults are only shown in the fields; the bean keeps the stored empty value. If the
        // stored IP is "", the field shows DEFAULT_LOGIN_SRV. Pressing done unedited then compares
        // that default against "", so it counts as a change and is saved.
        mViewDataBinding.etIp.setText(TextUtils.isEmpty(oldLoginSetBean.loginIp) ? AppConstants.DEFAULT_LOGIN_SRV : oldLoginSetBean.loginIp);
        // A stored port of 0 or less counts as unset, so the default port is shown instead.
        mViewDataBinding.etPort.setText("" + (oldLoginSetBean.loginPort <= 0 ? AppConstants.DEFAULT_LOGIN_PORT : oldLoginSetBean.loginPort));
        mViewDataBinding.etDataApi.setText(TextUtils.isEmpty(oldLoginSetBean.dataApi) ? AppConstants.DATA_API : oldLoginSetBean.dataApi);
        mViewDataBinding.etSmsApi.setText(TextUtils.isEmpty(oldLoginSetBean.smsApi) ? AppConstants.SMS_API : oldLoginSetBean.smsApi);
        mViewDataBinding.chkUseSet.setChecked(oldLoginSetBean.isUse);
    }

    private void goLoginOut() {
        // log out from the server
        showLoading();
        NetACLogin.logoutFromServer(new BaseAckCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer data) {
                hideLoading();
            }

            @Override
            public void onUiFailure(int failCode, String msg) {
                hideLoading();
                LibLocator.getInstance().Logout();
            }
        });
    }

    private class OnUIClicked implements IUIClickListener {

        @Override
        public void onClicked(View v) {
            if (v.getId() == R.id.btn_done) {
                // Every text field, including both API strings, is lowercased with Locale.ROOT and
                // trimmed. " Host.Example " is stored as "host.example".
                String newIp = mViewDataBinding.etIp.getText().toString().toLowerCase(Locale.ROOT).trim();
                int newPort = UtilString.toInt(mViewDataBinding.etPort.getText().toString().toLowerCase(Locale.ROOT).trim());
                String newDataApi = mViewDataBinding.etDataApi.getText().toString().toLowerCase(Locale.ROOT).trim();
                String newSmsApi = mViewDataBinding.etSmsApi.getText().toString().toLowerCase(Locale.ROOT).trim();
                boolean newChoice = mViewDataBinding.chkUseSet.isChecked();
                // Completeness is enforced only when the use flag is checked. With it off, empty
                // fields and a port of 0 or less are saved as entered.
                if (newChoice && (TextUtils.isEmpty(newIp) || TextUtils.isEmpty(newDataApi) || TextUtils.isEmpty(newSmsApi) || newPort <= 0)) {
                    DialogXUtil.getInstance().showTipOnlyOk(v.getContext(), "請輸入完整信息", null, false);
                    return;
                }
                // All five values must match the loaded ones for the screen to close without
                // saving or logging out.
                if (newIp.equals(oldLoginSetBean.loginIp) && newDataApi.equals(oldLoginSetBean.dataApi) && newSmsApi.equals(oldLoginSetBean.smsApi) && newPort == oldLoginSetBean.loginPort && newChoice == oldLoginSetBean.isUse) {
                    finish();//没有修改来源啥都不处理
                    return;
                }
                oldLoginSetBean.loginIp = newIp;
                oldLoginSetBean.loginPort = newPort;
                oldLoginSetBean.isUse = newChoice;
                oldLoginSetBean.dataApi = newDataApi;
                oldLoginSetBean.smsApi = newSmsApi;
                UtilCookies.saveLocalSetLoginInfo(oldLoginSetBean);
                // Runs after the save, so it sees the settings just stored.
                AppConstants.initSysNetConfig();
                // The screen is not finished here; it stays open while the logout request runs.
                goLoginOut();
            }
        }
    }
}
