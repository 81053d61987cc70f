/*
 * Prepares an audio or file message for sending. It fills in missing size and name details and
 * puts the local file under the session's cache path, by moving or copying it. It then stores and
 * shows the message, uploads it, and sends it to the server on success. Web URLs and empty paths
 * are left untouched. processSendChatFile is the entry point; the private helpers only adjust the
 * message body before the upload starts.
 */
package com.lorrelia.messagesender;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.util.AudioUtils;
import com.lorrelia.messagesender.base.BaseChatMsgResSender;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.MsgAudio;
import com.melmetix.MiChat.vo.chat.child.MsgFile;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

/**
 * 功能描述： 文件类的，先拷贝到缓存中然后通过上传数据成功再发消息给服务器
 */

public class UtilProcessSendFile extends BaseChatMsgResSender {
    //懶漢式雙重檢查加鎖單例
    private volatile static UtilProcessSendFile _instance;

    public static UtilProcessSendFile getInstance() {
        synchronized (UtilProcessSendFile.class) {
            if (_instance == null) {
                synchronized (UtilProcessSendFile.class) {
                    if (_instance == null) {
                        _instance = new UtilProcessSendFile();
                    }
                }
            }

            return _instance;
        }
    }

    private UtilProcessSendFile() {
        if (_instance != null) {
            throw new Error("Only one UtilProcessSendFile instance should be instantiated");
        }
    }

    /**
     * 处理聊天文件的发送
     * @param voChatInfo
     * @param isUpdate true标识为更新而不是新建
     */
    public void processSendChatFile(final VOChatInfo voChatInfo, Boolean isUpdate) {
        // The task is started on UtilChatSender's instance, not on this one.
        UtilChatSender.getInstance().doTaskStarted(voChatInfo.msgID());
        L.d("開始處理發送文件");
        // Content types 20 and 50 have their details gathered first, while 60 and 90 are only
        // copied into the cache. Any other type throws an Error before anything is stored.
        switch (voChatInfo.contentType()) {
            case 20:
                getAudioFileInfo(voChatInfo);
                break;
            case 50:
                getFileInfo(voChatInfo);
                break;
            case 60:
            case 90:
                // False means these types are always copied, never moved.
                saveFileToCache(voChatInfo, false);
                break;
            default:
                throw new Error("不支持的類型");
        }

        Callback callback = new Callback<VOChatInfo>(){
            @Override
            public void onSuccess(VOChatInfo chatInfo) {
                //开始发送给服务器
                sendMessageToServer(voChatInfo);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                L.e("失敗[%d][%s]", errorCode, msg);
                // Only a FILE_NOT_FOUND code passes true to sendFailed.
                sendFailed(voChatInfo, errorCode == UtilIMFile.FILE_NOT_FOUND );
            }
        };
        /** 本地初始数据库 */
        voChatInfo.sendStat = 1;
        LibLocator.getInstance().getDatabaseFace().addResendChatMsessage(voChatInfo);
        // isUpdate must not be null, since unboxing it here would throw.
        if (!isUpdate) {
            ChatManager.getInstance().onChatMessageCome(voChatInfo, true, true);
        } else {
            //已有消息
            ChatManager.getInstance().onChatMessageUpdate(voChatInfo, true);
        }

        // The upload starts only after the body already points at the cache copy and the message
        // is stored.
        uploadFile(voChatInfo, callback);
    }

    /**
     * 获取音频文件信息
     * @param voChatInfo
     * @return
     */
    private String getAudioFileInfo(VOChatInfo voChatInfo){
        MsgAudio msgAudio = voChatInfo.getBodyItem().getMsgAudio() ;
        String localFilePath = msgAudio.url;
        // Only a local path with no recorded size is processed; a web URL or an audio that already
        // has a size is returned unchanged.
        if (!UtilIMFile.checkIsWebURL(localFilePath) && msgAudio.size <= 0){
            msgAudio.duration = msgAudio.duration;
            msgAudio.size = UtilIMFile.getFileSize(localFilePath);
            //录音目录里的文件就移动过去不用拷贝
            boolean isMove = localFilePath.startsWith(AudioUtils.getAudioFile(AppConstants.mApplication));
            return saveFileToCache(voChatInfo, isMove);
        }

        return localFilePath;
    }

    /**
     * 获取文件信息
     * @param voChatInfo
     * @return
     */
    private String getFileInfo(VOChatInfo voChatInfo){
        //本地路径或者网络地址
        String localFilePath = voChatInfo.getBodyItem().getMainResURL();
        // Same gate as for audio: a web address or an already known size skips both the detail
        // fill and the cache step.
        if (!UtilIMFile.checkIsWebURL(localFilePath) && voChatInfo.getBodyItem().getFileSize() <= 0){
            MsgFile msgFile = voChatInfo.getBodyItem().getMsgFile() ;
            msgFile.fileName = FileUtils.getFileName(localFilePath);
            msgFile.fileSize = FileUtils.getFileLength(localFilePath);
            msgFile.fileType = FileUtils.getFileExtension(localFilePath);
            //缓存目录里的文件就移动，其他的拷贝
            boolean isMove = localFilePath.startsWith(Utils.getApp().getCacheDir().getAbsolutePath())
                    || localFilePath.startsWith(PathUtils.getExternalAppCachePath());
            return saveFileToCache(voChatInfo, isMove);
        }

        return localFilePath;
    }

    /**
     * 存储文件到缓存目录
     * @param voChatInfo
     * @return URL 處理後的文件地址
     */
    private String saveFileToCache(VOChatInfo voChatInfo, boolean isMove) {
        String srcUrl = voChatInfo.getBodyItem().getMainResURL();
        /** 空地址和网络地址不处理 */
        if (!TextUtils.isEmpty(srcUrl) && !UtilIMFile.checkIsWebURL(srcUrl) ){
            String srcEndName = UtilIMFile.getFileExtName(srcUrl);

            // The cache name comes from the session id, the message id and the source extension,
            // so each message maps to one path in its session folder.
            String key = UtilIMFile.genAliyunChatSessionFileName(voChatInfo.sessionID(), voChatInfo.msgID(), srcEndName, true);
            String desUrl = UtilIMFile.genLocalSessionFilePath(voChatInfo.sessionID(), key);
            // Moving removes the file from its source path; copying leaves the source in place.
            if(isMove) {
                UtilIMFile.moveLocalFile(srcUrl,desUrl);
            } else {
                UtilIMFile.copyLocalFile(srcUrl,desUrl);
            }
            // The body gets the new path before the save, so the stored row points at the cache
            // file.
            voChatInfo.getBodyItem().setMainResURL(desUrl);
            voChatInfo.setBodyItem(voChatInfo.getBodyItem());
            //本地保存
            updateToDB(voChatInfo);
            return desUrl;
        }
        return srcUrl;
    }

}
