package com.lorrelia.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorrelia.database.SQLiteDB.DBHelper;
import com.lorrelia.database.SQLiteDB.tables.TableFriends;
import com.lorrelia.database.SQLiteDB.tables.TableGroupInfo;
import com.lorrelia.database.SQLiteDB.tables.TableGroupMembers;
import com.lorrelia.database.SQLiteDB.tables.TableUserBaseInfo;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Friends and groups with their members, through the table classes the way DBInstance uses them.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactStorageTest {
    private static final int OWNER = 7;

    private SQLiteDatabase db;

    @Before
    public void openEmptyDatabase() {
        DBHelper helper = DBHelper.getInstance(RuntimeEnvironment.getApplication());
        db = helper.getWritableDatabase();
        helper.resetTable(db);
    }

    @Test
    public void friendIsReadBackWithTheUsersLatestBaseInfo() {
        VOFriendUserInfo friend = new VOFriendUserInfo();
        friend.userBaseInfo.userId = 42;
        friend.userBaseInfo.userNickname = "Bob";
        friend.userFexInfo.userRemarkname = "Bobby";
        // insertFriendInfo writes the friend and its base info
        assertEquals(1, new TableFriends(db, OWNER).insertList(List.of(friend), true));
        assertEquals(1, new TableUserBaseInfo(db, OWNER).insertList(List.of(friend.userBaseInfo), true));
        // the user renames later (updateUserBaseInfo)
        VOUserBaseInfo renamed = new VOUserBaseInfo();
        renamed.userId = 42;
        renamed.userNickname = "Robert";
        assertTrue(new TableUserBaseInfo(db, OWNER).insertItem(renamed, true));

        VOFriendUserInfo read = new TableFriends(db, OWNER).getItem(42);
        assertEquals("Robert", read.userNickname());
        assertEquals("Bobby", read.userFexInfo.userRemarkname);
    }

    @Test
    public void groupIsReadBackWithItsMembersHighestRankFirst() {
        VOGroupInfo group = new VOGroupInfo();
        group.groupId = "g1";
        group.groupName = "Team";
        TableGroupInfo groups = new TableGroupInfo(db, OWNER);
        assertEquals(1, groups.insertList(List.of(group), true));
        TableGroupMembers members = new TableGroupMembers(db, OWNER);
        assertEquals(3, members.insertList(List.of(member(1, 1000), member(2, 2000), member(3, 3000)), true));
        // member 3 is made an admin (updateGroupMemberList)
        members.updateGroupList("g1", List.of(3), 90);

        assertEquals("Team", groups.getItem("g1").groupName);
        List<Integer> order = new ArrayList<>();
        for (VOGroupMemInfo member : members.getGroupMembers("g1")) {
            order.add(member.userID());
        }
        assertEquals(List.of(3, 1, 2), order);
        assertEquals(90, members.getItem("g1", 3).memBaseInfo.memLevel);
    }

    private static VOGroupMemInfo member(int userId, long joinTime) {
        VOGroupMemInfo member = new VOGroupMemInfo();
        member.memBaseInfo.groupId = "g1";
        member.memBaseInfo.userId = userId;
        member.memBaseInfo.joinTime = joinTime;
        return member;
    }
}
