/*
 * Shows the details of the emoji pack that a received emoji message belongs to. It lets the user
 * download that pack and offers forwarding or favoriting the single emoji from a bottom menu. The
 * message arrives as a serializable extra; initView builds a pack item from its image and wires
 * the grid adapter and the view model observers, and initData then starts loading the pack info by
 * emoji id. The view model reports the pack data and whether the pack is already downloaded. The
 * download button, progress bar and label follow the isPackDownloaded and isDownloading flags,
 * which the download callbacks update.
 */
package com.lorrelia.immos.view.emojion.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityEmojiItemDetailsBinding;
import com.lorrelia.immos.emoji.beans.EmojiPackItemBean;
import com.lorrelia.immos.emoji.emojimanager.EmojiPackManager;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.dialogs.bottomMoreDialog.PreviewMoreDialog;
import com.lorrelia.immos.view.emojion.adapter.EmojiDetailsAdapter;
import com.lorrelia.immos.view.emojion.viewmodel.EmojionItemDetailsViewmodel;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.view.picks.transpond.ui.PickForwardObjectActivity;
import com.lorrelia.messagesender.UtilChatSender;
import com.lorrelia.myfavoutites.IMFavoutites;
import com.melmetix.MiChat.vo.VOEmojiItem;
import com.melmetix.MiChat.vo.VOEmojiListItem;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.chat.child.MsgEmotion;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

import java.util.List;

public class EmojionItemDetailsActivity extends BaseMvvmActivity<EmojionItemDetailsViewmodel, ActivityEmojiItemDetailsBinding> {

    /**
     * Request code for the forward picker; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    public static final int REQUEST_CODE_SEND_TO_FRIEND = 100;

    private EmojiDetailsAdapter adapter;

    //精简版
    private EmojiPackItemBean emojiImgItemBean;

    // 表情消息
    private MsgEmotion msgEmotion;

    private MenuItem menuItem;

    @Override
    protected int menu() {
        return R.menu.menu_favor_detail_more;
    }

    /**
     * The message is stored under the key "msgEmotion", which initView reads back, so the two keys
     * must match.
     */
    public static void start(Context context, MsgEmotion msgEmotion) {
        Intent starter = new Intent(context, EmojionItemDetailsActivity.class);
        starter.putExtra("msgEmotion", msgEmotion);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_emoji_item_details;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void afterMenus(Menu menu) {
        menuItem = menu.findItem(R.id.menu_more);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_more) {
            //更多

            showMoreBottomDialog();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.str_expression_item_about);

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();

        // Precondition: the activity must be opened through start, because the next line reads
        // msgEmotion.image directly.
        msgEmotion = (MsgEmotion) getIntent().getSerializableExtra("msgEmotion");
        emojiImgItemBean = new EmojiPackItemBean(msgEmotion.image);

        adapter = new EmojiDetailsAdapter(R.layout.activity_expression_details_item);
        mViewDataBinding.rvExpressionDetails.setLayoutManager(new GridLayoutManager(this, 3));
        mViewDataBinding.rvExpressionDetails.setAdapter(adapter);
        // Starting in the downloaded state keeps the button inert until packedIsLoadedEvent
        // reports the real state.
        setPackDownloaded(true);
        mViewDataBinding.tvDownloadEID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while the pack counts as downloaded or a download is running,
                // so this button starts at most one download at a time.
                if (isPackDownloaded || isDownloading) {
                    return;
                }

                goDownLoadPack();
            }
        });

        mViewModel.loadPackedDataEvent.observe(this, emojiPackedBean -> {
            // 加载数据完成，开始显示到UI
            hideLoading();

            if (emojiPackedBean != null) {
                //实体类
                mViewDataBinding.setBean(emojiPackedBean);
                // setAdatperData fills the grid only once, so later pack loads, such as the reload
                // after a download, keep the emoji already shown.
                setAdatperData(emojiPackedBean.imgs);
            }

        });

        mViewModel.packedIsLoadedEvent.observe(this, isDownloaded -> {
            // ViewModel设置界面进行设置对应的状态
            setPackDownloaded(isDownloaded);
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        mViewDataBinding.setEmoji(emojiImgItemBean);

        showLoading();

        // The loading view stays up until loadPackedDataEvent fires, even when that event delivers
        // null.
        mViewModel.loadPackedInfo(emojiImgItemBean.emojiId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SEND_TO_FRIEND) {
            // 转发该表情给谁
            forwardMsg(PickForwardObjectActivity.resultData);
        }
    }

    /**
     * 转发消息
     *
     * @param selectedItems 选择的对象
     */
    private void forwardMsg(List<ForwardBean> selectedItems) {
        // Sends the original emoji message itself to the chosen sessions.
        UtilChatSender.getInstance().sendBodyItemMsgToSessionList(msgEmotion, selectedItems);
    }


    private void setAdatperData(List<VOEmojiItem> items) {
        // Returns early when the grid already has items, so only the first list is ever shown.
        if (!UIUtils.isListNull(adapter.getData())) {
            return;
        }

        adapter.setList(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示更多底部栏
     */
    private void showMoreBottomDialog() {
        PreviewMoreDialog dialog = new PreviewMoreDialog(this, msgEmotion, true, true, false, false,
                false, false);
        dialog.setMenuItemListener(menuItemClickCallback);

        XPopup.Builder builder = new XPopup.Builder(this);
        builder.enableDrag(false)
                .isViewMode(true) // 开启View实现
                .dismissOnTouchOutside(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .asCustom(dialog).show();
    }

    /**
     * 对应了不同的条目点击方法
     */
    public PreviewMoreDialog.MenuItemClickCallback<MsgEmotion> menuItemClickCallback = new PreviewMoreDialog.MenuItemClickCallback<MsgEmotion>() {
        @Override
        public void onItemClick(MsgEmotion vo, int menuId) {
            // Only the forward and favorite menu ids are handled; any other id does nothing here.
            if (menuId == PreviewMoreDialog.SEND_TO_FRIEND) {
                // 转发
                PickForwardObjectActivity.startForResult(EmojionItemDetailsActivity.this,
                        REQUEST_CODE_SEND_TO_FRIEND);
            } else if (menuId == PreviewMoreDialog.TO_FAV) {
                // 收藏
                IMFavoutites.getInstance().addToMyFavoutite(vo, new Callback<VOFavoutites>() {
                    @Override
                    public void onSuccess(VOFavoutites res) {
                        // Success shows the collected toast; on failure the server message is
                        // shown as it is.
                        ToastUtils.getDefaultMaker().show(getResources().getString(R.string.str_chat_msg_collection_success));
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.getDefaultMaker().show(message);
                    }
                });
            }
        }
    };


    /**
     * Starts true so the download button stays inert before the view model reports the pack state.
     */
    private boolean isPackDownloaded = true;

    private boolean isDownloading = false;

    private void goDownLoadPack() {
        if (isDownloading) {
            return;
        }

        // The download info comes from the view model after loadPackedInfo; while it is null the
        // user gets a toast and nothing starts.
        VOEmojiListItem item = mViewModel.getEmojiListItem();
        if (item == null) {
            ToastUtils.getDefaultMaker().show("down info is null");
            return;
        }

        // Set before the download call so that repeat taps return early while it runs.
        isDownloading = true;
        removeDownCallbackKey();
        EmojiPackManager.getInstance().downLoadEmojiPack(item, true, true, new SimpleFileLoadCallback() {
            @Override
            public void onUISuccess(String result) {
                // On success the flag is cleared, the button shows the downloaded state and the
                // pack info is loaded again by emoji id.
                if (mViewModel != null) {
                    isDownloading = false;
                    setPackDownloaded(true);
                    mViewModel.loadPackedInfo(emojiImgItemBean.emojiId);
                }
            }

            @Override
            public void onUIProgress(int progress, String result) {
                // Each progress report redraws the bar and the percent label, for example 42 shows
                // as "42%".
                setDownProgress(progress);
            }

            @Override
            public void onUIFail(int errordo, String errorMsg) {
                L.e("下载出错[%d][%s]", errordo, errorMsg);
                // On failure the button goes back to the download label and can be tapped again.
                isDownloading = false;
                setPackDownloaded(false);
            }
        });
    }

    /**
     * 显示下载进度
     */
    private void setDownProgress(int progress) {
        if (mViewDataBinding == null) {
            return;
        }

        // The fill switches to the darker color so progress shows up against the background, which
        // setPackDownloaded(false) leaves all in one color.
        mViewDataBinding.progressbarEID.setBgColor(getResources().getColor(R.color.color_53B7B9));
        mViewDataBinding.progressbarEID.setProgressColor(getResources().getColor(R.color.color_3E8486));
        mViewDataBinding.progressbarEID.setProgress(progress);
        mViewDataBinding.tvDownloadEID.setText(progress + "%");
    }

    private void setPackDownloaded(boolean isDownloaded) {
        // The flag is stored before the binding check, so the click guard stays correct even when
        // there is no binding yet.
        isPackDownloaded = isDownloaded;

        if (mViewDataBinding == null) {
            return;
        }

        // For either state the background and the progress color are the same, gray when
        // downloaded and the light color otherwise, so no fill is visible outside a download.
        mViewDataBinding.progressbarEID.setBgColor(getResources().getColor(isDownloaded ? R.color.gray97 : R.color.color_53B7B9));
        mViewDataBinding.progressbarEID.setProgressColor(getResources().getColor(!isDownloaded ? R.color.color_53B7B9 : R.color.gray97));
        mViewDataBinding.tvDownloadEID.setText(getResources().getString(isDownloaded ? R.string.str_expression_home_downaloded : R.string.str_expression_home_download));
    }
}
