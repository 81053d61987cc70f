/*
 * Group management screen. It adapts to the current user's role and sends each settings change
 * through GroupManagerViewModel. initView loads the group from the intent's ID, wires touch
 * listeners on the switch rows and a click listener on the auto-delete time row, and observes the
 * user's own member info to show or hide owner-only rows. initData syncs the join-limit radio
 * group from the group info before attaching its listener. Ownership transfer goes out to a picker
 * activity and comes back through onActivityResult. Every request shows a loading indicator and
 * hides it when the returned LiveData emits.
 */
package com.lorrelia.immos.view.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityGroupManageLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatmessage.dialog.ChooseAutoDelMsgTimePopView;
import com.lorrelia.immos.view.group.viewmodel.GroupManagerViewModel;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.picks.PickUserNewActivity;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * description: 群管理界面.(这里做了区分，根据是否是群主表现不同视图)
 */
public class GroupManagerActivity extends BaseMvvmActivity<GroupManagerViewModel,ActivityGroupManageLayoutBinding> implements View.OnTouchListener {

    public static final int REQUEST_CODE_GROUP_MEMBER_REMOVE =  10010;
    /**
     * Passed to PickUserNewActivity for ownership transfer and matched in onActivityResult to
     * recognise the picker's result.
     */
    public static final int REQUEST_CODE_GROUP_MEMBER_ZR =  10010;

    /**
     * Click handlers reached through data binding via setHelp. They keep no state and get the
     * context and view model from the layout, so the bound context must be this activity for the
     * casts below to hold.
     */
    public static class Presenter {

        @SingleClick
        public void groupManagePermissionTransfer(View view, Context context, GroupManagerViewModel viewModel){
            // A one-element list holding the current user's ID is handed to the picker along with
            // the group ID.
            ArrayList<Integer> selfInList = new ArrayList<>(Arrays.asList(LibLocator.getInstance().getUserID()));
            PickUserNewActivity.startForResultSelectGroupManagerZR((Activity) context,
                    REQUEST_CODE_GROUP_MEMBER_ZR,viewModel.getGroupID(),selfInList,false,false,1,1);
        }

        @SingleClick
        public void groupManager(View view,GroupManagerViewModel viewModel){
            // Opens the member manager with the whole group info object rather than just its ID.
            GroupMemberManagerActivity.start(view.getContext(),viewModel.getGroupInfo());
        }

        @SingleClick
        public void groupApprovalNotify(View view, Context context, GroupManagerViewModel viewModel){
            // The approval list needs only the group ID.
            GroupApprovalNotifyList.start(context,viewModel.getGroupID());
        }

        /**
         * 解散并退出群
         */
        @SingleClick
        public void freeGroupClick(View v, Context context, GroupManagerViewModel viewModel){

            // The activity is captured here so the loading indicator and lifecycle observer are
            // tied to this screen inside the dialog lambda.
            GroupManagerActivity activity = (GroupManagerActivity)context;
            DialogXUtil.getInstance().showConfirm(context, context.getResources().getString(R.string.del_group_chat_record_tip3), (dialog, v1) -> {
                activity.showLoading();
                // freeGroup returns a fresh LiveData per call, observed with this activity's
                // lifecycle. A failed result only hides the loading indicator and leaves the
                // screen open.
                viewModel.freeGroup().observe(activity, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isSuccess) {

                        L.e(" >> isGroupCreater.false >> onChanged >> isSuccess= %s",isSuccess);
                        activity.hideLoading();
                        if(isSuccess){
                            ToastUtils.getDefaultMaker().show(context.getResources().getString(R.string.deleted_exited_group));

                            //  删除群聊sessionInfo
                            viewModel.removeGroupSession();

                            ActivityManager.getManager().popAllActivity(MainActivity.class);
                        }
                    }
                });
                return false;
            }, true);
        }
    }

    public static void start(Context context, String groupId){
        Intent intent = new Intent(context,GroupManagerActivity.class);
        // The group ID travels under "key-id", the same key initView reads back.
        intent.putExtra("key-id",groupId);
        context.startActivity(intent);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_manage_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.group_manage);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(getToolbar()).keyboardEnable(true) .init();
        // The view model must be initialised with the group ID before the binding and observers
        // below read group data from it.
        mViewModel.initData(getIntent().getStringExtra("key-id"));

        // These rows use touch listeners rather than click listeners; onTouch returns false so
        // each view still runs its own touch handling.
        mViewDataBinding.lSwithInvite.setOnTouchListener(this);
        mViewDataBinding.lSwitchManagerAnonymity.setOnTouchListener(this);
        mViewDataBinding.lSwitchMsgDel.setOnTouchListener(this);
        mViewDataBinding.clMsgAutoDelTime.setOnClickListener(this::sowChooseAutoDelMsgTimeDialog);
        mViewDataBinding.setModel(mViewModel);

        // Re-runs whenever the user's own member info is (re)loaded. A creator sees the member
        // nickname, group nickname and dissolve rows; anyone else has them hidden; a user who is
        // not an admin has the screen finished.
        mViewModel.getSelfGroupMemberInfoLiveData().observe(this,selefInfo -> {
            boolean isGroupCreater = selefInfo.memBaseInfo.isGroupCreater();
            boolean isAdmin = selefInfo.memBaseInfo.isGroupAdmin();
            mViewDataBinding.clMemberNick.setVisibility(isGroupCreater ? View.VISIBLE : View.GONE);
            mViewDataBinding.clCellGroupNickName.setVisibility(isGroupCreater ? View.VISIBLE : View.GONE);
            mViewDataBinding.btnFreeGroup.setVisibility(isGroupCreater ? View.VISIBLE : View.GONE);
            if(!isAdmin){
                finish();
            }
            //  自己是群主但群信息中的群主不是自己时，修正群主id
            if(isGroupCreater && !mViewModel.getGroupInfo().isGroupOwner()){
                VOGroupInfo groupInfo = mViewModel.getGroupInfo();
                groupInfo.groupOwnerId = LibLocator.getInstance().getUserID();;
                mViewModel.setGroupInfo(groupInfo);
            }
        });
        mViewDataBinding.setHelp(new Presenter());
    }


    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The radios are set from stored data before the listener is attached, so this initial
        // check does not send a join-limit request.
        refreshRadioGroupUI();

        mViewDataBinding.rgGroupJoinLimit.setOnCheckedChangeListener(onGroupJoinLimitChecked);
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @SingleClick
    private void sowChooseAutoDelMsgTimeDialog(View v){
        // Group info may not be loaded yet; in that case the tap does nothing.
        VOGroupInfo voGroupInfo = mViewModel.groupInfoLiveData().getValue();
        if(voGroupInfo != null) {
            SimpleCallback<Integer> simpleCallback = new SimpleCallback<Integer>() {
                @Override
                public void onResult(Integer integer) {
                    requestSetTimingDelMsgTime(voGroupInfo,integer);
                }
            };
            // The current delete time is passed so the picker can start from the existing value.
            ChooseAutoDelMsgTimePopView.show(GroupManagerActivity.this, simpleCallback,voGroupInfo.msgDelTime);
        }
    }

    /**
     * Sending nothing when the chosen seconds equal the current value avoids a redundant request.
     * A value of 0 is what onTouch sends to turn the timer off.
     */
    final void requestSetTimingDelMsgTime(VOGroupInfo voGroupInfo,int sec){
        if(voGroupInfo.msgDelTime == sec){
            return;
        }
        showLoading();
        mViewModel.switchTimingDelMsg(voGroupInfo.groupId,sec)
                .observe(GroupManagerActivity.this, isSuccess -> hideLoading());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acts as an on/off switch. If msgDelTime is above 0 (for example 3600), it requests 0. If
        // it is 0, the time picker opens and the chosen value is requested.
        if(v.getId() == R.id.l_switch_msg_del) {
            VOGroupInfo voGroupInfo = mViewModel.groupInfoLiveData().getValue();
            if(voGroupInfo == null){
                return false;
            }
            if(voGroupInfo.msgDelTime > 0){
                requestSetTimingDelMsgTime(voGroupInfo,0);
            }else{
                SimpleCallback<Integer> simpleCallback = new SimpleCallback<Integer>() {
                    @Override
                    public void onResult(Integer integer) {
                            requestSetTimingDelMsgTime(voGroupInfo,integer);
                    }
                };
                ChooseAutoDelMsgTimePopView.show(GroupManagerActivity.this, simpleCallback);
            }
        }else if(v.getId() == R.id.l_swith_invite){
            showLoading();
            mViewModel.switchGroupJoinLimit(0).observe(GroupManagerActivity.this,isSuccess ->{
                hideLoading();
            });
        }else if(v.getId() == R.id.l_switch_manager_anonymity){
            if(mViewModel.groupInfoLiveData().getValue() == null){
                return false;
            }
            // Both branches make the same switchManagerAnonymity call. The current state only
            // decides whether a confirmation dialog comes first, which is shown when the feature
            // is currently on.
            if(mViewModel.groupInfoLiveData().getValue().isOpenManagerAnonymity()){
                DialogXUtil.getInstance().showConfirm(this, getString(R.string.manager_anonymity), getString(R.string.manager_anonymity_tip),
                        -1, Gravity.CENTER, "", -1,
                        null, getString(R.string.manager_anonymity_confirm_close), R.color.red_df,
                        (dialog, rootView) -> {
                            showLoading();
                            mViewModel.switchManagerAnonymity(GroupManagerActivity.this)
                                    .observe(this,isSuccess ->{
                                        hideLoading();
                                    });
                            dialog.dismiss();
                            return false;
                        }, true);
            }else{
                showLoading();
                mViewModel.switchManagerAnonymity(GroupManagerActivity.this)
                        .observe(this,isSuccess ->{
                            hideLoading();
                        });
            }
        }
        // Not consuming the event leaves the switch views free to handle it themselves.
        return false;
    }

    /**
     * Maps each radio to the join-limit codes in the comments below: rbAnyway 0, rbIdentify 1,
     * rbInviteAny 2, rbInvite 3. After each request the radios are re-synced from the stored group
     * info, whatever the result.
     */
    private RadioGroup.OnCheckedChangeListener onGroupJoinLimitChecked = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId){
                case R.id.rbAnyway:
                    showLoading();
                    mViewModel.switchGroupJoinLimit(0).observe(GroupManagerActivity.this,isSuccess ->{
                        refreshRadioGroupUI();
                        hideLoading();
                    });

                    break;
                case R.id.rbIdentify:
                    showLoading();
                    mViewModel.switchGroupJoinLimit(1).observe(GroupManagerActivity.this,isSuccess ->{
                        refreshRadioGroupUI();
                        hideLoading();
                    });
                    break;
                case R.id.rbInviteAny:
                    //  四种机制，0-允许自由入群～1-需要身份校验机制～2-允许群成员邀请～3-禁止群成员邀请好友入群,切换成群内邀请机制.
                    showLoading();
                    mViewModel.switchGroupJoinLimit(2).observe(GroupManagerActivity.this,isSuccess ->{
                        refreshRadioGroupUI();
                        hideLoading();
                    });
                    break;
                case R.id.rbInvite:
                    //  0-允许自由入群～1-需要身份校验机制～2-允许群成员邀请～3-禁止群成员邀请好友入群,切换成群内邀请机制.
                    showLoading();
                    mViewModel.switchGroupJoinLimit(3).observe(GroupManagerActivity.this,isSuccess ->{
                        refreshRadioGroupUI();
                        hideLoading();
                    });
                    break;
            }
        }
    };

    /**
     * Reverse of the listener's mapping: reads groupJoinLimit and checks the matching radio. Any
     * value outside 0 to 3 leaves the current selection as it is.
     */
    private void refreshRadioGroupUI(){
        int joinLimit = mViewModel.getGroupInfo().groupJoinLimit;
        switch (joinLimit){
            case 0:
                mViewDataBinding.rbAnyway.setChecked(true);
                break;
            case 2:
                mViewDataBinding.rbInviteAny.setChecked(true);
                break;
            case 1:
                mViewDataBinding.rbIdentify.setChecked(true);
                break;
            case 3:
                mViewDataBinding.rbInvite.setChecked(true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_GROUP_MEMBER_ZR:
                    if(data != null) {
                        List<Integer> pickedMemberIds = data.getIntegerArrayListExtra("pickedIds");
                        ArrayList<String> pickedMemberDatas = data.getStringArrayListExtra("pickedDatas");
                        // Only the first picked ID becomes the new owner; an empty or missing list
                        // sends no request.
                        if(pickedMemberIds != null && pickedMemberIds.size() > 0){
                            showLoading();
                            mViewModel.transferGroupGreater(pickedMemberIds.get(0)).observe(this, isSuccess ->{
                                hideLoading();
                                // The user's member info is fetched again after the transfer so
                                // the initView observer can re-run its role checks on the new
                                // role.
                                mViewModel.reGetSelfGroupMemberInfoLiveData();
                            });
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
