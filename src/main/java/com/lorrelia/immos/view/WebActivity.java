/*
 * Shows a web page or an inline HTML string in a screen with a toolbar, pull-to-refresh, back and
 * forward arrows and a "more" menu. The static start methods pass "title", "url" and "content"
 * extras. initView reads them as empty strings when missing and sets up the refresh layout.
 * initData wraps the binding's web container in a WebHolder, wires its callbacks and starts
 * loading. Pause, resume and destroy are passed on to the holder's agent web lifecycle. The menu's
 * copy and open-in-browser actions both use the URL given at launch.
 */
package com.lorrelia.immos.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityWebLayoutBinding;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext.BottomDialogView;
import com.lorrelia.immos.widget.web.WebHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.melmetix.MiChat.utils.DWebView;
import com.sj.base_core.util.L;
import com.sj.base_core.util.SoftHideKeyBoardUtil;

/**
 * 加載WEB地址
 */
public class WebActivity extends BaseMvvmActivity<ViewModel, ActivityWebLayoutBinding> {
    /**
     * Title, URL and HTML from the launching intent; after initView each is non-null, with "" for
     * an extra that was absent.
     */
    private String mTitle;
    private String mUrl;
    private String htmlContent;
    /**
     * Created in initData; the lifecycle overrides, key handling and click handlers all
     * dereference it.
     */
    private WebHolder mWebHolder;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * No "url" extra is set, so mUrl stays "". For this screen, copy link copies an empty string
     * and the browser option does nothing.
     */
    public static void loadHtmlContent(Context context, String title, String html) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", html);
        context.startActivity(intent);
    }

    /**
     * Without a title extra, the toolbar shows the page title from the title callback, or the page
     * URL when that title is empty.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).titleBar(getToolbar()).init();
        mTitle = getIntent().getStringExtra("title");
        // Turning a null extra into "" lets the later TextUtils.isEmpty checks and the clipboard
        // copy skip null handling.
        mTitle = (mTitle == null) ? "" : mTitle;
        mUrl = getIntent().getStringExtra("url");
        mUrl = (mUrl == null) ? "" : mUrl;
        htmlContent = getIntent().getStringExtra("content");
        htmlContent = (htmlContent == null) ? "" : htmlContent;
        mViewDataBinding.sRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mWebHolder != null) mWebHolder.reload();
                // The spinner closes after a fixed 2000 ms, not when the page finishes, so a slow
                // reload may still be running after it is gone.
                mViewDataBinding.sRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mViewDataBinding != null)
                            mViewDataBinding.sRefresh.finishRefresh();
                    }
                }, 2000);
            }
        });
        mViewDataBinding.sRefresh.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // Pull-to-refresh starts only when the page is at the top (scrollY <= 0).
                // Otherwise a downward drag scrolls the page.
                return mWebHolder.getWebScrollY() <= 0;
            }

            @Override
            public boolean canLoadMore(View content) {
                // Load-more is never offered, so pulling up past the page end does nothing.
                return false;
            }
        });
        SoftHideKeyBoardUtil.assistActivity(this);
        // The intent title shows first, but a later page-title callback replaces it through
        // setTitle.
        if (!TextUtils.isEmpty(mTitle)) getToolbar().setTitle(mTitle);
    }

    @Override
    protected int menu() {
        return R.menu.menu_favor_detail_more;
    }


    private void onBack() {
        // The screen closes only when the agent web takes no history step. On a page with history,
        // a tap goes back one page instead.
        if (!mWebHolder.getAgentWeb().back()) {//通过BaseAgentWeb回退网页，禁止直接使用WebView回退网页
            finish();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mWebHolder = WebHolder.with(this, mViewDataBinding.wc).setOnPageTitleCallback(new WebHolder.OnPageTitleCallback() {
            @Override
            public void onReceivedTitle(String webTitle) {
                setTitle();
            }
        });
        // The web view reports when refreshing should be allowed, and the refresh layout is
        // switched to match.
        mWebHolder.setRefreshStateListener(new DWebView.RefreshStateListener() {
            @Override
            public void refreshState(boolean enable) {
                if (mViewDataBinding != null) mViewDataBinding.sRefresh.setEnableRefresh(enable);
            }
        });
        mWebHolder.setOnPageLoadCallback(new WebHolder.OnPageLoadCallback() {
            @Override
            public void onPageFinished() {
                L.e("onPageFinished  canGoBack:%s,canGoForward:%s", mWebHolder.canGoBack(), mWebHolder.canGoForward());
                // The bar is shown only when there is history in some direction, and each arrow
                // dims to 0.2 alpha when its direction is unavailable. On the first page both
                // checks are false, so the bar is GONE. After following a link, canGoBack is true,
                // so the bar shows with back at alpha 1 and forward at 0.2.
                mViewDataBinding.llBottomControl.setVisibility(mWebHolder.canGoBack() || mWebHolder.canGoForward() ? View.VISIBLE : View.GONE);
                mViewDataBinding.ivBackward.setAlpha(mWebHolder.canGoBack() ? 1f : 0.2f);
                mViewDataBinding.ivForward.setAlpha(mWebHolder.canGoForward() ? 1f : 0.2f);
            }

            @Override
            public void onPageStarted() {
            }
        });
        // When both extras are present, both loads are issued: the URL first, then the HTML.
        if (!TextUtils.isEmpty(mUrl)) mWebHolder.loadUrl(mUrl);
        if (!TextUtils.isEmpty(htmlContent)) mWebHolder.loadDataWithBaseURL(htmlContent);

        mViewDataBinding.ivBackward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks make a tap on a dimmed arrow do nothing.
                if (mWebHolder.canGoBack()) {
                    mWebHolder.goBack();
                }
            }
        });
        mViewDataBinding.ivForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebHolder.canGoForward()) {
                    mWebHolder.goForward();
                }
            }
        });
        // The toolbar's navigation icon uses the same history-first back logic as the hardware
        // back key path.
        getToolbar().setNavigationOnClickListener(view -> onBack());
    }

    private void setTitle() {
        // The page title is preferred. When it is empty, the holder's current URL is shown
        // instead.
        if (!TextUtils.isEmpty(mWebHolder.getTitle())) {
            if (null != getToolbar()) {
                getToolbar().setTitle(mWebHolder.getTitle());
            }
        } else {
            if (null != getToolbar()) {
                getToolbar().setTitle(mWebHolder.getUrl());
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The agent web gets each key first, for example to step back in page history. Only keys
        // it does not consume reach the default handling.
        if (mWebHolder.getAgentWeb().handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        mWebHolder.getAgentWeb().getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mWebHolder.getAgentWeb().getWebLifeCycle().onResume();
        super.onResume();
    }

    private MenuItem menuItem;

    @Override
    protected void afterMenus(Menu menu) {
        // Looked up after the menu is inflated; the "more" action itself is handled by item id in
        // onOptionsItemSelected.
        menuItem = menu.findItem(R.id.menu_more);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_more) {
            showMoreBottomDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showMoreBottomDialog() {
        // Drag is disabled and the popup is destroyed on dismiss, so each tap on "more" builds a
        // fresh dialog.
        new XPopup.Builder(this)
                .enableDrag(false)
                .isViewMode(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomDialogView(this, new SimpleCallback<Integer>() {
                    @Override
                    public void onResult(Integer type) {
                        // The type is an index into the string id array passed below: 0 is copy
                        // link, 1 is system browser. Other values are ignored.
                        switch (type) {
                            case 0: //復製链接
                                onCopyLinkClick();
                                break;
                            case 1: //瀏覽器打開
                                onSysBrowseClick();
                                break;
                        }
                    }
                }, new int[]{R.string.copy_link, R.string.system_browser}))
                .show();


    }

    /**
     * 复制链接
     */
    public void onCopyLinkClick() {
        // Copies the launch URL, not the page currently shown after the user has navigated inside
        // the view.
        ClipboardUtils.copyText(mUrl);
        ToastUtils.getDefaultMaker().show(R.string.is_copy);
    }

    /**
     * 系统浏览器打开
     */
    public void onSysBrowseClick() {
        // With an empty URL nothing happens. Otherwise an ACTION_VIEW intent hands the launch URL
        // to whatever app handles it.
        if (TextUtils.isEmpty(mUrl)) return;
        Uri uri = Uri.parse(mUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only logs the request and result codes, then defers to the default handling.
        Log.i("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebHolder.getAgentWeb().getWebLifeCycle().onDestroy();
    }
}
