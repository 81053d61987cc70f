/*
 * Serves pre-built page views to a ViewPager from a SparseArray keyed by position, using each view
 * itself as its page key, so the pager can match the views it adds and removes.
 */
package com.lorrelia.immos.view.chatmessage.recorder.view;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A {@link PagerAdapter} that advertises the number pagers and their corresponding views.
 */
public class AudioRecorderPagerAdapter extends PagerAdapter {

    private SparseArray<View> pagers = new SparseArray<>();

    public AudioRecorderPagerAdapter(SparseArray<View> pagers) {
        this.pagers = pagers;
    }

    @Override
    public int getCount() {
        return pagers.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // getCount counts keys, so the keys must run 0 to size-1 for every position to find its
        // view; a gap yields null here.
        View view = pagers.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
