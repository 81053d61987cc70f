package com.lorrelia.immos.widget.dragview;

/**
 * What a BoardView may do and whom it tells: which columns and rows can be picked up, where rows
 * may go, the ids of the views it looks for inside a column, and the end of each drag.
 *
 * @param <T> row data of the columns
 */
public abstract class BaseDragRvListener<T> {

    /**
     * @return whether the column at selectColumnIndex of totalColumn columns can be dragged, or
     * another column dropped in its place
     */
    public abstract boolean isEnableSelectColumn(int selectColumnIndex, int totalColumn);

    /**
     * @return whether addData, dragged from another column, may go into targetColumnIndex, which
     * holds currentColumnRows rows
     */
    public abstract boolean isEnableInsertRowInColumn(int targetColumnIndex, T addData, int currentColumnRows);

    /**
     * @return whether rows can change places inside the column
     */
    public abstract boolean isEnableSwapInColumn(int column);

    public abstract boolean isEnableSelectRow(int currentColumn, int currentRow);

    /**
     * @return the id of the RecyclerView of rows inside each column's item view
     */
    public abstract int getColumnRecyclerViewId();

    /**
     * @return the id of the view in each column's item view that a long press drags the column by
     */
    public abstract int getResponseViewId();

    /**
     * A column drag ended; the columns are already in their new order.
     */
    public abstract void onReleaseColumn(int fromColumn, int toColumn);

    /**
     * A row drag ended; the row data is already in its new place.
     */
    public abstract void onReleaseRow(int fromColumn, int fromRow, int toColumn, int toRow);
}
