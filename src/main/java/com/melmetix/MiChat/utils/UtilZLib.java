/*
 * Compresses byte data with zlib through Deflater and Inflater, and wraps the result as Base64
 * text; the reverse path turns that text back into the original string. The string helpers convert
 * text with the platform default charset and pass it to the byte-array compress and decompress
 * methods. Those methods run a Deflater or Inflater to completion through a 1024-byte buffer. Two
 * stream variants write compressed data to a caller's OutputStream or inflate a caller's
 * InputStream. Errors are printed, not thrown, so callers get partial or unchanged data instead of
 * an exception.
 */
package com.melmetix.MiChat.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class UtilZLib {

    /**
     * 压缩并返回Base64编码的字符串
     *
     * @param str
     * @return
     */
    public static String compressToBase64String(String str){

        byte[] src = str.getBytes();
        byte[] dest = compress(src);
        // NO_WRAP keeps the output on one line, which isBase64Encode's anchored pattern needs in
        // order to match it later.
        return Base64.encodeToString(dest, Base64.NO_WRAP);
    }

    public static boolean isBase64Encode(String str) {
        // Requires whole 4-character groups, with only the last one allowed "=" padding; e.g. a
        // 4-character alphabet string matches, but a 3-character one without "=" does not.
        String base64Pattern = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$";
        return str.matches(base64Pattern);
    }

    /**
     * 将base64编码的字符串解压得到字符串
     *
     * @param base64
     * @return
     */
    public static String uncompressBase64String(String base64){
        // Text that fails the pattern is taken as raw zlib bytes of the string itself and inflated
        // without Base64 decoding.
        if (!isBase64Encode(base64)) {
            return new String(UtilZLib.decompress(base64.getBytes()));
        }
        byte[] b = Base64.decode(base64, Base64.NO_WRAP);

        return new String(UtilZLib.decompress(b));
    }

    /**
     * <p>
     * 方法名称: compress | 描述: 数据压缩
     * </p>
     *
     * @param input
     * @return
     */
    public static byte[] compress(byte[] input) {
        // 压缩
        Deflater compresser = new Deflater();
        compresser.reset();
        compresser.setInput(input);
        compresser.finish();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length);

        try {
            byte[] buf = new byte[1024];

            while (!compresser.finished()) {
                int i = compresser.deflate(buf);
                bos.write(buf, 0, i);
            }

            // Only reached on success; if deflating throws, the original input array is returned
            // unchanged.
            input = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        compresser.end();
        return input;
    }

    /**
     * <p>
     * 方法名称: compress | 描述: 带输出
     * </p>
     *
     * @param data
     * @param os
     */
    public static void compress(byte[] data, OutputStream os) {
        DeflaterOutputStream dos = new DeflaterOutputStream(os);

        try {
            dos.write(data, 0, data.length);

            // finish() writes the remaining compressed data and the trailer without closing os,
            // which stays owned by the caller.
            dos.finish();

            dos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * <p>
     * 方法名称: decompress | 描述: 数据解压缩
     * </p>
     *
     * @param input
     * @return
     */
    public static byte[] decompress(byte[] input) {
        // 解压缩
        Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(input);

        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length);
        try {
            byte[] buf = new byte[1024];

            while (!decompresser.finished()) {
                int i = decompresser.inflate(buf);
                // Stops when no output came and more input or a preset dictionary is needed, e.g.
                // for truncated data; the bytes inflated so far are returned.
                if (i == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    break;
                }
                bos.write(buf, 0, i);
            }

            input = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        decompresser.end();
        return input;

    }

    /**
     * <p>
     * 方法名称: decompress | 描述: 输入流数据解压缩
     * </p>
     *
     * @param is
     * @return
     */
    public static byte[] decompress(InputStream is) {

        Inflater inflater = new Inflater();
        InflaterInputStream iis = new InflaterInputStream(is, inflater);

        ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);

        try {

            int i = 1024;

            byte[] buf = new byte[i];

            // i is both the request length and the count read, so each read asks for at most as
            // many bytes as the previous read returned.
            while ((i = iis.read(buf, 0, i)) > 0) {
                bos.write(buf, 0, i);

            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // The Inflater was passed in explicitly, so it is released here; after an IOException the
        // bytes gathered before it are still returned.
        inflater.end();

        return bos.toByteArray();

    }
}
