/*
 * Shows a full-screen, swipeable preview of image and video items that arrive through
 * DataHoldUtils, and offers actions on whichever page is current. A PreviewViewModel holds the
 * current index, the current item and the list. Page changes publish the new index and item to it,
 * and reaching either end of the pager asks it for more data, which comes back through the list
 * observer into the adapter. Page gestures reported through OnFantasyListener show, fade or hide
 * the bottom toolbar. The more dialog starts forwarding, favouriting, sharing, saving, editing,
 * jumping to the chat and QR scanning. An edited image is written to mEditImageFile, which the
 * next forward or save uses and then clears. EventBus events can remove items, add items or close
 * the screen.
 */
package com.lorrelia.immos.view.imagePreview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityImagePreview4LayoutBinding;
import com.lorrelia.immos.eventbus.EventBusEntity;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.sys_share.ShareUtils;
import com.lorrelia.immos.util.FileUtil;
import com.lorrelia.immos.util.OpenFileUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.capture.CaptureScreenUtils;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.livedata.PosChatLiveData;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext.BottomDialogView;
import com.lorrelia.immos.view.dialogs.bottomMoreDialog.PreviewMoreDialog;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.view.imagePreview.adapter.ImagePage4Adapter;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;
import com.lorrelia.immos.view.imagePreview.interfaces.OnFantasyListener;
import com.lorrelia.immos.view.imagePreview.widgets.FantasyView;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.view.picks.transpond.ui.PickForwardObjectActivity;
import com.lorrelia.messagesender.UtilChatSender;
import com.lorrelia.myfavoutites.IMFavoutites;
import com.melmetix.MiChat.utils.AES;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.BodyItem;
import com.melmetix.MiChat.vo.chat.child.MsgImage;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;
import com.sjkj.imagedit.DoneCallBackManage;
import com.sjkj.imagedit.IMGEditActivity;
import com.sjkj.imagedit.OnDoneCallBack;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself in the static mOnFantasyListener for as long as it lives, so page widgets can
 * report taps, long presses, drags and show-finish events to it.
 */
@BindEventBus
public class ImagePreview4Activity extends BaseMvvmActivity<PreviewViewModel, ActivityImagePreview4LayoutBinding> implements OnFantasyListener {
    /**
     * Request code for IMGEditActivity. onActivityResult drops mEditImageFile when this request
     * comes back with anything other than RESULT_OK.
     */
    public static final int REQ_IMAGE_EDIT = 3333123;
    //转发意向好友代码
    public static final int REQUEST_CODE_SEND_TO_FRIEND = 0x064;
    /**
     * Set to this activity in initView and set to null in onDestroy. Because the field is static,
     * it keeps a reference to the activity between those two calls.
     */
    public static OnFantasyListener mOnFantasyListener;
    private ImagePage4Adapter mImagePageAdapter;
    /**
     * Working copy of the items. initView fills it, onEventImage edits it in place and pushes it
     * to the adapter, and onDestroy sets it to null.
     */
    private List<IThumbViewInfo> mImgUrls = new ArrayList<>();
    /**
     * Page the pager is moved to whenever a new list is delivered. It starts from the "position"
     * extra and then follows every change of currIndexLiveData.
     */
    private int mNeedToGoPosition = -1;
    /**
     * Last ViewPager scroll state. onPageScrolled reads it to tell that the user is dragging while
     * on the last page.
     */
    private int currentPageScrollStatus = -1;
    /**
     * Runs the delayed auto-hide of the bottom toolbar. showBottomToolBar clears every pending
     * callback before it schedules a new one, so only the newest hide timer can fire.
     */
    private Handler mShowBottomBarHandel = new Handler();

    /**
     * Kept in a field so the background QR decode started by showPreviewMoreDialog can find the
     * dialog later and reveal the scan entry if it is still showing.
     */
    private PreviewMoreDialog<IThumbViewInfo> mPreviewMoreDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call and the
        // fullscreen flag come before super.onCreate.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        //状态栏沉浸
        ImmersionBar.with(this).transparentBar().init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_preview4_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Last position given to setCurrPostion. It starts at -1 so that page 0 still counts as a
     * change the first time.
     */
    private int mCurrentPostion = -1;
    /**
     * Created on the first onPageSelected. While it is still null, the load-more check is delayed
     * by 800 ms; once it exists, later selections check at once.
     */
    private Handler mHandler = null;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Items are handed over through the DataHoldUtils singleton, not through the intent. If
        // there are none, a toast is shown and the screen closes before any observer is set up.
        this.mImgUrls.addAll(DataHoldUtils.instance.getData());
        if (mImgUrls == null || mImgUrls.isEmpty()) {
            ToastUtils.getDefaultMaker().show("not found resource!!!");
            exit();
            return;
        }
        mOnFantasyListener = this;
        //Initial location
        mNeedToGoPosition = getIntent().getIntExtra("position", 0);
        // Seeding the index before the observers attach means the index observer below receives
        // this value as soon as it becomes active.
        mViewModel.getCurrIndexLiveData().setValue(mNeedToGoPosition);
        L.e("数据数量" + mImgUrls.size() + ",mNeedToGoPosition =" + mNeedToGoPosition);
        // The adapter has to exist before the list observer runs, because that observer calls
        // setDatas on it.
        initAdapter(mNeedToGoPosition);
        // Keeps mNeedToGoPosition equal to the latest index, whether setCurrPostion or the view
        // model set it, so a later list replacement returns to that page.
        mViewModel.getCurrIndexLiveData().observe(this, integer -> {
            L.e("設置了新的初始位置   position= " + integer);
            mNeedToGoPosition = integer;
        });
        // Every change of the current item shows the toolbar again. For images this also restarts
        // the 4.5 s hide timer.
        mViewModel.getCurrItemLiveData().observe(this, iThumbViewInfos -> {
            if (iThumbViewInfos == null) {
                return;
            }
            boolean isVideo = iThumbViewInfos.isVideo();
            showBottomToolBar(iThumbViewInfos);
        });
        // Each list, the first one and any produced by loadData, replaces the adapter data. If the
        // pager is not on mNeedToGoPosition it jumps there without animation; for example, a list
        // arriving while page 0 shows and the index is 5 calls setCurrentItem(5, false).
        mViewModel.getListLiveData().observe(this, list -> {
            L.e("設置新的數據[%d]", list.size());
            mImagePageAdapter.setDatas(list);
            if (mViewDataBinding.viewPager.getAdapter() != null) {
                int currentItem = mViewDataBinding.viewPager.getCurrentItem();
                if (currentItem != mNeedToGoPosition) {
                    L.e("自動前往新的位置", mNeedToGoPosition);
                    mViewDataBinding.viewPager.setCurrentItem(mNeedToGoPosition, false);
                }
            }
        });
        // Setting the value starts the list observer above, which LiveData runs once the activity
        // is active.
        mViewModel.getListLiveData().setValue(mImgUrls);
        mViewDataBinding.setHelp(new Help());
        mViewDataBinding.setModel(mViewModel);
        // The long-press handler reuses this listener through performClick, so both ways open the
        // same dialog.
        mViewDataBinding.ibPreviewAlbumMore.setOnClickListener(this::showPreviewMoreDialog);
    }

    /**
     * Click handlers for the data-binding layout. Each one casts the Context it receives to
     * ImagePreview4Activity, so the binding must pass this activity as its context.
     */
    public static class Help {
        @SingleClick
        public void onClickClose(View view, Context context) {

            ((ImagePreview4Activity) context).backToMin();
        }

        @SingleClick
        public void onClickMute(View view, Context context, PreviewViewModel model) {
            if (context == null) return;
            ImagePreview4Activity activity = (ImagePreview4Activity) context;
        }

        @SingleClick
        public void onClickDownLoad(View view, Context context) {
            ImagePreview4Activity activity = (ImagePreview4Activity) context;
            if (activity != null) {
                activity.saveCurrItemToAlbum();
            }
        }
    }

    /**
     * The flag is inverted for the pager: setViewPagerLock(true) calls setScroll(false), which
     * turns swiping off.
     */
    public void setViewPagerLock(boolean isLock) {
        mViewDataBinding.viewPager.setScroll(!isLock);
    }

    /**
     * Passes initPosition and the "isDecodeQRCode" extra to the adapter. An offscreen limit of 3
     * keeps up to three pages on each side of the current one alive.
     */
    private void initAdapter(int initPosition) {
        boolean isDecodeQRCode = getIntent().getBooleanExtra("isDecodeQRCode", false);
        mImagePageAdapter = new ImagePage4Adapter(getSupportFragmentManager(), initPosition, isDecodeQRCode);
        mViewDataBinding.viewPager.setAdapter(mImagePageAdapter);
        mViewDataBinding.viewPager.setOffscreenPageLimit(3);
        mViewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int count = mImagePageAdapter.getCount();
                // Only writes a log line when the user drags on the last page with no pixel
                // offset; nothing else happens here.
                if (getCurrPostion() == count - 1 && positionOffsetPixels == 0 && currentPageScrollStatus == ViewPager.SCROLL_STATE_DRAGGING) {
                    L.e("onPageScrollStateChanged已经滑动到最后一页 还想往右划");
                }
            }

            @Override
            public void onPageSelected(int mPosition) {
                L.e("onPageSelected" + mPosition);
                setCurrPostion(mPosition);
                if (mHandler == null) {
                    mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkLoadMoreData(mPosition, mImagePageAdapter.getCount() - 1);
                        }
                    }, 800);
                } else {
                    checkLoadMoreData(mPosition, mImagePageAdapter.getCount() - 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                currentPageScrollStatus = i;
                L.e("onPageScrollStateChanged" + i);
            }
        });
        // Runs once when the main queue next goes idle; returning false removes the handler. It
        // records the page the pager actually shows and runs the edge check for it.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                int currentItem = mViewDataBinding.viewPager.getCurrentItem();
                setCurrPostion(currentItem);
                checkLoadMoreData(currentItem, mImagePageAdapter.getCount() - 1);
                return false;
            }
        });
    }


    @Override
    public void onClick(View view, float x, float y, int position, boolean outsite) {
        setToolBarHideOrVisibe(outsite);
    }

    @Override
    public void onLongClick(View view) {
        if (mViewDataBinding != null){
            mViewDataBinding.ibPreviewAlbumMore.performClick();
        }

    }

    @Override
    public void onDrag(FantasyView view, float dx, float dy, float scale) {
        if (mViewDataBinding != null) {
            if (scale >= 1) {
                if (mViewDataBinding.bottomToolbar.getVisibility() != View.VISIBLE) {
                    showBottomToolBar(getCurrData());
                }
            } else {
                if (mViewDataBinding.bottomToolbar.getVisibility() != View.GONE) {
                    mViewDataBinding.bottomToolbar.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void onShowFinish(FantasyView view, boolean is_fast_show, int position, boolean new_flag) {
        L.e("onShowFinish  !!! [%s]", position);
        if (new_flag && mViewDataBinding != null) {
            int navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
            //适配底部按钮高度
            if (navigationBarHeight > 0) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mViewDataBinding.bottomToolbar.getLayoutParams();
                params.bottomMargin = navigationBarHeight;
                mViewDataBinding.bottomToolbar.setLayoutParams(params);
            }
        }
        //新的打开
        if (mViewDataBinding != null && new_flag) {
            L.e("onShowFinish @@@ [%s]", position);
            showBottomToolBar(getCurrData());
        }
    }

    private void showBottomToolBar(IThumbViewInfo info) {
        // Clearing callbacks cancels any pending hide first. Videos never schedule a new hide, so
        // the bar stays up for them; for example, moving from an image to a video within 4.5 s
        // cancels the image's timer.
        if (mShowBottomBarHandel != null) {
            mShowBottomBarHandel.removeCallbacksAndMessages(null);
            if (mViewDataBinding == null) {
                return;
            }
            if (mViewDataBinding.bottomToolbar.getVisibility() != View.VISIBLE) {
                mViewDataBinding.bottomToolbar.setVisibility(View.VISIBLE);
            }
            if (info != null && !info.isVideo()) {
                mShowBottomBarHandel.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewDataBinding.bottomToolbar.setVisibility(View.GONE);
                    }
                }, 4500);
            }
        }
    }

    /**
     * Only alpha is animated and visibility is left alone, so the bar can be VISIBLE but fully
     * transparent. setCurrPostion sets alpha back to 1 when an image page is selected.
     */
    public void setToolBarHideOrVisibe(boolean toVisible) {
        if (mViewDataBinding != null) {
            if (toVisible) {
                ViewCompat.animate(mViewDataBinding.bottomToolbar).alpha(1).setDuration(300).start();
            } else {
                ViewCompat.animate(mViewDataBinding.bottomToolbar).alpha(0).setDuration(300).start();
            }
        }
    }

    private int getCurrPostion() {
        return mCurrentPostion;
    }

    /**
     * The equality guard makes repeated calls for the same page, from the idle handler and from
     * onPageSelected, do nothing. Otherwise it publishes the index and the item, which starts the
     * item observer. It also gives the toolbar the video or image background.
     */
    private void setCurrPostion(int position) {
        if (mCurrentPostion == position) return;
        L.e("當前Postion:" + position);
        mCurrentPostion = position;
        mViewModel.getCurrIndexLiveData().setValue(position);
        if (mImagePageAdapter != null) {
            IThumbViewInfo iThumbViewInfo = mImagePageAdapter.getIndexData(position);
            mViewModel.setCurrItemLiveData(iThumbViewInfo);
            if (!iThumbViewInfo.isVideo() && mViewDataBinding.bottomToolbar.getAlpha() == 0) {
                mViewDataBinding.bottomToolbar.setAlpha(1f);
            }
            mViewDataBinding.bottomToolbar.setBackgroundResource(iThumbViewInfo.isVideo() ? R.drawable.shape_jb_bottom_bg2 : R.drawable.shape_jb_bottom_bg_img);
        }
    }


    /**
     * Position 0 asks for earlier items with loadData(true), and position max asks for later ones
     * with loadData(false). Both checks are separate ifs, so with a single item (max 0) both
     * requests are made.
     */
    private void checkLoadMoreData(int currPosition, int max) {
        if (currPosition == 0) {
            L.e("往前加载更多");
            mViewModel.loadData(true);
        }
        if (currPosition == max) {
            L.e("往后加载更多");
            mViewModel.loadData(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
        mImgUrls = null;
        mOnFantasyListener = null;
        IMPreview3Builder.onDestory();
        DoneCallBackManage.getInstance().setCallBack(null);
        callBack = null;
    }

    public void exit() {
        // Passing 0, 0 to overridePendingTransition closes the screen with no exit animation.
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Returns null when no adapter has been built yet. Callers that chain on it without a check
     * rely on a page being shown.
     */
    public PhotoFragment4 getCurrentFragment() {
        if (mImagePageAdapter == null) return null;
        return mImagePageAdapter.getCurrentFragmentItem();
    }


    /**
     * An edited image, when present, is forwarded as a new image instead of the original item and
     * is then cleared, so the next forward uses the original again. Chat messages and favourites
     * use their batch senders. Any other item is sent as its body item or, failing that, as an
     * image message built from the page's local path.
     */
    private void forwardMsg(List<ForwardBean> list) {
        IThumbViewInfo currentFragment = getCurrentFragment().getCurrData();
        if (currentFragment instanceof ChatMsgBean) {
            ChatMsgBean source = (ChatMsgBean) currentFragment;
            if (mEditImageFile != null) {
                L.e("编辑过的地址" + mEditImageFile.getAbsolutePath());
                UtilChatSender.getInstance().sendForwardImgMsgToSessionList(mEditImageFile.getAbsolutePath(), false, list);
                mEditImageFile = null;
            } else {
                UtilChatSender.getInstance().sendForwardMsgBatToSessionList(source, list);
            }
        } else if (currentFragment instanceof FavoriteBean) {
            FavoriteBean source = (FavoriteBean) currentFragment;
            if (mEditImageFile != null) {
                UtilChatSender.getInstance().sendForwardImgMsgToSessionList(mEditImageFile.getAbsolutePath(), false, list);
                mEditImageFile = null;
            } else {
                ArrayList<FavoriteBean> trainScheduleEntities = new ArrayList<>(Arrays.asList(source));
                UtilChatSender.getInstance().sendFavoutiteMsgBatToSessionList(trainScheduleEntities, list);
            }
        } else {
            BodyItem getCurrBodyItem = getCurrBodyItem();
            if (getCurrBodyItem != null) {
                UtilChatSender.getInstance().sendBodyItemMsgToSessionList(getCurrBodyItem, list);
            } else {
                MsgImage source = new MsgImage();
                source.url = getCurrentFragment().getMainResourcePath();
                if (!TextUtils.isEmpty(source.url)) {
                    UtilChatSender.getInstance().sendBodyItemMsgToSessionList(source, list);
                } else {
                    ToastUtils.getDefaultMaker().show("please select msg!");
                }

            }
        }
    }

    /**
     * After permission is granted, the work moves to a bounded IO thread. Encrypted items are
     * decrypted to a temp copy, an edited image replaces the path, the file is saved to the album,
     * the temp copy is deleted, and a result toast is shown on the main thread. One-element arrays
     * let the inner runnables change values that Java requires to be effectively final.
     */
    private void saveCurrItemToAlbum() {
        if (getCurrentFragment() == null) {
            return;
        }
        PermissionUtil.getInstance().requestWriteFilePermission(new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                final boolean[] showLoading = {false};
                final String[] locaPath = {getCurrentFragment().getMainResourcePath()};
                IThumbViewInfo iThumbViewInfo = getCurrentFragment().getCurrData();
                // The loading indicator is only shown for videos larger than 50 * 1024 * 1024 =
                // 52,428,800 bytes.
                if (iThumbViewInfo.isVideo() && FileUtils.getLength(locaPath[0]) > (50 * 1024 * 1024)) {
                    showLoading[0] = true;
                    showLoading();
                }
                ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(new Runnable() {
                    @Override
                    public void run() {
                        String saveTempPath = null;
                        if (!TextUtils.isEmpty(iThumbViewInfo.getEncryptKey())) {
                            saveTempPath = decrypt(locaPath[0], iThumbViewInfo);
                            if (!TextUtils.isEmpty(saveTempPath)) {
                                locaPath[0] = saveTempPath;
                            }
                        }
                        // An edited image is saved instead of the decrypted copy. The decrypted
                        // temp copy is still deleted below because saveTempPath keeps its path.
                        if (mEditImageFile != null) {
                            locaPath[0] = mEditImageFile.getAbsolutePath();
                            mEditImageFile = null;
                        }

                        boolean isSave = FileUtil.saveFileToSystemAlbum(locaPath[0], ImagePreview4Activity.this);
                        if (!TextUtils.isEmpty(saveTempPath)) {
                            boolean isDel = FileUtils.delete(saveTempPath);
                            L.e("isDel:" + isDel);
                        }
                        ThreadUtil.postToMain(new Runnable() {
                            @Override
                            public void run() {
                                if (showLoading[0]) {
                                    hideLoading();
                                }
                                ToastUtils.getDefaultMaker().show(isSave ? R.string.is_save_to_album_succ : R.string.is_save_to_album_fail);
                            }
                        });

                    }
                });
            }

            @Override
            public void onReject(List<String> noPermissions) {
                ToastUtils.getDefaultMaker().show(R.string.permission_need_file_read_write);
            }
        });
    }

    /**
     * Decrypted copy made for the editor. It is deleted when the post-edit dialog reports a
     * choice.
     */
    private String tempFilePath = null;

    /**
     * Writes to the temp directory under the current millis plus the original extension; for
     * example, an input path ending in ".jpg" gives tempPath + "<millis>.jpg". The key string's
     * bytes are the AES key. Returns null on failure, so callers keep the original path.
     */
    private String decrypt(String mainResourcePath, IThumbViewInfo currData) {
        String path = UtilIMFile.getTempPath() + System.currentTimeMillis() + "." + FileUtil.getExtensionName(mainResourcePath);
        if (AES.AesDecrypt(new File(mainResourcePath), new File(path), currData.getEncryptKey().getBytes())) {
            L.e("解密成功");
            return path;
        }
        L.e("解密失敗");
        return null;
    }

    /**
     * Only chat-message items carry a BodyItem; favourites and other items give null.
     */
    private BodyItem getCurrBodyItem() {
        if (getCurrentFragment() == null) return null;
        IThumbViewInfo data = getCurrentFragment().getCurrData();
        if (data instanceof ChatMsgBean) {
            return (BodyItem) ((ChatMsgBean) data).getBodyItem();
        }
        return null;
    }

    private IThumbViewInfo getCurrData() {
        if (getCurrentFragment() == null) return null;
        return getCurrentFragment().getCurrData();

    }


    /**
     * Despite its name, this returns true when the event's resource URL matches the displayed
     * item's URL, ignoring case, meaning the event concerns the page on screen.
     */
    private boolean isCurFragmentChange(String serverFilePath) {
        if (getCurrentFragment() == null) {
            return false;
        }

        if (StringUtils.equalsIgnoreCase(serverFilePath, getCurrentFragment().getCurrData().getResourceUrl())) {
            return true;
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_IMAGE_EDIT && resultCode != Activity.RESULT_OK) {
            mEditImageFile = null;
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_IMAGE_EDIT:
                    //图片编辑好的
                    if (mEditImageFile != null) {
                        Uri outputFileUri = Uri.fromFile(mEditImageFile);
                    }
                    break;
                case REQUEST_CODE_SEND_TO_FRIEND:
                    forwardMsg(PickForwardObjectActivity.resultData);
                    break;
                default:
                    break;
            }
        }
    }


    ///设置图片管理的监听事件
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventImage(EventBusEntity<IThumbViewInfo> event) {
        if (event == null) {
            return;
        }
        L.e("收到资源EventBusEntity" + event.type);
        if (event.type == 44 || event.type == 46) {
            if (!isCurFragmentChange(event.data.getResourceUrl())) {
                Iterator<IThumbViewInfo> iterator = mImgUrls.iterator();
                while (iterator.hasNext()) {
                    IThumbViewInfo next = iterator.next();
                    if (StringUtils.equalsIgnoreCase(next.getThumbUrl(), event.data.getThumbUrl())) {
                        mImgUrls.remove(next);
                        break;
                    }
                }
                mImagePageAdapter.setDatas(mImgUrls);
                return;
            }
            if (event.type == 44) {
                ToastUtils.getDefaultMaker().show(UIUtils.getString(R.string.str_chat_msg_revocation_by_user));
            } else {
                ToastUtils.getDefaultMaker().show(UIUtils.getString(R.string.str_chat_msg_delete_by_user));
            }
            exit();
            return;
        }
        if (event.type == 45) {
            //添加一条
            mImgUrls.add(event.data);
            mImagePageAdapter.setDatas(mImgUrls);
            return;
        }
    }


    @Override
    public void onBackPressed() {
        backToMin();
    }

    public void backToMin() {
        if (mViewDataBinding != null) {
            // The toolbar is hidden first so it does not stay on screen during the shrink
            // animation.
            mViewDataBinding.bottomToolbar.setVisibility(View.GONE);
        }
        PhotoFragment4 currentFragmentItem = mImagePageAdapter.getCurrentFragmentItem();
        if (currentFragmentItem != null) {
            currentFragmentItem.backToMin();
        }
    }
    /**
     * Output file for the image editor. It is set when editing starts and cleared by forwardMsg,
     * by the save worker, or by a non-OK editor result.
     */
    private File mEditImageFile;

    /**
     * Registered with DoneCallBackManage when editing starts. When the editor reports done, a
     * bottom dialog opens over the editor. Choice 0 opens the forward picker and finishes the
     * editor; choice 1 finishes the editor and saves, and the save prefers the edited file. The
     * decrypted temp copy is deleted before either choice runs.
     */
    private OnDoneCallBack callBack = new OnDoneCallBack() {
        @Override
        public void onDone( IMGEditActivity activity) {
            new XPopup.Builder(activity)
                    .enableDrag(false)
                    .isViewMode(true)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .isDestroyOnDismiss(true)
                    .asCustom((new BottomDialogView(activity, new SimpleCallback<Integer>() {
                        @Override
                        public void onResult(Integer integer) {
                            if (!TextUtils.isEmpty(tempFilePath)){
                                boolean isDel=FileUtils.delete(tempFilePath);
                                L.e("isDel:"+isDel);
                            }
                            switch (integer) {
                                case 0:
                                    PickForwardObjectActivity.startForResult(ImagePreview4Activity.this, REQUEST_CODE_SEND_TO_FRIEND);

                                    activity.finishSetResult();
                                    break;
                                case 1:
                                    activity.finishSetResult();
                                    saveCurrItemToAlbum();
                                    break;
                            }
                        }
                    }, new int[]{R.string.edit_dialog_transfer, R.string.edit_dialog_save})))
                    .show();

        }
    };

    @SingleClick
    private void showPreviewMoreDialog(View v) {
        PhotoFragment4 fragment = getCurrentFragment();
        if (fragment == null) return;
        IThumbViewInfo data = fragment.getCurrData();
        if (data == null) return;

        boolean isDefaultIsShowQrCode = false;
        if (!data.isVideo()) {
            if (fragment.isDecodedQrCode()) {
                isDefaultIsShowQrCode = fragment.hasImageQRResult();
            } else {
                // decode in the background, then reveal the scan entry if the dialog is still showing
                ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(() -> {
                    fragment.decodedQrCodeIfNeed();
                    runOnUiThread(() -> {
                        if (!isFinishing()) {
                            PreviewMoreDialog<IThumbViewInfo> dialog = mPreviewMoreDialog;
                            if (dialog != null && dialog.isShow() && fragment.hasImageQRResult()) {
                                dialog.showScanImageQrView(true);
                            }
                        }
                    });
                });
            }
        }
        Intent intent = getIntent();
        boolean isPostChat = intent.getBooleanExtra("posChat", false);
        boolean canEdit = !data.isVideo() && intent.getBooleanExtra("hasEdit", false);
        mPreviewMoreDialog = new PreviewMoreDialog<>(this, data, true, data.canBeFavourite(), true, isPostChat, canEdit, true);
        mPreviewMoreDialog.setShowScanImage(isDefaultIsShowQrCode);
        mPreviewMoreDialog.setMenuItemListener(menuItemClickCallback);
        new XPopup.Builder(this)
                .enableDrag(false)
                .isViewMode(true)
                .dismissOnTouchOutside(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .asCustom(mPreviewMoreDialog)
                .show();
    }

    /**
     * Each choice runs 300 ms later on a new main-thread Handler. Type codes: 1 forward, 2
     * favourite, 32 system share, 4 save, 16 edit, 8 jump to chat, 64 scan.
     */
    public PreviewMoreDialog.MenuItemClickCallback<IThumbViewInfo> menuItemClickCallback = new PreviewMoreDialog.MenuItemClickCallback<IThumbViewInfo>() {
        @Override
        public void onItemClick(IThumbViewInfo bean, int type) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    switch (type) {
                        case 1://转发给好友
                            PickForwardObjectActivity.startForResult(ImagePreview4Activity.this, REQUEST_CODE_SEND_TO_FRIEND);
                            break;
                        case 2://收藏
                            // Chat messages are favourited as a whole message. Other items are
                            // favourited through their body item, which getCurrBodyItem only gives
                            // for chat messages.
                            if (getCurrData() instanceof ChatMsgBean) {
                                VOChatInfo vo = (VOChatInfo) getCurrData();
                                IMFavoutites.getInstance().addToMyFavoutite(vo, new Callback<VOFavoutites>() {
                                    @Override
                                    public void onSuccess(VOFavoutites vo) {
                                        ToastUtils.getDefaultMaker().show(getResources().getString(R.string.str_chat_msg_collection_success));
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        ToastUtils.getDefaultMaker().show(msg);
                                    }
                                });
                            } else if (getCurrBodyItem() != null) {
                                IMFavoutites.getInstance().addToMyFavoutite(getCurrBodyItem(), new Callback<VOFavoutites>() {
                                    @Override
                                    public void onSuccess(VOFavoutites vo) {
                                        ToastUtils.getDefaultMaker().show(getResources().getString(R.string.str_chat_msg_collection_success));
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        ToastUtils.getDefaultMaker().show(msg);
                                    }
                                });
                            }
                            break;
                        case 32://分享
                            String path = getCurrentFragment().getMainResourcePath();
                            L.e("filePath:" + path + " data.getEncryptKey():" + bean.getEncryptKey());
                            // An encrypted video is decrypted to a cache path; if that fails, the
                            // uri stays null and is still passed to shareVideos.
                            if (bean.isVideo()) {
                                Uri uri = null;
                                if (!TextUtils.isEmpty(bean.getEncryptKey())) {
                                    //解码
                                    String videoPath = OpenFileUtil.getCacheTempFilePath(path, bean.getEncryptKey());
                                    if (!TextUtils.isEmpty(videoPath)) {
                                        L.e("解密成功");
                                        uri = UriUtils.file2Uri(new File(videoPath));
                                    } else {
                                        L.e("解密失敗");
                                    }
                                } else {
                                    uri = UriUtils.file2Uri(new File(path));
                                }
                                ShareUtils.shareVideos(ImagePreview4Activity.this, uri, getString(R.string.share_to));
                            } else {
                                Bitmap bitmap;
                                // An encrypted image is decoded straight from the decrypting
                                // stream into a bitmap, so no plaintext file is written. A null
                                // stream ends the action without sharing.
                                if (!TextUtils.isEmpty(bean.getEncryptKey())) {
                                    //解码
                                    InputStream inputStream = AES.AesDecryptInputStream(getCurrentFragment().getMainResourcePath(), bean.getEncryptKey());
                                    if (inputStream == null) return;
                                    bitmap = BitmapFactory.decodeStream(inputStream);
                                    try {
                                        inputStream.close();
                                    } catch (IOException e) {
                                        throw new RuntimeException(e);
                                    }
                                } else {
                                    bitmap = ImageUtils.getBitmap(new File(getCurrentFragment().getMainResourcePath()));
                                }
                                ShareUtils.shareImage(ImagePreview4Activity.this, bitmap, getString(R.string.share_to));
                            }
                            L.e("系統分享");
                            break;
                        case 4://保存到相册
                            saveCurrItemToAlbum();
                            break;
                        case 16://编辑
                            // A random UUID name in the cache directory gives each edit its own
                            // output file.
                            mEditImageFile = new File(getCacheDir(), UUID.randomUUID().toString() + ".jpg");
                            String resPath = getCurrentFragment().getMainResourcePath();
                            IThumbViewInfo currData = getCurrentFragment().getCurrData();
                            //解码
                            if (!TextUtils.isEmpty(currData.getEncryptKey())) {
                                tempFilePath = decrypt(resPath, currData);
                                if (!TextUtils.isEmpty(tempFilePath)) {
                                    resPath = tempFilePath;
                                }
                            }

                            Intent intent = new Intent(ImagePreview4Activity.this, IMGEditActivity.class);
                            intent.putExtra("IMAGE_URI", UriUtils.file2Uri(new File(resPath)));
                            intent.putExtra("IMAGE_SAVE_PATH", mEditImageFile.getAbsolutePath());
                            startActivityForResult(intent, REQ_IMAGE_EDIT);

                            // The done-callback is registered only after the editor is started.
                            // onDestroy unregisters it.
                            DoneCallBackManage.getInstance().setCallBack(callBack);
                            break;
                        case 8://跳转至聊天窗口
                            // Only chat messages can be located. Closing first and then posting
                            // the message ID through PosChatLiveData lets the chat screen scroll
                            // to it.
                            if (bean instanceof ChatMsgBean) {
                                onBackPressed();
                                VOChatInfo chatInfo = (VOChatInfo) bean;
                                PosChatLiveData.getInstance().postValue(chatInfo.msgID());
                            }
                            break;
                        case 64://扫一扫
                            PhotoFragment4 currentFragment = getCurrentFragment();
                            if (currentFragment == null) return;
                            currentFragment.startScanImage();
                            break;
                    }
                }
            }, 300);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Screen-capture handling is told to stop while the preview is paused and is re-enabled in
        // onResume.
        CaptureScreenUtils.getInstance().setStopCaptureScreen(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CaptureScreenUtils.getInstance().setStopCaptureScreen(false);
    }
}
