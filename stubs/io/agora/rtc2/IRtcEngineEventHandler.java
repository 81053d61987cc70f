/*
 * Stand-in for the Agora RTC SDK 4.x's io.agora.rtc2.IRtcEngineEventHandler (see RtcEngine here for
 * why the SDK is not used). As in the SDK, every callback does nothing until the app overrides it.
 * The stand-in engine calls, on its own thread: onConnectionStateChanged, onJoinChannelSuccess,
 * onLeaveChannel, onRtcStats, onAudioVolumeIndication and onAudioRouteChanged. The others report
 * remote users, media and network probes, which never occur here: no media flows and no other user
 * joins.
 */
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {

    public void onError(int err) {
    }

    public void onWarning(int warn) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onLocalAudioStats(LocalAudioStats stats) {
    }

    public void onRemoteAudioStats(RemoteAudioStats stats) {
    }

    public void onRtcStats(RtcStats stats) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onRemoteVideoStats(RemoteVideoStats stats) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onActiveSpeaker(int uid) {
    }

    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onLocalVideoStats(Constants.VideoSourceType source, LocalVideoStats stats) {
    }

    public void onAudioRouteChanged(int routing) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onFirstLocalVideoFrame(Constants.VideoSourceType source, int width, int height, int elapsed) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onLastmileProbeResult(LastmileProbeResult result) {
    }

    public void onConnectionLost() {
    }

    public void onUserEnableLocalVideo(int uid, boolean enabled) {
    }

    public void onUserEnableVideo(int uid, boolean enabled) {
    }

    /**
     * Call statistics, reported every two seconds in a channel and once on leaving it. With no
     * media and no server, the traffic figures stay 0.
     */
    public static class RtcStats {
        /** Seconds since joining. */
        public int totalDuration;
        /** Users in the channel, the local one included. */
        public int users;
        /** Delay to the edge server, ms. */
        public int lastmileDelay;
        /** Round trip to the gateway, ms. */
        public int gatewayRtt;
        /** Packet loss rates, percent. */
        public int txPacketLossRate;
        public int rxPacketLossRate;
    }

    /** The volume of one speaker; uid 0 is the local user. */
    public static class AudioVolumeInfo {
        public int uid;
        /** 0 to 255. */
        public int volume;
        /** 1 when voice is detected (local user only). */
        public int vad;
    }

    /** Statistics of the local audio stream. Never reported: no audio is sent. */
    public static class LocalAudioStats {
    }

    /** Statistics of the local video stream. Never reported: no video is sent. */
    public static class LocalVideoStats {
    }

    /** Statistics of a remote user's audio. Never reported: no remote user joins. */
    public static class RemoteAudioStats {
    }

    /** Statistics of a remote user's video. Never reported: no remote user joins. */
    public static class RemoteVideoStats {
    }

    /** Result of a last-mile network probe. Never reported: there is no network to probe. */
    public static class LastmileProbeResult {
    }
}
