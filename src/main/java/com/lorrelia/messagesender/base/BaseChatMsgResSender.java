/*
 * Sends the file part of a chat message. uploadFile starts the upload through IMWebFileUpload.
 * When the upload reports success for the item, it may AES-encrypt the local copies, then writes
 * the message to the database, and finally tells the caller's callback. sendMessageToServer and
 * sendFailed each close the task. Every step first asks UtilChatSender whether the message may
 * still be sent, and progress and finish events go to that same helper. Upload job IDs are kept
 * per message ID, so cancelSendMessage can stop a pending upload.
 */
package com.lorrelia.messagesender.base;

import android.text.TextUtils;

import com.lorrelia.database.UtilDB;
import com.lorrelia.filemanager.IMFileUpload;
import com.lorrelia.filemanager.IMWebFileUpload;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.beans.BNJobUpload;
import com.lorrelia.immos.util.ImageUtils;
import com.lorrelia.messagesender.UtilChatSender;
import com.melmetix.MiChat.interfaces.IBodyItemParent;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.netAction.NetACChat;
import com.melmetix.MiChat.utils.AES;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class BaseChatMsgResSender {
        /**
         * Maps a message ID to the job ID returned by uploadChatRes. An entry is added when an
         * upload starts and is removed by either upload callback.
         */
        private Map<String, String> uploadCallbackKeys = new HashMap<>();

        /**
         * Stops only the pending upload, if there is one. The sending set and the task state are
         * left as they are.
         */
        public void cancelSendMessage(String msgID) {
            cancelUploadJob(msgID);
        }

        protected boolean checkCanSendMessage(String msgID){
            return UtilChatSender.getInstance().checkCanSendMessage(msgID);
        }

        protected void doTaskProcess(String msgID, int progress, String taskKeyTag) {
            UtilChatSender.getInstance().doTaskProcess(msgID, progress, taskKeyTag);
        }

        protected void doTaskStarted(String msgID){
            UtilChatSender.getInstance().doTaskStarted(msgID);
        }

        protected void doTaskFinished(String msgID){
            UtilChatSender.getInstance().doTaskFinished(msgID);
        }

        protected void updateToDB(VOChatInfo voChatInfo) {
            if(checkCanSendMessage(voChatInfo.msgID())){
                //1. 更新數據庫
                UtilDB.updateResendChatMessage(voChatInfo);
                //2. 上報更新
                ChatManager.getInstance().onChatMessageUpdate(voChatInfo,true);
            }
        }

        /**
         * Returns 0 without contacting the server when the message may no longer be sent.
         * Otherwise it returns the result of NetACChat.SendChatMessage. In both cases the ID
         * leaves the sending set and the task is marked finished, so every call ends the task.
         */
        protected int sendMessageToServer(VOChatInfo voChatInfo) {
            int ret = 0;

            if(this.checkCanSendMessage(voChatInfo.msgID())){
                ret = NetACChat.SendChatMessage(voChatInfo.baseInfo, null);
            } else {
                L.e("不可发送的消息【%s】", voChatInfo.msgID());
            }

            UtilChatSender.getInstance().removeSendingMsgId(voChatInfo.msgID());
            this.doTaskFinished(voChatInfo.msgID());

            return ret;
        }

        protected void sendFailed(VOChatInfo voChatInfo, Boolean isLocalNotice){
            L.e("處理失敗,不能發送[%d][%s][%s]", voChatInfo.localID(), voChatInfo.msgID(), voChatInfo.baseInfo.content);

            // The resend record is deleted and the failure ack is posted only when the message is
            // still sendable and isLocalNotice is true. The task is marked finished either way.
            if(this.checkCanSendMessage(voChatInfo.msgID()) && isLocalNotice) {
                LibLocator.getInstance().getDatabaseFace().delResendChatMsessage(voChatInfo.localID());
                ChatManager.getInstance().onChatSendMessageAck(voChatInfo.localID(),
                        voChatInfo.msgID(),
                        UtilTime.getTimeStamp(),
                        voChatInfo.sessionID(),
                        8,
                        true);
            }

            this.doTaskFinished(voChatInfo.msgID());
        }

        protected void cancelUploadJob(String messageKey){
            String job = this.uploadCallbackKeys.get(messageKey);
            if(job != null){
                // The stored job ID is split in two on BNJobUpload.CALLBACK_KEY_SPLIT, and only
                // the second part is used as the upload key. A value that does not split into two
                // parts is ignored, and the map entry is left in place.
                String[] temp =   UtilString.spiltStringTo2(job, BNJobUpload.CALLBACK_KEY_SPLIT);
                if(temp != null  && temp.length == 2){
                    IMFileUpload.getInstance().delJobFromKey(temp[1]);
                }
            }

        }

        protected void uploadFile(final VOChatInfo voChatInfo, final Callback<VOChatInfo> callback) {
            // A message that may no longer be sent is reported as a success with no upload. A
            // success on this callback therefore does not prove that the file was uploaded.
            if(!this.checkCanSendMessage(voChatInfo.msgID())){
                if(callback != null){
                    callback.onSuccess(voChatInfo);
                }

                return;
            }

            Callback<IMWebFileUpload.UploadItem> cb = new Callback<IMWebFileUpload.UploadItem>(){
                @Override
                public void onSuccess(IMWebFileUpload.UploadItem data) {
                    if( uploadCallbackKeys.containsKey(voChatInfo.msgID())){
                        uploadCallbackKeys.remove(voChatInfo.msgID());
                    }
                    if(callback != null){
                        callback.onSuccess(voChatInfo);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    L.e("上傳失敗[%d][%s]", code, msg);
                    if( uploadCallbackKeys.containsKey(voChatInfo.msgID())){
                        uploadCallbackKeys.remove(voChatInfo.msgID());
                    }
                    UtilChatSender.getInstance().removeSendingMsgId(voChatInfo.msgID());
                    // A failure to connect to the server is handled like any other failure: the
                    // map entry is cleared and the message leaves the sending set. It is not
                    // passed on to the caller's callback.
                    if(callback != null && code != UtilIMFile.CANOT_NOT_CONNECT_SERVER){
                        callback.onFailure(code, msg);
                    }
                }
            };

            IMWebFileUpload.IProgressListener pl = new IMWebFileUpload.IProgressListener(){
                @Override
                public void onUpdate(IBodyItemParent itemParent, String mainResPath, String subResPath, boolean isSuccess){
                    VOChatInfo temp = (VOChatInfo)itemParent;
                    if(isSuccess){
                        // Encryption runs only when a temporary key is present and the body item
                        // has no key yet. Once the key is stored, later updates skip this block.
                        if(!TextUtils.isEmpty(voChatInfo.mTempEncryptString) &&
                                TextUtils.isEmpty(voChatInfo.getBodyItem().getEncryptKey())) {
                            boolean isGif = ImageUtils.isGif(mainResPath);
                            temp.getBodyItem().setGif(isGif);

                            boolean isMainEnSuccess = AES.AesEncrypt(mainResPath, voChatInfo.mTempEncryptString);
                            boolean isSubEnSuccess = false;
                            // For photos, the subResPath passed in is replaced with the local
                            // session path of the thumbnail URL derived from the main resource
                            // URL. The video branch keeps the passed path.
                            if(voChatInfo.baseInfo.getIsPhotoItem()){
                                String newURL = UtilIMFile.genAliyunImageThumbURL(itemParent.getBodyItem().getMainResURL());
                                subResPath = UtilIMFile.genLocalSessionFilePath(voChatInfo.sessionID(), newURL);
                                L.e("副文件本地路径" + subResPath);
                            }else if(voChatInfo.baseInfo.getIsVideoItem()){
                            }

                            // The key is recorded only if every local file was encrypted: main and
                            // sub when a sub path exists, or the main alone otherwise. After a
                            // partial failure the body item keeps no key.
                            if(!TextUtils.isEmpty(subResPath)){
                                isSubEnSuccess = AES.AesEncrypt(subResPath, voChatInfo.mTempEncryptString);
                                if(isMainEnSuccess && isSubEnSuccess){
                                    temp.getBodyItem().setEncryptKey(voChatInfo.mTempEncryptString);
                                }
                            }else{
                                if (isMainEnSuccess){
                                    temp.getBodyItem().setEncryptKey(voChatInfo.mTempEncryptString);
                                }
                            }
                        }
                    }

                    // Runs after both successful and failed items. updateToDB skips the write when
                    // the message may no longer be sent.
                    updateToDB(temp);
                }

                @Override
                public void onProcess(String msgID, int process,String taskKeyTag){
                    doTaskProcess(msgID,process,taskKeyTag);
                }
            };

            String jobID = IMWebFileUpload.getInstance().uploadChatRes(voChatInfo, cb, pl);
            // An empty job ID is not stored, and a second upload for the same message ID does not
            // overwrite the first job ID.
            if(!TextUtils.isEmpty(jobID) && !uploadCallbackKeys.containsKey(voChatInfo.msgID())){
                uploadCallbackKeys.put(voChatInfo.msgID(), jobID);
            }
        }

    /**
     * Writes the encrypted bytes to path + ".aes", then deletes the original and renames the new
     * file back. For example, "/a/b.jpg" becomes "/a/b.jpg.aes" and then "/a/b.jpg". The return
     * value reflects only the encryption, not the delete or the rename.
     */
    private boolean jiami(String path,String key) {
        String newFile = path+".aes";
        File oldFile =new File(path);
        File targetFile=new File(newFile);
        boolean ret = AES.AesEncrypt(oldFile,targetFile,key.getBytes());
        if(ret){

            boolean delOriFile = oldFile.delete();
            L.e("删除原始文件[%b]", delOriFile);

            //改成原名字
            boolean resRenameTo = targetFile.renameTo(oldFile);
            L.e("文件改名[%b]", resRenameTo);
        }
        return ret;
    }
}
