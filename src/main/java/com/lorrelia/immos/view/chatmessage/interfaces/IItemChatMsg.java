/*
 * Item views implement this to receive the adapter they report gestures to.
 */
package com.lorrelia.immos.view.chatmessage.interfaces;

import com.lorrelia.immos.interfaces.IItemBaseView;

/**
 * 聊天消息item  rcycleview数据item布局管理
 */
public interface IItemChatMsg extends IItemBaseView {

    public void setIAdapter(IAdapterChatMsg adapter);

}
