/*
 * Shows the emoji store home screen: a banner pager and a vertical list of emoji packs, both fed
 * by LiveData from the view model. initView builds the two adapters first, and initData then
 * subscribes to the view model, loads any cached list and asks for fresh data from the web.
 * Tapping a list row opens that pack's download page, and the toolbar menu opens the emoji
 * settings screen. EventBus events handled on the main thread update one pack's download state in
 * the list without reloading it.
 */
package com.lorrelia.immos.view.emojion.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityExpressionHomeBinding;
import com.lorrelia.immos.emoji.viewpager.eventbus.EmojiUpdateEventbus;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.singclick.XClickUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.emojion.adapter.EmojiListRecommendAdapter;
import com.lorrelia.immos.view.emojion.adapter.EmojiListSlideshowAdapter;
import com.lorrelia.immos.view.emojion.bean.EmojiDownBean;
import com.lorrelia.immos.view.emojion.viewmodel.ExpressionHomeViewmodel;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.util.L;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 表情商城首页
 */
@BindEventBus
public class EmojionDownActivity extends BaseMvvmActivity<ExpressionHomeViewmodel, ActivityExpressionHomeBinding> {

    private MenuItem menuItem;

    EmojiListRecommendAdapter recommendAdapter;
    private EmojiListSlideshowAdapter slideshowAdapter;

    @Override
    protected int menu() {
        return R.menu.menu_emoji_home;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, EmojionDownActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expression_home;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void afterMenus(Menu menu) {
        menuItem = menu.findItem(R.id.menu_emoji_set);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Repeated taps on the same menu item inside the click guard's window are consumed here
        // and do nothing.
        if (XClickUtil.isFastDoubleClick(item.getItemId())) {
            return true;
        }

        if (item.getItemId() == R.id.menu_emoji_set) {
            // 表情设置
            MyEmojionActivity.start(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.str_expression_title);

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();

        // The banner adapter starts empty; listSlideEvent fills it later with setDatas.
        slideshowAdapter = new EmojiListSlideshowAdapter(this, new ArrayList<>());
        mViewDataBinding.vpBannerEH.setAdapter(slideshowAdapter);


        recommendAdapter = new EmojiListRecommendAdapter();
        //注册点击事件的监听
        recommendAdapter.setOnItemClickListener(recommendItemClickListener);

        mViewDataBinding.rvRecommendEH.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvRecommendEH.setAdapter(recommendAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mViewModel.setContext(this);
        mViewModel.listSlideEvent.observe(this, slideItem -> {
            // 轮播图
            slideshowAdapter.setDatas(slideItem);
        });
        mViewModel.listAllEvent.observe(this, downBeans -> {
            // 全部表情
            hideLoading();
            L.e("update list");
            // A null or empty list leaves the current rows in place, so rows already loaded from
            // the cache are not wiped by a later empty update; the loading view is hidden either
            // way.
            if (!UIUtils.isListNull(downBeans)) {
                recommendAdapter.setList(downBeans);
            }
        });
        mViewModel.listHotEvent.observe(this, downBeans -> {
            // 热门资源

        });
        // When loadDownListInfoCache returns false the loading view is shown, and the listAllEvent
        // observer hides it once a list is posted.
        if (!mViewModel.loadDownListInfoCache()) {
            // 列表数据为空时进入加载状态
            showLoading();
        }
        // The web request runs even after a cache hit, so cached rows are replaced when a
        // non-empty fresh list arrives.
        mViewModel.requestFromWeb();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmojiUpdateEventbus(EmojiUpdateEventbus eventbus) {

        if (eventbus == null) {
            return;
        }

        // Changes only the row whose pack matches the event's emoji id, using the download flag
        // carried by the event.
        recommendAdapter.updateDataSysnc(eventbus.getEmojiId(), eventbus.isDownload());
    }


    /**
     * 推荐的点击事件
     */
    private OnItemClickListener recommendItemClickListener =
            new OnItemClickListener() {
                @Override
                @SingleClick
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    // 详情
                    EmojiDownBean item = (EmojiDownBean) recommendAdapter.getData().get(position);
                    // The cast relies on every row of the recommend adapter holding an
                    // EmojiDownBean.
                    if (item != null) {
                        EmojionItemDownActivity.start(EmojionDownActivity.this, item);
                    }
                }
            };
}
