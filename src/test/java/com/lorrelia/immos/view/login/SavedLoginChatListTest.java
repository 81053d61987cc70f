/*
 * Checks that the chat list names the group's last sender both after a login and after a later
 * start from the saved login. The two test methods run in name order, each in a sandbox of its
 * own. run1_login logs in and checks the row, then closes the activities and sockets and saves the
 * app's data to a directory. It parks the server object in the JVM's system properties, which both
 * sandboxes share. run2 takes the server back, restores the data, starts the app from it and
 * checks the same row, closing the server and the driver when done.
 */
package com.lorrelia.immos.view.login;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.melmetix.MiChat.locator.LibLocator;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.Closeable;
import java.io.File;

/**
 * The chat list after a start from the saved login (as StartRun: the first method logs in and
 * keeps the app's data, the second starts a new process on it) names the group's last sender,
 * as after the first login.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SavedLoginChatListTest {
    /**
     * The system property under which run1 leaves the server for run2.
     */
    private static final String STUB_KEY = "savedlogin.stub";
    /**
     * A path relative to the working directory; run1 writes it and run2 reads it back.
     */
    private static final File DATA = new File("target/savedlogin-data");
    /**
     * The text the group row must show: the sender's name, a colon and the message.
     */
    private static final String TEAM_ROW = "Bob:Welcome to the team!";

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.savedlogin1")
    public void run1_login() throws Exception {
        AppDriver driver = AppDriver.start();
        assertShows(driver.loginToMain("alice", "alice123"), TEAM_ROW);
        driver.closeAll();
        LibLocator.getInstance().CloseAllSocket();
        driver.saveAppData(DATA);
        // The server is kept open here; run2 takes it over and closes it.
        System.getProperties().put(STUB_KEY, driver.stub);
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.savedlogin2")
    public void run2_startFromSavedLoginNamesTheSender() throws Exception {
        Object stub = System.getProperties().remove(STUB_KEY);
        // When run2 runs without run1 before it, the property is missing and the test is skipped
        // instead of failing.
        assumeTrue("run after run1_login", stub instanceof Closeable);
        AppDriver.restoreAppData(DATA, "com.lorrelia.immos");
        try (Closeable server = (Closeable) stub; AppDriver driver = AppDriver.withSavedData()) {
            assertShows(driver.next(driver.launch()), TEAM_ROW);
        }
    }

    private static void assertShows(Activity main, String row) throws InterruptedException {
        RecyclerView list = main.findViewById(R.id.rv_char_list);
        // Waits up to 20000 ms for the row; on failure the message lists the list's text.
        boolean shown = AppDriver.waitFor(() -> AppDriver.rowWith(list, row) != null, 20000);
        assertTrue(AppDriver.textOf(list).toString(), shown);
    }
}
