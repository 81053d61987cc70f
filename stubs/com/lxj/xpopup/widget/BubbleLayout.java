package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * Stand-in for XPopup's BubbleLayout (com.lxj.xpopup.widget), the bubbleContainer of a
 * BubbleAttachPopupView: draws a rounded bubble with an arrow on its top or bottom edge and keeps
 * its child clear of the arrow. The defaults (white, 4 dp corners, 12 x 8 dp arrow) are only a
 * starting style; the popups set their own.
 */
public class BubbleLayout extends FrameLayout {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Path arrow = new Path();
    private final RectF body = new RectF();

    private int bubbleColor = Color.WHITE;
    private int borderColor = Color.TRANSPARENT;
    private int borderSize;
    private int radius;
    private int arrowWidth;
    private int arrowHeight;
    private int arrowRadius;
    /** true: arrow on the top edge, pointing up at an anchor above. */
    private boolean arrowUp = true;
    /** Centre of the arrow along the edge, in px from the left. */
    private int arrowX;

    public BubbleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        fillPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);
        radius = XPopupUtils.dp2px(context, 4);
        arrowWidth = XPopupUtils.dp2px(context, 12);
        arrowHeight = XPopupUtils.dp2px(context, 8);
        updatePadding();
    }

    public void setBubbleBorderSize(int borderSize) {
        this.borderSize = borderSize;
        invalidate();
    }

    public void setBubbleBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setBubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
        invalidate();
    }

    public void setBubbleRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setArrowWidth(int arrowWidth) {
        this.arrowWidth = arrowWidth;
        invalidate();
    }

    public void setArrowHeight(int arrowHeight) {
        this.arrowHeight = arrowHeight;
        updatePadding();
    }

    public void setArrowRadius(int arrowRadius) {
        this.arrowRadius = arrowRadius;
        invalidate();
    }

    /**
     * Puts the arrow on the top (up) or bottom edge, centred arrowX px from the left edge.
     */
    public void setArrow(boolean up, int arrowX) {
        this.arrowX = arrowX;
        if (up != arrowUp) {
            arrowUp = up;
            updatePadding();
        }
        invalidate();
    }

    private void updatePadding() {
        setPadding(0, arrowUp ? arrowHeight : 0, 0, arrowUp ? 0 : arrowHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        body.set(0, arrowUp ? arrowHeight : 0, width, arrowUp ? height : height - arrowHeight);
        path.reset();
        path.addRoundRect(body, radius, radius, Path.Direction.CW);
        if (arrowWidth > 0 && arrowHeight > 0) {
            int half = arrowWidth / 2;
            int x = Math.max(radius + half, Math.min(arrowX, width - radius - half));
            float edge = arrowUp ? body.top : body.bottom;
            float tip = arrowUp ? 0 : height;
            arrow.reset();
            arrow.moveTo(x - half, edge);
            arrow.lineTo(x, tip);
            arrow.lineTo(x + half, edge);
            arrow.close();
            path.op(arrow, Path.Op.UNION);
        }
        CornerPathEffect corners = arrowRadius > 0 ? new CornerPathEffect(arrowRadius) : null;
        fillPaint.setColor(bubbleColor);
        fillPaint.setPathEffect(corners);
        canvas.drawPath(path, fillPaint);
        if (borderSize > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderSize);
            borderPaint.setPathEffect(corners);
            canvas.drawPath(path, borderPaint);
        }
    }
}
