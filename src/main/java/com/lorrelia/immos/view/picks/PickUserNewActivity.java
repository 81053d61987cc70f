/*
 * Lets the user pick contacts, either friends or members of one group, from a sidebar list with a
 * search box, then returns the picks or creates a group from them. The static launchers put the
 * settings into Intent extras. initView reads them into fields and the view model, and initData
 * watches the view model's LiveData and starts the database load. Row taps go through
 * checkUserCanChecked, and in single mode the first pick ends the screen at once. In multi mode
 * the menu's confirm view runs onConfirmClick. That method either calls setResult or, in
 * create-group mode, checks for a matching group, asks for a name and calls GroupUtil.createGroup.
 * updatePickStatus uses confirmTv and menuItem, which are only assigned in afterMenus.
 */
package com.lorrelia.immos.view.picks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.util.TextInfo;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.databinding.ActivityPickUserNewLayoutBinding;
import com.lorrelia.immos.singclick.XClickUtil;
import com.lorrelia.immos.util.GroupUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatmessage.utils.ChatmsgUtils;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.widget.input.ClearAbleEditText;
import com.lorrelia.immos.widgets.sidebarList.SidebarListView;
import com.lorrelia.immos.widgets.sidebarList.adapters.DefaultSidebarListViewAdapter;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;
import com.lorrelia.immos.widgets.sidebarList.interfaces.ISidebarBean;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

public class PickUserNewActivity extends BaseMvvmActivity<PickUserNewViewModel, ActivityPickUserNewLayoutBinding> {
    /**
     * Carries the ids that start out checked to the view model. defaultFinishSetResult also writes
     * this key back into the result with the same ids.
     */
    public static final String PICK_PARAM_INITIAL_CHECKED_IDS = "initialCheckedIds";

    /**
     * Written only by the create-group launcher. When true, the initial ids are put in front of
     * the picked ids for both the same-group lookup and group creation.
     */
    public static final String PICK_PARAM_INITIAL_IDS_JOIN_CHECK = "initIdsJoinCheck";

    /**
     * Carries an id list that is handed to the view model through setAcceptIds.
     */
    private static final String PICK_PARAM_ACCEPT_IDS = "accpetids";

    /**
     * Read into mEnableInitIds and handed to the view model as setEnableInitCheckIds.
     */
    private static final String PICK_PARAM_CAN_CHANGE_INIT = "cantchangeinit";

    /**
     * Read into mShowInitIds and handed to the view model as setShowInitCheckIds.
     */
    private static final String PICK_PARAM_SHOW_INIT = "showinit";
    /**
     * The max and min counts arrive here; initView defaults them to -1 and 1 when the extra is
     * absent.
     */
    private static final String PICK_PARAM_MAX_COUNT = "maxCount";
    private static final String PICK_PARAM_MIN_COUNT = "minCount";
    /**
     * 选择好的用户的id
     */
    public static final String PICK_RESULT_PICKED_IDS = "pickedIds";
    /**
     * 选择好的用户显示名字
     */
    public static final String PICK_RESULT_PICKED_DATA = "pickedDatas";
    /**
     * 是否@了全员
     */
    public static final String PICK_RESULT_PICKED_IS_MENTION_ALL = "isMentionAll";

    /**
     * Result key for the entered group name. It is set only in create-group mode and only when the
     * trimmed name is non-empty.
     */
    public static final String PICK_RESULT_GRETE_GROUP_NAME = "pick_group_name";
    /**
     * 操作类型
     */
    private int mType;
    /**
     * Values of the "type" extra. They choose the toolbar title and the database query in
     * loadData; 20003 also turns the single pick into a confirm dialog for handing over the group.
     */
    private static final int PICK_SELECT_FRIENDS = 20001;
    private static final int PICK_SELECT_GROUP_MEMBER = 20002;
    private static final int PICK_SELECT_GROUP_MANAGER_ZR = PICK_SELECT_GROUP_MEMBER + 1;

    /**
     * Both views come from the menu and stay null until afterMenus has run.
     */
    private TextView confirmTv;
    private MenuItem menuItem;
    /**
     * A pick count below minSelectNum disables confirm. maxSelectNum is passed to the view model
     * as is, and a value of exactly 1 switches on single mode.
     */
    private int minSelectNum = 1;
    private int maxSelectNum = -1;
    //是否有群成员不可变更的,状态而显示的用户
    private boolean mEnableInitIds = false;
    private boolean mInitIdsJoinChecked = false;
    private String mGroupId;
    private boolean mShowInitIds = false;
    /**
     * True only when maxSelectNum is 1. The adapter then hides checkboxes, and the first
     * successful pick finishes the screen.
     */
    private boolean isSignle = false;
    /**
     * Starts from the "key-boolean" extra and decides whether the mention-all header is shown. It
     * is recomputed in onConfirmClick and cleared on a single pick, and is returned as
     * PICK_RESULT_PICKED_IS_MENTION_ALL.
     */
    private boolean hasAtAll;
    //是否显示创建群的输入框
    private boolean mShowCreateGroupInputDialog;

    /**
     * Held in a field so the key observer can pass the search text to it for highlighting.
     */
    private DefaultSidebarListViewAdapter adapter;

    /**
     * Friend picker with no accept list; forwards to the ten-argument startForResult with an empty
     * group id.
     */
    public static void startForResultSelectFriends(Activity activity, int requestCode, List<Integer> initUserIds, boolean cantchange, boolean showInit, int minCount, int maxCount) {
        startForResult(activity, requestCode, PICK_SELECT_FRIENDS, "", initUserIds, cantchange, showInit, minCount, maxCount, null);
    }

    /**
     * Friend picker used when creating a group. It forwards to the twelve-argument startForResult,
     * which also writes the join-check flag and the create-group flag "key-boolean2".
     */
    public static void startForResultSelectFriends(Activity activity, int requestCode, List<Integer> checkIds, boolean enableInitIds, boolean initCheckIds, boolean showInitIds, int minSelectNum, int maxSelectNum, boolean showCreateGroupInputDialog) {
        startForResult(activity, requestCode, PICK_SELECT_FRIENDS, "", checkIds, enableInitIds, initCheckIds, showInitIds, minSelectNum, maxSelectNum, null, showCreateGroupInputDialog);
    }

    /**
     * Group member picker; mGroupId selects which members loadData reads from the database.
     */
    public static void startForResultSelectGroupMembers(Activity activity, int requestCode, String groupId, List<Integer> initUserIds, boolean cantchangeinit, boolean showinit, int minCount, int maxCount) {
        startForResult(activity, requestCode, PICK_SELECT_GROUP_MEMBER, groupId, initUserIds, cantchangeinit, showinit, minCount, maxCount, null);
    }

    /**
     * Same extras as the member picker but with type 20003. With maxCount 1, a pick then shows the
     * hand-over confirm dialog instead of finishing at once.
     */
    public static void startForResultSelectGroupManagerZR(Activity activity, int requestCode, String groupId, List<Integer> initUserIds, boolean cantchangeinit, boolean showinit, int minCount, int maxCount) {
        startForResult(activity, requestCode, PICK_SELECT_GROUP_MANAGER_ZR, groupId, initUserIds, cantchangeinit, showinit, minCount, maxCount, null);
    }

    /**
     * Builds its Intent by hand so it can add the "key-boolean" extra that puts the mention-all
     * header on the list. It uses the plain member type, never writes an accept list, and never
     * sets create-group mode, so confirm always ends in setResult.
     */
    public static void startForResultSelectGroupMembersAtAll(Activity activity, int requestCode, String groupId
            , List<Integer> initUserIds, boolean cantchangeinit, boolean showinit, int minCount, int maxCount, boolean result) {
        Intent intent = new Intent(activity, PickUserNewActivity.class);
        if (!UIUtils.isListNull(initUserIds)) {
            // The list is cast to ArrayList, so the caller has to pass an ArrayList instance or
            // the cast throws.
            intent.putIntegerArrayListExtra(PICK_PARAM_INITIAL_CHECKED_IDS, (ArrayList) initUserIds);
        }
        intent.putExtra(PICK_PARAM_MAX_COUNT, maxCount);
        intent.putExtra(PICK_PARAM_MIN_COUNT, minCount);
        intent.putExtra(PICK_PARAM_CAN_CHANGE_INIT, cantchangeinit);
        intent.putExtra(PICK_PARAM_SHOW_INIT, showinit);
        intent.putExtra("key-group-id", groupId);
        intent.putExtra("type", PICK_SELECT_GROUP_MEMBER);
        // True here turns on the mention-all header row and starts hasAtAll as true.
        intent.putExtra("key-boolean", result);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Member picker that sends checkedIds as the accept list instead of the initial checked ids.
     * It fixes the limits at 1 to 100, shows initial ids and does not let them be changed.
     */
    public static void startForResultSelectGroupMembers(Activity activity, int requestCode, String groupId
            , List<Integer> checkedIds) {
        startForResult(activity, requestCode, PICK_SELECT_GROUP_MEMBER, groupId, null, false, true, 1, 100, checkedIds);
    }

    /**
     * A null or empty id list is left out of the Intent entirely, so initView then reads null for
     * it and passes null to the view model.
     */
    private static void startForResult(Activity activity, int requestCode, int type, String groupId
            , List<Integer> initUserIds, boolean cantchangeinit, boolean showinit, int minCount, int maxCount, List<Integer> acceptIds) {
        Intent intent = new Intent(activity, PickUserNewActivity.class);
        if (!UIUtils.isListNull(initUserIds)) {
            intent.putIntegerArrayListExtra(PICK_PARAM_INITIAL_CHECKED_IDS, (ArrayList) initUserIds);
        }
        if (!UIUtils.isListNull(acceptIds)) {
            intent.putIntegerArrayListExtra(PICK_PARAM_ACCEPT_IDS, (ArrayList) acceptIds);
        }
        intent.putExtra(PICK_PARAM_MAX_COUNT, maxCount);
        intent.putExtra(PICK_PARAM_MIN_COUNT, minCount);
        intent.putExtra(PICK_PARAM_CAN_CHANGE_INIT, cantchangeinit);
        intent.putExtra(PICK_PARAM_SHOW_INIT, showinit);
        intent.putExtra("key-group-id", groupId);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 新建群组时的启动方式
     */
    private static void startForResult(Activity activity, int requestCode, int type, String groupId
            , List<Integer> initUserIds,
                                       boolean cantchangeinit
            , boolean initCheckIds
            , boolean showinit, int minCount, int maxCount, List<Integer> acceptIds
            , boolean showCreateGroupInputDialog) {
        // Same layout as the ten-argument version plus two flags; only this launcher can turn on
        // create-group mode.
        Intent intent = new Intent(activity, PickUserNewActivity.class);
        if (!UIUtils.isListNull(initUserIds)) {
            intent.putIntegerArrayListExtra(PICK_PARAM_INITIAL_CHECKED_IDS, (ArrayList) initUserIds);
        }
        if (!UIUtils.isListNull(acceptIds)) {
            intent.putIntegerArrayListExtra(PICK_PARAM_ACCEPT_IDS, (ArrayList) acceptIds);
        }
        intent.putExtra(PICK_PARAM_MAX_COUNT, maxCount);
        intent.putExtra(PICK_PARAM_MIN_COUNT, minCount);
        intent.putExtra(PICK_PARAM_CAN_CHANGE_INIT, cantchangeinit);
        intent.putExtra(PICK_PARAM_INITIAL_IDS_JOIN_CHECK, initCheckIds);
        intent.putExtra(PICK_PARAM_SHOW_INIT, showinit);
        intent.putExtra("key-group-id", groupId);
        intent.putExtra("type", type);
        intent.putExtra("key-boolean2", showCreateGroupInputDialog);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * The toolbar sits inside an included layout; ImmersionBar uses it as the title bar to pad it
     * below the status bar.
     */
    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Dark status-bar icons go over a light toolbar. The 0.2f value is the alpha the library
        // applies when it cannot darken the font.
        ImmersionBar.with(PickUserNewActivity.this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();
        mViewDataBinding.setModel(mViewModel);
        // Type 0 means no known type was sent; then neither the title switch nor loadData matches,
        // and the list stays empty.
        mType = getIntent().getIntExtra("type", 0);
        mGroupId = getIntent().getStringExtra("key-group-id");
        minSelectNum = getIntent().getIntExtra(PICK_PARAM_MIN_COUNT, 1);
        maxSelectNum = getIntent().getIntExtra(PICK_PARAM_MAX_COUNT, -1);
        // Example: maxCount 1 gives single mode; the default -1 or any other value gives multi
        // mode.
        isSignle = maxSelectNum == 1;
        mEnableInitIds = getIntent().getBooleanExtra(PICK_PARAM_CAN_CHANGE_INIT, false);
        mInitIdsJoinChecked = getIntent().getBooleanExtra(PICK_PARAM_INITIAL_IDS_JOIN_CHECK, false);
        mShowInitIds = getIntent().getBooleanExtra(PICK_PARAM_SHOW_INIT, false);
        hasAtAll = getIntent().getBooleanExtra("key-boolean", false);
        mShowCreateGroupInputDialog = getIntent().getBooleanExtra("key-boolean2", false);

        //最大可以选择人数的时候,给viewmodel进行单选和多选的判断
        mViewModel.setMaxPickCount(maxSelectNum);

        // These setters run before initData starts the load, so the view model already knows the
        // initial, accepted and locked ids when the rows are built.
        mViewModel.setInitialCheckedIds(getIntent().getIntegerArrayListExtra(PICK_PARAM_INITIAL_CHECKED_IDS));
        mViewModel.setAcceptIds(getIntent().getIntegerArrayListExtra(PICK_PARAM_ACCEPT_IDS));
        mViewModel.setEnableInitCheckIds(mEnableInitIds);
        mViewModel.setShowInitCheckIds(mShowInitIds);
        //编辑控件的焦点监听
        mViewDataBinding.cePick.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                L.e("onFocusChange:" + b);
                // While the field has focus the search row is left-aligned for typing; otherwise
                // its contents are centred.
                mViewDataBinding.llSearch.setGravity(b ? Gravity.CENTER_VERTICAL : Gravity.CENTER);//居中,或者靠左
            }
        });
        //toolbar操作设置
        Toolbar toolbar = getToolbar();
        switch (mType) {
            case PICK_SELECT_FRIENDS:
                toolbar.setTitle(R.string.pick_select_friend);
                break;
            case PICK_SELECT_GROUP_MANAGER_ZR:
            case PICK_SELECT_GROUP_MEMBER:
                toolbar.setTitle(R.string.pick_select_group_members);
                break;
        }

        // The header is inflated even when it is not attached; its click handler is only reachable
        // when hasAtAll added it.
        View header = LayoutInflater.from(PickUserNewActivity.this).inflate(R.layout.sidebar_list_item_head_layout, null);
        header.findViewById(R.id.sbl_tv_head).setOnClickListener(this::onMentionAll);
        adapter = new DefaultSidebarListViewAdapter();
        // Single mode hides checkboxes because a tap there finishes at once.
        adapter.setShowCheckbox(!isSignle);
        if (hasAtAll) {
            //如果有@所有人的权限,那么添加头部显示@所有人
            adapter.addHeaderView(header);
        }
        mViewDataBinding.sblList.setAdapter(adapter);
        mViewDataBinding.sblList.setOnItemClickListener(onItemClickListener);
        mViewDataBinding.sblList.setTopTitleIcoResId(R.drawable.ic_star_circle16);
    }

    /**
     * 进行@所有人的按钮
     */
    private void onMentionAll(View view) {
        // Returns a single fake bean whose data key is the localized all-members text.
        // defaultFinishSetResult turns that key into an id with UtilString.toInt, and its null
        // display name becomes the one entry in the names list. hasAtAll is still true because the
        // header only exists when it was true. This launcher never sets create-group mode, so the
        // result goes straight back through setResult.
        List<SidebarBean> selects = new ArrayList<>();
        ISidebarBean itemAll = new ISidebarBean() {
            @Override
            public String getAvatarUrl() {
                return null;
            }

            @Override
            public String getDataKey() {
                return getString(R.string.all_member);//用这个id来区别@所有人
            }

            @Override
            public String getDisplayName() {
                return null;
            }

            @Override
            public String getOtherNeedMatchText() {
                return "";
            }

            @Override
            public int getSPrefix() {
                return 0;
            }

            @Override
            public String getDesc() {
                return "";
            }

            @Override
            public String getSearchShowText() {
                return "";
            }
        };
        SidebarBean all = new SidebarBean(itemAll);
        selects.add(all);

        defaultFinishSetResult(selects, null);
    }

    /**
     * Observers are registered before loadData so the first list from the database reaches the
     * view.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // The full list and the search results both replace the list's data, so whichever LiveData
        // fired last decides what is shown.
        mViewModel.getAllUserLiveData().observe(this, new Observer<List<SidebarBean>>() {
            @Override
            public void onChanged(List<SidebarBean> sidebarBeans) {
                mViewDataBinding.sblList.setDataList(sidebarBeans);
            }
        });
        mViewModel.getSearchResultLiveData().observe(this, new Observer<List<SidebarBean>>() {
            @Override
            public void onChanged(List<SidebarBean> sidebarBeans) {
                // A null search result leaves the current list unchanged.
                if (sidebarBeans != null) {
                    mViewDataBinding.sblList.setDataList(sidebarBeans);
                }
            }
        });
        mViewModel.key.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String key) {
                // Whitespace-only text counts as empty: for example "  " clears the search and
                // shows the hint again instead of searching.
                if (!TextUtils.isEmpty(key) && !key.trim().isEmpty()) {
                    adapter.setSearchKey(key);
                    mViewModel.searchUser(key);
                    mViewDataBinding.tvSearchPick.setVisibility(View.GONE);
                } else {
                    adapter.setSearchKey("");
                    mViewModel.clearSearchData();
                    mViewDataBinding.tvSearchPick.setVisibility(View.VISIBLE);
                }
            }
        });
        loadData();
    }

    /**
     * Loads rows for the launch type; both group types read the members of mGroupId.
     */
    private void loadData() {
        switch (mType) {
            case PICK_SELECT_FRIENDS:
                mViewModel.loadFriendsFromDB();
                break;
            case PICK_SELECT_GROUP_MANAGER_ZR:
            case PICK_SELECT_GROUP_MEMBER:
                mViewModel.loafGroupMemberFromDB(mGroupId);
                break;
        }
    }

    /**
     * Only ACTION_DOWN is checked. UIUtils decides whether the touch falls outside the focused
     * input, and the event always goes on to super, so taps still reach their views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {//获取焦点,取消键盘
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (UIUtils.isShouldHideInput(view, event)) {
                hideInputMethod();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 实现单选和反选的情况下,设置其他对象的选中的view
     */
    private void setCheckedOther(boolean selected, String excludeId, int excludePostion) {
        // The same data key can sit at more than one position in the list, and this copies the
        // clicked row's new state to every other row with that key, skipping the clicked position
        // itself. Example: key "12" at rows 0 and 7, and row 7 is tapped to select, so row 0 is
        // also marked selected and redrawn. It changes only the row beans and makes no call to the
        // view model.
        List<SidebarBean> dataList = mViewDataBinding.sblList.getDataList();
        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            if (i != excludePostion) {//排除当前点击的position
                SidebarBean bean = dataList.get(i);
                if (excludeId.equals(bean.getDataKey())) {
                    bean.isSelected = selected;
                    mViewDataBinding.sblList.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Rows that are not checkable ignore taps. For the others the toggled state is first offered
     * to checkUserCanChecked; only when it is accepted are the row, its twins and the pick status
     * updated. A refusal shows the maximum-count toast with maxSelectNum.
     */
    private SidebarListView.OnItemClickListener onItemClickListener = new SidebarListView.OnItemClickListener() {
        @Override
        public void onItemClick(View view, SidebarBean s, int pos) {
            if (s.isCheckable) {
                boolean selected = !s.isSelected;
                if (mViewModel.checkUserCanChecked(s, selected)) {
                    s.isSelected = selected;
                    mViewDataBinding.sblList.notifyItemChanged(pos);
                    setCheckedOther(selected, s.getDataKey(), pos);
                    onItemChecked(s, pos);
                } else {
                    ToastUtils.getDefaultMaker().show(getString(R.string.selector_reach_max_people_hint, maxSelectNum));
                }
            }
        }
    };

    /**
     * Runs after an accepted toggle and reads the current checked list back from the view model.
     * In single mode a non-empty list ends the pick: type 20003 first asks to confirm the new
     * group manager, named from the first checked user, and other types finish at once.
     */
    private void onItemChecked(SidebarBean s, int position) {
        List<SidebarBean> checkedUsers = mViewModel.getCheckedUsers();
        L.e("[%s][%s],共选择人数[%d],最少选择人数[%d]",
                s.isSelected ? "选择了" : "移除了",
                s.getItem() != null ? s.getItem().getDisplayName() : "",
                checkedUsers != null ? checkedUsers.size() : 0, minSelectNum);
        updatePickStatus(checkedUsers.size());
        //是否选中了一个人
        if (isSignle && checkedUsers.size() > 0) {
            if (mType == PICK_SELECT_GROUP_MANAGER_ZR) {
                //---------------------------------------------------------------------
                //移交群主
                String title = getString(R.string.pick_new_group_manager_dialog_title, checkedUsers.get(0).getItem().getDisplayName());
                DialogXUtil.getInstance().showConfirm(PickUserNewActivity.this, "", title, new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        //否定
                        boolean selected = !s.isSelected;
                        // The return value is ignored here; the call only tells the view model
                        // that the row is being toggled back before the row itself is reverted.
                        mViewModel.checkUserCanChecked(s, selected);
                        s.isSelected = selected;
                        mViewDataBinding.sblList.notifyItemChanged(position);
                        updatePickStatus(mViewModel.getCheckedUsers().size());
                        return false;
                    }
                }, new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        //确定
                        defaultFinishSetResult(checkedUsers, null);
                        return false;
                    }
                }, true);

            } else {
                //---------------------------------------------------------------------
                //设置@所有人的时候,不通用
                hasAtAll = false;
                defaultFinishSetResult(checkedUsers, null);
                return;
            }
        }
    }

    /**
     * Sets the label, then gates the confirm views on the minimum. Example: minSelectNum 2 with 1
     * checked gives the grey colour and disables both the menu item and the text view; a second
     * pick enables them. In multi mode the label includes the count when it is above zero.
     */
    protected void updatePickStatus(int checkedNum) {//显示已经选择的人数
        confirmTv.setText(R.string.complete);
        if (!isSignle) {//只要不是单选模式,
            if (checkedNum > 0) {
                confirmTv.setText(getString(R.string.complete_num, checkedNum));
            } else {
                confirmTv.setText(R.string.complete);
            }

        } else {//单选模式
            confirmTv.setText(R.string.complete);
        }
        if (checkedNum < minSelectNum) {
            //非合法状态
            confirmTv.setTextColor(getResources().getColor(R.color.black_4d_10));
            menuItem.setEnabled(false);
            confirmTv.setEnabled(false);
        } else {
            //合法状态
            confirmTv.setTextColor(getResources().getColor(R.color.green53));
            menuItem.setEnabled(true);
            confirmTv.setEnabled(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick_user_new_layout;
    }

    @Override
    protected int menu() {
        return R.menu.menu_only_completed;
    }

    /**
     * The confirm control is the custom action view of the menu's add item, and its click is
     * routed to onOptionsItemSelected so both paths end in onConfirmClick. The initial status is
     * computed from whatever the view model already reports as checked.
     */
    @Override
    protected void afterMenus(Menu menu) {
        menuItem = menu.findItem(R.id.add);
        View actionView = menuItem.getActionView();
        confirmTv = actionView.findViewById(R.id.tv_manage);
        setConfirmTv();
        confirmTv.setOnClickListener(v -> onOptionsItemSelected(menuItem));
        List<SidebarBean> checkedUsers = mViewModel.getCheckedUsers();
        updatePickStatus(checkedUsers.size());
    }

    /**
     * Resets the confirm label to the plain complete text; updatePickStatus then replaces it
     * straight after.
     */
    private void setConfirmTv() {
        confirmTv.setText(R.string.complete);
    }

    /**
     * Only the add item is handled here; every other item, such as the toolbar's home button, goes
     * to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.add) {
            onConfirmClick();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * hasAtAll becomes true only when the checked count equals the size of the loaded full list.
     * For example 5 of 5 gives true and 4 of 5 gives false; if nothing has loaded yet the flag
     * keeps its value. Outside create-group mode the picks go straight to defaultFinishSetResult.
     */
    private void onConfirmClick() {
        List<SidebarBean> checkedCrowds = mViewModel.getCheckedUsers();
        //设置是否@了所有人
        if (mViewModel.getAllUserLiveData().getValue() != null) {
            hasAtAll = checkedCrowds.size() == mViewModel.getAllUserLiveData().getValue().size();
        }
        if (mShowCreateGroupInputDialog) {
            List<Integer> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (SidebarBean bean : checkedCrowds) {
                ids.add(UtilString.toInt(bean.getDataKey()));
                names.add(bean.getItem().getDisplayName());
            }
            List<Integer> initialCheckedIds = mViewModel.getInitialCheckedIds();
            if (mShowCreateGroupInputDialog && mInitIdsJoinChecked) {
                // Example: initial [3] and picked [7, 9] are looked up as [3, 7, 9].
                ids.addAll(0, initialCheckedIds);//个人默认显示选中的,和已经检查过的一起参与组装群聊获取判断
            }
            // The lookup answers asynchronously through LiveData. A group with the same members
            // leads to the tip dialog, and no match leads to the name dialog.
            mViewModel.checkHasSameGroup(ids).observe(this, new Observer<VOGroupInfo>() {
                @Override
                public void onChanged(VOGroupInfo vo) {
                    if (vo != null) {//有同样的群组
                        showHasSameGroupTipDialog(PickUserNewActivity.this, vo, checkedCrowds);
                    } else {
                        //没有同样的群组,那么就输入群组的名字
                        showInputGroupNameDialog(checkedCrowds);
                    }
                }
            });

        } else {
            defaultFinishSetResult(checkedCrowds, null);
        }


    }

    /**
     * 默认pick finish 返回数据
     */
    private void defaultFinishSetResult(List<SidebarBean> checkedCrowds, String sessionName) {
        // Data keys are turned into ints in list order, and the display names are collected
        // alongside them. In create-group mode the Intent is not sent. The ids, with the initial
        // ids in front when mInitIdsJoinChecked is true, go to GroupUtil.createGroup, and only a
        // non-null group opens its new chat and pops back to MainActivity. On failure nothing
        // happens and the picker stays open. Otherwise the Intent is returned with RESULT_OK and
        // the activity finishes.
        List<Integer> newCheckIds = new ArrayList<>();
        List<String> newCheckNames = new ArrayList<>();
        for (SidebarBean bean : checkedCrowds) {
            newCheckIds.add(UtilString.toInt(bean.getDataKey()));
            newCheckNames.add(bean.getItem().getDisplayName());
        }
        List<Integer> initialCheckedIds = mViewModel.getInitialCheckedIds();
        Intent intent = new Intent();
        // The raw ArrayList casts only change the static type; these lists were built right here
        // as ArrayLists.
        intent.putIntegerArrayListExtra(PICK_RESULT_PICKED_IDS, (ArrayList) newCheckIds);
        intent.putIntegerArrayListExtra(PICK_PARAM_INITIAL_CHECKED_IDS, (ArrayList) initialCheckedIds);
        intent.putExtra(PICK_RESULT_PICKED_IS_MENTION_ALL, hasAtAll);
        intent.putStringArrayListExtra(PICK_RESULT_PICKED_DATA, (ArrayList) newCheckNames);
        // An empty name, for example from a name made only of spaces that trims to "", is left out
        // of the result.
        if (!TextUtils.isEmpty(sessionName) && mShowCreateGroupInputDialog) {
            intent.putExtra(PICK_RESULT_GRETE_GROUP_NAME, sessionName);
        }
        //部分群组创建的时候,自动创建群组直接返回
        if (mShowCreateGroupInputDialog) {
            if (mInitIdsJoinChecked) {
                //入群是否默认把,已经选中的人也邀请进去
                newCheckIds.addAll(0, initialCheckedIds);//个人默认显示选中的,和已经检查过的一起参与组装群聊获取判断
            }
            GroupUtil.createGroup(this, newCheckIds, sessionName, true, new OnBaseACKCallback<VOGroupInfo>() {
                @Override
                public void onUiSuccess(VOGroupInfo vo) {
                    if (vo != null) {
                        //创建本地群组会话
                        VOSessionInfo voSession = ChatManager.getInstance().createGroupSession(vo);
                        //跳转到聊天会话面板
                        ChatmsgUtils.startChatmsgVO(PickUserNewActivity.this, voSession);
                        //返回到主面板
                        ActivityManager.getManager().popAllActivity(MainActivity.class);
                    }
                }

                @Override
                public void onUiFailure(int code, String message) {

                }
            });
        } else {
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    /**
     * Posts the dialog to the main thread through ThreadUtil because it is reached from a LiveData
     * callback. The first button gives up and returns to MainActivity. The second goes on to
     * naming a new group with the same checked users.
     */
    private void showHasSameGroupTipDialog(Context context, VOGroupInfo vo, List<SidebarBean> checkedCrowds) {
        ThreadUtil.runOnMain(new Runnable() {
            @Override
            public void run() {
                DialogXUtil.getInstance().showConfirm(context, context.getString(R.string.has_same_group_tip), context.getString(R.string.has_same_group_when_create_new_group_tip), -1, Gravity.CENTER, "",
                        -1, new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog messageDialog, View view) {
                                ActivityManager.getManager().popAllActivity(MainActivity.class);
                                messageDialog.dismiss();
                                return false;
                            }
                        }, "",
                        -1, new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog messageDialog, View view) {
                                //手动输入名字
                                showInputGroupNameDialog(checkedCrowds);
                                messageDialog.dismiss();
                                return false;
                            }
                        }, true);
            }
        });

    }

    /**
     * 显示输入群组的名字
     */
    private void showInputGroupNameDialog(List<SidebarBean> selects) {
        // listener1 does nothing but return true. It is the OK handler while the name field is
        // empty, so pressing OK then returns nothing.
        final OnDialogButtonClickListener listener1 = new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return true;
            }
        };
        TextInfo textInfo = new TextInfo();
        textInfo.setFontSize(16);
        // The starting OK listener is listener1 with the green7353 colour, so OK does nothing
        // until text has been typed.
        DialogXUtil.getInstance().showCenterCustomViewDialog(PickUserNewActivity.this, getString(R.string.input_group_name),
                new OnBindView<MessageDialog>(R.layout.pop_greate_group_custom_input_layout) {
                    @Override
                    public void onBind(MessageDialog dialog, View v) {
                        ClearAbleEditText editText = v.findViewById(R.id.ed_input_group_name);
                        editText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                CharSequence text = s;
                                if (!TextUtils.isEmpty(text)) {
                                    // A new OK handler is installed on every non-empty change, and
                                    // it reads the text only when pressed, so the latest input is
                                    // used. Fast double taps are ignored so the group is not
                                    // created twice.
                                    dialog.setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                        @Override
                                        public boolean onClick(MessageDialog dialog2, View v) {
                                            if (XClickUtil.isFastDoubleClick(v)) {
                                                return false;
                                            }
                                            // Input that is only spaces still enables OK but trims
                                            // to "", which defaultFinishSetResult then leaves out
                                            // of the result.
                                            String groupName = text.toString().trim();
                                            defaultFinishSetResult(selects, groupName);
                                            dialog2.dismiss();
                                            return false;
                                        }
                                    });
                                    textInfo.setFontColor(getResources().getColor(R.color.green53));
                                    dialog.setOkTextInfo(textInfo);
                                } else {
                                    dialog.setOkButtonClickListener(listener1);
                                    textInfo.setFontColor(getResources().getColor(R.color.green7353));
                                    dialog.setOkTextInfo(textInfo);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    }
                },
                getString(R.string.cancel), -1, null,
                getString(R.string.sure), R.color.green7353, listener1, true);
    }

    /**
     * Only delegates. Backing out never calls setResult, so the caller receives RESULT_CANCELED
     * and no ids.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
