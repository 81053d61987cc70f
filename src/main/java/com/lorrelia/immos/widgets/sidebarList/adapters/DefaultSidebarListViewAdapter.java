package com.lorrelia.immos.widgets.sidebarList.adapters;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.adapter.BaseRefreshSelectAdapter;
import com.lorrelia.immos.databinding.SidebarListItemDataLayoutBinding;
import com.lorrelia.immos.databinding.SidebarListItemTitleLayoutBinding;
import com.lorrelia.immos.util.LanguageUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.search.beans.STKeyBean;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;

import java.util.List;

/**
 * View type 10 is a group title and 20 is a data row. These must match the itemType values set by
 * SidebarListView.createGroupData.
 */
public class DefaultSidebarListViewAdapter extends BaseRefreshSelectAdapter<SidebarBean, BaseDataBindingHolder<ViewDataBinding>> {
    private String searchKey = "";
    public boolean isShowCheckBox = false;
    private int mHeadPlaceRes = -1;
    public DiffUtil.ItemCallback<SidebarBean> callback;

    public DefaultSidebarListViewAdapter() {
        super();
        callback = new DiffUtil.ItemCallback<SidebarBean>() {
            /**
             * Called to check whether two objects represent the same item.
             * <p>
             * For example, if your items have unique ids, this method should check their id equality.
             *
             * @param oldItem The item in the old list.
             * @param newItem The item in the new list.
             * @return True if the two items represent the same object or false if they are different.
             */
            @Override
            public boolean areItemsTheSame(SidebarBean oldItem, SidebarBean newItem) {

                // Rows with equal getDataKey count as the same item.
                return oldItem.getDataKey().equals(newItem.getDataKey());
            }

            /**
             * Called to check whether two items have the same data.
             * <p>
             * This information is used to detect if the contents of an item have changed.
             * <p>
             * This method to check equality instead of {@link Object#equals(Object)} so that you can
             * change its behavior depending on your UI.
             * <p>
             * For example, if you are using DiffUtil with a
             * {@link RecyclerView.Adapter RecyclerView.Adapter}, you should
             * return whether the items' visual representations are the same.
             * <p>
             * This method is called only if {@link #areItemsTheSame(SidebarBean, SidebarBean)} returns
             * {@code true} for these items.
             *
             * @param oldItem The item in the old list.
             * @param newItem The item in the new list which replaces the oldItem
             * @return True if the contents of the items are the same or false if they are different.
             */
            @Override
            public boolean areContentsTheSame(SidebarBean oldItem, SidebarBean newItem) {

                // Content equality is delegated to SidebarBean.equals.
                return oldItem.equals(newItem);
            }
        };
        setDiffCallback(callback);
        addItemType(10, R.layout.sidebar_list_item_title_layout);
        addItemType(20, R.layout.sidebar_list_item_data_layout);
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setHeadPlaceRes(int placeResId) {
        mHeadPlaceRes = placeResId;
    }

    public void setShowCheckbox(boolean showCheckbox) {
        // An unchanged value returns early to skip a full rebind of every row.
        if (isShowCheckBox == showCheckbox) {
            return;
        }
        isShowCheckBox = showCheckbox;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> helper, SidebarBean item) {
        switch (helper.getItemViewType()) {
            case 10:
                SidebarListItemTitleLayoutBinding titleBinding = (SidebarListItemTitleLayoutBinding) helper.getDataBinding();
                if (titleBinding != null) {
                    titleBinding.setData(item);
                    // A resource id of 0 or more shows the icon instead of the text. The default
                    // of -1 keeps the text title.
                    if (item.drawableResId >= 0) {
                        titleBinding.tvSblTitle.setVisibility(View.GONE);
                        titleBinding.ivSblTitle.setVisibility(View.VISIBLE);
                        titleBinding.ivSblTitle.setImageDrawable(getContext().getDrawable(item.drawableResId));
                    } else {
                        titleBinding.tvSblTitle.setVisibility(View.VISIBLE);
                        titleBinding.ivSblTitle.setVisibility(View.GONE);
                    }
                    titleBinding.executePendingBindings();
                }
                break;
            case 20:
                SidebarListItemDataLayoutBinding binding = (SidebarListItemDataLayoutBinding) helper.getDataBinding();
                if (binding != null) {
                    // Applied only when a resource was set. The default of -1 leaves the head
                    // view's own placeholders.
                    if (mHeadPlaceRes > 0) {
                        binding.sblHead.setDrawError(AppCompatResources.getDrawable(getContext(), mHeadPlaceRes));
                        binding.sblHead.setDrawPlace(AppCompatResources.getDrawable(getContext(), mHeadPlaceRes));
                    }
                    binding.setData(item);
                    binding.sblCbSelected.setVisibility(isShowCheckBox ? View.VISIBLE : View.GONE);
                    binding.sblCbSelected.setChecked(item.isSelected);
                    binding.sblCbSelected.setAlpha(item.isCheckable ? 1 : 0.5F);
                    //处理检索关键字匹配高亮显示
                    if (!TextUtils.isEmpty(searchKey)) {
                        STKeyBean stKeyBean = LanguageUtils.getSTKeyBeanByKey(searchKey);
                        //UI高亮
                        if (stKeyBean != null) {
                            UIUtils.setAppointTextColor(getContext(), binding.sblTvTitle,
                                    item.getItem().getDisplayName(), stKeyBean, R.color.green53);
                        }
                        String showText = item.getItem().getSearchShowText();
                        // The description is hidden only when there is no desc and the show text
                        // is empty or does not contain the key. A null key bean with a non-empty
                        // show text keeps it visible.
                        boolean isHideDesc = TextUtils.isEmpty(item.getItem().getDesc()) && (TextUtils.isEmpty(showText) || stKeyBean != null && !stKeyBean.beContains(showText));
                        helper.setGone(R.id.sbl_tv_desc, isHideDesc);
                        //处理替代文本前缀
                        String finalShowText = showText;
                        // desc takes priority. Otherwise a positive getSPrefix is used as a string
                        // resource, formatted with showText as its argument.
                        if (!TextUtils.isEmpty(item.getItem().getDesc())) {
                            finalShowText = item.getItem().getDesc();
                        } else {
                            if (item.getItem().getSPrefix() > 0) {
                                finalShowText = getContext().getString(item.getItem().getSPrefix(), showText);
                            }
                        }
                        if (stKeyBean != null) {
                            UIUtils.setAppointTextColor(getContext(), binding.sblTvDesc, finalShowText,
                                    stKeyBean, R.color.green53);
                        }
                    } else {
                        helper.setText(R.id.sbl_tv_title, item.getItem().getDisplayName());
                        helper.setGone(R.id.sbl_tv_desc, TextUtils.isEmpty(item.getItem().getDesc()));
                        helper.setText(R.id.sbl_tv_desc, item.getItem().getDesc());
                    }
                    // Values come from createGroupData. 0 and 1 keep the divider, 2 and 3 hide it;
                    // the backgrounds round the top, no corners, the bottom or all corners. Any
                    // other value leaves the recycled row's previous background.
                    switch (item.backgroundType) {
                        case 0:
                            binding.sblLineF.setVisibility(View.VISIBLE);
                            binding.sblClParent.setBackgroundResource(R.drawable.shape_write_top_radius12_bg);
                            break;
                        case 1:
                            binding.sblLineF.setVisibility(View.VISIBLE);
                            binding.sblClParent.setBackgroundResource(R.color.colorWhite);
                            break;
                        case 2:
                            binding.sblLineF.setVisibility(View.GONE);
                            binding.sblClParent.setBackgroundResource(R.drawable.shape_write_bottom_radius12_bg);
                            break;
                        case 3:
                            binding.sblLineF.setVisibility(View.GONE);
                            binding.sblClParent.setBackgroundResource(R.drawable.shape_write_radius12_bg);
                            break;
                    }
                    // Applies the binding now, inside this bind pass, so a recycled row does not
                    // show the previous item's data.
                    binding.executePendingBindings();
                }
                break;
        }

    }

    @Override
    protected void convertSelectView(BaseDataBindingHolder<ViewDataBinding> helper, SidebarBean item, List<?> payloads) {
        super.convertSelectView(helper, item, payloads);
        // Payloads are read as Integers, so only Integer payloads may be passed through
        // notifyItemChanged(position, payload).
        for (int type : (List<Integer>) payloads) {
            // ITEM_SELECT_PAYLOAD refreshes only the checkbox state of data rows, not the whole row.
            if (type == ITEM_SELECT_PAYLOAD && helper.getItemViewType() == 20) {
                SidebarListItemDataLayoutBinding binding = (SidebarListItemDataLayoutBinding) helper.getDataBinding();
                if (binding != null) {
                    binding.sblCbSelected.setVisibility(isShowCheckBox ? View.VISIBLE : View.GONE);
                    binding.sblCbSelected.setChecked(item.isSelected);
                    binding.sblCbSelected.setAlpha(item.isCheckable ? 1 : 0.5F);
                }
            }
        }
    }
}
