/*
 * Shows a group's tip text and, for managers, lets it be edited and saved from a toolbar "done"
 * action. The group info and an edit type (default 4) come from intent extras, and the view model
 * is seeded with the current source text. The field is focusable only for group managers. Each
 * change to editingContent enables the done action only when the text is non-empty and differs
 * from the group's current comment. Tapping done sends the text to the server and closes the
 * screen on success. The action view forwards its clicks to onOptionsItemSelected, so both click
 * paths share one handler.
 */
package com.lorrelia.immos.view.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityGroupTipLayoutBinding;
import com.lorrelia.immos.view.group.viewmodel.GroupInfoChangeViewModel;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.sj.base_core.util.L;

public class GroupTipActivity extends BaseMvvmActivity<GroupInfoChangeViewModel, ActivityGroupTipLayoutBinding> {
    /**
     * Both fields are set in afterMenus and stay null until the menu exists, which is why
     * updateConfirmMenuStatus checks them.
     */
    private TextView confirmTv;
    private MenuItem menuItem;

    /**
     * @param gInfo: group info
     * @param type:  edit type handed to the view model
     */
    public static void start(Context context, VOGroupInfo gInfo, int type) {
        Intent starter = new Intent(context, GroupTipActivity.class);
        starter.putExtra("key-bean", gInfo);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }


    /**
     * Uses type 4, the same value initView falls back to when the extra is missing.
     */
    public static void start(Context context, VOGroupInfo gInfo) {
        Intent starter = new Intent(context, GroupTipActivity.class);
        starter.putExtra("key-bean", gInfo);
        starter.putExtra("type", 4);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_tip_layout;
    }


    @Override
    protected int menu() {
        return R.menu.menu_only_completed;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.group_tip2);

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(getToolbar()).keyboardEnable(true).init();

        VOGroupInfo voGroupInfo = (VOGroupInfo) getIntent().getSerializableExtra("key-bean");
        mViewModel.setGroupInfo(voGroupInfo);
        int type = getIntent().getIntExtra("type", 4);
        mViewModel.setEditType(type);

        // Seeding editingContent before observing means the observer fires once with the starting
        // text, which leaves the done action disabled.
        mViewModel.setEditingContent(mViewModel.getEditSource());
        // Non-managers cannot focus the field, and they see a hint saying there is no tip instead
        // of an edit prompt.
        mViewDataBinding.edGroupTip.setFocusable(mViewModel.isGroupManager());
        mViewDataBinding.edGroupTip.setFocusableInTouchMode(mViewModel.isGroupManager());
        mViewDataBinding.edGroupTip.setHint(mViewModel.isGroupManager() ? R.string.edit_group_tip : R.string.no_group_tip);

        mViewModel.editingContent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                String oldName = mViewModel.getGroupInfo().groupComment;
                // When the field still shows the saved comment, for example "Hello", the cursor
                // moves after the fifth character and the field takes focus.
                if (!TextUtils.isEmpty(mViewDataBinding.edGroupTip.getText())
                        && mViewDataBinding.edGroupTip.getText() != null
                        && mViewDataBinding.edGroupTip.getText().toString().equals(oldName)) {
                    mViewDataBinding.edGroupTip.setSelection(mViewDataBinding.edGroupTip.getText().toString().length());
                    mViewDataBinding.edGroupTip.requestFocus();
                }
                // Example with saved comment "Hello": empty text disables done, "Hello" disables
                // it, and "Hello!" enables it.
                updateConfirmMenuStatus(!TextUtils.isEmpty(s) && !s.equals(oldName));
            }
        });

        mViewDataBinding.setModel(mViewModel);
    }


    @Override
    protected void afterMenus(@NonNull Menu menu) {
        menuItem = menu.findItem(R.id.add);
        // The item's custom action view receives the taps, so the listener below forwards them to
        // onOptionsItemSelected.
        confirmTv = menuItem.getActionView().findViewById(R.id.tv_manage);
        confirmTv.setTextColor(getResources().getColor(R.color.black_4d_10));
        confirmTv.setOnClickListener(v -> onOptionsItemSelected(menuItem));
        // Done starts disabled, and only the editingContent observer can enable it.
        confirmTv.setEnabled(false);
        menuItem.setEnabled(false);
        // Users for whom isNotCreateOrAdmin is true never see the done action.
        menuItem.setVisible(!mViewModel.isNotCreateOrAdmin());
    }

    protected void updateConfirmMenuStatus(boolean enabled) {
        if (confirmTv != null && menuItem != null) {
            if (!enabled) {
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
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add:
                String oldName = mViewModel.getGroupInfo().groupComment;
                String newName = mViewModel.editingContent.getValue();
                L.e("oldName:" + oldName + "newName:" + newName);
                // Repeats the observer's check so that a tap cannot save empty or unchanged text.
                if (!TextUtils.isEmpty(mViewModel.editingContent.getValue()) && !mViewModel.editingContent.getValue().equals(oldName)) {
                    showLoading();
                    // hideLoading runs after either outcome; on failure the screen stays open with
                    // the edited text.
                    mViewModel.changeGroupTipFromSrv(newName, success -> {
                        hideLoading();
                        if (success) {
                            hideInputMethod();
                            finish();
                        }
                    });
                }
                // The tap is consumed even when nothing is sent, so the base handler never sees
                // R.id.add.
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Empty, because initView has already set up the view model, field and observer.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
