/*
 * Runs GIFCompressor end to end on GIFs the test writes itself with the app's ColorQuantizer and
 * GIFEncoder. It then decodes each result with Glide's StandardGifDecoder and compares sizes,
 * frame counts, delays and pixel colours. compress starts the job, then idles the main looper in
 * 10 ms steps until the CompressListener reports completion or failure, or 20 s pass. setUp fixes
 * the thumb width at 400 px: an 800 px wide source is expected to be halved, while narrower
 * sources keep their size. A source that is not a GIF must fail without leaving a sink file.
 */
package com.lorrelia.immos.glide.gifcompressor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.lorrelia.immos.oss.OssConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GIFCompressorTest {

    private Context context;
    private File dir;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        dir = context.getCacheDir();
        // This is a public static field shared by all tests. 400 is half the wide test's 800 px,
        // which gives a 400 x 50 result.
        OssConfig.THUMB_IMAGE_WIDTH = 400;
    }

    /** Records what the job reported. */
    private static class Recorder implements CompressListener {
        /**
         * These flags are set from the listener and polled by the loop in compress; completed or a
         * failure ends the wait.
         */
        boolean started;
        boolean completed;
        Throwable failure;

        @Override
        public void onStart() {
            started = true;
        }

        @Override
        public void onCompleted() {
            completed = true;
        }

        @Override
        public void onFailed(Throwable exception) {
            failure = exception;
        }
    }

    /** A GIF of the given frames (ARGB, all w x h), each shown delayMs, looping forever. */
    private File writeGif(String name, int w, int h, int delayMs, int[]... frames) throws IOException {
        ColorQuantizer quantizer = new ColorQuantizer();
        for (int[] frame : frames) {
            quantizer.addPixels(frame);
        }
        // The palette is built from every frame before any frame is encoded, so indicesOf finds an
        // entry for each colour used.
        Palette palette = quantizer.buildPalette(256);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            GIFEncoder encoder = new GIFEncoder(out, w, h, palette, 0);
            for (int[] frame : frames) {
                // Every frame gets the same delayMs, and the encoder receives palette indices, not
                // ARGB values.
                encoder.writeFrame(palette.indicesOf(frame), delayMs);
            }
            encoder.finish();
        }
        return file;
    }

    private static int[] fill(int w, int h, int color) {
        int[] pixels = new int[w * h];
        java.util.Arrays.fill(pixels, color);
        return pixels;
    }

    private Recorder compress(File source, File sink) {
        CompressOptions options = new CompressOptions();
        // paths as the app passes them: Uri.parse of a plain path
        options.setSource(Uri.parse(source.getAbsolutePath()));
        options.setSink(Uri.parse(sink.getAbsolutePath()));
        Recorder recorder = new Recorder();
        options.setListener(recorder);
        // The result may arrive after compress returns, so the loop below idles the main looper to
        // let posted listener calls run. It gives up after 20 s.
        GIFCompressor.compress(context, options);
        long deadline = System.currentTimeMillis() + 20000;
        while (!recorder.completed && recorder.failure == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // On timeout the recorder is returned as it is, and the caller's check on completed then
        // fails with the failure text.
        return recorder;
    }

    private static StandardGifDecoder decode(File file) throws IOException {
        // BitmapPoolAdapter keeps no bitmaps, so every decoded frame is a freshly allocated one.
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
        // read fails the test unless the output parses as a valid GIF.
        assertEquals(GifDecoder.STATUS_OK, decoder.read(Files.readAllBytes(file.toPath())));
        return decoder;
    }

    private static void assertColorNear(int expected, int actual) {
        // Each colour channel may differ by up to 8 after quantizing and scaling. Alpha must match
        // exactly, so a transparent pixel cannot pass as opaque.
        assertTrue(String.format("expected %08x, got %08x", expected, actual),
                Math.abs(Color.red(expected) - Color.red(actual)) <= 8
                        && Math.abs(Color.green(expected) - Color.green(actual)) <= 8
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 8
                        && Color.alpha(expected) == Color.alpha(actual));
    }

    @Test
    public void wideGifIsScaledToThumbWidthKeepingFramesAndColours() throws IOException {
        int w = 800, h = 100;
        int[] first = new int[w * h];
        for (int i = 0; i < first.length; i++) {
            // i % w is the column, so columns 0 to 399 are red and columns 400 to 799 are blue.
            first[i] = (i % w) < w / 2 ? Color.RED : Color.BLUE;
        }
        File source = writeGif("wide.gif", w, h, 100, first, fill(w, h, Color.GREEN));
        File sink = new File(dir, "out/wide_thumb.gif");

        Recorder recorder = compress(source, sink);

        assertTrue(recorder.started);
        assertTrue("failed: " + recorder.failure, recorder.completed);
        StandardGifDecoder out = decode(sink);
        // Scaling 800 x 100 down to the 400 px thumb width keeps the 8:1 ratio: 100 * 400 / 800 =
        // 50.
        assertEquals(400, out.getWidth());
        assertEquals(50, out.getHeight());
        assertEquals(2, out.getFrameCount());
        assertEquals(100, out.getDelay(0));
        // advance moves the decoder onto the first frame, and getNextFrame then renders it.
        out.advance();
        Bitmap frame = out.getNextFrame();
        // The samples at x 100 and x 300 sit in the middle of each scaled half, away from the
        // red-blue edge at x 200.
        assertColorNear(Color.RED, frame.getPixel(100, 25));
        assertColorNear(Color.BLUE, frame.getPixel(300, 25));
        out.advance();
        assertColorNear(Color.GREEN, out.getNextFrame().getPixel(200, 25));
    }

    @Test
    public void manyColoursAndLongCodeRunsComeBackExactly() throws IOException {
        // 200 colours that 5 bits per channel hold exactly, in noise: the LZW table fills and
        // clears many times and its codes grow to 12 bits
        int w = 300, h = 300;
        int[] colours = new int[200];
        for (int i = 0; i < colours.length; i++) {
            int r = (i * 7) % 32, g = (i * 13) % 32, b = i % 32;
            // Shifting left by 3 and filling the low 3 bits with the top bits spreads 5 bits over
            // 8. For example, 31 gives 248 | 7 = 255, and 1 gives 8 | 0 = 8.
            colours[i] = Color.rgb(r << 3 | r >> 2, g << 3 | g >> 2, b << 3 | b >> 2);
        }
        // A fixed seed gives the same noise on every run.
        Random random = new Random(7);
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = colours[random.nextInt(colours.length)];
        }
        File source = writeGif("noise.gif", w, h, 100, pixels);
        File sink = new File(dir, "noise_out.gif");

        Recorder recorder = compress(source, sink);

        assertTrue("failed: " + recorder.failure, recorder.completed);
        StandardGifDecoder out = decode(sink);
        out.advance();
        Bitmap frame = out.getNextFrame();
        int[] decoded = new int[w * h];
        // Every pixel must match exactly. So the 300 px frame is expected to stay unscaled, and
        // every colour to survive the compressor's palette unchanged.
        frame.getPixels(decoded, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            assertEquals("pixel " + i, pixels[i], decoded[i]);
        }
    }

    @Test
    public void framesAboveFifteenPerSecondAreMergedIntoTheKeptOnes() throws IOException {
        int w = 10, h = 10;
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.BLACK, Color.YELLOW};
        int[][] frames = new int[colours.length][];
        for (int i = 0; i < colours.length; i++) {
            frames[i] = fill(w, h, colours[i]);
        }
        // 6 frames of 30 ms: 33 per second, so every third frame is kept for 90 ms
        File source = writeGif("fast.gif", w, h, 30, frames);
        File sink = new File(dir, "fast_out.gif");

        Recorder recorder = compress(source, sink);

        assertTrue("failed: " + recorder.failure, recorder.completed);
        StandardGifDecoder out = decode(sink);
        // Only frames 0 and 3 (red and white) remain. 2 x 90 ms equals the source's 6 x 30 = 180
        // ms, so the play time is kept.
        assertEquals(2, out.getFrameCount());
        assertEquals(90, out.getDelay(0));
        assertEquals(90, out.getDelay(1));
        out.advance();
        assertColorNear(Color.RED, out.getNextFrame().getPixel(5, 5));
        out.advance();
        assertColorNear(Color.WHITE, out.getNextFrame().getPixel(5, 5));
    }

    @Test
    public void transparentPixelsStayTransparent() throws IOException {
        int w = 20, h = 20;
        int[] pixels = fill(w, h, Color.BLUE);
        for (int x = 0; x < w; x++) {
            // The first 20 entries are row 0, so the whole top row is transparent.
            pixels[x] = Color.TRANSPARENT;
        }
        File source = writeGif("clear.gif", w, h, 100, pixels);
        File sink = new File(dir, "clear_out.gif");

        Recorder recorder = compress(source, sink);

        assertTrue("failed: " + recorder.failure, recorder.completed);
        StandardGifDecoder out = decode(sink);
        out.advance();
        Bitmap frame = out.getNextFrame();
        // Row 0 must still be fully transparent, and row 10 still blue.
        assertEquals(0, Color.alpha(frame.getPixel(5, 0)));
        assertColorNear(Color.BLUE, frame.getPixel(5, 10));
    }

    @Test
    public void aSourceThatIsNoGifIsReportedAsFailure() throws IOException {
        File source = new File(dir, "not.gif");
        // These text bytes have no GIF header.
        Files.write(source.toPath(), "plain text".getBytes());
        File sink = new File(dir, "not_out.gif");

        Recorder recorder = compress(source, sink);

        assertNotNull(recorder.failure);
        assertFalse(recorder.completed);
        // A failed job must not leave a sink file behind.
        assertFalse(sink.exists());
    }
}
