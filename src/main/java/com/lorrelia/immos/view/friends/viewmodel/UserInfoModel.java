/*
 * Holds what a profile screen shows about one user id: base info, friend record, detail, remark
 * and group-member record, each in its own lazily created LiveData. setUserId, and setGroupId for
 * the member lookup, come before the init methods, which read the local database, and before
 * loadUserComprehensiveInfoFromServer, which fills base, detail, remark and friend data from one
 * server reply. Queries such as userIsFriend read the current LiveData values. The server actions
 * for blacklisting, starring and complaints report on a LiveData<Boolean> made for each call and
 * update the held values on success.
 */
package com.lorrelia.immos.view.friends.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACFriend;
import com.melmetix.MiChat.locator.netAction.NetACQuery;
import com.melmetix.MiChat.locator.netAction.NetACUser;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.friend.VOUserFExInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserComprehensiveInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserDetailInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;
import com.sj.base_core.util.L;

public class UserInfoModel extends ViewModel {

    private MutableLiveData<VOUserBaseInfo>     userBaseInfoLiveData;
    private MutableLiveData<VOFriendUserInfo>   friendUserInfoLiveData;
    private MutableLiveData<VOUserDetailInfo>   userDetailInfoLiveData;
    private MutableLiveData<VOUserRemark>       userRemarkLiveData;
    private MutableLiveData<VOGroupMemInfo>     groupMemberLiveData;

    /**
     * Stays 0 until setUserId runs, and loadUserComprehensiveInfoFromServer refuses any id of 0 or
     * below.
     */
    private int userId = 0;

    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private int    fromType;

    private String groupId;

    public void setUserId(int userId) {
        this.userId = userId;
        L.e("用户id[%d]", userId);
    }

    public int getUserId() {
        return userId;
    }
    /**
     * Builds a placeholder carrying only the current userId, so the base-info LiveData never
     * starts empty. The id is read at call time, so a placeholder made before setUserId carries 0.
     */
    private VOUserBaseInfo genEmptyUserbase() {

        final VOUserBaseInfo baseInfo = new VOUserBaseInfo();
        baseInfo.userId = getUserId();

        return baseInfo;
    }

    public void setGroupId(String grouId){
        groupId = grouId;
    }
    /**
     * A null or empty group id becomes "", so the group-member lookup always gets a non-null
     * string.
     */
    public String getGroupId(){
        if (TextUtils.isEmpty(groupId)){
            return "";
        }
        return groupId;
    }

    public void setFromType (int fromType){
        this.fromType = fromType;
    }

    public int getFromType(){
        return fromType;
    }

    /**
     * Returns the held object itself, which is the placeholder until real data is set, so edits
     * through it change what observers hold.
     */
    public VOUserBaseInfo getUserBaseInfo() {
        return getUserBaseInfoLiveData().getValue();
    }

    /*===============================基础信息==================================*/
    public void initUserBaseInfo() {
        // 用户基本信息
        final VOUserBaseInfo  base = UtilDB.getUserBaseInfo(getUserId());
        L.e("userbase[%s]", base == null ? "无" : "有");
        // With no database row, the screen still gets an object whose userId is correct.
        final VOUserBaseInfo info = base == null ? genEmptyUserbase() : base;
        // setValue applies at once, while the friend, remark and member loads below use postValue
        // and only arrive once the main thread dispatches them.
        getUserBaseInfoLiveData().setValue(info);
    }

    public void initUserOfSelfFriend(){
        // 自己好友信息
        final VOFriendUserInfo vo = UtilDB.getFriendUserInfo(getUserId());
        // A null is posted too, so observers learn the user is not a friend. userIsFriend reads
        // getValue and only sees this after dispatch.
        getFriendUserInfoLiveData().postValue(vo);
        L.e("好友[%s]", vo == null ? "无" : "有");
    }

    public void initUserGroupMemberInfo(){
        // 群成员信息
         int memId = getUserId();
        // With no group id set this queries with "", so the result depends on what the database
        // holds for an empty group id.
        final VOGroupMemInfo memVO = UtilDB.getGroupMemInfo(getGroupId(),memId);
        getGroupMemberLiveData().postValue(memVO);
        L.e("群成员[%s]", memVO == null ? "无" : "有");
    }

   //======================================================
    public void initUserOfSelfRemark(){
        // 自己备注信息
        final VOUserRemark remark   = UtilDB.getUserRemark(getUserId());
        getUserRemarkLiveData().postValue(remark);
        L.e("备注信息[%s]", remark == null ? "无" : "有");
    }
    /*===============================Get/Set==================================*/

    public MutableLiveData<VOFriendUserInfo> getFriendUserInfoLiveData() {
        if (friendUserInfoLiveData == null) { friendUserInfoLiveData = new MutableLiveData<>(); }
        return friendUserInfoLiveData;
    }

    public MutableLiveData<VOUserBaseInfo> getUserBaseInfoLiveData() {
        if (userBaseInfoLiveData == null) {
            userBaseInfoLiveData = new MutableLiveData<>();
            // 初始化虚拟数据
            userBaseInfoLiveData.setValue(genEmptyUserbase());
        }
        return userBaseInfoLiveData;
    }

    public MutableLiveData<VOGroupMemInfo> getGroupMemberLiveData(){
        if (groupMemberLiveData == null){
            groupMemberLiveData = new MutableLiveData<>();
        }

        return groupMemberLiveData;
    }

    public MutableLiveData<VOUserRemark> getUserRemarkLiveData() {
        if (userRemarkLiveData == null) {
            userRemarkLiveData = new MutableLiveData<>();
        }
        return userRemarkLiveData;
    }

    public MutableLiveData<VOUserDetailInfo> getUserDetailInfoLiveData() {
        if (userDetailInfoLiveData == null) {
            userDetailInfoLiveData = new MutableLiveData<>();
        }
        return userDetailInfoLiveData;
    }


    /*===============================数据==================================*/

    public String getUserName() {
        return (getUserBaseInfoLiveData().getValue() != null) ? getUserBaseInfoLiveData().getValue().getUserShowName() : "";
    }

    public boolean userIsStartFriend() {
        // 是否是星标好友
        final VOFriendUserInfo vo = getFriendUserInfoLiveData().getValue();
        // userIsFriend is checked first and requires a non-null friend record, so vo is never
        // dereferenced when null, and the user themselves is never a starred friend.
        return userIsFriend() ? vo.userFexInfo.isStarFriend() : false;
    }

    public boolean userIsBlackUser() {
        return getUserBaseInfoLiveData().getValue().isBlack;
    }

    public boolean userIsSelf() {
        // Compares against the logged-in account's id from LibLocator, so the profile screen can
        // tell when it shows the current user.
        return getUserId() == LibLocator.getInstance().getUserID();
    }

    public boolean userIsFriend() {
        // 查看用户是不是自己且用户信息是不是好友
        return !userIsSelf() && getFriendUserInfoLiveData().getValue() != null;
    }

    /*===============================服务器操作==================================*/
    public MutableLiveData<Boolean> setUserToBlackFromSrv(boolean setToBlackOrDelBlack) {
        // 设置黑名单
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        OnBaseACKCallback<Integer>     cb     = new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                // Mutates the held base object in place, then posts that same object again so
                // observers fire even though the reference has not changed.
                getUserBaseInfoLiveData().getValue().isBlack = setToBlackOrDelBlack;
                getUserBaseInfoLiveData().postValue(getUserBaseInfoLiveData().getValue());
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int errorCode, String errorMsg) {
                result.setValue(false);
                ToastUtils.getDefaultMaker().show(errorMsg);
            }
        };
        // One callback serves both directions; the flag chooses add or remove and is also the
        // value written to isBlack on success.
        if (setToBlackOrDelBlack) {
            NetACUser.addBlackUser(getUserId(), cb);
        } else {
            NetACUser.delBlackUser(getUserId(), cb);
        }
        return result;
    }

    public void deleteFriend(final OnBaseACKCallback<Integer> callback) {
        // 删除好友
        if (userIsFriend()) { NetACFriend.DeleteFriend(getUserId(), callback); }
    }

    public MutableLiveData<Boolean> onComplaintRequest(int complaintType) {
        // 举报投诉
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        // The user id and complaint type are sent as strings. Unlike the other actions, a failure
        // here shows no toast.
        NetACUser.addAlarmApplication(String.valueOf(getUserId()), 10, String.valueOf(complaintType), new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int errorCode, String errorMsg) {
                result.setValue(false);
            }
        });
        return result;
    }

    public void loadUserComprehensiveInfoFromServer() {
        // Load user info from server
        if (getUserId() <= 0) {
            L.e("userId<= 0");
            return;
        }
        NetACQuery.getUserComprehensiveInfo(userId, new OnBaseACKCallback<VOUserComprehensiveInfo>() {
            @Override
            public void onUiSuccess(VOUserComprehensiveInfo info) {
                // user base
                getUserBaseInfoLiveData().setValue(info.allInfo.userBaseInfo);
                // user detail
                getUserDetailInfoLiveData().postValue(info.allInfo.userDetailInfo);
                // me save remark
                if (info.userRemark.remarkUserId == getUserId()) {
                    getUserRemarkLiveData().postValue(info.userRemark);
                }
                // check my friend
                if (info.fExInfo.friendUserId == getUserId()) {
                    // Builds a new friend record by cloning the reply's base and friend-extra
                    // parts into it, rather than holding onto the reply's own objects.
                    VOFriendUserInfo vo = new VOFriendUserInfo();
                    vo.userBaseInfo.Clone(info.allInfo.userBaseInfo);
                    vo.userFexInfo.Clone(info.fExInfo);
                    getFriendUserInfoLiveData().postValue(vo);
                }
                L.e("info[%s]", info.toJsonString());
            }

            @Override
            public void onUiFailure(int errorCode, String errorMsg) {
                L.e("loadUserComprehensiveInfoFromServer[%d][%s]", errorCode, errorMsg);
            }
        });
    }

    public void setUserRemarkInfo(VOUserRemark voRemark) {
        getUserRemarkLiveData().postValue(voRemark);
        // set remark info
        VOUserBaseInfo remarkBase = getUserBaseInfoLiveData().getValue();
        remarkBase.userRemarkname = voRemark.userRemarkname;
        getUserBaseInfoLiveData().setValue(remarkBase);

    }

    public void checkIsRefreshInfo(VOFriendUserInfo info) {
        // 检查是否刷新基础数据
        if (info.userId() == getUserId()) {
            initUserBaseInfo();
            initUserOfSelfFriend();
            initUserOfSelfRemark();
        }
    }

    public MutableLiveData<Boolean> setFriendToStarFromSrv(boolean setToStar) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        NetACFriend.setFriendIsStar(getUserId(), setToStar, new OnBaseACKCallback<VOUserFExInfo>() {
            @Override
            public void onUiSuccess(VOUserFExInfo info) {
                // Rereads the friend record from the local database instead of using the returned
                // VOUserFExInfo, then reports true.
                getFriendUserInfoLiveData().postValue(UtilDB.getFriendUserInfo(getUserId()));
                result.setValue(true);
                L.e("添加或删除星标好友成功");
            }
            @Override
            public void onUiFailure(int errorCode, String errorMsg) {
                result.setValue(false);
                ToastUtils.getDefaultMaker().show(errorMsg);
            }
        });
        return result;
    }
}
