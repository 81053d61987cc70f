/*
 * Bottom popup for the chat's multi-function picker. A tab bar (BottomButtonContainer) switches a
 * container between five fragments, one per tab, each created lazily with
 * EasyPhotosFragment2.create and kept alive by hiding rather than removing. The constructor
 * configures the EasyPhotos album builder, passing 0 as the size limits for VIP users.
 * addInnerContent then binds the layout, wires the cancel, more-menu and tab listeners, and opens
 * the album tab. Closing asks for confirmation while photos are selected, and dismiss removes
 * every added fragment before the popup goes away.
 */
package com.lorrelia.immos.view.chatmessage.widgets.multifunctional;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.result.Result;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.PopMultifunctionalLayoutBinding;
import com.lorrelia.immos.glide.GlideEngine;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.util.photo.AlbumManager;
import com.lorrelia.immos.view.chatmessage.widgets.multifunctional.photo.EasyPhotosFragment2;
import com.lorrelia.immos.view.chatmessage.widgets.multifunctional.photo.SetOriginalMenuPopView;
import com.lorrelia.immos.view.meet.dialog.BottomDragDialogUtil;
import com.lorrelia.immos.view.model.ListItemBean;
import com.melmetix.MiChat.locator.LibLocator;

/**
 * Describe:多功能选择弹窗
 */
public class MultifunctionalPopView extends BottomPopupView {

    /**
     * One slot per tab. Each is null until its tab is first opened, and all five are built by the
     * same factory.
     */
    private EasyPhotosFragment2 mPhotoFragment;
    private EasyPhotosFragment2 mFavorsFragment;
    private EasyPhotosFragment2 mFileFragment;
    private EasyPhotosFragment2 mLocationFragment;
    private EasyPhotosFragment2 mContactsFragment;

    /**
     * Builds the popup and hands it to BottomDragDialogUtil for display. It returns the instance
     * so callers can reach onSelectPhoto and onActivityResult.
     */
    public static MultifunctionalPopView show(Context context) {
        MultifunctionalPopView popView = new MultifunctionalPopView(context);
        BottomDragDialogUtil.show(context, popView, false, true);
        return popView;
    }

    public MultifunctionalPopView(@NonNull Context context) {
        super(context);
        boolean isVip = LibLocator.getInstance().getUserInfo().getIsVip();
        // The cast requires the context to be an Activity. VIP users get 0 for both size limits;
        // other users get AlbumManager's values.
        EasyPhotos.createAlbum(((Activity) context), false, true
                        , GlideEngine.getInstance())
                .setCount(30)
                .setFileProviderAuthority("com.lorrelia.immos.fileProvider")
                .isCrop(false)
                .setOriginalMenu(false, true)
                .setVideo(true)
                .setMaxFileSize(isVip ? 0 : AlbumManager.MAXSIZE)
                .setPicMaxFileSize(isVip ? 0 : AlbumManager.MAXPICSIZE)
                .setPuzzleMenu(false)
                .setShowAddCaption(true)
                .setCleanMenu(false);
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // The popup layout is the first child of the container, so it is bound here rather than
        // inflated again. If binding fails, no listeners are attached and no tab is shown.
        View child = bottomPopupContainer.getChildAt(0);
        //绑定 xml控件
        mBinding = DataBindingUtil.bind(child);
        if (null == mBinding) return;
        mBinding.topView.setOnClickListener(this::close);
        mBinding.tvMCancel.setOnClickListener(this::close);
        mBinding.ivMMore.setOnClickListener(this::showMorePop);
        mBinding.llBottomTab.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The title comes from the tapped bean, and the fragment is picked by the bean's
                // stored type rather than by position. In the adapter's list the two are equal.
                ListItemBean itemBean = (ListItemBean) adapter.getData().get(position);
                mBinding.tvMTitle.setText(itemBean.getText());
                selectedFragment(itemBean.getItemPosition());
            }
        });
        // Opens the album tab on creation, matching the adapter's default highlight at index 0.
        selectedFragment(0);
        mBinding.executePendingBindings();
    }

    /**
     * 内部会使用 mBinding.flMContainer.getId()
     */
    private void selectedFragment(int position) {
        //pop 控制器,复合fragment
        FragmentTransaction transaction = ((FragmentActivity) getContext())
                .getSupportFragmentManager().beginTransaction();
        // Every added tab is hidden first, so after the commit only the chosen one is visible. An
        // unknown position leaves all of them hidden.
        hideFragment(transaction);
        if (position == BottomButtonContainer.ALBUM) {
            if (mPhotoFragment == null) {
                mPhotoFragment = EasyPhotosFragment2.create(this);
            }
            // isAdded decides between a first add under the tab's tag and a plain show. Each
            // fragment is therefore added once and keeps its state across tab switches.
            if (!mPhotoFragment.isAdded()) {
                transaction.add(mBinding.flMContainer.getId(), mPhotoFragment, "ALBUM");
            } else {
                transaction.show(mPhotoFragment);
            }
        } else if (position == BottomButtonContainer.FAVORITE) {
            if (mFavorsFragment == null) {
                mFavorsFragment = EasyPhotosFragment2.create(this);
            }
            if (!mFavorsFragment.isAdded()) {
                transaction.add(mBinding.flMContainer.getId(), mFavorsFragment, "FAVORITE");
            } else {
                transaction.show(mFavorsFragment);
            }
        } else if (position == BottomButtonContainer.FILE) {
            if (mFileFragment == null) {
                mFileFragment = EasyPhotosFragment2.create(this);
            }
            if (!mFileFragment.isAdded()) {
                transaction.add(mBinding.flMContainer.getId(), mFileFragment, "FILE");
            } else {
                transaction.show(mFileFragment);
            }
        } else if (position == BottomButtonContainer.LOCATION) {
            if (mLocationFragment == null) {
                mLocationFragment = EasyPhotosFragment2.create(this);
            }
            if (!mLocationFragment.isAdded()) {
                transaction.add(mBinding.flMContainer.getId(), mLocationFragment, "LOCATION");
            } else {
                transaction.show(mLocationFragment);
            }
        } else if (position == BottomButtonContainer.CONTACTS) {
            if (mContactsFragment == null) {
                mContactsFragment = EasyPhotosFragment2.create(this);
            }
            if (!mContactsFragment.isAdded()) {
                transaction.add(mBinding.flMContainer.getId(), mContactsFragment, "CONTACTS");
            } else {
                transaction.show(mContactsFragment);
            }
        }
        // Allowing state loss means a switch after the activity saved its state does not throw,
        // but the change may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (mPhotoFragment != null && mPhotoFragment.isAdded()) {
            transaction.hide(mPhotoFragment);
        }
        if (mFavorsFragment != null && mFavorsFragment.isAdded()) {
            transaction.hide(mFavorsFragment);
        }
        if (mFileFragment != null && mFileFragment.isAdded()) {
            transaction.hide(mFileFragment);
        }
        if (mLocationFragment != null && mLocationFragment.isAdded()) {
            transaction.hide(mLocationFragment);
        }
        if (mContactsFragment != null && mContactsFragment.isAdded()) {
            transaction.hide(mContactsFragment);
        }
    }

    private PopMultifunctionalLayoutBinding mBinding;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_multifunctional_layout;
    }

    @Override
    public void dismiss() {
        // Removes every added tab fragment before dismissing, so none stays attached to the
        // activity's fragment manager after the popup closes.
        FragmentTransaction transaction = ((FragmentActivity) getContext())
                .getSupportFragmentManager().beginTransaction();
        for (EasyPhotosFragment2 fragment : new EasyPhotosFragment2[]{mPhotoFragment,
                mFavorsFragment, mFileFragment, mLocationFragment, mContactsFragment}) {
            if (fragment != null && fragment.isAdded()) {
                transaction.remove(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        super.dismiss();
    }

    private void close(View view) {
        // When Result.count() is above zero, a confirm dialog appears. Its confirm button
        // dismisses the popup and then the dialog itself.
        if (Result.count() > 0) {
            DialogXUtil.getInstance().showConfirm(view.getContext(),
                    getContext().getString(R.string.dialog_cancel_select_photos), "",
                    -1, Gravity.CENTER, "", R.color.black, null, AppConstants.mApplication.getString(R.string.del_command),
                    R.color.red_df, (dialog, v) -> {
                        dismiss();
                        dialog.dismiss();
                        return false;
                    }, true);

        } else {
            dismiss();
        }
    }

    private void showMorePop(View view) {
        SetOriginalMenuPopView setOriginalMenuPopView = new SetOriginalMenuPopView(getContext());
        // Anchors the original-image menu at the more button, shifted 20 dp right and 20 dp up,
        // with no dim background; it is destroyed when dismissed.
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                .hasShadowBg(false).offsetX(UIUtils.dip2Px(20))
                .offsetY(-UIUtils.dip2Px(20)).atView(view).asCustom(setOriginalMenuPopView)
                .show();
    }

    /**
     * A positive count hides the tab bar, and an INVISIBLE bar takes no taps, so tabs can't be
     * switched mid-selection. Zero or less shows the bar again. Both calls do nothing when the bar
     * is already in that state.
     */
    public void onSelectPhoto(int count) {
        if (count > 0) {
            mBinding.llBottomTab.hide();
        } else {
            mBinding.llBottomTab.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the album fragment receives results here.
        if (mPhotoFragment != null) {
            mPhotoFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
