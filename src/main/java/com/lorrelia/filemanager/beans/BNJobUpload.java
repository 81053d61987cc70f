/*
 * Uploads one local file to an OSS bucket under objectKey and reports the outcome to any number of
 * registered listeners. goUpload stores the completion callback and calls upload. When encryptKey
 * is set, upload first decrypts the source into a temporary cache file, then passes that file or
 * the source itself to OssManager along with the shared fileLoadCallBack. That callback deletes
 * the temporary file, forwards progress and results to every listener and reports the job key,
 * which is objectKey, to the completion callback. On success it also copies the source to
 * localDesPath when one is given.
 */
package com.lorrelia.filemanager.beans;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.FileUtils;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.IFileLoadCallBack;
import com.lorrelia.immos.oss.OssManager;
import com.melmetix.MiChat.utils.AES;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BNJobUpload {

    /**
     * Same role as in the download job: a counter and the job key form each callback key.
     */
    public static final String CALLBACK_KEY_SPLIT = "___BCDAAA___";
    public String bucketName = "";
    public String objectKey = "";
    /**
     * URL given to listeners on success, in place of the one the uploader reports.
     */
    public String webURL = "";
    public String localSource = "";
    public String encryptKey = "";
    /**
     * Optional local copy target, filled from localSource after a successful upload.
     */
    public String localDesPath = "";
    private OSSAsyncTask<PutObjectResult> mOSSAsyncTask;
    private Callback<String> completeCallback;
    private int progressPercent = 0;
    /**
     * Decrypted temporary file to delete when the upload ends; null when there is none.
     */
    private String tempUploadPath = null;
    //key  记录key的成员值， 记录本callback的key保证能随时删除。
    private ConcurrentHashMap<String, BNJobCallback> lstCallback = new ConcurrentHashMap<>();
    private int jobkeyindex = 0;
    public Boolean isWorking = false;

    /**
     * Cancels the OSS upload only while it is neither cancelled nor completed, then forgets the
     * handle.
     */
    public void clear() {
        lstCallback.clear();
        if (mOSSAsyncTask != null && !mOSSAsyncTask.isCanceled() && !mOSSAsyncTask.isCompleted()) {
            mOSSAsyncTask.cancel();
        }
        mOSSAsyncTask = null;
    }

    public BNJobUpload() {

    }

    public String getJobKey() {
        return objectKey;
    }

    //查询相同的call是否已经存在
    private BNJobCallback getCallback(IFileLoadCallBack pcallback) {
        Set<String> keys = lstCallback.keySet();
        BNJobCallback getData = null;
        for (String buff : keys) {
            getData = lstCallback.get(buff);
            // The null check covers an entry removed between reading the key set and the lookup.
            if (getData != null && getData.callback == pcallback) {
                return getData;
            }
        }
        return null;
    }

    /**
     * 添加回调，已存在时返回已有的回调
     */
    public BNJobCallback addCallback(IFileLoadCallBack pcallback) {
        BNJobCallback newJob = getCallback(pcallback);
        if (newJob == null) {
            jobkeyindex++;
            newJob = new BNJobCallback();
            newJob.mkey = jobkeyindex + CALLBACK_KEY_SPLIT + getJobKey();
            newJob.callback = pcallback;
            lstCallback.put(newJob.mkey, newJob);
            pcallback.onProgress(progressPercent, UtilIMFile.PROGRESS_UPLOAD);
        } else {
            L.e("call back is exists");
        }
        return newJob;
    }

    public BNJobCallback delCalbackByKey(String pkey) {
        return lstCallback.remove(pkey);
    }


    /**
     * Has no running-job guard, so each call starts another upload and replaces mOSSAsyncTask.
     */
    public void goUpload(Callback<String> completeCallback) {
        this.completeCallback = completeCallback;
        isWorking = true;
        upload();
    }

    private IFileLoadCallBack fileLoadCallBack = new IFileLoadCallBack(){
        @Override
        public void onSuccess(String url) {
            L.d("onSuccess url=[%s]", url);
            deleteTempUploadFile();
            //文件上傳成功后將其存儲到本地路徑
            if (!TextUtils.isEmpty(localDesPath)) {
                // Copies localSource itself, not the decrypted temporary file, which has just been
                // deleted.
                UtilIMFile.copyLocalFile(localSource, localDesPath);
                L.e("文件上傳成功后，存入本地文件[%s][%s]", localDesPath, FileUtils.isFileExists(localDesPath) ? "存在" : "不存在");
            }

            Set set = lstCallback.entrySet();
            Iterator iter = set.iterator();

            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();

                BNJobCallback getData = (BNJobCallback) entry.getValue();
                if (getData != null && getData.callback != null) {
                    try {
                        // Listeners receive webURL rather than the url argument.
                        getData.callback.onSuccess(webURL);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Listeners are dropped after success, so later events reach none of them.
            lstCallback.clear();
            if (completeCallback != null)
                completeCallback.onSuccess(getJobKey());
        }

        @Override
        public void onFail(int errCode, String errinfo) {
            L.e("onFail =errCode[%d]msg=[%s]", errCode, errinfo);
            deleteTempUploadFile();

            Set set = lstCallback.entrySet();
            Iterator iter = set.iterator();

            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();

                BNJobCallback getData = (BNJobCallback) entry.getValue();

                if (getData != null && getData.callback != null) {
                    try {
                        getData.callback.onFail(errCode, errinfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            // On failure the completion callback is also told through onSuccess, with the job key.
            if (completeCallback != null)
                completeCallback.onSuccess(getJobKey());
        }

        @Override
        public void onStartDownLoad(String localPath) {

        }

        @Override
        public void onProgress(int pprogress, String bizId) {
            // Repeated progress values are ignored, so listeners hear only when the percentage
            // changes.
            if (progressPercent == pprogress) {
                return;
            }
            progressPercent = pprogress;

            Set set = lstCallback.entrySet();
            Iterator iter = set.iterator();

            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();

                BNJobCallback getData = (BNJobCallback) entry.getValue();
                if (getData != null && getData.callback != null) {
                    try {
                        getData.callback.onProgress(progressPercent, UtilIMFile.PROGRESS_UPLOAD);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * When encryptKey is set, the source is decrypted with AES into the cache under a millisecond
     * timestamp plus the source's extension. The decrypted file is uploaded only if AesDecrypt
     * reports success; otherwise localSource is uploaded as is.
     */
    private void upload() {
        boolean isEncryptKey = false;
        String tempFilePath = null;
        if (!TextUtils.isEmpty(encryptKey)) {
            //将源文件解码到缓存目录下
            L.e("发现上传的是加密文件");
            String fileExtName = UtilIMFile.getFileExtName(localSource);
            //临时文件
            tempFilePath = UtilIMFile.getTempCachePath() +System.currentTimeMillis()+ fileExtName;
            // Recorded before decryption so the temporary file is removed when the upload ends,
            // even if decryption fails part way.
            tempUploadPath = tempFilePath;
            // The key bytes come from String.getBytes, which uses the platform default charset.
            isEncryptKey =AES.AesDecrypt(new File(localSource), new File(tempFilePath), encryptKey.getBytes());
        }
        mOSSAsyncTask = OssManager.getInstance().AliyunUploadFile(bucketName, objectKey, isEncryptKey&&!TextUtils.isEmpty(tempFilePath)?tempFilePath:localSource, fileLoadCallBack);
    }

    private void deleteTempUploadFile() {
        if (!TextUtils.isEmpty(tempUploadPath)) {
            new File(tempUploadPath).delete();
            // Cleared so a second call does nothing.
            tempUploadPath = null;
        }
    }
}
