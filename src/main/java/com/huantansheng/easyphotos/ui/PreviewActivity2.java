/*
 * Shows a list of photos and videos full screen, one at a time, for previewing and picking. The
 * list is either the global selection held in Result (album index -1) or every photo of one album
 * from AlbumModel. A horizontal RecyclerView with a PagerSnapHelper pages through the list, and
 * its scroll listener keeps lastPosition, the page every action reads. Selection taps go through
 * updateSelector or singleSelector, which change Result and then call toggleSelector to refresh
 * the selector icon, the edit buttons, the Done button and the caption bar. An edit opens
 * IMGEditActivity with a fresh cache file; onActivityResult attaches that file to the current
 * photo, and the activity returns the caption plus a done flag to its caller.
 */
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.models.album.AlbumModel;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.result.Result;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.ui.adapter.PreviewPhotosAdapter;
import com.huantansheng.easyphotos.utils.Color.ColorUtils;
import com.huantansheng.easyphotos.utils.system.SystemUtils;
import com.huantansheng.easyphotos.utils.uri.UriUtils;
import com.sj.base_core.util.SoftKeyBroadManager;
import com.sjkj.imagedit.IMGEditActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

/**
 * 全屏预览图片和视频的Activity
 */
public class PreviewActivity2 extends AppCompatActivity implements PreviewPhotosAdapter.OnClickListener
        , View.OnClickListener, PreviewFragment.OnPreviewFragmentClickListener
        , CheckBox.OnCheckedChangeListener, SoftKeyBroadManager.SoftKeyboardStateListener {
    /**
     * Request code for the image editor; onActivityResult only acts on this code together with
     * RESULT_OK.
     */
    public final static int REQ_IMAGE_EDIT = 23323;

    private RecyclerView rvPhotos; // 水平照片滑动RecyclerView
    private CheckBox cbOriginal; // 选择原图CheckBox
    private TextView tvNumber; // 当前照片的序号
    private TextView tvDone, tvEdit; // 完成按钮、编辑按钮
    private TextView tvOriginal; // 原图按钮
    private ImageView ivSelector,ivEdit1,ivEdit2,ivEdit3,ivEdit4; // 照片选取控件和编辑入口
    /**
     * Keeps each swipe snapped to one page; its snap view is how the scroll listener reads the
     * current position.
     */
    private PagerSnapHelper snapHelper;
    private LinearLayoutManager lm;
    private FrameLayout mToolBar;

    private PreviewPhotosAdapter adapter;
    private boolean mVisible;// 工具条是否可视
    /**
     * Created with no looper argument while the activity is constructed, so it runs the two
     * runnables below on the main thread; hide() and show() each cancel the other's runnable
     * before posting their own.
     */
    private final Handler mHideHandler = new Handler();
    /**
     * Posted by hide() with a delay so the system bars go away only after the tool bars have faded
     * out.
     */
    private final Runnable mHidePart2Runnable = new Runnable() {
        @Override
        public void run() {
            // Delayed removal of status and navigation bar
            SystemUtils.getInstance().systemUiHide(PreviewActivity2.this, decorView);
        }
    };
    /**
     * Posted by show() to bring the tool bars back.
     */
    private final Runnable mShowPart2Runnable = new Runnable() {
        @Override
        public void run() {
            // Delayed display of UI elements
            mBottomBarEdit.setVisibility(View.VISIBLE);
            mBottomBar.setVisibility(View.VISIBLE);
            mToolBar.setVisibility(View.VISIBLE);
        }
    };

    /**
     * A tap on a page from the adapter switches the bars between shown and hidden.
     */
    @Override
    public void onPhotoClick() {
        toggle();
    }

    /**
     * Zooming a photo hides the bars if they are showing; if they are already hidden, nothing
     * happens.
     */
    @Override
    public void onPhotoScaleChanged() {
        if (mVisible) {
            hide();
        }
    }

    /**
     * Milliseconds; used both as the fade length in hide() and as the delay before the system bars
     * are hidden.
     */
    private static final int UI_ANIMATION_DELAY = 300;

    /**
     * Set in onCreate before systemUiInit, and used later by both system UI runnables.
     */
    View decorView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decorView = getWindow().getDecorView();
        SystemUtils.getInstance().systemUiInit(PreviewActivity2.this, decorView);
        setContentView(R.layout.activity_preview_easy_photos2);

        // initData reads album photos from this model, so without it the activity closes before
        // any view is set up.
        if (AlbumModel.instance == null) {
            finish();
            return;
        }
        // Must run before initView, because the adapter and the first scrollToPosition use photos
        // and index.
        initData();
        // A saved mImageFile means an edit was running when the activity was recreated. The saved
        // position is restored so that onActivityResult attaches the edited file to that same
        // photo.
        if (savedInstanceState != null) {
            String savedImagePath = savedInstanceState.getString("mImageFile");
            if (savedImagePath != null) {
                mImageFile = new File(savedImagePath);
                // The edit in progress belongs to the photo shown when it started.
                index = lastPosition = savedInstanceState.getInt("lastPosition", index);
            }
        }
        // Runs after the restore so the pager opens on the restored page.
        initView();//初始化View
        // titleBar(mToolBar) makes ImmersionBar pad the top bar so it sits below the coloured
        // status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_photo_bar_cc)
                .titleBar(mToolBar)
                .init();
        // Watches the root view for the soft keyboard and calls onSoftKeyboardOpened and
        // onSoftKeyboardClosed.
        mSoftKeyBroadManager = new SoftKeyBroadManager(mRootView);
        mSoftKeyBroadManager.addSoftKeyboardStateListener(this);




        // Runs once, on the first layout pass (the listener removes itself), when mLlAddCaption
        // has a real height to use as the Y pivot.
        mLlAddCaption.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLlAddCaption.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Arguments are fromX, toX, fromY, toY, pivotX, pivotY; scaling Y between 0 and 1
                // around pivot Y = height grows or shrinks the bar from its bottom edge.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1,1,0,1,0, mLlAddCaption.getHeight());
                mLlAddCaption.startAnimation(scaleAnimation);
                ScaleAnimation scaleAnimation2 = new ScaleAnimation(1,1,1,0,0, mLlAddCaption.getHeight());
                mLlAddCaption.startAnimation(scaleAnimation2);
                // With a selection already present, the caption passed to start() is put into the
                // field, and the bar is shown only if Setting.showAddCaption is set. With nothing
                // selected, the bar is hidden.
                if(!Result.isEmpty()){
                    String captionText = getIntent().getStringExtra("keyOfPreviewPhotoCaption");
                    if (null != mEtCaption && !TextUtils.isEmpty(captionText)) {
                        mEtCaption.setText(captionText);
                    }
                    ScaleAnimation scaleAnimation3 = new ScaleAnimation(1,1,0,1,0, mLlAddCaption.getHeight());
                    mLlAddCaption.startAnimation(scaleAnimation3);
                    mLlAddCaption.setVisibility(Setting.showAddCaption?View.VISIBLE:View.GONE);
                }else {
                    mLlAddCaption.setVisibility(View.GONE);
                }
            }
        });


    }


    /**
     * Opens the preview for result code 13. An album index of -1 previews the current global
     * selection instead of an album; the caption fills the caption field.
     */
    public static void start(Activity activity, int photoListAlbumItemIndex, int photoListPhotoIndex,String caption) {
        Intent starter = new Intent(activity, PreviewActivity2.class);
        starter.putExtra("keyOfPreviewAlbumItemIndex", photoListAlbumItemIndex);
        starter.putExtra("keyOfPreviewPhotoIndex", photoListPhotoIndex);
        starter.putExtra("keyOfPreviewPhotoCaption", caption);
        activity.startActivityForResult(starter, 13);
    }

    private int statusColor;

    /**
     * 适配状态栏，状态栏颜色为白色时设置半透明状态栏
     */
    private void adaptationStatusBar() {
        // On API 23 and up, the status bar is made translucent when the primary background colour
        // counts as white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            statusColor = ContextCompat.getColor(this, R.color.easy_photos_bg_primary);
            if (ColorUtils.isWhiteColor(statusColor)) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    /**
     * 隐藏ActionBar
     */
    private void hideActionBar() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
    }

    /**
     * The adapter holds this same list instance, so initData clears and refills it instead of
     * replacing it.
     */
    private ArrayList<Photo> photos = new ArrayList<>(); // 当前相册全部照片
    private int index; // 当前展示照片的Index
    /**
     * Starts as cancelled and becomes RESULT_OK on the first selection tap; doBack reports it so
     * the caller knows whether the selection may have changed.
     */
    private int resultCode = Activity.RESULT_CANCELED; // 取消或已选择

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        int photoListAlbumItemIndex = intent.getIntExtra("keyOfPreviewAlbumItemIndex", 0);
        photos.clear();
        // An album index of -1 means "preview what is already selected".
        if (photoListAlbumItemIndex == -1) { // 获取全局已选照片集合
            photos.addAll(Result.photos);
        } else {// 获取当前相册内全部照片集合
            photos.addAll(AlbumModel.instance.getCurrAlbumItemPhotos(photoListAlbumItemIndex));
        }
        // Both index and lastPosition start on the page that was tapped, so selecting or editing
        // before any swipe targets that photo.
        index = intent.getIntExtra("keyOfPreviewPhotoIndex", 0);
        lastPosition = index;
        // 初始的UI是显示的
        mVisible = true;
    }


    private FrameLayout mRootView;
    /**
     * 切换UI状态
     */
    private void toggle() {
        if (mVisible) {
            hide();
        } else {
            show();
        }
    }

    /**
     * 隐藏UI
     */
    private void hide() {
        // The keyboard is closed first so the caption field does not stay open over a hidden UI.
        KeyboardUtils.hideSoftInput(PreviewActivity2.this);
        // 动画隐藏
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        // When the fade ends, the bars are set to GONE so they stay hidden once the animation
        // stops.
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBottomBar.setVisibility(View.GONE);

                mToolBar.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        alphaAnimation.setDuration(UI_ANIMATION_DELAY);
        mBottomBar.startAnimation(alphaAnimation);
        mToolBar.startAnimation(alphaAnimation);


        // mVisible changes at once, so a second tap during the fade calls show().
        mVisible = false;

        // Schedule a runnable to remove the status and navigation bar after a delay
        mHideHandler.removeCallbacks(mShowPart2Runnable);
        // Cancelling the pending show before posting the hide keeps the two runnables from running
        // in the wrong order.
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY);
    }

    /**
     * 显示UI
     */
    private void show() {
        // Show the system bar
        if (Build.VERSION.SDK_INT >= 16) {
            SystemUtils.getInstance().systemUiShow(PreviewActivity2.this, decorView);
        }

        mVisible = true;

        // Schedule a runnable to display UI elements
        mHideHandler.removeCallbacks(mHidePart2Runnable);
        // Posted without delay, so the bars reappear on the next pass of the message loop.
        mHideHandler.post(mShowPart2Runnable);
    }


    @Override
    public void onBackPressed() {
        doBack();
    }

    /**
     * Back first only closes an open keyboard. The next Back returns the caption with done set to
     * false and resultCode (cancelled unless a selection tap happened).
     */
    private void doBack() {
        if (mSoftKeyBroadManager.isSoftKeyboardOpened()) {
            KeyboardUtils.hideSoftInput(PreviewActivity2.this);
        } else {
            Intent intent = new Intent();
            String caption = getCaption();
            intent.putExtra("keyOfPreviewPhotoCaptionResult", caption);
            intent.putExtra("keyOfPreviewClickDone",false);
            setResult(resultCode, intent);
            finish();

        }
    }

    private View mBottomBarEdit, mBottomBar; // 底部工具栏1和2

    private EditText mEtCaption;
    private LinearLayout mLlAddCaption;
    private TextView mTvComplete;
    /**
     * Both are read from the static Setting and Result once, when the activity is constructed.
     * unable means the selection is full (for example count 9 with 9 chosen), and updateSelector
     * keeps it current after that.
     */
    private boolean isSingle = Setting.count == 1;
    private boolean unable = Result.count() == Setting.count;

    /**
     * 初始化View
     */
    private void initView() {
        // The top bar, selector and edit entries are wired by id; the Done, original-image and
        // complete views are wired by reference below.
        setClick(new int[]{R.id.iv_back, R.id.tv_edit, R.id.iv_selector,R.id.iv_edit1,R.id.iv_edit2,R.id.iv_edit3,R.id.iv_edit4});
        mToolBar = findViewById(R.id.m_top_bar_layout);
        mRootView = findViewById(R.id.m_root_view);
        mBottomBar = findViewById(R.id.m_bottom_bar);

        mLlAddCaption = findViewById(R.id.ll_add_caption);
        mEtCaption = findViewById(R.id.et_add_caption);
        mTvComplete = findViewById(R.id.tv_complete);
        ivSelector = findViewById(R.id.iv_selector);
        mBottomBarEdit = findViewById(R.id.cl_bottom_edit);
        ivEdit1 = findViewById(R.id.iv_edit1);
        ivEdit2 = findViewById(R.id.iv_edit2);
        ivEdit3 = findViewById(R.id.iv_edit3);
        ivEdit4 = findViewById(R.id.iv_edit4);
        tvDone = findViewById(R.id.tv_done);
        tvEdit = findViewById(R.id.tv_edit);
        tvNumber = findViewById(R.id.tv_num);
        tvOriginal = findViewById(R.id.tv_original);
        cbOriginal = findViewById(R.id.cb_select_original);
        // The box starts from the global setting, and the listener is added after setChecked, so
        // this first check does not call onCheckedChanged.
        cbOriginal.setChecked(Setting.selectedOriginal);
        cbOriginal.setOnCheckedChangeListener(this);

        setClick(tvOriginal, tvDone, ivSelector,mTvComplete);
        initRecyclerView();
        shouldShowMenuDone(); // 确认是否展示完成按钮
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        rvPhotos = findViewById(R.id.rv_photos);
        // The activity is the adapter's listener for page taps and zoom changes.
        adapter = new PreviewPhotosAdapter(this, photos, this);
        lm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvPhotos.setLayoutManager(lm);
        rvPhotos.setAdapter(adapter);
        // Jumps to the opened photo before the snap helper is attached. toggleSelector relies on
        // lastPosition already having been set by initData.
        rvPhotos.scrollToPosition(index);
        toggleSelector();
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvPhotos);
        rvPhotos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                View snapView = snapHelper.findSnapView(lm);
                // No snapped view is found while no child is laid out.
                if (null == snapView) {
                    return;
                }
                int position = lm.getPosition(snapView);
                // Repeated state changes on the same page do not redo the update.
                if (lastPosition == position) {
                    return;
                }
                lastPosition = position;
                tvNumber.setText(getString(R.string.preview_current_number_easy_photos, lastPosition + 1, photos.size()));
                toggleSelector();
            }
        });
        tvNumber.setText(getString(R.string.preview_current_number_easy_photos, index + 1, photos.size()));
    }

    /**
     * Index of the photo now shown; selection, editing, Done, and saving state all read it.
     */
    private int lastPosition = 0;

    /**
     * 所有的点击事件集合
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.iv_back == id) {// 返回
            doBack();
        } else if (R.id.iv_selector == id) {// 照片选取按钮
            updateSelector();
        } else if (R.id.tv_original == id) {// 原图
            // While the original-image option is disabled, the tap only shows the hint, and
            // Setting.selectedOriginal is left unchanged.
            if (!Setting.originalMenuUsable) {
                Toast.makeText(getApplicationContext(), Setting.originalMenuUnusableHint, Toast.LENGTH_SHORT).show();
                return;
            }
            Setting.selectedOriginal = !Setting.selectedOriginal;
            processOriginalMenu();
        } else if (R.id.tv_done == id) {// 已选完成
            // Stops a quick double tap from setting the result and finishing twice.
            if (clickDone) {
                return;
            }
            clickDone = true;
            // With an empty selection, Done picks the photo on screen, so the caller never gets an
            // empty result from this button. The bounds check covers an empty list.
            if (lastPosition >= 0 && lastPosition < photos.size()) {
                Photo photo = photos.get(lastPosition);
                if (Result.isEmpty()) {// 全局已选照片为空
                    Result.addPhoto(photo);
                }
            }
            Intent intent = new Intent();
            intent.putExtra("keyOfPreviewPhotoCaptionResult", getCaption());
            // Done always returns RESULT_OK with done set to true, whatever resultCode holds.
            intent.putExtra("keyOfPreviewClickDone",true);
            setResult(RESULT_OK, intent);
            finish();
        } else if (R.id.iv_edit1 == id) {
            // The four edit entries pass edit types 0 to 3, and the edit text passes -1. The type
            // goes to the editor as IMAGE_EDIT_TYPE2.
            goToEdit(0);
        }else if (R.id.iv_edit2 == id) {
            goToEdit(1);
        }else if (R.id.iv_edit3 == id) {
            goToEdit(2);
        }else if (R.id.iv_edit4 == id) {
            goToEdit(3);
        }else if (R.id.tv_edit == id) {
            goToEdit(-1);
        }else if(id == R.id.tv_complete){
            KeyboardUtils.hideSoftInput(PreviewActivity2.this);
        }

    }

    /**
     * Output file of the edit in progress: set in goToEdit, read in onActivityResult, and kept
     * across recreation.
     */
    private File mImageFile;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The page is saved only together with an edit file, and onCreate restores it only in that
        // case.
        if (mImageFile != null) {
            outState.putString("mImageFile", mImageFile.getAbsolutePath());
            outState.putInt("lastPosition", lastPosition);
        }
    }

    /**
     * Each edit writes to a new random file in the cache directory, so earlier results are not
     * overwritten. The parameter is the edit type; the photo always comes from lastPosition.
     */
    private void goToEdit(int index) {
        Log.e("sa", "编辑");
        mImageFile = new File(getCacheDir(), UUID.randomUUID().toString() + ".jpg");
        Photo photo = photos.get(lastPosition);
        Intent intentPhotoEdit = new Intent(this, IMGEditActivity.class);
        // A photo that was edited before is opened from its edited copy, so edits build on each
        // other.
        intentPhotoEdit.putExtra("IMAGE_URI", photo.editUri != null ? photo.editUri : photo.uri);
        intentPhotoEdit.putExtra("IMAGE_SAVE_PATH", mImageFile.getAbsolutePath());
        intentPhotoEdit.putExtra("IMAGE_EDIT_TYPE2", index);
        startActivityForResult(intentPhotoEdit, REQ_IMAGE_EDIT);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the original-image box updates the global setting.
        if (R.id.cb_select_original ==  buttonView.getId()){
            Setting.selectedOriginal = isChecked;
        }
    }

    /**
     * 处理原图菜单，按原图状态设置文字颜色
     */
    private void processOriginalMenu() {
        // Accent colour when original is on; otherwise the primary colour, or its dark variant
        // when the option cannot be used.
        if (Setting.selectedOriginal) {
            tvOriginal.setTextColor(ContextCompat.getColor(this, R.color.easy_photos_fg_accent));
        } else {
            if (Setting.originalMenuUsable) {
                tvOriginal.setTextColor(ContextCompat.getColor(this, R.color.easy_photos_fg_primary));
            } else {
                tvOriginal.setTextColor(ContextCompat.getColor(this, R.color.easy_photos_fg_primary_dark));
            }
        }
    }


    /**
     * 范围：滑动照片列表、全局已选照片发生变化时
     * 更新照片选取控件显示状态
     */
    private void toggleSelector() {
        // 照片选取状态
        if (photos.get(lastPosition).selected) {
            ivSelector.setImageResource(R.drawable.ic_check_box_checked24);
            if (!Result.isEmpty()) {
                Result.count();
            }
        } else {
            ivSelector.setImageResource(R.drawable.bg_select_false_easy_photos24);
        }

        // Edit entries are visible only for images and disabled for GIFs. Videos make them
        // INVISIBLE, so the layout keeps their space.
        ivEdit1.setVisibility(photos.get(lastPosition).isImg() ? View.VISIBLE : View.INVISIBLE);
        ivEdit1.setEnabled(photos.get(lastPosition).isImg() && !photos.get(lastPosition).isGif());
        ivEdit2.setVisibility(photos.get(lastPosition).isImg() ? View.VISIBLE : View.INVISIBLE);
        ivEdit2.setEnabled(photos.get(lastPosition).isImg() && !photos.get(lastPosition).isGif());
        ivEdit3.setVisibility(photos.get(lastPosition).isImg() ? View.VISIBLE : View.INVISIBLE);
        ivEdit3.setEnabled(photos.get(lastPosition).isImg() && !photos.get(lastPosition).isGif());
        ivEdit4.setVisibility(photos.get(lastPosition).isImg() ? View.VISIBLE : View.INVISIBLE);
        ivEdit4.setEnabled(photos.get(lastPosition).isImg() && !photos.get(lastPosition).isGif());
        // 确认是否展示完成按钮
        shouldShowMenuDone();
    }

    private void updateSelector() {
        // Set before any check, so even a rejected tap makes Back report RESULT_OK.
        resultCode = RESULT_OK;
        Photo photo = photos.get(lastPosition);
        // Single-pick mode skips the type, size and count checks below.
        if (isSingle) {
            singleSelector(photo);
            return;
        }

        // 判断是否可被选取
        if (!photo.validType) {
            return;
        }

        // Limits are in bytes, and a limit of 0 or less means no limit. For example, maxPicSize
        // 5242880 rejects a 6 MB image and shows 5 in the toast (integer division by 1048576).
        if ((photo.isImg() && Setting.maxPicSize > 0 && photo.size > Setting.maxPicSize) ||
                (!photo.isImg() && Setting.maxSize > 0 && photo.size > Setting.maxSize)) {
            // 图片或视频文件大小超过设定的单个文件大小限制
            if (photo.isImg()) {
                Toast.makeText(getApplicationContext()
                        , getString(R.string.selector_pic_size_max_easy_photos, Setting.maxPicSize / (1024 * 1024))
                        , Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext()
                        , getString(R.string.selector_video_size_max_easy_photos, Setting.maxSize / (1024 * 1024))
                        , Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // An image with a width or height of 1 or less cannot be selected.
        if (photo.isImg() && (photo.width <= 1 || photo.height <= 1)) {
            // 图片宽高过小
            Toast.makeText(getApplicationContext()
                    , getString(R.string.selector_pic_width_small_easy_photos)
                    , Toast.LENGTH_SHORT).show();
            return;

        }


        // When the selection is full, a tap can only deselect. Tapping an unselected photo shows a
        // limit hint instead, chosen by video-only mode or by whether videos are shown.
        if (unable) {
            if (photo.selected) { //如果此照片文件正在被选中
                Result.removePhoto(photo);
                if (unable) {
                    unable = false;
                }
                // 更新照片列表
                toggleSelector();
            } else {
                if (Setting.isOnlyVideo()) {
                    Toast.makeText(getApplicationContext()
                            , getString(R.string.selector_reach_max_video_hint_easy_photos, Setting.count)
                            , Toast.LENGTH_SHORT).show();
                } else {
                    if (Setting.showVideo) {
                        Toast.makeText(getApplicationContext()
                                , getString(R.string.selector_reach_max_hint_easy_photos, Setting.count)
                                , Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext()
                                , getString(R.string.selector_reach_max_image_hint_easy_photos, Setting.count)
                                , Toast.LENGTH_SHORT).show();
                    }
                }

            }
            return;
        }
        // 选取状态反转
        photo.selected = !photo.selected;
        if (photo.selected) {
            // 增加已选照片
            int addState = Result.addPhoto(photo);
            if (addState != 0) {
                // 不满足条件，再次反转选取状态
                photo.selected = false;
                switch (addState) {
                    case -3:
                        Toast.makeText(getApplicationContext()
                                , getString(R.string.selector_single_type_hint_easy_photos)
                                , Toast.LENGTH_SHORT).show();
                        break;
                    case -1:
                        Toast.makeText(getApplicationContext()
                                , getString(R.string.selector_reach_max_image_hint_easy_photos, Setting.complexPictureCount)
                                , Toast.LENGTH_SHORT).show();
                        break;
                    case -2:
                        Toast.makeText(getApplicationContext()
                                , getString(R.string.selector_reach_max_video_hint_easy_photos, Setting.complexVideoCount)
                                , Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
                return;
            }
            // Reaching Setting.count marks the selection as full for the next tap.
            if (Result.count() == Setting.count) {
                unable = true;
            }
        } else {
            Result.removePhoto(photo);
            if (unable) {
                unable = false;
            }
        }
        toggleSelector();
    }

    /**
     * Selection holds at most one photo here. Tapping the selected photo (same path) removes it;
     * tapping another replaces entry 0.
     */
    private void singleSelector(Photo photo) {
        if (!Result.isEmpty()) {// 之前已经选择过一个，则取消之前的选择
            String firstPath = Result.getPhotoPath(0);
            if (firstPath.equals(photo.path)) {
                Result.removePhoto(photo);
            } else {
                Result.removePhoto(0);// 删除之前
                Result.addPhoto(photo);// 更新选择
            }
        } else {
            Result.addPhoto(photo);
        }
        toggleSelector();
    }

    /**
     * Set by the first Done tap and never cleared, since the activity finishes.
     */
    private boolean clickDone = false;

    /**
     * 确认是否展示完成按钮
     * 范围：直接点击预览、更新照片选取控件、滑动照片列表时
     */
    private void shouldShowMenuDone() {
        if (Result.isEmpty()) {// 还没有选择照片
            if (Setting.showAddCaption && mLlAddCaption.getVisibility() == View.VISIBLE) {
                ScaleAnimation scaleAnimation = new ScaleAnimation(1,1,1,0,0, mLlAddCaption.getHeight());
                scaleAnimation.setDuration(200);
                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (null != mLlAddCaption) {
                            mLlAddCaption.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mLlAddCaption.startAnimation(scaleAnimation);
            }

        } else {
            // The pop-in plays only when the button goes from GONE to visible, not on every
            // refresh.
            if (View.GONE == tvDone.getVisibility()) {// 原来没显示
                ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1);
                scaleAnimation.setDuration(200);
                tvDone.startAnimation(scaleAnimation);
            }
            tvDone.setVisibility(View.VISIBLE);
            if (Result.isEmpty()) {
                return;
            }

            if (Setting.showAddCaption && mLlAddCaption.getVisibility() != View.VISIBLE) {
                ScaleAnimation scaleAnimation = new ScaleAnimation(1,1,0,1,0, mLlAddCaption.getHeight());
                scaleAnimation.setDuration(200);
                mLlAddCaption.startAnimation(scaleAnimation);
                mLlAddCaption.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * The position refers to an entry in Result. The page with the same path is found and shown;
     * if no page matches, nothing changes.
     */
    @Override
    public void onPreviewPhotoClick(int position) {
        String last = Result.getPhotoPath(position);

        int count = photos.size();
        for (int i = 0; i < count; i++) {
            String path = photos.get(i).path;
            if (TextUtils.equals(last, path)) {
                rvPhotos.scrollToPosition(i);
                lastPosition = i;
                tvNumber.setText(getString(R.string.preview_current_number_easy_photos, lastPosition + 1, photos.size()));
                toggleSelector();
                return;
            }
        }
    }

    /**
     * 设置点击监听
     */
    private void setClick(int... ids) {
        // Every id must exist in the loaded layout, since findViewById's result is used without a
        // check.
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * 设置点击监听
     */
    private void setClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful edit is applied. The output file becomes the photo's editUri and
        // editPath, its page is redrawn, and Result.refresh is set.
        if (requestCode == REQ_IMAGE_EDIT && resultCode == Activity.RESULT_OK) {
            Uri parse = Uri.fromFile(mImageFile);
            // Relies on lastPosition still pointing at the photo being edited, which is why
            // onCreate restores it.
            Photo photo = photos.get(lastPosition);
            photo.editUri = parse;
            photo.editPath = UriUtils.getPathByUri(this, parse);
            adapter.notifyItemChanged(lastPosition);
            Result.refresh = true;
            Log.e("sa", "编辑完成");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private SoftKeyBroadManager mSoftKeyBroadManager;

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        // Nothing happens until all these views are bound.
        if (null == tvEdit || null == cbOriginal || null == ivSelector || null == mTvComplete || null == mBottomBarEdit) {
            return;
        }
        // With captions on, an open keyboard hides the edit bar and the selector;
        // onSoftKeyboardClosed shows them again.
        if (Setting.showAddCaption) {
            mBottomBarEdit.setVisibility(View.GONE);
            ivSelector.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSoftKeyboardClosed() {
        if (null == tvEdit || null == cbOriginal || null == ivSelector || null == mTvComplete || null == mBottomBarEdit) {
            return;
        }
        if (Setting.showAddCaption) {
            mBottomBarEdit.setVisibility(View.VISIBLE);
            ivSelector.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns "" when the field is missing, hidden or empty, so text in a hidden caption bar is
     * not returned.
     */
    private String getCaption() {
        String caption = "";
        if (null != mEtCaption && mEtCaption.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(mEtCaption.getText())) {
                caption = mEtCaption.getText().toString();
            }
        }
        return caption;
    }
}
