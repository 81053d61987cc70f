/*
 * Item holder for the chat list that looks up the child view with the given chatFaceId and keeps
 * it as the IItemChatMsg that binding code gets through getItemFace.
 */
package com.lorrelia.immos.view.chatmessage.holders;

import android.view.View;

import com.lorrelia.immos.base.widgets.baseItemHolder;
import com.lorrelia.immos.view.chatmessage.interfaces.IItemChatMsg;

public class HolderChatMsg extends baseItemHolder {

    IItemChatMsg iItemChatMsg;
    View holderView;



    public HolderChatMsg(View itemView,int chatFaceId) {
        super(itemView);
        this.holderView=itemView;

        // A missing view throws Error, and a view that does not implement IItemChatMsg fails the
        // cast with ClassCastException, so the holder is never built without an item face.
        View view=itemView.findViewById(chatFaceId);
        if(view!=null){
            iItemChatMsg=(IItemChatMsg)view;
        }else{
            throw new Error("not found chat face id");
        }
        if(iItemChatMsg==null){
            throw new Error("view not is interface:IItemChatMsg");
        }

    }

    public IItemChatMsg getItemFace() {
        return iItemChatMsg;
    }


}
