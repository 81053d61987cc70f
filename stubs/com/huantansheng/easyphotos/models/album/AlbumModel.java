/*
 * Each query runs on one worker thread, and a generation counter lets a new page-0 query or
 * stopQuery end the paging loop, while lastPage keeps only the newest page's photos per album.
 */
package com.huantansheng.easyphotos.models.album;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.models.album.entity.Album;
import com.huantansheng.easyphotos.models.album.entity.AlbumItem;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for EasyPhotos' AlbumModel (EasyPhotos is not served): reads the images (and, when
 * {@link Setting#showVideo}, the videos) of the MediaStore, newest first, page by page on a
 * worker thread, into an "all" album plus one album per folder. Callbacks run on that worker
 * thread.
 */
public class AlbumModel {
    private static final int PAGE_SIZE = 300;
    private static final String COLUMN_BUCKET = "bucket_display_name";
    private static final String COLUMN_DURATION = "duration";
    private static final String COLUMN_ORIENTATION = "orientation";
    private static final List<String> VALID_TYPES = Arrays.asList("image/jpeg", "image/jpg", "image/png",
            "image/gif", "image/webp", "image/bmp", "image/x-ms-bmp", "video/mp4", "video/3gpp", "video/mpeg",
            "video/x-matroska", "video/avi", "video/x-msvideo");

    public static volatile AlbumModel instance;
    public final Album album = new Album();
    /** The photos of the last page read, by album name. */
    private final HashMap<String, ArrayList<Photo>> lastPage = new HashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /** Raised by stopQuery and by each new query from page 0, which ends the one running. */
    private volatile int generation;

    public interface CallBack {
        void onAlbumWorkedCallBack();
    }

    public static AlbumModel getInstance() {
        if (instance == null) {
            synchronized (AlbumModel.class) {
                if (instance == null) {
                    instance = new AlbumModel();
                }
            }
        }
        return instance;
    }

    /**
     * Reads page pageIndex (page 0 starts the albums afresh) and calls firstCallBack, then goes on
     * with the following pages, calling pageCallBack after each, until the MediaStore has no more
     * or {@link #stopQuery()} is called. Either callback may be null.
     */
    public void query(Context context, int pageIndex, CallBack firstCallBack, CallBack pageCallBack) {
        final Context app = context.getApplicationContext();
        final int run = pageIndex == 0 ? ++generation : generation;
        worker.execute(() -> {
            if (pageIndex == 0) {
                clear();
            }
            int page = pageIndex;
            boolean more = readPage(app, page);
            if (run != generation) {
                return;
            }
            if (firstCallBack != null) {
                firstCallBack.onAlbumWorkedCallBack();
            }
            while (more && run == generation) {
                more = readPage(app, ++page);
                if (pageCallBack != null && run == generation) {
                    pageCallBack.onAlbumWorkedCallBack();
                }
            }
        });
    }

    /**
     * Reads page pageIndex only, then calls callBack.
     */
    public void query(Context context, int pageIndex, CallBack callBack) {
        final Context app = context.getApplicationContext();
        worker.execute(() -> {
            readPage(app, pageIndex);
            if (callBack != null) {
                callBack.onAlbumWorkedCallBack();
            }
        });
    }

    /**
     * Ends the page reading after the page under way.
     */
    public void stopQuery() {
        generation++;
    }

    public String getAllAlbumName(Context context) {
        return context.getString(Setting.showVideo ? R.string.selector_folder_all_video_photo_easy_photos
                : R.string.selector_folder_all_easy_photos);
    }

    public ArrayList<AlbumItem> getAlbumItems() {
        return album.albumItems;
    }

    /**
     * Every photo read so far of the album at that index; null when there is no such album.
     */
    public ArrayList<Photo> getCurrAlbumItemPhotos(int albumItemIndex) {
        ArrayList<AlbumItem> items = album.albumItems;
        return albumItemIndex < items.size() ? items.get(albumItemIndex).photos : null;
    }

    /**
     * The photos of the album at that index that came with the last page read.
     */
    public ArrayList<Photo> getCurrPageLoadAlbumItemPhotos(int albumItemIndex) {
        ArrayList<AlbumItem> items = album.albumItems;
        if (albumItemIndex >= items.size()) {
            return new ArrayList<>();
        }
        synchronized (lastPage) {
            ArrayList<Photo> photos = lastPage.get(items.get(albumItemIndex).name);
            return photos != null ? new ArrayList<>(photos) : new ArrayList<>();
        }
    }

    private void clear() {
        synchronized (lastPage) {
            lastPage.clear();
        }
        album.clear();
    }

    /**
     * @return whether a further page may follow
     */
    private boolean readPage(Context context, int page) {
        String allName = getAllAlbumName(context);
        HashMap<String, ArrayList<Photo>> pagePhotos = new HashMap<>();
        int rows = 0;
        try (Cursor cursor = queryPage(context.getContentResolver(), page)) {
            if (cursor == null) {
                return false;
            }
            int cId = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
            int cData = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            int cName = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
            int cType = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
            int cSize = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
            int cWidth = cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH);
            int cHeight = cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT);
            int cDuration = cursor.getColumnIndex(COLUMN_DURATION);
            int cOrientation = cursor.getColumnIndex(COLUMN_ORIENTATION);
            int cBucket = cursor.getColumnIndex(COLUMN_BUCKET);
            int cMediaType = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);
            while (cursor.moveToNext()) {
                rows++;
                String path = cursor.getString(cData);
                if (path == null) {
                    continue;
                }
                long id = cursor.getLong(cId);
                boolean video = cursor.getInt(cMediaType) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                Uri uri = ContentUris.withAppendedId(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                String type = cursor.getString(cType);
                if (type == null) {
                    type = video ? "video/*" : "image/*";
                }
                int width = cWidth >= 0 ? cursor.getInt(cWidth) : 0;
                int height = cHeight >= 0 ? cursor.getInt(cHeight) : 0;
                if (!video && (width <= 0 || height <= 0) && Setting.useWidth) {
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, bounds);
                    width = bounds.outWidth;
                    height = bounds.outHeight;
                }
                int orientation = cOrientation >= 0 ? cursor.getInt(cOrientation) : 0;
                if (orientation == 90 || orientation == 270) {
                    int w = width;
                    width = height;
                    height = w;
                }
                long duration = video && cDuration >= 0 ? cursor.getLong(cDuration) : 0;
                Photo photo = new Photo(cursor.getString(cName), uri, path, width, height,
                        cursor.getLong(cSize), duration, type);
                photo.validType = VALID_TYPES.contains(type.toLowerCase(Locale.US)) && photo.size > 0;

                File folder = new File(path).getParentFile();
                String folderName = cBucket >= 0 && cursor.getString(cBucket) != null ? cursor.getString(cBucket)
                        : folder != null ? folder.getName() : allName;
                album.addAlbumItem(allName, "", path, uri);
                album.addAlbumItem(folderName, folder != null ? folder.getAbsolutePath() : "", path, uri);
                for (String name : folderName.equals(allName) ? new String[]{allName} : new String[]{allName, folderName}) {
                    album.getAlbumItem(name).addImageItem(photo);
                    ArrayList<Photo> list = pagePhotos.get(name);
                    if (list == null) {
                        pagePhotos.put(name, list = new ArrayList<>());
                    }
                    list.add(photo);
                }
            }
        } catch (SecurityException e) {
            // no permission to read the media
            return false;
        }
        synchronized (lastPage) {
            lastPage.clear();
            lastPage.putAll(pagePhotos);
        }
        return rows == PAGE_SIZE;
    }

    private Cursor queryPage(ContentResolver resolver, int page) {
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, COLUMN_DURATION, COLUMN_ORIENTATION,
                COLUMN_BUCKET, MediaStore.Files.FileColumns.MEDIA_TYPE};
        String selection = Setting.showVideo
                ? MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                : MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        String[] args = Setting.showVideo
                ? new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)}
                : new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};
        String order = MediaStore.MediaColumns.DATE_MODIFIED + " DESC, " + MediaStore.MediaColumns._ID + " DESC";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Bundle queryArgs = new Bundle();
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args);
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, order);
            queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, PAGE_SIZE);
            queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, page * PAGE_SIZE);
            return resolver.query(uri, projection, queryArgs, null);
        }
        return resolver.query(uri, projection, selection, args,
                order + " LIMIT " + PAGE_SIZE + " OFFSET " + page * PAGE_SIZE);
    }
}
