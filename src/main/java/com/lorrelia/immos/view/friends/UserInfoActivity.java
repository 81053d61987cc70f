/*
 * Shows one user's profile screen, built from a user id, a source type and an optional group id
 * that the two start overloads pass as Intent extras. initView copies those extras into the
 * UserInfoModel and hands a Presenter to the data binding. initData then has the model fill in
 * local base, friend, remark and group-member data, binds the model and requests a server refresh.
 * Switch touches, the Presenter's click handlers, results from the remark and robot screens, and
 * friend-arrival events all act on that same model, which the binding reads.
 */
package com.lorrelia.immos.view.friends;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.databinding.ActivityUserInfoLayoutBinding;
import com.lorrelia.immos.eventbus.FriendComeNotifyEvent;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatmessage.utils.ChatmsgUtils;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext.BottomDialogView;
import com.lorrelia.immos.view.dialogs.ComplaintDialog;
import com.lorrelia.immos.view.friends.viewmodel.UserInfoModel;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.meet.dialog.BottomDragDialogUtil;
import com.lorrelia.messagesender.UtilChatOper;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class UserInfoActivity extends BaseMvvmActivity<UserInfoModel, ActivityUserInfoLayoutBinding> implements View.OnTouchListener {
    /**
     * Request codes passed to RemarkActivity and RobotActivity; onActivityResult tells the two
     * results apart by these values, so they must stay distinct.
     */
    public static final int REQUEST_CODE_SET_REMARK = 1119; // 備註修改
    public static final int REQUEST_CODE_SET_REBOT = 1120; // 設置機器人
    private Presenter presenter;


    /**
     * Stores the source type as its protobuf number under "type". No "key-group-id" extra is
     * written, so initView reads null and the model gets a null group id.
     */
    public static void start(Context cxt, int friendUserId, MiChatFriendInfo.EnumFriendFromType fromType) {
        Intent intent = new Intent(cxt, UserInfoActivity.class);
        intent.putExtra("key-id", friendUserId);
        intent.putExtra("type", fromType.getNumber());
        cxt.startActivity(intent);
    }

    /**
     * Variant for opening from a group: the source type is fixed to EM_FFT_GROUP and the group id
     * is kept so the add-friend request can carry it.
     */
    public static void start(Context cxt, int friendUserId, String groupId) {
        Intent intent = new Intent(cxt, UserInfoActivity.class);
        intent.putExtra("key-id", friendUserId);
        intent.putExtra("type", MiChatFriendInfo.EnumFriendFromType.EM_FFT_GROUP.getNumber());
        intent.putExtra("key-group-id", groupId);
        cxt.startActivity(intent);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.friend_info);
        ImmersionBar.with(this).
                statusBarDarkFont(true, 0.2f).
                titleBar(getToolbar()).
                init();
        // Touch listeners rather than click listeners; onTouch returns false, which leaves each
        // event to the switch views' own handling after the request starts.
        mViewDataBinding.layoutSwitchBlack.setOnTouchListener(this);
        mViewDataBinding.layoutSwitchStar.setOnTouchListener(this);
        // 獲取用戶ID
        int userId = getIntent().getIntExtra("key-id", 0);
        // A missing "type" extra becomes 0, and so does a missing "key-id".
        mViewModel.setFromType(getIntent().getIntExtra("type", 0));
        mViewModel.setGroupId(getIntent().getStringExtra("key-group-id"));
        mViewModel.setUserId(userId);
        // The Presenter holds this same model and activity, so its handlers act on the state the
        // binding displays.
        this.presenter = new Presenter(mViewModel, this);
        mViewDataBinding.setPresenter(this.presenter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The local lookups run before setVModel, so the binding starts from whatever the model
        // has already filled in; the server load then updates the same model.
        mViewModel.initUserBaseInfo();
        mViewModel.initUserOfSelfFriend();
        mViewModel.initUserOfSelfRemark();
        mViewModel.initUserGroupMemberInfo();
        // 綁定數據
        mViewDataBinding.setVModel(mViewModel);
        // 請求資訊刷新
        mViewModel.loadUserComprehensiveInfoFromServer();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.layout_switch_black: //黑名單
                // Taking a user off the blacklist is sent at once, while adding one first asks for
                // confirmation with the join_blacklist_tip text.
                if (mViewModel.userIsBlackUser()) {
                    this.setUserToBlackFromSrv(false);
                    return false;
                }
                DialogXUtil.getInstance().showConfirm(this, getString(R.string.join_blacklist_tip), (baseDialog, v1) -> {
                    setUserToBlackFromSrv(true);
                    return false;
                }, true);
                break;
            case R.id.layout_switch_star: //星標好友
                // Star state is flipped from the model's current value, so a starred friend is
                // unstarred and an unstarred one is starred, with no confirmation.
                setFriendToStarFromSrv(!mViewModel.userIsStartFriend());
                break;
            default:
                break;
        }
        return false;
    }

    private void refreshUI() {
        L.e("刷新UI");
    }

    /**
     * 請求設置黑名單
     */
    private void setUserToBlackFromSrv(boolean isBlack) {
        // The loading indicator stays until the returned LiveData emits; the Boolean value is
        // ignored, so both success and failure just hide it.
        showLoading();
        mViewModel.setUserToBlackFromSrv(isBlack).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                hideLoading();
            }
        });
    }

    /**
     * 請求設置星標好友
     */
    private void setFriendToStarFromSrv(boolean isStar) {
        // Same pattern as the blacklist request: the indicator is hidden on any emitted result,
        // and the model is expected to update the star state itself.
        showLoading();
        mViewModel.setFriendToStarFromSrv(isStar).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                hideLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the model can be touched directly.
     * Events that are null or have no friend info are dropped, as are events that arrive with no
     * model; checkIsRefreshInfo decides whether the newcomer is the user shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewFriendComeNotifyEvent(FriendComeNotifyEvent event) {
        L.e(mTag + " >> onNewFriendComeNotifyEvent >>");
        //新的朋友來啦,如果改用戶還在好友詳情,則刷新
        if (null == event || null == event.getFriendUserInfo()) {
            return;
        }
        if (null == mViewModel) {
            return;
        }
        mViewModel.checkIsRefreshInfo(event.getFriendUserInfo());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled remark or robot screen leaves the
        // model unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        //備註資料返回
        switch (requestCode) {
            case REQUEST_CODE_SET_REMARK:
                L.e("用戶备注信息有變動");
                if (null == data) break;
                // The remark screen sends back the updated remark as the Serializable extra
                // "userRemark", and it is applied directly to the model instead of being reloaded.
                VOUserRemark vouserRemark = (VOUserRemark) data.getSerializableExtra("userRemark");
                if (vouserRemark != null && mViewModel != null && mViewDataBinding != null) {
                    mViewModel.setUserRemarkInfo(vouserRemark);
                }
                break;
            case REQUEST_CODE_SET_REBOT://機器人信息有變動
                L.e("機器人信息有變動");
                if (mViewModel == null || mViewDataBinding == null) break;
                // No data comes back from the robot screen, so base and friend info are read again
                // from local data.
                mViewModel.initUserBaseInfo();
                mViewModel.initUserOfSelfFriend();
                break;
            default:
                break;
        }

    }

    public class Presenter {
        private UserInfoModel viewModel;
        private Activity activity;
        private BasePopupView mComplaintPopupView; //舉報

        @SingleClick
        public void gotoUser(View v) {
            // getUserInfoActivity() is this activity, so its mViewModel is the same object as
            // viewModel. Friends and the user themself go to a one-to-one chat, built from the
            // base info, and popAllActivity is then called with MainActivity. Anyone else goes to
            // the add-friend request with the source type and group id.
            if (getUserInfoActivity().mViewModel.userIsFriend() || getUserInfoActivity().mViewModel.userIsSelf()) { //去聊天
                VOSessionInfo session = ChatManager.getInstance().createP2PSession(viewModel.getUserBaseInfoLiveData().getValue());
                ChatSessionBean sessionkey = new ChatSessionBean(session);
                ChatmsgUtils.startChatmsg(activity, sessionkey);
                ActivityManager.getManager().popAllActivity(MainActivity.class);
            } else { //添加朋友
                ApplyAddFriendActivity.start(activity, viewModel.getUserBaseInfoLiveData().getValue(), viewModel.getFromType(), viewModel.getGroupId());
            }
        }

        @SingleClick
        public void headClick(View v) {
            //查看頭像
            UserHeadActivity.start(activity, viewModel.getUserBaseInfoLiveData().getValue());
        }

        @SingleClick
        public void onComplaintClick(View v) {
            // The dialog's callback supplies the target user id. The popup is kept in a field so
            // the request's observer can dismiss it once any result arrives, success or not.
            this.mComplaintPopupView = ComplaintDialog.show(activity, touserId -> {
                UserInfoActivity.this.showLoading();
                viewModel.onComplaintRequest(touserId)
                        .observe(UserInfoActivity.this, success -> {
                            UserInfoActivity.this.hideLoading();
                            if (mComplaintPopupView != null) {
                                mComplaintPopupView.dismiss();
                            }
                        });
                return;
            });
        }

        @SingleClick
        public void onPhoneNumberClick(View v, UserInfoModel model) {
            // Does nothing unless a remark with a non-empty phone number has been loaded.
            if (model == null || model.getUserRemarkLiveData().getValue() == null || TextUtils.isEmpty(model.getUserRemarkLiveData().getValue().userPhone)) {
                return;
            }
            // Index 0 dials the number and index 1 copies it and shows a toast. The label array
            // and the colour array follow the same order.
            BottomDialogView bottomDialog = new BottomDialogView(v.getContext(), clickIndex -> {
                switch (clickIndex) {
                    case 0:
                        Intent intent = IntentUtils.getDialIntent(model.getUserRemarkLiveData().getValue().userPhone);
                        getUserInfoActivity().startActivity(intent);
                        break;
                    case 1:
                        ClipboardUtils.copyText(model.getUserRemarkLiveData().getValue().userPhone);
                        ToastUtils.getDefaultMaker().show(R.string.is_copy);
                        break;
                }
            }, new int[]{R.string.call, R.string.copy});
            bottomDialog.setTextColors(new int[]{R.color.green53, R.color.black10});
            BottomDragDialogUtil.show(v.getContext(), bottomDialog);
        }

        @SingleClick
        public void onDeleteFriendClick(View v) {
            // The confirmation text includes the user's name. On success, the local one-to-one
            // session for this user id is deleted if one exists, and then the screen closes. On
            // failure, the server's message is shown and the screen stays open.
            String message = this.activity.getString(R.string.delete_friend_tip, viewModel.getUserName());
            DialogXUtil.getInstance().showConfirm(this.activity, message, (baseDialog, v1) -> {
                viewModel.deleteFriend(new OnBaseACKCallback<Integer>() {
                    @Override
                    public void onUiSuccess(Integer aBoolean) {
                        String sessionId = UtilChat.makeSessionIDForUser(viewModel.getUserId());
                        VOSessionInfo pSess = ChatManager.getInstance().getSession(sessionId);
                        if (pSess != null) UtilChatOper.getInstance().OPSessionDeleteLocal(pSess);
                        activity.finish();
                    }

                    @Override
                    public void onUiFailure(int code, String message) {
                        ToastUtils.getDefaultMaker().show(message);
                    }
                });
                return false;
            }, true);

        }

        /**
         * Opens the robot screen for a result; on RESULT_OK with REQUEST_CODE_SET_REBOT,
         * onActivityResult reloads local base and friend info.
         */
        @SingleClick
        public void onSetRebotClick(View v) {
            //设置机器人
            RobotActivity.startForResult(activity, viewModel.getUserBaseInfoLiveData().getValue(), REQUEST_CODE_SET_REBOT);
        }

        /**
         * Opens the remark screen for a result; the returned "userRemark" extra is applied to the
         * model in onActivityResult.
         */
        @SingleClick
        public void setRemark(View v) {
            //設置备注
            RemarkActivity.startForResult(activity, viewModel.getUserBaseInfoLiveData().getValue(), REQUEST_CODE_SET_REMARK);
        }

        public Presenter(UserInfoModel viewModel, Activity activity) {
            this.activity = activity;
            this.viewModel = viewModel;
        }

    }

    /**
     * Returns this activity typed as UserInfoActivity; the Presenter uses it to reach mViewModel
     * and startActivity.
     */
    private UserInfoActivity getUserInfoActivity() {
        return ((UserInfoActivity) this);
    }

}
