package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

/**
 * Stand-in for a Places response. Only the Places service makes these, so the stand-in client
 * never does: its tasks fail (see {@link com.google.android.libraries.places.api.Places}).
 */
public abstract class FindAutocompletePredictionsResponse {

    /**
     * The predictions for the query.
     */
    public abstract List<AutocompletePrediction> getAutocompletePredictions();
}
