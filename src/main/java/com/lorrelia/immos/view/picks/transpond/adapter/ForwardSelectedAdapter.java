/*
 * Lists the forward targets already chosen, one chip per ForwardBean, each with a delete button.
 * Tapping delete reports that bean to the registered IForwardListener as unchecked. The adapter
 * does not remove the chip itself, and with no listener set the tap does nothing.
 */
package com.lorrelia.immos.view.picks.transpond.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.FragmentTranspondObjectCheckedItemBinding;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.view.picks.transpond.listeners.IForwardListener;

public class ForwardSelectedAdapter extends BaseMultiItemQuickAdapter<ForwardBean, BaseDataBindingHolder<ViewDataBinding>> {

    /**
     * Optional. It is read when the delete button is tapped, so it can be set or replaced at any
     * time.
     */
    private IForwardListener iForwardListener;

    public void setSelectedListener(IForwardListener iForwardListener) {
        this.iForwardListener = iForwardListener;
    }

    public ForwardSelectedAdapter() {
        super();
        addItemType(20, R.layout.fragment_transpond_object_checked_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> holder, ForwardBean transpondObjectBean) {
        switch (holder.getItemViewType()) {
            case 20:
                FragmentTranspondObjectCheckedItemBinding contentBinding = (FragmentTranspondObjectCheckedItemBinding) holder.getDataBinding();
                if (contentBinding != null) {
                    contentBinding.setTranspondObject(transpondObjectBean);
                    // Sets the fallback avatar used when loading fails: the user placeholder for
                    // one-to-one targets, the group placeholder otherwise.
                    if (transpondObjectBean.isP2P) {
                        contentBinding.ivTranspondObjectCheckedItemHead.setDrawError(getContext().getDrawable(R.drawable.av_user_null));
                    } else {
                        contentBinding.ivTranspondObjectCheckedItemHead.setDrawError(getContext().getDrawable(R.drawable.ic_group_default));
                    }
                    // 默认头像已处理
                    contentBinding.ivTranspondObjectCheckedItemDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (iForwardListener != null) {
                                iForwardListener.onItemCheck(transpondObjectBean, false);
                            }
                        }
                    });
                    contentBinding.executePendingBindings();
                }
                break;
        }
    }

}
