/*
 * Stand-in for the Agora RTC SDK 4.x's io.agora.rtc2.video.VideoEncoderConfiguration (see
 * io.agora.rtc2.RtcEngine here for why the SDK is not used): the settings the engine would encode
 * local video with. Nothing is encoded: no media flows.
 */
package io.agora.rtc2.video;

public class VideoEncoderConfiguration {

    public VideoDimensions dimensions;
    /** Frames per second. */
    public int frameRate;
    /** Kbps; 0 lets the engine choose. */
    public int bitrate;
    public ORIENTATION_MODE orientationMode;

    public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate,
                                     ORIENTATION_MODE orientationMode) {
        this.dimensions = dimensions;
        this.frameRate = frameRate.getValue();
        this.bitrate = bitrate;
        this.orientationMode = orientationMode;
    }

    /** Width and height of the encoded video, in pixels. */
    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public enum FRAME_RATE {
        FRAME_RATE_FPS_30(30);

        private final int value;

        FRAME_RATE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ORIENTATION_MODE {
        /** The video is always encoded upright, as portrait. */
        ORIENTATION_MODE_FIXED_PORTRAIT
    }
}
