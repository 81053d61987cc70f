/*
 * Builds a BoardView of three columns and drives it with synthetic touch events inside a
 * Robolectric activity at 900x800. Each column is a LinearLayout with a fixed-height title over a
 * RecyclerView of rows. RowAdapter and ColumnAdapter keep their data in plain lists, so tests can
 * assert on the order after each move. The listener records every release as a string in released
 * and refuses a row into any column that already holds two. A long press is simulated by idling
 * the main looper for a second after ACTION_DOWN, and layout runs again after each event so the
 * next event hits views where they now are.
 */
package com.lorrelia.immos.widget.dragview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BoardViewTest {

    /**
     * Generated once per class so the listener can tell the board which child of a column is the
     * drag handle (the title) and which holds the rows.
     */
    private static final int TITLE_ID = View.generateViewId();
    private static final int ROWS_ID = View.generateViewId();
    /**
     * Columns span x 0-300, 300-600 and 600-900 on the 900-wide board, so x=150, 450 and 750 hit
     * the middles of columns 0, 1 and 2.
     */
    private static final int COLUMN_WIDTH = 300;
    /**
     * Rows start below the title, so row n covers y from 100+100n to 200+100n; for example, y=150
     * is row 0 and y=250 is row 1.
     */
    private static final int TITLE_HEIGHT = 100;
    private static final int ROW_HEIGHT = 100;

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    /**
     * One column's rows; a row is its own id, and the dragged one is kept invisible.
     */
    class RowAdapter extends DragRecyclerViewAdapter<String, Holder> {
        /**
         * Row ids in display order; add, remove and swap change this list directly, so assertions
         * read the result of a drag from it.
         */
        final List<String> rows;

        RowAdapter(String... rows) {
            this.rows = new ArrayList<>(Arrays.asList(rows));
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ROW_HEIGHT));
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ((TextView) holder.itemView).setText(rows.get(position));
            // The row whose id equals the board's selected id is hidden while it is dragged. Once
            // the selected id is null after release, every row is bound visible again.
            holder.itemView.setVisibility(rows.get(position).equals(board.getBoardViewHolder().getSelectedId())
                    ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getPositionFromId(String id) {
            // Gives -1 for an id that is not in this column.
            return rows.indexOf(id);
        }

        @Override
        public String getIdFromPosition(int pos) {
            return rows.get(pos);
        }

        @Override
        public void add(int pos, String item) {
            rows.add(pos, item);
        }

        @Override
        public String getData(int pos) {
            return rows.get(pos);
        }

        @Override
        public String remove(int pos) {
            return rows.remove(pos);
        }

        @Override
        public void swap(int draggedPosition, int dragEnteredPosition) {
            // A move rather than a swap: removing and re-inserting shifts the rows in between. For
            // example, [a1,a2,a3] with swap(0,1) becomes [a2,a1,a3].
            rows.add(dragEnteredPosition, rows.remove(draggedPosition));
        }
    }

    /**
     * The columns: a title to drag the column by, over a list of rows.
     */
    class ColumnAdapter extends RecyclerView.Adapter<Holder> implements DragColumnAdapter {
        final List<RowAdapter> columns;

        ColumnAdapter(RowAdapter... columns) {
            this.columns = new ArrayList<>(Arrays.asList(columns));
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout column = new LinearLayout(parent.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setLayoutParams(new RecyclerView.LayoutParams(COLUMN_WIDTH, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView title = new TextView(parent.getContext());
            title.setId(TITLE_ID);
            column.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TITLE_HEIGHT));
            RecyclerView rows = new RecyclerView(parent.getContext());
            rows.setId(ROWS_ID);
            rows.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            // With no item animator, row moves take effect at once, with no pending animations
            // between touches.
            rows.setItemAnimator(null);
            // Height 0 with weight 1 makes the rows list fill the column below the 100-pixel
            // title.
            column.addView(rows, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            return new Holder(column);
        }

        /**
         * Binding hands the reused column view the RowAdapter now at this position, so after a
         * column swap the rows follow their column.
         */
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ((RecyclerView) holder.itemView.findViewById(ROWS_ID)).setAdapter(columns.get(position));
        }

        @Override
        public int getItemCount() {
            return columns.size();
        }

        @Override
        public void swap(int draggedPosition, int dragEnteredPosition) {
            // Exchanges exactly two columns, unlike the row move in RowAdapter.
            Collections.swap(columns, draggedPosition, dragEnteredPosition);
        }
    }

    private BoardView board;
    private ColumnAdapter columns;
    /**
     * Release callbacks in arrival order, written as "row fromCol,fromRow->toCol,toRow" or "column
     * from->to".
     */
    private final List<String> released = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        board = new BoardView(activity);
        // Also turns off board animations, so column moves are settled by the time layout() runs.
        board.setItemAnimator(null);
        // Column 0 holds three rows, column 1 holds one, and column 2 is empty.
        columns = new ColumnAdapter(new RowAdapter("a1", "a2", "a3"), new RowAdapter("b1"), new RowAdapter());
        board.setListener(new BaseDragRvListener<String>() {
            @Override
            public boolean isEnableSelectColumn(int selectColumnIndex, int totalColumn) {
                return true;
            }

            @Override
            public boolean isEnableInsertRowInColumn(int targetColumnIndex, String addData, int currentColumnRows) {
                // Allows an insert only while the target column holds fewer than two rows, so
                // column 1 with b1 and b2 refuses.
                return currentColumnRows < 2;
            }

            @Override
            public boolean isEnableSwapInColumn(int column) {
                return true;
            }

            @Override
            public boolean isEnableSelectRow(int currentColumn, int currentRow) {
                return true;
            }

            @Override
            public int getColumnRecyclerViewId() {
                // Points the board at the rows list inside each column, the same ROWS_ID set in
                // onCreateViewHolder.
                return ROWS_ID;
            }

            @Override
            public int getResponseViewId() {
                // The title is the handle: a long press on it drags the whole column instead of a
                // row.
                return TITLE_ID;
            }

            @Override
            public void onReleaseColumn(int fromColumn, int toColumn) {
                released.add("column " + fromColumn + "->" + toColumn);
            }

            @Override
            public void onReleaseRow(int fromColumn, int fromRow, int toColumn, int toRow) {
                released.add("row " + fromColumn + "," + fromRow + "->" + toColumn + "," + toRow);
            }
        });
        board.setAdapter(columns);
        activity.setContentView(board, new ViewGroup.LayoutParams(900, 800));
        layout();
    }

    private void layout() {
        // Runs posted work, such as adapter updates and long-press timers, before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 900x800 measure and layout keep the column geometry fixed for the coordinates
        // the tests use.
        board.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        board.layout(0, 0, 900, 800);
    }

    /**
     * Shared by all events of one gesture, because each later MotionEvent must carry the down time
     * of its ACTION_DOWN.
     */
    private long downTime;

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
        board.dispatchTouchEvent(event);
        event.recycle();
        // Laying out after every event makes adapter changes made by the board visible in the
        // positions the next event hits.
        layout();
    }

    private void longPress(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // One second is longer than the default long-press timeout, so the board selects the item
        // under the finger.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void rowMovesInsideItsColumnAndIntoAnother() {
        // a1 down past a2; then over to the second column, onto b1.
        longPress(150, TITLE_HEIGHT + ROW_HEIGHT / 2f);
        // y=150 lies in row 0 of column 0, so a1 is picked.
        assertEquals("a1", board.getBoardViewHolder().getSelectedId());
        // y=250 is over row 1 (a2); entering it moves a1 to index 1.
        touch(MotionEvent.ACTION_MOVE, 150, TITLE_HEIGHT + ROW_HEIGHT * 1.5f);
        assertEquals(List.of("a2", "a1", "a3"), columns.columns.get(0).rows);
        // Over row 0 of column 1 (b1): the row leaves column 0 and is inserted at index 0, which
        // the listener allows because column 1 holds one row.
        touch(MotionEvent.ACTION_MOVE, 450, TITLE_HEIGHT + ROW_HEIGHT / 2f);
        touch(MotionEvent.ACTION_UP, 450, TITLE_HEIGHT + ROW_HEIGHT / 2f);

        assertEquals(List.of("a2", "a3"), columns.columns.get(0).rows);
        assertEquals(List.of("a1", "b1"), columns.columns.get(1).rows);
        // A single release is recorded, from where the drag began (0,0) to where it ended (1,0);
        // the in-column step in between is not reported on its own.
        assertEquals(List.of("row 0,0->1,0"), released);
        // The selection is cleared on release, so no row stays hidden.
        assertNull(board.getBoardViewHolder().getSelectedId());
    }

    @Test
    public void fullColumnRefusesTheRowAndAnEmptyColumnTakesItAtTheEnd() {
        RowAdapter full = columns.columns.get(1);
        // Adding b2 brings column 1 to two rows, the listener's limit.
        full.rows.add("b2");
        // Tells the rows list about the insert so the extra row is laid out before the drag.
        full.notifyItemInserted(1);
        layout();

        // y=350 is row 2 of column 0, so a3 is dragged.
        longPress(150, TITLE_HEIGHT + ROW_HEIGHT * 2.5f);
        touch(MotionEvent.ACTION_MOVE, 450, TITLE_HEIGHT + ROW_HEIGHT / 2f);
        // Column 1 is unchanged because isEnableInsertRowInColumn returns false at two rows.
        assertEquals(List.of("b1", "b2"), full.rows);
        // Column 2 has no rows, and y=400 lies below where any row would be; the test expects a3
        // to land at index 0.
        touch(MotionEvent.ACTION_MOVE, 750, TITLE_HEIGHT + ROW_HEIGHT * 3f);
        touch(MotionEvent.ACTION_UP, 750, TITLE_HEIGHT + ROW_HEIGHT * 3f);

        assertEquals(List.of("a3"), columns.columns.get(2).rows);
        assertEquals(List.of("row 0,2->2,0"), released);
    }

    @Test
    public void columnIsDraggedByItsTitle() {
        RowAdapter first = columns.columns.get(0);
        // y=50 falls inside the title of column 0, the response view, so the whole column is
        // picked.
        longPress(150, TITLE_HEIGHT / 2f);
        touch(MotionEvent.ACTION_MOVE, 450, TITLE_HEIGHT / 2f);
        touch(MotionEvent.ACTION_UP, 450, TITLE_HEIGHT / 2f);

        // The same RowAdapter instance now sits at index 1, showing the column list was swapped
        // rather than the rows copied.
        assertEquals(first, columns.columns.get(1));
        assertEquals(List.of("column 0->1"), released);
    }
}
