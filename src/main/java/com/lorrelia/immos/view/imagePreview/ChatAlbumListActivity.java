/*
 * Shows one chat session's media messages in a four-column grid in which date header items span
 * the whole row. The session id arrives in the intent extra "key-id", which start() writes and
 * initView() passes to the view model. The view model's LiveData supplies a PagedList, and a
 * change callback hands that list to the adapter again whenever it grows or changes. Scrolling
 * calls loadAround() on the last visible position so the paged list loads the next page.
 */
package com.lorrelia.immos.view.imagePreview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityChatAlbumListLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.imagePreview.adapter.ChatAlbumAdapter;
import com.lorrelia.immos.view.imagePreview.contract.ChatAlbumBean;

public class ChatAlbumListActivity extends BaseMvvmActivity<ChatAlbumViewModel, ActivityChatAlbumListLayoutBinding> implements OnItemClickListener {

    private boolean loadingNewMessage;
    private boolean moveToBottom = true;
    /**
     * The paged list currently shown, null until the first LiveData emission; the scroll listener
     * and the change callback both read it.
     */
    private PagedList<ChatAlbumBean> albumList;
    /**
     * Kept in a field because PagedList holds callbacks only weakly; a callback held only by a
     * local variable could be collected and stop updating the grid.
     */
    private PagedList.Callback albumCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_album_list_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.chat_album);
        ImmersionBar.with(this).init();

        //获取id
        String id = getIntent().getStringExtra("key-id");
        // Must run before getListLiveData() below, because the view model reads the session id
        // only once, when it first builds its paged LiveData.
        mViewModel.setSessionID(id);

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        ChatAlbumAdapter adapter = new ChatAlbumAdapter();
        // A title position takes all four spans and every other item takes one; a header followed
        // by five items lays out as a header row, a row of four and a row of one.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.isTitlePosition(position)) {
                    return gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
        //列表布局
        mViewDataBinding.rvChatImgVideo.setLayoutManager(gridLayoutManager);
        mViewDataBinding.rvChatImgVideo.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Copy the paged list again whenever it loads more items.
        albumCallback = new PagedList.Callback() {
            @Override
            public void onChanged(int position, int count) {
                adapter.setList(albumList);
            }

            @Override
            public void onInserted(int position, int count) {
                adapter.setList(albumList);
            }

            @Override
            public void onRemoved(int position, int count) {
                adapter.setList(albumList);
            }
        };
        // Ask the paged list to load the pages near the last visible item.
        mViewDataBinding.rvChatImgVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This is -1 when no item is visible, and the bounds check keeps loadAround() from
                // being called outside the list.
                int last = gridLayoutManager.findLastVisibleItemPosition();
                if (albumList != null && last >= 0 && last < albumList.size()) {
                    albumList.loadAround(last);
                }
            }
        });

        mViewModel.getListLiveData().observe(this, new Observer<PagedList<ChatAlbumBean>>() {
            @Override
            public void onChanged(PagedList<ChatAlbumBean> albumBeans) {
                // The callback is detached from the old list before the switch, so a late load on
                // a replaced list can't reset the adapter to stale data.
                if (albumList != null) {
                    albumList.removeWeakCallback(albumCallback);
                }
                albumList = albumBeans;
                adapter.setList(albumBeans);
                // A null previous snapshot means no difference is replayed for items already
                // loaded, and only later changes trigger the callback.
                albumBeans.addWeakCallback(null, albumCallback);
            }
        });
    }

    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    /**
     * Static entry point; the id is stored under "key-id", the key initView() reads.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ChatAlbumListActivity.class);
        intent.putExtra("key-id", id);
        context.startActivity(intent);
    }
}
