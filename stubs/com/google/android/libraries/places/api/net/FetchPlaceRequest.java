/*
 * Unlike the SDK's FetchPlaceRequest, this one has no getPlaceId or getPlaceFields getters.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

/**
 * Stand-in for the Places request for one place's details by its id.
 */
public final class FetchPlaceRequest {
    private final String placeId;
    private final List<Place.Field> placeFields;

    private FetchPlaceRequest(String placeId, List<Place.Field> placeFields) {
        this.placeId = placeId;
        this.placeFields = placeFields;
    }

    public static FetchPlaceRequest newInstance(String placeId, List<Place.Field> placeFields) {
        return new FetchPlaceRequest(placeId, placeFields);
    }

    @Override
    public String toString() {
        return "FetchPlaceRequest{placeId=" + placeId + ", fields=" + placeFields + "}";
    }
}
