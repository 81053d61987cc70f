package com.lorrelia.immos.view.chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The AI chat from the app's start, logged in as alice: the chat list's AI button opens the AI
 * home, "Start a chat" the AI chat; a question typed and sent shows as a bubble at the end side
 * and the stand-in's answer as a bubble at the start side, both on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AiChatTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.aichat")
    public void aQuestionsAnswerShowsAsABubble() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity main = driver.loginToMain("alice", "alice123");

            AppDriver.tap(main.findViewById(R.id.ic_chat_gpt));
            Activity home = driver.next(main);
            assertEquals(TalkAiActivity.class, home.getClass());
            AppDriver.tap(home.findViewById(R.id.tv_start_talk));
            Activity chat = driver.next(home);
            assertEquals(ChatGptActivity.class, chat.getClass());

            AppDriver.type(chat.findViewById(R.id.et_gpt_input), "12*7");
            AppDriver.tap(chat.findViewById(R.id.iv_gpt_send));

            // the stand-in works the sum out
            String answer = "12*7 = 84";
            boolean shown = AppDriver.waitFor(() -> AppDriver.visibleText(chat).contains(answer), 20000);
            assertTrue("on screen: " + AppDriver.visibleText(chat), shown);

            View list = chat.findViewById(R.id.rv_gpt);
            TextView question = find(list, "12*7");
            TextView reply = find(list, answer);
            assertNotNull("question bubble", question);
            Rect q = new Rect();
            Rect a = new Rect();
            question.getGlobalVisibleRect(q);
            reply.getGlobalVisibleRect(a);
            int half = list.getWidth() / 2;
            assertTrue("question at the end side: " + q, q.left > half);
            assertTrue("answer at the start side: " + a, a.left < half);
            assertTrue("question above its answer", q.bottom <= a.top);
        }
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.aichatspeech")
    public void speechFinalResultReplacesItsPartialResult() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity main = driver.loginToMain("alice", "alice123");
            AppDriver.tap(main.findViewById(R.id.ic_chat_gpt));
            Activity home = driver.next(main);
            AppDriver.tap(home.findViewById(R.id.tv_start_talk));
            ChatGptActivity chat = (ChatGptActivity) driver.next(home);

            // the recognizer reports a partial result, then the final one with the end flag
            chat.onSuccess("what is", false);
            chat.onSuccess("what is twelve", true);
            assertEquals("what is twelve",
                    ((TextView) chat.findViewById(R.id.et_gpt_input)).getText().toString());
        }
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
