/*
 * Pager adapter that builds a PhotoFragment4 for each IThumbViewInfo. It passes each fragment its
 * position and whether QR codes should be decoded. It also gives OpenPagerAdapter's hooks the item
 * lookups, equality and list positions. Unlike ImagePage3Adapter, it flags the starting page as
 * current on every build.
 */
package com.lorrelia.immos.view.imagePreview.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorrelia.immos.view.imagePreview.PhotoFragment4;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class ImagePage4Adapter extends OpenPagerAdapter<IThumbViewInfo> {
    private int mCurrentIndex;
    private List<IThumbViewInfo> mDatas = new ArrayList<>();

    private boolean mIsDecodeQRCode = false;
    private boolean isLoaded = false;

    /**
     * Starts with an empty list; pages appear only after setDatas supplies items.
     */
    public ImagePage4Adapter(FragmentManager fm, int position, boolean isDecodeQRCode) {
        super(fm);
        this.mCurrentIndex = position;
        this.mIsDecodeQRCode = isDecodeQRCode;
        mDatas.clear();
    }
    /**
     * This constructor copies the list and leaves QR decoding off.
     */
    public ImagePage4Adapter(FragmentManager fm, List<IThumbViewInfo> thumbInfoList, int position) {
        super(fm);

        this.mCurrentIndex = position;

        mDatas.clear();

        if(thumbInfoList != null) {
            mDatas.addAll(thumbInfoList);
        }
    }

    public void setDatas(List<IThumbViewInfo> datas) {
        // Keeps the caller's list itself rather than a copy.
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // There is no one-shot guard here, so a rebuilt fragment for the starting position is
        // marked current again.
        boolean isCurrent = position == mCurrentIndex;

        return PhotoFragment4.getInstance(
                mDatas.get(position),
                isCurrent,
                position,
                mIsDecodeQRCode);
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
        // Calls the int overload of List.remove, so the argument is an index.
        mDatas.remove(currentItem);
        notifyDataSetChanged();
    }

    public PhotoFragment4 getCurrentFragmentItem() {
        // The cast assumes the primary page is a PhotoFragment4.
        return (PhotoFragment4)getCurrentPrimaryItem();
    }

    public IThumbViewInfo getIndexData(int currentItem) {
        return getItemData(currentItem);
    }
}
