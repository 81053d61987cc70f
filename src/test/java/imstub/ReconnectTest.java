package imstub;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The stand-in drops alice's link: the chat list shows her disconnected; she sends the app to the
 * background and comes back, and she is logged in again (the stand-in has her link, bob's message
 * reaches her chat list); and, staying in the app, she is logged in again by the link's own
 * reconnect. In this package for the stand-in's link list, which is package-private.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ReconnectTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.reconnect")
    public void backgroundThenForegroundLogsHerInAgain() throws Exception {
        try (AppDriver driver = AppDriver.start(); RawPeer bob = driver.peer(10002, "bob123")) {
            Activity main = mainTabs(driver);
            String cut = main.getString(R.string.net_cut);

            driver.stub.dropLinks(10001);
            assertTrue("the chat list shows her disconnected: " + AppDriver.visibleText(main),
                    AppDriver.waitFor(() -> AppDriver.visibleText(main).contains(cut), 5000));

            driver.background();
            driver.foreground();
            assertTrue("logged in again on the stand-in", AppDriver.waitFor(() -> driver.stub.isOnline(10001), 20000));
            sayToAlice(bob, "back again?");
            assertTrue("bob's message in her chat list, no longer disconnected: " + AppDriver.visibleText(main),
                    AppDriver.waitFor(() -> AppDriver.visibleText(main).contains("back again?")
                            && !AppDriver.visibleText(main).contains(cut), 10000));
        }
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.reconnectbyitself")
    public void droppedLinkReconnectsWhileSheStaysInTheApp() throws Exception {
        try (AppDriver driver = AppDriver.start(); RawPeer bob = driver.peer(10002, "bob123")) {
            Activity main = mainTabs(driver);

            driver.stub.dropLinks(10001);
            assertTrue("logged in again without leaving the app", AppDriver.waitFor(() -> driver.stub.isOnline(10001), 20000));
            sayToAlice(bob, "still there?");
            assertTrue("bob's message in her chat list: " + AppDriver.visibleText(main),
                    AppDriver.waitFor(() -> AppDriver.visibleText(main).contains("still there?"), 10000));
        }
    }

    /** Alice logged in on the main tabs; her first login's profile form, skipped. */
    private static Activity mainTabs(AppDriver driver) throws InterruptedException {
        Activity main = driver.loginToMain("alice", "alice123");
        Activity firstLogin = driver.next(main);
        AppDriver.tap(firstLogin.findViewById(R.id.tv_manage));
        driver.dropFinished();
        return main;
    }

    private static void sayToAlice(RawPeer bob, String text) throws Exception {
        bob.send(3000, 3001, MiChatMsgInfo.ChatMsgInfo.newBuilder().setSessionId("10:10001_10002").setToId("10001")
                .setChatTypeValue(ChatHandlers.CHAT_SINGLE).setContentType(MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_TEXT_VALUE).setContent("{\"text\":\"" + text + "\"}").build());
    }
}
