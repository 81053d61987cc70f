package com.lorrelia.immos.widgets.filepicker.util;

import com.lorrelia.immos.widgets.filepicker.FilePickerManager;
import com.lorrelia.immos.widgets.filepicker.bean.FileEntity;
import com.lorrelia.immos.widgets.filepicker.bean.FileType;

import java.io.File;
import java.io.FileFilter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * File listing, sizes and names for the file picker tabs.
 */
public class FileUtils {
    /**
     * FilePickerManager.mfiletype value that limits the lists to spreadsheets.
     */
    private static final int FILE_TYPE_XLS_XLSX = 1;
    /**
     * Title of the spreadsheet FileType in FilePickerManager.
     */
    private static final String XLS_TITLE = "XLS";
    /**
     * Characters a sent file's name must not hold: those that path and URL handling treat
     * specially.
     */
    private static final Pattern SPECIAL_SYMBOLS = Pattern.compile("[\\\\/:*?\"<>|#%&+]");
    private static final String[] SIZE_UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileUtils() {
    }

    /**
     * The visible entries of a folder that pass filter (every entry when filter is null): folders
     * first, then files, each by name. With FILE_TYPE_XLS_XLSX set in FilePickerManager only
     * spreadsheet files are kept. Entries already in the shared selection come back selected.
     */
    public static List<FileEntity> getFileListByDirPath(String path, FileFilter filter) {
        List<FileEntity> entities = new ArrayList<>();
        File[] files = new File(path).listFiles(filter);
        if (files == null) {
            return entities;
        }
        List<File> fileList = new ArrayList<>();
        for (File file : files) {
            if (file.isHidden()) {
                continue;
            }
            if (file.isFile() && !matchesFileTypeLimit(getFileType(file))) {
                continue;
            }
            fileList.add(file);
        }
        Collections.sort(fileList, (f1, f2) -> {
            if (f1.isDirectory() != f2.isDirectory()) {
                return f1.isDirectory() ? -1 : 1;
            }
            return f1.getName().compareToIgnoreCase(f2.getName());
        });
        for (File file : fileList) {
            entities.add(toFileEntity(file));
        }
        return entities;
    }

    /**
     * An entity for file, with its type and its state in the shared selection.
     */
    public static FileEntity toFileEntity(File file) {
        FileEntity entity = new FileEntity(file.getAbsolutePath(), file, false);
        entity.setSelected(FilePickerManager.getInstance().files.contains(entity));
        if (file.isFile()) {
            entity.setFileType(getFileType(file));
        }
        return entity;
    }

    /**
     * Whether a file of this type (null when unknown) may be listed under the manager's
     * mfiletype: with FILE_TYPE_XLS_XLSX only spreadsheets, otherwise every file.
     */
    public static boolean matchesFileTypeLimit(FileType type) {
        if (FilePickerManager.getInstance().mfiletype != FILE_TYPE_XLS_XLSX) {
            return true;
        }
        return type != null && XLS_TITLE.equals(type.getTitle());
    }

    /**
     * The FilePickerManager type whose extensions include the file's, or null.
     */
    public static FileType getFileType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (FileType type : FilePickerManager.getInstance().getFileTypes()) {
            for (String filter : type.getFilterType()) {
                if (filter.equals(extension)) {
                    return type;
                }
            }
        }
        return null;
    }

    /**
     * A size for people, e.g. 0 B, 512 B, 1.5 KB, 20 MB.
     */
    public static String getReadableFileSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        int unit = (int) (Math.log10(size) / Math.log10(1024));
        unit = Math.min(unit, SIZE_UNITS.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, unit)) + " " + SIZE_UNITS[unit];
    }

    public static boolean containsSpecialSymbols(String fileName) {
        return fileName != null && SPECIAL_SYMBOLS.matcher(fileName).find();
    }

    /**
     * Whether the file is no bigger than maxByte.
     */
    public static boolean checkFileSize(File file, int maxByte) {
        return file.length() <= maxByte;
    }
}
