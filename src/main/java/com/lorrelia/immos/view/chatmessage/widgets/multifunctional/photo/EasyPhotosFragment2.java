/*
 * Shows the device's albums as a three-column photo grid with a live camera preview tile, lets the
 * user pick photos by tapping or dragging, and hands the picks back to the hosting
 * MultifunctionalActivity. hasPermissions decides which permission prompts are visible. Once media
 * access is granted, it starts a paged album query: the first-page callback builds the grid, the
 * album list and the camera preview, and the load-more callback appends later pages. The selection
 * lives in the static Result and Setting holders, which the preview screen also uses, and each
 * change is pushed to the pop view or the host activity through shouldShowMenuDone. The shared
 * MultifunctionalViewModel tells the host which list is scrolling and when it must stop
 * intercepting touches during a drag selection.
 */
package com.lorrelia.immos.view.chatmessage.widgets.multifunctional.photo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.permissions.OnPermissionPageCallback;
import com.huantansheng.easyphotos.models.album.AlbumModel;
import com.huantansheng.easyphotos.models.album.entity.AlbumItem;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.result.Result;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.ui.PreviewActivity2;
import com.huantansheng.easyphotos.ui.adapter.AlbumItemsAdapter;
import com.huantansheng.easyphotos.ui.dialog.LoadingDialog;
import com.huantansheng.easyphotos.ui.widget.DragSelectTouchListener;
import com.huantansheng.easyphotos.utils.String.StringUtils;
import com.huantansheng.easyphotos.utils.media.MediaScannerConnectionUtils;
import com.huantansheng.easyphotos.utils.uri.UriUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.lorrelia.immos.base.BaseMvvmFragment;
import com.lorrelia.immos.camera.IMCameraActivity2;
import com.lorrelia.immos.databinding.FragmentPhotosListLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatmessage.ActivityChatMsg;
import com.lorrelia.immos.view.chatmessage.widgets.multifunctional.MultifunctionalActivity;
import com.lorrelia.immos.view.chatmessage.widgets.multifunctional.MultifunctionalPopView;
import com.lorrelia.immos.view.chatmessage.widgets.multifunctional.MultifunctionalViewModel;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;
import com.sj.base_core.util.SoftKeyBroadManager;
import com.sj.base_core.util.ThreadUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for the photo adapter, the album-list adapter and the soft keyboard
 * manager, so every click, selection and keyboard event lands in this fragment.
 */
public class EasyPhotosFragment2 extends BaseMvvmFragment<ViewModel, FragmentPhotosListLayoutBinding>
        implements PhotoAdapter3.OnClickListener, SoftKeyBroadManager.SoftKeyboardStateListener, AlbumItemsAdapter.OnClickListener{
    /**
     * Drives the preview drawn into mTextureView. It is built in onAlbumWorkedDo, started and
     * stopped by resume, pause and hide changes, and released on detach or when it is rebuilt.
     */
    private Camera2Helper mCamera2Helper;
    private LoadingDialog loadingDialog;
    /**
     * Returned to the photo adapter through getTextureView; it stays null until the first album
     * page has loaded.
     */
    private TextureView mTextureView;
    /**
     * 相册数据
     */
    private ArrayList<AlbumItem> albumItemList = new ArrayList<>();
    /**
     * Holds the grid items; when the camera entry is shown, it sits first and shifts every photo
     * position by one.
     */
    private PhotoAdapter3 photosAdapter;
    private StaggeredGridLayoutManager gridLayoutManager;
    private AlbumItemsAdapter albumItemsAdapter;
    /**
     * The AlbumModel singleton, set only in hasPermissions, so it stays null until media read
     * permission is present.
     */
    private AlbumModel albumModel;
    private MultifunctionalViewModel multifunctionalViewModel;
    /**
     * 选中的图片集
     */
    private ArrayList<Photo> resultList = new ArrayList<>();
    /**
     * Index into albumModel.getAlbumItems() for the album shown in the grid; paging, preview and
     * refresh all read it, and 0 is the first album.
     */
    private int currAlbumItemIndex = 0;
    /**
     * Target file for a full-size camera capture; it is deleted and cleared when that capture is
     * cancelled.
     */
    private File mTempImageFile;
    private DragSelectTouchListener touchListener;// 触摸监听
    /**
     * Built lazily by newAnimators on the first showAlbumItems call, which is after layout, so the
     * root's bottom is known.
     */
    private AnimatorSet setShow;
    private AnimatorSet setHide;
    /**
     * Set by addNewPhoto from the new photo's parent directory, and only when isQ is false.
     */
    String folderPath;
    String albumName;
    /**
     * True only when the platform API level is exactly 29; toAndroidCamera and addNewPhoto branch
     * on it.
     */
    private boolean isQ = false;
    private SoftKeyBroadManager mSoftKeyBroadManager;
    private TextWatcher captionTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * MediaStore row created for a capture when isQ is true, so the camera app writes straight
     * into the media store.
     */
    private Uri photoUri = null;
    /**
     * Host passed at construction. It is null when the fragment is created for the pop view, and
     * the helpers below then fall back to casting requireActivity().
     */
    MultifunctionalActivity activity;

    /**
     * Constructor for use inside the pop view; it leaves activity null.
     */
    private EasyPhotosFragment2(MultifunctionalPopView multifunctionalPopView) {
        this.popView = multifunctionalPopView;
    }
    private EasyPhotosFragment2(MultifunctionalActivity multifunctionalActivity) {
        this.activity = multifunctionalActivity;
    }

    /**
     * Non-null only for the pop-view variant; shouldShowMenuDone reports selection counts to it.
     */
    private MultifunctionalPopView popView;
    public static EasyPhotosFragment2 create(MultifunctionalPopView multifunctionalPopView){
        return new EasyPhotosFragment2(multifunctionalPopView);
    }
    /**
     * Activity variant; it attaches an empty arguments bundle, which the pop-view factory does not
     * do.
     */
    public static EasyPhotosFragment2 create(MultifunctionalActivity multifunctionalActivity){
        Bundle args = new Bundle();
        EasyPhotosFragment2 fragment = new EasyPhotosFragment2(multifunctionalActivity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Created first because hasPermissions, called below, shows this dialog when it starts a
        // query.
        loadingDialog = LoadingDialog.get(getActivity());
        // Here isQ is computed by comparing with 29 directly rather than with a version range.
        isQ = Build.VERSION.SDK_INT == 29;
        mViewDataBinding.tvSetCamera.setOnClickListener(this::openCameraPermission);
        mViewDataBinding.tvSetCamera2.setOnClickListener(this::openCamera);
        mViewDataBinding.tvSetAllPermission.setOnClickListener(this::requestMediaFileAndCameraPermission);
        // The ViewModel is scoped to the activity, so the host and sibling fragments share this
        // instance and its LiveData.
        multifunctionalViewModel = new ViewModelProvider(requireActivity()).get(MultifunctionalViewModel.class);
        // Tells the host that the photo grid is the scrolling child it must coordinate with.
        multifunctionalViewModel.scrollViewLiveData.setValue(mViewDataBinding.rvPhotos);
        L.e("onHiddenChanged initView");
        // Sets the prompt views for the current permissions and, if media read is granted, starts
        // the first album query.
        hasPermissions();

        mSoftKeyBroadManager = new SoftKeyBroadManager(mViewDataBinding.getRoot());
        mSoftKeyBroadManager.addSoftKeyboardStateListener(this);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        L.e("onHiddenChanged" + hidden);
        if (mCamera2Helper != null){
            if (hidden){
                mCamera2Helper.stop();
            }else {
                mCamera2Helper.start();
            }
        }
        if (multifunctionalViewModel != null && mViewDataBinding != null && !hidden){
            multifunctionalViewModel.scrollViewLiveData.setValue(mViewDataBinding.rvPhotos);
        }
    }

    @Override
    protected void onEnter(boolean isFirstEnter) {
        super.onEnter(isFirstEnter);

        L.e("onEnter" + isFirstEnter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photos_list_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void sendPhoto(View view){
        done();
    }
    /**
     * Builds the result intent from Result.photos and either starts cropping the first photo or
     * sets RESULT_OK and finishes the host. After a crop result, cropPath is set, so the second
     * call takes the finishing branch.
     */
    private void done(){
        Intent intent = new Intent();
        Result.processOriginal();

        // Cleared first so repeated calls, such as the one after a crop result, do not add the
        // photos twice.
        resultList.clear();
        resultList.addAll(Result.photos);
        // 适配AndroidQ的新策略。保持与PictureSelector的对应字段结构一致。
        for (Photo photo : resultList) {
            if (photo.editUri != null) {
                photo.uri = photo.editUri;
            }
            if (photo.editPath != null) {
                photo.path = photo.editPath;
            }
        }
        intent.putParcelableArrayListExtra("keyOfEasyPhotosResult", resultList);
        intent.putExtra("keyOfEasyPhotosResultSelectedOriginal", Setting.selectedOriginal);
        intent.putExtra("SEND_TYPE", "ALBUM");
        // Only the last selected photo carries the caption; with three photos, index 2 gets it and
        // the others keep theirs.
        if (resultList.size() > 0) {
            resultList.get(resultList.size() - 1).caption = getCaption();
        }
        // Uses the injected host when there is one; otherwise the attached activity must be a
        // MultifunctionalActivity or the cast throws.
        MultifunctionalActivity host = activity != null ? activity : (MultifunctionalActivity) requireActivity();
        // Crop runs only when Setting.isCrop is on and the first photo has no cropPath yet.
        if (Setting.isCrop && TextUtils.isEmpty(resultList.get(0).cropPath)) {
            startCrop(host, resultList.get(0), intent);
        } else {
            host.setResult(Activity.RESULT_OK, intent);
            host.finish();
        }
    }
    private void processOriginalMenu() {

    }
    private void startCrop(AppCompatActivity activity, Photo photo, Intent intent) {

    }
    @SingleClick
    private void requestMediaFileAndCameraPermission(View v){
        PermissionUtil.getInstance().requestCameraAndStorage(false,new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                hasPermissions();
            }

            @Override
            public void onReject(List<String> permissions) {
                PermissionCallbackTipUtil.showNoPermissionTipWithCallBack(requireActivity(),permissions,null,
                        new OnPermissionPageCallback(){
                            @Override
                            public void onGranted() {
                                hasPermissions();
                            }
                        });
            }
        });
    }
    @SingleClick
    private void openCamera(View v){
        PermissionUtil.getInstance().requestCamera(false,new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                onCameraClick();
            }
            @Override
            public void onReject(List<String> permissions) {
                PermissionCallbackTipUtil.cameraTip(activity,null);
            }
        });
    }
    @SingleClick
    private void openCameraPermission(View v){
        PermissionUtil.getInstance().requestCamera(false,new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                hasPermissions();
            }
            @Override
            public void onReject(List<String> permissions) {
                PermissionCallbackTipUtil.cameraTip(activity,null);
            }
        });
    }
    /**
     * Sets the prompt views from two permission flags. With media granted and camera missing, only
     * llOpenCameraPermission shows. With camera granted and media missing, tvSetCamera2 and
     * llPermissionsAll show. With both granted, all three are hidden and the query starts.
     */
    public void hasPermissions(){
        boolean hasPics = PermissionUtil.getInstance().isMediaFileRead();
        boolean hasCamera = PermissionUtil.getInstance().isCamera();
        mViewDataBinding.llOpenCameraPermission.setVisibility(
                hasPics && !hasCamera
                ? View.VISIBLE : View.GONE);
        mViewDataBinding.tvSetCamera2.setVisibility(
                !hasPics && hasCamera
                ? View.VISIBLE : View.GONE);
        mViewDataBinding.llPermissionsAll.setVisibility(
                hasPics
                ? View.GONE : View.VISIBLE);
        // The empty-state icon depends only on the camera flag: the plain no-photos image when the
        // camera is granted, the combined one otherwise.
        mViewDataBinding.ivPermission.setImageResource(
                hasCamera ?
                R.drawable.ic_no_photos :
                R.drawable.ic_no_camera_photos_permission);
        if (hasPics){
            // The query callback is posted to the main thread and checks that the fragment is
            // still attached with a binding, because the query can finish after the view is gone.
            AlbumModel.CallBack callBack = () -> ThreadUtil.postToMain(() -> {
                if (!isAdded() || getActivity() == null || mViewDataBinding == null) {
                    return;
                }
                loadingDialog.dismiss();
                onAlbumWorkedDo(hasCamera);
            });
            albumModel = AlbumModel.getInstance();
            // Resets paging to the first page, so every re-check reloads from the start rather
            // than continuing an earlier page count.
            pageIndex = 0;
            loadingDialog.show();
            // Passes two callbacks: the first builds the grid through onAlbumWorkedDo, and
            // albumModelloadMoreCallBack appends later pages.
            albumModel.query(requireContext(), pageIndex, callBack,albumModelloadMoreCallBack);
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // The helper exists only after the first page has loaded, so resume and pause before that
        // do nothing.
        if (mCamera2Helper != null) {
            mCamera2Helper.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCamera2Helper != null) {
            mCamera2Helper.stop();
        }
    }

    /**
     * Builds the grid list for currAlbumItemIndex; a null album list counts as empty. With the
     * camera on, an album of 5 photos gives 6 items, the camera entry first.
     */
    private ArrayList<Photo> initCurrAlbumPhotos(boolean useCamera) {
        ArrayList<Photo> photoList = new ArrayList<>();
        List<Photo> currAlbumPhotos = albumModel.getCurrAlbumItemPhotos(currAlbumItemIndex);
        if (currAlbumPhotos == null) {
            currAlbumPhotos = new ArrayList<>();
        }
        if (useCamera) {
            // 相机入口项
            photoList.add(new Photo(1));
        }
        if (currAlbumPhotos.size() > 0) {
            photoList.addAll(currAlbumPhotos);
        }
        return photoList;
    }

    private int pageIndex = 0;
    /**
     * Appends the current page of the current album to the adapter; it does nothing without a
     * model, without an adapter or when the page is empty.
     */
    private void loadMoreCurrAlbumPhotos() {
        if (albumModel != null){
            List<Photo> photos = albumModel.getCurrPageLoadAlbumItemPhotos(currAlbumItemIndex);
            if (photos != null && photos.size() > 0) {
                if (photosAdapter != null){
                    photosAdapter.addData(photos);
                }
                L.e("加载更多 完成pageIndex=" + pageIndex + "总共：" + photos.size());
            }
        }

    }

    /**
     * Runs on the main thread after the first page: it builds the grid and drag selection, fills
     * the album list, and creates a fresh camera preview.
     */
    private void onAlbumWorkedDo(boolean useCamera) {
        if (mViewDataBinding.rvPhotos.getItemAnimator() != null) {
            ((SimpleItemAnimator) mViewDataBinding.rvPhotos.getItemAnimator()).setSupportsChangeAnimations(false);   //防止闪烁
        }

        ArrayList<Photo> photoList = initCurrAlbumPhotos(useCamera);
        photosAdapter = new PhotoAdapter3(this);
        photosAdapter.setList(photoList);
        // 初始化 gridLayoutManager
        gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        mViewDataBinding.rvPhotos.setLayoutManager(gridLayoutManager);
        mViewDataBinding.rvPhotos.setAdapter(photosAdapter);

        touchListener = new DragSelectTouchListener();
        // Auto-scroll keeps a drag selection going past the visible edge; setScrollFactor(6) sets
        // its speed.
        touchListener.setAutoScroll(true);
        touchListener.setScrollFactor(6);

        touchListener.setSelectListener(new DragSelectTouchListener.onSelectListener() {
            @Override
            public void onSelectChange(int start, int end, int currentPosition, boolean isSelected) {
                L.i("onSelectChange start:" + start + "  end:" + end +
                        "  current:" + currentPosition + "  isSelected:" + isSelected);

                // Forwards the dragged range so the adapter can select or deselect every item
                // between start and end.
                photosAdapter.selectRangeChange(start, end, currentPosition, isSelected);
            }

            @Override
            public void onSelectTouchUp(int lastPosition) {
                L.d("onSelectTouchUp position:" + lastPosition);
                // Clearing the no-intercept view hands touch interception back to the host once
                // the drag ends.
                multifunctionalViewModel.noInterceptViewLiveData.setValue(null);
            }
        });
        mViewDataBinding.rvPhotos.addOnItemTouchListener(touchListener);

        initAlbumItems();
        mTextureView = new TextureView(requireContext());
        // The preview is one grid column wide and twice as tall; on a 1080-pixel-wide display that
        // is 360 by 720.
        int width = UIUtils.getDisplayWidth(requireContext())/3;
        mTextureView.setLayoutParams(new FrameLayout.LayoutParams(width,width *2));
        L.e("new Camera2Helper.Builder"+mTextureView);
        // hasPermissions can reach here more than once, so the previous helper is released before
        // a new one takes the surface.
        if (mCamera2Helper != null) {
            mCamera2Helper.release();
        }
        // Asks for camera "0" with a preview between 1280x720 and 1920x1080, rendered into the
        // texture at the current display rotation. The cast requires the context to be a
        // FragmentActivity.
        mCamera2Helper = new Camera2Helper.Builder()
                .cameraListener(null)
                .maxPreviewSize(new Point(1920,1080))
                .minPreviewSize(new Point(1280, 720))
                .specificCameraId("0")
                .context(getContext().getApplicationContext())
                .previewOn(mTextureView)
                .previewViewSize(new Point(width, width * 2))
                .rotation(((FragmentActivity)(getContext())).getWindowManager().getDefaultDisplay().getRotation())
                .build();
        mCamera2Helper.start();
    }

    @Override
    public void onAlbumItemClick(int position, int albumItemIndex) {
        updatePhotos(albumItemIndex);
        showAlbumItems(false);
        updateTvAlbumText(albumModel.getAlbumItems().get(albumItemIndex).name);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        L.e("onDetach total size:" +(photosAdapter != null ? photosAdapter.getData().size() : 0) + " isStopQUery: "+ Boolean.TRUE.equals(multifunctionalViewModel.removeFragmentLiveData.getValue()));
        if (mCamera2Helper != null){
            mCamera2Helper.release();
        }
        if (Boolean.TRUE.equals(multifunctionalViewModel.removeFragmentLiveData.getValue())){
            AlbumModel.getInstance().stopQuery();
        }
    }

    @Override
    public void onCameraClick() {
        launchCamera(11);
    }

    /**
     * 点击查看大图
     *
     * @param albumPhotoIndex 当前相册中的第几张
     */
    @Override
    public void onPhotoClick(int position,int albumPhotoIndex) {
        Photo photo = AlbumModel.instance.getCurrAlbumItemPhotos(currAlbumItemIndex).get(albumPhotoIndex);
        if (photo.validType) {
            PreviewActivity2.start(requireActivity(), currAlbumItemIndex, albumPhotoIndex, getCaption());
        }
    }

    /**
     * 长按
     */
    @Override
    public boolean onPhotoLongClick(int position, int viewType) {
        // Tells the host not to intercept touches on the grid, so the drag reaches touchListener
        // instead of scrolling the host.
        Photo photo = photosAdapter.getData().get(position);
        if (photo.isAlbum()) {
            //拖动选择
            photosAdapter.setStartSelectPosition(photo, position);
            multifunctionalViewModel.noInterceptViewLiveData.setValue(mViewDataBinding.rvPhotos);
            touchListener.setStartSelectPosition(mViewDataBinding.rvPhotos,position);
        }
        return true;
    }

    /**
     * 超出最大限选Callback
     */
    @Override
    public void onSelectorOutOfMax(Integer code) {
        if (code == null) {
            if (Setting.isOnlyVideo()) {
                ToastUtils.getDefaultMaker().show(R.string.selector_reach_max_video_hint_easy_photos, Setting.count);
            } else if (Setting.showVideo) {
                ToastUtils.getDefaultMaker().show(R.string.selector_reach_max_hint_easy_photos);
            } else {
                ToastUtils.getDefaultMaker().show(R.string.selector_reach_max_image_hint_easy_photos, Setting.count);
            }
        } else {
            switch (code) {
                case -6:
                    ToastUtils.getDefaultMaker().show(R.string.selector_invalid_type_hint_easy_photos);
                    break;
                case -3:
                    ToastUtils.getDefaultMaker().show(R.string.selector_single_type_hint_easy_photos);
                    break;
                case -2:
                    ToastUtils.getDefaultMaker().show(R.string.selector_reach_max_video_hint_easy_photos, Setting.complexVideoCount);
                    break;
                case -1:
                    ToastUtils.getDefaultMaker().show(R.string.selector_reach_max_image_hint_easy_photos, Setting.complexPictureCount);
                    break;
                case -4:
                    // Megabytes come from integer division, so 10485760 shows as 10 and 15000000
                    // shows as 14.
                    ToastUtils.getDefaultMaker().show(R.string.selector_pic_size_max_easy_photos, Setting.maxPicSize / (1024 * 1024));
                    break;
                case -7:
                    ToastUtils.getDefaultMaker().show(R.string.selector_pic_width_small_easy_photos);
                    break;
                case -5:
                    ToastUtils.getDefaultMaker().show(R.string.selector_video_size_max_easy_photos, Setting.maxSize / (1024 * 1024));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 选中的数量发生变化
     */
    @Override
    public void onSelectorChanged() {
        shouldShowMenuDone();
    }

    @Override
    public View getTextureView() {
        return mTextureView;
    }

    /**
     * 通知已选择图片数量变化
     */
    private void shouldShowMenuDone() {
        if (popView != null){
            popView.onSelectPhoto(Result.count());
        }
        if (activity != null){
            activity.onSelectPhoto(Result.count());
        }
        updateSelectCount();
    }
    private void updateCaption(String caption) {
        if (activity != null)
            activity.updateCaption(caption);
        else
            ((MultifunctionalActivity)requireActivity()).updateCaption(caption);

    }
    private void updateSelectCount() {
        if (activity != null)
            activity.updateSelectCount();
        else
            ((MultifunctionalActivity)requireActivity()).updateSelectCount();
    }
    private void updateTvAlbumText(String albumText){
        // postValue lets this be called from any thread; observers get the name on the main
        // thread.
        multifunctionalViewModel.showAblumNameLiveData.postValue(albumText);
    }
    private String getCaption(){
        if (activity != null)
            return activity.getCaption();
        else
            return ((MultifunctionalActivity)requireActivity()).getCaption();
    }
    /**
     * Refuses while a VoIP call is active. Otherwise it opens the in-app camera from the chat
     * activity when it is on the stack, so that activity receives the result under its
     * multi-functional request code.
     */
    private void launchCamera(int requestCode) {

        if ( AudioPlayMg.getInstance().isUseVoip()){
            ToastUtils.getDefaultMaker().show(R.string.is_calling_please_try_again_later);
            return;
        }
        Activity activityByClassName = ActivityManager.getManager().getActivityByClassName(ActivityChatMsg.class);
        IMCameraActivity2.start(activityByClassName == null ? requireActivity() : activityByClassName,ActivityChatMsg.REQUEST_CODE_SEND_MULTI_FUNCTIONAL);
    }

    /**
     * 判断相机是否被禁止
     */
    public boolean cameraIsCanUse() {
        boolean isCanUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            isCanUse = false;
        }

        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
                return isCanUse;
            }
        }
        return isCanUse;
    }

    /**
     * 启动原生相机
     */
    private void toAndroidCamera(int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Proceeds when either a capture activity resolves or the device reports any camera.
        if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null
                || requireActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {//无法解析相机Intent时也检查设备是否有相机
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                if (isQ) {
                    photoUri = createImageUri();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startActivityForResult(takePictureIntent, requestCode);
                    return;
                }
            }
            createCameraTempImageFile();
            if (mTempImageFile != null && mTempImageFile.isFile()) {
                Uri tempImageUri = UriUtils.getUri(requireActivity(), mTempImageFile);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);
                startActivityForResult(takePictureIntent, requestCode);
            } else {
                ToastUtils.getDefaultMaker().show(R.string.camera_temp_file_error_easy_photos);
            }
        } else {
            ToastUtils.getDefaultMaker().show(R.string.msg_no_camera_easy_photos);
        }
    }

    /**
     * Inserts a pending JPEG row named by the current time in milliseconds; RELATIVE_PATH is added
     * only on API 29 and up, placing it under Pictures.
     */
    private Uri createImageUri() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, String.valueOf(System.currentTimeMillis()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
        return requireActivity().getContentResolver().insert(MediaStore.Images.Media.getContentUri("external"), values);
    }

    /**
     * 创建调用相机待存储的临时文件
     */
    private void createCameraTempImageFile() {
        // Prefers the shared pictures directory and falls back to the external cache's DCIM/Camera
        // when it is null.
        File fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (fileDir == null) {
            fileDir = new File(requireActivity().getExternalCacheDir(), File.separator + "DCIM" + File.separator + "Camera" + File.separator);
        }
        if (!fileDir.isDirectory()) {
            //目录不存在且创建失败时，依次退回到其他可用目录
            if (!fileDir.mkdirs()) {
                fileDir = requireActivity().getExternalFilesDir(null);
                if (fileDir == null || !fileDir.exists()) {
                    fileDir = requireActivity().getFilesDir();
                    if (fileDir == null || !fileDir.exists()) {
                        fileDir = requireActivity().getFilesDir();
                        if (fileDir == null || !fileDir.exists()) {
                            String name = File.separator + "data" + File.separator + "data" + File.separator + requireActivity().getPackageName() + File.separator + "cache" + File.separator;
                            fileDir = new File(name);
                            if (!fileDir.exists()) {
                                fileDir.mkdirs();
                            }
                        }
                    }
                }
            }
        }
        // Produces a unique name starting with IMG and ending in .jpg. If creation fails, the
        // field is cleared so the caller shows its error toast.
        try {
            mTempImageFile = File.createTempFile("IMG", ".jpg", fileDir);
        } catch (IOException e) {
            e.printStackTrace();
            mTempImageFile = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e("requestCode:" + requestCode + "resultCode:" + resultCode +
                "data:" + data);
        // This request code means the user came back from a permission page, so the prompts and
        // album query are refreshed whatever the result.
        if (requestCode == 13265498){
            hasPermissions();
        }
        switch (resultCode) {
            case Activity.RESULT_OK:
                // Code 13 is the preview result: it may carry a new caption, and
                // keyOfPreviewClickDone decides between finishing now and refreshing the grid and
                // counts.
                if (Activity.RESULT_OK == resultCode && 13 == requestCode) {
                    String photoCaption;
                    if (data != null) {
                        photoCaption = data.getStringExtra("keyOfPreviewPhotoCaptionResult");
                        if (!TextUtils.isEmpty(photoCaption)) {
                            updateCaption(photoCaption);
                        }
                    }
                    assert data != null;
                    if (data.getBooleanExtra("keyOfPreviewClickDone", false)) {
                        done();
                    } else {
                        // Re-reads the selection, since the preview screen can change the shared
                        // Result.
                        photosAdapter.change();
                        processOriginalMenu();
                        shouldShowMenuDone();
                    }
                } else if (Activity.RESULT_OK == resultCode && 16 == requestCode) {
                    // Code 16 returns a single new photo, which addNewPhoto inserts into the
                    // albums and selection.
                    Photo newPhoto = data.getParcelableExtra("keyOfEasyPhotosResult");
                    addNewPhoto(newPhoto);
                } else if (Activity.RESULT_OK == resultCode && UCrop.REQUEST_CROP == requestCode) {
                    // The crop output path goes onto the first selected photo, so the next done
                    // call skips cropping.
                    Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        resultList.get(0).cropPath = resultUri.getPath();
                        done();
                    }
                }
                break;
            case Activity.RESULT_CANCELED:
                // Code 11 is a cancelled capture: the unused temp file is removed, and in
                // camera-only mode the whole screen closes.
                if (resultCode == Activity.RESULT_CANCELED && requestCode == 11) {
                    //拍照取消时删除已创建的临时文件
                    if (mTempImageFile != null && mTempImageFile.exists()) {
                        mTempImageFile.delete();
                        mTempImageFile = null;
                    }
                    if (Setting.onlyStartCamera) {
                        requireActivity().finish();
                    }
                } else if (Activity.RESULT_CANCELED == resultCode && 13 == requestCode) {
                    processOriginalMenu();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Puts a freshly captured photo at the front of the all-photos album and of its own folder
     * album, refreshes the album list and tries to select it.
     */
    private void addNewPhoto(Photo newPhoto) {
        newPhoto.selectedOriginal = Setting.selectedOriginal;
        if (!isQ) {
            // 刷新媒体库，并取新图片所在的目录作为相册
            MediaScannerConnectionUtils.refresh(requireContext(), newPhoto.path);
            File newPhotoFile = new File(newPhoto.path);
            folderPath = newPhotoFile.getParentFile().getAbsolutePath();
            albumName = StringUtils.getLastPathSegment(folderPath);
        }
        // Album names are looked up by name, so the photo goes into the all-photos entry and the
        // entry for albumName, which addAlbumItem ensures exists.
        String allAlbumName = albumModel.getAllAlbumName(requireContext());

        // 添加到相应的相册中
        albumModel.album.getAlbumItem(allAlbumName).addImageItem(0, newPhoto);
        albumModel.album.addAlbumItem(albumName, folderPath, newPhoto.path, newPhoto.uri);
        albumModel.album.getAlbumItem(albumName).addImageItem(0, newPhoto);
        // 复制一份
        albumItemList.clear();
        albumItemList.addAll(albumModel.getAlbumItems());
        albumItemsAdapter.notifyDataSetChanged();

        // Single choice: the old selection is dropped so the new photo replaces it, and any error
        // code from addPhoto still reaches onSelectorOutOfMax.
        if (Setting.count == 1) {
            //单选，一次性可选ERROR状态
            Result.clear();
            onSelectorOutOfMax(Result.addPhoto(newPhoto));
        } else {
            // At or above the limit the photo is not added; with a limit of 9 and 9 picked, only
            // the general limit toast appears.
            if (Result.count() >= Setting.count) {//已选数量大于等于最大选择数量设定
                onSelectorOutOfMax(null);
            } else {
                onSelectorOutOfMax(Result.addPhoto(newPhoto));
            }
        }
        // The album list is scrolled to and marks its first entry, where the photo was just added.
        mViewDataBinding.rvAlbumItems.scrollToPosition(0);
        albumItemsAdapter.setSelectedPosition(0);

        shouldShowMenuDone();
    }
    /**
     * 初始化相册列表
     */
    private void initAlbumItems() {
        if (mViewDataBinding == null || albumModel.getAlbumItems() == null) return;
        // The size check protects the name lookup when the model has fewer albums than the current
        // index.
        if (albumModel.getAlbumItems().size() > currAlbumItemIndex) {
            updateTvAlbumText(albumModel.getAlbumItems().get(currAlbumItemIndex).name);
        }
        // Tapping the panel background closes the album list.
        mViewDataBinding.rootViewAlbumItems.setOnClickListener(view -> showAlbumItems(false));
        albumItemList.clear();
        albumItemList.addAll(albumModel.getAlbumItems());
        albumItemsAdapter = new AlbumItemsAdapter(requireContext(), albumItemList, 0, this);
        albumItemsAdapter.setShowInFragment(true);
        mViewDataBinding.rvAlbumItems.setLayoutManager(new LinearLayoutManager(requireContext()));
        mViewDataBinding.rvAlbumItems.setAdapter(albumItemsAdapter);
    }

    /**
     * 每一个相册中包含的图片
     */
    private void updatePhotos(int itemIndex) {
        currAlbumItemIndex = itemIndex;
        ArrayList<Photo> photoList = initCurrAlbumPhotos(PermissionUtil.getInstance().isCamera());
        photosAdapter.setList(photoList);
        photosAdapter.change();
        mViewDataBinding.rvPhotos.scrollToPosition(0);
    }
    /**
     * 相册列表的动画式child view
     */
    public void showAlbumItems() {
        if (mViewDataBinding == null) return;
        showAlbumItems(mViewDataBinding.rootViewAlbumItems.getVisibility() == View.GONE);
    }
    /**
     * Called for each page after the first. The page's photos are read on the caller's thread and
     * applied on the main thread only while the fragment is still attached, after which the album
     * list is rebuilt.
     */
    private AlbumModel.CallBack albumModelloadMoreCallBack = new AlbumModel.CallBack() {
        @Override
        public void onAlbumWorkedCallBack() {
            if (albumModel == null) return;
            List<Photo> photoList = albumModel.getCurrPageLoadAlbumItemPhotos(currAlbumItemIndex);
            ThreadUtil.postToMain(() -> {
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (photoList != null && !photoList.isEmpty()){
                    if (photosAdapter != null){
                        photosAdapter.addData(photoList);
                    }
                    L.e("加载更多完成"
                            + " pageIndex="+pageIndex
                            + " total size:" +(photosAdapter != null ? photosAdapter.getData().size() : 0)
                            + "    cur size：" + photoList.size());
                }
                initAlbumItems();
            });
        }
    };
    /**
     * Opening is skipped when there are no albums. Closing is skipped unless the panel is visible,
     * so repeated close calls do not rerun the hide animation. Each path tells the host which list
     * now scrolls.
     */
    public void showAlbumItems(boolean isShow) {
        if (mViewDataBinding == null) return;
        if (setShow == null) newAnimators();
        if (isShow) {
            if (albumItemList.size() == 0) return;
            mViewDataBinding.rootViewAlbumItems.setVisibility(View.VISIBLE);
            setShow.start();
            if (multifunctionalViewModel != null){
                multifunctionalViewModel.scrollViewLiveData.setValue(mViewDataBinding.rvAlbumItems);
            }
        } else {
            if (mViewDataBinding.rootViewAlbumItems.getVisibility() != View.VISIBLE)
                return;
            setHide.start();
            if (multifunctionalViewModel != null){
                multifunctionalViewModel.scrollViewLiveData.setValue(mViewDataBinding.rvPhotos);
            }
        }
    }
    /**
     * Moves to the next page before querying, so the first load-more asks for page 1 after
     * hasPermissions loaded page 0.
     */
    private OnLoadMoreListener mOnLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (albumModel != null) {
                pageIndex++;
                L.e("加载更多" + pageIndex);
                albumModel.query(requireContext(), pageIndex, albumModelloadMoreCallBack);
            }
        }
    };
    /**
     * AlbumItems的Open和Close动画
     */
    private void newAnimators() {
        newHideAnim();
        newShowAnim();
    }
    /** 弹起动画 */
    private void newShowAnim() {
        // The list drops in from one root height above its place while the panel fades in; only
        // the drop has an explicit 300 ms duration.
        ObjectAnimator showAnim1 = ObjectAnimator.ofFloat(mViewDataBinding.rvAlbumItems, "translationY", -mViewDataBinding.getRoot().getBottom(), 0);
        ObjectAnimator showAnim2 = ObjectAnimator.ofFloat(mViewDataBinding.rootViewAlbumItems, "alpha", 0, 1);
        showAnim1.setDuration(300);
        setShow = new AnimatorSet();
        setShow.setInterpolator(new AccelerateDecelerateInterpolator());
        setShow.play(showAnim1).with(showAnim2);
    }
    /** 隐藏动画 */
    private void newHideAnim() {
        // The reverse of the show animation, with a 200 ms slide up out of view and a fade out.
        ObjectAnimator hideAnim1 = ObjectAnimator.ofFloat(mViewDataBinding.rvAlbumItems, "translationY", 0, -mViewDataBinding.getRoot().getBottom());
        ObjectAnimator hideAnim2 = ObjectAnimator.ofFloat(mViewDataBinding.rootViewAlbumItems, "alpha", 1, 0);
        hideAnim1.setDuration(200);
        setHide = new AnimatorSet();
        // The panel is set to GONE only when the animation ends, so it stays visible while fading;
        // the binding check covers a view destroyed mid-animation.
        setHide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mViewDataBinding != null) {
                    mViewDataBinding.rootViewAlbumItems.setVisibility(View.GONE);
                }
            }
        });
        setHide.setInterpolator(new AccelerateInterpolator());
        setHide.play(hideAnim1).with(hideAnim2);
    }

    /**
     * keyboard
     */
    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {

    }

    @Override
    public void onSoftKeyboardClosed() {
    }
    /**
     * 列表缓存
     * ViewCacheExtension，作用是通过位置和类型自定义缓存View
     */
    class MyViewCacheExtension extends  RecyclerView.ViewCacheExtension {

        /**
         * 更新 缓冲view
         * @param recycler  回收池
         * @param position  缓存的位置
         * @param type  缓存的viewType
         * @return 类型为1时返回缓存的view，否则返回null
         */
        @Override
        public View getViewForPositionAndType(RecyclerView.Recycler recycler, int position, int type) {
            if (type == 1) {
                View view = photosAdapter.caches.get(position);
                return view;
            } else {
                return null;
            }

        }
    }
}
