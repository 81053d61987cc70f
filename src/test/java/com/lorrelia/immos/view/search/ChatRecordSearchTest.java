package com.lorrelia.immos.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ActivitySearchLayoutBinding;
import com.lorrelia.immos.view.chatSession.adapter.ChatListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chat-record search of carol's chat, opened as alice does it (chat list, Carol, chat
 * details, search chat history): "lunch" finds carol's message, and a second key, "noon", finds
 * the same message again, however late the search worker starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ChatRecordSearchTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.chatrecordsearch")
    public void aSecondKeyFindsItsMessageToo() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity main = driver.loginToMain("alice", "alice123");
            RecyclerView chats = main.findViewById(R.id.rv_char_list);
            ChatListAdapter adapter = (ChatListAdapter) chats.getAdapter();
            int[] carol = {-1};
            assertTrue("Carol in the chat list", AppDriver.waitFor(() -> {
                for (int i = 0; i < adapter.getListData().size(); i++) {
                    if ("10:10001_10003".equals(adapter.getListData().get(i).getSessionID())) {
                        carol[0] = i;
                        return chats.findViewHolderForAdapterPosition(i) != null;
                    }
                }
                return false;
            }, 20000));
            AppDriver.tap(chats.findViewHolderForAdapterPosition(carol[0]).itemView);
            Activity chat = driver.next(main);
            // the chat's history, as the login's sync stored it
            RecyclerView history = chat.findViewById(R.id.rv_chatmsg);
            assertTrue("history shown", AppDriver.waitFor(() -> history.getAdapter().getItemCount() > 0, 20000));
            AppDriver.tap(chat.getWindow().getDecorView().findViewWithTag("info"));
            Activity detail = driver.next(chat);
            AppDriver.tap(detail.findViewById(R.id.iv_cell1));
            Activity search = driver.next(detail);
            assertEquals(SearchActivity.class, search.getClass());
            EditText key = search.findViewById(R.id.searchbar_et);
            View results = search.findViewById(R.id.rv_search);

            AppDriver.type(key, "lunch");
            assertTrue("found with lunch: " + AppDriver.visibleText(search), AppDriver.waitFor(() -> shown(results, "lunch"), 20000));

            // A busy main thread: the paging reset that a new key makes (footer re-enabled) takes
            // a while, so the search worker doesn't start before the reset is done by luck alone.
            ActivitySearchLayoutBinding binding = DataBindingUtil.findBinding(key);
            binding.getKeyModel().loadMoreLiveData.observe((LifecycleOwner) search, canLoadMore -> {
                if (canLoadMore) {
                    SystemClock.sleep(500);
                }
            });
            AppDriver.type(key, "noon");
            assertTrue("found with noon: " + AppDriver.visibleText(search), AppDriver.waitFor(() -> shown(results, "noon"), 20000));
        }
    }

    /** Carol's message is listed on screen with the key highlighted in it. */
    private static boolean shown(View view, String key) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
                if (text.toString().contains("lunch at noon") && key.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) {
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), key)) {
                    return true;
                }
            }
        }
        return false;
    }
}
