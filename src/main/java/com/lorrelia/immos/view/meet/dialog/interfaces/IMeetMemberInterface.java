/*
 * A single callback, checkAvatar, that takes no arguments and returns nothing.
 */
package com.lorrelia.immos.view.meet.dialog.interfaces;

public interface IMeetMemberInterface {
    void checkAvatar();
}
