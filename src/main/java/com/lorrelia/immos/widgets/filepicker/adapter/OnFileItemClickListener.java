package com.lorrelia.immos.widgets.filepicker.adapter;

/**
 * A row of the file list was tapped.
 */
public interface OnFileItemClickListener {
    void click(int position);
}
