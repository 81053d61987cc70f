/*
 * Uploads the resource of a chat message or favourite, made of a main file and an optional sub
 * file, to the server, and replaces each local path in the body item with the returned server URL.
 * uploadChatRes and uploadToMyFav build an UploadItem and pass it to uploadItem, which runs
 * uploadMainFile and then uploadThumbFile in turn through asynchronous callbacks. Paths that are
 * already web addresses are not uploaded again. Progress and UI refreshes go to the optional
 * IProgressListener, and the optional callback gets the item at the end, with a failure only when
 * the main upload fails.
 */
package com.lorrelia.filemanager;

import android.text.TextUtils;

import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IBodyItem;
import com.melmetix.MiChat.interfaces.IBodyItemParent;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.MsgVideo;
import com.sj.base_core.util.L;

/**
 * 上傳檔案處理器：
 * [我的最愛]
 * [聊天訊息]
 */
public class IMWebFileUpload extends IMBaseClass {
    /**
     * Values of UploadItem.uploadToType; processAliyunUpload uploads nothing and returns "" for
     * any other value.
     */
    public static final int TYPE_CHAT = 10;
    public static final int TYPE_MYFAV = 20;
    private static final boolean GO_ALL_TASK = false;

    ///////////////////////////////////
    // 外部接口
    ///////////////////////////////////
    /** 單例 */
    private static volatile IMWebFileUpload _instance;
    private IMWebFileUpload(){
        if(_instance != null){
            throw new Error("Only one IMWebFileUpload instance should be instantiated");
        }
        TAG = "上傳文件處理";
    }
    /**
     * Both null checks run inside the class lock, so concurrent first calls create only one
     * instance.
     */
    public static IMWebFileUpload getInstance(){
        synchronized (IMWebFileUpload.class) {
            if (_instance == null) {
                synchronized (IMWebFileUpload.class) {
                    if (_instance == null) {
                        _instance = new IMWebFileUpload();
                    }
                }
            }
            return _instance;
        }
    }

    /** 進度Listener */
    public interface IProgressListener {
        /** 處理上傳中 */
        void onProcess(String pKey, int percentage, String fileType);
        /**
         * 上傳成功UI更新
         * @param parent 儲存物件
         * @param localMainFile 本地主要檔案
         * @param localSubFile 本地縮圖檔
         * @param refurbishable 是否需要刷新
         */
        void onUpdate(IBodyItemParent parent, String localMainFile, String localSubFile, boolean refurbishable);
    }

    /** 來源與目的檔案 */
    public static class UploadItem {
        public String progressKey;              // 進度判斷用KEY
        public IBodyItemParent uploadParent;    // 儲存上傳路徑之物件
        public IBodyItem uploadRes;             // 上傳路徑
        public int uploadToType;                // 目的種類
        public String uploadToFolder;           // 目的資料夾
        public String uploadToKey;              // 目的KEY[檔案名稱] 聊天：訊息id／ 我的最愛：時間戳
        /**
         * Set only after the main file uploads, so the sub-file step can still report the local
         * main path after setMainResURL has replaced it. The six-argument constructor does not
         * assign it, so it stays null until then.
         */
        public String localMainFilePath;

        public UploadItem() {
            this.progressKey = "";
            this.uploadParent = null;
            this.uploadRes = null;
            this.uploadToType = 0;
            this.uploadToFolder = "";
            this.uploadToKey= "";
            this.localMainFilePath = "";
        }
        public UploadItem(String progressKey,
                          IBodyItemParent uploadParent,
                          IBodyItem uploadRes,
                          int uploadToType,
                          String uploadToFolder,
                          String uploadToKey) {
            this.progressKey = progressKey;
            this.uploadParent = uploadParent;
            this.uploadRes = uploadRes;
            this.uploadToType = uploadToType;
            this.uploadToFolder = uploadToFolder;
            this.uploadToKey= uploadToKey;
        }
        /**
         * The parent is optional, since favourites pass none, so uploadRes is written back only
         * when a parent exists.
         */
        public void updateToObject(){
            if(uploadParent != null){
                uploadParent.setBodyItem(uploadRes);
            }
        }
    }

    ///////////////////////////////////
    // 外部用 公開方法接口
    ///////////////////////////////////
    /**
     * 聊天處理上傳
     * @param chatOBJ 訊息對象，方便更新
     * @param callback 成功與失敗
     * @param progressListener 當前進度Callback
     */
    public String uploadChatRes(VOChatInfo chatOBJ,
                                final com.sj.base_core.okhttp.Callback<UploadItem> callback,
                                final IProgressListener progressListener) {
        // For chat, the message id is both the progress key and the destination file key, and the
        // session id is the destination folder.
        UploadItem uploadItem = new UploadItem(
                chatOBJ.msgID(),
                chatOBJ,
                chatOBJ.getBodyItem(),
                IMWebFileUpload.TYPE_CHAT,
                chatOBJ.sessionID(),
                chatOBJ.msgID()
        );
        // 非資源直接返回
        if (!chatOBJ.getBodyItem().isResource()) {
            // A body that is not a resource skips the upload and succeeds, with "" returned.
            if (callback != null) {
                callback.onSuccess(uploadItem);
            }
            return "";
        }
        return uploadItem(uploadItem, callback, progressListener);
    }

    /**
     * 最愛處理上傳
     * @param resObj 最愛之路徑
     * @param callback 成功失敗
     * @param progressListener 當前進度Callback
     */
    public void uploadToMyFav(IBodyItem resObj,
                              final com.sj.base_core.okhttp.Callback<UploadItem> callback,
                              final IProgressListener progressListener) {
        // Favourites have no parent object and no progress key; the destination key is the current
        // timestamp, so each call names a new file.
        UploadItem uploadItem = new UploadItem(
                "",
                null,
                resObj,
                IMWebFileUpload.TYPE_MYFAV,
                UtilIMFile.FOLDER_FAVOURITE,
                ""+ UtilTime.getTimeStamp()
        );
        // 非資源直接返回
        if (!resObj.isResource()) {
            if (callback != null) {
                callback.onSuccess(uploadItem);
            }
            return;
        }
        uploadItem(uploadItem, callback, progressListener);
    }

    /**
     * Returns what the main upload call returns; when the main file is already a web address it
     * returns the sub-file upload's value, and "" when nothing is uploaded.
     */
    public String uploadItem(final UploadItem uploadItem,
            final com.sj.base_core.okhttp.Callback<UploadItem> callback,
            final IProgressListener progressListener){
        return uploadMainFile(uploadItem, callback, progressListener);
    }

    ///////////////////////////////////
    // private
    ///////////////////////////////////
    /**
     * 主檔上傳，主檔為網址時直接處理副檔
     * @param uploadItem 要上傳之物件
     * @param callback 上傳結果
     * @param progressListener 進度更新
     */
    private String uploadMainFile(final UploadItem uploadItem,
                                final com.sj.base_core.okhttp.Callback<UploadItem> callback,
                                final IProgressListener progressListener) {
        // A main path that is already a web address is treated as uploaded and left unchanged.
        final String finalLocalFile = uploadItem.uploadRes.getMainResURL();
        // 來源為網址直接略過
        if (UtilIMFile.checkIsWebURL(finalLocalFile)) {
            return uploadThumbFile(uploadItem, callback, progressListener);
        }
        // Worked out before the upload starts, so progress can be held below 100 while a sub file
        // is still waiting.
        final boolean hasSubRes = !TextUtils.isEmpty(uploadItem.uploadRes.getSubResURL());
        // 開始上傳
        if(progressListener != null){
            // 進度0
            progressListener.onProcess(uploadItem.progressKey, 0, UtilIMFile.PROGRESS_UPLOAD);
        }
        return processAliyunUpload(finalLocalFile, uploadItem, new SimpleFileLoadCallback() {
            @Override
            public void onUISuccess(String aliyunURL) {
                L.d("上傳[主文件]成功，源始【%s】", finalLocalFile);
                L.d("上傳[主文件]成功，目的【%s】", aliyunURL);
                uploadItem.uploadRes.setMainResURL(aliyunURL);
                // Keeps the local path because setMainResURL has just replaced it with the server
                // URL.
                uploadItem.localMainFilePath = finalLocalFile;
                uploadItem.updateToObject();
                if (progressListener != null) {
                    // Videos are reported with refurbishable false on the main-file update, and
                    // every other type with true.
                    boolean isVideo = uploadItem.uploadRes instanceof MsgVideo;
                    progressListener.onUpdate(
                            uploadItem.uploadParent,
                            finalLocalFile,
                            "",
                            !isVideo);
                }
                // 處理副檔
                uploadThumbFile(uploadItem, callback, progressListener);
            }
            @Override
            public void onUIFail(int errCode, String errText) {
                L.e("上傳【主文件】失敗【%d】【%s】", errCode, errText);
                if(callback != null){
                    callback.onFailure(errCode, errText);
                }
            }
            @Override
            public void onUIProgress(int percentage, String fromKey) {
                // With a sub file, a reported 100 becomes 99, so the listener sees no completion
                // until the sub-file step runs; without one, 100 passes through unchanged.
                if(hasSubRes && percentage >= 100){
                    percentage = 99;
                }

                if(progressListener != null){
                    progressListener.onProcess(uploadItem.progressKey, percentage, UtilIMFile.PROGRESS_UPLOAD);
                }
            }
        });
    }

    /**
     * 縮圖檔案上傳
     *
     * @param uploadItem 要上傳之物件
     * @param callback 上傳結果
     * @param progressListener 進度更新
     */
    private String uploadThumbFile(final UploadItem uploadItem,
                                final com.sj.base_core.okhttp.Callback<UploadItem> callback,
                                final IProgressListener progressListener) {
        // A missing sub path, or one that is already a web address, ends the upload as a success
        // with "" returned.
        final String localFile = uploadItem.uploadRes.getSubResURL();
        // 無縮圖略過上傳
        if (TextUtils.isEmpty(localFile) ||
                UtilIMFile.checkIsWebURL(localFile)) {
            if (callback != null) {
                callback.onSuccess(uploadItem);
            }
            return "";
        }
        // 開始上傳
        return processAliyunUpload(localFile, uploadItem, new SimpleFileLoadCallback() {
            @Override
            public void onUISuccess(String aliyunURL) {
                L.d("上傳[副文件]成功，源始【%s】", localFile);
                L.d("上傳[副文件]成功，目的【%s】", aliyunURL);
                uploadItem.uploadRes.setSubResURL(aliyunURL);
                uploadItem.updateToObject();
                if (progressListener != null) {
                    progressListener.onUpdate(
                            uploadItem.uploadParent,
                            uploadItem.localMainFilePath,
                            localFile,
                            true);
                }
                if(callback != null){
                    callback.onSuccess(uploadItem);
                }
            }
            @Override
            public void onUIFail(int errCode, String errText) {
                L.e("上傳[副文件]失敗【%d】【%s】", errCode, errText);
                // A failed sub-file upload still reports success: the main file is already stored,
                // and uploadRes keeps its local sub path.
                if(callback != null){
                    callback.onSuccess(uploadItem);
                }
            }
            @Override
            public void onUIProgress(int percentage, String fromKey) {
                // Any value below 100 is reported as 99 and 100 passes through, so 30 becomes 99,
                // and the bar stays at 99 until the sub file reaches 100.
                if(percentage < 100){
                    percentage = 99;
                }

                if(progressListener != null) {
                    progressListener.onProcess(uploadItem.progressKey, percentage, UtilIMFile.PROGRESS_UPLOAD);
                }
            }
        });
    }

    /**
     * 處理上傳
     * @param localFile 本地檔案路徑
     * @param uploadItem 資料物件
     * @param callback 成功失敗進度等Callback
     */
    private String processAliyunUpload(final String localFile, final UploadItem uploadItem, final SimpleFileLoadCallback callback) {
        // 上傳來源檔案到Aliyun
        switch (uploadItem.uploadToType){
            // Chat uploads carry uploadRes's own encrypt key and return the upload call's value
            // unchanged.
            case TYPE_CHAT:{
                return UtilIMFile.AliyunUpLoadChatRes(localFile,
                        uploadItem.uploadToFolder,
                        uploadItem.uploadToKey,
                        uploadItem.uploadRes.getEncryptKey(),
                        callback,
                        false
                );
            }
            case TYPE_MYFAV: {
                return UtilIMFile.AliyunUpLoadFavoutite(localFile, uploadItem.uploadToKey, callback, false);
            }
        }
        return "";
    }
}
