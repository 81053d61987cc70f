/*
 * Shows the paged list of friend requests and lets the user accept, open or delete each one. The
 * view model's PagedList LiveData feeds the adapter and toggles the empty-state view. Accepting a
 * request sets a loading flag and refreshes the list. The observer then refreshes once more and
 * clears the flag. Main-thread event subscribers either patch a matching row in place or ask the
 * view model to reload. The search bar and the add menu item open the search and add-friend
 * screens.
 */
package com.lorrelia.immos.view.friends.newfriends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityNewFriendLayoutBinding;
import com.lorrelia.immos.eventbus.FriendComeNotifyEvent;
import com.lorrelia.immos.eventbus.NewFriendRequestEvent;
import com.lorrelia.immos.eventbus.NewMakeFriendNotifyEvent;
import com.lorrelia.immos.eventbus.OtherUserInfoUpdateEvent;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.AddFriendsActivity;
import com.lorrelia.immos.view.friends.FriendRequestDetailActivity;
import com.lorrelia.immos.view.friends.UserInfoActivity;
import com.lorrelia.immos.view.friends.newfriends.beans.MakeFriendBean;
import com.lorrelia.immos.view.friends.searchuser.SearchFriendActivity;
import com.lorrelia.immos.widgets.RecyclerLinearLayoutManager;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.util.L;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class NewFriendsActivity extends BaseMvvmActivity<NewFriendsViewModel, ActivityNewFriendLayoutBinding> implements OnItemChildClickListener, OnItemClickListener, OnItemChildLongClickListener {
    private NewFriendsAdapter mAdapter;
    /**
     * Text view inside the add menu item's action view, bound in afterMenus.
     */
    private TextView confirmTv;


    public static void start(Context context){
        context.startActivity(new Intent(context, NewFriendsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_friend_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }




    @Override
    protected int menu() {
        // The add item in this menu is given its label and click routing in afterMenus.
        return R.menu.menu_only_completed;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.new_friends);
        // Applies dark status bar icons, pads the toolbar below the status bar, and adjusts the
        // layout when the soft keyboard shows.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true)
                .init();
        mAdapter = new NewFriendsAdapter(this);
        mAdapter.setItemClickListener(this);
        mAdapter.setChildClickListener(this);
        mAdapter.setLongClickListener(this);
        mViewDataBinding.rvNew.setLayoutManager(new RecyclerLinearLayoutManager(this));
        mViewDataBinding.rvNew.setAdapter(mAdapter);
        //------------观察数据
        mViewModel.friendRequestListLiveData().observe(this, new Observer<PagedList<MakeFriendBean>>() {
            @Override
            public void onChanged(PagedList<MakeFriendBean> makefriends) {
                mAdapter.submitList(makefriends);
                // A null or empty list shows llNodata, and any loaded item hides it.
                if (makefriends != null && makefriends.size() > 0) {
                    mViewDataBinding.llNodata.setVisibility(View.GONE);
                } else {
                    mViewDataBinding.llNodata.setVisibility(View.VISIBLE);
                }
                // The flag is set only after an accepted request, so one acceptance causes two
                // refreshes. Clearing the flag stops later deliveries from refreshing again.
                if (mViewModel.isLoading()) {
                    mViewModel.refreshNewFriendsPagingList();
                    mViewModel.setLoading(false);
                }
            }
        });


        //---------设置搜索框
        mViewDataBinding.llSearch.setOnClickListener(view -> {
            SearchFriendActivity.start(NewFriendsActivity.this);
        });
    }

    @SingleClick
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // PagedList.get returns null for a placeholder that has not loaded yet, so taps on such
        // rows are ignored.
        if (mAdapter != null && mAdapter.getCurrentList() != null && mAdapter.getCurrentList().get(i) != null) {
            MakeFriendBean friendUserInfo = mAdapter.getCurrentList().get(i);
            if (friendUserInfo == null) {
                return;
            }
            // Only the add button accepts a request; clicks on other child views do nothing.
            if (view.getId() == R.id.tv_n_f_add) {
                mViewModel.acceptFriendRequest(friendUserInfo).observe(this, accept -> {
                    if (accept) {
                        //先处于数据刷新状态
                        mViewModel.setLoading(true);
                        //重新修改新朋友列表
                        mViewModel.refreshNewFriendsPagingList();
                    }
                });
            }
        }


    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        if (mAdapter != null && mAdapter.getCurrentList() != null && mAdapter.getCurrentList().get(i) != null) {
            MakeFriendBean friendUserInfo = mAdapter.getCurrentList().get(i);
            if (friendUserInfo != null) {
                if (!friendUserInfo.isSelfReq() && friendUserInfo.isReq()) {
                    //别人向我提出请求时，只要我没处理这个申请，我便不能查看个人资料界面
                    FriendRequestDetailActivity.start(this, friendUserInfo);
                } else {
                    //其他情况下我可以直接查看用户的详细资料
                    UserInfoActivity.start(this, friendUserInfo.getOtherUserInfo().userId, friendUserInfo.getFromType());
                }
            }
        }

    }

    @Override
    public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        if (mAdapter != null && mAdapter.getCurrentList() != null && mAdapter.getCurrentList().get(i) != null) {
            MakeFriendBean friendUserInfo = mAdapter.getCurrentList().get(i);
            if (friendUserInfo != null) {
                // Refreshes whatever delOrNot holds, so the list reloads even when deletion fails.
                mViewModel.deleteMakeFriendInfo(friendUserInfo).observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean delOrNot) {
                        mViewModel.refreshNewFriendsPagingList();
                    }
                });
            }
        }
        // Returning false reports the long click as not consumed.
        return false;
    }

    @Override
    protected void afterMenus(@NonNull Menu menu) {
        // Requires the menu to have an item with id add whose action view contains tv_manage;
        // otherwise this throws.
        MenuItem menuItem = menu.findItem(R.id.add);
        confirmTv = menuItem.getActionView().findViewById(R.id.tv_manage);
        confirmTv.setText(R.string.add_friend);
        // An item with a custom action view does not reach onOptionsItemSelected on tap, so the
        // click is forwarded there by hand.
        confirmTv.setOnClickListener(view -> {
            onOptionsItemSelected(menuItem);
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add) {
            AddFriendsActivity.start(this, 0);
            return true;
        }
        // Other items, such as the toolbar home button, go to the base class.
        return super.onOptionsItemSelected(item);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedRefreshNewFriendRequest(NewFriendRequestEvent event) {
        if (event != null && event.getMakeFriendInfo() != null) {
            VOMakeFriendInfo requestInfo = event.getMakeFriendInfo();
            if (mAdapter != null && mAdapter.getCurrentList() != null) {
                List<MakeFriendBean> makeFriendBeanList = mAdapter.getCurrentList();
                for (int i = 0; i < makeFriendBeanList.size(); i++) {
                    MakeFriendBean friendBean = makeFriendBeanList.get(i);
                    if (friendBean != null && friendBean.fromUserId() == requestInfo.fromUserId() && friendBean.toUserId() == requestInfo.toUserId()) {
                        //找到对应的请求记录，更新数据
                        friendBean.Clone(requestInfo);
                        //------------更新列表中的指定角标
                        mAdapter.notifyItemChanged(i);
                    }
                }


            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendComeNotifyEvent(FriendComeNotifyEvent event) {
        L.e(mTag + " >> onNewFriendComeNotifyEvent >>");
        if (event != null && event.getFriendUserInfo() != null && mViewModel != null) {
            //刷新新朋友界面
            mViewModel.refreshNewFriendsPagingList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtherUserInfoUpdateEventbus(OtherUserInfoUpdateEvent event) {
        L.e(mTag + " >> onOtherUserInfoUpdateEventbus >>");
        if (mViewModel != null) {
            //刷新新朋友界面
            mViewModel.refreshNewFriendsPagingList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMakeFriendNotifyEvent(NewMakeFriendNotifyEvent event) {
        L.e(mTag + "刷新新的好友交互消息 >> onNewMakeFriendNotifyEvent >>");
        if (mViewModel != null) {
            //刷新新朋友界面
            mViewModel.refreshNewFriendsPagingList();
        }
    }

}
