/*
 * Backs a contact picker. A worker handler loads friends or group members from the local database,
 * filters them by an accept list and a preset checked list, and posts them as SidebarBean rows to
 * the all-users LiveData. Search, the checked-row queries and the pick-limit check all read that
 * same posted list, so a selection flag set on one of its beans is seen by all of them. The
 * setters should run before a load is posted, because the worker reads the lists when its task
 * runs. Search hits go to a separate LiveData, and the same-group lookup returns a one-shot
 * LiveData.
 */
package com.lorrelia.immos.view.picks;

import androidx.lifecycle.MutableLiveData;

import com.github.promeg.pinyinhelper.Pinyin;
import com.lorrelia.database.DBInstance;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.base.BaseViewModel;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.util.LanguageUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.friends.model.SidebarFriendBean;
import com.lorrelia.immos.view.friends.model.SidebarGroupMemberBean;
import com.lorrelia.immos.view.search.beans.STKeyBean;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PickUserNewViewModel extends BaseViewModel {

    /**
     * Created lazily by getSearchResultLiveData. It holds the latest search hits, or null after
     * clearSearchData.
     */
    private MutableLiveData<List<SidebarBean>> searchResultLiveData;
    /**
     * Created lazily. It holds the filtered rows of the last load, which search, the checked-row
     * queries and the pick-limit check all share.
     */
    private MutableLiveData<List<SidebarBean>> allUserLiveData;
    protected List<Integer> initialCheckedIds = new ArrayList<>();// 初始化选中列表
    protected List<Integer> accpetIds = new ArrayList<>();// 接受id列表（用户只可从该列表中进行选择）
    /**
     * Upper bound on checked rows in multi-select mode. The default makes it effectively
     * unlimited, and a value of zero or less turns the check off.
     */
    private int maxPickCount = Integer.MAX_VALUE;
    protected boolean enableInitCheckIds;// 初始化选中列表是否可编辑
    protected boolean showInitCheckIds;// 初始化选中列表是否对编辑可见
    public final MutableLiveData<String> key = new MutableLiveData<>();

    /**
     * The LiveData is created on the first call, so every later caller gets the same instance.
     */
    public MutableLiveData<List<SidebarBean>> getSearchResultLiveData() {
        if (searchResultLiveData == null) {
            searchResultLiveData = new MutableLiveData<>();
        }
        return searchResultLiveData;
    }

    /**
     * Created lazily in the same way. Loads post here, and the other methods read it back through
     * getValue.
     */
    public MutableLiveData<List<SidebarBean>> getAllUserLiveData() {
        if (allUserLiveData == null) {
            allUserLiveData = new MutableLiveData<>();
        }
        return allUserLiveData;
    }

    /**
     * 修改初始化选中列表编辑模式
     */
    public void setEnableInitCheckIds(boolean isVisible) {
        this.enableInitCheckIds = isVisible;
    }

    /**
     * When false, loads drop users in the preset checked list entirely instead of showing them
     * ticked.
     */
    public void setShowInitCheckIds(boolean isCheck) {
        this.showInitCheckIds = isCheck;
    }

    /**
     * 设置初始化选中数据的is_selected属性
     */
    public void setInitialCheckedIds(List<Integer> checkedId) {
        // Entries are copied into the owned list, so later changes to the caller's list are not
        // seen. If UIUtils.isListNull judges the argument empty, the list just stays cleared.
        initialCheckedIds.clear();
        if (!UIUtils.isListNull(checkedId)) {
            initialCheckedIds.addAll(checkedId);
        }
    }

    public List<Integer> getInitialCheckedIds() {
        return initialCheckedIds;
    }

    /**
     * A non-empty list restricts loads to these ids. An empty list means no restriction, because
     * the loaders test its size.
     */
    public void setAcceptIds(List<Integer> acceptId) {
        accpetIds.clear();
        if (!UIUtils.isListNull(acceptId)) {
            accpetIds.addAll(acceptId);
        }
    }

    public List<Integer> getAccpetIds() {
        return accpetIds;
    }

    public void setMaxPickCount(int maxPickCount) {
        this.maxPickCount = maxPickCount;
    }

    /**
     * The query runs on the worker handler and the result arrives through postValue, so observers
     * get it later. Trace with accept [1,2,3] and preset [2]: with show off, rows 1 and 3 appear
     * unticked; with show on and editing disabled, rows 1, 2 and 3 appear, with 2 ticked and
     * locked.
     */
    public void loadFriendsFromDB() {
        AppOtherManager.Instance().getWorkHandler().post(() -> {
            List<VOFriendUserInfo> friendUserInfos = UtilDB.getAllFriendUserList(false);
            L.d("重新取好友数据列表：" + (friendUserInfos == null ? 0 : friendUserInfos.size()));
            List<SidebarBean> sidebarFriends = new ArrayList<>();

            // Accept filtering applies only when the list has entries; an empty list lets every
            // friend through.
            boolean showOnlyAccept = accpetIds.size() > 0;
            boolean showOnlyUnchecked = !showInitCheckIds;

            if (!UIUtils.isListNull(friendUserInfos)) {
                for (VOFriendUserInfo friendUserInfo : friendUserInfos) {
                    int userId = friendUserInfo.userId();
                    if (showOnlyAccept && !accpetIds.contains(userId)) {
                        continue;
                    }

                    if (showOnlyUnchecked && initialCheckedIds.contains(userId)) {
                        continue;
                    }

                    SidebarBean sidebarFrienf = new SidebarBean(new SidebarFriendBean(friendUserInfo));
                    // Starred friends are flagged as top data.
                    sidebarFrienf.isTopData = friendUserInfo.userFexInfo.isStarFriend();

                    //下面是为了判断，选中数据是否提前设置
                    if (initialCheckedIds.contains(userId)) {
                        sidebarFrienf.isSelected = true;// 禁用后不可勾选，显示勾选状态
                        // With editing disabled, the preset row stays ticked but cannot be
                        // toggled. getCheckedUsers then skips it, because it counts only checkable
                        // rows.
                        sidebarFrienf.isCheckable = enableInitCheckIds;
                    }
                    sidebarFriends.add(sidebarFrienf);
                }
            }
            // An empty list is posted too, so observers learn when nothing matched.
            getAllUserLiveData().postValue(sidebarFriends);

        });
    }

    /**
     * Applies the same accept and preset filtering as loadFriendsFromDB to the members of the
     * given group chat, but sets no top flag.
     */
    public void loafGroupMemberFromDB(String groupChatId) {
        AppOtherManager.Instance().getWorkHandler().post(() -> {
            List<VOGroupMemInfo> groupMemInfos = DBInstance.getInstance().getGroupMemberList(groupChatId);
            L.d("重新取群成员列表：" + groupMemInfos.size());
            List<SidebarBean> sidebarFriends = new ArrayList<>();

            boolean showOnlyAccept = accpetIds.size() > 0;
            boolean showOnlyUnchecked = !showInitCheckIds;

            if (!UIUtils.isListNull(groupMemInfos)) {
                for (VOGroupMemInfo groupMemInfo : groupMemInfos) {
                    int userId = groupMemInfo.userID();
                    if (showOnlyAccept && !accpetIds.contains(userId)) {
                        continue;
                    }

                    if (showOnlyUnchecked && initialCheckedIds.contains(userId)) {
                        continue;
                    }

                    SidebarBean sidebarGroupMember = new SidebarBean(new SidebarGroupMemberBean(groupMemInfo));
                    //下面是为了判断，选中数据是否提前设置
                    if (initialCheckedIds.contains(userId)) {
                        sidebarGroupMember.isSelected = true;// 禁用后不可勾选，显示勾选状态
                        sidebarGroupMember.isCheckable = enableInitCheckIds;
                    }

                    sidebarFriends.add(sidebarGroupMember);
                }
            }
            getAllUserLiveData().postValue(sidebarFriends);
        });
    }

    /**
     * Must run on the main thread, because results go out through setValue, and the query must not
     * be null. If nothing has been loaded it returns null and leaves the search LiveData
     * untouched. A row matches when the STKeyBean for the lowercased query matches its display
     * name or its extra match text, or when the pinyin of its display name, joined without
     * separators, contains the query.
     */
    public List<SidebarBean> searchUser(String searchContent) {
        List<SidebarBean> allSidebarBeans = getAllUserLiveData().getValue();
        if (allSidebarBeans == null || allSidebarBeans.isEmpty()) {
            return null;
        }

        List<SidebarBean> searchFriends = new ArrayList<>();
        searchContent = searchContent.toLowerCase(Locale.ROOT);
        // If this is null, only the pinyin test can produce a match.
        STKeyBean stKeyBean = LanguageUtils.getSTKeyBeanByKey(searchContent);

        for (SidebarBean sidebarBean : allSidebarBeans) {
            boolean containCell = stKeyBean != null && stKeyBean.beContains(sidebarBean.getItem().getOtherNeedMatchText());
            String userName = sidebarBean.getItem().getDisplayName().toLowerCase(Locale.ROOT);
            String userKey = sidebarBean.getItem().getDataKey().toLowerCase(Locale.ROOT);
            // Lowercased so it compares against the lowercased query.
            String userNamePY = Pinyin.toPinyin(userName, "").toLowerCase(Locale.ROOT);

            boolean stringContain = stKeyBean != null && stKeyBean.beContains(userName);
            boolean pinyinContain = userNamePY.contains(searchContent);

            if (stringContain || pinyinContain || containCell) {
                searchFriends.add(sidebarBean);
            }
        }

        getSearchResultLiveData().setValue(searchFriends);
        return searchFriends;
    }

    /**
     * Drops the search hits and re-posts the current full list unchanged. Observers then redraw
     * it, including any selection flags changed on the shared beans during search.
     */
    public void clearSearchData() {
        getSearchResultLiveData().setValue(null);
        // 刷新数据
        getAllUserLiveData().postValue(getAllUserLiveData().getValue());
    }

    /**
     * 获取当前选中的用户(无论筛选前，还是筛选后，经过筛选的是完全共享数据的)
     */
    public List<SidebarBean> getCheckedUsers() {
        // A row counts only if it is both checkable and selected. Ids are parsed from the data key
        // to dedupe rows, so a second row with the same key is skipped.
        List<SidebarBean> checkedData = new ArrayList<>();

        List<SidebarBean> allSidebarBeans = getAllUserLiveData().getValue();
        if (allSidebarBeans == null) {
            return checkedData;
        }

        List<Integer> checkedUserIds = new ArrayList<>();

        for (SidebarBean sidebarBean : allSidebarBeans) {
            int userId = UtilString.toInt(sidebarBean.getDataKey());
            if (sidebarBean.isCheckable && sidebarBean.isSelected && !checkedUserIds.contains(userId)) {
                checkedUserIds.add(userId);
                checkedData.add(sidebarBean);
            }
        }

        return checkedData;
    }

    /**
     * 获取当前选中的用户Id（无论筛选前，还是筛选后，经过筛选的是完全共享数据的）
     */
    public List<Integer> getCheckedUserIds() {
        // Follows the same rule as getCheckedUsers but does not dedupe, so a key that appears
        // twice yields its id twice.
        List<Integer> checkedUserIds = new ArrayList<>();

        List<SidebarBean> allSidebarBeans = getAllUserLiveData().getValue();
        if (allSidebarBeans == null) {
            return checkedUserIds;
        }

        for (SidebarBean sidebarBean : allSidebarBeans) {
            int userId = UtilString.toInt(sidebarBean.getDataKey());
            if (sidebarBean.isCheckable && sidebarBean.isSelected) {
                checkedUserIds.add(userId);
            }
        }

        return checkedUserIds;
    }

    /**
     * When true, checkUserCanChecked clears selections instead of enforcing maxPickCount.
     */
    private boolean isSingleCheck;

    public void setSingleCheck(boolean singleCheck) {
        this.isSingleCheck = singleCheck;
    }

    /**
     * 检查用户是否可选（是否超出最大选中数量）
     *
     * @return 选择是否正常
     */
    public boolean checkUserCanChecked(SidebarBean currentUser, boolean isCheck) {

        // The loop sets isSelected to false on every row that is selected or keyed differently
        // from currentUser. This leaves no row selected, including currentUser if it was already
        // ticked, and the method then returns true.
        if (isSingleCheck) {
            List<SidebarBean> allSidebarBeans = getAllUserLiveData().getValue();
            if (allSidebarBeans != null) {
                for (SidebarBean sidebarBean : allSidebarBeans) {
                    if (sidebarBean.isSelected || !sidebarBean.getDataKey().equals(currentUser.getDataKey())) {
                        sidebarBean.isSelected = false;
                    }
                }
            }
        } else {
            // In multi mode, unticking is always allowed.
            if (!isCheck)//本次为取消选择
            {
                return true;
            }

            // The count is taken before the new tick is applied. With a max of 3 and three rows
            // checked, a fourth tick returns false; with two checked it returns true. Locked
            // preset rows are not counted.
            if (maxPickCount > 0) {
                List<SidebarBean> checkedUsers = getCheckedUsers();
                if (checkedUsers.size() >= maxPickCount) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Each call returns a fresh LiveData. The database lookup runs on the worker handler and posts
     * its result to that LiveData once.
     */
    public MutableLiveData<VOGroupInfo> checkHasSameGroup(List<Integer> newSelectIds) {

        final MutableLiveData<VOGroupInfo> liveData = new MutableLiveData<>();

        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                VOGroupInfo checkHasSameGroup = UtilDB.checkHasSameGroup(newSelectIds);
                liveData.postValue(checkHasSameGroup);
            }
        });

        return liveData;
    }
}
