/*
 * Serves an in-memory byte array to MediaPlayer as a MediaDataSource; readAt copies from the
 * requested offset, getSize reports the array length, and close has nothing to release.
 */
package com.lorrelia.immos.audio.widgets;

import android.media.MediaDataSource;

import java.io.IOException;

public class ByteArrayMediaDataSource extends MediaDataSource {
    private final byte[] data;

    public ByteArrayMediaDataSource(byte[] data) {
        this.data = data;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size)
            throws IOException {
        // A position at or past the end returns -1, which signals end of data.
        if (position >= data.length) {
            return -1;
        }
        // Clamp the read so it does not run past the end of the data
        if (position + size > data.length) {
            // Example: length 100, position 90, size 20 gives 20 - (110 - 100) = 10 bytes copied.
            size -= (position + size) - data.length;
        }
        System.arraycopy(data, (int) position, buffer, offset, size);
        return size;
    }

    @Override
    public long getSize() throws IOException {
        return data.length;
    }

    @Override
    public void close() throws IOException {

    }
}
