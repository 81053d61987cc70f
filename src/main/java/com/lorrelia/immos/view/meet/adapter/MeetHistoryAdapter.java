/*
 * Binds the meeting-history list, which mixes section title rows (type 1) and meeting rows (type
 * 2). Only meeting rows get data here: id, title, start time, publisher and a background chosen by
 * backgroundType. The join button on each row is registered as a child click, so the owner handles
 * it through the adapter's child-click listener.
 */
package com.lorrelia.immos.view.meet.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.model.MeetInfoBean;

/**
 * 会议历史adapter
 */
public class MeetHistoryAdapter extends BaseMultiItemQuickAdapter<MeetInfoBean, BaseViewHolder> {
    public MeetHistoryAdapter() {
        addItemType(1, R.layout.item_meet_his_title_layout);
        addItemType(2, R.layout.item_meet_his_data_layout);
        // tv_mt_join clicks go to the child-click listener instead of the row click.
        addChildClickViewIds(R.id.tv_mt_join);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MeetInfoBean item) {
        // Title rows (type 1) bind nothing, so they show only what their layout contains.
        if (holder.getItemViewType() == 2) {
            holder.setText(R.id.tv_mt_numb, item.getShowMeetId());
            holder.setText(R.id.tv_mt_name, item.meetTitle);
            // beginTime is in epoch milliseconds and is formatted with TimeUtils' default pattern.
            holder.setText(R.id.tv_mt_desc, TimeUtils.millis2String(item.beginTime));
            holder.setText(R.id.tv_mt_faz, getContext().getString(R.string.meet_publisher) + " " + item.remarkName);
            // The values pick corner shapes: 0 rounds the top, 1 is a plain white middle row, 2
            // rounds the bottom, 3 rounds all corners. Consecutive rows can therefore form one
            // rounded card. Any other value sets nothing, so a recycled row keeps its previous
            // background.
            switch (item.backgroundType) {
                case 0:
                    holder.setBackgroundResource(R.id.cl_m_item_contain, R.drawable.shape_write_top_radius12_bg);
                    break;
                case 1:
                    holder.setBackgroundResource(R.id.cl_m_item_contain, R.color.colorWhite);
                    break;
                case 2:
                    holder.setBackgroundResource(R.id.cl_m_item_contain, R.drawable.shape_write_bottom_radius12_bg);
                    break;
                case 3:
                    holder.setBackgroundResource(R.id.cl_m_item_contain, R.drawable.shape_write_radius12_bg);
                    break;
            }
        }
    }
}
