/*
 * Shows the user's emoji packs in a vertical list and lets them be reordered by dragging, then
 * saves the new order through the view model when the completion menu item is tapped. The order is
 * not stored as positions. At the end of each drag the listener rewrites the packs'
 * packageInfo.updateTime values and sets needUpdate on each touched entry, and savaSortData
 * receives the adapter's whole list. The view model's LiveData fills the adapter after initData
 * requests the data, and the screen closes only when saving reports true.
 */
package com.lorrelia.immos.view.emojion.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityMyExpressionDragSortLayoutBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.emojion.adapter.MyEmojiSortAdapter;
import com.lorrelia.immos.view.emojion.bean.MyEmojiBean;
import com.lorrelia.immos.view.emojion.viewmodel.MyExpressionViewmodel;
import com.sj.base_core.util.L;

import java.util.List;

/**
 * 表情拖拽排序管理界面
 */
public class MyEmojionSortManageActivity extends BaseMvvmActivity<MyExpressionViewmodel,
        ActivityMyExpressionDragSortLayoutBinding> {
    /**
     * The list held here is the one the drag module reorders, the one the drag-end code rewrites
     * times in, and the one passed to savaSortData.
     */
    private MyEmojiSortAdapter mAdapter;
    /**
     * Written in onItemDragStart and read in onItemDragEnd; it stays -1 until the first drag
     * starts.
     */
    private int mDragStartPos = -1;//拖拽起始位置

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_expression_drag_sort_layout;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyEmojionSortManageActivity.class));
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected int menu() {
        return R.menu.menu_only_completed;
    }

    private MenuItem menuItem;
    private TextView tvComplete;

    @Override
    protected void afterMenus(Menu menu) {
        // A menu item with a custom action view does not deliver its clicks to
        // onOptionsItemSelected by itself, so the inner TextView's click is routed there by hand.
        menuItem = menu.findItem(R.id.add);
        View actionView = menuItem.getActionView();
        tvComplete = actionView.findViewById(R.id.tv_manage);
        tvComplete.setOnClickListener((v) -> onOptionsItemSelected(menuItem));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.add) {//完成 保存顺序
            if (mViewModel != null) {
                // A false result leaves the screen open, and a true result closes it. When
                // mViewModel is null nothing is saved, but the click is still reported as handled.
                mViewModel.savaSortData(mAdapter.getData()).observe(this, (aBoolean) -> {
                    if (aBoolean) {
                        finish();
                    }
                });
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * By drag end the adapter's list is already in its new order. The listener then redistributes
     * the update times so that each slot keeps the time it held before the drag, and the moved
     * items take the times of their new slots.
     */
    private OnItemDragListener listener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            L.d("drag start pos=" + pos);
            //记录起始位置
            mDragStartPos = pos;
            BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            // 开始时，item背景色由白色渐变到灰色
            int startColor = Color.WHITE;
            // A light grey that marks the item being dragged. onItemDragEnd fades back from this
            // same value to white.
            int endColor = Color.rgb(245, 245, 245);
            ValueAnimator v = null;
            // ValueAnimator.ofArgb needs API 21. On older devices the background simply does not
            // change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                v = ValueAnimator.ofArgb(startColor, endColor);
                v.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        holder.itemView.setBackgroundColor((int) animation.getAnimatedValue());
                    }
                });
                v.setDuration(300);
                v.start();
            }

        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            L.d("move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            L.d("drag end  pos" + pos);

            // Nothing is rewritten when pos is outside the list or no drag start has been
            // recorded. A drop onto the start position also changes nothing.
            if (mAdapter.getData().size() > pos && mDragStartPos != -1) {//在范围内了才重新排序，同时有效编辑才重新排序
                if (mDragStartPos != pos) {
                    // For neighbours, swapping the two times is enough to keep each slot's time.
                    if (Math.abs(mDragStartPos - pos) == 1) {//只需要交换时间
                        swapDataUpdateTime(mAdapter.getData(), mDragStartPos, pos);
                    } else {

                        List<MyEmojiBean> data = mAdapter.getData();
                        long heldTime = 0;
                        // Upward example: [A,B,C,D] with times t0..t3, with D dragged from 3 to 0,
                        // gives [D,A,B,C]. The loop sets B=t2, A=t1 and D=t0, and finally C=t3.
                        // Slot k ends up holding tk again.
                        if (mDragStartPos > pos) {//表示往上拖动
                            // Each index from the start position down to pos is flagged, so every
                            // entry whose time changes gets saved.
                            for (int i = mDragStartPos; i >= pos; i--) {
                                data.get(i).needUpdate = true;
                                // Because the two positions differ by more than one, this step
                                // never coincides with the i == pos step.
                                if (i == mDragStartPos) {//首先拿到开始时间
                                    int startIndex = i - 1;
                                    heldTime = data.get(startIndex).packageInfo.updateTime;
                                    data.get(startIndex).packageInfo.updateTime = data.get(i).getUpdateTime();
                                } else if (i == pos) {//最后的时间直接放数据
                                    data.get(mDragStartPos).packageInfo.updateTime = heldTime;
                                } else {//依次把暂存时间放到i-1，并取出其原时间
                                    int startIndex = i - 1;
                                    long originalTime = data.get(startIndex).packageInfo.updateTime;
                                    data.get(startIndex).packageInfo.updateTime = heldTime;
                                    heldTime = originalTime;
                                }
                            }
                        } else {//表示往下拖动
                            for (int i = mDragStartPos; i <= pos; i++) {
                                data.get(i).needUpdate = true;
                                if (i == mDragStartPos) {//首先拿到开始时间
                                    int endIndex = i + 1;
                                    heldTime = data.get(endIndex).packageInfo.updateTime;
                                    data.get(endIndex).packageInfo.updateTime = data.get(i).getUpdateTime();
                                } else if (i == pos) {//最后的时间直接放数据
                                    data.get(mDragStartPos).packageInfo.updateTime = heldTime;
                                } else {//依次把暂存时间放到i+1，并取出其原时间
                                    int endIndex = i + 1;
                                    long originalTime = data.get(endIndex).packageInfo.updateTime;
                                    data.get(endIndex).packageInfo.updateTime = heldTime;
                                    heldTime = originalTime;
                                }
                            }
                        }
                    }
                }
            }

            // The same fade as at drag start, run in reverse. It also runs when no times were
            // changed.
            BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            // 结束时，item背景色由灰色渐变回白色
            int startColor = Color.rgb(245, 245, 245);
            int endColor = Color.WHITE;
            ValueAnimator v = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                v = ValueAnimator.ofArgb(startColor, endColor);
                v.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        holder.itemView.setBackgroundColor((int) animation.getAnimatedValue());
                    }
                });
                v.setDuration(300);
                v.start();
            }
        }
    };

    //相邻两项只需交换更新时间
    public void swapDataUpdateTime(List<MyEmojiBean> data, int oldPos, int newPos) {
        data.get(oldPos).needUpdate = true;
        data.get(newPos).needUpdate = true;
        long endTime = data.get(oldPos).getUpdateTime();
        data.get(oldPos).packageInfo.updateTime = data.get(newPos).packageInfo.updateTime;
        data.get(newPos).packageInfo.updateTime = endTime;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        getToolbar().setTitle(R.string.emoji_manage_title);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(getToolbar()).keyboardEnable(true).init();

        mAdapter = new MyEmojiSortAdapter();
        mViewDataBinding.rvMyExpression.setLayoutManager(new LinearLayoutManager(this));

        // Long-press dragging is turned off, but dragging itself stays enabled. Drags start only
        // through whatever else the draggable module allows.
        mAdapter.getDraggableModule().setDragOnLongPressEnabled(false);//设置是否启用长按拖拽
        mAdapter.getDraggableModule().setDragEnabled(true);
        mAdapter.getDraggableModule().setOnItemDragListener(listener);

        mViewDataBinding.rvMyExpression.setAdapter(mAdapter);

        // Every emission replaces the whole list. An empty or null list hides both the list and
        // the tip and shows the no-data layout instead.
        mViewModel.getLiveData().observe(this, (myEmojiBeans) -> {
            mAdapter.setList(myEmojiBeans);

            if (UIUtils.isListNull(myEmojiBeans)) {
                mViewDataBinding.tvTip.setVisibility(View.GONE);
                mViewDataBinding.rvMyExpression.setVisibility(View.GONE);
                mViewDataBinding.llMyExpressionNotdata.setVisibility(View.VISIBLE);
            } else {
                // tvTip is only hidden in the empty case and is not made visible again here.
                mViewDataBinding.rvMyExpression.setVisibility(View.VISIBLE);
                mViewDataBinding.llMyExpressionNotdata.setVisibility(View.GONE);
            }

        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts the load whose result arrives through the LiveData observed in initView.
        mViewModel.getDatas(false);
    }

}
