/*
 * Lists the user's emoji packs vertically, loaded through the view model's getDatas(true) and
 * shown by a LiveData observer. The observer switches between the list and an empty-state layout.
 * A toolbar action view opens the sort screen. Row taps are handled by two listener classes that
 * read rows from mAdapter. Two EventBus handlers on the main thread reload the list when packs
 * change elsewhere.
 */
package com.lorrelia.immos.view.emojion.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityMyExpressionBinding;
import com.lorrelia.immos.emoji.viewpager.eventbus.EmojiReloadEventbus;
import com.lorrelia.immos.emoji.viewpager.eventbus.EmojiUpdateEventbus;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.emojion.adapter.MyEmojiAdapter;
import com.lorrelia.immos.view.emojion.bean.MyEmojiBean;
import com.lorrelia.immos.view.emojion.viewmodel.MyExpressionViewmodel;
import com.sj.base_core.eventbus.BindEventBus;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MyEmojionActivity extends BaseMvvmActivity<MyExpressionViewmodel, ActivityMyExpressionBinding> {
    private MenuItem menuItem;
    private TextView tvSort;
    public static void start(Context context) {
        Intent intent = new Intent(context, MyEmojionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_expression;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected int menu() {
        return R.menu.menu_emoji_manage;
    }

    @Override
    protected void afterMenus(Menu menu) {
        // The add menu item is reused for sorting. Its action view's TextView is relabelled and
        // forwards taps to onOptionsItemSelected, because taps on an action view do not reach that
        // method by themselves.
        menuItem = menu.findItem(R.id.add);
        tvSort = menuItem.getActionView().findViewById(R.id.tv_manage);
        tvSort.setText(R.string.emoji_sort);
        tvSort.setOnClickListener(v -> this.onOptionsItemSelected(menuItem));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.add) {
            //排序
            MyEmojionSortManageActivity.start(this);
            // The sort item is consumed here; every other id falls through to the base class.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.str_expression_my_title);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true)
                .init();

        mAdapter = new MyEmojiAdapter();
        mViewDataBinding.rvMyExpression.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvMyExpression.setAdapter(mAdapter);
        // Each listener gets the activity so it can read mAdapter's rows by position.
        mAdapter.setOnItemClickListener(new MyEmojionItemClickListener(this));
        mAdapter.setOnItemChildClickListener(new MyEmojionItemChildClickListener(this));

        mViewModel.getLiveData().observe(this, new Observer<List<MyEmojiBean>>() {
            @Override
            public void onChanged(@Nullable List<MyEmojiBean> myEmojiBeans) {
                // The list is set before visibility is chosen. A null or empty result hides the
                // RecyclerView and shows the no-data layout.
                mAdapter.setList(myEmojiBeans);
                if (UIUtils.isListNull(myEmojiBeans)) {
                    mViewDataBinding.rvMyExpression.setVisibility(View.GONE);
                    mViewDataBinding.llMyExpressionNotdata.setVisibility(View.VISIBLE);
                } else {
                    mViewDataBinding.rvMyExpression.setVisibility(View.VISIBLE);
                    mViewDataBinding.llMyExpressionNotdata.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * This is package-private so the listener classes in this package can read it. It is null
     * until initView assigns it.
     */
    MyEmojiAdapter mAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This is the first load. Both event handlers repeat this same call to refresh.
        mViewModel.getDatas(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyEmojiStickerListUpdateEventbus(EmojiUpdateEventbus eventbus) {
        // The list reloads only for a download event sent from the expression home screen; events
        // from other sources, or that are not downloads, are ignored.
        if (eventbus != null &&
                eventbus.getFrom() == EmojiUpdateEventbus.FromType.EXPRESSION_HOME.getFrom()
                && eventbus.isDownload()) {
            // The null check covers an event arriving before the view model is set.
            if (mViewModel != null) {
                mViewModel.getDatas(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanelEmojiReloadEventbus(EmojiReloadEventbus eventbus) {
        // The list reloads only when the event asks for it through getReload.
        if (eventbus != null && eventbus.getReload()) {
            if (mViewModel != null) {
                mViewModel.getDatas(true);
            }
        }
    }
}
