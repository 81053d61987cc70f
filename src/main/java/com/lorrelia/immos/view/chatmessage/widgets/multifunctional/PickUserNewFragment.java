/*
 * Fragment that shows a sidebar list of friends or group members to pick from, and hands a single
 * pick to the host activity's send confirmation. create packs the settings into arguments.
 * initView copies them into the PickUserNewViewModel and joins the activity-scoped
 * MultifunctionalViewModel. initData observes the full list, search results and search key, then
 * starts loading. Item clicks pass the shared click gate before changing selection. While visible,
 * the fragment publishes its list view and keyboard state to the shared model.
 */
package com.lorrelia.immos.view.chatmessage.widgets.multifunctional;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.databinding.ActivityPickUserNewLayoutBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.picks.PickUserNewViewModel;
import com.lorrelia.immos.widgets.sidebarList.SidebarListView;
import com.lorrelia.immos.widgets.sidebarList.adapters.DefaultSidebarListViewAdapter;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;
import com.melmetix.MiChat.utils.UtilString;
import com.sj.base_core.util.L;
import com.sj.base_core.util.SoftKeyBroadManager;

import java.util.ArrayList;
import java.util.List;

public class PickUserNewFragment extends BaseMvvmFragment<PickUserNewViewModel, ActivityPickUserNewLayoutBinding> implements SoftKeyBroadManager.SoftKeyboardStateListener {
    /**
     * loadData matches the type against this and the group-member value; any other type loads
     * nothing.
     */
    public static final int PICK_SELECT_FRIENDS = 20001;
    private static final int PICK_SELECT_GROUP_MEMBER = 20002;
    private static final String PICK_PARAM_MAX_COUNT = "maxCount";
    private static final String PICK_PARAM_ACCEPT_IDS = "accpetids";
    private static final String PICK_PARAM_CAN_CHANGE_INIT = "cantchangeinit";
    private static final String PICK_PARAM_SHOW_INIT = "showinit";
    private static final String PICK_PARAM_MIN_COUNT = "minCount";
    public static final String PICK_PARAM_INITIAL_CHECKED_IDS = "initialCheckedIds";
    public static final String PICK_PARAM_INITIAL_IDS_JOIN_CHECK = "initIdsJoinCheck";
    public static final String PICK_RESULT_PICKED_IDS = "pickedIds";
    public static final String PICK_RESULT_PICKED_DATA = "pickedDatas";
    public static final String PICK_RESULT_PICKED_IS_MENTION_ALL = "isMentionAll";
    public static final String PICK_RESULT_GRETE_GROUP_NAME = "pick_group_name";

    /**
     * 最小选择的数量
     */
    private int minSelectNum = 1;
    /**
     * 最大选择的数量
     */
    private int maxSelectNum = -1;
    /**
     * 类型：PICK_SELECT_FRIENDS 或 PICK_SELECT_GROUP_MEMBER
     */
    private int mType;
    private DefaultSidebarListViewAdapter adapter;
    private String mGroupId;
    private boolean mEnableInitIds = false;
    private boolean mInitIdsJoinChecked = false;
    private boolean mShowInitIds = false;
    /**
     * Sent as the mention-all flag in the result Intent, and set to false before a single pick is
     * sent.
     */
    private boolean hasAtAll;
    /**
     * True only when the max count is 1; the checkbox is then hidden and a click always leaves the
     * item selected.
     */
    private boolean isSignle = false;
    private SoftKeyBroadManager mSoftKeyBroadManager;
    private MultifunctionalViewModel multifunctionalViewModel;


    /**
     * The id lists are put only when non-empty, and each cast requires the caller to pass an
     * ArrayList, or a ClassCastException follows. The join-check flag is not put here, so initView
     * reads its default of false for fragments built by this method.
     */
    public static PickUserNewFragment create(final int type, String groupId, List<Integer> initialCheckedIds, boolean disableInitCheckedIds, boolean showInitCheckedIds, int minCount, int maxCount, List<Integer> acceptIds) {
        PickUserNewFragment pickUserNewFragment = new PickUserNewFragment();
        Bundle bundle = new Bundle();
        if (!UIUtils.isListNull(initialCheckedIds)) {
            bundle.putIntegerArrayList(PICK_PARAM_INITIAL_CHECKED_IDS, (ArrayList<Integer>) initialCheckedIds);
        }
        if (!UIUtils.isListNull(acceptIds)) {
            bundle.putIntegerArrayList(PICK_PARAM_ACCEPT_IDS, (ArrayList<Integer>) acceptIds);
        }
        bundle.putInt(PICK_PARAM_MAX_COUNT, maxCount);
        bundle.putInt(PICK_PARAM_MIN_COUNT, minCount);
        bundle.putBoolean(PICK_PARAM_CAN_CHANGE_INIT, disableInitCheckedIds);
        //是否显示初始化id
        bundle.putBoolean(PICK_PARAM_SHOW_INIT, showInitCheckedIds);
        bundle.putString("key-group-id", groupId);
        bundle.putInt("type", type);
        pickUserNewFragment.setArguments(bundle);
        return pickUserNewFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick_user_new_layout;
    }


    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Scoped to the activity so the host and sibling fragments share one instance; the
        // RecyclerView is published for them to observe.
        multifunctionalViewModel = new ViewModelProvider(requireActivity()).get(MultifunctionalViewModel.class);
        multifunctionalViewModel.scrollViewLiveData.setValue(mViewDataBinding.sblList.rvList);
        L.e("onHiddenChanged initView");
        mViewDataBinding.setModel(mViewModel);
        mViewDataBinding.cePick.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                L.e("onFocusChange:" + hasFocus);
                // An empty search bar centres its content; when focused it is only vertically
                // centred, and keyboard-open is reported.
                mViewDataBinding.llSearch.setGravity(hasFocus ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
                if (multifunctionalViewModel != null && hasFocus) {
                    multifunctionalViewModel.setOpenKeyboard(true);
                }
            }
        });

        // With no arguments, type stays 0, so loadData loads nothing.
        if (getArguments() != null) {
            mType = getArguments().getInt("type", 0);
            mGroupId = getArguments().getString("key-group-id");
            minSelectNum = getArguments().getInt(PICK_PARAM_MIN_COUNT, 1);
            maxSelectNum = getArguments().getInt(PICK_PARAM_MAX_COUNT, -1);
            // For example, maxCount 1 gives single mode, while -1 (the default) or 5 gives multi
            // mode with checkboxes.
            isSignle = maxSelectNum == 1;
            mViewModel.setSingleCheck(isSignle);
            mEnableInitIds = getArguments().getBoolean(PICK_PARAM_CAN_CHANGE_INIT, false);
            mInitIdsJoinChecked = getArguments().getBoolean(PICK_PARAM_INITIAL_IDS_JOIN_CHECK, false);
            mShowInitIds = getArguments().getBoolean(PICK_PARAM_SHOW_INIT, false);
            hasAtAll = getArguments().getBoolean("key-boolean", false);
            mViewModel.setMaxPickCount(maxSelectNum);
            mViewModel.setInitialCheckedIds(getArguments().getIntegerArrayList(PICK_PARAM_INITIAL_CHECKED_IDS));
            mViewModel.setAcceptIds(getArguments().getIntegerArrayList(PICK_PARAM_ACCEPT_IDS));
            mViewModel.setEnableInitCheckIds(mEnableInitIds);
            mViewModel.setShowInitCheckIds(mShowInitIds);
        }
        mViewDataBinding.toolbar.toolbar.setVisibility(View.GONE);
        adapter = new DefaultSidebarListViewAdapter();
        adapter.setShowCheckbox(!isSignle);
        mViewDataBinding.sblList.setAdapter(adapter);
        mViewDataBinding.sblList.setOnItemClickListener(onItemClickListener);
        mViewDataBinding.sblList.setTopTitleIcoResId(R.drawable.ic_star_circle16);
        // Watches the root view for keyboard open and close, which come back through the two
        // listener methods below.
        mSoftKeyBroadManager = new SoftKeyBroadManager(mViewDataBinding.getRoot());
        mSoftKeyBroadManager.addSoftKeyboardStateListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The full list always replaces the sidebar data; search results replace it only when
        // non-null.
        mViewModel.getAllUserLiveData().observe(this, data -> mViewDataBinding.sblList.setDataList(data));
        mViewModel.getSearchResultLiveData().observe(this, data -> {
            if (data != null) {
                mViewDataBinding.sblList.setDataList(data);
            }
        });

        mViewModel.key.observe(this, s -> {
            // A key of spaces only counts as empty: "  " clears the search, resets the highlight
            // and shows the search hint again.
            if (!TextUtils.isEmpty(s) && !s.trim().isEmpty()) {
                adapter.setSearchKey(s);
                mViewModel.searchUser(s);
                mViewDataBinding.tvSearchPick.setVisibility(View.GONE);
            } else {
                adapter.setSearchKey("");
                mViewModel.clearSearchData();
                mViewDataBinding.tvSearchPick.setVisibility(View.VISIBLE);
            }
        });
        // Loading starts only after the three observers above are registered.
        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        L.e("onHiddenChanged" + hidden);
        // Once the fragment is shown again, the shared scroll view points back at this fragment's
        // list.
        if (multifunctionalViewModel != null && mViewDataBinding != null && !hidden) {
            multifunctionalViewModel.scrollViewLiveData.setValue(mViewDataBinding.sblList.rvList);
        }
    }

    private void loadData() {
        // Friends and group members come from the local database; the group id is used only for
        // group members.
        switch (mType) {
            case PICK_SELECT_FRIENDS:
                mViewModel.loadFriendsFromDB();
                break;
            case PICK_SELECT_GROUP_MEMBER:
                mViewModel.loafGroupMemberFromDB(mGroupId);
                break;
            default:
                break;
        }
    }

    /**
     * 同步列表中其他相同数据键条目的选中状态
     */
    private void setCheckedOther(boolean needChecked, String userId, int checkPosition) {
        // Other rows with the same data key as the clicked one take the same state. For example,
        // key "42" at rows 2 and 9: clicking row 2 also sets and redraws row 9, and row 2 itself
        // is skipped.
        List<SidebarBean> allDatas = mViewDataBinding.sblList.getDataList();
        int allSize = allDatas.size();
        for (int i = 0; i < allSize; i++) {
            if (i != checkPosition) {
                SidebarBean sidebarBean = allDatas.get(i);
                if (userId.equals(sidebarBean.getDataKey())) {
                    sidebarBean.isSelected = needChecked;
                    mViewDataBinding.sblList.notifyItemChanged(i);
                }
            }
        }
    }

    private SidebarListView.OnItemClickListener onItemClickListener = new SidebarListView.OnItemClickListener() {

        @Override
        public void onItemClick(View view, SidebarBean bean, int position) {
            // A null gate counts as open; only an explicit false drops the click.
            if (multifunctionalViewModel.clickAbleLiveData.getValue() != null && !multifunctionalViewModel.clickAbleLiveData.getValue()) {
                return;
            }
            L.e("onItemClick");
            if (bean.isCheckable) {
                // The view model decides whether the new state is allowed; a refusal shows the
                // max-count toast using maxSelectNum.
                boolean targetCheck = !bean.isSelected;
                if (mViewModel.checkUserCanChecked(bean, targetCheck)) {
                    // In single mode the clicked item stays selected even if it was already
                    // selected.
                    bean.isSelected = isSignle ? true : targetCheck;
                    mViewDataBinding.sblList.notifyItemChanged(position);
                    setCheckedOther(targetCheck, bean.getDataKey(), position);
                    onItemChecked(bean);
                } else {
                    ToastUtils.getDefaultMaker().show(getString(R.string.selector_reach_max_people_hint, maxSelectNum));
                }
            }
        }
    };

    private void onItemChecked(SidebarBean bean) {
        // Reads the checked set back from the view model, so the count reflects the change just
        // made.
        List<SidebarBean> checked = mViewModel.getCheckedUsers();
        L.e("[%s][%s],共选择人数[%d],最少选择人数[%d]",
                bean.isSelected ? "选择了" : "移除了",
                bean.getItem() != null ? bean.getItem().getDisplayName() : "",
                (checked != null ? checked.size() : 0), minSelectNum);
        // Only single mode finishes on a click; in multi mode a click just updates the selection.
        if (isSignle && checked.size() > 0) {
            hasAtAll = false;
            String sendType = null;
            defaultFinishSetResult(checked,sendType);
        }
    }



    /**
     * Builds ids and display names as two parallel lists in checked order, converting each data
     * key with UtilString.toInt. The first id goes to the confirm dialog, so the list must be
     * non-empty, which onItemChecked's size check ensures. The host must be a
     * MultifunctionalActivity, or the cast throws.
     */
    private void defaultFinishSetResult(List<SidebarBean> checked, String sendType) {
        ArrayList<Integer> pickedIds = new ArrayList<>();
        ArrayList<String> pickedNames = new ArrayList<>();

        for (SidebarBean user : checked) {
            pickedIds.add(UtilString.toInt(user.getDataKey()));
            pickedNames.add(user.getItem().getDisplayName());
        }
        // The initial ids are returned as they were so the receiver can compare them with the new
        // picks.
        ArrayList<Integer> initialCheckedIds = (ArrayList) mViewModel.getInitialCheckedIds();
        Intent intent = new Intent();
        intent.putExtra("SEND_TYPE", "CONTACTS");
        intent.putIntegerArrayListExtra(PICK_RESULT_PICKED_IDS, pickedIds);
        intent.putIntegerArrayListExtra(PICK_PARAM_INITIAL_CHECKED_IDS, initialCheckedIds);
        intent.putExtra(PICK_RESULT_PICKED_IS_MENTION_ALL, hasAtAll);
        intent.putStringArrayListExtra(PICK_RESULT_PICKED_DATA, pickedNames);
        ((MultifunctionalActivity) requireActivity()).showSendToConfirmDialog(null, pickedIds.get(0), intent);
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        // Only a visible fragment reports, so a hidden sibling cannot overwrite the shared
        // keyboard state.
        if (multifunctionalViewModel != null && !isHidden()) {
            multifunctionalViewModel.setOpenKeyboard(true);
        }
    }

    @Override
    public void onSoftKeyboardClosed() {
        // Mirrors the open case and reports the keyboard as closed only while this fragment is
        // shown.
        if (multifunctionalViewModel != null && !isHidden()) {
            multifunctionalViewModel.setOpenKeyboard(false);
        }
    }

}
