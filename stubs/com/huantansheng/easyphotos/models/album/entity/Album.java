package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Stand-in for EasyPhotos' Album (EasyPhotos is not served): the albums in the order they were
 * found, each at most once by name.
 */
public class Album {
    public final ArrayList<AlbumItem> albumItems = new ArrayList<>();
    private final LinkedHashMap<String, AlbumItem> byName = new LinkedHashMap<>();

    /**
     * Adds the album unless one of that name exists.
     */
    public void addAlbumItem(String name, String folderPath, String coverImagePath, Uri coverImageUri) {
        if (!byName.containsKey(name)) {
            AlbumItem item = new AlbumItem(name, folderPath, coverImagePath, coverImageUri);
            byName.put(name, item);
            albumItems.add(item);
        }
    }

    /**
     * Null when there is none of that name.
     */
    public AlbumItem getAlbumItem(String name) {
        return byName.get(name);
    }

    public AlbumItem getAlbumItem(int index) {
        return albumItems.get(index);
    }

    public void clear() {
        albumItems.clear();
        byName.clear();
    }
}
