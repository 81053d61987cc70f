/*
 * Splits the extension list across ViewPager pages, eight per page. Each page view is built once,
 * given its index, the click listener and its slice of extensions, and cached by position. Later
 * instantiations reuse the cached view and only re-add it to the container.
 */
package com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ConversationExtPagerAdapter extends PagerAdapter {

    /**
     * Entries persist for the adapter's lifetime, so a page that is already built keeps the slice
     * it was first given.
     */
    private SparseArray<BaseExt.ConversationExtPageView> pagers = new SparseArray<>();
    private BaseExt.ConversationExtPageView.OnExtViewClickListener listener;
    private List<BaseExt> exts;

    public ConversationExtPagerAdapter(List<BaseExt> exts, BaseExt.ConversationExtPageView.OnExtViewClickListener listener) {
        this.exts = exts;
        this.listener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BaseExt.ConversationExtPageView pageView = pagers.get(position);
        if (pageView == null) {
            pageView = new BaseExt.ConversationExtPageView(container.getContext());
            pageView.setPageIndex(position);
            pageView.setOnExtViewClickListener(listener);

            // 8 ext items per page
            int start = position * 8;
            // With 9 extensions, page 1 gets start 8 and end 16, clamped to 9, so the last page
            // holds one item.
            int end = start + 8;
            if (end > exts.size()) {
                end = exts.size();
            }

            pageView.updateExtViews(exts.subList(start, end));
            pagers.put(position, pageView);
        }
        // The cached view is re-added on every instantiation; destroyItem only detaches it, so the
        // cache keeps it alive.
        container.addView(pageView);
        return pageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Ceiling division: 7 items give (7+7)/8 = 1 page, 9 give 2, and 0 give 0.
        return exts == null ? 0 : ((exts.size() + 7) / 8);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
