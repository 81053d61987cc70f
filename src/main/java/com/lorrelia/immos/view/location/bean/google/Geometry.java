package com.lorrelia.immos.view.location.bean.google;

import java.io.Serializable;

/**
 * An object describing the specific content type that this result is describing.
 *
 */
public class Geometry implements Serializable {

  /**
   * The precise geographic location of this result.
   */
  public LatLngBean location;

  /**
   * The type of location returned in this geometry.
   */
  public LocationType location_type;

  /**
   * The bounding box which can fully contain the returned result.
   */
  public Bounds bounds;

  /**
   * The recommended viewport for displaying this result.
   */
  public Bounds viewport;

  /**
   * Any null part renders as an empty string. The location type prints as its enum constant name,
   * for example "ROOFTOP".
   */
  @Override
  public String toString() {
    return String.format("[Geometry: %s (%s) bounds=%s, viewport=%s]",
        location == null ? "" : location.toString(),
        location_type == null ? "" : location_type.toString(),
        bounds == null ? "" : bounds.toString(),
        viewport == null ? "" : viewport.toString()
    );
  }
}
