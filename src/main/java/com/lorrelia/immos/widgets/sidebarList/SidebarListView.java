/*
 * Shows a vertical list grouped under category headers, with an index sidebar beside it.
 * setDataList gives each bean a pinyin sort key and a category, then sorts the beans.
 * createGroupData then adds a header row before each run of equal categories, marks each data
 * row's place in its group, and hands the rows to the adapter and the categories to the sidebar.
 * Scrolling moves the sidebar highlight to the first fully visible row's category, and touching a
 * sidebar letter scrolls to that category. Clicks on data rows, but not on headers, reach the
 * registered OnItemClickListener.
 */
package com.lorrelia.immos.widgets.sidebarList;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.github.promeg.pinyinhelper.Pinyin;
import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.SJSideBar;
import com.lorrelia.immos.widgets.IMRecyclerView;
import com.lorrelia.immos.widgets.sidebarList.adapters.DefaultSidebarListViewAdapter;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description 带侧边栏menu列表
 */
public class SidebarListView extends FrameLayout {
    @BindView(R.id.rv_list)
    public IMRecyclerView rvList;
    @BindView(R.id.sidebar)
    public SJSideBar sidebar;
    /**
     * Set by init so that any repeated call returns early.
     */
    protected boolean isInitFinished = false;
    /**
     * Holds header and data rows together, and stays null until setAdapter or the first
     * setDataList supplies one.
     */
    private BaseMultiItemQuickAdapter<SidebarBean, BaseDataBindingHolder<ViewDataBinding>> adapter;
    private OnItemClickListener onItemClickListener;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Read only inside setDataList, so a change takes effect with the next data set.
     */
    private boolean topSortRule;
    /**
     * Image for the header of pinned rows; with -1 the default adapter shows the header text
     * instead.
     */
    private int topIcoResId = -1;

    public SidebarListView(Context context) {
        super(context);
        init();
    }


    public SidebarListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SidebarListView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SidebarListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        if (isInitFinished) {
            return;
        }
        isInitFinished = true;
        LayoutInflater.from(getContext()).inflate(R.layout.sidebar_list_layout, this, true);
        ButterKnife.bind(this, this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(linearLayoutManager);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * Callback method to be invoked when the RecyclerView has been scrolled. This will be
             * called after the scroll has completed.
             * <p>
             * This callback will also be called if visible item range changes after a layout
             * calculation. In that case, dx and dy will be 0.
             *
             * @param recyclerView The RecyclerView which scrolled.
             * @param dx           The amount of horizontal scroll.
             * @param dy           The amount of vertical scroll.
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A header carries its group's category, so the highlight is right whether the
                // first fully visible row is a header or a data row.
                int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // Skips -1, which means no row is fully visible, and skips the last row.
                if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < adapter.getData().size() - 1) {
                    String currentSelectKey = adapter.getData().get(firstVisibleItemPosition).category;
                    sidebar.setCurrentIndexByKey(currentSelectKey);
                }
            }
        });
        sidebar.setOnTouchingLetterChangedListener(touchingLetterChangedListener);
    }

    private void initAdapter() {
        if (adapter == null) {
            adapter = new DefaultSidebarListViewAdapter();
            adapter.setOnItemClickListener(adapterItemClick);
            rvList.setAdapter(adapter);
        }
    }

    public void setAdapter(BaseMultiItemQuickAdapter<SidebarBean, BaseDataBindingHolder<ViewDataBinding>> quickAdapter) {
        if (adapter == quickAdapter) {
            return;
        }
        adapter = quickAdapter;
        // An adapter that already has a click listener keeps it, so header filtering and
        // forwarding happen only when it had none.
        if (adapter.getOnItemClickListener() == null) {
            adapter.setOnItemClickListener(adapterItemClick);
        }
        rvList.setAdapter(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * 设置排序规则，true：置顶项按topSortNum排序后放在最前，false：置顶项与其余数据一起按拼音排序
     */
    public void setTopSortRule(boolean topSortRule) {
        this.topSortRule = topSortRule;
    }

    /**
     * 设置数据
     */
    public void setDataList(List<SidebarBean> datas) {
        // Creates the default adapter on first use, so that createGroupData has a target for
        // setList.
        initAdapter();
        List<SidebarBean> toTopSource = new ArrayList<>();
        //置顶数据另行拷贝一份，不影响原对象
        if(datas != null){
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isTopData) {
                    // The pinned group gets copies so they can take their own category and key
                    // while the originals stay in the letter groups; a pinned bean therefore
                    // appears twice.
                    toTopSource.add(new SidebarBean(datas.get(i)));
                }
            }
        }
        // The list is new but holds the caller's own bean objects, so their category, key and
        // isToTop are overwritten.
        List<SidebarBean> list = initData(datas, false);
        List<SidebarBean> toTopList = initData(toTopSource, true);
        if (topSortRule) {
            Collections.sort(list, (o1, o2) -> o1.pinyingKey.compareToIgnoreCase(o2.pinyingKey));
            // Pinned rows are ordered by topSortNum and placed ahead of the pinyin-sorted rest.
            Collections.sort(toTopList, (o1, o2) -> o1.topSortNum - o2.topSortNum);
            list.addAll(0, toTopList);
        } else {
            // Pinned keys start with "0", which sorts before any letter, so the ☆ group still
            // leads after the shared sort.
            list.addAll(0, toTopList);
            Collections.sort(list, (o1, o2) -> o1.pinyingKey.compareToIgnoreCase(o2.pinyingKey));
        }
        createGroupData(list);
    }

    /**
     * Returns the adapter's row list with headers included, or a new empty list before any adapter
     * exists.
     */
    public List<SidebarBean> getDataList() {
        if (adapter != null) {
            return adapter.getData();
        } else {
            return new ArrayList<>();
        }
    }

    private List<SidebarBean> initData(List<SidebarBean> datas, boolean isTopData) {
        if (datas == null || datas.isEmpty()) {
            return new ArrayList<>();
        }
        List<SidebarBean> source = new ArrayList<>();
        source.addAll(datas);
        for (int i = 0, len = source.size(); i < len; i++) {
            SidebarBean baseDataBean = source.get(i);
            baseDataBean.isToTop = isTopData;
            String item = baseDataBean.getItem().getDisplayName();
            if (!TextUtils.isEmpty(item)) {
                String pinyin = Pinyin.toPinyin(item, "");
                char firstChar = pinyin.toUpperCase().charAt(0);
                String category;
                if (isTopData) {
                    //为了设置置顶项排在最前
                    category = "☆";
                    baseDataBean.pinyingKey = "0" + pinyin;
                } else {
                    // Example: pinyin "Bob" gets category "B" and key "Bob". Pinyin "3D" gets "#"
                    // and key "{3D"; "{" sorts after every letter even when case is ignored, so
                    // that group comes last. A pinned "Bob" gets "☆" and "0Bob".
                    if (firstChar < 'A' || firstChar > 'Z') {
                        category = "#";
                        baseDataBean.pinyingKey = "{" + pinyin;
                    } else {
                        category = firstChar + "";
                        baseDataBean.pinyingKey = pinyin;
                    }
                }
                baseDataBean.category = category;
            } else {
                // An empty display name gets an empty key, which sorts first, and its category is
                // left as it was.
                baseDataBean.pinyingKey = "";
            }
        }
        return source;
    }

    /**
     * Walks the sorted list once and compares each bean's category with its neighbours'. The first
     * and last beans compare against "", so they always open or close a group. Example: categories
     * A,A,A,B become header A, A(0), A(1), A(2), header B, B(3).
     */
    private void createGroupData(List<SidebarBean> baseDataBeans) {
        List<SidebarBean> contacts = new ArrayList<>();
        List<String> indexItemList = new ArrayList<>();
        if (baseDataBeans != null && !baseDataBeans.isEmpty()) {
            int dataCount = baseDataBeans.size();
            for (int i = 0; i < dataCount; i++) {
                SidebarBean baseDataBean = baseDataBeans.get(i);
                String prevCategory, currentCategory = baseDataBean.category, nextCategory;
                if (i > 0) {
                    prevCategory = baseDataBeans.get(i - 1).category;
                } else {
                    prevCategory = "";
                }
                if (i < dataCount - 1) {
                    nextCategory = baseDataBeans.get(i + 1).category;
                } else {
                    nextCategory = "";
                }
                // Keeps categories in first-seen order without duplicates, so the sidebar order
                // matches the header order.
                if (!indexItemList.contains(currentCategory)) {
                    indexItemList.add(currentCategory);
                }
                boolean isDiffPrev = !currentCategory.equals(prevCategory);
                boolean isDiffNext = !currentCategory.equals(nextCategory);
                boolean isOnlyItem = false;
                if (!isDiffPrev && !isDiffNext) {
                    isOnlyItem = true;
                }
                boolean isOnlyTitle = false;
                if (isDiffPrev && isDiffNext) {
                    isOnlyTitle = true;
                }
                if (isDiffPrev) {
                    SidebarBean groupBean = new SidebarBean();
                    groupBean.isToTop = baseDataBean.isToTop;
                    groupBean.category = baseDataBean.category;
                    // 10 is the header row type that the default adapter registers; the click
                    // handler ignores rows of this type.
                    groupBean.itemType = 10;
                    if (baseDataBean.isToTop) {
                        groupBean.drawableResId = topIcoResId;
                    }
                    contacts.add(groupBean);
                }
                // Group shape decides the rounded background: a lone row gets 3, a first row 0, a
                // middle row 1 and a last row 2.
                if (isOnlyTitle) {
                    baseDataBean.backgroundType = 3;
                } else if (isDiffPrev && !isOnlyTitle) {
                    baseDataBean.backgroundType = 0;
                } else if (isOnlyItem) {
                    //背景类型 0组内首项，1组内中间项，2组内末项，3组内唯一项
                    baseDataBean.backgroundType = 1;
                } else if (isDiffNext && !isOnlyTitle) {
                    baseDataBean.backgroundType = 2;
                }
                contacts.add(baseDataBean);
            }
        }
        if (sidebar != null) {
            sidebar.setIndexItems(indexItemList);
        }
        // The rows reach the list only when an adapter exists.
        if (adapter != null) {
            adapter.setList(contacts);
        }
    }

    /**
     * Scrolls to the top the first row whose category matches the touched letter, ignoring case.
     * That row is the group's header, because headers come before their items. A letter with no
     * match leaves the list where it is.
     */
    private SJSideBar.OnTouchingLetterChangedListener touchingLetterChangedListener = s -> {
        L.e("onTouchingLetterChanged  letter：" + s);
        List<SidebarBean> sb = adapter.getData();
        if (sb.isEmpty()) {
            return;
        }
        for (int i = 0; i < sb.size(); i++) {
            if (s.equalsIgnoreCase(sb.get(i).category)) {
                linearLayoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    };

    /**
     * 列表项点击事件
     */
    private com.chad.library.adapter.base.listener.OnItemClickListener adapterItemClick = (adapter, view, position) -> {
        SidebarBean dataBean = (SidebarBean) adapter.getData().get(position);
        // Header rows are not passed on, and the position given still counts header rows.
        if (onItemClickListener != null && dataBean.getItemType() != 10) {
            onItemClickListener.onItemClick(view, dataBean, position);
        }
    };

    /**
     * Applies only to headers built by later setDataList calls.
     */
    public void setTopTitleIcoResId(int resId) {
        this.topIcoResId = resId;
    }

    public void notifyItemChanged(int position) {
        if (adapter != null) {
            // Sends the fixed payload 11, so a payload-aware adapter can rebind part of the row
            // rather than all of it.
            adapter.notifyItemChanged(position, 11);
        }
    }

    public void notifyItemChanged(int position, Object payload) {
        if (adapter != null) {
            adapter.notifyItemChanged(position, payload);
        }
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, SidebarBean baseDataBean, int position);
    }
}
