/*
 * Draws a bitmap icon and flies it from a start point to an end point along a quadratic Bezier
 * curve bent by a control point, then removes itself from its parent. Callers set the start, end
 * and control points, and optionally the icon and an end listener, then call startAnimation. A
 * ValueAnimator passes interpolated fractions to the inner evaluator, which computes each
 * position. The update listener copies that position into the shared move point and invalidates,
 * and onDraw paints the bitmap there. When the one-second run ends, the listener is notified and
 * the view removes itself.
 */
package com.lorrelia.immos.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.SimpleCallback;

/**
 * A view that moves an emoji icon along a quadratic Bezier curve and removes itself when done.
 *
 */

public class EmojiIconView extends View {

  Point mCircleStartPoint = new Point();
  Point mCircleEndPoint = new Point();
  Point mCircleConPoint = new Point(); // 贝塞尔曲线控制点
  /**
   * Current draw position read by drawCircle, seeded by setCircleStartPoint and overwritten on
   * every animation frame.
   */
  Point mCircleMovePoint = new Point();
  private Paint mCirclePaint;
  private Bitmap mBitmap;
  private SimpleCallback<Void> onAnimEndListener;


  private int mRadius = 20; //气泡半径
  private int mIcon = R.mipmap.ic_cheat_emo;

  public EmojiIconView(Context context) {
    super(context);
    init(context);
  }

  public EmojiIconView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public EmojiIconView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public void setOnAnimEndListener(SimpleCallback<Void> onAnimEndListener) {
    this.onAnimEndListener = onAnimEndListener;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawCircle(canvas);
  }

  private void init(Context context) {
    // Decodes the same resource mIcon starts at, so calling setIcon with that id keeps this
    // bitmap.
    mBitmap = BitmapFactory.decodeResource(context.getResources(),
        R.mipmap.ic_cheat_emo);
  }

  private void drawCircle(Canvas canvas) {
    // The move point is the bitmap's top-left corner, not its centre, and no paint is applied.
    canvas.drawBitmap(mBitmap, mCircleMovePoint.x, mCircleMovePoint.y, null);
  }

  public void setCircleStartPoint(int x, int y) {
    mCircleStartPoint.x = x;
    mCircleStartPoint.y = y;

    // Also seeds the draw position so the icon appears at the start before the animation runs.
    mCircleMovePoint.x = x;
    mCircleMovePoint.y = y;
  }

  public void setIcon(int iconResId) {
    if (mIcon != iconResId) {
      mIcon = iconResId;
      mBitmap = BitmapFactory.decodeResource(getContext().getResources(),
          iconResId);
    }
  }

  public void setCircleEndPoint(int x, int y) {
    mCircleEndPoint.x = x;
    mCircleEndPoint.y = y;
  }

  public void setmCircleConPoint(int x, int y) {
    mCircleConPoint.x = x;
    mCircleConPoint.y = y;
  }

  public void startAnimation() {
    if (mCircleStartPoint == null || mCircleEndPoint == null) {
      return;
    }
    ValueAnimator animator = ValueAnimator.ofObject(new CirclePointEvaluator(),
        mCircleStartPoint, mCircleEndPoint);
    animator.setDuration(1000);
    // Fractions reaching the evaluator are accelerated, so the icon starts slowly and speeds up
    // toward the end point.
    animator.setInterpolator(new AccelerateInterpolator());
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        Point point = (Point) animation.getAnimatedValue();
        mCircleMovePoint.x = point.x;
        mCircleMovePoint.y = point.y;
        invalidate();
      }
    });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The listener runs before the view is removed, while it is still attached; the parent
        // must be a ViewGroup for the cast below.
        if (onAnimEndListener != null) {
          onAnimEndListener.onResult(null);
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
          parent.removeView(EmojiIconView.this);
        }
      }
    });

    animator.start();
  }

  public class CirclePointEvaluator implements TypeEvaluator {

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
      Point point1 = (Point) startValue;
      Point point2 = (Point) endValue;
      // Quadratic Bezier (1-t)²·start + 2t(1-t)·control + t²·end; e.g. start (0,0), control
      // (100,0), end (100,100) at t=0.5 gives x=0+50+25=75 and y=0+0+25=25. The control point is
      // read from the outer view on each frame.
      double x = Math.pow(1 - fraction, 2) * point1.x
          + 2 * fraction * (1 - fraction) * mCircleConPoint.x
          + Math.pow(fraction, 2) * point2.x;
      double y = Math.pow(1 - fraction, 2) * point1.y
          + 2 * fraction * (1 - fraction) * mCircleConPoint.y
          + Math.pow(fraction, 2) * point2.y;

      // The int casts truncate toward zero, so 75.9 becomes 75.
      return new Point((int) x, (int) y);
    }

  }

}
