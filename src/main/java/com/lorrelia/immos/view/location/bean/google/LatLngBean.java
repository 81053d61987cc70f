package com.lorrelia.immos.view.location.bean.google;

import java.io.Serializable;

/**
 * The geographic coordinates of this result.
 *
 */
public class LatLngBean implements Serializable {

  /**
   * Latitude in decimal degrees.
   */
  public double lat;

  /**
   * Longitude in decimal degrees.
   */
  public double lng;

  /**
   * Fixed at 1 so that serialized coordinates stay readable.
   */
  private static final long serialVersionUID = 1L;

  @Override
  public String toString() {
    // %s formats through Double.toString, so 22.5 prints as "22.5" but 0.0001 prints as "1.0E-4".
    return String.format("[LatLngBean: lat=%s, lng=%s]", lat, lng);
  }
}
