/*
 * A bottom pop-up lists users with a checkbox each and works in one of two modes, chosen by the
 * constructor: with a PickUserNewViewModel it calls loadFriendsFromDB, and with a
 * PickMeetMemExitViewModel it loads either the current or the kicked meeting members. onCreate
 * wires the cancel and confirm buttons, sets up the adapter, and observes the chosen model's
 * LiveData so that each emitted list replaces the rows. It then starts loading. A tap flips a
 * row's isSelected only when the model's checkUserCanChecked accepts the change, so the selection
 * lives on the SidebarBean items. Confirm notifies the listener and then dismisses.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemPopPickUserLayoutBinding;
import com.lorrelia.immos.databinding.PopPickUserLayoutBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.meet.dialog.interfaces.IPickUserInterface;
import com.lorrelia.immos.view.meet.viewmodel.PickMeetMemExitViewModel;
import com.lorrelia.immos.view.picks.PickUserNewViewModel;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;
import com.sj.base_core.util.L;

import java.util.List;

/**
 * 选人弹框
 * mExitModel / mPickModel分别处理不同的逻辑
 *
 */
public class PickUserPopView extends BottomPopupView implements OnItemClickListener {

    /**
     * These default to empty, and onCreate writes them to the views only when they are non-empty,
     * so null or "" keeps the layout's own text.
     */
    private String mTitle = "";
    private String mSubTitle = "";
    //弹框的adapter
    private PickUserAdapter mAdapter;
    //弹框的ViewDataBinding
    private PopPickUserLayoutBinding mViewDataBinding;

    //会议管理-邀请好友
    private PickUserNewViewModel mPickModel;

    //会议管理-会议成员/被踢人员列表
    private PickMeetMemExitViewModel mExitModel;
    //是否是被踢人员
    private boolean beKickedMember;

    /**
     * Optional: when it is unset, confirm still dismisses the pop-up.
     */
    private IPickUserInterface pickUserListener;

    public void setPickUserListener(IPickUserInterface pickUserListener) {
        this.pickUserListener = pickUserListener;
    }

    /**
     * Exit-model mode. mPickModel stays null, so only the exit branches in onCreate and
     * onItemClick run.
     */
    public PickUserPopView(@NonNull Context context, String title, String subTitle,
                           PickMeetMemExitViewModel exitModel, boolean beKicked) {
        super(context);
        mTitle = title;
        mSubTitle = subTitle;
        mExitModel = exitModel;
        beKickedMember = beKicked;
    }

    /**
     * Pick-model mode. mExitModel stays null and beKickedMember stays false.
     */
    public PickUserPopView(@NonNull Context context, String title, String subTitle,
                           PickUserNewViewModel pickModel) {
        super(context);
        mTitle = title;
        mSubTitle = subTitle;
        mPickModel = pickModel;
    }

    /**
     * The listener can still be set on the returned instance after showing, because it is read
     * only when confirm is tapped.
     */
    public static PickUserPopView show(Context context, String title, String subTitle,
                                       PickUserNewViewModel pickModel) {
        PickUserPopView xPopup = new PickUserPopView(context, title, subTitle, pickModel);
        BottomDragDialogUtil.show(context, xPopup);
        return xPopup;
    }

    public static PickUserPopView show(Context context, String title, String subTitle,
                                       PickMeetMemExitViewModel exitModel, boolean beKickedMember) {
        PickUserPopView xPopup = new PickUserPopView(context, title, subTitle, exitModel, beKickedMember);
        BottomDragDialogUtil.show(context, xPopup);
        return xPopup;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // The first child of the popup container is the inflated implementation layout. If this
        // leaves the binding null, onCreate returns before wiring anything.
        mViewDataBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pick_user_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Without a binding the pop-up stays inert, with no buttons and no list.
        if (mViewDataBinding == null) {
            return;
        }
        if (!TextUtils.isEmpty(mTitle)) {
            mViewDataBinding.tvPopPickTitle.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mSubTitle)) {
            // The subtitle replaces the confirm button's label.
            mViewDataBinding.tvPickConfirm.setText(mSubTitle);
        }
        mViewDataBinding.tvPCancel.setOnClickListener(this::close);
        mViewDataBinding.tvPickConfirm.setOnClickListener(this::pickConfirm);

        mViewDataBinding.rvPick.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PickUserAdapter();
        mViewDataBinding.rvPick.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        // Pending bindings are flushed before any list data reaches the adapter.
        mViewDataBinding.executePendingBindings();// 立即执行绑定

        // The observer is tied to this pop-up's lifecycle and is registered before loading starts.
        // Each emission replaces the adapter data wholesale through setList.
        if (mPickModel != null) {
            mPickModel.getAllUserLiveData().observe(this, new Observer<List<SidebarBean>>() {
                @Override
                public void onChanged(List<SidebarBean> beans) {
                    mAdapter.setList(beans);
                }
            });
            mPickModel.loadFriendsFromDB();
        }


        // Each constructor sets only one model, so only one of these two blocks runs.
        if (mExitModel != null) {
            mExitModel.getAllUserLiveData().observe(this, new Observer<List<SidebarBean>>() {
                @Override
                public void onChanged(List<SidebarBean> beans) {
                    mAdapter.setList(beans);
                }
            });
            // beKickedMember picks the kicked-member list rather than the current member list.
            if (beKickedMember) {
                mExitModel.initBeKickedMeetMemberData();
            } else {
                mExitModel.initMeetMemberData();
            }
        }
    }

    private void close(View view) {
        dismiss();
    }

    //确认选人
    private void pickConfirm(View v) {
        // The callback carries no arguments, so the picked state has to be read from the items'
        // isSelected flags.
        if (pickUserListener != null) {
            pickUserListener.onPickUserBack();
        }
        dismiss();
    }

    @Override
    protected int getPopupHeight() {
        // The height is 80% of the display, truncated: for example, a 2000 px display gives 1600
        // px.
        return (int) (UIUtils.getDisplayHeight() * 0.8);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Rows whose isCheckable is false ignore taps completely.
        if (adapter instanceof PickUserAdapter && mAdapter != null) {
            SidebarBean item = mAdapter.getItem(position);
            if (item.isCheckable) {
                // The proposed state is the opposite of the current one. If the model refuses it,
                // for example when over the pick limit, the item keeps its old state and only a
                // log line is written.
                boolean selected = !item.isSelected;
                if (mPickModel != null) {
                    if (mPickModel.checkUserCanChecked(item, selected)) {
                        item.isSelected = selected;
                        mAdapter.notifyItemChanged(position);
                    } else {// 选人超限
                        L.e("选人超限");
                    }
                }
                if (mExitModel != null) {
                    if (mExitModel.checkUserCanChecked(item, selected)) {
                        item.isSelected = selected;
                        // In exit mode every row is redrawn, not only the tapped one.
                        mAdapter.notifyDataSetChanged();
                    } else {// 选人超限
                        L.e("选人超限");
                    }
                }
            }
        }
    }

    /**
     * The adapter binds each SidebarBean's avatar, name and selection, and shapes the rows into
     * one rounded card.
     */
    static class PickUserAdapter extends BaseQuickAdapter<SidebarBean, BaseDataBindingHolder<ItemPopPickUserLayoutBinding>> {

        public PickUserAdapter() {
            super(R.layout.item_pop_pick_user_layout);
        }

        @Override
        protected void convert(BaseDataBindingHolder<ItemPopPickUserLayoutBinding> holder, SidebarBean item) {
            ItemPopPickUserLayoutBinding dataBinding = holder.getDataBinding();
            if (dataBinding == null) {
                return;
            }
            CheckBox cbPick = holder.getView(R.id.cb_pick);
            // Together with the next call, the checkbox ends equal to item.isSelected whatever
            // state the recycled view held before.
            cbPick.setChecked(!cbPick.isChecked());// 先切换一次状态，强制刷新选中显示
            cbPick.setChecked(item.isSelected);
            // Rows that cannot be checked are drawn at half opacity.
            cbPick.setAlpha(item.isCheckable ? 1f : 0.5f);

            dataBinding.setAvatar(item.getItem().getAvatarUrl());
            dataBinding.setName(item.getItem().getDisplayName());
            dataBinding.executePendingBindings();// 立即执行绑定

            int currentPosition = holder.getLayoutPosition();
            // The divider is hidden on the last row only.
            holder.setVisible(R.id.sbl_line_f, !(currentPosition == getData().size() - 1));
            // A single row gets all corners rounded, the first of several gets the top corners,
            // the last gets the bottom corners, and middle rows are plain white. For example, with
            // 3 rows: 0 is top, 1 is white, 2 is bottom.
            if (currentPosition == 0) {
                if (getData().size() == 1) {
                    holder.setBackgroundResource(R.id.sbl_cl_parent, R.drawable.shape_write_radius12_bg);
                } else {
                    holder.setBackgroundResource(R.id.sbl_cl_parent, R.drawable.shape_write_top_radius12_bg);
                }
            } else if (currentPosition == getData().size() - 1) {
                holder.setBackgroundResource(R.id.sbl_cl_parent, R.drawable.shape_write_bottom_radius12_bg);
            } else {
                holder.setBackgroundResource(R.id.sbl_cl_parent, R.color.colorWhite);
            }
        }
    }
}
