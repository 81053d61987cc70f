package com.lorrelia.immos.view.chatgpt;

import java.util.List;

/**
 * One tip card in the chat head: background tint, icon, title and the tip lines the user can tap.
 */
public class GptTipBean {

    /**
     * Color resource id used to tint the card background.
     */
    private final int bgColor;

    /**
     * Drawable resource id of the card icon.
     */
    private final int icon;

    private final String title;

    /**
     * Which tip group the card belongs to (1 efficiency, 2 translation).
     */
    private final int type;

    private final List<String> contentList;

    public GptTipBean(int bgColor, int icon, String title, int type, List<String> contentList) {
        this.bgColor = bgColor;
        this.icon = icon;
        this.title = title;
        this.type = type;
        this.contentList = contentList;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getContentList() {
        return contentList;
    }
}
