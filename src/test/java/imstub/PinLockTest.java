/*
 * Drives the app through AppDriver to turn on the PIN lock via the settings screens, then checks
 * the stored PIN and the lock that appears after the app returns from the background. enter taps
 * pad digits by id. touch sends raw down and up events to a row that reacts to touch. Rows in
 * settings lists are found by their shown text through clickableWith and textView. find searches a
 * window for a shown view of a type; a null from it means the lock is gone.
 */
package imstub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.view.GestureNumbView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * alice sets a PIN lock (Me tab, settings, account and security, PIN lock: the switch, then the
 * PIN twice), sends the app to the background and comes back: the PIN pad is over the screen, a
 * wrong PIN is refused and hers lets her in. In this package for the stand-in's store, which is
 * package-private.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PinLockTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.pinlock")
    public void pinLockAsksOnReturnFromBackground() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity main = driver.loginToMain("alice", "alice123");
            // her first login opens the profile form over the tabs: she skips it
            Activity firstLogin = driver.next(main);
            AppDriver.tap(firstLogin.findViewById(R.id.tv_manage));
            driver.dropFinished();

            AppDriver.tap(main.findViewById(R.id.clMine));
            AppDriver.tap(main.findViewById(R.id.iv_set));
            Activity settings = driver.next(main);
            // Rows are matched by their text under the list rv_set. If the string is absent,
            // clickableWith throws an AssertionError that lists the text that was there.
            AppDriver.tap(clickableWith(settings.findViewById(R.id.rv_set), settings.getString(R.string.accout_safe)));
            Activity safety = driver.next(settings);
            AppDriver.tap(clickableWith(safety.findViewById(R.id.rv_set), safety.getString(R.string.numb_pass)));
            Activity pinSettings = driver.next(safety);
            // The switch row acts on touch rather than click, so it gets raw events instead of
            // tap.
            touch(pinSettings.findViewById(R.id.item_linearlayout_swith));
            Activity pad = driver.next(pinSettings);
            enter(pad.getWindow().getDecorView(), "1357");
            enter(pad.getWindow().getDecorView(), "1357");

            Store store = driver.stub.store;
            String[] stored = new String[1];
            // Each poll reads the stored PIN under the store's lock but ends only when the pad
            // closes. The compared value is therefore the one read on the last poll.
            AppDriver.waitFor(() -> {
                synchronized (store) {
                    stored[0] = store.user(10001).clientSet.getNumPwd();
                }
                return pad.isFinishing();
            }, 20000);
            assertEquals("PIN stored", "1357", stored[0]);
            driver.dropFinished();

            // The trip to the background and back brings up the lock. It is searched for in
            // pinSettings, the screen that was on top when the app left.
            driver.background();
            driver.foreground();
            View lock = find(pinSettings.getWindow().getDecorView(), GestureNumbView.class);
            assertNotNull("PIN pad over the screen after coming back: " + AppDriver.visibleText(pinSettings), lock);
            assertTrue(AppDriver.visibleText(pinSettings).contains(pinSettings.getString(R.string.input_pass)));

            // A wrong PIN keeps the lock and sets the tip. Only the start of the tip is compared
            // with the error-count head string.
            enter(lock, "2468");
            TextView tip = lock.findViewById(R.id.tv_pass_tip);
            assertTrue("wrong PIN refused: " + tip.getText(),
                    tip.getText().toString().startsWith(pinSettings.getString(R.string.input_pass_err_count_info_head)));
            assertNotNull("lock stays", find(pinSettings.getWindow().getDecorView(), GestureNumbView.class));

            enter(lock, "1357");
            // find counts only shown views, so a lock that is hidden or removed both give null
            // here.
            assertNull("her PIN lets her in", find(pinSettings.getWindow().getDecorView(), GestureNumbView.class));
        }
    }

    /** Taps the PIN's digits on the pad. */
    private static void enter(View pad, String pin) {
        // Indexed by digit value: for '7', '7' - '0' = 7 selects tv_num7. A non-digit character
        // gives an index outside 0 to 9 and throws.
        int[] keys = {R.id.tv_num0, R.id.tv_num1, R.id.tv_num2, R.id.tv_num3, R.id.tv_num4,
                R.id.tv_num5, R.id.tv_num6, R.id.tv_num7, R.id.tv_num8, R.id.tv_num9};
        for (char digit : pin.toCharArray()) {
            int id = keys[digit - '0'];
            AppDriver.tap(pad.findViewById(id));
        }
    }

    /** A finger's touch on a view that reacts to the touch itself (a switch row). */
    private static void touch(View view) {
        assertTrue("row shown", view.isShown());
        // Down and up come 50 ms apart at point (1, 1), inside the view's top-left corner.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        AppDriver.idle();
    }

    /** The view that takes the taps on the shown text. */
    private static View clickableWith(View root, String text) {
        // Starts at the first text view, in depth-first order, whose text equals the string
        // exactly. It then climbs through the parents until one has a click listener.
        View view = textView(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + AppDriver.textOf(root));
        }
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View textView(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text with the same
        // characters also matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, Class<? extends View> type) {
        // Only shown instances match. Hidden groups are still searched, but their children are not
        // shown, so none of them match.
        if (type.isInstance(view) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
