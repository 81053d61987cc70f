/*
 * Shows an ongoing voice or video call as a small draggable overlay window that floats above other
 * apps, and hands control back to a bound client when the user taps it or the call ends. Creation
 * adds the window to the WindowManager, binds its child views and starts a screen-state listener;
 * attaching the window then picks the audio or video layout, subscribes to MediaCallHelper call
 * events and starts a once-per-second timer tick. Drag gestures move the window directly, and on
 * release an animator snaps it to the nearer side edge. The static service field doubles as the
 * running flag and is cleared, with every listener and callback, in onDestroy.
 */
package com.lorrelia.immos.view.voip.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.HomeApplication;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.ScreenListener;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.voip.core.AgoraManager;
import com.lorrelia.immos.view.voip.core.MediaCallHelper;
import com.lorrelia.immos.view.voip.listeners.OnMediaInfoUpdateSimpleCallback;
import com.lorrelia.network.IMNetworkManage;
import com.lorrelia.network.interfaces.INetChangeListener;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.melmetix.MiChat.vo.media.VOMediaMemInfo;
import com.sj.base_core.util.L;

public class VoipFloatWindowService extends Service implements ScreenListener.ScreenStateListener{

    /**
     * Set in onCreate and cleared in onDestroy, so isServiceRunning reports whether an instance
     * currently exists; volatile so other threads see the latest value.
     */
    public static volatile VoipFloatWindowService service=null;

    private LayoutInflater inflater;
    /**
     * Client callback that is run on a tap of the window and 300 ms after a call ends; it stays
     * null until a bound client sets it, and both call sites check for null.
     */
    private onBackCallListener backCallListener;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams wmWindowParams;
    /**小窗口本身*/
    private View mViewFloatWindow;
    /**小窗口父布局*/
    private ConstraintLayout clFloatPreview;
    /**视频区域*/
    private IMVoipVideo imVideo;
    /**状态展示区*/
    private LinearLayout llFloatAudioContain;
    private TextView tvFloatTip;
    private ImageView ivFloatAudioStat;

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new MyBinder, but all of them point to the same service instance.
        return new MyBinder(); //将Binder返回给客户端
    }

    public class MyBinder extends Binder {
        //获取Service实例
        public VoipFloatWindowService getService(){
            return VoipFloatWindowService.this;
        }
        //在Activity中可以调用这个方法设置回调函数,以实现Service将事件通知Activity
        public void setCallBack(onBackCallListener onBackCallListener){
            setCallbackListener(onBackCallListener);
        }
    }
    /** 实现此接口的主要目的是为了向Activity返回按钮点击的结果 */
    public interface onBackCallListener{
        void goBack();
    }
    /** 实现此接口的主要目的是为了让Activity向Service传递一个接口实例 */
    public void setCallbackListener(onBackCallListener backListener){
        this.backCallListener = backListener;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        L.e("onCreate");
        // The static reference is published before the window exists, so isServiceRunning is
        // already true while initWindow runs.
        service=this;
        // initWindow must run first because initView looks up children of the view it inflates;
        // the attach callback registered there also uses those children, so they must be bound
        // before the window is attached.
        initWindow();
        initView();
        screenListener=new ScreenListener(this);
        screenListener.begin(this);
    }

    /**
     * 初始化窗口，设置WindowManager的相关参数
     */
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Screen size is read once here, so later edge-snapping and the timeout math use these pixel
     * values even if the display changes afterwards.
     */
    private void initWindow() {
        // 绑定WindowManager
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Context mContext = HomeApplication.getApplication().getApplicationContext();

        Resources resources = mContext.getApplicationContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        wmWindowParams = getWindowsParams();
        // With top-left gravity, x and y are pixel offsets from the screen's top-left corner,
        // which is what the drag and snap arithmetic assumes.
        wmWindowParams.gravity = Gravity.LEFT | Gravity.TOP;//设置重心位置
        // Starts near the right edge, 123 dp in from it, and 120 dp below the top.
        wmWindowParams.x = mScreenWidth-UIUtils.dip2Px(123);//x轴偏移量
        wmWindowParams.y = UIUtils.dip2Px(120);

        wmWindowParams.format = PixelFormat.RGBA_8888;   //设置像素格式
        //绑定布局生成View
        inflater = LayoutInflater.from(mContext);
        mViewFloatWindow = inflater.inflate(R.layout.dialog_float_windows_layout,null);
        // The listener is added before addView so the first attach is not missed; every attach
        // re-reads the call state, re-registers the call-event listener and starts another timer
        // loop.
        mViewFloatWindow.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                L.e("小浮窗顯示在界面了");
                updateCallTypeUI();
                // If the call was already connected before the window appeared, the connected
                // state is applied at once instead of waiting for the next event.
                if(MediaCallHelper.getInstance().getIsStarted()){
                    goMediaStarted();
                }else {
                    tvFloatTip.setText(getString(R.string.wait_receive2));
                }

                MediaCallHelper.getInstance().addMediaUiListener(mediaInfoUpdateListener);
                updateCallDuration();
            }
            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        //添加View到界面上
        mWindowManager.addView(mViewFloatWindow,wmWindowParams);
    }

    /**
     * 设置WindowManager属性
     * @return
     */
    private WindowManager.LayoutParams getWindowsParams(){
        WindowManager.LayoutParams lp;
        //窗口布局设置
        lp = new WindowManager.LayoutParams();
        // Overlay windows use TYPE_PHONE below API 26 and must use TYPE_APPLICATION_OVERLAY from
        // API 26 on.
        if (Build.VERSION.SDK_INT < 26) {
            lp.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        // NOT_FOCUSABLE keeps key input with the app underneath, and NOT_TOUCH_MODAL lets touches
        // outside the small window reach the windows behind it.
        lp.flags =WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                |WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                |WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                |WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                |WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // WRAP_CONTENT lets the inflated layout decide the window size, and onActionUp reads that
        // size back from the view.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return lp;
    }

    private void initView() {
        clFloatPreview = mViewFloatWindow.findViewById(R.id.cl_float_preview);
        tvFloatTip = mViewFloatWindow.findViewById(R.id.tv_float_tip);
        llFloatAudioContain = mViewFloatWindow.findViewById(R.id.ll_float_audio_contain);
        ivFloatAudioStat = mViewFloatWindow.findViewById(R.id.iv_float_audio_stat);
        imVideo = mViewFloatWindow.findViewById(R.id.fl_float_video);
        // Fires only for taps: the touch listener consumes the UP event after a real drag, so no
        // click is produced.
        clFloatPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.e("我要返回了，會清除我的信息，同時需要執行你返回的指令");
                if(backCallListener!=null){
                    backCallListener.goBack();
                }
            }
        });
        clFloatPreview.setOnTouchListener(new FloatingListener());
        // Paired with delChangedListener in onDestroy; the flag it updates feeds the auto-hang-up
        // check.
        IMNetworkManage.getInstance().addChangedListener(onNetChangeListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        L.e("onStartCommand");
        // NOT_STICKY means the system will not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        L.e("onTaskRemoved:"+rootIntent.getAction());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L.e("onDestroy");
        // This assumes onCreate completed, since screenListener is only created there.
        screenListener.unregisterListener();
        screenListener=null;
        service=null;
        MediaCallHelper.getInstance().removeMediaUiListener(mediaInfoUpdateListener);
        // Stops the self-rescheduling duration loop; without this it would keep posting to a dead
        // service.
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        if(imVideo!=null){
            imVideo.onDestory();
        }

        if(mViewFloatWindow!=null){
            // Takes the overlay off the screen; mViewFloatWindow is only null if inflation never
            // ran.
            mWindowManager.removeView(mViewFloatWindow);
        }

        IMNetworkManage.getInstance().delChangedListener(onNetChangeListener);
    }

    @Override
    public void onScreenOn() {
        L.e("----开屏----");
    }

    @Override
    public void onScreenOff() {
        L.e("----锁屏----");
    }

    @Override
    public void onUserPresent() {
        L.e("----解锁----");
    }

    public static boolean isServiceRunning(){
        return service!=null;
    }

    /*************************************小窗口滑动效果***************************************/
    private ValueAnimator mAnimator;
    /**
     * One shared interpolator, so every snap animation starts fast and slows down near the edge.
     */
    private Interpolator mDecelerateInterpolator = new DecelerateInterpolator();
    /**
     * mStartX/Y keep the raw position at ACTION_DOWN for the drag threshold, while mTouchStartX/Y
     * are moved forward on each MOVE so each update applies only the newest delta.
     */
    private int mStartX;//按下时起始位置
    private int mStartY;
    private int mStopX;
    private int mStopY;
    private boolean isMove;
    private int mTouchStartX;
    private int mTouchStartY;
    private int mTouchCurrentX;
    private int mTouchCurrentY;
    private float upX;
    private float upY;
    /**
     * True while the fully rounded background is shown during a drag; cleared when a snap ends and
     * an edge-shaped background is set.
     */
    boolean isAllRadius;
    private class FloatingListener implements View.OnTouchListener{
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new touch halts any snap still in progress, so the drag starts from where
                    // the window is now.
                    if (mAnimator != null) {
                        mAnimator.cancel();
                    }
                    isMove = false;
                    mTouchStartX = (int) event.getRawX();
                    mTouchStartY = (int) event.getRawY();
                    mStartX = (int) event.getRawX();
                    mStartY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    mTouchCurrentX = (int) event.getRawX();
                    mTouchCurrentY = (int) event.getRawY();
                    // Raw screen coordinates are used because the window itself moves;
                    // view-relative coordinates would shift under the finger.
                    wmWindowParams.x += mTouchCurrentX - mTouchStartX;
                    wmWindowParams.y += mTouchCurrentY - mTouchStartY;

                    mWindowManager.updateViewLayout(mViewFloatWindow, wmWindowParams);
                    setRadiusBg();
                    mTouchStartX = mTouchCurrentX;
                    mTouchStartY = mTouchCurrentY;
                    break;
                case MotionEvent.ACTION_UP:
                    mStopX = (int) event.getRawX();
                    mStopY = (int) event.getRawY();
                    // Drags shorter than 20 px on both axes count as taps: isMove stays false, the
                    // event is not consumed and the click listener fires.
                    if (Math.abs(mStartX - mStopX) >= 20 || Math.abs(mStartY - mStopY) >= 20) {
                        // 屏蔽一些误触操作
                        isMove = true;
                        onActionUp(event,v);
                    }
                    break;
            }
            // Returning true only for a real drag's UP keeps the view from turning that gesture
            // into a click.
            return isMove;
        }
    }

    /**手指抬起*/
    private void onActionUp(MotionEvent event, View v) {
        upX = event.getRawX();
        upY= event.getRawY();
        int startX = wmWindowParams.x;
        int startY = wmWindowParams.y;
        // The side is chosen by the window's centre: with a 1080 px screen and a 300 px window at
        // x=400, 800+300=1100 > 1080, so it snaps right to x=780.
        boolean isRight = startX * 2 + v.getWidth() > mScreenWidth;
        int endX = isRight ? mScreenWidth - v.getWidth() - 0 : 0;
        int endY;
        // Vertical correction happens only when the window went above the top or the finger was
        // released below the screen height; otherwise only x is animated.
        if(isNeedMoveY(startY,upY)){
            endY = getY(startY, upY, v.getHeight());
            // Animates x and y together and writes each frame straight into the layout params,
            // because a window position is not a view property the animator can set.
            mAnimator = ObjectAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("x", startX, endX), PropertyValuesHolder.ofInt("y", startY, endY));
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int ax = (int) animation.getAnimatedValue("x");
                    int ay = (int) animation.getAnimatedValue("y");
                    wmWindowParams.x = ax;
                    wmWindowParams.y = ay;
                    mWindowManager.updateViewLayout(mViewFloatWindow, wmWindowParams);

                }
            });

        }else {
            // Without a target object, this animator only produces values, and the listener below
            // applies them to the window's x.
            mAnimator = ObjectAnimator.ofInt(startX, endX);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int ax = (int) animation.getAnimatedValue();
                    wmWindowParams.x = ax;
                    mWindowManager.updateViewLayout(mViewFloatWindow, wmWindowParams);
                }

            });
        }
        startAnimator(isRight);
    }

    /**
     * Must be called after mAnimator has been assigned in onActionUp.
     */
    private void startAnimator(boolean isRight) {
        mAnimator.setInterpolator(mDecelerateInterpolator);
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ((ValueAnimator) animation).removeAllUpdateListeners();
                    animation.removeAllListeners();
                    // Only clears the field if no newer animation has replaced it in the meantime.
                    if (mAnimator == animation) {
                        mAnimator = null;
                    }
                    int r = UIUtils.dip2Px(12);
                    if(clFloatPreview!=null){
                        // The background matches the edge the window now touches.
                        if(isRight){
                            clFloatPreview.setBackgroundResource(R.drawable.ic_float_right_bg);
                        }else {
                            clFloatPreview.setBackgroundResource(R.drawable.ic_float_left_bg);
                        }
                        isAllRadius = false;
                    }
                }
            });

        mAnimator.setDuration(300).start();
    }

    /**
     * Returns the target y for a vertical snap; for example startY=-50 and upY=30 gives |-50-30| =
     * 80, and on a 2000 px screen with a 400 px window and upY=2050 it gives 2000-400-50 = 1550.
     */
    private int getY(int startY, float upY, int height) {
        if(startY<0){
            return (int) Math.abs(startY-upY);
        }else if(upY>mScreenHeight){
            int y= (int) (mScreenHeight-height-Math.abs(mScreenHeight-upY));
            return y;
        }else
            return 0;
    }

    /**
     * Must agree with the branches of getY, which return 0 when neither of these conditions holds.
     */
    private boolean isNeedMoveY(int startY,float upY) {
        return startY<0 || upY>mScreenHeight;
    }

    /**
     * Switches to the fully rounded background once per drag rather than on every MOVE event.
     */
    private void setRadiusBg() {
        if(!isAllRadius){
            clFloatPreview.setBackgroundResource(R.drawable.ic_float_png_bg);
            isAllRadius=true;
        }
    }
    /*************************************小窗口滑动效果***************************************/

    /*************************************监听通话事件***************************************/
    private Handler handler = null;
    /**
     * Makes sure the "still calling" toast is shown only once; it is also cleared when the call
     * connects so it never appears afterwards.
     */
    private boolean isShowTimeoutTip =true;
    private ScreenListener screenListener;
    /**
     * Starts as true so the timeout hang-up does not fire before the first network callback
     * arrives.
     */
    private boolean bIsNetConnect = true;

    /**
     * The video layout is used only for one-to-one video calls; group calls and audio calls show
     * the audio status area.
     */
    private boolean isVideUI(){
        return MediaCallHelper.getInstance().getCurRoomInfo().isP2P() &&
                MediaCallHelper.getInstance().getCurRoomInfo().isVideoCall();
    }

    private final INetChangeListener onNetChangeListener = new INetChangeListener() {
        @Override
        public void onNetConnected(int type) {
            bIsNetConnect = true;
        }
        @Override
        public void onNetDisconnect() {
            bIsNetConnect = false;
        }
    };

    /**
     * Exactly one of the two areas is visible at a time; callers call this again whenever the call
     * type changes.
     */
    private void updateCallTypeUI(){
        if(isVideUI()){
            imVideo.setVisibility(View.VISIBLE);
            llFloatAudioContain.setVisibility(View.GONE);
        }else {
            imVideo.setVisibility(View.GONE);
            llFloatAudioContain.setVisibility(View.VISIBLE);
        }
    }

    public boolean isMediaStarted=false;
    /**通话开始，更新显示文字*/
    protected void goMediaStarted() {
        // The guard makes repeated start events, from the attach callback and the event listener,
        // idempotent.
        if(isMediaStarted)
            return;
        isMediaStarted=true;
        isShowTimeoutTip =false;
        tvFloatTip.setText(R.string.media_call_is_connected);
        //更新视频窗口UI显示
        initAllVideoView();
    }
    private void initAllVideoView() {
        //当前会议不是视频会议，不需要展示
        if(!isVideUI())
            return;

        L.e("初始化視頻UI");
        // Before the call connects, the local user's preview is shown; after it connects, the
        // other party is shown. A uid of 0 or less skips binding a video surface.
        int uid=0;
        //自己和别人的视频窗口展示
        if(isMediaStarted){
            //会议开始之后，去正常获取对方的信息
            uid=MediaCallHelper.getInstance().getOtherUid();
        }else {
            //会议开始之前，展示自己的窗口
            uid=MediaCallHelper.getInstance().getSelfInfo().userId;
        }
        if(uid>0){
            VOMediaMemInfo otherInfo = MediaCallHelper.getInstance().getUserInfoById(uid);
            SurfaceView surface = AgoraManager.getInstance().getVideoSurfaceView(getContext(), uid);
            imVideo.setUserId(uid);
            imVideo.addVideoViewFixAndroid12(surface);

            // Avatar and video state are applied only when member info exists; the surface is
            // bound even without it.
            if(otherInfo!=null){
                imVideo.setHeadURL(otherInfo.avater);
                imVideo.setHasVideo(otherInfo.getIsOpenVideo());
            }
        }
    }

    /**
     * Shows the ended state in red with the hang-up icon, releases the video view, then asks the
     * client to go back 300 ms later so the user can see the end message.
     */
    protected void goMediaStoped() {
        tvFloatTip.setVisibility(View.VISIBLE);
        ivFloatAudioStat.setVisibility(View.VISIBLE);
        ivFloatAudioStat.setImageResource(R.drawable.ic_float_hangup);
        tvFloatTip.setText(R.string.taking_end);
        tvFloatTip.setTextColor(getResources().getColor(R.color.red_df));
        if(imVideo!=null){
            imVideo.onDestory();
        }
        clFloatPreview.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(backCallListener!=null){
                    backCallListener.goBack();
                }
            }
        },300);
    }
    /**
     * Decides from the current room info through isVideUI rather than from the flag it receives,
     * and rebuilds or releases the video view to match.
     */
    private void goChangeTalkToVideo(boolean isVideo) {
        L.e("房間聊天類型變動");
        updateCallTypeUI();

        if(isVideUI()){
            initAllVideoView();
        }else {
            imVideo.onDestory();
        }
    }
    /**
     * Only the video flag changes the UI; the mute state is only logged.
     */
    private void updateOtherUserUI(VOMediaMemInfo info){
        if(info!=null){
            boolean video = info.getIsOpenVideo();
            boolean mute = info.getIsMute();
            L.e("其它用戶信息【%s】【%d】視頻[%s]靜音[%s]",info.nickName, info.userId, video?"開啟":"關閉",mute?"開啟":"關閉");
            imVideo.setHasVideo(video);
        }
    }

    /**
     * 房間會議事件處理對象
     */
    private OnMediaInfoUpdateSimpleCallback mediaInfoUpdateListener = new OnMediaInfoUpdateSimpleCallback() {
        @Override
        public void onMediaStartedUI(VOMediaBaseInfo userRoomInfo) {
            L.e("收到【需要會議開始】" + Thread.currentThread().getName());
            //設置當前會議的全部狀態已經開始
            goMediaStarted();
        }
        @Override
        public void onMediaRoomInfoRefresh() {
        }
        @Override
        public void onRoomTalkTypeChangedUI(VOMediaBaseInfo userRoomInfo, boolean isVideoCall) {
            L.e("收到【房間聊天模式變動】是否是視頻模式[%s]", isVideoCall ? "Y" : "N");
            goChangeTalkToVideo(isVideoCall);
        }
        @Override
        public void onRoomMemberJoinUI(VOMediaMemInfo userInfo, String from) {
            L.e("收到【房間用戶加入】");
        }
        @Override
        public void onRoomMemberQuitUI(VOMediaMemInfo userInfo, String from) {
            L.e("收到【房間用戶離開】");
        }
        @Override
        public void onRoomMemberUpdateUI(VOMediaMemInfo userInfo, String from) {
            L.e("收到【房間用戶信息變更】");
            //如果是视频需要去改变视频的状态
            updateOtherUserUI(userInfo);
        }

        @Override
        public void onNeedExitRoomUI(VOMediaBaseInfo roomInfo) {
            L.e("收到【需要離開會議】");
            goMediaStoped();
        }
    };

    /**
     * Reschedules itself every second until onDestroy clears the handler's messages; the handler
     * is created on first use on the calling thread, which here is the main thread through the
     * attach callback.
     */
    private void updateCallDuration() {
        if(handler == null)
            handler = new Handler();
        updateTalkingTime();
        handler.postDelayed(this::updateCallDuration, 1000);
    }

    private void updateTalkingTime() {
        //通话未激活时不更新
        if(!MediaCallHelper.getInstance().isActivate())
            return;

        if (isMediaStarted) {
            // Elapsed seconds since connect; for example 3725 s formats as "1:02:05" and 125 s as
            // "02:05".
            long talkSeconds = (UtilTime.getTimeStamp() - MediaCallHelper.getInstance().getTimeForCallStarted())/1000;
            String time;
            //时分秒
            if(talkSeconds>=3600){
                time=String.format("%d:%02d:%02d",talkSeconds/3600,(talkSeconds%3600)/60,(talkSeconds%60));
            }else {
                //分秒
                if(talkSeconds<0){
                    talkSeconds=0;
                }
                time=String.format("%02d:%02d", talkSeconds/60, talkSeconds%60);
            }
            tvFloatTip.setText(time);
        }else{
            //会议正在拨号
            if(MediaCallHelper.getInstance().isSelfCreator()){
                //超过30秒，展示长时间拨号未接通提醒
                long waitSeconds = (UtilTime.getTimeStamp() - MediaCallHelper.getInstance().getTimeForCallRev())/1000;
                // At 30 s of ringing the toast is shown once; because of else-if, the 60 s check
                // runs only on later ticks after the toast flag has been cleared.
                if(waitSeconds>=30 && isShowTimeoutTip){
                    isShowTimeoutTip=false;
                    ToastUtils.getDefaultMaker().show(R.string.text_calling_delay_tips);
                }else if(waitSeconds>=60){
                    //拨打60秒之后，如果网络未连接，自动挂断
                    if (!bIsNetConnect) {
                        goMediaStoped();
                    }
                }
            }else {
                //60秒之后，如果网络未连接，自动挂断
                long waitSeconds = (UtilTime.getTimeStamp() - MediaCallHelper.getInstance().getTimeForCallRev())/1000;
                // The callee side has no toast; only the 60 s no-network hang-up applies.
                if(waitSeconds>=60){
                    if(!bIsNetConnect){
                        goMediaStoped();
                    }
                }
            }
        }
    }

    /**
     * Video surfaces are created with the application context rather than the service.
     */
    private Context getContext(){
        return AppConstants.mApplication;
    }
    /*************************************监听通话事件***************************************/
}
