/*
 * Shows a QR code with a round logo in its centre and can save it to the photo album. initData
 * starts the work by loading ic_logo as a bitmap through Glide. The success path adds a white
 * border and the failure path uses a default image, and either path calls createQRCode.
 * createQRCode fetches the code on the application executor, draws it at the image view's height
 * and posts the bitmap to both image views on the UI thread. The meeting bean travels in the
 * "key-bean" extra.
 */
package com.lorrelia.immos.view.meet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.HomeApplication;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.databinding.ActivityMeetingQrLayoutBinding;
import com.lorrelia.immos.glide.GlideUtils;
import com.lorrelia.immos.glide.ImageOption;
import com.lorrelia.immos.util.FileUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.mainactivity.fragments.MeetingViewModel;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.lorrelia.immos.view.scan.QRCodeHelper;
import com.melmetix.MiChat.utils.UtilQRCode;
import com.melmetix.MiChat.vo.VOQRCode;

public class MeetingQRCodeActivity extends BaseMvvmActivity<MeetingViewModel, ActivityMeetingQrLayoutBinding> {
    /**
     * The bean is read back with getSerializableExtra in initView under the same key.
     */
    public static void start(Context context, MeetInfoBean meetInfoBean) {
        Intent intent = new Intent(context, MeetingQRCodeActivity.class);
        intent.putExtra("key-bean", meetInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_qr_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.meet_qrcode);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();
        MeetInfoBean meetInfoBean = (MeetInfoBean) getIntent().getSerializableExtra("key-bean");
        mViewDataBinding.tvToggle.setOnClickListener(this::toggleMeetQrCode);
        mViewDataBinding.tvMSaveToAlbum.setOnClickListener(this::saveToAlbum);
    }

    private void toggleMeetQrCode(View view) {
        // Each tap inverts the view model's showMeetQRCode flag.
        mViewModel.showMeetQRCode.set(!mViewModel.showMeetQRCode.get());
    }

    @Override
    protected int menu() {
        return R.menu.menu_meeting_detail_more;
    }

    @Override
    protected void afterMenus(Menu menu) {
        MenuItem more = menu.findItem(R.id.menu_more);
        MenuItem share = menu.findItem(R.id.menu_share);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_more) {
        } else if (id == R.id.menu_share) {
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // QR generation waits for the logo, because createQRCode is called only from the bitmap
        // listener callbacks.
        initBitMap();
    }

    private void initBitMap() {
        // Placeholder, error image and source are all ic_logo, cropped to a circle.
        ImageOption imageOption = new ImageOption.Builder()
                .resId(R.drawable.ic_logo)
                .context(this)
                .placeholder(R.drawable.ic_logo)
                .errorResourceId(R.drawable.ic_logo)
                .roundAsCircle(true)
                .bitmapListener(new GlideUtils.BitmapListener() {
                    @Override
                    public void onSuccess(Bitmap resource, boolean isAvatar) {
                        // Draws a 2 dp white ring around the round logo, converted to pixels by
                        // dip2Px, before the logo is placed in the code.
                        Bitmap circleBitmap = ImageUtils.addCircleBorder(resource, UIUtils.dip2Px(2), Color.WHITE, true);
                        createQRCode(circleBitmap);
                    }

                    @Override
                    public void onFail() {
                        // The fallback av_user_null image gets no border, so a QR code is still
                        // produced when the logo fails to load.
                        Bitmap resource = ImageUtils.getBitmap(R.drawable.av_user_null);
                        createQRCode(resource);
                    }
                })
                .build();
        GlideUtils.getInstance().loadImageAsBitmap(this, imageOption);
    }

    /**
     * Builds the QR code with the given logo in the middle and shows it.
     *
     * @param logo bitmap drawn in the centre of the QR code
     */
    private void createQRCode(Bitmap logo) {
        // The request and the bitmap rendering run off the UI thread, and only setting the images
        // is posted back to it.
        HomeApplication.getApplication().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                UtilQRCode.getUserQRCode(new BaseAckCallback<VOQRCode>() {
                    @Override
                    public void onUiSuccess(VOQRCode obj) {
                        // Skips rendering when the binding is null because the activity has gone
                        // by the time the result arrives.
                        if (mViewDataBinding == null) {
                            return;
                        }
                        // The square size comes from ivMQrcode's current pixel height, and
                        // obj.qrCode is the content encoded in the code.
                        Bitmap qrCode = QRCodeHelper.createQRCode(obj.qrCode, mViewDataBinding.ivMQrcode.getHeight(), logo);
                        // Both views receive the same bitmap, which saveToAlbum later reads from
                        // ivMQrcode.
                        runOnUiThread(() -> {
                            if (mViewDataBinding != null) {
                                mViewDataBinding.ivMQrcode.setImageBitmap(qrCode);
                                mViewDataBinding.ivMQrcode2.setImageBitmap(qrCode);
                            }
                        });
                    }

                    @Override
                    public void onUiFailure(int code, String msg) {
                        // On failure only the message is shown, and both image views keep whatever
                        // they held before.
                        ToastUtils.getDefaultMaker().show(msg);
                    }
                });
            }
        });

    }

    /**
     * The instanceof check is also false for a null drawable, so a tap before the code arrives
     * saves nothing.
     */
    private void saveToAlbum(View view) {
        // Both image views hold the same code (createQRCode); only success shows a toast.
        if (mViewDataBinding.ivMQrcode.getDrawable() instanceof BitmapDrawable
                && FileUtil.saveBitmapToSystemAlbum(((BitmapDrawable) mViewDataBinding.ivMQrcode.getDrawable()).getBitmap())) {
            ToastUtils.getDefaultMaker().show(R.string.is_save_to_album_succ);
        }
    }
}
