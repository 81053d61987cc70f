/*
 * Stand-in for the Agora RTC SDK 4.x's io.agora.rtc2.Constants (see RtcEngine here for why the SDK is
 * not used): the codes the stand-in engine returns and reports, with the SDK's values.
 */
package io.agora.rtc2;

public class Constants {

    /** Channel profiles (setChannelProfile). */
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CHANNEL_PROFILE_GAME = 2;

    /** Connection states (onConnectionStateChanged). */
    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTING = 2;
    public static final int CONNECTION_STATE_CONNECTED = 3;

    /** Reasons of a connection state change. */
    public static final int CONNECTION_CHANGED_CONNECTING = 0;
    public static final int CONNECTION_CHANGED_JOIN_SUCCESS = 1;
    public static final int CONNECTION_CHANGED_LEAVE_CHANNEL = 5;

    /** Audio routes (onAudioRouteChanged). */
    public static final int AUDIO_ROUTE_EARPIECE = 1;
    public static final int AUDIO_ROUTE_SPEAKERPHONE = 3;

    /** Error codes; methods return them negated. */
    public static final int ERR_FAILED = 1;
    public static final int ERR_INVALID_ARGUMENT = 2;
    public static final int ERR_NOT_READY = 3;
    public static final int ERR_REFUSED = 5;
    public static final int ERR_NOT_INITIALIZED = 7;
    public static final int ERR_JOIN_CHANNEL_REJECTED = 17;
    public static final int ERR_INVALID_APP_ID = 101;

    /**
     * Where a local video frame comes from. It has no values here: no camera frames are captured,
     * so the engine never reports a video source.
     */
    public enum VideoSourceType {
    }
}
