package com.lorrelia.immos.view.location.bean.google;

import android.location.Location;

import androidx.annotation.NonNull;

/**
 * A location with a place name and address of its own, for points the app knows by name (a
 * location sent in chat, the fixed fallback place) rather than from a geocoder.
 */
public class GoogleLocation extends Location {
    private String customName;
    private String customAddress;

    /**
     * Copies provider, time, coordinates and the other fields of location.
     */
    public GoogleLocation(Location location) {
        super(location);
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setCustomAddress(String customAddress) {
        this.customAddress = customAddress;
    }

    @NonNull
    @Override
    public String toString() {
        return "GoogleLocation[" + super.toString() + ", name=" + customName + ", address=" + customAddress + "]";
    }
}
