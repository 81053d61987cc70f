/*
 * A bottom popup that lists the user's possible online statuses in a three-column grid and lets
 * the user pick one. addInnerContent binds the layout, wires the adapter and the two close
 * buttons, and fills the grid from the view model. A tap goes through onItemClick, which stops
 * VIP-only statuses for non-VIP users with a confirm dialog leading to the VIP page. Any other tap
 * goes to handleStatusSelectClickEvent, which makes that item the single selection, redraws the
 * grid and passes its status to the view model. Closing the popup only dismisses it, because the
 * choice has already been applied on tap.
 */
package com.lorrelia.immos.view.mainactivity.diglogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemUserStatusLayoutBinding;
import com.lorrelia.immos.databinding.PopEditStatusLayoutBinding;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.meet.dialog.BottomDragDialogUtil;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.lorrelia.immos.view.model.UserStatueBean;
import com.lorrelia.immos.view.pay.PayVipDetailActivity2;

import java.util.List;

public class EditStatusPopView extends BottomPopupView implements OnItemClickListener, OnItemChildClickListener {

    private SelfSetingViewModel mViewModel;
    private UserStatusAdapter mAdapter;
    private PopEditStatusLayoutBinding mBinding;


    /**
     * Binds each status bean into the item layout. It mirrors the bean's select flag onto the
     * background's selected state, so the item's drawable can show which cell is chosen.
     */
    static class UserStatusAdapter extends BaseQuickAdapter<UserStatueBean, BaseDataBindingHolder<ItemUserStatusLayoutBinding>> {

        public UserStatusAdapter() {
            super(R.layout.item_user_status_layout);
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<ItemUserStatusLayoutBinding> holder, UserStatueBean item) {
            ItemUserStatusLayoutBinding binding = holder.getDataBinding();
            if (binding != null) {
                binding.setBean(item);
                binding.clPgBg.setSelected(item.select);
                binding.executePendingBindings();
            }
        }
    }

    public EditStatusPopView(@NonNull Context context, SelfSetingViewModel mViewModel) {
        super(context);
        this.mViewModel = mViewModel;
    }

    /**
     * Builds the popup and hands it to BottomDragDialogUtil to display, returning the instance so
     * the caller can keep a reference.
     */
    public static EditStatusPopView show(@NonNull Context context, SelfSetingViewModel mViewModel) {
        EditStatusPopView dialog = new EditStatusPopView(context, mViewModel);
        BottomDragDialogUtil.show(context, dialog, false,true);
        return dialog;
    }


    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // The first child of bottomPopupContainer is the layout from getImplLayoutId. If binding
        // fails, nothing is wired and mAdapter stays null, which the click handlers check.
        mBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0));
        if (mBinding == null) {
            return;
        }

        mBinding.rvStatus.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new UserStatusAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mBinding.rvStatus.setAdapter(mAdapter);
        mBinding.ivMSClose.setOnClickListener(this::close);
        // The confirm text only dismisses, like the close icon, since the status is already sent
        // in handleStatusSelectClickEvent.
        mBinding.tvMSSure.setOnClickListener(this::close);

        //初始化状态数据
        mAdapter.setList(mViewModel.initUserStatusListData());
    }

    private void close(View view){
        dismiss();
    }

    /**
     * Keeps at most one item selected. For example, with three items where item 0 is selected,
     * tapping 2 clears item 0 in the loop and then sets item 2, giving one highlighted cell.
     */
    private void handleStatusSelectClickEvent(int position) {
        if (mAdapter == null) {
            return;
        }
        List<UserStatueBean> data = mAdapter.getData();
        // A stale position past the end of the list is ignored rather than throwing.
        if(data.size() <= position){
            return;
        }
        UserStatueBean item = data.get(position);
        //变更状态选中状态
        for (int i = 0; i < data.size(); i++) {
            //取消已选中状态
            boolean select = data.get(i).select;
            if(select && position != i){
                data.get(i).select = false;
            }
        }
        item.select = true;
        // The whole list is refreshed because two cells change: the old selection and the new one.
        mAdapter.notifyDataSetChanged();

        //变更用户在线状态
        mViewModel.setSelfOnlineStatus(item.status);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Until the user's own info has loaded, VIP status can't be checked, so taps are ignored.
        if (mViewModel.getSelfInfoLiveData().getValue() == null || mAdapter == null) {
            return;
        }

        UserStatueBean item = (UserStatueBean) mAdapter.getItem(position);

        // The selection is not changed here; the user is only offered the VIP purchase page.
        if (item.showVip && !mViewModel.getSelfInfoLiveData().getValue().getIsVip()) {
            DialogXUtil.getInstance().showConfirm(getContext(), getContext().getString(R.string.not_vip_tip), "", -1, 17
                    , getContext().getString(R.string.dialog_close), R.color.red_df
                    , null, getContext().getString(R.string.go_open_vip), R.color.btn4, (dialog, v) -> {
                        PayVipDetailActivity2.start(getContext());
                        dialog.dismiss();
                        return false;
                    }, true);
            return;
        }

        if (adapter instanceof UserStatusAdapter) {
            handleStatusSelectClickEvent(position);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof UserStatusAdapter) {
            UserStatueBean item = (UserStatueBean) mAdapter.getItem(position);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout is inflated into bottomPopupContainer, whose first child addInnerContent
        // then binds.
        return R.layout.pop_edit_status_layout;
    }


}
