/*
 * Shows a bottom sheet for a login of the same account on another device. show builds an
 * OtherDevicePopView and returns it, so callers can later change its state with setShowType. That
 * state lives in testClickCount, which switchUi maps to a layout of title, device name, buttons
 * and checkboxes. Every button click goes through onClick, which reads the SingleClick annotation
 * and drops fast repeat clicks before handleClick acts. The view registers for EventBus events
 * when built and unregisters on dismiss, so an AuthDeviceLoginEvent can switch the layout while it
 * is open.
 */
package com.lorrelia.immos.view.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.databinding.DialogOtherDeviceLoginLayoutBinding;
import com.lorrelia.immos.eventbus.AuthDeviceLoginEvent;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.singclick.SingleClickAspect;
import com.lorrelia.immos.singclick.XClickUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatmessage.utils.ChatmsgUtils;
import com.lorrelia.selfonline.interfaces.IOnlineListener;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.vo.VOOtherLoginDeviceInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.sj.base_core.eventbus.EventBusManager;
import com.sj.base_core.util.L;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherDeviceDialog {

    /**
     * Returns the view itself rather than the BasePopupView so that setShowType can be called on
     * it; it starts in state 0 until changed.
     */
    public static OtherDevicePopView show(Context context, VOOtherLoginDeviceInfo info, int showType, IOnlineListener onlineListener) {
        OtherDevicePopView popView = new OtherDevicePopView(context, info, onlineListener);
        XPopup.Builder builder = new XPopup.Builder(context)
                .hasStatusBar(true)
                .enableDrag(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .isLightStatusBar(true)
                .popupAnimation(PopupAnimation.TranslateFromBottom);
        builder.asCustom(popView).show();
        return popView;
    }

    public static class OtherDevicePopView extends BottomPopupView {

        /**
         * States read by switchUi; any other value, including a negative one, falls to the default
         * layout. The rescan layout is matched there by the literal 3, which equals
         * RE_SCAN_LOGIN_OTHER_DEVICE.
         */
        public static final int NO_LOGIN_OTHER_DEVICE = 0, IS_LOGIN_OTHER_DEVICE = 1, UNLOCK_OTHER_DEVICE = 2, RE_SCAN_LOGIN_OTHER_DEVICE = 3;
        private VOOtherLoginDeviceInfo otherLoginDeviceInfo;
        private DialogOtherDeviceLoginLayoutBinding mBinding;
        private IOnlineListener otherOnlineListener;

        /**
         * Current display state, one of the constants above; it is set by setShowType or an
         * AuthDeviceLoginEvent and used by switchUi to pick the layout.
         */
        int testClickCount = 0;

        /**
         * Static description of onClick's execution, built once when the class loads and reused
         * for every click's join point.
         */
        private static JoinPoint.StaticPart clickJoinPoint;
        static {
            initJoinPoints();
        }
        private static void initJoinPoints() {
            Factory factory = new Factory("OtherDeviceDialog.java", OtherDevicePopView.class);
            // The signature names onClick(View) returning void in this class, which lets the
            // handler find its SingleClick annotation by reflection.
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorrelia.immos.view.dialogs.OtherDeviceDialog$OtherDevicePopView", "android.view.View", "view", "", "void"),116);
        }

        /**
         * Each click builds a join point with this view as target and the clicked view as
         * argument, and it runs only if the single-click check passes.
         */
        @SingleClick
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this,view);
            onClickWithSingleClick(this,view,joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        /**
         * Takes the first View among the join point's arguments and reads SingleClick from the
         * resolved onClick method. It calls handleClick only when XClickUtil does not report a
         * fast double click within the annotation's value. Nothing happens when there is no View
         * argument or no annotation, and any Throwable from handleClick is printed and swallowed.
         */
        private static final void onClickWithSingleClick(OtherDevicePopView popView,View view,JoinPoint joinPoint,SingleClickAspect aspectOf,ProceedingJoinPoint proceedingJoinPoint) {
            View clickedView = null;
            for (Object arg : proceedingJoinPoint.getArgs()) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                    break;
                }
            }
            if (clickedView != null) {
                Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
                if (!method.isAnnotationPresent(SingleClick.class)) {
                    return;
                }
                SingleClick singleClick = method.getAnnotation(SingleClick.class);
                assert singleClick != null;
                if (!XClickUtil.isFastDoubleClick(clickedView, singleClick.value())) {
                    try {
                        handleClick(popView,view,proceedingJoinPoint);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * Registering here means events arrive even before the sheet is shown; onDismiss holds the
         * matching unregister.
         */
        public OtherDevicePopView(@NonNull Context context, VOOtherLoginDeviceInfo otherLoginDeviceInfo, IOnlineListener onlineListener) {
            super(context);
            EventBusManager.register(this);
            this.otherLoginDeviceInfo = otherLoginDeviceInfo;
            this.otherOnlineListener=onlineListener;
        }

        @Override
        protected void addInnerContent() {
            super.addInnerContent();
            // super.addInnerContent places the layout as the container's first child, and binding
            // it yields mBinding. If that fails, no listeners are set and the inflated layout
            // stays as it is.
            mBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0));
            if (mBinding != null) {
                mBinding.tvODLoginOut.setOnClickListener(this::onClick);
                mBinding.ivODClose.setOnClickListener(this::onClick);
                mBinding.ibNotify.setOnClickListener(this::onClick);
                mBinding.ibLock.setOnClickListener(this::onClick);
                mBinding.ibFile.setOnClickListener(this::onClick);
                mBinding.tvCancelLogin.setOnClickListener(this::onClick);
                mBinding.tvAuthLogin.setOnClickListener(this::onClick);
                mBinding.tvUnlock.setOnClickListener(this::onClick);
                mBinding.tvRescanLogin.setOnClickListener(this::onClick);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.flODBar.getLayoutParams();
                // The top margin equals the status bar height, so the bar sits below the status
                // bar.
                params.topMargin = UIUtils.getStatusBarHeight(getContext());
                mBinding.flODBar.setLayoutParams(params);
                // switchUi runs only now that mBinding exists, so a state set earlier through
                // setShowType takes effect here.
                switchUi();
                mBinding.executePendingBindings();
            }
        }

        @Override
        protected void onCreate() {
            super.onCreate();
        }

        /**
         * Static so that the single-click wrapper can call it with the popup passed in. The
         * clicked view's id selects the action, and an unknown id does nothing.
         */
        private static final void handleClick(OtherDevicePopView popView,View view,JoinPoint joinPoint) {
            switch (view.getId()) {
                case R.id.tv_o_d_login_out:
                    if (popView.otherLoginDeviceInfo!=null){
                        // Nothing is shown when no device info was given; only the confirm
                        // button's listener kicks the other device out.
                        DialogXUtil.getInstance().showConfirm(popView.getContext(), "", popView.getContext().getString(R.string.login_out_form_desktop, popView.getContext().getString(R.string.app_name)), -1, 17, "", -1, null, "", -1, new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                popView.kickOutDesktopAuthor();
                                dialog.dismiss();
                                return false;
                            }
                        }, true);
                    }

                    break;
                case R.id.ib_notify:
                    popView.mBinding.ibNotify.setSelected(!popView.mBinding.ibNotify.isSelected());
                    break;
                case R.id.ib_lock:
                    popView.mBinding.ibLock.setSelected(!popView.mBinding.ibLock.isSelected());
                    break;
                case R.id.iv_test:
                    popView.testClickCount++;
                    popView.switchUi();
                    break;
                case R.id.ib_file:
                    // Opens the chat for the session from createFileHelperSession and then closes
                    // the sheet.
                    VOSessionInfo bean = ChatManager.getInstance().createFileHelperSession();
                    ChatSessionBean mobileBean = new ChatSessionBean(bean);
                    ChatmsgUtils.startChatmsg(popView.getContext(),mobileBean);
                    popView.dismiss();
                    break;
                // None of these five sends a request here; each only dismisses.
                case R.id.iv_o_d_close:
                case R.id.tv_cancel_login:
                case R.id.tv_auth_login:
                case R.id.tv_unlock:
                case R.id.tv_rescan_login:
                    //关闭
                    popView.dismiss();
                    break;
            }
        }

        /**
         * Lays out the current state. 0 shows both checkboxes with authorise and cancel; 1 shows
         * the logged-in text, middle buttons and logout; 2 shows unlock only; 3 shows rescan only.
         * Any other value shows login-confirm text and makes no button visible. Each case sets
         * only some views, so what stays from an earlier state depends on the order of states.
         * Every path ends by setting llContain's bottom margin to 25 dp.
         */
        private void switchUi() {
            if (mBinding == null) {
                return;
            }
            switch (testClickCount) {
                case NO_LOGIN_OTHER_DEVICE:
                    showOrHideCb(true, true);
                    mBinding.tvAuthLogin.setVisibility(View.VISIBLE);
                    mBinding.tvCancelLogin.setVisibility(View.VISIBLE);
                    mBinding.tvODLoginOut.setVisibility(View.GONE);
                    mBinding.tvUnlock.setVisibility(View.GONE);
                    mBinding.tvRescanLogin.setVisibility(View.GONE);
                    break;
                case IS_LOGIN_OTHER_DEVICE://当前已经登录,退出当前登录
                    mBinding.tvODTitle.setText(R.string.device_is_login);
                    mBinding.tvOdDeviceName.setText(R.string.login_windows);
                    mBinding.clMiddleIb.setVisibility(View.VISIBLE);
                    mBinding.cbALDevice.setVisibility(View.VISIBLE);
                    showOrHideCb(true, false);
                    mBinding.tvODLoginOut.setVisibility(View.VISIBLE);
                    mBinding.tvAuthLogin.setVisibility(View.GONE);
                    mBinding.tvUnlock.setVisibility(View.GONE);
                    mBinding.tvCancelLogin.setVisibility(View.GONE);
                    mBinding.tvRescanLogin.setVisibility(View.GONE);
                    break;
                case 3://重新扫描登录
                    mBinding.tvRescanLogin.setVisibility(View.VISIBLE);
                    mBinding.tvAuthLogin.setVisibility(View.GONE);
                    mBinding.tvCancelLogin.setVisibility(View.GONE);
                    mBinding.tvODLoginOut.setVisibility(View.GONE);
                    mBinding.tvUnlock.setVisibility(View.GONE);

                    mBinding.tvODTitle.setText(R.string.login_confrim);
                    mBinding.tvOdDeviceName.setText(R.string.login_windows2);
                    mBinding.clMiddleIb.setVisibility(View.GONE);
                    break;
                case UNLOCK_OTHER_DEVICE://锁定设备存在
                    showOrHideCb(false, false);
                    mBinding.tvODTitle.setText("");
                    mBinding.tvOdDeviceName.setText(R.string.login_windows2);
                    mBinding.tvAuthLogin.setVisibility(View.GONE);
                    mBinding.tvCancelLogin.setVisibility(View.GONE);
                    mBinding.tvODLoginOut.setVisibility(View.GONE);
                    mBinding.tvUnlock.setVisibility(View.VISIBLE);
                    mBinding.tvRescanLogin.setVisibility(View.GONE);
                    mBinding.tvOdDeviceName.setText(R.string.login_windows);
                    mBinding.clMiddleIb.setVisibility(View.GONE);
                    break;

                default:
                    //申请登录
                    showOrHideCb(false, false);
                    ViewGroup.LayoutParams layoutParams = mBinding.llContain.getLayoutParams();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                    params.bottomMargin = UIUtils.dip2Px(80);
                    mBinding.llContain.setLayoutParams(params);
                    mBinding.tvODTitle.setText(R.string.login_confrim);
                    mBinding.tvOdDeviceName.setText(R.string.login_windows);
                    mBinding.clMiddleIb.setVisibility(View.GONE);
                    break;
            }
            setBottomMargin(25);
        }

        /**
         * Converts dp to pixels with UIUtils.dip2Px, and needs mBinding to be non-null, which
         * switchUi checks before calling.
         */
        private void setBottomMargin(int margin) {
            ViewGroup.LayoutParams layoutParams = mBinding.llContain.getLayoutParams();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.bottomMargin = UIUtils.dip2Px(margin);
            mBinding.llContain.setLayoutParams(params);
        }

        /**
         * show sets cbALDevice's visibility and showCb sets cbSNMsg's. With showCb, cbALDevice
         * gets width 0 and starts at cb_s_n_msg's end, so its constraints size it. Without it,
         * cbALDevice wraps its content and starts at the parent's start.
         */
        private void showOrHideCb(boolean show, boolean showCb) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.cbALDevice.getLayoutParams();
            layoutParams.width = showCb ? 0 : ConstraintLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.startToStart = showCb ? ConstraintLayout.LayoutParams.UNSET : ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.startToEnd = showCb ? R.id.cb_s_n_msg : ConstraintLayout.LayoutParams.UNSET;
            mBinding.cbALDevice.setLayoutParams(layoutParams);
            mBinding.cbSNMsg.setVisibility(showCb ? View.VISIBLE : View.GONE);
            mBinding.cbALDevice.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_other_device_login_layout;
        }

        @Override
        protected void onShow() {
            super.onShow();
            L.e("OtherDeviceDialog onShow");
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            // Pairs with the constructor's register, so a dismissed view gets no further events.
            EventBusManager.unregister(this);
            L.e("OtherDeviceDialog onDismiss");
        }

        /**
         * 踢出桌面授权用户
         */
        final void kickOutDesktopAuthor() {
            // Sends the kick request with the stored device's socket index, socket, login server
            // id and device udid. It needs otherLoginDeviceInfo to be non-null, which handleClick
            // checks before offering this action.
            AppOtherManager.Instance().kickSelfOtherDevice(otherLoginDeviceInfo.socketIndex, otherLoginDeviceInfo.socket, otherLoginDeviceInfo.loginSvrId,otherLoginDeviceInfo.deviceUdid(),new OnBaseACKCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer result) {
                    L.e("kickSelfOtherDevice "+result);
                    dismiss();
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    // Codes 1004 and 3222 are handled as the device being offline: the listener is
                    // told and the sheet closes. Any other failure shows its message as a toast
                    // when the message is not empty, and leaves the sheet open.
                    if (code==1004 || code==3222){//离线
                        if (otherOnlineListener!=null){
                            otherOnlineListener.deviceOffline();
                        }
                        dismiss();
                    }else if (!TextUtils.isEmpty(msg)){
                        ToastUtils.getDefaultMaker().show(msg);
                    }
                }
            });
        }

        /**
         * 扫码授权 - 登录 响应
         *
         * @param event
         */

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onAuthDeviceLoginEvent(AuthDeviceLoginEvent event) {
            // Events without an auth result are ignored. Otherwise the event's show type becomes
            // the state; for example, 1 switches to the logged-in layout. This runs on the main
            // thread because switchUi changes views.
            if (event != null && event.getAuthResult() != null) {
                L.e(" >> onAuthDeviceLoginEvent >>" + "授权其他设备登录");

                testClickCount = event.getShowType();
                switchUi();
            }
        }

        /**
         * Safe before the layout exists: switchUi then returns at once, and addInnerContent
         * applies the stored value later.
         */
        public void setShowType(int anInt) {
            this.testClickCount = anInt;
            switchUi();
        }
    }
}
