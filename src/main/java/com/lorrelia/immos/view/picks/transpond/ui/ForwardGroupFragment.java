/*
 * Group tab of the forward picker. ForwardFragmentModel loads the groups and publishes them
 * through listDataEvent, which fills the adapter and reports the list to the listener. Taps report
 * the toggled state, and the host pushes selections back through setItemChecked, matched by
 * sessionId.
 */
package com.lorrelia.immos.view.picks.transpond.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.databinding.FragmentTranspondObjectGroupBinding;
import com.lorrelia.immos.view.picks.transpond.adapter.ForwardGroupAdapter;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.view.picks.transpond.listeners.IForwardListener;
import com.lorrelia.immos.view.picks.transpond.viewmodel.ForwardFragmentModel;

import java.util.List;

public class ForwardGroupFragment extends BaseMvvmFragment<ForwardFragmentModel, FragmentTranspondObjectGroupBinding>
        implements OnItemClickListener {

    private String mTag = getClass().getSimpleName();

    private IForwardListener iForwardListener;
    private ForwardGroupAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private boolean isSelect = true;

    /**
     * Stores isSelect in the arguments.
     */
    public static ForwardGroupFragment create(boolean isSelect) {
        ForwardGroupFragment fragment = new ForwardGroupFragment();
        Bundle args = new Bundle();
        args.putBoolean("isSelect", isSelect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transpond_object_group;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reads isSelect only from saved state.
        if (savedInstanceState != null)
            isSelect = savedInstanceState.getBoolean("isSelect", true);
        adapter = new ForwardGroupAdapter();
        adapter.setOnItemClickListener(this);
        mViewDataBinding.rvTranspondObjectGroup.setAdapter(adapter);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mViewDataBinding.rvTranspondObjectGroup.setLayoutManager(linearLayoutManager);
        // Registered in initView, before initData starts the load, so the first published list is
        // not missed.
        mViewModel.listDataEvent.observe(getViewLifecycleOwner(), objectItems -> {
            adapter.setList(objectItems);
            if (iForwardListener != null)
                iForwardListener.onDataInited(objectItems);
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Asks the shared view model for group data; the result arrives through listDataEvent.
        mViewModel.initFromGroup();
    }

    public void setSelectedListener(IForwardListener iForwardListener) {
        this.iForwardListener = iForwardListener;
    }

    /**
     * Marks the first row with the same sessionId and refreshes only its checkbox; a bean from
     * another tab matches if it has the same session.
     */
    public void setItemChecked(ForwardBean bean, boolean isSelected) {
        List<ForwardBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            ForwardBean objectItem = list.get(i);
            if (objectItem.sessionId.equals(bean.sessionId)) {
                objectItem.isSelected = isSelected;
                adapter.notifyItemChangedSelect(i);
                break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ForwardBean item = this.adapter.getData().get(position);
        if (item == null)
            return;
        // Computes the toggled state without storing it; the row changes only when setItemChecked
        // is called back.
        boolean isSelected = !item.isSelected;
        if (iForwardListener != null)
            iForwardListener.onItemCheck(item, isSelected);
    }
}
