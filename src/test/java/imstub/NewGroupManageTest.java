/*
 * Three app tests under Robolectric, each on its own AppDriver. In the first, alice creates
 * "Weekend" with Bob and Carol and then sees the manage entries on its details. In the second, she
 * starts Team's owner transfer, picks Bob and cancels, and done stays disabled. In the third, a
 * raw client for bob renames himself in Team, and the member list shows the new name. The helpers
 * search every window root, so dialogs and popups are found as well as screens. tapText climbs
 * from the matched text to the nearest ancestor that takes clicks.
 */
package imstub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.ActivityChatMsg;
import com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity;
import com.lorrelia.immos.view.group.GroupMemberActivity;
import com.lorrelia.immos.view.picks.PickUserNewActivity;
import com.lorrelia.database.UtilDB;
import com.melmetix.MiChat.protobuf.MiChatGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * alice creates a group from the chat list ("+", create group, Bob and Carol, a name) and manages
 * it at once: its details show her the manage entries. In this package for the stand-in's store,
 * which is package-private.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class NewGroupManageTest {
    /**
     * Upper bound handed to each waitFor below that depends on the server or a load.
     */
    private static final long NET_WAIT = 20000;
    /**
     * Created in setUp and closed in tearDown, so no state carries over between tests.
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
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.newgroupmanage")
    public void creatorManagesTheNewGroupAtOnce() throws Exception {
        Activity main = driver.loginToMain("alice", "alice123");
        // the first login's profile screen: back to the chat list
        driver.next(main).onBackPressed();
        // Drops the profile screen finished by the back press before navigating on.
        driver.dropFinished();
        AppDriver.tap(main.findViewById(R.id.ic_add_converstionlist));
        tapText(main.getString(R.string.create_group));
        Activity pick = driver.next(main);
        assertEquals(PickUserNewActivity.class, pick.getClass());
        // The picker fills after a load, so the test waits for Carol before tapping either name.
        assertTrue("friends listed", AppDriver.waitFor(() -> find("Carol") != null, NET_WAIT));
        tapText("Bob");
        tapText("Carol");
        AppDriver.tap(pick.findViewById(R.id.tv_manage));
        // Team has the same members: "create a new group anyway" first, when the app knows it
        String sure = pick.getString(R.string.sure);
        // The sure text shows in both the same-group dialog and the name dialog, so it is awaited
        // first and the tip then decides which one is up.
        AppDriver.waitFor(() -> find(sure) != null, NET_WAIT);
        if (find(pick.getString(R.string.has_same_group_tip)) != null) {
            tapText(sure);
            AppDriver.waitFor(() -> find(R.id.ed_input_group_name) != null, NET_WAIT);
        }
        // find(int) returns a View; the cast holds because ed_input_group_name is typed into as an
        // EditText.
        AppDriver.type((EditText) find(R.id.ed_input_group_name), "Weekend");
        tapText(sure);

        Activity chat = driver.awaitNext(pick, NET_WAIT);
        assertNotNull("the new group's chat opened", chat);
        assertEquals(ActivityChatMsg.class, chat.getClass());
        Store store = driver.stub.store;
        synchronized (store) {
            Store.Group g = null;
            // There is no break, so the last group named "Weekend" is kept if more than one
            // exists.
            for (Store.Group each : store.groups.values()) {
                if (each.info.getGroupName().equals("Weekend")) {
                    g = each;
                }
            }
            assertNotNull("Weekend on the stand-in", g);
            assertEquals(10001, g.info.getGroupOwnerId());
            // 3 members: alice as owner plus Bob and Carol.
            assertEquals(3, g.mems.size());
        }

        AppDriver.tap(chat.getWindow().getDecorView().findViewWithTag("info"));
        Activity detail = driver.next(chat);
        assertEquals(GroupChatDetailActivity.class, detail.getClass());
        // isShown needs every ancestor visible, not only the entry itself.
        assertTrue("group manage entry shown", detail.findViewById(R.id.tv_group_manage).isShown());
        assertTrue("remove member entry shown", detail.findViewById(R.id.ib_del_mem_b).isShown());
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.ownertransfercancel")
    public void cancellingTheOwnerTransferTurnsDoneOff() throws Exception {
        Activity main = driver.loginToMain("alice", "alice123");
        driver.next(main).onBackPressed();
        driver.dropFinished();
        // Team, which alice owns: its details, group manage, transfer ownership
        assertTrue("Team in the chat list", AppDriver.waitFor(() -> find("Team") != null, NET_WAIT));
        tapText("Team");
        Activity chat = driver.next(main);
        AppDriver.tap(chat.getWindow().getDecorView().findViewWithTag("info"));
        Activity detail = driver.next(chat);
        AppDriver.tap(detail.findViewById(R.id.tv_group_manage));
        Activity manage = driver.next(detail);
        // The cell with id cl_cell_group_nick_name opens PickUserNewActivity, asserted next.
        AppDriver.tap(manage.findViewById(R.id.cl_cell_group_nick_name));
        Activity pick = driver.next(manage);
        assertEquals(PickUserNewActivity.class, pick.getClass());
        assertTrue("members listed", AppDriver.waitFor(() -> find("Bob") != null, NET_WAIT));
        tapText("Bob");
        String cancel = pick.getString(R.string.cancel);
        assertTrue("transfer asked", AppDriver.waitFor(() -> find(cancel) != null, NET_WAIT));
        tapText(cancel);
        // Lets posted work run before done's enabled state is read.
        AppDriver.idle();
        assertFalse("done still on with nobody picked", pick.findViewById(R.id.tv_manage).isEnabled());
    }

    /** A tap on the shown text, anywhere on screen (popups and dialogs too): on the view that takes it. */
    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.groupmemberrename")
    public void aMembersNewGroupNicknameShowsInTheMemberList() throws Exception {
        Activity main = driver.loginToMain("alice", "alice123");
        // GroupMemberActivity is opened directly with the group bean under "key-bean", so the test
        // waits until the local database holds Team.
        assertTrue("Team stored", AppDriver.waitFor(() -> UtilDB.getGroupInfo("900001") != null, NET_WAIT));
        Activity members = driver.open(new Intent(main, GroupMemberActivity.class)
                .putExtra("key-bean", UtilDB.getGroupInfo("900001")));
        View list = members.findViewById(R.id.rv_group_member);
        // At least 3 texts, one or more per member, before the rename is sent.
        assertTrue("members shown", AppDriver.waitFor(() -> AppDriver.textOf(list).size() >= 3, NET_WAIT));
        // bob gives himself a nickname in Team; the member set stays the same
        try (RawPeer bob = driver.peer(10002, "bob123")) {
            // No reply is awaited; only the member list's text is checked for the new name.
            bob.send(5000, 5021, MiChatGroup.ModifySelGroupRemarkNameReq.newBuilder().setGroupId("900001")
                    .setNewRemarkName("Bobby").build());
            assertTrue("bob's nickname shown: " + AppDriver.textOf(list),
                    AppDriver.waitFor(() -> AppDriver.textOf(list).contains("Bobby"), NET_WAIT));
        }
    }

    private static void tapText(String text) {
        View view = find(text);
        assertNotNull("no " + text + " on screen", view);
        // Climbs parents until a view with a click listener; it stops at null when the root is
        // passed without finding one.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing takes a tap on " + text, view);
        AppDriver.tap(view);
    }

    private static View find(String text) {
        // The first root in roots() order with a match wins, so a dialog is matched before the
        // screen under it.
        for (View root : roots()) {
            View found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(int id) {
        for (View root : roots()) {
            View found = root.findViewById(id);
            // Only a shown view counts; a hidden view with the same id in an earlier root is
            // skipped.
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // isShown is false when this view or any ancestor is hidden, which prunes whole hidden
        // subtrees.
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares the text exactly, so a partial or differently cased text does not
        // match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // the topmost first
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<View> roots() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        List<View> out = new ArrayList<>();
        for (String name : windows.getViewRootNames()) {
            // Inserting at index 0 reverses the order WindowManagerGlobal lists its roots.
            out.add(0, windows.getRootView(name));
        }
        return out;
    }
}
