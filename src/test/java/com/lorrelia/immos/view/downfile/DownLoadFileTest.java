package com.lorrelia.immos.view.downfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatSession.adapter.ChatListAdapter;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.melmetix.MiChat.vo.chat.child.MsgFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import imstub.RawPeer;

/**
 * A file from bob, from the app's start: bob puts it on the stand-in's file store and sends alice
 * its address; alice opens it in bob's chat and the file screen downloads it (no app here opens
 * a text file, so the screen says so once the file is on the device).
 */
@RunWith(RobolectricTestRunner.class)
public class DownLoadFileTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.downloadfile")
    public void aFileFromBobOpensAndDownloads() throws Exception {
        try (AppDriver driver = AppDriver.start(); RawPeer bob = driver.peer(10002, "bob123")) {
            Activity main = driver.loginToMain("alice", "alice123");
            // bob's file at the file domain (endpoint/bucket/) + its key, where his file client puts it
            MsgFile file = new MsgFile();
            file.fileName = "minutes.txt";
            file.url = driver.stub.fileEndpoint() + "/chat-assets/chat/10002/minutes.txt";
            HttpURLConnection put = (HttpURLConnection) new URL(file.url).openConnection();
            put.setRequestMethod("PUT");
            put.setDoOutput(true);
            try (OutputStream out = put.getOutputStream()) {
                out.write("Minutes of Monday's meeting".getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, put.getResponseCode());
            bob.send(3000, 3001, MiChatMsgInfo.ChatMsgInfo.newBuilder().setSessionId("10:10001_10002").setToId("10001")
                    .setChatTypeValue(10).setContentType(file.getChatMsgType()).setContent(file.toJsonString()).build());

            RecyclerView chats = main.findViewById(R.id.rv_char_list);
            ChatListAdapter adapter = (ChatListAdapter) chats.getAdapter();
            int[] row = {-1};
            assertTrue("bob's chat in the list", AppDriver.waitFor(() -> {
                for (int i = 0; i < adapter.getListData().size(); i++) {
                    if ("10:10001_10002".equals(adapter.getListData().get(i).getSessionID())) {
                        row[0] = i;
                        return chats.findViewHolderForAdapterPosition(i) != null;
                    }
                }
                return false;
            }, 20000));
            AppDriver.tap(chats.findViewHolderForAdapterPosition(row[0]).itemView);
            Activity chat = driver.next(main);
            View[] bubble = {null};
            assertTrue("the file in the chat", AppDriver.waitFor(() ->
                    (bubble[0] = chat.findViewById(R.id.tv_chatMsg_item_content_parent)) != null, 20000));
            AppDriver.tap(bubble[0]);
            Activity fileScreen = driver.next(chat);
            assertEquals(DownLoadFileActivity.class, fileScreen.getClass());

            TextView tip = fileScreen.findViewById(R.id.tv_no_support);
            assertTrue("downloaded: " + AppDriver.latestToast(), AppDriver.waitFor(tip::isShown, 20000));
            assertEquals(fileScreen.getString(R.string.file_no_support_tip2), tip.getText().toString());
        }
    }
}
