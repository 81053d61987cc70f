/*
 * Runs a full-screen camera that takes either a photo (tap) or a video (hold) through one
 * CameraView kept in video mode, then shows the capture as a zoomable image or a looping video on
 * top of the camera area. From that preview the user can go back, which deletes the capture and
 * reopens the camera. They can also open an image editor whose saved output replaces the photo, or
 * confirm, which returns the file path to the caller and finishes. The capture button callbacks,
 * the CameraView listener and the playback thread share the imgFile, videoFile, isShort,
 * isBreakOff and mMediaPlayer fields. The camera is opened on permission grant and on resume, and
 * closed on pause.
 */
package com.lorrelia.immos.camera;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionPageCallback;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.camera.widgets.CaptureListener;
import com.lorrelia.immos.databinding.ActivityCameraLayout2Binding;
import com.lorrelia.immos.glide.GlideEngine;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.view.chatmessage.widgets.multifunctional.MultifunctionalActivity;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;
import com.sjkj.imagedit.IMGEditActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Photos and videos share one screen; which one was taken is told apart later only by whether
 * imagePhoto is visible.
 */
public class IMCameraActivity2 extends BaseMvvmActivity<ViewModel, ActivityCameraLayout2Binding> {

    /**
     * 是否是拍照，否则是视频
     */
    public static final String RESULT_IS_PHOTO = "take_photo";
    /**
     * Result extra key for the absolute path of the confirmed photo or video; RESULT_IS_PHOTO
     * carries a boolean telling which one it is.
     */
    public static final String RESULT_CAMERA = "CameraResultPath";
    public static final String MODE = "mode";
    /**
     * 只拍照
     */
    public static final int MODE_CAPTURE_ONLY = 0b0000_0001_0000_0001;
    /**
     * 只录制
     */
    public static final int MODE_RECORDER_ONLY = 0b0000_0001_0000_0010;
    /**
     * 录制和拍照模式
     */
    public static final int MODE_CAPTURE_AND_RECORDER = 0b0000_0001_0000_0011;


    /**
     * 闪光灯模式
     */
    private int flashModel = MODE_CAPTURE_AND_RECORDER;

    public void resetState(int state) {
    }

    /**
     * 保存的文件
     */
    public static String FILE_TEMP_PATH = UtilIMFile.getTempPath();
    /**
     * The directories are joined as plain strings, so any separator before "camera" has to come
     * from the temp path; setupCameraDirs creates both folders.
     */
    public static String VIDEO_SAVE_DIR = FILE_TEMP_PATH + "camera/video";
    public static String PHOTO_SAVE_DIR = FILE_TEMP_PATH + "camera/photo";
    /**
     * Current photo: set from the saved snapshot, replaced by the editor's output, and deleted and
     * nulled when the preview is closed.
     */
    private File imgFile = null;
    /**
     * Target of the current recording, created lazily in recordVideo and kept until closePreView
     * nulls it, so a discarded short clip's path is reused by the next take.
     */
    private File videoFile = null;

    /**
     * Lets the hint text fade out only on the first capture of this screen.
     */
    private boolean mIsFirst = true;
    /**
     * Set by stopRecord and read once in onVideoTaken to discard a clip that ended too early.
     */
    private boolean isShort;
    private MediaPlayer mMediaPlayer;
    /**
     * Set by finish; onVideoTaken then discards the clip, and the playback thread does not start
     * or play.
     */
    private boolean isBreakOff;

    /**
     * 打开界面
     *
     * @param activity    activity
     * @param requestCode 请求code
     */
    public static void start(Activity activity, int requestCode) {
        // The caller receives RESULT_IS_PHOTO and RESULT_CAMERA in its result handler under this
        // request code.
        activity.startActivityForResult(new Intent(activity, IMCameraActivity2.class), requestCode);

    }

    /**
     * 界面呢创建
     *
     * @param savedInstanceState data
     */

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();

        UtilIMFile.getTempPath();
        // The permission request comes first; its success callback opens the camera.
        checkCameraPermission();
        // Both folders must exist before saveBitmap or recordVideo write files into them.
        setupCameraDirs();
        // Moves the close and back buttons down by the status bar height so they sit below it.
        setTopMargin(mViewDataBinding.ivCClose, ImmersionBar.getStatusBarHeight(this));
        setTopMargin(mViewDataBinding.ivCBack, ImmersionBar.getStatusBarHeight(this));
        initCamera();
        initListener();
        // Registers the editor launcher that goToEdit uses; it must be set before the first edit
        // tap.
        initActivityResult();
    }

    private void setTopMargin(View view, int statusBarHeight) {
        // The cast requires the view's parent to be a ConstraintLayout; any other parent throws
        // ClassCastException here.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        view.setLayoutParams(layoutParams);
    }

    private void initCamera() {
        // Photos are taken with takePictureSnapshot, so one video-mode session serves both taps
        // and holds.
        mViewDataBinding.cameraView.setMode(Mode.VIDEO);
        setFlashLamp();
    }


    /**
     * 点击相关监听处理
     */
    private void initListener() {
        if (mViewDataBinding == null) {
            return;
        }
        mViewDataBinding.ivCClose.setOnClickListener(this::close);
        mViewDataBinding.ivCFlash.setOnClickListener(v -> {
            // Steps through the three mode constants reused as flash states: from
            // MODE_CAPTURE_AND_RECORDER (off), 0x0103 + 1 = 0x0104 exceeds it and wraps to
            // MODE_CAPTURE_ONLY (auto), then MODE_RECORDER_ONLY (torch), then back to off.
            flashModel = flashModel + 1;
            if (flashModel > MODE_CAPTURE_AND_RECORDER) {
                flashModel = MODE_CAPTURE_ONLY;
            }
            setFlashLamp();
        });

        mViewDataBinding.ivCSwitch.setOnClickListener(v -> mViewDataBinding.cameraView.toggleFacing());

        // A tap arrives as takePictures; a hold starts with recordStart and ends in recordShort or
        // recordEnd.
        mViewDataBinding.captureBt.setCaptureLisenter(new CaptureListener() {
            @Override
            public void takePictures() {
                startTipAlphaAnimation();
                takePhoto();
            }

            @Override
            public void recordStart() {
                // The video surface is shown as recording starts; onVideoTaken hides it again if
                // the clip is discarded.
                mViewDataBinding.videoPreview.setVisibility(View.VISIBLE);
                startTipAlphaAnimation();
                mViewDataBinding.ivCSwitch.setVisibility(View.INVISIBLE);
                mViewDataBinding.ivCFlash.setVisibility(View.INVISIBLE);
                recordVideo();
            }

            // A too-short hold shows a warning and stops with the short flag set, so onVideoTaken
            // deletes the clip instead of previewing it.
            @Override
            public void recordShort(long time) {
                //设置提示
                setTipAlphaAnimation(getString(R.string.record_too_shoot));
                //停止录制
                stopRecord(true);
            }

            // A normal release stops recording with the flag cleared, so onVideoTaken shows the
            // preview.
            @Override
            public void recordEnd(long time) {
                stopRecord(false);
            }

            @Override
            public void recordZoom(float v) {
                L.d("recordZoom" + v);
            }

            @Override
            public void recordError() {
                L.e("recordError");
            }
        });

        mViewDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // In the auto state takePhoto lit the torch for the snapshot; it is switched off
                // once the frame arrives.
                if (flashModel == MODE_CAPTURE_ONLY) {
                    mViewDataBinding.cameraView.setFlash(Flash.OFF);
                }
                // Decoding is asynchronous; the callback saves the bitmap as PNG and shows the
                // preview, while super runs right after scheduling it.
                result.toBitmap(bitmap -> {
                    mViewDataBinding.ivCSwitch.setVisibility(View.INVISIBLE);
                    mViewDataBinding.ivCFlash.setVisibility(View.INVISIBLE);

                    String path = saveBitmap(bitmap, PHOTO_SAVE_DIR);
                    // saveBitmap returns an empty string when writing fails; the controls and
                    // button are restored so the user can shoot again.
                    if (TextUtils.isEmpty(path)) {
                        mViewDataBinding.ivCSwitch.setVisibility(View.VISIBLE);
                        mViewDataBinding.ivCFlash.setVisibility(View.VISIBLE);
                        mViewDataBinding.captureBt.resetState();
                        return;
                    }
                    imgFile = new File(path);
                    // showSinglePicture stores this URI on clBottomEdit, where goToEdit reads it
                    // as the editor's source.
                    Uri fileUri = UriUtils.file2Uri(new File(path));
                    showSinglePicture(bitmap, imgFile, fileUri);
                });
                super.onPictureTaken(result);
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                L.d("onVideoTaken");

                super.onVideoTaken(result);
                // Either flag discards the clip: the file is deleted, the button reset and the
                // surface hidden, and both flags are cleared so the next recording starts clean.
                if (isShort || isBreakOff) {
                    isShort = false;
                    isBreakOff = false;
                    // 录制时间太短，什么都不显示
                    FileUtils.delete(videoFile);
                    mViewDataBinding.captureBt.resetState();
                    mViewDataBinding.videoPreview.setVisibility(View.GONE);
                    return;
                }
                // Switches to the preview layout: capture bar and close hidden, back and done bar
                // shown; the four edit buttons are for photos only.
                mViewDataBinding.clCapture.setVisibility(View.GONE);
                mViewDataBinding.ivCClose.setVisibility(View.GONE);
                mViewDataBinding.ivCBack.setVisibility(View.VISIBLE);
                mViewDataBinding.clBottomEdit.setVisibility(View.VISIBLE);
                // 视频预览不显示编辑选项
                mViewDataBinding.ivEdit1.setVisibility(View.INVISIBLE);
                mViewDataBinding.ivEdit2.setVisibility(View.INVISIBLE);
                mViewDataBinding.ivEdit3.setVisibility(View.INVISIBLE);
                mViewDataBinding.ivEdit4.setVisibility(View.INVISIBLE);
                //播放视频
                playVideo(result.getFile().getPath());

            }

            @Override
            public void onVideoRecordingStart() {
                L.d("onVideoRecordingStart");
                super.onVideoRecordingStart();
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                L.d("onCameraError");
                super.onCameraError(exception);
                if (!TextUtils.isEmpty(exception.getMessage())) {
                    L.d("onCameraError:" + exception.getMessage() + " " + exception.getReason());
                }
            }
        });
        mViewDataBinding.ivCBack.setOnClickListener(this::closePreView);
        mViewDataBinding.tvDone.setOnClickListener(this::takeOk);
        // The index 0 to 3 is passed to the editor unchanged as IMAGE_EDIT_TYPE2.
        mViewDataBinding.ivEdit1.setOnClickListener(v -> goToEdit(0));
        mViewDataBinding.ivEdit2.setOnClickListener(v -> goToEdit(1));
        mViewDataBinding.ivEdit3.setOnClickListener(v -> goToEdit(2));
        mViewDataBinding.ivEdit4.setOnClickListener(v -> goToEdit(3));

    }

    /**
     * This annotation applies to takeOk, the next method; the Javadoc between them does not change
     * that.
     */
    @SingleClick


    /**
     * 选择拍照或者视频完成
     *
     * @param v view
     */
    private void takeOk(View v) {

        // 关闭 MultifunctionalActivity
        ActivityManager.getManager().exitActivity(MultifunctionalActivity.class);

        // MultifunctionalActivity has just been closed; a visible imagePhoto means a photo is
        // returned, otherwise videoFile must be non-null or getAbsolutePath throws.
        Intent intent = new Intent();
        intent.putExtra(RESULT_IS_PHOTO, mViewDataBinding.imagePhoto.getVisibility() == View.VISIBLE);
        intent.putExtra(RESULT_CAMERA, (mViewDataBinding.imagePhoto.getVisibility() == View.VISIBLE ? imgFile : videoFile).getAbsolutePath());
        // SEND_TYPE is a fixed marker sent along with the two public keys.
        intent.putExtra("SEND_TYPE", "TAKE_PHOTO");
        setResult(RESULT_OK, intent);
        finish();
    }

    @SingleClick
    private void close(View v) {
        // finish is overridden below to also stop playback and destroy the camera.
        finish();
    }

    @SingleClick
    private void closePreView(View v) {
        if (mViewDataBinding == null) {
            return;
        }
        // Undoes a capture: playback stops, the camera reopens, capture controls return, and both
        // files are deleted and nulled so the next take gets a new videoFile.
        stopVideo();
        mViewDataBinding.imagePhoto.setVisibility(View.INVISIBLE);
        mViewDataBinding.videoPreview.setVisibility(View.GONE);
        mViewDataBinding.cameraView.open();
        mViewDataBinding.ivCClose.setVisibility(View.VISIBLE);
        mViewDataBinding.ivCBack.setVisibility(View.GONE);
        mViewDataBinding.clCapture.setVisibility(View.VISIBLE);
        mViewDataBinding.captureBt.resetState();
        mViewDataBinding.ivCFlash.setVisibility(View.VISIBLE);
        mViewDataBinding.ivCSwitch.setVisibility(View.VISIBLE);
        mViewDataBinding.clBottomEdit.setVisibility(View.GONE);
        FileUtils.delete(imgFile);
        FileUtils.delete(videoFile);
        imgFile = null;
        videoFile = null;
    }

    private ActivityResultLauncher<Intent> imageEditActivityResult;

    public void initActivityResult() {
        // Only RESULT_OK swaps in the edited file; a cancelled edit keeps the current photo, and
        // photoEditFile is left unused.
        imageEditActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                refreshEditPhoto();
            }
        });
    }

    private File photoEditFile;

    public void refreshEditPhoto() {
        // The previous photo is deleted and the editor's output becomes imgFile; its URI goes on
        // the tag, so a further edit starts from the edited image.
        FileUtils.delete(imgFile);
        imgFile = photoEditFile;
        Uri fileUri = UriUtils.file2Uri(imgFile);
        mViewDataBinding.clBottomEdit.setTag(fileUri);
        if (mViewDataBinding != null) {
            mViewDataBinding.imagePhoto.setZoomable(true);
            GlideEngine.getInstance().
                    loadPhoto(IMCameraActivity2.this, fileUri, mViewDataBinding.imagePhoto);
        }

    }

    private void goToEdit(int type) {
        // Runs only while a photo exists; imgFile is null after closePreView.
        if (imgFile != null) {
            Uri imageUri = (Uri) mViewDataBinding.clBottomEdit.getTag();
            // A new output name is made for each launch; the editor saves there, and
            // refreshEditPhoto takes the file over on success.
            photoEditFile = new File(PHOTO_SAVE_DIR, "sj_" + SystemClock.currentThreadTimeMillis() + ".jpg");
            Intent intent = new Intent(this, IMGEditActivity.class);
            intent.putExtra("IMAGE_URI", imageUri);
            intent.putExtra("IMAGE_SAVE_PATH", photoEditFile.getAbsolutePath());
            intent.putExtra("IMAGE_EDIT_TYPE2", type);
            imageEditActivityResult.launch(intent);
        }
    }


    /**
     * 设置闪光灯
     */
    private void setFlashLamp() {
        if (mViewDataBinding != null) {
            // Icon and flash per state: RECORDER_ONLY is torch, CAPTURE_ONLY is auto,
            // CAPTURE_AND_RECORDER is off; any other value changes nothing.
            switch (flashModel) {
                case MODE_RECORDER_ONLY:
                    //常亮
                    mViewDataBinding.ivCFlash.setImageResource(R.drawable.ic_flash_on);
                    mViewDataBinding.cameraView.setFlash(Flash.TORCH);
                    break;

                case MODE_CAPTURE_ONLY:
                    //自动
                    mViewDataBinding.ivCFlash.setImageResource(R.drawable.ic_flash_auto);
                    mViewDataBinding.cameraView.setFlash(Flash.AUTO);
                    break;
                case MODE_CAPTURE_AND_RECORDER:
                    //关闭闪光灯
                    mViewDataBinding.ivCFlash.setImageResource(R.drawable.ic_flash_off);
                    mViewDataBinding.cameraView.setFlash(Flash.OFF);
                    break;
            }
        }
    }


    /**
     * 检查相机权限
     */
    private void checkCameraPermission() {
        // On grant the camera opens. On refusal a tip dialog appears, and a result of zero or less
        // from it closes the screen, while a grant from the settings page opens the camera.
        PermissionUtil.getInstance().requestTakeCameraVideoAndPicture(false, new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                if (mViewDataBinding != null) {
                    mViewDataBinding.cameraView.open();
                }
            }

            @Override
            public void onReject(List<String> strings) {
                PermissionCallbackTipUtil.showNoPermissionTipWithCallBack(IMCameraActivity2.this, strings, new SimpleCallback<Integer>() {
                    @Override
                    public void onResult(Integer integer) {
                        if (integer <= 0) {
                            finish();
                        }
                    }
                }, new OnPermissionPageCallback() {
                    @Override
                    public void onGranted() {
                        if (mViewDataBinding != null) {
                            mViewDataBinding.cameraView.open();
                        }
                    }
                });
            }
        });

    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera_layout2;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }


    /**
     * 判断文件目录是否存在  不存在，则创建
     */
    private void setupCameraDirs() {
        File fileDir = new File(VIDEO_SAVE_DIR);
        // mkdirs also creates missing parent folders; its result is not checked, so a failure
        // shows up later as a failed write.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        File file = new File(PHOTO_SAVE_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mViewDataBinding == null) {
            return;
        }
        // Reopens the camera that onPause closed and returns the capture button to its idle state.
        mViewDataBinding.cameraView.open();
        mViewDataBinding.captureBt.resetState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mViewDataBinding != null) {
            // Releases the camera while the screen is not in front.
            mViewDataBinding.cameraView.close();
        }
    }

    public void takePhoto() {

        if (mViewDataBinding == null) {
            return;
        }
        if (mViewDataBinding.cameraView.isOpened()) {
            // In the auto state the torch is lit just for this snapshot; onPictureTaken switches
            // it off.
            if (flashModel == MODE_CAPTURE_ONLY) {
                mViewDataBinding.cameraView.setFlash(Flash.TORCH);
            }
            // Nothing is taken while the camera is not open, for example before permission is
            // granted.
            mViewDataBinding.cameraView.takePictureSnapshot();
        }

    }

    /**
     * 显示单个图片
     *
     * @param bitmap
     * @param file
     */
    public void showSinglePicture(Bitmap bitmap, File file, Uri imageUri) {
        //隐藏其它之类的

        mViewDataBinding.imagePhoto.setZoomable(true);
        // Shows the saved file through Glide, closes the camera behind it and keeps the URI on
        // clBottomEdit for goToEdit.
        mViewDataBinding.imagePhoto.setVisibility(View.VISIBLE);
        GlideEngine.getInstance().
                loadPhoto(this, imageUri, mViewDataBinding.imagePhoto);
        mViewDataBinding.cameraView.close();
        mViewDataBinding.clBottomEdit.setTag(imageUri);
        mViewDataBinding.clCapture.setVisibility(View.GONE);
        mViewDataBinding.ivCClose.setVisibility(View.GONE);
        mViewDataBinding.ivCBack.setVisibility(View.VISIBLE);
        mViewDataBinding.clBottomEdit.setVisibility(View.VISIBLE);
        mViewDataBinding.ivEdit1.setVisibility(View.VISIBLE);
        mViewDataBinding.ivEdit2.setVisibility(View.VISIBLE);
        mViewDataBinding.ivEdit3.setVisibility(View.VISIBLE);
        mViewDataBinding.ivEdit4.setVisibility(View.VISIBLE);
    }


    /**
     * 保存图片，且返回地址
     */
    public String saveBitmap(Bitmap bm, String savePath) {
        String path = "";
        // The name comes from the current thread's CPU time in milliseconds, for example 1234
        // gives sj_1234.png; an existing file with that name is deleted first.
        File f = new File(savePath, "sj_" + SystemClock.currentThreadTimeMillis() + ".png");
        if (f.exists()) {
            f.delete();
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            path = f.getAbsolutePath();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An empty path means the file could not be opened or written.
        return path;
    }

    /**
     * 录制视频
     */
    public void recordVideo() {

        // A kept videoFile is reused, so any old file at that path is deleted before recording
        // into it.
        if (videoFile == null) {
            videoFile = new File(VIDEO_SAVE_DIR, "sj_" + SystemClock.currentThreadTimeMillis() + ".mp4");
        }
        if (videoFile.exists()) {
            videoFile.delete();
        }
        if (mViewDataBinding == null) {
            return;
        }
        // Records a video snapshot of the preview into videoFile; onVideoTaken delivers it after
        // stopRecord.
        if (mViewDataBinding.cameraView.isOpened()) {
            mViewDataBinding.cameraView.takeVideoSnapshot(videoFile);
        }

    }

    /**
     * 停止录制
     */
    public void stopRecord(boolean isShort) {
        // The flag must be set before stopVideo, because onVideoTaken reads it when the recording
        // is delivered.
        this.isShort = isShort;
        mViewDataBinding.ivCSwitch.setVisibility(View.VISIBLE);
        mViewDataBinding.ivCFlash.setVisibility(View.VISIBLE);
        mViewDataBinding.cameraView.stopVideo();
    }

    /**
     * 显示 透明度动画
     */
    public void startTipAlphaAnimation() {
        // Fades the hint from opaque to clear over 500 ms, only on the first capture.
        if (mIsFirst) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(mViewDataBinding.tvTip, "alpha", 1f, 0f);
            animator.setDuration(500);
            animator.start();
            mIsFirst = false;
        }
    }


    /**
     * 播放视频
     *
     * @param path
     */
    public void playVideo(String path) {
        // Player setup and the blocking prepare run on a new thread; onPrepared then starts
        // looping playback unless the screen finished or the preview bar is gone.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isBreakOff) {
                        return;
                    }
                    if (mViewDataBinding == null) {
                        return;
                    }
                    // One player is reused; reset returns it to the idle state so setDataSource is
                    // allowed again.
                    if (mMediaPlayer == null) {
                        mMediaPlayer = new MediaPlayer();
                    } else {
                        // An existing player is reset before it takes a new
                        // source.
                        mMediaPlayer.reset();
                    }
                    mMediaPlayer.setDataSource(path);
                    // Frames are drawn on the videoPreview surface that recordStart made visible.
                    mMediaPlayer.setSurface(mViewDataBinding.videoPreview.getHolder().getSurface());
                    mMediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                    mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mMediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                        @Override
                        public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
                            updateVideoViewSize(mMediaPlayer.getVideoWidth(), mMediaPlayer.getVideoHeight());
                        }
                    });
                    mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Handles a back press or finish that happened while preparing: the
                            // player is released instead of started.
                            if (isBreakOff || mViewDataBinding.clBottomEdit.getVisibility() != View.VISIBLE) {
                                stopVideo();
                                return;
                            }
                            mViewDataBinding.videoPreview.setVisibility(View.VISIBLE);
                            mMediaPlayer.start();
                        }
                    });
                    mMediaPlayer.setLooping(true);
                    mMediaPlayer.prepare();
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void stopVideo() {
        if (mViewDataBinding != null) {
            mViewDataBinding.videoPreview.setVisibility(View.GONE);
        }
        // The player is stopped if it plays, and is always released.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            // Nulling the player makes playVideo build a new one next time.
            mMediaPlayer = null;
        }
    }

    /**
     * 更新 录制的视频 View的大小
     *
     * @param videoWidth
     * @param videoHeight
     */
    private void updateVideoViewSize(float videoWidth, float videoHeight) {
        // Only landscape clips are resized: the height is the clip's height-to-width ratio times
        // the camera view width. For example, 1920x1080 on a 1080 px wide view gives
        // 1080/1920*1080 = 607 px, centred. Portrait or square clips keep their layout.
        if (videoWidth > videoHeight) {
            int height = (int) ((videoHeight / videoWidth) * mViewDataBinding.cameraView.getWidth());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
            params.gravity = Gravity.CENTER;
            mViewDataBinding.videoPreview.setLayoutParams(params);
        }
    }

    /**
     * 录制视频的一些提示
     *
     * @param string
     */
    public void setTipAlphaAnimation(String string) {
        mViewDataBinding.tvTip.setText(string);
        // The four keyframes 0, 1, 1, 0 over 2500 ms give about 833 ms to fade in, 833 ms fully
        // shown and 833 ms to fade out.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mViewDataBinding.tvTip, "alpha", 0f, 1f, 1f, 0f);
        animator.setDuration(2500);
        animator.start();
    }

    /**
     * 关闭界面
     */
    @Override
    public void finish() {
        // After super.finish the player is released and isBreakOff is set, so a later onVideoTaken
        // or onPrepared skips the clip; the camera is then destroyed.
        super.finish();
        stopVideo();
        isBreakOff = true;
        if (mViewDataBinding != null) {
            mViewDataBinding.cameraView.destroy();
        }

    }

    @Override
    public void onBackPressed() {
        // A hidden close button means a capture preview is showing, so back returns to the camera
        // instead of leaving.
        if (mViewDataBinding.ivCClose.getVisibility()!=View.VISIBLE){
            closePreView(mViewDataBinding.ivCBack);
        }else {
            finish();
        }
    }
}
