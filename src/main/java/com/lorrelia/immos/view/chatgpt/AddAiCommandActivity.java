/*
 * Screen for adding, editing or deleting one AI quick command and its list of requirements. The
 * start overloads pass a column index under "int" and, for editing, a child index under "key-id".
 * initView reads both with -1 as the default, where a missing child index means add mode, sets the
 * title and delete button to match, and hands both indexes to the view model. Requirements live in
 * the adapter, seeded from the view model's sublistDTO and capped at 10 by hiding the add control.
 * Before saving, entries lacking a title or description are trimmed. The confirm item and the
 * delete button both show loading, call the view model and close the screen when its LiveData
 * reports success.
 */
package com.lorrelia.immos.view.chatgpt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityAddAiCommandLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatgpt.adapter.AiCommandRequireAdapter;
import com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean;
import com.lorrelia.immos.widgets.RecyclerLinearLayoutManager;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加/删除/编辑一个AI口令
 *
 */
public class AddAiCommandActivity extends BaseMvvmActivity<AddAiCommandViewModel, ActivityAddAiCommandLayoutBinding> {
    View container;
    View btnLogin;
    int[] btnLocation = null;
    int scrollHeight = 250;

    /**
     * Opens the screen in add mode. No child index is put in the Intent, so initView reads -1 for
     * it.
     */
    public static void start(Context context,int columnPos) {
        Intent starter = new Intent(context, AddAiCommandActivity.class);
        starter.putExtra("int",columnPos);
        context.startActivity(starter);
    }

    /**
     * Opens the screen to edit the entry at childPos within column columnPos. Any childPos other
     * than -1 selects edit mode.
     */
    public static void start(Context context,int columnPos,int childPos) {
        Intent starter = new Intent(context, AddAiCommandActivity.class);
        starter.putExtra("int",columnPos);
        starter.putExtra("key-id",childPos);
        context.startActivity(starter);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_ai_command_layout;
    }

    private AiCommandRequireAdapter mAdapter;

    @Override
    protected void afterMenus(Menu menu) {
        menuItem = menu.findItem(R.id.add);
        // The menu item shows an action view, so taps on its TextView are routed to
        // onOptionsItemSelected by this listener.
        confirmTv = menuItem.getActionView().findViewById(R.id.tv_manage);
        confirmTv.setTextColor(getResources().getColor(R.color.black_4d_10));
        confirmTv.setOnClickListener(v -> onOptionsItemSelected(menuItem));
        confirmTv.setEnabled(false);
        menuItem.setEnabled(false);
        // The item is first set grey and disabled, then this call at once switches it to the green
        // enabled state, so confirm is usable from the start.
        updateConfirmMenuStatus(true);
    }

    private TextView confirmTv;
    private MenuItem menuItem;

    /**
     * Does nothing until afterMenus has set both confirmTv and menuItem.
     */
    protected void updateConfirmMenuStatus(boolean isEnable) {
        if (confirmTv != null && menuItem != null) {
            if (!isEnable) {
                confirmTv.setTextColor(getResources().getColor(R.color.black_4d_10));
                menuItem.setEnabled(false);
                confirmTv.setEnabled(false);
            } else {
                confirmTv.setTextColor(getResources().getColor(R.color.green53));
                menuItem.setEnabled(true);
                confirmTv.setEnabled(true);
            }
        }
    }

    @Override
    protected int menu() {
        return R.menu.menu_only_completed;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true)
                .init();
        // Both extras default to -1 when absent. Example: start(ctx, 2) gives columnPos 2 and
        // childPos -1, so the add title is used and the delete button is hidden.
        int columnPos = getIntent().getIntExtra("int", -1);
        int childPos = getIntent().getIntExtra("key-id", -1);
        getToolbar().setTitle(childPos == -1 ? R.string.add_quick_command : R.string.edit_quick_command);
        mViewDataBinding.btnDelRequirement.setVisibility(childPos == -1 ? View.GONE : View.VISIBLE);
        // The view model gets the indexes before binding, so the bound model already knows which
        // entry it loads.
        mViewModel.initData(this, columnPos, childPos);
        mViewDataBinding.setModel(mViewModel);
        mAdapter = new AiCommandRequireAdapter();
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_clear_com) {
                    // The size check guards the removal. Afterwards checkRequirementCount shows
                    // the add control again once the count falls below 10.
                    if (mAdapter != null && mAdapter.getData().size() > 0) {
                        mAdapter.removeAt(position);
                        mAdapter.notifyDataSetChanged();
                        L.e("删除一个要求");
                        checkRequirementCount();
                    }
                }
            }
        });
        mViewDataBinding.rvRequirement.setAdapter(mAdapter);
        mViewDataBinding.rvRequirement.setLayoutManager(new RecyclerLinearLayoutManager(this));
        mViewDataBinding.slAdd.setOnClickListener(this::addRequirement);
        mViewDataBinding.btnDelRequirement.setOnClickListener(this::delRequirement);
        // Replaces the adapter list only when the loaded entry has at least one requirement. An
        // empty or null list leaves the adapter as it is.
        mViewModel.sublistDTO.observe(this, data -> {
            if (mAdapter != null) {
                if (data.getRequirelist() != null && data.getRequirelist().size() > 0) {
                    mAdapter.setList(data.getRequirelist());
                    checkRequirementCount();
                }
            }
        });
    }

    @SingleClick
    private void addRequirement(View v) {
        //最多添加10个
        TalkAiCommandBean.SublistDTO.RequirelistDTO requirelistDTO = new TalkAiCommandBean.SublistDTO.RequirelistDTO();
        // Adds a blank requirement. Blank entries stay in the adapter but are dropped by
        // removeNullData on save.
        mAdapter.addData(requirelistDTO);
        scrollToBottom();
        checkRequirementCount();
    }

    private void checkRequirementCount() {
        if (mViewDataBinding != null && mAdapter != null) {
            int count = mAdapter.getData().size();
            // The add control hides at 10 or more entries. Example: 9 entries plus one added gives
            // 10, so it disappears; removing one brings it back.
            mViewDataBinding.slAdd.setVisibility(count >= 10 ? View.GONE : View.VISIBLE);
        }
    }

    //滑动至底部
    private void scrollToBottom() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mViewDataBinding.rvRequirement.getLayoutManager();
        if (layoutManager != null) {
            // The last position is the item just appended, since addRequirement adds before
            // calling this.
            mViewDataBinding.rvRequirement.scrollToPosition(layoutManager.getItemCount() - 1);
        }
    }


    @SingleClick
    private void delRequirement(View v) {
        //弹窗确认后删除,删除成功后关闭页面
        DialogXUtil.getInstance().showConfirm(this,
                getString(R.string.dialog_del_child_command_title),
                "", -1,
                Gravity.CENTER, "", R.color.black9910,
                null, AppConstants.mApplication.getString(R.string.del_command), R.color.red_df,
                (baseDialog, v1) -> {
                    // The dialog is dismissed right after the request starts. The observer is tied
                    // to this activity's lifecycle and closes the screen only on success, so a
                    // failure leaves it open.
                    showLoading();
                    mViewModel.delAiCommand().observe(this, isOk -> {
                        hideLoading();
                        if (isOk) {
                            finish();
                        }
                    });
                    baseDialog.dismiss();
                    return false;
                }, true);
    }

    public boolean checkIsChangeData() {
        String dataTitle = mViewModel.title.get();
        int dataType = mViewModel.typeLiveData.getValue() ? 1 : 2;

        TalkAiCommandBean.SublistDTO oldDTO = mViewModel.sublistDTO.getValue();
        List<TalkAiCommandBean.SublistDTO.RequirelistDTO> requireList = mAdapter.getData();
        List<TalkAiCommandBean.SublistDTO.RequirelistDTO> oldList = new ArrayList<>();


        String oldTitle = "";
        int oldType = 1;
        if (oldDTO != null) {
            oldTitle = oldDTO.getName();
            oldType = oldDTO.getRequestType();
            if (oldDTO.getRequirelist() != null) {
                oldList = oldDTO.getRequirelist();
            }
        }

        /**
         * 1.如果标题不一样,返回true
         * 2.如果类型不一样,返回true
         */
        if (dataTitle.equals(oldTitle)) {
            if (dataType == oldType) {
                List<TalkAiCommandBean.SublistDTO.RequirelistDTO> finalNewList = removeNullData(requireList);
                int newListCount = finalNewList.size();
                int oldListCount = oldList.size();

                return true;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Keeps only entries whose title and description are both non-empty, in their original order,
     * in a new list. Example: [(a,b),(c,""),("",d)] gives [(a,b)].
     */
    private List<TalkAiCommandBean.SublistDTO.RequirelistDTO> removeNullData(List<TalkAiCommandBean.SublistDTO.RequirelistDTO> newList) {
        List<TalkAiCommandBean.SublistDTO.RequirelistDTO> finalNewList = new ArrayList<>();
        for (TalkAiCommandBean.SublistDTO.RequirelistDTO bean : newList) {
            String title = bean.getTitle();
            String content = bean.getDesc();
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
                finalNewList.add(bean);
            }
        }
        return finalNewList;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.add) {
            // An empty command name stops the save with a toast. Returning true marks the item as
            // handled.
            if (TextUtils.isEmpty(mViewModel.title.get())) {
                ToastUtils.getDefaultMaker().show(R.string.input_command_name);
                return true;
            }

            if (!checkIsChangeData()) {
                finish();
                return true;
            }


            // Only complete requirements are sent. If none remain, the user is asked to add one
            // and nothing is saved.
            List<TalkAiCommandBean.SublistDTO.RequirelistDTO> requirelistDTOS = removeNullData(mAdapter.getData());
            if (requirelistDTOS.size() == 0) {
                ToastUtils.getDefaultMaker().show(R.string.please_add_command_require);
                return true;
            }
            showLoading();
            // Loading stays visible until the LiveData emits. A false result hides it and keeps
            // the screen open for another try.
            mViewModel.addOrSaveAiCommand(requirelistDTOS).observe(this, isOk -> {
                hideLoading();
                if (isOk) {
                    finish();
                }
            });
            return true;
        }
        // Any other menu item falls through to the base class handling.
        return super.onOptionsItemSelected(item);
    }

    private void softwareObserverAndTranslation() {
        mViewDataBinding.container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });
    }

    /**
     * 展示的动画
     */
    private void animationTranslationY(int moveLen, int endValue) {
        // Runs from moveLen to endValue over 250 ms. The value is negated, so going from 0 to 250
        // lifts the container up by 250 px.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(moveLen, endValue);
        valueAnimator.setDuration(250);
        valueAnimator.addUpdateListener(animation -> {
            float moveHeight = (float) animation.getAnimatedValue();
            mViewDataBinding.container.setTranslationY(-moveHeight);
        });
        valueAnimator.start();
    }
}
