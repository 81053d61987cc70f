/*
 * Shows a centred confirmation popup before a share is sent. It binds the pop_sys_share_layout
 * view and shows the chosen target from the ForwardBean. It previews the content: a thumbnail for
 * photos and videos, with an extra marker for video, otherwise a text line. Confirm first copies
 * any typed message into the ShareBean as its describe text, then reports OPERATE_CONFIRM, so the
 * caller reads the text from that bean. Cancel reports OPERATE_CANCEL. Both buttons dismiss the
 * popup, while a tap outside dismisses it without calling the callback.
 */
package com.lorrelia.immos.sys_share;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.PopSysShareLayoutBinding;
import com.lorrelia.immos.sys_share.bean.ShareBean;
import com.lorrelia.immos.util.FileUtil;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.widgets.IMImage;

public class SharePopView extends CenterPopupView {
    /**
     * These are the values passed to the callback. ShareActivity acts only on OPERATE_CONFIRM.
     */
    public static final int OPERATE_CANCEL = 0;
    public static final int OPERATE_CONFIRM = 1;

    private ShareBean mShareBean;
    private ForwardBean forwardBean;
    private SimpleCallback<Integer> callback;

    /**
     * The popup is built in view mode and destroyed on dismiss, and a touch outside closes it. The
     * callback is reached only through the two buttons.
     */
    public static BasePopupView show(Context context, ShareBean shareBean, ForwardBean forwardBean, SimpleCallback<Integer> callback) {
        return new XPopup.Builder(context).isViewMode(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new SharePopView(context, shareBean, forwardBean, callback))
                .show();
    }

    /**
     * The ShareBean is kept by reference, so the describe text set on confirm is visible to the
     * caller's copy.
     */
    public SharePopView(@NonNull Context context, ShareBean shareBean, ForwardBean forwardBean, SimpleCallback<Integer> callback) {
        super(context);

        mShareBean = shareBean;
        this.forwardBean = forwardBean;
        this.callback = callback;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private PopSysShareLayoutBinding mBinding;

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // The container's first child is the view inflated from getImplLayoutId. If it cannot be
        // bound, bind returns null and no button, preview or binding is set up.
        mBinding = DataBindingUtil.bind(centerPopupContainer.getChildAt(0));

        if (mBinding != null) {
            mBinding.edInputMsg.addTextChangedListener(textWatcher);
            mBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
            mBinding.btnCancel.setOnClickListener(this::onCancelClick);
            mBinding.setForwardBean(forwardBean);
            mBinding.ivSp.setVisibility(mShareBean.getIsPhotoItem() || mShareBean.getIsVideoItem() ? View.VISIBLE : View.GONE);
            mBinding.ivSp.setVisibility(mShareBean.getIsPhotoItem() || mShareBean.getIsVideoItem() ? View.VISIBLE : View.GONE);
            // The video marker appears only for video shares, laid over the thumbnail that photos
            // and videos share.
            mBinding.ivSpVideo.setVisibility(mShareBean.getIsVideoItem() ? View.VISIBLE : View.GONE);
            if (mShareBean.getIsPhotoItem() || mShareBean.getIsVideoItem()) {
                IMImage.loadIMImage(mBinding.ivSp, mShareBean.content);
            } else {
                mBinding.tvFileName.setVisibility(View.VISIBLE);
                // For a text share the content is the text itself, so it is shown as-is. A file
                // shows the localized file label in brackets followed by the file name taken from
                // its path.
                String fileName = mShareBean.content;
                if (mShareBean.getIsFileItem()) {
                    fileName = "[" + getContext().getString(R.string.file) + "]" + FileUtil.getFileNameFromPath(mShareBean.content);
                }
                mBinding.tvFileName.setText(fileName);
            }
            // Applies the forwardBean binding now, not on the next frame.
            mBinding.executePendingBindings();
        }
    }


    private void onCancelClick(View v) {
        if (callback != null) {
            callback.onResult(OPERATE_CANCEL);
        }
        dismiss();
    }

    private void onConfirmClick(View v) {
        if(mShareBean != null && mBinding != null)
        {
            // An empty input leaves any earlier describe text in the bean unchanged.
            if(!TextUtils.isEmpty(mBinding.edInputMsg.getText()))
            {
                // This is stored before the callback runs, because sendShareMsg reads the describe
                // text as soon as OPERATE_CONFIRM arrives.
                mShareBean.setDescribe(mBinding.edInputMsg.getText().toString());
            }
        }

        if (callback != null) {
            callback.onResult(OPERATE_CONFIRM);
        }

        dismiss();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_sys_share_layout;
    }


}
