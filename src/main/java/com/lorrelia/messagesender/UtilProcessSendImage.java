/*
 * Prepares a chat image message for sending: it fills in missing dimensions, marks the message as
 * sending, stores it for resend and announces it to the chat view, then compresses it, copies it
 * into the session folder, builds a thumbnail and hands off to the inherited upload and
 * server-send steps. Control passes through chained callbacks: compressImgae ends in
 * compressImgaeCompleted, whose success runs the upload, and the upload's success sends the
 * message. Each stage writes its results into the shared MsgImage and persists them. The class is
 * a lazily created singleton.
 */
package com.lorrelia.messagesender;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.SimpleCompressCallBack;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.util.CompressUtil;
import com.lorrelia.messagesender.base.BaseChatMsgResSender;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.MsgImage;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

import java.io.File;

import top.zibin.luban.OnCompressListener;

public class UtilProcessSendImage extends BaseChatMsgResSender {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance to another thread.
     */
    private static volatile UtilProcessSendImage _instance;

    public static UtilProcessSendImage getInstance() {
        if (_instance == null) {
            synchronized (UtilProcessSendImage.class) {
                if (_instance == null)
                    _instance = new UtilProcessSendImage();
            }
        }
        return _instance;
    }

    private UtilProcessSendImage() {
        // Rejects a second construction, for example through reflection, once the singleton
        // exists.
        if (_instance != null)
            throw new Error("Only one UtilProcessSendImage instance should be instantiated");
    }

    public void processSendChatImage(VOChatInfo voChatInfo, Boolean isSourceFile, Boolean isResend) {
        doTaskStarted(voChatInfo.msgID());
        L.d("開始處理[發送圖片]");

        // Final stage: a successful upload sends the message to the server, and a failed one
        // reports the file as missing only when the error code is FILE_NOT_FOUND.
        Callback uploadCallback = new Callback<VOChatInfo>() {

            @Override
            public void onSuccess(VOChatInfo t) {
                sendMessageToServer(voChatInfo);
            }

            @Override
            public void onFailure(int i, String s) {
                L.e("失敗[%d][%s]", i, s);
                sendFailed(voChatInfo, i == UtilIMFile.FILE_NOT_FOUND);
            }
        };

        // Every failure reported into this callback, missing source or failed thumbnail, is passed
        // to sendFailed with true.
        Callback compressCallback = new Callback<VOChatInfo>() {

            @Override
            public void onSuccess(VOChatInfo info) {
                uploadFile(voChatInfo, uploadCallback);
            }

            @Override
            public void onFailure(int i, String s) {
                L.e("壓縮失敗[%d][%s]", i, s);
                sendFailed(voChatInfo, true);
            }
        };
        MsgImage msgImage = voChatInfo.getBodyItem().getMsgImage();

        // Local images with no recorded width get their size read from the file. Web URLs are left
        // as they are because there is no local file to measure.
        if (msgImage.width <= 0 && !UtilIMFile.checkIsWebURL(msgImage.url)) {
            int [] size = ImageUtils.getSize(msgImage.url);
            int w = size[0], h = size[1];
            msgImage.width = w;
            msgImage.height = h;
            voChatInfo.setBodyItem(msgImage);
        }

        // The message is marked as sending and recorded for resend before compression or upload
        // begins.
        voChatInfo.sendStat = 1;
        LibLocator.getInstance().getDatabaseFace().addResendChatMsessage(voChatInfo);

        // A new message is added to the chat, while a resend updates the message that is already
        // shown.
        if (!isResend) {
            ChatManager.getInstance().onChatMessageCome(voChatInfo, true, true);
        } else {
            ChatManager.getInstance().onChatMessageUpdate(voChatInfo, true);
        }

        // Original-file sends use quality 100, which compressImgae treats as "do not compress";
        // others use 60.
        int quality = isSourceFile ? 100 : 60;
        compressImgae(voChatInfo, quality, compressCallback);
    }

    private void compressImgae(VOChatInfo voChatInfo, int quality, Callback callback) {
        MsgImage msgImage = voChatInfo.getBodyItem().getMsgImage();
        String filePath = msgImage.url;
        // A known size means the file was already processed, and a web URL has nothing local to
        // process, so both go straight to upload.
        if (msgImage.size > 0 || UtilIMFile.checkIsWebURL(filePath)) {
            callback.onSuccess(voChatInfo);
        } else {
            //原圖不壓縮
            if (quality >= 100) {
                compressImgaeCompleted(voChatInfo, filePath, false, callback);
            } else {
                // The compressed output lands in the session folder, and onSuccess uses that
                // folder to tell a real temp output from the original.
                final String compressToFolder = UtilIMFile.getChatSessionFolder(voChatInfo.sessionID());
                CompressUtil.getInstance().compressImage(AppConstants.mApplication.getApplicationContext(), filePath, compressToFolder, new OnCompressListener() {
                    @Override
                    public void onStart() {
                        L.d("开始压缩图片[%s]", filePath);
                        doTaskProcess(voChatInfo.msgID(), 0, UtilIMFile.PROGRESS_ZIP);
                    }

                    @Override
                    public void onSuccess(File file) {
                        L.d("压缩图片成功,原始大小[%d],原始文件[%s]", UtilIMFile.getFileSize(filePath), filePath);

                        String absolutePath = file.getAbsolutePath();
                        L.d("压缩图片成功,當前大小[%d],當前文件[%s]", UtilIMFile.getFileSize(absolutePath), absolutePath);
                        doTaskProcess(voChatInfo.msgID(), 100, UtilIMFile.PROGRESS_ZIP);

                        // A temp file is a new path inside compressToFolder. If the compressor
                        // returns the original path unchanged, isTempFile is false, so the
                        // original is copied rather than renamed.
                        Boolean isTempFile = !absolutePath.equals(filePath) && absolutePath.startsWith(compressToFolder);
                        if (!isTempFile)
                            L.e("壓縮文件并沒真正處理");
                        compressImgaeCompleted(voChatInfo, absolutePath, isTempFile, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e("压缩图片出错" + e.getLocalizedMessage());
                        // When compression fails the original file is sent uncompressed instead of
                        // failing the message.
                        compressImgaeCompleted(voChatInfo, filePath, false, callback);
                    }
                });
            }
        }
    }

    private void compressImgaeCompleted(VOChatInfo voChatInfo, String sourcePath, Boolean isTempFile, Callback callback) {
        MsgImage msgImage = voChatInfo.getBodyItem().getMsgImage();
        // A recorded size means this step already ran, so it skips re-measuring, renaming and
        // building a thumbnail.
        if (msgImage.size > 0) {
            callback.onSuccess(voChatInfo);
            return;
        }
        long size = UtilIMFile.getFileSize(sourcePath);
        int [] wh = ImageUtils.getSize(sourcePath);
        int w = wh[0], h = wh[1];
        // An empty file or one whose dimensions cannot be read is reported as FILE_NOT_FOUND.
        if (size <= 0 || w == 0 || h == 0) {
            callback.onFailure(UtilIMFile.FILE_NOT_FOUND, "圖片源找不到");
            return;
        }
        msgImage.size = size;
        msgImage.width = w;
        msgImage.height = h;

        String ext = UtilIMFile.getFileExtName(sourcePath);
        String aliyunFN = UtilIMFile.genAliyunChatSessionFileName(voChatInfo.sessionID(), voChatInfo.msgID(), ext, true);
        String localDesPath = UtilIMFile.genLocalSessionFilePath(voChatInfo.sessionID(), aliyunFN);
        String encodeFN = UtilIMFile.getEncodeFileName(aliyunFN);

        // A temp compressed file is renamed in place to the encoded name. The user's original is
        // copied to localDesPath so the source stays where it is.
        if (isTempFile) {
            UtilIMFile.renameLocalFile(sourcePath, encodeFN);
        } else {
            UtilIMFile.copyLocalFile(sourcePath, localDesPath);
        }

        // The message URL is switched to localDesPath and saved only after the thumbnail succeeds.
        // A thumbnail failure stops the send.
        UtilIMFile.genChatThumbImage(localDesPath, voChatInfo.sessionID(), aliyunFN, new SimpleCompressCallBack() {
            @Override
            public void onUISuccess(String path) {
                L.d("源文件[%s][%s]新文件[%s][%s]", sourcePath, FileUtils.isFileExists(sourcePath)?"存在":"不存在", localDesPath, FileUtils.isFileExists(localDesPath)?"存在": "不存在");
                msgImage.url = localDesPath;
                voChatInfo.setBodyItem(msgImage);
                updateToDB(voChatInfo);
                callback.onSuccess(voChatInfo);
            }

            @Override
            public void onUIFail(String path) {
                L.e("onUIFail path:" + path);
                callback.onFailure(UtilIMFile.FILE_NOT_FOUND, "縮略圖生成失敗");
            }
        });
    }


}
