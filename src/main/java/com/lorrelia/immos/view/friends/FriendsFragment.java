/*
 * Shows the user's friend list in a sidebar list view, redrawn from the view model's friend-list
 * LiveData. initView reads the load-on-enter flag from the arguments and wires up the adapter and
 * the row click listener. initData observes the LiveData and swaps between the list and an
 * empty-state layout. Page entry and three EventBus subscribers (new friend, refresh request,
 * other-user info update) all call getFriends(true), so every reload goes through that one
 * view-model call. Clicking a friend row opens that user's profile.
 */
package com.lorrelia.immos.view.friends;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.databinding.FragmentNewsBinding;
import com.lorrelia.immos.eventbus.FriendComeNotifyEvent;
import com.lorrelia.immos.eventbus.OtherUserInfoUpdateEvent;
import com.lorrelia.immos.eventbus.RefreshFriendListNotifyEvent;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.friends.model.SidebarFriendBean;
import com.lorrelia.immos.view.friends.viewmodel.FriendListViewModel;
import com.lorrelia.immos.widgets.sidebarList.SidebarListView;
import com.lorrelia.immos.widgets.sidebarList.adapters.DefaultSidebarListViewAdapter;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.util.L;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 朋友列表
 * </pre>
 */
@BindEventBus
public class FriendsFragment extends BaseMvvmFragment<FriendListViewModel, FragmentNewsBinding> {
    private static final String TAG = "FriendsFragment";
    /**
     * Defaults to false; it is only set in initView, from the arguments written by create().
     */
    private boolean isVisibleLoadData = false;//是否进入到当前页面后才加载数据

    /**
     * Stores the flag under the key "isVisibleLoadData". initView reads the same key, so the two
     * strings must stay equal.
     */
    public static FriendsFragment create(boolean isVisibleLoadData) {
        FriendsFragment fragment = new FriendsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isVisibleLoadData", isVisibleLoadData);
        fragment.setArguments(bundle);
        return fragment;
    }

    private DefaultSidebarListViewAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void initView(Bundle state) {
        // The arguments are read through the inherited bundle field. When that field is null, as
        // for an instance made without create(), the flag stays false.
        if (bundle != null) {
            isVisibleLoadData = bundle.getBoolean("isVisibleLoadData");
        }
        adapter = new DefaultSidebarListViewAdapter();
        mViewDataBinding.sblFriend.setAdapter(adapter);
        mViewDataBinding.sblFriend.setOnItemClickListener(onItemClickListener);
        mViewDataBinding.sblFriend.setTopTitleIcoResId(R.drawable.ic_star_circle16);

    }


    @Override
    protected void initData(Bundle state) {
        //当前页面数据 通过观察 及时反应出来
        ((FriendListViewModel) mViewModel).friendListLiveData().observe(getViewLifecycleOwner(), userInfos -> {
            L.e(" >> 好友列表更新 >> userInfos.size= %s", UIUtils.isListNull(userInfos) ? 0 : userInfos.size());
            // The data is pushed even when the list is null or empty, so the sidebar is cleared
            // before it is hidden.
            mViewDataBinding.sblFriend.setDataList(userInfos);
            // When isListNull reports the list, the no-data layout replaces both the friend count
            // and the list.
            if (UIUtils.isListNull(userInfos)) {
                mViewDataBinding.llFriendNodata.setVisibility(View.VISIBLE);
                mViewDataBinding.tvFriendCount.setVisibility(View.GONE);
                mViewDataBinding.sblFriend.setVisibility(View.GONE);
            } else {
                mViewDataBinding.llFriendNodata.setVisibility(View.GONE);
                mViewDataBinding.tvFriendCount.setVisibility(View.VISIBLE);
                mViewDataBinding.sblFriend.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        L.e(TAG + " >> onResume");
        super.onResume();
    }

    @Override
    protected void onEnter(boolean isFirst) {
        super.onEnter(isFirst);
        // The first entry always loads. Later entries reload only when isVisibleLoadData is true.
        // The null check skips the call if the view model is not yet created.
        if ((isFirst || isVisibleLoadData) && mViewModel != null) {
            mViewModel.getFriends(true);//加载好友数据
        }

    }

    @Override
    public void onExit() {
        super.onExit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewFriendComeNotifyEvent(FriendComeNotifyEvent event) {
        L.e(mTag + " >> onNewFriendComeNotifyEvent >>");
        // Events that carry no friend user info are ignored.
        if (event != null && event.getFriendUserInfo() != null) {
            mViewModel.getFriends(true);//刷新好友列表
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFriendListNotifyEvent(RefreshFriendListNotifyEvent event) {
        L.e(mTag + " >> onRefreshFriendListNotifyEvent >>");
        if (event != null) {
            mViewModel.getFriends(true);//刷新好友列表
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtherUserInfoUpdateEventbus(OtherUserInfoUpdateEvent event) {
        L.e(mTag + " >> onOtherUserInfoUpdateEventbus >>");
        if (event != null && mViewModel != null) {
            List<VOUserBaseInfo> userBaseInfoList = event.getUserBaseInfoList();
            // For an update about exactly one user, the list reloads only if UtilDB has that user
            // stored as a friend; for example, a single stranger's update causes no reload. Any
            // other list size reloads unconditionally.
            if (userBaseInfoList.size() == 1) {
                if (UtilDB.getFriendUserInfo(userBaseInfoList.get(0).userId) != null) {//已经是好友了才执行刷新
                    mViewModel.getFriends(true);//刷新列表上个人信息
                }
            } else {
                mViewModel.getFriends(true);//刷新列表上个人信息
            }

        }
    }

    /**
     * 列表的点击事件
     */
    private SidebarListView.OnItemClickListener onItemClickListener = new SidebarListView.OnItemClickListener() {
        @Override
        @SingleClick
        public void onItemClick(View view, SidebarBean sidebarBean, int position) {
            // Rows whose item is null do nothing. An item that is not a SidebarFriendBean shows a
            // "data error" toast instead of opening a profile.
            if (sidebarBean.getItem() == null) return;

            if (sidebarBean.getItem() instanceof SidebarFriendBean) {
                // Opens the profile of the clicked friend's userId with the default friend-from
                // type.
                UserInfoActivity.start(getActivity(), ((SidebarFriendBean) sidebarBean.getItem()).userId(), MiChatFriendInfo.EnumFriendFromType.EM_FFT_DEFAULT);
            }else {
                ToastUtils.getDefaultMaker().show("data error");
                L.e("data error");
            }
        }
    };
}
