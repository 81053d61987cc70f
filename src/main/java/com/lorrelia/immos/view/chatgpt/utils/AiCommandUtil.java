/*
 * Stores a JSON text of AI commands in the file ai_commands.json under the temp path from
 * UtilIMFile. saveAiCommandJsonToFile creates the file if needed and overwrites it;
 * getAssetAiCommandJson reads it back as UTF-8 text, returning null when the file is absent or
 * reading fails. One eagerly created instance is shared through getInstance.
 */
package com.lorrelia.immos.view.chatgpt.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.lorrelia.filemanager.UtilIMFile;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AiCommandUtil {

    /**
     * Created when the class loads and assigned nowhere else, so the locked null check in
     * getInstance never finds it null.
     */
    private static AiCommandUtil mInstance = new AiCommandUtil();

    private AiCommandUtil() {
    }

    public static AiCommandUtil getInstance() {
        if (mInstance == null) {
            synchronized (AiCommandUtil.class) {
                if (mInstance == null) {
                    mInstance = new AiCommandUtil();
                }
            }
        }
        return mInstance;
    }

    private String AI_COMMAND_FILE_PATH = "ai_commands.json";

    /**
     * Returns null before anything has been saved, since no file exists yet.
     */
    public String getAssetAiCommandJson(Context context) {
        String filePath = UtilIMFile.getTempPath() + AI_COMMAND_FILE_PATH;
        if (FileUtils.isFileExists(filePath)) {
            return getLocalFileAiCommandJson(filePath);
        }
        return null;
    }

    public String getLocalFileAiCommandJson(String filePath) {
        String result = null;
        try {
            InputStream inputStream = new FileInputStream(filePath);
            // The buffer is sized from available() and filled by a single read; any IOException is
            // logged and null returned.
            int lenght = inputStream.available();
            byte[] buffer = new byte[lenght];
            inputStream.read(buffer);
            inputStream.close();
            result = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    public boolean saveAiCommandJsonToFile(String aiCommandJson) {
        String filePath = UtilIMFile.getTempPath() + AI_COMMAND_FILE_PATH;
        // Returns false without writing if the file or its folders cannot be created.
        boolean orExistsFile = FileUtils.createOrExistsFile(filePath);
        if (!orExistsFile) {
            return false;
        }

        // True only when the write finishes without an IOException; the stream is closed in
        // finally either way.
        boolean isSuccss = false;
        FileOutputStream os = null;
        try {
            // Append is false, so each save replaces the whole previous content.
            os = new FileOutputStream(filePath, false);
            os.write(aiCommandJson.getBytes());
            //  存入本地缓存
            isSuccss = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isSuccss;
    }

}
