/*
 * Adapts a sequential InputStream to the random reads MediaDataSource requires, tracking the
 * stream offset and rewinding then skipping whenever MediaPlayer asks for a different position.
 */
package com.lorrelia.immos.audio.widgets;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public class MyMediaPlayDataSource extends MediaDataSource {


    private InputStream mIs;
    private long mPosition = 0;

    public MyMediaPlayDataSource(InputStream is) {
        mIs = is;
    }


    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        if (size <= 0) {
            return size;
        }

        // Rewind and skip to the requested position
        if (mPosition != position) {
            // When skip makes no progress one byte is read instead, and end of stream stops the
            // walk; e.g. at offset 8192 a request for 4096 resets to 0 and skips 4096.
            mIs.reset();
            mPosition = 0;
            while (mPosition < position) {
                long skipped = mIs.skip(position - mPosition);
                if (skipped <= 0) {
                    if (mIs.read() < 0) {
                        break;
                    }
                    skipped = 1;
                }
                mPosition += skipped;
            }
        }

        // Pull out the bytes
        int read = mIs.read(buffer, offset, size);
        mPosition += read;
        return read;
    }

    @Override
    public long getSize() throws IOException {
        return mIs.available();
    }

    @Override
    public void close() throws IOException {
        if (mIs != null) {
            mIs.close();
        }
        mIs = null;
    }
}
