/*
 * Lists the images and videos of one folder, or of all folders, for the picker. load turns the
 * Album into a bundle argument and restarts the loader. onCreateLoader then builds an
 * AlbumMediaLoader, whose selection gets a bucket condition only when an id is present. Finished
 * cursors and resets go to the callbacks set in onCreate until onDestroy.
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

/**
 * Loads the images and videos of one album, newest first, through the activity's LoaderManager.
 * The cursor handed to AlbumMediaCallbacks.onAlbumMediaLoad has the columns _ID and MIME_TYPE.
 */
public class AlbumMediaCollection implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Differs from AlbumCollection's id 1, since both collections use the same activity's
     * LoaderManager.
     */
    private static final int LOADER_ID = 2;
    private static final String ARGS_ALBUM_ID = "args_album_id";

    private WeakReference<Context> mContext;
    private LoaderManager mLoaderManager;
    private AlbumMediaCallbacks mCallbacks;

    /**
     * Must be called before load, which uses mLoaderManager.
     */
    public void onCreate(FragmentActivity context, AlbumMediaCallbacks callbacks) {
        mContext = new WeakReference<>(context);
        mLoaderManager = LoaderManager.getInstance(context);
        mCallbacks = callbacks;
    }

    /**
     * Queries the media of album; the result arrives in onAlbumMediaLoad.
     */
    public void load(Album album) {
        Bundle args = new Bundle();
        // No id means the album of all media: no folder condition.
        args.putString(ARGS_ALBUM_ID, album.isAll() ? null : album.getId());
        // restartLoader replaces any query still running, so quickly switching albums delivers
        // only the last album's media.
        mLoaderManager.restartLoader(LOADER_ID, args, this);
    }

    public void onDestroy() {
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(LOADER_ID);
        }
        // A cursor finishing after this point is dropped instead of reaching a closed screen.
        mCallbacks = null;
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // load always passes a bundle, so args is set here, but the id inside it is null for the
        // album of all media.
        return new AlbumMediaLoader(mContext.get(), args.getString(ARGS_ALBUM_ID));
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (mCallbacks != null) {
            mCallbacks.onAlbumMediaLoad(data);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        if (mCallbacks != null) {
            mCallbacks.onAlbumMediaReset();
        }
    }

    public interface AlbumMediaCallbacks {
        void onAlbumMediaLoad(Cursor cursor);

        void onAlbumMediaReset();
    }

    private static class AlbumMediaLoader extends CursorLoader {
        private static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
        private static final String[] PROJECTION = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE};
        private static final String MEDIA_SELECTION = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " + MediaStore.MediaColumns.SIZE + ">0";
        private static final String IMAGE = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        private static final String VIDEO = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);

        AlbumMediaLoader(Context context, String albumId) {
            // For album "42" the selection becomes MEDIA_SELECTION AND bucket id = ? with args
            // image, video, "42"; for the all album it is MEDIA_SELECTION with just the two media
            // types.
            super(context, QUERY_URI, PROJECTION,
                    albumId == null ? MEDIA_SELECTION
                            : MEDIA_SELECTION + " AND " + AlbumCollection.COLUMN_BUCKET_ID + "=?",
                    albumId == null ? new String[]{IMAGE, VIDEO} : new String[]{IMAGE, VIDEO, albumId},
                    MediaStore.MediaColumns.DATE_ADDED + " DESC");
        }

        /**
         * An empty cursor instead of null when the media store gives nothing back.
         */
        @Override
        public Cursor loadInBackground() {
            Cursor cursor = super.loadInBackground();
            // Built with PROJECTION, so reading _ID and MIME_TYPE by name still works on the empty
            // fallback.
            return cursor != null ? cursor : new MatrixCursor(PROJECTION);
        }
    }
}
