/*
 * Contract through which each chat message item calls back into its adapter, which items receive
 * through IItemChatMsg.setIAdapter. Gestures on the avatar, the content area, tips, media calls
 * and the selection box arrive with the ChatMsgBean and the IItemChatMsg that raised them, so the
 * adapter can act on that message and update that item. It also holds display state that items
 * read while binding: whether avatars, nicknames and selection boxes show, and the chat background
 * URL. These have setters, and refreshUI is the separate call for redrawing after they change.
 */
package com.lorrelia.immos.view.chatmessage.interfaces;

import android.view.View;

import com.lorrelia.immos.interfaces.IAdapter;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;

/**
 * 聊天消息适配器
 */
public interface IAdapterChatMsg extends IAdapter {
    //执行删除，并且重发消息
    void goDeleteAndResendMessage(ChatMsgBean message, IItemChatMsg itemChat);
    //重发消息
    void goResendMessage(ChatMsgBean message, IItemChatMsg itemChat);


    //点击空白区域
    void onClickEmpty();

    //点击用户头像
    void onHeaderClick(ChatMsgBean message, IItemChatMsg itemChat);

    //长按用户头像
    void onHeaderLongClick(ChatMsgBean ms, final IItemChatMsg itemChat);

    //点击了消息内容区域
    void onItemClick(View view, ChatMsgBean ms, final IItemChatMsg itemChat);

    /**
     * Long press on the message content area, with the pressed view.
     */
    void onItemLongClick(View v, ChatMsgBean ms, final IItemChatMsg itemChat) ;

    //左右布局选择框，被选中了
    void onItemSelected(ChatMsgBean chatMsgBean, boolean isChecked, IItemChatMsg itemChat);

    //提示类消息的点击操作
    void onTipClickAction(ChatMsgBean msgBean, IItemChatMsg itemChat, int action);

    //自定义的音频消息，视频消息，语音通话，视频通话
    void onMediaCall(ChatMsgBean ms, final IItemChatMsg itemChat);

    /**
     * Click and long click on an item's parent view, separate from the content-area callbacks
     * above.
     */
    void onUiParentClick(View v, ChatMsgBean ms, final IItemChatMsg itemChat);

    void onUiParentLongClick(View v, ChatMsgBean ms, final IItemChatMsg itemChat);


    //是否显示消息头像
    public  Boolean getIsShowHeadIco();
    /**
     * Read by items to decide whether the sender's nickname is shown.
     */
    public  Boolean getIsShowNickname();

    /**
     * Turns the left and right selection boxes on or off, as used by onItemSelected.
     */
    public void setIsShowSelect(boolean isShow);
    public  Boolean getIsShowSelect();

    public  void  refreshUI();
    //获取聊天背景图
    public String getChatBgUrl();
    void setChatBgUrl(String url);

    void setIsShowHeadIco(boolean b);

    void setIsShowNickname(boolean is);

    /**
     * msgId is the id of the message to jump to; ms and itemChat are the message and item the
     * jump came from.
     */
    void positionToMessage(View view,String msgId,ChatMsgBean ms, final IItemChatMsg itemChat);

    //滑动回复消息
    void onMessageSlidingToReply(ChatMsgBean ms);

    /**
     * Called with the message and item being shown.
     */
    void onMessageShow(ChatMsgBean chatMsgBean, IItemChatMsg itemChat);
}
