/*
 * Checks how OpenPagerAdapter keeps or rebuilds fragments when the pager's data changes.
 * NamesAdapter backs each page with one string from a list. setUp attaches it to a ViewPager in a
 * FragmentActivity and lays that out at 1080 by 1920, so the pages' fragments are created. Each
 * test then edits the list, calls notifyDataSetChanged and idles the main looper. It checks
 * whether a page keeps its fragment: the fragment is kept when its string only moves, and replaced
 * when the string at its position changes.
 */
package com.lorrelia.immos.view.imagePreview.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OpenPagerAdapterTest {

    /** One fragment per string; the data position is the string's index. */
    private static class NamesAdapter extends OpenPagerAdapter<String> {
        /**
         * Tests edit this list directly; notifyDataSetChanged must follow each change so that the
         * pager sees it.
         */
        final List<String> names;

        NamesAdapter(FragmentManager fm, List<String> names) {
            super(fm);
            this.names = names;
        }

        @Override
        public Fragment getItem(int position) {
            // Every call returns a new fragment, so whether the same object is still there shows
            // whether the adapter reused a page or built it again.
            return new Fragment();
        }

        @Override
        protected String getItemData(int position) {
            // Positions past the end give null instead of throwing.
            return position < names.size() ? names.get(position) : null;
        }

        @Override
        protected boolean dataEquals(String oldData, String newData) {
            // Strings are compared by content, so equal text counts as the same item.
            return oldData.equals(newData);
        }

        @Override
        protected int getDataPosition(String data) {
            // indexOf returns -1 for a string that is no longer listed: after "a" is removed, "a"
            // maps to -1 and "b" to 0.
            return names.indexOf(data);
        }

        @Override
        public int getCount() {
            return names.size();
        }
    }

    private ViewPager pager;
    private NamesAdapter adapter;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        pager = new ViewPager(activity);
        // The pager gets an id because fragments added to it are attached by their container's id.
        pager.setId(View.generateViewId());
        activity.setContentView(pager, new ViewGroup.LayoutParams(1080, 1920));
        adapter = new NamesAdapter(activity.getSupportFragmentManager(), new ArrayList<>(Arrays.asList("a", "b", "c")));
        pager.setAdapter(adapter);
        // Measuring and laying out make the pager fill its pages; idling the looper then runs the
        // fragment transactions.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPageKeepsItsFragmentWhenItsItemMoves() {
        // The move is made without smooth scrolling, so the page change happens at once.
        pager.setCurrentItem(1, false);
        Fragment pageB = adapter.getCachedItem(1);
        assertSame(pageB, adapter.getCurrentPrimaryItem());
        // The primary page is the one given the user-visible hint.
        assertTrue(pageB.getUserVisibleHint());

        // The list goes from a, b, c to b, c, so "b" moves from position 1 to 0.
        adapter.names.remove("a");
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();

        // "b" is now first and is still shown by the same fragment.
        assertSame(pageB, adapter.getCachedItem(0));
        // The current item follows "b" to position 0 instead of staying at 1.
        assertEquals(0, pager.getCurrentItem());
        assertSame(pageB, adapter.getCurrentPrimaryItem());
    }

    @Test
    public void aPageWhoseItemIsReplacedIsBuiltAgain() {
        Fragment pageA = adapter.getCachedItem(0);
        // Position 0 now holds "z", and dataEquals("a", "z") is false, so that page must be built
        // again.
        adapter.names.set(0, "z");
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment pageZ = adapter.getCachedItem(0);
        assertNotSame(pageA, pageZ);
        // The old fragment is removed from the fragment manager, not just left in the cache.
        assertFalse(pageA.isAdded());
        assertTrue(pageZ.isAdded());
    }
}
