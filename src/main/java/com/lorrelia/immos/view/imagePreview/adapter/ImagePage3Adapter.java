/*
 * Pager adapter that builds a PhotoFragment3 for each IThumbViewInfo in its own list. It also
 * supplies the item lookups, equality and position answers that OpenPagerAdapter's hooks ask for.
 * Only the first fragment built for the starting position is flagged as current.
 */
package com.lorrelia.immos.view.imagePreview.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorrelia.immos.view.imagePreview.PhotoFragment3;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class ImagePage3Adapter extends OpenPagerAdapter<IThumbViewInfo> {
    private int mCurrentIndex;
    /**
     * The constructor copies the given list, but setDatas keeps the caller's list itself, so later
     * changes to that list show up here.
     */
    private List<IThumbViewInfo> mDatas = new ArrayList<>();

    private boolean isLoaded = false;

    public ImagePage3Adapter(FragmentManager fm, List<IThumbViewInfo> thumbInfoList, int position) {
        super(fm);

        this.mCurrentIndex = position;

        mDatas.clear();

        if(thumbInfoList != null) {
            mDatas.addAll(thumbInfoList);
        }
    }

    public void setDatas(List<IThumbViewInfo> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // isLoaded makes the flag one-shot. Example: starting at 3, the first getItem(3) passes
        // true, and a rebuild of page 3 after paging away passes false.
        boolean isCurrent = position == mCurrentIndex;
        if (isCurrent){
            isCurrent = isLoaded==true ? false : true;
            isLoaded = true;
        }
        return PhotoFragment3.getInstance(PhotoFragment3.class, mDatas.get(position), isCurrent);
    }

    @Override
    protected IThumbViewInfo getItemData(int position) {
        // Positions past the end return null; a negative position would still throw.
        if(position >= mDatas.size()) {
            return  null;
        }
        return mDatas.get(position);
    }

    @Override
    protected boolean dataEquals(IThumbViewInfo first, IThumbViewInfo second) {
        return first.equals(second);
    }

    @Override
    protected int getDataPosition(IThumbViewInfo info) {
        return mDatas.indexOf(info);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    public void remove(int currentItem) {
        // Calls the int overload of List.remove, so the argument is an index, not an item.
        mDatas.remove(currentItem);
        notifyDataSetChanged();
    }

    public PhotoFragment3 getCurrentFragmentItem() {
        // The cast assumes the primary page is a PhotoFragment3.
        return (PhotoFragment3)getCurrentPrimaryItem();
    }

    public IThumbViewInfo getIndexData(int currentItem) {
        return getItemData(currentItem);
    }
}
