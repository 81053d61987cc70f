/*
 * Wraps the DialogX library in ready-made dialogs for one shared instance: confirm and tip boxes,
 * bottom sheets, centred custom views, loading and network overlays, a privacy prompt and
 * text-input boxes. Every confirm and tip overload fills in defaults and funnels into the private
 * showDialogX, which builds the text styles, resolves colour resource IDs against the caller's
 * Context and shows the MessageDialog. A negative colour or gravity means "use the default". Only
 * showDialogX moves work to the main thread; the other methods show on whatever thread calls them.
 * The overlay dialogs bind click handlers to views found in their own layouts.
 */
package com.lorrelia.immos.util.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBackPressedListener;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.util.InputInfo;
import com.kongzue.dialogx.util.TextInfo;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.DialogPrivacyAgreeLayoutBinding;
import com.lorrelia.immos.util.TextViewExtensionsKt;
import com.lorrelia.immos.util.WebUrlUtil;
import com.lorrelia.immos.view.WebActivity;
import com.lorrelia.immos.widget.loading_view.SJLoadingView;
import com.sj.base_core.util.L;

/**
 * DialogX对话框封装
 */
public class DialogXUtil {

    /**
     * Created on the first getInstance call and kept for the life of the process; the class holds
     * no other state, so every caller shares this one object.
     */
    private static DialogXUtil instance;

    /**
     * The null check and assignment are not synchronized, so this lazy creation relies on callers
     * reaching it from one thread at a time.
     */
    public static DialogXUtil getInstance() {
        if (instance == null) {
            instance = new DialogXUtil();
        }
        return instance;
    }

    private DialogXUtil() {
    }


    /**
     * 显示提示框
     *
     * @param context   上下文
     * @param title     标题
     * @param text      内容
     * @param textColor 内容颜色
     * @param textGravity 内容对齐方式
     * @param cancelText    取消按钮文字
     * @param cancelColor   取消按钮文字颜色
     * @param cancelListener    取消按钮点击事件
     * @param okText     确定按钮文字
     * @param okColor   确定按钮文字颜色
     * @param listener  确定按钮点击事件
     * @param cancelable    是否可以点击外部取消
     */
    private MessageDialog showDialogX(Context context, String title, String text,
                                  @ColorRes int textColor, int textGravity, String cancelText,
                                  @ColorRes int cancelColor, OnDialogButtonClickListener<MessageDialog> cancelListener,
                                  String okText, @ColorRes int okColor, OnDialogButtonClickListener<MessageDialog> listener,
                                  boolean cancelable) {
        // The title style is fixed (17, bold, black, centred), while the message and button styles
        // below take caller colours after any negative resource ID has been replaced.
        TextInfo titleTextInfo = new TextInfo();
        titleTextInfo.setFontSize(17)
                .setBold(true)
                .setFontColor(context.getResources().getColor(R.color.black))
                .setGravity(Gravity.CENTER);
        TextInfo messageTextInfo = new TextInfo();
        // A negative value marks "no colour given", and valid resource IDs are positive. For
        // example, textColor -1 becomes R.color.black before getColor resolves it.
        if (textColor < 0) {
            textColor = R.color.black;
        }
        // Gravity.LEFT becomes the message alignment only when the caller passes a negative
        // gravity; any other value goes to TextInfo unchanged.
        if (textGravity < 0) {
            textGravity = Gravity.LEFT;
        }
        messageTextInfo.setFontSize(13)
                .setBold(false)
                .setFontColor(context.getResources().getColor(textColor))
                .setGravity(textGravity);
        TextInfo cancelInfo = new TextInfo();
        if (cancelColor < 0) {
            cancelColor = R.color.black;
        }
        cancelInfo.setFontSize(16)
                .setBold(false)
                .setFontColor(context.getResources().getColor(cancelColor));
        TextInfo okInfo = new TextInfo();
        if (okColor < 0) {
            okColor = R.color.black;
        }
        okInfo.setFontSize(16)
                .setBold(false)
                .setFontColor(context.getResources().getColor(okColor));
        MessageDialog messageDialog = MessageDialog.build();
        messageDialog.setTitle(title).setTitleTextInfo(titleTextInfo);
        // This setCancelable(false) is only provisional: the caller's cancelable value is applied
        // later, in the same chain that calls show().
        messageDialog.setMessage(text).setMessageTextInfo(messageTextInfo).setCancelable(false);
        // The cancel button exists only when cancelText is non-empty. The showTipOnlyOk overloads
        // pass "" so that their dialogs get a single OK button.
        if (!TextUtils.isEmpty(cancelText)) {
            messageDialog.setCancelButton(cancelText)
                    .setCancelTextInfo(cancelInfo)
                    .setCancelButtonClickListener(cancelListener);
        }
        // 非主线程时切换到主线程显示
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            // Off the main thread, the OK button setup and show() are posted to
            // AppConstants.mHandler. The method then returns before the dialog is shown, so
            // callers on a worker thread get back a dialog that is not yet visible.
            AppConstants.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    messageDialog
                            .setOkButton(okText)
                            .setOkTextInfo(okInfo)
                            .setOkButtonClickListener(listener)
                            .setCancelable(cancelable)
                            .show();
                }
            });
        } else {
            messageDialog
                    .setOkButton(okText)
                    .setOkTextInfo(okInfo)
                    .setOkButtonClickListener(listener)
                    .setCancelable(cancelable)
                    .show();
        }
        // Only the showConfirm overload that returns MessageDialog passes this value on; the other
        // overloads discard it.
        return messageDialog;
    }

    /**
     * 显示底部弹窗
     *
     * @param context context
     * @param title   标题
     * @param body    内容
     * @param view    自定义View
     * @return BottomDialog
     */
    public BottomDialog showBottomDialog(Context context, String title, String body, OnBindView<BottomDialog> view) {
        // The title and cancel text use R.color.black10. The cancel button always shows
        // R.string.cancel, and no click listener is set here.
        BottomDialog dialog = new BottomDialog(title, body);
        TextInfo titleInfo = new TextInfo();
        titleInfo.setFontColor(context.getResources().getColor(R.color.black10))
                .setBold(false);
        TextInfo cancelInfo = new TextInfo();
        cancelInfo.setFontColor(context.getResources().getColor(R.color.black10));
        dialog
                .setTitleTextInfo(titleInfo)
                .setCancelTextInfo(cancelInfo)
                .setCancelButton(R.string.cancel);
        // With a null binder the sheet shows only the title and body passed to the constructor.
        if (view != null) {
            dialog.setCustomView(view);
        }
        dialog.show();
        return dialog;
    }

    /**
     * 居中显示自定义View
     *
     * @param context    上下文
     * @param title      标题
     * @param view       自定义View
     * @param cancelText 取消按钮文字
     * @param cancelColor 取消按钮文字颜色
     * @param cancelListener 取消按钮点击事件
     * @param okText 确定按钮文字
     * @param okColor 确定按钮文字颜色
     * @param okListener 确定按钮点击事件
     * @param cancelable 是否可以点击外部取消
     */
    public void showCenterCustomViewDialog(Context context, String title, OnBindView<MessageDialog> view,
                                           String cancelText, @ColorRes int cancelColor,
                                           OnDialogButtonClickListener<MessageDialog> cancelListener,
                                           String okText, @ColorRes int okColor,
                                           OnDialogButtonClickListener<MessageDialog> okListener,
                                           boolean cancelable) {
        // Unlike showDialogX there is no message text, no thread switch and no default button
        // labels. An empty cancelText or okText simply leaves that button out.
        TextInfo titleTextInfo = new TextInfo();
        titleTextInfo.setFontSize(17)
                .setBold(true)
                .setFontColor(context.getResources().getColor(R.color.black))
                .setGravity(Gravity.CENTER);
        TextInfo cancelInfo = new TextInfo();
        if (cancelColor < 0) {
            cancelColor = R.color.black;
        }
        cancelInfo.setFontSize(16)
                .setBold(false)
                .setFontColor(context.getResources().getColor(cancelColor));
        TextInfo okInfo = new TextInfo();
        if (okColor < 0) {
            okColor = R.color.black;
        }
        okInfo.setFontSize(16)
                .setBold(false)
                .setFontColor(context.getResources().getColor(okColor));
        MessageDialog messageDialog = MessageDialog.build();
        messageDialog.setTitle(title).setTitleTextInfo(titleTextInfo);
        if (!TextUtils.isEmpty(cancelText)) {
            messageDialog.setCancelButton(cancelText)
                    .setCancelTextInfo(cancelInfo)
                    .setCancelButtonClickListener(cancelListener);
        }
        // A dialog can therefore have no buttons at all, if both texts are empty and the custom
        // view supplies no way to close it.
        if (!TextUtils.isEmpty(okText)) {
            messageDialog.setOkButton(okText)
                    .setOkTextInfo(okInfo)
                    .setOkButtonClickListener(okListener);
        }
        // The custom view is attached last, just before show(), after the buttons and cancelable
        // flag are set.
        messageDialog.setCancelable(cancelable).setCustomView(view).show();
    }

    /**
     * 显示提示框
     *
     * @param context   上下文
     * @param title     标题
     * @param text      内容
     * @param textColor 内容颜色
     * @param textGravity 内容对齐方式
     * @param cancelText    取消按钮文字
     * @param cancelColor   取消按钮文字颜色
     * @param cancelListener 取消按钮点击事件
     * @param okText 确定按钮文字
     * @param okColor 确定按钮文字颜色
     * @param listener 确定按钮点击事件
     * @param cancelable    是否可以点击外部取消
     * @return MessageDialog
     */
    public MessageDialog showConfirm(Context context, String title, String text,
                                     @ColorRes int textColor, int textGravity, String cancelText,
                                     @ColorRes int cancelColor, OnDialogButtonClickListener<MessageDialog> cancelListener,
                                     String okText, @ColorRes int okColor,
                                     OnDialogButtonClickListener<MessageDialog> listener,
                                     boolean cancelable) {
        // Fills every gap before delegating: an empty title becomes R.string.pub_dialog_title,
        // empty button texts become R.string.cancel and R.string.sure, and a negative okColor
        // becomes R.color.green53 rather than the black that showDialogX alone would pick. For
        // example, okColor -1 shows a green OK label.
        return showDialogX(context,
                TextUtils.isEmpty(title) ? context.getString(R.string.pub_dialog_title) : title,
                text,
                textColor < 0 ? R.color.black : textColor,
                textGravity < 0 ? Gravity.LEFT : textGravity,
                TextUtils.isEmpty(cancelText) ? context.getResources().getString(R.string.cancel) : cancelText,
                cancelColor<0?R.color.black:cancelColor,
                cancelListener,
                TextUtils.isEmpty(okText) ? context.getResources().getString(R.string.sure) : okText,
                okColor < 0 ? R.color.green53 : okColor,
                listener,
                cancelable
        );
    }

    /**
     * 显示提示框
     *
     * @param context   上下文
     * @param title     标题
     * @param text      内容
     * @param cancel    取消按钮文字
     * @param cancelListener    取消按钮点击事件
     * @param okText     确定按钮文字
     * @param okListener   确定按钮点击事件
     * @param cancelable    是否可以点击外部
     */
    public void showConfirm(Context context, String title, String text, String cancel, OnDialogButtonClickListener<MessageDialog> cancelListener,
                                     String okText,  OnDialogButtonClickListener<MessageDialog> okListener,
                                     boolean cancelable) {
        // Fixes the message and cancel colours at black and the OK colour at green53, with
        // left-aligned text. It defaults only the title and the two button texts.
        showDialogX(context,
                TextUtils.isEmpty(title) ? context.getString(R.string.pub_dialog_title) : title,
                text,
                R.color.black,
                Gravity.LEFT,
                TextUtils.isEmpty(cancel) ? context.getResources().getString(R.string.cancel) : cancel,
                R.color.black,
                cancelListener,
                TextUtils.isEmpty(okText) ? context.getResources().getString(R.string.sure) : okText,
                R.color.green53,
                okListener,
                cancelable
        );
    }

    /**
     * 显示提示框
     *
     * @param context  上下文
     * @param title    标题
     * @param text     内容
     * @param cancelListener    取消按钮点击事件
     * @param okListener 确定按钮点击事件
     * @param cancelable 是否可以点击外部
     */
    public void showConfirm(Context context, String title, String text, OnDialogButtonClickListener<MessageDialog> cancelListener, OnDialogButtonClickListener<MessageDialog> okListener, boolean cancelable) {
        // Both button labels always come from string resources, so the caller controls only the
        // title, the text, the listeners and cancelability.
        showDialogX(context,
                TextUtils.isEmpty(title) ? context.getString(R.string.pub_dialog_title) : title,
                text,
                R.color.black,
                Gravity.LEFT,
                context.getResources().getString(R.string.cancel),
                R.color.black,
                cancelListener,
                context.getResources().getString(R.string.sure),
                R.color.green53,
                okListener,
                cancelable);
    }

    /**
     * 显示提示框
     *
     * @param context  上下文
     * @param text     内容
     * @param listener 确定按钮点击事件
     * @param cancelable 是否可以点击外部
     */
    public void showConfirm(Context context, String text, OnDialogButtonClickListener<MessageDialog> listener, boolean cancelable) {
        // The cancel button is shown with a null listener, so pressing it runs no caller code and
        // is left to DialogX's default handling.
        showDialogX(context,
                context.getString(R.string.pub_dialog_title),
                text,
                R.color.black,
                Gravity.LEFT,
                context.getResources().getString(R.string.cancel),
                R.color.black,
                null,
                context.getResources().getString(R.string.sure),
                R.color.green53,
                listener,
                cancelable
        );
    }

    /**
     * 显示提示框
     * @param context   上下文
     * @param title         标题
     * @param text          内容
     * @param okListener    确定按钮点击事件
     * @param cancelable     是否可以点击外部取消
     */
    public void showTipOnlyOk(Context context, String title, String text, OnDialogButtonClickListener<MessageDialog> okListener, boolean cancelable) {
        // Passing "" as cancelText suppresses the cancel button in showDialogX, and the -1 colour
        // beside it is then never used.
        showDialogX(context,
                TextUtils.isEmpty(title) ? context.getString(R.string.pub_dialog_title) : title,
                text,
                R.color.black,
                Gravity.LEFT,
                "",
                -1,
                null,
                context.getResources().getString(R.string.sure),
                R.color.green53,
                okListener,
                cancelable
        );
    }

    /**
     * 显示提示框
     * @param context   上下文
     * @param title         标题
     * @param text          内容
     * @param okText        确定按钮文字
     * @param okColor       确定按钮文字颜色
     * @param okListener    确定按钮点击事件
     * @param cancelable     是否可以点击外部取消
     */
    public void showTipOnlyOk(Context context, String title, String text, String okText, int okColor, OnDialogButtonClickListener<MessageDialog> okListener, boolean cancelable) {
        // okText is passed through without a default, and a negative okColor reaches showDialogX,
        // which turns it into black, not green53. For example, okColor -1 gives a black OK label.
        showDialogX(context,
                TextUtils.isEmpty(title) ? context.getString(R.string.pub_dialog_title) : title,
                text,
                R.color.black,
                Gravity.LEFT,
                "",
                -1,
                null,
                okText,
                okColor,
                okListener,
                cancelable
        );
    }

    /**
     * 显示提示框
     *
     * @param context  上下文
     * @param text     内容
     * @param listener 确定按钮点击事件
     * @param cancelable 是否可以点击外部
     */
    public void showTipOnlyOk(Context context, String text, OnDialogButtonClickListener<MessageDialog> listener, boolean cancelable) {
        // Same as the title-taking overload, but the title is always R.string.pub_dialog_title.
        showDialogX(context,
                context.getString(R.string.pub_dialog_title),
                text,
                R.color.black,
                Gravity.LEFT,
                "",
                -1,
                null,
                context.getResources().getString(R.string.sure),
                R.color.green53,
                listener,
                cancelable
        );
    }

    /**
     * 显示加载框
     *
     * @param textTip   文字提示
     * @param loadColor 加载动画颜色
     * @return CustomDialog
     */
    public CustomDialog showLoading(String textTip, @ColorInt int loadColor) {
        // CustomDialog.show displays the dialog first; the mask colour, cancelable flag and back
        // handler are then applied to the dialog that is already showing.
        return CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_loading_layout) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvTip = v.findViewById(R.id.tv_load_tip);
                View ivBack = v.findViewById(R.id.iv_back_w_d);
                // The iv_back_w_d view is the only way the user can close this overlay, since
                // outside taps and the back key are both blocked below.
                ivBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                SJLoadingView loadingView = v.findViewById(R.id.loading_view);
                // loadColor is a resolved @ColorInt, not a resource ID, so callers must pass the
                // colour value itself.
                loadingView.setIndicatorColor(loadColor);
                // With a null or empty tip, the text already in the layout stays in place.
                if (!TextUtils.isEmpty(textTip))
                    tvTip.setText(textTip);
            }
        })

                .setMaskColor(Color.parseColor("#4D000000"))
                .setCancelable(false)
                .setOnBackPressedListener(new OnBackPressedListener<CustomDialog>() {
                    // Returning true consumes the back press, so the dialog stays open until code
                    // or the back icon dismisses it.
                    @Override
                    public boolean onBackPressed(CustomDialog dialog) {
                        // 拦截返回键
                        return true;
                    }
                });
    }

    /**
     * 显示网络连接异常弹框
     *
     * @param context 上下文
     */
    public CustomDialog showNetDisconnectLoading(Context context) {
        // DialogX is initialised with the given Context here and in showPrivacyAgreeDialog, before
        // the first show, so these dialogs can be shown from a context where initialisation may
        // not have run yet.
        DialogX.init(context);
        return CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_net_disconnect_layout) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                View ivClose = v.findViewById(R.id.iv_net_dis_close);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The close icon is the only built-in way to dismiss this overlay because
                        // the dialog is not cancelable.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        })
                .setMaskColor(Color.parseColor("#CC000000"))
                .setCancelable(false);
    }

    /**
     * 隐私协议提示框
     * @param context   上下文
     * @param sure  确定按钮点击事件
     * @param cancel    取消按钮点击事件
     * @return      CustomDialog
     */
    public CustomDialog showPrivacyAgreeDialog(Context context,
                                                View.OnClickListener sure,
                                                 View.OnClickListener cancel) {
        // Unlike the other overlays, this dialog is cancelable, so the user can dismiss it without
        // either sure or cancel ever running.
        DialogX.init(context);
        return  CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_privacy_agree_layout){

            @Override
            public void onBind(CustomDialog dialog, View v) {

                // bind returns null when the layout is not a data-binding layout. In that case the
                // dialog still shows but has no spans or button handlers.
                DialogPrivacyAgreeLayoutBinding dialogPrivacyAgreeLayoutBinding = DataBindingUtil.bind(v);

                if (dialogPrivacyAgreeLayoutBinding == null) {
                    return;
                }

                // Text between '[' and ']' in R.string.login_tip4 becomes a tappable span in
                // R.color.green53. The callback receives each span's index in order of appearance.
                TextViewExtensionsKt.applyTextSpan(dialogPrivacyAgreeLayoutBinding.tvPrivacyContent,
                        context.getString(R.string.login_tip4), 14f,  16f,
                        ContextCompat.getColor(context, R.color.green53),
                        '[', ']',
                        (spanItem, i) -> {
                            L.i("onBind: "+i);
                            // Index 0 (the first bracketed span) opens the terms page and index 1
                            // opens the policy page. Any further span index is logged but does
                            // nothing.
                            switch (i) {
                                case 0: {
                                    WebActivity.start(context, context.getString(R.string.fwtk), WebUrlUtil.getTreaty(context));
                                    break;
                                }
                                case 1: {
                                    WebActivity.start(context, context.getString(R.string.yszc), WebUrlUtil.getPolicy(context));
                                    break;
                                }
                            }

                            // The callback is a Kotlin function type that returns Unit, and from
                            // Java that result is returned as null.
                            return null;
                        });

                // The dialog is dismissed before the caller's callback runs, so the callback can
                // open another screen or dialog without this one still on top.
                dialogPrivacyAgreeLayoutBinding.tvPrivacySure.setOnClickListener(v1 -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (sure != null) {
                        sure.onClick(v1);
                    }
                });

                dialogPrivacyAgreeLayoutBinding.tvPrivacyCancel.setOnClickListener(v12 -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (cancel != null) {
                        cancel.onClick(v12);
                    }
                });
            }
        }).setMaskColor(Color.parseColor("#CC000000")).setCancelable(true);
    }

    /**
     * 显示输入框
     *
     * @param context    上下文
     * @param title      标题
     * @param showText   显示文字
     * @param hintText   提示文字
     * @param maxLength  最大输入长度
     * @param okText     确定按钮文字
     * @param doneColor  确定按钮文字颜色
     * @param listener   确定按钮点击事件
     * @param cancelable 是否可以点击外部取消
     */
    public void showInputDialog(Context context, String title, String showText, String hintText, int maxLength, String okText, @ColorRes int doneColor, OnDialogButtonClickListener<MessageDialog> listener, boolean cancelable) {
        // Builds a single-line plain-text input whose initial content is showText and whose length
        // limit is maxLength.
        InputDialog inputDialog = InputDialog.build();
        inputDialog
                .setTitle(title);
        InputInfo inputInfo = new InputInfo();
        inputInfo.setInputType(InputType.TYPE_CLASS_TEXT);
        inputInfo.setMAX_LENGTH(maxLength);
        inputInfo.setMultipleLines(false);
        inputDialog.setInputInfo(inputInfo);
        inputDialog.setInputText(showText);
        inputDialog.setInputHintText(hintText);
        TextInfo doneTextInfo = new TextInfo();
        // A negative doneColor falls back to R.color.green53. For example, -1 gives a green OK
        // label.
        if (doneColor < 0) {
            doneColor = R.color.green53;
        }
        doneTextInfo.setFontColor(context.getResources().getColor(doneColor));
        TextInfo cancelTextInfo = new TextInfo();
        cancelTextInfo.setFontColor(context.getResources().getColor(R.color.black9910));
        // The cancel button has a null listener, so only the OK listener receives the entered
        // text.
        inputDialog.setOkButton(TextUtils.isEmpty(okText) ? context.getResources().getString(R.string.sure) : okText)
                .setOkTextInfo(doneTextInfo)
                .setOkButtonClickListener(listener)
                .setCancelButton(R.string.cancel)
                .setCancelTextInfo(cancelTextInfo)
                .setCancelButtonClickListener(null)
                .setCancelable(cancelable)
                .show();
    }

    /**
     * 显示输入框
     *
     * @param context   上下文
     * @param title     标题
     * @param message   提示文字
     * @param defText   默认文字
     * @param hintText  提示文字
     * @param inputType 输入类型
     * @param maxLength 最大输入长度
     * @param okText    确定按钮文字
     * @param okColor   确定按钮文字颜色
     * @param listener  确定按钮点击事件
     * @param cancelable 是否可以点击外部取消
     */
    public void showInputDialog(Context context, String title, String message, String defText, String hintText, int inputType, int maxLength, String okText, @ColorRes int okColor, OnDialogButtonClickListener<MessageDialog> listener, boolean cancelable) {
        // Works like the overload above, but the caller chooses the input type and can add an
        // optional message above the field.
        InputDialog inputDialog = InputDialog.build();
        inputDialog.setTitle(title);
        // The message line is added only when message is non-empty, so null or "" leaves the
        // dialog with just a title and the input.
        if (!TextUtils.isEmpty(message)) {
            inputDialog.setMessage(message);
        }
        InputInfo inputInfo = new InputInfo();
        // The caller's InputType flags go straight to DialogX, for example
        // InputType.TYPE_CLASS_NUMBER for a numeric field.
        inputInfo.setInputType(inputType);

        inputInfo.setMAX_LENGTH(maxLength);
        inputInfo.setMultipleLines(false);
        inputDialog.setInputInfo(inputInfo);
        inputDialog.setInputText(defText);
        inputDialog.setInputHintText(hintText);
        TextInfo okTextInfo = new TextInfo();
        if (okColor < 0) {
            okColor = R.color.green53;
        }
        okTextInfo.setFontColor(context.getResources().getColor(okColor));
        TextInfo cancelTextInfo = new TextInfo();
        cancelTextInfo.setFontColor(context.getResources().getColor(R.color.black9910));
        inputDialog.setOkButton(TextUtils.isEmpty(okText) ? context.getResources().getString(R.string.sure) : okText)
                .setOkTextInfo(okTextInfo)
                .setOkButtonClickListener(listener)
                .setCancelButton(R.string.cancel)
                .setCancelTextInfo(cancelTextInfo)
                .setCancelButtonClickListener(null)
                .setCancelable(cancelable)
                .show();
    }

}
