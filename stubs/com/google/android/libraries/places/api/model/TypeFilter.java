package com.google.android.libraries.places.api.model;

/**
 * Stand-in for the Places prediction type filter (missing from the served 6.x).
 */
public enum TypeFilter {
    /** Only results with a precise address. */
    ADDRESS
}
