package com.lorrelia.immos.widgets.filepicker.bean;

/**
 * A kind of file the picker offers: a title, the extensions that belong to it and its icon
 * (0 for media, whose own thumbnail is shown).
 */
public class FileType {
    private final String title;
    private final String[] filterType;
    private final int iconStyle;

    public FileType(String title, String[] filterType, int iconStyle) {
        this.title = title;
        this.filterType = filterType;
        this.iconStyle = iconStyle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Extensions without the dot, lower case.
     */
    public String[] getFilterType() {
        return filterType;
    }

    /**
     * Drawable resource of the icon, or 0.
     */
    public int getIconStyle() {
        return iconStyle;
    }
}
