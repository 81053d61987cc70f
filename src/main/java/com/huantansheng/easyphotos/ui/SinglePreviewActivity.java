/*
 * Shows one Photo taken from the launching intent full screen, choosing a view by its type and
 * shape: a thumbnail with a play button for video, an animated GIF, a tiling view for very tall
 * images, or a zoomable view otherwise. A tap toggles the top and bottom bars, and any zoom hides
 * them. The edit buttons send the photo to IMGEditActivity with a cache file to save into. On an
 * OK result the photo's path, uri and size are switched to that file and the view is redrawn. Done
 * returns the photo path and the typed caption as RESULT_OK.
 */
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.utils.system.SystemUtils;
import com.sj.base_core.util.SoftKeyBroadManager;
import com.sjkj.imagedit.IMGEditActivity;

import java.io.File;
import java.util.UUID;

public class SinglePreviewActivity extends AppCompatActivity implements SoftKeyBroadManager.SoftKeyboardStateListener {
    /**
     * Request code for the editor; onActivityResult only reacts to results carrying this code.
     */
    public static final int REQ_IMAGE_EDIT = 23323;
    private Photo photo;

    /**
     * Launches with request code 13, so the caller receives the path and caption from
     * setSuccessResult under that code.
     */
    public static void start(Activity activity, Photo photo) {
        Intent intent = new Intent(activity, SinglePreviewActivity.class);
        intent.putExtra("keyOfPreviewPhoto", photo);
        activity.startActivityForResult(intent, 13);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the activity finishes before any view is bound, so no later method
        // runs with a null photo.
        photo = getIntent().getParcelableExtra("keyOfPreviewPhoto");
        if (photo == null) {
            finish();
            return;
        }
        // Restores the save path handed to the editor, so an edit result arriving after recreation
        // still finds the file; onActivityResult reads editPhotoFile without a null check.
        if (savedInstanceState != null) {
            String savedEditPath = savedInstanceState.getString("editPhotoFile");
            if (savedEditPath != null) {
                editPhotoFile = new File(savedEditPath);
            }
        }
        SystemUtils.getInstance().systemUiInit(this, getWindow().getDecorView());
        setContentView(R.layout.activity_single_preview);
        mToolBar = findViewById(R.id.m_top_bar);
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_photo_bar_cc)
                .titleBarMarginTop(mToolBar)
                .init();
        ivLongPhoto = findViewById(R.id.iv_long_photo);
        ivPhotoView = findViewById(R.id.iv_photo_view);
        ivPlay = findViewById(R.id.iv_play);
        mBottomBar = findViewById(R.id.m_bottom_bar);
        mEtCaption = findViewById(R.id.et_add_caption);
        mBottomBarEdit = findViewById(R.id.cl_bottom_edit);
        // The keyboard listener hides the edit bar while the caption is being typed and brings it
        // back when the keyboard closes.
        SoftKeyBroadManager manager = new SoftKeyBroadManager(findViewById(R.id.m_root_view));
        manager.addSoftKeyboardStateListener(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The four icons pass indices 0 to 3 as the edit type, and the text button passes -1.
        int[] editIds = new int[]{R.id.iv_edit1, R.id.iv_edit2, R.id.iv_edit3, R.id.iv_edit4};
        for (int i = 0; i < editIds.length; i++) {
            final int index = i;
            findViewById(editIds[i]).setOnClickListener(v -> goToEdit(index));
        }
        findViewById(R.id.tv_edit).setOnClickListener(v -> goToEdit(-1));
        findViewById(R.id.tv_done).setOnClickListener(v -> {
            setSuccessResult();
            finish();
        });

        CheckBox cb_select_original = findViewById(R.id.cb_select_original);
        cb_select_original.setChecked(Setting.selectedOriginal);
        // Writes straight into the static Setting flag, so the choice persists beyond this screen.
        cb_select_original.setOnCheckedChangeListener((check, isChecked) -> Setting.selectedOriginal = isChecked);

        ivLongPhoto.setOnClickListener(v -> toggle());
        ivPhotoView.setOnClickListener(v -> toggle());
        // Zooming the tall-image view hides the bars so they do not cover the image; centre
        // changes are ignored.
        ivLongPhoto.setOnStateChangedListener(new SubsamplingScaleImageView.OnStateChangedListener() {
            @Override
            public void onScaleChanged(float newScale, int origin) {
                if (floatIsVisible)
                    hide();
            }

            @Override
            public void onCenterChanged(PointF newCenter, int origin) {

            }
        });

        ivPhotoView.setScale(1f);
        ivPhotoView.setOnScaleChangeListener((scaleFactor, focusX, focusY) -> {
            if (floatIsVisible)
                hide();
        });
        refreshPhoto();
    }

    /**
     * Both views are hidden first so each branch shows exactly one of them; this runs both on
     * creation and after an edit.
     */
    private void refreshPhoto() {
        ivLongPhoto.setVisibility(View.GONE);
        ivPhotoView.setVisibility(View.GONE);
        // Video is detected by the substring "video" in the type, and GIF by a "gif" suffix on
        // either the path or the type.
        if (photo.type.contains("video")) {
            ivPhotoView.setVisibility(View.VISIBLE);
            Setting.imageEngine.loadPhoto(ivPhotoView.getContext(), photo.uri, ivPhotoView);
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setOnClickListener(view -> toPlayVideo());
        } else {
            if (photo.path.endsWith("gif") || photo.type.endsWith("gif")) {
                ivPhotoView.setVisibility(View.VISIBLE);
                Setting.imageEngine.loadGif(ivPhotoView.getContext(), photo.uri, ivPhotoView);
            } else {
                // The cast avoids integer division. For example, 1080x3000 gives 2.78 and uses the
                // tiling view, while 1080x1920 gives 1.78 and uses PhotoView. A width of 0 with a
                // nonzero height gives Infinity and also picks the tiling view.
                if ((double) photo.height / photo.width > 2.3) {
                    ivLongPhoto.setVisibility(View.VISIBLE);
                    // This branch loads from editPath when it is set, or else from path, instead
                    // of from the uri that the other branches use.
                    ivLongPhoto.setImage(ImageSource.uri(
                            photo.editPath != null ? photo.editPath : photo.path
                    ));
                } else {
                    ivPhotoView.setVisibility(View.VISIBLE);
                    Setting.imageEngine.loadPhoto(ivPhotoView.getContext(), photo.uri, ivPhotoView);
                }
            }
        }
    }

    /**
     * Hands the uri to whichever app handles its MIME type; on API 24 and above, read permission
     * is granted along with it.
     */
    private void toPlayVideo() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //设置uri的时候并授予这个uri的读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, photo.uri);
        }
        /**设置此属性可以调用原生系统来播放视频*/
        intent.setDataAndType(photo.uri, photo.type);
        startActivity(intent);
    }

    private void toggle() {
        if (floatIsVisible) hide();
        else show();
    }

    /**
     * System bars return immediately; any pending hide of them is cancelled first, so a quick hide
     * followed by show does not hide them again afterwards.
     */
    private void show() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // 显示状态栏，显示虚拟按键
            SystemUtils.getInstance().systemUiShow(this, getWindow().getDecorView());
        }
        floatIsVisible = true;
        // Schedule a runnable to display UI elements
        mHideHandler.removeCallbacks(mHidePart2Runnable);
        mHideHandler.post(mShowPart2Runnable);
    }

    /**
     * The bars fade out over 300 ms and become GONE only when the fade ends, and floatIsVisible
     * turns false only then. A tap during the fade therefore calls hide again.
     */
    private void hide() {
        // 隐藏软件盘
        KeyboardUtils.hideSoftInput(this);
        AlphaAnimation anim = new AlphaAnimation(1, 0);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }
            @Override
            public void onAnimationEnd(Animation animation) {
                mBottomBar.setVisibility(View.GONE);
                mToolBar.setVisibility(View.GONE);
                floatIsVisible = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        anim.setDuration(300);
        mBottomBar.startAnimation(anim);
        mToolBar.startAnimation(anim);
        // Schedule a runnable to remove the status and navigation bar after a delay
        // 延迟隐藏 状态栏和导航栏
        mHideHandler.removeCallbacks(mShowPart2Runnable);
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY);
    }

    /**
     * Matches the 300 ms fade, so the system bars disappear once the app bars have faded.
     */
    private static final int UI_ANIMATION_DELAY = 300;
    private final Handler mHideHandler = new Handler();

    private final Runnable mHidePart2Runnable = () -> SystemUtils.getInstance().systemUiHide(this, getWindow().getDecorView());

    /**
     * Starts as true because the bars are visible at launch.
     */
    private boolean floatIsVisible = true;
    /**
     * Also re-shows the edit bar, which hide itself never touches.
     */
    private final Runnable mShowPart2Runnable = () -> {
        // Display of UI elements
        this.mBottomBarEdit.setVisibility(View.VISIBLE);
        this.mBottomBar.setVisibility(View.VISIBLE);
        this.mToolBar.setVisibility(View.VISIBLE);
    };


    private View mToolBar;
    private View mBottomBar;
    private View ivPlay;
    private View mBottomBarEdit;
    private PhotoView ivPhotoView;
    private SubsamplingScaleImageView ivLongPhoto;

    private EditText mEtCaption;

    /**
     * Created lazily once and reused for every edit in this activity, so repeated edits overwrite
     * the same cache file.
     */
    private File editPhotoFile;

    /**
     * The extension comes from the last dot in the name, so "a.png" gives ".png"; ".jpg" is used
     * when there is no dot. After a first edit, photo.uri points at the edited file, so the next
     * edit starts from that result.
     */
    private void goToEdit(int editType) {
        Log.e("sa", "编辑");
        if (editPhotoFile == null) {
            String end = ".jpg";
            int index = photo.name.lastIndexOf('.');
            if (index != -1) {
                end = photo.name.substring(index);
            }

            editPhotoFile = new File(getCacheDir(), UUID.randomUUID().toString() + end);
        }
        Intent intent = new Intent(this, IMGEditActivity.class);
        intent.putExtra("IMAGE_URI", photo.uri);
        // 生成地址
        intent.putExtra("IMAGE_SAVE_PATH", editPhotoFile.getAbsolutePath());
        intent.putExtra("IMAGE_EDIT_TYPE2", editType);
        startActivityForResult(intent, REQ_IMAGE_EDIT);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (editPhotoFile != null) {
            outState.putString("editPhotoFile", editPhotoFile.getAbsolutePath());
        }
    }

    /**
     * After an edit, photo.path is the cache file path; the caption is an empty string when the
     * field is blank.
     */
    private void setSuccessResult() {
        Intent intentResult = new Intent();
        intentResult.putExtra("keyOfPreviewPhotoPathResult", photo.path);
        intentResult.putExtra("keyOfPreviewPhotoCaptionResult", getCaption());
        // 返回已选图片
        setResult(Activity.RESULT_OK, intentResult);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled edits leave the photo unchanged. If the size extras are missing they become 0,
        // and 0/0 in refreshPhoto is NaN, which selects PhotoView.
        if (requestCode == REQ_IMAGE_EDIT && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                photo.width = data.getIntExtra("outBitmapWidth", 0);
                photo.height = data.getIntExtra("outBitmapHeight", 0);
            }
            // Only path and uri move to the edited file; editPath is left as it was, so the tiling
            // view still prefers editPath when it is set.
            photo.path = editPhotoFile.getAbsolutePath();
            photo.uri = Uri.fromFile(editPhotoFile);
            refreshPhoto();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardSize) {
        mBottomBarEdit.setVisibility(View.GONE);
    }

    @Override
    public void onSoftKeyboardClosed() {
        mBottomBarEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Returns an empty string instead of null when nothing has been typed.
     */
    private String getCaption() {
        return !TextUtils.isEmpty(mEtCaption.getText()) ? mEtCaption.getText().toString() : "";
    }
}
