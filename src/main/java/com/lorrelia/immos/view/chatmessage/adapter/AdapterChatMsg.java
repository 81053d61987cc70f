/*
 * Chat message list adapter. The constructor registers one item provider per message kind and
 * side, and each row is routed to a provider by the type its bean reports. It also implements
 * IAdapterChatMsg, so providers and item views report every tap back here. Taps are filtered by
 * multi-select mode, a fast double-click check and tip or media flags, then forwarded to the
 * activity's callback listener. Display flags and the chat background URL are also held here;
 * changing any of them rebinds every row through refreshUI so the views pick up the new value.
 */
package com.lorrelia.immos.view.chatmessage.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.lorrelia.immos.R;
import com.lorrelia.immos.singclick.XClickUtil;
import com.lorrelia.immos.view.chatmessage.ActivityChatMsg;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgAudioLeft;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgAudioRight;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgCardLeft;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgCardRight;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgEmotionLeft;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgEmotionRight;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgFileLeft;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgFileRight;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgImageLeft;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgImageRight;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgMapLeft;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgMapRight;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgMediaCallLeft;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgMediaCallRight;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgMeetLeft;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgMeetRight;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgTextLeft;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgTextRight;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgTip;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgTranspondLeft;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgTranspondRight;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgUnsuppLeft;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgUnsuppRight;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgVideoLeft;
import com.lorrelia.immos.view.chatmessage.ItemProvider.IPMsgVideoRight;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.interfaces.IAdapterChatMsg;
import com.lorrelia.immos.view.chatmessage.interfaces.IItemChatMsg;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.sj.base_core.util.L;

import java.util.Collection;
import java.util.List;

public class AdapterChatMsg extends BaseProviderMultiAdapter<ChatMsgBean> implements IAdapterChatMsg {
    /**
     * Receives most forwarded events. Every use is null-checked, so events are dropped until a
     * listener is set.
     */
    private ActivityChatMsg.AdapterItemCallbackListener chatCallbackListener;
    private AdapterOnTouchListener adapterOnTouch;
    private OnAdapterShowItemListener adapterOnShowListener;
    private VOSessionInfo sessionInfo;
    private boolean isShowNickname = true;
    private boolean isShowHeadIco = true;
    /**
     * When true, taps toggle a row's selection instead of opening or jumping to anything, and long
     * clicks are ignored.
     */
    private boolean isShowMultiSelected = false;
    private String chatBgUrl = "";

    /**
     * Every value returned by ChatMsgBean.getItemType2 needs a provider registered here with the
     * same item type.
     */
    public AdapterChatMsg(List<ChatMsgBean> data, VOSessionInfo sessionInfo) {
        super(data);
        this.sessionInfo = sessionInfo;
        addItemProvider(new IPMsgUnsuppLeft(this));
        addItemProvider(new IPMsgUnsuppRight(this));
        addItemProvider(new IPMsgTip(this));
        addItemProvider(new IPMsgTextLeft(this));
        addItemProvider(new IPMsgTextRight(this));
        addItemProvider(new IPMsgImageLeft(this));
        addItemProvider(new IPMsgImageRight(this));
        addItemProvider(new IPMsgVideoLeft(this));
        addItemProvider(new IPMsgVideoRight(this));
        addItemProvider(new IPMsgMapLeft(this));
        addItemProvider(new IPMsgMapRight(this));
        addItemProvider(new IPMsgFileLeft(this));
        addItemProvider(new IPMsgFileRight(this));
        addItemProvider(new IPMsgAudioLeft(this));
        addItemProvider(new IPMsgAudioRight(this));
        addItemProvider(new IPMsgCardLeft(this));
        addItemProvider(new IPMsgCardRight(this));
        addItemProvider(new IPMsgEmotionLeft(this));
        addItemProvider(new IPMsgEmotionRight(this));
        addItemProvider(new IPMsgMediaCallLeft(this));
        addItemProvider(new IPMsgMediaCallRight(this));
        addItemProvider(new IPMsgTranspondLeft(this));
        addItemProvider(new IPMsgTranspondRight(this));
        addItemProvider(new IPMsgMeetLeft(this));
        addItemProvider(new IPMsgMeetRight(this));
    }

    public void setItemCallbackLister(ActivityChatMsg.AdapterItemCallbackListener listener) {
        this.chatCallbackListener = listener;
    }

    public void setAdapterOnTouch(AdapterOnTouchListener adapterOnTouch) {
        this.adapterOnTouch = adapterOnTouch;
    }

    public void setAdapterOnShowListener(OnAdapterShowItemListener adapterOnShowListener) {
        this.adapterOnShowListener = adapterOnShowListener;
    }

    @Override
    protected int getItemType(List<? extends ChatMsgBean> data, int position) {
        ChatMsgBean item = data.get(position);
        // The bean decides its own view type; the adapter adds no logic of its own.
        return item.getItemType2();
    }


    public void onDestroy() {
    }

    @Override
    public <T> void setListData(List<T> dataList) {
        // These list methods cast unchecked, so the elements passed in must be ChatMsgBean
        // instances.
        setList((Collection<? extends ChatMsgBean>) dataList);
    }

    @Override
    public <T> void setItem(int index, T t) {
        setData(index, (ChatMsgBean) t);
    }

    @Override
    public <T> void addItem(int position, T data) {
        // A position of -1 appends to the end; any other value inserts at that index.
        if (position == -1) {
            addData((ChatMsgBean) data);
        } else {
            addData(position, (ChatMsgBean) data);
        }
    }

    @Override
    public <T> void addList(List<T> data) {
        addData((Collection<? extends ChatMsgBean>) data);
    }

    @Override
    public <T> void addList(int position, List<T> data) {
        addData(position, (Collection<? extends ChatMsgBean>) data);
    }

    @Override
    public <T> void delItem(T t) {
        remove((ChatMsgBean) t);
    }

    @Override
    public void delItem(int position) {
        removeAt(position);
    }

    @Override
    public <T> void refreshItem(int pos, T t) {
        // Refreshing replaces the bean at pos through setData, which notifies that row so it
        // rebinds.
        setItem(pos, t);
    }


    @Override
    public List<ChatMsgBean> getListData() {
        return getData();
    }

    @Override
    public void clean() {
        // Passes null to setList to empty the adapter.
        setList(null);
    }

    public void highlightFocusMessage(int toIndex) {
        ((ChatMsgBean) getItem(toIndex)).isFocus = true;
        notifyItemChanged(toIndex);
    }

    @Override
    public void onItemClick(View v, ChatMsgBean item, IItemChatMsg interfaceItem) {
        if (null != adapterOnTouch) {
            // The touch listener is told about every tap, even one the fast-click check then
            // drops.
            adapterOnTouch.onTouch();
        }
        //防止多次点击
        if (!isShowMultiSelected) {
            if (XClickUtil.isFastDoubleClick(v)) {
                return;
            }
        }
        if (isShowMultiSelected) {
            // A tap reported by the content parent is moved up to the enclosing row item, so
            // selection always toggles on the whole row.
            if (((View) interfaceItem).getId() == R.id.tv_chatMsg_item_content_parent) {
                interfaceItem = findParentItemChatMsgBase(v);
            }
            // The new state is the inverse of the item's current one. It is applied to the view
            // and then reported to the listener through onItemSelected.
            boolean selected = !interfaceItem.getItemSelected();
            interfaceItem.setItemSelected(selected);
            onItemSelected(item, selected, interfaceItem);
        }
    }

    /**
     * Walks up the parents recursively until one implements IItemChatMsg. It returns null when the
     * walk runs out of parents.
     */
    private IItemChatMsg findParentItemChatMsgBase(View view) {
        IItemChatMsg result = null;
        if (view != null) {
            if (!(view.getParent() instanceof IItemChatMsg)) {
                result = findParentItemChatMsgBase((View) view.getParent());
            } else {
                result = (IItemChatMsg) view.getParent();
            }
        }
        return result;
    }

    @Override
    public void onItemLongClick(View v, ChatMsgBean item, IItemChatMsg interfaceItem) {
        // Long clicks do nothing while selecting, and tip items never open the long-click action.
        if (isShowMultiSelected) return;
        L.e("onItemLongClick:[%d]", item.fromInfo.userId);
        if (item.baseInfo.getIsTipItem()) return;

        // The listener receives the content parent found inside v, not v itself. If that view is
        // missing, the event is logged and dropped.
        View validParent = v.findViewById(R.id.tv_chatMsg_item_content_parent);
        if (null == validParent) {
            L.e("找不到子件[tv_chatMsg_item_content_parent]");
            return;
        }
        if (null != chatCallbackListener) {
            chatCallbackListener.onItemLongClick(validParent, item);
        }
    }

    @Override
    public void onUiParentClick(View v, ChatMsgBean item, IItemChatMsg interfaceItem) {
        // In multi-select mode a tap on the row's outer view becomes a selection toggle.
        if (isShowMultiSelected) {
            onItemClick(v, item, interfaceItem);
            return;
        }
        if (null != adapterOnTouch) {
            adapterOnTouch.onTouch();
        }
        if (XClickUtil.isFastDoubleClick(v)) {
            return;
        }
        // Media items stop here; their call action reaches the listener through onMediaCall
        // instead.
        if (item.baseInfo.getIsMediaItem()) {
            //音视频通话由元素内部触发
            return;
        }
        if (null != chatCallbackListener) {
            chatCallbackListener.onItemClick(item);
        }
    }

    @Override
    public void onUiParentLongClick(View v, ChatMsgBean item, IItemChatMsg interfaceItem) {
        onItemLongClick(v, item, interfaceItem);
    }

    @Override
    public void onHeaderClick(ChatMsgBean item, IItemChatMsg interfaceItem) {
        if (null != chatCallbackListener) {
            chatCallbackListener.onHeaderClick(item);
        }
    }

    @Override
    public void onHeaderLongClick(ChatMsgBean item, IItemChatMsg interfaceItem) {
        if (null != chatCallbackListener) {
            chatCallbackListener.onHeaderLongClick(item);
        }
    }

    @Override
    public void onMediaCall(ChatMsgBean item, IItemChatMsg interfaceItem) {
        if (isShowMultiSelected) {
            // No view is passed. In select mode onItemClick does not run the fast-click check,
            // which is the step that reads the view.
            onItemClick(null, item, interfaceItem);
            return;
        }
        if (null != chatCallbackListener) {
            chatCallbackListener.onItemClick(item);
        }
    }

    @Override
    public void onItemSelected(ChatMsgBean item, boolean isSelected, IItemChatMsg interfaceItem) {
        if (null != chatCallbackListener) {
            chatCallbackListener.onCheckedChanged(isSelected, item);
        }
    }


    @Override
    public void refreshUI() {
        int pos = 0;
        List<ChatMsgBean> items = getData();
        if (items == null) return;
        for (ChatMsgBean chatMsgBean : items) {
            setData(pos, chatMsgBean);
            pos++;
        }
    }

    @Override
    public Boolean getIsShowNickname() {
        return isShowNickname;
    }

    @Override
    public void setIsShowNickname(boolean isShowNickname) {
        // Each display setter returns early when the value is unchanged, so the full rebind runs
        // only on a real change.
        if (this.isShowNickname == isShowNickname) return;
        this.isShowNickname = isShowNickname;
        refreshUI();
    }

    @Override
    public Boolean getIsShowHeadIco() {
        return isShowHeadIco;
    }

    @Override
    public void setIsShowHeadIco(boolean isShowHeadIco) {
        if (this.isShowHeadIco == isShowHeadIco) return;
        this.isShowHeadIco = isShowHeadIco;
        refreshUI();
    }

    @Override
    public Boolean getIsShowSelect() {
        return isShowMultiSelected;
    }

    @Override
    public void setIsShowSelect(boolean isShowSelectUI) {
        if (this.isShowMultiSelected == isShowSelectUI) return;
        this.isShowMultiSelected = isShowSelectUI;
        // Leaving select mode clears isSelected on every bean, so no row shows a check mark once
        // the mode is back on. If there is no data list, it returns before the rebind.
        if (!isShowSelectUI) {
            List<ChatMsgBean> items = getData();
            if (items == null) return;
            for (ChatMsgBean chatMsgBean : items) {
                chatMsgBean.isSelected = false;
            }
        }
        refreshUI();
    }

    @Override
    public String getChatBgUrl() {
        return chatBgUrl;
    }

    @Override
    public void setChatBgUrl(String chatBgUrl) {
        L.e("setChatBgUrl" + chatBgUrl);
        // The comparison runs on the stored URL, so the rows rebind only when the background
        // really changes; that choice drives the date header style in the item providers.
        if (this.chatBgUrl.equals(chatBgUrl)) return;
        this.chatBgUrl = chatBgUrl;
        refreshUI();
    }

    @Override
    public void goResendMessage(ChatMsgBean item, IItemChatMsg interfaceItem) {
        if (null != chatCallbackListener) {
            chatCallbackListener.goResendMessage(item);
        }
    }

    @Override
    public void goDeleteAndResendMessage(ChatMsgBean item, IItemChatMsg interfaceItem) {
        if (null != chatCallbackListener) {
            chatCallbackListener.goDeleteAndResendMessage(item);
        }
    }

    @Override
    public void onTipClickAction(ChatMsgBean item, IItemChatMsg interfaceItem, int indexAction) {
        if (null != chatCallbackListener) {
            chatCallbackListener.goTipClickAction(item, indexAction);
        }
    }

    @Override
    public void positionToMessage(View v, String msgId, ChatMsgBean item, IItemChatMsg interfaceItem) {
        // While selecting, tapping a quoted message toggles selection instead of jumping to the
        // referenced msgId.
        if (isShowMultiSelected) {
            onItemClick(v, item, interfaceItem);
            return;
        }
        if (null != chatCallbackListener) {
            chatCallbackListener.goChatMessagePositon(msgId);
        }
    }

    @Override
    public void onMessageShow(ChatMsgBean item, IItemChatMsg interfaceItem) {
        if (null != adapterOnShowListener) {
            // Called when an item view reports that its message is shown. It goes to a separate
            // listener from the other callbacks.
            adapterOnShowListener.onShow(item);
        }
    }

    @Override
    public void onMessageSlidingToReply(ChatMsgBean item) {

        if (null != chatCallbackListener) {
            chatCallbackListener.goShowReplyMsg(item);
        }
    }

    @Override
    public void onClickEmpty() {
        if (null != chatCallbackListener) {
            chatCallbackListener.onClickEmpty();
        }
    }

    /**
     * Lets the owner react to any tap on a row before click filtering happens.
     */
    public interface AdapterOnTouchListener {
        void onTouch();
    }

    public interface OnAdapterShowItemListener {
        void onShow(ChatMsgBean item);
    }


}
