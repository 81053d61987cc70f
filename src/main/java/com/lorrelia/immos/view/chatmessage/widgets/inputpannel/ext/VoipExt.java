/*
 * Offers video and audio calling as two tagged menu items of one extension. Each item forwards to
 * the matching panel-listener call, and contextMenuTitle maps the tag back to its label.
 */
package com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext;

import android.content.Context;
import android.view.View;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.annotation.ExtContextMenuItem;

public class VoipExt extends BaseExt {

    @ExtContextMenuItem(tag = ConversationExtMenuTags.TAG_VIDEO_CALL)
    public void video(View view) {
        if (chatMsgPanelFuncionsLinstener != null) {
            chatMsgPanelFuncionsLinstener.sendVideoCall();
        }
    }

    @ExtContextMenuItem(tag = ConversationExtMenuTags.TAG_AUDIO_CALL)
    public void audio(View view) {
        if (chatMsgPanelFuncionsLinstener != null) {
            chatMsgPanelFuncionsLinstener.sendAudioCall();
        }
    }

    @Override
    public int iconResId() {
        return R.drawable.ic_voip_ext;
    }

    @Override
    public String title(Context context) {
        return context.getString(R.string.video_call);
    }

    @Override
    public int priority() {
        return 100;
    }

    @Override
    public String contextMenuTitle(Context context, String itemTag) {
        if (ConversationExtMenuTags.TAG_AUDIO_CALL.equals(itemTag)) {
            return context.getString(R.string.audio_call);
        }
        return context.getString(R.string.video_call);
    }
}
