/*
 * Shows a privacy settings list whose switch rows mirror the current user's settings and whose
 * last row opens the black list. initView builds the rows and hands them to an ItemAdapter, then
 * fills in their switch states when the view model's self-info LiveData delivers a VOUserAllInfo.
 * A switch tap is handled optimistically: onSwitchCallback flips the row at once, shows loading,
 * asks the view model to save the new value, and flips the row back if the returned LiveData
 * reports failure. All of these methods share the list and the adapter, and they find rows either
 * by tag or by index in that list.
 */
package com.lorrelia.immos.view.mine.sysseting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityMySettingLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.lorrelia.immos.view.mine.sysseting.blackuserlist.BlackListActivity;
import com.lorrelia.immos.view.model.ListItemBean;
import com.lorrelia.immos.widgets.adapters.ItemAdapter;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class PrivacyActivity extends BaseMvvmActivity<SelfSetingViewModel, ActivityMySettingLayoutBinding> implements OnItemClickListener {

    /**
     * Rows in display order; onItemClick and onSwitchCallback index into it with the positions the
     * adapter reports.
     */
    private List<ListItemBean> list = new ArrayList<>();
    private ItemAdapter adapter;

    //需要对方验证之后才能加为好友验证
    private static final int SWITCH_MAKEFRIEND_NEED_AUTH = 100;
    //是否推荐好友给别人，比如能否在别人好友列表中显示出来
    private static final int SWITCH_RECOMMEND_FRIEND = 101;
    //是否显示最后上线时间
    private static final int SWITCH_HIDE_ONLINE = 102;
    //是否隐藏掉 “ 撤销聊天信息 ” 提示
    private static final int SWITCH_HIDE_CANCEL_MSG = 103;

    /**
     * Opens this screen with a plain intent carrying no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        context.startActivity(intent);
    }

    /**
     * No extras or saved state are read; the settings values arrive later through the view model's
     * LiveData observed in initView.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.inToolbar.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_setting_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true)
                .init();
        getToolbar().setTitle(R.string.privacy);

        // Gaps above each row, converted from dp to pixels: 15dp opens the switch group, 1dp
        // separates rows inside it, and 18dp sets the black-list row apart.
        int paddingHeight18dp = UIUtils.dip2Px(18);
        int paddingHeight15dp = UIUtils.dip2Px(15);
        int paddingHeight1dp = UIUtils.dip2Px(1);

        //是否为VIP
        boolean isVIP = LibLocator.getInstance().getUserInfo().getIsVip();

        ListItemBean isAuthBeFriendBean = new
                ListItemBean(0, SWITCH_MAKEFRIEND_NEED_AUTH, getString(R.string.add_friend_need_verify), ListItemBean.ItemBGType.LIST_ITEM_TYPE_TOP, paddingHeight15dp, 1);

        // For non-VIP users the recommend row closes its card, because it is the last switch
        // shown. For a VIP it takes the middle style, because the revoke-tip row follows it as the
        // bottom. Example: with isVIP false the rows are auth (top), recommend (bottom), black
        // list.
        ListItemBean isRecommendBean = new
                ListItemBean(1, SWITCH_RECOMMEND_FRIEND, getString(R.string.push_me_friend), isVIP ? ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE :
                ListItemBean.ItemBGType.LIST_ITEM_TYPE_BOTTOM, paddingHeight1dp, 1);

        ListItemBean isHideLastOnlineBean = new
                ListItemBean(2, SWITCH_HIDE_ONLINE, getString(R.string.hide_online_status), ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE, paddingHeight1dp, 0);

        ListItemBean isHideCancelMsgBean = new
                ListItemBean(3, SWITCH_HIDE_CANCEL_MSG, getString(R.string.msg_revoke_show), ListItemBean.ItemBGType.LIST_ITEM_TYPE_BOTTOM, paddingHeight1dp, 0);
        // Tag 0 marks the one row that is not a switch; onItemClick opens the black list for it.
        ListItemBean isBlackListBean = new
                ListItemBean(4, 0, getString(R.string.black_list), ListItemBean.ItemBGType.LIST_ITEM_TYPE_ONE, paddingHeight18dp);

        // Display order is fixed here; the VIP-only row must sit between recommend and black list
        // to match the background styles chosen above.
        list.add(isAuthBeFriendBean);
        list.add(isRecommendBean);
        if (isVIP) {
            list.add(isHideCancelMsgBean);
        }
        list.add(isBlackListBean);


        adapter = new ItemAdapter(list);
        adapter.setList(list);
        adapter.setOnItemClickListener(this);
        // Switch toggles go to onSwitchCallback, while plain row taps go to onItemClick.
        adapter.setSwitchListener(onSwitchCallback);
        mViewDataBinding.rvSet.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvSet.setAdapter(adapter);
        //获取当前用户信息
        mViewModel.getSelfInfoLiveData().observe(this, new Observer<VOUserAllInfo>() {
            @Override
            public void onChanged(VOUserAllInfo vo) {
                //设置项
                isAuthBeFriendBean.setSwitchStatus(vo.userSetInfo.isAuthBeFriend() ? 1 : 0);
                // Each boolean setting becomes 1 for on and 0 for off, the same encoding the
                // switch callback compares against.
                isRecommendBean.setSwitchStatus(vo.userSetInfo.isRecommendFriend() ? 1 : 0);
                isHideLastOnlineBean.setSwitchStatus(vo.userSetInfo.isFreezeLastOnlineStat() ? 1 : 0);
                isHideCancelMsgBean.setSwitchStatus(vo.userSetInfo.isHideCancelChatMsgTip() ? 1 : 0);
                // Several rows can change in one emission, so the whole list is redrawn rather
                // than single positions; each new emission overwrites any local toggle state.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // Only the black-list row (tag 0) reacts to a plain tap; switch rows carry tags 100 to 103
        // and are handled by the switch listener instead.
        L.e(" >> onItemClick >> position = %s", position);
        if (list.get(position).getTag() == 0) {
            BlackListActivity.start(this);
        }
    }

    /**
     * Receives the row whose switch was tapped. The index is looked up once and captured, so the
     * failure path reverts the same row. Example: turning recommend on flips its status from 0 to
     * 1 and sends true to setIsRecommendFriend; if that LiveData emits false, the row is flipped
     * back to 0.
     */
    private SimpleCallback<ListItemBean> onSwitchCallback = new SimpleCallback<ListItemBean>() {
        @Override
        public void onResult(ListItemBean item) {
            int index = list.indexOf(item);
            closeOrOpenSwitch(item, index);
            // Shared by all four save requests: it always hides the loading shown below, and
            // undoes the optimistic flip only on failure.
            Observer<Boolean> observer = isSuccess -> {
                hideLoading();
                if (!isSuccess) {
                    closeOrOpenSwitch(item, index);
                }
            };
            showLoading();
            // The value sent is the status after the flip above, so 1 means the user has just
            // turned the setting on.
            switch (item.getTag()) {
                case SWITCH_MAKEFRIEND_NEED_AUTH:
                    mViewModel.setAddFriendNeedVerify(item.getSwitchStatus() == 1).observe(PrivacyActivity.this, observer);
                    break;
                case SWITCH_RECOMMEND_FRIEND:
                    mViewModel.setIsRecommendFriend(item.getSwitchStatus() == 1).observe(PrivacyActivity.this, observer);
                    break;
                case SWITCH_HIDE_ONLINE:
                    mViewModel.setUserLineStatus(item.getSwitchStatus() == 1).observe(PrivacyActivity.this, observer);
                    break;
                case SWITCH_HIDE_CANCEL_MSG:
                    mViewModel.setHideCancelChatMsgTip(item.getSwitchStatus() == 1).observe(PrivacyActivity.this, observer);
                    break;
                // An unknown tag makes no save request, so loading is hidden here instead of by
                // the observer, and the flipped row stays as it is.
                default:
                    hideLoading();
                    ToastUtils.getDefaultMaker().show("item tag not fount");
                    break;
            }
        }
    };

    /**
     * Toggles between 0 and 1 and redraws only that row; calling it twice restores the starting
     * state, which is how a failed save is undone.
     */
    private void closeOrOpenSwitch(ListItemBean item, int index) {
        item.setSwitchStatus(item.getSwitchStatus() == 0 ? 1 : 0);
        adapter.notifyItemChanged(index);
    }
}
