/*
 * Runs long-press drag and drop on a horizontal RecyclerView of columns. A GestureDetector watches
 * the normal touch stream, and its long press calls startDrag. startDrag decides whether the
 * finger is on a row in the column's row list or on the column's response view and, if the
 * listener agrees, snapshots that view into a bitmap and sets dragMode. From then on
 * dispatchTouchEvent sends every event to onDragEvent instead of the children. Moves call moveRow
 * or moveColumn, which edit the adapters' data and notify them. Up or cancel calls endDrag, which
 * shows the hidden view again and reports the start and final positions to the listener.
 */
package com.lorrelia.immos.widget.dragview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal board of columns, each with its own RecyclerView of rows (a DragRecyclerViewAdapter).
 * A long press on a row picks the row up: it can be moved inside its column or into another one.
 * A long press on a column's response view picks up the column and reorders the columns; the
 * columns' adapter must be a DragColumnAdapter. A copy of the picked view follows the finger and
 * the board scrolls when the finger nears its left or right edge. BaseDragRvListener decides what
 * may move and hears the end of each drag.
 */
public class BoardView extends RecyclerView {

    /**
     * dragMode takes one of these values; any value other than DRAG_NONE reroutes all touch input
     * to onDragEvent.
     */
    private static final int DRAG_NONE = 0;
    private static final int DRAG_ROW = 1;
    private static final int DRAG_COLUMN = 2;

    /**
     * This is shared with the column adapters through getBoardViewHolder, and it holds a row id
     * only during a row drag.
     */
    private final BoardViewStateHolder boardViewHolder = new BoardViewStateHolder();
    private final GestureDetector gestureDetector;
    private final Paint dragPaint = new Paint();
    /**
     * Both values are set from dp in the constructor; at density 2.0, edgeSize is 96 px and
     * scrollStep is 24 px.
     */
    private final int edgeSize;
    private final int scrollStep;
    /**
     * The row type is Object, so row data from any DragRecyclerViewAdapter can be passed to
     * isEnableInsertRowInColumn.
     */
    private BaseDragRvListener<Object> listener;

    private int dragMode = DRAG_NONE;
    private Bitmap dragImage;
    /**
     * This is where the finger held the picked view, measured from its top-left corner;
     * dispatchDraw subtracts it so the floating image keeps that grip.
     */
    private float touchOffsetX;
    private float touchOffsetY;
    private float lastX;
    private float lastY;
    /**
     * fromColumn and fromRow mark where the drag began and stay fixed. currentColumn and
     * currentRow follow the dragged item through each move and are the final place reported on
     * release.
     */
    private int fromColumn;
    private int fromRow;
    private int currentColumn;
    private int currentRow;
    private DragRecyclerViewAdapter<Object, ?> currentRowAdapter;
    /**
     * The holder is kept so endDrag can make the same item view opaque again after the column has
     * moved.
     */
    private ViewHolder draggedColumnHolder;

    public BoardView(@NonNull Context context) {
        this(context, null);
    }

    public BoardView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        float density = getResources().getDisplayMetrics().density;
        edgeSize = (int) (48 * density);
        scrollStep = (int) (12 * density);
        dragPaint.setAlpha(200);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                startDrag(e.getX(), e.getY());
            }
        });
    }

    public BoardViewStateHolder getBoardViewHolder() {
        return boardViewHolder;
    }

    @SuppressWarnings("unchecked")
    public void setListener(BaseDragRvListener<?> listener) {
        this.listener = (BaseDragRvListener<Object>) listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While dragging, neither the children nor RecyclerView's own scrolling get any event, and
        // returning true keeps the rest of the gesture coming here.
        if (dragMode != DRAG_NONE) {
            onDragEvent(ev);
            return true;
        }
        // The detector sees each event before the children, so a long press is noticed even when a
        // child consumes the touch.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called on a long press at (x, y): picks up the row or the column under the finger, if the
     * listener allows it.
     */
    private void startDrag(float x, float y) {
        View columnView = findChildViewUnder(x, y);
        if (listener == null || columnView == null || getAdapter() == null) {
            return;
        }
        int column = getChildAdapterPosition(columnView);
        if (column == NO_POSITION) {
            return;
        }
        // The row list is checked first. A long press anywhere inside its bounds starts a row drag
        // or nothing, never a column drag, even over an empty part of the list.
        RecyclerView rowList = columnView.findViewById(listener.getColumnRecyclerViewId());
        if (rowList != null && rowList.getAdapter() instanceof DragRecyclerViewAdapter) {
            Rect listBounds = boundsInBoard(rowList);
            if (listBounds.contains((int) x, (int) y)) {
                // findChildViewUnder expects the list's own coordinates, so the list's offset in
                // the board is subtracted. With the list at left 40 and top 200, a press at (100,
                // 350) looks at (60, 150).
                View rowView = rowList.findChildViewUnder(x - listBounds.left, y - listBounds.top);
                int row = rowView == null ? NO_POSITION : rowList.getChildAdapterPosition(rowView);
                if (row != NO_POSITION && listener.isEnableSelectRow(column, row)) {
                    startRowDrag(rowList, rowView, column, row, x, y);
                }
                return;
            }
        }
        View handle = columnView.findViewById(listener.getResponseViewId());
        if (handle != null && boundsInBoard(handle).contains((int) x, (int) y)
                && listener.isEnableSelectColumn(column, getAdapter().getItemCount())) {
            startColumnDrag(columnView, column, x, y);
        }
    }

    @SuppressWarnings("unchecked")
    private void startRowDrag(RecyclerView rowList, View rowView, int column, int row, float x, float y) {
        currentRowAdapter = (DragRecyclerViewAdapter<Object, ?>) rowList.getAdapter();
        fromColumn = currentColumn = column;
        fromRow = currentRow = row;
        beginDrag(DRAG_ROW, rowView, x, y);
        // The id lets the column adapters keep the row hidden if it is rebound while it floats,
        // for example after a move; the current view is hidden directly as well.
        boardViewHolder.setSelectedId(currentRowAdapter.getIdFromPosition(row));
        rowView.setVisibility(INVISIBLE);
    }

    private void startColumnDrag(View columnView, int column, float x, float y) {
        fromColumn = currentColumn = column;
        draggedColumnHolder = getChildViewHolder(columnView);
        beginDrag(DRAG_COLUMN, columnView, x, y);
        columnView.setAlpha(0f);
    }

    private void beginDrag(int mode, View picked, float x, float y) {
        Rect bounds = boundsInBoard(picked);
        // Example: a picked view at left 100 and a press at x 130 give an offset of 30, so with
        // the finger later at 250 the image is drawn from 220.
        touchOffsetX = x - bounds.left;
        touchOffsetY = y - bounds.top;
        lastX = x;
        lastY = y;
        // A view with zero width or height gets no bitmap; the drag still runs, but nothing floats
        // under the finger.
        if (picked.getWidth() > 0 && picked.getHeight() > 0) {
            dragImage = Bitmap.createBitmap(picked.getWidth(), picked.getHeight(), Bitmap.Config.ARGB_8888);
            picked.draw(new Canvas(dragImage));
        }
        dragMode = mode;
        // The children lose the gesture, and no parent may take it over.
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, x, y, 0);
        // super is called directly because this class's dispatchTouchEvent would now route the
        // cancel into onDragEvent instead of to the children.
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        invalidate();
    }

    private void onDragEvent(MotionEvent ev) {
        // Only move, up and cancel are handled, so other actions, such as a second pointer going
        // down, are ignored during a drag.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                lastX = ev.getX();
                lastY = ev.getY();
                if (dragMode == DRAG_ROW) {
                    moveRow(lastX, lastY);
                } else {
                    moveColumn(lastX, lastY);
                }
                // Edge scrolling happens only on move events, one scrollStep per event. With a
                // width of 1080 and an edgeSize of 96, the board scrolls right while x is above
                // 984.
                if (lastX > getWidth() - edgeSize) {
                    scrollBy(scrollStep, 0);
                } else if (lastX < edgeSize) {
                    scrollBy(-scrollStep, 0);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                break;
        }
    }

    /**
     * Moves the dragged row to the row under (x, y): within its column, or into the column under
     * the finger (at the row under it, else at the end).
     */
    @SuppressWarnings("unchecked")
    private void moveRow(float x, float y) {
        View columnView = findChildViewUnder(x, y);
        int column = columnView == null ? NO_POSITION : getChildAdapterPosition(columnView);
        if (column == NO_POSITION) {
            return;
        }
        RecyclerView rowList = columnView.findViewById(listener.getColumnRecyclerViewId());
        if (rowList == null || !(rowList.getAdapter() instanceof DragRecyclerViewAdapter)) {
            return;
        }
        DragRecyclerViewAdapter<Object, ?> target = (DragRecyclerViewAdapter<Object, ?>) rowList.getAdapter();
        Rect listBounds = boundsInBoard(rowList);
        View rowView = rowList.findChildViewUnder(x - listBounds.left, y - listBounds.top);
        int targetRow = rowView == null ? NO_POSITION : rowList.getChildAdapterPosition(rowView);
        if (target == currentRowAdapter) {
            // The board leaves everything as it is when no row is under the finger, when the
            // finger is over the row's own slot, or when the column forbids reordering.
            if (targetRow == NO_POSITION || targetRow == currentRow || !listener.isEnableSwapInColumn(column)) {
                return;
            }
            target.swap(currentRow, targetRow);
            target.notifyItemMoved(currentRow, targetRow);
            // currentRow is updated after the swap so the next move starts from the row's new
            // position.
            currentRow = targetRow;
        } else {
            Object data = currentRowAdapter.getData(currentRow);
            // The check runs before anything is removed, so a refused insert leaves both columns
            // unchanged, and the count passed is the target's size before the insert.
            if (!listener.isEnableInsertRowInColumn(column, data, target.getItemCount())) {
                return;
            }
            currentRowAdapter.remove(currentRow);
            currentRowAdapter.notifyItemRemoved(currentRow);
            // With no row under the finger, the row goes to the end; a target with 3 rows gets it
            // at index 3.
            int insertAt = targetRow == NO_POSITION ? target.getItemCount() : targetRow;
            target.add(insertAt, data);
            target.notifyItemInserted(insertAt);
            // From here on the target column holds the row, so further moves inside it are swaps.
            currentRowAdapter = target;
            currentColumn = column;
            currentRow = insertAt;
        }
    }

    /**
     * Moves the dragged column to the place of the column under (x, y), if that one may be
     * selected.
     */
    private void moveColumn(float x, float y) {
        View columnView = findChildViewUnder(x, y);
        int column = columnView == null ? NO_POSITION : getChildAdapterPosition(columnView);
        Adapter<?> adapter = getAdapter();
        // The board does nothing when the finger is over the column's current slot, and the target
        // column must also pass isEnableSelectColumn.
        if (column == NO_POSITION || column == currentColumn || !(adapter instanceof DragColumnAdapter)
                || !listener.isEnableSelectColumn(column, adapter.getItemCount())) {
            return;
        }
        ((DragColumnAdapter) adapter).swap(currentColumn, column);
        adapter.notifyItemMoved(currentColumn, column);
        currentColumn = column;
    }

    private void endDrag() {
        int mode = dragMode;
        // The mode is saved and then cleared first: later events reach the children again, while
        // the rest of this method still knows which drag ended.
        dragMode = DRAG_NONE;
        if (dragImage != null) {
            dragImage.recycle();
            dragImage = null;
        }
        if (mode == DRAG_ROW) {
            boardViewHolder.setSelectedId(null);
            // Rebinding shows the row again.
            currentRowAdapter.notifyItemChanged(currentRow);
            currentRowAdapter = null;
            // fromColumn and fromRow can equal currentColumn and currentRow when the row ended
            // where it started.
            listener.onReleaseRow(fromColumn, fromRow, currentColumn, currentRow);
        } else if (mode == DRAG_COLUMN) {
            draggedColumnHolder.itemView.setAlpha(1f);
            draggedColumnHolder = null;
            listener.onReleaseColumn(fromColumn, currentColumn);
        }
        invalidate();
    }

    /**
     * Converts the descendant's own rectangle into this board's coordinates, through every parent
     * in between, so it can be compared with touch positions.
     */
    private Rect boundsInBoard(View descendant) {
        Rect rect = new Rect(0, 0, descendant.getWidth(), descendant.getHeight());
        offsetDescendantRectToMyCoords(descendant, rect);
        return rect;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The floating image is drawn after the children, so it lies above them.
        super.dispatchDraw(canvas);
        if (dragImage != null) {
            canvas.drawBitmap(dragImage, lastX - touchOffsetX, lastY - touchOffsetY, dragPaint);
        }
    }
}
