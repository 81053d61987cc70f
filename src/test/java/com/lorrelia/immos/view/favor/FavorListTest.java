package com.lorrelia.immos.view.favor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.melmetix.MiChat.protobuf.MiChatUser;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.interfaces.IBodyItem;
import com.melmetix.MiChat.vo.chat.child.MsgText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import imstub.RawPeer;

/**
 * The favourites list from the app's start: a text of carol's that alice keeps as a favourite on
 * the stand-in shows as a row (the text, carol as its source) on the Me tab's favourites page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FavorListTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.favorlist")
    public void aKeptFavouriteShowsOnTheMeTabsFavourites() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            String text = "Lunch at noon tomorrow?";
            MsgText body = new MsgText();
            body.text = text;
            keepCarols(driver, 10, body);

            Activity main = driver.loginToMain("alice", "alice123");
            AppDriver.tap(main.findViewById(R.id.clMine));
            AppDriver.tap(main.findViewById(R.id.iv_favor));
            List<String> shown = AppDriver.visibleText(main);
            AppDriver.waitFor(() -> {
                shown.clear();
                shown.addAll(AppDriver.visibleText(main));
                return shown.contains(text);
            }, 20000);
            assertTrue("favourites on screen: " + shown, shown.contains(text));
            assertTrue("its source on screen: " + shown, shown.stream().anyMatch(s -> s.startsWith("Carol")));
        }
    }

    /**
     * Alice's favourite of carol's message (collectType: its kind), as her other phone stores it.
     */
    public static void keepCarols(AppDriver driver, int collectType, IBodyItem body) throws Exception {
        VOFavoutites favourite = new VOFavoutites();
        favourite.collectType = collectType;
        favourite.setBodyItem(body);
        favourite.fromUser.userId = 10003;
        favourite.fromUser.userNickname = "Carol";
        try (RawPeer otherPhone = driver.peer(10001, "alice123")) {
            otherPhone.send(4000, 4106, MiChatUser.AddCollectInfoReq.newBuilder()
                    .setCollectInfo(VOFavoutites.getPB(favourite)).build());
            assertNotNull("stored on the stand-in", otherPhone.await(4000, 4107, 5000));
        }
    }
}
