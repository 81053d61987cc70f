package com.lorrelia.immos.view.location.bean.google;

/**
 * The kind of place a geocoding result or address component stands for, as named in the
 * "types" arrays of the Geocoding API.
 */
public enum AddressType {
    /**
     * A precise street address.
     */
    STREET_ADDRESS,

    /**
     * A named route, such as a road or highway.
     */
    ROUTE,

    /**
     * A major intersection of two roads.
     */
    INTERSECTION,

    /**
     * A political entity, usually a civil administration.
     */
    POLITICAL,

    /**
     * A national political entity.
     */
    COUNTRY,

    /**
     * First-order civil entity below the country, such as a state or province.
     */
    ADMINISTRATIVE_AREA_LEVEL_1,

    /**
     * Second-order civil entity below the country, such as a county.
     */
    ADMINISTRATIVE_AREA_LEVEL_2,

    /**
     * Third-order civil entity below the country.
     */
    ADMINISTRATIVE_AREA_LEVEL_3,

    /**
     * A commonly used name for an area that is not an official entity.
     */
    COLLOQUIAL_AREA,

    /**
     * An incorporated city or town.
     */
    LOCALITY,

    /**
     * First-order civil entity below a locality.
     */
    SUBLOCALITY,

    /**
     * A named neighbourhood.
     */
    NEIGHBORHOOD,

    /**
     * A named location, usually a building or group of buildings with a common name.
     */
    PREMISE,

    /**
     * A unit within a premise, such as an apartment.
     */
    SUBPREMISE,

    /**
     * A postal code.
     */
    POSTAL_CODE,

    /**
     * A prominent natural feature.
     */
    NATURAL_FEATURE,

    /**
     * An airport.
     */
    AIRPORT,

    /**
     * A named park.
     */
    PARK,

    /**
     * A named point of interest that fits no other type.
     */
    POINT_OF_INTEREST,

    /**
     * A business or other establishment.
     */
    ESTABLISHMENT,

    /**
     * A type this enum does not know.
     */
    UNKNOWN
}
