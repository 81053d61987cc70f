/*
 * Forwards clicks on a media-call message item to the item's adapter callback, passing the item's
 * message and the item view itself; nothing happens when no adapter callback is set.
 */
package com.lorrelia.immos.view.chatmessage.widgets;

import android.view.View;

import com.lorrelia.immos.singclick.SingleClick;

class CallClickListener implements View.OnClickListener {

    final ItemChatMsgMediaCallView outer;

    CallClickListener(ItemChatMsgMediaCallView outer) {
        this.outer = outer;
    }

    // Fast repeated clicks are filtered by the SingleClick aspect
    @SingleClick
    @Override
    public void onClick(View v) {

        onClickBody(this, v);

    }

    private static final void onClickBody(CallClickListener outer, View v) {
        if (outer.outer.iAdapterChatMsg != null) {
            outer.outer.iAdapterChatMsg.onMediaCall(outer.outer.messageInfo, outer.outer);
        }
    }

}
