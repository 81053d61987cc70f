/*
 * Checks that PreviewViewModel keeps both pages when the one listed picture asks for older and
 * newer pictures at the same time. PendingPages is registered on IMPreview3Builder and only stores
 * the callback each loadData call hands it. This lets the test answer both requests before the
 * main looper runs, then idle it and check the merged list. The expected order puts the two older
 * pictures before the opened one and the two newer ones after it, with the current index moved to
 * match.
 */
package com.lorrelia.immos.view.imagePreview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lorrelia.immos.view.imagePreview.contract.AlbumBean;
import com.lorrelia.immos.view.imagePreview.contract.IThumbDataLoadMoreListener;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;
import com.lorrelia.immos.view.imagePreview.contract.LoadParams;
import com.sj.base_core.okhttp.Callback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PreviewViewModelTest {

    /** Keeps the page requests, to be answered later as the chat's worker thread does. */
    private static class PendingPages implements IThumbDataLoadMoreListener {
        /**
         * Each field holds the last callback given for its direction, and stays null until
         * loadData reaches the listener.
         */
        Callback<List<IThumbViewInfo>> older;
        Callback<List<IThumbViewInfo>> newer;

        @Override
        public void onLoadBeforePreviewRes(LoadParams params, Callback<List<IThumbViewInfo>> callback) {
            older = callback;
        }

        @Override
        public void onLoadAfterPreviewRes(LoadParams params, Callback<List<IThumbViewInfo>> callback) {
            newer = callback;
        }

        @Override
        public void onResourceOpened(IThumbViewInfo thumbViewInfo) {
        }
    }

    @After
    public void dropListener() {
        // Runs after each test, to reset the IMPreview3Builder state that the test set through its
        // static calls.
        IMPreview3Builder.onDestory();
    }

    @Test
    public void olderAndNewerPagesOfASinglePictureAreBothKept() {
        PendingPages pages = new PendingPages();
        // The model is never handed the listener directly; it can only reach PendingPages through
        // the builder.
        IMPreview3Builder.from(Robolectric.buildActivity(Activity.class).get()).setLoadMoreListener(pages);
        PreviewViewModel model = new PreviewViewModel();
        IThumbViewInfo opened = picture("opened");
        model.getListLiveData().setValue(new ArrayList<>(Arrays.asList(opened)));

        // one picture is both the first and the last page (ImagePreview4Activity.checkLoadMoreData)
        model.loadData(true);
        model.loadData(false);
        // both answers come from the one worker thread before the main thread runs again
        IThumbViewInfo older1 = picture("older1"), older2 = picture("older2");
        IThumbViewInfo newer1 = picture("newer1"), newer2 = picture("newer2");
        pages.older.onSuccess(Arrays.asList(older1, older2));
        pages.newer.onSuccess(Arrays.asList(newer1, newer2));
        // Idling runs whatever work the two answers posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        // The expected order, by URL, is older1, older2, opened, newer1, newer2.
        assertEquals(names(older1, older2, opened, newer1, newer2), names(model.getListLiveData().getValue().toArray(new IThumbViewInfo[0])));
        // The opened picture moves from index 0 to 2 because two older pictures are put in front
        // of it.
        assertEquals(2, (int) model.getCurrIndexLiveData().getValue());
    }

    /**
     * URLs are compared instead of the objects, so a failure prints readable names.
     */
    private static List<String> names(IThumbViewInfo... items) {
        List<String> out = new ArrayList<>();
        for (IThumbViewInfo item : items) {
            out.add(item.getResourceUrl());
        }
        return out;
    }

    private static IThumbViewInfo picture(String name) {
        return new AlbumBean("https://files.example/" + name + ".jpg", "https://files.example/" + name + "_t.jpg", false);
    }
}
