/*
 * Shows one favourite item in detail. The FavoriteBean passed by start as the "key-bean" extra
 * becomes the only row of a FavorDetailAdapter list. Tapping that row opens an image preview,
 * toggles audio playback or opens a file download screen, depending on the item type. Audio
 * callbacks set the bean's isPlaying flag and post the row index to favorUpdateLiveData, whose
 * observer re-binds that row. The more menu offers forward and delete: a forward is sent in
 * onActivityResult, and a confirmed delete finishes the screen and posts a refresh event.
 */
package com.lorrelia.immos.view.favor.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.lorrelia.immos.audio.interfaces.AudioPlaySimpleCallback;
import com.lorrelia.immos.audio.widgets.IMWebAudio;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityFavorDetailLayoutBinding;
import com.lorrelia.immos.eventbus.RefreshFavorListEvent;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext.BottomDialogView;
import com.lorrelia.immos.view.downfile.DownLoadFileActivity;
import com.lorrelia.immos.view.favor.FavorViewModel;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.view.imagePreview.IMPreview3Builder;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.picks.transpond.ui.PickForwardObjectActivity;
import com.lorrelia.messagesender.UtilChatSender;
import com.melmetix.MiChat.interfaces.IListen;
import com.melmetix.MiChat.locator.data.ListenManager;
import com.melmetix.MiChat.vo.chat.child.MsgDeleteOper;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 收藏详情
 */
public class FavorDetailActivity extends BaseMvvmActivity<FavorViewModel, ActivityFavorDetailLayoutBinding> implements OnItemClickListener, OnItemLongClickListener {

    /**
     * Holds one row, the bean from the intent; click positions and indexes posted to
     * favorUpdateLiveData refer into this list.
     */
    public FavorDetailAdapter adapter;
    /**
     * Request code for the forward picker; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    public static final int REQUEST_CODE_FORWARD_FAV = 10000;
    /**
     * Set from the intent extra in initView; the menu, delete and forward steps read it, so they
     * depend on initView having run.
     */
    private FavoriteBean bean;
    private MenuItem menuItem;

    /**
     * Registered in initData and removed in onDestroy. Operations that delete neither all messages
     * nor all favourites are ignored. The activity stack change goes through runOnUiThread so it
     * runs on the main thread whichever thread delivers the operation.
     */
    private IListen<MsgDeleteOper> selfDelMsgOperListener = oper -> {
        if (oper == null) return;
        if (oper.isDeleteAll() || oper.isDeleteAllFavor()) {
            this.runOnUiThread(() -> {
                ActivityManager.getManager().popAllActivity(MainActivity.class);
            });
        }
    };

    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes this.adapter, the activity's own adapter field, not the adapter
        // parameter.
        if (this.adapter == null || this.adapter.getData() == null)
            return;
        FavoriteBean entity = this.adapter.getData().get(position);
        switch (entity.getItemType()) {
            case 30:
            case 40:
                // The preview animates from the on-screen rect of the iv_f_d_c_image view in the
                // tapped row, so rows of types 30 and 40 must contain that view id.
                entity.setRect(UIUtils.getVisibleRect(this.adapter.getViewByPosition(position, R.id.iv_f_d_c_image)));
                List<IThumbViewInfo> list = new ArrayList<>();
                list.add(entity);
                // The preview gets a one-element list, so index 0 is the tapped item.
                IMPreview3Builder.from(this)
                        .setCurrentIndex(0)
                        .start(list);
                break;
            case 20:
                //语音
                playAudio(entity, position);
                break;
            // Type 50 items are downloaded into the favourites folder; the adapter draws this type
            // with its type 0 row.
            case 50:
                DownLoadFileActivity.start(this,
                        entity.getBodyItem().getMsgFile(), UtilIMFile.FOLDER_FAVOURITE);
                break;
        }
    }

    public static void start(Context context, FavoriteBean bean) {
        Intent intent = new Intent(context, FavorDetailActivity.class);
        // The key must match the lookup in initView.
        intent.putExtra("key-bean", (Serializable) bean);
        context.startActivity(intent);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favor_detail_layout;
    }

    @Override
    protected int menu() {
        return R.menu.menu_favor_detail_more;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.detail);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(getToolbar()).init();
        //init recycleview
        bean = (FavoriteBean) getIntent().getSerializableExtra("key-bean");
        mViewDataBinding.setData(bean);
        mViewDataBinding.rvFD.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FavorDetailAdapter();
        mViewDataBinding.rvFD.setAdapter(adapter);
        List<FavoriteBean> beans = new ArrayList<>();
        beans.add(bean);
        adapter.setList(beans);
        //adapter绑定监听
        mViewModel.favorUpdateLiveData().observe(this, index -> {
            L.i("ItemFavorDetailPreviewAudioProvider notifyItemChanged " + index);
            adapter.notifyItemChanged(index);
        });
        //添加item监听
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //listen events
        ListenManager.getInstance().addSelfMsgDeleteOperLister(selfDelMsgOperListener);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_more) {
            showMoreBottomDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void afterMenus(Menu menu) {
        menuItem = menu.findItem(R.id.menu_more);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    /**
     * URL of the last audio started here; playback callbacks carrying any other URL are ignored,
     * so they cannot change this item's state.
     */
    private String mPlayUrl = "";

    private void playAudio(FavoriteBean message, int pos) {
        // A tap on a playing item stops all playback; isPlaying is cleared only when the player
        // reports the stop through onStopUI or onCompleteUI.
        if (message.isPlaying) { //停止播放
            AudioPlayMg.getInstance().stopAllPlay();
        } else { //开始播放
            mPlayUrl = message.getResourceUrl();
            // Nothing on screen changes here; the row state changes only when the callbacks below
            // arrive.
            AudioPlayMg.getInstance().playOrPauseAudio(mPlayUrl, IMWebAudio.AudioFileType.AUDIO_FAV,
                    message.getEncryptKey(), new AudioPlaySimpleCallback() {
                        @Override
                        public void onErrorUI(String localUrl, int errorCode, int errorType, int messageId, int messageType) {
                        }

                        @Override
                        public void onPlayUI(String localUrl, int messageId, int messageType) {
                            if (mPlayUrl.equals(localUrl)) {
                                message.isPlaying = true;
                                // postValue delivers the index on the main thread even if the
                                // callback runs elsewhere; if several posts are pending at once,
                                // only the latest index is kept.
                                mViewModel.favorUpdateLiveData().postValue(pos);
                            }
                        }

                        @Override
                        public void onStopUI(String localUrl, int messageId, int messageType) {
                            if (mPlayUrl.equals(localUrl)) {
                                message.isPlaying = false;
                                mViewModel.favorUpdateLiveData().postValue(pos);
                            }
                        }

                        @Override
                        public void onProgressUI(String localUrl, int progress, int messageType) {
                            if (mPlayUrl.equals(localUrl)) {
                                // Progress is stored without a row update, so it shows only at the
                                // next re-bind.
                                message.progress = progress;
                            }
                        }

                        @Override
                        public void onCompleteUI(String localUrl) {
                            if (mPlayUrl.equals(localUrl)) {
                                message.isPlaying = false;
                                mViewModel.favorUpdateLiveData().postValue(pos);
                            }
                        }

                        @Override
                        public void onStartDownUI(String localUrl) {
                        }
                    });
        }
    }

    private void showMoreBottomDialog() {
        new XPopup.Builder(this)
                .enableDrag(false)
                .isViewMode(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomDialogView(FavorDetailActivity.this, new SimpleCallback<Integer>() {

                    @Override
                    public void onResult(Integer options) {
                        // The index follows the array from getDialogItemByType. For audio (type
                        // 20) the only entry, index 0, is delete; for other types 0 is send and 1
                        // is delete.
                        switch (options) {
                            case 0:
                                // audio items only offer the delete entry
                                if (FavorDetailActivity.this.bean.getItemType() == 20) {
                                    FavorDetailActivity.this.showDelTipDialog();
                                } else {
                                    List<FavoriteBean> list = new ArrayList<>();
                                    list.add(FavorDetailActivity.this.bean);
                                    // The forward is completed in onActivityResult, which sends
                                    // the bean field itself.
                                    PickForwardObjectActivity.startForResult(FavorDetailActivity.this, REQUEST_CODE_FORWARD_FAV);
                                }
                                break;
                            case 1: {
                                showDelTipDialog();
                                break;
                            }
                        }
                    }
                }, getDialogItemByType()))
                .show();
    }

    private void delFavorData() {
        showLoading();
        // Loading is hidden on any result, but only a true result finishes the screen and posts
        // RefreshFavorListEvent; on false the user stays here.
        mViewModel.delFavor(bean).observe(this, b -> {
            hideLoading();
            if (b) {
                finish();
                RefreshFavorListEvent.postEvent();
            }
        });
    }

    private void showDelTipDialog() {
        // The delete runs only from the confirm callback.
        DialogXUtil.getInstance().showConfirm(FavorDetailActivity.this, getString(R.string.delete_favor_tip), (dialog, v) -> {
            //执行删除逻辑
            delFavorData();
            return false;
        }, true);
    }

    /**
     * The order of these string ids fixes the option index that onResult receives in
     * showMoreBottomDialog.
     */
    private int[] getDialogItemByType() {
        if (bean.getItemType() == 20) {
            return new int[]{R.string.favor_detail_menu_item_text_del};
        } else {
            return new int[]{R.string.favor_detail_menu_item_text_send, R.string.favor_detail_menu_item_text_del};
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks do nothing.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_FORWARD_FAV: {
                // Targets are read from the static field PickForwardObjectActivity.resultData, not
                // from data; the bean is wrapped in a one-item list.
                UtilChatSender.getInstance().sendFavoutiteMsgBatToSessionList(new ArrayList<>(Arrays.asList(bean)), PickForwardObjectActivity.resultData);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped and the listener from initData is removed, so neither outlives the
        // screen.
        AudioPlayMg.getInstance().stopAllPlay();
        ListenManager.getInstance().delListen(selfDelMsgOperListener);
    }
}
