/*
 * Shows the user's groups in an indexed sidebar list and opens a group's chat when a row is
 * tapped. GroupListViewModel reads the groups on a worker thread and posts them. This fragment
 * observes that result to fill the list and to switch between the list and the no-data view.
 * Reloads come from four sources: first entry, every entry when the creation flag is set, a true
 * posted to the shared update LiveData, and EventBus notices that a group's name or remark
 * changed.
 */
package com.lorrelia.immos.view.friends.grouplist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.DBInstance;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.databinding.FragmentGroupLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatmessage.eventbus.GroupChatDetailsUpdateEventbus;
import com.lorrelia.immos.view.chatmessage.utils.ChatmsgUtils;
import com.lorrelia.immos.view.friends.model.SidebarGroupInfoBean;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.widgets.sidebarList.SidebarListView;
import com.lorrelia.immos.widgets.sidebarList.adapters.DefaultSidebarListViewAdapter;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class GroupFragment extends BaseMvvmFragment<GroupListViewModel, FragmentGroupLayoutBinding> {

    private DefaultSidebarListViewAdapter adapter;
    private boolean isVisibleLoadData = false;
    private static final String TAG = "GroupFragment";

    /**
     * Stores the reload-on-every-entry flag in the arguments under "key-string"; initView reads it
     * back with the same key.
     */
    public static GroupFragment create(boolean isVisibleLoadData) {
        GroupFragment groupFragment = new GroupFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key-string", isVisibleLoadData);
        groupFragment.setArguments(bundle);
        return groupFragment;
    }

    public GroupFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without arguments the flag stays false, so onEnter reloads only when the fragment is
        // first created.
        if (getArguments() != null)
            isVisibleLoadData = this.bundle.getBoolean("key-string");
        mViewDataBinding.setModel(mViewModel);

        adapter = new DefaultSidebarListViewAdapter();
        // Image shown for a group row until its own avatar is available.
        adapter.setHeadPlaceRes(R.drawable.ic_group_default);

        mViewDataBinding.rvGroup.setAdapter(adapter);
        mViewDataBinding.rvGroup.setOnItemClickListener(onItemClickListener);
        mViewDataBinding.rvGroup.setTopTitleIcoResId(R.drawable.ic_star_circle16);

    }

    private SidebarListView.OnItemClickListener onItemClickListener = new SidebarListView.OnItemClickListener() {
        @SingleClick
        @Override
        public void onItemClick(View view, SidebarBean sidebarBean, int position) {
            // Rows with no item attached are ignored, so a tap on them does nothing.
            if (sidebarBean.getItem() == null) {
                return;
            }

            if (sidebarBean.getItem() instanceof SidebarGroupInfoBean) {
                SidebarGroupInfoBean sidebarInfo = (SidebarGroupInfoBean) sidebarBean.getItem();

                // A group with an empty id is removed from the database and the list reloaded
                // instead of opening a chat with no valid session target.
                if (TextUtils.isEmpty(sidebarInfo.groupId)) {//删除
                    DBInstance.getInstance().delGroupInfo(new ArrayList<>(Arrays.asList(sidebarInfo.groupId)));
                    //刷新群列表
                    mViewModel.reloadGroupList();
                    return;
                }

                // Builds the chat session from the tapped group and starts the chat screen before
                // the activity stack is trimmed.
                VOSessionInfo session = ChatManager.getInstance().createGroupSession(sidebarInfo);

                ChatmsgUtils.startChatmsgVO(getActivity(), session);
                ActivityManager.getManager().popAllActivity(MainActivity.class);

            } else {
                ToastUtils.getDefaultMaker().show("data error");
            }
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both observers use the view's lifecycle, so a recreated view does not pile up duplicate
        // observers. The update LiveData is a process-wide singleton, and LiveData replays its
        // latest value to a new observer. A true posted earlier therefore triggers one reload when
        // this observer attaches.
        mViewModel.getGroupListUpdateLiveData().observe(getViewLifecycleOwner(), refresh -> {

            L.e(" >> 群列表需要刷新 >> refresh= %s", refresh);
            if (refresh) {
                mViewModel.reloadGroupList();
            }

        });


        mViewModel.getGroupListLiveData().observe(getViewLifecycleOwner(), groupInfos -> {

            L.e(" >> 群列表更新 >> groupInfos.size= %s", UIUtils.isListNull(groupInfos) ? 0 : groupInfos.size());
            // The list gets the data first, then visibility is switched. A null or empty list
            // shows the no-data layout and hides the list.
            mViewDataBinding.rvGroup.setDataList(groupInfos);

            //显示暂无群界面
            if (UIUtils.isListNull(groupInfos)) {//暂无群
                mViewDataBinding.llGroupNodata.setVisibility(View.VISIBLE);
                mViewDataBinding.rvGroup.setVisibility(View.GONE);
            } else {
                mViewDataBinding.llGroupNodata.setVisibility(View.GONE);
                mViewDataBinding.rvGroup.setVisibility(View.VISIBLE);
            }

        });
    }

    @Override
    protected void onEnter(boolean justCreated) {
        super.onEnter(justCreated);
        // Example: created with create(true), every return to this fragment reloads; with
        // create(false), only the first entry does.
        if (justCreated || isVisibleLoadData) {
            mViewModel.reloadGroupList();
        }
    }


    /**
     * Runs on the main thread, and reloadGroupList then moves the database read onto the worker
     * handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChatDetailsUpdateEventbus(GroupChatDetailsUpdateEventbus eventbus) {
        L.e(mTag + " >> onGroupChatDetailsUpdateEventbus >> type = %s", eventbus == null ? -1 : eventbus.getType());
        if (eventbus == null) return;
        // Only type 1 (name) and type 2 (remark) with non-empty content trigger a reload of the
        // list.
        switch (eventbus.getType()) {
            case 1://名称
                if (!TextUtils.isEmpty(eventbus.getContent())) {
                    L.e("更新群名稱" + eventbus.getContent());
                    mViewModel.reloadGroupList();
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(eventbus.getContent())) {
                    L.e("更新群备注" + eventbus.getContent());
                    mViewModel.reloadGroupList();
                }
                break;
            case 3: //我在本群的 昵称
                if (!TextUtils.isEmpty(eventbus.getContent())) {
                    L.e("我在本群的昵稱" + eventbus.getContent());

                }
                break;
            case 4://群的公告
                if (!TextUtils.isEmpty(eventbus.getContent())) {
                    L.e("群的公告更新" + eventbus.getContent());

                }
                break;
            default:
                break;
        }

    }
}
