/*
 * Multi-type list adapter base that redraws only a row's selection highlight when notified with
 * the selection payload, instead of rebinding the whole row.
 */
package com.lorrelia.immos.base.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 1.增加选择高亮的UI
 */
public abstract class BaseRefreshSelectAdapter<T extends MultiItemEntity,
        VH extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, VH> {


    @Override
    protected void convert(VH helper, T item, List<?> payloads) {
        // convertSelectView runs once per matching payload, so a bind carrying the marker twice
        // calls it twice; other payload values are ignored here.
        for (Integer payload : (List<Integer>) payloads) {
            if (payload == ITEM_SELECT_PAYLOAD) {
                convertSelectView(helper, item, payloads);
            }
        }
    }

    public void notifyItemChangedSelect(int position) {
        notifyItemChanged(position, ITEM_SELECT_PAYLOAD);
    }

    protected void convertSelectView(VH helper, T item, List<?> payloads) {

    }

    public static final int ITEM_SELECT_PAYLOAD = 0x0B;
}
