/*
 * Runs keyword searches over friends, groups, sessions, or the messages of one session on a
 * dedicated "search" HandlerThread. The results are published as a list of SearchModuleResult
 * through searchLiveData. toSearch stamps each request with a new actionId, and
 * setSearchResultData delivers on the main thread only while that stamp is still current, so
 * superseded searches are dropped. searchType, set earlier through setSearchType, chooses which
 * modules are built, and each builder tags its rows with a card position (typeGroup) and a
 * collapsed or expanded state. Message search is paged, with mMinTime as the cursor, and each
 * later page is appended as an extra module after those already published.
 */
package com.lorrelia.immos.view.search;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.view.search.beans.ChatMessageSearchBean;
import com.lorrelia.immos.view.search.beans.ChatSessionSearchBean;
import com.lorrelia.immos.view.search.beans.GroupInfoSearchBean;
import com.lorrelia.immos.view.search.beans.STKeyBean;
import com.lorrelia.immos.view.search.beans.SearchBean;
import com.lorrelia.immos.view.search.beans.UserSearchBean;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchModel extends ViewModel {
    /**
     * 搜索结果，每个模块一项
     */
    private final MutableLiveData<List<SearchModuleResult>> searchLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingDataLiveData = new MutableLiveData<>();
    /**
     * 搜索框内的文字
     */
    public final MutableLiveData<String> key = new MutableLiveData<>("");
    /**
     * 是否还能加载更多详细消息
     */
    public MutableLiveData<Boolean> loadMoreLiveData=new MutableLiveData<>(true);
    /**
     * 队列的线程
     */
    private Thread runThread;
    /**
     * This handler runs queries on the search thread one at a time, in posting order.
     */
    private Handler workHandler;
    /**
     * -1 为全局搜索
     * 0 好友，1 群组，2 会话，3 单个会话内的消息
     */
    private int searchType;
    /**
     * 当前搜索的标识，用于丢弃过期的结果
     */
    private long actionId;
    /**
     * 最小查询详细的消息时间
     * 详细消息分页用
     */
    private long mMinTime = Long.MAX_VALUE;
    /**
     * 详细消息每页数
     */
    private int pageSize = 40;
    long time;

    public SearchModel() {
        super();
        init();
    }

    /**
     * The null check stops a second call from starting another thread. The thread lives until
     * onCleared quits its looper.
     */
    private void init() {
        if (workHandler == null) {
            HandlerThread handlerThread = new HandlerThread("search");
            handlerThread.start();
            workHandler = new Handler(handlerThread.getLooper());
        }
    }

    public MutableLiveData<List<SearchModuleResult>> getSearchLiveData() {
        return searchLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Quitting the looper ends the search thread, and runnables posted after this are not run.
        workHandler.getLooper().quit();
    }

    public void toSearch(String sessionId) {
        // The new stamp is taken first, so any result from an older search still queued on the
        // main thread fails the check in setSearchResultData.
        actionId = System.nanoTime();
        // A previous search still waiting in the queue is removed. One that is already running
        // finishes, and the actionId check discards its results.
        workHandler.removeCallbacks(runThread);
        if (runThread != null && !runThread.isInterrupted()) {
            runThread.interrupt();
        }
        List<SearchModuleResult> listSearch = new ArrayList<>();
        workHandler.removeCallbacks(null);
        // key starts as an empty string. A blank keyword publishes an empty list at once with
        // setValue, so the caller must be on the main thread.
        String trim = key.getValue().trim();
        if (TextUtils.isEmpty(trim)) {
            L.i("toSearch----postValue empty--> keyWord:" + trim + "  actionId:" + actionId);
            searchLiveData.setValue(listSearch);
            return;
        }
        final STKeyBean stKeyBean = new STKeyBean(trim);
        time = System.currentTimeMillis();
        // The final local lets the posted task compare against its own request's stamp rather than
        // the field, which a later call overwrites.
        final long currentActionId = actionId;
        // The Thread object is only posted as a Runnable. It is kept in runThread so the next call
        // can remove it from the queue.
        workHandler.post(runThread = new Thread() {
            @Override
            public void run() {
                L.i("toSearch---->>>>>>>>>run--> keyWord:" + trim + "  actionId:" + actionId);
                // Global search (-1) fills three collapsed modules in the order users, groups,
                // sessions. It publishes after users and again after groups so the list fills in
                // stages. Each intermediate publish passes a copy of the list built so far.
                switch (searchType) {
                    case SearchActivity.SEARCH_TYPE_ALL:
                        long timeUserS = System.currentTimeMillis();
                        listSearch.add(transformSearchModuleResult(searchFriendUserInfo(stKeyBean, false), false, SearchAdapter.SEARCH_ITEM_USER));
                        L.i("toSearch----postValue---> SEARCH_ITEM_USER:" + (System.currentTimeMillis() - timeUserS));
                        setSearchResultData(new ArrayList<>(listSearch), currentActionId);
                        long timeGroupS = System.currentTimeMillis();
                        listSearch.add(transformSearchModuleResult(searchGroup(stKeyBean, false), false, SearchAdapter.SEARCH_ITEM_GROUP));
                        setSearchResultData(new ArrayList<>(listSearch), currentActionId);
                        L.i("toSearch----postValue---> SEARCH_ITEM_GROUP:" + (System.currentTimeMillis() - timeGroupS));
                        long timeChatRecordsS = System.currentTimeMillis();
                        listSearch.add(transformSearchModuleResult(searchSession(stKeyBean, false), false, SearchAdapter.SEARCH_ITEM_CHAT_RECORDS));
                        L.i("toSearch----postValue---> SEARCH_ITEM_CHAT_RECORDS:" + (System.currentTimeMillis() - timeChatRecordsS));
                        break;
                    case SearchActivity.SEARCH_TYPE_CONTACT:
                        listSearch.add(transformSearchModuleResult(searchFriendUserInfo(stKeyBean, true), true, SearchAdapter.SEARCH_ITEM_USER));
                        break;
                    case SearchActivity.SEARCH_TYPE_GROUP:
                        listSearch.add(transformSearchModuleResult(searchGroup(stKeyBean, true), true, SearchAdapter.SEARCH_ITEM_GROUP));
                        break;
                    case SearchActivity.SEARCH_TYPE_CHAT_RECORDS:
                        listSearch.add(transformSearchModuleResult(searchSession(stKeyBean, true), true, SearchAdapter.SEARCH_ITEM_CHAT_RECORDS));
                        break;
                    case SearchActivity.SEARCH_TYPE_CHAT_RECORD_MESSAGE_DETAIL:
                        // When paging has begun, the modules already published are copied first.
                        // The new page then becomes one more module, so each page is its own
                        // module.
                        if (isLoadMore()) {
                            List<SearchModuleResult> moduleResults = searchLiveData.getValue();
                            if (moduleResults != null)
                                listSearch.addAll(moduleResults);
                        }
                        listSearch.add(transformSearchModuleResult(searchMessageByKeyAndSessionId(stKeyBean, sessionId), true, SearchAdapter.SEARCH_ITEM_CHAT_RECORD_MESSAGE_DETAIL));
                }


                // This final publish hands over listSearch itself. The intermediate global
                // publishes received copies, so the later adds did not change lists already
                // delivered.
                setSearchResultData(listSearch, currentActionId);

            }
        });

    }

    private void setSearchResultData(List<SearchModuleResult> listSearch, Long actionTag) {
        ThreadUtil.runOnMain(() -> {

            // actionTag unboxes and compares with the field by value. actionId is read on the main
            // thread at delivery, so a toSearch call made in between wins.
            if (actionTag == actionId) {
                searchLiveData.setValue(listSearch);
                L.i("toSearch----postValue---> actionTag:" + (actionTag));
            }
        });

    }

    private boolean isLoadMore() {
        // mMinTime leaves Long.MAX_VALUE once any message row is built, and only
        // resetLoadMoreParams restores it.
        return mMinTime != Long.MAX_VALUE;
    }

    private SearchModuleResult transformSearchModuleResult(List<SearchBean> searchBeans, boolean expanded, int type) {

        // The collapse state is recomputed from the row count. For example, 5 rows that are not
        // expanded give false (three rows plus a footer), while 2 rows give true.
        boolean realExpanded = isRealExpanded(searchBeans.size(), expanded);
        return new SearchModuleResult(searchBeans, realExpanded, type);
    }

    /**
     * 从好友表查询符合关键词的用户
     *
     * @param key      关键词
     * @param expanded 是否展开
     * @return 搜索结果
     */
    private List<SearchBean> searchFriendUserInfo(STKeyBean key, boolean expanded) {
        List<UserSearchBean> userInfoList = UtilDB.searchFriendUserListByKey(key);
        boolean realExpanded = isRealExpanded(userInfoList.size(), expanded);

        List<SearchBean> content = new ArrayList<>();
        if (userInfoList.size() > 0) {

            for (int position = 0; position < userInfoList.size(); position++) {
                SearchBean searchUserInfo = new SearchBean(SearchAdapter.SEARCH_ITEM_USER, key);
                searchUserInfo.setItem(userInfoList.get(position));
                // Collapsed modules make only the first row a card top (0) and the rest middle
                // rows (1), because the footer row closes the card. Expanded modules take
                // positions from getTypeGroupByPosAndListSize; for example, 2 users give 0 then 2.
                if (!realExpanded)
                    searchUserInfo.setTypeGroup(position == 0 ? 0 : 1);
                else
                    searchUserInfo.setTypeGroup(getTypeGroupByPosAndListSize(position, userInfoList.size()));
                content.add(searchUserInfo);
            }
        }
        L.d("找到好友【%d】条", content.size());
        return content;
    }

    private List<SearchBean> searchGroup(STKeyBean key, boolean expanded) {
        List<GroupInfoSearchBean> groupInfoList = UtilDB.searchGroupsByKey(key);
        boolean realExpanded = isRealExpanded(groupInfoList.size(), expanded);
        List<SearchBean> content = new ArrayList<>();
        if (groupInfoList.size() > 0) {
            for (int position = 0; position < groupInfoList.size(); position++) {
                SearchBean searchGroupInfo = new SearchBean(SearchAdapter.SEARCH_ITEM_GROUP, key);
                searchGroupInfo.setItem(groupInfoList.get(position));
                if (!realExpanded)
                    searchGroupInfo.setTypeGroup(position == 0 ? 0 : 1);
                else
                    searchGroupInfo.setTypeGroup(getTypeGroupByPosAndListSize(position, groupInfoList.size()));
                content.add(searchGroupInfo);
            }

        }
        L.d("找到群组【%d】条", content.size());
        return content;
    }

    private List<SearchBean> searchSession(STKeyBean key, boolean expanded) {
        // The second argument is 0 when expanded and 5 otherwise.
        List<ChatSessionSearchBean> sessionMessageList = UtilDB.searchSessionMessageListByKey(key, expanded ? 0 : 5);
        if (sessionMessageList.size() > 0) {
            Iterator<ChatSessionSearchBean> listIterator = sessionMessageList.iterator();
            while (listIterator.hasNext()) {
                ChatSessionSearchBean next = listIterator.next();
                VOSessionInfo session = ChatManager.getInstance().getSession(next.getSessionID());
                // Rows whose session ChatManager does not return are removed before counting, so
                // the collapse state and card positions cover only the kept rows.
                if (session == null) {
                    listIterator.remove();
                }
            }
        }
        boolean realExpanded = isRealExpanded(sessionMessageList.size(), expanded);
        List<SearchBean> content = new ArrayList<>();
        if (sessionMessageList.size() > 0) {
            for (int position = 0; position < sessionMessageList.size(); position++) {
                ChatSessionSearchBean chatSessionSearchBean = sessionMessageList.get(position);
                VOSessionInfo session = ChatManager.getInstance().getSession(chatSessionSearchBean.getSessionID());
                // This copies the looked-up session's data into the search bean before it is
                // wrapped.
                chatSessionSearchBean.Clone(session);
                SearchBean searchSessionInfo = new SearchBean(SearchAdapter.SEARCH_ITEM_CHAT_RECORDS, key);
                searchSessionInfo.setItem(chatSessionSearchBean);
                if (!realExpanded)
                    searchSessionInfo.setTypeGroup(position == 0 ? 0 : 1);
                else
                    searchSessionInfo.setTypeGroup(getTypeGroupByPosAndListSize(position, sessionMessageList.size()));
                content.add(searchSessionInfo);
            }
        }
        L.d("找到会话【%d】条", content.size());
        return content;
    }

    private List<SearchBean> searchMessageByKeyAndSessionId(STKeyBean key, String sessionId) {

        // This reads up to pageSize (40) matches in the session, bounded by mMinTime, which is
        // Long.MAX_VALUE for the first page.
        List<VOChatInfo> chatMessageList = UtilDB.searchMessageListByKeyAndSessionId(key, sessionId, mMinTime, pageSize);
        List<SearchBean> content = new ArrayList<>();
        if (chatMessageList != null && chatMessageList.size() > 0) {
            VOSessionInfo session = ChatManager.getInstance().getSession(sessionId);
            // The session header row is added only before paging starts and only when the session
            // exists.
            if (session != null && !isLoadMore()) {
                ChatSessionSearchBean chatSessionSearchBean = new ChatSessionSearchBean(sessionId);
                chatSessionSearchBean.Clone(session);
                SearchBean searchChatHeadInfo = new SearchBean(SearchAdapter.SEARCH_ITEM_CHAT_HEAD, null);
                searchChatHeadInfo.setItem(chatSessionSearchBean);
                content.add(searchChatHeadInfo);
            }
            // A full page of 40 or more rows means another page may follow. A short or empty page
            // ends paging.
            loadMoreLiveData.postValue(chatMessageList.size() >= pageSize);
            int headNum = 0;
            for (int position = 0; position < chatMessageList.size(); position++) {
                VOChatInfo chatInfo = chatMessageList.get(position);
                ChatMessageSearchBean chatMessageBean = new ChatMessageSearchBean(chatInfo);
                chatMessageBean.searchKey = key;
                chatMessageBean.containsContent = chatInfo.getBodyItem().getText();
                SearchBean searchMessageInfo = new SearchBean(SearchAdapter.SEARCH_ITEM_CHAT_RECORD_MESSAGE_DETAIL, key);
                searchMessageInfo.setItem(chatMessageBean);
                // mMinTime is lowered at the end of each pass, so this check sees the cursor left
                // by the previous message, not its value on entry.
                if (isLoadMore()) {

                    List<SearchModuleResult> oldSearchResult = searchLiveData.getValue();
                    if (oldSearchResult != null && oldSearchResult.size() > 0) {
                        // The last row of the last published module is made a middle row (1), so
                        // the appended page continues that card instead of closing it.
                        List<SearchBean> oldResult = oldSearchResult.get(oldSearchResult.size() - 1).getResults();
                        if (oldResult != null && oldResult.size() > 0)
                            oldResult.get(oldResult.size() - 1).setTypeGroup(1);
                        // headNum becomes the number of published modules, so it is positive
                        // whenever anything was published. With a 40-message page, position 0 then
                        // ranks as 1 (middle) and position 39 as 2 (bottom). A one-message page
                        // still gets 3, because the size check comes first.
                        headNum = oldSearchResult.size() + 0;
                    }
                }
                // 追加分页时，首条消息不再作为"顶item"
                searchMessageInfo.setTypeGroup(getTypeGroupByPosAndListSize(headNum > 0 && position == 0 ? position + 1 : position, chatMessageList.size()));
                content.add(searchMessageInfo);
                // The cursor moves to the oldest message time seen, so the next page queries below
                // it.
                mMinTime = Math.min(mMinTime, chatInfo.baseInfo.msgTime);

            }

        } else
            loadMoreLiveData.postValue(false);
        L.d("找到聊天记录【%d】条", content.size());
        return content;
    }

    public void clearData() {
        // The published list object is emptied in place and then republished with postValue.
        // Holders of that same instance see it empty at once, and observers are notified later.
        List<SearchModuleResult> value = searchLiveData.getValue();
        if (value == null)
            value = new ArrayList<>();
        value.clear();
        searchLiveData.postValue(value);


    }

    public void resetLoadMoreParams() {
        // This only acts once paging has begun. It restores the first-page state: empty results,
        // loadMore true and the cursor back at Long.MAX_VALUE. setValue needs the main thread.
        if (!isLoadMore()) return;
        clearData();
        loadMoreLiveData.setValue(true);
        mMinTime = Long.MAX_VALUE;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    /**
     * 通过列表的position判断item属性
     *
     * @param pos      index
     * @param listSize 列表大小
     * @return 0 顶item，1 中间item，2 底item，3 单项
     */
    private int getTypeGroupByPosAndListSize(int pos, int listSize) {
        // A size-1 list returns 3 before the position is checked. For size 4, positions 0 to 3
        // give 0, 1, 1, 2.
        if (1 == listSize) {
            return 3;
        }
        if (pos == 0) {
            return 0;
        }
        if (pos == listSize - 1) {

            return 2;
        }
        /**
         * 中间item
         */
        return 1;

    }

    /**
     * 判断是否需要折叠显示
     *
     * @param resultSize 结果列表大小
     * @param expanded   是否已经展开
     */
    private boolean isRealExpanded(int resultSize, boolean expanded) {

        // This equals expanded || resultSize <= 3, so three or fewer results show in full even
        // when not expanded.
        return !expanded && resultSize <= 3 || expanded;
    }

}
