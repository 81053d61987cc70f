package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

/**
 * Stand-in for a Places autocomplete prediction. Only the Places service makes these (see
 * {@link com.google.android.libraries.places.api.Places}).
 */
public abstract class AutocompletePrediction {

    public abstract String getPlaceId();

    /**
     * The place's name, with the style (if not null) on the parts that match the query.
     */
    public abstract SpannableString getPrimaryText(CharacterStyle matchStyle);

    /**
     * Name and address, with the style (if not null) on the parts that match the query.
     */
    public abstract SpannableString getFullText(CharacterStyle matchStyle);
}
