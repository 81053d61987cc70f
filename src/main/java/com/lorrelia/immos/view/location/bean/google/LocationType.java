package com.lorrelia.immos.view.location.bean.google;

/**
 * The type of location returned in this geometry.
 *
 */
public enum LocationType {
  /**
   * Indicates that the returned result is a precise geocode for which we have location accurate
   * down to street address precision.
   */
  ROOFTOP,

  /**
   * Indicates that the returned result reflects an approximation (usually on a road) interpolated
   * between two precise points (such as intersections). Interpolated results are generally returned
   * when rooftop geocodes are unavailable for a street address.
   */
  RANGE_INTERPOLATED,

  /**
   * Indicates that the returned result is the geometric center of a result such as a polyline (for
   * example, a street) or polygon (region).
   */
  GEOMETRIC_CENTER,

  /**
   * Indicates that the returned result is approximate.
   */
  APPROXIMATE,

  /**
   * Value unknown.
   */
  UNKNOWN
}
