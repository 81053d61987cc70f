/*
 * Decides which files a directory listing shows. Null and hidden entries are rejected and
 * directories always pass. When no types are given, every visible file passes. Otherwise a
 * non-empty file passes if its extension is empty or "ext", or if its name ends with a type in all
 * lower or all upper case. With {"pdf"}, "a.PDF" passes and "a.Pdf" does not.
 */
package com.lorrelia.immos.view.pickfile.bean;

import android.text.TextUtils;

import com.lorrelia.immos.view.pickfile.util.FileUtils;
import com.sj.base_core.util.L;

import java.io.File;
import java.io.FileFilter;

public class EssFileFilter implements FileFilter {
    private String[] mTypes;

    public EssFileFilter(String[] types) {
        mTypes = types;
    }

    @Override
    public boolean accept(File file) {
        if (file == null) return false;

        // Logs the path of every entry checked, including the ones then rejected.
        L.e("查询到文件路径：" + file.getAbsolutePath());

        if (file.isHidden()) return false;
        if (file.isDirectory()) return true;

        if (mTypes != null && mTypes.length > 0) {
            for (String imgType : mTypes) {
                if (!file.isHidden() && file.length() > 0) {
                    String fileType = FileUtils.getExtension(file.getPath());
                    //空扩展名或者ext类型包括通过
                    if (TextUtils.isEmpty(fileType) || fileType.equals("ext") || file.getName().endsWith(imgType.toLowerCase()) || file.getName().endsWith(imgType.toUpperCase())) {
                        return true;
                    }
                }
            }
            L.e("查询到文件路径：不符合");
            return false;
        }
        return true;
    }

}
