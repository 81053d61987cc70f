/*
 * Identifies a file's type in two independent ways. The header path reads the first 16 bytes of a
 * File or content Uri, turns them into a hex string and matches it against known prefixes to get a
 * short extension name. It returns an empty string when nothing matches or the read fails. The
 * MIME path tries several Android and JDK sources in a fixed order and returns the first non-null
 * answer, or null.
 */
package com.lorrelia.immos.util;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

@Deprecated
public class FileTypeUtil {

  /**
   * 读取文件最前面的16字节内容，根据文件头判断文件类型
   */
  public static String getFileTypeCode(File file) {
    return parseHeadCode(readFileHeadString(file));
  }

  public static String getFileTypeCode(Context context, Uri uri) {
    return parseHeadCode(readFileHeadString(context, uri));
  }

  public static String getFileMimeType(Context context, Uri uri) {
    if(context == null || uri == null) {
      return null;
    }
    String mimeType = null;
    // The retriever is released in finally whether or not the source could be read; any failure
    // just leaves mimeType null.
    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
    try {
      mmr.setDataSource(context, uri);
      mimeType = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        mmr.release();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    if(mimeType != null) {
      return mimeType;
    } else {
      // Fallback for Uris the retriever cannot parse; returns null if the resolver has no type
      // either.
      ContentResolver resolver = context.getContentResolver();
      try {
        mimeType = resolver.getType(uri);
      } catch (Exception e) {
        e.printStackTrace();
      }
      return mimeType;
    }
  }

  public static String getFileMimeType(File f) {
    if(f == null || !f.isFile()) {
      return null;
    }
    String filePath = f.getAbsolutePath();
    // The extension table is tried first and does not open the file, e.g. "/x/a.png" gives "png"
    // and so image/png.
    String ext = MimeTypeMap.getFileExtensionFromUrl(filePath);
    String mimeType = null;
    try {
      mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if(mimeType != null) {
      return mimeType;
    }
    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
    try {
      mmr.setDataSource(filePath);
      mimeType = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        mmr.release();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    if(mimeType != null) {
      return mimeType;
    } else {
      // Files.probeContentType needs java.nio.file, which is available from API 26, so older
      // devices return null here.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        try {
          mimeType = Files.probeContentType(f.toPath());
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      return mimeType;
    }
  }

  public static String readFileHeadString(File file) {
    InputStream is;
    try {
      is = new FileInputStream(file);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    // Asks FileIOUtil for 16 bytes, each becoming two hex characters for parseHeadCode.
    byte[] bytes = FileIOUtil.readStreamBytes(is, 16);
    return bytesToHexString(bytes);
  }

  public static String readFileHeadString(Context context, Uri uri) {
    InputStream is;
    try {
      is = context.getContentResolver().openInputStream(uri);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    byte[] bytes = FileIOUtil.readStreamBytes(is, 16);
    return bytesToHexString(bytes);
  }

  public static String parseHeadCode(String headCode) {
    if(headCode == null) {
      return "";
    }
    // bytesToHexString emits lowercase, so the code is upper-cased before it is compared with the
    // prefixes.
    String code = headCode.toUpperCase();
    if(code.startsWith("FFD8FF"))
      return "jpg";
    if(code.startsWith("89504E"))
      return "png";
    if(code.startsWith("474946"))
      return "gif";
    // Offset 16 in the hex string is byte 8 of the file. This shared prefix counts as webp only
    // when neither the wav nor the avi marker sits there, so the later wav and avi checks stay
    // reachable.
    if(code.startsWith("524946") && !code.startsWith("57415645", 16) && !code.startsWith("41564920", 16))
      return "webp";
    if(code.startsWith("49492A00"))
      return "tif";
    if(code.startsWith("424D"))
      return "bmp";
    if(code.startsWith("3C3F786D6C"))
      return "xml";
    if(code.startsWith("3C68746D6C") || code.startsWith("3C21444F4354595045") || code.startsWith("3C21646F6374797065"))
      return "html";
    if(code.startsWith("255044462D312E"))
      return "pdf";
    if(code.startsWith("D0CF11"))
      return "ppt";
    if(code.startsWith("504B0304"))
      return "zip";
    if(code.startsWith("52617221"))
      return "rar";
    if(code.startsWith("524946") && code.startsWith("57415645", 16))
      return "wav";
    if(code.startsWith("524946") && code.startsWith("41564920", 16))
      return "avi";
    if(code.startsWith("2E524D46"))
      return "rm";
    if(code.startsWith("000001B"))
      return "mpg";
    if(code.startsWith("4D5A90"))
      return "exe";
    if(code.startsWith("2E7261FD"))
      return "ram";
    if(code.startsWith("060500"))
      return "raw";
    return "";
  }

  private static String bytesToHexString(byte[] src) {
    if(src == null || src.length <= 0) {
      return null;
    }
    StringBuilder stringBuilder = new StringBuilder();
    for(byte srcByte : src) {
      // Masking with 0xFF turns negative bytes positive, e.g. -1 becomes ff; single digits get a
      // leading zero, so 10 becomes 0a and every byte takes two characters.
      String hex = Integer.toHexString(srcByte & 0xFF);
      if(hex.length() < 2) {
        stringBuilder.append(0);
      }
      stringBuilder.append(hex);
    }
    return stringBuilder.toString();
  }
}
