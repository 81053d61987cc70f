/*
 * Binds sidebar entries into two row layouts chosen by item type: 10 for group headers and 20 for
 * country rows. A header shows its category upper-cased and is hidden when the entry is flagged
 * isToTop. A country row shows the display name and data key, uses the highlight colour and check
 * icon when isSelected is set, and takes its background and divider from backgroundType.
 */
package com.lorrelia.immos.view.countrylist;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemChooseCountryHeadLayoutBinding;
import com.lorrelia.immos.databinding.ItemChooseCountryLayoutBinding;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;

public class CountryAdapter extends BaseMultiItemQuickAdapter<SidebarBean, BaseDataBindingHolder<ViewDataBinding>> {

    public CountryAdapter() {
        // 10: 分组标题, 20: 国家条目
        addItemType(10, R.layout.item_choose_country_head_layout);
        addItemType(20, R.layout.item_choose_country_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> holder, SidebarBean item) {
        // The view type comes from the SidebarBean's item type registered in the constructor; any
        // other type is left unbound.
        switch (holder.getItemViewType()) {
            case 10: {
                ItemChooseCountryHeadLayoutBinding dataBinding = (ItemChooseCountryHeadLayoutBinding) holder.getDataBinding();
                if (dataBinding != null) {
                    // Headers for pinned entries keep their row but hide the text.
                    dataBinding.tvHeadCountry.setVisibility(item.isToTop ? View.GONE : View.VISIBLE);
                    dataBinding.tvHeadCountry.setText(item.category.toUpperCase());
                }
                break;
            }
            case 20: {
                ItemChooseCountryLayoutBinding dataBinding = (ItemChooseCountryLayoutBinding) holder.getDataBinding();
                if (dataBinding != null) {
                    // The binding is only checked for null; the texts and colours are set through
                    // the holder by view id.
                    holder.setText(R.id.tv_country_name, item.getItem().getDisplayName());
                    holder.setText(R.id.tv_code, item.getDataKey());
                    // Selected rows use green53 for both name and code, and unselected rows use
                    // black10, so recycled rows are always repainted.
                    holder.setTextColor(R.id.tv_country_name, getContext().getResources().getColor(item.isSelected ? R.color.green53 : R.color.black10));
                    holder.setTextColor(R.id.tv_code, getContext().getResources().getColor(item.isSelected ? R.color.green53 : R.color.black10));
                    holder.setVisible(R.id.iv_choosed, item.isSelected);

                    // 0 uses the top-rounded background with the divider, 1 a flat linef2 fill
                    // with the divider, 2 the bottom-rounded background without it, and 3 the
                    // fully rounded background without it. Any other value leaves whatever
                    // background and divider the recycled row had before.
                    switch (item.backgroundType) {
                        default:
                            break;
                        case 0:
                            holder.setVisible(R.id.tv_m_f_line, true);
                            holder.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_gray_top_radius12_bg);
                            break;
                        case 1:
                            holder.setVisible(R.id.tv_m_f_line, true);
                            holder.setBackgroundResource(R.id.cl_f_item_contain, R.color.linef2);
                            break;
                        case 2:
                            holder.setVisible(R.id.tv_m_f_line, false);
                            holder.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_gray_bottom_radius12_bg);
                            break;
                        case 3:
                            holder.setVisible(R.id.tv_m_f_line, false);
                            holder.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_gray_radius12_bg);
                            break;
                    }
                }
                break;
            }
        }
    }

}
