/*
 * Holds one search module's rows and decides which of them are shown. Expanded, it shows all rows;
 * collapsed, it shows the first up to three rows followed by a footer whose "more" text names the
 * module's kind.
 */
package com.lorrelia.immos.view.search;

import android.content.Context;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.search.beans.SearchBean;

import java.util.ArrayList;
import java.util.List;

public class SearchModuleResult {
    public static final int DEFAULT_SHOW_RESULT_ITEM_COUNT = 3;
    private List<SearchBean> results;
    private boolean isExpanded = false;// 是否展开
    private int startPos;
    private int endPos;

    public int type;// 模块类型，决定折叠时的"更多"文案

    public SearchModuleResult(List<SearchBean> results,
                              boolean isExpanded, int type) {

        this.results = results;

        this.isExpanded = isExpanded;
        this.type = type;
    }

    public int getStartPos() {
        return startPos;
    }


    public int getEndPos() {
        // This is the number of rows kept when collapsed, min(size, 3); 7 rows give 3 and 2 rows
        // give 2.
        if (results.size() <= DEFAULT_SHOW_RESULT_ITEM_COUNT) {
            return results.size();
        } else {
            return DEFAULT_SHOW_RESULT_ITEM_COUNT;
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public List<SearchBean> getResults(Context context) {
        if (!isExpanded) { // 没有展开
            return getSearchResultsNoExpanded(context);
        } else {
            // The backing list itself is returned, so edits through it change this module's rows.
            return results;
        }
    }

    /**
     * @return 搜索结果
     */
    public List<SearchBean> getResults() {
        // This ignores the expanded state. SearchModel uses it to restyle the last row of a
        // published page.
        return results;
    }

    private List<SearchBean> getSearchResultsNoExpanded(Context context) {
        List<SearchBean> showResult = new ArrayList<>();
        // Null or empty results give an empty list with no footer. The sublist is copied so adding
        // the footer leaves the backing list unchanged.
        if (results != null && results.size() > 0) {

            // 放入前面的条目
            showResult = new ArrayList<>(results.subList(0, getEndPos()));

            // Module types other than user, group and chat records get no footer row.
            switch (type) {
                case SearchAdapter.SEARCH_ITEM_USER:
                    showResult.add(new SearchBean(SearchAdapter.SEARCH_ITEM_FOOT, 0, context.getString(R.string.more_s, context.getString(R.string.concat_person))));
                    break;
                case SearchAdapter.SEARCH_ITEM_GROUP:
                    showResult.add(new SearchBean(SearchAdapter.SEARCH_ITEM_FOOT, 1, context.getString(R.string.more_s, context.getString(R.string.group))));
                    break;
                case SearchAdapter.SEARCH_ITEM_CHAT_RECORDS:
                    showResult.add(new SearchBean(SearchAdapter.SEARCH_ITEM_FOOT, 2, context.getString(R.string.more_s, context.getString(R.string.chat_record))));
                    break;
            }
        }
        return showResult;
    }


    public void setResults(List<SearchBean> results) {
        this.results = results;
    }
}
