/*
 * Shows a full-screen pager of image and video items, taken from DataHoldUtils, and opens at the
 * "position" intent extra. The list moves from PreviewViewModel live data into ImagePage3Adapter,
 * and from there into the ViewPager. Each page change writes the current index and item back to
 * the view model, and reaching either end calls loadData for that direction. A "more" menu runs
 * favourite, forward, locate, save and edit actions after a short delay. An edit leaves a cache
 * file in mEditImageFile, which the next save or forward uses in place of the original and then
 * clears.
 */
package com.lorrelia.immos.view.imagePreview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityImagePreview3LayoutBinding;
import com.lorrelia.immos.eventbus.EventBusEntity;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.FileUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.livedata.PosChatLiveData;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext.BottomDialogView;
import com.lorrelia.immos.view.dialogs.bottomMoreDialog.PreviewMoreDialog;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.view.imagePreview.adapter.ImagePage3Adapter;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.view.picks.transpond.ui.PickForwardObjectActivity;
import com.lorrelia.immos.widgets.IMSmoothImageView;
import com.lorrelia.messagesender.UtilChatSender;
import com.lorrelia.myfavoutites.IMFavoutites;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.chat.child.BodyItem;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;
import com.sj.base_core.util.statusbar.StatusBarUtil;
import com.sjkj.imagedit.DoneCallBackManage;
import com.sjkj.imagedit.IMGEditActivity;
import com.sjkj.imagedit.OnDoneCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The annotation registers the activity with EventBus, so onEventImage gets item removals and
 * additions while the screen is alive.
 */
@BindEventBus
public class ImagePreview3Activity extends BaseMvvmActivity<PreviewViewModel, ActivityImagePreview3LayoutBinding> {
    /**
     * The same list object is passed to the view model and the adapter, and event handling changes
     * it in place before handing it to the adapter again.
     */
    private List<IThumbViewInfo> mImgUrls;
    /**
     * The page the pager should show. It starts from the "position" extra (default 0) and then
     * follows every value of the view model's current index, so each reloaded list is scrolled
     * back to it.
     */
    private int mNeedToGoPosition = -1;
    /**
     * The last ViewPager scroll state, or -1 before the first state change; it is only read to log
     * a drag past the last page.
     */
    private int currentPageScrollStatus = -1;
    private ImagePage3Adapter mImagePageAdapter;
    /**
     * The mute flag, toggled by the mute button and pushed to the current page's fragment.
     */
    private boolean isMutePlay = false;
    /**
     * Starts at -1 so the equality guard in setCurrPostion still accepts page 0 on the first
     * layout.
     */
    private int mCurrentPostion = -1;
    /**
     * 跳转消息界面的requestCode
     */
    public static final int REQUEST_CODE_SEND_TO_FRIEND = 100;
    /**
     * The request code used to start IMGEditActivity and to recognise its result in
     * onActivityResult.
     */
    public static final int REQ_IMAGE_EDIT = 3333123;
    /**
     * The output file of the image editor in the cache directory. It is set when an edit starts
     * and cleared when the edit is cancelled, or after one save or forward has used it.
     */
    private File mEditImageFile;

    /**
     * Menu handler keyed by type code: 2 adds the current chat message to favourites, 1 opens the
     * forward picker, 8 closes the preview and posts the item's resource URL, 4 saves to the
     * album, and 16 opens the image editor.
     */
    public PreviewMoreDialog.MenuItemClickCallback<IThumbViewInfo> menuItemClickCallback =
            new PreviewMoreDialog.MenuItemClickCallback<IThumbViewInfo>() {
                @Override
                public void onItemClick(IThumbViewInfo data, int type) {
                    //延迟300ms后处理菜单项
                    (new Handler()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Type codes not listed in the switch fall through without any effect.
                            switch (type) {
                                case 2:
                                    // getCurrBodyItem returns null unless the current item is a
                                    // ChatMsgBean, so favouriting other items does nothing.
                                    if (getCurrBodyItem() != null) {
                                        IMFavoutites.getInstance().addToMyFavoutite(getCurrBodyItem(), new Callback<VOFavoutites>() {
                                            @Override
                                            public void onSuccess(VOFavoutites voFavoutites) {
                                                ToastUtils.getDefaultMaker().show(getResources().getString(R.string.str_chat_msg_collection_success));
                                            }

                                            @Override
                                            public void onFailure(int code, String error) {
                                                ToastUtils.getDefaultMaker().show(error);
                                            }
                                        });
                                    }
                                    break;
                                case 1:
                                    PickForwardObjectActivity.startForResult(ImagePreview3Activity.this, REQUEST_CODE_SEND_TO_FRIEND);
                                    break;
                                case 8:
                                    // Back goes through the shrink animation before finishing, and
                                    // then the resource URL is posted to PosChatLiveData for its
                                    // observers.
                                    onBackPressed();
                                    PosChatLiveData.getInstance().postValue(data.getResourceUrl());
                                    break;
                                case 4:
                                    saveCurrItemToAlbum();
                                    break;
                                case 16:
                                    // A random UUID name gives each edit a new file, and the
                                    // editor is told to write into it through IMAGE_SAVE_PATH.
                                    mEditImageFile = new File(getCacheDir(), UUID.randomUUID().toString() + ".jpg");
                                    String mainResourcePath = getCurrentFragment().getMainResourcePath();
                                    Intent intent = new Intent(ImagePreview3Activity.this, IMGEditActivity.class);
                                    intent.putExtra("IMAGE_URI", UriUtils.file2Uri(new File(mainResourcePath)));
                                    intent.putExtra("IMAGE_SAVE_PATH", mEditImageFile.getAbsolutePath());
                                    startActivityForResult(intent, REQ_IMAGE_EDIT);
                                    // The done callback is registered globally, so the editor can
                                    // show the transfer/save sheet when it finishes; onDestroy
                                    // removes it again.
                                    DoneCallBackManage.getInstance().setCallBack(callBack);
                                    break;
                            }
                        }
                    }, 300L);
                }
            };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_preview3_layout;
    }


    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content transitions must be requested before super.onCreate adds the content view,
        // because Window.requestFeature throws once content exists.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this);
        // The items come through the DataHoldUtils singleton, not the intent. When it holds
        // nothing, a toast is shown and the screen closes without animation.
        mImgUrls = DataHoldUtils.instance.getData();
        if (mImgUrls == null) {
            ToastUtils.getDefaultMaker().show("not found resource!!!");
            exit();
            return;
        }
        mNeedToGoPosition = getIntent().getIntExtra("position", 0);
        // The value is set before the observer below is attached, and the observer then receives
        // this latest value once the activity is active.
        mViewModel.getCurrIndexLiveData().setValue(mNeedToGoPosition);
        L.e("数据数量" + mImgUrls.size() + ",mNeedToGoPosition =" + mNeedToGoPosition);

        // The adapter starts empty at the requested position, and the real list arrives through
        // the list observer.
        initAdapter(new ArrayList<>(), mNeedToGoPosition);
        mViewModel.getCurrIndexLiveData().observe(this, pos -> {
            L.e("设置了新的初始位置   position= " + pos);
            mNeedToGoPosition = pos;
        });

        mViewModel.getCurrItemLiveData().observe(this, item -> {
            if (item == null) {
                return;
            }
            boolean video = item.isVideo();
            // The mute button is shown only while the current item is a video.
            mViewDataBinding.ibPreviewAlbumMute.setVisibility(video ? View.VISIBLE : View.GONE);
        });

        // Every new list replaces the adapter data, and the pager is moved to mNeedToGoPosition
        // when it is on another page, so a list loaded at either end comes back to the recorded
        // index.
        mViewModel.getListLiveData().observe(this, list -> {
            L.e("設置新的數據[%d]", list.size());
            mImagePageAdapter.setDatas(list);
            if (mViewDataBinding.viewPager.getAdapter() != null && mViewDataBinding.viewPager.getCurrentItem() != mNeedToGoPosition) {
                L.e("自動前往新的位置", mNeedToGoPosition);
                mViewDataBinding.viewPager.setCurrentItem(mNeedToGoPosition);
            }
        });
        // Setting the list after the observers are attached sends the first data through the same
        // path as later loads.
        mViewModel.getListLiveData().setValue(mImgUrls);

        // Help receives the click bindings declared in the layout.
        mViewDataBinding.setHelp(new Help());
        mViewDataBinding.setModel(mViewModel);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the builder's shared state, and drops the editor's done callback so the editor no
        // longer reaches this activity.
        IMPreview3Builder.onDestory();
        DoneCallBackManage.getInstance().setCallBack(null);
        callBack = null;
    }

    /**
     * 产生eventbus事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventImage(EventBusEntity<IThumbViewInfo> event) {
        if (event != null) {
            if (event.type == 46 || event.type == 44) {
                boolean currFragmentIsTheSameDESTROYED = isCurFragmentChange(event.data.getThumbUrl());
                if (currFragmentIsTheSameDESTROYED) {
                    if (event.type == 44) {
                        ToastUtils.getDefaultMaker().show(UIUtils.getString(R.string.str_chat_msg_revocation_by_user));
                    } else {
                        ToastUtils.getDefaultMaker().show(UIUtils.getString(R.string.str_chat_msg_delete_by_user));
                    }
                    exit();
                } else {
                    //如果不是当前目录链接 就把这个item删除
                    for (IThumbViewInfo thumbViewInfo : mImgUrls) {
                        if (StringUtils.equalsIgnoreCase(thumbViewInfo.getThumbUrl(), event.data.getThumbUrl())) {
                            mImgUrls.remove(thumbViewInfo);
                            break;
                        }
                    }
                    mImagePageAdapter.setDatas(mImgUrls);
                }
            } else if (event.type == 45) {
                mImgUrls.add(event.data);
                mImagePageAdapter.setDatas(mImgUrls);
            }
        }

    }

    /**
     * 是否静音播放
     *
     * @return
     */
    public boolean getIsMutePlay() {
        return isMutePlay;
    }

    /**
     * 是否设置静音播放
     *
     * @param isMutePlay
     */
    public void setIsMutePlay(boolean isMutePlay) {
        // Returns early when nothing changes, so the icon and the fragment are not updated for a
        // repeated value.
        if (this.isMutePlay == isMutePlay) {
            return;
        }
        this.isMutePlay = isMutePlay;
        mViewDataBinding.ibPreviewAlbumMute.setImageDrawable(getDrawable(isMutePlay ? R.drawable.ic_video_mute : R.drawable.ic_video_voice));
        // Only the fragment on screen is told; other pages read the flag through getIsMutePlay.
        if (getCurrentFragment() != null) {
            getCurrentFragment().setIsMutePlay(isMutePlay);
        }
    }

    private int getCurrPostion() {
        return mCurrentPostion;
    }

    /**
     * 设置当前的位置 并且设置当前主item的数据
     *
     * @param i
     */
    private void setCurrPostion(int i) {
        // Both the one-shot layout listener and onPageSelected can report the same page, and this
        // guard keeps the index and item from being written twice.
        if (mCurrentPostion == i) {
            return;
        }
        L.e("当前Postion:" + i);
        this.mCurrentPostion = i;
        mViewModel.getCurrIndexLiveData().setValue(i);
        if (mImagePageAdapter != null) {
            // Publishes the data at the new index as the current item, and the observer uses it to
            // show or hide the mute button.
            mViewModel.setCurrItemLiveData(mImagePageAdapter.getIndexData(i));
        }
    }

    private void initAdapter(List<IThumbViewInfo> datas, int position) {
        mImagePageAdapter = new ImagePage3Adapter(getSupportFragmentManager(), datas, position);
        mViewDataBinding.viewPager.setAdapter(mImagePageAdapter);
        // Keeps three pages on each side of the current one alive, so nearby fragments are not
        // rebuilt while swiping.
        mViewDataBinding.viewPager.setOffscreenPageLimit(3);
        mImagePageAdapter.notifyDataSetChanged();
        mViewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /** * This method will be invoked when the current page is scrolled,
             * either as part of a programmatically initiated smooth scroll
             * or a user initiated touch scroll.
             * @param position             Position index of the first page currently being displayed.
             *                             Page position+1 will be visible if positionOffset is nonzero.
             * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
             * @param positionOffsetPixels Value in pixels indicating the offset from position.
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int count = mImagePageAdapter.getCount();
                // Only logs: an offset of zero while dragging on the last page means the user is
                // pulling past the end.
                if (getCurrPostion() == count - 1) {
                    if (positionOffsetPixels == 0 && currentPageScrollStatus == ViewPager.SCROLL_STATE_DRAGGING) {
                        L.e("onPageScrollStateChanged已经滑动到最后一页 还想往右划");
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                L.e("onPageSelected" + position);
                // The current index and item are updated first, and then loading starts if the
                // page is at either end.
                setCurrPostion(position);
                checkLoadMoreData(position, mImagePageAdapter.getCount() - 1);
            }

            /**
             *
             * @param state The new scroll state.
             * @see ViewPager#SCROLL_STATE_IDLE  静止
             * @see ViewPager#SCROLL_STATE_DRAGGING 拖动
             * @see ViewPager#SCROLL_STATE_SETTLING 移动
             */
            @Override
            public void onPageScrollStateChanged(int state) {
                currentPageScrollStatus = state;
                L.e("onPageScrollStateChanged" + state);
            }
        });
        // onPageSelected does not fire for the page shown first, so the first layout pass reports
        // that page and checks the ends. The listener removes itself at once, so it runs only one
        // time.
        mViewDataBinding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                L.e("OnGlobalLayout");
                mViewDataBinding.viewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int currentItem = mViewDataBinding.viewPager.getCurrentItem();
                setCurrPostion(currentItem);
                checkLoadMoreData(currentItem, mImagePageAdapter.getCount() - 1);
            }
        });

    }

    /**
     * Hides or shows both toolbars together, and does nothing before the binding exists.
     */
    public void setToolBarHideOrVisibe(boolean isVisible) {
        if (mViewDataBinding == null) {
            return;
        }
        mViewDataBinding.topToolbar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mViewDataBinding.bottomToolbar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    /**
     * 获得当前Item的view
     *
     * @return
     */
    public PhotoFragment3 getCurrentFragment() {
        if (mImagePageAdapter == null) {
            return null;
        } else {
            // The adapter tracks which fragment is the primary page and returns it, or null before
            // any page is set.
            return mImagePageAdapter.getCurrentFragmentItem();

        }
    }

    private void exit() {
        finish();
        // Passing zero for both animations finishes the screen without the default window
        // transition.
        overridePendingTransition(0, 0);
    }


    @Override
    public void onBackPressed() {
        // Back uses the image's shrink animation instead of finishing at once.
        transformOut();
    }

    /**
     * 加载更多数据
     *
     * @param pos    位置
     * @param lastPos 最后的索引
     */
    private void checkLoadMoreData(int pos, int lastPos) {
        // With 10 pages, page 0 calls loadData(true) and page 9 calls loadData(false). With a
        // single page both checks match 0, but only the first branch runs.
        if (pos == 0) {
            L.e("往前加载更多");
            mViewModel.loadData(true);
        } else if (pos == lastPos) {
            L.e("往后加载更多");
            mViewModel.loadData(false);
        }
    }

    /**
     * 转换出去
     */
    public void transformOut() {
        // The background is made transparent before the image shrinks back. Both completion and
        // error end in exit, so the screen always closes, and without a fragment it closes at
        // once.
        PhotoFragment3 item = mImagePageAdapter.getCurrentFragmentItem();
        if (item != null) {
            item.changeBg(Color.TRANSPARENT);
            item.transformOut(new IMSmoothImageView.onTransformListener() {
                @Override
                public void onTransformCompleted(IMSmoothImageView.Status status) {
                    exit();
                }

                @Override
                public void onErrOut() {
                    exit();
                }
            });

        } else {
            exit();
        }
    }

    /**
     * 保存当前Item的图片到相册
     */
    private void saveCurrItemToAlbum() {
        if (getCurrentFragment() == null) {
            return;
        }
        // Saving needs write permission. On success, a pending edited file is saved in place of
        // the original and its reference is cleared, so it is used for one save only.
        PermissionUtil.getInstance().requestWriteFilePermission(new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                String mainResourcePath = getCurrentFragment().getMainResourcePath();
                if (mEditImageFile != null) {
                    mainResourcePath = mEditImageFile.getAbsolutePath();
                    mEditImageFile = null;
                }
                boolean isSucc = FileUtil.saveFileToSystemAlbum(mainResourcePath, ImagePreview3Activity.this);
                // FileUtil reports success as a boolean, and the result picks the success or
                // failure toast.
                ToastUtils.getDefaultMaker().show(isSucc ? R.string.is_save_to_album_succ : R.string.is_save_to_album_fail);
            }

            @Override
            public void onReject(List<String> denied) {
                ToastUtils.getDefaultMaker().show(R.string.permission_need_file_read_write);
            }
        });

    }

    /**
     * Runs inside the editor when editing is done and shows a bottom sheet over it. Choice 0 opens
     * the forward picker and 1 saves to the album, and both leave mEditImageFile for the forward
     * or save to use.
     */
    private OnDoneCallBack callBack = new OnDoneCallBack() {
        @Override
        public void onDone(IMGEditActivity activity) {
            new XPopup.Builder(activity)
                    .enableDrag(false)
                    .isViewMode(true)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)//显示和弹出的动画
                    .isDestroyOnDismiss(true)
                    .asCustom(new BottomDialogView(activity, new SimpleCallback<Integer>() {
                        @Override
                        public void onResult(Integer data) {
                            switch (data) {

                                case 0:
                                    PickForwardObjectActivity.startForResult(ImagePreview3Activity.this, REQUEST_CODE_SEND_TO_FRIEND);
                                    activity.finishSetResult();
                                    break;
                                case 1:
                                    activity.finishSetResult();
                                    saveCurrItemToAlbum();
                                    break;
                            }
                        }
                    }, new int[]{R.string.edit_dialog_transfer, R.string.edit_dialog_save}))
                    .show();

        }
    };

    /**
     * Returns the message body only for a ChatMsgBean item; other items and a missing fragment
     * give null.
     */
    private BodyItem getCurrBodyItem() {
        if (getCurrentFragment() == null) {
            return null;
        }
        IThumbViewInfo data = getCurrentFragment().getCurrData();
        BodyItem bodyItem = null;
        if (data instanceof ChatMsgBean) {
            bodyItem = (BodyItem) ((ChatMsgBean) data).getBodyItem();
        }
        return bodyItem;
    }

    /**
     * Tells whether the item shown now has the given thumb URL, ignoring case; with no current
     * fragment it answers false.
     */
    private boolean isCurFragmentChange(String thumbUrl) {
        if (getCurrentFragment() == null) {
            return false;
        }
        return StringUtils.equalsIgnoreCase(thumbUrl, getCurrentFragment().getCurrData().getThumbUrl());


    }

    /**
     * 转发实现
     */
    private void forwardMsg(List<ForwardBean> selectDataList) {
        // For chat messages and favourites, an edited image takes priority over the original and
        // is cleared after this one send.
        IThumbViewInfo data = getCurrentFragment().getCurrData();
        // Chat messages are forwarded with their whole message bean, and favourites are wrapped in
        // a one-element list.
        if (data instanceof ChatMsgBean) {
            ChatMsgBean chatMsgBean = (ChatMsgBean) data;
            if (mEditImageFile != null) {
                L.e("编辑过的地址" + mEditImageFile.getAbsolutePath());
                UtilChatSender.getInstance().sendForwardImgMsgToSessionList(mEditImageFile.getAbsolutePath(), false, selectDataList);
                mEditImageFile = null;
            } else {
                UtilChatSender.getInstance().sendForwardMsgBatToSessionList(chatMsgBean, selectDataList);
            }
        } else if (data instanceof FavoriteBean) {
            FavoriteBean favoriteBean = (FavoriteBean) data;
            if (mEditImageFile != null) {
                UtilChatSender.getInstance().sendForwardImgMsgToSessionList(mEditImageFile.getAbsolutePath(), false, selectDataList);
                mEditImageFile = null;
            } else {
                UtilChatSender.getInstance().sendFavoutiteMsgBatToSessionList(new ArrayList<>(Arrays.asList(favoriteBean)), selectDataList);
            }
        } else {
            BodyItem currBodyItem = getCurrBodyItem();
            if (currBodyItem != null) {
                UtilChatSender.getInstance().sendBodyItemMsgToSessionList(currBodyItem, selectDataList);
            } else {
                ToastUtils.getDefaultMaker().show("please select msg!");
            }
        }
    }

    /**
     * 选择转发页面 返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the editor other than OK drops the edit file, so later saves and
        // forwards use the original.
        if (requestCode == REQ_IMAGE_EDIT && resultCode != RESULT_OK) {
            mEditImageFile = null;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SEND_TO_FRIEND:
                    // The forward picker hands its selection back through its static resultData
                    // field, not through the result intent.
                    forwardMsg(PickForwardObjectActivity.resultData);
                    break;
                case REQ_IMAGE_EDIT:
                    if (mEditImageFile != null) {
                        Uri fileUri = Uri.fromFile(mEditImageFile);
                    }
                    break;
            }
        }
    }

    /**
     * 帮助类 负责处理点击事件
     */
    public static class Help {

        /**
         * 处理关闭界面
         *
         * @param view
         * @param context
         */
        @SingleClick
        public void onClickClose(View view, Context context) {
            // Assumes the binding's context is this activity; the close button runs the same
            // animated exit as back.
            ImagePreview3Activity activity = ((ImagePreview3Activity) context);
            activity.transformOut();
        }

        /**
         * 处理静音事件
         *
         * @param view
         * @param context
         */
        @SingleClick
        public void onClickMute(View view, Context context, PreviewViewModel model) {
            if (context == null) {
                return;
            }
            ImagePreview3Activity activity = ((ImagePreview3Activity) context);
            // Flips the current mute flag, and setIsMutePlay then updates the icon and the
            // fragment.
            activity.setIsMutePlay(!activity.getIsMutePlay());
        }

        /**
         * 单击更多事件
         *
         * @param view
         * @param context 处理更多事件
         */
        @SingleClick
        public void onClickMore(View view, Context context) {
            ImagePreview3Activity activity = ((ImagePreview3Activity) context);
            PhotoFragment3 currentFragment = activity.getCurrentFragment();
            if (currentFragment == null) {
                return;
            }
            IThumbViewInfo currData = currentFragment.getCurrData();
            if (currData == null) {
                return;
            }
            Intent intent = ((Activity) context).getIntent();
            // The "posChat" and "hasEdit" intent extras turn the locate and edit entries on, while
            // favourite depends on whether the item allows it.
            boolean posChat = intent.getBooleanExtra("posChat", false);
            boolean hasEdit = intent.getBooleanExtra("hasEdit", false);
            PreviewMoreDialog dialog = new PreviewMoreDialog(context, currData,
                    true,
                    currData.canBeFavourite(),
                    true,
                    posChat,
                    hasEdit,
                    true);

            // Menu choices go to menuItemClickCallback, which acts on them after its 300 ms delay.
            dialog.setMenuItemListener(activity.menuItemClickCallback);
            new XPopup.Builder(context)
                    .enableDrag(false)
                    .isViewMode(true)
                    .dismissOnTouchOutside(true)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)//显示和弹出的动画
                    .asCustom(dialog)
                    .show();
        }


    }
}
