/*
 * Holds a plus code as a serializable bean, whose toString lists global_code, compound_code and
 * the types array, and prints a null array as null.
 */
package com.lorrelia.immos.view.location.bean.google;

import java.io.Serializable;
import java.util.Arrays;

public class PlusCode implements Serializable {
   public String compound_code;
   public String global_code;
   public String[] types;
   
   @Override
    public String toString() {
        StringBuilder b = new StringBuilder("[PlusCode: ");
        b.append(", global_code=").append(global_code);
        b.append(", compound_code=").append(compound_code);
        b.append(", types=").append(Arrays.toString(types));
        b.append("]");
        return b.toString();
    }
}
