/*
 * Multi-type adapter for the forwarded-message detail list. It registers one
 * ItemTransMsgDetailProvider per supported type code, and getItemType routes each item to the
 * provider for its code. Any code it does not recognise falls back to 0, which is drawn as generic
 * summary text.
 */
package com.lorrelia.immos.view.chatMsgMergePreivew.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.lorrelia.immos.view.chatMsgMergePreivew.itemProvides.ItemTransMsgDetailProvider;
import com.lorrelia.immos.view.chatmessage.bean.TransportMergeMsgBean;

import java.util.List;

public class TransportMsgAdapter extends BaseProviderMultiAdapter<TransportMergeMsgBean> {

    public TransportMsgAdapter() {
        // The second argument is the view type each provider answers for. This list must match the
        // codes accepted in getItemType, or a row would get a type that has no provider.
        this.addItemProvider(new ItemTransMsgDetailProvider(this, 0));
        this.addItemProvider(new ItemTransMsgDetailProvider(this, 10));
        this.addItemProvider(new ItemTransMsgDetailProvider(this, 20));
        this.addItemProvider(new ItemTransMsgDetailProvider(this, 30));
        this.addItemProvider(new ItemTransMsgDetailProvider(this, 40));
        this.addItemProvider(new ItemTransMsgDetailProvider(this, 50));
        this.addItemProvider(new ItemTransMsgDetailProvider(this, 60));
        this.addItemProvider(new ItemTransMsgDetailProvider(this, 70));
        this.addItemProvider(new ItemTransMsgDetailProvider(this, 71));
        this.addItemProvider(new ItemTransMsgDetailProvider(this, 80));
        this.addItemProvider(new ItemTransMsgDetailProvider(this, 100));
        this.addItemProvider(new ItemTransMsgDetailProvider(this, 110));
    }

    @Override
    protected int getItemType(List<? extends TransportMergeMsgBean> data, int position) {
        // Example: an item of type 90 is not in the list, so it gets 0 and is rendered by the type
        // 0 provider as plain summary text. An item of type 0 reaches the same result through the
        // fallback.
        int type = data.get(position).getItemType();
        if (type == 10 || type == 20 || type == 30 ||
                type == 40 || type == 50 || type == 60
                || type == 80
                || type == 100 || type == 110
                || type == 70 || type == 71) {
            return type;
        }
        return 0;
    }
}
