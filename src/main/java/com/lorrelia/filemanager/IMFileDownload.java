/*
 * Runs one shared queue of file downloads, filed by local destination path, so that repeat
 * requests for the same file join one job with several callbacks. downLoadFile either hands an
 * existing file straight to the callback or creates or reuses a job in mLstJob and tries to start
 * it. goDownloadJob admits a job only through addWorkingJob, which caps how many run together and
 * holds non-priority jobs back while anything runs. When a job completes, its callback removes it
 * from both maps and checkNeedDownload starts the idle job with the highest jobIndex.
 */
package com.lorrelia.filemanager;

import com.blankj.utilcode.util.FileUtils;
import com.obdefen.utils.FileTypeUtils;
import com.lorrelia.filemanager.beans.BNJobCallback;
import com.lorrelia.filemanager.beans.BNJobDownload;
import com.lorrelia.filemanager.interfaces.IFileLoadCallBack;
import com.lorrelia.immos.callback.SimpleCallback;
import com.melmetix.MiChat.utils.UtilString;
import com.sj.base_core.util.L;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lazily created singleton, so every caller shares the two maps and the counters below.
 */
public class IMFileDownload {
    /**
     * Volatile is needed for the double-checked locking in getInstance, so no thread sees a
     * half-built instance.
     */
    private static volatile IMFileDownload _iClass = null;
    /**
     * Only priority requests draw from this counter, so a later priority request gets a larger
     * jobIndex and checkNeedDownload picks it first.
     */
    private int mLastJobIndex = 0;
    /**
     * Zero means not computed yet; getMaxJobCount fills it in on first use.
     */
    private int MAX_UP_COUNT = 0;//最大可同时下载文件数
    private IMFileDownload() {//隐藏，让人无法自行new
        init();
    }
    public static IMFileDownload getInstance(){
        if(_iClass == null) {
            synchronized (IMFileDownload.class) {
                if (_iClass == null) _iClass = new IMFileDownload();
            }
        }
        return _iClass;
    }

    /**
     * Holds every job not yet completed, including waiting and paused ones; entries leave only
     * through delJobFromKey.
     */
    private ConcurrentHashMap<String,BNJobDownload> mLstJob;//所有被请求总场景列表
    /**
     * Maps job key to source url for jobs that hold a slot; its size is the running count that is
     * checked against the cap.
     */
    private  ConcurrentHashMap<String,String> mLstWorking;//正在工作的任务列表

    private void init(){
        mLstJob = new ConcurrentHashMap<>();
        mLstWorking = new ConcurrentHashMap<>();

    }

    /**
     * 获取当前最大可下载任务数, 智能检测处理
     * @return
     */
    private int getMaxJobCount(){
        // Worked out once, as the processor count capped at 6: 8 cores give 6 and 4 cores give 4.
        if(0>=MAX_UP_COUNT){
            MAX_UP_COUNT = Runtime.getRuntime().availableProcessors();
            MAX_UP_COUNT = Math.min(MAX_UP_COUNT,6);
            L.d("支持同时下载任务数量[%d]", MAX_UP_COUNT);
        }
        return MAX_UP_COUNT;
    }

    /**
     * 加入工作列表
     * @param job 待处理任务
     * @return 是否可加
     */
    private boolean addWorkingJob(BNJobDownload job){
        int workingCount = mLstWorking.size();
        // A non-priority job is admitted only when no slot is busy, so it always runs alone, while
        // priority jobs may share up to the cap.
        if(workingCount>0 && !job.isProir){
            L.d("[工作任务][增加]當前有下载任务，【非优先级别】的任务需要等待下载完成后再下载[%s]",job.url);
            return false;
        }
        //正在工作的数线超最大数了
        if(workingCount >= getMaxJobCount()) {
            L.d("[工作任务][增加]當前同時下載任務數量超最大支持的數據，系統將等待之前的任務完成后再處理,當前數量[%d]最大數量[%d]",
                    mLstWorking.size(), getMaxJobCount());
            return false;
        }
        //已经在工作列表中
        if(mLstWorking.contains(job.url)){
            L.e("[工作任务][增加]任务已经存在[%s]任务总数量:[%d]任务是否在工作中:[%s]任务是否在暂停中:[%s]",
                    job.url,mLstWorking.size(),job.getIsWorking(),job.getIsPause());
            return false;
        }
        // Stored under the job key so that delWorkingJob and the completion callback can free the
        // slot with the key they receive.
        mLstWorking.put(job.getJobKey(),job.url);
        L.d("[工作任务][增加]當前同時下載任務數量[%d]最大數量[%d]",mLstWorking.size(),getMaxJobCount());
        return true;
    }

    /**
     * 删除工作列表中的一个元素
     * @param jobKey
     * @return
     */
    private boolean delWorkingJob(String jobKey){
        mLstWorking.remove(jobKey);
        L.d("[工作任务][删除]當前同時下載任務數量[%d]最大數量[%d]",mLstWorking.size(),getMaxJobCount());
        return true;
    }

    /**
     * 暂停非优先级任务(非聚焦信息)
     */
    private void pauseNotProirJobs(){
        // Removing entries through delWorkingJob during this loop does not throw, because
        // ConcurrentHashMap iterators are weakly consistent.
        Iterator insIterator = mLstWorking.entrySet().iterator();
        while(insIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) insIterator.next();
            String key = (String) entry.getKey();
            BNJobDownload job = getJobFromKey(key);
            if(job != null) {
                // Only a job whose pause() succeeds gives up its slot; the others keep running and
                // still count toward the cap.
                if (job.pause()) {
                    delWorkingJob(job.getJobKey());
                }
            }
        }
    }

    /**
     * 从Key返回一个下载任务实例
     * @param key
     * @return
     */
    private BNJobDownload getJobFromKey(String key){
        BNJobDownload job = null;
        if(mLstJob.containsKey(key)) {
            job = mLstJob.get(key);
        }
        return job;
    }
    private void saveJobFromKey(String key,BNJobDownload job){
        mLstJob.put(key,job);

        L.d("增加任務,當前[下載]文件任務存量[%d][%s]",
                mLstJob.size(),job.url);
    }
    /**
     * 刪除任務
     * @param key
     */
    private void delJobFromKey(String key){
        // The removed job is cleared; a key with no job only leaves the file name in the message
        // empty.
        BNJobDownload job = mLstJob.remove(key);
        String fileName = "";
        if(job!=null){
            fileName = job.url;
            job.clear();
        }
        L.d("刪除任務,當前[下載]文件任務存量[%d][%s]",mLstJob.size(),fileName);
    }

    /**
     * 删除下载回调
     * @param mkey
     */
    public Boolean removeCalbackForKey(String mkey){
        Boolean isDel = false;
        // The callback key holds the job key after the CALLBACK_KEY_SPLIT separator, and the full
        // key is what delCalbackByKey matches. The result is false when the key does not split in
        // two, when no job or callback matches.
        String[] keys = UtilString.spiltStringTo2(mkey,BNJobDownload.CALLBACK_KEY_SPLIT);
        if(keys.length==2){
            String url = keys[0];
            BNJobDownload job = getJobFromKey(keys[1]);
            if(job != null){
                BNJobCallback callback = job.delCalbackByKey(mkey);
                if(callback!= null) {
                    isDel = true;
                    L.d("移除下載任務的回調[%s]", callback.mkey);
                }else{
                    L.d("移除下載任務的回調[%s],没有找到回调",mkey);
                }
            }
        }else{
            L.e("移除下載任務回調時,找不到任務[%s]",mkey);
        }
        return isDel;
    }
    /**
     * 直接下载任务
     * @param bucketName 桶名称
     * @param sourceUrl 源文件键
     *                  目标{"userXXX1","images/headers/a/abc.jpg","images/headers/b/"}
     * @param destFolder 本地文件存放目录: $localFile/file/file/files/bucketName/origin/*.jpg
     * @param destFileName 目标文件名称
     * @param isProir 执行优先级
     * @param callback 回调[key,localPath]
     * @return
     */
    public String downLoadFile(String bucketName,String sourceUrl, String destFolder,String destFileName,
                               boolean isProir,String encryptKey,IFileLoadCallBack callback){
        // This is a plain concatenation, so destFolder must end with a separator: "a/b/" plus
        // "c.jpg" gives "a/b/c.jpg".
        String target = destFolder + destFileName;
        String gifFileName = FileTypeUtils.mkGifNameWithFix(target);
        boolean isExists = FileUtils.isFileExists(target);
        // If either the plain file or its GIF-named variant exists, nothing is queued.
        boolean isGifExists = FileUtils.isFileExists(gifFileName);
        BNJobCallback bnCallback;
        //下载任务列表中是否又相同地址的下载任务，若有，则用同一种文件下载
        if(!isExists && !isGifExists){
            BNJobDownload job = getJobFromKey(target);
            if(job == null) {
                job = new BNJobDownload();
                job.bucketName = bucketName;
                if(isProir) {
                    job.jobIndex = mLastJobIndex++;
                }
                job.url = sourceUrl;
                job.destFolder = destFolder;
                job.destFileName = destFileName;
                job.destPath = target;
                // Setting the key serial to the destination path files the job under its target,
                // so a second request for the same file finds it in the lookup above.
                job.jobKeySerial = job.destPath;

                bnCallback = job.addCallback(callback);

                saveJobFromKey(job.getJobKey(),job);
            }else{
                L.d("下載列表中，存在此任務[%s]",job.getJobKey());
                if(isProir) {
                    job.jobIndex = mLastJobIndex++;
                }
                bnCallback = job.addCallback(callback);
            }
            // Encryption key and priority are overwritten on each request, so a shared job takes
            // the latest caller's values.
            job.setEncryptSting(encryptKey);
            job.isProir = isProir;
            //有高優先的先把低優暫停
            if(isProir) pauseNotProirJobs();
            goDownloadJob(job);
            // The returned key is what removeCalbackForKey expects.
            return bnCallback.mkey;
        }
        // The callback runs at once on the caller's thread, with the GIF path when that file
        // exists, and an empty key is returned.
        if(callback != null){
            final String rf = isGifExists? gifFileName:target;
            callback.onSuccess(rf);
        }
        //文件已存在，不返回回调键
        return "";
    }

    /**
     * 加入工作列表，实例下载
     * @param job
     */
    private void goDownloadJob(BNJobDownload job){
        // A refused job stays in mLstJob and is picked up later by checkNeedDownload.
        if(!addWorkingJob(job))return;
        // A paused job is resumed; a new download starts only if the job was not paused or
        // resume() fails.
        if(!job.getIsPause() || (job.getIsPause() && !job.resume())) {//之前有暂停过,继续暂停过的列表
            job.goDownload(new SimpleCallback<String>() {
                /**
                 * <p>
                 * 成功时回调
                 *
                 * @param jobKey
                 */
                @Override
                public void onResult(String jobKey) {
                    // The slot is freed before checkNeedDownload runs so that the next job can be
                    // admitted.
                    delWorkingJob(jobKey);
                    delJobFromKey(jobKey);
                    //检测是否有下一个需要下载的
                    checkNeedDownload();
                }
            });
        }
    }

    /**
     * 检测并下载列表中是否需要下载的任务
     */
    private void checkNeedDownload(){
        //遍历列表，取未在工作中且序号最大的任务
        Iterator insIterator = mLstJob.entrySet().iterator();
        // Only idle jobs count, and the first one is always taken through the null check. Because
        // of >=, a tie goes to the later entry: idle indices 3, 7, 5 pick 7.
        int currentIndex = 0;
        BNJobDownload maxJob = null;

        while(insIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) insIterator.next();
            BNJobDownload job = (BNJobDownload) entry.getValue();
            if(!job.getIsWorking()){
                if(job.jobIndex>=currentIndex || maxJob == null){
                    currentIndex = job.jobIndex;
                    maxJob = job;
                }
            }
        }
        // Each completed job starts at most one queued job.
        if(maxJob != null){
            goDownloadJob(maxJob);
        }
    }
}
