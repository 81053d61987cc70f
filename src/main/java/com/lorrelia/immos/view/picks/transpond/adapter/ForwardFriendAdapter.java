/*
 * Renders SidebarBean rows of a friend list for choosing forward targets. There are two data-bound
 * layouts: type 10 section titles and type 20 friend rows. A full bind goes through convert, while
 * convertSelectView refreshes only the checkbox after the base adapter's own handling. The
 * constructor flag hides every checkbox, so the same list can be shown without selection.
 */
package com.lorrelia.immos.view.picks.transpond.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.adapter.BaseRefreshSelectAdapter;
import com.lorrelia.immos.databinding.FragmentTranspondObjectFriendItemContentBinding;
import com.lorrelia.immos.databinding.FragmentTranspondObjectFriendItemTitleBinding;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;

import java.util.List;

public class ForwardFriendAdapter extends BaseRefreshSelectAdapter<SidebarBean, BaseDataBindingHolder<ViewDataBinding>> {

    /**
     * When false, checkboxes are hidden in both full and partial binds.
     */
    private boolean isSelect = true;

    public ForwardFriendAdapter(boolean isSelect) {
        super();
        this.isSelect = isSelect;
        // Each row's view type must be one of these two ids; convert and convertSelectView switch
        // on the same numbers.
        addItemType(10, R.layout.fragment_transpond_object_friend_item_title);
        addItemType(20, R.layout.fragment_transpond_object_friend_item_content);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> holder, SidebarBean transpondObjectBean) {
        switch (holder.getItemViewType()) {
            case 10:
                FragmentTranspondObjectFriendItemTitleBinding titleBinding = (FragmentTranspondObjectFriendItemTitleBinding) holder.getDataBinding();
                if (titleBinding != null) {
                    // A positive drawableResId picks the title icon; zero or less falls back to
                    // the star icon.
                    titleBinding.ivTranspondItemTitle.setImageResource(transpondObjectBean.drawableResId > 0 ? transpondObjectBean.drawableResId : R.drawable.ic_star_circle16);
                    titleBinding.setData(transpondObjectBean);
                    titleBinding.executePendingBindings();
                }
                break;
            case 20:
                FragmentTranspondObjectFriendItemContentBinding contentBinding = (FragmentTranspondObjectFriendItemContentBinding) holder.getDataBinding();
                if (contentBinding != null) {
                    contentBinding.cbTranspondObjectFriendItemContent.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                    contentBinding.setData(transpondObjectBean);
                    int backgroundType = transpondObjectBean.backgroundType;
                    // The background type shapes a run of rows into one card. Type 0 uses the
                    // top-radius drawable with a divider, 1 plain white with a divider, 2 the
                    // bottom-radius drawable without a divider, and 3 the all-round drawable
                    // without a divider. Any other value changes neither, so a recycled view keeps
                    // its previous look.
                    switch (backgroundType) {
                        case 1:
                            contentBinding.lineTranspondObjectFriendItemContent.setVisibility(View.VISIBLE);
                            contentBinding.clTranspondObjectFriendItemContent.setBackgroundResource(R.color.colorWhite);
                            break;
                        case 2:
                            contentBinding.lineTranspondObjectFriendItemContent.setVisibility(View.GONE);
                            contentBinding.clTranspondObjectFriendItemContent.setBackgroundResource(R.drawable.shape_write_bottom_radius12_bg);
                            break;
                        case 3:
                            contentBinding.lineTranspondObjectFriendItemContent.setVisibility(View.GONE);
                            contentBinding.clTranspondObjectFriendItemContent.setBackgroundResource(R.drawable.shape_write_radius12_bg);
                            break;
                        case 0:
                            contentBinding.lineTranspondObjectFriendItemContent.setVisibility(View.VISIBLE);
                            contentBinding.clTranspondObjectFriendItemContent.setBackgroundResource(R.drawable.shape_write_top_radius12_bg);
                            break;
                    }
                    // Flushes bindings immediately, so the row shows its new data now rather than
                    // on the next frame.
                    contentBinding.executePendingBindings();
                }
                break;
        }
    }

    @Override
    protected void convertSelectView(BaseDataBindingHolder<ViewDataBinding> holder, SidebarBean t, List<?> payloads) {
        // The base handling runs first. After that, only the checkbox of friend rows is updated,
        // with no full rebind; title rows have no checkbox and are left alone.
        super.convertSelectView(holder, t, payloads);
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case 20:
                FragmentTranspondObjectFriendItemContentBinding contentBinding = (FragmentTranspondObjectFriendItemContentBinding) holder.getDataBinding();
                if (contentBinding != null) {
                    contentBinding.cbTranspondObjectFriendItemContent.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                    contentBinding.cbTranspondObjectFriendItemContent.setChecked(t.isSelected);
                }
                break;
            case 10:
                break;
        }
    }

}
