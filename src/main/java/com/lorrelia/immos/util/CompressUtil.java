package com.lorrelia.immos.util;

import android.content.Context;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Compresses pictures (Luban) and videos (LightCompressor) before they are sent. Only one video
 * is compressed at a time; it is known by the key tag it was started with (the message id), so
 * cancelling that message's send can stop it.
 */
public class CompressUtil {

    //小于此大小(KB)的图片不压缩，原文件直接返回
    private static final int IGNORE_IMAGE_KB = 100;

    private static volatile CompressUtil instance;

    private String runningVideoTag;

    private CompressUtil() {
    }

    public static CompressUtil getInstance() {
        if (instance == null) {
            synchronized (CompressUtil.class) {
                if (instance == null) {
                    instance = new CompressUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Compresses the picture at path into targetDir; listener gets the new file, or the picture
     * itself when it is small.
     */
    public void compressImage(Context context, String path, String targetDir, OnCompressListener listener) {
        Luban.with(context)
                .load(path)
                .ignoreBy(IGNORE_IMAGE_KB)
                .setTargetDir(targetDir)
                .setCompressListener(listener)
                .launch();
    }

    /**
     * Compresses the video at srcPath into destPath, known by keyTag until it ends.
     */
    public void compressVideoByPath(Context context, String srcPath, String destPath, CompressionListener listener, String keyTag) {
        synchronized (this) {
            runningVideoTag = keyTag;
        }
        VideoCompressor.start(srcPath, destPath, new CompressionListener() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onSuccess() {
                finished(keyTag);
                listener.onSuccess();
            }

            @Override
            public void onFailure(String failureMessage) {
                finished(keyTag);
                listener.onFailure(failureMessage);
            }

            @Override
            public void onProgress(float progressPercent) {
                listener.onProgress(progressPercent);
            }

            @Override
            public void onCancelled() {
                finished(keyTag);
                listener.onCancelled();
            }
        });
    }

    /**
     * Stops the video compression started with keyTag, if it is still running.
     */
    public void cancelByKeyTag(String keyTag) {
        synchronized (this) {
            if (keyTag == null || !keyTag.equals(runningVideoTag)) {
                return;
            }
            runningVideoTag = null;
        }
        VideoCompressor.cancel();
    }

    private synchronized void finished(String keyTag) {
        if (keyTag != null && keyTag.equals(runningVideoTag)) {
            runningVideoTag = null;
        }
    }
}
