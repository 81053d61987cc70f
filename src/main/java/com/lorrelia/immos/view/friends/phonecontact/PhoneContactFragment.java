/*
 * Shows the device's phone contacts in a sidebar list, loading them through the view model and
 * switching between the list and an empty-state view. Loading runs on entering the page when it is
 * visible or was created with the load flag, and a result with request code 10040 reloads once
 * contact permission is granted. EventBus events about updated user info or a newly arrived friend
 * trigger a refresh from the local contact source. Tapping a registered contact opens its profile,
 * while the row buttons open a profile or compose an SMS invite carrying the user's key.
 */
package com.lorrelia.immos.view.friends.phonecontact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.databinding.FragmentPhoneContactBinding;
import com.lorrelia.immos.eventbus.FriendComeNotifyEvent;
import com.lorrelia.immos.eventbus.OtherUserInfoUpdateEvent;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.friends.UserInfoActivity;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;
import com.lorrelia.phonecontact.bean.ContactBean;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.util.L;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手机联系人体列表
 */
@BindEventBus
public class PhoneContactFragment extends BaseMvvmFragment<PhoneContactViewModel, FragmentPhoneContactBinding> implements
		OnItemClickListener, OnItemChildClickListener {
	private static final String TAG = "PhoneContactFragment";
	/**
	 * Lets onEnter load contacts even when the page is not visible; initView reads it from the
	 * arguments under "key-string".
	 */
	private boolean isVisibleLoadData = false;
	private PhoneContactAdapter adapter;

	/**
	 * Stores the flag under "key-string", the same key initView reads back; a fragment built
	 * without this factory keeps the flag false unless saved state holds the key.
	 */
	public static PhoneContactFragment create(boolean isVisibleLoadData) {
		PhoneContactFragment fragment = new PhoneContactFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("key-string", isVisibleLoadData);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_phone_contact;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		mViewDataBinding.setModel(mViewModel);
		// The flag comes from the arguments, and saved state overrides it when it holds the key.
		if (getArguments() != null) isVisibleLoadData = getArguments().getBoolean("key-string");
		if (savedInstanceState != null) isVisibleLoadData = savedInstanceState.getBoolean("key-string", isVisibleLoadData);
		// The fragment registers itself as both listeners, so row taps reach onItemClick and
		// button taps reach onItemChildClick below.
		adapter = new PhoneContactAdapter();
		adapter.setOnItemClickListener(this);
		adapter.setOnItemChildClickListener(this);

		mViewDataBinding.sblPhoneContact.setAdapter(adapter);
	}

	@Override
	protected void onEnter(boolean isVisible) {
		super.onEnter(isVisible);
		// A fragment made with create(true) loads on entry even when isVisible is false; with
		// create(false) it loads only when visible, and every such entry starts a fresh reload.
		if (isVisible || isVisibleLoadData) { //当前页面显示, 或加载页面时需要加载数据
			mViewModel.reloadPhoneContact(getActivity(), 10040);
		}
	}

	@Override
	protected Toolbar getToolbar() {
		return null;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		L.e(TAG + " >> initData()" + isVisibleLoadData);
		// The observer follows the fragment's lifecycle, and each posted list replaces the whole
		// sidebar data; a null or empty list gives count 0, so the no-data layout shows.
		mViewModel.phoneContactListLiveData().observe(this, userInfos -> {
			int count = UIUtils.isListNull(userInfos) ? 0 : userInfos.size();
			L.e(" >> 联系簿列表更新 >> userInfos.size= %s", count);
			mViewDataBinding.sblPhoneContact.setDataList(userInfos);
			showUI(userInfos != null ? userInfos.size() : 0);
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		L.d(" >> onActivityResult >> requestCode= %s, resultCode= %s", requestCode, resultCode);
		// 10040 is the request code this fragment passes to reloadPhoneContact, so only that
		// result is handled, and the reload runs only if the contact permission check now passes.
		if (requestCode == 10040) {
			if (PermissionUtil.getInstance().isMobileContact()) //允许读取手机联系人
				mViewModel.reloadPhoneContact(getActivity(), 10040);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onOtherUserInfoUpdateEventbus(final OtherUserInfoUpdateEvent event) {
		L.e(mTag + " >> onOtherUserInfoUpdateEventbus >>");
		if (event == null || mViewModel == null) {
			return;
		}
		List<VOUserBaseInfo> userBaseInfoList = event.getUserBaseInfoList();
		if (userBaseInfoList != null && userBaseInfoList.size() > 0) {
			mViewModel.getLocalPhoneContact(getActivity(), 10040);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNewFriendComeNotifyEvent(FriendComeNotifyEvent event) {
		L.e(mTag + " >> onNewFriendComeNotifyEvent >>");
		// An event with no friend info is ignored; otherwise the list refreshes from the local
		// contact source.
		if (null == event || null == event.getFriendUserInfo()) return;
		mViewModel.getLocalPhoneContact(getActivity(), 10040);
	}

	/**
	 * 显示UI
	 *
	 * @param count count
	 */
	private void showUI(int count) {
		// Exactly one of the two views stays visible: a count of zero or less shows the empty
		// layout and hides the list.
		if (count <= 0) {
			mViewDataBinding.llPhoneContactNodata.setVisibility(View.VISIBLE);
			mViewDataBinding.sblPhoneContact.setVisibility(View.GONE);
		} else {
			mViewDataBinding.llPhoneContactNodata.setVisibility(View.GONE);
			mViewDataBinding.sblPhoneContact.setVisibility(View.VISIBLE);
		}
	}

	@SingleClick
	@Override
	public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
		// Each item is a SidebarBean wrapping a ContactBean; null entries and null beans are
		// ignored, and only registered contacts open a profile, marked as found through phone
		// contacts.
		if (baseQuickAdapter.getData().get(i) == null) return;
		final ContactBean bean = (ContactBean) ((SidebarBean) (adapter.getData().get(i))).getItem();
		if (null == bean) return;
		if (bean.getIsRegister()) { //是否已经是注册用户
			UserInfoActivity.start(requireContext(), bean.getRegisterUserId(), MiChatFriendInfo.EnumFriendFromType.EM_FFT_PHONE);
		}
	}

	@SingleClick
	@Override
	public void onItemChildClick(BaseQuickAdapter<?, ?> adapter1, View view, int position) {
		final ContactBean bean = (ContactBean) ((SidebarBean) (adapter.getData().get(position))).getItem();
		if (null == bean) return;
		// The add button opens the registered user's profile, and the invite button texts the
		// contact's first number.
		if (view.getId() == R.id.tv_pc_n_f_add) {
			UserInfoActivity.start(requireContext(), bean.registerUser.userId, MiChatFriendInfo.EnumFriendFromType.EM_FFT_PHONE);
		} else if (view.getId() == R.id.ib_pc_n_f_invite) {
			String userKey = LibLocator.getInstance().getUserAcc();
			// The invite key is the bound mobile's key when one exists, else the account name, and
			// it fills the send_sms_text string.
			if (LibLocator.getInstance().getUserInfo().userBindInfo.getMobileBindInfo() != null) {
				userKey = LibLocator.getInstance().getUserInfo().userBindInfo.getMobileBindInfo().key;
			}
			doSendSMSTo(bean.getFirstPhoneNumber().phoneNumber, getString(R.string.send_sms_text, userKey));
		}
	}

	/**
	 * 发送短信
	 */
	public void doSendSMSTo(String phoneNumber, String message) {
		// Only numbers that PhoneNumberUtils accepts as global numbers open the SMS composer, with
		// the number in the smsto URI and the text in the "sms_body" extra; any other number does
		// nothing.
		if (PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)) {
			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
			intent.putExtra("sms_body", message);
			startActivity(intent);
		}
	}

}
