/*
 * RelativeLayout base for list item views with the same stored state as the other item bases:
 * bound data, row position and pause and busy flags. refreshUI, setItemSelected and clean are
 * empty, and getItemSelected always returns false.
 */
package com.lorrelia.immos.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lorrelia.immos.interfaces.IItemBaseView;

public class baseItemRelativeLayout extends RelativeLayout implements IItemBaseView {

    public baseItemRelativeLayout(Context context) {
        super(context);
    }

    public baseItemRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    protected Object mViewData;
    protected boolean isInitFinished = false;
    /**
     * Starts at -1, meaning setPosition has not been called.
     */
    private int mCurrPosition = -1;
    protected boolean isPause = false;//是否暂停了
    protected boolean isBusy = false;  //在GridView 快速滑过时，是否正在滑动。  默认是 否

    public void setPosition(int mCurrPosition) {
        this.mCurrPosition = mCurrPosition;
    }

    public int getPosition() {
        return mCurrPosition;
    }

    @Override
    public void refreshUI() {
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
    public <T> void setItemData(T mViewData) {
        // The same reference returns early; any other object, even an equal one, is stored.
        if (this.mViewData == mViewData) {
            return;
        } else {
            this.mViewData = mViewData;
        }
    }

    @Override
    public <T> T getItemData() {
        // Unchecked cast; the caller's target type decides, and a mismatch throws there.
        return (T) mViewData;
    }

    @Override
    public void setItemSelected(boolean selected) {

    }

    @Override
    public boolean getItemSelected() {
        return false;
    }


    public void clean() {
    }
}
