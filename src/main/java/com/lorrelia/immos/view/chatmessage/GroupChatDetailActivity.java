package com.lorrelia.immos.view.chatmessage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.obdefen.utils.ViewExtensionsKt;
import com.lorrelia.database.DBInstance;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityGroupChatDetailLayoutBinding;
import com.lorrelia.immos.eventbus.GroupAvatarUpdateEvent;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.ContextExtensionsKt;
import com.lorrelia.immos.util.GroupUtil;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.util.photo.AlbumManager;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatSession.dialog.ChatDetailDeleteVipGroupPopup;
import com.lorrelia.immos.view.chatSession.listener.ChatListDeleteListener;
import com.lorrelia.immos.view.chatSession.utils.ChatlistDeleteUtils;
import com.lorrelia.immos.view.chatmessage.eventbus.GroupChatDetailsUpdateEventbus;
import com.lorrelia.immos.view.chatmessage.livedata.EventUpdateLiveData;
import com.lorrelia.immos.view.chatmessage.utils.DisplayContentUtils;
import com.lorrelia.immos.view.chatmessage.utils.DisplayPresenter;
import com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext.BottomDialogView;
import com.lorrelia.immos.view.dialogs.ComplaintDialog;
import com.lorrelia.immos.view.friends.grouplist.GroupListUpdateLiveData;
import com.lorrelia.immos.view.group.GroupInfoChangeActivity;
import com.lorrelia.immos.view.group.GroupManagerActivity;
import com.lorrelia.immos.view.group.GroupMemberActivity;
import com.lorrelia.immos.view.group.GroupTipActivity;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.picks.PickUserNewActivity;
import com.lorrelia.immos.view.qrcode.GroupQRCodeActivity;
import com.lorrelia.immos.view.search.SearchActivity;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnTouchListener so the three switch rows and the session password row send their
 * touches to onTouch, which picks the action by view id.
 */
@BindEventBus
public class GroupChatDetailActivity extends BaseMvvmActivity<GroupChatDetailViewModel, ActivityGroupChatDetailLayoutBinding>
        implements View.OnTouchListener {
    /**
     * Request code for the member picker opened by reduceGroupMember; onActivityResult answers it
     * with the remove confirmation popup.
     */
    public static final int REQUEST_CODE_GROUP_MEMBER_REMOVE = 10010;
    /**
     * Request code for the friend picker opened by addGroupMember; onActivityResult passes the
     * picked ids to goAddGroupMember.
     */
    public static final int REQUEST_CODE_GROUP_MEMBER_JOIN = 10020;

    /**
     * The session travels as a Serializable extra under "key-bean", the same key initView reads; a
     * missing extra makes the screen finish at once.
     */
    public static void start(Context context, VOSessionInfo vo) {
        Intent intent = new Intent(context, GroupChatDetailActivity.class);
        intent.putExtra("key-bean", vo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_chat_detail_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.detail_set);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(R.id.toolbar).init();

        // Cast back from the Serializable extra written by start().
        VOSessionInfo sessionInfo = (VOSessionInfo) getIntent().getSerializableExtra("key-bean");
        // Without a session there is no group id, so the screen finishes; the return is needed
        // because finish() does not stop the rest of this method from running.
        if (sessionInfo == null) {
            ToastUtils.getDefaultMaker().show("session data is null!!!");
            finish();
            return;
        }

        String groupId = sessionInfo.getToID();
        // Local cache lookup; it can return null when the group has not been stored yet.
        VOGroupInfo groupInfo = DBInstance.getInstance().getGroupInfo(groupId);
        // Fallback so the view model always gets a non-null group: only the id, name and avatar
        // are copied from the session, and every other field keeps its default.
        if (groupInfo == null) {
            groupInfo = new VOGroupInfo();
            groupInfo.groupId = groupId;
            groupInfo.groupName = sessionInfo.sessionInfo.sessionName;
            groupInfo.groupAvatar = sessionInfo.sessionInfo.avatarUrl;
        }
        // Group and session are set before the model is bound, so the layout expressions evaluate
        // against filled values.
        mViewModel.setGroupInfo(groupInfo);
        mViewModel.setSession(sessionInfo);
        mViewDataBinding.setModel(mViewModel);
        // The Presenter receives the layout's click events; its methods take the view model or the
        // group info as arguments instead of reading this activity's fields.
        mViewDataBinding.setHelp(new Presenter());

        // Each of these four rows is dispatched by id in onTouch.
        mViewDataBinding.lSwithSilent.setOnTouchListener(this);
        mViewDataBinding.lSwithTop.setOnTouchListener(this);
        mViewDataBinding.lSwithShowMembNick.setOnTouchListener(this);
        mViewDataBinding.illSessionPassword.setOnTouchListener(this);

        // The first callback receives an int id, and only id 2 opens the destroy password screen
        // for this session. The second opens the change password flow and stores the confirmed
        // password with setPwdForIntoSession(true, ...). Both return null to satisfy the Kotlin
        // Unit function types.
        ViewExtensionsKt.clickIntervalDelay(mViewDataBinding.clCurrentSessionPassword, 500L, (id) -> {
                    if (id == 2) {
                        DestroyPasswordActivity.Companion.start(GroupChatDetailActivity.this, sessionInfo.getSessionID());
                    }
                    return null;
                },
                l -> {
                    // Reads the session's current LiveData value at click time rather than the
                    // intent copy, so the latest password state is used.
                    DisplayContentUtils.changePassword(l
                            , mViewModel.sessionInfoLiveData().getValue()
                            , InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            , password -> {
                                mViewModel.setPwdForIntoSession(true, password);
                                return null;
                            });
                    return null;
                });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 获取自己在群里的信息
        mViewModel.getSelfGroupMemberInfoLiveData().observe(this, memberInfo -> {
            memberInfo.memBaseInfo.isGroupCreater();
            boolean isGroupManager = memberInfo.memBaseInfo.isGroupAdmin();

            mViewDataBinding.tvGroupManage.setVisibility(isGroupManager ? View.VISIBLE : View.GONE);
            mViewDataBinding.ibDelMemB.setVisibility(isGroupManager ? View.VISIBLE : View.GONE);
            mViewDataBinding.clCellGroupAvatar.setVisibility(View.GONE);

        });
        // Starts a server refresh of the group; the local or fallback group set in initView is
        // what the screen shows first.
        mViewModel.loadGroupInfoFromServer();
        // One asterisk per character, so a password "abc" shows as "***"; an empty or null
        // password hides the whole row instead.
        Transformations.map(mViewModel.sessionInfoLiveData(), vo -> vo.pwdForInSession).observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                mViewDataBinding.clCurrentSessionPassword.setVisibility(View.GONE);
            } else {
                mViewDataBinding.clCurrentSessionPassword.setVisibility(View.VISIBLE);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    builder.append("*");
                }
                mViewDataBinding.tvSessionPassword.setText(builder);
            }
        });
        // Pairs the show flag with the text so a change to either one updates the label through
        // DisplayContentUtils.displayContent.
        Transformations.map(mViewModel.sessionInfoLiveData(), vo -> new Pair<>(vo.isLastMsgDisplayShow, vo.lastMsgDisplay))
                .observe(this, p -> {
                    mViewDataBinding.tvDisplayContent.setText(DisplayContentUtils.displayContent(p.first, p.second, true));
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetched each time the screen returns to the foreground, so role changes made while
        // another screen was on top update the admin controls.
        mViewModel.reGetSelfGroupMemberInfoLiveData();
        // The session observer is added here and removed in onPause, so session updates only
        // arrive while the screen is visible; the two calls must stay paired.
        mViewModel.addSessionObserver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewModel.delSessionObserver();
    }

    /**
     * Shows loading, asks the view model to kick the given ids and observes the returned LiveData
     * with this activity's lifecycle. Loading is hidden on both outcomes, and the toast appears
     * only on success. It is called either directly from the remove popup or after the chosen
     * users' session copies are deleted.
     */
    private void goDelGroupMember(List<Integer> ids) {
        showLoading();
        mViewModel.kickUserFromGroup(this, ids).observe(this, isSuccess -> {
            L.i("1111111111---goDelGroupMember " + Thread.currentThread().getName());
            if (isSuccess) {
                L.e("删除成员成功");
                ToastUtils.getDefaultMaker().show(R.string.remove_success);
            }
            hideLoading();
        });
    }

    /**
     * After a successful invite, the group avatar is refreshed from the server with the force flag
     * set when the view model's current groupMemCount is 6 or less; for example 6 refreshes and 7
     * does not. Loading is hidden whatever the result.
     */
    private void goAddGroupMember(List<Integer> list) {
        showLoading();
        mViewModel.addGroupMember(list).observe(this, isSuccess -> {
            if (isSuccess) {
                VOGroupInfo groupInfo = mViewModel.groupInfoLiveData().getValue();
                if (groupInfo != null && groupInfo.groupMemCount <= 6) {
                    GroupUtil.refreshGroupAvatarFromServer(this, mViewModel.getGroupID(), true);
                }
                L.e("邀请成员成功");
                ToastUtils.getDefaultMaker().show(R.string.invite_success);
            }
            hideLoading();
        });
    }

    /**
     * A null event is only logged. The view model null check covers an event that arrives before
     * the view model exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupAvatarUpdateEventbus(GroupAvatarUpdateEvent eventbus) {
        L.e(mTag + " >> onGroupAvatarUpdateEventbus >> type = %s", eventbus == null ? -1 : eventbus.getGroupAvatarUrl());
        if (eventbus == null) {
            return;
        }
        if (null != mViewModel) {
            mViewModel.refreshGroupAvatar(eventbus.getGroupAvatarUrl());
        }
    }

    /**
     * 名称，备注，昵称，公告更改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChatDetailsUpdateEventbus(GroupChatDetailsUpdateEventbus eventbus) {
        // Types 1 to 4 update the group name, the remark, the user's own nickname in the group and
        // the notice. These are the same numbers the Presenter passes to GroupInfoChangeActivity
        // (1, 2, 3) and GroupTipActivity (4). Empty content is ignored so a blank value never
        // overwrites a stored one, and any other type is dropped.
        L.e(mTag + " >> onGroupChatDetailsUpdateEventbus >> type = %s", eventbus == null ? -1 : eventbus.getType());
        if (eventbus == null) {
            return;
        }
        switch (eventbus.getType()) {
            case 1:
                if (!TextUtils.isEmpty(eventbus.getContent())) {
                    L.e("更新群名稱" + eventbus.getContent());
                    mViewModel.upDataGroupName(eventbus.getContent());
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(eventbus.getContent())) {
                    L.e("更新群备注" + eventbus.getContent());
                    mViewModel.upDataGroupReMarkName(eventbus.getContent());
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(eventbus.getContent())) {
                    L.e("我在本群的昵稱" + eventbus.getContent());
                    mViewModel.upDataGroupMemberNickName(eventbus.getContent());
                }
                break;
            case 4:
                if (!TextUtils.isEmpty(eventbus.getContent())) {
                    L.e("群的公告更新" + eventbus.getContent());
                    mViewModel.upDataGroupTip(eventbus.getContent());
                }
                break;
        }
    }

    public class Presenter extends DisplayPresenter {

        @SingleClick
        public void onGroupMemberClick(View view, VOGroupInfo groupInfo) {
            GroupMemberActivity.start(view.getContext(), groupInfo);
        }

        @SingleClick
        public void onGroupChatBg(View view, VOGroupInfo groupInfo) {
            ChatBgSetActivity.start(view.getContext(), groupInfo.groupId);
        }

        @SingleClick
        public void onGroupQRCode(View view, VOGroupInfo groupInfo) {
            GroupQRCodeActivity.start(view.getContext(), groupInfo);
        }

        /**
         * 剔除群成员到选择群成员界面，在那边进行具体的移除
         */
        @SingleClick
        public void reduceGroupMember(View view, GroupChatDetailViewModel viewModel) {
            // The exclusion list holds only the current user, so the picker cannot offer yourself
            // for removal; the trailing 1 and 500 are passed to the picker as given.
            ArrayList<Integer> exclusionSet = new ArrayList<>(Arrays.asList(LibLocator.getInstance().getUserID()));
            PickUserNewActivity.startForResultSelectGroupMembers((Activity) view.getContext(),
                    REQUEST_CODE_GROUP_MEMBER_REMOVE, viewModel.getGroupID(), exclusionSet, false, false, 1, 500);
        }

        @SingleClick
        public void addGroupMember(View view, Context context, GroupChatDetailViewModel viewModel) {
            // Member ids load asynchronously. The callback checks that the context still resolves
            // to an activity that is not finishing before it opens the friend picker, because the
            // result can arrive after the user has left.
            viewModel.getGroupMembersIDs(ids -> {
                Activity activity = ContextExtensionsKt.toActivity(context);
                if (activity != null && !activity.isFinishing()) {
                    PickUserNewActivity.startForResultSelectFriends((Activity) context,
                            REQUEST_CODE_GROUP_MEMBER_JOIN, ids, false, false, 1, 500);
                }
                return null;
            });
        }

        /**
         * 设置群公告
         */
        @SingleClick
        public void setGroupTip(View view, GroupChatDetailViewModel viewModel) {
            // Type 4 matches case 4 in onGroupChatDetailsUpdateEventbus, which applies the edited
            // notice.
            GroupTipActivity.start(view.getContext(), viewModel.getGroupInfo(),
                    4);
        }

        /**
         * 设置群名称
         */
        @SingleClick
        public void setGroupName(View view, Context context, GroupChatDetailViewModel viewModel) {
            // Non-managers get a toast instead of the edit screen; type 1 comes back as event case
            // 1.
            if (!viewModel.isGroupManager()) {
                ToastUtils.getDefaultMaker().show(R.string.cannot_set_group_name_tip);
            } else {
                GroupInfoChangeActivity.start(context, viewModel.getGroupInfo(), 1);
            }
        }

        /**
         * 设置群头像
         */
        @SingleClick
        public void setGroupAvatar(View view, Context context, GroupChatDetailViewModel viewModel) {
            // Managers get the camera or album sheet from showChooseAvatarDialog on this activity;
            // everyone else gets the same toast as setGroupName.
            if (!viewModel.isGroupManager()) {
                ToastUtils.getDefaultMaker().show(R.string.cannot_set_group_name_tip);
            } else {
                ((GroupChatDetailActivity) context).showChooseAvatarDialog();
            }
        }

        /**
         * 查找聊天记录
         */
        @SingleClick
        public void checkChatRecord(View view, Context context, GroupChatDetailViewModel viewModel) {
            // Opens search with type 3 and an empty keyword, scoped to this session's id and
            // title.
            SearchActivity.start(((Activity) context), 3, "",
                    viewModel.getSessionId(), viewModel.getSessionTitle());
        }

        /**
         * 群组管理
         */
        @SingleClick
        public void groupManager(View view, Context context, VOGroupInfo groupInfo) {
            GroupManagerActivity.start(context, groupInfo.groupId);
        }

        @SingleClick
        public void setGroupRemark(View view, Context context, GroupChatDetailViewModel viewModel) {
            // Type 2 comes back as event case 2, the remark.
            GroupInfoChangeActivity.start(context, viewModel.getGroupInfo(), 2);
        }

        @SingleClick
        public void setGroupMemberNickName(View view, Context context, GroupChatDetailViewModel viewModel) {
            // Type 3 comes back as event case 3, the user's own nickname in the group.
            GroupInfoChangeActivity.start(context, viewModel.getGroupInfo(), 3);
        }

        /**
         * 删除聊天记录
         */
        @SingleClick
        public void delGroupChatRecord(View view, Context context, GroupChatDetailViewModel viewModel) {
            // The session value can be null before it loads, and then the click does nothing.
            // Built with false, unlike delGroupChat which passes true, and the user stays on this
            // screen after deleting.
            VOSessionInfo chatSessionInfo = viewModel.sessionInfoLiveData().getValue();
            if (chatSessionInfo != null) {
                ChatlistDeleteUtils.build(context, new ChatSessionBean(chatSessionInfo), false, new ChatListDeleteListener() {
                    @Override
                    public void onDeleteAll(ChatSessionBean sessionBean, boolean isGroupChat) {
                        ChatlistDeleteUtils.deleteAllUserSession(sessionBean, isGroupChat, true);
                    }

                    @Override
                    public void onDeleteSelf(ChatSessionBean sessionBean, boolean isGroupChat) {
                        ChatlistDeleteUtils.deleteSelfSession(sessionBean, isGroupChat, true);
                    }

                    @Override
                    public void onDeleteSelectUsers(ChatSessionBean sessionBean, boolean isGroupChat) {

                    }

                    @Override
                    public void onDeleteOther(ChatSessionBean sessionBean, boolean isGroupChat) {
                        ChatlistDeleteUtils.dedeleteOtherUserSession(sessionBean, isGroupChat);
                    }

                    @Override
                    public void onCancel(ChatSessionBean sessionBean) {

                    }
                });
            }
        }

        /**
         * 删除聊天
         */
        @SingleClick
        public void delGroupChat(View view, Context context, GroupChatDetailViewModel viewModel) {
            VOSessionInfo chatSessionInfo = viewModel.sessionInfoLiveData().getValue();
            if (chatSessionInfo != null) {
                // Same delete flow with true. After deleting for everyone or for yourself,
                // popAllActivity is called with MainActivity, which leaves this screen. Deleting
                // only the other side's copy keeps the screen open.
                ChatlistDeleteUtils.build(context, new ChatSessionBean(chatSessionInfo), true, new ChatListDeleteListener() {
                    @Override
                    public void onDeleteAll(ChatSessionBean sessionBean, boolean isGroupChat) {
                        ChatlistDeleteUtils.deleteAllUserSession(sessionBean, isGroupChat, true);
                        ActivityManager.getManager().popAllActivity(MainActivity.class);
                    }

                    @Override
                    public void onDeleteSelf(ChatSessionBean sessionBean, boolean isGroupChat) {
                        ChatlistDeleteUtils.deleteSelfSession(sessionBean, isGroupChat, true);
                        ActivityManager.getManager().popAllActivity(MainActivity.class);
                    }

                    @Override
                    public void onDeleteSelectUsers(ChatSessionBean sessionBean, boolean isGroupChat) {

                    }

                    @Override
                    public void onDeleteOther(ChatSessionBean sessionBean, boolean isGroupChat) {
                        ChatlistDeleteUtils.dedeleteOtherUserSession(sessionBean, isGroupChat);
                    }

                    @Override
                    public void onCancel(ChatSessionBean sessionBean) {

                    }
                });

            }
        }

        /**
         * Holds the last complaint popup so the request callback can dismiss it; each new show
         * replaces it.
         */
        private BasePopupView mComplaintPopupView;

        /**
         * 举报群组
         */
        @SingleClick
        public void onComplaintClick(View view, Context context, GroupChatDetailViewModel viewModel) {
            GroupChatDetailActivity activity = (GroupChatDetailActivity) context;
            // On submit, loading is shown, and once the request emits, loading is hidden and the
            // popup dismissed whatever the result.
            mComplaintPopupView = ComplaintDialog.show(context, complaint -> {
                activity.showLoading();
                viewModel.onComplaintRequest(complaint).observe(activity, isSuccess -> {
                    activity.hideLoading();
                    if (null != mComplaintPopupView) {
                        mComplaintPopupView.dismiss();
                    }
                });
            });
        }

        /**
         * 删除并退出群组
         */
        @SingleClick
        public void delAndExitGroupClick(View view, Context context, GroupChatDetailViewModel viewModel) {
            GroupChatDetailActivity activity = (GroupChatDetailActivity) context;
            String msgTip = context.getResources().getString(R.string.del_group_chat_record_tip3);
            DialogXUtil.getInstance().showConfirm(context, msgTip, (dialog, v) -> {
                activity.showLoading();
                // On success: toast, remove the local session, return to MainActivity with clear
                // top, and post true so group lists reload. On failure only the loading is hidden.
                viewModel.quitGroup(context).observe(activity, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isSuccess) {
                        L.e(" >> isGroupCreater.false >> onChanged >> isSuccess= %s", isSuccess);
                        activity.hideLoading();
                        if (isSuccess) {
                            ToastUtils.getDefaultMaker().show(activity.getResources().getString(R.string.deleted_exited_group));
                            viewModel.removeGroupSession();
                            MainActivity.startActivityClearTop(activity);
                            GroupListUpdateLiveData.getInstance().postValue(true);
                        }
                    }
                });
                return false;
            }, true);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every path returns false, so the touch is never consumed. The three switch cases each
        // start a request and hide loading when its LiveData emits.
        switch (view.getId()) {
            case R.id.l_swith_silent:
                showLoading();
                mViewModel.switchSilent().observe(this, isSuccess -> {
                    hideLoading();
                });
                break;
            case R.id.l_swith_top:
                showLoading();
                mViewModel.switchTop().observe(this, isSuccess -> {
                    hideLoading();
                });
                break;
            case R.id.l_swith_show_memb_nick:
                showLoading();
                mViewModel.switchShowRemarkName().observe(this, isSuccess -> {
                    hideLoading();
                });
                break;
            case R.id.ill_session_password:
                // With no session value there is nothing to toggle.
                VOSessionInfo sessionInfo = mViewModel.sessionInfoLiveData().getValue();
                if (null == sessionInfo) {
                    return false;
                }
                // No password yet means two steps: a confirm dialog, then a password input. With a
                // password already set, a single confirm clears it.
                if (TextUtils.isEmpty(sessionInfo.pwdForInSession)) {
                    DialogXUtil.getInstance().showConfirm(this
                            , getString(R.string.kind_tips)
                            , getString(R.string.session_password_open_kind_message)
                            , null
                            , (dialog, v) -> {
                                DialogXUtil.getInstance().showInputDialog(this
                                        , getString(R.string.password)
                                        , getString(R.string.session_password_open_tips)
                                        , null
                                        , getString(R.string.enter_the_unlock_password)
                                        , InputType.TYPE_TEXT_VARIATION_PASSWORD
                                        , Integer.MAX_VALUE, getString(R.string.sure)
                                        , -1
                                        , (inputDialog, w) -> {
                                            // The input is trimmed first, so with a destroy
                                            // password "1234" an entry of " 1234 " becomes "1234"
                                            // and is still rejected below. Rejected inputs return
                                            // true; a saved password returns false.
                                            String code = inputDialog.getInputText().trim();
                                            if (TextUtils.isEmpty(code)) {
                                                ToastUtils.getDefaultMaker().show(R.string.session_password_cant_be_empty);
                                                return true;
                                            }
                                            // The entry password must differ from the password
                                            // that also clears messages.
                                            if (code.equals(sessionInfo.pwdForInSessionAndClearMsg)) {
                                                ToastUtils.getDefaultMaker().show(R.string.session_password_is_same_as_destroy_password);
                                                return true;
                                            }
                                            // Stores the password and turns protection on.
                                            mViewModel.setPwdForIntoSession(true, code);
                                            return false;
                                        }
                                        , false);
                                return false;
                            }
                            , false);
                } else {
                    DialogXUtil.getInstance().showConfirm(this
                            , getString(R.string.kind_tips)
                            , getString(R.string.session_password_close_kind_message)
                            , null
                            , (dialog, v) -> {
                                // Turning protection off stores a null password with the flag
                                // false.
                                mViewModel.setPwdForIntoSession(false, null);
                                return false;
                            }
                            , false);
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Static cleanup of EventUpdateLiveData, called after the base class has run its own
        // onDestroy.
        EventUpdateLiveData.onDestroy();
    }

    /**
     * Uses only the first photo's available path. An empty result leaves the path as "", which
     * uploadGroupAvatar rejects with a toast. Cancel does nothing.
     */
    AlbumManager.AlbumCallback albumCallback = new AlbumManager.AlbumCallback() {
        @Override
        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
            String filePath = "";
            for (Photo photo : resultPhotos) {
                L.e("源图[%s][%s] ", isOriginal, photo.toString());
                filePath = photo.getAvailablePath();
                break;
            }
            uploadGroupAvatar(filePath);
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Index 0 opens the camera and 1 the album, matching the order of the two string ids passed to
     * BottomDialogView; any other index does nothing. Both picks report to albumCallback.
     */
    public void showChooseAvatarDialog() {
        new XPopup.Builder(this)
                .enableDrag(false)
                .isViewMode(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomDialogView(this, new SimpleCallback<Integer>() {
                    @Override
                    public void onResult(Integer integer) {
                        switch (integer) {
                            case 0:
                                AlbumManager.openForCamera(GroupChatDetailActivity.this
                                        , albumCallback
                                        , false
                                        , true);
                                break;
                            case 1:
                                AlbumManager.openForRadioPhoto(GroupChatDetailActivity.this
                                        , albumCallback
                                        , false
                                        , true);
                                break;
                            default:
                                break;
                        }
                    }
                }, new int[]{R.string.from_camera, R.string.from_camera_photo}
                ))
                .show();
    }

    /**
     * An empty path is rejected before loading is shown. If the upload fails, loading is hidden
     * and the error logged; progress is only logged. On success the URL goes to the view model,
     * and loading is hidden once that call reports back, whatever the result.
     */
    private void uploadGroupAvatar(String avatarPath) {
        if (TextUtils.isEmpty(avatarPath)) {
            ToastUtils.getDefaultMaker().show("please selected file!!!");
            return;
        }
        showLoading();
        UtilIMFile.AliyunUpLoadAvatar(avatarPath, new SimpleFileLoadCallback() {
            @Override
            public void onUIFail(int code, String info) {
                hideLoading();
                L.e("上傳頭像文件失敗[%d][%s]", code, info);
            }

            @Override
            public void onUIProgress(int progress, String info) {
                L.e("上傳文件進度[%d]", progress);
            }

            @Override
            public void onUISuccess(String url) {
                L.e("上傳頭像文件成功[%s]", url);
                mViewModel.changeGroupAvatarFromSrv(url, new SimpleCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isSuccess) {
                        hideLoading();
                    }
                });
            }
        }, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, and a result with no data intent is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_GROUP_MEMBER_REMOVE:
                    if (data == null) {
                        return;
                    }
                    // "pickedIds" is the extra key the picker returns its selection under.
                    final List<Integer> pickIds = data.getIntegerArrayListExtra("pickedIds");
                    L.d(getClass().getSimpleName() + "[删除成员]选择群成员回来了 onActivityResult结果" + pickIds);
                    // Two choices: the first kicks the picked members at once. The second first
                    // deletes those users' copies of the session, and only if that succeeds and
                    // the screen is not finishing, kicks them 800 ms later, using a view just to
                    // post the delayed call. A failed deletion means no kick.
                    new XPopup.Builder(this)
                            .enableDrag(false)
                            .isViewMode(true)
                            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                            .isDestroyOnDismiss(true)
                            .asCustom(new ChatDetailDeleteVipGroupPopup(this,
                                    dialog -> goDelGroupMember(pickIds),
                                    dialog -> {
                                        final VOSessionInfo sessionInfo = mViewModel.sessionInfoLiveData().getValue();
                                        if (null != sessionInfo) {
                                            ChatlistDeleteUtils.deleteSelectUserSession(new ChatSessionBean(mViewModel.sessionInfoLiveData().getValue()), false, pickIds, success -> {
                                                if (success) {
                                                    L.i("1111111111---deleteSelectUserSession " + Thread.currentThread().getName());
                                                    if (!isFinishing()) {
                                                        mViewDataBinding.tvSessionPassword.postDelayed(() -> goDelGroupMember(pickIds), 800);
                                                    }
                                                }
                                            });
                                        }
                                    }
                            ))
                            .show();
                    break;
                case REQUEST_CODE_GROUP_MEMBER_JOIN:
                    if (data == null) {
                        return;
                    }
                    // The picked friend ids go straight to goAddGroupMember.
                    final List<Integer> joinIds = data.getIntegerArrayListExtra("pickedIds");
                    L.e(getClass().getSimpleName() + "[删除成员]选择群成员回来了 onActivityResult结果" + joinIds);
                    goAddGroupMember(joinIds);
                    break;
            }
        }
    }

}
