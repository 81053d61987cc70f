/*
 * Stand-in for Huawei AppGallery Connect's com.huawei.agconnect.config.AGConnectServicesConfig
 * (Huawei's own Maven repository only). Like the library, it reads the app's
 * agconnect-services.json from the assets; an app without that file gets no values.
 */
package com.huawei.agconnect.config;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AGConnectServicesConfig {

    private static final String TAG = "AGConnectServicesConfig";
    private static final String FILE = "agconnect-services.json";

    /** The parsed file, null when the app has none. */
    private final JSONObject config;

    private AGConnectServicesConfig(JSONObject config) {
        this.config = config;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        JSONObject config = null;
        try (InputStream in = context.getAssets().open(FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            config = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            Log.w(TAG, "no usable " + FILE + " in the assets: " + e.getMessage());
        }
        return new AGConnectServicesConfig(config);
    }

    /**
     * The value at a '/'-separated path of the file, e.g. "client/app_id"; null when the file or
     * the value is missing.
     */
    public String getString(String path) {
        if (config == null || path == null) {
            return null;
        }
        String[] keys = path.split("/");
        JSONObject node = config;
        for (int i = 0; i < keys.length - 1; i++) {
            node = node.optJSONObject(keys[i]);
            if (node == null) {
                return null;
            }
        }
        String key = keys[keys.length - 1];
        return node.has(key) ? node.optString(key) : null;
    }
}
