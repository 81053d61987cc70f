/*
 * Shows a full-screen popup in which the user draws a gesture password, passes each finished
 * pattern to PassViewModel, and reacts to the model's input and error events by changing the tip
 * text, vibrating or closing. The popup is its own ViewModelStoreOwner, so the model is obtained
 * in onAttachedToWindow and must exist before onCreate binds it. Wrong attempts are counted in
 * UtilCookies; while input is locked, a Handler redraws a countdown every second until input is
 * allowed again. The back and logout buttons pass through inline single-click advice that drops
 * repeated taps before their bodies run; logout either opens identity login or asks the server to
 * log out.
 */
package com.lorrelia.immos.view.mine.sysseting.accountsafe.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.databinding.ActivityGesturePassLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.singclick.SingleClickAspect;
import com.lorrelia.immos.singclick.XClickUtil;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.GesLoginIdenActivity;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel;
import com.lorrelia.immos.widget.gesture.GestureView;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACLogin;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class GesturePassView extends FullScreenPopupView implements ViewModelStoreOwner {

    private static JoinPoint.StaticPart backClickPoint;
    private static JoinPoint.StaticPart loginOutClickPoint;
    private ActivityGesturePassLayoutBinding mViewDataBinding;
    private PassViewModel mViewModel;
    private CustomDialog mWaitDialog;
    private String strRawTip;
    boolean isVertify = true;
    /**
     * Created lazily by updateInvalidTime and cleared of callbacks in dismiss, so pending
     * countdown ticks stop when the popup closes.
     */
    private Handler handler = null;

    /**
     * Owned by this popup, so models obtained through ViewModelProvider(this) live in this store
     * for as long as this instance keeps it.
     */
    private ViewModelStore mViewModelStore = new ViewModelStore();

    @SingleClick
    public void backClick(View v) {
        // Builds the join point for this call and hands it to the advice, which decides whether
        // backClickBody runs.
        JoinPoint view_JoinPointMakeJP = Factory.makeJP(backClickPoint, this, this, v);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) view_JoinPointMakeJP;
        backClickAdvice(this, v, view_JoinPointMakeJP, aspectOf, proceedingJoinPoint);
    }

    @SingleClick
    public void onLoginOutClick(View view) {
        JoinPoint loginOutClick_JoinPointMakeJP = Factory.makeJP(loginOutClickPoint, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) loginOutClick_JoinPointMakeJP;
        onLoginOutClickAdvice(this, view, loginOutClick_JoinPointMakeJP, aspectOf, proceedingJoinPoint);
    }

    private static final void backClickAdvice(GesturePassView gesturePassView, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickView = null;
        int length = proceedingJoinPoint.getArgs().length;
        int argIndex = 0;
        while (true) {
            if (argIndex < length) {
                Object arg = proceedingJoinPoint.getArgs()[argIndex];
                if (arg instanceof View) {
                    clickView = (View) arg;
                    break;
                }
                argIndex++;
            } else {
                break;
            }
        }
        if (clickView == null) {
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        // This check runs only when assertions are enabled for the aspect class.
        if (!SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled()
                && singleClick == null) {
            throw new AssertionError();
        }
        if (!XClickUtil.isFastDoubleClick(clickView, singleClick.value())) {
            try {
                backClickBody(gesturePassView, view, proceedingJoinPoint);
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
        }
    }

    /**
     * Same filtering steps as backClickAdvice, ending in onLoginOutClickBody.
     */
    private static final void onLoginOutClickAdvice(GesturePassView gesturePassView, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickView = null;
        int length = proceedingJoinPoint.getArgs().length;
        int argIndex = 0;
        while (true) {
            if (argIndex < length) {
                Object arg = proceedingJoinPoint.getArgs()[argIndex];
                if (arg instanceof View) {
                    clickView = (View) arg;
                    break;
                }
                argIndex++;
            } else {
                break;
            }
        }
        if (clickView == null) {
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        if (!SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled()
                && singleClick == null) {
            throw new AssertionError();
        }
        if (!XClickUtil.isFastDoubleClick(clickView, singleClick.value())) {
            try {
                onLoginOutClickBody(gesturePassView, view, proceedingJoinPoint);
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
        }
    }

    /**
     * Describes both handlers as public void method-execution join points with one View parameter;
     * these signatures must match the real methods, because the advice resolves the Method and its
     * annotation through them.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("GesturePassView.java", GesturePassView.class);
        backClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "backClick", "com.lorrelia.immos.view.mine.sysseting.accountsafe.view.GesturePassView", "android.view.View", "v", "", "void"), 213);
        loginOutClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLoginOutClick", "com.lorrelia.immos.view.mine.sysseting.accountsafe.view.GesturePassView", "android.view.View", "view", "", "void"), 218);
    }

    static {
        initJoinPoints();
    }

    public GesturePassView(@NonNull Context context) {
        super(context);
        // Static flag set while this popup exists and cleared again in dismiss.
        MainActivity.isShowGestureView = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The lookup searches for an owner registered on this view or its ancestors, but the
        // provider then uses this popup's own store; onCreate relies on mViewModel being set here.
        if (ViewTreeViewModelStoreOwner.get(GesturePassView.this) != null) {
            mViewModel = new ViewModelProvider(GesturePassView.this).get(PassViewModel.class);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // contentView comes from the layout named in getImplLayoutId, so binding has to happen in
        // onCreate, after the base class has inflated it.
        mViewDataBinding = DataBindingUtil.bind(contentView);
        mViewDataBinding.setIsVerfity(isVertify);
        mViewDataBinding.setModel(mViewModel);
        // Flushes bindings at once so the views reflect isVertify and the model before the
        // listeners below are set.
        mViewDataBinding.executePendingBindings();
        mViewDataBinding.tvBackGP.setOnClickListener(this::backClick);
        mViewDataBinding.tvGesPassLogout.setOnClickListener(this::onLoginOutClick);
        mViewModel.setIsVerfity(isVertify);
        // Held as the default prompt so updateGesViewInValidTime can restore it when a lockout
        // ends.
        strRawTip = getResources().getString(R.string.draw_pass);
        mViewDataBinding.tvGesPassForgetTip.setVisibility(isVertify ? View.VISIBLE : View.GONE);



        mViewDataBinding.gestureView.setOnGestureChangeListener(new GestureView.OnGestureChangeListener() {
            @Override
            public void onChange(String passNum) {
            }

            @Override
            public void onStart() {
            }

            // The model checks the finished pattern and answers through the input or error events
            // observed in initData.
            @Override
            public void onResult(String passNum) {
                mViewModel.setLivePassword(passNum);
            }

            // Called for a pattern that is too short: vibrates for 100 ms, with any failure to
            // reach the vibrator ignored, then turns the tip red through ThreadUtil.runOnMain so
            // the text change runs on the main thread.
            @Override
            public void onFail() {

                L.e("onFail:输入不超过4个");
                try {
                    Vibrator vibrator = (Vibrator) mViewDataBinding.getRoot().getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(100);
                } catch (Exception e) {
                }
                ThreadUtil.runOnMain(() -> {
                    mViewDataBinding.tvPassTip.setTextColor(getResources().getColor(R.color.core_red));
                    mViewDataBinding.tvPassTip.setText(R.string.ges_pass_more_than_4);
                });

            }

            @Override
            public void onForbidden() {
            }
        });

        // initData must run after the binding exists, because its observers and updateInvalidTime
        // write into it.
        initData();
    }

    protected void initData() {
        // Every input status first resets the tip to green; 60 records success in the cookies and
        // closes at once, 61 closes after 300 ms, 70 restores the draw prompt, and any other value
        // changes only the colour.
        mViewModel.getInputTypeEvent().observe(GesturePassView.this, status -> {
            mViewDataBinding.tvPassTip.setTextColor(getResources().getColor(R.color.green53));
            switch (status) {
                case 60: {
                    //将本地验证成功写入cookie
                    UtilCookies.setGesPassSuc();
                    mViewDataBinding.gestureView.setIsForbidden(false);
                    GesturePassView.this.dismiss();
                }
                break;
                case 61:
                    mViewDataBinding.gestureView.setIsForbidden(false);
                    ThreadUtil.runOnMainDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GesturePassView.this.dismiss();
                        }
                    }, 300);
                    break;
                case 70:
                    mViewDataBinding.tvPassTip.setText(R.string.draw_pass);
                    break;
            }
            // Whatever the tip now reads becomes the text restored when a lockout ends.
            strRawTip = mViewDataBinding.tvPassTip.getText().toString();
        });

        mViewModel.getErrorTypeEvent().observe(GesturePassView.this, status -> {
            // Every error event turns the tip red and vibrates; only status 30 changes the text.
            mViewDataBinding.tvPassTip.setTextColor(getResources().getColor(R.color.core_red));
            switch (status) {
                case 30:
                    mViewDataBinding.tvPassTip.setText(R.string.draw_pass_err);
                    // Only in verify mode does a miss count toward the lockout; if this miss uses
                    // up the allowed attempts, the countdown starts at once.
                    if (mViewDataBinding.getIsVerfity()) {
                        UtilCookies.incrErrGesPassCount();
                        //如果经过增量验证后手势不再可验证 则更新时间
                        if (!UtilCookies.isCanInputGesPass()) {
                            updateInvalidTime();
                        }
                    }
                    // Example: with a minimum of 5 and 2 recorded errors, errCanCount is 3 and the
                    // tip reads the head text, then "3", then the end text; at 0 or below the
                    // plain error text stays.
                    int errCanCount = UtilCookies.getMinErrNumCount() - UtilCookies.getErrGesPassCount();
                    if (errCanCount > 0) {
                        String minErrInfo = getResources().getString(R.string.input_pass_err_count_info_head) + errCanCount + getResources().getString(R.string.input_pass_err_count_info_end);
                        mViewDataBinding.tvPassTip.setText(minErrInfo);
                    }
                    break;
            }

            try {
                // Vibrates for 200 ms; if the service is missing or refuses, the exception is
                // swallowed so the tip update above still stands.
                Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(200);
            } catch (Exception e) {
            }
        });

        // Gives the model the stored gesture password from the client settings before
        // initPrivacyPwd runs.
        mViewModel.setOldPwd(LibLocator.getInstance().getClientSetInfo().gesturePwd);
        mViewModel.initPrivacyPwd();

        // If a lockout is still active when the popup opens, the countdown starts right away
        // instead of waiting for a wrong attempt.
        if (!UtilCookies.isCanInputGesPass()) {
            updateInvalidTime();
        }
    }




    @Override
    public void dismiss() {
        // Pending countdown callbacks are removed so no tick touches the binding after the popup
        // closes; the static flag and the model reference are cleared as well.
        super.dismiss();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        MainActivity.isShowGestureView = false;
        mViewModel = null;
    }

    private static void backClickBody(GesturePassView gesturePassView, View view, JoinPoint joinPoint) {
        // Runs only when the single-click advice lets the tap through; the back button simply
        // closes the popup.
        gesturePassView.dismiss();
    }

    private static final void onLoginOutClickBody(final GesturePassView gestruePass, View view, JoinPoint joinPoint) {
        // Acts only for the logout view. A tag equal to Integer 10 opens identity login; no tag or
        // any other value asks for confirmation and then logs out. The cast requires any tag on
        // this view to be an Integer.
        int id = view.getId();
        if (id == R.id.tv_ges_pass_logout) {
            if (view.getTag() != null && ((Integer) view.getTag()) == 10) { //通过身份
                L.e("view id [%d] tag[%d]", R.id.tv_ges_pass_logout, 10);
                // The view's context is cast to Activity, so this view must sit in an activity
                // context.
                gestruePass.startLoginIden((Activity) view.getContext());
            } else {
                //登出
                String msg = view.getResources().getString(R.string.dialog_sure_login_out);
                DialogXUtil.getInstance().showConfirm(view.getContext(), msg, (dialog, v) -> {
                    gestruePass.loginOut(view.getContext());
                    return false;
                }, true);
            }
        }

    }

    public void startLoginIden(Activity activity) {
        // Passes 1 as the request value to GesLoginIdenActivity.startResult.
        GesLoginIdenActivity.startResult(activity, 1);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_gesture_pass_layout;
    }


    private void loginOut(Context context) {
        // Shows the loader first so the user sees progress while the server request runs; both
        // callbacks hide it.
        showLoading(context);
        NetACLogin.logoutFromServer(new BaseAckCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                GesturePassView.this.hideLoading();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // When the server logout fails, the user can still confirm a local logout through
                // LibLocator.
                GesturePassView.this.hideLoading();
                DialogXUtil.getInstance().showConfirm(context, context.getString(R.string.login_outerr_fore_logout_tip), new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        LibLocator.getInstance().Logout();
                        return false;
                    }
                }, true);
            }
        });
    }

    private void updateInvalidTime() {
        // Repaints the lockout state and, while input is still forbidden, reposts itself after
        // 1000 ms; once input is allowed it removes pending callbacks, which ends the loop.
        if (handler == null)
            handler = new Handler();
        boolean canInputInit = updateGesViewInValidTime();
        if (canInputInit) {
            handler.postDelayed(this::updateInvalidTime, 1000);
        } else {
            handler.removeCallbacksAndMessages(null);
        }
    }

    // 返回不可输入的状态
    private boolean updateGesViewInValidTime() {
        // Returns true while gesture input is forbidden, so updateInvalidTime keeps ticking, and
        // false once it is allowed again.
        boolean canInput = UtilCookies.isCanInputGesPass();
        if (!canInput) {//计算多少时间

            mViewDataBinding.gestureView.setIsForbidden(true);
            String msg;
            // The unlock time is looked up from the current error count; if that time has passed
            // while input is still reported as forbidden, the text is left as it was and true is
            // still returned, so the loop keeps polling.
            long errGesTime = UtilCookies.getErrGesPassInvalidTime(UtilCookies.getErrGesPassCount());
            long curTime = System.currentTimeMillis();
            if (curTime < errGesTime) {
                errGesTime = errGesTime - curTime;
                errGesTime = errGesTime / 1000;
                msg = getResources().getString(R.string.pass_err_more_tip);
                // Example: 50,000 seconds left is at least 43,200, so the tip shows "1" and the
                // day unit; 3,725 seconds gives hour 1, minute 2, second 5.
                if (errGesTime >= 12 * 3600) {//超过
                    msg += Integer.toString(1);
                    msg += getResources().getString(R.string.pass_err_invalid_day);
                } else {
                    int hour = ((int) errGesTime) / 3600;
                    int minute = ((int) errGesTime) % 3600 / 60;
                    int sencond = ((int) errGesTime) % 60;
                    // Hours appear only when non-zero, while minutes and seconds are always
                    // written; 5 seconds left reads as 0 minutes and 5 seconds.
                    if (hour > 0) {
                        msg += Integer.toString(hour);
                        msg += getResources().getString(R.string.pass_err_invalid_hour);
                    }
                    msg += Integer.toString(minute);
                    msg += getResources().getString(R.string.pass_err_invalid_minute);

                    msg += Integer.toString(sencond);
                    msg += getResources().getString(R.string.pass_err_invalid_second);
                }
                mViewDataBinding.tvPassTip.setTextColor(getResources().getColor(R.color.core_red));
                mViewDataBinding.tvPassTip.setText(msg);
            }

            return true;
        } else {
            // Input is unlocked, so the pattern view is enabled and the green default prompt from
            // strRawTip comes back.
            mViewDataBinding.gestureView.setIsForbidden(false);

            mViewDataBinding.tvPassTip.setTextColor(getResources().getColor(R.color.green53));
            mViewDataBinding.tvPassTip.setText(strRawTip);
            return false;
        }
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        // Lets ViewModelProvider(this) keep its models in this popup's own store.
        return mViewModelStore;
    }

    protected void showLoading(Context context) {
        // DialogX is initialised with the given context before showing; the dialog is kept in
        // mWaitDialog so hideLoading can close it.
        DialogX.init(context);
        mWaitDialog = DialogXUtil.getInstance().showLoading(context.getString(R.string.please_wait), getResources().getColor(R.color.colorWhite));
    }

    protected void hideLoading() {
        // The null check lets hideLoading be called even when showLoading never ran.
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
    }
}
