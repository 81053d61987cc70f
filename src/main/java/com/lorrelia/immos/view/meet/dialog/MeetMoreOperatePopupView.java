/*
 * Bottom sheet with a grid of meeting actions whose entries depend on the viewer's role; tapping
 * one passes its MEET_* code to a SimpleCallback and closes the sheet. show builds the sheet and
 * displays it. addInnerContent binds views with ButterKnife, observes the hand-up list to toggle a
 * red dot on the spoken-request entry, sets up a four-column grid and fills it in initData. Which
 * entries appear depends on the MeetInfoBean given at construction and on the viewer's own member
 * info from MeetingHelper.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.meet.bean.MeetMoreMenuBean;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.meet.viewmodel.MeetHandUpListViewModel;
import com.lorrelia.immos.view.model.MeetInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 会议更多操作 popup view
 */

public class MeetMoreOperatePopupView extends BottomPopupView implements  OnItemClickListener {
    @BindView(R.id.rv_meet_more)
    RecyclerView mRvMeetMore;

    /**
     * Filled only by initData and handed to the adapter; onItemClick reads items back through the
     * adapter by position.
     */
    private List<MeetMoreMenuBean> list = new ArrayList<>();

    /**
     * Codes reported to the callback as menuType; code 7 also identifies the entry whose red dot
     * the observer updates.
     */
    public static final int MEET_CHAT_CLICK= 0;
    public static final int MEET_SET_CLICK= 1;
    public static final int MEET_INVITE_CLICK= 2;
    public static final int MEET_FLOAT_SHOW_CLICK= 3;
    public static final int MEET_HAND_UP_CLICK= 4;

    public static final int MEET_REMOVE_MEM_CLICK= 5;
    public static final int MEET_SET_HOST_CLICK= 6;
    public static final int MEET_SPOKEN_REQUEST_CLICK= 7;

    public static final int MEET_CANCEL_SPOKEN_REQUEST_CLICK= 8;
    public static final int MEET_MY_INFO_CLICK= 9;

    private MeetMoreAdapter mAdapter;
    private MeetInfoBean mMeetInfo;
    /**
     * May be null; then no observer is registered and the spoken-request dot stays off.
     */
    private MeetHandUpListViewModel mHandUpModel;

    public MeetMoreOperatePopupView(Context context,MeetInfoBean meetInfo ,MeetHandUpListViewModel handUpModel) {
        super(context);
        this.mMeetInfo = meetInfo;
        this.mHandUpModel = handUpModel;
    }
    public static MeetMoreOperatePopupView show(Context context, MeetInfoBean meetInfo, MeetHandUpListViewModel handUpModel) {
        MeetMoreOperatePopupView meetMoreOperatePopupView = new MeetMoreOperatePopupView(context,meetInfo,handUpModel);
        BottomDragDialogUtil.show(context,meetMoreOperatePopupView);
        return meetMoreOperatePopupView;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_meet_more_operate_layout;
    }

    /**
     * Read at tap time, so it can be set after show; without it, a tap only dismisses.
     */
    private SimpleCallback<Integer> callback;
    public void setCallback(SimpleCallback<Integer> callback) {
        this.callback = callback;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
        if(mHandUpModel != null){
            // On each change, it searches from the end for the spoken-request entry, sets its dot
            // from whether the list is non-empty, refreshes that one item and stops. For example,
            // three hand-ups show the dot, and null or empty hides it. A non-host menu has no such
            // entry, so nothing changes.
            mHandUpModel.membersLiveData.observe(this,mList ->{
                // The adapter is created after this observer is registered, so an early delivery
                // is skipped here.
                if(mAdapter != null){

                    List<MeetMoreMenuBean> datas = mAdapter.getData();
                    int size = datas.size();
                    for(int i=size -1;i>=0;i--){
                        MeetMoreMenuBean data = datas.get(i);
                        if(data.menuType == MEET_SPOKEN_REQUEST_CLICK){
                            data.hasNewMsg = mList !=null && mList.size() > 0;
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }


            } );
        }
        mAdapter = new MeetMoreAdapter();
        // Four columns; for example, six entries fill one row of four and a second row of two.
        mRvMeetMore.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter.setOnItemClickListener(this);
        mRvMeetMore.setAdapter(mAdapter);
        // Must run after the adapter exists, because initData ends with setList.
        initData();
    }
    private MeetMemBean getSelfInfo(){
        return MeetingHelper.getInstance().getSelfInfo(false);
    }

    private void initData() {
        MeetMoreMenuBean meetChatMoreMenuBean = new MeetMoreMenuBean(R.drawable.ic_meet_chat,getContext().getString(R.string.meet_chat),MEET_CHAT_CLICK);

        MeetMoreMenuBean setMoreMenuBean = new MeetMoreMenuBean(R.drawable.ic_meet_set, getContext().getString(R.string.meet_set),MEET_SET_CLICK);

        MeetMoreMenuBean inviteMoreMenuBean = new MeetMoreMenuBean(R.drawable.ic_meet_invite, getContext().getString(R.string.meet_invite),MEET_INVITE_CLICK);

        MeetMoreMenuBean handUpMoreMenuBean = new MeetMoreMenuBean(R.drawable.ic_meet_chat, getContext().getString(R.string.meet_hand_up),MEET_HAND_UP_CLICK);
        MeetMoreMenuBean removeMemMoreMenuBean = new MeetMoreMenuBean(R.drawable.ic_meet_remove_mem, getContext().getString(R.string.meet_remove_mem),MEET_REMOVE_MEM_CLICK);

        MeetMoreMenuBean setHostMoreMenuBean = new MeetMoreMenuBean(R.drawable.ic_meet_set_host, getContext().getString(R.string.meet_set_change_host),MEET_SET_HOST_CLICK);

        MeetMoreMenuBean spokenRequestMoreMenuBean = new MeetMoreMenuBean(R.drawable.ic_spoken_request, getContext().getString(R.string.meet_spoken_request),MEET_SPOKEN_REQUEST_CLICK);

        MeetMoreMenuBean cancleSpokenRequestMoreMenuBean = new MeetMoreMenuBean(R.drawable.ic_meet_cancle_spoken, getContext().getString(R.string.meet_cancel_spoken),MEET_CANCEL_SPOKEN_REQUEST_CLICK);

        MeetMoreMenuBean myInfoMoreMenuBean = new MeetMoreMenuBean(R.drawable.ic_meet_my_info, getContext().getString(R.string.meet_my_info),MEET_MY_INFO_CLICK);

        // Sets the first dot state from the current hand-up list, so it is right before the
        // observer ever fires.
        spokenRequestMoreMenuBean.hasNewMsg = mHandUpModel != null && mHandUpModel.membersLiveData.getValue() != null && mHandUpModel.membersLiveData.getValue().size() > 0;

        // The order of the adds is the grid order. For example, a host who can invite, who is not
        // a normal member and not a speaker, gets settings, invite, remove, set host, spoken
        // request and my info: six entries.
        if(mMeetInfo.isHost()){
            list.add(setMoreMenuBean);
        }

        if(mMeetInfo.isCanInviteJoinMeet()){
            list.add(inviteMoreMenuBean);
        }

        if(getSelfInfo().isNormalMember()){
            list.add(handUpMoreMenuBean);
        }

        if(mMeetInfo.isHost() ){
            list.add(removeMemMoreMenuBean);
            list.add(setHostMoreMenuBean);
            list.add(spokenRequestMoreMenuBean);
        }

        // A normal member who is also a speaker gets hand-up, cancel-speaking and my info.
        if(getSelfInfo().isSpokesmem()){
            list.add(cancleSpokenRequestMoreMenuBean);
        }

        // The only unconditional entry, and always the last.
        list.add(myInfoMoreMenuBean);

        mAdapter.setList(list);

    }


    /**
     * Cancel only closes the sheet; no code reaches the callback.
     */
    @OnClick(R.id.tv_meet_mo_cancel)
    public void onClick(View view){
        dismiss();
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if(adapter instanceof MeetMoreAdapter){
            // position comes straight from the click on the one adapter attached.
            MeetMoreMenuBean moreMenuBean = mAdapter.getItem(position);

            if (callback != null) {
                callback.onResult(moreMenuBean.menuType);
            }
            dismiss();
        }
    }

    public static class MeetMoreAdapter extends BaseQuickAdapter<MeetMoreMenuBean, BaseViewHolder> {

        public MeetMoreAdapter() {
            super(R.layout.item_meet_more_opreate_layout);
        }

        @Override
        protected void convert(BaseViewHolder holder, MeetMoreMenuBean item) {
            holder.setImageResource(R.id.iv_meet_operate_item, item.iconRes);
            holder.setText(R.id.tv_meet_operate_item, item.title);
            // Set on every bind, so a recycled holder never keeps the dot from an earlier item.
            holder.setVisible(R.id.msg_red_point,item.hasNewMsg);

        }
    }
}
