/*
 * Builds the About Us screen: it fills an AboutUsViewModel with three document URLs from
 * WebUrlUtil, a fixed site address and a version label, then binds that model and a ClickListener
 * to the layout. Each click handler opens WebActivity with a title string resource and a URL read
 * from the model at click time, so the model must be filled in initData before the layout can use
 * it. A long press on the logo opens AppLoggerActivity directly instead of a web page.
 */
package com.lorrelia.immos.view.mine.aboutus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityAboutUsLayoutMvvmBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.DeviceUtil;
import com.lorrelia.immos.util.WebUrlUtil;
import com.lorrelia.immos.view.WebActivity;
import com.lorrelia.immos.view.applog.AppLoggerActivity;

public class AboutUsActivity extends BaseMvvmActivity<AboutUsViewModel, ActivityAboutUsLayoutMvvmBinding> {

    /**
     * Launches this screen with no extras, because everything it shows is filled in by initData.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AboutUsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us_layout_mvvm;
    }

    /**
     * @return 设置Toobar（样式）
     */
    @Override
    protected Toolbar getToolbar() {
        // The toolbar lives in the included toolbar layout of the binding, so the title set in
        // initView and the ImmersionBar setup both act on this same view.
        return mViewDataBinding.includeToobarAboutUs.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.title_about_us);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(mViewDataBinding.includeToobarAboutUs.toolbar)
                .keyboardEnable(true)
                .init();

        // Returning true consumes the long press, so no ordinary click is handled after it.
        mViewDataBinding.ivAboutUsLogo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                AppLoggerActivity.start(AboutUsActivity.this);
                return true;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // All values are set before setAboutus because the model's fields are plain Strings with
        // no change notification, so the layout only shows what is present when it is bound.
        mViewModel.setUserProtocol(WebUrlUtil.getProtocol(this));
        mViewModel.setPrivacyPolicy(WebUrlUtil.getPolicy(this));
        mViewModel.setClauseTreaty(WebUrlUtil.getTreaty(this));
        mViewModel.setOfficialWebsite("https://www.vendor.example/");
        // The label gets a "V" prefix here, so a version name of 1.2.0 is shown as V1.2.0.
        mViewModel.setVersion("V" + DeviceUtil.getVersionName());

        mViewDataBinding.setAboutus(mViewModel);
        mViewDataBinding.setSubclicked(new ClickListener());
    }

    /**
     * The layout calls these public methods through the subclicked variable, and each handler
     * looks up the current URL only when it is clicked.
     */
    public class ClickListener {

        @SingleClick
        public void onClickUserProtocol(View view) {
            WebActivity.start(
                    AboutUsActivity.this,
                    getResources().getString(R.string.title_user_protocol),
                    mViewModel.getUserProtocol()
            );
        }

        @SingleClick
        public void onClickPrivacyPolicy(View view) {
            WebActivity.start(
                    AboutUsActivity.this,
                    getResources().getString(R.string.title_privacy_policy),
                    mViewModel.getPrivacyPolicy()
            );

        }

        @SingleClick
        public void onClickClauseTreaty(View view) {
            WebActivity.start(
                    AboutUsActivity.this,
                    getResources().getString(R.string.title_clause_treaty),
                    mViewModel.getClauseTreaty()
            );
        }

        @SingleClick
        public void onClickLogger(View view) {
            // Unlike the other handlers, this one takes its URL straight from WebUrlUtil rather
            // than from the model.
            WebActivity.start(
                    AboutUsActivity.this,
                    getResources().getString(R.string.title_app_logger),
                    WebUrlUtil.getLoogerUrl()
            );
        }

        @SingleClick
        public void onClickOfficialWebsite(View view) {
            WebActivity.start(
                    AboutUsActivity.this,
                    getResources().getString(R.string.title_official_website),
                    mViewModel.getOfficialWebsite()
            );
        }

        @SingleClick
        public void onClickVersion(View view) {

        }
    }

}
