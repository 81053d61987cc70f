/*
 * Turns the sidebar list's entries into two kinds of rows: letter headers and contact rows. Header
 * rows just bind the SidebarBean. Contact rows bind the wrapped ContactBean, set the add button
 * from the registered and friend flags, and pick divider and corner shape from backgroundType.
 * They also build the name line and fill in the first phone number. Clicks on the add and invite
 * buttons go to the host's child-click listener.
 */
package com.lorrelia.immos.view.friends.phonecontact;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemPhoneContactListContentBinding;
import com.lorrelia.immos.databinding.SidebarListItemTitleLayoutBinding;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;
import com.lorrelia.phonecontact.bean.ContactBean;

public class PhoneContactAdapter
        extends BaseMultiItemQuickAdapter<SidebarBean, BaseDataBindingHolder<ViewDataBinding>> {

    public PhoneContactAdapter() {
        // View type 10 is the header layout and 20 the contact layout; the numbers must match the
        // item types that SidebarBean entries report.
        addItemType(10,
                R.layout.sidebar_list_item_title_layout
        );
        addItemType(20,
                R.layout.item_phone_contact_list_content
        );
        // Only these two views raise child-click events; other taps inside a row count as row
        // clicks.
        addChildClickViewIds(R.id.tv_pc_n_f_add, R.id.ib_pc_n_f_invite);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ViewDataBinding> baseDataBindingHolder,
        @NonNull SidebarBean item) {
        switch (baseDataBindingHolder.getItemViewType()) {
            case 10:
                SidebarListItemTitleLayoutBinding titleBinding = (SidebarListItemTitleLayoutBinding) baseDataBindingHolder.getDataBinding();
                // The binding is null-checked before use, so a holder without one is skipped.
                if (titleBinding != null) {
                    titleBinding.setData(item);
                    titleBinding.executePendingBindings();
                }
                break;

            case 20:
                ItemPhoneContactListContentBinding contentBinding = (ItemPhoneContactListContentBinding) baseDataBindingHolder
                        .getDataBinding();
                if (contentBinding != null) {
                    ContactBean contactBean = (ContactBean) item.getItem();
                    contentBinding.setUser(contactBean);
                    boolean isFriend = contactBean.getIsFriend();
                    boolean isRegister = contactBean.getIsRegister();
                    // For a registered friend the button reads as added, turns grey, loses its
                    // background and is disabled. Otherwise it shows add in white on the green
                    // shape and stays clickable. For unregistered contacts these button properties
                    // are not set here.
                    if (isRegister) {
                        contentBinding.tvPcNFAdd.setText(isFriend ? R.string.is_add : R.string.add);
                        contentBinding.tvPcNFAdd.setTextColor(getContext().getResources()
                                .getColor(isFriend ? R.color.black_4d_10 : R.color.colorWhite));
                        contentBinding.tvPcNFAdd.setBackgroundResource(isFriend ? 0 : R.drawable.shape_bt_r4_green53);
                        contentBinding.tvPcNFAdd.setEnabled(isFriend ? false : true);
                    }

                    // 背景
                    switch (item.backgroundType) {
                        // Types 0, 1, 2 and 3 select a top-rounded, plain white, bottom-rounded or
                        // fully rounded background. Types 0 and 1 show the divider line, while 2
                        // and 3 hide it. Any other value changes neither.
                        case 1:
                            contentBinding.linePcNF.setVisibility(View.VISIBLE);
                            contentBinding.clFItemContain.setBackgroundResource(R.color.colorWhite);
                            break;

                        case 3:
                            contentBinding.linePcNF.setVisibility(View.GONE);
                            contentBinding.clFItemContain
                                    .setBackgroundResource(R.drawable.shape_write_radius12_bg);
                            break;

                        case 2:
                            contentBinding.linePcNF.setVisibility(View.GONE);
                            contentBinding.clFItemContain
                                    .setBackgroundResource(R.drawable.shape_write_bottom_radius12_bg
                                    );
                            break;

                        case 0:
                            contentBinding.linePcNF.setVisibility(View.VISIBLE);
                            contentBinding.clFItemContain
                                    .setBackgroundResource(R.drawable.shape_write_top_radius12_bg);
                            break;

                    }

                    // 名字
                    String userName = contactBean.getShowName();
                    // Registered contacts get the app name and their account name added. For
                    // example, a contact shown as "Anna" whose account shows "ann" becomes
                    // "Anna-<app name>:ann".
                    if (isRegister) {
                        userName +=
                                "-" + getContext().getString(R.string.app_name) + ":" + contactBean.registerUser.getUserShowName();
                    }
                    contentBinding.tvPcNFName.setText(userName);
                    contentBinding.tvPcNFDesc.setText(contactBean.getFirstPhoneNumber()
                            .phoneNumber);
                    // Applies the bindings now instead of on the next frame, so a recycled row
                    // never briefly shows its previous contact.
                    contentBinding.executePendingBindings();
                }
                break;
        }
    }
}
