package com.lorrelia.immos.emoji.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An emoji GIF decoded into its frames. The frames do not animate by themselves: GifRunnable
 * steps them with nextFrame(), and AnimatedImageSpan draws the current one (getDrawable()).
 * containerTag names the screen whose texts show it, so that screen can pause and clear it.
 */
public class AnimatedGifDrawable extends AnimationDrawable {

    /**
     * Told after the frame changed, e.g. to invalidate the text view that shows the span.
     */
    public interface RunGifCallBack {
        void run();
    }

    private int mCurrentIndex = 0;
    private String containerTag = "";

    /**
     * Reads the whole GIF from source (and closes it); each frame gets bounds of bounds px wide,
     * the height following the GIF's aspect ratio.
     */
    public AnimatedGifDrawable(InputStream source, int bounds) throws IOException {
        byte[] data;
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = source.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            data = buffer.toByteArray();
        } finally {
            source.close();
        }
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
        if (decoder.read(data) != GifDecoder.STATUS_OK) {
            throw new IOException("not a readable GIF");
        }
        int height = decoder.getWidth() > 0 ? bounds * decoder.getHeight() / decoder.getWidth() : bounds;
        for (int i = 0; i < decoder.getFrameCount(); i++) {
            decoder.advance();
            Bitmap bitmap = decoder.getNextFrame();
            if (bitmap == null) {
                continue;
            }
            BitmapDrawable drawable = new BitmapDrawable(null, bitmap);
            drawable.setBounds(0, 0, bounds, height);
            addFrame(drawable, decoder.getDelay(i));
            if (i == 0) {
                setBounds(0, 0, bounds, height);
            }
        }
        decoder.clear();
        if (getNumberOfFrames() == 0) {
            throw new IOException("GIF without frames");
        }
    }

    /**
     * The frame to draw now.
     */
    public Drawable getDrawable() {
        return getFrame(mCurrentIndex);
    }

    public void nextFrame() {
        mCurrentIndex = (mCurrentIndex + 1) % getNumberOfFrames();
    }

    /**
     * How long the current frame stays, in ms.
     */
    public int getFrameDuration() {
        return getDuration(mCurrentIndex);
    }

    /**
     * Sets every frame to width x height px.
     */
    public void setFrameBounds(int width, int height) {
        for (int i = 0; i < getNumberOfFrames(); i++) {
            getFrame(i).setBounds(0, 0, width, height);
        }
        setBounds(0, 0, width, height);
    }

    public String getContainerTag() {
        return containerTag;
    }

    public void setContainerTag(String containerTag) {
        this.containerTag = containerTag;
    }
}
