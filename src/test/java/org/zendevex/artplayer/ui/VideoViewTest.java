/*
 * Checks how VideoView drives a SystemMediaPlayer that Robolectric's ShadowMediaPlayer backs with
 * a 5000 ms clip at PATH. Preparation finishes only when the main looper is idled. So a start or
 * pause issued before that idle shows how the view handles a request that waits on preparation.
 * States are read through getPlayerState and through the player's LiveData.
 */
package org.zendevex.artplayer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.zendevex.artplayer.conduction.PlayerState;
import org.zendevex.artplayer.player.SystemMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoViewTest {

    private static final String PATH = "/sdcard/video.mp4";

    private final Context context = RuntimeEnvironment.getApplication();

    private SystemMediaPlayer player() throws Exception {
        // Registers the media info for PATH before setDataSource, with a 5000 ms duration and a 0
        // ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), new ShadowMediaPlayer.MediaInfo(5000, 0));
        SystemMediaPlayer player = new SystemMediaPlayer();
        player.setDataSource(PATH);
        return player;
    }

    @Test
    public void startRightAfterPrepareBeginsOncePrepared() throws Exception {
        VideoView view = new VideoView(context);
        SystemMediaPlayer player = player();
        view.setMediaPlayer(player);
        List<PlayerState> states = new ArrayList<>();
        // Every state is recorded, so PREPARED can still be seen after STARTED has replaced it.
        player.getPlayerStateLD().observeForever(states::add);
        shadowOf(Looper.getMainLooper()).idle();

        // As VideoPlayerLoad.play() does: prepare, then start at once.
        view.prepare();
        view.start();
        // Not playing yet, because preparation completes only at the idle below and the start is
        // held until then.
        assertFalse(view.isPlaying());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(view.isPlaying());
        assertSame(PlayerState.STARTED.INSTANCE, view.getPlayerState());
        assertTrue(states.contains(PlayerState.PREPARED.INSTANCE));
        // Once playing, the cover view is gone.
        assertEquals(View.GONE, view.getCover().getVisibility());
        // The duration comes from the registered media info.
        assertEquals(5000, player.getDuration());
    }

    @Test
    public void pauseBeforePreparedCancelsThePendingStart() throws Exception {
        VideoView view = new VideoView(context);
        view.setMediaPlayer(player());

        view.prepare();
        view.start();
        // The pause comes before PREPARED, so after the idle the view stays PREPARED instead of
        // moving on to STARTED.
        view.pause();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(view.isPlaying());
        assertSame(PlayerState.PREPARED.INSTANCE, view.getPlayerState());
    }

    @Test
    public void resetNeedsANewSourceBeforePreparing() throws Exception {
        VideoView view = new VideoView(context);
        SystemMediaPlayer player = player();
        view.setMediaPlayer(player);
        // The reset leaves no source to prepare, so the state stays IDLE and the duration reads 0.
        player.reset();

        view.prepare();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(PlayerState.IDLE.INSTANCE, view.getPlayerState());
        assertEquals(0, player.getDuration());
    }
}
