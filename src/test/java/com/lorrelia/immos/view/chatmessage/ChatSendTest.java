package com.lorrelia.immos.view.chatmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrelia.database.DBInstance;
import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatSession.adapter.ChatListAdapter;
import com.lorrelia.immos.view.chatmessage.adapter.AdapterChatMsg;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext.BaseExt;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext.ConversationExtPagerAdapter;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext.FileExt;
import com.lorrelia.immos.view.chatmessage.utils.ChatmsgTranspondUtils;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.database.UtilDB;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.MsgText;
import com.melmetix.MiChat.vo.chat.child.MsgTranspond;
import com.melmetix.MiChat.locator.netAction.NetACFriend;
import com.melmetix.MiChat.protobuf.MiChatMsg;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import imstub.RawPeer;

/**
 * The chat screen from the app's start: alice opens carol's chat from the chat list, sends two
 * texts (the stand-in stores them, the list shows them as her bubbles; an empty field offers no
 * send), then replies to carol's message through its long-press menu (the reply quotes it).
 * With carol's drafts shown in her chat, a draft typed in another chat stays out of it.
 * Back closes a photo's long-press menu, and a second Back leaves the chat.
 * A link copied as a URI pastes into the field as its text.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSendTest {
    private static final String CAROL_CHAT = "10:10001_10003";
    private static final String TEAM_CHAT = "20:900001";
    private static final long NET_WAIT = 20000;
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
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.chatmergeforward")
    public void mergedForwardLeavesOutARecalledMessage() throws Exception {
        Activity main = driver.loginToMain("alice", "alice123");
        List<ChatMsgBean> picked = new ArrayList<>();
        for (String text : new String[] {"kept", "recalled"}) {
            MsgText body = new MsgText();
            body.text = text;
            VOChatInfo msg = UtilChat.makeNewNetMessage(body, "10003", 10, 10, 0, null, null);
            msg.setBodyItem(body);
            picked.add(new ChatMsgBean(msg));
        }
        picked.get(1).baseInfo.setCanceled();
        ForwardBean toBob = new ForwardBean();
        toBob.isP2P = true;
        toBob.id = "10002";
        ChatmsgTranspondUtils.getInstance().forwardMergeListToServer(main, picked, List.of(toBob), "");

        MsgTranspond merged = null;
        for (VOChatInfo msg : UtilDB.getAllMessageList()) {
            if (msg.baseInfo.contentType == 110) {
                merged = (MsgTranspond) msg.getBodyItem();
            }
        }
        assertNotNull("merged message stored", merged);
        assertEquals("merged items", 1, merged.transpondContents.size());
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.chatsend")
    public void twoTextsAreSentAndShownAndAReplyQuotes() throws Exception {
        Activity chat = openChat(driver.loginToMain("alice", "alice123"), CAROL_CHAT);
        // the history first: carol's message
        MiChatMsgInfo.ChatMsgInfo carols = driver.stub.messages(CAROL_CHAT).get(0);
        String quoted = text(carols);
        assertTrue("history shown", AppDriver.waitFor(() -> position(chat, quoted) >= 0, NET_WAIT));
        EditText field = chat.findViewById(R.id.et_expressionPannel);
        View send = chat.findViewById(R.id.btn_expressionPannel_send);
        assertFalse("send offered for an empty field", send.isShown());

        List<String> texts = List.of("Noon works for me", "See you at the cafe");
        for (String text : texts) {
            AppDriver.type(field, text);
            AppDriver.tap(send);
        }
        assertTrue("stored: " + alicesTexts(), AppDriver.waitFor(() -> alicesTexts().size() == 2, NET_WAIT));
        assertEquals(texts, alicesTexts());
        for (String text : texts) {
            assertTrue(text + " shown as a sent bubble", showsSentBubble(chat, text));
        }
        // the field is empty again: nothing left to send
        assertEquals("", field.getText().toString());
        assertFalse(send.isShown());

        // reply to carol's message: long-press it, "Reply" in the menu, the bar quotes it
        View bubbleText = bubble(chat, quoted).findViewById(R.id.tv_chatMsg_item_text_contents);
        bubbleText.performLongClick();
        AppDriver.waitFor(() -> menu() != null, 2000);
        AppDriver.tap(menuItem(chat.getString(R.string.str_chat_msg_long_menu_reply)));
        // (the bubbles of replies have a quote of the same ids)
        TextView replyText = chat.findViewById(R.id.cip_chatmsg_inputPanel).findViewById(R.id.tv_reply_text);
        assertTrue("reply bar shown", replyText.isShown());
        assertEquals(quoted, replyText.getText().toString());

        AppDriver.type(field, "Yes, noon");
        AppDriver.tap(send);
        assertTrue(AppDriver.waitFor(() -> alicesTexts().size() == 3, NET_WAIT));
        List<MiChatMsgInfo.ChatMsgInfo> stored = driver.stub.messages(CAROL_CHAT);
        JSONObject reply = JSON.parseObject(stored.get(stored.size() - 1).getContent());
        assertEquals("Yes, noon", reply.getString("text"));
        assertEquals(carols.getMsgId(), JSON.parseObject(reply.getString("replyJson")).getString("msgId"));
        assertFalse("reply bar gone after sending", replyText.isShown());
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.chatdraft")
    public void aDraftTypedInAnotherChatStaysOutOfThisOne() throws Exception {
        Activity main = driver.loginToMain("alice", "alice123");
        // alice shows carol's drafts in their chat (the chat details' switch)
        NetACFriend.setFriendChatPeepInput(10003, true, null);
        ChatListAdapter chats = (ChatListAdapter) ((RecyclerView) main.findViewById(R.id.rv_char_list)).getAdapter();
        assertTrue("drafts shown for carol", AppDriver.waitFor(() -> chats.getListData().stream()
                .anyMatch(c -> CAROL_CHAT.equals(c.getSessionID()) && c.isPeepInput), NET_WAIT));
        Activity chat = openChat(main, CAROL_CHAT);
        AdapterChatMsg rows = (AdapterChatMsg) ((RecyclerView) chat.findViewById(R.id.rv_chatmsg)).getAdapter();
        RawPeer carol = driver.peer(10003, "carol123");
        carol.send(3000, 3412, draft(CAROL_CHAT, "Let me check my"));
        assertTrue("carol's draft shown", AppDriver.waitFor(() -> lastSession(rows).equals(CAROL_CHAT)
                && rows.getListData().get(rows.getListData().size() - 1).baseInfo.isPeepInput(), NET_WAIT));

        // bob types in the team's chat, then sends a message there
        RawPeer bob = driver.peer(10002, "bob123");
        bob.send(3000, 3412, draft(TEAM_CHAT, "Agenda for tomo"));
        bob.send(3000, 3100, MiChatMsgInfo.ChatMsgInfo.newBuilder().setSessionId(TEAM_CHAT).setToId("900001")
                .setChatTypeValue(20).setContentType(MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_TEXT_VALUE).setContent("{\"text\":\"Agenda for tomorrow\"}").setLocationId(9).build());
        String sent = bob.await(3000, 3101, NET_WAIT).as(MiChatMsg.ChatMsgSendAck.parser()).getMsgId();
        assertTrue("the team's message reached alice", AppDriver.waitFor(() -> DBInstance.getInstance().getChatMessage(sent, TEAM_CHAT) != null, NET_WAIT));
        AppDriver.idle();
        assertEquals("carol's chat still ends with her draft", CAROL_CHAT, lastSession(rows));
        carol.close();
        bob.close();
    }

    /** What a peer sends while typing in a chat. */
    private static MiChatMsg.ChatPeepInputReq draft(String sessionId, String text) {
        return MiChatMsg.ChatPeepInputReq.newBuilder().setInputInfo(MiChatMsgInfo.ChatPeepInputInfo.newBuilder()
                .setSessionId(sessionId).setInputContent("{\"deviceType\":1,\"content\":\"" + text + "\"}")).build();
    }

    /** The chat of the list's last row ("" for none). */
    private static String lastSession(AdapterChatMsg rows) {
        List<ChatMsgBean> data = rows.getListData();
        return data.isEmpty() ? "" : data.get(data.size() - 1).baseInfo.sessionId;
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.chatsendback")
    public void backClosesAPhotosMenuThenLeavesTheChat() throws Exception {
        Activity main = driver.loginToMain("alice", "alice123");
        try (RawPeer carol = driver.peer(10003, "carol123")) {
            carol.send(3000, 3001, MiChatMsgInfo.ChatMsgInfo.newBuilder().setSessionId(CAROL_CHAT).setToId("10001")
                    .setChatTypeValue(10).setContentType(MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_PIC_VALUE)
                    .setContent("{\"url\":\"http://127.0.0.1/photo.jpg\",\"width\":200,\"height\":150}").build());
        }
        Activity chat = openChat(main, CAROL_CHAT);
        RecyclerView list = chat.findViewById(R.id.rv_chatmsg);
        AdapterChatMsg adapter = (AdapterChatMsg) list.getAdapter();
        int[] photo = {-1};
        assertTrue("photo shown", AppDriver.waitFor(() -> {
            for (int i = 0; i < adapter.getListData().size(); i++) {
                if (adapter.getListData().get(i).baseInfo.getIsPhotoItem()) {
                    photo[0] = i + adapter.getHeaderLayoutCount();
                }
            }
            return photo[0] >= 0 && list.findViewHolderForAdapterPosition(photo[0]) != null;
        }, NET_WAIT));
        // a photo has no text selection: only the menu opens
        list.findViewHolderForAdapterPosition(photo[0]).itemView.findViewById(R.id.tv_chatMsg_item_content_parent).performLongClick();
        assertTrue("message menu shown", AppDriver.waitFor(() -> menu() != null, 2000));

        back(chat);
        assertNull("the first Back closes the menu", menu());
        assertFalse("the first Back stays in the chat", chat.isFinishing());
        back(chat);
        assertTrue("the second Back leaves the chat", chat.isFinishing());
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.chatpaste")
    public void aLinkCopiedAsAUriPastesAsText() throws Exception {
        Activity chat = openChat(driver.loginToMain("alice", "alice123"), CAROL_CHAT);
        EditText field = chat.findViewById(R.id.et_expressionPannel);
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newRawUri("link", Uri.parse("https://example.com/menu")));
        field.onTextContextMenuItem(android.R.id.paste);
        assertEquals("https://example.com/menu", field.getText().toString());
    }

    /** With three pages of panel items, a page swiped away and back to is in the pager again. */
    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.chatextpages")
    public void anExtPageSwipedBackToIsShownAgain() {
        List<BaseExt> exts = new ArrayList<>();
        for (int i = 0; i < 17; i++) {
            exts.add(new FileExt());
        }
        ConversationExtPagerAdapter adapter = new ConversationExtPagerAdapter(exts, null);
        FrameLayout pager = new FrameLayout(driver.app);
        View first = (View) adapter.instantiateItem(pager, 0);
        adapter.destroyItem(pager, 0, first);
        assertSame(pager, ((View) adapter.instantiateItem(pager, 0)).getParent());
    }

    /** A press and release of the Back key. */
    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppDriver.idle();
    }

    /** Taps the chat's row in the chat list; returns the chat screen. */
    private Activity openChat(Activity main, String sessionId) throws InterruptedException {
        RecyclerView list = main.findViewById(R.id.rv_char_list);
        ChatListAdapter adapter = (ChatListAdapter) list.getAdapter();
        int[] row = {-1};
        AppDriver.waitFor(() -> {
            for (int i = 0; i < adapter.getListData().size(); i++) {
                if (sessionId.equals(adapter.getListData().get(i).getSessionID())) {
                    row[0] = i + adapter.getHeaderLayoutCount();
                }
            }
            return row[0] >= 0 && list.findViewHolderForAdapterPosition(row[0]) != null;
        }, NET_WAIT);
        AppDriver.tap(list.findViewHolderForAdapterPosition(row[0]).itemView);
        Activity chat = driver.next(main);
        assertEquals(ActivityChatMsg.class, chat.getClass());
        return chat;
    }

    /** The texts of the text messages alice has sent to the chat, as the stand-in stores them. */
    private List<String> alicesTexts() {
        List<String> out = new ArrayList<>();
        for (MiChatMsgInfo.ChatMsgInfo m : driver.stub.messages(CAROL_CHAT)) {
            if (m.getFromId() == 10001 && m.getContentType() == MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_TEXT_VALUE) {
                out.add(text(m));
            }
        }
        return out;
    }

    private static String text(MiChatMsgInfo.ChatMsgInfo m) {
        return JSON.parseObject(m.getContent()).getString("text");
    }

    /** The list position of the message with this text, -1 for none. */
    private static int position(Activity chat, String text) {
        AdapterChatMsg adapter = (AdapterChatMsg) ((RecyclerView) chat.findViewById(R.id.rv_chatmsg)).getAdapter();
        for (int i = 0; i < adapter.getListData().size(); i++) {
            ChatMsgBean bean = adapter.getListData().get(i);
            if (bean.getBodyItem() != null && text.equals(bean.getBodyItem().getText())) {
                return i + adapter.getHeaderLayoutCount();
            }
        }
        return -1;
    }

    /** The list row of the message with this text, scrolled into view. */
    private static View bubble(Activity chat, String text) throws InterruptedException {
        RecyclerView list = chat.findViewById(R.id.rv_chatmsg);
        int position = position(chat, text);
        if (position < 0) {
            throw new AssertionError("no message " + text + " in the list");
        }
        list.scrollToPosition(position);
        AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean showsSentBubble(Activity chat, String text) throws InterruptedException {
        View row = bubble(chat, text);
        RecyclerView list = chat.findViewById(R.id.rv_chatmsg);
        TextView content = row.findViewById(R.id.tv_chatMsg_item_text_contents);
        int type = list.getChildViewHolder(row).getItemViewType();
        return type == ChatMsgBean.ITEM_TYPE_RIGHT_TEXT && content.isShown() && text.equals(content.getText().toString());
    }

    /** The message menu's grid when its popup is up. */
    private static RecyclerView menu() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View found = windows.getRootView(name).findViewById(R.id.rv_chatmsg_longMenus);
            if (found != null && found.isShown()) {
                return (RecyclerView) found;
            }
        }
        return null;
    }

    private static View menuItem(String label) {
        RecyclerView menu = menu();
        assertNotNull("message menu shown", menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View item = menu.getChildAt(i);
            if (AppDriver.textOf(item).contains(label)) {
                return item;
            }
        }
        throw new AssertionError("no " + label + " in the menu: " + AppDriver.textOf(menu));
    }
}
