/*
 * Builds storage paths for the app and creates each directory on request. getRoot points at the
 * app's own external Downloads directory, and the thumbnail folders hang under it. The other
 * getters join fixed folders onto the shared external storage root or the public DCIM directory.
 * Every path getter except getRoot passes its result through checkPath, so callers receive a
 * directory that mkdirs has already been asked to create.
 */
package com.lorrelia.immos.util;

import android.os.Environment;

import com.lorrelia.immos.HomeApplication;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileConfig {

  public static final String TMP_DIR = "sjtk/.tmp";//临时文件夹

  public static String DOWNLOAD = "Download";
  public static String getRoot() {
    return HomeApplication.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
  }

  public static String getSdcPath() {
    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sj/";
    checkPath(path);
    return path;
  }

  public static String getTmpDir() {
    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + TMP_DIR + File.separator;
    checkPath(path);
    return path;
  }

  public static String getOssRecordDir() {
    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sjtk/.oss_record/";
    checkPath(path);
    return path;
  }

  public static String getProjectFolderPath(){
    // Adds a trailing separator so the thumb folder names below can be appended directly.
    return checkPath(getRoot() + File.separator);
  }

  /**
   * mkdirs also creates missing parent folders; its result is not checked, and the same string is
   * returned so calls can be chained.
   */
  public static String checkPath(String path){
    File fPath = new File(path);
    if(!fPath.exists()) {
      fPath.mkdirs();
    }
    return path;
  }

  public static boolean fileIsExists(String path){
        try{
            File f=new File(path);
            if(!f.exists()){
                return false;
            }

        }catch (Exception e) {
            return false;
        }
        return true;
    }

  public static String getImageThumbPath(){
    return checkPath(getProjectFolderPath() + "thumb" + File.separator);
  }

  public static String getImageSource(){
    return checkPath(getProjectFolderPath() + "thumb1" + File.separator);
  }

  public static String getLocalThumbSource(){
    return checkPath(getProjectFolderPath() + "thumb2" + File.separator);
  }

  public static String getMasterDownedImagePath(){
    return checkPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + File.separator + "SJ" + File.separator);
  }

  public static boolean isPic(String filepath) {
    if(filepath==null || filepath.isEmpty()) {
      return false;
    }
    // Takes the text from the last dot, e.g. "a/b.JPG" gives ".JPG", which the case-insensitive
    // pattern accepts, while "b.jpg.txt" gives ".txt" and fails.
    int dotIndex = filepath.lastIndexOf(".");
    if(dotIndex < 0)
      return false;
    String suffix=filepath.substring(dotIndex,filepath.length());

    if(suffix == null)
      return false;

    Matcher mat = Pattern.compile("^.((jpg)|(png)|(jpeg)|(gif))$", Pattern.CASE_INSENSITIVE).matcher(suffix);
    return mat.matches();
  }
}
