/*
 * Mutable holder for one popup row: its display text, an icon drawable resource id, and whether
 * the VIP tag shows, which stays false unless set.
 */
package com.lorrelia.immos.view.chatSession.bubblepopview;

public class PopItem {
    public String text;
    public int icon;
    public boolean showVip;
    public PopItem() {
    }
    public PopItem(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }
    public PopItem(String text, int icon,boolean showVip) {
        this.text = text;
        this.icon = icon;
        this.showVip=showVip;
    }
}
