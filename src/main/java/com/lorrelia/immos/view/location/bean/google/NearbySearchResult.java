/*
 * Holds a nearby-place search response that fromJson parses from JSON. It carries the top-level
 * status and paging fields plus an array of NSRPlace entries, each with photos, geometry, address
 * components and a plus code from this package's beans. Callers check isSuccess or
 * isInvalidRequest on the status string before reading results.
 */
package com.lorrelia.immos.view.location.bean.google;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.vo.base.VOBase;
import com.sj.base_core.util.FastJsonUtils;

import java.util.Locale;

public class NearbySearchResult extends VOBase {
    public String[] html_attributions;
    public String status;
    public String next_page_token;
    public NSRPlace[] results;
    public String error_message;
    public String[] info_message;

    /**
     * The match ignores letter case and looks for a substring, so a null or empty status gives
     * false and any status containing OK gives true.
     */
    public boolean isSuccess() {
        return (!TextUtils.isEmpty(status) && status.toUpperCase(Locale.ROOT).contains("OK"));
    }

    public boolean isInvalidRequest() {
        return (!TextUtils.isEmpty(status) && status.toUpperCase(Locale.ROOT).contains("INVALID_REQUEST"));
    }

    public static NearbySearchResult fromJson(String json) {
        return FastJsonUtils.jsonToObject(json, NearbySearchResult.class);
    }

    public static class NSRPlace {
        public String business_status;
        public String icon;
        public String icon_background_color;
        public String icon_mask_base_uri;
        public String name;
        public NSRPlacePhoto[] photos;
        public String place_id;
        public String reference;
        public String scope;
        public String[] types;
        public String adr_address;
        public String formatted_address;
        public String formatted_phone_number;
        /**
         * The annotation binds the JSON key international_phone_number to this differently spelled
         * field, so renaming the field does not change which key it reads.
         */
        @JSONField(name = "international_phone_number")
        public String internationnal_phone_number;

        public int utc_offset;

        public String website;
        public String url;
        public int price_level;
        public int rating;

        @JSONField(name = "user_ratings_total")
        public int user_tatings_total;
        public boolean curbside_pickup;
        public boolean delivery;
        public boolean dine_in;
        public boolean takeout;

        public Geometry geometry;
        public AddressComponents[] address_components;
        public PlusCode plus_code;
        public String vicinity;

        /**
         * Prefers vicinity and falls back to the plus code's compound code. It returns an empty
         * string, never null, when neither is set or plus_code is missing.
         */
        public String getAddress() {
            if (!TextUtils.isEmpty(vicinity)) {
                return vicinity;
            } else {
                if (plus_code != null && !TextUtils.isEmpty(plus_code.compound_code))
                    return plus_code.compound_code;
                else return "";
            }
        }
    }

    public static class NSRPlacePhoto {
        public String photo_reference;
        public int height;
        public int width;
        public String[] html_attributions;
    }
}
