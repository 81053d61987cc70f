/*
 * Prepares a chat video message for sending in three chained stages: extract a thumbnail with
 * dimensions and duration, announce the message and record it for resend, then optionally compress
 * it before the inherited upload and server send. Each stage passes control through a Callback,
 * and compressVideo ends in compressVideoCompleted, whose success runs the upload. Every stage
 * writes into the shared MsgVideo and persists it with updateToDB. Compression runs under the
 * message ID as a key, which lets cancelSendMessage stop it. The class is a lazily created
 * singleton.
 */
package com.lorrelia.messagesender;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.blankj.utilcode.util.FileUtils;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.util.CompressUtil;
import com.lorrelia.immos.util.FileUtil;
import com.lorrelia.messagesender.base.BaseChatMsgResSender;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.MsgVideo;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

public class UtilProcessSendVideo extends BaseChatMsgResSender {

    private static volatile UtilProcessSendVideo _instance;

    public static UtilProcessSendVideo getInstance() {
        if (_instance == null) {
            synchronized (UtilProcessSendVideo.class) {
                if (_instance == null)
                    _instance = new UtilProcessSendVideo();
            }
        }
        return _instance;
    }

    private UtilProcessSendVideo() {
        if (_instance != null)
            throw new Error("Only one UtilProcessSendImage instance should be instantiated");
    }


    /**
     * The compression job is registered under the message ID (the last argument of
     * compressVideoByPath), so cancelling by that ID stops an in-progress compression as well as
     * the base sending task.
     */
    @Override
    public void cancelSendMessage(String msgID) {
        super.cancelSendMessage(msgID);
        CompressUtil.getInstance().cancelByKeyTag(msgID);
    }

    public void processSendChatVideo(VOChatInfo voChatInfo, Boolean isSourceFile, Boolean isResend) {
        doTaskStarted(voChatInfo.msgID());

        L.d("處理發送视频", voChatInfo.baseInfo.content);
        Callback uploadCallback = new Callback<VOChatInfo>() {
            @Override
            public void onSuccess(VOChatInfo t) {
                sendMessageToServer(voChatInfo);
            }

            @Override
            public void onFailure(int i, String s) {
                L.e("失敗[%d][%s]", i, s);
                sendFailed(voChatInfo, i ==UtilIMFile.FILE_NOT_FOUND);
            }
        };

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

        // The thumbnail is produced before the message is announced, so the chat view receives it
        // already carrying thumbnail, size and duration when extraction succeeds.
        processThumbImage(voChatInfo, new Callback<VOChatInfo>() {
            @Override
            public void onSuccess(VOChatInfo t) {
                voChatInfo.sendStat = 1;
                LibLocator.getInstance().getDatabaseFace().addResendChatMsessage(voChatInfo);

                if (!isResend) {
                    ChatManager.getInstance().onChatMessageCome(voChatInfo, true, true);
                } else {
                    ChatManager.getInstance().onChatMessageUpdate(voChatInfo, true);
                }

                // Quality 100 means send the original without compressing, and 60 requests
                // compression.
                int quality = isSourceFile ? 100 : 60;
                compressVideo(voChatInfo, quality, compressCallback);
            }

            @Override
            public void onFailure(int i, String s) {
                L.e("失敗[%d][%s]", i, s);
                // Any failure before compression is reported with the file flagged as missing.
                sendFailed(voChatInfo, true);
            }
        });
    }

    //取視頻首幀作縮略圖並取時長，成功則更新資料庫
    private void processThumbImage(VOChatInfo voChatInfo, Callback callback) {
        // The start time is only used to log how long thumbnail extraction took.
        long time = UtilTime.getTimeStamp();
        MsgVideo msgVideo = voChatInfo.getBodyItem().getMsgVideo();
        if (!TextUtils.isEmpty(msgVideo.thumbUrl)) {
            callback.onSuccess(voChatInfo);
            return;
        }
        String videoPath = msgVideo.url;
        long duration = 0;
        Bitmap bitmap = null;
        MediaMetadataRetriever media = null;
        try {
            media = new MediaMetadataRetriever();
            // A failure in any of these steps (bad path, no frame, missing or non-numeric
            // duration) is caught, leaving duration at 0 and bitmap possibly null.
            media.setDataSource(videoPath);
            bitmap = media.getFrameAtTime();
            String duration_s = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = Long.parseLong(duration_s);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (media != null)
                    media.release();
                // This holds only when the path is non-empty and no frame was obtained, in which
                // case a small MICRO_KIND thumbnail is tried as a fallback.
                if (!(TextUtils.isEmpty(videoPath) || bitmap != null)) {
                    bitmap = ThumbnailUtils.createVideoThumbnail(videoPath,
                            MediaStore.Video.Thumbnails.MICRO_KIND);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A missing thumbnail does not stop the send; the message continues with no thumbUrl and
        // no dimensions.
        if (bitmap == null) {
            L.e("取視頻縮略圖出錯【%s】", videoPath);
            callback.onSuccess(voChatInfo);
            return;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // The thumbnail file name comes from the session and message IDs, so a retry for the same
        // message writes to the same path.
        String aliyunFN = UtilIMFile.genAliyunChatSessionFileName(voChatInfo.sessionID(), voChatInfo.msgID(), ".png", true);
        String localPath = UtilIMFile.genLocalSessionFilePath(voChatInfo.sessionID(), aliyunFN);
        // Thumbnail URL, dimensions and duration (milliseconds from the metadata, narrowed to int)
        // are stored only if the PNG was written. Otherwise the send goes on without them.
        if (FileUtil.saveBitmap(bitmap, localPath)) {
            L.d("取視頻縮略圖成功,文件[%s]大小[%d]", localPath, UtilIMFile.getFileSize(localPath));

            MsgVideo msgVideoNew = voChatInfo.getBodyItem().getMsgVideo();
            msgVideoNew.thumbUrl = localPath;
            msgVideoNew.width = width;
            msgVideoNew.height = height;
            msgVideoNew.duration = (int) duration;
            voChatInfo.setBodyItem(msgVideoNew);

            updateToDB(voChatInfo);
        }

        long timeEnd = UtilTime.getTimeStamp();
        L.d("取小圖耗時[%d]", timeEnd - time);
        // Every path through this method reports success.
        callback.onSuccess(voChatInfo);
    }

    private void compressVideo(VOChatInfo voChatInfo, final int quality, final Callback callback) {
        String videoPath = voChatInfo.getBodyItem().getMsgVideo().url;
        // A web URL has no local file to compress or move, so the video goes straight to upload.
        if (UtilIMFile.checkIsWebURL(videoPath)) {
            callback.onSuccess(voChatInfo);
            return;
        }

        //原視頻不壓縮
        if (quality >= 100) {
            compressVideoCompleted(voChatInfo, videoPath, false, callback);
        } else {
            // The output name is the session folder plus the current timestamp plus the source
            // extension, so each compression attempt gets a fresh file.
            String compressToPath = UtilIMFile.getChatSessionFolder(voChatInfo.sessionID()) +
                    UtilTime.getTimeStamp() +
                    UtilIMFile.getFileExtName(videoPath);
            CompressUtil.getInstance().compressVideoByPath(AppConstants.mApplication.getApplicationContext(),
                    videoPath, compressToPath, new CompressionListener() {
                        @Override
                        public void onStart() {
                            L.d("开始压缩视频[%s][%s]", videoPath, FileUtils.isFileExists(videoPath)?"存在":"不存在");
                            doTaskProcess(voChatInfo.msgID(), 0, UtilIMFile.PROGRESS_ZIP);
                        }

                        @Override
                        public void onSuccess() {
                            L.d("压缩视频成功,原始大小[%d],原始文件[%s]", UtilIMFile.getFileSize(videoPath), videoPath);
                            L.d("压缩视频成功,當前大小[%d],當前文件[%s]", UtilIMFile.getFileSize(compressToPath), compressToPath);

                            doTaskProcess(voChatInfo.msgID(), 100, UtilIMFile.PROGRESS_ZIP);

                            // A real result is judged only by whether the output file exists. The
                            // original path is kept in localSourcePath before url is replaced.
                            Boolean isTempFile = FileUtils.isFileExists(compressToPath);
                            if (!isTempFile)
                                L.e("壓縮文件并沒真正處理");
                            voChatInfo.getBodyItem().getMsgVideo().localSourcePath = videoPath;
                            compressVideoCompleted(voChatInfo, compressToPath, isTempFile, callback);
                        }

                        @Override
                        public void onFailure(String failureMessage) {
                            L.e("压缩视频出错" + failureMessage);
                            // When compression fails, the original video is used uncompressed.
                            compressVideoCompleted(voChatInfo, videoPath, false, callback);
                        }

                        @Override
                        public void onProgress(float progressPercent) {
                            // Progress is reported as an integer percent under the compression
                            // progress type.
                            doTaskProcess(voChatInfo.msgID(), (int) progressPercent, UtilIMFile.PROGRESS_ZIP);
                        }

                        @Override
                        public void onCancelled() {
                            L.e("压缩视频取消");
                            // Cancellation routes to compressCallback's failure, which marks the
                            // send as failed.
                            callback.onFailure(-1, "zip canceled");
                        }
                    }, voChatInfo.msgID());
        }
    }

    private void compressVideoCompleted(VOChatInfo voChatInfo, String sourcePath, Boolean isTempFile, Callback callback) {
        MsgVideo msgVideo = voChatInfo.getBodyItem().getMsgVideo();
        // An already known size or a web URL means there is nothing to finalize.
        if (msgVideo.size > 0 || UtilIMFile.checkIsWebURL(msgVideo.url)) {
            callback.onSuccess(voChatInfo);
            return;
        }

        long size = UtilIMFile.getFileSize(sourcePath);
        // An empty or unreadable file fails with code -1, which compressCallback still reports
        // with the file flagged as missing.
        if (size <= 0) {
            callback.onFailure(-1, "视频信息取不到");
            return;
        }

        msgVideo.size = size;

        String ext = UtilIMFile.getFileExtName(sourcePath);
        String aliyunFN = UtilIMFile.genAliyunChatSessionFileName(voChatInfo.sessionID(), voChatInfo.msgID(), ext, true);
        String desPath = UtilIMFile.genLocalSessionFilePath(voChatInfo.sessionID(), aliyunFN);
        String encodeFN = UtilIMFile.getEncodeFileName(aliyunFN);

        // A compressed temp output is renamed to the encoded name. A source already under the app
        // temp path is moved. Any other source, such as the user's own video, is copied so the
        // original stays.
        if (isTempFile) {
            UtilIMFile.renameLocalFile(sourcePath, encodeFN);
        } else if (sourcePath.startsWith(UtilIMFile.getTempPath())) {
            UtilIMFile.moveLocalFile(sourcePath, desPath);
        } else {
            UtilIMFile.copyLocalFile(sourcePath, desPath);
        }

        L.d("源文件[%s][%s]新文件[%s][%s]", sourcePath, FileUtils.isFileExists(sourcePath) ?"存在":"不存在", desPath, FileUtils.isFileExists(desPath) ?"存在":"不存在");

        // From here the message points at the session-folder copy, and this path is saved before
        // the upload starts.
        msgVideo.url = desPath;
        voChatInfo.setBodyItem(msgVideo);
        updateToDB(voChatInfo);

        callback.onSuccess(voChatInfo);
    }


}
