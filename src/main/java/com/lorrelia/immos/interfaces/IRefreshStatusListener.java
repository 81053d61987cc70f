package com.lorrelia.immos.interfaces;

/**
 * Tells the list whether there is more data before and after what it holds.
 */
public interface IRefreshStatusListener {

    void onRefreshStatus(boolean hasFrontData, boolean hasAfterData);
}
