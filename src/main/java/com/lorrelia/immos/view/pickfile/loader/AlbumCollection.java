/*
 * Builds the phone's folder list from the media store. AlbumLoader queries every image and video
 * of nonzero size, newest first, and folds the rows into one row per bucket with a count. Callers
 * first call onCreate with the activity and callbacks, then loadAlbums, which restarts the loader
 * so that each call runs a fresh query. Results and resets reach the callbacks until onDestroy
 * destroys the loader and drops them.
 */
package com.lorrelia.immos.view.pickfile.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.lorrelia.immos.view.pickfile.bean.Album;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads the phone's media folders through the activity's LoaderManager. The cursor handed to
 * AlbumCallbacks.onAlbumLoad has the columns COLUMN_BUCKET_ID, COLUMN_BUCKET_NAME and COLUMN_COUNT;
 * its first row is always the album of all images and videos (Album.ALBUM_ID_ALL), the others
 * one folder each.
 */
public class AlbumCollection implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Used both as a query column and as a column of the output cursor, and read back by
     * Album.valueOf.
     */
    public static final String COLUMN_BUCKET_ID = MediaStore.Images.ImageColumns.BUCKET_ID;
    public static final String COLUMN_BUCKET_NAME = MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME;
    /**
     * Not a media store column: it holds the per-bucket tally worked out in loadInBackground.
     */
    public static final String COLUMN_COUNT = "count";
    /**
     * Differs from AlbumMediaCollection's id 2, so both loaders can live in the same activity's
     * LoaderManager.
     */
    private static final int LOADER_ID = 1;

    /**
     * Held weakly so the collection does not keep the activity alive; onCreateLoader reads it.
     */
    private WeakReference<Context> mContext;
    private LoaderManager mLoaderManager;
    private AlbumCallbacks mCallbacks;

    /**
     * Must be called before loadAlbums, which uses mLoaderManager.
     */
    public void onCreate(FragmentActivity activity, AlbumCallbacks callbacks) {
        mContext = new WeakReference<>(activity);
        mLoaderManager = LoaderManager.getInstance(activity);
        mCallbacks = callbacks;
    }

    /**
     * Queries the folders again; the result arrives in onAlbumLoad.
     */
    public void loadAlbums() {
        mLoaderManager.restartLoader(LOADER_ID, null, this);
    }

    public void onDestroy() {
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(LOADER_ID);
        }
        // destroyLoader runs first, so any reset it reports still reaches the callbacks; once they
        // are cleared, later deliveries are dropped.
        mCallbacks = null;
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Called when loadAlbums restarts the loader; the context comes from the weak reference
        // set in onCreate.
        return new AlbumLoader(mContext.get());
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (mCallbacks != null) {
            mCallbacks.onAlbumLoad(data);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        if (mCallbacks != null) {
            mCallbacks.onAlbumReset();
        }
    }

    public interface AlbumCallbacks {
        void onAlbumLoad(Cursor cursor);

        void onAlbumReset();
    }

    /**
     * Reads the bucket of every image and video with content and counts them per bucket.
     */
    private static class AlbumLoader extends CursorLoader {
        private static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
        private static final String[] PROJECTION = {COLUMN_BUCKET_ID, COLUMN_BUCKET_NAME};
        /**
         * Keeps image or video files whose size is above zero; the two placeholders take
         * SELECTION_ARGS in order.
         */
        private static final String SELECTION = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " + MediaStore.MediaColumns.SIZE + ">0";
        private static final String[] SELECTION_ARGS = {
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};

        AlbumLoader(Context context) {
            super(context, QUERY_URI, PROJECTION, SELECTION, SELECTION_ARGS, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        }

        @Override
        public Cursor loadInBackground() {
            // LinkedHashMap keeps buckets in the order they are first seen, so with rows newest
            // first, the folder holding the newest item comes first.
            Map<String, String> names = new LinkedHashMap<>();
            Map<String, Integer> counts = new LinkedHashMap<>();
            int total = 0;
            Cursor media = super.loadInBackground();
            if (media != null) {
                try {
                    int idIndex = media.getColumnIndexOrThrow(COLUMN_BUCKET_ID);
                    int nameIndex = media.getColumnIndexOrThrow(COLUMN_BUCKET_NAME);
                    while (media.moveToNext()) {
                        String bucketId = media.getString(idIndex);
                        // A put on an existing key keeps that key's place and only replaces the
                        // name.
                        names.put(bucketId, media.getString(nameIndex));
                        Integer count = counts.get(bucketId);
                        // For example, three rows in bucket A and one in bucket B give counts A=3
                        // and B=1, with total 4.
                        counts.put(bucketId, count == null ? 1 : count + 1);
                        total++;
                    }
                } finally {
                    // Closed here because callers get the new MatrixCursor, not this cursor.
                    media.close();
                }
            }
            MatrixCursor albums = new MatrixCursor(new String[]{COLUMN_BUCKET_ID, COLUMN_BUCKET_NAME, COLUMN_COUNT});
            // With no matching media, or a null query result, the cursor holds only this row with
            // a count of 0.
            albums.addRow(new Object[]{Album.ALBUM_ID_ALL, "", total});
            for (Map.Entry<String, String> bucket : names.entrySet()) {
                albums.addRow(new Object[]{bucket.getKey(), bucket.getValue(), counts.get(bucket.getKey())});
            }
            return albums;
        }
    }
}
