/*
 * Scans codes from the live camera preview or from a gallery photo and sends each decoded value to
 * the matching in-app action. The analyzer decodes each camera frame and may zoom the camera,
 * holding back results until the first code carries a value. A delivered result switches analysis
 * off. A single code is then resolved at once, while several are drawn as tappable points. The
 * chosen text goes through UtilQRCode.scanQRCode, and goScanResult turns its typed result into a
 * profile, group, meeting, device-login or web page. Failure and cancel paths call
 * restartScanPreview, which switches analysis back on.
 */
package com.lorrelia.immos.view.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.mlkit.vision.common.InputImage;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanFrame;
import com.huawei.hms.ml.scan.HmsScanFrameOptions;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.BaseCameraScan;
import com.king.camera.scan.CameraScan;
import com.king.view.viewfinderview.ViewfinderView;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.lorrelia.immos.base.BaseNetListenerMvvmActivity;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityScanLayoutBinding;
import com.lorrelia.immos.eventbus.AuthDeviceLoginEvent;
import com.lorrelia.immos.util.GroupUtil;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.util.photo.AlbumManager;
import com.lorrelia.immos.view.WebActivity;
import com.lorrelia.immos.view.chatmessage.utils.ChatmsgUtils;
import com.lorrelia.immos.view.friends.UserInfoActivity;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.lorrelia.immos.view.qrcode.MyQRCodeActivity;
import com.lorrelia.immos.view.scan.analyze.CommonAnalyzer;
import com.lorrelia.immos.view.scan.viewmodel.ScanViewModel;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.utils.UtilQRCode;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.vo.VOQRCodeResult;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class ScanActivity extends BaseNetListenerMvvmActivity<ScanViewModel, ActivityScanLayoutBinding> implements CameraScan.OnScanResultCallback<HmsScan[]> {

    /**
     * Set in initView and released in onDestroy; every use checks it for null first.
     */
    private CameraScan<HmsScan[]> mCameraScan;


    /**
     * While AudioPlayMg reports VoIP in use, this shows a toast and does not launch the screen.
     */
    public static void start(Context context) {
        if (AudioPlayMg.getInstance().isUseVoip()) {
            ToastUtils.getDefaultMaker().show(R.string.is_calling_please_try_again_later);
            return;
        }
        Intent intent = new Intent(context, ScanActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Keeps the screen from dimming while this window is shown, alongside returning the
        // layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_scan_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();//状态栏高度适合
        mViewDataBinding.setClick(new ViewClick());
        // Frames come from previewView. The analyzer, beep, flashlight view and result callback
        // are all set before startCamera is called below.
        mCameraScan = new BaseCameraScan<>(this, mViewDataBinding.previewView);
        mCameraScan.setAnalyzer(new CommonAnalyzer<HmsScan[]>() {
            @Override
            protected HmsScan[] detectInImage(InputImage image, byte[] data) {
                L.e("detectInImage.........");
                // Wraps the raw bytes as NV21 at the image's width and height, so data has to be
                // in that layout for the decoder.
                YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, image.getWidth(), image.getHeight(), null);
                HmsScanFrame hmsScanFrame = new HmsScanFrame(yuvImage);
                int format = HmsScan.MULTI_FUNCTIONAL_SCAN_TYPE | 0x1fff;
                // Multi mode lets one frame yield several codes, which the multi-code branch of
                // scanResultViewClear handles.
                HmsScanFrameOptions options = new HmsScanFrameOptions.Creator().setHmsScanTypes(format).setMultiMode(true).setParseResult(true).setPhotoMode(false).create();
                HmsScan[] results = ScanUtil.decode(ScanActivity.this, hmsScanFrame, options).getHmsScans();
                // Only results[0] is inspected; when it has a value, the whole array is returned,
                // including any other codes.
                if (results != null && results.length > 0 && results[0] != null) {
                    if (TextUtils.isEmpty(results[0].getOriginalValue()) && results[0].getZoomValue() != 1) {
                        if (mCameraScan != null) {
                            mCameraScan.zoomTo((float) results[0].getZoomValue());
                        }
                        L.e("detectInImage.........1");
                        return null;
                    }
                    if (!TextUtils.isEmpty(results[0].getOriginalValue())) {
                        L.e("detectInImage.........2");
                        return results;
                    }
                    // Empty value at zoom 1: zoom is reset so an earlier zoom-in does not carry
                    // over to later frames.
                    L.e("detectInImage.........0");
                    if (mCameraScan != null) {
                        mCameraScan.zoomTo(1f);
                    }
                } else {
                    L.e("detectInImage.........00");
                }
                return null;
            }
        }).setPlayBeep(true).bindFlashlightView(mViewDataBinding.ivScanMiddle).setOnScanResultCallback(this);

        // Asks for camera permission first; the camera starts only after the grant.
        startCamera();
        mViewDataBinding.ivScanMiddle.setOnClickListener(this::toggleTorchState);
        mViewDataBinding.viewfinderView.showScanner();
    }

    /**
     * Flips the torch from its current state and mirrors the new state onto the icon's selected
     * flag, so the icon shows on while the torch is on.
     */
    protected void toggleTorchState(View onclickView) {
        if (mCameraScan == null) return;
        boolean isTorch = mCameraScan.isTorchEnabled();
        mCameraScan.enableTorch(!isTorch);
        if (mViewDataBinding != null) {
            mViewDataBinding.ivScanMiddle.setSelected(!isTorch);
        }
    }

    public CameraScan<HmsScan[]> getCameraScan() {
        return mCameraScan;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    private void startCamera() {
        // On grant, starts the camera. On denial, shows the camera permission tip and finishes
        // once the tip reports back.
        PermissionUtil.getInstance().requestCamera(false, new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                if (mCameraScan != null) {
                    mCameraScan.startCamera();
                }
            }

            @Override
            public void onReject(List<String> permission) {
                PermissionCallbackTipUtil.cameraTip(ScanActivity.this, new SimpleCallback<Integer>() {
                    @Override
                    public void onResult(Integer integer) {
                        finish();
                    }
                });
            }
        });
    }

    private void releaseCamera() {
        if (mCameraScan != null) {
            mCameraScan.release();
        }
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }


    //手机摄像头权限
    private void requestPermission() {
        PermissionUtil.getInstance().requestCamera(false, new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
            }

            @Override
            public void onReject(List<String> permission) {
                PermissionCallbackTipUtil.cameraTip(ScanActivity.this, new SimpleCallback<Integer>() {
                    @Override
                    public void onResult(Integer integer) {
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Shows decoded codes after analysis has stopped. One code goes straight to onResultCallback.
     * Several are drawn as points at their centers over the viewfinder, and tapping one resolves
     * that code. Nothing happens if the activity is finishing, the binding is gone or there are no
     * results.
     */
    public void scanResultViewClear(final HmsScan[] results, Bitmap originalBitmap) {
        if (isFinishing() || mViewDataBinding == null || results == null || results.length == 0) { // 没有二维码
            return;

        }

        // Clears any earlier snapshot so an old frame is not left showing.
        mViewDataBinding.ivResult.setImageResource(0);
        if (results.length == 1) { // 仅仅一个二维码
            onResultCallback(results[0].showResult);
        } else { // 多个二维码
            final List<Point> points = new ArrayList<>();
            if (originalBitmap != null) {
                // The captured frame is shown behind the points so they sit over the codes in it.
                mViewDataBinding.ivResult.setImageBitmap(originalBitmap);

                int originalBitmapW = originalBitmap.getWidth();
                int originalBitmapH = originalBitmap.getHeight();
                for (HmsScan hmsScan : results) {
                    Rect boundingBox = hmsScan.getBorderRect();
                    // Maps each code's center from bitmap pixels to viewfinder pixels so the point
                    // lands over the code on screen.
                    Point resultPoint = QRCodeHelper.transform(boundingBox.centerX(), boundingBox.centerY(),
                            originalBitmapW, originalBitmapH, mViewDataBinding.viewfinderView.getWidth(), mViewDataBinding.viewfinderView.getHeight(), false);
                    points.add(resultPoint);
                }
            }
            // Points are added in results order, so the tapped index picks the matching scan.
            // Example: three codes give three points, and tapping index 1 resolves results[1].
            mViewDataBinding.viewfinderView.setOnItemClickListener(new ViewfinderView.OnItemClickListener() {

                        @Override
                        public void onItemClick(int index) {
                            HmsScan result = results[index];
                            onResultCallback(result.getShowResult());
                        }
                    }
            );
            mViewDataBinding.viewfinderView.showResultPoints(points);
            // The cancel button and the multi-code tip stay visible until onBackPressed hides
            // them.
            mViewDataBinding.tvScanCancel.setVisibility(View.VISIBLE);
            mViewDataBinding.tvMuliCodeTip.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Resolves raw scanned text into a typed result; success goes to goScanResult and failure
     * resumes scanning. Returns true whatever the outcome.
     */
    public boolean onResultCallback(String result) {
        UtilQRCode.scanQRCode(result, new OnBaseACKCallback<VOQRCodeResult>() {
            @Override
            public void onUiSuccess(VOQRCodeResult qrCodeResult) {
                goScanResult(qrCodeResult);
            }

            @Override
            public void onUiFailure(int code, @Nullable String msg) {
                L.e("scanQRCode onUiFailure" + code + "msg:" + msg);
                // Restart runs first, so scanning resumes on every failure whether or not a
                // message is shown.
                restartScanPreview();
                // Code 2523 shows no toast; instead it posts AuthDeviceLoginEvent with an empty
                // result and value 3.
                if (code == 2523) {
                    AuthDeviceLoginEvent.postEvent(new VOQRCodeResult(), 3);
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showLong(msg);
                    }
                }
            }
        });
        return true;
    }


    @Override
    public void onBackPressed() {
        // While multi-code points are shown, back dismisses the selection and resumes scanning
        // instead of leaving the screen.
        if (mViewDataBinding != null && mViewDataBinding.viewfinderView.isShowPoints()) {
            mViewDataBinding.tvScanCancel.setVisibility(View.GONE);
            mViewDataBinding.tvMuliCodeTip.setVisibility(View.GONE);
            restartScanPreview();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Undoes the result state: clears the snapshot, restores the scanner animation and turns frame
     * analysis back on after onScanResultCallback switched it off. It reads mViewDataBinding
     * without a null check, so the binding is expected to be set.
     */
    private void restartScanPreview() {
        mViewDataBinding.ivResult.setImageResource(0);
        mViewDataBinding.viewfinderView.showScanner();
        if (mCameraScan != null) {
            mCameraScan.setAnalyzeImage(true);
        }
    }

    /**
     * Click handlers handed to the layout's data binding through setClick in initView.
     */
    public class ViewClick {


        public void onClick_close(View v) {
            finish();
        }

        public void onClickMuliCodeSelectCancel(View v) {
            // Routes cancel through onBackPressed so it shares the dismiss logic; the view's
            // context has to be an Activity or the cast throws.
            Activity activity = (Activity) v.getContext();
            activity.onBackPressed();
        }

        public void onClick_left(View v) {
            MyQRCodeActivity.start(ScanActivity.this);
        }

        public void onClickFlash(View v) {
            toggleTorchState(v);
        }

        public void onClick_right(View v) {
            scanGalleryQRCode();
        }


    }

    @Override
    public void onScanResultCallback(AnalyzeResult<HmsScan[]> result) {
        L.e("onScanResultCallback");
        if (mCameraScan != null) {
            mCameraScan.setAnalyzeImage(false);
        }


        scanResultViewClear(result.getResult(), result.getBitmap());
    }

    @Override
    public void onScanResultFailure() {
        L.e("onScanResultFailure");

    }

    /**
     * Dispatches on qrType to an in-app action. Branches that complete mostly call finish, and
     * branches that fail call restartScanPreview so the camera analyzes again.
     */
    private void goScanResult(final VOQRCodeResult result) {
        L.d("掃描結果:[%s]", result.toJsonString());
        String value = result.qrValue;
        switch (result.qrType) {
            // Finishes first, then posts the event with value 0.
            case 5: {
                finish();
                AuthDeviceLoginEvent.postEvent(result, 0);
            }
            break;
            case 2: {
                // qrValue is converted with UtilString.toInt and opened as a user profile, with
                // the QR-code friend source.
                UserInfoActivity.start(this, UtilString.toInt(result.qrValue), MiChatFriendInfo.EnumFriendFromType.EM_FFT_QRCODE);
                finish();
            }
            break;
            case 3: {
                String deviceAuthQrCode = result.qrValue;
                // The screen stays open until the call answers. Success finishes; failure shows
                // any message and resumes scanning.
                AppOtherManager.Instance().authNewDeviceLoginByQRCode(deviceAuthQrCode, new OnBaseACKCallback<Integer>() {
                    @Override
                    public void onUiSuccess(Integer o) {
                        finish();
                    }

                    @Override
                    public void onUiFailure(int code, @Nullable String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            L.e("掃描結果3" + msg + "code:" + code);
                            ToastUtils.getDefaultMaker().show(msg);
                        }
                        restartScanPreview();
                    }
                });
            }
            break;
            case 1: {
                L.d("掃描-群ID【%s】", result.qrValue);
                // A group already in the local database opens its chat directly and returns
                // without sending a join request.
                VOGroupInfo groupInfo = UtilDB.getGroupInfo(result.qrValue);
                if (groupInfo != null) {
                    ChatmsgUtils.startChatmsgVO(this, ChatManager.getInstance().createGroupSession(groupInfo));
                    ActivityManager.getManager().popAllActivity(MainActivity.class);
                    return;
                }
                // An empty id cannot be joined, so scanning resumes.
                if (TextUtils.isEmpty(result.qrValue)) {
                    restartScanPreview();
                    return;
                }
                // The join result is observed with this activity as owner. True refreshes the
                // group avatar and finishes; false resumes scanning.
                mViewModel.applyJoinGroupByQRCode(result.qrValue, result.creatorId).observe(this, successful -> {
                    L.e("申请加群结果" + successful);
                    if (successful) {
                        GroupUtil.refreshGroupAvatarFromServer(ScanActivity.this, result.qrValue, true);
                        finish();
                    } else {
                        restartScanPreview();
                    }
                });
            }
            break;
            case 6: {
                String meetId;
                long startTime;
                try {
                    // qrValue has to be a JSON object with meetId and startTime. A non-JSON value,
                    // or a missing startTime unboxed from null, throws inside the try and resumes
                    // scanning.
                    JSONObject jsonObject = JSONObject.parseObject(result.qrValue);
                    meetId = jsonObject.getString("meetId");
                    startTime = jsonObject.getLong("startTime");
                } catch (Exception e) {
                    L.e("scan meet parse failure" + e.getMessage());
                    restartScanPreview();
                    break;
                }
                L.e("解析出来会议信息等于null" + meetId + "   /    " + startTime);
                // A null meeting lookup resumes scanning; otherwise the meeting is joined and the
                // screen closes.
                mViewModel.getMeetInfoByScanResult(meetId, startTime).observe(this, voMeetInfo -> {
                    if (voMeetInfo != null) {
                        MeetingHelper.getInstance().goJoinMeeting(new MeetInfoBean(voMeetInfo), "");
                        finish();
                    } else {
                        restartScanPreview();
                        L.e("解析出来会议信息等于null");
                    }
                });
            }
            break;
            default: {
                // Any other type: a URL opens in the web screen, and other text is HTML-encoded so
                // it shows as literal page content. An empty value shows a failure toast and
                // resumes scanning.
                if (!TextUtils.isEmpty(value)) {
                    if (RegexUtils.isURL(value)) {
                        WebActivity.start(this, value);
                        finish();
                    } else {
                        WebActivity.loadHtmlContent(this, "", TextUtils.htmlEncode(value));
                        finish();
                    }
                } else {
                    ToastUtils.getDefaultMaker().show(R.string.scan_qrcode_fail2);
                    restartScanPreview();
                }
            }
            break;
        }
    }

    /**
     * Decodes a picked photo directly, outside the camera analyzer, so analysis is not paused on
     * this path.
     */
    private void scanGalleryQRCode() {
        AlbumManager.openForRadioPhoto(this, new AlbumManager.AlbumCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                String path = "";
                // Only the first photo is used; the loop breaks after reading its path.
                for (Photo photo : photos) {
                    L.e("源图[%s][%s] ", isOriginal, photo.toString());

                    path = photo.getAvailablePath();
                    break;
                }
                // Only the first decoded code is resolved; a null result or an empty array shows
                // the failure toast.
                ScanBitmapResult scanResult = QRCodeHelper.decodeQR(ScanActivity.this, path);
                if (scanResult == null || scanResult.scan == null || scanResult.scan.length == 0) {
                    ToastUtils.showLong(R.string.scan_qrcode_fail2);
                } else {
                    onResultCallback(scanResult.scan[0].getShowResult());
                }
            }

            @Override
            public void onCancel() {

            }
        }, false, false);
    }
}
