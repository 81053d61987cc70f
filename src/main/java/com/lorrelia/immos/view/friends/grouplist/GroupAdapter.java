/*
 * Binds each group row of a list to its item layout through data binding and styles the row by its
 * position, so the rows together look like one white card with rounded corners. A one-row list is
 * rounded all round; otherwise the first row is rounded on top, the last on the bottom, and the
 * rows between are plain white. The divider under a row is hidden only on the last row.
 */
package com.lorrelia.immos.view.friends.grouplist;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemGroupListLayoutBinding;
import com.lorrelia.immos.group_avatar.GroupAvatarsLib;
import com.lorrelia.immos.group_avatar.layout.WechatLayoutManager;
import com.lorrelia.immos.view.friends.model.SidebarGroupInfoBean;

import java.util.List;

public class GroupAdapter extends BaseQuickAdapter<SidebarGroupInfoBean, BaseDataBindingHolder<ItemGroupListLayoutBinding>> {

    public boolean isSelect = false;

    public GroupAdapter() {
        super(R.layout.item_group_list_layout);
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemGroupListLayoutBinding> helper, SidebarGroupInfoBean item) {
        // The binding can be null if the row view was not inflated through data binding; the row
        // is then left unstyled.
        ItemGroupListLayoutBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setData(item);
            // Forces the bound values onto the views now rather than on the next frame, so a
            // recycled row never briefly shows the previous row's group.
            binding.executePendingBindings();

            //item布局分割:顶部圆角，底部圆角，无圆角
            int adapterPosition = helper.getLayoutPosition();
            //分割线显示
            helper.setVisible(R.id.line_f, adapterPosition != getData().size() - 1);

            // Example with three groups: position 0 gets the top-rounded shape, 1 plain white, 2
            // the bottom-rounded shape. With one group, position 0 is both first and last, so the
            // fully rounded shape is chosen and its divider is hidden.
            if (adapterPosition == 0) {
                if (getData().size() == 1) {
                    helper.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_write_radius12_bg);
                }else {
                    helper.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_write_top_radius12_bg);
                }

            } else if (adapterPosition == getData().size() - 1) {
                // Reached only when the list has at least two rows, since a single row is handled
                // under position 0.
                helper.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_write_bottom_radius12_bg);
            } else {
                helper.setBackgroundResource(R.id.cl_f_item_contain, R.color.colorWhite);
            }
        }
    }

    private void showImageWx(ImageView iv, int size, List<String> mUserIds, Context context) {
        if (size > mUserIds.size())
            size = mUserIds.size();
        String userId = "sj_" + size;
        List<String> sizeUserIds = mUserIds.subList(0, size);
        GroupAvatarsLib.init(context)
                .setSize(55)//设置大小
                .setLayoutManager(new WechatLayoutManager())//设置布局管理器
                .setNickAvatarColor(R.color.green53)//设置默认头像的背景颜色
                .setNickTextSize(0)//设置默认头像上显示的字体大小
                .setGroupId(userId)//设置组id
                .setRound(27)//组头像圆角
                .setChildAvatarRound(0)//单个子头像的圆角
                .setGap(0)//设置组头像子图片间的间隔
                .setGapColor(R.color.color_E4E4E4)//间隔颜色
                .setPlaceholder(R.mipmap.ic_user_head)//占位图
                .setDatas(sizeUserIds)//填充填充数据(图片或者名字)
                .setImageView(iv)//要显示图片的ImageView
                .build();//执行生产
    }
}
