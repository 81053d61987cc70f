package imstub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * alice opens the sticker store (Me tab), sees the stand-in's two packs and the first one's picture
 * in the slideshow, opens one and downloads it: the button shows the progress and then the pack as downloaded (on the main thread), and the
 * pack is kept in her list on the stand-in. In this package for the stand-in's store, which is
 * package-private.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StickerStoreTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.stickerstore")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void storeListsTwoPacksAndDownloadsOne() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity main = driver.loginToMain("alice", "alice123");
            // her first login opens the profile form over the tabs: she skips it
            Activity firstLogin = driver.next(main);
            AppDriver.tap(firstLogin.findViewById(R.id.tv_manage));
            driver.dropFinished();

            AppDriver.tap(main.findViewById(R.id.clMine));
            AppDriver.tap(main.findViewById(R.id.cl_emoji_tz));
            Activity store = driver.next(main);
            assertTrue("both packs listed: " + AppDriver.visibleText(store), AppDriver.waitFor(
                    () -> AppDriver.visibleText(store).contains("Dots") && AppDriver.visibleText(store).contains("Blocks"), 20000));
            // the slideshow's first page shows the first pack's picture (Dots: red; drawn scaled, so NATIVE)
            ImageView banner = store.findViewById(R.id.iv_expression_home_slideshow_item);
            assertTrue("slideshow picture shown", AppDriver.waitFor(() -> {
                Bitmap shown = banner.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) banner.getDrawable()).getBitmap() : null;
                return shown != null && shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == Color.parseColor("#E53935");
            }, 20000));

            AppDriver.tap(row(store.findViewById(R.id.rv_recommend_e_h), "Dots"));
            Activity pack = driver.next(store);
            TextView button = pack.findViewById(R.id.tv_download_e_d);
            String download = pack.getString(R.string.str_expression_home_download);
            assertTrue("pack not downloaded yet: " + button.getText(),
                    AppDriver.waitFor(() -> download.contentEquals(button.getText()), 20000));
            // what the label shows, and what it showed off the main thread (Android allows no other)
            List<String> shown = new ArrayList<>();
            List<String> offMain = new ArrayList<>();
            button.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    (Looper.myLooper() == Looper.getMainLooper() ? shown : offMain).add(text.toString());
                }
            });
            AppDriver.tap(button);

            String downloaded = pack.getString(R.string.str_expression_home_downaloded);
            AppDriver.waitFor(() -> downloaded.contentEquals(button.getText()), 20000);
            assertEquals("the pack shows as downloaded", downloaded, button.getText().toString());
            assertTrue("the progress shown: " + shown, shown.contains("100%"));
            assertEquals("shown off the main thread", Collections.emptyList(), offMain);
            Store s = driver.stub.store;
            assertTrue("the pack is in her list on the stand-in", AppDriver.waitFor(() -> {
                synchronized (s) {
                    return s.user(10001).emojis.containsKey("dots/dots");
                }
            }, 20000));
        }
    }

    /** The list row that shows this pack name. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.textOf(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name + " in " + AppDriver.textOf(list));
    }
}
