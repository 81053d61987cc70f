/*
 * Runs the in-meeting screen: a grid of host and speaker tiles, the meeting chat list, a hand-up
 * side panel and the bottom controls. Most work goes to MeetMainNewViewModel and to helper view
 * models that are created on first use for each pop-up. A caller starts it through start(), which
 * puts a MeetInfoBean and an optional join flag into the intent. initView then wires the views and
 * click handlers, and initData subscribes to the view model before calling its init(). Mute and
 * video toggles first pass through runtime permission requests, and four member-list observers are
 * registered with observeForever and must be removed in onDestroy.
 */
package com.lorrelia.immos.view.meet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityMeetingLayoutBinding;
import com.lorrelia.immos.emoji.interfaces.IEmojiItemBean;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.util.photo.AlbumManager;
import com.lorrelia.immos.view.friends.UserHeadActivity;
import com.lorrelia.immos.view.friends.UserInfoActivity;
import com.lorrelia.immos.view.meet.adapter.MeetingChatAdapter;
import com.lorrelia.immos.view.meet.adapter.MeetingVideoAdapter;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.meet.dialog.MeetChangeNamePopView;
import com.lorrelia.immos.view.meet.dialog.MeetEmojiPopView;
import com.lorrelia.immos.view.meet.dialog.MeetFinishPopView;
import com.lorrelia.immos.view.meet.dialog.MeetHandUpListPopView;
import com.lorrelia.immos.view.meet.dialog.MeetInfoPopView;
import com.lorrelia.immos.view.meet.dialog.MeetKickMemberPopView;
import com.lorrelia.immos.view.meet.dialog.MeetManagePersonPopView;
import com.lorrelia.immos.view.meet.dialog.MeetMemberInfoPopView;
import com.lorrelia.immos.view.meet.dialog.MeetMoreOperatePopupView;
import com.lorrelia.immos.view.meet.dialog.MeetSetPopView;
import com.lorrelia.immos.view.meet.dialog.MeetingChatPopView;
import com.lorrelia.immos.view.meet.dialog.MenuMoreOperateDialog;
import com.lorrelia.immos.view.meet.dialog.PickUserPopView;
import com.lorrelia.immos.view.meet.dialog.interfaces.IChatExtFunctionListener;
import com.lorrelia.immos.view.meet.dialog.interfaces.IMeetEmojiSelectedListener;
import com.lorrelia.immos.view.meet.dialog.interfaces.IMeetHandUpCallBack;
import com.lorrelia.immos.view.meet.dialog.interfaces.IMeetKickTimeCallBack;
import com.lorrelia.immos.view.meet.dialog.interfaces.IMeetManagePersonInterface;
import com.lorrelia.immos.view.meet.dialog.interfaces.IPickUserInterface;
import com.lorrelia.immos.view.meet.dialog.interfaces.ISideStretchCallBack;
import com.lorrelia.immos.view.meet.viewmodel.ManagerMeetMemViewModel;
import com.lorrelia.immos.view.meet.viewmodel.MeetChangeNameViewModel;
import com.lorrelia.immos.view.meet.viewmodel.MeetHandUpListViewModel;
import com.lorrelia.immos.view.meet.viewmodel.MeetMainNewViewModel;
import com.lorrelia.immos.view.meet.viewmodel.MeetMemberInfoViewModel;
import com.lorrelia.immos.view.meet.viewmodel.MeetSelectKickTimeViewModel;
import com.lorrelia.immos.view.meet.viewmodel.PickMeetMemExitViewModel;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.lorrelia.immos.view.picks.PickUserNewViewModel;
import com.lorrelia.immos.view.voip.beans.IMAgoraAudioInfoData;
import com.melmetix.MiChat.locator.netAction.NetACMeet;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;
import com.sj.base_core.util.SoftKeyBroadManager;

import java.util.HashMap;
import java.util.List;

/**
 * Besides being the meeting screen, it is its own listener for three things: keyboard open and
 * close (to swap the bottom bar), child clicks inside the video grid (to open a member card), and
 * the chat pop-up's extra functions (to pick images).
 */
public class MeetingNewActivity
        extends BaseMvvmActivity<MeetMainNewViewModel, ActivityMeetingLayoutBinding>
        implements SoftKeyBroadManager.SoftKeyboardStateListener, OnItemChildClickListener, IChatExtFunctionListener {
    /**
     * Intent extra key for the serializable MeetInfoBean that initView reads back with
     * getSerializableExtra.
     */
    private static final String KEY_BEAN = "key-bean";
    /**
     * Intent extra key for the join flag; initView reads it with a default of false, so the
     * two-argument start() behaves as if false had been passed.
     */
    private static final String KEY_BOOLEAN = "key-boolean";

    /**
     * FLAG_ACTIVITY_NEW_TASK is required by Android when startActivity is called from a context
     * that is not an Activity, so this can be launched from an application or service context.
     */
    public static void start(Context context, MeetInfoBean meet) {
        Intent starter = new Intent(context, MeetingNewActivity.class);
        starter.putExtra(KEY_BEAN, meet);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Same as the two-argument start(), but it also stores needJoin under KEY_BOOLEAN.
     */
    public static void start(Context context, MeetInfoBean meet, boolean needJoin) {
        Intent starter = new Intent(context, MeetingNewActivity.class);
        starter.putExtra(KEY_BEAN, meet);
        starter.putExtra(KEY_BOOLEAN, needJoin);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        // No toolbar is handed to the base class; initView instead pads clToolbar for the status
        // bar through ImmersionBar.
        return null;
    }

    /**
     * Holds the last "invited to unmute" dialog, so that a new invitation dismisses the old dialog
     * before showing its own and only one is on screen.
     */
    private MessageDialog mShowBeInviteUnMuteDialog = null;
    private SoftKeyBroadManager softKeyBroadManager;
    private MeetingVideoAdapter mHostVideoAdapter;
    private GridLayoutManager mGridLayoutManager;
    private MeetingChatAdapter mChatAdapter;
    /**
     * Working copy of the meeting property bit flags. showMeetSetDialog resets it from the current
     * meet info each time the dialog opens, and every option picked in that dialog flips one bit
     * of it.
     */
    private int mOldMeetProperty = 0;
    /**
     * These helper view models stay null until the pop-up that needs them is first opened. They
     * are then obtained with ViewModelProvider(this), so each type maps to a single instance for
     * this activity.
     */
    private PickUserNewViewModel mPickUserModel;
    private MeetMemberInfoViewModel mMemModel;
    private ManagerMeetMemViewModel mManagerMemModel;
    private MeetKickMemberPopView mKickTimePopView;
    private MeetSelectKickTimeViewModel mKickTimeModel;
    private MeetHandUpListPopView mHandUpListPopView;
    private MeetHandUpListViewModel mHandUpModel;
    private MeetChangeNameViewModel mChangeNameModel;
    private PickMeetMemExitViewModel mExitModel;
    private MeetManagePersonPopView mManagePersonPopView;
    private MeetingChatPopView mChatPopView;
    private PickUserPopView mPickMeetMemPopView;

    /**
     * Callbacks from the hand-up side panel. A tap on its content opens the full hand-up list.
     * Agree or refuse sends the decision through mHandUpModel, and once the result arrives the
     * panel collapses around the remaining list. The null checks cover the time before
     * initHandUpModel has created the model.
     */
    private ISideStretchCallBack mStretchCallBack = new ISideStretchCallBack() {
        @Override
        public void onClickContent() {
            showHandUpListDialog(null);
        }

        @Override
        public void onClickAgree(MeetMemBean memBean) {
            if (mHandUpModel != null) {
                mHandUpModel.refuseAgreeMemSpoke(memBean, true).observe(MeetingNewActivity.this, b -> {
                    mViewDataBinding.sideView.operateCompleteShrink(mHandUpModel.membersLiveData.getValue());
                });
            }
        }

        @Override
        public void onClickRefuse(MeetMemBean memBean) {
            if (mHandUpModel != null) {
                mHandUpModel.refuseAgreeMemSpoke(memBean, false).observe(MeetingNewActivity.this, b -> {
                    mViewDataBinding.sideView.operateCompleteShrink(mHandUpModel.membersLiveData.getValue());
                });
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // keyboardEnable lets ImmersionBar adjust the layout for the soft keyboard, while titleBar
        // pads clToolbar below the status bar.
        ImmersionBar.with(this).titleBar(mViewDataBinding.clToolbar)
                .keyboardEnable(true).init();
        // Watches the root view for keyboard show and hide and reports both to
        // onSoftKeyboardOpened and onSoftKeyboardClosed on this activity.
        softKeyBroadManager = new SoftKeyBroadManager(mViewDataBinding.meetRootView);
        softKeyBroadManager.addSoftKeyboardStateListener(this);
        mHostVideoAdapter = new MeetingVideoAdapter();
        // These intent values are read here, but nothing further in this method uses them.
        MeetInfoBean meetInfoBean = (MeetInfoBean) getIntent().getSerializableExtra(KEY_BEAN);
        boolean isNeedJoin = getIntent().getBooleanExtra(KEY_BOOLEAN, false);
        mViewDataBinding.setModel(mViewModel);
        //参会者列表
        mGridLayoutManager = new GridLayoutManager(this, 2);
        mViewDataBinding.rvMeetHost.setLayoutManager(mGridLayoutManager);
        mViewDataBinding.rvMeetHost.setAdapter(mHostVideoAdapter);
        mHostVideoAdapter.setOnItemChildClickListener(this);
        //会议聊天列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mViewDataBinding.rvMeetChat.setLayoutManager(linearLayoutManager);
        // Stacking from the end keeps a short chat list against the bottom, next to the input box,
        // rather than at the top of the view.
        linearLayoutManager.setStackFromEnd(true);
        mChatAdapter = new MeetingChatAdapter();
        mViewDataBinding.rvMeetChat.setAdapter(mChatAdapter);

        // Both the title and the info icon open the same meeting info pop-up; the end button goes
        // through close(), as the back button does.
        mViewDataBinding.tvEnd.setOnClickListener(this::close);
        mViewDataBinding.ivMeetEmoji.setOnClickListener(this::showEmojiDialog);
        mViewDataBinding.ivMVoice.setOnClickListener(this::chooseVoiceMode);
        mViewDataBinding.ivFloatWindow.setOnClickListener(this::showFloatWindow);
        mViewDataBinding.llManagePerson.setOnClickListener(this::showManagePersonDialog);
        mViewDataBinding.llMore.setOnClickListener(this::showMoreOperateDialog);
        mViewDataBinding.tvMeetTitle.setOnClickListener(this::showMeetInfoDialog);
        mViewDataBinding.ivMeetInfo.setOnClickListener(this::showMeetInfoDialog);
        mViewDataBinding.sideView.setCallBack(mStretchCallBack);
        //底部发送消息 发送
        mViewDataBinding.btSendM.setOnClickListener(this::sendText);
        //底部举手发言
        mViewDataBinding.llMeetHandUp.setOnClickListener(this::handupToSpoke);
        mViewDataBinding.llMute.setOnClickListener(this::toggleSelfMute);
        mViewDataBinding.llVideo.setOnClickListener(this::toggleSelfVideo);
        // Touching either list hides the keyboard and clears focus from the input. hideInput
        // returns false, so the touch is not consumed and the list still scrolls and handles
        // clicks.
        mViewDataBinding.rvMeetHost.setOnTouchListener(this::hideInput);
        mViewDataBinding.rvMeetChat.setOnTouchListener(this::hideInput);
    }

    /**
     * The null check guards against touches arriving while the binding is gone. It returns false
     * so the RecyclerView keeps its normal touch handling.
     */
    private boolean hideInput(View v, MotionEvent event) {
        if (mViewDataBinding != null) {
            hideInputMethod(mViewDataBinding.etMeet);
            mViewDataBinding.etMeet.clearFocus();
        }
        return false;
    }

    /**
     * 底部发送消息
     */
    private void sendText(View view) {
        Editable editable = mViewDataBinding.etMeet.getText();
        // TextUtils.isEmpty treats both null and zero-length text as empty, so nothing is sent and
        // the box is left as it is.
        if (TextUtils.isEmpty(editable)) {
            return;
        }
        mViewDataBinding.etMeet.setText("");
        mViewModel.sendChatText(editable.toString());
    }

    /**
     * 底部举手发言事件
     */
    private void handupToSpoke(View view) {
        mViewModel.requestHandUp();
    }

    /**
     * 切换自己的麦克风
     */
    private void toggleSelfMute(View view) {
        // A muted participant who is not a host cannot unmute while the meeting is in all-mute
        // mode and only gets a toast. Every other case goes through checkAudioPermission, whose
        // grant callback then calls mViewModel.toggleSelfMute. This assumes meetInfoLiveData
        // already holds a value, because getValue() is dereferenced directly.
        boolean selfIsMute = mViewModel.getSelfIsMute();
        if (selfIsMute && mViewModel.meetInfoLiveData.getValue().isAllMute() && !mViewModel.isHost()) {
            ToastUtils.getDefaultMaker().show(getString(R.string.meet_all_muting));
            return;
        }
        checkAudioPermission();
    }

    /**
     * 切换视频状态
     */
    private void toggleSelfVideo(View view) {
        // The video toggle always goes through the camera and audio permission request; the actual
        // toggle happens in permissionVideoCallback.onSucc.
        checkVideoPermission();
    }

    /**
     * For the local user the toggle is done locally after the permission check. For anyone else it
     * becomes a request through mMemModel, which acts on the member it was last given through
     * initData. Callers therefore need mMemModel created and initialized for memBean, as
     * showMeetMemberInfoDialog does.
     */
    public void toggleMemberMute(MeetMemBean memBean) {
        if (memBean.isMySelf()) {
            checkAudioPermission();
        } else {
            mMemModel.requestMeetMemBerToggleAudio();
        }
    }

    /**
     * Mirrors toggleMemberMute for video: the local user goes through the permission check, and
     * others go through an mMemModel request aimed at the member it was initialized with.
     */
    public void toggleMemberVideo(MeetMemBean memBean) {
        if (memBean.isMySelf()) {
            checkVideoPermission();
        } else {
            mMemModel.requestMeetMemBerToggleVideo();
        }
    }

    private void showMeetInfoDialog(View view) {
        MeetInfoPopView.show(this, mViewModel);
    }

    private void showEmojiDialog(View view) {
        // The emoji pop-up is anchored to the send panel, and only the chosen emoji's sub id is
        // passed to the view model as chat text.
        MeetEmojiPopView.show(this, mViewDataBinding.llSendPanel, new IMeetEmojiSelectedListener() {
            @Override
            public void onEmojiSelected(IEmojiItemBean emojiBean) {
                mViewModel.sendEmojiText(emojiBean.getSubId());
            }
        });
    }

    /**
     * Creates the member-info view model once and returns it, so callers can chain on the result,
     * as onRecycleHost does.
     */
    private MeetMemberInfoViewModel initMeetMemModel() {
        if (mMemModel == null) {
            mMemModel = new ViewModelProvider(this).get(MeetMemberInfoViewModel.class);
        }
        return mMemModel;
    }

    private void showMeetMemberInfoDialog(MeetMemBean memBean) {
        // The shared mMemModel is re-initialized with this member and the current meet info before
        // the card opens. As a result, every request* call made from the card and from the kick
        // dialog acts on this member.
        initMeetMemModel();
        mMemModel.initData(memBean, mViewModel.meetInfoLiveData.getValue());
        MeetMemberInfoPopView memberPopView = MeetMemberInfoPopView.show(this, mMemModel);
        memberPopView.setMemberCallBack(new MeetMemberInfoPopView.IMeetMemberInterface() {
            @Override
            public void checkUserInfo() {
                UserInfoActivity.start(MeetingNewActivity.this, memBean.userId, MiChatFriendInfo.EnumFriendFromType.EM_FFT_DEFAULT);
            }

            @Override
            public void checkAvatar() {
                VOUserBaseInfo userBaseInfo = new VOUserBaseInfo();
                userBaseInfo.userId = memBean.userId;
                // Nickname and remark name are both filled from remarkName, because the member
                // bean carries only that one name field here.
                userBaseInfo.userNickname = memBean.remarkName;
                userBaseInfo.userRemarkname = memBean.remarkName;
                userBaseInfo.avatarUrl = memBean.avatarUri;
                UserHeadActivity.start(MeetingNewActivity.this, userBaseInfo);
            }

            @Override
            public void mute(boolean isMute) {
                toggleMemberMute(memBean);
            }

            @Override
            public void changeName() {
                showChangeNameDialog(memBean);
            }

            @Override
            public void openVideo(boolean isOpen) {
                toggleMemberVideo(memBean);
            }

            @Override
            public void setAsHost() {
                mMemModel.requestMeetMemBerToggleVideo();
            }

            @Override
            public void setHost() {
                mMemModel.requestSetMemberToHost();
            }

            @Override
            public void remove() {
                showKickMemberDialog();
            }

            @Override
            public void privateChat() {
                showMeetChatDialog(memBean);
            }

            @Override
            public void report() {
                ToastUtils.getDefaultMaker().show("举报");
            }

            @Override
            public void recycleHost() {
                // Unlike the other requests, this one passes the member explicitly instead of
                // relying on the member stored in mMemModel.
                mMemModel.requestRecycleHost(memBean);
            }

            @Override
            public void inviteSpoke() {
                mMemModel.requestInviteMemberToSpoke();
            }

            @Override
            public void removeSpoke() {
                mMemModel.requestRemoveMemberFromSpoke();
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * The kick dialog only collects a duration. Once one is picked, mMemModel sends the kick for
     * the member whose card opened this dialog, so mMemModel must already be initialized, which
     * holds on the only call path through the member card's remove().
     */
    private void showKickMemberDialog() {
        mKickTimeModel = new ViewModelProvider(this).get(MeetSelectKickTimeViewModel.class);
        mKickTimePopView = MeetKickMemberPopView.show(this, mKickTimeModel);
        mKickTimePopView.setKickTimeCallBack(new IMeetKickTimeCallBack() {
            @Override
            public void onSelectKickTime() {
                mMemModel.requestKickMember(mKickTimeModel.getKickTime());
            }
        });
    }

    private void showChangeNameDialog(MeetMemBean memBean) {
        // Each opening re-initializes the rename view model with the target member and the latest
        // meet info, so no earlier member carries over.
        mChangeNameModel = new ViewModelProvider(this).get(MeetChangeNameViewModel.class);
        mChangeNameModel.initData(memBean, mViewModel.meetInfoLiveData.getValue());
        MeetChangeNamePopView.show(this, mChangeNameModel);
    }

    /**
     * Starts from the current meetProperty, or 0 when there is no meet info, and lets the settings
     * dialog report one option at a time. Each option flips one bit of mOldMeetProperty, and a
     * request goes out only if the result differs from the meet info's own value. For example,
     * with property 0x48, option 1 finds 0x48 & 8 = 8, clears the bit to get 0x40, and sends 0x40
     * because it differs from 0x48.
     */
    private void showMeetSetDialog(View view) {
        mOldMeetProperty = 0;
        VOMeetInfo meetInfo = mViewModel.getMeetInfo();
        if (meetInfo != null) {
            mOldMeetProperty = meetInfo.meetProperty;
        }
        MeetSetPopView meetSetPopView = MeetSetPopView.show(this, mOldMeetProperty);
        meetSetPopView.setCallback(new SimpleCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                Observer<Boolean> observer = b -> b.booleanValue();
                // each option toggles one bit of the meeting property flags
                switch (integer) {
                    // Option-to-bit mapping: 1 is 0x8, 2 is 0x20, 3 is 0x40, 4 is 0x10, 5 is
                    // 0x200, 7 is 0x4 and 8 is 0x400. Any other value, such as 6, leaves the flags
                    // unchanged, so the comparison below sends nothing.
                    case 1:
                        if ((mOldMeetProperty & 8) > 0) {
                            mOldMeetProperty = mOldMeetProperty & (~8);
                        } else {
                            mOldMeetProperty = mOldMeetProperty | 8;
                        }
                        break;
                    case 7:
                        if ((mOldMeetProperty & 4) > 0) {
                            mOldMeetProperty = mOldMeetProperty & (~4);
                        } else {
                            mOldMeetProperty = mOldMeetProperty | 4;
                        }
                        break;
                    case 3:
                        if ((mOldMeetProperty & 0x40) > 0) {
                            mOldMeetProperty = mOldMeetProperty & (~0x40);
                        } else {
                            mOldMeetProperty = mOldMeetProperty | 0x40;
                        }
                        break;
                    case 4:
                        if ((mOldMeetProperty & 0x10) > 0) {
                            mOldMeetProperty = mOldMeetProperty & (~0x10);
                        } else {
                            mOldMeetProperty = mOldMeetProperty | 0x10;
                        }
                        break;
                    case 5:
                        if ((mOldMeetProperty & 0x200) > 0) {
                            mOldMeetProperty = mOldMeetProperty & (~0x200);
                        } else {
                            mOldMeetProperty = mOldMeetProperty | 0x200;
                        }
                        break;
                    case 2:
                        if ((mOldMeetProperty & 0x20) > 0) {
                            mOldMeetProperty = mOldMeetProperty & (~0x20);
                        } else {
                            mOldMeetProperty = mOldMeetProperty | 0x20;
                        }
                        break;
                    case 8:
                        if ((mOldMeetProperty & 0x400) > 0) {
                            mOldMeetProperty = mOldMeetProperty & (~0x400);
                        } else {
                            mOldMeetProperty = mOldMeetProperty | 0x400;
                        }
                        break;
                }
                // No request is made when there is no meet info, or when the toggles have
                // cancelled out back to the stored value. For example, picking option 1 twice
                // returns to the original property.
                if (mViewModel.getMeetInfo() != null && mOldMeetProperty != mViewModel.getMeetInfo().meetProperty) {
                    NetACMeet.modifyMeetProperty(mViewModel.getMeetInfo().meetId, mViewModel.getMeetInfo().meetSign,
                            mOldMeetProperty, new OnBaseACKCallback<Integer>() {
                                @Override
                                public void onUiSuccess(Integer integer) {
                                    L.e("修改会议[%s]属性成功", mViewModel.getMeetInfo().meetId);
                                }

                                @Override
                                public void onUiFailure(int code, String message) {
                                    // On failure, the server message is shown only when it is
                                    // non-empty. mOldMeetProperty keeps its toggled value until
                                    // the dialog is opened again, which resets it from the meet
                                    // info.
                                    if (!TextUtils.isEmpty(message)) {
                                        ToastUtils.getDefaultMaker().show(message);
                                    }
                                    L.e("修改会议[%s]属性失败 code:%d msg:%s", mViewModel.getMeetInfo().meetId, code, message);
                                }
                            });
                }
            }
        });
    }

    private void showMeetChatDialog(MeetMemBean memBean) {
        // The chat pop-up gets this activity as its function listener, so its image and camera
        // actions come back to selectImage and takePhoto.
        mChatPopView = MeetingChatPopView.show(this);
        mChatPopView.setFunctionListener(this);
    }

    private void showMoreOperateDialog(View view) {
        // mHandUpModel is normally set by the time this runs, because initData ends with
        // initHandUpModel.
        MeetMoreOperatePopupView callback = MeetMoreOperatePopupView.show(this, mViewModel.meetInfoLiveData.getValue(), mHandUpModel);
        callback.setCallback(new SimpleCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                // Menu result mapping: 0 chat, 1 meeting settings, 2 invite, 3 float window, 4
                // raise hand, 5 pick members to remove, 6 pick a co-host, 7 hand-up list, 8 leave
                // the speaker role, 9 own member card. Any other value does nothing.
                switch (integer) {
                    case 0:
                        showMeetChatDialog(null);
                        break;
                    case 1:
                        showMeetSetDialog(view);
                        break;
                    case 2:
                        showInviteDialog(MeetingNewActivity.this);
                        break;
                    case 3:
                        showFloatWindow(view);
                        break;
                    case 4:
                        mViewModel.requestHandUp();
                        break;
                    case 5:
                        // Removal hides the local user from the pick list (exceptSelf true), while
                        // the co-host picker in case 6 includes them.
                        showPickMemberDialog(getString(R.string.meet_kicked_member), getString(R.string.meeting_sure), PICK_MEET_MEM_REMOVE, true);
                        break;
                    case 6:
                        showPickMemberDialog(getString(R.string.meet_set_co_host), getString(R.string.meeting_sure), PICK_MEET_MEM_SET_HOST, false);
                        break;
                    case 7:
                        showHandUpListDialog(null);
                        break;
                    case 8:
                        // To step down from speaking, mMemModel is first pointed at the local
                        // user's info, because requestRemoveMemberFromSpoke acts on whichever
                        // member the model holds.
                        initMeetMemModel();
                        mMemModel.initData(mViewModel.getSelfInfo(), mViewModel.meetInfoLiveData.getValue());
                        mMemModel.requestRemoveMemberFromSpoke();
                        break;
                    case 9:
                        showMeetMemberInfoDialog(mViewModel.getSelfInfo());
                        break;
                }
            }
        });
    }

    /**
     * Returns null until initHandUpModel has created the hand-up model; callers pass that null
     * straight on to the float window.
     */
    private List<MeetMemBean> getMeetHandUpList() {
        if (mHandUpModel != null) {
            return mHandUpModel.membersLiveData.getValue();
        }
        return null;
    }

    /**
     * Runs its body only once, when mHandUpModel is still null. It binds the model to the current
     * meet info and keeps the side panel in sync with every list change. If recoveryData reports
     * existing entries, the panel is made visible with them at once. The binding check before
     * showing the panel returns early, but the model itself stays assigned.
     */
    private void initHandUpModel() {
        if (mHandUpModel == null) {
            mHandUpModel = new ViewModelProvider(this).get(MeetHandUpListViewModel.class);
            mHandUpModel.initMeetInfo(mViewModel.meetInfoLiveData.getValue());
            mHandUpModel.membersLiveData.observe(this, list -> {
                if (mViewDataBinding != null) {
                    mViewDataBinding.sideView.setData(list, false, false);
                }
            });
            boolean hasData = mHandUpModel.recoveryData();
            if (hasData) {
                if (mViewDataBinding == null) {
                    return;
                }
                mViewDataBinding.sideView.setVisibility(View.VISIBLE);
                mViewDataBinding.sideView.setData(mHandUpModel.membersLiveData.getValue(), true, true);
            }
        }
    }

    private void showHandUpListDialog(View view) {
        // The small hand-up indicator is hidden because the full list is about to be shown.
        mViewDataBinding.llHandUp.setVisibility(View.GONE);
        initHandUpModel();
        mHandUpListPopView = MeetHandUpListPopView.show(this, mHandUpModel);
        mHandUpListPopView.setHandUpListCallBack(new IMeetHandUpCallBack() {
            @Override
            public void onShowMeetMemInfo(MeetMemBean memBean) {
                showMeetMemberInfoDialog(memBean);
            }

            @Override
            public void onRefuseMemHandUp(MeetMemBean memBean) {
                // As in the side panel callbacks, the panel collapses around the remaining list
                // only after the refuse request reports back.
                mHandUpModel.refuseAgreeMemSpoke(memBean, false).observe(MeetingNewActivity.this, b -> {
                    mViewDataBinding.sideView.operateCompleteShrink(mHandUpModel.membersLiveData.getValue());
                });
            }

            @Override
            public void onAgreeMemHandUp(MeetMemBean memBean) {
                mHandUpModel.refuseAgreeMemSpoke(memBean, true).observe(MeetingNewActivity.this, b -> {
                    mViewDataBinding.sideView.operateCompleteShrink(mHandUpModel.membersLiveData.getValue());
                });
            }
        });
    }

    private void showManagePersonDialog(View view) {
        // The view model is created once, but it is re-bound to the current meet info on every
        // opening. The pop-up gets the meet info LiveData itself, so it can follow later changes,
        // plus a snapshot of the member list taken now.
        if (mManagerMemModel == null) {
            mManagerMemModel = new ViewModelProvider(this).get(ManagerMeetMemViewModel.class);
        }
        mManagerMemModel.initMeetInfo(mViewModel.meetInfoLiveData.getValue());
        List<MeetMemBean> memBeans = mViewModel.getAllMembers();
        mManagePersonPopView = MeetManagePersonPopView.show(this, mManagerMemModel, mViewModel.meetInfoLiveData, memBeans);
        mManagePersonPopView.setManagerInterface(new IMeetManagePersonInterface() {
            @Override
            public void inviteFriend() {
                showInviteDialog(MeetingNewActivity.this);
            }

            @Override
            public void onMeetSet() {
                showMeetSetDialog(view);
            }

            @Override
            public void onMeetMemberInfo(MeetMemBean memBean) {
                showMeetMemberInfoDialog(memBean);
            }

            @Override
            public void onInviteSpoke(MeetMemBean memBean) {
                mManagerMemModel.requestInviteSpoke(memBean);
            }

            @Override
            public void onRemoveSpoke(MeetMemBean memBean) {
                mManagerMemModel.requestRemoveSpoke(memBean);
            }

            @Override
            public void onMuteAllMember(boolean enableMuteOther, boolean isNoticeEveryone) {
                // The local side is unmuted before the request is sent, but only when all-mute is
                // being lifted; enabling all-mute waits for the request.
                if (!enableMuteOther) {//本地端提前解禁
                    mViewModel.muteSelfOrNot(enableMuteOther);
                }
                mManagerMemModel.requestMeetAllMemBerToggleAudio(enableMuteOther, isNoticeEveryone);
            }

            @Override
            public void onChangeName() {
                if (mViewModel.getSelfInfo() != null) {
                    // The local user's info is wrapped in a new MeetMemBean before it is handed to
                    // the rename dialog.
                    showChangeNameDialog(new MeetMemBean(mViewModel.getSelfInfo()));
                }
            }

            @Override
            public void onToggleSelfMute() {
                toggleSelfMute(null);
            }

            @Override
            public void onRecycleHost(MeetMemBean hostMemBean) {
                // Only the meet info on mMemModel is refreshed here. The host to recycle is passed
                // explicitly, so the member stored in the model does not matter.
                initMeetMemModel().meetInfoBeanLiveData.setValue(mViewModel.meetInfoLiveData.getValue());
                mMemModel.requestRecycleHost(hostMemBean);
            }
        });
    }

    private void chooseVoiceMode(View view) {
        // The menu is anchored to the voice icon and starts from the current speaker state. Result
        // 0 turns the speaker off and 1 turns it on; any other result changes nothing.
        MenuMoreOperateDialog.showChooseVoiceMode(this, mViewModel.getSpeaker(), mViewDataBinding.ivMVoice, new SimpleCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                switch (integer) {
                    case 0:
                        if (mViewModel != null) {
                            mViewModel.setSpeaker(false);
                        }
                        break;
                    case 1:
                        if (mViewModel != null) {
                            mViewModel.setSpeaker(true);
                        }
                        break;
                }
            }
        });
    }

    private void showFloatWindow(View view) {
        // The current chat items and hand-up list go with the float window, so it can show what
        // the screen was showing; either one may be null.
        mViewModel.showFloatWindow(this, mChatAdapter != null ? mChatAdapter.getData() : null, getMeetHandUpList());
    }

    private void close(View view) {
        // A participant who is not a host only gets a leave confirmation, and confirming calls
        // leaveMeeting. A host instead gets MeetFinishPopView, which chooses between leaving and
        // ending the meeting.
        if (!mViewModel.isHost()) {//非主持人
            DialogXUtil.getInstance().showConfirm(this, "", getString(R.string.meet_leave_tip_user), -1, Gravity.CENTER,
                    getString(R.string.meet_leave_back), -1, new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            return false;
                        }
                    }, getString(R.string.meet_leave_confirm), -1, new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            leaveMeeting();
                            return false;
                        }
                    }, false);
            return;
        }
        MeetFinishPopView popView = MeetFinishPopView.show(this, mViewModel.isHost());
        popView.setCallback(new SimpleCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                switch (integer) {
                    case 1:
                        // A host who leaves while others remain must first pick a new host. The
                        // PICK_MEET_MEM_EXIT flow calls leaveMeeting only after that request
                        // reports back, which is why this returns instead of leaving here.
                        if (mViewModel.isHost() && mViewModel.isHasOtherPerson()) {//移交主持人
                            showPickMemberDialog(getString(R.string.meet_pick_new_host), getString(R.string.meet_pick_and_leave), PICK_MEET_MEM_EXIT, false);
                            return;
                        }
                        leaveMeeting();
                        break;
                    case 2:
                        // Result 2 ends the meeting through goEndMeeting instead of only leaving
                        // it.
                        closeMeeting();
                        break;
                }
            }
        });
    }

    private void leaveMeeting() {
        // The screen is finished first, and then the meeting helper is told to leave.
        finish();
        MeetingHelper.getInstance().goLevelMeeting();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These four observers were added with observeForever, which is not tied to the lifecycle.
        // Without this removal they would keep receiving events and keep the destroyed activity
        // referenced.
        mViewModel.hostListLiveData.removeObserver(hostListObserver);
        mViewModel.meetHostJoinEvent.removeObserver(hostJoinObserver);
        mViewModel.meetHostQuitEvent.removeObserver(hostQuitObserver);
        mViewModel.meetHostMemUpdateEvent.removeObserver(hostUpdateObserver);

    }

    private void closeMeeting() {
        finish();
        MeetingHelper.getInstance().goEndMeeting();
    }

    private void showInviteDialog(Context context) {
        if (mPickUserModel == null) {
            mPickUserModel = new ViewModelProvider(this).get(PickUserNewViewModel.class);
        }
        // Current member ids are pre-checked, locked against unchecking and kept visible, so
        // people already in the meeting show as selected and cannot be deselected.
        List<Integer> checkedUserIds = mViewModel.getAllMemberIds();
        mPickUserModel.setInitialCheckedIds(checkedUserIds);//设置初始选中的用户ID列表,选中了默认就是已经在群里的人
        mPickUserModel.setEnableInitCheckIds(false);//设置初始选中的用户ID是否可以反选
        mPickUserModel.setShowInitCheckIds(true);//设置初始选中的用户ID是否默认可见的
        PickUserPopView popView = PickUserPopView.show(context, context.getString(R.string.invite_friend_join_meet),
                context.getString(R.string.meeting_confirm),
                mPickUserModel);
        popView.setPickUserListener(new IPickUserInterface() {
            @Override
            public void onPickUserBack() {
                // Whatever the pick view model reports as checked is sent as the invite list.
                List<Integer> userIds = mPickUserModel.getCheckedUserIds();//获取选择的用户ID
                mViewModel.inviteFriendJoinMeet(userIds);
            }
        });
    }

    /**
     * Pick-mode codes for showPickMemberDialog; its switch matches on the literals 0, 1 and 2,
     * which equal these values.
     */
    public static final int PICK_MEET_MEM_EXIT = 0;
    public static final int PICK_MEET_MEM_REMOVE = 1;
    public static final int PICK_MEET_MEM_SET_HOST = 2;

    /**
     * Loads the full member list and meet info into the shared pick view model and shows it with
     * the given title and button text; exceptSelf true leaves the local user out of the list. The
     * chosen action runs when the user confirms, according to type.
     */
    private void showPickMemberDialog(String title, String btnTxt, int type, boolean exceptSelf) {
        if (mExitModel == null) {
            mExitModel = new ViewModelProvider(this).get(PickMeetMemExitViewModel.class);
        }
        mExitModel.setMemBeanList(mViewModel.getAllMembers(), mViewModel.meetInfoLiveData.getValue());
        mPickMeetMemPopView = PickUserPopView.show(this, title, btnTxt, mExitModel, exceptSelf);
        mPickMeetMemPopView.setPickUserListener(new IPickUserInterface() {
            @Override
            public void onPickUserBack() {
                switch (type) {
                    case 0://退出会议
                        // When leaving, the activity leaves as soon as the set-host request emits,
                        // whatever the emitted value is.
                        mExitModel.setMemberToHost().observe(MeetingNewActivity.this, b -> {
                            leaveMeeting();
                        });

                        break;
                    case 1://踢出人员
                        mExitModel.removeMemberFromMeet().observe(MeetingNewActivity.this, b -> {
                            // The toast appears only when the removal reports true; a false result
                            // is silent.
                            if (b) {
                                ToastUtils.getDefaultMaker().show(R.string.meet_removed_from_kicked);
                            }
                        });
                        break;
                    case 2://设置联合主持人
                        mExitModel.setMemberToHost().observe(MeetingNewActivity.this, b -> {
                        });
                        break;
                }
            }
        });
    }

    private void refreshUIByMemState(int memState) {
        // Bit 4 of memStat is treated as muted and disables the send button, the input and the
        // emoji button. For example, memStat 5 (binary 101) gives 5 & 4 = 4, so all three are
        // disabled, while memStat 3 gives 0 and they stay enabled.
        boolean isMute = (memState & 4) != 0;
        mViewDataBinding.btSendM.setEnabled(!isMute);
        mViewDataBinding.etMeet.setEnabled(!isMute);
        mViewDataBinding.ivMeetEmoji.setEnabled(!isMute);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Every loading emission triggers a permission request, and a false value then finishes
        // the screen.
        mViewModel.loadingLiveData.observe(this, b -> {
            checkPermission();
            if (!b) {
                finish();
            }
        });
        mViewModel.meetInfoLiveData.observe(this, meetInfoBean -> {
            // When the meeting turns video off while the local user's flag says video is open,
            // that flag is switched off so the two agree.
            if (!meetInfoBean.isOpenVideo() && mViewModel.getSelfIsOpenVideo()) {
                mViewModel.setSelfIsOpenVideo(false);
            }
        });
        mViewModel.selfInfoChangedEvent.observe(this, memBean -> {
            // Null beans and beans with a userId of 0 or less are ignored.
            if (memBean != null && memBean.userId > 0) {
                refreshUIByMemState(memBean.memStat);
            }
        });
        //本地及其成员列表
        mViewModel.hostListLiveData.observeForever(hostListObserver);
        mViewModel.roomMemberSpeakingEvent.observe(this, speakMap -> {
            onUsersSpeaking(speakMap);
        });
        mViewModel.roomMemberNetStatEvent.observe(this, data -> {
            mHostVideoAdapter.notifyItemNetStatChanged(data);
        });
        mViewModel.meetHostChangeData.observe(this, memBean -> {
            selfBeHostTip(memBean);
        });
        mViewModel.meetHostJoinEvent.observeForever(hostJoinObserver);//新成员加入
        mViewModel.meetHostQuitEvent.observeForever(hostQuitObserver);//成员退出
        mViewModel.meetHostMemUpdateEvent.observeForever(hostUpdateObserver);//成员更新状态 麦克风/摄像头
        mViewModel.beInvitedOperAudioEvent.observe(this, aBoolean -> {//被邀请解除静音的提示
            // The old dialog is dismissed first, so repeated invitations leave a single dialog.
            // Keeping mute reports a refusal with true, the audio case, whereas the video dialog
            // below uses false.
            if (mShowBeInviteUnMuteDialog != null) {
                mShowBeInviteUnMuteDialog.dismiss();
            }
            mShowBeInviteUnMuteDialog = DialogXUtil.getInstance().showConfirm(this, "",
                    getString(R.string.meet_be_invited_close_mute, mViewModel.getHostName()), -1, Gravity.CENTER,
                    getString(R.string.meet_keep_mute), -1, new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            mViewModel.refuseChangeState(true);
                            return false;
                        }
                    }, getString(R.string.meet_relieve_mute), -1, new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            // Accepting the invitation goes through the normal self-mute path,
                            // including the all-mute check and the permission request, before the
                            // dialog closes.
                            toggleSelfMute(v);
                            baseDialog.dismiss();
                            return false;
                        }
                    }, false);
        });
        mViewModel.beInvitedOperVideoEvent.observe(this, aBoolean -> {//被邀请开启视频的提示
            // Unlike the unmute invitation, this dialog is not stored, so each video invitation
            // opens its own dialog.
            DialogXUtil.getInstance().showConfirm(this, "",
                    getString(R.string.meet_be_invited_open_video,
                            mViewModel.getHostName()), -1,
                    Gravity.CENTER,
                    getString(R.string.meet_keep_close_video), -1,
                    new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            mViewModel.refuseChangeState(false);
                            return false;
                        }
                    }, getString(R.string.meet_video_open), -1,
                    new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            toggleSelfVideo(v);
                            baseDialog.dismiss();
                            return false;
                        }
                    }, false);
        });
        mViewModel.exitMeetLiveData.observe(this, b -> {
            // true means the user was removed: an OK-only notice is shown and the screen finishes
            // when it is confirmed. false finishes the screen at once.
            if (b) {
                DialogXUtil.getInstance().showTipOnlyOk(this,
                        getString(R.string.meet_be_kicked), new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                finish();
                                return false;
                            }
                        }, false);
            } else {
                finish();
            }
        });
        mViewModel.msgListLiveData.observe(this, list -> {
            // A full list replaces the adapter contents, while the add and delete events below
            // change single items; only an added message scrolls the list.
            mChatAdapter.setList(list);
        });
        mViewModel.msgAddEvent.observe(this, meetChatBean -> {
            mChatAdapter.addData(meetChatBean);
            scrollToBottom();
        });
        mViewModel.msgDelEvent.observe(this, meetChatBean -> {
            mChatAdapter.remove(meetChatBean);
        });
        mViewModel.handUpEvent.observe(this, data -> {
            // A non-null event adds that member and shows the side panel; the result of
            // addHandUpMember is passed on so the panel knows whether an entry was actually added.
            // A null event hides the panel and empties the list in place, which emits no new
            // LiveData value, so membersLiveData observers are not called for that change.
            initHandUpModel();
            if (data != null) {
                boolean add = mHandUpModel.addHandUpMember(data);
                if (mViewDataBinding == null) {
                    return;
                }
                mViewDataBinding.sideView.setVisibility(View.VISIBLE);
                mViewDataBinding.sideView.setData(mHandUpModel.membersLiveData.getValue(), true, add);
            } else {
                mViewDataBinding.sideView.setVisibility(View.GONE);
                if (mHandUpModel.membersLiveData.getValue() != null) {
                    mHandUpModel.membersLiveData.getValue().clear();
                }
            }
        });
        // Every observer is registered before init() runs, so anything init() emits reaches them.
        // initHandUpModel comes after, so it reads the meet info as init() left it.
        mViewModel.init();
        initHandUpModel();
    }

    /**
     * Receives the full host and speaker list. It first adjusts the grid column count to the list
     * size, with null counted as 0, and then replaces the adapter data.
     */
    private Observer<List<MeetMemBean>> hostListObserver = new Observer<List<MeetMemBean>>() {//本地端及其成员列表
        @Override
        public void onChanged(List<MeetMemBean> list) {
            L.e("主持人列表%s条", list != null ? list.size() : 0);
            getRecycleViewShowItemCount(list != null ? list.size() : 0);
            if (mHostVideoAdapter != null) {
                mHostVideoAdapter.setList(list);
            }
        }
    };
    private Observer<MeetMemBean> hostJoinObserver = new Observer<MeetMemBean>() {//新成员加入
        @Override
        public void onChanged(MeetMemBean memBean) {
            // Only hosts and speakers get a tile. Columns are recalculated from the helper's
            // speaker count before the tile is added, so the layout already fits the new count.
            if ((memBean.isHost() || memBean.isSpokesmem()) && mHostVideoAdapter != null) {
                getRecycleViewShowItemCount(MeetingHelper.getInstance().getSpokesmanCount());
                mHostVideoAdapter.add(memBean);
            }
        }
    };
    private Observer<MeetMemBean> hostQuitObserver = new Observer<MeetMemBean>() {//成员退出
        @Override
        public void onChanged(MeetMemBean memBean) {
            // A quitting member is removed from the grid whatever their role; removing someone who
            // has no tile is left to the adapter.
            if (mHostVideoAdapter != null) {
                getRecycleViewShowItemCount(MeetingHelper.getInstance().getSpokesmanCount());
                mHostVideoAdapter.remove(memBean);
            }
        }
    };
    private Observer<MeetMemBean> hostUpdateObserver = new Observer<MeetMemBean>() {//更新成员状态 殊麦克风或者摄像
        @Override
        public void onChanged(MeetMemBean memBean) {
            L.e("meetMemUpdateEvent" + memBean.userId);
            // Pushes the changed member into the adapter, which updates its tile, for example a
            // microphone or camera change.
            if (mHostVideoAdapter != null) {
                mHostVideoAdapter.update(memBean);
            }
        }
    };

    /**
     * Turns a tile count into a column count and applies it only when that differs from the cached
     * GRID_SPAN_COUNT. For example, going from 4 to 5 tiles changes 2 columns to 3, updates the
     * layout manager and redraws every tile, while going from 3 to 4 tiles keeps 2 columns and
     * does nothing. If the field is null, the layout manager is read back from the RecyclerView.
     */
    private void getRecycleViewShowItemCount(int itemCount) {
        int spanCount = getGridSpanCount(itemCount);
        if (spanCount != GRID_SPAN_COUNT) {
            L.e("改變排列數量【%d】->【%d】", GRID_SPAN_COUNT, spanCount);
            GRID_SPAN_COUNT = spanCount;
            if (mGridLayoutManager == null) {
                mGridLayoutManager = (GridLayoutManager) mViewDataBinding.rvMeetHost.getLayoutManager();
            }
            if (mGridLayoutManager != null) {
                mGridLayoutManager.setSpanCount(spanCount);
            }
            if (mHostVideoAdapter != null) {
                mHostVideoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Starts at -1, a value getGridSpanCount never returns, so the first count always applies a
     * span count.
     */
    private int GRID_SPAN_COUNT = -1;

    private void updateGridSpanCount(int spanCount) {
        spanCount = getGridSpanCount(spanCount);
        if (spanCount != GRID_SPAN_COUNT) {
            L.e("改變排列數量【%d】->【%d】", GRID_SPAN_COUNT, spanCount);
            GRID_SPAN_COUNT = spanCount;
            if (mGridLayoutManager == null) {
                mGridLayoutManager = (GridLayoutManager) mViewDataBinding.rvMeetHost.getLayoutManager();
            }
            if (mGridLayoutManager != null) {
                mGridLayoutManager.setSpanCount(spanCount);
            }
            if (mHostVideoAdapter != null) {
                mHostVideoAdapter.notifyDataSetChanged();
            }
        }
    }

    private void selfBeHostTip(MeetMemBean memBean) {
        // A local user who is muted when becoming host is offered to unmute through the normal
        // self-mute path; otherwise only a notice is shown. Both messages use memBean's
        // remarkName.
        if (mViewModel.getSelfIsMute()) {//如果是静音设置 提示是否解除静音
            DialogXUtil.getInstance().showConfirm(MeetingNewActivity.this, "",
                    getString(R.string.meet_old_change_host_to_me_mute, memBean.remarkName), -1,
                    Gravity.CENTER,
                    getString(R.string.meet_keep_mute), -1,
                    new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            return false;
                        }
                    }, getString(R.string.meet_relieve_mute), -1,
                    new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            toggleSelfMute(null);
                            return false;
                        }
                    }, false);
        } else {//提示已成为主持人
            DialogXUtil.getInstance().showTipOnlyOk(MeetingNewActivity.this, "",
                    getString(R.string.meet_old_change_host_to_me, memBean.remarkName),
                    new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            return false;
                        }
                    }, false);
        }
    }

    private void onUsersSpeaking(HashMap<Integer, IMAgoraAudioInfoData> speakMap) {
        // Null maps are ignored. Otherwise the adapter updates the speaking state of the users in
        // the map, which is keyed by user id.
        if (speakMap == null) {
            return;
        }
        L.e("當前說話人數【%d】", speakMap.size());
        if (mHostVideoAdapter != null) {
            mHostVideoAdapter.updateMemberSpeaking(speakMap);
        }
    }

    /**
     * 滚动聊天列表
     */
    private void scrollToBottom() {
        // Scrolls to the last index, taken from the layout manager's item count; a missing layout
        // manager skips the scroll.
        LinearLayoutManager manager = (LinearLayoutManager) mViewDataBinding.rvMeetChat.getLayoutManager();
        if (manager != null) {
            mViewDataBinding.rvMeetChat.scrollToPosition(manager.getItemCount() - 1);
        }
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        // While the keyboard is open the bottom control bar is hidden, leaving the input row above
        // the keyboard, and the chat jumps to its newest message.
        mViewDataBinding.clBottom.setVisibility(View.GONE);
        scrollToBottom();
    }

    @Override
    public void onSoftKeyboardClosed() {
        // The bottom bar comes back when the keyboard closes, and the chat is scrolled to the end
        // again because the visible height has changed.
        mViewDataBinding.clBottom.setVisibility(View.VISIBLE);
        scrollToBottom();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the avatar view inside a video tile reacts, opening that member's card; other child
        // clicks and other adapters are ignored.
        if (adapter instanceof MeetingVideoAdapter) {
            MeetMemBean memBean = mHostVideoAdapter.getItem(position);
            if (view.getId() == R.id.iv_m_person) {
                showMeetMemberInfoDialog(memBean);
            }
        }
    }

    @Override
    public void takePhoto() {

    }

    @Override
    public void selectImage(AlbumManager.AlbumCallback albumCallback) {
        // Opens the album for photos and videos, and the picked items are returned to the chat
        // pop-up through albumCallback.
        AlbumManager.openForPhotoAndVideo(this, albumCallback, true, false, 9);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This request code re-runs video permission processing from the current grants, whatever
        // the result code is.
        if (requestCode == 13265498) {
            checkVideoPermissionProcess(true);
        }
        // A successful camera result carries its file path in the "CameraResultPath" extra. A
        // missing or empty path is logged as an error and the method returns.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            String absolutePath = "";
            if (data != null) {
                absolutePath = data.getStringExtra("CameraResultPath");
                data.getBooleanExtra("take_photo", true);
            }
            if (TextUtils.isEmpty(absolutePath)) {
                L.e("拍照错误");
                return;
            }
            L.e("拍摄结果 path=" + absolutePath);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation flow as the end button instead of finishing
        // directly.
        close(null);
    }

    protected void checkPermission() {
        // A meeting that allows video asks for both camera and audio, and others ask for audio
        // only. Because the click flags are false on this path, the grant callbacks only report
        // grant state to the view model and do not toggle anything.
        if (mViewModel.getMeetIsCanOpenVideo()) {
            PermissionUtil.getInstance().requestVideoTalk(false,
                    permissionVideoCallback);
        } else {
            PermissionUtil.getInstance().requestRecordAudio(false, permissionAudioCallback);
        }
    }

    /**
     * Set just before a user-driven request, so the shared callback toggles instead of only
     * reporting grant state; the callback resets it after a successful toggle.
     */
    private boolean videoClickCheckPermission;
    private boolean audioClickCheckPermission;
    /**
     * Set when the no-permission tip returns a value above 0. It stops onStop from opening the
     * float window and is cleared in every onResume.
     */
    private boolean jumpShowFloatWindow;
    private boolean isNetDisconnect;
    /**
     * Request code compared in onActivityResult to recognise a camera result.
     */
    public static final int REQUEST_CODE_CAMERA = 10020;

    private PermissionUtil.PermissionSimpleCallback permissionVideoCallback = new PermissionUtil.PermissionSimpleCallback() {
        @Override
        public void onSucc() {
            // A grant after a user click toggles video and clears the flag. A grant from
            // checkPermission only reports camera and audio state to the view model.
            if (videoClickCheckPermission) {
                mViewModel.toggleSelfVideo();
                videoClickCheckPermission = false;
            } else {
                checkVideoPermissionProcess(true);
            }
        }

        @Override
        public void onReject(List<String> permissions) {
            SimpleCallback<Integer> permissionBackCallback = new SimpleCallback<Integer>() {
                @Override
                public void onResult(Integer integer) {
                    // A tip result above 0 sets jumpShowFloatWindow; 0 or below reports the
                    // current grants to the view model instead.
                    if (integer > 0) {
                        jumpShowFloatWindow = true;
                    } else {
                        checkVideoPermissionProcess(true);
                    }
                }
            };
            PermissionCallbackTipUtil.showNoPermissionTip(MeetingNewActivity.this, permissions, permissionBackCallback);
        }
    };
    private PermissionUtil.PermissionSimpleCallback permissionAudioCallback = new PermissionUtil.PermissionSimpleCallback() {
        @Override
        public void onSucc() {
            // Same split as the video callback: after a click, mute is toggled and the flag
            // cleared; otherwise only the audio grant is reported.
            if (audioClickCheckPermission) {
                mViewModel.toggleSelfMute();
                audioClickCheckPermission = false;
            } else {
                checkAudioPermissionProcess(true);
            }
        }

        @Override
        public void onReject(List<String> permissions) {
            SimpleCallback<Integer> permissionBackCallback = new SimpleCallback<Integer>() {
                @Override
                public void onResult(Integer integer) {
                    if (integer > 0) {
                        jumpShowFloatWindow = true;
                    } else {
                        checkAudioPermissionProcess(true);
                    }
                }
            };
            PermissionCallbackTipUtil.showNoPermissionTip(MeetingNewActivity.this, permissions, permissionBackCallback);
        }
    };

    private void checkVideoPermissionProcess(boolean fromUserClick) {
        // Reads the live camera and audio grants and lets the view model decide what to enable
        // from them.
        boolean hasCameraPer = PermissionUtil.getInstance().isCamera();
        boolean hasAudioPer = PermissionUtil.getInstance().isRecordAudio();
        mViewModel.permissionVideoProcess(hasCameraPer, hasAudioPer);
    }

    public void checkVideoPermission() {
        // The flag has to be set before the request, because the grant may be reported straight
        // back to permissionVideoCallback.
        videoClickCheckPermission = true;
        PermissionUtil.getInstance().requestVideoTalk(false, permissionVideoCallback);
    }

    public void checkAudioPermission() {
        // Same as checkVideoPermission, but for the microphone: the flag is set first, then audio
        // is requested.
        audioClickCheckPermission = true;
        PermissionUtil.getInstance().requestRecordAudio(false, permissionAudioCallback);
    }

    private void checkAudioPermissionProcess(boolean fromUserClick) {
        // Reports only the audio grant to the view model.
        boolean hasAudioPer = PermissionUtil.getInstance().isRecordAudio();
        mViewModel.permissionAudioProcess(hasAudioPer);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Coming back to the foreground hides any float window that onStop opened.
        MeetingHelper.getInstance().hideFloatWindow();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The float window is hidden here as well, because a new intent can bring the screen back.
        MeetingHelper.getInstance().hideFloatWindow();
    }

    @Override
    protected void onStop() {
        super.onStop();
        L.e("onStop");
        // Going to the background opens the float window with the chat items and hand-up list,
        // unless the permission tip set jumpShowFloatWindow after the last onResume.
        if (!jumpShowFloatWindow) {
            MeetingHelper.getInstance().showFloatWindow(mChatAdapter != null ? mChatAdapter.getData() : null,
                    getMeetHandUpList());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        L.e("onResume");
        // Cleared on every resume, so a suppression set by the permission tip lasts for only one
        // trip out of the screen.
        jumpShowFloatWindow = false;
    }

    private int getGridSpanCount(int itemCount) {
        // More than four tiles give three columns, and anything else gives two: 0 to 4 map to 2,
        // and 5 or more map to 3.
        return itemCount > 4 ? 3 : 2;
    }
}
