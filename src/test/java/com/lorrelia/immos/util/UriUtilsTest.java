/*
 * Registers a content provider whose every row is named "../notes.txt", plus resolver streams for
 * one readable URI and one whose opening throws SecurityException, then checks UriUtils.uri2File.
 * A content URI is copied into cache/uri_copy under its display name with the parent-folder step
 * dropped. A file URI maps straight to its path. A URI that can't be read gives null instead of an
 * exception.
 */
package com.lorrelia.immos.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UriUtilsTest {

    /** Another app's files, all named "../notes.txt". */
    public static class OtherAppFiles extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only the DISPLAY_NAME column is returned, whatever the projection asks for; the name
            // carries a parent-folder step so the test can check how names are handled.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"../notes.txt"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI of this provider reports text/plain.
            return "text/plain";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The provider is read-only; insert, delete and update change nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Binds the authority other.app.files to this provider, so display-name queries reach it.
        Robolectric.setupContentProvider(OtherAppFiles.class, "other.app.files");
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // The shadow resolver serves this stream from openInputStream for this exact URI; the
        // provider itself opens no files, and the stream can be read once.
        resolver.registerInputStream(Uri.parse("content://other.app.files/doc"),
                new ByteArrayInputStream("shared text".getBytes(StandardCharsets.UTF_8)));
        // the other app took its permission back
        resolver.registerInputStreamSupplier(Uri.parse("content://other.app.files/revoked"), () -> {
            throw new SecurityException("permission revoked");
        });
    }

    @Test
    public void aContentUriIsCopiedIntoTheCacheUnderItsDisplayName() throws Exception {
        File file = UriUtils.uri2File(Uri.parse("content://other.app.files/doc"));

        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // the name can't lead out of the copy folder
        assertEquals(new File(new File(cache, "uri_copy"), "notes.txt"), file);
        assertArrayEquals("shared text".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aFileUriIsTakenAsItIsAndAnUnreadableOneGivesNull() {
        // A file URI's path is used as the File directly, with nothing copied.
        assertEquals(new File("/sdcard/a.txt"), UriUtils.uri2File(Uri.parse("file:///sdcard/a.txt")));
        // The SecurityException does not escape; uri2File returns null instead.
        assertNull(UriUtils.uri2File(Uri.parse("content://other.app.files/revoked")));
    }
}
