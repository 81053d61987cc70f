/*
 * Sets the drag-and-drop rules and view ids that BaseDragRvListener uses for SublistDTO rows laid
 * out in columns. Rows can be swapped and picked in any column. The last column can never be
 * picked up, and a column takes new rows only while it has room. Both release callbacks only log
 * the move.
 */
package com.lorrelia.immos.view.chatgpt.listener;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatgpt.SetAiCommandActivity;
import com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean;
import com.lorrelia.immos.widget.dragview.BaseDragRvListener;
import com.sj.base_core.util.L;

public class CustomDragRvListener extends BaseDragRvListener<TalkAiCommandBean.SublistDTO> {

    @Override
    public boolean isEnableSelectColumn(int selectColumnIndex, int totalColumn) {
        L.e("isEnableSelectColumn"+selectColumnIndex);
        // The last column is excluded: with 4 columns, indexes 0 to 2 pass and index 3 fails.
        return selectColumnIndex < totalColumn - 1;
    }

    @Override
    public boolean isEnableInsertRowInColumn(int targetColumnIndex, TalkAiCommandBean.SublistDTO addData, int currentColumnRows) {
        // Insertion is refused once the target column already holds MAX_CHILD_COMMAND_COUNT rows;
        // addData is not checked.
        return currentColumnRows < SetAiCommandActivity.MAX_CHILD_COMMAND_COUNT;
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
        return R.id.rv_child_command;
    }

    @Override
    public int getResponseViewId() {
        return R.id.cv_title;
    }


    @Override
    public void onReleaseColumn(int fromColumn, int toColumn) {
        L.e("Column 数据修改完Column:%s->%s", fromColumn, toColumn);
    }

    @Override
    public void onReleaseRow(int fromColumn, int fromRow, int toColumn, int toRow) {
        L.e("Row 数据修改完 Column:%s->%s,Row:%s->%s", fromColumn, toColumn, fromRow, toRow);
    }
}
