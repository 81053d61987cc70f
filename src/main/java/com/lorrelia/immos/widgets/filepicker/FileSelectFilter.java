/*
 * Accepts every directory, and any file whose name ends with one of the given types in
 * all-lowercase or all-uppercase form; a null or empty type list accepts every file.
 */
package com.lorrelia.immos.widgets.filepicker;

import java.io.File;
import java.io.FileFilter;

public class FileSelectFilter implements FileFilter {
    private String[] mTypes;

    public FileSelectFilter(String[] types) {
        super();
        this.mTypes = types;
    }

    @Override
    public boolean accept(File file) {
        if (file.isDirectory()) {
            return true;
        } else {
            if (mTypes == null || mTypes.length <= 0) {
                return true;
            }
        }
        for (int i = 0; i < mTypes.length; i++) {
            // This is a plain suffix match with no dot required: "doc" matches "a.doc" but also
            // "adoc", while the mixed-case "a.Doc" is rejected.
            if (file.getName().endsWith(mTypes[i].toLowerCase()) || file.getName().endsWith(mTypes[i].toUpperCase())) {
                return true;
            }
        }
        return false;
    }
}
