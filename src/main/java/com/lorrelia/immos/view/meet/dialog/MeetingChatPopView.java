/*
 * A bottom popup for meeting group chat. The popup base class inflates the layout, addInnerContent
 * binds it, and onCreate attaches touch and click handlers to that binding, so mBinding must be
 * set before onCreate runs. Each click handler except cancel builds an AspectJ join point from a
 * static part prepared at class initialization. It passes the join point to a matching advice
 * method, which drops fast repeat clicks through XClickUtil and otherwise runs the body method.
 * The image and photo bodies go to the listener from setFunctionListener, and the function body
 * switches panels through InputAwareLayout.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.PopMeetChatLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.singclick.SingleClickAspect;
import com.lorrelia.immos.singclick.XClickUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.photo.AlbumManager;
import com.lorrelia.immos.view.meet.MeetChatTipActivity;
import com.lorrelia.immos.view.meet.dialog.interfaces.IChatExtFunctionListener;
import com.lorrelia.immos.widget.InputAwareLayout;
import com.sj.base_core.util.L;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * 群聊天窗口
 */
public class MeetingChatPopView extends BottomPopupView {
    /**
     * Holds the binding for the popup's first content child. It stays null until addInnerContent
     * runs, and while it is null onCreate wires nothing.
     */
    private PopMeetChatLayoutBinding mBinding;

    /**
     * Builds the popup and hands it to BottomDragDialogUtil for display. It returns the instance
     * so the caller can attach a function listener; the bodies read that listener at click time,
     * so setting it after showing still takes effect.
     */
    public static MeetingChatPopView show(Context context) {
        MeetingChatPopView popView = new MeetingChatPopView(context);
        BottomDragDialogUtil.show(context, popView);
        return popView;
    }


    public MeetingChatPopView(Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // The base call runs first so that the layout from getImplLayoutId is already in
        // bottomPopupContainer when child 0 is bound.
        mBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0));
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        if (mBinding != null) {
            // Touching the message list clears focus from the input field and asks rootLayout to
            // hide the current input for it. Returning false leaves the touch unconsumed, so the
            // list still handles the event itself.
            mBinding.rvMeetMc.setOnTouchListener((v, event) -> {
                mBinding.etMpcInput.clearFocus();
                mBinding.rootLayout.hideCurrentInput(mBinding.etMpcInput);
                return false;
            });
            mBinding.ivMcSet.setOnClickListener(this::showChatSetDialog);
            mBinding.tvMpcCancel.setOnClickListener(this::dismissDialog);
            mBinding.ivMcTip.setOnClickListener(this::showMeetTipDialog);
            mBinding.tvSelectSendMenu.setOnClickListener(this::showSelectSendMenuDialog);
            mBinding.ivMpcEmoji.setOnClickListener(this::showEmojiPanel);
            mBinding.ivMcpFunction.setOnClickListener(this::showFunctionPanel);
            mBinding.ivImgExt.setOnClickListener(this::selectImg);
            mBinding.ivPhotoExt.setOnClickListener(this::takePhoto);
            // Applies any pending binding changes at once instead of on the next frame.
            mBinding.executePendingBindings();
        }
    }

    private void dismissDialog(View view) {
        dismiss();
    }

    /**
     * Tip button handler. It wraps this instance and the clicked view in a join point built from
     * showMeetTipDialogPart, then goes through the throttling advice instead of opening the screen
     * directly.
     */
    @SingleClick
    private void showMeetTipDialog(View view) {
        JoinPoint point = Factory.makeJP(showMeetTipDialogPart, this, this, view);
        showMeetTipDialogAdvice(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * The action that runs once a click passes the throttle. Being static, it reaches the popup
     * through mdp and starts the meeting tip activity from the popup's context.
     */
    private static final void showMeetTipDialogBody(MeetingChatPopView mdp, View anchor, JoinPoint point) {
        MeetChatTipActivity.start(mdp.getContext());
    }

    private static final void showMeetTipDialogAdvice(MeetingChatPopView mdp, View anchor, JoinPoint point,
                                                      SingleClickAspect aspectOf, ProceedingJoinPoint joinPoint) {
        // The join point carries the single View passed to showMeetTipDialog, so this loop
        // normally finds that view at index 0.
        Object[] args = joinPoint.getArgs();
        View view = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (view == null) {
            return;
        }
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method method = signature.getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        // The check passes when assertions are disabled or the annotation was found. With
        // assertions enabled and no annotation, the else branch throws AssertionError.
        if (SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled()
                || singleClick != null) {
            if (!XClickUtil.isFastDoubleClick(view, singleClick.value())) {
                try {
                    showMeetTipDialogBody(mdp, anchor, joinPoint);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Static join point descriptions, one for each throttled handler, set by initJoinPoints during
     * class initialization. Each handler passes its own part to Factory.makeJP, and its advice
     * later reads the Method from that part's signature.
     */
    private static JoinPoint.StaticPart showMeetTipDialogPart;
    private static JoinPoint.StaticPart showChatSetDialogPart;
    private static JoinPoint.StaticPart showEmojiPanelPart;
    private static JoinPoint.StaticPart showFunctionPanelPart;
    private static JoinPoint.StaticPart showSelectSendMenuDialogPart;
    private static JoinPoint.StaticPart selectImgPart;
    private static JoinPoint.StaticPart takePhotoPart;


    /**
     * Opens the chat settings popup from this popup's context, always passing the fixed argument
     * 0.
     */
    private static final void showChatSetDialogBody(MeetingChatPopView mdp, View anchor, JoinPoint point) {
        MeetChatSetPopView.show(mdp.getContext(), 0);
    }

    /**
     * Settings button handler. It uses the same join point and throttling route as
     * showMeetTipDialog, with its own static part.
     */
    @SingleClick
    private void showChatSetDialog(View view) {
        JoinPoint point = Factory.makeJP(showChatSetDialogPart, this, this, view);
        showChatSetDialogAdvice(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Runs the same view, annotation and fast-click checks as showMeetTipDialogAdvice, then calls
     * showChatSetDialogBody.
     */
    private static final void showChatSetDialogAdvice(MeetingChatPopView mdp, View anchor, JoinPoint point,
                                                      SingleClickAspect aspectOf, ProceedingJoinPoint joinPoint) {
        Object[] args = joinPoint.getArgs();
        View view = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (view == null) {
            return;
        }
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method method = signature.getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        if (SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled()
                || singleClick != null) {
            if (!XClickUtil.isFastDoubleClick(view, singleClick.value())) {
                try {
                    showChatSetDialogBody(mdp, anchor, joinPoint);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } else {
            throw new AssertionError();
        }
    }


    /**
     * Returns early when the requested panel is already the current input, so a repeat request
     * does not show it again. Otherwise it asks rootLayout to show the panel for the input field,
     * passing 120 dp converted to pixels. It reads mBinding without a null check, so callers must
     * make sure the binding exists; showFunctionPanelBody does.
     */
    private void goShowPanel(InputAwareLayout.InputView items) {
        L.e("goShowPanel");
        if (mBinding.rootLayout.getCurrentInput() == items) {
            L.e("goShowPanel     return");
            return;
        }
        mBinding.rootLayout.show(mBinding.etMpcInput, items, UIUtils.dip2Px(120));
    }


    private static final void showEmojiPanelBody(MeetingChatPopView mdp, View anchor, JoinPoint point) {
    }


    /**
     * Emoji button handler, throttled through its own join point like the other handlers.
     */
    @SingleClick
    private void showEmojiPanel(View view) {
        JoinPoint point = Factory.makeJP(showEmojiPanelPart, this, this, view);
        showEmojiPanelAdvice(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Runs the same checks as showMeetTipDialogAdvice, then calls showEmojiPanelBody.
     */
    private static final void showEmojiPanelAdvice(MeetingChatPopView mdp, View anchor, JoinPoint point,
                                                   SingleClickAspect aspectOf, ProceedingJoinPoint joinPoint) {
        Object[] args = joinPoint.getArgs();
        View view = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (view == null) {
            return;
        }
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method method = signature.getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        if (SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled()
                || singleClick != null) {
            if (!XClickUtil.isFastDoubleClick(view, singleClick.value())) {
                try {
                    showEmojiPanelBody(mdp, anchor, joinPoint);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } else {
            throw new AssertionError();
        }
    }


    /**
     * The null check stops a click from reaching goShowPanel when the binding could not be
     * created. Otherwise it asks for the kbFlFunction panel, which goShowPanel skips if that panel
     * is already showing.
     */
    private static final void showFunctionPanelBody(MeetingChatPopView mdp, View anchor, JoinPoint point) {
        if (mdp.mBinding == null) {
            L.e("goShowPanel     mBinding==null");
            return;
        }
        mdp.goShowPanel(mdp.mBinding.kbFlFunction);
    }

    /**
     * Function button handler, which reaches showFunctionPanelBody through the throttling advice.
     */
    @SingleClick
    private void showFunctionPanel(View view) {
        JoinPoint point = Factory.makeJP(showFunctionPanelPart, this, this, view);
        showFunctionPanelAdvice(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Runs the same checks as showMeetTipDialogAdvice, then calls showFunctionPanelBody.
     */
    private static final void showFunctionPanelAdvice(MeetingChatPopView mdp, View anchor, JoinPoint point,
                                                      SingleClickAspect aspectOf, ProceedingJoinPoint joinPoint) {
        Object[] args = joinPoint.getArgs();
        View view = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (view == null) {
            return;
        }
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method method = signature.getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        if (SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled()
                || singleClick != null) {
            if (!XClickUtil.isFastDoubleClick(view, singleClick.value())) {
                try {
                    showFunctionPanelBody(mdp, anchor, joinPoint);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } else {
            throw new AssertionError();
        }
    }


    /**
     * Opens the send-target menu popup from this popup's context.
     */
    private static final void showSelectSendMenuDialogBody(MeetingChatPopView mdp, View anchor, JoinPoint point) {
        MeetSelectSendMenuPopView.show(mdp.getContext());
    }

    /**
     * Send-target button handler, throttled through its own join point.
     */
    @SingleClick
    private void showSelectSendMenuDialog(View view) {
        JoinPoint point = Factory.makeJP(showSelectSendMenuDialogPart, this, this, view);
        showSelectSendMenuDialogAdvice(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Runs the same checks as showMeetTipDialogAdvice, then calls showSelectSendMenuDialogBody.
     */
    private static final void showSelectSendMenuDialogAdvice(MeetingChatPopView mdp, View anchor,
                                                             JoinPoint point, SingleClickAspect aspectOf, ProceedingJoinPoint joinPoint) {
        Object[] args = joinPoint.getArgs();
        View view = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (view == null) {
            return;
        }
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method method = signature.getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        if (SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled()
                || singleClick != null) {
            if (!XClickUtil.isFastDoubleClick(view, singleClick.value())) {
                try {
                    showSelectSendMenuDialogBody(mdp, anchor, joinPoint);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } else {
            throw new AssertionError();
        }
    }


    /**
     * Builds an album callback that only logs whether originals were chosen and how many photos
     * came back; a cancel needs no action. The callback is handed only to the listener's
     * selectImage, so without a listener the click has no effect.
     */
    private static final void selectImgBody(MeetingChatPopView mdp, View anchor, JoinPoint point) {
        AlbumManager.AlbumCallback callback = new AlbumManager.AlbumCallback() {
            @Override
            public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                L.e("源图[%s]数量[%d] ", isOriginal, resultPhotos.size());
            }

            @Override
            public void onCancel() {
                //不需要回调
            }
        };

        if (mdp.mFunctionListener != null) {
            mdp.mFunctionListener.selectImage(callback);
        }
    }

    /**
     * Image picker button handler, throttled through its own join point.
     */
    @SingleClick
    private void selectImg(View view) {
        JoinPoint point = Factory.makeJP(selectImgPart, this, this, view);
        selectImgAdvice(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Runs the same checks as showMeetTipDialogAdvice, then calls selectImgBody.
     */
    private static final void selectImgAdvice(MeetingChatPopView mdp, View anchor, JoinPoint point,
                                              SingleClickAspect aspectOf, ProceedingJoinPoint joinPoint) {
        Object[] args = joinPoint.getArgs();
        View view = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (view == null) {
            return;
        }
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method method = signature.getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        if (SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled()
                || singleClick != null) {
            if (!XClickUtil.isFastDoubleClick(view, singleClick.value())) {
                try {
                    selectImgBody(mdp, anchor, joinPoint);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Forwards to the listener's takePhoto. A click that arrives before setFunctionListener is
     * called is ignored.
     */
    private static final void takePhotoBody(MeetingChatPopView mdp, View anchor, JoinPoint point) {
        if (mdp.mFunctionListener != null) {
            mdp.mFunctionListener.takePhoto();
        }
    }

    /**
     * Camera button handler, throttled through its own join point.
     */
    @SingleClick
    private void takePhoto(View view) {
        JoinPoint point = Factory.makeJP(takePhotoPart, this, this, view);
        takePhotoAdvice(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Runs the same checks as showMeetTipDialogAdvice, then calls takePhotoBody.
     */
    private static final void takePhotoAdvice(MeetingChatPopView mdp, View anchor, JoinPoint point,
                                              SingleClickAspect aspectOf, ProceedingJoinPoint joinPoint) {
        Object[] args = joinPoint.getArgs();
        View view = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (view == null) {
            return;
        }
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method method = signature.getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        if (SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled()
                || singleClick != null) {
            if (!XClickUtil.isFastDoubleClick(view, singleClick.value())) {
                try {
                    takePhotoBody(mdp, anchor, joinPoint);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } else {
            throw new AssertionError();
        }
    }

    static {
        // Runs once during class initialization, so every static part is set before any handler
        // can pass it to Factory.makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MeetingChatPopView.java", MeetingChatPopView.class);
        showMeetTipDialogPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showMeetTipDialog",
                "com.lorrelia.immos.view.meet.dialog.MeetingChatPopView", "android.view.View", "v", "", "void"), 85);

        showChatSetDialogPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showChatSetDialog",
                "com.lorrelia.immos.view.meet.dialog.MeetingChatPopView", "android.view.View", "v", "", "void"), 89);

        showEmojiPanelPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showEmojiPanel",
                "com.lorrelia.immos.view.meet.dialog.MeetingChatPopView", "android.view.View", "v", "", "void"), 95);

        showFunctionPanelPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showFunctionPanel",
                "com.lorrelia.immos.view.meet.dialog.MeetingChatPopView", "android.view.View", "v", "", "void"), 115);

        showSelectSendMenuDialogPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showSelectSendMenuDialog",
                "com.lorrelia.immos.view.meet.dialog.MeetingChatPopView", "android.view.View", "v", "", "void"), 126);

        selectImgPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "selectImg",
                "com.lorrelia.immos.view.meet.dialog.MeetingChatPopView", "android.view.View", "v", "", "void"), 131);

        takePhotoPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "takePhoto",
                "com.lorrelia.immos.view.meet.dialog.MeetingChatPopView", "android.view.View", "v", "", "void"), 148);
    }

    /**
     * Receives the image-pick and photo actions. Both bodies read it at click time and skip their
     * action while it is null.
     */
    private IChatExtFunctionListener mFunctionListener;

    public void setFunctionListener(IChatExtFunctionListener functionListener) {
        mFunctionListener = functionListener;
    }

    @Override
    protected int getPopupHeight() {
        // Sets the popup to 80% of the display height, and the cast drops any fraction. For
        // example, a 2001 px display gives 1600.8, which becomes 1600 px.
        return (int) (UIUtils.getDisplayHeight() * 0.8);
    }

    @Override
    protected int getImplLayoutId() {
        // This layout is inflated into bottomPopupContainer and then bound as child 0 in
        // addInnerContent.
        return R.layout.pop_meet_chat_layout;
    }
}
