/*
 * Drives DragSelectTouchListener with synthetic touch events over a laid-out RecyclerView,
 * recording each onSelectListener call as text in calls so that a test compares the whole sequence
 * in order. The listener intercepts touches only after setStartSelectPosition names a start row.
 * It then reports the range between that row and the row under the finger whenever that row
 * changes, and reports the last row when the finger lifts. After that, touches go back to the
 * list.
 */
package com.lorrelia.immos.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DragSelectTouchListenerTest {

    private RecyclerView list;
    /**
     * Each entry names the start row, end row and current row, and init marks the report for the
     * start row itself.
     */
    private final List<String> calls = new ArrayList<>();
    private DragSelectTouchListener listener;

    /** 20 rows of 100 px in a 1000 px high list. */
    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        // Measuring and laying out by hand places rows 0 to 9 at y 0, 100, and so on up to 900,
        // without a window, so a y coordinate maps to row y / 100.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 1000);
        listener = new DragSelectTouchListener();
        listener.setSelectListener(new DragSelectTouchListener.onSelectListener() {
            @Override
            public void onSelectChange(int start, int end, int currentPosition, boolean isInit) {
                calls.add("change " + start + "-" + end + " at " + currentPosition + (isInit ? " init" : ""));
            }

            @Override
            public void onSelectTouchUp(int lastPosition) {
                calls.add("up " + lastPosition);
            }
        });
    }

    private MotionEvent event(int action, float y) {
        // x is fixed at 250, the middle of the 500 px width, so only y picks the row.
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 250, y, 0);
    }

    @Test
    public void draggingReportsTheRangeFromTheStartItemToTheFingerAndTheLift() {
        // There is no start row yet, so the move passes through to the list.
        assertFalse(listener.onInterceptTouchEvent(list, event(MotionEvent.ACTION_MOVE, 350)));

        listener.setStartSelectPosition(list, 3);
        assertTrue(listener.onInterceptTouchEvent(list, event(MotionEvent.ACTION_MOVE, 350)));
        listener.onTouchEvent(list, event(MotionEvent.ACTION_MOVE, 550));
        // y 560 is still row 5, so no new change is reported.
        listener.onTouchEvent(list, event(MotionEvent.ACTION_MOVE, 560));
        // Moving above the start row flips the range to 1-3, with start and end reported in
        // ascending order.
        listener.onTouchEvent(list, event(MotionEvent.ACTION_MOVE, 150));
        listener.onTouchEvent(list, event(MotionEvent.ACTION_UP, 150));

        assertEquals(List.of("change 3-3 at 3 init", "change 3-5 at 5", "change 1-3 at 1", "up 1"), calls);
        // the drag is over: touches go back to the list
        assertFalse(listener.onInterceptTouchEvent(list, event(MotionEvent.ACTION_MOVE, 350)));
    }

    @Test
    public void liftingTheFingerWithoutMovingEndsTheDrag() {
        list.addOnItemTouchListener(listener);
        // These events go through the list, so the listener receives them as an attached item
        // touch listener.
        list.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 350));
        // a long press on row 3 starts the drag, and the finger is lifted where it was
        listener.setStartSelectPosition(list, 3);
        // With no move in between, the lift at y 350 still reports row 3.
        list.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 350));

        assertEquals(List.of("change 3-3 at 3 init", "up 3"), calls);
        // the next gesture belongs to the list again
        assertFalse(listener.onInterceptTouchEvent(list, event(MotionEvent.ACTION_DOWN, 550)));
    }
}
