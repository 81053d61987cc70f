/*
 * Runs IMGEditActivity on a generated white PNG and checks what it saves and returns. start passes
 * the image URI, save path and edit type as extras, then lays the edit view out at 200x200 so that
 * touch coordinates map onto the image at a fixed scale. drag sends a down, two moves and an up
 * through that view. Pressing done either finishes with RESULT_OK and the output size in the
 * result intent, or, when DoneCallBackManage holds a callback, hands the activity to that callback
 * and waits for finishSetResult.
 */
package com.sjkj.imagedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lorrelia.immos.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Native graphics mode makes Bitmap drawing, compression and getPixel work on real pixels, which
 * the colour checks rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IMGEditActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // DoneCallBackManage is reached through getInstance, so a callback set by one test would
        // otherwise change how done behaves in the next test.
        DoneCallBackManage.getInstance().setCallBack(null);
    }

    private Uri whiteImage(int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the decoded source is exactly white. Each call rewrites the same
        // source.png file.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        File file = new File(context.getCacheDir(), "source.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes.toByteArray());
        }
        return Uri.fromFile(file);
    }

    private ActivityController<IMGEditActivity> start(Uri uri, File saveTo, int type) {
        Intent intent = new Intent(context, IMGEditActivity.class);
        intent.putExtra("IMAGE_URI", uri);
        intent.putExtra("IMAGE_SAVE_PATH", saveTo.getAbsolutePath());
        intent.putExtra("IMAGE_EDIT_TYPE2", type);
        ActivityController<IMGEditActivity> controller = Robolectric.buildActivity(IMGEditActivity.class, intent).setup();
        View editView = controller.get().findViewById(R.id.img_edit_view);
        // Measured and laid out by hand with exact specs, so the view's size is known before any
        // touches arrive.
        editView.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        editView.layout(0, 0, 200, 200);
        return controller;
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        // All events share downTime t and are 10 ms apart. The midpoint move gives the gesture a
        // point between its two ends.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void doodleIsSavedToThePathAndReported() throws Exception {
        File saveTo = new File(context.getCacheDir(), "edited.jpg");
        IMGEditActivity activity = start(whiteImage(100, 100), saveTo, 0).get();

        // The 100x100 image fills the 200x200 view, so view (20,100)-(180,100) is a line across
        // the middle of the image.
        drag(activity.findViewById(R.id.img_edit_view), 20, 100, 180, 100);
        activity.findViewById(R.id.img_edit_done).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(100, result.getIntExtra("outBitmapWidth", 0));
        assertEquals(100, result.getIntExtra("outBitmapHeight", 0));
        Bitmap saved = BitmapFactory.decodeFile(saveTo.getPath());
        assertEquals(100, saved.getWidth());
        // Image point (50,50) lies on the line drawn across the middle, while (50,10) is far above
        // it and must stay white.
        int onLine = saved.getPixel(50, 50);
        assertTrue("red doodle expected, got " + Integer.toHexString(onLine),
                Color.red(onLine) > 200 && Color.green(onLine) < 80);
        int offLine = saved.getPixel(50, 10);
        assertTrue("white away from the line", Color.red(offLine) > 230 && Color.green(offLine) > 230);
    }

    @Test
    public void cropShrinksTheSavedImage() throws Exception {
        File saveTo = new File(context.getCacheDir(), "cropped.png");
        // Type 3 is the crop case. The drag below starts at 199 rather than 200 so the touch-down
        // falls inside the view, whose last pixel is 199.
        IMGEditActivity activity = start(whiteImage(100, 100), saveTo, 3).get();

        // Drag the bottom-right corner from view (200,200) to (100,100): image (100,100) to (50,50).
        drag(activity.findViewById(R.id.img_edit_view), 199, 199, 100, 100);
        activity.findViewById(R.id.img_edit_done).performClick();

        Intent result = shadowOf(activity).getResultIntent();
        // The tolerance of 1 allows for rounding when the view-to-image scale of 2 is applied to
        // the crop edges.
        assertEquals(50, result.getIntExtra("outBitmapWidth", 0), 1);
        assertEquals(50, result.getIntExtra("outBitmapHeight", 0), 1);
        // The reported width must equal the width of the file that was actually saved.
        assertEquals(result.getIntExtra("outBitmapWidth", 0), BitmapFactory.decodeFile(saveTo.getPath()).getWidth());
    }

    @Test
    public void aRegisteredCallbackGetsTheEditorAndClosesIt() throws Exception {
        IMGEditActivity[] received = new IMGEditActivity[1];
        DoneCallBackManage.getInstance().setCallBack(activity -> received[0] = activity);
        File saveTo = new File(context.getCacheDir(), "forward.jpg");
        // Type -1 with no drag tests only the hand-off to the callback. The 60x40 image keeps
        // width 60 distinct from the height.
        ActivityController<IMGEditActivity> controller = start(whiteImage(60, 40), saveTo, -1);
        IMGEditActivity activity = controller.get();

        activity.findViewById(R.id.img_edit_done).performClick();

        assertSame(activity, received[0]);
        // The file is already written when the callback runs, but the activity stays open until
        // finishSetResult is called.
        assertTrue(saveTo.length() > 0);
        assertTrue("the editor waits for the callback", !activity.isFinishing());
        activity.finishSetResult();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(60, shadowOf(activity).getResultIntent().getIntExtra("outBitmapWidth", 0));

        controller.pause().stop().destroy();
        // Destroying the editor clears the registered callback.
        assertEquals(null, DoneCallBackManage.getInstance().getCallBack());
    }

    @Test
    public void unreadableImageClosesCancelled() {
        File saveTo = new File(context.getCacheDir(), "never.jpg");
        // The URI points at a file that was never written, so the image cannot be loaded.
        IMGEditActivity activity = start(Uri.fromFile(new File(context.getCacheDir(), "missing.png")), saveTo, 0).get();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
