/*
 * Shows a bottom popup of meeting-setting switches whose starting states are read from bits of an
 * integer property mask given at creation. show builds the popup and hands it to
 * BottomDragDialogUtil, and the caller attaches a SimpleCallback<Integer> with setCallback on the
 * returned instance. addInnerContent binds the views before onCreate builds the rows, fills an
 * ItemAdapter and attaches it to the RecyclerView. Flipping a switch toggles that row locally and
 * reports the row's tag to the callback; the confirm button reports MEET_SET_SET_SURE, and both
 * buttons dismiss the popup.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.model.ListItemBean;
import com.lorrelia.immos.widgets.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class MeetSetPopView extends BottomPopupView implements OnItemClickListener {
    private ItemAdapter mAdapter;
    private int mMeetProperty;
    private SimpleCallback<Integer> callback;
    /**
     * Runs when the adapter reports a switch change. It finds the row's position by looking the
     * bean up in the adapter data, flips its status, redraws that row, then forwards the bean's
     * tag. The callback field is read at event time, so a callback set after show still receives
     * it.
     */
    private SimpleCallback<ListItemBean> onSwitchCallback = new SimpleCallback<ListItemBean>() {
        @Override
        public void onResult(ListItemBean result) {
            int index = mAdapter.getData().indexOf(result);
            toggleSwitch(result, index);
            if (callback != null) callback.onResult(result.getTag());
        }
    };
    /**
     * 全员禁麦
     */
    public static final int MEET_SET_SWITCH_ALLOW_MEMBER_CLOSE_MUTE = 0;

    /**
     * 允许成员开启视频
     */
    public static final int MEET_SET_SWITCH_ALLOW_MEMBER_OPEN_VIDEO = 1;

    /**
     * 允许成员自行更改昵称
     */
    public static final int MEET_SET_SWITCH_ALLOW_MEMBER_CHANGE_NAME = 2;

    /**
     * 允许成员自行举手
     */
    public static final int MEET_SET_SWITCH_ALLOW_MEMBER_HANDS_UP = 3;

    /**
     * 锁定会议
     */
    public static final int MEET_SET_SWITCH_ALLOW_LOCK_MEET = 4;

    /**
     * 成员加入会议提示音
     */
    public static final int MEET_SET_SWITCH_MEMBER_JOIN_PLAY_TIP_VOICE = 5;


    /**
     * 设置完毕
     */
    public static final int MEET_SET_SET_SURE = 6;

    /**
     * 允许成员自由聊天
     */
    public static final int MEET_SET_ALLOW_FREE_CHAT = 7;

    /**
     * 开启邀请加入
     */
    public static final int MEET_SET_OPEN_INVITE_JOIN = 8;

    /**
     * Returns the popup so the caller can attach a callback after it is already showing.
     */
    public static MeetSetPopView show(Context context, int meetProperty) {
        MeetSetPopView meetSetPopView = new MeetSetPopView(context, meetProperty);
        BottomDragDialogUtil.show(context, meetSetPopView);
        return meetSetPopView;
    }

    public MeetSetPopView(@NonNull Context context, int meetProperty) {
        super(context);
        // Kept as given and only read through isHasProperty, so every switch starts from the mask
        // as it was at construction.
        mMeetProperty = meetProperty;
    }

    public void setCallback(SimpleCallback<Integer> callback) {
        this.callback = callback;
    }

    @BindView(R.id.rv_meet_ms)
    RecyclerView recyclerView;

    /**
     * Binding comes after super.addInnerContent() so ButterKnife can find rv_meet_ms in the
     * popup's content. onCreate relies on recyclerView already being set.
     */
    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);//绑定注解
    }

    /**
     * True when any bit of the given flag is set in the mask. With a mask of 40, flag 8 gives 40 &
     * 8 = 8 > 0, so true, while flag 4 gives 0, so false.
     */
    private boolean isHasProperty(int property) {
        return (property & mMeetProperty) > 0;
    }

    /**
     * Maps a set flag to switch status 1 and a clear flag to 0.
     */
    private int showPropertyStatus(int property) {
        return isHasProperty(property) ? 1 : 0;
    }

    /**
     * Inverted mapping. With a mask of 40, flag 32 is set, so the change-name row starts at 0,
     * while flag 64 is clear, so the hands-up row starts at 1.
     */
    private int showNoPropertyStatus(int property) {
        return isHasProperty(property) ? 0 : 1;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Spacings converted from dp to pixels; top2 and top3 are passed to the rows below.
        int top = UIUtils.dip2Px(18);
        int top2 = UIUtils.dip2Px(15);
        int top3 = UIUtils.dip2Px(1);

        List<ListItemBean> dataList = new ArrayList<>();
        // The numeric arguments of showPropertyStatus/showNoPropertyStatus are bit flags of the meet property
        ListItemBean allowAllMemberCloseMuteItemBean = new ListItemBean(-1, MEET_SET_SWITCH_ALLOW_MEMBER_CLOSE_MUTE, getString(R.string.allow_all_member_close_mute), ListItemBean.ItemBGType.LIST_ITEM_TYPE_TOP, top2, 0);
        // Example with a mask of 1024: among the direct mappings only the invite row starts at 1,
        // while change name, hands up and free chat also start at 1 through the inverted mapping.
        ListItemBean allowMemberOpenVideoItemBean = new ListItemBean(0, MEET_SET_SWITCH_ALLOW_MEMBER_OPEN_VIDEO, getString(R.string.meet_video_meeting), ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE, top3, showPropertyStatus(8));
        ListItemBean allowMemberChangeNameItemBean = new ListItemBean(1, MEET_SET_SWITCH_ALLOW_MEMBER_CHANGE_NAME, getString(R.string.allow_member_change_name), ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE, top3, showNoPropertyStatus(32));
        ListItemBean allowMemberHandsUpItemBean = new ListItemBean(2, MEET_SET_SWITCH_ALLOW_MEMBER_HANDS_UP, getString(R.string.allow_member_hands_up), ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE, top3, showNoPropertyStatus(64));
        ListItemBean allowLockMeetItemBean = new ListItemBean(3, MEET_SET_SWITCH_ALLOW_LOCK_MEET, getString(R.string.lock_meeting), ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE, top3, showPropertyStatus(16));
        ListItemBean setAllowInviteJoin = new ListItemBean(4, MEET_SET_OPEN_INVITE_JOIN, getString(R.string.meet_open_invite_join), ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE, top3, showPropertyStatus(1024));
        ListItemBean setAllowFreeChat = new ListItemBean(5, MEET_SET_ALLOW_FREE_CHAT, getString(R.string.meet_allow_free_chat), ListItemBean.ItemBGType.LIST_ITEM_TYPE_BOTTOM, top3, showNoPropertyStatus(4));
        // The order of these adds is the order the switches appear and the adapter positions that
        // onSwitchCallback looks up.
        dataList.add(allowMemberOpenVideoItemBean);
        dataList.add(allowMemberChangeNameItemBean);
        dataList.add(allowMemberHandsUpItemBean);
        dataList.add(allowLockMeetItemBean);
        dataList.add(setAllowInviteJoin);
        dataList.add(setAllowFreeChat);

        mAdapter = new ItemAdapter(dataList);
        mAdapter.setWriteBg(true);
        mAdapter.setList(dataList);
        // Row taps go to the empty onItemClick, so only switch changes reach the caller, through
        // onSwitchCallback.
        mAdapter.setOnItemClickListener(this);
        mAdapter.setSwitchListener(onSwitchCallback);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Resolves string resources through the popup's context.
     */
    private String getString(int resId) {
        return getContext().getString(resId);
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }


    /**
     * Confirm sends MEET_SET_SET_SURE (6) before dismissing; cancel only dismisses. Cancel does
     * not undo switch changes, because their tags were already reported as each switch flipped.
     */
    @OnClick({R.id.tv_ms_cancel, R.id.tv_ms_sure})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ms_sure) {
            if (callback != null) callback.onResult(MEET_SET_SET_SURE);
        }
        dismiss();
    }

    /**
     * Status alternates between 0 and 1, and any nonzero value becomes 0. Notifying only this
     * position redraws just the one row.
     */
    private void toggleSwitch(ListItemBean item, int position) {
        int switchStatus = item.getSwitchStatus();
        item.setSwitchStatus(switchStatus == 0 ? 1 : 0);
        mAdapter.notifyItemChanged(position);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_meet_set_layout;
    }

}
