/*
 * Drives message forwarding from the chat screen: it decides what the forward menu offers, opens
 * the target picker, and sends the chosen messages to each picked target. createForwardMenu sorts
 * the selected messages into groups and shows ChatmsgTranspondPopup. forwardOneChatMessage checks
 * a single message and starts PickForwardObjectActivity for a result. The picked ForwardBean list
 * then goes to forwardItemByItemToServer or forwardMergeListToServer. Both send paths sort the
 * caller's list in place by message time, filter it, and send to each target in turn, with any
 * typed text sent after that target's messages. Callers share one instance, obtained through
 * getInstance.
 */
package com.lorrelia.immos.view.chatmessage.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.dialog.ChatmsgTranspondPopup;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.view.picks.transpond.ui.PickForwardObjectActivity;
import com.lorrelia.messagesender.UtilChatSender;
import com.melmetix.MiChat.interfaces.IBodyItem;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOChatMsgInfo;
import com.melmetix.MiChat.vo.chat.child.MsgText;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChatmsgTranspondUtils {
    private String mTag = this.getClass().getSimpleName();
    private static ChatmsgTranspondUtils instance;

    /**
     * Creates the single instance lazily; the second null check inside the class lock keeps two
     * threads that both saw null from each building an instance.
     */
    public static ChatmsgTranspondUtils getInstance(){
        if(instance == null){
            synchronized (ChatmsgTranspondUtils.class){
                if(instance == null){
                    instance = new ChatmsgTranspondUtils();
                }
            }
        }
     return instance;
    }

    /**
     * Splits the messages into directly forwardable ones (kept in muiltiSelectList) and ones only
     * selectable for forwarding (counted), then opens the bottom popup with the resulting flags.
     * Example: 5 messages where 3 pass canForward, 1 passes only canSelectForward and 1 passes
     * neither give a list size of 3, a count of 1, canForward true and isNotAll true.
     */
    public  void createForwardMenu(Activity context, List<ChatMsgBean> chatMsgAllList) {
        List<VOChatInfo> muiltiSelectList = new ArrayList<>(); //聊天的对象列表
        VOChatMsgInfo sampleChatInfo = null; //聊天的对象样例VO
        int targetSelectCount = 0;
        for (ChatMsgBean info : chatMsgAllList) {
            if (info.baseInfo.canForward(info.sendStat)) {
                // Only the first forwardable message is copied; its conversation type and toId
                // stand for the whole selection in the permission check below.
                if (sampleChatInfo == null) {
                    sampleChatInfo = new VOChatMsgInfo();
                    sampleChatInfo.Clone(info.baseInfo);
                }

                muiltiSelectList.add(info);
            } else if (info.baseInfo.canSelectForward(info.sendStat)) {
                ++targetSelectCount;
            }
        }

        boolean canForward = (muiltiSelectList.size() > 0) || (targetSelectCount > 0);
        boolean isNotAll = false;
        // This compares against the directly forwardable count only, so messages that are merely
        // selectable also make isNotAll true.
        if (chatMsgAllList.size() != muiltiSelectList.size()) {
            isNotAll = true;
        }

        boolean isCanSend = true; //发送权限是否支持
        // With no directly forwardable message the check is skipped and sending stays allowed;
        // otherwise any result other than exactly 1 forbids it.
        if (sampleChatInfo != null) {
            int retFlag = UtilChatSender.getInstance().isCanSendForwardList(sampleChatInfo.isP2PMsg(), sampleChatInfo.isFileHelperMsg(), sampleChatInfo.toId, muiltiSelectList);
            if (retFlag != 1) {
                isCanSend = false;
            }
        }

    new XPopup.Builder(context).enableDrag(false).isViewMode(true)
            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
            .isDestroyOnDismiss(true)
            .asCustom(new ChatmsgTranspondPopup(context,isNotAll,isCanSend,canForward,muiltiSelectList.size()))
            .show();

    }

    /**
     * 单项消息的转发处理
     *
     * @param oneInfo
     * @return 消息可转发时返回true
     */
    public boolean forwardOneChatMessage(Activity activity, final ChatMsgBean oneInfo, int requestCode) {
        // Starts the picker only for a message that passes canForward; the picked targets come
        // back to the activity's result handler under requestCode. Otherwise a toast is shown and
        // false is returned without opening anything.
        boolean bRet = false;
        if (oneInfo.baseInfo.canForward(oneInfo.sendStat)) {
            goSelectTranspondObjects(activity,requestCode);
            bRet = true;
        } else {
            ToastUtils.getDefaultMaker().show(activity.getResources().getString(R.string.str_chat_msg_cannot_transpond));
            return false;
        }
        return bRet;
    }
    /**
     * 转发跳转至消息转发列表
     */
    private void goSelectTranspondObjects(Activity activity ,int requestCode) {
        PickForwardObjectActivity.startForResult(activity,requestCode);
    }
    /**
     * 处理显示逐条发送的情况
     */
    public void forwardItemByItemToServer(Context context,List<ChatMsgBean> forwardMsgList, List<ForwardBean> selectList, String editString) {
        // A null or empty list does nothing and shows no toast.
        if (forwardMsgList != null && forwardMsgList.size() > 0) {
            // Sorts the caller's list itself, oldest first by msgTime, so messages reach each
            // target in the order they were originally sent.
            Collections.sort(forwardMsgList, new Comparator<VOChatInfo>() {
                @Override
                public int compare(VOChatInfo o1, VOChatInfo o2) {
                    return Long.compare(o1.baseInfo.msgTime, o2.baseInfo.msgTime);
                }
            });

            List<VOChatInfo> forwardList = new ArrayList<VOChatInfo>();
            for (ChatMsgBean info : forwardMsgList) {
                // Messages that fail canForward are dropped here, even when canSelectForward would
                // allow them.
                if (info.baseInfo.canForward(info.sendStat)) {
                    Boolean isAppend = false;
                    IBodyItem bodyItem = info.getBodyItem();
                    if (bodyItem instanceof MsgText) { //带引用回复的文本只转发其文本内容
                        MsgText textItem = (MsgText) bodyItem;
                        // A new message is built from this one with a fresh body that holds only
                        // the text, so the reply data is not forwarded and the message in the
                        // caller's list keeps its own body.
                        if (!TextUtils.isEmpty(textItem.replyJson)) {
                            ChatMsgBean textOnlyChatInfo = new ChatMsgBean(info);
                            MsgText forwardMsgBody = new MsgText();
                            forwardMsgBody.text = textItem.text;
                            textOnlyChatInfo.setBodyItem(forwardMsgBody);
                            forwardList.add(textOnlyChatInfo);
                            isAppend = true;
                        }
                    }
                    if (!isAppend) {
                        forwardList.add(info);
                    }
                }
            }
            // When filtering leaves nothing, the cannot-forward toast is shown and nothing is
            // sent.
            if (forwardList.size() <= 0) {
                ToastUtils.getDefaultMaker().show(context.getResources().getString(R.string.str_chat_msg_cannot_transpond));
                return;
            }

            // Sending is handed to SignalExecutors.SERIAL instead of running inline, and the
            // success toast is posted back to the main thread because it touches the UI.
            ThreadUtil.trace(SignalExecutors.SERIAL).execute(() ->{
                if (selectList != null && selectList.size() > 0) {
                    for (ForwardBean itemInfo : selectList) {
                        boolean isP2P = itemInfo.isP2P;
                        boolean fileHelper = itemInfo.isFileHelper;
                        String toID = itemInfo.id;
                        // Each target gets every message as a separate send, then the typed text
                        // if there is any. With targets A and B and messages m1 and m2, the order
                        // is A:m1, A:m2, A:text, B:m1, B:m2, B:text.
                        for (VOChatInfo oneInfo : forwardList) {
                            // 逐个发送消息
                            UtilChatSender.getInstance().sendForwardMsg(isP2P, fileHelper, toID, oneInfo);
                        }
                        //转发的时候发送文本消息
                        if (!TextUtils.isEmpty(editString)) {
                            UtilChatSender.getInstance().sendText(isP2P, fileHelper, toID, editString, null);
                        }
                    }
                    // The success toast appears once, after all targets are processed, and only
                    // when at least one target was given.
                    ThreadUtil.runOnMain(()->{
                        ToastUtils.getDefaultMaker().show(context.getResources().getString(R.string.str_chat_msg_transpond_success));
                    });
                }
            });
        }
    }

    /**
     * 合并转发消息列表
     *
     * @return true if forward msg already sent
     */
    public boolean forwardMergeListToServer(Context context , List<ChatMsgBean> forwardMsgList, List<ForwardBean> selectList, String editString) {
        // Runs on the calling thread. A message is added to the merged list when canForward or
        // canSelectForward allows it.
        boolean bRet = false;
        // Returns false without sending when the list is null or empty, when no message qualifies,
        // or when no target is given.
        if (forwardMsgList != null && forwardMsgList.size() > 0) {
            // Sorted in place, oldest first, as in the item-by-item path, so the merged record
            // keeps the original message order.
            Collections.sort(forwardMsgList, new Comparator<VOChatInfo>() {
                @Override
                public int compare(VOChatInfo o1, VOChatInfo o2) {
                    return Long.compare(o1.baseInfo.msgTime, o2.baseInfo.msgTime);
                }
            });

            List<VOChatInfo> forwardList = new ArrayList<VOChatInfo>();
            for (ChatMsgBean info : forwardMsgList) {
                if (info.baseInfo.canForward(info.sendStat)) {
                    forwardList.add(info);
                } else if (info.baseInfo.canSelectForward(info.sendStat)) {
                    forwardList.add(info);
                }
            }

            if (forwardList.size() <= 0) {
                return bRet;
            }

            if (selectList != null && selectList.size() > 0) {
                for (ForwardBean itemInfo : selectList) {
                    boolean isP2P = itemInfo.isP2P;
                    boolean fileHelper = itemInfo.isFileHelper;
                    String toID = itemInfo.id;
                    // The whole list goes to this target as one merged send, and a null result
                    // counts as a failure.
                    if (UtilChatSender.getInstance().sendForwardMsgList(isP2P, fileHelper, toID, forwardList) != null) {
                        bRet = true;
                    } else {
                        bRet = false;
                    }

                    // The first failure stops the loop. Earlier targets have already received the
                    // merge and their text, later targets get nothing, no toast is shown and false
                    // is returned. A true result therefore means every target succeeded.
                    if (!bRet) {
                        break;
                    }
                    //转发的时候发送文本消息
                    if (!TextUtils.isEmpty(editString)) {
                        UtilChatSender.getInstance().sendText(isP2P, fileHelper, toID, editString, null);
                    }
                }
                if (bRet) {
                    ThreadUtil.runOnMain(()->{
                        ToastUtils.getDefaultMaker().show(context.getResources().getString(R.string.str_chat_msg_transpond_success));
                    });
                }
            }
        }
        return bRet;
    }
}
