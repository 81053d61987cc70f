package com.lorrelia.immos.view.pickfile.bean;

import android.database.Cursor;

import com.lorrelia.immos.view.pickfile.loader.AlbumCollection;

/**
 * One media folder (bucket) of the phone, as a row of the AlbumCollection cursor. The first row
 * is the album of all media, with id ALBUM_ID_ALL.
 */
public class Album {
    public static final String ALBUM_ID_ALL = String.valueOf(-1);

    private final String mId;

    public Album(String id) {
        mId = id;
    }

    /**
     * Reads the row the cursor is on.
     */
    public static Album valueOf(Cursor cursor) {
        return new Album(cursor.getString(cursor.getColumnIndexOrThrow(AlbumCollection.COLUMN_BUCKET_ID)));
    }

    /**
     * The MediaStore bucket id, or ALBUM_ID_ALL.
     */
    public String getId() {
        return mId;
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(mId);
    }
}
