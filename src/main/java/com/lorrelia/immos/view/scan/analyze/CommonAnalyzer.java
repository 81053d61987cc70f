/*
 * Converts each CameraX YUV_420_888 frame into an NV21 byte array, wraps it as an ML Kit
 * InputImage and passes both to the subclass's detectInImage. One reusable buffer moves through
 * the queue, and joinQueue records whether a buffer has been allocated for the current cycle. A
 * non-null detection hands the buffer to the listener and a null one discards it, so in both cases
 * the next frame allocates a new buffer; an exception returns it to the queue for reuse.
 */
package com.lorrelia.immos.view.scan.analyze;

import android.graphics.ImageFormat;

import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.common.InputImage;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.FrameMetadata;
import com.king.camera.scan.analyze.Analyzer;

import java.nio.ByteBuffer;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CommonAnalyzer<T> implements Analyzer<T> {

    //复用的NV21数据缓冲队列，减少创建byte数组导致的GC
    private final Queue<byte[]> queue = new ConcurrentLinkedQueue<>();

    //标记是否加入队列
    private final AtomicBoolean joinQueue = new AtomicBoolean(false);

    @Override
    public void analyze(ImageProxy imageProxy, OnAnalyzeListener<AnalyzeResult<T>> listener) {
        if (!joinQueue.get()) {
            // NV21大小为 width * height * 3 / 2
            int size = imageProxy.getWidth() * imageProxy.getHeight();
            // For 640x480, size is 307200 and size/4*2 adds 153600, giving 460800 bytes: the full
            // Y plane plus V and U at quarter resolution each.
            byte[] data = new byte[size + (size/4 * 2)];
            //将新建的yuv转换的NV21字节数组数据加入队列
            queue.add(data);
            //标记一下已经加入队列
            joinQueue.set(true);
        }
        // joinQueue is true while the queue is empty only when another call holds the buffer, so
        // the frame is dropped instead of sharing it.
        if (queue.isEmpty()) {
            return;
        }
        //从队列中取出数据
        byte[] data = queue.poll();
        try {
            yuv_420_888toNv21(imageProxy, data);
            InputImage inputImage = InputImage.fromByteArray(data, imageProxy.getWidth(), imageProxy.getHeight(), imageProxy.getImageInfo().getRotationDegrees(), ImageFormat.NV21);
            T result = detectInImage(inputImage, data);
            if (result != null) {
                FrameMetadata metadata = new FrameMetadata(imageProxy.getWidth(), imageProxy.getHeight(), imageProxy.getImageInfo().getRotationDegrees());
                joinQueue.set(false);
                // The buffer stays out of the queue because the result keeps it, and the cleared
                // joinQueue makes the next frame allocate a new one.
                listener.onSuccess(new AnalyzeResult<>(data, ImageFormat.NV21, metadata, result));
            } else {
                //清空队列，下一帧重新创建数据加入队列
                queue.clear();
                joinQueue.set(false);
            }
        } catch (Exception e) {
            //结果失败后将此次请求数据继续返回队列
            queue.add(data);
            listener.onFailure(e);
        }
    }

    /**
     * YUV_420_888转换为NV21
     * @param imageProxy                      摄像机的数据
     * @param nv21                      转换的数据
     */
     private void yuv_420_888toNv21(ImageProxy imageProxy, byte[] nv21) {
        final ImageProxy.PlaneProxy yPlane = imageProxy.getPlanes()[0];
        final ImageProxy.PlaneProxy uPlane = imageProxy.getPlanes()[1];
        final ImageProxy.PlaneProxy vPlane = imageProxy.getPlanes()[2];

        final ByteBuffer yBuffer = yPlane.getBuffer();
        final ByteBuffer uBuffer = uPlane.getBuffer();
        final ByteBuffer vBuffer = vPlane.getBuffer();

        //回到缓冲区开头
        yBuffer.rewind();
        uBuffer.rewind();
        vBuffer.rewind();

        // The final row may have no trailing padding, so the position is clamped to this size; a
        // position past the limit would throw.
        final int ySize = yBuffer.remaining();

        int position = 0;
        //在有些设备上yPlane.getRowStride() != imageProxy.getWidth()
        //copy y数据
        for (int i = 0; i < imageProxy.getHeight(); i++) {
            yBuffer.get(nv21, position, imageProxy.getWidth());
            position += imageProxy.getWidth();
            // Skips row padding by moving rowStride - width bytes past the row just read; with
            // stride 672 and width 640, 32 bytes are skipped.
            yBuffer.position(Math.min(ySize, yBuffer.position() - imageProxy.getWidth() + yPlane.getRowStride()));
        }
        //复制vu数据，交错写入
        final int chromaHeight = imageProxy.getHeight() / 2;
        final int chromaWidth = imageProxy.getWidth() / 2;
        //每行字节数
        final int vRowStride = vPlane.getRowStride();
        final int uRowStride = uPlane.getRowStride();
        //像素步长
        final int vPixelStride = vPlane.getPixelStride();
        final int uPixelStride = uPlane.getPixelStride();

        //一行数据的缓冲区数组
        final byte[] vRowCache = new byte[vRowStride];
        final byte[] uRowCache = new byte[uRowStride];

        // Each chroma row is read whole, capped at remaining() because the last row can be shorter
        // than rowStride, which also leaves the buffer at the next row's start.
        for (int i = 0; i < chromaHeight; i++) {
            //从vu缓冲区copy出来
            vBuffer.get(vRowCache, 0, Math.min(vRowStride, vBuffer.remaining()));
            uBuffer.get(uRowCache, 0, Math.min(uRowStride, uBuffer.remaining()));
            int vRowPos = 0;
            int uRowPos = 0;
            // NV21 stores chroma as V,U pairs; pixelStride skips interleaved samples, so a stride
            // of 2 takes every other byte of the row.
            for (int j = 0; j < chromaWidth; j++) {
                nv21[position++] = vRowCache[vRowPos];
                //字节移动
                vRowPos += vPixelStride;
                nv21[position++] = uRowCache[uRowPos];
                //字节移动
                uRowPos += uPixelStride;
            }
        }
    }

    /**
     * 检测图像
     * @param inputImage                数据流
     * @param data                      NV21数据
     * @return                          返回结果
     */
    protected abstract T detectInImage(InputImage inputImage, byte[] data);

}
