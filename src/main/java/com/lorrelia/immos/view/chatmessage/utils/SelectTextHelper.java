package com.lorrelia.immos.view.chatmessage.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;

/**
 * Text selection on a message's TextView. A long press selects the whole text, shows a cursor
 * at each end and asks the host to show its action menu (onSelectAllShowCustomPop); dragging a
 * cursor changes the selection. A tap on a link gives onClickUrl, any other tap onClick. The host
 * screen (IShowContainer) keeps at most one helper with a selection and resets it on the next
 * touch elsewhere.
 * <p>
 * Set textView and textBody, then call prepare().
 */
public class SelectTextHelper<T> {

    private static final int SHOW_DELAY = 100;

    public TextView textView;
    public T textBody;
    //长按是否进入选择文字（否则只回调onLongClick）
    public boolean enable = true;
    public OnSelectListener<T> onSelectListener;

    private final Context context;
    private final IShowContainer<T> container;
    private final int selectedColor;
    private final int cursorColor;
    private final int cursorSize;

    private CursorHandle startHandle;
    private CursorHandle endHandle;
    private BackgroundColorSpan selectionSpan;
    private int selectionStart = -1;
    private int selectionEnd = -1;
    // the host was asked to show its menu for the current selection
    private boolean customPopShowing = false;
    private String clipText;

    private float touchX;
    private float touchY;

    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    private View.OnAttachStateChangeListener attachStateChangeListener;

    private final Runnable resetItemSelectViewRunnable = this::reset;

    // shows the cursors again once scrolling has settled
    private final Runnable showItemSelectViewRunnable = () -> {
        if (isSelected()) {
            showCursors();
            customPopShowing = true;
            if (onSelectListener != null) {
                onSelectListener.onSelectAllShowCustomPop();
            }
        }
    };

    public SelectTextHelper(Context context, IShowContainer<T> container) {
        this.context = context;
        this.container = container;
        this.selectedColor = ContextCompat.getColor(context, R.color.select_text_background);
        this.cursorColor = ContextCompat.getColor(context, R.color.select_text_cursor);
        this.cursorSize = UIUtils.dip2Px(context, 18);
    }

    /**
     * Hooks the touch, click and long-click handling onto textView.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void prepare() {
        if (!(textView.getText() instanceof Spannable)) {
            textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
        }
        textView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchX = event.getX();
                touchY = event.getY();
            }
            return false;
        });
        textView.setOnClickListener(v -> {
            if (isSelected()) {
                reset();
                return;
            }
            if (onSelectListener == null) {
                return;
            }
            String url = urlAt(touchX, touchY);
            if (url != null) {
                onSelectListener.onClickUrl(url);
            } else {
                onSelectListener.onClick(v, textView.getText());
            }
        });
        textView.setOnLongClickListener(v -> {
            if (onSelectListener == null) {
                return false;
            }
            if (enable && textView.getText().length() > 0) {
                selectAll();
            } else {
                onSelectListener.onLongClick(v);
            }
            return true;
        });
        if (attachStateChangeListener != null) {
            textView.removeOnAttachStateChangeListener(attachStateChangeListener);
        }
        attachStateChangeListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // a recycled row drops its selection
                if (isSelected()) {
                    reset();
                }
                removeScrollListener();
                v.removeOnAttachStateChangeListener(this);
                if (onSelectListener != null) {
                    onSelectListener.onDismiss();
                }
            }
        };
        textView.addOnAttachStateChangeListener(attachStateChangeListener);
    }

    /**
     * The text the host's menu copies: the current selection.
     */
    public void updateClipText(String text) {
        this.clipText = text;
    }

    public String getClipText() {
        return clipText;
    }

    public boolean isPopShowing() {
        return customPopShowing;
    }

    public boolean isCursorShowing() {
        return startHandle != null && startHandle.isShowing()
                && endHandle != null && endHandle.isShowing();
    }

    /**
     * Clears the selection after delay ms, so the touch that asked for it can finish first.
     */
    public void postResetItemSelectViewRunnable(int delay) {
        textView.removeCallbacks(resetItemSelectViewRunnable);
        textView.postDelayed(resetItemSelectViewRunnable, delay);
    }

    /**
     * Cancels a pending re-show of the cursors, e.g. while the list keeps scrolling.
     */
    public void removeItemSelectViewRunnable() {
        textView.removeCallbacks(showItemSelectViewRunnable);
    }

    /**
     * Clears the selection and the cursors, and tells the host this helper no longer selects.
     */
    public void reset() {
        textView.removeCallbacks(resetItemSelectViewRunnable);
        textView.removeCallbacks(showItemSelectViewRunnable);
        removeScrollListener();
        hideCursors();
        if (selectionSpan != null) {
            ((Spannable) textView.getText()).removeSpan(selectionSpan);
            selectionSpan = null;
        }
        selectionStart = -1;
        selectionEnd = -1;
        customPopShowing = false;
        clipText = null;
        container.removeSelectTextHelper(this);
        if (onSelectListener != null) {
            onSelectListener.onReset();
        }
    }

    private boolean isSelected() {
        return selectionStart >= 0 && selectionEnd > selectionStart;
    }

    private void selectAll() {
        // only one selection at a time on the screen
        container.resetSelectTextHelper(false);
        container.setSelectTextHelper(this);
        // a row reattached without prepare() has dropped its detach cleanup: take it up again
        textView.removeOnAttachStateChangeListener(attachStateChangeListener);
        textView.addOnAttachStateChangeListener(attachStateChangeListener);
        select(0, textView.getText().length());
        showCursors();
        addScrollListener();
        customPopShowing = true;
        onSelectListener.onSelectAllShowCustomPop();
    }

    private void select(int start, int end) {
        Spannable text = (Spannable) textView.getText();
        selectionStart = Math.max(0, start);
        selectionEnd = Math.min(text.length(), end);
        if (selectionSpan == null) {
            selectionSpan = new BackgroundColorSpan(selectedColor);
        }
        text.setSpan(selectionSpan, selectionStart, selectionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (onSelectListener != null) {
            onSelectListener.onTextSelected(text.subSequence(selectionStart, selectionEnd));
        }
    }

    private String urlAt(float x, float y) {
        int offset = offsetAt(x, y);
        if (offset < 0) {
            return null;
        }
        Spannable text = (Spannable) textView.getText();
        URLSpan[] urlSpans = text.getSpans(offset, offset, URLSpan.class);
        if (urlSpans.length > 0) {
            return urlSpans[0].getURL();
        }
        ClickableSpan[] clickableSpans = text.getSpans(offset, offset, ClickableSpan.class);
        if (clickableSpans.length > 0) {
            int start = text.getSpanStart(clickableSpans[0]);
            int end = text.getSpanEnd(clickableSpans[0]);
            return text.subSequence(start, end).toString();
        }
        return null;
    }

    /**
     * Character offset at a point given in the TextView's own coordinates, -1 without a layout.
     */
    private int offsetAt(float x, float y) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return -1;
        }
        int line = layout.getLineForVertical((int) (y - textView.getTotalPaddingTop() + textView.getScrollY()));
        return layout.getOffsetForHorizontal(line, x - textView.getTotalPaddingLeft() + textView.getScrollX());
    }

    private void showCursors() {
        if (textView.getLayout() == null || textView.getWindowToken() == null) {
            return;
        }
        if (startHandle == null) {
            startHandle = new CursorHandle(true);
            endHandle = new CursorHandle(false);
        }
        startHandle.show(selectionStart);
        endHandle.show(selectionEnd);
    }

    private void hideCursors() {
        if (startHandle != null) {
            startHandle.dismiss();
        }
        if (endHandle != null) {
            endHandle.dismiss();
        }
    }

    private void addScrollListener() {
        if (scrollChangedListener != null) {
            return;
        }
        scrollChangedListener = () -> {
            if (!isSelected()) {
                return;
            }
            // hide while the list moves, show again once it stops
            hideCursors();
            customPopShowing = false;
            if (onSelectListener != null) {
                onSelectListener.onDismissCustomPop();
                onSelectListener.onScrolling();
            }
            textView.removeCallbacks(showItemSelectViewRunnable);
            textView.postDelayed(showItemSelectViewRunnable, SHOW_DELAY);
        };
        textView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    private void removeScrollListener() {
        if (scrollChangedListener != null) {
            textView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            scrollChangedListener = null;
        }
    }

    /**
     * A draggable cursor at one end of the selection, shown in its own PopupWindow under the
     * line of its character.
     */
    private class CursorHandle extends View {
        private final boolean isStart;
        private final PopupWindow window;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] location = new int[2];

        CursorHandle(boolean isStart) {
            super(context);
            this.isStart = isStart;
            paint.setColor(cursorColor);
            window = new PopupWindow(this, cursorSize, cursorSize);
            window.setClippingEnabled(false);
        }

        boolean isShowing() {
            return window.isShowing();
        }

        void dismiss() {
            window.dismiss();
        }

        void show(int offset) {
            Layout layout = textView.getLayout();
            int line = layout.getLineForOffset(offset);
            textView.getLocationInWindow(location);
            int x = (int) layout.getPrimaryHorizontal(offset) + textView.getTotalPaddingLeft()
                    - textView.getScrollX() + location[0] - (isStart ? cursorSize : 0);
            int y = layout.getLineBottom(line) + textView.getTotalPaddingTop()
                    - textView.getScrollY() + location[1];
            if (window.isShowing()) {
                window.update(x, y, -1, -1);
            } else {
                window.showAtLocation(textView, Gravity.NO_GRAVITY, x, y);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float r = cursorSize / 2f;
            canvas.drawCircle(r, r, r, paint);
            // the square corner points at the selected text
            if (isStart) {
                canvas.drawRect(r, 0, cursorSize, r, paint);
            } else {
                canvas.drawRect(0, 0, r, r, paint);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    customPopShowing = false;
                    if (onSelectListener != null) {
                        onSelectListener.onDismissCustomPop();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    int[] textLocation = new int[2];
                    textView.getLocationOnScreen(textLocation);
                    // the handle hangs under its line: aim at the line above the finger
                    float x = event.getRawX() - textLocation[0];
                    float y = event.getRawY() - textLocation[1] - cursorSize;
                    int offset = offsetAt(x, y);
                    if (offset < 0) {
                        return true;
                    }
                    if (isStart) {
                        select(Math.min(offset, selectionEnd - 1), selectionEnd);
                    } else {
                        select(selectionStart, Math.max(offset, selectionStart + 1));
                    }
                    showCursors();
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    customPopShowing = true;
                    if (onSelectListener != null) {
                        onSelectListener.onSelectAllShowCustomPop();
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }

    /**
     * What the message row does on the helper's events.
     */
    public interface OnSelectListener<T> {
        void onClick(View v, CharSequence clickText);

        /**
         * Long press with selection off.
         */
        void onLongClick(View v);

        void onTextSelected(CharSequence content);

        /**
         * The TextView left the window (row recycled or screen closed).
         */
        void onDismiss();

        void onClickUrl(String url);

        /**
         * A selection is ready: show the action menu for it.
         */
        void onSelectAllShowCustomPop();

        void onReset();

        /**
         * Hide the action menu for now (cursor dragged or list scrolling).
         */
        void onDismissCustomPop();

        void onScrolling();

        /**
         * Copy text of the message bean.
         */
        void copy(T bean, String text);
    }

    /**
     * The screen that shows the message rows: keeps the one helper that has a selection and places
     * the action menu.
     */
    public interface IShowContainer<T> {
        /**
         * Clears the current selection, at once or after the touch in progress (isDelay).
         */
        void resetSelectTextHelper(boolean isDelay);

        void dismissMsgActionMenuPop();

        void removeSelectTextHelper(SelectTextHelper<T> selectTextHelper);

        void setSelectTextHelper(SelectTextHelper<T> selectTextHelper);

        int getToolBarHeight();

        /**
         * Height of the input area at the bottom that the menu must not cover; none by default.
         */
        default int getBottomInputMaxHeight() {
            return 0;
        }

        /**
         * Last press point on screen.
         */
        PointF getPressPointF();
    }
}
