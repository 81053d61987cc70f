/*
 * ConstraintLayout base for list item views that stores the bound data object, the row position
 * and pause and busy flags for subclasses to read. refreshUI, setItemSelected and clean do nothing
 * here, and getItemSelected always reports false, so subclasses override what they need.
 */
package com.lorrelia.immos.base.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrelia.immos.interfaces.IItemBaseView;

public class baseItemConstraintLayout extends ConstraintLayout implements IItemBaseView {

    public baseItemConstraintLayout(Context context) {
        super(context);
    }

    public baseItemConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public baseItemConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public baseItemConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    protected Object mViewData;
    protected boolean isInitFinished = false;
    /**
     * Stays -1 until setPosition is called, so -1 means no position has been assigned.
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

    public void setBusy(boolean busy) {
        isBusy = busy;
    }

    public boolean getBusy() {
        return isBusy;
    }

    public boolean getPause() {
        return isPause;
    }

    @Override
    public <T> void setItemData(T mViewData) {
        // Compares by reference: passing the same object again leaves the field as is, while an
        // equal but distinct object replaces it.
        if (this.mViewData == mViewData) {
            return;
        } else {
            this.mViewData = mViewData;
        }

    }

    @Override
    public <T> T getItemData() {
        // Unchecked cast: the caller's assignment fixes the type, and a mismatch throws
        // ClassCastException there rather than here.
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
