/*
 * Builds a bubble popup, attached to an anchor view, that shows the smiley emojis as pages in a
 * ViewPager. Each page is a 7-column grid of 21 emojis, and a page indicator sits under the pager.
 * show() creates the popup, stores the listener and hands both the popup and the anchor to
 * BottomDragDialogUtil. When the content is added, the emoji list is split into page-sized
 * sublists, each shown by its own RecyclerView and EmojiAdapter, and EmojiEMAdapter serves those
 * RecyclerViews as pages. A tap maps the page and row position back to the full list, passes that
 * emoji to the listener and dismisses the popup.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemMeetEmojiImageViewBinding;
import com.lorrelia.immos.databinding.PopMeetEmojiLayoutBinding;
import com.lorrelia.immos.emoji.emojimanager.EmojiManager;
import com.lorrelia.immos.emoji.emojimanager.EmojiSmileysManager;
import com.lorrelia.immos.emoji.interfaces.IEmojiItemBean;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.meet.dialog.interfaces.IMeetEmojiSelectedListener;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 会议中表情选择列表弹框
 */
public class MeetEmojiPopView extends BubbleAttachPopupView {
    /**
     * Set in addInnerContent; if binding returns null, no pager, grid or indicator is set up.
     */
    private PopMeetEmojiLayoutBinding mBinding;
    
    /**
     * Called on every emoji tap without a null check, so it must be set before the user can tap.
     */
    private IMeetEmojiSelectedListener mListener;
    
    public void setEmojiSelectedListener(IMeetEmojiSelectedListener listener) {
        mListener = listener;
    }
    
    /**
     * 选择表情控件
     * @param context 上下文
     * @param anchorView 锚点View
     * @param listener 点击表情回调
     * @return 弹框
     */
    public static MeetEmojiPopView show(Context context, View anchorView, IMeetEmojiSelectedListener listener){
        MeetEmojiPopView meetEmojiPopView = new MeetEmojiPopView(context);
        meetEmojiPopView.setEmojiSelectedListener(listener);
        // Returns the popup so the caller can keep it, for example to dismiss it later.
        BottomDragDialogUtil.showEmoji(context, meetEmojiPopView, anchorView);
        return meetEmojiPopView;
    }
    
    public MeetEmojiPopView(@NonNull Context context) {
        super(context);
    }
    
    @Override
    protected void onCreate() {
        super.onCreate();
        // A zero arrow size and colour 0, which is fully transparent in ARGB, leave only the
        // inflated layout visible.
        setArrowHeight(0);
        setArrowWidth(0);
        setBubbleBgColor(0);
    }
    
    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // The first child of bubbleContainer is the layout from getImplLayoutId.
        mBinding = DataBindingUtil.bind(bubbleContainer.getChildAt(0));
        if (mBinding != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.vpMEmoji.getLayoutParams();
            // The width minus 72dp is split into 7 columns and three column widths are used, one
            // per grid row; at 1080px wide and density 3, (1080 - 216) / 7 = 123 and 123 * 3 =
            // 369px.
            int height = (UIUtils.getDisplayWidth(getContext()) - UIUtils.dip2Px(72)) / 7 * 3;
            params.height = height;
            mBinding.vpMEmoji.setLayoutParams(params);
            // The copy gives the page sublists and the click-index lookup the same list to refer
            // to.
            List<IEmojiItemBean> mEmojis = new ArrayList<>(EmojiSmileysManager.getEmojiListNoTitle());
            // Ceiling division: 50 emojis give 50 / 21 = 2 with remainder 8, so 3 pages; an empty
            // list gives 0 pages and an empty pager.
            int pageCount = mEmojis.size() / EmojiEMAdapter.EMOJI_PER_PAGE;
            if(mEmojis.size() % EmojiEMAdapter.EMOJI_PER_PAGE > 0){
                pageCount++;
            }
            //按页码分多组后每组的数据
            List<View> pageViewList = new ArrayList<>();
            List<EmojiAdapter> mEmojiAdapters = new ArrayList<>(pageCount);
            for (int i = 0; i < pageCount; i++) {
                RecyclerView rvEmoji = new RecyclerView(getContext());
                rvEmoji.setOverScrollMode(View.OVER_SCROLL_NEVER);
                rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 7));
                // An effectively final copy of the page index, so the click lambda can capture it.
                int categoryIndex = i;
                // The last page takes the remainder; with 50 emojis, page 2 gets subList(42, 50),
                // which is 8 items.
                if(i == pageCount - 1){
                    mEmojiAdapters.add(new EmojiAdapter(mEmojis.subList(i * EmojiEMAdapter.EMOJI_PER_PAGE, mEmojis.size())));
                } else {
                    mEmojiAdapters.add(new EmojiAdapter(mEmojis.subList(i * EmojiEMAdapter.EMOJI_PER_PAGE, i * EmojiEMAdapter.EMOJI_PER_PAGE + EmojiEMAdapter.EMOJI_PER_PAGE)));
                }
                rvEmoji.setAdapter(mEmojiAdapters.get(i));
                pageViewList.add(rvEmoji);
                mEmojiAdapters.get(i).setOnItemClickListener((adapter, view, position) -> {
                    // Rebuilds the index in the full list from the page and the row position: page
                    // 2, position 3 gives 21 * 2 + 3 = 45.
                    IEmojiItemBean bean = mEmojis.get((EmojiEMAdapter.EMOJI_PER_PAGE * categoryIndex) + position);
                    L.e("点击" + bean.getMainId());
                    mListener.onEmojiSelected(bean);
                    dismiss();
                });
            }

            // Pages are added in the same order as the adapters, so the page index matches the
            // categoryIndex captured by each click listener.
            EmojiEMAdapter adapter = new EmojiEMAdapter(pageViewList);
            mBinding.vpMEmoji.setAdapter(adapter);
            // The indicator shows one dot per page.
            mBinding.idvMEmoji.setIndicatorCount(pageViewList.size());
            mBinding.vpMEmoji.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Keeps the highlighted dot on the page now shown.
                    mBinding.idvMEmoji.setCurrentIndicator(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            
        }
    }
    
    private void initRvData(List<IEmojiItemBean> mEmojis, int index){
    
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_meet_emoji_layout;
    }
    
    //viewPager Adapter
    public static class EmojiEMAdapter extends PagerAdapter {
        /**
         * The page views built in addInnerContent, kept for the adapter's whole life and added to
         * or removed from the pager on demand.
         */
        private List<View> mViews;
        private int mPageCount;
        public static final int EMOJI_COLUMNS = 7;
        public static final int EMOJI_ROWS = 3;
        /**
         * 7 columns times 3 rows gives 21 emojis per page.
         */
        public static final int EMOJI_PER_PAGE = EMOJI_COLUMNS * EMOJI_ROWS;
        
        public EmojiEMAdapter(List<View> views){
            mViews = views;
            mPageCount = (int) Math.ceil(views.size() / 21f);
        }

        @Override
        public int getCount() {
            return mViews == null ? 0 : mViews.size();
        }
    
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == o;
        }
    
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; it stays in mViews and is added again when the user pages
            // back.
            container.removeView(mViews.get(position));
        }
    
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(mViews.get(position));
            return mViews.get(position);
        }
    
        int positionToCategoryTabIndex(int position) {
            return position / mPageCount;
        }
    }
    
    //emoji item Adapter
    public static class EmojiAdapter extends BaseQuickAdapter<IEmojiItemBean, BaseDataBindingHolder<ItemMeetEmojiImageViewBinding>>{

        public EmojiAdapter(List<IEmojiItemBean> list){
            super(R.layout.item_meet_emoji_image_view);
            setList(list);
        }
        
        @Override
        protected void convert(@NonNull BaseDataBindingHolder<ItemMeetEmojiImageViewBinding> holder, IEmojiItemBean iEmojiItemBean) {
            ItemMeetEmojiImageViewBinding binding = holder.getDataBinding();
            if(binding != null){
                // The emoji image is looked up from its main id.
                binding.ivEmojiM.setImageDrawable(EmojiManager.getDrawable(getContext(), iEmojiItemBean.getMainId()));
                binding.executePendingBindings();
            }
        }
    }
}
