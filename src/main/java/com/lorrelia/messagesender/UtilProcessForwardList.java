/*
 * Builds and sends a merged forward: several chat messages packed into one transpond message whose
 * items carry each source's sender, time, content and body. msgMerge fills the outgoing body and
 * titles it from the first source's session. It also collects copy jobs for items that may be
 * forwarded and hold a resource, and it refuses the merge when the serialized message plus header
 * reaches 8192 bytes. processForwardList stores and announces the message, then copyAliyunList
 * runs the jobs one after another. Each finished job patches its item into the message and saves
 * it, and afterwards the message goes to the server. reSendForwardList follows the same shape with
 * uploads for an existing merged message.
 */
package com.lorrelia.messagesender;

import com.lorrelia.filemanager.IMWebFileCopy;
import com.lorrelia.filemanager.IMWebFileUpload;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.messagesender.base.BaseChatMsgResSender;
import com.melmetix.MiChat.interfaces.IBodyItemParent;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.network.socket.netpack.CMD_Head;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOChatMsgInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.chat.child.MsgTranspond;
import com.melmetix.MiChat.vo.chat.child.MsgTranspondItem;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class UtilProcessForwardList extends BaseChatMsgResSender {
    //懶漢式雙重檢查加鎖單例
    private volatile static UtilProcessForwardList _instance;

    /**
     * Every call takes the class lock. The private constructor throws on a second instance, so
     * this is the only way to get one.
     */
    public static UtilProcessForwardList getInstance() {
        synchronized (UtilProcessForwardList.class) {
            if (_instance == null) {
                synchronized (UtilProcessForwardList.class) {
                    if (_instance == null) {
                        _instance = new UtilProcessForwardList();
                    }
                }
            }

            return _instance;
        }
    }

    private UtilProcessForwardList() {
        if (_instance != null) {
            throw new Error("Only one UtilProcessForwardList instance should be instantiated");
        }
    }

    /**
     * 获取消息的转发前部分
     * @param voChatInfo
     * @return
     */
    public MsgTranspondItem getTranspondItem(VOChatInfo voChatInfo) {
        // Only summary fields are copied here; the item id is not set, and msgMerge assigns it.
        MsgTranspondItem transpondItem = new MsgTranspondItem();

        transpondItem.msgType = voChatInfo.contentType();
        transpondItem.fromName = voChatInfo.fromInfo.userNickname;
        transpondItem.fromId = voChatInfo.fromInfo.userId;
        transpondItem.avatarUrl = voChatInfo.fromInfo.avatarUrl;
        transpondItem.msgTime = voChatInfo.baseInfo.msgTime;
        transpondItem.content = voChatInfo.baseInfo.content;

        return transpondItem;
    }


    /**
     * 處理轉發列表
     * @param voChatInfo
     * @param srcInfo
     */
    public boolean processForwardList(final VOChatInfo voChatInfo, List<VOChatInfo> srcInfo) {
        // An empty list returns false before any task is started or anything is stored.
        if(srcInfo.size() <= 0) {
            return false;
        }
        doTaskStarted(voChatInfo.msgID());

        // False picks the target session folder rather than favourites. msgMerge also replaces
        // this message's body with the merged one, so the body is already merged when it is stored
        // below.
        List<IMWebFileCopy.CopyItem> list = msgMerge(voChatInfo,  srcInfo, false);
        // Null means the merged message plus header would reach 8192 bytes.
        if(list == null) {
            //消息長度太大不能轉發
            return false;
        }
        /** 本地初始数据库 */
        voChatInfo.sendStat = 1;
        LibLocator.getInstance().getDatabaseFace().addResendChatMsessage(voChatInfo);
        ChatManager.getInstance().onChatMessageCome(voChatInfo, true, true);

        Callback callback = new Callback<VOChatInfo>() {
            @Override
            public void onSuccess(VOChatInfo chatInfo) {
                voChatInfo.setBodyItem(voChatInfo.getBodyItem());
                //本地保存
                updateToDB(voChatInfo);
                // Once all jobs are done, the final resource address of every item is logged.
                List<MsgTranspondItem> items = voChatInfo.getBodyItem().getMsgTranspond().transpondContents;
                for(int i=0; i < items.size(); ++i) {
                    MsgTranspondItem item = items.get(i);
                    L.e("转发处理完成 item1:消息id[%s]子id[%s]最终地址[%s]",
                            voChatInfo.msgID(), item.id, item.getBodyItem().getMainResURL());
                }
                //開始發送給服務器
                sendMessageToServer(voChatInfo);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                L.e("失敗[%d][%s]", errorCode, msg);
                // A cannot-connect code skips sendFailed; any other code marks the message failed
                // with true.
                if ( errorCode != UtilIMFile.CANOT_NOT_CONNECT_SERVER) {
                    sendFailed(voChatInfo, true);
                }
            }
        };
        // copyAliyunList consumes the list, removing one job per step.
        copyAliyunList(voChatInfo, list, callback);

        return true;
    }

    /**
     * 消息合并
     * @param voChatInfo 转发消息
     * @param srcInfo 被转发的消息
     * @param toFavourite 转发到收藏为true
     * @return 不为空表示当前消息没问题
     */
    public List<IMWebFileCopy.CopyItem> msgMerge(final VOChatInfo voChatInfo, List<VOChatInfo> srcInfo, boolean toFavourite) {
        L.d("開始處理【合并轉發消息】");
        String toKey;
        MsgTranspond body = voChatInfo.getBodyItem().getMsgTranspond();
        String title = UIUtils.getString(R.string.str_chat_msg_transpond_title3);
        // The session of the first source titles the whole merge. srcInfo must be non-empty,
        // because get(0) is taken without a guard.
        VOSessionInfo session = ChatManager.getInstance().getSession(srcInfo.get(0).sessionID());
        // With no session found, the plain title string is used and fromChatType and fromID keep
        // their previous values.
        if (null != session) {
            body.fromChatType = session.getChatType();//设置聊天会话类型
            body.fromID = session.getToID();

            if (session.isP2P()) {
                title = LibLocator.getInstance().getUserInfo().userBaseInfo.userNickname + UIUtils.getString(R.string.str_chat_msg_transpond_title4)
                        + session.sessionInfo.sessionName + title;
            } else {
                title = session.sessionInfo.sessionName + " " + UIUtils.getString(R.string.str_chat_msg_transpond_title_group1) + title;
            }
        }
        body.transpondTitle = title;
        List<IMWebFileCopy.CopyItem> list = new ArrayList<>();

        // Old items are cleared so that merging into the same body twice does not append
        // duplicates.
        body.transpondContents.clear();
        for(int i=0 ; i< srcInfo.size(); ++i) {
            VOChatInfo src = srcInfo.get(i);
            // The index suffix keeps ids distinct even when one message appears twice: message m7
            // at positions 0 and 3 gives m7_0 and m7_3. changeItem later matches on this id.
            String id = src.msgID() + "_" + i; //i 为第几条消息
            MsgTranspondItem item = getTranspondItem(src);
            item.id = id;
            body.transpondContents.add(item);
            // Every source becomes an item, but only those that canForward allows and that hold a
            // resource get a copy job.
            if(!src.baseInfo.canForward(src.sendStat) || !src.getBodyItem().isResource()) {
                continue;
            }
            // Favourites go to UtilIMFile.FOLDER_FAVOURITE with 20 in place of 10; otherwise the
            // destination key is the target session.
            if (toFavourite){
                toKey = UtilIMFile.FOLDER_FAVOURITE;
            } else {
                toKey = voChatInfo.sessionID();
            }
            IMWebFileCopy.CopyItem copyItem = new IMWebFileCopy.CopyItem( item, voChatInfo.msgID(),
                    10, src.sessionID(), src.getBodyItem(),
                    toFavourite?20:10,
                    toKey, item.getBodyItem(), item.id);
            list.add(copyItem);
            L.e("转发资源 item0:消息id[%s]子id[%s]源地址[%s]", voChatInfo.msgID(), item.id, item.getBodyItem().getMainResURL());
        }

        //先检测消息，然后在操作
        voChatInfo.setBodyItem(body);
        // The limit covers the serialized baseInfo plus CMD_Head.sizeOf(). If the header were 20
        // bytes, a body of 8172 would reach 8192 and be rejected, while 8171 would pass.
        int size = VOChatMsgInfo.getPB(voChatInfo.baseInfo).getSerializedSize();
        L.e("合并消息大小" + (size + CMD_Head.sizeOf()));
        if((size + CMD_Head.sizeOf()) >= 8192 ) {
            return null;
        }
        return list;
    }


    /**
     * Returns true while the message plus header stays below 8192 bytes, and false once it reaches
     * that.
     */
    public boolean checkIsOverPackageSize(VOChatMsgInfo voChatMsgInfo) {
        int size = VOChatMsgInfo.getPB(voChatMsgInfo).getSerializedSize();
        L.e("消息大小" + (size + CMD_Head.sizeOf()));
        if((size + CMD_Head.sizeOf()) >= 8192 ) {
            return false;
        }
        return true;
    }

    /**
     * Swaps the new body into the first item whose id matches; an unknown id changes nothing.
     */
    private void changeItem(VOChatInfo voChatInfo, MsgTranspondItem bodyItem) {
        List<MsgTranspondItem> items = voChatInfo.getBodyItem().getMsgTranspond().transpondContents;
        for(int i=0; i < items.size(); ++i) {
            MsgTranspondItem item = items.get(i);
            if(item.id.equals(bodyItem.id)) {
                item.setBodyItem(bodyItem.getBodyItem());
                break;
            }
        }
        voChatInfo.setBodyItem(voChatInfo.getBodyItem());
    }

    /**
     * Runs the copy jobs strictly one at a time. It removes the head of listFD and calls itself
     * again from that job's completion callback, and an empty list reports success at once. listFD
     * is consumed, so the caller's list ends empty.
     */
    public void copyAliyunList(final VOChatInfo voChatInfo, final List<IMWebFileCopy.CopyItem> listFD, final Callback<VOChatInfo> listCallback) {
        if(listFD.size() <= 0) {
            listCallback.onSuccess(voChatInfo);
            return;
        }
        // Each step sees a shorter list. With three jobs, the calls see sizes 3, 2 and 1, and the
        // fourth call sees 0 and reports success.
        final IMWebFileCopy.CopyItem currentItem = listFD.remove(0);
        IMWebFileCopy.CopyItem item = currentItem;
        Callback callback = new Callback<IMWebFileCopy.CopyItem>() {
            @Override
            public void onSuccess(IMWebFileCopy.CopyItem copyItem) {
                L.e("處理一條成功[%s]", copyItem.toKey);
                copyAliyunList(voChatInfo, listFD, listCallback);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                L.e("處理一條數據出錯[%s][%d][%s]",currentItem.toKey, errorCode, msg);
                // A failed job is skipped and the chain moves on. Only a cannot-connect code on
                // the final job reaches onFailure, so other failures still end in onSuccess.
                if (listFD.size() == 0 && errorCode == UtilIMFile.CANOT_NOT_CONNECT_SERVER) {
                    listCallback.onFailure(errorCode, msg);
                    return;
                } else {
                    copyAliyunList(voChatInfo, listFD, listCallback);
                }
            }
        };

        IMWebFileCopy.IProgressListener progressListener = new IMWebFileCopy.IProgressListener() {
            @Override
            public void onUpdate(final IBodyItemParent bodyItem) {
                //这里就不让其回调了，由callback回调数据就行
                changeItem(voChatInfo, (MsgTranspondItem)bodyItem);
                //本地保存
                updateToDB(voChatInfo);
            }

            @Override
            public void onProcess(String pid, int percent, String msg) {
                // Progress is reported through UtilChatSender's instance rather than this one.
                UtilChatSender.getInstance().doTaskProcess(pid, percent, msg);
            }
        };
        IMWebFileCopy.getInstance().copyAliyun(item, callback, progressListener);
    }


    /**
     * Retries an existing merged message. It uploads the local body of every resource item instead
     * of copying, marks the message as sending and updates its existing entry, then sends it to
     * the server on success. It returns true once started.
     */
    public boolean reSendForwardList(final VOChatInfo voChatInfo) {
        L.d("開始重新发送【合并轉發消息】");
        doTaskStarted(voChatInfo.msgID());

        MsgTranspond body = voChatInfo.getBodyItem().getMsgTranspond();
        List<IMWebFileUpload.UploadItem> listFD = new ArrayList<>();
        for(int i=0 ; i< body.transpondContents.size(); ++i) {
            MsgTranspondItem item = body.transpondContents.get(i);
            // Unlike msgMerge, there is no canForward check here; every item that is a resource is
            // uploaded.
            if(item.isResource()) {
                IMWebFileUpload.UploadItem uploadItem = new IMWebFileUpload.UploadItem(voChatInfo.msgID(), item, item.getBodyItem(),
                        10, voChatInfo.sessionID(), item.id);
                listFD.add(uploadItem);
                L.e("重新发送 item0:消息id[%s]子id[%s]源地址[%s]", voChatInfo.msgID(), item.id, item.getBodyItem().getMainResURL());
            }
        }

        /** 本地初始数据库 */
        voChatInfo.sendStat = 1;
        LibLocator.getInstance().getDatabaseFace().addResendChatMsessage(voChatInfo);
        // The existing chat entry is updated instead of announcing a new message.
        ChatManager.getInstance().onChatMessageUpdate(voChatInfo, true);

        Callback callback = new Callback<VOChatInfo>() {
            @Override
            public void onSuccess(VOChatInfo chatInfo) {
                voChatInfo.setBodyItem(voChatInfo.getBodyItem());
                //本地保存
                updateToDB(voChatInfo);
                List<MsgTranspondItem> items = voChatInfo.getBodyItem().getMsgTranspond().transpondContents;
                for(int i=0; i < items.size(); ++i) {
                    MsgTranspondItem item = items.get(i);
                    L.e("重新发送完成 item1:消息id[%s]子id[%s]源地址[%s]", voChatInfo.msgID(), item.id, item.getBodyItem().getMainResURL());
                }
                //開始重新發送給服務器
                sendMessageToServer(voChatInfo);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                L.e("失敗[%d][%s]", errorCode, msg);
                // Unlike the forward path, any reported failure marks the message failed.
                sendFailed(voChatInfo, true);
            }
        };
        uploadAliyunList(voChatInfo, listFD, callback);

        return true;
    }



    /**
     * Upload counterpart of copyAliyunList. It uses the same head removal, the same one-at-a-time
     * chaining and the same rule for reaching onFailure.
     */
    private void uploadAliyunList(final VOChatInfo voChatInfo, final List<IMWebFileUpload.UploadItem> listFD, final Callback<VOChatInfo> listCallback) {
        if(listFD.size() <= 0) {
            listCallback.onSuccess(voChatInfo);
            return;
        }
        final IMWebFileUpload.UploadItem currentItem = listFD.remove(0);
        IMWebFileUpload.UploadItem item = currentItem;
        Callback callback = new Callback<IMWebFileUpload.UploadItem>() {
            @Override
            public void onSuccess(IMWebFileUpload.UploadItem uploadItem) {
                L.e("上传一條数据成功[%s]", uploadItem.uploadToKey);
                uploadAliyunList(voChatInfo, listFD, listCallback);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                L.e("處理一條數據出錯[%s][%d][%s]", currentItem.uploadToKey, errorCode, msg);
                // A failed upload is skipped; only a cannot-connect failure on the last item
                // reaches listCallback.onFailure.
                if(listFD.size() == 0 && errorCode == UtilIMFile.CANOT_NOT_CONNECT_SERVER){
                    listCallback.onFailure(errorCode, msg);
                    return;
                } else {
                    uploadAliyunList(voChatInfo, listFD, listCallback);
                }
            }
        };

        IMWebFileUpload.IProgressListener progressListener = new IMWebFileUpload.IProgressListener() {
            // localUrl, webUrl and isDel are not used; only the item body is patched into the
            // message.
            @Override
            public void onUpdate(final IBodyItemParent bodyItem, String localUrl, String webUrl, boolean isDel) {
                //这里就不让其回调了，由callback回调数据就行
                changeItem(voChatInfo, (MsgTranspondItem)bodyItem);
                //本地保存
                updateToDB(voChatInfo);
            }

            @Override
            public void onProcess(String pid, int percent, String msg) {
                UtilChatSender.getInstance().doTaskProcess(pid, percent, msg);
            }
        };
        IMWebFileUpload.getInstance().uploadItem(item, callback, progressListener);
    }
}
