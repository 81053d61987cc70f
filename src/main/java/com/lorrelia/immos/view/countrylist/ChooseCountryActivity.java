/*
 * Lets the user pick one country entry from a sidebar-indexed list, narrow it with a search key,
 * and hand the choice back to the rest of the app. initView reads the preselected country and the
 * hide flag from the Intent, binds the view model, and wires the adapter and keyboard handling.
 * initData then subscribes to the full and filtered lists before asking the view model to load.
 * Text on the view model's search-key LiveData flows into inputAccount, which clears or runs a
 * search. A tapped country is posted as a ChooseCountryEvent and the screen finishes, so callers
 * get the result through that event, not through an activity result.
 */
package com.lorrelia.immos.view.countrylist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityChooseCountryLayoutBinding;
import com.lorrelia.immos.eventbus.ChooseCountryEvent;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.WebUrlUtil;
import com.lorrelia.immos.view.WebActivity;
import com.lorrelia.immos.view.countrylist.beans.CountryCode;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;
import com.sj.base_core.util.L;
import com.sj.base_core.util.SoftKeyBroadManager;

public class ChooseCountryActivity extends BaseMvvmActivity<ChooseCountryViewModel, ActivityChooseCountryLayoutBinding> implements OnItemClickListener, SoftKeyBroadManager.SoftKeyboardStateListener {

    /**
     * Launches with no preselected country, so no entry is marked selected, and the "CN" entry
     * stays in the list because hide86 defaults to false.
     */
    public static void start(Context context, int sourceType) {
        Intent starter = new Intent(context, ChooseCountryActivity.class);
        starter.putExtra("int", sourceType);
        context.startActivity(starter);
    }

    /**
     * The given country travels under "key-bean"; loadData marks every entry whose code equals its
     * code as selected.
     */
    public static void start(Context context, int sourceType, CountryCode item) {
        Intent starter = new Intent(context, ChooseCountryActivity.class);
        starter.putExtra("int", sourceType);
        starter.putExtra("key-bean", item);
        context.startActivity(starter);
    }

    /**
     * Passing true for hide86 makes loadData skip entries whose locale is "CN".
     */
    public static void start(Context context, int sourceType, CountryCode item, boolean hide86) {
        Intent starter = new Intent(context, ChooseCountryActivity.class);
        starter.putExtra("int", sourceType);
        starter.putExtra("key-bean", item);
        starter.putExtra("key-boolean", hide86);
        context.startActivity(starter);
    }

    private CountryAdapter mAdapter;

    private boolean hide86 = false;

    private int selectPos = -1;

    /**
     * Read from "key-bean" in initView; it is null when the activity was started through the first
     * overload.
     */
    private CountryCode country;

    /**
     * 软键盘管理类
     */
    private SoftKeyBroadManager softKeyBroadManager;


    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.includeChooseCountryToobar.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_country_layout;
    }

    @Override
    protected int menu() {
        return R.menu.menu_wenhao_register;
    }

    @Override
    protected void afterMenus(Menu menu) {
        menu.findItem(R.id.menu_wenhao_register_question);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets dark status-bar text, pads the toolbar below the status bar and lets the layout
        // adjust when the keyboard opens.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(mViewDataBinding.includeChooseCountryToobar.toolbar)
                .keyboardEnable(true)
                .init();

        // getSerializableExtra returns null when the extra is absent, so a missing country simply
        // means nothing is preselected.
        country = (CountryCode) getIntent().getSerializableExtra("key-bean");
        hide86 = getIntent().getBooleanExtra("key-boolean", false);

        mViewDataBinding.setKeyModel(mViewModel);
        // Each emission of the search key, while this activity is at least started, goes to
        // inputAccount to filter or restore the list.
        mViewModel.getSearchKeyLiveData().observe(this, this::inputAccount);
        mAdapter = new CountryAdapter();
        mAdapter.setOnItemClickListener(this);
        mViewDataBinding.sblChooseC.setAdapter(mAdapter);

        // Keyboard open and close are tracked on the root layout; both callbacks below are left
        // empty.
        softKeyBroadManager = new SoftKeyBroadManager(mViewDataBinding.clRoot);
        softKeyBroadManager.addSoftKeyboardStateListener(this);
        mViewDataBinding.etChooseC.setOnEditorActionListener((view, actionId, event) -> {
            // Editor actions can arrive with a null KeyEvent, hence the null check. Returning true
            // consumes the search/enter action, so only the keyboard is hidden.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                hideInputMethod();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The top-sort rule is set before every full list is applied. clearSearchData re-posts the
        // full list, so this observer also restores the unfiltered view after a search.
        mViewModel.getAllLiveData().observe(this, sidebarBeans -> {
            mViewDataBinding.sblChooseC.setTopSortRule(true);
            mViewDataBinding.sblChooseC.setDataList(sidebarBeans);
        });
        mViewModel.getSearchResultLiveData().observe(this, sidebarBeans -> {
            // clearSearchData sets null here; skipping null leaves restoring the list to the
            // full-list observer.
            if (sidebarBeans != null)
                mViewDataBinding.sblChooseC.setDataList(sidebarBeans);
        });
        // loadData builds the list on a worker thread and posts it, and the observers above
        // receive it on the main thread.
        mViewModel.loadData(country, hide86);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so the keyboard is hidden at most once per gesture. UIUtils
        // decides whether the touch falls outside the focused input.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (UIUtils.isShouldHideInput(this.getCurrentFocus(), ev)) {
                hideInputMethod();
            }
        }
        // The event is still dispatched, so a tap that hides the keyboard also reaches the list.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_wenhao_register_question) {
            // The question-mark menu item opens the feedback web page titled with the feedback
            // string.
            WebActivity.start(this, getResources().getString(R.string.title_feedback), WebUrlUtil.getFeedback(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardSize) {
    }

    @Override
    public void onSoftKeyboardClosed() {
    }

    /**
     * 根据搜索关键字过滤列表
     */
    void inputAccount(String text) {
        // Null, empty and whitespace-only text all clear the search. For example, "  " clears,
        // while " us " searches for "us".
        if (TextUtils.isEmpty(text) || text.toString().trim().isEmpty()) {
            mViewModel.clearSearchData();
        } else {
            mViewModel.searchData(text.toString().trim());
        }
    }

    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        SidebarBean item = mAdapter.getItem(position);
        // Entries that carry no item do nothing when tapped.
        if (item.getItem() == null)
            return;
        if (item.getItem() instanceof CountryCode) {
            sendChooseCountry(((CountryCode) item.getItem()));
        } else {
            // Anything other than a CountryCode only shows an error toast and keeps the screen
            // open.
            ToastUtils.getDefaultMaker().show("data err");
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_UP) {
                }
                break;
            default:
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void sendChooseCountry(CountryCode item) {
        // The result leaves through the event bus, and the activity closes right after.
        ChooseCountryEvent.postEvent(item);
        L.e("选择的国家是：" + item.toJsonString());
        finish();
    }

    public boolean isStrInString(String t, String s) {
        // Compares case-insensitively by upper-casing both strings. For example, t = "Japan" and s
        // = "jap" gives "JAPAN" contains "JAP", which is true.
        return t.toUpperCase().contains(s.toUpperCase());
    }

}
