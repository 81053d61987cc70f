/*
 * Checks the tab bar inflated from tab_bottom on its own. Each test gets a freshly inflated,
 * measured bar whose page reports and unread-jump calls are recorded into fields. The chat hub
 * runs on a proxy store that keeps added messages in the stored list. Tab presses go through
 * performClick. Badge state is judged by rendering the badge view to a bitmap and looking for any
 * painted pixel. The main looper is idled before each badge check so that posted updates have run.
 */
package com.lorrelia.immos.view.mainactivity.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.badgeview.QBadgeView;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.chat.child.MsgText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tab bar as tab_bottom inflates it: which page a tab press asks for, the jump
 * to the next unread chat, and the unread and new-friend badges.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainBottomBarTest {
    /**
     * User id the chat hub is started for; messages built by textFromPeer are addressed to it.
     */
    private static final int SELF = 1;
    /**
     * Sender of every test message; its one-to-one session id comes from
     * UtilChat.makeSessionIDForUser(PEER).
     */
    private static final int PEER = 2;

    private MainBottomBar bar;
    /**
     * Page indexes the bar reports through its page-selected listener, in press order; a check
     * that expects no page report asserts this stays empty.
     */
    private final List<Integer> pages = new ArrayList<>();
    /**
     * Counts calls to the go-to-first-unread callback, which the bar makes instead of a page
     * report when chats is pressed while it is the current page.
     */
    private int unreadJumps;
    /**
     * Each message the proxy store is asked to add; its size is the store's answer for any unread
     * count, and nothing here removes from it.
     */
    private final List<VOChatInfo> stored = new ArrayList<>();

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        // Inflating with no parent returns the layout's root itself, so the cast holds only while
        // tab_bottom's root is a MainBottomBar.
        bar = (MainBottomBar) LayoutInflater.from(context).inflate(R.layout.tab_bottom, null);
        bar.setPageSelectedListener(pages::add);
        bar.setSessionGoFirstUnRead(() -> unreadJumps++);
        // A fixed 400 by 56 pixel measure and layout give the tabs and badges real sizes;
        // drawsSomething needs a non-zero width and height to create its bitmap.
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(56, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 400, 56);

        // the chat hub on an in-memory store holding the messages it is given
        LibLocator.getInstance().setNewUserId(SELF);
        // The proxy dispatches on the method name alone, so overloads of one name share one
        // answer.
        LibLocator.getInstance().setDatabaseFace((IDatabase) Proxy.newProxyInstance(IDatabase.class.getClassLoader(),
                new Class<?>[]{IDatabase.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getSessionList":
                            return new ArrayList<VOSessionInfo>();
                        case "createSession":
                        case "updateSession":
                        case "removeSession":
                        case "addChatMessage":
                        case "insertAppLog":
                            // Only addChatMessage records its argument; the other write calls in
                            // this group just report success.
                            if (method.getName().equals("addChatMessage")) stored.add((VOChatInfo) args[0]);
                            return true;
                        case "isChatMessageDeleted":
                            return false;
                        case "getDeleteAllMsgOperTimeForKey":
                            return 0L;
                        // The answer is the number of stored messages, whatever session is asked
                        // about.
                        case "getSessionUnReadMsgCount":
                            return stored.size();
                        // hashCode and equals work by identity, so the proxy acts like a plain
                        // object if the hub compares it or keeps it in a hash-based collection.
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        // Unlisted methods get null, which is only usable for reference returns;
                        // unboxing null for a primitive return throws, which is why the boolean
                        // and long methods above have explicit answers.
                        default:
                            return null;
                    }
                }));
        // Runs after the user id and store are installed, for the same SELF id.
        ChatManager.getInstance().initData(SELF, true);
    }

    @After
    public void tearDown() {
        // Runs after every test, including the one that already stopped the bar.
        bar.Stop();
    }

    private void press(int id) {
        // performClick runs the tab's click listener at once, so pages and unreadJumps are up to
        // date when press returns.
        bar.findViewById(id).performClick();
    }

    private static boolean drawsSomething(View view) {
        // An ARGB_8888 bitmap starts fully transparent (0), so any non-zero pixel after drawing is
        // something the view painted; an empty badge paints nothing.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) return true;
            }
        }
        return false;
    }

    private QBadgeView badgeIn(int containerId) {
        ViewGroup container = bar.findViewById(containerId);
        // Only the container's direct children are searched, and the first QBadgeView found is
        // returned.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof QBadgeView) return (QBadgeView) container.getChildAt(i);
        }
        throw new AssertionError("no badge in the tab");
    }

    /**
     * Builds a text message from PEER to SELF in PEER's session; the message id doubles as its
     * text.
     */
    private static VOChatInfo textFromPeer(String msgId, long time) {
        VOChatInfo msg = new VOChatInfo();
        msg.baseInfo.chatType = 10;
        msg.baseInfo.fromId = PEER;
        msg.baseInfo.toId = String.valueOf(SELF);
        msg.baseInfo.sessionId = UtilChat.makeSessionIDForUser(PEER);
        msg.baseInfo.msgId = msgId;
        msg.baseInfo.msgTime = time;
        msg.baseInfo.contentType = 10;
        MsgText body = new MsgText();
        body.text = msgId;
        msg.setBodyItem(body);
        msg.sendStat = 2;
        return msg;
    }

    @Test
    public void unreadMessagesShowOnTheChatsTabWhileTheBarRuns() {
        String peerSession = UtilChat.makeSessionIDForUser(PEER);
        QBadgeView unread = badgeIn(R.id.clSession);
        // Start hooks the bar to unread changes; idling runs whatever it posted before the first
        // badge check.
        bar.Start();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("nothing unread yet", drawsSomething(unread));

        // One message from PEER arrives, and after the looper idles the chats badge paints.
        ChatManager.getInstance().onChatMessageCome(textFromPeer("m1", 1000), true, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawsSomething(unread));

        // Marking PEER's session read clears the badge while the bar is running.
        ChatManager.getInstance().setSessionForRead(peerSession, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("read, the badge goes", drawsSomething(unread));

        // m2 arrives, the bar is stopped before the looper runs, and then the session is read; the
        // badge keeps painting because the stopped bar gets no read update.
        ChatManager.getInstance().onChatMessageCome(textFromPeer("m2", 2000), true, true);
        bar.Stop();
        ChatManager.getInstance().setSessionForRead(peerSession, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a stopped bar is no longer told", drawsSomething(unread));
    }

    @Test
    public void tabsReportTheirPlaceAmongTheVisibleTabs() {
        // Positions are zero-based among visible tabs: with chats at 0, contacts, meetings and me
        // report 1, 2 and 3.
        bar.setCurrPosition(0);
        press(R.id.clContact);
        press(R.id.cl_meet);
        press(R.id.clMine);
        assertEquals(List.of(1, 2, 3), pages);

        // without meetings "me" is the third page
        pages.clear();
        // GONE takes the meetings tab out of the count, so pressing me now reports 2 instead of 3.
        bar.findViewById(R.id.cl_meet).setVisibility(View.GONE);
        press(R.id.clMine);
        assertEquals(List.of(2), pages);
    }

    @Test
    public void pressingTheChatsTabWhileItShowsJumpsToTheNextUnreadChat() {
        // Chats is current (0), so pressing it calls the unread jump and reports no page.
        bar.setCurrPosition(0);
        press(R.id.clSession);
        assertEquals(1, unreadJumps);
        assertTrue(pages.isEmpty());

        // From position 3 the same press reports page 0, and unreadJumps stays at 1.
        bar.setCurrPosition(3);
        press(R.id.clSession);
        assertEquals(List.of(0), pages);
        assertEquals(1, unreadJumps);
    }

    @Test
    public void theNewFriendCountShowsOnTheContactsTabAndNullClearsIt() {
        QBadgeView friends = badgeIn(R.id.clContact);
        // A count of 3 paints the contacts badge; null hides it again.
        bar.setNewFriendsCount(3);
        assertTrue(drawsSomething(friends));
        bar.setNewFriendsCount(null);
        assertFalse(drawsSomething(friends));
    }
}
