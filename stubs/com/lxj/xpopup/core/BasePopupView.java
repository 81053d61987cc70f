package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;

/**
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), written from the app's popups.
 *
 * A window-sized FrameLayout. show() adds it to the activity's decor view (view mode) or puts it
 * in a translucent Dialog, dismiss() removes it. A direct subclass gives its whole layout with
 * getInnerLayoutId(), inflated in the constructor; the container subclasses (center, bottom,
 * attach, ...) inflate getImplLayoutId() in addInnerContent(). The hooks run in this order:
 * addInnerContent and onCreate on the first show, onShow once shown, beforeDismiss, onDismiss
 * after removal, and onDestroy if the popup is destroyed on dismiss. It is also a LifecycleOwner:
 * created on the first show, resumed while shown, stopped when dismissed, destroyed with it.
 */
public class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** Dimmed background behind the content when hasShadowBg is on. */
    private static final int SHADOW_COLOR = 0x7F000000;

    private static final int STATUS_DISMISS = 0;
    private static final int STATUS_SHOW = 1;
    private static final int STATUS_DISMISSING = 2;

    /** Set by XPopup.Builder.asCustom, shared with the builder. */
    public PopupInfo popupInfo;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private int status = STATUS_DISMISS;
    private boolean created;
    private View implView;
    private Dialog dialog;
    private int keyboardHeight;

    public BasePopupView(@NonNull Context context) {
        super(context);
        int innerLayoutId = getInnerLayoutId();
        if (innerLayoutId != 0) {
            addView(LayoutInflater.from(context).inflate(innerLayoutId, this, false));
        }
    }

    /**
     * Whole layout of a direct subclass, inflated in the constructor; 0 for none.
     */
    protected int getInnerLayoutId() {
        return 0;
    }

    /**
     * Content layout of the container subclasses, inflated by addInnerContent; 0 for none.
     */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Fixed content width and height in px; 0 keeps the measured size.
     */
    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /**
     * Adds the getImplLayoutId() content. Runs once, on the first show, before onCreate. The
     * container subclasses put it into their container; here it goes into the popup itself.
     */
    protected void addInnerContent() {
        addImplView(this);
    }

    /**
     * Inflates getImplLayoutId() into parent, once.
     */
    protected final void addImplView(ViewGroup parent) {
        if (implView == null && getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), parent, false);
            parent.addView(implView);
        }
    }

    /**
     * The view inflated from getImplLayoutId(), or null before addInnerContent.
     */
    protected View getPopupImplView() {
        return implView;
    }

    /** Hook: runs once, on the first show, after the content is added. */
    protected void onCreate() {
        // for subclasses
    }

    /** Hook: runs each time the popup has been shown. */
    protected void onShow() {
        // for subclasses
    }

    /** Hook: runs each time the popup has been removed. */
    protected void onDismiss() {
        // for subclasses
    }

    /**
     * Runs when dismiss starts, before the popup goes away: closes the soft keyboard if a view of
     * the popup has the focus.
     */
    protected void beforeDismiss() {
        View focused = findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Runs after dismiss (after the custom animator's dismiss animation, if there is one): removes
     * the popup, then calls onDismiss, the popup callback and, if destroyed on dismiss, onDestroy.
     */
    protected void doAfterDismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        status = STATUS_DISMISS;
        moveLifecycle(Lifecycle.Event.ON_PAUSE);
        moveLifecycle(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
            moveLifecycle(Lifecycle.Event.ON_DESTROY);
        }
    }

    /**
     * Runs when a popup built with isDestroyOnDismiss has been dismissed: lets go of the anchor,
     * which belongs to the screen behind.
     */
    public void onDestroy() {
        popupInfo.atView = null;
        popupInfo.touchPoint = null;
    }

    /**
     * Called with the soft keyboard's height (0 once hidden). Unless moveUpToKeyboard(false), the
     * content moves up as far as the keyboard covers it.
     */
    protected void onKeyboardHeightChange(int height) {
        if (!popupInfo.moveUpToKeyboard) {
            return;
        }
        View content = getPopupContentView();
        int covered = content.getBottom() - (getHeight() - height);
        content.setTranslationY(height > 0 && covered > 0 ? -covered : 0);
    }

    /**
     * Back key: dismisses the popup if dismissOnBackPressed, and is consumed either way while the
     * popup is shown. Other keys are not handled.
     */
    protected boolean processKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
            dismiss();
        }
        return true;
    }

    public BasePopupView show() {
        if (status != STATUS_DISMISS) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        status = STATUS_SHOW;
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        attachToHost();
        if (!created) {
            created = true;
            addInnerContent();
            onCreate();
            moveLifecycle(Lifecycle.Event.ON_CREATE);
        }
        moveLifecycle(Lifecycle.Event.ON_START);
        moveLifecycle(Lifecycle.Event.ON_RESUME);
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        focusEditText();
        PopupAnimator animator = popupInfo.customAnimator;
        if (animator != null) {
            animator.setTargetView(getPopupContentView());
            animator.initAnimator();
            post(animator::animateShow);
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (status != STATUS_SHOW) {
            return;
        }
        status = STATUS_DISMISSING;
        beforeDismiss();
        PopupAnimator animator = popupInfo.customAnimator;
        if (animator != null) {
            animator.animateDismiss();
            postDelayed(this::doAfterDismiss, XPopup.getAnimationDuration());
        } else {
            doAfterDismiss();
        }
    }

    /**
     * True from show() until the popup has been removed.
     */
    public boolean isShow() {
        return status != STATUS_DISMISS;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * The view that holds what the popup shows: the container, or the inflated inner layout.
     */
    View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }

    private void attachToHost() {
        ViewGroup.LayoutParams params = getLayoutParams() != null
                ? getLayoutParams() : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        Activity activity = findActivity(getContext());
        if (popupInfo.isViewMode) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this, params);
        } else {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, keyCode, event) -> processKeyEvent(keyCode, event));
            dialog.setContentView(this, params);
            dialog.show();
        }
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            int height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            if (height != keyboardHeight) {
                keyboardHeight = height;
                onKeyboardHeightChange(height);
            }
            return insets;
        });
        ViewCompat.requestApplyInsets(this);
    }

    private void focusEditText() {
        if (!popupInfo.autoFocusEditText && !popupInfo.autoOpenSoftInput) {
            return;
        }
        EditText editText = findEditText(this);
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            editText.post(() -> {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            });
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private void moveLifecycle(Lifecycle.Event event) {
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.handleLifecycleEvent(event);
        }
    }

    /**
     * Applies getPopupWidth/getPopupHeight and the builder's maxWidth/maxHeight to the content.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getPopupContentView();
        if (content == this || popupInfo == null) {
            return;
        }
        int width = getPopupWidth() > 0 ? getPopupWidth() : content.getMeasuredWidth();
        int height = getPopupHeight() > 0 ? getPopupHeight() : content.getMeasuredHeight();
        if (popupInfo.maxWidth > 0) {
            width = Math.min(width, popupInfo.maxWidth);
        }
        if (popupInfo.maxHeight > 0) {
            height = Math.min(height, popupInfo.maxHeight);
        }
        if (width != content.getMeasuredWidth() || height != content.getMeasuredHeight()) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    /**
     * A touch on the content that no view takes, or on the popup around it, does not reach the
     * screen behind, except outside the content with isClickThrough. A touch outside the content
     * dismisses the popup if dismissOnTouchOutside.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Rect content = new Rect();
            getPopupContentView().getHitRect(content);
            if (!content.contains((int) event.getX(), (int) event.getY())) {
                if (popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
                return !popupInfo.isClickThrough;
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return processKeyEvent(event.getKeyCode(), event) || super.dispatchKeyEvent(event);
    }
}
