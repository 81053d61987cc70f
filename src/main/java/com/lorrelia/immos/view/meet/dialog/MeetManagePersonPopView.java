/*
 * Shows a bottom popup that lists meeting members and offers host and self controls such as mute,
 * mute-all, invite and settings. The constructor only stores the view model, the meeting-info
 * LiveData and the first member list. `addInnerContent` binds the views, sets up the swipeable
 * list and subscribes to the view model's LiveData. It then feeds the stored list to the model,
 * which fills the list through those subscriptions. `refreshOperButton` re-derives which buttons
 * are shown from the model's meeting and self info whenever either changes. User actions are
 * forwarded to the callback set by `setManagerInterface`, and each forward is skipped while that
 * callback is null.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemMeetManagePersonLayoutBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.meet.dialog.interfaces.IMeetManagePersonInterface;
import com.lorrelia.immos.view.meet.viewmodel.ManagerMeetMemViewModel;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.sj.base_core.util.L;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MeetManagePersonPopView extends BottomPopupView implements OnItemClickListener, OnItemChildClickListener {

    @BindView(R.id.rv_meet_mp)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.bt_mute)
    Button mBtMute;
    @BindView(R.id.bt_change_name)
    Button mBtChangeName;
    @BindView(R.id.bt_all_mute)
    Button mBtAllMute;
    @BindView(R.id.bt_all_no_mute)
    Button mBtAllNoMute;
    @BindView(R.id.bt_invite)
    Button mBtnInvite;

    @BindView(R.id.iv_m_set)
    ImageView mMeetSet;
    /**
     * Callback that receives every member and meeting action; it stays null until
     * `setManagerInterface` runs, so actions taken before then are dropped.
     */
    private IMeetManagePersonInterface mInterface;
    private PopPersonAdapter mAdapter;
    /**
     * Holds the list given to the constructor; it is passed to `mManagerMemModel.init`, and the
     * adapter only receives rows through `membersLiveData`.
     */
    private List<MeetMemBean> memBeanList = new ArrayList<>();
    private ManagerMeetMemViewModel mManagerMemModel;
    /**
     * Each value it emits is copied into the view model before the buttons are refreshed.
     */
    private MutableLiveData<MeetInfoBean> meetInfoLiveData;

    /**
     * Views are not bound yet at this point, so no button state can be set here; that waits for
     * `addInnerContent`.
     */
    public MeetManagePersonPopView(Context context, ManagerMeetMemViewModel managerMemModel, MutableLiveData<MeetInfoBean> meetInfoUpdateLiveData, List<MeetMemBean> meetMemBeanList) {
        super(context);
        mManagerMemModel = managerMemModel;
        memBeanList = meetMemBeanList;
        meetInfoLiveData = meetInfoUpdateLiveData;
    }

    /**
     * The instance is returned so the caller can attach the callback with `setManagerInterface`
     * after the popup is handed to `BottomDragDialogUtil`.
     */
    public static MeetManagePersonPopView show(Context context, ManagerMeetMemViewModel viewModel, MutableLiveData<MeetInfoBean> meetInfoUpdateLiveData, List<MeetMemBean> meetMemBeanList) {
        MeetManagePersonPopView popView = new MeetManagePersonPopView(context, viewModel, meetInfoUpdateLiveData, meetMemBeanList);
        BottomDragDialogUtil.show(context, popView);
        return popView;
    }

    /**
     * Rebuilds button state from the model. Example: a host with all-mute off sees the mute-all
     * button and not the unmute-all one, and after all-mute turns on the two swap. A non-host sees
     * neither. The settings icon becomes INVISIBLE rather than GONE, so it keeps its place in the
     * layout.
     */
    private void refreshOperButton() {
        if (mManagerMemModel == null) {
            return;
        }

        mBtAllMute.setVisibility(mManagerMemModel.getMeetInfo().isHost()
                && !mManagerMemModel.getMeetInfo().isAllMute() ? View.VISIBLE : View.GONE);
        mBtAllNoMute.setVisibility(mManagerMemModel.getMeetInfo().isHost()
                && mManagerMemModel.getMeetInfo().isAllMute() ? View.VISIBLE : View.GONE);
        mBtChangeName.setVisibility(View.GONE);
        mBtMute.setVisibility(mManagerMemModel.getSelfInfo().isSpokesmem() ? View.VISIBLE : View.GONE);
        // The label follows the current audio state: `meet_mute` while audio is on,
        // `meet_mute_close` while it is off.
        mBtMute.setText(mManagerMemModel.getSelfInfo().isAudio() ? R.string.meet_mute : R.string.meet_mute_close);
        mBtnInvite.setVisibility(mManagerMemModel.getMeetInfo().isCanInviteJoinMeet() ? View.VISIBLE : View.GONE);
        mMeetSet.setVisibility(mManagerMemModel.getMeetInfo().isHost() ? View.VISIBLE : View.INVISIBLE);
        mMeetSet.setEnabled(mManagerMemModel.getMeetInfo().isHost());
        mMeetSet.setClickable(mManagerMemModel.getMeetInfo().isHost());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_meet_manage_person_layout;
    }

    public void updateMemList(List<MeetMemBean> meetMemBeanList) {

    }

    public void updateMemInfo(MeetMemBean meetMemBean) {

    }

    /**
     * Builds the row's right swipe menu. Row 0 and rows without a member get no menu, and neither
     * does anyone who is not host. The single item's label depends on whether that member is a
     * spokesperson at the moment the menu is built.
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            if (position == 0) {
                return;
            }
            int width = getResources().getDimensionPixelSize(R.dimen.dp_106);
            MeetMemBean memBean = mAdapter.getItem(position);
            if (memBean == null) {
                return;
            }

            if (!mManagerMemModel.getMeetInfo().isHost()) {
                return;
            }

            SwipeMenuItem add = new SwipeMenuItem(getContext())
                    .setBackgroundColorResource(R.color.green53)
                    .setText(UIUtils.getString(memBean.isSpokesmem() ? R.string.meeting_remove_spoke : R.string.meet_invite_spoke))
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(add);// 在Item右侧添加一个菜单。
        }
    };

    /**
     * Handles a tap on the swipe menu item; the action is picked from the member's current
     * spokesperson flag, not from the label shown when the menu was built.
     */
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();

            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            // 菜单在Item中的Position：
            int menuPosition = menuBridge.getPosition();

            MeetMemBean memBean = mAdapter.getItem(position);
            if (memBean == null) {
                return;
            }
            // A spokesperson is removed from speaking; any other member is invited to speak.
            if (memBean.isSpokesmem()) {///踢到下麦
                if (mInterface != null) {
                    mInterface.onRemoveSpoke(memBean);
                }
            } else {
                if (mInterface != null) {
                    mInterface.onInviteSpoke(memBean);
                }
            }
        }
    };

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Order matters here. `super` inflates the layout before ButterKnife looks up the views, and
     * the buttons must be bound before `refreshOperButton`. `mAdapter` must exist before the
     * observers are registered, because their callbacks call it. The popup is the lifecycle owner,
     * so LiveData drops these observers once its lifecycle is destroyed.
     */
    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
        refreshOperButton();

        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        mAdapter = new PopPersonAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(mAdapter);
        mManagerMemModel.membersLiveData.observe(this, meetMemBeans -> {
            mAdapter.setList(meetMemBeans);
        });
        // The value is an adapter position, so only that one row is rebound.
        mManagerMemModel.membersUpdateLiveData.observe(this, integer -> {
            mAdapter.notifyItemChanged(integer);
        });
        mManagerMemModel.selfInfoUpdateLiveData.observe(this, meetMemBean -> {
            refreshOperButton();
        });
        // The model is updated first because `refreshOperButton` reads meeting info from the
        // model, not from this value.
        meetInfoLiveData.observe(this, meetInfoBean -> {
            mManagerMemModel.initMeetInfo(meetInfoBean);
            refreshOperButton();
        });
        mManagerMemModel.init(memBeanList);///必须在所有的liveData 监听后，调用，否则接口没法使用
    }

    /**
     * Example: on a display 2400 px high, the popup is 1920 px high.
     */
    @Override
    protected int getPopupHeight() {
        return (int) (UIUtils.getDisplayHeight() * 0.80);
    }

    /**
     * Single click entry for every wired view; `bt_recycle_host` and `meet_m_cancel` have no field
     * and reach this method only through their click binding.
     */
    @OnClick({R.id.bt_change_name, R.id.bt_mute, R.id.bt_recycle_host, R.id.meet_m_cancel,
            R.id.bt_all_mute, R.id.bt_all_no_mute, R.id.iv_m_set, R.id.bt_invite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.meet_m_cancel:
                dismiss();
                break;
            case R.id.bt_change_name:
                if (mInterface != null) {
                    mInterface.onChangeName();
                }
                break;
            case R.id.bt_invite:///邀请
                showInviteDialog(getContext());
                break;
            case R.id.bt_recycle_host:///回收权限
                recycleHost(getContext());
                break;
            case R.id.bt_all_mute:///全体静音
                allMute(getContext());
                break;
            case R.id.bt_all_no_mute:///取消全体静音
                if (mInterface != null) {
                    mInterface.onMuteAllMember(false, false);
                }
                break;
            case R.id.iv_m_set:///设置
                // The host check is repeated here, although `refreshOperButton` already disables
                // the icon for non-hosts.
                if (!mManagerMemModel.getMeetInfo().isHost()) {
                    return;
                }
                if (mInterface != null) {
                    mInterface.onMeetSet();
                }
                break;
            case R.id.bt_mute:///静音
                // Blocks self-unmute during all-mute. Example: audio off, speaker yes, all-mute on
                // gives a toast and no toggle. If audio is on, the toggle goes through, because
                // that press can only mute.
                if (!mManagerMemModel.getSelfInfo().isAudio() && mManagerMemModel.getSelfInfo().isSpokesmem() && mManagerMemModel.getMeetInfo().isAllMute()) {
                    ToastUtils.getDefaultMaker().show(getContext().getString(R.string.meet_all_muting));
                    return;
                }
                if (mInterface != null) {
                    mInterface.onToggleSelfMute();
                }
                break;
        }
    }

    private void recycleHost(Context context) {
        if (mInterface != null) {
            // Passes the host member as the model reports it.
            mInterface.onRecycleHost(mManagerMemModel.getHost());
        }
    }

    private void showInviteDialog(Context context) {
        if (mInterface != null) {
            mInterface.inviteFriend();
        }
    }


    /**
     * Shows a confirm dialog with a custom view. Tapping the image flips its selected state, and
     * confirming sends `onMuteAllMember(true, selected)`. The cancel button has no listener.
     */
    private void allMute(Context context) {
        // 确认对话框中的勾选项决定是否允许成员自行解除静音
        DialogXUtil.getInstance().showCenterCustomViewDialog(context, context.getString(R.string.all_member_will_be_mute),
                new OnBindView<MessageDialog>(R.layout.item_all_mute_tip_layout) {
                    @Override
                    public void onBind(MessageDialog dialog, View v) {
                        ImageView ivSelect = v.findViewById(R.id.iv_selector_mm);
                        ivSelect.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View selectView) {
                                L.e("ivSelect" + ivSelect.isSelected());
                                ivSelect.setSelected(!ivSelect.isSelected());
                                L.e("ivSelect" + ivSelect.isSelected());
                            }
                        });
                    }
                }, context.getString(R.string.meeting_cancel), -1, null, context.getString(R.string.meet_all_mute),
                R.color.green53, new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // The image is looked up again from the dialog's custom view because
                        // `onBind`'s view is not reachable here; if it is missing, the choice
                        // counts as not selected.
                        ImageView ivSelect = dialog.getCustomView().findViewById(R.id.iv_selector_mm);
                        boolean selected;
                        if (ivSelect != null) {
                            selected = ivSelect.isSelected();
                            L.e("\u662f\u5426\u9009\u62e9\u5141\u8a31\u6210\u54e1\u81ea\u6211\u89e3\u9664\u975c\u97f3\uff1a" + selected);
                        } else {
                            selected = false;
                        }
                        if (mInterface != null) {
                            mInterface.onMuteAllMember(true, selected);
                        }
                        dialog.dismiss();
                        return false;
                    }
                }, true);
    }


    /**
     * Binds each member through data binding, then sets per-position decoration that depends on
     * the row's place in the whole list.
     */
    static class PopPersonAdapter extends BaseQuickAdapter<MeetMemBean, BaseDataBindingHolder<ItemMeetManagePersonLayoutBinding>> {

        public PopPersonAdapter() {
            super(R.layout.item_meet_manage_person_layout);
        }

        @Override
        protected void convert(BaseDataBindingHolder<ItemMeetManagePersonLayoutBinding> helper, MeetMemBean item) {
            ItemMeetManagePersonLayoutBinding binding = helper.getDataBinding();
            if (binding != null) {
                binding.setData(item);
                binding.executePendingBindings();
            }
            int position = helper.getLayoutPosition();
            // The divider is hidden only on the last row.
            helper.setVisible(R.id.line_mp_f, position != getData().size() - 1);
            // The mic and video indicators are hidden for normal members; for others, their
            // selected state shows whether audio or video is on.
            helper.getView(R.id.iv_mp_mic).setVisibility(item.isNormalMember() ? View.GONE : View.VISIBLE);
            helper.getView(R.id.tv_mp_video).setVisibility(item.isNormalMember() ? View.GONE : View.VISIBLE);
            helper.getView(R.id.iv_mp_mic).setSelected(item.isAudio());
            helper.getView(R.id.tv_mp_video).setSelected(item.isVideo());
            // Rounds the group's corners. Example: with three rows, row 0 gets the top-rounded
            // shape, row 1 plain white and row 2 the bottom-rounded shape. A single row gets the
            // fully rounded shape.
            if (position == 0) {
                if (getData().size() == 1) {
                    helper.setBackgroundResource(R.id.cl_m_item_contain, R.drawable.shape_write_radius12_bg);
                } else {
                    helper.setBackgroundResource(R.id.cl_m_item_contain, R.drawable.shape_write_top_radius12_bg);
                }
            } else if (position == getData().size() - 1) {
                helper.setBackgroundResource(R.id.cl_m_item_contain, R.drawable.shape_write_bottom_radius12_bg);
            } else {
                helper.setBackgroundResource(R.id.cl_m_item_contain, R.color.colorWhite);
            }
        }
    }

    /**
     * A row tap forwards that member to `onMeetMemberInfo`.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof PopPersonAdapter) {
            MeetMemBean item = ((PopPersonAdapter) adapter).getItem(position);
            if (mInterface != null) {
                mInterface.onMeetMemberInfo(item);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof PopPersonAdapter) {
            MeetMemBean item = ((PopPersonAdapter) adapter).getItem(position);
        }
    }

    /**
     * May be called after `show`; until then, every forward in this class is skipped.
     */
    public void setManagerInterface(IMeetManagePersonInterface managerInterface) {
        mInterface = managerInterface;
    }
}
