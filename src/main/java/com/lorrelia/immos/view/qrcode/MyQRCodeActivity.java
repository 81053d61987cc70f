/*
 * Shows the signed-in user's QR code with their avatar in the middle, keeps the rendered code on
 * disk per user ID, and can save it to the system album. `initBitMap` first shows any cached
 * bitmap for the user, then loads the avatar thumbnail as a circular bitmap. Success adds a white
 * border, and failure falls back to the default avatar. Either way the result goes to
 * `createQRCode`, which requests the user's code on the app executor, renders it at the image
 * view's height with the logo, caches it and sets it on the UI thread.
 */
package com.lorrelia.immos.view.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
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
import com.lorrelia.immos.databinding.ActivityMyQrcodeLayoutBinding;
import com.lorrelia.immos.glide.GlideUtils;
import com.lorrelia.immos.glide.ImageOption;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.FileUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.lorrelia.immos.view.scan.QRCodeHelper;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.utils.UtilQRCode;
import com.melmetix.MiChat.vo.VOQRCode;

public class MyQRCodeActivity extends BaseMvvmActivity<SelfSetingViewModel, ActivityMyQrcodeLayoutBinding> {

    public static void start(final Context context) {
        Intent starter = new Intent(context, MyQRCodeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected Toolbar getToolbar(){
        return mViewDataBinding.toolbar.toolbar;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.my_qrcode);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).titleBar(getToolbar()).init();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mViewDataBinding.setUserModel(mViewModel);
        mViewDataBinding.setPresenter(new Presenter());
        initBitMap();
    }

    private void initBitMap(){
        String headurl = UtilIMFile.genAliyunHeadThumbURL(LibLocator.getInstance().getUserInfo().userBaseInfo.avatarUrl);
        // The cache key is the user ID as a decimal string, for example ID 42 gives "42". Only
        // positive IDs read or write the cache. A cached code appears at once and is replaced when
        // the fresh one is built.
        if (LibLocator.getInstance().getUserID()>0){
            Bitmap bitmap = CacheDiskUtils.getInstance().getBitmap(LibLocator.getInstance().getUserID()+"");
            if (bitmap!=null&&mViewDataBinding!=null){
                mViewDataBinding.ivQrcode.setImageBitmap(bitmap);
            }

        }
        // The default avatar serves as resource, placeholder and error image, so a missing URL or
        // failed load still yields a picture.
        ImageOption option = new ImageOption.Builder()
                .url(headurl)
                .resId(R.drawable.av_user_null)
                .context(MyQRCodeActivity.this)
                .placeholder(R.drawable.av_user_null)
                .errorResourceId(R.drawable.av_user_null)
                .roundAsCircle(true)
                .bitmapListener(new GlideUtils.BitmapListener() {
                    @Override
                    public void onSuccess(Bitmap bitmap, boolean isRes) {
                        // Adds a 2dp white ring around the circular avatar before it is embedded
                        // in the code.
                        Bitmap destBitmap = ImageUtils.addCircleBorder(bitmap, UIUtils.dip2Px(2), Color.WHITE, true);
                        createQRCode(destBitmap);
                    }

                    @Override
                    public void onFail() {
                        // On failure the default avatar is used without a border, so a code is
                        // still generated.
                        Bitmap bitmap = ImageUtils.getBitmap(R.drawable.av_user_null);
                        createQRCode(bitmap);
                    }
                })
                .build();
        GlideUtils.getInstance().loadImageAsBitmap(MyQRCodeActivity.this,option);
    }

    private void createQRCode(final Bitmap logo){
        // The request starts from the app executor rather than the UI thread.
        HomeApplication.getApplication().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                UtilQRCode.getUserQRCode(new BaseAckCallback<VOQRCode>() {
                    @Override
                    public void onUiSuccess(VOQRCode voqrCode) {
                        // The binding is null-checked because this callback can fire after the
                        // activity is destroyed.
                        if (mViewDataBinding==null){
                            return;
                        }
                        Bitmap bitmap = QRCodeHelper.createQRCode(voqrCode.qrCode, mViewDataBinding.ivQrcode.getHeight(), logo);
                        // Only a non-null bitmap for a positive user ID is stored; the next visit
                        // shows it before the network answers.
                        if (bitmap!=null&&LibLocator.getInstance().getUserID()>0){
                            CacheDiskUtils.getInstance().put(LibLocator.getInstance().getUserID()+"",bitmap);
                        }
                        MyQRCodeActivity.this.runOnUiThread(() -> {
                            // The view update is posted to the UI thread, and the binding is
                            // checked again there.
                            if (mViewDataBinding==null){
                                return;
                            }
                            mViewDataBinding.ivQrcode.setImageBitmap(bitmap);
                        });
                    }

                    @Override
                    public void onUiFailure(int error_code, String msg) {
                        // On failure only a toast appears; any cached code already shown stays on
                        // screen.
                        ToastUtils.getDefaultMaker().show(msg);
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qrcode_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public class Presenter {
        private Activity activity;

        @SingleClick
        public void saveQrCode(View view) {
            mViewDataBinding.ivQrcode.setDrawingCacheEnabled(true);
            Bitmap cache = mViewDataBinding.ivQrcode.getDrawingCache();
            // The cache is copied with `createBitmap` because disabling the drawing cache on the
            // next line releases it. If the view has no drawable, `cache` is null and nothing is
            // saved.
            Bitmap bmp = cache != null ? Bitmap.createBitmap(cache) : null;
            mViewDataBinding.ivQrcode.setDrawingCacheEnabled(false);
            if (bmp!=null){
                // Only success shows a toast.
                if (FileUtil.saveBitmapToSystemAlbum(bmp)){
                    ToastUtils.getDefaultMaker().show(R.string.is_save_to_album_succ);
                }
            }
        }

        @SingleClick
        public void shareQrCode(View view) {
            ToastUtils.getDefaultMaker().show(R.string.share_qrcode);
        }
    }
}
