/*
 * Holds the state for sending a friend request: the target user, an optional group context and the
 * source type. initData copies the user first, then loads the group and the target's member record
 * from the local database. sendBeFriendRequest passes the user, source type, message and group id
 * to the server, shows a toast and reports the outcome through an optional callback.
 */
package com.lorrelia.immos.view.friends.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.callback.SimpleCallback;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACFriend;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;

public class ApplyAddFriendModel extends ViewModel {

	/**
	 * Stays "" when no group was given, and that value is what the request sends.
	 */
	private String groupId = "";
	private VOUserBaseInfo userBaseInfo = new VOUserBaseInfo();
	private int fromType;

	private VOGroupInfo groupInfo = new VOGroupInfo();
	private VOGroupMemInfo groupMemInfo = new VOGroupMemInfo();

	public int getUserId() {
		return userBaseInfo.userId;
	}

	/**
	 * An empty group id leaves the group fields at their defaults; otherwise both records are
	 * loaded from the local database.
	 */
	private void setGroupId(String groupId) {
		if (TextUtils.isEmpty(groupId))
			return;

		this.groupId = groupId;
		groupInfo.Clone(UtilDB.getGroupInfo(groupId));
		// Looks up the member by getUserId, so userBaseInfo must already be filled, which initData
		// does before calling this.
		groupMemInfo.Clone(UtilDB.getGroupMemInfo(groupId, getUserId()));
	}

	public String getGroupId() {
		return groupId;
	}

	public void setFromType(int fromType) {
		this.fromType = fromType;
	}

	public int getFromType() {
		return fromType;
	}

	public void initData(VOUserBaseInfo userBaseInfo, String groupId) {
		// Copied into the existing object rather than stored, so later changes by the caller do
		// not reach this model.
		this.userBaseInfo.Clone(userBaseInfo);
		setGroupId(groupId);
	}

	public VOUserBaseInfo getUserBaseInfo() {
		return userBaseInfo;
	}

	/**
	 * 发送好友添加请求。
	 *
	 * @param message  请求内容
	 * @param remark   好友备注名
	 * @param callback 结果回调
	 */
	public void sendBeFriendRequest(String message, String remark, SimpleCallback<Boolean> callback) {
		// This local copy is only used for the log line below; the request itself is built from
		// the field.
		VOUserBaseInfo userBaseInfo = new VOUserBaseInfo();
		userBaseInfo.Clone(this.userBaseInfo);
		L.e("userbase[%s]", userBaseInfo.toJsonString());
		// The remark parameter is not passed on here; only the message, source type and group id
		// go with the user.
		NetACFriend.makeFriendRequest(this.userBaseInfo, fromType, message, getGroupId(),
			new OnBaseACKCallback<VOMakeFriendInfo>() {
				@Override
				public void onUiSuccess(VOMakeFriendInfo data) {
					L.e("发送好友声请请求成功" + data.toJsonString());

					ToastUtils.getDefaultMaker().show(R.string.send_succ);
					// The callback may be null, in which case only the toast reports the result.
					if (callback != null) {
						callback.onResult(true);
					}
				}

				@Override
				public void onUiFailure(int code, String msg) {
					ToastUtils.getDefaultMaker().show(msg);
					if (callback != null) {
						callback.onResult(false);
					}
				}
			});
	}

	public String getSelfName() {
		// Returns the signed-in user's own nickname from the locator's current user info.
		return LibLocator.getInstance().getUserInfo().userBaseInfo.userNickname;
	}
}
