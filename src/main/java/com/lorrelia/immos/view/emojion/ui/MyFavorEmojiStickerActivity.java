/*
 * Shows the user's favourite emoji stickers in a five-column grid, and a manage mode lets them
 * select items and then move those to the front or delete them. The menu's action view and the
 * toolbar back arrow both drive the isManage flag. showOrHideBottomTool keeps the button text, the
 * bottom tool bar's slide and the adapter's selection mode in step with that flag. Each emission
 * from the view model refreshes the title count and the grid, and leaves manage mode if it is on.
 */
package com.lorrelia.immos.view.emojion.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityMyFavorEmojiStickerLayoutBinding;
import com.lorrelia.immos.emoji.beans.EmojiPackItemBean;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.emojion.adapter.MyFavorEmojiAdapter;
import com.lorrelia.immos.view.emojion.viewmodel.MyFavorEmojiStickerViewModel;
import com.sj.base_core.util.L;

/**
 * Function:收藏表情贴纸 全部界面
 */
public class MyFavorEmojiStickerActivity extends BaseMvvmActivity<MyFavorEmojiStickerViewModel, ActivityMyFavorEmojiStickerLayoutBinding>
        implements OnItemClickListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyFavorEmojiStickerActivity.class));
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected int menu() {
        return R.menu.menu_emoji_manage;
    }

    private MenuItem menuItem;
    private TextView tvManage;

    @Override
    protected void afterMenus(Menu menu) {
        menuItem = menu.findItem(R.id.add);
        View actionView = menuItem.getActionView();
        tvManage = actionView.findViewById(R.id.tv_manage);
        // The custom action view swallows clicks, so they are forwarded to onOptionsItemSelected
        // to toggle the mode.
        tvManage.setOnClickListener((v) -> onOptionsItemSelected(menuItem));
    }

    /**
     * True while items can be selected and the bottom tool bar is shown.
     */
    private boolean isManage = false;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.add) {//切换 管理/完成 状态
            isManage = !isManage;
            showOrHideBottomTool();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showOrHideBottomTool() {
        // The call does nothing until the menu has been inflated and both the binding and the
        // adapter exist.
        if (tvManage != null && mViewDataBinding != null && mAdapter != null) {
            float dis = -UIUtils.dip2Px(76);
            tvManage.setText(getString(isManage ? R.string.emoji_complete : R.string.emoji_manage));
            // In manage mode the bar slides up by 76dp; otherwise it slides back to its layout
            // position. Either way the slide takes 300ms.
            ViewCompat.animate(mViewDataBinding.flBottomTool).translationY(!isManage ? 0 : dis).setDuration(300).start();
            if (mAdapter != null) {
                mAdapter.setSelect(isManage);
            }
        }
    }

    private MyFavorEmojiAdapter mAdapter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(getToolbar()).init();
        // The grid has five columns. The title starts with a count of 0 until the first load
        // arrives.
        mViewDataBinding.rvFavorEmoji.setLayoutManager(new GridLayoutManager(this, 5));
        mAdapter = new MyFavorEmojiAdapter();
        mViewDataBinding.rvFavorEmoji.setAdapter(mAdapter);
        getToolbar().setTitle(getString(R.string.my_favor_emoji_stickers_title, 0));
        mViewModel.getEmojiLiveData().observe(this, (payloadItemBeans) -> {
            getToolbar().setTitle(getString(R.string.my_favor_emoji_stickers_title, payloadItemBeans.size()));
            mAdapter.setList(payloadItemBeans);
            // After a move or a delete refreshes the data, the screen returns to normal mode,
            // which hides the bar and turns off selection.
            if (isManage) {
                resetUi();
            }
        });
        mAdapter.setOnItemClickListener(this);
        mViewDataBinding.tvMoveFront.setOnClickListener(this::moveEmojiToFront);
        mViewDataBinding.tvDel.setOnClickListener(this::delEmoji);
    }

    /**
     * Sends the adapter's checked items to the view model. Only a failure is shown to the user, as
     * a toast.
     */
    @SingleClick
    private void moveEmojiToFront(View view) {
        //底部菜单 移动到最前
        mViewModel.moveEmojiToFront(mAdapter.getSelectData()).observe(this, (success) -> {
            if (!success) {//错误提示
                ToastUtils.getDefaultMaker().show(R.string.save_emoji_stickers_fail);
            }
        });
    }

    /**
     * Sends the checked items for deletion. The grid then updates through the emoji LiveData
     * observed in initView.
     */
    @SingleClick
    private void delEmoji(View view) {
        //底部菜单 删除表情
        mViewModel.delEmoji(mAdapter.getSelectData());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        listenToolBarOnBack();
        mViewModel.queryMyFavorEmojisData();
    }

    private void resetUi() {
        isManage = false;
        showOrHideBottomTool();
    }

    /**
     * 监听左上角的箭头
     */
    private void listenToolBarOnBack() {

        mViewDataBinding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.e("返回 isManage" + isManage);
                // While managing, the back arrow only leaves manage mode; otherwise it closes the
                // screen.
                if (isManage) {
                    resetUi();
                } else {
                    finish();
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_favor_emoji_sticker_layout;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Positions outside the current data are ignored. Outside selection mode a tap does
        // nothing, and inside it the tap toggles that item's checked flag and redraws just that
        // cell.
        if (mAdapter != null && mAdapter.getData().size() > position) {
            EmojiPackItemBean itemData = mAdapter.getData().get(position);
            if (mAdapter.isSelect()) {//多选状态
                itemData.setChecked(!itemData.isChecked());
                mAdapter.notifyItemChanged(position);
            }
        }
    }
}
