/*
 * Draws a badge over a target view. Each setter stores a value and invalidates. bindTarget places
 * this view in the target's BadgeContainer, wrapping the target when it has none. onDraw sizes a
 * pill from the text, or a dot from the padding, positions it from the view's bounds, gravity and
 * offsets, and centres the text inside it.
 */
package com.lorrelia.immos.view.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Badge view. It is laid out over its target by BadgeContainer, with the target's size, and draws
 * a rounded count (or a dot) at the corner its gravity names.
 */
public class QBadgeView extends View implements Badge {

    /**
     * 0 hides the badge and a negative number draws a dot; both getBadgeText and onDraw read this
     * value.
     */
    private int badgeNumber = 0;
    /**
     * END is relative and is turned into LEFT or RIGHT only in onDraw.
     */
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;
    private float padding;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        // Centre alignment lets drawText take the rect's centerX as its x.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        // Offsets and padding are always stored in pixels; the setters convert dp before storing.
        offsetX = dp2px(1);
        offsetY = dp2px(1);
        padding = dp2px(4);
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.badgeGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp2px(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp2px(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? dp2px(padding) : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge bindTarget(View target) {
        if (target == null) {
            throw new IllegalArgumentException("target is null");
        }
        // Detaching first means a second bindTarget moves the badge, instead of failing on a view
        // that already has a parent.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewParent parent = target.getParent();
        // The target is already wrapped, so the badge only joins its container.
        if (parent instanceof BadgeContainer) {
            ((BadgeContainer) parent).addView(this);
        } else if (parent instanceof ViewGroup) {
            // wrap the target: the container takes its place and layout params
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            group.removeView(target);
            BadgeContainer container = new BadgeContainer(getContext());
            // The container takes the target's index and original layout params, so the parent
            // lays it out where the target was.
            group.addView(container, index, params);
            // The target keeps only its width and height; margins and other parent-specific params
            // stay with the container.
            container.addView(target, new ViewGroup.LayoutParams(params.width, params.height));
            container.addView(this);
        } else {
            // A detached target, or one whose parent is not a ViewGroup, can't be wrapped.
            throw new IllegalStateException("target must be attached to a ViewGroup");
        }
        return this;
    }

    /**
     * The text drawn, or null for a dot or a hidden badge.
     */
    String getBadgeText() {
        if (badgeNumber <= 0) {
            return null;
        }
        // For example, 5 gives "5" and 100 gives "99+".
        return badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only 0 returns early; a negative number goes on with null text and draws the dot.
        if (badgeNumber == 0) {
            return;
        }
        String text = getBadgeText();
        float height;
        float width;
        if (text == null) {
            // A dot is a square of side 2 × padding. With the default 4dp padding that is an 8dp
            // circle, since the corner radius below is half the height.
            height = padding * 2;
            width = height;
        } else {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            height = metrics.descent - metrics.ascent + padding * 2;
            // The width is never less than the height, so one digit draws a circle and "99+" draws
            // a wider pill.
            width = Math.max(height, textPaint.measureText(text) + padding * 2);
        }

        // START and END become LEFT or RIGHT according to the layout direction, so END lands on
        // the left in RTL layouts.
        int gravity = Gravity.getAbsoluteGravity(badgeGravity, getLayoutDirection());
        float left;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                left = offsetX;
                break;
            case Gravity.CENTER_HORIZONTAL:
                left = (getWidth() - width) / 2f + offsetX;
                break;
            // RIGHT, or no horizontal gravity, aligns the badge to the right. With width 100,
            // badge width 20 and offsetX 3, left is 77.
            default:
                left = getWidth() - offsetX - width;
                break;
        }
        float top;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                top = getHeight() - offsetY - height;
                break;
            case Gravity.CENTER_VERTICAL:
                top = (getHeight() - height) / 2f + offsetY;
                break;
            // TOP, or no vertical gravity, places the badge offsetY below the top edge.
            default:
                top = offsetY;
                break;
        }
        badgeRect.set(left, top, left + width, top + height);
        // A radius of half the height gives fully rounded ends.
        canvas.drawRoundRect(badgeRect, height / 2f, height / 2f, backgroundPaint);
        if (text != null) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // ascent is negative, so this puts the middle of the text on the rect's centre; with
            // ascent -30 and descent 8, the baseline is centerY + 11.
            float baseline = badgeRect.centerY() - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(text, badgeRect.centerX(), baseline, textPaint);
        }
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
