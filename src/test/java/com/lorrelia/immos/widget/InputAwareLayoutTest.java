/*
 * Exercises InputAwareLayout with a hand-built view tree: an EditText and two panels that start
 * hidden with zero height. show opens one panel at a given height and hides any other. showSoftkey
 * and hideCurrentInput close the current panel. Keyboard-height updates reach listeners only when
 * the keyboard opens or closes. A ChildView nested two levels inside the emoji panel records the
 * show and hide calls it receives, so the tests can check which notices reach views deep inside a
 * panel.
 */
package com.lorrelia.immos.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InputAwareLayoutTest {

    /**
     * Like the emoji layout: a view inside a panel that hears the panel show and hide.
     */
    static class ChildView extends FrameLayout implements InputAwareLayout.InputChildView {
        /**
         * Calls are kept in arrival order so the test can compare the exact sequence.
         */
        final List<String> events = new ArrayList<>();

        ChildView(Activity activity) {
            super(activity);
        }

        @Override
        public void show() {
            events.add("show");
        }

        @Override
        public void hide() {
            events.add("hide");
        }
    }

    private InputAwareLayout root;
    private EditText editText;
    private KeyboardHeightFrameLayout emojiPanel;
    private KeyboardHeightFrameLayout audioPanel;
    private ChildView emojiChild;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new InputAwareLayout(activity);
        editText = new EditText(activity);
        emojiPanel = new KeyboardHeightFrameLayout(activity);
        audioPanel = new KeyboardHeightFrameLayout(activity);
        emojiChild = new ChildView(activity);
        // The extra FrameLayout puts the child one level below the panel, so notices must reach
        // nested views and not only the panel's direct children.
        FrameLayout nested = new FrameLayout(activity);
        nested.addView(emojiChild);
        emojiPanel.addView(nested);
        root.addView(editText);
        // Zero height at the start lets the test see that show sets the height it is given.
        root.addView(emojiPanel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        root.addView(audioPanel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        emojiPanel.setVisibility(View.GONE);
        audioPanel.setVisibility(View.GONE);
        // Attaching the layout to the activity puts the views in a window, as in real use.
        activity.setContentView(root);
    }

    @Test
    public void onePanelAtATimeAndTheKeyboardReplacesIt() {
        root.show(editText, emojiPanel, 300);
        assertSame(emojiPanel, root.getCurrentInput());
        assertEquals(View.VISIBLE, emojiPanel.getVisibility());
        assertEquals(300, emojiPanel.getLayoutParams().height);

        // Switching panels hides the emoji panel, which sends its child a "hide".
        root.show(editText, audioPanel, 200);
        assertSame(audioPanel, root.getCurrentInput());
        assertEquals(View.GONE, emojiPanel.getVisibility());
        assertEquals(View.VISIBLE, audioPanel.getVisibility());
        assertEquals(200, audioPanel.getLayoutParams().height);

        // Only one show and one hide are expected: opening the keyboard closes the audio panel,
        // and the already hidden emoji panel gets no second "hide".
        root.showSoftkey(editText);
        assertNull(root.getCurrentInput());
        assertEquals(View.GONE, audioPanel.getVisibility());
        assertEquals(List.of("show", "hide"), emojiChild.events);
    }

    @Test
    public void hideCurrentInputCollapsesThePanel() {
        root.show(editText, emojiPanel, 300);
        // hideCurrentInput clears the current panel as well as hiding it.
        root.hideCurrentInput(editText);
        assertNull(root.getCurrentInput());
        assertEquals(View.GONE, emojiPanel.getVisibility());
    }

    @Test
    public void keyboardListenersHearOnlyOpeningAndClosing() {
        List<String> events = new ArrayList<>();
        root.addOnKeyboardShowListener(() -> events.add("show:" + root.getKeyboardHeight()));
        root.addOnKeyboardHideListener(() -> events.add("hide:" + root.getKeyboardHeight()));

        // Trace: 0 while closed sends nothing; 700 opens the keyboard and sends show:700; 750 only
        // changes the height and sends nothing; 0 closes it and sends hide:0. The listeners read
        // the height when they are called, so it must already be updated.
        root.updateKeyboardHeight(0);
        root.updateKeyboardHeight(700);
        root.updateKeyboardHeight(750);
        root.updateKeyboardHeight(0);

        assertEquals(List.of("show:700", "hide:0"), events);
    }
}
