/*
 * Adds a file entry to the chat input extensions. It supplies its icon and localized title, and on
 * tap forwards to the panel listener's sendFile.
 */
package com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext;

import android.content.Context;
import android.view.View;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.annotation.ExtContextMenuItem;

public class FileExt extends BaseExt {

    @ExtContextMenuItem
    public void pickFile(View view) {
        if (chatMsgPanelFuncionsLinstener != null) {
            chatMsgPanelFuncionsLinstener.sendFile();
        }
    }

    @Override
    public int iconResId() {
        return R.drawable.ic_file_ext;
    }

    @Override
    public String title(Context context) {
        return context.getString(R.string.file);
    }

    @Override
    public int priority() {
        return 100;
    }

    @Override
    public String contextMenuTitle(Context context, String itemTag) {
        return title(context);
    }
}
