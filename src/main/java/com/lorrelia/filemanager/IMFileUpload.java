/*
 * Queues uploads of local files to a storage bucket, matching jobs by destination object name so
 * that repeat requests share one job and only add callbacks. AliyunUploadFile checks that the
 * source exists, builds the web URL from OssConfig.fileDomain, stores a new job and passes it to
 * goUploadJob. goUploadJob starts the job only while fewer than MAX_UP_COUNT uploads hold a slot.
 * On success the job leaves both maps and checkNeedUpload starts idle jobs until the cap is
 * reached again.
 */
package com.lorrelia.filemanager;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.lorrelia.filemanager.beans.BNJobCallback;
import com.lorrelia.filemanager.beans.BNJobUpload;
import com.lorrelia.filemanager.interfaces.IFileLoadCallBack;
import com.lorrelia.immos.oss.OssConfig;
import com.melmetix.MiChat.utils.UtilString;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IMFileUpload {
    private static volatile IMFileUpload _iClass = null;
    /**
     * Both goUploadJob and checkNeedUpload compare mLstWorking.size() with this cap.
     */
    private static final int MAX_UP_COUNT = 5;//最大可同时上传文件数

    private IMFileUpload() {//隐藏，让人无法自行new
        init();
    }
    public static IMFileUpload getInstance(){
        if(_iClass == null) {
            synchronized (IMFileUpload.class) {
                if (_iClass == null) _iClass = new IMFileUpload();
            }
        }
        return _iClass;
    }
    /**
     * Holds every upload not yet completed, waiting ones included; it is the pool that
     * checkNeedUpload draws from.
     */
    private ConcurrentHashMap<String,BNJobUpload> mLstJob;//所有被请求总场景列表
    /**
     * Maps job key to web URL for uploads that hold a slot.
     */
    private  ConcurrentHashMap<String,String> mLstWorking;//正在工作的任务列表
    private void init(){
        mLstJob = new ConcurrentHashMap<>();
        mLstWorking = new ConcurrentHashMap<>();
    }

    /**
     * 从Key返回一个上传任务实例
     * @param key
     * @return
     */
    private BNJobUpload getJobFromKey(String key){
        BNJobUpload job = null;
        if(mLstJob.containsKey(key)) {
            job = mLstJob.get(key);
        }
        return job;
    }
    private void saveJobFromKey(String key,BNJobUpload job){
        mLstJob.put(key,job);

        L.d("增加任務,當前[上傳]文件任務存量[%d]",
                mLstJob.size());
    }
    /**
     * 刪除任務
     * @param key
     */
    public void delJobFromKey(String key){
        // A key with no job only changes nothing but the count in the message.
        BNJobUpload job = mLstJob.remove(key);
        if(job!=null){
            job.clear();
        }
        L.d("刪除任務,當前[上傳]文件任務存量[%d]",mLstJob.size());
    }

    /**
     * 删除上传回调
     * @param mkey 带Job key的全键
     */
    public Boolean removeCalbackForKey(String mkey){
        Boolean isDel = false;
        // The second part after CALLBACK_KEY_SPLIT is the job key; the result is false when there
        // is no split, no job or no matching callback.
        String[] keys = UtilString.spiltStringTo2(mkey,BNJobUpload.CALLBACK_KEY_SPLIT);
        if(keys.length==2){
            String url = keys[0];
            BNJobUpload job = getJobFromKey(keys[1]);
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
            L.e("移除上傳任務回調時,找不到任務[%s]",mkey);
        }
        return isDel;
    }
    public String AliyunUploadFile(String source,String destName,String bucket,IFileLoadCallBack callback, final String cacheFolderName){
        // Same as the full overload, with no encryption key.
        return AliyunUploadFile(source,destName,bucket,null,callback,cacheFolderName);
    }
    public String AliyunUploadFile(String source,String destName,String bucket,String encryptKey,IFileLoadCallBack callback,final String cacheFolderName){
        String ret = "";
        // A missing source gets onFail with FILE_NOT_FOUND and an empty key, and no job is
        // created.
        if(!FileUtils.isFileExists(source)) {
            if (callback != null) {
                callback.onFail(UtilIMFile.FILE_NOT_FOUND, "file not found:" + source);
            }
            return ret;
        }
        // The encoded web URL names the local cache copy; localDesPath stays empty unless
        // cacheFolderName is given.
        String webURL = UtilIMFile.fixUrlOrPath(OssConfig.fileDomain) + destName;
        final String fileName = UtilIMFile.getEncodeFileName(webURL);
        String localPath = "";
        if(!TextUtils.isEmpty(cacheFolderName)){
            localPath = cacheFolderName + fileName;
        }
        //上傳列表中是否又相同地址的上傳任務，若有，則用同一種文件下載
        BNJobUpload job = getJobFromKey(destName);
        BNJobCallback jobCallback;
        if (job != null) {
            L.d("上傳列表中，存在此任務[%s]",job.getJobKey());
            jobCallback = job.addCallback(callback);
        }else{
            job = new BNJobUpload();
            job.localSource = source;
            job.localDesPath = localPath;
            job.encryptKey = encryptKey;
            job.bucketName = bucket;
            job.webURL = webURL;
            job.objectKey = destName;

            jobCallback = job.addCallback(callback);
            // The job is saved before goUploadJob, so a job refused for lack of a slot stays
            // queued for checkNeedUpload.
            saveJobFromKey(job.getJobKey(),job);

            goUploadJob(job);
        }
        return jobCallback.mkey;
    }

    private void goUploadJob(BNJobUpload job){
        int workingCount = mLstWorking.size();
        //正在工作的数线超最大数了
        if(workingCount >= MAX_UP_COUNT) {
            L.d("當前同時上傳任務數量超最大支持的數據，系統將等待之前的任務完成后再處理,當前數量[%d]最大數量[%d]",
                    mLstWorking.size(), MAX_UP_COUNT);
            return;
        }
        // The slot is claimed before goUpload so that the count includes this job at once.
        mLstWorking.put(job.getJobKey(),job.webURL);
        job.goUpload(new SimpleCallback<String>() {
            /**
             * <p>
             * 成功时回调
             *
             * @param jobKey
             */
            @Override
            public void onUiSuccess(String jobKey) {
                // The slot is freed and the job dropped before checkNeedUpload, so both the count
                // and the idle scan see the finished job gone.
                mLstWorking.remove(jobKey);
                delJobFromKey(jobKey);

                checkNeedUpload();
            }

            /**
             * <p>
             * 失败时回调
             *
             * @param code 错误码
             * @param msg  错误信息
             */
            @Override
            public void onUiFailure(int code, String msg) {

            }
        });
    }

    /**
     * 遍历列表检出是否有需要处理的上传任务
     */
    private void checkNeedUpload(){
        int workingCount = mLstWorking.size();
        //正在工作的数线超最大数了
        if(workingCount >= MAX_UP_COUNT) return;
        //遍历列表，启动未在工作中的任务
        Iterator insIterator = mLstJob.entrySet().iterator();
        while(insIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) insIterator.next();
            String insKey = (String) entry.getKey();
            // Reading the value again by key skips entries that were removed during the loop.
            BNJobUpload job = mLstJob.get(insKey);
            if(job != null && !job.isWorking){
                // The local count stops the loop once the free slots are filled: with 3 running
                // and a cap of 5, at most 2 jobs start.
                workingCount++;
                goUploadJob(job);
                if(workingCount>=MAX_UP_COUNT)break;//跳出
            }
        }
    }
}
