/*
 * View model for the user search screen. The key field is bound to the input box, and
 * tvSearchClick sends it to the server. On success the noUser flag is cleared and the found user
 * is handed to the caller's callback. On failure the flag is set and the server's message is shown
 * as a toast.
 */
package com.lorrelia.immos.view.friends.searchuser;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.callback.SimpleCallback;
import com.melmetix.MiChat.locator.netAction.NetACQuery;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;

public class SearchUserModel extends ViewModel {
	public final ObservableField<String> key = new ObservableField<>();

	public final ObservableBoolean noUser = new ObservableBoolean();

	public MutableLiveData<String> getKeyLiveData() {
		if (keyLiveData == null)
			keyLiveData = new MutableLiveData<>();
		return keyLiveData;
	}

	private MutableLiveData<String> keyLiveData;


	public boolean isShow() {
		return !TextUtils.isEmpty("");
	}

	public void tvSearchClick(SimpleCallback<VOUserBaseInfo> callback) {
		// A null or empty key is sent as "", and otherwise surrounding spaces are trimmed.
		NetACQuery.queryUserBaseInfo(!TextUtils.isEmpty(key.get()) ? key.get().trim() : "", new OnBaseACKCallback<VOUserBaseInfo>() {
			@Override
			public void onUiSuccess(VOUserBaseInfo data) {
				L.e(data.getUserShowName());

				// Cleared before the callback runs so the not-found state is off by the time the
				// next screen opens.
				noUser.set(false);
				callback.onResult(data);
			}

			@Override
			public void onUiFailure(int code, String msg) {
				// The callback is not called on failure, so the caller only reacts to a found
				// user.
				noUser.set(true);
				ToastUtils.getDefaultMaker().show(msg);
				L.e("msg:" + msg);
			}
		});
	}
}
