/*
 * Supplies a ViewPager with fragments from a caller-provided SparseArray keyed by position, and
 * takes the page count from that array's size. The tab entity list is stored alongside it.
 */
package com.lorrelia.immos.view.mainactivity.fragments;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class NewsAdapter extends FragmentPagerAdapter {
    private SparseArray<Fragment> fragmentS;
    private ArrayList<CustomTabEntity> mTabEntitys;

    /**
     * Position keys for the SparseArray; FRAGMENT_CHAT_FRIEND and FRAGMENT_FRIEND share 0.
     */
    public static final int FRAGMENT_CHAT_FRIEND = 0;
    public static final int FRAGMENT_FRIEND = 0;
    public static final int FRAGMENT_GROUP = 1;
    public static final int FRAGMENT_ADDRESS_BOOK = 2;

    public NewsAdapter(FragmentManager fm, ArrayList<CustomTabEntity> tabEntities, SparseArray<Fragment> fragments) {
        super(fm);
        mTabEntitys = tabEntities;
        fragmentS = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // SparseArray.get returns null for a missing key. Because getCount uses size(), keys are
        // expected to run 0 to size-1 without gaps.
        return fragmentS.get(position);
    }

    @Override
    public int getCount() {
        return fragmentS.size();
    }
}
