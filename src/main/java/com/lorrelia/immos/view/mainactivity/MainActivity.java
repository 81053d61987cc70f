/*
 * Hosts the app's main screen: a ViewPager of chat list, address book, optional meeting page and
 * "mine" page, driven by a bottom tab bar, pager swipes and EventBus tab-change events that all
 * end in the toChat/toFriend/toMeeting/toMy helpers. On creation it clears notifications,
 * registers a phone call-state listener, runs auto-login and cleanup on a serial background
 * executor, and forwards share or chat-notification intents to their screens. Static flags
 * coordinate with other screens: isRefreshUi forces a fresh instance on the next start, and
 * isShowGestureView/isPassGesView decide whether the gesture or numeric lock shows when the app
 * goes to the background. onDestroy undoes the listener, toolbar, observer and call/meeting
 * registrations made during setup.
 */
package com.lorrelia.immos.view.mainactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.hjq.permissions.OnPermissionPageCallback;
import com.huantansheng.easyphotos.EasyPhotos;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityMainBinding;
import com.lorrelia.immos.eventbus.MainTabChangeEventbus;
import com.lorrelia.immos.eventbus.RequestPhonePermissionNotifyEvent;
import com.lorrelia.immos.sys_share.ShareActivity;
import com.lorrelia.immos.util.OpenFileUtil;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.util.TelephonyStateListener;
import com.lorrelia.immos.view.chatSession.ui.ChatListFragment;
import com.lorrelia.immos.view.chatmessage.utils.ChatMsgAutoDelUtils;
import com.lorrelia.immos.view.chatmessage.utils.ChatmsgUtils;
import com.lorrelia.immos.view.login.EditUserInfoActivity;
import com.lorrelia.immos.view.mainactivity.fragments.AddressBookFragment;
import com.lorrelia.immos.view.mainactivity.fragments.AddressBookViewModel;
import com.lorrelia.immos.view.mainactivity.fragments.MeetingFragment;
import com.lorrelia.immos.view.mainactivity.fragments.MineFragment;
import com.lorrelia.immos.view.mainactivity.widgets.MainBottomBar;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.GestureNumbActivity;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.GesturePassActivity;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.view.GestureNumbView;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.view.GesturePassView;
import com.lorrelia.immos.view.voip.core.MediaCallHelper;
import com.lorrelia.immos.widget.ViewPagerAdapter;
import com.lorrelia.network.IMNetworkManage;
import com.lorrelia.push.PushHelp;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.vo.VOAutoLoginInfo;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;
import com.sj.base_core.util.concurrent.SignalExecutors;
import com.sj.base_core.util.statusbar.StatusBarUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MainActivity extends BaseMvvmActivity<ViewModel, ActivityMainBinding> implements ViewPager.OnPageChangeListener {
    /**
     * When true, the next startActivity call first exits the existing MainActivity so a new
     * instance is built; both startActivity and onResume reset it to false.
     */
    public static boolean isRefreshUi;
    public static final int REQUEST_CODE_CREATE_GROUP = 10010;
    public static final int REQUEST_CODE_SESSION_DELETE = 10020;
    public static final int REQUEST_CODE_permissionContact = 10040;
    public static final int PAGE_CHAT = 0;
    public static final int PAGE_BOOK = 1;
    public static final int PAGE_MEETING = 2;
    public static final int PAGE_MINE = 3;
    /**
     * Shares index 2 with PAGE_MEETING: without the meeting feature the "mine" fragment takes the
     * meeting slot, so pager index 2 means "mine".
     */
    public static final int PAGE_MINE_NO_MEETING = 2;
    /**
     * Read by checkIsNeedVertify: while true, no new lock popup is stacked on the one already
     * showing; onDestroy clears it.
     */
    public static boolean isShowGestureView;
    /**
     * One-shot pass: when true, the next checkIsNeedVertify skips verification and resets it to
     * false, so only one background transition is excused.
     */
    public static boolean isPassGesView;
    private ChatListFragment sessionFragment;
    private AddressBookFragment bookFragment;
    private MeetingFragment meetingFragment;
    private TelephonyStateListener mPhoneListener;
    private SparseArray<Fragment> mFragments;
    private AddressBookViewModel mAddressBookModel;
    /**
     * Only applied in getResources when above 0.5; at its default of 0 the system font scale is
     * left alone.
     */
    private float fontSizeScale;
    /**
     * Maps a bottom-bar index to a page. The meeting tab's index doubles as the "mine" index when
     * the meeting feature is off, so that case checks AppConstants.hasMeet and routes to toMy
     * instead.
     */
    private MainBottomBar.PageSelectedListener bottomBarSelectedListener = position -> {
        switch (position) {
            case PAGE_CHAT: toChat(true);break;
            case PAGE_BOOK: toFriend(true);break;
            case PAGE_MEETING:{
                if (AppConstants.hasMeet) {
                    mViewDataBinding.ilTabBottom.setBIsMeetSel(true);
                    toMeeting(true);
                }else {
                    //处理隐藏的位置少了一次
                    mViewDataBinding.ilTabBottom.setBIsMineSel(true);
                    toMy(true);
                }
            }
            break;
            case PAGE_MINE: toMy(true);break;
        }
    };

    /**
     * Bottom-bar callback that switches to the chat page, then asks the chat list to scroll to the
     * first session with unread messages.
     */
    private MainBottomBar.SessionGoFirstUnReadListener sessionGoFirstUnReadListener = new MainBottomBar.SessionGoFirstUnReadListener() {
        @Override
        public void goFirstUnRead() {
            L.e("跳到最近未读的会话");
            toChat(true);
            if (null != MainActivity.this.sessionFragment) {
                MainActivity.this.sessionFragment.goFirstUnReadMessageSession();
            }
        }
    };

    /**
     * Shows the new-friend request count on the bottom bar; registered in initData and removed in
     * onDestroy. The binding check skips updates when the view binding is not available.
     */
    private Observer<Integer> mAddressBookObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            if (null == mViewDataBinding){
                return;
            }
            mViewDataBinding.ilTabBottom.bottomToolbar.setNewFriendsCount(integer);
        }
    };
    /**
     * Starts the main screen with CLEAR_TOP so activities above an existing MainActivity are
     * closed; needVerify travels as "key-boolean" and is read in initView to show the lock screen
     * on first open.
     */
    public static void startActivity(Context context, boolean needVerify) {
        if (isRefreshUi){
            ActivityManager.getManager().exitActivity(MainActivity.class);
            isRefreshUi=false;
        }
        Intent it = new Intent(context, MainActivity.class);
        it.putExtra("key-boolean", needVerify);
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(it);
        ActivityManager.getManager().popAllActivity2(MainActivity.class);
    }

    /**
     * Same as the two-argument starter, but also carries the incoming share intent under
     * "key-share-intent", which checkNeedShowShare or onNewIntent later hands to ShareActivity.
     */
    public static void startActivity(Context context, boolean needVerify,Intent share) {
        if (isRefreshUi){
            ActivityManager.getManager().exitActivity(MainActivity.class);
            isRefreshUi=false;
        }
        Intent it = new Intent(context, MainActivity.class);
        it.putExtra("key-boolean", needVerify);
        it.putExtra("key-share-intent", share);
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(it);
        ActivityManager.getManager().popAllActivity2(MainActivity.class);
    }

    /**
     * Hides the keyboard first, so context must be an Activity or the cast fails. SINGLE_TOP
     * together with CLEAR_TOP reuses a running MainActivity and delivers the intent to onNewIntent
     * instead of recreating it.
     */
    public static void startActivityClearTop(Context context) {
        KeyboardUtils.hideSoftInput((Activity)context);
        Intent it = new Intent(context, MainActivity.class);
        it.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(it);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 清理通知
        PushHelp.getInstance().clearAppNotification(this);

        // Closes other open MainActivity instances so only this one remains.
        ActivityManager.getManager().popAllActivity(MainActivity.class);
        EasyPhotos.preLoad(MainActivity.this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this,ContextCompat.getColor(this, R.color.colorPrimary));

        // When the intent lacks "key-boolean2" it counts as true. A user whose login count is
        // exactly 1 (first login) is then sent to edit their profile.
        if (getIntent().getBooleanExtra("key-boolean2", true)){
            if (LibLocator.getInstance().getUserInfo().userSummaryInfo.loginCnt==1){
                EditUserInfoActivity.start(this);
            }
        }
        // Passes false so no permission prompt appears at startup; on API 31+ the listener is only
        // registered if READ_PHONE_STATE is already granted. A RequestPhonePermissionNotifyEvent
        // later retries with true.
        registerCallStateListener(false);
        checkAutoLogin();
        checkNeedShowShare();
        checkOpenNotifyChat(getIntent());
    }

    //---VOIP相关
    private void registerCallStateListener(boolean hasReqPermission)
    {
        // Reuses one TelephonyStateListener; unRegisterCallStateLister sets it to null, so a later
        // call builds a new one. On API 31+ registration goes through registerTelephonyCallback,
        // which needs READ_PHONE_STATE; older versions use the legacy listen with
        // LISTEN_CALL_STATE.
        TelephonyManager tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (null == mPhoneListener){
            mPhoneListener = new TelephonyStateListener();
        }
        if (Build.VERSION.SDK_INT >= 31) {
            L.e("是否有hasReadPhoneState权限"+PermissionUtil.getInstance().hasReadPhoneState());;
            if (PermissionUtil.getInstance().hasReadPhoneState()) {
                tManager.registerTelephonyCallback(this.getMainExecutor(), mPhoneListener.getCallStateListener());
            } else {
                if (hasReqPermission) {
                    PermissionUtil.getInstance().requestReadPhoneState(new PermissionUtil.PermissionSimpleCallback() {
                        @Override
                        public void onSucc() {
                            L.e("是否有hasReadPhoneState权限 成功注册"+PermissionUtil.getInstance().hasReadPhoneState());
                            tManager.registerTelephonyCallback(MainActivity.this.getMainExecutor(), mPhoneListener.getCallStateListener());
                        }

                        @Override
                        public void onReject(List<String> permission) {
                            // After a rejection the user is shown a tip leading to the permission
                            // page; when they grant there, registration is retried with false,
                            // which now succeeds because the permission check passes.
                            PermissionCallbackTipUtil.showNoPermissionTipWithCallBack(MainActivity.this,permission, null, new OnPermissionPageCallback() {
                                @Override
                                public void onGranted() {
                                    registerCallStateListener(false);
                                }
                            });
                            L.e("onReject ReadPhoneState权限");
                        }
                    });
                }
            }
        }else {
            tManager.listen(mPhoneListener,PhoneStateListener.LISTEN_CALL_STATE);
        }
    }
    /**
     * Mirrors the API-level branch used to register, then drops the listener so
     * registerCallStateListener can create and register a fresh one.
     */
    private void unRegisterCallStateLister()
    {
        if (mPhoneListener!=null) {
            TelephonyManager systemService = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= 31) {
                systemService.unregisterTelephonyCallback(mPhoneListener.getCallStateListener());
            } else {
                systemService.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            }
            mPhoneListener = null;
        }
    }
    /**
     * Only covers the intent that created the activity; shares that reach a running instance are
     * handled in onNewIntent.
     */
    private void checkNeedShowShare(){
        //显示分享的内容
        Intent shareIntent = getIntent().getParcelableExtra("key-share-intent");
        if (shareIntent!=null){
            ShareActivity.start(this, shareIntent);
        }
    }
    /**
     * A tap on a message notification (PushHelp puts "chatnotify" and the message as "data")
     * opens that chat.
     */
    private void checkOpenNotifyChat(Intent intent) {
        // Any other intent returns here. With the flag set, a missing "data" extra or a session ID
        // that ChatManager does not resolve opens nothing.
        if (!intent.getBooleanExtra("chatnotify", false)) {
            return;
        }
        VOChatInfo info = (VOChatInfo) intent.getSerializableExtra("data");
        VOSessionInfo session = info == null ? null : ChatManager.getInstance().getSession(info.sessionID());
        if (session != null) {
            ChatmsgUtils.startChatmsgVO(this, session);
        }
    }
    /**
     * Runs on the serial executor so the cookie and database work stays off the main thread.
     * Auto-login only happens when the library allows it and saved auto-login info exists; the
     * cleanup steps after it run either way.
     */
    private void checkAutoLogin() {
        SignalExecutors.SERIAL.execute(new Runnable() {
            @Override
            public void run() {
                if (LibLocator.getInstance().getIsCanGoAutoLogin()) {
                    L.e("检测到需要自动登录");
                    VOAutoLoginInfo autoInfo = UtilCookies.GetAutoLoginedInfo();

                    if (autoInfo != null) {
                        Boolean loginFromGateway = AppConstants.configBean.getIsLoginFromGateway();
                        LibLocator.getInstance().goAutoLoginNow(autoInfo, loginFromGateway);
                    }
                }
                ChatMsgAutoDelUtils.getInstance().start();
                // Deletes app log entries older than one day: 24 * 60 * 60 * 1000 = 86,400,000 ms
                // before the current time.
                UtilDB.clearAppLogList(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
                OpenFileUtil.delCacheTempFile();
            }
        });
    }

    /**
     * Arms the lock screen as the app leaves the foreground, so the non-dismissable popup is
     * already covering the current activity when the user comes back.
     */
    @Override
    public void appInBackground() {
        super.appInBackground();
        checkIsNeedVertify(false);
    }

    @Override
    public void appInForeground() {
        super.appInForeground();
        L.e("主页面打开appInForeground");
        PushHelp.getInstance().clearAppNotification(this);
        // Coming back to the foreground re-clears notifications, reconnects the network session if
        // needed, and reopens any pending call or meeting screen.
        IMNetworkManage.getInstance().checkAutoConnectAndLogin();
        checkShowVoip();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefreshUi){
            isRefreshUi=false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent==null){
            return;
        }
        Intent shareIntent = intent.getParcelableExtra("key-share-intent");
        if (shareIntent!=null){
            ShareActivity.start(MainActivity.this, shareIntent);
        }
        checkOpenNotifyChat(intent);

        L.e("主页面打开onNewIntent"+intent.getType());
    }
    /**
     * Chooses how to ask for the app lock. It skips during a VoIP call, while a lock view is
     * showing, while a gesture setup or verify activity is open, or once after a pass. Otherwise
     * gesture lock is preferred over numeric PIN, and each counts only if enabled with a non-empty
     * stored value. isFirstOpen true launches a verify activity; false builds a full-screen popup.
     */
    private void checkIsNeedVertify(boolean isFirstOpen){
        if (AudioPlayMg.getInstance().isUseVoip() //接听电话中不显示
                || isShowGestureView //手势界面在显示不用显示
                || ActivityManager.getManager().hasActivity(GesturePassActivity.class)|| ActivityManager.getManager().hasActivity(GestureNumbActivity.class) //手势密码设置界面忽略显示
                || isPassGesView //上次手势已验证通过，此次不再需要验证
        ) {
            // Every skip path clears the one-shot pass, so the next background transition is
            // checked again.
            isPassGesView = false;
            return;
        }
        Activity currentActivty = ActivityManager.getManager().mCurrentActivity();
        boolean isOpenNumPwd = LibLocator.getInstance().getClientSetInfo().isOpenNumPwd();
        boolean isOpenGesture = LibLocator.getInstance().getClientSetInfo().isOpenGesturePwd();
        String numbpwd = LibLocator.getInstance().getClientSetInfo().numPwd;
        String gespwd = LibLocator.getInstance().getClientSetInfo().gesturePwd;
        FullScreenPopupView verifyView = null;
        if (isOpenGesture && gespwd.length() > 0) {
            if (isFirstOpen) {
                GesturePassActivity.startVerify(currentActivty);
            }else {
                verifyView = new GesturePassView(currentActivty);
            }
        } else if (isOpenNumPwd && numbpwd.length() > 0) {
            if (isFirstOpen) {
                GestureNumbActivity.startVerify(currentActivty);
            }else {
                verifyView = new GestureNumbView(currentActivty);
            }
        }
        if (verifyView!=null) {
            // The popup cannot be closed by back or by touching outside, so only the verify view
            // itself can dismiss it; isDestroyOnDismiss releases it once done.
            new XPopup.Builder(currentActivty).isDestroyOnDismiss(true).isViewMode(true).popupAnimation(PopupAnimation.NoAnimation).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(verifyView).show();
        }
    }
    /**
     * At most one screen is opened: the meeting check runs only when the call helper reports that
     * it did not need to open its own activity.
     */
    private void checkShowVoip() {
        if (!MediaCallHelper.getInstance().checkNeedOpenVoipActivity(this)){
             MeetingHelper.getInstance().checkNeedOpenMeetActivity(this);
        }
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // needVerify from startActivity; on first open the lock is shown as a full activity rather
        // than a popup.
        if (getIntent().getBooleanExtra("key-boolean", false)) {
            checkIsNeedVertify(true);
        }
        mAddressBookModel = new ViewModelProvider(this).get(AddressBookViewModel.class);
        // Fragment indices follow the PAGE_ constants, so the SparseArray keys double as pager
        // positions; without meetings the "mine" fragment sits at key 2.
        mFragments = new SparseArray<>();
        sessionFragment = ChatListFragment.create();
        mFragments.put(PAGE_CHAT, sessionFragment);
        bookFragment = AddressBookFragment.create();
        mFragments.put(PAGE_BOOK, bookFragment);
        if (AppConstants.hasMeet){
            meetingFragment = MeetingFragment.create();
            mFragments.put(PAGE_MEETING, meetingFragment);
            mFragments.put(PAGE_MINE, MineFragment.create());
        }else {
            mFragments.put(PAGE_MEETING, MineFragment.create());
        }
        mViewDataBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments));
        // Keeps every page alive: with meetings, 4 pages and limit 3 cover all pages from any
        // position; without, 3 pages and limit 2 do the same.
        mViewDataBinding.viewPager.setOffscreenPageLimit(AppConstants.hasMeet?PAGE_MINE:PAGE_MINE_NO_MEETING);//预加载
        mViewDataBinding.viewPager.setCurrentItem(0);
        mViewDataBinding.viewPager.addOnPageChangeListener(this);
        //无会议功能时隐藏会议入口
        mViewDataBinding.ilTabBottom.clMeet.setVisibility(AppConstants.hasMeet ? View.VISIBLE : View.GONE);
        mViewDataBinding.ilTabBottom.bottomToolbar.setPageSelectedListener(bottomBarSelectedListener);
        mViewDataBinding.ilTabBottom.bottomToolbar.setSessionGoFirstUnRead(sessionGoFirstUnReadListener);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Passes false because the pager was already set to index 0 in initView; only the tab
        // state and toolbar position need updating.
        toChat(false);
        // Started here and stopped in onDestroy.
        mViewDataBinding.ilTabBottom.bottomToolbar.Start();
        mAddressBookModel.getNewMakeFriendNotifyLiveData().observe(this,mAddressBookObserver);
        checkShowVoip();
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d(" >> onActivityResult >> requestCode= %s, resultCode= %s", requestCode, resultCode);
        switch (requestCode) {
            case REQUEST_CODE_permissionContact:{
                // The contact-permission result only matters while the address book page (index 1)
                // is shown; in other cases it is dropped.
                if (bookFragment != null && mViewDataBinding.viewPager.getCurrentItem() == 1) { //在通讯录下有用
                    bookFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            }
            case REQUEST_CODE_CREATE_GROUP: {

                break;
            }
            case REQUEST_CODE_SESSION_DELETE: {
                // Session-deletion results reach the chat list only when the result is RESULT_OK.
                if (null != sessionFragment && resultCode == RESULT_OK) {
                    sessionFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            }
            default:
                // Results with a non-OK code are ignored silently; an OK result with an unknown
                // request code is only logged.
                if (resultCode != RESULT_OK) {
                } else {
                    L.e("未处理的代码:[%d]", requestCode);
                }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        L.e("onPageSelected" + position);
        mViewDataBinding.ilTabBottom.bottomToolbar.setCurrPosition(position);
        if (AppConstants.hasMeet){
            switch (position) {
                case PAGE_CHAT:
                case PAGE_BOOK:
                case PAGE_MEETING:{
                    StatusBarUtil.setDarkMode(this);
                    StatusBarUtil.setColor(this,ContextCompat.getColor(this, R.color.colorPrimary));
                }
                break;
                case PAGE_MINE: {
                    StatusBarUtil.setLightMode(this);
                    StatusBarUtil.setColor(this,ContextCompat.getColor(this, R.color.green53));
                }
                break;
            }
        }else {
            switch (position) {
                case PAGE_CHAT:
                case PAGE_BOOK: {
                    StatusBarUtil.setDarkMode(this);
                    StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
                }
                break;
                case PAGE_MINE_NO_MEETING: {
                    StatusBarUtil.setLightMode(this);
                    StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.green53));
                }
                break;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Each to* helper sets all four tab flags so exactly one tab is marked selected, moves the
     * pager only when asked (without animation), and always syncs the bottom bar position.
     */
    public void toChat(boolean bNeedChgPage) {
        mViewDataBinding.ilTabBottom.setBIsChatSel(true);
        mViewDataBinding.ilTabBottom.setBIsFriendSel(false);
        mViewDataBinding.ilTabBottom.setBIsMeetSel(false);
        mViewDataBinding.ilTabBottom.setBIsMineSel(false);
        if (bNeedChgPage) {
            mViewDataBinding.viewPager.setCurrentItem(0, false);
        }
        mViewDataBinding.ilTabBottom.bottomToolbar.setCurrPosition(0);
    }

    public void toFriend(boolean bNeedChgPage) {
        mViewDataBinding.ilTabBottom.setBIsChatSel(false);
        mViewDataBinding.ilTabBottom.setBIsFriendSel(true);
        mViewDataBinding.ilTabBottom.setBIsMeetSel(false);
        mViewDataBinding.ilTabBottom.setBIsMineSel(false);
        if (bNeedChgPage) {
            mViewDataBinding.viewPager.setCurrentItem(PAGE_BOOK, false);
        }
        mViewDataBinding.ilTabBottom.bottomToolbar.setCurrPosition(PAGE_BOOK);
    }

    private void toMeeting(boolean bNeedChgPage) {
        mViewDataBinding.ilTabBottom.setBIsChatSel(false);
        mViewDataBinding.ilTabBottom.setBIsFriendSel(false);
        mViewDataBinding.ilTabBottom.setBIsMeetSel(true);
        mViewDataBinding.ilTabBottom.setBIsMineSel(false);
        if (bNeedChgPage) {
            mViewDataBinding.viewPager.setCurrentItem(PAGE_MEETING, false);
        }
        mViewDataBinding.ilTabBottom.bottomToolbar.setCurrPosition(PAGE_MEETING);
    }

    /**
     * The "mine" page index is 3 with meetings and 2 without, matching how initView filled the
     * fragment array.
     */
    public void toMy(boolean bNeedChgPage) {
        mViewDataBinding.ilTabBottom.setBIsChatSel(false);
        mViewDataBinding.ilTabBottom.setBIsFriendSel(false);
        mViewDataBinding.ilTabBottom.setBIsMeetSel(false);
        mViewDataBinding.ilTabBottom.setBIsMineSel(true);

        if (AppConstants.hasMeet){
            if (bNeedChgPage) {
                mViewDataBinding.viewPager.setCurrentItem(PAGE_MINE, false);
            }
            mViewDataBinding.ilTabBottom.bottomToolbar.setCurrPosition(PAGE_MINE);
        } else {
            if (bNeedChgPage) {
                mViewDataBinding.viewPager.setCurrentItem(PAGE_MINE_NO_MEETING, false);
            }
            mViewDataBinding.ilTabBottom.bottomToolbar.setCurrPosition(PAGE_MINE_NO_MEETING);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTabChangeEventbus(MainTabChangeEventbus eventbus){
        if (eventbus==null){
            return;
        }
        if (eventbus.getTabType()==MainTabChangeEventbus.MainTabType.CHAT.getTypes()){
            toChat(true);
        }else if (eventbus.getTabType()==MainTabChangeEventbus.MainTabType.FRIEND.getTypes()){
            toFriend(true);
        }else if (eventbus.getTabType()==MainTabChangeEventbus.MainTabType.MY.getTypes()){
            toMy(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestPhonePermissionNotifyEventbus(RequestPhonePermissionNotifyEvent event){
        registerCallStateListener(true);
    }
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    @Override
    public Resources getResources() {
        // When a scale above 0.5 is set, it overrides the configuration's fontScale on every call,
        // e.g. 1.2 makes text 20% larger whatever the system setting.
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (fontSizeScale > 0.5) {
            config.fontScale = fontSizeScale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onDestroy() {
        // Undoes setup in reverse of what onCreate/initView/initData registered, resets the
        // gesture-view flag so a later instance can show the lock, and closes any call or meeting
        // that is still active.
        super.onDestroy();
        unRegisterCallStateLister();
        isShowGestureView=false;
        mViewDataBinding.ilTabBottom.bottomToolbar.Stop();
        mAddressBookModel.getNewMakeFriendNotifyLiveData().removeObserver(mAddressBookObserver);
        if (MediaCallHelper.getInstance().isActivate()) {
            MediaCallHelper.getInstance().outClose();
        }
        if (MeetingHelper.getInstance().getIsActivate()) {
            MeetingHelper.getInstance().outClose();
        }
    }
}
