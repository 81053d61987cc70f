/*
 * Adds selected chat messages to the user's favourites. init sorts the selection by send time,
 * keeps only messages whose base info allows favouriting, and then either shows a toast when none
 * qualify, asks for confirmation when some were dropped, or goes straight to request. A single
 * message is checked against the packet size limit and favourited directly. Several messages are
 * merged into one new message whose attached files are copied one at a time before the merged
 * message is favourited. The outcome is published through a MutableLiveData.
 */
package com.lorrelia.immos.view.chatmessage.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lorrelia.filemanager.IMWebFileCopy;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.messagesender.UtilChatSender;
import com.lorrelia.messagesender.UtilProcessForwardList;
import com.lorrelia.myfavoutites.IMFavoutites;
import com.melmetix.MiChat.interfaces.IBodyItemParent;
import com.melmetix.MiChat.network.socket.netpack.CMD_Head;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.MsgTranspond;
import com.melmetix.MiChat.vo.chat.child.MsgTranspondItem;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 消息收藏工具类
 */
public class ChatmsgCollectionUtils {
    /**
     * 单例ChatmsgCollectionUtils
     */
    private static ChatmsgCollectionUtils instance;

    private String mTag = this.getClass().getSimpleName();
    public static ChatmsgCollectionUtils getInstance() {
        if (instance == null) {
            synchronized (ChatmsgCollectionUtils.class) {
                if (instance == null) {
                    instance = new ChatmsgCollectionUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Publishes false when nothing can be favourited or the content is too long, and true
     * otherwise, before the asynchronous favourite request completes. It uses setValue, which
     * LiveData only allows on the main thread. If the confirmation dialog is dismissed, no value
     * is ever set.
     */
    public MutableLiveData<Boolean> init(Context context, List<ChatMsgBean> multiSelectList, boolean isP2P, boolean isFileHelper, String toID) {
        MutableLiveData<Boolean> result = new MutableLiveData<Boolean>();

        // Sorts the caller's list in place, oldest first, so a merged favourite lists the messages
        // in the order they were sent.
        Collections.sort(multiSelectList, new Comparator<VOChatInfo>()
        {
            @Override
            public int compare(VOChatInfo lhs, VOChatInfo rhs)
            {
                return Long.compare(lhs.baseInfo.msgTime, rhs.baseInfo.msgTime);
            }
        });

        final List<ChatMsgBean> copyList = new ArrayList<>();
        for (ChatMsgBean chatInfo : multiSelectList)
        {
            if (chatInfo.baseInfo.canFavourite())
                copyList.add(chatInfo);
        }

        // Example: 5 selected and 3 favouritable means 2 were filtered out, so the user is asked
        // before continuing with the 3.
        boolean needNotify = false;
        if (multiSelectList.size() != copyList.size())
            needNotify = true;

        if (copyList.size() == 0)
        {
            ToastUtils.getDefaultMaker().show(R.string.str_chat_msg_cannot_collection);
            result.setValue(false);
        } else
        {
            if (needNotify)
            {
                // The first button listener only dismisses the dialog, leaving the result unset.
                // The second runs request on the filtered list and publishes its return value.
                DialogXUtil.getInstance().showConfirm(context, "", context.getResources().getString(R.string.str_chat_msg_collection_filter), new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        return true;
                    }
                }, new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        result.setValue(request(copyList, context, isP2P, isFileHelper, toID));
                      baseDialog.dismiss();
                        return true;
                    }
                }, true);
            } else
            {
                result.setValue(request(copyList, context, isP2P, isFileHelper, toID));
            }
        }
        return result;
    }

    private Boolean request(List<ChatMsgBean> chatInfos, Context context, boolean isP2P, boolean isFileHelper, String toID)
    {
        // An empty or null list also returns true.
        if (chatInfos != null && chatInfos.size() > 0)
        {
            if (chatInfos.size() > 1)
            {
                //合并逻辑
                final MsgTranspond msgMerge = new MsgTranspond();
                // Creates the outgoing message that will carry the merge body; the message itself
                // is favourited, not the originals.
                final VOChatInfo sendChatInfo = UtilChatSender.getInstance().createMsg(isP2P, isFileHelper, toID, 110);
                sendChatInfo.setBodyItem(msgMerge);

                final List<VOChatInfo> listVO = new ArrayList<>(chatInfos);

                // Returns null when the merged content is too long; otherwise returns the file
                // copies the merged message still needs.
                final List<IMWebFileCopy.CopyItem> copyItems = UtilProcessForwardList.getInstance().msgMerge(sendChatInfo, listVO, true);
                if (copyItems == null)
                {
                    DialogXUtil.getInstance().showTipOnlyOk(context, context.getString(R.string.str_chat_msg_merge_collection_too_long), null, false);
                    return false;
                }

                // The favourite is added only after every file copy has finished. A failure is
                // only logged, and request has already returned true by then.
                copyAliyunList(sendChatInfo, copyItems, new Callback<VOChatInfo>() {
                    @Override
                    public void onSuccess(VOChatInfo chatInfo) {

                        addMsgToMyFavourite(context, sendChatInfo);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        L.e("失敗[%d][%s]", code, msg);
                    }
                });
            } else
            {
                // A single message is favourited as it is, after the same size check used for the
                // favourite packet.
                if (!checkIsNoOverPackageSize(chatInfos.get(0)))
                {
                    ToastUtils.getDefaultMaker().show(R.string.str_chat_msg_merge_collection_too_long);
                    return false;
                }

                addMsgToMyFavourite(context, chatInfos.get(0));
            }
        }
        return true;
    }

    /**
     * The serialized favourite plus the command header must stay under 8192 bytes. Example: if the
     * header were 20 bytes, a body of 8172 totals 8192 and is rejected, while 8171 passes.
     */
    public boolean checkIsNoOverPackageSize(VOChatInfo chatInfo)
    {
        final VOFavoutites favoInfo = IMFavoutites.getInstance().ChatMsgConvertFavor(chatInfo);

        int msgSize = VOFavoutites.getPB(favoInfo).getSerializedSize();

        L.e("消息大小" + (CMD_Head.sizeOf() + msgSize));

        msgSize += (CMD_Head.sizeOf());
        if (msgSize >= 8192)
            return false;

        return true;
    }

    /**
     * 逐条复制文件，全部完成后回调
     */
    public void copyAliyunList(final VOChatInfo voChatInfo, final List<IMWebFileCopy.CopyItem> copyItems, final Callback<VOChatInfo> callback)
    {
        // Copies run one after another: each call takes the first item and starts its copy, and
        // the next call is made from that copy's callback. The caller's list is consumed, and an
        // empty list reports success at once.
        if (copyItems.size() <= 0)
        {
            callback.onSuccess(voChatInfo);
            return;
        }
        final IMWebFileCopy.CopyItem copyItem = copyItems.remove(0);

        final Callback<IMWebFileCopy.CopyItem> cb = new Callback<IMWebFileCopy.CopyItem>()
        {
            @Override
            public void onSuccess(IMWebFileCopy.CopyItem info)
            {
                L.e("處理一條成功[%s]", info.toKey);
                copyAliyunList(voChatInfo, copyItems, callback);
            }

            @Override
            public void onFailure(final int code, final String msg)
            {
                L.e("處理一條數據出錯[%s][%d][%s]", copyItem.toKey, code, msg);

                // A failed item is skipped and the chain goes on. The whole chain fails only when
                // the last item cannot reach the server; in that case onSuccess is never called,
                // so nothing is favourited.
                if (copyItems.size() == 0 && code == UtilIMFile.CANOT_NOT_CONNECT_SERVER)
                {
                    //最后一条，并且无法连接服务器的情况
                    callback.onFailure(code, msg);
                } else
                {
                    copyAliyunList(voChatInfo, copyItems, callback);
                }
            }
        };

        final IMWebFileCopy.IProgressListener listener = new IMWebFileCopy.IProgressListener()
        {
            @Override
            public void onUpdate(IBodyItemParent itemParent)
            {
                // Progress updates swap the item's new body into the matching entry of the merged
                // message.
                changeItem(voChatInfo, (MsgTranspondItem)itemParent);
            }

            @Override
            public void onProcess(String fileKey, int process, String tag)
            {
                L.e("copyAliyun -> onProcess key:" + fileKey + " percent:" + process + " tag:" + tag);
            }
        };

        IMWebFileCopy.getInstance().copyAliyun(copyItem, cb, listener);
    }

    /**
     * 改变chatInfo状态
     *
     * @param chatInfo  合并消息
     * @param changedItem change的内容
     */
    private void changeItem(VOChatInfo chatInfo, MsgTranspondItem changedItem)
    {
        // Matches by id and updates only the first match; if no entry matches, the contents are
        // left unchanged.
        final List<MsgTranspondItem> list = chatInfo.getBodyItem().getMsgTranspond().transpondContents;
        for (int i = 0; i < list.size(); i++)
        {
            final MsgTranspondItem mti = list.get(i);
            if (mti.id.equals(changedItem.id))
            {
                mti.setBodyItem(changedItem.getBodyItem());
                break;
            }
        }

        //重新设置Item
        chatInfo.setBodyItem(chatInfo.getBodyItem());
    }

    /*添加到我的收藏*/
    private void addMsgToMyFavourite(Context context, VOChatInfo chatInfo)
    {
        // A null message is ignored without any toast.
        if (chatInfo != null)
        {
            IMFavoutites.getInstance().addToMyFavoutite(chatInfo, new BaseAckCallback<VOFavoutites>()
            {
                @Override
                public void onUiSuccess(VOFavoutites voFavoutites)
                {
                    ToastUtils.getDefaultMaker().show(context.getResources().getString(R.string.str_chat_msg_collection_success));
                }

                @Override
                public void onUiFailure(int code, String error)
                {
                    // A failure with an empty error message shows nothing.
                    if (!TextUtils.isEmpty(error))
                    {
                        ToastUtils.getDefaultMaker().show(error);
                    }
                }
            });
        }
    }
}
