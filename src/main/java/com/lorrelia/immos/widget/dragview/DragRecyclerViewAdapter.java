package com.lorrelia.immos.widget.dragview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of one column of a BoardView. Rows are named by string ids so the board can find a
 * dragged row again after it moved. The data changes below do not notify; the board does.
 *
 * @param <T>  row data
 * @param <VH> view holder
 */
public abstract class DragRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * @return the position of the row with this id, -1 if there is none
     */
    public abstract int getPositionFromId(String id);

    public abstract String getIdFromPosition(int pos);

    public abstract void add(int pos, T item);

    public abstract T getData(int pos);

    public abstract T remove(int pos);

    /**
     * Moves the row at draggedPosition to dragEnteredPosition, shifting the rows between by one.
     */
    public abstract void swap(int draggedPosition, int dragEnteredPosition);
}
