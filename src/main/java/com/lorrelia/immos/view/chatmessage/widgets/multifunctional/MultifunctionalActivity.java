/*
 * Shows a bottom sliding panel that lets the user pick something to send into a chat session:
 * album photos and videos, favorites, files, a location or a contact. Each of these is a fragment
 * shown in one container, and a bottom tab switches between them by hiding all of them and then
 * adding or showing the chosen one. The panel starts at 70% of the display height and changes
 * height as the soft keyboard opens and closes. The ViewModel's LiveData streams set the
 * scrollable view, the keyboard state and the album name. `Result.count()` holds the current photo
 * selection and controls both the send-button label and the close confirmation. Results go back to
 * the caller through `setResult` from the file/card confirm dialog.
 */
package com.lorrelia.immos.view.chatmessage.widgets.multifunctional;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.result.Result;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lxj.xpopup.XPopup;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.DialogSendFileCardConfirmLayoutBinding;
import com.lorrelia.immos.databinding.PopMultifunctionalLayoutBinding;
import com.lorrelia.immos.glide.GlideEngine;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.util.photo.AlbumManager;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatmessage.widgets.multifunctional.photo.EasyPhotosFragment2;
import com.lorrelia.immos.view.chatmessage.widgets.multifunctional.photo.SetOriginalMenuPopView;
import com.lorrelia.immos.view.chatmessage.widgets.sidinguppanel.SlidingUpPanelLayout;
import com.lorrelia.immos.view.location.ui.LocationSendFragment;
import com.lorrelia.immos.view.model.ListItemBean;
import com.lorrelia.immos.view.pickfile.PickFileFragment;
import com.lorrelia.immos.view.pickfile.bean.PickFileBean;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;
import com.sj.base_core.util.SoftKeyBroadManager;
import com.sj.base_core.util.ThreadUtil;

import java.util.List;

/**
 * Implements the soft-keyboard listener so that `onSoftKeyboardOpened` and `onSoftKeyboardClosed`
 * can change the panel height once `initView` has registered it with `SoftKeyBroadManager`.
 */
public class MultifunctionalActivity extends BaseMvvmActivity<MultifunctionalViewModel, PopMultifunctionalLayoutBinding> implements SoftKeyBroadManager.SoftKeyboardStateListener{

    /**
     * Each of these constants is the FragmentManager tag for one page. `selectedFragment` adds
     * each fragment under its tag and looks the fragment up by that tag again, so that a fragment
     * the system restored is reused and not added twice.
     */
    public static final String ALBUM = "ALBUM";
    public static final String TAKE_PHOTO = "TAKE_PHOTO";
    public static final String FAVORITE = "FAVORITE";
    public static final String FILE = "FILE";
    public static final String LOCATION = "LOCATION";
    public static final String CONTACTS = "CONTACTS";
    // 发送类型
    public static final String SEND_TYPE = "SEND_TYPE";
    // FROM_ALBUM_PICK 从相册选图返回
    public static final String FROM_ALBUM_PICK = "FROM_ALBUM_PICK";
    /**
     * Each page fragment stays null until its tab is first selected or until a tag lookup finds
     * it. After that the field is reused for later hide and show calls.
     */
    private PickUserNewFragment mContactsFragment;
    private LocationSendFragment mLocationFragment;
    private PickFileFragment mFileFragment;
    private MfFavorFragment mFavorsFragment;
    /**
     * Passed as the show type when the favorites fragment is first created.
     */
    private int mFavShowType = 0;
    private EasyPhotosFragment2 mPhotoFragment;
    // mCurrentPagePos == -1，表示当前不显示Fragment
    private int mCurrentPagePos = -1;
    /**
     * Cached the first time `updateViewLayout` runs. Later calls change this same params object.
     */
    private ViewGroup.LayoutParams mainContainerLp;
    private SoftKeyBroadManager mSoftKeyBroadManager;
    /**
     * Holds the last panel top reported by `SlidingUpPanelLayout`. It stays -1 until the first
     * report, so the album-name button stays hidden until the panel reports top 0.
     */
    private int mllTop = -1;
    /**
     * Read lazily from the "key-bean" extra when the confirm dialog is first shown.
     */
    private ChatSessionBean sessionInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the bottom-in transition before `super.onCreate`, so the panel slides up as the
        // activity opens.
        overridePendingTransition(R.anim.dialog_bottom_in,R.anim.dialog_bottom_out);
        super.onCreate(savedInstanceState);
    }

    /**
     * Starts the activity for a result. The session goes in the "key-bean" extra, and the caller
     * gets the result in `onActivityResult` with the given request code.
     */
    public static void start(Activity activity, int code, ChatSessionBean sessionInfo){
        Intent intent = new Intent(activity, MultifunctionalActivity.class);
        intent.putExtra("key-bean", sessionInfo);
        activity.startActivityForResult(intent, code);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_multifunctional_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        // This screen has no toolbar, so null is returned to the base activity.
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // The VIP flag chooses the album size limits. VIP users get 0 for both the file and
        // picture limits, and everyone else gets `AlbumManager`'s `MAXSIZE` and `MAXPICSIZE`.
        boolean vip = LibLocator.getInstance().getUserInfo().getIsVip();
        // Configures EasyPhotos before any page is selected, so the album fragment created in
        // `selectedFragment(0)` uses these settings: up to 30 items, videos allowed, and no crop,
        // puzzle or clean menus.
        EasyPhotos.createAlbum(this, true,true, GlideEngine.getInstance())
                .setCount(30)
                .setFileProviderAuthority("com.lorrelia.immos.fileProvider")
                .isCrop(false)// 裁剪
                .setOriginalMenu(false, true)
                .setVideo(true)
                .setMaxFileSize(vip ? 0 : AlbumManager.MAXSIZE)
                .setPicMaxFileSize(!vip ? AlbumManager.MAXPICSIZE : 0)
                .setPuzzleMenu(false)
                .setShowAddCaption(true)
                .setCleanMenu(false);

        // The collapsed panel height is 70% of the display height. For example, a 2000 px display
        // gives 1400 px. `onSoftKeyboardClosed` restores this same value.
        int panelHeight = (int) (UIUtils.getDisplayHeight() * 0.7);
        // Sizes the bottom spacer for the visible tab row before the first page appears.
        setBottomSpaceHeight(true);
        mViewDataBinding.llRoot.setPanelHeight(panelHeight);
        mViewDataBinding.tvSend.setOnClickListener(this::sendPhoto);
        // The label starts with the number of items already selected in EasyPhotos' shared
        // `Result`.
        mViewDataBinding.tvSend.setText(getString(R.string.selector_action_send, Result.count()));
        mViewDataBinding.topView.setOnClickListener(this::close);
        mViewDataBinding.tvMCancel.setOnClickListener(this::close);
        mViewDataBinding.ivMMore.setOnClickListener(this::showMorePop);
        mViewDataBinding.tvSendLocation.setOnClickListener(this::sendLocation);
        mViewDataBinding.tvAlbumItems.setOnClickListener(this::showAlbumItems);
        mViewDataBinding.llBottomTab.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Haptic feedback runs only when the user's settings are loaded and the main-tab
                // touch feedback setting is on.
                VOUserAllInfo userInfo = LibLocator.getInstance().getUserInfo();
                if (userInfo != null && userInfo.userSetInfo != null) {
                    if (userInfo.userSetInfo.isMainTabTouchFeedBack()) {
                        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    }
                }

                // The page index comes from the item's own `getItemPosition()`, not from the
                // adapter position, so the tab order can differ from the page numbers in
                // `selectedFragment`.
                ListItemBean item = ((ListItemBean)adapter.getData().get(position));
                mViewDataBinding.tvMTitle.setText(item.getText());
                selectedFragment(item.getItemPosition());
            }
        });
        // Opens on the album page.
        selectedFragment(0);
        // The listener only logs each drag phase. Returning true for every action, including
        // `ACTION_DRAG_STARTED`, tells Android the container wants to keep receiving the events of
        // that drag.
        mViewDataBinding.flMContainer.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {

                switch (event.getAction()) {
                    case DragEvent.ACTION_DRAG_STARTED:

                        Log.d("==", "拖拽开始");
                        break;

                    case DragEvent.ACTION_DRAG_ENTERED:

                        Log.d("==", "进入监听的View");
                        break;

                    case DragEvent.ACTION_DRAG_LOCATION:

                        //getX getY 触摸点x y 相对控件
                        float x = event.getX();
                        float y = event.getY();
                        Log.d("==", "拖拽View,在监听View中的位置");

                        break;

                    case DragEvent.ACTION_DRAG_EXITED:

                        Log.d("==", "退出监听的View");
                        break;

                    case DragEvent.ACTION_DROP:

                        Log.d("==", "释放");
                        break;

                    case DragEvent.ACTION_DRAG_ENDED:

                        Log.d("==", "拖拽结束");

                        break;

                    default:
                        break;
                }
                return true;
            }
        });
        // These observers are tied to this activity's lifecycle, so ViewModel updates reach the
        // panel only while the activity is active.
        mViewModel.scrollViewLiveData.observe(this, this::setScrollableView);
        mViewModel.noInterceptViewLiveData.observe(this, this::setNoInterceptView);
        mViewModel.keyboardLiveData.observe(this, this::openKeyboard);
        mViewModel.showAblumNameLiveData.observe(this, this::updateTvAlbumText);
        // Watches the root view for keyboard changes and reports them to this activity's
        // `onSoftKeyboardOpened` and `onSoftKeyboardClosed`.
        mSoftKeyBroadManager = new SoftKeyBroadManager(mViewDataBinding.getRoot());
        mSoftKeyBroadManager.addSoftKeyboardStateListener(this);
        // The status-bar and action-bar heights set how far the toolbar grows as the panel slides
        // toward the top of the screen.
        int firstHeight = ImmersionBar.getStatusBarHeight(this);
        int secondHeight = (int)ImmersionBar.getActionBarHeight(this);
        float collopseScale = firstHeight/(secondHeight*1.0f);
        mViewDataBinding.llRoot.setViewPosChangeListener(new SlidingUpPanelLayout.ViewPosChangeListener() {
            @Override
            public void onViewPos(int top,boolean isTop) {
                // Recorded on every position change so that `selectedFragment` can decide whether
                // the album-name button is visible on the current page.
                mllTop = top;
                if(top == 0 && mCurrentPagePos == 0){
                    mViewDataBinding.tvAlbumItems.setVisibility(View.VISIBLE);
                }else{
                    mViewDataBinding.tvAlbumItems.setVisibility(View.GONE);
                }
                // Once the panel leaves the top, any open album list in the photo fragment is
                // closed.
                if(top != 0 && mPhotoFragment != null){
                    mPhotoFragment.showAlbumItems(false);
                }
                // When `top` is at or below the action-bar height, the toolbar is not adjusted and
                // keeps the size it was last given.
                if(top < secondHeight){
                    // Example: with a 56 px action bar, 24 px status bar and top = 28, _top = (56
                    // - 28) * 0.43 = 12. At top = 0 it equals the status bar height, so the
                    // toolbar clears the status bar.
                    int _top = (int) (((secondHeight-top)*collopseScale));
                    setTitleBarHeightAndPaddding(mViewDataBinding.flToolbar,_top,secondHeight);
                }
            }
        });
        mViewDataBinding.llRoot.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                L.e("onPanelSlide"+slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                L.e("onPanelStateChanged  previousState"+previousState.ordinal() +"  newState:"+newState);
                if(mViewModel != null){
                    // Each panel state change lets the ViewModel turn scroll-after-click back on.
                    mViewModel.setScrollAfterClickAble();
                }
            }
        });
    }

    /**
     * update flToolbar layout params after slide to display top toolbar;
     * @param childView
     * @param top new padding top
     * @param originHeight :default height
     */
    private void setTitleBarHeightAndPaddding(View childView,int top,int originHeight){
        // The height grows by `top`, and the top padding grows by the same amount, so the content
        // area stays `originHeight` tall. For example, an origin of 56 with a top of 24 gives a
        // height of 80 with padding 24.
        ViewGroup.LayoutParams llp = childView.getLayoutParams();
        llp.height = originHeight+top;
        childView.setPadding(childView.getPaddingLeft(),top,childView.getPaddingRight(),childView.getPaddingBottom());
        childView.setLayoutParams(llp);
    }

    @SingleClick
    private void sendLocation(View view){
        // Does nothing until the location page has been created at least once.
        if(mLocationFragment != null){
            mLocationFragment.sendLocation();
        }
    }
    private void showAlbumItems(View view){
        if(mPhotoFragment != null){
            mPhotoFragment.showAlbumItems();
        }
    }
    /**
     * 发送图片和视频
     * @param view
     */
    private void sendPhoto(View view){
        // If the field is still null, the fragment is looked up by its `ALBUM` tag, which covers a
        // fragment the FragmentManager restored.
        if(mPhotoFragment==null){
            mPhotoFragment = (EasyPhotosFragment2) getSupportFragmentManager().findFragmentByTag(MultifunctionalActivity.ALBUM);
        }
        if(mPhotoFragment != null){
            mPhotoFragment.sendPhoto(view);
        }
    }
    /**
     * 更新主界面高度布局参数
     *
     * @param height
     */
    private void updateViewLayout( int height) {
        // The params are fetched once, and every later call changes only their height.
        if (mainContainerLp == null) {
            mainContainerLp = mViewDataBinding.clMain.getLayoutParams();
        }
        mainContainerLp.height = height;
        mViewDataBinding.clMain.setLayoutParams(mainContainerLp);
    }
    /**
     * 设置可滑动的 ScrollView
     *
     * @param scrollView
     */
    public void setScrollableView(View scrollView) {
        // A null view is ignored, so the panel keeps its current scrollable view.
        if (scrollView == null || mViewDataBinding == null) {
            return;
        }
        mViewDataBinding.llRoot.setScrollableView(scrollView);
    }


    /**
     * 设置不拦截滑动的view
     *
     * @param view
     */
    public void setNoInterceptView(View view) {
        // Null is passed on as is. `selectedFragment` uses this to clear the no-intercept view on
        // every page switch.
        if (mViewDataBinding == null) {
            return;
        }
        mViewDataBinding.llRoot.setNoInterceptView(view);
    }

    /**
     * 获取图片描述
     *
     * @return
     */
    public String getCaption() {
        // The caption is returned only when the description field is visible and holds text. In
        // every other case the result is an empty string and never null.
        if (mViewDataBinding != null
                && mViewDataBinding.etPhotoDesc.getVisibility() == View.VISIBLE
                && !TextUtils.isEmpty(mViewDataBinding.etPhotoDesc.getText())) {
            return mViewDataBinding.etPhotoDesc.getText().toString();
        }
        return "";
    }

    /**
     * 更新底部发送按钮的文字显示
     */
    public void updateSelectCount(){
        // Meant to be called after the selection changes, so that the send label shows the new
        // `Result.count()`.
        if (mViewDataBinding != null) {
            mViewDataBinding.tvSend.setText(getString(R.string.selector_action_send, Result.count()));
        }
    }

    /**
     * 更新底部输入描述
     * @param caption
     */
    public void updateCaption(String caption){
        // Does nothing if the binding is not yet available.
        if (mViewDataBinding != null) {
            mViewDataBinding.etPhotoDesc.setText(caption);
        }
    }

    public void updateTvAlbumText(String text){
        if (mViewDataBinding != null) {
            mViewDataBinding.tvAlbumItems.setText(text);
        }
    }
    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // The half-transparent black dim is applied only after the enter animation finishes.
        // `close` and `finish` reset it to 0, which is fully transparent.
        mViewDataBinding.llRoot.setBackgroundColor(Color.parseColor("#7F000000"));
    }

    /**
     * @param type 0:相册;1:收藏;2:文件;3:位置;4:联系人;
     */
    private void selectedFragment(int type) {
        // Stores the page first, so the `tvAlbumItems` check below already uses the new page. A
        // type outside 0–4 hides every fragment and shows none.
        mCurrentPagePos = type;
        setNoInterceptView(null);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // The tag lookups fill any null fields from fragments the FragmentManager already holds,
        // such as after recreation. This is needed before `hideFragment` so those fragments are
        // hidden too.
        if (mPhotoFragment == null) mPhotoFragment = (EasyPhotosFragment2) supportFragmentManager.findFragmentByTag(ALBUM);
        if (mFavorsFragment == null) mFavorsFragment = (MfFavorFragment) supportFragmentManager.findFragmentByTag(FAVORITE);
        if (mFileFragment == null) mFileFragment = (PickFileFragment) supportFragmentManager.findFragmentByTag(FILE);
        if (mLocationFragment == null) mLocationFragment = (LocationSendFragment) supportFragmentManager.findFragmentByTag(LOCATION);
        if (mContactsFragment == null) mContactsFragment = (PickUserNewFragment) supportFragmentManager.findFragmentByTag(CONTACTS);
        // Hides every added page in the same transaction, so only the chosen page is visible after
        // the commit.
        hideFragment(beginTransaction);
        // The "more" button and the send bar are shown only on the album page (0), and the
        // send-location button only on the location page (3).
        mViewDataBinding.ivMMore.setVisibility(type==0?View.VISIBLE:View.GONE);
        mViewDataBinding.tvSendLocation.setVisibility(type==3?View.VISIBLE:View.GONE);
        mViewDataBinding.llSendPhoto.setVisibility(type==0?View.VISIBLE:View.GONE);
        mViewDataBinding.tvAlbumItems.setVisibility(((mllTop == 0 && mCurrentPagePos == 0)? View.VISIBLE:View.GONE));
        switch (type) {
            case 0://发送图片
                // 请求相机和存储权限
                requestCameraAndStoragePermission();
                if (mPhotoFragment == null) {
                    mPhotoFragment = EasyPhotosFragment2.create(this);
                }
                // The first time, the fragment is added under its tag. Later selections only show
                // it again, which keeps its state.
                if (!mPhotoFragment.isAdded()) {
                    beginTransaction.add(mViewDataBinding.flMContainer.getId(), mPhotoFragment, ALBUM);
                } else {
                    beginTransaction.show(mPhotoFragment);
                }
                break;
            case 1://收藏
                if (mFavorsFragment == null) {
                    // The favorites page is created with a 17 dp value converted to pixels, the
                    // show type field and fixed flags.
                    mFavorsFragment = MfFavorFragment.create(UIUtils.dip2Px(17), mFavShowType, true, false, true);
                }
                if (!mFavorsFragment.isAdded()) {
                    beginTransaction.add(mViewDataBinding.flMContainer.getId(), mFavorsFragment, FAVORITE);
                } else {
                    beginTransaction.show(mFavorsFragment);
                }
                break;
            case 2://文件
                if (mFileFragment == null) {
                    mFileFragment = PickFileFragment.create(this);
                }
                if (!mFileFragment.isAdded()) {
                    beginTransaction.add(mViewDataBinding.flMContainer.getId(), mFileFragment, FILE);
                } else {
                    beginTransaction.show(mFileFragment);
                }
             break;
            case 3://位置
                // 位置权限处理
                requestLocationPermission();
                if (mLocationFragment == null) {
                    // The second argument is true for this embedded send page.
                    mLocationFragment = LocationSendFragment.create(this,true);
                }
                if (!mLocationFragment.isAdded()) {
                    beginTransaction.add(mViewDataBinding.flMContainer.getId(), mLocationFragment, LOCATION);
                } else {
                    beginTransaction.show(mLocationFragment);
                }
                break;
            case 4://联系人
                if (mContactsFragment == null) {
                    // The contacts picker is created with fixed arguments on first selection.
                    mContactsFragment = PickUserNewFragment.create(20001,"",null,true,true,1,1,null);
                }
                if (!mContactsFragment.isAdded()) {
                    beginTransaction.add(mViewDataBinding.flMContainer.getId(), mContactsFragment, CONTACTS);
                } else {
                    beginTransaction.show(mContactsFragment);
                }
            break;
        }
        // `commitAllowingStateLoss` commits even if the activity state was already saved. If the
        // activity is then restored, this page switch can be lost.
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏Fragment
     *
     * @param beginTransaction
     */
    private void hideFragment(FragmentTransaction beginTransaction) {
        // Only fragments that are already added are hidden, because a fragment that is not yet
        // added cannot be hidden.
        if (mPhotoFragment != null && mPhotoFragment.isAdded()) {
            beginTransaction.hide(mPhotoFragment);
        }
        if (mFavorsFragment != null && mFavorsFragment.isAdded()) {
            beginTransaction.hide(mFavorsFragment);
        }
        if (mFileFragment != null && mFileFragment.isAdded()) {
            beginTransaction.hide(mFileFragment);
        }
        if (mLocationFragment != null && mLocationFragment.isAdded()) {
            beginTransaction.hide(mLocationFragment);
        }
        if (mContactsFragment != null && mContactsFragment.isAdded()) {
            beginTransaction.hide(mContactsFragment);
        }
    }

    /**
     * The view argument is not used, so `onBackPressed` can pass null.
     */
    private void close(View v){
        // 提示是否确定退出
        if(Result.count() > 0){
            // Asks for confirmation only when items are selected. Confirming clears the dim,
            // finishes the activity and dismisses the dialog, and declining leaves the selection
            // as it is.
            DialogXUtil.getInstance().showConfirm(this, getString(R.string.dialog_cancel_select_photos), "", -1, (int) Gravity.CENTER, "", R.color.black, null, AppConstants.mApplication.getString(R.string.del_command), R.color.red_df, (dialog, v1) -> {
                mViewDataBinding.llRoot.setBackgroundColor(0);
                finish();
                dialog.dismiss();
                return false;
            }, true);
        }else{
            mViewDataBinding.llRoot.setBackgroundColor(0);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through `close`, so selected items cause the same confirmation prompt.
        close(null);
    }
    @Override
    public void finish() {
        super.finish();
        // The slide-out animation plays unless the ViewModel flag is true. A null flag counts as
        // false.
        if(mViewModel.noShowExitAnimLiveData.getValue()==null || !mViewModel.noShowExitAnimLiveData.getValue()){
            overridePendingTransition(R.anim.dialog_bottom_in, R.anim.dialog_bottom_out);
        }
        if(mViewDataBinding != null){
            // Clears the dim again in case `finish` was called without going through `close`.
            mViewDataBinding.llRoot.setBackgroundColor(0);
        }
    }

    /**
     * 显示更多按钮弹框
     */
    private void showMorePop(View v){
        // The popup is attached to the "more" button, shifted 20 dp right and 20 dp up, and
        // released when dismissed.
        SetOriginalMenuPopView originalMenuPopView = new SetOriginalMenuPopView(this);
        new XPopup.Builder(this)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .offsetX(UIUtils.dip2Px(20))
                .offsetY(-UIUtils.dip2Px(20))
                .atView(v)
                .asCustom(originalMenuPopView)
                .show();
    }

    /**
     * When something is selected, the tab row is hidden and the spacer matches the send bar. When
     * the selection becomes empty, the keyboard is hidden and the tab row comes back.
     */
    public void onSelectPhoto(int count) {
        if (count > 0) {
            mViewDataBinding.llBottomTab.hide();
            setBottomSpaceHeight(false);
        }else{
            hideInputMethod();
            mViewDataBinding.llBottomTab.show();
            setBottomSpaceHeight(true);
        }
    }

    /**
     * 设置底部距离
     * @param isShowBottomTab isShowBottomTab
     */
    private void setBottomSpaceHeight(boolean isShowBottomTab){
        if(mViewDataBinding == null){
            return;
        }
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.bottomSpace.getLayoutParams();
        // With the tab row shown, the spacer is one fifth of the screen width after 7 dp of margin
        // on each side. For example, 1080 px with 7 dp = 21 px gives (1080 − 42) / 5 = 207.
        // Otherwise the spacer takes the send bar's measured height, which is 0 before it has been
        // laid out.
        layoutParams.height = isShowBottomTab ? (UIUtils.getDisplayWidth(this) - UIUtils.dip2Px(7) * 2)/5:mViewDataBinding.llSendPhoto.getHeight();
        mViewDataBinding.bottomSpace.setLayoutParams(layoutParams);
    }

    public void openKeyboard(boolean isOpen){
        L.e("openKeyboard"+isOpen);
        // Opening the keyboard expands the panel and hides the spacer, the tab row and the send
        // bar. Closing it brings back only the spacer and the tab row, and leaves the send bar
        // hidden.
        if(isOpen){
            mViewDataBinding.bottomSpace.setVisibility(View.GONE);
            mViewDataBinding.llRoot.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            mViewDataBinding.llBottomTab.setVisibility(View.GONE);
            mViewDataBinding.llSendPhoto.setVisibility(View.GONE);
        }else{
            mViewDataBinding.bottomSpace.setVisibility(View.VISIBLE);
            mViewDataBinding.llBottomTab.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to both the photo and the location fragment, whatever the request
        // code, and each fragment must ignore codes that are not its own.
        super.onActivityResult(requestCode, resultCode, data);
        if(mPhotoFragment != null){
            mPhotoFragment.onActivityResult(requestCode,resultCode,data);
        }
        if (mLocationFragment != null) {
            mLocationFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void requestCameraAndStoragePermission(){
        // Returns early when media read access is already granted, so the album page is not
        // prompted again.
        if(PermissionUtil.getInstance().isMediaFileRead()){
            return;
        }
        // Both outcomes call `hasPermissions`, so the photo fragment checks again whether it can
        // load the album after a grant or a refusal.
        PermissionUtil.getInstance().requestCameraAndStorage(false,new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                if(mPhotoFragment!=null){
                    mPhotoFragment.hasPermissions();
                }
            }

            @Override
            public void onReject(List<String> rejects) {
                if(mPhotoFragment!=null){
                    mPhotoFragment.hasPermissions();
                }
            }
        });
    }

    public void requestLocationPermission(){
        // Returns early if location permission is already granted.
        if(PermissionUtil.getInstance().isLocation()){
            return;
        }
        PermissionUtil.getInstance().requestLocation(false,new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                // After a grant, the location page is told to move on to its next UI step.
                if(mLocationFragment != null){
                    mLocationFragment.initNextUI();
                }
            }

            @Override
            public void onReject(List<String> rejects) {
                // After a refusal, only a location tip is shown, and its callback does nothing.
                PermissionCallbackTipUtil.locationTip(MultifunctionalActivity.this,new SimpleCallback<Integer>() {
                    @Override
                    public void onResult(Integer data) {

                    }
                });
            }
        });
    }

    public void showSendToConfirmDialog(PickFileBean file, int friendUid, Intent data){
        // The session is read from the intent only once and is then kept in the field for later
        // dialogs.
        if(sessionInfo == null){
            if(getIntent().getSerializableExtra("key-bean") != null){
                sessionInfo = (ChatSessionBean) getIntent().getSerializableExtra("key-bean");
            }
        }
        // DialogX is initialised with this activity just before the dialog is shown.
        DialogX.init(this);
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_send_file_card_confirm_layout) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                // If the layout cannot be bound, the dialog stays empty and shows no buttons.
                DialogSendFileCardConfirmLayoutBinding cardDataBinding = DataBindingUtil.bind(v);
                if(cardDataBinding == null){
                    return;
                }
                VOUserBaseInfo friend = null;
                String fileFullName="";
                String fileType="";
                // A non-null file gives a file card with the name and type from its net message
                // file, or empty strings if that is missing. A null file gives a contact card with
                // the user loaded from the database by `friendUid`.
                if (file != null) {
                    fileFullName = file.getNetMsgFile() != null ? file.getNetMsgFile().fileName : "";
                    fileType = file.getNetMsgFile() != null ? file.getNetMsgFile().fileType : "";
                } else {
                    friend = UtilDB.getUserBaseInfo(friendUid);
                }
                cardDataBinding.setChatSession(sessionInfo);
                // The avatar and username are always set to empty strings, and only the card name
                // comes from the friend record.
                cardDataBinding.setAvatar("");
                cardDataBinding.setUsername("");
                cardDataBinding.setFile(file);
                cardDataBinding.setFileName(fileFullName);
                cardDataBinding.setFileType(fileType);
                if (friend != null) {
                    cardDataBinding.setCardName(friend.getUserShowName());
                }
                // 取消
                cardDataBinding.tvSfCancel.setOnClickListener(v1 -> {
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                });
                // 确定
                cardDataBinding.tvSfOk.setOnClickListener(v1 -> {
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    // After a 300 ms wait on the main thread, the caller's Intent is returned with
                    // `RESULT_OK` and the activity finishes.
                    ThreadUtil.runOnMainDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MultifunctionalActivity.this.setResult(RESULT_OK, data);
                            MultifunctionalActivity.this.finish();
                        }
                    }, 300L);
                });
            }
        }).setMaskColor(Color.parseColor("#CC000000"))
                .setCancelable(false);
    }


    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        // 键盘弹出后按根布局高度更新面板高度
        if(mViewDataBinding != null){
            // The height is changed only on a non-album page, or on the album page once the tab
            // row is hidden. On the album page with the tab row visible, the height is left as it
            // is.
            if(mCurrentPagePos != 0 || mViewDataBinding.llBottomTab.isHide()) {
                // Waits for the next layout of the root, which already has the keyboard's height
                // taken off. It then uses that height as the panel height and removes the
                // listener, so this happens once per keyboard opening.
                mViewDataBinding.llRoot.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                        mViewDataBinding.llRoot.setPanelHeight(mViewDataBinding.llRoot.getHeight());
                        int mPanelHeight = mViewDataBinding.llRoot.mPanelHeight;
                        L.e("mPanelHeight:" + mPanelHeight + "/" + mViewDataBinding.llRoot.getHeight() + "/" + mViewDataBinding.llRoot.getMeasuredHeight());
                        mViewDataBinding.llRoot.removeOnLayoutChangeListener(this);
                    }
                });
            }
        }
    }

    @Override
    public void onSoftKeyboardClosed() {
        // Goes back to the same 70% panel height that `initView` set.
        int panelHeight = (int) (UIUtils.getDisplayHeight() * 0.7);
        mViewDataBinding.llRoot.setPanelHeight(panelHeight);
    }
}
