package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Stand-in for EasyPhotos' Setting (EasyPhotos is not served): the options of the album being
 * opened, set by {@link com.huantansheng.easyphotos.Builder.AlbumBuilder} and read by the album
 * screens. Sizes are bytes; 0 means no limit.
 */
public class Setting {
    /** Most items that may be selected. */
    public static int count = 1;
    /** Most images, and most videos, in one selection; 0 means only {@link #count} limits. */
    public static int complexPictureCount = 0;
    public static int complexVideoCount = 0;
    public static long maxSize = 0;
    public static long maxPicSize = 0;
    public static ImageEngine imageEngine;
    public static boolean isShowCamera;
    /** Open the camera only, without the album. */
    public static boolean onlyStartCamera;
    /** Read a photo's size from the file when the MediaStore has none. */
    public static boolean useWidth;
    public static boolean showVideo;
    public static boolean showGif;
    public static boolean isCrop;
    public static boolean freeStyleCropEnabled;
    public static boolean showPuzzleMenu;
    /** The album screen offers to clear the selection. */
    public static boolean showCleanMenu;
    public static boolean showOriginalMenu;
    public static boolean originalMenuUsable;
    public static String originalMenuUnusableHint = "";
    public static boolean selectedOriginal;
    public static boolean showAddCaption;
    public static String fileProviderAuthority;

    /**
     * The album shows videos but no images. Images are always shown by this stand-in.
     */
    public static boolean isOnlyVideo() {
        return false;
    }

    /**
     * The camera cell comes last in the grid instead of first; always first here.
     */
    public static boolean isBottomRightCamera() {
        return false;
    }

    /**
     * Back to the defaults, before a new album is set up.
     */
    public static void clear() {
        count = 1;
        complexPictureCount = 0;
        complexVideoCount = 0;
        maxSize = 0;
        maxPicSize = 0;
        imageEngine = null;
        isShowCamera = false;
        onlyStartCamera = false;
        useWidth = false;
        showVideo = false;
        showGif = false;
        isCrop = false;
        freeStyleCropEnabled = false;
        showPuzzleMenu = false;
        showCleanMenu = false;
        showOriginalMenu = false;
        originalMenuUsable = false;
        originalMenuUnusableHint = "";
        selectedOriginal = false;
        showAddCaption = false;
        fileProviderAuthority = null;
    }
}
