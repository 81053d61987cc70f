/*
 * Logs in through the app's start and checks what the Contacts tab shows. The friends page must
 * show Bob and Carol, and the groups page, reached by tapping its tab, must show Team and no
 * longer Bob. Each page's visible text is polled for up to 20000 ms. The last poll's text is then
 * asserted, so a failure prints what was on screen. tabOf finds the group tab by searching the tab
 * strip depth first for a TextView with the tab's title, then walking up from it to the nearest
 * view with a click listener.
 */
package com.lorrelia.immos.view.mainactivity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The Contacts tab from the app's start, logged in as alice: the friends page lists the friends
 * the stand-in keeps for her (Bob, Carol) on screen, and the groups page her group (Team).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ContactsTabTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.contactstab")
    public void contactsTabListsTheSyncedFriendsAndGroups() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity main = driver.loginToMain("alice", "alice123");

            AppDriver.tap(main.findViewById(R.id.clContact));
            // The list is refilled on each poll; the result of waitFor is ignored, and the assert
            // below checks the last poll instead.
            List<String> friends = AppDriver.visibleText(main);
            AppDriver.waitFor(() -> {
                friends.clear();
                friends.addAll(AppDriver.visibleText(main));
                return friends.contains("Bob") && friends.contains("Carol");
            }, 20000);
            assertTrue("friends on screen: " + friends, friends.contains("Bob") && friends.contains("Carol"));

            // The tab is found by its localised title, not by its position in the strip.
            AppDriver.tap(tabOf(main.findViewById(R.id.tabLayout), main.getString(R.string.group)));
            List<String> groups = AppDriver.visibleText(main);
            AppDriver.waitFor(() -> {
                groups.clear();
                groups.addAll(AppDriver.visibleText(main));
                return groups.contains("Team");
            }, 20000);
            // Bob must be gone, so the text really comes from the groups page and not from the
            // friends page.
            assertTrue("groups on screen: " + groups, groups.contains("Team") && !groups.contains("Bob"));
        }
    }

    /** The tab of the tab strip that shows the title: the view that takes its taps. */
    private static View tabOf(View strip, String title) {
        // Starts from the title's TextView; that view is returned if it takes taps itself.
        View tab = titleIn(strip, title);
        // Climbs one parent at a time; the result is null when no title matched.
        while (tab != null && !tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        return tab;
    }

    private static View titleIn(View view, String title) {
        // contentEquals compares against any CharSequence, so styled text with the same characters
        // still matches.
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched depth first, so the first match in child order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = titleIn(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
