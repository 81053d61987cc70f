/*
 * One page of the emoji pager, showing a tab's emoji grid with a header grid of recently used
 * emojis above it. EmojiFragmentViewModel loads both lists and the download progress into
 * LiveData, and the observers here feed them into two EmojiListAdapter instances. A tap records
 * default emojis as recent and reports the item to the listener set by setEmotionSelectedListener.
 * On tabs whose itemType is 30, a long press on a packed item starts drag selection, which opens
 * the edit popup; its move or delete choice goes to MyFavorEmojiStickerViewModel.
 */
package com.lorrelia.immos.emoji.viewpager.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.databinding.FragmentEmojiBinding;
import com.lorrelia.immos.emoji.beans.EmojiPackItemBean;
import com.lorrelia.immos.emoji.beans.EmojiTabBean;
import com.lorrelia.immos.emoji.interfaces.IEmojiItemBean;
import com.lorrelia.immos.emoji.interfaces.IEmojiSelectedListener;
import com.lorrelia.immos.emoji.viewpager.adapter.EmojiListAdapter;
import com.lorrelia.immos.emoji.viewpager.viewmodel.EmojiFragmentViewModel;
import com.lorrelia.immos.emoji.viewpager.widgets.EmojiEditPopView;
import com.lorrelia.immos.interfaces.DragSelectTouchListener;
import com.lorrelia.immos.view.emojion.ui.EmojionDownActivity;
import com.lorrelia.immos.view.emojion.viewmodel.MyFavorEmojiStickerViewModel;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmojiFragment extends BaseMvvmFragment<EmojiFragmentViewModel, FragmentEmojiBinding> {

    private EmojiTabBean emojiTabBean; //表情
    //操作表情viewModel
    private MyFavorEmojiStickerViewModel emojiOperModel;
    private EmojiListAdapter recentAdapter;
    private EmojiListAdapter emojiAdapter;
    private IEmojiSelectedListener mEmotionSelectedListener;
    private RecyclerView mRvRecent;

    /**
     * Header holding the recent grid. It is added to emojiAdapter, so that adapter's positions run
     * one ahead of its data indexes.
     */
    private View mHeadRecent;


    /**
     * Reports drag selection over rvEmojilist to emojiAdapter.
     */
    private DragSelectTouchListener mDragSelectTouchListener;

    public static EmojiFragment getInstance(Class<? extends EmojiFragment> emotionClass, EmojiTabBean emotion) {

        EmojiFragment fragment = null;
        try {
            // Reflection lets a subclass be built; if that fails, e.g. the class has no public
            // no-arg constructor, a plain EmojiFragment is used instead.
            fragment = emotionClass.newInstance();
        } catch (Exception e) {
            fragment = new EmojiFragment();
        }
        Bundle bundle = new Bundle();
        // initView reads the bean back under this same key.
        bundle.putParcelable("key-bean", emotion);
        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * 设置表情监听器
     */
    public void setEmotionSelectedListener(IEmojiSelectedListener listener) {
        // Passing the same listener is ignored. The field is read at tap time, so a new listener
        // applies from the next tap.
        if (mEmotionSelectedListener == listener) return;
        L.e("setEmotionSelectedListener");
        this.mEmotionSelectedListener = listener;
    }

    @Override
    protected void initView(Bundle bundle) {

        // The arguments must come from getInstance, because emojiTabBean.itemType is read right
        // after.
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            emojiTabBean = mBundle.getParcelable("key-bean");
        }
        if (emojiTabBean.itemType == 30) {
            // Scoped to this fragment, so each itemType 30 page has its own instance.
            emojiOperModel = new ViewModelProvider(this).get(MyFavorEmojiStickerViewModel.class);

        }
        // Must run before initData, whose observers use the adapters built here.
        initRecyclerView();

        mViewDataBinding.tvNoDataEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmojionDownActivity.start(v.getContext());
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        //图片列表

        mViewModel.emojiListDataEvent.observe(getViewLifecycleOwner(), new Observer<List<IEmojiItemBean>>() {
            @Override
            public void onChanged(List<IEmojiItemBean> list) {

                // The list is set before the checks, so an empty result also empties the grid.
                emojiAdapter.setList(list);
                if ((list != null) && (list.size() > 0)) {

                    //(用于传递我的收藏表情数据)

                    List<EmojiPackItemBean> collectList = new ArrayList<>();
                    // Only packed items are passed on; title rows and default emojis are left out.
                    // For example, one title plus three packed items sends three.
                    for (IEmojiItemBean item : list) {
                        if (item instanceof EmojiPackItemBean && item.getItemType() == IEmojiItemBean.EMOJI_ITEM_TYPE_PACKED) {
                            collectList.add((EmojiPackItemBean) item);
                        }
                    }
                    if (emojiOperModel != null) {
                        // setValue must run on the main thread, which is where LiveData observers
                        // are called.
                        emojiOperModel.getEmojiLiveData().setValue(collectList);
                    }

                    mViewDataBinding.tvNoDataEmoji.setVisibility(View.GONE);
                    mViewDataBinding.tvNoDataEmoji.setText("");

                } else if ((emojiTabBean != null) && (emojiTabBean.itemType == 30)) {

                    // The empty-state text appears only on itemType 30 tabs; other tabs keep its
                    // current visibility.
                    mViewDataBinding.tvNoDataEmoji.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvNoDataEmoji.setText(R.string.no_favor_emoji_data);
                }
            }
        });

        mViewModel.emojiRecentDataEvent.observe(getViewLifecycleOwner(), new Observer<List<IEmojiItemBean>>() {
            @Override
            public void onChanged(List<IEmojiItemBean> list) {
                // A null recent list leaves the header grid unchanged.
                if(list == null ) return;
                recentAdapter.setList(list);
            }
        });

        //下载进度
        mViewModel.emojiDownloadProcessEvent.observe(getViewLifecycleOwner(), (Observer<Integer>) integer -> showDownProgress(integer));

        // Initial loads for this tab; the results arrive through the observers above.
        mViewModel.loadEmojiList(emojiTabBean);
        mViewModel.loadEmojiRecentList(emojiTabBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_emoji;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void onEnter(boolean isFirst) {
        super.onEnter(isFirst);
        // The recent list is refreshed each time the page is entered, so emojis used on another
        // page show up here.
        mViewModel.loadEmojiRecentList(emojiTabBean);
    }

    public void reLoadData() {
        // Guards against calls made before the view model exists.
        if (mViewModel == null) return;
        mViewModel.loadEmojiList(emojiTabBean);
        mViewModel.loadEmojiRecentList(emojiTabBean);

    }

    public void reLoadRecentData() {
        mViewModel.loadEmojiRecentList(emojiTabBean);
    }

    private int getAdapterSpanSize() {
        // Falls back to 5 columns when no tab bean is set.
        return emojiTabBean != null ? emojiTabBean.spanSize : 5;
    }

    private void initRecyclerView() {
        mViewDataBinding.rvEmojilist.setLayoutManager(new GridLayoutManager(getActivity(), getAdapterSpanSize()));
        emojiAdapter = new EmojiListAdapter(getAdapterSpanSize());
        // Both grids share this span lookup and click listener, so title rows span the full width
        // and taps act the same in either grid.
        emojiAdapter.setGridSpanSizeLookup(gridSpanSizeLookup);
        emojiAdapter.setOnItemClickListener(onItemClickListener);
        //我的表情设置长按监听
        if (emojiTabBean.itemType == 30) {
            emojiAdapter.setOnItemLongClickListener(onItemLongClickListener);
        }

        mViewDataBinding.rvEmojilist.setAdapter(emojiAdapter);


        // 最近使用表情头部数据
        mHeadRecent = LayoutInflater.from(requireContext()).inflate(R.layout.head_emoji_recent_layout, null, false);
        mRvRecent = mHeadRecent.findViewById(R.id.rv_recent);
        mRvRecent.setLayoutManager(new GridLayoutManager(getActivity(), getAdapterSpanSize()));
        recentAdapter = new EmojiListAdapter(getAdapterSpanSize());
        recentAdapter.setGridSpanSizeLookup(gridSpanSizeLookup);
        recentAdapter.setOnItemClickListener(onItemClickListener);
        mRvRecent.setAdapter(recentAdapter);
        // The header takes adapter position 0 of emojiAdapter, which setItemBg skips and
        // showOperatePopView subtracts.
        emojiAdapter.addHeaderView(mHeadRecent);

        mDragSelectTouchListener = new DragSelectTouchListener();
        emojiAdapter.setOnEmojiPopViewClickListener(new EmojiEditPopView.OnSelectListener() {
            @Override
            public void onSelect(int viewId, int position, EmojiPackItemBean data, String desc) {
                if (emojiAdapter != null) {
                    // Restores the normal background of the cell the popup was opened for.
                    emojiAdapter.setItemBg(position);
                }
                L.e("11111111111");
                // delEmoji takes a list, so the single item is wrapped in one.
                List<EmojiPackItemBean> packItemBeans = Collections.singletonList(data);
                if (viewId == R.id.tv_pop_move) {
                    // The returned LiveData is observed with an empty observer, so its result is
                    // not used here.
                    emojiOperModel.moveOneEmojiToFront(data).observe(EmojiFragment.this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                        }
                    });

                } else if (viewId == R.id.tv_pop_del) {
                    emojiOperModel.delEmoji(packItemBeans);
                }
            }
        });


        //实现滑动选择
        mViewDataBinding.rvEmojilist.addOnItemTouchListener(mDragSelectTouchListener);
        // Drag moves reopen the popup at the current cell; lifting the finger restores that cell's
        // background.
        mDragSelectTouchListener.setSelectListener(new DragSelectTouchListener.onSelectListener() {
            @Override
            public void onSelectChange(int start, int end, int currPos, boolean isInit) {
                emojiAdapter.selectRangeChange(start, end, currPos, isInit);
            }

            @Override
            public void onSelectTouchUp(int position) {
                emojiAdapter.setItemBg(position);
            }
        });


    }

    //表情
    private GridSpanSizeLookup gridSpanSizeLookup = new GridSpanSizeLookup() {
        @Override
        public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
            // Title rows fill the whole row, e.g. all 5 columns; every other type takes one cell.
            switch (viewType) {
                case IEmojiItemBean.EMOJI_ITEM_TYPE_TITLE:
                    return getAdapterSpanSize();
                default:
                    return 1;
            }
        }
    };
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            if (adapter.getData() == null || adapter.getData().size() <= 0) return;
            // position indexes the clicked adapter's own data, so the same listener serves both
            // the main grid and the recent grid.
            IEmojiItemBean data = (IEmojiItemBean) adapter.getData().get(position);
            if (data.getItemType() == IEmojiItemBean.EMOJI_ITEM_TYPE_DEFAULT) {
                // Only default emojis are recorded as recent, by sub id, but every item type still
                // reaches the listener.
                mViewModel.addEmojiRecent(data.getSubId());
            }
            if (mEmotionSelectedListener != null)
                mEmotionSelectedListener.onEmojiSelected(data);
        }
    };

    private OnItemLongClickListener onItemLongClickListener = new OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            // Reads from emojiAdapter, the only adapter this listener is registered on.
            IEmojiItemBean itemBean = (IEmojiItemBean) emojiAdapter.getData().get(position);
            final int type = itemBean.getItemType();
            emojiAdapter.getItemViewType(position);
            if (type == IEmojiItemBean.EMOJI_ITEM_TYPE_PACKED) {
                // Only packed items start drag selection, at the pressed position.
                mDragSelectTouchListener.setStartSelectPosition(mViewDataBinding.rvEmojilist, position);
            }

            // Returns false, leaving the long press unconsumed.
            return false;
        }
    };
    private void showDownProgress(int progress) {
        if (mViewDataBinding == null) return;
        // Shown only strictly between 0 and 100: a value of 0 or 100 hides it, while 42 shows
        // "42%".
        boolean visible = (progress > 0 && progress < 100);
        mViewDataBinding.ppEmojiProgressbar.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The text is updated even while the bar is hidden.
        mViewDataBinding.ppEmojiProgressbar.setText(progress + "%");

    }
}
