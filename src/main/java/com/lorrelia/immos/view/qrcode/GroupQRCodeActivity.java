/*
 * Shows a group's QR code card and lets the user save it to the album. The group arrives as a
 * serializable extra, and initView at once shows any disk-cached code for that group. initData
 * then loads the group avatar with Glide, rings it with a white border and passes it as the logo
 * to createQRCode. That method fetches the group's code content off the main thread, renders it at
 * the image view's height, caches it under the group id for the next visit and displays it. The
 * Presenter handles the save and share actions bound in the layout.
 */
package com.lorrelia.immos.view.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.HomeApplication;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.databinding.ActivityGroupQrcodeLayoutBinding;
import com.lorrelia.immos.glide.GlideUtils;
import com.lorrelia.immos.glide.ImageOption;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.FileUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel;
import com.lorrelia.immos.view.scan.QRCodeHelper;
import com.melmetix.MiChat.utils.UtilQRCode;
import com.melmetix.MiChat.vo.VOQRCode;
import com.melmetix.MiChat.vo.group.VOGroupInfo;

/**
 * @Describe 群二维码页面
 */
public class GroupQRCodeActivity extends BaseMvvmActivity<GroupChatDetailViewModel, ActivityGroupQrcodeLayoutBinding> {


    /**
     * The group is passed whole as a serializable extra under "key-bean", the same key initView
     * reads back.
     */
    public static void start(Context mContext,VOGroupInfo info) {
        Intent intent = new Intent(mContext, GroupQRCodeActivity.class);
        intent.putExtra("key-bean", info);
        mContext.startActivity(intent);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.group_qrcode_card);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(getToolbar()).init();
        VOGroupInfo groupInfo = null;
        // A missing extra leaves groupInfo null, and that null is still stored on the view model
        // before the early return.
        if (getIntent().getSerializableExtra("key-bean") != null) {
            groupInfo = (VOGroupInfo) getIntent().getSerializableExtra("key-bean");
        }
        mViewModel.setGroupInfo(groupInfo);
        if (groupInfo == null || TextUtils.isEmpty(groupInfo.groupId)) {
            return;
        }
        // The cache key is the group id, the same key createQRCode stores under, so a repeat visit
        // shows the last generated code before the new one arrives.
        Bitmap bitmap = CacheDiskUtils.getInstance().getBitmap(groupInfo.groupId);
        if (null != bitmap && null != mViewDataBinding) {
            mViewDataBinding.ivQrcode.setImageBitmap(bitmap);
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mViewDataBinding.setGroupModel(mViewModel);
        mViewDataBinding.setPresenter(new Presenter());
        // Runs after initView, so the view model already holds the group whose avatar and id are
        // used here.
        initBitMap();
    }


    private void initBitMap() {
        // The avatar path becomes a thumbnail URL. The default group icon serves as placeholder
        // and on error, and the image is drawn as a circle.
        String aliUrl = UtilIMFile.genAliyunHeadThumbURL(mViewModel.getGroupInfo().groupAvatar);
         ImageOption imageOption = new ImageOption.Builder()
                .url(aliUrl)
                .resId(R.drawable.ic_group_default)
                .context(this)
                .placeholder(R.drawable.ic_group_default)
                .errorResourceId(R.drawable.ic_group_default)
                .roundAsCircle(true)
                .bitmapListener(new GlideUtils.BitmapListener() {
                    @Override
                    public void onSuccess(Bitmap bitmap, boolean setData) {
                        // Adds a 2 dp white ring around the avatar. The final true lets the helper
                        // recycle the source bitmap.
                        Bitmap tempBitmap = ImageUtils.addCircleBorder(bitmap, UIUtils.dip2Px(2), Color.WHITE, true);
                        createQRCode(tempBitmap);
                    }

                    @Override
                    public void onFail() {
                        // A failed avatar load still produces a code, with the default group icon
                        // as its logo.
                        Bitmap tempBitmap = ImageUtils.getBitmap(R.drawable.ic_group_default);
                        createQRCode(tempBitmap);
                    }
                })
                .build();
        GlideUtils.getInstance().loadImageAsBitmap(this, imageOption);




    }


    /***
     * 生成二维码
     */
    private void createQRCode(Bitmap logo){
        // The request runs on the application executor so it does not block the main thread.
        HomeApplication.getApplication().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                BaseAckCallback<VOQRCode> callback = new BaseAckCallback<VOQRCode>() {
                    @Override
                    public void onUiSuccess(VOQRCode result) {
                        if (null == mViewDataBinding) {
                            return;
                        }

                        // The code bitmap is sized from the image view's current height, and the
                        // avatar is passed in as its logo.
                        Bitmap bitmap = QRCodeHelper.createQRCode(result.qrCode, mViewDataBinding.ivQrcode.getHeight(), logo);

                        // The result is cached only when a bitmap was built and a group id exists,
                        // so an empty id never becomes a cache key.
                        if (null != bitmap && null != mViewModel && !TextUtils.isEmpty(mViewModel.getGroupID())) {
                          CacheDiskUtils.getInstance().put(mViewModel.getGroupID(),bitmap);
                        }
                        // The bitmap is posted to the UI thread and the binding is checked again,
                        // since the activity may have been destroyed in the meantime.
                        runOnUiThread(() -> {
                            if (null != mViewDataBinding)
                                mViewDataBinding.ivQrcode.setImageBitmap(bitmap);
                        });
                    }

                    @Override
                    public void onUiFailure(int code, String error) {
                        // A failure only shows the returned error text as a toast. The image keeps
                        // any cached code.
                        ToastUtils.getDefaultMaker().show(error);
                    }
                };

                UtilQRCode.getGroupQRCode(mViewModel.getGroupID(), callback);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_qrcode_layout;
    }



    public class Presenter {

        private Activity activity;

        /***
         * 保存二维码
         */
        @SingleClick
        public void saveQrCode(View view) {
            // Enabling the drawing cache gives a snapshot of what the image view shows, logo
            // included.
            mViewDataBinding.ivQrcode.setDrawingCacheEnabled(true);
            Bitmap cache = mViewDataBinding.ivQrcode.getDrawingCache();
            // The snapshot is copied before the cache is turned off, because turning it off
            // destroys the cached bitmap.
            Bitmap bitmap = cache != null ? Bitmap.createBitmap(cache) : null;
            mViewDataBinding.ivQrcode.setDrawingCacheEnabled(false);
            if (bitmap != null) {
                // The snapshot is saved as PNG. A false result means nothing was saved, and no
                // message is shown then.
                if (FileUtil.saveBitmapToSystemAlbum(bitmap)) {
                    ToastUtils.getDefaultMaker().show(R.string.is_save_to_album_succ);
                }
            }

        }

        /***
         * 分享二维码
         */
        @SingleClick
        public void shareQrCode(View view){
            ToastUtils.getDefaultMaker().show(R.string.share_qrcode);
        }
    }
}
