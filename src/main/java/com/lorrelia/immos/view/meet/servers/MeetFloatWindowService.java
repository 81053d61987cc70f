package com.lorrelia.immos.view.meet.servers;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.lorrelia.immos.databinding.DialogMeetFloatWindowsLayoutBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.meet.core.OnMeetInfoUpdateSimpleCallback;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMsg;
import com.sj.base_core.util.L;

import java.util.List;

/**
 * 会议小浮窗服务
 * Shows the meeting in progress (title, host avatar, duration) in an overlay window while the
 * meeting page is closed. MeetingHelper binds it to show the window and unbinds it to remove it;
 * tapping the window asks the bound client to go back to the meeting.
 */
public class MeetFloatWindowService extends Service {

    /**
     * Set in onCreate and cleared in onDestroy, so it tells whether the window is up.
     */
    public static volatile MeetFloatWindowService mService = null;

    private onBackCallListener backCallListener;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams wmWindowParams;
    private DialogMeetFloatWindowsLayoutBinding mBinding;

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    /**
     * A bound client uses this to register the goBack callback.
     */
    public class MyBinder extends Binder {
        public void setCallBack(onBackCallListener onBackCallListener) {
            backCallListener = onBackCallListener;
        }
    }

    /** 点击小浮窗时通知绑定方返回会议页面 */
    public interface onBackCallListener {
        void goBack();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        L.e("onCreate");
        mService = this;
        initWindow();
        showMeetInfo();
        // Registered after the window exists, so every callback finds the views.
        MeetingHelper.getInstance().addMeetUiListener(meetInfoUpdateListener);
    }

    /**
     * 初始化窗口，浮窗贴在屏幕右侧，距顶部120dp
     */
    private void initWindow() {
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        wmWindowParams = new WindowManager.LayoutParams();
        // From API 26 apps must use TYPE_APPLICATION_OVERLAY for windows over other apps.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            wmWindowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            wmWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        // Never takes focus, and touches outside go to the windows underneath.
        wmWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        wmWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
        wmWindowParams.x = screenWidth - UIUtils.dip2Px(this, 100);
        wmWindowParams.y = UIUtils.dip2Px(this, 120);
        wmWindowParams.format = PixelFormat.RGBA_8888;

        mBinding = DialogMeetFloatWindowsLayoutBinding.inflate(LayoutInflater.from(this));
        mBinding.clFloatPreview.setOnClickListener(v -> {
            L.e("点击小浮窗，返回会议");
            if (backCallListener != null) {
                backCallListener.goBack();
            }
        });
        mBinding.clFloatPreview.setOnTouchListener(new FloatingListener());
        mWindowManager.addView(mBinding.getRoot(), wmWindowParams);
    }

    /**
     * Fills title, host avatar and the last known duration from MeetingHelper.
     */
    private void showMeetInfo() {
        mBinding.tvMFTitle.setText(MeetingHelper.getInstance().getMeetInfo(false).meetTitle);
        MeetMemBean host = MeetingHelper.getInstance().getHostInfo();
        if (host != null) {
            mBinding.ivMFHead.loadURL(host.avatarUri);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only binding keeps this service alive; it is not recreated after being killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L.e("onDestroy");
        mService = null;
        MeetingHelper.getInstance().removeMeetUiListener(meetInfoUpdateListener);
        if (mBinding != null) {
            mWindowManager.removeView(mBinding.getRoot());
            mBinding = null;
        }
    }

    /**
     * Drags the window with the finger. A move of 20 px or more consumes ACTION_UP, so the drag
     * does not also count as a tap.
     */
    private class FloatingListener implements View.OnTouchListener {
        private int mStartX;
        private int mStartY;
        private int mLastX;
        private int mLastY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mStartX = mLastX = (int) event.getRawX();
                    mStartY = mLastY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();
                    wmWindowParams.x += x - mLastX;
                    wmWindowParams.y += y - mLastY;
                    mWindowManager.updateViewLayout(mBinding.getRoot(), wmWindowParams);
                    mLastX = x;
                    mLastY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    return Math.abs(event.getRawX() - mStartX) >= 20 || Math.abs(event.getRawY() - mStartY) >= 20;
                default:
                    break;
            }
            return false;
        }
    }

    /**
     * 会议事件：只更新浮窗上展示的标题、主持人头像和时长
     */
    private final OnMeetInfoUpdateSimpleCallback meetInfoUpdateListener = new OnMeetInfoUpdateSimpleCallback() {
        @Override
        public void onInitCompletedUI() {
            // The window shows nothing that depends on the member lists being complete.
        }

        @Override
        public void onNeedExitMeetUI() {
            // MeetingHelper unbinds this service itself when it closes the meeting room.
            L.e("会议结束，小浮窗将被关闭");
        }

        @Override
        public void onUpdateMeetTimeUI(String meetTime) {
            if (mBinding != null) {
                mBinding.tvMFTime.setText(meetTime);
            }
        }

        @Override
        public void onMeetInfoChangedUI(VOMeetInfo voMeetInfo) {
            if (mBinding != null) {
                mBinding.tvMFTitle.setText(voMeetInfo.meetTitle);
            }
        }

        @Override
        public void onSetSpokesmanListUI(List<MeetMemBean> meetMemBeans) {
            // Spokesmen are not shown in the window.
        }

        @Override
        public void onSpokesmanJoinUI(MeetMemBean meetMemBean) {
            // Spokesmen are not shown in the window.
        }

        @Override
        public void onSpokesmanQuitUI(MeetMemBean meetMemBean) {
            // Spokesmen are not shown in the window.
        }

        @Override
        public void onSetMemListUI(List<MeetMemBean> meetMemBeans) {
            // Members are not shown in the window.
        }

        @Override
        public void onMemInfoUpdateUI(MeetMemBean meetMemBean, boolean needRefreshUI) {
            // The host's avatar may change with its member info.
            if (mBinding != null && meetMemBean.isHost()) {
                mBinding.ivMFHead.loadURL(meetMemBean.avatarUri);
            }
        }

        @Override
        public void onRoomMemberJoinUI(MeetMemBean meetMemBean) {
            // Members are not shown in the window.
        }

        @Override
        public void onRoomMemberQuitUI(MeetMemBean meetMemBean) {
            // Members are not shown in the window.
        }

        @Override
        public void onReceiveMeetChatMsgUI(VOMeetMsg voMsg) {
            // MeetingHelper keeps the chat messages for the meeting page while the window is up.
        }

        @Override
        public void onMemberHandUpUI(MeetMemBean memBean) {
            // MeetingHelper keeps the hand-up list for the meeting page while the window is up.
        }

        @Override
        public void onMeetHostChangedUI(int oldHostId, int newHostId) {
            if (mBinding != null) {
                showMeetInfo();
            }
        }
    };
}
