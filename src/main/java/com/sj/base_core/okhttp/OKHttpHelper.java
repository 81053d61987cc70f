package com.sj.base_core.okhttp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Asynchronous HTTP over one shared OkHttpClient. init must run first.
 * Results arrive on OkHttp's worker thread: the body as a String, or a code and a message.
 * A request that got no response (no network, timeout, reset) fails with -1 and the exception
 * message, e.g. "timeout"; a response outside 2xx fails with its HTTP status code.
 * A bad URL throws IllegalArgumentException on the calling thread.
 */
public class OKHttpHelper {
    private static final String TAG = "OKHttpHelper";

    /**
     * 网络请求没有得到应答
     */
    private static final int ERROR_NO_RESPONSE = -1;

    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    private static final MediaType MEDIA_TYPE_JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Plain block size of the encrypted file format: each 1048576-byte block is encrypted on its
     * own, so each cipher block is 1048592 bytes.
     */
    private static final int ENCRYPT_BLOCK_SIZE = 1048576;

    private static OkHttpClient okHttpClient;

    /**
     * Builds the shared client, with an HTTP cache in the app's cache folder.
     */
    public static void init(Context context) {
        Cache cache = new Cache(new File(context.getCacheDir(), "okhttp"), CACHE_SIZE);
        okHttpClient = new OkHttpClient.Builder()
                .cache(cache)
                .build();
    }

    /**
     * GET with params added to the query string; params may be null.
     * The body text is passed on unparsed, so T must be String.
     */
    public static <T> void get(String url, Map<String, String> params, Callback<T> callback) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .get()
                .build();
        enqueue(request, callback);
    }

    /**
     * POST with params as one JSON object body.
     */
    public static void post(String url, Map<String, Object> params, Callback<String> callback) {
        RequestBody body = RequestBody.create(JSON.toJSONString(params), MEDIA_TYPE_JSON);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        enqueue(request, callback);
    }

    /**
     * POST with params as form fields (application/x-www-form-urlencoded). Null values are not sent.
     */
    public static void postForm(String url, Map<String, Object> params, Callback<String> callback) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    formBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        Request request = new Request.Builder()
                .url(url)
                .post(formBuilder.build())
                .build();
        enqueue(request, callback);
    }

    /**
     * 下载文件到 destFolder/fileName
     * Progress (0-100) is reported only when the server sends a content length.
     * With a non-empty encryptKey the saved file is then encrypted in place, and the success
     * call tells whether the plain content was a GIF, since that cannot be read from the file
     * any more. If the encryption fails the plain file is kept and success is still reported.
     * On failure a partly written file is deleted.
     */
    public static void downFile(String url, String destFolder, String fileName, String encryptKey,
                                IDownloadCallback callback) {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "download fail [" + url + "]", e);
                callback.onDownloadFailed(ERROR_NO_RESPONSE, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                File folder = new File(destFolder);
                File file = new File(folder, fileName);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        callback.onDownloadFailed(response.code(), httpErrorMessage(response));
                        return;
                    }
                    folder.mkdirs();
                    saveToFile(body, file, callback);
                } catch (IOException e) {
                    Log.e(TAG, "download fail [" + url + "]", e);
                    file.delete();
                    callback.onDownloadFailed(ERROR_NO_RESPONSE, e.getMessage());
                    return;
                }
                boolean isGif = false;
                if (!TextUtils.isEmpty(encryptKey)) {
                    isGif = isGifFile(file);
                    boolean encrypted = encryptFile(file, encryptKey);
                    Log.d(TAG, "encrypt [" + file.getAbsolutePath() + "] " + encrypted);
                }
                callback.onDownloadSuccess(file.getAbsolutePath(), url, isGif);
            }
        });
    }

    private static <T> void enqueue(Request request, Callback<T> callback) {
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "request fail [" + call.request().url() + "]", e);
                callback.onFailure(ERROR_NO_RESPONSE, e.getMessage());
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call call, Response response) {
                String text;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        callback.onFailure(response.code(), httpErrorMessage(response));
                        return;
                    }
                    text = body.string();
                } catch (IOException e) {
                    Log.e(TAG, "read body fail [" + call.request().url() + "]", e);
                    callback.onFailure(ERROR_NO_RESPONSE, e.getMessage());
                    return;
                }
                // Called outside the try, so an exception in the callback is not reported as a
                // failure of the same request.
                callback.onSuccess((T) text);
            }
        });
    }

    /**
     * e.g. "HTTP 404 Not Found"; HTTP/2 responses carry no reason text.
     */
    private static String httpErrorMessage(Response response) {
        return ("HTTP " + response.code() + " " + response.message()).trim();
    }

    private static void saveToFile(ResponseBody body, File file, IDownloadCallback callback) throws IOException {
        long total = body.contentLength();
        long done = 0;
        int lastProgress = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, false)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                if (total > 0) {
                    int progress = (int) (done * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        callback.onDownProgress(progress);
                    }
                }
            }
        }
    }

    /**
     * GIF files start with "GIF87a" or "GIF89a".
     */
    private static boolean isGifFile(File file) {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            if (in.read(head) != head.length) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        return new String(head, StandardCharsets.US_ASCII).equals("GIF8");
    }

    /**
     * AES/ECB/PKCS5Padding over each 1048576-byte block, the key being the UTF-8 bytes of
     * encryptKey (16, 24 or 32 bytes). Writes file.aes, then puts it in place of file.
     */
    private static boolean encryptFile(File file, String encryptKey) {
        File aesFile = new File(file.getAbsolutePath() + ".aes");
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(encryptKey.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] block = new byte[ENCRYPT_BLOCK_SIZE];
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(aesFile, false)) {
                int filled;
                while ((filled = readBlock(in, block)) > 0) {
                    out.write(cipher.doFinal(block, 0, filled));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "encrypt fail [" + file.getAbsolutePath() + "]", e);
            aesFile.delete();
            return false;
        }
        return file.delete() && aesFile.renameTo(file);
    }

    /**
     * Fills block as far as the stream allows; returns the byte count, 0 at the end.
     */
    private static int readBlock(InputStream in, byte[] block) throws IOException {
        int filled = 0;
        while (filled < block.length) {
            int len = in.read(block, filled, block.length - filled);
            if (len == -1) {
                break;
            }
            filled += len;
        }
        return filled;
    }
}
