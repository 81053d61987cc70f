/*
 * Shows one meeting's details and keeps them current while the screen is open. The bean from the
 * launching intent supplies the meeting's id and sign, and the stored copy for that meeting then
 * overwrites it before it is pushed into the view model's live data. Two sources update it
 * afterwards: CMeetInfoObserver calls onDataCallback, and MeetInfoStatusEventBus events arrive on
 * the main thread; both set the live data and recompute the duration text through the view model.
 * The toolbar menu offers invite and more actions depending on host status, invite permission and
 * finished state. An invitation runs through a user picker, a network request, then one chat
 * message per invited user.
 */
package com.lorrelia.immos.view.meet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.database.DBInstance;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.databinding.ActivityMeetingDetailLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.meet.callback.CMeetInfoObserver;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.meet.dialog.MenuMoreOperateDialog;
import com.lorrelia.immos.view.meet.dialog.PickUserPopView;
import com.lorrelia.immos.view.meet.dialog.interfaces.IPickUserInterface;
import com.lorrelia.immos.view.meet.event.MeetInfoStatusEventBus;
import com.lorrelia.immos.view.meet.interfaces.IMeetInfoListener;
import com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.lorrelia.immos.view.picks.PickUserNewViewModel;
import com.lorrelia.messagesender.UtilChatSender;
import com.melmetix.MiChat.locator.data.MeetManager;
import com.melmetix.MiChat.locator.netAction.NetACMeet;
import com.melmetix.MiChat.protobuf.MiChatMeet;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会议详情
 */
@SuppressLint("NonConstantResourceId")
@BindEventBus
public class MeetingDetailActivity extends BaseMvvmActivity<MeetingDetailViewModel, ActivityMeetingDetailLayoutBinding> implements IMeetInfoListener {

    /**
     * Created on the first invite through ViewModelProvider, so it is scoped to this activity and
     * reused by later invites.
     */
    private PickUserNewViewModel mPickUserModel;
    /**
     * Starts as the same object placed into the live data in initView, so the in-place Clone in
     * the status event handler also updates it; onDataCallback replaces the reference with the
     * callback's bean instead.
     */
    private MeetInfoBean mMeetBean = new MeetInfoBean();

    /**
     * Passes the bean as a Serializable extra under "key-bean", the key initView reads back.
     */
    public static void start(Context context, MeetInfoBean bean) {
        Intent intent = new Intent(context, MeetingDetailActivity.class);
        intent.putExtra("key-bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_detail_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.meet_detail);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();

        //点击会议条目 进入会议详情
        mMeetBean.Clone((MeetInfoBean) getIntent().getSerializableExtra("key-bean"));
        //直接从数据库获取一份最新的数据
        mMeetBean.Clone(DBInstance.getInstance().getMeetInfo(mMeetBean.meetId, mMeetBean.meetSign));
        //初始化变量 直接赋值
        mViewModel.getMeetInfoLiveData().setValue(mMeetBean);
        // The two Clone calls above depend on their order: the intent bean supplies meetId and
        // meetSign for the database lookup, and the stored row then overwrites its fields. The
        // live data is filled before initDataForMeetDetail runs and before setModel binds the
        // layout to the view model.
        mViewModel.initDataForMeetDetail(mMeetBean, this);
        mViewDataBinding.setModel(mViewModel);
        // Both copy icons share one handler, which copies whatever tvMeetingNumb currently shows.
        mViewDataBinding.ivMCopyId.setOnClickListener(this::copyMeetingNumb);
        mViewDataBinding.ivMCopy.setOnClickListener(this::copyMeetingNumb);
        mViewDataBinding.ivMDQr.setOnClickListener(this::goToQrDetail);
        mViewDataBinding.tvJoin.setOnClickListener(this::OnJoinMeetingClick);
        // Colour reflects isCanJoin at launch; the status event handler repaints it when the
        // meeting changes.
        mViewDataBinding.tvJoin.setBackgroundColor(getResources().getColor(mMeetBean.isCanJoin() ? R.color.green53 : R.color.gray97));
    }

    @SingleClick//避免发生快速点击
    private void OnJoinMeetingClick(View el) {
        // Joins with the live-data bean, the one the event handler keeps updated, passing an empty
        // second argument, then closes this screen.
        if (mViewModel.getMeetInfoLiveData().getValue() != null) {
            MeetingHelper.getInstance().goJoinMeeting(mViewModel.getMeetInfoLiveData().getValue(), "");
            finish();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The subscription is paired with unSubscribe in onDestroy; while it is active,
        // onDataCallback may replace mMeetBean.
        mViewModel.refreshMeetDetailInfo();//只需要初始化再更新
        //订阅会议的状态和会议的时长
        CMeetInfoObserver.INSTANCE.subscribe(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CMeetInfoObserver.INSTANCE.unSubscribe(this);
        // Hands the observer the last bean this screen held: the callback's own bean if
        // onDataCallback ran, otherwise the database copy as updated by status events.
        CMeetInfoObserver.INSTANCE.onDataCallback(mMeetBean);
    }

    @SingleClick//避免发生快速点击
    private void goToQrDetail(View el) {
        MeetingQRCodeDetailActivity.start(this, mMeetBean);
    }

    private void copyMeetingNumb(View view) {
        // Copies only when the number text is non-empty, and shows the success toast only in that
        // case.
        if (mViewDataBinding != null && !TextUtils.isEmpty(mViewDataBinding.tvMeetingNumb.getText())) {
            ClipboardUtils.copyText(mViewDataBinding.tvMeetingNumb.getText());
            ToastUtils.getDefaultMaker().show(R.string.meet_num_copy_to_clipboard_success);
        }
    }

    @Override
    protected int menu() {
        return R.menu.menu_meeting_detail_more;
    }

    @Override
    protected void afterMenus(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_more);
        MenuItem item1 = menu.findItem(R.id.menu_share);
        //!!!会议已经结束一定不能邀请
        if (!mMeetBean.isCanInviteJoinMeet() || mMeetBean.isFinished()) {
            // Share is hidden both when inviting is not allowed and when the meeting has finished,
            // whichever holds.
            item1.setVisible(false);
        }

        //非会议创建者
        if (!mMeetBean.isHost() || mMeetBean.isFinished()) {
            // More operations stay visible only for the host of a meeting that has not finished.
            item.setVisible(false);
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int itemId = item.getItemId();
        // Returning true consumes the selection; any other item falls through to the superclass.
        if (itemId == R.id.menu_more) {
            MenuMoreOperateDialog.show(this, mMeetBean);
            return true;
        } else if (itemId == R.id.menu_share) {
            showInviteDialog(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDataCallback(MeetInfoBean bean) {
        // Stores the callback's bean by reference and puts that same object into the live data,
        // then rebuilds the duration text from its meetLen.
        mMeetBean = bean;
        //更新会议状态,更新会议的时长显示
        mViewModel.getMeetInfoLiveData().setValue(bean);
        mViewModel.initDurationString(bean.meetLen, this);
    }

    private void showInviteDialog(Context context) {
        if (mPickUserModel == null) {
            mPickUserModel = new ViewModelProvider(this).get(PickUserNewViewModel.class);
        }
        // An empty list is passed as the initial checked ids each time the picker opens.
        final ArrayList<Integer> checkedUserIds = new ArrayList<>();
        mPickUserModel.setInitialCheckedIds(checkedUserIds);
        mPickUserModel.setEnableInitCheckIds(false);
        mPickUserModel.setShowInitCheckIds(true);
        PickUserPopView.show(context, context.getString(R.string.invite_friend_join_meet), context.getString(R.string.meeting_confirm), mPickUserModel).setPickUserListener(new IPickUserInterface() {
            @Override
            public void onPickUserBack() {
                List<Integer> checkedUserIds = mPickUserModel.getCheckedUserIds();
                // With no user picked, the picker closes and no request is sent.
                if (checkedUserIds == null || checkedUserIds.size() == 0) {
                    return;
                }
                List<String> addFriendIds = new ArrayList<>();
                List<MiChatMeet.InviteGroupUserMeet> noSendIds = new ArrayList<>();
                // The picked ids go out with this meeting's id and sign; the two extra lists are
                // passed in empty.
                NetACMeet.inviteJoinMeet(mMeetBean.meetId, mMeetBean.meetSign, checkedUserIds, addFriendIds, noSendIds, new BaseAckCallback<Integer>() {
                    @Override
                    public void onUiSuccess(Integer infoID) {
                        L.e("邀请好友加入会议申请 发送成功");
                        // After the server acknowledges, one meet chat message is sent per invited
                        // user, with each id turned into its string form.
                        for (int i = 0; i < checkedUserIds.size(); i++) {
                            UtilChatSender.getInstance().sendMeet(true, String.valueOf(checkedUserIds.get(i)), mMeetBean, 10);
                        }
                    }

                    @Override
                    public void onUiFailure(int code, String msg) {
                        // Shows the server message only when it is non-empty, but logs the code on
                        // every failure.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.getDefaultMaker().show(msg);
                        }
                        L.e("邀请好友加入会议申请 发送失败code:%d     msg:%s", code, msg);
                    }

                });
            }
        });
    }

    /**
     * 会议信息状态发生变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeetInfoStatusEventbus(MeetInfoStatusEventBus eventBus) {
        L.e("还没开始的会议状态变化Event" + eventBus);
        // Events can arrive while the view model is not yet set; they are dropped then.
        if (mViewModel == null) {
            return;
        }
        // An event may carry no meeting; in that case the current copy is loaded from MeetManager
        // using the bound meeting's id and sign.
        VOMeetInfo meet = eventBus.getMeetInfo();
        MeetInfoBean boundMeetInfo = mViewModel.getMeetInfoLiveData().getValue();
        if (boundMeetInfo == null) {
            //没有绑定bean 会议刚在启动的时候
            return;
        }
        if (meet == null) {
            //从数据库里面获取这条数据
            meet = MeetManager.getInstance().getMeetInfo(boundMeetInfo.meetId, boundMeetInfo.meetSign);
        }
        // Applies only events for this meeting: both meetId (compared with equals) and meetSign
        // must match, so an event with the same id but another sign is ignored.
        if (meet.meetId.equals(boundMeetInfo.meetId) && meet.meetSign == boundMeetInfo.meetSign) {
            //更新状态
            boundMeetInfo.Clone(meet);
            //更新 会议实时状态 和 会议实时时长
            mViewModel.getMeetInfoLiveData().setValue(boundMeetInfo);
            // The duration text is rebuilt from the freshly cloned meetLen, as onDataCallback
            // does.
            mViewModel.initDurationString(boundMeetInfo.meetLen, this);
            //以及会议的加入状态 直接从外层获取
            if (mViewDataBinding != null) {
                // Uses the event's own isCanJoin to repaint the join button, matching the colours
                // used in initView.
                mViewDataBinding.tvJoin.setBackgroundColor(getResources().getColor(meet.isCanJoin() ? R.color.green53 : R.color.gray97));
            }
        }
    }

}
