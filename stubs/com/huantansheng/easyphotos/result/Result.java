package com.huantansheng.easyphotos.result;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;

import java.util.ArrayList;

/**
 * Stand-in for EasyPhotos' Result (EasyPhotos is not served): the photos selected in the album
 * being shown, in selection order.
 */
public class Result {
    public static ArrayList<Photo> photos = new ArrayList<>();
    /** Set when a photo was edited in the preview, so the album redraws it. */
    public static boolean refresh;

    /**
     * Selects the photo.
     *
     * @return 0 when added; -1 when {@link Setting#complexPictureCount} images, -2 when
     * {@link Setting#complexVideoCount} videos are already selected; -8 when it is selected
     * already
     */
    public static int addPhoto(Photo photo) {
        if (photos.contains(photo)) {
            return -8;
        }
        if (Setting.complexPictureCount > 0 || Setting.complexVideoCount > 0) {
            int images = 0;
            for (Photo p : photos) {
                if (p.isImg()) {
                    images++;
                }
            }
            int videos = photos.size() - images;
            if (photo.isImg() && Setting.complexPictureCount > 0 && images >= Setting.complexPictureCount) {
                return -1;
            }
            if (!photo.isImg() && Setting.complexVideoCount > 0 && videos >= Setting.complexVideoCount) {
                return -2;
            }
        }
        photo.selected = true;
        photos.add(photo);
        return 0;
    }

    public static void removePhoto(Photo photo) {
        photo.selected = false;
        photos.remove(photo);
    }

    public static void removePhoto(int index) {
        removePhoto(photos.get(index));
    }

    public static void clear() {
        for (Photo photo : photos) {
            photo.selected = false;
        }
        photos.clear();
    }

    public static int count() {
        return photos.size();
    }

    public static boolean isEmpty() {
        return photos.isEmpty();
    }

    public static String getPhotoPath(int index) {
        return photos.get(index).path;
    }

    /**
     * The photo's place in the selection from 1, "0" when it is not selected.
     */
    public static String getSelectorNumber(Photo photo) {
        return String.valueOf(photos.indexOf(photo) + 1);
    }

    /**
     * Marks every selected photo with the current "original" choice.
     */
    public static void processOriginal() {
        for (Photo photo : photos) {
            photo.selectedOriginal = Setting.selectedOriginal;
        }
    }
}
