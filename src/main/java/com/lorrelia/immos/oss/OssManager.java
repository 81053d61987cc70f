/*
 * Keeps one Alibaba Cloud OSS client, built from OssConfig and a fixed ClientConfiguration, inside
 * a lazily created singleton, and uses it to upload, download, copy and delete objects
 * asynchronously. Each operation builds an SDK request, starts it with the matching async call and
 * returns at once; the SDK later calls back with progress, success or failure. Progress becomes a
 * truncated 0–100 integer. Failures become a code plus message text, where the code starts at -999
 * and getErrorCode narrows it from the exception message. Downloads are streamed into a local file
 * and, when a key text is given, passed to AES.AesEncrypt before success is reported.
 */
package com.lorrelia.immos.oss;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CopyObjectRequest;
import com.alibaba.sdk.android.oss.model.CopyObjectResult;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.Range;
import com.obdefen.utils.FileTypeUtils;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.IFileLoadCallBack;
import com.lorrelia.immos.AppConstants;
import com.melmetix.MiChat.utils.AES;
import com.sj.base_core.okhttp.IDownloadCallback;
import com.sj.base_core.util.L;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class OssManager {

    /**
     * 单例
     */
    private static volatile OssManager mOssManager;

    /**
     * OSSClient
     */
    private OSS mOss;

    /**
     * 获取单例
     */
    public static OssManager getInstance() {
        // Double-checked locking. The outer null test skips the lock once the instance exists. The
        // inner test stops two threads that both saw null from each building a client. The
        // volatile field makes the fully built object visible to other threads.
        if (mOssManager == null) {
            synchronized (OssManager.class) {
                if (mOssManager == null) {
                    mOssManager = new OssManager();
                }
            }
        }
        return mOssManager;
    }

    /**
     * Drops the client, so that the next getInstance builds it on the current OssConfig (the
     * endpoint and credentials address set by AppConstants.initSysNetConfig).
     */
    public static synchronized void reset() {
        // As a static synchronized method it takes the same OssManager.class lock as the inner
        // block of getInstance, so a reset cannot interleave with construction. Code that already
        // holds the old manager or its OSS client keeps using that one.
        mOssManager = null;
    }

    private OssManager() {
        // The client is built during construction, so every manager handed out by getInstance
        // already holds it.
        initOssClient();
    }

    /**
     * 初始化OssClient
     */
    private void initOssClient() {
        L.d(">>app init【initOssClient】");
        // 构造OSS client
        if (mOss == null) {
            // STS_SERVER and END_POINT are read only here, so later changes to OssConfig take
            // effect only after reset and a new getInstance. The provider gets temporary
            // credentials from the STS address, and AppConstants.mApplication is read as the
            // context at this moment.
            OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(OssConfig.STS_SERVER);
            mOss = new OSSClient(AppConstants.mApplication, OssConfig.END_POINT, credentialProvider, getOssConf());
        }

        L.d(">>app init【initOssClient】ok");
    }

    /**
     * All four operations reach the client through this getter.
     */
    public OSS getOss() {
        return mOss;
    }

    /**
     * 设置Oss Conf
     */
    @SuppressWarnings("all")
    private ClientConfiguration getOssConf() {
        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时，15秒
        conf.setConnectionTimeout(15 * 1000);
        // socket超时，15秒
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求数，5个
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数，2次
        conf.setMaxErrorRetry(2);
        return conf;
    }

    /**
     * 获取异常类型
     *
     * @param clientMsg 异常信息
     * @param errorCode 异常码
     */
    private int getErrorCode(String clientMsg, int errorCode) {
        // Maps by substring of the exception text: a missing local file gives FILE_NOT_FOUND, and
        // a DNS or connect failure gives CANOT_NOT_CONNECT_SERVER. Any other text returns the
        // errorCode passed in unchanged. The message must not be null, since contains would throw;
        // every caller substitutes an empty string, which falls through to the default.
        if (clientMsg.contains("No such file or directory")) {
            //没有文件
            errorCode = UtilIMFile.FILE_NOT_FOUND;
        } else if (clientMsg.contains("No address associated with hostname")
                || clientMsg.contains("Failed to connect to")) {
            //无法连接服务器
            errorCode = UtilIMFile.CANOT_NOT_CONNECT_SERVER;
        }
        L.e("error msg:[%s]", clientMsg);
        return errorCode;
    }

    /**
     * 上传文件
     *
     * @param bucketName bucketName
     * @param objectKey  objectKey
     * @param localURL   localURL
     */
    public OSSAsyncTask<PutObjectResult> AliyunUploadFile(String bucketName, String objectKey, String localURL,
                                                          IFileLoadCallBack uploadFileCallBack) {
        L.d("阿里云上傳bucketName[%s]objectKey[%s]localSource[%s]", bucketName, objectKey, localURL);
        OSS oss = getOss();

        L.d("普通异步 阿里云上传 " + toString());
        // The request names the local file by path, and the SDK reads it when the task runs, so a
        // bad path shows up in onFailure rather than as an exception here.
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, objectKey,
                localURL);
        putObjectRequest.setProgressCallback((request, currentSize, totalSize) -> {
            if (uploadFileCallBack != null) {
                // The percentage is truncated toward zero: 3,000 of 12,000 bytes gives 25, and
                // 11,999 of 12,000 gives 99. With a totalSize of 0 the cast gives 0 when
                // currentSize is also 0 (NaN) and Integer.MAX_VALUE otherwise (infinity).
                int progress = (int) (currentSize * 1.0 / (double) totalSize * 100.0);
                try {
                    // A handler exception is caught and logged here, so it never propagates into
                    // the SDK callback.
                    uploadFileCallBack.onProgress(progress, UtilIMFile.PROGRESS_UPLOAD);
                } catch (Exception e) {
                    L.e("【上傳】進度處理錯誤，請檢查代碼");
                }
            }
        });

        // The call returns immediately; exactly one of the two callbacks below runs when the put
        // ends.
        OSSAsyncTask<PutObjectResult> aliyunPutFileTask = oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                L.d("普通异步【上传】成功,PutObject UploadSuccess bucketName[%s]objectKey[%s]", request.getBucketName(), request.getObjectKey());
                if (uploadFileCallBack != null) {
                    try {
                        // Success reports the object key the caller passed in, not a full URL,
                        // unlike AliyunCopyFile, which reports a domain-based URL.
                        uploadFileCallBack.onSuccess(objectKey);
                    } catch (Exception e) {
                        L.e("【上傳】完成處理錯誤，請檢查代碼");
                    }
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                StringBuffer sb = new StringBuffer();
                // This stays -999 when only a ServiceException arrives, because this path does not
                // run the service message through getErrorCode, unlike copy, delete and download.
                // The text still carries the service code and message, appended with no separator
                // between them.
                int errorCode = -999;
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    String clientMsg = "";
                    // StringBuffer.append writes a null message as the text "null", while
                    // getErrorCode is given an empty string instead.
                    sb.append(clientExcepion.getMessage());
                    clientMsg = (clientExcepion.getMessage() != null) ? clientExcepion.getMessage() : "";

                    L.e("普通异步【上传】ClientException[%s]", clientExcepion.getMessage());
                    errorCode = getErrorCode(clientMsg, UtilIMFile.CLIENT_ERROR);
                }
                if (serviceException != null) {
                    sb.append(serviceException.getErrorCode());
                    sb.append(serviceException.getMessage());
                    // 服务异常
                    L.e("普通异步【上传】ErrorCode[%s]RequestId[%s]HostId[%s]RawMessage[%s]", serviceException.getErrorCode(),
                            serviceException.getRequestId(), serviceException.getHostId(), serviceException.getRawMessage());
                }
                if (uploadFileCallBack != null) {
                    try {
                        uploadFileCallBack.onFail(errorCode, sb.toString());
                    } catch (Exception e) {
                        L.e("【上傳】失敗處理錯誤，請檢查代碼");
                    }
                }
            }
        });

        return aliyunPutFileTask;
    }

    /**
     * 下载文件
     *
     * @param bucketName bucketName
     * @param objectKey  objectKey
     */
    public OSSAsyncTask AliyunDownFile(String bucketName, String objectKey, int newWidth, String fileTempPath, String saveFileName,
                                       String article, IDownloadCallback downloadCallback) {
        OSS oss = getOss();

        // 构造下载文件请求
        GetObjectRequest get = new GetObjectRequest(bucketName, objectKey);
        // Asks for the whole object, from byte 0 with an open end.
        get.setRange(new Range(0, -1));
        get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
            @Override
            public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                if (downloadCallback != null) {
                    // Same truncating percentage as in upload: 512 of 2,048 bytes gives 25.
                    int progress = (int) (currentSize * 1.0 / (double) totalSize * 100.0);
                    try {
                        downloadCallback.onDownProgress(progress);
                    } catch (Exception e) {
                        L.e("【下载】進度處理錯誤，請檢查代碼" + e.getMessage());
                    }
                }
            }
        });
        // A positive width makes OSS resize the image on the server before sending it. For
        // example, newWidth 400 sends "image/resize,m_fixed,w_400". A width of zero or less
        // downloads the stored bytes unchanged.
        if (newWidth > 0) {
            String x_oss_process = "image/resize,m_fixed,w_" + newWidth;
            get.setxOssProcess(x_oss_process);
        }
        // 异步获取
        OSSAsyncTask task = oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {

            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // Stays empty unless the copy loop finishes, and is handed to the caller only when
                // status ends at 0.
                String localURL = "";
                L.d("下載文件成功bucket[%s]objKey[%s]大小[%d]", request.getBucketName(), request.getObjectKey(), result.getContentLength());
                L.d("下載文件成功保存[%s] ", fileTempPath + saveFileName);
                boolean isGif = false;
                // 在线资源长度不为0
                int status = -102;
                if (result.getContentLength() > 0) {
                    // readLen doubles as the result code. It is 0 after a full copy and -100 if
                    // opening or copying throws IOException. A failed input close then sets -101
                    // and a failed output close sets -102, each later step overwriting the earlier
                    // one. Example: a full copy whose output close throws ends as -102 and is
                    // reported as a failure.
                    int readLen = -101;
                    InputStream in = result.getObjectContent();
                    OutputStream out = null;
                    try {
                        // 创建文件夹
                        File temp = new File(fileTempPath);
                        if (!temp.mkdir()) {
                            temp.createNewFile();
                        }
                        String tempAbsolutePath = temp.getAbsolutePath();
                        // 创建文件
                        File dataFile = new File(tempAbsolutePath, saveFileName);
                        // Opened with append false, so an earlier file of the same name is
                        // overwritten. The 512 KiB buffer size matches the read buffer below.
                        out = new BufferedOutputStream(new FileOutputStream(dataFile, false), 524288);

                        byte[] buffer = new byte[524288];
                        readLen = 0;
                        while ((readLen = in.read(buffer)) != -1) {
                            out.write(buffer, 0, readLen);
                        }

                        localURL = dataFile.getAbsolutePath();
                        // The loop exits with readLen at -1, so it is set back to 0 to mark
                        // success.
                        readLen = 0;
                    } catch (IOException e) {
                        e.printStackTrace();
                        readLen = -100;
                    } finally {
                        // 关闭流失败时记录对应的状态码
                        try {
                            // Each stream has its own catch, so a failed input close still lets
                            // the output close be attempted.
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            readLen = -101;
                        }
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                                readLen = -102;
                            }
                        }
                    }
                    status = readLen;
                } else {
                    // A content length of zero or less ends here. The stream is still closed, the
                    // caller receives -10 with "len is zero", and the return skips the status
                    // handling below.
                    L.e("下载成功后，处理出错！[%d]", -10);
                    try {
                        result.getObjectContent().close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (downloadCallback != null) {
                        downloadCallback.onDownloadFailed(-10, "len is zero");
                    }
                    return;
                }
                if (status == 0) {
                    // Only with a non-empty article is the file checked for GIF and passed with it
                    // to AES.AesEncrypt. isGif is read before that call, on the file as
                    // downloaded, and stays false otherwise. The encryption result is only logged;
                    // it does not change the success report.
                    if (!TextUtils.isEmpty(article)) {
                        isGif = FileTypeUtils.isGif(localURL);
                        boolean reslut = AES.AesEncrypt(localURL, article);
                        L.e("加密结果[%b]", reslut);
                    }
                    if (downloadCallback != null) {
                        L.e("下载完成", status);
                        // Bucket and key are joined with no separator: bucket "b" with key
                        // "img/a.png" gives "bimg/a.png".
                        String keyPath = request.getBucketName() + request.getObjectKey();
                        downloadCallback.onDownloadSuccess(localURL, keyPath, isGif);
                    }
                } else {
                    // Every nonzero status reaches the caller with the same text, so only the code
                    // tells -100, -101 and -102 apart.
                    L.e("下载成功后，处理出错！[%d]", status);
                    if (downloadCallback != null) {
                        downloadCallback.onDownloadFailed(status, "down succ try error");
                    }
                }
            }

            @SuppressWarnings("all")
            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException
                    serviceException) {
                StringBuffer sb = new StringBuffer();
                int errorCode = -999;
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    String clientMsg = "";
                    sb.append(clientExcepion.getMessage());
                    clientMsg = (clientExcepion.getMessage() != null) ? clientExcepion.getMessage() : "";
                    L.e("普通异步【下载】ClientException[%s]", clientExcepion, clientExcepion.getMessage());
                    errorCode = getErrorCode(clientMsg, UtilIMFile.CLIENT_ERROR);
                }
                if (serviceException != null) {
                    // Unlike upload, labels separate the two parts of the service text.
                    sb.append(" oss ErrorCode:" + serviceException.getErrorCode());
                    sb.append(" oss Message:" + serviceException.getMessage());

                    // 服务异常
                    L.e("普通异步【下载】ErrorCode[%s]RequestId[%s]HostId[%s]RawMessage[%s]", serviceException.getErrorCode(),
                            serviceException.getRequestId(), serviceException.getHostId(), serviceException.getRawMessage());

                    // Locale.ROOT keeps the lowercasing independent of the device language. An
                    // error code equal to NoSuchKey in any letter case gives FILE_NOT_FOUND.
                    // Anything else goes through getErrorCode with the service message, and the
                    // client-derived code is kept when no pattern matches.
                    if (serviceException.getErrorCode().toLowerCase(Locale.ROOT).equals("nosuchkey")) {
                        errorCode = UtilIMFile.FILE_NOT_FOUND;
                    } else {
                        String serviceMsg = (serviceException.getMessage() != null) ? serviceException.getMessage() : "";
                        errorCode = getErrorCode(serviceMsg, errorCode);
                    }
                }
                if (downloadCallback != null) {
                    downloadCallback.onDownloadFailed(errorCode, sb.toString());
                }
            }
        });

        return task;
    }

    /**
     * A server-side copy between buckets; no object bytes pass through the device.
     */
    public Boolean AliyunCopyFile(String sourceBucket, String sourceURL, String destBucket, String destURL, IFileLoadCallBack callback) {
        // 复制源文件到目的文件。
        L.d("阿里云拷贝sourceURL=" + sourceURL + "/destURL=" + destURL);
        // The URL given to onSuccess is built up front: fileDomain after UtilIMFile.fixUrlOrPath,
        // followed by destURL exactly as passed. destBucket takes no part in it.
        String webURL = UtilIMFile.fixUrlOrPath(OssConfig.fileDomain) + destURL;
        CopyObjectRequest copyObjectRequest = new CopyObjectRequest(sourceBucket, sourceURL, destBucket, destURL);
        OSS oss = getOss();
        try {
            // The outcome arrives later through the callback. The boolean return covers only
            // whether the request was started.
            oss.asyncCopyObject(copyObjectRequest, new OSSCompletedCallback<CopyObjectRequest, CopyObjectResult>() {
                @Override
                public void onSuccess(CopyObjectRequest request, CopyObjectResult result) {
                    L.d("阿里云文件copy成功");
                    if (callback != null) {
                        try {
                            callback.onSuccess(webURL);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }


                @Override
                public void onFailure(CopyObjectRequest request, ClientException clientExcepion,
                                      ServiceException serviceException) {
                    // When both exceptions are present, the client message sets the code first. A
                    // service-message match then overrides it; without a match the client code is
                    // kept.
                    int errorCode = -999;
                    StringBuffer sb = new StringBuffer();
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        String clientMsg = "";
                        sb.append(clientExcepion.getMessage());
                        clientMsg = (clientExcepion.getMessage() != null) ? clientExcepion.getMessage() : "";

                        L.e("异步copy ClientException[%s]", clientExcepion.getMessage());
                        errorCode = getErrorCode(clientMsg, UtilIMFile.CLIENT_ERROR);
                    }
                    if (serviceException != null) {
                        sb.append(serviceException.getErrorCode());
                        sb.append(serviceException.getMessage());
                        // 服务异常
                        L.e("异步copy ErrorCode[%s]RequestId[%s]HostId[%s]RawMessage[%s]", serviceException.getErrorCode(),
                                serviceException.getRequestId(), serviceException.getHostId(), serviceException.getRawMessage());

                        String serviceMsg = (serviceException.getMessage() != null) ? serviceException.getMessage() : "";
                        errorCode = getErrorCode(serviceMsg, errorCode);
                    }
                    if (callback != null) {
                        try {
                            callback.onFail(errorCode, sb.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            return true;
        } catch (Exception e) {
            // false only when asyncCopyObject itself throws while starting the request.
            return false;
        }
    }

    /**
     * 删除文件
     *
     * @param bucketName bucketName
     * @param objectKey  objectKey
     */
    public OSSAsyncTask AliyunDeleteFile(String bucketName, String objectKey, IFileLoadCallBack callback) {
        // 创建删除请求
        L.d("阿里云刪除bucketName=" + bucketName + "/objectKey=" + objectKey);
        DeleteObjectRequest delete = new DeleteObjectRequest(bucketName, objectKey);
        try {
            // Returns the SDK task, or null when asyncDeleteObject throws, so callers have to
            // check for null before cancelling or waiting on it.
            return getOss().asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
                @Override
                public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                    L.d("阿里云刪除成功");
                    if (callback != null) {
                        try {
                            // Success reports the key of the deleted object.
                            callback.onSuccess(objectKey);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(DeleteObjectRequest request, ClientException clientExcepion,
                                      ServiceException serviceException) {
                    // Failure codes are derived as in AliyunCopyFile: client message first, then a
                    // service-message match overriding it.
                    int errorCode = -999;
                    StringBuffer sb = new StringBuffer();
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        String clientMsg = "";
                        sb.append(clientExcepion.getMessage());
                        clientMsg = (clientExcepion.getMessage() != null) ? clientExcepion.getMessage() : "";

                        L.e("异步copy ClientException[%s]", clientExcepion.getMessage());
                        errorCode = getErrorCode(clientMsg, UtilIMFile.CLIENT_ERROR);
                    }
                    if (serviceException != null) {
                        sb.append(serviceException.getErrorCode());
                        sb.append(serviceException.getMessage());
                        // 服务异常
                        L.e("异步copy ErrorCode[%s]RequestId[%s]HostId[%s]RawMessage[%s]", serviceException.getErrorCode(),
                                serviceException.getRequestId(), serviceException.getHostId(), serviceException.getRawMessage());

                        String serviceMsg = (serviceException.getMessage() != null) ? serviceException.getMessage() : "";
                        errorCode = getErrorCode(serviceMsg, errorCode);
                    }
                    if (callback != null) {
                        try {
                            callback.onFail(errorCode, sb.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            return null;
        }
    }
}
