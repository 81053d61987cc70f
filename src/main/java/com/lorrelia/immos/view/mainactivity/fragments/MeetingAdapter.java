/*
 * Binds a mixed list of MeetInfoBean rows into two layouts: type 1 shows a category title, and
 * type 2 shows one meeting with its creator's avatar and name, title, start-end time, number and a
 * join button. The join button is registered as a child click view, so taps on it go to the
 * adapter's child-click listener, not the item-click listener. Each meeting row's background
 * follows backgroundType, which MeetingViewModel sets so that consecutive rows form one rounded
 * card.
 */
package com.lorrelia.immos.view.mainactivity.fragments;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public class MeetingAdapter extends BaseMultiItemQuickAdapter<MeetInfoBean, BaseViewHolder> {
    public MeetingAdapter() {
        // The ids 1 and 2 must match the item type each MeetInfoBean reports, because convert
        // switches on the same values.
        addItemType(1, R.layout.item_meeting_title_layout);
        addItemType(2, R.layout.item_meeting_data_layout);
        addChildClickViewIds(R.id.tv_mt_join);
    }
    @Override
    protected void convert(BaseViewHolder holder, MeetInfoBean item) {
        switch (holder.getItemViewType()) {
            case 1:
                //标题
               holder.setText(R.id.tv_meet_title, item.category);
               break;
            case 2:
                //会议数据
                IMUserHeadMvvmView headView = holder.getView(R.id.iv_mt_head);
                IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(headView,item.userBaseInfo.avatarUrl);
                holder.setText(R.id.tv_mt_name,item.meetTitle);
                holder.setText(R.id.tv_mt_faz,item.userBaseInfo.getUserShowName());
                // meetLen is treated as seconds and widened to long before scaling. For example,
                // meetLen 1800 adds 1,800,000 ms to beginTime, giving a 30-minute span.
                holder.setText(R.id.tv_mt_time,TimeConvertUtils.getHourMinute(item.beginTime,"")
                +"-"+TimeConvertUtils.getHourMinute(item.beginTime+(item.meetLen*1000L),""));
                holder.setText(R.id.tv_mt_numb,item.getMeetNumId());

                // isCanJoin sets all three button properties together: green background, white
                // text and the join label when true; white background, gray text and the end label
                // otherwise.
                holder.setBackgroundResource(R.id.tv_mt_join,(item.isCanJoin()) ?R.drawable.shape_bt_r4_green53:R.drawable.shape_white_radius4_bg);
                holder.setTextColor(R.id.tv_mt_join,getContext().getResources().getColor((item.isCanJoin()) ?R.color.white:R.color.gray97));
                holder.setText(R.id.tv_mt_join, (item.isCanJoin()) ? R.string.meet_join : R.string.meet_end);

                // MeetingViewModel sets 0 for the first of several rows, 1 for middle rows, 2 for
                // the last row and 3 for a row that stands alone.
                switch (item.backgroundType){
                    case 0:
                        holder.setBackgroundResource(R.id.cl_m_item_contain,R.drawable.shape_write_top_radius12_bg);
                        break;
                    case 1:
                        holder.setBackgroundResource(R.id.cl_m_item_contain,R.color.colorWhite);
                        break;
                    case 2:
                        holder.setBackgroundResource(R.id.cl_m_item_contain,R.drawable.shape_write_bottom_radius12_bg);
                        break;
                    case 3:
                        holder.setBackgroundResource(R.id.cl_m_item_contain,R.drawable.shape_write_radius12_bg);
                        break;
                }
               break;
            default:
                break;
        }
    }
}
