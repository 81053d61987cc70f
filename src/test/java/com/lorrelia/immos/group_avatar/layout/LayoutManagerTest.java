/*
 * Checks where the group-avatar layout managers place member pictures by combining solid 40 px
 * squares into one avatar and sampling single pixels. combineBitmap takes the avatar size, a gap,
 * a background colour, a fourth argument left at 0 here, and the pictures. A grey pixel shows
 * background between or around the tiles.
 */
package com.lorrelia.immos.group_avatar.layout;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutManagerTest {

    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void wechatPutsTheOddPictureCentredInTheTopRow() {
        // 3 pictures in a 2 x 2 grid of 100 px, gap 10: tiles of 35, red alone on top
        Bitmap avatar = new WechatLayoutManager().combineBitmap(100, 10, Color.GRAY, 0,
                new Bitmap[]{solid(Color.RED), solid(Color.GREEN), solid(Color.BLUE)});

        // Tiles span y 10 to 45 on the top row and y 55 to 90 below. Red is centred at x 32.5 to
        // 67.5, so x 20 on the top row is background.
        assertEquals(Color.RED, avatar.getPixel(50, 30));
        assertEquals(Color.GRAY, avatar.getPixel(20, 30));
        assertEquals(Color.GREEN, avatar.getPixel(30, 70));
        assertEquals(Color.BLUE, avatar.getPixel(70, 70));
        // The bottom tiles cover x 10 to 45 and x 55 to 90, which leaves x 50 in the gap.
        assertEquals(Color.GRAY, avatar.getPixel(50, 70));
    }

    @Test
    public void wechatLeavesOutPicturesBeyondNine() {
        Bitmap[] pictures = new Bitmap[10];
        for (int i = 0; i < 9; i++) {
            pictures[i] = solid(Color.GREEN);
        }
        pictures[9] = solid(Color.RED);

        // With no gap, 90 px gives a 3 x 3 grid of 30 px tiles. The loops below sample one pixel
        // in each tile, and all of them are green, so the tenth, red picture is not drawn.
        Bitmap avatar = new WechatLayoutManager().combineBitmap(90, 0, Color.GRAY, 0, pictures);

        for (int y = 5; y < 90; y += 30) {
            for (int x = 5; x < 90; x += 30) {
                assertEquals(Color.GREEN, avatar.getPixel(x, y));
            }
        }
    }

    @Test
    public void circleRingStartsAtTheTopAndKeepsTheCentreFree() {
        // 4 pictures in a ring: top, right, bottom, left
        Bitmap avatar = new CircleLayoutManager().combineBitmap(100, 2, Color.GRAY, 0,
                new Bitmap[]{solid(Color.RED), solid(Color.GREEN), solid(Color.BLUE), solid(Color.YELLOW)});

        assertEquals(Color.RED, avatar.getPixel(50, 15));
        assertEquals(Color.GREEN, avatar.getPixel(85, 50));
        assertEquals(Color.BLUE, avatar.getPixel(50, 85));
        assertEquals(Color.YELLOW, avatar.getPixel(15, 50));
        // The centre of the ring is left as background.
        assertEquals(Color.GRAY, avatar.getPixel(50, 50));
    }
}
