package com.google.android.libraries.places.api.model;

/**
 * Stand-in for a Places current-place candidate (missing from the served 6.x). Only the Places
 * service makes these (see {@link com.google.android.libraries.places.api.Places}).
 */
public abstract class PlaceLikelihood {

    public abstract Place getPlace();

    /**
     * 0 to 1.
     */
    public abstract double getLikelihood();
}
