/*
 * Opens Team's QR card the way a user does: log in, find Team's row by session id, then open the
 * chat, its details and the QR screen. It draws the shown image view into a bitmap and decodes it
 * with the app's own QRCodeHelper. A second account then sends the decoded text over a raw
 * connection as a scan request. The server's reply must name a group code for 900001.
 */
package com.lorrelia.immos.view.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatSession.adapter.ChatListAdapter;
import com.lorrelia.immos.view.scan.QRCodeHelper;
import com.lorrelia.immos.view.scan.ScanBitmapResult;
import com.melmetix.MiChat.protobuf.MiChatQRCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import imstub.RawPeer;

/**
 * Team's QR card, opened as alice does it (chat list, Team, chat details, QR code), draws a code
 * that the app's picture scan reads back, and that code is the stand-in's code for the group.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class GroupQRCodeTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.groupqr")
    public void teamsQrCardDrawsTheGroupsCode() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity main = driver.loginToMain("alice", "alice123");
            RecyclerView chats = main.findViewById(R.id.rv_char_list);
            ChatListAdapter adapter = (ChatListAdapter) chats.getAdapter();
            // A one-element array lets the polling lambda record the row index that the tap below
            // needs.
            int[] team = {-1};
            // The row counts as found only when its view holder is bound; until then the adapter
            // may list Team but there is no view to tap, so polling goes on.
            assertTrue("Team in the chat list", AppDriver.waitFor(() -> {
                for (int i = 0; i < adapter.getListData().size(); i++) {
                    if ("20:900001".equals(adapter.getListData().get(i).getSessionID())) {
                        team[0] = i;
                        return chats.findViewHolderForAdapterPosition(i) != null;
                    }
                }
                return false;
            }, 20000));
            AppDriver.tap(chats.findViewHolderForAdapterPosition(team[0]).itemView);
            Activity chat = driver.next(main);
            // The details button is found by its "info" tag.
            AppDriver.tap(chat.getWindow().getDecorView().findViewWithTag("info"));
            Activity detail = driver.next(chat);
            // iv_safe on the details screen opens the group's QR card.
            AppDriver.tap(detail.findViewById(R.id.iv_safe));
            Activity card = driver.next(detail);
            assertEquals(GroupQRCodeActivity.class, card.getClass());

            ImageView code = card.findViewById(R.id.iv_qrcode);
            // The code is read from the view only once it holds a BitmapDrawable.
            assertTrue("a code drawn", AppDriver.waitFor(() -> code.getDrawable() instanceof BitmapDrawable, 20000));
            assertTrue(AppDriver.visibleText(card).containsAll(List.of("Team", "3 members")));
            // what the screen shows, read as the app reads a picture
            Bitmap shown = Bitmap.createBitmap(code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888);
            // Drawing the view at its laid-out size captures the whole image as shown, including
            // anything drawn over the code; the fixed screen qualifiers keep that size non-zero.
            code.draw(new Canvas(shown));
            ScanBitmapResult read = QRCodeHelper.decodeQR(card, shown);
            assertNotNull(read);
            // Exactly one code must be found in the picture.
            assertEquals(1, read.scan.length);

            // bob scans it: the stand-in knows it as Team's group code
            try (RawPeer bob = driver.peer(10002, "bob123")) {
                // The decoded text is sent exactly as read, so the reply shows whether the server
                // recognises what the card displays.
                bob.send(9500, 9502, MiChatQRCode.ScanQRCodeReq.newBuilder().setQrCode(read.scan[0].getOriginalValue()).build());
                RawPeer.Pack answer = bob.await(9500, 9503, 5000);
                assertNotNull(answer);
                MiChatQRCode.MiChatQRResult info = answer.as(MiChatQRCode.ScanQRCodeRsp.parser()).getQrInfo();
                assertEquals(MiChatQRCode.EnumQRCodeType.EM_QR_TYPE_GROUP_VALUE, info.getQrType());
                // The value is the group number without the session id's prefix.
                assertEquals("900001", info.getQrValue());
            }
        }
    }
}
