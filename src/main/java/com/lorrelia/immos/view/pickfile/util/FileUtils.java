package com.lorrelia.immos.view.pickfile.util;

import android.content.Context;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.lorrelia.immos.view.pickfile.bean.BreadModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Paths, folder trail and file types for the file picker. Folder paths handed around end with a
 * separator, e.g. "/storage/emulated/0/Download/".
 */
public class FileUtils {
    /**
     * What getExtension gives for a name without an extension.
     */
    public static final String NO_EXTENSION = "ext";
    /**
     * Crumb name of the first storage root (the device's own storage).
     */
    private static final String PRIMARY_ROOT_NAME = "sdcard";
    private static final String APP_DATA_DIR = File.separator + "Android" + File.separator + "data";

    private FileUtils() {
    }

    /**
     * Root folders of the storages the app can browse: the primary external storage first, then
     * any removable volume, each ending with a separator.
     */
    public static List<String> getAllSdPaths(Context context) {
        List<String> paths = new ArrayList<>();
        paths.add(withSeparator(Environment.getExternalStorageDirectory().getAbsolutePath()));
        File[] appDirs = context.getExternalFilesDirs(null);
        if (appDirs != null) {
            for (File dir : appDirs) {
                if (dir == null) {
                    continue;
                }
                // An app folder looks like <root>/Android/data/<package>/files.
                String path = dir.getAbsolutePath();
                int index = path.indexOf(APP_DATA_DIR);
                if (index <= 0) {
                    continue;
                }
                String root = withSeparator(path.substring(0, index));
                if (!paths.contains(root)) {
                    paths.add(root);
                }
            }
        }
        return paths;
    }

    /**
     * The trail from the storage root holding path down to path: the root crumb, then one crumb
     * per folder. Empty when path is under none of the roots.
     */
    public static List<BreadModel> getBreadModelListFromPath(List<String> sdCardList, String path) {
        List<BreadModel> breads = new ArrayList<>();
        String folder = withSeparator(path);
        for (int i = 0; i < sdCardList.size(); i++) {
            String root = withSeparator(sdCardList.get(i));
            if (!folder.startsWith(root)) {
                continue;
            }
            breads.add(new BreadModel(rootName(sdCardList, i)));
            for (String name : folder.substring(root.length()).split(File.separator)) {
                if (!name.isEmpty()) {
                    breads.add(new BreadModel(name));
                }
            }
            return breads;
        }
        return breads;
    }

    /**
     * The folder of the crumb at position: its storage root followed by the names of the crumbs
     * up to it, ending with a separator.
     */
    public static String getPathByBreadPosition(List<String> sdCardList, List<BreadModel> breadModelList, int position) {
        StringBuilder path = new StringBuilder();
        String rootCrumb = breadModelList.get(0).getCurName();
        for (int i = 0; i < sdCardList.size(); i++) {
            if (rootName(sdCardList, i).equals(rootCrumb)) {
                path.append(withSeparator(sdCardList.get(i)));
                break;
            }
        }
        for (int i = 1; i <= position && i < breadModelList.size(); i++) {
            path.append(breadModelList.get(i).getCurName()).append(File.separator);
        }
        return path.toString();
    }

    /**
     * Whether curFolder lies below one of the storage roots, so its parent can still be browsed.
     * A root itself gives false.
     */
    public static boolean canBackParent(String curFolder, List<String> sdCardList) {
        String folder = withSeparator(curFolder);
        for (String root : sdCardList) {
            String rootFolder = withSeparator(root);
            if (folder.startsWith(rootFolder) && folder.length() > rootFolder.length()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The MIME type for the path's extension, or null when the extension is unknown or missing.
     */
    public static String getMimeType(String path) {
        String extension = getExtension(path);
        if (NO_EXTENSION.equals(extension)) {
            return null;
        }
        MimeType type = MimeType.fromExtension(extension);
        if (type != null) {
            return type.toString();
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
    }

    /**
     * The extension of a path or file name without the dot, e.g. "pdf" for "/a/b.pdf", or
     * NO_EXTENSION ("ext") when the name has none.
     */
    public static String getExtension(String pathOrName) {
        String name = pathOrName.substring(pathOrName.lastIndexOf(File.separatorChar) + 1);
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return NO_EXTENSION;
        }
        return name.substring(dot + 1);
    }

    private static String rootName(List<String> sdCardList, int index) {
        if (index == 0) {
            return PRIMARY_ROOT_NAME;
        }
        return new File(sdCardList.get(index)).getName();
    }

    private static String withSeparator(String path) {
        return path.endsWith(File.separator) ? path : path + File.separator;
    }
}
