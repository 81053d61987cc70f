package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ViewfinderView (com.king.view.viewfinderview, not served). In scanner mode it dims
 * everything outside a centred square frame, draws the frame's corners and a scan line that
 * sweeps down the frame. In points mode (several codes found) it dims the whole view and draws a
 * marker on each point; a tap on a marker reports its index to the item click listener.
 */
public class ViewfinderView extends View {
    private static final int MASK_COLOR = 0x60000000;
    private static final int LASER_COLOR = 0xFF1FB3E2;
    private static final long FRAME_DELAY = 16L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final List<Point> points = new ArrayList<>();
    private final float density;
    private boolean showPoints;
    private int scanLineY;
    private OnItemClickListener onItemClickListener;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set is only handed on to View; none of the view's own attributes is read, so
     * the frame, mask and laser always take the fixed colours and sizes below, unlike the
     * library's ViewfinderView, which styles them from XML attributes.
     */
    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Back to the sweeping scanner; the points are dropped.
     */
    public void showScanner() {
        showPoints = false;
        points.clear();
        scanLineY = 0;
        invalidate();
    }

    /**
     * Shows a marker on each point (view coordinates), stopping the scanner.
     */
    public void showResultPoints(List<Point> resultPoints) {
        points.clear();
        if (resultPoints != null) {
            points.addAll(resultPoints);
        }
        showPoints = true;
        invalidate();
    }

    public boolean isShowPoints() {
        return showPoints;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = Math.min(w, h) * 7 / 10;
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        frame.set(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        if (showPoints) {
            canvas.drawRect(0, 0, width, height, paint);
            float radius = 14 * density;
            for (Point point : points) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(point.x, point.y, radius, paint);
                paint.setColor(LASER_COLOR);
                canvas.drawCircle(point.x, point.y, radius * 0.7f, paint);
            }
            return;
        }
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        float corner = 20 * density;
        float thick = 4 * density;
        paint.setColor(LASER_COLOR);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        if (frame.height() > 0) {
            int y = frame.top + scanLineY;
            paint.setShader(new LinearGradient(frame.left, y, frame.right, y,
                    new int[]{Color.TRANSPARENT, LASER_COLOR, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP));
            canvas.drawRect(frame.left, y, frame.right, y + 2 * density, paint);
            paint.setShader(null);
            scanLineY = (scanLineY + (int) (3 * density)) % frame.height();
            postInvalidateDelayed(FRAME_DELAY, frame.left, frame.top, frame.right, frame.bottom);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!showPoints) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && onItemClickListener != null) {
            float reach = 24 * density;
            for (int i = 0; i < points.size(); i++) {
                Point point = points.get(i);
                if (Math.abs(event.getX() - point.x) <= reach && Math.abs(event.getY() - point.y) <= reach) {
                    onItemClickListener.onItemClick(i);
                    break;
                }
            }
        }
        return true;
    }
}
