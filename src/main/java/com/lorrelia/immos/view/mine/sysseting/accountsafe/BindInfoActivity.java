/*
 * Shows which account the user is bound through and offers the matching action. initView asks the
 * view model for the bind info once, then picks the icon, tip, account text, button label and
 * toolbar title from the kind of the mobile bind entry. bind re-reads the view model's live data
 * when the button is tapped. Only a mobile binding has a button action, which opens the
 * phone-contacts screen.
 */
package com.lorrelia.immos.view.mine.sysseting.accountsafe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityBindInfoLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.friends.phonecontact.PhoneContactActivityNew;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.BindInfoViewModel;
import com.melmetix.MiChat.vo.userinfo.VOBindInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBindInfo;

public class BindInfoActivity extends BaseMvvmActivity<BindInfoViewModel, ActivityBindInfoLayoutBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, BindInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_info_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.inToolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true)
                .init();

        // Default title, kept when there is no bind entry or when it matches none of the four
        // kinds below.
        int titleResId = R.string.phone_acc;

        // initBindInfo must return a non-null value, because it is dereferenced right away.
        VOUserBindInfo userBindInfo = mViewModel.initBindInfo();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewDataBinding.ivBind.getLayoutParams();

        VOBindInfo mobileBindInfo = userBindInfo.getMobileBindInfo();
        // The icon sits 54 dp from the top for a mobile binding and 93 dp otherwise, including
        // when there is no bind entry.
        layoutParams.topMargin = UIUtils.dip2Px((mobileBindInfo != null && mobileBindInfo.isMobile()) ? 54 : 93);
        mViewDataBinding.ivBind.setLayoutParams(layoutParams);

        if (mobileBindInfo != null) {
            if (mobileBindInfo.isMobile()) {
                //账号已绑定
                mViewDataBinding.ivBind.setImageResource(R.drawable.ic_phone_bind_plus);
                mViewDataBinding.tvBindTip.setText(R.string.bind_phone_acc);

                // Shows the area code, then the number, with two spaces between: keyExt "44" and
                // key "7000" give "+44  7000".
                mViewDataBinding.tvBindAcc.setText(String.format("+%s  %s", mobileBindInfo.keyExt, mobileBindInfo.key));

                mViewDataBinding.tvBind.setText(R.string.check_phone_contact);

            } else if (mobileBindInfo.isLine()) {
                //Line 账号绑定
                mViewDataBinding.ivBind.setImageResource(R.drawable.ic_line_plus);
                mViewDataBinding.tvBindTip.setText(R.string.bind_line_acc);
                // Line, Facebook and Google bindings show showInfo instead of a formatted number,
                // and each also changes the toolbar title.
                mViewDataBinding.tvBindAcc.setText(mobileBindInfo.showInfo);
                mViewDataBinding.tvBind.setText(R.string.remove_bind);
                titleResId = R.string.line_acc;

            } else if (mobileBindInfo.isFackbook()) {
                //FB 账号绑定
                mViewDataBinding.ivBind.setImageResource(R.drawable.ic_facebook_plus);
                mViewDataBinding.tvBindTip.setText(R.string.bind_facebook_acc);

                mViewDataBinding.tvBindAcc.setText(mobileBindInfo.showInfo);
                mViewDataBinding.tvBind.setText(R.string.remove_bind);
                titleResId = R.string.facebook_acc;

            } else if (mobileBindInfo.isGoogle()) {
                //Google 账号绑定
                mViewDataBinding.ivBind.setImageResource(R.drawable.ic_google_plus);
                mViewDataBinding.tvBindTip.setText(R.string.bind_google_acc);

                mViewDataBinding.tvBindAcc.setText(mobileBindInfo.showInfo);
                mViewDataBinding.tvBind.setText(R.string.remove_bind);
                titleResId = R.string.google_acc;
            }
        }

        getToolbar().setTitle(titleResId);
        // The button routes to bind, which decides what to do from the live data at tap time.
        mViewDataBinding.tvBind.setOnClickListener(this::bind);

    }

    /**
     * Reads the view model's live data rather than the value captured in initView, and returns
     * quietly if the value or its mobile entry is null. Only a mobile binding leads anywhere;
     * Line, Facebook and Google bindings do nothing.
     */
    @SingleClick
    private void bind(View view) {
        final VOUserBindInfo infoValue = mViewModel.bindInfoMutableLiveData.getValue();
        if (infoValue == null) return;
        VOBindInfo mobileBindInfo = infoValue.getMobileBindInfo();
        if (mobileBindInfo == null) return;
        if (mobileBindInfo.isMobile()) {
            PhoneContactActivityNew.start(this);
        } else if (mobileBindInfo.isLine()) {
            //Line 账号绑定

        } else if (mobileBindInfo.isFackbook()) {
            //FB 账号绑定

        } else if (mobileBindInfo.isGoogle()) {
            //Google 账号绑定

        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
}
