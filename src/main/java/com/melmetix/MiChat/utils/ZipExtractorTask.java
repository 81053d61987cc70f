/*
 * Runs extract on the bounded IO executor from execute, then posts exactly one outcome to the main
 * thread: onSuccess with the pack item or onFailure with the exception message. The task keeps no
 * state besides its four final fields, so one instance can be executed again and will unpack the
 * same archive anew.
 */
package com.melmetix.MiChat.utils;

import com.melmetix.MiChat.vo.VOEmojiListItem;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts a downloaded emoji pack archive into its folder on an IO thread. The callback runs on
 * the main thread: onSuccess gets the pack item once every entry is written, onFailure gets
 * ERROR_EXTRACT and the reason when the archive cannot be read or a file cannot be written.
 */
public class ZipExtractorTask {
    /**
     * Failure code sent for every extraction error, whatever IOException caused it.
     */
    private static final int ERROR_EXTRACT = -110;

    private final String zipFilePath;
    private final String destPath;
    private final VOEmojiListItem item;
    private final Callback<VOEmojiListItem> callback;

    public ZipExtractorTask(String zipFilePath, String destPath, VOEmojiListItem item, Callback<VOEmojiListItem> callback) {
        this.zipFilePath = zipFilePath;
        this.destPath = destPath;
        this.item = item;
        this.callback = callback;
    }

    public void execute() {
        ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int count = extract();
                    L.d("解壓[%s]到[%s]完成,共[%d]個文件", zipFilePath, destPath, count);
                    // Both outcomes are posted to the main thread, so the callback never runs on
                    // the IO thread.
                    ThreadUtil.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            // A null callback is allowed; the archive is then extracted with no
                            // notification.
                            if (callback != null) callback.onSuccess(item);
                        }
                    });
                } catch (final IOException e) {
                    L.e("解壓[%s]出錯[%s]", zipFilePath, e.getMessage());
                    ThreadUtil.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) callback.onFailure(ERROR_EXTRACT, e.getMessage());
                        }
                    });
                }
            }
        });
    }

    /**
     * Entry names are kept as paths below destPath; folders are created as needed. Returns the
     * number of files written.
     */
    private int extract() throws IOException {
        int count = 0;
        byte[] buffer = new byte[8192];
        // Canonical form resolves "." and "..", so the prefix test below compares real paths.
        String destDir = new File(destPath).getCanonicalPath();
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFilePath))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File target = new File(destPath, entry.getName());
                String targetPath = target.getCanonicalPath();
                // Rejects entries that resolve outside destDir, which stops the whole extraction
                // while files already written stay. With destDir "/d", entry "../e.png" gives
                // "/e.png" and fails; appending the separator keeps "/d2/x" from passing as being
                // under "/d".
                if (!targetPath.equals(destDir) && !targetPath.startsWith(destDir + File.separator)) {
                    throw new IOException("entry outside destination " + entry.getName());
                }
                if (entry.isDirectory()) {
                    // An existing folder is fine; this fails only if the folder is still missing
                    // after mkdirs.
                    if (!target.isDirectory() && !target.mkdirs()) {
                        throw new IOException("cannot create " + target.getPath());
                    }
                    continue;
                }
                // Parents are created here because an archive may list a file without an entry for
                // its folder.
                File parent = target.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent.getPath());
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    int len;
                    // The zip stream reads only the current entry's data and returns -1 at its
                    // end; the stream stays open for the next entry.
                    while ((len = zis.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                }
                // Only files are counted, not directory entries.
                count++;
            }
        }
        return count;
    }
}
