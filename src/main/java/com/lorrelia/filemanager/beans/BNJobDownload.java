/*
 * Downloads one remote file for any number of registered listeners and renames the result into
 * place. goDownload marks the job working and calls download. download tells listeners the job has
 * started, parses an OSS object key and thumbnail width from url, and fetches into destFolder
 * under a temporary name. It uses OssManager when a bucket and key are present and OKHttpHelper
 * otherwise. A shared IDownloadCallback receives the transfer events; on success the temporary
 * file is renamed to destFileName and destPath is updated. doSucc and doFail pass the outcome to
 * every listener, empty the listener map and hand the job key to the completion callback.
 */
package com.lorrelia.filemanager.beans;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.blankj.utilcode.util.FileUtils;
import com.obdefen.utils.FileTypeUtils;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.IFileLoadCallBack;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.oss.OssConfig;
import com.lorrelia.immos.oss.OssManager;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.utils.UtilTime;
import com.sj.base_core.okhttp.IDownloadCallback;
import com.sj.base_core.okhttp.OKHttpHelper;
import com.sj.base_core.util.L;

import java.io.File;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BNJobDownload {

    /**
     * Separates the per-job counter from the job key when addCallback builds callback keys.
     */
    public static final String CALLBACK_KEY_SPLIT = "___BCDAAA___";

    public boolean isProir = false;
    public int jobIndex = 0;
    public String bucketName = "";
    public String url = "";
    public String destFolder = "";
    public String destFileName = "";
    public String jobKeySerial = "";
    /**
     * Full local path given to listeners on start and success; it is rebuilt after a successful
     * rename.
     */
    public String destPath = "";
    /**
     * Last progress value forwarded; new listeners get it immediately and repeated values are
     * dropped.
     */
    private int progressPercent = 0;
    private SimpleCallback<String> completeCallback;
    //key  记录key的成员值， 记录本callback的key保证能随时删除。
    private ConcurrentHashMap<String, BNJobCallback> lstCallback = new ConcurrentHashMap<>();
    /**
     * Counter behind callback keys; it only increases, so keys stay unique within this job even
     * after removals.
     */
    private int jobkeyindex = 0;
    private Boolean isPause = false;
    /**
     * Set by goDownload, which returns early while it is true.
     */
    private Boolean isWorking = false;
    /**
     * Filled as a side effect of getObjectKey and passed to the OSS download, so it only holds a
     * parsed value after getObjectKey has run.
     */
    private int thumbImgWidth = 0;
    private String encryptSting;
    private OSSAsyncTask mOSSAsyncTask;

    /**
     * Drops listeners and forgets the OSS task handle without cancelling it.
     */
    public void clear() {
        lstCallback.clear();
        mOSSAsyncTask = null;
    }

    public BNJobDownload() {
    }

    public String getEncryptSting() {
        return encryptSting;
    }

    public void setEncryptSting(String encryptSting) {
        this.encryptSting = encryptSting;
    }

    public boolean getIsWorking() {
        return isWorking;
    }

    /**
     * Reports false whenever the job is not working, whatever isPause holds.
     */
    public boolean getIsPause() {
        if (!isWorking)
            return false;
        return isPause;
    }

    public boolean pause() {
        if (!isWorking)
            return false;
        //暂停的实现未完成

        return false;
    }

    public boolean resume() {
        if (!isWorking)
            return false;

        if (isPause) {
            //恢复暂停的的实现未完成
        }

        return false;
    }

    public String getJobKey() {
        return jobKeySerial;
    }

    /**
     * A bucket name alone only makes OSS possible; download also needs a non-empty object key.
     */
    private boolean isUseOssDown() {
        return !TextUtils.isEmpty(bucketName);
    }

    /**
     * Takes the text of url after the endpoint (lowercased, scheme removed), strips leading
     * slashes, then cuts off the processing suffix and version marker. For a url of the form
     * scheme + host + endpoint + "/dir/a.jpg" the result is "dir/a.jpg". It returns "" when the
     * endpoint is not found or parsing throws, which makes download fall back to OkHttp.
     */
    private String getObjectKey() {
        String objkey = "";
        try {
            String endpointTemp = OssConfig.END_POINT;
            endpointTemp = endpointTemp.toLowerCase(Locale.ROOT);
            if (endpointTemp.startsWith("http://"))
                endpointTemp = endpointTemp.replace("http://", "");
            if (endpointTemp.startsWith("https://"))
                endpointTemp = endpointTemp.replace("https://", "");

            //从url中截取objectkey，去除处理参数和版本标识，并取出缩略图宽度
            String tempUrl = url;
            String[] spilts = UtilString.spiltStringTo2(tempUrl, endpointTemp);
            if (spilts.length > 1) {
                objkey = spilts[1];
                while (objkey.startsWith("/")) {
                    objkey = objkey.substring(1, objkey.length());
                }
                spilts = UtilString.spiltStringTo2(objkey, OssConfig.OSS_PROCESS);
                String oss_process = "";
                if (spilts.length > 1) {
                    objkey = spilts[0];
                    oss_process = spilts[1];
                }
                spilts = UtilString.spiltStringTo2(objkey, OssConfig.URL_VER_SPLIT);
                if (spilts.length > 1) {
                    objkey = spilts[0];
                }
                // The width is the text after the resize marker up to the first comma, parsed with
                // UtilString.toInt; thumbImgWidth keeps its old value when no resize marker is
                // present.
                spilts = UtilString.spiltStringTo2(oss_process, OssConfig.OSS_PROCESS_IMG_RESIZE);
                if (spilts.length > 1) {
                    spilts = UtilString.spiltStringTo2(spilts[1], ",");
                    if (spilts.length > 0) {
                        thumbImgWidth = UtilString.toInt(spilts[0]);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objkey;
    }

    //查询相同的call是否已经存在
    private BNJobCallback getCallback(IFileLoadCallBack pcallback) {
        Set<String> keys = lstCallback.keySet();
        BNJobCallback getData = null;
        for (String buff : keys) {
            getData = lstCallback.get(buff);
            if (getData.callback == pcallback) {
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

            // Sends the current progress straight away so a listener added mid-job sees where the
            // job stands.
            pcallback.onProgress(progressPercent, UtilIMFile.PROGRESS_DOWNLOAD);
        } else {
            L.e("call back is exists");
        }
        return newJob;
    }

    public BNJobCallback delCalbackByKey(String pkey) {
        return lstCallback.remove(pkey);
    }

    /**
     * 开始下载，正在下载时不重复执行
     */
    public void goDownload(SimpleCallback<String> completeCallback) {

        if (isWorking) {
            L.e("当前任务正在下载中，不需要重新下载");
            return;
        }
        isWorking = true;
        // Stored before the transfer starts because the transfer callbacks read it when the job
        // ends.
        this.completeCallback = completeCallback;
        download();
    }


    private void doDownLoadStart() {
        //开始文件的下载工作
        Set set = lstCallback.entrySet();
        Iterator iter = set.iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            BNJobCallback getData = (BNJobCallback) entry.getValue();

            if (getData != null && getData.callback != null) {
                // Each listener's exception is caught so one failing listener does not stop the
                // others from being notified.
                try {
                    getData.callback.onStartDownLoad(destPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void doSucc() {
        Set set = lstCallback.entrySet();
        Iterator iter = set.iterator();

        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            BNJobCallback getData = (BNJobCallback) entry.getValue();

            if (getData != null && getData.callback != null) {
                try {
                    getData.callback.onSuccess(destPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Emptied after notifying, so progress or results that arrive later reach no listener.
        lstCallback.clear();
        if (completeCallback != null)
            completeCallback.onResult(getJobKey());
    }

    private void doProgress(int pprogress) {
        // Drops repeats: reports of 40 then 40 notify listeners only once.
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
                    getData.callback.onProgress(progressPercent, UtilIMFile.PROGRESS_DOWNLOAD);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void doFail(int perrcode, String errinfo) {
        Set set = lstCallback.entrySet();
        Iterator iter = set.iterator();

        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();

            BNJobCallback getData = (BNJobCallback) entry.getValue();

            if (getData != null && getData.callback != null) {
                try {
                    getData.callback.onFail(perrcode, errinfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // As on success, listeners are dropped once they have been told.
        lstCallback.clear();
        if (completeCallback != null)
            completeCallback.onResult(getJobKey());
    }

    /**
     * One callback shared by both transport paths; it turns transport events into listener
     * notifications.
     */
    private IDownloadCallback downloadCallback = new IDownloadCallback() {
        @Override
        public void onDownloadSuccess(String localPath, String source_url, boolean isGif) {
            L.d("文件下載成功后，源地址[%s]臨時文件[%s][%s]", source_url, localPath, FileUtils.isFileExists(localPath) ? "存在" : "不存在");
            // With an empty destPath the temporary file is not renamed and listeners receive the
            // empty destPath.
            if (!TextUtils.isEmpty(destPath)) {
                String rename = destFileName;
                if (isGif) {
                    // GIF content gets its name adjusted by FileTypeUtils before the rename.
                    rename = FileTypeUtils.mkGifNameWithFix(destFileName);
                }
                //改名成功后更新存储的文件名。
                if (UtilIMFile.renameLocalFile(localPath, rename)) {
                    destFileName = rename;
                    // The new path is the temporary file's folder plus the new name.
                    destPath = new File(localPath).getParentFile().getAbsolutePath() + File.separator + rename;
                } else {
                    L.e("文件改名失败，将删除改名之前的文件【%s】", localPath);
                    // Listeners are told of the failure when no file is left at destPath.
                    FileUtils.delete(localPath);
                    // If a file already exists at destPath, the job still reports success with
                    // that file.
                    if (!FileUtils.isFileExists(destPath)) {
                        doFail(-1, "文件改名失败");
                        return;
                    }
                }

                L.d("文件下載成功后，存入本地文件[%s][%s]臨時文件[%s]", destPath, FileUtils.isFileExists(destPath) ? "存在" : "不存在", FileUtils.isFileExists(localPath) ? "存在" : "不存在");
            }
            doSucc();
        }

        @Override
        public void onDownProgress(int progress) {
            doProgress(progress);
        }

        @Override
        public void onDownloadFailed(int erroCode, String message) {
            L.e("下載失敗[%d][%s][%s]", erroCode, message, url);
            doFail(erroCode, message);
        }
    };

    /**
     * Listeners hear about the start before the transport is chosen. getObjectKey must run before
     * the OSS call because it fills thumbImgWidth.
     */
    private void download() {
        doDownLoadStart();
        // The temporary name is a timestamp, an underscore, a random number from 0 to 9999 and
        // ".tmp", for example timestamp + "_4821.tmp"; the success handler renames it later.
        String tmpfn = UtilTime.getTimeStamp() + "_" + ((int) (Math.random() * 10000)) % 10000 + ".tmp";
        String objectKeyStr = getObjectKey();
        if (isUseOssDown() && !TextUtils.isEmpty(objectKeyStr)) {
            L.d("使用OSS下载【%s】", url);
            // Only the OSS path keeps a task handle; the OkHttp path stores none here.
            mOSSAsyncTask = OssManager.getInstance().AliyunDownFile(bucketName, objectKeyStr, thumbImgWidth, destFolder, tmpfn, getEncryptSting(), downloadCallback);
        } else {
            L.d("使用okHttp下载【%s】", url);
            OKHttpHelper.downFile(url, destFolder, tmpfn, getEncryptSting(), downloadCallback);
        }

    }
}
