/*
 * Copies a resource, which is a main file plus an optional sub file, from a chat or favourites
 * source into a chat or favourites destination, as a chain of asynchronous steps on one shared
 * instance. copyAliyun starts at downThumbURL, which downloads the sub file and then hands over to
 * downURL for the main file. Each downloaded file is mirrored into the destination's local cache,
 * and its local path is written into toRes. A main file whose source URL is a web address is then
 * copied on the server by copyURL and copyThumbURL. A failed server copy, or a source that is not
 * a web address, falls back to uploadURL and uploadThumbURL, which upload the local paths saved
 * earlier; every step writes its result into toRes, pushes it to toObject and calls onUpdate
 * before moving on.
 */
package com.lorrelia.filemanager;

import android.text.TextUtils;

import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IBodyItem;
import com.melmetix.MiChat.interfaces.IBodyItemParent;
import com.sj.base_core.util.L;

/**
 * 將來源端檔案複製到目的端
 * 1、下載副檔與主檔
 * 2、主檔為網址時在Aliyun直接複製，否則上傳
 * 3、複製失敗時改為上傳
 */
public class IMWebFileCopy extends IMBaseClass {
    /**
     * Values for CopyItem.sourceType and toType; processDown, processSaveCache, processAliyunCopy
     * and processAliyunUpload switch on them and do nothing for any other value.
     */
    public static final int TYPE_CHAT = 10;
    public static final int TYPE_MYFAV = 20;
    private static final boolean GO_ALL_TASK = false;

    ///////////////////////////////////
    // 外部接口
    ///////////////////////////////////
    /** 單例 */
    private static volatile IMWebFileCopy _instance;
    private IMWebFileCopy(){
        if(_instance != null){
            throw new Error("Only one UtilProcessForward instance should be instantiated");
        }
        TAG = "復制文件處理";
    }
    /**
     * Both null checks run inside the class lock, so concurrent first calls create only one
     * instance; the constructor throws if a second construction is ever attempted.
     */
    public static IMWebFileCopy getInstance(){
        synchronized (IMWebFileCopy.class) {
            if (_instance == null) {
                synchronized (IMWebFileCopy.class) {
                    if (_instance == null) {
                        _instance = new IMWebFileCopy();
                    }
                }
            }
            return _instance;
        }
    }

    /** 進度Listener */
    public interface IProgressListener {
        /** 處理進度 */
        void onProcess(String pKey, int percentage, String fileType);
        /** 檔案更新後UI更新 */
        void onUpdate(IBodyItemParent parent);
    }

    /** 來源與目的檔案 */
    public static class CopyItem {
        public IBodyItemParent toObject;        // 主檔更新用
        public String progressKey;              // 進度判斷用KEY
        public int sourceType;                  // 來源種類
        public String fromFolder;               // 來源資料夾
        public IBodyItem fromRes;               // 來源[實際來源]
        public int toType;                      // 目的種類
        public String toFolder;                 // 目的資料夾
        public String toKey;                    // 目的KEY
        public IBodyItem toRes;                 // 目的[更新時用]

        /**
         * The no-argument form leaves toObject null, and updateToObject dereferences it after
         * every successful step, so toObject must be assigned before the item is passed to
         * copyAliyun.
         */
        public CopyItem() {
            this.progressKey = "";
            this.sourceType = 0;
            this.fromFolder = "";
            this.fromRes = null;
            this.toType = 0;
            this.toFolder = "";
            this.toRes = null;
            this.toKey = "";
        }
        /**
         * fromRes is only read: its URLs and encrypt key drive downloads and copies. toRes
         * receives every new local path and server URL, and toKey names the destination file in
         * both the cache and the server.
         */
        public CopyItem(IBodyItemParent toObject,
                        String progressKey,
                        int sourceType,
                        String fromFolder,
                        IBodyItem fromRes,
                        int toType,
                        String toFolder,
                        IBodyItem toRes,
                        String toKey) {
            this.toObject = toObject;
            this.progressKey = progressKey;
            this.sourceType = sourceType;
            this.fromFolder = fromFolder;
            this.fromRes = fromRes;
            this.toType = toType;
            this.toFolder = toFolder;
            this.toRes = toRes;
            this.toKey = toKey;
        }
        /**
         * Writes the mutated toRes back into its parent after each step, so the parent holds
         * partial results even if a later step fails.
         */
        public void updateToObject(){
            toObject.setBodyItem(toRes);
        }
        /**
         * The source's key is used both to download the source and to upload into a chat
         * destination, so an uploaded chat copy keeps the source's key; null when fromRes is
         * missing.
         */
        public String getEncryptKey(){
            return (fromRes != null) ? fromRes.getEncryptKey() : null;
        }
    }

    /**
     * 由源頭自動複製，可能訊息宿主與最愛狀態互換
     * @param copyItem 來源目的物件
     * @param callback 成功失敗Callback
     * @param progressListener 進度
     */
    public void copyAliyun(CopyItem copyItem,
                           final com.sj.base_core.okhttp.Callback<CopyItem> callback,
                           final IProgressListener progressListener){
        // Both ends are required, since fromRes supplies the URLs and toRes receives the results;
        // a missing one fails at once with code -1 before any network work.
        if(copyItem.fromRes == null || copyItem.toRes == null){
            if(callback != null){
                callback.onFailure(-1, "res obj is null");
            }
            return;
        }
        // Only resources have files to move; any other body, such as text, is reported as copied
        // with no change.
        if(copyItem.fromRes.isResource()){
            // 資源處理
            downThumbURL(copyItem, callback, progressListener);
        } else{
            // 文字類直接返回
            if(callback != null){
                callback.onSuccess(copyItem);
            }
        }
    }

    ///////////////////////////////////
    // 內部主要資源處理
    ///////////////////////////////////
    private void downThumbURL(final CopyItem copyItem,
                              final com.sj.base_core.okhttp.Callback<CopyItem> callback,
                              final IProgressListener progressListener ){
        // The sub file is handled first; with no sub URL the chain goes straight to the main file.
        final String sourceURL = copyItem.fromRes.getSubResURL();
        if (TextUtils.isEmpty(sourceURL)) {
            // 無副檔直接處理主檔
            downURL(copyItem, callback, progressListener);
            return;
        }
        // A failed sub-file download does not stop the copy: onUIFail goes on to the main file and
        // leaves toRes's sub URL as it was. Progress uses the same key and download type as the
        // main file, so a listener sees two download passes.
        processDown(sourceURL, copyItem, new SimpleFileLoadCallback() {
            @Override
            public void onUISuccess(String localPath) {
                L.e("復制下載[副文件]成功[%s]", localPath);
                // The cache copy reads the source's local cache path, so it can only run after the
                // download has put the file there.
                processSaveCache(sourceURL, copyItem, true);
                // 儲存更新副檔儲存位置
                copyItem.toRes.setSubResURL(localPath);
                copyItem.updateToObject();
                if (progressListener != null) {
                    progressListener.onUpdate(copyItem.toObject);
                }
                // 處理下一步
                downURL(copyItem, callback, progressListener);
            }
            @Override
            public void onUIFail(int errCode, String errText) {
                L.e("復制下載[副文件]失敗[%d][%s]", errCode, errText);
                downURL(copyItem, callback, progressListener);
            }
            @Override
            public void onUIProgress(int percentage, String pKey) {
                if (progressListener != null) {
                    progressListener.onProcess(copyItem.progressKey, percentage, UtilIMFile.PROGRESS_DOWNLOAD);
                }
            }
        });
    }
    private void downURL(final CopyItem copyItem,
                              final com.sj.base_core.okhttp.Callback<CopyItem> callback,
                              final IProgressListener progressListener ){
        // Unlike the sub file, a missing main URL fails the whole copy with FILE_NOT_FOUND.
        final String sourceURL = copyItem.fromRes.getMainResURL();
        if (TextUtils.isEmpty(sourceURL)) {
            if(callback != null){
                callback.onFailure(UtilIMFile.FILE_NOT_FOUND, "main file can not down");
            }
            return;
        }
        processDown(sourceURL, copyItem, new SimpleFileLoadCallback() {
            @Override
            public void onUISuccess(String localPath) {
                L.e("復制下載[主文件]成功[%s]", localPath);
                processSaveCache(sourceURL, copyItem, true);
                // 儲存更新主檔儲存位置
                copyItem.toRes.setMainResURL(localPath);
                copyItem.updateToObject();
                if (progressListener != null) {
                    progressListener.onUpdate(copyItem.toObject);
                }
                // 處理下一步
                if(UtilIMFile.checkIsWebURL(sourceURL)){
                    // The choice tests the source URL, not the new local path: a web-address
                    // source is copied on the server, while any other source goes to uploadURL,
                    // which uploads the local path just stored in toRes.
                    copyURL(copyItem, callback, progressListener );
                } else{
                    uploadURL(copyItem, callback, progressListener);
                }
            }
            @Override
            public void onUIFail(int errCode, String errText) {
                // A main-file download failure ends the copy with the loader's own code and text;
                // nothing is uploaded.
                L.e("復制下載[主文件][%d][%s]", errCode, errText);
                if(callback != null){
                    callback.onFailure(errCode, errText);
                }
            }
            @Override
            public void onUIProgress(int percentage, String pKey) {
                if (progressListener != null) {
                    progressListener.onProcess(copyItem.progressKey, percentage, UtilIMFile.PROGRESS_DOWNLOAD);
                }
            }
        });
    }
    private void copyURL(final CopyItem copyItem,
                         final com.sj.base_core.okhttp.Callback<CopyItem> callback,
                         final IProgressListener progressListener ){
        // 正常流程
        final String sourceURL = copyItem.fromRes.getMainResURL();
        if (TextUtils.isEmpty(sourceURL)) {
            if(callback != null){
                callback.onFailure(UtilIMFile.FILE_NOT_FOUND, "copy main file is empty");
            }
            return;
        }
        // The server copy goes to the destination chosen by toType, folder and toKey, and its
        // success value is the new server URL.
        processAliyunCopy(sourceURL, copyItem, new SimpleFileLoadCallback() {
            @Override
            public void onUISuccess(String aliyunURL) {
                L.e("復制[主文件]成功,源始[%s]", sourceURL);
                L.e("復制[主文件]成功.目的[%s]", aliyunURL);
                // 儲存更新主檔儲存位置
                copyItem.toRes.setMainResURL(aliyunURL);
                copyItem.updateToObject();
                if (progressListener != null) {
                    progressListener.onUpdate(copyItem.toObject);
                }
                // 復制副文件
                copyThumbURL(copyItem, callback, progressListener);
            }
            @Override
            public void onUIFail(int errCode, String errText) {
                L.e("復制[主文件]失敗[%s]errCode[%d]msg[%s]", sourceURL, errCode, errText);
                // A failed server copy falls back to uploading the local file that downURL stored
                // as toRes's main URL, which is why the download step must come first.
                uploadURL(copyItem, callback, progressListener);
            }
            // Server copies report no progress to the listener.
            @Override
            public void onUIProgress(int percentage, String fromKey) {
            }
        });
    }
    private void copyThumbURL(final CopyItem copyItem,
                         final com.sj.base_core.okhttp.Callback<CopyItem> callback,
                         final IProgressListener progressListener ){
        // 正常流程
        final String sourceURL = copyItem.fromRes.getSubResURL();
        // With no sub file, the copy is complete once the main file is in place.
        if (TextUtils.isEmpty(sourceURL)) {
            if(callback != null){
                callback.onSuccess(copyItem);
            }
            return;
        }
        processAliyunCopy(sourceURL, copyItem, new SimpleFileLoadCallback() {
            @Override
            public void onUISuccess(String aliyunURL) {
                L.e("復制[副文件]成功,源始[%s]", sourceURL);
                L.e("復制[副文件]成功.目的[%s]", aliyunURL);
                // 儲存更新副檔儲存位置
                copyItem.toRes.setSubResURL(aliyunURL);
                copyItem.updateToObject();
                if (progressListener != null) {
                    progressListener.onUpdate(copyItem.toObject);
                }
                if(callback != null){
                    callback.onSuccess(copyItem);
                }
            }

            @Override
            public void onUIFail(int errCode, String errText) {
                L.e("復制[副文件]失敗[%s]errCode[%d]msg[%s]", sourceURL, errCode, errText);
                // A failed sub-file copy falls back to uploading toRes's sub URL, which holds a
                // local path only if downThumbURL's download succeeded.
                uploadThumbURL(copyItem, callback, progressListener);
            }

            @Override
            public void onUIProgress(int percentage, String fromKey) {

            }
        });
    }
    private void uploadURL(final CopyItem copyItem,
                           final com.sj.base_core.okhttp.Callback<CopyItem> callback,
                           final IProgressListener progressListener ){
        // 開始上傳
        final String localFile = copyItem.toRes.getMainResURL();
        // toRes's main URL here is the local path that downURL saved; if it is empty there is
        // nothing to upload, and the copy fails with 404.
        if(TextUtils.isEmpty(localFile)){
            if(callback != null){
                callback.onFailure(404, "upload main file not found");
            }
            return;
        }

        // Resets the listener to 0 under the same download type the download steps used, so the
        // bar restarts for the upload.
        if(progressListener != null){
            // 進度0
            progressListener.onProcess(copyItem.progressKey, 0, UtilIMFile.PROGRESS_DOWNLOAD);
        }
        processAliyunUpload(localFile, copyItem, new SimpleFileLoadCallback() {
            @Override
            public void onUISuccess(String aliyunURL) {
                // After the main upload, copyThumbURL still tries a server copy of the sub file
                // first, and falls back to uploadThumbURL only if that copy fails.
                L.d("復制，上傳[主文件]成功，源始【%s】", localFile);
                L.d("復制，上傳[主文件]成功，目的【%s】", aliyunURL);
                // 儲存更新主檔儲存位置
                copyItem.toRes.setMainResURL(aliyunURL);
                copyItem.updateToObject();
                if (progressListener != null) {
                    progressListener.onUpdate(copyItem.toObject);
                }
                // 處理下一步
                copyThumbURL(copyItem, callback, progressListener);
            }
            @Override
            public void onUIFail(int errCode, String errText) {
                L.e("復制，上傳【主文件】失敗【%d】【%s】", errCode, errText);
                // The main upload is the last fallback, so its failure ends the copy with the
                // upload's error.
                if(callback != null){
                    callback.onFailure(errCode, errText);
                }
            }
            @Override
            public void onUIProgress(int percentage, String pKey) {
                if (progressListener != null) {
                    progressListener.onProcess(copyItem.progressKey, percentage, UtilIMFile.PROGRESS_DOWNLOAD);
                }
            }
        });
    }
    private void uploadThumbURL(final CopyItem copyItem,
                           final com.sj.base_core.okhttp.Callback<CopyItem> callback,
                           final IProgressListener progressListener ){
        // 開始上傳
        final String localFile = copyItem.toRes.getSubResURL();
        // With no local sub path there is nothing left to send, and the copy counts as done.
        if(TextUtils.isEmpty(localFile)){
            if(callback != null){
                callback.onSuccess(copyItem);
            }
            return;
        }

        if(progressListener != null){
            // 進度0
            progressListener.onProcess(copyItem.progressKey, 0, UtilIMFile.PROGRESS_DOWNLOAD);
        }
        processAliyunUpload(localFile, copyItem, new SimpleFileLoadCallback() {
            @Override
            public void onUISuccess(String aliyunURL) {
                L.d("復制，上傳[副文件]成功，源始【%s】", localFile);
                L.d("復制，上傳[副文件]成功，目的【%s】", aliyunURL);
                // 儲存更新副檔儲存位置
                copyItem.toRes.setSubResURL(aliyunURL);
                copyItem.updateToObject();
                if (progressListener != null) {
                    progressListener.onUpdate(copyItem.toObject);
                }
                if(callback != null){
                    callback.onSuccess(copyItem);
                }
            }
            @Override
            public void onUIFail(int errCode, String errText) {
                L.e("復制，上傳[副文件]失敗【%d】【%s】", errCode, errText);
                // A failed sub-file upload still reports success because the main file is already
                // in place; toRes keeps its local sub path.
                if(callback != null){
                    callback.onSuccess(copyItem);
                }
            }
            @Override
            public void onUIProgress(int percentage, String pKey) {
                if (progressListener != null) {
                    progressListener.onProcess(copyItem.progressKey, percentage, UtilIMFile.PROGRESS_DOWNLOAD);
                }
            }
        });
    }

    /**
     * 依來源種類下載檔案
     */
    private void processDown(final String sourceURL, final CopyItem copyItem, final SimpleFileLoadCallback callback){
        // 下載檔案
        switch (copyItem.sourceType){
            // Chat sources are read from fromFolder, and favourite sources need no folder. Any
            // other sourceType calls no loader, so callback never fires and the chain stops here.
            case TYPE_CHAT:{
                UtilIMFile.downChatFile(sourceURL, copyItem.fromFolder, copyItem.getEncryptKey(), callback);
                break;
            }
            case TYPE_MYFAV: {
                UtilIMFile.downFavouriteFile(sourceURL, copyItem.getEncryptKey(), callback);
                break;
            }
        }
    }
    /**
     * 更新快取檔案
     * @param isFull 是否完整保存
     */
    private void processSaveCache(final String sourceURL, final CopyItem copyItem, Boolean isFull){
        // 更新Cache快取
        int toType = copyItem.toType;
        // Only a chat source has a local cache path built from fromFolder and the source URL; for
        // a favourite source nothing is copied into the cache.
        switch (copyItem.sourceType){
            case TYPE_CHAT:{
                // 取得來源路徑COPY
                String localPath = UtilIMFile.genLocalSessionFilePath(copyItem.fromFolder, sourceURL);
                switch (toType){
                    case TYPE_CHAT:{
                        // The destination cache name is built from toKey and the extension of the
                        // source URL.
                        String to_session_file = UtilIMFile.genAliyunChatSessionFileName(copyItem.toFolder,
                                copyItem.toKey, UtilIMFile.getFileExtName(sourceURL), true);
                        UtilIMFile.copyLocalFileToSessionFile(localPath, copyItem.toFolder, to_session_file, isFull);
                        break;
                    }
                    case TYPE_MYFAV:{
                        String to_fav_file = UtilIMFile.genAliyunFavoutiteFileName(copyItem.toKey, UtilIMFile.getFileExtName(sourceURL), true);
                        UtilIMFile.copyLocalFileToFavoutite(localPath, to_fav_file, true);
                        break;
                    }
                }
                break;
            }
            case TYPE_MYFAV:{
                break;
            }
        }
    }
    /**
     * The server copy goes either to a chat session, addressed by toFolder and toKey, or to
     * favourites, addressed by toKey alone; any other toType calls nothing.
     */
    private void processAliyunCopy(final String sourceURL, final CopyItem copyItem, final SimpleFileLoadCallback callback){
        // 在Aliyun複製來源檔案
        switch (copyItem.toType){
            case TYPE_CHAT:{
                UtilIMFile.AliyunCopyFileToSession(sourceURL, copyItem.toFolder, copyItem.toKey, callback);
                break;
            }
            case TYPE_MYFAV: {
                UtilIMFile.AliyunCopyFileToFavourite(sourceURL, copyItem.toKey, callback);
                break;
            }
        }
    }
    /**
     * Chat uploads carry the source's encrypt key, while favourites uploads pass none.
     */
    private void processAliyunUpload(final String localFile, final CopyItem copyItem, final SimpleFileLoadCallback callback){
        // 上傳來源檔案到Aliyun
        switch (copyItem.toType){
            case TYPE_CHAT:{
                UtilIMFile.AliyunUpLoadChatRes(localFile,
                        copyItem.toFolder,
                        copyItem.toKey,
                        copyItem.getEncryptKey(),
                        callback,
                        false
                );
                break;
            }
            case TYPE_MYFAV: {
                UtilIMFile.AliyunUpLoadFavoutite(localFile, copyItem.toKey, callback, false);
                break;
            }
        }
    }
}
