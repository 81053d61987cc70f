/*
 * Copies a message's text to the system clipboard and reads plain text back from it. copy first
 * checks whether the message may be copied. copyBodyItem then prefers explicit content over the
 * body's own text, and paste returns the first clip item's text or an empty string.
 */
package com.lorrelia.immos.view.chatmessage.utils;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.melmetix.MiChat.interfaces.IBodyItem;

/**
 * 消息复制工具类
 */
public class ChatmsgCopyUtils {
    /**
     * 单例ChatmsgCopyUtils
     */
    private static ChatmsgCopyUtils instance;

    private String mTag = this.getClass().getSimpleName();
    /**
     * Overwritten by each copy or paste call with the context that was passed in.
     */
    private Context context;
    /**
     * Fetched from the first context passed in and reused for every later call.
     */
    private ClipboardManager clipboardManager;

    public static ChatmsgCopyUtils getInstance() {
        if (instance == null) {
            synchronized (ChatmsgCopyUtils.class) {
                if (instance == null) {
                    instance = new ChatmsgCopyUtils();
                }
            }
        }
        return instance;
    }

    public void copy(Context context, ChatMsgBean chatMsgBean, String content) {
        if (!chatMsgBean.baseInfo.canCopy()) {
            ToastUtils.getDefaultMaker().show(context.getResources().getString(R.string.str_chat_msg_cannot_copy));
            return;
        }
        copyBodyItem(context, chatMsgBean.getBodyItem(), content);
    }

    /**
     * copy内容
     *
     * @param body 进来的实体
     */
    public void copyBodyItem(Context context, IBodyItem body, String content) {
        this.context = context;
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }

        // Explicit content takes precedence and is labelled with the app name. Otherwise the
        // body's text is used as both label and text.
        if (content != null) {
            ClipData clipData = ClipData.newPlainText(context.getString(R.string.app_name), content);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.getDefaultMaker().show(context.getResources().getString(R.string.str_chat_msg_copy_success));
        } else {
            // A body with no text still puts an empty string on the clipboard and still shows the
            // success toast.
            String textContent = "";
            if (body.getMsgText() != null) {
                textContent = body.getMsgText().text;
            }
            ClipData clipData = ClipData.newPlainText(textContent, textContent);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.getDefaultMaker().show(context.getResources().getString(R.string.str_chat_msg_copy_success));
        }

    }

    public CharSequence paste(Context context) {
        this.context = context;
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        boolean hasClip = clipboardManager.hasPrimaryClip(); //判断剪贴板是否有内容
        // Only plain-text clips are read, and only their first item; any other clip, or one whose
        // text is null, yields an empty string without a toast.
        if (hasClip && clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            ClipData.Item item = clipData.getItemAt(0);
            CharSequence text = item.getText();
            if (text != null) {
                ToastUtils.getDefaultMaker().show(context.getResources().getString(R.string.str_chat_msg_paste_success));
                return text;
            }
        }

        return "";
    }
}
