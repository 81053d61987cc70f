/*
 * Checks how GifRunnable steps AnimatedGifDrawable frames on the main looper, keyed by a screen
 * tag. Each test builds a real two-frame GIF in memory with the app's own quantizer and encoder.
 * It registers the GIF under a tag with a redraw callback that counts calls, then advances the
 * main looper by fixed amounts. Finally it checks which Drawable is current and how many redraws
 * happened. Playback per tag can be paused, resumed or cleared, and the loop stops once no tag is
 * playing.
 */
package com.lorrelia.immos.emoji.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.lorrelia.immos.glide.gifcompressor.ColorQuantizer;
import com.lorrelia.immos.glide.gifcompressor.GIFEncoder;
import com.lorrelia.immos.glide.gifcompressor.Palette;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifRunnableTest {

    private AnimatedGifDrawable redGreen;
    /**
     * These redraw counters are bumped by the callbacks given to addGif. JUnit creates a new
     * instance per test, so each starts at zero.
     */
    private int redrawsA;
    private int redrawsB;

    /** A 4 x 4 GIF of two frames, red then green, 100 ms each. */
    private static AnimatedGifDrawable twoFrameGif() throws Exception {
        int[] red = new int[16];
        int[] green = new int[16];
        Arrays.fill(red, Color.RED);
        Arrays.fill(green, Color.GREEN);
        ColorQuantizer quantizer = new ColorQuantizer();
        quantizer.addPixels(red);
        quantizer.addPixels(green);
        // The palette is built from both frames' pixels before encoding, so indicesOf finds an
        // exact entry for red and for green.
        Palette palette = quantizer.buildPalette(256);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GIFEncoder encoder = new GIFEncoder(out, 4, 4, palette, 0);
        encoder.writeFrame(palette.indicesOf(red), 100);
        encoder.writeFrame(palette.indicesOf(green), 100);
        encoder.finish();
        // The test expects each frame Drawable to get bounds 32 px wide from this second argument.
        return new AnimatedGifDrawable(new ByteArrayInputStream(out.toByteArray()), 32);
    }

    @Before
    public void setUp() throws Exception {
        redGreen = twoFrameGif();
    }

    @Test
    public void aSpanStartsPlaybackAndTheScreenIsRedrawnOnEachFrame() {
        GifRunnable runnable = new GifRunnable();
        // The tag and the addGif key are the same string, which ties this drawable to the
        // ChatScreen entry.
        redGreen.setContainerTag("ChatScreen");
        runnable.addGif("ChatScreen", redGreen, () -> redrawsA++);
        Drawable first = redGreen.getDrawable();
        assertEquals(32, first.getBounds().width());

        // Constructing the span is the only step taken to start playback; isRunning is checked
        // right after it.
        new AnimatedImageSpan(redGreen, runnable);
        assertTrue(runnable.isRunning());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertNotSame(first, redGreen.getDrawable());
        assertEquals(1, redrawsA);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After 200 ms the two 100 ms frames have wrapped around, and assertSame shows that the
        // very first Drawable object is handed out again.
        assertSame(first, redGreen.getDrawable());
        assertEquals(2, redrawsA);
    }

    @Test
    public void aPausedScreenStopsWhileAnotherKeepsPlaying() throws Exception {
        GifRunnable runnable = new GifRunnable();
        AnimatedGifDrawable other = twoFrameGif();
        runnable.addGif("A", redGreen, () -> redrawsA++);
        runnable.addGif("B", other, () -> redrawsB++);
        // Both tags get their state before any time passes, so A plays from the start and B never
        // does.
        runnable.resumeHandler("A");
        runnable.pauseHandler("B");
        Drawable pausedFrame = other.getDrawable();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));

        // Within 250 ms, A advances at 100 ms and at 200 ms, giving two redraws. B is paused, so
        // it neither redraws nor changes frame.
        assertEquals(2, redrawsA);
        assertEquals(0, redrawsB);
        assertSame(pausedFrame, other.getDrawable());

        // once the last playing screen is cleared the loop ends until resumed
        runnable.clear("A");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(2, redrawsA);
        assertTrue(!runnable.isRunning());
        runnable.resumeHandler("B");
        // Resuming B restarts the loop, and 100 ms later B has advanced exactly one frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, redrawsB);
    }
}
