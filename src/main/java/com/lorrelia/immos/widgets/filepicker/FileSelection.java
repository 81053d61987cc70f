package com.lorrelia.immos.widgets.filepicker;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.filepicker.bean.FileEntity;
import com.lorrelia.immos.widgets.filepicker.util.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Adds a tapped file to, or removes it from, the shared FilePickerManager selection, with the
 * same rules in every tab.
 */
final class FileSelection {
    private FileSelection() {
    }

    /**
     * A selected file is removed. Another file is added while the count is under maxCount and the
     * file fits maxFileByte; otherwise a toast tells why not. Names with special symbols are
     * refused. The listener gets the change in bytes.
     *
     * @return whether the selection changed
     */
    static boolean toggle(Context context, FileEntity fileEntity, OnUpdateDataListener listener) {
        File file = fileEntity.getFile();
        if (FileUtils.containsSpecialSymbols(file.getName())) {
            ToastUtils.getDefaultMaker().show(context.getString(R.string.str_contains_special_symbols_format, file.getName()));
            return false;
        }
        FilePickerManager manager = FilePickerManager.getInstance();
        ArrayList<FileEntity> files = manager.files;
        if (files.contains(fileEntity)) {
            files.remove(fileEntity);
            fileEntity.setSelected(false);
            if (listener != null) listener.update(-file.length());
            return true;
        }
        if (files.size() >= manager.maxCount) {
            ToastUtils.getDefaultMaker().show(context.getString(R.string.file_select_max, manager.maxCount));
            return false;
        }
        if (!FileUtils.checkFileSize(file, manager.maxFileByte)) {
            ToastUtils.getDefaultMaker().show(context.getString(R.string.file_select_size_over_tip) + manager.maxFileHint);
            return false;
        }
        files.add(fileEntity);
        fileEntity.setSelected(true);
        if (listener != null) listener.update(file.length());
        return true;
    }
}
