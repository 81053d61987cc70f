/*
 * Edits one text value of a group, either the group name, the group remark or the user's member
 * nickname, chosen by the "type" extra. initView passes the group info and the type to
 * GroupInfoChangeViewModel and seeds editingContent with the current value from getEditSource. It
 * then sets the title, hint and tip for that type and binds the view model and a Presenter to the
 * layout. Each text change writes the trimmed text back into editingContent.
 * Presenter.changeGroupName compares that text with the source value and either calls the matching
 * server update or just closes the page.
 */
package com.lorrelia.immos.view.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityGroupNameLayoutBinding;
import com.lorrelia.immos.view.group.viewmodel.GroupInfoChangeViewModel;
import com.lorrelia.immos.widget.input.ClearAbleEditText;
import com.melmetix.MiChat.vo.group.VOGroupInfo;

/**
 * 修改群名称，群备注，群昵称的页面
 */
public class GroupInfoChangeActivity extends BaseMvvmActivity<GroupInfoChangeViewModel, ActivityGroupNameLayoutBinding> {
    /**
     * These values travel in the "type" extra and select both the initView branch and the
     * Presenter switch case.
     */
    public static final int SET_GROUP_NAME = 1;//设置群名称
    public static final int SET_GROUP_REMARK = 2;//群备注
    public static final int SET_GROUP_MEMBER_NICKNAME = 3;//修改群成员名称
    public static final int SET_GROUP_TIP = 4;//群注意事项


    /**
     * @param type SET_GROUP_NAME 设置群名称    2 群备注  3 群昵称
     */
    public static void start(Context act, VOGroupInfo vo, int type) {
        // initView reads these back under the same keys "key-bean" and "type", with the bean read
        // through getSerializableExtra.
        Intent intent = new Intent(act, GroupInfoChangeActivity.class);
        intent.putExtra("key-bean", vo);
        intent.putExtra("type", type);
        act.startActivity(intent);
    }

    /**
     * Read once in initView and copied into the view model's editType, which is what the Presenter
     * switches on.
     */
    private int type;//界面显示的类型， 1 设置群名称  2 群备注  3 群昵称

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_name_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(getToolbar()).keyboardEnable(true).init();
        mViewModel.setGroupInfo((VOGroupInfo) getIntent().getSerializableExtra("key-bean"));
        // A missing extra falls back to SET_GROUP_NAME, so the page then behaves as the group-name
        // editor.
        type = getIntent().getIntExtra("type", GroupInfoChangeActivity.SET_GROUP_NAME);
        mViewModel.setEditType(type);
        // Seeding with the current value means a save without edits compares equal to
        // getEditSource and closes without a request.
        mViewModel.setEditingContent(mViewModel.getEditSource());
        // Any type without a branch below keeps this title and gets no hint or tip text.
        int titleRes = R.string.set_group_name;
        if (type == SET_GROUP_NAME) {//修改群名称
            titleRes = R.string.set_group_name;
            mViewDataBinding.edGroupName.setHint(R.string.input_group_name);
        } else if (type == SET_GROUP_REMARK) {//修改群备注
            titleRes = R.string.remark;
            mViewDataBinding.edGroupName.setHint(R.string.input_group_remark);
            mViewDataBinding.tvTip.setText(R.string.set_group_remark_tip);
        } else if (type == SET_GROUP_MEMBER_NICKNAME) {
            titleRes = R.string.me_group_nick_name;
            mViewDataBinding.edGroupName.setHint(R.string.input_group_nickname);
            mViewDataBinding.tvTip.setText(R.string.set_group_nick_name_tip);
        }
        getToolbar().setTitle(titleRes);
        mViewDataBinding.setModel(mViewModel);
        mViewDataBinding.setPresenter(new Presenter());
        // The observer is only registered when the seeded content is non-empty. On each change, if
        // the field text equals the source value, the cursor moves to the end. For example, a
        // source of "Team A" puts the selection at index 6, and focus is requested.
        if (!TextUtils.isEmpty(mViewModel.editingContent.getValue())) {
            mViewModel.editingContent.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String lst) {
                    String rem = mViewModel.getEditSource();
                    // TextUtils.isEmpty also treats a null Editable as empty.
                    if (!TextUtils.isEmpty(mViewDataBinding.edGroupName.getText()) && mViewDataBinding.edGroupName.getText() != null
                            && mViewDataBinding.edGroupName.getText().toString().equals(rem)) {
                        mViewDataBinding.edGroupName.setSelection(mViewDataBinding.edGroupName.getText().toString().length());
                        mViewDataBinding.edGroupName.requestFocus();
                    }
                }
            });
        }
        mViewDataBinding.edGroupName.setEditTextCustomListener(new ClearAbleEditText.EditTextCustomListener() {
            @Override
            public void afterTextChanged(Editable mEditable) {
                // The text is trimmed before storing, so "  abc " becomes "abc". Whitespace-only
                // input becomes "", which the name case rejects with a toast.
                String content = mEditable.toString().trim();
                mViewModel.setEditingContent(content);
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }

            @Override
            public void onTextChanged(CharSequence mCharSequence, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence mCharSequence, int start, int count, int after) {

            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Holds no state. It reaches the activity by casting view.getContext(), so the view passed in
     * must belong to a GroupInfoChangeActivity.
     */
    public static class Presenter {
        /**
         * 修改群名称、群备注或群昵称
         */
        public void changeGroupName(View view, GroupInfoChangeViewModel vm) {
            GroupInfoChangeActivity context = (GroupInfoChangeActivity) view.getContext();
            String sourceText = vm.getEditSource();
            String newText = vm.editingContent.getValue();
            switch (vm.editType) {
                case SET_GROUP_NAME:
                    // Only the name case checks for empty text; the toast shows and the page stays
                    // open.
                    if (TextUtils.isEmpty(newText)) {
                        ToastUtils.getDefaultMaker().show(R.string.input_group_name);
                        break;
                    } else if (!newText.equals(sourceText)) {// 修改群名称
                        context.showLoading();
                        vm.changeGroupNameFromSrv(newText, isSucc -> {
                            context.hideLoading();
                            if (isSucc) {
                                context.hideInputMethod();
                                context.finish();
                            }
                        });
                    } else {
                        context.hideInputMethod();
                        context.finish();
                    }
                    break;
                case SET_GROUP_REMARK:
                    // Same flow as the name case but through changeGroupRemarkNameFromSrv, with no
                    // empty-text check, so an emptied remark is sent as "".
                    if (!newText.equals(sourceText)) {// 修改群备注
                        context.showLoading();
                        vm.changeGroupRemarkNameFromSrv(newText, isSucc -> {
                            context.hideLoading();
                            if (isSucc) {
                                context.hideInputMethod();
                                context.finish();
                            }
                        });
                    } else {
                        context.hideInputMethod();
                        context.finish();
                    }
                    break;
                case SET_GROUP_MEMBER_NICKNAME:
                    // Same flow again through changeGroupMemberNickNameFromSrv for the user's
                    // nickname in this group.
                    if (!newText.equals(sourceText)) {// 修改群昵称
                        context.showLoading();
                        vm.changeGroupMemberNickNameFromSrv(newText, isSucc -> {
                            context.hideLoading();
                            if (isSucc) {
                                context.hideInputMethod();
                                context.finish();
                            }
                        });
                    } else {
                        context.hideInputMethod();
                        context.finish();
                    }
                    break;
            }
        }
    }

}
