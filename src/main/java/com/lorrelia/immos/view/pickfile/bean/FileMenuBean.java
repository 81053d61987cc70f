/*
 * Holds one folder menu row; ShowFileMenuPopup's click sets the tapped row's flag and clears all
 * others.
 */
package com.lorrelia.immos.view.pickfile.bean;

public class FileMenuBean {
    public int menuType;
    public String title;
    public boolean isSelected;
    public int iconRes;

    public FileMenuBean(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
