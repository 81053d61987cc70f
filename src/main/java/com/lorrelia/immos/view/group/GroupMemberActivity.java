/*
 * Shows a group's members in a five-column grid, filtered by a search box, and opens a member's
 * profile when one is tapped. The group info arrives as the serializable "key-bean" extra and goes
 * to the view model in initView. initData then observes the member LiveData, registers the view
 * model's group-info observer and asks the server for members; each list that is emitted replaces
 * the adapter's data. Each search change sets the view model's key and reloads from the local
 * database. Other-user-info events trigger a fresh server load, and onDestroy removes the
 * group-info observer.
 */
package com.lorrelia.immos.view.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.obdefen.utils.EditTextExtensionsKt;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityGroupMemberLayoutBinding;
import com.lorrelia.immos.eventbus.OtherUserInfoUpdateEvent;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.chatmessage.adapter.GroupMemberAdapter;
import com.lorrelia.immos.view.friends.UserInfoActivity;
import com.lorrelia.immos.view.group.viewmodel.GroupMemberViewModel;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.util.L;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class GroupMemberActivity extends BaseMvvmActivity<GroupMemberViewModel, ActivityGroupMemberLayoutBinding>
        implements OnItemClickListener {
    private GroupMemberAdapter adapter;

    /**
     * The "key-bean" extra name must match the one initView reads back with getSerializableExtra.
     */
    public static void start(Context context, VOGroupInfo voGroupInfo) {
        Intent starter = new Intent(context, GroupMemberActivity.class);
        starter.putExtra("key-bean", voGroupInfo);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_member_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(R.id.toolbar).init();

        // The cast yields null when the activity is started without the extra.
        VOGroupInfo voGroupInfo = (VOGroupInfo) getIntent().getSerializableExtra("key-bean");
        mViewModel.setGroupInfo(voGroupInfo);
        // The callback gets the box's text, sampled with a 300 period. It returns null to satisfy
        // the Kotlin function type it implements.
        EditTextExtensionsKt.sample(mViewDataBinding.cePick, this, 300, s -> {
            // The adapter is only assigned further down in initView, so a callback that runs
            // before that assignment skips the adapter.
            if (adapter != null) {
                adapter.setSearchKey(s);
            }

            // The separate search label shows only while the box is empty.
            if (!TextUtils.isEmpty(s)) {
                mViewDataBinding.tvSearchPick.setVisibility(View.GONE);
            } else {
                mViewDataBinding.tvSearchPick.setVisibility(View.VISIBLE);
            }
            // The key must be set before loadGroupMemberFromDB so that the database load uses the
            // new search text.
            mViewModel.setKey(s);
            mViewModel.loadGroupMemberFromDB();
            return null;
        });

        mViewDataBinding.cePick.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                L.e("onFocusChange:" + hasFocus);
                // A focused box aligns its row to the vertical center; an unfocused one centers it
                // fully.
                mViewDataBinding.llSearch.setGravity(hasFocus ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
            }
        });

        mViewDataBinding.setData(mViewModel);

        mViewDataBinding.rvGroupMember.setLayoutManager(new GridLayoutManager(this, 5));
        adapter = new GroupMemberAdapter();
        mViewDataBinding.rvGroupMember.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mViewModel.groupMembersLiveData().observe(this, new androidx.lifecycle.Observer<List<VOGroupMemInfo>>() {
            @Override
            public void onChanged(@Nullable List<VOGroupMemInfo> vogMemInfos) {
                // The whole list is replaced on every emission, for both database and server
                // loads.
                adapter.setList(vogMemInfos);
            }
        });

        // Paired with delGroupInfoObserver in onDestroy; removing either call leaves registration
        // and removal unbalanced.
        mViewModel.addGroupInfoObserver();
        mViewModel.loadGroupMembersFromServer();
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The field is used rather than the parameter of the same name. The size check skips the
        // lookup when the grid holds no members.
        List<VOGroupMemInfo> data = this.adapter.getData();
        if (data.size() > 0) {
            VOGroupMemInfo vogMemInfo = data.get(position);
            UserInfoActivity.start(this, vogMemInfo.userID(), mViewModel.getGroupID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtherUserInfoUpdateEventbus(OtherUserInfoUpdateEvent event) {
        // Reloads from the server so that a changed nickname or avatar shows in the grid.
        if (mViewModel != null) {
            mViewModel.loadGroupMembersFromServer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.delGroupInfoObserver();
    }
}
