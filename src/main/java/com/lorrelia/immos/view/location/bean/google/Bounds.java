package com.lorrelia.immos.view.location.bean.google;

import java.io.Serializable;

/**
 * The bounding box which can fully contain the returned result.
 *
 */
public class Bounds implements Serializable {

  /**
   * The geographic coordinates of the southwest corner of a box.
   */
  public LatLngBean southwest;

  /**
   * The geographic coordinates of the northeast corner of a box.
   */
  public LatLngBean northeast;

  /**
   * A null corner prints as an empty string rather than "null".
   */
  @Override
  public String toString() {
    // Northeast is printed before southwest, the reverse of field order.
    return String.format("[Bounds: northeast= %s, southwest= %s]",
        northeast == null ? "" : northeast.toString(),
        southwest == null ? "" : southwest.toString());
  }
}
