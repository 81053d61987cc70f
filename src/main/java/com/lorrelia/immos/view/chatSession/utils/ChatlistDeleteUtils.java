/*
 * Static helpers that choose and run the session delete or clear-history flows for the chat list.
 * build picks a bottom popup by session kind: one-to-one and group sessions each get their own
 * custom popup, and any other session gets a plain confirm dialog whose confirm reports
 * onDeleteSelf to the listener. The public methods after build perform the operation through
 * UtilChatOper, where isDelete selects deleting the session versus only clearing its messages, and
 * each returns without acting on a null bean.
 */
package com.lorrelia.immos.view.chatSession.utils;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatSession.dialog.ChatlistDeleteVipGroupPopup;
import com.lorrelia.immos.view.chatSession.dialog.ChatlistDeleteVipPopup;
import com.lorrelia.immos.view.chatSession.listener.ChatListDeleteListener;
import com.lorrelia.messagesender.UtilChatOper;
import com.melmetix.MiChat.locator.LibLocator;

import java.util.List;

public class ChatlistDeleteUtils {

    public static void build(Context fragment, ChatSessionBean bean, boolean isDelete, ChatListDeleteListener listener) {
        LibLocator.getInstance().getUserInfo().getIsVip();
        // P2P is checked first, so a session that reports both kinds gets the one-to-one popup.
        if (bean.isP2P()) {
            new XPopup.Builder(fragment)
                    .enableDrag(false)
                    .isViewMode(true)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)//可以自定义动画
                    .isDestroyOnDismiss(true)
                    .asCustom(new ChatlistDeleteVipPopup(fragment, bean, isDelete,listener))
                    .show();

            // Each popup branch returns, so only sessions that are neither kind reach
            // deleteGeneralUser.
            return;
        } else {
            if (bean.isGroup()) {
                new XPopup.Builder(fragment)
                        .enableDrag(false)
                        .isViewMode(true)
                        .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)//可以自定义动画
                        .isDestroyOnDismiss(true)
                        .asCustom(new ChatlistDeleteVipGroupPopup(fragment, bean, isDelete,listener))
                        .show();
                return;
            }
        }
        deleteGeneralUser(fragment, bean, isDelete,listener);
    }

    private static void deleteGeneralUser(Context fragment, final ChatSessionBean sessionBean, final boolean isDelete, final ChatListDeleteListener deleteListener) {
        // isDelete switches only the dialog message between delete and clear wording; the confirm
        // button uses the delete label either way.
        new XPopup.Builder(fragment).asConfirm("", fragment.getResources().getString(isDelete ? R.string.str_chat_menu_delete_session_dialog_info : R.string.str_chat_menu_clear_session_dialog_info),
                fragment.getResources().getString(R.string.cancel), fragment.getResources().getString(R.string.delete),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The listener may be null, in which case confirming does nothing further
                        // here.
                        if (deleteListener!=null){
                            deleteListener.onDeleteSelf(sessionBean,isDelete);
                        }
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                }, false).show();
    }

    public static void dedeleteOtherUserSession(ChatSessionBean bean, boolean isDelete){
        if (bean == null){
            return;
        }
        if (isDelete){
            UtilChatOper.getInstance().OPSessionDeleteOther(bean,null);
        }else {
            UtilChatOper.getInstance().OPSessionCleanOtherMessage(bean,null);
        }
        // The success toast is shown right after the request is issued, with no hint flag to
        // suppress it as the other helpers have.
        ToastUtils.getDefaultMaker().show(R.string.str_chat_msg_delete_success);
    }

    public static void deleteSelfSession(ChatSessionBean bean, boolean isDelete,boolean isShowHint){
        if (bean == null){
            return;
        }
        if (isDelete){
            UtilChatOper.getInstance().OPSessionDeleteLocal(bean);
        }else {
            UtilChatOper.getInstance().OPSessionCleanLocalMessage(bean);
        }
        // Passing false for isShowHint suppresses the success toast.
        if (isShowHint) {
            ToastUtils.getDefaultMaker().show(R.string.str_chat_msg_delete_success);
        }

    }

    public static void deleteAllUserSession(ChatSessionBean bean, boolean isDelete,boolean isShowHint){
        if (bean == null){
            return;
        }
        if (isDelete){
            UtilChatOper.getInstance().OPSessionDeleteLocalAndOther(bean);
        }else {
            UtilChatOper.getInstance().OPSessionCleanLocalAndOtherMessage(bean);
        }
        if (isShowHint){
            ToastUtils.getDefaultMaker().show(R.string.str_chat_msg_delete_success);
        }
    }

    public static void deleteSelectUserSession(ChatSessionBean bean, boolean isDelete,List<Integer> users){
        // Convenience overload with no completion observer.
        deleteSelectUserSession(bean,isDelete,users,null);
    }

    public static void deleteSelectUserSession(ChatSessionBean bean, boolean isDelete,List<Integer> users,Observer<Boolean> observer){
        // A null bean, or a user list that UIUtils.isListNull reports as empty, sends no request.
        if (bean == null || UIUtils.isListNull(users)){
            return;
        }
        if (isDelete){
            // No toast here; completion is reported only through the observer, which may be null.
            UtilChatOper.getInstance().OPSessionDeleteOther(bean,users,observer);
        }else {
            UtilChatOper.getInstance().OPSessionCleanOtherMessage(bean,users,observer);
        }
    }
}
