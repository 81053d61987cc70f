/*
 * Runs live speech recognition from the microphone through an AAIClient and collects the text as
 * it arrives. startRealTimeTranslation clears earlier text, cancels any running session and starts
 * a new one on SignalExecutors.SERIAL, creating the client if it is missing. Interim results are
 * stored by sequence number in resMap, joined into one string and posted to the main thread for
 * IAudioTranslationCallBack. stopRealTimeTranslation records whether the final result should be
 * sent; onSuccess then gives the recording file, text and duration to the record listener and
 * resets that state. Failures reach both listeners and clear the collected text.
 */
package com.lorrelia.immos.audiotranslation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.util.LanguageUtils;
import com.lorrelia.immos.view.chatmessage.recorder.popwindow.RecorderTalkPop;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;
import com.tencent.aai.AAIClient;
import com.tencent.aai.audio.data.AudioRecordDataSource;
import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 语音翻译帮助类
 * 实时翻译
 */
public class AudioRealTimeTranslationHelper implements LifecycleObserver {
    /**
     * Weak so the helper does not keep the activity alive; the AAIClient needs it as a context.
     */
    private WeakReference<AppCompatActivity> activity;
    /**
     * Built by init, and lazily on start when null; onDestroy releases it.
     */
    private AAIClient aaiClient;
    /**
     * Set when a failure carries a client or server exception; cleared by the next slice, segment
     * or final result.
     */
    private boolean isCanNotConnect;
    private final int projectId = 0;
    /**
     * Follows the recorder's start and stop callbacks.
     */
    private boolean isRecording;
    private IAudioTranslationCallBack mCallback;
    private boolean isCompress = true; //是否压缩(默认true)
    /**
     * Receives the final result when a stop asked for auto send, and every failure.
     */
    private RecorderTalkPop.OnRecordListener mRecordListener;

    public AudioRealTimeTranslationHelper(AppCompatActivity activity) {
        this.activity = new WeakReference<>(activity);
        if (getActivity() != null) {
            getActivity().getLifecycle().addObserver(this);
        }
    }

    private AppCompatActivity getActivity() {
        if (activity != null) {
            return activity.get();
        }
        return null;
    }

    /**
     * Does nothing without a live activity; the client gets the app id and credentials from
     * AppConstants, with project id 0.
     */
    public void init() {
        if (getActivity() == null) {
            L.e("上下文为null，不能初始化");
            return;
        }
        aaiClient = new AAIClient(getActivity(), AppConstants.AUDIO_APP_ID, projectId, AppConstants.AUDIO_SecretId, new LocalCredentialProvider(AppConstants.AUDIO_SecretKey));
    }

    public void startRealTimeTranslation(IAudioTranslationCallBack callback) {
        L.e("startRealTimeTranslation");
        // Replaced before the new session starts, so its interim text goes to this caller.
        this.mCallback = callback;
        mTranslationEndAutoSend = false;
        // Earlier text is dropped so the new transcript starts empty.
        synchronized (resMap) {
            resMap.clear();
        }
        // Stops a session that may still be running before a new one is requested.
        cancelRealTimeTranslation();
        final AudioRecognizeRequest audioRecognizeRequest =
                new AudioRecognizeRequest.Builder()
                        .pcmAudioDataSource(new AudioRecordDataSource(false))
                        .setEngineModelType(LanguageUtils.isChinaVersion() ?  "16k_zh":"16k_en")
                        .setFilterDirty(0)  // 0 ：不过滤脏词 1：过滤脏词
                        .setFilterModal(0) // 0 ：不过滤语气词  1：部分过滤  2：严格过滤
                        .setFilterPunc(0)  // 0 ：不过滤句末的句号 1：过滤句末的句号
                        .setConvert_num_mode(1)//1：根据场景智能转换为阿拉伯数字；0：全部转为中文数字。
                        .setNeedvad(1)
                        .build();
        // Silence detection stops recognition by itself; the flow silence timeout is 60 * 1000 *
        // 60 = 3,600,000, the 60 minutes noted beside it.
        final AudioRecognizeConfiguration audioRecognizeConfiguration =
                new AudioRecognizeConfiguration.Builder()
                        .sliceTime(40)
                        .setSilentDetectTimeOut(true)
                        .setSilentDetectTimeOutAutoStop(true)
                        .audioFlowSilenceTimeOut(60 * 1000 * 60) // 60min
                        .minVolumeCallbackTime(80)
                        .isCompress(isCompress) // 设置是否需要压缩
                        .build();
        // The start is handed to the executor, and the client is created there if it is still
        // missing.
        SignalExecutors.SERIAL.execute(new Runnable() {
            @Override
            public void run() {
                if (aaiClient == null) {
                    init();
                }
                aaiClient.startAudioRecognize(audioRecognizeRequest, audioRecognizeResultlistener, audioRecognizeStateListener, audioRecognizeConfiguration);
            }
        });
    }

    /**
     * True after the last attempt failed with a client or server exception and nothing has
     * succeeded since.
     */
    public boolean getIsCanNotConnect() {
        return isCanNotConnect;
    }

    /**
     * Recording path from stopRealTimeTranslation, kept until onSuccess passes it on or a failure
     * clears it.
     */
    private String mAudioFile = "";

    /**
     * 实时识别监听
     */
    final AudioRecognizeResultListener audioRecognizeResultlistener = new AudioRecognizeResultListener() {
        @Override
        public void onSliceSuccess(AudioRecognizeRequest request, final AudioRecognizeResult result, int seq) {
            if (isCanNotConnect) isCanNotConnect = false;
            L.i("分片on slice success..");
            L.i("分片slice seq =" + seq + "voiceid =" + result.getVoiceId() + "result = " + result.getText() + "startTime =" + result.getStartTime() + "endTime = " + result.getEndTime());
            L.i("分片on slice success..   ResultJson =" + result.getResultJson());
            String msg;
            // Every access to resMap locks on it, so the put and the join see one consistent map.
            synchronized (resMap) {
                resMap.put(String.valueOf(seq), result.getText());
                msg = buildMessage(resMap);
            }
            L.d("分片slice msg=" + msg);
            // Each update carries the whole transcript so far, not only the new piece.
            onRecognizeSuccessResult(msg);
        }

        @Override
        public void onSegmentSuccess(AudioRecognizeRequest request, final AudioRecognizeResult result, int seq) {
            if (isCanNotConnect) isCanNotConnect = false;
            L.i("语音流on segment success");
            L.i("语音流segment seq =" + seq + "voiceid =" + result.getVoiceId() + "result = " + result.getText() + "startTime =" + result.getStartTime() + "endTime = " + result.getEndTime());
            L.i("语音流segment success..   ResultJson =" + result.getResultJson());
            String msg;
            synchronized (resMap) {
                resMap.put(String.valueOf(seq), result.getText());
                msg = buildMessage(resMap);
            }
            L.d("语音流segment msg=" + msg);
            onRecognizeSuccessResult(msg);
        }

        @Override
        public void onSuccess(AudioRecognizeRequest request, final String result) {
            if (isCanNotConnect) isCanNotConnect = false;
            L.d("识别结束, onSuccess.. result = " + result + "  mTranslationEndAutoSend:" + mTranslationEndAutoSend);
            ThreadUtil.postToMain(new Runnable() {
                @Override
                public void run() {
                    if (mTranslationEndAutoSend) {//是否直接发送
                        if (mRecordListener != null) {
                            // The duration is narrowed from long to int for the listener.
                            mRecordListener.onRecordSuccess(mAudioFile, result, (int) mDuration, mIsSend);
                        }
                        // Reset so the next session starts with no pending send and no transcript.
                        mTranslationEndAutoSend = false;
                        mAudioFile = "";
                        mDuration = 0;
                        mIsSend = false;
                        synchronized (resMap) {
                            resMap.clear();
                        }
                    }
                }
            });
        }

        @Override
        public void onFailure(AudioRecognizeRequest request, ClientException clientException, ServerException serverException, String response) {
            if (response != null) {
                L.e("识别失败 onFailure response.. :" + response);
            }

            if (clientException != null) {
                isCanNotConnect = true;
                L.e("识别失败 onFailure..clientException:" + clientException);
            }

            if (serverException != null) {
                L.e("识别失败 onFailure..serverException:" + serverException);
                isCanNotConnect = true;
            }
            onRecognizeFail(response);
            mTranslationEndAutoSend = false;
            mAudioFile = "";
            mDuration = 0;
            mIsSend = false;
            synchronized (resMap) {
                resMap.clear();
            }
        }
    };

    /**
     * Only recording start and stop change state here; the other events are logged or ignored.
     */
    final AudioRecognizeStateListener audioRecognizeStateListener = new AudioRecognizeStateListener() {
        @Override
        public void onStartRecord(AudioRecognizeRequest request) {
            isRecording = true;
            L.d("onStartRecord..");
        }

        @Override
        public void onStopRecord(AudioRecognizeRequest request) {
            L.d("onStopRecord..");
            isRecording = false;
        }

        @Override
        public void onNextAudioData(short[] shorts, int readBufferSize) {
        }

        @Override
        public void onSilentDetectTimeOut() {
            L.d("onSilentDetectTimeOut: ");
        }

        @Override
        public void onVoiceVolume(AudioRecognizeRequest request, int i) {
        }
    };
    /**
     * Text per sequence number, in the order each number first arrived; LinkedHashMap keeps a
     * replaced key in its place. For example, seq 0 "hel", then seq 0 "hello", then seq 1 " world"
     * joins to "hello world".
     */
    LinkedHashMap<String, String> resMap = new LinkedHashMap<>();
    /**
     * Volatile because startRealTimeTranslation writes it on the caller's thread, while
     * main-thread tasks set and read it.
     */
    private volatile boolean mTranslationEndAutoSend = false;
    /**
     * Recording length given to stopRealTimeTranslation and passed on to onRecordSuccess.
     */
    private long mDuration;
    private boolean mIsSend = false;

    /**
     * Joins the values in map order with no separator; returns null, not an empty string, for an
     * empty map.
     */
    private String buildMessage(Map<String, String> resMap) {
        if (resMap.size() > 0) {
            StringBuffer sb = new StringBuffer();
            Iterator<Map.Entry<String, String>> iterator = resMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> msg = iterator.next();
                sb.append(msg.getValue());
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * Posts to the main thread; the isTranslating argument is false for every update.
     */
    private void onRecognizeSuccessResult(final String resultText) {
        L.i(resultText);
        ThreadUtil.postToMain(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onSuccess(resultText, false);
                }
            }
        });
    }

    /**
     * Both the text callback and the record listener hear of the failure on the main thread.
     */
    private void onRecognizeFail(final String errMsg) {
        ThreadUtil.postToMain(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onFail(errMsg);
                }
                if (mRecordListener != null) {
                    mRecordListener.onRecordFail(errMsg);
                }
            }
        });
    }

    /**
     * Current transcript joined under the map's lock; null when nothing was recognized or the text
     * was cleared.
     */
    public String getTranslateResult() {
        String result;
        synchronized (resMap) {
            result = buildMessage(resMap);
        }
        return result;
    }

    /**
     * 停止识别
     */
    public void stopRealTimeTranslation(final boolean autoSend, final String audioFile, final long duration, final boolean isSend) {
        // Stops the client and stores what onSuccess needs; without a client the arguments are
        // dropped.
        ThreadUtil.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (aaiClient != null) {
                    aaiClient.stopAudioRecognize();
                    // Read later by the main-thread task posted from onSuccess.
                    mTranslationEndAutoSend = autoSend;//识别结束后是否自动发送
                    mAudioFile = audioFile;
                    mDuration = duration;
                    mIsSend = isSend;
                }
            }
        });
    }

    /**
     * 取消识别
     */
    public void cancelRealTimeTranslation() {
        ThreadUtil.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (aaiClient != null) {
                    // The returned flag reports whether a task was running; it is only logged.
                    boolean taskExist = aaiClient.cancelAudioRecognize();
                    L.d("taskExist=" + taskExist);
                }
            }
        });
    }

    /**
     * ON_RESUME and ON_PAUSE are observed but do nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Releases the client; the field itself stays set.
        if (aaiClient != null) {
            aaiClient.release();
        }
        L.e("onDestroy");
        activity = null;

        // Main-thread tasks posted after this skip mCallback; mRecordListener is kept.
        mCallback = null;
    }

    public void setCallback(IAudioTranslationCallBack callback) {
        this.mCallback = callback;
    }

    public void setRecordListener(RecorderTalkPop.OnRecordListener recordListener) {
        this.mRecordListener = recordListener;
    }
}
