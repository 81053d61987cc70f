/*
 * A chat-input emoji panel: a row of tab buttons in a horizontal scroll view sits above a
 * ViewPager with one EmojiFragment page per EmojiTabBean, and the two are kept in step by index.
 * The tab list is read on the application executor and then posted back to this view, which builds
 * the tabs, then the adapter, then the listeners. Swipes, tab clicks and the first layout all
 * change pages through setViewpagerPosition, which records pagerPosition and then calls
 * setTabPosition to highlight the tab and scroll to it. While attached to a window, the panel
 * receives event bus messages that refresh favourites, insert or remove a pack, or reload the
 * whole list.
 */
package com.lorrelia.immos.emoji.viewpager.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.lorrelia.immos.HomeApplication;
import com.lorrelia.immos.R;
import com.lorrelia.immos.emoji.beans.EmojiTabBean;
import com.lorrelia.immos.emoji.emojimanager.EmojiManager;
import com.lorrelia.immos.emoji.emojimanager.EmojiPackManager;
import com.lorrelia.immos.emoji.interfaces.IEmojiSelectedListener;
import com.lorrelia.immos.emoji.viewpager.adapter.EmojiFragmentAdapter;
import com.lorrelia.immos.emoji.viewpager.eventbus.EmojiFavEventbus;
import com.lorrelia.immos.emoji.viewpager.eventbus.EmojiReloadEventbus;
import com.lorrelia.immos.emoji.viewpager.eventbus.EmojiUpdateEventbus;
import com.lorrelia.immos.emoji.viewpager.ui.EmojiFragment;
import com.lorrelia.immos.view.chatmessage.listener.ChatMsgPanelFuncionsLinstener;
import com.lorrelia.immos.widget.InputAwareLayout;
import com.lorrelia.immos.widget.ViewPagerFixed;
import com.melmetix.MiChat.vo.VOEmojiInfo;
import com.sj.base_core.eventbus.EventBusManager;
import com.sj.base_core.util.L;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements show and hide from InputAwareLayout.InputChildView so the current page can refresh
 * its recent data when the panel reappears.
 */
public class EmojiSendLayout extends ConstraintLayout implements InputAwareLayout.InputChildView {
    private EmojiSendTabItem mCurrTable;
    IEmojiSelectedListener mEmotionSelectedListener;

    private EmojiFragmentAdapter adapter;
    private ViewPagerFixed viewpager;
    private boolean isShowSearch = true;
    /**
     * Set by hide() and cleared by show(); only a show that follows a hide reloads recent data.
     */
    private boolean isHided = false;

    private LinearLayout llTopTab;
    private ImageView iv_emojiPannel_search;
    private ImageView iv_emojiPannel_delete;
    private ImageView iv_emojiPannel_setting;
    private HorizontalScrollView hScroll;
    private int randomTabID = 0; //////为Tab按钮生成一个唯一的ID
    /**
     * Starts at -1, so the first setViewpagerPosition call is never skipped by its equality check.
     */
    private int pagerPosition = -1; /////当前Viewpager选择的页码
    private int tabPosition = -1;   ////当前表情选择的页码
    private View emotionLayout;

    public EmojiSendLayout(Context context) {
        this(context, null);
    }

    public EmojiSendLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiSendLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setChatMsgPanelFuncionsLinstener(ChatMsgPanelFuncionsLinstener linstener) {
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout to this view and returns this view,
        // so later posts run on the panel itself.
        emotionLayout = inflater.inflate(R.layout.emoji_send_layout, this);
        hScroll = emotionLayout.findViewById(R.id.horiScrollView_tab);
        llTopTab = emotionLayout.findViewById(R.id.ll_top_tab);
        viewpager = emotionLayout.findViewById(R.id.viewPager_emojisend);

        iv_emojiPannel_search = emotionLayout.findViewById(R.id.iv_emojiPannel_search);
        iv_emojiPannel_delete = emotionLayout.findViewById(R.id.iv_emojiPannel_delete);
        iv_emojiPannel_setting = emotionLayout.findViewById(R.id.iv_emojiPannel_setting);

        // Loading is asynchronous, so the adapter stays null until the posted work runs; the event
        // handlers check for a null adapter for this reason.
        initView();
    }

    @Override
    public void show() {
        L.e("show now");
        if (isHided) {
            if (pagerPosition >= 0) {
                // pagerPosition is only set to 0 or more after adapter.getCount() has been
                // checked, so the adapter exists here.
                EmojiFragment fragment = adapter.getCurrentFragmentItem();
                if (fragment != null) {
                    L.e("show to do something...");
                    fragment.reLoadRecentData();
                }
            }
        }

        isHided = false;
    }

    @Override
    public void hide() {
        isHided = true;
        L.e("hide now");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        L.e("onAttachedToWindow");
        // Registered only while attached, so event bus messages are not delivered to a panel that
        // is off-window.
        EventBusManager.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        L.e("onDetachedFromWindow");
        EventBusManager.unregister(this);
    }

    private void initView() {
        HomeApplication.getApplication().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Read off the UI thread; posting back runs the tab, adapter and listener setup on
                // the UI thread in that order, because the listeners use the adapter.
                final List<EmojiTabBean> lstData = EmojiManager.getEmojiTableList();
                emotionLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        initTabs(lstData);
                        initAdapter(lstData);
                        ////设置监听器
                        initListener();
                    }
                });
            }
        });
    }

    /**
     * 从新更新Viewpager的显示内容
     * 内部切换的时候不做这部操作
     * 只有在外部数据变化的时候被调用
     */
    private void reloadData() {
        // Keeps the user on the same pack across a reload. For example, if the current page shows
        // pack id X at index 2 and the new list has X at index 4, the pager moves to 4; if X is
        // gone or its id is empty, it falls back to 0.
        final List<EmojiTabBean> lstData = EmojiManager.getEmojiTableList();
        int oldPagePos = 0;
        if (adapter != null && pagerPosition >= 0) {
            String emojiId = adapter.getList().get(pagerPosition).emojiId;
            for (int i = 0; i < lstData.size(); i++) {
                EmojiTabBean bean = lstData.get(i);
                if (!TextUtils.isEmpty(emojiId) && emojiId.equals(bean.emojiId)) {
                    oldPagePos = i;
                    break;
                }
            }
        }
        final int finalOldPagePos = oldPagePos;
        emotionLayout.post(new Runnable() {
            @Override
            public void run() {
                initTabs(lstData);
                ////设置Viewpager适配器
                if (adapter == null) {
                    initAdapter(lstData);
                } else {
                    adapter.setList(lstData);
                    // pagerPosition still holds the old index, so if the new index is equal to it,
                    // setViewpagerPosition returns early and does not move the pager.
                    setViewpagerPosition(finalOldPagePos);
                }
                ////设置监听器
                initListener();
            }
        });
    }

    public void setEmotionSelectedListener(IEmojiSelectedListener mEmotionSelectedListener) {
        // Ignores the same instance; otherwise stores it and forwards it to any existing adapter,
        // and initAdapter passes the stored listener on later.
        if (this.mEmotionSelectedListener == mEmotionSelectedListener) {
            return;
        }
        this.mEmotionSelectedListener = mEmotionSelectedListener;
        if (adapter != null) {
            adapter.setEmotionSelectedListener(mEmotionSelectedListener);
        }
    }

    /**
     * 设置界面模式
     */
    private void setShowEmojiPackMode(boolean isSearchMode) {
        // Settings and delete always take opposite visibility.
        if (iv_emojiPannel_setting != null) {
            iv_emojiPannel_setting.setVisibility(isSearchMode ? View.VISIBLE : View.GONE);
        }
        if (iv_emojiPannel_delete != null) {
            iv_emojiPannel_delete.setVisibility(isSearchMode ? View.GONE : View.VISIBLE);
        }
    }


    //////设置监听器
    private void initListener() {
        if (viewpager != null) {
            viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    setViewpagerPosition(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        if (iv_emojiPannel_search != null) {
            iv_emojiPannel_search.setOnClickListener(new SearchClickListener(this));
        }

        // Delete clicks need mEmotionSelectedListener to be set, and onEmojiDeleted receives null
        // rather than an emoji.
        iv_emojiPannel_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mEmotionSelectedListener.onEmojiDeleted(null);
            }
        });

        iv_emojiPannel_setting.setOnClickListener(new SettingClickListener(this));
    }

    private int getID() {
        // A counter that is zero or negative, as on the first call, is reseeded from Random with
        // the current time; otherwise each call adds one, so IDs within one sequence differ.
        if (randomTabID <= 0) {
            randomTabID = (new Random(System.currentTimeMillis())).nextInt();
        } else {
            randomTabID += 1;
        }
        return randomTabID;
    }

    ////////初始化表情包导航栏
    private void initTabs(List<EmojiTabBean> lstData) {
        L.e("初始化表情包导航栏");
        // The row is rebuilt from scratch each time, and each tab's tag is its list index (0, 1, 2
        // ...), which the click handler passes on as the page index.
        llTopTab.removeAllViews();
        int tag = 0;
        for (EmojiTabBean table : lstData) {
            EmojiSendTabItem tabview = new EmojiSendTabItem(getContext(), table.icon, table.url);
            tabview.setId(getID());
            tabview.setTag(tag++);
            tabview.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    setViewpagerPosition((Integer) v.getTag());
                }
            });

            llTopTab.addView(tabview);
        }
    }

    /**
     * 更新导航栏Tag
     */
    private void updateTabTag() {
        // Renumbers the tags after an insert or removal so that tag i again matches page i; for
        // example, after an insert at index 1 the old tab 1 becomes tag 2.
        int count = llTopTab.getChildCount();
        for (int i = 0; i < count; i++) {
            llTopTab.getChildAt(i).setTag(i);
        }
    }

    private void initAdapter(List<EmojiTabBean> lstData) {
        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentManager supportFragmentManager = ((FragmentActivity) (getContext())).getSupportFragmentManager();
        adapter = new EmojiFragmentAdapter(supportFragmentManager, lstData);
        adapter.setEmotionSelectedListener(mEmotionSelectedListener);
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(0);
        adapter.notifyDataSetChanged();

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int count = adapter.getCount();
            }

            @Override
            public void onPageSelected(int position) {
                L.e("onPageSelected[%d]", position);
                setViewpagerPosition(position);
            }
        });
        //避免出现空白页0
        viewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                L.e("OnGlobalLayout");
                // Removed on its first call so it runs once, after the first layout; while
                // pagerPosition is still -1, this makes the initial page select its tab and
                // listener.
                viewpager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int currentItem = viewpager.getCurrentItem();
                setViewpagerPosition(currentItem);
            }
        });
    }

    ////设置ViewPager页码
    private void setViewpagerPosition(int tabPosition) {
        // Prevents loops: setCurrentItem triggers onPageSelected, which calls back here with the
        // same position and returns at this check.
        if (pagerPosition == tabPosition) {
            return;
        }
        // A negative or out-of-range position leaves the pager unchanged but is still passed to
        // setTabPosition.
        if (tabPosition >= 0 && adapter.getCount() > tabPosition) {
            // Set before setCurrentItem so that the re-entrant onPageSelected call stops at the
            // check above.
            this.pagerPosition = tabPosition;
            viewpager.setCurrentItem(tabPosition, false);
            // Fetched after the switch so that the listener goes to the fragment now shown.
            if (adapter.getCurrentFragmentItem() != null) {
                adapter.getCurrentFragmentItem().setEmotionSelectedListener(mEmotionSelectedListener);
            } else {
                L.e("设置表情回调出错，找不到FragmentItem");
            }

            // Item types 40 and 30 show the settings button; every other type shows the delete
            // button.
            setShowEmojiPackMode(this.adapter.getList().get(tabPosition).itemType == 40
                    || this.adapter.getList().get(tabPosition).itemType == 30);
        }
        setTabPosition(tabPosition);
    }

    ////设置导航栏页码
    private void setTabPosition(int position) {
        if (this.tabPosition == position) return;
        boolean isToRight = false;
        // Direction is measured against the previously selected tab; from -1, any valid index
        // counts as a move to the right.
        if (position > this.tabPosition) {
            isToRight = true; ////向右滑
        }

        ///将以前的背景去掉
        if (mCurrTable != null) {
            mCurrTable.setRLBackgroundNull();
        }

        ////获取当前要显示的图标
        EmojiSendTabItem emojiSendTabItem = null;
        if (position >= 0)
            emojiSendTabItem = ((EmojiSendTabItem) llTopTab.getChildAt(position));
        if (emojiSendTabItem != null) {
            this.tabPosition = position;
            emojiSendTabItem.setRLBackground(R.drawable.ic_expression_pannel_img_tab_selected);
            mCurrTable = emojiSendTabItem;

            // Scrolls only when the selected tab lies outside the visible range from scrollX to
            // scrollX plus width. For example, with width 300 and scrollX 0, moving right to a tab
            // spanning 280 to 340 scrolls to 280; moving left to a tab starting at 50 while
            // scrollX is 100 scrolls to 50.
            int scroolEndX = hScroll.getWidth();  ////最右边
            int scroolOffsetX = hScroll.getScrollX();  ////表示滚动的距离
            int tabItemX = emojiSendTabItem.getLeft(); ////表示选中Tab的起始位置
            int tabItemEndX = emojiSendTabItem.getWidth() + tabItemX; ////表示选中Tab的结束位置
            if (isToRight) {
                ////选中的位置超过视线（向右滑动）
                if (tabItemEndX > scroolEndX + scroolOffsetX) {
                    hScroll.smoothScrollTo(tabItemX, 0);
                }
            } else {
                ////选中的位置超过视线（在左边）
                if (tabItemX < scroolOffsetX) {
                    hScroll.smoothScrollTo(tabItemX, 0);
                }
            }
        }
    }

    /**
     * 响应Emoji表情点赞,收到直接刷新即可
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPannelImgLoveEventbus(EmojiFavEventbus bean) {
        if (bean == null || bean.getEmojiItem() == null) {
            return;
        }
        // Only pages of type 30 that the adapter already holds in its cache are reloaded; pages
        // not yet created are skipped.
        EmojiFragmentAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        List<EmojiTabBean> list = adapter.getList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            EmojiTabBean tab = list.get(i);
            if (tab.itemType == 30) {
                EmojiFragment fragment = (EmojiFragment) adapter.getCacheItem(i);
                if (fragment != null) {
                    fragment.reLoadData();
                }
            }
        }
    }

    /**
     * 更改表情包更新,可能是下载也可能是删除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPannelImgUpdateEventbus(EmojiUpdateEventbus eventbus) {
        // Ignored before the adapter exists, because inserts and removals edit its list.
        if (eventbus == null || adapter == null) {
            return;
        }
        boolean isDown = eventbus.isDownload();
        String emojiId = eventbus.getEmojiId();
        if (isDown) {
            // If a download has no loaded info, insertEmojiPackList returns false and nothing
            // changes.
            VOEmojiInfo info = EmojiPackManager.getInstance().getLoadedEmoji(emojiId);
            insertEmojiPackList(info);
        } else {
            removeEmojiPackList(emojiId);
        }
    }


    /**
     * reload表情数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanelEmojiReloadEventbus(EmojiReloadEventbus bean) {
        if (bean != null && bean.getReload()) {
            reloadData();
        }
    }


    /**
     * 通过EmojiID获取表情包实体
     */
    private EmojiTabBean getEmojiPack(String emojiID) {
        List<EmojiTabBean> list = adapter.getList();
        int size = list.size();
        for (int n = 0; n < size; n++) {
            EmojiTabBean tab = list.get(n);
            // Matches on each tab's emojiId and returns the first match, or null if none matches.
            if (tab.emojiId.equals(emojiID)) {
                return tab;
            }
        }
        return null;
    }

    /**
     * 获取第一个已下载表情包的索引
     */
    private int getFirstDownEmojiIndex() {
        List<EmojiTabBean> list = adapter.getList();
        int size = list.size();
        for (int n = 0; n < size; n++) {
            EmojiTabBean tab = list.get(n);
            // Type 40 marks where new packs go: a new pack is placed before the first such tab, or
            // appended if there is none.
            if (tab.itemType == 40) {
                return n;
            }
        }
        return -1;
    }

    /**
     * 将表情包插入导航栏和列表
     */
    private boolean insertEmojiPackList(VOEmojiInfo info) {
        if (info == null) {
            return false;
        }
        // A pack whose id already has a tab is not inserted again, and false is returned.
        EmojiTabBean bean = new EmojiTabBean(info, 5);
        if (getEmojiPack(info.getEmojiID()) != null) {
            return false;
        }

        int index = getFirstDownEmojiIndex();
        EmojiSendTabItem emojiSendTabItem = new EmojiSendTabItem(getContext(), bean.icon, bean.url);
        emojiSendTabItem.setId(getID());
        emojiSendTabItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setViewpagerPosition((Integer) v.getTag());
            }
        });
        List<EmojiTabBean> list = adapter.getList();
        if (index < 0) {
            list.add(bean);
            llTopTab.addView(emojiSendTabItem);
        } else {
            // The list and the tab row are inserted at the same index so that tab i keeps matching
            // page i; the new tab gets its tag from updateTabTag.
            list.add(index, bean);
            llTopTab.addView(emojiSendTabItem, index);
        }
        llTopTab.invalidate();
        updateTabTag();
        // The list that was edited in place is handed back to the adapter.
        adapter.setList(list);
        return true;
    }

    /**
     * 删除表情包及其导航按钮
     */
    private boolean removeEmojiPackList(String emojiID) {
        EmojiTabBean tab = getEmojiPack(emojiID);
        if (tab == null) {
            return false;
        }
        int index = adapter.getList().indexOf(tab);
        if (index >= 0) {
            adapter.remove(index);
            // Looked up by its old tag, which still equals the removed index because the tags are
            // renumbered only afterwards.
            EmojiSendTabItem view = (EmojiSendTabItem) llTopTab.findViewWithTag(index);
            if (view != null) {
                llTopTab.removeView(view);
            }
            llTopTab.invalidate();
            updateTabTag();

            // Both positions are reset to -1 so the early-return checks do not skip the refresh,
            // and then the old index is applied again, which now shows the pack that followed the
            // removed one. If the removed page was the last, the old index is out of range, and
            // neither the pager nor a tab is selected here.
            int oldPagerPosition = pagerPosition;
            tabPosition = -1;
            pagerPosition = -1;
            setViewpagerPosition(oldPagerPosition);

            return true;
        }
        return false;
    }


}
