package com.lorrelia.immos.widgets.filepicker;

/**
 * Told by the tab fragments when the selection changes.
 */
public interface OnUpdateDataListener {
    /**
     * @param size bytes added to the selection; negative when a file was removed
     */
    void update(long size);
}
