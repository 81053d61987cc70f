package com.lorrelia.immos.widgets.filepicker.bean;

import java.io.File;

/**
 * One file or folder in the picker lists. Two entities are equal when they have the same path, so
 * a file stays found in the shared selection when its folder is listed again.
 */
public class FileEntity {
    private final String path;
    private final File file;
    private boolean selected;
    /**
     * The kind of file, or null for folders and files of no known type.
     */
    private FileType fileType;

    public FileEntity(String path, File file, boolean selected) {
        this.path = path;
        this.file = file;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }

    public File getFile() {
        return file;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FileEntity)) return false;
        FileEntity other = (FileEntity) o;
        return path != null ? path.equals(other.path) : other.path == null;
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }
}
