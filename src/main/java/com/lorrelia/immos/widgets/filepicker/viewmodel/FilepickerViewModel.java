package com.lorrelia.immos.widgets.filepicker.viewmodel;

import android.os.Environment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.widgets.filepicker.FilePickerManager;
import com.lorrelia.immos.widgets.filepicker.bean.FileEntity;
import com.lorrelia.immos.widgets.filepicker.bean.FileType;
import com.lorrelia.immos.widgets.filepicker.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * View model of the file picker. It finds the "common" files: documents and media of the
 * picker's types that chat apps received, in the folders of FilePickerManager.mFilterFolder.
 */
public class FilepickerViewModel extends ViewModel {
    private final MutableLiveData<List<FileEntity>> commonFilesLiveData = new MutableLiveData<>();

    public LiveData<List<FileEntity>> getCommonFilesLiveData() {
        return commonFilesLiveData;
    }

    /**
     * Searches the folders off the main thread; the newest files come first.
     */
    public void loadCommonFiles() {
        File root = Environment.getExternalStorageDirectory();
        AppOtherManager.Instance().getWorkHandler().post(() -> commonFilesLiveData.postValue(findCommonFiles(root)));
    }

    /**
     * The files of a known type under root/folder for every filter folder, newest first.
     */
    private static List<FileEntity> findCommonFiles(File root) {
        List<File> files = new ArrayList<>();
        for (String folder : FilePickerManager.getInstance().mFilterFolder) {
            collectFiles(new File(root, folder), files);
        }
        Collections.sort(files, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
        List<FileEntity> entities = new ArrayList<>();
        for (File file : files) {
            entities.add(FileUtils.toFileEntity(file));
        }
        return entities;
    }

    private static void collectFiles(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isHidden()) {
                continue;
            }
            if (child.isDirectory()) {
                collectFiles(child, out);
            } else {
                FileType type = FileUtils.getFileType(child);
                if (type != null && FileUtils.matchesFileTypeLimit(type)) {
                    out.add(child);
                }
            }
        }
    }
}
