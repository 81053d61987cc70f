/*
 * Part of the stand-in for the com.zhuli.pickview picker module (not published anywhere): one
 * row of an AddressPicker's first column. The app fills it with plain choices (a count, or a
 * labelled number of seconds), not places.
 */
package com.zhuli.pickview.entity;

public class Province {

    private final String name;
    private final int timeSecond;

    public Province(String name) {
        this(name, 0);
    }

    public Province(String name, int timeSecond) {
        this.name = name;
        this.timeSecond = timeSecond;
    }

    /** The text shown in the wheel. */
    public String getName() {
        return name;
    }

    /** The seconds this row stands for; 0 when built from a name alone. */
    public int getTimeSecond() {
        return timeSecond;
    }
}
