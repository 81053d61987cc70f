package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Stand-in for EasyPhotos' AlbumItem (EasyPhotos is not served): one album (a folder, or all
 * photos), newest photo first.
 */
public class AlbumItem {
    public final String name;
    public final String folderPath;
    public String coverImagePath;
    public Uri coverImageUri;
    public final ArrayList<Photo> photos = new ArrayList<>();

    AlbumItem(String name, String folderPath, String coverImagePath, Uri coverImageUri) {
        this.name = name;
        this.folderPath = folderPath;
        this.coverImagePath = coverImagePath;
        this.coverImageUri = coverImageUri;
    }

    public void addImageItem(Photo photo) {
        photos.add(photo);
    }

    /**
     * Index 0 makes it the newest photo and the cover.
     */
    public void addImageItem(int index, Photo photo) {
        photos.add(index, photo);
        if (index == 0) {
            coverImagePath = photo.path;
            coverImageUri = photo.uri;
        }
    }
}
