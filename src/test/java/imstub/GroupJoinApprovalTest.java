/*
 * Drives the app under Robolectric through a group join approval. Before alice logs in, group
 * 900001 in the server's store is switched to JOIN_IDENTIFY. A raw protocol client logged in as
 * 10004 then sends two join requests. AppDriver walks alice from the chat list to the approval
 * list, where she refuses one request and accepts the other, and the handled count is checked
 * after each. The test then checks membership in the store and reopens the list. Store reads and
 * writes are made under the store's own monitor.
 */
package imstub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatSession.adapter.ChatListAdapter;
import com.lorrelia.immos.view.group.GroupApprovalNotifyList;
import com.lorrelia.immos.view.group.GroupInviteDetailActivity;
import com.melmetix.MiChat.protobuf.MiChatGroup;
import com.melmetix.MiChat.protobuf.MiChatGroupInfo;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * dave asks twice to join Team, whose joins alice approves: the requests show in her join-request
 * list (Team's chat, details, group manage, join requests); she refuses one and accepts the other,
 * which makes him a member on the stand-in, and both show as handled, also in the list opened
 * again. In this package for the stand-in's store, which is package-private.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class GroupJoinApprovalTest {
    /**
     * Upper bound handed to each AppDriver.waitFor below that depends on the server answering.
     */
    private static final long NET_WAIT = 20000;
    /**
     * Used both as the key into store.groups and inside the chat session id "20:900001" that
     * openTeam matches.
     */
    private static final String TEAM = "900001";
    /**
     * Created fresh in setUp and closed in tearDown, so each test runs its own app and server.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = AppDriver.start();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.groupjoinapproval")
    public void davesRequestsAreRefusedThenApprovedAndShowHandled() throws Exception {
        Store store = driver.stub.store;
        // The limit is set under the store's lock and before alice logs in.
        synchronized (store) {
            store.groups.get(TEAM).info.setGroupJoinLimitValue(GroupHandlers.JOIN_IDENTIFY);
        }
        Activity main = driver.loginToMain("alice", "alice123");
        // the first login's profile screen: back to the chat list
        driver.next(main).onBackPressed();
        // Drops the profile screen that the back press finished, before the next navigation.
        driver.dropFinished();

        // The try-with-resources closes dave's connection once all checks inside have run.
        try (RawPeer dave = driver.peer(10004, "dave123")) {
            // two requests: alice refuses one and accepts the other
            for (int i = 0; i < 2; i++) {
                // Two identical requests are sent one at a time, and each reply is awaited before
                // the next send.
                dave.send(5000, 5017, MiChatGroup.JoinGroupReq.newBuilder().setGroupId(TEAM).setIdentifyMsg("from self")
                        .setJoinGroupType(MiChatGroupInfo.EnumMemJoinGroupType.EM_G_MEM_JOIN_GROUP_TYPE_JOIN_VALUE).setFromUserId(10004).build());
                RawPeer.Pack asked = dave.await(5000, 5018, 5000);
                assertNotNull(asked);
                // The second reply must also carry Codes.OK, so a repeat request from the same
                // user is accepted rather than refused.
                assertEquals(Codes.OK, asked.errorCode);
            }

            // Team's chat shows the requests
            String request = main.getString(R.string.tip_apply_join_group_please_approve, "Dave");
            // The chat list row shows the formatted approval tip with "Dave", and the wait holds
            // off opening Team until it is there.
            assertTrue("request in the chat list", AppDriver.waitFor(() -> AppDriver.visibleText(main).contains(request), NET_WAIT));
            Activity chat = openTeam(main);
            // Each request adds its own tip line in the chat, so exactly 2 matches are expected.
            assertTrue("both requests in Team's chat: " + AppDriver.visibleText(chat),
                    AppDriver.waitFor(() -> Collections.frequency(AppDriver.visibleText(chat), request) == 2, NET_WAIT));
            // The group info entry is found by its view tag "info" on the chat window's decor
            // view.
            AppDriver.tap(chat.getWindow().getDecorView().findViewWithTag("info"));
            Activity detail = driver.next(chat);
            AppDriver.tap(detail.findViewById(R.id.tv_group_manage));
            Activity manage = driver.next(detail);
            Activity list = openRequests(manage);
            // One row per request reads "Dave" followed by the join text, so the list must show it
            // twice.
            String wants = "Dave" + main.getString(R.string.group_some_friend_join_group);
            assertTrue("requests listed: " + AppDriver.visibleText(list),
                    AppDriver.waitFor(() -> Collections.frequency(AppDriver.visibleText(list), wants) == 2, NET_WAIT));

            String confirm = main.getString(R.string.group_invite_to_confirm);
            // Refuse comes before accept; index i picks the button, and i + 1 is the handled count
            // expected after that pass.
            int[] buttons = {R.id.btn_refuse, R.id.btn_accept};
            for (int i = 0; i < buttons.length; i++) {
                // The request row is opened by tapping the confirm text inside the approval
                // RecyclerView.
                AppDriver.tap(AppDriver.textIn(list.findViewById(R.id.rv_group_approval), confirm));
                Activity requestDetail = driver.next(list);
                assertEquals(GroupInviteDetailActivity.class, requestDetail.getClass());
                AppDriver.tap(requestDetail.findViewById(buttons[i]));
                // The detail screen finishing marks the choice as sent; dropFinished then removes
                // it so the list is the current screen again.
                assertTrue("request handled", AppDriver.waitFor(requestDetail::isFinishing, NET_WAIT));
                driver.dropFinished();
                // This is copied into an effectively final local so the lambda can use it: 1 after
                // refusing, 2 after accepting.
                int handled = i + 1;
                assertTrue("handled shown: " + AppDriver.visibleText(list), AppDriver.waitFor(() -> handledIn(list) == handled, NET_WAIT));
            }
            // The server adds dave asynchronously, so membership is polled under the store's lock.
            assertTrue("dave a member of Team", AppDriver.waitFor(() -> {
                synchronized (store) {
                    return store.groups.get(TEAM).mems.containsKey(10004);
                }
            }, NET_WAIT));
            // Only the arrival of a pack on 5011 is checked, not its content.
            assertNotNull("dave told he is in Team", dave.await(5000, 5011, 5000));

            // the list opened again: both still handled, and a request no longer offers refuse
            list.onBackPressed();
            driver.dropFinished();
            Activity again = openRequests(manage);
            assertTrue("handled after reopening: " + AppDriver.visibleText(again), AppDriver.waitFor(() -> handledIn(again) == 2, NET_WAIT));
            // Both requests are handled by now, so the first laid-out row is a handled one.
            AppDriver.tap(((RecyclerView) again.findViewById(R.id.rv_group_approval)).getChildAt(0).findViewById(R.id.tv_confrim));
            Activity handledDetail = driver.next(again);
            // INVISIBLE rather than GONE is expected, so a GONE button would fail this check.
            assertEquals(View.INVISIBLE, handledDetail.findViewById(R.id.btn_refuse).getVisibility());
        }
    }

    /** Taps the join requests in group manage; returns their list. */
    private Activity openRequests(Activity manage) {
        AppDriver.tap(manage.findViewById(R.id.cl_cell_group_approval_notify_list));
        Activity list = driver.next(manage);
        // A wrong tap fails here on the class check rather than later in a text wait.
        assertEquals(GroupApprovalNotifyList.class, list.getClass());
        return list;
    }

    /** How many of the list's requests show as handled. */
    private static int handledIn(Activity list) {
        // Counts exact matches of group_invite_confirmed among the visible texts, one per handled
        // row.
        return Collections.frequency(AppDriver.visibleText(list), list.getString(R.string.group_invite_confirmed));
    }

    /** Taps Team's row in the chat list; returns its chat screen. */
    private Activity openTeam(Activity main) throws InterruptedException {
        RecyclerView chats = main.findViewById(R.id.rv_char_list);
        ChatListAdapter adapter = (ChatListAdapter) chats.getAdapter();
        // A one-element array lets the lambda hand the found adapter position back out.
        int[] team = {-1};
        assertTrue("Team in the chat list", AppDriver.waitFor(() -> {
            for (int i = 0; i < adapter.getListData().size(); i++) {
                if (("20:" + TEAM).equals(adapter.getListData().get(i).getSessionID())) {
                    // The data index is shifted by the adapter's header count; for example, data
                    // index 1 with one header gives position 2.
                    team[0] = i + adapter.getHeaderLayoutCount();
                    // The wait only ends once that position has a laid-out view holder, not merely
                    // once the data holds Team.
                    return chats.findViewHolderForAdapterPosition(team[0]) != null;
                }
            }
            return false;
        }, NET_WAIT));
        // The holder is looked up again after the wait, which returned true only when it was
        // non-null.
        View row = chats.findViewHolderForAdapterPosition(team[0]).itemView;
        AppDriver.tap(row);
        return driver.next(main);
    }
}
