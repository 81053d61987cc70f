/*
 * Full-screen popup that asks for a four-digit number password, checks it through a PassViewModel,
 * and locks the keypad after too many wrong entries. The view model is created when the popup is
 * attached to a window and bound in onCreate. Its input and error events then drive the tip text,
 * the vibration and the dismissal. Wrong entries raise a stored error count, and while UtilCookies
 * reports input as blocked, a handler reruns the countdown every second until input is allowed
 * again. A logout link either opens identity login or asks to confirm a server logout.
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
import com.lorrelia.immos.databinding.ActivityNumbPassLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.GesLoginIdenActivity;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.GestureNumbActivity;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACLogin;
import com.sj.base_core.util.L;

/**
 * Implementing ViewModelStoreOwner scopes the PassViewModel to this popup's own store rather than
 * to the host activity's store.
 */
public class GestureNumbView extends FullScreenPopupView implements ViewModelStoreOwner {
    String TAG = getClass().getSimpleName();
    private ActivityNumbPassLayoutBinding mViewDataBinding;
    private PassViewModel mViewModel;
    /**
     * Passed to both the binding and the view model; wrong entries count toward the lockout only
     * when it is true.
     */
    boolean isVertify = true;
    /**
     * Created lazily by updateInvalidTime and used only for the one-second countdown ticks.
     */
    private Handler handler = null;
    private ViewModelStore mViewModelStore = new ViewModelStore();

    public GestureNumbView(@NonNull Context context) {
        super(context);
        // Static flag shared with MainActivity; dismiss and onDismiss set it back to false.
        MainActivity.isShowGestureView = true;
    }

    /**
     * Last tip shown outside a countdown, restored when the lockout ends.
     */
    private String strRawTip;

    /**
     * Kept so hideLoading closes the same dialog that showLoading opened.
     */
    private CustomDialog mWaitDialog;

    @Override
    protected void onCreate() {
        super.onCreate();
        // onAttachedToWindow must already have set mViewModel, because the binding and the calls
        // below use it directly.
        mViewDataBinding = DataBindingUtil.bind(contentView);
        mViewDataBinding.setIsVerfity(isVertify);
        mViewDataBinding.setHelp(new GestureNumbActivity.Presenter());
        mViewDataBinding.tvPassLogout.setOnClickListener(this::onLoginOutClick);

        mViewDataBinding.setModel(mViewModel);
        mViewDataBinding.executePendingBindings();
        mViewModel.setPasswordMaxLen(4);
        mViewModel.setIsVerfity(isVertify);

        // Seeds the saved tip with the default prompt, so an unlock that comes before any input
        // event still restores it.
        strRawTip = getResources().getString(R.string.input_pass);
        initData();
    }

    @Override
    protected void onShow() {
        super.onShow();
        L.e(TAG + "GestureNumbDialog onShow");
    }

    @Override
    protected void onDismiss() {
        mViewModel = null;
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        MainActivity.isShowGestureView = false;
        mViewModel = null;
        L.e(TAG + "GestureNumbDialog onDismiss");
    }

    protected void initData() {

        // Sets the model again on each password value change so the digit display refreshes at
        // once.
        mViewModel.getLiveSetPwdValueEvent().observe(this, value -> {
            mViewDataBinding.setModel(mViewModel);
            mViewDataBinding.executePendingBindings();
        });
        // Every input event turns the tip green; only codes 60 and 70 change anything else.
        mViewModel.getInputTypeEvent().observe(this, inputType -> {
            mViewDataBinding.tvPassTip.setTextColor(getResources().getColor(R.color.green53));
            switch(inputType) {
                case 60:
                    // password accepted
                    UtilCookies.setNumPassSuc();
                    this.dismiss();
                    break;
                case 70:
                    mViewDataBinding.tvPassTip.setText(R.string.input_pass);
                    break;
                default:
                    break;
            }
            // The tip now on screen becomes the text to restore after a countdown.
            strRawTip = mViewDataBinding.tvPassTip.getText().toString();
        });

        mViewModel.getErrorTypeEvent().observe(this, errorType -> {
            mViewDataBinding.tvPassTip.setTextColor(getResources().getColor(R.color.core_red));
            switch(errorType) {
                case 30:
                    // wrong password
                    mViewDataBinding.tvPassTip.setText(R.string.input_pass_err);
                    // The count grows only in verify mode, and once input becomes blocked the
                    // countdown starts at once.
                    if (isVertify) {
                        UtilCookies.incrErrNumPassCount();
                        if (!UtilCookies.isCanInputNumPass()) {
                            updateInvalidTime();
                        }
                    }
                    int nMinErrCount = UtilCookies.getMinErrNumCount();
                    int nCount = UtilCookies.getErrNumPassCount();
                    // Example: with a minimum of 5 and 3 recorded errors, nRemain is 2 and the tip
                    // reads the head text, then 2, then the end text. At 0 or below, the plain
                    // error text set above stays.
                    int nRemain = nMinErrCount - nCount;
                    if (nRemain > 0) {
                        String txtTip =
                                getResources().getString(R.string.input_pass_err_count_info_head) +
                                nRemain +
                                getResources().getString(R.string.input_pass_err_count_info_end);
                        mViewDataBinding.tvPassTip.setText(txtTip);
                    }
                    break;
                default:
                    break;
            }

            // Every error event vibrates for 200 ms. Any exception from the vibrator service is
            // ignored, so the error display still completes.
            try {
                Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                if (null != vibrator) vibrator.vibrate(200);
            } catch (Exception e) {
            }
        });

        // The stored password to compare against comes from the client settings held by
        // LibLocator.
        mViewModel.setOldPwd(LibLocator.getInstance().getClientSetInfo().numPwd);
        // Resumes a lockout that is already running, so the keypad opens disabled.
        if (!UtilCookies.isCanInputNumPass()) {
            updateInvalidTime();
        }
    }

    @Override
    public void dismiss() {
        // Removes pending countdown ticks so none of them touch the binding after the popup
        // closes.
        super.dismiss();
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        MainActivity.isShowGestureView = false;
        mViewModel = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view model is created only when a view-tree ViewModelStoreOwner is found, but the
        // provider built on this keeps it in this popup's own store.
        ViewModelStoreOwner vmso = ViewTreeViewModelStoreOwner.get(this);
        if (null != vmso) {
            mViewModel = new ViewModelProvider(this).get(PassViewModel.class);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_numb_pass_layout;
    }

    /**
     * Reschedules itself every 1000 ms while updateNumViewInValidTime reports a lockout, and
     * clears the handler's queue once input is allowed.
     */
    private void updateInvalidTime() {
        if (null == handler) {
            handler = new Handler();
        }
        boolean bRes = updateNumViewInValidTime();
        if (bRes) {
            handler.postDelayed(this::updateInvalidTime, 1000);
        }
        else {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The argument is applied as-is: true enables and false disables all ten digit keys and the
     * delete key.
     */
    private void disableNumBtn(boolean bEnable) {
        mViewDataBinding.tvNum1.setEnabled(bEnable);
        mViewDataBinding.tvNum2.setEnabled(bEnable);
        mViewDataBinding.tvNum3.setEnabled(bEnable);
        mViewDataBinding.tvNum4.setEnabled(bEnable);
        mViewDataBinding.tvNum5.setEnabled(bEnable);
        mViewDataBinding.tvNum6.setEnabled(bEnable);
        mViewDataBinding.tvNum7.setEnabled(bEnable);
        mViewDataBinding.tvNum8.setEnabled(bEnable);
        mViewDataBinding.tvNum9.setEnabled(bEnable);
        mViewDataBinding.tvNum0.setEnabled(bEnable);
        mViewDataBinding.tvDel.setEnabled(bEnable);
    }

    private boolean updateNumViewInValidTime() {
        if (!UtilCookies.isCanInputNumPass()) {
            disableNumBtn(false);
            int nErrCount = UtilCookies.getErrNumPassCount();
            // The value is compared with currentTimeMillis, so it is an absolute end time in
            // milliseconds for the current error count.
            long nDisableSpend = UtilCookies.getErrNumPassInvalidTime(nErrCount);
            String txtTip = "";
            long secFromCurr = System.currentTimeMillis();
            // If the end time has passed while input is still blocked, the tip is left unchanged
            // and true is still returned, so the ticking goes on.
            if (secFromCurr < nDisableSpend) {
                long nTimeDif = (nDisableSpend-secFromCurr)/1000;
                txtTip += getResources().getString(R.string.pass_err_more_tip);
                // twelve hours or more is shown as one day
                if (nTimeDif >= (3600*12)) {
                    txtTip += Integer.toString(1);
                    txtTip += getResources().getString(R.string.pass_err_invalid_day);
                }
                else {
                    // Example: 5000 s left gives 1 hour, (5000 % 3600) / 60 = 23 minutes and 5000
                    // % 60 = 20 seconds. The hour part is left out when it is zero, but minutes
                    // and seconds are always shown.
                    int nHour = (int)(nTimeDif/3600);
                    int nMin = (int)(nTimeDif % 3600 / 60);
                    int nSec = (int)(nTimeDif% 60);
                    if (nHour > 0) {
                        txtTip += Integer.toString(nHour);
                        txtTip += getResources().getString(R.string.pass_err_invalid_hour);
                    }
                    txtTip += Integer.toString(nMin);
                    txtTip += getResources().getString(R.string.pass_err_invalid_minute);
                    txtTip += Integer.toString(nSec);
                    txtTip += getResources().getString(R.string.pass_err_invalid_second);
                }

                mViewDataBinding.tvPassTip.setTextColor(getResources().getColor(R.color.core_red));
                mViewDataBinding.tvPassTip.setText(txtTip);
            }

            return true;
        }
        else {
            // Once input is allowed again, the keys are re-enabled and the saved tip is restored
            // in green; returning false stops the ticking.
            disableNumBtn(true);
            mViewDataBinding.tvPassTip.setTextColor(getResources().getColor(R.color.green53));
            mViewDataBinding.tvPassTip.setText(strRawTip);
        }
        return false;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mViewModelStore;
    }

    @SingleClick
    public void onLoginOutClick(View view) {
        L.e("view onClick：" + view.getId());
        if (view.getId() == R.id.tv_pass_logout) {
            // A view tag of 10 leads to identity login with request code 2; any other tag, or
            // none, asks the user to confirm logout.
            if (view.getTag() != null && ((int)view.getTag()) == 10) {
                L.e("view id [%d] tag[%d]", R.id.tv_pass_logout, 10);
                startLoginIden((Activity) view.getContext());
            } else {
                DialogXUtil.getInstance().showConfirm(view.getContext(), view.getResources().getString(R.string.dialog_sure_login_out), (dialog, view1) -> {
                    loginOut(view.getContext());
                    return false;
                }, true);
            }
        }
    }

    public void startLoginIden(Activity activity) {
        GesLoginIdenActivity.startResult(activity, 2);
    }

    private void loginOut(Context context) {
        // The loading dialog stays up until the server logout call reports success or failure.
        showLoading(context);
        NetACLogin.logoutFromServer(new BaseAckCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer data) {
                hideLoading();
            }

            @Override
            public void onUiFailure(int i, String strErr) {

                hideLoading();
                // server logout failed: offer a forced local logout
                DialogXUtil.getInstance().showConfirm(context, context.getString(R.string.login_outerr_fore_logout_tip),
                        new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                // This local logout through LibLocator runs only if the user
                                // confirms the forced-logout prompt.
                                LibLocator.getInstance().Logout();
                                return false;
                            }
                        }, true);
            }
        });
    }

    protected void showLoading(final Context context) {
        // DialogX is initialised with the given context before each loading dialog is shown.
        DialogX.init(context);
        mWaitDialog = DialogXUtil.getInstance().showLoading(context.getString(R.string.please_wait), getResources().getColor(R.color.colorWhite));
    }

    protected void hideLoading() {
        // Does nothing if no loading dialog was ever shown.
        if (null != mWaitDialog) mWaitDialog.dismiss();
    }
}
