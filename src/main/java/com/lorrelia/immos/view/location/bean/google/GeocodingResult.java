package com.lorrelia.immos.view.location.bean.google;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A geocoding result.
 *
 */
public class GeocodingResult implements Serializable {

  /**
   * Fixed at 1; changing it breaks deserialization of instances stored with this value.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Whether or not address was computed from only a partial match.
   */
  public boolean partialMatch;

  /**
   * A string containing the human-readable address of this location.
   */
  public String formatted_address;

  /**
   * An Array of type objects.
   */
  public AddressType[] types;

  /**
   * Fields array returned for all the places
   */
  public AddressComponents[] address_components;

  /**
   * An object describing the specific content type that this result is describing.
   */
  public Geometry geometry;

  public PlusCode plus_code;
  /**
   * Unique identifier that can be used with other Google APIs.
   */
  public String place_id;

  /**
   * The postcode localities (or second order administrative areas) contained in this Geocoder
   * response.
   */
  public String[] postcodeLocalities;

  /**
   * Null strings and arrays render as "null", while null nested objects render as empty strings.
   */
  @Override
  public String toString() {
    StringBuilder b = new StringBuilder("[GeocodingResult");
    // The marker appears only for partial matches, so its absence does not mean the flag was never
    // set.
    if (partialMatch) {
      b.append(" PARTIAL MATCH");
    }
    b.append(" placeId=").append(place_id);
    b.append(" plus_code=").append(plus_code == null ? "" : plus_code.toString());
    b.append(" geometry=").append(geometry == null ? "" : geometry.toString());
    b.append(", formattedAddress=").append(formatted_address);
    b.append(", types=").append(Arrays.toString(types));
    // The components section is left out entirely when the array is null or empty. Each element
    // must be non-null, because toString is called on it, and each is preceded by a space.
    if (address_components != null && address_components.length > 0) {
      String amCompStr = "";
      for (int i = 0; i < address_components.length; i++) {
        amCompStr += " " + address_components[i].toString();

      }
      b.append(", address_components=").append(amCompStr);
    }
    b.append(", postcodeLocalities=").append(Arrays.toString(postcodeLocalities));
    b.append("]");
    return b.toString();
  }
}
