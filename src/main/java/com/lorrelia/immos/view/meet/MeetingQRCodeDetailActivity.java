/*
 * Shows one meeting's title, number and join QR code, and lets the user copy the number, save the
 * QR image to the system album or join the meeting. The meeting comes in through the "key-bean"
 * extra that start sets. initView reads it into bean and the view model and wires the buttons.
 * initData then loads the app logo as a round bitmap and hands it to createQRCode. That method
 * asks UtilQRCode for the code content on the application executor and draws it at the image
 * view's height, with the logo in it. bean is the state shared by the join button, its colour and
 * the QR request.
 */
package com.lorrelia.immos.view.meet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.HomeApplication;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.databinding.ActivityMeetingQrDetailLayoutBinding;
import com.lorrelia.immos.glide.GlideUtils;
import com.lorrelia.immos.glide.ImageOption;
import com.lorrelia.immos.util.FileUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.lorrelia.immos.view.scan.QRCodeHelper;
import com.melmetix.MiChat.utils.UtilQRCode;
import com.melmetix.MiChat.vo.VOQRCode;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;

public class MeetingQRCodeDetailActivity extends BaseMvvmActivity<MeetingDetailViewModel, ActivityMeetingQrDetailLayoutBinding> {

    /**
     * Meeting read from the launch intent in initView; joinMeet and createQRCode do nothing when
     * it is null.
     */
    private MeetInfoBean bean;

    /**
     * initView reads the bean back with getSerializableExtra under the same "key-bean" key, so the
     * two keys must stay equal.
     */
    public static void start(final Context act, final MeetInfoBean bean) {
        final Intent intent = new Intent(act, MeetingQRCodeDetailActivity.class);
        intent.putExtra("key-bean", bean);
        act.startActivity(intent);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.meet_detail);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();
        bean = (MeetInfoBean) getIntent().getSerializableExtra("key-bean");
        mViewModel.getMeetInfoLiveData().setValue(bean);
        mViewDataBinding.setModel(mViewModel);
        mViewDataBinding.tvMTitle.setText(bean.meetTitle);
        mViewDataBinding.tvMeetingNumb.setText(bean.getMeetNumId());
        mViewDataBinding.ivMCopy.setOnClickListener(this::copyMeetingNumb);
        mViewDataBinding.tvMSaveToAlbum.setOnClickListener(this::saveQRImg);
        mViewDataBinding.tvJoin.setOnClickListener(this::joinMeet);
        // The join button stays clickable either way; only its colour depends on isCanJoin, green
        // when joinable and grey otherwise.
        mViewDataBinding.tvJoin.setBackgroundColor(getResources().getColor(bean.isCanJoin() ?R.color.green53:R.color.gray97));
    }

    private void joinMeet(View view) {
        if (bean != null) {
            // Joining passes an empty string as the second argument and closes this screen right
            // after the hand-off.
            MeetingHelper.getInstance().goJoinMeeting(bean, "");
            finish();
        }
    }

    private void saveQRImg(View view) {
        //1.获取bitmap
        mViewDataBinding.ivMQrcode.setDrawingCacheEnabled(true);
        final Bitmap cache = mViewDataBinding.ivMQrcode.getDrawingCache();
        // The cache is copied before the cache is switched off below, because switching it off
        // releases the cached bitmap. A null cache, for example from a view with zero size, leaves
        // bitmap null and nothing is saved or shown.
        final Bitmap bitmap = cache != null ? Bitmap.createBitmap(cache) : null;
        mViewDataBinding.ivMQrcode.setDrawingCacheEnabled(false);
        if (bitmap != null) {
            // The toast appears only when the save went through; a failed save shows nothing.
            if (FileUtil.saveBitmapToSystemAlbum(bitmap)) {
                ToastUtils.getDefaultMaker().show(R.string.is_save_to_album_succ);
            }
        }
    }


    private void copyMeetingNumb(View view) {
        // Copies the number as displayed, which initView filled from bean.getMeetNumId(); an empty
        // number copies nothing and shows no toast.
        if (mViewDataBinding != null && !TextUtils.isEmpty(mViewDataBinding.tvMeetingNumb.getText())) {
            ClipboardUtils.copyText(mViewDataBinding.tvMeetingNumb.getText());
            ToastUtils.getDefaultMaker().show(R.string.meet_num_copy_to_clipboard_success);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initBitMap();
    }

    private void initBitMap() {
        // Both callbacks end in createQRCode. Success passes the round logo with a 2 dp white
        // ring, and failure passes the av_user_null image instead, so a failed logo load still
        // produces a QR code.
        ImageOption option  = new ImageOption.Builder()
                .resId(R.drawable.ic_logo)
                .context(this)
                .placeholder(R.drawable.ic_logo)
                .errorResourceId(R.drawable.ic_logo)
                .roundAsCircle(true)
                .bitmapListener(new GlideUtils.BitmapListener() {
                    @Override
                    public void onSuccess(Bitmap bitmap, boolean circle) {
                        //增加白色圆形边框
                        final Bitmap logo = ImageUtils.addCircleBorder(bitmap, UIUtils.dip2Px(2), Color.WHITE, true);
                        createQRCode(logo);
                    }
                    @Override
                    public void onFail() {
                        final Bitmap logo = ImageUtils.getBitmap(R.drawable.av_user_null);
                        createQRCode(logo);
                    }
                })
                .build();
        GlideUtils.getInstance().loadImageAsBitmap(this,option);
    }

    private void createQRCode(final Bitmap logo) {
        // The QR request runs off the main thread on the application's shared executor.
        HomeApplication.getApplication().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final BaseAckCallback callback = new BaseAckCallback<VOQRCode>() {
                    @Override
                    public void onUiSuccess(VOQRCode vo) {
                        if (mViewDataBinding == null) {
                            return;
                        }
                        // The QR edge length is the image view's current height, which is 0 if the
                        // view has not been laid out yet.
                        final int h = mViewDataBinding.ivMQrcode.getHeight();
                        final Bitmap bitmap = QRCodeHelper.createQRCode(vo.qrCode, h, logo);
                        // The bitmap is set inside runOnUiThread, and the binding is checked again
                        // there because the posted block runs later than the first check.
                        runOnUiThread(()->{
                            if(mViewDataBinding !=null){
                                mViewDataBinding.ivMQrcode.setImageBitmap(bitmap);
                            }
                        });
                    }

                    @Override
                    public void onUiFailure(int code, String errMsg) {
                        // A failed request shows the error text it returns as a toast, and the QR
                        // image is left unchanged.
                        ToastUtils.getDefaultMaker().show(errMsg);
                    }
                };


                if(bean!=null){
                    final VOMeetInfo meetInfo =new VOMeetInfo();
                    // The id and sign below are read from this VOMeetInfo copy of the bean, not
                    // from the bean itself.
                    meetInfo.CloneSvrInfo(bean);
                    final JSONObject extMessage = new JSONObject();
                    extMessage.put("meetId", meetInfo.meetId);
                    // The payload is a JSON string of the form {"meetId": id, "startTime": sign};
                    // the meeting's sign travels under the startTime key.
                    extMessage.put("startTime", meetInfo.meetSign);
                    UtilQRCode.getMeetQRCode(extMessage.toJSONString(),callback);
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_qr_detail_layout;
    }

}
