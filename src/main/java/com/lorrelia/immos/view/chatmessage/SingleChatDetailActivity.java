/*
 * Shows and edits the settings of a one-to-one chat: mute, pin, message auto-delete timer, session
 * password, peep input, remark, background, safety level, clearing or deleting the chat, and
 * complaints. start puts the session into the intent. initView reads it back, takes the friend
 * from the local database or builds the friend from session fields, and hands both to the view
 * model before binding the layout to it and to a Presenter. Switch rows go through onTouch and
 * clickable rows through Presenter methods, and each view model call shows loading until its
 * result LiveData emits. Event bus handlers patch the friend info, and the session observer is
 * attached only between onResume and onPause.
 */
package com.lorrelia.immos.view.chatmessage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Transformations;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.obdefen.utils.ViewExtensionsKt;
import com.lorrelia.database.DBInstance;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivitySingleChatDetailLayoutBinding;
import com.lorrelia.immos.eventbus.ChatMsgLevelEvent;
import com.lorrelia.immos.eventbus.OtherUserInfoUpdateEvent;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatSession.listener.ChatListDeleteListener;
import com.lorrelia.immos.view.chatSession.utils.ChatlistDeleteUtils;
import com.lorrelia.immos.view.chatmessage.dialog.ChooseAutoDelMsgTimePopView;
import com.lorrelia.immos.view.chatmessage.utils.DisplayContentUtils;
import com.lorrelia.immos.view.chatmessage.utils.DisplayPresenter;
import com.lorrelia.immos.view.chatmessage.viewmodel.SingleChatDetailViewModel;
import com.lorrelia.immos.view.dialogs.ComplaintDialog;
import com.lorrelia.immos.view.friends.RemarkActivity;
import com.lorrelia.immos.view.friends.UserInfoActivity;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.pay.PayVipDetailActivity2;
import com.lorrelia.immos.view.picks.PickUserNewActivity;
import com.lorrelia.immos.view.search.SearchActivity;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.friend.VOUserFExInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SingleChatDetailActivity extends BaseMvvmActivity<SingleChatDetailViewModel, ActivitySingleChatDetailLayoutBinding> implements View.OnTouchListener {
    /**
     * Request code for the remark editor. onActivityResult handles only this code.
     */
    public static final int REQUEST_CODE_SET_REMARK = 1119;
    /**
     * Request code passed to the friend picker when a group is created from this chat.
     */
    public static final int REQUEST_CODE_CREATE_GROUP = 10010;
    /**
     * 打开单聊详情界面
     *
     * @param context
     * @param sessionInfo 会话信息
     */
    public static void start(Context context, VOSessionInfo sessionInfo) {
        // The extra key "key-bean" must match the key initView reads, and the session is read back
        // with getSerializableExtra.
        Intent intent = new Intent(context, SingleChatDetailActivity.class);
        intent.putExtra("key-bean", sessionInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_chat_detail_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    /**
     * 绑定View
     *
     * @param savedInstanceState
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.detail_set);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).titleBar(R.id.toolbar).init();
        // A missing or wrong-typed extra gives null here and is handled right below.
        VOSessionInfo sessionInfo = (VOSessionInfo) getIntent().getSerializableExtra("key-bean");

        // Without a session there is nothing to show, so the screen closes. The return stops the
        // code below from dereferencing null.
        if (sessionInfo == null) {
            ToastUtils.getDefaultMaker().show("session data is null!!!");
            finish();
            return;
        }

        // The peer user id comes from the session's target id and is used as the friend id
        // everywhere on this screen.
        int friendId = UtilString.toInt(sessionInfo.getToID());

        VOFriendUserInfo friendInfo = DBInstance.getInstance().getFriendInfo(friendId);
        // When the peer is not in the local friend table, a friend record is built from the
        // session, so later code always gets a non-null friend.
        if (friendInfo == null) {
            friendInfo = new VOFriendUserInfo();
            friendInfo.userBaseInfo.userId = friendId;
            friendInfo.userBaseInfo.userNickname = sessionInfo.sessionInfo.sessionName;
            friendInfo.userBaseInfo.userRemarkname = sessionInfo.sessionInfo.sessionRemark;
            friendInfo.userBaseInfo.avatarUrl = sessionInfo.sessionInfo.avatarUrl;
            friendInfo.userFexInfo.friendUserId = friendId;
            friendInfo.userFexInfo.setSilent(sessionInfo.isSilent);
            friendInfo.userFexInfo.setTop(sessionInfo.isTop);
            friendInfo.userFexInfo.setPeepInput(sessionInfo.isPeepInput);
            // Each password flag is derived from whether the stored password is non-empty. For
            // example, an empty pwdForInSession gives a false flag and an empty password string.
            friendInfo.userFexInfo.setPwdForIntoSession(!TextUtils.isEmpty(sessionInfo.pwdForInSession));
            friendInfo.userFexInfo.pwdForInSession = sessionInfo.pwdForInSession;
            friendInfo.userFexInfo.setPwdForIntoSessionAndClearMsg(!TextUtils.isEmpty(sessionInfo.pwdForInSessionAndClearMsg));
            friendInfo.userFexInfo.pwdForInSessionAndClearMsg = sessionInfo.pwdForInSessionAndClearMsg;
            // The sync flag is copied straight from the session because it has no password string
            // of its own.
            friendInfo.userFexInfo.setPwdForIntoSessionAndClearMsgSync(sessionInfo.clearMsgSyncEachOther);
        }

        mViewDataBinding.ivHead.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The session LiveData is filled before the binding gets the model, so the bound views and
        // the initData observers start with this session.
        mViewModel.sessionInfoLiveData().setValue(sessionInfo);
        mViewModel.setFriendInfo(friendInfo);
        mViewModel.setSession(sessionInfo);
        // The layout reads the view model, the file-helper flag and the Presenter through these
        // binding variables.
        mViewDataBinding.setModel(mViewModel);
        mViewDataBinding.setIsFileHelper(sessionInfo.isFileHelper());
        // The layout's click handlers call this Presenter's methods.
        mViewDataBinding.setHelp(new Presenter());

        //消息免打扰
        mViewDataBinding.linearlayoutSwith.setOnTouchListener(this);
        //置顶聊天
        mViewDataBinding.linearlayoutSwithTop.setOnTouchListener(this);
        //自定义消息删除
        mViewDataBinding.lSwitchMsgDel.setOnTouchListener(this);
        //密码进入会话
        mViewDataBinding.illSessionPassword.setOnTouchListener(this);
        //偷看输入内容
        mViewDataBinding.illPeepInput.setOnTouchListener(this);
        //设置消息阅后即焚时间
        mViewDataBinding.clMsgAutoDelTime.setOnClickListener(this::sowChooseAutoDelMsgTimeDialog);
        //立即执行数据绑定
        mViewDataBinding.executePendingBindings();
        //进入会话阅后即焚密码
        ViewExtensionsKt.clickIntervalDelay(mViewDataBinding.clCurrentSessionPassword, 500, new Function1<Integer, Unit>() {
            // The click helper passes an Integer to this callback, and only the value 2 opens the
            // destroy-password screen for this session.
            @Override
            public Unit invoke(Integer integer) {
                if (integer == 2) {
                    DestroyPasswordActivity.Companion.start(SingleChatDetailActivity.this, sessionInfo.getSessionID());
                }
                return null;
            }
        }, layout -> {
            // Reads the session from LiveData, not the captured local, so a password changed since
            // initView is used. The entered text is saved as the new session password.
            DisplayContentUtils.changePassword(layout, mViewModel.sessionInfoLiveData().getValue(), InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String s) {
                    mViewModel.setPwdForIntoSession(true, s);
                    return null;
                }
            });
            return null;
        });
    }

    /**
     * 绑定数据
     *
     * @param savedInstanceState
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Maps each session update to its entry password. An empty password hides the row.
        // Otherwise the row shows one asterisk per character, so "abcd" shows as "****".
        Transformations.map(mViewModel.sessionInfoLiveData(), (Function1<VOSessionInfo, String>) voSessionInfo -> voSessionInfo.pwdForInSession).observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                mViewDataBinding.clCurrentSessionPassword.setVisibility(View.GONE);
            } else {
                mViewDataBinding.clCurrentSessionPassword.setVisibility(View.VISIBLE);
                StringBuilder stringBuilder = new StringBuilder();

                for (int i = 0; i < s.length(); i++) {
                    stringBuilder.append("*");
                }

                mViewDataBinding.tvSessionPassword.setText(stringBuilder);
            }
        });
        // Packs the display flag and the display text into a Pair. The observer casts them back to
        // boolean and String, so the map must keep this order.
        Transformations.map(mViewModel.sessionInfoLiveData(), (Function1<VOSessionInfo, Pair>) voSessionInfo -> new Pair<>(voSessionInfo.isLastMsgDisplayShow, voSessionInfo.lastMsgDisplay)).observe(this, pair -> {
            mViewDataBinding.tvDisplayContent.setText(DisplayContentUtils.displayContent((boolean) pair.first, (String) pair.second, true));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Session updates come to the view model only while the screen is in the foreground. This
        // call must stay paired with delSessionObserver in onPause.
        mViewModel.addSessionObserver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewModel.delSessionObserver();
    }

    /**
     * 更新好友备注信息
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and only the remark request code is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SET_REMARK:
                    if (data == null) {
                        return;
                    }
                    VOUserRemark voUserRemark = (VOUserRemark) data.getSerializableExtra("userRemark");
                    if (voUserRemark != null) {
                        // Skips the update when the view model or the binding is not available.
                        if (mViewModel == null || mViewDataBinding == null) {
                            return;
                        }
                        // Passes the edited remark to the view model, which owns the friend data
                        // the layout shows.
                        mViewModel.setUserRemarkInfo(voUserRemark);
                        L.e("更新好友备注" + voUserRemark.toJsonString());
                    }
                    break;
            }
        }
    }

    /**
     * Click handlers that the layout calls through the "help" binding variable. Each receives the
     * view, and some also receive the context and the view model from the binding.
     */
    public class Presenter extends DisplayPresenter {

        /**
         * 选择好友创建群聊
         *
         * @param view
         * @param context
         * @param viewModel
         */
        @SingleClick
        public void onChooseFriendCreateGroupClick(View view, Context context, SingleChatDetailViewModel viewModel) {
            // The current peer is preselected in the picker so the new group starts with them.
            List<Integer> list = new ArrayList<>();
            list.add(viewModel.getFriendID());
            // The picker mode is 2 when the chat is with the current user and 1 otherwise. The
            // context must be an Activity because a result is expected.
            PickUserNewActivity.startForResultSelectFriends((Activity) context, REQUEST_CODE_CREATE_GROUP, list, false, true, true, viewModel.getFriendID() == LibLocator.getInstance().getUserID() ? 2 : 1, 500, true);
        }

        /**
         * 跳转好友详情
         *
         * @param view       view
         * @param friendUser friendUser
         */
        @SingleClick
        public void onFriendInfoClick(View view, int friendUser) {
            // Opens the peer's profile with the default friend-source type.
            UserInfoActivity.start(view.getContext(), friendUser, MiChatFriendInfo.EnumFriendFromType.EM_FFT_DEFAULT);
        }

        /**
         * 设置聊天背景
         *
         * @param view
         * @param friendUserInfo
         */
        @SingleClick
        public void onChatBg(View view, VOFriendUserInfo friendUserInfo) {
            // Opens the chat background settings for this friend's user id.
            ChatBgSetActivity.start(view.getContext(), friendUserInfo.userId());
        }

        /**
         * 设置会话安全等级
         *
         * @param view
         * @param sessionInfo
         */
        @SingleClick
        public void onSetChatSafeLevel(View view, VOSessionInfo sessionInfo) {
            // Opens the safety level screen for the whole session. Its result comes back through
            // onSetMsgSafeLevelEventbus.
            ChatSafeLevelSetActivity.start(view.getContext(), sessionInfo);
        }

        /**
         * 查找聊天记录
         *
         * @param view
         * @param viewModel
         */
        @SingleClick
        public void checkChatRecord(View view, Context context, SingleChatDetailViewModel viewModel) {
            // Opens search in mode 3 with an empty keyword, limited to this session's id and
            // title.
            SearchActivity.start((Activity) context, 3, "", viewModel.getSessionId(), viewModel.getSessionTitle(context));
        }

        /**
         * 设置好友备注名称
         *
         * @param view
         * @param viewModel
         */
        @SingleClick
        public void onSetRemarkName(View view, Context context, SingleChatDetailViewModel viewModel) {
            // Passes the friend's base info to the remark editor. The edited remark returns
            // through onActivityResult.
            RemarkActivity.startForResult((Activity) context, viewModel.getFriendInfo().userBaseInfo, SingleChatDetailActivity.REQUEST_CODE_SET_REMARK);
        }

        /**
         * 清空聊天记录
         *
         * @param view
         */
        @SingleClick
        public void delChatRecord(View view, Context context, SingleChatDetailViewModel viewModel) {
            // Builds the delete bean from the view model's session, not the LiveData value. Unlike
            // delChat, this passes false and keeps the screen open after deleting.
            final ChatSessionBean bean = new ChatSessionBean(viewModel.getSession());
            ChatlistDeleteUtils.build(context, bean, false, new ChatListDeleteListener() {
                @Override
                public void onDeleteOther(ChatSessionBean item, boolean fromOtherChecked) {
                    ChatlistDeleteUtils.dedeleteOtherUserSession(item, fromOtherChecked);
                }

                @Override
                public void onDeleteSelf(ChatSessionBean item, boolean fromOtherChecked) {
                    ChatlistDeleteUtils.deleteSelfSession(item, fromOtherChecked, true);
                }

                @Override
                public void onDeleteAll(ChatSessionBean item, boolean fromOtherChecked) {
                    ChatlistDeleteUtils.deleteAllUserSession(item, fromOtherChecked, true);
                }

                @Override
                public void onDeleteSelectUsers(ChatSessionBean item, boolean fromOtherChecked) {
                }

                @Override
                public void onCancel(ChatSessionBean item) {
                }
            });
        }

        /**
         * 删除聊天
         *
         * @param view      view
         * @param context   context
         * @param viewModel viewModel
         */
        @SingleClick
        public void delChat(View view, Context context, SingleChatDetailViewModel viewModel) {
            // Uses the latest session from LiveData. When it is null, nothing happens.
            VOSessionInfo sessionInfo = viewModel.sessionInfoLiveData().getValue();

            if (sessionInfo != null) {
                final ChatSessionBean bean = new ChatSessionBean(sessionInfo);
                // Every delete option goes to ChatlistDeleteUtils. After deleting for self or for
                // all, every activity above MainActivity is closed, so the deleted chat is not
                // left on screen.
                ChatlistDeleteUtils.build(context, bean, true, new ChatListDeleteListener() {
                    @Override
                    public void onDeleteOther(ChatSessionBean item, boolean fromOtherChecked) {
                        ChatlistDeleteUtils.dedeleteOtherUserSession(item, fromOtherChecked);
                    }

                    @Override
                    public void onDeleteSelf(ChatSessionBean item, boolean fromOtherChecked) {
                        ChatlistDeleteUtils.deleteSelfSession(item, fromOtherChecked, true);
                        // 关闭相应Activity
                        ActivityManager.getManager().popAllActivity(MainActivity.class);
                    }

                    @Override
                    public void onDeleteAll(ChatSessionBean item, boolean fromOtherChecked) {
                        ChatlistDeleteUtils.deleteAllUserSession(item, fromOtherChecked, true);
                        // 关闭相应Activity
                        ActivityManager.getManager().popAllActivity(MainActivity.class);
                    }

                    @Override
                    public void onDeleteSelectUsers(ChatSessionBean item, boolean fromOtherChecked) {

                    }

                    @Override
                    public void onCancel(ChatSessionBean item) {

                    }
                });
            }
        }

        /**
         * Keeps the complaint popup so the request observer can dismiss it when the result
         * arrives.
         */
        private BasePopupView mComplaintPopupView;

        @SingleClick
        public void onComplaintClick(View view, Context context, SingleChatDetailViewModel viewModel) {
            // The cast requires the binding to pass this activity as the context.
            final SingleChatDetailActivity activity = (SingleChatDetailActivity) context;
            mComplaintPopupView = ComplaintDialog.show(context, complaintType -> {
                activity.showLoading();
                // Loading stays until the request emits. A success toast shows only on success,
                // and the popup is dismissed either way.
                viewModel.onComplaintRequest(complaintType).observe(activity, isSuccess -> {
                    activity.hideLoading();
                    if (isSuccess) {
                        ToastUtils.getDefaultMaker().show(R.string.information_submitted);
                    }
                    if (mComplaintPopupView != null) {
                        mComplaintPopupView.dismiss();
                    }
                });
            });
        }
    }

    /**
     * 选择消息自动删除时间
     *
     * @param view
     */
    @SingleClick
    private void sowChooseAutoDelMsgTimeDialog(final View view) {
        // Non-VIP users get a dialog whose button opens the VIP purchase screen, and the chooser
        // is not shown to them.
        if (!LibLocator.getInstance().getUserInfo().getIsVip()) {
            DialogXUtil.getInstance().showConfirm(this, getString(R.string.vip_equity), getString(R.string.vip_auto_del_msg_tip),
                    -1, Gravity.CENTER, "", -1, null, getString(R.string.go_open_vip), R.color.btn4, (baseDialog, v) -> {
                        PayVipDetailActivity2.start(this);
                        baseDialog.dismiss();
                        return false;
                    }, true);
            return;
        }
        VOSessionInfo sessionInfo = mViewModel.sessionInfoLiveData().getValue();
        // Without the friend extension info there is no current timer, so nothing opens. Otherwise
        // the chooser opens preselected with the current sessionMsgDelTime.
        final VOUserFExInfo friendInfo = mViewModel.userFExInfoLiveData().getValue();
        if (friendInfo != null) {
            ChooseAutoDelMsgTimePopView.show(this, new SimpleCallback<Integer>() {
                @Override
                public void onResult(Integer integer) {
                    requestSetTimingDelMsgTime(friendInfo, integer);
                }
            }, friendInfo.sessionMsgDelTime);
        }
    }

    /**
     * 设置阅后即焚
     *
     * @param friendInfo
     */
    void requestSetTimingDelMsgTime(VOUserFExInfo friendInfo, int duration) {
        // Skips the request when the chosen duration equals the current one. For example, choosing
        // 0 when the timer is already 0 sends nothing.
        if (friendInfo.sessionMsgDelTime == duration) {
            return;
        }
        showLoading();
        // Loading is hidden when the switch result emits. The view model is expected to update the
        // timer shown.
        mViewModel.switchTimingDelMsg(friendInfo.friendUserId, duration).observe(this, b -> {
            hideLoading();
        });
    }

    /**
     * 消息安全等级
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetMsgSafeLevelEventbus(ChatMsgLevelEvent event) {
        // Takes the level from the safety level screen and stores it in the friend's extension
        // info. setFriendInfo then publishes the change.
        if (event == null) {
            return;
        }
        L.e("收到level = " + event.level);
        VOFriendUserInfo friendInfo = mViewModel.getFriendInfo();
        friendInfo.userFexInfo.msgLevel = event.level;
        mViewModel.setFriendInfo(friendInfo);
    }

    /**
     * 更新好友基本信息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtherUserInfoUpdateEventbus(OtherUserInfoUpdateEvent event) {
        L.e(mTag + " >> onOtherUserInfoUpdateEventbus >>");
        // Ignores events that come before the view model exists.
        if (event == null || mViewModel == null) {
            return;
        }
        List<VOUserBaseInfo> bases = event.getUserBaseInfoList();

        if (bases != null) {
            for (VOUserBaseInfo info : bases) {
                // Only the entry for this chat's peer is applied. Its base info replaces the old
                // one, and friendInfoLiveData is set again so the bound views refresh.
                if (info.userId == mViewModel.getFriendID()) {
                    mViewModel.getFriendInfo().userBaseInfo = info;
                    mViewModel.friendInfoLiveData().setValue(mViewModel.getFriendInfo());
                }
            }
        }
    }

    /**
     * 监听事件
     *
     * @param v
     * @param event
     * @return
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The view id selects which setting to change, and every case returns false.
        switch (v.getId()) {
            case R.id.ill_session_password:
                VOSessionInfo sessionInfo = mViewModel.sessionInfoLiveData().getValue();
                if (sessionInfo == null) return false;
                // With no entry password, a confirm dialog opens an input dialog for a new
                // password. With an existing password, a confirm dialog turns it off.
                if (TextUtils.isEmpty(sessionInfo.pwdForInSession)) {
                    DialogXUtil.getInstance().showConfirm(this, getString(R.string.kind_tips), getString(R.string.session_password_open_kind_message), null, (dialog, v1) -> {
                        DialogXUtil.getInstance().showInputDialog(SingleChatDetailActivity.this, getString(R.string.password), getString(R.string.session_password_open_tips), null, getString(R.string.enter_the_unlock_password), InputType.TYPE_TEXT_VARIATION_PASSWORD, Integer.MAX_VALUE, getString(R.string.sure), -1, (dialog14, v14) -> {
                            String input = dialog14.getInputText().trim();

                            // An empty input is rejected with a toast and returns true, the same
                            // as a duplicate password.
                            if (TextUtils.isEmpty(input)) {
                                ToastUtils.getDefaultMaker().show(R.string.session_password_cant_be_empty);
                                return true;
                            } else if (input.equals(sessionInfo.pwdForInSessionAndClearMsg)) {
                                ToastUtils.getDefaultMaker().show(R.string.session_password_is_same_as_destroy_password);
                                return true;
                            } else {
                                // A valid password is saved and the flag is set to true through
                                // the view model.
                                mViewModel.setPwdForIntoSession(true, input);
                            }
                            return false;
                        }, false);
                        return false;
                    }, false);
                } else {
                    DialogXUtil.getInstance().showConfirm(this, getString(R.string.kind_tips), getString(R.string.session_password_close_kind_message), null, (dialog12, v12) -> {
                        // Turning the password off saves the false flag with a null password.
                        mViewModel.setPwdForIntoSession(false, null);
                        return false;
                    }, false);
                }
                break;
            case R.id.linearlayout_swith:
                // 消息免打扰
                showLoading();
                mViewModel.switchSilent().observe(this, (isSuccess) -> {
                    hideLoading();
                });
                break;
            case R.id.linearlayout_swith_top:
                // 置顶聊天
                showLoading();
                mViewModel.switchTop().observe(this, (isSuccess) -> {
                    hideLoading();
                });
                break;
            case R.id.l_switch_msg_del:
                // 阅后即焚
                final VOUserFExInfo userFExInfo = mViewModel.userFExInfoLiveData().getValue();
                if (userFExInfo == null) {
                    return false;
                }
                // A positive timer means auto-delete is on, so this switch turns it off by
                // requesting 0.
                if (userFExInfo.sessionMsgDelTime > 0) {
                    requestSetTimingDelMsgTime(userFExInfo, 0);
                } else {
                    // Turning auto-delete on needs VIP, checked the same way as in the chooser
                    // row.
                    if (!LibLocator.getInstance().getUserInfo().getIsVip()) {
                        DialogXUtil.getInstance().showConfirm(this, getString(R.string.vip_equity), getString(R.string.vip_auto_del_msg_tip),
                                -1, Gravity.CENTER, "", -1, null, getString(R.string.go_open_vip), R.color.btn4, (baseDialog, v2) -> {
                                    PayVipDetailActivity2.start(this);
                                    baseDialog.dismiss();
                                    return false;
                                }, true);
                        return false;
                    }
                    // Unlike the chooser row, this opens the chooser without a current value
                    // because the timer is 0 here.
                    ChooseAutoDelMsgTimePopView.show(this, new SimpleCallback<Integer>() {
                        @Override
                        public void onResult(Integer integer) {
                            requestSetTimingDelMsgTime(userFExInfo, integer);
                        }
                    });
                }
                break;
            case R.id.ill_peep_input:
                // 窥视输入内容
                showLoading();
                // Peep input works the same way as mute and pin.
                mViewModel.switchPeepInput().observe(this, (isSuccess) -> {
                    hideLoading();
                });
                break;
        }
        // Returns false so the touch event is not consumed by this listener.
        return false;
    }

}
