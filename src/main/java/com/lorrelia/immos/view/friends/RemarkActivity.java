/*
 * Edits the remark fields a user keeps for a friend (name, tag, phone, description and an ID-card
 * picture), then returns the saved remark to the caller. startForResult passes the friend's info
 * in the intent under "key-bean", and initView hands it to the view model, which holds the
 * editable fields. Every change to those fields re-runs checkIsChangeRemark, which enables the
 * toolbar's completed action (green) or disables it (grey). The picture comes from the camera or
 * the album, is uploaded through UtilIMFile, and its network path goes into remarkIdcard, which
 * triggers the same check. Pressing the action saves through updateFriendRemark; on a non-null
 * result the activity returns RESULT_OK with "userRemark" and finishes.
 */
package com.lorrelia.immos.view.friends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityRemarkLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.photo.AlbumManager;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext.BottomDialogView;
import com.lorrelia.immos.view.friends.viewmodel.RemarkViewModel;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;

/**
 * <pre>
 *
 *     desc   : 备注编辑界面
 *
 * </pre>
 */

public class RemarkActivity extends BaseMvvmActivity<RemarkViewModel, ActivityRemarkLayoutBinding> {

    /**
     * Both this and menuItem are set only in afterMenus, so they are null until the menu is built.
     */
    private TextView confirmTv;
    private MenuItem menuItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remark_layout;
    }

    @Override
    protected int menu() {
        return R.menu.menu_only_completed;
    }

    @Override
    protected void afterMenus(Menu menu) {
        // The save entry is the R.id.add item with a custom action view. Clicks on its text view
        // are forwarded to onOptionsItemSelected, so the item and its view share one save path.
        menuItem = menu.findItem(R.id.add);
        confirmTv = (TextView) menuItem.getActionView().findViewById(R.id.tv_manage);
        // Starts grey and disabled because nothing has been edited yet.
        confirmTv.setTextColor(getResources().getColor(R.color.black_4d_10));
        confirmTv.setOnClickListener(view -> onOptionsItemSelected(menuItem));
        confirmTv.setEnabled(false);
        menuItem.setEnabled(false);
    }

    /**
     * Field changes that arrive before the menu exists are dropped by the null guard. The state is
     * correct anyway, since afterMenus starts the action disabled.
     */
    protected void updateConfirmMenuStatus(boolean isChangeData) {
        if (confirmTv == null || menuItem == null) {
            return;
        }
        if (!isChangeData) {
            confirmTv.setTextColor(getResources().getColor(R.color.black_4d_10));
            menuItem.setEnabled(false);
            confirmTv.setEnabled(false);
        } else {
            confirmTv.setTextColor(getResources().getColor(R.color.green53));
            menuItem.setEnabled(true);
            confirmTv.setEnabled(true);
        }
    }

    /**
     * One callback is shared by four observable fields. It ignores propertyId and re-evaluates the
     * whole change state on every edit.
     */
    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            L.e("propertyId:" + propertyId + "    checkIsChangeRemark:" + mViewModel.checkIsChangeRemark());
            updateConfirmMenuStatus(mViewModel.checkIsChangeRemark());
        }
    };

    /**
     * The info travels as a Serializable extra that initView casts back. The caller receives the
     * outcome in onActivityResult under requestCode.
     */
    public static void startForResult(Activity activity, VOUserBaseInfo info, int requestCode) {
        Intent intent = new Intent(activity, RemarkActivity.class);
        intent.putExtra("key-bean", info);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }


    @Override
    protected void initView(Bundle state) {
        getToolbar().setTitle(R.string.remark);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();
        mViewModel.setUserBaseInfo((VOUserBaseInfo) getIntent().getSerializableExtra("key-bean"));
        mViewModel.getUserBaseInfo().getUserShowName();
        mViewModel.remarkName.addOnPropertyChangedCallback(callback);
        mViewModel.remarkTag.addOnPropertyChangedCallback(callback);
        mViewModel.remarkPhone.addOnPropertyChangedCallback(callback);
        mViewModel.remarkDescribe.addOnPropertyChangedCallback(callback);
        // remarkIdcard is LiveData rather than an observable field, so it is observed with this
        // activity's lifecycle and needs no manual removal in onDestroy.
        mViewModel.remarkIdcard.observe(this, s -> {
            updateConfirmMenuStatus(mViewModel.checkIsChangeRemark());
        });
        mViewDataBinding.setModel(mViewModel);
        // The add-picture text and the photo itself both open the same picker.
        mViewDataBinding.tvAddPic.setOnClickListener(this::uploadPic);
        mViewDataBinding.ivPhoto.setOnClickListener(this::uploadPic);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SingleClick
    public void uploadPic(View view) {
        showChoosePhotoDialog();
    }

    @Override
    protected void initData(Bundle state) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.add) {//保存好友备注
            showLoading();//显示进度圈
            // Each press calls updateFriendRemark and observes the LiveData it returns. Loading is
            // hidden on any result, but a null result keeps the activity open so the user can try
            // again.
            mViewModel.updateFriendRemark().observe(this, remark -> {
                hideLoading();
                if (remark != null) {
                    hideInputMethod();
                    Intent data = new Intent();
                    // The caller reads the saved remark from the "userRemark" extra.
                    data.putExtra("userRemark", remark);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            });
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The four callbacks were added by hand in initView and are not lifecycle-aware, so they
        // are removed here.
        mViewModel.remarkName.removeOnPropertyChangedCallback(callback);
        mViewModel.remarkTag.removeOnPropertyChangedCallback(callback);
        mViewModel.remarkPhone.removeOnPropertyChangedCallback(callback);
        mViewModel.remarkDescribe.removeOnPropertyChangedCallback(callback);
    }


    public void showChoosePhotoDialog() {
        BottomDialogView showData = new BottomDialogView(
                this,
                new SimpleCallback<Integer>() {
                    @Override
                    public void onResult(Integer data) {
                        // The index matches the label array below. 0 (from_camera) opens the
                        // camera, and 1 (from_camera_photo) calls AlbumManager.openForRadioPhoto.
                        // Any other value does nothing.
                        switch (data) {
                            case 0: {
                                AlbumManager.openForCamera(RemarkActivity.this, albumCallback, false, true);
                            }
                            break;
                            case 1: {
                                AlbumManager.openForRadioPhoto(RemarkActivity.this, albumCallback, false, true);
                            }
                            break;
                        }
                    }
                },
                new int[]{
                        R.string.from_camera,
                        R.string.from_camera_photo
                }
        );
        // Shown as a bottom popup with dragging off. It is destroyed on dismiss, so each call
        // builds a fresh dialog.
        new XPopup.Builder(this)
                .enableDrag(false)
                .isViewMode(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(showData)
                .show();
    }

    AlbumManager.AlbumCallback albumCallback = new AlbumManager.AlbumCallback() {
        @Override
        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginalPhoto) {
            // Only the first photo's path is used, because the loop breaks after one pass. An
            // empty result leaves the path "", which uploadUserRemarkIdCard rejects with a toast.
            String path = "";
            for (Photo resultPhoto : resultPhotos) {
                L.e("源图[%s][%s] ", isOriginalPhoto, resultPhoto.toString());
                path = resultPhoto.getAvailablePath();
                break;
            }//执行上传 文件
            uploadUserRemarkIdCard(path);
        }

        @Override
        public void onCancel() {
        }
    };

    private void uploadUserRemarkIdCard(String localFilePath) {
        // A null or empty path shows a toast and uploads nothing.
        if (TextUtils.isEmpty(localFilePath)) {
            ToastUtils.getDefaultMaker().show("please selected file!!!");
            return;
        }

        showLoading();
        // The view model's user id is turned into a String by concatenating it with "".
        UtilIMFile.AliyunUpLoadUserRemarkIdCard(localFilePath, "" + mViewModel.getUserId(),
                new SimpleFileLoadCallback() {
                    @Override
                    public void onUISuccess(String netPath) {
                        L.e(mTag + "上傳图片文件成功[%s]", netPath);
                        // Setting remarkIdcard fires the observer registered in initView, which
                        // re-checks whether the confirm action should be enabled. Loading is
                        // hidden on both success and failure, while progress is only logged.
                        mViewModel.remarkIdcard.setValue(netPath);
                        hideLoading();
                    }

                    @Override
                    public void onUIFail(int errorCode, String err) {
                        hideLoading();
                        L.e(mTag + "上傳图片文件失敗[%d][%s]", errorCode, err);
                    }

                    @Override
                    public void onUIProgress(int progress, String netPath) {
                        L.e(mTag + "上傳文件進度[%d]", progress);
                    }
                }, true);
    }
}
