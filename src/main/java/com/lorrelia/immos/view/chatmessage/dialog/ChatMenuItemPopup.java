/*
 * Shows the long-press menu for a chat message as a bubble popup attached to the touch point. Menu
 * items come from ChatItemMenuUtils and are laid out in a grid of up to four columns. A tap
 * dismisses the popup, maps the item's text resource to a TYPE_ACTION, and passes it with the
 * message to the listener given to setMenuClickListener. When longView is true, the arrow and the
 * touch point are shifted to place the bubble. VCardConfirmDialog is a separate OK/cancel dialog
 * that shows a user's avatar and name.
 */
package com.lorrelia.immos.view.chatmessage.dialog;

import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.DialogVisitingcardConfirmBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.MyDialogFragment;
import com.lorrelia.immos.view.chatmessage.adapter.ChatmsgMenuPopupAdapter;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.bean.ChatmsgLongMenuBean;
import com.lorrelia.immos.view.chatmessage.utils.ChatItemMenuUtils;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;

import java.util.List;

public class ChatMenuItemPopup extends BubbleAttachPopupView {

    private List<ChatmsgLongMenuBean> datas;//长按弹框菜单集合
    private ChatMsgBean chatMsgBean; // 长按消息，某行数据
    private MenuItemListener menuItemListener; //菜单点击回调
    /**
     * Touch point of the long press. calculatePopViewOffset moves its x in place, and onCreate
     * hands this same object to the popup as its touch point.
     */
    private PointF mPointF;
    /**
     * When this is true and a touch point exists, onCreate anchors the popup to mPointF and
     * applies both offset calculations.
     */
    private boolean longView = false;

    private RecyclerView recyclerView;


    /**
     * 屏幕宽度
     */
    private int displayWidth;


    public ChatMenuItemPopup(@NonNull Context context, List<ChatmsgLongMenuBean> datas, PointF mPointF,
                             boolean longView) {
        super(context);
        this.mPointF = mPointF;
        this.longView = longView;
        if (datas != null)
            this.datas = datas;
        else this.datas = ChatItemMenuUtils.createMenuItems(this.chatMsgBean);
        displayWidth = UIUtils.getDisplayWidth(getContext());
    }


    /**
     * 具体业务封装在ChatMsgBean消息里
     *
     * @param context
     * @param chatMsgBean 传递业务消息
     * @param mPointF     弹窗的触摸点
     * @param longView    是否按触摸点处理弹窗偏移
     */
    public ChatMenuItemPopup(@NonNull Context context, ChatMsgBean chatMsgBean, PointF mPointF,
                             boolean longView) {
        super(context);
        this.mPointF = mPointF;
        this.longView = longView;
        this.chatMsgBean = chatMsgBean;
        this.datas = ChatItemMenuUtils.createMenuItems(chatMsgBean);
        displayWidth = UIUtils.getDisplayWidth(getContext());
    }


    private void calculateArrowOffset() {
        //箭头偏移
        int offsetPhysics = 30;
        offsetPhysics = UIUtils.dip2Px(offsetPhysics);

        // Touches at or right of the screen's middle negate the offset; for example, on a 1080 px
        // wide screen x = 800 is past 540, so the arrow offset becomes negative.
        if (mPointF.x >= (displayWidth / 2)) {
            offsetPhysics = -offsetPhysics;
        }
        setArrowOffset(offsetPhysics);
    }

    private void calculatePopViewOffset(int spankCount) {
        //弹窗本身偏移
        int offsetPhysics;
        // The bubble width is estimated at 62 dp per column. Suppose 4 columns give 744 px on a
        // 1080 px screen: in the right half, x = 600 is below 744 and is raised to 744; in the
        // left half, x = 400 leaves 680 px to its right, so it is lowered by 64 to 336.
        int imeViewWidth = UIUtils.dip2Px(62 * spankCount);
        if (mPointF.x >= (displayWidth / 2)) {
            offsetPhysics = (int) (imeViewWidth - mPointF.x);
            if (offsetPhysics > 0) {
                mPointF.x += offsetPhysics;
            }
        } else {
            offsetPhysics = (int) (imeViewWidth - (displayWidth - mPointF.x));
            if (offsetPhysics > 0) {
                mPointF.x -= offsetPhysics;
            }
        }
        L.e("偏移量 " + offsetPhysics);
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        recyclerView = findViewById(R.id.rv_chatmsg_longMenus);
        ChatmsgMenuPopupAdapter adapter = new ChatmsgMenuPopupAdapter(R.layout.dialog_chat_msg_longclick_menu_item);
        // 每行最多4个菜单
        int spankCount = datas.size() > 3 ? 4 : datas.size();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spankCount));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.pop_mid_line).setVisibility(datas.size() > 4 ? View.VISIBLE : View.GONE);
        adapter.setList(datas);
        //adapter-item 点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The popup is dismissed before the callback runs. The listener is cleared
                // afterwards, so later taps report nothing unless a listener is set again.
                dismissPopup();

                L.e(" onItemClick >> str = " + getContext().getString(datas.get(position).textRes));
                // 回传点击给调用者
                callBackType(ChatItemMenuUtils.menu2Type(datas.get(position).textRes));
                menuItemListener = null;
            }
        });

        //---处理弹窗偏移量
        if (this.mPointF != null && longView) {
            L.e("popView的宽度   " + getWidth() + "  " + mPointF.x);
            // The touch point is handed over before calculatePopViewOffset moves its x. Since it
            // is the same object, the shift reaches the popup's anchor.
            popupInfo.touchPoint = this.mPointF;
            calculateArrowOffset();
            calculatePopViewOffset(spankCount);
        }


    }


    public void setMenuClickListener(MenuItemListener listener) {
        this.menuItemListener = listener;

    }

    private void callBackType(TYPE_ACTION type) {
        if (menuItemListener != null)
            menuItemListener.onMenuClicked(type, chatMsgBean);
    }

    private void dismissPopup() {
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chat_msg_longclick_menu;
    }


    /**
     * Actions a menu tap can report. menu2Type turns the tapped item's text resource into one of
     * these values.
     */
    public enum TYPE_ACTION {
        TYPE_NONE,
        TYPE_COPY,       //复制文本内容
        TYPE_FORWARD,   //转发
        TYPE_REPLY,    //回复
        TYPE_DEL,     //删除
        TYPE_FAV,    //收藏
        TYPE_MUTIPLE_SELECTE, //多选
        TYPE_CANCEL, //撤回
        TYPE_EDIT, //重新编辑撤回的消息
        TYPE_MUTE, //静音 Mute
        TYPE_TINGTONG, //听筒播放 ReadTone
        TYPE_SPEAKER,   //扬声器播放 Speaker
        TYPE_EMOJI_LINK,   //emoji链接
        TYPE_EMOJI_ADD,   //emoji添加表情
        TYPE_ADD,   // + 号
        TYPE_OPEN,   //展开
        TYPE_AUDIO_TO_TEXT,   //语音转文本
    }


    /**
     * 菜单点击回调
     * @param <T>
     */
    public interface MenuItemListener<T> {
        /**
         * item is the ChatMsgBean passed to the constructor, or null when the popup was built from
         * a ready menu list.
         */
        void onMenuClicked(TYPE_ACTION type, T item);
    }




    /**
     * @Desc: 名片确认 弹窗
     */
    public static class VCardConfirmDialog {
        protected String mTag = getClass().getSimpleName();

        public interface VCardConfirmInterface {
            void ok();

            void cancel();
        }

        public static final class Builder
                extends MyDialogFragment.Builder<ChatMenuItemPopup.VCardConfirmDialog.Builder>
                implements View.OnClickListener {

            private ChatMenuItemPopup.VCardConfirmDialog.VCardConfirmInterface vCardConfirmInterface;

            /**
             * info must be non-null, because its avatar URL and display name are read here. Both
             * buttons use this builder as their click listener.
             */
            public Builder(FragmentActivity activity, VOUserBaseInfo info, ChatMenuItemPopup.VCardConfirmDialog.VCardConfirmInterface vCardConfirmInterface) {
                super(activity);
                this.vCardConfirmInterface = vCardConfirmInterface;
                DialogVisitingcardConfirmBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_visitingcard_confirm, null, false);
                binding.ivVcardUserHead.loadURL(info.avatarUrl);
                binding.tvVcardUserNickname.setText(info.getUserShowName());
                binding.tvVcardConfirmDialogCancel.setOnClickListener(this);
                binding.tvVcardConfirmDialogOk.setOnClickListener(this);
                setContentView(binding.getRoot());
            }


            private void dismissPopup() {
                dismiss();
            }


            @Override
            public void onClick(View view) {
                // Either button fires its callback when one is set, and the dialog is then
                // dismissed whichever view was clicked.
                switch (view.getId()) {
                    case R.id.tv_vcard_confirmDialog_ok:
                        if (vCardConfirmInterface != null) vCardConfirmInterface.ok();
                        break;
                    case R.id.tv_vcard_confirmDialog_cancel:
                        if (vCardConfirmInterface != null) vCardConfirmInterface.cancel();
                        break;
                    default:
                        break;
                }
                dismissPopup();
            }

        }


    }




}
