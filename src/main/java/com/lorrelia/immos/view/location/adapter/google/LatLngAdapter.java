/*
 * Gson adapter that reads a LatLng from a JSON object with a latitude and a longitude under either
 * short or long key names. It only reads; writing is not supported.
 */
package com.lorrelia.immos.view.location.adapter.google;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LatLngAdapter extends TypeAdapter<LatLng> {
    @Override
    public LatLng read(JsonReader reader) throws IOException {
        // A JSON null is consumed and returned as null, so the reader stays in step with the
        // stream.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // 判断key值是否存在
        boolean existKeyLat = false;
        boolean existKeyLng = false;
        reader.beginObject();
        double latitude = 0;
        double longitude = 0;
        // Keys may come in any order and unknown keys are skipped. If a key repeats, the later
        // value wins; for example {"lat":1.5,"x":3,"lng":2} gives LatLng(1.5, 2.0).
        while (reader.hasNext()) {
            String key = reader.nextName();
            if ("lat".equals(key) || "latitude".equals(key)) {
                latitude = reader.nextDouble();
                existKeyLat = true;
            } else if ("lng".equals(key) || "longitude".equals(key)) {
                longitude = reader.nextDouble();
                existKeyLng = true;
            } else {
                reader.skipValue();
            }
        }
        // 缺少任一关键字时返回null
        reader.endObject();
        if (existKeyLat && existKeyLng) {
            return new LatLng(latitude, longitude);
        } else {
            return null;
        }
    }

    @Override
    public void write(JsonWriter out, LatLng value) throws IOException {
        throw new UnsupportedOperationException("Unimplemented method.");
    }
}
