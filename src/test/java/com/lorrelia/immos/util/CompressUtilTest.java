/*
 * Starts a video compression tagged with message key msg-1, cancels a different key, and checks
 * that the job still runs to success and writes its target. Each listener callback appends to
 * events in the order it fires. A loop keeps idling the main looper so that posted callbacks run,
 * until two events have arrived or ten seconds have passed.
 */
package com.lorrelia.immos.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompressUtilTest {

    @Test
    public void cancellingAnotherMessageLeavesTheRunningVideoAlone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File source = new File(context.getFilesDir(), "clip.mp4");
        // The source file is 200 KiB of zero bytes.
        Files.write(source.toPath(), new byte[200 * 1024]);
        // The test does not create the session subfolder of the target path.
        File target = new File(context.getCacheDir(), "session/clip.mp4");
        List<String> events = new ArrayList<>();

        CompressUtil.getInstance().compressVideoByPath(context, source.getPath(), target.getPath(), new CompressionListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onSuccess() {
                events.add("success");
            }

            @Override
            public void onFailure(String failureMessage) {
                events.add("failure");
            }

            // Progress is not recorded, so events holds only the start and end callbacks.
            @Override
            public void onProgress(float progressPercent) {
            }

            @Override
            public void onCancelled() {
                events.add("cancelled");
            }
        }, "msg-1");
        // the send of another message is cancelled
        CompressUtil.getInstance().cancelByKeyTag("msg-2");

        long deadline = System.currentTimeMillis() + 10000;
        // The loop stops once a start and one end event are in, or after 10 s; on timeout, the
        // assertion below fails on whatever was collected.
        while (events.size() < 2 && System.currentTimeMillis() < deadline) {
            // Robolectric's paused main looper does not run posted tasks by itself; idle runs
            // those that are due.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The exact list rules out a failure or cancelled callback coming before or after success.
        assertEquals(List.of("start", "success"), events);
        assertTrue(target.exists());
    }
}
