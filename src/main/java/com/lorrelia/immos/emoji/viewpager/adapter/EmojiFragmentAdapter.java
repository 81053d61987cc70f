/*
 * Pager adapter that gives each emoji tab its own EmojiFragment, built from that tab's
 * EmojiTabBean. It holds one selection listener and hands it to each fragment in getItem, and to
 * the current page whenever the listener changes. The getItemData, dataEquals and getDataPosition
 * overrides let the OpenPagerAdapter base match pages to tab beans.
 */
package com.lorrelia.immos.emoji.viewpager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorrelia.immos.emoji.beans.EmojiTabBean;
import com.lorrelia.immos.emoji.interfaces.IEmojiSelectedListener;
import com.lorrelia.immos.emoji.viewpager.ui.EmojiFragment;
import com.lorrelia.immos.view.imagePreview.adapter.OpenPagerAdapter;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class EmojiFragmentAdapter extends OpenPagerAdapter<EmojiTabBean> {

    private List<EmojiTabBean> mDatas;
    private IEmojiSelectedListener mEmotionSelectedListener;

    public EmojiFragmentAdapter(FragmentManager fm, List<EmojiTabBean> data) {
        super(fm);
        this.mDatas = new ArrayList<>();
        mDatas.clear();
        if (data != null) {
            mDatas.addAll(data);
        }
    }


    /**
     * Keeps the caller's list itself rather than a copy, as the constructor makes, so later edits
     * to that list change the pages once notifyDataSetChanged runs.
     */
    public void setList(List<EmojiTabBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public List<EmojiTabBean> getList() {
        return this.mDatas;
    }

    public void setEmotionSelectedListener(IEmojiSelectedListener selectedListener) {
        // Passing the same listener does nothing. Otherwise the current page gets it at once, and
        // pages built later get it in getItem.
        if (mEmotionSelectedListener == selectedListener) return;
        L.e("setEmotionSelectedListener");
        this.mEmotionSelectedListener = selectedListener;
        if (getCurrentFragmentItem() != null) {
            getCurrentFragmentItem().setEmotionSelectedListener(this.mEmotionSelectedListener);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment that carries the tab bean in its arguments.
        EmojiFragment fragment = EmojiFragment.getInstance(EmojiFragment.class, mDatas.get(position));
        fragment.setEmotionSelectedListener(mEmotionSelectedListener);
        return fragment;
    }

    public Fragment getCacheItem(int position) {
        return getCachedItem(position);
    }

    @Override
    protected EmojiTabBean getItemData(int position) {
        // Returns null past the end, e.g. position 3 with three tabs.
        if (position >= mDatas.size()) return null;
        return mDatas.get(position);
    }

    @Override
    protected boolean dataEquals(EmojiTabBean data1, EmojiTabBean data2) {
        return data1.equals(data2);
    }

    @Override
    protected int getDataPosition(EmojiTabBean mVoEmoji) {
        // Returns -1 when the bean is not in the list, per List.indexOf and the bean's equals.
        return mDatas.indexOf(mVoEmoji);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    public void remove(int position) {
        // Removes by index, so position must lie in 0..getCount()-1.
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public EmojiFragment getCurrentFragmentItem() {
        // The cast holds because getItem only ever builds EmojiFragment pages.
        return (EmojiFragment) getCurrentPrimaryItem();
    }

    public EmojiTabBean getIndexData(int position) {
        return getItemData(position);
    }

}
