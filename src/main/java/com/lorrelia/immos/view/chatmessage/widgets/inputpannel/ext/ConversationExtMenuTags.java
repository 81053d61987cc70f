/*
 * Tag strings that tell apart the context-menu items of one extension.
 */
package com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext;

interface ConversationExtMenuTags {
    String TAG_VIDEO_CALL = "VideoCall";
    String TAG_AUDIO_CALL = "AudioCall";
    String TAG_FILE = "file";
}
