package com.lorrelia.immos.view.chatmessage.model;

/**
 * One row of the chat safety level list: its title, the level flag it sets (1<<20 .. 1<<23) and
 * whether it is the current level.
 */
public class SafeLevelItemBean {

    private String text;
    //安全级别
    private int level;
    private boolean select;

    public SafeLevelItemBean(String text, int level, boolean select) {
        this.text = text;
        this.level = level;
        this.select = select;
    }

    public String getText() {
        return text;
    }

    public int getLevel() {
        return level;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
