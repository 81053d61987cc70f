package com.lorrelia.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Friends and groups with their members, through the database face that the app's start hands to
 * LibLocator, as the friend and group processes call it.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactStorageTest {
    private static final int OWNER = 7;

    private IDatabase db;

    @Before
    public void startWithEmptyTables() {
        db = LibLocator.getInstance().getDatabaseFace();
        // The helper and its file outlive a test, so every table is dropped and recreated.
        UtilDB.deleteAllTalbleData();
        db.setOwnerID(OWNER);
    }

    @Test
    public void friendIsReadBackWithTheUsersLatestBaseInfo() {
        VOFriendUserInfo friend = new VOFriendUserInfo();
        friend.userBaseInfo.userId = 42;
        friend.userBaseInfo.userNickname = "Bob";
        friend.userFexInfo.userRemarkname = "Bobby";
        // writes the friend and its base info
        assertEquals(1, db.insertFriendInfo(List.of(friend)));
        // the user renames later
        VOUserBaseInfo renamed = new VOUserBaseInfo();
        renamed.userId = 42;
        renamed.userNickname = "Robert";
        assertTrue(db.updateUserBaseInfo(renamed));

        VOFriendUserInfo read = db.getFriendInfo(42);
        assertEquals("Robert", read.userNickname());
        assertEquals("Bobby", read.userFexInfo.userRemarkname);
    }

    @Test
    public void groupIsReadBackWithItsMembersHighestRankFirst() {
        VOGroupInfo group = new VOGroupInfo();
        group.groupId = "g1";
        group.groupName = "Team";
        assertEquals(1, db.insertGroupInfoList(List.of(group)));
        assertEquals(3, db.insertGroupMemberList("g1", List.of(member(1, 1000), member(2, 2000), member(3, 3000)), true));
        // member 3 is made an admin
        db.updateGroupMemberList("g1", List.of(3), 90);

        assertEquals("Team", db.getGroupInfo("g1").groupName);
        List<VOGroupMemInfo> members = db.getGroupMemberList("g1");
        List<Integer> order = new ArrayList<>();
        for (VOGroupMemInfo member : members) {
            order.add(member.userID());
        }
        assertEquals(List.of(3, 1, 2), order);
        assertEquals(90, members.get(0).memBaseInfo.memLevel);
    }

    @Test
    public void blacklistSyncWithNoBlockedUserLeavesNoneStored() {
        // the login sync (InitOther) always hands over the whole blacklist
        db.updateBlackUserList(List.of(42));
        assertEquals(1, UtilDB.getSelfBlackUserList().size());
        // the last blocked user was unblocked on another device
        db.updateBlackUserList(List.of());

        assertTrue(UtilDB.getSelfBlackUserList().isEmpty());
    }

    private static VOGroupMemInfo member(int userId, long joinTime) {
        VOGroupMemInfo member = new VOGroupMemInfo();
        member.memBaseInfo.groupId = "g1";
        member.memBaseInfo.userId = userId;
        member.memBaseInfo.joinTime = joinTime;
        return member;
    }
}
