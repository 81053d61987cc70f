/*
 * Pairs an icon resource id with a text resource id for one long-press menu entry.
 */
package com.lorrelia.immos.view.chatmessage.bean;

public class ChatmsgLongMenuBean {
    public int iconRes;
    public int textRes;

    public ChatmsgLongMenuBean() {
    }

    public ChatmsgLongMenuBean(int iconRes, int textRes) {
        this.iconRes = iconRes;
        this.textRes = textRes;
    }
}
