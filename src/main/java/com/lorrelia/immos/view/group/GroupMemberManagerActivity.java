/*
 * Shows a group's managers in a four-column grid and lets the user promote or demote members
 * through a member picker. Grid items carry a type: 0 opens the member's profile, while 1 and 2
 * launch the picker for adding or removing managers under two request codes. onActivityResult
 * tells those results apart by request code. A non-empty "pickedIds" list is sent to the view
 * model under a loading indicator. On success the grid is rebuilt by calling initData again, and a
 * toast confirms the change. Group info comes from the "key-bean" extra.
 */
package com.lorrelia.immos.view.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityGroupMemberManageLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.chatmessage.adapter.GroupMemberManageAdapter;
import com.lorrelia.immos.view.friends.UserInfoActivity;
import com.lorrelia.immos.view.friends.model.GroupMemberBean;
import com.lorrelia.immos.view.group.viewmodel.GroupMemberManagerViewModel;
import com.lorrelia.immos.view.picks.PickUserNewActivity;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.sj.base_core.util.L;

import java.util.List;

public class GroupMemberManagerActivity
        extends BaseMvvmActivity<GroupMemberManagerViewModel, ActivityGroupMemberManageLayoutBinding>
        implements OnItemClickListener {
    /**
     * Distinct request codes let onActivityResult know whether the picked users should be promoted
     * or demoted.
     */
    public static final int REQUEST_CODE_GROUP_MEMBER_ADD = 10010;
    public static final int REQUEST_CODE_GROUP_MEMBER_DEL = 10020;

    public static void start(Context context, VOGroupInfo voGroupInfo) {
        Intent starter = new Intent(context, GroupMemberManagerActivity.class);
        starter.putExtra("key-bean", voGroupInfo);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_member_manage_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.group_member_manager);

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(getToolbar()).keyboardEnable(true).init();

        VOGroupInfo voGroupInfo = (VOGroupInfo) getIntent().getSerializableExtra("key-bean");
        mViewModel.setGroupInfo(voGroupInfo);

        mViewDataBinding.setModel(mViewModel);
        mViewDataBinding.rvGroup.setLayoutManager(new GridLayoutManager(this, 4));

        // initData dereferences this adapter, so initView must have run before it.
        adapter = new GroupMemberManageAdapter();
        adapter.setOnItemClickListener(this);
        mViewDataBinding.rvGroup.setAdapter(adapter);
    }

    private GroupMemberManageAdapter adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Also called with null after a successful add or remove, to re-read the manager list from
        // the view model. The bundle is never used.
        adapter.setList(mViewModel.getGroupManagers());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
        // Reads the field adapter, not the adapter1 parameter; a null entry ends the click with no
        // action.
        GroupMemberBean bean = (GroupMemberBean) adapter.getData().get(position);
        if (null == bean) {
            return;
        }
        String groupID = mViewModel.getGroupID();
        // Item types other than 0, 1 and 2 fall through the switch and do nothing.
        switch (bean.getItemType()) {
            case 0:
                // member item: open the user's profile
                UserInfoActivity.start(this, bean.userID(), groupID);
                break;
            case 1:
                // add-manager item
                PickUserNewActivity.startForResultSelectGroupMembers(this, REQUEST_CODE_GROUP_MEMBER_ADD,
                        groupID, mViewModel.getGroupManagerIds(false),
                        false, false, 1, 500);
                break;
            case 2:
                // remove-manager item
                PickUserNewActivity.startForResultSelectGroupMembers(this, REQUEST_CODE_GROUP_MEMBER_DEL,
                        groupID, mViewModel.getGroupManagerIds(true));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or results without data are ignored.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == REQUEST_CODE_GROUP_MEMBER_ADD) {
                // "pickedIds" must be the extra name the picker uses for the chosen user IDs; a
                // null or empty list sends nothing.
                List<Integer> pickedIds = data.getIntegerArrayListExtra("pickedIds");
                if (null != pickedIds && pickedIds.size() > 0) {
                    showLoading();
                    // Each result attaches a new observer to the LiveData returned for this
                    // change.
                    mViewModel.changeGroupMemToManager(pickedIds).observe(this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean) {
                                L.e("添加管理员成功");
                                // Reloads the grid only on success. hideLoading runs after either
                                // outcome, so a failure still clears the indicator.
                                initData(null);
                                ToastUtils.getDefaultMaker().show(R.string.add_group_manager_succ);
                            }
                            hideLoading();
                        }
                    });
                }
            } else if (requestCode == REQUEST_CODE_GROUP_MEMBER_DEL) {
                // Same flow as the add branch, but demotes the picked managers back to normal
                // members.
                List<Integer> pickedIds = data.getIntegerArrayListExtra("pickedIds");
                if (null != pickedIds && pickedIds.size() > 0) {
                    showLoading();
                    mViewModel.changeGroupMemToNormal(pickedIds).observe(this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean) {
                                L.e("移除管理员成功");
                                initData(null);
                                ToastUtils.getDefaultMaker().show(R.string.del_group_manager_succ);
                            }
                            hideLoading();
                        }
                    });
                }
            }
        }
    }
}
