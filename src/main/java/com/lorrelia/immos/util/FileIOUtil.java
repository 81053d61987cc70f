package com.lorrelia.immos.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Stream reading helpers.
 */
public class FileIOUtil {

    /**
     * Reads up to maxLength bytes from the start of the stream and closes it. Shorter when the
     * stream ends first or fails; null if nothing could be read.
     */
    public static byte[] readStreamBytes(InputStream is, int maxLength) {
        byte[] buffer = new byte[maxLength];
        int read = 0;
        try {
            while (read < maxLength) {
                int n = is.read(buffer, read, maxLength - read);
                if (n == -1) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return read == 0 ? null : Arrays.copyOf(buffer, read);
    }
}
