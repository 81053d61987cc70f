/*
 * Renders favourite items in a RecyclerView, picking one of five registered row providers per
 * item. getItemType passes item types 10, 20, 30 and 40 through unchanged and maps every other
 * value to 0. Each item then goes to the provider whose getItemViewType returns that number.
 */
package com.lorrelia.immos.view.favor.detail;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FavorDetailAdapter extends BaseProviderMultiAdapter<FavoriteBean> {

    public FavorDetailAdapter() {
        addItemProvider(new ItemFavorDetailPreviewTextProvider());
        addItemProvider(new ItemFavorDetailPreviewImgProvider());
        addItemProvider(new ItemFavorDetailPreviewVideoProvider());
        addItemProvider(new ItemFavorDetailPreviewAudioProvider());
        addItemProvider(new ItemFavorDetailPreviewUnknowProvider());
    }


    @Override
    protected int getItemType(@NotNull List<? extends FavoriteBean> data, int position) {
        // For example, a type 50 file item yields 0.
        int type = data.get(position).itemType;
        switch (type) {
            case 10:
            case 20:
            case 30:
            case 40:
                return type;
        }
        // any other type is shown by the unknown provider
        return 0;
    }
}
