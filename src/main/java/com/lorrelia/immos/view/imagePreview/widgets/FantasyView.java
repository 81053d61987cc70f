package com.lorrelia.immos.view.imagePreview.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.lorrelia.immos.view.imagePreview.interfaces.OnFantasyViewCallback;
import com.lorrelia.immos.view.imagePreview.interfaces.loader.ContentLoader;

/**
 * One preview page: a black background under the content of a ContentLoader.
 * <p>
 * It grows the content from the thumbnail's bounds to its fitted size (show), lets the user drag
 * it away vertically, and shrinks it back to the thumbnail when the page closes (backToMin). A drag
 * shrinks the content and fades the background; released past a sixth of the height it closes the
 * page, otherwise it springs back.
 */
public class FantasyView extends FrameLayout {
    private static final long ANIM_DURATION = 250;
    /**
     * Smallest scale a drag shrinks the content to.
     */
    private static final float MIN_DRAG_SCALE = 0.4f;
    /**
     * Part of the height a drag must pass for the release to close the page.
     */
    private static final float EXIT_DRAG_RATIO = 1f / 6f;

    private final View backgroundView;
    private final FrameLayout contentLayout;
    private final int touchSlop;

    private ContentLoader contentLoader;
    private OnFantasyViewCallback fantasyViewCallback;

    /**
     * Thumbnail bounds on screen, set by putData.
     */
    private final RectF originRect = new RectF();
    private boolean hasOrigin = false;
    private int realWidth;
    private int realHeight;

    private boolean contentShown = false;
    private boolean isDrag = false;
    private boolean isExiting = false;
    private ValueAnimator runningAnimator;

    private float downX;
    private float downY;

    public FantasyView(Context context) {
        this(context, null);
    }

    public FantasyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FantasyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        backgroundView = new View(context);
        backgroundView.setBackgroundColor(Color.BLACK);
        addView(backgroundView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentLayout = new FrameLayout(context);
        // Hidden until show or showWithoutView places it.
        contentLayout.setVisibility(INVISIBLE);
        addView(contentLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Alpha of the black background, 0 to 1.
     */
    public void setBackgroundAlpha(float alpha) {
        backgroundView.setAlpha(alpha);
    }

    public void setOnMojitoViewCallback(OnFantasyViewCallback callback) {
        this.fantasyViewCallback = callback;
    }

    /**
     * Initialises the loader with this view's callback and puts its view in the content layer,
     * so the callback must be set first.
     */
    public void setContentLoader(ContentLoader loader, String thumbUrl, String targetUrl, int navigationBarHeight) {
        this.contentLoader = loader;
        loader.init(getContext(), thumbUrl, targetUrl, navigationBarHeight, fantasyViewCallback);
        contentLayout.removeAllViews();
        contentLayout.addView(loader.providerView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Stores the thumbnail's bounds on screen and the real size of the content, for show and for
     * the way back in backToMin.
     */
    public void putData(int originLeft, int originTop, int originWidth, int originHeight, int realWidth, int realHeight) {
        originRect.set(originLeft, originTop, originLeft + originWidth, originTop + originHeight);
        hasOrigin = originWidth > 0 && originHeight > 0;
        this.realWidth = realWidth;
        this.realHeight = realHeight;
    }

    /**
     * Shows the content: at once when showImmediately, otherwise growing from the thumbnail
     * bounds given to putData.
     */
    public void show(boolean showImmediately) {
        runWhenLaidOut(() -> {
            if (showImmediately || !hasOrigin) {
                showAtOnce(showImmediately);
            } else {
                RectF from = toLocal(originRect);
                animateContent(from, targetRect(), 0f, 1f, () -> finishShow(false));
            }
        });
    }

    /**
     * Shows content that has no thumbnail on screen: at once, or fading in.
     */
    public void showWithoutView(int realWidth, int realHeight, boolean showImmediately) {
        this.realWidth = realWidth;
        this.realHeight = realHeight;
        hasOrigin = false;
        runWhenLaidOut(() -> {
            if (showImmediately) {
                showAtOnce(true);
            } else {
                cancelAnimation();
                setContentFull();
                contentLayout.setVisibility(VISIBLE);
                contentLayout.setAlpha(0f);
                runningAnimator = ValueAnimator.ofFloat(0f, 1f);
                runningAnimator.setDuration(ANIM_DURATION);
                runningAnimator.addUpdateListener(animation -> {
                    float value = (float) animation.getAnimatedValue();
                    contentLayout.setAlpha(value);
                    backgroundView.setAlpha(value);
                });
                runningAnimator.addListener(new AnimatorListenerAdapter() {
                    private boolean canceled = false;

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        canceled = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        runningAnimator = null;
                        if (!canceled) {
                            finishShow(false);
                        }
                    }
                });
                runningAnimator.start();
            }
        });
    }

    /**
     * Closes the page, shrinking the content back into the thumbnail bounds when they are known,
     * or fading it out. onFantasyViewFinish is called at the end.
     */
    public void backToMin() {
        exit(false);
    }

    /**
     * Whether the content is being dragged.
     */
    public boolean isDrag() {
        return isDrag;
    }

    private void showAtOnce(boolean showImmediately) {
        cancelAnimation();
        setContentFull();
        contentLayout.setVisibility(VISIBLE);
        contentLayout.setAlpha(1f);
        backgroundView.setAlpha(1f);
        finishShow(showImmediately);
    }

    private void finishShow(boolean showImmediately) {
        // The content takes the whole view once shown, so it can be zoomed and scrolled.
        setContentFull();
        contentShown = true;
        if (contentLoader != null) {
            contentLoader.loadAnimFinish();
        }
        if (fantasyViewCallback != null) {
            fantasyViewCallback.showFinish(this, showImmediately);
        }
    }

    private void exit(boolean fromTouch) {
        if (isExiting) {
            return;
        }
        isExiting = true;
        cancelAnimation();
        if (fantasyViewCallback != null) {
            fantasyViewCallback.onLock(true);
        }
        if (contentLoader != null) {
            contentLoader.beginBackToMin(fromTouch);
        }
        boolean resize = hasOrigin && contentShown && getWidth() > 0
                && (contentLoader == null || !contentLoader.useTransitionApi());
        if (resize) {
            // The content is moved back to plain bounds that match what is on screen now, then
            // shrunk into the thumbnail.
            RectF current = currentContentRect();
            contentLayout.setTranslationX(0f);
            contentLayout.setTranslationY(0f);
            contentLayout.setScaleX(1f);
            contentLayout.setScaleY(1f);
            animateContent(current, toLocal(originRect), backgroundView.getAlpha(), 0f, this::finishExit);
        } else {
            float startAlpha = backgroundView.getAlpha();
            float startY = contentLayout.getTranslationY();
            float endY = startY + getHeight() / 4f;
            runningAnimator = ValueAnimator.ofFloat(0f, 1f);
            runningAnimator.setDuration(ANIM_DURATION);
            runningAnimator.addUpdateListener(animation -> {
                float fraction = (float) animation.getAnimatedValue();
                contentLayout.setAlpha(1f - fraction);
                contentLayout.setTranslationY(startY + (endY - startY) * fraction);
                backgroundView.setAlpha(startAlpha * (1f - fraction));
            });
            runningAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    runningAnimator = null;
                    finishExit();
                }
            });
            runningAnimator.start();
        }
    }

    private void finishExit() {
        if (fantasyViewCallback != null) {
            fantasyViewCallback.onFantasyViewFinish();
        }
    }

    ///////////////////////////////////////////// touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!contentShown || isExiting) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDrag && shouldStartDrag(ev)) {
                    startDrag();
                    return true;
                }
                break;
        }
        return isDrag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!contentShown || isExiting) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!isDrag && shouldStartDrag(ev)) {
                    startDrag();
                }
                if (isDrag) {
                    applyDrag(ev.getRawX() - downX, ev.getRawY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDrag) {
                    release(ev.getRawY() - downY);
                }
                return true;
        }
        return isDrag;
    }

    /**
     * A single-finger move that is mostly vertical starts a drag unless the content keeps it.
     * The loader is told whether the move pulls past the content's top edge (isTop) or past its
     * bottom edge (isBottom), which way the finger goes and whether the content can still be
     * scrolled sideways (zoomed in).
     */
    private boolean shouldStartDrag(MotionEvent ev) {
        if (ev.getPointerCount() > 1 || contentLoader == null) {
            return false;
        }
        float dx = ev.getRawX() - downX;
        float dy = ev.getRawY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        boolean movingUp = dy < 0;
        View realView = contentLoader.providerRealView();
        boolean atTop = realView == null || !realView.canScrollVertically(-1);
        boolean atBottom = realView == null || !realView.canScrollVertically(1);
        boolean inMinZoom = realView == null
                || (!realView.canScrollHorizontally(1) && !realView.canScrollHorizontally(-1));
        return !contentLoader.dispatchTouchEvent(atTop && !movingUp, atBottom && movingUp, movingUp, inMinZoom);
    }

    private void startDrag() {
        isDrag = true;
        cancelAnimation();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (fantasyViewCallback != null) {
            fantasyViewCallback.onLock(true);
        }
    }

    /**
     * Moves the content with the finger. Pulling down shrinks it, down to MIN_DRAG_SCALE at the
     * full height; the background fades with the distance.
     */
    private void applyDrag(float dx, float dy) {
        int height = Math.max(getHeight(), 1);
        float scale = dy > 0 ? Math.max(MIN_DRAG_SCALE, 1f - dy / height) : 1f;
        float alpha = Math.max(0f, 1f - Math.abs(dy) / (height / 2f));
        contentLayout.setTranslationX(dx);
        contentLayout.setTranslationY(dy);
        contentLayout.setScaleX(scale);
        contentLayout.setScaleY(scale);
        backgroundView.setAlpha(alpha);
        if (contentLoader != null) {
            contentLoader.dragging((int) Math.abs(dy), height, scale);
        }
        if (fantasyViewCallback != null) {
            fantasyViewCallback.onDrag(this, dx / Math.max(getWidth(), 1), dy / height, scale);
        }
    }

    private void release(float dy) {
        isDrag = false;
        boolean close = Math.abs(dy) > getHeight() * EXIT_DRAG_RATIO;
        if (fantasyViewCallback != null) {
            fantasyViewCallback.onRelease(close, dy > 0);
        }
        if (close) {
            exit(true);
        } else {
            backToNormal();
        }
    }

    /**
     * Springs the dragged content back to its place and size.
     */
    private void backToNormal() {
        float startX = contentLayout.getTranslationX();
        float startY = contentLayout.getTranslationY();
        float startScale = contentLayout.getScaleX();
        float startAlpha = backgroundView.getAlpha();
        runningAnimator = ValueAnimator.ofFloat(0f, 1f);
        runningAnimator.setDuration(ANIM_DURATION);
        runningAnimator.setInterpolator(new DecelerateInterpolator());
        runningAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            float x = startX * (1f - fraction);
            float y = startY * (1f - fraction);
            float scale = startScale + (1f - startScale) * fraction;
            contentLayout.setTranslationX(x);
            contentLayout.setTranslationY(y);
            contentLayout.setScaleX(scale);
            contentLayout.setScaleY(scale);
            backgroundView.setAlpha(startAlpha + (1f - startAlpha) * fraction);
            if (contentLoader != null) {
                contentLoader.dragging((int) Math.abs(y), Math.max(getHeight(), 1), scale);
            }
            if (fantasyViewCallback != null) {
                fantasyViewCallback.onDrag(this, x / Math.max(getWidth(), 1), y / Math.max(getHeight(), 1), scale);
            }
        });
        runningAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                runningAnimator = null;
                if (contentLoader != null) {
                    contentLoader.backToNormal();
                }
                if (fantasyViewCallback != null) {
                    fantasyViewCallback.onLock(false);
                }
            }
        });
        runningAnimator.start();
    }

    ///////////////////////////////////////////// geometry

    /**
     * Where the content ends up: its real size fitted and centred in this view, or the whole view
     * for long content and unknown sizes.
     */
    private RectF targetRect() {
        float width = getWidth();
        float height = getHeight();
        boolean fullView = realWidth <= 0 || realHeight <= 0
                || (contentLoader != null && contentLoader.useTransitionApi());
        if (fullView) {
            return new RectF(0, 0, width, height);
        }
        float scale = Math.min(width / realWidth, height / realHeight);
        float w = realWidth * scale;
        float h = realHeight * scale;
        float left = (width - w) / 2f;
        float top = (height - h) / 2f;
        return new RectF(left, top, left + w, top + h);
    }

    /**
     * The fitted content as it is drawn now, after the drag's translation and scale.
     */
    private RectF currentContentRect() {
        RectF fitted = targetRect();
        float pivotX = contentLayout.getLeft() + contentLayout.getWidth() / 2f;
        float pivotY = contentLayout.getTop() + contentLayout.getHeight() / 2f;
        float scale = contentLayout.getScaleX();
        float left = pivotX + (fitted.left - pivotX) * scale + contentLayout.getTranslationX();
        float top = pivotY + (fitted.top - pivotY) * scale + contentLayout.getTranslationY();
        return new RectF(left, top, left + fitted.width() * scale, top + fitted.height() * scale);
    }

    private RectF toLocal(RectF screenRect) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        RectF local = new RectF(screenRect);
        local.offset(-location[0], -location[1]);
        return local;
    }

    private void animateContent(RectF from, RectF to, float fromAlpha, float toAlpha, Runnable onEnd) {
        cancelAnimation();
        contentLayout.setVisibility(VISIBLE);
        contentLayout.setAlpha(1f);
        setContentBounds(from);
        backgroundView.setAlpha(fromAlpha);
        RectF frame = new RectF();
        runningAnimator = ValueAnimator.ofFloat(0f, 1f);
        runningAnimator.setDuration(ANIM_DURATION);
        runningAnimator.setInterpolator(new DecelerateInterpolator());
        runningAnimator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            frame.set(from.left + (to.left - from.left) * f,
                    from.top + (to.top - from.top) * f,
                    from.right + (to.right - from.right) * f,
                    from.bottom + (to.bottom - from.bottom) * f);
            setContentBounds(frame);
            backgroundView.setAlpha(fromAlpha + (toAlpha - fromAlpha) * f);
        });
        runningAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                runningAnimator = null;
                if (!canceled) {
                    onEnd.run();
                }
            }
        });
        runningAnimator.start();
    }

    private void setContentBounds(RectF bounds) {
        LayoutParams lp = (LayoutParams) contentLayout.getLayoutParams();
        lp.width = Math.max(1, Math.round(bounds.width()));
        lp.height = Math.max(1, Math.round(bounds.height()));
        lp.leftMargin = Math.round(bounds.left);
        lp.topMargin = Math.round(bounds.top);
        lp.gravity = Gravity.TOP | Gravity.START;
        contentLayout.setLayoutParams(lp);
    }

    private void setContentFull() {
        LayoutParams lp = (LayoutParams) contentLayout.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.leftMargin = 0;
        lp.topMargin = 0;
        contentLayout.setLayoutParams(lp);
    }

    private void cancelAnimation() {
        if (runningAnimator != null) {
            runningAnimator.cancel();
            runningAnimator = null;
        }
    }

    /**
     * Runs now when this view has a size, otherwise after its first layout.
     */
    private void runWhenLaidOut(Runnable action) {
        if (getWidth() > 0 && getHeight() > 0) {
            action.run();
            return;
        }
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (right - left > 0 && bottom - top > 0) {
                    removeOnLayoutChangeListener(this);
                    action.run();
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }
}
