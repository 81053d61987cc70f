/*
 * Backs the detail page of an incoming friend request. setMakeFriendInfo copies the request,
 * publishes the sender's basic info at once, then asks the server for full details that overwrite
 * it. The accept and complaint actions each return a fresh LiveData. That LiveData receives true
 * or false once the server answers, and errors are shown as toasts.
 */
package com.lorrelia.immos.view.friends.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.eventbus.NewFriendRequestEvent;
import com.lorrelia.immos.util.UIUtils;
import com.melmetix.MiChat.locator.netAction.NetACFriend;
import com.melmetix.MiChat.locator.netAction.NetACQuery;
import com.melmetix.MiChat.locator.netAction.NetACUser;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserComprehensiveInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserDetailInfo;
import com.sj.base_core.util.L;

public class FriendRequestDetailViewModel extends ViewModel {

	/**
	 * Starts as an empty object, so getUserId reads a default id until setMakeFriendInfo runs.
	 */
	private VOMakeFriendInfo makeFriendInfo = new VOMakeFriendInfo();

	public VOMakeFriendInfo getMakeFriendInfo() {
		return makeFriendInfo;
	}

	public void setMakeFriendInfo(VOMakeFriendInfo makeFriendInfo) {
		// Publishing the cached basic info first lets the page show something before the server
		// request below returns.
		this.makeFriendInfo.Clone(makeFriendInfo);
		getUserBaseInfoLiveData().postValue(this.makeFriendInfo.getOtherUserInfo());
		loadUserComprehensiveInfoFromServer();
	}

	private int getUserId() {
		// Identifies the other party of the request; its id drives the complaint and the detail
		// query.
		return makeFriendInfo.getOtherUserInfo().userId;
	}

	public String friendComeFrom() {
		return UIUtils.getFriendFromType(makeFriendInfo.fromType);
	}

	public MutableLiveData<VOUserBaseInfo> getUserBaseInfoLiveData() {
		if (userBaseInfoLiveData == null)
			userBaseInfoLiveData = new MutableLiveData<>();
		return userBaseInfoLiveData;
	}

	public MutableLiveData<VOUserDetailInfo> getUserDetailInfoLiveData() {
		if (userDetailInfoLiveData == null)
			userDetailInfoLiveData = new MutableLiveData<>();
		return userDetailInfoLiveData;
	}

	private MutableLiveData<VOUserBaseInfo> userBaseInfoLiveData;
	private MutableLiveData<VOUserDetailInfo> userDetailInfoLiveData;

	/**
	 * 接受好友添加请求
	 */
	public MutableLiveData<Boolean> acceptFriendRequest(VOMakeFriendInfo makeFriendInfo) {
		// A new LiveData is created per call, so each caller observes only the result of its own
		// request.
		MutableLiveData<Boolean> result = new MutableLiveData<>();
        // Kept so the request object's action type can be restored if the server rejects the
        // accept.
        int oldActionType = makeFriendInfo.actionType;


		NetACFriend.BeFriendAccept(makeFriendInfo, new OnBaseACKCallback<VOMakeFriendInfo>() {
			@Override
			public void onUiSuccess(VOMakeFriendInfo vomakeFriendInfo) {
				result.setValue(true);
				// The event carries the caller's request object so other screens can update that
				// request's entry.
				NewFriendRequestEvent.postEvent(makeFriendInfo);
				L.e("被请求者添加好友成功" + vomakeFriendInfo.toJsonString());
			}

			@Override
			public void onUiFailure(int code, String msg) {
                // Puts back the action type saved before the call, so any change made to the
                // request object during the attempt does not stay visible after a failure.
                makeFriendInfo.actionType = oldActionType;
				result.setValue(false);
                ToastUtils.getDefaultMaker().show(msg);
			}
		});

		return result;
	}

	/**
	 * 投诉
	 */
	public MutableLiveData<Boolean> onComplaintRequest(int reason) {
		MutableLiveData<Boolean> result = new MutableLiveData<>();
		// The other user's id and the reason code are both sent as strings.
		NetACUser.addAlarmApplication(String.valueOf(getUserId()), 10,
			String.valueOf(reason), new OnBaseACKCallback<Integer>() {
				@Override
				public void onUiSuccess(Integer result1) {
					result.setValue(true);
				}

				@Override
				public void onUiFailure(int code, String msg) {
					ToastUtils.getDefaultMaker().show(msg);
					result.setValue(false);
				}
			});

		return result;
	}

	/**
	 * //查询好友用户信息
	 */
	public void loadUserComprehensiveInfoFromServer() {
		// Skips the query when no request has been set, as the default empty request gives a zero
		// or negative id.
		if (getUserId() <= 0) {
			L.e("userId<= 0");
            return;
		}
        NetACQuery.getUserComprehensiveInfo(getUserId(), new OnBaseACKCallback<VOUserComprehensiveInfo>() {
			@Override
            public void onUiSuccess(VOUserComprehensiveInfo data) {
                // Replaces the basic info posted in setMakeFriendInfo with the server's fresher
                // copy.
                getUserBaseInfoLiveData().setValue(data.allInfo.userBaseInfo);
                getUserDetailInfoLiveData().postValue(data.allInfo.userDetailInfo);
                L.e("info[%s]", data.toJsonString());
			}

			@Override
            public void onUiFailure(int code, String msg) {
                // Failures are only logged here, so the page keeps showing the basic info from the
                // request.
                L.e("loadUserComprehensiveInfoFromServer[%d][%s]", code, msg);
			}
		});
	}

}
