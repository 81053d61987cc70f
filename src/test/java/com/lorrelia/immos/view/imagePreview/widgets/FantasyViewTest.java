/*
 * Tests FantasyView's show, drag-to-close, spring-back and close-while-showing flows.
 * RecordingLoader stands in as the content loader and logs some of the calls it gets, and the view
 * callback logs its events to a list as strings. setUp attaches both, lays the view out at 1080 by
 * 1920 and shows it at once. Each test sends a touch gesture or a call, idles the main looper for
 * 500 ms so that posted animations can run, and then checks which events came and in what order.
 */
package com.lorrelia.immos.view.imagePreview.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lorrelia.immos.view.imagePreview.interfaces.OnFantasyViewCallback;
import com.lorrelia.immos.view.imagePreview.interfaces.OnTapCallback;
import com.lorrelia.immos.view.imagePreview.interfaces.loader.ContentLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FantasyViewTest {

    /** Records the view's calls; keepsTouch is what dispatchTouchEvent answers. */
    private static class RecordingLoader implements ContentLoader {
        /**
         * Holds the loader calls the tests assert on, in the order they came.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Only the last test sets this to true.
         */
        boolean keepsTouch = false;
        ImageView imageView;

        @Override
        public void init(Context context, String thumbUrl, String targetUrl, int navigationBarHeight, OnFantasyViewCallback callback) {
            // init builds the single ImageView that both providerView and providerRealView return.
            imageView = new ImageView(context);
        }

        @Override
        public void pageChange(boolean isHidden) {
        }

        @Override
        public void dragging(int disPatch, int total, float fraction) {
        }

        @Override
        public void backToNormal() {
            calls.add("backToNormal");
        }

        @Override
        public View providerView() {
            return imageView;
        }

        @Override
        public ImageView providerRealView() {
            return imageView;
        }

        @Override
        public RectF getDisplayRect() {
            return null;
        }

        @Override
        public void beginBackToMin(boolean isTouch) {
            calls.add("beginBackToMin:" + isTouch);
        }

        @Override
        public boolean dispatchTouchEvent(Boolean isTop, Boolean isBottom, Boolean isChangeUp, Boolean isInMinZoom) {
            // The four flags are ignored; the answer is only keepsTouch.
            return keepsTouch;
        }

        @Override
        public boolean needReBuildSize() {
            return false;
        }

        @Override
        public boolean useTransitionApi() {
            return false;
        }

        @Override
        public void loadAnimFinish() {
            calls.add("loadAnimFinish");
        }

        @Override
        public void setVideoLocalFilePath(String videoPath, String key) {
        }

        @Override
        public boolean isLongImage(int width, int height) {
            return false;
        }

        @Override
        public void onTapCallback(OnTapCallback onTapCallback) {
        }

        @Override
        public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        }
    }

    /**
     * Shared by the callback and the asserts; a test that wants only its own events clears it
     * first.
     */
    private final List<String> events = new ArrayList<>();
    private FantasyView view;
    private RecordingLoader loader;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new FantasyView(activity);
        view.setOnMojitoViewCallback(new OnFantasyViewCallback() {
            @Override
            public void showFinish(FantasyView fantasyView, boolean isShow) {
                events.add("showFinish:" + isShow);
            }

            @Override
            public void onDrag(FantasyView fantasyView, float dx, float dy, float scale) {
            }

            @Override
            public void onRelease(boolean isMin, boolean isDown) {
                events.add("release:" + isMin + "," + isDown);
            }

            @Override
            public void onFantasyViewFinish() {
                events.add("finish");
            }

            @Override
            public void onLock(boolean isLock) {
                events.add("lock:" + isLock);
            }
        });
        loader = new RecordingLoader();
        // The view is measured and laid out after the loader is set, so the drags act on a
        // full-size view.
        view.setContentLoader(loader, "thumb", "target", 0);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        // Passing true shows the view at once, which is why the first test finds showFinish:true
        // and loadAnimFinish already logged.
        view.showWithoutView(1000, 500, true);
    }

    /**
     * Sends one vertical gesture at x = 500: a down, a move to the midpoint, a move to the end,
     * then an up. Events are 50 ms apart.
     */
    private void drag(float fromY, float toY) {
        // Every event shares the same down time, so the view sees a single gesture.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, fromY, 0));
        // For a drag from 500 to 1000, the midpoint move lands at y = 750.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 500, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 500, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 500, toY, 0));
    }

    @Test
    public void showingAtOnceReportsTheShowAndTellsTheLoader() {
        assertEquals("[showFinish:true]", events.toString());
        assertEquals("[loadAnimFinish]", loader.calls.toString());
    }

    @Test
    public void aLongDragDownClosesThePage() {
        // A 500 px drag down is expected to close the page, while the 150 px drag in the next test
        // is not.
        drag(500, 1000);
        // Advancing the clock by 500 ms lets the release animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertTrue(events.contains("release:true,true"));
        assertTrue(loader.calls.contains("beginBackToMin:true"));
        // The finish event must be the last one reported, after the release.
        assertEquals("finish", events.get(events.size() - 1));
    }

    @Test
    public void aShortDragSpringsBackAndUnlocksThePager() {
        drag(500, 650);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertTrue(events.contains("release:false,true"));
        assertTrue(loader.calls.contains("backToNormal"));
        // Unlocking must be the last event, after the spring back.
        assertEquals("lock:false", events.get(events.size() - 1));
        assertFalse(events.contains("finish"));
        assertFalse(view.isDrag());
    }

    @Test
    public void closingDuringTheFadeInReportsNoShow() {
        events.clear();
        // Passing false starts a fade-in instead of showing at once; backToMin is called before
        // the looper runs, so the close starts during that fade.
        view.showWithoutView(1000, 500, false);
        view.backToMin();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // The event list is the failure message, so a failure shows what did arrive.
        assertFalse(events.toString(), events.contains("showFinish:false"));
        assertEquals("finish", events.get(events.size() - 1));
    }

    @Test
    public void aMoveTheContentKeepsStartsNoDrag() {
        // While the loader keeps the touch, the same long drag must not start a drag, so only
        // setUp's showFinish event is logged.
        loader.keepsTouch = true;
        drag(500, 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals("[showFinish:true]", events.toString());
    }
}
