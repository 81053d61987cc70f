/*
 * Screen for sending a friend request. start packs the target user, an origin type and a group id
 * into the intent. initView reads them into the view model before attaching the model and a
 * Presenter to the layout. The Presenter's send click passes the two text fields to the view model
 * and closes the screen only when the send succeeds.
 */
package com.lorrelia.immos.view.friends;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityApplyAddFriendLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.friends.viewmodel.ApplyAddFriendModel;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

/**
 * 申请添加好友
 */
public class ApplyAddFriendActivity extends BaseMvvmActivity<ApplyAddFriendModel, ActivityApplyAddFriendLayoutBinding> {

    /**
     * Extra key for the target user bean, read back with getSerializableExtra.
     */
    private static final String KEY_GROUP = "key-bean";
    /**
     * Extra key for the group id; it may be null when the caller passes none.
     */
    private static final String KEY_GROUP_ID = "key-group-id";
    /**
     * Extra key for the origin type handed to the view model.
     */
    private static final String TYPE = "type";

    /**
     * The bean must survive the Serializable round trip, since initView reads it with
     * getSerializableExtra.
     */
    public static void start(Context context, VOUserBaseInfo bean, int type, String grupId) {
        Intent intent = new Intent(context, ApplyAddFriendActivity.class);
        intent.putExtra(KEY_GROUP, bean);
        intent.putExtra(TYPE, type);
        intent.putExtra(KEY_GROUP_ID, grupId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_add_friend_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.apply_add_friend);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(mViewDataBinding.toolbarApplyAdd.toolbar)
                .keyboardEnable(true)
                .init();
        // Both extras are null if the activity is started without start.
        String groupId = getIntent().getStringExtra(KEY_GROUP_ID);
        VOUserBaseInfo userBaseInfo = (VOUserBaseInfo) getIntent().getSerializableExtra(KEY_GROUP);
        // Falls back to type 0 when no type extra was given.
        mViewModel.setFromType(getIntent().getIntExtra(TYPE, 0));
        // The model is filled before it is bound, so the layout's first render already sees the
        // user and group.
        mViewModel.initData(userBaseInfo, groupId);
        mViewDataBinding.setModel(mViewModel);
        mViewDataBinding.setPresenter(new Presenter(this, mViewModel));
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbarApplyAdd.toolbar;
    }

    /**
     * The keyboard is hidden first; finishing with it open can leave it showing over the previous
     * screen.
     */
    private void goToMain() {
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    /**
     * Inner, not static, so the click can read the activity's mViewDataBinding fields directly.
     */
    public class Presenter {
        private Activity activity;
        private ApplyAddFriendModel model;

        public Presenter(Activity activity, ApplyAddFriendModel viewModel) {
            this.activity = activity;
            this.model = viewModel;
        }

        @SingleClick
        public void sendApplyToAddFriendClick(View view) {
            // The request message text; from holds the remark field text.
            String context = mViewDataBinding.edApplyContent.getText().toString();
            String from = mViewDataBinding.edApplyRemake.getText().toString();
            // The callback gets whether the request went out; on false the screen stays open so
            // the user can retry.
            model.sendBeFriendRequest(context, from, sendable -> {
                if (sendable) {
                    goToMain();
                }
            });
        }
    }


}
