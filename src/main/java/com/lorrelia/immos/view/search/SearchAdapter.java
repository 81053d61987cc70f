/*
 * Renders flattened search results as one RecyclerView list whose rows are one of six item kinds,
 * each registered with its own layout. setSearchModuleResult takes the per-module results built by
 * SearchModel and asks each module for its visible rows; a collapsed module yields up to three
 * rows plus a footer. It then passes the joined list to setList. convert styles each row by its
 * typeGroup (top, middle, bottom or single card position), loads its avatar and fits the name and
 * description around the search keyword.
 */
package com.lorrelia.immos.view.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.search.beans.SearchBean;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends BaseMultiItemQuickAdapter<SearchBean, BaseViewHolder> {
    /**
     * These item kinds are used as adapter view types, as SearchBean item types and as
     * SearchModuleResult module types, so their values must stay distinct.
     */
    public static final int SEARCH_ITEM_USER = 0;
    public static final int SEARCH_ITEM_GROUP = 1;
    public static final int SEARCH_ITEM_CHAT_RECORDS = 2;
    public static final int SEARCH_ITEM_CHAT_RECORD_MESSAGE_DETAIL = 3;
    public static final int SEARCH_ITEM_FOOT = 4;
    public static final int SEARCH_ITEM_CHAT_HEAD = 5;
    /**
     * This holds the last module list given to setSearchModuleResult, so setExpandedModuleByPos
     * can re-render a single module by index.
     */
    private List<SearchModuleResult> results = new ArrayList<>();

    public SearchAdapter() {
        super();
        addItemType(SEARCH_ITEM_USER, R.layout.item_search_user_layout);
        // GROUP and CHAT_RECORDS share item_search_layout, so convert finds the same view ids for
        // both.
        addItemType(SEARCH_ITEM_GROUP, R.layout.item_search_layout);
        addItemType(SEARCH_ITEM_CHAT_RECORDS, R.layout.item_search_layout);
        addItemType(SEARCH_ITEM_CHAT_RECORD_MESSAGE_DETAIL, R.layout.item_search_message_detail_layout);
        addItemType(SEARCH_ITEM_FOOT, R.layout.item_search_foot_layout);
        addItemType(SEARCH_ITEM_CHAT_HEAD, R.layout.item_search_head_layout);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * 展开指定模块并只展示该模块的结果
     *
     * @param moduleIndex 模块下标
     * @param context     上下文
     */
    private void setExpandedModuleByPos(int moduleIndex, Context context) {
        // An index past the end is ignored. The module is marked expanded before getResults, so it
        // returns all its rows with no footer, and the list then shows only this module.
        if (moduleIndex >= results.size()) return;
        List<SearchBean> allResult = new ArrayList<>();
        SearchModuleResult module = results.get(moduleIndex);
        module.setExpanded(true);
        allResult.addAll(module.getResults(context));
        setList(allResult);
    }

    /**
     * 展示搜索结果
     *
     * @param results 结果
     * @param context 上下文
     * @return 结果是否为空
     */
    public boolean setSearchModuleResult(List<SearchModuleResult> results, Context context) {
        // The caller's list is stored as is. Modules render in list order, and each module's
        // getResults decides its collapse state and footer row.
        this.results = results;
        List<SearchBean> allResult = new ArrayList<>();
        for (int i = 0; i < this.results.size(); i++) {
            allResult.addAll(results.get(i).getResults(context));
        }
        setList(allResult);
        // This returns true when no module added a row, which includes an empty module list.
        return allResult.isEmpty();
    }


    @Override
    protected void convert(BaseViewHolder holder, SearchBean item) {
        // Footer and chat-header rows skip the title and card background. A footer keeps
        // view_margin only when it is the last row of the whole list; with 8 rows, only a footer
        // at layout position 7 keeps it.
        if (item.getItemType() == SearchAdapter.SEARCH_ITEM_FOOT || item.getItemType() == SearchAdapter.SEARCH_ITEM_CHAT_HEAD) {
            // foot view
            if (item.getItemType() == SearchAdapter.SEARCH_ITEM_FOOT)
                holder.setGone(R.id.view_margin, holder.getLayoutPosition() != getData().size() - 1);
        } else {
            // The section title shows only on rows that open a card, typeGroup 0 (top) or 3
            // (single). A typeGroup outside 0 to 3 hides the title and leaves the background
            // untouched.
            holder.setGone(R.id.tv_search_title, item.getTypeGroup() != 0 && item.getTypeGroup() != 3);
            switch (item.getTypeGroup()) {
                case 0://"顶item"
                    holder.setText(R.id.tv_search_title, getItemTitle(item.getItemType()));
                    holder.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_write_top_radius12_bg);
                    break;
                case 1://"中间item"
                    holder.setBackgroundResource(R.id.cl_f_item_contain, R.color.colorWhite);
                    break;
                case 2://"底item"
                    holder.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_write_bottom_radius12_bg);
                    break;
                case 3://单项
                    holder.setText(R.id.tv_search_title, getItemTitle(item.getItemType()));
                    holder.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_write_radius12_bg);
                    break;
            }
        }
        if (item.getItem() != null) {

            IMUserHeadMvvmView userHeadView = holder.getView(R.id.iv_search_head);
            // Placeholder and error drawables are set on every bind because holders are recycled.
            // The file-helper row loads an empty URL and relies on its fixed icon.
            if (item.getItem().isFileHelperMsg()) {
                userHeadView.setDrawPlace(AppCompatResources.getDrawable(getContext(), R.drawable.ic_file_helper));
                userHeadView.setDrawError(AppCompatResources.getDrawable(getContext(), R.drawable.ic_file_helper));
                userHeadView.loadURL("");
            } else {
                if (item.getItemType() != SearchAdapter.SEARCH_ITEM_GROUP) {
                    userHeadView.setDrawPlace(AppCompatResources.getDrawable(getContext(), R.drawable.av_user_null));
                    userHeadView.setDrawError(AppCompatResources.getDrawable(getContext(), R.drawable.av_user_null));
                } else {
                    userHeadView.setDrawPlace(AppCompatResources.getDrawable(getContext(), R.drawable.ic_group_default));
                    userHeadView.setDrawError(AppCompatResources.getDrawable(getContext(), R.drawable.ic_group_default));
                }
                userHeadView.loadURL(item.getAvatarUrl());
            }
            TextView searchTv = holder.getView(R.id.tv_search_name);
            TextView searchDesc = holder.getView(R.id.tv_search_desc);
            //内容最大宽：屏幕宽-图片宽一边预留空间-一边预留空间-item 两边预留空间
            int maxWidth = UIUtils.getDisplayWidth(getContext()) - UIUtils.dip2Px(16 + 36 + 4 + 12 + 17);
            switch (item.getItemType()) {
                case SEARCH_ITEM_USER:
                case SEARCH_ITEM_GROUP:
                    // The boolean returned for the name is passed inverted as the last argument
                    // when the description is fitted, so the two calls depend on each other.
                    boolean canContain = UIUtils.ellipsizeByKeyword(getContext(), searchTv, maxWidth, item.getShowName(), item.getKeyBean(), R.color.green53, true, true);
                    searchDesc.setVisibility(TextUtils.isEmpty(item.getShowDesc(getContext())) ? View.GONE : View.VISIBLE);
                    UIUtils.ellipsizeByKeyword(getContext(), searchDesc, maxWidth, item.getShowDesc(getContext()), item.getKeyBean(), R.color.green53, true, !canContain);
                    break;
                case SEARCH_ITEM_CHAT_RECORDS:
                case SEARCH_ITEM_CHAT_RECORD_MESSAGE_DETAIL:
                    searchTv.setText(item.getShowName());
                    UIUtils.ellipsizeByKeyword(getContext(), searchDesc, maxWidth, item.getShowDesc(getContext()), item.getKeyBean(), R.color.green53, true, true);
                    searchDesc.setVisibility(View.VISIBLE);
                    break;
                case SEARCH_ITEM_CHAT_HEAD:
                    searchTv.setText(item.getShowName());
                    searchDesc.setText(item.getShowDesc(getContext()));
                    // The chat header shows plain text, and its description is hidden when the
                    // wrapped item's containsContent is empty.
                    searchDesc.setVisibility(TextUtils.isEmpty(item.getItem().getContainsContent()) ? View.GONE : View.VISIBLE);
                    break;
            }
        }
        // These bindings run even for rows with no item, so footers still get their name.
        switch (item.getItemType()) {
            case SEARCH_ITEM_CHAT_RECORD_MESSAGE_DETAIL:
                holder.setText(R.id.tv_search_time, UIUtils.getMsgFormatTime(item.getTime()));
                break;
            case SEARCH_ITEM_FOOT:
                holder.setText(R.id.tv_foot_name, item.getFootName());
                break;
        }
    }

    /**
     * Both chat record kinds map to one heading. Any other kind, including SEARCH_ITEM_USER, falls
     * through to the contacts heading.
     */
    public int getItemTitle(int type) {
        switch (type) {
            case SEARCH_ITEM_CHAT_RECORD_MESSAGE_DETAIL:
            case SEARCH_ITEM_CHAT_RECORDS:
                return R.string.chat_record;
            case SEARCH_ITEM_GROUP:
                return R.string.group;

            default:
                return R.string.concat_person;
        }
    }

}
