package imstub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatSession.adapter.ChatListAdapter;
import com.lorrelia.immos.view.chatmessage.adapter.AdapterChatMsg;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Two photos sent to carol from the app's start (her chat, the "more" panel's album, both ticked,
 * send): the stand-in's file store holds each picture, the messages it keeps carry their
 * file-store addresses, and both bubbles show as sent. In this package for the file store.
 */
@RunWith(RobolectricTestRunner.class)
public class SendImagesTest {
    private static final String CAROL_CHAT = "10:10001_10003";
    private static final long NET_WAIT = 20000;

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.sendimages")
    public void twoPhotosReachTheFileStoreAndShowAsSent() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            // two photos in the phone's album, which the app may read
            List<byte[]> photos = List.of(photo(driver.app, "red.png", Color.RED), photo(driver.app, "blue.png", Color.BLUE));
            shadowOf(driver.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
            Activity chat = openCarolsChat(driver);
            AppDriver.tap(chat.findViewById(R.id.iv_expressionPannel_functions));
            Activity panel = driver.next(chat);
            RecyclerView album = panel.findViewById(R.id.rv_photos);
            assertTrue("photos listed", AppDriver.waitFor(() -> selectors(album).size() == 2, NET_WAIT));
            for (View selector : selectors(album)) {
                AppDriver.tap(selector);
            }
            AppDriver.tap(panel.findViewById(R.id.tv_send));
            shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent,
                    shadowOf(panel).getResultCode(), shadowOf(panel).getResultIntent());
            driver.dropFinished();

            assertTrue("stored: " + addresses(driver), AppDriver.waitFor(() -> addresses(driver).size() == 2, NET_WAIT));
            List<byte[]> stored = new ArrayList<>();
            for (String address : addresses(driver)) {
                String prefix = driver.stub.fileEndpoint() + "/";
                assertTrue(address, address.startsWith(prefix));
                stored.add(driver.stub.http.files.get(address.substring(prefix.length())).data);
            }
            for (byte[] photo : photos) {
                assertTrue("a photo's bytes stored", stored.stream().anyMatch(s -> Arrays.equals(photo, s)));
            }
            assertTrue("shown as sent", AppDriver.waitFor(() -> sentBubbles(chat) == 2, NET_WAIT));
        }
    }

    /**
     * A photo over the 5 MB limit is refused when a long press starts picking with it: the limit
     * hint shows and the send button still counts none.
     */
    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.sendimagesbig")
    public void aPhotoOverTheSizeLimitIsNotPickedByALongPress() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            byte[] big = noisePhoto(driver.app, "big.png", 1400);
            assertTrue("over the limit: " + big.length, big.length > 5 * 1024 * 1024);
            shadowOf(driver.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
            Activity chat = openCarolsChat(driver);
            AppDriver.tap(chat.findViewById(R.id.iv_expressionPannel_functions));
            Activity panel = driver.next(chat);
            RecyclerView album = panel.findViewById(R.id.rv_photos);
            assertTrue("photo listed", AppDriver.waitFor(() -> selectors(album).size() == 1, NET_WAIT));
            photoCell(album).performLongClick();
            AppDriver.idle();
            assertEquals("Images can be at most 5 MB", AppDriver.latestToast());
            assertEquals("Send (0)", ((TextView) panel.findViewById(R.id.tv_send)).getText().toString());
        }
    }

    /** A PNG saved to the phone's album; its bytes. */
    private static byte[] photo(Context context, String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return save(context, name, bitmap);
    }

    /** A PNG of side x side random pixels saved to the phone's album; its bytes. */
    private static byte[] noisePhoto(Context context, String name, int side) throws Exception {
        int[] pixels = new int[side * side];
        Random random = new Random(side);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        return save(context, name, Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888));
    }

    /** The bitmap as a PNG in the phone's album; its bytes. */
    private static byte[] save(Context context, String name, Bitmap bitmap) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.SIZE, png.size());
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // as the device's media scanner marks it (Robolectric's media store leaves the type out)
        values.clear();
        values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        context.getContentResolver().update(uri, values, null, null);
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            out.write(png.toByteArray());
        }
        return png.toByteArray();
    }

    /** The album's photo view (the camera cell has none). */
    private static View photoCell(RecyclerView album) {
        for (int i = 0; i < album.getChildCount(); i++) {
            View photo = album.getChildAt(i).findViewById(R.id.iv_photo);
            if (photo != null && photo.isShown()) {
                return photo;
            }
        }
        throw new AssertionError("no photo in the album");
    }

    /** Logs alice in and taps carol's chat in the chat list. */
    private static Activity openCarolsChat(AppDriver driver) throws InterruptedException {
        Activity main = driver.loginToMain("alice", "alice123");
        RecyclerView list = main.findViewById(R.id.rv_char_list);
        ChatListAdapter adapter = (ChatListAdapter) list.getAdapter();
        int[] row = {-1};
        AppDriver.waitFor(() -> {
            for (int i = 0; i < adapter.getListData().size(); i++) {
                if (CAROL_CHAT.equals(adapter.getListData().get(i).getSessionID())) {
                    row[0] = i + adapter.getHeaderLayoutCount();
                }
            }
            return row[0] >= 0 && list.findViewHolderForAdapterPosition(row[0]) != null;
        }, NET_WAIT);
        AppDriver.tap(list.findViewHolderForAdapterPosition(row[0]).itemView);
        return driver.next(main);
    }

    /** The tick boxes of the album's photos (the camera cell has none). */
    private static List<View> selectors(RecyclerView album) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < album.getChildCount(); i++) {
            View selector = album.getChildAt(i).findViewById(R.id.v_selector);
            if (selector != null && selector.isShown()) {
                out.add(selector);
            }
        }
        return out;
    }

    /** The addresses in alice's image messages to carol, as the stand-in keeps them. */
    private static List<String> addresses(AppDriver driver) {
        List<String> out = new ArrayList<>();
        for (MiChatMsgInfo.ChatMsgInfo m : driver.stub.messages(CAROL_CHAT)) {
            if (m.getFromId() == 10001 && m.getContentType() == MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_PIC_VALUE) {
                out.add(JSON.parseObject(m.getContent()).getString("url"));
            }
        }
        return out;
    }

    /** How many of alice's image bubbles show the sent mark, with no spinner or error mark. */
    private static int sentBubbles(Activity chat) {
        RecyclerView list = chat.findViewById(R.id.rv_chatmsg);
        AdapterChatMsg adapter = (AdapterChatMsg) list.getAdapter();
        int sent = 0;
        for (int i = 0; i < adapter.getListData().size(); i++) {
            if (adapter.getListData().get(i).getItemType2() == ChatMsgBean.ITEM_TYPE_RIGHT_PIC) {
                int position = i + adapter.getHeaderLayoutCount();
                list.scrollToPosition(position);
                AppDriver.idle();
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
                if (row != null && row.itemView.findViewById(R.id.iv_chatMsg_item_status).isShown()
                        && !row.itemView.findViewById(R.id.iv_chatMsg_item_sending).isShown()
                        && !row.itemView.findViewById(R.id.iv_chatMsg_item_senderr).isShown()) {
                    sent++;
                }
            }
        }
        return sent;
    }
}
