/*
 * Feeds a paged carousel of emoji packs from a list the caller owns. The adapter keeps the
 * caller's list itself, so remove changes that same list. Each bind gives the data-bound page its
 * bean and a click handler that shows the pack name as a toast.
 */
package com.lorrelia.immos.view.emojion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ActivityExpressionHomeSlideshowItemBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.emojion.bean.EmojiDownBean;

import java.util.List;

/**
 * <p>
 * <b>文件描述：</b><br>
 * 表情首页轮播专用适配器
 * </p>
 */

public class EmojiListSlideshowAdapter extends RecyclerView.Adapter<EmojiListSlideshowAdapter.ViewPagerViewHolder> {
    private Context context;
    private List<EmojiDownBean> datas;

    public EmojiListSlideshowAdapter(Context context, List<EmojiDownBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * A list that UIUtils.isListNull rejects is ignored, so the current pages stay on screen.
     */
    public void setDatas(List<EmojiDownBean> datas) {
        if (UIUtils.isListNull(datas)) return;
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * An index past the end removes nothing, but the full refresh still runs.
     */
    public void remove(int currentPosition_) {
        if (!UIUtils.isListNull(datas) && datas.size() > currentPosition_) datas.remove(currentPosition_);
        notifyDataSetChanged();
    }

    /**
     * The entity goes only as a payload. Only the two-argument bind is overridden, and
     * RecyclerView's default payload bind forwards to it, so the page is fully rebound from the
     * list, not from this entity.
     */
    public void update(int currentPosition_, EmojiDownBean entity) {
        notifyItemChanged(currentPosition_, entity);
    }

    @Override
    public ViewPagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent leaves the view without layout params, so full-size params are
        // set next, making each page fill the pager.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_expression_home_slideshow_item, null, false);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(lp);
        ActivityExpressionHomeSlideshowItemBinding binding = (ActivityExpressionHomeSlideshowItemBinding) DataBindingUtil.bind(view);
        return new ViewPagerViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(ViewPagerViewHolder holder, int position) {
        // A new listener per bind; the layout calls onClicked with the bound bean.
        holder.getItemBinding().setClicked(new ClickListener());
        holder.getItemBinding().setBean(datas.get(position));
        holder.getItemBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return UIUtils.isListNull(datas) ? 0 : datas.size();
    }

    /**
     * Keeps the page's binding so onBindViewHolder can reach it without looking it up again.
     */
    class ViewPagerViewHolder extends RecyclerView.ViewHolder {
        private ActivityExpressionHomeSlideshowItemBinding itemBinding;

        public ViewPagerViewHolder(View itemView, ActivityExpressionHomeSlideshowItemBinding itemBinding) {
            super(itemView);
            this.itemBinding = itemBinding;
        }

        public ActivityExpressionHomeSlideshowItemBinding getItemBinding() {
            return itemBinding;
        }
    }

    /**
     * Click target handed to the layout through setClicked.
     */
    public class ClickListener {
        public void onClicked(View view, EmojiDownBean bean) {
            ToastUtils.getDefaultMaker().show(bean.name);
        }
    }
}
