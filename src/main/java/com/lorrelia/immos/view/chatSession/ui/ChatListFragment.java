/*
 * Shows the user's chat sessions in a list and keeps the banners above it in step with network
 * state, other logged-in devices and notification permission. initView builds the adapter over the
 * view model's session list, registers the network and online-device listeners and wires the
 * buttons, and the view model pushes list changes back through ChatListRefreshUIListener. onEnter
 * starts the view model on first visibility and onDestroyView stops it and removes the listeners,
 * so those two calls bracket the fragment's live state. Deleting a session for chosen users is
 * split in two: the delete callback parks the session and starts a picker, and onActivityResult
 * finishes the deletion. Toolbar taps pass a repeated-click check before they open search, AI chat
 * or the add menu, and EventBus handlers forward user, group and device updates to the view model.
 */
package com.lorrelia.immos.view.chatSession.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrelia.immos.HomeApplication;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.databinding.FragmentChatListMvvmBinding;
import com.lorrelia.immos.eventbus.AuthDeviceLoginEvent;
import com.lorrelia.immos.eventbus.BeLeaveGroupEvent;
import com.lorrelia.immos.eventbus.FriendComeNotifyEvent;
import com.lorrelia.immos.eventbus.GroupMemNickNameUpdateEvent;
import com.lorrelia.immos.eventbus.OtherDeviceLoginOutEvent;
import com.lorrelia.immos.eventbus.OtherUserInfoUpdateEvent;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.singclick.SingleClickAspect;
import com.lorrelia.immos.singclick.XClickUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.AddFriendsActivity;
import com.lorrelia.immos.view.chatSession.adapter.ChatListAdapter;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatSession.listener.ChatListDeleteListener;
import com.lorrelia.immos.view.chatSession.listener.ChatListRefreshUIListener;
import com.lorrelia.immos.view.chatSession.utils.AddMenuUtil;
import com.lorrelia.immos.view.chatSession.utils.ChatlistDeleteUtils;
import com.lorrelia.immos.view.chatSession.viewmodel.ChatListViewModel;
import com.lorrelia.immos.view.chatSession.widgets.ChatListToolBar;
import com.lorrelia.immos.view.chatgpt.TalkAiActivity;
import com.lorrelia.immos.view.otherdevicelogin.OtherDeviceLoginActivity;
import com.lorrelia.immos.view.picks.PickUserNewActivity;
import com.lorrelia.immos.view.search.SearchActivity;
import com.lorrelia.immos.widgets.RecyclerLinearLayoutManager;
import com.lorrelia.network.IMNetworkManage;
import com.lorrelia.network.interfaces.INetChangeListener;
import com.lorrelia.selfonline.IMOnlineDeviceManage;
import com.lorrelia.selfonline.interfaces.IOnlineListener;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManagerSession;
import com.melmetix.MiChat.vo.VODeviceInfo;
import com.melmetix.MiChat.vo.VOOtherLoginDeviceInfo;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type parameters fix mViewModel as a ChatListViewModel and mViewDataBinding as the binding of
 * fragment_chat_list_mvvm, and several callbacks below check mViewDataBinding for null because
 * they can fire when no view is bound.
 */
@BindEventBus
public class ChatListFragment extends BaseMvvmFragment<ChatListViewModel, FragmentChatListMvvmBinding> {
    /**
     * This main-looper handler moves list refreshes and the deferred unread jump onto the UI
     * thread. onDestroyView sets it to null, after which updateList returns early.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * This holds the scroller of the latest jump, and each call to startSmoothScroll replaces it.
     */
    private LinearSmoothScroller smoothScroller = null;

    // 列表项点击: 进入聊天界面
    private final OnItemClickListener onItemClickListener = new ChatListItemClickListener(this);

    // 删除会话时等待选人结果的会话
    private ChatSessionBean currSession;
    /**
     * This is kept beside currSession so that onActivityResult can pass the same flag to
     * deleteSelectUserSession once the picker returns.
     */
    private boolean mIsDeleted = false;

    /***
     * 删除会话的回调
     */
    private ChatListDeleteListener deleteSessionCallback = new ChatListDeleteListener() {
        @Override
        public void onDeleteSelectUsers(ChatSessionBean bean, boolean isDeleted) {
            // This is the only delete path that waits: the session and flag go into fields and the
            // picker is started for a result, while the other three paths delete at once.
            mIsDeleted = isDeleted;
            currSession = bean;
            // The current user's id goes into the exclusion list, so the picker never offers the
            // user themself.
            ArrayList<Integer> excludeIds = new ArrayList<>(Arrays.asList(new Integer[]{LibLocator.getInstance().getUserID()}));
            // The request code brings the picked ids back to onActivityResult, and the session's
            // target id tells the picker whose members to list.
            PickUserNewActivity.startForResultSelectGroupMembers(getActivity(), REQUEST_CODE_FOR_DELETE_PICK, bean.getToID(), excludeIds, false, false, 1, 500);
        }

        @Override
        public void onDeleteOther(ChatSessionBean bean, boolean isDeleted) {
            ChatlistDeleteUtils.dedeleteOtherUserSession(bean, isDeleted);
        }

        @Override
        public void onDeleteSelf(ChatSessionBean bean, boolean isDeleted) {
            ChatlistDeleteUtils.deleteSelfSession(bean, isDeleted, true);
        }

        @Override
        public void onDeleteAll(ChatSessionBean bean, boolean isDeleted) {
            ChatlistDeleteUtils.deleteAllUserSession(bean, isDeleted, true);
        }

        // A cancel leaves currSession unchanged, and the next onDeleteSelectUsers call overwrites
        // it.
        @Override
        public void onCancel(ChatSessionBean bean) {
        }
    };

    public static ChatListFragment create() {
        return new ChatListFragment();
    }

    /**
     * Both the picker start and onActivityResult use this value, so the two must stay the same.
     */
    private static final int REQUEST_CODE_FOR_DELETE_PICK = 10020;
    @Override
    protected Toolbar getToolbar() {
        // The toolbar is the ChatListToolBar inside the included toolbar layout, read from the
        // binding on each call.
        return getChatListToolbar();
    }

    protected ChatListToolBar getChatListToolbar(){
        return mViewDataBinding.includeToobarChatlist.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_list_mvvm;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * The adapter is created in initView, and both mViewModel.Start(adapter) in onEnter and
     * adapter.onDestory() in onDestroyView need it to exist by then.
     */
    private ChatListAdapter adapter;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter is built on the list that getChatSessions() returns, and the view model
        // later receives this same adapter through Start.
        adapter = new ChatListAdapter(getActivity(), mViewModel.getChatSessions());
        adapter.setOnItemClickListener(onItemClickListener);
        adapter.setDeleteSessionCallback(deleteSessionCallback);
        // The toolbar is started here and stopped in onDestroyView.
        getChatListToolbar().Start();

        // 网络变更的监听
        IMNetworkManage.getInstance().addChangedListener(onNetChangeListener);

        // 其它设备在线的监听
        IMOnlineDeviceManage.getInstance().addOnlineListener(deviceOnlineListener);

        initButtonEvent();
        mViewDataBinding.rvCharList.setLayoutManager(new RecyclerLinearLayoutManager(getActivity()));
        mViewDataBinding.rvCharList.setAdapter(adapter);
        // With no item animator, rows that the view model changes are redrawn in place with no
        // change animation.
        mViewDataBinding.rvCharList.setItemAnimator(null);
        mViewDataBinding.setModel(mViewModel);
        // The handler is created again because onDestroyView sets it to null, so a view rebuilt on
        // the same fragment needs a live handler.
        mainHandler = new Handler(Looper.getMainLooper());

        mViewModel.setListRefreshUIListener(new ChatListRefreshUIListener() {
            @Override
            public void updateList(List<ChatSessionBean> datas) {
                L.d("CharListRefreshUIListener >> updateList >> ");
                // The handler is null only after onDestroyView, so updates that arrive once the
                // view is gone are dropped.
                if (mainHandler == null) {
                    return;
                }

                mainHandler.post(()->{
                    // The binding is checked again inside the runnable because the view can be
                    // destroyed between the post and the run.
                    if (mViewDataBinding == null) {
                        return;
                    }

                    // 1. 显示空界面的展示
                    if (UIUtils.isListNull(datas)) {
                        // 空展示
                        mViewDataBinding.rvCharList.setVisibility(View.GONE);
                        mViewDataBinding.includeToobarChatlist.toolbar.setAppName(R.string.app_name);
                        mViewDataBinding.clChatListPlaceholder.setVisibility(View.VISIBLE);

                    }else {
                        // 展示会话列表
                        mViewDataBinding.rvCharList.setVisibility(View.VISIBLE);
                        mViewDataBinding.includeToobarChatlist.toolbar.setAppName(R.string.app_name);
                        mViewDataBinding.clChatListPlaceholder.setVisibility(View.GONE);
                    }
                });
            }

            // A clear request does nothing here, so the visibility stays as the last updateList
            // left it.
            @Override
            public void clearList() {
            }
        });


        // The placeholder link opens the add-friends screen with 0 as its argument.
        mViewDataBinding.tvChatListPlaceholder2.setOnClickListener(v -> {
            AddFriendsActivity.start(requireContext(), 0);
        });
        // 提示的动画
        mViewDataBinding.includeNotify.tvGoOpenNotifySet.setOnClickListener(this::goOpenNotifySet);
        mViewDataBinding.includeNotify.ivDNotifyClose.setOnClickListener(this::closeNotify);
        // 点击了之后跳转到设置
        mViewDataBinding.llNetStat.setOnClickListener(this::goOpenSet);

        // The banner tap passes on the desktop device info that deviceOnline last stored, or null
        // if no desktop device has come online yet.
        mViewDataBinding.llOtherOnlineDevice.setOnClickListener(view -> {
            OtherDeviceLoginActivity.start(requireActivity(),1 ,mWindowsDeviceInfo);
        });

        // 在界面中提醒打开权限(如果权限没有打开的话)
        if(HomeApplication.getApplication().isAppNewStart() &&
                !PermissionUtil.isEnabledNotifyPermission(requireActivity())){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(isAdded() && getActivity() != null){
                        // 在主线程中展示
                        showOrHideNotifyAnim(true);
                    }
                }
            },500);
        }

    }

    private void initButtonEvent(){
        mViewDataBinding.includeToobarChatlist.ivButtnSearch.setOnClickListener(this::ivButtonSearchOnClick);

        mViewDataBinding.includeToobarChatlist.icAddConverstionlist.setOnClickListener(this::ivAddConverstionListClick);

        // 假如是chatGpt, 直接进入到
        mViewDataBinding.includeToobarChatlist.icChatGpt.setOnClickListener(this::goChatGpt);
    }

    /***
     * 跳转到搜索页面
     * @param view
     */
    @SingleClick
    public void ivButtonSearchOnClick(View view){
        // The handler builds a join point from its static part and the clicked view, then calls
        // the advice, which decides whether the search body runs. The @SingleClick on this method
        // is the annotation that passSingleClick reads back.
        JoinPoint point = Factory.makeJP(searchClickPoint, this, this, view);
        searchClickAdvice(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SingleClick
    private void goChatGpt(View view){
        // This follows the same path as the search click, using the static part for this private
        // method.
        JoinPoint point = Factory.makeJP(goChatGptPoint, this, this, view);
        goChatGptAdvice(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    @SingleClick
    public void ivAddConverstionListClick(View view) {
        // This follows the same path as the search click, using the add-conversation static part.
        JoinPoint point = Factory.makeJP(addConversationClickPoint, this, this, view);
        addConversationClickAdvice(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    // 从切点参数中找到被点击的 View
    private static View findClickedView(ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        int i = 0;
        while (i < length) {
            Object arg = args[i];
            if (arg instanceof View) {
                return (View) arg;
            }
            i++;
        }
        return null;
    }

    // 防重复点击的判断, 返回 true 表示本次点击可以执行
    private static boolean passSingleClick(ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = findClickedView(proceedingJoinPoint);
        if (clickedView == null) {
            return false;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return false;
        }
        SingleClick annotation = method.getAnnotation(SingleClick.class);
        // The null check on the annotation runs only when assertions are enabled, and the method
        // was already checked for the annotation above.
        if (!SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled() && annotation == null) {
            throw new AssertionError();
        }
        return !XClickUtil.isFastDoubleClick(clickedView, annotation.value());
    }

    /**
     * The search body runs only when passSingleClick allows it. Any Throwable from the body is
     * printed and swallowed, so the click handler never throws.
     */
    private static final void searchClickAdvice(ChatListFragment fragment, View view, JoinPoint point, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (passSingleClick(proceedingJoinPoint)) {
            try {
                searchClickBody(fragment, view, proceedingJoinPoint);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    /**
     * This is the same gate and catch-all as searchClickAdvice, wrapped around the AI chat launch.
     */
    private static final void goChatGptAdvice(ChatListFragment fragment, View view, JoinPoint point, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (passSingleClick(proceedingJoinPoint)) {
            try {
                goChatGptBody(fragment, view, proceedingJoinPoint);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    /**
     * This is the same gate and catch-all, wrapped around the add menu.
     */
    private static final void addConversationClickAdvice(ChatListFragment fragment, View view, JoinPoint point, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (passSingleClick(proceedingJoinPoint)) {
            try {
                addConversationClickBody(fragment, view, proceedingJoinPoint);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    private static final void searchClickBody(ChatListFragment fragment, View view, JoinPoint point) {
        // 直接打开搜索页面
        SearchActivity.start(fragment.requireActivity(), -1,"");
    }

    private static final void goChatGptBody(ChatListFragment fragment, View view, JoinPoint point) {
        TalkAiActivity.start(fragment.requireContext());
    }

    private static final void addConversationClickBody(ChatListFragment fragment, View view, JoinPoint point) {
        // The flag is true when newMessageCount is above 0 or when isExistNoReadMixPriorityCount
        // reports unread items, and the add menu takes it as its third argument.
        boolean hasHighPriorityMsg = ChatManagerSession.getInstance().newMessageCount > 0  || ChatManagerSession.getInstance().isExistNoReadMixPriorityCount();
        AddMenuUtil.getInstance().show(fragment.getActivity(),view, hasHighPriorityMsg,null);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The observer is tied to the view lifecycle, so it stops with the view. A position below
        // 0 is ignored.
        mViewModel.getGoSessionPositionEvent().observe(getViewLifecycleOwner(), position -> {
            L.d("go new position[%d]", position);
            if(position >= 0  && mViewDataBinding != null){
                // 滚动到指定的会话
                isNeedGoFirstUnReadSesson = false;
                startSmoothScroll(position);
            }
        });

        // This is the first friends query, and the event handlers below run it again when friends
        // or user info change.
        mViewModel.queryFriendsData();
    }

    // 启动滚动到指定的位置
    private void startSmoothScroll(int newPosition){
        LinearLayoutManager layoutManager = (LinearLayoutManager)mViewDataBinding.rvCharList.getLayoutManager();
        if(layoutManager == null){
            return;
        }

        // 找到到列表中第一个出现的位置
        int startPos = layoutManager.findFirstVisibleItemPosition();

        // 算出要滚动的位置
        int needScrollCount = Math.abs(newPosition - startPos);

        L.d("需要滚动的距离"+needScrollCount + " newPosition:"+newPosition + " startPos:"+startPos);

        // This local scroller captures needScrollCount, so each jump gets its own speed.
        smoothScroller = new LinearSmoothScroller(requireContext()){
            @Override
            protected int getHorizontalSnapPreference() {
                // The target row lines up with the leading edge.
                return SNAP_TO_START;
            }

            @Override
            protected int getVerticalSnapPreference() {
                // The target row ends at the top of the list.
                return SNAP_TO_START;
            }

            /***
             * 每英寸 120 毫秒, 而且滚动过远的话减慢速度
             * @return
             */
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The return value is milliseconds per pixel. At densityDpi 480 the base is
                // 120/480 = 0.25.
                float MILLISECONDS_PER_INCH = 120f;
               float  speed = MILLISECONDS_PER_INCH / displayMetrics.densityDpi;

               // Up to 8 rows the base speed stands. For 20 rows it becomes 0.25 × (8/20) × 0.8 =
               // 0.08 ms per pixel, so a long jump spends less time on each pixel.
               if(needScrollCount > 8){
                   speed = speed *(8f/needScrollCount) * 0.8f;
               }
               L.d("滚动速度"+speed);
            	return speed;
            }
        };
        // The target is set before the layout manager starts the scroller.
        smoothScroller.setTargetPosition(newPosition);
        layoutManager.startSmoothScroll(smoothScroller);
    }

    @Override
    protected void onEnter(boolean firstVisible) {
        super.onEnter(firstVisible);
        if(!firstVisible){
            return;
        }

        // 在这里的初始化
        mViewModel.Start(adapter);
        // goFirstUnReadMessageSession sets this flag when it is called before mHasPrepare is true
        // or while the view model is null.
        if(isNeedGoFirstUnReadSesson){
            // onEnter runs inside onViewCreated before mHasPrepare is set, so the jump waits a turn.
            mainHandler.post(this::goFirstUnReadMessageSession);
        }
    }

    @Override
    public void onDestroyView() {
        // The view model is stopped and every listener removed before super tears down the view,
        // so no callback outlives the binding through these registrations.
        mViewModel.Stop();
        getChatListToolbar().Stop();
        IMNetworkManage.getInstance().delChangedListener(onNetChangeListener);
        IMOnlineDeviceManage.getInstance().delOnlineListener(deviceOnlineListener);
        // A null handler makes later updateList calls return early.
        mainHandler = null;
        // The adapter is released here, matching its creation in initView.
        adapter.onDestory();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d(" >> onActivityResult >> requestCode= %d, resultCode= %d", requestCode, resultCode);
        // Only the delete picker's result is handled. A result other than OK leaves currSession in
        // place.
        if(REQUEST_CODE_FOR_DELETE_PICK == requestCode){
            // 删除会话的选中回调
            if(resultCode != Activity.RESULT_OK){
                return;
            }
            // currSession is cleared after the deletion, so a repeated result cannot delete the
            // same session twice.
            if(currSession != null){
                // The "pickedIds" key must match the extra the picker puts into its result.
                ArrayList<Integer> pickedIdList = data.getIntegerArrayListExtra("pickedIds");
                ChatlistDeleteUtils.deleteSelectUserSession(currSession, mIsDeleted, pickedIdList);
                currSession = null;
            }
        }
    }



    // 其它设备登录的信息保存
    private VOOtherLoginDeviceInfo mWindowsDeviceInfo;

    @Override
    public void onResume() {
        super.onResume();
    }

    private void goOpenSet(View view) {
        // This opens the system's main settings screen, which is the target of the network-state
        // bar.
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        startActivity(intent);
    }

    private void goOpenNotifySet(View view) {
        // The banner is hidden before the user is sent to the permission settings.
        showOrHideNotifyAnim(false);

        // 处理打开通知权限
        PermissionUtil.openPermissionSetting(requireContext());
    }

    private void closeNotify(View view) {
        showOrHideNotifyAnim(false);
    }

    public void showOrHideNotifyAnim(boolean show) {
        // With no binding the call does nothing, which also covers the 500 ms delayed call from
        // initView.
        if(mViewDataBinding == null){
            return;
        }
        mViewDataBinding.includeNotify.dialogNotifyShadowLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /***
     * 网络变更的接口的实现
     */
    private final INetChangeListener onNetChangeListener = new INetChangeListener() {
        @Override
        public void onNetDisconnect() {
            // 网络不可用, 展示网络状态提示
            mViewDataBinding.llNetStat.setVisibility(View.VISIBLE);
        }

        @Override
        public void onNetConnected(int netType) {
            // 网络可用, 则直接关闭网络状态提示
            mViewDataBinding.llNetStat.setVisibility(View.GONE);
        }
    };

    /***
     * 其它设备登录的监听
     */
    private final IOnlineListener deviceOnlineListener = new IOnlineListener() {
        @Override
        public void deviceOnline(VOOtherLoginDeviceInfo deviceInfo) {
            // 其它设备上线
            if(mViewDataBinding == null){
                return;
            }

            // 把其它设备信息, 显示在界面中
            mViewDataBinding.tvOtherOnlineDeviceInfo.post(new Runnable() {
                @Override
                public void run() {
                    if(!isAdded() || getActivity() == null){
                        return;
                    }
                    String text;
                    // A desktop device is kept in mWindowsDeviceInfo for the banner tap and for
                    // deviceInfoUpDate. Its text includes the host name when one is present and
                    // only the OS otherwise. Other devices show deviceName().
                    if(deviceInfo.deviceInfo.isDesktop()){
                        mWindowsDeviceInfo = deviceInfo;
                        // 直接改为 windows 所在机器上登录的消息
                        if(!TextUtils.isEmpty(deviceInfo.deviceInfo.hostName)){
                            text = getString(R.string.windows_is_login, deviceInfo.deviceInfo.hostName, deviceInfo.deviceInfo.os);
                        }else {
                            text = getString(R.string.windows_is_login2, deviceInfo.deviceInfo.os);
                        }
                    }else {
                        // 直接其它 的信息更新为上线了
                        text = getString(R.string.other_device_online,deviceInfo.deviceName());
                    }
                    mViewDataBinding.tvOtherOnlineDeviceInfo.setText(text);
                    // The banner is shown only after its text is set.
                    mViewDataBinding.llOtherOnlineDevice.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void deviceOffline() {
            // 其它设备下线,
            if(mViewDataBinding == null){
                return;
            }
            L.e("其它设备离线"+Thread.currentThread().getName());
            // Posting to the TextView moves the change onto the UI thread.
            mViewDataBinding.tvOtherOnlineDeviceInfo.post(new Runnable() {
                @Override
                public void run() {
                    if(!isAdded() || getActivity() == null){
                        return;
                    }
                    L.e("其它设备离线"+Thread.currentThread().getName());
                    mViewDataBinding.llOtherOnlineDevice.setVisibility(View.GONE);
                    // 通知其它端设备离线
                    OtherDeviceLoginOutEvent.postEvent(null);
                }
            });
        }

        @Override
        public void deviceInfoUpDate(VODeviceInfo deviceInfo) {
            // 刷新设备信息
            if(mWindowsDeviceInfo != null){
                mWindowsDeviceInfo.deviceInfo.Clone(deviceInfo);
            }
        }

    };

    /**
     * This is set when a jump to the first unread session is requested too early, and it is
     * consumed by onEnter or cleared by the position observer.
     */
    private boolean isNeedGoFirstUnReadSesson = false;
    public void goFirstUnReadMessageSession(){
        // Before preparation finishes, the request is only recorded, and onEnter posts this method
        // again once the fragment is visible.
        if(!mHasPrepare || mViewModel == null){
            // 未完全准备好的情况(直接加入到等待过程中去)
            isNeedGoFirstUnReadSesson = true;
            return;
        }

        // If the list has no layout manager, the search starts from row 0.
        int startPos = 0;


        LinearLayoutManager layoutManager = (LinearLayoutManager)mViewDataBinding.rvCharList.getLayoutManager();
        if(layoutManager != null){
            // 找到现在第一个可见的位置
            startPos = layoutManager.findFirstVisibleItemPosition();
        }

        // 提交跳转到第一个未读会话
        mViewModel.goFirstUnReadMessageSession(startPos);
    }

    private static JoinPoint.StaticPart searchClickPoint;
    private static JoinPoint.StaticPart goChatGptPoint;
    private static JoinPoint.StaticPart addConversationClickPoint;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ChatListFragment.java", ChatListFragment.class);
        searchClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ivButtonSearchOnClick", "com.lorrelia.immos.view.chatSession.ui.ChatListFragment", "android.view.View", "v", "", "void"), 176);
        goChatGptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "goChatGpt", "com.lorrelia.immos.view.chatSession.ui.ChatListFragment", "android.view.View", "v", "", "void"), 185);
        addConversationClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ivAddConverstionListClick", "com.lorrelia.immos.view.chatSession.ui.ChatListFragment", "android.view.View", "v", "", "void"), 190);
    }

    /***
     * 直接接收那部分数据的操作
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtherUserInfoUpdateEventbus(OtherUserInfoUpdateEvent event){
        L.e(mTag+" >> onOtherUserInfoUpdateEventbus >>");
        // The friends list is refreshed before the updated user info is passed on to the view
        // model.
        if(this.mViewModel != null){
            // 刷新好友们
            this.mViewModel.queryFriendsData();
            // 刷新用户头像
            this.mViewModel.onUpdateOtherUserInfo(event.getUserBaseInfoList());
        }
    }

    /***
     * 接收那部分数据的操作
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupMemNickNameUpdateEventbus(GroupMemNickNameUpdateEvent event){
        L.e(mTag+" >> onGroupMemNickNameUpdateEventbus >>");
        // A null event, a null view model or a missing member info makes the handler return early.
        if(event == null ||this.mViewModel == null || event.getGroupMemInfo() == null){
            return;
        }
        this.mViewModel.onUpdateGroupMemNickName(event.getGroupMemInfo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewFriendComeNotifyEvent(FriendComeNotifyEvent event){
        // A new friend is handled only while the empty-list prompt is visible, because that is the
        // only place where friend presence changes what is shown.
        if(mViewDataBinding == null || mViewDataBinding.tvChatListPlaceholder2.getVisibility() != View.VISIBLE){
            return;
        }
        L.e(mTag+" >> onNewFriendComeNotifyEvent >>刷新是否有好友");
        if(this.mViewModel != null){
            this.mViewModel.queryFriendsData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBeLeaveGroupEventNotifyEvent(BeLeaveGroupEvent event){
        // The handler returns early without a group list or a bound view, and the view model
        // resets its group set from the list in the event.
        if(event == null || event.getGroupList() == null || mViewDataBinding == null){
            return;
        }
        L.e(mTag+" >> onBeLeaveGroupEventNotifyEvent >>被离开群");
        if(this.mViewModel != null){

            this.mViewModel.resetGroupSet(event.getGroupList());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthDeviceLoginEvent(AuthDeviceLoginEvent event){
        // 授权其他设备登录那个流程来处理
        if(event == null || event.getAuthResult() == null){
            return;
        }

        L.e(mTag+" >> onAuthDeviceLoginEvent >>授权其他设备登录");
        // The device login screen opens 400 ms later, and only if the fragment is still attached.
        // The fields of the event's auth result are passed to it.
        ThreadUtil.runOnMainDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isAdded() || getActivity() == null){
                    return;
                }
                OtherDeviceLoginActivity.start(requireActivity(),event.getShowType(),event.getAuthResult().qrValue,event.getAuthResult().deviceUdiD,event.getAuthResult().createTime,event.getAuthResult().hasOtherDeviceLogin);
            }
        },400);
    }
}
