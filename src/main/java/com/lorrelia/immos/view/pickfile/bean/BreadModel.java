package com.lorrelia.immos.view.pickfile.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One crumb of the folder trail: a folder name, and the list's scroll offset saved when a child
 * folder was opened from it.
 */
public class BreadModel {
    private String mCurName;
    private int mPrePosition = 0;

    public BreadModel(String curName) {
        this.mCurName = curName;
    }

    public String getCurName() {
        return mCurName;
    }

    public int getPrePosition() {
        return mPrePosition;
    }

    public void setPrePosition(int prePosition) {
        this.mPrePosition = prePosition;
    }

    /**
     * The crumbs of newList beyond the length of oldList, i.e. the folders entered since oldList.
     * newList must be the longer one.
     */
    public static List<BreadModel> getNewBreadModel(List<BreadModel> oldList, List<BreadModel> newList) {
        return new ArrayList<>(newList.subList(oldList.size(), newList.size()));
    }

    /**
     * How many leading crumbs oldList and newList share by name: after going up, the old trail is
     * cut to this length.
     */
    public static int getRemovedBreadModel(List<BreadModel> oldList, List<BreadModel> newList) {
        int count = Math.min(oldList.size(), newList.size());
        for (int i = 0; i < count; i++) {
            if (!oldList.get(i).getCurName().equals(newList.get(i).getCurName())) {
                return i;
            }
        }
        return count;
    }
}
