/*
 * Pager adapter that serves ready-made fragments from a SparseArray, one page per entry.
 */
package com.lorrelia.immos.view.location.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class LocationSendAdapter extends FragmentPagerAdapter {
    private SparseArray<Fragment> fragmentS;

    public LocationSendAdapter(FragmentManager fm, SparseArray<Fragment> fragmentSs) {
        super(fm);
        this.fragmentS = fragmentSs;
    }

    @Override
    public Fragment getItem(int i) {
        // Looks up by key, not by index, so pages match only when the keys run from 0 to size-1.
        return fragmentS.get(i);
    }

    @Override
    public int getCount() {
        return fragmentS.size();
    }
}
