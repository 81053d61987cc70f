/*
 * Lets the user pick forward targets from three tabbed lists (sessions, friends, groups), a
 * horizontal history strip and a keyword search list, then hands the choice back to the caller.
 * Every pick from any source goes through onItemChecked. It enforces the selection cap, updates
 * the view model's selected set, refreshes the confirm button and mirrors the check state into the
 * three fragments and the history list. The fragments pass their loaded records to the view model
 * through onDataInited. On confirm, copies of the selected beans go into the static resultData,
 * the selection is added to forward history, and the activity finishes with RESULT_OK and no
 * intent data.
 */
package com.lorrelia.immos.view.picks.transpond.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityTranspondObjectBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.mainactivity.fragments.NewsAdapter;
import com.lorrelia.immos.view.picks.transpond.adapter.ForwardHistoryAdapter;
import com.lorrelia.immos.view.picks.transpond.adapter.ForwardSelectedAdapter;
import com.lorrelia.immos.view.picks.transpond.adapter.ForwardSessionAdapter;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.view.picks.transpond.listeners.IForwardListener;
import com.lorrelia.immos.view.picks.transpond.viewmodel.PickForwardActivityModel;
import com.lorrelia.immos.widget.input.ClearAbleEditText;
import com.melmetix.MiChat.locator.LibLocator;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容转发（数据选择）
 */
public class PickForwardObjectActivity extends BaseMvvmActivity<PickForwardActivityModel, ActivityTranspondObjectBinding> implements ViewPager.OnPageChangeListener {

    /**
     * The result travels through this static list rather than the Intent. finishResult clears and
     * refills it, and it outlives the activity, so the caller reads it after the result arrives.
     */
    public static List<ForwardBean> resultData = new ArrayList<>();

    /**
     * setResult is called with null data, so on RESULT_OK the caller's onActivityResult must read
     * resultData.
     */
    public static void startForResult(final Activity activity, final int requestCode) {
        Intent intent = new Intent(activity, PickForwardObjectActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transpond_object;
    }

    @Override
    protected int menu() {
        // afterMenus looks up this menu's confirm item and uses its action view as the confirm
        // button text.
        return R.menu.menu_transpond_object_selectok;
    }

    private static final String TAG = PickForwardObjectActivity.class.getSimpleName();
    /**
     * Tabs are added in the order chat, friend, group, matching fragment keys 0 to 2, so a tab
     * position and a pager position refer to the same list.
     */
    private final ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>(3);

    /**
     * Passed unchanged to every fragment and to the history and search adapters when they are
     * created; nothing in this class modifies it.
     */
    protected boolean isSelect = true;
    private SparseArray<Fragment> fragments;
    /**
     * onItemChecked recomputes this on every selection (20 for VIP users, otherwise 1), so the
     * initial value is never used as the cap.
     */
    private int maxSelectNum = Integer.MAX_VALUE;

    /**
     * Supplies only the tab title; the selected and unselected icons are the same drawable.
     */
    static class MyTabEntity implements CustomTabEntity {
        private String title;

        public MyTabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return R.drawable.shap_tx_xk;
        }

        @Override
        public int getTabUnselectedIcon() {
            return R.drawable.shap_tx_xk;
        }
    }

    private ForwardSelectedAdapter checkedDatasAdapter;
    private ForwardHistoryAdapter historyAdapter;
    private ForwardSessionAdapter searchAdapter;
    /**
     * Kept as fields so onItemChecked can push each check change straight into all three
     * fragments.
     */
    private ForwardSessionFragment chatFragment;
    private ForwardFriendFragment friendFragment;
    private ForwardGroupFragment groupFragment;


    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.tbToolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(mViewDataBinding.tbToolbar)
                .init();
        fragments = new SparseArray<>(3);

        getToolbar().setTitle(R.string.str_chatmsg_transpond_object_title);

        // Tab entities must exist before the pager adapter below receives mTabEntitys.
        initTabLayout();

        fragments.put(0, chatFragment = ForwardSessionFragment.create(isSelect));
        fragments.put(1, friendFragment = ForwardFriendFragment.create(isSelect));
        fragments.put(2, groupFragment = ForwardGroupFragment.create(isSelect));
        mViewDataBinding.vpTranspondObject.setAdapter(new NewsAdapter(getSupportFragmentManager(), mTabEntitys, fragments));
        mViewDataBinding.vpTranspondObject.addOnPageChangeListener(this);
        // With three pages, a limit of 3 keeps every page retained once created, so switching tabs
        // does not destroy a fragment's list.
        mViewDataBinding.vpTranspondObject.setOffscreenPageLimit(3);
        mViewDataBinding.vpTranspondObject.setCurrentItem(0);

        // 选中显示列表
        checkedDatasAdapter = new ForwardSelectedAdapter();
        mViewDataBinding.rvForwardSelected.setAdapter(checkedDatasAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewDataBinding.rvForwardSelected.setLayoutManager(linearLayoutManager);
        // Each emission from the view model replaces the whole selected strip.
        mViewModel.selectedDataEvent.observe(this, list -> checkedDatasAdapter.setList(list));

        // 转发历史列表
        historyAdapter = new ForwardHistoryAdapter(isSelect);
        mViewDataBinding.rvForwardHis.setAdapter(historyAdapter);
        LinearLayoutManager linearHistoryLayoutManager = new LinearLayoutManager(this);
        linearHistoryLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewDataBinding.rvForwardHis.setLayoutManager(linearHistoryLayoutManager);

        // 列表选择监听
        checkedDatasAdapter.setSelectedListener(iForwardListenerCancel);
        // A history tap toggles the item and goes through onItemChecked, so the selection cap
        // applies here too.
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ForwardBean itemData = historyAdapter.getItem(position);
                boolean isSelect = !itemData.isSelected;
                onItemChecked(itemData, isSelect);
            }
        });

        // 搜索列表
        searchAdapter = new ForwardSessionAdapter(isSelect);
        mViewDataBinding.rvForwardSearch.setAdapter(searchAdapter);
        LinearLayoutManager linearSearchLayoutManager = new LinearLayoutManager(this);
        mViewDataBinding.rvForwardSearch.setLayoutManager(linearSearchLayoutManager);
        mViewDataBinding.rvForwardSearch.setVisibility(View.GONE);
        // A search hit is always selected, never deselected. Leaving search mode afterwards also
        // clears the search list and the query text.
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ForwardBean itemData = searchAdapter.getItem(position);
                onItemChecked(itemData, true);
                setShowSearchView(false);
            }
        });


        // 搜索框
        mViewDataBinding.etSearch.setEditTextCustomListener(new ClearAbleEditText.EditTextCustomListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming means a query of only spaces counts as empty, which closes the search
                // list in goSearch.
                String keyWord = (editable == null) ? "" : editable.toString().trim();
                goSearch(keyWord);
            }

            @Override
            public void onFocusChange(View view, boolean b) {
            }

            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                L.e(" >> onEditorAction >> actionId= " + actionId);
                // 搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideInputMethod(mViewDataBinding.etSearch);
                }
                // Returning false lets the default editor-action handling continue after the
                // keyboard is hidden.
                return false;
            }
        });


        // All three fragments share one listener, so their checks and their loaded data take the
        // same path as the other lists.
        chatFragment.setSelectedListener(iForwardListenerSelected);
        friendFragment.setSelectedListener(iForwardListenerSelected);
        groupFragment.setSelectedListener(iForwardListenerSelected);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down outside the focused input, the keyboard is hidden. The event is still
        // dispatched either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            View v = getCurrentFocus();
            if (UIUtils.isShouldHideInput(v, ev)) {
                // Hide the keyboard
                hideInputMethod();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // History comes from persistent storage. Its header is hidden when no entries are stored.
        List<ForwardBean> historyData = UtilCookies.getChatForwardList();
        historyAdapter.setList(historyData);
        this.mViewDataBinding.tvForwardHis.setVisibility(historyData.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    private void initTabLayout() {
        mViewDataBinding.tablTranspondObject.setVisibility(View.VISIBLE);
        mTabEntitys.add(new PickForwardObjectActivity.MyTabEntity(getString(R.string.chat)));
        mTabEntitys.add(new PickForwardObjectActivity.MyTabEntity(getString(R.string.friend)));
        mTabEntitys.add(new PickForwardObjectActivity.MyTabEntity(getString(R.string.group)));
        mViewDataBinding.tablTranspondObject.setTabData(mTabEntitys);
        mViewDataBinding.tablTranspondObject.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab clicks move the pager without animation; onPageSelected syncs the tab back
                // after a swipe.
                mViewDataBinding.vpTranspondObject.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewDataBinding.tablTranspondObject.setTabData(mTabEntitys);
    }

    private MenuItem menuItem;
    private TextView confirmTv;


    /**
     * In search mode the button reads Cancel and is forced enabled, whatever enable was. Otherwise
     * it shows the selected count when it is above zero, or the plain forward label. Enabled state
     * uses green53, disabled uses black_4d_10. Before afterMenus has run, it does nothing.
     */
    protected void setConfirmStat(boolean isSearch, boolean enable) {
        if (menuItem == null || confirmTv == null)
            return;
        if (isSearch) {
            confirmTv.setText(R.string.cancel);
            enable = true;
        } else if (mViewModel.getAllSelected().size() > 0)
            confirmTv.setText(getString(R.string.str_chat_msg_long_menu_transpond_num, mViewModel.getAllSelected().size()));
        else
            confirmTv.setText(R.string.str_chat_msg_long_menu_transpond);

        confirmTv.setTextColor(getResources().getColor(enable ? R.color.green53 : R.color.black_4d_10));
        confirmTv.setEnabled(enable);
        menuItem.setEnabled(enable);
    }


    @Override
    protected void afterMenus(Menu menu) {
        menuItem = menu.findItem(R.id.menu_transpondObject_selectOk);
        if (menuItem != null) {
            View actionView = menuItem.getActionView();
            confirmTv = actionView.findViewById(R.id.tv_manage);
            // The initial state reflects any selection already held by the view model.
            setConfirmStat(false, mViewModel.getAllSelected().size() > 0);
            if (confirmTv != null) {
                // Clicks on the custom action view bypass the menu, so they are routed into
                // onOptionsItemSelected to reach onConfirmClick.
                confirmTv.setOnClickListener(v -> onOptionsItemSelected(menuItem));
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_transpondObject_selectOk) {
            onConfirmClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab indicator in step when the user swipes pages.
        mViewDataBinding.tablTranspondObject.setCurrentTab(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private final IForwardListener iForwardListenerSelected = new IForwardListener() {
        @Override
        public void onItemCheck(ForwardBean item, boolean isSelected) {
            onItemChecked(item, isSelected);
        }


        @Override
        public void onDataInited(List<ForwardBean> record) {
            // The fragments' loaded records are collected in the view model, which goSearch later
            // queries through serachData.
            mViewModel.addAllDataList(record);
        }
    };

    /**
     * Used by the selected strip: the chip is removed from its adapter first, then the item is
     * deselected everywhere through onItemChecked.
     */
    private final IForwardListener iForwardListenerCancel = new IForwardListener() {
        @Override
        public void onItemCheck(ForwardBean item, boolean isSelected) {
            checkedDatasAdapter.remove(item);
            onItemChecked(item, false);
        }

        @Override
        public void onDataInited(List<ForwardBean> record) {
        }
    };


    /**
     * Each record is cloned into a fresh ForwardBean before being stored in resultData. The
     * original records are also appended to the forward history.
     */
    protected void finishResult(List<ForwardBean> records) {
        PickForwardObjectActivity.resultData.clear();
        for (ForwardBean item : records) {
            ForwardBean bean = new ForwardBean();
            bean.Clone(item);
            PickForwardObjectActivity.resultData.add(bean);
        }

        // 历史列表
        UtilCookies.addChatForwardList(records);

        setResult(RESULT_OK, null);
        finish();
    }

    private void onConfirmClick() {
        // The confirm button doubles as the search Cancel, matching the label set by
        // setConfirmStat.
        if (isShowSearchModel) {
            setShowSearchView(false);
        } else {
            finishResult(mViewModel.getAllSelected());
        }
    }


    /**
     * Selection is capped, deselection is not. Example: a non-VIP user with one item selected taps
     * another. The size 1 is at least the cap of 1, so a toast is shown and the method returns
     * before the view model, button, fragments or history change. A VIP user can select up to 20.
     */
    protected void onItemChecked(ForwardBean item, boolean isSelected) {
        int i = 0;
        //选中
        if (isSelected) {
            maxSelectNum = LibLocator.getInstance().getUserInfo().getIsVip() ? 20 : 1;
            // 判断选中最大值
            if (mViewModel.getAllSelected().size() >= maxSelectNum) {
                ToastUtils.getDefaultMaker().show(getString(R.string.selector_reach_max_people_hint, maxSelectNum));
                return;
            }
            mViewModel.addSelected(item);
        } else {
            mViewModel.removeSelected(item);
        }
        // The button is enabled only while at least one item is selected, or always while
        // searching.
        setConfirmStat(isShowSearchModel, !(mViewModel.getAllSelected().size() <= 0));

        //更新fragment列表的勾选
        chatFragment.setItemChecked(item, isSelected);
        friendFragment.setItemChecked(item, isSelected);
        groupFragment.setItemChecked(item, isSelected);

        //更新历史列表的勾选
        List<ForwardBean> listHistory = historyAdapter.getData();

        // Matches history entries by sessionId and updates only the first match, since the loop
        // breaks there.
        while (i < listHistory.size()) {
            if (listHistory.get(i).sessionId.equals(item.sessionId)) {
                listHistory.get(i).isSelected = isSelected;
                historyAdapter.notifyItemChangedSelect(i);
                break;
            }
            i++;
        }

    }

    private boolean isShowSearchModel = false;

    /**
     * The adapter gets the keyword before the list is replaced. Results open the search view, and
     * an empty keyword closes it. A non-empty keyword with no results leaves the current mode
     * unchanged, so an open search view shows an empty list.
     */
    private void goSearch(String keyword) {
        if (searchAdapter != null) {
            searchAdapter.setSearchKey(keyword);
        }
        List<ForwardBean> list = mViewModel.serachData(keyword);
        L.d("找到数量【%s】【%d】:", keyword, list.size());

        this.searchAdapter.setList(list);
        if (list.size() > 0) {
            setShowSearchView(true);
        } else if (keyword.isEmpty()) {
            setShowSearchView(false);
        }
    }

    private void setShowSearchView(boolean isShowSearch) {

        // Setting the flag before the text is cleared matters. setText("") fires afterTextChanged,
        // which calls goSearch(""), which calls back here with false. That call then returns at
        // this guard instead of repeating the teardown.
        if (isShowSearchModel == isShowSearch) return;
        isShowSearchModel = isShowSearch;
        this.mViewDataBinding.rvForwardSearch.setVisibility(isShowSearch ? View.VISIBLE : View.GONE);
        setConfirmStat(isShowSearchModel, !(mViewModel.getAllSelected().size() <= 0));
        if (!isShowSearch) {
            // Closing search empties the result list and the query, and hides the keyboard.
            searchAdapter.setList(null);
            this.mViewDataBinding.etSearch.setText("");
            hideInputMethod(this.mViewDataBinding.etSearch);
        }
    }
}
