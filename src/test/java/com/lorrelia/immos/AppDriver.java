package com.lorrelia.immos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.lorrelia.database.UtilCookies;
import com.lorrelia.immos.view.applog.beans.LocalSetLoginBean;
import com.melmetix.MiChat.locator.LibLocator;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import imstub.ImStub;
import imstub.RawPeer;

/**
 * Runs the app as the manifest joins it against the stand-in server (stubs/imstub) on loopback:
 * starts the stand-in, saves the local login setting that AppChangeLoginActivity edits so the
 * startup tasks find it, launches the MAIN/LAUNCHER activity and follows the screens each one
 * starts, taps and types as a user would, waits for server replies (real sockets: the main
 * looper runs while the clock follows the real time). Also reads a screen's visible text and
 * writes it as a PNG (needs {@code @GraphicsMode(NATIVE)} on the test class).
 */
public final class AppDriver implements AutoCloseable {
    /** The stand-in; null for withSavedData. */
    public final ImStub stub;
    public final Application app;
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new IdentityHashMap<>();

    private AppDriver(ImStub stub) {
        this.stub = stub;
        this.app = ApplicationProvider.getApplicationContext();
    }

    /**
     * Starts the stand-in and points the app at it. Call after the Application is created and
     * before anything idles the main looper, which still holds WfcUIKit's startup tasks.
     */
    public static AppDriver start() throws IOException {
        ImStub.Config config = new ImStub.Config();
        // -Dimstub.log=true: the stand-in's and the app's logs on stdout
        if (Boolean.getBoolean("imstub.log")) {
            config.verbose = true;
        }
        AppDriver driver = new AppDriver(ImStub.start(config));
        // what the change-login screen saves with "use this setting" ticked
        LocalSetLoginBean setting = UtilCookies.getLocalSetLoginInfo();
        setting.loginIp = "127.0.0.1";
        setting.loginPort = driver.stub.gatewayPort();
        setting.dataApi = driver.stub.dataApi();
        setting.smsApi = driver.stub.dataApi();
        setting.isUse = true;
        UtilCookies.saveLocalSetLoginInfo(setting);
        driver.setUpDevice();
        return driver;
    }

    /**
     * For an app whose data (the login setting, a saved login) was put back with restoreAppData
     * from an earlier run, whose stand-in is still running: the device set-up only.
     */
    public static AppDriver withSavedData() {
        AppDriver driver = new AppDriver(null);
        driver.setUpDevice();
        return driver;
    }

    private void setUpDevice() {
        if (Boolean.getBoolean("imstub.log")) {
            ShadowLog.stream = System.out;
        }
        // As on a device, unbinding doesn't report a disconnect. Robolectric would, and the billing
        // client (which unbinds before each connect) and GooglePayManager (which reconnects on each
        // disconnect) would loop without end. ManifestActivitiesTest sets the same.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        // Robolectric creates no manifest providers: this one starts ProcessLifecycleOwner
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    /**
     * Copies the app's data directory (databases, preferences, files) to a folder, as it stays
     * on the device between two runs of the app.
     */
    public void saveAppData(File to) throws IOException {
        if (to.exists()) {
            try (Stream<Path> old = Files.walk(to.toPath())) {
                old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        copyTree(new File(app.getApplicationInfo().dataDir).toPath(), to.toPath());
    }

    /**
     * Puts back data saved by saveAppData. The test must have @LazyApplication(ON) and call this
     * before anything creates the Application, which then starts on that data.
     */
    public static void restoreAppData(File from, String packageName) throws IOException {
        Path dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists(packageName + "-dataDir");
        copyTree(from.toPath(), dataDir);
        String used = app().getApplicationInfo().dataDir;
        if (!dataDir.toAbsolutePath().toString().equals(used)) {
            throw new AssertionError("app data went to " + used + ", not " + dataDir);
        }
    }

    private static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * The activity the package manager gives for the app's MAIN/LAUNCHER intent, created,
     * started and resumed. Point the app at its servers before: this runs the startup tasks.
     */
    public Activity launch() {
        // the process runs what Application.onCreate queued before the launch reaches it
        idle();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        }
        return open(intent);
    }

    /**
     * Builds and shows the activity an intent names.
     */
    public Activity open(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no class for " + intent.getComponent(), e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /**
     * The next activity that one started (or the Application, for a new-task start), shown;
     * null when none was started. A finished activity is taken down first.
     */
    public Activity next(Activity from) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        if (intent == null) {
            return null;
        }
        Activity next = open(intent);
        dropFinished();
        return next;
    }

    /**
     * Like next, but waits up to the time for the start (a screen that starts the next one on
     * a server reply).
     */
    public Activity awaitNext(Activity from, long millis) throws InterruptedException {
        Intent[] got = new Intent[1];
        waitFor(() -> {
            got[0] = shadowOf(from).getNextStartedActivity();
            if (got[0] == null) {
                got[0] = shadowOf(app).getNextStartedActivity();
            }
            return got[0] != null;
        }, millis);
        if (got[0] == null) {
            return null;
        }
        Activity next = open(got[0]);
        dropFinished();
        return next;
    }

    /**
     * Pauses, stops and destroys every activity that has finished.
     */
    public void dropFinished() {
        for (Activity a : new ArrayList<>(controllers.keySet())) {
            if (a.isFinishing() && !a.isDestroyed()) {
                controllers.remove(a).pause().stop().destroy();
            } else if (a.isDestroyed()) {
                controllers.remove(a);
            }
        }
        idle();
    }

    /**
     * Takes every screen down, as leaving the app would.
     */
    public void closeAll() {
        for (Activity a : new ArrayList<>(controllers.keySet())) {
            a.finish();
        }
        dropFinished();
    }

    /**
     * The home key: every screen is paused and stopped, and once ProcessLifecycleOwner's delay
     * (700 ms) has passed the app is in the background.
     */
    public void background() {
        for (ActivityController<? extends Activity> controller : controllers.values()) {
            controller.pause().stop();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Back to the app from the home screen: the screens background() stopped start and resume.
     */
    public void foreground() {
        for (ActivityController<? extends Activity> controller : controllers.values()) {
            controller.restart().resume();
        }
        idle();
    }

    /**
     * Runs what is due on the main looper.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, with its clock following the real time, until the condition holds
     * (replies come over real sockets on loopback); false after the time.
     */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        idle();
        return condition.getAsBoolean();
    }

    /**
     * A tap on a view the user can reach: it must be shown and enabled.
     */
    public static void tap(View view) {
        if (!view.isShown() || !view.isEnabled()) {
            throw new AssertionError("can't tap " + name(view) + (view.isShown() ? " (disabled)" : " (not shown)"));
        }
        view.performClick();
        idle();
    }

    /**
     * A finger pressed on a view and lifted, through its window, for rows whose touch listener
     * acts on the press (they are not clickable, so tap's performClick misses them).
     */
    public static void press(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
        idle();
    }

    /**
     * Types into a shown field (replacing its text), as the keyboard would.
     */
    public static void type(EditText field, String text) {
        if (!field.isShown()) {
            throw new AssertionError("can't type into " + name(field) + " (not shown)");
        }
        field.requestFocus();
        field.setText(text);
        idle();
    }

    /**
     * A tap on the link part of a text (a ClickableSpan), the index-th of them.
     */
    public static void tapLink(TextView view, int index) {
        if (!view.isShown() || !(view.getText() instanceof Spanned)) {
            throw new AssertionError("no link to tap in " + name(view));
        }
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        if (index >= spans.length) {
            throw new AssertionError("no link " + index + " in " + name(view));
        }
        spans[index].onClick(view);
        idle();
    }

    /**
     * The text of every shown TextView of the screen, in view-tree order; an empty field gives
     * its hint in brackets.
     */
    public static List<String> visibleText(Activity activity) {
        List<String> out = new ArrayList<>();
        collectText(activity.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * The text of the last toast shown ("" for none): its text, or that of its own view.
     */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (TextUtils.isEmpty(text) && toast.getView() != null) {
            text = TextUtils.join(" ", textOf(toast.getView()));
        }
        return text == null ? "" : text;
    }

    /**
     * The text of every TextView in a view tree (a toast's or a dialog's), in tree order.
     */
    public static List<String> textOf(View root) {
        List<String> out = new ArrayList<>();
        collectText(root, out, false);
        return out;
    }

    private static void collectText(View view, List<String> out) {
        collectText(view, out, true);
    }

    private static void collectText(View view, List<String> out, boolean onScreen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && (!onScreen || view.getGlobalVisibleRect(new Rect()))) {
            TextView tv = (TextView) view;
            if (!TextUtils.isEmpty(tv.getText())) {
                out.add(tv.getText().toString());
            } else if (tv instanceof EditText && !TextUtils.isEmpty(tv.getHint())) {
                out.add("[" + tv.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out, onScreen);
            }
        }
    }

    /** The shown TextView with this text in any window (screens and popups). */
    public static View shownText(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View found = textIn(windows.getRootView(name), text);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no " + text + " on screen");
    }

    /** The first shown TextView with this text in a view tree, in tree order, or null. */
    public static View textIn(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view that takes the taps on this one. */
    public static View clickable(View view) {
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The list's laid-out row that holds this text, or null. */
    public static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textOf(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The first input among the group's children (the first of the SMS code boxes). */
    public static EditText firstEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof EditText) {
                return (EditText) group.getChildAt(i);
            }
        }
        throw new AssertionError("no input in the code boxes");
    }

    /**
     * Draws the screen's decor view into a PNG file.
     */
    public static File screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), png.toByteArray());
        return file;
    }

    private static String name(View view) {
        try {
            return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName();
        }
    }

    // ---------------- what a user does on the start screens ----------------

    /**
     * Welcome screen: swipes to the last guide page and taps its start button (the agree
     * control); the pre-login screen follows.
     */
    public Activity agreeWelcome(Activity welcome) {
        ViewPager pager = welcome.findViewById(R.id.vp_guide);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle();
        tap(welcome.findViewById(R.id.btn_splash_ok));
        Activity next = next(welcome);
        awaitDeviceId();
        return next;
    }

    /**
     * Pre-login screen: switches to login mode when it shows the register form, ticks the
     * privacy box and taps account login; the login screen follows.
     */
    public Activity chooseAccountLogin(Activity preLogin) {
        View accountLogin = preLogin.findViewById(R.id.btn_login_acc);
        if (!preLogin.findViewById(R.id.cl_login_acc).isShown()) {
            // "have an account? [log in]"
            tapLink(preLogin.findViewById(R.id.tv_login_or_register), 0);
        }
        CheckBox privacy = preLogin.findViewById(R.id.cb_ys);
        if (privacy.isShown() && !privacy.isChecked()) {
            tap(privacy);
        }
        tap(accountLogin);
        return next(preLogin);
    }

    /**
     * Login screen (account mode): types the account and password and taps the login button.
     */
    public static void enterLogin(Activity login, String account, String password) {
        type(login.findViewById(R.id.et_loginkey), account);
        type(login.findViewById(R.id.et_password), password);
        awaitDeviceId();
        tap(login.findViewById(R.id.floatingActionButton));
    }

    /**
     * While a user reads and types, the start-up task gives the device its id (a login throws
     * without it); a driver as fast as this one waits for it.
     */
    public static void awaitDeviceId() {
        try {
            waitFor(() -> {
                try {
                    return !LibLocator.getInstance().getDeviceUDID().isEmpty();
                } catch (Error notYet) {
                    return false;
                }
            }, 10000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Fresh install to the login screen: launcher, welcome (agreed), pre-login, account login.
     */
    public Activity toLoginScreen() {
        Activity welcome = next(launch());
        return chooseAccountLogin(agreeWelcome(welcome));
    }

    /**
     * Fresh install to the main tabs: the start screens, then a login with the login screen;
     * returns the main screen once the client is logged in.
     */
    public Activity loginToMain(String account, String password) throws InterruptedException {
        Activity login = toLoginScreen();
        enterLogin(login, account, password);
        Activity main = awaitNext(login, 20000);
        if (main == null || !waitFor(() -> LibLocator.getInstance().getIsLogined(), 20000)) {
            throw new AssertionError("not logged in as " + account + ": " + visibleText(login));
        }
        return main;
    }

    /**
     * A second user beside the app: a bare protocol client logged in to the stand-in.
     */
    public RawPeer peer(int userId, String password) throws Exception {
        RawPeer peer = new RawPeer(stub.loginPort());
        peer.login(userId, password);
        // what the app does on the main thread (its acks' UI callbacks) goes on while the test waits
        peer.whileWaiting = () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return peer;
    }

    @Override
    public void close() {
        closeAll();
        LibLocator.getInstance().CloseAllSocket();
        if (stub != null) {
            stub.close();
        }
    }
}
