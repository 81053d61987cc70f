/*
 * Contacts screen with three tabs, friends, groups and phone contacts, shown in a ViewPager that
 * is kept in sync with a tab strip in both directions. It also hosts header actions: the add menu,
 * search, new friends, a robot application shown only to super VIP users, and nearby people. An
 * activity-scoped AddressBookViewModel supplies the count of new friend interactions. An observer,
 * active only between onResume and onPause, puts that count on a badge, and an EventBus event
 * makes the model query it again. onEnter and onExit animate the nearby entry and forward to the
 * current page when it is an IIMView. Activity results go to the phone contacts page only while
 * its tab is selected.
 */
package com.lorrelia.immos.view.mainactivity.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.databinding.FragmentAddressBookBinding;
import com.lorrelia.immos.eventbus.MainTabChangeEventbus;
import com.lorrelia.immos.eventbus.NewMakeFriendNotifyEvent;
import com.lorrelia.immos.interfaces.IIMView;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.badgeview.Badge;
import com.lorrelia.immos.view.badgeview.QBadgeView;
import com.lorrelia.immos.view.chatSession.utils.AddMenuUtil;
import com.lorrelia.immos.view.friends.FriendsFragment;
import com.lorrelia.immos.view.friends.grouplist.GroupFragment;
import com.lorrelia.immos.view.friends.newfriends.NewFriendsActivity;
import com.lorrelia.immos.view.friends.phonecontact.PhoneContactFragment;
import com.lorrelia.immos.view.nearby.NearByPersonActivity;
import com.lorrelia.immos.view.search.SearchActivity;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACRebot;
import com.melmetix.MiChat.vo.robot.VORobotInfo;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.util.L;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 通讯录界面
 */
@BindEventBus
public class AddressBookFragment extends BaseMvvmFragment<ViewModel, FragmentAddressBookBinding> implements ViewPager.OnPageChangeListener {

    private static final String TAG = "AddressBookFragment";

    private NewsAdapter fragmentAdapter;
    /**
     * Cache of the three page fragments keyed by page index, built once in getItems.
     */
    private SparseArray<Fragment> fragments;

    private AddressBookViewModel mAddressBookModel;
    private ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    /**
     * Kept separately so onActivityResult can forward results to the phone contacts page.
     */
    private PhoneContactFragment phoneContact;

    /**
     * 当前选中的Tab的position
     */
    private int selectPositionTab = 0;
    /**
     * initView creates an unbound badge; initData replaces it with one attached to
     * vAddressBadgeTarget, which is the one the observer later updates.
     */
    private Badge mBadgeUnreadMsg;


    public static AddressBookFragment create() {
        return new AddressBookFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_book;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        // Scoped to the activity, so any other screen asking the same activity's provider gets
        // this same instance.
        mAddressBookModel = new ViewModelProvider(requireActivity()).get(AddressBookViewModel.class);

        // Tabs must be filled first, because mTabEntitys is handed to NewsAdapter on the next
        // line.
        initTabLayout();

        //  初始化适配器
        fragmentAdapter = new NewsAdapter(getChildFragmentManager(), mTabEntitys, getItems());
        mViewDataBinding.viewPager.setAdapter(fragmentAdapter);

        mViewDataBinding.viewPager.addOnPageChangeListener(this);
        // With three pages, a limit of two keeps every page alive whichever one is shown.
        mViewDataBinding.viewPager.setOffscreenPageLimit(2);

        // The nearby entry starts at 20% scale. onEnter grows it to full size and onExit shrinks
        // it back.
        mViewDataBinding.clNearby.animate().scaleY(0.2f).scaleX(0.2f).start();

        mViewDataBinding.setModel(mAddressBookModel);
        mViewDataBinding.setClicked(new ViewClick());


        mBadgeUnreadMsg = new QBadgeView(getContext());
    }

    /**
     * Set into the layout via setClicked; it dispatches header clicks by view id.
     */
    public class ViewClick {
        @SingleClick
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_ad_add:
                    AddMenuUtil.getInstance().show(getActivity(), view, false, null);
                    break;
                case R.id.iv_ad_search:
                    SearchActivity.start(getActivity(), -1,"");
                    break;

                case R.id.cl_new_friends:
                    NewFriendsActivity.start(getContext());
                    break;
                case R.id.cl_new_report:
                    // Asks for confirmation before applying for a robot. Success and failure each
                    // show a toast and write a log line.
                    DialogXUtil.getInstance().showConfirm(view.getContext(), "确定要申请机器人吗?", (dialog, v) -> {

                        NetACRebot.applyReportUser(new BaseAckCallback<VORobotInfo>() {
                            @Override
                            public void onUiSuccess(VORobotInfo loginInfo) {
                                ToastUtils.getDefaultMaker().show("机器人申请成功，请在好友列表中查看");
                                L.e("申请机器人成功[%s]", loginInfo.toJsonString());
                            }

                            @Override
                            public void onUiFailure(int code, String reason) {
                                ToastUtils.getDefaultMaker().show("申请机器人失败[" + code + "][" + reason + "]");
                                L.e("申请机器人失败[%d][%s]", code, reason);
                            }
                        });
                        return false;
                    }, true);

                    break;
                case R.id.cl_nearby:
                    //  附近的人
                    NearByPersonActivity.start(getFragment().requireContext());

                    break;
                default:
                    break;
            }
        }

        private AddressBookFragment getFragment() {
            return AddressBookFragment.this;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The model is set in initView, so it is normally present here; the check only avoids a
        // crash if initView didn't set it.
        if (mAddressBookModel != null) {
            mAddressBookModel.queryVOMakeFriendInfo();
        }

        // The offsets and padding are in dp, as the true flags say, and the badge is attached to
        // its target view in the layout.
        mBadgeUnreadMsg = new QBadgeView(getContext()).setGravityOffset(12, -2, true)
            .setBadgePadding(6, true)
            .bindTarget(mViewDataBinding.vAddressBadgeTarget);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new observer is added on each resume and removed on pause, so the badge only updates
        // while the screen is in front. Both calls use the view lifecycle owner so the removal
        // matches.
        mAddressBookModel.getNewMakeFriendNotifyLiveData().observe(getViewLifecycleOwner(), aInteger -> {
            mBadgeUnreadMsg.setBadgeNumber(aInteger);
        });

    }

    @Override
    public void onPause() {
        super.onPause();

        mAddressBookModel.getNewMakeFriendNotifyLiveData().removeObservers(getViewLifecycleOwner());
    }

    /**
     * The tab order here must match the page indices in getItems: 0 friends, 1 groups, 2 phone
     * contacts. Picking a tab records its index and jumps to that page without animation.
     */
    private void initTabLayout() {
        mTabEntitys.add(new MyTabEntity(getString(R.string.friend)));
        mTabEntitys.add(new MyTabEntity(getString(R.string.group)));
        mTabEntitys.add(new MyTabEntity(getString(R.string.address_book)));

        mViewDataBinding.tabLayout.setTabData(mTabEntitys);
        mViewDataBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectPositionTab = position;
                mViewDataBinding.viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewDataBinding.tabLayout.setTabData(mTabEntitys);
    }


    /**
     * Builds the pages lazily on first call and reuses them afterwards. Index 2 is also stored in
     * phoneContact.
     */
    private SparseArray<Fragment> getItems() {

        if (null == fragments) {
            fragments = new SparseArray<>(3);
            fragments.put(0, FriendsFragment.create(false));
            fragments.put(1, GroupFragment.create(false));
            phoneContact = PhoneContactFragment.create(false);
            fragments.put(2, phoneContact);
        }
        return fragments;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d(" >> onActivityResult >> requestCode= %s, resultCode= %s, selectPositionTab= %s", requestCode, resultCode, selectPositionTab);
        // Forwarded only while the phone contacts tab is current, so other pages never receive
        // these results.
        if (phoneContact != null && selectPositionTab == 2) {
            phoneContact.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onEnter(boolean isFirst) {
        super.onEnter(isFirst);
        if(mViewDataBinding!=null){
            // Visibility is read again on each enter, so the robot entry follows the current super
            // VIP flag.
            mViewDataBinding.clNewReport.setVisibility(LibLocator.getInstance().getUserInfo().getIsSuperVip() ? View.VISIBLE : View.GONE);
            // Grows the nearby entry back to full size over 400 ms.
            mViewDataBinding.clNearby.animate().scaleY(1.0f).scaleX(1.0f).setDuration(400).start();
        }
        if (mViewDataBinding == null) return;
        int currentItem = mViewDataBinding.viewPager.getCurrentItem();
        // Looks up the fragment for the visible page and passes the enter event on if it handles
        // one.
        Fragment fragment = fragmentAdapter.getItem(currentItem);
        if (fragment instanceof IIMView) {
            ((IIMView) fragment).onEnter();
        }
    }

    @Override
    public void onExit() {
        super.onExit();
        if(mViewDataBinding!=null){
            mViewDataBinding.clNearby.animate().scaleY(0.2f).scaleX(0.2f).start();
        }
        // Same forwarding as onEnter, but for leaving the screen.
        if (mViewDataBinding == null) return;
        int currentItem = mViewDataBinding.viewPager.getCurrentItem();
        Fragment fragment = fragmentAdapter.getItem(currentItem);
        if (fragment instanceof IIMView) {
            ((IIMView) fragment).onExit();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab strip and selectPositionTab in step when the user swipes between pages.
        mViewDataBinding.tabLayout.setCurrentTab(position);
        selectPositionTab = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMakeFriendNotifyEvent(NewMakeFriendNotifyEvent event) {
        L.e(mTag + "刷新新的好友交互消息数量 >> onNewMakeFriendNotifyEvent >>");
        if (event != null) {
            // Only asks the model to reload; the new count reaches the badge through the LiveData
            // observed in onResume.
            mAddressBookModel.queryVOMakeFriendInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTabChangeEventbus(MainTabChangeEventbus eventbus) {
        if (eventbus == null) return;

        // A switch to the main FRIEND tab resets this screen to its first page in both the pager
        // and the tab strip.
        if (eventbus.getTabType() == MainTabChangeEventbus.MainTabType.FRIEND.getTypes() && mViewDataBinding != null) {
            selectPositionTab = 0;
            mViewDataBinding.viewPager.setCurrentItem(selectPositionTab, false);
            mViewDataBinding.tabLayout.setCurrentTab(selectPositionTab);
        }
    }

    /******************************************** 内部类 ↓ ********************************************/

    /**
     * Tab Bean
     */
    static class MyTabEntity implements CustomTabEntity {
        /**
         * Tab entry carrying only a title. The selected and unselected icons are the same
         * drawable, so selection doesn't change the icon.
         */
        private String title;

        public MyTabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return R.drawable.shap_tx_xk;
        }

        @Override
        public int getTabUnselectedIcon() {
            return R.drawable.shap_tx_xk;
        }


    }
    /******************************************** 内部类 ↑ ********************************************/
}
