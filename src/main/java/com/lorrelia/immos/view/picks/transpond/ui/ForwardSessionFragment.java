/*
 * Recent-chat tab of the forward picker. ForwardFragmentModel loads the sessions into
 * listDataEvent; the observer fills a ForwardSessionAdapter and reports the list to the listener.
 * Taps send the toggled state to the listener, and the host applies selections through
 * setItemChecked, matched by sessionId.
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
import com.lorrelia.immos.databinding.FragmentTranspondObjectChatBinding;
import com.lorrelia.immos.view.picks.transpond.adapter.ForwardSessionAdapter;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.view.picks.transpond.listeners.IForwardListener;
import com.lorrelia.immos.view.picks.transpond.viewmodel.ForwardFragmentModel;

import java.util.List;

public class ForwardSessionFragment extends BaseMvvmFragment<ForwardFragmentModel, FragmentTranspondObjectChatBinding> implements
        OnItemClickListener {


    private String mTag = getClass().getSimpleName();
    private IForwardListener mIForwardListener;
    private ForwardSessionAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private boolean isSelect = true;

    /**
     * Stores isSelect in the arguments; initView passes it to the adapter to show or hide the
     * checkboxes.
     */
    public static ForwardSessionFragment create(boolean isSelect) {
        ForwardSessionFragment fragment = new ForwardSessionFragment();
        Bundle args = new Bundle();
        args.putBoolean("isSelect", isSelect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transpond_object_chat;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // isSelect comes from the arguments, then saved state, defaulting to true, and is passed
        // into the adapter.
        if (getArguments() != null)
            isSelect = getArguments().getBoolean("isSelect", true);
        if (savedInstanceState != null)
            isSelect = savedInstanceState.getBoolean("isSelect", isSelect);
        adapter = new ForwardSessionAdapter(isSelect);
        adapter.setOnItemClickListener(this);
        mViewDataBinding.rvTranspondObjectChat.setAdapter(adapter);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mViewDataBinding.rvTranspondObjectChat.setLayoutManager(linearLayoutManager);
        // The observer is added before initData starts the load, and it is tied to the view
        // lifecycle so a recreated view does not register it twice.
        mViewModel.listDataEvent.observe(getViewLifecycleOwner(), objectItems -> {
            adapter.setList(objectItems);
            if (mIForwardListener != null)
                mIForwardListener.onDataInited(objectItems);
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loads sessions through the shared view model, whose results arrive through
        // listDataEvent.
        mViewModel.initFromSession();
    }

    public void setSelectedListener(IForwardListener iForwardListener) {
        mIForwardListener = iForwardListener;
    }

    /**
     * Matching by sessionId lets a selection made in the friend or group tab check the same chat
     * here; only the first match is updated.
     */
    public void setItemChecked(ForwardBean bean, boolean isSelected) {
        List<ForwardBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            ForwardBean objectItem = list.get(i);
            if (objectItem.sessionId.equals(bean.sessionId)) {
                objectItem.isSelected = isSelected;
                // Uses the adapter's payload refresh, so only the checkbox of that row is redrawn.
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
        // Only reports the intended state; isSelected is changed by setItemChecked, not here.
        boolean isSelected = !item.isSelected;
        if (mIForwardListener != null)
            mIForwardListener.onItemCheck(item, isSelected);
    }
}
