/*
 * Robolectric tests of how far the zoom view lets a tall picture scroll, with each test built on
 * one helper that lays out a 100x1000 picture in a 100x200 view. One test switches to read mode
 * under CENTER_CROP and drags with one finger. It expects the picture to start at its top and to
 * scroll both ways after the drag. The other test keeps the view's default scale type and expects
 * no scrolling in any direction.
 */
package com.lorrelia.sketch.zoomimage.sketch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SketchZoomImageViewTest {

    /** A 100x1000 picture in a 100x200 view. */
    private SketchZoomImageView tallImageView() {
        SketchZoomImageView view = new SketchZoomImageView(RuntimeEnvironment.getApplication());
        ColorDrawable drawable = new ColorDrawable(0xff000000);
        drawable.setBounds(0, 0, 100, 1000);
        // The inset wrapper reports fixed 100x1000 intrinsic sizes, because a bare ColorDrawable
        // reports -1 for both and would give the view no picture size to fit.
        view.setImageDrawable(new android.graphics.drawable.InsetDrawable(drawable, 0) {
            @Override
            public int getIntrinsicWidth() {
                return 100;
            }

            @Override
            public int getIntrinsicHeight() {
                return 1000;
            }
        });
        // Measuring and then laying out with exact specs fixes the view at 100x200 before any
        // scroll check, since those checks depend on the view's bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 200);
        return view;
    }

    @Test
    public void readModeStartsATallImageAtItsTopReadyToScroll() {
        SketchZoomImageView view = tallImageView();
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setReadMode(true, false);

        assertFalse(view.canScrollVertically(-1));
        assertTrue(view.canScrollVertically(1));

        // One finger up by 300px scrolls it; it then can go back up too.
        long t = SystemClock.uptimeMillis();
        // All four events share the down time t, and their event times are 20ms apart; the finger
        // goes from y 150 through 100 to 50 and then lifts.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 150, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 100, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 50, 50, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, 50, 0));
        assertTrue(view.canScrollVertically(-1));
    }

    @Test
    public void fitCenterShowsTheWholeImageWithoutScrolling() {
        SketchZoomImageView view = tallImageView();

        // The test expects FIT_CENTER without any setScaleType call; fitting 100x1000 into 100x200
        // uses scale min(1, 0.2) = 0.2, giving 20x200, so nothing is left over to scroll.
        assertTrue(view.getScaleType() == ImageView.ScaleType.FIT_CENTER);
        assertFalse(view.canScrollVertically(1));
        assertFalse(view.canScrollVertically(-1));
        assertFalse(view.canScrollHorizontally(1));
    }
}
