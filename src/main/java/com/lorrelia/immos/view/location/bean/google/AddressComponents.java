package com.lorrelia.immos.view.location.bean.google;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Describes an address component.
 *
 */
public class AddressComponents implements Serializable {

  /**
   * Fixed at 1; changing it stops instances serialized earlier from being deserialized.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Full text description or name of the address component as returned by the Geocoder.
   */
  public String long_name;

  /**
   * Abbreviated textual name for the address component, if available.
   */
  public String short_name;

  /**
   * An array indicating the type of the address component.
   */
  public String[] types;

  /**
   * A null types array prints as "null", and null names print as "null".
   */
  @Override
  public String toString() {
    return String.format("[AddressComponents: long_name=%s, short_name=%s, types=%s]",
        long_name, short_name, Arrays.toString(types));
  }
}
