package com.lorrelia.immos.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatSession.adapter.ChatListAdapter;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.mainactivity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The login screen against the stand-in server: alice's password opens the main tabs with the
 * chats the server keeps for her; a wrong one keeps her on the login screen with the error.
 * Each test has a sandbox of its own (see FirstStartTest), so each starts as a new install.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private AppDriver driver;
    private Activity login;

    @Before
    public void setUp() throws Exception {
        driver = AppDriver.start();
        login = driver.toLoginScreen();
        assertEquals(LoginActivity.class, login.getClass());
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.login")
    public void loginOpensMainTabsWithTheSyncedChats() throws Exception {
        AppDriver.enterLogin(login, "alice", "alice123");

        Activity main = driver.awaitNext(login, 20000);
        assertEquals(MainActivity.class, main.getClass());
        RecyclerView list = main.findViewById(R.id.rv_char_list);
        ChatListAdapter adapter = (ChatListAdapter) list.getAdapter();
        // the fixture's chats, one row each: carol's message to alice, bob's in the group Team
        List<String> expected = List.of("10:10001_10003", "20:900001");
        List<String> sessions = new ArrayList<>();
        AppDriver.waitFor(() -> {
            sessions.clear();
            for (ChatSessionBean bean : adapter.getListData()) {
                sessions.add(bean.getSessionID());
            }
            Collections.sort(sessions);
            return sessions.equals(expected);
        }, 20000);
        assertEquals(expected, sessions);
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.wrongpassword")
    public void wrongPasswordShowsTheErrorAndStays() throws Exception {
        AppDriver.enterLogin(login, "alice", "wrong");

        assertTrue("error shown", AppDriver.waitFor(() -> !AppDriver.latestToast().isEmpty(), 20000));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
