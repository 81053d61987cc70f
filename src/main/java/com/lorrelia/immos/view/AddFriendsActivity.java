/*
 * Shows the add-friend screen: a toolbar with an immersive status bar, a line with the signed-in
 * user's account, and six entry actions held by the Help object that is bound into the layout.
 * Each public Help click method builds an AspectJ join point from a static part that is prepared
 * when Help is loaded. It then hands that join point to its own advice method. The advice finds
 * the clicked View and the @SingleClick annotation, asks XClickUtil whether the tap came too soon
 * after the last one, and only then runs the body method, which opens a screen or shows a toast.
 * ajc$preClinit must fill the static parts before any click method runs, and the static
 * initializer makes sure of that.
 */
package com.lorrelia.immos.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityAddFriendsLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.singclick.SingleClickAspect;
import com.lorrelia.immos.singclick.XClickUtil;
import com.lorrelia.immos.view.friends.phonecontact.PhoneContactActivityNew;
import com.lorrelia.immos.view.friends.searchuser.SearchFriendActivity;
import com.lorrelia.immos.view.qrcode.MyQRCodeActivity;
import com.lorrelia.immos.view.scan.ScanActivity;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class AddFriendsActivity extends BaseMvvmActivity<ViewModel, ActivityAddFriendsLayoutBinding> {

    /**
     * Launches this screen from any Context and passes the index as the "int" extra.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, AddFriendsActivity.class);
        intent.putExtra("int", index);
        context.startActivity(intent);
    }

    @Override
    protected Toolbar getToolbar() {
        // initView uses this bound toolbar both for the title and as ImmersionBar's title bar, so
        // the included toolbar layout must be present in the binding.
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.add_friend);

        // Asks for dark status-bar icons (0.2 is the alpha ImmersionBar falls back to where dark
        // icons are unsupported), pads the toolbar below the status bar, and lets the layout
        // adjust when the soft keyboard opens.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true)
                .init();

        // Exposes a fresh Help instance to the layout binding so that views can call its click
        // methods with a View and a Context.
        mViewDataBinding.setHelp(new Help());
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Reads the current user from the LibLocator singleton; the next line dereferences
        // userInfo.userBaseInfo, so both must be set by the time initData runs.
        final VOUserAllInfo userInfo = LibLocator.getInstance().getUserInfo();
        // Formats as "<label>: <account>"; for example, if the tk_account string reads Account and
        // userAcc is u123, the text shows "Account: u123".
        mViewDataBinding.tvTitleAddF.setText(String.format("%s: %s", getString(R.string.tk_account), userInfo.userBaseInfo.userAcc));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_friends_layout;
    }
    /**
     * Holds the click actions for the add-friend layout; every public method goes through a
     * per-method advice that drops repeated taps before the body runs.
     */
    public static class Help {
        /**
         * One static join-point part for each click method (0 search, 1 scan, 2 phone contacts, 3
         * QR code, 4 nearby, 5 invite); each one describes that method's execution signature and
         * is reused on every call.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;
        private static JoinPoint.StaticPart ajc$tjp_5;

        static {
            // Fills all six static parts once, when Help is initialized and before any click
            // method can read them.
            ajc$preClinit();
        }

        @SingleClick
        public void searchContain(View view, Context context) {
            // Packs this Help, the View and the Context into a join point, so the advice can read
            // the arguments and the reflected method; every click method below follows the same
            // pattern with its own static part and advice.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view, context);
            searchContainAdvice(this, view, context, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        @SingleClick
        public void scanClick(View view, Context context) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view, context);
            // The same pattern again: the scan join point goes to scanClickAdvice, which decides
            // whether scanClickBody runs.
            scanClickAdvice(this, view, context, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        @SingleClick
        public void phoneContactClick(View view, Context context) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, view, context);
            phoneContactClickAdvice(this, view, context, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        @SingleClick
        public void myQRCodeClick(View view, Context context) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, view, context);
            myQRCodeClickAdvice(this, view, context, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        @SingleClick
        public void nearByPersonClick(View view, Context context) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, view, context);
            nearByPersonClickAdvice(this, view, context, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        @SingleClick
        public void inviteJoinClick(View view, Context context) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, view, context);
            inviteJoinClickAdvice(this, view, context, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        private static /* synthetic */ void ajc$preClinit() {
            // The Factory is tied to Help, so each signature built below resolves against this
            // class; assignment order does not matter because each field is set exactly once here.
            Factory factory = new Factory("AddFriendsActivity.java", Help.class);
            ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "myQRCodeClick", "com.lorrelia.immos.view.AddFriendsActivity$Help", "android.view.View:android.content.Context", "view:context", "", "void"), 66);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "searchContain", "com.lorrelia.immos.view.AddFriendsActivity$Help", "android.view.View:android.content.Context", "view:context", "", "void"), 71);
            ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "scanClick", "com.lorrelia.immos.view.AddFriendsActivity$Help", "android.view.View:android.content.Context", "view:context", "", "void"), 76);
            ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "phoneContactClick", "com.lorrelia.immos.view.AddFriendsActivity$Help", "android.view.View:android.content.Context", "view:context", "", "void"), 81);
            ajc$tjp_4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "nearByPersonClick", "com.lorrelia.immos.view.AddFriendsActivity$Help", "android.view.View:android.content.Context", "view:context", "", "void"), 86);
            ajc$tjp_5 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "inviteJoinClick", "com.lorrelia.immos.view.AddFriendsActivity$Help", "android.view.View:android.content.Context", "view:context", "", "void"), 91);
        }

        // Returns the first View among the join point arguments, or null if there is none.
        private static View findClickedView(ProceedingJoinPoint proceedingJoinPoint) {
            // Scans the arguments in order, so for (view, context) it returns the view; a null
            // view argument fails instanceof, the method returns null, and the advice then drops
            // the click.
            for (Object arg : proceedingJoinPoint.getArgs()) {
                if (arg instanceof View) {
                    return (View) arg;
                }
            }
            return null;
        }

        // Returns the @SingleClick annotation of the executed method, or null if it is not annotated.
        private static SingleClick findSingleClick(ProceedingJoinPoint proceedingJoinPoint) {
            // The cast to MethodSignature holds because every join point here is a method
            // execution; getMethod returns the reflected click method that carries @SingleClick.
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            if (!method.isAnnotationPresent(SingleClick.class)) {
                return null;
            }
            SingleClick singleClick = method.getAnnotation(SingleClick.class);
            // When assertions are enabled for SingleClickAspect, a null annotation would raise
            // AssertionError; the isAnnotationPresent check above has already returned for that
            // case.
            if (!SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled()
                    && singleClick == null) {
                throw new AssertionError();
            }
            return singleClick;
        }

        private static final void searchContainAdvice(Help help, View view, Context context, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
            // Without a View there is nothing to debounce against, so the click is dropped without
            // any message.
            View clickedView = findClickedView(proceedingJoinPoint);
            if (clickedView == null) {
                return;
            }
            SingleClick singleClick = findSingleClick(proceedingJoinPoint);
            if (singleClick == null) {
                return;
            }
            // The body runs only when XClickUtil, given the View and the annotation's value, says
            // this is not a fast repeat; for example, a second tap that it counts as fast is
            // ignored, so the target screen opens once.
            if (!XClickUtil.isFastDoubleClick(clickedView, singleClick.value())) {
                try {
                    searchContainBody(help, view, context, proceedingJoinPoint);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        private static final void scanClickAdvice(Help help, View view, Context context, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
            // Follows the same guard order as searchContainAdvice: View, then annotation, then the
            // fast-click check, and finally the scan body.
            View clickedView = findClickedView(proceedingJoinPoint);
            if (clickedView == null) {
                return;
            }
            SingleClick singleClick = findSingleClick(proceedingJoinPoint);
            if (singleClick == null) {
                return;
            }
            if (!XClickUtil.isFastDoubleClick(clickedView, singleClick.value())) {
                try {
                    scanClickBody(help, view, context, proceedingJoinPoint);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        private static final void phoneContactClickAdvice(Help help, View view, Context context, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
            View clickedView = findClickedView(proceedingJoinPoint);
            if (clickedView == null) {
                return;
            }
            SingleClick singleClick = findSingleClick(proceedingJoinPoint);
            if (singleClick == null) {
                return;
            }
            // Debounces the phone-contact entry on its own clicked View; taps on other entries are
            // judged separately, because each call passes its own View.
            if (!XClickUtil.isFastDoubleClick(clickedView, singleClick.value())) {
                try {
                    phoneContactClickBody(help, view, context, proceedingJoinPoint);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        private static final void myQRCodeClickAdvice(Help help, View view, Context context, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
            View clickedView = findClickedView(proceedingJoinPoint);
            if (clickedView == null) {
                return;
            }
            SingleClick singleClick = findSingleClick(proceedingJoinPoint);
            if (singleClick == null) {
                return;
            }
            if (!XClickUtil.isFastDoubleClick(clickedView, singleClick.value())) {
                try {
                    myQRCodeClickBody(help, view, context, proceedingJoinPoint);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        private static final void nearByPersonClickAdvice(Help help, View view, Context context, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
            View clickedView = findClickedView(proceedingJoinPoint);
            if (clickedView == null) {
                return;
            }
            SingleClick singleClick = findSingleClick(proceedingJoinPoint);
            if (singleClick == null) {
                return;
            }
            if (!XClickUtil.isFastDoubleClick(clickedView, singleClick.value())) {
                try {
                    nearByPersonClickBody(help, view, context, proceedingJoinPoint);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        private static final void inviteJoinClickAdvice(Help help, View view, Context context, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
            View clickedView = findClickedView(proceedingJoinPoint);
            if (clickedView == null) {
                return;
            }
            SingleClick singleClick = findSingleClick(proceedingJoinPoint);
            if (singleClick == null) {
                return;
            }
            if (!XClickUtil.isFastDoubleClick(clickedView, singleClick.value())) {
                try {
                    inviteJoinClickBody(help, view, context, proceedingJoinPoint);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        private static final /* synthetic */ void searchContainBody(Help help, View view, Context context, JoinPoint joinPoint) {
            // The cast needs the caller to pass an Activity as the Context; any other Context type
            // throws ClassCastException, which the advice catches and prints.
            SearchFriendActivity.start((Activity) context);
        }

        private static final /* synthetic */ void scanClickBody(Help help, View view, Context context, JoinPoint joinPoint) {
            // Starts the scanner straight from the given Context, with no cast, unlike
            // searchContainBody.
            ScanActivity.start(context);
        }

        private static final /* synthetic */ void phoneContactClickBody(Help help, View view, Context context, JoinPoint joinPoint) {
            // Opens the phone-contact screen from the Context that the click binding passed in.
            PhoneContactActivityNew.start(context);
        }

        private static final /* synthetic */ void myQRCodeClickBody(Help help, View view, Context context, JoinPoint joinPoint) {
            // Opens the user's QR code screen from the passed Context.
            MyQRCodeActivity.start(context);
        }

        private static final /* synthetic */ void nearByPersonClickBody(Help help, View view, Context context, JoinPoint joinPoint) {
            // Shows only a fixed toast message; this entry opens no screen.
            ToastUtils.getDefaultMaker().show("附近的朋友");
        }

        private static final /* synthetic */ void inviteJoinClickBody(Help help, View view, Context context, JoinPoint joinPoint) {
            // Like the nearby entry, this shows only a fixed toast and opens no screen.
            ToastUtils.getDefaultMaker().show("邀请加入");
        }

    }
}
