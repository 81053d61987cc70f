/*
 * Fired once picking is confirmed; it carries no selection data.
 */
package com.lorrelia.immos.view.meet.dialog.interfaces;

public interface IPickUserInterface {

    /**
     * 选人操作完成
     */
    void onPickUserBack();
}
