/*
 * Shows a merged or forwarded bundle of chat messages as a read-only list, either from a
 * MsgTranspond passed directly or from a favorite item that wraps one. initView unwraps the extra,
 * turns each entry into a TransportMergeMsgBean tied to the session id, and refreshes the list
 * once the view model has filled in user info. The activity acts as the container for one
 * long-press menu popup and one text-selection helper at a time; touch-down and the back key close
 * them before anything else. When opened from a favorite it also offers a "more" menu to forward
 * the favorite through a picker activity or delete it.
 */
package com.lorrelia.immos.view.chatMsgMergePreivew;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityPreviewTransportMsgLayoutBinding;
import com.lorrelia.immos.emoji.gif.EmoChangeUtil;
import com.lorrelia.immos.eventbus.RefreshFavorListEvent;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatMsgMergePreivew.adapter.TransportMsgAdapter;
import com.lorrelia.immos.view.chatmessage.bean.TransportMergeMsgBean;
import com.lorrelia.immos.view.chatmessage.popwindow.MsgActionMenuPop;
import com.lorrelia.immos.view.chatmessage.utils.ChatItemMenuUtils;
import com.lorrelia.immos.view.chatmessage.utils.SelectTextHelper;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext.BottomDialogView;
import com.lorrelia.immos.view.favor.FavorViewModel;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.view.picks.transpond.ui.PickForwardObjectActivity;
import com.lorrelia.messagesender.UtilChatSender;
import com.melmetix.MiChat.vo.chat.child.MsgTranspond;
import com.melmetix.MiChat.vo.chat.child.MsgTranspondItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PreviewTransportMsgActivity extends BaseMvvmActivity<FavorViewModel, ActivityPreviewTransportMsgLayoutBinding>
        implements SelectTextHelper.IShowContainer<TransportMergeMsgBean> {


    /**
     * No height is reserved for a bottom input area on this preview screen.
     */
    @Override
    public int getBottomInputMaxHeight() {
        return 0;
    }

    /**
     * Both start overloads use the same "key-bean" and "key-id" keys; initView reads the bean back
     * with getSerializableExtra and uses its runtime type to tell the two cases apart.
     */
    public static void start(Context context, MsgTranspond bean , String sessionId){
        Intent intent = new Intent(context, PreviewTransportMsgActivity.class);
        intent.putExtra("key-bean",bean);
        intent.putExtra("key-id",sessionId);
        context.startActivity(intent);
    }

    /**
     * The Serializable cast selects that putExtra overload, which is what the instanceof
     * FavoriteBean check in initView relies on.
     */
    public static void start(Context context, FavoriteBean bean , String sessionId){
        Intent intent = new Intent(context, PreviewTransportMsgActivity.class);
        intent.putExtra("key-bean",(Serializable)bean);
        intent.putExtra("key-id",sessionId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_transport_msg_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    /**
     * Non-null only when the screen was opened from a favorite; menu(), the more dialog, delete
     * and forward all depend on it being set.
     */
    private FavoriteBean bean;

    @Override
    protected void initView(Bundle bundle) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();

        getToolbar().setTitle(R.string.atv_name_chatmsg_priview);

        MsgTranspond msgTranspond = null;
        // If the extra is neither type, msgTranspond stays null, leaving the header title unset
        // and the list empty.
        if(getIntent().getSerializableExtra("key-bean") instanceof  FavoriteBean){
            bean = (FavoriteBean) getIntent().getSerializableExtra("key-bean");
            msgTranspond =  bean.getBodyItem().getMsgTranspond();
        }else if(getIntent().getSerializableExtra("key-bean") instanceof  MsgTranspond){
            msgTranspond = (MsgTranspond)getIntent().getSerializableExtra("key-bean");
        }

        String sessionIds = getIntent().getStringExtra("key-id");
        mViewDataBinding.rvTransMsg.setLayoutManager(new LinearLayoutManager(this));
        TransportMsgAdapter adapter = new TransportMsgAdapter();
        View headView =  LayoutInflater.from(this).inflate(R.layout.head_trans_msg_layout,null,false);
        TextView textView = headView.findViewById(R.id.tv_t_m_title);
        if(null != msgTranspond){
            textView.setText(msgTranspond.transpondTitle);
        }
        adapter.addHeaderView(headView);
        mViewDataBinding.rvTransMsg.setAdapter(adapter);
        List<TransportMergeMsgBean> itemList = new ArrayList<>();
        if (msgTranspond != null) {
            List<MsgTranspondItem> items = msgTranspond.transpondContents;
             if (items != null) {
                for(int i = 0 , length = items.size() ; i < length ; i++) {
                    MsgTranspondItem item = items.get(i);
                    // A true result from isMergeNoShow() is copied into the isMergeNoShow field
                    // before the item is wrapped.
                    if(item.isMergeNoShow()) item.isMergeNoShow = true;
                    itemList.add(new TransportMergeMsgBean(item,sessionIds));
                }
            }
        }
        adapter.setList(itemList);
        // The result is observed with this activity's lifecycle; only a true result triggers a
        // full adapter refresh after names or avatars are loaded.
        mViewModel.queryUserInfoFromDb(itemList).observe(this,isChange -> {
           if(isChange && adapter != null){
               adapter.notifyDataSetChanged();
           }
        });
    }
    //菜单操作
    private MsgActionMenuPop msgActionMenuPop;
    private TransportMergeMsgBean currMessage;

    /**
     * A new popup is built for every long press, and the reference is kept so touch-down, back and
     * dismissMsgActionMenuPop can close it.
     */
    public void onTextItemLongClick(View view, TransportMergeMsgBean data) {
        currMessage = data;
        msgActionMenuPop = ChatItemMenuUtils.createTransMsgActionMenuPop(this, this, view, data);
        msgActionMenuPop.show();
    }

    /**
     * A non-null reference counts as showing; dismissMsgActionMenuPop clears it after dismissing.
     */
    private boolean isShowMsgActionMenuPop() {
        return msgActionMenuPop != null ;
    }


    //选中文字相关，设置同时只会有一个 选中的气泡
    private Pair<String, SelectTextHelper<TransportMergeMsgBean>> selectTextHelperPair = null;

    /**
     * True only when a helper is registered and either its popup or its selection cursor is still
     * visible.
     */
    public boolean isShowSelectTextHelper() {
        if (selectTextHelperPair == null) {
            return false;
        }
        SelectTextHelper<TransportMergeMsgBean> selectTextHelper = selectTextHelperPair.second;
        return selectTextHelper != null && (selectTextHelper.isPopShowing() || selectTextHelper.isCursorShowing());
    }

    /**
     * With animation the reset is posted with zero delay; without it the selection is cleared
     * immediately.
     */
    @Override
    public void resetSelectTextHelper(boolean isWithAnim) {
        if (isShowSelectTextHelper()) {
            SelectTextHelper<TransportMergeMsgBean> selectTextHelper = selectTextHelperPair.second;
            if (isWithAnim) {
                selectTextHelper.postResetItemSelectViewRunnable(0);
            } else {
                selectTextHelper.reset();
            }
        }
    }

    /**
     * Dismisses the popup and drops the reference, so a later long press starts from a clean
     * state.
     */
    @Override
    public void dismissMsgActionMenuPop() {
        if (isShowMsgActionMenuPop()) {
            msgActionMenuPop.dismiss();
            msgActionMenuPop = null;
        }
    }

    /**
     * Clears the slot only when the helper's text body id matches the stored key, so an older
     * helper cannot unregister a newer selection.
     */
    @Override
    public void removeSelectTextHelper(SelectTextHelper<TransportMergeMsgBean> selectTextHelper) {
        if (selectTextHelperPair != null && selectTextHelperPair.first.equals(selectTextHelper.textBody.id)) {
            selectTextHelperPair = null;
        }
    }

    /**
     * Replaces any previously registered helper, which keeps at most one selected bubble at a
     * time.
     */
    @Override
    public void setSelectTextHelper(SelectTextHelper<TransportMergeMsgBean> selectTextHelper) {
        selectTextHelperPair = new Pair<>(selectTextHelper.textBody.id, selectTextHelper);
    }

    @Override
    public int getToolBarHeight() {
        return mViewDataBinding.toolbar.toolbar.getHeight();
    }

    /**
     * Returns the shared point that dispatchTouchEvent updates, holding the last raw screen
     * coordinates of a down or move.
     */
    @Override
    public PointF getPressPointF() {
        return pressPointF;
    }

    //点击了其他区域
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                pressPointF.set(event.getRawX(), event.getRawY());
                break;
            // A tap resets an active text selection first; only if none is active does it dismiss
            // the menu popup, so one tap closes one layer. The event still goes to super, so the
            // tapped view receives it too.
            case MotionEvent.ACTION_DOWN:
                pressPointF.set(event.getRawX(), event.getRawY());
                if (isShowSelectTextHelper()) {
                    resetSelectTextHelper(true);
                } else if (null != msgActionMenuPop) {
                    dismissMsgActionMenuPop();
                }
                pressPointF.set(event.getRawX(), event.getRawY());
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Back closes the menu and the selection together and consumes the key; the activity handles
     * back normally only when neither is open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean isSelectText = isShowSelectTextHelper();
            if (msgActionMenuPop != null || isSelectText) {
                if (msgActionMenuPop != null) {
                    dismissMsgActionMenuPop();
                }
                if (isSelectText) {
                    resetSelectTextHelper(false);
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private PointF pressPointF = new PointF(0, 0);

    /**
     * The more menu appears only for favorites; otherwise 0 is returned.
     */
    @Override
    protected int menu() {
        if(bean != null){
            return  R.menu.menu_favor_detail_more;
        }
        return 0;
    }

    private MenuItem menuItem;

    @Override
    protected void afterMenus(Menu menu) {
        menuItem = menu.findItem(R.id.menu_more);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == R.id.menu_more){
            showMoreBottomDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The order defines the dialog indices. For item type 20 the only entry is delete at index 0;
     * for other types index 0 is send and index 1 is delete.
     */
    private int[] getDialogItemByType(){
        int itemTypes[]  =  null;
        if(bean.getItemType() == 20){//此类型只提供删除
            itemTypes = new int[]{R.string.favor_detail_menu_item_text_del};
        }else{
            itemTypes = new int[]{R.string.favor_detail_menu_item_text_send , R.string.favor_detail_menu_item_text_del};
        }
        return itemTypes;
    }

    private void showMoreBottomDialog(){
      new XPopup.Builder(this)
                .enableDrag(false)
                .isViewMode(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomDialogView(this, new SimpleCallback<Integer>() {
                            @Override
                            public void onResult(Integer index) {
                                // Index 0 means delete for type 20 and forward for other types, so
                                // these branches must stay in step with getDialogItemByType.
                                if(index == 0){
                                    if(bean.getItemType() == 20){//此类型只提供删除
                                        showDelTipDialog();
                                    }else{
                                        List<FavoriteBean>  beanList  = new ArrayList<>();
                                        beanList.add(bean);
                                        // The picked targets come back through onActivityResult
                                        // using REQUEST_CODE_FORWARD_FAV.
                                        PickForwardObjectActivity.startForResult(PreviewTransportMsgActivity.this,REQUEST_CODE_FORWARD_FAV);
                                    }
                                }else if(index == 1){
                                    showDelTipDialog();
                                }
                            }
                        },getDialogItemByType()))
                .show();
    }

    /**
     * Loading stays visible until the view model reports a result. On success the screen closes
     * and a refresh event is posted so favorite lists reload; on failure only the loading
     * indicator is hidden.
     */
    private void delFavorData(){
        showLoading();
        mViewModel.delFavor(bean).observe(this,isSuc ->{
            hideLoading();
            if(isSuc){
                PreviewTransportMsgActivity.this.finish();
                RefreshFavorListEvent.postEvent();
            }
        });
    }

    private void showDelTipDialog(){
        // Deletion runs only after the user confirms the prompt.
        DialogXUtil.getInstance().showConfirm(this, getString(R.string.delete_favor_tip), (dialog, v) ->{
            delFavorData();
            return false;
        },true);
    }
    public static final int REQUEST_CODE_FORWARD_FAV = 10000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The targets are read from the static PickForwardObjectActivity.resultData rather than
        // from the result intent, and the single favorite is sent to them as a one-item list.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FORWARD_FAV) {
            //收藏页面的是转发请求
            UtilChatSender.getInstance().sendFavoutiteMsgBatToSessionList(
                    new ArrayList<>(Arrays.asList(bean)),
                    PickForwardObjectActivity.resultData
            );
        }
    }

    /**
     * GIF playback is keyed by this activity's local class name, so it is paused and resumed with
     * the screen's visibility.
     */
    @Override
    protected void onPause() {
        super.onPause();
        EmoChangeUtil.getInstance().pauseGif(getLocalClassName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        EmoChangeUtil.getInstance().resumeGif(getLocalClassName());
    }

    /**
     * On destroy the GIFs registered under this class name are cleared, and all audio playback is
     * stopped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EmoChangeUtil.getInstance().clearGif(getLocalClassName());
        AudioPlayMg.getInstance().stopAllPlay();
    }
}
