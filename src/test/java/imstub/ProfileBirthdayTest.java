/*
 * Opens the birthday picker from the profile screen, drags its first wheel, confirms, and polls
 * the store until the saved birthday equals an expected date in seconds. drag builds a slow
 * gesture from raw motion events. collect gathers views of a type, parents before children.
 * clickableWith uses collect to find a text, then climbs to the view that handles taps. The
 * expected date comes from epoch 0 read in the default time zone, so the test follows the JVM's
 * zone.
 */
package imstub;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.zhuli.pickview.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * alice picks her birthday on the profile screen (Me tab, profile, Birthday) and the stand-in
 * stores that date. In this package for the stand-in's store, which is package-private.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ProfileBirthdayTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.profilebirthday")
    public void pickedBirthdayIsStored() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity main = driver.loginToMain("alice", "alice123");
            // her first login opens the profile form over the tabs: she skips it
            Activity firstLogin = driver.next(main);
            AppDriver.tap(firstLogin.findViewById(R.id.tv_manage));
            driver.dropFinished();

            AppDriver.tap(main.findViewById(R.id.clMine));
            AppDriver.tap(main.findViewById(R.id.clinfo));
            FragmentActivity profile = (FragmentActivity) driver.next(main);
            AppDriver.tap(clickableWith(profile.findViewById(R.id.rv_set), profile.getString(R.string.birthday)));

            // the wheels open on her stored birthday, none (0: 1 January 1970); she turns the
            // year wheel on by twenty years and confirms
            DialogFragment picker = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("year_month_day");
            // The picker's wheels live in the dialog's own window, not in the profile screen's
            // views, so the search starts from the dialog's decor view.
            View sheet = picker.getDialog().getWindow().getDecorView();
            List<WheelView> wheels = new ArrayList<>();
            collect(sheet, WheelView.class, wheels);
            // The first wheel in tree order is the one dragged as the year.
            drag(wheels.get(0), 20);
            AppDriver.tap(clickableWith(sheet, profile.getString(R.string.sure)));

            // Epoch 0 read in the default zone, moved twenty years and divided by 1000 because the
            // store keeps seconds. In UTC that gives 1 January 1990, i.e. 7305 days, or 631152000
            // seconds.
            Calendar opened = Calendar.getInstance();
            opened.setTimeInMillis(0);
            long picked = new GregorianCalendar(opened.get(Calendar.YEAR) + 20, opened.get(Calendar.MONTH),
                    opened.get(Calendar.DAY_OF_MONTH)).getTimeInMillis() / 1000L;
            Store store = driver.stub.store;
            long[] stored = new long[1];
            // The poll ends early once the values match. If they never do, the assertEquals below
            // reports the last value read.
            AppDriver.waitFor(() -> {
                synchronized (store) {
                    stored[0] = store.user(10001).all.getUserDetailInfo().getUserBirthday();
                }
                return stored[0] == picked;
            }, 20000);
            assertEquals("birthday stored", picked, stored[0]);
        }
    }

    /** A finger drags the wheel up by that many rows (a fifth of its height each), slowly. */
    private static void drag(View wheel, int rows) {
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        // Each row is a fifth of the height. For a 500-pixel wheel and 20 rows, end = 250 - 2000 =
        // -1750, well above the view.
        float end = y - rows * wheel.getHeight() / 5f;
        long down = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 100 ms apart cover the distance in equal steps.
        for (int step = 1; step <= 10; step++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 100, MotionEvent.ACTION_MOVE, x, y + (end - y) * step / 10, 0));
        }
        // The last move comes a second after the tenth, at the same point, so the release follows
        // a stop.
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 2000, MotionEvent.ACTION_MOVE, x, end, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 2000, MotionEvent.ACTION_UP, x, end, 0));
        AppDriver.idle();
    }

    /** The view that takes the taps on the shown text. */
    private static View clickableWith(View root, String text) {
        // Every text view is gathered first and checked in tree order; the first exact match wins.
        // If none matches, an AssertionError lists the text that was there.
        List<TextView> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        for (View view : texts) {
            if (text.contentEquals(((TextView) view).getText())) {
                while (view != null && !view.hasOnClickListeners()) {
                    view = (View) view.getParent();
                }
                return view;
            }
        }
        throw new AssertionError("no " + text + " in " + AppDriver.textOf(root));
    }

    /**
     * Depth first, with a view added before its children, so list order is tree order.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
