/*
 * Covers the text QBadgeView shows for a number, where it paints within its bounds, and how
 * bindTarget puts it next to its target. boundBadge places a 100x60 target in a row, binds a badge
 * with fixed gravity, zero offset, padding 6 and a red background, then measures and lays out the
 * row so the badge has a size. drawn renders a view into a bitmap for pixel checks. A target
 * outside a BadgeContainer is wrapped in a new container that takes its slot and layout params; a
 * target already in one gets the badge added beside it; a target with no parent throws
 * IllegalStateException.
 */
package com.lorrelia.immos.view.badgeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The badge's count rules, where it is drawn, and how it is put over its target.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QBadgeViewTest {

    /**
     * Views here need only the application context; no Activity is started.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * A 100x60 target in a row, with a badge bound to it and laid out.
     */
    private QBadgeView boundBadge(int gravity) {
        LinearLayout row = new LinearLayout(context);
        View target = new View(context);
        row.addView(target, new LinearLayout.LayoutParams(100, 60));
        QBadgeView badge = new QBadgeView(context);
        // With zero offset and padding 6, the dot is 12 px across and flush in the gravity's
        // corner, which the pixel positions in the tests rely on.
        badge.setBadgeGravity(gravity).setGravityOffset(0, 0, false).setBadgePadding(6, false)
                .setBadgeBackgroundColor(Color.RED).bindTarget(target);
        // The row is measured at exactly 200x60; the target's 100x60 params give its container,
        // and the badge in it, the same 100x60.
        row.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        // Layout has to follow measure so getWidth and getHeight are non-zero before drawn is
        // called.
        row.layout(0, 0, 200, 60);
        return badge;
    }

    private static Bitmap drawn(View view) {
        // createBitmap throws for a zero width or height, so the view has to be laid out first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void countsShowAsTextUpToNinetyNineAndZeroOrLessShowNoText() {
        QBadgeView badge = new QBadgeView(context);
        badge.setBadgeNumber(7);
        assertEquals("7", badge.getBadgeText());
        badge.setBadgeNumber(99);
        assertEquals("99", badge.getBadgeText());
        badge.setBadgeNumber(100);
        // Numbers above 99 are capped at the text "99+".
        assertEquals("99+", badge.getBadgeText());
        badge.setBadgeNumber(0);
        // Zero gives no text, and the next test shows it also draws nothing.
        assertNull(badge.getBadgeText());
        badge.setBadgeNumber(-1);
        assertNull("a dot has no text", badge.getBadgeText());
    }

    @Test
    public void zeroDrawsNothingAndADotSitsInTheCornerOfItsGravity() {
        QBadgeView badge = boundBadge(Gravity.END | Gravity.TOP);
        assertEquals("the badge takes the target's size", 100, badge.getWidth());
        assertEquals(60, badge.getHeight());

        badge.setBadgeNumber(0);
        // Pixel (94, 6) is the centre a top-end dot would have; transparent means a count of 0
        // painted nothing there.
        assertEquals(Color.TRANSPARENT, drawn(badge).getPixel(94, 6));

        // a dot of 12px (twice the padding) in the top right corner
        badge.setBadgeNumber(-1);
        Bitmap dot = drawn(badge);
        // The dot spans x 88 to 100 and y 0 to 12, so its centre (94, 6) is red.
        assertEquals(Color.RED, dot.getPixel(94, 6));
        // The opposite corner stays clear, so the dot is confined to its gravity's corner.
        assertEquals(Color.TRANSPARENT, dot.getPixel(6, 54));

        QBadgeView bottomStart = boundBadge(Gravity.START | Gravity.BOTTOM);
        bottomStart.setBadgeNumber(-1);
        Bitmap other = drawn(bottomStart);
        // START|BOTTOM mirrors the first case: the dot centre moves to (6, 54).
        assertEquals(Color.RED, other.getPixel(6, 54));
        assertEquals(Color.TRANSPARENT, other.getPixel(94, 6));
    }

    @Test
    public void aTargetOutsideABadgeContainerIsWrappedInOneInItsPlace() {
        LinearLayout row = new LinearLayout(context);
        row.addView(new View(context));
        View target = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(40, 30);
        row.addView(target, params);
        row.addView(new View(context));

        QBadgeView badge = new QBadgeView(context);
        badge.bindTarget(target);

        // The count stays 3 because the container replaced the target rather than being added next
        // to it.
        assertEquals(3, row.getChildCount());
        // The container sits at index 1, the target's old slot between the two other views.
        assertTrue(row.getChildAt(1) instanceof BadgeContainer);
        BadgeContainer container = (BadgeContainer) row.getChildAt(1);
        // The very same params object moves to the container, so the row keeps the target's 40x30
        // sizing.
        assertSame(params, container.getLayoutParams());
        assertSame(container, target.getParent());
        assertSame(container, badge.getParent());
    }

    @Test
    public void aTargetInABadgeContainerGetsTheBadgeBesideIt() {
        LinearLayout row = new LinearLayout(context);
        BadgeContainer container = new BadgeContainer(context);
        View target = new View(context);
        container.addView(target);
        row.addView(container);

        QBadgeView badge = new QBadgeView(context);
        badge.bindTarget(target);
        // binding again moves the badge, it is not added twice
        badge.bindTarget(target);

        assertSame(container, row.getChildAt(0));
        // Only the target and one badge: binding a second time did not add the badge again.
        assertEquals(2, container.getChildCount());
        assertSame(container, badge.getParent());
    }

    @Test
    public void aTargetWithoutParentIsRefused() {
        try {
            // A target with no parent has nowhere to put a container, so bindTarget throws.
            new QBadgeView(context).bindTarget(new View(context));
            fail();
        } catch (IllegalStateException expected) {
            // nothing to put the badge in
        }
    }
}
