/*
 * Checks the file picker's static path helpers against two storage roots: the breadcrumb list
 * built from a path, the path a crumb leads back to, where going up must stop, how two crumb lists
 * differ, and MIME types taken from extensions. Each test compares the results as strings or
 * counts.
 */
package com.lorrelia.immos.view.pickfile.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrelia.immos.view.pickfile.bean.BreadModel;
import com.lorrelia.immos.view.pickfile.bean.PickFileBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    /**
     * Both roots end in a slash, and every path below starts with one of them, so the crumb and
     * parent results are measured against this list.
     */
    private final List<String> roots = Arrays.asList("/storage/emulated/0/", "/storage/1234-ABCD/");

    /**
     * Joins the crumb names in list order through List.toString, so a path under the first root
     * reads like "[sdcard, Download, docs]".
     */
    private static String names(List<BreadModel> breads) {
        List<String> names = new ArrayList<>();
        for (BreadModel bread : breads) {
            names.add(bread.getCurName());
        }
        return names.toString();
    }

    @Test
    public void aCrumbLeadsBackToItsFolderOnEitherStorage() {
        List<BreadModel> internal = FileUtils.getBreadModelListFromPath(roots, "/storage/emulated/0/Download/docs/");
        assertEquals("[sdcard, Download, docs]", names(internal));
        // Position 1 is the Download crumb, so the path ends after it and keeps its trailing
        // slash; position 0 gives the root itself.
        assertEquals("/storage/emulated/0/Download/", FileUtils.getPathByBreadPosition(roots, internal, 1));
        assertEquals("/storage/emulated/0/", FileUtils.getPathByBreadPosition(roots, internal, 0));

        List<BreadModel> card = FileUtils.getBreadModelListFromPath(roots, "/storage/1234-ABCD/DCIM/");
        // Under the second root the first crumb keeps the root's own folder name, unlike the first
        // root's "sdcard".
        assertEquals("[1234-ABCD, DCIM]", names(card));
        assertEquals("/storage/1234-ABCD/DCIM/", FileUtils.getPathByBreadPosition(roots, card, 1));
    }

    @Test
    public void goingUpStopsAtAStorageRoot() {
        assertTrue(FileUtils.canBackParent("/storage/emulated/0/Download/", roots));
        assertFalse(FileUtils.canBackParent("/storage/emulated/0/", roots));
        // A root written without its trailing slash still counts as a root.
        assertFalse(FileUtils.canBackParent("/storage/1234-ABCD", roots));
    }

    @Test
    public void goingUpKeepsTheSharedCrumbs() {
        List<BreadModel> deep = FileUtils.getBreadModelListFromPath(roots, "/storage/emulated/0/a/b/c/");
        List<BreadModel> up = FileUtils.getBreadModelListFromPath(roots, "/storage/emulated/0/a/");
        // deep has four crumbs and up has two, so two are removed; with up passed first, the new
        // crumbs are b and c.
        assertEquals(2, BreadModel.getRemovedBreadModel(deep, up));
        assertEquals("[b, c]", names(BreadModel.getNewBreadModel(up, deep)));
    }

    @Test
    public void pickedFilesWithAPathAndNoUriMakeAList() {
        Set<PickFileBean> picked = new HashSet<>(Collections.singleton(new PickFileBean("/storage/emulated/0/Download/report.pdf")));
        List<PickFileBean> list = PickFileBean.getPickFileBeanList(picked);
        assertEquals("/storage/emulated/0/Download/report.pdf", list.get(0).getAbsolutePath());
        // The set containing the listed bean shows it is equal to the picked one under the set's
        // equality.
        assertTrue(picked.contains(list.get(0)));
    }

    @Test
    public void theTypeComesFromTheExtensionInAnyCase() {
        assertEquals("image/jpeg", FileUtils.getMimeType("/x/Photo.JPG"));
        assertTrue(MimeType.isVideo(FileUtils.getMimeType("/x/clip.mp4")));
        // The dot in the folder name is not taken as an extension, so README has none and gets no
        // MIME type.
        assertEquals(FileUtils.NO_EXTENSION, FileUtils.getExtension("/x.dir/README"));
        assertNull(FileUtils.getMimeType("/x.dir/README"));
    }
}
