/*
 * Stand-in for the Agora RTC SDK 4.x's io.agora.rtc2.RtcEngine. io.agora.rtc:full-sdk is on Maven
 * Central, but its engine is a set of Android native libraries that don't load on the JVM, so the
 * SDK's RtcEngine.create fails here.
 * No media flows: nothing is captured, encoded, sent or played, and no Agora server is reached (the
 * token is not checked). The engine keeps the settings the app makes and reports to the handler, on
 * the engine's own thread, what the SDK reports for the local user: CONNECTING, CONNECTED and
 * onJoinChannelSuccess on joining, the audio route, RTC stats every two seconds and (once enabled)
 * the local voice volume while in the channel, DISCONNECTED and onLeaveChannel on leaving. No other
 * user ever joins the channel.
 */
package io.agora.rtc2;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceView;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.Random;
import java.util.regex.Pattern;

public class RtcEngine {

    private static final String TAG = "RtcEngine";
    /** The SDK reports RTC stats this often while in a channel. */
    private static final long STATS_INTERVAL_MS = 2000;
    /** What a channel name may hold: these characters, 1 to 64 of them. */
    private static final Pattern CHANNEL_NAME = Pattern.compile("[a-zA-Z0-9 !#$%&()+\\-:;<=.>?@\\[\\]^_{}|~,]{1,64}");

    /** An app has one engine at a time. */
    private static RtcEngine sInstance;

    private final IRtcEngineEventHandler handler;
    private final HandlerThread thread;
    /** Every report to the handler runs here. */
    private final Handler engineHandler;
    private final AudioManager audioManager;
    private final CameraManager cameraManager;
    private final Random random = new Random();

    private volatile boolean destroyed;
    private int channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;

    /** The channel joined, null when in none. */
    private String channelId;
    private int localUid;
    private long joinTime;

    private boolean localAudioEnabled = true;
    private boolean localAudioMuted;
    /** 0: no volume reports. */
    private int volumeInterval;
    /** setDefaultAudioRoutetoSpeakerphone's choice; null: the profile's default. */
    private Boolean defaultToSpeaker;
    /** setEnableSpeakerphone's choice for the current call; null: the default route. */
    private Boolean speakerphone;
    private boolean inEarMonitoring;
    private int inEarMonitoringVolume = 100;

    private boolean videoEnabled;
    private boolean localVideoEnabled = true;
    private boolean frontCamera = true;
    /** Kept as the engine keeps them; nothing is encoded or drawn. */
    private VideoEncoderConfiguration videoConfig;
    private VideoCanvas localCanvas;
    private final SparseArray<VideoCanvas> remoteCanvases = new SparseArray<>();

    private RtcEngine(Context context, IRtcEngineEventHandler handler) {
        this.handler = handler;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        cameraManager = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        thread = new HandlerThread("AgoraRtcEngine");
        thread.start();
        engineHandler = new Handler(thread.getLooper());
    }

    /**
     * Creates the engine, or returns the one already created. An empty app ID fails as in the SDK;
     * any other is taken, since no Agora server is there to check it.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (sInstance != null) {
            return sInstance;
        }
        if (TextUtils.isEmpty(appId)) {
            throw new Exception(getErrorDescription(Constants.ERR_INVALID_APP_ID));
        }
        sInstance = new RtcEngine(context, handler);
        return sInstance;
    }

    /**
     * Releases the engine and its thread. As in the SDK, nothing is reported afterwards, so an
     * onLeaveChannel still pending from a leaveChannel just before is dropped.
     */
    public static synchronized void destroy() {
        if (sInstance == null) {
            return;
        }
        sInstance.release();
        sInstance = null;
    }

    private synchronized void release() {
        destroyed = true;
        if (channelId != null) {
            channelId = null;
            restoreAudio();
        }
        thread.quit();
    }

    /**
     * A view to bind a user's video to through setupLocalVideo or setupRemoteVideo.
     */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /**
     * The text of an error code, as onError reports it and methods return it (negated).
     */
    public static String getErrorDescription(int error) {
        switch (Math.abs(error)) {
            case 0:
                return "no error";
            case Constants.ERR_FAILED:
                return "general error with no classified reason";
            case Constants.ERR_INVALID_ARGUMENT:
                return "invalid argument";
            case Constants.ERR_NOT_READY:
                return "not ready";
            case Constants.ERR_REFUSED:
                return "request refused";
            case Constants.ERR_NOT_INITIALIZED:
                return "engine not initialized";
            case Constants.ERR_JOIN_CHANNEL_REJECTED:
                return "join channel rejected: already in a channel";
            case Constants.ERR_INVALID_APP_ID:
                return "invalid app id";
            default:
                return "error " + error;
        }
    }

    /**
     * 0 communication, 1 live broadcasting, 2 game. Only before joining.
     */
    public synchronized int setChannelProfile(int profile) {
        if (channelId != null) {
            return -Constants.ERR_REFUSED;
        }
        if (profile < Constants.CHANNEL_PROFILE_COMMUNICATION || profile > Constants.CHANNEL_PROFILE_GAME) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        channelProfile = profile;
        return 0;
    }

    /**
     * Joins the channel: the handler then hears CONNECTING, CONNECTED, onJoinChannelSuccess with
     * the uid (one the engine picks when uid is 0) and the audio route. optionalInfo is not used.
     */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        if (destroyed) {
            return -Constants.ERR_NOT_INITIALIZED;
        }
        if (channelName == null || !CHANNEL_NAME.matcher(channelName).matches()) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (channelId != null) {
            return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        }
        final long start = SystemClock.elapsedRealtime();
        channelId = channelName;
        localUid = uid != 0 ? uid : 1 + random.nextInt(Integer.MAX_VALUE);
        joinTime = start;
        final int joinedUid = localUid;
        final int route = applyAudioRoute();
        post(() -> {
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, Constants.CONNECTION_CHANGED_CONNECTING);
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
            handler.onJoinChannelSuccess(channelName, joinedUid, (int) (SystemClock.elapsedRealtime() - start));
            handler.onAudioRouteChanged(route);
        });
        engineHandler.postDelayed(statsReport, STATS_INTERVAL_MS);
        scheduleVolumeReport();
        return 0;
    }

    /**
     * Leaves the channel: the handler then hears DISCONNECTED and onLeaveChannel with the call's
     * stats. Out of a channel it does nothing.
     */
    public synchronized int leaveChannel() {
        if (channelId == null) {
            return 0;
        }
        final IRtcEngineEventHandler.RtcStats stats = currentStats();
        channelId = null;
        speakerphone = null;
        engineHandler.removeCallbacks(statsReport);
        engineHandler.removeCallbacks(volumeReport);
        restoreAudio();
        post(() -> {
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
            handler.onLeaveChannel(stats);
        });
        return 0;
    }

    /**
     * Reports the volume of the local user every interval ms while in the channel and sending
     * audio (interval 0 or less: no reports). Nothing is captured, so the volume is 0 and voice is
     * never detected; smooth and reportVad change nothing then.
     */
    public synchronized int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeInterval = Math.max(interval, 0);
        scheduleVolumeReport();
        return 0;
    }

    /** Stops (true) or resumes sending the local audio; the local volume reports stop with it. */
    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    /** Stops (false) or resumes capturing local audio; the local volume reports stop with it. */
    public synchronized int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return 0;
    }

    /** The route calls start on: speakerphone (true) or earpiece. */
    public synchronized int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        this.defaultToSpeaker = defaultToSpeaker;
        return 0;
    }

    /**
     * Routes the call's audio to the speakerphone (true) or the earpiece, through AudioManager, and
     * reports the change. Before joining, the choice applies when the call starts.
     */
    public synchronized int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        if (channelId != null && audioManager.isSpeakerphoneOn() != enabled) {
            audioManager.setSpeakerphoneOn(enabled);
            final int route = enabled ? Constants.AUDIO_ROUTE_SPEAKERPHONE : Constants.AUDIO_ROUTE_EARPIECE;
            post(() -> handler.onAudioRouteChanged(route));
        }
        return 0;
    }

    public synchronized int enableInEarMonitoring(boolean enabled) {
        inEarMonitoring = enabled;
        return 0;
    }

    /** 0 to 100. */
    public synchronized int setInEarMonitoringVolume(int volume) {
        if (volume < 0 || volume > 100) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        inEarMonitoringVolume = volume;
        return 0;
    }

    public synchronized int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public synchronized int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    /** Turns the local camera on or off while video is enabled. */
    public synchronized int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        if (config == null) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        videoConfig = config;
        return 0;
    }

    /** Binds the local video to the canvas's view. */
    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    /** Binds canvas.uid's video to the canvas's view; a canvas without a view unbinds it. */
    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (canvas.view == null) {
            remoteCanvases.remove(canvas.uid);
        } else {
            remoteCanvases.put(canvas.uid, canvas);
        }
        return 0;
    }

    /**
     * Switches between the front and the rear camera. Needs the local video on and a camera on
     * the device (CameraManager) that faces the other way.
     */
    public synchronized int switchCamera() {
        if (!videoEnabled || !localVideoEnabled) {
            return -Constants.ERR_NOT_READY;
        }
        int wanted = frontCamera ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT;
        try {
            for (String id : cameraManager.getCameraIdList()) {
                Integer facing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == wanted) {
                    frontCamera = !frontCamera;
                    return 0;
                }
            }
        } catch (CameraAccessException e) {
            Log.w(TAG, "switchCamera: " + e.getMessage());
        }
        return -Constants.ERR_FAILED;
    }

    /** Runs a report on the engine's thread, unless the engine is destroyed by then. */
    private void post(Runnable report) {
        engineHandler.post(() -> {
            if (!destroyed && handler != null) {
                report.run();
            }
        });
    }

    private IRtcEngineEventHandler.RtcStats currentStats() {
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinTime) / 1000);
        stats.users = 1;
        return stats;
    }

    /**
     * Puts the call's audio on its route at joining and returns the route: setEnableSpeakerphone's
     * choice, else setDefaultAudioRoutetoSpeakerphone's, else the SDK's default (the earpiece for a
     * voice call in the communication profile, the speakerphone otherwise).
     */
    private int applyAudioRoute() {
        boolean speaker;
        if (speakerphone != null) {
            speaker = speakerphone;
        } else if (defaultToSpeaker != null) {
            speaker = defaultToSpeaker;
        } else {
            speaker = channelProfile != Constants.CHANNEL_PROFILE_COMMUNICATION || videoEnabled;
        }
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(speaker);
        return speaker ? Constants.AUDIO_ROUTE_SPEAKERPHONE : Constants.AUDIO_ROUTE_EARPIECE;
    }

    private void restoreAudio() {
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    private void scheduleVolumeReport() {
        engineHandler.removeCallbacks(volumeReport);
        if (channelId != null && volumeInterval > 0) {
            engineHandler.postDelayed(volumeReport, volumeInterval);
        }
    }

    private final Runnable statsReport = new Runnable() {
        @Override
        public void run() {
            IRtcEngineEventHandler.RtcStats stats;
            synchronized (RtcEngine.this) {
                if (channelId == null || destroyed) {
                    return;
                }
                stats = currentStats();
                engineHandler.postDelayed(this, STATS_INTERVAL_MS);
            }
            if (handler != null) {
                handler.onRtcStats(stats);
            }
        }
    };

    /** The local user (uid 0) at volume 0: nothing is captured. */
    private final Runnable volumeReport = new Runnable() {
        @Override
        public void run() {
            synchronized (RtcEngine.this) {
                if (channelId == null || destroyed || volumeInterval <= 0) {
                    return;
                }
                engineHandler.postDelayed(this, volumeInterval);
                if (!localAudioEnabled || localAudioMuted) {
                    return;
                }
            }
            IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
            local.uid = 0;
            local.volume = 0;
            local.vad = 0;
            if (handler != null) {
                handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{local}, 0);
            }
        }
    };
}
