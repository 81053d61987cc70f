/*
 * Forwards one existing chat message into another conversation by giving the new message the
 * source's body. Audio bodies are refused with a toast. Otherwise the message is marked as
 * sending, stored and announced to the chat manager, and IMWebFileCopy copies the resource into
 * the target session. Progress updates are saved and reported. Success sends the message to the
 * server, and failure marks it failed. One shared instance is served through getInstance.
 */
package com.lorrelia.messagesender;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.filemanager.IMWebFileCopy;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.messagesender.base.BaseChatMsgResSender;
import com.melmetix.MiChat.interfaces.IBodyItemParent;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.MsgAudio;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

public class UtilProcessForward extends BaseChatMsgResSender {
    //懶漢式雙重檢查加鎖單例
    private volatile static UtilProcessForward _instance;

    /**
     * Both null checks run inside the outer class lock, so every call takes the lock. The private
     * constructor throws if an instance already exists, so instances can only come from here.
     */
    public static UtilProcessForward getInstance() {
        synchronized (UtilProcessForward.class) {
            if (_instance == null) {
                synchronized (UtilProcessForward.class) {
                    if (_instance == null) {
                        _instance = new UtilProcessForward();
                    }
                }
            }

            return _instance;
        }
    }

    private UtilProcessForward() {
        if (_instance != null) {
            throw new Error("Only one UtilProcessForward instance should be instantiated");
        }
    }

    /**
     * 處理轉發
     * @param voChatInfo
     * @param srcInfo
     */
    public boolean processForward(final VOChatInfo voChatInfo, VOChatInfo srcInfo) {
        // Audio stops here with a toast and false, before any task start or database write.
        if(srcInfo.getBodyItem() instanceof MsgAudio) {
            ToastUtils.getDefaultMaker().show("voice can not forward");
            return false;
        } else {
            doTaskStarted(voChatInfo.msgID());
            L.d("開始處理【轉發文件】");

            // The body is taken from the source before the message is stored, so the stored row
            // already carries the resource to be copied.
            voChatInfo.setBodyItem(srcInfo.getBodyItem());
            /** 本地初始数据库 */
            voChatInfo.sendStat = 1;
            LibLocator.getInstance().getDatabaseFace().addResendChatMsessage(voChatInfo);
            ChatManager.getInstance().onChatMessageCome(voChatInfo, true, true);

            Callback callback = new Callback<IMWebFileCopy.CopyItem>() {
                @Override
                public void onSuccess(IMWebFileCopy.CopyItem copyItem) {
                    //開始發送給服務器
                    sendMessageToServer(voChatInfo);
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    L.e("失敗[%d][%s]", errorCode, msg);
                    // Only a FILE_NOT_FOUND code passes true to sendFailed; every other code
                    // passes false.
                    sendFailed(voChatInfo, errorCode == UtilIMFile.FILE_NOT_FOUND );
                }
            };
            // The source session and body are paired with this message's session and body, and the
            // message id fills both the first and the last id slots.
            IMWebFileCopy.CopyItem sourceItem = new IMWebFileCopy.CopyItem(
                    voChatInfo, voChatInfo.msgID(), 10, srcInfo.sessionID(),
                    srcInfo.getBodyItem(), 10, voChatInfo.sessionID(),
                    voChatInfo.getBodyItem(), voChatInfo.msgID());

            IMWebFileCopy.IProgressListener progressListener = new IMWebFileCopy.IProgressListener() {
                @Override
                public void onUpdate(IBodyItemParent bodyItem) {
                    //本地保存
                    updateToDB((VOChatInfo) bodyItem);
                }

                @Override
                public void onProcess(String pid, int percent, String msg) {
                    doTaskProcess( pid, percent, msg);
                }
            };
            IMWebFileCopy.getInstance().copyAliyun(sourceItem, callback, progressListener);
        }

        // True only means the copy was started; the outcome arrives later through the callback.
        return true;
    }

}
