package com.lorrelia.immos.widget.dragview;

/**
 * Drag state of a BoardView that its column adapters read while binding: the id of the row being
 * dragged, which they keep invisible because a floating copy of it follows the finger.
 */
public class BoardViewStateHolder {

    private String selectedId;

    /**
     * @return the id (DragRecyclerViewAdapter.getIdFromPosition) of the row being dragged, null
     * while no row is
     */
    public String getSelectedId() {
        return selectedId;
    }

    void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
