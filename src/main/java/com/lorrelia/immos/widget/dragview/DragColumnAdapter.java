package com.lorrelia.immos.widget.dragview;

/**
 * Implemented by the adapter of a BoardView's columns so the board can reorder the columns while
 * one is dragged. The board notifies the move itself.
 */
public interface DragColumnAdapter {

    /**
     * Moves the column at draggedPosition to dragEnteredPosition, shifting the columns between by
     * one.
     */
    void swap(int draggedPosition, int dragEnteredPosition);
}
