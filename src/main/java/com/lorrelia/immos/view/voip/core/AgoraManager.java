/*
 * Keeps one Agora RtcEngine for the process and routes call control through it: engine creation,
 * joining and leaving a channel, audio muting and routing, camera control, and video on or off.
 * Rendering uses a cache of VideoCanvas objects keyed by user id, and each canvas wraps a
 * SurfaceView made by RtcEngine.CreateRendererView. The owner id chosen with setOwnerID decides
 * whether a user's canvas is bound as local or remote video. Engine callbacks go to
 * AgoraEngineEventHandler, which also holds the media listeners and the join callback. Nearly
 * every engine call first checks that the engine exists, so a call made before createRtcEngine or
 * after onDestroy is silently skipped.
 */
package com.lorrelia.immos.view.voip.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.voip.listeners.OnAgoraMediaListener;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.List;

/**
 * 聲網視訊通訊
 */
public class AgoraManager {
    private static final String TAG = "AgoraManager";
    private static AgoraManager instance;
    /**
     * Posts view creation and view removal to the UI thread, because SurfaceViews must be built
     * and detached there.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RtcEngine mRtcEngine;
    /**
     * Stays 0 until setOwnerID is called; setupUserVideo compares ids against it, so it must be
     * set before videos are set up.
     */
    private int nOwnerID = 0;

    //單列設計模式
    private AgoraManager() {
    }

    public static AgoraManager getInstance() {
        // The whole check-and-create runs under the class lock, so two threads asking at the same
        // time still share one instance.
        synchronized (AgoraManager.class) {
            if (instance == null) {
                instance = new AgoraManager();
            }
            return instance;
        }
    }

    /**
     * @param view    需要移除的view           &為移除之後的父類
     * @Description: 從視頻的父類移除UI
     */
    public static ViewGroup stripVideoView(SurfaceView view) {
        // Returns null when there is no view or the view is not attached; otherwise it returns the
        // former parent so the caller can add the view somewhere else.
        if (view == null)
            return null;
        ViewParent parent;
        parent = view.getParent();
        if (null == parent)
            return null;
        L.e("從視頻的父級移除UI:" + parent);
        ViewGroup group = (ViewGroup) parent;//得到父布局
        group.removeView(view);
        return group;
    }

    /**
     * Holds at most one canvas per user id, so repeated lookups reuse the same SurfaceView instead
     * of building a new renderer.
     */
    private SparseArray<VideoCanvas> mSurfaceViews = new SparseArray<>();
    private AgoraEngineEventHandler engineEventHandler = new AgoraEngineEventHandler();

    /**
     * @param callback 語音加入頻道 成功加入之後的回調用
     */
    public void setJoinChanneCallback(Callback callback) {
        engineEventHandler.setJoinChanneCallback(callback);
    }

    /**
     * 創建 Sdk 端口
     */
    public void createRtcEngine(Context context) {

        // The engine is built only once; a later call with an engine already present keeps it and
        // only re-enables volume reporting.
        if (mRtcEngine == null) {
            try {
                // If creation throws, mRtcEngine stays null and the guarded methods below do
                // nothing.
                mRtcEngine = RtcEngine.create(context, context.getResources().getString(R.string.private_app_id), engineEventHandler);
                mRtcEngine.setChannelProfile(0);//語音通訊
                // The cache is replaced only when a new engine is built. Views from an earlier
                // engine are detached by the cleanup that onDestroy posted for the old cache.
                mSurfaceViews = new SparseArray<>();
            } catch (Exception e) {
                L.e("声网sdk 初始化失败！！！！！！！" + e.getMessage());
                e.printStackTrace();
            }
        }
        // Runs on every call, after the creation attempt; it asks for volume reports every 200 ms
        // with smoothing 3 and voice activity on, and it is skipped when creation failed.
        enableAudioVolumeIndication(200, 3, true);

    }

    /**
     * The order matters: video is closed and the channel is left while the engine still exists,
     * and only then is the engine destroyed and the field cleared.
     */
    public void onDestroy() {
        L.e("onDestroy");
        engineEventHandler.onDestroy();
        closeUsersVideoStream();
        leaveChannel();
        // Only posts the view removal, so the views are detached later on the UI thread, after
        // RtcEngine.destroy has already run.
        cleanVideoSurfaceViews();
        RtcEngine.destroy();
        mRtcEngine = null;
    }

    /**
     * @param nOwnerID owner Id
     * @Description: 设置自己的id
     */
    public void setOwnerID(int nOwnerID) {
        // The handler keeps its own copy of the id, so both copies are updated together here.
        this.nOwnerID = nOwnerID;
        engineEventHandler.setOwnerID(nOwnerID);
    }

    /**
     * @return: 返回自己的id
     */
    public int getOwnerID() {
        return nOwnerID;
    }

    /**
     * 視頻流是否已開啟
     */
    private Boolean selfIsOpenVideoStreams = false;

    /**
     * 開啟視頻流
     */
    public void openUsersVideoStream() {
        // The flag is only true after enableVideo got a 0 result, so a failed enable lets a later
        // call try again.
        if (selfIsOpenVideoStreams) return;
        enableVideo();
    }

    /**
     * 關閉視頻流
     */
    public void closeUsersVideoStream() {
        if (!selfIsOpenVideoStreams)
            return;
        disableVideo();
    }


    /**
     * 為所有用戶建立surfaceView，並維護 到 全局缓存裏面；
     */
    public void createVideoCanvasViews(Context context, final List<Integer> userIds) {
        // The runnable reads userIds later on the UI thread, so changing the list before it runs
        // changes which users get canvases.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < userIds.size(); i++) {
                    int userId = (int) userIds.get(i);
                    addVideoCanvasView(context, userId);
                }
                // Each canvas is built first, so the setup calls only bind cached views to the
                // engine.
                setupUsersVideos(context, userIds);
            }
        });
    }

    /**
     * 為某個用戶創建SurfaceView，並添加到全局缓存裏
     */
    private VideoCanvas addVideoCanvasView(Context context, int userId) {
        // A new canvas is made only for an uncached id while the engine exists; with no engine and
        // no cached entry, get returns null.
        if (mSurfaceViews.indexOfKey(userId) < 0 && null != mRtcEngine) {
            SurfaceView view = RtcEngine.CreateRendererView(context);
            if (view == null) {
                L.e("RtcEngine.CreateRendererView 建立 surfaceView 不成功，可能還沒有初始化完成");
                return null;
            }

            VideoCanvas videoCanvas = new VideoCanvas(view, 1, userId);
            mSurfaceViews.put(userId, videoCanvas);
        }
        // For an id that is already cached, this returns the old canvas even when the engine has
        // been destroyed since.
        return mSurfaceViews.get(userId);
    }


    /**
     * 獲取某個用戶的surfaceView
     * 如果沒有，則先創建對應surfaceView  ，並添加到全局缓存裏，再返回
     */
    public SurfaceView getVideoSurfaceView(Context context, int userId) {
        // Creates the canvas as a side effect when it is missing, so the renderer is made on the
        // calling thread.
        VideoCanvas canvas = getVideoCanvas(context, userId);
        if (canvas != null)
            return (SurfaceView) canvas.view;
        else
            return null;
    }

    /**
     * 獲取某個用戶的 VideoCanvas
     * 如果沒有，則先創建對應的，並添加到全局缓存裏，再返回
     */
    private VideoCanvas getVideoCanvas(Context context, int userId) {
        return addVideoCanvasView(context, userId);
    }

    /**
     * 安裝本地視頻
     */
    private int setupLocalVideo(Context context) {
        if (null == mRtcEngine) {
            // -999 is this class's own failure code and never comes from the engine; callers can
            // tell "no engine" apart from an engine error.
            return -999;
        }
        VideoCanvas videoCanvas = getVideoCanvas(context, getOwnerID());
        int ret = mRtcEngine.setupLocalVideo(videoCanvas);

        L.e("安裝本地視頻[%s]", (ret == 0 ? "成功" : "失敗"));
        return ret;
    }

    /**
     * 安裝遠程視頻
     */
    private int setupRomoteVideo(Context context, int uid) {
        if (null == mRtcEngine) {
            return -999;
        }
        // The owner's canvas belongs to local video, so binding it as remote is refused with the
        // same -999 code.
        if (uid == getOwnerID()) {
            L.e("不要將自己設置為無程視頻");
            return -999;
        }
        VideoCanvas videoCanvas = getVideoCanvas(context, uid);
        int ret = mRtcEngine.setupRemoteVideo(videoCanvas);
        L.e("安裝遠程視頻[%s]", (ret == 0 ? "成功" : "失敗"));
        return ret;
    }

    /**
     * @param userIds 当前用户list
     * @Description: 安装视频
     */
    public void setupUsersVideos(Context context, List<Integer> userIds) {

        for (int i = 0; i < userIds.size(); i++) {
            setupUserVideo(context, (int) userIds.get(i));
        }
    }

    /**
     * @param userId 需要安装的userId
     */
    public void setupUserVideo(Context context, int userId) {

        // With ownerID still 0, a user whose id is 0 would be set up as local video.
        if (userId == getOwnerID()) {
            //安裝本地視頻
            setupLocalVideo(context);
        } else {
            //安裝遠程視頻
            setupRomoteVideo(context, userId);
        }

    }

    public void addOnMediaListener(OnAgoraMediaListener mListener) {
        engineEventHandler.addEventHandler(mListener);
    }

    public void removeOnMediaListener(OnAgoraMediaListener mListener) {
        engineEventHandler.removeEventHandler(mListener);
    }

    /**
     * @Description: 移除全局缓存的 SurfaceView
     */
    private void cleanVideoSurfaceViews() {

        // Keeps a reference to the current cache, so the posted cleanup empties this map even if
        // createRtcEngine has put in a new one by then.
        final SparseArray<VideoCanvas> views = mSurfaceViews;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (views != null) {
                    for (int i = 0; i < views.size(); i++) {
                        stripVideoView((SurfaceView) views.valueAt(i).view);
                    }
                }
                views.clear();

            }
        });
    }


    /**
     * 開啟videoStream直接以視頻会话進行
     */
    private void enableVideo() {
        if (null == mRtcEngine) {
            return;
        }
        int ret = mRtcEngine.enableVideo();
        // The encoder settings are applied whatever enableVideo returned; only the flag depends on
        // a 0 result.
        mRtcEngine.setVideoEncoderConfiguration(getVideoConfig());
        L.e("視頻流開啟");
        if (ret == 0) {
            selfIsOpenVideoStreams = true;
        }
        L.e("啟用本地視頻[%s]", (ret == 0 ? "成功" : "失敗"));
    }

    /**
     * 視頻配置
     */
    private VideoEncoderConfiguration getVideoConfig() {
        L.e("安裝視頻配置");
        // Width 360 and height 640, together with the fixed-portrait mode below, give an upright
        // stream at 30 fps.
        VideoEncoderConfiguration.VideoDimensions dimensions = new VideoEncoderConfiguration.VideoDimensions(360, 640);
        VideoEncoderConfiguration.FRAME_RATE frame_rate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30;
        VideoEncoderConfiguration.ORIENTATION_MODE orientation_mode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
        VideoEncoderConfiguration videoEncoderConfiguration = new VideoEncoderConfiguration(dimensions,
                frame_rate,
                0,
                orientation_mode);

        return videoEncoderConfiguration;
    }

    /**
     * 關閉videoStream直接以視頻会话進行
     */
    private void disableVideo() {

        if (null == mRtcEngine) {
            return;
        }
        // On failure the flag stays true, so closeUsersVideoStream will try again next time.
        int ret = mRtcEngine.disableVideo();
        if (ret == 0) {
            selfIsOpenVideoStreams = false;
        }
        L.e("禁止聲網視頻流[%s]", (ret == 0 ? "成功" : "失敗"));

    }


    /**
     * isOpen：启动视频流。true 启用  false 禁用
     *
     * @Description: 開啟或者關摄景頭
     */
    public void enaleLocalVideo(boolean isOpen) {

        if (null == mRtcEngine) {
            return;
        }
        // Turns local camera capture on or off without touching selfIsOpenVideoStreams, so the
        // video-open state is unchanged.
        int ret = mRtcEngine.enableLocalVideo(isOpen);
        L.e("[%s]摄像头[%s]", isOpen ? "启动" : "禁用", ret == 0 ? "成功" : "失敗");
    }


    /**
     * @param token    agoral 动态token
     * @param channel  回话id
     * @param userID   自身ID
     * @Description: 進入agora通訊
     */
    public void joinChannel(String token, String channel, int userID) {
        if (null == mRtcEngine) {
            return;
        }
        L.e("joinChannel：" + userID + "---" + channel);
        // Passes null for the optional info argument; the join result comes through the callback
        // given to setJoinChanneCallback.
        mRtcEngine.joinChannel(token, channel, null, userID);
    }

    /**
     * @Description: 離開agora回话
     */
    public void leaveChannel() {
        if (null == mRtcEngine) {
            return;
        }
        // Does not clear the surface cache; canvases stay cached until onDestroy.
        mRtcEngine.leaveChannel();
    }

    /**
     * @param volume 耳返音量
     * @Description: 關閉耳返並設置耳返音量
     */
    private void enableInEarMonitoring(int volume) {
        if (null == mRtcEngine) {
            return;
        }
        // Monitoring is always switched off here whatever the volume, so the volume only takes
        // effect if monitoring is turned on elsewhere.
        mRtcEngine.enableInEarMonitoring(false);
        mRtcEngine.setInEarMonitoringVolume(volume);
    }

    /**
     * 開啟音量檢測回調
     */
    private void enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        if (null == mRtcEngine) {
            return;
        }
        // The engine's result code is only logged; callers get nothing back.
        int ret = mRtcEngine.enableAudioVolumeIndication(interval, smooth, reportVad);
        L.e("啟用音量檢測回調[%s]", (ret == 0 ? "成功" : "失敗"));
    }

    /**
     * 設置本地用戶靜音
     */
    public void muteLocalAudioStream(boolean mute) {

        if (null == mRtcEngine) {
            return;
        }
        int ret = mRtcEngine.muteLocalAudioStream(mute);
        L.e("[%s]本地靜音[%s]", (mute ? "開啟" : "關閉"), (ret == 0 ? "成功" : "失敗"));
        // Muting also stops capture and unmuting restarts it; for example, mute = true sends the
        // stream mute and then enableLocalAudio(false).
        enableLocalAudio(!mute);
    }

    /**
     * 開啟、关闭本地语音的采集
     */
    public void enableLocalAudio(boolean enable) {
        if (null == mRtcEngine) {
            return;
        }
        int ret = mRtcEngine.enableLocalAudio(enable);
        L.e("[%s]本地声音采集[%s]", (enable ? "開啟" : "關閉"), (ret == 0 ? "成功" : "失敗"));
    }

    /**
     * 默認使用擴音器
     */
    public void setDefaultSpeakerphone(boolean defaultToSpeaker) {
        if (null == mRtcEngine) {
            return;
        }
        // Sets the default route when the engine first opens the audio device;
        // setEnableSpeakerphone below switches the route while a call is running.
        int ret = mRtcEngine.setDefaultAudioRoutetoSpeakerphone(defaultToSpeaker);
        L.e("[%s]设置[%s]", (defaultToSpeaker ? "杨声器" : "听筒"), (ret == 0 ? "成功" : "失敗"));
    }

    /**
     * 開啟、關閉 喇叭
     */
    public void setEnableSpeakerphone(boolean enable) {
        if (null == mRtcEngine) {
            return;
        }
        // Returns no result; a failure shows only in the log.
        int ret = mRtcEngine.setEnableSpeakerphone(enable);
        L.e("[%s]揚聲器[%s]", (enable ? "開啟" : "關閉"), (ret == 0 ? "成功" : "失敗"));
    }

    /**
     * 正在使用的攝像頭 的 前後置 轉換
     */
    public void switchCamera() {
        if (null == mRtcEngine) {
            return;
        }
        // Swaps between front and back camera; the result is only logged.
        int ret = mRtcEngine.switchCamera();
        L.e("切換攝相頭[%s]", (ret == 0 ? "成功" : "失敗"));
    }

}
