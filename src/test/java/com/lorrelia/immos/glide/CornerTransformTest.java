/*
 * Checks CornerTransform, a Glide bitmap transformation, on a solid red bitmap. Corners named in
 * setExceptCorner stay square and opaque while the others turn transparent. The corner settings
 * also take part in equals and hashCode, which Glide uses to tell transformations apart in its
 * caches.
 */
package com.lorrelia.immos.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CornerTransformTest {

    @Test
    public void exceptedCornersStaySquareAndTheOthersAreRounded() {
        Bitmap source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        CornerTransform transform = new CornerTransform(RuntimeEnvironment.getApplication(), 20);
        // The pixel checks show the flag order: top-left, top-right, bottom-left, bottom-right.
        // The first and fourth flags keep those two corners square.
        transform.setExceptCorner(true, false, false, true);

        // centre-cropped to 100 x 100
        Bitmap result = transform.transform(new BitmapPoolAdapter(), source, 100, 100);

        assertEquals(100, result.getWidth());
        assertEquals(Color.RED, result.getPixel(0, 0));
        assertEquals(Color.RED, result.getPixel(99, 99));
        assertEquals(0, Color.alpha(result.getPixel(99, 0)));
        assertEquals(0, Color.alpha(result.getPixel(0, 99)));
    }

    @Test
    public void cornerSettingsTakePartInTheCacheIdentity() {
        CornerTransform a = new CornerTransform(RuntimeEnvironment.getApplication(), 20);
        CornerTransform b = new CornerTransform(RuntimeEnvironment.getApplication(), 20);
        b.setExceptCorner(true, false, false, false);

        // One flag differs, so the two transformations are unequal. Clearing it makes them equal
        // again, with matching hash codes.
        assertNotEquals(a, b);
        b.setExceptCorner(false, false, false, false);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }
}
