package com.lorrelia.immos.emoji.gif;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Plays the emoji GIFs of all screens on the main thread. Each screen (container tag) has its
 * GIFs and the callbacks that redraw its texts; a paused screen's GIFs stop. Each run steps every
 * GIF whose frame time is over, calls the callbacks of the screens that changed and schedules
 * itself for the next frame due; with nothing left to play it stops until resumeHandler.
 */
public class GifRunnable implements Runnable {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Set<AnimatedGifDrawable>> gifs = new HashMap<>();
    private final Map<String, List<AnimatedGifDrawable.RunGifCallBack>> callbacks = new HashMap<>();
    private final Set<String> pausedTags = new HashSet<>();
    // when each GIF's current frame ends (uptime ms)
    private final Map<AnimatedGifDrawable, Long> frameEnds = new LinkedHashMap<>();
    private boolean running = false;

    /**
     * Adds gif to the screen tag; callBack (may be null) is called when the screen's GIFs change.
     */
    public void addGif(String tag, AnimatedGifDrawable gif, AnimatedGifDrawable.RunGifCallBack callBack) {
        Set<AnimatedGifDrawable> set = gifs.get(tag);
        if (set == null) {
            set = new LinkedHashSet<>();
            gifs.put(tag, set);
        }
        set.add(gif);
        if (callBack != null) {
            List<AnimatedGifDrawable.RunGifCallBack> list = callbacks.get(tag);
            if (list == null) {
                list = new ArrayList<>();
                callbacks.put(tag, list);
            }
            list.add(callBack);
        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Lets the GIFs of tag play again and starts the loop if it stopped.
     */
    public void resumeHandler(String tag) {
        pausedTags.remove(tag);
        if (!running) {
            running = true;
            handler.post(this);
        }
    }

    public void pauseHandler(String tag) {
        pausedTags.add(tag);
    }

    /**
     * Forgets the GIFs and callbacks of tag.
     */
    public void clear(String tag) {
        gifs.remove(tag);
        callbacks.remove(tag);
        pausedTags.remove(tag);
        frameEnds.keySet().retainAll(playingGifs());
    }

    @Override
    public void run() {
        Set<AnimatedGifDrawable> playing = playingGifs();
        frameEnds.keySet().retainAll(playing);
        if (playing.isEmpty()) {
            running = false;
            return;
        }
        long now = SystemClock.uptimeMillis();
        Set<AnimatedGifDrawable> stepped = new HashSet<>();
        long nextDue = Long.MAX_VALUE;
        for (AnimatedGifDrawable gif : playing) {
            Long end = frameEnds.get(gif);
            if (end == null) {
                end = now + gif.getFrameDuration();
            } else if (end <= now) {
                gif.nextFrame();
                stepped.add(gif);
                end = now + gif.getFrameDuration();
            }
            frameEnds.put(gif, end);
            nextDue = Math.min(nextDue, end);
        }
        for (Map.Entry<String, Set<AnimatedGifDrawable>> entry : gifs.entrySet()) {
            if (pausedTags.contains(entry.getKey()) || !containsAny(entry.getValue(), stepped)) {
                continue;
            }
            List<AnimatedGifDrawable.RunGifCallBack> list = callbacks.get(entry.getKey());
            if (list != null) {
                for (AnimatedGifDrawable.RunGifCallBack callBack : list) {
                    callBack.run();
                }
            }
        }
        handler.postAtTime(this, nextDue);
    }

    private Set<AnimatedGifDrawable> playingGifs() {
        Set<AnimatedGifDrawable> playing = new LinkedHashSet<>();
        for (Map.Entry<String, Set<AnimatedGifDrawable>> entry : gifs.entrySet()) {
            if (!pausedTags.contains(entry.getKey())) {
                playing.addAll(entry.getValue());
            }
        }
        return playing;
    }

    private static boolean containsAny(Set<AnimatedGifDrawable> set, Set<AnimatedGifDrawable> items) {
        for (AnimatedGifDrawable item : items) {
            if (set.contains(item)) {
                return true;
            }
        }
        return false;
    }
}
