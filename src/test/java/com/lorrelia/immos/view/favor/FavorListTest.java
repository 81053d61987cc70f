package com.lorrelia.immos.view.favor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.favorbatchdelete")
    public void aFailedBatchDeleteTakesTheWaitDialogAway() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            String text = "Lunch at noon tomorrow?";
            MsgText body = new MsgText();
            body.text = text;
            String id = keepCarols(driver, 10, body);

            driver.loginToMain("alice", "alice123");
            Activity favourites = driver.open(new Intent(driver.app, FavorActivity.class).putExtra("int", -1));
            RecyclerView list = favourites.findViewById(R.id.rv_favor);
            assertTrue("favourite shown", AppDriver.waitFor(() -> AppDriver.rowWith(list, text) != null, 20000));
            AppDriver.rowWith(list, text).findViewById(R.id.item_m_f_contain).performLongClick();
            String more = favourites.getString(R.string.favor_long_menu_more);
            View decor = favourites.getWindow().getDecorView();
            assertTrue("menu shown", AppDriver.waitFor(() -> AppDriver.textIn(decor, more) != null, 2000));
            AppDriver.tap(AppDriver.clickable(AppDriver.textIn(decor, more)));
            AppDriver.waitFor(() -> false, 1500); // (taps closer together count as one)
            AppDriver.tap(AppDriver.clickable(AppDriver.textIn(AppDriver.rowWith(list, text), text)));

            // her other phone deletes it meanwhile, so the server refuses the delete
            try (RawPeer otherPhone = driver.peer(10001, "alice123")) {
                otherPhone.send(4000, 4112, MiChatUser.DelCollectInfoReq.newBuilder().setId(id).build());
                assertNotNull(otherPhone.await(4000, 4113, 5000));
            }
            AppDriver.waitFor(() -> AppDriver.rowWith(list, text) == null, 10000);
            AppDriver.tap(favourites.findViewById(R.id.iv_favor_menu_del));
            String wait = favourites.getString(R.string.please_wait);
            AppDriver.waitFor(() -> !AppDriver.visibleText(favourites).contains(wait), 10000);
            assertFalse("wait dialog gone: " + AppDriver.visibleText(favourites), AppDriver.visibleText(favourites).contains(wait));
        }
    }

    /**
     * Alice's favourite of carol's message (collectType: its kind), as her other phone stores it;
     * returns its id.
     */
    public static String keepCarols(AppDriver driver, int collectType, IBodyItem body) throws Exception {
        VOFavoutites favourite = new VOFavoutites();
        favourite.collectType = collectType;
        favourite.setBodyItem(body);
        favourite.fromUser.userId = 10003;
        favourite.fromUser.userNickname = "Carol";
        try (RawPeer otherPhone = driver.peer(10001, "alice123")) {
            otherPhone.send(4000, 4106, MiChatUser.AddCollectInfoReq.newBuilder()
                    .setCollectInfo(VOFavoutites.getPB(favourite)).build());
            RawPeer.Pack stored = otherPhone.await(4000, 4107, 5000);
            assertNotNull("stored on the stand-in", stored);
            return stored.as(MiChatUser.AddCollectInfoAck.parser()).getCollectInfo().getId();
        }
    }
}
