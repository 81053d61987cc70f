/*
 * Unlike the SDK's request, this one has no getters such as getQuery or getSessionToken, so its
 * values only show in toString.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;

/**
 * Stand-in for the Places request for predictions of a typed query.
 */
public final class FindAutocompletePredictionsRequest {
    private final String query;
    private final LatLng origin;
    private final TypeFilter typeFilter;
    private final AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest(Builder builder) {
        this.query = builder.query;
        this.origin = builder.origin;
        this.typeFilter = builder.typeFilter;
        this.sessionToken = builder.sessionToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "FindAutocompletePredictionsRequest{query=" + query + ", origin=" + origin
                + ", typeFilter=" + typeFilter + ", sessionToken=" + sessionToken + "}";
    }

    /**
     * This builder lacks the SDK builder's location bias, location restriction and country
     * setters.
     */
    public static final class Builder {
        private String query;
        private LatLng origin;
        private TypeFilter typeFilter;
        private AutocompleteSessionToken sessionToken;

        private Builder() {
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        /**
         * The point distances are measured from.
         */
        public Builder setOrigin(LatLng origin) {
            this.origin = origin;
            return this;
        }

        public Builder setTypeFilter(TypeFilter typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
