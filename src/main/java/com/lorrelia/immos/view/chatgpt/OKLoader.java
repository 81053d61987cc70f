/*
 * Loads image bytes for markdown rendering by URI scheme: http and https through a new
 * OkHttpClient per call, local files, app assets, and raw resources by numeric id, with null for
 * any other scheme. Every branch reads the whole stream into memory through getBytes, which closes
 * the stream itself.
 */
package com.lorrelia.immos.view.chatgpt;

import android.content.Context;

import com.yydcdut.markdown.loader.MDImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OKLoader implements MDImageLoader {
    private Context mContext;

    public OKLoader(Context context) {
        this.mContext = context;
    }

    @Override
    public byte[] loadSync(String uri) throws IOException {
        switch (MDImageLoader.Scheme.ofUri(uri)) {
            case HTTP:
            case HTTPS:
                return http(uri);
            case FILE:
                return local(uri);
            case ASSETS:
                return assets(uri);
            case DRAWABLE:
                return drawable(uri);
            default:
                return null;
        }
    }


    private static byte[] http(String url) throws IOException {
        // A fresh client per request, so no connection pool is shared between loads.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        // execute blocks, so loadSync must run off the Android main thread for network URIs.
        Response response = okHttpClient.newCall(request).execute();
        byte[] bytes;
        try {
            // A status outside 2xx throws; the finally block closes the body in both cases.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected HTTP status " + response.code());
            }
            bytes = getBytes(response.body().byteStream());
        } finally {
            closeStream(response.body());
        }
        return bytes;
    }

    private static byte[] local(String uri) throws IOException {
        String filePath = MDImageLoader.Scheme.FILE.crop(uri);
        InputStream inputStream = null;
        inputStream = new FileInputStream(filePath);
        byte[] bytes = getBytes(inputStream);
        // getBytes has already closed the stream, and a second close of a closed stream has no
        // effect.
        closeStream(inputStream);
        return bytes;
    }

    private static byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int b;
        try {
            // Reads one byte per call; the finally block closes the stream even if a read throws.
            while ((b = inputStream.read()) != -1) {
                os.write(b);
            }
        } finally {
            closeStream(inputStream);
        }
        return os.toByteArray();
    }

    private byte[] assets(String uri) throws IOException {
        String fileName = MDImageLoader.Scheme.ASSETS.crop(uri);
        InputStream inputStream = mContext.getAssets().open(fileName);
        byte[] bytes = getBytes(inputStream);
        closeStream(inputStream);
        return bytes;
    }

    private byte[] drawable(String uri) throws IOException {
        String idString = MDImageLoader.Scheme.DRAWABLE.crop(uri);
        // The text after the scheme must be an integer resource id; anything else throws
        // NumberFormatException.
        int id = Integer.parseInt(idString);
        InputStream inputStream = mContext.getResources().openRawResource(id);
        byte[] bytes = getBytes(inputStream);
        closeStream(inputStream);
        return bytes;
    }

    /**
     * Null is ignored, and a failed close is printed rather than thrown, so bytes already read are
     * still returned.
     */
    private static void closeStream(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
