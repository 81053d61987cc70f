/*
 * Screen for finding a user by exact search. The keyboard search action, the Enter key and the
 * search label all funnel into tvSearchClick. That method checks the network flag, which the base
 * class's connect and disconnect callbacks keep current. It then asks SearchUserModel to query the
 * typed key and opens the user info page on success. Editing the text clears the model's not-found
 * flag, and both the back button and the background view close the screen without an animation.
 */
package com.lorrelia.immos.view.friends.searchuser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseNetListenerMvvmActivity;
import com.lorrelia.immos.databinding.ActivitySearchUserLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.friends.UserInfoActivity;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;

public class SearchFriendActivity extends BaseNetListenerMvvmActivity<SearchUserModel, ActivitySearchUserLayoutBinding> {
	public SearchFriendActivity() {
	}

	/**
	 * Starts false, so searches are blocked and the no-network panel is shown until onConnectedNet
	 * has run at least once.
	 */
	private boolean hasNet;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_search_user_layout;
	}

	@Override
	protected Toolbar getToolbar() {
		return null;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(mViewDataBinding.toolbar).init();

		if (getSupportActionBar() != null)
			getSupportActionBar().setDisplayShowTitleEnabled(false);

		// Binds the view model so the layout can read the typed key and the noUser flag.
		mViewDataBinding.setKeyModel(mViewModel);
		mViewDataBinding.searchbarEt.setOnEditorActionListener((v, actionId, event) -> {
			// IME actions can arrive with a null event, so the event is checked before its key
			// code; this accepts both the soft keyboard's search key and a hardware Enter.
			if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
				//点击键盘的搜索键时，隐藏键盘。
				hideInputMethod();

				// Routes through the search label's click handler so the network check and
				// single-click guard apply to keyboard searches too.
				mViewDataBinding.tvSearch.performClick();

				// Returning true consumes the action, so the editor does not run its default
				// handling as well.
				return true;
			}
			return false;
		});

		mViewDataBinding.searchbarEt.addTextChangedListener(watcher);

		mViewDataBinding.tvSearch.setOnClickListener(this::tvSearchClick);
		// Tapping the area outside the search bar closes the screen the same way as the back
		// arrow.
		mViewDataBinding.viewFinish.setOnClickListener(this::finish);
		mViewDataBinding.ivBack.setOnClickListener(this::finish);
	}

	private final TextWatcher watcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// Once the user edits the key, any earlier not-found state is cleared so the stale
			// message disappears; the flag is only written when it is set.
			if (mViewModel.noUser.get())
				mViewModel.noUser.set(false);
		}
	};

	@Override
	protected void onDisconnectNet() {
		hasNet = false;
	}

	@Override
	protected void onConnectedNet() {
		hasNet = true;
		// Hides the no-network panel that tvSearchClick showed while offline.
		if (mViewDataBinding.llNoNet.getVisibility() == View.VISIBLE) {
			mViewDataBinding.llNoNet.setVisibility(View.GONE);
		}
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@SingleClick
	public void tvSearchClick(View v) {
		if (!hasNet) {
			mViewDataBinding.llNoNet.setVisibility(View.VISIBLE);
			return;
		}
		// The callback runs only when the query succeeds; on failure the model sets noUser and
		// shows a toast instead.
		mViewModel.tvSearchClick(data -> {
			KeyboardUtils.hideSoftInput(this);
			// The source type tells the profile page the user was found by exact search, which a
			// later friend request can carry.
			UserInfoActivity.start(this, data.userId,
				MiChatFriendInfo.EnumFriendFromType.EM_FFT_SEARCH_ACCURATE);
		});
	}

	@SingleClick
	public void finish(View v) {
		KeyboardUtils.hideSoftInput(this);

		finish();
		// Passing 0 and 0 turns off the exit animation, matching start.
		overridePendingTransition(0, 0);
	}

	//没有动画效果的。启动自身的方法
	public static void start(Activity activity) {
		Intent intent = new Intent(activity, SearchFriendActivity.class);
		activity.startActivity(intent);
		// Disables the enter animation so the screen appears at once.
		activity.overridePendingTransition(0, 0);
	}
}
