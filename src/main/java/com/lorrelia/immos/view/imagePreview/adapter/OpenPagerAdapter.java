package com.lorrelia.immos.view.imagePreview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Fragment pager adapter that follows its data. Each page remembers the data item it was built
 * for, so after notifyDataSetChanged a page whose item moved keeps its fragment at the new
 * position, and a page whose item is gone is destroyed and rebuilt.
 *
 * @param <T> type of the data item behind one page
 */
public abstract class OpenPagerAdapter<T> extends PagerAdapter {
    private final FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction;
    private Fragment mCurrentPrimaryItem;
    /**
     * Indexed by page position; null where no page is alive.
     */
    private ArrayList<ItemInfo<T>> mItemInfos = new ArrayList<>();
    /**
     * Set by getItemPosition: the positions in mItemInfos then wait to be re-indexed.
     */
    private boolean mNeedProcessCache = false;

    public OpenPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    /**
     * Creates the fragment of a page.
     */
    public abstract Fragment getItem(int position);

    /**
     * The data item shown at position, or null when none is there.
     */
    protected abstract T getItemData(int position);

    /**
     * Whether two data items show the same content.
     */
    protected abstract boolean dataEquals(T oldData, T newData);

    /**
     * Current position of a data item, or -1 when it is no longer in the data.
     */
    protected abstract int getDataPosition(T data);

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        checkProcessCacheChanged();
        if (mItemInfos.size() > position) {
            ItemInfo<T> info = mItemInfos.get(position);
            if (info != null && info.position == position) {
                return info.fragment;
            }
        }
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        Fragment fragment = getItem(position);
        while (mItemInfos.size() <= position) {
            mItemInfos.add(null);
        }
        // A new page is not the primary one until setPrimaryItem says so.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        mItemInfos.set(position, new ItemInfo<>(fragment, getItemData(position), position));
        mCurTransaction.add(container.getId(), fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // The page is looked up by its fragment, since its position may have changed since it was
        // built.
        int index = indexOfFragment(fragment);
        if (index >= 0) {
            mItemInfos.set(index, null);
        }
        if (fragment == mCurrentPrimaryItem) {
            mCurrentPrimaryItem = null;
        }
        mCurTransaction.remove(fragment);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (mCurTransaction != null) {
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    /**
     * A page keeps its fragment while its data item is still in the data and still equal to the
     * item now at that position; otherwise POSITION_NONE has the pager destroy it.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        mNeedProcessCache = true;
        int index = indexOfFragment((Fragment) object);
        if (index < 0) {
            return POSITION_NONE;
        }
        ItemInfo<T> info = mItemInfos.get(index);
        int oldPosition = info.position;
        int newPosition = getDataPosition(info.data);
        if (newPosition < 0) {
            info.position = POSITION_NONE;
            return POSITION_NONE;
        }
        T newData = getItemData(newPosition);
        if (newData == null || !dataEquals(info.data, newData)) {
            info.position = POSITION_NONE;
            return POSITION_NONE;
        }
        info.position = newPosition;
        return oldPosition == newPosition ? POSITION_UNCHANGED : newPosition;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        checkProcessCacheChanged();
    }

    /**
     * The fragment currently shown, or null before the pager has chosen one.
     */
    public Fragment getCurrentPrimaryItem() {
        return mCurrentPrimaryItem;
    }

    /**
     * The live fragment of a page, or null when that page is not built.
     */
    public Fragment getCachedItem(int position) {
        checkProcessCacheChanged();
        if (position < 0 || position >= mItemInfos.size()) {
            return null;
        }
        ItemInfo<T> info = mItemInfos.get(position);
        return info == null ? null : info.fragment;
    }

    /**
     * Moves every live page to the slot of its new position, after getItemPosition has updated
     * them. Pages marked POSITION_NONE are dropped; destroyItem removes their fragments.
     */
    private void checkProcessCacheChanged() {
        if (!mNeedProcessCache) {
            return;
        }
        mNeedProcessCache = false;
        ArrayList<ItemInfo<T>> infos = new ArrayList<>(mItemInfos.size());
        for (ItemInfo<T> info : mItemInfos) {
            if (info == null || info.position < 0) {
                continue;
            }
            while (infos.size() <= info.position) {
                infos.add(null);
            }
            infos.set(info.position, info);
        }
        mItemInfos = infos;
    }

    private int indexOfFragment(Fragment fragment) {
        for (int i = 0; i < mItemInfos.size(); i++) {
            ItemInfo<T> info = mItemInfos.get(i);
            if (info != null && info.fragment == fragment) {
                return i;
            }
        }
        return -1;
    }

    private static class ItemInfo<D> {
        final Fragment fragment;
        final D data;
        int position;

        ItemInfo(Fragment fragment, D data, int position) {
            this.fragment = fragment;
            this.data = data;
            this.position = position;
        }
    }
}
