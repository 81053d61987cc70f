package com.abedelazizshe.lightcompressorlibrary;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for LightCompressor's VideoCompressor (not served). It does NOT compress: a real
 * transcode (MediaCodec decoder to encoder through a Surface, then MediaMuxer) is out of reach
 * here, so the video is copied unchanged to the destination, with progress reported by bytes
 * copied. The destination then exists as after a compression, only the same size as the source.
 * One run at a time; {@link #cancel()} stops it and deletes the partial copy.
 */
public class VideoCompressor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean cancelled;

    public static void start(String srcPath, String destPath, CompressionListener listener) {
        cancelled = false;
        MAIN.post(listener::onStart);
        new Thread(() -> {
            File src = new File(srcPath);
            File dest = new File(destPath);
            try {
                long total = src.length();
                long done = 0;
                int lastPercent = -1;
                File parent = dest.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                    byte[] buffer = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (cancelled) {
                            break;
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 100;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            final float p = percent;
                            MAIN.post(() -> listener.onProgress(p));
                        }
                    }
                }
                if (cancelled) {
                    dest.delete();
                    MAIN.post(listener::onCancelled);
                } else {
                    MAIN.post(listener::onSuccess);
                }
            } catch (IOException e) {
                dest.delete();
                MAIN.post(() -> listener.onFailure(e.getMessage() != null ? e.getMessage() : e.toString()));
            }
        }, "video-compressor").start();
    }

    /**
     * Stops the running copy; its listener gets onCancelled.
     */
    public static void cancel() {
        cancelled = true;
    }
}
