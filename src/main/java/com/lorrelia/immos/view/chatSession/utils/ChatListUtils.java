/*
 * Singleton helpers for the chat-session list: a cache of per-row long-press popup builders, and
 * conversion of a session's last message into one-line preview text. getContent(bean, ...) and
 * getContentByVOChatInfo use the message's own text or tip when either is present; otherwise they
 * fall back to getContent(IBodyItem), which maps the message type code to an entry of a localized
 * type-label array. The label arrays are loaded lazily from resources and reloaded by
 * updateLanguage. getMediaCallFinishReason maps a call's quit reason to a duration or to a label
 * from a second array.
 */
package com.lorrelia.immos.view.chatSession.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.HomeApplication;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.melmetix.MiChat.interfaces.IBodyItem;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.MsgCall;

import java.util.HashMap;
import java.util.Map;

public class ChatListUtils {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ChatListUtils instance;

    public static ChatListUtils getInstance() {
        if (instance == null) {
            synchronized (ChatListUtils.class) {
                if (instance == null) {
                    instance = new ChatListUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Keyed by the row's list position. setBuilder with an existing position replaces the earlier
     * builder.
     */
    private Map<Integer, XPopup.Builder> builders = new HashMap<>();

    public void setBuilder(int position, XPopup.Builder builder) {
        builders.put(position, builder);
    }

    /**
     * Returns null when no builder was stored for this position.
     */
    public XPopup.Builder getBuilder(int position) {
        if (builders.containsKey(position)) {
            return builders.get(position);
        } else {
            return null;
        }
    }

    /**
     * 清空残留的长按XPopups
     */
    public void clearLongClickXPopups() {
        // After clearing, getBuilder returns null for every position until setBuilder is called
        // again.
        if (builders != null) {
            builders.clear();
        }
    }

    public String getFromUsername(String name) {
        // Example: "Ann" gives "Ann:"; null or empty gives an empty prefix.
        return TextUtils.isEmpty(name) ? "" : name + ":";
    }

    public void updateLanguage() {
        // Reloads only arrays already loaded; a still-null array is filled on its next getter call
        // from the current resources.
        if (null != arrCharMsgType) {
            arrCharMsgType = HomeApplication.getApplication().getResources().getStringArray(R.array.str_arr_chat_msg_type);
        }
        if (null != arrMediaFinishType) {
            arrMediaFinishType = HomeApplication.getApplication().getResources().getStringArray(R.array.str_arr_meida_call_finish_respon);
        }
    }

    private String[] arrCharMsgType;
    private String[] arrMediaFinishType;

    public String[] getArrCharMsgType() {
        if (null == arrCharMsgType) {
            arrCharMsgType = HomeApplication.getApplication().getResources().getStringArray(R.array.str_arr_chat_msg_type);
        }
        return arrCharMsgType;
    }

    public String[] getArrMediaFinishType() {
        if (null == arrMediaFinishType) {
            arrMediaFinishType = HomeApplication.getApplication().getResources().getStringArray(R.array.str_arr_meida_call_finish_respon);
        }
        return arrMediaFinishType;
    }

    public String getContent(ChatSessionBean bean, boolean isGroup) {
        String from = "";
        // The sender prefix is added only when the session is a group and the caller also asks for
        // it.
        if (bean.isGroup() && isGroup) {
            from = getFromUsername(bean.getFromUserNickname());
        }
        // A null lastMsg falls to the else branch and yields an empty string; a message with text
        // or tip uses that directly.
        if (bean.lastMsg != null && (bean.lastMsg.getBodyItem().getMsgText() != null || bean.lastMsg.getBodyItem().getMsgTip() != null)) {
            // Tip items are rendered by UIUtils and never get the sender prefix.
            if (bean.lastMsg.baseInfo.getIsTipItem()) {
                return UIUtils.getMsgTipText(bean.lastMsg.baseInfo, bean.lastMsg.fromInfo, bean.lastMsg.getBodyItem().getMsgTip(), AppConstants.mApplication);
            } else {
                return from + bean.lastMsg.getBodyItem().getText();
            }

        } else {
            // Example: group session, nickname Ann, last message of type 20 with no text or tip
            // gives "Ann:" followed by type-label entry 1.
            return bean.lastMsg == null ? "" : from + getContent(bean.lastMsg.getBodyItem());
        }
    }

    public String getContentByVOChatInfo(VOChatInfo info) {
        // Same selection as getContent(bean, ...) but with no sender prefix; info must be
        // non-null.
        if (info.getBodyItem().getMsgText() != null || info.getBodyItem().getMsgTip() != null) {
            if (info.baseInfo.getIsTipItem()) {
                return UIUtils.getMsgTipText(info.baseInfo, info.fromInfo, info.getBodyItem().getMsgTip(), AppConstants.mApplication);
            } else {
                return info.getBodyItem().getText();
            }
        } else {
            return getContent(info.getBodyItem());
        }
    }

    public String getContent(IBodyItem item) {
        boolean iscall = false;
        // Type 10 shows the item's own text; any other type gets a label, with the video flag read
        // only when a call payload exists.
        if (item.getChatMsgType() != 10) {
            if (item.getMsgCall() != null) {
                iscall = item.getMsgCall().isVideoCall();
            }
            return getContent(item.getChatMsgType(), iscall);
        } else {
            return item.getText();
        }
    }

    /**
     * Maps type codes to fixed indexes of the type-label array, so reordering that resource array
     * changes every preview. Example: 20 gives index 1, 100 gives index 5 when iscall is true and
     * 4 otherwise, 0 gives an empty string, and an unlisted code gives index 11.
     */
    private String getContent(int type, boolean iscall) {
        switch (type) {
            case 0:
                return "";
            case 20:
                return getInstance().getArrCharMsgType()[1];
            case 30:
                return getInstance().getArrCharMsgType()[2];
            case 40:
                return getInstance().getArrCharMsgType()[0];
            case 50:
                return getInstance().getArrCharMsgType()[7];
            case 60:
                return getInstance().getArrCharMsgType()[6];
            case 70:
                return getInstance().getArrCharMsgType()[8];
            case 71:
                return getInstance().getArrCharMsgType()[12];
            case 80:
                return getInstance().getArrCharMsgType()[3];
            case 90:
                return getInstance().getArrCharMsgType()[10];
            case 100:
                if (iscall) {
                    return getInstance().getArrCharMsgType()[5];
                }
                return getInstance().getArrCharMsgType()[4];
            case 110:
                return getInstance().getArrCharMsgType()[9];
            default:
                return getInstance().getArrCharMsgType()[11];
        }

    }
    public String getMediaCallFinishReason(Context context,MsgCall msgCall) {
        // Reason 1 shows the call duration; reasons 2 to 5 map to entries 0 to 3 of the
        // finish-reason array.
        switch (msgCall.quitReason) {
            case  1://IMediaCallMSG.MC_QUIT_REASON_FINISH
                return  TimeConvertUtils.getMediaCallsDuration(context,(int) msgCall.getDuration());
            case  2://media call vc_quit_reason_cancel
                return getInstance().getArrMediaFinishType()[0];

            case  3://media call vc_quit_reason_reject
                return getInstance().getArrMediaFinishType()[1];


            case  4://media call vc_quit_reason_notresp
                return getInstance().getArrMediaFinishType()[2];
            case  5://media call vc_quit_reason_lineerror
                return getInstance().getArrMediaFinishType()[3];
            default:
                // Unknown reasons append the raw code; for example, reason 9 gives entry 4
                // followed by " 9".
                return getInstance().getArrMediaFinishType()[4] + " " + msgCall.quitReason;
        }
    }

}
