/*
 * Friend tab of the forward picker, showing friends in a sidebar-indexed list. When the friend
 * list loads, it hands the raw items to the sidebar list and reports ForwardBean copies to the
 * listener. Taps only report the toggled state; the row changes when the host calls
 * setItemChecked.
 */
package com.lorrelia.immos.view.picks.transpond.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.databinding.FragmentTranspondObjectFriendBinding;
import com.lorrelia.immos.view.friends.model.SidebarFriendBean;
import com.lorrelia.immos.view.friends.viewmodel.FriendListViewModel;
import com.lorrelia.immos.view.picks.transpond.adapter.ForwardFriendAdapter;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.view.picks.transpond.listeners.IForwardListener;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the friend list view model, so the data comes from the friends module rather than from the
 * forward view model the other tabs use.
 */
public class ForwardFriendFragment extends BaseMvvmFragment<FriendListViewModel, FragmentTranspondObjectFriendBinding>
        implements OnItemClickListener {

    private String mTag = getClass().getSimpleName();

    /**
     * Receives taps and loaded lists; null until setSelectedListener is called, and events are
     * dropped until then.
     */
    private IForwardListener iForwardListener;
    private ForwardFriendAdapter adapter;
    private boolean isSelect = true;

    /**
     * Passes isSelect through arguments so it survives the fragment being recreated by the system.
     */
    public static ForwardFriendFragment create(boolean isSelect) {
        ForwardFriendFragment fragment = new ForwardFriendFragment();
        Bundle args = new Bundle();
        args.putBoolean("isSelect", isSelect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transpond_object_friend;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // isSelect comes from the arguments, then from saved state when present, defaulting to true.
        Bundle args = getArguments();
        if (args != null)
            isSelect = args.getBoolean("isSelect", isSelect);
        if (savedInstanceState != null)
            isSelect = savedInstanceState.getBoolean("isSelect", isSelect);
        // The adapter is created only after isSelect is resolved, because it receives the value in
        // its constructor.
        adapter = new ForwardFriendAdapter(isSelect);
        adapter.setOnItemClickListener(this);
        mViewDataBinding.sblTrandspond.setAdapter(adapter);
        mViewDataBinding.sblTrandspond.setTopTitleIcoResId(R.drawable.ic_star_circle16);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // is not added twice after the view is recreated.
        mViewModel.friendListLiveData().observe(getViewLifecycleOwner(), beans -> {
            List<ForwardBean> forwardBeans = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                // Assumes every sidebar entry holds a SidebarFriendBean; any other item type fails
                // the cast.
                SidebarFriendBean item = (SidebarFriendBean) beans.get(i).getItem();
                ForwardBean bean = new ForwardBean(item);
                forwardBeans.add(bean);
            }
            // The sidebar list keeps the original SidebarBean entries; only the listener gets the
            // ForwardBean copies.
            mViewDataBinding.sblTrandspond.setDataList(beans);
            if (iForwardListener != null)
                iForwardListener.onDataInited(forwardBeans);
        });
        // Starts loading after the observer is registered, so the first result is observed.
        mViewModel.getFriends(false);
    }

    public void setSelectedListener(IForwardListener iForwardListener) {
        this.iForwardListener = iForwardListener;
    }

    /**
     * Called by the host to reflect a selection made in any tab; rows are matched by sessionId,
     * and only the first match is updated.
     */
    public void setItemChecked(ForwardBean bean, boolean isSelected) {
        List<SidebarBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            SidebarBean sidebarBean = list.get(i);

            // A new ForwardBean is built for each row, so matching has to use sessionId; the flag
            // that persists is the one on sidebarBean.
            ForwardBean objectItem = sidebarBeanToForwardBean(sidebarBean);
            if(objectItem == null) continue;
            if (objectItem.sessionId.equals(bean.sessionId)) {
                objectItem.isSelected = isSelected;
                sidebarBean.isSelected = isSelected;
                // Triggers the adapter's payload refresh, which redraws only the checkbox of that
                // row.
                adapter.notifyItemChangedSelect(i);
                break;
            }
        }
    }

    /**
     * Returns null for entries that do not hold a friend, such as index headers, so callers skip
     * them.
     */
    private ForwardBean sidebarBeanToForwardBean(SidebarBean sidebarBean) {
        if (sidebarBean.getItem() instanceof SidebarFriendBean)
            return new ForwardBean((SidebarFriendBean) sidebarBean.getItem());
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        SidebarBean item = this.adapter.getData().get(position);
        if (item == null)
            return;
        ForwardBean bean = sidebarBeanToForwardBean(item);
        if (bean == null)
            return;
        // Computes the toggled state without storing it; the row's flag changes only when
        // setItemChecked is called.
        boolean isSelected = !item.isSelected;
        if (iForwardListener != null)
            iForwardListener.onItemCheck(bean, isSelected);
    }

}
