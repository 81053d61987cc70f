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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * dave asks to join Team, whose joins alice approves: the request shows in her join-request list
 * (Team's chat, details, group manage, join requests), and her approval makes him a member on the
 * stand-in. In this package for the stand-in's store, which is package-private.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class GroupJoinApprovalTest {
    private static final long NET_WAIT = 20000;
    private static final String TEAM = "900001";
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
    public void davesRequestIsListedAndApproved() throws Exception {
        Store store = driver.stub.store;
        synchronized (store) {
            store.groups.get(TEAM).info.setGroupJoinLimitValue(GroupHandlers.JOIN_IDENTIFY);
        }
        Activity main = driver.loginToMain("alice", "alice123");
        // the first login's profile screen: back to the chat list
        driver.next(main).onBackPressed();
        driver.dropFinished();

        try (RawPeer dave = driver.peer(10004, "dave123")) {
            dave.send(5000, 5017, MiChatGroup.JoinGroupReq.newBuilder().setGroupId(TEAM).setIdentifyMsg("from self")
                    .setJoinGroupType(MiChatGroupInfo.EnumMemJoinGroupType.EM_G_MEM_JOIN_GROUP_TYPE_JOIN_VALUE).setFromUserId(10004).build());
            RawPeer.Pack asked = dave.await(5000, 5018, 5000);
            assertNotNull(asked);
            assertEquals(1, asked.errorCode);

            // Team's chat shows the request
            String request = main.getString(R.string.tip_apply_join_group_please_approve, "Dave");
            assertTrue("request in the chat list", AppDriver.waitFor(() -> AppDriver.visibleText(main).contains(request), NET_WAIT));
            Activity chat = openTeam(main);
            AppDriver.tap(chat.getWindow().getDecorView().findViewWithTag("info"));
            Activity detail = driver.next(chat);
            AppDriver.tap(detail.findViewById(R.id.tv_group_manage));
            Activity manage = driver.next(detail);
            AppDriver.tap(manage.findViewById(R.id.cl_cell_group_approval_notify_list));
            Activity list = driver.next(manage);
            assertEquals(GroupApprovalNotifyList.class, list.getClass());
            RecyclerView rows = list.findViewById(R.id.rv_group_approval);
            String wants = "Dave" + main.getString(R.string.group_some_friend_join_group);
            assertTrue("request listed: " + AppDriver.visibleText(list),
                    AppDriver.waitFor(() -> AppDriver.visibleText(list).contains(wants), NET_WAIT));

            AppDriver.tap(rows.getChildAt(0).findViewById(R.id.tv_confrim));
            Activity requestDetail = driver.next(list);
            assertEquals(GroupInviteDetailActivity.class, requestDetail.getClass());
            AppDriver.tap(requestDetail.findViewById(R.id.btn_accept));
            assertTrue("dave a member of Team", AppDriver.waitFor(() -> {
                synchronized (store) {
                    return store.groups.get(TEAM).mems.containsKey(10004);
                }
            }, NET_WAIT));
            assertNotNull("dave told he is in Team", dave.await(5000, 5011, 5000));
        }
    }

    /** Taps Team's row in the chat list; returns its chat screen. */
    private Activity openTeam(Activity main) throws InterruptedException {
        RecyclerView chats = main.findViewById(R.id.rv_char_list);
        ChatListAdapter adapter = (ChatListAdapter) chats.getAdapter();
        int[] team = {-1};
        assertTrue("Team in the chat list", AppDriver.waitFor(() -> {
            for (int i = 0; i < adapter.getListData().size(); i++) {
                if (("20:" + TEAM).equals(adapter.getListData().get(i).getSessionID())) {
                    team[0] = i + adapter.getHeaderLayoutCount();
                    return chats.findViewHolderForAdapterPosition(team[0]) != null;
                }
            }
            return false;
        }, NET_WAIT));
        View row = chats.findViewHolderForAdapterPosition(team[0]).itemView;
        AppDriver.tap(row);
        return driver.next(main);
    }
}
