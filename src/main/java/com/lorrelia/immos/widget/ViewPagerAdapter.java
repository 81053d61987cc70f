package com.lorrelia.immos.widget;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager over the main tabs' fragments, keyed by page index. Pages follow the key order, so the
 * keys should run from 0 to size-1. The fragments get setUserVisibleHint as pages change, which
 * the lazy-loading base fragments rely on.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final SparseArray<Fragment> mFragments;

    public ViewPagerAdapter(FragmentManager fm, SparseArray<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.valueAt(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
