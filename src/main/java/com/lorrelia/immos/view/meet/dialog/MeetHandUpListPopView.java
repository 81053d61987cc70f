/*
 * A bottom popup, 80% of the screen height, that lists the members who raised their hands.
 * addInnerContent binds the layout, sets up HandUpAdapter, then watches two LiveData streams on
 * the view model: a full member list, which replaces the adapter data, and a position, which
 * refreshes a single row. After that it calls init(). Tapping a row reports that member through
 * onShowMeetMemInfo; the tv_hp_cancel and tv_hp_sure buttons report refuse or agree. All of these
 * go through the IMeetHandUpCallBack set by setHandUpListCallBack, and taps are ignored while it
 * is unset. The popup itself is the lifecycle owner of the observers.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemMeetHandUpLayoutBinding;
import com.lorrelia.immos.databinding.PopMeetHandUpListLayoutBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.meet.dialog.interfaces.IMeetHandUpCallBack;
import com.lorrelia.immos.view.meet.viewmodel.MeetHandUpListViewModel;

/**
 * @Description 举手列表弹框
 */
public class MeetHandUpListPopView extends BottomPopupView implements OnItemClickListener, OnItemChildClickListener{
    
    /**
     * May be null; then the list stays empty and no data is observed.
     */
    private MeetHandUpListViewModel mModel;
    
    private IMeetHandUpCallBack mInterface;
    
    private PopMeetHandUpListLayoutBinding mBinding;
    
    private HandUpAdapter mAdapter;
    
    public MeetHandUpListPopView(@NonNull Context context, MeetHandUpListViewModel model) {
        super(context);
        mModel = model;
    }
    
    public static MeetHandUpListPopView show(Context context, MeetHandUpListViewModel model){
        MeetHandUpListPopView handUpListPopView = new MeetHandUpListPopView(context, model);
        BottomDragDialogUtil.show(context, handUpListPopView);
        return handUpListPopView;
    }
    
    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // The first child of bottomPopupContainer is the layout from getImplLayoutId; if binding
        // returns null, nothing below is set up.
        mBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0));
        if (mBinding != null){
            mBinding.meetHpCancel.setOnClickListener(this::close);
            mBinding.rvMeetHp.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapter = new HandUpAdapter();
            mAdapter.setOnItemClickListener(this);
            mAdapter.setOnItemChildClickListener(this);
            mBinding.rvMeetHp.setAdapter(mAdapter);
            
            if (mModel != null){
                // The observers are registered before init(), so data published during init
                // reaches the adapter.
                mModel.membersLiveData.observe(this, members -> {
                    mAdapter.setList(members);
                });
                // The position must be a valid index in the adapter's current list.
                mModel.membersUpdateLiveData.observe(this, position -> mAdapter.notifyItemChanged(position));
                mModel.init();
            }
        }
    }
    
    private void close(View v){
        dismiss();
    }
    
    @Override
    protected int getPopupHeight() {
        // Scales the display height, so a 2000px display gives a 1600px popup.
        return (int) (UIUtils.getDisplayHeight() * 0.8);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_meet_hand_up_list_layout;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Handles only clicks from the hand-up adapter.
        if (adapter instanceof HandUpAdapter){
            MeetMemBean bean = mAdapter.getItem(position);
            if (mInterface != null){
                mInterface.onShowMeetMemInfo(bean);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof HandUpAdapter){
            MeetMemBean bean = mAdapter.getItem(position);
            int id = view.getId();
            // Child clicks on any other id are ignored.
            if (id == R.id.tv_hp_cancel){
                if (mInterface != null){
                    mInterface.onRefuseMemHandUp(bean);
                }
            } else if (id == R.id.tv_hp_sure){
                if (mInterface != null){
                    mInterface.onAgreeMemHandUp(bean);
                }
            }
        }
    }

    public void setHandUpListCallBack(IMeetHandUpCallBack callBack){
        mInterface = callBack;
    }
    
    public static class HandUpAdapter extends BaseQuickAdapter<MeetMemBean, BaseDataBindingHolder<ItemMeetHandUpLayoutBinding>>{
        
        public HandUpAdapter(){
            super(R.layout.item_meet_hand_up_layout);
            // Only these two ids trigger onItemChildClick.
            addChildClickViewIds(R.id.tv_hp_cancel, R.id.tv_hp_sure);
        }
        
        @Override
        protected void convert(@NonNull BaseDataBindingHolder<ItemMeetHandUpLayoutBinding> holder, MeetMemBean item) {
            ItemMeetHandUpLayoutBinding binding = holder.getDataBinding();
            if (binding != null){
                binding.setData(item);
                binding.executePendingBindings();
                //布局排列
                int position = holder.getLayoutPosition();
                if(position == 0){
                    if (getData().size() == 1){
                        holder.setBackgroundResource(R.id.cl_m_item_contain, R.drawable.shape_write_radius12_bg);
                    } else {
                        holder.setBackgroundResource(R.id.cl_m_item_contain, R.drawable.shape_write_top_radius12_bg);
                    }
                } else {
                    if (position == getData().size() - 1){
                        holder.setBackgroundResource(R.id.cl_m_item_contain,  R.drawable.shape_write_bottom_radius12_bg);
                    } else {
                        holder.setBackgroundResource(R.id.cl_m_item_contain, R.color.colorWhite);
                    }
                }
            }
        }
    }
}
