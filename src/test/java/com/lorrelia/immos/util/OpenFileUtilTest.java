/*
 * In setUp, a small text file is encrypted with AES under a 16-byte key into a file named
 * report.pdf, the same way downloaded chat files are kept. The tests check that OpenFileUtil
 * decrypts it into a cache copy with the encrypted file's name, and that openFile shares that copy
 * through the FileProvider with a view intent whose MIME type comes from the .pdf name. A wrong
 * key must give an empty path and leave no copy, and delCacheTempFile must remove the copy.
 */
package com.lorrelia.immos.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.melmetix.MiChat.utils.AES;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class OpenFileUtilTest {

    /**
     * Sixteen ASCII characters, so getBytes gives the 16 bytes of an AES-128 key.
     */
    private static final String KEY = "0123456789abcdef";
    private File encrypted;
    private final byte[] plain = "a received file".getBytes(StandardCharsets.UTF_8);

    @Before
    public void setUp() throws Exception {
        // Gives the blankj utilities the application context before any OpenFileUtil call.
        Utils.init(RuntimeEnvironment.getApplication());
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File source = new File(dir, "plain.txt");
        Files.write(source.toPath(), plain);
        // stored as the app stores downloaded chat files
        encrypted = new File(dir, "report.pdf");
        // The content is plain text, but the file is named report.pdf, so the type checked later
        // comes from the name and not from the content.
        assertTrue(AES.AesEncrypt(source, encrypted, KEY.getBytes()));
    }

    @Test
    public void anEncryptedFileOpensFromADecryptedCopyUnderItsOwnName() throws Exception {
        String path = OpenFileUtil.getCacheTempFilePath(encrypted.getAbsolutePath(), KEY);

        // The copy takes the encrypted file's name, not the name of the plain source.
        assertEquals("report.pdf", new File(path).getName());
        assertArrayEquals(plain, Files.readAllBytes(new File(path).toPath()));

        OpenFileUtil.delCacheTempFile();
        // delCacheTempFile removes the copy made above.
        assertFalse(new File(path).exists());
    }

    @Test
    public void theCopyIsOfferedToOtherAppsThroughTheFileProviderWithItsType() {
        String path = OpenFileUtil.getCacheTempFilePath(encrypted.getAbsolutePath(), KEY);

        Intent intent = OpenFileUtil.openFile(RuntimeEnvironment.getApplication(), path);

        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("content", intent.getData().getScheme());
        assertEquals("com.lorrelia.immos.fileProvider", intent.getData().getAuthority());
        assertEquals("application/pdf", intent.getType());
        // The read grant lets the receiving app open the content URI without storage permission of
        // its own.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aWrongKeyGivesNoPathAndLeavesNoCopy() {
        // A different 16-character key, so decryption cannot succeed.
        String path = OpenFileUtil.getCacheTempFilePath(encrypted.getAbsolutePath(), "fedcba9876543210");

        // Failure is reported as an empty string, not null.
        assertEquals("", path);
        // The copy would go in cacheDir/open_temp under the same name; its absence shows no
        // partial output was left.
        File copy = new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "open_temp"), "report.pdf");
        assertFalse(copy.exists());
    }
}
