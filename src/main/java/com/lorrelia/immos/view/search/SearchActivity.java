/*
 * Runs a search screen whose mode, starting key, session id and title come from the launching
 * intent, extras that the two start methods write. Each new value of the view model's key resets
 * paging and calls toSearch with the session id. The results LiveData then fills SearchAdapter and
 * switches the close view and the shared no-network/no-data panel. A non-empty session id puts the
 * screen into single-session mode, where a load-more footer calls toSearch again for further
 * pages. Tapping a result either opens a chat or starts this activity again in a narrower mode.
 */
package com.lorrelia.immos.view.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseNetListenerMvvmActivity;
import com.lorrelia.immos.databinding.ActivitySearchLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatmessage.utils.ChatmsgUtils;
import com.lorrelia.immos.view.search.beans.ChatMessageSearchBean;
import com.lorrelia.immos.view.search.beans.ChatSessionSearchBean;
import com.lorrelia.immos.view.search.beans.SearchBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;

public class SearchActivity extends BaseNetListenerMvvmActivity<SearchModel, ActivitySearchLayoutBinding> implements OnItemClickListener {

    public static final int SEARCH_TYPE_CONTACT = 0;//只搜索联系人
    public static final int SEARCH_TYPE_GROUP = 1;//只搜索群组
    public static final int SEARCH_TYPE_CHAT_RECORDS = 2;//只搜索聊天记录搜索
    public static final int SEARCH_TYPE_CHAT_RECORD_MESSAGE_DETAIL = 3;//单个聊天记录内容
    public static final int SEARCH_TYPE_ALL = -1;//搜索所有
    /**
     * Replaced in initView by the "int" extra and handed to the model with setSearchType.
     */
    private int searchType = SEARCH_TYPE_ALL;

    /**
     * Holds -1 until the first network callback, 0 when disconnected and 1 when connected. Only 0
     * blocks a non-empty search, so searches run before any callback arrives.
     */
    private int hasNet = -1;

    private SearchAdapter adapter;

    /**
     * When non-empty, this initial key is written into the model's key at the end of initView, and
     * that starts the first search.
     */
    private String searchKey;

    /**
     * 查看详细信息时的sessionID
     */
    private String sessionId;
    private String sessionTitle;

    @Override
    protected void onDisconnectNet() {
        // Only records the state. A panel that is already visible stays until the next search
        // result or a reconnect.
        hasNet = 0;
    }

    @Override
    protected void onConnectedNet() {
        hasNet = 1;
        // llNoNet also holds the no-data text, so reconnecting hides a no-data message as well.
        if (mViewDataBinding.llNoNet.getVisibility() == View.VISIBLE) {
            mViewDataBinding.llNoNet.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // These keys must match the ones written by start. A missing type falls back to
        // SEARCH_TYPE_ALL, and missing strings read as null.
        searchType = getIntent().getIntExtra("int", SEARCH_TYPE_ALL);
        searchKey = getIntent().getStringExtra("key-string");
        sessionId = getIntent().getStringExtra("key-id");
        sessionTitle = getIntent().getStringExtra("key-title");

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)//设置状态栏/底部导航栏字体颜色
                .titleBar(mViewDataBinding.toolbar)//设置标题栏
                .init();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        mViewDataBinding.setPresenter(new Presenter());
        mViewDataBinding.setKeyModel(mViewModel);
        mViewDataBinding.setKeyTitle(sessionTitle);
        // Search or Enter only closes the keyboard and consumes the event. Searching is driven by
        // changes to the key, not by this action.
        mViewDataBinding.searchbarEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                hideInputMethod();
                return true;
            }
            return false;
        });
        // Posted 300 ms later on the edit text, so focus and the keyboard arrive after initView
        // has returned.
        mViewDataBinding.searchbarEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewDataBinding.searchbarEt.requestFocus();
                showInputMethod(mViewDataBinding.searchbarEt);
            }
        }, 300);

        mViewDataBinding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAdapter();
        mViewDataBinding.rvSearch.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // With a non-empty key and hasNet == 0, the no-network panel is shown and no search runs.
        // With an empty key, the close view and keyboard are shown and the search still runs. For
        // example, key "ab" with hasNet -1 searches normally.
        mViewModel.key.observe(this, key -> {
            if (!TextUtils.isEmpty(key)) {
                if (hasNet == 0) {
                    showNoNet();
                    return;
                }
            } else {
                mViewDataBinding.closeView.setVisibility(View.VISIBLE);
                showInputMethod(mViewDataBinding.searchbarEt);
            }
            // Load-more paging is reset before the new search starts, so it starts from the newest
            // messages.
            mViewModel.resetLoadMoreParams();
            mViewModel.toSearch(sessionId);
        });

        // Clears the loading flag, then hides the close view only when at least one result
        // arrived.
        mViewModel.getSearchLiveData().observe(this, datas -> {
            mViewModel.loadingDataLiveData.setValue(false);
            if (datas != null && datas.size() > 0) {
                mViewDataBinding.closeView.setVisibility(View.GONE);
            } else {
                mViewDataBinding.closeView.setVisibility(View.VISIBLE);
            }
            // The no-data panel appears only when setSearchModuleResult returns true and the key
            // is non-empty. Otherwise llNoNet is hidden, which also removes a no-network message.
            if (adapter.setSearchModuleResult(datas, this) && !TextUtils.isEmpty(mViewModel.key.getValue())) {
                showNoData();
            } else {
                mViewDataBinding.llNoNet.setVisibility(View.GONE);
            }
            // In single-session mode, this ends the footer animation started by load-more.
            if (!TextUtils.isEmpty(sessionId)) {
                mViewDataBinding.rlSrl.finishLoadMore();
            }
        });
        mViewDataBinding.rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement closes a visible keyboard. A purely horizontal scroll (dy
                // == 0) leaves it open.
                if (dy != 0 && KeyboardUtils.isSoftInputVisible(SearchActivity.this)) {
                    hideInputMethod();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Single-session mode turns off pull-to-refresh and keeps only bottom paging. Trigger rate
        // 1 and 50 ms rebound and finish durations keep the footer brief.
        if (!TextUtils.isEmpty(sessionId)) {//查看聊天记录内容
            mViewDataBinding.rlSrl.setEnableRefresh(false);
            mViewDataBinding.rlSrl.setEnableLoadMore(true);
            mViewDataBinding.rlSrl.setEnableOverScrollBounce(false);
            // 整体滑动回弹部分取消
            mViewDataBinding.rlSrl.setEnableOverScrollDrag(false);
            mViewDataBinding.rlSrl.setFooterTriggerRate(1f);
            mViewDataBinding.rlSrl.setReboundDuration(50);
            ClassicsFooter classicsFooter = new ClassicsFooter(this);
            classicsFooter.setFinishDuration(50);
            mViewDataBinding.rlSrl.setRefreshFooter(classicsFooter);
            // The model decides through loadMoreLiveData whether bottom paging stays enabled.
            mViewModel.loadMoreLiveData.observe(this, canDo -> {
                mViewDataBinding.rlSrl.setEnableLoadMore(canDo);
            });
            mViewDataBinding.rlSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    L.e("记载更多");
                    // Unlike the key observer, this path does not call resetLoadMoreParams, so the
                    // model's paging state carries over to fetch the next page.
                    mViewModel.toSearch(sessionId);
                    refreshLayout.finishLoadMore();
                }
            });
        }

        // Set before the key is assigned below, so the search triggered by the initial key uses
        // this type.
        mViewModel.setSearchType(searchType);
        if (!TextUtils.isEmpty(searchKey)) {
            // A second observer on the same key, registered only when launched with a key. On each
            // change with non-empty text, it moves the cursor to the end and refocuses the field.
            mViewModel.key.observe(this, key -> {
                if (!TextUtils.isEmpty(mViewDataBinding.searchbarEt.getText())) {
                    mViewDataBinding.searchbarEt.setSelection(mViewDataBinding.searchbarEt.getText().toString().length());
                    mViewDataBinding.searchbarEt.requestFocus();
                }
            });
            // Notifies both key observers: the one above and the search observer registered
            // earlier.
            mViewModel.key.setValue(searchKey);

        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // On each finger-down, UIUtils decides from the focused view and the event whether to
            // close the keyboard. The event is still dispatched normally.
            if (UIUtils.isShouldHideInput(getCurrentFocus(), ev)) {
                hideInputMethod();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The null check uses the callback's adapter but the item is read from this.adapter. Both
        // are the same object, registered in initView.
        if (adapter.getData().get(position) == null) {
            return;
        }
        SearchBean datum = this.adapter.getData().get(position);
        hideInputMethod();
        // A footer row starts a new search screen limited to datum.getType2(), carrying the
        // current key over.
        if (datum.getItemType() == SearchAdapter.SEARCH_ITEM_FOOT) {
            //跳转到更多 类型列表详情
            SearchActivity.start(SearchActivity.this, datum.getType2(), mViewModel.key.getValue());
            return;
        }
        switch (datum.getItemType()) {
            case SearchAdapter.SEARCH_ITEM_USER://联系人

                // The casts here depend on each item type carrying the matching bean class.
                VOUserBaseInfo userInfo = (VOUserBaseInfo) datum.getItem();
                if (userInfo != null) {
                    VOSessionInfo vo = ChatManager.getInstance().createP2PSession(userInfo);
                    ChatmsgUtils.startChatmsgVO(SearchActivity.this, vo);
                } else {
                    ToastUtils.getDefaultMaker().show("Error Type 1");
                }

                break;
            case SearchAdapter.SEARCH_ITEM_GROUP://群组

                VOGroupInfo groupInfo = (VOGroupInfo) datum.getItem();
                if (groupInfo != null) {
                    VOSessionInfo vo = ChatManager.getInstance().createGroupSession(groupInfo);
                    ChatmsgUtils.startChatmsgVO(SearchActivity.this, vo);
                } else {
                    ToastUtils.getDefaultMaker().show("Error Type 2");
                }

                break;
            case SearchAdapter.SEARCH_ITEM_CHAT_RECORDS://聊天记录

                VOSessionInfo sessionInfo = (VOSessionInfo) datum.getItem();
                if (sessionInfo != null) {
                    //判断单个还是多个
                    if (datum.getItem().getResultCount() > 1) {
                        SearchActivity.start(SearchActivity.this, SEARCH_TYPE_CHAT_RECORD_MESSAGE_DETAIL, datum.getKeyBean().getKey(), sessionInfo.getSessionID(),sessionInfo.getTitle());
                    } else {
                        ChatmsgUtils.startChatmsgVO(SearchActivity.this, sessionInfo,((ChatSessionSearchBean) datum.getItem()).searchInfo);
                    }
                } else {
                    ToastUtils.getDefaultMaker().show("Error Type 3");
                }
                break;
            case SearchAdapter.SEARCH_ITEM_CHAT_RECORD_MESSAGE_DETAIL://单个聊天记录内容
                ChatMessageSearchBean chatRecordDetailBean = (ChatMessageSearchBean) datum.getItem();
                if (chatRecordDetailBean != null) {
                    // The session is looked up in ChatManager by the message's sessionID before
                    // the chat is opened at that message.
                    ChatmsgUtils.startChatmsgVO(SearchActivity.this, ChatManager.getInstance().getSession(chatRecordDetailBean.sessionID()), chatRecordDetailBean);
                } else {
                    ToastUtils.getDefaultMaker().show("Error Type 4");
                }
                break;
            case SearchAdapter.SEARCH_ITEM_CHAT_HEAD:
                // Unlike the other branches, this one has no null check before opening the chat.
                ChatmsgUtils.startChatmsgVO(SearchActivity.this, (ChatSessionSearchBean) datum.getItem());
                break;
        }
    }

    /**
     * 无网络
     */
    private void showNoNet() {
        // llNoNet is a shared panel, and each method chooses which of its two texts is visible.
        mViewDataBinding.llNoNet.setVisibility(View.VISIBLE);
        mViewDataBinding.tvNoNet.setVisibility(View.VISIBLE);
        mViewDataBinding.tvNoData.setVisibility(View.GONE);
    }

    private void showNoData() {
        mViewDataBinding.llNoNet.setVisibility(View.VISIBLE);
        mViewDataBinding.tvNoNet.setVisibility(View.GONE);
        mViewDataBinding.tvNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Click handlers for data binding. The context must be an Activity, otherwise the cast throws.
     */
    public static class Presenter {
        @SingleClick
        public void finish(View v, Context context) {
            Activity activity = (Activity) context;
            KeyboardUtils.hideSoftInput(activity);
            activity.finish();
            // Drops the exit animation, matching the zero transition used by start.
            activity.overridePendingTransition(0, 0);
        }

        @SingleClick
        public void tvSearchClick(View v, Context context) {
            Activity activity = (Activity) context;
            KeyboardUtils.hideSoftInput(activity);
            if (activity instanceof SearchActivity) {
                ((SearchActivity) activity).mViewDataBinding.searchbarEt.clearFocus();
            }

        }
    }


    /**
     * Without a session id, the new screen runs in type mode and never enables load-more.
     */
    public static void start(Activity activity, int type, String key) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("int", type);
        intent.putExtra("key-string", key);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * A non-empty id puts the new screen into single-session mode, and the title is bound as
     * keyTitle.
     */
    public static void start(Activity activity, int type, String key, String id,String title) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("int", type);
        intent.putExtra("key-string", key);
        intent.putExtra("key-id", id);
        intent.putExtra("key-title", title);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

}
