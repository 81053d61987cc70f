/*
 * ViewHolder base for list rows that records the bound row index and pause and busy flags; refresh
 * and clean do nothing, leaving behavior to subclasses.
 */
package com.lorrelia.immos.base.widgets;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.interfaces.IItemHolder;

public class baseItemHolder extends BaseViewHolder implements IItemHolder {



    public baseItemHolder(View view) {
        super(view);
    }


    /**
     * Default -1 means setItemPosition has not been called for this holder yet.
     */
    protected int mPostingIndex = -1;

    protected String viewTag = "";

    /**
     * isPause and isBusy are only stored and returned here; subclasses decide what they change.
     */
    protected boolean isPause = false;//是否暂停了
    protected boolean isBusy = false;  //在GridView 快速滑过时，是否正在滑动。  默认是 否

    public void setItemPosition(int mPostingIndex) {
        this.mPostingIndex = mPostingIndex;
    }

    public int getItemPosition() {
        return mPostingIndex;
    }

    @Override
    public void refresh() {
        //nothing
    }

    @Override
    public void setPause(boolean mPause) {
        isPause = mPause;
    }

    @Override
    public void setBusy(boolean busy) {
        isBusy = busy;
    }

    @Override
    public boolean getBusy() {
        return isBusy;
    }

    @Override
    public boolean getPause() {
        return isPause;
    }


    @Override
    public void clean() {
    }
}
