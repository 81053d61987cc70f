/*
 * Shows the chat settings list: emoji management, chat background and clearing chat records, plus
 * extra bulk-delete rows when the developer function flag is set. onItemClick routes each row by
 * its tag either to another screen or to a confirmation popup. The popup's two buttons choose
 * between deleting on both server and device or on the device only. goDelAllChatMessage then
 * builds one MsgDeleteOper from a delete data type and runs it on a background IO executor,
 * sending it to the server when asked and always applying it to the local database. The switch
 * handlers change no stored data; they only flip a row's status in memory and redraw it.
 */
package com.lorrelia.immos.view.mine.sysseting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.database.DBInstance;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityMySettingLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.SharedPreUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatSession.dialog.SettingsClearMessagePopup;
import com.lorrelia.immos.view.chatmessage.ChatBgSetActivity;
import com.lorrelia.immos.view.emojion.ui.MyEmojionActivity;
import com.lorrelia.immos.view.model.ListItemBean;
import com.lorrelia.immos.widgets.adapters.ItemAdapter;
import com.melmetix.MiChat.locator.netAction.NetACChat;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.chat.child.MsgDeleteOper;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SimpleCallback<Integer> itself as a position-based toggle, separate from the
 * item-based onSwitchCallback that is handed to the adapter.
 */
public class SetChatActivity extends BaseMvvmActivity<ViewModel, ActivityMySettingLayoutBinding> implements OnItemClickListener, SimpleCallback<Integer> {

    /**
     * The only tag onSwitchCallback flips. It shares the value 100 with TAG_FOR_TEST, but the two
     * are checked in different handlers, so they do not clash.
     */
    private static final int SWITCH_OPEN_TINGTONG = 100;

    /**
     * Rows in display order; onItemClick and onResult index into it with adapter positions.
     */
    private List<ListItemBean> list = new ArrayList<>();
    private ItemAdapter adapter;

    //表情管理
    private final int TAG_EMOJI = 0;
    //聊天背景
    private final int TAG_CHAT_BG = 2;
    //清除聊天记录
    private final int TAG_DEL_CHAT_DATA = 3;

    //for dev开始start============================================================>
    private final int TAG_FOR_TEST = 100;
    //end for dev <============================================================

    public static void start(Context context) {
        // Opens this screen with a plain intent carrying no extras.
        Intent intent = new Intent(context, SetChatActivity.class);
        context.startActivity(intent);
    }

    /**
     * Nothing to load here: the rows are fixed and built in initView.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.inToolbar.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_setting_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true)
                .init();
        getToolbar().setTitle(R.string.atv_name_set_chat);

        // Pixel gaps above rows: 15dp before the first row, 1dp between the rows after it.
        int paddingHeight15dp = UIUtils.dip2Px(15);
        int paddingHeight1dp = UIUtils.dip2Px(1);

        ListItemBean emojiBean = new
                ListItemBean(0, TAG_EMOJI, getString(R.string.emoji_manager), ListItemBean.ItemBGType.LIST_ITEM_TYPE_TOP, paddingHeight15dp);

        ListItemBean chatBgBean = new
                ListItemBean(1, TAG_CHAT_BG, getString(R.string.chat_bg), ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE, paddingHeight1dp);

        ListItemBean delRecord = new
                ListItemBean(2, TAG_DEL_CHAT_DATA, getString(R.string.clean_chat_record), ListItemBean.ItemBGType.LIST_ITEM_TYPE_BOTTOM, paddingHeight1dp);

        list.add(emojiBean);
        list.add(chatBgBean);
        list.add(delRecord);
        // Developer rows are added only when the flag is on. Their tags are TAG_FOR_TEST plus 0,
        // 1, 2, 4 or 8, so onItemClick can recover the delete data type number by subtraction.
        if (SharedPreUtils.getInstance().getDevFunction()) {
            ListItemBean deleteAllDBData = new
                    ListItemBean(3, TAG_FOR_TEST, " DELETE ALL", ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE, paddingHeight1dp);
            ListItemBean clearRecord = new
                    ListItemBean(4, TAG_FOR_TEST + 1, " CLEAR CHAT SESSION & MSG", ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE, paddingHeight1dp);

            ListItemBean delFriend = new
                    ListItemBean(5, TAG_FOR_TEST + 2, " DELETE FRIEND", ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE, paddingHeight1dp);

            ListItemBean delGroup = new
                    ListItemBean(6, TAG_FOR_TEST + 4, " DELETE GROUP", ListItemBean.ItemBGType.LIST_ITEM_TYPE_MIDDLE, paddingHeight1dp);

            ListItemBean delFavorite = new
                    ListItemBean(7, TAG_FOR_TEST + 8, " DELETE FAVORITE", ListItemBean.ItemBGType.LIST_ITEM_TYPE_BOTTOM, paddingHeight1dp);

            list.add(deleteAllDBData);
            list.add(clearRecord);
            list.add(delFriend);
            list.add(delGroup);
            list.add(delFavorite);
        }

        adapter = new ItemAdapter(list);
        adapter.setList(list);
        adapter.setOnItemClickListener(this);
        // onSwitchCallback, not this activity's own onResult, receives switch toggles from the
        // adapter.
        adapter.setSwitchListener(onSwitchCallback);
        mViewDataBinding.rvSet.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvSet.setAdapter(adapter);

    }

    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // Rows are routed by tag rather than position, so adding rows does not change where a tap
        // leads.
        ListItemBean itemBean = list.get(position);
        switch (itemBean.getTag()) {
            case TAG_DEL_CHAT_DATA:
                // Both buttons clear chat data of type EM_DEL_DATA_CHAT; the first listener also
                // syncs the deletion to the server, while the second deletes on this device only.
                showDeleteDialog(
                        itemView -> goDelAllChatMessage(true, MiChatMsgInfo.EnumDelDataType.EM_DEL_DATA_CHAT)
                        , itemView -> goDelAllChatMessage(false, MiChatMsgInfo.EnumDelDataType.EM_DEL_DATA_CHAT));
                break;
            case TAG_EMOJI:
                MyEmojionActivity.start(this);
                break;
            case TAG_CHAT_BG:
                ChatBgSetActivity.start(this);
                break;
            default:
                // developer items: the tag offset from TAG_FOR_TEST is the delete data type number
                if (SharedPreUtils.getInstance().getDevFunction()) {
                    // Example: the DELETE GROUP row has tag 104, so 104 - 100 gives 4 and
                    // forNumber(4) picks that delete type; DELETE ALL has tag 100 and gives 0. The
                    // flag is read again on each click, so these rows act only while it is still
                    // on.
                    showDeleteDialog(
                            itemView -> goDelAllChatMessage(true, MiChatMsgInfo.EnumDelDataType.forNumber(itemBean.getTag() - TAG_FOR_TEST))
                            , itemView -> goDelAllChatMessage(false, MiChatMsgInfo.EnumDelDataType.forNumber(itemBean.getTag() - TAG_FOR_TEST)));
                }
                break;
        }
    }

    /**
     * Flips the tapped row only when its tag is SWITCH_OPEN_TINGTONG, with no server call, so the
     * change lives only in this list. Any other tag hides loading and shows a toast.
     */
    private SimpleCallback<ListItemBean> onSwitchCallback = new SimpleCallback<ListItemBean>() {
        @Override
        public void onResult(ListItemBean item) {
            // Position of the row in list, used to redraw just that row.
            int index = list.indexOf(item);
            switch (item.getTag()) {
                case SWITCH_OPEN_TINGTONG:
                    item.setSwitchStatus(item.getSwitchStatus() == 0 ? 1 : 0);
                    adapter.notifyItemChanged(index);
                    break;
                default:
                    hideLoading();
                    ToastUtils.getDefaultMaker().show("item tag not fount");
                    break;
            }
        }
    };

    /**
     * Listener order matters: SettingsClearMessagePopup receives the both-sides listener first and
     * the local-only one second. The popup cannot be dragged away and is destroyed when dismissed,
     * so every call builds a fresh one.
     */
    private void showDeleteDialog(View.OnClickListener deleteBothListener, View.OnClickListener deleteLocalListener) {
        new XPopup.Builder(this)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(new SettingsClearMessagePopup(this, deleteBothListener, deleteLocalListener))
                .show();
    }

    /**
     * Runs off the main thread on SignalExecutors.BOUNDED_IO. The local database step runs
     * straight after the send call and does not wait for the server's reply, so device data is
     * deleted even if the server reports an error. That reply is only logged by its error code.
     * The current timestamp is stored with the operation, along with a fixed label string.
     */
    private void goDelAllChatMessage(boolean syncToServer, MiChatMsgInfo.EnumDelDataType enumDelDataType) {
        // The delete type is carried as its protobuf number, so one MsgDeleteOper serves both the
        // server message and the local delete.
        MsgDeleteOper msgDeleteOper = new MsgDeleteOper(enumDelDataType.getNumber());
        ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(() -> {
            if (syncToServer) {
                NetACChat.SendCleanDataMsg(msgDeleteOper, new ISocketDataCallBack() {
                    @Override
                    public void onCallBack(int errCode, Object o, int i, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object o1) {
                        L.d("ErrCode:" + errCode);
                    }
                });
            }
            DBInstance.getInstance().dealMsgDeleteOper(msgDeleteOper, UtilTime.getTimeStamp(), "本地操作");
        });
    }

    /**
     * Toggles the row at the given list position between 0 and 1 and redraws it; an index outside
     * the list makes list.get throw.
     */
    @Override
    public void onResult(Integer index) {
        ListItemBean item = list.get(index);
        item.setSwitchStatus(item.getSwitchStatus() == 0 ? 1 : 0);
        adapter.notifyItemChanged(index);
    }
}
