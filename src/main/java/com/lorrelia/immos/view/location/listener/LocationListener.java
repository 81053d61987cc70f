/*
 * Callback pair: one method receives x, y and a fromUser flag, and the other signals failure.
 */
package com.lorrelia.immos.view.location.listener;

public interface LocationListener {
    abstract void locationChanged(double x, double y, boolean fromUser);
    abstract void locationFail();
}
