/*
 * Shows a bottom-sheet confirmation for one saved login. The popup base inflates the layout from
 * getImplLayoutId, and addInnerContent then binds it to show the nickname. Tapping the delete view
 * reports 0 through the callback and closes the sheet, while cancel only closes it.
 */
package com.lorrelia.immos.view.switchacc.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.PopDelAccLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.melmetix.MiChat.vo.VOAutoLoginInfo;

public class AddAccPopView extends BottomPopupView implements ViewModelStoreOwner {
    private PopDelAccLayoutBinding mBinding;

    private ViewModelStore mViewModelStore;

    private VOAutoLoginInfo mLoginInfo;

    private SimpleCallback<Integer> callback;

    public AddAccPopView(Context context, VOAutoLoginInfo mLoginInfo, SimpleCallback<Integer> callback) {
        super(context);
        this.mLoginInfo = mLoginInfo;
        this.callback = callback;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // The base call has already inflated the layout into bottomPopupContainer, so its first
        // child is the layout root to bind.
        this.mBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0));
        if (mBinding != null) {
            // mLoginInfo must be non-null, as must its userInfo and userBaseInfo, or this throws
            // while the popup is built.
            mBinding.setName(mLoginInfo.userInfo.userBaseInfo.userNickname);
            mBinding.tvDACancel.setOnClickListener(this::close);
            mBinding.tvDel.setOnClickListener(this::del);
            mBinding.executePendingBindings();
        }
    }

    // @SingleClick is woven by SingleClickAspect to ignore fast repeated taps
    @SingleClick
    private void del(View v) {
        if(callback != null) {
            // The result goes out before dismiss, so the caller reacts while the sheet is still
            // showing.
            callback.onResult(0);
        }
        dismiss();
    }

    @SingleClick
    private void close(View v) {
        dismiss();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return mViewModelStore;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_del_acc_layout;
    }
}
