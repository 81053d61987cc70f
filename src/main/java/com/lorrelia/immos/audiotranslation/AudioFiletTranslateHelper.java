/*
 * Turns queued voice chat messages into text, one message at a time. addTask queues a message, and
 * translateNext peeks at the head, reports loading and downloads its audio through UtilIMFile. The
 * download callback reads the file, decrypting it when the message has a key, and sends the bytes
 * to a QCloudFlashRecognizer. recognizeResult then removes the head, reports success or failure
 * and moves on. The head stays queued until its outcome is known, and isTranslating stops a second
 * chain from starting; ON_DESTROY clears the callbacks, the recognizer and the queue.
 */
package com.lorrelia.immos.audiotranslation;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.IFileLoadCallBack;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.audiotranslation.bean.AudioFileTranslateBean;
import com.lorrelia.immos.util.LanguageUtils;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.melmetix.MiChat.utils.AES;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;
import com.tencent.cloud.qcloudasrsdk.filerecognize.QCloudFlashRecognizer;
import com.tencent.cloud.qcloudasrsdk.filerecognize.QCloudFlashRecognizerListener;
import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFlashRecognitionParams;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 语音转文字
 */
public class AudioFiletTranslateHelper implements LifecycleObserver,
        QCloudFlashRecognizerListener {

    /**
     * Weak so the helper does not keep the activity alive; it is only used to register as a
     * lifecycle observer.
     */
    private WeakReference<AppCompatActivity> activity;
    private ITranslateFileCallBack mTCallBack;
    private QCloudFlashRecognizer fileFlashRecognizer;
    /**
     * True from the moment translateNext picks a message until it finds the queue empty; addTask
     * starts work only while this is false.
     */
    private boolean isTranslating = false;

    /**
     * The message being processed stays at the head; only handleError or a successful result
     * removes it.
     */
    private Queue<ChatMsgBean> mAudioTranslateQueue = new LinkedBlockingQueue<>();
    /**
     * Key of the message being processed, kept for translateAudioFile; an empty key means the file
     * is read as plain bytes.
     */
    private String mEncryptKey="";

    /**
     * Handle returned by UtilIMFile.downChatFile, kept so removeDownCallback can detach the
     * listener; empty when none is registered.
     */
    private String fileDownLoadKey = "";

    /**
     * Observer, recognizer and callback are set up only while the activity is still reachable.
     */
    public AudioFiletTranslateHelper(AppCompatActivity activity, ITranslateFileCallBack callback) {
        this.activity = new WeakReference<>(activity);
        if (getActivity() != null) {
            getActivity().getLifecycle().addObserver(this);
            init();
            seTranslateCallBack(callback);
        }
    }

    /**
     * Queues a voice message for translation and starts it if nothing is running.
     *
     * @param msg
     */
    public void addTask(ChatMsgBean msg) {
        // Null messages are dropped, so a null from peek always means the queue is empty.
        if (msg == null) {
            return;
        }
        mAudioTranslateQueue.offer(msg);
        // While a message is in flight, the new one waits; the running chain reaches it through
        // translateNext.
        if (!isTranslating) {
            translateNext();
        }
    }

    /**
     * 处理下一个
     */
    private void translateNext() {
        L.e("执行下一个");
        // peek, not poll: the message stays queued so the result handlers can remove it and pass
        // it to the callback.
        ChatMsgBean msg = mAudioTranslateQueue.peek();
        if (msg != null) {
            isTranslating = true;
            showLoading(msg, true);
            downLoadTranslateAudioFile(msg);
        } else {
            isTranslating = false;
            L.e("全部执行结束");
        }
    }

    /**
     * 翻译出错处理
     */
    private void handleError(String errMsg) {
        // Removes the failed head message and reports it with the error; with an empty queue the
        // callback gets null.
        ChatMsgBean bean = mAudioTranslateQueue.poll();
        if (mTCallBack != null) {
            mTCallBack.onTranslateFail(bean,errMsg);
        }
    }

    public void init() {
        // Created once; its results go to recognizeResult on this object.
        if (fileFlashRecognizer == null) {
            fileFlashRecognizer = new QCloudFlashRecognizer(String.valueOf(AppConstants.AUDIO_APP_ID), AppConstants.AUDIO_SecretId, AppConstants.AUDIO_SecretKey);
            fileFlashRecognizer.setCallback(this);
        }
    }

    private void showLoading(ChatMsgBean bean, boolean isLoading) {
        if (mTCallBack != null) {
            mTCallBack.onTranslateLoading(bean, isLoading);
        }
    }

    /**
     * 下载文件
     *
     * @param msg
     */
    private void downLoadTranslateAudioFile(ChatMsgBean msg) {
        // Stored first because the download callback only gets a path, while decryption needs the
        // key.
        mEncryptKey = msg.getEncryptKey();
        fileDownLoadKey =  UtilIMFile.downChatFile(msg.getBodyItem().getMsgAudio().url, msg.sessionID(), msg.getEncryptKey(), iFileLoadCallBack);
    }

    private void removeDownCallback(){
        if(!TextUtils.isEmpty(fileDownLoadKey)){
            UtilIMFile.removeDownloadCallback(fileDownLoadKey);
        }
        fileDownLoadKey ="";
    }

    /**
     * One listener shared by all messages: success hands the local path to translateAudioFile,
     * failure drops the head message.
     */
    private final IFileLoadCallBack iFileLoadCallBack = new IFileLoadCallBack() {

        @Override
        public void onProgress(int mProgress, String url) {
        }

        @Override
        public void onFail(int errCode, String msg) {
            L.e("语音文件下载出错  msg:%s,errCode:%s", msg, errCode);
            handleError(msg);
            // onFail does not call translateNext, so clearing the flag lets the next addTask
            // restart the chain.
            isTranslating = false;
        }

        @Override
        public void onSuccess(String path) {
            L.e("语音文件下载成功  url:%s", path);
            translateAudioFile(path);
        }


        @Override
        public void onStartDownLoad(String mUid) {
        }
    };

    public void seTranslateCallBack(ITranslateFileCallBack callBack) {
        this.mTCallBack = callBack;
    }

    /**
     * 文件转文字
     *
     */
    public void translateAudioFile(String audioFilePath) {
        // Sends the whole file as AAC; the answer arrives later in recognizeResult. On an
        // exception, no recognizer callback will come, so the head is failed and the next message
        // started here. The stream is closed in finally in every case.
        InputStream is = null;
        try {
            byte[] data;
            if (!TextUtils.isEmpty(mEncryptKey)) {
                is = AES.AesDecryptInputStream(audioFilePath, mEncryptKey);
            } else {
                is = new FileInputStream(audioFilePath);
            }
            int length = is.available();
            data = new byte[length];
            is.read(data);
            // Starts from the SDK defaults and overrides only the data, format and engine model.
            QCloudFlashRecognitionParams params = (QCloudFlashRecognitionParams) QCloudFlashRecognitionParams.defaultRequestParams();
            params.setData(data);
            params.setVoiceFormat("aac");
            //16k_zh：中文普通话；16k_en：英文
            params.setEngineModelType(LanguageUtils.isChinaVersion() ? "16k_zh" : "16k_en");
            fileFlashRecognizer.recognize(params);
        } catch (IOException e) {
            L.e("录音文件不存在");
            handleError(e.getLocalizedMessage());
            e.printStackTrace();
            translateNext();
        } catch (Exception e) {
            e.printStackTrace();
            handleError(e.getLocalizedMessage());
            translateNext();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void recognizeResult(QCloudFlashRecognizer recognizer, String result, Exception e) {
        if (e != null) {
            handleError(e.getLocalizedMessage());
            L.e("识别出错1111 Message:" + e.getLocalizedMessage());
        } else {
            L.e("识别成功 result:" + result);
            // A response counts as text only with at least one flashResult entry whose text is
            // non-empty. For example, code 0 with flashResult [{text "hello"}] reports "hello" for
            // the head, while a nonzero code reports bean.message as the error.
            AudioFileTranslateBean bean = FastJsonUtils.jsonToObject(result, AudioFileTranslateBean.class);
            if (bean != null && bean.flashResult != null
                    && bean.flashResult.size() > 0 && !TextUtils.isEmpty(bean.flashResult.get(0).text)) {
                if (bean.code == 0) {
                    ChatMsgBean msg = mAudioTranslateQueue.poll();
                    String content = bean.flashResult.get(0).text;
                    if (mTCallBack != null) {
                        mTCallBack.onTranslateSuccess(msg, content);
                    }
                } else {
                    String message = bean.message;
                    L.e("识别出错2222 Message:" + message);
                    handleError(message);
                }
            } else {
                // Empty or unparsable response: the head message fails with an empty error text.
                handleError("");
            }
        }
        // Runs after every outcome so the queue keeps moving; on an empty queue it clears
        // isTranslating.
        translateNext();
    }

    private AppCompatActivity getActivity() {
        if (activity != null) {
            return activity.get();
        }
        return null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // With the callback null, any late handleError or showLoading reports nothing.
        mTCallBack = null;
        removeDownCallback();
        if (fileFlashRecognizer != null) {
            // The reference is dropped too, so a later init would build a fresh recognizer.
            fileFlashRecognizer.clear();
            fileFlashRecognizer = null;
        }
        mAudioTranslateQueue.clear();
        L.e("onDestroy");
        activity = null;
        isTranslating = false;
    }
}
