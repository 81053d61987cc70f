/*
 * Shows an incoming-call invitation as an overlay window: the inviter's name and avatar, an audio
 * or video description, and for group calls a horizontal list of the other members. The
 * constructor registers three listeners (media UI, network, Agora), inflates the layout and
 * prepares the window parameters. showFloatingPop adds the view to the WindowManager and publishes
 * it in the static service. closeFloatingPop undoes both and unregisters the listeners. A tap on
 * the card body, or the media-started callback, calls goAccept, which tells the click listener and
 * closes. The reject button rejects through MediaCallHelper and closes. The accept button only
 * calls MediaCallHelper.goAccept.
 */
package com.lorrelia.immos.view.voip.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.voip.adapter.MultiWaitAcceptMemberAdapter;
import com.lorrelia.immos.view.voip.beans.IMAgoraAudioInfoData;
import com.lorrelia.immos.view.voip.beans.IMAgoraUserStatData;
import com.lorrelia.immos.view.voip.core.AgoraManager;
import com.lorrelia.immos.view.voip.core.MediaCallHelper;
import com.lorrelia.immos.view.voip.listeners.OnAgoraMediaSimpleCallback;
import com.lorrelia.immos.view.voip.listeners.OnMediaInfoUpdateSimpleCallback;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.lorrelia.network.IMNetworkManage;
import com.lorrelia.network.interfaces.INetChangeListener;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.melmetix.MiChat.vo.media.VOMediaMemInfo;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class VoipFloatWaitAcceptView
	extends RelativeLayout {

	/**
	 * View.inflate with this view as root returns the root, so mView is this same view.
	 */
	private View mView;
	private WindowManager mWindowManager;
	private WindowManager.LayoutParams mLayoutParams;
	private OnFloatingWindowClickListener mListener;

	//控件
	private LinearLayout llParent;
	private IMUserHeadMvvmView mIvHead;
	private TextView mTvName;
	private TextView mTvDesc;
	private ImageView mIvReject;
	private ImageView mIvAccept;
	private TextView mTvMiddleTip;
	private TextView mTvTip;
	private RecyclerView mRecyclerView;
	private MultiWaitAcceptMemberAdapter adapter;

	//静态实例对象
	public volatile static VoipFloatWaitAcceptView service = null;

	public VoipFloatWaitAcceptView(Context context) {
		this(context, null);
	}

	public VoipFloatWaitAcceptView(Context context,
		@Nullable
		@org.jetbrains.annotations.Nullable
			AttributeSet attrs) {
		super(context, attrs);

		initView();

	}

	//网络状态改变监听
	private final INetChangeListener onNetChangeListener = new INetChangeListener() {
		@Override
		public void onNetConnected(int networtType) { }

		@Override
		public void onNetDisconnect() { }

	};

	//媒体状态改变监听
	private OnMediaInfoUpdateSimpleCallback mediaSimpleCallback = new OnMediaInfoUpdateSimpleCallback() {
		@Override
		public void onMediaRoomInfoRefresh() {

		}

		@Override
		public void onRoomMemberUpdateUI(VOMediaMemInfo memInfo,
			String hintStr) {

		}

		@Override
		public void onRoomMemberJoinUI(VOMediaMemInfo memInfo,
			String hintStr) {
			//其他成员加入房间
			initAdapterData();
		}

		@Override
		public void onRoomMemberQuitUI(VOMediaMemInfo memInfo,
			String hintStr) {
			//有成员退出房间
			initAdapterData();
		}

		@Override
		public void onMediaStartedUI(VOMediaBaseInfo mediaBaseInfo) {
			// Hands over through the listener with false, then closes the overlay and unregisters
			// the listeners.
			goAccept(false);
		}

		@Override
		public void onNeedExitRoomUI(VOMediaBaseInfo mediaBaseInfo) {
			//必须离开房间（关闭房间或退出房间）
			closeFloatingPop();
		}

		@Override
		public void onRoomTalkTypeChangedUI(VOMediaBaseInfo mediaBaseInfo,
			boolean allowAllUnMute) {

		}

	};

	//声网状态监听
	private OnAgoraMediaSimpleCallback onAgoraMediaSimpleCallback = new OnAgoraMediaSimpleCallback() {
		@Override
		public void onJoinSuccessUI(String channeId,
			int uid,
			int elapsed) {
			//该回调方法表示客户端成功加入了指定的频道
		}

		@Override
		public void onRejoinSuccessUI(String channel,
			int uid,
			int elapsed)
		{
			//该回调方法表示客户端重新加入了指定的频道
		}

		@Override
		public void onUserOfflineUI(int uid,
			int reason) {
			//对方用户离线
		}

		@Override
		public void onUserJoinedUI(int uid,
			int elapsed) {
			//表示对方用户已加入频道，并发送通话视频流
		}

		@Override
		public void onConnectionStateChangedUI(int state,
			int reason) {
			// Disables and dims the accept button to 30% opacity and shows the connecting text. No
			// other state restores the button.
			if (state == 2) {
				//正在连接中
				if (mIvAccept != null) {
					mIvAccept.setEnabled(false);
					mIvAccept.setAlpha(0.3f);
				}
				if (mTvMiddleTip != null) {
					mTvMiddleTip.setText(R.string.agora_connecting);
				}
			}
		}

		@Override
		public void onLeaveChannelUI(IRtcEngineEventHandler.RtcStats stats) {

		}

		@Override
		public void onReportUsersNetQualityUI(IMAgoraUserStatData data) {
			//用户和网络状态回调
		}

		@Override
		public void onUsersSpeakingUI(HashMap<Integer, IMAgoraAudioInfoData> dataHashMap) {
			//用户说话状态回调（以及音量）
		}

	};

	/**
	 * 注册监听并初始化控件
	 */
	private void initView() {
		// Registration happens when the view is constructed, so each instance must reach
		// closeFloatingPop or a failed showFloatingPop. Otherwise the helpers keep calling into
		// it.
		MediaCallHelper.getInstance().addMediaUiListener(mediaSimpleCallback);
		IMNetworkManage.getInstance().addChangedListener(onNetChangeListener);
		AgoraManager.getInstance().addOnMediaListener(onAgoraMediaSimpleCallback);

		this.mView = View.inflate(getContext(), R.layout.pop_window_media_call_floating, this);

		this.llParent = mView.findViewById(R.id.ll_floating_media_parent);
		this.mIvHead = mView.findViewById(R.id.iv_floating_media_head);
		this.mTvName = mView.findViewById(R.id.tv_floating_media_name);
		this.mTvDesc = mView.findViewById(R.id.tv_floating_media_desc);
		this.mIvReject = mView.findViewById(R.id.iv_floating_media_reject);
		this.mIvAccept = mView.findViewById(R.id.iv_floating_media_accept);
		this.mTvMiddleTip = mView.findViewById(R.id.tv_floating_media_tip);

		this.mTvTip = mView.findViewById(R.id.tv_floating_media_group_tip);
		this.mRecyclerView = mView.findViewById(R.id.rv_floating_recyclerView);

		initMediaUI();

		// The body tap reports false to the listener and closes, without calling
		// MediaCallHelper.goAccept.
		llParent.setOnClickListener(view -> {
			goAccept(false);
		});
		mIvReject.setOnClickListener(view -> {
			MediaCallHelper.getInstance().goReject();

			closeFloatingPop();
		});

		// Unlike reject, this leaves the overlay open; it closes when onMediaStartedUI arrives.
		mIvAccept.setOnClickListener(view -> {
			MediaCallHelper.getInstance().goAccept();
		});

		mWindowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

		// Needs mWindowManager, which is assigned just above; setWindowParams returns early if it
		// is null.
		setWindowParams();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		// If the call is no longer active when the view attaches, the overlay closes immediately.
		if (!MediaCallHelper.getInstance().isActivate()) {
			this.closeFloatingPop();
		}
	}

	/**
	 * 加载媒体UI界面
	 */
	private void initMediaUI() {
		//房间信息
		VOMediaBaseInfo curRoomInfo = MediaCallHelper.getInstance().getCurRoomInfo();
		//自己用户信息
		VOMediaMemInfo selfInfo = MediaCallHelper.getInstance().getSelfInfo();
		//房间邀请者用户信息
		VOMediaMemInfo inviteMemInfo = MediaCallHelper.getInstance().getUserInfoById(selfInfo.inviteUserId);
		// If the inviter is not found, the name and avatar keep their layout defaults.
		if (inviteMemInfo != null) {
			if (mTvName != null) {
				//发起人昵称
				this.mTvName.setText(inviteMemInfo.nickName);
			}
			if (mIvHead != null) {
				//发起人头像
				this.mIvHead.loadURL(inviteMemInfo.avater);
			}
		}

		if (mTvDesc != null) {
			//接电话描述
			if (curRoomInfo.isVideoCall()) {
				mTvDesc.setText(getContext().getString(R.string.text_single_floating_describe_video));
			} else {
				mTvDesc.setText(getContext().getString(R.string.text_single_floating_describe_audio));
			}
		}
		//多人通话
		if (curRoomInfo.isGroup()) {
			//布局管理器
			LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
			layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			mRecyclerView.setLayoutManager(layoutManager);
			//初始化适配器
			adapter = new MultiWaitAcceptMemberAdapter(R.layout.item_floating_media_member_list);
			mRecyclerView.setAdapter(adapter);
			//成员列表信息
			initAdapterData();
		} else {
			mTvTip.setVisibility(GONE);
			mRecyclerView.setVisibility(GONE);
		}
	}

	/**
	 * 初始化Adapter数据
	 */
	private void initAdapterData() {
		if (adapter == null) {
			return;
		}

		//排除邀请者
		ArrayList<Integer> excludeUserIds = new ArrayList<>(Arrays.asList(MediaCallHelper.getInstance().getSelfInfo().inviteUserId));
		//房间内其他成员信息
		List<VOMediaMemInfo> roomMembersWithOut = MediaCallHelper.getInstance().getRoomMembersWithOut(excludeUserIds);
		adapter.setList(roomMembersWithOut);
	}

	@SuppressLint("WrongConstant")
	private void setWindowParams() {
		if (mWindowManager == null) {
			return;
		}

		Point szWindow = new Point();
		mWindowManager.getDefaultDisplay().getSize(szWindow);

		int screenWidth = szWindow.x;

		mLayoutParams = new WindowManager.LayoutParams();
		mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		// API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays; older versions use
		// TYPE_PHONE.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
		} else {
			mLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		}
		// The window never takes key focus, lets touches outside it reach windows below, and can
		// appear over the lock screen.
		mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
			WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
			WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;

		mLayoutParams.gravity = Gravity.START | Gravity.TOP;
		mLayoutParams.format = PixelFormat.TRANSPARENT;
		// Offsets are measured from the top-start corner: x is the screen width, and y is 10dp
		// converted to pixels, for example 30px at density 3.
		mLayoutParams.x = screenWidth;
		mLayoutParams.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, getResources().getDisplayMetrics());
	}

	public void showFloatingPop() {

		try {
			if (this.mWindowManager != null && this.mView != null && this.mLayoutParams != null) {
				// Adds this view itself, since mView is the same object.
				this.mWindowManager.addView(this,this.mLayoutParams);
			}
			service = this;
		} catch (Exception e) {
			// If addView throws, the listeners are removed so the instance stops getting
			// callbacks, and service is not set.
			IMNetworkManage.getInstance().delChangedListener(onNetChangeListener);
			MediaCallHelper.getInstance().removeMediaUiListener(mediaSimpleCallback);
			AgoraManager.getInstance().removeOnMediaListener(onAgoraMediaSimpleCallback);
		}

	}

	public void closeFloatingPop() {
		//取消监听
		IMNetworkManage.getInstance().delChangedListener(onNetChangeListener);
		MediaCallHelper.getInstance().removeMediaUiListener(mediaSimpleCallback);
		AgoraManager.getInstance().removeOnMediaListener(onAgoraMediaSimpleCallback);
		service = null;
		// The parent check lets close run more than once, for example goAccept followed by
		// onNeedExitRoomUI, without removing a view that is not attached.
		if (this.mWindowManager != null && this.mView != null && this.getParent() != null) {
			this.mWindowManager.removeView(this);
		}
	}

	/**
	 * Every caller in this class passes false.
	 */
	private void goAccept(boolean isAudioToVideo) {
		if (mListener != null) {
			mListener.onAccept(isAudioToVideo);
		}

		closeFloatingPop();
	}

	public void setOnFloatingWindowClickListener(OnFloatingWindowClickListener listener) {
		this.mListener = listener;
	}

	/**
	 * Implemented by the owner to learn that the call was accepted through the overlay.
	 */
	public interface OnFloatingWindowClickListener {
		/**
		 * 接通
		 */
		void onAccept(boolean isAudioToVideo);
	}
}
