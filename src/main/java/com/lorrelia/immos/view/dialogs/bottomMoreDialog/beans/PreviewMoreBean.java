package com.lorrelia.immos.view.dialogs.bottomMoreDialog.beans;

/**
 * One entry of the preview "more" menu: its label, icon, menu type (PreviewMoreDialog's type codes)
 * and the item the menu was opened for.
 */
public class PreviewMoreBean {
    private String name;
    private int iconResId;
    private int type;
    private Object data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
