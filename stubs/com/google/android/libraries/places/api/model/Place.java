package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for a Places place, with the getters the served 6.x dropped. Only the Places service
 * makes these (see {@link com.google.android.libraries.places.api.Places}).
 */
public abstract class Place {

    public abstract String getId();

    public abstract String getName();

    public abstract String getAddress();

    /**
     * Null when the place has no coordinates or LAT_LNG was not asked for.
     */
    public abstract LatLng getLatLng();

    /**
     * Whether the place is open at the given time (epoch milliseconds); null when unknown.
     */
    public abstract Boolean isOpen(long utcTimeMillis);

    /**
     * The data a request asks the service for.
     */
    public enum Field {
        ID, NAME, ADDRESS, LAT_LNG
    }
}
