/*
 * Shows the choices for chat backgrounds, with a check mark on the chosen one. Each item's url is
 * either a web URL that is loaded as an image, or a number that is turned into a local drawable
 * set as the view's background.
 */
package com.lorrelia.immos.view.chatmessage.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatmessage.bean.UIChatBgBean;
import com.lorrelia.immos.widgets.IMImage;
import com.melmetix.MiChat.utils.UtilString;

public class ChatBgAdapter extends BaseQuickAdapter<UIChatBgBean, BaseViewHolder> {

    public ChatBgAdapter() {
        super(R.layout.item_chat_bg_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, UIChatBgBean item) {
        IMImage ivChatBg = helper.getView(R.id.iv_chat_bg);
        ImageView iv_checked = helper.getView(R.id.iv_checked);
        iv_checked.setVisibility(item.checked ? View.VISIBLE : View.GONE);
        // Error and placeholder drawables are cleared before loading, so failed or pending loads
        // show nothing extra.
        ivChatBg.setDrawError(null);
        ivChatBg.setDrawPlace(null);
        // Each branch resets what the other branch sets, because holders are reused across items
        // of both kinds.
        if (UtilIMFile.checkIsWebURL(item.url)) {
            ivChatBg.setBackground(null);
            ivChatBg.loadURL(item.url, null);
        } else {
            ivChatBg.loadURL("", null);
            // In this branch url holds a number; UtilString.toInt parses it and
            // UIUtils.getDrawableById turns it into the drawable.
            ivChatBg.setBackground(UIUtils.getDrawableById(UtilString.toInt(item.url)));
        }
    }

}
