/*
 * Lets a holder expose and replace its message body as an IBodyItem.
 */
package com.melmetix.MiChat.interfaces;

public interface IBodyItemParent {
    IBodyItem getBodyItem();
    void setBodyItem(IBodyItem bodyItem);
}
