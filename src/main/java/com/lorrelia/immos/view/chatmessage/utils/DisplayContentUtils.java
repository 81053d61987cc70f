package com.lorrelia.immos.view.chatmessage.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 会话外显内容与进入会话密码：the text a session shows in the chat list instead of its last
 * message, and changing the password that guards entering the session.
 */
public class DisplayContentUtils {

    /**
     * The display text for the chat list, or null when the session shows its last message.
     */
    public static String displayContent(boolean isDisplayShow, String displayText) {
        return displayContent(isDisplayShow, displayText, false);
    }

    /**
     * As above; with showNone the "none" text comes back instead of null, for the setting row.
     */
    public static String displayContent(boolean isDisplayShow, String displayText, boolean showNone) {
        if (isDisplayShow && !TextUtils.isEmpty(displayText)) {
            return displayText;
        }
        return showNone ? UIUtils.getString(R.string.display_content_none) : null;
    }

    /**
     * Asks for a new entry password, prefilled with the current one. An empty password or one equal
     * to the destroy password (pwdForInSessionAndClearMsg) keeps the dialog open with a toast;
     * otherwise onPassword gets the trimmed password.
     */
    public static void changePassword(View view, VOSessionInfo sessionInfo, int inputType, Function1<String, Unit> onPassword) {
        if (sessionInfo == null) {
            return;
        }
        Context context = view.getContext();
        DialogXUtil.getInstance().showInputDialog(context, context.getString(R.string.password),
                context.getString(R.string.session_password_change_tips), sessionInfo.pwdForInSession,
                context.getString(R.string.enter_the_unlock_password), inputType, Integer.MAX_VALUE,
                context.getString(R.string.sure), -1, (dialog, v) -> {
                    String input = dialog.getInputText().trim();
                    if (TextUtils.isEmpty(input)) {
                        ToastUtils.getDefaultMaker().show(R.string.session_password_cant_be_empty);
                        return true;
                    }
                    if (input.equals(sessionInfo.pwdForInSessionAndClearMsg)) {
                        ToastUtils.getDefaultMaker().show(R.string.session_password_is_same_as_destroy_password);
                        return true;
                    }
                    onPassword.invoke(input);
                    return false;
                }, false);
    }
}
