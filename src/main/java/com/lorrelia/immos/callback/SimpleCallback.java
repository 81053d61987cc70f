/*
 * Single-method listener that receives one result value of type E.
 */
package com.lorrelia.immos.callback;

public interface SimpleCallback<E> {
    void onResult(E t);
}
