/*
 * Lets the user pick which map provider location features use, from three radio buttons. The
 * stored choice lives in the LocationUtil singleton as 0 for automatic, 1 for Google and 2 for the
 * rbGd button. initView attaches the check listener, and initData then checks the button that
 * matches the stored value. Each later user change saves the new value and sets RESULT_OK, so a
 * caller that used startForResult can refresh.
 */
package com.lorrelia.immos.view.mine.sysseting.tongyong;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivitySetMapLayoutBinding;
import com.lorrelia.location.LocationUtil;

public class SetMapActivity extends BaseMvvmActivity<ViewModel, ActivitySetMapLayoutBinding> implements RadioGroup.OnCheckedChangeListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_map_layout;
    }

    /**
     * Callers receive the result in onActivityResult under requestCode; it becomes RESULT_OK after
     * the user changes the selection.
     */
    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SetMapActivity.class), requestCode);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.map);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true)
                .init();
        mViewDataBinding.rgMap.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        int useMapType = LocationUtil.getInstance().getUseMapType();
        // The listener is detached while the stored value is shown, so this programmatic
        // setChecked neither writes the value back nor sets RESULT_OK; it is reattached
        // afterwards.
        mViewDataBinding.rgMap.setOnCheckedChangeListener(null);
        switch (useMapType) {
            case 0:
            // Any stored value other than 1 or 2 falls back to the automatic button.
            default:
                mViewDataBinding.rbAuto.setChecked(true);
                break;
            case 1:
                mViewDataBinding.rbGoogle.setChecked(true);
                break;
            case 2:
                mViewDataBinding.rbGd.setChecked(true);
                break;
        }
        mViewDataBinding.rgMap.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Starts at 1, so a checked id that matches none of the three buttons saves the Google
        // setting.
        int useMapType = 1;
        switch (checkedId) {
            case R.id.rb_auto:
                useMapType = 0;
                break;

            case R.id.rb_google:
                useMapType = 1;
                break;

            case R.id.rb_gd:
                useMapType = 2;
                break;
        }
        LocationUtil.getInstance().setUseMapType(useMapType);
        setResult(RESULT_OK);
    }
}
